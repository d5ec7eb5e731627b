/*
 * Tests OfflineParameter, a parameter held in a Properties object. Text writes are parsed with the
 * caller's format and checked against the type and the write constraint, and refused writes keep
 * the old value. A narrowed range pulls the value inside it, and a listener that returns true is
 * dropped after its call. _fraction is a tunable float limited to 0 to 1 that starts at 0.5.
 */
package com.valsalor.servlink.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.EnumeratedDataTypeBuilder;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.FloatDataTypeBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Properties;

import org.junit.Test;

public class OfflineParameterTest {
    private final Properties _props = new Properties();
    private final OfflineParameter _fraction = new OfflineParameter(_props, "_Pos._Fraction", AccessType.TUNABLE,
            FloatDataTypeBuilder.SINGLETON, new RangeWriteConstraint(new FloatDataType(0f), new FloatDataType(1f)),
            new FloatDataType(0.5f));

    /**
     * Passes only if writeValue rejects the text by throwing ParseException.
     */
    private static void assertRefused(Parameter p, String text) throws InterruptedException {
        try {
            p.writeValue(text, new DecimalFormat("0.0##"));
            fail(text + " was accepted");
        } catch (ParseException expected) {
            // refused
        }
    }

    @Test
    public void userTextIsParsedWithTheFormatAndRefusedWhenBad() throws Exception {
        final DecimalFormat percent = new DecimalFormat("0.0");
        // With multiplier 100, the text 25.0 parses to 0.25. The property is stored under the name
        // in lower case.
        percent.setMultiplier(100);
        _fraction.writeValue("25.0", percent);
        assertEquals("0.25", _props.getProperty("_pos._fraction"));
        assertRefused(_fraction, "0.3x");
        // 1.5 parses but lies outside 0 to 1, so on the text path the range refusal also surfaces
        // as ParseException.
        assertRefused(_fraction, "1.5");
        // Neither refused write changed the value.
        assertEquals(new FloatDataType(0.25f), _fraction.value());
    }

    @Test
    public void enumAcceptsOnlyItsValueNames() throws Exception {
        final OfflineParameter mode = new OfflineParameter(_props, "AppMain.c._ControlMode", AccessType.TUNABLE,
                new EnumeratedDataTypeBuilder(new String[] {"_NORMAL_MODE", "_MANUAL_CURRENT_MODE"}), null, null);
        mode.writeValue("_MANUAL_CURRENT_MODE", new DecimalFormat("0"));
        assertEquals("_MANUAL_CURRENT_MODE", mode.value().displayableString());
        assertRefused(mode, "_MANUAL_SPEED_MODE");
    }

    @Test(expected = IllegalArgumentException.class)
    public void writeOutsideTheConstraintIsRefused() throws Exception {
        // The typed writeValue refuses an out-of-range value with IllegalArgumentException instead
        // of ParseException.
        _fraction.writeValue(new FloatDataType(-0.1f));
    }

    @Test
    public void enforceWriteConstraintPullsTheValueIntoANewRange() throws Exception {
        final int[] constraintChanges = {0};
        // The listener would detach itself on a second call, so a final count of 1 means narrowing
        // and enforcing the constraint notified once in total.
        _fraction.addWriteConstraintChangedListener(() -> ++constraintChanges[0] > 1);
        _fraction.setWriteConstraint(new RangeWriteConstraint(new FloatDataType(0f), new FloatDataType(0.2f)));
        _fraction.enforceWriteConstraint();
        // 0.5 lies above the new top of 0.2, so enforcing the constraint clamps it to 0.2.
        assertEquals(new FloatDataType(0.2f), _fraction.value());
        assertEquals(1, constraintChanges[0]);
        assertEquals("0.0 to 0.2",
                ((RangeWriteConstraint) _fraction.getWriteConstraint()).getDisplayableString(new DecimalFormat("0.0")));
    }

    @Test
    public void listenerAnsweringTrueIsDetached() throws Exception {
        final int[] calls = {0, 0};
        _fraction.addValueChangedListener(() -> { calls[0]++; return true; });
        _fraction.addValueChangedListener(() -> { calls[1]++; return false; });
        _fraction.writeValue(new FloatDataType(0.1f));
        // Writing the same value again still notifies the remaining listener, which gives it two
        // calls.
        _fraction.writeValue(new FloatDataType(0.1f));
        assertEquals(1, calls[0]);
        assertEquals(2, calls[1]);
    }
}
