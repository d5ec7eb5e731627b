/*
 * Sets up the automatic stroke calibration wizard. It starts at a warning state, whose next state
 * is the actuator direction step, whose next state is AutoStrokeState. Both inner states supply
 * only nextState, so all screen behaviour comes from their base classes.
 */
package com.valsalor.proactisc.gui.strokecalibration;

public class AutoPositionCalibrationStateMachine extends WizardStateMachine
{
    private class ManualPositionWarningState extends WarningState
    {
        public ManualPositionWarningState(WizardDisplay wizardDisplay) throws InterruptedException
        {
            super(wizardDisplay);
        }

        public WizardState nextState() throws InterruptedException
        {
            return new AutoPositionActuatorDirectionState(getWizardDisplay());
        }
    }

    private class AutoPositionActuatorDirectionState extends ActuatorDirectionState
    {
        public AutoPositionActuatorDirectionState(WizardDisplay wizardDisplay) throws InterruptedException
        {
            super(wizardDisplay);
        }

        public WizardState nextState() throws InterruptedException
        {
            return new AutoStrokeState(getWizardDisplay());
        }
    }

    public String[] getWizardStepStrings()
    {
        // Five labels for the steps; only the first three states are created in this class.
        return new String[]{"Warning", "Actuator Direction", "Auto Calibration", "Inertia & Friction", "Verify Position"};
    }

    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
