/*
 * Builds a fixed-layout Swing panel with two rows for the delay of switching from dynamics 1 to
 * dynamics 2 and back; each row is a label, a right-aligned text field and a "sec" units label.
 * The constructor runs initialize, which gets the components from caching getters, adds them, and
 * then registers one TextFieldController per row against a _SpeedDynDynamics parameter path. These
 * components are left enabled, and each field starts with "?" as its text. After construction,
 * initializeControllers connects the panel to a Configuration, and main previews the panel in a
 * frame.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

@SuppressWarnings("serial")
public class DelaySwitchTimePanel extends com.valsalor.gui.PanelWithControllers {
	/**
	 * Each field is filled once by its getter and then reused, so the add calls and the
	 * controllers refer to the same component.
	 */
	private javax.swing.JLabel ivjDelaySwitch1IdLabel = null;
	private javax.swing.JTextField ivjDelaySwitch1TextField = null;
	private javax.swing.JLabel ivjDelaySwitch1UnitsLabel = null;
	private javax.swing.JLabel ivjDelaySwitch2IdLabel = null;
	private javax.swing.JTextField ivjDelaySwitch2TextField = null;
	private javax.swing.JLabel ivjDelaySwitch2UnitsLabel = null;

public DelaySwitchTimePanel() {
	super();
	initialize();
}
/**
 * Return the DelaySwitch1IdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDelaySwitch1IdLabel() {
	if (ivjDelaySwitch1IdLabel == null) {
		try {
			ivjDelaySwitch1IdLabel = new javax.swing.JLabel();
			ivjDelaySwitch1IdLabel.setName("DelaySwitch1IdLabel");
			ivjDelaySwitch1IdLabel.setText("Delay switch from Dynamics 1 to Dynamics 2:");
			// Base bounds: x 15 plus width 250 ends at 265, which leaves room before the text
			// field at 273.
			ivjDelaySwitch1IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 5, 250, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch1IdLabel;
}
/**
 * Return the DelaySwitch1TextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDelaySwitch1TextField() {
	if (ivjDelaySwitch1TextField == null) {
		try {
			ivjDelaySwitch1TextField = new javax.swing.JTextField();
			ivjDelaySwitch1TextField.setName("DelaySwitch1TextField");
			// The field shows "?" until its text is replaced; neither label in the row has a
			// placeholder like this.
			ivjDelaySwitch1TextField.setText("?");
			// The field spans 273 to 323 and the units label spans 330 to 360, which matches the
			// panel's base width of 360; y 3 with height 20 centres on 13, the same centre as the
			// label at y 5 with height 16.
			ivjDelaySwitch1TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(273, 3, 50, 20)));
			ivjDelaySwitch1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch1TextField;
}
/**
 * Return the DelaySwitch1UnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDelaySwitch1UnitsLabel() {
	if (ivjDelaySwitch1UnitsLabel == null) {
		try {
			ivjDelaySwitch1UnitsLabel = new javax.swing.JLabel();
			ivjDelaySwitch1UnitsLabel.setName("DelaySwitch1UnitsLabel");
			ivjDelaySwitch1UnitsLabel.setText("sec");
			ivjDelaySwitch1UnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330, 5, 30, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch1UnitsLabel;
}
/**
 * Return the DelaySwitch2IdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDelaySwitch2IdLabel() {
	if (ivjDelaySwitch2IdLabel == null) {
		try {
			ivjDelaySwitch2IdLabel = new javax.swing.JLabel();
			ivjDelaySwitch2IdLabel.setName("DelaySwitch2IdLabel");
			ivjDelaySwitch2IdLabel.setText("Delay switch from Dynamics 2 to Dynamics 1:");
			ivjDelaySwitch2IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 30, 250, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch2IdLabel;
}
/**
 * Return the DelaySwitch2TextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDelaySwitch2TextField() {
	if (ivjDelaySwitch2TextField == null) {
		try {
			ivjDelaySwitch2TextField = new javax.swing.JTextField();
			ivjDelaySwitch2TextField.setName("DelaySwitch2TextField");
			ivjDelaySwitch2TextField.setText("?");
			// The second row is 25 lower than the first, so the field at y 28 ends at 48, inside
			// the base height of 55.
			ivjDelaySwitch2TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(273, 28, 50, 20)));
			ivjDelaySwitch2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch2TextField;
}
/**
 * Return the DelaySwitch2UnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDelaySwitch2UnitsLabel() {
	if (ivjDelaySwitch2UnitsLabel == null) {
		try {
			ivjDelaySwitch2UnitsLabel = new javax.swing.JLabel();
			ivjDelaySwitch2UnitsLabel.setName("DelaySwitch2UnitsLabel");
			ivjDelaySwitch2UnitsLabel.setText("sec");
			ivjDelaySwitch2UnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330, 30, 30, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDelaySwitch2UnitsLabel;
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
		// The preferred size and the size are set to the same base 360 by 55, so a parent layout
		// that uses the preferred size gets room for both rows.
		setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(360, 55)));
		setLayout(null);
		setSize(OSAdjustment.dim(new java.awt.Dimension(360, 55)));
		// With the null layout, the order of these adds does not change placement; each child
		// keeps the bounds its getter set.
		add(getDelaySwitch1IdLabel(), getDelaySwitch1IdLabel().getName());
		add(getDelaySwitch2IdLabel(), getDelaySwitch2IdLabel().getName());
		add(getDelaySwitch1TextField(), getDelaySwitch1TextField().getName());
		add(getDelaySwitch2TextField(), getDelaySwitch2TextField().getName());
		add(getDelaySwitch1UnitsLabel(), getDelaySwitch1UnitsLabel().getName());
		add(getDelaySwitch2UnitsLabel(), getDelaySwitch2UnitsLabel().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// These calls are outside the try, so failures here propagate out of the constructor; they use
	// DIVIDE_100_ONE_DECIMAL_FORMAT and bind to _DelayDyn1ToDyn2 and _DelayDyn2ToDyn1
	// respectively.
	addController(new com.valsalor.gui.controllers.TextFieldController(getDelaySwitch1TextField(), getDelaySwitch1IdLabel(), getDelaySwitch1UnitsLabel(), com.valsalor.gui.Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
			  "_SpeedDynDynamics._DelayDyn1ToDyn2", false);
	addController(new com.valsalor.gui.controllers.TextFieldController(getDelaySwitch2TextField(), getDelaySwitch2IdLabel(), getDelaySwitch2UnitsLabel(), com.valsalor.gui.Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
			  "_SpeedDynDynamics._DelayDyn2ToDyn1", false);
}



	/**
	 * A null aConfig fails on the last line, where its namespace is read; the value-change and
	 * write-constraint listeners are set first so that they exist when parametersAvailable runs.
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
		DelaySwitchTimePanel aDelaySwitchTimePanel;
		aDelaySwitchTimePanel = new DelaySwitchTimePanel();
		frame.setContentPane(aDelaySwitchTimePanel);
		frame.setSize(aDelaySwitchTimePanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// The insets are taken after show(), once the frame is displayable, and are added to the
		// panel-sized frame so that the content area still matches the panel.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
