package com.valsalor.servlink.parameter;

import com.valsalor.application.Session;
import com.valsalor.servlink.ServLinkSession;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.DataTypeBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * A parameter of a connected control. Its value lives in the session under its handle, so parameters made
 * with the same session and handle (derived parameters wrapping another one under a new name) share it.
 * Reads and the read-back after a write are answered asynchronously; the answer notifies the listeners on
 * the session's notification thread. Polled reads notify only when the value changed; always-update
 * listeners hear of every read.
 */
public class ServlinkParameter implements Parameter {
    private final Session _session;
    private final String _name;
    private final int _handle;
    private final AccessType _accessType;
    private final DataTypeBuilder _builder;
    private volatile WriteConstraint _writeConstraint;
    private final ParameterListeners _listeners = new ParameterListeners();
    private final ServLinkSession.ValueClient _client = new ServLinkSession.ValueClient() {
        public void valueRead(boolean changed, boolean forced) throws InterruptedException {
            if (changed || forced) {
                fireChanged();
            }
            _notifyingThread = Thread.currentThread();
            try {
                _listeners.fireAlwaysUpdate();
            } finally {
                _notifyingThread = null;
            }
        }
    };
    private volatile Thread _notifyingThread;
    private final Object _registrationLock = new Object();
    private boolean _registered;

    public ServlinkParameter(Session session, String name, int handle, AccessType accessType, DataTypeBuilder builder, WriteConstraint writeConstraint) {
        _session = session;
        _name = name;
        _handle = handle;
        _accessType = accessType;
        _builder = builder;
        _writeConstraint = writeConstraint;
    }

    public Session getSession() {
        return _session;
    }

    public int handle() {
        return _handle;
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

    public String name() {
        return _name;
    }

    public DataType value() {
        return storedValue();
    }

    public boolean isValued() {
        return storedValue() != null;
    }

    private DataType storedValue() {
        return link() == null ? null : link().value(_handle);
    }

    private ServLinkSession link() {
        return _session instanceof ServLinkSession ? (ServLinkSession) _session : null;
    }

    public void updateValue() throws InterruptedException {
        // Asked from inside this parameter's own notification, the value was just read: a forced read here
        // would notify the asking listener again, for ever (gui/IdentificationPanel8 getProductVersion).
        if (link() != null && _notifyingThread != Thread.currentThread()) {
            link().requestRead(_handle);
        }
    }

    /**
     * Writes the value pulled into the write constraint; the listeners are notified later by the read-back,
     * never inside this call.
     */
    public void writeValue(DataType v) throws InterruptedException {
        final WriteConstraint constraint = _writeConstraint;
        writeAllowedValue(constraint == null ? v : constraint.enforce(v));
    }

    /**
     * Writes a user's value through writeAllowedValue(DataType) when the parameter is a ServlinkParameter, else
     * through writeValue(DataType).
     */
    public static void writeAllowedValue(Parameter parameter, DataType v) throws InterruptedException {
        if (parameter instanceof ServlinkParameter) {
            ((ServlinkParameter) parameter).writeAllowedValue(v);
        } else {
            parameter.writeValue(v);
        }
    }

    /**
     * Writes the value as it is, refusing one outside the write constraint.
     *
     * @throws IllegalArgumentException when the write constraint refuses the value
     */
    public void writeAllowedValue(DataType v) throws InterruptedException {
        final WriteConstraint constraint = _writeConstraint;
        if (constraint != null && !constraint.allows(v)) {
            throw new IllegalArgumentException(_name + ": " + v.displayableString() + " is outside " + constraint);
        }
        if (link() != null) {
            link().write(_handle, v);
        }
    }

    public void writeValue(String v, NumberFormat format) throws InterruptedException, ParseException {
        final DataType value = _builder.build(v, format);
        try {
            writeAllowedValue(value);
        } catch (IllegalArgumentException e) {
            throw new ParseException(rangeMessage(v, format), 0);
        }
    }

    private String rangeMessage(String text, NumberFormat format) {
        String range = String.valueOf(_writeConstraint);
        if (format instanceof DecimalFormat) {
            try {
                range = getWriteConstraintDisplayableString((DecimalFormat) format);
            } catch (RuntimeException e) {
                // a derived parameter whose inputs are not read yet: keep the plain range
            }
        }
        return "\"" + text + "\" is outside " + range;
    }

    public void addValueChangedListener(ParameterValueChangedListener l) {
        register();
        _listeners.addValueListener(l);
    }

    public void removeValueChangedListener(ParameterValueChangedListener l) {
        _listeners.removeValueListener(l);
    }

    public void addAlwaysUpdateValueChangedListener(ParameterValueChangedListener l) {
        register();
        _listeners.addAlwaysUpdateListener(l);
    }

    public void removeAlwaysUpdateValueChangedListener(ParameterValueChangedListener l) {
        _listeners.removeAlwaysUpdateListener(l);
    }

    private void register() {
        synchronized (_registrationLock) {
            if (!_registered && link() != null) {
                link().register(_handle, _client);
                _registered = true;
            }
        }
    }

    /** Notifies the value-changed listeners, detaching those that answer true. */
    protected void fireChanged() throws InterruptedException {
        _notifyingThread = Thread.currentThread();
        try {
            _listeners.fireValueChanged();
        } finally {
            _notifyingThread = null;
        }
    }

    /** Text of the write constraint shown to the user, "" when there is none. */
    public String getWriteConstraintDisplayableString(DecimalFormat format) {
        final WriteConstraint constraint = _writeConstraint;
        return constraint == null ? "" : constraint.getDisplayableString(format);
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

    /** Stops the notifications of this parameter. */
    public void dispose() {
        synchronized (_registrationLock) {
            if (_registered) {
                link().unregister(_handle, _client);
                _registered = false;
            }
        }
    }
}
