/*
 * Connects a ControlTypeComboBox through PiscComboBoxController; RETURN_VALUES is not in numeric
 * order, so "6" selects index 2 and "5" selects index 0.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class ControlTypeComboBoxController extends PiscComboBoxController
{

  public ControlTypeComboBoxController(ControlTypeComboBox comboBox)
  {
    super(comboBox, ControlTypeComboBox.RETURN_VALUES);
  }

  public ControlTypeComboBoxController(ControlTypeComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, ControlTypeComboBox.RETURN_VALUES);
  }

}
