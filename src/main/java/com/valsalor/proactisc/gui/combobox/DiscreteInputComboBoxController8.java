/*
 * Wires a DiscreteInputComboBox8 through PiscComboBoxController: "3" selects "Input 2", while "5"
 * or "6" has no entry, so index 0 is selected and written back.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class DiscreteInputComboBoxController8 extends PiscComboBoxController
{

  public DiscreteInputComboBoxController8(DiscreteInputComboBox8 comboBox)
  {
    super(comboBox, DiscreteInputComboBox8.RETURN_VALUES);
  }

  public DiscreteInputComboBoxController8(DiscreteInputComboBox8 comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, DiscreteInputComboBox8.RETURN_VALUES);
  }

}
