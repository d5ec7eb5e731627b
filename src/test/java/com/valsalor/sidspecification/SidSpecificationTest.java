/*
 * Checks that spec files load into SidSpecification objects, each test on its own with no shared
 * state. A known SID's file yields its parameters with handle, save group, default, access type
 * and write constraint. A missing file raises SidSpecificationFileNotFoundException, and a
 * malformed line raises InvalidSidSpecFileException naming that line.
 */
package com.valsalor.sidspecification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.sidfile.InvalidSidSpecFileException;

import org.junit.Test;

public class SidSpecificationTest {

    @Test
    public void parsesFieldsInFileOrder() throws Exception {
        // The SID name goes through getSpecFileNameForSid first, so the name-to-file mapping is
        // tested along with the parser.
        final SidSpecification spec = SidSpecification.load(SidSpecification.getSpecFileNameForSid("LOADER TEST"));
        assertEquals(4, spec.getParameters().size());
        final ParameterSpec mode = spec.getParameter("AppMain.c._CONTROLMODE");
        assertEquals(2, mode.getHandle());
        assertEquals(8, mode.getSaveGroup());
        assertEquals("_NORMAL_MODE", mode.getDefault().displayableString());
        // This parameter has no write constraint, so null is expected; _Fraction below has one.
        assertNull(mode.getWriteConstraint());
        assertEquals(AccessType.READ_ONLY, spec.getParameter("_Flag").getAccessType());
        assertEquals("0.0 to 1.0", spec.getParameter("_Fraction").getWriteConstraint().toString());
    }

    @Test(expected = SidSpecificationFileNotFoundException.class)
    public void missingSpecIsNotFound() throws Exception {
        SidSpecification.load("NoSuchSpec.sid_spec");
    }

    @Test
    public void malformedLineIsReportedWithItsNumber() throws Exception {
        try {
            SidSpecification.load("LoaderTestBad.sid_spec");
            // Reached only if load returns normally, which would mean the bad access code was
            // accepted.
            fail("bad access code accepted");
        } catch (InvalidSidSpecFileException e) {
            // The message is also the assertion text, so a failure shows what was actually
            // reported.
            assertTrue(e.getMessage(), e.getMessage().contains("line 3"));
        }
    }
}
