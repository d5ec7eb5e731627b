package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.SaveToEE;
import com.valsalor.application.SaveToEEStatusListener;
import com.valsalor.gui.WorkingSplashDialog;
import com.valsalor.proactisc.application.Application;
import com.valsalor.proactisc.application.PrepareRequest;
import com.valsalor.proactisc.application.PrepareRequestStatusListener;
import com.valsalor.proactisc.application.ProActISC7;
import com.valsalor.proactisc.application.RetrieveRequest;
import com.valsalor.proactisc.application.RetrieveRequestStatusListener;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Base class for one screen of the dynamics wizard. Prepare, retrieve and save-to-EE requests all
 * report back through the listener methods here, and each completed retrieve advances _state in
 * onRetrieveFinished. Subclasses that call startTimer must also override onTimerExpire.
 */
public abstract class WizardState
        implements RetrieveRequestStatusListener, PrepareRequestStatusListener, 
        SaveToEEStatusListener
{
    private class TimerListener
            implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            onTimerExpire();
        }
    }

    /**
     * This class implements the window listener so that the working
     * dialog window is brought back to the front when it is deactivated.
     */
    private class SavingWindowListener
            implements WindowListener
    {
        /**
         * Not Used
         */
        public void windowActivated(WindowEvent e)
        {
            // Do nothing
        }

        /**
         * Not Used
         */
        public void windowClosed(WindowEvent e)
        {
            // Do nothing
        }

        /**
         * Not Used
         */
        public void windowClosing(WindowEvent e)
        {
            // Do nothing
        }

        /**
         * @param e - evt
         */
        public void windowDeactivated(WindowEvent e)
        {
            if (e.getSource() == _workingSplashDialog)
                _workingSplashDialog.toFront();
        }

        /**
         * Not Used
         */
        public void windowDeiconified(WindowEvent e)
        {
            // Do nothing
        }

        /**
         * Not Used
         */
        public void windowIconified(WindowEvent e)
        {
            // Do nothing
        }

        /**
         * Not Used
         */
        public void windowOpened(WindowEvent e)
        {
            // Do nothing
        }
    }

    /**
     * A Swing Timer repeats by default, so while running this fires every 10000 ms (10 seconds) on
     * the event dispatch thread. Each firing calls onTimerExpire.
     */
    private final Timer _timeoutTimer = new Timer(10000, new TimerListener());
    private final WizardDisplay _wizardDisplay;
    private Parameter _actualPositionPercentParam;
    private Parameter _inputTypeParam = null;
    private Parameter _inertiaParam = null;
    private Parameter _frictionParam = null;
    int _inputTypePosBackup = 0;
    int _backupInertiaParam = 0;
    float _backupFrictionParam = 0.0f;
    /**
     * The inertia and friction backups are used only once this flag is true, and only
     * setInertiaAndFrictionBackup sets it.
     */
    boolean _inertiaAndFritcionHasBackup = false;
    protected WorkingSplashDialog _workingSplashDialog;
    private Parameter _requestedPositionParam;

    /**
     * Tracks progress through the retrieve chain: 0 is position, 1 is position control, 2 is
     * position control user. Each completed retrieve moves it on by one in onRetrieveFinished, and
     * any other value there throws.
     */
    private int _state = RETRIEVE_POSITION_STATE;
    private static final int RETRIEVE_POSITION_STATE = 0;
    private static final int RETRIEVE_POSITION_CONTROL_STATE = 1;
    private static final int RETRIEVE_POSITION_CONTROL_USER_STATE = 2;
    private static final int RETRIEVE_INERTIA_FRICTION_STATE = 3;

    public WizardState(WizardDisplay wizardDisplay) throws InterruptedException
    {
        _wizardDisplay = wizardDisplay;
        try
        {
            _actualPositionPercentParam = Application.getSingleton().getParameterNamespace()
                    .parameter("_ActualPosition");
            _requestedPositionParam = Application.getSingleton().getParameterNamespace()
                    .parameter("_ManualSetPosition");
            _inertiaParam = Application.getSingleton().getParameterNamespace().
                    parameter("_PosCont1UserParam._InertiaSetting");
            _frictionParam = Application.getSingleton().getParameterNamespace().
                    parameter("_PosCont1UserParam._FrictionSetting");
            // isPSeriesActuator is called during superclass construction, before subclass fields
            // are initialised, so overrides must not depend on those fields. For P-Series
            // actuators _inputTypeParam stays null.
            if (!isPSeriesActuator())
            {
                _inputTypeParam = Application.getSingleton().getParameterNamespace()
                        .parameter("_InputTypePosParms._InputTypePos");
            }
        }
        catch (ParameterNotAvailableException e)
        {
            // A missing parameter aborts construction with an unchecked exception that holds only
            // the message.
            throw new RuntimeException(e.getMessage());
        }
        _inertiaAndFritcionHasBackup = false;
    }

    /**
     * Invoked when the user presses the back button.
     * @return the new WizardState that should replace this object.  Or, this object if the new state
     * should not replace this object.
     * @throws InterruptedException if the thread it interrupted.
     */
    public abstract WizardState backState() throws InterruptedException;

    /**
     * Disables the main window behind a working dialog, then starts the position-control retrieve.
     * The dialog is closed either from onRetrieveFinished or from onRetrieveFailure.
     */
    public void cancelState() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");
        retrievePositionControlParams();
    }

    /**
     * returns if the actuator is p-series or not.
     * WizardState subclasses should override this
     * if it changes the way in which parameters are set
     * up for the actuator  
     * @return boolean indicating if the actuator is p-series or not
     */
    protected boolean isPSeriesActuator()
    {
        return false;
    }

    /**
     * This must run before any path that reaches closeWorkingSplashDialog, which uses the dialog
     * without a null check. The main window stays disabled until that close.
     */
    protected void createWorkingDialog(String title, String workingMessage)
    {
        _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);
        Insets insets = _workingSplashDialog.getInsets();
        // Grows the dialog by its insets. For example, 200x100 with insets of 4 left, 4 right, 24
        // top and 4 bottom becomes 208x128.
        _workingSplashDialog.setSize(_workingSplashDialog.getWidth() + insets.left
                + insets.right, _workingSplashDialog.getHeight() + insets.top
                + insets.bottom);
        _workingSplashDialog.setLocationRelativeTo(Application.getSingleton().getMainWindow());
        _workingSplashDialog.addWindowListener(new SavingWindowListener());
        Application.getSingleton().getMainWindow().setEnabled(false);
        _workingSplashDialog.setVisible(true);
        _workingSplashDialog.show();
    }

    /**
     * Invoked when the user presses the finish button.  Subclasses that support finishing override
     * this; the default implementation throws a RuntimeException.
     * @return the result of finishing the wizard in this state.
     * @throws InterruptedException if the thread it interrupted.
     */
    public boolean finishSelected() throws InterruptedException
    {
        throw new RuntimeException("finishSelected() called while in "
                + this.getClass().getName() + " class.");
    }

    /**
     * Gets the panel associated with this state.
     * @return the panel associated with this state.
     */
    public abstract JPanel getPanel();

    protected WizardDisplay getWizardDisplay()
    {
        return _wizardDisplay;
    }

    /**
     * Invoked when the user depresses the next button.
     * @return the new WizardState that should replace this object.  Or, this object if the new state
     * should not replace this object.
     * @throws InterruptedException if the thread it interrupted.
     */
    public abstract WizardState nextState() throws InterruptedException;

    /**
     * This method is called if prepare fails.
     * @param failure the reason the prepare failed.
     */
    public void onPrepareFailure(String failure) throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    /**
     * This method is called when prepare has finished.
     */
    public void onPrepareFinished() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * This method is called when a retrieve from EEPROM fails
     * @param failure the reason the retrieve failed.
     */
    public void onRetrieveFailure(String failure) throws InterruptedException
    {
        // Closing the dialog and resetting the cursor are queued on the event dispatch thread. The
        // error, however, is reported straight away on the calling thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                closeWorkingSplashDialog();
                getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });
        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    /**
     * This method is called when a retrieve from EEPROM has finished
     */
    public void onRetrieveFinished() throws InterruptedException
    {
        // Sequence: the position retrieve, then position control (block 7 or 15), then, for non
        // P-Series actuators only, position control user (block 18). After the last step the input
        // type is restored. For P-Series the chain ends after position control.
        switch (_state)
        {
            case RETRIEVE_POSITION_STATE:
                _state = RETRIEVE_POSITION_CONTROL_STATE;
                // Retrieve from EE position control parameters, so later on they
                // can be restored
                retrievePositionControlParams();
                break;
            case RETRIEVE_POSITION_CONTROL_STATE:
                // For a P-Series actuator no position control user parameters are
                // retrieved, so the dialog can now be closed.
                if (isPSeriesActuator())
                {
                    closeWorkingSplashDialog();
                }
                else
                {
                    // Legacy actuator, so retrieve position control user tuning parameters.
                    _state = RETRIEVE_POSITION_CONTROL_USER_STATE;
                    retrievePositionControlUserParams();
                }
                break;
            case RETRIEVE_POSITION_CONTROL_USER_STATE:
                // The dialog is closed before restoreInputType, so the main window is enabled
                // again even if the restore throws.
                closeWorkingSplashDialog();

                // Restore the input type that was in effect before the wizard was started
                restoreInputType();                
                break;
            default:
                throw new RuntimeException(
                        "PositionVerifyState: Invalid internal state: "
                                + _state);
        }
    }

    /**
     * This method is called when save to EEPROM fails
     * @param failure the reason the save to EE failed.
     */
    public void onSaveToEEFailure(String failure) throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    /**
     * This method is called when save to EEPROM has finished
     */
    public void onSaveToEEFinished() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * This method is called when one of the state timers expires.  It indicates that the P-Series
     * or ProAct ISC did not respond within the allotted time frame and therefore has become
     * unresponsive.  The dialog needs to be shut down.
     */
    public void onTimerExpire()
    {
        // This default suits states that never start the timer. It is reached only if startTimer
        // was called without an override.
        throw new RuntimeException("onTimerExpire() called while in "
                + this.getClass().getName() + " class.");
    }

    /**
     * Completion comes back through onPrepareFinished or onPrepareFailure, both of which restore
     * the default cursor.
     */
    protected void prepare() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // This if-else prepares the position parameter block for P-Series actuators
        // (PARAMETER BLOCK = 6) or for non p-series actuators (PARAMETER BLOCK = 3).
        if (isPSeriesActuator())
        {
            new PrepareRequest(6, this, "_ParameterBlockPrepareRequest");
        }
        else
        {
            new PrepareRequest(3, this, "_ParameterBlockPrepareRequest");
        }
    }

    protected void restoreInputType() throws InterruptedException
    {
        // Restore the original input type
        ((Application)Application.getSingleton()).restoreInputType();
    }

    /**
     * Writes the inertia and friction backups back only when a backup was recorded, then saves
     * block 7 whether or not anything was written. Completion arrives through onSaveToEEFinished
     * or onSaveToEEFailure.
     */
    protected void retrieveInertiaAndFriction() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isInertiaAndFrictionHasBackup())
        {
            // Inertia is sent as an unsigned short built from the stored int, and friction as a
            // float.
            if (_inertiaParam != null)
                _inertiaParam.writeValue(new UnsignedShortDataType(_backupInertiaParam));
            if (_frictionParam != null)
                _frictionParam.writeValue(new FloatDataType(_backupFrictionParam));
        }
        new SaveToEE(7, this, "_ParameterBlockSaveRequest");
    }

    protected void retrievePositionControlParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Retrieve the position control parameters from EEPROM.

        // This if-else retrieves the right tuning parameters for non p-series actuators (PARAMETER BLOCK = 15)
        // or for P-Series actuators (PARAMETER BLOCK = 7)
        if (isPSeriesActuator())
        {
            // Write back the inertia and friction to EEPROM
            if (isInertiaAndFrictionHasBackup())
            {
                // Both the save and the retrieve report to this object. Only the retrieve
                // completion advances _state; the save completion just resets the cursor.
                if (_inertiaParam != null)
                    _inertiaParam.writeValue(new UnsignedShortDataType(_backupInertiaParam));
                if (_frictionParam != null)
                    _frictionParam.writeValue(new FloatDataType(_backupFrictionParam));
                new SaveToEE(7, this, "_ParameterBlockSaveRequest");
            }
            new RetrieveRequest(7, this, "_ParameterBlockRetrieveRequest");
        }
        else
        {
            new RetrieveRequest(15, this, "_ParameterBlockRetrieveRequest");
        }
    }

    protected void retrievePositionControlUserParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new RetrieveRequest(18, this, "_ParameterBlockRetrieveRequest");
    }

    protected void retrievePositionParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // This if-else retrieves the right position parameters for non p-series
        // actuators (PARAMETER BLOCK = 3) or for P-Series actuators
        // (PARAMETER BLOCK = 6)
        if (isPSeriesActuator())
        {
            new RetrieveRequest(6, this, "_ParameterBlockRetrieveRequest");
        }
        else
        {
            new RetrieveRequest(3, this, "_ParameterBlockRetrieveRequest");
        }
    }

 	/*
	 * Writes the given position input type to the ECU and saves it to EEPROM.
	 * The work is queued on the event dispatch thread.
	 */
	protected void saveInputType(final UnsignedShortDataType inputType) throws InterruptedException
	{
		// The work is deferred to the event dispatch thread, so this method returns before the
		// value is written. The parameter is looked up again on every call, and a missing one
		// throws on that thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				Parameter inputTypeParam;
				try
				{
					inputTypeParam = Application.getSingleton().getParameterNamespace()
									.parameter("_InputTypePosParms._InputTypePos");
				}
				catch (ParameterNotAvailableException e)
				{
					throw new RuntimeException(e.getMessage());
				}

				try
				{
					// Update the value of the Parameter in the ECU.
					inputTypeParam.writeValue(inputType);

					// Now save the changed parameter to EEPROM.
					new SaveToEE(8, WizardState.this, "_ParameterBlockSaveRequest");
				}
				catch (InterruptedException e)
				{
				}
			}
		});
	}
	
	/**
	 * The argument is compared by reference with the ProActISC7 mode constants. Anything that is
	 * not one of those instances, including null, writes _NORMAL_MODE. Each mode is written as its
	 * name, parsed with a US number format, and block 8 is then saved.
	 */
	protected void saveControlMode(final UnsignedShortDataType inputType) throws InterruptedException
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				Parameter controlModeParam;
				try
				{
					controlModeParam = Application.getSingleton().getParameterNamespace()
									.parameter("appMain.c._ControlMode");
				}
				catch (ParameterNotAvailableException e)
				{
					throw new RuntimeException(e.getMessage());
				}

				try
				{
					// Update the value of the Parameter in the ECU.
					if (inputType == ProActISC7.MANUAL_POSITION_MODE)
					{
						controlModeParam.writeValue("_MANUAL_POSITION_MODE", NumberFormat.getInstance(Locale.US));
					}
					else if (inputType == ProActISC7.MANUAL_CURRENT_MODE)
					{
						controlModeParam.writeValue("_MANUAL_CURRENT_MODE", NumberFormat.getInstance(Locale.US));
					}
					else if (inputType == ProActISC7.MANUAL_CALIBRATION_MODE)
					{
						controlModeParam.writeValue("_MANUAL_CALIBRATION_MODE", NumberFormat.getInstance(Locale.US));
					}
					else
					{
						controlModeParam.writeValue("_NORMAL_MODE", NumberFormat.getInstance(Locale.US));						
					}

					// Now save the changed parameter to EEPROM.
					new SaveToEE(8, WizardState.this, "_ParameterBlockSaveRequest");
				}
				catch (InterruptedException e)
				{
				}
				catch (ParseException e)
				{
				}
			}
		});
	}
    
    protected void savePositionControlParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Save the position control parameters to EEPROM.

        // This if-else sets the parameters up for non p-series
        // actuators (PARAMETER BLOCK = 15) or for P-Series actuators
        // (PARAMETER BLOCK = 7)
        if (isPSeriesActuator())
        {
            new SaveToEE(7, this, "_ParameterBlockSaveRequest");
        }
        else
        {
            new SaveToEE(15, this, "_ParameterBlockSaveRequest");
        }
    }

    protected void savePositionControlUserParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Save the position control user parameters to EEPROM.
        new SaveToEE(18, this, "_ParameterBlockSaveRequest");
    }

    protected void savePositionParams() throws InterruptedException
    {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // This if-else sets the parameters up for non p-series
        // actuators (PARAMETER BLOCK = 3) or for P-Series actuators
        // (PARAMETER BLOCK = 6)
        if (isPSeriesActuator())
        {
            new SaveToEE(6, this, "_ParameterBlockSaveRequest");
        }
        else
        {
            new SaveToEE(3, this, "_ParameterBlockSaveRequest");
        }
    }
    
    protected void setRequestedPositionEqualToActualPosition() throws InterruptedException
    {
    	// Assumes the actual position parameter holds a FloatDataType; any other type fails the
    	// cast.
    	float actualPosition = ((FloatDataType)_actualPositionPercentParam.value()).value();
    	
    	// Round actualPosition to two decimal places by multiplying it by 100, rounding, then multiplying by .01.
        actualPosition *= 100.0f;
        // Example: 37.4862 becomes 3748.62, rounds to 3749 and comes back as about 37.49. Because
        // this is float arithmetic, the result is the nearest float rather than exactly two
        // decimals.
        actualPosition = Math.round(actualPosition);
        actualPosition *= 0.01f;
        
        _requestedPositionParam.writeValue(new FloatDataType(actualPosition));
    }

    protected void startTimer()
    {
        _timeoutTimer.start();
    }

    protected void stopTimer()
    {
        _timeoutTimer.stop();
    }

    /**
     * Closes the working splash dialog.
     */
    void closeWorkingSplashDialog()
    {
        // Requires createWorkingDialog to have run first. The main window is re-enabled before the
        // dialog is hidden, undoing the disable done when the dialog opened.
        Application.getSingleton().getMainWindow().setEnabled(true);
        _workingSplashDialog.setVisible(false);
        _workingSplashDialog.dispose();
    }

    protected boolean isInertiaAndFrictionHasBackup()
    {
        return _inertiaAndFritcionHasBackup;
    }

    /**
     * Once this is called, isInertiaAndFrictionHasBackup stays true for this state object, so
     * every later restore writes these values.
     */
    protected void setInertiaAndFrictionBackup(int inertia, float friction)
    {
        _inertiaAndFritcionHasBackup = true;
        _backupInertiaParam = inertia;
        _backupFrictionParam = friction;
    }

    /**
     * Set the input type pos.
     * @param inputTypePos the input type position.
     */
    protected void setInputTypePosBackup(int inputTypePos)
    {
        _inputTypePosBackup = inputTypePos;
    }
}
