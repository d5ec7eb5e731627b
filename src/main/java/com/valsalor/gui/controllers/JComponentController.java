/*
 * Follows parameter communication status to grey out or restore a fixed set of components
 * together, with no per-parameter values; the bandwidth callbacks need no action here.
 */
package com.valsalor.gui.controllers;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

/**
 * Enables components while parameters are available and disables them otherwise.
 */
public class JComponentController implements ParameterCommunicationStatusListener {
    private final JComponent[] _components;

    public JComponentController(JComponent[] components) {
        _components = components;
    }

    public void parametersAvailable(ParameterNamespace paramNamespace) {
        setEnabled(true);
    }

    public void parametersUnavailable() {
        setEnabled(false);
    }

    public void bandwidthNeeded() {
    }

    public void bandwidthNotNeeded() {
    }

    private void setEnabled(final boolean enabled) {
        // Swing components are changed on the event thread; invokeLater queues even when already
        // on it, and queued changes run in call order, so the last status reported wins.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (JComponent c : _components) {
                    c.setEnabled(enabled);
                }
            }
        });
    }
}
