/*
 * Wires the manual position calibration wizard for the "7" variant. Initialize enters a warning
 * state, which leads to an actuator direction state and then to ManualMinimumState7. Unlike the
 * other variants, the warning state's nextRequested also stores a manual current control mode.
 * Both inner states report isPSeriesActuator as true. The remaining behaviour comes from
 * WarningState and ActuatorDirectionState.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.proactisc.application.ProActISC7;

public class ManualPositionCalibrationStateMachine7 extends WizardStateMachine
{
    private WizardDisplay _wizardDisplay;
    private WizardState   _currentWizardState;
    
    private class ManualPositionWarningState extends WarningState
    {
        public ManualPositionWarningState(WizardDisplay wizardDisplay) throws InterruptedException
        {
            super(wizardDisplay);
        }

        @Override
        public WizardState nextState() throws InterruptedException
        {
            return new ManualPositionActuatorDirectionState(getWizardDisplay());
        }

        @Override
        public void nextRequested() throws InterruptedException
        {
            // Disabling Next first stops a repeated press from issuing prepare and the mode save
            // twice.
            getWizardDisplay().setNextEnabled(false);
            
            prepare();
            
            // The control mode is saved after prepare is called, and the value is
            // ProActISC7.MANUAL_CURRENT_MODE, not a position mode.
            saveControlMode(ProActISC7.MANUAL_CURRENT_MODE);
        }

        @Override
        protected boolean isPSeriesActuator()
        {
            // Returning true tells the inherited WarningState logic that it is dealing with this
            // actuator type.
            return true;
        }
    }
    
    private class ManualPositionActuatorDirectionState extends ActuatorDirectionState
    {
        public ManualPositionActuatorDirectionState(WizardDisplay wizardDisplay) throws InterruptedException
        {
            super(wizardDisplay);
        }
        
        @Override
        public WizardState nextState() throws InterruptedException
        {
            return new ManualMinimumState7(getWizardDisplay());
        }

        @Override
        protected boolean isPSeriesActuator()
        {
            // Kept in step with the warning state so that both screens of this machine report the
            // same actuator type.
            return true;
        }
     }
    
    @Override
    public String[] getWizardStepStrings()
    {
        // Six labels describe the complete calibration; the minimum state and later steps are
        // built outside this class.
        return new String[]{"Warning", "Actuator Direction", "Minimum Position", "Maximum Position", "Inertia & Friction", "Verify Position"};
    }

    @Override
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
