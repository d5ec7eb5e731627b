/*
 * Keeps one parameter's three listener lists and sends notifications through them. Each list is
 * copy-on-write, so a fire loop walks a snapshot while listeners are added or removed. Before each
 * call, the code checks that the listener is still in the live list. A listener whose callback
 * returns true is removed, which lets a listener detach itself from inside its own notification.
 */
package com.valsalor.servlink.parameter;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener lists of one parameter. A listener that answers true is detached.
 */
final class ParameterListeners {
    private final CopyOnWriteArrayList<ParameterValueChangedListener> _valueListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ParameterValueChangedListener> _alwaysUpdateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<WriteConstraintChangedListener> _constraintListeners = new CopyOnWriteArrayList<>();

    void addValueListener(ParameterValueChangedListener l) {
        // Because of addIfAbsent, a listener added twice is held once and notified once per fire.
        _valueListeners.addIfAbsent(l);
    }

    void removeValueListener(ParameterValueChangedListener l) {
        _valueListeners.remove(l);
    }

    void addAlwaysUpdateListener(ParameterValueChangedListener l) {
        _alwaysUpdateListeners.addIfAbsent(l);
    }

    void removeAlwaysUpdateListener(ParameterValueChangedListener l) {
        _alwaysUpdateListeners.remove(l);
    }

    void addConstraintListener(WriteConstraintChangedListener l) {
        _constraintListeners.addIfAbsent(l);
    }

    void removeConstraintListener(WriteConstraintChangedListener l) {
        _constraintListeners.remove(l);
    }

    void fireValueChanged() throws InterruptedException {
        fire(_valueListeners);
    }

    void fireAlwaysUpdate() throws InterruptedException {
        fire(_alwaysUpdateListeners);
    }

    void fireWriteConstraintChanged() {
        for (WriteConstraintChangedListener l : _constraintListeners) {
            // The contains check skips a listener removed after the snapshot was taken, for
            // example by an earlier listener in the same loop.
            if (_constraintListeners.contains(l) && l.writeConstraintChangedNotification()) {
                _constraintListeners.remove(l);
            }
        }
    }

    /** Notifies one listener, if it is still listening, of a value or always-update notification. */
    void fireTo(ParameterValueChangedListener l, boolean alwaysUpdate) throws InterruptedException {
        fireTo(alwaysUpdate ? _alwaysUpdateListeners : _valueListeners, l);
    }

    /**
     * An InterruptedException from a listener stops the loop, so the remaining listeners are not
     * notified in this fire.
     */
    private static void fire(CopyOnWriteArrayList<ParameterValueChangedListener> listeners) throws InterruptedException {
        for (ParameterValueChangedListener l : listeners) {
            fireTo(listeners, l);
        }
    }

    private static void fireTo(CopyOnWriteArrayList<ParameterValueChangedListener> listeners, ParameterValueChangedListener l) throws InterruptedException {
        if (listeners.contains(l) && l.parameterChangedNotification()) {
            listeners.remove(l);
        }
    }
}
