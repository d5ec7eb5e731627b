/*
 * Sets up the warning, actuator direction and automatic stroke sequence with AutoStrokeState7 as
 * the stroke step. Both the machine and its direction state answer true to isPSeriesActuator.
 * Unlike the other variants, its warning state overrides Next handling to switch to manual current
 * mode.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.proactisc.application.ProActISC7;

public class AutoPositionCalibrationStateMachine7 extends WizardStateMachine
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

        /**
         * Disables Next, makes the requested position equal the actual one, starts preparation,
         * and only then saves MANUAL_CURRENT_MODE as the control mode, in that order.
         */
        public void nextRequested() throws InterruptedException
        {
            getWizardDisplay().setNextEnabled(false);
            setRequestedPositionEqualToActualPosition();
            prepare();
            saveControlMode(ProActISC7.MANUAL_CURRENT_MODE);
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
            return new AutoStrokeState7(getWizardDisplay());
        }

        /**
         * Answers true, marking the direction step as working with a P-series actuator.
         */
        protected boolean isPSeriesActuator()
        {
            return true;
        }
    }

    public String[] getWizardStepStrings()
    {
        return new String[]{"Warning", "Actuator Direction", "Auto Calibration", "Inertia & Friction", "Verify Position"};
    }

    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super.initialize(wizardDisplay);
        setCurrentWizardState(new ManualPositionWarningState(wizardDisplay));
    }

    protected boolean isPSeriesActuator()
    {
        return true;
    }
}
