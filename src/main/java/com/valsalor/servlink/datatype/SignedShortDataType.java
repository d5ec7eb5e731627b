/*
 * Holds one immutable 16-bit signed value, shown and parsed as a plain decimal integer.
 */
package com.valsalor.servlink.datatype;

/**
 * 16 bit signed integer value.
 */
public class SignedShortDataType extends DataType {
    private final short _value;

    public SignedShortDataType(short value) {
        _value = value;
    }

    public short getValue() {
        return _value;
    }

    public String displayableString() {
        return Short.toString(_value);
    }

    public DataTypeBuilder builder() {
        return SignedShortDataTypeBuilder.SINGLETON;
    }

    double toDouble() {
        return _value;
    }

    DataType withNumber(double number) throws java.text.ParseException {
        // Rounds to the nearest integer first, then refuses results outside -32768 to 32767 with a
        // ParseException instead of letting the short cast wrap.
        return new SignedShortDataType((short) NumberParsing.toInteger(Math.rint(number), Short.MIN_VALUE, Short.MAX_VALUE, Double.toString(number)));
    }

    public boolean equals(Object o) {
        // The instanceof test lets an enumerated value equal the signed short of its ordinal.
        return o instanceof SignedShortDataType && ((SignedShortDataType) o)._value == _value;
    }

    public int hashCode() {
        return _value;
    }
}
