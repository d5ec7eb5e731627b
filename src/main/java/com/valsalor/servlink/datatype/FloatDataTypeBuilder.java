/*
 * Turns text into float values, using Float.parseFloat for its own syntax or a format for user
 * text.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Builds FloatDataType values.
 */
public class FloatDataTypeBuilder implements DataTypeBuilder {
    public static final FloatDataTypeBuilder SINGLETON = new FloatDataTypeBuilder();

    public DataType build(String text) throws ParseException {
        try {
            return new FloatDataType(Float.parseFloat(text.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            throw new ParseException("\"" + text + "\" is not a valid number", 0);
        }
    }

    public DataType build(String text, NumberFormat format) throws ParseException {
        final double value = NumberParsing.parse(text, format);
        // Checked before the cast, since casting 1e39 to float would give infinity.
        if (Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) > Float.MAX_VALUE) {
            throw new ParseException("\"" + text + "\" is not a valid number", 0);
        }
        return new FloatDataType((float) value);
    }
}
