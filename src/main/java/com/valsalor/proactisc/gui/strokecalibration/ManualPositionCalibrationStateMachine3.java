/*
 * Wires the manual position calibration wizard for the "3" variant. Initialize enters a warning
 * state, which leads to an actuator direction state. That state hands off to ManualMinimumState3
 * and from there to the "3" minimum and maximum steps. Each inner class overrides only nextState,
 * so all other behaviour is inherited from WarningState and ActuatorDirectionState.
 */
package com.valsalor.proactisc.gui.strokecalibration;

public class ManualPositionCalibrationStateMachine3 extends WizardStateMachine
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
            return new ManualMinimumState3(getWizardDisplay());
        }
     }
    
    @Override
    public String[] getWizardStepStrings()
    {
        // The six labels span the full calibration, not just the two states defined here. A fresh
        // array is built per call.
        return new String[]{"Warning", "Actuator Direction", "Minimum Position", "Maximum Position", "Inertia & Friction", "Verify Position"};
    }

    @Override
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        
        // Flow always starts at the warning state; later states are created one at a time by
        // nextState.
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
