/*
 * Keeps parameters in a LinkedHashMap keyed by their name lowercased with Locale.ROOT, so lookups
 * ignore case and all() returns insertion order. Every method is synchronized on the instance, so
 * threads adding and reading parameters share one consistent map.
 */
package com.valsalor.servlink.parameternamespace;

import com.valsalor.servlink.parameter.Parameter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parameters by case-insensitive name, in the order they were added.
 */
final class NamedParameters {
    /**
     * Keys are lowercased with Locale.ROOT so the same name maps to the same key whatever the
     * default locale is.
     */
    private final Map<String, Parameter> _parameters = new LinkedHashMap<>();

    synchronized Parameter get(String name) throws ParameterNotAvailableException {
        // A null name is handled like an unknown one: it throws the exception instead of a
        // NullPointerException.
        final Parameter p = name == null ? null : _parameters.get(name.toLowerCase(Locale.ROOT));
        if (p == null) {
            throw new ParameterNotAvailableException("The parameter " + name + " is not available");
        }
        return p;
    }

    synchronized boolean contains(String name) {
        return name != null && _parameters.containsKey(name.toLowerCase(Locale.ROOT));
    }

    synchronized void put(Parameter p) {
        // A name equal to an existing one ignoring case replaces that value, and the entry keeps
        // its original position in the order.
        _parameters.put(p.name().toLowerCase(Locale.ROOT), p);
    }

    synchronized List<Parameter> all() {
        // Returns a copy, so callers can iterate it without holding the lock while other threads
        // add parameters.
        return new ArrayList<>(_parameters.values());
    }
}
