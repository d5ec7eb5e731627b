/*
 * Maps text to an ordinal of one enumeration and wraps it as an enumerated value. The own-syntax
 * build matches the trimmed text against each name in order. The user build falls back to reading
 * the text as a whole number through the format.
 */
package com.valsalor.servlink.datatype;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Builds EnumeratedDataType values of one enumeration from a value name.
 */
public class EnumeratedDataTypeBuilder implements DataTypeBuilder {
    private final String[] _names;

    public EnumeratedDataTypeBuilder(String[] names) {
        // Copied so that later changes to the caller's array cannot alter which names this builder
        // matches.
        _names = names.clone();
    }

    public DataType build(String text) throws ParseException {
        final String name = text == null ? "" : text.trim();
        for (int i = 0; i < _names.length; i++) {
            // Names compare exactly and case-sensitively, and with duplicate names the first
            // ordinal wins.
            if (_names[i].equals(name)) {
                return new EnumeratedDataType(_names, i);
            }
        }
        throw new ParseException("\"" + text + "\" is not one of the values " + String.join(", ", _names), 0);
    }

    /** Accepts a value name, or its ordinal written as a number. */
    public DataType build(String text, NumberFormat format) throws ParseException {
        try {
            return build(text);
        } catch (ParseException notAName) {
            final double number;
            try {
                number = NumberParsing.parse(text, format);
            } catch (ParseException notANumber) {
                // Text that is neither a name nor a number reports the name error, which lists the
                // allowed names.
                throw notAName;
            }
            return new EnumeratedDataType(_names, NumberParsing.toInteger(number, 0, _names.length - 1, text));
        }
    }
}
