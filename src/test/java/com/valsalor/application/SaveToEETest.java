/*
 * Tests the Application's connection to a StandInControl built from the ProActISC1 spec: each test
 * gets a fresh connection in connect, and disconnect tears it down afterwards. SaveToEE runs are
 * started by constructing them, and their outcome is caught by an Outcome listener whose queue the
 * test polls with a timeout. The last test checks what connecting and disconnecting change around
 * the connection: the control application, the main window's menu bar, and the
 * parameter-availability callbacks.
 */
package com.valsalor.application;

import static com.valsalor.application.AppTestSupport.onEventThread;
import static com.valsalor.application.AppTestSupport.sidFor;
import static com.valsalor.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valsalor.gui.MenuBarWithConfigurationMenus;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.standin.StandInControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Connect to a stand-in control, save blocks to EE through the block-save request, disconnect. */
public class SaveToEETest {
    private StandInControl _control;
    private Application _app;

    @Before
    public void connect() throws Exception {
        _app = AppTestSupport.application();
        // The port passed to start is 0, and the ControlPort property below is taken from getPort,
        // so it holds whatever port the control actually reports.
        _control = StandInControl.start(sidFor("ProActISC1.sid_spec"), 0);
        _app.getProperties().setProperty("ControlHost", "127.0.0.1");
        _app.getProperties().setProperty("ControlPort", Integer.toString(_control.getPort()));
        _app.connect();
        // connect is not taken as proof of a connection; the test polls isConnected until it is
        // true, so no test begins before the link is up.
        waitFor("connection", () -> _app.isConnected());
    }

    @After
    public void disconnect() throws Exception {
        // In the connection test the application has already been disconnected once, so this call
        // must also cope with an unconnected application before the control is stopped.
        _app.disconnect();
        _control.stop();
    }

    /**
     * Collects each save's outcome as a string in a queue of capacity 4. Every test uses one
     * Outcome per save, so one entry is expected, and poll with a timeout keeps a missing callback
     * from hanging the test.
     */
    private static class Outcome implements SaveToEEStatusListener {
        final BlockingQueue<String> results = new ArrayBlockingQueue<String>(4);

        public void onSaveToEEFailure(String failure) {
            results.add("failed: " + failure);
        }

        public void onSaveToEEFinished() {
            results.add("finished");
        }
    }

    @Test
    public void savesAGroupAndReportsTheControlsError() throws Exception {
        final Outcome saved = new Outcome();
        // The SaveToEE object is not kept; constructing it is enough to start the save, and its
        // result arrives only through the listener.
        new SaveToEE(14, saved, "_ParameterBlockSaveRequest");
        assertEquals("finished", saved.results.poll(10, TimeUnit.SECONDS));

        // the stand-in answers -1 for a group holding no parameter
        final Outcome refused = new Outcome();
        new SaveToEE(99, refused, "_ParameterBlockSaveRequest");
        // A failure is reported as the control's message with the prefix "failed: ".
        assertEquals("failed: Error occured during save.", refused.results.poll(10, TimeUnit.SECONDS));
    }

    /** A save started while another of the same request parameter runs waits for it, then runs itself. */
    @Test
    public void savesStartedWhileOneRunsRunOneAfterTheOther() throws Exception {
        final Outcome first = new Outcome();
        new SaveToEE(14, first, "_ParameterBlockSaveRequest");
        // Waiting until the control's request parameter shows 14 ensures the first save is under
        // way at the control before the second one is created.
        waitFor("block 14 shown", () -> _control.get("_ParameterBlockSaveRequest").displayableString().equals("14"));
        final Outcome second = new Outcome();
        new SaveToEE(15, second, "_ParameterBlockSaveRequest");
        assertEquals("finished", first.results.poll(10, TimeUnit.SECONDS));
        // Right after the first save finishes, the second has produced nothing yet, which shows it
        // did not run alongside the first.
        assertNull(second.results.peek());
        waitFor("block 15 shown", () -> _control.get("_ParameterBlockSaveRequest").displayableString().equals("15"));
        assertEquals("finished", second.results.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Connecting installs the control application's menu bar (File items above the base Exit); a
     * listener registering while connected gets the namespace at once; disconnecting tells it and
     * restores the menu bar of the unconnected tool.
     */
    @Test
    public void connectionInstallsTheControlApplicationAndDisconnectUndoesIt() throws Exception {
        assertTrue(Application.getControlApp() instanceof ProActISC1);
        // The menu bar is read on the event thread, and the cast fails unless connecting installed
        // the control application's own bar.
        final ProActISC1MenuBar menuBar = (ProActISC1MenuBar) onEventThread(() -> _app.getMainWindow().getJMenuBar());
        final JMenu file = menuBar.getMenu(0);
        final List<String> texts = new ArrayList<String>();
        for (int i = 0; i < file.getItemCount(); ++i) {
            // Separator slots come back from getItem as null and are recorded as "-", so the
            // expected list below reads in menu order.
            texts.add(file.getItem(i) == null ? "-" : file.getItem(i).getText());
        }
        assertEquals(Arrays.asList("New Configuration...", "Open Configuration File...", "Open Control Configuration...", "-", "Exit"), texts);

        final List<Object> calls = new ArrayList<Object>();
        _app.addParameterCommunicationStatusChangedListener(new ParameterCommunicationStatusListener() {
            public void bandwidthNeeded() {
            }

            public void bandwidthNotNeeded() {
            }

            public void parametersAvailable(ParameterNamespace paramNamespace) {
                calls.add(paramNamespace);
            }

            public void parametersUnavailable() {
                calls.add("unavailable");
            }
        });
        // The application is already connected, so registering alone must deliver exactly one
        // parametersAvailable call, carrying the application's current namespace.
        assertEquals(1, calls.size());
        assertSame(_app.getParameterNamespace(), calls.get(0));

        _app.disconnect();
        // No wait is needed here: the test expects parametersUnavailable to have reached the
        // listener by the time disconnect returns.
        assertEquals("unavailable", calls.get(1));
        assertNull(Application.getControlApp());
        assertTrue(onEventThread(() -> _app.getMainWindow().getJMenuBar()) instanceof MenuBarWithConfigurationMenus);
        assertNull(_app.getMainWindow().getContentPanel());
    }
}
