/*
 * Maps a flag parameter onto a label's icon; the label's text is never touched, only its icon and
 * enabled state.
 */
package com.valsalor.gui.controllers;

import javax.swing.Icon;
import javax.swing.JLabel;

import com.valsalor.servlink.datatype.DataType;

/**
 * Shows a flag as an LED icon on a label: on for a non-zero (true) value, off otherwise.
 */
public class LedController extends SingleParameterController {
    private final JLabel _label;
    private final Icon _onIcon;
    private final Icon _offIcon;

    public LedController(JLabel label, Icon onIcon, Icon offIcon) {
        _label = label;
        _onIcon = onIcon;
        _offIcon = offIcon;
    }

    protected void iconOn() {
        _label.setIcon(_onIcon);
    }

    protected void iconOff() {
        _label.setIcon(_offIcon);
    }

    public void setComponentValue(DataType value) {
        // Read as a number, so any non-zero value, e.g. 2 or -1, shows the on icon.
        if (DataType.toDouble(value, NO_COMMA_FORMAT) != 0) {
            iconOn();
        } else {
            iconOff();
        }
    }

    public void clearValue() {
        // A cleared parameter looks the same as a zero value.
        iconOff();
    }

    public void enable() {
        _label.setEnabled(true);
    }

    public void disable() {
        _label.setEnabled(false);
    }
}
