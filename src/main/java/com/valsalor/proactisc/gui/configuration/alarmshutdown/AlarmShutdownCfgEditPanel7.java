/*
 * Builds a Swing form that lists fault conditions and gives each one an enable check box and a
 * radio-button choice under Enable, Alarm and Shutdown headings, plus a fault latching check box
 * and a shutdown direction selector. It binds all of these widgets to configuration parameters.
 * Each widget is built lazily by its own getter and cached in a field. The constructor runs
 * initialize, which places the widgets with absolute bounds inside a BorderLayout frame with
 * 12-unit margins and then registers controllers that map them onto named parameters.
 * initializeControllers must be called afterwards with a Configuration to attach listeners and
 * give the parameter namespace to every controller, including three visibility controllers held in
 * fields.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import javax.swing.JPanel;
import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Extends PanelWithControllers, which supplies addController, parametersAvailable and the listener
 * setters that do the parameter binding; this class builds the widgets and decides which parameter
 * each one maps to.
 */
public class AlarmShutdownCfgEditPanel7 extends com.valsalor.gui.PanelWithControllers {
    /**
     * Border panels around the central form; four only supply a 12-unit margin and the centre one
     * holds the form.
     */
    private JPanel ivjCenterPanel = null;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
    /**
     * One row per fault condition; each AlarmShutdownEnablePanel supplies the check box and
     * radio-button panel that initialize hands to the two array controllers, so a new row needs an
     * entry in both arrays there as well as a getter and an add.
     */
    private AlarmShutdownEnablePanel ivjAnalogDemandFailedPanel = null;
    private AlarmShutdownEnablePanel ivjCanCommunicationFaultPanel = null;
    private AlarmShutdownEnablePanel ivjCanDemandFailedPanel = null;
    private AlarmShutdownEnablePanel ivjDemandTrackingFaultPanel = null;
    private AlarmShutdownEnablePanel ivjLossOfAllPositionDemandsPanel = null;
    private AlarmShutdownEnablePanel ivjPwmDemandFailedPanel = null;
    private AlarmShutdownEnablePanel ivjSupplyVoltageFaultPanel = null;
    private AlarmShutdownEnablePanel ivjTempAbove100degcPanel = null;
    private AlarmShutdownEnablePanel ivjTempAbove120degCPanel = null;
    private AlarmShutdownEnablePanel ivjTempSensorFailedPanel = null;
    /**
     * Column headings; the unsuffixed ones head the left column of rows and the ones ending in 1
     * head the right column, each 356 units further right (161 to 517, 211 to 567, 269 to 625).
     */
    private javax.swing.JLabel ivjAlarmLabel = null;
    private javax.swing.JLabel ivjEnableLabel = null;
    private javax.swing.JLabel ivjShutdownLabel = null;
    private javax.swing.JLabel ivjAlarmLabel1 = null;
    private javax.swing.JLabel ivjEnableLabel1 = null;
    private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
    private javax.swing.JLabel ivjShutdownLabel1 = null;
    /**
     * Extra settings that are bound to single parameters rather than to the fault arrays.
     */
    private javax.swing.JCheckBox ivjEnableFaultLatchingCheckBox = null;
    private com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox ivjShutdownDirectionComboBox = null;
    private javax.swing.JLabel ivjShutdownDirectionLabel = null;
    /**
     * Holder for the demand tracking row, so that this row can be hidden by a second condition
     * independent of the one on the inner panel.
     */
    private javax.swing.JPanel ivjTrackingPanel = null;

    /**
     * Creates new form AlarmShutdownCfgEditPanel7
     */
    public AlarmShutdownCfgEditPanel7() {
        super();
        // Builds every widget and registers the controllers; parameter values are not loaded until
        // initializeControllers is called.
        initialize();
    }

    /**
     * Return the AlarmLabel property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getAlarmLabel() {
        // Lazy getter pattern used by every getter here: the widget is built on the first call and
        // the cached field is returned after that, so all callers share one instance. If building
        // throws, the Throwable goes to handleException and the field keeps whatever was already
        // assigned, so later calls return that object without retrying.
        if (ivjAlarmLabel == null) {
            try {
                ivjAlarmLabel = new javax.swing.JLabel();
                ivjAlarmLabel.setName("AlarmLabel");
                ivjAlarmLabel.setText("Alarm");
                // Heading x positions run Enable at 161, Shutdown at 211, Alarm at 269, all on the
                // y 0 to 25 band above the first row.
                ivjAlarmLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(269,0,40,25)));
                // 0 is SwingConstants.CENTER, so the text is centred within the 40-unit-wide
                // bounds.
                ivjAlarmLabel.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel;
    }

    /**
     * Return the AlarmLabel1 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getAlarmLabel1() {
        if (ivjAlarmLabel1 == null) {
            try {
                ivjAlarmLabel1 = new javax.swing.JLabel();
                ivjAlarmLabel1.setName("AlarmLabel1");
                ivjAlarmLabel1.setText("Alarm");
                // Same heading for the right column, 356 units to the right of the left one at
                // 269.
                ivjAlarmLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(625,0,40,25)));
                ivjAlarmLabel1.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel1;
    }

    /**
     * Return the AlarmShutdownSelectionPanel property value.
     * @return PanelWithControllers
     */
    private PanelWithControllers getAlarmShutdownSelectionPanel() {
        if (ivjAlarmShutdownSelectionPanel == null) {
            try {
                // A PanelWithControllers rather than a plain JPanel, although every addController
                // call in this class is made on the outer panel.
                ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
                ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
                // With a null layout every child must carry its own setBounds; a child without
                // bounds keeps zero size and does not show.
                ivjAlarmShutdownSelectionPanel.setLayout(null);
                // The field was assigned above, so these getAlarmShutdownSelectionPanel calls
                // return it instead of recursing; the name is passed as the constraint, which is
                // unused when there is no layout manager.
                getAlarmShutdownSelectionPanel().add(getSupplyVoltageFaultPanel(), getSupplyVoltageFaultPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
                getAlarmShutdownSelectionPanel().add(getLossOfAllPositionDemandsPanel(), getLossOfAllPositionDemandsPanel().getName());
                getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
                getAlarmShutdownSelectionPanel().add(getTempSensorFailedPanel(), getTempSensorFailedPanel().getName());
                getAlarmShutdownSelectionPanel().add(getTempAbove100degcPanel(), getTempAbove100degcPanel().getName());
                getAlarmShutdownSelectionPanel().add(getTempAbove120degCPanel(), getTempAbove120degCPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getCanCommunicationFaultPanel(), getCanCommunicationFaultPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableFaultLatchingCheckBox(), getEnableFaultLatchingCheckBox().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownDirectionComboBox(), getShutdownDirectionComboBox().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownDirectionLabel(), getShutdownDirectionLabel().getName());
                getAlarmShutdownSelectionPanel().add(getAnalogDemandFailedPanel(), getAnalogDemandFailedPanel().getName());
                getAlarmShutdownSelectionPanel().add(getPwmDemandFailedPanel(), getPwmDemandFailedPanel().getName());
                getAlarmShutdownSelectionPanel().add(getCanDemandFailedPanel(), getCanDemandFailedPanel().getName());
                // The demand tracking row is added through its holder panel, not directly, so
                // hiding the holder removes the whole row.
                getAlarmShutdownSelectionPanel().add(getTrackingPanel(), getTrackingPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownSelectionPanel;
    }

    /**
     * Return the AnalogDemandFailedPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getAnalogDemandFailedPanel() {
        if (ivjAnalogDemandFailedPanel == null) {
            try {
                ivjAnalogDemandFailedPanel = new AlarmShutdownEnablePanel();
                ivjAnalogDemandFailedPanel.setName("AnalogDemandFailedPanel");
                // The right column starts at x 332 and is 330 wide, 20 more than the left column's
                // 310; its rows are analog at y 25, PWM at 50 and CAN demand at 75.
                ivjAnalogDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332,25,330,25)));
                ivjAnalogDemandFailedPanel.setLabel("Analog Demand Failed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogDemandFailedPanel;
    }

    /**
     * Return the CanCommunicationFaultPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getCanCommunicationFaultPanel() {
        if (ivjCanCommunicationFaultPanel == null) {
            try {
                ivjCanCommunicationFaultPanel = new AlarmShutdownEnablePanel();
                ivjCanCommunicationFaultPanel.setName("CanCommunicationFaultPanel");
                // Last row of the left column: rows step by 25 from supply voltage at y 25 to loss
                // of demands at 150, the tracking holder takes 175, and this row takes 200.
                ivjCanCommunicationFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,200,310,25)));
                ivjCanCommunicationFaultPanel.setLabel("CAN Communication Fault:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanCommunicationFaultPanel;
    }

    /**
     * Return the CanDemandFailedPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getCanDemandFailedPanel() {
        if (ivjCanDemandFailedPanel == null) {
            try {
                ivjCanDemandFailedPanel = new AlarmShutdownEnablePanel();
                ivjCanDemandFailedPanel.setName("CanDemandFailedPanel");
                ivjCanDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332,75,330,25)));
                ivjCanDemandFailedPanel.setLabel("Can Demand Failed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandFailedPanel;
    }

    /**
     * Return the CenterPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                ivjCenterPanel = new javax.swing.JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                // The field is already set, so this self call returns it; placing the form in the
                // BorderLayout centre makes it fill whatever space the margins leave.
                getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the DemandTrackingFaultPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getDemandTrackingFaultPanel() {
        if (ivjDemandTrackingFaultPanel == null) {
            try {
                ivjDemandTrackingFaultPanel = new AlarmShutdownEnablePanel();
                ivjDemandTrackingFaultPanel.setName("DemandTrackingFaultPanel");
                // Bounds are relative to the tracking holder, which sits at (0,175), so on screen
                // this row lands at y 175 of the form.
                ivjDemandTrackingFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,0,310,25)));
                ivjDemandTrackingFaultPanel.setLabel("Demand Tracking Fault:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDemandTrackingFaultPanel;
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
                // Fixing preferred, minimum and maximum size to 12 wide gives a 12-unit gutter;
                // BorderLayout stretches east and west panels to the available height, so the 0
                // height does not matter.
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
     * Return the EnableFaultLatchingCheckBox property value.
     * @return javax.swing.JCheckBox
     */
    private javax.swing.JCheckBox getEnableFaultLatchingCheckBox() {
        if (ivjEnableFaultLatchingCheckBox == null) {
            try {
                ivjEnableFaultLatchingCheckBox = new javax.swing.JCheckBox();
                ivjEnableFaultLatchingCheckBox.setName("EnableFaultLatchingCheckBox");
                ivjEnableFaultLatchingCheckBox.setText("Enable Fault Latching");
                // Sits in the right column below the three demand rows, on roughly the same band
                // as the CAN communication row at y 200.
                ivjEnableFaultLatchingCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(478,195,150,25)));
                ivjEnableFaultLatchingCheckBox.setEnabled(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableFaultLatchingCheckBox;
    }

    /**
     * Return the EnableLabel property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getEnableLabel() {
        if (ivjEnableLabel == null) {
            try {
                ivjEnableLabel = new javax.swing.JLabel();
                ivjEnableLabel.setName("EnableLabel");
                ivjEnableLabel.setText("Enable");
                ivjEnableLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(161,0,60,25)));
                ivjEnableLabel.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel;
    }

    /**
     * Return the EnableLabel1 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getEnableLabel1() {
        if (ivjEnableLabel1 == null) {
            try {
                ivjEnableLabel1 = new javax.swing.JLabel();
                ivjEnableLabel1.setName("EnableLabel1");
                ivjEnableLabel1.setText("Enable");
                ivjEnableLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(517,0,60,25)));
                ivjEnableLabel1.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel1;
    }

    /**
     * Return the LossOfAllPositionDemandsPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getLossOfAllPositionDemandsPanel() {
        if (ivjLossOfAllPositionDemandsPanel == null) {
            try {
                ivjLossOfAllPositionDemandsPanel = new AlarmShutdownEnablePanel();
                ivjLossOfAllPositionDemandsPanel.setName("LossOfAllPositionDemandsPanel");
                ivjLossOfAllPositionDemandsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,150,310,25)));
                ivjLossOfAllPositionDemandsPanel.setLabel("Loss of All Position Demands:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLossOfAllPositionDemandsPanel;
    }

    /**
     * Return the NorthPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // North and south margins are 12 high; BorderLayout gives them the full width, so
                // the 0 width does not matter.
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
     * Return the PositionErrorPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getPositionErrorPanel() {
        if (ivjPositionErrorPanel == null) {
            try {
                ivjPositionErrorPanel = new AlarmShutdownEnablePanel();
                ivjPositionErrorPanel.setName("PositionErrorPanel");
                ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,50,310,25)));
                ivjPositionErrorPanel.setLabel("Position Error:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            } 
        }
        return ivjPositionErrorPanel;
    }

    /**
     * Return the PwmDemandFailedPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getPwmDemandFailedPanel() {
        if (ivjPwmDemandFailedPanel == null) {
            try {
                ivjPwmDemandFailedPanel = new AlarmShutdownEnablePanel();
                ivjPwmDemandFailedPanel.setName("PwmDemandFailedPanel");
                ivjPwmDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332,50,330,25)));
                ivjPwmDemandFailedPanel.setLabel("PWM Demand Failed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPwmDemandFailedPanel;
    }

    /**
     * Return the ShutdownDirectionComboBox property value.
     * @return com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox
     */
    private com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox getShutdownDirectionComboBox() {
        if (ivjShutdownDirectionComboBox == null) {
            try {
                ivjShutdownDirectionComboBox = new com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox();
                ivjShutdownDirectionComboBox.setName("ShutdownDirectionComboBox");
                // Shares a band with its label: the box covers y 240 to 260 and the 14-high label
                // starts at y 244, so the label text lines up inside the box's height.
                ivjShutdownDirectionComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(477,240,176,20)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownDirectionComboBox;
    }

    /**
     * Return the ShutdownDirectionLabel property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getShutdownDirectionLabel() {
        if (ivjShutdownDirectionLabel == null) {
            try {
                ivjShutdownDirectionLabel = new javax.swing.JLabel();
                ivjShutdownDirectionLabel.setName("ShutdownDirectionLabel");
                ivjShutdownDirectionLabel.setText("Shutdown Direction:");
                ivjShutdownDirectionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(331,244,120,14)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownDirectionLabel;
    }

    /**
     * Return the ShutdownLabel property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getShutdownLabel() {
        if (ivjShutdownLabel == null) {
            try {
                ivjShutdownLabel = new javax.swing.JLabel();
                ivjShutdownLabel.setName("ShutdownLabel");
                ivjShutdownLabel.setText("Shutdown");
                ivjShutdownLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(211,0,60,25)));
                ivjShutdownLabel.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel;
    }

    /**
     * Return the ShutdownLabel1 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getShutdownLabel1() {
        if (ivjShutdownLabel1 == null) {
            try {
                ivjShutdownLabel1 = new javax.swing.JLabel();
                ivjShutdownLabel1.setName("ShutdownLabel1");
                ivjShutdownLabel1.setText("Shutdown");
                ivjShutdownLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(567,0,60,25)));
                ivjShutdownLabel1.setHorizontalAlignment(0);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel1;
    }

    /**
     * Return the SouthPanel property value.
     * @return javax.swing.JPanel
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
     * Return the SupplyVoltageFaultPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getSupplyVoltageFaultPanel() {
        if (ivjSupplyVoltageFaultPanel == null) {
            try {
                ivjSupplyVoltageFaultPanel = new AlarmShutdownEnablePanel();
                ivjSupplyVoltageFaultPanel.setName("SupplyVoltageFaultPanel");
                // First left row, directly under the headings that occupy y 0 to 25.
                ivjSupplyVoltageFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,25,310,25)));
                ivjSupplyVoltageFaultPanel.setLabel("Supply Voltage Fault:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSupplyVoltageFaultPanel;
    }

    /**
     * Return the TempAbove100degcPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getTempAbove100degcPanel() {
        if (ivjTempAbove100degcPanel == null) {
            try {
                ivjTempAbove100degcPanel = new AlarmShutdownEnablePanel();
                ivjTempAbove100degcPanel.setName("TempAbove100degcPanel");
                ivjTempAbove100degcPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,100,310,25)));
                ivjTempAbove100degcPanel.setLabel("Temp > 100 degC (derated):");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTempAbove100degcPanel;
    }

    /**
     * Return the TempAbove120degCPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getTempAbove120degCPanel() {
        if (ivjTempAbove120degCPanel == null) {
            try {
                ivjTempAbove120degCPanel = new AlarmShutdownEnablePanel();
                ivjTempAbove120degCPanel.setName("TempAbove120degCPanel");
                ivjTempAbove120degCPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,125,310,25)));
                ivjTempAbove120degCPanel.setLabel("Temp > 120 degC:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTempAbove120degCPanel;
    }

    /**
     * Return the TempSensorFailedPanel property value.
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getTempSensorFailedPanel() {
        if (ivjTempSensorFailedPanel == null) {
            try {
                ivjTempSensorFailedPanel = new AlarmShutdownEnablePanel();
                ivjTempSensorFailedPanel.setName("TempSensorFailedPanel");
                ivjTempSensorFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,75,310,25)));
                ivjTempSensorFailedPanel.setLabel("Temperature Sensor Failed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTempSensorFailedPanel;
    }

    /**
     * Return the TrackingPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getTrackingPanel() {
        if (ivjTrackingPanel == null) {
            try {
                ivjTrackingPanel = new javax.swing.JPanel();
                ivjTrackingPanel.setName("TrackingPanel");
                ivjTrackingPanel.setLayout(null);
                // Same x, width and height as a left-column row; the null layout lets the inner
                // row's own bounds at (0,0) place it.
                ivjTrackingPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,175,310,25)));
                // The field was set above, so getTrackingPanel returns it here.
                getTrackingPanel().add(getDemandTrackingFaultPanel(), getDemandTrackingFaultPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTrackingPanel;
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

    /**
     * Every catch block in the getters and in initialize routes here; with an empty body,
     * execution continues and the form stays as far as it was built.
     */
    private void handleException(Throwable ivjExc) {
    }

    /**
     * Initializes the layout and the controllers.
     */
    private void initialize() {
        try {
            this.setName("AlarmShutdownCfgPanel");
            this.setLayout(new java.awt.BorderLayout());
            // 700 by 370 before OSAdjustment.dim; main sizes its frame from this value.
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(700, 370)));
            // All layout steps share one try, so a failure in any getter skips the remaining adds,
            // but the controllers below are still registered.
            this.add(getWestPanel(), "West");
            this.add(getNorthPanel(), "North");
            this.add(getEastPanel(), "East");
            this.add(getSouthPanel(), "South");
            this.add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        
        // The i-th check box pairs with the i-th entry of the int array, so both arrays must keep
        // the same order and length: for example the eighth check box, CAN communication fault,
        // pairs with 14, and the ninth, analog demand, pairs with 11. All eleven are bound to the
        // single parameter _ErrDefParms._AlarmShutdownOnFlag2.
        addController(new CheckBoxArrayController(new JCheckBox[]{
                getSupplyVoltageFaultPanel().getCheckBox(),
                getPositionErrorPanel().getCheckBox(),
                getTempSensorFailedPanel().getCheckBox(),
                getTempAbove100degcPanel().getCheckBox(),
                getTempAbove120degCPanel().getCheckBox(),
                getLossOfAllPositionDemandsPanel().getCheckBox(),
                getDemandTrackingFaultPanel().getCheckBox(),
                getCanCommunicationFaultPanel().getCheckBox(),
                getAnalogDemandFailedPanel().getCheckBox(),
                getPwmDemandFailedPanel().getCheckBox(),
                getCanDemandFailedPanel().getCheckBox()}, 
                new int[] {2,3,4,5,6,9,10,14,11,12,13}), "_ErrDefParms._AlarmShutdownOnFlag2", false);
        // Same eleven rows in the same order with the same int array, binding the radio-button
        // panels to _ErrDefParms._AlarmFlag2. A row added above must also be added here at the
        // same position with the same number.
        addController(new RadioButtonPanelArrayController(new RadioButtonPanel[]{
                getSupplyVoltageFaultPanel().getRadioButtonPanel(),
                getPositionErrorPanel().getRadioButtonPanel(),
                getTempSensorFailedPanel().getRadioButtonPanel(),
                getTempAbove100degcPanel().getRadioButtonPanel(),
                getTempAbove120degCPanel().getRadioButtonPanel(),
                getLossOfAllPositionDemandsPanel().getRadioButtonPanel(),
                getDemandTrackingFaultPanel().getRadioButtonPanel(),
                getCanCommunicationFaultPanel().getRadioButtonPanel(),
                getAnalogDemandFailedPanel().getRadioButtonPanel(),
                getPwmDemandFailedPanel().getRadioButtonPanel(),
                getCanDemandFailedPanel().getRadioButtonPanel()}, 
                new int[] {2,3,4,5,6,9,10,14,11,12,13}), "_ErrDefParms._AlarmFlag2", false);
        // Binds the latching check box alone to _ErrDefParms._NonLatching.
        addController(new CheckBoxController(getEnableFaultLatchingCheckBox(), true), "_ErrDefParms._NonLatching", false);
        // The controller receives both the combo box and its label, and is bound to
        // _PositionSensorParms._ShutdownDirection.
        addController(new com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBoxController(getShutdownDirectionComboBox(), getShutdownDirectionLabel()), "_PositionSensorParms._ShutdownDirection", false);
        
        // These three are kept in fields and are not passed to addController, so
        // initializeControllers must give them the namespace explicitly. Each is given one demand
        // input name and covers only its own right-column row.
        _analogVisibilityController = new PrimaryBackupVisibilityController(new JComponent[]{getAnalogDemandFailedPanel()}, new String("_DMD_ANALOG_IN"));
        _pwmVisibilityController = new PrimaryBackupVisibilityController(new JComponent[]{getPwmDemandFailedPanel()}, new String("_DMD_PWM_IN"));
        _canVisibilityController = new PrimaryBackupVisibilityController(new JComponent[]{getCanDemandFailedPanel()}, new String("_DMD_CAN_IN"));
        // The demand tracking row is governed twice: this controller, bound to
        // _PosDemandParams._TrackErrorEnable, acts on the inner row, and the next one, bound to
        // _PosDemandParams._Setup._UseBackup, acts on its holder. Because a child is not shown
        // when its parent is hidden, the row appears only if both leave their component visible.
        addController(new ProActVisibilityController(new JComponent[]{getDemandTrackingFaultPanel()}, "1"), "_PosDemandParams._TrackErrorEnable", false);
        addController(new ProActVisibilityController(new JComponent[]{getTrackingPanel()}, "1"), "_PosDemandParams._Setup._UseBackup", false);
    }

    /**
     * Assigned in initialize, which the constructor runs, so they are non-null by the time
     * initializeControllers uses them.
     */
    private PrimaryBackupVisibilityController _analogVisibilityController;
    private PrimaryBackupVisibilityController _pwmVisibilityController;
    private PrimaryBackupVisibilityController _canVisibilityController;

    /**
     * Must run after construction.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
        // The value change listener and the write constraint listener are attached before
        // parametersAvailable, so both are already in place when the registered controllers first
        // receive the namespace.
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
        parametersAvailable(paramNamespace);
        // These are not registered through addController, so they need their own calls; all three
        // get the same namespace as the panel's controllers.
        _analogVisibilityController.parametersAvailable(paramNamespace);
        _pwmVisibilityController.parametersAvailable(paramNamespace);
        _canVisibilityController.parametersAvailable(paramNamespace);
    }


    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7 aAlarmShutdownCfgEditPanel;
            aAlarmShutdownCfgEditPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7();
            frame.setContentPane(aAlarmShutdownCfgEditPanel);
            // Uses the size set in initialize, which at this point becomes the outer frame size,
            // borders included.
            frame.setSize(aAlarmShutdownCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                // Closing the window ends the JVM, since this main only shows the panel on its
                // own.
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            // A frame's insets are only known once it is displayable, so they are read after show.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area matches the panel: with insets of
            // left 4, right 4, top 30 and bottom 4, a 700 by 370 frame becomes 708 by 404.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }
    /** This method is not applicable for ProAct.
     */
    public void setCanAlarmShutdownParamsPanelVisible(boolean visible) {
    }

    /** Hides the shutdown direction components when visible is true and shows them otherwise.
     */
    public void setShutdownDirectionPanelVisible(boolean visible) {
        // The label and the combo box are switched together, so neither is shown without the
        // other.
        getShutdownDirectionComboBox().setVisible(!visible);
        getShutdownDirectionLabel().setVisible(!visible);
    }

    /** This method is not applicable for ProAct.
     */
    public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean visible) {
    }

}
