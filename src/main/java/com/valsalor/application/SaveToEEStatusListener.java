package com.valsalor.application;

/**
 * Told the outcome of a SaveToEE request. Both calls arrive on the Swing event thread.
 */
public interface SaveToEEStatusListener {
    /** Saving failed; the text says why. */
    void onSaveToEEFailure(String failure) throws InterruptedException;

    /** The control has saved the group to EE. */
    void onSaveToEEFinished() throws InterruptedException;
}
