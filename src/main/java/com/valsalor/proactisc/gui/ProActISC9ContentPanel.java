/*
 * Builds a Swing content panel with a position readout and a setpoint-status line across the top,
 * a five-tab pane in the centre, and thin spacer panels at the sides and bottom. Each child
 * component is created lazily by its own private getter, which caches it in the matching field, so
 * initialize() can assemble the tree by calling getters in any order. After the layout is built,
 * initialize() binds the position labels to parameter names through controllers held by the north
 * panel, creates the operating-mode controller, and adds an alarm/shutdown summary to the
 * application's status bar. setAlarmShutdownSet() must be called afterwards to give the three
 * alarm/shutdown tabs their LED controllers and reset-button parameters.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.ConnectionStatusPanel;
import com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedAlarmLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedInternalShutdownLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedShutdownLedPanelController;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;

public class ProActISC9ContentPanel extends JPanel
{
    /**
     * Created in initialize(). It stays null if its constructor throws InterruptedException, and
     * in that case initialize() stops early.
     */
    private PSeriesOperatingModeLabelController _operatingModeLabelController;
    /**
     * Assigned only after initialize() has run, so nothing reached from initialize() can see it.
     * With the no-argument constructor it stays null.
     */
    private com.valsalor.proactisc.application.ProActISC2 _proActISC2;
    /**
     * Each ivj field caches one child component. It is null until its getter first runs and is not
     * replaced afterwards.
     */
    private javax.swing.JLabel ivjActualPositionIdLbl = null;
    private javax.swing.JLabel ivjActualPositionLbl = null;
    private javax.swing.JLabel ivjActualPositionUnitsLbl = null;
    private javax.swing.JPanel ivjEastPanel = null;
    private com.valsalor.proactisc.gui.IdentificationPanel8 ivjIdentificationPanel = null;
    private javax.swing.JTabbedPane ivjMainWindowTabbedPane = null;
    private com.valsalor.gui.PanelWithControllers ivjNorthPanel = null;
    private com.valsalor.proactisc.gui.OverviewPanel8 ivjOverviewPanel = null;
    private javax.swing.JLabel ivjPositionSetpointIdLbl = null;
    private javax.swing.JLabel ivjPositionSetpointLbl = null;
    private javax.swing.JLabel ivjPositionSetpointUnitsLbl = null;
    private javax.swing.JPanel ivjSouthSpacerPanel = null;
    private javax.swing.JPanel ivjWestPanel = null;
    private AlarmShutdownPanel ivjAlarmPanel = null;
    private AlarmShutdownPanel ivjShutdownPanel = null;
    /**
     * Guard for showAlarmShutdownSummaryPanel(): once this is set, further calls on this instance
     * add nothing. The guard is per instance, so another content panel adds its own summary.
     */
    private com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
    private AlarmShutdownPanel ivjInternalShutdownPanel = null;
    private javax.swing.JPanel ivjPositionPanel = null;
    private javax.swing.JLabel ivjOperatingModeIdLbl = null;
    private javax.swing.JLabel ivjOperatingModeLbl = null;

/**
 * Used by main() for standalone display; _proActISC2 stays null.
 */
public ProActISC9ContentPanel() {
	super();
	initialize();
}
public ProActISC9ContentPanel(com.valsalor.proactisc.application.ProActISC2 proActISC2)
{
	super();
	initialize();
	// Set after initialize(), so the layout and controllers are built without it.
	_proActISC2 = proActISC2;
}
/**
 * Return the ActualPositionIdLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActualPositionIdLbl() {
	// Lazy creation, the same pattern every getter below follows. The first call builds and
	// configures the component, and later calls return the cached one. Any Throwable goes to
	// handleException(), which ignores it. A failure mid-setup therefore returns a partly
	// configured label, or null if the constructor itself failed.
	if (ivjActualPositionIdLbl == null) {
		try {
			ivjActualPositionIdLbl = new javax.swing.JLabel();
			ivjActualPositionIdLbl.setName("ActualPositionIdLbl");
			// Style 0 is Font.PLAIN. The value labels use style 1, Font.BOLD, which sets them
			// apart from their plain captions.
			ivjActualPositionIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualPositionIdLbl.setText("Actual Position: ");
			// Second row of the position panel, at y 25; the setpoint row sits at y 0. Both rows
			// use the same columns: caption at x 0, value at x 100, units at x 165. All of these
			// pass through OSAdjustment.rect before use.
			ivjActualPositionIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0,25,110,16)));
			// Starts disabled, as do all eight labels placed in the north panel.
			ivjActualPositionIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionIdLbl;
}
/**
 * Return the ActualPositionLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActualPositionLbl() {
	if (ivjActualPositionLbl == null) {
		try {
			ivjActualPositionLbl = new javax.swing.JLabel();
			ivjActualPositionLbl.setName("ActualPositionLbl");
			// Not opaque, so the control background set below is not painted. The operating-mode
			// value label, by contrast, is opaque.
			ivjActualPositionLbl.setOpaque(false);
			// "?" is shown until the label's text is set later. Right alignment keeps the number
			// flush against the units column at x 165.
			ivjActualPositionLbl.setText("?");
			ivjActualPositionLbl.setBackground(java.awt.SystemColor.control);
			ivjActualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjActualPositionLbl.setBounds(OSAdjustment.rect(new Rectangle(100,25,55,16)));
			ivjActualPositionLbl.setEnabled(false);
			ivjActualPositionLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionLbl;
}
/**
 * Return the ActualPositionUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActualPositionUnitsLbl() {
	if (ivjActualPositionUnitsLbl == null) {
		try {
			ivjActualPositionUnitsLbl = new javax.swing.JLabel();
			ivjActualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
			ivjActualPositionUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualPositionUnitsLbl.setText("%");
			ivjActualPositionUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165,25,44,16)));
			ivjActualPositionUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionUnitsLbl;
}
/**
 * Return the AlarmPanel property value.
 * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
 */
private AlarmShutdownPanel getAlarmPanel() {
	if (ivjAlarmPanel == null) {
		try {
			ivjAlarmPanel = new AlarmShutdownPanel();
			ivjAlarmPanel.setName("AlarmPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAlarmPanel;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getEastPanel() {
	if (ivjEastPanel == null) {
		try {
			ivjEastPanel = new javax.swing.JPanel();
			ivjEastPanel.setName("EastPanel");
			// Under BorderLayout's East slot only the 10-pixel width is used; the height is
			// stretched to fill the side.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10,300)));
			ivjEastPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEastPanel;
}
/**
 * Return the IdentificationPanel property value.
 * @return com.valsalor.proactisc.gui.IdentificationPanel8
 */
private com.valsalor.proactisc.gui.IdentificationPanel8 getIdentificationPanel() {
	if (ivjIdentificationPanel == null) {
		try {
			ivjIdentificationPanel = new com.valsalor.proactisc.gui.IdentificationPanel8();
			ivjIdentificationPanel.setName("IdentificationPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdentificationPanel;
}
/**
 * Return the InternalShutdownPanel property value.
 * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
 */
private AlarmShutdownPanel getInternalShutdownPanel() {
	if (ivjInternalShutdownPanel == null) {
		try {
			ivjInternalShutdownPanel = new AlarmShutdownPanel();
			ivjInternalShutdownPanel.setName("InternalShutdownPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInternalShutdownPanel;
}
/**
 * Return the MainWindowTabbedPane property value.
 * @return javax.swing.JTabbedPane
 */
private javax.swing.JTabbedPane getMainWindowTabbedPane() {
	if (ivjMainWindowTabbedPane == null) {
		try {
			ivjMainWindowTabbedPane = new javax.swing.JTabbedPane();
			ivjMainWindowTabbedPane.setName("MainWindowTabbedPane");
			// Indices 0 to 4 fix the tab order. Each getter call here also creates that tab's
			// panel if it does not exist yet.
			ivjMainWindowTabbedPane.insertTab("Overview", null, getOverviewPanel(), null, 0);
			ivjMainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
			ivjMainWindowTabbedPane.insertTab("Shutdowns", null, getShutdownPanel(), null, 2);
			ivjMainWindowTabbedPane.insertTab("Internal Shutdowns", null, getInternalShutdownPanel(), null, 3);
			ivjMainWindowTabbedPane.insertTab("Identification", null, getIdentificationPanel(), null, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMainWindowTabbedPane;
}
/**
 * Return the NorthPanel property value.
 * @return com.valsalor.gui.PanelWithControllers
 */
private com.valsalor.gui.PanelWithControllers getNorthPanel() {
	if (ivjNorthPanel == null) {
		try {
			ivjNorthPanel = new com.valsalor.gui.PanelWithControllers();
			ivjNorthPanel.setName("NorthPanel");
			// Under BorderLayout's North slot only the 90-pixel height is used; the width follows
			// the container.
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650,90)));
			// With a null layout, every child must carry its own bounds, and the position-panel
			// and operating-mode getters set them.
			ivjNorthPanel.setLayout(null);
			// The recursive getNorthPanel() call returns the field assigned above rather than
			// building a second panel.
			getNorthPanel().add(getPositionPanel(), getPositionPanel().getName());
			getNorthPanel().add(getOperatingModeLbl(), getOperatingModeLbl().getName());
			getNorthPanel().add(getOperatingModeIdLbl(), getOperatingModeIdLbl().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNorthPanel;
}
/**
 * Return the OperatingModeIdLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOperatingModeIdLbl() {
	if (ivjOperatingModeIdLbl == null) {
		try {
			ivjOperatingModeIdLbl = new javax.swing.JLabel();
			ivjOperatingModeIdLbl.setName("OperatingModeIdLbl");
			ivjOperatingModeIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjOperatingModeIdLbl.setText("Setpoint Status: ");
			// Shares row y 13 with OperatingModeLbl, which starts at x 343. The span 241 + 90 =
			// 331 leaves a 12-pixel gap before it.
			ivjOperatingModeIdLbl.setBounds(OSAdjustment.rect(new Rectangle(241,13,90,16)));
			ivjOperatingModeIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOperatingModeIdLbl;
}
/**
 * Return the OperatingModeLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getOperatingModeLbl() {
	if (ivjOperatingModeLbl == null) {
		try {
			ivjOperatingModeLbl = new javax.swing.JLabel();
			ivjOperatingModeLbl.setName("OperatingModeLbl");
			// Opaque, unlike the position value labels, so its control-coloured background is
			// painted across its whole width.
			ivjOperatingModeLbl.setOpaque(true);
			ivjOperatingModeLbl.setText("?");
			ivjOperatingModeLbl.setBackground(java.awt.SystemColor.control);
			ivjOperatingModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
			// x 343 plus width 300 ends at 643, inside the 650-pixel north panel before
			// OSAdjustment.
			ivjOperatingModeLbl.setBounds(OSAdjustment.rect(new Rectangle(343,13,300,16)));
			ivjOperatingModeLbl.setEnabled(false);
			ivjOperatingModeLbl.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOperatingModeLbl;
}
/**
 * Return the OverviewPanel property value.
 * @return com.valsalor.proactisc.gui.OverviewPanel8
 */
private com.valsalor.proactisc.gui.OverviewPanel8 getOverviewPanel() {
	if (ivjOverviewPanel == null) {
		try {
			ivjOverviewPanel = new com.valsalor.proactisc.gui.OverviewPanel8();
			ivjOverviewPanel.setName("OverviewPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOverviewPanel;
}
/**
 * Return the PositionPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getPositionPanel() {
	if (ivjPositionPanel == null) {
		try {
			ivjPositionPanel = new javax.swing.JPanel();
			ivjPositionPanel.setName("PositionPanel");
			// Under the north panel's null layout, the bounds set below decide placement; this
			// preferred size does not.
			ivjPositionPanel.setPreferredSize(OSAdjustment.dim(new Dimension(264,0)));
			ivjPositionPanel.setLayout(null);
			// Holds two 16-pixel rows, at y 0 and y 25.
			ivjPositionPanel.setBounds(OSAdjustment.rect(new Rectangle(13,14,187,40)));
			getPositionPanel().add(getPositionSetpointIdLbl(), getPositionSetpointIdLbl().getName());
			getPositionPanel().add(getPositionSetpointLbl(), getPositionSetpointLbl().getName());
			getPositionPanel().add(getPositionSetpointUnitsLbl(), getPositionSetpointUnitsLbl().getName());
			getPositionPanel().add(getActualPositionIdLbl(), getActualPositionIdLbl().getName());
			getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
			getPositionPanel().add(getActualPositionUnitsLbl(), getActualPositionUnitsLbl().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionPanel;
}
/**
 * Return the PositionSetpointIdLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPositionSetpointIdLbl() {
	if (ivjPositionSetpointIdLbl == null) {
		try {
			ivjPositionSetpointIdLbl = new javax.swing.JLabel();
			ivjPositionSetpointIdLbl.setName("PositionSetpointIdLbl");
			ivjPositionSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjPositionSetpointIdLbl.setText("Position Setpoint: ");
			ivjPositionSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0,0,110,16)));
			ivjPositionSetpointIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionSetpointIdLbl;
}
/**
 * Return the PositionSetpointLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPositionSetpointLbl() {
	if (ivjPositionSetpointLbl == null) {
		try {
			ivjPositionSetpointLbl = new javax.swing.JLabel();
			ivjPositionSetpointLbl.setName("PositionSetpointLbl");
			ivjPositionSetpointLbl.setOpaque(false);
			ivjPositionSetpointLbl.setText("?");
			ivjPositionSetpointLbl.setBackground(java.awt.SystemColor.control);
			ivjPositionSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjPositionSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100,0,55,16)));
			ivjPositionSetpointLbl.setEnabled(false);
			ivjPositionSetpointLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionSetpointLbl;
}
/**
 * Return the PositionSetpointUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPositionSetpointUnitsLbl() {
	if (ivjPositionSetpointUnitsLbl == null) {
		try {
			ivjPositionSetpointUnitsLbl = new javax.swing.JLabel();
			ivjPositionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
			ivjPositionSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjPositionSetpointUnitsLbl.setText("%");
			ivjPositionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165,0,44,16)));
			ivjPositionSetpointUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionSetpointUnitsLbl;
}
/**
 * Return the ShutdownPanel property value.
 * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
 */
private AlarmShutdownPanel getShutdownPanel() {
	if (ivjShutdownPanel == null) {
		try {
			ivjShutdownPanel = new AlarmShutdownPanel();
			ivjShutdownPanel.setName("ShutdownPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShutdownPanel;
}
/**
 * Return the SouthSpacerPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getSouthSpacerPanel() {
	if (ivjSouthSpacerPanel == null) {
		try {
			ivjSouthSpacerPanel = new javax.swing.JPanel();
			ivjSouthSpacerPanel.setName("SouthSpacerPanel");
			// South strip 10 pixels high under BorderLayout; its width is stretched.
			ivjSouthSpacerPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650,10)));
			ivjSouthSpacerPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSouthSpacerPanel;
}
/**
 * Return the WestPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getWestPanel() {
	if (ivjWestPanel == null) {
		try {
			ivjWestPanel = new javax.swing.JPanel();
			ivjWestPanel.setName("WestPanel");
			// Mirrors the east panel: a 10-pixel strip on the left side.
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10,300)));
			ivjWestPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWestPanel;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes the layout, the label controllers and the alarm/shutdown summary.
 */
private void initialize() {
	try {
		setName("ProActISC1ContentPanel");
		setLayout(new java.awt.BorderLayout());


		// Worked example before OSAdjustment: 650 x 575 minus North 90 and South 10 leaves 475
		// pixels of height for the tabbed pane. Minus West and East at 10 each, it leaves 630
		// pixels of width.
		setSize(OSAdjustment.dim(new java.awt.Dimension(650,575)));
		// Adding the north panel builds the whole label tree through the lazy getters. The
		// controllers below receive those same cached instances from the same getters.
		add(getNorthPanel(), "North");
		add(getWestPanel(), "West");
		add(getEastPanel(), "East");
		add(getSouthSpacerPanel(), "South");
		add(getMainWindowTabbedPane(), "Center");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Binds the actual-position value, caption and units labels to the parameter _ActualPosition,
	// formatted with TIMES_100_ONE_DECIMAL_FORMAT; the north panel keeps the controller. This sits
	// outside the try above, so it still runs if building the layout threw.
	getNorthPanel().addController(
				 new LabelController(	getActualPositionLbl(),
					 											 getActualPositionIdLbl(),getActualPositionUnitsLbl(),
					 											 com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
	                                        "_ActualPosition",
					 										 true);

	// Same binding for the setpoint row, using the parameter _SetPosition.
	getNorthPanel().addController(
				 new LabelController(	getPositionSetpointLbl(),getPositionSetpointIdLbl(),
					 											 getPositionSetpointUnitsLbl(),
					 											 com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                                        "_SetPosition",
					 										 true);

	try
	{
		// Takes the operating-mode value and caption labels. If its constructor is interrupted,
		// initialize() returns at once and skips both the communication-status listener and the
		// status-bar summary below.
		_operatingModeLabelController =
			new PSeriesOperatingModeLabelController(	getOperatingModeLbl(),getOperatingModeIdLbl());
	}
	catch(InterruptedException ie)
	{
		return;
	}

	// Called after both addController() calls above, on the north panel that holds those
	// controllers.
	getNorthPanel().initializeParameterCommunicationStatusChangeListener();

	// Last step. It reaches into the application's main window, so that window and its status
	// panel must already exist when this panel is constructed, or the call fails.
	showAlarmShutdownSummaryPanel();
}
public static void main(String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		ProActISC9ContentPanel aProActISC1ContentPanel;
		// Standalone viewer: the frame takes the size that initialize() gave the panel.
		aProActISC1ContentPanel = new ProActISC9ContentPanel();
		frame.setContentPane(aProActISC1ContentPanel);
		frame.setSize(aProActISC1ContentPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are only known once the frame is shown, so the frame then grows by its borders to
		// give the content the full panel size. For example, a 650 x 575 panel with 8-pixel side
		// and bottom borders and a 30-pixel top inset gives a 666 x 613 frame.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

	/**
	 * Gives each of the three alarm/shutdown tabs its own logged LED controller, all built from
	 * the same alarmShutdownSet. Every tab's reset buttons point at the same two parameter names.
	 * Tabs are configured in the order Alarms, Shutdowns, Internal Shutdowns, so an
	 * InterruptedException from a controller constructor leaves the later tabs without a
	 * controller.
	 */
	public void setAlarmShutdownSet(
	AlarmShutdownSet	alarmShutdownSet ) throws InterruptedException
	{

		//BEGIN ALARM LED PANEL CONTROLLER
		LoggedAlarmLedPanelController alarmLedPanelController;
		alarmLedPanelController =
				 new LoggedAlarmLedPanelController( alarmShutdownSet);
		// The getter returns the same panel that initialize() placed in the tabbed pane, not a new
		// one.
		getAlarmPanel().setLedPanelController(   alarmLedPanelController );
		getAlarmPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored");

		//BEGIN SHUTDOWN LED PANEL CONTROLLER
		LoggedShutdownLedPanelController shutdownLedPanelController;
		shutdownLedPanelController =
				 new LoggedShutdownLedPanelController(	alarmShutdownSet);
		getShutdownPanel().setLedPanelController(   shutdownLedPanelController );
		getShutdownPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored");

		//BEGIN INTERNAL SHUTDOWN LED PANEL CONTROLLER
		LoggedInternalShutdownLedPanelController internalShutdownLedPanelController;
		internalShutdownLedPanelController =
				 new LoggedInternalShutdownLedPanelController(	alarmShutdownSet);
		getInternalShutdownPanel().setLedPanelController(   internalShutdownLedPanelController );
		getInternalShutdownPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored");

	}

/**
 * NOTE:  If for some reason this method is never invoked, then we will
 *        not have an alarm/shutdown summary in the status bar!!!
 */
protected void showAlarmShutdownSummaryPanel()
{
	// Makes repeated calls on this instance add nothing further.
	if( _alarmShutdownSummaryPanel != null )
	{
		return;
	}

	// Built from two parameter path strings that differ only in their last element, ALARM and
	// SHUTDOWN.
	_alarmShutdownSummaryPanel =
		new AlarmShutdownSummaryPanel(	"appst.c._MonitorStErrFlags[0].ALARM",
																		"appst.c._MonitorStErrFlags[0].SHUTDOWN" );

	_alarmShutdownSummaryPanel.setName( "AlarmShutdownSummaryPanel" );

	GridBagConstraints gbc_AlarmShutdownSummaryPanel = new GridBagConstraints();

	// Column 2, row 0 of the status panel's grid. weightx 0.1 gives it a small share of spare
	// width, and fill BOTH lets it grow to its cell. The 2-pixel left inset separates it from
	// whatever sits in the cell to its left.
	gbc_AlarmShutdownSummaryPanel.gridx = 2;
	gbc_AlarmShutdownSummaryPanel.gridy = 0;
	gbc_AlarmShutdownSummaryPanel.fill 		= GridBagConstraints.BOTH;
	gbc_AlarmShutdownSummaryPanel.anchor 	= GridBagConstraints.EAST;
	gbc_AlarmShutdownSummaryPanel.weightx = 0.1;
	gbc_AlarmShutdownSummaryPanel.insets = new Insets( 0, 2, 0, 0 );

	// The cast requires the main window's status panel to be a ConnectionStatusPanel; any other
	// type throws ClassCastException here.
	ConnectionStatusPanel statusPanel =
		( ( ConnectionStatusPanel ) ( Application.getSingleton().getMainWindow().getStatusPanel() ) );

	statusPanel.add( _alarmShutdownSummaryPanel, gbc_AlarmShutdownSummaryPanel );

	// Adding to a container that may already be displayed needs revalidate() to lay out the new
	// child and repaint() to draw it.
	statusPanel.revalidate();
	statusPanel.repaint();
}
}
