/*
 * Builds the Swing content of a main window: a row of position and setpoint-status labels along
 * the top, thin empty margins on the west, east and south, and a tabbed center with overview,
 * alarm, shutdown, internal-shutdown and identification pages. Each child is made lazily by its
 * getter on first call and kept in a field, so later calls return the same instance. Exceptions
 * during creation go to an empty handler, so a getter whose constructor throws returns null.
 * initialize registers value controllers on the north panel and adds an alarm/shutdown summary to
 * the application main window's status panel. setAlarmShutdownSet is called separately to give the
 * three alarm/shutdown tabs their LED controllers.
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

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class ProActISC8ContentPanel
        extends javax.swing.JPanel
{
    /**
     * Assigned in initialize; it stays null if its constructor throws InterruptedException,
     * because initialize then returns at that point.
     */
    private PSeriesOperatingModeLabelController _operatingModeLabelController;
    private JLabel actualPositionIdLbl = null;
    private JLabel actualPositionLbl = null;
    private JLabel actualPositionUnitsLbl = null;
    private JPanel eastPanel = null;
    private IdentificationPanel8 identificationPanel = null;
    private JTabbedPane mainWindowTabbedPane = null;
    private PanelWithControllers northPanel = null;
    private OverviewPanel8 overviewPanel = null;
    private JLabel positionSetpointIdLbl = null;
    private JLabel positionSetpointLbl = null;
    private JLabel positionSetpointUnitsLbl = null;
    private JPanel southSpacerPanel = null;
    private JPanel westPanel = null;
    /**
     * Backing field for getAlarmPanel; like the other two AlarmShutdownPanel fields it holds a
     * bare panel until setAlarmShutdownSet gives it an LED controller and reset parameter names.
     */
    private AlarmShutdownPanel get_alarmPanel = null;
    private AlarmShutdownPanel get_shutdownPanel = null;
    /**
     * Null until showAlarmShutdownSummaryPanel first runs; once set, it stops later calls from
     * adding a second summary to the status panel.
     */
    private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
    private AlarmShutdownPanel get_internalShutdownPanel = null;
    private JPanel positionPanel = null;
    private JLabel operatingModeIdLbl = null;
    private JLabel operatingModeLbl = null;
    /**
     * Set only by the one-argument constructor, and only after initialize has finished, so it is
     * still null while the layout and controllers are being built.
     */
    private ProActISC2 _proActISC2;

    /**
     * This is the default constructor
     */
    public ProActISC8ContentPanel()
    {
        super();
        // Used by main; it builds the full layout and controllers and leaves _proActISC2 null.
        initialize();
    }

    public ProActISC8ContentPanel(ProActISC2 proActISC2)
    {
        super();
        initialize();
        // Assigned after initialize, so nothing reached from initialize can see this value.
        _proActISC2 = proActISC2;
    }

    /**
     * This method initializes actualPositionIdLbl
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionIdLbl()
    {
        // Lazy creation: the label is built and configured only on the first call. Later calls
        // return the cached instance, which also lets getPositionPanel call this getter twice in
        // one add statement.
        if (actualPositionIdLbl == null)
        {
            try
            {
                actualPositionIdLbl = new JLabel();
                actualPositionIdLbl.setName("ActualPositionIdLbl");
                actualPositionIdLbl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN,
                        12));
                actualPositionIdLbl.setText("Actual Position: ");
                // Position labels sit in a null-layout panel, so these bounds alone place them:
                // the actual-position row is at y 25, below the setpoint row at y 0, and both rows
                // use columns at x 0, 100 and 165.
                actualPositionIdLbl
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 110, 16)));
                // A disabled JLabel is drawn greyed by Swing; all six position labels start this
                // way.
                actualPositionIdLbl.setEnabled(false);
            }
            catch (java.lang.Throwable e)
            {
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
    private JLabel getActualPositionLbl()
    {
        if (actualPositionLbl == null)
        {
            try
            {
                actualPositionLbl = new JLabel();
                actualPositionLbl.setName("ActualPositionLbl");
                // Not opaque, unlike operatingModeLbl, so Swing does not paint the control
                // background color set below for this label.
                actualPositionLbl.setOpaque(false);
                // "?" is the text shown before any value is written into the label.
                actualPositionLbl.setText("?");
                actualPositionLbl.setBackground(java.awt.SystemColor.control);
                actualPositionLbl.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                actualPositionLbl
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 25, 55,
                                16)));
                actualPositionLbl.setEnabled(false);
                // Right alignment makes the value end at x 155 (100 + 55), just left of the units
                // label at x 165, whatever the number's width.
                actualPositionLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (java.lang.Throwable e)
            {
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
    private JLabel getActualPositionUnitsLbl()
    {
        if (actualPositionUnitsLbl == null)
        {
            try
            {
                actualPositionUnitsLbl = new JLabel();
                actualPositionUnitsLbl.setName("ActualPositionUnitsLbl");
                actualPositionUnitsLbl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN,
                        12));
                actualPositionUnitsLbl.setText("%");
                actualPositionUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 44,
                        16)));
                actualPositionUnitsLbl.setEnabled(false);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return actualPositionUnitsLbl;
    }

    /**
     * This method initializes alarmPanel
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getAlarmPanel()
    {
        // Built without an LED controller; setAlarmShutdownSet adds one later.
        if (get_alarmPanel == null)
        {
            try
            {
                get_alarmPanel = new AlarmShutdownPanel();
                get_alarmPanel.setName("AlarmPanel");
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return get_alarmPanel;
    }

    /**
     * This method initializes eastPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getEastPanel()
    {
        if (eastPanel == null)
        {
            try
            {
                eastPanel = new JPanel();
                eastPanel.setName("EastPanel");
                // In the BorderLayout set by initialize, an East or West child gets only its
                // preferred width (10 here) and is stretched to the height between north and
                // south, so the 300 height has no effect; the empty panel works as a margin.
                eastPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(10, 300)));
                eastPanel.setLayout(null);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return eastPanel;
    }

    /**
     * This method initializes identificationPanel
     * 
     * @return com.valsalor.proactisc.gui.IdentificationPanel8
     */
    private IdentificationPanel8 getIdentificationPanel()
    {
        if (identificationPanel == null)
        {
            try
            {
                identificationPanel = new IdentificationPanel8();
                identificationPanel.setName("IdentificationPanel");
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return identificationPanel;
    }

    /**
     * This method initializes internalShutdownPanel
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getInternalShutdownPanel()
    {
        if (get_internalShutdownPanel == null)
        {
            try
            {
                get_internalShutdownPanel = new AlarmShutdownPanel();
                get_internalShutdownPanel.setName("InternalShutdownPanel");
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return get_internalShutdownPanel;
    }

    /**
     * This method initializes mainWindowTabbedPane
     * 
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getMainWindowTabbedPane()
    {
        if (mainWindowTabbedPane == null)
        {
            try
            {
                // Tabs are inserted in rising index order 0 to 4. insertTab rejects an index
                // larger than the current tab count, so inserting out of order would throw, and
                // the empty handler would then leave the later tabs missing. Each getter called
                // here builds its tab panel on first use.
                mainWindowTabbedPane = new JTabbedPane();
                mainWindowTabbedPane.setName("MainWindowTabbedPane");
                mainWindowTabbedPane.insertTab("Overview",
                        null,
                        getOverviewPanel(),
                        null,
                        0);
                mainWindowTabbedPane.insertTab("Alarms", null, getAlarmPanel(), null, 1);
                mainWindowTabbedPane.insertTab("Shutdowns",
                        null,
                        getShutdownPanel(),
                        null,
                        2);
                mainWindowTabbedPane.insertTab("Internal Shutdowns",
                        null,
                        getInternalShutdownPanel(),
                        null,
                        3);
                mainWindowTabbedPane.insertTab("Identification",
                        null,
                        getIdentificationPanel(),
                        null,
                        4);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return mainWindowTabbedPane;
    }

    /**
     * This method initializes northPanel
     * 
     * @return com.valsalor.gui.PanelWithControllers
     */
    private PanelWithControllers getNorthPanel()
    {
        if (northPanel == null)
        {
            try
            {
                // The field is assigned before the add calls below. getNorthPanel is called again
                // inside this block, and those calls return this instance only because the field
                // is no longer null; if the assignment came later, each call would recurse.
                northPanel = new PanelWithControllers();
                northPanel.setName("NorthPanel");
                // As the North child of a BorderLayout, only the 90 height is used; the width
                // stretches to the container.
                northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(650,
                        90)));
                // With no layout manager, children are placed by their own bounds: the position
                // panel at (13, 14) sized 187x40, the status caption at x 241 and the status value
                // at x 343, 300 wide. The name passed as the add constraint is not used, because
                // no layout manager is set.
                northPanel.setLayout(null);

                getNorthPanel().add(getPositionPanel(), getPositionPanel().getName());
                getNorthPanel().add(getOperatingModeLbl(), getOperatingModeLbl().getName());
                getNorthPanel()
                        .add(getOperatingModeIdLbl(), getOperatingModeIdLbl().getName());

            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return northPanel;
    }

    /**
     * This method initializes operatingModeIdLbl
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getOperatingModeIdLbl()
    {
        if (operatingModeIdLbl == null)
        {
            try
            {
                operatingModeIdLbl = new JLabel();
                operatingModeIdLbl.setName("OperatingModeIdLbl");
                operatingModeIdLbl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN,
                        12));
                // Caption for the value in operatingModeLbl, which sits 12 pixels to the right of
                // this label's right edge (241 + 90 = 331, value at 343).
                operatingModeIdLbl.setText("Setpoint Status: ");
                operatingModeIdLbl
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 13, 90, 16)));
                operatingModeIdLbl.setEnabled(false);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return operatingModeIdLbl;
    }

    /**
     * This method initializes operatingModeLbl
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getOperatingModeLbl()
    {
        if (operatingModeLbl == null)
        {
            try
            {
                operatingModeLbl = new JLabel();
                operatingModeLbl.setName("OperatingModeLbl");
                // Opaque, so the control background is painted across the full 300-pixel width,
                // not just behind the text.
                operatingModeLbl.setOpaque(true);
                operatingModeLbl.setText("?");
                operatingModeLbl.setBackground(java.awt.SystemColor.control);
                operatingModeLbl.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                operatingModeLbl
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(343, 13, 300,
                                16)));
                operatingModeLbl.setEnabled(false);
                // Left alignment keeps the start of the status text next to its caption.
                operatingModeLbl.setHorizontalAlignment(SwingConstants.LEFT);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return operatingModeLbl;
    }

    /**
     * This method initializes overviewPanel
     * 
     * @return com.valsalor.proactisc.gui.OverviewPanel8
     */
    private OverviewPanel8 getOverviewPanel()
    {
        if (overviewPanel == null)
        {
            try
            {
                overviewPanel = new OverviewPanel8();
                overviewPanel.setName("OverviewPanel");
            }
            catch (java.lang.Throwable e)
            {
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
    private JPanel getPositionPanel()
    {
        if (positionPanel == null)
        {
            try
            {
                positionPanel = new JPanel();
                positionPanel.setName("PositionPanel");
                // The parent northPanel has no layout manager, so the setBounds call below, not
                // this preferred size, decides the panel's size and place.
                positionPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(264, 0)));
                positionPanel.setLayout(null);
                positionPanel.setBounds(OSAdjustment
                        .rect(new java.awt.Rectangle(13, 14, 187, 40)));
                // Same pattern as getNorthPanel: positionPanel is already assigned, so
                // getPositionPanel returns it instead of building a new one.
                getPositionPanel().add(getPositionSetpointIdLbl(),
                        getPositionSetpointIdLbl().getName());
                getPositionPanel().add(getPositionSetpointLbl(),
                        getPositionSetpointLbl().getName());
                getPositionPanel().add(getPositionSetpointUnitsLbl(),
                        getPositionSetpointUnitsLbl().getName());
                getPositionPanel().add(getActualPositionIdLbl(),
                        getActualPositionIdLbl().getName());
                // The six labels are added as two rows of caption, value and units: setpoint at y
                // 0, actual position at y 25.
                getPositionPanel().add(getActualPositionLbl(), getActualPositionLbl().getName());
                getPositionPanel().add(getActualPositionUnitsLbl(),
                        getActualPositionUnitsLbl().getName());

            }
            catch (java.lang.Throwable e)
            {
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
    private JLabel getPositionSetpointIdLbl()
    {
        if (positionSetpointIdLbl == null)
        {
            try
            {
                positionSetpointIdLbl = new JLabel();
                positionSetpointIdLbl.setName("PositionSetpointIdLbl");
                positionSetpointIdLbl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN,
                        12));
                positionSetpointIdLbl.setText("Position Setpoint: ");
                positionSetpointIdLbl
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 110, 16)));
                positionSetpointIdLbl.setEnabled(false);
            }
            catch (java.lang.Throwable e)
            {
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
    private JLabel getPositionSetpointLbl()
    {
        if (positionSetpointLbl == null)
        {
            try
            {
                positionSetpointLbl = new JLabel();
                positionSetpointLbl.setName("PositionSetpointLbl");
                positionSetpointLbl.setOpaque(false);
                positionSetpointLbl.setText("?");
                positionSetpointLbl.setBackground(java.awt.SystemColor.control);
                positionSetpointLbl.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                positionSetpointLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 0,
                        55, 16)));
                positionSetpointLbl.setEnabled(false);
                positionSetpointLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            catch (java.lang.Throwable e)
            {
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
    private JLabel getPositionSetpointUnitsLbl()
    {
        if (positionSetpointUnitsLbl == null)
        {
            try
            {
                positionSetpointUnitsLbl = new JLabel();
                positionSetpointUnitsLbl.setName("PositionSetpointUnitsLbl");
                positionSetpointUnitsLbl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN,
                        12));
                positionSetpointUnitsLbl.setText("%");
                positionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 44,
                        16)));
                positionSetpointUnitsLbl.setEnabled(false);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return positionSetpointUnitsLbl;
    }

    /**
     * This method initializes shutdownPanel
     * 
     * @return com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownPanel
     */
    private AlarmShutdownPanel getShutdownPanel()
    {
        if (get_shutdownPanel == null)
        {
            try
            {
                get_shutdownPanel = new AlarmShutdownPanel();
                get_shutdownPanel.setName("ShutdownPanel");
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return get_shutdownPanel;
    }

    /**
     * This method initializes southSpacerPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getSouthSpacerPanel()
    {
        if (southSpacerPanel == null)
        {
            try
            {
                southSpacerPanel = new JPanel();
                southSpacerPanel.setName("SouthSpacerPanel");
                // As the South child only the 10-pixel height counts, which leaves a thin gap
                // below the tabbed pane.
                southSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(650,
                        10)));
                southSpacerPanel.setLayout(null);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return southSpacerPanel;
    }

    /**
     * This method initializes westPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getWestPanel()
    {
        if (westPanel == null)
        {
            try
            {
                westPanel = new JPanel();
                westPanel.setName("WestPanel");
                westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10,
                        300)));
                westPanel.setLayout(null);
            }
            catch (java.lang.Throwable e)
            {
                handleException(e);
            }
        }
        return westPanel;
    }

    /**
     * Called whenever the part throws an exception. Exceptions are ignored.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {
    }

    /**
     * Initializes the panel and its controllers.
     */
    private void initialize()
    {
        // A Throwable while building the layout is swallowed here, and the controller wiring below
        // still runs on whatever components exist.
        try
        {
            setName("ProActISC1ContentPanel");
            setLayout(new java.awt.BorderLayout());
            // main reads this 650x575 size back to size its frame.
            setSize(OSAdjustment.dim(new java.awt.Dimension(650, 575)));
            // Calling getNorthPanel and getMainWindowTabbedPane here builds the whole component
            // tree, including all five tab panels.
            add(getNorthPanel(), "North");
            add(getWestPanel(), "West");
            add(getEastPanel(), "East");
            add(getSouthSpacerPanel(), "South");
            // The tabbed pane takes all space left by the north row and the three 10-pixel
            // margins.
            add(getMainWindowTabbedPane(), "Center");
        }
        catch (java.lang.Throwable e)
        {
            handleException(e);
        }

        // Each LabelController gets the value, caption and units labels plus a number format, and
        // is registered on the north panel under a parameter name; actual position and setpoint
        // use the same format.
        getNorthPanel().addController(new LabelController(getActualPositionLbl(),
                getActualPositionIdLbl(),
                getActualPositionUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ActualPosition", true);

        getNorthPanel().addController(new LabelController(getPositionSetpointLbl(),
                getPositionSetpointIdLbl(),
                getPositionSetpointUnitsLbl(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SetPosition", true);

        {
            try
            {
                // If this constructor throws InterruptedException, initialize returns at once, so
                // the north panel listener below is never set up and no summary panel is shown.
                _operatingModeLabelController = new PSeriesOperatingModeLabelController(getOperatingModeLbl(),
                        getOperatingModeIdLbl());
            }
            catch (InterruptedException e)
            {
                return;
            }
        }

        // Runs only after both label controllers have been registered on the north panel.
        getNorthPanel().initializeParameterCommunicationStatusChangeListener();
        // Sits outside any try block, so an exception from it, such as a ClassCastException when
        // the status panel is not a ConnectionStatusPanel, is thrown out of the constructor.
        showAlarmShutdownSummaryPanel();
    }

    /**
     * Starts the application.
     * 
     * @param args
     *            java.lang.String[] An array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            // The default constructor leaves _proActISC2 null.
            ProActISC8ContentPanel aProActISC1ContentPanel = new ProActISC8ContentPanel();
            frame.setContentPane(aProActISC1ContentPanel);
            // The frame starts at the panel's own size, 650x575, before its borders are known.
            frame.setSize(aProActISC1ContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show, when the frame's decorations are in place; the frame
            // then grows by them so the content area keeps 650x575. For example, insets of 30 top
            // and 8 on the other sides give 666x613.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (java.lang.Throwable exception)
        {
            // Any failure in building or showing the frame ends up here; the message goes to
            // standard error and the stack trace to standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * All three tabs get controllers over the same set, each of a different logged type, and all
     * three use the same pair of reset parameter names. An InterruptedException from a later
     * constructor propagates and leaves any tabs already set up as they are.
     */
    public void setAlarmShutdownSet(AlarmShutdownSet alarmShutdownSet) throws InterruptedException
    {
        getAlarmPanel().setLedPanelController(new LoggedAlarmLedPanelController(alarmShutdownSet));
        getAlarmPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");

        getShutdownPanel().setLedPanelController(new LoggedShutdownLedPanelController(alarmShutdownSet));
        getShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");

        getInternalShutdownPanel().setLedPanelController(new LoggedInternalShutdownLedPanelController(alarmShutdownSet));
        getInternalShutdownPanel().setResetButtonsParamNames("_MonitorReset",
                "_MonitorResetStored");
    }

    /**
     * Adds the summary once: the null check makes repeat calls do nothing. The summary is bound to
     * the alarm and shutdown flag parameter paths given below.
     */
    protected void showAlarmShutdownSummaryPanel()
    {
        if (_alarmShutdownSummaryPanel != null)
        {
            return;
        }
        _alarmShutdownSummaryPanel = new AlarmShutdownSummaryPanel("appst.c._MonitorStErrFlags[0].ALARM",
                "appst.c._MonitorStErrFlags[0].SHUTDOWN");
        _alarmShutdownSummaryPanel.setName("AlarmShutdownSummaryPanel");

        // Place the summary panel in the third column of the main window's status panel
        GridBagConstraints statusGridBagConstraints = new GridBagConstraints();
        // Row 0, column index 2. fill BOTH stretches the summary to its cell, and weightx 0.1
        // gives it a share of spare width in proportion to the other columns' weights.
        statusGridBagConstraints.gridx = 2;
        statusGridBagConstraints.gridy = 0;
        statusGridBagConstraints.fill = GridBagConstraints.BOTH;
        statusGridBagConstraints.anchor = GridBagConstraints.EAST;
        statusGridBagConstraints.weightx = 0.1;
        // Leaves a 2-pixel gap on the left, between the summary and the column before it.
        statusGridBagConstraints.insets = new Insets(0, 2, 0, 0);

        // Reaches the status panel through the application singleton's main window, so the main
        // window must exist before this panel is built.
        ConnectionStatusPanel statusPanel = (ConnectionStatusPanel) Application.getSingleton().getMainWindow().getStatusPanel();
        statusPanel.add(_alarmShutdownSummaryPanel, statusGridBagConstraints);
        // The panel is added after the status panel may already have been laid out. revalidate
        // makes it lay out again and repaint draws the new summary.
        statusPanel.revalidate();
        statusPanel.repaint();
    }
}
