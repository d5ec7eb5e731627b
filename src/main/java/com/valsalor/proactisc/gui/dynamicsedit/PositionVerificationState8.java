/*
 * Runs a wizard step in which the user can run a test move of the actuator, while a backup of the
 * position-controller inertia and friction settings is kept so they can be restored. The
 * constructor looks up four parameters and requests their values. It listens for changes to the
 * set-position parameter and starts a 100 ms timer that polls until inertia and friction both have
 * values, then records them as the backup. The int _state field picks what onSaveToEEFinished and
 * parameterChangedNotification do next, and every change to it goes through setState. Cancel
 * restores settings only when isRestoreNeeded says so, and Finish saves them.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.application.SaveToEE;
import com.valsalor.proactisc.application.ProActISC7;
import com.valsalor.proactisc.application.ProActISC8;
import com.valsalor.proactisc.gui.strokecalibration.InertiaTestRequest;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Position verification wizard state.
 * 
 */
public class PositionVerificationState8 extends WizardState implements ActionListener, InertiaTestRequest, ParameterValueChangedListener
{
	/**
	 * Built with this state and the display's status panel; it is disposed by finishSelected, by
	 * cancelState and by the WAIT_FOR_MANUAL_POSITION_STATE branch.
	 */
	private final PositionVerificationPanel8 _positionVerificationPanel;
	private final WizardDisplay _wizardDisplay;
	/**
	 * gotoPercent writes a fraction here, and changes to it reach parameterChangedNotification.
	 */
	private Parameter _manualSetPosition;
	private Parameter _inertiaParam;
	private Parameter _frictionParam;
	private Parameter _controlModeParam;
	/**
	 * Backup values set by onTimer once both parameters have values; until then they stay 0 and
	 * 0.0f, and isRestoreNeeded compares the live values against them.
	 */
	int _prevInertiaParam = 0;
	float _prevFrictionParam = 0.0f;
	
	/**
	 * Fires every 100 ms; this state is its own ActionListener, and the timer stops itself once
	 * the backup is taken.
	 */
	private Timer _findInertiaTimeout = new Timer(100, this);

	/**
	 * Starting in SAVE_CONTROL_MODE means the first finished save-to-EE goes on to save ZERO_MODE
	 * as the control mode.
	 */
	private int _state = SAVE_CONTROL_MODE;
	private static final int USER_INPUT_STATE = 0;
	private static final int SAVE_POSITION_CONTROL_PARAMS = 1;
	private static final int SAVE_CONTROL_MODE = 2;
	private static final int INERTIA_TEST_60_PERCENT_STATE = 3;
	private static final int INERTIA_TEST_STOP_30_PERCENT_STATE = 4;
	private static final int WAIT_FOR_MANUAL_CURRENT_STATE = 5;
	private static final int WAIT_FOR_MANUAL_POSITION_STATE = 6;
	private static final int WAIT_FOR_SAVE_BLOCK_7_STATE = 7;
	/**
	 * Terminal: once _state holds this value, setState ignores every request.
	 */
	private static final int CANCEL_STATE = 8;
    private static final int SAVE_POSITION = 9;

	/**
	 * Constructor.
	 * 
	 * @param wizardDisplay the wizard display.
	 */
	public PositionVerificationState8(WizardDisplay wizardDisplay) throws InterruptedException
	{
		super(wizardDisplay);

		_wizardDisplay = wizardDisplay;
		_positionVerificationPanel = new PositionVerificationPanel8(this, _wizardDisplay.getStatusPanel());

		wizardDisplay.setFinishVisible(true);
		wizardDisplay.setCancelVisible(true);

		wizardDisplay.setCancelEnabled(true);
		
		try
		{
			_manualSetPosition = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
			_inertiaParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
			_frictionParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._FrictionSetting");
			_controlModeParam = Application.getSingleton().getParameterNamespace().parameter("appMain.c._ControlMode");
		}
		catch (ParameterNotAvailableException e)
		{
			// A missing parameter aborts construction with an unchecked exception that carries
			// only the message.
			throw new RuntimeException(e.getMessage());
		}
		// Values are only requested here; onTimer checks isValued before it reads inertia and
		// friction.
		_manualSetPosition.updateValue();
		_manualSetPosition.addValueChangedListener(this);
		_frictionParam.updateValue();
		_inertiaParam.updateValue();
		_controlModeParam.updateValue();
		// Stays disabled until the 30 percent branch of parameterChangedNotification enables it.
		_positionVerificationPanel.enableTestButton(false);
		_findInertiaTimeout.setDelay(100);
		_findInertiaTimeout.start();
	}

	/**
	 * Wizard step method.
	 * 
	 * @return the next state.
	 * @throws InterruptedException if an interruption occurred.
	 */
	public WizardState backState() throws InterruptedException
	{
		// Returning this keeps the wizard on this step; leaving it happens through gotoNextScreen
		// in onSaveToEEFinished.
		return this;
	}

	/**
	 * Wizard step method.
	 * 
	 * @throws InterruptedException if an interruption occurred.
	 */
	public void cancelState() throws InterruptedException
	{
        // The state is set before retrieveInertiaAndFriction, so a save-to-EE that finishes
        // afterwards takes the SAVE_CONTROL_MODE branch. The panel is disposed whether or not a
        // restore runs.
        if (isRestoreNeeded())
        {
            createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");
            setState(SAVE_CONTROL_MODE);
            retrieveInertiaAndFriction();
        }
		_positionVerificationPanel.dispose();
	}

	/**
	 * Wizard step method.
	 * 
	 * @return the panel of this state.
	 */
	public JPanel getPanel()
	{
		return _positionVerificationPanel;
	}

	/**
	 * Writes percent / 100 as a float, e.g. 30 gives 0.3f. invokeLater runs the write later on the
	 * Swing event thread, after the caller has returned.
	 */
	private void gotoPercent(final int percent) throws InterruptedException
	{
		SwingUtilities.invokeLater(new Runnable()
		{	
			public void run()
			{
				try
				{
					_manualSetPosition.writeValue(new FloatDataType((float)(percent * .01)));
				}
				catch (InterruptedException e)
				{
					/* do nothing */
				}
			}
		});
	}

	/** 
     * Wizard step method.  Finish selected.
     * 
     * @return false if the finish is canceled, true otherwise.
     * @throws InterruptedException if an interruption occured.
     */
	public boolean finishSelected() throws InterruptedException
	{
        // The working dialog stays up until a later save-to-EE completion reaches a branch that
        // calls closeWorkingSplashDialog. Finish always returns true.
        createWorkingDialog("Saving...", "Saving Settings. Please wait...");
	    savePositionControlParams();
		_positionVerificationPanel.dispose();
		return true;
	}

	/*
	 * This method is called when the user clicks on the test button.
	 */
	public void inertiaTestRequested() throws InterruptedException
	{
		// The state is set before block 7's save starts, so its completion takes the
		// WAIT_FOR_MANUAL_CURRENT_STATE branch, which enables again the controls disabled here.
		setState(WAIT_FOR_MANUAL_CURRENT_STATE);
		new SaveToEE(7, this, "_ParameterBlockSaveRequest");
		_wizardDisplay.setDialogEnabled(false);
		_positionVerificationPanel.enableTestButton(false);
		_wizardDisplay.setCancelEnabled(false);
		_wizardDisplay.setFinishEnabled(false);
		_wizardDisplay.setStartStopEnabled(false);
		_wizardDisplay.setChartPropertiesEnabled(false);
	}

	protected boolean isPSeriesActuator()
	{
		return true;
	}

	/**
	 * Wizard step method.
	 * 
	 * @return the next state.
	 * @throws InterruptedException if an interruption occurred.
	 */
	public WizardState nextState() throws InterruptedException
	{
		return this;
	}

	/**
	 * Wizard step method.  This is called when the save to EE has completed.
	 * 
	 * @throws InterruptedException if interrupted
	 */
	public void onSaveToEEFinished() throws InterruptedException
	{
		super.onSaveToEEFinished();

		// The next step depends on the internal state; unexpected states are an error.
		switch (_state)
		{
		    case USER_INPUT_STATE:
                closeWorkingSplashDialog();
                break;
			case SAVE_POSITION_CONTROL_PARAMS:
				savePositionControlParams();
				break;
			// Two-step chain: the state moves to SAVE_POSITION before ZERO_MODE is saved, so that
			// save's completion closes the working dialog.
			case SAVE_CONTROL_MODE:
			    setState(SAVE_POSITION);
			    saveControlMode(ProActISC8.ZERO_MODE);
				break;
			case SAVE_POSITION:
                closeWorkingSplashDialog();
			    break;
			case WAIT_FOR_MANUAL_CURRENT_STATE:
				setState(SAVE_CONTROL_MODE);
				_wizardDisplay.setDialogEnabled(true);
				_wizardDisplay.setCancelEnabled(true);
				_wizardDisplay.setFinishEnabled(true);
				_wizardDisplay.setStartStopEnabled(true);
				_wizardDisplay.setChartPropertiesEnabled(true);
				break;
			case WAIT_FOR_MANUAL_POSITION_STATE:
				getWizardDisplay().gotoNextScreen();
				_positionVerificationPanel.dispose();
				break;
			case CANCEL_STATE:
				break;
			// Any state without a branch, such as 3 or 4, is an error.
			default:
				throw new RuntimeException("PositionVerificationState8: Invalid internal state: " + _state);
		}
	}

	/**
	 * Callback for when a parameter changes value.
	 * 
	 * @throws InterruptedException  When interrupted
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// Sequence: in state 3, wait 2 s and go to 30 percent; in state 4, wait 2 s, go to 0
		// percent, save MANUAL_CURRENT_MODE and enable the controls again. Thread.sleep blocks the
		// calling thread, while each gotoPercent write is queued. It returns true only from
		// CANCEL_STATE.
		switch (_state)
		{
		    case INERTIA_TEST_60_PERCENT_STATE:
				Thread.sleep(2000);
				setState(INERTIA_TEST_STOP_30_PERCENT_STATE);
				gotoPercent(30);
				break;
			case INERTIA_TEST_STOP_30_PERCENT_STATE:
				Thread.sleep(2000);
				gotoPercent(0);
				setState(WAIT_FOR_MANUAL_CURRENT_STATE);
				saveControlMode(ProActISC7.MANUAL_CURRENT_MODE);
				_positionVerificationPanel.enableTestButton(true);
				_wizardDisplay.setCancelEnabled(true);
				_wizardDisplay.setFinishEnabled(true);
				_wizardDisplay.setStartStopEnabled(true);
				_wizardDisplay.setChartPropertiesEnabled(true);
				break;
			case WAIT_FOR_MANUAL_CURRENT_STATE:
				break;
			case CANCEL_STATE:
				gotoPercent(0);
				return true;
			default:
				return false;
		}

		return false;
	}

	/**
	 * Any target is ignored once CANCEL_STATE is reached, so callbacks that run after a cancel
	 * can't move the machine on.
	 */
	private void setState(int state)
	{
		if (_state == CANCEL_STATE)
		{
			return;
		}
		
		_state = state;
	}
    
    public void actionPerformed(ActionEvent e)
    {
        // The identity check means only the inertia timer leads to onTimer.
        if (e.getSource() == _findInertiaTimeout)
        {
            onTimer();
        } 
    }

    /**
     * Returns early while either value is missing, and the timer keeps firing every 100 ms until
     * both are present.
     */
    private void onTimer()
    {
        // See if we have the inertia and friction setting yet
        if (_frictionParam.isValued() == false || _inertiaParam.isValued() == false) return;
        
        // Grab the inertia and friction settings
        _prevInertiaParam = ((UnsignedShortDataType)_inertiaParam.value()).getValue();
        _prevFrictionParam = ((FloatDataType)_frictionParam.value()).value();

        // Stop the timer
        _findInertiaTimeout.stop();
        
        // Set our initial friction settings backup
        setInertiaAndFrictionBackup(_prevInertiaParam, _prevFrictionParam);
    }
    
    /**
     * Returns false while either value is missing. Otherwise it returns true when inertia or
     * friction differs exactly from the backup, or when the control mode shows a manual mode.
     * Example: backup 5 and 0.2, live 5 and 0.2, mode "_MANUAL_CURRENT_MODE" gives true.
     */
    private boolean isRestoreNeeded()
    {
        // See if the current friction and inertia parameter values are different
        if (_frictionParam.isValued() == false || _inertiaParam.isValued() == false) return false;

        int _inertia = ((UnsignedShortDataType)_inertiaParam.value()).getValue();
        float _friction = ((FloatDataType)_frictionParam.value()).value();
        String _controlMode = _controlModeParam.value().displayableString();
        
        if ((_inertia != _prevInertiaParam) || 
            (_friction != _prevFrictionParam) ||
            (_controlMode.equals("_MANUAL_POSITION_MODE")) || 
            (_controlMode.equals("_MANUAL_CURRENT_MODE")))
        {
            return true;
        }
            
        
        return false;
    }
}
