/*
 * End-to-end tests of the configuration jobs that read from, write to, or depend on a connected
 * StandInControl. Each test connects through WizardTestSupport and starts a job, either on the
 * event thread or on the single worker thread. It then polls with waitFor for windows, option
 * panes or values in the control, answering option panes as a user would. Jobs that can block on
 * dialogs run on _worker, so the test thread stays free to answer them. tearDown stops the worker,
 * disposes configuration windows, disconnects, and stops the control, so no windows carry over to
 * the next test.
 */
package com.valsalor.proactisc.application;

import static com.valsalor.application.AppTestSupport.answerOptionPane;
import static com.valsalor.application.AppTestSupport.onEventThread;
import static com.valsalor.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.AppTestSupport;
import com.valsalor.application.Application;
import com.valsalor.configuration.ConfigurationFileFilter;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.application.ProActISC7;
import com.valsalor.proactisc.application.ProActISCConfiguration7;
import com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.standin.StandInControl;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The configuration jobs that need a control: read the configuration from the control, load it
 * back and open an ISC7 file while a P-Series FLEX control is connected.
 */
public class ConfigurationWithControlTest {
    /**
     * Value used to prove transfer in both directions: set in the control and read into the
     * configuration, then written in the configuration and loaded into the control.
     */
    private static final String INERTIA = "_PosCont1UserParam._InertiaSetting";

    /**
     * Null until a test connects; tearDown stops it only when set.
     */
    private StandInControl _control;
    /**
     * One worker thread, so loadToControl runs off both the event thread and the test thread while
     * the test answers its dialogs.
     */
    private final ExecutorService _worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() throws Exception {
        // shutdownNow comes first, so a load still waiting in the worker is interrupted before its
        // windows are disposed.
        _worker.shutdownNow();
        // Only ConfigurationWindow instances are disposed; other windows, such as the main window,
        // stay open.
        onEventThread(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof ConfigurationWindow) {
                    w.dispose();
                }
            }
            return null;
        });
        // The tool disconnects before the control is stopped.
        WizardTestSupport.disconnect();
        if (_control != null) {
            _control.stop();
        }
    }

    private static ConfigurationWindow configurationWindow() throws Exception {
        // A one-element array lets the polling lambda pass the window out, since lambdas can
        // capture only effectively final locals.
        final ConfigurationWindow[] found = new ConfigurationWindow[1];
        waitFor("a configuration window", () -> {
            found[0] = onEventThread(() -> {
                for (Window w : Window.getWindows()) {
                    // isShowing skips disposed or hidden windows; the first showing one in
                    // getWindows order is returned.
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

    /** Connects to a 5418-6133 NEW stand-in and waits, as a user would, until the tool shows its module id. */
    private StandInControl connectFlex() throws Exception {
        final StandInControl control = WizardTestSupport.connect("5418-6133 NEW");
        final Parameter moduleId = Application.getSingleton().getParameterNamespace().parameter("_ModuleIdentification");
        // updateValue requests a fresh read, and the wait holds until a value has arrived. The
        // spec chosen when reading a configuration depends on the module id, as
        // moduleIdZeroReadsTheNonFlexSpec shows.
        moduleId.updateValue();
        waitFor("the module id", () -> moduleId.value() != null);
        return control;
    }

    /** Open Control Configuration reads the control's values; Load to Control writes the edited ones back. */
    @Test
    public void configurationReadFromTheControlIsLoadedBack() throws Exception {
        _control = connectFlex();
        // 11 is set in the control before reading, so finding 11 in the configuration proves it
        // came from the control.
        _control.set(INERTIA, new UnsignedShortDataType(11));
        final ConfigurationWindow window = readFromControl();
        assertEquals("ProActISC8.sid_spec", window.getConfiguration().getParameterNamespace().getSpecFileName());
        assertEquals(new UnsignedShortDataType(11), window.getConfiguration().getParameterNamespace().parameter(INERTIA).value());

        // This changes only the configuration's own namespace; the control keeps 11 until
        // loadToControl runs.
        window.getConfiguration().getParameterNamespace().parameter(INERTIA).writeValue(new UnsignedShortDataType(17));
        // get waits at most 20 s. It throws TimeoutException if the load is slower, and
        // ExecutionException if the load threw.
        _worker.submit(() -> {
            window.loadToControl();
            return null;
        }).get(20, TimeUnit.SECONDS);
        waitFor("the inertia in the control", () -> new UnsignedShortDataType(17).equals(_control.get(INERTIA)));
        // Polls until no dialog is showing. A showing dialog that holds a JOptionPane fails the
        // test with that pane's message; a dialog without one returns false and the poll
        // continues.
        WizardTestSupport.waitFor("the load to end", () -> onEventThread(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    final JOptionPane pane = AppTestSupport.find(((JDialog) w).getContentPane(), JOptionPane.class);
                    if (pane != null) {
                        throw new AssertionError(String.valueOf(pane.getMessage()));
                    }
                    return false;
                }
            }
            return true;
        }));
    }

    /** A control with module id 0 gives the 8A spec (and its 7A panel). */
    @Test
    public void moduleIdZeroReadsTheNonFlexSpec() throws Exception {
        _control = connectFlex();
        // Module id 0 is set in the control after connecting and read again, so the tool knows it
        // before the configuration job runs.
        _control.set("_ModuleIdentification", new UnsignedShortDataType(0));
        final Parameter moduleId = Application.getSingleton().getParameterNamespace().parameter("_ModuleIdentification");
        moduleId.updateValue();
        waitFor("module id 0 read", () -> new UnsignedShortDataType(0).equals(moduleId.value()));
        final ConfigurationWindow window = readFromControl();
        assertEquals("ProActISC8A.sid_spec", window.getConfiguration().getParameterNamespace().getSpecFileName());
        // The content panel is compared by its simple class name.
        assertEquals("ProActISC7AConfigContentPanel", window.getContentPanel().getClass().getSimpleName());
    }

    /** An ISC7 file opened while a 5418-6133 NEW control is connected is converted to the ISC8 spec. */
    @Test
    public void isc7FileIsConvertedForTheFlexControl() throws Exception {
        AppTestSupport.application();
        // The older-spec configuration is built offline from that application's configuration
        // parameter names, given inertia 9, and saved before any control is connected.
        final ProActISCConfiguration7 isc7 = new ProActISCConfiguration7("isc7", "ProActISC7.sid_spec",
                new ProActISC7().getConfigurationParameterNames());
        isc7.getParameterNamespace().parameter(INERTIA).writeValue(new UnsignedShortDataType(9));
        // The file name is the temp file's path plus the filter's extension, so the chooser's
        // filter accepts it; save writes this second path, which is deleted at exit.
        final File file = new File(File.createTempFile("isc7", "").getPath() + ConfigurationFileFilter.EXTENSION);
        file.deleteOnExit();
        isc7.save(file);

        _control = WizardTestSupport.connect("5418-6133 NEW");
        // invokeLater keeps the test thread free to find and drive the file chooser that
        // createConfigWindowFromFile opens.
        SwingUtilities.invokeLater(() -> {
            try {
                Application.getSingleton().createConfigWindowFromFile();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        final JFileChooser[] chooser = new JFileChooser[1];
        // The assignment inside the lambda stores the first JFileChooser found in any showing
        // dialog; the poll ends once it is non-null.
        waitFor("the file chooser", () -> (chooser[0] = onEventThread(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    final JFileChooser c = AppTestSupport.find(((JDialog) w).getContentPane(), JFileChooser.class);
                    if (c != null) {
                        return c;
                    }
                }
            }
            return null;
        })) != null);
        onEventThread(() -> {
            // Selecting the file and approving it is what pressing Open does in the chooser.
            chooser[0].setSelectedFile(file);
            chooser[0].approveSelection();
            return null;
        });
        // The incompatibility question is answered yes to go ahead with the conversion.
        assertTrue(answerOptionPane(JOptionPane.YES_OPTION).contains("not compatible"));
        final ConfigurationWindow window = configurationWindow();
        assertEquals("ProActISC8.sid_spec", window.getConfiguration().getParameterNamespace().getSpecFileName());
        assertTrue(window.getConfiguration().getConfigProperties().contains("Converted from"));
        // After conversion, the inertia 9 from the file survives, and the analog output maximum is
        // checked at 4.5.
        assertEquals(new UnsignedShortDataType(9), window.getConfiguration().getParameterNamespace().parameter(INERTIA).value());
        assertEquals(new FloatDataType(4.5f),
                window.getConfiguration().getParameterNamespace().parameter("_AnalogOut0to5voltParams._Scaling._MaxOutValue").value());
    }

    /** File > Open Control Configuration..., run on the event thread as the menu runs it. */
    private ConfigurationWindow readFromControl() throws Exception {
        // invokeAndWait makes the job finish on the event thread before the window is searched.
        // InterruptedException is wrapped because Runnable.run cannot throw checked exceptions.
        SwingUtilities.invokeAndWait(() -> {
            try {
                Application.getSingleton().createConfigurationFromControl();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        return configurationWindow();
    }

    /**
     * ISC3: loading is refused while the engine turns; at standstill the values reach the control and
     * the input type in use is set to the loaded request afterwards.
     */
    @Test
    public void loadWaitsForStandstillThenRestoresTheInputType() throws Exception {
        _control = WizardTestSupport.connect("5418-2755 NEW");
        final Parameter speed = Application.getSingleton().getParameterNamespace().parameter("_ActualSpeed");
        // 800 is set and read back, so the tool sees a turning engine before the first load.
        _control.set("_ActualSpeed", new FloatDataType(800f));
        speed.updateValue();
        waitFor("the engine speed", () -> new FloatDataType(800f).equals(speed.value()));
        final ConfigurationWindow window = readFromControl();
        // Request 4 is written only into the configuration, so the control's value shows whether a
        // load went through.
        window.getConfiguration().getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest").writeValue(new UnsignedShortDataType(4));

        // The refused load runs on the worker while the test answers its OK message; refused.get
        // then waits for loadToControl to return.
        final Future<?> refused = _worker.submit(() -> {
            window.loadToControl();
            return null;
        });
        assertTrue(answerOptionPane(JOptionPane.OK_OPTION).contains("engine speed must equal zero"));
        refused.get(10, TimeUnit.SECONDS);
        // The control's request is still 5, not the 4 from the configuration, so nothing was
        // loaded.
        assertEquals(new UnsignedShortDataType(5), _control.get("_InputTypePosParms._InputTypeRequest"));

        _control.set("_ActualSpeed", new FloatDataType(0f));
        speed.updateValue();
        waitFor("standstill", () -> new FloatDataType(0f).equals(speed.value()));
        // Input type in use is set to 2, differing from the requested 4, so the later restore to 4
        // is observable.
        _control.set("_InputTypePosParms._InputTypePos", new UnsignedShortDataType(2));
        _worker.submit(() -> {
            window.loadToControl();
            return null;
        }).get(10, TimeUnit.SECONDS);
        waitFor("the request loaded", () -> new UnsignedShortDataType(4).equals(_control.get("_InputTypePosParms._InputTypeRequest")));
        // after the 20 EE groups of the ISC3 have been saved (20 s allowed)
        WizardTestSupport.waitFor("the input type restored", () -> new UnsignedShortDataType(4).equals(_control.get("_InputTypePosParms._InputTypePos")));
    }
}
