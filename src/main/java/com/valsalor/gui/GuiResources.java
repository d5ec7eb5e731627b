/*
 * Loads the six LED icons from classpath resources once, when the class is initialized, so every
 * panel shares the same Icon objects. A missing image makes createIcon throw, which fails the
 * class initialization itself rather than leaving a null icon.
 */
package com.valsalor.gui;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons of the alarm/shutdown LEDs.
 */
public class GuiResources {
    public static final Icon SHUTDOWN_ICON = createIcon("/img/Shutdown.gif");
    public static final Icon SHUTDOWN_DISABLED_ICON = createIcon("/img/ShutdownDisabled.gif");
    public static final Icon LOGGED_SHUTDOWN_ICON = createIcon("/img/LoggedShutdown.gif");
    public static final Icon LOGGED_SHUTDOWN_DISABLED_ICON = createIcon("/img/LoggedShutdownDisabled.gif");
    public static final Icon ALARM_ICON = createIcon("/img/Alarm.gif");
    public static final Icon ALARM_DISABLED_ICON = createIcon("/img/AlarmDisabled.gif");

    private static Icon createIcon(String name) {
        // The leading slash resolves the name from the classpath root, not from this class's
        // package.
        URL url = GuiResources.class.getResource(name);
        if (url == null) {
            throw new RuntimeException("Resource file: " + name + " not found.");
        }
        return new ImageIcon(url);
    }
}
