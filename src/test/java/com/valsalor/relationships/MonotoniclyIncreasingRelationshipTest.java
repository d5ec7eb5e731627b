/*
 * Checks that MonotoniclyIncreasingRelationship bounds each parameter's range by its neighbours
 * and moves those bounds when a value changes. Three points at 10, 20 and 30, each first limited
 * to 0 to 100, become 0 to 20, 10 to 30 and 20 to 100. Writing 25 to the middle point then moves
 * the low point's top and the high point's bottom to 25.
 */
package com.valsalor.relationships;

import static org.junit.Assert.assertEquals;

import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.FloatDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;

import java.text.DecimalFormat;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MonotoniclyIncreasingRelationshipTest {

    /**
     * Builds an offline tunable float point whose own range is 0 to 100, which the two outer ends
     * of the chain keep.
     */
    private static Parameter point(Properties props, String name, float value) {
        return new OfflineParameter(props, name, AccessType.TUNABLE, FloatDataTypeBuilder.SINGLETON,
                new RangeWriteConstraint(new FloatDataType(0f), new FloatDataType(100f)), new FloatDataType(value));
    }

    private static String range(Parameter p) {
        return ((RangeWriteConstraint) p.getWriteConstraint()).getDisplayableString(new DecimalFormat("0"));
    }

    @Test
    public void eachPointIsBoundedByItsNeighbours() throws Exception {
        final Properties props = new Properties();
        final Parameter low = point(props, "low", 10f);
        final Parameter mid = point(props, "mid", 20f);
        final Parameter high = point(props, "high", 30f);
        new MonotoniclyIncreasingRelationship(new Parameter[] {low, mid, high}, new DecimalFormat("0"));
        assertEquals("0 to 20", range(low));
        assertEquals("10 to 30", range(mid));
        assertEquals("20 to 100", range(high));

        // The write runs on the Swing event thread. InterruptedException from writeValue is
        // rethrown unchecked because the Runnable cannot throw it.
        SwingUtilities.invokeAndWait(() -> {
            try {
                mid.writeValue(new FloatDataType(25f));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("0 to 25", range(low));
        assertEquals("25 to 100", range(high));
    }
}
