package com.valsalor.proactisc.gui.alarmshutdown;

/**
 * Fills a logged LED panel from an alarm/shutdown set. The panel owning the LED panel hands it over
 * through setLedPanel.
 */
public interface AlarmShutdownController
{

  void setLedPanel(AlarmShutdownLedPanel ledPanel);

}
