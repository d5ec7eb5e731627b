/*
 * Switches the center area of AnalogOutputPanel8 between its default panel and the position panel
 * according to the analog output mode parameter. The constructor, called from
 * AnalogOutputPanel8.initializeControllers, registers this object as the mode parameter's listener
 * and requests its value. Each notification with a valued parameter schedules setVisiblity on the
 * Swing event thread, which calls switchPanel.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AnalogOutputPanelController8 implements ParameterValueChangedListener {

    private Parameter _analogOutputModeParam;
    private final AnalogOutputPanel8 _analogOutputPanel;
    private final JPanel _defaultPanel;
    private final AnalogOutputPositionPanel8 _analogOutputPositionPanel;

    /**
     * Only modes 0, 1 and 2 are recognised; this controller has no speed panel.
     */
    private static final SignedShortDataType NO_ANALOG_OUTPUT = new SignedShortDataType((short) 0);
    private static final SignedShortDataType ACTUAL_POSITION = new SignedShortDataType((short) 1);
    private static final SignedShortDataType SET_POSITION = new SignedShortDataType((short) 2);

    public boolean parameterChangedNotification() throws InterruptedException {
        // Does nothing until the mode holds a value; returns false on every path.
        if (!_analogOutputModeParam.isValued()) {
            return false;
        }
        // Defers the swap to the Swing event thread, where switchPanel changes components; run
        // catches the interruption because it cannot throw checked exceptions.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    setVisiblity();
                } catch (InterruptedException e) {
                }
            }
        });
        return false;
    }

    private void setVisiblity() throws InterruptedException {
        // Mode 0 shows the default panel, and 1 or 2 the position panel. Any other value leaves
        // the current panel in place.
        if (_analogOutputModeParam.value().equals(NO_ANALOG_OUTPUT)) {
            _analogOutputPanel.switchPanel(_defaultPanel);
        } else if (_analogOutputModeParam.value().equals(ACTUAL_POSITION) || _analogOutputModeParam.value().equals(SET_POSITION)) {
            _analogOutputPanel.switchPanel(_analogOutputPositionPanel);
        }
    }

    public AnalogOutputPanelController8(ParameterNamespace paramNamespace,
            AnalogOutputPanel8 analogOutputPanel,
            AnalogOutputPositionPanel8 analogOutputPositionPanel,
            JPanel defaultPanel)
            throws InterruptedException {
        // Panels are stored before the listener is registered, so a notification caused by
        // updateValue below already finds them set.
        _analogOutputPanel = analogOutputPanel;
        _analogOutputPositionPanel = analogOutputPositionPanel;
        _defaultPanel = defaultPanel;
        try {
            _analogOutputModeParam = paramNamespace.parameter("_AnalogOutputParams._Mode");
            _analogOutputModeParam.addValueChangedListener(this);
            _analogOutputModeParam.updateValue();
        } catch (ParameterNotAvailableException e) {
            // A missing mode parameter is rethrown unchecked, carrying only the original message.
            throw new RuntimeException(e.getMessage());
        }

    }
}
