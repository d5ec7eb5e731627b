/*
 * Pins down DataType behaviour. Equality needs both the same class and the same value. An
 * enumerated value displays its name but converts to its ordinal. Add keeps the input's type and
 * rounds to the format's digits.
 */
package com.valsalor.servlink.datatype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.text.DecimalFormat;

import org.junit.Test;

public class DataTypeTest {

    @Test
    public void equalityIsExactInTypeAndValue() {
        assertEquals(new SignedShortDataType((short) 1), new SignedShortDataType((short) 1));
        assertNotEquals(new SignedShortDataType((short) 1), new UnsignedShortDataType(1));
    }

    @Test
    public void enumShowsNameAndCountsAsOrdinal() throws Exception {
        final DataType mode = new EnumeratedDataTypeBuilder(new String[] {"_NORMAL_MODE", "_MANUAL_POSITION_MODE"})
                .build("_MANUAL_POSITION_MODE");
        assertEquals("_MANUAL_POSITION_MODE", mode.displayableString());
        assertEquals(1.0, DataType.toDouble(mode, new DecimalFormat("0")), 0.0);
    }

    @Test
    public void addKeepsTheTypeAndRoundsAsTheFormatShows() throws Exception {
        // Worked case: 300.0 + (-0.1) = 299.9, rounded to one decimal by "0.0" and kept as a
        // FloatDataType, so it equals 299.9f.
        final DataType max = DataType.Add(new FloatDataType(300.0f), -0.1, new DecimalFormat("0.0"));
        assertEquals(new FloatDataType(299.9f), max);
    }
}
