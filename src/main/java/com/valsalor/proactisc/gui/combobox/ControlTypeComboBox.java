/*
 * Combo box of three control types; RETURN_VALUES gives each entry's parameter string in the same
 * order, so "4" goes with "Analog Position Control".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class ControlTypeComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Speed Control", "Analog Position Control",
      "CAN Position Control"};
  final static String[] RETURN_VALUES = new String[] {"5", "4", "6"};

  public ControlTypeComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
