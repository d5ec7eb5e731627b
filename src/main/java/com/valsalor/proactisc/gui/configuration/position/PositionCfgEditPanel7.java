/*
 * Builds a Swing panel for position-control settings with three groups: a Dynamics group with
 * inertia and friction fields, a Position Error Detection group with delay and maximum fields, and
 * a Position Control group holding a direction combo box, a correction-curve check box and an
 * embedded ActuatorCorrectionCurvePanel. The constructor calls initialize, which assembles the
 * component tree through lazily creating getters and then binds each input to a dotted parameter
 * path with addController. Parameter data is supplied later through initializeControllers, which
 * passes the configuration's namespace to the inherited controller machinery and to the embedded
 * curve panel. A main method shows the panel alone in a frame.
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
import com.valsalor.proactisc.gui.combobox.PositionDirectionComboBox;
import com.valsalor.proactisc.gui.combobox.PositionDirectionComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Extends PanelWithControllers, which supplies addController, parametersAvailable and the listener
 * setters; this class contributes the layout and the parameter paths each widget is bound to.
 */
public class PositionCfgEditPanel7 extends PanelWithControllers
{
    /**
     * Assigned only in initializeControllers, so it stays null from construction until a
     * configuration is first loaded, and each later call replaces it with a new instance.
     */
    private PositionCfgEditPanelController7 _positionCfgEditPanelController;
    /**
     * Each component field below starts null and is filled the first time its getter runs; after
     * that the getter returns the same instance, so layout code and controller code share one
     * widget per field.
     */
    private JPanel ivjCenterPanel = null;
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
    private SeparatorLabel ivjDynamicsSeparatorLabel = null;
    private SeparatorLabel ivjErrorDetectionSeparatorLabel = null;
    private JPanel ivjDynamicsPanel = null;
    private JPanel ivjErrorPanel = null;
    private JPanel ivjPositionControlPanel = null;
    private SeparatorLabel ivjPositionControlSeparatorLabel = null;
    private ActuatorCorrectionCurvePanel ivjActuatorCorrectionCurvePanel = null;
    private JCheckBox ivjActuatorCorrectionCurveCheckBox = null;
    private JLabel ivjMinPositionIdLabel = null;
    private PositionDirectionComboBox ivjPositionDirectionComboBox = null;


    /**
     * PositionCfgEditPanel7 constructor.
     */
    public PositionCfgEditPanel7() {
        // The superclass constructor finishes before initialize runs, so inherited state is in
        // place by the time initialize calls addController.
        super();
        initialize();
    }

    /**
     * Return the ActuatorCorrectionCurveCheckBox property value.
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getActuatorCorrectionCurveCheckBox() {
        // The null test makes creation happen once, so the calls from the enclosing panel getter
        // and from initialize get the same check box. Its bounds run from x 15 to x 210 (15 +
        // 195), which is exactly where the curve panel beside it begins.
        if (ivjActuatorCorrectionCurveCheckBox == null) {
            try {
                ivjActuatorCorrectionCurveCheckBox = new JCheckBox();
                ivjActuatorCorrectionCurveCheckBox.setName("ActuatorCorrectionCurveCheckBox");
                ivjActuatorCorrectionCurveCheckBox.setText("Use Actuator Correction Curve");
                ivjActuatorCorrectionCurveCheckBox.setBounds(OSAdjustment.rect(new Rectangle(15, 71, 195, 22)));
            } catch (Throwable ivjExc) {
                // handleException has an empty body, so after a throw the field keeps what it
                // held: null if the constructor threw, or a partly configured check box if a later
                // setter threw.
                handleException(ivjExc);
            }
        }
        return ivjActuatorCorrectionCurveCheckBox;
    }

    /**
     * Return the ActuatorCorrectionCurvePanel property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.position.ActuatorCorrectionCurvePanel
     */
    private ActuatorCorrectionCurvePanel getActuatorCorrectionCurvePanel() {
        if (ivjActuatorCorrectionCurvePanel == null) {
            try {
                ivjActuatorCorrectionCurvePanel = new ActuatorCorrectionCurvePanel();
                ivjActuatorCorrectionCurvePanel.setName("ActuatorCorrectionCurvePanel");
                ivjActuatorCorrectionCurvePanel.setLayout(null);
                // Spans x 210 to 610 and y 72 to 252 inside PositionControlPanel, whose 615 by 300
                // area contains it; as a null-layout container, each of its children is placed
                // only by its own bounds.
                ivjActuatorCorrectionCurvePanel.setBounds(OSAdjustment.rect(new Rectangle(210, 72, 400, 180)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjActuatorCorrectionCurvePanel;
    }

    /**
     * Return the CenterPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getCenterPanel() {
        if (ivjCenterPanel == null) {
            try {
                // The field is assigned before the add calls below, so the nested getCenterPanel()
                // calls find it non-null and return it rather than building a second panel.
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                // With a null layout the three group panels are placed only by their own setBounds
                // calls; a group panel without bounds would have zero size and not appear.
                ivjCenterPanel.setLayout(null);
                // Dynamics sits at x 0 and Error at x 315 (Dynamics' 300 width plus a 15 gap),
                // both 80 high, and PositionControl starts at y 80 directly under them, giving two
                // columns above one full-width row.
                getCenterPanel().add(getErrorPanel(), getErrorPanel().getName());
                getCenterPanel().add(getDynamicsPanel(), getDynamicsPanel().getName());
                getCenterPanel().add(getPositionControlPanel(), getPositionControlPanel().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the DynamicsPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDynamicsPanel() {
        if (ivjDynamicsPanel == null) {
            try {
                ivjDynamicsPanel = new JPanel();
                ivjDynamicsPanel.setName("DynamicsPanel");
                ivjDynamicsPanel.setLayout(null);
                // Each group is its own null-layout container, so the groups reuse the same inner
                // coordinates: the first row puts labels at y 27 and fields at y 25, the second
                // row at y 52 and y 50.
                ivjDynamicsPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 300, 80)));
                // Dynamics has no units label for inertia, matching the inertia
                // TextFieldController in initialize, which is built with only a field and a label.
                getDynamicsPanel().add(getDynamicsSeparatorLabel(), getDynamicsSeparatorLabel().getName());
                getDynamicsPanel().add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
                getDynamicsPanel().add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
                getDynamicsPanel().add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
                getDynamicsPanel().add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
                getDynamicsPanel().add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsPanel;
    }

    /**
     * Return the DynamicsSeparatorLabel property value.
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getDynamicsSeparatorLabel() {
        if (ivjDynamicsSeparatorLabel == null) {
            try {
                ivjDynamicsSeparatorLabel = new SeparatorLabel();
                ivjDynamicsSeparatorLabel.setName("DynamicsSeparatorLabel");
                ivjDynamicsSeparatorLabel.setText("Dynamics");
                // Placed at the top-left of its group; the first row of fields starts at y 25,
                // below this heading.
                ivjDynamicsSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsSeparatorLabel;
    }

    /**
     * Return the EastPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getEastPanel() {
        if (ivjEastPanel == null) {
            try {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                // A strip 12 wide with zero height; BorderLayout uses only the preferred width of
                // East and West components and stretches their height, so this acts as a fixed
                // right margin.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Return the ErrorDelayIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getErrorDelayIdLabel() {
        if (ivjErrorDelayIdLabel == null) {
            try {
                ivjErrorDelayIdLabel = new JLabel();
                ivjErrorDelayIdLabel.setName("ErrorDelayIdLabel");
                ivjErrorDelayIdLabel.setText("Error Delay:");
                // The label at y 27 with height 16 centres at y 35, the same centre as the text
                // field at y 25 with height 20, so label and field line up across the row.
                ivjErrorDelayIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 100, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayIdLabel;
    }

    /**
     * Return the ErrorDelayTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getErrorDelayTextField() {
        if (ivjErrorDelayTextField == null) {
            try {
                ivjErrorDelayTextField = new JTextField();
                ivjErrorDelayTextField.setName("ErrorDelayTextField");
                // "?" is the text the field shows until a value is written into it; right
                // alignment keeps the digits next to the units label.
                ivjErrorDelayTextField.setText("?");
                ivjErrorDelayTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 60, 20)));
                ivjErrorDelayTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayTextField;
    }

    /**
     * Return the ErrorDelayUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getErrorDelayUnitsLabel() {
        if (ivjErrorDelayUnitsLabel == null) {
            try {
                ivjErrorDelayUnitsLabel = new JLabel();
                ivjErrorDelayUnitsLabel.setName("ErrorDelayUnitsLabel");
                ivjErrorDelayUnitsLabel.setText("sec");
                // x 205 is the text field's right edge (135 + 60) plus a 10 gap; every units label
                // in the file uses this offset.
                ivjErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 27, 44, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayUnitsLabel;
    }

    /**
     * Return the ErrorDetectionSeparatorLabel property value.
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getErrorDetectionSeparatorLabel() {
        if (ivjErrorDetectionSeparatorLabel == null) {
            try {
                ivjErrorDetectionSeparatorLabel = new SeparatorLabel();
                ivjErrorDetectionSeparatorLabel.setName("ErrorDetectionSeparatorLabel");
                // Heading for the group whose two fields initialize binds to _PosErrTime and
                // _PosErrLimit.
                ivjErrorDetectionSeparatorLabel.setText("Position Error Detection");
                ivjErrorDetectionSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorDetectionSeparatorLabel;
    }

    /**
     * Return the ErrorMaxIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getErrorMaxIdLabel() {
        if (ivjErrorMaxIdLabel == null) {
            try {
                ivjErrorMaxIdLabel = new JLabel();
                ivjErrorMaxIdLabel.setName("ErrorMaxIdLabel");
                ivjErrorMaxIdLabel.setText("Error Maximum:");
                // Uses the same y as the friction row in the Dynamics group; there is no overlap
                // because the two labels sit in different parent panels with separate coordinate
                // spaces.
                ivjErrorMaxIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 52, 100, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxIdLabel;
    }

    /**
     * Return the ErrorMaxTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getErrorMaxTextField() {
        if (ivjErrorMaxTextField == null) {
            try {
                ivjErrorMaxTextField = new JTextField();
                ivjErrorMaxTextField.setName("ErrorMaxTextField");
                ivjErrorMaxTextField.setText("?");
                ivjErrorMaxTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 50, 60, 20)));
                ivjErrorMaxTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxTextField;
    }

    /**
     * Return the ErrorMaxUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getErrorMaxUnitsLabel() {
        if (ivjErrorMaxUnitsLabel == null) {
            try {
                ivjErrorMaxUnitsLabel = new JLabel();
                ivjErrorMaxUnitsLabel.setName("ErrorMaxUnitsLabel");
                ivjErrorMaxUnitsLabel.setText("degrees");
                // Width 50 instead of the 44 used by the other units labels, leaving room for the
                // longer text.
                ivjErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 52, 50, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxUnitsLabel;
    }

    /**
     * Return the ErrorPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getErrorPanel() {
        if (ivjErrorPanel == null) {
            try {
                ivjErrorPanel = new JPanel();
                ivjErrorPanel.setName("ErrorPanel");
                ivjErrorPanel.setLayout(null);
                // Right edge at 615 (315 + 300), matching the PositionControl width so both rows
                // of the layout end at the same x.
                ivjErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(315, 0, 300, 80)));
                getErrorPanel().add(getErrorDetectionSeparatorLabel(), getErrorDetectionSeparatorLabel().getName());
                getErrorPanel().add(getErrorDelayIdLabel(), getErrorDelayIdLabel().getName());
                getErrorPanel().add(getErrorDelayTextField(), getErrorDelayTextField().getName());
                getErrorPanel().add(getErrorDelayUnitsLabel(), getErrorDelayUnitsLabel().getName());
                getErrorPanel().add(getErrorMaxIdLabel(), getErrorMaxIdLabel().getName());
                getErrorPanel().add(getErrorMaxTextField(), getErrorMaxTextField().getName());
                getErrorPanel().add(getErrorMaxUnitsLabel(), getErrorMaxUnitsLabel().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjErrorPanel;
    }

    /**
     * Return the FrictionSettingIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getFrictionSettingIdLabel() {
        if (ivjFrictionSettingIdLabel == null) {
            try {
                ivjFrictionSettingIdLabel = new JLabel();
                ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
                ivjFrictionSettingIdLabel.setText("Friction Setting:");
                // Second row of the Dynamics group, at the same positions as the error maximum row
                // in the neighbouring group.
                ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 52, 100, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingIdLabel;
    }

    /**
     * Return the FrictionSettingTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getFrictionSettingTextField() {
        if (ivjFrictionSettingTextField == null) {
            try {
                ivjFrictionSettingTextField = new JTextField();
                ivjFrictionSettingTextField.setName("FrictionSettingTextField");
                ivjFrictionSettingTextField.setText("?");
                ivjFrictionSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 50, 60, 20)));
                ivjFrictionSettingTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingTextField;
    }

    /**
     * Return the FrictionSettingUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getFrictionSettingUnitsLabel() {
        if (ivjFrictionSettingUnitsLabel == null) {
            try {
                ivjFrictionSettingUnitsLabel = new JLabel();
                ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
                // Shown beside the friction field; the same label instance is handed to the
                // friction TextFieldController in initialize.
                ivjFrictionSettingUnitsLabel.setText("Amps");
                ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(205, 52, 44, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingUnitsLabel;
    }

    /**
     * Return the InertiaSettingIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getInertiaSettingIdLabel() {
        if (ivjInertiaSettingIdLabel == null) {
            try {
                ivjInertiaSettingIdLabel = new JLabel();
                ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
                ivjInertiaSettingIdLabel.setText("Inertia Setting:");
                ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 100, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingIdLabel;
    }

    /**
     * Return the InertiaSettingTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getInertiaSettingTextField() {
        if (ivjInertiaSettingTextField == null) {
            try {
                ivjInertiaSettingTextField = new JTextField();
                ivjInertiaSettingTextField.setName("InertiaSettingTextField");
                // Unlike the other three numeric fields, this one is bound in initialize without a
                // number format or units label.
                ivjInertiaSettingTextField.setText("?");
                ivjInertiaSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 60, 20)));
                ivjInertiaSettingTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingTextField;
    }

    /**
     * Return the MinPositionIdLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getMinPositionIdLabel() {
        if (ivjMinPositionIdLabel == null) {
            try {
                ivjMinPositionIdLabel = new JLabel();
                ivjMinPositionIdLabel.setName("MinPositionIdLabel");
                // The visible text describes the combo box to its right; with width 113 the label
                // ends at x 128, before the combo box starts at x 135.
                ivjMinPositionIdLabel.setText("Direction to Max:");
                ivjMinPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 27, 113, 16)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMinPositionIdLabel;
    }

    /**
     * Return the NorthPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // Zero width and 12 high; BorderLayout honours only the preferred height of North
                // and South components, giving a fixed 12-pixel top margin.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Return the PositionControlPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPositionControlPanel() {
        if (ivjPositionControlPanel == null) {
            try {
                ivjPositionControlPanel = new JPanel();
                ivjPositionControlPanel.setName("PositionControlPanel");
                ivjPositionControlPanel.setLayout(null);
                // Starts at y 80, directly below the 80-high Dynamics and Error groups, and is 615
                // wide so it spans both of their columns.
                ivjPositionControlPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 80, 615, 300)));
                getPositionControlPanel()
                        .add(getPositionControlSeparatorLabel(), getPositionControlSeparatorLabel().getName());
                // The combo box takes the first-row field position used in the other groups (x
                // 135, y 25), so the three groups line up as one grid.
                getPositionControlPanel().add(getPositionDirectionComboBox(), getPositionDirectionComboBox().getName());
                getPositionControlPanel().add(getMinPositionIdLabel(), getMinPositionIdLabel().getName());
                getPositionControlPanel()
                        .add(getActuatorCorrectionCurveCheckBox(), getActuatorCorrectionCurveCheckBox().getName());
                getPositionControlPanel()
                        .add(getActuatorCorrectionCurvePanel(), getActuatorCorrectionCurvePanel().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionControlPanel;
    }

    /**
     * Return the PositionControlSeparatorLabel property value.
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getPositionControlSeparatorLabel() {
        if (ivjPositionControlSeparatorLabel == null) {
            try {
                ivjPositionControlSeparatorLabel = new SeparatorLabel();
                ivjPositionControlSeparatorLabel.setName("PositionControlSeparatorLabel");
                ivjPositionControlSeparatorLabel.setText("Position Control");
                ivjPositionControlSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionControlSeparatorLabel;
    }

    /**
     * Return the PositionDirectionComboBox property value.
     *
     * @return com.valsalor.proactisc.gui.combobox.PositionDirectionComboBox
     */
    private PositionDirectionComboBox getPositionDirectionComboBox() {
        if (ivjPositionDirectionComboBox == null) {
            try {
                ivjPositionDirectionComboBox = new PositionDirectionComboBox();
                ivjPositionDirectionComboBox.setName("PositionDirectionComboBox");
                // At 192 wide the combo box ends at x 327, while the numeric fields in the other
                // groups end at x 195.
                ivjPositionDirectionComboBox.setBounds(OSAdjustment.rect(new Rectangle(135, 25, 192, 20)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionDirectionComboBox;
    }

    /**
     * Return the SouthPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSouthPanel() {
        if (ivjSouthPanel == null) {
            try {
                ivjSouthPanel = new JPanel();
                ivjSouthPanel.setName("SouthPanel");
                // Mirrors the North panel: zero width, 12 high, giving a fixed 12-pixel bottom
                // margin.
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Return the WestPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getWestPanel() {
        if (ivjWestPanel == null) {
            try {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
                // Mirrors the East panel: 12 wide, zero height, giving a fixed 12-pixel left
                // margin.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Called whenever the part throws an exception.
     *
     * @param exception java.lang.Throwable
     */
    @SuppressWarnings("UnusedParameters")
    private void handleException(Throwable exception) {
    }

    /**
     * Initializes the panel layout and its controllers.
     */
    private void initialize() {
        try {
            // The outer BorderLayout wraps the null-layout centre panel in four fixed 12-pixel
            // margins supplied by the edge panels.
            setName("PositionCfgPanel");
            setLayout(new BorderLayout());
            // At 640 by 440 the centre region gets 616 by 416 in unadjusted units (640 - 12 - 12
            // and 440 - 12 - 12), which holds the centre content of 615 wide and 380 deep.
            setSize(OSAdjustment.dim(new Dimension(640, 440)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        // The controller registrations sit outside the try block, so they run even if building the
        // layout threw. Each controller wraps widgets fetched from the same getters used for
        // layout, so the bound controls are the ones displayed, and each is paired with the
        // parameter path it reads and writes.
        addController(new TextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel()),
                "_PosCont1UserParam._InertiaSetting", false);
        // Friction, error maximum and error delay each pass a units label and
        // Constants.ONE_DECIMAL_FORMAT; the inertia controller above passes neither.
        addController(new TextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(),
                getFrictionSettingUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_PosCont1UserParam._FrictionSetting", false);
        // The Error Maximum field binds to _PosErrLimit and the Error Delay field to _PosErrTime;
        // swapping the getters in these two calls would cross the two parameters while the layout
        // looked unchanged.
        addController(new TextFieldController(getErrorMaxTextField(), getErrorMaxIdLabel(), getErrorMaxUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._PosErrLimit", false);
        addController(new TextFieldController(getErrorDelayTextField(), getErrorDelayIdLabel(),
                getErrorDelayUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._PosErrTime", false);
        // Bound to a path under _PositionSensorParms, while the four numeric fields use paths
        // under _PosCont1UserParam.
        addController(new PositionDirectionComboBoxController(getPositionDirectionComboBox()),
                "_PositionSensorParms._Direction", false);
        // The check box is bound to _UsePositionDemandCurve; showing or hiding the curve panel
        // itself is handled separately through setActuatorCorrectionCurveVisible.
        addController(new CheckBoxController(getActuatorCorrectionCurveCheckBox()),
                "_PositionDemandCurveParams._UsePositionDemandCurve", false);
    }

    /**
     * Initializes parameter values and displays the parameter values in the panel.
     */
    @Override
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener)
            throws InterruptedException {
        // initialize only registered widgets and paths; this method supplies the namespace that
        // the registered controllers work against, and it is called after construction once a
        // Configuration exists.
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        // The value-change and write-constraint listeners are set before parametersAvailable, so
        // both are already in place when it runs.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(paramNamespace);
        // Built after parametersAvailable, with the same namespace and a reference back to this
        // panel.
        _positionCfgEditPanelController = new PositionCfgEditPanelController7(paramNamespace, this);
        // The actuator correction curve panel initializes its own controllers
        getActuatorCorrectionCurvePanel().initializeControllers(configuration, listener);
    }

    /**
     * Starts the application.
     *
     * @param args an array of command-line arguments
     */
    @SuppressWarnings("UnusedParameters")
    public static void main(String[] args) {
        try {
            // Main Frame
            JFrame aJFrame = new JFrame();
            // Runs the panel standalone without a Configuration, so initializeControllers is never
            // called and the fields keep their "?" text.
            PositionCfgEditPanel7 aPositionCfgEditPanel = new PositionCfgEditPanel7();
            aJFrame.setContentPane(aPositionCfgEditPanel);
            // The frame first takes the panel's own size (640 by 440 passed through OSAdjustment),
            // which at this point still includes the frame's borders.
            aJFrame.setSize(aPositionCfgEditPanel.getSize());
            // Closing the window ends the whole JVM through System.exit(0).
            aJFrame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            // Frame insets are only known once the frame is displayable, so the frame is shown
            // first and resized afterwards.
            aJFrame.show();

            Insets insets = aJFrame.getInsets();
            // Grows the frame by its borders so the content area equals the panel size; for
            // example, insets of 30 at the top and 4 on the other sides turn 640 by 440 into 648
            // by 474.
            aJFrame.setSize(aJFrame.getWidth() + insets.left + insets.right,
                    aJFrame.getHeight() + insets.top + insets.bottom);
            aJFrame.setVisible(true);
        } catch (Throwable exception) {
            // Any failure during frame setup is reported here and main returns without rethrowing.
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Empty override: refreshing the run-enable input has no effect on this panel.
     */
    @Override
    public void refreshRunEnableInput() {
    }

    /**
     * Set the visible state of the Actuator Correction Curve panel.
     *
     * @param visible visible state
     */
    public void setActuatorCorrectionCurveVisible(boolean visible) {
        // Only the curve panel is shown or hidden; the check box bound in initialize stays visible
        // and keeps its value. The getter is lazy, but the panel already exists because the
        // constructor built it through initialize.
        getActuatorCorrectionCurvePanel().setVisible(visible);
    }

    /**
     * Empty body: the visibility flag is ignored and no component changes.
     */
    public void setCanParamsVisible(boolean visible) {
    }

    /**
     * Empty body: the visibility flag is ignored and no component on this panel changes.
     */
    public void setPositionParamsVisible(boolean visible) {
    }
}
