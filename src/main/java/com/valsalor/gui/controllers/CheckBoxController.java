package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import com.valsalor.servlink.datatype.DataType;

/**
 * A check box for an on/off parameter: checked for a non-zero value, and writes "1" or "0" when
 * the user clicks it. Inverted, the box is checked for zero and writes "0" when checked.
 */
public class CheckBoxController extends SingleParameterController implements ActionListener {
    private final JCheckBox _checkBox;
    private final boolean _inverted;

    public CheckBoxController(JCheckBox checkBox) {
        this(checkBox, false);
    }

    public CheckBoxController(JCheckBox checkBox, boolean inverted) {
        _checkBox = checkBox;
        _inverted = inverted;
        _checkBox.addActionListener(this);
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        setParamValue();
    }

    protected boolean isSelected() {
        return _checkBox.isSelected();
    }

    /** Sets the box without writing the parameter. */
    protected void setSelected(boolean selected) {
        _checkBox.setSelected(selected);
    }

    public String getValueFromComponent() {
        return isSelected() != _inverted ? "1" : "0";
    }

    public void setComponentValue(DataType value) {
        setSelected((DataType.toDouble(value, NO_COMMA_FORMAT) != 0) != _inverted);
    }

    public void clearValue() {
        setSelected(false);
    }

    public void enable() {
        _checkBox.setEnabled(true);
    }

    public void disable() {
        _checkBox.setEnabled(false);
    }
}
