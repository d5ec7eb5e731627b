package com.valsalor.proactisc.gui.strokecalibration;

import javax.swing.JPanel;

/**
 * Wizard step for manually setting the maximum position. Back leads to ManualMinimumState, and
 * Next leads to InertiaFrictionState once the prepare finishes.
 */
public class ManualMaximumState extends WizardState {
	private final ManualMaximumPanel _manualMaximumPanel;

    /**
     * @param wizardDisplay
     *            underlying wizard display -- supply to WizardState superclass
     * 
     * @throws InterruptedException
     */
    public ManualMaximumState(WizardDisplay wizardDisplay) throws InterruptedException {
        super(wizardDisplay);
        _manualMaximumPanel = new ManualMaximumPanel();

        // On this page Finish is hidden, and Back, Next and Cancel are shown and enabled.
        wizardDisplay.setFinishVisible(false);
        wizardDisplay.setBackVisible(true);
        wizardDisplay.setBackEnabled(true);
        wizardDisplay.setCancelVisible(true);
        wizardDisplay.setNextVisible(true);
        wizardDisplay.setCancelEnabled(true);
        wizardDisplay.setNextEnabled(true);
    }

    /**
     * @return Back state.
     */
    public WizardState backState() throws InterruptedException {
        // Set Back and Next buttons not enabled
        getWizardDisplay().setNextEnabled(false);
        // Both buttons are disabled so neither can be pressed again while the state changes.
        getWizardDisplay().setBackEnabled(false);

        return new ManualMinimumState(getWizardDisplay());
    }

    /**
     * @return panel for this state.
     */
    public JPanel getPanel() {
        return _manualMaximumPanel;
    }

    /**
     * Requests that the prepare take place.
     * 
     * @throws InterruptedException
     */
    public void nextRequested() throws InterruptedException {
        // Set Back and Next buttons not enabled
        getWizardDisplay().setNextEnabled(false);
        getWizardDisplay().setBackEnabled(false);

        // The requested position is matched to the actual position before the prepare starts.
        setRequestedPositionEqualToActualPosition();
        prepare();
    }

    /**
     * @return Next state.
     */
    public WizardState nextState() throws InterruptedException
    {
    	return new InertiaFrictionState(getWizardDisplay());
    }

    /**
     * Called when the prepare has finished.
     */
    public void onPrepareFinished() throws InterruptedException {
        super.onPrepareFinished();

        // Advance to the next wizard page as the prepare succeeded. Also
        // dispose of panel.
        getWizardDisplay().gotoNextScreen();
        // The panel is disposed only after the wizard has moved on.
        _manualMaximumPanel.dispose();
    }
}
