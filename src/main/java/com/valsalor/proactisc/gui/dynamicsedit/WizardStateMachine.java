package com.valsalor.proactisc.gui.dynamicsedit;

import javax.swing.JPanel;

/**
 * This abstract class tracks the current WizardState of a wizard and moves between states in
 * response to the wizard's Back, Next, Cancel and Finish buttons.
 */
public abstract class WizardStateMachine
{
    /**
     * Must be set through setCurrentWizardState before any button handler runs, because each
     * handler dereferences it without a null check.
     */
    private WizardState _currentWizardState;
    private WizardDisplay _wizardDisplay;

    /**
     * Sets the current wizard state to the WizardState object represented by the back button.
     * @returns true if the current wizard state was changed, false otherwise.
     * @throws InterruptedException if the thread is interrupted.
     */
    public boolean backSelected() throws InterruptedException
    {
        // States are compared by reference. A backState that returns this means no change, and
        // false is returned.
        WizardState nextState = _currentWizardState.backState();
        if (nextState != _currentWizardState)
        {
            _currentWizardState = nextState;
            return true;
        }
        return false;
    }

    /**
     * Invoked when the Cancel button is pressed.
     * @throws InterruptedException if the thread is interrupted.
     */
    public void cancelSelected() throws InterruptedException
    {
        _currentWizardState.cancelState();
    }

    /**
     * WizardState.finishSelected throws unless the current state overrides it.
     */
    public boolean finishedSelected() throws InterruptedException
    {
        return _currentWizardState.finishSelected();
    }

    /**
     * Gets the panel for which the current state represents.
     * @return the panel for which the current state represents.
     */
    public JPanel getStatePanel()
    {
        return _currentWizardState.getPanel();
    }

    /**
     * Gets the strings representing the steps in this wizard.
     * @return the strings representing the steps in this wizard.
     */
    public abstract String[] getWizardStepStrings();

    /**
     * Initializes this WizardStateMachine object.
     * @param wizardDisplay the WizardDisplay object where this wizard should be displayed.
     * @throws InterruptedException if the thread is interrupted.
     */
    public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
    {
        _wizardDisplay = wizardDisplay;
    }

    /**
     * Sets the current wizard state to the WizardState object represented by the next button.
     * @throws InterruptedException if the thread is interrupted.
     */
    public void nextSelected() throws InterruptedException
    {
        // The state is replaced unconditionally, so a state that should not change must return
        // itself.
        _currentWizardState = _currentWizardState.nextState();
    }

    /**
     * Hook for setting the startup wizard state; does nothing by default.
     */
    protected void setCurrentWizardState()
    {
    }

    /**
     * Sets the current wizard state to the given state.
     * @param newState the new current wizard state.
     */
    protected void setCurrentWizardState(WizardState newState)
    {
        _currentWizardState = newState;
    }
}
