/*
 * Keeps the boost fuel limit curve's visibility in step with the boost mode parameter. The
 * constructor registers as a listener on that parameter and requests its current value. Each
 * change notification then schedules a check on the Swing event thread, which shows the curve when
 * the value is 1 and hides it otherwise.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class BoostFuelLimitingPanelController implements ParameterValueChangedListener {

	private Parameter _boostFuelLimitingModeParam;

	private final BoostFuelLimitingPanel _boostFuelLimitingPanel;

	private static final SignedShortDataType BOOST_LIMITING_OFF = new SignedShortDataType((short)0);

	private static final SignedShortDataType BOOST_LIMITING_ON = new SignedShortDataType((short)1);

	/**
	 * If the mode parameter is missing, the error is rethrown unchecked, carrying only the
	 * original message.
	 */
	public BoostFuelLimitingPanelController(ParameterNamespace paramNamespace, BoostFuelLimitingPanel boostFuelLimitingPanel) throws InterruptedException {
		_boostFuelLimitingPanel = boostFuelLimitingPanel;

		try {
			_boostFuelLimitingModeParam = paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitBoostMode");
			_boostFuelLimitingModeParam.addValueChangedListener(this);
			// The value is requested only after the listener is in place, so a notification caused
			// by that value is not missed.
			_boostFuelLimitingModeParam.updateValue();
		} catch(ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Shows or hides the boost fuel limit curve when the boost fuel limiting mode is changed
	 *
	 * @return  always false
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// The update is deferred because the panel must be changed on the Swing event thread,
		// while notifications may arrive on another thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisiblity();
			}
		});

		return false;
	}

	private void setVisiblity() {
		// Compares against BOOST_LIMITING_ON, which holds 1: a value of 1 shows the curve, and 0
		// or any other value hides it.
		_boostFuelLimitingPanel.setBoostFuelLimitCurveVisible(_boostFuelLimitingModeParam.value().equals(BOOST_LIMITING_ON));
	}

}
