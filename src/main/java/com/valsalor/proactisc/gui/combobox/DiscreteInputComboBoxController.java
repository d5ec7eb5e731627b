/*
 * Wires a DiscreteInputComboBox through PiscComboBoxController, so "4" selects "Input 3" and a
 * value outside "2" to "6" resets the box to "Input 1".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class DiscreteInputComboBoxController extends PiscComboBoxController
{

  public DiscreteInputComboBoxController(DiscreteInputComboBox comboBox)
  {
    super(comboBox, DiscreteInputComboBox.RETURN_VALUES);
  }

  public DiscreteInputComboBoxController(DiscreteInputComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, DiscreteInputComboBox.RETURN_VALUES);
  }

}
