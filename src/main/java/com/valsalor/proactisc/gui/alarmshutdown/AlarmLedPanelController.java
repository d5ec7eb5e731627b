/*
 * Rebuilds the LED panel that was handed over through setLedPanel whenever the alarm set reports a
 * list change: the panel is cleared, then it gets either a message or one appended entry per alarm
 * record with the alarm on/off icons. setLedPanel must come before the first change, because
 * contentsChanged uses the panel without a null check.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;
import com.valsalor.proactisc.gui.GuiResources;

/**
 * Rebuilds the LED panel from the alarm list of the set on every change, one indicator per alarm
 * without a logged state.
 */
public class AlarmLedPanelController implements AlarmShutdownListChangedListener,
    com.valsalor.gui.alarmshutdown.AlarmShutdownController
{

  private com.valsalor.gui.alarmshutdown.AlarmShutdownLedPanel _ledPanel;
  private final AlarmShutdownSet _alarmShutdownSet;

  public AlarmLedPanelController(AlarmShutdownSet set) throws InterruptedException
  {
    _alarmShutdownSet = set;
    _alarmShutdownSet.addListDataListener(this);
  }

  @Override
  public void contentsChanged()
  {
    _ledPanel.removeAllLeds();

    AlarmShutdownRecord[] records = _alarmShutdownSet.getAlarms();
    _ledPanel.setLedsPerColumn(9);
    if (records.length == 0)
    {
      _ledPanel.setNoLedsMessage("No Alarms Configured");
      // An empty list returns before the panel registers for communication status, so there is
      // nothing to bind.
      return;
    }

    for (int i = 0; i < records.length; i++)
    {
      _ledPanel.add(records[i].name(), records[i].displayableString(), GuiResources.ALARM_ON_ICON,
          GuiResources.ALARM_OFF_ICON, -1);
    }

    // Registered only after every entry is added, so the panel binds the whole new set at once.
    _ledPanel.initializeParameterCommunicationStatusChangeListener();
  }

  @Override
  public void setLedPanel(com.valsalor.gui.alarmshutdown.AlarmShutdownLedPanel ledPanel)
  {
    _ledPanel = ledPanel;
  }

}
