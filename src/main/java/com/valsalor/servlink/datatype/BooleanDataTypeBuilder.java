/*
 * Builds boolean values from text that must be the whole number 0 or 1, where 1 gives true and 0
 * gives false.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Builds BooleanDataType values from "0" or "1".
 */
public class BooleanDataTypeBuilder implements DataTypeBuilder {
    public static final BooleanDataTypeBuilder SINGLETON = new BooleanDataTypeBuilder();

    public DataType build(String text) throws ParseException {
        return BooleanDataType.valueOf(NumberParsing.parseInteger(text, 0, 1) != 0);
    }

    public DataType build(String text, NumberFormat format) throws ParseException {
        // Parsing through the format yields a double, so toInteger must also refuse fractions such
        // as 0.5 and values outside 0 to 1, such as 2.
        return BooleanDataType.valueOf(NumberParsing.toInteger(NumberParsing.parse(text, format), 0, 1, text) != 0);
    }
}
