/*
 * Runs a wizard step that moves the actuator's manual set position through 30%, 60%, 30% and 0% on
 * request, then hands over to PositionVerifyState3 on Next. The step is a state machine in _state
 * that two callbacks advance: onSaveToEEFinished after each input-type save, and
 * parameterChangedNotification on each change of _ManualSetPosition, the parameter the moves
 * write. The expected order is inertiaTestRequested, then save completions and change
 * notifications in turn; Next starts prepare, and the save that follows it leaves the screen. Once
 * cancelled, the state stays at CANCEL_STATE.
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

public class InertiaFrictionState3 extends WizardState implements InertiaTestRequest, ParameterValueChangedListener {
    private final InertiaFrictionPanel3 _inertiaFrictionPanel;
    private final WizardDisplay _wizardDisplay;
    /**
     * Written as a fraction by gotoPercent (30 becomes 0.3) and listened to, so its change
     * notifications pace the test.
     */
    private       Parameter _manualSetPosition;

    /**
     * Current step, changed only through setState; stays USER_INPUT_STATE until a test or Next is
     * requested.
     */
    private int _state = USER_INPUT_STATE;
    private static final int USER_INPUT_STATE = 0;
    private static final int INERTIA_TEST_START_STATE = 1;
    private static final int INERTIA_TEST_START_30_PERCENT_STATE = 2;
    private static final int INERTIA_TEST_60_PERCENT_STATE = 3;
    private static final int INERTIA_TEST_STOP_30_PERCENT_STATE = 4;
    private static final int WAIT_FOR_MANUAL_CURRENT_STATE = 5;
    private static final int WAIT_FOR_MANUAL_POSITION_STATE = 6;
    private static final int CANCEL_STATE = 7;

    public InertiaFrictionState3(WizardDisplay wizardDisplay) throws InterruptedException {
        super(wizardDisplay);
        _wizardDisplay = wizardDisplay;
        _inertiaFrictionPanel = new InertiaFrictionPanel3(this);
        wizardDisplay.setFinishVisible(false);
        wizardDisplay.setBackVisible(false);
        wizardDisplay.setCancelVisible(true);
        wizardDisplay.setNextVisible(true);
        wizardDisplay.setCancelEnabled(true);
        wizardDisplay.setNextEnabled(true);
        try {
            // A missing parameter is turned into an unchecked exception, so construction fails
            // instead of leaving the field null.
            _manualSetPosition = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
        }
        catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
        _manualSetPosition.updateValue();
        _manualSetPosition.addValueChangedListener(this);
    }

    public WizardState backState() throws InterruptedException {
        return this;
    }

    public void cancelState() throws InterruptedException {
        super.cancelState();
        // Set after the superclass cancel; from here on setState ignores every later change.
        setState(CANCEL_STATE);
    }

    public JPanel getPanel() {
        return _inertiaFrictionPanel;
    }

    /**
     * Posts the write to the Swing event thread and returns at once, so the caller continues
     * before the value is written; percent 30 is written as 0.3f.
     */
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

    /**
     * Starts a test: Next stays disabled until the test ends, 30% is written, and a
     * manual-position input-type save begins; its finish is handled in onSaveToEEFinished under
     * INERTIA_TEST_START_STATE.
     */
    public void inertiaTestRequested() throws InterruptedException {
        setState(INERTIA_TEST_START_STATE);
        _wizardDisplay.setNextEnabled(false);
        gotoPercent(30);
        saveInputType(ProActISC1.MANUAL_POSITION_MODE);
    }

    /**
     * The state is set before prepare so that the save started in onPrepareFinished ends in the
     * WAIT_FOR_MANUAL_POSITION_STATE branch, which moves to the next screen.
     */
    public void nextRequested() throws InterruptedException {
        getWizardDisplay().setNextEnabled(false);
        setState(WAIT_FOR_MANUAL_POSITION_STATE);
        setRequestedPositionEqualToActualPosition();
        prepare();
    }

    public WizardState nextState() throws InterruptedException {
        return new PositionVerifyState3(getWizardDisplay());
    }

    public void onPrepareFinished() throws InterruptedException {
        super.onPrepareFinished();
        saveInputType(ProActISC1.MANUAL_POSITION_MODE);
    }

    public void onSaveToEEFinished() throws InterruptedException {
        super.onSaveToEEFinished();
        // Each save ends here: after the test start it enters the timed phase, after the
        // manual-current save it re-enables Next, and after the save that follows Next it leaves
        // the screen; any other state throws.
        switch (_state) {
            case INERTIA_TEST_START_STATE:
                setState(INERTIA_TEST_START_30_PERCENT_STATE);
                // 30% is written again now that the state is INERTIA_TEST_START_30_PERCENT_STATE,
                // because notifications that arrive in INERTIA_TEST_START_STATE are ignored.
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
                throw new RuntimeException("InertiaFrictionState: Invalid internal state: " + _state);
        }
    }

    /**
     * Each step sleeps 2 s on the notifying thread before it writes the next position (30% to 60%
     * to 30% to 0%), so a test takes at least 6 s. Returns true only in
     * WAIT_FOR_MANUAL_POSITION_STATE and CANCEL_STATE.
     */
    public boolean parameterChangedNotification() throws InterruptedException {
        switch (_state) {
            case USER_INPUT_STATE:
            case INERTIA_TEST_START_STATE:
            case WAIT_FOR_MANUAL_CURRENT_STATE:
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
                // The final 0% move goes together with a switch to manual-current mode; the finish
                // of that save re-enables Next.
                saveInputType(ProActISC1.MANUAL_CURRENT_MODE);
                break;

            case WAIT_FOR_MANUAL_POSITION_STATE:
            case CANCEL_STATE:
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
}
