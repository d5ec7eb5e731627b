package com.valsalor.servlink.parameternamespace;

import com.valsalor.servlink.parameter.Parameter;

import java.util.List;

/**
 * A plain namespace of parameters of one spec, filled by its owner (a configuration).
 */
public class OfflineParameterNamespace implements ParameterNamespace {
    private final String _specFileName;
    private final NamedParameters _parameters = new NamedParameters();

    public OfflineParameterNamespace(String specFileName) {
        _specFileName = specFileName;
    }

    public Parameter parameter(String name) throws ParameterNotAvailableException {
        return _parameters.get(name);
    }

    public void addParameter(Parameter p) {
        _parameters.put(p);
    }

    public String getSpecFileName() {
        return _specFileName;
    }

    public boolean hasParameter(String name) {
        return _parameters.contains(name);
    }

    /** All parameters in the order they were added. */
    public List<Parameter> getParameters() {
        return _parameters.all();
    }
}
