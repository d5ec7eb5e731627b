package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Switches the speed modifiers container between the default panel and the speed panel
 * depending on the running mode parameter.
 */
public class SpeedModifiersPanelsController3 implements ParameterValueChangedListener
{

    private Parameter _speedSelectModeParam;

    private final JPanel _defaultPanel;
    private final SpeedPanel3 _speedPanel;
    private final SpeedModifiersCfgEditPanel3 _speedModifiersCfgEditPanel;

    /**
     * The running modes value is compared with this signed short zero. Zero shows the default
     * panel and any other value shows the speed panel. The constant is shared by all instances and
     * never reassigned.
     */
    private final static SignedShortDataType ZERO_RPM_SPEED_SETPOINT = new SignedShortDataType( (short) 0 );

    /**
     * Constructor.
     *
     * @param paramNamespace The parameter network.
     * @param speedModifiersCfgEditPanel The container to obtain the dialog's layout manager to switch between them.
     * @param defaultPanel the default panel for the container.
     * @param speedPanel the speed panel.
     * @throws java.lang.InterruptedException
     */
    public SpeedModifiersPanelsController3( ParameterNamespace paramNamespace,
                                     SpeedModifiersCfgEditPanel3 speedModifiersCfgEditPanel,
                                     JPanel defaultPanel, SpeedPanel3 speedPanel ) throws InterruptedException
    {
        _speedModifiersCfgEditPanel = speedModifiersCfgEditPanel;
        _defaultPanel = defaultPanel;
        _speedPanel = speedPanel;
        try
        {
            _speedSelectModeParam =
                    paramNamespace.parameter( "_SpeedSpStateParams._RunningModes" );
            // The listener is registered before updateValue, so a change produced by that first
            // read can already reach parameterChangedNotification and pick the initial panel.
            _speedSelectModeParam.addValueChangedListener( this );
            _speedSelectModeParam.updateValue();
        } catch( ParameterNotAvailableException e )
        {
            // A missing parameter becomes an unchecked exception, so construction fails. Only the
            // message is kept, not the original exception as cause.
            throw new RuntimeException( e.getMessage() );
        }
    }

    /**
     * Implements ParameterValueChangedListener
     * @return false
     * @throws java.lang.InterruptedException
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        // Notifications can arrive off the event dispatch thread, and Swing components must be
        // changed on it. The panel switch is queued there, and the value is read when the task
        // runs, not when notified.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                switchPanel();
            }
        });
        return false;
    }

    /**
     * Switch the container to display the new panel.
     */
    private void switchPanel()
    {
        // Only an exact zero selects the default panel. Every other mode, including negative
        // values, selects the speed panel.
        if( _speedSelectModeParam.value().equals( ZERO_RPM_SPEED_SETPOINT ) )
        {
            _speedModifiersCfgEditPanel.switchPanel( _defaultPanel );
        } else
        {
            _speedModifiersCfgEditPanel.switchPanel( _speedPanel );
        }
    }
}
