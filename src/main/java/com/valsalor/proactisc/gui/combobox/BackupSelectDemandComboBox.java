/*
 * Combo box of four demand sources whose labels match RETURN_VALUES by index, so "Not Used" at
 * index 3 stands for "_DMD_NOT_USED".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class BackupSelectDemandComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"PWM", "Analog", "CAN", "Not Used", };
  final static String[] RETURN_VALUES = new String[] {"_DMD_PWM_IN", "_DMD_ANALOG_IN", "_DMD_CAN_IN", "_DMD_NOT_USED"};

  public BackupSelectDemandComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
