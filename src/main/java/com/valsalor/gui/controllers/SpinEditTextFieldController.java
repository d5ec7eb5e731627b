/*
 * Adds stepping to the text field controller: each spin event changes the parameter's current
 * value by the field's increment and writes it straight to the parameter.
 */
package com.valsalor.gui.controllers;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JLabel;

import com.valsalor.gui.SpinEditTextField;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.ServlinkParameter;

/**
 * A text field controller whose arrow keys step the parameter by the field's increment (in the
 * parameter's own unit); a step outside the allowed range beeps.
 */
public class SpinEditTextFieldController extends TextFieldController {
    private final SpinEditTextField _field;
    private final DecimalFormat _spinFormat;

    public SpinEditTextFieldController(SpinEditTextField field, JLabel idLabel, JLabel unitsLabel, DecimalFormat format) {
        super(field, idLabel, unitsLabel, format);
        _field = field;
        _spinFormat = format == null ? NO_COMMA_FORMAT : format;
        _field.addSpinListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Any action command other than SPIN_UP steps down.
                spin(SpinEditTextField.SPIN_UP.equals(e.getActionCommand()) ? 1.0 : -1.0);
            }
        });
    }

    private void spin(double direction) {
        // With no bound, valued parameter there is nothing to step from, so the spin is dropped.
        if (!isParameterAvailable()) {
            return;
        }
        try {
            // Steps from the parameter's value, not the field text, so unsaved typing is ignored;
            // e.g. value 10, increment 0.5, down gives 9.5.
            ServlinkParameter.writeAllowedValue(_param,
                    DataType.Add(getParameterValue(), direction * _field.getIncrement(), _spinFormat));
            fireControllerValueChanged();
        } catch (ParseException e) {
            // A parse failure or refused value only beeps; unlike setParamValue, the shown value
            // is not refreshed.
            Toolkit.getDefaultToolkit().beep();
        } catch (IllegalArgumentException e) {
            Toolkit.getDefaultToolkit().beep();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
