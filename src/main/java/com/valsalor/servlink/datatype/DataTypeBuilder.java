package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Makes values of one data type from text.
 */
public interface DataTypeBuilder {

    /** Parses the type's own syntax, the inverse of DataType.displayableString(). */
    DataType build(String text) throws ParseException;

    /** Parses user text: numbers through the given format, enum values by name. */
    DataType build(String text, NumberFormat format) throws ParseException;
}
