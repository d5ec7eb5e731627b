/*
 * Holds one immutable value from 0 to 65535 in an int, shown as a decimal integer.
 */
package com.valsalor.servlink.datatype;

/**
 * 16 bit unsigned integer value (0 to 65535).
 */
public class UnsignedShortDataType extends DataType {
    private final int _value;

    public UnsignedShortDataType(int value) {
        // The mask keeps the low 16 bits, so an out-of-range argument wraps: -1 becomes 65535 and
        // 65536 becomes 0.
        _value = value & 0xFFFF;
    }

    public int getValue() {
        return _value;
    }

    public String displayableString() {
        return Integer.toString(_value);
    }

    public DataTypeBuilder builder() {
        return UnsignedShortDataTypeBuilder.SINGLETON;
    }

    double toDouble() {
        return _value;
    }

    DataType withNumber(double number) throws java.text.ParseException {
        return new UnsignedShortDataType(NumberParsing.toInteger(Math.rint(number), 0, 0xFFFF, Double.toString(number)));
    }

    public boolean equals(Object o) {
        // The exact class check keeps subclasses unequal, unlike the instanceof test in the signed
        // short type.
        return o != null && o.getClass() == UnsignedShortDataType.class && ((UnsignedShortDataType) o)._value == _value;
    }

    public int hashCode() {
        return _value;
    }
}
