/*
 * Keeps AnalogOutputPanel in step with two device parameters, the analog output mode and the input
 * type request. The constructor registers this object as a listener on both and requests their
 * current values. Each notification, once both parameters hold values, schedules setVisiblity on
 * the Swing event thread. setVisiblity turns the actual speed output off when it meets analog
 * input control, or else updates the actual speed option's visibility, and then picks the center
 * panel for the mode.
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

public class AnalogOutputPanelController implements ParameterValueChangedListener {

    private Parameter _analogOutputModeParam;
    private Parameter _inputRequestParam;
    private final AnalogOutputPanel _analogOutputPanel;
    private final JPanel _defaultPanel;
    private final AnalogOutputPositionPanel _analogOutputPositionPanel;
    private final AnalogOutputSpeedPanel _analogOutputSpeedPanel;

    /**
     * Mode values compared against the parameter. Any value other than 0, 1 or 2, including 3,
     * selects the speed panel in setVisiblity.
     */
    private static final SignedShortDataType NO_ANALOG_OUTPUT = new SignedShortDataType((short) 0);
    private static final SignedShortDataType ACTUAL_POSITION = new SignedShortDataType((short) 1);
    private static final SignedShortDataType SET_POSITION = new SignedShortDataType((short) 2);
    private static final SignedShortDataType ACTUAL_SPEED = new SignedShortDataType((short) 3);

    public AnalogOutputPanelController(ParameterNamespace paramNamespace,
            AnalogOutputPanel analogOutputPanel,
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
        // Nothing happens until both parameters hold a value, because setVisiblity reads both.
        // Returns false on every path.
        if (!_analogOutputModeParam.isValued() || !_inputRequestParam.isValued()) {
            return false;
        }
        // The panel is updated later on the Swing event thread rather than on the notifying
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // run cannot throw checked exceptions, so an interruption is caught here and
                    // the refresh simply ends.
                    setVisiblity();
                } catch (InterruptedException e) {
                }
            }
        });
        return false;
    }

    private void setVisiblity() throws InterruptedException {
        // Actual speed output together with analog input control makes it write the turned off
        // mode, and setActualSpeedVisible is skipped. Every other combination shows the actual
        // speed option only when the input request equals SPEED_CONTROL.
        if (_analogOutputModeParam.value().equals(ACTUAL_SPEED) && _inputRequestParam.value().equals(ProActISC1.ANALOG_CONTROL)){
            try {
                _analogOutputModeParam.writeValue("_ANAOUT_TURNED_OFF", NumberFormat.getInstance(Locale.US));
            } catch (ParseException e) {
            }
        }else{
            _analogOutputPanel.setActualSpeedVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
        }
        // Example: mode 0 shows the default panel, 1 or 2 the position panel, and 3 or any other
        // value the speed panel.
        if (_analogOutputModeParam.value().equals(NO_ANALOG_OUTPUT)) {
            _analogOutputPanel.switchPanel(_defaultPanel);
        } else if (_analogOutputModeParam.value().equals(ACTUAL_POSITION) || _analogOutputModeParam.value().equals(SET_POSITION)) {
            _analogOutputPanel.switchPanel(_analogOutputPositionPanel);
        } else {
            _analogOutputPanel.switchPanel(_analogOutputSpeedPanel);
        }
    }
}
