/*
 * Tests that connect the application to a StandInControl for a given SID over the local host and
 * check what the main window shows and does while connected. connect stores the control, writes
 * host and port into the application properties, connects, and waits for both the connection and a
 * control app. disconnect, which also runs after each test, disconnects the application and stops
 * the control. Lookups go through content(), the main window's content pane, by class with find or
 * by component name with findNamed, always on the event thread. Tests that loop over SIDs
 * disconnect at the end of each pass, so the next connect starts fresh.
 */
package com.valsalor.proactisc.gui;

import static com.valsalor.application.AppTestSupport.answerOptionPane;
import static com.valsalor.application.AppTestSupport.dialogNamed;
import static com.valsalor.application.AppTestSupport.find;
import static com.valsalor.application.AppTestSupport.findNamed;
import static com.valsalor.application.AppTestSupport.onEventThread;
import static com.valsalor.application.AppTestSupport.waitFor;
import static com.valsalor.application.AppTestSupport.sidFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.Application;
import com.valsalor.gui.MenuBarWithConfigurationMenus;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.gui.AnalogOverviewPanel;
import com.valsalor.proactisc.gui.IdentificationPanel;
import com.valsalor.proactisc.gui.IdentificationPanel8;
import com.valsalor.proactisc.gui.OverviewPanel;
import com.valsalor.proactisc.gui.OverviewPanel3;
import com.valsalor.proactisc.gui.PositionOverviewPanel3;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.ProActISC7ContentPanel;
import com.valsalor.proactisc.gui.ProActISC7MenuBar;
import com.valsalor.proactisc.gui.ProActISC8ContentPanel;
import com.valsalor.proactisc.gui.ProActISC8MenuBar;
import com.valsalor.proactisc.gui.SpeedOverviewPanel;
import com.valsalor.proactisc.gui.SpeedOverviewPanel3;
import com.valsalor.application.AppTestSupport;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.standin.StandInControl;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Jobs on a connected control: connect/disconnect, live monitoring, identification, SID choice, About, control-state check. */
public class LiveControlJobsTest {
    /**
     * Control of the current connection; disconnect resets it to null, so a second disconnect
     * skips stopping it.
     */
    private StandInControl _control;

    @After
    public void stop() throws Exception {
        disconnect();
    }

    /** Connects the tool to a new stand-in of the SID. */
    private StandInControl connect(String sid) throws Exception {
        return connect(StandInControl.start(sid, 0));
    }

    private StandInControl connect(StandInControl control) throws Exception {
        // The application is obtained first; the host and port properties are set before connect,
        // so the connection targets this control's port.
        final Application app = AppTestSupport.application();
        _control = control;
        app.getProperties().setProperty("ControlHost", "127.0.0.1");
        app.getProperties().setProperty("ControlPort", Integer.toString(control.getPort()));
        app.connect();
        // Waits for both the connected flag and a non-null control app before returning.
        waitFor("connection", () -> app.isConnected() && Application.getControlApp() != null);
        return control;
    }

    private void disconnect() throws Exception {
        // The singleton may be null when no application was ever created, and disconnect is
        // skipped when not connected; the control is stopped only after the application has
        // disconnected.
        if (Application.getSingleton() != null && Application.getSingleton().isConnected()) {
            Application.getSingleton().disconnect();
        }
        if (_control != null) {
            _control.stop();
            _control = null;
        }
    }

    private static Container content() {
        return Application.getSingleton().getMainWindow().getContentPane();
    }

    /**
     * True only when a component of the type exists under the content pane and is showing; a
     * hidden one counts as not showing.
     */
    private static boolean showing(final Class<? extends Component> type) throws Exception {
        return onEventThread(() -> {
            final Component c = find(content(), type);
            return c != null && c.isShowing();
        });
    }

    /**
     * Takes the first panel of the type under the content pane, then the component named name
     * inside it, cast to JLabel, and returns its text.
     */
    private static String label(final Class<? extends Container> panel, final String name) throws Exception {
        return onEventThread(() -> ((JLabel) findNamed(find(content(), panel), name)).getText());
    }

    /** Each P-Series family installs its own menu bar and content panel with live values; disconnect restores the base menu bar. */
    @Test
    public void pSeriesFamiliesInstallTheirMenuBarAndContentPanel() throws Exception {
        // Each row holds a SID file name, the expected menu bar class and the expected content
        // panel class.
        final Object[][] families = {{"ProActISC7.sid_spec", ProActISC7MenuBar.class, ProActISC7ContentPanel.class},
                {"ProActISC9A.sid_spec", ProActISC8MenuBar.class, ProActISC8ContentPanel.class}};
        for (Object[] family : families) {
            connect(sidFor((String) family[0]));
            // assertSame on Class objects requires the exact class; a subclass would fail.
            assertSame(family[1], onEventThread(() -> Application.getSingleton().getMainWindow().getJMenuBar()).getClass());
            assertSame(family[2], Application.getSingleton().getMainWindow().getContentPanel().getClass());
            // the stand-in's actuator follows its setpoint; the north strip shows it live
            _control.set("_SetPosition", new FloatDataType(0.5f));
            @SuppressWarnings("unchecked")
            final Class<? extends Container> panel = (Class<? extends Container>) family[2];
            // The set position 0.5 appears in the label as "50.0".
            waitFor("a live actual position", () -> "50.0".equals(label(panel, "ActualPositionLbl")));
            disconnect();
            // instanceof accepts any subclass of MenuBarWithConfigurationMenus as the restored
            // base bar.
            assertTrue(onEventThread(() -> Application.getSingleton().getMainWindow().getJMenuBar()) instanceof MenuBarWithConfigurationMenus);
        }
    }

    /**
     * Writing the input type request in the tool reaches the control, and its read-back switches the
     * overview (speed/analog, speed/position) and hides the speed strip and the Edit Dynamics item.
     */
    @Test
    public void inputTypeRequestWrittenInTheToolSwitchesTheOverview() throws Exception {
        // Each row holds a SID file name, the overview class, the speed overview and the overview
        // expected after the request changes.
        final Object[][] panels = {{"ProActISC1.sid_spec", OverviewPanel.class, SpeedOverviewPanel.class, AnalogOverviewPanel.class},
                {"ProActISC3.sid_spec", OverviewPanel3.class, SpeedOverviewPanel3.class, PositionOverviewPanel3.class}};
        for (Object[] panel : panels) {
            connect(sidFor((String) panel[0]));
            @SuppressWarnings("unchecked")
            final Class<? extends Component> speed = (Class<? extends Component>) panel[2];
            @SuppressWarnings("unchecked")
            final Class<? extends Component> other = (Class<? extends Component>) panel[3];
            // Menu index 2 is read through a ProActISC1MenuBar cast, so both SIDs' menu bars must
            // be of that class or a subclass.
            final JMenu tools = onEventThread(() -> ((ProActISC1MenuBar) Application.getSingleton().getMainWindow().getJMenuBar()).getMenu(2));
            // Waits until the speed overview and the "SpeedPanel" strip are both visible before
            // anything changes.
            waitFor("the speed overview", () -> showing(speed) && onEventThread(() -> findNamed(content(), "SpeedPanel").isVisible()));
            // Before the change, item 2 is "Edit Dynamics..."; afterwards the count drops to 2,
            // leaving only items 0 and 1.
            assertEquals("Edit Dynamics...", tools.getItem(2).getText());

            // Written through the tool's own namespace, not the control; the control's copy is
            // checked afterwards.
            Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest").writeValue(ProActISC1.ANALOG_CONTROL);
            waitFor("the other overview", () -> showing(other) && !showing(speed));
            assertEquals(ProActISC1.ANALOG_CONTROL, _control.get("_InputTypePosParms._InputTypeRequest"));
            waitFor("the speed strip hidden", () -> onEventThread(() -> !findNamed(content(), "SpeedPanel").isVisible()));
            assertEquals(2, tools.getItemCount());
            disconnect();
        }
    }

    /** Identification: the SID and the control's serial; the P-Series product follows the module id. */
    @Test
    public void identificationShowsSidSerialAndModule() throws Exception {
        final String sid = sidFor("ProActISC1.sid_spec");
        connect(sid);
        // The serial is polled until the label shows it; the SID label is then expected to show
        // the SID string itself.
        waitFor("the serial", () -> "12345678".equals(label(IdentificationPanel.class, "SerialNumberLbl")));
        assertEquals(sid, label(IdentificationPanel.class, "SoftwarePnLbl"));
        disconnect();

        connect(sidFor("ProActISC8.sid_spec"));
        waitFor("P-Series FL", () -> "P-Series FL".equals(label(IdentificationPanel8.class, "ProductVersionLbl")));
        // The module id changes in the control and nothing here calls updateValue, so the label is
        // polled until the tool shows the new product text.
        _control.set("_ModuleIdentification", new UnsignedShortDataType(0));
        waitFor("P-Series", () -> "P-Series".equals(label(IdentificationPanel8.class, "ProductVersionLbl")));
    }

    /** File > New Configuration... while connected preselects the connected SID's label. */
    @Test
    public void sidSelectionPreselectsTheConnectedControl() throws Exception {
        connect(sidFor("ProActISC8A.sid_spec"));
        final ProActISC8MenuBar menuBar = (ProActISC8MenuBar) onEventThread(() -> Application.getSingleton().getMainWindow().getJMenuBar());
        // invokeLater keeps the test thread free to find the dialog the menu item opens and to
        // read and close it.
        SwingUtilities.invokeLater(() -> menuBar.getMenu(0).getItem(0).doClick());
        final JDialog dialog = dialogNamed("ServiceInterfaceSelectionDialog");
        // The selected entry must be the label listed for the connected SID.
        assertEquals("5418-6133 NEW (P-Series)",
                onEventThread(() -> ((JList<?>) findNamed(dialog.getContentPane(), "ServiceInterfacesListBox")).getSelectedValue()));
        onEventThread(() -> {
            ((JButton) findNamed(dialog.getContentPane(), "CancelButton")).doClick();
            return null;
        });
    }

    /** Help > About... opens with the shipped default logo. */
    @Test
    public void helpAboutOpensWithTheLogo() throws Exception {
        connect(sidFor("ProActISC7.sid_spec"));
        // Menu index 3, item 0 is clicked as Help > About.
        final JMenu help = onEventThread(() -> Application.getSingleton().getMainWindow().getJMenuBar().getMenu(3));
        SwingUtilities.invokeLater(() -> help.getItem(0).doClick());
        final JDialog about = dialogNamed("HelpAboutWindow");
        // A non-null icon on the logo label shows the logo was loaded.
        assertNotNull(onEventThread(() -> ((JLabel) findNamed(about.getContentPane(), "LogoLbl")).getIcon()));
        onEventThread(() -> {
            ((JButton) findNamed(about.getContentPane(), "OkButton")).doClick();
            return null;
        });
        // Waits until the dialog is closed, so no About window is left for the next test.
        waitFor("About closed", () -> onEventThread(() -> !about.isShowing()));
    }

    /**
     * On connect, a control left in manual position mode offers the calibration wizard; declined,
     * the input type is restored from the request. Factory calibration mode ends the connection.
     */
    @Test
    public void controlStateIsCheckedOnConnect() throws Exception {
        final String sid = sidFor("ProActISC2.sid_spec");
        // The control is started and put in manual position mode before connecting, so the check
        // made on connect sees that state.
        final StandInControl control = StandInControl.start(sid, 0);
        control.set("_InputTypePosParms._InputTypePos", ProActISC1.MANUAL_POSITION_MODE);
        connect(control);
        // NO declines the wizard; the returned message is checked and also serves as the assertion
        // text.
        final String offer = answerOptionPane(JOptionPane.NO_OPTION);
        assertTrue(offer, offer.startsWith("Position calibration was not completed"));
        // After declining, the control's input type in use is polled until it equals
        // SPEED_CONTROL.
        waitFor("the input type restored", () -> ProActISC1.SPEED_CONTROL.equals(_control.get("_InputTypePosParms._InputTypePos")));

        // Set on the live control while connected; the tool must then show the message and, once
        // it is answered OK, end the connection.
        _control.set("_InputTypePosParms._InputTypePos", ProActISC1.CALIBRATION_MODE);
        assertEquals("The control is in factory calibration mode", answerOptionPane(JOptionPane.OK_OPTION));
        waitFor("disconnected", () -> !Application.getSingleton().isConnected());
    }
}
