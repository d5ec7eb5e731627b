/*
 * Builds the same composite as Rated1Rated2Panel with a Rated2InputPanel as the first row. The
 * input panel sits at y=25, the setpoint panel at y=75 and the accel/decel ramp rates at y=125.
 * The two shared children sit 50 pixels lower than in Rated1Rated2Panel. initializeControllers
 * forwards the configuration and listener to all three children, top to bottom.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JPanel;

public class Rated1Rated2Panel3 extends JPanel {
	/**
	 * Each child is created once by its getter, so layout and controller setup use the same
	 * instance.
	 */
	private AccelDecelRampRatePanel ivjAccelDecelRampRatePanel = null;
	private Rated1Rated2SetpointPanel ivjRated1Rated2SetpointPanel = null;
	private Rated2InputPanel ivjRated2InputPanel = null;
public Rated1Rated2Panel3() {
	super();
	initialize();
}

private AccelDecelRampRatePanel getAccelDecelRampRatePanel() {
	if (ivjAccelDecelRampRatePanel == null) {
		try {
			ivjAccelDecelRampRatePanel = new AccelDecelRampRatePanel();
			ivjAccelDecelRampRatePanel.setName("AccelDecelRampRatePanel");
			ivjAccelDecelRampRatePanel.setLocation(OSAdjustment.point(0, 125));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAccelDecelRampRatePanel;
}

private Rated1Rated2SetpointPanel getRated1Rated2SetpointPanel() {
	if (ivjRated1Rated2SetpointPanel == null) {
		try {
			ivjRated1Rated2SetpointPanel = new Rated1Rated2SetpointPanel();
			ivjRated1Rated2SetpointPanel.setName("Rated1Rated2SetpointPanel");
			ivjRated1Rated2SetpointPanel.setLocation(OSAdjustment.point(0, 75));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRated1Rated2SetpointPanel;
}

private Rated2InputPanel getRated2InputPanel() {
	if (ivjRated2InputPanel == null) {
		try {
			ivjRated2InputPanel = new Rated2InputPanel();
			ivjRated2InputPanel.setName("Rated2InputPanel");
			// Here its layout manager is cleared and its bounds of 275x25 fix both position and
			// size, whereas the other two children only get a location.
			ivjRated2InputPanel.setLayout(null);
			ivjRated2InputPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,25,275,25)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRated2InputPanel;
}

private void handleException(Throwable exception) {
}

private void initialize() {
	try {
	// Uses the same name, "RatedPanel", as Rated1Rated2Panel, so the component name alone does not
	// tell the two apart.
	setName("RatedPanel");
	// With a null layout, positions come from the getters and the add names do not affect
	// placement.
	setLayout(null);
	setSize(OSAdjustment.dim(new java.awt.Dimension(300, 300)));
	add(getAccelDecelRampRatePanel(), getAccelDecelRampRatePanel().getName());
	add(getRated1Rated2SetpointPanel(), getRated1Rated2SetpointPanel().getName());
	add(getRated2InputPanel(), getRated2InputPanel().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

public void initializeControllers(Configuration configuration, 
		ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {

	// Children are initialized top to bottom: input row, setpoint panel, then ramp rates.
	getRated2InputPanel().initializeControllers(configuration, writeConstraintChangeListener);
	getRated1Rated2SetpointPanel().initializeControllers(configuration, writeConstraintChangeListener);
	getAccelDecelRampRatePanel().initializeControllers(configuration, writeConstraintChangeListener);
}

public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		Rated1Rated2Panel3 aRatedPanel;
		aRatedPanel = new Rated1Rated2Panel3();
		frame.setContentPane(aRatedPanel);
		frame.setSize(aRatedPanel.getSize());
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
}
