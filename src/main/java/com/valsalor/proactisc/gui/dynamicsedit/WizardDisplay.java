package com.valsalor.proactisc.gui.dynamicsedit;

import java.awt.Cursor;

/**
 * An interface that allows manipulation of the wizard dialog frame.
 */
public interface WizardDisplay
{
    /**
     * Changes to the next screen in the wizard.
     * @throws InterruptedException if the thread is interrupted.
     */
    public void gotoNextScreen() throws InterruptedException;

    /**
     * Performs whatever is necessary in response to and error in the wizard.
     * @param errorMessage the error message to be displayed.
     * @param cancelWizard true if the wizard should be cancelled; false otherwise.
     */
    public void onWizardError(String errorMessage, boolean cancelWizard);

    /**
     * Sets the enable state of the Cancel button.
     * @param isEnabled true if the Cancel button should be enabled; false otherwise.
     */
    public void setCancelEnabled(boolean isEnabled);

    /**
     * Sets the enable state of the Start/Stop button.
     * @param isEnabled true if the Start/Stop button should be enabled; false otherwise.
     */
    public void setStartStopEnabled(boolean isEnabled);
    
    /**
     * Sets the enable state of the Chart properties button.
     * @param isEnabled true if the Chart properties button should be enabled; false otherwise.
     */
    public void setChartPropertiesEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Cancel button.
     * @param isVisible true if the Cancel button should be visible; false otherwise.
     */
    public void setCancelVisible(boolean isVisible);

    /**
     * Sets the cursor for this display.
     * @param cursor the cursor to be displayed.
     */
    public void setCursor(Cursor cursor);

    /**
     * Sets the enable state of the Finished button.
     * @param isEnabled true if the Finished button should be enabled; false otherwise.
     */
    public void setFinishEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Finished button.
     * @param isVisible true if the Finished button should be visible; false otherwise.
     */
    public void setFinishVisible(boolean isVisible);

    /**
     * Gets the status panel maintained by this display.
     * @return the status panel maintained by this display.
     */
    public StatusPanel getStatusPanel();

    /**
     * Sets the state of the dialog so that it allows user interaction.
     * @param isEnabled true if the dialog should allow user interaction; false otherwise.
     */
    public void setDialogEnabled(boolean isEnabled);
}
