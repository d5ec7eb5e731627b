/*
 * Keeps a reference to the version 7 content panel and, on each parameter-change notification,
 * queues a call to setVisiblity on the Swing event dispatch thread; the namespace passed to the
 * constructor is not stored.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

public class ProActISC7ConfigContentPanelController implements ParameterValueChangedListener
{
    private Parameter _inputRequestParam;

    private final ProActISC7ConfigContentPanel _proActISC7ConfigContentPanel;

    public ProActISC7ConfigContentPanelController(ParameterNamespace namespace, ProActISC7ConfigContentPanel proActISC7ConfigContentPanel ) throws InterruptedException
    {
        super();
        _proActISC7ConfigContentPanel = proActISC7ConfigContentPanel;
    }

    public boolean parameterChangedNotification() throws InterruptedException
    {
        // invokeLater only queues setVisiblity, so this method returns false before that call has
        // run.
        javax.swing.SwingUtilities.invokeLater( new java.lang.Runnable() {
            public void run() { setVisiblity(); }
        }   );
        return false;
    }

    private void setVisiblity()
    {
    }
}
