package com.valsalor.configuration;

/**
 * Thrown when a configuration file was written by another version of the service tool, or does
 * not carry the entries of a configuration file at all.
 */
public class IncorrectConfigruationVersionException extends Exception {
    public IncorrectConfigruationVersionException() {
        super();
    }

    public IncorrectConfigruationVersionException(String message) {
        super(message);
    }
}
