/*
 * Attaches a PositionDirectionComboBox through PiscComboBoxController: "_DIRECTION_CCW" selects
 * index 1, and any unmatched value selects clockwise and writes that selection back.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class PositionDirectionComboBoxController extends PiscComboBoxController
{

  public PositionDirectionComboBoxController(PositionDirectionComboBox comboBox)
  {
    super(comboBox, PositionDirectionComboBox.RETURN_VALUES);
  }

  public PositionDirectionComboBoxController(PositionDirectionComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, PositionDirectionComboBox.RETURN_VALUES);
  }

}
