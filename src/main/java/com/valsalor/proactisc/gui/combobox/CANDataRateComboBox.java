/*
 * Combo box of four CAN data rates whose labels match RETURN_VALUES by index, for example "500"
 * with "_BAUD500K".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class CANDataRateComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"125", "250", "500", "1000" };
  final static String[] RETURN_VALUES = new String[] {"_BAUD125K", "_BAUD250K", "_BAUD500K", "_BAUD1M"};

  public CANDataRateComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
