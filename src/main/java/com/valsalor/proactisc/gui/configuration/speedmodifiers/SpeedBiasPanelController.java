/*
 * Keeps SpeedBiasPanel in step with two parameters from a ParameterNamespace: the bias mode and
 * the remote-or-sync-load setting. Once both have values, it picks which mode panel is shown and
 * whether the load-share panel is visible. The constructor looks both parameters up, registers
 * itself for their changes and requests their current values, so the first update can follow right
 * after construction. Each notification posts setVisiblity to the Swing event thread, where the
 * mode value is matched against the codes 0 to 3 below.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Controller that controls which child panel is visible, based on a parameter
 */
public class SpeedBiasPanelController implements ParameterValueChangedListener
{
    private Parameter _speedBiasModeParam;
    private Parameter _remoteOrSyncLoadParam;
    private final SpeedBiasPanel _speedBiasPanel;
    private final AnalogPanel _analogPanel;
    private final AnalogRaiseLowerPanel _analogRaiseLowerPanel;
    private final RaiseLowerPanel _raiseLowerPanel;
    private final LoadShareRemoteSettingPanel _loadShareRemoteSettingPanel;
	private final JPanel _emptyPanel;
    /**
     * Mode codes 0 to 3 follow the order of the selector labels in SpeedBiasPanel: None,
     * Raise/Lower, Analog, and Analog or Raise/Lower.
     */
    private static final SignedShortDataType NO_SPEED_BIAS = new SignedShortDataType((short)0);
    private static final SignedShortDataType RAISE_LOWER_SPEED_BIAS = new SignedShortDataType((short)1);
    private static final SignedShortDataType ANALOG_SPEED_BIAS = new SignedShortDataType((short)2);
    private static final SignedShortDataType ANALOG_OR_RAISE_LOWER_SPEED_BIAS = new SignedShortDataType((short)3);
    private static final SignedShortDataType BIAS_LOAD_SYNC = new SignedShortDataType((short)0);
    private static final SignedShortDataType BIAS_REMOTE = new SignedShortDataType((short)1);
    
    /**
     * @param paramNamespace
     * @param speedBiasPanel
     * @param analogPanel
     * @param analogRaiseLowerPanel
     * @param raiseLowerPanel
     * @param loadShareRemoteSettingPanel
     * @param emptyPanel
     * @throws InterruptedException
     */
    public SpeedBiasPanelController(ParameterNamespace paramNamespace, SpeedBiasPanel speedBiasPanel, AnalogPanel analogPanel, AnalogRaiseLowerPanel analogRaiseLowerPanel, RaiseLowerPanel raiseLowerPanel, LoadShareRemoteSettingPanel loadShareRemoteSettingPanel, JPanel emptyPanel) throws InterruptedException
    {
        _speedBiasPanel = speedBiasPanel;
        _analogPanel = analogPanel;
        _analogRaiseLowerPanel = analogRaiseLowerPanel;
        _raiseLowerPanel = raiseLowerPanel;
        _loadShareRemoteSettingPanel = loadShareRemoteSettingPanel;
        _emptyPanel = emptyPanel;

        try
        {
            // Both lookups come before any listener is registered, so a missing parameter aborts
            // construction with nothing registered and is rethrown unchecked, keeping only its
            // message.
            _speedBiasModeParam = paramNamespace.parameter("_SpeedModifierBiasParams._Mode");
            _remoteOrSyncLoadParam = paramNamespace.parameter("_SpeedModifierBiasParams._RemoteOrSyncLoad");

            _speedBiasModeParam.addValueChangedListener(this);
            _remoteOrSyncLoadParam.addValueChangedListener(this);
            
            // Done after registering, so any notification these updates cause already reaches this
            // listener.
            _speedBiasModeParam.updateValue();
            _remoteOrSyncLoadParam.updateValue();
        }catch (ParameterNotAvailableException e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException
    {
        // Waits until both parameters have values; before that, nothing is scheduled.
        if (_remoteOrSyncLoadParam.isValued() && _speedBiasModeParam.isValued())
        {
            // update the panels on the Swing event thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    // Each notification queues its own run, and each run reads the parameter
                    // values when it executes, so a burst of changes ends on the latest mode;
                    // switchPanel ignores repeats of the panel already shown.
                    setVisiblity();
                }});
            
            // Returns false whether or not an update was scheduled.
            return false;
        }
        
        return false;
    }
    
    /**
     * Shows the panel that matches the current speed bias mode.
     */
    private void setVisiblity()
    {
        // The load-share panel is visible for every mode code except 0, including any code outside
        // 0 to 3.
        _speedBiasPanel.setLoadShareSyncRemoteVisibility(!_speedBiasModeParam.value().equals(NO_SPEED_BIAS));
        // Example: a mode value of 1 shows the load-share panel, switches to the raise/lower panel
        // and sets the remote setpoint flag to true; a value such as 4 matches no branch, so the
        // panel shown and the flag stay as they were.
        if (_speedBiasModeParam.value().equals(NO_SPEED_BIAS))
        {
            _speedBiasPanel.switchPanel(_emptyPanel);
        } else if (_speedBiasModeParam.value().equals(ANALOG_SPEED_BIAS))
        {
            _speedBiasPanel.switchPanel(_analogPanel);
            // Both analog modes (2 and 3) pass false and only the raise/lower mode (1) passes
            // true; mode 0 leaves the flag unchanged.
            _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(false);
        } else if (_speedBiasModeParam.value().equals(RAISE_LOWER_SPEED_BIAS))
        {
            _speedBiasPanel.switchPanel(_raiseLowerPanel);
            _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(true);
        } else if (_speedBiasModeParam.value().equals(ANALOG_OR_RAISE_LOWER_SPEED_BIAS))
        {
            _speedBiasPanel.switchPanel(_analogRaiseLowerPanel);
            _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(false);
        }

    }
}
