/*
 * Keeps an LED panel in step with the internal shutdowns of an AlarmShutdownSet, giving each one a
 * live and a logged LED. The constructor registers this object as the list listener, and
 * setLedPanel must supply the panel before the set's first change notification.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;
import com.valsalor.gui.GuiResources;

/**
 * Rebuilds the LED panel from the internal shutdown list of the set on every change, showing each internal shutdown with both a
 * plain and a logged indicator.
 */
public class LoggedInternalShutdownLedPanelController implements AlarmShutdownListChangedListener, AlarmShutdownController
{

  private AlarmShutdownLedPanel _ledPanel;
  private final AlarmShutdownSet _alarmShutdownSet;

  public LoggedInternalShutdownLedPanelController(AlarmShutdownSet set) throws InterruptedException
  {
    _alarmShutdownSet = set;
    _alarmShutdownSet.addListDataListener(this);
  }

  @Override
  public void contentsChanged()
  {
    // Because all LEDs are removed before the list is read, an empty list shows only the message.
    _ledPanel.removeAllLeds();

    AlarmShutdownRecord[] records = _alarmShutdownSet.getInternalShutdowns();
    _ledPanel.setLedsPerColumn(9);
    if (records.length == 0)
    {
      _ledPanel.setNoLedsMessage("No Internal Shutdowns Configured");
      return;
    }

    for (int i = 0; i < records.length; i++)
    {
      // Here the logged LED gets its own icon pair, separate from the live LED's pair, unlike in
      // the alarm controller.
      _ledPanel.add(records[i].name(), records[i].loggedName(), records[i].displayableString(),
          GuiResources.SHUTDOWN_ICON, GuiResources.SHUTDOWN_DISABLED_ICON,
          GuiResources.LOGGED_SHUTDOWN_ICON, GuiResources.LOGGED_SHUTDOWN_DISABLED_ICON, -1);
    }

    _ledPanel.initializeParameterCommunicationStatusChangeListener();
  }

  @Override
  public void setLedPanel(AlarmShutdownLedPanel ledPanel)
  {
    _ledPanel = ledPanel;
  }

}
