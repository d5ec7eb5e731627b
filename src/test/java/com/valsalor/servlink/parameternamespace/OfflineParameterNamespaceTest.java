/*
 * Checks that OfflineParameterNamespace finds a parameter whatever the case of its name, and
 * throws ParameterNotAvailableException for a name it does not hold.
 */
package com.valsalor.servlink.parameternamespace;

import static org.junit.Assert.assertSame;

import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;

import java.util.Properties;

import org.junit.Test;

public class OfflineParameterNamespaceTest {

    @Test
    public void lookupIgnoresCaseAndMissingNamesThrow() throws Exception {
        final OfflineParameterNamespace ns = new OfflineParameterNamespace("X.sid_spec");
        final Parameter p = new OfflineParameter(new Properties(), "AppMain.c._ControlMode", AccessType.TUNABLE,
                UnsignedShortDataTypeBuilder.SINGLETON, null, null);
        ns.addParameter(p);
        // The added name and the looked-up name differ only in the case of the first letter.
        // assertSame shows the lookup returns the very object that was added.
        assertSame(p, ns.parameter("appMain.c._ControlMode"));
        try {
            ns.parameter("appMain.c._Missing");
            throw new AssertionError("missing name found");
        } catch (ParameterNotAvailableException expected) {
            // not available
        }
    }
}
