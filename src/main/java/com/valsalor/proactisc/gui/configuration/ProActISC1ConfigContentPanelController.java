/*
 * Looks up the input-type request parameter, registers itself as its listener and asks it to
 * refresh. Each change notification then schedules a check that enables the panel's speed-control
 * tabs only when the value equals ProActISC1.SPEED_CONTROL.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Enables the speed control tabs depending on the requested input type.
 */
public class ProActISC1ConfigContentPanelController implements ParameterValueChangedListener {
    private Parameter _inputRequestParam;
    private final ProActISC1ConfigContentPanel _proActISC1ConfigContentPanel;

    public ProActISC1ConfigContentPanelController(ParameterNamespace paramNamespace,
    		ProActISC1ConfigContentPanel proActISC1ConfigContentPanel) throws InterruptedException {
        _proActISC1ConfigContentPanel = proActISC1ConfigContentPanel;
        try {
            _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
            _inputRequestParam.addValueChangedListener(this);
            _inputRequestParam.updateValue();
        } catch (ParameterNotAvailableException e) {
            // A missing parameter becomes an unchecked RuntimeException carrying only the message,
            // which propagates out of the panel's initialize.
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException {
        // The tab update is queued on the Swing event thread with invokeLater rather than run in
        // the notifying thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setVisiblity();
            }
        });
        return false;
    }

    private void setVisiblity() {
        _proActISC1ConfigContentPanel.setSpeedControlTabsEnabled(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
    }
}
