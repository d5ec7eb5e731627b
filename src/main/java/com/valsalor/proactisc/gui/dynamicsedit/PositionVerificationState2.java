/*
 * Runs one wizard step that shows the position verification panel, captures the original inertia,
 * friction and control-mode values, and chains parameter saves. A 100 ms Swing timer polls until
 * all three parameters have values, then records them and hands them to the superclass as backups.
 * Finish, Cancel and the panel's inertia-test button each set _state and start a save.
 * onSaveToEEFinished then picks the next save or step from _state until the working dialog is
 * closed. Changes to the manual set-position parameter move _state through a 30, 60, 30, 0 percent
 * motion sequence.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC7;
import com.valsalor.proactisc.gui.strokecalibration.InertiaTestRequest;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class PositionVerificationState2 extends WizardState implements
		ActionListener, InertiaTestRequest, ParameterValueChangedListener {
	/**
	 * Built with this state as its inertia-test callback, so the panel's test button leads to
	 * inertiaTestRequested here.
	 */
	private final PositionVerificationPanel2 _positionVerificationPanel;
	private final WizardDisplay _wizardDisplay;
	/**
	 * Written by gotoPercent as a fraction of full travel; this state listens for its value
	 * changes.
	 */
	private Parameter _manualSetPosition;
	private Parameter _inertiaParam;
	private Parameter _frictionParam;
	private Parameter _controlModeParam;
	/**
	 * Originals captured by onTimer; they stay 0 until all three parameters have values, and
	 * isRestoreNeeded and restoreInertiaAndFriction rely on them.
	 */
	int _prevInertiaParam = 0;
	float _prevFrictionParam = 0;
	int _prevInputTypePosParam = 0;
	/**
	 * Started in the constructor and stopped by onTimer once the originals are captured.
	 */
	private Timer _findInertiaTimeout = new Timer(100, this);
	/**
	 * Starts at CLOSE_SPLASH_DIALOG (9), so a save that finishes before any action just closes the
	 * working dialog.
	 */
	private int _state = 9;
	private final static int SAVE_BLOCK_18 = 0;
	private final static int SAVE_BLOCK_8 = 10;
	private final static int SAVE_BLOCK15 = 1;
	private final static int INERTIA_TEST_START_30_PERCENT_STATE = 2;
	private final static int INERTIA_TEST_60_PERCENT_STATE = 3;
	private final static int INERTIA_TEST_STOP_30_PERCENT_STATE = 4;
	private final static int INERTIA_TEST_FINISHED = 5;
	private final static int SAVE_BLOCK_18_AFTER_INERTIA_TEST = 6;
	private final static int CANCEL_STATE_SELECTED = 7;
	/**
	 * Once _state reaches CANCEL_STATE, setState refuses every further change.
	 */
	private final static int CANCEL_STATE = 8;
	private final static int CLOSE_SPLASH_DIALOG = 9;

	public PositionVerificationState2(final WizardDisplay wizardDisplay)
			throws InterruptedException {
		super(wizardDisplay);
		_wizardDisplay = wizardDisplay;
		_positionVerificationPanel = new PositionVerificationPanel2(this,
				_wizardDisplay.getStatusPanel());
		wizardDisplay.setFinishVisible(true);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setCancelEnabled(true);
		try {
			// A missing parameter aborts construction with a RuntimeException that carries only
			// the message.
			_manualSetPosition = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
			_inertiaParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._UserInertiaSetting");
			_frictionParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._FrictionSetting");
			_controlModeParam = Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypePos");
		} catch (ParameterNotAvailableException exception) {
			throw new RuntimeException(exception.getMessage());
		}
		// Requests current values; onTimer waits until they have arrived.
		_manualSetPosition.updateValue();
		_manualSetPosition.addValueChangedListener(this);
		_frictionParam.updateValue();
		_inertiaParam.updateValue();
		_controlModeParam.updateValue();
		_positionVerificationPanel.enableTestButton(false);
		_findInertiaTimeout.setDelay(100);
		_findInertiaTimeout.start();
		setRequestedPositionEqualToActualPosition();
	}

	/**
	 * Back and Next both keep the wizard on this state.
	 */
	public WizardState backState() throws InterruptedException {
		return this;
	}

	public void cancelState() throws InterruptedException {
		// Restores only when values differ from the originals or the control mode requires it; the
		// panel is disposed either way.
		if (isRestoreNeeded()) {
			createWorkingDialog("Restoring...",
					"Restoring Settings. Please wait...");
			setState(CANCEL_STATE_SELECTED);
			// Cancel chain: the backed-up input type is written, then the position-control params,
			// then the user params, and finally the dialog closes.
			retrieveInertiaAndFriction();
		}
		_positionVerificationPanel.dispose();
	}

	public JPanel getPanel() {
		return _positionVerificationPanel;
	}

	private void gotoPercent(final int percent) throws InterruptedException {
		// Queue the action on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					// Converts a percent to a fraction, for example 60 to 0.6f; the write runs
					// later on the event thread, and an interruption drops it.
					_manualSetPosition.writeValue(new FloatDataType((float) (percent
							* 0.01)));
				} catch (InterruptedException e) {
					return;
				}
			}
		});
	}

	public boolean finishSelected() throws InterruptedException {
		// Finish chain: position-control params now; on each finished save, the backed-up input
		// type (SAVE_BLOCK_8), then the user params (SAVE_BLOCK_18), then the dialog closes.
		createWorkingDialog("Saving...", "Saving Settings. Please wait...");
		setState(SAVE_BLOCK_8);
		savePositionControlParams();
		_positionVerificationPanel.dispose();

		return true;
	}

	private void restoreInertiaAndFriction() {
		try {
			// US number format, so a friction of 0.25 is written as "0.25" whatever the default
			// locale.
			_inertiaParam.writeValue(String.valueOf(_prevInertiaParam),
					NumberFormat.getInstance(Locale.US));
			_frictionParam.writeValue(String.valueOf(_prevFrictionParam),
					NumberFormat.getInstance(Locale.US));
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public void inertiaTestRequested() throws InterruptedException {
		// Sequence: position-control params, then user params, then the controls are re-enabled;
		// until then the dialog, test button, Cancel, Finish, start/stop and chart settings stay
		// disabled.
		setState(SAVE_BLOCK_18_AFTER_INERTIA_TEST);
		savePositionControlParams();
		_wizardDisplay.setDialogEnabled(false);
		_positionVerificationPanel.enableTestButton(false);
		_wizardDisplay.setCancelEnabled(false);
		_wizardDisplay.setFinishEnabled(false);
		_wizardDisplay.setStartStopEnabled(false);
		_wizardDisplay.setChartPropertiesEnabled(false);
	}

	protected boolean isPSeriesActuator() {
		return false;
	}

	public WizardState nextState() throws InterruptedException {
		return this;
	}

	public void onSaveToEEFinished() throws InterruptedException {
		// The superclass handling runs before this state's next step.
		super.onSaveToEEFinished();
		switch (_state) {
		case SAVE_BLOCK_18:
			setState(PositionVerificationState2.CLOSE_SPLASH_DIALOG);
			savePositionControlUserParams();
			break;
		case SAVE_BLOCK15:
			setState(SAVE_BLOCK_18);
			savePositionControlParams();
			break;
		// The user-param save starts before _state moves to INERTIA_TEST_FINISHED, whose
		// completion re-enables the controls and leaves only the dialog close.
		case SAVE_BLOCK_18_AFTER_INERTIA_TEST:
			savePositionControlUserParams();
			setState(INERTIA_TEST_FINISHED);
			break;
		case INERTIA_TEST_FINISHED:
			setState(CLOSE_SPLASH_DIALOG);
			_wizardDisplay.setDialogEnabled(true);
			_wizardDisplay.setCancelEnabled(true);
			_wizardDisplay.setFinishEnabled(true);
			_wizardDisplay.setStartStopEnabled(true);
			_wizardDisplay.setChartPropertiesEnabled(true);
			break;
		case CANCEL_STATE_SELECTED:
			setState(SAVE_BLOCK15);
			saveInputType(new UnsignedShortDataType(
					_inputTypePosBackup));
			break;
		case CANCEL_STATE:
			break;
		case CLOSE_SPLASH_DIALOG:
			closeWorkingSplashDialog();
			break;
		case SAVE_BLOCK_8:
			setState(SAVE_BLOCK_18);
			saveInputType(new UnsignedShortDataType(
					_inputTypePosBackup));
			break;
		// Any other code, including the motion states 2 to 4, is treated as an error.
		default:
			throw new RuntimeException(
					"PositionVerificationState8: Invalid internal state: "
							+ _state);
		}
	}

	public boolean parameterChangedNotification() throws InterruptedException {
		switch (_state) {

		case INERTIA_TEST_START_30_PERCENT_STATE: {
			// Each motion step blocks the calling thread for 2000 ms and then targets the next
			// position: 30, then 60, then 30 percent.
			Thread.sleep(2000);
			setState(INERTIA_TEST_60_PERCENT_STATE);
			gotoPercent(60);
			break;
		}
		case INERTIA_TEST_60_PERCENT_STATE: {
			Thread.sleep(2000);
			setState(INERTIA_TEST_STOP_30_PERCENT_STATE);
			gotoPercent(30);
			break;
		}
		case INERTIA_TEST_STOP_30_PERCENT_STATE: {
			Thread.sleep(2000);
			// After the last step, the position goes to 0 percent, the control mode is set to
			// manual current, and every wizard control, including the test button, is enabled.
			gotoPercent(0);
			setState(INERTIA_TEST_FINISHED);
			saveControlMode(ProActISC7.MANUAL_CURRENT_MODE);
			_positionVerificationPanel.enableTestButton(true);
			_wizardDisplay.setCancelEnabled(true);
			_wizardDisplay.setFinishEnabled(true);
			_wizardDisplay.setStartStopEnabled(true);
			_wizardDisplay.setChartPropertiesEnabled(true);
			break;
		}
		case CANCEL_STATE: {
			// Only this case returns true; every other case falls through and returns false.
			gotoPercent(0);
			return true;
		}
		default:
			// ignore
		}
		return false;
	}

	private void setState(int state) {
		// Example: once _state is 8, setState(CLOSE_SPLASH_DIALOG) leaves it at 8.
		if (_state == CANCEL_STATE)
			return;
		_state = state;
	}

	public void actionPerformed(ActionEvent e) {
		// Poll until the inertia and friction values are available.
		if (e.getSource() == _findInertiaTimeout) {
			onTimer();
			return;
		}
	}

	private void onTimer() {

		// Control mode is read once all three are valued and must be an
		// UnsignedShortDataType by then.
		if (_frictionParam.isValued() && _inertiaParam.isValued() && _controlModeParam.isValued() ) { // if all valued get inertia, friction and control mode.
			// Inertia and control mode must be UnsignedShortDataType and friction must be
			// FloatDataType, or the casts fail; stopping the timer ends the polling after this
			// capture.
			_prevInertiaParam = ((UnsignedShortDataType) _inertiaParam.value())
					.getValue();
			_prevFrictionParam = ((FloatDataType) _frictionParam.value())
					.value();
			
			_prevInputTypePosParam = ((UnsignedShortDataType) _controlModeParam.value())
					.getValue();
			
			_findInertiaTimeout.stop();
			// Hands the originals to the superclass backup setters.
			setInertiaAndFrictionBackup(_prevInertiaParam, _prevFrictionParam);
			setInputTypePosBackup(_prevInputTypePosParam);
		}
	}
	
	private boolean isRestoreNeeded(){
		// Returns false while inertia or friction has no value; otherwise true if either differs
		// from its original (for example, inertia captured as 5 and now 7) or the control mode
		// displays as "2" or "3".
		if (_frictionParam.isValued() && _inertiaParam.isValued() ) {
			int _inertia = ((UnsignedShortDataType) _inertiaParam.value())
					.getValue();
			float _friction = ((FloatDataType) _frictionParam.value())
					.value();
			String _controlMode=_controlModeParam.value().displayableString();
			if(_inertia != _prevInertiaParam || _friction!=_prevFrictionParam || _controlMode.equals("2") || _controlMode.equals("3")){
				return true;
			}
		}
		return false;
	}
}
