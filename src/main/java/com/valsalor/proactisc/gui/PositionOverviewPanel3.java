/*
 * Builds a fixed-layout Swing panel showing position setpoint, actual position, estimated current,
 * supply voltage, electronics temperature and analog output as identifier, value and units labels,
 * plus two LED labels. The constructor calls initialize, which sets a null layout and adds every
 * label through its lazy getter. It then registers controllers that tie each row or LED to a
 * parameter key string, and registers the panel with the application singleton as a
 * communication-status listener. Each getter builds its label once and caches it in a field, so
 * the component on screen and the one handed to a controller are the same object. Construction
 * errors are printed to System.err instead of being thrown, and main shows the panel alone in a
 * frame.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Relies on PanelWithControllers for addController and for being accepted as a
 * communication-status listener; its own state is only the cached label fields below.
 */
public class PositionOverviewPanel3 extends PanelWithControllers {

    /**
     * Identifier label for the Electronics Temperature field.
     */
    private JLabel elecTempIdLabel = null;

    /**
     * Data label for the electronics temperature. The value is received in
     * degrees K and displayed in degrees C.
     */
    private JLabel elecTempLabel = null;

    /**
     * Label for units of the electronics temperature data label.
     */
    private JLabel elecTempUnitsLabel = null;

    /**
     * Identifier label for the estimated current field.
     */
    private JLabel estimatedCurrentIdLabel = null;

    /**
     * Data label for the estimated current field.
     */
    private JLabel estimatedCurrentLabel = null;

    /**
     * Label for units of the estimated current data label.
     */
    private JLabel estimatedCurrentUnitsLabel = null;

    /**
     * Data label for the 'actual' supply voltage input.
     */
    private JLabel inputVoltageLabel = null;

    /**
     * Label for units for supply voltage display label.
     */
    private JLabel inputVoltageUnitsLabel = null;

    /**
     * Identifier for the 'actual' position field (percent)
     */
    private JLabel actualPositionIdLabel = null;

    /**
     * Label for the 'actual' position operator interface field.
     */
    private JLabel actualPositionLabel = null;

    /**
     * Labels for units the actual position field.
     */
    private JLabel actualPositionUnitsLabel = null;

    /**
     * Label for input voltage identifier.
     */
    private JLabel inputVoltageIdLabel = null;

    /**
     * Label for the analog output.
     */
    private JLabel analogOutputIdLabel = null;

    /**
     * Data label for the analog output field.
     */
    private JLabel analogOutputLabel = null;

    /**
     * Units label for the analog output field.
     */
    private JLabel analogOutputUnitsLabel = null;

    /**
     * Discrete output icon label.
     */
    private JLabel discreteOutputLabel = null;

    /**
     * Separator component placed at the panel origin by getSeparatorLabel1; unlike the other
     * labels it gets no bounds in this class.
     */
    private SeparatorLabel separatorLabel1 = null;

    /**
     * Identifier label for the position setpoint.
     */
    private JLabel positionSetpointIdLabel = null;

    /**
     * Position setpoint field label.
     */
    private JLabel positionSetpointLabel = null;

    /**
     * Units of the position setpoint.
     */
    private JLabel positionSetpointUnitsLabel = null;

    /**
     * Icon indicates whether the run contact is closed or not closed.
     */
    private JLabel runEnabledLabel = null;

    /**
     * Creates the panel with its labels and controllers.
     */
    public PositionOverviewPanel3() {
        // super() runs first, so the PanelWithControllers state that addController uses exists
        // before initialize registers the controllers.
        super();
        // All building happens inside the constructor, so it runs on whichever thread creates the
        // panel.
        initialize();
    }

    /**
     * @return Returns the actualPositionIdLabel.
     */
    private JLabel getActualPositionIdLabel() {
        // The null check makes the getter lazy: the first call builds and configures the label,
        // and later calls return the cached instance. The field is assigned before it is
        // configured, so a failure part way leaves a partly configured label that is never
        // rebuilt, since the field is no longer null. Every getter in this class follows this
        // pattern.
        if(actualPositionIdLabel == null) {
            try {
                actualPositionIdLabel = new JLabel();
                actualPositionIdLabel.setName("ActualPositionIdLabel");
                actualPositionIdLabel.setText("Actual Position:");
                // Bounds are absolute because the panel uses a null layout, and OSAdjustment.rect
                // adjusts each rectangle before use. The left column puts identifiers at x=5,
                // values at x=150 and units at x=205, so at y=40 this identifier spans 5 to 90,
                // the value 150 to 200 and the units 205 to 220.
                actualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 40, 85, 16)));
                // Starts disabled, like every label here; nothing in this class enables a label
                // afterwards.
                actualPositionIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return actualPositionIdLabel;
    }

    /**
     * This method initializes actualPositionLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionLabel() {
        if(actualPositionLabel == null) {
            try {
                actualPositionLabel = new JLabel();
                actualPositionLabel.setName("ActualPositionLabel");
                // Placeholder text; this label becomes the value label of the '_ActualPosition'
                // LabelController in initialize.
                actualPositionLabel.setText("?");
                actualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 40, 50, 16)));
                actualPositionLabel.setEnabled(false);
                actualPositionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                // Right alignment makes values of different lengths end at the same x, here 200,
                // next to the units label that starts at 205.
                actualPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return actualPositionLabel;
    }

    /**
     * This method initializes actualPositionUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionUnitsLabel() {
        if(actualPositionUnitsLabel == null) {
            try {
                actualPositionUnitsLabel = new JLabel();
                actualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
                actualPositionUnitsLabel.setText("%");
                // This units label is 15 pixels wide, where the setpoint units label in the row
                // above is 25.
                actualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 40, 15, 16)));
                actualPositionUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return actualPositionUnitsLabel;
    }

    /**
     * This method initializes analogOutputIdLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputIdLabel() {
        if(analogOutputIdLabel == null) {
            try {
                analogOutputIdLabel = new JLabel();
                analogOutputIdLabel.setName("AnalogOutputIdLabel");
                analogOutputIdLabel.setText("Analog Output:");
                // Right column: identifiers start at x=300 and are 140 wide, so they end at 440,
                // just before the values that start near 445.
                analogOutputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(300, 80, 140, 16)));
                analogOutputIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return analogOutputIdLabel;
    }

    /**
     * This method initializes analogOutputLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputLabel() {
        if(analogOutputLabel == null) {
            try {
                analogOutputLabel = new JLabel();
                analogOutputLabel.setName("AnalogOutputLabel");
                analogOutputLabel.setText("?");
                // This value starts at x=445 and its units at 500, one pixel left of the other
                // right-column rows, which use 446 and 501.
                analogOutputLabel.setBounds(OSAdjustment.rect(new Rectangle(445, 80, 50, 16)));
                analogOutputLabel.setEnabled(false);
                analogOutputLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                analogOutputLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return analogOutputLabel;
    }

    /**
     * This method initializes analogOutputUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputUnitsLabel() {
        if(analogOutputUnitsLabel == null) {
            try {
                analogOutputUnitsLabel = new JLabel();
                analogOutputUnitsLabel.setName("AnalogOutputUnitsLabel");
                analogOutputUnitsLabel.setText("mA");
                // Units at x=500, 25 wide, ending at 525.
                analogOutputUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(500, 80, 25, 16)));
                analogOutputUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return analogOutputUnitsLabel;
    }

    /**
     * This method initializes discreteOutputLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getDiscreteOutputLabel() {
        if(discreteOutputLabel == null) {
            try {
                discreteOutputLabel = new JLabel();
                discreteOutputLabel.setName("DiscreteOutputLabel");
                // getResource returns null if the image is absent, and ImageIcon then throws. The
                // exception is only reported, leaving this label with its name but no text or
                // bounds.
                discreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                // The text sits beside the LED icon, and the 140-pixel width has room for both.
                discreteOutputLabel.setText("Discrete Output");
                // Row y=110 leaves a 30-pixel step after the y=80 row, where the rows above are 20
                // apart; the run enabled LED at x=5 shares this row.
                discreteOutputLabel.setBounds(OSAdjustment.rect(new Rectangle(300, 110, 140, 16)));
                discreteOutputLabel.setEnabled(false);
                // Swing paints the disabled icon while a label is disabled, so with the same grey
                // image used here the LED stays grey whatever normal icon a controller sets.
                discreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return discreteOutputLabel;
    }

    /**
     * This method initializes elecTempIdLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempIdLabel() {
        if(elecTempIdLabel == null) {
            try {
                elecTempIdLabel = new JLabel();
                elecTempIdLabel.setName("ElecTempIdLabel");
                elecTempIdLabel.setText("Electronics Temperature:");
                // Right-column rows run from estimated current at y=20 through supply voltage at
                // 40 and temperature at 60 to analog output at 80.
                elecTempIdLabel.setBounds(OSAdjustment.rect(new Rectangle(300, 60, 140, 16)));
                elecTempIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return elecTempIdLabel;
    }

    /**
     * This method initializes elecTempLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempLabel() {
        if(elecTempLabel == null) {
            try {
                elecTempLabel = new JLabel();
                elecTempLabel.setName("ElecTempLabel");
                elecTempLabel.setText("?");
                // Value column at x=446, 50 wide, ending at 496; units follow at 501.
                elecTempLabel.setBounds(OSAdjustment.rect(new Rectangle(446, 60, 50, 16)));
                elecTempLabel.setEnabled(false);
                elecTempLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                elecTempLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return elecTempLabel;
    }

    /**
     * This method initializes elecTempUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempUnitsLabel() {
        if(elecTempUnitsLabel == null) {
            try {
                elecTempUnitsLabel = new JLabel();
                elecTempUnitsLabel.setName("ElecTempUnitsLabel");
                // The units text is the degree sign followed by C.
                elecTempUnitsLabel.setText("\u00b0C");
                elecTempUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(501, 60, 25, 16)));
                elecTempUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return elecTempUnitsLabel;
    }

    /**
     * This method initializes estimatedCurrentIdLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentIdLabel() {
        if(estimatedCurrentIdLabel == null) {
            try {
                estimatedCurrentIdLabel = new JLabel();
                estimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
                estimatedCurrentIdLabel.setText("Estimated Current:");
                // Top row of the right column, level with the position setpoint row at y=20 on the
                // left.
                estimatedCurrentIdLabel.setBounds(OSAdjustment.rect(new Rectangle(300, 20, 140, 16)));
                estimatedCurrentIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return estimatedCurrentIdLabel;
    }

    /**
     * This method initializes estimatedCurrentLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentLabel() {
        if(estimatedCurrentLabel == null) {
            try {
                estimatedCurrentLabel = new JLabel();
                estimatedCurrentLabel.setName("EstimatedCurrentLabel");
                estimatedCurrentLabel.setText("?");
                estimatedCurrentLabel.setBounds(OSAdjustment.rect(new Rectangle(446, 20, 50, 16)));
                estimatedCurrentLabel.setEnabled(false);
                estimatedCurrentLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                estimatedCurrentLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return estimatedCurrentLabel;
    }

    /**
     * This method initializes estimatedCurrentUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentUnitsLabel() {
        if(estimatedCurrentUnitsLabel == null) {
            try {
                estimatedCurrentUnitsLabel = new JLabel();
                estimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
                // Units label 25 pixels wide at x=501, matching the other right-column units.
                estimatedCurrentUnitsLabel.setText("Amp");
                estimatedCurrentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(501, 20, 25, 16)));
                estimatedCurrentUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return estimatedCurrentUnitsLabel;
    }

    /**
     * This method initializes inputVoltageIdLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageIdLabel() {
        if(inputVoltageIdLabel == null) {
            try {
                inputVoltageIdLabel = new JLabel();
                inputVoltageIdLabel.setName("InputVoltageIdLabel");
                // The shown text reads Supply Voltage; initialize binds this row to the
                // '_InputVoltage' key.
                inputVoltageIdLabel.setText("Supply Voltage:");
                inputVoltageIdLabel.setBounds(OSAdjustment.rect(new Rectangle(300, 40, 140, 16)));
                inputVoltageIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return inputVoltageIdLabel;
    }

    /**
     * This method initializes inputVoltageLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageLabel() {
        if(inputVoltageLabel == null) {
            try {
                inputVoltageLabel = new JLabel();
                inputVoltageLabel.setName("InputVoltageLabel");
                inputVoltageLabel.setText("?");
                // Same value column as the other right-column rows: x=446, width 50, right aligned
                // below.
                inputVoltageLabel.setBounds(OSAdjustment.rect(new Rectangle(446, 40, 50, 16)));
                inputVoltageLabel.setEnabled(false);
                inputVoltageLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                inputVoltageLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return inputVoltageLabel;
    }

    /**
     * This method initializes inputVoltageUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageUnitsLabel() {
        if(inputVoltageUnitsLabel == null) {
            try {
                inputVoltageUnitsLabel = new JLabel();
                inputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
                inputVoltageUnitsLabel.setText("Volt");
                inputVoltageUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(501, 40, 25, 16)));
                inputVoltageUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return inputVoltageUnitsLabel;
    }

    /**
     * This method initializes positionSetpointIdLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointIdLabel() {
        if(positionSetpointIdLabel == null) {
            try {
                positionSetpointIdLabel = new JLabel();
                positionSetpointIdLabel.setName("PositionSetpointIdLabel");
                positionSetpointIdLabel.setText("Position Setpoint:");
                // This identifier is 100 wide, so it ends at 105, wider than the 85 used for the
                // actual position identifier.
                positionSetpointIdLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 20, 100, 16)));
                positionSetpointIdLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return positionSetpointIdLabel;
    }

    /**
     * This method initializes positionSetpointLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointLabel() {
        if(positionSetpointLabel == null) {
            try {
                positionSetpointLabel = new JLabel();
                positionSetpointLabel.setName("PositionSetpointLabel");
                positionSetpointLabel.setText("?");
                // Same value column as actual position, x=150 to 200, one row up at y=20.
                positionSetpointLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 20, 50, 16)));
                positionSetpointLabel.setEnabled(false);
                positionSetpointLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                positionSetpointLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return positionSetpointLabel;
    }

    /**
     * This method initializes positionSetpointUnitsLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointUnitsLabel() {
        if(positionSetpointUnitsLabel == null) {
            try {
                positionSetpointUnitsLabel = new JLabel();
                positionSetpointUnitsLabel.setName("PositionSetpointUnitsLabel");
                positionSetpointUnitsLabel.setText("%");
                // Units at x=205, 25 wide, ending at 230.
                positionSetpointUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 20, 25, 16)));
                positionSetpointUnitsLabel.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return positionSetpointUnitsLabel;
    }

    /**
     * This method initializes runEnabledLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getRunEnabledLabel() {
        if(runEnabledLabel == null) {
            try {
                runEnabledLabel = new JLabel();
                runEnabledLabel.setName("RunEnabledLabel");
                // Same icon lookup as the discrete output label: a missing image throws here and
                // leaves this label with a name only.
                runEnabledLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                runEnabledLabel.setText("Run Enabled");
                // Shares the y=110 row with the discrete output label, at the left edge.
                runEnabledLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 110, 140, 16)));
                runEnabledLabel.setEnabled(false);
                runEnabledLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return runEnabledLabel;
    }

    /**
     * This method initializes separatorLabel1
     * 
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getSeparatorLabel1() {
        if(separatorLabel1 == null) {
            try {
                // Built like the other getters, but only name, text and location are set.
                separatorLabel1 = new SeparatorLabel();
                separatorLabel1.setName("SeparatorLabel1");
                separatorLabel1.setText("");
                // The location is the origin passed through OSAdjustment.point; no size is set in
                // this class, so what shows depends on SeparatorLabel.
                separatorLabel1.setLocation(OSAdjustment.point(0, 0));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return separatorLabel1;
    }

    /**
     * Exceptions raised while building the panel are reported on System.err.
     */
    private void handleException(final Throwable x) {
        // Prints the stack trace and returns, so the caller carries on; every getter and the add
        // block in initialize report through here.
        x.printStackTrace(System.err);
    }

    /**
     * Builds the panel layout, its labels and their controllers.
     */
    private void initialize() {
        // Any throwable is reported and stops the remaining adds. Controllers below are still
        // created, so a label can be bound without being on screen.
        try {
            setName("OverviewPanel");
            // With no layout manager each child must carry its own bounds, which the getters
            // supply; a child without bounds stays zero-sized and invisible.
            setLayout(null);
            // 720 by 400 before OSAdjustment.dim; main reads this size back with getSize to size
            // its frame.
            setSize(OSAdjustment.dim(new Dimension(720, 400)));
            setEnabled(true);

            // Each getter is called twice per line; the second call returns the cached label, so
            // the component and the name passed with it always match. Placement comes from each
            // label's own bounds.
            add(getInputVoltageLabel(), getInputVoltageLabel().getName());
            add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
            add(getPositionSetpointLabel(), getPositionSetpointLabel().getName());
            add(getPositionSetpointUnitsLabel(), getPositionSetpointUnitsLabel().getName());

            add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
            add(getActualPositionLabel(), getActualPositionLabel().getName());
            add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
            add(getEstimatedCurrentIdLabel(), getEstimatedCurrentIdLabel().getName());
            add(getEstimatedCurrentLabel(), getEstimatedCurrentLabel().getName());
            add(getEstimatedCurrentUnitsLabel(), getEstimatedCurrentUnitsLabel().getName());
            add(getInputVoltageIdLabel(), getInputVoltageIdLabel().getName());
            add(getElecTempIdLabel(), getElecTempIdLabel().getName());
            add(getElecTempLabel(), getElecTempLabel().getName());
            add(getElecTempUnitsLabel(), getElecTempUnitsLabel().getName());
            add(getAnalogOutputIdLabel(), getAnalogOutputIdLabel().getName());
            add(getAnalogOutputLabel(), getAnalogOutputLabel().getName());
            add(getAnalogOutputUnitsLabel(), getAnalogOutputUnitsLabel().getName());
            add(getDiscreteOutputLabel(), getDiscreteOutputLabel().getName());
            add(getPositionSetpointIdLabel(), getPositionSetpointIdLabel().getName());
            // The separator is added between the discrete output and run enabled labels; with a
            // null layout, add order decides only which component is painted on top where bounds
            // overlap.
            add(getSeparatorLabel1(), getSeparatorLabel1().getName());
            add(getRunEnabledLabel(), getRunEnabledLabel().getName());
        } catch (Throwable e) {
            handleException(e);
        }

        // Each LabelController receives the value, identifier and units labels of one row, a
        // format constant and a parameter key string. These getter calls return the instances
        // already added above, so the controllers act on the on-screen labels.
        addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(),
                getActualPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_ActualPosition", true);
        // Both position rows use the same format constant, while current, voltage and analog
        // output share ONE_DECIMAL_FORMAT.
        addController(new LabelController(getPositionSetpointLabel(), getPositionSetpointIdLabel(),
                getPositionSetpointUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SetPosition", true);

        addController(new LabelController(getEstimatedCurrentLabel(), getEstimatedCurrentIdLabel(),
                getEstimatedCurrentUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_EstimatedCurrent",
                true);

        addController(new LabelController(getInputVoltageLabel(), getInputVoltageIdLabel(),
                getInputVoltageUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_InputVoltage", true);

        addController(new LabelController(getAnalogOutputLabel(), getAnalogOutputIdLabel(),
                getAnalogOutputUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputmA", true);

        // Temperature alone uses its own format constant, set apart from the plain one-decimal
        // rows.
        addController(new LabelController(getElecTempLabel(), getElecTempIdLabel(), getElecTempUnitsLabel(),
                com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT), "_ElecTemperature", true);

        // The LED label is paired with two icons from GuiResources and registered under a path
        // that names one member of element 0 of an array field.
        addController(new LedController(getDiscreteOutputLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON),
                "MayDaySt.c._MonitorStErrFlags[0].DISCRETE_OUTPUT", true);

        // run enabled LED
        addController(new DynamicBitLedController(getRunEnabledLabel(), "_DiscreteInputParams._RunEnableInput"),
                "MayDaySt.c._MonitorStErrFlags[0]", true);
        // Passing this compiles only because the panel's type matches what the listener method
        // accepts. An InterruptedException from getSingleton or the registration is caught and
        // discarded, so the constructor returns normally.
        try {
            Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    /**
     * Starts the application.
     * 
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        // Standalone launcher that shows just this panel in a window.
        try {
            JFrame frame = new javax.swing.JFrame();
            PositionOverviewPanel3 aOverviewPanel;
            aOverviewPanel = new PositionOverviewPanel3();
            frame.setContentPane(aOverviewPanel);
            // Sizes the frame to the panel before it is shown, while the frame's insets are not
            // yet known.
            frame.setSize(aOverviewPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {

                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                };
            });
            // Showing makes the frame displayable, and only then does getInsets report the real
            // border sizes.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area matches the panel: for a 720x400
            // panel with insets 30 top and 8 left, right and bottom, the frame becomes 736x438.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            // Applied after the resize so the frame is shown at its corrected size.
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The fixed message goes to System.err but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
