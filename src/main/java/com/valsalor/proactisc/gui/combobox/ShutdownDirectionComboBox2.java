/*
 * A plain combo box listing five shutdown behaviours as user-facing text.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JComboBox;

public class ShutdownDirectionComboBox2 extends JComboBox {
    private final static String[] DISPLAY_VALUES = {
        "Go To Min (0 %)",
        "Go To Max (100 %)",
        "Go Limp (no drive current)",
        "Min then Limp",
        "Max then Limp",
    };

    /**
     * Package-visible so the matching controller can hand it to its base class; entries follow the
     * same order as DISPLAY_VALUES, five each.
     */
    final static String [] RETURN_VALUES = {
            "_SHUTDOWN_TO_MIN",
            "_SHUTDOWN_TO_MAX",
            "_SHUTDOWN_LIMP",
            "_SHUTDOWN_MIN_THEN_LIMP",
            "_SHUTDOWN_MAX_THEN_LIMP"
    };

    public ShutdownDirectionComboBox2() {
        super(DISPLAY_VALUES);
    }
}
