/*
 * Frames one center panel with four thin empty margin panels in a BorderLayout. During
 * construction, switchPanel replaces the empty default center with a PositionOverviewPanel7. No
 * controller is created here, so the position panel stays unless a caller invokes switchPanel
 * again. Because switchPanel carries the outgoing panel's preferred and minimum sizes over, the
 * position panel starts with the default panel's sizes.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.JPanel;

public class OverviewPanel7 extends JPanel
{
	/**
	 * Holds the component in the center; after construction it is the position panel.
	 */
	private JPanel 			_currentPanel;
	private PositionOverviewPanel7 _positionOverviewPanel;

	private JPanel ivjEastPanel = null;
	private JPanel ivjNorthPanel = null;
	private JPanel ivjSouthPanel = null;
	private JPanel ivjWestPanel = null;
	private JPanel ivjDefaultPanel = null;

public OverviewPanel7() {
	super();
	initialize();
}
/**
 * Return the DefaultPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getDefaultPanel() {
	// Cached on the first call, so the instance added at Center is the same one _currentPanel
	// starts with and that switchPanel later removes.
	if (ivjDefaultPanel == null) {
		try {
			ivjDefaultPanel = new javax.swing.JPanel();
			ivjDefaultPanel.setName("DefaultPanel");
			ivjDefaultPanel.setLayout( null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDefaultPanel;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getEastPanel() {
	if (ivjEastPanel == null) {
		try {
			ivjEastPanel = new javax.swing.JPanel();
			ivjEastPanel.setName("EastPanel");
			// The west panel below matches this one: a width of 5 through OSAdjustment.dim,
			// stretched vertically by BorderLayout.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(5, 0)));
			ivjEastPanel.setLayout( null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEastPanel;
}
/**
 * Return the NorthPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getNorthPanel() {
	if (ivjNorthPanel == null) {
		try {
			ivjNorthPanel = new JPanel();
			ivjNorthPanel.setName("NorthPanel");
			// The south panel below matches this one: a height of 5 through OSAdjustment.dim,
			// stretched across the width.
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 5)));
			ivjNorthPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNorthPanel;
}
/**
 * Return the SouthPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getSouthPanel() {
	if (ivjSouthPanel == null) {
		try {
			ivjSouthPanel = new JPanel();
			ivjSouthPanel.setName("SouthPanel");
			ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 5)));
			ivjSouthPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSouthPanel;
}
/**
 * Return the WestPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getWestPanel() {
	if (ivjWestPanel == null) {
		try {
			ivjWestPanel = new JPanel();
			ivjWestPanel.setName("WestPanel");
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(5, 0)));
			ivjWestPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWestPanel;
}
/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 */
private void initialize() {
	try {
		this.setName("OverviewPanel");
		this.setLayout(new java.awt.BorderLayout());
		// main later copies this size onto the frame.
		this.setSize(OSAdjustment.dim(new Dimension(700, 400)));
		this.add(getNorthPanel(), "North");
		this.add(getWestPanel(), "West");
		this.add(getSouthPanel(), "South");
		this.add(getEastPanel(), "East");
		this.add(getDefaultPanel(), "Center");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// This assignment must come before the switch below, because switchPanel reads sizes from
	// _currentPanel and removes it.
	_currentPanel = getDefaultPanel();
	_positionOverviewPanel = new PositionOverviewPanel7();

	// Run last, after the default panel is in the center, so the position panel takes over its
	// place and its sizes.
	switchPanel( _positionOverviewPanel );
}

public static void main(String[] args) 
{
	try
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		OverviewPanel7 aOverviewPanel;
		aOverviewPanel = new OverviewPanel7();
		frame.setContentPane(aOverviewPanel);
		// The frame starts at the panel's size and is grown below by the window decorations.
		frame.setSize(aOverviewPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Insets are known only after show, so the frame is widened and heightened by them, for
		// example 700 by 400 with 30 top and 8 elsewhere becomes 716 by 438.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Replaces the center panel, keeping the sizes of the previous one.
 */
public void switchPanel( JPanel panel )
{
	if ( _currentPanel == panel )
	{
		// No need to switch panels since the current panel is already
		// the specified panel.  Just return.
		return;
	}

	// Removal and the size reads both use the old reference, so they must happen before
	// _currentPanel is reassigned.
	this.remove(_currentPanel);

	Dimension prefSize = _currentPanel.getPreferredSize();
	Dimension minSize = _currentPanel.getMinimumSize();

	_currentPanel = panel;

	// After these calls the incoming panel's sizes are fixed values copied from the outgoing one
	// rather than computed from its contents.
	_currentPanel.setPreferredSize(prefSize);
	_currentPanel.setMinimumSize(minSize);
	this.add( _currentPanel, "Center" );
	
	// Needed because the center changed inside a container that may already be displayed.
	_currentPanel.revalidate();
	_currentPanel.repaint();
}
}
