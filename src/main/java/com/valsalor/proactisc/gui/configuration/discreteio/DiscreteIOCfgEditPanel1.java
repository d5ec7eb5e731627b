/*
 * Builds a discrete I/O configuration panel with thin spacer panels around a center that stacks an
 * InputPanel above an "Outputs" area. In that area two overlapping radio-button panels choose the
 * output mode, and a swappable panel sits to their right. Each component comes from a lazy getter
 * that creates and configures it once and caches it in an ivj field, and initialize lays them out
 * during construction. Both radio panels are bound to the "_DiscreteOutputParams._Mode" parameter,
 * and setSpeedSwitchVisible decides which one shows. initializeControllers, called after
 * construction, binds parameters and builds the DiscreteIOPanelController from this panel and the
 * candidate panels for switchPanel.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class DiscreteIOCfgEditPanel1 extends PanelWithControllers implements DiscreteIOCfgEditPanel {
    /**
     * The panel that occupies the Center of the outputs area. It starts as the default panel and
     * is replaced only through switchPanel.
     */
    private JPanel _currentPanel;
    /**
     * Assigned only in initializeControllers, so it is null until that method runs.
     */
    private DiscreteIOPanelController _discreteIOPanelController;

    public DiscreteIOCfgEditPanel1() {
        super();
        initialize();
    }


    /**
     * Inputs go at North and outputs at Center. The nested getCenterPanel() calls return the field
     * that was just assigned, so they do not start a second construction; the other container
     * getters use the same pattern.
     */
    private JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                getCenterPanel().add(getInputsPanel(), "North");
                getCenterPanel().add(getOutputsPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }


    /**
     * This is the first occupant of the outputs area's Center. It has a null layout and no
     * children, so it shows as empty space until switchPanel replaces it.
     */
    private JPanel getDefaultPanel() {
        if (ivjDefaultPanel == null) {
            try {
                ivjDefaultPanel = new JPanel();
                ivjDefaultPanel.setName("DefaultPanel");
                ivjDefaultPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDefaultPanel;
    }


    /**
     * Right-hand spacer with width 12 and height 0 for its preferred, minimum and maximum sizes,
     * each passed through OSAdjustment.dim. BorderLayout East uses the preferred width, so this
     * strip stays fixed.
     */
    private JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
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
     * Each ivj field caches the component built by its getter, and null means the component has
     * not been created yet.
     */
    private JPanel ivjCenterPanel = null;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    private JSeparator ivjJSeparator1 = null;
    private JPanel ivjDefaultPanel = null;
    private JPanel ivjRadioButtonAndSeperatorPanel = null;
    private JPanel ivjRadioButtonPanel = null;
    private RadioButtonPanel ivjOutputTypeRadioButtonPanel = null;
    private java.awt.GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
    private InputPanel ivjInputsPanel = null;
    private SeparatorLabel ivjSeparatorLabel11 = null;


    /**
     * InputPanel has its own initializeControllers, which initializeControllers below forwards to.
     */
    private InputPanel getInputsPanel() {
        if (ivjInputsPanel == null) {
            try {
                ivjInputsPanel = new InputPanel();
                ivjInputsPanel.setName("InputsPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputsPanel;
    }


    /**
     * This vertical separator goes East of the radio buttons, between them and the swappable
     * Center panel.
     */
    private JSeparator getJSeparator1() {
        if (ivjJSeparator1 == null) {
            try {
                ivjJSeparator1 = new JSeparator();
                ivjJSeparator1.setName("JSeparator1");
                ivjJSeparator1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(2, 0)));
                ivjJSeparator1.setOrientation(JSeparator.VERTICAL);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator1;
    }


    /**
     * Top spacer with height 12 and width 0, the vertical counterpart of the east and west
     * spacers.
     */
    private JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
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
     * Radio buttons and separator go West, the "Outputs" label North, and the current swappable
     * panel Center. switchPanel later removes and adds only the Center entry.
     */
    private JPanel getOutputsPanel() {
        if (ivjOutputsPanel == null) {
            try {
                ivjOutputsPanel = new JPanel();
                ivjOutputsPanel.setName("OutputsPanel");
                ivjOutputsPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(240, 220)));
                ivjOutputsPanel.setLayout(new java.awt.BorderLayout());
                getOutputsPanel().add(getRadioButtonAndSeperatorPanel(), "West");
                getOutputsPanel().add(getSeparatorLabel11(), "North");
                getOutputsPanel().add(getDefaultPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputsPanel;
    }

    private JPanel ivjOutputsPanel = null;
    private RadioButtonPanel ivjOutputTypeNoSpeedSwitchRadioButtonPanel = null;
    private java.awt.GridLayout ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;


    /**
     * Three-option variant without "Speed Switch". It starts hidden and sits at the same bounds as
     * the four-option panel, so the two overlap and setSpeedSwitchVisible decides which one is
     * seen.
     */
    private RadioButtonPanel getOutputTypeNoSpeedSwitchRadioButtonPanel() {
        if (ivjOutputTypeNoSpeedSwitchRadioButtonPanel == null) {
            try {
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel = new RadioButtonPanel();
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setName("OutputTypeNoSpeedSwitchRadioButtonPanel");
                // In a 4x1 grid the three buttons take the first three of four equal rows, giving
                // the same row height as the four-option panel.
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setLayout(getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout());
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setVisible(false);
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(210, 120)));
                // setBounds sets the position because the enclosing holder panel uses a null
                // layout; the values 5,0,230,120 pass through OSAdjustment.rect first.
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 0, 230, 120)));
                String ivjLocal69radioButtonList[] = {
                    "None",
                    "On when selected faults become true",
                    "Off when selected faults become true"
                };
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setEnabled(false);
                ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(220, 250)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputTypeNoSpeedSwitchRadioButtonPanel;
    }


    /**
     * Returns a new 4-row, 1-column GridLayout on each call; nothing is cached.
     */
    private java.awt.GridLayout getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout() {
        java.awt.GridLayout ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;
        try {
            ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = new java.awt.GridLayout(4,1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout;
    }


    /**
     * <!-- begin-user-doc -->
     * Return the OutputTypeRadioButtonPanel
     * <!-- end-user-doc -->
     * 
     * @return com.valsalor.gui.RadioButtonPanel
     */
    private RadioButtonPanel getOutputTypeRadioButtonPanel() {
        // Four options in the order None, on-when-true, off-when-true, Speed Switch. initialize
        // lists the four _DISOUT_ names in the same order, and this panel stays visible unless
        // setSpeedSwitchVisible(false) is called.
        if (ivjOutputTypeRadioButtonPanel == null) {
            try {
                ivjOutputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjOutputTypeRadioButtonPanel.setName("OutputTypeRadioButtonPanel");
                ivjOutputTypeRadioButtonPanel.setLayout(getOutputTypeRadioButtonPanelGridLayout());
                ivjOutputTypeRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(210, 120)));
                ivjOutputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 0, 230, 120)));
                String ivjLocal56radioButtonList[] = {
                    "None",
                    "On when selected faults become true",
                    "Off when selected faults become true",
                    "Speed Switch"
                };
                ivjOutputTypeRadioButtonPanel.setRadioButtonList(ivjLocal56radioButtonList);
                ivjOutputTypeRadioButtonPanel.setEnabled(false);
                ivjOutputTypeRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(220, 250)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputTypeRadioButtonPanel;
    }


    /**
     * <!-- begin-user-doc -->
     * Return the OutputTypeRadioButtonPanelGridLayout
     * <!-- end-user-doc -->
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getOutputTypeRadioButtonPanelGridLayout() {
        java.awt.GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
        try {
            ivjOutputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(4,1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjOutputTypeRadioButtonPanelGridLayout;
    }


    /**
     * Left column of the outputs area with preferred width 240. The radio-button holder fills it,
     * and the vertical separator runs along its right edge.
     */
    private JPanel getRadioButtonAndSeperatorPanel() {
        if (ivjRadioButtonAndSeperatorPanel == null) {
            try {
                ivjRadioButtonAndSeperatorPanel = new JPanel();
                ivjRadioButtonAndSeperatorPanel.setName("RadioButtonAndSeperatorPanel");
                ivjRadioButtonAndSeperatorPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(240, 0)));
                ivjRadioButtonAndSeperatorPanel.setLayout(new java.awt.BorderLayout());
                getRadioButtonAndSeperatorPanel().add(getJSeparator1(), "East");
                getRadioButtonAndSeperatorPanel().add(getRadioButtonPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRadioButtonAndSeperatorPanel;
    }


    /**
     * Both radio panels go into this null-layout holder. A null layout ignores the name constraint
     * passed to add, so their setBounds calls decide where they appear.
     */
    private JPanel getRadioButtonPanel() {
        if (ivjRadioButtonPanel == null) {
            try {
                ivjRadioButtonPanel = new JPanel();
                ivjRadioButtonPanel.setName("RadioButtonPanel");
                ivjRadioButtonPanel.setLayout(null);
                getRadioButtonPanel().add(getOutputTypeRadioButtonPanel(), getOutputTypeRadioButtonPanel().getName());
                getRadioButtonPanel().add(getOutputTypeNoSpeedSwitchRadioButtonPanel(), getOutputTypeNoSpeedSwitchRadioButtonPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRadioButtonPanel;
    }


    /**
     * Heading label "Outputs" at North of the outputs area. BorderLayout North takes its preferred
     * height, 16 before OSAdjustment.dim, as the strip height.
     */
    private SeparatorLabel getSeparatorLabel11() {
        if (ivjSeparatorLabel11 == null) {
            try {
                ivjSeparatorLabel11 = new SeparatorLabel();
                ivjSeparatorLabel11.setName("SeparatorLabel11");
                ivjSeparatorLabel11.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
                ivjSeparatorLabel11.setText("Outputs");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeparatorLabel11;
    }


    /**
     * Bottom spacer, matching the top spacer with a fixed height of 12 and width 0.
     */
    private JPanel getSouthPanel() {
        if (ivjSouthPanel == null) {
            try {
                ivjSouthPanel = new JPanel();
                ivjSouthPanel.setName("SouthPanel");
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
     * Left-hand spacer, matching the east spacer with a fixed width of 12.
     */
    private JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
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


    private void handleException(Throwable exception) {
    }


    /**
     * Runs once from the constructor. It sets this panel's name, layout and size, places the four
     * spacers and the center, registers the two mode controllers, and then records the default
     * panel as current.
     */
    private void initialize() {
        try {
            setName("DiscreteIOCfgPanel");
            setLayout(new java.awt.BorderLayout());
            // The size set here is what main() copies into its preview frame.
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 410)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Both controllers write "_DiscreteOutputParams._Mode" with the same four names in the
        // same order, so both radio panels are tied to one parameter. These calls sit outside the
        // try, so a failure here propagates out of the constructor.
        addController(new RadioButtonController(getOutputTypeRadioButtonPanel(), new String[] { "_DISOUT_TURNED_OFF",
            "_DISOUT_BOOLEAN_ON_IS_ON", "_DISOUT_BOOLEAN_ON_IS_OFF", "_DISOUT_SPEED_SWITCH" }),
            "_DiscreteOutputParams._Mode", false);
        addController(new RadioButtonController(getOutputTypeNoSpeedSwitchRadioButtonPanel(), new String[] {
            "_DISOUT_TURNED_OFF", "_DISOUT_BOOLEAN_ON_IS_ON", "_DISOUT_BOOLEAN_ON_IS_OFF", "_DISOUT_SPEED_SWITCH" }),
            "_DiscreteOutputParams._Mode", false);
        // This matches what getOutputsPanel placed at Center, so the first switchPanel call
        // removes the right component.
        _currentPanel=getDefaultPanel();
    }


    /**
     * The speed-switch and on/off panels are built and given their controllers first. That way the
     * DiscreteIOPanelController receives already-initialized panels, along with this panel and the
     * default panel.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener)
        throws InterruptedException {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        SpeedSwitchPanel speedSwitchPanel = new SpeedSwitchPanel();
        OnOffPanel1 onOffPanel = new OnOffPanel1();
        speedSwitchPanel.initializeControllers(configuration, listener);
        onOffPanel.initializeControllers(configuration, listener);
        // The controller gets this object as its DiscreteIOCfgEditPanel, plus the default,
        // speed-switch and on/off panels as candidates for the Center.
        _discreteIOPanelController = new DiscreteIOPanelController(paramNamespace, this, getDefaultPanel(), speedSwitchPanel,onOffPanel);
        getInputsPanel().initializeControllers(configuration, listener);
        // Both listener setters are inherited from PanelWithControllers, and parametersAvailable
        // runs last, after both are set.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(paramNamespace);
    }

    /**
     * Standalone preview that shows the panel in a JFrame sized from getSize() and exits the JVM
     * when the window closes.
     */
    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            DiscreteIOCfgEditPanel1 aDiscreteIOCfgEditPanel1;
            aDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel1();
            frame.setContentPane(aDiscreteIOCfgEditPanel1);
            frame.setSize(aDiscreteIOCfgEditPanel1.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {

                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show, and adding them keeps the content area at the panel's
            // size. For example, with getSize() 600x410, side and bottom insets of 8 and a top
            // inset of 30, the frame becomes 616x448.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * true shows the four-option panel with Speed Switch and hides the three-option one, and false
     * does the reverse, so exactly one is visible after any call.
     */
    public void setSpeedSwitchVisible(boolean visible) {
        getOutputTypeRadioButtonPanel().setVisible(visible);
        getOutputTypeNoSpeedSwitchRadioButtonPanel().setVisible(!visible);
    }

	/**
	 * Passing the panel that is already current does nothing. Any other panel replaces the Center
	 * of the outputs area and is laid out at the outgoing panel's sizes.
	 */
	public void switchPanel(JPanel panel) {
		if(_currentPanel==panel) return;
		getOutputsPanel().remove(_currentPanel);
		// Sizes are read before _currentPanel is reassigned. When switching away from the default
		// panel, for example, the incoming panel takes the default panel's preferred and minimum
		// sizes, overwriting its own.
		Dimension preferredSize=_currentPanel.getPreferredSize();
		Dimension minSize=_currentPanel.getMinimumSize();
		_currentPanel=panel;
		_currentPanel.setPreferredSize(preferredSize);
		_currentPanel.setMinimumSize(minSize);
		// Without the remove above, the old panel would stay a child of the outputs panel, even
		// though BorderLayout lays out only the newest Center component.
		getOutputsPanel().add(_currentPanel,"Center");
		// revalidate queues a new layout so the swap takes effect, and repaint redraws the new
		// panel.
		_currentPanel.revalidate();
		_currentPanel.repaint();

	}
}
