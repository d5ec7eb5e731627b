package com.valsalor.configuration;

import java.io.File;

/**
 * File chooser filter for configuration files: directories and files ending in EXTENSION.
 */
public class ConfigurationFileFilter extends javax.swing.filechooser.FileFilter {
    /** Ending of every configuration file name. */
    public static final String EXTENSION = ".cfg.properties";

    public ConfigurationFileFilter() {
    }

    public boolean accept(File f) {
        return f.isDirectory() || hasExtension(f);
    }

    public String getDescription() {
        return "Configuration Files (*" + EXTENSION + ")";
    }

    /** Whether the file name ends in EXTENSION (ignoring case). */
    public static boolean hasExtension(File f) {
        return f.getName().toLowerCase().endsWith(EXTENSION);
    }

    /** The file with EXTENSION added when its name lacks it. */
    public static File withExtension(File f) {
        return hasExtension(f) ? f : new File(f.getPath() + EXTENSION);
    }

    /** The file name without EXTENSION, e.g. "Configuration1" for "Configuration1.cfg.properties". */
    public static String baseName(File f) {
        final String name = f.getName();
        return hasExtension(f) ? name.substring(0, name.length() - EXTENSION.length()) : name;
    }
}
