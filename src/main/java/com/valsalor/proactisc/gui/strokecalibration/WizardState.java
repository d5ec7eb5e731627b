/*
 * Base class for each step of the stroke-calibration wizard: it holds handles to the position,
 * inertia and friction parameters and issues asynchronous prepare, retrieve and save-to-EEPROM
 * requests, whose results come back through the listener callbacks it implements. Cancelling
 * starts a chained restore. cancelState opens a working dialog and retrieves the first parameter
 * block, and each onRetrieveFinished advances _state and issues the next retrieve until the dialog
 * is closed and the input type restored. Subclasses supply the panel and the navigation, override
 * isPSeriesActuator to switch block numbers, and override onTimerExpire if they start the
 * ten-second timer.
 */
package com.valsalor.proactisc.gui.strokecalibration;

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

public abstract class WizardState implements RetrieveRequestStatusListener, PrepareRequestStatusListener, SaveToEEStatusListener {
    private final WizardDisplay _wizardDisplay;
    /**
     * Forwards each tick of _timeoutTimer to the enclosing state's onTimerExpire, on the Swing
     * event thread.
     */
    private class TimerListener implements ActionListener {
        public TimerListener() {}

        public void actionPerformed(ActionEvent event) {
            WizardState.this.onTimerExpire();
        }
    }

    /**
     * Fires every 10000 ms once started, because a Swing Timer repeats by default until stopTimer
     * stops it.
     */
    private final Timer _timeoutTimer = new Timer(10000, new TimerListener());

    private Parameter _actualPositionPercentParam;
    private Parameter _requestedPositionParam;
    private Parameter _inertiaParam = null;
    private Parameter _frictionParam = null;
    /**
     * Backup inertia and friction values, filled only by setInertiaAndFrictionBackup;
     * retrievePositionControlParams writes them back to the device when the flag below is set.
     */
    int _backupInertiaParam = 0;
    float _backupFrictionParam = 0;
    boolean _inertiaAndFritcionHasBackup = false;
    protected WorkingSplashDialog _workingSplashDialog;
    /**
     * Step of the restore sequence driven by onRetrieveFinished; it starts at the first step and
     * is only ever moved forward.
     */
    private int _state = RETRIEVE_POSITION_STATE;
    private static final int RETRIEVE_POSITION_STATE = 0;
    private static final int RETRIEVE_POSITION_CONTROL_STATE = 1;
    private static final int RETRIEVE_POSITION_CONTROL_USER_STATE = 2;

    @SuppressWarnings({"unused"})
    private static final int RETRIEVE_INERTIA_FRICTION_STATE = 3;

    /**
     * Looks up the four parameters by name once. A missing name is rethrown as an unchecked
     * RuntimeException carrying just the message, so construction fails instead of leaving a
     * handle unset.
     */
    public WizardState(WizardDisplay wizardDisplay) throws InterruptedException {
        _wizardDisplay = wizardDisplay;
        try {
            _actualPositionPercentParam = Application.getSingleton().getParameterNamespace().parameter("_ActualPosition");
            _requestedPositionParam = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
            _inertiaParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
            _frictionParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._FrictionSetting");
        } catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
        _inertiaAndFritcionHasBackup = false;
    }

    public abstract WizardState backState() throws InterruptedException;
    /**
     * Starts the restore sequence: the working dialog disables the main window, and
     * retrievePositionParams sends the first retrieve, whose completion arrives at
     * onRetrieveFinished.
     */
    public void cancelState() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");
        retrievePositionParams();
    }
    /**
     * The default of false selects the second set of block numbers in prepare and in the retrieve
     * and save methods; a subclass overrides this to take the P-series blocks.
     */
    protected boolean isPSeriesActuator() {
        return false;
    }
    /**
     * Adds the window insets to the dialog's width and height, centres it on the main window, and
     * disables that window until closeWorkingSplashDialog re-enables it.
     */
    protected void createWorkingDialog(String title, String workingMessage) {
        _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);

        Insets insets = _workingSplashDialog.getInsets();
        _workingSplashDialog.setSize(_workingSplashDialog.getWidth() + insets.left + insets.right, _workingSplashDialog.getHeight() + insets.top + insets.bottom);

        _workingSplashDialog.setLocationRelativeTo(Application.getSingleton().getMainWindow());
        _workingSplashDialog.addWindowListener(new SavingWindowListener());

        Application.getSingleton().getMainWindow().setEnabled(false);
        _workingSplashDialog.setVisible(true);
        _workingSplashDialog.show();
    }
    /**
     * States that can finish override this; reaching the base version throws with the concrete
     * class name.
     */
    public boolean finishSelected() throws InterruptedException {
        throw new RuntimeException("finishSelected() called while in " + getClass().getName() + " class.");
    }

    public abstract JPanel getPanel();
    protected WizardDisplay getWizardDisplay() {
        return _wizardDisplay;
    }
    public abstract void nextRequested() throws InterruptedException;
    public abstract WizardState nextState() throws InterruptedException;
    /**
     * Any prepare failure ends the wizard through onWizardError with a fixed message; the failure
     * text is not used.
     */
    public void onPrepareFailure(String failure) throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    public void onPrepareFinished() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Closing the dialog is queued on the event thread, while the error is reported at once, so
     * onWizardError is called before the queued close runs.
     */
    public void onRetrieveFailure(String failure) throws InterruptedException {
        // Close the working dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                closeWorkingSplashDialog();
                getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });

        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    // This function is called when the parameter block being retrieved has completed retrieving.
    public void onRetrieveFinished() throws InterruptedException {
        // Example on the non-P-series path: after cancelState, the block 3 retrieve finishes in
        // state 0, so block 15 is requested. Its finish in state 1 requests block 18, and that
        // finish in state 2 closes the dialog and restores the input type. The P-series path ends
        // after its second retrieve, in state 1.
        switch (_state) {
            case RETRIEVE_POSITION_STATE:
                _state = RETRIEVE_POSITION_CONTROL_STATE;
                retrievePositionControlParams();
                break;

            case RETRIEVE_POSITION_CONTROL_STATE:
                if (isPSeriesActuator()) {
                    closeWorkingSplashDialog();
                    getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    break;
                } else {
                    _state = RETRIEVE_POSITION_CONTROL_USER_STATE;
                    retrievePositionControlUserParams();
                    break;
                }

            case RETRIEVE_POSITION_CONTROL_USER_STATE:
                closeWorkingSplashDialog();
                restoreInputType();
                break;
            default:
                // Reached only if _state holds a value outside the three steps handled above.
                throw new RuntimeException("PositionVerifyState: Invalid internal state: " + _state);
        }
    }
    /**
     * Like a prepare failure, a failed EEPROM save ends the wizard with the fixed message, and the
     * failure text is ignored.
     */
    public void onSaveToEEFailure(String failure) throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        getWizardDisplay().onWizardError("The wizard has closed because the ProAct ISC & P-Series is not responding.", true);
    }

    public void onSaveToEEFinished() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    /**
     * Called on each timer tick; the base version throws, so any state that calls startTimer needs
     * to override it.
     */
    public void onTimerExpire() {
        throw new RuntimeException("onTimerExpire() called while in " + this.getClass().getName() + " class.");
    }
    /**
     * The wait cursor set here stays on until onPrepareFinished or onPrepareFailure resets it.
     */
    protected void prepare() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isPSeriesActuator()) {
            new PrepareRequest(6, this, "_ParameterBlockPrepareRequest");
        } else {
            new PrepareRequest(3, this, "_ParameterBlockPrepareRequest");
        }
    }
    /**
     * The last restore step; the cast reaches restoreInputType on the concrete Application
     * singleton.
     */
    protected void restoreInputType() throws InterruptedException {
        ((Application)Application.getSingleton()).restoreInputType();
    }

    /**
     * On a P-series actuator with a stored backup, this writes back the inertia and friction
     * values (skipping a null handle) and saves block 7 to EEPROM before retrieving block 7. The
     * save's completion arrives at onSaveToEEFinished separately from the retrieve's.
     */
    protected void retrievePositionControlParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isPSeriesActuator()) {
            if (isInertiaAndFrictionHasBackup()) {
                if (_inertiaParam != null) {
                    _inertiaParam.writeValue(new UnsignedShortDataType(_backupInertiaParam));
                }
                if (_frictionParam != null) {
                    _frictionParam.writeValue(new FloatDataType(_backupFrictionParam));
                }
                // Save to EEPROM
                new SaveToEE(7, this, "_ParameterBlockSaveRequest");
            }
            new RetrieveRequest(7, this, "_ParameterBlockRetrieveRequest");
        } else { //ProAct ISC
            new RetrieveRequest(15, this, "_ParameterBlockRetrieveRequest");
        }
    }

    /**
     * Third restore step, reached only on the non-P-series path.
     */
    protected void retrievePositionControlUserParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new RetrieveRequest(18, this, "_ParameterBlockRetrieveRequest");
    }

    /**
     * On a P-series actuator, the control mode is first set to _NORMAL_MODE, parsed with a US
     * number format, before block 6 is retrieved. A parse failure goes to onRetrieveFailure and no
     * retrieve is sent.
     */
    protected void retrievePositionParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isPSeriesActuator()) {
            Parameter controlModeParam;
            try {
                controlModeParam = Application.getSingleton().getParameterNamespace().parameter("appMain.c._ControlMode");
            } catch (ParameterNotAvailableException e) {
                throw new RuntimeException(e.getMessage());
            }
            try {
                controlModeParam.writeValue("_NORMAL_MODE", NumberFormat.getInstance(Locale.US));
            } catch (ParseException e) {
                onRetrieveFailure(e.getMessage());
                return;
            }
            new RetrieveRequest(6, this, "_ParameterBlockRetrieveRequest");
        } else { // ProAct ISC
            new RetrieveRequest(3, this, "_ParameterBlockRetrieveRequest");
        }
    }
    /**
     * Runs later on the event thread, so the caller returns before the parameter is written. The
     * write is followed by an EEPROM save of block 8, whose result arrives at the SaveToEE
     * callbacks.
     */
    protected void saveInputType(final UnsignedShortDataType inputType) throws InterruptedException {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                Parameter inputTypeParam;
                try {
                    inputTypeParam = Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypePos");
                } catch (ParameterNotAvailableException e) {
                    throw new RuntimeException(e.getMessage());
                }
                try {
                    inputTypeParam.writeValue(inputType);
                    // Save to EEPROM
                    new SaveToEE(8, WizardState.this, "_ParameterBlockSaveRequest");
                } catch (InterruptedException e) {
                }
            }
        });
    }
    /**
     * Maps the value to a control-mode name by object identity with the ProActISC7 constants. Only
     * those same instances select manual position, current or calibration; anything else,
     * including null, writes _NORMAL_MODE. Block 8 is then saved to EEPROM.
     */
    protected void saveControlMode(final UnsignedShortDataType inputType) throws InterruptedException {
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    Parameter controlModeParam;
                    try {
                        controlModeParam = Application.getSingleton().getParameterNamespace().parameter("appMain.c._ControlMode");
                    } catch (ParameterNotAvailableException e) {
                        throw new RuntimeException(e.getMessage());
                    }
                    try {
                        if (inputType == ProActISC7.MANUAL_POSITION_MODE) {
                            controlModeParam.writeValue("_MANUAL_POSITION_MODE", NumberFormat.getInstance(Locale.US));
                        } else if (inputType == ProActISC7.MANUAL_CURRENT_MODE) {
                            controlModeParam.writeValue("_MANUAL_CURRENT_MODE", NumberFormat.getInstance(Locale.US));
                        } else if (inputType == ProActISC7.MANUAL_CALIBRATION_MODE) {
                            controlModeParam.writeValue("_MANUAL_CALIBRATION_MODE", NumberFormat.getInstance(Locale.US));
                        } else {
                            controlModeParam.writeValue("_NORMAL_MODE", NumberFormat.getInstance(Locale.US));
                        }
                        // Save to EEPROM
                        new SaveToEE(8, WizardState.this, "_ParameterBlockSaveRequest");
                    } catch (InterruptedException e) {
                    } catch (ParseException e) {
                    }
                }
            });
    }

    /**
     * Each save method uses the same block number as its matching retrieve and leaves the wait
     * cursor on until onSaveToEEFinished or onSaveToEEFailure.
     */
    protected void savePositionControlParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isPSeriesActuator()) {
            new SaveToEE(7, this, "_ParameterBlockSaveRequest");
        } else { //ProAct ISC
            new SaveToEE(15, this, "_ParameterBlockSaveRequest");
        }
    }
    protected void savePositionControlUserParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new SaveToEE(18, this, "_ParameterBlockSaveRequest");
    }
    protected void savePositionParams() throws InterruptedException {
        getWizardDisplay().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (isPSeriesActuator()) {
            new SaveToEE(6, this, "_ParameterBlockSaveRequest");
        } else { //ProAct ISC
            new SaveToEE(3, this, "_ParameterBlockSaveRequest");
        }
    }
    protected void setRequestedPositionEqualToActualPosition() throws InterruptedException {
        // Round to 2 decimal places (0.01 precision)
        float actualPosition = ((FloatDataType)_actualPositionPercentParam.value()).value();
        // Example: an actual position of 45.678 becomes 4567.8, rounds to 4568 and scales back to
        // about 45.68, since float cannot hold 0.01 exactly. The parameter's value has to be a
        // FloatDataType or the cast throws.
        actualPosition *= (float)100;
        actualPosition = (float)Math.round(actualPosition);
        actualPosition *= (float)0.01;

        _requestedPositionParam.writeValue(new FloatDataType(actualPosition));
    }
    protected void startTimer() {
        _timeoutTimer.start();
    }
    protected void stopTimer() {
        _timeoutTimer.stop();
    }
    /**
     * Expects createWorkingDialog to have run first, because _workingSplashDialog is used without
     * a null check; it re-enables the main window that method disabled.
     */
    void closeWorkingSplashDialog()
    {
        Application.getSingleton().getMainWindow().setEnabled(true);
        _workingSplashDialog.setVisible(false);
        _workingSplashDialog.dispose();
    }

    /**
     * Attached by createWorkingDialog. It acts only when the working dialog is deactivated,
     * bringing it back to the front so it stays above the disabled main window.
     */
    private class SavingWindowListener implements WindowListener {
        public void windowActivated(WindowEvent e) {}
        public void windowClosed(WindowEvent e) {}
        public void windowClosing(WindowEvent e) {}
        public void windowDeactivated(WindowEvent e) {
            if (e.getSource() == _workingSplashDialog) {
                _workingSplashDialog.toFront();
            }
        }
        public void windowDeiconified(WindowEvent e) {}
        public void windowIconified(WindowEvent e) {}
        public void windowOpened(WindowEvent e) {}
    }

    protected boolean isInertiaAndFrictionHasBackup() {
        return _inertiaAndFritcionHasBackup;
    }

    /**
     * Records values that retrievePositionControlParams writes back during a P-series restore;
     * once set, the flag stays true, because no other code here clears it after construction.
     */
    protected void setInertiaAndFrictionBackup(int inertia, float friction) {
        _inertiaAndFritcionHasBackup = true;
        _backupInertiaParam = inertia;
        _backupFrictionParam = friction;
    }
}
