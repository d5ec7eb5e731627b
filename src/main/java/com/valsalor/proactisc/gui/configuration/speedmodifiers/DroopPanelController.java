/*
 * Keeps a DroopPanel in step with the droop mode parameter. The constructor looks up the mode
 * parameter, subscribes to its changes, asks for a fresh value and queues enabling the panel on
 * the Swing event thread. Each change notification queues setVisiblity on that thread too.
 * setVisiblity passes true to setAllVisibility only when the mode equals on or digital input.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Controller for the droop panel.
 */
public class DroopPanelController implements ParameterValueChangedListener {

	private Parameter _droopModeParam;
	private final DroopPanel _droopPanel;

	/**
	 * The three mode values compared against the parameter: 0 for off, 1 for on and 2 for digital
	 * input.
	 */
	private static final SignedShortDataType DROOP_OFF = new SignedShortDataType((short) 0);
	private static final SignedShortDataType DROOP_ON = new SignedShortDataType((short) 1);
	private static final SignedShortDataType DROOP_DIGITAL_INPUT = new SignedShortDataType((short) 2);

	public DroopPanelController(final ParameterNamespace paramNamespace, final DroopPanel droopPanel) throws InterruptedException {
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
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setVisiblity();
			}
		});
		return false;
	}

	private void setVisiblity() {
		// The value is read when the queued task runs, not when the notification arrives; a value
		// of 0 gives false, and 1 or 2 gives true.
		_droopPanel.setAllVisibility(_droopModeParam.value().equals(DROOP_ON) || _droopModeParam.value().equals(DROOP_DIGITAL_INPUT));
	}
}
