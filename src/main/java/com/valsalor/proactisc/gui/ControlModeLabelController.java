/*
 * Keeps a status label showing the controller's mode, driven by four device parameters.
 * parametersAvailable looks up the parameters, subscribes to their changes, reads three of them
 * once and puts the control-state one in the live parameter group. Each change notification then
 * queues setText on the Swing event thread, but only once all four have values. bandwidthNeeded
 * and bandwidthNotNeeded take the control-state parameter out of the group and put it back,
 * blanking or redrawing the label. parametersUnavailable disables both labels and detaches from
 * the parameters; setText checks for that.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.proactisc.application.ProActISC1;

/**
 * When CAN_CONTROL is selected as the input type:
 * 		CAN Position Control
 * When ANALOG_CONTROL is selected as the input type:
 * 		Analog
 * Otherwise the controller's state is displayed:
 * 		Powered Down
 * 		Engine Stopped
 * 		Start Fuel 1
 * 		Start Fuel 2
 * 		Ramping to Idle
 * 		Running Idle
 * 		Ramping
 * 		Running Rated 1
 * 		Running Rated 2
 * 		Stopping
 * 
 * If the MPU input or the speed setpoint is not configured, the state is followed by:
 * 		 : MPU Input not configured
 * 		 : Speed Setpoint not configured
 * 		 : Speed Setpoint and MPU Input not configured
 */
public class ControlModeLabelController implements com.valsalor.servlink.parameter.ParameterValueChangedListener, com.valsalor.parametercommunication.ParameterCommunicationStatusListener {
	
	/**
	 * Set in parametersAvailable and reset to null in parametersUnavailable; setText reads them
	 * only through local copies.
	 */
	private com.valsalor.servlink.parameter.Parameter _inputRequestParam;
	private com.valsalor.servlink.parameter.Parameter _controlStateParam;
	private com.valsalor.servlink.parameter.Parameter _mpuInputStrokeParam;
	private com.valsalor.servlink.parameter.Parameter _speedSetpointParam;

	private final javax.swing.JLabel _controlModeLabel;
	private final javax.swing.JLabel _controlModeIdLabel;
	
	/**
	 * Indexed directly by the signed short value of the control-state parameter, so 0 shows
	 * Powered Down and 9 shows Stopping.
	 */
	private static final String[] STATES = {"Powered Down"
		 												, "Engine Stopped"
		 												, "Start Fuel 1"
		 												, "Start Fuel 2"
		 												, "Ramping to Idle"
		 												, "Running Idle"
		 												, "Ramping"
		 												, "Running Rated 1"
														, "Running Rated 2"
														, "Stopping" };
														

	/**
	 * Only stores the labels and registers for communication status; the parameters are looked up
	 * later, in parametersAvailable.
	 */
	public ControlModeLabelController(javax.swing.JLabel controlModeLabel
												, javax.swing.JLabel controlModeIdLabel) throws InterruptedException {
		_controlModeLabel = controlModeLabel;
		_controlModeIdLabel = controlModeIdLabel;
		
		com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}
	
	/**
	 * Drops the control-state parameter from the live group, passing the same 250 used when it was
	 * added, and blanks the label.
	 */
	public void bandwidthNeeded()  throws InterruptedException {
		com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _controlStateParam, 250);
		_controlModeLabel.setText("");
	}

	/**
	 * Puts the control-state parameter back in the group and redraws the label right away from the
	 * current values instead of waiting for a change.
	 */
	public void bandwidthNotNeeded()  throws InterruptedException {
		com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup( _controlStateParam, 250);
		parameterChangedNotification();
	}
	
	/**
	 * The label update goes through invokeLater so Swing is touched only on the event thread;
	 * until all four parameters have values nothing is queued and the label keeps its old text.
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// only need to call setText once all of the parameters have values
		if( _inputRequestParam.isValued()
			&& _controlStateParam.isValued()
			&& _mpuInputStrokeParam.isValued()
			&& _speedSetpointParam.isValued() )
		{
			javax.swing.SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					setText();
				}
			});
		}
		
		return false;
	}

	public void parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace paramNamespace) throws InterruptedException {
		
		try
		{
			_inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
			_controlStateParam = paramNamespace.parameter("_SpeedControlStates");
			_mpuInputStrokeParam = paramNamespace.parameter("_MpuInputParms._EngineStrokeType");
			_speedSetpointParam = paramNamespace.parameter("_SpeedSpStateParams._RunningModes");
			
			_inputRequestParam.addValueChangedListener(this);
			_controlStateParam.addValueChangedListener(this);
			_mpuInputStrokeParam.addValueChangedListener(this);
			_speedSetpointParam.addValueChangedListener(this);
			
			// The control state gets no one-off read here; it is added to the live group below
			// instead.
			_inputRequestParam.updateValue();
			_mpuInputStrokeParam.updateValue();
			_speedSetpointParam.updateValue();
			
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup( _controlStateParam, 250);
		}
		catch(com.valsalor.servlink.parameternamespace.ParameterNotAvailableException e){throw new RuntimeException(e.getMessage());}
		
		// Labels are enabled on the event thread only after all lookups succeed; a missing
		// parameter raises the RuntimeException and skips this.
		javax.swing.SwingUtilities.invokeLater( new Runnable() 
			{
				public void run()
				{
					_controlModeIdLabel.setEnabled(true);
					_controlModeLabel.setEnabled(true);
				}
			});
	}

	/**
	 * Each parameter is detached and nulled so that setText calls still queued see null and return
	 * without touching the label.
	 */
	public void parametersUnavailable() {

		javax.swing.SwingUtilities.invokeLater( new Runnable() 
			{
				public void run()
				{
					_controlModeLabel.setEnabled(false);
					_controlModeIdLabel.setEnabled(false);
				}
			});
		
		if( _inputRequestParam != null)
		{
			_inputRequestParam.removeValueChangedListener(this);
			_inputRequestParam = null;
		}
		if( _controlStateParam != null)
		{
			_controlStateParam.removeValueChangedListener(this);
			_controlStateParam = null;
		}
		if( _mpuInputStrokeParam != null)
		{
			_mpuInputStrokeParam.removeValueChangedListener(this);
			_mpuInputStrokeParam = null;
		}
		if( _speedSetpointParam != null)
		{
			_speedSetpointParam.removeValueChangedListener(this);
			_speedSetpointParam = null;
		}
	}

	private void setText()
	{

		// Copies the fields once, because parametersUnavailable may null them between the check
		// and the reads below.
		com.valsalor.servlink.parameter.Parameter inputRequestParam = _inputRequestParam;
		com.valsalor.servlink.parameter.Parameter controlStateParam = _controlStateParam;
		com.valsalor.servlink.parameter.Parameter mpuInputStrokeParam = _mpuInputStrokeParam;
		com.valsalor.servlink.parameter.Parameter speedSetpointParam = _speedSetpointParam;
		if( inputRequestParam == null 
			|| controlStateParam == null
			|| mpuInputStrokeParam == null
			|| speedSetpointParam == null)
		{
			return;
		}

		// The input type wins over the state: Analog and CAN show fixed text and a narrower label,
		// and only other input types show the state.
		if( inputRequestParam.value().equals(ProActISC1.ANALOG_CONTROL) )
		{
			_controlModeLabel.setText("Analog");
			_controlModeLabel.setSize(com.valsalor.osspecific.OSAdjustment.horz(100), _controlModeLabel.getHeight());
		}
		else if( inputRequestParam.value().equals(ProActISC1.CAN_CONTROL) )
		{
			_controlModeLabel.setText("CAN Position Control");
			_controlModeLabel.setSize(com.valsalor.osspecific.OSAdjustment.horz(140), _controlModeLabel.getHeight());
		}
		else
		{
			_controlModeLabel.setText(STATES[((com.valsalor.servlink.datatype.SignedShortDataType)controlStateParam.value()).getValue()]);
			_controlModeLabel.setSize(com.valsalor.osspecific.OSAdjustment.horz(360), _controlModeLabel.getHeight());
			
			// A zero value on either parameter adds a suffix built in three parts; for example,
			// speed setpoint zero and MPU input nonzero with state 5 gives "Running Idle : Speed
			// Setpoint not configured".
			if(mpuInputStrokeParam.value().equals(ProActISC1.ZERO_VALUE) || speedSetpointParam.value().equals(ProActISC1.ZERO_VALUE))
			{
				_controlModeLabel.setText(_controlModeLabel.getText() + " :");
				if(speedSetpointParam.value().equals(ProActISC1.ZERO_VALUE) && mpuInputStrokeParam.value().equals(ProActISC1.ZERO_VALUE))
					_controlModeLabel.setText(_controlModeLabel.getText() + " Speed Setpoint and MPU Input");
				else if(speedSetpointParam.value().equals(ProActISC1.ZERO_VALUE))
					_controlModeLabel.setText(_controlModeLabel.getText() + " Speed Setpoint");
				else if(mpuInputStrokeParam.value().equals(ProActISC1.ZERO_VALUE))
					_controlModeLabel.setText(_controlModeLabel.getText() + " MPU Input");
				_controlModeLabel.setText(_controlModeLabel.getText() + " not configured");
			}
				
		}

	}
}
