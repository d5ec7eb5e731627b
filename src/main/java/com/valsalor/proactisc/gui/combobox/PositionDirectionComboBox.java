/*
 * Two-entry combo box whose labels match RETURN_VALUES by index: clockwise with "_DIRECTION_CW"
 * and counterclockwise with "_DIRECTION_CCW".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class PositionDirectionComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Clockwise (CW)", "Counterclockwise (CCW)"};
  final static String[] RETURN_VALUES = new String[] {"_DIRECTION_CW", "_DIRECTION_CCW"};

  public PositionDirectionComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
