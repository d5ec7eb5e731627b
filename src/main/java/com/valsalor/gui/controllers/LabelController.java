/*
 * Displays one parameter without editing: the value's text fills a label, and enabling or
 * disabling greys the label with its optional id and units labels. No listener is registered on
 * the label, so nothing here writes the parameter.
 */
package com.valsalor.gui.controllers;

import java.text.DecimalFormat;

import javax.swing.JLabel;

import com.valsalor.servlink.datatype.DataType;

/**
 * Shows a parameter value, read only, in a label with its id (and units) label.
 */
public class LabelController extends SingleParameterController {
    private final JLabel _label;
    private final JLabel _idLabel;
    private final JLabel _unitsLabel;
    private final DecimalFormat _format;

    public LabelController(JLabel label, JLabel idLabel, DecimalFormat format) {
        this(label, idLabel, null, format);
    }

    public LabelController(JLabel label, JLabel idLabel, JLabel unitsLabel, DecimalFormat format) {
        _label = label;
        _idLabel = idLabel;
        _unitsLabel = unitsLabel;
        // A null format falls back to NO_COMMA_FORMAT, so setComponentValue never formats with
        // null.
        _format = format == null ? NO_COMMA_FORMAT : format;
    }

    public void setComponentValue(DataType value) {
        _label.setText(value.displayableString(_format));
    }

    public void clearValue() {
        // A cleared or unbound parameter leaves the label empty.
        _label.setText("");
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    private void setEnabled(boolean enabled) {
        _label.setEnabled(enabled);
        if (_idLabel != null) {
            _idLabel.setEnabled(enabled);
        }
        if (_unitsLabel != null) {
            _unitsLabel.setEnabled(enabled);
        }
    }
}
