package com.valsalor.gui.alarmshutdown;

/**
 * Fills an alarm/shutdown LED panel.
 */
public interface AlarmShutdownController {
    void setLedPanel(AlarmShutdownLedPanel ledPanel);
}
