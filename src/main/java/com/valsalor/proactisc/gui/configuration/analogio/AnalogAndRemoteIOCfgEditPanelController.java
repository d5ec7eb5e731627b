/*
 * Watches the input type parameter and shows the remote I/O panel only while its value equals
 * ProActISC1.SPEED_CONTROL. The constructor registers this object as a listener and then requests
 * a value update. Each later notification that carries a value schedules the visibility change on
 * the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class AnalogAndRemoteIOCfgEditPanelController implements ParameterValueChangedListener {
    private Parameter _inputRequestParam;
    private final AnalogAndRemoteIOCfgEditPanel _analogAndRemoteIOCfgEditPanel;

    public AnalogAndRemoteIOCfgEditPanelController(ParameterNamespace paramNamespace, AnalogAndRemoteIOCfgEditPanel analogAndRemoteIOCfgEditPanel) throws InterruptedException {
        _analogAndRemoteIOCfgEditPanel = analogAndRemoteIOCfgEditPanel;
        try {
            // A missing parameter becomes an unchecked RuntimeException that carries only the
            // message, which aborts the owning panel's initializeControllers.
            _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
            _inputRequestParam.addValueChangedListener(this);
            // Runs after registration, so any notification this update causes reaches this
            // listener.
            _inputRequestParam.updateValue();
        } catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException {
        // Without a value, the panel keeps its current visibility.
        if (!_inputRequestParam.isValued()) {
            return false;
        }

        // Swing components must be changed on the event dispatch thread. The value is read when
        // the task runs, not at the time of the notification.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    setVisiblity();
                } catch (InterruptedException e) {
                    // Do nothing
                }
            }
        });

        return false;
    }

    private void setVisiblity() throws InterruptedException {
        // For example, SPEED_CONTROL shows the remote I/O panel, and any other value hides it.
        _analogAndRemoteIOCfgEditPanel.setRemoteIOPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
    }
}
