/*
 * Boolean value backed by two shared instances, shown as "0" or "1" and worth 0 or 1 as a number.
 */
package com.valsalor.servlink.datatype;

import java.text.DecimalFormat;

/**
 * Boolean value, shown as "0" or "1".
 */
public class BooleanDataType extends DataType {
    public static final BooleanDataType FALSE = new BooleanDataType(false);
    public static final BooleanDataType TRUE = new BooleanDataType(true);

    private final boolean _value;

    private BooleanDataType(boolean value) {
        _value = value;
    }

    /**
     * Returns one of the two constants, so no other instances exist.
     */
    public static BooleanDataType valueOf(boolean value) {
        return value ? TRUE : FALSE;
    }

    public String displayableString() {
        return _value ? "1" : "0";
    }

    /**
     * The format is ignored; the text is always "0" or "1".
     */
    public String displayableString(DecimalFormat format) {
        return displayableString();
    }

    public DataTypeBuilder builder() {
        return BooleanDataTypeBuilder.SINGLETON;
    }

    double toDouble() {
        return _value ? 1 : 0;
    }

    DataType withNumber(double number) throws java.text.ParseException {
        // Math.rint rounds half to even, so 0.5 gives FALSE and 0.6 gives TRUE; any nonzero
        // integer returned counts as TRUE.
        return valueOf(NumberParsing.toInteger(Math.rint(number), 0, 1, Double.toString(number)) != 0);
    }

    /**
     * Compares the held flag; hashCode returns the same 1 or 0 to match.
     */
    public boolean equals(Object o) {
        return o instanceof BooleanDataType && ((BooleanDataType) o)._value == _value;
    }

    public int hashCode() {
        return _value ? 1 : 0;
    }
}
