/*
 * Builds the main content panel: a fixed-position strip at the top for position setpoint, actual
 * position and setpoint status, and a tabbed area below for overview, alarms, shutdowns, internal
 * shutdowns and identification, framed by empty spacer panels. Each component is created lazily by
 * its getter on first call, and initialize() pulls the whole tree into existence through those
 * getters. initialize() then registers label controllers that tie the top labels to named
 * parameters, starts the north panel's communication-status listener, and places an alarm/shutdown
 * summary in the application's status bar. setAlarmShutdownSet() must be called separately to give
 * the three alarm tabs their LED controllers and reset parameters.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.ConnectionStatusPanel;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedAlarmLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedInternalShutdownLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedShutdownLedPanelController;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class ProActISC7ContentPanel extends javax.swing.JPanel {
	/**
	 * Created in initialize() from the setpoint status label pair; stays null if that constructor
	 * is interrupted.
	 */
	private PSeriesOperatingModeLabelController _operatingModeLabelController;
	/**
	 * Assigned only by the second constructor, and only after initialize() has finished, so
	 * nothing reached from initialize() can see it; the no-arg constructor leaves it null.
	 */
	private com.valsalor.proactisc.application.ProActISC2 _proActISC2;
	/**
	 * Each ivj component field stays null until its getter first runs, and the getters are the
	 * only place they are assigned, so other code should read the components through the getters.
	 */
	private javax.swing.JLabel ivjActualPositionIdLbl = null;
	private javax.swing.JLabel ivjActualPositionLbl = null;
	private javax.swing.JLabel ivjActualPositionUnitsLbl = null;
	private javax.swing.JPanel ivjEastPanel = null;
	private IdentificationPanel7 ivjIdentificationPanel = null;
	private javax.swing.JTabbedPane ivjMainWindowTabbedPane = null;
	private PanelWithControllers ivjNorthPanel = null;
	private OverviewPanel7 ivjOverviewPanel = null;
	private javax.swing.JLabel ivjPositionSetpointIdLbl = null;
	private javax.swing.JLabel ivjPositionSetpointLbl = null;
	private javax.swing.JLabel ivjPositionSetpointUnitsLbl = null;
	private javax.swing.JPanel ivjSouthSpacerPanel = null;
	private javax.swing.JPanel ivjWestPanel = null;
	private AlarmShutdownPanel ivjAlarmPanel = null;
	private AlarmShutdownPanel ivjShutdownPanel = null;
	private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
	private AlarmShutdownPanel ivjInternalShutdownPanel = null;
	private javax.swing.JPanel ivjPositionPanel = null;
	private javax.swing.JLabel ivjOperatingModeIdLbl = null;
	private javax.swing.JLabel ivjOperatingModeLbl = null;

/**
 * Used by main(); builds the full panel and leaves _proActISC2 null.
 */
public ProActISC7ContentPanel() {
	super();
	initialize();
}

public ProActISC7ContentPanel(com.valsalor.proactisc.application.ProActISC2 proActISC2) {
	super();
	initialize();
	// Runs after initialize(), so the label controllers and summary panel are already set up
	// before this value exists.
	_proActISC2 = proActISC2;
}

/**
 * Return the ActualPositionIdLbl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActualPositionIdLbl() {
	// The first call builds and configures the label and later calls return the same instance; if
	// a step throws, handleException discards the error and the field keeps whatever was built,
	// which may be null or a partly configured label.
	if (ivjActualPositionIdLbl == null) {
		try {
			ivjActualPositionIdLbl = new javax.swing.JLabel();
			ivjActualPositionIdLbl.setName("ActualPositionIdLbl");
			// Style 0 is Font.PLAIN; the value labels use 1, which is Font.BOLD.
			ivjActualPositionIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualPositionIdLbl.setText("Actual Position: ");
			// Second row at y 25, under the setpoint row at y 0, with the same three columns:
			// caption at x 0, value at x 100, units at x 165.
			ivjActualPositionIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 110, 16)));
			ivjActualPositionIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			// Not opaque, so the background colour set next is not painted behind this label.
			ivjActualPositionLbl.setOpaque(false);
			ivjActualPositionLbl.setText("?");
			ivjActualPositionLbl.setBackground(java.awt.SystemColor.control);
			ivjActualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjActualPositionLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25, 55, 16)));
			ivjActualPositionLbl.setEnabled(false);
			// Right alignment keeps the number flush against the units column that starts at x
			// 165.
			ivjActualPositionLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			ivjActualPositionUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 25, 44, 16)));
			ivjActualPositionUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjActualPositionUnitsLbl;
}
/**
 * Holds only a name here; its LED controller and reset-button parameters are attached later by
 * setAlarmShutdownSet().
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
			// A 10-wide margin for the BorderLayout east region; it has no children, so the null
			// layout only keeps it empty.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 300)));
			ivjEastPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEastPanel;
}
/**
 * Return the IdentificationPanel property value.
 * @return com.valsalor.proactisc.gui.IdentificationPanel7
 */
private com.valsalor.proactisc.gui.IdentificationPanel7 getIdentificationPanel() {
	if (ivjIdentificationPanel == null) {
		try {
			ivjIdentificationPanel = new com.valsalor.proactisc.gui.IdentificationPanel7();
			ivjIdentificationPanel.setName("IdentificationPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdentificationPanel;
}
/**
 * Third AlarmShutdownPanel, filled by setAlarmShutdownSet() with the internal-shutdown LED
 * controller.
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
			// Each index equals the number of tabs already present, so every insert appends and
			// tabs end up as Overview 0 through Identification 4; reordering these calls without
			// adjusting the indices shifts tab positions. The getters called here create each
			// tab's panel if it does not exist yet.
			ivjMainWindowTabbedPane.insertTab("Overview", null, getOverviewPanel(), null, 0);
			ivjMainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
			ivjMainWindowTabbedPane.insertTab("Shutdowns", null, getShutdownPanel(), null, 2);
            ivjMainWindowTabbedPane.insertTab("Internal Shutdowns", null, getInternalShutdownPanel(), null, 3);
			ivjMainWindowTabbedPane.insertTab("Identification", null, getIdentificationPanel(), null, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjMainWindowTabbedPane;
}
private PanelWithControllers getNorthPanel() {
	if (ivjNorthPanel == null) {
		try {
			ivjNorthPanel = new PanelWithControllers();
			ivjNorthPanel.setName("NorthPanel");
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 90)));
			ivjNorthPanel.setLayout(null);
			// Calling getNorthPanel() inside its own getter does not recurse because the field was
			// assigned above. With a null layout the name passed as the constraint is not used for
			// placement; each child's setBounds decides where it appears.
			getNorthPanel().add(getPositionPanel(), getPositionPanel().getName());
			getNorthPanel().add(getOperatingModeLbl(), getOperatingModeLbl().getName());
			getNorthPanel().add(getOperatingModeIdLbl(), getOperatingModeIdLbl().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			// Same top row as the position panel; the caption sits at x 241 and its value label at
			// x 343.
			ivjOperatingModeIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 13, 90, 16)));
			ivjOperatingModeIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			// Opaque, so the control-colour background is painted behind the text, unlike the
			// position value labels.
			ivjOperatingModeLbl.setOpaque(true);
			ivjOperatingModeLbl.setText("?");
			ivjOperatingModeLbl.setBackground(java.awt.SystemColor.control);
			ivjOperatingModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjOperatingModeLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(343, 13, 300, 16)));
			ivjOperatingModeLbl.setEnabled(false);
			ivjOperatingModeLbl.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjOperatingModeLbl;
}
/**
 * Return the OverviewPanel property value.
 * @return com.valsalor.proactisc.gui.OverviewPanel7
 */
private OverviewPanel7 getOverviewPanel() {
	// Built with only a name; it becomes tab 0 of the tabbed pane.
	if (ivjOverviewPanel == null) {
		try {
			ivjOverviewPanel = new OverviewPanel7();
			ivjOverviewPanel.setName("OverviewPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			// The north panel has a null layout, so the setBounds below, not this preferred size,
			// decides where this panel appears.
			ivjPositionPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(264, 0)));
			ivjPositionPanel.setLayout(null);
			ivjPositionPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(13, 14, 187, 40)));
			// Adds the setpoint row (y 0) and then the actual-position row (y 25), each as
			// caption, value, units.
			getPositionPanel().add(getPositionSetpointIdLbl(), getPositionSetpointIdLbl().getName());
			getPositionPanel().add(getPositionSetpointLbl(), getPositionSetpointLbl().getName());
			getPositionPanel().add(getPositionSetpointUnitsLbl(), getPositionSetpointUnitsLbl().getName());
			getPositionPanel().add(getActualPositionIdLbl(), getActualPositionIdLbl().getName());
			getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
			getPositionPanel().add(getActualPositionUnitsLbl(), getActualPositionUnitsLbl().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			// Top row of the position panel; the actual-position labels sit 25 below.
			ivjPositionSetpointIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 110, 16)));
			ivjPositionSetpointIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			ivjPositionSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0, 55, 16)));
			ivjPositionSetpointLbl.setEnabled(false);
			ivjPositionSetpointLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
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
			ivjPositionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 0, 44, 16)));
			ivjPositionSetpointUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPositionSetpointUnitsLbl;
}
/**
 * Second AlarmShutdownPanel, filled by setAlarmShutdownSet() with the shutdown LED controller.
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
			// A 10-high strip below the tabbed pane; the West and East panels give 10-wide margins
			// on the sides.
			ivjSouthSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 10)));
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
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 300)));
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
private void handleException(java.lang.Throwable exception) {}

/**
 * Builds the layout and registers the label controllers.
 */
private void initialize() {
	try {
		setName("ProActISC1ContentPanel");
		// BorderLayout puts the fixed-height north strip on top, the margins at the sides and
		// bottom, and lets the tabbed pane take the remaining centre space.
		setLayout(new java.awt.BorderLayout());
		setSize(OSAdjustment.dim(new java.awt.Dimension(650, 575)));
		// Each getter builds its subtree on first use, so these adds create every component,
		// including all five tab panels.
		add(getNorthPanel(), "North");
		add(getWestPanel(), "West");
		add(getEastPanel(), "East");
		add(getSouthSpacerPanel(), "South");
		add(getMainWindowTabbedPane(), "Center");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
    // Registered after the layout is built; each LabelController receives the value, caption and
    // units labels of one row plus the parameter name it follows ("_ActualPosition" here,
    // "_SetPosition" next), both using the same display format.
    getNorthPanel().addController( new LabelController( getActualPositionLbl(), getActualPositionIdLbl(), getActualPositionUnitsLbl(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT ), "_ActualPosition", true );
	getNorthPanel().addController( new com.valsalor.gui.controllers.LabelController(getPositionSetpointLbl(),getPositionSetpointIdLbl(), getPositionSetpointUnitsLbl(),com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SetPosition", true);
	try {
		// If this constructor throws InterruptedException, initialize() returns here, so the
		// communication-status listener and the summary panel below are not set up and the field
		// stays null.
		_operatingModeLabelController = new PSeriesOperatingModeLabelController( getOperatingModeLbl(), getOperatingModeIdLbl() );
	} catch( InterruptedException e ) {
		return;
	}
	// Reached only after both label controllers are registered and the operating-mode controller
	// was built.
	getNorthPanel().initializeParameterCommunicationStatusChangeListener();
	// Adds the summary to the main window's status bar; a second call does nothing because of the
	// null check in that method.
	showAlarmShutdownSummaryPanel();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// This test entry point shows a ProActISC7ContentPanel in its own frame and exits the JVM when
	// the window closes.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		com.valsalor.proactisc.gui.ProActISC7ContentPanel aProActISC1ContentPanel;
		aProActISC1ContentPanel = new ProActISC7ContentPanel();
		frame.setContentPane(aProActISC1ContentPanel);
		// Sizes the frame to the panel's size, as set by setSize in initialize().
		frame.setSize(aProActISC1ContentPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are read after show(), once the frame has its decorations, and are added so the
		// content area rather than the outer frame gets the panel's full size.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * All three tabs share one AlarmShutdownSet, each through a different logged LED controller, and
 * all three bind their reset buttons to the same pair of parameter names. An InterruptedException
 * from a controller constructor propagates, and any panels already handled before it keep their
 * new controller.
 */
public void setAlarmShutdownSet( AlarmShutdownSet shutdownSet ) throws InterruptedException {
	getAlarmPanel().setLedPanelController(new LoggedAlarmLedPanelController(shutdownSet));
	getAlarmPanel().setResetButtonsParamNames("_MonitorReset", "_MonitorResetStored");
	getShutdownPanel().setLedPanelController(new LoggedShutdownLedPanelController( shutdownSet ));
	getShutdownPanel().setResetButtonsParamNames("_MonitorReset", "_MonitorResetStored");
	getInternalShutdownPanel().setLedPanelController( new LoggedInternalShutdownLedPanelController( shutdownSet ));
	getInternalShutdownPanel().setResetButtonsParamNames("_MonitorReset", "_MonitorResetStored");
}
protected void showAlarmShutdownSummaryPanel() {
	// Makes the method run at most once per instance, so the summary is not added to the status
	// bar twice.
	if( _alarmShutdownSummaryPanel != null ) return;

	// The summary reads its alarm and shutdown flags from two named fields of the same first
	// monitor error-flag entry.
	_alarmShutdownSummaryPanel = new AlarmShutdownSummaryPanel("appst.c._MonitorStErrFlags[0].ALARM", "appst.c._MonitorStErrFlags[0].SHUTDOWN");
	_alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");

	GridBagConstraints gbc;
	gbc = new GridBagConstraints();

	// Places the summary in column 2 of row 0 of the status panel, filling its cell, with a small
	// horizontal weight and a 2-pixel left gap.
	gbc.gridx = 2;
	gbc.gridy = 0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.anchor = GridBagConstraints.EAST;
	gbc.weightx = 0.1;
	gbc.insets = new Insets(0, 2, 0, 0);

	// Assumes the application singleton already has a main window whose status panel is a
	// ConnectionStatusPanel; otherwise the cast throws ClassCastException.
	ConnectionStatusPanel panel = (ConnectionStatusPanel) Application.getSingleton().getMainWindow().getStatusPanel();
	panel.add(_alarmShutdownSummaryPanel, gbc);
	// Revalidate and repaint so the status bar lays out and redraws the new child even if the
	// window is already visible.
	panel.revalidate();
	panel.repaint();
}
}
