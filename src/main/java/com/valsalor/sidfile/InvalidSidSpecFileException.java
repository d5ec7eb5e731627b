package com.valsalor.sidfile;

/**
 * A SID spec file (or SID file) that cannot be read as the spec format.
 */
public class InvalidSidSpecFileException extends Exception {

    public InvalidSidSpecFileException(String message) {
        super(message);
    }
}
