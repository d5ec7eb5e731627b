/*
 * Builds a fixed-layout Swing panel of four labelled numeric fields for the speed scaling of an
 * analog output: an input speed range in rpm and an output current range in mA. Each field, its
 * caption and its unit label are built lazily by a private getter on first call and cached in a
 * field, so the repeated getter calls in initialize all reach the same instance. initialize places
 * the twelve components at absolute coordinates passed through OSAdjustment, then binds each
 * field, caption and unit trio to a configuration parameter path through a TextFieldController.
 * After construction, callers must call initializeControllers with a Configuration so the
 * controllers get their listeners and learn the parameter namespace. main shows the panel alone in
 * a frame for viewing.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Rows are stacked top to bottom as input minimum (y 0), input maximum (y 25), output minimum (y
 * 50) and output maximum (y 75), with captions at x 15, fields at x 160 and units at x 215.
 */
public class AnalogOutputSpeedPanel extends PanelWithControllers
{
    /**
     * Each component field stays null until its getter first runs; code should reach components
     * through the getters, not these fields, so they are never used before being built.
     */
    private JLabel inputMaximumIdLabel = null;

    private JTextField inputMaximumTextField = null;

    private JLabel inputMaximumUnitsLabel = null;

    private JLabel inputMinimumIdLabel = null;

    private JTextField inputMinimumTextField = null;

    private JLabel inputMinimumUnitsLabel = null;

    /**
     * The output rows hold the current range that the speed range maps onto, shown in mA.
     */
    private JLabel outputMaximumIdLabel = null;

    private JTextField outputMaximumTextField = null;

    private JLabel outputMaximumUnitsLabel = null;

    private JLabel outputMinimumIdLabel = null;

    private JTextField outputMinimumTextField = null;

    private JLabel outputMinimumUnitsLabel = null;

    /**
     * The constructor builds and binds everything at once, so every later getter call only returns
     * the cached component.
     */
    public AnalogOutputSpeedPanel()
    {

        initialize();
    }

    private JLabel getInputMaximumIdLabel()
    {
        // The null check makes construction happen once; if the constructor call itself throws,
        // the field stays null and the next call tries again, but a failure after assignment
        // leaves a partly configured label cached.
        if (this.inputMaximumIdLabel == null)
        {

            try
            {
                this.inputMaximumIdLabel = new JLabel();
                this.inputMaximumIdLabel.setName("InputMaximumIdLabel");
                this.inputMaximumIdLabel.setText("Speed Maximum:");
                // Label y 27 versus field y 25 centres the 16-pixel label on the 20-pixel field:
                // both centres land at y 35.
                this.inputMaximumIdLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(15, 27, 145, 16)));
                // All twelve components start disabled and this class never enables them itself.
                this.inputMaximumIdLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMaximumIdLabel;
    }

    private JTextField getInputMaximumTextField()
    {
        if (this.inputMaximumTextField == null)
        {

            try
            {
                this.inputMaximumTextField = new JTextField();
                this.inputMaximumTextField.setName("InputMaximumTextField");
                this.inputMaximumTextField.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(160, 25, 50, 20)));
                this.inputMaximumTextField.setEnabled(false);
                // Right alignment keeps the one-decimal numbers lined up against the unit label on
                // their right.
                this.inputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMaximumTextField;
    }

    private JLabel getInputMaximumUnitsLabel()
    {
        if (this.inputMaximumUnitsLabel == null)
        {

            try
            {
                this.inputMaximumUnitsLabel = new JLabel();
                this.inputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
                this.inputMaximumUnitsLabel.setText("rpm");
                this.inputMaximumUnitsLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(215, 27, 25, 16)));
                this.inputMaximumUnitsLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMaximumUnitsLabel;
    }

    private JLabel getInputMinimumIdLabel()
    {
        if (this.inputMinimumIdLabel == null)
        {

            try
            {
                this.inputMinimumIdLabel = new JLabel();
                this.inputMinimumIdLabel.setName("InputMinimumIdLabel");
                this.inputMinimumIdLabel.setText("Speed Minimum:");
                // This caption sits on the top row at y 2, two pixels below its field at y 0, for
                // the same vertical centring as the other rows.
                this.inputMinimumIdLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(15, 2, 145, 16)));
                this.inputMinimumIdLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMinimumIdLabel;
    }

    private JTextField getInputMinimumTextField()
    {
        if (this.inputMinimumTextField == null)
        {

            try
            {
                this.inputMinimumTextField = new JTextField();
                this.inputMinimumTextField.setName("InputMinimumTextField");
                this.inputMinimumTextField.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(160, 0, 50, 20)));
                this.inputMinimumTextField.setEnabled(false);
                this.inputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMinimumTextField;
    }

    private JLabel getInputMinimumUnitsLabel()
    {
        if (this.inputMinimumUnitsLabel == null)
        {

            try
            {
                this.inputMinimumUnitsLabel = new JLabel();
                this.inputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
                this.inputMinimumUnitsLabel.setText("rpm");
                this.inputMinimumUnitsLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(215, 2, 25, 16)));
                this.inputMinimumUnitsLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.inputMinimumUnitsLabel;
    }

    private JLabel getOutputMaximumIdLabel()
    {
        if (this.outputMaximumIdLabel == null)
        {

            try
            {
                this.outputMaximumIdLabel = new JLabel();
                this.outputMaximumIdLabel.setName("OutputMaximumIdLabel");
                this.outputMaximumIdLabel.setText("Output Current Maximum:");
                // Output captions are 155 wide rather than 145 to fit the longer "Output Current"
                // text.
                this.outputMaximumIdLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(15, 77, 155, 16)));
                this.outputMaximumIdLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMaximumIdLabel;
    }

    private JTextField getOutputMaximumTextField()
    {
        if (this.outputMaximumTextField == null)
        {

            try
            {
                this.outputMaximumTextField = new JTextField();
                this.outputMaximumTextField.setName("OutputMaximumTextField");
                this.outputMaximumTextField.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(160, 75, 50, 20)));
                this.outputMaximumTextField.setEnabled(false);
                this.outputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMaximumTextField;
    }

    private JLabel getOutputMaximumUnitsLabel()
    {
        if (this.outputMaximumUnitsLabel == null)
        {

            try
            {
                this.outputMaximumUnitsLabel = new JLabel();
                this.outputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
                this.outputMaximumUnitsLabel.setText("mA");
                this.outputMaximumUnitsLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(215, 77, 25, 16)));
                this.outputMaximumUnitsLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMaximumUnitsLabel;
    }

    private JLabel getOutputMinimumIdLabel()
    {
        if (this.outputMinimumIdLabel == null)
        {

            try
            {
                this.outputMinimumIdLabel = new JLabel();
                this.outputMinimumIdLabel.setName("OutputMinimumIdLabel");
                this.outputMinimumIdLabel.setText("Output Current Minimum:");
                this.outputMinimumIdLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(15, 52, 155, 16)));
                this.outputMinimumIdLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMinimumIdLabel;
    }

    private JTextField getOutputMinimumTextField()
    {
        if (this.outputMinimumTextField == null)
        {

            try
            {
                this.outputMinimumTextField = new JTextField();
                this.outputMinimumTextField.setName("OutputMinimumTextField");
                this.outputMinimumTextField.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(160, 50, 50, 20)));
                this.outputMinimumTextField.setEnabled(false);
                this.outputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMinimumTextField;
    }

    private JLabel getOutputMinimumUnitsLabel()
    {
        if (this.outputMinimumUnitsLabel == null)
        {

            try
            {
                this.outputMinimumUnitsLabel = new JLabel();
                this.outputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
                this.outputMinimumUnitsLabel.setText("mA");
                this.outputMinimumUnitsLabel.setBounds(OSAdjustment.rect(
                        new java.awt.Rectangle(215, 52, 25, 16)));
                this.outputMinimumUnitsLabel.setEnabled(false);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return this.outputMinimumUnitsLabel;
    }

    /**
     * Since this does nothing, any failure while building or adding components is silent and
     * construction carries on with whatever was created.
     */
    private void handleException(Throwable exception)
    {
        // Exceptions raised while building the components are ignored.
    }

    private void initialize()
    {

        try
        {
            this.setName("AnalogOutputSpeedPanel");
            // A null layout makes the panel keep the bounds set in each getter; with a layout
            // manager those bounds would be overwritten on layout.
            this.setLayout(null);
            // 273 by 125 leaves room below the last row, which ends at 75 + 20 = 95, and to the
            // right of the unit labels, which end at 215 + 25 = 240.
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(273, 125)));
            // Each component is added with its own name as the constraint, which is why every
            // getter sets a name before returning.
            this.add(getInputMinimumIdLabel(), getInputMinimumIdLabel().getName());
            this.add(getInputMinimumTextField(), getInputMinimumTextField().getName());
            this.add(getInputMinimumUnitsLabel(), getInputMinimumUnitsLabel().getName());
            this.add(getInputMaximumIdLabel(), getInputMaximumIdLabel().getName());
            this.add(getInputMaximumTextField(), getInputMaximumTextField().getName());
            this.add(getInputMaximumUnitsLabel(), getInputMaximumUnitsLabel().getName());
            this.add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
            this.add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
            this.add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
            this.add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());
            this.add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
            this.add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }

        // Controllers are registered outside the try block, so they are still created even if
        // adding components failed; each pairs a field with its caption and unit label, formats
        // values with one decimal and is tied to a parameter path under
        // _AnalogOutputParams._SpeedScaling.
        addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(),
                getInputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_AnalogOutputParams._SpeedScaling._MinInValue", false);
        addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(),
                getInputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_AnalogOutputParams._SpeedScaling._MaxInValue", false);
        // The two output controllers use the _MinOutValue and _MaxOutValue paths, matching the
        // minimum and maximum current rows.
        addController(new TextFieldController(getOutputMinimumTextField(),
                getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputParams._SpeedScaling._MinOutValue",
                false);
        addController(new TextFieldController(getOutputMaximumTextField(),
                getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputParams._SpeedScaling._MaxOutValue",
                false);
    }

    /**
     * Must follow construction, because it acts on the controllers that initialize registered; the
     * InterruptedException is passed on to the caller unhandled.
     */
    public void initializeControllers(Configuration aConfig,
            ControllerWriteConstraintChangeListener constraintChangeListeners)
            throws InterruptedException
    {

        // Listeners are attached before parametersAvailable runs, so the controllers already have
        // the configuration and the constraint listener when they are told which namespace to use.
        addControllerValueChangeListener(aConfig);
        setControllerWriteConstraintChangeListener(constraintChangeListeners);
        parametersAvailable(aConfig.getParameterNamespace());
    }

    /**
     * Shows the panel alone in a frame, without any Configuration, so the controllers are never
     * initialized here.
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            JFrame frame1 = new javax.swing.JFrame();
            AnalogOutputSpeedPanel aAnalogOutputSpeedPanel;
            aAnalogOutputSpeedPanel = new AnalogOutputSpeedPanel();
            frame1.setContentPane(aAnalogOutputSpeedPanel);
            // The frame first takes the panel's size, which is too small once the window border is
            // counted.
            frame1.setSize(aAnalogOutputSpeedPanel.getSize());
            frame1.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                };
            });
            frame1.show();
            // Insets are only meaningful once the frame has been shown, which is why resizing
            // happens after show.
            Insets insets = frame1.getInsets();
            // Growing the frame by its insets makes the content area match the panel; with 8-pixel
            // side insets, for example, a 273-pixel panel gives a 289-pixel frame.
            frame1.setSize(frame1.getWidth() + insets.left + insets.right, frame1.getHeight()
                    + insets.top + insets.bottom);
            frame1.setVisible(true);
        }
        catch (Throwable exception)
        {
            // The message goes to standard error while the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
