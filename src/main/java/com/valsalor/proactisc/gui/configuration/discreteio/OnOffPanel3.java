/*
 * Builds a Swing panel with absolute positioning in which each check box mirrors one bit of one of
 * two error-flag parameters, _DiscreteOutputParams._StErrFlag2 and _StErrFlag3. Each box is
 * created lazily by its own getter and placed at a design-time rectangle passed through
 * OSAdjustment. The constructor then hands the boxes to CheckBoxArrayController objects, together
 * with the bit numbers they stand for. initializeControllers must be called afterwards with a
 * Configuration to connect those controllers to live parameters. Two sub-panels occupy the same
 * spot on screen, and setSpeedParamsVisible always shows exactly one of them.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Implements OnOffPanel, so callers can switch between the speed and position variants through
 * setSpeedParamsVisible; addController and the listener methods used below are called here without
 * a local definition.
 */
public class OnOffPanel3 extends PanelWithControllers implements OnOffPanel {
    /**
     * Every widget field starts null and is filled once by its matching getter, so code should
     * read widgets through the getters; until its getter has run, a bare field may still be null.
     */
    private JCheckBox analogInputHighCheckBox = null;
    private JCheckBox analogInputLowCheckBox = null;
    private JCheckBox overspeedCheckBox = null;
    private JCheckBox watchdogResetCheckBox = null;
    private JCheckBox powerUpResetCheckBox = null;
    private JCheckBox electricalTemperatureHighCheckBox = null;
    private JCheckBox electricalTemperatureLowCheckBox = null;
    private JCheckBox inputVoltageHighCheckBox = null;
    private JCheckBox inputVoltageLowCheckBox = null;
    private JCheckBox positionErrorCheckBox = null;
    private JCheckBox speedSensorFailedCheckBox = null;
    private JCheckBox governorHighSpeedCheckBox = null;
    private JCheckBox governorLowSpeedCheckBox = null;
    private JCheckBox maxStartingTimeCheckBox = null;
    private JCheckBox positionSensorCheckBox = null;
    private JCheckBox alarmCheckBox = null;
    private JCheckBox shutdownCheckBox = null;
    /**
     * Holds the five speed-related boxes and shares its top-left corner with positionControlPanel,
     * so the two overlap and only one is meant to be visible at a time.
     */
    private JPanel speedControlPanel = null;
    private JCheckBox notRunEnabledCheckBox = null;
    /**
     * Holds Not Run Enabled and the three CAN boxes; it is 250 wide, against 200 for the speed
     * panel, at the same origin.
     */
    private JPanel positionControlPanel = null;
    private JCheckBox canBusOffCheckBox = null;
    private JCheckBox canDemandDemandTooSlowCheckBox = null;
    private JCheckBox canDemandNoSignalCheckBox = null;

    /**
     * This is the default constructor
     */
    public OnOffPanel3() {
        super();
        // Builds every widget and registers both controllers, so a new panel is complete before
        // initializeControllers is called on it.
        initialize();
    }

    /**
     * This method initializes alarmCheckBox
     */
    private JCheckBox getAlarmCheckBox() {
        // The null check makes the getter idempotent: the first call creates and configures the
        // box, and later calls return the same instance, so the repeated calls in initialize and
        // in the controller arrays never build a second box.
        if (alarmCheckBox == null) {
            try {
                alarmCheckBox = new JCheckBox();
                alarmCheckBox.setName("AlarmCheckBox");
                alarmCheckBox.setText("Alarm");
                // Right column at x 240, rows 25 apart: Position Error at y 0, Alarm at 25,
                // Shutdown at 50, with the sub-panels starting below at y 75.
                alarmCheckBox.setBounds( OSAdjustment.rect( new Rectangle(240, 25, 180, 20)) );
                alarmCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                // Any failure while building the box goes to handleException, whose body is empty,
                // so construction carries on; if the constructor itself threw, the field stays
                // null and the getter returns null.
                handleException(exception);
            }
        }
        return alarmCheckBox;
    }

    /**
     * This method initializes analogInputHighCheckBox
     */
    private JCheckBox getAnalogInputHighCheckBox() {
        if (analogInputHighCheckBox == null) {
            try {
                analogInputHighCheckBox = new JCheckBox();
                analogInputHighCheckBox.setName("AnalogInputHighCheckBox");
                analogInputHighCheckBox.setText("Analog Input High");
                // Left column at x 15, with rows 25 apart: Power Up Reset 0, Watchdog Reset 25,
                // Analog Input High 50, Analog Input Low 75, voltage at 100 and 125, temperature
                // at 150 and 175, Position Sensor Error at 200.
                analogInputHighCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 50, 180, 20)) );
                analogInputHighCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return analogInputHighCheckBox;
    }

    /**
     * This method initializes analogInputLowCheckBox
     */
    private JCheckBox getAnalogInputLowCheckBox() {
        if (analogInputLowCheckBox == null) {
            try {
                analogInputLowCheckBox = new JCheckBox();
                analogInputLowCheckBox.setName("AnalogInputLowCheckBox");
                analogInputLowCheckBox.setText("Analog Input Low");
                analogInputLowCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 75, 180, 20)) );
                analogInputLowCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return analogInputLowCheckBox;
    }

    /**
     * This method initializes canBusOffCheckBox
     */
    private JCheckBox getCanBusOffCheckBox() {
        if (canBusOffCheckBox == null) {
            try {
                canBusOffCheckBox = new JCheckBox();
                canBusOffCheckBox.setName("CanBusOffCheckBox");
                canBusOffCheckBox.setText("CAN Bus Off");
                // These coordinates are relative to positionControlPanel, not to the outer panel,
                // so x 0 lines up with that panel's own left edge, which sits at x 240 on the
                // outer panel.
                canBusOffCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 25, 180, 20)) );
                canBusOffCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return canBusOffCheckBox;
    }

    /**
     * This method initializes canDemandDemandTooSlowCheckBox
     */
    private JCheckBox getCanDemandDemandTooSlowCheckBox() {
        if (canDemandDemandTooSlowCheckBox == null) {
            try {
                canDemandDemandTooSlowCheckBox = new JCheckBox();
                canDemandDemandTooSlowCheckBox.setName("CanDemandDemandTooSlowCheckBox");
                // The label drops the doubled word of the component name; the name itself is kept,
                // because it is the constraint string used when the box is added.
                canDemandDemandTooSlowCheckBox.setText("CAN Demand Too Slow");
                canDemandDemandTooSlowCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 50, 180, 20)) );
                canDemandDemandTooSlowCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return canDemandDemandTooSlowCheckBox;
    }

    /**
     * This method initializes canDemandNoSignalCheckBox
     */
    private JCheckBox getCanDemandNoSignalCheckBox() {
        if (canDemandNoSignalCheckBox == null) {
            try {
                canDemandNoSignalCheckBox = new JCheckBox();
                canDemandNoSignalCheckBox.setName("CanDemandNoSignalCheckBox");
                canDemandNoSignalCheckBox.setText("CAN Demand No Signal");
                canDemandNoSignalCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 75, 180, 20)) );
                canDemandNoSignalCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return canDemandNoSignalCheckBox;
    }

    /**
     * This method initializes electricalTemperatureHighCheckBox
     */
    private JCheckBox getElectricalTemperatureHighCheckBox() {
        if (electricalTemperatureHighCheckBox == null) {
            try {
                electricalTemperatureHighCheckBox = new JCheckBox();
                electricalTemperatureHighCheckBox.setName("ElectricalTemperatureHighCheckBox");
                electricalTemperatureHighCheckBox.setText("Electrical Temperature High");
                electricalTemperatureHighCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 150, 180, 20)) );
                electricalTemperatureHighCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return electricalTemperatureHighCheckBox;
    }

    /**
     * This method initializes electricalTemperatureLowCheckBox
     */
    private JCheckBox getElectricalTemperatureLowCheckBox() {
        if (electricalTemperatureLowCheckBox == null) {
            try {
                electricalTemperatureLowCheckBox = new JCheckBox();
                electricalTemperatureLowCheckBox.setName("ElectricalTemperatureLowCheckBox");
                electricalTemperatureLowCheckBox.setText("Electrical Temperature Low");
                electricalTemperatureLowCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 175, 180, 20)) );
                electricalTemperatureLowCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return electricalTemperatureLowCheckBox;
    }

    /**
     * This method initializes governorHighSpeedCheckBox
     */
    private JCheckBox getGovernorHighSpeedCheckBox() {
        if (governorHighSpeedCheckBox == null) {
            try {
                governorHighSpeedCheckBox = new JCheckBox();
                governorHighSpeedCheckBox.setName("GovernorHighSpeedCheckBox");
                governorHighSpeedCheckBox.setText("Governor High Speed");
                // Relative to speedControlPanel: the five speed boxes take rows 0 through 100 in
                // steps of 25, which fits inside the panel's 125-pixel height.
                governorHighSpeedCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 50, 180, 20)) );
                governorHighSpeedCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return governorHighSpeedCheckBox;
    }

    /**
     * This method initializes governorLowSpeedCheckBox
     */
    private JCheckBox getGovernorLowSpeedCheckBox() {
        if (governorLowSpeedCheckBox == null) {
            try {
                governorLowSpeedCheckBox = new JCheckBox();
                governorLowSpeedCheckBox.setName("GovernorLowSpeedCheckBox");
                governorLowSpeedCheckBox.setText("Governor Low Speed");
                governorLowSpeedCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 75, 180, 20)) );
                governorLowSpeedCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return governorLowSpeedCheckBox;
    }

    /**
     * This method initializes inputVoltageHighCheckBox
     */
    private JCheckBox getInputVoltageHighCheckBox() {
        if (inputVoltageHighCheckBox == null) {
            try {
                inputVoltageHighCheckBox = new JCheckBox();
                inputVoltageHighCheckBox.setName("InputVoltageHighCheckBox");
                inputVoltageHighCheckBox.setText("Input Voltage High");
                inputVoltageHighCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 100, 180, 20)) );
                inputVoltageHighCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return inputVoltageHighCheckBox;
    }

    /**
     * This method initializes inputVoltageLowCheckBox
     */
    private JCheckBox getInputVoltageLowCheckBox() {
        if (inputVoltageLowCheckBox == null) {
            try {
                inputVoltageLowCheckBox = new JCheckBox();
                inputVoltageLowCheckBox.setName("InputVoltageLowCheckBox");
                inputVoltageLowCheckBox.setText("Input Voltage Low");
                inputVoltageLowCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 125, 180, 20)) );
                inputVoltageLowCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return inputVoltageLowCheckBox;
    }

    /**
     * This method initializes maxStartingTimeCheckBox
     */
    private JCheckBox getMaxStartingTimeCheckBox() {
        if (maxStartingTimeCheckBox == null) {
            try {
                maxStartingTimeCheckBox = new JCheckBox();
                maxStartingTimeCheckBox.setName("MaxStartingTimeCheckBox");
                maxStartingTimeCheckBox.setText("Maximum Starting Time");
                // Last speed row at y 100; a sixth row at 125 would start at the panel's bottom
                // edge and would not be seen.
                maxStartingTimeCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 100, 180, 20)) );
                maxStartingTimeCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return maxStartingTimeCheckBox;
    }

    /**
     * This method initializes notRunEnabledCheckBox
     */
    private JCheckBox getNotRunEnabledCheckBox() {
        if (notRunEnabledCheckBox == null) {
            try {
                notRunEnabledCheckBox = new JCheckBox();
                notRunEnabledCheckBox.setName("NotRunEnabledCheckBox");
                notRunEnabledCheckBox.setText("Not Run Enabled");
                // Top row of the position sub-panel, above the three CAN rows at 25, 50 and 75;
                // setCanPositionParamsVisible does not hide this box.
                notRunEnabledCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 0, 180, 20)) );
                notRunEnabledCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return notRunEnabledCheckBox;
    }

    /**
     * This method initializes overspeedCheckBox
     */
    private JCheckBox getOverspeedCheckBox() {
        if (overspeedCheckBox == null) {
            try {
                overspeedCheckBox = new JCheckBox();
                overspeedCheckBox.setName("OverspeedCheckBox");
                overspeedCheckBox.setText("Overspeed");
                // Shares y 25 with CAN Bus Off, but the two sit in different sub-panels, and only
                // one of those panels is shown at a time.
                overspeedCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 25, 180, 20)) );
                overspeedCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return overspeedCheckBox;
    }

    /**
     * This method initializes positionControlPanel
     */
    private JPanel getPositionControlPanel() {
        if (positionControlPanel == null) {
            try {
                positionControlPanel = new JPanel();
                positionControlPanel.setName("PositionControlPanel");
                // With a null layout each child keeps the bounds its getter set; a layout manager
                // would recompute those positions.
                positionControlPanel.setLayout(null);
                positionControlPanel.setBounds( OSAdjustment.rect( new Rectangle(240, 75, 250, 125)) );
                // Calling getPositionControlPanel() inside its own initialiser does not recurse,
                // because the field was assigned above and the nested call simply returns it; if
                // the assignment came after these lines, the calls would recurse without end.
                getPositionControlPanel().add(getNotRunEnabledCheckBox(), getNotRunEnabledCheckBox().getName());
                getPositionControlPanel().add(getCanBusOffCheckBox(), getCanBusOffCheckBox().getName());
                getPositionControlPanel().add(getCanDemandDemandTooSlowCheckBox(),
                        getCanDemandDemandTooSlowCheckBox().getName());
                getPositionControlPanel().add(getCanDemandNoSignalCheckBox(),
                        getCanDemandNoSignalCheckBox().getName());
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return positionControlPanel;
    }

    /**
     * This method initializes positionErrorCheckBox
     */
    private JCheckBox getPositionErrorCheckBox() {
        if (positionErrorCheckBox == null) {
            try {
                positionErrorCheckBox = new JCheckBox();
                positionErrorCheckBox.setName("PositionErrorCheckBox");
                positionErrorCheckBox.setText("Position Error");
                // Top of the right column (x 240, y 0), above Alarm and Shutdown.
                positionErrorCheckBox.setBounds( OSAdjustment.rect( new Rectangle(240, 0, 180, 20)) );
                positionErrorCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return positionErrorCheckBox;
    }

    /**
     * This method initializes positionSensorCheckBox
     */
    private JCheckBox getPositionSensorCheckBox() {
        if (positionSensorCheckBox == null) {
            try {
                positionSensorCheckBox = new JCheckBox();
                positionSensorCheckBox.setName("PositionSensorCheckBox");
                positionSensorCheckBox.setText("Position Sensor Error");
                positionSensorCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 200, 180, 20)) );
                positionSensorCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return positionSensorCheckBox;
    }

    /**
     * This method initializes powerUpResetCheckBox
     */
    private JCheckBox getPowerUpResetCheckBox() {
        if (powerUpResetCheckBox == null) {
            try {
                powerUpResetCheckBox = new JCheckBox();
                powerUpResetCheckBox.setName("PowerUpResetCheckBox");
                powerUpResetCheckBox.setText("Power Up Reset");
                // First row of the left column, and also index 0 of the StErrFlag2 array, so it
                // stands for bit 0.
                powerUpResetCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 0, 180, 20)) );
                powerUpResetCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return powerUpResetCheckBox;
    }

    /**
     * This method initializes shutdownCheckBox
     */
    private JCheckBox getShutdownCheckBox() {
        if (shutdownCheckBox == null) {
            try {
                shutdownCheckBox = new JCheckBox();
                shutdownCheckBox.setName("ShutdownCheckBox");
                shutdownCheckBox.setText("Shutdown");
                shutdownCheckBox.setBounds( OSAdjustment.rect( new Rectangle(240, 50, 180, 20)) );
                shutdownCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return shutdownCheckBox;
    }

    /**
     * This method initializes speedControlPanel
     */
    private JPanel getSpeedControlPanel() {
        if (speedControlPanel == null) {
            try {
                speedControlPanel = new JPanel();
                speedControlPanel.setName("SpeedControlPanel");
                speedControlPanel.setLayout(null);
                // Same top-left corner as positionControlPanel (240, 75) but 50 narrower; the
                // height of 125 leaves room for five 25-pixel rows.
                speedControlPanel.setBounds( OSAdjustment.rect( new Rectangle(240, 75, 200, 125)) );
                // Under the null layout the order of these adds does not decide placement; each
                // box's own bounds do.
                getSpeedControlPanel().add(getSpeedSensorFailedCheckBox(), getSpeedSensorFailedCheckBox().getName());
                getSpeedControlPanel().add(getOverspeedCheckBox(), getOverspeedCheckBox().getName());
                getSpeedControlPanel().add(getGovernorHighSpeedCheckBox(), getGovernorHighSpeedCheckBox().getName());
                getSpeedControlPanel().add(getGovernorLowSpeedCheckBox(), getGovernorLowSpeedCheckBox().getName());
                getSpeedControlPanel().add(getMaxStartingTimeCheckBox(), getMaxStartingTimeCheckBox().getName());
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return speedControlPanel;
    }

    /**
     * This method initializes speedSensorFailedCheckBox
     */
    private JCheckBox getSpeedSensorFailedCheckBox() {
        if (speedSensorFailedCheckBox == null) {
            try {
                speedSensorFailedCheckBox = new JCheckBox();
                speedSensorFailedCheckBox.setName("SpeedSensorFailedCheckBox");
                speedSensorFailedCheckBox.setText("Speed Sensor Failed");
                speedSensorFailedCheckBox.setBounds( OSAdjustment.rect( new Rectangle(0, 0, 180, 20)) );
                speedSensorFailedCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return speedSensorFailedCheckBox;
    }

    /**
     * This method initializes watchdogResetCheckBox
     */
    private JCheckBox getWatchdogResetCheckBox() {
        if (watchdogResetCheckBox == null) {
            try {
                watchdogResetCheckBox = new JCheckBox();
                watchdogResetCheckBox.setName("WatchdogResetCheckBox");
                watchdogResetCheckBox.setText("Watchdog Reset");
                watchdogResetCheckBox.setBounds( OSAdjustment.rect( new Rectangle(15, 25, 180, 20)) );
                watchdogResetCheckBox.setEnabled(true);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return watchdogResetCheckBox;
    }

    /**
     * Method handleException.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Method initialize.
     */
    private void initialize() {
        try {
            // The outer panel is absolutely positioned too, with a design size of 544 by 281
            // passed through OSAdjustment.dim.
            this.setName("OnOffPanel3");
            this.setLayout(null);
            this.setSize( OSAdjustment.dim( new Dimension(544, 281)) );
            // Each box is added with its component name as the constraint; the two sub-panels are
            // added last, and their boxes appear on screen only through them.
            this.add(getAnalogInputHighCheckBox(), getAnalogInputHighCheckBox().getName());
            this.add(getAnalogInputLowCheckBox(), getAnalogInputLowCheckBox().getName());
            this.add(getInputVoltageHighCheckBox(), getInputVoltageHighCheckBox().getName());
            this.add(getInputVoltageLowCheckBox(), getInputVoltageLowCheckBox().getName());
            this.add(getWatchdogResetCheckBox(), getWatchdogResetCheckBox().getName());
            this.add(getPowerUpResetCheckBox(), getPowerUpResetCheckBox().getName());
            this.add(getElectricalTemperatureHighCheckBox(), getElectricalTemperatureHighCheckBox().getName());
            this.add(getElectricalTemperatureLowCheckBox(), getElectricalTemperatureLowCheckBox().getName());
            this.add(getPositionSensorCheckBox(), getPositionSensorCheckBox().getName());
            this.add(getPositionErrorCheckBox(), getPositionErrorCheckBox().getName());
            this.add(getAlarmCheckBox(), getAlarmCheckBox().getName());
            this.add(getShutdownCheckBox(), getShutdownCheckBox().getName());
            this.add(getSpeedControlPanel(), getSpeedControlPanel().getName());
            this.add(getPositionControlPanel(), getPositionControlPanel().getName());

        } catch (Throwable exception) {
            handleException(exception);
        }

        // Built outside the try block, so both controllers are registered even if layout failed;
        // the getters return the boxes cached above. Order matters: the box at each index pairs
        // with the bit number at the same index below, so Power Up Reset is bit 0, Analog Input
        // Low (index 3) is bit 3 and Not Run Enabled (index 15) is bit 15.
        JCheckBox[] boxs = {getPowerUpResetCheckBox(), getWatchdogResetCheckBox(), getAnalogInputHighCheckBox(),
                getAnalogInputLowCheckBox(), getInputVoltageHighCheckBox(), getInputVoltageLowCheckBox(),
                getElectricalTemperatureHighCheckBox(), getElectricalTemperatureLowCheckBox(),
                getSpeedSensorFailedCheckBox(), getPositionSensorCheckBox(), getPositionErrorCheckBox(),
                getOverspeedCheckBox(), getGovernorHighSpeedCheckBox(), getGovernorLowSpeedCheckBox(),
                getMaxStartingTimeCheckBox(), getNotRunEnabledCheckBox()};
        // Sixteen boxes cover bits 0 through 15 of _StErrFlag2, including boxes from both
        // sub-panels; setSpeedParamsVisible only changes visibility, so the hidden panel's boxes
        // stay in this controller.
        addController(new CheckBoxArrayController(boxs,
                new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}), "_DiscreteOutputParams._StErrFlag2",
                false);

        // Only five bits of _StErrFlag3 get a box: the three CAN boxes take bits 0, 1 and 2, while
        // Alarm (index 3) and Shutdown (index 4) take bits 14 and 15; bits 3 to 13 have no box
        // here.
        JCheckBox[] boxs2 = {getCanBusOffCheckBox(), getCanDemandDemandTooSlowCheckBox(), getCanDemandNoSignalCheckBox(),
                getAlarmCheckBox(), getShutdownCheckBox()};
        int[] bits2 = new int[]{0, 1, 2, 14, 15};
        addController(new CheckBoxArrayController(boxs2, bits2), "_DiscreteOutputParams._StErrFlag3", false);
    }

    /**
     * Connects the controllers registered in initialize to a live configuration: it first
     * registers the configuration for value-change notification, then passes its parameter
     * namespace to parametersAvailable.
     */
    public void initializeControllers(Configuration configuration,
                                      ControllerWriteConstraintChangeListener listener)
            throws InterruptedException {
        addControllerValueChangeListener(configuration);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     */
    public static void main(String[] args) {
        try {
            // Stand-alone preview: the panel is shown without any Configuration, so
            // initializeControllers never runs and the boxes are not connected to any parameter.
            JFrame frame = new JFrame();
            OnOffPanel3 aSpeedSwitchPanel = new OnOffPanel3();
            frame.setContentPane(aSpeedSwitchPanel);
            // The frame first takes the panel's size, which leaves no room for the border and
            // title bar.
            frame.setSize(aSpeedSwitchPanel.getSize());
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Closing the preview window ends the whole JVM.
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show because a frame reports zero insets until it is
            // displayable; the frame then grows by them so the content area matches the panel, for
            // example a 544-wide panel with 8-pixel side insets gives a 560-wide frame.
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Method setCanPositionParamsVisible.
     */
    public void setCanPositionParamsVisible(boolean visible) {
        // Shows or hides only the three CAN boxes; Not Run Enabled keeps its state, and the
        // visibility of the position panel itself is set by setSpeedParamsVisible.
        getCanBusOffCheckBox().setVisible(visible);
        getCanDemandDemandTooSlowCheckBox().setVisible(visible);
        getCanDemandNoSignalCheckBox().setVisible(visible);
    }

    /**
     * Method setSpeedParamsVisible.
     */
    @Override
    public void setSpeedParamsVisible(boolean visible) {
        // true shows the speed boxes and hides the position boxes, and false does the reverse;
        // both panels sit at (240, 75), so this swap keeps them from drawing over each other.
        getSpeedControlPanel().setVisible(visible);
        getPositionControlPanel().setVisible(!visible);
    }
}
