package com.valsalor.sidspecification;

import java.io.File;

/**
 * File-chooser filter for SID spec files (*.sid_spec).
 */
public class SidSpecificationFileFilter extends javax.swing.filechooser.FileFilter {
    public static final String EXTENSION = ".sid_spec";

    /** The spec name without its extension, e.g. "ProActISC7.sid_spec" gives "ProActISC7". */
    public static String extractSpecName(String fileName) {
        final String name = new File(fileName).getName();
        final int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(EXTENSION);
    }

    public String getDescription() {
        return "SID specification files (*" + EXTENSION + ")";
    }
}
