/*
 * Builds the main window content for a ProActISC 5: a top strip with the control mode and the
 * speed and position readouts, thin spacer panels on the west, east and south, and a tabbed centre
 * with overview, alarm, shutdown, internal shutdown and identification tabs. Each child component
 * is created on first use by a getter that caches it in a field. initialize assembles the tree
 * through those getters and registers controllers, keyed by parameter names, on the north panel so
 * live values reach the labels. It then registers the north panel for communication status and
 * adds an alarm/shutdown summary to the application's status bar. setAlarmShutdownSet is called
 * separately to attach LED controllers to the three alarm and shutdown tabs.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * Main content area for a ProActISC 5.
 *
 */
public class ProActISC5ContentPanel extends JPanel {
    /**
     * Created in initialize from the speed panel, after the control mode controller. Stays null if
     * constructing either controller throws InterruptedException.
     */
    private SpeedPositionPanelController _speedPositionPanelController;
    /**
     * Assigned first in the same try block as the speed controller. If only the speed controller's
     * constructor is interrupted, this one is set while that one is not.
     */
    private ControlModeLabelController _controlModeLabelController;
    /**
     * Set only by the one-argument constructor, after initialize has finished. It is null for
     * everything initialize triggers, and stays null with the no-argument constructor.
     */
    private ProActISC2 _proActISC2;
    /**
     * Each ivj field is null until its getter first runs. After that it holds the single component
     * the getter returns on every later call.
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
    /**
     * Null until showAlarmShutdownSummaryPanel adds the summary to the status bar. Once set, it
     * stops that method from adding a second one.
     */
    private com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel
            _alarmShutdownSummaryPanel;
    private AlarmShutdownPanel ivjInternalShutdownPanel = null;
    private JLabel ivjControlModeIdLbl = null;
    private JLabel ivjControlModeLbl = null;
    private JPanel ivjPositionPanel = null;
    private JPanel ivjSpeedPanel = null;
    private JPanel ivjSpeedPositionPanel = null;


    /**
     * ProActISC5ContentPanel constructor.
     */
    public ProActISC5ContentPanel() {
        // initialize builds the whole component tree before the constructor returns.
        super();
        initialize();
    }


    /**
     * ProActISC5ContentPanel constructor.
     */
    public ProActISC5ContentPanel(ProActISC2 proActISC2) {
        super();
        initialize();
        // Stored after initialize, so nothing initialize starts can read it.
        _proActISC2 = proActISC2;
    }


    /**
     * Return the ActualPositionIdLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualPositionIdLbl() {
        // Built on the first call and cached. Style 0 is Font.PLAIN. The bounds (0, 25, 110, 16)
        // put this label on the second row of the position panel, below the setpoint row at y 0.
        if (ivjActualPositionIdLbl == null) {
            try {
                ivjActualPositionIdLbl = new JLabel();
                ivjActualPositionIdLbl.setName("ActualPositionIdLbl");
                ivjActualPositionIdLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjActualPositionIdLbl.setText("Actual Position: ");
                ivjActualPositionIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
                ivjActualPositionIdLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionIdLbl;
    }


    /**
     * Return the ActualPositionLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualPositionLbl() {
        // Shows "?" until its LabelController supplies a value. Style 1 is Font.BOLD, and right
        // alignment keeps the digits against the units column. The label is not opaque, so the
        // SystemColor.control background is not painted.
        if (ivjActualPositionLbl == null) {
            try {
                ivjActualPositionLbl = new JLabel();
                ivjActualPositionLbl.setName("ActualPositionLbl");
                ivjActualPositionLbl.setOpaque(false);
                ivjActualPositionLbl.setText("?");
                ivjActualPositionLbl.setBackground(SystemColor.control);
                ivjActualPositionLbl.setFont(new java.awt.Font("Arial", 1, 12));
                ivjActualPositionLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
                ivjActualPositionLbl.setEnabled(false);
                ivjActualPositionLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLbl;
    }


    /**
     * Return the ActualPositionUnitsLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualPositionUnitsLbl() {
        // The units column starts at x 165, which is 10 past the value label's right edge (100 +
        // 55 = 155).
        if (ivjActualPositionUnitsLbl == null) {
            try {
                ivjActualPositionUnitsLbl = new JLabel();
                ivjActualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
                ivjActualPositionUnitsLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjActualPositionUnitsLbl.setText("%");
                ivjActualPositionUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
                ivjActualPositionUnitsLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionUnitsLbl;
    }


    /**
     * Return the ActualSpeedIdLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualSpeedIdLbl() {
        // Uses the same coordinates as the actual position id label, because it lives in the
        // separate speed panel with its own origin.
        if (ivjActualSpeedIdLbl == null) {
            try {
                ivjActualSpeedIdLbl = new JLabel();
                ivjActualSpeedIdLbl.setName("ActualSpeedIdLbl");
                ivjActualSpeedIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjActualSpeedIdLbl.setText("Actual Speed:");
                ivjActualSpeedIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 110, 16)));
                ivjActualSpeedIdLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedIdLbl;
    }


    /**
     * Return the ActualSpeedLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualSpeedLbl() {
        // Mirrors the actual position value label on the speed panel's second row: x 100, y 25, 55
        // wide, bold, right-aligned, starting as "?".
        if (ivjActualSpeedLbl == null) {
            try {
                ivjActualSpeedLbl = new JLabel();
                ivjActualSpeedLbl.setName("ActualSpeedLbl");
                ivjActualSpeedLbl.setOpaque(false);
                ivjActualSpeedLbl.setText("?");
                ivjActualSpeedLbl.setBackground(SystemColor.control);
                ivjActualSpeedLbl.setFont(new java.awt.Font("Arial", 1, 12));
                ivjActualSpeedLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 25, 55, 16)));
                ivjActualSpeedLbl.setEnabled(false);
                ivjActualSpeedLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedLbl;
    }


    /**
     * Return the ActualSpeedUnitsLbl property value.
     *
     * @return JLabel
     */
    private JLabel getActualSpeedUnitsLbl() {
        // Units for the actual speed row, in the same x 165 column as the position units.
        if (ivjActualSpeedUnitsLbl == null) {
            try {
                ivjActualSpeedUnitsLbl = new JLabel();
                ivjActualSpeedUnitsLbl.setName("ActualSpeedUnitsLbl");
                ivjActualSpeedUnitsLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjActualSpeedUnitsLbl.setText("rpm");
                ivjActualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44, 16)));
                ivjActualSpeedUnitsLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedUnitsLbl;
    }


    /**
     * Return the AlarmPanel property value.
     *
     * @return AlarmShutdownPanel
     */
    private AlarmShutdownPanel getAlarmPanel() {
        // The alarm, shutdown and internal shutdown tabs all use AlarmShutdownPanel. Only the LED
        // controller later given in setAlarmShutdownSet tells them apart.
        if (ivjAlarmPanel == null) {
            try {
                ivjAlarmPanel = new AlarmShutdownPanel();
                ivjAlarmPanel.setName("AlarmPanel");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmPanel;
    }


    /**
     * Return the ControlModeIdLbl property value.
     *
     * @return JLabel
     */
    private JLabel getControlModeIdLbl() {
        // Sits at (15, 10) in the north panel, to the left of the control mode value, which starts
        // at x 110.
        if (ivjControlModeIdLbl == null) {
            try {
                ivjControlModeIdLbl = new JLabel();
                ivjControlModeIdLbl.setName("ControlModeIdLbl");
                ivjControlModeIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjControlModeIdLbl.setText("Control Mode: ");
                ivjControlModeIdLbl.setBounds(OSAdjustment.rect(new Rectangle(15, 10, 90, 16)));
                ivjControlModeIdLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjControlModeIdLbl;
    }


    /**
     * Return the ControlModeLbl property value.
     *
     * @return JLabel
     */
    private JLabel getControlModeLbl() {
        // The value spans x 110 to 470 on the north panel's top row and is centred, unlike the
        // right-aligned numeric values.
        if (ivjControlModeLbl == null) {
            try {
                ivjControlModeLbl = new JLabel();
                ivjControlModeLbl.setName("ControlModeLbl");
                ivjControlModeLbl.setOpaque(true); // need this for background to show
                ivjControlModeLbl.setText("?");
                ivjControlModeLbl.setBackground(SystemColor.control);
                ivjControlModeLbl.setFont(new java.awt.Font("Arial", 1, 12));
                ivjControlModeLbl.setBounds(OSAdjustment.rect(new Rectangle(110, 10, 360, 16)));
                ivjControlModeLbl.setEnabled(false);
                ivjControlModeLbl.setHorizontalAlignment(SwingConstants.CENTER);
                // This second setBackground replaces the SystemColor.control set above, so the
                // title colour from Application is the one shown.
                ivjControlModeLbl.setBackground(Application.getTitleColor());
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjControlModeLbl;
    }


    /**
     * Return the EastPanel property value.
     *
     * @return JPanel
     */
    private JPanel getEastPanel() {
        // Empty spacer with no children. In BorderLayout.EAST only its preferred width of 10 is
        // used and its height is stretched, so the 300 has no effect.
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 300)));
                ivjEastPanel.setLayout(null);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }


    /**
     * Return the IdentificationPanel property value.
     *
     * @return IdentificationPanel
     */
    private IdentificationPanel getIdentificationPanel() {
        // Becomes the fifth tab (index 4) when the tabbed pane is built.
        if (ivjIdentificationPanel == null) {
            try {
                ivjIdentificationPanel = new IdentificationPanel();
                ivjIdentificationPanel.setName("IdentificationPanel");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjIdentificationPanel;
    }


    /**
     * Return the InternalShutdownPanel property value.
     *
     * @return AlarmShutdownPanel
     */
    private AlarmShutdownPanel getInternalShutdownPanel() {
        // Fourth tab (index 3). It receives a LoggedInternalShutdownLedPanelController in
        // setAlarmShutdownSet.
        if (ivjInternalShutdownPanel == null) {
            try {
                ivjInternalShutdownPanel = new AlarmShutdownPanel();
                ivjInternalShutdownPanel.setName("InternalShutdownPanel");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInternalShutdownPanel;
    }


    /**
     * Return the MainWindowTabbedPane property value.
     *
     * @return JTabbedPane
     */
    private JTabbedPane getMainWindowTabbedPane() {
        // Calling the tab getters here also creates those panels, so all five exist once the pane
        // does. The insertTab indices run 0 to 4 in order because each index may be at most the
        // current tab count.
        if (ivjMainWindowTabbedPane == null) {
            try {
                ivjMainWindowTabbedPane = new JTabbedPane();
                ivjMainWindowTabbedPane.setName("MainWindowTabbedPane");
                ivjMainWindowTabbedPane.insertTab("Overview", null, getOverviewPanel(), null, 0);
                ivjMainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
                ivjMainWindowTabbedPane.insertTab("Shutdowns", null, getShutdownPanel(), null, 2);
                ivjMainWindowTabbedPane.insertTab("Internal Shutdowns", null, getInternalShutdownPanel(), null, 3);
                ivjMainWindowTabbedPane.insertTab("Identification", null, getIdentificationPanel(), null, 4);
            }
            catch (Throwable ivjExc) {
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
        // The nested getNorthPanel() calls below return the field assigned just above, so they do
        // not recurse. With a null layout, each child is placed only by its own bounds: the
        // control mode row at y 10, and the speed/position block from y 35 to 75 inside the
        // 90-high panel.
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new PanelWithControllers();
                ivjNorthPanel.setName("NorthPanel");
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650, 90)));
                ivjNorthPanel.setLayout(null);
                getNorthPanel().add(getControlModeIdLbl(), getControlModeIdLbl().getName());
                getNorthPanel().add(getControlModeLbl(), getControlModeLbl().getName());
                getNorthPanel().add(getSpeedPositionPanel(), getSpeedPositionPanel().getName());
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }


    /**
     * Return the OverviewPanel property value.
     *
     * @return OverviewPanel3
     */
    private OverviewPanel3 getOverviewPanel() {
        // Becomes the first tab (index 0).
        if (ivjOverviewPanel == null) {
            try {
                ivjOverviewPanel = new OverviewPanel3();
                ivjOverviewPanel.setName("OverviewPanel");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOverviewPanel;
    }


    /**
     * Return the PositionPanel property value.
     *
     * @return JPanel
     */
    private JPanel getPositionPanel() {
        // Placed in BorderLayout.CENTER of the speed/position panel, so it takes whatever width
        // the 280-wide speed panel leaves. In the unadjusted 500 width that is 220; its preferred
        // 264 x 0 does not decide its size.
        if (ivjPositionPanel == null) {
            try {
                ivjPositionPanel = new JPanel();
                ivjPositionPanel.setName("PositionPanel");
                ivjPositionPanel.setPreferredSize(OSAdjustment.dim(new Dimension(264, 0)));
                ivjPositionPanel.setLayout(null);
                // Each add passes the label's own name as the constraint. A null layout ignores
                // that, so placement comes only from each label's bounds.
                getPositionPanel().add(getPositionSetpointIdLbl(), getPositionSetpointIdLbl().getName());
                getPositionPanel().add(getPositionSetpointLbl(), getPositionSetpointLbl().getName());
                getPositionPanel().add(getPositionSetpointUnitsLbl(), getPositionSetpointUnitsLbl().getName());
                getPositionPanel().add(getActualPositionIdLbl(), getActualPositionIdLbl().getName());
                getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
                getPositionPanel().add(getActualPositionUnitsLbl(), getActualPositionUnitsLbl().getName());
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionPanel;
    }


    /**
     * Return the PositionSetpointIdLbl property value.
     *
     * @return JLabel
     */
    private JLabel getPositionSetpointIdLbl() {
        // Top row (y 0) of the position panel, above the actual position row at y 25.
        if (ivjPositionSetpointIdLbl == null) {
            try {
                ivjPositionSetpointIdLbl = new JLabel();
                ivjPositionSetpointIdLbl.setName("PositionSetpointIdLbl");
                ivjPositionSetpointIdLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjPositionSetpointIdLbl.setText("Position Setpoint: ");
                ivjPositionSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
                ivjPositionSetpointIdLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointIdLbl;
    }


    /**
     * Return the PositionSetpointLbl property value.
     *
     * @return JLabel
     */
    private JLabel getPositionSetpointLbl() {
        // Bold, right-aligned value at x 100. Its LabelController is registered under
        // "_SetPosition" in initialize.
        if (ivjPositionSetpointLbl == null) {
            try {
                ivjPositionSetpointLbl = new JLabel();
                ivjPositionSetpointLbl.setName("PositionSetpointLbl");
                ivjPositionSetpointLbl.setOpaque(false);
                ivjPositionSetpointLbl.setText("?");
                ivjPositionSetpointLbl.setBackground(SystemColor.control);
                ivjPositionSetpointLbl.setFont(new
                        java.awt.Font("Arial", 1, 12));
                ivjPositionSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
                ivjPositionSetpointLbl.setEnabled(false);
                ivjPositionSetpointLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointLbl;
    }


    /**
     * Return the PositionSetpointUnitsLbl property value.
     *
     * @return JLabel
     */
    private JLabel getPositionSetpointUnitsLbl() {
        // Same x 165 column as the actual position units, one row higher.
        if (ivjPositionSetpointUnitsLbl == null) {
            try {
                ivjPositionSetpointUnitsLbl = new JLabel();
                ivjPositionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
                ivjPositionSetpointUnitsLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjPositionSetpointUnitsLbl.setText("%");
                ivjPositionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
                ivjPositionSetpointUnitsLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointUnitsLbl;
    }


    /**
     * Return the ShutdownPanel property value.
     *
     * @return AlarmShutdownPanel
     */
    private AlarmShutdownPanel getShutdownPanel() {
        // Third tab (index 2).
        if (ivjShutdownPanel == null) {
            try {
                ivjShutdownPanel = new AlarmShutdownPanel();
                ivjShutdownPanel.setName("ShutdownPanel");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownPanel;
    }


    /**
     * Return the SouthSpacerPanel property value.
     *
     * @return JPanel
     */
    private JPanel getSouthSpacerPanel() {
        // Spacer in BorderLayout.SOUTH. There only its preferred height of 10 counts; the width
        // follows the container.
        if (ivjSouthSpacerPanel == null) {
            try {
                ivjSouthSpacerPanel = new JPanel();
                ivjSouthSpacerPanel.setName("SouthSpacerPanel");
                ivjSouthSpacerPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650, 10)));
                ivjSouthSpacerPanel.setLayout(null);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthSpacerPanel;
    }


    /**
     * Return the SpeedPanel property value.
     *
     * @return JPanel
     */
    private JPanel getSpeedPanel() {
        // Sits in the WEST region of the speed/position panel, so its preferred width of 280 is
        // used and its height stretches to that panel's 40. The 0 height is not used.
        if (ivjSpeedPanel == null) {
            try {
                ivjSpeedPanel = new JPanel();
                ivjSpeedPanel.setName("SpeedPanel");
                ivjSpeedPanel.setPreferredSize(OSAdjustment.dim(new Dimension(280, 0)));
                ivjSpeedPanel.setLayout(null);
                getSpeedPanel().add(getSpeedSetpointIdLbl(), getSpeedSetpointIdLbl().getName());
                getSpeedPanel().add(getSpeedSetpointLbl(), getSpeedSetpointLbl().getName());
                getSpeedPanel().add(getSpeedSetpointUnitsLbl(), getSpeedSetpointUnitsLbl().getName());
                getSpeedPanel().add(getActualSpeedIdLbl(), getActualSpeedIdLbl().getName());
                getSpeedPanel().add(getActualSpeedLbl(), getActualSpeedLbl().getName());
                getSpeedPanel().add(getActualSpeedUnitsLbl(), getActualSpeedUnitsLbl().getName());
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedPanel;
    }


    /**
     * Return the SpeedPositionPanel property value.
     *
     * @return JPanel
     */
    private JPanel getSpeedPositionPanel() {
        // The only child of the null-layout north panel that has a layout manager of its own. Its
        // bounds (15, 35, 500, 40) place it under the control mode row; inside it, the speed panel
        // goes west and the position panel fills the rest.
        if (ivjSpeedPositionPanel == null) {
            try {
                ivjSpeedPositionPanel = new JPanel();
                ivjSpeedPositionPanel.setName("SpeedPositionPanel");
                ivjSpeedPositionPanel.setLayout(new BorderLayout());
                ivjSpeedPositionPanel.setBounds(OSAdjustment.rect(new Rectangle(15, 35, 500, 40)));
                getSpeedPositionPanel().add(getSpeedPanel(), BorderLayout.WEST);
                getSpeedPositionPanel().add(getPositionPanel(),
                        BorderLayout.CENTER);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedPositionPanel;
    }


    /**
     * Return the SpeedSetpointIdLbl property value.
     *
     * @return JLabel
     */
    private JLabel getSpeedSetpointIdLbl() {
        // Top row of the speed panel, at the same coordinates the position setpoint id label uses
        // in its own panel.
        if (ivjSpeedSetpointIdLbl == null) {
            try {
                ivjSpeedSetpointIdLbl = new JLabel();
                ivjSpeedSetpointIdLbl.setName("SpeedSetpointIdLbl");
                ivjSpeedSetpointIdLbl.setFont(new java.awt.Font("dialog", 0, 12));
                ivjSpeedSetpointIdLbl.setText("Speed Setpoint:");
                ivjSpeedSetpointIdLbl.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 110, 16)));
                ivjSpeedSetpointIdLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointIdLbl;
    }


    /**
     * Return the SpeedSetpointLbl property value.
     *
     * @return JLabel
     */
    private JLabel getSpeedSetpointLbl() {
        // Font.BOLD here is the same style the other value labels give as 1. This label is driven
        // by the "_SpeedModifiedSetSpeed" controller registered in initialize.
        if (ivjSpeedSetpointLbl == null) {
            try {
                ivjSpeedSetpointLbl = new JLabel();
                ivjSpeedSetpointLbl.setName("SpeedSetpointLbl");
                ivjSpeedSetpointLbl.setOpaque(false);
                ivjSpeedSetpointLbl.setText("?");
                ivjSpeedSetpointLbl.setBackground(SystemColor.control);
                ivjSpeedSetpointLbl.setFont(new java.awt.Font("Arial",
                        java.awt.Font.BOLD, 12));
                ivjSpeedSetpointLbl.setBounds(OSAdjustment.rect(new Rectangle(100, 0, 55, 16)));
                ivjSpeedSetpointLbl.setEnabled(false);
                ivjSpeedSetpointLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointLbl;
    }


    /**
     * Return the SpeedSetpointUnitsLbl property value.
     *
     * @return JLabel
     */
    private JLabel getSpeedSetpointUnitsLbl() {
        // Units for the speed setpoint row, directly above the actual speed units.
        if (ivjSpeedSetpointUnitsLbl == null) {
            try {
                ivjSpeedSetpointUnitsLbl = new JLabel();
                ivjSpeedSetpointUnitsLbl.setName("SpeedSetpointUnitsLbl");
                ivjSpeedSetpointUnitsLbl.setFont(new
                        java.awt.Font("dialog", 0, 12));
                ivjSpeedSetpointUnitsLbl.setText("rpm");
                ivjSpeedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44, 16)));
                ivjSpeedSetpointUnitsLbl.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointUnitsLbl;
    }


    /**
     * Return the WestPanel property value.
     *
     * @return JPanel
     */
    private JPanel getWestPanel() {
        // Left counterpart of the east spacer. In BorderLayout.WEST only the preferred width of 10
        // counts.
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 300)));
                ivjWestPanel.setLayout(null);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }


    /**
     * Called whenever the part throws an exception.
     *
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {


    }


    /**
     * Initialize the class.
     */
    private void initialize() {
        // These add calls are what first build the whole tree through the lazy getters. They must
        // run before the controller registrations below, which call the same getters and so
        // receive the same label instances already placed in the panels.
        try {
            setName("ProActISC1ContentPanel");
            setLayout(new BorderLayout());
            // main() copies this size into its frame. When the panel sits inside a managed parent,
            // that parent's layout can override it.
            setSize(OSAdjustment.dim(new Dimension(650, 575)));
            add(getNorthPanel(), BorderLayout.NORTH);
            add(getWestPanel(), BorderLayout.WEST);
            add(getEastPanel(), BorderLayout.EAST);
            add(getSouthSpacerPanel(), BorderLayout.SOUTH);
            add(getMainWindowTabbedPane(), BorderLayout.CENTER);
        }
        catch (Throwable ivjExc) {
            // A Throwable while assembling goes to handleException, and initialize then continues
            // with the controller registrations.
            handleException(ivjExc);
        }
        // Add LabelControllers for the parameters on the NorthPanel
        getNorthPanel().addController(new LabelController(
                getActualPositionLbl(), getActualPositionIdLbl(),
                getActualPositionUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ActualPosition",
                true);
        // Position value and setpoint both use TIMES_100_ONE_DECIMAL_FORMAT with "%" units. The
        // two speed controllers below use ONE_DECIMAL_FORMAT with "rpm". Each controller is
        // registered on the north panel under its parameter name.
        getNorthPanel().addController(new LabelController(
                getPositionSetpointLbl(), getPositionSetpointIdLbl(),
                getPositionSetpointUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SetPosition",
                true);
        getNorthPanel().addController(new LabelController(
                getActualSpeedLbl(), getActualSpeedIdLbl(),
                getActualSpeedUnitsLbl(),
                com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_ActualSpeed", true);
        // After this, the menu item controller reads the main window from the Application
        // singleton and casts its menu bar to ProActISC1MenuBar. That window must already exist
        // with that menu bar type when this panel is built, or the call throws.
        getNorthPanel().addController(new LabelController(
                getSpeedSetpointLbl(), getSpeedSetpointIdLbl(),
                getSpeedSetpointUnitsLbl(),
                com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifiedSetSpeed", true);
        // Enable/disable input dynamics menu item based on the requested input type
        getNorthPanel().addController(new EditDynamicsMenuItemController(
                (ProActISC1MenuBar) Application.getSingleton().getMainWindow().getServiceToolMenuBar()),
                "_InputTypePosParms._InputTypeRequest", true);

        // Controllers for the control mode label and the speed panel

        try {
            // Both controller constructors can throw InterruptedException. The control mode one
            // runs first, so an interruption in the second leaves only the first assigned.
            _controlModeLabelController = new ControlModeLabelController(
                    getControlModeLbl(), getControlModeIdLbl());
            _speedPositionPanelController = new SpeedPositionPanelController(
                    getSpeedPanel());
        }
        catch (InterruptedException e) {
            // Returning here skips registering the north panel for communication status changes
            // and skips adding the summary panel. The label and menu item controllers added above
            // stay registered.
            return;
        }

        // Register the PanelWithControllers with the ParameterCommunicationStatusChangeListener
        getNorthPanel().initializeParameterCommunicationStatusChangeListener();

        // add the AlarmShutdownSummaryPanel
        showAlarmShutdownSummaryPanel();
    }


    /**
     * Starts the application.
     *
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            // Standalone launcher that shows only this panel in a plain JFrame.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            ProActISC5ContentPanel aProActISC1ContentPanel;
            aProActISC1ContentPanel = new ProActISC5ContentPanel();
            frame.setContentPane(aProActISC1ContentPanel);
            // The frame starts at the panel's size set in initialize, 650 x 575 before
            // OSAdjustment.dim.
            frame.setSize(aProActISC1ContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                // Closing the window ends the JVM with status 0.
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            // Frame insets are known only once the frame is shown, so the size is grown
            // afterwards. With insets of 30 on top and 4 on each other side, 650 x 575 becomes 658
            // x 609, leaving the content area at the panel's size.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception) {
            System.err.println(
                    "Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }


    /**
     * Set up the LedPanelControllers for the AlarmShutdown tabs
     * @param set  the com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet
     * @throws InterruptedException
     */
    public void setAlarmShutdownSet(AlarmShutdownSet set)
            throws InterruptedException {
        // Gives each of the three tabs its own logged LED controller built from the same
        // AlarmShutdownSet, plus the same pair of reset parameter names. The getters return the
        // panels already inserted as tabs, so this updates the visible tabs. If any controller
        // constructor throws InterruptedException, earlier tabs stay configured and later ones do
        // not.
        getAlarmPanel().setLedPanelController(
                new LoggedAlarmLedPanelController(set));
        getAlarmPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");
        getShutdownPanel().setLedPanelController(
                new LoggedShutdownLedPanelController(set));
        getShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");
        getInternalShutdownPanel().setLedPanelController(
                new LoggedInternalShutdownLedPanelController(set));
        getInternalShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");
    }


    /**
     * Add a com.valsalor.gui.alarmshutdown.AlarmShutdownSummaryPanel
     * to the Application's ConnectionStatusPanel
     */
    protected void showAlarmShutdownSummaryPanel() {
        // The field is set right after the summary panel is created, so repeated calls add it at
        // most once per instance.
        if (_alarmShutdownSummaryPanel != null) {
            return; // Already added
        }
        // The constructor receives the alarm flag path first and the shutdown flag path second.
        _alarmShutdownSummaryPanel = new com.valsalor.gui.alarmshutdown.
                AlarmShutdownSummaryPanel("MayDaySt.c._MonitorStErrFlags[4].ALARM",
                "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN");
        _alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");
        // Places the summary in column 2 of row 0 of the status panel, filling its cell both ways.
        // weightx 0.1 gives it a small share of extra width relative to cells with larger weights,
        // and the inset leaves a 2-pixel gap on its left.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.1;
        constraints.insets = new Insets(0, 2, 0, 0);
        // The main window's status panel must be a ConnectionStatusPanel, or this cast throws
        // ClassCastException.
        ConnectionStatusPanel statusPanel = (ConnectionStatusPanel) Application.getSingleton().getMainWindow().
                getStatusPanel();
        statusPanel.add(_alarmShutdownSummaryPanel, constraints);
        // The status panel may already be showing, so revalidate lays it out again to include the
        // new child, and repaint redraws it.
        statusPanel.revalidate();
        statusPanel.repaint();
    }
}
