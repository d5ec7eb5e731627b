/*
 * Switches the detail panel of SpeedSetpointCfgEditPanel to match the running-mode parameter
 * _SpeedSpStateParams._RunningModes. The constructor looks up the parameter, registers this object
 * as its listener and requests a value update. Each change notification is passed to the Swing
 * event thread, where setVisiblity compares the current value with the mode codes and calls
 * switchPanel with the matching panel.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Controller für das SpeedSetpointCfgEditPanel
 */
public class SpeedSetpointCfgEditPanelController implements ParameterValueChangedListener
{
    /**
     * Assigned once in the constructor; if the lookup fails, construction aborts with a
     * RuntimeException.
     */
    private Parameter _speedSetpointModeParam;
    private final SpeedSetpointCfgEditPanel _speedSetpointCfgEditPanel;
    private final JPanel _emptyPanel;
    private final RatedPanel _ratedPanel;
    private final IdleRatedPanel _idleRatedPanel;
    private final Rated1Rated2Panel _rated1Rated2Panel;

    /**
     * Mode codes that setVisiblity compares with the parameter value; codes 0 and 5 have no branch
     * of their own and lead to the empty panel.
     */
    private static final SignedShortDataType SPEED_SETP_SELECT_ZERO_RPM                = new SignedShortDataType((short)0);
    private static final SignedShortDataType SPEED_SETP_SELECT_RATED                   = new SignedShortDataType((short)1);
    private static final SignedShortDataType SPEED_SETP_SELECT_IDLE_RATED              = new SignedShortDataType((short)2);
    private static final SignedShortDataType SPEED_SETP_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType((short)3);
    private static final SignedShortDataType SPEED_SETP_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType((short)4);
    private static final SignedShortDataType SPEED_SETP_SELECT_IDLE_RATED1_RATED2      = new SignedShortDataType((short)5);

    public SpeedSetpointCfgEditPanelController(ParameterNamespace paramNamespace, SpeedSetpointCfgEditPanel speedSetpointCfgEditPanel,
        JPanel emptyPanel, RatedPanel ratedPanel, IdleRatedPanel idleRatedPanel, Rated1Rated2Panel rated1Rated2Panel) throws InterruptedException
    {
        _speedSetpointCfgEditPanel = speedSetpointCfgEditPanel;
        _emptyPanel = emptyPanel;
        _ratedPanel = ratedPanel;
        _rated1Rated2Panel = rated1Rated2Panel;
        _idleRatedPanel = idleRatedPanel;

        try
        {
            _speedSetpointModeParam = paramNamespace.parameter("_SpeedSpStateParams._RunningModes");
            // Registering before updateValue means a notification caused by that update reaches
            // this listener.
            _speedSetpointModeParam.addValueChangedListener(this);
            _speedSetpointModeParam.updateValue();
        } catch (ParameterNotAvailableException e)
        {
            // Wraps the checked lookup failure in an unchecked exception that carries its message.
            throw new RuntimeException(e.getMessage());
        }

    }

    /**
     * Parameterwert hat sich geändert.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        // Notifications may arrive off the Swing event thread, so the swap is queued there; each
        // queued run reads the parameter value at the moment it executes.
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
        // Branches are checked in order: e.g. value 3 (startup select) or 4 (runtime select) both
        // show the rated 1/2 panel, while 0, 5 or any other value shows the empty panel.
        if (_speedSetpointModeParam.value().equals(SPEED_SETP_SELECT_IDLE_RATED))
        {
            _speedSetpointCfgEditPanel.switchPanel(_idleRatedPanel);
        } else if (_speedSetpointModeParam.value().equals(SPEED_SETP_SELECT_RATED))
        {
            _speedSetpointCfgEditPanel.switchPanel(_ratedPanel);
        } else if (_speedSetpointModeParam.value().equals(SPEED_SETP_SELECT_RUNTIME_SELECT_RATED1_2) || _speedSetpointModeParam.value().equals(SPEED_SETP_SELECT_STARTUP_SELECT_RATED1_2))
        {
            _speedSetpointCfgEditPanel.switchPanel(_rated1Rated2Panel);
        } else
        {
            _speedSetpointCfgEditPanel.switchPanel(_emptyPanel);
        }
    }
}
