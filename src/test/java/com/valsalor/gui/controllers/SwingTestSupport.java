/*
 * Test helpers that run a step on the Swing event thread and hand back its result, rethrowing any
 * exception it raised on the calling thread. They also search a container tree depth-first for a
 * component by its name.
 */
package com.valsalor.gui.controllers;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * Runs test steps on the Swing thread and finds components by name.
 */
final class SwingTestSupport {
    private SwingTestSupport() {
    }

    /**
     * Like Callable, a step may throw checked exceptions, so onSwing can catch them on the event
     * thread and rethrow them to the test.
     */
    interface Step<T> {
        T run() throws Exception;
    }

    /** Runs the step on the Swing thread, then lets the values it queued be shown. */
    static <T> T onSwing(final Step<T> step) throws Exception {
        // Both holders are written inside the Runnable on the event thread and read only after
        // invokeAndWait has returned; a final reference is needed because the anonymous class can
        // capture only final locals.
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result.set(step.run());
                } catch (Exception e) {
                    failure.set(e);
                }
            }
        });
        // The event queue is first in, first out, so this empty task runs only after every event
        // the step posted with invokeLater; a test that reads right after onSwing sees their
        // effects.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        // The failure is rethrown only after that flush, so a failing step still leaves the events
        // it queued processed.
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Pre-order search: a component's own name is tested before its children, so the first match
     * in getComponents order wins. Returns null when nothing matches, and name must not be null
     * because equals is called on it.
     */
    static Component find(Container root, String name) {
        for (Component c : root.getComponents()) {
            if (name.equals(c.getName())) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
