/*
 * Three-entry form of the input list: "Input 1" to "Input 3" match "2" to "4" by index.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class DiscreteInputComboBox8 extends JComboBox
{

  public static final String[] DISPLAY_VALUES = new String[] {"Input 1", "Input 2", "Input 3"};
  public static final String[] RETURN_VALUES = new String[] {"2", "3", "4"};

  public DiscreteInputComboBox8()
  {
    super(DISPLAY_VALUES);
  }
}
