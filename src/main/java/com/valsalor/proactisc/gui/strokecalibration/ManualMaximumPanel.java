/*
 * Shows a screen where the user moves the actuator by hand to its far end and presses Set to store
 * the current compensated sensor position, in degrees, as a calibration limit. The panel listens
 * to the position-sensor direction: each change enables Set and rebinds two labels, one to the
 * live position and one to the stored limit, through the controllers of PanelWithControllers.
 * onSetPressed reads the direction again to decide whether the limit goes to the scaling's minimum
 * or maximum input. The get methods build components lazily, initialize places them with absolute
 * bounds and registers the listener, and dispose unregisters it.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class ManualMaximumPanel extends PanelWithControllers implements ParameterValueChangedListener {
    /**
     * Direction parameter, set in initialize and cleared in dispose, so it is null only after
     * dispose.
     */
    private Parameter _cwCcwParam;

    /**
     * Forwards Set button clicks to onSetPressed.
     */
    public class SetButtonListener implements ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            try {
                onSetPressed();
            }
            catch (InterruptedException ie) {
            }
        }
    }

    /**
     * Direction value 1; equality with it selects the _MinInValue limit in both onSetPressed and
     * parameterChangedNotification.
     */
    private static final SignedShortDataType CCW = new SignedShortDataType((short)1);
    private JButton  ivjSetButton = null;
    private JTextArea ivjInstructionsTextArea = null;
    private JLabel ivjActualPositionIdLabel = null;
    private JLabel ivjActualPositionLabel = null;
    private JLabel ivjActualPositionUnitsLabel = null;
    private JLabel ivjMaximumPositionIdLabel = null;
    private JLabel ivjMaximumPositionLabel = null;
    private JLabel ivjMaximumPositionUnitsLabel = null;

    public ManualMaximumPanel() {
        super();
        initialize();
    }

    /**
     * Nulling the parameter after removing the listener makes a second dispose do nothing.
     */
    public void dispose() {
        super.dispose();
        if (_cwCcwParam != null){
            _cwCcwParam.removeValueChangedListener(this);
            _cwCcwParam = null;
        }
    }

    /**
     * Each getter builds its component on the first call and returns the same instance afterwards,
     * so initialize can call it twice per add. This is the right-aligned caption of the
     * actual-position row at y 127.
     */
    private JLabel getActualPositionIdLabel() {
        if (ivjActualPositionIdLabel == null) {
            try {
                ivjActualPositionIdLabel = new javax.swing.JLabel();
                ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
                ivjActualPositionIdLabel.setText("Actual Position:");
                ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(90, 127, 90, 16)));
                ivjActualPositionIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionIdLabel;
    }

    /**
     * Shows '?' until the controller bound in parameterChangedNotification fills it.
     */
    private JLabel getActualPositionLabel() {
        if (ivjActualPositionLabel == null) {
            try {
                ivjActualPositionLabel = new javax.swing.JLabel();
                ivjActualPositionLabel.setName("ActualPositionLabel");
                ivjActualPositionLabel.setText("?");
                ivjActualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 127, 40, 16)));
                ivjActualPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLabel;
    }

    /**
     * The units captions are fixed text; the controllers receive them together with the value
     * labels.
     */
    private JLabel getActualPositionUnitsLabel() {
        if (ivjActualPositionUnitsLabel == null) {
            try {
                ivjActualPositionUnitsLabel = new javax.swing.JLabel();
                ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
                ivjActualPositionUnitsLabel.setText("degrees");
                ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 127, 50, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionUnitsLabel;
    }

    /**
     * Read-only wrapped text with the control background colour, so it reads like a label.
     */
    private JTextArea getInstructionsTextArea() {
        if (ivjInstructionsTextArea == null) {
            try {
                ivjInstructionsTextArea = new javax.swing.JTextArea();
                ivjInstructionsTextArea.setName("InstructionsTextArea");
                ivjInstructionsTextArea.setLineWrap(true);
                ivjInstructionsTextArea.setWrapStyleWord(true);
                ivjInstructionsTextArea.setText("Manually move the actuator to the maximum position and select " +
                                                "the <Set> button to set the calibrated maximum position equal to the actual position.");
                ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
                ivjInstructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
                ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle(14, 10, 268, 78)));
                ivjInstructionsTextArea.setEditable(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInstructionsTextArea;
    }

    /**
     * The maximum row sits at y 100, above the actual-position row at y 127, whatever order
     * initialize adds them in.
     */
    private JLabel getMaximumPositionIdLabel() {
        if (ivjMaximumPositionIdLabel == null) {
            try {
                ivjMaximumPositionIdLabel = new javax.swing.JLabel();
                ivjMaximumPositionIdLabel.setName("MaximumPositionIdLabel");
                ivjMaximumPositionIdLabel.setText("Calibrated Maximum Position:");
                ivjMaximumPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 100, 170, 16)));
                ivjMaximumPositionIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMaximumPositionIdLabel;
    }

    /**
     * Also '?' until it is bound; it then shows whichever limit, minimum or maximum input, the
     * direction selected.
     */
    private JLabel getMaximumPositionLabel() {
        if (ivjMaximumPositionLabel == null) {
            try {
                ivjMaximumPositionLabel = new javax.swing.JLabel();
                ivjMaximumPositionLabel.setName("MaximumPositionLabel");
                ivjMaximumPositionLabel.setText("?");
                ivjMaximumPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 100, 40, 16)));
                ivjMaximumPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMaximumPositionLabel;
    }

    private JLabel getMaximumPositionUnitsLabel() {
        if (ivjMaximumPositionUnitsLabel == null) {
            try {
                ivjMaximumPositionUnitsLabel = new javax.swing.JLabel();
                ivjMaximumPositionUnitsLabel.setName("MaximumPositionUnitsLabel");
                ivjMaximumPositionUnitsLabel.setText("degrees");
                ivjMaximumPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 100, 50, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMaximumPositionUnitsLabel;
    }

    /**
     * Set starts disabled and only a direction notification enables it, so the button cannot
     * trigger onSetPressed before the direction has been delivered.
     */
    private JButton getSetButton() {
        if (ivjSetButton == null) {
            try {
                ivjSetButton = new javax.swing.JButton();
                ivjSetButton.setName("SetButton");
                ivjSetButton.setText("Set");
                ivjSetButton.setBounds(OSAdjustment.rect(new Rectangle(108, 165, 83, 27)));
                ivjSetButton.setEnabled(false);
                ivjSetButton.addActionListener(new SetButtonListener());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSetButton;
    }

    private void handleException(Throwable exception) {
    }

    /**
     * With a null layout every component relies on the bounds set in its getter, scaled through
     * OSAdjustment; the panel is 295 by 220 before scaling.
     */
    private void initialize() {
        try {
            setName("ManualMinimumPanel");
            setLayout(null);
            setSize(OSAdjustment.dim(new Dimension(295, 220)));
            // Each component is added with its name as the constraint, which the null layout does
            // not use.
            add(getInstructionsTextArea(), getInstructionsTextArea().getName());
            add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
            add(getActualPositionLabel(), getActualPositionLabel().getName());
            add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
            add(getSetButton(), getSetButton().getName());
            add(getMaximumPositionIdLabel(), getMaximumPositionIdLabel().getName());
            add(getMaximumPositionLabel(), getMaximumPositionLabel().getName());
            add(getMaximumPositionUnitsLabel(), getMaximumPositionUnitsLabel().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        try {
            // Only the direction is watched here; the position and limit parameters are read
            // through controllers and in onSetPressed.
            _cwCcwParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
            _cwCcwParam.addValueChangedListener(this);
            _cwCcwParam.updateValue();
        }
        catch (ParameterNotAvailableException e) {
            // A missing direction parameter makes construction fail with an unchecked exception.
            throw new RuntimeException(e.getMessage());
        }
        catch (InterruptedException ie){
        }
    }

    /**
     * Standalone preview: shows the panel in a frame and, after show, grows the frame by its
     * insets so the content area keeps the panel's size; for example, a 295-wide panel with
     * 8-pixel left and right insets gives a 311-wide frame.
     */
    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            com.valsalor.proactisc.gui.strokecalibration.ManualMaximumPanel aManualMinimumPanel;
            aManualMinimumPanel = new com.valsalor.proactisc.gui.strokecalibration.ManualMaximumPanel();
            frame.setContentPane(aManualMinimumPanel);
            frame.setSize(aManualMinimumPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the preview frame ends the process.
                    System.exit(0);
                }
                ;
            });
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Copies the live compensated position into the limit that the direction chooses: with
     * direction 1 (CCW) the value goes to _MinInValue._Degrees, and otherwise to
     * _MaxInValue._Degrees.
     */
    public void onSetPressed() throws InterruptedException {
        String maxInValue;
        if(_cwCcwParam.value().equals(CCW)){
            maxInValue = "_PositionSensorParms._Scaling._MinInValue._Degrees";
        }
        else {
            maxInValue = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
        }
        try {
            Parameter maxParam = Application.getSingleton().getParameterNamespace().parameter(maxInValue);
            Parameter actualParam = Application.getSingleton().getParameterNamespace().parameter("_PosSensorCntCompensated._Degrees");

            // The value object is written as it was read, with no rounding or conversion in this
            // method.
            maxParam.writeValue(actualParam.value());


        }
        catch (ParameterNotAvailableException e) {
            // A missing parameter name surfaces as an unchecked exception.
            throw new RuntimeException(e.getMessage());
        }

    }

    /**
     * Runs on each direction change. It enables Set and binds the actual-position and limit
     * labels, choosing _MinInValue when the direction is CCW. The controllers of an earlier call
     * are removed first.
     */
    public boolean parameterChangedNotification() throws InterruptedException {
        getSetButton().setEnabled(true);
        String maxInValue;
        if(_cwCcwParam.value().equals(CCW)){
            maxInValue = "_PositionSensorParms._Scaling._MinInValue._Degrees";
        }
        else {
            maxInValue = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
        }
        removeAllControllers();
        addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(),
                                          Constants.ONE_DECIMAL_FORMAT), "_PosSensorCntCompensated._Degrees", true);
        // Both bindings show one decimal place, and the limit label follows the same CCW choice as
        // onSetPressed, so it shows the parameter that Set writes.
        addController(new LabelController(getMaximumPositionLabel(), getMaximumPositionIdLabel(), getMaximumPositionUnitsLabel(),
                                          Constants.ONE_DECIMAL_FORMAT), maxInValue, true);
        initializeParameterCommunicationStatusChangeListener();
        return false;
    }

}
