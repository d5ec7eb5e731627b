/*
 * Binds a SetupRunEnableComboBox through PiscComboBoxController: "0" selects "Always Enabled", and
 * so does any unmatched value, which is then written back.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class SetupRunEnableComboBoxController extends PiscComboBoxController
{

  public SetupRunEnableComboBoxController(SetupRunEnableComboBox comboBox)
  {
    super(comboBox, SetupRunEnableComboBox.RETURN_VALUES);
  }

  public SetupRunEnableComboBoxController(SetupRunEnableComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, SetupRunEnableComboBox.RETURN_VALUES);
  }

}
