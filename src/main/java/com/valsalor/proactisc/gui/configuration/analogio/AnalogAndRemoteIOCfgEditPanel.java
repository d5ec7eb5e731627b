/*
 * Builds a fixed Swing form that frames its content with four 12-unit spacer strips and nests an
 * analog input panel, an analog output panel and a remote I/O panel in the centre, and lets a
 * parameter decide whether the remote I/O part is shown. The constructor lays out the whole tree
 * through lazily created getters, each building its component on first call and returning the same
 * instance afterwards. initializeControllers must be called later with a Configuration; it creates
 * the visibility controller and then hands the configuration on to the three content panels. The
 * controller calls back into setRemoteIOPanelVisible whenever the input type parameter gets a
 * value.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class AnalogAndRemoteIOCfgEditPanel extends JPanel {
    private javax.swing.JPanel ivjCenterPanel = null;
    private javax.swing.JPanel ivjEastPanel = null;
    private javax.swing.JPanel ivjNorthPanel = null;
    /**
     * Null until initializeControllers runs; it is set only there.
     */
    private AnalogAndRemoteIOCfgEditPanelController _analogAndRemoteIOCfgEditPanelController;
    private javax.swing.JPanel ivjSouthPanel = null;
    private javax.swing.JPanel ivjWestPanel = null;
    /**
     * Holds the analog I/O group at North and the remote I/O panel at Center, and itself fills the
     * Center of the centre panel.
     */
    private javax.swing.JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;
    private com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel ivjAnalogOutputPanel1 = null;
    private com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel ivjAnalogInputPanel1 = null;
    /**
     * Groups the analog input and output panels so that together they take a 250-unit-high North
     * region above the remote I/O panel.
     */
    private javax.swing.JPanel ivjJPanel1 = null;
    private com.valsalor.proactisc.gui.configuration.analogio.RemoteIOPanel ivjRemoteIOPanel1 = null;

    /**
     * Builds the complete component tree at once, but attaches no parameters; that waits for
     * initializeControllers.
     */
    public AnalogAndRemoteIOCfgEditPanel() {
        super();
        initialize();
    }
    /**
     * Return the AnalogInputPanel1 property value.
     * @return AnalogInputPanel
     */
    private AnalogInputPanel getAnalogInputPanel1() {
        // The first call creates and sizes the panel, and later calls return the cached instance.
        // If the constructor throws, handleException swallows it, the field stays null and null is
        // returned.
        if (ivjAnalogInputPanel1 == null) {
            try {
                ivjAnalogInputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel();
                ivjAnalogInputPanel1.setName("AnalogInputPanel1");
                // The width is 576 and the height is 125, both before OSAdjustment.dim scaling. As
                // the North child of the 250-high group, it keeps its 125 preferred height, which
                // leaves 250 - 125 = 125 for the output panel below.
                ivjAnalogInputPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(576, 125)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjAnalogInputPanel1;
    }
    /**
     * Return the AnalogOutputPanel1 property value.
     * @return AnalogOutputPanel
     */
    private AnalogOutputPanel getAnalogOutputPanel1() {
        if (ivjAnalogOutputPanel1 == null) {
            try {
                ivjAnalogOutputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel();
                ivjAnalogOutputPanel1.setName("AnalogOutputPanel1");
                // A width of 0 does no harm, because BorderLayout stretches a Center child to the
                // full width. The height is only a hint, since the centre slot gets whatever
                // height is left in the group.
                ivjAnalogOutputPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 125)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjAnalogOutputPanel1;
    }

    /**
     * Return the CenterPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                ivjCenterPanel = new javax.swing.JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                // Calling the getter again here returns the instance just assigned, because the
                // field is already non-null, so it does not recurse. The same holds for the nested
                // getters below.
                getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the EastPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new javax.swing.JPanel();
                ivjEastPanel.setName("EastPanel");
                // A fixed 12-unit strip with no layout and no children. It only keeps the content
                // 12 units from the east edge: BorderLayout uses its preferred width and stretches
                // its height.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Return the NorthPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // Same spacer role as the east strip, but here 12 units high. As a North child,
                // only its preferred height counts.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }
    /**
     * Return the RemoteIOPanel1 property value.
     * @return RemoteIOPanel
     */
    private RemoteIOPanel getRemoteIOPanel1() {
        if (ivjRemoteIOPanel1 == null) {
            try {
                ivjRemoteIOPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.RemoteIOPanel();
                ivjRemoteIOPanel1.setName("RemoteIOPanel1");
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjRemoteIOPanel1;
    }

    /**
     * Return the SouthPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getSouthPanel() {
        if (ivjSouthPanel == null) {
            try {
                ivjSouthPanel = new javax.swing.JPanel();
                ivjSouthPanel.setName("SouthPanel");
                // Bottom margin of 12 units, built the same way as the north strip.
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Return the StartupAndRuntimeFuelLimitingPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getStartupAndRuntimeFuelLimitingPanel() {
        if (ivjStartupAndRuntimeFuelLimitingPanel == null) {
            try {
                ivjStartupAndRuntimeFuelLimitingPanel = new javax.swing.JPanel();
                ivjStartupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
                ivjStartupAndRuntimeFuelLimitingPanel.setLayout(new java.awt.BorderLayout());
                // North keeps the analog group at its preferred height, while Center hands the
                // rest to the remote I/O panel. When that panel is hidden, BorderLayout lays out
                // no Center child, so the area stays empty.
                getStartupAndRuntimeFuelLimitingPanel().add(getJPanel1(), "North");
                getStartupAndRuntimeFuelLimitingPanel().add(getRemoteIOPanel1(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjStartupAndRuntimeFuelLimitingPanel;
    }

    /**
     * Return the WestPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new javax.swing.JPanel();
                ivjWestPanel.setName("WestPanel");
                // Left margin of 12 units, matching the east strip.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Exceptions raised while building the panel are ignored.
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Builds the panel layout.
     */
    private void initialize() {
        try {
            setName("AnalogIOCfgPanel");
            setLayout(new java.awt.BorderLayout());
            // The size is 600 by 370 before scaling. It has effect only when no parent layout
            // resizes the panel, as in main, where it becomes the starting frame size.
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 370)));
            // Each add calls a getter that builds its component on first use, and adding the
            // centre creates the whole nested content tree.
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
        }
    }
    /**
     * Return the JPanel1 property value.
     * @return JPanel
     */
    private JPanel getJPanel1() {
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new JPanel();
                ivjJPanel1.setName("JPanel1");
                // The 250 height before scaling is sized to hold the 125-high input panel plus
                // room for the output panel.
                ivjJPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 250)));
                ivjJPanel1.setLayout(new BorderLayout());
                getJPanel1().add(getAnalogInputPanel1(), "North");
                getJPanel1().add(getAnalogOutputPanel1(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                 handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }

    /**
     * Creates the visibility controller first. It registers on the input type parameter and throws
     * a RuntimeException if that parameter is not available, in which case the three child panels
     * are never initialized. Each child then receives the same configuration and write constraint
     * listener.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        _analogAndRemoteIOCfgEditPanelController = new AnalogAndRemoteIOCfgEditPanelController(paramNamespace, this);
        getAnalogInputPanel1().initializeControllers(configuration, writeConstraintChangeListener);
        getAnalogOutputPanel1().initializeControllers(configuration, writeConstraintChangeListener);
        getRemoteIOPanel1().initializeControllers(configuration, writeConstraintChangeListener);
    }

    /**
     * Starts the application.
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AnalogAndRemoteIOCfgEditPanel aAnalogIOCfgEditPanel;
            aAnalogIOCfgEditPanel = new AnalogAndRemoteIOCfgEditPanel();
            frame.setContentPane(aAnalogIOCfgEditPanel);
            // Starts the frame at the panel's scaled 600 by 370 size set in initialize.
            frame.setSize(aAnalogIOCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets of the window decorations are known only once the frame is shown. Growing the
            // frame by them gives the content pane the panel's full size. For example, with insets
            // of 4 on the left and right, 30 on top and 4 at the bottom, a 600 by 370 frame
            // becomes 608 by 404.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * The controller calls this on the Swing event thread. A hidden remote I/O panel is left out
     * of its parent's BorderLayout.
     */
    public void setRemoteIOPanelVisible(boolean visible) {
        getRemoteIOPanel1().setVisible(visible);
    }
}
