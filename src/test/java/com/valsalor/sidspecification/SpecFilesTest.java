/*
 * Cross-checks the shipped spec files against the application classes and the tool's SID list.
 * Each name in CONTROL_APPS is used two ways: name + ".sid_spec" is loaded as a spec, and the same
 * name is instantiated by reflection as a ControlApplication. Its configuration parameter names
 * must all appear in that spec, and every bounded default must lie within its range. A second test
 * builds a ProActISC3-6_A speed configuration and checks it is complete. A third maps every SID
 * the Application reports to a spec that loads.
 */
package com.valsalor.sidspecification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.ControlApplication;
import com.valsalor.proactisc.application.Application;
import com.valsalor.proactisc.application.ProActISCConfiguration3;

import org.junit.Test;

/**
 * The shipped spec and SID files: each control application's spec loads and holds every name
 * of its configuration list, and every SID of the tool names a spec that loads.
 */
public class SpecFilesTest {
    /**
     * Each entry must name both a class in com.valsalor.proactisc.application with a no-argument
     * constructor and a spec file of that stem, or the first test fails.
     */
    private static final String[] CONTROL_APPS = {"ProActISC1", "ProActISC2", "ProActISC3", "ProActISC4",
        "ProActISC5", "ProActISC6", "ProActISC6_A", "ProActISC7", "ProActISC8", "ProActISC8A", "ProActISC9",
        "ProActISC9A"};

    @Test
    public void everySpecHoldsItsConfigurationNamesWithDefaultsInRange() throws Exception {
        for (String app : CONTROL_APPS) {
            final SidSpecification spec = SidSpecification.load(app + ".sid_spec");
            // A missing class, a missing no-argument constructor, or a class that is not a
            // ControlApplication fails the test with an exception rather than an assertion.
            final ControlApplication controlApp = (ControlApplication) Class
                .forName("com.valsalor.proactisc.application." + app).getDeclaredConstructor().newInstance();
            for (String name : controlApp.getConfigurationParameterNames()) {
                assertNotNull(app + " lacks " + name, spec.getParameter(name));
            }
            for (ParameterSpec p : spec.getParameters()) {
                // A null min skips the check. Otherwise min <= default <= max must hold by
                // compareTo; for example, min 0.0, max 1.0 and default 0.5 passes.
                assertTrue(app + " " + p.getName() + " default outside min..max", p.getMin() == null
                    || (p.getMin().compareTo(p.getDefault()) <= 0 && p.getDefault().compareTo(p.getMax()) <= 0));
            }
        }
    }

    @Test
    public void aNewSpeedConfigurationIsCompleteWithTheSpecDefaults() throws Exception {
        for (String app : new String[] {"ProActISC3", "ProActISC4", "ProActISC5", "ProActISC6", "ProActISC6_A"}) {
            final ControlApplication controlApp = (ControlApplication) Class
                .forName("com.valsalor.proactisc.application." + app).getDeclaredConstructor().newInstance();
            // The configuration is built from the spec file and the application's own name list,
            // so isComplete reports whether the spec defaults fill every listed name.
            final ProActISCConfiguration3 configuration = new ProActISCConfiguration3("Configuration1",
                app + ".sid_spec", controlApp.getConfigurationParameterNames());
            assertTrue(app + ": " + configuration.getIncompleteErrorString(), configuration.isComplete());
        }
    }

    @Test
    public void everySidNamesASpecThatLoads() throws Exception {
        // Set before new Application() below so the settings path it can read is a file under
        // java.io.tmpdir; the property stays set for the rest of the JVM.
        System.setProperty("servicetool.settings", System.getProperty("java.io.tmpdir") + "/spec-files-test.properties");
        for (String sid : new Application().getSidNames()) {
            final String specFile = SidSpecification.getSpecFileNameForSid(sid);
            // The load must succeed and give at least one parameter; the message shows which SID
            // mapped to which file.
            assertTrue(sid + " -> " + specFile, SidSpecification.load(specFile).getParameters().size() > 0);
        }
    }
}
