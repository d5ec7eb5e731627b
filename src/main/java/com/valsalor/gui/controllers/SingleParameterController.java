package com.valsalor.gui.controllers;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import com.valsalor.gui.formatters.LocalFormat;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameter.WriteConstraint;

/**
 * Binds one parameter to one component. Values are shown on the Swing thread; user edits are
 * written back as text (getValueFromComponent) in the local number format.
 */
public abstract class SingleParameterController implements ParameterValueChangedListener {
    /** Plain decimal text without grouping. */
    public static final DecimalFormat NO_COMMA_FORMAT = new DecimalFormat("0.#######");
    public static final SignedShortDataType SIGNED_FALSE = new SignedShortDataType((short) 0);

    protected Parameter _param;

    private final List<ControllerValueChangeListener> _controllerValueChangeListeners =
            new CopyOnWriteArrayList<ControllerValueChangeListener>();
    private ControllerWriteConstraintChangeListener _writeConstraintChangeListener;
    private volatile long _timestamp;
    /** Set while a user value is being written, so a value shown meanwhile cannot write again. */
    private boolean _writing = false;

    public SingleParameterController() {
    }

    /**
     * Listens to the parameter, enables the component and shows the value if there is one.
     */
    public void setParameter(final Parameter param) throws InterruptedException {
        if (_param != null && _param != param) {
            _param.removeValueChangedListener(this);
        }
        _param = param;
        param.addValueChangedListener(this);
        runOnSwingThread(new Runnable() {
            public void run() {
                if (_param == param) {
                    enable();
                    showValueOf(param);
                }
            }
        });
    }

    /**
     * Stops listening, then blanks and disables the component.
     */
    public void clearParameter() {
        final Parameter param = _param;
        _param = null;
        if (param != null) {
            param.removeValueChangedListener(this);
        }
        runOnSwingThread(new Runnable() {
            public void run() {
                if (_param == null) {
                    clearValue();
                    disable();
                }
            }
        });
    }

    /** Blanks the component. */
    public abstract void clearValue();

    public abstract void disable();

    public abstract void enable();

    /** Shows a parameter value in the component; called on the Swing thread. */
    public abstract void setComponentValue(DataType value);

    /**
     * The text to write for the component's state: a number in the parameter's own unit (local
     * format) or a value name.
     */
    public String getValueFromComponent() {
        return null;
    }

    /** Shows the parameter's current value again (blank if it has none). */
    public void refreshValue() {
        runOnSwingThread(new Runnable() {
            public void run() {
                Parameter param = _param;
                if (param == null || !param.isValued()) {
                    clearValue();
                } else {
                    showValueOf(param);
                }
            }
        });
    }

    /**
     * Writes getValueFromComponent() to the parameter. A refused value beeps and shows the
     * parameter's value again; an accepted one is reported to the value-change listeners.
     */
    protected void setParamValue() {
        Parameter param = _param;
        if (param == null || _writing) {
            return;
        }
        _writing = true;
        try {
            param.writeValue(getValueFromComponent(), LocalFormat.get());
            fireControllerValueChanged();
        } catch (ParseException e) {
            refuseValue();
        } catch (IllegalArgumentException e) {
            refuseValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            _writing = false;
        }
    }

    protected DataType getParameterValue() {
        Parameter param = _param;
        return param == null ? null : param.value();
    }

    protected String getParameterWriteConstraintDisplayableString() {
        return getParameterWriteConstraintDisplayableString(NO_COMMA_FORMAT);
    }

    /**
     * The allowed range of the parameter in the given format, "" if it has none.
     */
    protected String getParameterWriteConstraintDisplayableString(DecimalFormat format) {
        Parameter param = _param;
        if (param == null) {
            return "";
        }
        if (format == null) {
            format = NO_COMMA_FORMAT;
        }
        String text = null;
        if (param instanceof ServlinkParameter) {
            text = ((ServlinkParameter) param).getWriteConstraintDisplayableString(format);
        }
        if (text == null) {
            WriteConstraint constraint = param.getWriteConstraint();
            if (constraint instanceof RangeWriteConstraint) {
                text = ((RangeWriteConstraint) constraint).getDisplayableString(format);
            }
        }
        return text == null ? "" : text;
    }

    /** True when a parameter is bound and has a value. */
    protected boolean isParameterAvailable() {
        Parameter param = _param;
        return param != null && param.isValued();
    }

    /** System time of the value last shown. */
    protected long getParameterTimestamp() {
        return _timestamp;
    }

    public void dispose() {
        clearParameter();
    }

    /**
     * Shows the new value on the Swing thread. Never asks to be detached.
     */
    public boolean parameterChangedNotification() throws InterruptedException {
        final Parameter param = _param;
        if (param == null || !param.isValued()) {
            return false;
        }
        final DataType value = param.value();
        final long timestamp = System.currentTimeMillis();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_param == param && value != null) {
                    _timestamp = timestamp;
                    setComponentValue(value);
                }
            }
        });
        return false;
    }

    public void addControllerValueChangeListener(ControllerValueChangeListener l) {
        if (l != null && !_controllerValueChangeListeners.contains(l)) {
            _controllerValueChangeListeners.add(l);
        }
    }

    public void setControllerWriteConstraintChangeListener(ControllerWriteConstraintChangeListener l) {
        _writeConstraintChangeListener = l;
    }

    /** Tells the value-change listeners that the user changed the value. */
    protected void fireControllerValueChanged() throws InterruptedException {
        for (ControllerValueChangeListener l : _controllerValueChangeListeners) {
            l.onUserChangeValue();
        }
    }

    /** Passes a write-constraint text ("" to clear it) to the listener, if any. */
    protected void fireWriteConstraintChanged(String text) {
        ControllerWriteConstraintChangeListener l = _writeConstraintChangeListener;
        if (l != null) {
            l.onControllerWriteConstraintChange(text);
        }
    }

    private void refuseValue() {
        Toolkit.getDefaultToolkit().beep();
        refreshValue();
    }

    private void showValueOf(Parameter param) {
        // A parameter derived from others (e.g. counts shown in degrees) computes value() only
        // once it is valued.
        DataType value = param.isValued() ? param.value() : null;
        if (value != null) {
            _timestamp = System.currentTimeMillis();
            setComponentValue(value);
        }
    }

    /**
     * Typed text converted by the shown format to the parameter's unit, in the local format; text
     * that is not wholly a number (e.g. a value name) is returned as typed.
     */
    protected static String toParameterText(String text, DecimalFormat format) {
        String trimmed = text.trim();
        ParsePosition pos = new ParsePosition(0);
        Number number = format.parse(trimmed, pos);
        if (number == null || trimmed.length() == 0 || pos.getIndex() != trimmed.length()) {
            return trimmed;
        }
        return LocalFormat.format(number);
    }

    /** Runs now when on the Swing thread, else later on it. */
    protected static void runOnSwingThread(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }
}
