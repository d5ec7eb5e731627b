package com.valsalor.sidspecification;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.DataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.RangeWriteConstraint;

/**
 * One parameter line of a SID spec file.
 */
public class ParameterSpec {
    private final String _name;
    private final int _handle;
    private final AccessType _accessType;
    private final int _saveGroup;
    private final DataTypeBuilder _builder;
    private final DataType _default;
    private final DataType _min;
    private final DataType _max;

    ParameterSpec(String name, int handle, AccessType accessType, int saveGroup, DataTypeBuilder builder,
                  DataType defaultValue, DataType min, DataType max) {
        _name = name;
        _handle = handle;
        _accessType = accessType;
        _saveGroup = saveGroup;
        _builder = builder;
        _default = defaultValue;
        _min = min;
        _max = max;
    }

    public String getName() {
        return _name;
    }

    /** Index of the parameter in its spec file. */
    public int getHandle() {
        return _handle;
    }

    public AccessType getAccessType() {
        return _accessType;
    }

    /** EE save group number, 0 = none. */
    public int getSaveGroup() {
        return _saveGroup;
    }

    /** Parses text of this parameter's type. */
    public DataTypeBuilder getBuilder() {
        return _builder;
    }

    public DataType getDefault() {
        return _default;
    }

    /** null for bool and enum parameters. */
    public DataType getMin() {
        return _min;
    }

    /** null for bool and enum parameters. */
    public DataType getMax() {
        return _max;
    }

    /** min to max; null for bool and enum parameters. */
    public RangeWriteConstraint getWriteConstraint() {
        return _min == null ? null : new RangeWriteConstraint(_min, _max);
    }
}
