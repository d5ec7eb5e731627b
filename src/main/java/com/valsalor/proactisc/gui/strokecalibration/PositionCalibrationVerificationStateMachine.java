/*
 * Two-step wizard that checks an existing position calibration. Initialize enters a warning state.
 * Pressing Next there disables Next, sets the requested position to the actual one, calls prepare
 * and saves the manual position input type. The wizard advances only in onSaveToEEFinished. The
 * next screen is a PositionVerifyState made read-only, so this flow shows the calibration and does
 * not edit it.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.proactisc.application.ProActISC1;

public class PositionCalibrationVerificationStateMachine extends WizardStateMachine
{
    private class ManualPositionWarningState extends WarningState
    {
        public ManualPositionWarningState(WizardDisplay wizardDisplay) throws InterruptedException
        {
            super(wizardDisplay);
        }

        @Override
        public WizardState nextState() throws InterruptedException
        {
            PositionVerifyState positionVerifyState = new PositionVerifyState(getWizardDisplay());
            
            // setEditable(false) makes the verify screen display-only, which separates this
            // verification flow from a calibration run.
            positionVerifyState.setEditable(false);
            
            return positionVerifyState;
        }
        
        @Override
        public void nextRequested() throws InterruptedException
        {
            getWizardDisplay().setNextEnabled(false);
            
            // The request is matched to where the actuator already is before prepare and the
            // input-type save, so switching to manual position mode starts from the current
            // position.
            setRequestedPositionEqualToActualPosition();
            
            prepare();
            
            saveInputType(ProActISC1.MANUAL_POSITION_MODE);
        }

        @Override
        public void onSaveToEEFinished() throws InterruptedException
        {
            super.onSaveToEEFinished();
            
            // Advancing here rather than in onPrepareFinished means the verify screen appears only
            // once the input-type save has reported completion.
            getWizardDisplay().gotoNextScreen();
        }
    }
    
    @Override
    public String[] getWizardStepStrings()
    {
        // There are two labels, one for each state this machine reaches.
        return new String[]{"Warning", "VerifyPosition"};
    }

    @Override
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
