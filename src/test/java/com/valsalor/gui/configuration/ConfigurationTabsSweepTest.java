/*
 * Drives File > New Configuration through the SID selection dialog (newConfiguration) and inspects
 * the window that opens. The sweep test does this for every SID label: it checks that the expected
 * tabs are there, selects each tab in turn, and collects empty fields and anything printed to
 * System.err into a single assertion at the end. The other tests change a parameter or combo box
 * and wait for tabs to become enabled or disabled. Every Swing access goes through onEventThread,
 * and each window is disposed in a finally block so the next lookup finds only the newly opened
 * one.
 */
package com.valsalor.gui.configuration;

import static com.valsalor.application.AppTestSupport.dialogNamed;
import static com.valsalor.application.AppTestSupport.findNamed;
import static com.valsalor.application.AppTestSupport.onEventThread;
import static com.valsalor.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.AppTestSupport;
import com.valsalor.application.Application;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * File > New Configuration... for every SID of the selection list: the configuration window opens
 * with its model's tabs, every tab can be shown without an exception and every enabled field shows
 * a value.
 */
public class ConfigurationTabsSweepTest {

    /** Chooses the SID label in the selection dialog of New Configuration and returns the window opened. */
    static ConfigurationWindow newConfiguration(final String label) throws Exception {
        final Application application = AppTestSupport.application();
        // createConfigWindow shows the modal selection dialog, so it is posted to the event thread
        // rather than called here. Its InterruptedException is wrapped because a Runnable cannot
        // throw checked exceptions.
        SwingUtilities.invokeLater(() -> {
            try {
                application.createConfigWindow();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        final JDialog dialog = dialogNamed("ServiceInterfaceSelectionDialog");
        // The SID is chosen and OK is clicked in one event-thread call; the lookups are by
        // component name.
        onEventThread(() -> {
            ((JList<?>) findNamed(dialog.getContentPane(), "ServiceInterfacesListBox")).setSelectedValue(label, true);
            ((AbstractButton) findNamed(dialog.getContentPane(), "OkButton")).doClick();
            return null;
        });
        // A one-element array lets the polling lambda hand the window it finds back to this
        // method.
        final ConfigurationWindow[] found = new ConfigurationWindow[1];
        waitFor("the configuration window of " + label, () -> {
            found[0] = onEventThread(() -> {
                // The first showing ConfigurationWindow is returned, which relies on earlier
                // windows having been disposed.
                for (Window w : Window.getWindows()) {
                    if (w instanceof ConfigurationWindow && w.isShowing()) {
                        return (ConfigurationWindow) w;
                    }
                }
                return null;
            });
            return found[0] != null;
        });
        return found[0];
    }

    /** Titles of the tabs of the window's first tabbed pane. */
    static List<String> tabs(ConfigurationWindow window) throws Exception {
        return onEventThread(() -> {
            final List<String> titles = new ArrayList<String>();
            // Only the first JTabbedPane that AppTestSupport.find reaches is used.
            final JTabbedPane pane = AppTestSupport.find(window.getContentPane(), JTabbedPane.class);
            for (int i = 0; i < pane.getTabCount(); ++i) {
                titles.add(pane.getTitleAt(i));
            }
            return titles;
        });
    }

    /** Shows every tab of every tabbed pane and lists the enabled, showing fields with no value. */
    private static List<String> emptyFields(final ConfigurationWindow window) throws Exception {
        final List<String> empty = new ArrayList<String>();
        final List<JTabbedPane> panes = new ArrayList<JTabbedPane>();
        // All tabbed panes, nested ones included, are gathered once, because collect descends into
        // every child container.
        onEventThread(() -> {
            collect(window.getContentPane(), JTabbedPane.class, panes);
            return null;
        });
        for (final JTabbedPane pane : panes) {
            final int count = onEventThread(() -> pane.getTabCount());
            for (int i = 0; i < count; ++i) {
                final int index = i;
                // Selecting a tab and inspecting its fields are separate event-thread calls with a
                // 20 ms pause between them, so the newly selected tab's components are showing
                // when they are checked.
                onEventThread(() -> {
                    if (pane.isEnabledAt(index)) {
                        pane.setSelectedIndex(index);
                    }
                    return null;
                });
                Thread.sleep(20);
                onEventThread(() -> {
                    final List<Component> fields = new ArrayList<Component>();
                    collect(pane, Component.class, fields);
                    for (Component c : fields) {
                        // Hidden and disabled components are never reported, so fields on tabs
                        // that are not selected drop out through isShowing.
                        if (!c.isShowing() || !c.isEnabled()) {
                            continue;
                        }
                        // && binds tighter than ||: a field counts as empty if it is an editable
                        // text component with blank text, or a combo box with no selected item.
                        if (c instanceof JTextComponent && ((JTextComponent) c).isEditable()
                                && ((JTextComponent) c).getText().trim().isEmpty()
                                || c instanceof JComboBox && ((JComboBox<?>) c).getSelectedItem() == null) {
                            empty.add(pane.getTitleAt(index) + ": " + c.getName());
                        }
                    }
                    return null;
                });
            }
        }
        return empty;
    }

    /**
     * Depth-first walk below root, not including root itself, that adds every component of the
     * given type in the order it is found.
     */
    private static <T> void collect(Container root, Class<T> type, List<T> into) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                into.add(type.cast(c));
            }
            if (c instanceof Container) {
                collect((Container) c, type, into);
            }
        }
    }

    @Test
    public void everyModelOpensWithItsTabsAndShowsEveryValue() throws Exception {
        final ByteArrayOutputStream errors = new ByteArrayOutputStream();
        final PrintStream err = System.err;
        // Anything written to System.err during the sweep, such as a printed exception, is
        // captured and makes the final assertion fail.
        System.setErr(new PrintStream(errors, true));
        final StringBuilder failures = new StringBuilder();
        try {
            for (String label : AppTestSupport.application().getSidLabels()) {
                final ConfigurationWindow window = newConfiguration(label);
                try {
                    final List<String> tabs = tabs(window);
                    // The spec file name decides which tabs are expected: for example
                    // "ProActISC8A.sid_spec" matches the pattern and needs Setup and CAN, while
                    // "ProActISC1.sid_spec" does not and needs Setpoint and MPU Input.
                    final boolean pSeries = window.getConfiguration().getParameterNamespace().getSpecFileName().matches("ProActISC[789]A?\\.sid_spec");
                    assertTrue(label + " " + tabs, pSeries ? tabs.contains("Setup") && tabs.contains("CAN") : tabs.contains("Setpoint") && tabs.contains("MPU Input"));
                    final List<String> empty = emptyFields(window);
                    // Empty fields are collected rather than asserted at once, so a single run
                    // reports every model.
                    if (!empty.isEmpty()) {
                        failures.append(label).append(" empty: ").append(empty).append('\n');
                    }
                } finally {
                    onEventThread(() -> {
                        window.dispose();
                        return null;
                    });
                }
            }
        } finally {
            // System.err is restored even when an assertion inside the loop fails.
            System.setErr(err);
        }
        // Comparing with "" puts every collected failure and all captured error output into the
        // failure message.
        assertEquals("", failures.toString() + errors.toString());
    }

    private static boolean tabEnabled(final ConfigurationWindow window, final String title) throws Exception {
        return onEventThread(() -> {
            final JTabbedPane pane = AppTestSupport.find(window.getContentPane(), JTabbedPane.class);
            // indexOfTab returns -1 for a title that is not present, and isEnabledAt rejects -1
            // with an exception, so a missing tab fails the test.
            return pane.isEnabledAt(pane.indexOfTab(title));
        });
    }

    /** Choosing Analog Position Control (ISC3-6A) writes input type 4 and disables the speed tabs. */
    @Test
    public void controlTypeEnablesTheSpeedTabs() throws Exception {
        final ConfigurationWindow window = newConfiguration("5418-2755 NEW");
        try {
            final Parameter inputType = window.getConfiguration().getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest");
            assertTrue(tabEnabled(window, "Dynamics"));
            onEventThread(() -> {
                ((JComboBox<?>) findNamed(window.getContentPane(), "ControlTypeComboBox")).setSelectedIndex(1);
                return null;
            });
            // The tabs change in response to the combo box change, so the test polls until both
            // speed tabs are disabled.
            waitFor("the speed tabs disabled", () -> !tabEnabled(window, "Setpoint") && !tabEnabled(window, "Dynamics"));
            assertEquals("4", inputType.value().displayableString());
            assertTrue(tabEnabled(window, "Position"));
            // The combo box change must also mark the configuration as modified.
            assertTrue(window.getConfiguration().isModified());
        } finally {
            onEventThread(() -> {
                window.dispose();
                return null;
            });
        }
    }

    /** On the P-Series FLEX panel the demand sources choose which of PWM and Analog In is enabled. */
    @Test
    public void demandSourceEnablesPwmOrAnalogIn() throws Exception {
        final ConfigurationWindow window = newConfiguration("5418-6133 NEW (P-Series FLEX)");
        try {
            final ParameterNamespace namespace = window.getConfiguration().getParameterNamespace();
            assertTrue(tabEnabled(window, "PWM"));
            assertTrue(!tabEnabled(window, "Analog In"));
            namespace.parameter("_PosDemandParams._Setup._PrimarySelect").writeValue("_DMD_ANALOG_IN", NumberFormat.getInstance());
            // With the primary demand source switched to analog input, only the Analog In tab may
            // stay enabled.
            waitFor("Analog In only", () -> tabEnabled(window, "Analog In") && !tabEnabled(window, "PWM"));
            namespace.parameter("_PosDemandParams._Setup._BackupSelect").writeValue("_DMD_PWM_IN", NumberFormat.getInstance());
            namespace.parameter("_PosDemandParams._Setup._UseBackup").writeValue("1", NumberFormat.getInstance());
            // With PWM as the backup source and the backup turned on, both demand tabs are
            // expected to be enabled.
            waitFor("both", () -> tabEnabled(window, "Analog In") && tabEnabled(window, "PWM"));
        } finally {
            onEventThread(() -> {
                window.dispose();
                return null;
            });
        }
    }
}
