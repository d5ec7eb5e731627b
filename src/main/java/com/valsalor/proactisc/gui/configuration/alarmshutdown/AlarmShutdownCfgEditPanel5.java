/*
 * Builds a Swing panel for editing alarm and shutdown settings. Each row offers enable, alarm and
 * shutdown choices, and the rows sit at fixed positions, with a margin panel on every side inside
 * a BorderLayout. Each component is built lazily by its private getter and cached in its field, so
 * getters can be called in any order and always return one instance. The constructor lays
 * everything out and registers controllers that tie the row checkboxes, radio panels, latching
 * checkbox and direction combo box to named parameters. Later, initializeControllers supplies the
 * Configuration whose parameter namespace feeds those controllers. Public setters show or hide the
 * CAN, speed-control and shutdown-direction sections.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox;
import com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AlarmShutdownCfgEditPanel5 extends PanelWithControllers {
  /**
   * Panel-level controller, assigned only in initializeControllers and null until that call.
   */
  private AlarmShutdownCfgEditPanelController5 _alarmShutdownCfgEditPanelController;

  /**
   * Each ivj field stays null until its getter first builds the component, and from then on holds
   * that same instance for the life of the panel.
   */
  private JPanel ivjCenterPanel = null;
  private JPanel ivjEastPanel = null;
  private JPanel ivjNorthPanel = null;
  private JPanel ivjSouthPanel = null;
  private JPanel ivjWestPanel = null;
  private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
  private JLabel ivjAlarmLabel = null;
  private AlarmShutdownEnablePanel ivjAnalogInputHighPanel = null;
  private AlarmShutdownEnablePanel ivjAnalogInputLowPanel = null;
  private AlarmShutdownEnablePanel ivjElectricalTemperatureHighPanel = null;
  private AlarmShutdownEnablePanel ivjElectricalTemperatureLowPanel = null;
  private JLabel ivjEnableLabel = null;
  private AlarmShutdownEnablePanel ivjInputVoltageHighPanel = null;
  private AlarmShutdownEnablePanel ivjInputVoltageLowPanel = null;
  private AlarmShutdownEnablePanel ivjPowerUpResetPanel = null;
  private JLabel ivjShutdownLabel = null;
  private JLabel ivjAlarmLabel1 = null;
  private JLabel ivjEnableLabel1 = null;
  private AlarmShutdownEnablePanel ivjGovernorHighSpeedPanel = null;
  private AlarmShutdownEnablePanel ivjGovernorLowSpeedPanel = null;
  private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
  private JLabel ivjShutdownLabel1 = null;
  private JPanel ivjSpeedControlErrorParamsPanel = null;
  private AlarmShutdownEnablePanel ivjCanBusOffPanel = null;
  private AlarmShutdownEnablePanel ivjCanDemandNoSignalPanel = null;
  private AlarmShutdownEnablePanel ivjCanDemandTooSlowPanel = null;
  private JCheckBox ivjEnableFaultLatchingCheckBox = null;
  private JPanel ivjCanErrorParamsPanel = null;
  private ShutdownDirectionComboBox ivjShutdownDirectionComboBox = null;
  private JLabel ivjShutdownDirectionLabel = null;

  /**
   * After construction every component exists and every controller is registered, but nothing is
   * bound to parameter values until initializeControllers runs.
   */
  public AlarmShutdownCfgEditPanel5() {
    super();
    initialize();
  }

  /**
   * Header for the left column's Alarm choice, centred in a 40-wide cell at x 269, to the right of
   * the Enable (161) and Shutdown (211) headers.
   */
  private JLabel getAlarmLabel() {
    if (ivjAlarmLabel == null) {
      try {
        ivjAlarmLabel = new JLabel();
        ivjAlarmLabel.setName("AlarmLabel");
        ivjAlarmLabel.setText("Alarm");

        ivjAlarmLabel.setBounds(OSAdjustment.rect(new Rectangle(269, 0, 40, 25)));
        ivjAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAlarmLabel;
  }
  /**
   * Same Alarm header for the right column, shifted 356 to the right (269 + 356 = 625), as are
   * EnableLabel1 (161 + 356 = 517) and ShutdownLabel1 (211 + 356 = 567).
   */
  private JLabel getAlarmLabel1() {
    if (ivjAlarmLabel1 == null) {
      try {
        ivjAlarmLabel1 = new JLabel();
        ivjAlarmLabel1.setName("AlarmLabel1");
        ivjAlarmLabel1.setText("Alarm");

        ivjAlarmLabel1.setBounds(OSAdjustment.rect(new Rectangle(625, 0, 40, 25)));
        ivjAlarmLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAlarmLabel1;
  }
  /**
   * Holds every row, header, sub-panel and extra control with a null layout, so each child shows
   * only where its own setBounds puts it and the lists below must keep their coordinates in step.
   */
  private PanelWithControllers getAlarmShutdownSelectionPanel() {
    if (ivjAlarmShutdownSelectionPanel == null) {
      try {
        ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
        ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
        ivjAlarmShutdownSelectionPanel.setLayout(null);

        // The field was assigned just above, so calling the getter again inside its own build
        // returns the same panel instead of recursing; each child getter builds its component on
        // first call here.
        getAlarmShutdownSelectionPanel().add(getPowerUpResetPanel(), getPowerUpResetPanel().getName());
        getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
        getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
        getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
        getAlarmShutdownSelectionPanel().add(getElectricalTemperatureHighPanel(), getElectricalTemperatureHighPanel().getName());
        getAlarmShutdownSelectionPanel().add(getAnalogInputHighPanel(), getAnalogInputHighPanel().getName());
        getAlarmShutdownSelectionPanel().add(getAnalogInputLowPanel(), getAnalogInputLowPanel().getName());
        getAlarmShutdownSelectionPanel().add(getInputVoltageHighPanel(), getInputVoltageHighPanel().getName());
        getAlarmShutdownSelectionPanel().add(getInputVoltageLowPanel(), getInputVoltageLowPanel().getName());
        getAlarmShutdownSelectionPanel().add(getElectricalTemperatureLowPanel(), getElectricalTemperatureLowPanel().getName());
        getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
        getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
        getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
        getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
        // Both the speed-control and CAN sub-panels are added with identical bounds, so the
        // visibility setters at the end of the class decide which of the two fills that area.
        getAlarmShutdownSelectionPanel().add(getSpeedControlErrorParamsPanel(), getSpeedControlErrorParamsPanel().getName());
        getAlarmShutdownSelectionPanel().add(getCanErrorParamsPanel(), getCanErrorParamsPanel().getName());
        getAlarmShutdownSelectionPanel().add(getEnableFaultLatchingCheckBox(), getEnableFaultLatchingCheckBox().getName());
        getAlarmShutdownSelectionPanel().add(getShutdownDirectionComboBox(), getShutdownDirectionComboBox().getName());
        getAlarmShutdownSelectionPanel().add(getShutdownDirectionLabel(), getShutdownDirectionLabel().getName());
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAlarmShutdownSelectionPanel;
  }
  /**
   * Left-column rows are 25 high and stacked 25 apart: header at y 0, Power Up Reset at 25, this
   * row at 50, and so on down to Position Error at 200.
   */
  private AlarmShutdownEnablePanel getAnalogInputHighPanel() {
    if (ivjAnalogInputHighPanel == null) {
      try {
        ivjAnalogInputHighPanel = new AlarmShutdownEnablePanel();
        ivjAnalogInputHighPanel.setName("AnalogInputHighPanel");

        ivjAnalogInputHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 303, 25)));
        ivjAnalogInputHighPanel.setLabel("Analog Input High:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAnalogInputHighPanel;
  }
  private AlarmShutdownEnablePanel getAnalogInputLowPanel() {
    if (ivjAnalogInputLowPanel == null) {
      try {
        ivjAnalogInputLowPanel = new AlarmShutdownEnablePanel();
        ivjAnalogInputLowPanel.setName("AnalogInputLowPanel");

        ivjAnalogInputLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 303, 25)));
        ivjAnalogInputLowPanel.setLabel("Analog Input Low:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAnalogInputLowPanel;
  }
  /**
   * Coordinates are relative to the CAN sub-panel, so this first row sits at the sub-panel's top
   * edge, which is y 25 in the selection panel, level with Power Up Reset.
   */
  private AlarmShutdownEnablePanel getCanBusOffPanel() {
    if (ivjCanBusOffPanel == null) {
      try {
        ivjCanBusOffPanel = new AlarmShutdownEnablePanel();
        ivjCanBusOffPanel.setName("CanBusOffPanel");

        ivjCanBusOffPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
        ivjCanBusOffPanel.setLabel("CAN Bus Off:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCanBusOffPanel;
  }
  private AlarmShutdownEnablePanel getCanDemandNoSignalPanel() {
    if (ivjCanDemandNoSignalPanel == null) {
      try {
        ivjCanDemandNoSignalPanel = new AlarmShutdownEnablePanel();
        ivjCanDemandNoSignalPanel.setName("CanDemandNoSignalPanel");

        ivjCanDemandNoSignalPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 330, 25)));
        ivjCanDemandNoSignalPanel.setLabel("Can Demand No Signal:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCanDemandNoSignalPanel;
  }
  private AlarmShutdownEnablePanel getCanDemandTooSlowPanel() {
    if (ivjCanDemandTooSlowPanel == null) {
      try {
        ivjCanDemandTooSlowPanel = new AlarmShutdownEnablePanel();
        ivjCanDemandTooSlowPanel.setName("CanDemandTooSlowPanel");

        // Placed second (y 25), between Bus Off and No Signal, matching its position 1 in the CAN
        // controller arrays built in initialize.
        ivjCanDemandTooSlowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
        ivjCanDemandTooSlowPanel.setLabel("Can Demand Too Slow:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCanDemandTooSlowPanel;
  }
  /**
   * Groups the three CAN rows so one setVisible call can show or hide them all together.
   */
  private JPanel getCanErrorParamsPanel() {
    if (ivjCanErrorParamsPanel == null) {
      try {
        ivjCanErrorParamsPanel = new JPanel();
        ivjCanErrorParamsPanel.setName("CanErrorParamsPanel");
        ivjCanErrorParamsPanel.setLayout(null);
        // Uses exactly the same rectangle as the speed-control sub-panel: x 330 starts the right
        // column, and height 150 leaves room for six 25-high rows.
        ivjCanErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 335, 150)));

        getCanErrorParamsPanel().add(getCanBusOffPanel(), getCanBusOffPanel().getName());
        getCanErrorParamsPanel().add(getCanDemandTooSlowPanel(), getCanDemandTooSlowPanel().getName());
        getCanErrorParamsPanel().add(getCanDemandNoSignalPanel(), getCanDemandNoSignalPanel().getName());
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCanErrorParamsPanel;
  }
  /**
   * BorderLayout with the selection panel in CENTER, so the selection panel takes whatever space
   * the four margin panels leave.
   */
  private JPanel getCenterPanel() {
    if (ivjCenterPanel == null) {
      try {
        ivjCenterPanel = new JPanel();
        ivjCenterPanel.setName("CenterPanel");
        ivjCenterPanel.setLayout(new BorderLayout());

        getCenterPanel().add(getAlarmShutdownSelectionPanel(), BorderLayout.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCenterPanel;
  }
  /**
   * Width is fixed at 12 by equal minimum, preferred and maximum sizes, and BorderLayout uses the
   * preferred width for EAST and WEST, so this yields a 12-wide right margin.
   */
  private JPanel getEastPanel() {
    if (ivjEastPanel == null) {
      try {
        ivjEastPanel = new JPanel();
        ivjEastPanel.setName("EastPanel");
        ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjEastPanel.setLayout(null);
        ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEastPanel;
  }

  /**
   * Sixth row of the left column, at y 150.
   */
  private AlarmShutdownEnablePanel getElectricalTemperatureHighPanel() {
    if (ivjElectricalTemperatureHighPanel == null) {
      try {
        ivjElectricalTemperatureHighPanel = new AlarmShutdownEnablePanel();
        ivjElectricalTemperatureHighPanel.setName("ElectricalTemperatureHighPanel");

        ivjElectricalTemperatureHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 150, 303, 25)));
        ivjElectricalTemperatureHighPanel.setLabel("Electrical Temperature High:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjElectricalTemperatureHighPanel;
  }
  private AlarmShutdownEnablePanel getElectricalTemperatureLowPanel() {
    if (ivjElectricalTemperatureLowPanel == null) {
      try {
        ivjElectricalTemperatureLowPanel = new AlarmShutdownEnablePanel();
        ivjElectricalTemperatureLowPanel.setName("ElectricalTemperatureLowPanel");

        ivjElectricalTemperatureLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 175, 303, 25)));
        ivjElectricalTemperatureLowPanel.setLabel("Electrical Temperature Low:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjElectricalTemperatureLowPanel;
  }
  /**
   * Sits at y 195 in the right half, just below the right-column sub-panels, which end at y 175
   * (25 + 150).
   */
  private JCheckBox getEnableFaultLatchingCheckBox() {
    if (ivjEnableFaultLatchingCheckBox == null) {
      try {
        ivjEnableFaultLatchingCheckBox = new JCheckBox();
        ivjEnableFaultLatchingCheckBox.setName("EnableFaultLatchingCheckBox");
        ivjEnableFaultLatchingCheckBox.setText("Enable Fault Latching");

        ivjEnableFaultLatchingCheckBox.setBounds(OSAdjustment.rect(new Rectangle(478, 195, 150, 25)));
        ivjEnableFaultLatchingCheckBox.setEnabled(true);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEnableFaultLatchingCheckBox;
  }
  /**
   * Enable header for the left column, 60 wide at x 161, to the left of the Shutdown and Alarm
   * headers.
   */
  private JLabel getEnableLabel() {
    if (ivjEnableLabel == null) {
      try {
        ivjEnableLabel = new JLabel();
        ivjEnableLabel.setName("EnableLabel");
        ivjEnableLabel.setText("Enable");

        ivjEnableLabel.setBounds(OSAdjustment.rect(new Rectangle(161, 0, 60, 25)));
        ivjEnableLabel.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEnableLabel;
  }
  private JLabel getEnableLabel1() {
    if (ivjEnableLabel1 == null) {
      try {
        ivjEnableLabel1 = new JLabel();
        ivjEnableLabel1.setName("EnableLabel1");
        ivjEnableLabel1.setText("Enable");

        ivjEnableLabel1.setBounds(OSAdjustment.rect(new Rectangle(517, 0, 60, 25)));
        ivjEnableLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEnableLabel1;
  }
  /**
   * First row of the speed-control sub-panel, so on screen it lines up with the CAN Bus Off row
   * that shares the same area.
   */
  private AlarmShutdownEnablePanel getGovernorHighSpeedPanel() {
    if (ivjGovernorHighSpeedPanel == null) {
      try {
        ivjGovernorHighSpeedPanel = new AlarmShutdownEnablePanel();
        ivjGovernorHighSpeedPanel.setName("GovernorHighSpeedPanel");

        ivjGovernorHighSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
        ivjGovernorHighSpeedPanel.setLabel("Governor High Speed:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjGovernorHighSpeedPanel;
  }
  private AlarmShutdownEnablePanel getGovernorLowSpeedPanel() {
    if (ivjGovernorLowSpeedPanel == null) {
      try {
        ivjGovernorLowSpeedPanel = new AlarmShutdownEnablePanel();
        ivjGovernorLowSpeedPanel.setName("GovernorLowSpeedPanel");

        ivjGovernorLowSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
        ivjGovernorLowSpeedPanel.setLabel("Governor Low Speed:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjGovernorLowSpeedPanel;
  }
  /**
   * Shown on screen as Supply Voltage High, while its field and component name keep InputVoltage.
   */
  private AlarmShutdownEnablePanel getInputVoltageHighPanel() {
    if (ivjInputVoltageHighPanel == null) {
      try {
        ivjInputVoltageHighPanel = new AlarmShutdownEnablePanel();
        ivjInputVoltageHighPanel.setName("InputVoltageHighPanel");

        ivjInputVoltageHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 100, 303, 25)));
        ivjInputVoltageHighPanel.setLabel("Supply Voltage High:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjInputVoltageHighPanel;
  }
  private AlarmShutdownEnablePanel getInputVoltageLowPanel() {
    if (ivjInputVoltageLowPanel == null) {
      try {
        ivjInputVoltageLowPanel = new AlarmShutdownEnablePanel();
        ivjInputVoltageLowPanel.setName("InputVoltageLowPanel");

        ivjInputVoltageLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 125, 303, 25)));
        ivjInputVoltageLowPanel.setLabel("Supply Voltage Low:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjInputVoltageLowPanel;
  }
  /**
   * Height fixed at 12 by equal size limits, and BorderLayout uses the preferred height for NORTH,
   * giving a 12-high top margin.
   */
  private JPanel getNorthPanel() {
    if (ivjNorthPanel == null) {
      try {
        ivjNorthPanel = new JPanel();
        ivjNorthPanel.setName("NorthPanel");
        ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjNorthPanel.setLayout(null);
        ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjNorthPanel;
  }

  /**
   * Last left-column row, at y 200, ending at 225.
   */
  private AlarmShutdownEnablePanel getPositionErrorPanel() {
    if (ivjPositionErrorPanel == null) {
      try {
        ivjPositionErrorPanel = new AlarmShutdownEnablePanel();
        ivjPositionErrorPanel.setName("PositionErrorPanel");

        ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 200, 303, 25)));
        ivjPositionErrorPanel.setLabel("Position Error:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPositionErrorPanel;
  }
  /**
   * First row under the headers, at y 25, and index 0 in every flag-2 controller array in
   * initialize.
   */
  private AlarmShutdownEnablePanel getPowerUpResetPanel() {
    if (ivjPowerUpResetPanel == null) {
      try {
        ivjPowerUpResetPanel = new AlarmShutdownEnablePanel();
        ivjPowerUpResetPanel.setName("PowerUpResetPanel");

        ivjPowerUpResetPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 303, 25)));
        ivjPowerUpResetPanel.setLabel("Power Up Reset:");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPowerUpResetPanel;
  }

  /**
   * Placed under the fault latching checkbox in the right half, at roughly the same x (477 against
   * 478).
   */
  private ShutdownDirectionComboBox getShutdownDirectionComboBox() {
    if ( ivjShutdownDirectionComboBox == null ) {
      try {
        ivjShutdownDirectionComboBox = new ShutdownDirectionComboBox();
        ivjShutdownDirectionComboBox.setName( "ShutdownDirectionComboBox" );
        ivjShutdownDirectionComboBox.setBounds( OSAdjustment.rect( new Rectangle( 477, 240, 176, 20 ) ) );
      }
      catch ( Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return ivjShutdownDirectionComboBox;
  }

  /**
   * Placed 4 lower than the combo box and 14 high, so its centre (244 + 7 = 251) sits about level
   * with the combo's (240 + 10 = 250), with its right edge (451) left of the combo at 477.
   */
  private JLabel getShutdownDirectionLabel() {
    if ( ivjShutdownDirectionLabel == null ) {
      try {
        ivjShutdownDirectionLabel = new JLabel();
        ivjShutdownDirectionLabel.setName( "ShutdownDirectionLabel" );
        ivjShutdownDirectionLabel.setText( "Shutdown Direction:" );

        ivjShutdownDirectionLabel.setBounds( OSAdjustment.rect( new Rectangle( 331, 244, 120, 14 ) ) );
      }
      catch ( Throwable ivjExc ) {
        handleException( ivjExc );
      }
    }
    return ivjShutdownDirectionLabel;
  }
  private JLabel getShutdownLabel() {
    if (ivjShutdownLabel == null) {
      try {
        ivjShutdownLabel = new JLabel();
        ivjShutdownLabel.setName("ShutdownLabel");
        ivjShutdownLabel.setText("Shutdown");

        ivjShutdownLabel.setBounds(OSAdjustment.rect(new Rectangle(211, 0, 60, 25)));
        ivjShutdownLabel.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjShutdownLabel;
  }
  private JLabel getShutdownLabel1() {
    if (ivjShutdownLabel1 == null) {
      try {
        ivjShutdownLabel1 = new JLabel();
        ivjShutdownLabel1.setName("ShutdownLabel1");
        ivjShutdownLabel1.setText("Shutdown");

        ivjShutdownLabel1.setBounds(OSAdjustment.rect(new Rectangle(567, 0, 60, 25)));
        ivjShutdownLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjShutdownLabel1;
  }
  /**
   * Gives a 12-high bottom margin the same way as the north panel.
   */
  private JPanel getSouthPanel() {
    if (ivjSouthPanel == null) {
      try {
        ivjSouthPanel = new JPanel();
        ivjSouthPanel.setName("SouthPanel");
        ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjSouthPanel.setLayout(null);
        ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
        ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSouthPanel;
  }
  /**
   * Holds the two governor speed rows, in the same region as the CAN sub-panel, and is shown or
   * hidden as a unit.
   */
  private JPanel getSpeedControlErrorParamsPanel() {
    if (ivjSpeedControlErrorParamsPanel == null) {
      try {
        ivjSpeedControlErrorParamsPanel = new JPanel();
        ivjSpeedControlErrorParamsPanel.setName("SpeedControlErrorParamsPanel");
        ivjSpeedControlErrorParamsPanel.setLayout(null);
        ivjSpeedControlErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 335, 150)));

        getSpeedControlErrorParamsPanel().add(getGovernorHighSpeedPanel(), getGovernorHighSpeedPanel().getName());
        getSpeedControlErrorParamsPanel().add(getGovernorLowSpeedPanel(), getGovernorLowSpeedPanel().getName());
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSpeedControlErrorParamsPanel;
  }
  /**
   * Gives a 12-wide left margin the same way as the east panel.
   */
  private JPanel getWestPanel() {
    if (ivjWestPanel == null) {
      try {
        ivjWestPanel = new JPanel();
        ivjWestPanel.setName("WestPanel");
        ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjWestPanel.setLayout(null);
        ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
        ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjWestPanel;
  }

  private void handleException(Throwable exception) {}

  /**
   * Builds the layout first, then the controllers, because each controller array is filled from
   * the row panels' checkboxes and radio panels, which the getters create here.
   */
  private void initialize() {
    try {
      setName("AlarmShutdownCfgPanel");
      setLayout(new BorderLayout());
      // This size sets the panel's initial size before any layout runs, and main reads it back
      // through getSize to size its frame.
      setSize(OSAdjustment.dim(new Dimension(700, 370)));
      add(getWestPanel(), BorderLayout.WEST);
      add(getNorthPanel(), BorderLayout.NORTH);
      add(getEastPanel(), BorderLayout.EAST);
      add(getSouthPanel(), BorderLayout.SOUTH);
      add(getCenterPanel(), BorderLayout.CENTER);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }

    // Rows are listed in on-screen order, left column first and then the two governor rows; entry
    // i must stay paired with boxIndexes[i].
    JCheckBox[] boxs = 
      new JCheckBox[] {  
        getPowerUpResetPanel().getCheckBox(),
        getAnalogInputHighPanel().getCheckBox(),
        getAnalogInputLowPanel().getCheckBox(),
        getInputVoltageHighPanel().getCheckBox(),
        getInputVoltageLowPanel().getCheckBox(),
        getElectricalTemperatureHighPanel().getCheckBox(),
        getElectricalTemperatureLowPanel().getCheckBox(),
        getPositionErrorPanel().getCheckBox(),
        getGovernorHighSpeedPanel().getCheckBox(),
        getGovernorLowSpeedPanel().getCheckBox()
      };
    
    // Index each box addresses within the flag-2 enable parameter, pairwise with boxs: Power Up
    // Reset maps to 0, Analog Input High to 2, and so on to Governor Low Speed at 13. Indexes 1,
    // 8, 9 and 11 have no box on this panel.
    int[] boxIndexes =
      new int[] {  
        0,2,3,4,5,6,7,10,12,13
      };
        
    // One controller drives all ten enable checkboxes from the single parameter
    // _ErrDefParms._AlarmShutdownOnFlag2, each box at its own index.
    addController(
      new CheckBoxArrayController(boxs, boxIndexes), 
      "_ErrDefParms._AlarmShutdownOnFlag2",
      false
    );

    // The same rows in the same order as boxs, so a row's checkbox and its radio panel always
    // refer to the same index.
    RadioButtonPanel[] panels =
      new RadioButtonPanel[] {  
        getPowerUpResetPanel().getRadioButtonPanel(),
        getAnalogInputHighPanel().getRadioButtonPanel(),
        getAnalogInputLowPanel().getRadioButtonPanel(),
        getInputVoltageHighPanel().getRadioButtonPanel(),
        getInputVoltageLowPanel().getRadioButtonPanel(),
        getElectricalTemperatureHighPanel().getRadioButtonPanel(),
        getElectricalTemperatureLowPanel().getRadioButtonPanel(),
        getPositionErrorPanel().getRadioButtonPanel(),
        getGovernorHighSpeedPanel().getRadioButtonPanel(),
        getGovernorLowSpeedPanel().getRadioButtonPanel()
      };
    
    // Identical to boxIndexes; if a row is added or moved, both lists and both arrays must change
    // together, or a row's enable box and its alarm/shutdown choice will address different
    // indexes.
    int[] panelIndexes =
      new int[] {  
        0,2,3,4,5,6,7,10,12,13
      };
    
    // The radio panels are bound to a second parameter, _ErrDefParms._AlarmFlag2, that sits beside
    // the enable flags, so each row's state is split across two parameters at the same index.
    addController(
      new RadioButtonPanelArrayController(panels,panelIndexes),
      "_ErrDefParms._AlarmFlag2",
      false
    );
    
    // The CAN rows in on-screen order (Bus Off, Too Slow, No Signal), matching indexes 0, 1 and 2.
    JCheckBox[] canBoxes =
      new JCheckBox[] {  
        getCanBusOffPanel().getCheckBox(),
        getCanDemandTooSlowPanel().getCheckBox(),
        getCanDemandNoSignalPanel().getCheckBox()
      };

    int[] canBoxIndexes =
      new int[] {  
        0,1,2
      };
    
    // CAN enables use their own parameter, _AlarmShutdownOnFlag3, so they never share index space
    // with the flag-2 rows.
    addController(
      new CheckBoxArrayController(canBoxes, canBoxIndexes), 
      "_ErrDefParms._AlarmShutdownOnFlag3",
      false
    );
    
    RadioButtonPanel[] canPanels =
      new RadioButtonPanel[] {  
        getCanBusOffPanel().getRadioButtonPanel(),
        getCanDemandTooSlowPanel().getRadioButtonPanel(),
        getCanDemandNoSignalPanel().getRadioButtonPanel()
      };
    
    int[] canPanelIndexes =
      new int[] {  
        0,1,2
      };
    
    // The CAN radio panels use _AlarmFlag3 with the same index pairing as canBoxes, mirroring the
    // flag-2 arrangement.
    addController(
      new RadioButtonPanelArrayController(canPanels,canPanelIndexes),
      "_ErrDefParms._AlarmFlag3",
      false
    );
    
    // The latching checkbox is bound on its own to _ErrDefParms._NonLatching, and its controller
    // is built with the argument true.
    addController(
      new CheckBoxController(getEnableFaultLatchingCheckBox(), true), 
      "_ErrDefParms._NonLatching",
      false
    );
    
    // The controller receives both the combo box and its label, so it can act on the pair, and
    // reads the direction from _PositionSensorParms._ShutdownDirection.
    addController(
      new ShutdownDirectionComboBoxController( 
        getShutdownDirectionComboBox(), 
        getShutdownDirectionLabel() 
      ), 
      "_PositionSensorParms._ShutdownDirection",
      false 
    );
  }
  /**
   * @see com.valsalor.gui.PanelWithControllers#initializeControllers(com.valsalor.configuration.Configuration, com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener)
   */
  public void initializeControllers(
    Configuration modelConfiguration, 
    ControllerWriteConstraintChangeListener writeConstraintChangeListener
  ) throws InterruptedException {
    // The namespace is read once and shared by the new panel controller and the later
    // parametersAvailable call, so both work against the same parameter set. An
    // InterruptedException from any of these steps leaves the method without finishing.
    ParameterNamespace paramNamespace = modelConfiguration.getParameterNamespace();
    // Instantiate the panel controller
    _alarmShutdownCfgEditPanelController = 
      new AlarmShutdownCfgEditPanelController5(paramNamespace, this);
    // Hooks the Configuration up as the listener for controller value changes and stores the
    // write-constraint listener before parametersAvailable runs, so they are already in place when
    // controllers receive parameters.
    addControllerValueChangeListener(modelConfiguration);
    setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
    // Delegate to each panel controller to create defaults and configuration controllers
    parametersAvailable(paramNamespace);    
  }

  /**
   * Shows the panel alone in a frame with no Configuration, so no controller ever receives
   * parameters and only the layout can be checked; closing the window exits the JVM.
   */
  public static void main(String[] args) {
    try {
      JFrame frame = new JFrame();
      AlarmShutdownCfgEditPanel5 alarmShutdownCfgEditPanel;
      alarmShutdownCfgEditPanel = new AlarmShutdownCfgEditPanel5();
      frame.setContentPane(alarmShutdownCfgEditPanel);
      // The frame first gets the panel's own size, which is not yet enough because the window
      // border and title bar come out of that area.
      frame.setSize(alarmShutdownCfgEditPanel.getSize());
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      });
      frame.show();
      // Insets are only known once the frame has been shown, so the frame is then enlarged by the
      // border on each side to give the content pane the panel's full size; for example, insets of
      // 4, 4, 30 and 4 grow a 700 by 370 frame to 708 by 404.
      Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (Throwable exception) {
      System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
      exception.printStackTrace(System.out);
    }
  }
  
  /**
   * Hides or shows all three CAN rows at once; because the CAN and speed-control sub-panels share
   * one rectangle, a caller normally shows at most one of them.
   */
  public void setCanAlarmShutdownParamsPanelVisible( boolean canParamsVisFlag ) {
    getCanErrorParamsPanel().setVisible( canParamsVisFlag );
  }
  
  public void setShutdownDirectionPanelVisible( boolean sdParamsVisFlag ) {
    getShutdownDirectionComboBox().setVisible( !sdParamsVisFlag );
    getShutdownDirectionLabel().setVisible( !sdParamsVisFlag );
  }
  
  /**
   * Hides or shows both governor speed rows together; while it is visible it occupies the same
   * area as the CAN sub-panel.
   */
  public void setSpeedControlAlarmShutdownParamsPanelVisible( boolean segParamsVisFlag ) {
    getSpeedControlErrorParamsPanel().setVisible( segParamsVisFlag );
  }
}
