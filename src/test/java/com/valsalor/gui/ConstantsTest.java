/*
 * Checks the converting decimal formats in Constants: each one must format a parameter value to
 * its converted one-decimal text and parse that text back to the original value.
 */
package com.valsalor.gui;

import static org.junit.Assert.assertEquals;

import java.text.DecimalFormat;

import org.junit.Test;

/**
 * The converting formats show the converted value and parse their text back to the parameter's unit.
 */
public class ConstantsTest {
    private static final DecimalFormat PLAIN = new DecimalFormat("0.0");

    /**
     * Formats the value, compares the text with the expected shown value written by PLAIN, then
     * parses the text back and requires the original value within 1e-9. For example, 0.25 times
     * 100 must read "25.0" and parse back to 0.25.
     */
    private static void assertRoundTrip(DecimalFormat format, double value, double shown) throws Exception {
        String text = format.format(value);
        assertEquals(PLAIN.format(shown), text);
        assertEquals(value, format.parse(text).doubleValue(), 1e-9);
    }

    @Test
    public void convertingFormatsRoundTrip() throws Exception {
        assertRoundTrip(Constants.TIMES_100_ONE_DECIMAL_FORMAT, 0.25, 25.0);
        assertRoundTrip(Constants.DIVIDE_100_ONE_DECIMAL_FORMAT, 250.0, 2.5);
        // 300.15 K minus 273.15 gives 27.0 °C, and 10·√2 volts divided by √2 gives 10.0.
        assertRoundTrip(Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT, 300.15, 27.0);
        assertRoundTrip(Constants.VOLTS_TO_RMS_ONE_DECIMAL_FORMAT, 10.0 * Math.sqrt(2.0), 10.0);
    }

    @Test
    public void zeroCelsiusFromAFloatIsNotNegative() {
        // The float closest to 273.15 is not exactly 273.15, so the converted value lands a tiny
        // distance from zero; it must still print as "0.0" and not as a signed zero.
        assertEquals("0.0", Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT.format(Float.valueOf(273.15f)));
    }
}
