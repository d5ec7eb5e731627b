/*
 * Builds unsigned short values from integer or formatted text, bounded to 0 to 65535 so the
 * constructor's mask never has to wrap.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Builds UnsignedShortDataType values.
 */
public class UnsignedShortDataTypeBuilder implements DataTypeBuilder {
    public static final UnsignedShortDataTypeBuilder SINGLETON = new UnsignedShortDataTypeBuilder();

    public DataType build(String text) throws ParseException {
        return new UnsignedShortDataType(NumberParsing.parseInteger(text, 0, 0xFFFF));
    }

    public DataType build(String text, NumberFormat format) throws ParseException {
        // A formatted "-1" is refused here rather than becoming 65535.
        return new UnsignedShortDataType(NumberParsing.toInteger(NumberParsing.parse(text, format), 0, 0xFFFF, text));
    }
}
