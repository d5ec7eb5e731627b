/*
 * Tests ConfigurationWindow's save and close paths and the dependent state it keeps on its tabs.
 * Dialogs that block (save refusal, the close prompt) are triggered on a worker thread or with
 * invokeLater, so the test thread can answer them through answerOptionPane. Parameter changes are
 * written straight into the configuration's namespace, and the test either waits for the window to
 * react or passes through the event thread before going on.
 */
package com.valsalor.gui.configuration;

import static com.valsalor.application.AppTestSupport.answerOptionPane;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.AppTestSupport;
import com.valsalor.configuration.ConfigurationFileFilter;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.application.ProActISCConfiguration;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Container;
import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.junit.Test;

public class ConfigurationWindowTest {

    /** Saving is refused, with the configuration's reason, while the configuration is incomplete. */
    @Test
    public void incompleteConfigurationIsNotSaved() throws Exception {
        AppTestSupport.application();
        final ProActISCConfiguration configuration = new ProActISCConfiguration("Configuration1", "ProActISC1.sid_spec",
                new ProActISC1().getConfigurationParameterNames());
        configuration.getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest").writeValue(ProActISC1.SPEED_CONTROL);
        // Running modes 0 together with speed control leaves the configuration incomplete, which
        // is the refusal the dialog below must report.
        configuration.getParameterNamespace().parameter("_SpeedSpStateParams._RunningModes").writeValue(new SignedShortDataType((short) 0));
        final ConfigurationWindow window = AppTestSupport.onEventThread(() -> new ConfigurationWindow(configuration));
        // The temp file is created without a suffix and the extension is then added to its path,
        // so the target file does not exist yet and exists() below shows whether saveTo wrote it.
        final File file = new File(File.createTempFile("incomplete", "").getPath() + ConfigurationFileFilter.EXTENSION);
        file.deleteOnExit();

        final ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // saveTo blocks on its refusal dialog, so it runs on a worker while this thread
            // answers OK.
            final Future<Boolean> saving = worker.submit(() -> window.saveTo(file));
            assertTrue(answerOptionPane(JOptionPane.OK_OPTION).contains("Speed Setpoint has not been selected"));
            assertFalse(saving.get(10, TimeUnit.SECONDS));
            assertFalse(file.exists());

            configuration.getParameterNamespace().parameter("_SpeedSpStateParams._RunningModes").writeValue(new SignedShortDataType((short) 1));
            configuration.getParameterNamespace().parameter("_MpuInputParms._EngineStrokeType").writeValue(new SignedShortDataType((short) 2));
            // This save has no dialog answered for it, so a refusal dialog would make get time
            // out; the configuration is complete with running modes 1 and stroke type 2.
            assertTrue(worker.submit(() -> window.saveTo(file)).get(10, TimeUnit.SECONDS));
            assertTrue(file.exists());
        } finally {
            worker.shutdownNow();
            window.dispose();
        }
    }

    /** Leaving limiting with transients lets the transient fuel limit go below the runtime limit again. */
    @Test
    public void transientFuelLimitIsFreedWhenTransientsAreLeft() throws Exception {
        final ConfigurationWindow window = ConfigurationTabsSweepTest.newConfiguration("5418-1794 NEW");
        final ParameterNamespace namespace = window.getConfiguration().getParameterNamespace();
        // The US locale makes "0.4" and the other values parse with a dot as the decimal
        // separator.
        final NumberFormat us = NumberFormat.getInstance(Locale.US);
        try {
            namespace.parameter("_SpeedFueLimRunTimeParams._FuelLimit").writeValue("0.4", us);
            namespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitTrans").writeValue("0.6", us);
            namespace.parameter("_SpeedFueLimRunTimeParams._Mode").writeValue("_SP_FUELIM_RUNTIME_LIMIT_WITH_TRANS", us);
            // An empty event-thread call between the writes gives the window a pass on the event
            // thread after each mode change, before the next write.
            AppTestSupport.onEventThread(() -> null);
            namespace.parameter("_SpeedFueLimRunTimeParams._Mode").writeValue("_SP_FUELIM_RUNTIME_LIMIT", us);
            // After leaving the mode with transients, the write of 0.2, below the runtime limit of
            // 0.4, must go through. The test asserts nothing, so it fails only if one of these
            // steps throws.
            AppTestSupport.onEventThread(() -> null);
            namespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitTrans").writeValue("0.2", us);
        } finally {
            AppTestSupport.onEventThread(() -> {
                window.dispose();
                return null;
            });
        }
    }

    /** Closing a changed configuration asks first: Cancel keeps the window, No closes it unsaved. */
    @Test
    public void closingAChangedConfigurationAsksFirst() throws Exception {
        AppTestSupport.application();
        final ProActISCConfiguration configuration = new ProActISCConfiguration("Configuration1", "ProActISC1.sid_spec",
                new ProActISC1().getConfigurationParameterNames());
        final ConfigurationWindow window = AppTestSupport.onEventThread(() -> {
            final ConfigurationWindow w = new ConfigurationWindow(configuration);
            w.setVisible(true);
            return w;
        });
        // Marks the configuration as changed by the user, which is what makes close ask before
        // closing.
        configuration.onUserChangeValue();
        // close shows a modal question, so it is posted to the event thread while this thread
        // answers with Cancel.
        javax.swing.SwingUtilities.invokeLater(window::close);
        assertTrue(answerOptionPane(JOptionPane.CANCEL_OPTION).contains("save the changes"));
        assertTrue(AppTestSupport.onEventThread(() -> window.isDisplayable()));
        javax.swing.SwingUtilities.invokeLater(window::close);
        answerOptionPane(JOptionPane.NO_OPTION);
        AppTestSupport.waitFor("the window closed", () -> !AppTestSupport.onEventThread(() -> window.isDisplayable()));
        // Answering No closes without saving, so the configuration still has no file.
        assertTrue(configuration.getFile() == null);
    }

    /** A new ProActISC8 configuration shows the PWM input of its default PWM demand on the PWM tab. */
    @Test
    public void newConfigurationShowsThePwmInput() throws Exception {
        final ConfigurationWindow window = ConfigurationTabsSweepTest.newConfiguration("5418-6133 NEW (P-Series FLEX)");
        try {
            AppTestSupport.waitFor("the PWM input shown", () -> AppTestSupport.onEventThread(() -> {
                final JTabbedPane pane = AppTestSupport.find(window.getContentPane(), JTabbedPane.class);
                final int pwm = pane.indexOfTab("PWM");
                // isVisible is checked rather than isShowing, so the panel counts even when the
                // PWM tab is not the selected one.
                return pane.isEnabledAt(pwm) && AppTestSupport.findNamed((Container) pane.getComponentAt(pwm), "PwmInputPanel").isVisible();
            }));
        } finally {
            AppTestSupport.onEventThread(() -> {
                window.dispose();
                return null;
            });
        }
    }
}
