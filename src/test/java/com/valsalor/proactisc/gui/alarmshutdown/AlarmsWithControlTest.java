package com.valsalor.proactisc.gui.alarmshutdown;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.click;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.connect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.disconnect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.find;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.mainWindow;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.onEventThread;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.waitFor;

import com.valsalor.standin.StandInControl;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Test;

/**
 * Alarms with a control: enabling a flag as an alarm lists it on the Alarms tab, the flag raised in
 * the control lights its LED and the status-bar Alarm LED, and Reset clears it. ISC1 uses the
 * framework panel (one LED per entry), later models the logged panel (live and logged LEDs).
 */
public class AlarmsWithControlTest
{
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   private void set(String name, String value) throws Exception
   {
      _control.set(name, _control.get(name).builder().build(value));
   }

   /** Shows the tab holding the named panel, so that its entries are showing. */
   private static Container showTab(String panelName) throws Exception
   {
      return onEventThread(() -> {
         final JTabbedPane tabs = com.valsalor.application.AppTestSupport.find(mainWindow(), JTabbedPane.class);
         for (int i = 0; i < tabs.getTabCount(); i++)
            if (panelName.equals(tabs.getComponentAt(i).getName()))
               tabs.setSelectedIndex(i);
         return (Container) find(mainWindow(), panelName);
      });
   }

   /** The icon of the entry's label (index-th label inside the entry for the logged panel). */
   private static Icon icon(Container panel, String entry, int index) throws Exception
   {
      return onEventThread(() -> {
         final Component c = panel == null ? null : find(panel, entry);
         if (c instanceof JLabel)
            return ((JLabel) c).getIcon();
         return c == null ? null : ((JLabel) ((Container) c).getComponent(index)).getIcon();
      });
   }

   private static Icon summaryAlarm() throws Exception
   {
      return onEventThread(() -> ((JLabel) find(mainWindow(), "AlarmLabel")).getIcon());
   }

   @Test
   public void isc1FrameworkPanelShowsRaisedAlarmUntilReset() throws Exception
   {
      _control = connect("5418-1794 NEW");
      final Container panel = showTab("AlarmPanel");
      waitFor("no alarms configured", () -> icon(panel, "Position Sensor Error", 0) == null);
      final Icon summaryOff = summaryAlarm();

      // bit 9 (position sensor) enabled, as an alarm
      set("_ErrDefParms._AlarmFlag2", "512");
      set("_ErrDefParms._AlarmShutdownOnFlag2", "512");
      waitFor("alarm entry", () -> icon(panel, "Position Sensor Error", 0) != null);
      final Icon off = icon(panel, "Position Sensor Error", 0);

      set("MayDaySt.c._MonitorStErrFlags[2].POSITION_SENSOR_ERR", "1");
      waitFor("lit LED and summary", () -> icon(panel, "Position Sensor Error", 0) != off && summaryAlarm() != summaryOff);

      click(panel, "ResetButton");
      waitFor("LED and summary cleared", () -> icon(panel, "Position Sensor Error", 0) == off && summaryAlarm() == summaryOff);
   }

   @Test
   public void loggedPanelKeepsLoggedLedUntilResetLogged() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final Container panel = showTab("AlarmPanel");
      final Icon summaryOff = summaryAlarm();

      // bit 3 (position error) enabled, as an alarm
      set("_ErrDefParms._AlarmFlag2", "8");
      set("_ErrDefParms._AlarmShutdownOnFlag2", "8");
      waitFor("alarm entry", () -> icon(panel, "Position Error", 0) != null);
      final Icon off = icon(panel, "Position Error", 0);

      set("appst.c._MonitorStErrFlags[2].POSITION_ERR", "1");
      waitFor("lit live and logged LEDs and summary", () -> icon(panel, "Position Error", 0) != off
            && icon(panel, "Position Error", 1) != off && summaryAlarm() != summaryOff);

      click(panel, "ResetButton");
      waitFor("live LED cleared", () -> icon(panel, "Position Error", 0) == off && summaryAlarm() == summaryOff);
      waitFor("logged LED kept", () -> icon(panel, "Position Error", 1) != off);
      click(panel, "ResetLoggedButton");
      waitFor("logged LED cleared", () -> icon(panel, "Position Error", 1) == off);
   }
}
