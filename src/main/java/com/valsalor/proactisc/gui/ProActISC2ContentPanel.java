/*
 * Builds the main content panel used with a ProActISC2 instance: a north strip showing the control
 * mode and the speed and position setpoint and actual values, thin spacer panels on the west, east
 * and south, and a tabbed pane in the centre with overview, alarm, shutdown, internal shutdown and
 * identification tabs. Every component comes from a lazy getter that creates and configures it on
 * first call and caches it in its ivj field, so initialize asks only for the top-level panels and
 * the nested getters pull in every child. After the layout is built, initialize registers
 * controllers on the north panel under parameter-name strings, creates the control-mode and
 * speed/position controllers, starts the north panel's communication status listener and adds an
 * alarm/shutdown summary to the main window's status bar. setAlarmShutdownSet must be called
 * separately to give the three alarm/shutdown tabs their LED controllers. main shows the panel on
 * its own in a frame.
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

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The ivj getters may be called in any order, because each getter builds its own children on
 * demand before adding them.
 */
public class ProActISC2ContentPanel extends JPanel {
    /**
     * Each ivj field starts null and is assigned once, by its getter, before the component is
     * configured. Later calls return the cached instance, so these getters never build a component
     * twice or add it to a second parent.
     */
    private javax.swing.JLabel ivjActualPositionIdLbl = null;
    private javax.swing.JLabel ivjActualPositionLbl = null;
    private javax.swing.JLabel ivjActualPositionUnitsLbl = null;
    private javax.swing.JLabel ivjActualSpeedIdLbl = null;
    private javax.swing.JLabel ivjActualSpeedLbl = null;
    private javax.swing.JLabel ivjActualSpeedUnitsLbl = null;
    private javax.swing.JPanel ivjEastPanel = null;
    private IdentificationPanel ivjIdentificationPanel = null;
    private javax.swing.JTabbedPane ivjMainWindowTabbedPane = null;
    private PanelWithControllers ivjNorthPanel = null;
    private OverviewPanel ivjOverviewPanel = null;
    private javax.swing.JLabel ivjPositionSetpointIdLbl = null;
    private javax.swing.JLabel ivjPositionSetpointLbl = null;
    private javax.swing.JLabel ivjPositionSetpointUnitsLbl = null;
    private javax.swing.JPanel ivjSouthSpacerPanel = null;
    private javax.swing.JLabel ivjSpeedSetpointIdLbl = null;
    private javax.swing.JLabel ivjSpeedSetpointLbl = null;
    private javax.swing.JLabel ivjSpeedSetpointUnitsLbl = null;
    private javax.swing.JPanel ivjWestPanel = null;
    private AlarmShutdownPanel ivjAlarmPanel = null;
    private AlarmShutdownPanel ivjShutdownPanel = null;
    /**
     * Stays null until showAlarmShutdownSummaryPanel creates it. That method checks for null so
     * the summary is added to the status bar at most once per content panel.
     */
    private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
    private AlarmShutdownPanel ivjInternalShutdownPanel = null;
    private javax.swing.JLabel ivjControlModeIdLbl = null;
    private javax.swing.JLabel ivjControlModeLbl = null;
    private javax.swing.JPanel ivjPositionPanel = null;
    private javax.swing.JPanel ivjSpeedPanel = null;
    private javax.swing.JPanel ivjSpeedPositionPanel = null;

    /**
     * Builds the full layout and controllers, but _proActISC2 stays null.
     */
    public ProActISC2ContentPanel() {
        super();
        initialize();
    }

    /**
     * initialize runs before the assignment below, so _proActISC2 is still null for everything
     * reached from initialize and is set only once construction of the layout and controllers has
     * finished.
     */
    public ProActISC2ContentPanel(ProActISC2 proActISC2) {
        super();
        initialize();
        _proActISC2 = proActISC2;
    }

    /**
     * Return the ActualPositionIdLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualPositionIdLbl() {
        // Id label for the actual-position row. Its y=25 puts it on the second row of the position
        // panel, under the setpoint row at y=0. Like every north-strip label it starts disabled,
        // and it is handed to a LabelController in initialize.
        if (ivjActualPositionIdLbl == null) {
            try {
                ivjActualPositionIdLbl = new javax.swing.JLabel();
                ivjActualPositionIdLbl.setName("ActualPositionIdLbl");
                // Style 0 is Font.PLAIN; the value labels use style 1, Font.BOLD.
                ivjActualPositionIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjActualPositionIdLbl.setText("Actual Position: ");
                // The position panel has a null layout, so these bounds, after OSAdjustment.rect,
                // are the only placement this label gets.
                ivjActualPositionIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25,
                        110, 16)));
                ivjActualPositionIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionIdLbl;
    }

    /**
     * Return the ActualPositionLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualPositionLbl() {
        if (ivjActualPositionLbl == null) {
            try {
                ivjActualPositionLbl = new javax.swing.JLabel();
                ivjActualPositionLbl.setName("ActualPositionLbl");
                // With opaque false, the control-colour background set below is not painted. Only
                // the control mode label, which is opaque, shows its background.
                ivjActualPositionLbl.setOpaque(false);
                ivjActualPositionLbl.setText("?");
                ivjActualPositionLbl.setBackground(java.awt.SystemColor.control);
                ivjActualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
                // Value column: starts at x=100, is 55 wide and right aligned, so the digits end
                // at x=155, 10 units before the units column at x=165.
                ivjActualPositionLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25,
                        55, 16)));
                ivjActualPositionLbl.setEnabled(false);
                ivjActualPositionLbl.setHorizontalAlignment(JLabel.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLbl;
    }

    /**
     * Return the ActualPositionUnitsLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualPositionUnitsLbl() {
        if (ivjActualPositionUnitsLbl == null) {
            try {
                ivjActualPositionUnitsLbl = new javax.swing.JLabel();
                ivjActualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
                ivjActualPositionUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                // The units are fixed text, '%' for both position rows and 'rpm' for both speed
                // rows. This label goes into the row's LabelController as its units label.
                ivjActualPositionUnitsLbl.setText("%");
                ivjActualPositionUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165,
                        25, 44, 16)));
                ivjActualPositionUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionUnitsLbl;
    }

    /**
     * Return the ActualSpeedIdLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualSpeedIdLbl() {
        if (ivjActualSpeedIdLbl == null) {
            try {
                ivjActualSpeedIdLbl = new javax.swing.JLabel();
                ivjActualSpeedIdLbl.setName("ActualSpeedIdLbl");
                ivjActualSpeedIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjActualSpeedIdLbl.setText("Actual Speed:");
                // Same bounds as the position id label. The speed and position rows live in
                // separate child panels, so identical coordinates do not collide.
                ivjActualSpeedIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 110,
                        16)));
                ivjActualSpeedIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedIdLbl;
    }

    /**
     * Return the ActualSpeedLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualSpeedLbl() {
        // Built the same way as the actual position value, but placed in the speed panel on its
        // y=25 row.
        if (ivjActualSpeedLbl == null) {
            try {
                ivjActualSpeedLbl = new javax.swing.JLabel();
                ivjActualSpeedLbl.setName("ActualSpeedLbl");
                ivjActualSpeedLbl.setOpaque(false);
                ivjActualSpeedLbl.setText("?");
                ivjActualSpeedLbl.setBackground(java.awt.SystemColor.control);
                ivjActualSpeedLbl.setFont(new java.awt.Font("Arial", 1, 12));
                ivjActualSpeedLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25, 55,
                        16)));
                ivjActualSpeedLbl.setEnabled(false);
                ivjActualSpeedLbl.setHorizontalAlignment(JLabel.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedLbl;
    }

    /**
     * Return the ActualSpeedUnitsLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getActualSpeedUnitsLbl() {
        if (ivjActualSpeedUnitsLbl == null) {
            try {
                ivjActualSpeedUnitsLbl = new javax.swing.JLabel();
                ivjActualSpeedUnitsLbl.setName("ActualSpeedUnitsLbl");
                ivjActualSpeedUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjActualSpeedUnitsLbl.setText("rpm");
                ivjActualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 25,
                        44, 16)));
                ivjActualSpeedUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedUnitsLbl;
    }

    /**
     * Return the AlarmPanel property value.
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getAlarmPanel() {
        if (ivjAlarmPanel == null) {
            try {
                // Only the name is set here. The LED controller and reset parameter names come
                // later from setAlarmShutdownSet.
                ivjAlarmPanel = new AlarmShutdownPanel();
                ivjAlarmPanel.setName("AlarmPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmPanel;
    }

    /**
     * Return the ControlModeIdLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getControlModeIdLbl() {
        if (ivjControlModeIdLbl == null) {
            try {
                ivjControlModeIdLbl = new javax.swing.JLabel();
                ivjControlModeIdLbl.setName("ControlModeIdLbl");
                ivjControlModeIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjControlModeIdLbl.setText("Control Mode: ");
                // Top row of the north panel at y=10. Its x=15 matches the left edge of the
                // speed/position panel placed below it.
                ivjControlModeIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 10, 90,
                        16)));
                ivjControlModeIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjControlModeIdLbl;
    }

    /**
     * Return the ControlModeLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getControlModeLbl() {
        if (ivjControlModeLbl == null) {
            try {
                ivjControlModeLbl = new javax.swing.JLabel();
                ivjControlModeLbl.setName("ControlModeLbl");
                // Opaque, so the background is painted. The title colour set at the end of this
                // block replaces SystemColor.control, because the later setBackground call wins.
                ivjControlModeLbl.setOpaque(true);
                ivjControlModeLbl.setText("?");
                ivjControlModeLbl.setBackground(java.awt.SystemColor.control);
                ivjControlModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
                // Spans x=110 to 470 with centred text, covering most of the 650-wide north strip
                // to the right of its id label.
                ivjControlModeLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(110, 10, 360,
                        16)));
                ivjControlModeLbl.setEnabled(false);
                ivjControlModeLbl.setHorizontalAlignment(JLabel.CENTER);
                ivjControlModeLbl.setBackground(Application.getTitleColor());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjControlModeLbl;
    }

    /**
     * Return the EastPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new javax.swing.JPanel();
                ivjEastPanel.setName("EastPanel");
                // A 10-wide margin with no children. In the East slot of a BorderLayout only this
                // preferred width is used, and the height is stretched to fit the parent.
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
     * 
     * @return com.valsalor.proactisc.gui.IdentificationPanel
     */
    private IdentificationPanel getIdentificationPanel() {
        if (ivjIdentificationPanel == null) {
            try {
                // Only a name is set, and no controller is attached to this panel anywhere in this
                // class.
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
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getInternalShutdownPanel() {
        if (ivjInternalShutdownPanel == null) {
            try {
                // Same class as the alarm and shutdown tabs. The internal-shutdown behaviour comes
                // only from the controller that setAlarmShutdownSet installs.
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
     * 
     * @return javax.swing.JTabbedPane
     */
    private javax.swing.JTabbedPane getMainWindowTabbedPane() {
        if (ivjMainWindowTabbedPane == null) {
            try {
                ivjMainWindowTabbedPane = new javax.swing.JTabbedPane();
                ivjMainWindowTabbedPane.setName("MainWindowTabbedPane");
                // Each tab's panel getter runs inside this call, so the child panels are first
                // built here. The indices 0 to 4 are given in ascending order, so each insert
                // appends and the tabs read Overview, Alarms, Shutdowns, Internal Shutdowns,
                // Identification. An index beyond the current tab count would make insertTab throw
                // IndexOutOfBoundsException.
                ivjMainWindowTabbedPane.insertTab("Overview", null, this.getOverviewPanel(), null,
                        0);
                ivjMainWindowTabbedPane.insertTab("Alarms", null, this.getAlarmPanel(), null, 1);
                ivjMainWindowTabbedPane.insertTab("Shutdowns", null, this.getShutdownPanel(), null,
                        2);
                ivjMainWindowTabbedPane.insertTab("Internal Shutdowns", null,
                        this.getInternalShutdownPanel(), null, 3);
                ivjMainWindowTabbedPane.insertTab("Identification", null,
                        this.getIdentificationPanel(), null, 4);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMainWindowTabbedPane;
    }

    /**
     * Return the NorthPanel property value.
     * 
     * @return PanelWithControllers
     */
    private PanelWithControllers getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new PanelWithControllers();
                ivjNorthPanel.setName("NorthPanel");
                // 650 by 90. The centre tabbed pane gets the height left after this strip and the
                // 10-high south spacer, e.g. 575 - 90 - 10 = 475 before OSAdjustment.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 90)));
                ivjNorthPanel.setLayout(null);
                // Calling getNorthPanel() inside its own creation branch works only because the
                // field was assigned above: the null check now fails and the cached panel comes
                // back. Moving the assignment below these calls would recurse without end. Under
                // the null layout the name passed as the constraint is ignored.
                getNorthPanel().add(getControlModeIdLbl(), getControlModeIdLbl().getName());
                getNorthPanel().add(getControlModeLbl(), getControlModeLbl().getName());
                getNorthPanel().add(getSpeedPositionPanel(), getSpeedPositionPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Return the OverviewPanel property value.
     * 
     * @return com.valsalor.proactisc.gui.OverviewPanel
     */
    private OverviewPanel getOverviewPanel() {
        if (ivjOverviewPanel == null) {
            try {
                // Only a name is set here, and no controller is attached to this panel anywhere in
                // this class.
                ivjOverviewPanel = new OverviewPanel();
                ivjOverviewPanel.setName("OverviewPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOverviewPanel;
    }

    /**
     * Return the PositionPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getPositionPanel() {
        if (ivjPositionPanel == null) {
            try {
                ivjPositionPanel = new javax.swing.JPanel();
                ivjPositionPanel.setName("PositionPanel");
                // In the Center slot of its BorderLayout parent this preferred size is ignored.
                // The panel gets the width left after the speed panel, e.g. 500 - 280 = 220 before
                // adjustment, which still holds labels reaching x=165+44=209.
                ivjPositionPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(264, 0)));
                ivjPositionPanel.setLayout(null);
                // The self-calls to getPositionPanel() rely on the field being set first, as in
                // getNorthPanel. The labels form two rows of id, value and units: setpoint at y=0
                // and actual at y=25.
                getPositionPanel().add(getPositionSetpointIdLbl(),
                        getPositionSetpointIdLbl().getName());
                getPositionPanel().add(getPositionSetpointLbl(), getPositionSetpointLbl().getName());
                getPositionPanel().add(getPositionSetpointUnitsLbl(),
                        getPositionSetpointUnitsLbl().getName());
                getPositionPanel().add(getActualPositionIdLbl(), getActualPositionIdLbl().getName());
                getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
                getPositionPanel().add(getActualPositionUnitsLbl(),
                        getActualPositionUnitsLbl().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionPanel;
    }

    /**
     * Return the PositionSetpointIdLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getPositionSetpointIdLbl() {
        if (ivjPositionSetpointIdLbl == null) {
            try {
                ivjPositionSetpointIdLbl = new javax.swing.JLabel();
                ivjPositionSetpointIdLbl.setName("PositionSetpointIdLbl");
                ivjPositionSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjPositionSetpointIdLbl.setText("Position Setpoint: ");
                ivjPositionSetpointIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0,
                        110, 16)));
                ivjPositionSetpointIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointIdLbl;
    }

    /**
     * Return the PositionSetpointLbl property value.
     * 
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
                ivjPositionSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0,
                        55, 16)));
                ivjPositionSetpointLbl.setEnabled(false);
                ivjPositionSetpointLbl.setHorizontalAlignment(JLabel.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointLbl;
    }

    /**
     * Return the PositionSetpointUnitsLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getPositionSetpointUnitsLbl() {
        if (ivjPositionSetpointUnitsLbl == null) {
            try {
                ivjPositionSetpointUnitsLbl = new javax.swing.JLabel();
                ivjPositionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
                ivjPositionSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjPositionSetpointUnitsLbl.setText("%");
                ivjPositionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165,
                        0, 44, 16)));
                ivjPositionSetpointUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointUnitsLbl;
    }

    /**
     * Return the ShutdownPanel property value.
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getShutdownPanel() {
        if (ivjShutdownPanel == null) {
            try {
                // Same class as the alarm tab. It becomes a shutdown view only through the
                // LoggedShutdownLedPanelController given in setAlarmShutdownSet.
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
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getSouthSpacerPanel() {
        if (ivjSouthSpacerPanel == null) {
            try {
                ivjSouthSpacerPanel = new javax.swing.JPanel();
                ivjSouthSpacerPanel.setName("SouthSpacerPanel");
                // BorderLayout's South slot takes only this 10-unit height. The 650 width is not
                // used, since the slot spans the full panel width.
                ivjSouthSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650,
                        10)));
                ivjSouthSpacerPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthSpacerPanel;
    }

    /**
     * Return the SpeedPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getSpeedPanel() {
        if (ivjSpeedPanel == null) {
            try {
                ivjSpeedPanel = new javax.swing.JPanel();
                ivjSpeedPanel.setName("SpeedPanel");
                // In the West slot of its parent only the 280 width counts. The 0 height is
                // replaced by the parent's 40-high area.
                ivjSpeedPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(280, 0)));
                ivjSpeedPanel.setLayout(null);
                // Same two-row arrangement as the position panel, with the setpoint at y=0 and the
                // actual value at y=25. The recursive getter calls are safe because the field is
                // already set.
                getSpeedPanel().add(getSpeedSetpointIdLbl(), getSpeedSetpointIdLbl().getName());
                getSpeedPanel().add(getSpeedSetpointLbl(), getSpeedSetpointLbl().getName());
                getSpeedPanel().add(getSpeedSetpointUnitsLbl(),
                        getSpeedSetpointUnitsLbl().getName());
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
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getSpeedPositionPanel() {
        if (ivjSpeedPositionPanel == null) {
            try {
                ivjSpeedPositionPanel = new javax.swing.JPanel();
                ivjSpeedPositionPanel.setName("SpeedPositionPanel");
                // Speed in West and position in Center place the two column groups side by side
                // inside the 500 by 40 area set by the bounds below. The null-layout north panel
                // uses those bounds as they are.
                ivjSpeedPositionPanel.setLayout(new java.awt.BorderLayout());
                // x=15 lines up with the control mode id label. y=35 sits below that 16-high row,
                // which starts at y=10.
                ivjSpeedPositionPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 35,
                        500, 40)));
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
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSpeedSetpointIdLbl() {
        if (ivjSpeedSetpointIdLbl == null) {
            try {
                ivjSpeedSetpointIdLbl = new javax.swing.JLabel();
                ivjSpeedSetpointIdLbl.setName("SpeedSetpointIdLbl");
                ivjSpeedSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjSpeedSetpointIdLbl.setText("Speed Setpoint:");
                ivjSpeedSetpointIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 110,
                        16)));
                ivjSpeedSetpointIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointIdLbl;
    }

    /**
     * Return the SpeedSetpointLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSpeedSetpointLbl() {
        if (ivjSpeedSetpointLbl == null) {
            try {
                ivjSpeedSetpointLbl = new javax.swing.JLabel();
                ivjSpeedSetpointLbl.setName("SpeedSetpointLbl");
                ivjSpeedSetpointLbl.setOpaque(false);
                // Shows '?' until the controller registered for the set speed in initialize is
                // given this label.
                ivjSpeedSetpointLbl.setText("?");
                ivjSpeedSetpointLbl.setBackground(java.awt.SystemColor.control);
                ivjSpeedSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
                ivjSpeedSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0, 55,
                        16)));
                ivjSpeedSetpointLbl.setEnabled(false);
                ivjSpeedSetpointLbl.setHorizontalAlignment(JLabel.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointLbl;
    }

    /**
     * Return the SpeedSetpointUnitsLbl property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSpeedSetpointUnitsLbl() {
        if (ivjSpeedSetpointUnitsLbl == null) {
            try {
                ivjSpeedSetpointUnitsLbl = new javax.swing.JLabel();
                ivjSpeedSetpointUnitsLbl.setName("SpeedSetpointUnitsLbl");
                ivjSpeedSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjSpeedSetpointUnitsLbl.setText("rpm");
                ivjSpeedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 0,
                        44, 16)));
                ivjSpeedSetpointUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointUnitsLbl;
    }

    /**
     * Return the WestPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new javax.swing.JPanel();
                ivjWestPanel.setName("WestPanel");
                // Left-hand 10-wide margin, mirroring the east panel; only the width counts in the
                // West slot.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 300)));
                ivjWestPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Called whenever the part throws an exception.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Initializes connections.
     */
    private void initialize() {
        // Builds the whole component tree: each add below calls a getter that creates its panel
        // and, through nested getters, every label and tab under it. Any Throwable in this block
        // goes to handleException, whose body is empty, so the steps after the block still run.
        try {
            // This is the name the panel answers to in component lookups by name.
            setName("ProActISC1ContentPanel");
            setLayout(new java.awt.BorderLayout());
            // An explicit size is needed because main sizes its frame from getSize() before any
            // layout has run.
            setSize(OSAdjustment.dim(new java.awt.Dimension(650, 575)));
            add(getNorthPanel(), "North");
            add(getWestPanel(), "West");
            add(getEastPanel(), "East");
            add(getSouthSpacerPanel(), "South");
            add(getMainWindowTabbedPane(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Each LabelController receives one row's value, id and units labels plus a number format,
        // and is registered on the north panel under a parameter name. The two position rows share
        // one format and the two speed rows another. These calls sit outside the try, so an
        // exception here leaves the constructor.
        getNorthPanel().addController(
                new LabelController(getActualPositionLbl(), getActualPositionIdLbl(),
                        getActualPositionUnitsLbl(),
                        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_ActualPosition", true);
        getNorthPanel().addController(
                new LabelController(getPositionSetpointLbl(), getPositionSetpointIdLbl(),
                        getPositionSetpointUnitsLbl(),
                        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SetPosition", true);
        getNorthPanel().addController(
                new LabelController(getActualSpeedLbl(), getActualSpeedIdLbl(),
                        getActualSpeedUnitsLbl(),
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
                "_ActualSpeed", true);
        getNorthPanel().addController(
                new LabelController(getSpeedSetpointLbl(), getSpeedSetpointIdLbl(),
                        getSpeedSetpointUnitsLbl(),
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifiedSetSpeed", true);
        // The main window's service tool menu bar is cast to ProActISC1MenuBar. Any other menu bar
        // type makes the cast throw ClassCastException out of the constructor.
        getNorthPanel().addController(
                new EditDynamicsMenuItemController(
                        ((ProActISC1MenuBar) Application.getSingleton().getMainWindow()
                                .getServiceToolMenuBar())),
                "_InputTypePosParms._InputTypeRequest", true);

        // If either constructor throws InterruptedException, initialize returns at once. The
        // status listener and summary panel are then never set up for this instance, and a
        // controller already built stays in its field.
        try {
            _controlModeLabelController = new ControlModeLabelController(getControlModeLbl(),
                    getControlModeIdLbl());
            _speedPositionPanelController = new SpeedPositionPanelController(getSpeedPanel());
        }
        catch (InterruptedException e) {
            return;
        }

        // Runs after all five addController calls above, so every controller registered in this
        // method is already on the north panel when the listener starts.
        getNorthPanel().initializeParameterCommunicationStatusChangeListener();

        // Last step of initialize. The null check inside that method keeps the summary to one
        // addition per instance.
        showAlarmShutdownSummaryPanel();
    }

    /**
     * Starts the application.
     * 
     * @param args
     *            java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        // Standalone harness that shows the panel in a JFrame and exits the JVM when the window
        // closes. The no-argument constructor still runs initialize, which reaches
        // Application.getSingleton() for the menu bar and the status panel.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            ProActISC2ContentPanel aProActISC1ContentPanel;
            aProActISC1ContentPanel = new ProActISC2ContentPanel();
            frame.setContentPane(aProActISC1ContentPanel);
            // First sized to the panel's 650 by 575 (after OSAdjustment), which does not yet allow
            // for the frame border.
            frame.setSize(aProActISC1ContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            // getInsets is read only after show(), because the frame's border sizes are known once
            // it is displayable.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its border so the content area keeps the panel's size. For
            // example, 650 by 575 with insets left 8, right 8, top 30 and bottom 8 becomes 666 by
            // 613.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top
                    + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            // The message goes to System.err, but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Gives each of the three alarm/shutdown tabs its own logged LED controller over the same
     * AlarmShutdownSet: alarm, shutdown and internal shutdown, in that order. The steps run in
     * sequence, so if a controller constructor throws InterruptedException, tabs configured before
     * it keep their new controllers and the rest keep what they had.
     */
    public void setAlarmShutdownSet(AlarmShutdownSet alarmShutdownSet) throws InterruptedException {
        getAlarmPanel().setLedPanelController(
                new LoggedAlarmLedPanelController(alarmShutdownSet));
        // All three tabs are given the same pair of reset parameter names.
        getAlarmPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");

        getShutdownPanel().setLedPanelController(
                new LoggedShutdownLedPanelController(alarmShutdownSet));
        getShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");

        getInternalShutdownPanel().setLedPanelController(
                new LoggedInternalShutdownLedPanelController(alarmShutdownSet));
        getInternalShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");
    }

    /**
     * Protected so a subclass can change how the summary is added. In this class it is called only
     * at the end of initialize.
     */
    protected void showAlarmShutdownSummaryPanel() {
        // Add shutdown/alarm indicator to main status bar, using hard-coded parameter names.
        
        if (_alarmShutdownSummaryPanel != null)
            return;

        // Both strings are passed unchanged to AlarmShutdownSummaryPanel. The first names an ALARM
        // field at index 4 and the second a SHUTDOWN field at index 0 of the same flags array.
        _alarmShutdownSummaryPanel = new AlarmShutdownSummaryPanel(
                "MayDaySt.c._MonitorStErrFlags[4].ALARM",
                "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN");
        _alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");

        // These constraints take effect only if the status panel uses GridBagLayout. gridx 2 on
        // row 0 puts the summary in the third column, weightx 0.1 gives it a small share of spare
        // width, and the 2-unit left inset separates it from the cell before it.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.1;
        constraints.insets = new Insets(0, 2, 0, 0);

        // The status panel must be a ConnectionStatusPanel, or the cast throws ClassCastException.
        ConnectionStatusPanel statusPanel = (ConnectionStatusPanel) Application.getSingleton()
                .getMainWindow().getStatusPanel();
        statusPanel.add(_alarmShutdownSummaryPanel, constraints);

        // The status bar is already part of the main window, and adding a child does not trigger a
        // new layout by itself. revalidate and repaint are what make the summary appear.
        statusPanel.revalidate();
        statusPanel.repaint();
    }

    /**
     * Assigned only by the one-argument constructor, after initialize has finished.
     */
    private ProActISC2 _proActISC2;
    /**
     * Assigned in initialize after the control mode controller. It stays null if that constructor
     * throws InterruptedException first.
     */
    private SpeedPositionPanelController _speedPositionPanelController;
    /**
     * Assigned in initialize as the first of the two controllers built in its try block.
     */
    private ControlModeLabelController _controlModeLabelController;

}
