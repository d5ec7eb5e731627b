/*
 * Keeps a parameter array in non-decreasing order by narrowing each parameter's range write
 * constraint to lie between its neighbours' current values. changeParameters records each newly
 * seen parameter's constraint once as its original, subscribes to value changes and recomputes the
 * ranges. Every value change recomputes them again on the Swing event thread. Parameters that
 * leave the array, and all of them on dispose, are unsubscribed and get their recorded original
 * back.
 */
package com.valsalor.relationships;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameter.WriteConstraint;

import java.text.DecimalFormat;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Keeps the values of a parameter array in non-decreasing order by narrowing each parameter's write
 * constraint to lie between its neighbours' values (within its own original range).
 */
public class MonotoniclyIncreasingRelationship implements ParameterValueChangedListener {
    private final DecimalFormat _format;
    private Parameter[] _params = new Parameter[0];
    /**
     * Keyed by identity, so two equal but distinct parameters are tracked apart; narrowing always
     * starts from these original limits, never from an already narrowed range.
     */
    private final Map<Parameter, WriteConstraint> _originalConstraints = new IdentityHashMap<>();

    public MonotoniclyIncreasingRelationship(Parameter[] params, DecimalFormat format) {
        _format = format;
        changeParameters(params);
    }

    /** Applies the relationship to another array; parameters that leave it get their original ranges back. */
    public synchronized void changeParameters(Parameter[] params) {
        // Runs before _params is replaced because detach walks the old array; parameters present
        // in both arrays keep their listener and their recorded original.
        detach(params);
        // Cloned so later changes to the caller's array do not change which parameters are
        // related.
        _params = params.clone();
        for (Parameter p : _params) {
            // A kept parameter already carries a narrowed constraint, so recording it again would
            // lose its original.
            if (!_originalConstraints.containsKey(p)) {
                _originalConstraints.put(p, p.getWriteConstraint());
            }
            p.addValueChangedListener(this);
        }
        setRanges();
    }

    public synchronized void dispose() {
        // An empty kept array makes every current parameter leave.
        detach(new Parameter[0]);
        _params = new Parameter[0];
    }

    /** Detaches from the current parameters that are not kept and restores their constraints. */
    private void detach(Parameter[] kept) {
        for (Parameter p : _params) {
            boolean isKept = false;
            for (Parameter k : kept) {
                // Compared by reference, matching the identity map.
                isKept |= k == p;
            }
            if (!isKept) {
                p.removeValueChangedListener(this);
                final WriteConstraint original = _originalConstraints.remove(p);
                if (original != null) {
                    p.setWriteConstraint(original);
                }
            }
        }
    }

    public boolean parameterChangedNotification() {
        if (SwingUtilities.isEventDispatchThread()) {
            setRanges();
        } else {
            SwingUtilities.invokeLater(this::setRanges);
        }
        return false;
    }

    private synchronized void setRanges() {
        for (int i = 0; i < _params.length; i++) {
            final WriteConstraint original = _originalConstraints.get(_params[i]);
            // A parameter whose original is not a range is left unconstrained, but its value still
            // bounds its neighbours.
            if (!(original instanceof RangeWriteConstraint)) {
                continue;
            }
            DataType min = ((RangeWriteConstraint) original).getMin();
            DataType max = ((RangeWriteConstraint) original).getMax();
            // Example: original 0..100 with left neighbour 20 and right neighbour 70 gives 20..70;
            // a neighbour without a value, or one outside the original limits, leaves that limit
            // alone.
            if (i > 0 && _params[i - 1].isValued() && _params[i - 1].value().compareTo(min) > 0) {
                min = sameType(_params[i - 1].value(), min);
            }
            if (i < _params.length - 1 && _params[i + 1].isValued() && _params[i + 1].value().compareTo(max) < 0) {
                max = sameType(_params[i + 1].value(), max);
            }
            // Crossed neighbours, e.g. left 60 and right 40, would give 60..40; the range
            // collapses to 60..60 so min never exceeds max.
            if (min.compareTo(max) > 0) {
                max = min;
            }
            // A new constraint is set only when a limit actually differs.
            final WriteConstraint current = _params[i].getWriteConstraint();
            if (!(current instanceof RangeWriteConstraint)
                    || !((RangeWriteConstraint) current).getMin().equals(min)
                    || !((RangeWriteConstraint) current).getMax().equals(max)) {
                _params[i].setWriteConstraint(new RangeWriteConstraint(min, max));
            }
        }
    }

    /** The neighbour's value as the type of the limit it replaces (they may differ in type). */
    private DataType sameType(DataType value, DataType limit) {
        // A value of another class is converted through a double and text in _format; if parsing
        // fails the original limit is kept, so that side is not narrowed.
        if (value.getClass() == limit.getClass()) {
            return value;
        }
        try {
            return limit.builder().build(_format.format(DataType.toDouble(value, _format)), _format);
        } catch (java.text.ParseException e) {
            return limit;
        }
    }
}
