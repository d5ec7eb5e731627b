package com.valsalor.servlink.datatype;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * A parameter value. Values are immutable; equals() is exact in type and value (an enumeration
 * counts as the signed short of its ordinal).
 */
public abstract class DataType {

    /**
     * Returns value + adder as the same type; the sum is passed through the format (format then parse)
     * so that it is rounded as the format shows it.
     */
    public static DataType Add(DataType value, double adder, DecimalFormat format) throws ParseException {
        final double sum = value.toDouble() + adder;
        final Number shown = format.parse(format.format(sum));
        return value.withNumber(shown.doubleValue());
    }

    /**
     * Numeric value of a DataType: the number for numeric types, the ordinal for enums, 0/1 for booleans.
     */
    public static double toDouble(DataType value, DecimalFormat format) {
        return value.toDouble();
    }

    public int compareTo(DataType other) {
        return Double.compare(toDouble(), other.toDouble());
    }

    /** Text of the value in its own syntax (the inverse of the type's DataTypeBuilder.build). */
    public abstract String displayableString();

    /** Text of the value formatted with the given format (enums and booleans show their own text). */
    public String displayableString(DecimalFormat format) {
        return format.format(toDouble());
    }

    /** The builder of this value's type. */
    public abstract DataTypeBuilder builder();

    abstract double toDouble();

    /** A value of this same type holding the number (rounded for integer types). */
    abstract DataType withNumber(double number) throws ParseException;

    public String toString() {
        return displayableString();
    }
}
