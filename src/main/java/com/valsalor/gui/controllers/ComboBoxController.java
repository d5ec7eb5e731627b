package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Item i of the combo box stands for enumeratedValues[i]: choosing item i writes
 * enumeratedValues[i]. Subclasses select the item of the parameter's value.
 */
public abstract class ComboBoxController extends SingleParameterController implements ActionListener {
    protected String[] _enumeratedValues;
    private final JComboBox _comboBox;
    private final JLabel _unitsLabel;
    /** Set while the value is being shown, so the box's own event does not write it back. */
    private boolean _showing = false;

    public ComboBoxController(JComboBox comboBox, JLabel unitsLabel, String[] enumeratedValues) {
        _comboBox = comboBox;
        _unitsLabel = unitsLabel;
        _enumeratedValues = enumeratedValues;
        _comboBox.addActionListener(this);
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        if (!_showing && _comboBox.getSelectedIndex() >= 0) {
            setParamValue();
        }
    }

    /** Selects an item without writing the parameter. */
    protected void setSelectedIndex(int index) {
        _showing = true;
        try {
            _comboBox.setSelectedIndex(index);
        } finally {
            _showing = false;
        }
    }

    public String getValueFromComponent() {
        int index = _comboBox.getSelectedIndex();
        return index < 0 ? null : _enumeratedValues[index];
    }

    public void clearValue() {
        setSelectedIndex(-1);
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    private void setEnabled(boolean enabled) {
        _comboBox.setEnabled(enabled);
        if (_unitsLabel != null) {
            _unitsLabel.setEnabled(enabled);
        }
    }
}
