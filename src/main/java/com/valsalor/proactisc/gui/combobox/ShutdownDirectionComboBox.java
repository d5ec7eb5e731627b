/*
 * Three shutdown behaviours whose labels match RETURN_VALUES by index, for example "Go Limp (no
 * drive current)" with "_SHUTDOWN_LIMP".
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class ShutdownDirectionComboBox extends JComboBox
{

  private static final String[] DISPLAY_VALUES = new String[] {"Go To Min (0 %)", "Go To Max (100 %)",
      "Go Limp (no drive current)",};
  final static String[] RETURN_VALUES = new String[] {"_SHUTDOWN_TO_MIN", "_SHUTDOWN_TO_MAX", "_SHUTDOWN_LIMP"};

  public ShutdownDirectionComboBox()
  {
    super(DISPLAY_VALUES);
  }
}
