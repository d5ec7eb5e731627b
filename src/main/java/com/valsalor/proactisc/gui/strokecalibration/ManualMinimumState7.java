/*
 * Wizard step with the same buttons and flow as the other minimum-position step: Next disables
 * itself, runs prepare, and onPrepareFinished advances and then disposes of the panel. It reuses
 * ManualMinimumPanel3, but its next state is ManualMaximumState7, and it reports isPSeriesActuator
 * as true to the WizardState base.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import javax.swing.JPanel;

public class ManualMinimumState7 extends WizardState
{
    private final ManualMinimumPanel3 _manualMinimumPanel;

    public ManualMinimumState7(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super(wizardDisplay);

        _manualMinimumPanel = new ManualMinimumPanel3();

        wizardDisplay.setFinishVisible(false);
        wizardDisplay.setBackVisible(false);
        wizardDisplay.setCancelVisible(true);
        wizardDisplay.setNextVisible(true);
        wizardDisplay.setCancelEnabled(true);
        wizardDisplay.setNextEnabled(true);
    }

    @Override
    public WizardState backState()
    {
        return this; // Can't go back
    }

    @Override
    public JPanel getPanel()
    {
        return _manualMinimumPanel;
    }    
    
    @Override
    public void nextRequested() throws InterruptedException
    {
        // Next is not re-enabled here, so the step cannot be started twice; moving on waits for
        // onPrepareFinished.
        getWizardDisplay().setNextEnabled(false);
        
        prepare();
    }
       
    @Override
    public WizardState nextState() throws InterruptedException
    {
        return new ManualMaximumState7(getWizardDisplay());
    }

    @Override
    public void onPrepareFinished() throws InterruptedException
    {
        super.onPrepareFinished();
        
        // The screen is advanced before the panel is disposed, so the panel is never released
        // while it is still on display.
        getWizardDisplay().gotoNextScreen();
        
        _manualMinimumPanel.dispose();
    }

    @Override
    protected boolean isPSeriesActuator()
    {
        return true;
    }

}
