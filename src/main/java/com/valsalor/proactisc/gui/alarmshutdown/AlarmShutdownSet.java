package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;

/**
 * The alarms, shutdowns and internal shutdowns configured in the connected control. Listeners are
 * told each time the lists are rebuilt.
 */
public interface AlarmShutdownSet
{

  void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException;

  AlarmShutdownRecord[] getAlarms();

  AlarmShutdownRecord[] getShutdowns();

  AlarmShutdownRecord[] getInternalShutdowns();

}
