/*
 * Listens to one mode parameter in a configuration namespace and, on every change, queues a Swing
 * task. That task reads the current value, tells the owning DynamicsPanel which centre panel to
 * show, then shows or hides the idle part of that panel. The constructor looks the parameter up,
 * registers as its listener and asks for a fresh value, so a panel is chosen without user action.
 * dispose detaches the listener and clears the reference, which makes any task still queued return
 * early.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Picks the centre panel of a configuration DynamicsPanel from the mode of dynamics set 1 or 2.
 * Mode 0 shows rated gain only, 1 shows idle and rated gains, 2 shows the curve without idle, and 3
 * shows the curve with idle. Other values leave the panel unchanged.
 */
public class DynamicsPanelController implements ParameterValueChangedListener
{
    private Parameter _dynamicsModeParam;
    private final DynamicsPanel _dynamicsPanel;
    private final DynamicsIdleRatedGainPanel _dynamicsIdleRatedGainPanel;
    private final DynamicsGainCurvePanel _dynamicsGainCurvePanel;

    /**
     * The mode values 0 to 3, compared with the parameter's current value in setVisiblity.
     */
    private static final SignedShortDataType RATED = new SignedShortDataType((short)0);
    private static final SignedShortDataType IDLE_RATED = new SignedShortDataType((short)1);
    private static final SignedShortDataType RATED_CURVE = new SignedShortDataType((short)2);
    private static final SignedShortDataType IDLE_RATED_CURVE = new SignedShortDataType((short)3);

    public DynamicsPanelController(ParameterNamespace paramNamespace, DynamicsPanel dynamicsPanel, DynamicsIdleRatedGainPanel dynamicsIdleRatedGainPanel, DynamicsGainCurvePanel dynamicsGainCurvePanel, int dynamics) throws InterruptedException
    {
        _dynamicsPanel = dynamicsPanel;
        _dynamicsIdleRatedGainPanel = dynamicsIdleRatedGainPanel;
        _dynamicsGainCurvePanel = dynamicsGainCurvePanel;

        final String paramName;
        // Any number other than 1 selects set 2.
        if (dynamics == 1)
            paramName = "_SpeedDynDynamics._TotalDynamics1._Mode";
        else
            paramName = "_SpeedDynDynamics._TotalDynamics2._Mode";

        try
        {
            _dynamicsModeParam = paramNamespace.parameter(paramName);
            // The listener is attached before updateValue is called, so the panel can be chosen
            // from the first value the parameter reports.
            _dynamicsModeParam.addValueChangedListener(this);
            _dynamicsModeParam.updateValue();
        }
        catch (ParameterNotAvailableException e)
        {
            // A missing mode parameter aborts construction with an unchecked exception carrying
            // only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    public void dispose()
    {
        if (_dynamicsModeParam != null)
        {
            _dynamicsModeParam.removeValueChangedListener(this);
            _dynamicsModeParam = null;
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException
    {
        // Panel switching touches Swing components, so it runs on the event thread.
        SwingUtilities.invokeLater(new Runnable()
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
        // Covers a task queued before dispose ran and a parameter that has no value yet.
        if (_dynamicsModeParam == null || _dynamicsModeParam.value() == null)
            return;
        if (_dynamicsModeParam.value().equals(RATED))
        {
            // switchPanel returns early when this panel is already shown, so going from mode 0 to
            // mode 1 only toggles the idle gain row.
            _dynamicsPanel.switchPanel(_dynamicsIdleRatedGainPanel);
            _dynamicsIdleRatedGainPanel.showIdleGain(false);
            _dynamicsIdleRatedGainPanel.showRatedGain(true);
        }
        else if (_dynamicsModeParam.value().equals(IDLE_RATED))
        {
            _dynamicsPanel.switchPanel(_dynamicsIdleRatedGainPanel);
            _dynamicsIdleRatedGainPanel.showIdleGain(true);
            _dynamicsIdleRatedGainPanel.showRatedGain(true);
        }
        else if (_dynamicsModeParam.value().equals(RATED_CURVE))
        {
            // For example, value 2 swaps in the curve panel and hides its idle part; a later 3
            // keeps the same panel and only shows idle.
            _dynamicsPanel.switchPanel(_dynamicsGainCurvePanel);
            _dynamicsGainCurvePanel.showIdle(false);
        }
        else if (_dynamicsModeParam.value().equals(IDLE_RATED_CURVE))
        {
            _dynamicsPanel.switchPanel(_dynamicsGainCurvePanel);
            _dynamicsGainCurvePanel.showIdle(true);
        }
    }
}
