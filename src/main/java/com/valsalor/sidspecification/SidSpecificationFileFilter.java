package com.valsalor.sidspecification;

import java.io.File;

/**
 * The spec name a SID spec file's name (*.sid_spec) gives.
 */
public class SidSpecificationFileFilter {
    /** The spec name without its extension, e.g. "ProActISC7.sid_spec" gives "ProActISC7". */
    public static String extractSpecName(String fileName) {
        final String name = new File(fileName).getName();
        final int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
