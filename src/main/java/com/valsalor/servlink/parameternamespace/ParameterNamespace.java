package com.valsalor.servlink.parameternamespace;

import com.valsalor.servlink.parameter.Parameter;

/**
 * The named parameters of one spec. Names are case-insensitive.
 */
public interface ParameterNamespace {
    /** The parameter of that name; ParameterNotAvailableException when there is none. */
    Parameter parameter(String name) throws ParameterNotAvailableException;

    /** The spec file name, e.g. "ProActISC8.sid_spec". */
    String getSpecFileName();

    boolean hasParameter(String name);

    /** Adds the parameter, replacing one of the same name. */
    void addParameter(Parameter p);
}
