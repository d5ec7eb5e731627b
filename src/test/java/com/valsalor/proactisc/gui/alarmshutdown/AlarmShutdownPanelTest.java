/*
 * Builds an offline namespace of flag and reset parameters, a TestSet that supplies shutdown
 * records, and an AlarmShutdownPanel whose LED panel is driven by a
 * LoggedShutdownLedPanelController over that set. The test fires list changes to build the LED
 * entries, passes the namespace to both panels, then writes flags and clicks the two reset
 * buttons. clearsOnReset listeners act as the control, clearing flags when a reset is written as
 * 1. LED icons are read after draining the event queue, and reset results are awaited by polling.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valsalor.application.AppTestSupport;
import com.valsalor.gui.GuiResources;
import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.DataTypeBuilder;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.datatype.SignedShortDataTypeBuilder;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.OfflineParameterNamespace;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A logged alarm/shutdown tab fed by a set: the set's records become LED entries, a flag lights
 * its LED, and each reset button clears its flags through a minimal control stand-in.
 */
public class AlarmShutdownPanelTest
{

  /**
   * Backing store shared by every OfflineParameter built by add, keyed by lower-cased parameter
   * name.
   */
  private final Properties _values = new Properties();
  private final OfflineParameterNamespace _namespace = new OfflineParameterNamespace("Test.sid_spec");

  /** A set whose shutdown list the test replaces; listeners are told on the Swing thread. */
  private static class TestSet implements AlarmShutdownSet
  {
    final List<AlarmShutdownListChangedListener> _listeners = new ArrayList<>();
    /**
     * Replaced by the test before fire; getAlarms and getInternalShutdowns always return empty
     * arrays.
     */
    AlarmShutdownRecord[] _shutdowns = new AlarmShutdownRecord[0];

    public void addListDataListener(AlarmShutdownListChangedListener listener)
    {
      _listeners.add(listener);
    }

    public AlarmShutdownRecord[] getAlarms()
    {
      return new AlarmShutdownRecord[0];
    }

    public AlarmShutdownRecord[] getShutdowns()
    {
      return _shutdowns;
    }

    public AlarmShutdownRecord[] getInternalShutdowns()
    {
      return new AlarmShutdownRecord[0];
    }

    void fire() throws Exception
    {
      // invokeAndWait makes the listeners, and so the rebuilt LED panel, finish before fire
      // returns.
      SwingUtilities.invokeAndWait(() -> _listeners.forEach(AlarmShutdownListChangedListener::contentsChanged));
    }
  }

  private Parameter add(String name, DataTypeBuilder builder, RangeWriteConstraint range, String initial)
  {
    // The initial text is stored under the lower-cased name before the parameter is created and
    // added to the namespace.
    _values.setProperty(name.toLowerCase(), initial);
    Parameter p = new OfflineParameter(_values, name, AccessType.TUNABLE, builder, range, null);
    _namespace.addParameter(p);
    return p;
  }

  private Parameter flag(String name)
  {
    // Flags are unsigned shorts limited to 0 to 1, starting at "0".
    return add(name, UnsignedShortDataTypeBuilder.SINGLETON,
        new RangeWriteConstraint(new UnsignedShortDataType(0), new UnsignedShortDataType(1)), "0");
  }

  /** Stand-in for the control: writing 1 to the reset parameter clears the flags and the reset. */
  private static void clearsOnReset(final Parameter reset, final DataType zero, final Parameter... flags)
  {
    reset.addValueChangedListener(() -> {
      // Comparing display strings to "1" works for both the signed and the unsigned reset. Writing
      // zero back makes this test fail on any later call, so the listener does not loop.
      if (reset.value().displayableString().equals("1"))
      {
        for (Parameter flag : flags)
        {
          // Flags are always cleared with an unsigned 0, while the reset gets the zero of its own
          // type.
          flag.writeValue(new UnsignedShortDataType(0));
        }
        reset.writeValue(zero);
      }
      return false;
    });
  }

  private static void flushEventThread() throws Exception
  {
    // The first empty task drains events already queued; the second drains those that the drained
    // events queued in turn.
    SwingUtilities.invokeAndWait(() -> { });
    SwingUtilities.invokeAndWait(() -> { });
  }

  private static Icon led(AlarmShutdownLedPanel ledPanel, String entry, int which) throws Exception
  {
    flushEventThread();
    for (Component c : ledPanel.getComponents())
    {
      if (entry.equals(c.getName()))
      {
        // Each entry is a container named after its record's label. Child 0 shows the live flag's
        // icons and child 1 the logged flag's, as the assertions use them.
        return ((JLabel)((Container)c).getComponent(which)).getIcon();
      }
    }
    throw new AssertionError("no LED entry " + entry);
  }

  private static void waitForIcon(AlarmShutdownLedPanel ledPanel, String entry, int which, Icon icon)
      throws Exception
  {
    // Polls every 20 ms for up to 5 s; icons are compared by identity because they are shared
    // constants, and the final assertSame reports a timeout.
    long end = System.currentTimeMillis() + 5000;
    while (led(ledPanel, entry, which) != icon && System.currentTimeMillis() < end)
    {
      Thread.sleep(20);
    }
    assertSame(entry + " LED " + which, icon, led(ledPanel, entry, which));
  }

  @Test
  public void recordsBecomeLedsThatFlagsLightAndResetsClear() throws Exception
  {
    AppTestSupport.application();
    Parameter liveA = flag("F[2].A");
    flag("F[2].B");
    Parameter loggedA = flag("S[1].A");
    flag("S[1].B");
    Parameter reset = add("_MonitorReset", SignedShortDataTypeBuilder.SINGLETON,
        new RangeWriteConstraint(new SignedShortDataType((short)0), new SignedShortDataType((short)1)), "0");
    Parameter resetStored = add("_MonitorResetStored", UnsignedShortDataTypeBuilder.SINGLETON,
        new RangeWriteConstraint(new UnsignedShortDataType(0), new UnsignedShortDataType(1)), "0");
    // Each reset clears only the A flag of its kind; the B flags are never set, so they are not
    // wired.
    clearsOnReset(reset, new SignedShortDataType((short)0), liveA);
    clearsOnReset(resetStored, new UnsignedShortDataType(0), loggedA);

    final TestSet set = new TestSet();
    final AlarmShutdownPanel panel = AppTestSupport.onEventThread(() -> {
      AlarmShutdownPanel p = new AlarmShutdownPanel();
      p.setLedPanelController(new LoggedShutdownLedPanelController(set));
      p.setResetButtonsParamNames("_MonitorReset", "_MonitorResetStored");
      return p;
    });
    AlarmShutdownLedPanel ledPanel = panel.getLedPanel();

    set.fire();
    // With no records, the first child is a label reading "No Shutdowns Configured".
    assertEquals("No Shutdowns Configured", ((JLabel)ledPanel.getComponent(0)).getText());

    // Each record holds a label, a live flag name and a logged flag name; the A names match liveA
    // and loggedA.
    set._shutdowns = new AlarmShutdownRecord[] {
        new AlarmShutdownRecord("Fault A", "F[2].A", "S[1].A"),
        new AlarmShutdownRecord("Fault B", "F[2].B", "S[1].B") };
    set.fire();
    // What the application does on connecting: every registered status listener gets the namespace.
    ledPanel.parametersAvailable(_namespace);
    panel.parametersAvailable(_namespace);
    // Before any flag is written, entry A's live LED shows the disabled icon.
    assertSame(GuiResources.SHUTDOWN_DISABLED_ICON, led(ledPanel, "Fault A", 0));

    // With both A flags at 1, A's live and logged LEDs light, while B's live LED stays disabled.
    liveA.writeValue(new UnsignedShortDataType(1));
    loggedA.writeValue(new UnsignedShortDataType(1));
    assertSame(GuiResources.SHUTDOWN_ICON, led(ledPanel, "Fault A", 0));
    assertSame(GuiResources.LOGGED_SHUTDOWN_ICON, led(ledPanel, "Fault A", 1));
    assertSame(GuiResources.SHUTDOWN_DISABLED_ICON, led(ledPanel, "Fault B", 0));

    // The reset button writes _MonitorReset, the first name given to setResetButtonsParamNames;
    // clearsOnReset then clears only liveA, so the logged LED stays lit.
    SwingUtilities.invokeAndWait(() -> panel.getResetButton().doClick());
    waitForIcon(ledPanel, "Fault A", 0, GuiResources.SHUTDOWN_DISABLED_ICON);
    assertSame(GuiResources.LOGGED_SHUTDOWN_ICON, led(ledPanel, "Fault A", 1));

    // The logged reset clears loggedA through _MonitorResetStored, so its LED turns to the
    // logged-disabled icon.
    SwingUtilities.invokeAndWait(() -> panel.getResetLoggedButton().doClick());
    waitForIcon(ledPanel, "Fault A", 1, GuiResources.LOGGED_SHUTDOWN_DISABLED_ICON);
  }

}
