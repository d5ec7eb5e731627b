/*
 * Builds a Swing editor panel for alarm and shutdown settings: a grid of rows, each an
 * AlarmShutdownEnablePanel holding a check box and a radio-button group, plus a fault-latching
 * check box and a shutdown-direction combo box. The constructor lays out every component through
 * lazily created getters, then registers controllers that bind those same components to named
 * parameters such as "_ErrDefParms._AlarmFlag2". initializeControllers must be called after
 * construction; it hands the configuration's parameter namespace to the panel and to a companion
 * controller object. Public setters let callers show or hide the governor group, the CAN group and
 * the shutdown-direction controls. Both groups are placed in one shared rectangle.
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
import com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A PanelWithControllers, so each addController call in initialize registers a binding with the
 * base class, which later receives the namespace and listeners in initializeControllers.
 */
public class AlarmShutdownCfgEditPanel4 extends PanelWithControllers {
    /**
     * Created only in initializeControllers, from the parameter namespace and this panel; it stays
     * null until then.
     */
    private AlarmShutdownCfgEditPanelController4 _alarmShutdownCfgEditPanelController;

    /**
     * Each ivj field caches one component built by its matching getter; null means the getter has
     * not run yet, and after the first call every later call returns the same instance.
     */
    private javax.swing.JPanel ivjCenterPanel = null;
    private javax.swing.JPanel ivjEastPanel = null;
    private javax.swing.JPanel ivjNorthPanel = null;
    private javax.swing.JPanel ivjSouthPanel = null;
    private javax.swing.JPanel ivjWestPanel = null;
    /**
     * Null-layout container for the whole grid; every child is placed by explicit bounds, so
     * moving a row means editing its Rectangle.
     */
    private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
    private JLabel ivjAlarmLabel = null;
    /**
     * The rows in the left column are AlarmShutdownEnablePanel instances whose check box and radio
     * group are wired into controllers in initialize.
     */
    private AlarmShutdownEnablePanel ivjAnalogInputHighPanel = null;
    private AlarmShutdownEnablePanel ivjAnalogInputLowPanel = null;
    private AlarmShutdownEnablePanel ivjElectricalTemperatureHighPanel = null;
    private AlarmShutdownEnablePanel ivjElectricalTemperatureLowPanel = null;
    private javax.swing.JLabel ivjEnableLabel = null;
    private AlarmShutdownEnablePanel ivjInputVoltageHighPanel = null;
    private AlarmShutdownEnablePanel ivjInputVoltageLowPanel = null;
    private AlarmShutdownEnablePanel ivjPowerUpResetPanel = null;
    private javax.swing.JLabel ivjShutdownLabel = null;
    private javax.swing.JLabel ivjAlarmLabel1 = null;
    private javax.swing.JLabel ivjEnableLabel1 = null;
    private AlarmShutdownEnablePanel ivjGovernorHighSpeedPanel = null;
    private AlarmShutdownEnablePanel ivjGovernorLowSpeedPanel = null;
    private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
    private javax.swing.JLabel ivjShutdownLabel1 = null;
    /**
     * Holds the two governor rows; shares its bounds with the CAN group.
     */
    private javax.swing.JPanel ivjSpeedControlErrorParamsPanel = null;
    private AlarmShutdownEnablePanel ivjCanBusOffPanel = null;
    private AlarmShutdownEnablePanel ivjCanDemandNoSignalPanel = null;
    private AlarmShutdownEnablePanel ivjCanDemandTooSlowPanel = null;
    private javax.swing.JCheckBox ivjEnableFaultLatchingCheckBox = null;
    /**
     * Holds the three CAN rows at the same place as the governor group.
     */
    private javax.swing.JPanel ivjCanErrorParamsPanel = null;
    private com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox ivjShutdownDirectionComboBox = null;
    private javax.swing.JLabel ivjShutdownDirectionLabel = null;

    /**
     * initialize builds the layout and registers every controller, so a new panel already has its
     * bindings but no parameter data until initializeControllers runs.
     */
    public AlarmShutdownCfgEditPanel4() {
        super();
        initialize();
    }

    /**
     * Column header for the left grid; with Enable at x=161 and Shutdown at x=211 it forms the
     * header row at y=0 above the rows.
     */
    private javax.swing.JLabel getAlarmLabel() {
        if (ivjAlarmLabel == null) {
            try {
                ivjAlarmLabel = new JLabel();
                ivjAlarmLabel.setName("AlarmLabel");
                ivjAlarmLabel.setText("Alarm");
                ivjAlarmLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(269, 0, 40, 25)));
                ivjAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel;
    }

    /**
     * Header for the right column; its x of 625 (with Enable1 at 517 and Shutdown1 at 567) lines
     * up over rows that sit inside the group panels starting at x=330.
     */
    private javax.swing.JLabel getAlarmLabel1() {
        if (ivjAlarmLabel1 == null) {
            try {
                ivjAlarmLabel1 = new JLabel();
                ivjAlarmLabel1.setName("AlarmLabel1");
                ivjAlarmLabel1.setText("Alarm");
                ivjAlarmLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(625, 0, 40, 25)));
                ivjAlarmLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel1;
    }

    /**
     * Builds the null-layout grid and adds every row, header and control; each child's own getter
     * sets its bounds, so insertion order here does not affect position.
     */
    private PanelWithControllers getAlarmShutdownSelectionPanel() {
        if (ivjAlarmShutdownSelectionPanel == null) {
            try {
                ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
                ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
                ivjAlarmShutdownSelectionPanel.setLayout(null);
                // Calling this getter from inside itself is harmless because the field was
                // assigned above, so the nested call returns the cached panel rather than building
                // a new one.
                getAlarmShutdownSelectionPanel().add(getPowerUpResetPanel(), getPowerUpResetPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
                getAlarmShutdownSelectionPanel().add(getElectricalTemperatureHighPanel(),
                        getElectricalTemperatureHighPanel().getName());
                getAlarmShutdownSelectionPanel().add(getAnalogInputHighPanel(), getAnalogInputHighPanel().getName());
                getAlarmShutdownSelectionPanel().add(getAnalogInputLowPanel(), getAnalogInputLowPanel().getName());
                getAlarmShutdownSelectionPanel()
                        .add(getInputVoltageHighPanel(), getInputVoltageHighPanel().getName());

                getAlarmShutdownSelectionPanel().add(getInputVoltageLowPanel(), getInputVoltageLowPanel().getName());
                getAlarmShutdownSelectionPanel().add(getElectricalTemperatureLowPanel(),
                        getElectricalTemperatureLowPanel().getName());
                // The second set of Enable, Alarm and Shutdown headers covers the right-hand
                // column, which holds the governor and CAN groups.
                getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
                // Both group panels are added at the same bounds; which one is seen is decided by
                // the two visibility setters, and if both are visible they overlap.
                getAlarmShutdownSelectionPanel().add(getSpeedControlErrorParamsPanel(),
                        getSpeedControlErrorParamsPanel().getName());
                getAlarmShutdownSelectionPanel().add(getCanErrorParamsPanel(), getCanErrorParamsPanel().getName());
                // Placed at y=195, just below the right-hand groups, which end at y=175 (25 +
                // 150).
                getAlarmShutdownSelectionPanel().add(getEnableFaultLatchingCheckBox(),
                        getEnableFaultLatchingCheckBox().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownDirectionComboBox(),
                        getShutdownDirectionComboBox().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownDirectionLabel(),
                        getShutdownDirectionLabel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownSelectionPanel;
    }

    /**
     * Left-column rows step down 25 pixels each: Power Up Reset at y=25, then Analog Input High
     * 50, Analog Input Low 75, Supply Voltage High 100, Supply Voltage Low 125, Electrical
     * Temperature High 150, Electrical Temperature Low 175 and Position Error 200, each 303 wide.
     */
    private AlarmShutdownEnablePanel getAnalogInputHighPanel() {
        if (ivjAnalogInputHighPanel == null) {
            try {
                ivjAnalogInputHighPanel = new AlarmShutdownEnablePanel();
                ivjAnalogInputHighPanel.setName("AnalogInputHighPanel");
                ivjAnalogInputHighPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 50, 303, 25)));
                ivjAnalogInputHighPanel.setLabel("Analog Input High:");
            } catch (java.lang.Throwable ivjExc) {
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
                ivjAnalogInputLowPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 75, 303, 25)));
                ivjAnalogInputLowPanel.setLabel("Analog Input Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputLowPanel;
    }

    /**
     * The CAN rows use coordinates relative to their group panel; Bus Off at y=0 inside a group
     * placed at (330, 25) lands at (330, 25) in the grid.
     */
    private AlarmShutdownEnablePanel getCanBusOffPanel() {
        if (ivjCanBusOffPanel == null) {
            try {
                ivjCanBusOffPanel = new AlarmShutdownEnablePanel();
                ivjCanBusOffPanel.setName("CanBusOffPanel");
                ivjCanBusOffPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 330, 25)));
                ivjCanBusOffPanel.setLabel("CAN Bus Off:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanBusOffPanel;
    }

    /**
     * Third CAN row, at y=50 relative to its group; Too Slow takes y=25, so the order down the
     * screen is Bus Off, Too Slow, No Signal.
     */
    private AlarmShutdownEnablePanel getCanDemandNoSignalPanel() {
        if (ivjCanDemandNoSignalPanel == null) {
            try {
                ivjCanDemandNoSignalPanel = new AlarmShutdownEnablePanel();
                ivjCanDemandNoSignalPanel.setName("CanDemandNoSignalPanel");
                ivjCanDemandNoSignalPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 50, 330, 25)));
                ivjCanDemandNoSignalPanel.setLabel("Can Demand No Signal:");
            } catch (java.lang.Throwable ivjExc) {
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
                ivjCanDemandTooSlowPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 330, 25)));
                ivjCanDemandTooSlowPanel.setLabel("Can Demand Too Slow:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandTooSlowPanel;
    }

    /**
     * Null-layout container for the three CAN rows, sized 335 by 150 so that three 25-pixel rows
     * leave spare height below.
     */
    private javax.swing.JPanel getCanErrorParamsPanel() {
        if (ivjCanErrorParamsPanel == null) {
            try {
                ivjCanErrorParamsPanel = new javax.swing.JPanel();
                ivjCanErrorParamsPanel.setName("CanErrorParamsPanel");
                ivjCanErrorParamsPanel.setLayout(null);
                // Same rectangle as the speed-control group, so only one of the two is meant to be
                // shown at a time.
                ivjCanErrorParamsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330, 25, 335, 150)));
                getCanErrorParamsPanel().add(getCanBusOffPanel(), getCanBusOffPanel().getName());
                getCanErrorParamsPanel().add(getCanDemandTooSlowPanel(), getCanDemandTooSlowPanel().getName());
                getCanErrorParamsPanel().add(getCanDemandNoSignalPanel(), getCanDemandNoSignalPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanErrorParamsPanel;
    }

    /**
     * BorderLayout centre that stretches the grid to fill whatever space the four 12-pixel edge
     * spacers leave.
     */
    private javax.swing.JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                ivjCenterPanel = new javax.swing.JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Empty spacer; preferred, minimum and maximum sizes are all set so BorderLayout keeps a fixed
     * 12-pixel margin on this side.
     */
    private javax.swing.JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new javax.swing.JPanel();
                ivjEastPanel.setName("EastPanel");
                // Width 12 with height 0, because BorderLayout uses only the width of an East or
                // West component and gives it the full height.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Row six of the left column; its check box is position 5 in the arrays in initialize, so it
     * is paired with index 6.
     */
    private AlarmShutdownEnablePanel getElectricalTemperatureHighPanel() {
        if (ivjElectricalTemperatureHighPanel == null) {
            try {
                ivjElectricalTemperatureHighPanel = new AlarmShutdownEnablePanel();
                ivjElectricalTemperatureHighPanel.setName("ElectricalTemperatureHighPanel");
                ivjElectricalTemperatureHighPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 150, 303, 25)));
                ivjElectricalTemperatureHighPanel.setLabel("Electrical Temperature High:");
            } catch (java.lang.Throwable ivjExc) {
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
                ivjElectricalTemperatureLowPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 175, 303, 25)));
                ivjElectricalTemperatureLowPanel.setLabel("Electrical Temperature Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElectricalTemperatureLowPanel;
    }

    /**
     * Bound in initialize to "_ErrDefParms._NonLatching" through a CheckBoxController rather than
     * through one of the array controllers.
     */
    private javax.swing.JCheckBox getEnableFaultLatchingCheckBox() {
        if (ivjEnableFaultLatchingCheckBox == null) {
            try {
                ivjEnableFaultLatchingCheckBox = new javax.swing.JCheckBox();
                ivjEnableFaultLatchingCheckBox.setName("EnableFaultLatchingCheckBox");
                ivjEnableFaultLatchingCheckBox.setText("Enable Fault Latching");
                ivjEnableFaultLatchingCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(478, 195, 150, 25)));
                ivjEnableFaultLatchingCheckBox.setEnabled(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableFaultLatchingCheckBox;
    }

    /**
     * Header over the left column's enable check boxes.
     */
    private javax.swing.JLabel getEnableLabel() {
        if (ivjEnableLabel == null) {
            try {
                ivjEnableLabel = new JLabel();
                ivjEnableLabel.setName("EnableLabel");
                ivjEnableLabel.setText("Enable");
                ivjEnableLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(161, 0, 60, 25)));
                ivjEnableLabel.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel;
    }

    /**
     * Header over the right column's enable check boxes.
     */
    private javax.swing.JLabel getEnableLabel1() {
        if (ivjEnableLabel1 == null) {
            try {
                ivjEnableLabel1 = new JLabel();
                ivjEnableLabel1.setName("EnableLabel1");
                ivjEnableLabel1.setText("Enable");
                ivjEnableLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(517, 0, 60, 25)));
                ivjEnableLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel1;
    }

    /**
     * Governor rows sit at y=0 and y=25 inside their group, so in the grid they appear at y=25 and
     * y=50, level with the first two left-hand rows.
     */
    private AlarmShutdownEnablePanel getGovernorHighSpeedPanel() {
        if (ivjGovernorHighSpeedPanel == null) {
            try {
                ivjGovernorHighSpeedPanel = new AlarmShutdownEnablePanel();
                ivjGovernorHighSpeedPanel.setName("GovernorHighSpeedPanel");
                ivjGovernorHighSpeedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 330, 25)));
                ivjGovernorHighSpeedPanel.setLabel("Governor High Speed:");
            } catch (java.lang.Throwable ivjExc) {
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
                // Example: (0, 25) inside a group placed at (330, 25) puts this row at (330, 50)
                // in the grid.
                ivjGovernorLowSpeedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 330, 25)));
                ivjGovernorLowSpeedPanel.setLabel("Governor Low Speed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjGovernorLowSpeedPanel;
    }

    /**
     * Labelled "Supply Voltage High" although the field and getter names say InputVoltage; the
     * controller arrays use the getter names.
     */
    private AlarmShutdownEnablePanel getInputVoltageHighPanel() {
        if (ivjInputVoltageHighPanel == null) {
            try {
                ivjInputVoltageHighPanel = new AlarmShutdownEnablePanel();
                ivjInputVoltageHighPanel.setName("InputVoltageHighPanel");
                ivjInputVoltageHighPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 100, 303, 25)));
                ivjInputVoltageHighPanel.setLabel("Supply Voltage High:");
            } catch (java.lang.Throwable ivjExc) {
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
                ivjInputVoltageLowPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 125, 303, 25)));
                ivjInputVoltageLowPanel.setLabel("Supply Voltage Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageLowPanel;
    }

    /**
     * Top spacer, 0 by 12; BorderLayout uses only the height of North and South components.
     */
    private javax.swing.JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * The last left-column row, at y=200; it is position 7 in the arrays and is paired with index
     * 10.
     */
    private AlarmShutdownEnablePanel getPositionErrorPanel() {
        if (ivjPositionErrorPanel == null) {
            try {
                ivjPositionErrorPanel = new AlarmShutdownEnablePanel();
                ivjPositionErrorPanel.setName("PositionErrorPanel");
                ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 200, 303, 25)));
                ivjPositionErrorPanel.setLabel("Position Error:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionErrorPanel;
    }

    /**
     * The first row and position 0 in both ten-entry arrays; its index entry is left at the array
     * default of 0.
     */
    private AlarmShutdownEnablePanel getPowerUpResetPanel() {
        if (ivjPowerUpResetPanel == null) {
            try {
                ivjPowerUpResetPanel = new AlarmShutdownEnablePanel();
                ivjPowerUpResetPanel.setName("PowerUpResetPanel");
                ivjPowerUpResetPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 303, 25)));
                ivjPowerUpResetPanel.setLabel("Power Up Reset:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPowerUpResetPanel;
    }

    /**
     * Bound in initialize through ShutdownDirectionComboBoxController, which is also given the
     * label so it can hide or show both.
     */
    private com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox getShutdownDirectionComboBox() {
        if (ivjShutdownDirectionComboBox == null) {
            try {
                ivjShutdownDirectionComboBox = new com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox();
                ivjShutdownDirectionComboBox.setName("ShutdownDirectionComboBox");
                ivjShutdownDirectionComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(477, 240, 176, 20)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownDirectionComboBox;
    }

    /**
     * At y=244 with height 14, its midline (251) sits about level with the combo box's midline
     * (240 + 20/2 = 250).
     */
    private javax.swing.JLabel getShutdownDirectionLabel() {
        if (ivjShutdownDirectionLabel == null) {
            try {
                ivjShutdownDirectionLabel = new javax.swing.JLabel();
                ivjShutdownDirectionLabel.setName("ShutdownDirectionLabel");
                ivjShutdownDirectionLabel.setText("Shutdown Direction:");
                ivjShutdownDirectionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(331, 244, 120, 14)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownDirectionLabel;
    }

    /**
     * Header over the left column's shutdown controls.
     */
    private javax.swing.JLabel getShutdownLabel() {
        if (ivjShutdownLabel == null) {
            try {
                ivjShutdownLabel = new JLabel();
                ivjShutdownLabel.setName("ShutdownLabel");
                ivjShutdownLabel.setText("Shutdown");
                ivjShutdownLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(211, 0, 60, 25)));
                ivjShutdownLabel.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel;
    }

    /**
     * Header over the right column's shutdown controls.
     */
    private javax.swing.JLabel getShutdownLabel1() {
        if (ivjShutdownLabel1 == null) {
            try {
                ivjShutdownLabel1 = new JLabel();
                ivjShutdownLabel1.setName("ShutdownLabel1");
                ivjShutdownLabel1.setText("Shutdown");
                ivjShutdownLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(567, 0, 60, 25)));
                ivjShutdownLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel1;
    }

    /**
     * Bottom spacer, the same 0 by 12 shape as the top one.
     */
    private javax.swing.JPanel getSouthPanel() {
        if (ivjSouthPanel == null) {
            try {
                ivjSouthPanel = new javax.swing.JPanel();
                ivjSouthPanel.setName("SouthPanel");
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Null-layout container for the governor rows; only two rows are added, so its 150-pixel
     * height leaves blank space below them.
     */
    private javax.swing.JPanel getSpeedControlErrorParamsPanel() {
        if (ivjSpeedControlErrorParamsPanel == null) {
            try {
                ivjSpeedControlErrorParamsPanel = new javax.swing.JPanel();
                ivjSpeedControlErrorParamsPanel.setName("SpeedControlErrorParamsPanel");
                ivjSpeedControlErrorParamsPanel.setLayout(null);
                // Identical bounds to the CAN group; see the visibility setters.
                ivjSpeedControlErrorParamsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330, 25, 335, 150)));
                getSpeedControlErrorParamsPanel()
                        .add(getGovernorHighSpeedPanel(), getGovernorHighSpeedPanel().getName());
                getSpeedControlErrorParamsPanel().add(getGovernorLowSpeedPanel(), getGovernorLowSpeedPanel().getName());

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedControlErrorParamsPanel;
    }

    /**
     * Left spacer, the same 12 by 0 shape as the right one.
     */
    private javax.swing.JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new javax.swing.JPanel();
                ivjWestPanel.setName("WestPanel");
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Layout comes first, then controller registration; the controllers take components from the
     * same cached getters, so they bind the instances already placed in the grid.
     */
    private void initialize() {
        try {
            setName("AlarmShutdownCfgPanel");
            setLayout(new java.awt.BorderLayout());
            // Sets the panel's initial size; main copies this size to its test frame.
            setSize(OSAdjustment.dim(new java.awt.Dimension(700, 370)));
            // Edge spacers go on four sides and the grid goes in the centre.
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        //  AlarmShutdownOnFlag2 - one checkbox per bit of a single parameter.  Use special controller.
        JCheckBox[] checkBoxes = {getPowerUpResetPanel().getCheckBox(), getAnalogInputHighPanel().getCheckBox(),
                getAnalogInputLowPanel().getCheckBox(), getInputVoltageHighPanel().getCheckBox(),
                getInputVoltageLowPanel().getCheckBox(), getElectricalTemperatureHighPanel().getCheckBox(),
                getElectricalTemperatureLowPanel().getCheckBox(), getPositionErrorPanel().getCheckBox(),
                getGovernorHighSpeedPanel().getCheckBox(), getGovernorLowSpeedPanel().getCheckBox()};
        // Entry i pairs checkBoxes[i] with an index for the controller; the array has 10 entries
        // to match the 10 check boxes, and position 0 keeps Java's default value of 0.
        int[] checkBoxIndexes = new int[10];
        // Worked mapping: positions 0 to 9 get indexes 0, 2, 3, 4, 5, 6, 7, 10, 12, 13, so Analog
        // Input High maps to 2 and Governor Low Speed to 13; indexes 1, 8, 9 and 11 are not
        // assigned to any box here.
        checkBoxIndexes[1] = 2;
        checkBoxIndexes[2] = 3;
        checkBoxIndexes[3] = 4;
        checkBoxIndexes[4] = 5;
        checkBoxIndexes[5] = 6;
        checkBoxIndexes[6] = 7;
        checkBoxIndexes[7] = 10;
        checkBoxIndexes[8] = 12;
        checkBoxIndexes[9] = 13;
        // Registers the check box array under a single parameter name, so all ten boxes read and
        // write that one parameter value.
        addController(new CheckBoxArrayController(checkBoxes, checkBoxIndexes),
                "_ErrDefParms._AlarmShutdownOnFlag2", false);

        //  AlarmFlag2 - one set of radiobuttons per bit of a single parameter.  Use special controller.
        RadioButtonPanel[] radioPanels = {getPowerUpResetPanel().getRadioButtonPanel(),
                getAnalogInputHighPanel().getRadioButtonPanel(), getAnalogInputLowPanel().getRadioButtonPanel(),
                getInputVoltageHighPanel().getRadioButtonPanel(), getInputVoltageLowPanel().getRadioButtonPanel(),
                getElectricalTemperatureHighPanel().getRadioButtonPanel(),
                getElectricalTemperatureLowPanel().getRadioButtonPanel(), getPositionErrorPanel().getRadioButtonPanel(),
                getGovernorHighSpeedPanel().getRadioButtonPanel(), getGovernorLowSpeedPanel().getRadioButtonPanel()};

        // Must stay identical to checkBoxIndexes, because radioPanels lists the same ten rows in
        // the same order; adding or moving a row means changing both arrays and both index tables
        // together.
        int[] radioIndexes = new int[10];
        radioIndexes[1] = 2;
        radioIndexes[2] = 3;
        radioIndexes[3] = 4;
        radioIndexes[4] = 5;
        radioIndexes[5] = 6;
        radioIndexes[6] = 7;
        radioIndexes[7] = 10;
        radioIndexes[8] = 12;
        radioIndexes[9] = 13;
        // The radio groups of the same ten rows are bound to a separate parameter, "_AlarmFlag2",
        // while their check boxes go to "_AlarmShutdownOnFlag2".
        addController(new RadioButtonPanelArrayController(radioPanels, radioIndexes),
                "_ErrDefParms._AlarmFlag2", false);


        //  AlarmShutdownOnFlag3 - one checkbox per bit of a single parameter.  Use special controller.
        JCheckBox[] canCheckBoxes = {getCanBusOffPanel().getCheckBox(), getCanDemandTooSlowPanel().getCheckBox(),
                getCanDemandNoSignalPanel().getCheckBox()};
        // Three CAN check boxes with indexes 0, 1 and 2; entry 0 again relies on the array
        // default.
        int[] canCheckBoxIndexes = new int[3];
        canCheckBoxIndexes[1] = 1;
        canCheckBoxIndexes[2] = 2;
        // The CAN rows use their own parameters ("_AlarmShutdownOnFlag3" and "_AlarmFlag3"), so
        // their indexes restart at 0 rather than continuing from the ten-row table.
        addController(new CheckBoxArrayController(canCheckBoxes, canCheckBoxIndexes),
                "_ErrDefParms._AlarmShutdownOnFlag3", false);

        //  AlarmFlag3 - one set of radiobuttons per bit of a single parameter.  Use special controller.
        RadioButtonPanel[] canRadioPanels = {getCanBusOffPanel().getRadioButtonPanel(),
                getCanDemandTooSlowPanel().getRadioButtonPanel(), getCanDemandNoSignalPanel().getRadioButtonPanel()};

        // Mirrors canCheckBoxIndexes; the three radio groups follow the same row order as the
        // three check boxes.
        int[] canRadioIndexes = new int[3];
        canRadioIndexes[1] = 1;
        canRadioIndexes[2] = 2;
        addController(new RadioButtonPanelArrayController(canRadioPanels, canRadioIndexes),
                "_ErrDefParms._AlarmFlag3", false);

        //  _NonLatching - controlled by the Enable Fault Latching checkbox.
        CheckBoxController nonLatchingController = new CheckBoxController(getEnableFaultLatchingCheckBox(),
                true);
        // The check box is labelled "Enable Fault Latching" but is bound to the parameter named
        // "_NonLatching", with the extra true passed to its controller.
        addController(nonLatchingController, "_ErrDefParms._NonLatching", false);

        //  Shutdown Direction ComboBox - very similar to standard controller, but also had to hide/show label.
        addController(new ShutdownDirectionComboBoxController(getShutdownDirectionComboBox(),
                        getShutdownDirectionLabel()), "_PositionSensorParms._ShutdownDirection",
                false);
    }

    /**
     * Must be called after construction, because it supplies the namespace to controllers that
     * initialize registered. Throws InterruptedException from the work it delegates.
     */
    public void initializeControllers(Configuration configuration,
                                      ControllerWriteConstraintChangeListener writeConstraintChangeListener)
            throws InterruptedException {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        // The companion controller receives this panel, giving it access to the public visibility
        // setters below.
        _alarmShutdownCfgEditPanelController = new AlarmShutdownCfgEditPanelController4(paramNamespace, this);
        // Listeners are attached before parametersAvailable is called, so any value changes raised
        // while parameters are first supplied reach the configuration and the write-constraint
        // listener.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
        // Passes to the base class the same namespace that the companion controller received.
        parametersAvailable(paramNamespace);
    }

    /**
     * Standalone test harness: shows the panel in a frame without a configuration, so no
     * controller receives parameters.
     */
    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AlarmShutdownCfgEditPanel4 aAlarmShutdownCfgPanel = new AlarmShutdownCfgEditPanel4();
            frame.setContentPane(aAlarmShutdownCfgPanel);
            // At first the frame is only as big as the panel, so window decorations would take
            // space from the content.
            frame.setSize(aAlarmShutdownCfgPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            // The insets are read after show() because a frame that is not yet displayable reports
            // no decoration insets.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area keeps the panel's size; for
            // example, with 8-pixel left and right insets a 700-wide frame becomes 716 wide.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    //  Show or hide panel containing settings for CAN-related alarms and shutdowns.
    public void setCanAlarmShutdownParamsPanelVisible(boolean setVisible) {
        // Shows or hides the three CAN rows together by toggling their shared container.
        getCanErrorParamsPanel().setVisible(setVisible);
    }

    //  Show or hide panel containing settings for governor alarms and shutdowns.
    public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean setVisible) {
        // Toggles the governor group, which sits in the same rectangle as the CAN group.
        getSpeedControlErrorParamsPanel().setVisible(setVisible);
    }

    //  Hide and show ComboBox and label for shutdown direction.
    public void setShutdownDirectionPanelVisible(boolean setVisible) {
        getShutdownDirectionComboBox().setVisible(!setVisible);
        getShutdownDirectionLabel().setVisible(!setVisible);
    }
}
