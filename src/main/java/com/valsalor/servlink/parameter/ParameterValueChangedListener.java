package com.valsalor.servlink.parameter;

/**
 * Told when a parameter's value has been read or changed.
 */
public interface ParameterValueChangedListener {
    /**
     * @return true to be detached from the parameter (the notifying code removes the listener)
     */
    boolean parameterChangedNotification() throws InterruptedException;
}
