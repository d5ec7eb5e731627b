/*
 * Tests two speed-modifier panels without a control. The first builds a DroopPanel on a
 * Configuration holding only the four droop parameters, clicks its radio buttons by position and
 * checks that the droop rows show or hide. The second paints an AnalogRaiseLowerPanel into an
 * image, repaints only its raise/lower child through a clipped Graphics, and checks that the
 * analog row above is unchanged. Every click runs on the event thread and is followed by
 * flushSwing, so the visibility checks see the state after all follow-up events.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.proactisc.application.ProActISC1;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DroopPanelTest {

    /**
     * Each empty invokeAndWait returns only after every event queued before it has run; three
     * passes also drain events that those events queue in turn, up to three levels deep.
     */
    private static void flushSwing() throws Exception {
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
    }

    /**
     * Depth-first search by component name, first match in child order, or null.
     */
    private static Component find(Container container, String name) {
        for (Component c : container.getComponents()) {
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

    /**
     * doClick fires the button's listeners synchronously on the event thread, and flushSwing then
     * runs whatever they queued.
     */
    private static void click(final JRadioButton button) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        flushSwing();
    }

    /** Droop off hides the droop rows; on and digital input show them. */
    @Test
    public void droopModeSelectionShowsAndHidesTheDroopRows() throws Exception {
        // Only these four parameters are in the configuration, so the panel's controllers bind to
        // nothing else.
        Configuration configuration = new Configuration("test", "ProActISC1.sid_spec", new String[] {
            ProActISC1.DROOP_MODE, ProActISC1.DROOP_PERCENT, ProActISC1.DROOP_NO_LOAD_POSITION,
            ProActISC1.DROOP_FULL_LOAD_POSITION});
        final DroopPanel panel = new DroopPanel();
        // The listener does nothing because the test does not look at write constraints.
        panel.initializeControllers(configuration, new ControllerWriteConstraintChangeListener() {
            public void onControllerWriteConstraintChange(String writeConstraintString) {
            }
        });
        flushSwing();

        // The radio buttons are reached by their position in this panel: 0 Off, 1 On, 2 Digital
        // Input.
        Container radioPanel = (Container) find(panel, "DroopRadioButtonPanel");
        Component droopField = find(panel, "DroopPercentTextField");
        Component fullLoadField = find(panel, "FullLoadTextField");

        click((JRadioButton) radioPanel.getComponent(0)); // Off (Isoc)
        assertFalse(droopField.isVisible());
        assertFalse(fullLoadField.isVisible());

        click((JRadioButton) radioPanel.getComponent(1)); // On
        assertTrue(droopField.isVisible());
        assertTrue(fullLoadField.isVisible());

        // Going back to Off after On checks that shown rows are hidden again, not only in the
        // first state.
        click((JRadioButton) radioPanel.getComponent(0));
        assertFalse(droopField.isVisible());

        click((JRadioButton) radioPanel.getComponent(2)); // Digital Input
        assertTrue(droopField.isVisible());
        // Releases what initializeControllers set up on the configuration.
        panel.dispose();
    }

    /** Repainting the raise/lower rows leaves the analog rate row above them in sight. */
    @Test
    public void raiseLowerRepaintKeepsTheAnalogRateRow() throws Exception {
        AnalogRaiseLowerPanel panel = new AnalogRaiseLowerPanel();
        Component analog = find(panel, "AnalogPanel1");
        Component raiseLower = find(panel, "RaiseLowerPanel1");
        // The compared strip is the full panel width and the analog row's height starting at y 0,
        // so the analog row is expected at the top of the panel.
        int w = panel.getWidth();
        int h = analog.getHeight();
        BufferedImage image = new BufferedImage(w, panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        panel.paint(g);
        // The pixels are read row by row with a scan size of w, giving w times h values before and
        // after the repaint.
        int[] analogRow = image.getRGB(0, 0, w, h, null, 0, w);
        // As a repaint of the raise/lower panel alone draws it
        raiseLower.paint(g.create(raiseLower.getX(), raiseLower.getY(), raiseLower.getWidth(), raiseLower.getHeight()));
        // Equal arrays mean painting the raise/lower panel touched no pixel of the analog strip.
        assertArrayEquals(analogRow, image.getRGB(0, 0, w, h, null, 0, w));
    }
}
