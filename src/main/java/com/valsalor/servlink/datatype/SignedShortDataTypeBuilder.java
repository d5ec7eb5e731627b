/*
 * Builds signed short values from an integer string or formatted user text, refusing anything
 * outside the short range.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Builds SignedShortDataType values.
 */
public class SignedShortDataTypeBuilder implements DataTypeBuilder {
    public static final SignedShortDataTypeBuilder SINGLETON = new SignedShortDataTypeBuilder();

    public DataType build(String text) throws ParseException {
        return new SignedShortDataType((short) NumberParsing.parseInteger(text, Short.MIN_VALUE, Short.MAX_VALUE));
    }

    public DataType build(String text, NumberFormat format) throws ParseException {
        // The range check comes before the cast, so 40000 is refused rather than wrapping to a
        // negative short.
        return new SignedShortDataType((short) NumberParsing.toInteger(NumberParsing.parse(text, format), Short.MIN_VALUE, Short.MAX_VALUE, text));
    }
}
