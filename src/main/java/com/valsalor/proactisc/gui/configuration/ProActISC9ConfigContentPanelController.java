/*
 * Watches three demand-setup parameters and enables or disables the PWM and Analog In tabs of a
 * ProActISC9ConfigContentPanel to match them. The constructor registers itself as a listener on
 * each parameter and requests its value. Any change notification schedules one recomputation of
 * both tab states on the Swing event thread, which reads all three current values together.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class ProActISC9ConfigContentPanelController implements ParameterValueChangedListener{
	
	/**
	 * The primary and backup demand-input selections, plus the flag choosing whether the backup is
	 * used.
	 */
	private Parameter _primaryDemandInput, _secondaryDemandInput, _useBackup;
	private final ProActISC9ConfigContentPanel _proActISC9ConfigContentPanel;

	/**
	 * Controller for the ProActISC9ConfigContentPanel
	 * 
	 * @param paramNamespace The namespace from which controlled and controlling parameters should be obtained
	 * @param proActISC9ConfigContentPanel The panel controlled by the controller
	 */
	public ProActISC9ConfigContentPanelController(ParameterNamespace paramNamespace,
			ProActISC9ConfigContentPanel proActISC9ConfigContentPanel) throws InterruptedException {
		
		_proActISC9ConfigContentPanel = proActISC9ConfigContentPanel;

		try{
			// A missing parameter raises ParameterNotAvailableException, which is rethrown below
			// as an unchecked RuntimeException carrying only its message.
			_primaryDemandInput = paramNamespace.parameter("_PosDemandParams._Setup._PrimarySelect");
			// The listener is registered before updateValue, so the update that value request
			// triggers is delivered to this controller.
			_primaryDemandInput.addValueChangedListener(this);
			_primaryDemandInput.updateValue();

			_secondaryDemandInput = paramNamespace.parameter("_PosDemandParams._Setup._BackupSelect");
			_secondaryDemandInput.addValueChangedListener(this);
			_secondaryDemandInput.updateValue();
			
			_useBackup = paramNamespace.parameter("_PosDemandParams._Setup._UseBackup");
			_useBackup.addValueChangedListener(this);
			_useBackup.updateValue();

		} catch (ParameterNotAvailableException e){
			throw new RuntimeException(e.getMessage());
		}
	}
	
	/**
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		
		// Notifications from any of the three parameters lead to the same full recomputation,
		// deferred to the event thread because it changes Swing components.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				setVisiblity();
			}
		});
		
		return false;
	}

	/**
	 * When _UseBackup is "0", only the primary selection matters: _DMD_PWM_IN enables PWM only,
	 * _DMD_ANALOG_IN enables Analog In only, anything else disables both. If _UseBackup is neither
	 * "0" nor "1", no tab state changes.
	 */
	private void setVisiblity()
    {
        if (_useBackup.value().displayableString().equals("0"))
        {
            if (_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN"))
            {
                _proActISC9ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(false);
            }
            else if (_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN"))
            {
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(true);
                _proActISC9ConfigContentPanel.setPwmTabEnabled(false);
            }
            else
            {
                _proActISC9ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(false);
            }
        }
        else if (_useBackup.value().displayableString().equals("1"))
        {
            // For example, primary _DMD_PWM_IN with backup _DMD_ANALOG_IN, or the reverse, enables
            // both tabs.
            if ((_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") && _secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN"))||
                    (_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") && _secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")))
            {
                _proActISC9ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(true);
            }
            else if ((_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") && !_secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN"))||
                    (!_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") && _secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")))
            {
                _proActISC9ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(false);
            }
            else if ((_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") && !_secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN"))||
                    (!_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") && _secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN")))
            {
                _proActISC9ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(true);
            }
            else
            {
                // Neither selection names PWM or Analog In, so both tabs are disabled.
                _proActISC9ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC9ConfigContentPanel.setAnalogInTabEnabled(false);
            }
        }
	}
}
