/*
 * Sets up the same warning, actuator direction and automatic stroke sequence as the base auto
 * calibration wizard, except that the direction step hands over to AutoStrokeState3. Both inner
 * states override only nextState, so their buttons and panels come from WarningState and
 * ActuatorDirectionState.
 */
package com.valsalor.proactisc.gui.strokecalibration;

public class AutoPositionCalibrationStateMachine3 extends WizardStateMachine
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
            return new AutoStrokeState3(getWizardDisplay());
        }
    }

    public String[] getWizardStepStrings()
    {
        return new String[]{"Warning", "Actuator Direction", "Auto Calibration", "Inertia & Friction", "Verify Position"};
    }

    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        // The warning state becomes current only after the base machine has been initialized with
        // the display.
        super.initialize(wizardDisplay);
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }
}
