/*
 * Builds a fixed-position Swing form of alarm and shutdown rows and binds their controls to two
 * configuration parameters. Each row is an AlarmShutdownEnablePanel that carries a check box and a
 * radio-button panel. The constructor calls initialize, which surrounds a center panel with four
 * thin spacer panels. Lazily created getters place the header labels and ten rows in two columns,
 * and initialize then hands the rows' check boxes to one array controller and their radio panels
 * to another. initializeControllers, called later with a Configuration, attaches the listeners and
 * supplies the parameter namespace. The visibility callback shows or hides the two governor rows
 * together.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements AlarmShutdownCfgEditPanelVisibilityListener so that outside code can hide the
 * governor speed rows without reaching into the layout.
 */
public class AlarmShutdownCfgEditPanel extends PanelWithControllers implements
        AlarmShutdownCfgEditPanelVisibilityListener {
    /**
     * Each component field stays null until its getter first runs, and the other members reach
     * these components only through those getters.
     */
    private JPanel ivjCenterPanel = null;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    /**
     * Null-layout host for every header label and row; the array controllers are added to this
     * outer panel, not to this one.
     */
    private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
    /**
     * Stays null until initializeControllers runs, and each later call replaces it with a new
     * instance.
     */
    private AlarmShutdownCfgEditPanelController _alarmShutdownCfgEditPanelController;

    /**
     * The three left headers sit on the y=0 row above the first left row at y=25; Enable is at
     * x=161, Shutdown at 211 and Alarm at 269.
     */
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
    /**
     * The right-hand headers repeat the left ones shifted 329 units in x, e.g. Enable moves from
     * 161 to 490 and Alarm from 269 to 598.
     */
    private JLabel ivjAlarmLabel1 = null;
    private JLabel ivjEnableLabel1 = null;
    private AlarmShutdownEnablePanel ivjGovernorHighSpeedPanel = null;
    private AlarmShutdownEnablePanel ivjGovernorLowSpeedPanel = null;
    private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
    private JLabel ivjShutdownLabel1 = null;
    /**
     * Holds only the two governor rows, so they can be hidden as a group.
     */
    private JPanel ivjSpeedControlErrorParamsPanel = null;

    /**
     * AlarmShutdownCfgEditPanel constructor.
     */
    public AlarmShutdownCfgEditPanel() {
        super();
        // Once the constructor returns, all components and both array controllers exist; no
        // parameter namespace has been supplied yet.
        initialize();
    }

    /**
     * Return the AlarmLabel property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getAlarmLabel() {
        // Builds the label once and caches it, and later calls return the same instance; if a
        // setup step throws, handleException discards the error and the partly configured label is
        // kept and returned from then on.
        if (ivjAlarmLabel == null) {
            try {
                ivjAlarmLabel = new JLabel();
                ivjAlarmLabel.setName("AlarmLabel");
                ivjAlarmLabel.setText("Alarm");
                ivjAlarmLabel.setBounds(OSAdjustment.rect(new Rectangle(269, 0, 40, 25)));
                ivjAlarmLabel.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel;
    }

    /**
     * Return the AlarmLabel1 property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getAlarmLabel1() {
        if (ivjAlarmLabel1 == null) {
            try {
                ivjAlarmLabel1 = new JLabel();
                ivjAlarmLabel1.setName("AlarmLabel1");
                ivjAlarmLabel1.setText("Alarm");
                // 598 is 269 plus 329, placing this Alarm header over the right column, whose rows
                // begin at x=330.
                ivjAlarmLabel1.setBounds(OSAdjustment.rect(new Rectangle(598, 0, 40, 25)));
                ivjAlarmLabel1.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmLabel1;
    }

    /**
     * Return the AlarmShutdownSelectionPanel property value.
     * 
     * @return com.valsalor.gui.PanelWithControllers
     */
    private PanelWithControllers getAlarmShutdownSelectionPanel() {
        if (ivjAlarmShutdownSelectionPanel == null) {
            try {
                // The field is assigned before any child is added, so the nested
                // getAlarmShutdownSelectionPanel() calls below return this same instance instead
                // of recursing again.
                ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
                ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
                // With no layout manager every child must carry its own bounds, which each row and
                // label getter sets; a child without bounds would have zero size and not appear.
                ivjAlarmShutdownSelectionPanel.setLayout(null);
                getAlarmShutdownSelectionPanel().add(getPowerUpResetPanel(), getPowerUpResetPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
                getAlarmShutdownSelectionPanel().add(getElectricalTemperatureHighPanel(),
                        getElectricalTemperatureHighPanel().getName());
                getAlarmShutdownSelectionPanel().add(getAnalogInputHighPanel(), getAnalogInputHighPanel().getName());
                getAlarmShutdownSelectionPanel().add(getAnalogInputLowPanel(), getAnalogInputLowPanel().getName());
                getAlarmShutdownSelectionPanel().add(getInputVoltageHighPanel(), getInputVoltageHighPanel().getName());
                getAlarmShutdownSelectionPanel().add(getInputVoltageLowPanel(), getInputVoltageLowPanel().getName());
                getAlarmShutdownSelectionPanel().add(getElectricalTemperatureLowPanel(),
                        getElectricalTemperatureLowPanel().getName());
                getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
                getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
                // The speed-control container is added last; its children use coordinates relative
                // to it, so governor rows at its y=0 and y=25 appear at y=100 and y=125 in this
                // panel.
                getAlarmShutdownSelectionPanel().add(getSpeedControlErrorParamsPanel(),
                        getSpeedControlErrorParamsPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownSelectionPanel;
    }

    /**
     * Return the AnalogInputHighPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getAnalogInputHighPanel() {
        if (ivjAnalogInputHighPanel == null) {
            try {
                ivjAnalogInputHighPanel = new AlarmShutdownEnablePanel();
                ivjAnalogInputHighPanel.setName("AnalogInputHighPanel");
                // Left-column rows step by 25 in y: Power Up Reset at 25, Analog Input High at 50,
                // Analog Input Low at 75, Supply Voltage High at 100 and Supply Voltage Low at
                // 125.
                ivjAnalogInputHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 303, 25)));
                ivjAnalogInputHighPanel.setLabel("Analog Input High:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputHighPanel;
    }

    /**
     * Return the AnalogInputLowPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getAnalogInputLowPanel() {
        if (ivjAnalogInputLowPanel == null) {
            try {
                ivjAnalogInputLowPanel = new AlarmShutdownEnablePanel();
                ivjAnalogInputLowPanel.setName("AnalogInputLowPanel");
                ivjAnalogInputLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 303, 25)));
                ivjAnalogInputLowPanel.setLabel("Analog Input Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputLowPanel;
    }

    /**
     * Return the CenterPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                // The nested getCenterPanel() call below resolves to this instance because the
                // field is already set when it runs.
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                // BorderLayout stretches the selection panel over whatever space the spacers
                // leave, while the rows inside it keep their fixed bounds.
                ivjCenterPanel.setLayout(new BorderLayout());
                getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the EastPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                // BorderLayout gives east and west components their preferred width and stretches
                // their height, so this spacer is 12 wide (before OSAdjustment) and as tall as the
                // container.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Return the ElectricalTemperatureHighPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getElectricalTemperatureHighPanel() {
        if (ivjElectricalTemperatureHighPanel == null) {
            try {
                ivjElectricalTemperatureHighPanel = new AlarmShutdownEnablePanel();
                ivjElectricalTemperatureHighPanel.setName("ElectricalTemperatureHighPanel");
                // The right column starts at x=330, just past the 303-wide left rows, with
                // Electrical Temperature High on the first row at y=25.
                ivjElectricalTemperatureHighPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 303, 25)));
                ivjElectricalTemperatureHighPanel.setLabel("Electrical Temperature High:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElectricalTemperatureHighPanel;
    }

    /**
     * Return the ElectricalTemperatureLowPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getElectricalTemperatureLowPanel() {
        if (ivjElectricalTemperatureLowPanel == null) {
            try {
                ivjElectricalTemperatureLowPanel = new AlarmShutdownEnablePanel();
                ivjElectricalTemperatureLowPanel.setName("ElectricalTemperatureLowPanel");
                // This is the second right-hand row, at y=50, directly below Electrical
                // Temperature High.
                ivjElectricalTemperatureLowPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 50, 303, 25)));
                ivjElectricalTemperatureLowPanel.setLabel("Electrical Temperature Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElectricalTemperatureLowPanel;
    }

    /**
     * Return the EnableLabel property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getEnableLabel() {
        if (ivjEnableLabel == null) {
            try {
                ivjEnableLabel = new JLabel();
                ivjEnableLabel.setName("EnableLabel");
                ivjEnableLabel.setText("Enable");
                // The header is 60 wide, the same width as the Shutdown header.
                ivjEnableLabel.setBounds(OSAdjustment.rect(new Rectangle(161, 0, 60, 25)));
                ivjEnableLabel.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel;
    }

    /**
     * Return the EnableLabel1 property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getEnableLabel1() {
        if (ivjEnableLabel1 == null) {
            try {
                ivjEnableLabel1 = new JLabel();
                ivjEnableLabel1.setName("EnableLabel1");
                ivjEnableLabel1.setText("Enable");
                ivjEnableLabel1.setBounds(OSAdjustment.rect(new Rectangle(490, 0, 60, 25)));
                ivjEnableLabel1.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEnableLabel1;
    }

    /**
     * Return the GovernorHighSpeedPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getGovernorHighSpeedPanel() {
        if (ivjGovernorHighSpeedPanel == null) {
            try {
                ivjGovernorHighSpeedPanel = new AlarmShutdownEnablePanel();
                ivjGovernorHighSpeedPanel.setName("GovernorHighSpeedPanel");
                // These coordinates are relative to the speed-control container, not to the
                // selection panel.
                ivjGovernorHighSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 303, 25)));
                ivjGovernorHighSpeedPanel.setLabel("Governor High Speed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjGovernorHighSpeedPanel;
    }

    /**
     * Return the GovernorLowSpeedPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getGovernorLowSpeedPanel() {
        if (ivjGovernorLowSpeedPanel == null) {
            try {
                ivjGovernorLowSpeedPanel = new AlarmShutdownEnablePanel();
                ivjGovernorLowSpeedPanel.setName("GovernorLowSpeedPanel");
                ivjGovernorLowSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 303, 25)));
                ivjGovernorLowSpeedPanel.setLabel("Governor Low Speed:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjGovernorLowSpeedPanel;
    }

    /**
     * Return the InputVoltageHighPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getInputVoltageHighPanel() {
        if (ivjInputVoltageHighPanel == null) {
            try {
                ivjInputVoltageHighPanel = new AlarmShutdownEnablePanel();
                ivjInputVoltageHighPanel.setName("InputVoltageHighPanel");
                ivjInputVoltageHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 100, 303, 25)));
                ivjInputVoltageHighPanel.setLabel("Supply Voltage High:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageHighPanel;
    }

    /**
     * Return the InputVoltageLowPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getInputVoltageLowPanel() {
        if (ivjInputVoltageLowPanel == null) {
            try {
                ivjInputVoltageLowPanel = new AlarmShutdownEnablePanel();
                ivjInputVoltageLowPanel.setName("InputVoltageLowPanel");
                ivjInputVoltageLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 125, 303, 25)));
                ivjInputVoltageLowPanel.setLabel("Supply Voltage Low:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageLowPanel;
    }

    /**
     * Return the NorthPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // North and south spacers get their preferred height of 12 (before OSAdjustment)
                // and span the full width under BorderLayout.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Return the PositionErrorPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getPositionErrorPanel() {
        if (ivjPositionErrorPanel == null) {
            try {
                ivjPositionErrorPanel = new AlarmShutdownEnablePanel();
                ivjPositionErrorPanel.setName("PositionErrorPanel");
                // This is the third right-hand row at y=75, directly above the speed-control
                // container that begins at y=100.
                ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 75, 303, 25)));
                ivjPositionErrorPanel.setLabel("Position Error:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionErrorPanel;
    }

    /**
     * Return the PowerUpResetPanel property value.
     * 
     * @return AlarmShutdownEnablePanel
     */
    private AlarmShutdownEnablePanel getPowerUpResetPanel() {
        if (ivjPowerUpResetPanel == null) {
            try {
                ivjPowerUpResetPanel = new AlarmShutdownEnablePanel();
                ivjPowerUpResetPanel.setName("PowerUpResetPanel");
                // These are the same local coordinates as Governor Low Speed, (0,25), but in a
                // different parent, so the two rows do not overlap on screen.
                ivjPowerUpResetPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 303, 25)));
                ivjPowerUpResetPanel.setLabel("Power Up Reset:");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPowerUpResetPanel;
    }

    /**
     * Return the ShutdownLabel property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getShutdownLabel() {
        if (ivjShutdownLabel == null) {
            try {
                ivjShutdownLabel = new JLabel();
                ivjShutdownLabel.setName("ShutdownLabel");
                ivjShutdownLabel.setText("Shutdown");
                ivjShutdownLabel.setBounds(OSAdjustment.rect(new Rectangle(211, 0, 60, 25)));
                ivjShutdownLabel.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel;
    }

    /**
     * Return the ShutdownLabel1 property value.
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getShutdownLabel1() {
        if (ivjShutdownLabel1 == null) {
            try {
                ivjShutdownLabel1 = new JLabel();
                ivjShutdownLabel1.setName("ShutdownLabel1");
                ivjShutdownLabel1.setText("Shutdown");
                ivjShutdownLabel1.setBounds(OSAdjustment.rect(new Rectangle(540, 0, 60, 25)));
                ivjShutdownLabel1.setHorizontalAlignment(JLabel.CENTER);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjShutdownLabel1;
    }

    /**
     * Return the SouthPanel property value.
     * 
     * @return javax.swing.JPanel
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
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Return the SpeedControlErrorParamsPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getSpeedControlErrorParamsPanel() {
        if (ivjSpeedControlErrorParamsPanel == null) {
            try {
                ivjSpeedControlErrorParamsPanel = new JPanel();
                ivjSpeedControlErrorParamsPanel.setName("SpeedControlErrorParamsPanel");
                ivjSpeedControlErrorParamsPanel.setLayout(null);
                // The container spans y=100 to y=230 in the selection panel, and its two 25-high
                // rows fill only its top 50 units.
                ivjSpeedControlErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 100, 305, 130)));
                getSpeedControlErrorParamsPanel().add(getGovernorHighSpeedPanel(), getGovernorHighSpeedPanel().getName());
                getSpeedControlErrorParamsPanel().add(getGovernorLowSpeedPanel(), getGovernorLowSpeedPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedControlErrorParamsPanel;
    }

    /**
     * Return the WestPanel property value.
     * 
     * @return javax.swing.JPanel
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
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Called whenever the part throws an exception. The exception is ignored.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            // Any Throwable from these layout steps is discarded, so the controller wiring after
            // this block still runs.
            setName("AlarmShutdownCfgPanel");
            setLayout(new BorderLayout());
            // This initial size is what main copies to its frame before adding the frame borders.
            setSize(OSAdjustment.dim(new java.awt.Dimension(700, 370)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Lists the ten rows in a fixed order: five left rows, three right rows, then the two
        // governor rows. The panels array below uses the same order, so position i in both arrays
        // belongs to the same row panel. The getters return cached instances, or create them now
        // if layout stopped early.
        final JCheckBox[] boxs = { getPowerUpResetPanel().getCheckBox(), getAnalogInputHighPanel().getCheckBox(),
                getAnalogInputLowPanel().getCheckBox(), getInputVoltageHighPanel().getCheckBox(),
                getInputVoltageLowPanel().getCheckBox(), getElectricalTemperatureHighPanel().getCheckBox(),
                getElectricalTemperatureLowPanel().getCheckBox(), getPositionErrorPanel().getCheckBox(),
                getGovernorHighSpeedPanel().getCheckBox(), getGovernorLowSpeedPanel().getCheckBox() };

        // Holds one int per check box. Entry 0, for Power Up Reset, keeps Java's default of 0. The
        // assigned values skip 1, 8, 9 and 11, so Position Error at position 7 gets 10 and the
        // governor rows at positions 8 and 9 get 12 and 13.
        final int[] boxIndices = new int[10];
        // We leave index 0 to be unassigned.
        boxIndices[1] = 2;
        boxIndices[2] = 3;
        boxIndices[3] = 4;
        boxIndices[4] = 5;
        boxIndices[5] = 6;
        boxIndices[6] = 7;
        boxIndices[7] = 10;
        boxIndices[8] = 12;
        boxIndices[9] = 13;

        // The controller takes both arrays together, so reordering boxs without reordering
        // boxIndices changes which value sits at the same position as each check box.
        CheckBoxArrayController alarmShutdownController = new CheckBoxArrayController(boxs, boxIndices);
        // All ten check boxes share this single parameter path through one controller.
        addController(alarmShutdownController, "_ErrDefParms._AlarmShutdownOnFlag2", false);

        final RadioButtonPanel[] panels = { getPowerUpResetPanel().getRadioButtonPanel(),
                getAnalogInputHighPanel().getRadioButtonPanel(), getAnalogInputLowPanel().getRadioButtonPanel(),
                getInputVoltageHighPanel().getRadioButtonPanel(), getInputVoltageLowPanel().getRadioButtonPanel(),
                getElectricalTemperatureHighPanel().getRadioButtonPanel(),
                getElectricalTemperatureLowPanel().getRadioButtonPanel(), getPositionErrorPanel().getRadioButtonPanel(),
                getGovernorHighSpeedPanel().getRadioButtonPanel(), getGovernorLowSpeedPanel().getRadioButtonPanel() };

        // Holds the same values as boxIndices, position for position; the two arrays are separate
        // objects, so changing one row's value means editing both.
        final int[] panelIndices = new int[10];
        // We leave index 0 to be unassigned.
        panelIndices[1] = 2;
        panelIndices[2] = 3;
        panelIndices[3] = 4;
        panelIndices[4] = 5;
        panelIndices[5] = 6;
        panelIndices[6] = 7;
        panelIndices[7] = 10;
        panelIndices[8] = 12;
        panelIndices[9] = 13;

        // The radio panels are bound by a second controller to a second parameter path, each row
        // receiving the same index value it has in boxIndices.
        RadioButtonPanelArrayController alarmController = new RadioButtonPanelArrayController(panels, panelIndices);
        addController(alarmController, "_ErrDefParms._AlarmFlag2", false);
    }

    /**
     * Creates a new panel controller on each call, passing this panel, then registers the
     * configuration as value-change listener and the write-constraint listener before
     * parametersAvailable is called with the namespace.
     */
    public void initializeControllers(Configuration configuration,
            ControllerWriteConstraintChangeListener writeConstraintListener) throws InterruptedException {
        // configuration is dereferenced here before anything else, so it must not be null; the
        // same namespace object goes to both the new controller and parametersAvailable.
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        // Replaces any controller from an earlier call, and this panel keeps no reference to the
        // old instance.
        _alarmShutdownCfgEditPanelController = new AlarmShutdownCfgEditPanelController(paramNamespace, this);
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(writeConstraintListener);
        parametersAvailable(paramNamespace);
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     * 
     * @param args
     *            java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        try {
            // Standalone harness that shows the panel in its own frame; initializeControllers is
            // never called, so no parameter namespace is supplied.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AlarmShutdownCfgEditPanel aAlarmShutdownCfgPanel1;
            aAlarmShutdownCfgPanel1 = new AlarmShutdownCfgEditPanel();
            frame.setContentPane(aAlarmShutdownCfgPanel1);
            frame.setSize(aAlarmShutdownCfgPanel1.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                }
            });
            // The frame is shown before its insets are read because a frame that is not yet
            // displayable reports zero insets.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area matches the panel size; for
            // example, a 700-wide panel with 4-unit side insets gives a 708-wide frame.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
                    + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            // The message goes to standard error while the stack trace goes to standard output,
            // and main then returns.
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Shows or hides both governor rows at once by toggling their shared container; their check
     * boxes and radio panels stay in the arrays held by both controllers either way.
     */
    @Override
    public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean visible) {
        getSpeedControlErrorParamsPanel().setVisible(visible);
    }

}
