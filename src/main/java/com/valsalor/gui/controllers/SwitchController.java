/*
 * Shows a flag on a switch drawing, display only: any non-zero number, e.g. 1 or -3, makes it
 * active; zero and a cleared parameter leave it inactive.
 */
package com.valsalor.gui.controllers;

import com.valsalor.gui.SwitchComponent;
import com.valsalor.servlink.datatype.DataType;

/**
 * Closes the switch drawing while the flag is non-zero.
 */
public class SwitchController extends SingleParameterController {
    private final SwitchComponent _switch;

    public SwitchController(SwitchComponent c) {
        _switch = c;
    }

    public void setComponentValue(DataType value) {
        _switch.setActive(DataType.toDouble(value, NO_COMMA_FORMAT) != 0);
    }

    public void clearValue() {
        _switch.setActive(false);
    }

    public void enable() {
        _switch.setEnabled(true);
    }

    public void disable() {
        _switch.setEnabled(false);
    }
}
