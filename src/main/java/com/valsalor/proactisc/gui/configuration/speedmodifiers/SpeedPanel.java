/*
 * Builds a panel that stacks a DroopPanel above a SpeedBiasPanel inside one inner BorderLayout
 * panel, and passes controller setup on to both children. The no-argument constructor builds this
 * tree through lazy getters that create each child once and cache it. initializeControllers later
 * reaches those same cached children through the same getters, so it configures the panels already
 * on screen. A main method shows the panel on its own in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SpeedPanel extends JPanel {

    private DroopPanel ivjDroopPanel1 = null;
    private SpeedBiasPanel ivjSpeedBiasPanel1 = null;
    private JPanel ivjDroopBiasPanel = null;

    /**
     * Only this constructor calls initialize; the three constructors below build no children, so
     * such a panel stays empty until something adds components to it.
     */
    public SpeedPanel() {
        initialize();
    }

    public SpeedPanel(LayoutManager layout) {
        super(layout);
    }

    public SpeedPanel(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public SpeedPanel(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /**
     * The field is assigned before the nested getDroopBiasPanel calls below, so those calls get
     * back the cached panel instead of recursing again.
     */
    private JPanel getDroopBiasPanel() {
        if (ivjDroopBiasPanel == null) {
            try {
                ivjDroopBiasPanel = new JPanel();
                ivjDroopBiasPanel.setName("DroopBiasPanel");
                ivjDroopBiasPanel.setLayout(new BorderLayout());
                getDroopBiasPanel().add(getDroopPanel1(), "North");
                getDroopBiasPanel().add(getSpeedBiasPanel1(), "Center");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDroopBiasPanel;
    }

    private DroopPanel getDroopPanel1() {
        if (ivjDroopPanel1 == null) {
            try {
                ivjDroopPanel1 = new DroopPanel();
                ivjDroopPanel1.setName("DroopPanel1");
                // In the North slot of a BorderLayout the width is stretched to the container, so
                // the 0 width is ignored and only the height of 100 (after OSAdjustment.dim) sets
                // the droop area; the speed bias panel in Center gets the remaining height.
                ivjDroopPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(0, 100)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDroopPanel1;
    }

    private SpeedBiasPanel getSpeedBiasPanel1() {
        if (ivjSpeedBiasPanel1 == null) {
            try {
                ivjSpeedBiasPanel1 = new SpeedBiasPanel();
                ivjSpeedBiasPanel1.setName("SpeedBiasPanel1");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedBiasPanel1;
    }

    private void handleException(Throwable exception) {
    }

    private void initialize() {
        try {
            setName("SpeedPanel");
            setLayout(new BorderLayout());
            // main copies this size to its frame before adding the window insets.
            setSize(OSAdjustment.dim(new Dimension(397, 345)));
            add(getDroopBiasPanel(), "Center");
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    public void initializeControllers(Configuration     configuration,
                                      ControllerWriteConstraintChangeListener writeConstraintChangeListener)
    throws InterruptedException {
        configuration.getParameterNamespace();

        // Both getters return the instances added in initialize, so no new child is created here
        // after a no-argument construction.
        getSpeedBiasPanel1().initializeControllers(configuration, writeConstraintChangeListener);
        getDroopPanel1().initializeControllers(configuration, writeConstraintChangeListener);
    }

    public static void main(String[] args) {
        try {
            JFrame frame = new javax.swing.JFrame();
            SpeedPanel aSpeedPanel;
            aSpeedPanel = new SpeedPanel();
            frame.setContentPane(aSpeedPanel);
            frame.setSize(aSpeedPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are only known once the frame has been shown. Growing the frame by them keeps
            // the content area at the panel's size: with insets of 30 on top and 8 on the other
            // sides, 397 by 345 becomes 413 by 383.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
