/*
 * Holds the current wizard step and forwards the dialog's back, next, finish, cancel and panel
 * requests to it, replacing the step with whatever backState or nextState returns. A subclass
 * installs the first step through setCurrentWizardState(WizardState) before these calls, because
 * each of them dereferences the current step.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import javax.swing.JPanel;

public abstract class WizardStateMachine {
    private WizardState _currentWizardState;
    private WizardDisplay _wizardDisplay;

    /**
     * Returns true only when backState yields a different object, telling the caller that the
     * shown step changed.
     */
    public boolean backSelected() throws InterruptedException {
        WizardState nextState = _currentWizardState.backState();
        if (nextState == _currentWizardState) {
            // No change in state: do nothing.
            return false;
        }
        else {
            _currentWizardState = nextState;
            return true;
        }
    }
    public void cancelSelected() throws InterruptedException {
        _currentWizardState.cancelState();
    }
    public boolean finishedSelected() throws InterruptedException {
        return _currentWizardState.finishSelected();
    }
    public JPanel getStatePanel() {
        return _currentWizardState.getPanel();
    }
    public abstract String[] getWizardStepStrings();
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException {
        _wizardDisplay = wizardDisplay;
    }
    protected void setCurrentWizardState() {
    }
    public void nextRequested() throws InterruptedException {
        _currentWizardState.nextRequested();
    }
    /**
     * Unlike backSelected, this replaces the current step unconditionally and reports nothing.
     */
    public void nextSelected() throws InterruptedException {
        WizardState nextState = _currentWizardState.nextState();
        _currentWizardState = nextState;
    }
    protected void setCurrentWizardState(WizardState newState) {
        _currentWizardState = newState;
    }
}
