/*
 * Links a PrimarySelectDemandComboBox through PiscComboBoxController; "_DMD_NOT_USED" has no entry
 * here, so that value selects "PWM" and writes it back.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class PrimarySelectDemandComboBoxController extends PiscComboBoxController
{

  public PrimarySelectDemandComboBoxController(PrimarySelectDemandComboBox comboBox)
  {
    super(comboBox, PrimarySelectDemandComboBox.RETURN_VALUES);
  }

  public PrimarySelectDemandComboBoxController(PrimarySelectDemandComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, PrimarySelectDemandComboBox.RETURN_VALUES);
  }

}
