/*
 * Binds an array of check boxes to single bits of one numeric parameter, where values[n] is the
 * bit number for check box n. Any click writes the whole word through setParamValue, built from
 * the current parameter value with only the listed bits changed.
 */
package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import com.valsalor.servlink.datatype.DataType;

/**
 * Check box n shows and sets bit bits[n] of a flag word; the other bits are kept when writing.
 */
public class CheckBoxArrayController extends SingleParameterController implements ActionListener {
    private final JCheckBox[] _checkBoxes;
    private final int[] _bits;

    public CheckBoxArrayController(JCheckBox[] checkBoxes, int[] values) {
        _checkBoxes = checkBoxes;
        _bits = values;
        for (JCheckBox checkBox : _checkBoxes) {
            checkBox.addActionListener(this);
        }
        // The boxes start disabled until enable() is called.
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        setParamValue();
    }

    public String getValueFromComponent() {
        long word = currentWord();
        for (int i = 0; i < _checkBoxes.length; i++) {
            long mask = 1L << _bits[i];
            // E.g. bits {0, 3}, current word 5 (binary 101), box 0 cleared and box 1 checked: 5 &
            // ~1 = 4, then 4 | 8 = 12, so "12" is written and bit 2 stays set.
            word = _checkBoxes[i].isSelected() ? (word | mask) : (word & ~mask);
        }
        return Long.toString(word);
    }

    public void setComponentValue(DataType value) {
        // The value is truncated to a long; reading 12 with bits {0, 3} clears box 0 and checks
        // box 1.
        long word = (long) DataType.toDouble(value, NO_COMMA_FORMAT);
        for (int i = 0; i < _checkBoxes.length; i++) {
            _checkBoxes[i].setSelected((word & (1L << _bits[i])) != 0);
        }
    }

    public void clearValue() {
        for (JCheckBox checkBox : _checkBoxes) {
            checkBox.setSelected(false);
        }
    }

    public void enable() {
        for (JCheckBox checkBox : _checkBoxes) {
            checkBox.setEnabled(true);
        }
    }

    public void disable() {
        for (JCheckBox checkBox : _checkBoxes) {
            checkBox.setEnabled(false);
        }
    }

    private long currentWord() {
        DataType value = getParameterValue();
        // With no parameter value yet, the bits not tied to a box are written as 0.
        return value == null ? 0 : (long) DataType.toDouble(value, NO_COMMA_FORMAT);
    }
}
