/*
 * Two-step verification wizard for the "7" variant. Initialize enters a warning state, and Next
 * there disables itself and sets the requested position to the actual one. It then calls prepare
 * and saves the manual position mode with saveControlMode rather than saveInputType. The wizard
 * advances in onSaveToEEFinished to a read-only PositionVerifyState7.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.proactisc.application.ProActISC7;

public class PositionCalibrationVerificationStateMachine7 extends WizardStateMachine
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
            PositionVerifyState7 positionVerifyState = new PositionVerifyState7(getWizardDisplay());
            
            // Editing is turned off so the verify screen only displays the result.
            positionVerifyState.setEditable(false);
            
            return positionVerifyState;
        }
        
        @Override
        public void nextRequested() throws InterruptedException
        {
            getWizardDisplay().setNextEnabled(false);
            
            // The request is aligned with the actual position before prepare, so entering manual
            // position mode starts where the actuator already is.
            setRequestedPositionEqualToActualPosition();
            
            prepare();
            
            // This variant stores a control mode from ProActISC7, while the other verification
            // machines store an input type from ProActISC1.
            saveControlMode(ProActISC7.MANUAL_POSITION_MODE);
        }

        @Override
        public void onSaveToEEFinished() throws InterruptedException
        {
            super.onSaveToEEFinished();
            
            // Advancing waits for the save to finish, so the verify screen follows the stored
            // mode.
            getWizardDisplay().gotoNextScreen();
        }
    }
    
    @Override
    public String[] getWizardStepStrings()
    {
        return new String[]{"Warning", "VerifyPosition"};
    }

    @Override
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }

    /**
     * Returns true unconditionally; it is declared on the state machine itself, not on
     * ManualPositionWarningState.
     */
    protected boolean isPSeriesActuator()
    {
        return true;
    }
}
