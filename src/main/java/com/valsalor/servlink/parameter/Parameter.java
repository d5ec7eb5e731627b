package com.valsalor.servlink.parameter;

import com.valsalor.servlink.datatype.DataType;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * A named control parameter. Names are case-insensitive.
 */
public interface Parameter {
    /** Current value, null until one has been read. */
    DataType value();

    String name();

    boolean isValued();

    /** Requests a fresh value; its answer notifies the listeners even when the value is unchanged. */
    void updateValue() throws InterruptedException;

    /** Writes the value; one outside the write constraint is pulled into it or refused with IllegalArgumentException. */
    void writeValue(DataType v) throws InterruptedException;

    /** Writes user text (numbers through the format, enums by value name); ParseException when refused. */
    void writeValue(String v, NumberFormat format) throws InterruptedException, ParseException;

    void addValueChangedListener(ParameterValueChangedListener l);

    void removeValueChangedListener(ParameterValueChangedListener l);

    void removeAlwaysUpdateValueChangedListener(ParameterValueChangedListener l);

    void addWriteConstraintChangedListener(WriteConstraintChangedListener l);

    WriteConstraint getWriteConstraint();

    /** Pulls the value into the write constraint, writing it when it lies outside. */
    void enforceWriteConstraint() throws InterruptedException;

    void setWriteConstraint(WriteConstraint c);

    void removeWriteConstraintChangedListener(WriteConstraintChangedListener l);

    /** The listener is told of every value read, changed or not. */
    void addAlwaysUpdateValueChangedListener(ParameterValueChangedListener l);
}
