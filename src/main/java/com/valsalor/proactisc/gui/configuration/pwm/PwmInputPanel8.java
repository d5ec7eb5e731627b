/*
 * Stacks two parameter sections inside a 629 x 292 panel with absolute positions. The top section
 * is titled "4..20 mA Input" and holds a PwmInputMainPanel bound to _PwmInputParams keys. The
 * lower section is titled "0..200 mA Input" and uses the no-argument PwmInputMainPanel. Each
 * section pairs a 140-wide west strip, which has a vertical separator at its right edge, with the
 * 489-wide parameter panel beside it. initializeControllers passes the configuration and listener
 * to this panel and then to both child panels, which hold the parameter controllers.
 */
package com.valsalor.proactisc.gui.configuration.pwm;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class PwmInputPanel8 extends PanelWithControllers {
    /**
     * Holds the panel last shown by switchPanel. It is null until the first switch, so the first
     * call has no sizes to copy.
     */
    private javax.swing.JPanel _currentPanel;
    private javax.swing.JSeparator ivjSeparator = null;
    private javax.swing.JPanel ivjWestPanel = null;
    private PwmInputMainPanel ivjDefaultPanel = null;
    private SeparatorLabel ivjSeparatorLabel = null;
    private PwmInputMainPanel ivjPanel_0_200 = null;
    private JPanel ivjWestPanel2 = null;
    private JSeparator separator = null;

    /**
     * Constructor
     */
    public PwmInputPanel8() {
        super();
        initialize();
    }

    /**
     * Return the DefaultPanel property
     */
    private com.valsalor.proactisc.gui.configuration.pwm.PwmInputMainPanel getDefaultPanel() {
        if (ivjDefaultPanel == null) {
            // The keys follow PwmInputMainPanel's order. The minimum and maximum input scaling
            // keys go to the duty cycle fields, the output scaling keys to the output fields, and
            // the duty cycle thresholds to the diagnostic fields.
            ivjDefaultPanel = new PwmInputMainPanel("_PwmInputParams._PwmUserScaling._MinInValue", "_PwmInputParams._PwmUserScaling._MaxInValue", "_PwmInputParams._PwmUserScaling._MinOutValue", "_PwmInputParams._PwmUserScaling._MaxOutValue", "_PwmInputParams._PwmDutyCycleMinThreshold", "_PwmInputParams._PwmDutyCycleMaxThreshold");
            ivjDefaultPanel.setSize(OSAdjustment.dim(new Dimension(489, 132)));
            // x 140 puts the panel right of the 140-wide west strip, and y 16 puts it under the
            // 16-high title. 140 + 489 = 629, which fills the full panel width.
            ivjDefaultPanel.setLocation(OSAdjustment.point(140, 16));
        }
        return ivjDefaultPanel;
    }

    /**
     * Return the Separator property
     */
    private javax.swing.JSeparator getSeparator() {
        if (ivjSeparator == null) {
            try {
                ivjSeparator = new javax.swing.JSeparator();
                ivjSeparator.setName("Separator");
                // The separator is 2000 high, far taller than the 132-high west panel, so Swing
                // clips it to its parent and it spans the strip's full height. x 135 with width 4
                // places it at the strip's right edge (135 to 139).
                ivjSeparator.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 4, 2000)));
                ivjSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeparator;
    }

    /**
     * Return the SeparatorLabel property
     */
    private SeparatorLabel getSeparatorLabel() {
        if (ivjSeparatorLabel == null) {
            try {
                ivjSeparatorLabel = new SeparatorLabel();
                // The title spans the full 629-pixel width at the very top, above both the west
                // strip and the parameter panel.
                ivjSeparatorLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 629, 16)));
                ivjSeparatorLabel.setName("SeparatorLabel");
                ivjSeparatorLabel.setText("4..20 mA Input");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeparatorLabel;
    }

    /**
     * This method creates a new SeparatorLabel for the 0..200 mA section
     *
     * @return SeparatorLabel
     */
    private SeparatorLabel getSeparatorLabel2() {
        // Unlike the other getters, this one creates a new label on every call and caches nothing.
        // initialize calls it once, so only one lower title is added.
        SeparatorLabel newSeparator = new SeparatorLabel();
        newSeparator.setText("0..200 mA Input");
        newSeparator.setName("SeparatorLabel");
        newSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 146, 629, 16)));

        return newSeparator;
    }


    /**
     * Return the WestPanel property
     */
    private JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 16, 140, 132)));
                ivjWestPanel.setName("WestPanel");
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(140, 0)));
                ivjWestPanel.setLayout(null);
                // Calling getWestPanel() inside its own getter does not recurse, because the field
                // was assigned at the top of the try block and is already non-null. The
                // separator's name is passed as the constraint, which the null layout ignores.
                getWestPanel().add(getSeparator(), getSeparator().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * This method initializes Panel_0_200
     *
     * @return PwmInputMainPanel
     */
    private PwmInputMainPanel getIvjPanel_0_200() {
        if (ivjPanel_0_200 == null) {
            ivjPanel_0_200 = new PwmInputMainPanel();
            ivjPanel_0_200.setSize(OSAdjustment.dim(new java.awt.Dimension(489, 132)));
            // y 159 puts this section below the second title, and 159 + 132 = 291 keeps it within
            // the panel's 292 height.
            ivjPanel_0_200.setLocation(OSAdjustment.point(140, 159));
        }
        return ivjPanel_0_200;
    }

    /**
     * This method initializes WestPanel2
     *
     * @return JPanel
     */
    private JPanel getIvjWestPanel2() {
        if (ivjWestPanel2 == null) {
            ivjWestPanel2 = new JPanel();
            ivjWestPanel2.setLayout(null);
            ivjWestPanel2.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
            ivjWestPanel2.setName("WestPanel");
            // The bounds match the top strip but at y 159, beside the 0..200 mA panel. This strip
            // needs its own separator because a Swing component can have only one parent.
            ivjWestPanel2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 159, 140, 132)));
            ivjWestPanel2.add(getSeparator_1());
        }
        return ivjWestPanel2;
    }

    /**
     * This method initializes Separator1
     *
     * @return JSeparator
     */
    private JSeparator getSeparator_1() {
        if (separator == null) {
            separator = new JSeparator();
            separator.setOrientation(javax.swing.SwingConstants.VERTICAL);
            separator.setName("Separator");
            separator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(135, 0, 4, 2000)));
        }
        return separator;
    }

    private void handleException(Throwable exception) {
    }

    /**
     * Initializes the panel
     */
    private void initialize() {
        try {
            setName("PwmInputPanel8");
            // The null layout means each child keeps the bounds set in its getter. The 629 x 292
            // size fits both sections and their titles.
            setSize(OSAdjustment.dim(new java.awt.Dimension(629, 292)));
            setLayout(null);
            add(getSeparatorLabel(), null);
            add(getWestPanel(), null);
            add(getDefaultPanel(), null);
            add(getIvjPanel_0_200(), null);
            add(getIvjWestPanel2(), null);
            add(getSeparatorLabel2(), null);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


    /**
     * Each child panel registers its controllers on itself in its constructor, so this panel must
     * forward the configuration and listener to each child. This panel's own listeners are set
     * first, then the top section's, then the 0..200 mA section's.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
        getDefaultPanel().initializeControllers(configuration, listener);
        getIvjPanel_0_200().initializeControllers(configuration, listener);
    }


    /**
     * This main method tests this class
     */
    public static void main(String[] args) {
        // Standalone preview of both sections. No Configuration is attached, so the controllers of
        // the child panels receive no parameters.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            com.valsalor.proactisc.gui.configuration.pwm.PwmInputPanel8 aAnalogInputPanel;
            aAnalogInputPanel = new com.valsalor.proactisc.gui.configuration.pwm.PwmInputPanel8();
            frame.setContentPane(aAnalogInputPanel);
            frame.setSize(aAnalogInputPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are valid only after show. Adding them keeps the content area at the panel's
            // own size, for example 629 + 8 + 8 = 645 wide when each side inset is 8.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /*
    * Save preferred dimensions when switching panels
    */

    public void switchPanel(JPanel newPanel) {
        // Selecting the panel that is already current returns at once, which avoids removing and
        // re-adding the same component.
        if (_currentPanel == newPanel) {
            return;
        }

        if (_currentPanel != null) {
            remove(_currentPanel);
            // The outgoing panel's preferred and minimum sizes are copied to the incoming one, so
            // the replacement asks for the same space. This runs only when a panel was current
            // before.
            java.awt.Dimension holdPreferredSize = _currentPanel.getPreferredSize();
            java.awt.Dimension holdMinimumSize = _currentPanel.getMinimumSize();
            newPanel.setPreferredSize(holdPreferredSize);
            newPanel.setMinimumSize(holdMinimumSize);
        }
        _currentPanel = newPanel;
        // The new panel is added with the BorderLayout.CENTER constraint. revalidate schedules a
        // fresh layout and repaint redraws, so the switch shows at once.
        add(_currentPanel, BorderLayout.CENTER);
        _currentPanel.revalidate();
        _currentPanel.repaint();
    }

}
