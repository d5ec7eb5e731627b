package com.valsalor.servlink.parameter;

import com.valsalor.servlink.datatype.DataType;

import java.text.DecimalFormat;

/**
 * Limits the values that may be written to a parameter.
 */
public interface WriteConstraint {

    /** Whether the value may be written. */
    boolean allows(DataType value);

    /** The value pulled into the allowed set. */
    DataType enforce(DataType value);

    /** Text describing the allowed values, e.g. "0.0 to 100.0". */
    String getDisplayableString(DecimalFormat format);
}
