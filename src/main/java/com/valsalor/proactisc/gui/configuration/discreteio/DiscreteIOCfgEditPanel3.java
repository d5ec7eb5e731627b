package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Discrete I/O configuration panel class.
 */
public class DiscreteIOCfgEditPanel3 extends PanelWithControllers  
  implements DiscreteIOCfgEditPanel {

	// The panel in the outputs panel being displayed
	private javax.swing.JPanel _currentPanel;
  
	// The controller that switches the panel shown in the outputs panel
	private DiscreteIOPanelController3 _discreteIOPanelController;
  
  private javax.swing.JPanel centerPanel = null;
  private javax.swing.JPanel eastPanel = null;
  private javax.swing.JPanel northPanel = null;
  private javax.swing.JPanel southPanel = null;
  private javax.swing.JPanel westPanel = null;
  private javax.swing.JSeparator jSeparator1 = null;
  private javax.swing.JPanel defaultPanel = null;
  private javax.swing.JPanel radioButtonAndSeperatorPanel = null;
  private javax.swing.JPanel radioButtonPanel = null;
  private com.valsalor.gui.RadioButtonPanel outputTypeRadioButtonPanel = null;
  private GridLayout outputTypeRadioButtonPanelGridLayout = null;
  private InputPanel3 inputsPanel = null;
  private SeparatorLabel separatorLabel11 = null;
  private JPanel outputsPanel = null;
  private RadioButtonPanel outputTypeNoSpeedSwitchRadioButtonPanel = null;
  private GridLayout outputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;

public DiscreteIOCfgEditPanel3() {
	super();
	initialize();
}

/**
 * The center is a panel containing the input and output panels
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getCenterPanel() {
	if (centerPanel == null) {
		try {
			centerPanel = new javax.swing.JPanel();
			centerPanel.setName("CenterPanel");
			centerPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(600, 390)));
			centerPanel.setLayout(new java.awt.BorderLayout());
			// getCenterPanel() is called here while the panel is still being built. It returns the
			// new panel because the field was assigned above, so that assignment must stay ahead
			// of these calls or the getter would recurse without end.
			getCenterPanel().add(getInputsPanel(), "North");
			getCenterPanel().add(getOutputsPanel(), "Center");
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return centerPanel;
}

/**
 * Empty placeholder shown in the outputs center until switchPanel puts an output panel there.
 * initialize also uses it as the starting _currentPanel.
 */
private JPanel getDefaultPanel() {
	if (defaultPanel == null) {
		try {
			defaultPanel = new javax.swing.JPanel();
			defaultPanel.setName("DefaultPanel");
			defaultPanel.setLayout(null);

		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return defaultPanel;
}

/**
 * Border for decoration.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getEastPanel() {
	if (eastPanel == null) {
		try {
			eastPanel = new javax.swing.JPanel();
			eastPanel.setName("EastPanel");
			// Preferred, minimum and maximum sizes are equal, giving a fixed 12-pixel margin on
			// this side of the BorderLayout.
			eastPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			eastPanel.setLayout(null);
			eastPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			eastPanel.setMaximumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return eastPanel;
}

/**
 * The inputs panel.
 * @return com.valsalor.proactisc.gui.configuration.discreteio.InputPanel3
 */
private com.valsalor.proactisc.gui.configuration.discreteio.InputPanel3 getInputsPanel() {
	if (inputsPanel == null) {
		try {
			inputsPanel = new com.valsalor.proactisc.gui.configuration.discreteio.InputPanel3();
			inputsPanel.setName("InputsPanel");
			inputsPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(600, 170)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return inputsPanel;
}

private javax.swing.JSeparator getJSeparator1() {
	if (jSeparator1 == null) {
		try {
			jSeparator1 = new javax.swing.JSeparator();
			jSeparator1.setName("JSeparator1");
			jSeparator1.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(2, 0)));
			jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return jSeparator1;
}

/**
 * Border for decoration.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getNorthPanel() {
	if (northPanel == null) {
		try {
			northPanel = new javax.swing.JPanel();
			northPanel.setName("NorthPanel");
			northPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			northPanel.setLayout(null);
			northPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			northPanel.setMaximumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return northPanel;
}

/**
 * The output panel should change between various outputs, based on what output type is selected.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getOutputsPanel() {
	if (outputsPanel == null) {
		try {
			outputsPanel = new javax.swing.JPanel();
			outputsPanel.setName("OutputsPanel");
			outputsPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(240, 220)));
			outputsPanel.setLayout(new java.awt.BorderLayout());
			// The radio buttons go west, the title north and the swappable output panel in the
			// center. switchPanel removes and adds _currentPanel in that center slot.
			getOutputsPanel().add(getRadioButtonAndSeperatorPanel(), "West");
			getOutputsPanel().add(getSeparatorLabel11(), "North");
			getOutputsPanel().add(getDefaultPanel(), "Center");
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return outputsPanel;
}

/**
 * Return the Output Type RadioButtonPanel without the speed switch option.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getOutputTypeNoSpeedSwitchRadioButtonPanel() {
	if (outputTypeNoSpeedSwitchRadioButtonPanel == null) {
		try {
			outputTypeNoSpeedSwitchRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			outputTypeNoSpeedSwitchRadioButtonPanel.setName("OutputTypeNoSpeedSwitchRadioButtonPanel");
			outputTypeNoSpeedSwitchRadioButtonPanel.setLayout(this.getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout());
			// This panel starts hidden so that only the speed switch list shows until
			// setSpeedSwitchVisible swaps them.
			outputTypeNoSpeedSwitchRadioButtonPanel.setVisible(false);
			outputTypeNoSpeedSwitchRadioButtonPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(210, 120)));
			// The parent radioButtonPanel has a null layout, so these bounds place the panel, not
			// its preferred size. Both radio panels use the same rectangle and sit on top of each
			// other.
			outputTypeNoSpeedSwitchRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 0, 230, 120)));
			String[] radioButtonList = {"None", "On when selected faults become true", "Off when selected faults become true"};
			outputTypeNoSpeedSwitchRadioButtonPanel.setRadioButtonList(radioButtonList);
			outputTypeNoSpeedSwitchRadioButtonPanel.setEnabled(false);
			outputTypeNoSpeedSwitchRadioButtonPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(220, 250)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return outputTypeNoSpeedSwitchRadioButtonPanel;
}

/**
 * Return the GridLayout property value.
 * @return GridLayout
 */
private GridLayout getOutputTypeNoSpeedSwitchRadioButtonPanelGridLayout() {
	// A new 4-row by 1-column GridLayout is built on every call. Only the lazy getter of the radio
	// panel calls it, and only once.
	GridLayout outputTypeNoSpeedSwitchRadioButtonPanelGridLayout = null;
	try {
		outputTypeNoSpeedSwitchRadioButtonPanelGridLayout = new java.awt.GridLayout(4,1);
	} catch (java.lang.Throwable exc) {
		handleException(exc);
	}
	return outputTypeNoSpeedSwitchRadioButtonPanelGridLayout;
}

/**
 * Return the OutputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getOutputTypeRadioButtonPanel() {
	if (outputTypeRadioButtonPanel == null) {
		try {
			outputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			outputTypeRadioButtonPanel.setName("OutputTypeRadioButtonPanel");
			outputTypeRadioButtonPanel.setLayout(this.getOutputTypeRadioButtonPanelGridLayout());
			outputTypeRadioButtonPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(210, 120)));
			outputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 0, 230, 120)));
			String[] radioButtonList = {"None", "On when selected faults become true", "Off when selected faults become true", "Speed Switch"};
			outputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
			outputTypeRadioButtonPanel.setEnabled(false);
			outputTypeRadioButtonPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(220, 250)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return outputTypeRadioButtonPanel;
}

/**
 * Return the GridLayout property value.
 * @return GridLayout
 */
private GridLayout getOutputTypeRadioButtonPanelGridLayout() {
	GridLayout outputTypeRadioButtonPanelGridLayout = null;
	try {
		outputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(4,1);
	} catch (java.lang.Throwable exc) {
		handleException(exc);
	}
	return outputTypeRadioButtonPanelGridLayout;
}

/**
 * The RadioButtonAndSeperatorPanel contains the output type selection and then a separator line between the
 * radio buttons,  and the variable output panels.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getRadioButtonAndSeperatorPanel() {
	if (radioButtonAndSeperatorPanel == null) {
		try {
			radioButtonAndSeperatorPanel = new javax.swing.JPanel();
			radioButtonAndSeperatorPanel.setName("RadioButtonAndSeperatorPanel");
			radioButtonAndSeperatorPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(240, 0)));
			radioButtonAndSeperatorPanel.setLayout(new java.awt.BorderLayout());
			getRadioButtonAndSeperatorPanel().add(getJSeparator1(), "East");
			getRadioButtonAndSeperatorPanel().add(getRadioButtonPanel(), "Center");
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return radioButtonAndSeperatorPanel;
}

/**
 * The radio button panel contains the fixed lists of radio buttons that control the output type of the output.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getRadioButtonPanel() {
	if (radioButtonPanel == null) {
		try {
			radioButtonPanel = new javax.swing.JPanel();
			radioButtonPanel.setName("RadioButtonPanel");
			radioButtonPanel.setLayout(null);
			// The parent has a null layout, so the name passed as a constraint does not position
			// the child; its own bounds do.
			getRadioButtonPanel().add(getOutputTypeRadioButtonPanel(), getOutputTypeRadioButtonPanel().getName());
			getRadioButtonPanel().add(getOutputTypeNoSpeedSwitchRadioButtonPanel(), getOutputTypeNoSpeedSwitchRadioButtonPanel().getName());
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return radioButtonPanel;
}

/**
 * Title for the outputs panel.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel11() {
	if (separatorLabel11 == null) {
		try {
			separatorLabel11 = new com.valsalor.gui.SeparatorLabel();
			separatorLabel11.setName("SeparatorLabel11");
			// In a BorderLayout North slot only the preferred height of 16 counts, and the width
			// is stretched to fit the panel.
			separatorLabel11.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
			separatorLabel11.setText("Outputs");
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return separatorLabel11;
}

/**
 * Border for decoration.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getSouthPanel() {
	if (southPanel == null) {
		try {
			southPanel = new javax.swing.JPanel();
			southPanel.setName("SouthPanel");
			southPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			southPanel.setLayout(null);
			southPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			southPanel.setMaximumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return southPanel;
}

/**
 * Border for decoration.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getWestPanel() {
	if (westPanel == null) {
		try {
			westPanel = new javax.swing.JPanel();
			westPanel.setName("WestPanel");
			westPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			westPanel.setLayout(null);
			westPanel.setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			westPanel.setMaximumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	return westPanel;
}

/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(java.lang.Throwable exception) {}

/**
 * Builds the panel layout and registers the output type controllers.
 */
private void initialize() {
	// Any exception while building the layout is swallowed by handleException, so the controllers
	// below are still registered even if a component failed to build.
	try {
		setName("DiscreteIOCfgPanel");
		setLayout(new java.awt.BorderLayout());
		setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(720, 430)));
		add(getWestPanel(), "West");
		add(getNorthPanel(), "North");
		add(getEastPanel(), "East");
		add(getSouthPanel(), "South");
		add(getCenterPanel(), "Center");
	} catch (java.lang.Throwable exc) {
		handleException(exc);
	}
			
	// Both radio panels are bound to the same parameter, "_DiscreteOutputParams._Mode", with the
	// same value list in button order. Whichever panel is visible shows and sets that one mode.
	addController(new RadioButtonController(getOutputTypeRadioButtonPanel(),
			new String[] { "_DISOUT_TURNED_OFF", "_DISOUT_BOOLEAN_ON_IS_ON", "_DISOUT_BOOLEAN_ON_IS_OFF", "_DISOUT_SPEED_SWITCH"}),
			"_DiscreteOutputParams._Mode", false);
	addController(new RadioButtonController(getOutputTypeNoSpeedSwitchRadioButtonPanel(),
			new String[] { "_DISOUT_TURNED_OFF", "_DISOUT_BOOLEAN_ON_IS_ON", "_DISOUT_BOOLEAN_ON_IS_OFF", "_DISOUT_SPEED_SWITCH"}),
			"_DiscreteOutputParams._Mode", false);
	
	// Set the current panel by default to be the default panel (i.e. empty, only border exists).
	_currentPanel = getDefaultPanel();
}

/**
 * Creates and initializes the output panels and the inputs panel, creates the DiscreteIOPanelController3
 * and registers the listeners, then updates the panel from the parameter namespace.
 * 
 * @param configuration com.valsalor.configuration.Configuration
 * @exception java.lang.InterruptedException The exception description.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) 
	throws InterruptedException {

	ParameterNamespace paramNamespace = configuration.getParameterNamespace();
	
	SpeedSwitchPanel speedSwitchOutputPanel = new SpeedSwitchPanel();
  OnOffPanel3 onOffPanel = new OnOffPanel3();
	// The output panels get their controllers before they are handed to
	// DiscreteIOPanelController3, which switches between them.
	speedSwitchOutputPanel.initializeControllers(configuration, writeConstraintChangeListener);
	onOffPanel.initializeControllers(configuration, writeConstraintChangeListener);
  
	// Create the DiscreteIOPanelController
	_discreteIOPanelController = new DiscreteIOPanelController3(paramNamespace, this, getDefaultPanel(), speedSwitchOutputPanel, onOffPanel);
	// All sub-panel controllers and listeners are set up before parametersAvailable runs at the
	// end with the namespace values.
	getInputsPanel().initializeControllers(configuration, writeConstraintChangeListener);

	
	// Add the value change listener and the set the write constraint listener
	addControllerValueChangeListener(configuration);
	setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
	
	// Make sure that the panel is updated to reflect any state data from the configuration
	parametersAvailable(paramNamespace);
}

/**
 * Shows a DiscreteIOCfgEditPanel2 in a frame.
 */
public static void main(String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		DiscreteIOCfgEditPanel3 discreteIOCfgEditPanel2 = new DiscreteIOCfgEditPanel3();
		frame.setContentPane(discreteIOCfgEditPanel2);
		frame.setSize(discreteIOCfgEditPanel2.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
      public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		frame.show();
		// The insets are only known once the frame is shown. The frame is then enlarged by them so
		// the content pane keeps the panel's size. For example, content of 720 x 430 with insets
		// of 30 at the top and 8 on the left, right and bottom gives a 736 x 468 frame.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}

}

@Override
public void setSpeedSwitchVisible(boolean visible)
{
	// Exactly one of the two radio panels is visible at a time. True shows the list that includes
	// "Speed Switch", and false shows the list without it.
	getOutputTypeRadioButtonPanel().setVisible(visible);
	getOutputTypeNoSpeedSwitchRadioButtonPanel().setVisible(!visible);
}

/**
 * Switches the panel between outputs, giving the panel to display the same size as the panel
 * currently displayed.
 */
@Override
public void switchPanel(javax.swing.JPanel newPanel) {
	
	// Immediately return if I'm trying to switch to the exact panel that is already displayed
	if (_currentPanel == newPanel) return;
		
	// Replace the current panel with the new one, keeping the current panel's sizes
	getOutputsPanel().remove(_currentPanel);
	// The sizes must be read before _currentPanel is reassigned. The new panel takes the old one's
	// preferred and minimum size, so the outputs area keeps its size when panels are swapped. This
	// relies on _currentPanel being non-null, which initialize sets up with the default panel.
	java.awt.Dimension preferredSize = _currentPanel.getPreferredSize();
	java.awt.Dimension minSize = _currentPanel.getMinimumSize();
	_currentPanel = newPanel;
	_currentPanel.setPreferredSize(preferredSize);
	_currentPanel.setMinimumSize(minSize);
	getOutputsPanel().add(_currentPanel, BorderLayout.CENTER);

	// Update the display
	_currentPanel.revalidate();
	_currentPanel.repaint();
}
}
