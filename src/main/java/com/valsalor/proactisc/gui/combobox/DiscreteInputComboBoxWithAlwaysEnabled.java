/*
 * Six-entry input list whose first entry, "Always Enabled", returns "0"; "Input1" to "Input5"
 * match "2" to "6" by index.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class DiscreteInputComboBoxWithAlwaysEnabled extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Always Enabled", "Input1", "Input2", "Input3",
      "Input4", "Input5"};
  final static String[] RETURN_VALUES = new String[] {"0", "2", "3", "4", "5", "6"};

  public DiscreteInputComboBoxWithAlwaysEnabled()
  {
    super(DISPLAY_VALUES);
  }
}
