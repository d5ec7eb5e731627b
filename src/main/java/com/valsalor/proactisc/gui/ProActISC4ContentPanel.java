/*
 * Builds a Swing content panel with a north strip of control-mode, speed and position readouts, a
 * tabbed centre holding an overview, three alarm/shutdown tabs and an identification tab, and thin
 * spacer panels on the other sides. Every component comes from a getter that creates and
 * configures it on first call and caches it in its field, so later calls share one instance.
 * initialize lays these out in a BorderLayout, attaches LabelControllers keyed by parameter names
 * to the north panel, creates the control-mode and speed/position controllers, starts the north
 * panel's status listener, and finally adds a summary panel to the main window's status panel.
 * setAlarmShutdownSet is a separate call that gives the three alarm/shutdown tabs their LED
 * controllers over one shared set. Any Throwable raised while building a component goes to an
 * empty handler, so a failing getter can return null or a partly configured component.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.ConnectionStatusPanel;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC2;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedAlarmLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedInternalShutdownLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.LoggedShutdownLedPanelController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ProActISC4ContentPanel extends JPanel {
	
	private ProActISC2 _proActISC2;
	/**
	 * Each ivj field starts null and is written only by its matching getter, so code should go
	 * through the getter to make sure the component exists.
	 */
	private JLabel ivjActualPositionIdLbl = null;
	private JLabel ivjActualPositionLbl = null;
	private JLabel ivjActualPositionUnitsLbl = null;
	private JLabel ivjActualSpeedIdLbl = null;
	private JLabel ivjActualSpeedLbl = null;
	private JLabel ivjActualSpeedUnitsLbl = null;
	private JPanel ivjEastPanel = null;
	private IdentificationPanel ivjIdentificationPanel = null;
	private JTabbedPane ivjMainWindowTabbedPane = null;
	private PanelWithControllers ivjNorthPanel = null;
	private OverviewPanel3 ivjOverviewPanel = null;
	private JLabel ivjPositionSetpointIdLbl = null;
	private JLabel ivjPositionSetpointLbl = null;
	private JLabel ivjPositionSetpointUnitsLbl = null;
	private JPanel ivjSouthSpacerPanel = null;
	private JLabel ivjSpeedSetpointIdLbl = null;
	private JLabel ivjSpeedSetpointLbl = null;
	private JLabel ivjSpeedSetpointUnitsLbl = null;
	private JPanel ivjWestPanel = null;
	private AlarmShutdownPanel ivjAlarmPanel = null;
	private AlarmShutdownPanel ivjShutdownPanel = null;
	private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
	private AlarmShutdownPanel ivjInternalShutdownPanel = null;
	private JLabel ivjControlModeIdLbl = null;
	private JLabel ivjControlModeLbl = null;
	private JPanel ivjPositionPanel = null;
	private JPanel ivjSpeedPanel = null;
	private JPanel ivjSpeedPositionPanel = null;
	/**
	 * Assigned in initialize; stays null if that construction is interrupted and initialize
	 * returns early.
	 */
	private SpeedPositionPanelController _speedPositionPanelController;
	/**
	 * Assigned in initialize before the speed/position controller, so it can be set even when the
	 * later construction is interrupted.
	 */
	private ControlModeLabelController _controlModeLabelController;

public ProActISC4ContentPanel() {
	// No application object is stored here, so _proActISC2 stays null; main uses this constructor.
	super();
	initialize();
}
/**
 * @param proActISC2 com.valsalor.proactisc.application.ProActISC2
 */
public ProActISC4ContentPanel(ProActISC2 proActISC2) {
	super();
	// initialize runs before _proActISC2 is assigned, so nothing reached from initialize can see
	// the application object passed in.
	initialize();
	
	_proActISC2 = proActISC2;
}
/**
 * Return the ActualPositionIdLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualPositionIdLbl() {
	if (ivjActualPositionIdLbl == null) {
		try {
			ivjActualPositionIdLbl = new JLabel();
			ivjActualPositionIdLbl.setName("ActualPositionIdLbl");
			ivjActualPositionIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualPositionIdLbl.setText("Actual Position: ");
			// The parent panel has a null layout, so these bounds place the label directly; x
			// positions 0, 100 and 165 give the name, value and unit columns, and y 25 puts the
			// actual row under the setpoint row at y 0.
			ivjActualPositionIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
			// Name, value and unit labels all start disabled, with the value showing "?" until
			// something sets real text; the three are later handed together to one
			// LabelController.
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
private JLabel getActualPositionLbl() {
	if (ivjActualPositionLbl == null) {
		try {
			ivjActualPositionLbl = new JLabel();
			ivjActualPositionLbl.setName("ActualPositionLbl");
			// With opaque false the background set below is not painted, so this label shows the
			// parent's background.
			ivjActualPositionLbl.setOpaque(false);
			ivjActualPositionLbl.setText("?");
			ivjActualPositionLbl.setBackground(java.awt.SystemColor.control);
			// Style 1 is Font.BOLD, so values stand out from the plain (style 0) name and unit
			// labels.
			ivjActualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjActualPositionLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
			ivjActualPositionLbl.setEnabled(false);
			// Right alignment keeps digits lined up against the unit column at x 165 whatever the
			// value's width.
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
private JLabel getActualPositionUnitsLbl() {
	if (ivjActualPositionUnitsLbl == null) {
		try {
			ivjActualPositionUnitsLbl = new JLabel();
			ivjActualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
			ivjActualPositionUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			// Position readouts are shown in percent, speed readouts in rpm.
			ivjActualPositionUnitsLbl.setText("%");
			ivjActualPositionUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
			ivjActualPositionUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionUnitsLbl;
}
/**
 * Return the ActualSpeedIdLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualSpeedIdLbl() {
	if (ivjActualSpeedIdLbl == null) {
		try {
			ivjActualSpeedIdLbl = new JLabel();
			ivjActualSpeedIdLbl.setName("ActualSpeedIdLbl");
			ivjActualSpeedIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualSpeedIdLbl.setText("Actual Speed:");
			ivjActualSpeedIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
			ivjActualSpeedIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualSpeedIdLbl;
}
/**
 * Return the ActualSpeedLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualSpeedLbl() {
	if (ivjActualSpeedLbl == null) {
		try {
			ivjActualSpeedLbl = new JLabel();
			ivjActualSpeedLbl.setName("ActualSpeedLbl");
			ivjActualSpeedLbl.setOpaque(false);
			ivjActualSpeedLbl.setText("?");
			ivjActualSpeedLbl.setBackground(java.awt.SystemColor.control);
			ivjActualSpeedLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjActualSpeedLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
			ivjActualSpeedLbl.setEnabled(false);
			ivjActualSpeedLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualSpeedLbl;
}
/**
 * Return the ActualSpeedUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualSpeedUnitsLbl() {
	if (ivjActualSpeedUnitsLbl == null) {
		try {
			ivjActualSpeedUnitsLbl = new JLabel();
			ivjActualSpeedUnitsLbl.setName("ActualSpeedUnitsLbl");
			ivjActualSpeedUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjActualSpeedUnitsLbl.setText("rpm");
			ivjActualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
			ivjActualSpeedUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualSpeedUnitsLbl;
}
/**
 * Return the AlarmPanel property value.
 * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
 */
private AlarmShutdownPanel getAlarmPanel() {
	if (ivjAlarmPanel == null) {
		try {
			ivjAlarmPanel = new AlarmShutdownPanel();
			// Three separate AlarmShutdownPanel instances are built; they differ only in name here
			// and get their distinct LED controllers later in setAlarmShutdownSet.
			ivjAlarmPanel.setName("AlarmPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAlarmPanel;
}
/**
 * Return the ControlModeIdLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getControlModeIdLbl() {
	if (ivjControlModeIdLbl == null) {
		try {
			ivjControlModeIdLbl = new JLabel();
			ivjControlModeIdLbl.setName("ControlModeIdLbl");
			ivjControlModeIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjControlModeIdLbl.setText("Control Mode: ");
			ivjControlModeIdLbl.setBounds(OSAdjustment.rect(new Rectangle(15, 10, 90, 16)));
			ivjControlModeIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjControlModeIdLbl;
}
/**
 * Return the ControlModeLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getControlModeLbl() {
	if (ivjControlModeLbl == null) {
		try {
			ivjControlModeLbl = new JLabel();
			ivjControlModeLbl.setName("ControlModeLbl");
			// Unlike the value labels, this one is opaque so its background fills the whole
			// 360-pixel-wide strip.
			ivjControlModeLbl.setOpaque(true);
			ivjControlModeLbl.setText("?");
			ivjControlModeLbl.setBackground(java.awt.SystemColor.control);
			ivjControlModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjControlModeLbl.setBounds(OSAdjustment.rect(new Rectangle(110, 10, 360, 16)));
			ivjControlModeLbl.setEnabled(false);
			ivjControlModeLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			// Overrides the SystemColor.control background set above, so the title colour is what
			// is painted.
			ivjControlModeLbl.setBackground(Application.getTitleColor());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjControlModeLbl;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getEastPanel() {
	if (ivjEastPanel == null) {
		try {
			ivjEastPanel = new JPanel();
			ivjEastPanel.setName("EastPanel");
			// In a BorderLayout East slot only the preferred width of 10 is used and the height is
			// stretched, so this acts as a 10-pixel gutter beside the tabs.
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
 * @return com.valsalor.proactisc.gui.IdentificationPanel
 */
private IdentificationPanel getIdentificationPanel() {
	// Same lazy create-once pattern as the other getters; the instance becomes the fifth tab.
	if (ivjIdentificationPanel == null) {		
		try {
			ivjIdentificationPanel = new IdentificationPanel();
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
private JTabbedPane getMainWindowTabbedPane() {
	if (ivjMainWindowTabbedPane == null) {
		try {
			// Tabs must be inserted in ascending index order because insertTab rejects an index
			// larger than the current tab count; an out-of-order index would throw and leave later
			// tabs missing after the empty handler swallows it.
			ivjMainWindowTabbedPane = new JTabbedPane();
			ivjMainWindowTabbedPane.setName("MainWindowTabbedPane");
			// getOverviewPanel and the other getters build each tab's content here on first use.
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
private PanelWithControllers getNorthPanel() {
	if (ivjNorthPanel == null) {
		try {
			ivjNorthPanel = new PanelWithControllers();
			ivjNorthPanel.setName("NorthPanel");
			// As the North child of a BorderLayout only the preferred height of 90 counts; the
			// width follows the outer panel.
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 90)));
			ivjNorthPanel.setLayout(null);
			// Calling getNorthPanel() from inside itself does not recurse because the field was
			// assigned above, so the call returns the instance under construction.
			getNorthPanel().add(getControlModeIdLbl(), getControlModeIdLbl().getName());
			getNorthPanel().add(getControlModeLbl(), getControlModeLbl().getName());
			// Placed at y 35 with height 40, it ends at 75, inside the 90-pixel strip and below
			// the control-mode row at y 10.
			getNorthPanel().add(getSpeedPositionPanel(), getSpeedPositionPanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNorthPanel;
}
/**
 * Return the OverviewPanel property value.
 * @return com.valsalor.proactisc.gui.OverviewPanel3
 */
private OverviewPanel3 getOverviewPanel() {
	if (ivjOverviewPanel == null) {
		try {
			ivjOverviewPanel = new OverviewPanel3();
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
private JPanel getPositionPanel() {
	if (ivjPositionPanel == null) {
		try {
			ivjPositionPanel = new JPanel();
			ivjPositionPanel.setName("PositionPanel");
			// As the Center child of the speed/position panel its preferred width is ignored; it
			// gets what is left of the 500-pixel panel after the 280-pixel speed panel, about 220
			// pixels.
			ivjPositionPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(264, 0)));
			ivjPositionPanel.setLayout(null);
			// Adding builds each label through its getter; the setpoint row sits at y 0 and the
			// actual row at y 25.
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
private JLabel getPositionSetpointIdLbl() {
	if (ivjPositionSetpointIdLbl == null) {
		try {
			ivjPositionSetpointIdLbl = new JLabel();
			ivjPositionSetpointIdLbl.setName("PositionSetpointIdLbl");
			ivjPositionSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjPositionSetpointIdLbl.setText("Position Setpoint: ");
			// Setpoint rows share y 0 with the speed setpoint row in the neighbouring panel, so
			// both columns line up.
			ivjPositionSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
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
private JLabel getPositionSetpointLbl() {
	if (ivjPositionSetpointLbl == null) {
		try {
			ivjPositionSetpointLbl = new JLabel();
			ivjPositionSetpointLbl.setName("PositionSetpointLbl");
			ivjPositionSetpointLbl.setOpaque(false);
			ivjPositionSetpointLbl.setText("?");
			ivjPositionSetpointLbl.setBackground(java.awt.SystemColor.control);
			ivjPositionSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjPositionSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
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
private JLabel getPositionSetpointUnitsLbl() {
	if (ivjPositionSetpointUnitsLbl == null) {
		try {
			ivjPositionSetpointUnitsLbl = new JLabel();
			ivjPositionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
			ivjPositionSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjPositionSetpointUnitsLbl.setText("%");
			ivjPositionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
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
private JPanel getSouthSpacerPanel() {
	if (ivjSouthSpacerPanel == null) {
		try {
			ivjSouthSpacerPanel = new JPanel();
			ivjSouthSpacerPanel.setName("SouthSpacerPanel");
			// Only the preferred height of 10 matters in the South slot, giving a thin gap under
			// the tabs.
			ivjSouthSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 10)));
			ivjSouthSpacerPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSouthSpacerPanel;
}
/**
 * Return the SpeedPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getSpeedPanel() {
	if (ivjSpeedPanel == null) {
		try {
			ivjSpeedPanel = new JPanel();
			ivjSpeedPanel.setName("SpeedPanel");
			// As the West child only the width 280 is used; the zero height is stretched to the
			// 40-pixel panel height.
			ivjSpeedPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(280, 0)));
			ivjSpeedPanel.setLayout(null);
			getSpeedPanel().add(getSpeedSetpointIdLbl(), getSpeedSetpointIdLbl().getName());
			getSpeedPanel().add(getSpeedSetpointLbl(), getSpeedSetpointLbl().getName());
			getSpeedPanel().add(getSpeedSetpointUnitsLbl(), getSpeedSetpointUnitsLbl().getName());
			getSpeedPanel().add(getActualSpeedIdLbl(), getActualSpeedIdLbl().getName());
			getSpeedPanel().add(getActualSpeedLbl(), getActualSpeedLbl().getName());
			getSpeedPanel().add(getActualSpeedUnitsLbl(), getActualSpeedUnitsLbl().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedPanel;
}
/**
 * Return the SpeedPositionPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getSpeedPositionPanel() {
	if (ivjSpeedPositionPanel == null) {
		try {
			ivjSpeedPositionPanel = new JPanel();
			ivjSpeedPositionPanel.setName("SpeedPositionPanel");
			// Unlike its null-layout children, this panel uses BorderLayout so speed sits left and
			// position fills the rest.
			ivjSpeedPositionPanel.setLayout(new BorderLayout());
			// Absolute bounds are needed because the north panel it goes into has a null layout.
			ivjSpeedPositionPanel.setBounds(OSAdjustment.rect(new Rectangle(15, 35, 500, 40)));
			// The string constraints "West" and "Center" match BorderLayout.WEST and
			// BorderLayout.CENTER.
			getSpeedPositionPanel().add(getSpeedPanel(), "West");
			getSpeedPositionPanel().add(getPositionPanel(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedPositionPanel;
}
/**
 * Return the SpeedSetpointIdLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getSpeedSetpointIdLbl() {
	if (ivjSpeedSetpointIdLbl == null) {
		try {
			ivjSpeedSetpointIdLbl = new JLabel();
			ivjSpeedSetpointIdLbl.setName("SpeedSetpointIdLbl");
			ivjSpeedSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjSpeedSetpointIdLbl.setText("Speed Setpoint:");
			ivjSpeedSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
			ivjSpeedSetpointIdLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointIdLbl;
}
/**
 * Return the SpeedSetpointLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getSpeedSetpointLbl() {
	if (ivjSpeedSetpointLbl == null) {
		try {
			ivjSpeedSetpointLbl = new JLabel();
			ivjSpeedSetpointLbl.setName("SpeedSetpointLbl");
			ivjSpeedSetpointLbl.setOpaque(false);
			ivjSpeedSetpointLbl.setText("?");
			ivjSpeedSetpointLbl.setBackground(java.awt.SystemColor.control);
			ivjSpeedSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
			ivjSpeedSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
			ivjSpeedSetpointLbl.setEnabled(false);
			// Same column layout as the other value labels so setpoint and actual values align
			// vertically.
			ivjSpeedSetpointLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointLbl;
}
/**
 * Return the SpeedSetpointUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getSpeedSetpointUnitsLbl() {
	if (ivjSpeedSetpointUnitsLbl == null) {
		try {
			ivjSpeedSetpointUnitsLbl = new JLabel();
			ivjSpeedSetpointUnitsLbl.setName("SpeedSetpointUnitsLbl");
			ivjSpeedSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
			ivjSpeedSetpointUnitsLbl.setText("rpm");
			ivjSpeedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
			ivjSpeedSetpointUnitsLbl.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointUnitsLbl;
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
			// Mirror of the east gutter: a 10-pixel strip on the left of the tabs.
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 300)));
			ivjWestPanel.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWestPanel;
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes the panel, its controllers and the alarm/shutdown summary panel.
 */
private void initialize() {
	try {
		// The name is kept as written here; it differs from the class name.
		setName("ProActISC1ContentPanel");
		setLayout(new BorderLayout());
		// main reads this size, 650 by 575, to size its frame before adding window insets.
		setSize(OSAdjustment.dim(new java.awt.Dimension(650, 575)));
		// Building the north panel here also builds the control-mode, speed and position labels
		// that the controllers below are given.
		add(getNorthPanel(), "North");
		add(getWestPanel(), "West");
		add(getEastPanel(), "East");
		add(getSouthSpacerPanel(), "South");
		// The tabbed pane takes the Center slot, so it absorbs whatever space the four edge panels
		// leave.
		add(getMainWindowTabbedPane(), "Center");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Position readouts are formatted with TIMES_100_ONE_DECIMAL_FORMAT to match the "%" unit
	// label; each controller is registered on the north panel under its parameter name.
	getNorthPanel().addController(
		new LabelController(
			getActualPositionLbl(),
			getActualPositionIdLbl(),
			getActualPositionUnitsLbl(),
			com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_ActualPosition",
			true);
		
	// Position setpoint uses the same format as actual position, so both rows display on one
	// scale.
	getNorthPanel().addController(
		new LabelController(
			getPositionSetpointLbl(),
			getPositionSetpointIdLbl(),
			getPositionSetpointUnitsLbl(),
			com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_SetPosition",
			true);
			
	// Speed readouts use ONE_DECIMAL_FORMAT alongside the "rpm" unit label.
	getNorthPanel().addController(
		new LabelController(
			getActualSpeedLbl(),
			getActualSpeedIdLbl(),
			getActualSpeedUnitsLbl(),
			com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT
			),
			"_ActualSpeed",
			true);
			
	// The speed setpoint row is bound to "_SpeedModifiedSetSpeed", not a parameter named for the
	// plain set speed.
	getNorthPanel().addController(
		new LabelController(
			getSpeedSetpointLbl(),
			getSpeedSetpointIdLbl(),
			getSpeedSetpointUnitsLbl(),
			com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT
			),
			"_SpeedModifiedSetSpeed",
			true);	
			
	// Outside any try block: the main window must already exist and its service tool menu bar must
	// be a ProActISC1MenuBar, or the lookup or cast throws out of the constructor.
	getNorthPanel().addController(
		new EditDynamicsMenuItemController(
			(ProActISC1MenuBar)Application.getSingleton().getMainWindow().getServiceToolMenuBar()
		),
		"_InputTypePosParms._InputTypeRequest",
		true);
	
	// The controller constructors can throw InterruptedException; catching it here keeps it from
	// escaping the constructors, which do not declare it.
	try {
		_controlModeLabelController =
			new ControlModeLabelController(
				getControlModeLbl(),
				getControlModeIdLbl());

		
		_speedPositionPanelController =
			new SpeedPositionPanelController(getSpeedPanel());

	} catch (InterruptedException intex) {
		// An early return skips the listener setup and the summary panel, leaving the panel
		// without those parts and with one or both controller fields null.
		return;
	}
		
	//Listeners must be initialized last to listen to the controllers.
	getNorthPanel().initializeParameterCommunicationStatusChangeListener();
	
	// Runs last so the summary panel is added only after this panel's controllers and listeners
	// are in place.
	showAlarmShutdownSummaryPanel();
}
/**
 * Starts the application.
 */
public static void main(String[] args) {
	// Standalone launcher; it still goes through initialize, which reads the application
	// singleton's main window.
	try {
		/* Create the frame */
		JFrame frame = new JFrame();
		ProActISC4ContentPanel aProActISC1ContentPanel;
		aProActISC1ContentPanel = new ProActISC4ContentPanel();
		frame.setContentPane(aProActISC1ContentPanel);
		// The frame first takes the panel's 650 by 575 size, which at this point includes no
		// border.
		frame.setSize(aProActISC1ContentPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// The frame is shown before reading insets because a frame's insets are only known once it
		// is displayable.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Growing the frame by its insets keeps the content area at the panel's size; with insets
		// of 30 on top and 8 on the other sides, 650 by 575 becomes 666 by 613.
		frame.setSize(frame.getWidth() + insets.left + insets.right,
			frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		// Any failure during startup is printed rather than rethrown, and the frame may remain
		// partly built.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param alarmShutdownSet com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet
 */
public void setAlarmShutdownSet(AlarmShutdownSet alarmShutdownSet) throws InterruptedException {
	

	// One AlarmShutdownSet feeds all three tabs; each tab gets a different logged LED controller
	// type, so the same set is viewed as alarms, shutdowns and internal shutdowns.
	getAlarmPanel().setLedPanelController(
		new LoggedAlarmLedPanelController(alarmShutdownSet));
	// All three tabs use the same pair of reset parameter names, so a reset from any tab addresses
	// the same parameters.
	getAlarmPanel().setResetButtonsParamNames(
		"_MonitorReset",
		"_MonitorResetStored");

	// Must be called after construction; until then the three alarm/shutdown tabs have no LED
	// controller from this class.
	getShutdownPanel().setLedPanelController(
		new LoggedShutdownLedPanelController(alarmShutdownSet));
	getShutdownPanel().setResetButtonsParamNames(
		"_MonitorReset",
		"_MonitorResetStored");

	getInternalShutdownPanel().setLedPanelController(
		new LoggedInternalShutdownLedPanelController(alarmShutdownSet));
	getInternalShutdownPanel().setResetButtonsParamNames(
		"_MonitorReset",
		"_MonitorResetStored");		

}
  protected void showAlarmShutdownSummaryPanel() {
	// The null check makes the method idempotent: a second call returns without adding another
	// summary panel to the status panel, and the panel created here is bound to one alarm
	// condition parameter and one shutdown condition parameter.
	if (_alarmShutdownSummaryPanel != null) {
	  return;
	} //end if
	
    //Create the panel with the alarm condition parameter and the shutdown
    //condition parameter specified.
    _alarmShutdownSummaryPanel =
      new AlarmShutdownSummaryPanel(
        "MayDaySt.c._MonitorStErrFlags[4].ALARM",
        "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN");
        
    // The name lets the component be told apart from other children of the status panel.
    _alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");
        
    // The constraints put the summary in column 2 of row 0 of the status panel, stretched in both
    // directions.
    GridBagConstraints summaryGBConstraints = new GridBagConstraints();
    summaryGBConstraints.gridx = 2;
    summaryGBConstraints.gridy = 0;
    summaryGBConstraints.fill = GridBagConstraints.BOTH;
    summaryGBConstraints.anchor = GridBagConstraints.EAST;
    // weightx 0.1 gives this column a small share of any extra width compared with columns
    // weighted more heavily.
    summaryGBConstraints.weightx = 0.1d;
    // A 2-pixel left inset separates the summary from the column before it.
    summaryGBConstraints.insets = new Insets(0, 2, 0, 0);

    //Add the summary panel onto the main window's connection status panel.
    ConnectionStatusPanel connectionStatusPanel =
      (ConnectionStatusPanel)Application.getSingleton()
        .getMainWindow().getStatusPanel();

    // Adding to a container that may already be showing does not lay it out again by itself.
    connectionStatusPanel.add(_alarmShutdownSummaryPanel,
                              summaryGBConstraints);
    // revalidate recomputes the status panel's layout and repaint redraws it so the new summary
    // appears at once.
    connectionStatusPanel.revalidate();
    connectionStatusPanel.repaint();
  } //end showAlarmShutdownSummaryPanel

}
