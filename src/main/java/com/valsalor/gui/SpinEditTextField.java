/*
 * Turns up and down arrow key presses in a text field into ActionEvents for the registered spin
 * listeners, which must change the text themselves. The stored increment is never read by the
 * field; it is kept only for listeners to read through getIncrement.
 */
package com.valsalor.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/**
 * A text field whose value the up and down arrow keys step by the increment. The field does not
 * step its own text: spin listeners get an ActionEvent with command SPIN_UP or SPIN_DOWN.
 */
public class SpinEditTextField extends JTextField {
    private static final long serialVersionUID = 1L;
    public static final String SPIN_UP = "spinUp";
    public static final String SPIN_DOWN = "spinDown";

    private double _increment = 1.0;
    private final List<ActionListener> _spinListeners = new ArrayList<ActionListener>();

    public SpinEditTextField() {
        super();
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    // Consumed so that later key handling and any key bindings for the arrows skip
                    // this press.
                    e.consume();
                    fireSpin(SPIN_UP);
                } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    e.consume();
                    fireSpin(SPIN_DOWN);
                }
            }
        });
    }

    public void setIncrement(double increment) {
        _increment = increment;
    }

    public double getIncrement() {
        return _increment;
    }

    public void addSpinListener(ActionListener l) {
        _spinListeners.add(l);
    }

    private void fireSpin(String command) {
        // A disabled or read-only field sends no spin events.
        if (!isEnabled() || !isEditable()) {
            return;
        }
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
        // Iterates over a copy, so a listener may add spin listeners during the call.
        for (ActionListener l : new ArrayList<ActionListener>(_spinListeners)) {
            l.actionPerformed(event);
        }
    }
}
