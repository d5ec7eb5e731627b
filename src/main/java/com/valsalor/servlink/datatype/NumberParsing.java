/*
 * Turns text into numbers and checks them. parse reads the whole trimmed text with a format,
 * toInteger demands a whole number within bounds, and parseInteger combines Long.parseLong with
 * that bound check.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * Text-to-number helpers shared by the builders.
 */
final class NumberParsing {

    private NumberParsing() {
    }

    /** Parses the whole (trimmed) text with the format; anything left over is refused. */
    static double parse(String text, NumberFormat format) throws ParseException {
        if (text == null) {
            throw new ParseException("No value", 0);
        }
        final String trimmed = text.trim();
        final ParsePosition pos = new ParsePosition(0);
        final Number number = format.parse(trimmed, pos);
        // Parsing with a ParsePosition stops quietly at the first bad character, so an index short
        // of the length means trailing text: "12abc" stops at 2 and is refused.
        if (number == null || pos.getIndex() != trimmed.length() || trimmed.isEmpty()) {
            throw new ParseException("\"" + text + "\" is not a valid number", Math.max(pos.getErrorIndex(), 0));
        }
        return number.doubleValue();
    }

    /** An integer within [min, max], else ParseException. */
    static int toInteger(double value, int min, int max, String text) throws ParseException {
        if (Double.isNaN(value) || value != Math.rint(value)) {
            throw new ParseException("\"" + text + "\" is not a whole number", 0);
        }
        // Checking the double before the int cast keeps a huge value such as 1e12 from wrapping
        // into range.
        if (value < min || value > max) {
            throw new ParseException("\"" + text + "\" is outside " + min + " to " + max, 0);
        }
        return (int) value;
    }

    static int parseInteger(String text, int min, int max) throws ParseException {
        final long value;
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new ParseException("\"" + text + "\" is not a valid integer", 0);
        }
        return toInteger(value, min, max, text);
    }
}
