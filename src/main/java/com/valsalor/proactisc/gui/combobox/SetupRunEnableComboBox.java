/*
 * Six-entry run-enable list: "Always Enabled" returns "0", and "Input 1" to "Input 5" match "2" to
 * "6" by index in RETURN_VALUES.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class SetupRunEnableComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Always Enabled", "Input 1", "Input 2", "Input 3",
      "Input 4", "Input 5"};
  final static String[] RETURN_VALUES = new String[] {"0", "2", "3", "4", "5", "6"};

  public SetupRunEnableComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
