package com.valsalor.proactisc.gui.strokecalibration;

import java.awt.Cursor;

/**
 * An interface that allows the stroke calibration wizard states to manipulate the wizard dialog
 * frame: move to the next screen, report errors and show or enable the Back, Next, Cancel and
 * Finish buttons.
 */
public interface WizardDisplay
{
    /**
     * Changes to the next screen in the wizard.
     * @throws InterruptedException if the thread is interrupted.
     */
    public void gotoNextScreen() throws InterruptedException;

    /**
     * Performs whatever is necessary in response to an error in the wizard.
     * @param errorMessage the error message to be displayed.
     * @param cancelWizard true if the wizard should be closed; false otherwise.
     */
    public void onWizardError(String errorMessage, boolean cancelWizard);

    /**
     * Sets the cursor for this display.
     * @param cursor the cursor to be displayed.
     */
    public void setCursor(Cursor cursor);

    /**
     * Sets the enable state of the Back button.
     * @param isEnabled true if the Back button should be enabled; false otherwise.
     */
    public void setBackEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Back button.
     * @param isVisible true if the Back button should be visible; false otherwise.
     */
    public void setBackVisible(boolean isVisible);

    /**
     * Sets the enable state of the Next button.
     * @param isEnabled true if the Next button should be enabled; false otherwise.
     */
    public void setNextEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Next button.
     * @param isVisible true if the Next button should be visible; false otherwise.
     */
    public void setNextVisible(boolean isVisible);

    /**
     * Sets the enable state of the Cancel button.
     * @param isEnabled true if the Cancel button should be enabled; false otherwise.
     */
    public void setCancelEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Cancel button.
     * @param isVisible true if the Cancel button should be visible; false otherwise.
     */
    public void setCancelVisible(boolean isVisible);

    /**
     * Sets the enable state of the Finish button.
     * @param isEnabled true if the Finish button should be enabled; false otherwise.
     */
    public void setFinishEnabled(boolean isEnabled);

    /**
     * Sets the visibility of the Finish button.
     * @param isVisible true if the Finish button should be visible; false otherwise.
     */
    public void setFinishVisible(boolean isVisible);
}
