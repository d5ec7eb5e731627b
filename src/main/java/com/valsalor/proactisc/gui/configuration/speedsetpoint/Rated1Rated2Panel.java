/*
 * Stacks two child panels at fixed positions: a Rated1Rated2SetpointPanel at y=25 and an
 * AccelDecelRampRatePanel at y=75, leaving the top 25 pixels empty. initializeControllers forwards
 * the configuration and the write-constraint listener to both children, which hold the parameter
 * controllers. main shows the composite on its own in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JPanel;

public class Rated1Rated2Panel extends JPanel {
	/**
	 * Built lazily by its getter; the null check makes initialize and initializeControllers work
	 * on the same child instance.
	 */
	private AccelDecelRampRatePanel ivjAccelDecelRampRatePanel1 = null;
	private Rated1Rated2SetpointPanel ivjRated1Rated2SetpointPanel1 = null;
public Rated1Rated2Panel() {
	super();
	initialize();
}

private AccelDecelRampRatePanel getAccelDecelRampRatePanel1() {
	if (ivjAccelDecelRampRatePanel1 == null) {
		try {
			ivjAccelDecelRampRatePanel1 = new AccelDecelRampRatePanel();
			ivjAccelDecelRampRatePanel1.setName("AccelDecelRampRatePanel1");
			// Only the location is set here; this panel does not size the child.
			ivjAccelDecelRampRatePanel1.setLocation(OSAdjustment.point(0, 75));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAccelDecelRampRatePanel1;
}

private Rated1Rated2SetpointPanel getRated1Rated2SetpointPanel1() {
	if (ivjRated1Rated2SetpointPanel1 == null) {
		try {
			ivjRated1Rated2SetpointPanel1 = new Rated1Rated2SetpointPanel();
			ivjRated1Rated2SetpointPanel1.setName("Rated1Rated2SetpointPanel1");
			ivjRated1Rated2SetpointPanel1.setLocation(OSAdjustment.point(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRated1Rated2SetpointPanel1;
}

private void handleException(Throwable exception) {
}

private void initialize() {
	try {
	setName("RatedPanel");
	// With a null layout, the locations from the getters decide placement, and the names passed to
	// add are not used for layout.
	setLayout(null);
	setSize(OSAdjustment.dim(new java.awt.Dimension(300, 300)));
	add(getAccelDecelRampRatePanel1(), getAccelDecelRampRatePanel1().getName());
	add(getRated1Rated2SetpointPanel1(), getRated1Rated2SetpointPanel1().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

public void initializeControllers(Configuration configuration, 
		ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {

	// The setpoint panel is initialized before the accel/decel panel, and both get the same
	// configuration and listener.
	getRated1Rated2SetpointPanel1().initializeControllers(configuration, writeConstraintChangeListener);
	getAccelDecelRampRatePanel1().initializeControllers(configuration, writeConstraintChangeListener);
}

public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		Rated1Rated2Panel aRatedPanel;
		aRatedPanel = new Rated1Rated2Panel();
		frame.setContentPane(aRatedPanel);
		frame.setSize(aRatedPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its insets so the content area matches the panel size.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top	+ insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
