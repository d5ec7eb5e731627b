/*
 * Builds a fixed-layout Swing panel of four labelled numeric fields that link a position minimum
 * and maximum (in %) to an output current minimum and maximum (in mA) for an analog output. Each
 * component is created lazily by its own getter, placed at absolute pixel bounds passed through
 * OSAdjustment.rect, and starts disabled. The constructor's initialize call adds the twelve
 * components and then binds each text field, with its name label, units label and a number format,
 * to one "_AnalogOutputParams._PositionScaling" parameter through addController. A caller must
 * then call initializeControllers with a Configuration to connect those controllers, and main
 * shows the panel alone in a frame.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This is a configuration panel for a position demand output, reporting the 
 * available range and showing the mapping of position to current for this output.
 */

public class AnalogOutputPositionPanel extends PanelWithControllers {
    /**
     * These fields cache the components built by the getters below. Each stays null until its
     * getter first runs, and initialize runs every getter.
     */
    private JLabel ivjInputMaximumIdLabel = null;
    private JTextField ivjInputMaximumTextField = null;
    private JLabel ivjInputMaximumUnitsLabel = null;
    private JLabel ivjInputMinimumIdLabel = null;
    private JTextField ivjInputMinimumTextField = null;
    private JLabel ivjInputMinimumUnitsLabel = null;
    private JLabel ivjOutputMaximumIdLabel = null;
    private JTextField ivjOutputMaximumTextField = null;
    private JLabel ivjOutputMaximumUnitsLabel = null;
    private JLabel ivjOutputMinimumIdLabel = null;
    private JTextField ivjOutputMinimumTextField = null;
    private JLabel ivjOutputMinimumUnitsLabel = null;

    /**
     * Runs initialize, so all twelve components and all four controllers exist when the
     * constructor returns. Configuration values are connected only later, through
     * initializeControllers.
     */
    public AnalogOutputPositionPanel() {
        super();
        initialize();
    }

    /**
     * Return the InputMaximumIdLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getInputMaximumIdLabel() {
        // Lazy creation: the first call builds and configures the label, and later calls return
        // that same instance. This lets initialize call each getter twice per add and still add a
        // single object.
        if (ivjInputMaximumIdLabel == null) {
            try {
                ivjInputMaximumIdLabel = new JLabel();
                ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
                ivjInputMaximumIdLabel.setText("Position Maximum:");
                // The label sits at y 27, two pixels below its field at y 25, which centres the
                // 16-pixel label on the 20-pixel field (27 + 8 = 25 + 10 = 35). This puts it in
                // the second row, below the position minimum.
                ivjInputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15,27,145,16)));
                // The label starts disabled like every other component in this panel, and nothing
                // in this class enables any of them.
                ivjInputMaximumIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumIdLabel;
    }

    /**
     * Return the InputMaximumTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getInputMaximumTextField() {
        if (ivjInputMaximumTextField == null) {
            try {
                ivjInputMaximumTextField = new JTextField();
                ivjInputMaximumTextField.setName("InputMaximumTextField");
                // Column layout shared by all rows: name labels at x 15, fields at x 160 and 50
                // pixels wide, and units labels at x 215, just right of the field's right edge at
                // 210.
                ivjInputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(160,25,50,20)));
                ivjInputMaximumTextField.setEnabled(false);
                // Right alignment lines up the decimal values in the four fields on their last
                // digit.
                ivjInputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumTextField;
    }

    /**
     * Return the InputMaximumUnitsLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getInputMaximumUnitsLabel() {
        if (ivjInputMaximumUnitsLabel == null) {
            try {
                ivjInputMaximumUnitsLabel = new JLabel();
                ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
                // The two position rows show "%" as their units, while the two current rows show
                // "mA".
                ivjInputMaximumUnitsLabel.setText("%");
                ivjInputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 27,25,16)));
                ivjInputMaximumUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMaximumUnitsLabel;
    }

    /**
     * Return the InputMinimumIdLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getInputMinimumIdLabel() {
        if (ivjInputMinimumIdLabel == null) {
            try {
                ivjInputMinimumIdLabel = new JLabel();
                ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
                ivjInputMinimumIdLabel.setText("Position Minimum:");
                // Top row: the field is at y 0 and its label at y 2. Rows are 25 pixels apart (0,
                // 25, 50, 75), giving position minimum, position maximum, current minimum and
                // current maximum from top to bottom.
                ivjInputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 2,145,16)));
                ivjInputMinimumIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumIdLabel;
    }

    /**
     * Return the InputMinimumTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getInputMinimumTextField() {
        if (ivjInputMinimumTextField == null) {
            try {
                ivjInputMinimumTextField = new JTextField();
                ivjInputMinimumTextField.setName("InputMinimumTextField");
                ivjInputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(160,0,50,20)));
                ivjInputMinimumTextField.setEnabled(false);
                ivjInputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumTextField;
    }

    /**
     * Return the InputMinimumUnitsLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getInputMinimumUnitsLabel() {
        if (ivjInputMinimumUnitsLabel == null) {
            try {
                ivjInputMinimumUnitsLabel = new JLabel();
                ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
                ivjInputMinimumUnitsLabel.setText("%");
                ivjInputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215,2,25,16)));
                ivjInputMinimumUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputMinimumUnitsLabel;
    }

    /**
     * Return the OutputMaximumIdLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getOutputMaximumIdLabel() {
        if (ivjOutputMaximumIdLabel == null) {
            try {
                ivjOutputMaximumIdLabel = new JLabel();
                ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
                ivjOutputMaximumIdLabel.setText("Output Current Maximum:");
                // Fourth row, at y 77 for the label and y 75 for the field, below the current
                // minimum row.
                ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15,77,155,16)));
                ivjOutputMaximumIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumIdLabel;
    }

    /**
     * Return the OutputMaximumTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getOutputMaximumTextField() {
        if (ivjOutputMaximumTextField == null) {
            try {
                ivjOutputMaximumTextField = new JTextField();
                ivjOutputMaximumTextField.setName("OutputMaximumTextField");
                ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(160,75,50,20)));
                ivjOutputMaximumTextField.setEnabled(false);
                ivjOutputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumTextField;
    }

    /**
     * Return the OutputMaximumUnitsLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getOutputMaximumUnitsLabel() {
        if (ivjOutputMaximumUnitsLabel == null) {
            try {
                ivjOutputMaximumUnitsLabel = new JLabel();
                ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
                ivjOutputMaximumUnitsLabel.setText("mA");
                ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 77,25,16)));
                ivjOutputMaximumUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMaximumUnitsLabel;
    }

    /**
     * Return the OutputMinimumIdLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getOutputMinimumIdLabel() {
        if (ivjOutputMinimumIdLabel == null) {
            try {
                ivjOutputMinimumIdLabel = new JLabel();
                ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
                ivjOutputMinimumIdLabel.setText("Output Current Minimum:");
                // Third row, at y 52 for the label and y 50 for the field. As with position, the
                // current minimum comes before its maximum.
                ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15,52,155,16)));
                ivjOutputMinimumIdLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumIdLabel;
    }

    /**
     * Return the OutputMinimumTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getOutputMinimumTextField() {
        if (ivjOutputMinimumTextField == null) {
            try {
                ivjOutputMinimumTextField = new JTextField();
                ivjOutputMinimumTextField.setName("OutputMinimumTextField");
                ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(160,50,50,20)));
                ivjOutputMinimumTextField.setEnabled(false);
                ivjOutputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumTextField;
    }

    /**
     * Return the OutputMinimumUnitsLabel property value.
     * @return javax.swing.JLabel
     */
    private JLabel getOutputMinimumUnitsLabel() {
        if (ivjOutputMinimumUnitsLabel == null) {
            try {
                ivjOutputMinimumUnitsLabel = new JLabel();
                ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
                ivjOutputMinimumUnitsLabel.setText("mA");
                ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215,52,25,16)));
                ivjOutputMinimumUnitsLabel.setEnabled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOutputMinimumUnitsLabel;
    }

    /**
     * Ignores exceptions thrown while building the panel.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Initialization method.
     */
    private void initialize() {
        // All getter calls and adds sit in one try. A throwable stops the remaining adds and is
        // then discarded by handleException, while the controller setup below runs either way.
        try {
            setName("AnalogOutputPositionPanel");
            // With a null layout, no layout manager moves the components, so the setBounds calls
            // in the getters fix every position. The name passed as the second argument to add is
            // a constraint that no layout manager reads here.
            setLayout(null);
            // The 273 by 126 size, passed through OSAdjustment.dim, leaves space below the last
            // row, which ends at y 95 before adjustment.
            setSize(OSAdjustment.dim(new Dimension(273, 126)));
            // Components are added row by row from the top, each row as name label, field and
            // units label.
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
        } catch (Throwable exception) {
            handleException(exception);
        }
        
        // Each controller ties one text field and its name and units labels to one parameter path.
        // The position limits use Constants.TIMES_100_ONE_DECIMAL_FORMAT and the current limits
        // use Constants.ONE_DECIMAL_FORMAT. These calls are outside the try, so a throwable from
        // them reaches the constructor's caller. The getters return the cached components, so the
        // controllers work on the very objects added above. If the try stopped early, though, a
        // getter here may build a component that was never added.
        addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(), getInputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogOutputParams._PositionScaling._MinInValue", false);
        addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(), getInputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogOutputParams._PositionScaling._MaxInValue", false);
        // The four parameter paths differ only in their last segment: _MinInValue and _MaxInValue
        // for the position fields, and _MinOutValue and _MaxOutValue for the current fields.
        addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputParams._PositionScaling._MinOutValue", false);
        addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputParams._PositionScaling._MaxOutValue", false);
    }

    /**
	 * Connects the controllers to the configuration and publishes its parameters to them.
	 * @param configuration the configuration supplying the parameters
	 * @param controllerWriteConstraintChangeListener listener for write constraint changes
	 */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException  {
        // Call after construction. The configuration is registered as the listener for controller
        // value changes, and the write-constraint listener is set, both before parametersAvailable
        // receives the configuration's parameter namespace. That order ensures both listeners are
        // attached when the controllers get their parameters. Any InterruptedException from these
        // calls passes straight to the caller.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
		parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Starts the application.
     *
     * @param args an array of command-line arguments
     */
    public static void main(String[] args) {
        // Standalone preview: initializeControllers is never called, so no configuration is
        // connected to the fields.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AnalogOutputPositionPanel aAnalogOutputPositionPanel;
            aAnalogOutputPositionPanel = new AnalogOutputPositionPanel();
            frame.setContentPane(aAnalogOutputPositionPanel);
            // The frame starts at the panel's size, which leaves no room for the window border or
            // title bar.
            frame.setSize(aAnalogOutputPositionPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
						// Closing the preview window ends the whole JVM through System.exit(0).
						public void windowClosing(java.awt.event.WindowEvent e) {
								System.exit(0);
						}
				});
            frame.show();
            // Insets are read after the frame is shown, once its decorations are known. The frame
            // then grows by them so its content area matches the panel's size.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }
}
