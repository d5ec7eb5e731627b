/*
 * Lays out six text fields in two columns at fixed pixel positions, each with a name label and a
 * "%" units label, and binds each field to one configuration parameter key through a
 * TextFieldController. The six keys come from the constructor: the no-argument form uses fixed
 * keys, and the other form takes them from the caller. Construction builds only the widgets and
 * controllers. initializeControllers must be called later with a Configuration before the
 * controllers get listeners and the parameter namespace. Each widget is created on first use by
 * its getter and cached in a field, so initialize and the controller wiring both get the same
 * instance from repeated calls.
 */
package com.valsalor.proactisc.gui.configuration.pwm;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Each instance is one independent section of parameters. PwmInputPanel8 creates two of them with
 * different key sets, and nothing in this class is shared between the two.
 */
public class PwmInputMainPanel extends PanelWithControllers {

    /**
     * The six text fields are null until their getter first runs. The getter then creates,
     * configures and caches the field, and every later call returns the cached object.
     */
    private JTextField OutputMaximumTextField = null;
    private JTextField OutputMinimumTextField = null;
    private JTextField DutyCycleMaxTextField = null;
    private JTextField DutyCycleMinTextField = null;
    private JTextField DiagnosticMinimumTextField = null;
    private JTextField DiagnosticMaximumTextField = null;
    /**
     * The name labels sit left of their fields. Each is passed to the matching TextFieldController
     * together with its field.
     */
    private JLabel DutyCycleMinIdLabel = null;
    private JLabel DutyCycleMaxIdLabel = null;
    private JLabel OutputMinimumIdLabel = null;
    private JLabel OutputMaximumIdLabel = null;
    private JLabel DiagnosticMinimumIdLabel = null;
    private JLabel DiagnosticMaximumIdLabel = null;
    /**
     * Every units label shows "%". Each is handed to a controller together with its field and name
     * label.
     */
    private JLabel DutyCycleMaxUnitsLabel = null;
    private JLabel DutyCycleMinUnitsLabel = null;
    private JLabel OutputMinimumUnitsLabel = null;
    private JLabel OutputMaximumUnitsLabel = null;
    private JLabel DiagnosticMinimumUnitsLabel = null;
    private JLabel DiagnosticMaximumUnitsLabel = null;

    public PwmInputMainPanel() {
        super();
        // PwmInputPanel8 builds its 0..200 mA section with this constructor. These six keys
        // therefore decide which parameters that section shows. All six keys are from
        // _AnalogInput200maParams.
        initialize("_AnalogInput200maParams._Scaling0To200mA._MinInValue", "_AnalogInput200maParams._Scaling0To200mA._MaxInValue", "_AnalogInput200maParams._Scaling0To200mA._MinOutValue", "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue", "_AnalogInput200maParams._Diag0To200mA._LowLimit", "_AnalogInput200maParams._Diag0To200mA._HighLimit");
    }

    /**
     * The arguments are parameter keys in this order: duty cycle minimum, duty cycle maximum,
     * output minimum, output maximum, diagnostic minimum, diagnostic maximum. initialize pairs
     * each key with the matching field, so swapping two arguments swaps which field shows which
     * parameter.
     */
    public PwmInputMainPanel(String cycleMin, String cycleMax, String outMin, String outMax, String diagMin, String diagMax) {
        super();
        initialize(cycleMin, cycleMax, outMin, outMax, diagMin, diagMax);
    }

    /**
     * This method initializes OutputMaximumTextField
     *
     * @return JTextField
     */
    private JTextField getOutputMaximumTextField() {
        // The check against null makes the getter idempotent. initialize calls it once to add the
        // field and again to build its controller, and both calls must get the same component.
        if (OutputMaximumTextField == null) {
            OutputMaximumTextField = new JTextField();
            OutputMaximumTextField.setName("OutputMaximumTextField");
            OutputMaximumTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            OutputMaximumTextField.setEnabled(false);
            // Left-column rows are spaced 25 pixels apart: duty cycle minimum at y 11, maximum at
            // 36, output minimum at 61, and this field at 86. Each field starts at x 163 and is 50
            // wide, so it ends at 213.
            OutputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(163, 86, 50, 20)));
        }
        return OutputMaximumTextField;
    }

    /**
     * This method initializes OutputMinimumTextField
     *
     * @return JTextField
     */
    private JTextField getOutputMinimumTextField() {
        if (OutputMinimumTextField == null) {
            OutputMinimumTextField = new JTextField();
            OutputMinimumTextField.setName("OutputMinimumTextField");
            OutputMinimumTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            OutputMinimumTextField.setEnabled(false);
            OutputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(163, 61, 50, 20)));
        }
        return OutputMinimumTextField;
    }

    /**
     * This method initializes DutyCycleMaxTextField
     *
     * @return JTextField
     */
    private JTextField getDutyCycleMaxTextField() {
        if (DutyCycleMaxTextField == null) {
            DutyCycleMaxTextField = new JTextField();
            DutyCycleMaxTextField.setName("DutyCycleMaxTextField");
            DutyCycleMaxTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            DutyCycleMaxTextField.setEnabled(false);
            DutyCycleMaxTextField.setBounds(OSAdjustment.rect(new Rectangle(163, 36, 50, 20)));
        }
        return DutyCycleMaxTextField;
    }

    /**
     * This method initializes DutyCycleMinTextField
     *
     * @return JTextField
     */
    private JTextField getDutyCycleMinTextField() {
        if (DutyCycleMinTextField == null) {
            DutyCycleMinTextField = new JTextField();
            DutyCycleMinTextField.setName("DutyCycleMinTextField");
            DutyCycleMinTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            DutyCycleMinTextField.setEnabled(false);
            // This is the top row of the left column. Its name label spans x 18 to 163, which is
            // exactly where this field begins (18 + 145 = 163).
            DutyCycleMinTextField.setBounds(OSAdjustment.rect(new Rectangle(163, 11, 50, 20)));
        }
        return DutyCycleMinTextField;
    }

    /**
     * This method initializes DiagnosticMinimumTextField
     *
     * @return JTextField
     */
    private JTextField getDiagnosticMinimumTextField() {
        if (DiagnosticMinimumTextField == null) {
            DiagnosticMinimumTextField = new JTextField();
            DiagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
            DiagnosticMinimumTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            DiagnosticMinimumTextField.setEnabled(false);
            // The right column follows the same plan: fields at x 408, 50 wide, ending at 458. The
            // diagnostic minimum is on the first row (y 11) and the diagnostic maximum on the
            // second (y 36).
            DiagnosticMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(408, 11, 50, 20)));
        }
        return DiagnosticMinimumTextField;
    }

    /**
     * This method initializes DiagnosticMaximumTextField
     *
     * @return JTextField
     */
    private JTextField getDiagnosticMaximumTextField() {
        if (DiagnosticMaximumTextField == null) {
            DiagnosticMaximumTextField = new JTextField();
            DiagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
            DiagnosticMaximumTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            DiagnosticMaximumTextField.setEnabled(false);
            DiagnosticMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(408, 36, 50, 20)));
        }
        return DiagnosticMaximumTextField;
    }

    /**
     * This method initializes DutyCycleMinIdLabel
     *
     * @return JLabel
     */
    private JLabel getDutyCycleMinIdLabel() {
        if (DutyCycleMinIdLabel == null) {
            DutyCycleMinIdLabel = new JLabel();
            DutyCycleMinIdLabel.setText("Duty Cycle Minimum:");
            DutyCycleMinIdLabel.setName("DutyCycleMinIdLabel");
            DutyCycleMinIdLabel.setEnabled(false);
            // Labels sit 2 pixels lower than their field (13 against 11), so the 16-pixel-high
            // text centres within the 20-pixel-high field on the same row.
            DutyCycleMinIdLabel.setBounds(OSAdjustment.rect(new Rectangle(18, 13, 145, 16)));
        }
        return DutyCycleMinIdLabel;
    }

    /**
     * This method initializes DutyCycleMaxIdLabel
     *
     * @return JLabel
     */
    private JLabel getDutyCycleMaxIdLabel() {
        if (DutyCycleMaxIdLabel == null) {
            DutyCycleMaxIdLabel = new JLabel();
            DutyCycleMaxIdLabel.setText("Duty Cycle Maximum:");
            DutyCycleMaxIdLabel.setName("DutyCycleMaxIdLabel");
            DutyCycleMaxIdLabel.setEnabled(false);
            DutyCycleMaxIdLabel.setBounds(OSAdjustment.rect(new Rectangle(18, 38, 145, 16)));
        }
        return DutyCycleMaxIdLabel;
    }

    /**
     * This method initializes OutputMinimumIdLabel
     *
     * @return JLabel
     */
    private JLabel getOutputMinimumIdLabel() {
        if (OutputMinimumIdLabel == null) {
            OutputMinimumIdLabel = new JLabel();
            OutputMinimumIdLabel.setText("Output Minimum:");
            OutputMinimumIdLabel.setName("OutputMinimumIdLabel");
            OutputMinimumIdLabel.setEnabled(false);
            OutputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(18, 63, 155, 16)));
        }
        return OutputMinimumIdLabel;
    }

    /**
     * This method initializes OutputMaximumIdLabel
     *
     * @return JLabel
     */
    private JLabel getOutputMaximumIdLabel() {
        if (OutputMaximumIdLabel == null) {
            OutputMaximumIdLabel = new JLabel();
            OutputMaximumIdLabel.setText("Output Maximum:");
            OutputMaximumIdLabel.setName("OutputMaximumIdLabel");
            OutputMaximumIdLabel.setEnabled(false);
            OutputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(18, 88, 155, 16)));
        }
        return OutputMaximumIdLabel;
    }

    /**
     * This method initializes DiagnosticMinimumIdLabel
     *
     * @return JLabel
     */
    private JLabel getDiagnosticMinimumIdLabel() {
        if (DiagnosticMinimumIdLabel == null) {
            DiagnosticMinimumIdLabel = new JLabel();
            // The right-column name labels start at x 253 and are 155 wide, reaching 408, where
            // the diagnostic fields begin.
            DiagnosticMinimumIdLabel.setText("Diagnostic Min Duty Cycle:");
            DiagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
            DiagnosticMinimumIdLabel.setEnabled(false);
            DiagnosticMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(253, 13, 155, 16)));
        }
        return DiagnosticMinimumIdLabel;
    }

    /**
     * This method initializes DiagnosticMaximumIdLabel
     *
     * @return JLabel
     */
    private JLabel getDiagnosticMaximumIdLabel() {
        if (DiagnosticMaximumIdLabel == null) {
            DiagnosticMaximumIdLabel = new JLabel();
            DiagnosticMaximumIdLabel.setText("Diagnostic Max Duty Cycle:");
            DiagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
            DiagnosticMaximumIdLabel.setEnabled(false);
            DiagnosticMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(253, 38, 155, 16)));
        }
        return DiagnosticMaximumIdLabel;
    }

    /**
     * This method initializes DutyCycleMaxUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getDutyCycleMaxUnitsLabel() {
        if (DutyCycleMaxUnitsLabel == null) {
            DutyCycleMaxUnitsLabel = new JLabel();
            DutyCycleMaxUnitsLabel.setText("%");
            DutyCycleMaxUnitsLabel.setName("DutyCycleMaxUnitsLabel");
            DutyCycleMaxUnitsLabel.setEnabled(false);
            // Left-column units labels are 25 wide at x 218, which leaves a 5-pixel gap after the
            // field's right edge at 213.
            DutyCycleMaxUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(218, 38, 25, 16)));
        }
        return DutyCycleMaxUnitsLabel;
    }

    /**
     * This method initializes DutyCycleMinUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getDutyCycleMinUnitsLabel() {
        if (DutyCycleMinUnitsLabel == null) {
            DutyCycleMinUnitsLabel = new JLabel();
            DutyCycleMinUnitsLabel.setText("%");
            DutyCycleMinUnitsLabel.setName("DutyCycleMinUnitsLabel");
            DutyCycleMinUnitsLabel.setEnabled(false);
            DutyCycleMinUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(218, 13, 25, 16)));
        }
        return DutyCycleMinUnitsLabel;
    }

    /**
     * This method initializes OutputMinimumUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getOutputMinimumUnitsLabel() {
        if (OutputMinimumUnitsLabel == null) {
            OutputMinimumUnitsLabel = new JLabel();
            OutputMinimumUnitsLabel.setText("%");
            OutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
            OutputMinimumUnitsLabel.setEnabled(false);
            OutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(218, 63, 25, 16)));
        }
        return OutputMinimumUnitsLabel;
    }

    /**
     * This method initializes OutputMaximumUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getOutputMaximumUnitsLabel() {
        if (OutputMaximumUnitsLabel == null) {
            OutputMaximumUnitsLabel = new JLabel();
            OutputMaximumUnitsLabel.setText("%");
            OutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
            OutputMaximumUnitsLabel.setEnabled(false);
            OutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(218, 88, 25, 16)));
        }
        return OutputMaximumUnitsLabel;
    }

    /**
     * This method initializes DiagnosticMinimumUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getDiagnosticMinimumUnitsLabel() {
        if (DiagnosticMinimumUnitsLabel == null) {
            DiagnosticMinimumUnitsLabel = new JLabel();
            DiagnosticMinimumUnitsLabel.setText("%");
            DiagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
            DiagnosticMinimumUnitsLabel.setEnabled(false);
            // The right-column units label starts at x 463, 5 pixels past the diagnostic field's
            // right edge at 458.
            DiagnosticMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(463, 13, 25, 16)));
        }
        return DiagnosticMinimumUnitsLabel;
    }

    /**
     * This method initializes DiagnosticMaximumUnitsLabel
     *
     * @return JLabel
     */
    private JLabel getDiagnosticMaximumUnitsLabel() {
        if (DiagnosticMaximumUnitsLabel == null) {
            DiagnosticMaximumUnitsLabel = new JLabel();
            DiagnosticMaximumUnitsLabel.setText("%");
            DiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
            DiagnosticMaximumUnitsLabel.setEnabled(false);
            DiagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(455, 38, 25, 16)));
        }
        return DiagnosticMaximumUnitsLabel;
    }

    /**
     * The layout is absolute (null), so every child depends on the bounds its getter set. The
     * panel's own size and location are set by whoever creates it, as PwmInputPanel8 does for both
     * of its sections.
     */
    private void initialize(String cycleMin, String cycleMax, String outMin, String outMax, String diagMin, String diagMax) {
        // Every instance gets the same component name, whatever keys it was built with.
        setName("TemplatePanel");
        setLayout(null);
        try {
            // Each add goes through a getter, which creates the component on its first call. The
            // null constraint is ignored because there is no layout manager.
            add(getOutputMaximumTextField(), null);
            add(getOutputMinimumTextField(), null);
            add(getDutyCycleMaxTextField(), null);
            add(getDutyCycleMinTextField(), null);
            add(getDiagnosticMinimumTextField(), null);
            add(getDiagnosticMaximumTextField(), null);
            add(getDutyCycleMinIdLabel(), null);
            add(getDutyCycleMaxIdLabel(), null);
            add(getOutputMinimumIdLabel(), null);
            add(getOutputMaximumIdLabel(), null);
            add(getDiagnosticMinimumIdLabel(), null);
            add(getDiagnosticMaximumIdLabel(), null);
            add(getDutyCycleMaxUnitsLabel(), null);
            add(getDutyCycleMinUnitsLabel(), null);
            add(getOutputMinimumUnitsLabel(), null);
            add(getOutputMaximumUnitsLabel(), null);
            add(getDiagnosticMinimumUnitsLabel(), null);
            add(getDiagnosticMaximumUnitsLabel(), null);
        } catch (Throwable th) {
        }

        // Each controller ties a field to its name label and units label and formats the value
        // with Constants.TIMES_100_ONE_DECIMAL_FORMAT. It is registered under the key passed to
        // the constructor. The getters return the widgets already added above, not new ones. At
        // this point no Configuration is attached; the controllers receive data only in
        // initializeControllers.
        addController(new TextFieldController(getDutyCycleMinTextField(), getDutyCycleMinIdLabel(), getDutyCycleMinUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), cycleMin, false);
        addController(new TextFieldController(getDutyCycleMaxTextField(), getDutyCycleMaxIdLabel(), getDutyCycleMaxUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), cycleMax, false);
        addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), outMin, false);
        addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), outMax, false);
        // The diagnostic pair uses the same format and "%" units as the duty cycle and output
        // rows, so all six fields display their values the same way.
        addController(new TextFieldController(getDiagnosticMinimumTextField(), getDiagnosticMinimumIdLabel(), getDiagnosticMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), diagMin, false);
        addController(new TextFieldController(getDiagnosticMaximumTextField(), getDiagnosticMaximumIdLabel(), getDiagnosticMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), diagMax, false);

        JLabel DiagnosticMaximumUnitsLabel = new JLabel();
        DiagnosticMaximumUnitsLabel.setText("%");
        DiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
        DiagnosticMaximumUnitsLabel.setEnabled(false);
        DiagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(463, 39, 25, 16)));
        add(DiagnosticMaximumUnitsLabel);
    }

    /**
     * Call this after construction for the fields to be connected to data. The value-change
     * listener for the configuration and the write-constraint listener are installed first, so
     * both are already in place when parametersAvailable is given the configuration's parameter
     * namespace.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
    }


    /**
     * This main method tests this class
     */
    public static void main(String[] args) {
        // Standalone preview that uses the no-argument constructor. initializeControllers is never
        // called here, so no controller receives a Configuration and the fields show only their
        // initial state.
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            com.valsalor.proactisc.gui.configuration.pwm.PwmInputMainPanel aPwmInputPanel;
            aPwmInputPanel = new com.valsalor.proactisc.gui.configuration.pwm.PwmInputMainPanel();
            frame.setContentPane(aPwmInputPanel);
            // The frame first takes the panel's own size; it is enlarged by the window insets once
            // those are known.
            frame.setSize(aPwmInputPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show, once the frame has its native decorations. Adding them
            // grows the frame so the content area keeps the earlier size. For example, with a 629
            // x 292 panel and insets of 31 at the top and 8 on each other side, the frame becomes
            // 645 x 331.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }
}
