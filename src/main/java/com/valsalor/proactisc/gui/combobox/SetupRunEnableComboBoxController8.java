/*
 * Binds a SetupRunEnableComboBox8 through PiscComboBoxController: "4" selects "Input 3", while "5"
 * or "6" matches nothing and resets the box to "Always Enabled".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class SetupRunEnableComboBoxController8 extends PiscComboBoxController
{

  public SetupRunEnableComboBoxController8(SetupRunEnableComboBox8 comboBox)
  {
    super(comboBox, SetupRunEnableComboBox8.RETURN_VALUES);
  }

  public SetupRunEnableComboBoxController8(SetupRunEnableComboBox8 comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, SetupRunEnableComboBox8.RETURN_VALUES);
  }

}
