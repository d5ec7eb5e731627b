/*
 * Drives the inertia and friction step of the stroke-calibration wizard as a state machine held in
 * _state. Pressing Test saves manual position mode, and save completions reported to
 * onSaveToEEFinished advance the machine; each later change of the _ManualSetPosition parameter
 * then moves the actuator to 60, 30 and 0 percent with two-second pauses before manual current
 * mode is saved. Next saves manual position mode again and leaves the screen once that save
 * finishes. Cancel pins the state so no later step can leave it.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class InertiaFrictionState extends WizardState implements InertiaTestRequest, ParameterValueChangedListener
{
	private final InertiaFrictionPanel _inertiaFrictionPanel;
	private final WizardDisplay _wizardDisplay;
	private Parameter _manualSetPosition;

	/**
	 * Current step; changed only through setState so that CANCEL_STATE, once reached, is never
	 * left.
	 */
	private int _state = USER_INPUT_STATE;

	private final static int USER_INPUT_STATE = 0;
	private final static int INERTIA_TEST_START_STATE = 1;
	private final static int INERTIA_TEST_START_30_PERCENT_STATE = 2;
	private final static int INERTIA_TEST_60_PERCENT_STATE = 3;
	private final static int INERTIA_TEST_STOP_30_PERCENT_STATE = 4;
	private final static int WAIT_FOR_MANUAL_CURRENT_STATE = 5;
	private final static int WAIT_FOR_MANUAL_POSITION_STATE = 6;
	private final static int CANCEL_STATE = 7;

	/**
	 * Fails with a RuntimeException carrying the lookup message if _ManualSetPosition is
	 * unavailable; otherwise refreshes its value and listens for its changes.
	 */
	public InertiaFrictionState(WizardDisplay wizardDisplay) throws InterruptedException
	{
		super(wizardDisplay);
		_wizardDisplay = wizardDisplay;
		_inertiaFrictionPanel = new InertiaFrictionPanel(this);

		wizardDisplay.setFinishVisible(false);
		wizardDisplay.setBackVisible(false);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setNextVisible(true);

		wizardDisplay.setCancelEnabled(true);
		wizardDisplay.setNextEnabled(true);

		try
		{
			_manualSetPosition = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
		}
		catch (ParameterNotAvailableException e)
		{
			throw new RuntimeException(e.getMessage());
		}
		_manualSetPosition.updateValue();
		_manualSetPosition.addValueChangedListener(this);

	}

	/**
	 * Returning this keeps the wizard on this screen; Back is hidden in the constructor.
	 */
	public WizardState backState() throws InterruptedException
	{
		return this;
	}

	public void cancelState() throws InterruptedException
	{
		super.cancelState();
		setState(CANCEL_STATE);
	}

	public JPanel getPanel()
	{
		return _inertiaFrictionPanel;
	}

	/**
	 * Writes percent / 100 as a float, e.g. 30 becomes 0.3, later on the Swing event thread via
	 * invokeLater, so the call returns before the write; an interrupt during the write is dropped.
	 */
	private void gotoPercent(final int percent) throws InterruptedException
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					_manualSetPosition.writeValue(new FloatDataType((float) (percent * 0.01)));
				}
				catch (InterruptedException e)
				{
				}
			}
		});
	}

	/**
	 * Next stays disabled for the whole test and is re-enabled only after the manual current mode
	 * save finishes.
	 */
	public void inertiaTestRequested() throws InterruptedException
	{
		setState(INERTIA_TEST_START_STATE);
		_wizardDisplay.setNextEnabled(false);
		gotoPercent(30);
		saveInputType(ProActISC1.MANUAL_POSITION_MODE);
	}

	public void nextRequested() throws InterruptedException
	{
		getWizardDisplay().setNextEnabled(false);
		setState(WAIT_FOR_MANUAL_POSITION_STATE);
		setRequestedPositionEqualToActualPosition();
		prepare();
	}

	public WizardState nextState() throws InterruptedException
	{
		return new PositionVerifyState(getWizardDisplay());
	}

	public void onPrepareFinished() throws InterruptedException
	{
		super.onPrepareFinished();
		saveInputType(ProActISC1.MANUAL_POSITION_MODE);
	}

	public void onSaveToEEFinished() throws InterruptedException
	{
		super.onSaveToEEFinished();
		// States not listed here, including USER_INPUT_STATE and CANCEL_STATE, throw with the
		// state number in the message.
		switch (_state)
		{
			case INERTIA_TEST_START_STATE:
				setState(INERTIA_TEST_START_30_PERCENT_STATE);
				gotoPercent(30);
				break;
			case WAIT_FOR_MANUAL_CURRENT_STATE:
				_wizardDisplay.setNextEnabled(true);
				setState(USER_INPUT_STATE);
				break;
			case WAIT_FOR_MANUAL_POSITION_STATE:
				getWizardDisplay().gotoNextScreen();
				_inertiaFrictionPanel.dispose();
				break;
			default:
				throw new RuntimeException(new StringBuilder("InertiaFrictionState: Invalid internal state: ").append(_state).toString());
		}
	}

	/**
	 * Returns true only in the manual-position and cancel states. Each sleep blocks whichever
	 * thread delivers the notification, about six seconds over the three test steps.
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// Each step pauses before moving the actuator to the next position
		switch (_state)
		{
			case INERTIA_TEST_START_30_PERCENT_STATE:
				Thread.sleep(2000);
				setState(INERTIA_TEST_60_PERCENT_STATE);
				gotoPercent(60);
				return false;

			case INERTIA_TEST_60_PERCENT_STATE:
				Thread.sleep(2000);
				setState(INERTIA_TEST_STOP_30_PERCENT_STATE);
				gotoPercent(30);
				return false;

			case INERTIA_TEST_STOP_30_PERCENT_STATE:
				Thread.sleep(2000);
				// The final move to 0 percent is queued before manual current mode is saved.
				gotoPercent(0);
				setState(WAIT_FOR_MANUAL_CURRENT_STATE);
				saveInputType(ProActISC1.MANUAL_CURRENT_MODE);
				return false;

			case WAIT_FOR_MANUAL_POSITION_STATE:
			case CANCEL_STATE:
				return true;

			default:
				// Nothing to do
		}
		return false;
	}

	/**
	 * Ignores every request once cancelled, so late callbacks cannot restart the test.
	 */
	private void setState(int state)
	{
		if (_state == CANCEL_STATE)
		{
			return;
		}
		_state = state;
	}
}
