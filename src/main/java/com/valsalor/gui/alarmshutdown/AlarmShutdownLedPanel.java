/*
 * Keeps an ordered list of LED labels that any thread may change under its lock, and rebuilds the
 * whole grid from a snapshot of that list on the Swing thread after each change. Each LED gets a
 * LedController registered through addController for its parameter, and removeAllLeds drops the
 * controllers, the labels and the no-LEDs message together.
 */
package com.valsalor.gui.alarmshutdown;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LedController;

/**
 * A grid of LEDs, each bound live to a flag parameter, filled down columns of setLedsPerColumn
 * rows. With no LEDs it shows the no-LEDs message. May be filled from any thread.
 */
public class AlarmShutdownLedPanel extends PanelWithControllers {
    private static final long serialVersionUID = 1L;
    /**
     * Guarded by its own lock; relayout reads it only through a copy.
     */
    private final List<JLabel> _leds = new ArrayList<JLabel>();
    private int _ledsPerColumn = 9;
    private String _noLedsMessage = null;

    public AlarmShutdownLedPanel() {
        super();
        setLayout(new GridBagLayout());
    }

    public void removeAllLeds() {
        removeAllControllers();
        synchronized (_leds) {
            _leds.clear();
        }
        _noLedsMessage = null;
        relayout();
    }

    public void setLedsPerColumn(int n) {
        // Clamped to at least 1, since relayout divides by it.
        _ledsPerColumn = Math.max(1, n);
        relayout();
    }

    /** Shown while the panel has no LEDs. */
    public void setNoLedsMessage(String message) {
        _noLedsMessage = message;
        relayout();
    }

    /**
     * Adds an LED with its text for the parameter, at position i (appended when i is negative).
     */
    public void add(String parameterName, String displayText, Icon onIcon, Icon offIcon, int i) {
        JLabel label = new JLabel(displayText, offIcon, SwingConstants.LEFT);
        label.setName(displayText);
        synchronized (_leds) {
            // An index past the end also appends, so a too-large i never throws.
            if (i < 0 || i > _leds.size()) {
                _leds.add(label);
            } else {
                _leds.add(i, label);
            }
        }
        addController(new LedController(label, onIcon, offIcon), parameterName, true);
        relayout();
    }

    private void relayout() {
        // Queued on the Swing thread so callers on other threads never touch the components; each
        // change queues a full rebuild from the list as it is when the rebuild runs.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                List<JLabel> leds;
                synchronized (_leds) {
                    leds = new ArrayList<JLabel>(_leds);
                }
                removeAll();
                GridBagConstraints c = new GridBagConstraints();
                c.anchor = GridBagConstraints.NORTHWEST;
                c.insets = new Insets(2, 4, 2, 12);
                if (leds.isEmpty() && _noLedsMessage != null) {
                    c.gridx = 0;
                    c.gridy = 0;
                    add(new JLabel(_noLedsMessage), c);
                }
                for (int i = 0; i < leds.size(); i++) {
                    // Fills down columns: with 9 per column, LED number 10 lands at gridx 1, gridy
                    // 1.
                    c.gridx = i / _ledsPerColumn;
                    c.gridy = i % _ledsPerColumn;
                    add(leds.get(i), c);
                }
                GridBagConstraints filler = new GridBagConstraints();
                // An empty panel far below and to the right takes all spare space and keeps the
                // grid packed to the top left.
                filler.gridx = 1000;
                filler.gridy = 1000;
                filler.weightx = 1.0;
                filler.weighty = 1.0;
                add(new JPanel(), filler);
                revalidate();
                repaint();
            }
        });
    }
}
