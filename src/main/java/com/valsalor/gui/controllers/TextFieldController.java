package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTextField;

import com.valsalor.servlink.datatype.DataType;

/**
 * Edits one parameter through a text field (with an id label and an optional units label). Enter
 * or focus loss writes the text when it differs from the value shown; while the field has focus
 * the write-constraint listener gets the allowed range.
 */
public class TextFieldController extends SingleParameterController implements ActionListener, FocusListener {
    private final JTextField _textField;
    private final JLabel _idLabel;
    private final JLabel _unitsLabel;
    private final DecimalFormat _format;
    /** The text of the value last shown, "" when none. */
    private String _shownText = "";

    public TextFieldController(JTextField field, JLabel idLabel) {
        this(field, idLabel, null, NO_COMMA_FORMAT);
    }

    public TextFieldController(JTextField field, JLabel idLabel, JLabel unitsLabel) {
        this(field, idLabel, unitsLabel, NO_COMMA_FORMAT);
    }

    public TextFieldController(JTextField field, JLabel idLabel, DecimalFormat format) {
        this(field, idLabel, null, format);
    }

    public TextFieldController(JTextField field, JLabel idLabel, JLabel unitsLabel, DecimalFormat format) {
        _textField = field;
        _idLabel = idLabel;
        _unitsLabel = unitsLabel;
        _format = format == null ? NO_COMMA_FORMAT : format;
        _textField.addActionListener(this);
        _textField.addFocusListener(this);
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        commit();
    }

    public void focusGained(FocusEvent e) {
        _textField.selectAll();
        if (_param != null) {
            fireWriteConstraintChanged(getParameterWriteConstraintDisplayableString(_format));
        }
    }

    public void focusLost(FocusEvent e) {
        commit();
        fireWriteConstraintChanged("");
    }

    /** Writes the text if it was edited; an emptied field shows the value again. */
    private void commit() {
        if (!isParameterAvailable()) {
            return;
        }
        String text = _textField.getText().trim();
        if (text.length() == 0) {
            refreshValue();
        } else if (!text.equals(_shownText)) {
            setParamValue();
        }
    }

    /**
     * The number typed, converted by the field's format to the parameter's unit; text that is not
     * a number (e.g. a value name) is passed on as typed.
     */
    public String getValueFromComponent() {
        return toParameterText(_textField.getText(), _format);
    }

    public void setComponentValue(DataType value) {
        _shownText = value.displayableString(_format);
        _textField.setText(_shownText);
        if (_textField.hasFocus()) {
            _textField.selectAll();
        }
    }

    public void clearValue() {
        _shownText = "";
        _textField.setText("");
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    private void setEnabled(boolean enabled) {
        _textField.setEnabled(enabled);
        if (_idLabel != null) {
            _idLabel.setEnabled(enabled);
        }
        if (_unitsLabel != null) {
            _unitsLabel.setEnabled(enabled);
        }
    }
}
