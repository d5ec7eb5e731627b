/*
 * Builds two labelled LEDs, Alarm and Shutdown, side by side and binds each to its own parameter
 * through a LedController; both labels start with their disabled icon.
 */
package com.valsalor.gui.alarmshutdown;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import com.valsalor.gui.GuiResources;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LedController;

/**
 * Status-bar summary: an Alarm and a Shutdown LED bound live to the two flag parameters.
 */
public class AlarmShutdownSummaryPanel extends PanelWithControllers {
    private static final long serialVersionUID = 1L;

    public AlarmShutdownSummaryPanel(String alarmParamName, String shutdownParamName) {
        super();
        // Left-aligned with 4 px between the LEDs and no vertical gap, to fit a status bar.
        setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
        JLabel alarmLabel = new JLabel("Alarm", GuiResources.ALARM_DISABLED_ICON, SwingConstants.LEFT);
        alarmLabel.setName("AlarmLabel");
        JLabel shutdownLabel = new JLabel("Shutdown", GuiResources.SHUTDOWN_DISABLED_ICON, SwingConstants.LEFT);
        shutdownLabel.setName("ShutdownLabel");
        add(alarmLabel);
        add(shutdownLabel);
        addController(new LedController(alarmLabel, GuiResources.ALARM_ICON, GuiResources.ALARM_DISABLED_ICON),
                alarmParamName, true);
        addController(new LedController(shutdownLabel, GuiResources.SHUTDOWN_ICON, GuiResources.SHUTDOWN_DISABLED_ICON),
                shutdownParamName, true);
        initializeParameterCommunicationStatusChangeListener();
    }
}
