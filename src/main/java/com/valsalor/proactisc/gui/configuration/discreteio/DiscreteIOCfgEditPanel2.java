/*
 * Builds a Swing editor for one discrete output: an inputs section on top and, below it, an
 * "Outputs" area with a mode radio group on the left and a swappable detail panel on the right,
 * framed by fixed spacer panels. Each private getter creates its component on first call and
 * caches it in its field, and construction errors go to an empty handler. The constructor lays the
 * tree out and binds both radio groups to the same "_DiscreteOutputParams._Mode" parameter.
 * initializeControllers must then be called with a Configuration to build the detail panels and
 * the DiscreteIOPanelController, which is handed this panel and the detail panels. switchPanel and
 * setSpeedSwitchVisible change which detail panel and which radio group are shown.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * This panel is like the Discrete IO Configuration panel, except that it is trying to merge the SpeedSwitch and OnOff
 * configuration panels into one.
 */
public class DiscreteIOCfgEditPanel2 extends PanelWithControllers implements DiscreteIOCfgEditPanel {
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
  private GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
  private InputPanel ivjInputsPanel = null;
  private SeparatorLabel ivjSeparatorLabel11 = null;
  private JPanel ivjOutputsPanel = null;
  private com.valsalor.gui.RadioButtonPanel ivjOutputTypeNoSpeedSwitchRadioButtonPanel = null;
  private GridLayout ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;

  /**
   * The detail panel now in the center of the outputs panel. initialize sets it to the default
   * panel, so switchPanel can always read its sizes and remove it by reference.
   */
  private JPanel _currentPanel;
  /**
   * Stays null until initializeControllers runs, and each call to that method replaces it with a
   * new controller.
   */
  private DiscreteIOPanelController _discreteIOPanelController;

  public DiscreteIOCfgEditPanel2() {
    super();
    initialize();
  }
  /**
   * Stacks the inputs panel above the outputs area and builds both of them on first use.
   */
  private javax.swing.JPanel getCenterPanel() {
    if (ivjCenterPanel == null) {
      try {
        ivjCenterPanel = new javax.swing.JPanel();
        ivjCenterPanel.setName("CenterPanel");
        ivjCenterPanel.setLayout(new java.awt.BorderLayout());
        // Calling the getter here does not recurse, because the field was assigned two lines above
        // and the getter now returns it.
        getCenterPanel().add(getInputsPanel(), "North");
        getCenterPanel().add(getOutputsPanel(), "Center");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCenterPanel;
  }
  private javax.swing.JPanel getDefaultPanel() {
    if (ivjDefaultPanel == null) {
      try {
        ivjDefaultPanel = new javax.swing.JPanel();
        ivjDefaultPanel.setName("DefaultPanel");
        // An empty placeholder with no layout manager. It fills the detail slot until switchPanel
        // puts another panel there, and it is the panel passed to the controller as the default.
        ivjDefaultPanel.setLayout(null);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDefaultPanel;
  }
  /**
   * Return the EastPanel property value.
   */
  private javax.swing.JPanel getEastPanel() {
    if (ivjEastPanel == null) {
      try {
        ivjEastPanel = new javax.swing.JPanel();
        ivjEastPanel.setName("EastPanel");
        // Preferred, minimum and maximum are all the same 12 by 0 size, each passed through
        // OSAdjustment.dim, so the right margin keeps a fixed width. The north, south and west
        // spacers follow the same pattern.
        ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjEastPanel.setLayout(null);
        ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEastPanel;
  }
  private InputPanel getInputsPanel() {
    if (ivjInputsPanel == null) {
      try {
        ivjInputsPanel = new InputPanel();
        ivjInputsPanel.setName("InputsPanel");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjInputsPanel;
  }
  /**
   * Return the JSeparator1 property value.
   */
  private javax.swing.JSeparator getJSeparator1() {
    if (ivjJSeparator1 == null) {
      try {
        ivjJSeparator1 = new javax.swing.JSeparator();
        ivjJSeparator1.setName("JSeparator1");
        ivjJSeparator1.setPreferredSize(OSAdjustment.dim(new Dimension(2, 0)));
        // An orientation of 1 is the Swing vertical constant, so this line separates the radio
        // buttons from the detail panel on their right.
        ivjJSeparator1.setOrientation(1);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJSeparator1;
  }
  /**
   * Return the NorthPanel property value.
   */
  private javax.swing.JPanel getNorthPanel() {
    if (ivjNorthPanel == null) {
      try {
        ivjNorthPanel = new javax.swing.JPanel();
        ivjNorthPanel.setName("NorthPanel");
        ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjNorthPanel.setLayout(null);
        ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjNorthPanel;
  }
  private JPanel getOutputsPanel() {
    if (ivjOutputsPanel == null) {
      try {
        ivjOutputsPanel = new javax.swing.JPanel();
        ivjOutputsPanel.setName("OutputsPanel");
        ivjOutputsPanel.setPreferredSize(OSAdjustment.dim(new Dimension(240, 220)));
        ivjOutputsPanel.setLayout(new java.awt.BorderLayout());
        // The radio groups go on the west and the "Outputs" heading on the north. The center slot
        // is the one that switchPanel swaps.
        getOutputsPanel().add(getRadioButtonAndSeperatorPanel(), "West");
        getOutputsPanel().add(getSeparatorLabel11(), "North");
        getOutputsPanel().add(getDefaultPanel(), "Center");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjOutputsPanel;
  }
  private com.valsalor.gui.RadioButtonPanel getOutputTypeNoSpeedSwitchRadioButtonPanel() {
    if (ivjOutputTypeNoSpeedSwitchRadioButtonPanel == null) {
      try {
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setName("OutputTypeNoSpeedSwitchRadioButtonPanel");
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setLayout(getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout());
        // Only this three-option group starts hidden, so the group that offers Speed Switch is
        // shown until setSpeedSwitchVisible(false) is called.
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setVisible(false);
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(210, 120)));
        // Both radio groups get the same bounds inside a container with a null layout, so they
        // overlap exactly and the visible one decides what the user sees.
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(5, 0, 230, 120)));
        // Three labels share a 4-row grid, so they fill the first three rows and the fourth stays
        // blank, which keeps the button spacing the same as in the four-option group.
        String radioButtonList[] = {
          "None",
          "On when selected faults become true",
          "Off when selected faults become true"};
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setRadioButtonList(radioButtonList);
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setEnabled(false);
        ivjOutputTypeNoSpeedSwitchRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjOutputTypeNoSpeedSwitchRadioButtonPanel;
  }
  private GridLayout getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout() {
    // This local shadows the field of the same name, so a new GridLayout is built on each call. It
    // is called only once, from the radio panel getter.
    GridLayout ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;
    try {
      ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout = new GridLayout(4, 1);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout;
  }
  private com.valsalor.gui.RadioButtonPanel getOutputTypeRadioButtonPanel() {
    if (ivjOutputTypeRadioButtonPanel == null) {
      try {
        ivjOutputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
        ivjOutputTypeRadioButtonPanel.setName("OutputTypeRadioButtonPanel");
        ivjOutputTypeRadioButtonPanel.setLayout(getOutputTypeRadioButtonPanelGridLayout());
        ivjOutputTypeRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(210, 120)));
        ivjOutputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(5, 0, 230, 120)));
        // The label order must match the order of mode constants given to its controller in
        // initialize. Index 3, "Speed Switch", maps to _DISOUT_SPEED_SWITCH.
        String radioButtonList[] = {
          "None",
          "On when selected faults become true",
          "Off when selected faults become true",
          "Speed Switch"};
        ivjOutputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
        ivjOutputTypeRadioButtonPanel.setEnabled(false);
        ivjOutputTypeRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjOutputTypeRadioButtonPanel;
  }
  private GridLayout getOutputTypeRadioButtonPanelGridLayout() {
    GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
    try {
      ivjOutputTypeRadioButtonPanelGridLayout = new GridLayout(4, 1);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjOutputTypeRadioButtonPanelGridLayout;
  }
  /**
   * Return the RadioButtonAndSeperatorPanel property value.
   */
  private javax.swing.JPanel getRadioButtonAndSeperatorPanel() {
    if (ivjRadioButtonAndSeperatorPanel == null) {
      try {
        ivjRadioButtonAndSeperatorPanel = new javax.swing.JPanel();
        ivjRadioButtonAndSeperatorPanel.setName("RadioButtonAndSeperatorPanel");
        ivjRadioButtonAndSeperatorPanel.setPreferredSize(OSAdjustment.dim(new Dimension(240, 0)));
        ivjRadioButtonAndSeperatorPanel.setLayout(new java.awt.BorderLayout());
        // The separator sits on the east edge, so it falls between the radio groups and the detail
        // slot.
        getRadioButtonAndSeperatorPanel().add(getJSeparator1(), "East");
        getRadioButtonAndSeperatorPanel().add(getRadioButtonPanel(), "Center");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjRadioButtonAndSeperatorPanel;
  }
  /**
   * Return the RadioButtonPanel property value.
   */
  private javax.swing.JPanel getRadioButtonPanel() {
    if (ivjRadioButtonPanel == null) {
      try {
        ivjRadioButtonPanel = new javax.swing.JPanel();
        ivjRadioButtonPanel.setName("RadioButtonPanel");
        ivjRadioButtonPanel.setLayout(null);
        // With a null layout the name constraint is ignored, and each group is placed by the
        // bounds set in its own getter.
        getRadioButtonPanel().add(getOutputTypeRadioButtonPanel(), getOutputTypeRadioButtonPanel().getName());
        getRadioButtonPanel().add(
          getOutputTypeNoSpeedSwitchRadioButtonPanel(),
          getOutputTypeNoSpeedSwitchRadioButtonPanel().getName());
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjRadioButtonPanel;
  }
  /**
   * Return the SeparatorLabel11 property value.
   */
  private SeparatorLabel getSeparatorLabel11() {
    if (ivjSeparatorLabel11 == null) {
      try {
        ivjSeparatorLabel11 = new SeparatorLabel();
        ivjSeparatorLabel11.setName("SeparatorLabel11");
        // In the North slot, BorderLayout uses only the preferred height of 16 and stretches the
        // label to the width of the outputs panel.
        ivjSeparatorLabel11.setPreferredSize(OSAdjustment.dim(new Dimension(2000, 16)));
        ivjSeparatorLabel11.setText("Outputs");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSeparatorLabel11;
  }
  /**
   * Return the SouthPanel property value.
   */
  private javax.swing.JPanel getSouthPanel() {
    if (ivjSouthPanel == null) {
      try {
        ivjSouthPanel = new javax.swing.JPanel();
        ivjSouthPanel.setName("SouthPanel");
        ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjSouthPanel.setLayout(null);
        ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSouthPanel;
  }
  /**
   * Return the WestPanel property value.
   */
  private javax.swing.JPanel getWestPanel() {
    if (ivjWestPanel == null) {
      try {
        ivjWestPanel = new javax.swing.JPanel();
        ivjWestPanel.setName("WestPanel");
        ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjWestPanel.setLayout(null);
        ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjWestPanel;
  }
  /**
   * Swallows exceptions thrown while building the panel.
   */
  private void handleException(Throwable exception) {
  }
  /**
   * Builds the layout and registers the output type controllers.
   */
  private void initialize() {
    try {
      setName("DiscreteIOCfgPanel");
      setLayout(new java.awt.BorderLayout());
      // The frame built in main uses this size, after OSAdjustment.dim has been applied, as its
      // starting content size.
      setSize(OSAdjustment.dim(new Dimension(600, 410)));
      add(getWestPanel(), "West");
      add(getNorthPanel(), "North");
      add(getEastPanel(), "East");
      add(getSouthPanel(), "South");
      add(getCenterPanel(), "Center");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    // The controller maps button index i to value i of this array. For example, selecting "Off
    // when selected faults become true" (index 2) selects "_DISOUT_BOOLEAN_ON_IS_OFF". This step
    // runs outside the try, so it still runs after a layout error has been swallowed.
    addController(new RadioButtonController(getOutputTypeRadioButtonPanel(),
                                            new String[] { 
                                              "_DISOUT_TURNED_OFF", 
                                              "_DISOUT_BOOLEAN_ON_IS_ON",
                                              "_DISOUT_BOOLEAN_ON_IS_OFF",
                                              "_DISOUT_SPEED_SWITCH",
                                            }),
                  "_DiscreteOutputParams._Mode", 
                  false);
    // This binds to the same parameter as the group above, so both groups reflect one mode value.
    // It has four values but only three buttons, so no button here matches "_DISOUT_SPEED_SWITCH".
    addController(new RadioButtonController(getOutputTypeNoSpeedSwitchRadioButtonPanel(), 
                                            new String[] {
                                              "_DISOUT_TURNED_OFF",
                                              "_DISOUT_BOOLEAN_ON_IS_ON",
                                              "_DISOUT_BOOLEAN_ON_IS_OFF",
                                              "_DISOUT_SPEED_SWITCH",
                                            }),
                  "_DiscreteOutputParams._Mode", 
                  false);
    // Set after the layout so that it holds the same instance added to the outputs panel, which
    // switchPanel must be able to remove.
    _currentPanel = getDefaultPanel();
  }  
  /**
   * Each call builds new speed switch and on/off panels and a new panel controller. The
   * InterruptedException comes from the initializeControllers calls it makes.
   */
  public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
    ParameterNamespace paramNamespace = configuration.getParameterNamespace();
    SpeedSwitchPanel speedSwitchPanel = new SpeedSwitchPanel();
    OnOffPanel2 onOffPanel = new OnOffPanel2();
    /* Initialize the individual panels */
    speedSwitchPanel.initializeControllers(configuration, writeConstraintChangeListener);
    // The detail panels are initialized before the controller is constructed, so the controller
    // receives panels whose own controllers are already bound.
    onOffPanel.initializeControllers(configuration, writeConstraintChangeListener);
    /* Create the panel controller */
    _discreteIOPanelController = new DiscreteIOPanelController(
                                       paramNamespace, 
                                       this,
                                       getDefaultPanel(),
                                       speedSwitchPanel,
                                       onOffPanel);
    // The inputs panel is a separate sub-editor and is bound to the same configuration and
    // write-constraint listener.
    getInputsPanel().initializeControllers(configuration, writeConstraintChangeListener);
    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
    // Called last, once the panel controller and both listeners are in place.
    parametersAvailable(paramNamespace);
  }
  /**
   * Shows the panel alone in a frame without a Configuration, so the radio groups have no values
   * from a parameter namespace.
   */
  public static void main(java.lang.String[] args) {
      try {
         javax.swing.JFrame frame = new javax.swing.JFrame();
         DiscreteIOCfgEditPanel2 aDiscreteIOCfgEditPanel2;
         aDiscreteIOCfgEditPanel2 = new DiscreteIOCfgEditPanel2();
         frame.setContentPane(aDiscreteIOCfgEditPanel2);
         frame.setSize(aDiscreteIOCfgEditPanel2.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
               System.exit(0);
            };
         });
         // The insets are read after show, once the frame is displayable. The frame is then
         // enlarged so the content area keeps the panel's size. For example, a 600 by 410 panel
         // with insets of 8, 8, 30 and 8 gives a 616 by 448 frame.
         frame.show();
         java.awt.Insets insets = frame.getInsets();
         frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
         frame.setVisible(true);
      } catch (Throwable exception) {
         System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
         exception.printStackTrace(System.out);
      }
  }
  /**
   * @see com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel#setSpeedSwitchVisible(boolean)
   */
  public void setSpeedSwitchVisible(boolean visible) {
    // Exactly one of the two overlapping groups is visible afterwards: true shows the four-option
    // group and false shows the group without Speed Switch.
    getOutputTypeRadioButtonPanel().setVisible(visible);
    getOutputTypeNoSpeedSwitchRadioButtonPanel().setVisible(!visible);
  }
  /**
   * @see com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel#switchPanel(javax.swing.JPanel)
   */
  public void switchPanel(JPanel panel) {
    // Compares references, so passing the panel already shown does nothing and avoids removing and
    // re-adding it.
    if (_currentPanel == panel) {
      return;
    }
    // A null panel gets past this removal and then fails when sizes are set on it at the next
    // assignment.
    getOutputsPanel().remove(_currentPanel);
    // The sizes of the outgoing panel overwrite those of the incoming panel. Every switch carries
    // them along, so the detail area keeps the size of the first panel shown.
    Dimension preferredSize = _currentPanel.getPreferredSize();
    Dimension minSize = _currentPanel.getMinimumSize();
    /* Keep the same size */
    _currentPanel = panel;
    _currentPanel.setPreferredSize(preferredSize);
    _currentPanel.setMinimumSize(minSize);    
    // Adding to CENTER refills the slot left empty by the removal above. revalidate then marks the
    // outputs panel for a new layout, and repaint draws the new content.
    getOutputsPanel().add(_currentPanel, BorderLayout.CENTER);
    _currentPanel.revalidate();
    _currentPanel.repaint();
  }
}
