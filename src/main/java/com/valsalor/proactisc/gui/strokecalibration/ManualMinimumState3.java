/*
 * Wizard step that shows a ManualMinimumPanel3 and leads only to ManualMaximumState3. The
 * constructor shows Cancel and Next enabled and hides Back and Finish. Pressing Next disables it
 * and calls prepare. When onPrepareFinished runs, the wizard moves to the next screen and then
 * disposes of the panel.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import javax.swing.JPanel;

public class ManualMinimumState3 extends WizardState
{
    private final ManualMinimumPanel3 _manualMinimumPanel;

    public ManualMinimumState3(WizardDisplay wizardDisplay) throws InterruptedException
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
        // Next stays disabled from here on, so a second press cannot start another prepare; the
        // screen changes only in onPrepareFinished.
        getWizardDisplay().setNextEnabled(false);
        
        prepare();
    }
       
    @Override
    public WizardState nextState() throws InterruptedException
    {
        return new ManualMaximumState3(getWizardDisplay());
    }

    @Override
    public void onPrepareFinished() throws InterruptedException
    {
        super.onPrepareFinished();
        
        // The panel is disposed only after gotoNextScreen, so it is not released while it is still
        // the shown screen.
        getWizardDisplay().gotoNextScreen();
        
        _manualMinimumPanel.dispose();
    }
}
