/*
 * Checks that the connected model's alarm/shutdown set fills the shutdown tabs with LED entries
 * and that raising a flag in the control lights the matching LED. Each test connects, polls the
 * GUI through liveLed until the wanted entries exist, then writes a value into the control and
 * polls again for the result. liveLed reads components on the event thread and returns null at
 * every missing step, so waitFor simply retries while tabs are still being built. tearDown
 * disconnects the GUI before stopping the control.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.connect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.disconnect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.mainWindow;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.onEventThread;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.waitFor;

import com.valsalor.gui.GuiResources;
import com.valsalor.standin.StandInControl;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

/**
 * Connected to a stand-in control: the model's alarm/shutdown set fills the logged shutdown tab,
 * and a shutdown flag raised in the control lights its LED.
 */
public class ProActISC8AlarmShutdownTest
{

  /**
   * The control bit written in the first test; its shutdown entry is "Internal Fault".
   */
  private static final String FLAG = "appst.c._MonitorStErrFlags[2].INTERNAL_FAULT";

  private StandInControl _control;

  /**
   * The null check covers a test that failed inside connect before _control was assigned.
   */
  @After
  public void tearDown() throws Exception
  {
    disconnect();
    if (_control != null)
    {
      _control.stop();
    }
  }

  /**
   * Depth-first search in child order; a matching container is returned before its own children
   * are searched, and null means no component under root has that name.
   */
  private static Component named(Container root, String name)
  {
    for (Component c : root.getComponents())
    {
      if (name.equals(c.getName()))
      {
        return c;
      }
      if (c instanceof Container)
      {
        Component found = named((Container)c, name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /** Live LED of the entry in the named tab, or null while the entry is not there. */
  private static Icon liveLed(String panelName, String entry) throws Exception
  {
    return onEventThread(() -> {
      AlarmShutdownPanel panel = (AlarmShutdownPanel)named(mainWindow(), panelName);
      // The entry is a container whose first child is the live LED label; the cast fails if the
      // named component is not an AlarmShutdownPanel.
      Container found = panel == null ? null : (Container)named(panel.getLedPanel(), entry);
      return found == null ? null : ((JLabel)found.getComponent(0)).getIcon();
    });
  }

  @Test
  public void setFillsShutdownTabAndRaisedFlagLightsItsLed() throws Exception
  {
    _control = connect("5418-6133 NEW");

    waitFor("shutdown entries", () -> liveLed("ShutdownPanel", "Internal Fault") != null
        && liveLed("ShutdownPanel", "CAN Stop Commanded") != null);
    waitFor("internal shutdown entries", () -> liveLed("InternalShutdownPanel", "Watchdog Reset") != null);

    // The control's current value supplies a builder, so "1" is parsed into a value of the same
    // type as the flag.
    _control.set(FLAG, _control.get(FLAG).builder().build("1"));
    waitFor("lit LED", () -> liveLed("ShutdownPanel", "Internal Fault") == GuiResources.SHUTDOWN_ICON);
  }

  /** Bit 0 of the on flags (Internal Fault) is listed once, as the hard-coded shutdown. */
  @Test
  public void internalFaultOnFlagListsItOnce() throws Exception
  {
    _control = connect("5418-6133 NEW");
    String on = "_ErrDefParms._AlarmShutdownOnFlag2";
    // 3 sets bits 0 and 1 of the on flags; bit 0 is Internal Fault, which is also listed as a
    // shutdown without this flag.
    _control.set(on, _control.get(on).builder().build("3"));
    // The "Not Run Enabled" entry is taken as the sign that the new flags have been read into the
    // panel.
    waitFor("the flags read", () -> liveLed("ShutdownPanel", "Not Run Enabled") != null);
    waitFor("one Internal Fault", () -> onEventThread(() -> {
      Container leds = ((AlarmShutdownPanel)named(mainWindow(), "ShutdownPanel")).getLedPanel();
      // Only direct children of the LED panel are counted, and waitFor retries until exactly one
      // carries the name.
      int n = 0;
      for (Component c : leds.getComponents())
      {
        n += "Internal Fault".equals(c.getName()) ? 1 : 0;
      }
      return n == 1;
    }));
  }

}
