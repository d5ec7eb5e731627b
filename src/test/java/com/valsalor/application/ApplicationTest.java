/*
 * Tests the started application through its Swing interface: the main window's title and menus,
 * creating a configuration by choosing a SID in the selection dialog, and how
 * ActionCommandDispatcher calls a menu item's command on the objects registered for it. Both tests
 * share the single application from AppTestSupport. Clicks that open a modal dialog are posted
 * with invokeLater, since inside onEventThread they would block until the dialog closed; the
 * dialog is then found by polling.
 */
package com.valsalor.application;

import static com.valsalor.application.AppTestSupport.answerOptionPane;
import static com.valsalor.application.AppTestSupport.dialogNamed;
import static com.valsalor.application.AppTestSupport.findNamed;
import static com.valsalor.application.AppTestSupport.onEventThread;
import static com.valsalor.application.AppTestSupport.sidFor;
import static com.valsalor.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valsalor.gui.MenuBarWithConfigurationMenus;
import com.valsalor.gui.configuration.ConfigurationWindow;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ApplicationTest {

    private static List<String> itemTexts(JMenu menu) {
        final List<String> texts = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); ++i) {
            // A separator is not a menu item, so getItem returns null for it; it is recorded as
            // "-" to compare against the menu layout.
            texts.add(menu.getItem(i) == null ? "-" : menu.getItem(i).getText());
        }
        return texts;
    }

    /** The main window as started, then File > New Configuration... with a SID chosen in the SID dialog. */
    @Test
    public void startThenNewConfigurationOpensAConfigurationWindowForTheChosenSid() throws Exception {
        final com.valsalor.proactisc.application.Application app = AppTestSupport.application();
        final JMenuBar menuBar = onEventThread(() -> app.getMainWindow().getJMenuBar());
        assertEquals(app.getServiceToolName(), app.getMainWindow().getTitle());
        assertTrue(menuBar instanceof MenuBarWithConfigurationMenus);
        final JMenu file = menuBar.getMenu(0);
        // Compares the exact order of the File menu, the separator included.
        assertEquals(Arrays.asList("New Configuration...", "Open Configuration File...", "Open Control Configuration...", "-", "Exit"), itemTexts(file));
        assertEquals(Arrays.asList("Connect...", "Disconnect"), itemTexts(menuBar.getMenu(1)));
        assertEquals(Arrays.asList("About..."), itemTexts(menuBar.getMenu(2)));

        final String sid = sidFor("ProActISC1.sid_spec");
        // SID names and labels are parallel arrays, so the label sits at the same index as the SID
        // found by sidFor.
        final String label = app.getSidLabels()[Arrays.asList(app.getSidNames()).indexOf(sid)];
        // invokeLater because this click opens the modal SID dialog; waiting for it inside
        // onEventThread would block until the dialog closed.
        SwingUtilities.invokeLater(() -> file.getItem(0).doClick());
        final JDialog sidDialog = dialogNamed("ServiceInterfaceSelectionDialog");
        // Selects the SID by its label and presses OK in one event thread step; components are
        // found by the names set on them.
        onEventThread(() -> {
            ((JList<?>) findNamed(sidDialog.getContentPane(), "ServiceInterfacesListBox")).setSelectedValue(label, true);
            ((JButton) findNamed(sidDialog.getContentPane(), "OkButton")).doClick();
            return null;
        });

        final AtomicReference<ConfigurationWindow> window = new AtomicReference<ConfigurationWindow>();
        // The configuration window appears only after the SID dialog has closed, so it is polled
        // for among all showing windows.
        waitFor("the configuration window", () -> {
            window.set(onEventThread(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof ConfigurationWindow && w.isShowing()) {
                        return (ConfigurationWindow) w;
                    }
                }
                return null;
            }));
            return window.get() != null;
        });
        try {
            assertEquals("ProActISC1.sid_spec", window.get().getConfiguration().getParameterNamespace().getSpecFileName());
            assertEquals(window.get().getConfiguration().getName(), window.get().getTitle());
            // Titles are "Configuration" followed by digits, e.g. "Configuration1".
            assertTrue(window.get().getTitle().matches("Configuration\\d+"));
            assertEquals(sid, app.getLastSelectedSidFileName());
            assertNotNull(window.get().getContentPanel());
        } finally {
            // The window is disposed even when an assertion fails, so later tests do not find it
            // among the showing windows.
            onEventThread(() -> {
                window.get().dispose();
                return null;
            });
        }
    }

    /**
     * Its method names are the items' action commands "record" and "fail"; record notes which
     * thread it ran on, and fail throws so a failure report can be checked.
     */
    public static class Recorder {
        final List<String> calls = new ArrayList<String>();

        public void record() {
            calls.add(SwingUtilities.isEventDispatchThread() ? "edt" : "other");
        }

        public void fail() throws InterruptedException {
            throw new IllegalStateException("broken action");
        }
    }

    /** An item's action command is called on every object registered for it; a failing one is reported. */
    @Test
    public void dispatcherCallsTheCommandOnEachRegisteredObjectAndReportsFailures() throws Exception {
        AppTestSupport.application();
        final Recorder first = new Recorder();
        final Recorder second = new Recorder();
        final JMenuItem recordItem = new JMenuItem("Record");
        recordItem.setActionCommand("record");
        recordItem.addActionListener(ActionCommandDispatcher.getSingleton());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(first, recordItem);
        ActionCommandDispatcher.getSingleton().addActionCommandListener(second, recordItem);
        // Registers second a second time; the single call expected below shows that a duplicate
        // registration does not cause a second call.
        ActionCommandDispatcher.getSingleton().addActionCommandListener(second, recordItem);
        // Clicked on the event thread inside invokeAndWait, so the dispatched calls have run by
        // the time the assertions read the lists.
        onEventThread(() -> {
            recordItem.doClick();
            return null;
        });
        // "edt" shows the command ran once, on the event dispatch thread.
        assertEquals(Arrays.asList("edt"), first.calls);
        assertEquals(Arrays.asList("edt"), second.calls);

        final JMenuItem failItem = new JMenuItem("Fail");
        failItem.setActionCommand("fail");
        failItem.addActionListener(ActionCommandDispatcher.getSingleton());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(first, failItem);
        // Posted with invokeLater because the failure is reported in a modal option pane;
        // answerOptionPane closes it, and its message must contain the exception's text.
        SwingUtilities.invokeLater(() -> failItem.doClick());
        assertTrue(answerOptionPane(JOptionPane.OK_OPTION).contains("broken action"));
    }
}
