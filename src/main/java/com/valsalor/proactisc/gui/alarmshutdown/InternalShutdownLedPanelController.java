/*
 * Keeps an LED panel in step with an AlarmShutdownSet. The constructor registers this object as
 * the set's list listener, and setLedPanel supplies the panel. Each contentsChanged clears the
 * panel and refills it from getInternalShutdowns, with each LED keyed by its record's live flag
 * parameter name.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;
import com.valsalor.gui.GuiResources;

/**
 * Rebuilds the LED panel from the internal shutdown list of the set on every change, one indicator per internal shutdown
 * without a logged state.
 */
public class InternalShutdownLedPanelController implements AlarmShutdownListChangedListener,
    com.valsalor.gui.alarmshutdown.AlarmShutdownController
{

  private com.valsalor.gui.alarmshutdown.AlarmShutdownLedPanel _ledPanel;
  private final AlarmShutdownSet _alarmShutdownSet;

  public InternalShutdownLedPanelController(AlarmShutdownSet set) throws InterruptedException
  {
    _alarmShutdownSet = set;
    _alarmShutdownSet.addListDataListener(this);
  }

  @Override
  public void contentsChanged()
  {
    // Clearing first means a list that has become empty leaves no old LEDs behind.
    _ledPanel.removeAllLeds();

    AlarmShutdownRecord[] records = _alarmShutdownSet.getInternalShutdowns();
    _ledPanel.setLedsPerColumn(9);
    if (records.length == 0)
    {
      _ledPanel.setNoLedsMessage("No Internal Shutdowns Configured");
      // Returning here skips initializeParameterCommunicationStatusChangeListener when no LED was
      // added.
      return;
    }

    for (int i = 0; i < records.length; i++)
    {
      _ledPanel.add(records[i].name(), records[i].displayableString(), GuiResources.SHUTDOWN_ICON,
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
