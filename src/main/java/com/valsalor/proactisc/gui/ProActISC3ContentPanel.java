/*
 * Builds a Swing content panel with three regions: a header of speed, position and control-mode
 * readouts, a tabbed area (overview, alarms, shutdowns, internal shutdowns, identification), and
 * thin spacer panels on the remaining edges. Each child component comes from a private getter that
 * creates and caches it in a field on first call, so initialize assembles the whole tree just by
 * calling getters in layout order. initialize then hands the readout labels to controllers
 * registered on the north panel and creates the control-mode and speed-panel controllers. Finally
 * it starts the north panel's communication status listener and adds an alarm/shutdown summary to
 * the main window's status panel. setAlarmShutdownSet is a separate call that gives the three
 * alarm/shutdown tabs their LED controllers and reset parameters.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The header children use null layouts, so their positions come only from the setBounds rectangles
 * in the getters; widening one label may mean moving its neighbours by hand.
 */
public class ProActISC3ContentPanel extends JPanel {

    /**
     * Both controller fields are assigned only in initialize and stay null if creating them is
     * interrupted.
     */
    private SpeedPositionPanelController _speedPositionPanelController;
    private ControlModeLabelController _controlModeLabelController;

    /**
     * ProActISC3ContentPanel constructor.
     */
    public ProActISC3ContentPanel() {
        // Both constructors run initialize, so the component tree is built and wired as soon as
        // construction returns, unless controller creation is interrupted.
        super();
        initialize();
    }

    /**
     * ProActISC3ContentPanel constructor.
     */
    public ProActISC3ContentPanel(ProActISC2 proActISC2) {
        super();
        initialize();
        // Assigned after initialize returns, so this field is still null while initialize runs;
        // with the no-arg constructor it stays null.
        _proActISC2 = proActISC2;
    }

    /**
     * Each component field below starts null and is filled by its getter on first access; the
     * value labels begin as disabled "?" text, and this class passes them to controllers and never
     * sets their text again.
     */
    private JLabel actualPositionIdLbl = null;
    private JLabel actualPositionLbl = null;
    private JLabel actualPositionUnitsLbl = null;
    private JLabel actualSpeedIdLbl = null;
    private JLabel actualSpeedLbl = null;
    private JLabel actualSpeedUnitsLbl = null;
    private JPanel eastPanel = null;
    private ProActISC2 _proActISC2;
    private IdentificationPanel identificationPanel = null;
    private JTabbedPane mainWindowTabbedPane = null;
    private PanelWithControllers northPanel = null;
    private OverviewPanel3 overviewPanel = null;
    private JLabel positionSetpointIdLbl = null;
    private JLabel positionSetpointLbl = null;
    private JLabel positionSetpointUnitsLbl = null;
    private JPanel southSpacerPanel = null;
    private JLabel speedSetpointIdLbl = null;
    private JLabel speedSetpointLbl = null;
    private JLabel speedSetpointUnitsLbl = null;
    private JPanel westPanel = null;
    private AlarmShutdownPanel alarmPanel = null;
    private AlarmShutdownPanel shutdownPanel = null;
    /**
     * Null until showAlarmShutdownSummaryPanel first runs; a non-null value marks that the summary
     * is already in the status panel.
     */
    private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
    private AlarmShutdownPanel internalShutdownPanel = null;
    private JLabel controlModeIdLbl = null;
    private JLabel controlModeLbl = null;
    private JPanel positionPanel = null;
    private JPanel speedPanel = null;
    private JPanel speedPositionPanel = null;

    /**
     * Return the ActualPositionIdLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionIdLbl() {
        // The label is built and configured once, on the first call, and later calls return the
        // cached instance. If construction throws, handleException swallows it and the method
        // returns whatever the field holds: null if the constructor itself failed, in which case
        // the next call tries again.
        if (actualPositionIdLbl == null) {
            try {
                actualPositionIdLbl = new javax.swing.JLabel();
                actualPositionIdLbl.setName("ActualPositionIdLbl");
                // Font style 0 is Font.PLAIN; the value labels use style 1, Font.BOLD, so readings
                // stand out from their captions.
                actualPositionIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                actualPositionIdLbl.setText("Actual Position: ");
                // Rows sit at y=0 for setpoints and y=25 for actual values. Columns start at x=0
                // for the caption, x=100 for the value and x=165 for the units. Every rectangle
                // passes through OSAdjustment.rect before use.
                actualPositionIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 110, 16)));
                // Created disabled; nothing in this class enables it, so any change of state is
                // left to the LabelController that receives it in initialize.
                actualPositionIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualPositionIdLbl;
    }

    /**
     * Return the ActualPositionLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionLbl() {
        if (actualPositionLbl == null) {
            try {
                actualPositionLbl = new javax.swing.JLabel();
                actualPositionLbl.setName("ActualPositionLbl");
                // Not opaque, so the SystemColor.control background set below is not painted and
                // the label shows its parent's background.
                actualPositionLbl.setOpaque(false);
                actualPositionLbl.setText("?");
                actualPositionLbl.setBackground(java.awt.SystemColor.control);
                actualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
                // Right alignment makes the number end at x=155 (100 + 55), leaving a 10-pixel gap
                // before the units label at x=165 whatever the digit count.
                actualPositionLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25, 55, 16)));
                actualPositionLbl.setEnabled(false);
                actualPositionLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualPositionLbl;
    }

    /**
     * Return the ActualPositionUnitsLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionUnitsLbl() {
        if (actualPositionUnitsLbl == null) {
            try {
                actualPositionUnitsLbl = new javax.swing.JLabel();
                actualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
                actualPositionUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                // Same units text as the position setpoint row; both position rows are paired with
                // TIMES_100_ONE_DECIMAL_FORMAT in initialize.
                actualPositionUnitsLbl.setText("%");
                actualPositionUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 25, 44, 16)));
                actualPositionUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualPositionUnitsLbl;
    }

    /**
     * Return the ActualSpeedIdLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualSpeedIdLbl() {
        if (actualSpeedIdLbl == null) {
            try {
                actualSpeedIdLbl = new javax.swing.JLabel();
                actualSpeedIdLbl.setName("ActualSpeedIdLbl");
                actualSpeedIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                actualSpeedIdLbl.setText("Actual Speed:");
                // Same rectangle as the actual position caption: the speed and position panels
                // each have their own coordinate space, so identical bounds land in different
                // places on screen.
                actualSpeedIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 110, 16)));
                actualSpeedIdLbl.setEnabled(false);

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualSpeedIdLbl;
    }

    /**
     * Return the ActualSpeedLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualSpeedLbl() {
        if (actualSpeedLbl == null) {
            try {
                actualSpeedLbl = new javax.swing.JLabel();
                actualSpeedLbl.setName("ActualSpeedLbl");
                actualSpeedLbl.setOpaque(false);
                actualSpeedLbl.setText("?");
                actualSpeedLbl.setBackground(java.awt.SystemColor.control);
                actualSpeedLbl.setFont(new java.awt.Font("Arial", 1, 12));
                actualSpeedLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25, 55, 16)));
                actualSpeedLbl.setEnabled(false);
                actualSpeedLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualSpeedLbl;
    }

    /**
     * Return the ActualSpeedUnitsLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualSpeedUnitsLbl() {
        if (actualSpeedUnitsLbl == null) {
            try {
                actualSpeedUnitsLbl = new javax.swing.JLabel();
                actualSpeedUnitsLbl.setName("ActualSpeedUnitsLbl");
                actualSpeedUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                // Both speed rows show rpm and are paired with ONE_DECIMAL_FORMAT in initialize.
                actualSpeedUnitsLbl.setText("rpm");
                actualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 25, 44, 16)));
                actualSpeedUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return actualSpeedUnitsLbl;
    }

    /**
     * Return the AlarmPanel property value.
     *
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getAlarmPanel() {
        if (alarmPanel == null) {
            try {
                // The Alarms, Shutdowns and Internal Shutdowns tabs are all built from
                // AlarmShutdownPanel; setAlarmShutdownSet later tells them apart by installing a
                // different LED panel controller and setting the reset parameter names on each.
                alarmPanel = new com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel();
                alarmPanel.setName("AlarmPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return alarmPanel;
    }

    /**
     * Return the ControlModeIdLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getControlModeIdLbl() {
        if (controlModeIdLbl == null) {
            try {
                controlModeIdLbl = new javax.swing.JLabel();
                controlModeIdLbl.setName("ControlModeIdLbl");
                controlModeIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                controlModeIdLbl.setText("Control Mode: ");
                // The control mode row sits above the speed/position block: it ends at y=26 while
                // the block starts at y=35 in the north panel.
                controlModeIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 10, 90, 16)));
                controlModeIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return controlModeIdLbl;
    }

    /**
     * Return the ControlModeLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getControlModeLbl() {
        if (controlModeLbl == null) {
            try {
                controlModeLbl = new javax.swing.JLabel();
                controlModeLbl.setName("ControlModeLbl");
                // Unlike the speed and position value labels, this one is opaque, so its
                // background is actually painted.
                controlModeLbl.setOpaque(true);
                controlModeLbl.setText("?");
                controlModeLbl.setBackground(java.awt.SystemColor.control);
                controlModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
                controlModeLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(110, 10, 360, 16)));
                controlModeLbl.setEnabled(false);
                controlModeLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                // This second setBackground replaces the SystemColor.control set above, so the
                // painted colour is Application.getTitleColor().
                controlModeLbl.setBackground(Application.getTitleColor());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return controlModeLbl;
    }

    /**
     * Return the EastPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getEastPanel() {
        if (eastPanel == null) {
            try {
                eastPanel = new javax.swing.JPanel();
                eastPanel.setName("EastPanel");
                // As the East child of a BorderLayout only the 10-pixel width is used; the height
                // is stretched to fill the space between the north and south panels.
                eastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10,300)));
                eastPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return eastPanel;
    }

    /**
     * Return the IdentificationPanel property value.
     *
     * @return com.valsalor.proactisc.gui.IdentificationPanel
     */
    private IdentificationPanel getIdentificationPanel() {
        if (identificationPanel == null) {
            try {
                identificationPanel = new com.valsalor.proactisc.gui.IdentificationPanel();
                identificationPanel.setName("IdentificationPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return identificationPanel;
    }

    /**
     * Return the InternalShutdownPanel property value.
     *
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getInternalShutdownPanel() {
        if (internalShutdownPanel == null) {
            try {
                internalShutdownPanel = new com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel();
                internalShutdownPanel.setName("InternalShutdownPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return internalShutdownPanel;
    }

    /**
     * Return the MainWindowTabbedPane property value.
     *
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getMainWindowTabbedPane() {
        if (mainWindowTabbedPane == null) {
            try {
                mainWindowTabbedPane = new javax.swing.JTabbedPane();
                mainWindowTabbedPane.setName("MainWindowTabbedPane");
                // insertTab at indices 0 to 4 in ascending order gives the same result as
                // appending; each getter call also creates that tab's panel if needed. Tab indices
                // are positional, so inserting a new tab in the middle shifts every later one.
                mainWindowTabbedPane.insertTab("Overview", null, getOverviewPanel(), null, 0);
                mainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
                mainWindowTabbedPane.insertTab("Shutdowns", null, getShutdownPanel(), null, 2);
                mainWindowTabbedPane.insertTab("Internal Shutdowns", null, getInternalShutdownPanel(), null, 3);
                mainWindowTabbedPane.insertTab("Identification", null, getIdentificationPanel(), null, 4);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return mainWindowTabbedPane;
    }

    /**
     * Return the NorthPanel property value.
     *
     * @return com.valsalor.gui.PanelWithControllers
     */
    private PanelWithControllers getNorthPanel() {
        if (northPanel == null) {
            try {
                northPanel = new com.valsalor.gui.PanelWithControllers();
                northPanel.setName("NorthPanel");
                // With a null layout this preferred height must cover the lowest child by hand:
                // the speed/position block ends at 35 + 40 = 75, inside the 90 given here.
                northPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 90)));
                northPanel.setLayout(null);
                // These inner getNorthPanel calls return the field assigned just above rather than
                // recursing. The name passed as constraint is not used, since a container with a
                // null layout manager ignores add constraints.
                getNorthPanel().add(getControlModeIdLbl(), getControlModeIdLbl().getName());
                getNorthPanel().add(getControlModeLbl(), getControlModeLbl().getName());
                getNorthPanel().add(getSpeedPositionPanel(), getSpeedPositionPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return northPanel;
    }

    /**
     * Return the OverviewPanel property value.
     *
     * @return com.valsalor.proactisc.gui.OverviewPanel3
     */
    private OverviewPanel3 getOverviewPanel() {
        if (overviewPanel == null) {
            try {
                overviewPanel = new com.valsalor.proactisc.gui.OverviewPanel3();
                overviewPanel.setName("OverviewPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return overviewPanel;
    }

    /**
     * Return the PositionPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPositionPanel() {
        if (positionPanel == null) {
            try {
                positionPanel = new javax.swing.JPanel();
                positionPanel.setName("PositionPanel");
                // Height 0 does not matter because BorderLayout gives the Center child whatever
                // the West sibling leaves of the 500 by 40 block; before OSAdjustment that is 500
                // - 280 = 220 pixels wide.
                positionPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(264,0)));
                positionPanel.setLayout(null);
                // Same null-layout pattern as the north panel: the setpoint row at y=0 and the
                // actual row at y=25 are placed purely by each label's bounds.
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
        return positionPanel;
    }

    /**
     * Return the PositionSetpointIdLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointIdLbl() {
        if (positionSetpointIdLbl == null) {
            try {
                positionSetpointIdLbl = new javax.swing.JLabel();
                positionSetpointIdLbl.setName("PositionSetpointIdLbl");
                positionSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                positionSetpointIdLbl.setText("Position Setpoint: ");
                positionSetpointIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 110, 16)));
                positionSetpointIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return positionSetpointIdLbl;
    }

    /**
     * Return the PositionSetpointLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointLbl() {
        if (positionSetpointLbl == null) {
            try {
                positionSetpointLbl = new javax.swing.JLabel();
                positionSetpointLbl.setName("PositionSetpointLbl");
                positionSetpointLbl.setOpaque(false);
                positionSetpointLbl.setText("?");
                positionSetpointLbl.setBackground(java.awt.SystemColor.control);
                positionSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
                positionSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0, 55, 16)));
                positionSetpointLbl.setEnabled(false);
                positionSetpointLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return positionSetpointLbl;
    }

    /**
     * Return the PositionSetpointUnitsLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointUnitsLbl() {
        if (positionSetpointUnitsLbl == null) {
            try {
                positionSetpointUnitsLbl = new javax.swing.JLabel();
                positionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
                positionSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                positionSetpointUnitsLbl.setText("%");
                positionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 0, 44, 16)));
                positionSetpointUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return positionSetpointUnitsLbl;
    }

    /**
     * Return the ShutdownPanel property value.
     *
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getShutdownPanel() {
        if (shutdownPanel == null) {
            try {
                shutdownPanel = new com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel();
                shutdownPanel.setName("ShutdownPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return shutdownPanel;
    }

    /**
     * Return the SouthSpacerPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSouthSpacerPanel() {
        if (southSpacerPanel == null) {
            try {
                southSpacerPanel = new javax.swing.JPanel();
                southSpacerPanel.setName("SouthSpacerPanel");
                // Adds a 10-pixel strip under the tabs; the 650 width is only a preference, since
                // BorderLayout stretches a South child across the full width.
                southSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650, 10)));
                southSpacerPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return southSpacerPanel;
    }

    /**
     * Return the SpeedPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSpeedPanel() {
        if (speedPanel == null) {
            try {
                speedPanel = new javax.swing.JPanel();
                speedPanel.setName("SpeedPanel");
                // As the West child only the 280 width is honoured; its columns end at 209 (165 +
                // 44), so the rest is a gap before the position panel.
                speedPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(280,0)));
                speedPanel.setLayout(null);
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
        return speedPanel;
    }

    /**
     * Return the SpeedPositionPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSpeedPositionPanel() {
        if (speedPositionPanel == null) {
            try {
                speedPositionPanel = new javax.swing.JPanel();
                speedPositionPanel.setName("SpeedPositionPanel");
                speedPositionPanel.setLayout(new java.awt.BorderLayout());
                // Explicit bounds are needed because the north panel has a null layout; the
                // BorderLayout inside then splits this 500 by 40 area between speed (West) and
                // position (Center).
                speedPositionPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 35, 500, 40)));
                // The strings "West" and "Center" are the values of BorderLayout.WEST and
                // BorderLayout.CENTER.
                getSpeedPositionPanel().add(getSpeedPanel(), "West");
                getSpeedPositionPanel().add(getPositionPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return speedPositionPanel;
    }

    /**
     * Return the SpeedSetpointIdLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getSpeedSetpointIdLbl() {
        if (speedSetpointIdLbl == null) {
            try {
                speedSetpointIdLbl = new javax.swing.JLabel();
                speedSetpointIdLbl.setName("SpeedSetpointIdLbl");
                speedSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                speedSetpointIdLbl.setText("Speed Setpoint:");
                speedSetpointIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 110, 16)));
                speedSetpointIdLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return speedSetpointIdLbl;
    }

    /**
     * Return the SpeedSetpointLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getSpeedSetpointLbl() {
        if (speedSetpointLbl == null) {
            try {
                speedSetpointLbl = new javax.swing.JLabel();
                speedSetpointLbl.setName("SpeedSetpointLbl");
                speedSetpointLbl.setOpaque(false);
                speedSetpointLbl.setText("?");
                speedSetpointLbl.setBackground(java.awt.SystemColor.control);
                speedSetpointLbl.setFont(new java.awt.Font("Arial", 1, 12));
                speedSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0, 55, 16)));
                speedSetpointLbl.setEnabled(false);
                speedSetpointLbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return speedSetpointLbl;
    }

    /**
     * Return the SpeedSetpointUnitsLbl property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getSpeedSetpointUnitsLbl() {
        if (speedSetpointUnitsLbl == null) {
            try {
                speedSetpointUnitsLbl = new javax.swing.JLabel();
                speedSetpointUnitsLbl.setName("SpeedSetpointUnitsLbl");
                speedSetpointUnitsLbl.setFont(new java.awt.Font("dialog", 0, 12));
                speedSetpointUnitsLbl.setText("rpm");
                speedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 0, 44, 16)));
                speedSetpointUnitsLbl.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return speedSetpointUnitsLbl;
    }

    /**
     * Return the WestPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getWestPanel() {
        if (westPanel == null) {
            try {
                westPanel = new javax.swing.JPanel();
                westPanel.setName("WestPanel");
                // Mirrors the east panel: a 10-pixel strip whose height BorderLayout sets to match
                // the centre region.
                westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 300)));
                westPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return westPanel;
    }

    /**
     * Ignores the given exception.
     *
     * @param exception the exception to ignore
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Builds the layout and registers the parameter controllers.
     */
    private void initialize() {
        try {
            // The component name set here is independent of the class name; anything that looks
            // this panel up by name must use this string.
            setName("ProActISC1ContentPanel");
            setLayout(new java.awt.BorderLayout());
            // main reads this size back to size its standalone frame; inside a parent with a
            // layout manager it is overridden.
            setSize(OSAdjustment.dim(new java.awt.Dimension(650, 575)));
            // Each getter called here builds its subtree on demand, so by the end of this block
            // every header label, side panel and tab exists.
            add(getNorthPanel(), "North");
            add(getWestPanel(), "West");
            add(getEastPanel(), "East");
            add(getSouthSpacerPanel(), "South");
            add(getMainWindowTabbedPane(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            // Exceptions from building the layout are dropped, and execution continues to register
            // controllers on whatever was built.
            handleException(ivjExc);
        }
        // Each LabelController gets the value, caption and units labels of one row plus a number
        // format, and is registered with a parameter name. Position rows use
        // TIMES_100_ONE_DECIMAL_FORMAT and speed rows ONE_DECIMAL_FORMAT, alongside the % and rpm
        // units labels.
        getNorthPanel().addController(new LabelController(getActualPositionLbl(),
                getActualPositionIdLbl(), getActualPositionUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_ActualPosition", true);
        getNorthPanel().addController(new LabelController(getPositionSetpointLbl(),
                getPositionSetpointIdLbl(), getPositionSetpointUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SetPosition", true);
        getNorthPanel().addController(
                new LabelController(getActualSpeedLbl(), getActualSpeedIdLbl(), getActualSpeedUnitsLbl(),
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_ActualSpeed",
                true);
        getNorthPanel().addController(
                new LabelController(getSpeedSetpointLbl(), getSpeedSetpointIdLbl(),
                getSpeedSetpointUnitsLbl(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifiedSetSpeed", true);
        //  register the edit dynamics menu item controller of the service tool menu bar
        getNorthPanel().addController(new EditDynamicsMenuItemController((ProActISC1MenuBar) Application.getSingleton().getMainWindow().getServiceToolMenuBar()),
                "_InputTypePosParms._InputTypeRequest", true);
        //  create controllers
        try {
            // Only InterruptedException is caught here. Any other exception from these
            // constructors leaves the constructor. So does a failure in the ProActISC1MenuBar cast
            // above, which sits outside every try and needs Application's main window to exist.
            _controlModeLabelController = new ControlModeLabelController(getControlModeLbl(), getControlModeIdLbl());
            _speedPositionPanelController = new SpeedPositionPanelController(getSpeedPanel());
        } catch (InterruptedException e) {
            // An interrupt ends initialization early: the communication status listener is not
            // started, the summary panel is not added, and either controller field may stay null.
            return;
        }
        // Called on the north panel only after all five addController registrations above have
        // run.
        getNorthPanel().initializeParameterCommunicationStatusChangeListener();
        // Reaches into the main window's status panel, so, like the menu bar lookup above, it
        // needs Application's main window in place when this panel is constructed.
        showAlarmShutdownSummaryPanel();
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     *
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        // Uses the no-arg constructor, so initialize still looks up Application's main window and
        // its menu and status bars even when run standalone.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            ProActISC3ContentPanel aProActISC1ContentPanel;
            aProActISC1ContentPanel = new com.valsalor.proactisc.gui.ProActISC3ContentPanel();
            frame.setContentPane(aProActISC1ContentPanel);
            // The frame starts at the panel's own size, 650 by 575 after OSAdjustment.dim.
            frame.setSize(aProActISC1ContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the window exits the JVM.
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are only known once the frame is shown, so the frame is grown afterwards to
            // keep the content area at the panel size; with insets of 30 top and 8 elsewhere, 650
            // by 575 becomes 666 by 613.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            // The message goes to System.err but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }


    /**
     * Installs one logged LED controller per tab, all built from the same AlarmShutdownSet, and
     * gives every tab's reset buttons the same two parameter names. Steps run Alarms, Shutdowns,
     * then Internal Shutdowns; if one throws, including InterruptedException, earlier tabs keep
     * their new controllers and later ones keep what they had.
     */
    public void setAlarmShutdownSet(AlarmShutdownSet alarmShutdownSet)
            throws InterruptedException {
        getAlarmPanel().setLedPanelController(
                new LoggedAlarmLedPanelController(alarmShutdownSet));
        // The same reset parameter pair is set on all three tabs.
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

    protected void showAlarmShutdownSummaryPanel()
    {
        // Prevents adding a second summary to the status panel if this method runs again on the
        // same instance.
        if (_alarmShutdownSummaryPanel != null) return;

        // The two strings are handed to the summary panel unchanged; the first ends in an ALARM
        // entry and the second in a SHUTDOWN entry.
        _alarmShutdownSummaryPanel =
                new AlarmShutdownSummaryPanel("MayDaySt.c._MonitorStErrFlags[4].ALARM",
                        "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN");
        _alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Column 2, row 0 of the status panel's grid. Fill BOTH stretches the summary over its
        // cell, and weightx 0.1 gives it a small share of spare width relative to columns with
        // larger weights. Insets add a 2-pixel gap on its left.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);

        // The cast requires the main window's status panel to be a ConnectionStatusPanel; this
        // panel adds to a component outside its own tree.
        final ConnectionStatusPanel statusPanel = (ConnectionStatusPanel) Application.getSingleton().getMainWindow().getStatusPanel();
        statusPanel.add(_alarmShutdownSummaryPanel, gridBagConstraints);
        // revalidate and repaint are needed because the status panel may already be laid out and
        // visible when the summary is added.
        statusPanel.revalidate();
        statusPanel.repaint();
    }
}
