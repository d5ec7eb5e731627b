/*
 * Builds a Swing configuration panel for discrete I/O: an inputs section above an outputs section,
 * framed by fixed-size spacer panels. Each private getter creates its component on first call and
 * caches it in a field, and the container getters call the child getters, so calling initialize
 * builds the whole tree in one pass. The outputs section pairs a three-choice output-mode radio
 * group, bound to the "_DiscreteOutputParams._Mode" parameter, with a Center slot that switchPanel
 * swaps at run time. initializeControllers must run after construction to create the
 * DiscreteIOPanelController7, wire the subpanels to the configuration and report that parameters
 * are available.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JPanel;

public class DiscreteIOCfgEditPanel7 extends com.valsalor.gui.PanelWithControllers
                                     implements com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel {
    /**
     * The ivj fields each cache one component and stay null until their getter first runs; after
     * that, every call returns the same instance.
     */
    private javax.swing.JPanel ivjCenterPanel = null;
    private javax.swing.JPanel ivjEastPanel = null;
    private javax.swing.JPanel ivjNorthPanel = null;
    private javax.swing.JPanel ivjSouthPanel = null;
    private javax.swing.JPanel ivjWestPanel = null;
    private javax.swing.JSeparator ivjJSeparator1 = null;
    private javax.swing.JPanel ivjDefaultPanel = null;
    private javax.swing.JPanel ivjRadioButtonAndSeperatorPanel = null;
    private javax.swing.JPanel ivjRadioButtonPanel = null;
    private com.valsalor.gui.RadioButtonPanel ivjOutputTypeRadioButtonPanel = null;
    private java.awt.GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
    private InputPanel7 ivjInputsPanel = null;
    private com.valsalor.gui.SeparatorLabel ivjSeparatorLabel11 = null;
    private javax.swing.JPanel ivjOutputsPanel = null;

    /**
     * Null until initializeControllers runs, which is the only place it is assigned.
     */
    private DiscreteIOPanelController7 _discreteIOPanelController;
    /**
     * Tracks which panel is in the Center slot of the outputs panel, so switchPanel can remove
     * exactly that one before adding the next.
     */
    private javax.swing.JPanel _currentPanel;

/**
 * DiscreteIOCfgEditPanel7 constructor.
 */
public DiscreteIOCfgEditPanel7() {
    super();
    initialize();
}
/**
 * Return the CenterPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getCenterPanel() {
    // The field is assigned before the nested getCenterPanel() calls below, so those calls return
    // this same instance instead of recursing.
    if (ivjCenterPanel == null) {
        try {
            ivjCenterPanel = new javax.swing.JPanel();
            ivjCenterPanel.setName("CenterPanel");
            // Inputs at North get their preferred height, and the outputs panel at Center takes
            // the rest of the 390-unit preferred height.
            ivjCenterPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(600, 390)));
            ivjCenterPanel.setLayout(new java.awt.BorderLayout());
            getCenterPanel().add(getInputsPanel(), "North");
            getCenterPanel().add(getOutputsPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            // handleException has an empty body, so any failure here is dropped and the getter
            // returns whatever the field holds, possibly null.
            handleException(ivjExc);
        }
    }
    return ivjCenterPanel;
}
/**
 * Return the DefaultPanel property value.
 * @return javax.swing.JPanel
 */

private javax.swing.JPanel getDefaultPanel() {
    if (ivjDefaultPanel == null) {
        try {
            ivjDefaultPanel = new javax.swing.JPanel();
            ivjDefaultPanel.setName("DefaultPanel");
            // Starts as an empty placeholder with no layout manager, and it is the panel that
            // initialize records as the first _currentPanel.
            ivjDefaultPanel.setLayout(null);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjDefaultPanel;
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
            // Min, preferred and max are all 12 wide, so at the West or East edge of a
            // BorderLayout it acts as a fixed 12-unit margin.
            ivjEastPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            ivjEastPanel.setLayout(null);
            ivjEastPanel.setMinimumSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            ivjEastPanel.setMaximumSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjEastPanel;
}

/**
 * Return the InputsPanel property value.
 * @return com.valsalor.proactisc.gui.configuration.discreteio.InputPanel7
 */
private InputPanel7 getInputsPanel() {
    if (ivjInputsPanel == null) {
        try {
            ivjInputsPanel = new com.valsalor.proactisc.gui.configuration.discreteio.InputPanel7();
            ivjInputsPanel.setName("InputsPanel");
            // Its 170 preferred height is what the center panel's BorderLayout gives it at North.
            ivjInputsPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(600, 170)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjInputsPanel;
}
/**
 * Return the JSeparator1 property value.
 * @return javax.swing.JSeparator
 */
private javax.swing.JSeparator getJSeparator1() {
    if (ivjJSeparator1 == null) {
        try {
            ivjJSeparator1 = new javax.swing.JSeparator();
            ivjJSeparator1.setName("JSeparator1");
            // A 2-wide vertical line placed at the East edge of the radio-button column, dividing
            // it from the swappable Center slot.
            ivjJSeparator1.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(2, 0)));
            ivjJSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJSeparator1;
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
            // A 12-high spacer: in the North or South region, BorderLayout uses only the preferred
            // height and stretches the width.
            ivjNorthPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            ivjNorthPanel.setLayout(null);
            ivjNorthPanel.setMinimumSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            ivjNorthPanel.setMaximumSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjNorthPanel;
}

/**
 * Return the OutputsPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getOutputsPanel() {
    if (ivjOutputsPanel == null) {
        try {
            ivjOutputsPanel = new javax.swing.JPanel();
            ivjOutputsPanel.setName("OutputsPanel");
            ivjOutputsPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(240, 220)));
            ivjOutputsPanel.setLayout(new java.awt.BorderLayout());
            // West holds the radio column, North the "Outputs" heading, and Center the swappable
            // panel that switchPanel later replaces.
            getOutputsPanel().add(getRadioButtonAndSeperatorPanel(), "West");
            getOutputsPanel().add(getSeparatorLabel11(), "North");
            getOutputsPanel().add(getDefaultPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjOutputsPanel;
}
/**
 * Return the OutputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private com.valsalor.gui.RadioButtonPanel getOutputTypeRadioButtonPanel() {
    if (ivjOutputTypeRadioButtonPanel == null) {
        try {
            ivjOutputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
            ivjOutputTypeRadioButtonPanel.setName("OutputTypeRadioButtonPanel");
            // The grid has 4 rows and 1 column, and the three labels fill the first three rows.
            ivjOutputTypeRadioButtonPanel.setLayout(getOutputTypeRadioButtonPanelGridLayout());
            ivjOutputTypeRadioButtonPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(210, 120)));
            // The parent radio panel has no layout manager, so these bounds alone decide where
            // this group sits and how large it is.
            ivjOutputTypeRadioButtonPanel.setBounds( OSAdjustment.rect(new java.awt.Rectangle(5, 0, 230, 120)));
            // user code begin {1}
            String[] ivjLocal56radioButtonList = new String[]{"None", "On when selected faults become true", "Off when selected faults become true"};
            // The labels are in the same order as the three parameter values handed to the
            // RadioButtonController in initialize.
            ivjOutputTypeRadioButtonPanel.setRadioButtonList(ivjLocal56radioButtonList);
        // user code end
        ivjOutputTypeRadioButtonPanel.setEnabled(false);
        ivjOutputTypeRadioButtonPanel.setMinimumSize( OSAdjustment.dim(new java.awt.Dimension(220, 250)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjOutputTypeRadioButtonPanel;
}
/**
 * Return the OutputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getOutputTypeRadioButtonPanelGridLayout() {
    // This local variable hides the field of the same name, so each call returns a new GridLayout
    // and the field is not set here.
    java.awt.GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
    try {
        /* Create part */
        ivjOutputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(4, 1);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjOutputTypeRadioButtonPanelGridLayout;
}
/**
 * Return the RadioButtonAndSeperatorPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getRadioButtonAndSeperatorPanel() {
    if (ivjRadioButtonAndSeperatorPanel == null) {
        try {
            ivjRadioButtonAndSeperatorPanel = new javax.swing.JPanel();
            ivjRadioButtonAndSeperatorPanel.setName("RadioButtonAndSeperatorPanel");
            // Only the 240 width takes effect in the West region; the height follows the outputs
            // panel.
            ivjRadioButtonAndSeperatorPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(240, 0)));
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
 * Return the RadioButtonPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getRadioButtonPanel() {
    if (ivjRadioButtonPanel == null) {
        try {
            ivjRadioButtonPanel = new javax.swing.JPanel();
            ivjRadioButtonPanel.setName("RadioButtonPanel");
            ivjRadioButtonPanel.setLayout(null);
            // The name is passed as the constraint, but this container has no layout manager to
            // use it, so the child's setBounds sets its placement.
            getRadioButtonPanel().add(getOutputTypeRadioButtonPanel(), getOutputTypeRadioButtonPanel().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjRadioButtonPanel;
}

/**
 * Return the SeparatorLabel11 property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private com.valsalor.gui.SeparatorLabel getSeparatorLabel11() {
    if (ivjSeparatorLabel11 == null) {
        try {
            ivjSeparatorLabel11 = new com.valsalor.gui.SeparatorLabel();
            ivjSeparatorLabel11.setName("SeparatorLabel11");
            // At North only the 16 height is used, and the width is stretched to the outputs
            // panel.
            ivjSeparatorLabel11.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
            ivjSeparatorLabel11.setText("Outputs");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjSeparatorLabel11;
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
            ivjSouthPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            ivjSouthPanel.setLayout(null);
            ivjSouthPanel.setMinimumSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            ivjSouthPanel.setMaximumSize( OSAdjustment.dim(new java.awt.Dimension(0, 12)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjSouthPanel;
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
            ivjWestPanel.setPreferredSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            ivjWestPanel.setLayout(null);
            ivjWestPanel.setMinimumSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            ivjWestPanel.setMaximumSize( OSAdjustment.dim(new java.awt.Dimension(12, 0)));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjWestPanel;
}
/**
 * Called whenever the part throws an exception. Exceptions are ignored.
 *
 * @param   exception   java.lang.Throwable
 */
private void handleException(Throwable exception)
{
}

/**
 * Initialize the class.
 */
private void initialize() {
    // Building the layout is wrapped here, but the controller registration and the default
    // _currentPanel come after the catch, so they run even when part of the layout failed.
    try {
        setName("DiscreteIOCfgPanel");
        setLayout(new java.awt.BorderLayout());
        setSize( OSAdjustment.dim(new java.awt.Dimension(720, 490)));
        add(getWestPanel(), "West");
        add(getNorthPanel(), "North");
        add(getEastPanel(), "East");
        add(getSouthPanel(), "South");
        // The center panel is added last, after the four margin spacers; building it also builds
        // the inputs and outputs subtrees.
        add(getCenterPanel(), "Center");
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    // user code begin {2}
        addController(new RadioButtonController(getOutputTypeRadioButtonPanel(), new String[]{
                "_DISOUT_TURNED_OFF",
                "_DISOUT_BOOLEAN_ON_IS_ON",
                "_DISOUT_BOOLEAN_ON_IS_OFF"
        }), "_DiscreteOutputParams._Mode", false);
        
        // Default
        _currentPanel = getDefaultPanel();
    // user code end
}
/**
 * Sets up the controllers of this panel and its subpanels.
 * @param configuration the configuration providing the parameters
 * @param listener the write constraint change listener
 */
public void initializeControllers(Configuration configuration,
                                  ControllerWriteConstraintChangeListener listener) throws java.lang.InterruptedException
{
   // The same namespace is given to the new panel controller and, at the end, to
   // parametersAvailable.
   ParameterNamespace paramNamespace = configuration.getParameterNamespace();

   // The on/off subpanel gets its controllers set up before it is handed to
   // DiscreteIOPanelController7, so the controller receives a fully wired panel.
   OnOffPanel7 onOffPanel = new OnOffPanel7();
   onOffPanel.initializeControllers(configuration, listener);
       // The controller receives this panel, the default placeholder and the on/off panel, and the
       // placeholder is the same instance that sits in the Center slot after initialize.
       _discreteIOPanelController =
           new DiscreteIOPanelController7(
               paramNamespace,
               this,
               getDefaultPanel(),
               onOffPanel
       );

   // InterruptedException from this call or from the on/off panel's setup passes straight to the
   // caller, and the steps after it are then skipped.
   getInputsPanel().initializeControllers(configuration, listener);

   // Listeners are attached before parametersAvailable so that they are in place when values
   // arrive from the namespace.
   addControllerValueChangeListener(configuration);
   setControllerWriteConstraintChangeListener(listener);
   parametersAvailable(paramNamespace);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
    // Opens the panel alone in a frame, and closing the window ends the JVM.
    try {
        javax.swing.JFrame frame = new javax.swing.JFrame();
        DiscreteIOCfgEditPanel7 aDiscreteIOCfgEditPanel;
        aDiscreteIOCfgEditPanel = new DiscreteIOCfgEditPanel7();
        frame.setContentPane(aDiscreteIOCfgEditPanel);
        frame.setSize(aDiscreteIOCfgEditPanel.getSize());
        frame.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                System.exit(0);
            }
        });
        // Frame insets are known only once the frame is shown, so the first size excludes the
        // border and title bar and the resize below adds them.
        frame.show();
        java.awt.Insets insets = frame.getInsets();
        // For example, with a 720 by 490 panel and insets of 30 top and 8 on each other side, the
        // frame becomes 736 by 528, which leaves the content area at 720 by 490.
        frame.setSize(frame.getWidth() + insets.left + insets.right,
            frame.getHeight() + insets.top + insets.bottom);
        frame.setVisible(true);
    } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
        exception.printStackTrace(System.out);
    }
}

/**
 * The body is empty, so calling this has no effect on this panel.
 */
public void setSpeedSwitchVisible(boolean val)
{
}


   // From DiscreteIOCfgEditPanel interface
    public void switchPanel(JPanel panel)
    {
        // Asking for the panel already shown returns early, so the same instance is never removed
        // and then added back.
        if (_currentPanel == panel)
        {
            return;
        }
        
        // Removing must come before _currentPanel is replaced, since this is the last point that
        // still refers to the outgoing panel.
        getOutputsPanel().remove(_currentPanel);

        // Save the panel size.
        java.awt.Dimension size = _currentPanel.getPreferredSize();
        // Saving the outgoing panel's preferred and minimum sizes keeps the Center slot the same
        // size whichever panel fills it.
        java.awt.Dimension minSize = _currentPanel.getMinimumSize();

        // From here on, _currentPanel refers to the incoming panel, which is the one a later
        // switchPanel call will remove.
        _currentPanel = panel;

        // Restore the panel size on the new panel.
        _currentPanel.setPreferredSize(size);
        _currentPanel.setMinimumSize(minSize);
        
        // The "Center" constraint puts the new panel into the slot that getOutputsPanel first gave
        // to the default panel.
        getOutputsPanel().add(_currentPanel, "Center");
        // The panel is revalidated after it has been added, so the invalidation reaches the
        // outputs panel and its layout runs again with the new child.
        _currentPanel.revalidate();
        _currentPanel.repaint();
    }

}
