/*
 * Runs a wizard step that first saves a parameter block, then moves the actuator's manual set
 * position through 30%, 60%, 30% and 0%, and keeps the inertia and friction settings captured at
 * start for the next screen. A Swing timer polls every 100 ms until both settings hold values,
 * records them, and only then enables the test button. A test request saves block 7, and the
 * finish of that save and of each later control-mode save arrives in onSaveToEEFinished; changes
 * of _ManualSetPosition drive the timed moves in parameterChangedNotification. Test, Cancel and
 * Next stay disabled during a test, and Next passes the captured values to PositionVerifyState7.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.application.SaveToEE;
import com.valsalor.proactisc.application.ProActISC7;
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

public class InertiaFrictionState7 extends WizardState implements ActionListener, InertiaTestRequest, ParameterValueChangedListener {
    private final InertiaFrictionPanel7 _inertiaFrictionPanel;
    private final WizardDisplay _wizardDisplay;
    private       Parameter     _manualSetPosition;
    private       Parameter     _inertiaParam;
    private       Parameter     _frictionParam;

    /**
     * Values captured by onTimer before any test; they stay 0 until both parameters are valued,
     * and nextState passes them on.
     */
    int _prevInertiaParam = 0;
    float _prevFrictionParam = 0;

    /**
     * Fires actionPerformed on the Swing event thread every 100 ms from construction until onTimer
     * stops it.
     */
    private Timer _findInertiaTimeout = new Timer(100, this);

    private int _state = USER_INPUT_STATE;
    private static final int USER_INPUT_STATE = 0;
    private static final int INERTIA_TEST_START_STATE = 1;
    private static final int INERTIA_TEST_START_30_PERCENT_STATE = 2;
    private static final int INERTIA_TEST_60_PERCENT_STATE = 3;
    private static final int INERTIA_TEST_STOP_30_PERCENT_STATE = 4;
    private static final int WAIT_FOR_MANUAL_CURRENT_STATE = 5;
    private static final int WAIT_FOR_MANUAL_POSITION_STATE = 6;
    /**
     * Held while block 7 is being saved, before any movement.
     */
    private static final int WAIT_FOR_SAVE_BLOCK_7_STATE = 7;
    private static final int CANCEL_STATE = 8;

    public InertiaFrictionState7(WizardDisplay wizardDisplay) throws InterruptedException {
        super(wizardDisplay);
        _wizardDisplay = wizardDisplay;
        _inertiaFrictionPanel = new InertiaFrictionPanel7(this);
        wizardDisplay.setFinishVisible(false);
        wizardDisplay.setBackVisible(false);
        wizardDisplay.setCancelVisible(true);
        wizardDisplay.setNextVisible(true);
        wizardDisplay.setCancelEnabled(true);
        wizardDisplay.setNextEnabled(true);
        try {
            _manualSetPosition = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
            _inertiaParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
            _frictionParam = Application.getSingleton().getParameterNamespace().parameter("_PosCont1UserParam._FrictionSetting");
        }
        catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
        // _ManualSetPosition is listened to, so each written position can produce the notification
        // that paces the test; friction and inertia only get updateValue here and are then polled
        // by the timer.
        _manualSetPosition.updateValue();
        _manualSetPosition.addValueChangedListener(this);

        _frictionParam.updateValue();
        _inertiaParam.updateValue();

        // Kept off until onTimer has captured both settings, so a test cannot start before the old
        // values are known.
        _inertiaFrictionPanel.enableTestButton(false);
        _findInertiaTimeout.setDelay(100);
        _findInertiaTimeout.start();
    }

    public WizardState backState() throws InterruptedException {
        return this;
    }

    public void cancelState() throws InterruptedException {
        super.cancelState();
        setState(CANCEL_STATE);
    }

    public JPanel getPanel() {
        return _inertiaFrictionPanel;
    }

    private void gotoPercent(final int percent) throws InterruptedException {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    _manualSetPosition.writeValue(new FloatDataType((float)(percent * 0.01)));
                }
                catch (InterruptedException e) {
                }
            }
        });
    }

    public void inertiaTestRequested() throws InterruptedException {
        // The block 7 save starts first; its finish arrives in onSaveToEEFinished as
        // WAIT_FOR_SAVE_BLOCK_7_STATE, where the movement begins.
        new SaveToEE(7, this, "_ParameterBlockSaveRequest");
        setState(WAIT_FOR_SAVE_BLOCK_7_STATE);// Wait for save of block 7 to eeprom before starting
        _inertiaFrictionPanel.enableTestButton(false);
        // Cancel and Next stay disabled until the end of the test, when the 0% step re-enables
        // them.
        _wizardDisplay.setCancelEnabled(false);
        _wizardDisplay.setNextEnabled(false);
    }

    protected boolean isPSeriesActuator(){
        return true;
    }

    public void nextRequested() throws InterruptedException {
        getWizardDisplay().setNextEnabled(false);
        // The state is set before prepare so that the save started in onPrepareFinished ends in
        // the branch that moves to the next screen.
        setState(WAIT_FOR_MANUAL_POSITION_STATE);
        setRequestedPositionEqualToActualPosition();
        prepare();
    }

    public WizardState nextState() throws InterruptedException {
        // Passes whether a backup exists, together with the inertia and friction values captured
        // by onTimer.
        return new PositionVerifyState7(getWizardDisplay(), isInertiaAndFrictionHasBackup(), _prevInertiaParam, _prevFrictionParam);
    }

    public void onPrepareFinished() throws InterruptedException {
        super.onPrepareFinished();
        saveControlMode(ProActISC7.MANUAL_POSITION_MODE);
    }

    public void onSaveToEEFinished() throws InterruptedException {
        super.onSaveToEEFinished();
        switch (_state) {
            case INERTIA_TEST_START_STATE:
                setState(INERTIA_TEST_START_30_PERCENT_STATE);
                gotoPercent(30);
                break;

            case WAIT_FOR_MANUAL_CURRENT_STATE:
                setState(USER_INPUT_STATE);
                break;

            case WAIT_FOR_MANUAL_POSITION_STATE:
                getWizardDisplay().gotoNextScreen();
                _inertiaFrictionPanel.dispose();
                break;

            // A save that finishes after cancel is ignored.
            case CANCEL_STATE:
                break;

            // With block 7 saved, the test begins: 30% is written and manual-position mode is
            // saved, and the finish of that save enters INERTIA_TEST_START_30_PERCENT_STATE above.
            case WAIT_FOR_SAVE_BLOCK_7_STATE:
                setState(INERTIA_TEST_START_STATE);
                _wizardDisplay.setNextEnabled(false);
                gotoPercent(30);
                saveControlMode(ProActISC7.MANUAL_POSITION_MODE);
                break;

            default:
                throw new RuntimeException("InertiaFrictionState7: Invalid internal state: " + _state);
        }
    }

    /**
     * Each step sleeps 2 s on the notifying thread before it writes the next position (30% to 60%
     * to 30% to 0%); notifications in the waiting states are ignored.
     */
    public boolean parameterChangedNotification() throws InterruptedException {
        switch (_state) {
            case USER_INPUT_STATE:
            case INERTIA_TEST_START_STATE:
            case WAIT_FOR_SAVE_BLOCK_7_STATE:
            case WAIT_FOR_MANUAL_CURRENT_STATE:
            case WAIT_FOR_MANUAL_POSITION_STATE:
                break;

            case INERTIA_TEST_START_30_PERCENT_STATE:
                Thread.sleep(2000);
                setState(INERTIA_TEST_60_PERCENT_STATE);
                gotoPercent(60);
                break;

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
                // At the end of the test the buttons come back together with the switch to
                // manual-current mode.
                _inertiaFrictionPanel.enableTestButton(true);
                _wizardDisplay.setCancelEnabled(true);
                _wizardDisplay.setNextEnabled(true);
                break;

            // After cancel, each notification writes 0% again and returns true; this is the only
            // state that returns true.
            case CANCEL_STATE:
                gotoPercent(0);
                return true;
        }
        return false;
    }

    /**
     * CANCEL_STATE cannot be left: once it is reached, every call does nothing.
     */
    private void setState(int state) {
        if (_state == CANCEL_STATE) {
            return;
        }
        _state = state;
    }

    /**
     * Only timer events are handled; events from other sources are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == _findInertiaTimeout){
            onTimer();
            return;
        }
    }

    /**
     * Does nothing until both parameters are valued; the first tick that finds both reads inertia
     * as an unsigned short and friction as a float, stops polling and enables the test button.
     */
    private void onTimer() {
        if(_frictionParam.isValued() && _inertiaParam.isValued()){
            _prevInertiaParam = ((UnsignedShortDataType) _inertiaParam.value()).getValue();
            _prevFrictionParam = ((FloatDataType) _frictionParam.value()).value();
            _findInertiaTimeout.stop();
            _inertiaFrictionPanel.enableTestButton(true);
            setInertiaAndFrictionBackup(_prevInertiaParam, _prevFrictionParam);
        }
    }
}
