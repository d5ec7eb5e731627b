/*
 * Builds a fixed-position Swing panel for editing six numeric parameters of a 0 to 200 mA analog
 * input: current minimum and maximum and output minimum and maximum in a left column, and
 * diagnostic minimum and maximum in a right column. Each row is an identifying label, an entry
 * field and a units label, each created once by its getter and reused after that. The constructor
 * calls initialize, which places the components and then registers one TextFieldController per
 * row, tying that row's field, its two labels and a number format to a dotted parameter path.
 * Those controllers only get a data source later, when initializeControllers is given a
 * Configuration. The main method shows the panel alone in a frame.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 *  This class presents a panel that allows users to set the scaling and
 *  diagnostic limits of the 0 to 200 mA analog input
 */
public class AnalogInput0To200Panel extends PanelWithControllers {

    /**
     * Eighteen components, three for each of the six parameter rows. Each stays null until its
     * getter first runs. The getter then stores the new component here and returns that same
     * instance on every later call, so initialize and the controller setup share one component per
     * row.
     */
    private JLabel inputMaximumIdLabel = null;
    private JTextField inputMaximumTextField = null;
    private JLabel inputMaximumUnitsLabel = null;
    private JLabel inputMinimumIdLabel = null;
    private JTextField inputMinimumTextField = null;
    private JLabel inputMinimumUnitsLabel = null;
    private JLabel outputMaximumIdLabel = null;
    private JTextField outputMaximumTextField = null;
    private JLabel outputMaximumUnitsLabel = null;
    private JLabel outputMinimumIdLabel = null;
    private JTextField outputMinimumTextField = null;
    private JLabel outputMinimumUnitsLabel = null;
    private JLabel diagnosticMaximumIdLabel = null;
    private JTextField diagnosticMaximumTextField = null;
    private JLabel diagnosticMaximumUnitsLabel = null;
    private JLabel diagnosticMinimumIdLabel = null;
    private JTextField diagnosticMinimumTextField = null;
    private JLabel diagnosticMinimumUnitsLabel = null;

    /**
     *  AnalogInput0To200Panel constructor.
     */
    public AnalogInput0To200Panel() {
        // The superclass is constructed before initialize runs, because initialize calls the
        // inherited add and addController methods.
        super();
        initialize();
    }

    /**
     *  Return the DiagnosticMaximumIdLabel property value.
     *
     *@return    The DiagnosticMaximumIdLabel property value.
     */
    private JLabel getDiagnosticMaximumIdLabel() {
        // Builds the label only on the first call. Later calls skip the block and return the
        // cached label, which is why initialize can call this getter twice in one add statement
        // without creating a second label.
        if (diagnosticMaximumIdLabel == null) {
            try {
                diagnosticMaximumIdLabel = new JLabel();
                diagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
                diagnosticMaximumIdLabel.setText("Diagnostic Maximum:");
                // The right column's labels start at x 265, and its maximum row sits at y 38, 25
                // pixels below the minimum row at y 13. This matches the spacing of the left
                // column. Every design-time rectangle goes through OSAdjustment.rect before it is
                // applied.
                diagnosticMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(265, 38, 155, 16)));
                diagnosticMaximumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                // handleException is empty, so a failure here is silent. If the constructor itself
                // threw, the field stays null, this call returns null and the next call tries
                // again. A later failure leaves a label that is built but only partly set up.
                handleException(e);
            }
        }
        return diagnosticMaximumIdLabel;
    }

    /**
     *  Return the DiagnosticMaximumTextField property value.
     *
     *@return    The DiagnosticMaximumTextField property value.
     */
    private JTextField getDiagnosticMaximumTextField() {
        if (diagnosticMaximumTextField == null) {
            try {
                diagnosticMaximumTextField = new JTextField();
                diagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
                // The field is 20 pixels tall and set 2 pixels above its 16-pixel label. Both
                // therefore share a vertical centre: the label spans 38 to 54 and the field spans
                // 36 to 56, and both centre on 46.
                diagnosticMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(400, 36, 50, 20)));
                diagnosticMaximumTextField.setEnabled(true);
                // Right alignment lines up the digits of the numbers that the attached controller
                // writes into this field.
                diagnosticMaximumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return diagnosticMaximumTextField;
    }

    /**
     *  Return the DiagnosticMaximumUnitsLabel property value.
     *
     *@return    The DiagnosticMaximumUnitsLabel property value.
     */
    private JLabel getDiagnosticMaximumUnitsLabel() {
        if (diagnosticMaximumUnitsLabel == null) {
            try {
                diagnosticMaximumUnitsLabel = new JLabel();
                diagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
                diagnosticMaximumUnitsLabel.setText("mA");
                // The units label starts 5 pixels past the end of the field: 400 + 50 + 5 = 455.
                // Moving or widening the field means shifting this x value to match.
                diagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(455, 38, 25, 16)));
                diagnosticMaximumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return diagnosticMaximumUnitsLabel;
    }

    /**
     *  Return the DiagnosticMinimumIdLabel property value.
     *
     *@return    The DiagnosticMinimumIdLabel property value.
     */
    private JLabel getDiagnosticMinimumIdLabel() {
        if (diagnosticMinimumIdLabel == null) {
            try {
                diagnosticMinimumIdLabel = new JLabel();
                diagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
                diagnosticMinimumIdLabel.setText("Diagnostic Minimum:");
                // This is the top row of the right column. It shares y 13 with the current minimum
                // row in the left column, so the two minimum rows line up side by side.
                diagnosticMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(265, 13, 155, 16)));
                diagnosticMinimumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return diagnosticMinimumIdLabel;
    }

    /**
     *  Return the DiagnosticMinimumTextField property value.
     *
     *@return    The DiagnosticMinimumTextField property value.
     */
    private JTextField getDiagnosticMinimumTextField() {
        if (diagnosticMinimumTextField == null) {
            try {
                diagnosticMinimumTextField = new JTextField();
                diagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
                // Like its maximum counterpart, this field sits 2 pixels above its label so that
                // the 16- and 20-pixel heights share a centre at y 21.
                diagnosticMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(400, 11, 50, 20)));
                diagnosticMinimumTextField.setEnabled(true);
                diagnosticMinimumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return diagnosticMinimumTextField;
    }

    /**
     *  Return the DiagnosticMinimumUnitsLabel property value.
     *
     *@return    The DiagnosticMinimumUnitsLabel property value.
     */
    private JLabel getDiagnosticMinimumUnitsLabel() {
        if (diagnosticMinimumUnitsLabel == null) {
            try {
                diagnosticMinimumUnitsLabel = new JLabel();
                diagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
                diagnosticMinimumUnitsLabel.setText("mA");
                diagnosticMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(455, 13, 25, 16)));
                diagnosticMinimumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return diagnosticMinimumUnitsLabel;
    }

    /**
     *  Return the InputMaximumIdLabel property value.
     *
     *@return    The InputMaximumIdLabel property value.
     */
    private JLabel getInputMaximumIdLabel() {
        // Same lazy, cached build as the other getters. The text here reads Current, while the
        // field and method names say Input.
        if (inputMaximumIdLabel == null) {
            try {
                inputMaximumIdLabel = new JLabel();
                inputMaximumIdLabel.setName("InputMaximumIdLabel");
                inputMaximumIdLabel.setText("Current Maximum:");
                // The left-column labels are 145 pixels wide, from x 10 to x 155, which is exactly
                // where the entry fields begin.
                inputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 38, 145, 16)));
                inputMaximumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMaximumIdLabel;
    }

    /**
     *  Return the InputMaximumTextField property value.
     *
     *@return    The InputMaximumTextField property value.
     */
    private JTextField getInputMaximumTextField() {
        if (inputMaximumTextField == null) {
            try {
                inputMaximumTextField = new JTextField();
                inputMaximumTextField.setName("InputMaximumTextField");
                // The left column's entry fields all start at x 155 and are 50 pixels wide. The
                // units labels follow at 155 + 50 + 5 = 210.
                inputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 36, 50, 20)));
                inputMaximumTextField.setEnabled(true);
                inputMaximumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMaximumTextField;
    }

    /**
     *  Return the InputMaximumUnitsLabel property value.
     *
     *@return    The InputMaximumUnitsLabel property value.
     */
    private JLabel getInputMaximumUnitsLabel() {
        if (inputMaximumUnitsLabel == null) {
            try {
                inputMaximumUnitsLabel = new JLabel();
                inputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
                inputMaximumUnitsLabel.setText("mA");
                // The mA text matches the unit of the current values. The output rows use %
                // instead.
                inputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 38, 25, 16)));
                inputMaximumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMaximumUnitsLabel;
    }

    /**
     *  Return the InputMinimumIdLabel property value.
     *
     *@return    The InputMinimumIdLabel property value.
     */
    private JLabel getInputMinimumIdLabel() {
        if (inputMinimumIdLabel == null) {
            try {
                inputMinimumIdLabel = new JLabel();
                inputMinimumIdLabel.setName("InputMinimumIdLabel");
                inputMinimumIdLabel.setText("Current Minimum:");
                // This is the first row of the panel. The rows below it step down by 25 pixels:
                // 13, 38, 63, 88.
                inputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 13, 145, 16)));
                inputMinimumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMinimumIdLabel;
    }

    /**
     *  Return the InputMinimumTextField property value.
     *
     *@return    The InputMinimumTextField property value.
     */
    private JTextField getInputMinimumTextField() {
        if (inputMinimumTextField == null) {
            try {
                inputMinimumTextField = new JTextField();
                inputMinimumTextField.setName("InputMinimumTextField");
                // Its controller is registered in initialize with ONE_DECIMAL_FORMAT, the same
                // format the maximum current field uses.
                inputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 11, 50, 20)));
                inputMinimumTextField.setEnabled(true);
                inputMinimumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMinimumTextField;
    }

    /**
     *  Return the InputMinimumUnitsLabel property value.
     *
     *@return    The InputMinimumUnitsLabel property value.
     */
    private JLabel getInputMinimumUnitsLabel() {
        if (inputMinimumUnitsLabel == null) {
            try {
                inputMinimumUnitsLabel = new JLabel();
                inputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
                inputMinimumUnitsLabel.setText("mA");
                inputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 13, 25, 16)));
                inputMinimumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return inputMinimumUnitsLabel;
    }

    /**
     *  Return the OutputMaximumIdLabel property value.
     *
     *@return    The OutputMaximumIdLabel property value.
     */
    private JLabel getOutputMaximumIdLabel() {
        // The output rows continue the left column below the two current rows. They use y 63 for
        // the minimum and y 88 for the maximum.
        if (outputMaximumIdLabel == null) {
            try {
                outputMaximumIdLabel = new JLabel();
                outputMaximumIdLabel.setName("OutputMaximumIdLabel");
                outputMaximumIdLabel.setText("Output Maximum:");
                // The output labels are 155 pixels wide, 10 more than the current labels, while
                // their fields still start at x 155.
                outputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 88, 155, 16)));
                outputMaximumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMaximumIdLabel;
    }

    /**
     *  Return the OutputMaximumTextField property value.
     *
     *@return    The OutputMaximumTextField property value.
     */
    private JTextField getOutputMaximumTextField() {
        if (outputMaximumTextField == null) {
            try {
                outputMaximumTextField = new JTextField();
                outputMaximumTextField.setName("OutputMaximumTextField");
                // Unlike the four mA fields, this field's controller gets
                // TIMES_100_ONE_DECIMAL_FORMAT, so editing the units label alone does not change
                // how the value is formatted.
                outputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 86, 50, 20)));
                outputMaximumTextField.setEnabled(true);
                outputMaximumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMaximumTextField;
    }

    /**
     *  Return the OutputMaximumUnitsLabel property value.
     *
     *@return    The OutputMaximumUnitsLabel property value.
     */
    private JLabel getOutputMaximumUnitsLabel() {
        if (outputMaximumUnitsLabel == null) {
            try {
                outputMaximumUnitsLabel = new JLabel();
                outputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
                // The % units label pairs with the different format constant that initialize gives
                // the two output controllers.
                outputMaximumUnitsLabel.setText("%");
                outputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 88, 25, 16)));
                outputMaximumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMaximumUnitsLabel;
    }

    /**
     *  Return the OutputMinimumIdLabel property value.
     *
     *@return    The OutputMinimumIdLabel property value.
     */
    private JLabel getOutputMinimumIdLabel() {
        if (outputMinimumIdLabel == null) {
            try {
                outputMinimumIdLabel = new JLabel();
                outputMinimumIdLabel.setName("OutputMinimumIdLabel");
                outputMinimumIdLabel.setText("Output Minimum:");
                // This row is placed 25 pixels below the current maximum row, at y 63 against y
                // 38.
                outputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 63, 155, 16)));
                outputMinimumIdLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMinimumIdLabel;
    }

    /**
     *  Return the OutputMinimumTextField property value.
     *
     *@return    The OutputMinimumTextField property value.
     */
    private JTextField getOutputMinimumTextField() {
        if (outputMinimumTextField == null) {
            try {
                outputMinimumTextField = new JTextField();
                outputMinimumTextField.setName("OutputMinimumTextField");
                // The same 2-pixel upward offset as the other fields keeps the centres at y 71,
                // level with the 63 to 79 label.
                outputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 61, 50, 20)));
                outputMinimumTextField.setEnabled(true);
                outputMinimumTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMinimumTextField;
    }

    /**
     *  Return the OutputMinimumUnitsLabel property value.
     *
     *@return    The OutputMinimumUnitsLabel property value.
     */
    private JLabel getOutputMinimumUnitsLabel() {
        if (outputMinimumUnitsLabel == null) {
            try {
                outputMinimumUnitsLabel = new JLabel();
                outputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
                // This is the last of the six units labels. Together they are the third argument
                // of each TextFieldController in initialize.
                outputMinimumUnitsLabel.setText("%");
                outputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 63, 25, 16)));
                outputMinimumUnitsLabel.setEnabled(true);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return outputMinimumUnitsLabel;
    }

    /**
     * Every getter and the layout block in initialize send their Throwables here. Because the body
     * is empty, a failure while building the interface is dropped without any report, and the
     * panel carries on with whatever was built.
     */
    private void handleException(java.lang.Throwable exception) { /* Ignore */
    }

    /**
     *  Builds the panel layout and attaches a controller to each parameter
     *  field.
     */
    private void initialize() {
        // The try covers only the naming, sizing and adding of components. A Throwable here still
        // lets the controller registration below run, since that code sits outside the try.
        try { 
            setName("AnalogInput0To200Panel");
            // With no layout manager, the bounds each getter sets are the only thing that
            // positions a component. Because of that, the name passed as the second argument to
            // add plays no part in placement.
            setLayout(null);
            // The panel takes its size from a fixed design size of 504 by 169, passed through
            // OSAdjustment.dim. main reads that size to size its frame.
            setSize(OSAdjustment.dim(new java.awt.Dimension(504, 169)));
            // Each getter is called once to add the component and once to read its name. The
            // second call returns the cached instance, so nothing is built twice.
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
            // The right column is added units first, then fields, then labels. The left column is
            // added label, field, units row by row.
            add(getDiagnosticMinimumUnitsLabel(), getDiagnosticMinimumUnitsLabel().getName());
            add(getDiagnosticMaximumUnitsLabel(), getDiagnosticMaximumUnitsLabel().getName());
            add(getDiagnosticMinimumTextField(), getDiagnosticMinimumTextField().getName());
            add(getDiagnosticMaximumTextField(), getDiagnosticMaximumTextField().getName());
            add(getDiagnosticMinimumIdLabel(), getDiagnosticMinimumIdLabel().getName());
            add(getDiagnosticMaximumIdLabel(), getDiagnosticMaximumIdLabel().getName());
        } catch (java.lang.Throwable e) {
            handleException(e);
        }

        // Each controller is given the field, its identifying label, its units label and a format,
        // plus a parameter path. All six paths share the _AnalogInput200maParams prefix, and all
        // pass false as the last argument. Renaming a path here changes which parameter the row is
        // bound to.
        addController(new TextFieldController(getInputMinimumTextField(),
                getInputMinimumIdLabel(),
                getInputMinimumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Scaling0To200mA._MinInValue", false);

        // The current maximum uses the same one-decimal format and _Scaling0To200mA group as the
        // current minimum. Only the final segment differs: _MaxInValue instead of _MinInValue.
        addController(new TextFieldController(getInputMaximumTextField(),
                getInputMaximumIdLabel(),
                getInputMaximumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Scaling0To200mA._MaxInValue", false);

        // Both output rows use TIMES_100_ONE_DECIMAL_FORMAT, and their paths end in _MinOutValue
        // and _MaxOutValue inside the same scaling group as the current rows.
        addController(new TextFieldController(getOutputMinimumTextField(),
                getOutputMinimumIdLabel(),
                getOutputMinimumUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Scaling0To200mA._MinOutValue", false);

        addController(new TextFieldController(getOutputMaximumTextField(),
                getOutputMaximumIdLabel(),
                getOutputMaximumUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue", false);

        // The diagnostic rows bind to a separate _Diag0To200mA group, with the low limit on the
        // minimum field and the high limit on the maximum field. Both use ONE_DECIMAL_FORMAT.
        addController(new TextFieldController(getDiagnosticMinimumTextField(),
                getDiagnosticMinimumIdLabel(),
                getDiagnosticMinimumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Diag0To200mA._LowLimit", false);

        // This is the last controller registered. All six exist once initialize returns, so
        // initializeControllers can be called on any constructed panel.
        addController(new TextFieldController(getDiagnosticMaximumTextField(),
                getDiagnosticMaximumIdLabel(),
                getDiagnosticMaximumUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT),
                "_AnalogInput200maParams._Diag0To200mA._HighLimit", false);
    }

    /**
     *  Initializes the controllers for this configuration panel
     *
     * @param config Configuration object associated with this panel
     * @param listener panel write constraint listener associated with this panel
     * @throws InterruptedException propagated from parametersAvailable
     */
    public void initializeControllers(Configuration config,
            ControllerWriteConstraintChangeListener listener) throws InterruptedException {

        // The config must not be null, since its getParameterNamespace is called below. Both
        // listeners are set before parametersAvailable is called, so they are in place during that
        // call.
        addControllerValueChangeListener(config);
        setControllerWriteConstraintChangeListener(listener);

        // The namespace comes from the same Configuration that was just registered as a
        // value-change listener. Any InterruptedException from parametersAvailable passes straight
        // out to the caller.
        parametersAvailable(config.getParameterNamespace());
    }

    /**
     *  The main entry point for the application.
     *
     *@param  args  java.lang.String[]
     */
    public static void main(String[] args) {
        // Shows the panel on its own in a frame with no Configuration. The controllers registered
        // in initialize are therefore never given parameters here.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AnalogInput0To200Panel aAnalogInput0To5Panel;
            aAnalogInput0To5Panel = new AnalogInput0To200Panel();
            frame.setContentPane(aAnalogInput0To5Panel);
            // The frame first takes the panel's size. At this point the frame insets are not yet
            // added, so the content area would be smaller than the panel.
            frame.setSize(aAnalogInput0To5Panel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                // Closing the window ends the whole JVM with status 0.
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // The insets are read after show, once the frame is on screen. The frame is then
            // enlarged by them so that the content area matches the panel. For example, a 504 by
            // 169 panel with insets of 30 at the top and 8 on the other sides gives a frame of 520
            // by 207.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, 
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);

        } catch (java.lang.Throwable exception) {
            // Any Throwable while building or showing the frame is reported here instead of being
            // thrown out of main. The message goes to System.err, but the stack trace goes to
            // System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
