package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

/**
 * Automatic stroke step of the position calibration. It only tells the user what is happening while
 * the auto stroke state drives the actuator to its stops; it binds no parameters. It uses absolute
 * positioning, so every child needs explicit bounds.
 */
public class AutoStrokePanel extends JPanel {
	private JTextArea ivjInstructionsTextArea = null;
	private JLabel ivjProgressLabel = null;
	private JProgressBar ivjProgressBar = null;
public AutoStrokePanel() {
	super();
	initialize();
}
/**
 * Return the InstructionsTextArea property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getInstructionsTextArea() {
	if (ivjInstructionsTextArea == null) {
		try {
			ivjInstructionsTextArea = new JTextArea();
			ivjInstructionsTextArea.setName("InstructionsTextArea");
			ivjInstructionsTextArea.setLineWrap(true);
			ivjInstructionsTextArea.setWrapStyleWord(true);
			ivjInstructionsTextArea.setText("The actuator is being driven to its maximum stop and then to its minimum stop.\n\nStand clear of the actuator output shaft and linkage.\n\nThe wizard continues when both stops are found.");
			// The control background and read-only setting make the text area look like a label.
			ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
			ivjInstructionsTextArea.setFont(new java.awt.Font("Arial", 1, 12));
			ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 6, 275, 142)));
			ivjInstructionsTextArea.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInstructionsTextArea;
}
/**
 * Return the ProgressLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getProgressLabel() {
	if (ivjProgressLabel == null) {
		try {
			ivjProgressLabel = new JLabel();
			ivjProgressLabel.setName("ProgressLabel");
			ivjProgressLabel.setText("Calibrating. Please wait...");
			ivjProgressLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 154, 275, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjProgressLabel;
}
/**
 * Return the ProgressBar property value. The duration of the stroke is unknown, so the bar is
 * indeterminate.
 * @return javax.swing.JProgressBar
 */
private JProgressBar getProgressBar() {
	if (ivjProgressBar == null) {
		try {
			ivjProgressBar = new JProgressBar();
			ivjProgressBar.setName("ProgressBar");
			ivjProgressBar.setIndeterminate(true);
			ivjProgressBar.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 176, 275, 18)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjProgressBar;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes the panel and adds its components.
 */
private void initialize() {
	try {
		setName("AutoStrokePanel");
		setLayout(null);
		setSize(OSAdjustment.dim(new Dimension(295, 220)));
		add(getInstructionsTextArea(), getInstructionsTextArea().getName());
		add(getProgressLabel(), getProgressLabel().getName());
		add(getProgressBar(), getProgressBar().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
}
