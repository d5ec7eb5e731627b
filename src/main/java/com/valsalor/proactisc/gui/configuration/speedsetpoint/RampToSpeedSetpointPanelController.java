/*
 * Keeps the ramp-rate row of a RampToSpeedSetpointPanel enabled only while
 * "_SpeedSpStateParams._RampToSpModes" equals the signed short 1. The constructor registers this
 * object as value listener and asks for a first value. Each change notification is passed to the
 * Swing event thread before the panel is touched.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class RampToSpeedSetpointPanelController implements ParameterValueChangedListener {
	private Parameter _rampToSpeedSetpointParam;
	private final RampToSpeedSetpointPanel _rampToSpeedSetpointPanel;
	private static final SignedShortDataType SPEED_RAMP_TO_SETP_RAMP = new SignedShortDataType((short)1);
	
	public RampToSpeedSetpointPanelController(ParameterNamespace paramNamespace, RampToSpeedSetpointPanel rampToSpeedSetpointPanel) throws InterruptedException {
		_rampToSpeedSetpointPanel = rampToSpeedSetpointPanel;
		try {
			_rampToSpeedSetpointParam = paramNamespace.parameter("_SpeedSpStateParams._RampToSpModes");
			_rampToSpeedSetpointParam.addValueChangedListener(this);
			_rampToSpeedSetpointParam.updateValue();	//Initial state
			
		} catch(ParameterNotAvailableException e) {
			// Only the message is kept; the original exception is not attached as cause.
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public boolean parameterChangedNotification() throws InterruptedException {
		Runnable r = new Runnable() {
			public void run() {
				setEnabled();
			}
		};
		// Swing components are updated on the event thread, so setEnabled is queued rather than
		// run here.
		SwingUtilities.invokeLater(r);
		return false;
	}

	private void setEnabled() {
		_rampToSpeedSetpointPanel.setRampToSpeedSetpointEnabled(_rampToSpeedSetpointParam.value().equals(SPEED_RAMP_TO_SETP_RAMP));
	}

}
