/*
 * Keeps the runtime fuel-limiting display in step with the _SpeedFueLimRunTimeParams._Mode
 * parameter. The constructor looks up the parameter, registers itself as its listener and forces a
 * value update. Each change notification is then passed to the Swing event thread, where
 * setVisiblity swaps the curve panel or the setpoint panel into the runtime panel and shows or
 * hides the setpoint panel's limit and transient parts.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class RuntimeFuelLimitingPanelController implements ParameterValueChangedListener
{

    private Parameter _runtimeFuelLimitingModeParam;

    private final RuntimeFuelLimitingPanel _runtimeFuelLimitingPanel;

    private final FuelLimitCurvePanel _fuelLimitCurvePanel;

    private final RuntimeFuelLimitingSetpointPanel _runtimeFuelLimitingSetpointPanel;

    /**
     * The parameter value is compared against these mode values: 0 for none, 1 for limiting, 2 for
     * limiting with transients and 3 for the curve.
     */
    private static final SignedShortDataType NO_LIMITING =
        new SignedShortDataType((short)0);

    private static final SignedShortDataType LIMITING =
        new SignedShortDataType((short)1);

    public static final SignedShortDataType LIMITING_WITH_TRANSIENTS =
            new SignedShortDataType((short)2);

    private static final SignedShortDataType LIMITING_WITH_CURVE =
            new SignedShortDataType((short)3);


    public RuntimeFuelLimitingPanelController(
        ParameterNamespace paramNamespace,
        RuntimeFuelLimitingPanel runtimeFuelLimitingPanel,
        FuelLimitCurvePanel fuelLimitCurvePanel,
        RuntimeFuelLimitingSetpointPanel runtimeFuelLimitingSetpointPanel)
        throws InterruptedException
    {
        _runtimeFuelLimitingPanel = runtimeFuelLimitingPanel;
        _runtimeFuelLimitingSetpointPanel = runtimeFuelLimitingSetpointPanel;
        _fuelLimitCurvePanel = fuelLimitCurvePanel;

        try {

            _runtimeFuelLimitingModeParam = paramNamespace
                .parameter("_SpeedFueLimRunTimeParams._Mode");
            // The listener is registered before the forced update, so a notification caused by
            // that update reaches it.
            _runtimeFuelLimitingModeParam.addValueChangedListener(this);
            //force an update of the mode value
            _runtimeFuelLimitingModeParam.updateValue();

        } catch(ParameterNotAvailableException e) {
            // Only the message is kept, and the caller receives an unchecked exception.
            throw new RuntimeException(e.getMessage());
        }

        // Enabling is queued on the event thread, so it runs after the constructor has returned.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                _runtimeFuelLimitingPanel.setEnabled(true);
            }});
    }


    @Override
    public boolean parameterChangedNotification() throws InterruptedException {
        // The work is deferred with invokeLater so the panels are changed only on the event
        // thread, whichever thread sends the notification.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                setVisiblity();
            }});
        return false;
    }

    private void setVisiblity() {

        // For example, mode 3 shows the curve panel, 1 shows the setpoint panel with the limit but
        // without transients, 0 hides both parts and 2 shows both; any other value takes the else
        // branch and behaves like 1.
        if (_runtimeFuelLimitingModeParam.value()
            .equals(LIMITING_WITH_CURVE)) {

            //show the curve panel in the center of RuntimeFuelLimitingPanel
            _runtimeFuelLimitingPanel.switchPanel(_fuelLimitCurvePanel);

        } else {
            _runtimeFuelLimitingPanel
                .switchPanel(_runtimeFuelLimitingSetpointPanel);
            _runtimeFuelLimitingSetpointPanel.setLimitVisibility(!_runtimeFuelLimitingModeParam
                .value().equals(NO_LIMITING));

            _runtimeFuelLimitingSetpointPanel
            .setLimitTransientVisibility(_runtimeFuelLimitingModeParam
                .value().equals(LIMITING_WITH_TRANSIENTS));

        }

    }

}
