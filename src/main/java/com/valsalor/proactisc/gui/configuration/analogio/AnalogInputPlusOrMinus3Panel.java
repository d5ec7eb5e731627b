/*
 * Builds a fixed-layout Swing form with four rows, each made of a caption label, a right-aligned
 * text field and a units label: voltage minimum and maximum in volts, then output minimum and
 * maximum in percent. Every component is created lazily by its getter and starts disabled.
 * initialize places all twelve components and then registers one TextFieldController per row,
 * binding each field to a parameter path under _AnalogInputParams._ScalingNeg3To3Volt. After
 * construction, callers must still call initializeControllers with a Configuration. Only that call
 * attaches the listeners and hands over the parameter namespace.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

/**
 * Extends PanelWithControllers, whose addController, addControllerValueChangeListener,
 * setControllerWriteConstraintChangeListener and parametersAvailable are the only links between
 * these fields and configuration parameters.
 */
public class AnalogInputPlusOrMinus3Panel extends com.valsalor.gui.PanelWithControllers
{
    /**
     * Three components per row: caption, field, units. Each stays null until its getter first
     * runs, and the getters are the only place these fields are assigned.
     */
    private javax.swing.JLabel ivjInputMaximumIdLabel = null;
    private javax.swing.JTextField ivjInputMaximumTextField = null;
    private javax.swing.JLabel ivjInputMaximumUnitsLabel = null;
    private javax.swing.JLabel ivjInputMinimumIdLabel = null;
    private javax.swing.JTextField ivjInputMinimumTextField = null;
    private javax.swing.JLabel ivjInputMinimumUnitsLabel = null;
    private javax.swing.JLabel ivjOutputMaximumIdLabel = null;
    private javax.swing.JTextField ivjOutputMaximumTextField = null;
    private javax.swing.JLabel ivjOutputMaximumUnitsLabel = null;
    private javax.swing.JLabel ivjOutputMinimumIdLabel = null;
    private javax.swing.JTextField ivjOutputMinimumTextField = null;
    private javax.swing.JLabel ivjOutputMinimumUnitsLabel = null;

    /**
     * Once initialize returns, the layout and controllers are complete, but nothing is bound to a
     * configuration until initializeControllers is called.
     */
    public AnalogInputPlusOrMinus3Panel()
    {
        super();
        initialize();
    }

    /**
     * Creates and configures the label on the first call and caches it. The repeated calls in
     * initialize (for add, for getName and for the controller) therefore all get the same
     * instance. A Throwable during setup goes to handleException, and whatever was already
     * assigned is still returned.
     */
    private javax.swing.JLabel getInputMaximumIdLabel()
    {
        if (ivjInputMaximumIdLabel == null)
        {
            try
            {
                ivjInputMaximumIdLabel = new javax.swing.JLabel();
                ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
                ivjInputMaximumIdLabel.setText("Voltage Maximum:");
                // Each caption sits 2 px below its text field's y. A 16 px label at 27 spans
                // 27–43, and a 20 px field at 25 spans 25–45, so both are centred on 35.
                ivjInputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 27, 145, 16)));
                // Created disabled; nothing in this class enables it again.
                ivjInputMaximumIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumIdLabel;
    }

    private javax.swing.JTextField getInputMaximumTextField()
    {
        if (ivjInputMaximumTextField == null)
        {
            try
            {
                ivjInputMaximumTextField = new javax.swing.JTextField();
                ivjInputMaximumTextField.setName("InputMaximumTextField");
                // x 160 is exactly where the 145 px caption starting at x 15 ends (15 + 145 =
                // 160). The field runs to x 210, leaving a 5 px gap before the units label at 215.
                ivjInputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 25, 50, 20)));
                ivjInputMaximumTextField.setEnabled(false);
                ivjInputMaximumTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumTextField;
    }

    private javax.swing.JLabel getInputMaximumUnitsLabel()
    {
        if (ivjInputMaximumUnitsLabel == null)
        {
            try
            {
                ivjInputMaximumUnitsLabel = new javax.swing.JLabel();
                ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
                ivjInputMaximumUnitsLabel.setText("Volts");
                ivjInputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 27, 30, 16)));
                ivjInputMaximumUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumUnitsLabel;
    }

    private javax.swing.JLabel getInputMinimumIdLabel()
    {
        if (ivjInputMinimumIdLabel == null)
        {
            try
            {
                ivjInputMinimumIdLabel = new javax.swing.JLabel();
                ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
                ivjInputMinimumIdLabel.setText("Voltage Minimum:");
                // The minimum row is the top row (field at y 0). Rows are spaced 25 px apart: 0,
                // 25, 50, 75, in the order minimum, maximum, output minimum, output maximum.
                ivjInputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 2, 145, 16)));
                ivjInputMinimumIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumIdLabel;
    }

    private javax.swing.JTextField getInputMinimumTextField()
    {
        if (ivjInputMinimumTextField == null)
        {
            try
            {
                ivjInputMinimumTextField = new javax.swing.JTextField();
                ivjInputMinimumTextField.setName("InputMinimumTextField");
                ivjInputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 0, 50, 20)));
                ivjInputMinimumTextField.setEnabled(false);
                ivjInputMinimumTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumTextField;
    }

    private javax.swing.JLabel getInputMinimumUnitsLabel()
    {
        if (ivjInputMinimumUnitsLabel == null)
        {
            try
            {
                ivjInputMinimumUnitsLabel = new javax.swing.JLabel();
                ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
                ivjInputMinimumUnitsLabel.setText("Volts");
                // The units label runs from 215 to 245, which is the right edge of the widest row;
                // the panel is 293 wide.
                ivjInputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 2, 30, 16)));
                ivjInputMinimumUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumUnitsLabel;
    }

    private javax.swing.JLabel getOutputMaximumIdLabel()
    {
        if (ivjOutputMaximumIdLabel == null)
        {
            try
            {
                ivjOutputMaximumIdLabel = new javax.swing.JLabel();
                ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
                ivjOutputMaximumIdLabel.setText("Output Maximum:");
                ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 77, 155, 16)));
                ivjOutputMaximumIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumIdLabel;
    }

    private javax.swing.JTextField getOutputMaximumTextField()
    {
        if (ivjOutputMaximumTextField == null)
        {
            try
            {
                ivjOutputMaximumTextField = new javax.swing.JTextField();
                ivjOutputMaximumTextField.setName("OutputMaximumTextField");
                ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 75, 50, 20)));
                ivjOutputMaximumTextField.setEnabled(false);
                ivjOutputMaximumTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumTextField;
    }

    private javax.swing.JLabel getOutputMaximumUnitsLabel()
    {
        if (ivjOutputMaximumUnitsLabel == null)
        {
            try
            {
                ivjOutputMaximumUnitsLabel = new javax.swing.JLabel();
                ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
                // The output rows are in percent, which matches the format constant the output
                // controllers receive in initialize; the input rows show volts.
                ivjOutputMaximumUnitsLabel.setText("%");
                ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 77, 30, 16)));
                ivjOutputMaximumUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumUnitsLabel;
    }

    private javax.swing.JLabel getOutputMinimumIdLabel()
    {
        if (ivjOutputMinimumIdLabel == null)
        {
            try
            {
                ivjOutputMinimumIdLabel = new javax.swing.JLabel();
                ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
                // The output captions start at y 52 and 77, two rows below the voltage rows,
                // following the same 2 px offset from their fields.
                ivjOutputMinimumIdLabel.setText("Output Minimum:");
                ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 52, 155, 16)));
                ivjOutputMinimumIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumIdLabel;
    }

    private javax.swing.JTextField getOutputMinimumTextField()
    {
        if (ivjOutputMinimumTextField == null)
        {
            try
            {
                ivjOutputMinimumTextField = new javax.swing.JTextField();
                ivjOutputMinimumTextField.setName("OutputMinimumTextField");
                ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 50, 50, 20)));
                ivjOutputMinimumTextField.setEnabled(false);
                ivjOutputMinimumTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumTextField;
    }

    private javax.swing.JLabel getOutputMinimumUnitsLabel()
    {
        if (ivjOutputMinimumUnitsLabel == null)
        {
            try
            {
                ivjOutputMinimumUnitsLabel = new javax.swing.JLabel();
                ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
                ivjOutputMinimumUnitsLabel.setText("%");
                ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 52, 30, 16)));
                ivjOutputMinimumUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumUnitsLabel;
    }

    /**
     * Receives every Throwable caught while a component is built or added. Its body is empty, so
     * construction carries on without any report.
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * Lays out the components first and only then creates the controllers. The getters used by the
     * controllers therefore return the instances already on the panel, not new ones.
     */
    private void initialize()
    {
        try
        {
            setName("AnalogInputPlusOrMinus3Panel");
            // A null layout makes each component's setBounds the final position. Any layout
            // manager would recompute these bounds and discard the coordinates set in the getters.
            setLayout(null);
            // 293 × 126 leaves margin beyond the lowest field, which ends at y 95, and the
            // rightmost units label, which ends at x 245.
            setSize(OSAdjustment.dim(new java.awt.Dimension(293, 126)));
            // The name passed as the second argument is a layout constraint. With a null layout no
            // manager receives it, so it has no effect on placement.
            add(getInputMinimumIdLabel(), getInputMinimumIdLabel().getName());
            add(getInputMinimumTextField(), getInputMinimumTextField().getName());
            add(getInputMinimumUnitsLabel(), getInputMinimumUnitsLabel().getName());
            add(getInputMaximumIdLabel(), getInputMaximumIdLabel().getName());
            add(getInputMaximumTextField(), getInputMaximumTextField().getName());
            add(getInputMaximumUnitsLabel(), getInputMaximumUnitsLabel().getName());
            add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
            add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
            add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
            add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());
            add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
            add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // These calls sit outside the try block, so controller registration is still attempted if
        // a component threw during layout. Each controller bundles one field, its caption, its
        // units label and a number format, and is registered under a parameter path.
        addController(new TextFieldController(getInputMinimumTextField(),
                getInputMinimumIdLabel(),
                getInputMinimumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInputParams._ScalingNeg3To3Volt._MinInValue",
                false);

        addController(new TextFieldController(getInputMaximumTextField(),
                getInputMaximumIdLabel(),
                getInputMaximumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInputParams._ScalingNeg3To3Volt._MaxInValue",
                false);

        // The output rows use TIMES_100_ONE_DECIMAL_FORMAT instead of ONE_DECIMAL_FORMAT, matching
        // their "%" units label.
        addController(new TextFieldController(getOutputMinimumTextField(),
                getOutputMinimumIdLabel(),
                getOutputMinimumUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogInputParams._ScalingNeg3To3Volt._MinOutValue",
                false);

        addController(new TextFieldController(getOutputMaximumTextField(),
                getOutputMaximumIdLabel(),
                getOutputMaximumUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogInputParams._ScalingNeg3To3Volt._MaxOutValue",
                false);
    }

    /**
     * Must run after construction, because the controllers it activates are registered in
     * initialize. An InterruptedException from the inherited calls propagates to the caller.
     */
    public void initializeControllers(Configuration configuration,
                                      ControllerWriteConstraintChangeListener
                                              controllerWriteConstraintChangeListener)
            throws InterruptedException
    {
        // The value-change listener and the write-constraint listener are attached before
        // parametersAvailable. Both are therefore in place by the time the namespace is delivered
        // to the controllers.
        addControllerValueChangeListener(configuration);

        setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);

        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Standalone preview that shows the panel alone in a frame, with no configuration bound, so
     * every field stays disabled and empty.
     */
    public static void main(String args[])
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AnalogInputPlusOrMinus3Panel aAnalogInputPlusOrMinus3Panel;
            aAnalogInputPlusOrMinus3Panel = new AnalogInputPlusOrMinus3Panel();
            frame.setContentPane(aAnalogInputPlusOrMinus3Panel);
            frame.setSize(aAnalogInputPlusOrMinus3Panel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            // The frame is shown before the insets are read, because the insets are only reliable
            // once the frame is displayable.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its decorations so the content area matches the panel. For
            // example, insets of 4 on the left and right, 30 on top and 4 at the bottom turn 293 ×
            // 126 into 301 × 160.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            // The message goes to System.err, but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
