/*
 * Builds a Swing configuration panel for position-control settings and binds its input widgets to
 * named device parameters. The constructor lays out nested panels with absolute positions inside a
 * BorderLayout, and then registers one controller per editable widget under a dotted parameter
 * path. Each widget is built once by a lazy getter, so the layout and the controllers use the same
 * instance. Once a Configuration exists, callers must run initializeControllers, which hands the
 * parameter namespace to the controllers, attaches the listeners and sets up the actuator
 * correction curve sub-panel. The public setters show or hide whole widget groups, and
 * refreshRunEnableInput asks the run-enable controller to refresh.
 */
package com.valsalor.proactisc.gui.configuration.position;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxWithAlwaysEnabled;
import com.valsalor.proactisc.gui.combobox.PositionControlRunEnabledComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Parameter binding relies on the inherited addController, parametersAvailable and listener
 * setters of PanelWithControllers.
 */
public class PositionCfgEditPanel3 extends PanelWithControllers {
    /**
     * Each ivj-prefixed component field starts null and is filled on the first call to its getter.
     * Later calls return that same object, so the widget placed in the layout is also the one
     * handed to its controller in initialize.
     */
    private JPanel ivjCenterPanel = null;
    /**
     * Stays null until initializeControllers builds it from the parameter namespace and this
     * panel. No other method in this class reads it.
     */
    private PositionCfgEditPanelController3 _positionCfgEditPanelController;
    /**
     * Unlike the other controllers, this one is kept in a field because initializeControllers and
     * refreshRunEnableInput call it directly after initialize registers it.
     */
    private PositionControlRunEnabledComboBoxController _runEnabledComboBoxController;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    private JLabel ivjErrorDelayIdLabel = null;
    private JTextField ivjErrorDelayTextField = null;
    private JLabel ivjErrorDelayUnitsLabel = null;
    private JLabel ivjErrorMaxIdLabel = null;
    private JTextField ivjErrorMaxTextField = null;
    private JLabel ivjErrorMaxUnitsLabel = null;
    private JLabel ivjFrictionSettingIdLabel = null;
    private JTextField ivjFrictionSettingTextField = null;
    private JLabel ivjFrictionSettingUnitsLabel = null;
    private JLabel ivjInertiaSettingIdLabel = null;
    private JTextField ivjInertiaSettingTextField = null;
    private JLabel ivjCanDemandTooSlowIdLabel = null;
    private JTextField ivjCanDemandTooSlowTextField = null;
    private JLabel ivjCanDemandTooSlowUnitsLabel = null;
    private JPanel ivjCanParametersPanel = null;
    private DiscreteInputComboBoxWithAlwaysEnabled ivjRunEnableInputComboBox = null;
    private JLabel ivjRunEnableInputIdLabel = null;
    private SeparatorLabel ivjDynamicsSeparatorLabel = null;
    private SeparatorLabel ivjErrorDetectionSeparatorLabel = null;
    private DiscreteInputComboBox ivjCanIdHighInputComboBox = null;
    private JLabel ivjCanIdHighInputIdLabel = null;
    private DiscreteInputComboBox ivjCanIdLowInputComboBox = null;
    private JLabel ivjCanIdLowInputIdLabel = null;
    private JPanel ivjDynamicsPanel = null;
    private JPanel ivjErrorPanel = null;
    private JPanel ivjPositionControlPanel = null;
    private SeparatorLabel ivjPositionControlSeparatorLabel = null;
    /**
     * This sub-panel binds its own fields through its own initializeControllers, which this
     * class's initializeControllers calls with the same configuration and listener.
     */
    private ActuatorCorrectionCurvePanel ivjActuatorCorrectionCurvePanel = null;
    private JCheckBox ivjActuatorCorrectionCurveCheckBox = null;
    private JCheckBox ivjSlowDynamicsCheckBox = null;
    private JLabel ivjSlowDynamicsLabel = null;

    /**
     * Construction builds every component and registers every controller. The controllers get a
     * parameter namespace only later, in initializeControllers.
     */
    public PositionCfgEditPanel3() {
        super();
        initialize();
    }

    /**
     * Return the ActuatorCorrectionCurveCheckBox property value.
     * 
     * @return JCheckBox
     */
    private JCheckBox getActuatorCorrectionCurveCheckBox() {
        // When the field is already set, the method skips creation and returns the existing
        // checkbox. This is the same lazy pattern used by every getter in this class.
        if (ivjActuatorCorrectionCurveCheckBox == null) {
            try {
                ivjActuatorCorrectionCurveCheckBox = new javax.swing.JCheckBox();
                ivjActuatorCorrectionCurveCheckBox.setName("ActuatorCorrectionCurveCheckBox");
                ivjActuatorCorrectionCurveCheckBox.setText("Use Actuator Correction Curve");
                // Placed at y 135 in the position control panel, 195 wide, so it ends at x 195.
                // That leaves a 20-unit gap before the curve panel at x 215.
                ivjActuatorCorrectionCurveCheckBox.setBounds(OSAdjustment.rect(new Rectangle(0, 135, 195, 22)));
            } catch (java.lang.Throwable ivjExc) {
                // handleException has an empty body, so a failure here is dropped. The method then
                // returns whatever the field holds, which is null if the constructor itself threw.
                handleException(ivjExc);
            }
        }
        return ivjActuatorCorrectionCurveCheckBox;
    }

    /**
     * Return the ActuatorCorrectionCurvePanel property value.
     * 
     * @return ActuatorCorrectionCurvePanel
     */
    private ActuatorCorrectionCurvePanel getActuatorCorrectionCurvePanel() {
        if (ivjActuatorCorrectionCurvePanel == null) {
            try {
                ivjActuatorCorrectionCurvePanel = new com.valsalor.proactisc.gui.configuration.position.ActuatorCorrectionCurvePanel();
                ivjActuatorCorrectionCurvePanel.setName("ActuatorCorrectionCurvePanel");
                // With a null layout, each child of the curve panel is placed only by its own
                // bounds, as in every container this class builds.
                ivjActuatorCorrectionCurvePanel.setLayout(null);
                // At (215,120) with size 400 by 180, the panel spans x 215 to 615 and y 120 to
                // 300. Both ends match the 615 by 300 size of the position control panel that
                // holds it.
                ivjActuatorCorrectionCurvePanel.setBounds(OSAdjustment.rect(new Rectangle(215, 120, 400, 180)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActuatorCorrectionCurvePanel;
    }

    /**
     * Return the CanDemandTooSlowIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getCanDemandTooSlowIdLabel() {
        if (ivjCanDemandTooSlowIdLabel == null) {
            try {
                ivjCanDemandTooSlowIdLabel = new javax.swing.JLabel();
                ivjCanDemandTooSlowIdLabel.setName("CanDemandTooSlowIdLabel");
                ivjCanDemandTooSlowIdLabel.setText("CAN Demand Too Slow Threshold:");
                // Starts at x 275, to the right of the two CAN ID rows, whose combos end at x 195.
                // The same row continues with the text field at x 475 and the units label at x
                // 545.
                ivjCanDemandTooSlowIdLabel.setBounds(OSAdjustment.rect(new Rectangle(275, 2, 200, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandTooSlowIdLabel;
    }

    /**
     * Return the CanDemandTooSlowTextField property value.
     * 
     * @return JTextField
     */
    private JTextField getCanDemandTooSlowTextField() {
        if (ivjCanDemandTooSlowTextField == null) {
            try {
                ivjCanDemandTooSlowTextField = new javax.swing.JTextField();
                ivjCanDemandTooSlowTextField.setName("CanDemandTooSlowTextField");
                ivjCanDemandTooSlowTextField.setText("?");
                ivjCanDemandTooSlowTextField.setBounds(OSAdjustment.rect(new Rectangle(475, 0, 60, 20)));
                ivjCanDemandTooSlowTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandTooSlowTextField;
    }

    /**
     * Return the CanDemandTooSlowUnitsLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getCanDemandTooSlowUnitsLabel() {
        if (ivjCanDemandTooSlowUnitsLabel == null) {
            try {
                ivjCanDemandTooSlowUnitsLabel = new javax.swing.JLabel();
                ivjCanDemandTooSlowUnitsLabel.setName("CanDemandTooSlowUnitsLabel");
                ivjCanDemandTooSlowUnitsLabel.setText("msg/sec");
                // Spans x 545 to 595. That is 10 units after the threshold field, which ends at
                // 475 + 60 = 535.
                ivjCanDemandTooSlowUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(545, 2, 50, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanDemandTooSlowUnitsLabel;
    }

    /**
     * Return the CanIdHighInputComboBox property value.
     * 
     * @return DiscreteInputComboBox
     */
    private DiscreteInputComboBox getCanIdHighInputComboBox() {
        if (ivjCanIdHighInputComboBox == null) {
            try {
                ivjCanIdHighInputComboBox = new DiscreteInputComboBox();
                ivjCanIdHighInputComboBox.setName("CanIdHighInputComboBox");
                // The high row sits at y 25, one row below the low combo at y 0. The 25-unit row
                // pitch matches the other groups.
                ivjCanIdHighInputComboBox.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 60, 20)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanIdHighInputComboBox;
    }

    /**
     * Return the CanIdHighInputIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getCanIdHighInputIdLabel() {
        if (ivjCanIdHighInputIdLabel == null) {
            try {
                ivjCanIdHighInputIdLabel = new javax.swing.JLabel();
                ivjCanIdHighInputIdLabel.setName("CanIdHighInputIdLabel");
                ivjCanIdHighInputIdLabel.setText("CAN ID High Input:");
                // Labels sit 2 units lower than their 20-high inputs (y 27 against y 25) so their
                // centers line up: 27 + 16/2 = 35 and 25 + 20/2 = 35.
                ivjCanIdHighInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 110, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanIdHighInputIdLabel;
    }

    /**
     * Return the CanIdLowInputComboBox property value.
     * 
     * @return DiscreteInputComboBox
     */
    private DiscreteInputComboBox getCanIdLowInputComboBox() {
        if (ivjCanIdLowInputComboBox == null) {
            try {
                ivjCanIdLowInputComboBox = new DiscreteInputComboBox();
                ivjCanIdLowInputComboBox.setName("CanIdLowInputComboBox");
                // The low-input row is the top row of the CAN panel. Its y of 0 is relative to the
                // CAN panel, not to the position control panel.
                ivjCanIdLowInputComboBox.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 60, 20)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanIdLowInputComboBox;
    }

    /**
     * Return the CanIdLowInputIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getCanIdLowInputIdLabel() {
        if (ivjCanIdLowInputIdLabel == null) {
            try {
                ivjCanIdLowInputIdLabel = new javax.swing.JLabel();
                ivjCanIdLowInputIdLabel.setName("CanIdLowInputIdLabel");
                ivjCanIdLowInputIdLabel.setText("CAN ID Low Input:");
                ivjCanIdLowInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 2, 110, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanIdLowInputIdLabel;
    }

    /**
     * Return the CanParametersPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getCanParametersPanel() {
        if (ivjCanParametersPanel == null) {
            try {
                ivjCanParametersPanel = new javax.swing.JPanel();
                ivjCanParametersPanel.setName("CanParametersPanel");
                // A null layout means this panel never resizes or moves its children. Each child
                // keeps the bounds set in its getter.
                ivjCanParametersPanel.setLayout(null);
                // Placed at y 60 in the position control panel, below the run-enable row at y 25.
                // Its 50-unit height holds two 20-high rows at y 0 and y 25 and ends at y 110,
                // before the curve checkbox at y 135.
                ivjCanParametersPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 60, 615, 50)));
                // Calling getCanParametersPanel() inside its own getter does not recurse, because
                // the field was assigned just above and the call returns it. With a null layout,
                // the name passed as the add constraint has no effect on placement.
                getCanParametersPanel().add(getCanIdLowInputIdLabel(), getCanIdLowInputIdLabel().getName());
                getCanParametersPanel().add(getCanIdLowInputComboBox(), getCanIdLowInputComboBox().getName());
                getCanParametersPanel().add(getCanIdHighInputIdLabel(), getCanIdHighInputIdLabel().getName());
                getCanParametersPanel().add(getCanIdHighInputComboBox(), getCanIdHighInputComboBox().getName());
                getCanParametersPanel().add(getCanDemandTooSlowIdLabel(), getCanDemandTooSlowIdLabel().getName());
                getCanParametersPanel().add(getCanDemandTooSlowTextField(), getCanDemandTooSlowTextField().getName());
                getCanParametersPanel().add(getCanDemandTooSlowUnitsLabel(), getCanDemandTooSlowUnitsLabel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCanParametersPanel;
    }

    /**
     * Return the CenterPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                ivjCenterPanel = new javax.swing.JPanel();
                ivjCenterPanel.setName("CenterPanel");
                // No bounds are set here. The center panel gets its size from the BorderLayout
                // center region when initialize adds it.
                ivjCenterPanel.setLayout(null);
                // The three groups do not overlap: dynamics covers x 0 to 300, errors cover x 315
                // to 615 in the top rows, and position control starts at y 113. So the order in
                // which they are added does not change what is drawn.
                getCenterPanel().add(getErrorPanel(), getErrorPanel().getName());
                getCenterPanel().add(getDynamicsPanel(), getDynamicsPanel().getName());
                getCenterPanel().add(getPositionControlPanel(), getPositionControlPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the DynamicsPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getDynamicsPanel() {
        if (ivjDynamicsPanel == null) {
            try {
                ivjDynamicsPanel = new javax.swing.JPanel();
                ivjDynamicsPanel.setName("DynamicsPanel");
                ivjDynamicsPanel.setLayout(null);
                // The dynamics group holds three rows: inertia at y 25, friction at y 50 and the
                // slow-dynamics row at y 75. It is 106 high, which sets how far down the lower
                // group must start.
                ivjDynamicsPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 300, 106)));
                getDynamicsPanel().add(getDynamicsSeparatorLabel(), getDynamicsSeparatorLabel().getName());
                getDynamicsPanel().add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
                getDynamicsPanel().add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
                getDynamicsPanel().add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
                getDynamicsPanel().add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
                getDynamicsPanel().add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
                getDynamicsPanel().add(getSlowDynamicsLabel(), getSlowDynamicsLabel().getName());
                getDynamicsPanel().add(getSlowDynamicsCheckBox(), getSlowDynamicsCheckBox().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsPanel;
    }

    /**
     * Return the DynamicsSeparatorLabel property value.
     * 
     * @return SeparatorLabel
     */
    private SeparatorLabel getDynamicsSeparatorLabel() {
        if (ivjDynamicsSeparatorLabel == null) {
            try {
                ivjDynamicsSeparatorLabel = new SeparatorLabel();
                ivjDynamicsSeparatorLabel.setName("DynamicsSeparatorLabel");
                ivjDynamicsSeparatorLabel.setText("Dynamics");
                // Only a location is set for separator labels. Unlike every other component here,
                // no size is given for them in this class.
                ivjDynamicsSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsSeparatorLabel;
    }

    /**
     * Return the EastPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new javax.swing.JPanel();
                ivjEastPanel.setName("EastPanel");
                // Preferred, minimum and maximum width are all set to 12. BorderLayout uses the
                // preferred width for the East region, so this panel makes a fixed 12-unit right
                // margin with no content.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Return the ErrorDelayIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getErrorDelayIdLabel() {
        if (ivjErrorDelayIdLabel == null) {
            try {
                ivjErrorDelayIdLabel = new javax.swing.JLabel();
                ivjErrorDelayIdLabel.setName("ErrorDelayIdLabel");
                ivjErrorDelayIdLabel.setText("Error Delay:");
                // The error rows use the same grid as the dynamics rows: labels at x 15, inputs at
                // x 135 and units at x 205, on rows at y 25 and y 50.
                ivjErrorDelayIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 100, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayIdLabel;
    }

    /**
     * Return the ErrorDelayTextField property value.
     * 
     * @return JTextField
     */
    private JTextField getErrorDelayTextField() {
        if (ivjErrorDelayTextField == null) {
            try {
                ivjErrorDelayTextField = new javax.swing.JTextField();
                ivjErrorDelayTextField.setName("ErrorDelayTextField");
                ivjErrorDelayTextField.setText("?");
                // Its bounds match the inertia field in the dynamics panel. The two sit at the
                // same spot within their own panels, which are offset horizontally by 315 units.
                ivjErrorDelayTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 60, 20)));
                ivjErrorDelayTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayTextField;
    }

    /**
     * Return the ErrorDelayUnitsLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getErrorDelayUnitsLabel() {
        if (ivjErrorDelayUnitsLabel == null) {
            try {
                ivjErrorDelayUnitsLabel = new javax.swing.JLabel();
                ivjErrorDelayUnitsLabel.setName("ErrorDelayUnitsLabel");
                ivjErrorDelayUnitsLabel.setText("sec");
                ivjErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 27, 44, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayUnitsLabel;
    }

    /**
     * Return the ErrorDetectionSeparatorLabel property value.
     * 
     * @return SeparatorLabel
     */
    private SeparatorLabel getErrorDetectionSeparatorLabel() {
        if (ivjErrorDetectionSeparatorLabel == null) {
            try {
                ivjErrorDetectionSeparatorLabel = new SeparatorLabel();
                ivjErrorDetectionSeparatorLabel.setName("ErrorDetectionSeparatorLabel");
                ivjErrorDetectionSeparatorLabel.setText("Error Detection");
                ivjErrorDetectionSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDetectionSeparatorLabel;
    }

    /**
     * Return the ErrorMaxIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getErrorMaxIdLabel() {
        if (ivjErrorMaxIdLabel == null) {
            try {
                ivjErrorMaxIdLabel = new javax.swing.JLabel();
                ivjErrorMaxIdLabel.setName("ErrorMaxIdLabel");
                ivjErrorMaxIdLabel.setText("Error Maximum:");
                ivjErrorMaxIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 52, 100, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxIdLabel;
    }

    /**
     * Return the ErrorMaxTextField property value.
     * 
     * @return JTextField
     */
    private JTextField getErrorMaxTextField() {
        if (ivjErrorMaxTextField == null) {
            try {
                ivjErrorMaxTextField = new javax.swing.JTextField();
                ivjErrorMaxTextField.setName("ErrorMaxTextField");
                ivjErrorMaxTextField.setText("?");
                // The error-maximum field is the second row of the error group, one 25-unit step
                // below the delay field.
                ivjErrorMaxTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 50, 60, 20)));
                ivjErrorMaxTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxTextField;
    }

    /**
     * Return the ErrorMaxUnitsLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getErrorMaxUnitsLabel() {
        if (ivjErrorMaxUnitsLabel == null) {
            try {
                ivjErrorMaxUnitsLabel = new javax.swing.JLabel();
                ivjErrorMaxUnitsLabel.setName("ErrorMaxUnitsLabel");
                ivjErrorMaxUnitsLabel.setText("degrees");
                ivjErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 52, 50, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxUnitsLabel;
    }

    /**
     * Return the ErrorPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getErrorPanel() {
        if (ivjErrorPanel == null) {
            try {
                ivjErrorPanel = new javax.swing.JPanel();
                ivjErrorPanel.setName("ErrorPanel");
                ivjErrorPanel.setLayout(null);
                // Starting at x 315 leaves a 15-unit gap after the 300-wide dynamics panel. 315 +
                // 300 = 615, the same width as the position control and CAN panels.
                ivjErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(315, 0, 300, 105)));
                getErrorPanel().add(getErrorDetectionSeparatorLabel(), getErrorDetectionSeparatorLabel().getName());
                getErrorPanel().add(getErrorDelayIdLabel(), getErrorDelayIdLabel().getName());
                getErrorPanel().add(getErrorDelayTextField(), getErrorDelayTextField().getName());
                getErrorPanel().add(getErrorDelayUnitsLabel(), getErrorDelayUnitsLabel().getName());
                getErrorPanel().add(getErrorMaxIdLabel(), getErrorMaxIdLabel().getName());
                getErrorPanel().add(getErrorMaxTextField(), getErrorMaxTextField().getName());
                getErrorPanel().add(getErrorMaxUnitsLabel(), getErrorMaxUnitsLabel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorPanel;
    }

    /**
     * Return the FrictionSettingIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getFrictionSettingIdLabel() {
        if (ivjFrictionSettingIdLabel == null) {
            try {
                ivjFrictionSettingIdLabel = new javax.swing.JLabel();
                ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
                ivjFrictionSettingIdLabel.setText("Friction Setting:");
                ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 52, 100, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingIdLabel;
    }

    /**
     * Return the FrictionSettingTextField property value.
     * 
     * @return JTextField
     */
    private JTextField getFrictionSettingTextField() {
        if (ivjFrictionSettingTextField == null) {
            try {
                ivjFrictionSettingTextField = new javax.swing.JTextField();
                ivjFrictionSettingTextField.setName("FrictionSettingTextField");
                ivjFrictionSettingTextField.setText("?");
                // The friction field is on the second row, at y 50, of the dynamics group.
                ivjFrictionSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 50, 60, 20)));
                ivjFrictionSettingTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingTextField;
    }

    /**
     * Return the FrictionSettingUnitsLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getFrictionSettingUnitsLabel() {
        if (ivjFrictionSettingUnitsLabel == null) {
            try {
                ivjFrictionSettingUnitsLabel = new javax.swing.JLabel();
                ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
                ivjFrictionSettingUnitsLabel.setText("Amps");
                ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 52, 44, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingUnitsLabel;
    }

    /**
     * Return the InertiaSettingIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getInertiaSettingIdLabel() {
        if (ivjInertiaSettingIdLabel == null) {
            try {
                ivjInertiaSettingIdLabel = new javax.swing.JLabel();
                ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
                ivjInertiaSettingIdLabel.setText("Inertia Setting:");
                ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 100, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingIdLabel;
    }

    /**
     * Return the InertiaSettingTextField property value.
     * 
     * @return JTextField
     */
    private JTextField getInertiaSettingTextField() {
        if (ivjInertiaSettingTextField == null) {
            try {
                ivjInertiaSettingTextField = new javax.swing.JTextField();
                ivjInertiaSettingTextField.setName("InertiaSettingTextField");
                ivjInertiaSettingTextField.setText("?");
                ivjInertiaSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 60, 20)));
                ivjInertiaSettingTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingTextField;
    }

    /**
     * Return the NorthPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // North spacer: a fixed height of 12 (preferred, minimum and maximum).
                // BorderLayout uses the preferred height for the North region, giving a top
                // margin.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Return the PositionControlPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getPositionControlPanel() {
        if (ivjPositionControlPanel == null) {
            try {
                ivjPositionControlPanel = new javax.swing.JPanel();
                ivjPositionControlPanel.setName("PositionControlPanel");
                ivjPositionControlPanel.setLayout(null);
                // At y 113 the lower group starts 7 units below the 106-high dynamics panel. With
                // x 1 and width 615 it ends at x 616, which is 640 minus the two 12-unit side
                // margins. It ends at y 413, within the 416 left from 440 after the top and bottom
                // margins (figures before OSAdjustment).
                ivjPositionControlPanel.setBounds(OSAdjustment.rect(new Rectangle(1, 113, 615, 300)));
                getPositionControlPanel().add(getPositionControlSeparatorLabel(),
                        getPositionControlSeparatorLabel().getName());
                // Inside this panel, from top to bottom: the separator at y 0, the run-enable row
                // at y 25, the CAN panel from y 60, then the curve checkbox at y 135 beside the
                // curve panel starting at y 120.
                getPositionControlPanel().add(getRunEnableInputComboBox(), getRunEnableInputComboBox().getName());
                getPositionControlPanel().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
                getPositionControlPanel().add(getCanParametersPanel(), getCanParametersPanel().getName());
                getPositionControlPanel().add(getActuatorCorrectionCurveCheckBox(),
                        getActuatorCorrectionCurveCheckBox().getName());
                getPositionControlPanel().add(getActuatorCorrectionCurvePanel(),
                        getActuatorCorrectionCurvePanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionControlPanel;
    }

    /**
     * Return the PositionControlSeparatorLabel property value.
     * 
     * @return SeparatorLabel
     */
    private SeparatorLabel getPositionControlSeparatorLabel() {
        if (ivjPositionControlSeparatorLabel == null) {
            try {
                ivjPositionControlSeparatorLabel = new SeparatorLabel();
                ivjPositionControlSeparatorLabel.setName("PositionControlSeparatorLabel");
                ivjPositionControlSeparatorLabel.setText("Position Control");
                ivjPositionControlSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionControlSeparatorLabel;
    }

    /**
     * Return the RunEnableInputComboBox property value.
     * 
     * @return DiscreteInputComboBoxWithAlwaysEnabled
     */
    private DiscreteInputComboBoxWithAlwaysEnabled getRunEnableInputComboBox() {
        if (ivjRunEnableInputComboBox == null) {
            try {
                ivjRunEnableInputComboBox = new DiscreteInputComboBoxWithAlwaysEnabled();
                ivjRunEnableInputComboBox.setName("RunEnableInputComboBox");
                // 120 wide, twice the 60 used for the other inputs. It sits at y 25 directly under
                // the separator, like the first row of the upper groups.
                ivjRunEnableInputComboBox.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 120, 20)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRunEnableInputComboBox;
    }

    /**
     * Return the RunEnableInputIdLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getRunEnableInputIdLabel() {
        if (ivjRunEnableInputIdLabel == null) {
            try {
                ivjRunEnableInputIdLabel = new javax.swing.JLabel();
                ivjRunEnableInputIdLabel.setName("RunEnableInputIdLabel");
                ivjRunEnableInputIdLabel.setText("Run Enable Input:");
                ivjRunEnableInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 100, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRunEnableInputIdLabel;
    }

    /**
     * Return the SlowDynamicsCheckBox property value.
     * 
     * @return JCheckBox
     */
    private JCheckBox getSlowDynamicsCheckBox() {
        if (ivjSlowDynamicsCheckBox == null) {
            try {
                ivjSlowDynamicsCheckBox = new javax.swing.JCheckBox();
                ivjSlowDynamicsCheckBox.setName("SlowDynamicsCheckBox");
                // The checkbox has empty text because its caption is the separate
                // SlowDynamicsLabel to its left. That label ends at 15 + 155 = 170, and the
                // checkbox starts at x 176.
                ivjSlowDynamicsCheckBox.setText("");
                // At y 75 and 22 high, the checkbox center is at 86, level with the 16-high label
                // at y 78 (78 + 8 = 86).
                ivjSlowDynamicsCheckBox.setBounds(OSAdjustment.rect(new Rectangle(176, 75, 33, 22)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSlowDynamicsCheckBox;
    }

    /**
     * Return the SlowDynamicsLabel property value.
     * 
     * @return JLabel
     */
    private JLabel getSlowDynamicsLabel() {
        if (ivjSlowDynamicsLabel == null) {
            try {
                ivjSlowDynamicsLabel = new javax.swing.JLabel();
                ivjSlowDynamicsLabel.setName("SlowDynamicsLabel");
                ivjSlowDynamicsLabel.setText("Activate slower slew rate limit:");
                ivjSlowDynamicsLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 78, 155, 16)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSlowDynamicsLabel;
    }

    /**
     * Return the SouthPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getSouthPanel() {
        if (ivjSouthPanel == null) {
            try {
                ivjSouthPanel = new javax.swing.JPanel();
                ivjSouthPanel.setName("SouthPanel");
                // South spacer: a fixed height of 12, matching the north spacer, so the top and
                // bottom margins are equal.
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Return the WestPanel property value.
     * 
     * @return JPanel
     */
    private JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new javax.swing.JPanel();
                ivjWestPanel.setName("WestPanel");
                // West spacer: a fixed width of 12, matching the east spacer, so the content is
                // framed by equal side margins.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Called whenever the part throws an exception; the exception is ignored.
     * 
     * @param exception
     *            Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Initializes the layout and the parameter controllers.
     */
    private void initialize() {
        try {
            setName("PositionCfgPanel");
            // BorderLayout lets the four fixed-size spacers take 12 units on each edge while the
            // center panel takes the remaining area.
            setLayout(new java.awt.BorderLayout());
            // Sets the actual size, not the preferred size. main reads this size through getSize
            // to size its frame.
            setSize(OSAdjustment.dim(new Dimension(640, 440)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // The run-enable controller gets the same combo and label instances that were placed in
        // the layout, because the getters return the existing fields. It is stored before
        // registration so the public methods can reach it directly.
        _runEnabledComboBoxController = new PositionControlRunEnabledComboBoxController(getRunEnableInputComboBox(),
                getRunEnableInputIdLabel());
        // Each addController call pairs a controller with a dotted parameter path naming the
        // parameter the widget edits. The third argument is false in every registration in this
        // method.
        addController(_runEnabledComboBoxController, "_DiscreteInputParams._RunEnableInput", false);

        // The too-slow threshold uses ZERO_DECIMAL_FORMAT, while friction and error delay below
        // use ONE_DECIMAL_FORMAT. Inertia and error maximum pass no format argument.
        addController(new TextFieldController(getCanDemandTooSlowTextField(), getCanDemandTooSlowIdLabel(),
                getCanDemandTooSlowUnitsLabel(), Constants.ZERO_DECIMAL_FORMAT), "_CanGecmParams._TooSlowMsgPerSec",
                false);

        // Both CAN ID combos use DiscreteInputComboBoxController. Run enable uses
        // PositionControlRunEnabledComboBoxController instead, even though all three paths are
        // under _DiscreteInputParams.
        addController(new DiscreteInputComboBoxController(getCanIdLowInputComboBox(), getCanIdLowInputIdLabel()),
                "_DiscreteInputParams._CanIdLow", false);
        addController(new DiscreteInputComboBoxController(getCanIdHighInputComboBox(), getCanIdHighInputIdLabel()),
                "_DiscreteInputParams._CanIdHigh", false);

        // No units label is passed for inertia, which matches the layout: the inertia row has no
        // units label.
        addController(new TextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel()),
                "_PosCont1UserParam._UserInertiaSetting", false);

        addController(new TextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(),
                getFrictionSettingUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_PosCont1UserParam._FrictionSetting", false);

        // The slow-dynamics CheckBoxController gets an extra false argument that the curve
        // checkbox controller below does not.
        addController(new CheckBoxController(getSlowDynamicsCheckBox(), false),
                "_PosCont1UserParam._UseSlowDynamics", false);

        addController(new TextFieldController(getErrorMaxTextField(), getErrorMaxIdLabel(), getErrorMaxUnitsLabel()),
                "_PosCont1UserParam._PosErrLimit", false);

        // Binds the field shown with the "sec" units label to _PosErrTime. The neighboring
        // error-maximum field binds to _PosErrLimit.
        addController(new TextFieldController(getErrorDelayTextField(), getErrorDelayIdLabel(),
                getErrorDelayUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._PosErrTime", false);

        // Only the on/off checkbox for the curve is bound here. The curve panel's own widgets are
        // bound by its initializeControllers.
        addController(new CheckBoxController(getActuatorCorrectionCurveCheckBox()),
                "_PositionDemandCurveParams._UsePositionDemandCurve", false);

    }

    /**
     * Must run after construction, once a Configuration exists. It declares InterruptedException,
     * which propagates from the calls it makes.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener)
            throws InterruptedException {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        // The run-enable controller receives the namespace first, ahead of the general
        // parametersAvailable call below.
        _runEnabledComboBoxController.parametersAvailable(paramNamespace);
        // The configuration becomes the value-change listener, and the write-constraint listener
        // is set, before parametersAvailable hands the namespace to the registered controllers.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        // Passes the namespace to the controllers registered through addController in initialize.
        parametersAvailable(paramNamespace);

        // Built only after every controller of this panel has the namespace. It receives this
        // panel as well as the namespace.
        _positionCfgEditPanelController = new PositionCfgEditPanelController3(paramNamespace, this);

        // The curve sub-panel is initialized last, with the same configuration and listener, so
        // its controllers report to the same listeners as this panel's.
        getActuatorCorrectionCurvePanel().initializeControllers(configuration, listener);
    }

    /**
     * Starts the application.
     * 
     * @param args
     *            an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {

            // Stand-alone launcher that shows the bare panel in a frame. It never calls
            // initializeControllers, so no parameters are supplied.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            PositionCfgEditPanel3 aPositionCfgEditPanel;
            aPositionCfgEditPanel = new PositionCfgEditPanel3();
            frame.setContentPane(aPositionCfgEditPanel);
            // The frame first takes the panel's size, 640 by 440 as passed through OSAdjustment.
            // At this point that is the frame's outer size, including its borders.
            frame.setSize(aPositionCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                }
            });
            // Insets are read only after show(), once the frame is displayable, so the next lines
            // use the real border sizes.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area matches the panel. For example,
            // insets of 8, 31, 8 and 8 (left, top, right, bottom) turn 640 by 440 into 656 by 479.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The header line goes to System.err, while the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel3");
            exception.printStackTrace(System.out);
        }
    }

    public void refreshRunEnableInput() {
        // Usable any time after construction, because initialize sets the field. It does not wait
        // for initializeControllers.
        _runEnabledComboBoxController.refreshValue();
    }

    public void setActuatorCorrectionCurveVisible(boolean visible) {
        // Hides only the curve panel. The checkbox that turns the curve on stays visible.
        getActuatorCorrectionCurvePanel().setVisible(visible);

    }

    public void setCanParamsVisible(boolean visible) {
        // Hides the CAN panel and so all seven of its children: both ID rows and the too-slow
        // threshold row.
        getCanParametersPanel().setVisible(visible);
    }

    public void setPositionParamsVisible(boolean visible) {
        // Hiding this panel hides the run-enable row, the CAN panel and both curve widgets,
        // whatever their own visibility settings.
        getPositionControlPanel().setVisible(visible);
    }

    /**
     * Shows or hides the slow dynamics check box and its label.
     * 
     * @param visible
     */
    public void setSlowDynamicsCheckBoxVisible(boolean visible) {
        // The caption and the checkbox are separate components, so both are switched together to
        // keep the caption from showing alone.
        getSlowDynamicsLabel().setVisible(visible);
        getSlowDynamicsCheckBox().setVisible(visible);
    }
}
