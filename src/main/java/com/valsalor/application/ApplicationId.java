package com.valsalor.application;

/**
 * Id of the application (SID) of a connected control; asString() and toString() give the SID name.
 */
public interface ApplicationId {
    String asString();
}
