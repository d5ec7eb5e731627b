package com.valsalor.sidspecification;

/**
 * A SID spec file (or SID file) that is not among the tool's resources.
 */
public class SidSpecificationFileNotFoundException extends Exception {

    public SidSpecificationFileNotFoundException(String message) {
        super(message);
    }
}
