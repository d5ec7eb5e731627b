/*
 * Lays out the ramp-to-idle options: a check box bound to "_SpeedSpStateParams._RampToSpModes"
 * and, below it, a ramp-rate row bound to "_SpeedSpStateParams._RampToSetP". Both controllers are
 * registered in the constructor. initializeControllers also creates a
 * RampToSpeedSetpointPanelController, which watches the mode parameter and calls back
 * setRampToSpeedSetpointEnabled. As a result, the rate row is enabled only while the mode equals
 * the signed short 1. The check box writes the mode as text names, while the enabling test
 * compares against a number.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.SystemColor;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class RampToSpeedSetpointPanel extends PanelWithControllers {

	private JCheckBox ivjRampToSpeedSetpointCheckBox = null;
	private JLabel ivjRampToSpeedSetpointRampRateIdLabel = null;
	private JTextField ivjRampToSpeedSetpointRampRateTextField = null;
	private JLabel ivjRampToSpeedSetpointRampRateUnitsLabel = null;
	/**
	 * Stays null until initializeControllers, because its constructor needs the parameter
	 * namespace that only the Configuration supplies.
	 */
	private RampToSpeedSetpointPanelController _rampToSpeedSetpointPanelController;

public RampToSpeedSetpointPanel() {
	super();
	initialize();
}

private JCheckBox getRampToSpeedSetpointCheckBox() {
	if (ivjRampToSpeedSetpointCheckBox == null) {
		try {
			ivjRampToSpeedSetpointCheckBox = new JCheckBox();
			ivjRampToSpeedSetpointCheckBox.setName("RampToSpeedSetpointCheckBox");
			ivjRampToSpeedSetpointCheckBox.setText("Ramp To Idle");
			// Unlike the rate row, the check box is not created disabled.
			ivjRampToSpeedSetpointCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,0,160,16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRampToSpeedSetpointCheckBox;
}

private JLabel getRampToSpeedSetpointRampRateIdLabel() {
	if (ivjRampToSpeedSetpointRampRateIdLabel == null) {
		try {
			ivjRampToSpeedSetpointRampRateIdLabel = new JLabel();
			ivjRampToSpeedSetpointRampRateIdLabel.setName("RampToSpeedSetpointRampRateIdLabel");
			ivjRampToSpeedSetpointRampRateIdLabel.setText("Ramp Rate:");
			// x=40 indents the rate row under the check box text; y=25 with height 16 centres it
			// against the 20-high field at y=23 (25+8 = 23+10 = 33).
			ivjRampToSpeedSetpointRampRateIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(40,25,100,16)));
			ivjRampToSpeedSetpointRampRateIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRampToSpeedSetpointRampRateIdLabel;
}

private JTextField getRampToSpeedSetpointRampRateTextField() {
	if (ivjRampToSpeedSetpointRampRateTextField == null) {
		try {
			ivjRampToSpeedSetpointRampRateTextField = new JTextField();
			ivjRampToSpeedSetpointRampRateTextField.setName("RampToSpeedSetpointRampRateTextField");
			ivjRampToSpeedSetpointRampRateTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,23,60,20)));
			ivjRampToSpeedSetpointRampRateTextField.setEnabled(false);
			ivjRampToSpeedSetpointRampRateTextField.setHorizontalAlignment(JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRampToSpeedSetpointRampRateTextField;
}

private JLabel getRampToSpeedSetpointRampRateUnitsLabel() {
	if (ivjRampToSpeedSetpointRampRateUnitsLabel == null) {
		try {
			ivjRampToSpeedSetpointRampRateUnitsLabel = new JLabel();
			ivjRampToSpeedSetpointRampRateUnitsLabel.setName("RampToSpeedSetpointRampRateUnitsLabel");
			ivjRampToSpeedSetpointRampRateUnitsLabel.setText("rpm/sec");
			ivjRampToSpeedSetpointRampRateUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215,25,47,16)));
			ivjRampToSpeedSetpointRampRateUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRampToSpeedSetpointRampRateUnitsLabel;
}

private void handleException(Throwable exception) {
}

private void initialize() {
	try {
		setName("RampToSpeedSetpointPanel");
		setLayout(null);
		// Height 50 holds both rows: the check box at 0..16 and the rate field at 23..43.
		setSize(OSAdjustment.dim(new java.awt.Dimension(275, 50)));
		add(getRampToSpeedSetpointRampRateIdLabel(), getRampToSpeedSetpointRampRateIdLabel().getName());
		add(getRampToSpeedSetpointRampRateTextField(), getRampToSpeedSetpointRampRateTextField().getName());
		add(getRampToSpeedSetpointRampRateUnitsLabel(), getRampToSpeedSetpointRampRateUnitsLabel().getName());
		add(getRampToSpeedSetpointCheckBox(), getRampToSpeedSetpointCheckBox().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// The selection goes through RampToSpeedSetpointCheckBoxController, so the parameter receives
	// a mode name rather than a plain boolean.
	addController(
		new RampToSpeedSetpointCheckBoxController(getRampToSpeedSetpointCheckBox()),
		"_SpeedSpStateParams._RampToSpModes",
		false);
	addController(
		new TextFieldController(
			getRampToSpeedSetpointRampRateTextField(),
			getRampToSpeedSetpointRampRateIdLabel(),
			getRampToSpeedSetpointRampRateUnitsLabel(),
			Constants.TIMES_100_ONE_DECIMAL_FORMAT),
		"_SpeedSpStateParams._RampToSetP",
		false);
}

public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
	// Created first, so its listener on the mode parameter and its initial updateValue request
	// come before the panel's own controllers get the namespace.
	_rampToSpeedSetpointPanelController = new RampToSpeedSetpointPanelController(configuration.getParameterNamespace(), this);
	addControllerValueChangeListener(configuration);
	setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
	parametersAvailable(configuration.getParameterNamespace());
}

public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		RampToSpeedSetpointPanel aRampToSpeedSetpointPanel;
		aRampToSpeedSetpointPanel = new RampToSpeedSetpointPanel();
		frame.setContentPane(aRampToSpeedSetpointPanel);
		frame.setSize(aRampToSpeedSetpointPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Adds the frame insets so the content area matches the panel size.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top	+ insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * Reached from RampToSpeedSetpointPanelController through the Swing event queue. It switches the
 * label, field and units of the rate row together. It also swaps the field background between
 * SystemColor.window when enabled and SystemColor.control when disabled.
 */
public void setRampToSpeedSetpointEnabled(boolean enabled)
{
	getRampToSpeedSetpointRampRateIdLabel().setEnabled(enabled);
	getRampToSpeedSetpointRampRateTextField().setEnabled(enabled);
	getRampToSpeedSetpointRampRateTextField().setBackground(enabled ? SystemColor.window : SystemColor.control);
	getRampToSpeedSetpointRampRateUnitsLabel().setEnabled(enabled);
}
}
