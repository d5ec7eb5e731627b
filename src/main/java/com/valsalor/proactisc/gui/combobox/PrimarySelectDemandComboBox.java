/*
 * Three demand sources, the backup list without "Not Used", whose labels match RETURN_VALUES by
 * index, for example "Analog" with "_DMD_ANALOG_IN".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class PrimarySelectDemandComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"PWM", "Analog", "CAN" };
  final static String[] RETURN_VALUES = new String[] {"_DMD_PWM_IN", "_DMD_ANALOG_IN", "_DMD_CAN_IN"};

  public PrimarySelectDemandComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
