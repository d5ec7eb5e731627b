package com.valsalor.application;

import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.io.File;

import javax.swing.JFrame;

/**
 * The part of the tool for one kind of control. Application creates it by name from the spec file
 * of the connected control (or of a configuration) with its no-argument constructor; all setup for
 * a connected control happens in initialize().
 */
public interface ControlApplication {
    /** Frees whatever cannot be garbage collected (listeners, live groups). */
    void dispose();

    /** Names of the parameters a configuration of this control holds. */
    String[] getConfigurationParameterNames();

    /** Simple class name of the control application. */
    String getIdentifier();

    /** New offline configuration window (File > New Configuration...). */
    JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException;

    /** Window for a configuration read from a file. */
    JFrame createConfigWindow(File configFile, String[] configurationParameterNames) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException;

    /** Configuration read from a file. */
    Configuration createConfiguration(File configFile) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException;

    /** Window for the configuration read from the connected control (File > Open Control Configuration...). */
    JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException;

    /** EE save groups written after a configuration has been loaded to the control. */
    int[] getConfigurationSaveGroupNumbers();

    /** Name of the block-save request parameter. */
    String getEESaveParameterName();

    /** Installs menu bar and content panel for the connected control. */
    void initialize(MainWindow mainWindow) throws InterruptedException;

    /** False, after telling the user why, when a configuration cannot be loaded now. */
    boolean isControlInCorrectStateForLoadOfConfiguration();
}
