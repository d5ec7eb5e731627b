/*
 * Wizard step that shows the manual-minimum panel with only Cancel and Next. On Next it prepares,
 * then moves to ManualMaximumState, and it never steps back.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import javax.swing.JPanel;

public class ManualMinimumState extends WizardState
{
	private final ManualMinimumPanel _manualMinimumPanel = new ManualMinimumPanel();

public ManualMinimumState(WizardDisplay wizardDisplay) throws InterruptedException
{
	super(wizardDisplay);
	wizardDisplay.setFinishVisible(false);
	wizardDisplay.setBackVisible(false);	
	wizardDisplay.setCancelVisible(true);	
	wizardDisplay.setNextVisible(true);	
	wizardDisplay.setCancelEnabled(true);
	wizardDisplay.setNextEnabled(true);
}
public WizardState backState()
{
	// this is a trick to prevent this state to go back to the previous step
	return this;
}
public JPanel getPanel()
{
	return _manualMinimumPanel;
}
public void nextRequested() throws InterruptedException
{
	// Next is disabled first, so a second press cannot start another prepare before
	// onPrepareFinished advances.
	getWizardDisplay().setNextEnabled(false);
	prepare();
}
public WizardState nextState() throws InterruptedException
{
	return new ManualMaximumState(getWizardDisplay());
}
public void onPrepareFinished() throws InterruptedException 
{
	super.onPrepareFinished();
	getWizardDisplay().gotoNextScreen();
	// The panel is disposed only after moving on, which removes its direction listener.
	_manualMinimumPanel.dispose();
}
}
