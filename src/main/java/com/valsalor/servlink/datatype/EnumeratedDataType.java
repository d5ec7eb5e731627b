package com.valsalor.servlink.datatype;

import java.text.DecimalFormat;

/**
 * Enumerated value: an ordinal into a list of value names. It is shown by its name, and it is the
 * signed short of its ordinal, so it equals a SignedShortDataType of the same number.
 */
public class EnumeratedDataType extends SignedShortDataType {
    private final String[] _names;

    public EnumeratedDataType(String[] names, int value) {
        super((short) value);
        if (value < 0 || value >= names.length) {
            throw new IllegalArgumentException("Enumerated value " + value + " outside 0 to " + (names.length - 1));
        }
        _names = names;
    }

    public String displayableString() {
        return _names[getValue()];
    }

    public String displayableString(DecimalFormat format) {
        return displayableString();
    }

    public DataTypeBuilder builder() {
        return new EnumeratedDataTypeBuilder(_names);
    }

    DataType withNumber(double number) throws java.text.ParseException {
        return new EnumeratedDataType(_names, NumberParsing.toInteger(Math.rint(number), 0, _names.length - 1, Double.toString(number)));
    }
}
