/*
 * Binds a BackupSelectDemandComboBox through PiscComboBoxController, so a parameter value of
 * "_DMD_CAN_IN" selects index 2, "CAN", and an unmatched value falls back to index 0.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class BackupSelectDemandComboBoxController extends PiscComboBoxController
{

  public BackupSelectDemandComboBoxController(BackupSelectDemandComboBox comboBox)
  {
    super(comboBox, BackupSelectDemandComboBox.RETURN_VALUES);
  }

  public BackupSelectDemandComboBoxController(BackupSelectDemandComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, BackupSelectDemandComboBox.RETURN_VALUES);
  }

}
