/*
 * Edits several bits of one numeric flag parameter through two-button radio panels; a click on any
 * panel rebuilds the word from every panel and writes it as one value.
 */
package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.servlink.datatype.DataType;

/**
 * Radio panel n shows and sets bit bits[n] of a flag word: its first button stands for the bit
 * clear, its second for the bit set. The other bits are kept when writing.
 */
public class RadioButtonPanelArrayController extends SingleParameterController implements ActionListener {
    private final RadioButtonPanel[] _panels;
    private final int[] _bits;

    /**
     * values holds a bit position per panel, matched by index, so it needs at least as many
     * entries as panels.
     */
    public RadioButtonPanelArrayController(RadioButtonPanel[] panels, int[] values) {
        _panels = panels;
        _bits = values;
        for (RadioButtonPanel panel : _panels) {
            panel.addActionListener(this);
        }
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        setParamValue();
    }

    public String getValueFromComponent() {
        DataType value = getParameterValue();
        // Starting from the current word keeps bits without a panel; with no value the word starts
        // at 0.
        long word = value == null ? 0 : (long) DataType.toDouble(value, NO_COMMA_FORMAT);
        for (int i = 0; i < _panels.length; i++) {
            int selected = _panels[i].getSelectedIndex();
            long mask = 1L << _bits[i];
            // Example: word 5 (binary 101), bits {1,2}, selections {1,0}: setting bit 1 gives 7,
            // clearing bit 2 gives 3, written as "3"; an unselected panel (-1) leaves its bit
            // alone.
            if (selected == 1) {
                word |= mask;
            } else if (selected == 0) {
                word &= ~mask;
            }
        }
        return Long.toString(word);
    }

    public void setComponentValue(DataType value) {
        long word = (long) DataType.toDouble(value, NO_COMMA_FORMAT);
        for (int i = 0; i < _panels.length; i++) {
            _panels[i].setSelectedIndex((word & (1L << _bits[i])) != 0 ? 1 : 0);
        }
    }

    public void clearValue() {
        for (RadioButtonPanel panel : _panels) {
            panel.setSelectedIndex(-1);
        }
    }

    public void enable() {
        for (RadioButtonPanel panel : _panels) {
            panel.setEnabled(true);
        }
    }

    public void disable() {
        for (RadioButtonPanel panel : _panels) {
            panel.setEnabled(false);
        }
    }
}
