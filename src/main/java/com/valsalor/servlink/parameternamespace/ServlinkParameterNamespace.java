/*
 * Builds a live namespace from a SidSpecification. The constructor creates one ServlinkParameter
 * for each ParameterSpec, in file order, all bound to the same session. Later addParameter calls
 * add derived parameters, and the shared NamedParameters store handles case-insensitive lookup and
 * replacement.
 */
package com.valsalor.servlink.parameternamespace;

import com.valsalor.servlink.ServLinkSession;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.sidspecification.ParameterSpec;
import com.valsalor.sidspecification.SidSpecification;

/**
 * Live namespace of a connected control: one ServlinkParameter for each parameter of the spec, plus the
 * derived parameters control applications add.
 */
public class ServlinkParameterNamespace implements ParameterNamespace {
    private final String _specFileName;
    private final NamedParameters _parameters = new NamedParameters();

    public ServlinkParameterNamespace(ServLinkSession session, SidSpecification spec) {
        _specFileName = spec.getSpecFileName();
        for (ParameterSpec p : spec.getParameters()) {
            // The handle is the parameter's index in the spec file. The write constraint is null
            // for bool and enum parameters, so those parameters get no range constraint.
            _parameters.put(new ServlinkParameter(session, p.getName(), p.getHandle(), p.getAccessType(),
                    p.getBuilder(), p.getWriteConstraint()));
        }
    }

    public Parameter parameter(String name) throws ParameterNotAvailableException {
        return _parameters.get(name);
    }

    public void addParameter(Parameter p) {
        // A name matching a spec parameter ignoring case replaces that ServlinkParameter.
        _parameters.put(p);
    }

    public String getSpecFileName() {
        return _specFileName;
    }

    public boolean hasParameter(String name) {
        return _parameters.contains(name);
    }
}
