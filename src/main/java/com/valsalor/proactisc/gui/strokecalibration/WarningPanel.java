/*
 * Builds the fixed-layout safety warning page: a warning icon, a read-only wrapped warning text
 * and an acknowledgement check box. Each getter creates its component on first request and caches
 * it, so initialize and getAckCheckBox work with the same instances. Any Throwable raised while
 * building goes to handleException, whose body is empty, so construction carries on. main shows
 * the panel on its own in a frame.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class WarningPanel extends JPanel {
	/**
	 * Each field is null until its getter first runs, then holds the single instance.
	 */
	private JCheckBox ivjAcknowledgeCheckBox = null;
	private JLabel ivjWarningLabel = null;
	private JTextArea ivjWarningTextArea = null;

public WarningPanel() {
	super();
	initialize();
}
/**
 * Return the AcknowledgeCheckBox property value.
 * @return javax.swing.JCheckBox
 */
public JCheckBox getAckCheckBox(){
	// Public access to the cached check box, so callers can listen to it and set its state.
	return getAcknowledgeCheckBox();
}

/**
 * Return the AcknowledgeCheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getAcknowledgeCheckBox() {
	// Built once; later calls return the cached box.
	if (ivjAcknowledgeCheckBox == null) {
		try {
			ivjAcknowledgeCheckBox = new JCheckBox();
			ivjAcknowledgeCheckBox.setName("AcknowledgeCheckBox");
			ivjAcknowledgeCheckBox.setText("The preceding has been followed.");
			// Bounds are absolute because the panel has no layout manager; each rectangle passes
			// through OSAdjustment.rect.
			ivjAcknowledgeCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(39,184,217,24)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAcknowledgeCheckBox;
}
/**
 * Return the WarningLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getWarningLabel() {
	if (ivjWarningLabel == null) {
		try {
			ivjWarningLabel = new JLabel();
			ivjWarningLabel.setName("WarningLabel");
			// The icon is loaded from the root of the classpath.
			ivjWarningLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/LargeWarning.gif")));
			ivjWarningLabel.setText("");
			ivjWarningLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,5,50,51)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWarningLabel;
}
/**
 * Return the WarningTextArea property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getWarningTextArea() {
	if (ivjWarningTextArea == null) {
		try {
			ivjWarningTextArea = new JTextArea();
			ivjWarningTextArea.setName("WarningTextArea");
			ivjWarningTextArea.setLineWrap(true);
			ivjWarningTextArea.setToolTipText("");
			ivjWarningTextArea.setWrapStyleWord(true);
			ivjWarningTextArea.setText("It is critical that the engine is stopped, the starter is disabled, and the fuel supply is shut off before continuing.  \n\nUsers should stand clear of actuator output shaft and linkage because the actuator will move automatically.\n\nFailure to do this could result in personal injury or damage to equipment.");
			// The control background, together with setEditable(false) below, makes the text read
			// as fixed text; font style 1 is Font.BOLD.
			ivjWarningTextArea.setBackground(java.awt.SystemColor.control);
			ivjWarningTextArea.setFont(new java.awt.Font("Arial", 1, 12));
			ivjWarningTextArea.setBounds(OSAdjustment.rect(new java.awt.Rectangle(60,6,224,172)));
			ivjWarningTextArea.setEnabled(true);
			ivjWarningTextArea.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWarningTextArea;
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
		setName("WarningPanel");
		// With no layout manager, components sit only where the bounds set by each getter place
		// them.
		setLayout(null);
		// The panel size also passes through OSAdjustment, matching the component bounds.
		setSize(OSAdjustment.dim(new Dimension(295,220)));
		add(getWarningTextArea(), getWarningTextArea().getName());
		add(getWarningLabel(), getWarningLabel().getName());
		add(getAcknowledgeCheckBox(), getAcknowledgeCheckBox().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		WarningPanel aWarnings;
		aWarnings = new WarningPanel();
		frame.setContentPane(aWarnings);
		frame.setSize(aWarnings.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the JVM.
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Once shown, the frame has insets; growing it by them keeps the content area at the
		// panel's size. For example, 295x220 with insets of 30 top and 8 on the other sides
		// becomes 311x258.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
