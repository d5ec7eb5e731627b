package com.valsalor.gui.alarmshutdown;

/**
 * Told when an alarm/shutdown list has been rebuilt.
 */
public interface AlarmShutdownListChangedListener {
    void contentsChanged();
}
