/*
 * Keeps SpeedSetpointCfgEditPanel3 showing the detail panel that fits the running-mode parameter
 * _SpeedSpStateParams._RunningModes. The constructor looks up the parameter, subscribes to it and
 * requests an update. Each change notification queues setVisiblity on the Swing event thread,
 * which compares the value with the mode constants of ProActISC3 and passes one of five panels to
 * switchPanel.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Controller für das SpeedSetpointCfgEditPanel3
 */
public class SpeedSetpointCfgEditPanelController3 implements ParameterValueChangedListener
{
    private Parameter _speedSetpointModeParam;
    private final SpeedSetpointCfgEditPanel3 _speedSetpointCfgEditPanel;
    private final JPanel _emptyPanel;
    private final RatedPanel _ratedPanel;
    private final IdleRatedPanel3 _idleRatedPanel;
    private final Rated1Rated2Panel3 _rated1Rated2Panel;
    /**
     * Shown only when the value equals ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2.
     */
    private final IdleRated1Rated2Panel _idleRated1Rated2Panel;

    public SpeedSetpointCfgEditPanelController3(ParameterNamespace paramNamespace, SpeedSetpointCfgEditPanel3 speedSetpointCfgEditPanel,
        JPanel emptyPanel, RatedPanel ratedPanel, IdleRatedPanel3 idleRatedPanel, Rated1Rated2Panel3 rated1Rated2Panel,
        IdleRated1Rated2Panel idleRated1Rated2Panel) throws InterruptedException
    {
        _speedSetpointCfgEditPanel = speedSetpointCfgEditPanel;
        _emptyPanel = emptyPanel;
        _ratedPanel = ratedPanel;
        _rated1Rated2Panel = rated1Rated2Panel;
        _idleRatedPanel = idleRatedPanel;
        _idleRated1Rated2Panel = idleRated1Rated2Panel;

        try
        {
            _speedSetpointModeParam = paramNamespace.parameter("_SpeedSpStateParams._RunningModes");
            // Subscribing before updateValue lets a notification caused by the update reach this
            // listener and set the first panel.
            _speedSetpointModeParam.addValueChangedListener(this);
            _speedSetpointModeParam.updateValue();
        } catch (ParameterNotAvailableException e)
        {
            // A missing parameter makes construction fail with an unchecked exception that keeps
            // only the lookup message.
            throw new RuntimeException(e.getMessage());
        }

    }

    /**
     * Parameterwert hat sich geändert.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        // The panel swap is deferred to the Swing event thread, because notifications may come
        // from another thread; the queued run reads the value when it executes.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setVisiblity();
            }
        });

        //boolean muss zurückgegeben werden
        return false;
    }

    /**
     * Setzt die Sichtbarkeit der Einzelnen Panels
     */
    private void setVisiblity()
    {
        // The first matching branch wins; both rated 1/2 selection modes share one panel, and a
        // value that matches none of these ProActISC3 constants falls through to the empty panel.
        if (_speedSetpointModeParam.value().equals(ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED))
        {
            _speedSetpointCfgEditPanel.switchPanel(_idleRatedPanel);
        } else if (_speedSetpointModeParam.value().equals(ProActISC3.SPEED_SETPOINT_SELECT_RATED))
        {
            _speedSetpointCfgEditPanel.switchPanel(_ratedPanel);
        } else if (_speedSetpointModeParam.value().equals(ProActISC3.SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2) || _speedSetpointModeParam.value().equals(ProActISC3.SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2))
        {
            _speedSetpointCfgEditPanel.switchPanel(_rated1Rated2Panel);
        } else if (_speedSetpointModeParam.value().equals(ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2))
        {
            _speedSetpointCfgEditPanel.switchPanel(_idleRated1Rated2Panel);
        } else
        {
            _speedSetpointCfgEditPanel.switchPanel(_emptyPanel);
        }
    }
}
