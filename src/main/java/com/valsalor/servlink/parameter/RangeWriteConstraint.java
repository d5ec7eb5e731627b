/*
 * Bounds values by comparing their numeric values with an inclusive min and max. allows tests
 * membership, and enforce clamps a value to min or max.
 */
package com.valsalor.servlink.parameter;

import com.valsalor.servlink.datatype.DataType;

import java.text.DecimalFormat;

/**
 * Allows values from min to max, both included.
 */
public class RangeWriteConstraint implements WriteConstraint {
    private final DataType _min;
    private final DataType _max;

    public RangeWriteConstraint(DataType min, DataType max) {
        _min = min;
        _max = max;
    }

    public DataType getMin() {
        return _min;
    }

    public DataType getMax() {
        return _max;
    }

    public String getDisplayableString(DecimalFormat format) {
        return _min.displayableString(format) + " to " + _max.displayableString(format);
    }

    public boolean allows(DataType value) {
        // The comparison goes through doubles, so types can mix: with min 0 and max 10, a float
        // 10.0 passes and 10.5 fails.
        return value != null && value.compareTo(_min) >= 0 && value.compareTo(_max) <= 0;
    }

    public DataType enforce(DataType value) {
        if (value.compareTo(_min) < 0) {
            // Clamping returns the bound object itself, in the bound's type: with 0 to 10, 12
            // becomes the max of 10.
            return _min;
        }
        if (value.compareTo(_max) > 0) {
            return _max;
        }
        return value;
    }

    public String toString() {
        return _min.displayableString() + " to " + _max.displayableString();
    }
}
