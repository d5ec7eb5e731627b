package com.valsalor.servlink.parameter;

/**
 * Told when a parameter's write constraint has been replaced.
 */
public interface WriteConstraintChangedListener {
    /**
     * @return true to be detached from the parameter
     */
    boolean writeConstraintChangedNotification();
}
