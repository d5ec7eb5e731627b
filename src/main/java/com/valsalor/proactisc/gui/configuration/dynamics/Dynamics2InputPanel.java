/*
 * Builds a single-row fixed-layout Swing panel that pairs a label with a DiscreteInputComboBox and
 * binds the combo box to the _DiscreteInputParams._DynamicsTwoInput parameter through a
 * DiscreteInputComboBoxController. Construction gets both components from caching getters and adds
 * them. After that, initializeControllers connects the panel to a Configuration, and main previews
 * it in a frame.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

@SuppressWarnings("serial")
public class Dynamics2InputPanel extends com.valsalor.gui.PanelWithControllers {
	private javax.swing.JLabel ivjDynamics2InputIdLabel = null;
	private com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox ivjDynamics2InputComboBox = null;

public Dynamics2InputPanel() {
	super();
	initialize();
}
/**
 * Return the Dynamics2InputComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
 */
private com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox getDynamics2InputComboBox() {
	if (ivjDynamics2InputComboBox == null) {
		try {
			ivjDynamics2InputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
			ivjDynamics2InputComboBox.setName("Dynamics2InputComboBox");
			// The combo box spans x 150 to 225, after the label that ends at 143; y 2 with height
			// 20 ends at 22, inside the base height of 25 given to setSize.
			ivjDynamics2InputComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 2, 75, 20)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamics2InputComboBox;
}
/**
 * Return the Dynamics2InputIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDynamics2InputIdLabel() {
	if (ivjDynamics2InputIdLabel == null) {
		try {
			ivjDynamics2InputIdLabel = new javax.swing.JLabel();
			ivjDynamics2InputIdLabel.setName("Dynamics2InputIdLabel");
			ivjDynamics2InputIdLabel.setText("Alt Dynamics Input:");
			ivjDynamics2InputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 5, 128, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamics2InputIdLabel;
}
/**
 * Called whenever building a part throws an exception; ignores it.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("DelaySwitchTimePanel");
		setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(360, 55)));
		// With no layout manager, both children keep the bounds set in their getters.
		setLayout(null);
		setSize(OSAdjustment.dim(new java.awt.Dimension(360, 25)));
		add(getDynamics2InputIdLabel(), getDynamics2InputIdLabel().getName());
		add(getDynamics2InputComboBox(), getDynamics2InputComboBox().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// This call is outside the try, so an exception here propagates from the constructor; unlike
	// the text-field rows, this controller gets only the combo box and its id label, with no units
	// label.
	addController(new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController(getDynamics2InputComboBox(), getDynamics2InputIdLabel()),
			  "_DiscreteInputParams._DynamicsTwoInput", false);
}



	/**
	 * Dereferences aConfig on the last line, so it must not be null; listener registration happens
	 * before parametersAvailable, so both listeners see that call.
	 */
	public void initializeControllers(Configuration aConfig,
			ControllerWriteConstraintChangeListener writeConstraintListener)
			throws InterruptedException {
		addControllerValueChangeListener(aConfig);
		setControllerWriteConstraintChangeListener(writeConstraintListener);
		parametersAvailable(aConfig.getParameterNamespace());
	}


/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		Dynamics2InputPanel aDelaySwitchTimePanel;
		aDelaySwitchTimePanel = new Dynamics2InputPanel();
		frame.setContentPane(aDelaySwitchTimePanel);
		frame.setSize(aDelaySwitchTimePanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are read only after show(), when the frame is displayable, and are added on top
		// of the panel size so that the content area still fits the panel.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
