/*
 * Keeps AnalogOutputPanel3 in step with the analog output mode and input type request parameters,
 * in the same way as AnalogOutputPanelController. The difference lies in setVisiblity: actual
 * speed output is turned off whenever the input request is anything other than speed control, not
 * only under analog control. The constructor registers this object on both parameters and requests
 * their values. Each notification with both values present schedules the refresh on the Swing
 * event thread.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AnalogOutputPanelController3 implements ParameterValueChangedListener {

    private Parameter _analogOutputModeParam;
    private Parameter _inputRequestParam;
    private final AnalogOutputPanel3 _analogOutputPanel;
    private final JPanel _defaultPanel;
    private final AnalogOutputPositionPanel _analogOutputPositionPanel;
    private final AnalogOutputSpeedPanel _analogOutputSpeedPanel;

    /**
     * Any mode value other than 0, 1 or 2, including 3, selects the speed panel in setVisiblity.
     */
    private static final SignedShortDataType NO_ANALOG_OUTPUT = new SignedShortDataType((short) 0);
    private static final SignedShortDataType ACTUAL_POSITION = new SignedShortDataType((short) 1);
    private static final SignedShortDataType SET_POSITION = new SignedShortDataType((short) 2);
    private static final SignedShortDataType ACTUAL_SPEED = new SignedShortDataType((short) 3);

    public AnalogOutputPanelController3(ParameterNamespace paramNamespace,
            AnalogOutputPanel3 analogOutputPanel,
            AnalogOutputPositionPanel analogOutputPositionPanel,
            AnalogOutputSpeedPanel analogOutputSpeedPanel,
            JPanel defaultPanel)
            throws InterruptedException {
        // Panels are stored before the listeners are registered, so a notification caused by
        // updateValue below already finds them set.
        _analogOutputPanel = analogOutputPanel;
        _analogOutputPositionPanel = analogOutputPositionPanel;
        _analogOutputSpeedPanel = analogOutputSpeedPanel;
        _defaultPanel = defaultPanel;
        try {
            _analogOutputModeParam = paramNamespace.parameter("_AnalogOutputParams._Mode");
            _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
            _analogOutputModeParam.addValueChangedListener(this);
            _inputRequestParam.addValueChangedListener(this);
            _analogOutputModeParam.updateValue();
            _inputRequestParam.updateValue();
        } catch (ParameterNotAvailableException e) {
            // A missing parameter is rethrown unchecked, carrying only the original message.
            throw new RuntimeException(e.getMessage());
        }

    }

    public boolean parameterChangedNotification() throws InterruptedException {
        // Waits until both parameters hold a value, since setVisiblity reads both; returns false
        // on every path.
        if (!_analogOutputModeParam.isValued() || !_inputRequestParam.isValued()) {
            return false;
        }
        // Defers the panel update to the Swing event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // run cannot throw checked exceptions, so an interruption is caught and the
                    // refresh ends.
                    setVisiblity();
                } catch (InterruptedException e) {
                }
            }
        });
        return false;
    }

    private void setVisiblity() throws InterruptedException {
        // Example: mode 3 with any input request other than SPEED_CONTROL writes the turned off
        // mode and skips setActualSpeedVisible. With SPEED_CONTROL, the else branch runs and the
        // actual speed option is shown.
        if (_analogOutputModeParam.value().equals(ACTUAL_SPEED)
                && !(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL))){
            try {
                _analogOutputModeParam.writeValue("_ANAOUT_TURNED_OFF", NumberFormat.getInstance(Locale.US));
            } catch (ParseException e) {
            }
        }else{
            _analogOutputPanel.setActualSpeedVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
        }
        // Mode 0 shows the default panel, 1 or 2 the position panel, and 3 or any other value the
        // speed panel.
        if (_analogOutputModeParam.value().equals(NO_ANALOG_OUTPUT)) {
            _analogOutputPanel.switchPanel(_defaultPanel);
        } else if (_analogOutputModeParam.value().equals(ACTUAL_POSITION) || _analogOutputModeParam.value().equals(SET_POSITION)) {
            _analogOutputPanel.switchPanel(_analogOutputPositionPanel);
        } else {
            _analogOutputPanel.switchPanel(_analogOutputSpeedPanel);
        }
    }
}
