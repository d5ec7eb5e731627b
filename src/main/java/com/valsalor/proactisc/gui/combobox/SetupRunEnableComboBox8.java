/*
 * Four-entry run-enable list: "Always Enabled" matches "0", and "Input 1" to "Input 3" match "2"
 * to "4".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class SetupRunEnableComboBox8 extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Always Enabled", "Input 1", "Input 2", "Input 3"};
  final static String[] RETURN_VALUES = new String[] {"0", "2", "3", "4"};

  public SetupRunEnableComboBox8()
  {
    super(DISPLAY_VALUES);
  }
}
