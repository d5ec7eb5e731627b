/*
 * Combo box of five inputs whose public arrays match "Input 1" through "Input 5" by index with the
 * strings "2" through "6".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class DiscreteInputComboBox extends JComboBox
{

  public static final String[] DISPLAY_VALUES = new String[] {"Input 1", "Input 2", "Input 3", "Input 4", "Input 5", };
  public static final String[] RETURN_VALUES = new String[] {"2", "3", "4", "5", "6" };

  public DiscreteInputComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
