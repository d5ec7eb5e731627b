/*
 * Holds one immutable float, shown by Float.toString and parsed back by the float builder.
 */
package com.valsalor.servlink.datatype;

/**
 * 32 bit floating point value.
 */
public class FloatDataType extends DataType {
    private final float _value;

    public FloatDataType(float value) {
        _value = value;
    }

    public float value() {
        return _value;
    }

    public String displayableString() {
        return Float.toString(_value);
    }

    public DataTypeBuilder builder() {
        return FloatDataTypeBuilder.SINGLETON;
    }

    double toDouble() {
        return _value;
    }

    DataType withNumber(double number) {
        return new FloatDataType((float) number);
    }

    /**
     * Comparing raw bits makes NaN equal NaN and 0.0 differ from -0.0, matching hashCode, and the
     * exact class check keeps subclasses unequal.
     */
    public boolean equals(Object o) {
        return o != null && o.getClass() == FloatDataType.class
                && Float.floatToIntBits(((FloatDataType) o)._value) == Float.floatToIntBits(_value);
    }

    public int hashCode() {
        return Float.floatToIntBits(_value);
    }
}
