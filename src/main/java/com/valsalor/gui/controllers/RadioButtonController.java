package com.valsalor.gui.controllers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.servlink.datatype.DataType;

/**
 * Button i of the panel stands for value values[i] (a value name or number): the button of the
 * parameter's value is selected, and selecting button i writes values[i].
 */
public class RadioButtonController extends SingleParameterController implements ActionListener {
    private final RadioButtonPanel _panel;
    private final String[] _values;

    public RadioButtonController(RadioButtonPanel panel, String[] values) {
        _panel = panel;
        _values = values;
        _panel.addActionListener(this);
        disable();
    }

    public void actionPerformed(ActionEvent e) {
        setParamValue();
    }

    public String getValueFromComponent() {
        int index = _panel.getSelectedIndex();
        return index < 0 ? null : _values[index];
    }

    public void setComponentValue(DataType value) {
        String text = value.displayableString();
        for (int i = 0; i < _values.length; i++) {
            if (_values[i].equalsIgnoreCase(text)) {
                _panel.setSelectedIndex(i);
                return;
            }
        }
        _panel.setSelectedIndex(-1);
    }

    public void clearValue() {
        _panel.setSelectedIndex(-1);
    }

    public void enable() {
        _panel.setEnabled(true);
    }

    public void disable() {
        _panel.setEnabled(false);
    }
}
