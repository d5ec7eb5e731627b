/*
 * Shows a grid of fault, alarm and shutdown checkboxes and binds them to bits of two parameter
 * words, _DiscreteOutputParams._StErrFlag2 and _StErrFlag3, through CheckBoxArrayController. The
 * constructor runs initialize, which lays out the lazily built checkboxes in two absolute columns,
 * registers the bit controllers and creates visibility controllers for the demand-source and
 * tracking checkboxes. After construction, initializeControllers must be called with a
 * Configuration. It passes the parameter namespace to the registered controllers and separately to
 * the three controllers held in fields, which are never registered. main displays the panel alone
 * in a frame without any configuration.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class OnOffPanel7 extends PanelWithControllers implements OnOffPanel
{
    /**
     * Hides or shows the Analog Demand Failed checkbox, keyed by "_DMD_ANALOG_IN". It is not
     * passed to addController, so it only receives parameters through the explicit call in
     * initializeControllers.
     */
    private PrimaryBackupVisibilityController _analogVisibilityController;
    /**
     * Same arrangement as the analog controller, covering only the PWM Demand Failed checkbox and
     * keyed by "_DMD_PWM_IN".
     */
    private PrimaryBackupVisibilityController _pwmVisibilityController;
    /**
     * Covers the three CAN checkboxes together, so they appear or disappear as one group.
     */
    private PrimaryBackupVisibilityController _canVisibilityController;

    /**
     * Each checkbox field starts null and is filled by its getter on first call. Code should use
     * the getter rather than the field, so the component always exists before use.
     */
    private javax.swing.JCheckBox ivjPositionErrorCheckBox = null;
    private javax.swing.JCheckBox ivjNotRunEnabledCheckBox = null;
    private javax.swing.JCheckBox ivjAnalogDemandFailedCheckBox = null;
    private javax.swing.JCheckBox ivjCanCommFaultCheckBox = null;
    private javax.swing.JCheckBox ivjCanDemandFailedCheckBox = null;
    private javax.swing.JCheckBox ivjCanStopCmdCheckBox = null;
    private javax.swing.JCheckBox ivjDemandTrackingFaultCheckBox = null;
    private javax.swing.JCheckBox ivjInternalFaultCheckBox = null;
    private javax.swing.JCheckBox ivjLossPosDemandCheckBox = null;
    private javax.swing.JCheckBox ivjPwmDemandFailedCheckBox = null;
    private javax.swing.JCheckBox ivjSupplyVoltageFaultCheckBox = null;
    private javax.swing.JCheckBox ivjTempAbove100CheckBox = null;
    private javax.swing.JCheckBox ivjTempBelow120CheckBox = null;
    private javax.swing.JCheckBox ivjTempSensorFailedCheckBox = null;
    private javax.swing.JCheckBox ivjAlarmCheckBox = null;
    private javax.swing.JCheckBox ivjShutdownCheckBox = null;

    /**
     * Wraps the Demand Tracking Fault checkbox so that two separate parameters can control its
     * visibility: one acts on the checkbox and one on this panel.
     */
    private javax.swing.JPanel ivjDemandTrackingFaultPanel = null;
    
    public OnOffPanel7()
    {
        super();
        initialize();
    }

    /**
     * Built on first call and cached, so the repeated calls in initialize (add, getName,
     * controller arrays) all get the same instance. If construction throws, handleException
     * swallows it and the field may stay null or partly set. Alarm maps to bit 14 of _StErrFlag3.
     */
    private javax.swing.JCheckBox getAlarmCheckBox()
    {
        if (ivjAlarmCheckBox == null)
        {
            try
            {
                ivjAlarmCheckBox = new javax.swing.JCheckBox();
                ivjAlarmCheckBox.setName("AlarmCheckBox");
                ivjAlarmCheckBox.setText("Alarm");
                // The left column sits at x=15. Alarm at y=172 and Shutdown at y=193 come below
                // the last fault row (y=150).
                ivjAlarmCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 172, 180, 20)));
                ivjAlarmCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAlarmCheckBox;
    }

    /**
     * Maps to bit 11 of _StErrFlag2 and sits in the right column at x=279, y=50. Its visibility
     * comes from _analogVisibilityController.
     */
    private javax.swing.JCheckBox getAnalogDemandFailedCheckBox()
    {
        if (ivjAnalogDemandFailedCheckBox == null)
        {
            try
            {
                ivjAnalogDemandFailedCheckBox = new javax.swing.JCheckBox();
                ivjAnalogDemandFailedCheckBox.setName("AnalogDemandFailedCheckBox");
                ivjAnalogDemandFailedCheckBox.setText("Analog Demand Failed");
                ivjAnalogDemandFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 50, 180, 20)));
                ivjAnalogDemandFailedCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAnalogDemandFailedCheckBox;
    }

    /**
     * Maps to bit 14 of _StErrFlag2. Bit 14 of _StErrFlag3 is the Alarm box, which is a different
     * parameter.
     */
    private javax.swing.JCheckBox getCanCommFaultCheckBox()
    {
        if (ivjCanCommFaultCheckBox == null)
        {
            try
            {
                ivjCanCommFaultCheckBox = new javax.swing.JCheckBox();
                ivjCanCommFaultCheckBox.setName("CanCommFaultCheckBox");
                ivjCanCommFaultCheckBox.setText("CAN Communication Fault");
                ivjCanCommFaultCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 125, 180, 20)));
                ivjCanCommFaultCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCanCommFaultCheckBox;
    }

    /**
     * Maps to bit 13 of _StErrFlag2. It is one of the three boxes shown or hidden together by
     * _canVisibilityController.
     */
    private javax.swing.JCheckBox getCanDemandFailedCheckBox()
    {
        if (ivjCanDemandFailedCheckBox == null)
        {
            try
            {
                ivjCanDemandFailedCheckBox = new javax.swing.JCheckBox();
                ivjCanDemandFailedCheckBox.setName("CanDemandFailedCheckBox");
                ivjCanDemandFailedCheckBox.setText("CAN Demand Failed");
                ivjCanDemandFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 100, 180, 20)));
                ivjCanDemandFailedCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandFailedCheckBox;
    }

    /**
     * Maps to bit 15 of _StErrFlag2. At y=150 it is the lowest box in the right column.
     */
    private javax.swing.JCheckBox getCanStopCmdCheckBox()
    {
        if (ivjCanStopCmdCheckBox == null)
        {
            try
            {
                ivjCanStopCmdCheckBox = new javax.swing.JCheckBox();
                ivjCanStopCmdCheckBox.setName("CanStopCmdCheckBox");
                ivjCanStopCmdCheckBox.setText("CAN Stop Commanded");
                ivjCanStopCmdCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 150, 180, 20)));
                ivjCanStopCmdCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCanStopCmdCheckBox;
    }

    /**
     * Maps to bit 10 of _StErrFlag2. It is never added to this panel directly, only to the wrapper
     * panel.
     */
    private javax.swing.JCheckBox getDemandTrackingFaultCheckBox()
    {
        if (ivjDemandTrackingFaultCheckBox == null)
        {
            try
            {
                ivjDemandTrackingFaultCheckBox = new javax.swing.JCheckBox();
                ivjDemandTrackingFaultCheckBox.setName("DemandTrackingFaultCheckBox");
                ivjDemandTrackingFaultCheckBox.setText("Demand Tracking Fault");
                // These bounds are relative to the wrapper panel placed at (279, 25), so on this
                // panel the box appears at about (279, 27), between Loss of All Position Demands
                // (y=0) and Analog Demand Failed (y=50).
                ivjDemandTrackingFaultCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 2, 180, 20)));
                ivjDemandTrackingFaultCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDemandTrackingFaultCheckBox;
    }

    /**
     * Uses a null layout so the checkbox keeps its absolute bounds inside the 180x20 wrapper.
     */
    private javax.swing.JPanel getDemandTrackingFaultPanel()
    {
        if (ivjDemandTrackingFaultPanel == null)
        {
            try
            {
                ivjDemandTrackingFaultPanel = new javax.swing.JPanel();
                ivjDemandTrackingFaultPanel.setName("DemandTrackingFaultPanel");
                ivjDemandTrackingFaultPanel.setLayout(null);
                ivjDemandTrackingFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 25, 180, 20)));
                // The field is assigned before this line, so the nested
                // getDemandTrackingFaultPanel call returns the new panel instead of recursing.
                this.getDemandTrackingFaultPanel().add(this.getDemandTrackingFaultCheckBox(), this.getDemandTrackingFaultCheckBox().getName());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDemandTrackingFaultPanel;
    }
    
    /**
     * Maps to bit 0 of _StErrFlag2. Its array entry is never set and keeps Java's default of 0. It
     * is the top box in the left column.
     */
    private javax.swing.JCheckBox getInternalFaultCheckBox()
    {
        if (ivjInternalFaultCheckBox == null)
        {
            try
            {
                ivjInternalFaultCheckBox = new javax.swing.JCheckBox();
                ivjInternalFaultCheckBox.setName("InternalFaultCheckBox");
                ivjInternalFaultCheckBox.setText("Internal Fault");
                ivjInternalFaultCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 180, 20)));
                ivjInternalFaultCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInternalFaultCheckBox;
    }

    /**
     * Maps to bit 9 of _StErrFlag2, which skips bits 7 and 8. Its width of 208 is wider than the
     * usual 180, to fit the longer label.
     */
    private javax.swing.JCheckBox getLossPosDemandCheckBox()
    {
        if (ivjLossPosDemandCheckBox == null)
        {
            try
            {
                ivjLossPosDemandCheckBox = new javax.swing.JCheckBox();
                ivjLossPosDemandCheckBox.setName("LossPosDemandCheckBox");
                ivjLossPosDemandCheckBox.setText("Loss of All Position Demands");
                ivjLossPosDemandCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 0, 208, 20)));
                ivjLossPosDemandCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjLossPosDemandCheckBox;
    }

    /**
     * Maps to bit 1 of _StErrFlag2, at left column y=25.
     */
    private javax.swing.JCheckBox getNotRunEnabledCheckBox()
    {
        if (ivjNotRunEnabledCheckBox == null)
        {
            try
            {
                ivjNotRunEnabledCheckBox = new javax.swing.JCheckBox();
                ivjNotRunEnabledCheckBox.setName("NotRunEnabledCheckBox");
                ivjNotRunEnabledCheckBox.setText("Not Run Enabled");
                ivjNotRunEnabledCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 180, 20)));
                ivjNotRunEnabledCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNotRunEnabledCheckBox;
    }

    /**
     * Maps to bit 3 of _StErrFlag2. Its y=74 matches the PWM Demand Failed box in the right
     * column.
     */
    private javax.swing.JCheckBox getPositionErrorCheckBox()
    {
        if (ivjPositionErrorCheckBox == null)
        {
            try
            {
                ivjPositionErrorCheckBox = new javax.swing.JCheckBox();
                ivjPositionErrorCheckBox.setName("PositionErrorCheckBox");
                ivjPositionErrorCheckBox.setText("Position Error");
                ivjPositionErrorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 74, 180, 20)));
                ivjPositionErrorCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPositionErrorCheckBox;
    }

    /**
     * Maps to bit 12 of _StErrFlag2. Its visibility comes from _pwmVisibilityController.
     */
    private javax.swing.JCheckBox getPwmDemandFailedCheckBox()
    {
        if (ivjPwmDemandFailedCheckBox == null)
        {
            try
            {
                ivjPwmDemandFailedCheckBox = new javax.swing.JCheckBox();
                ivjPwmDemandFailedCheckBox.setName("PwmDemandFailedCheckBox");
                ivjPwmDemandFailedCheckBox.setText("PWM Demand Failed");
                ivjPwmDemandFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(279, 74, 180, 20)));
                ivjPwmDemandFailedCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPwmDemandFailedCheckBox;
    }

    /**
     * Maps to bit 15 of _StErrFlag3, registered together with Alarm in a separate two-box
     * controller.
     */
    private javax.swing.JCheckBox getShutdownCheckBox()
    {
        if (ivjShutdownCheckBox == null)
        {
            try
            {
                ivjShutdownCheckBox = new javax.swing.JCheckBox();
                ivjShutdownCheckBox.setName("ShutdownCheckBox");
                ivjShutdownCheckBox.setText("Shutdown");
                ivjShutdownCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 193, 180, 20)));
                ivjShutdownCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjShutdownCheckBox;
    }

    /**
     * Maps to bit 2 of _StErrFlag2, at left column y=50.
     */
    private javax.swing.JCheckBox getSupplyVoltageFaultCheckBox()
    {
        if (ivjSupplyVoltageFaultCheckBox == null)
        {
            try
            {
                ivjSupplyVoltageFaultCheckBox = new javax.swing.JCheckBox();
                ivjSupplyVoltageFaultCheckBox.setName("SupplyVoltageFaultCheckBox");
                ivjSupplyVoltageFaultCheckBox.setText("Supply Voltage Fault");
                ivjSupplyVoltageFaultCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 180, 20)));
                ivjSupplyVoltageFaultCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSupplyVoltageFaultCheckBox;
    }

    /**
     * Maps to bit 5 of _StErrFlag2, at y=125.
     */
    private javax.swing.JCheckBox getTempAbove100CheckBox()
    {
        if (ivjTempAbove100CheckBox == null)
        {
            try
            {
                ivjTempAbove100CheckBox = new javax.swing.JCheckBox();
                ivjTempAbove100CheckBox.setName("TempAbove100CheckBox");
                ivjTempAbove100CheckBox.setText("Temp > 100 degC (derated)");
                ivjTempAbove100CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 125, 180, 20)));
                ivjTempAbove100CheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTempAbove100CheckBox;
    }
    
    /**
     * Maps to bit 6 of _StErrFlag2. Despite the field name, its label reads "Temp > 120 degC".
     */
    private javax.swing.JCheckBox getTempBelow120CheckBox()
    {
        if (ivjTempBelow120CheckBox == null)
        {
            try
            {
                ivjTempBelow120CheckBox = new javax.swing.JCheckBox();
                ivjTempBelow120CheckBox.setName("TempBelow120CheckBox");
                ivjTempBelow120CheckBox.setText("Temp > 120 degC");
                ivjTempBelow120CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 150, 180, 20)));
                ivjTempBelow120CheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTempBelow120CheckBox;
    }

    /**
     * Maps to bit 4 of _StErrFlag2, at left column y=100.
     */
    private javax.swing.JCheckBox getTempSensorFailedCheckBox()
    {
        if (ivjTempSensorFailedCheckBox == null)
        {
            try
            {
                ivjTempSensorFailedCheckBox = new javax.swing.JCheckBox();
                ivjTempSensorFailedCheckBox.setName("TempSensorFailedCheckBox");
                ivjTempSensorFailedCheckBox.setText("Temperature Sensor Failed");
                ivjTempSensorFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 100, 180, 20)));
                ivjTempSensorFailedCheckBox.setEnabled(true);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTempSensorFailedCheckBox;
    }

    /**
     * Called whenever the part throws an exception; exceptions are ignored.
     * 
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {}

    /**
     * Initializes the panel's components and controllers.
     */
    private void initialize()
    {
        // The try covers only sizing and adding components. The controller setup below runs
        // outside it, so exceptions there leave the constructor and are not swallowed.
        try
        {
            this.setName("OnOffPanel7");
            this.setLayout(null);
            // main sizes its frame from getSize(), so changing this size also changes the
            // standalone window.
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(544, 244)));
            this.add(getSupplyVoltageFaultCheckBox(), getSupplyVoltageFaultCheckBox().getName());
            this.add(getAnalogDemandFailedCheckBox(), getAnalogDemandFailedCheckBox().getName());
            this.add(getTempSensorFailedCheckBox(), getTempSensorFailedCheckBox().getName());
            this.add(getTempAbove100CheckBox(), getTempAbove100CheckBox().getName());
            this.add(getInternalFaultCheckBox(), getInternalFaultCheckBox().getName());
            this.add(getTempBelow120CheckBox(), getTempBelow120CheckBox().getName());
            this.add(getLossPosDemandCheckBox(), getLossPosDemandCheckBox().getName());
            this.add(getPositionErrorCheckBox(), getPositionErrorCheckBox().getName());
            this.add(getPwmDemandFailedCheckBox(), getPwmDemandFailedCheckBox().getName());
            this.add(getNotRunEnabledCheckBox(), getNotRunEnabledCheckBox().getName());
            this.add(getCanDemandFailedCheckBox(), getCanDemandFailedCheckBox().getName());
            this.add(getCanCommFaultCheckBox(), getCanCommFaultCheckBox().getName());
            this.add(getCanStopCmdCheckBox(), getCanStopCmdCheckBox().getName());
            this.add(getAlarmCheckBox(), getAlarmCheckBox().getName());
            this.add(getShutdownCheckBox(), getShutdownCheckBox().getName());
            // This wrapper is added last. The Demand Tracking Fault checkbox reaches the screen
            // only through it.
            this.add(getDemandTrackingFaultPanel(), getDemandTrackingFaultPanel().getName());
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        // bit positions of each check box in the error flag word
        JCheckBox[] boxs = new JCheckBox[] { getInternalFaultCheckBox(), getNotRunEnabledCheckBox(),
                getSupplyVoltageFaultCheckBox(), getPositionErrorCheckBox(), getTempSensorFailedCheckBox(),
                getTempAbove100CheckBox(), getTempBelow120CheckBox(), getLossPosDemandCheckBox(),
                getDemandTrackingFaultCheckBox(), getAnalogDemandFailedCheckBox(), getPwmDemandFailedCheckBox(),
                getCanDemandFailedCheckBox(), getCanCommFaultCheckBox(), getCanStopCmdCheckBox() };
        // Entries pair by index with the boxs array. For example, boxs[7] (Loss of All Position
        // Demands) gets is[7]=9, so from index 7 on the bit number is the index plus 2. Bits 7 and
        // 8 of _StErrFlag2 have no checkbox. To add a box, extend both arrays at the same index.
        int[] is = new int[14];
        is[1] = 1;
        is[2] = 2;
        is[3] = 3;
        is[4] = 4;
        is[5] = 5;
        is[6] = 6;
        is[7] = 9;
        is[8] = 10;
        is[9] = 11;
        is[10] = 12;
        is[11] = 13;
        is[12] = 14;
        is[13] = 15;
        // The 14 boxes and 14 bit numbers must stay the same length and order. A mismatch would
        // bind a label to the wrong bit.
        addController(new CheckBoxArrayController(boxs, is), "_DiscreteOutputParams._StErrFlag2", false);
        // Alarm and Shutdown use bits 14 and 15 of _StErrFlag3. Those same bit numbers in
        // _StErrFlag2 belong to the CAN Communication Fault and CAN Stop boxes.
        addController(
                new CheckBoxArrayController(new JCheckBox[] { getAlarmCheckBox(), getShutdownCheckBox() },
                        new int[] { 14, 15 }), "_DiscreteOutputParams._StErrFlag3", false);
        
        // The three demand-source controllers are stored in fields instead of being registered
        // with addController. initializeControllers depends on these fields being set here.
        _analogVisibilityController = new PrimaryBackupVisibilityController(
                new JComponent[] {getAnalogDemandFailedCheckBox()}, 
                new String("_DMD_ANALOG_IN"));
        
        _pwmVisibilityController = new PrimaryBackupVisibilityController(
                new JComponent[] {getPwmDemandFailedCheckBox()}, 
                new String("_DMD_PWM_IN"));
        
        // All three CAN boxes share one controller and one key, so they cannot be shown
        // separately.
        _canVisibilityController = new PrimaryBackupVisibilityController(
            new JComponent[] 
            {
                getCanCommFaultCheckBox(),
                getCanDemandFailedCheckBox(),
                getCanStopCmdCheckBox()
             }, 
             new String("_DMD_CAN_IN"));

        // The checkbox's visibility follows _PosDemandParams._TrackErrorEnable compared against
        // "1". A Swing child is hidden whenever its parent is hidden, so the checkbox also depends
        // on the wrapper below.
        addController(new ProActVisibilityController(new JComponent[] {getDemandTrackingFaultCheckBox()}, "1"), "_PosDemandParams._TrackErrorEnable", false);
        // The wrapper panel follows _PosDemandParams._Setup._UseBackup against "1". The tracking
        // checkbox shows only when both this panel and the checkbox itself are visible.
        addController(new ProActVisibilityController(new JComponent[] {getDemandTrackingFaultPanel()}, "1"), "_PosDemandParams._Setup._UseBackup", false);
    }
    
    /**
     * Call this once after construction. The fields it uses are set in initialize, and without
     * this call the unregistered visibility controllers never receive parameters.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        // Registers the configuration for value changes before pushing the namespace, so
        // controller updates made during parametersAvailable can reach it.
        addControllerValueChangeListener(configuration);
        parametersAvailable(configuration.getParameterNamespace());
        
        // The three field controllers were not added through addController, so the call above does
        // not reach them and each needs its namespace passed directly.
        _analogVisibilityController.parametersAvailable(paramNamespace);
        _pwmVisibilityController.parametersAvailable(paramNamespace);
        _canVisibilityController.parametersAvailable(paramNamespace);
    }
    
    /**
     * Starts the application.
     * 
     * @param args
     *                an array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            /* Create the frame */
            javax.swing.JFrame frame = new javax.swing.JFrame();
            OnOffPanel7 aSpeedSwitchPanel;
            aSpeedSwitchPanel = new OnOffPanel7();
            frame.setContentPane(aSpeedSwitchPanel);
            // The first sizing uses the panel size alone. Window insets are added after show,
            // below.
            frame.setSize(aSpeedSwitchPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show, when the frame is displayable and its border sizes are
            // known. Growing the frame by them keeps the full 544x244 content area visible.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
                    + insets.bottom);
            frame.setVisible(true);
        }
        catch (java.lang.Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    @Override
    public void setSpeedParamsVisible(boolean value)
    {
        // this panel does not contain the speed parameters
    }
    
    /**
     * Leaves the panel unchanged. The CAN checkboxes here are shown or hidden only by
     * _canVisibilityController.
     */
    public void setCanPositionParamsVisible(boolean flag) 
    {
    }
}
