/*
 * Ties a CANDataRateComboBox to a parameter through PiscComboBoxController: "_BAUD1M" selects
 * index 3, and an unknown value selects "125" and writes that selection back.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class CANDataRateComboBoxController extends PiscComboBoxController
{

  public CANDataRateComboBoxController(CANDataRateComboBox comboBox)
  {
    super(comboBox, CANDataRateComboBox.RETURN_VALUES);
  }

  public CANDataRateComboBoxController(CANDataRateComboBox comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, CANDataRateComboBox.RETURN_VALUES);
  }

}
