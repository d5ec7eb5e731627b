package com.valsalor.application;

/**
 * Session with a connected control.
 */
public interface Session {
    /** The control's serial number. */
    String getControlId();
}
