package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * This is the controller for the Dynamics Wizard dialog.
 */
public class WizardDialog2Controller
    implements ParameterCommunicationStatusListener, ParameterValueChangedListener
{
    /** The parameter this controller listens to for value changes. */
    private Parameter _dynamicsSingleDualParam;
    /** The dialog that is being controlled by this object. */
    private final WizardDialog2 _wizardDialog;

    private static final SignedShortDataType SINGLE = new SignedShortDataType((short)0);
    private static final SignedShortDataType DUAL = new SignedShortDataType((short)1);
    private static final SignedShortDataType DUAL_WITH_DELAY = new SignedShortDataType((short)2);

    /**
     * Constructor.  Registers itself to receive notification when parameters become available and
     * unavailable.
     * @param wizardDialog the dialog that is being controlled by this object.
     * @throws InterruptedException if the thread in which this object is constructed in
     * interrupted.
     */
    public WizardDialog2Controller(WizardDialog2 wizardDialog) throws InterruptedException
    {
        // Registering here means parametersAvailable and parametersUnavailable may be called as
        // soon as the constructor returns. The dialog reference is assigned first, so it is
        // already set when those callbacks run.
        _wizardDialog = wizardDialog;
        Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
    }

    /**
     * This sets the state for the display so that bandwidth can be used.
     */
    public void bandwidthNeeded()
    {
        // Do nothing
    }

    /**
     * This sets the state of the dialog so that bandwidth will not be used.  It is called when
     * the dialog is closed on the GUI.
     */
    public void bandwidthNotNeeded()
    {
        // Do nothing
    }

    /** Releases resources used by this object. */
    public void dispose() throws InterruptedException
    {
        Application.getSingleton().removeParameterCommunicationStatusListener(this);
        // The null check lets dispose and parametersUnavailable run in either order, or more than
        // once, without failing. Only the first call detaches this listener.
        if (_dynamicsSingleDualParam != null)
        {
            _dynamicsSingleDualParam.removeValueChangedListener(this);
            _dynamicsSingleDualParam = null;
        }
    }

    /**
     * Returns true if the parameter value changed notification was processed successfully; false
     * otherwise.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
            }
        });

        return false;
    }

    /**
     * Does whatever is necessary when parameters become available.
     * @param paramNamespace the parameter namespace that just became available.
     * @see ParameterCommunicationStatusListener
     */
    public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
    {
        try
        {
            // The listener is added before updateValue so the value fetched by that request
            // reaches this object. A second call without parametersUnavailable in between
            // overwrites the field and leaves the earlier parameter still holding this listener.
            _dynamicsSingleDualParam = paramNamespace.parameter("_SpeedDynDynamics._DualSingleMode");
            _dynamicsSingleDualParam.addValueChangedListener(this);
            _dynamicsSingleDualParam.updateValue();
        }
        catch (ParameterNotAvailableException e)
        {
            // A missing parameter becomes an unchecked exception that carries only the message;
            // the original exception is not attached as its cause.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Does whatever is necessary when parameters become unavailable.
     * @see ParameterCommunicationStatusListener
     */
    public void parametersUnavailable()
    {
        if (_dynamicsSingleDualParam != null)
        {
            _dynamicsSingleDualParam.removeValueChangedListener(this);
            _dynamicsSingleDualParam = null;
        }
    }
}
