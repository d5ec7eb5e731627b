package com.valsalor.servlink.datatype;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Enumerated value: an ordinal into a list of value names. It is shown by its name.
 */
public class EnumeratedDataType extends DataType {
    private final String[] _names;
    private final int _value;

    public EnumeratedDataType(String[] names, int value) {
        if (value < 0 || value >= names.length) {
            throw new IllegalArgumentException("Enumerated value " + value + " outside 0 to " + (names.length - 1));
        }
        _names = names;
        _value = value;
    }

    public int getValue() {
        return _value;
    }

    public String displayableString() {
        return _names[_value];
    }

    public String displayableString(DecimalFormat format) {
        return displayableString();
    }

    public DataTypeBuilder builder() {
        return new EnumeratedDataTypeBuilder(_names);
    }

    double toDouble() {
        return _value;
    }

    DataType withNumber(double number) throws java.text.ParseException {
        return new EnumeratedDataType(_names, NumberParsing.toInteger(Math.rint(number), 0, _names.length - 1, Double.toString(number)));
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == EnumeratedDataType.class && ((EnumeratedDataType) o)._value == _value
                && Arrays.equals(((EnumeratedDataType) o)._names, _names);
    }

    public int hashCode() {
        return _value * 31 + _names[_value].hashCode();
    }
}
