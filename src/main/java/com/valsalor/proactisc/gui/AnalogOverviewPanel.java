/*
 * Builds a fixed-layout Swing panel showing live readings in two columns, with analog input,
 * position setpoint and actual position on the left and estimated current, supply voltage,
 * electronics temperature and analog output on the right, plus a discrete output LED below them.
 * Each of the seven readings is a row of three labels (caption, value, units), and a getter
 * creates each label on first call and caches it in a field. initialize places the labels at
 * absolute bounds, then binds each row to a LabelController keyed by a parameter name string. It
 * finally registers the panel with the Application singleton for communication status changes;
 * main shows the panel in its own frame.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Inherits addController from PanelWithControllers, which is called with a controller, a parameter
 * name string and a boolean flag; this class only builds components and makes those calls.
 */
public class AnalogOverviewPanel extends com.valsalor.gui.PanelWithControllers {
    /**
     * Every label field stays null until its getter first runs; the getter then builds, configures
     * and stores the label, so every later call returns that same instance.
     */
    private JLabel ivjElecTempIdLabel = null;
    private JLabel ivjElecTempLabel = null;
    private JLabel ivjElecTempUnitsLabel = null;
    private JLabel ivjEstimatedCurrentIdLabel = null;
    private JLabel ivjEstimatedCurrentLabel = null;
    private JLabel ivjEstimatedCurrentUnitsLabel = null;
    private JLabel ivjInputVoltageLabel = null;
    private JLabel ivjInputVoltageUnitsLabel = null;
    private JLabel ivjActualPositionIdLabel = null;
    private JLabel ivjActualPositionLabel = null;
    private JLabel ivjActualPositionUnitsLabel = null;

    private JLabel ivjAnalogInputPercentLabel = null;
    private JLabel ivjAnalogInputPercentUnitsLabel = null;
    private JLabel ivjInputVoltageIdLabel = null;
    private JLabel ivjAnalogOutputIdLabel = null;
    private JLabel ivjAnalogOutputLabel = null;
    private JLabel ivjAnalogOutputUnitsLabel = null;

    private JLabel ivjDiscreteOutputLabel = null;

    private JLabel ivjAnalogInputPercentIdLabel = null;

    /**
     * Separator placed at the panel origin; unlike the text labels it is given only a location,
     * not full bounds.
     */
    private SeparatorLabel ivjSeparatorLabel1 = null;

    private JLabel ivjPositionSetpointIdLabel = null;
    private JLabel ivjPositionSetpointLabel = null;
    private JLabel ivjPositionSetpointUnitsLabel = null;


    /**
     * Creates the panel and builds its labels and controllers.
     */
    public AnalogOverviewPanel() {
        super();
        // initialize runs after the superclass constructor, so PanelWithControllers is already
        // constructed when initialize calls addController on it.
        initialize();
    }

    /**
     * Return the ActualPositionIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionIdLabel() {
        // Builds the caption on the first call only. The field is assigned before it is
        // configured, so if a setter throws, handleException prints the error and the partly
        // configured label stays in the field and is returned on every later call.
        if (ivjActualPositionIdLabel == null) {
            try {
                ivjActualPositionIdLabel = new JLabel();
                ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
                ivjActualPositionIdLabel.setText("Actual Position:");
                // The left column puts captions at x=5, values at x=150 and units at x=205, with
                // rows 20 pixels apart at y=20, 40 and 60. Each rectangle is passed through
                // OSAdjustment.rect before use, and because the panel has a null layout these
                // bounds are the only thing that positions the label.
                ivjActualPositionIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(5, 60, 85, 16)));
                // Every label in this panel starts disabled; no code in this class enables one.
                ivjActualPositionIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionIdLabel;
    }

    /**
     * Return the ActualPositionLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionLabel() {
        // Same lazy pattern as the caption getter, for the value cell of the actual position row.
        if (ivjActualPositionLabel == null) {
            try {
                ivjActualPositionLabel = new JLabel();
                ivjActualPositionLabel.setName("ActualPositionLabel");
                // "?" is the initial text of every value label and stays until some other code
                // sets the text.
                ivjActualPositionLabel.setText("?");
                ivjActualPositionLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(150, 60, 50, 16)));
                ivjActualPositionLabel.setEnabled(false);
                // Right alignment makes values of different widths end at one edge: 150 + 50 puts
                // that edge at x=200, five pixels before the units label at x=205.
                ivjActualPositionLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjActualPositionLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLabel;
    }

    /**
     * Return the ActualPositionUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getActualPositionUnitsLabel() {
        // Units labels hold fixed text; "%" here matches the percentage rows of the left column.
        if (ivjActualPositionUnitsLabel == null) {
            try {
                ivjActualPositionUnitsLabel = new JLabel();
                ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
                ivjActualPositionUnitsLabel.setText("%");
                ivjActualPositionUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(205, 60, 15, 16)));
                ivjActualPositionUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionUnitsLabel;
    }

    /**
     * Return the AnalogInputPercentIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogInputPercentIdLabel() {
        // Analog input is the top row of the left column at y=20, although in initialize its
        // labels are added after the supply voltage value and units.
        if (ivjAnalogInputPercentIdLabel == null) {
            try {
                ivjAnalogInputPercentIdLabel = new JLabel();
                ivjAnalogInputPercentIdLabel.setName("AnalogInputPercentIdLabel");
                ivjAnalogInputPercentIdLabel.setText("Analog Input:");
                ivjAnalogInputPercentIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(5, 20, 75, 16)));
                ivjAnalogInputPercentIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputPercentIdLabel;
    }

    /**
     * Return the AnalogInputPercentLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogInputPercentLabel() {
        if (ivjAnalogInputPercentLabel == null) {
            try {
                ivjAnalogInputPercentLabel = new JLabel();
                ivjAnalogInputPercentLabel.setName("AnalogInputPercentLabel");
                ivjAnalogInputPercentLabel.setText("?");
                ivjAnalogInputPercentLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(150, 20, 50, 16)));
                ivjAnalogInputPercentLabel.setEnabled(false);
                ivjAnalogInputPercentLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjAnalogInputPercentLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputPercentLabel;
    }

    /**
     * Return the AnalogInputPercentUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogInputPercentUnitsLabel() {
        // This units label is 20 pixels wide while the other "%" labels use 15 or 25; only the
        // width differs.
        if (ivjAnalogInputPercentUnitsLabel == null) {
            try {
                ivjAnalogInputPercentUnitsLabel = new JLabel();
                ivjAnalogInputPercentUnitsLabel.setName("AnalogInputPercentUnitsLabel");
                ivjAnalogInputPercentUnitsLabel.setText("%");
                ivjAnalogInputPercentUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(205, 20, 20, 16)));
                ivjAnalogInputPercentUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputPercentUnitsLabel;
    }

    /**
     * Return the AnalogOutputIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputIdLabel() {
        // Analog output is the fourth row of the right column; the left column has no row at y=80.
        if (ivjAnalogOutputIdLabel == null) {
            try {
                ivjAnalogOutputIdLabel = new JLabel();
                ivjAnalogOutputIdLabel.setName("AnalogOutputIdLabel");
                ivjAnalogOutputIdLabel.setText("Analog Output:");
                // Right-column captions start at x=300 and are 140 pixels wide, so values start at
                // 445 or 446 and units at 500 or 501.
                ivjAnalogOutputIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(300, 80, 140, 16)));
                ivjAnalogOutputIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputIdLabel;
    }

    /**
     * Return the AnalogOutputLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputLabel() {
        if (ivjAnalogOutputLabel == null) {
            try {
                ivjAnalogOutputLabel = new JLabel();
                ivjAnalogOutputLabel.setName("AnalogOutputLabel");
                ivjAnalogOutputLabel.setText("?");
                ivjAnalogOutputLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(445, 80, 50, 16)));
                ivjAnalogOutputLabel.setEnabled(false);
                ivjAnalogOutputLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjAnalogOutputLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputLabel;
    }

    /**
     * Return the AnalogOutputUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getAnalogOutputUnitsLabel() {
        if (ivjAnalogOutputUnitsLabel == null) {
            try {
                ivjAnalogOutputUnitsLabel = new JLabel();
                ivjAnalogOutputUnitsLabel.setName("AnalogOutputUnitsLabel");
                ivjAnalogOutputUnitsLabel.setText("mA");
                ivjAnalogOutputUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(500, 80, 25, 16)));
                ivjAnalogOutputUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputUnitsLabel;
    }

    /**
     * Return the DiscreteOutputLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getDiscreteOutputLabel() {
        // Unlike the other labels, the discrete output label carries an icon beside its text and
        // has no value or units label of its own.
        if (ivjDiscreteOutputLabel == null) {
            try {
                ivjDiscreteOutputLabel = new JLabel();
                ivjDiscreteOutputLabel.setName("DiscreteOutputLabel");
                // The leading slash makes getResource look the image up from the classpath root
                // rather than from this class's package.
                ivjDiscreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjDiscreteOutputLabel.setText("Discrete Output");
                // Placed on a fifth row at y=100 directly under analog output, using the same
                // 140-pixel width so the text fits beside the icon.
                ivjDiscreteOutputLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(300, 100, 140, 16)));
                ivjDiscreteOutputLabel.setEnabled(false);
                // Setting the same image as the disabled icon stops Swing from drawing its own
                // greyed copy of the main icon while the label is disabled, which is how it
                // starts.
                ivjDiscreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDiscreteOutputLabel;
    }

    /**
     * Return the ElecTempIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempIdLabel() {
        // Electronics temperature is the third row on the right, at y=60, level with actual
        // position on the left.
        if (ivjElecTempIdLabel == null) {
            try {
                ivjElecTempIdLabel = new JLabel();
                ivjElecTempIdLabel.setName("ElecTempIdLabel");
                ivjElecTempIdLabel.setText("Electronics Temperature:");
                ivjElecTempIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(300, 60, 140, 16)));
                ivjElecTempIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempIdLabel;
    }

    /**
     * Return the ElecTempLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempLabel() {
        // The value label sits at x=446; with a width of 50 its right-aligned text ends at 496,
        // five pixels before the units label at 501.
        if (ivjElecTempLabel == null) {
            try {
                ivjElecTempLabel = new JLabel();
                ivjElecTempLabel.setName("ElecTempLabel");
                ivjElecTempLabel.setText("?");
                ivjElecTempLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(446, 60, 50, 16)));
                ivjElecTempLabel.setEnabled(false);
                ivjElecTempLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjElecTempLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempLabel;
    }

    /**
     * Return the ElecTempUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getElecTempUnitsLabel() {
        if (ivjElecTempUnitsLabel == null) {
            try {
                ivjElecTempUnitsLabel = new JLabel();
                ivjElecTempUnitsLabel.setName("ElecTempUnitsLabel");
                ivjElecTempUnitsLabel.setText("°C");
                ivjElecTempUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(501, 60, 25, 16)));
                ivjElecTempUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempUnitsLabel;
    }

    /**
     * Return the EstimatedCurrentIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentIdLabel() {
        // Estimated current is the top row of the right column at y=20, level with analog input on
        // the left.
        if (ivjEstimatedCurrentIdLabel == null) {
            try {
                ivjEstimatedCurrentIdLabel = new JLabel();
                ivjEstimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
                ivjEstimatedCurrentIdLabel.setText("Estimated Current:");
                ivjEstimatedCurrentIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(300, 20, 140, 16)));
                ivjEstimatedCurrentIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentIdLabel;
    }

    /**
     * Return the EstimatedCurrentLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentLabel() {
        if (ivjEstimatedCurrentLabel == null) {
            try {
                ivjEstimatedCurrentLabel = new JLabel();
                ivjEstimatedCurrentLabel.setName("EstimatedCurrentLabel");
                ivjEstimatedCurrentLabel.setText("?");
                ivjEstimatedCurrentLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(446, 20, 50, 16)));
                ivjEstimatedCurrentLabel.setEnabled(false);
                ivjEstimatedCurrentLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjEstimatedCurrentLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentLabel;
    }

    /**
     * Return the EstimatedCurrentUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getEstimatedCurrentUnitsLabel() {
        if (ivjEstimatedCurrentUnitsLabel == null) {
            try {
                ivjEstimatedCurrentUnitsLabel = new JLabel();
                ivjEstimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
                ivjEstimatedCurrentUnitsLabel.setText("Amp");
                ivjEstimatedCurrentUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(501, 20, 25, 16)));
                ivjEstimatedCurrentUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentUnitsLabel;
    }

    /**
     * Return the InputVoltageIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageIdLabel() {
        // The caption text reads "Supply Voltage:" while the fields and the parameter name use
        // InputVoltage; the row sits at y=40.
        if (ivjInputVoltageIdLabel == null) {
            try {
                ivjInputVoltageIdLabel = new JLabel();
                ivjInputVoltageIdLabel.setName("InputVoltageIdLabel");
                ivjInputVoltageIdLabel.setText("Supply Voltage:");
                ivjInputVoltageIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(300, 40, 140, 16)));
                ivjInputVoltageIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageIdLabel;
    }

    /**
     * Return the InputVoltageLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageLabel() {
        if (ivjInputVoltageLabel == null) {
            try {
                ivjInputVoltageLabel = new JLabel();
                ivjInputVoltageLabel.setName("InputVoltageLabel");
                ivjInputVoltageLabel.setText("?");
                ivjInputVoltageLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(446, 40, 50, 16)));
                ivjInputVoltageLabel.setEnabled(false);
                ivjInputVoltageLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjInputVoltageLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageLabel;
    }

    /**
     * Return the InputVoltageUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getInputVoltageUnitsLabel() {
        if (ivjInputVoltageUnitsLabel == null) {
            try {
                ivjInputVoltageUnitsLabel = new JLabel();
                ivjInputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
                ivjInputVoltageUnitsLabel.setText("Volt");
                ivjInputVoltageUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(501, 40, 25, 16)));
                ivjInputVoltageUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageUnitsLabel;
    }

    /**
     * Return the PositionSetpointIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointIdLabel() {
        // The setpoint caption is 100 pixels wide, wider than the other left-column captions (75
        // and 85), and sits in the middle row at y=40.
        if (ivjPositionSetpointIdLabel == null) {
            try {
                ivjPositionSetpointIdLabel = new JLabel();
                ivjPositionSetpointIdLabel.setName("PositionSetpointIdLabel");
                ivjPositionSetpointIdLabel.setText("Position Setpoint:");
                ivjPositionSetpointIdLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(5, 40, 100, 16)));
                ivjPositionSetpointIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointIdLabel;
    }

    /**
     * Return the PositionSetpointLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointLabel() {
        if (ivjPositionSetpointLabel == null) {
            try {
                ivjPositionSetpointLabel = new JLabel();
                ivjPositionSetpointLabel.setName("PositionSetpointLabel");
                ivjPositionSetpointLabel.setText("?");
                ivjPositionSetpointLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(150, 40, 50, 16)));
                ivjPositionSetpointLabel.setEnabled(false);
                ivjPositionSetpointLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
                ivjPositionSetpointLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointLabel;
    }

    /**
     * Return the PositionSetpointUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getPositionSetpointUnitsLabel() {
        if (ivjPositionSetpointUnitsLabel == null) {
            try {
                ivjPositionSetpointUnitsLabel = new JLabel();
                ivjPositionSetpointUnitsLabel.setName("PositionSetpointUnitsLabel");
                ivjPositionSetpointUnitsLabel.setText("%");
                ivjPositionSetpointUnitsLabel.setBounds(
                        OSAdjustment.rect(new java.awt.Rectangle(205, 40, 25, 16)));
                ivjPositionSetpointUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionSetpointUnitsLabel;
    }

    /**
     * Return the SeparatorLabel1 property value.
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getSeparatorLabel1() {
        // Built on first call like the labels; its text is set to an empty string.
        if (ivjSeparatorLabel1 == null) {
            try {
                ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
                ivjSeparatorLabel1.setName("SeparatorLabel1");
                ivjSeparatorLabel1.setText("");
                // Only the location is set here, through OSAdjustment.point; the size is left to
                // SeparatorLabel itself.
                ivjSeparatorLabel1.setLocation(OSAdjustment.point(0, 0));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeparatorLabel1;
    }


    /**
     * Called whenever the part throws an exception.
     *
     * @param exception Throwable
     */
    private void handleException(Throwable exception) {
        // Errors are only printed to standard error and never rethrown, so the caller carries on
        // and a failed label build leaves that label missing or partly configured rather than
        // stopping the panel.
        exception.printStackTrace(System.err);
    }

    /**
     * Lays out the labels, binds them to their controllers and registers
     * for communication status changes.
     */

    private void initialize() {
        // All components are added inside one try block, so an exception stops the remaining adds;
        // the controller bindings below still run because they sit outside that block.
        try {
            this.setName("OverviewPanel");
            // With no layout manager, each child keeps exactly the bounds set in its getter and
            // nothing is resized when the panel is.
            this.setLayout(null);
            // The 720 by 400 base size is passed through OSAdjustment.dim; main later sizes its
            // frame from the panel's resulting size.
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(720, 400)));
            this.setEnabled(true);
            // Each line calls the getter twice, but the cached field means the same label is added
            // once. With a null layout the component name passed as the constraint plays no part
            // in placement.
            this.add(getInputVoltageLabel(), getInputVoltageLabel().getName());
            this.add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
            this.add(getAnalogInputPercentIdLabel(), getAnalogInputPercentIdLabel().getName());
            this.add(getAnalogInputPercentLabel(), getAnalogInputPercentLabel().getName());
            this.add(getAnalogInputPercentUnitsLabel(), getAnalogInputPercentUnitsLabel().getName());
            this.add(getPositionSetpointLabel(), getPositionSetpointLabel().getName());
            this.add(getPositionSetpointUnitsLabel(), getPositionSetpointUnitsLabel().getName());
            this.add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
            this.add(getActualPositionLabel(), getActualPositionLabel().getName());
            this.add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
            this.add(getEstimatedCurrentIdLabel(), getEstimatedCurrentIdLabel().getName());
            this.add(getEstimatedCurrentLabel(), getEstimatedCurrentLabel().getName());
            this.add(getEstimatedCurrentUnitsLabel(), getEstimatedCurrentUnitsLabel().getName());
            this.add(getInputVoltageIdLabel(), getInputVoltageIdLabel().getName());
            this.add(getElecTempIdLabel(), getElecTempIdLabel().getName());
            this.add(getElecTempLabel(), getElecTempLabel().getName());
            this.add(getElecTempUnitsLabel(), getElecTempUnitsLabel().getName());
            this.add(getAnalogOutputIdLabel(), getAnalogOutputIdLabel().getName());
            this.add(getAnalogOutputLabel(), getAnalogOutputLabel().getName());
            this.add(getAnalogOutputUnitsLabel(), getAnalogOutputUnitsLabel().getName());
            this.add(getDiscreteOutputLabel(), getDiscreteOutputLabel().getName());
            this.add(getPositionSetpointIdLabel(), getPositionSetpointIdLabel().getName());
            this.add(getSeparatorLabel1(), getSeparatorLabel1().getName());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Each LabelController receives a whole row (value, caption and units labels) plus a
        // format constant, and is registered under the parameter name string. The rows with "%"
        // units (actual position, setpoint and analog input) use TIMES_100_ONE_DECIMAL_FORMAT,
        // while current, voltage and analog output use ONE_DECIMAL_FORMAT.
        addController(new LabelController(getActualPositionLabel(),
                getActualPositionIdLabel(), getActualPositionUnitsLabel(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ActualPosition",
                true);
        addController(new LabelController(getPositionSetpointLabel(),
                getPositionSetpointIdLabel(), getPositionSetpointUnitsLabel(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SetPosition",
                true);
        addController(new LabelController(getEstimatedCurrentLabel(),
                getEstimatedCurrentIdLabel(), getEstimatedCurrentUnitsLabel(),
                com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_EstimatedCurrent", true);

        addController(new LabelController(getInputVoltageLabel(),
                getInputVoltageIdLabel(), getInputVoltageUnitsLabel(),
                com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_InputVoltage", true);
        addController(new LabelController(getAnalogInputPercentLabel(),
                getAnalogInputPercentIdLabel(), getAnalogInputPercentUnitsLabel(),
                com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogInput", true);
        addController(new LabelController(getAnalogOutputLabel(),
                getAnalogOutputIdLabel(), getAnalogOutputUnitsLabel(),
                com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputmA", true);

        // Temperature is the only row with its own format constant,
        // KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT, and it is paired with the °C units label.
        addController(new LabelController(getElecTempLabel(),
                getElecTempIdLabel(), getElecTempUnitsLabel(),
                com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT), "_ElecTemperature",
                                  true);
        // The discrete output label gets an LedController with icons taken from GuiResources
        // rather than the grey image loaded in its getter, and it is keyed on an indexed flag path
        // instead of a plain parameter name.
        addController(new LedController(getDiscreteOutputLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON),
                      "MayDaySt.c._MonitorStErrFlags[0].DISCRETE_OUTPUT", true);


        // Registration comes last, after every controller has been added. If the call is
        // interrupted, the exception is swallowed, the panel stays unregistered and nothing is
        // printed.
        try {
            Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
        }
        catch (InterruptedException e) {

        }
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     *
     * @param args java.lang.String[]
     */
    public static void main(String[] args) {
        // Any failure while building or showing the frame is printed, not rethrown.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            // This standalone launcher builds an AnalogOverviewPanel. The
            // frame takes that panel's size.
            AnalogOverviewPanel aOverviewPanel = new AnalogOverviewPanel();
            frame.setContentPane(aOverviewPanel);
            // At this point the frame size equals the panel size, but that size includes the
            // window decorations, so the content area is smaller until the insets are added below.
            frame.setSize(aOverviewPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                };
            });
            frame.show();
            // Insets are read after the frame is shown because they are only known once the frame
            // has a native peer. Adding them makes the content area match the panel: with insets
            // of 8 left and right, 31 top and 8 bottom, a 720 by 400 frame becomes 736 by 439.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error but the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

}
