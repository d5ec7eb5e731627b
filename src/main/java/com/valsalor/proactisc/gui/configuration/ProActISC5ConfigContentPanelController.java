/*
 * Watches the input-type request parameter and enables the configuration panel's speed-control
 * tabs only while its value equals ProActISC1.SPEED_CONTROL. The constructor subscribes and asks
 * for a current value. Each change notification queues setVisiblity on the Swing event thread,
 * which reads the parameter's value at that moment.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

public class ProActISC5ConfigContentPanelController implements ParameterValueChangedListener
{
    /**
     * Looked up once in the constructor; setVisiblity reads its value on every notification.
     */
    private Parameter _inputRequestParam;
    private final ProActISC5ConfigContentPanel _proActISC5ConfigContentPanel;

    public ProActISC5ConfigContentPanelController(ParameterNamespace paramNamespace, ProActISC5ConfigContentPanel proActISC5ConfigContentPanel) throws InterruptedException
    {
        _proActISC5ConfigContentPanel = proActISC5ConfigContentPanel;

        try
        {
            // A missing parameter is rethrown as an unchecked RuntimeException that carries only
            // the message, so the panel's catch of InterruptedException does not handle it.
            _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
            _inputRequestParam.addValueChangedListener(this);
            // The listener is added before updateValue, so a notification caused by this update is
            // not missed.
            _inputRequestParam.updateValue();
        }
        catch (ParameterNotAvailableException e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * May be called outside the Swing thread, so the tab change is deferred with invokeLater to
     * run on the event dispatch thread.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setVisiblity();
            }
        });
        return false;
    }

    private void setVisiblity()
    {
        // For example, a value equal to SPEED_CONTROL enables tabs 0 to 5; any other value
        // disables them and moves a selection in that range to Analog I/O.
        _proActISC5ConfigContentPanel.setSpeedControlTabsEnabled(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
    }
}
