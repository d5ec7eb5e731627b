/*
 * Builds a Swing panel with a north strip for the control mode and the speed and position
 * readouts, a central tabbed area, and thin spacer panels on the other sides. Each child component
 * is created lazily by its own getter on first call and cached in a field, so initialize only
 * calls the top-level getters and the whole tree assembles through the chained getters. Once the
 * layout exists, initialize registers label controllers on the north panel, creates the
 * control-mode and speed/position controllers, and adds an alarm/shutdown summary to the main
 * window's status bar. The three alarm and shutdown tabs get their LED controllers and reset
 * parameter names only when setAlarmShutdownSet is called separately.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class ProActISC6ContentPanel extends JPanel {

  /**
   * Both are assigned near the end of initialize; a field stays null if an InterruptedException is
   * thrown before its assignment.
   */
  private SpeedPositionPanelController _speedPositionPanelController;
  private ControlModeLabelController _controlModeLabelController;
  /**
   * Only the second constructor sets this, and only after initialize has returned, so nothing
   * built during initialize can see it; the no-argument constructor leaves it null.
   */
  private ProActISC2 _proActISC2;

  /**
   * Lazily built components: each getter fills its field on the first call and returns the cached
   * instance on every later call.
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
   * Null until showAlarmShutdownSummaryPanel runs; a non-null value stops that method from adding
   * a second summary to the status bar.
   */
  private AlarmShutdownSummaryPanel _alarmShutdownSummaryPanel;
  private AlarmShutdownPanel internalShutdownPanel = null;
  private JLabel controlModeIdLbl = null;
  private JLabel controlModeLbl = null;
  private JPanel positionPanel = null;
  private JPanel speedPanel = null;
  private JPanel speedPositionPanel = null;

  /**
   * Leaves _proActISC2 null; main uses this constructor to show the panel in a standalone frame.
   */
  public ProActISC6ContentPanel() {
    super();
    initialize();
  }

  public ProActISC6ContentPanel( ProActISC2 proActISC2 ) {
    super();
    initialize();
    this._proActISC2 = proActISC2;
  }

  /**
   * This method initializes actualPositionIdLbl
   *
   * @return JLabel
   */
  private JLabel getActualPositionIdLbl() {
    // Each readout row has three labels: a caption at x 0 (width 110), a right-aligned value at x
    // 100 (width 55) and a units label at x 165 (width 44). The caption's box therefore covers the
    // value's first 10 pixels, and the units start 10 pixels after the value ends (155 to 165).
    if ( actualPositionIdLbl == null ) {
      try {
        actualPositionIdLbl = new JLabel();
        actualPositionIdLbl.setName( "ActualPositionIdLbl" );
        actualPositionIdLbl.setFont( new    Font( "dialog", 0, 12 ) );
        actualPositionIdLbl.setText( "Actual Position: " );
        // y 25 puts the actual-position row below the setpoint row at y 0 in the same panel; the
        // rectangle passes through OSAdjustment.rect before it is applied.
        actualPositionIdLbl.setBounds(OSAdjustment.rect(new    Rectangle( 0, 25, 110, 16 )));
        actualPositionIdLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return actualPositionIdLbl;
  }

  /**
   * This method initializes actualPositionLbl
   *
   * @return JLabel
   */
  private JLabel getActualPositionLbl() {
    if ( actualPositionLbl == null ) {
      try {
        actualPositionLbl = new JLabel();
        actualPositionLbl.setName( "ActualPositionLbl" );
        actualPositionLbl.setOpaque( false );
        // The text stays "?" until something else replaces it.
        actualPositionLbl.setText( "?" );
        actualPositionLbl.setBackground( SystemColor.control );
        actualPositionLbl.setFont( new    Font( "Arial", Font.BOLD, 12 ) );
        actualPositionLbl.setBounds(OSAdjustment.rect(new    Rectangle( 100, 25, 55, 16 )));
        actualPositionLbl.setEnabled( false );
        // Right alignment puts the last digit against the value's right edge at x 155, next to the
        // units label.
        actualPositionLbl.setHorizontalAlignment( SwingConstants.RIGHT );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return actualPositionLbl;
  }

  /**
   * This method initializes actualPositionUnitsLbl
   *
   * @return JLabel
   */
  private JLabel getActualPositionUnitsLbl() {
    if ( actualPositionUnitsLbl == null ) {
      try {
        actualPositionUnitsLbl = new JLabel();
        actualPositionUnitsLbl.setName( "ActualPositionUnitsLbl" );
        actualPositionUnitsLbl.setFont( new    Font( "dialog", 0, 12 ) );
        actualPositionUnitsLbl.setText( "%" );
        actualPositionUnitsLbl.setBounds(OSAdjustment.rect(new    Rectangle( 165, 25, 44, 16 )));
        actualPositionUnitsLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return actualPositionUnitsLbl;
  }

  /**
   * This method initializes actualSpeedIdLbl
   *
   * @return JLabel
   */
  private JLabel getActualSpeedIdLbl() {
    if ( actualSpeedIdLbl == null ) {
      try {
        actualSpeedIdLbl = new JLabel();
        actualSpeedIdLbl.setName( "ActualSpeedIdLbl" );
        actualSpeedIdLbl.setFont( new    Font( "dialog", 0, 12 ) );
        actualSpeedIdLbl.setText( "Actual Speed:" );
        // Same three-column geometry as the position rows, so the speed and position panels line
        // up label for label.
        actualSpeedIdLbl.setBounds(OSAdjustment.rect(new    Rectangle( 0, 25, 110, 16 )));
        actualSpeedIdLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return actualSpeedIdLbl;
  }

  /**
   * This method initializes actualSpeedLbl
   *
   * @return JLabel
   */
  private JLabel getActualSpeedLbl() {
    if ( actualSpeedLbl == null ) {
      try {
        actualSpeedLbl = new JLabel();
        actualSpeedLbl.setName( "ActualSpeedLbl" );
        actualSpeedLbl.setOpaque( false );
        actualSpeedLbl.setText( "?" );
        actualSpeedLbl.setBackground( SystemColor.control );
        actualSpeedLbl.setFont( new    Font( "Arial", Font.BOLD, 12 ) );
        actualSpeedLbl.setBounds(OSAdjustment.rect(new    Rectangle( 100, 25, 55, 16 )));
        actualSpeedLbl.setEnabled( false );
        actualSpeedLbl.setHorizontalAlignment( SwingConstants.RIGHT );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return actualSpeedLbl;
  }

  /**
   * This method initializes actualSpeedUnitsLbl
   *
   * @return JLabel
   */
  private JLabel getActualSpeedUnitsLbl() {
    if ( actualSpeedUnitsLbl == null ) {
      try {
        actualSpeedUnitsLbl = new JLabel();
        actualSpeedUnitsLbl.setName( "ActualSpeedUnitsLbl" );
        actualSpeedUnitsLbl.setFont( new    Font( "dialog", 0, 12 ) );
        // The units are fixed text; the speed rows show "rpm" and the position rows show "%".
        actualSpeedUnitsLbl.setText( "rpm" );
        actualSpeedUnitsLbl.setBounds(OSAdjustment.rect(new    Rectangle( 165, 25, 44, 16 )));
        actualSpeedUnitsLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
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
    // The alarm, shutdown and internal-shutdown tabs start as bare AlarmShutdownPanel instances;
    // setAlarmShutdownSet later supplies their LED controllers and reset parameter names.
    if ( alarmPanel == null ) {
      try {
        alarmPanel = new AlarmShutdownPanel();
        alarmPanel.setName( "AlarmPanel" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return alarmPanel;
  }

  /**
   * This method initializes controlModeIdLbl
   *
   * @return JLabel
   */
  private JLabel getControlModeIdLbl() {
    if ( controlModeIdLbl == null ) {
      try {
        controlModeIdLbl = new JLabel();
        controlModeIdLbl.setName( "ControlModeIdLbl" );
        controlModeIdLbl.setFont( new    Font( "dialog", 0, 12 ) );
        controlModeIdLbl.setText( "Control Mode: " );
        // The caption spans x 15 to 105 at y 10, above the speed/position block that starts at y
        // 35.
        controlModeIdLbl.setBounds(OSAdjustment.rect(new    Rectangle( 15, 10, 90, 16 )));
        controlModeIdLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return controlModeIdLbl;
  }

  /**
   * This method initializes controlModeLbl
   *
   * @return JLabel
   */
  private JLabel getControlModeLbl() {
    if ( controlModeLbl == null ) {
      try {
        controlModeLbl = new JLabel();
        controlModeLbl.setName( "ControlModeLbl" );
        // Unlike the value labels, this label is opaque, so its background colour is actually
        // painted across its box.
        controlModeLbl.setOpaque( true );
        controlModeLbl.setText( "?" );
        controlModeLbl.setBackground( SystemColor.control );
        controlModeLbl.setFont( new    Font( "Arial", Font.BOLD, 12 ) );
        // The box spans x 110 to 470, starting 5 pixels after the caption's box ends at 105.
        controlModeLbl.setBounds(OSAdjustment.rect(new    Rectangle( 110, 10, 360, 16 )));
        controlModeLbl.setEnabled( false );
        controlModeLbl.setHorizontalAlignment( SwingConstants.CENTER );
        // Replaces the SystemColor.control background set a few lines above, so the title colour
        // is what appears.
        controlModeLbl.setBackground(Application.getTitleColor());
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return controlModeLbl;
  }

  /**
   * This method initializes eastPanel
   *
   * @return JPanel
   */
  private JPanel getEastPanel() {
    if ( eastPanel == null ) {
      try {
        eastPanel = new JPanel();
        eastPanel.setName( "EastPanel" );
        // As the East child of a BorderLayout, only the preferred width of 10 is used; the height
        // is stretched to fit the slot, so the 300 does not set it.
        eastPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 10, 300 )));
        eastPanel.setLayout( null );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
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
    if ( identificationPanel == null ) {
      try {
        identificationPanel = new IdentificationPanel();
        identificationPanel.setName( "IdentificationPanel" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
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
    if ( internalShutdownPanel == null ) {
      try {
        internalShutdownPanel = new AlarmShutdownPanel();
        internalShutdownPanel.setName( "InternalShutdownPanel" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return internalShutdownPanel;
  }

  /**
   * This method initializes mainWindowTabbedPane
   *
   * @return JTabbedPane
   */
  private JTabbedPane getMainWindowTabbedPane() {
    if ( mainWindowTabbedPane == null ) {
      try {
        mainWindowTabbedPane = new JTabbedPane();
        mainWindowTabbedPane.setName( "MainWindowTabbedPane" );
        // Each insertTab index equals the current tab count, so the tabs appear in the order
        // written; calling each getter here also builds that tab's panel.
        mainWindowTabbedPane.insertTab( "Overview", null, getOverviewPanel(), null, 0 );
        mainWindowTabbedPane.insertTab( "Alarms", null, getAlarmPanel(), null, 1 );
        mainWindowTabbedPane.insertTab( "Shutdowns", null, getShutdownPanel(), null, 2 );
        mainWindowTabbedPane.insertTab( "Internal Shutdowns", null, getInternalShutdownPanel(), null, 3 );
        mainWindowTabbedPane.insertTab( "Identification", null, getIdentificationPanel(), null, 4 );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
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
    if ( northPanel == null ) {
      try {
        northPanel = new PanelWithControllers();
        northPanel.setName( "NorthPanel" );
        // BorderLayout North uses this preferred height of 90 and stretches the width. With a null
        // layout, each child is placed only by its own bounds.
        northPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 650, 90 )));
        northPanel.setLayout( null );
        // The field is assigned before this line, so getNorthPanel() returns the same instance
        // here instead of re-entering the construction block.
        getNorthPanel().add( getControlModeIdLbl(), getControlModeIdLbl().getName()  );
        getNorthPanel().add( getControlModeLbl(), getControlModeLbl().getName() );
        // This call builds the speed and position subpanels and all twelve of their labels through
        // the chained getters.
        getNorthPanel().add( getSpeedPositionPanel(), getSpeedPositionPanel().getName() );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }

    return northPanel;
  }

  /**
   * This method initializes overviewPanel
   *
   * @return OverviewPanel3
   */
  private OverviewPanel3 getOverviewPanel() {
    if ( overviewPanel == null ) {
      try {
        overviewPanel = new OverviewPanel3();
        overviewPanel.setName( "OverviewPanel" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return overviewPanel;
  }

  /**
   * This method initializes positionPanel
   *
   * @return JPanel
   */
  private JPanel getPositionPanel() {
    if ( positionPanel == null ) {
      try {
        positionPanel = new JPanel();
        positionPanel.setName( "PositionPanel" );
        // The preferred height of 0 has no effect because the panel fills the Center of
        // speedPositionPanel's BorderLayout. It gets the width left by the 280-wide speed panel,
        // which in raw values is 500 minus 280, or 220 pixels.
        positionPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 264, 0 )));
        positionPanel.setLayout( null );
        getPositionPanel().add( getPositionSetpointIdLbl(), getPositionSetpointIdLbl().getName() );
        getPositionPanel().add( getPositionSetpointLbl(), getPositionSetpointLbl().getName() );
        getPositionPanel().add( getPositionSetpointUnitsLbl(), getPositionSetpointUnitsLbl().getName() );
        getPositionPanel().add( getActualPositionIdLbl(), getActualPositionIdLbl().getName() );
        getPositionPanel().add( getActualPositionLbl(), getActualPositionLbl().getName() );
        getPositionPanel().add( getActualPositionUnitsLbl(), getActualPositionUnitsLbl().getName() );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return positionPanel;
  }

  /**
   * This method initializes positionSetpointIdLbl
   *
   * @return JLabel
   */
  private JLabel getPositionSetpointIdLbl() {
    if ( positionSetpointIdLbl == null ) {
      try {
        positionSetpointIdLbl = new JLabel();
        positionSetpointIdLbl.setName( "PositionSetpointIdLbl" );
        positionSetpointIdLbl.setFont( new    Font( "dialog", 0, 12 ) );
        positionSetpointIdLbl.setText( "Position Setpoint: " );
        // y 0 makes this the top row of the position panel, above the actual-position row at y 25.
        positionSetpointIdLbl.setBounds(OSAdjustment.rect(new    Rectangle( 0, 0, 110, 16 )));
        positionSetpointIdLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return positionSetpointIdLbl;
  }

  /**
   * This method initializes positionSetpointLbl
   *
   * @return JLabel
   */
  private JLabel getPositionSetpointLbl() {
    if ( positionSetpointLbl == null ) {
      try {
        positionSetpointLbl = new JLabel();
        positionSetpointLbl.setName( "PositionSetpointLbl" );
        positionSetpointLbl.setOpaque( false );
        positionSetpointLbl.setText( "?" );
        positionSetpointLbl.setBackground( SystemColor.control );
        positionSetpointLbl.setFont( new    Font( "Arial", Font.BOLD, 12 ) );
        positionSetpointLbl.setBounds(OSAdjustment.rect(new    Rectangle( 100, 0, 55, 16 )));
        positionSetpointLbl.setEnabled( false );
        positionSetpointLbl.setHorizontalAlignment( SwingConstants.RIGHT );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return positionSetpointLbl;
  }

  /**
   * This method initializes positionSetpointUnitsLbl
   *
   * @return JLabel
   */
  private JLabel getPositionSetpointUnitsLbl() {
    if ( positionSetpointUnitsLbl == null ) {
      try {
        positionSetpointUnitsLbl = new JLabel();
        positionSetpointUnitsLbl.setName( "PositionSetpointUnitsLbl" );
        positionSetpointUnitsLbl.setFont( new    Font( "dialog", 0, 12 ) );
        positionSetpointUnitsLbl.setText( "%" );
        positionSetpointUnitsLbl.setBounds(OSAdjustment.rect(new    Rectangle( 165, 0, 44, 16 )));
        positionSetpointUnitsLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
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
    if ( shutdownPanel == null ) {
      try {
        shutdownPanel = new AlarmShutdownPanel();
        shutdownPanel.setName( "ShutdownPanel" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return shutdownPanel;
  }

  /**
   * This method initializes southSpacerPanel
   *
   * @return JPanel
   */
  private JPanel getSouthSpacerPanel() {
    if ( southSpacerPanel == null ) {
      try {
        southSpacerPanel = new JPanel();
        southSpacerPanel.setName( "SouthSpacerPanel" );
        // In the South slot only the height of 10 counts; the width stretches to the container.
        southSpacerPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 650, 10 )));
        southSpacerPanel.setLayout( null );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return southSpacerPanel;
  }

  /**
   * This method initializes speedPanel
   *
   * @return JPanel
   */
  private JPanel getSpeedPanel() {
    if ( speedPanel == null ) {
      try {
        speedPanel = new JPanel();
        speedPanel.setName( "SpeedPanel" );
        // In the West slot of speedPositionPanel only the preferred width of 280 is used.
        speedPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 280, 0 )));
        speedPanel.setLayout( null );
        getSpeedPanel().add( getSpeedSetpointIdLbl(), getSpeedSetpointIdLbl().getName() );
        getSpeedPanel().add( getSpeedSetpointLbl(), getSpeedSetpointLbl().getName() );
        getSpeedPanel().add( getSpeedSetpointUnitsLbl(), getSpeedSetpointUnitsLbl().getName() );
        getSpeedPanel().add( getActualSpeedIdLbl(), getActualSpeedIdLbl().getName() );
        getSpeedPanel().add( getActualSpeedLbl(), getActualSpeedLbl().getName() );
        getSpeedPanel().add( getActualSpeedUnitsLbl(), getActualSpeedUnitsLbl().getName() );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return speedPanel;
  }

  /**
   * This method initializes speedPositionPanel
   *
   * @return JPanel
   */
  private JPanel getSpeedPositionPanel() {
    if ( speedPositionPanel == null ) {
      try {
        speedPositionPanel = new JPanel();
        speedPositionPanel.setName( "SpeedPositionPanel" );
        // Inside this panel children are placed by BorderLayout, but the panel itself is placed by
        // absolute bounds in the null-layout north panel.
        speedPositionPanel.setLayout( new BorderLayout() );
        // x 15 lines up with the control-mode caption, and y 35 leaves a gap below that row, which
        // ends at y 26.
        speedPositionPanel.setBounds(OSAdjustment.rect(new    Rectangle( 15, 35, 500, 40 )));
        // Speed takes its fixed width on the left and position fills the remainder.
        getSpeedPositionPanel().add( getSpeedPanel(), "West" );
        getSpeedPositionPanel().add( getPositionPanel(), "Center" );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return speedPositionPanel;
  }

  /**
   * This method initializes speedSetpointIdLbl
   *
   * @return JLabel
   */
  private JLabel getSpeedSetpointIdLbl() {
    if ( speedSetpointIdLbl == null ) {
      try {
        speedSetpointIdLbl = new JLabel();
        speedSetpointIdLbl.setName( "SpeedSetpointIdLbl" );
        speedSetpointIdLbl.setFont( new    Font( "dialog", 0, 12 ) );
        speedSetpointIdLbl.setText( "Speed Setpoint:" );
        // Setpoint row at y 0, with the actual-speed row at y 25 below it.
        speedSetpointIdLbl.setBounds(OSAdjustment.rect(new    Rectangle( 0, 0, 110, 16 )));
        speedSetpointIdLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return speedSetpointIdLbl;
  }

  /**
   * This method initializes speedSetpointLbl
   *
   * @return JLabel
   */
  private JLabel getSpeedSetpointLbl() {
    if ( speedSetpointLbl == null ) {
      try {
        speedSetpointLbl = new JLabel();
        speedSetpointLbl.setName( "SpeedSetpointLbl" );
        speedSetpointLbl.setOpaque( false );
        speedSetpointLbl.setText( "?" );
        speedSetpointLbl.setBackground( SystemColor.control );
        speedSetpointLbl.setFont( new    Font( "Arial", Font.BOLD, 12 ) );
        speedSetpointLbl.setBounds(OSAdjustment.rect(new    Rectangle( 100, 0, 55, 16 )));
        speedSetpointLbl.setEnabled( false );
        speedSetpointLbl.setHorizontalAlignment( SwingConstants.RIGHT );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return speedSetpointLbl;
  }

  /**
   * This method initializes speedSetpointUnitsLbl
   *
   * @return JLabel
   */
  private JLabel getSpeedSetpointUnitsLbl() {
    if ( speedSetpointUnitsLbl == null ) {
      try {
        speedSetpointUnitsLbl = new JLabel();
        speedSetpointUnitsLbl.setName( "SpeedSetpointUnitsLbl" );
        speedSetpointUnitsLbl.setFont( new    Font( "dialog", 0, 12 ) );
        speedSetpointUnitsLbl.setText( "rpm" );
        speedSetpointUnitsLbl.setBounds(OSAdjustment.rect(new    Rectangle( 165, 0, 44, 16 )));
        speedSetpointUnitsLbl.setEnabled( false );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return speedSetpointUnitsLbl;
  }

  /**
   * This method initializes westPanel
   *
   * @return JPanel
   */
  private JPanel getWestPanel() {
    // The west spacer matches eastPanel: a 10-pixel-wide strip whose height is set by
    // BorderLayout.
    if ( westPanel == null ) {
      try {
        westPanel = new JPanel();
        westPanel.setName( "WestPanel" );
        westPanel.setPreferredSize(OSAdjustment.dim(new    Dimension( 10, 300 )));
        westPanel.setLayout( null );
      }
      catch ( java.lang.Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return westPanel;
  }

  /**
   * Called whenever the part throws an exception.
   */
  private void handleException( java.lang.Throwable exception ) {
    // exceptions are ignored
  }

  /**
   * Builds the panel layout and its controllers.
   */
  private void initialize() {
    try {
      setName( "ProActISC1ContentPanel" );
      setLayout( new java.awt.BorderLayout() );
      // This sets the actual size, not the preferred size; main copies it into the frame before
      // enlarging the frame by its insets.
      setSize(OSAdjustment.dim(new    Dimension( 650, 575 )));
      // Calling each top-level getter builds its whole subtree. The controller setup below reuses
      // the same cached labels through their getters, so it must run after this.
      add( getNorthPanel(), "North" );
      add( getWestPanel(), "West" );
      add( getEastPanel(), "East" );
      add( getSouthSpacerPanel(), "South" );
      add( getMainWindowTabbedPane(), "Center" );
    }
    catch ( java.lang.Throwable ivjExc ) {
      // A failure in the layout block is discarded, and initialize carries on to the controller
      // setup, which is outside this try.
      handleException( ivjExc );
    }

    // Create any controllers needed on the main ProActISC1 content panel
    getNorthPanel().addController( new LabelController( getActualPositionLbl(),
                                                        getActualPositionIdLbl(),
                                                        getActualPositionUnitsLbl(),
                                                        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT ), "_ActualPosition", true );

    // Each LabelController receives a value label, a caption label, a units label and a number
    // format, and is registered on the north panel under a parameter name string. The two position
    // rows use TIMES_100_ONE_DECIMAL_FORMAT, while the two speed rows below use
    // ONE_DECIMAL_FORMAT.
    getNorthPanel().addController( new LabelController( getPositionSetpointLbl(),
                                                        getPositionSetpointIdLbl(),
                                                        getPositionSetpointUnitsLbl(),
                                                        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT ), "_SetPosition", true );

    getNorthPanel().addController( new LabelController( getActualSpeedLbl(),
                                                        getActualSpeedIdLbl(),
                                                        getActualSpeedUnitsLbl(),
                                                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT ), "_ActualSpeed", true );

    // The speed setpoint row is registered under "_SpeedModifiedSetSpeed", not a name that mirrors
    // "_ActualSpeed".
    getNorthPanel().addController( new LabelController( getSpeedSetpointLbl(),
                                                        getSpeedSetpointIdLbl(),
                                                        getSpeedSetpointUnitsLbl(),
                                                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT ), "_SpeedModifiedSetSpeed", true );

    // Reaches the main window's menu bar through the Application singleton and casts it to
    // ProActISC1MenuBar. This is outside any try, so an exception here propagates out of the
    // constructor.
    getNorthPanel().addController( new EditDynamicsMenuItemController( ( ProActISC1MenuBar )
                                     Application.getSingleton().getMainWindow().getServiceToolMenuBar() ),
                                     "_InputTypePosParms._InputTypeRequest", true );
    /////////////////////////////////////////////////////////////////////////////////
    // Create controller to put control mode and speed/position in central area
    /////////////////////////////////////////////////////////////////////////////////
    try {
      // Either constructor may throw InterruptedException. Catching it returns from initialize
      // early, skipping the status listener setup and the summary panel below.
      _controlModeLabelController = new ControlModeLabelController( this.getControlModeLbl(),
                                                                    this.getControlModeIdLbl() );
      // Only the speed panel is passed in; the position panel is not given to this controller.
      _speedPositionPanelController = new SpeedPositionPanelController( this.getSpeedPanel() );
    }
    catch ( InterruptedException e ) {
      return;
    }
    // After the controllers are added to the main content panel, tell it that they have changed
    // so that the status labels are properly updated.
    getNorthPanel().initializeParameterCommunicationStatusChangeListener();

    // Runs last, after every north-panel controller exists; the method itself refuses to add a
    // second summary.
    showAlarmShutdownSummaryPanel();
  }

  /**
   * Main method to start this part as an application
   */
  public static void main( String[] args ) {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();
      ProActISC6ContentPanel aProActISC1ContentPanel;
      // The no-argument constructor still runs initialize, which asks Application.getSingleton()
      // for the main window's menu bar and status panel, so this launch depends on that main
      // window being available.
      aProActISC1ContentPanel = new ProActISC6ContentPanel();
      frame.setContentPane( aProActISC1ContentPanel );
      // getSize returns the 650 by 575 set in initialize, after OSAdjustment.dim has been applied.
      frame.setSize( aProActISC1ContentPanel.getSize() );
      frame.addWindowListener( new java.awt.event.WindowAdapter() {
        @Override
		public void windowClosing( java.awt.event.WindowEvent e ) {
          System.exit( 0 );
        }
      } );
      // The frame must be shown before getInsets reports its border sizes. The size is then grown
      // so the content area, not the whole frame, matches the panel. For example, insets of 30 at
      // the top and 8 elsewhere turn a 650 by 575 frame into 666 by 613.
      frame.show();
      java.awt.Insets insets = frame.getInsets();
      frame.setSize( frame.getWidth() + insets.left + insets.right,
                     frame.getHeight() + insets.top + insets.bottom );
      frame.setVisible( true );
    }
    catch ( java.lang.Throwable exception ) {
      System.err.println( "Exception occurred in main() of javax.swing.JPanel" );
      exception.printStackTrace( System.out );
    }
  }

  /**
   * Each of the three tabs gets its own logged LED controller built from the same set, plus the
   * same pair of reset parameter names. If a controller constructor throws InterruptedException,
   * the tabs handled before it keep their new settings and the later ones are left unchanged.
   */
  public void setAlarmShutdownSet( AlarmShutdownSet set ) throws InterruptedException {
    getAlarmPanel().setLedPanelController( new LoggedAlarmLedPanelController( set ) );
    getAlarmPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored" );

    getShutdownPanel().setLedPanelController( new LoggedShutdownLedPanelController( set ) );
    getShutdownPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored" );

    getInternalShutdownPanel().setLedPanelController( new LoggedInternalShutdownLedPanelController( set ) );
    getInternalShutdownPanel().setResetButtonsParamNames( "_MonitorReset", "_MonitorResetStored" );
  }

  /**
   * Called at the end of initialize; because it is protected, it can also be called or overridden
   * from a subclass.
   */
  protected void showAlarmShutdownSummaryPanel()	{
    // Only once
    if ( _alarmShutdownSummaryPanel != null ) {
      return;
    }

    // Create a summary status panel for alarms and shutdowns
    _alarmShutdownSummaryPanel = new AlarmShutdownSummaryPanel( "MayDaySt.c._MonitorStErrFlags[4].ALARM",
                                                                "MayDaySt.c._MonitorStErrFlags[0].SHUTDOWN" );
    // The summary is built from two parameter strings, one ending in ALARM and one ending in
    // SHUTDOWN, which it receives as its two constructor arguments.
    _alarmShutdownSummaryPanel.setName( "AlarmShutdownSummaryPanel" );

    // Add the summary status panel to the status bar
    GridBagConstraints constraints = new GridBagConstraints();
    // Places the summary at column 2, row 0 of the status panel's grid. weightx 0.1 gives this
    // cell a small share of spare width compared with cells of larger weight, and fill BOTH
    // stretches the summary over its whole cell.
    constraints.gridx                       = 2;
    constraints.gridy                       = 0;
    constraints.fill                        = GridBagConstraints.BOTH;
    constraints.anchor                      = GridBagConstraints.EAST;
    constraints.weightx                     = 0.1;
    // A 2-pixel left inset separates the summary from the cell to its left.
    constraints.insets                      = new Insets( 0, 2, 0, 0 );
    // The cast requires the main window's status panel to be a ConnectionStatusPanel, or it throws
    // ClassCastException.
    ConnectionStatusPanel statusPanel =
      ( ConnectionStatusPanel ) Application.getSingleton().getMainWindow().getStatusPanel();
    statusPanel.add( _alarmShutdownSummaryPanel, constraints );
    // Adding a component to a container that is already displayed does not lay it out again;
    // revalidate schedules a new layout and repaint redraws the status bar with the summary in
    // place.
    statusPanel.revalidate();
    statusPanel.repaint();
  }
}
