/*
 * Round-trips ProActISC configurations through files. savedConfiguration writes one fresh
 * configuration with a known inertia value and notes to a temp file, and the tests read it back.
 * The first test checks that the values, spec, notes and name survive. The second rewrites the
 * file's tool revision and checks that the plain Configuration refuses the file outright, while
 * ProActISCConfiguration first asks the user and then refuses on No.
 */
package com.valsalor.configuration;

import static com.valsalor.application.AppTestSupport.answerOptionPane;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valsalor.application.AppTestSupport;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.application.ProActISCConfiguration;
import com.valsalor.servlink.datatype.UnsignedShortDataType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.junit.Test;

public class ConfigurationTest {
    private static final String SPEC = "ProActISC1.sid_spec";
    private static final String INERTIA = "_PosCont1UserParam._InertiaSetting";

    /**
     * A new ProActISC1 is built on each call, so every configuration gets the names from a
     * separate instance.
     */
    private static String[] names() throws Exception {
        return new ProActISC1().getConfigurationParameterNames();
    }

    private static File savedConfiguration() throws Exception {
        final ProActISCConfiguration configuration = new ProActISCConfiguration("Configuration1", SPEC, names());
        // The value 7 for the inertia parameter is the marker checked after reading the file back.
        configuration.getParameterNamespace().parameter(INERTIA).writeValue(new UnsignedShortDataType(7));
        configuration.setConfigProperties("Created for: test");
        // The file carries the configuration file extension, and deleteOnExit removes it when the
        // JVM ends.
        final File file = File.createTempFile("roundtrip", ConfigurationFileFilter.EXTENSION);
        file.deleteOnExit();
        configuration.save(file);
        return file;
    }

    @Test
    public void savedFileReadsBackWithItsValuesSpecAndNotes() throws Exception {
        // The result is unused; the call ensures the application exists before any configuration
        // is built.
        AppTestSupport.application();
        final File file = savedConfiguration();
        assertEquals(SPEC, Configuration.readSpecName(file));

        final ProActISCConfiguration read = new ProActISCConfiguration(file, names());
        assertEquals(new UnsignedShortDataType(7), read.getParameterNamespace().parameter(INERTIA).value());
        assertEquals("Created for: test", read.getConfigProperties());
        assertEquals(SPEC, read.getParameterNamespace().getSpecFileName());
        // A configuration read from a file takes its name from the file's base name, not from the
        // "Configuration1" it was saved under.
        assertEquals(ConfigurationFileFilter.baseName(file), read.getName());
        assertTrue(read.getParameterNamespace().hasParameter("_PosCont1UserParam._UserInertiaSetting"));
    }

    /**
     * A file of another tool revision is refused; the product's configuration asks first, showing the
     * file's revision (so the file has been read by then), and refuses on No.
     */
    @Test
    public void fileOfAnotherRevisionIsRefused() throws Exception {
        AppTestSupport.application();
        final File file = savedConfiguration();
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        // The file is loaded as Properties, given a different revision and stored again, so
        // everything except the revision stays as saved.
        properties.setProperty(Configuration.SERVICE_TOOL_REVISION_KEY, "0000-0000 (0.1)");
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }

        try {
            new Configuration(file, names());
            fail("another revision was accepted");
        } catch (IncorrectConfigruationVersionException expected) {
            // refused
        }

        final ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The ProActISCConfiguration constructor shows a modal question and blocks, so it runs
            // on a worker thread while this thread answers the dialog.
            final Future<ProActISCConfiguration> reading = worker.submit(() -> new ProActISCConfiguration(file, names()));
            // answerOptionPane gives back the dialog's text; since it shows the file's revision,
            // the file must have been read before the question was asked.
            assertTrue(answerOptionPane(JOptionPane.NO_OPTION).contains("0000-0000 (0.1)"));
            try {
                reading.get(10, TimeUnit.SECONDS);
                fail("the refused file was loaded");
            } catch (java.util.concurrent.ExecutionException e) {
                // Future.get wraps the constructor's exception in an ExecutionException, so the
                // refusal is checked through its cause.
                assertTrue(e.getCause() instanceof IncorrectConfigruationVersionException);
            }
        } finally {
            // shutdownNow interrupts the worker if it is still blocked, for example when the
            // dialog never appeared.
            worker.shutdownNow();
        }
    }
}
