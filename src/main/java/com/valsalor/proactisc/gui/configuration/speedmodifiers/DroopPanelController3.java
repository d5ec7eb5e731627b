/*
 * Keeps a DroopPanel3 in step with the droop mode parameter. The constructor subscribes to that
 * parameter, requests its value and queues enabling the panel on the Swing event thread. Each
 * change notification queues setVisiblity on that thread. setVisiblity shows the droop parameter
 * rows for on or digital input, and shows the Isoch/Droop Input selector only for digital input.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Controller for the droop panel.
 */
public class DroopPanelController3 implements ParameterValueChangedListener {

	private Parameter _droopModeParam;
	private final DroopPanel3 _droopPanel;

	public DroopPanelController3(final ParameterNamespace paramNamespace, final DroopPanel3 droopPanel) throws InterruptedException {
		super();
		_droopPanel = droopPanel;

		try {
			_droopModeParam = paramNamespace.parameter("_SpeedModifierDroopParams._Mode");
			_droopModeParam.addValueChangedListener(this);
			_droopModeParam.updateValue();
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_droopPanel.setEnabled(true);
			}
		});
	}

	/**
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		// The notification may arrive on another thread, so the panel update is queued onto the
		// Swing event thread instead of being run here.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setVisiblity();
			}
		});
		return false;
	}

	private void setVisiblity() {
		// Traced: with the mode on, the rows are shown and the input is hidden; with digital
		// input, both are shown; with any other value, both are hidden.
		_droopPanel.setDroopParametersVisible(_droopModeParam.value().equals(ProActISC3.DROOP_SELECT_ON) || _droopModeParam.value().equals(ProActISC3.DROOP_SELECT_DIGITAL_INPUT));
		_droopPanel.setIsocDroopInput(_droopModeParam.value().equals(ProActISC3.DROOP_SELECT_DIGITAL_INPUT));
	}
}
