/*
 * Rebuilds an LED panel from an AlarmShutdownSet on every change the set reports, adding one LED
 * per shutdown record with its name, logged name, text and four shutdown icons. The constructor
 * registers this controller with the set. setLedPanel must supply the panel before the first
 * contentsChanged, because that method uses the panel straight away.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.GuiResources;
import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;

public class LoggedShutdownLedPanelController implements AlarmShutdownListChangedListener, AlarmShutdownController
{

  private AlarmShutdownLedPanel _ledPanel;
  private final AlarmShutdownSet _alarmShutdownSet;

  public LoggedShutdownLedPanelController(AlarmShutdownSet set) throws InterruptedException
  {
    _alarmShutdownSet = set;
    _alarmShutdownSet.addListDataListener(this);
  }

  @Override
  public void contentsChanged()
  {
    // Clearing first makes each change redraw the whole list instead of appending to the LEDs
    // already shown.
    _ledPanel.removeAllLeds();

    AlarmShutdownRecord[] shutdowns = _alarmShutdownSet.getShutdowns();
    _ledPanel.setLedsPerColumn(9);
    if (shutdowns.length == 0)
    {
      _ledPanel.setNoLedsMessage("No Shutdowns Configured");
      return;
    }

    for (int i = 0; i < shutdowns.length; i++)
    {
      _ledPanel.add(shutdowns[i].name(), shutdowns[i].loggedName(), shutdowns[i].displayableString(),
          GuiResources.SHUTDOWN_ICON, GuiResources.SHUTDOWN_DISABLED_ICON,
          GuiResources.LOGGED_SHUTDOWN_ICON, GuiResources.LOGGED_SHUTDOWN_DISABLED_ICON, -1);
    }

    // Reached only when at least one LED was added, because the empty case returns before this
    // point.
    _ledPanel.initializeParameterCommunicationStatusChangeListener();
  }

  @Override
  public void setLedPanel(AlarmShutdownLedPanel ledPanel)
  {
    _ledPanel = ledPanel;
  }

}
