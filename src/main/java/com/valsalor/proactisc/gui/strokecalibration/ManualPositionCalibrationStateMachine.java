/*
 * Builds the manual position calibration wizard by chaining states through nextState. Initialize
 * starts at a warning state, which leads to an actuator direction state, which leads to
 * ManualMinimumState. Each state is created only when its predecessor's nextState is called. The
 * two inner classes override only nextState, so their buttons and other behaviour come from
 * WarningState and ActuatorDirectionState.
 */
package com.valsalor.proactisc.gui.strokecalibration;

public class ManualPositionCalibrationStateMachine extends WizardStateMachine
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
            return new ManualMinimumState(getWizardDisplay());
        }
     }
    
    @Override
    public String[] getWizardStepStrings()
    {
        // Six step labels cover the whole flow, though only the first two states are defined in
        // this class. A new array is returned on each call.
        return new String[]{"Warning", "Actuator Direction", "Minimum Position", "Maximum Position", "Inertia & Friction", "Verify Position"};
    }

    @Override
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        
        // The warning state is the single entry point; every later state is reached through the
        // nextState chain.
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
