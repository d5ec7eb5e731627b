/*
 * Builds a fixed-layout Swing panel with two rows, on speed above off speed, each made of an
 * identifying label, a right-aligned text field and an "rpm" units label. The constructor runs
 * initialize, which gets each component from a lazy getter, adds it, and then binds each row to a
 * configuration parameter path through a TextFieldController passed to addController. After
 * construction, initializeControllers links the panel to a Configuration. The main method shows
 * the panel by itself in a frame.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

@SuppressWarnings("serial")
public class SpeedSwitchPanel extends com.valsalor.gui.PanelWithControllers {
	/**
	 * Each component starts null and is built by its getter on first use, then cached here, so
	 * initialize and the controllers share one instance per field.
	 */
	private javax.swing.JLabel ivjOffSpeedIdLabel = null;
	private javax.swing.JTextField ivjOffSpeedTextField = null;
	private javax.swing.JLabel ivjOffSpeedUnitsLabel = null;
	private javax.swing.JLabel ivjOnSpeedIdLabel = null;
	private javax.swing.JTextField ivjOnSpeedTextField = null;
	private javax.swing.JLabel ivjOnSpeedUnitsLabel = null;


public SpeedSwitchPanel() {
	super();
	initialize();
}
/**
 * Return the OffSpeedIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOffSpeedIdLabel() {
	// Only the first call builds the label; later calls, such as the second call inside each add
	// line of initialize, return the cached instance.
	if (ivjOffSpeedIdLabel == null) {
		try {
			ivjOffSpeedIdLabel = new javax.swing.JLabel();
			ivjOffSpeedIdLabel.setName("OffSpeedIdLabel");
			ivjOffSpeedIdLabel.setText("Off Speed:");
			// Base bounds before OSAdjustment.rect: x 15 plus width 145 ends at 160, which leaves
			// a gap before the text field that starts at x 185.
			ivjOffSpeedIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 145, 16)));
			ivjOffSpeedIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOffSpeedIdLabel;
}
/**
 * Return the OffSpeedTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getOffSpeedTextField() {
	if (ivjOffSpeedTextField == null) {
		try {
			ivjOffSpeedTextField = new javax.swing.JTextField();
			ivjOffSpeedTextField.setName("OffSpeedTextField");
			// The field sits two pixels above the 16-high label at y 50 and is 20 high, so both
			// are centred on y 58; width 50 ends at 235, just before the units label at 240.
			ivjOffSpeedTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(185, 48, 50, 20)));
			ivjOffSpeedTextField.setEnabled(false);
			ivjOffSpeedTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOffSpeedTextField;
}
/**
 * Return the OffSpeedUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOffSpeedUnitsLabel() {
	if (ivjOffSpeedUnitsLabel == null) {
		try {
			ivjOffSpeedUnitsLabel = new javax.swing.JLabel();
			ivjOffSpeedUnitsLabel.setName("OffSpeedUnitsLabel");
			ivjOffSpeedUnitsLabel.setText("rpm");
			ivjOffSpeedUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(240, 50, 25, 16)));
			ivjOffSpeedUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOffSpeedUnitsLabel;
}
/**
 * Return the OnSpeedIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOnSpeedIdLabel() {
	if (ivjOnSpeedIdLabel == null) {
		try {
			ivjOnSpeedIdLabel = new javax.swing.JLabel();
			ivjOnSpeedIdLabel.setName("OnSpeedIdLabel");
			ivjOnSpeedIdLabel.setText("On Speed:");
			ivjOnSpeedIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 90, 16)));
			ivjOnSpeedIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOnSpeedIdLabel;
}
/**
 * Return the OnSpeedTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getOnSpeedTextField() {
	if (ivjOnSpeedTextField == null) {
		try {
			ivjOnSpeedTextField = new javax.swing.JTextField();
			ivjOnSpeedTextField.setName("OnSpeedTextField");
			ivjOnSpeedTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(185, 23, 50, 20)));
			ivjOnSpeedTextField.setEnabled(false);
			ivjOnSpeedTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOnSpeedTextField;
}
/**
 * Return the OnSpeedUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOnSpeedUnitsLabel() {
	if (ivjOnSpeedUnitsLabel == null) {
		try {
			ivjOnSpeedUnitsLabel = new javax.swing.JLabel();
			ivjOnSpeedUnitsLabel.setName("OnSpeedUnitsLabel");
			ivjOnSpeedUnitsLabel.setText("rpm");
			ivjOnSpeedUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(240, 25, 25, 16)));
			ivjOnSpeedUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOnSpeedUnitsLabel;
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
		setName("SpeedSwitchPanel");
		setLayout(null);
		// With a null layout every child keeps the bounds its getter set, and the panel's base
		// size of 273 by 169 goes through OSAdjustment.dim in the same way that child bounds go
		// through OSAdjustment.rect.
		setSize(OSAdjustment.dim(new java.awt.Dimension(273, 169)));
		// Each component is added with its own name as the constraint; because there is no layout
		// manager, that constraint has no effect on placement.
		add(getOnSpeedIdLabel(), getOnSpeedIdLabel().getName());
		add(getOnSpeedTextField(), getOnSpeedTextField().getName());
		add(getOnSpeedUnitsLabel(), getOnSpeedUnitsLabel().getName());
		add(getOffSpeedIdLabel(), getOffSpeedIdLabel().getName());
		add(getOffSpeedTextField(), getOffSpeedTextField().getName());
		add(getOffSpeedUnitsLabel(), getOffSpeedUnitsLabel().getName());

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// These calls sit outside the try block, so an exception here leaves the constructor instead
	// of reaching handleException; each call binds a field, its id label and its units label to
	// the named parameter path with ONE_DECIMAL_FORMAT.
	addController(new com.valsalor.gui.controllers.TextFieldController(getOffSpeedTextField(), getOffSpeedIdLabel(), getOffSpeedUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
			  "_DiscreteOutputParams._OffSpeed", false);
	addController(new com.valsalor.gui.controllers.TextFieldController(getOnSpeedTextField(), getOnSpeedIdLabel(), getOnSpeedUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
			  "_DiscreteOutputParams._OnSpeed", false);
}



	/**
	 * aConfig must not be null, because its parameter namespace is read on the last line; both
	 * listeners are attached before parametersAvailable runs, so they are already in place during
	 * that call.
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
		SpeedSwitchPanel aSpeedSwitchPanel;
		aSpeedSwitchPanel = new SpeedSwitchPanel();
		frame.setContentPane(aSpeedSwitchPanel);
		frame.setSize(aSpeedSwitchPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// The frame first takes the panel's size, and after show() it grows by its insets so the
		// content area keeps the panel size; the insets are read only after showing because a
		// frame that is not yet displayable reports zero insets.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
