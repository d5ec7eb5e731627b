/*
 * Builds a fixed-layout row for one numeric value, the idle setpoint in rpm, bound to the
 * parameter "_SpeedSpStateParams._IdleSetpoint". The constructor creates the label, text field and
 * units label through lazy getters and registers one TextFieldController over all three. That
 * controller is tied to live data only when initializeControllers is later called with a
 * Configuration.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class IdleSetpointPanel extends PanelWithControllers {

	/**
	 * Each ivj field is built once by its getter; the null check makes every later call return the
	 * same component, so initialize and the controller share one instance.
	 */
	private JLabel ivjIdleSetpointIdLabel = null;
	private JTextField ivjIdleSetpointTextField = null;
	private JLabel ivjIdleSetpointUnitsLabel = null;

public IdleSetpointPanel() {
	super();
	initialize();
}

private JLabel getIdleSetpointIdLabel() {
	if (ivjIdleSetpointIdLabel == null) {
		try {
			ivjIdleSetpointIdLabel = new JLabel();
			ivjIdleSetpointIdLabel.setName("IdleSetpointIdLabel");
			ivjIdleSetpointIdLabel.setText("Idle Setpoint:");
			// Placed at y=2 with height 16 so its centre (2+8=10) lines up with the centre of the
			// 20-high field at y=0 (0+10=10).
			ivjIdleSetpointIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,2,100,16)));
			ivjIdleSetpointIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdleSetpointIdLabel;
}

private JTextField getIdleSetpointTextField() {
	if (ivjIdleSetpointTextField == null) {
		try {
			ivjIdleSetpointTextField = new JTextField();
			ivjIdleSetpointTextField.setName("IdleSetpointTextField");
			ivjIdleSetpointTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,0,60,20)));
			ivjIdleSetpointTextField.setEnabled(false);
			ivjIdleSetpointTextField.setHorizontalAlignment(JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdleSetpointTextField;
}

private JLabel getIdleSetpointUnitsLabel() {
	if (ivjIdleSetpointUnitsLabel == null) {
		try {
			ivjIdleSetpointUnitsLabel = new JLabel();
			ivjIdleSetpointUnitsLabel.setName("IdleSetpointUnitsLabel");
			ivjIdleSetpointUnitsLabel.setText("rpm");
			// x=215 leaves a 5-pixel gap after the field, which ends at 150+60=210; the label ends
			// at 255, inside the 275-wide panel.
			ivjIdleSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215,2,40,16)));
			ivjIdleSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdleSetpointUnitsLabel;
}

private void handleException(Throwable exception) {
}

private void initialize() {
	try {
		setName("IdleSetpointPanel");
		// With no layout manager, the bounds set in the getters fix each position, and the name
		// passed to add plays no part in placement.
		setLayout(null);
		setSize(OSAdjustment.dim(new java.awt.Dimension(275, 25)));
		add(getIdleSetpointIdLabel(), getIdleSetpointIdLabel().getName());
		add(getIdleSetpointTextField(), getIdleSetpointTextField().getName());
		add(getIdleSetpointUnitsLabel(), getIdleSetpointUnitsLabel().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Sits outside the try, so it still runs if building a component threw; all three components
	// go to one controller with the one-decimal format.
	addController(new TextFieldController(
		getIdleSetpointTextField(),
		getIdleSetpointIdLabel(),
		getIdleSetpointUnitsLabel(),
		Constants.ONE_DECIMAL_FORMAT),
		"_SpeedSpStateParams._IdleSetpoint",
		false);
}

/**
 * The value-change listener and the write-constraint listener are both set before
 * parametersAvailable hands over the namespace.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
	addControllerValueChangeListener(configuration);
	setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
	parametersAvailable(configuration.getParameterNamespace());
}

public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		IdleSetpointPanel aIdleSetpointPanel;
		aIdleSetpointPanel = new IdleSetpointPanel();
		frame.setContentPane(aIdleSetpointPanel);
		frame.setSize(aIdleSetpointPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are read once the frame is shown and added to its size, so the content area
		// rather than the outer frame matches the panel size.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top	+ insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
