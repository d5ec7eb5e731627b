package com.valsalor.servlink.parameter;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.DataTypeBuilder;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * A parameter held only in a configuration: its value is the text in the properties under the lower-cased
 * name (the initial value is put there when the properties have none). Listeners are notified
 * synchronously after a write or updateValue. A listener added hears of the value held, as of a read:
 * later on the Swing thread, once the code adding it has run, unless a notification reached it before.
 */
public class OfflineParameter implements Parameter {
    private final Properties _properties;
    private final String _name;
    private final String _key;
    private final AccessType _accessType;
    private final DataTypeBuilder _builder;
    private volatile WriteConstraint _writeConstraint;
    private final DataType _initialValue;
    private final ParameterListeners _listeners = new ParameterListeners();
    /** Counts the notifications, so a held value is not told to a listener that has heard one since. */
    private volatile int _notifications;

    public OfflineParameter(Properties properties, String name, AccessType accessType, DataTypeBuilder builder, WriteConstraint writeConstraint, DataType initialValue) {
        _properties = properties;
        _name = name;
        _key = name.toLowerCase(Locale.ROOT);
        _accessType = accessType;
        _builder = builder;
        _writeConstraint = writeConstraint;
        _initialValue = initialValue;
        if (initialValue != null && _properties.getProperty(_key) == null) {
            _properties.setProperty(_key, initialValue.displayableString());
        }
    }

    public AccessType getAccessType() {
        return _accessType;
    }

    public DataTypeBuilder builder() {
        return _builder;
    }

    public WriteConstraint getWriteConstraint() {
        return _writeConstraint;
    }

    public DataType getInitialValue() {
        return _initialValue;
    }

    /** The value of the properties' text, null when absent or not of this parameter's type. */
    public DataType value() {
        final String text = _properties.getProperty(_key);
        if (text == null) {
            return null;
        }
        try {
            return _builder.build(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public String name() {
        return _name;
    }

    public boolean isValued() {
        return value() != null;
    }

    public void updateValue() throws InterruptedException {
        fireChanged();
    }

    public void writeValue(DataType v) throws InterruptedException {
        final WriteConstraint constraint = _writeConstraint;
        if (constraint != null && !constraint.allows(v)) {
            throw new IllegalArgumentException(_name + ": " + v.displayableString() + " is outside " + constraint);
        }
        _properties.setProperty(_key, textOfType(v));
        fireChanged();
    }

    public void writeValue(String v, NumberFormat format) throws InterruptedException, ParseException {
        final DataType value = _builder.build(v, format);
        final WriteConstraint constraint = _writeConstraint;
        if (constraint != null && !constraint.allows(value)) {
            throw new ParseException("\"" + v + "\" is outside " + (format instanceof java.text.DecimalFormat
                    ? constraint.getDisplayableString((java.text.DecimalFormat) format) : constraint.toString()), 0);
        }
        writeValue(value);
    }

    /** The value as text of this parameter's type (a number written to an enum is kept as the value name). */
    private String textOfType(DataType v) {
        final String text = v.displayableString();
        try {
            return _builder.build(text).displayableString();
        } catch (ParseException notOfThisType) {
            try {
                return _builder.build(text, NumberFormat.getInstance(Locale.ROOT)).displayableString();
            } catch (ParseException e) {
                return text;
            }
        }
    }

    private void fireChanged() throws InterruptedException {
        ++_notifications;
        _listeners.fireValueChanged();
        _listeners.fireAlwaysUpdate();
    }

    public void addValueChangedListener(ParameterValueChangedListener l) {
        _listeners.addValueListener(l);
        tellHeldValue(l, false);
    }

    public void removeValueChangedListener(ParameterValueChangedListener l) {
        _listeners.removeValueListener(l);
    }

    public void addAlwaysUpdateValueChangedListener(ParameterValueChangedListener l) {
        _listeners.addAlwaysUpdateListener(l);
        tellHeldValue(l, true);
    }

    private void tellHeldValue(final ParameterValueChangedListener l, final boolean alwaysUpdate) {
        final int notifications = _notifications;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_notifications == notifications && isValued()) {
                    try {
                        _listeners.fireTo(l, alwaysUpdate);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    public void removeAlwaysUpdateValueChangedListener(ParameterValueChangedListener l) {
        _listeners.removeAlwaysUpdateListener(l);
    }

    public void addWriteConstraintChangedListener(WriteConstraintChangedListener l) {
        _listeners.addConstraintListener(l);
    }

    public void removeWriteConstraintChangedListener(WriteConstraintChangedListener l) {
        _listeners.removeConstraintListener(l);
    }

    public void setWriteConstraint(WriteConstraint c) {
        _writeConstraint = c;
        _listeners.fireWriteConstraintChanged();
    }

    public void enforceWriteConstraint() throws InterruptedException {
        final WriteConstraint constraint = _writeConstraint;
        final DataType v = value();
        if (constraint != null && v != null) {
            final DataType enforced = constraint.enforce(v);
            if (!enforced.equals(v)) {
                writeValue(enforced);
            }
        }
    }
}
