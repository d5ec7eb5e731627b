/*
 * Builds the main content panel for a ProActISC1 device view as a BorderLayout frame. The north
 * strip shows the control mode and the speed and position setpoint/actual readouts, the centre
 * holds a five-tab pane, and the west, east and south edges are fixed spacers. Every child
 * component comes from a lazy getter that creates it on first call, configures it and caches it in
 * a field, so the getters can be called in any order and more than once. initialize() assembles
 * the tree, binds the readout labels to named parameters through controllers on the north panel,
 * and adds an alarm/shutdown summary to the main window's status line. setAlarmShutdownSet is
 * called separately to give the three alarm/shutdown tabs their LED controllers.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.ConnectionStatusPanel;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.alarmshutdown.AlarmShutdownPanel;
import com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet;
import com.valsalor.proactisc.gui.alarmshutdown.InternalShutdownLedPanelController;
import com.valsalor.proactisc.gui.alarmshutdown.ShutdownLedPanelController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class ProActISC1ContentPanel extends JPanel {
	/**
	 * Both controllers are created at the end of initialize(); _speedPositionPanelController stays
	 * null if that step is interrupted.
	 */
	private SpeedPositionPanelController _speedPositionPanelController;
	private ControlModeLabelController _controlModeLabelController;
	/**
	 * Assigned only after initialize() has returned, so nothing reached from initialize() can see
	 * it; it stays null with the no-argument constructor.
	 */
	private ProActISC1 _proActISC1;
	/**
	 * Component fields start null and are filled on the first call to their getter; a non-null
	 * field means the component has already been built and configured.
	 */
	private JLabel actualPositionIdLbl = null;
	private JLabel actualPositionLbl = null;
	private JLabel actualPositionUnitsLbl = null;
	private JLabel actualSpeedIdLbl = null;
	private JLabel actualSpeedLbl = null;
	private JLabel actualSpeedUnitsLbl = null;
	private JPanel eastPanel = null;
	private IdentificationPanel identificationPanel = null;
	private JTabbedPane mainWindowTabbedPane = null;
	private PanelWithControllers northPanel = null;
	private OverviewPanel overviewPanel = null;
	private JLabel positionSetpointIdLbl = null;
	private JLabel positionSetpointLbl = null;
	private JLabel positionSetpointUnitsLbl = null;
	private JPanel southSpacerPanel = null;
	private JLabel speedSetpointIdLbl = null;
	private JLabel speedSetpointLbl = null;
	private JLabel speedSetpointUnitsLbl = null;
	private JPanel westPanel = null;
	/**
	 * The three AlarmShutdownPanel tabs are created bare and stay without LED controllers until
	 * setAlarmShutdownSet supplies them.
	 */
	private AlarmShutdownPanel alarmPanel = null;
	private AlarmShutdownPanel shutdownPanel = null;
	/**
	 * Created at most once by showAlarmShutdownSummaryPanel; non-null means it is already on the
	 * status line.
	 */
	private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
	private AlarmShutdownPanel internalShutdownPanel = null;
	private JLabel controlModeIdLbl = null;
	private JLabel controlModeLbl = null;
	private JPanel positionPanel = null;
	private JPanel speedPanel = null;
	private JPanel speedPositionPanel = null;
	/**
	 * This is the default constructor
	 */
	public ProActISC1ContentPanel() {
		super();
		// Builds the whole component tree and registers controllers, which needs Application's
		// main window to be reachable (see initialize()).
		initialize();
	}
	/**
	 * Creates the panel for the given ProActISC1.
	 * @param proActISC1 
	 */
	public ProActISC1ContentPanel(ProActISC1 proActISC1) {
		super();
		// initialize() runs before the device is stored, so the component tree and controllers are
		// built without any reference to it.
		initialize();
		_proActISC1 = proActISC1;
	}
	/**
	 * This method initializes actualPositionIdLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualPositionIdLbl() {
		// Lazy creation: the first call builds and caches the label, and later calls return the
		// same instance. Any Throwable goes to handleException, which discards it, so a failure
		// partway leaves the label half configured instead of propagating.
		if (actualPositionIdLbl == null) {
			try {
				actualPositionIdLbl = new JLabel();
				actualPositionIdLbl.setName("ActualPositionIdLbl");
				actualPositionIdLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				actualPositionIdLbl.setText("Actual Position: "); //$NON-NLS-1$
				// The parent position panel has a null layout, so these bounds fix the label's
				// place: identifier text at x=0 on the second row (y=25), below the setpoint row
				// at y=0.
				actualPositionIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
				// Starts disabled, and nothing in this class enables it again.
				actualPositionIdLbl.setEnabled(false);
				
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualPositionIdLbl;
	}
	/**
	 * This method initializes actualPositionLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualPositionLbl() {
		if (actualPositionLbl == null) {
			try {
				actualPositionLbl = new JLabel();
				actualPositionLbl.setName("ActualPositionLbl");
				actualPositionLbl.setOpaque(false);
				// The placeholder '?' stays until the label's text is replaced.
				actualPositionLbl.setText("?"); //$NON-NLS-1$
				actualPositionLbl.setBackground(java.awt.SystemColor.control);
				actualPositionLbl.setFont(new Font("Arial", Font.BOLD, 12));
				// Value column at x=100 with width 55. Right alignment makes values of different
				// lengths end at the same edge, 10 pixels (unadjusted) left of the units label at
				// x=165.
				actualPositionLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
				actualPositionLbl.setEnabled(false);
				actualPositionLbl.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualPositionLbl;
	}
	/**
	 * This method initializes actualPositionUnitsLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualPositionUnitsLbl() {
		if (actualPositionUnitsLbl == null) {
			try {
				actualPositionUnitsLbl = new JLabel();
				actualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
				actualPositionUnitsLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				// Position values carry a percent unit; the speed labels use rpm.
				actualPositionUnitsLbl.setText("%"); //$NON-NLS-1$
				actualPositionUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
				actualPositionUnitsLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualPositionUnitsLbl;
	}
	/**
	 * This method initializes actualSpeedIdLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualSpeedIdLbl() {
		if (actualSpeedIdLbl == null) {
			try {
				actualSpeedIdLbl = new JLabel();
				actualSpeedIdLbl.setName("ActualSpeedIdLbl");
				actualSpeedIdLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				actualSpeedIdLbl.setText("Actual Speed:"); //$NON-NLS-1$
				actualSpeedIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
				actualSpeedIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualSpeedIdLbl;
	}
	/**
	 * This method initializes actualSpeedLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualSpeedLbl() {
		if (actualSpeedLbl == null) {
			try {
				actualSpeedLbl = new JLabel();
				actualSpeedLbl.setName("ActualSpeedLbl");
				actualSpeedLbl.setOpaque(false);
				actualSpeedLbl.setText("?"); //$NON-NLS-1$
				actualSpeedLbl.setBackground(java.awt.SystemColor.control);
				actualSpeedLbl.setFont(new Font("Arial", Font.BOLD, 12));
				actualSpeedLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
				actualSpeedLbl.setEnabled(false);
				actualSpeedLbl.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualSpeedLbl;
	}
	/**
	 * This method initializes actualSpeedUnitsLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActualSpeedUnitsLbl() {
		if (actualSpeedUnitsLbl == null) {
			try {
				actualSpeedUnitsLbl = new JLabel();
				actualSpeedUnitsLbl.setName("ActualSpeedUnitsLbl");
				actualSpeedUnitsLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				actualSpeedUnitsLbl.setText("rpm"); //$NON-NLS-1$
				actualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
				actualSpeedUnitsLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return actualSpeedUnitsLbl;
	}
	/**
	 * This method initializes alarmPanel	
	 * 	
	 * @return AlarmShutdownPanel	
	 */
	private AlarmShutdownPanel getAlarmPanel() {
		if (alarmPanel == null) {
			try {
				// Created bare here; its LED controller and reset parameter name come later from
				// setAlarmShutdownSet.
				alarmPanel = new AlarmShutdownPanel();
				alarmPanel.setName("AlarmPanel");
				
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return alarmPanel;
	}
	/**
	 * This method initializes controlModeIdLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getControlModeIdLbl() {
		if (controlModeIdLbl == null) {
			try {
				controlModeIdLbl = new JLabel();
				controlModeIdLbl.setName("ControlModeIdLbl");
				controlModeIdLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				controlModeIdLbl.setText("Control Mode: "); //$NON-NLS-1$
				// The control mode row sits at y=10 in the north panel, above the speed/position
				// block placed at y=35.
				controlModeIdLbl.setBounds(OSAdjustment.rect(new Rectangle(15, 10, 90, 16)));
				controlModeIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return controlModeIdLbl;
	}
	/**
	 * This method initializes controlModeLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getControlModeLbl() {
		if (controlModeLbl == null) {
			try {
				controlModeLbl = new JLabel();
				controlModeLbl.setName("ControlModeLbl");
				// Opaque so that the background colour is actually painted; the other value labels
				// are transparent and show their parent's background.
				controlModeLbl.setOpaque(true);
				controlModeLbl.setText("?"); //$NON-NLS-1$
				controlModeLbl.setBackground(java.awt.SystemColor.control);
				controlModeLbl.setFont(new Font("Arial", Font.BOLD, 12));
				controlModeLbl.setBounds(OSAdjustment.rect(new Rectangle(110, 10, 360, 16)));
				controlModeLbl.setEnabled(false);
				controlModeLbl.setHorizontalAlignment(SwingConstants.CENTER);
				// This second setBackground replaces the SystemColor.control set above, so the
				// label shows Application's title colour.
				controlModeLbl.setBackground(Application.getTitleColor());
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return controlModeLbl;
	}
	/**
	 * This method initializes eastPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getEastPanel() {
		if (eastPanel == null) {
			try {
				eastPanel = new JPanel();
				eastPanel.setName("EastPanel");
				// Under BorderLayout.EAST only the preferred width of 10 counts, because the
				// height is stretched to the region, so this acts as a margin beside the tab pane.
				eastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 300)));
				eastPanel.setLayout(null);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return eastPanel;
	}
	/**
	 * This method initializes identificationPanel	
	 * 	
	 * @return IdentificationPanel	
	 */
	private IdentificationPanel getIdentificationPanel() {
		// Built with no device reference; it becomes the last tab of the tab pane.
		if (identificationPanel == null) {
			try {
				identificationPanel = new IdentificationPanel();
				identificationPanel.setName("IdentificationPanel");
				
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return identificationPanel;
	}
	
	/**
	 * This method initializes internalShutdownPanel	
	 * 	
	 * @return AlarmShutdownPanel	
	 */
	private AlarmShutdownPanel getInternalShutdownPanel() {
		if (internalShutdownPanel == null) {
			try {
				internalShutdownPanel = new AlarmShutdownPanel();
				internalShutdownPanel.setName("InternalShutdownPanel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return internalShutdownPanel;
	}
	
	/**
	 * This method initializes mainWindowTabbedPane	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getMainWindowTabbedPane() {
		if (mainWindowTabbedPane == null) {
			try {
				mainWindowTabbedPane = new JTabbedPane();
				mainWindowTabbedPane.setName("MainWindowTabbedPane");
				// Tabs are inserted at indices 0 to 4 in order, so each index is also the tab's
				// final position. Calling each getter here forces that tab's panel to be built.
				mainWindowTabbedPane.insertTab("Overview", null, getOverviewPanel(), null, 0);
				mainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
				mainWindowTabbedPane.insertTab("Shutdowns", null, getShutdownPanel(), null, 2);
				mainWindowTabbedPane.insertTab("Internal Shutdowns", null, getInternalShutdownPanel(), null, 3);
				mainWindowTabbedPane.insertTab("Identification", null, getIdentificationPanel(), null, 4);
				
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return mainWindowTabbedPane;
	}
	/**
	 * This method initializes northPanel	
	 * 	
	 * @return PanelWithControllers	
	 */
	private PanelWithControllers getNorthPanel() {
		if (northPanel == null) {
			try {
				northPanel = new PanelWithControllers();
				northPanel.setName("NorthPanel");
				// Its preferred height sets how tall the NORTH region is under the content panel's
				// BorderLayout; the width is stretched to the container.
				northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650, 90)));
				northPanel.setLayout(null);
				// The recursive getNorthPanel() call is harmless because the field was assigned
				// above, so it returns the cached panel without re-entering this block.
				getNorthPanel().add(getControlModeIdLbl(), getControlModeIdLbl().getName());
				getNorthPanel().add(getControlModeLbl(), getControlModeLbl().getName());
				getNorthPanel().add(getSpeedPositionPanel(), getSpeedPositionPanel().getName());
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return northPanel;
	}
	/**
	 * This method initializes overviewPanel	
	 * 	
	 * @return OverviewPanel	
	 */
	private OverviewPanel getOverviewPanel() {
		if (overviewPanel == null) {
			try {
				overviewPanel = new OverviewPanel();
				overviewPanel.setName("OverviewPanel");
				
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return overviewPanel;
	}
	/**
	 * This method initializes positionPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPositionPanel() {
		if (positionPanel == null) {
			try {
				positionPanel = new JPanel();
				positionPanel.setName("PositionPanel");
				// As the CENTER child of the speed/position panel its size comes from the space
				// the west speed panel leaves. This preferred size only feeds the parent's own
				// preferred-size calculation.
				positionPanel.setPreferredSize(OSAdjustment.dim(new Dimension(264, 0)));
				positionPanel.setLayout(null);
				// With a null layout the name passed as constraint plays no part in placement;
				// each label's own bounds decide where it appears.
				getPositionPanel().add(getPositionSetpointIdLbl(), getPositionSetpointIdLbl().getName());
				getPositionPanel().add(getPositionSetpointLbl(), getPositionSetpointLbl().getName());
				getPositionPanel().add(getPositionSetpointUnitsLbl(), getPositionSetpointUnitsLbl().getName());
				getPositionPanel().add(getActualPositionIdLbl(), getActualPositionIdLbl().getName());
				getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
				getPositionPanel().add(getActualPositionUnitsLbl(), getActualPositionUnitsLbl().getName());
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return positionPanel;
	}
	/**
	 * This method initializes positionSetpointIdLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getPositionSetpointIdLbl() {
		if (positionSetpointIdLbl == null) {
			try {
				positionSetpointIdLbl = new JLabel();
				positionSetpointIdLbl.setName("PositionSetpointIdLbl");
				positionSetpointIdLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				// The top row (y=0) of the position block holds the setpoint; the actual value
				// sits directly below at y=25 in the same columns.
				positionSetpointIdLbl.setText("Position Setpoint: "); //$NON-NLS-1$
				positionSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
				positionSetpointIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return positionSetpointIdLbl;
	}
	/**
	 * This method initializes positionSetpointLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getPositionSetpointLbl() {
		if (positionSetpointLbl == null) {
			try {
				positionSetpointLbl = new JLabel();
				positionSetpointLbl.setName("PositionSetpointLbl");
				positionSetpointLbl.setOpaque(false);
				positionSetpointLbl.setText("?"); //$NON-NLS-1$
				positionSetpointLbl.setBackground(java.awt.SystemColor.control);
				positionSetpointLbl.setFont(new Font("Arial", Font.BOLD, 12));
				positionSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
				positionSetpointLbl.setEnabled(false);
				positionSetpointLbl.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return positionSetpointLbl;
	}
	/**
	 * This method initializes positionSetpointUnitsLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getPositionSetpointUnitsLbl() {
		if (positionSetpointUnitsLbl == null) {
			try {
				positionSetpointUnitsLbl = new JLabel();
				positionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
				positionSetpointUnitsLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				positionSetpointUnitsLbl.setText("%"); //$NON-NLS-1$
				positionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
				positionSetpointUnitsLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return positionSetpointUnitsLbl;
	}
	/**
	 * This method initializes shutdownPanel	
	 * 	
	 * @return AlarmShutdownPanel	
	 */
	private AlarmShutdownPanel getShutdownPanel() {
		if (shutdownPanel == null) {
			try {
				shutdownPanel = new AlarmShutdownPanel();
				shutdownPanel.setName("ShutdownPanel");
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return shutdownPanel;
	}
	/**
	 * This method initializes southSpacerPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSouthSpacerPanel() {
		if (southSpacerPanel == null) {
			try {
				southSpacerPanel = new JPanel();
				southSpacerPanel.setName("SouthSpacerPanel");
				// Only the height counts in the SOUTH region, giving a 10-pixel gap under the tab
				// pane.
				southSpacerPanel.setPreferredSize(new Dimension(650, 10));
				southSpacerPanel.setLayout(null);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return southSpacerPanel;
	}
	/**
	 * This method initializes speedPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSpeedPanel() {
		if (speedPanel == null) {
			try {
				speedPanel = new JPanel();
				speedPanel.setName("SpeedPanel");
				// As the WEST child of the speed/position panel, its preferred width of 280
				// decides where the position column begins.
				speedPanel.setPreferredSize(OSAdjustment.dim(new Dimension(280, 0)));
				speedPanel.setLayout(null);
				getSpeedPanel().add(getSpeedSetpointIdLbl(), getSpeedSetpointIdLbl().getName());
				getSpeedPanel().add(getSpeedSetpointLbl(), getSpeedSetpointLbl().getName());
				getSpeedPanel().add(getSpeedSetpointUnitsLbl(), getSpeedSetpointUnitsLbl().getName());
				getSpeedPanel().add(getActualSpeedIdLbl(), getActualSpeedIdLbl().getName());
				getSpeedPanel().add(getActualSpeedLbl(), getActualSpeedLbl().getName());
				getSpeedPanel().add(getActualSpeedUnitsLbl(), getActualSpeedUnitsLbl().getName());
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return speedPanel;
	}
	/**
	 * This method initializes speedPositionPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSpeedPositionPanel() {
		if (speedPositionPanel == null) {
			try {
				speedPositionPanel = new JPanel();
				speedPositionPanel.setName("SpeedPositionPanel");
				// BorderLayout puts the speed column west and gives the position column what
				// remains of the 500-pixel width, about 220 when the speed panel keeps its 280.
				speedPositionPanel.setLayout(new BorderLayout());
				// Absolute bounds are needed because the north panel has a null layout: 15 pixels
				// in, 35 down, below the control mode row.
				speedPositionPanel.setBounds(OSAdjustment.rect(new Rectangle(15, 35, 500, 40)));
				// getSpeedPositionPanel() here returns the field just assigned, so no second panel
				// is created.
				getSpeedPositionPanel().add(getSpeedPanel(), BorderLayout.WEST);
				getSpeedPositionPanel().add(getPositionPanel(), BorderLayout.CENTER);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return speedPositionPanel;
	}
	/**
	 * This method initializes speedSetpointIdLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getSpeedSetpointIdLbl() {
		if (speedSetpointIdLbl == null) {
			try {
				speedSetpointIdLbl = new JLabel();
				speedSetpointIdLbl.setName("SpeedSetpointIdLbl");
				speedSetpointIdLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				speedSetpointIdLbl.setText("Speed Setpoint:"); //$NON-NLS-1$
				// The speed block mirrors the position block, with the same x columns 0, 100 and
				// 165 and the same rows, y=0 for the setpoint and y=25 for the actual value.
				speedSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
				speedSetpointIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return speedSetpointIdLbl;
	}
	/**
	 * This method initializes speedSetpointLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getSpeedSetpointLbl() {
		if (speedSetpointLbl == null) {
			try {
				speedSetpointLbl = new JLabel();
				speedSetpointLbl.setName("SpeedSetpointLbl");
				speedSetpointLbl.setOpaque(false);
				speedSetpointLbl.setText("?"); //$NON-NLS-1$
				speedSetpointLbl.setBackground(java.awt.SystemColor.control);
				speedSetpointLbl.setFont(new Font("Arial", Font.BOLD, 12));
				speedSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
				speedSetpointLbl.setEnabled(false);
				speedSetpointLbl.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return speedSetpointLbl;
	}
	/**
	 * This method initializes speedSetpointUnitsLbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getSpeedSetpointUnitsLbl() {
		if (speedSetpointUnitsLbl == null) {
			try {
				speedSetpointUnitsLbl = new JLabel();
				speedSetpointUnitsLbl.setName("SpeedSetpointUnitsLbl");
				speedSetpointUnitsLbl.setFont(new Font("dialog", Font.PLAIN, 12));
				speedSetpointUnitsLbl.setText("rpm"); //$NON-NLS-1$
				speedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
				speedSetpointUnitsLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return speedSetpointUnitsLbl;
	}
	/**
	 * This method initializes westPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getWestPanel() {
		if (westPanel == null) {
			try {
				westPanel = new JPanel();
				westPanel.setName("WestPanel");
				// A 10-pixel margin on the left of the tab pane, matching the east spacer.
				westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 300)));
				westPanel.setLayout(null);
			} catch (java.lang.Throwable e) {
			   handleException(e);
			}
		}
		return westPanel;
	}
	/**
	 * Method handleException. Exceptions are ignored.
	 * @param throwable
	 */
	private void handleException(java.lang.Throwable throwable) {
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Only the assembly steps are inside the try; controller registration below runs even if
		// assembly fails, and its exceptions are not swallowed.
		try {
			this.setName("ProActISC1ContentPanel");
			// Five BorderLayout regions: readouts in the north, spacers west, east and south, and
			// the tab pane in the centre, which takes all remaining space.
			this.setLayout(new BorderLayout());
			this.setSize(OSAdjustment.dim(new Dimension(650, 575)));
			this.add(getNorthPanel(), BorderLayout.NORTH);
			this.add(getWestPanel(), BorderLayout.WEST);
			this.add(getEastPanel(), BorderLayout.EAST);
			this.add(getSouthSpacerPanel(), BorderLayout.SOUTH);
			this.add(getMainWindowTabbedPane(), BorderLayout.CENTER);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		// Each LabelController binds a value label, with its identifier and units labels, to the
		// named parameter. Positions use TIMES_100_ONE_DECIMAL_FORMAT and speeds
		// ONE_DECIMAL_FORMAT.
		getNorthPanel().addController(new LabelController(getActualPositionLbl(), getActualPositionIdLbl(), getActualPositionUnitsLbl(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_ActualPosition", true);
		getNorthPanel().addController(new LabelController(getPositionSetpointLbl(), getPositionSetpointIdLbl(), getPositionSetpointUnitsLbl(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_SetPosition", true);
		getNorthPanel().addController(new LabelController(getActualSpeedLbl(), getActualSpeedIdLbl(), getActualSpeedUnitsLbl(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
				"_ActualSpeed", true);
		getNorthPanel().addController(new LabelController(getSpeedSetpointLbl(), getSpeedSetpointIdLbl(), getSpeedSetpointUnitsLbl(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
				"_SpeedModifiedSetSpeed", true);
		// Requires Application's singleton main window to exist and its service tool menu bar to
		// be a ProActISC1MenuBar. Otherwise the cast or the call throws, and because this line is
		// outside any try, the constructor fails.
		getNorthPanel().addController(new EditDynamicsMenuItemController((ProActISC1MenuBar)Application.getSingleton().getMainWindow().getServiceToolMenuBar()),
				"_InputTypePosParms._InputTypeRequest", true);
		// If either controller constructor throws InterruptedException, initialize() returns at
		// once. The communication listener and summary panel are then skipped, and
		// _speedPositionPanelController stays null even if _controlModeLabelController was set.
		try{
			_controlModeLabelController = new ControlModeLabelController(getControlModeLbl(), getControlModeIdLbl());
			_speedPositionPanelController = new SpeedPositionPanelController(getSpeedPanel());
		}catch(InterruptedException ie){return;}
		// Runs only after every addController call above has registered its parameter with the
		// north panel.
		getNorthPanel().initializeParameterCommunicationStatusChangeListener();
		// Guarded inside, so repeated calls still add only one summary panel.
		showAlarmShutdownSummaryPanel();
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 *
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Shows the panel standalone in a frame; its construction still goes through
			// initialize(), so Application's main window must be available here too.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			ProActISC1ContentPanel aProActISC1ContentPanel;
			aProActISC1ContentPanel = new ProActISC1ContentPanel();
			frame.setContentPane(aProActISC1ContentPanel);
			frame.setSize(aProActISC1ContentPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame's insets are known only once it is displayable, so it is shown before they
			// are read.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its borders so the content area matches the panel's size. For
			// example, a 650x575 panel with insets of 30 on top and 4 on the other sides gives a
			// 658x609 frame.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to System.err, while the stack trace goes to System.out.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * @throws InterruptedException
	 */
	public void setAlarmShutdownSet(AlarmShutdownSet alarmShutdownSet) throws InterruptedException{
		// All three panels share one AlarmShutdownSet, each viewed through its own LED controller
		// type, and all reset through the same parameter name. If a controller constructor throws,
		// the panels configured before it keep their new controller and the later ones are left
		// unchanged.
		getAlarmPanel().setLedPanelController(new AlarmLedPanelController(alarmShutdownSet));
		getAlarmPanel().setResetButtonParamName("_MonitorReset");
		getShutdownPanel().setLedPanelController(new ShutdownLedPanelController(alarmShutdownSet));
		getShutdownPanel().setResetButtonParamName("_MonitorReset");
		getInternalShutdownPanel().setLedPanelController(new InternalShutdownLedPanelController(alarmShutdownSet));
		getInternalShutdownPanel().setResetButtonParamName("_MonitorReset");
	}

	/**
	 * Shows the alarm/shutdown summary panel at the far right on the status line,
	 * once only.
	 */
	protected void showAlarmShutdownSummaryPanel() {
		// Idempotence guard: a second call returns without adding a duplicate to the status line.
		if (_alarmShutdownSummaryPanel != null) return;
		// The two parameter path strings are passed to the summary panel as given.
		_alarmShutdownSummaryPanel = new AlarmShutdownSummaryPanel("MayDaySt.c._MonitorStErrFlags[4].ALARM", "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN");
		_alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");
		// Places the summary in column 2, row 0 of the status panel's grid, filling its cell,
		// anchored east, with a 2-pixel left inset. weightx 0.1 gives it a small share of any
		// spare width.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx      = 2; 				//Column 2
	    gridBagConstraints.gridy      = 0; 				//Row 0
	    gridBagConstraints.fill       = GridBagConstraints.BOTH;
	    gridBagConstraints.anchor     = GridBagConstraints.EAST;
	    gridBagConstraints.weightx    = 0.1;
	    gridBagConstraints.insets     = new Insets(0, 2, 0, 0);
	    // Assumes the main window's status panel is a ConnectionStatusPanel; otherwise the cast
	    // throws ClassCastException.
	    ConnectionStatusPanel connectionStatusPanel = (ConnectionStatusPanel)(Application.getSingleton().getMainWindow().getStatusPanel());
	    connectionStatusPanel.add(_alarmShutdownSummaryPanel, gridBagConstraints);
		// revalidate lays the status panel out again to include the new child, and repaint then
		// redraws it.
		connectionStatusPanel.revalidate();
	    connectionStatusPanel.repaint();
	}
}
