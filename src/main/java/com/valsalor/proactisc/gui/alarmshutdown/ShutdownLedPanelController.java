/*
 * Rebuilds an LED panel from an AlarmShutdownSet on each change, giving every LED only the
 * shutdown's name, text and the two plain shutdown icons. The panel and controller types come from
 * com.valsalor.gui.alarmshutdown. The constructor registers with the set, and setLedPanel must run
 * before the first contentsChanged.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.GuiResources;
import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;

public class ShutdownLedPanelController implements AlarmShutdownListChangedListener,
    com.valsalor.gui.alarmshutdown.AlarmShutdownController
{

  private com.valsalor.gui.alarmshutdown.AlarmShutdownLedPanel _ledPanel;
  private final AlarmShutdownSet _alarmShutdownSet;

  public ShutdownLedPanelController(AlarmShutdownSet set) throws InterruptedException
  {
    _alarmShutdownSet = set;
    _alarmShutdownSet.addListDataListener(this);
  }

  @Override
public void contentsChanged()
  {
    _ledPanel.removeAllLeds();

    AlarmShutdownRecord[] shutdowns = _alarmShutdownSet.getShutdowns();
    // Set before the empty check, so the nine-per-column setting applies even when only the
    // message is shown.
    _ledPanel.setLedsPerColumn(9);
    if (shutdowns.length == 0)
    {
      _ledPanel.setNoLedsMessage("No Shutdowns Configured");
      return;
    }

    for (int i = 0; i < shutdowns.length; i++)
    {
      _ledPanel.add(shutdowns[i].name(), shutdowns[i].displayableString(), GuiResources.SHUTDOWN_ICON,
          GuiResources.SHUTDOWN_DISABLED_ICON, -1);
    }

    _ledPanel.initializeParameterCommunicationStatusChangeListener();
  }

  @Override
public void setLedPanel(com.valsalor.gui.alarmshutdown.AlarmShutdownLedPanel ledPanel)
  {
    _ledPanel = ledPanel;
  }

}
