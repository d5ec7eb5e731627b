/*
 * Builds a Swing panel for editing position-control settings, with every component placed by
 * absolute bounds inside null-layout section panels. Each private getter creates its component on
 * first call and returns the same instance afterwards, so the section panels and initialize can
 * share one widget tree. initialize sets up a BorderLayout with four fixed-size margin panels and
 * a center panel, which pulls in the whole tree, then binds each input widget to a parameter path
 * through addController. Values and listeners only reach the controllers when
 * initializeControllers is given a Configuration, and the public visibility setters then show or
 * hide whole sections.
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
import com.valsalor.proactisc.gui.combobox.CANDataRateComboBox;
import com.valsalor.proactisc.gui.combobox.CANDataRateComboBoxController;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxWithAlwaysEnabled;
import com.valsalor.proactisc.gui.combobox.PositionControlRunEnabledComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Extends PanelWithControllers, whose addController, parametersAvailable and listener setters do
 * the binding between widgets and parameter paths used throughout this class.
 */
public class PositionCfgEditPanel4 extends PanelWithControllers {

    /**
     * Holds every section; placed in the BorderLayout center, so its size is the frame area left
     * over after the four 12-pixel margin panels.
     */
    private JPanel ivjCenterPanel = null;

    /**
     * Assigned in initializeControllers from the namespace and this panel; each call to that
     * method replaces it.
     */
    private PositionCfgEditPanelController4 _positionCfgEditPanelController;

    /**
     * Kept in a field, unlike the other controllers, because initializeControllers and
     * refreshRunEnableInput call it directly after it has been registered.
     */
    private PositionControlRunEnabledComboBoxController _runEnabledComboBoxController;
    /**
     * The four border panels hold no children and only reserve a 12-pixel margin on each side.
     */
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
    private ActuatorCorrectionCurvePanel ivjActuatorCorrectionCurvePanel = null;
    private JCheckBox ivjActuatorCorrectionCurveCheckBox = null;
    private CANDataRateComboBox ivjCANDataRateComboBox = null;
    private JLabel ivjCanDataRateIdLabel = null;
    private JLabel ivjCanDataRateUnitsLabel = null;
    private JCheckBox ivjSlowDynamicsCheckBox = null;
private JLabel ivjSlowDynamicsLabel = null;
	/**
	 * PositionCfgPanel constructor comment.
	 */
	public PositionCfgEditPanel4() {
		// Runs before initialize so the PanelWithControllers state that addController relies on
		// exists when the controllers are registered.
		super();
		// Builds the full component tree and registers every controller, so initializeControllers
		// can be called right after construction.
		initialize();
	}
	/**
	 * Return the ActuatorCorrectionCurveCheckBox	property value.
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getActuatorCorrectionCurveCheckBox() {
		// Lazy-creation pattern shared by all getters: the null check makes the first call build
		// the widget and every later call return that same object. This matters because each
		// component is fetched several times, for example once by its section panel and again when
		// its controller is created in initialize.
		if (ivjActuatorCorrectionCurveCheckBox == null) {
			try {
				ivjActuatorCorrectionCurveCheckBox = new javax.swing.JCheckBox();
				ivjActuatorCorrectionCurveCheckBox.setName("ActuatorCorrectionCurveCheckBox");
				ivjActuatorCorrectionCurveCheckBox.setText("Use Actuator Correction Curve");
				// Sits at the left of the position-control section with width 195, so it ends
				// before the curve panel that starts at x=215.
				ivjActuatorCorrectionCurveCheckBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(0,135,195,22)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActuatorCorrectionCurveCheckBox;
	}
	/**
	 * Return the ActuatorCorrectionCurvePanel	property value.
	 * @return com.valsalor.proactisc.gui.configuration.position.ActuatorCorrectionCurvePanel
	 */
	private ActuatorCorrectionCurvePanel getActuatorCorrectionCurvePanel() {
		if (ivjActuatorCorrectionCurvePanel == null) {
			try {
				ivjActuatorCorrectionCurvePanel = new com.valsalor.proactisc.gui.configuration.position.ActuatorCorrectionCurvePanel();
				ivjActuatorCorrectionCurvePanel.setName("ActuatorCorrectionCurvePanel");
				// Null layout means the curve panel's own children must supply their bounds;
				// nothing is sized for them here.
				ivjActuatorCorrectionCurvePanel.setLayout(null);
				// Spans x 215 to 615 and y 120 to 300, so it fills the right side of the 615 by
				// 300 position-control section down to its bottom edge.
				ivjActuatorCorrectionCurvePanel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(215,120,400,180)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActuatorCorrectionCurvePanel;
	}
	/**
	 * Return the CANDataRateComboBox	property value.
	 * @return com.valsalor.proactisc.gui.combobox.CANDataRateComboBox
	 */
	private CANDataRateComboBox getCANDataRateComboBox() {
		if (ivjCANDataRateComboBox == null) {
			try {
				ivjCANDataRateComboBox = new com.valsalor.proactisc.gui.combobox.CANDataRateComboBox();
				ivjCANDataRateComboBox.setName("CANDataRateComboBox");
				ivjCANDataRateComboBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(475,25,60,20)));
				// Starts on the first entry so the box shows a choice before its
				// CANDataRateComboBoxController is bound in initialize.
				ivjCANDataRateComboBox.setSelectedIndex(0);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANDataRateComboBox;
	}
	/**
	 * Return the CanDataRateIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanDataRateIdLabel() {
		if (ivjCanDataRateIdLabel == null) {
			try {
				ivjCanDataRateIdLabel = new javax.swing.JLabel();
				ivjCanDataRateIdLabel.setName("CanDataRateIdLabel");
				ivjCanDataRateIdLabel.setText("CAN Data Rate:");
				// The CAN section has two columns: labels at x=15 with inputs at x=135 on the
				// left, and labels at x=275 with inputs at x=475 and units at x=545 on the right,
				// in rows at y=0 and y=25.
				ivjCanDataRateIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(275,27,184,14)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanDataRateIdLabel;
	}
	/**
	 * Return the CanDataRateUnitsLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanDataRateUnitsLabel() {
		if (ivjCanDataRateUnitsLabel == null) {
			try {
				ivjCanDataRateUnitsLabel = new javax.swing.JLabel();
				ivjCanDataRateUnitsLabel.setName("CanDataRateUnitsLabel");
				ivjCanDataRateUnitsLabel.setText("kbps");
				ivjCanDataRateUnitsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(545,27,50,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanDataRateUnitsLabel;
	}
	/**
	 * Return the CanDemandTooSlowIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanDemandTooSlowIdLabel() {
		if (ivjCanDemandTooSlowIdLabel == null) {
			try {
				ivjCanDemandTooSlowIdLabel = new javax.swing.JLabel();
				ivjCanDemandTooSlowIdLabel.setName("CanDemandTooSlowIdLabel");
				ivjCanDemandTooSlowIdLabel.setText("CAN Demand Too Slow Threshold:");
				ivjCanDemandTooSlowIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(275,2,200,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanDemandTooSlowIdLabel;
	}
	/**
	 * Return the CanDemandTooSlowTextField	property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getCanDemandTooSlowTextField() {
		if (ivjCanDemandTooSlowTextField == null) {
			try {
				ivjCanDemandTooSlowTextField = new javax.swing.JTextField();
				ivjCanDemandTooSlowTextField.setName("CanDemandTooSlowTextField");
				// The question mark is only the starting text; the field is bound to a
				// TextFieldController in initialize, together with its id and units labels.
				ivjCanDemandTooSlowTextField.setText("?");
				ivjCanDemandTooSlowTextField.setBounds(OSAdjustment.rect( new java.awt.Rectangle(475,0,60,20)));
				// Right alignment is applied to all the numeric entry fields in this panel.
				ivjCanDemandTooSlowTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanDemandTooSlowTextField;
	}
	/**
	 * Return the CanDemandTooSlowUnitsLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanDemandTooSlowUnitsLabel() {
		if (ivjCanDemandTooSlowUnitsLabel == null) {
			try {
				ivjCanDemandTooSlowUnitsLabel = new javax.swing.JLabel();
				ivjCanDemandTooSlowUnitsLabel.setName("CanDemandTooSlowUnitsLabel");
				ivjCanDemandTooSlowUnitsLabel.setText("msg/sec");
				ivjCanDemandTooSlowUnitsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(545,2,50,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanDemandTooSlowUnitsLabel;
	}
	/**
	 * Return the CanIdHighInputComboBox	property value.
	 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
	 */
	private DiscreteInputComboBox getCanIdHighInputComboBox() {
		if (ivjCanIdHighInputComboBox == null) {
			try {
				ivjCanIdHighInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
				ivjCanIdHighInputComboBox.setName("CanIdHighInputComboBox");
				// Sits one row below the low-input box at the same x, matching the 25-pixel row
				// step used across the CAN section.
				ivjCanIdHighInputComboBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,25,60,20)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanIdHighInputComboBox;
	}
	/**
	 * Return the CanIdHighInputIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanIdHighInputIdLabel() {
		if (ivjCanIdHighInputIdLabel == null) {
			try {
				ivjCanIdHighInputIdLabel = new javax.swing.JLabel();
				ivjCanIdHighInputIdLabel.setName("CanIdHighInputIdLabel");
				ivjCanIdHighInputIdLabel.setText("CAN ID High Input:");
				ivjCanIdHighInputIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,27,110,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanIdHighInputIdLabel;
	}
	/**
	 * Return the CanIdLowInputComboBox	property value.
	 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
	 */
	private DiscreteInputComboBox getCanIdLowInputComboBox() {
		if (ivjCanIdLowInputComboBox == null) {
			try {
				ivjCanIdLowInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
				ivjCanIdLowInputComboBox.setName("CanIdLowInputComboBox");
				ivjCanIdLowInputComboBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,0,60,20)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanIdLowInputComboBox;
	}
	/**
	 * Return the CanIdLowInputIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getCanIdLowInputIdLabel() {
		if (ivjCanIdLowInputIdLabel == null) {
			try {
				ivjCanIdLowInputIdLabel = new javax.swing.JLabel();
				ivjCanIdLowInputIdLabel.setName("CanIdLowInputIdLabel");
				ivjCanIdLowInputIdLabel.setText("CAN ID Low Input:");
				ivjCanIdLowInputIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,2,110,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanIdLowInputIdLabel;
	}
	/**
	 * Return the CanParametersPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getCanParametersPanel() {
		if (ivjCanParametersPanel == null) {
			try {
				ivjCanParametersPanel = new javax.swing.JPanel();
				ivjCanParametersPanel.setName("CanParametersPanel");
				ivjCanParametersPanel.setLayout(null);
				// Placed 60 pixels down in the position-control section and 50 high, so it ends at
				// y=110, between the run-enable row at y=25 and the curve checkbox at y=135. With
				// null layout, hiding it through setCanParamsVisible leaves that band empty rather
				// than moving the rows below it.
				ivjCanParametersPanel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(0,60,615,50)));
				// Calling getCanParametersPanel from inside its own builder does not recurse,
				// because the field was assigned a few steps earlier and the null check now fails.
				// The second argument passes each child's name as the add constraint.
				getCanParametersPanel().add(getCanIdLowInputIdLabel(), getCanIdLowInputIdLabel().getName());
				getCanParametersPanel().add(getCanIdLowInputComboBox(), getCanIdLowInputComboBox().getName());
				getCanParametersPanel().add(getCanIdHighInputIdLabel(), getCanIdHighInputIdLabel().getName());
				getCanParametersPanel().add(getCanIdHighInputComboBox(), getCanIdHighInputComboBox().getName());
				getCanParametersPanel().add(getCanDemandTooSlowIdLabel(), getCanDemandTooSlowIdLabel().getName());
				getCanParametersPanel().add(getCanDemandTooSlowTextField(), getCanDemandTooSlowTextField().getName());
				getCanParametersPanel().add(getCanDemandTooSlowUnitsLabel(), getCanDemandTooSlowUnitsLabel().getName());
				getCanParametersPanel().add(getCanDataRateIdLabel(), getCanDataRateIdLabel().getName());
				getCanParametersPanel().add(getCANDataRateComboBox(), getCANDataRateComboBox().getName());
				getCanParametersPanel().add(getCanDataRateUnitsLabel(), getCanDataRateUnitsLabel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanParametersPanel;
	}
	/**
	 * Return the CenterPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getCenterPanel() {
		if (ivjCenterPanel == null) {
			try {
				ivjCenterPanel = new javax.swing.JPanel();
				ivjCenterPanel.setName("CenterPanel");
				// No bounds are set on the center panel because BorderLayout sizes it; only its
				// children use fixed rectangles.
				ivjCenterPanel.setLayout(null);
				// Dynamics sits on the left at x 0 to 300 and error detection on the right at x
				// 315 to 615, both starting at y=0. Position control sits below both at y=112,
				// just under their heights of 108 and 107.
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
	 * Return the DynamicsPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getDynamicsPanel() {
		if (ivjDynamicsPanel == null) {
			try {
				ivjDynamicsPanel = new javax.swing.JPanel();
				ivjDynamicsPanel.setName("DynamicsPanel");
				ivjDynamicsPanel.setLayout(null);
				// Height 108 leaves room for the separator and three rows at y=27, 52 and 78.
				ivjDynamicsPanel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(0,0,300,108)));
				getDynamicsPanel().add(getDynamicsSeparatorLabel(), getDynamicsSeparatorLabel().getName());
				getDynamicsPanel().add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
				getDynamicsPanel().add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
				getDynamicsPanel().add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
				getDynamicsPanel().add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
				getDynamicsPanel().add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
// The slow-dynamics label and checkbox form the third row of the dynamics section, below inertia
// and friction.
getDynamicsPanel().add(getSlowDynamicsLabel(), getSlowDynamicsLabel().getName());
				getDynamicsPanel().add(getSlowDynamicsCheckBox(), getSlowDynamicsCheckBox().getName());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDynamicsPanel;
	}
	/**
	 * Return the DynamicsSeparatorLabel	property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getDynamicsSeparatorLabel() {
		if (ivjDynamicsSeparatorLabel == null) {
			try {
				ivjDynamicsSeparatorLabel = new com.valsalor.gui.SeparatorLabel();
				ivjDynamicsSeparatorLabel.setName("DynamicsSeparatorLabel");
				ivjDynamicsSeparatorLabel.setText("Dynamics");
				// Only a location is set, placing each separator at the top-left corner of its
				// section panel.
				ivjDynamicsSeparatorLabel.setLocation(OSAdjustment.point( 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDynamicsSeparatorLabel;
	}
	/**
	 * Return the EastPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastPanel() {
		if (ivjEastPanel == null) {
			try {
				ivjEastPanel = new javax.swing.JPanel();
				ivjEastPanel.setName("EastPanel");
				// BorderLayout uses the preferred width of East and West components and the
				// preferred height of North and South ones. Setting preferred, minimum and maximum
				// to the same value keeps each margin at 12 pixels, before OSAdjustment is
				// applied.
				ivjEastPanel.setPreferredSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
				ivjEastPanel.setLayout(null);
				ivjEastPanel.setMinimumSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
				ivjEastPanel.setMaximumSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEastPanel;
	}
	/**
	 * Return the ErrorDelayIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getErrorDelayIdLabel() {
		if (ivjErrorDelayIdLabel == null) {
			try {
				ivjErrorDelayIdLabel = new javax.swing.JLabel();
				ivjErrorDelayIdLabel.setName("ErrorDelayIdLabel");
				ivjErrorDelayIdLabel.setText("Error Delay:");
				ivjErrorDelayIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,27,100,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorDelayIdLabel;
	}
	/**
	 * Return the ErrorDelayTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getErrorDelayTextField() {
		if (ivjErrorDelayTextField == null) {
			try {
				ivjErrorDelayTextField = new javax.swing.JTextField();
				ivjErrorDelayTextField.setName("ErrorDelayTextField");
				ivjErrorDelayTextField.setText("?");
				// Uses the same coordinates as the inertia field, because bounds are relative to
				// the section panel that holds each field, here the error panel rather than the
				// dynamics panel.
				ivjErrorDelayTextField.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,25,60,20)));
				ivjErrorDelayTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorDelayTextField;
	}
	/**
	 * Return the ErrorDelayUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getErrorDelayUnitsLabel() {
		if (ivjErrorDelayUnitsLabel == null) {
			try {
				ivjErrorDelayUnitsLabel = new javax.swing.JLabel();
				ivjErrorDelayUnitsLabel.setName("ErrorDelayUnitsLabel");
				ivjErrorDelayUnitsLabel.setText("sec");
				ivjErrorDelayUnitsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(205,27,44,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorDelayUnitsLabel;
	}
	/**
	 * Return the ErrorDetectionSeparatorLabel	property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getErrorDetectionSeparatorLabel() {
		if (ivjErrorDetectionSeparatorLabel == null) {
			try {
				ivjErrorDetectionSeparatorLabel = new com.valsalor.gui.SeparatorLabel();
				ivjErrorDetectionSeparatorLabel.setName("ErrorDetectionSeparatorLabel");
				ivjErrorDetectionSeparatorLabel.setText("Error Detection");
				ivjErrorDetectionSeparatorLabel.setLocation(OSAdjustment.point( 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorDetectionSeparatorLabel;
	}
	/**
	 * Return the ErrorMaxIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getErrorMaxIdLabel() {
		if (ivjErrorMaxIdLabel == null) {
			try {
				ivjErrorMaxIdLabel = new javax.swing.JLabel();
				ivjErrorMaxIdLabel.setName("ErrorMaxIdLabel");
				ivjErrorMaxIdLabel.setText("Error Maximum:");
				ivjErrorMaxIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,52,100,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorMaxIdLabel;
	}
	/**
	 * Return the ErrorMaxTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getErrorMaxTextField() {
		if (ivjErrorMaxTextField == null) {
			try {
				ivjErrorMaxTextField = new javax.swing.JTextField();
				ivjErrorMaxTextField.setName("ErrorMaxTextField");
				ivjErrorMaxTextField.setText("?");
				ivjErrorMaxTextField.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,50,60,20)));
				ivjErrorMaxTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorMaxTextField;
	}
	/**
	 * Return the ErrorMaxUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getErrorMaxUnitsLabel() {
		if (ivjErrorMaxUnitsLabel == null) {
			try {
				ivjErrorMaxUnitsLabel = new javax.swing.JLabel();
				ivjErrorMaxUnitsLabel.setName("ErrorMaxUnitsLabel");
				ivjErrorMaxUnitsLabel.setText("degrees");
				ivjErrorMaxUnitsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(205,52,50,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorMaxUnitsLabel;
	}
	/**
	 * Return the ErrorPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getErrorPanel() {
		if (ivjErrorPanel == null) {
			try {
				ivjErrorPanel = new javax.swing.JPanel();
				ivjErrorPanel.setName("ErrorPanel");
				ivjErrorPanel.setLayout(null);
				// Starts at x=315, leaving a 15-pixel gap after the 300-pixel dynamics section.
				ivjErrorPanel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(315,0,300,107)));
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
	 * Return the FrictionSettingIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getFrictionSettingIdLabel() {
		if (ivjFrictionSettingIdLabel == null) {
			try {
				ivjFrictionSettingIdLabel = new javax.swing.JLabel();
				ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
				ivjFrictionSettingIdLabel.setText("Friction Setting:");
				// Second row of the dynamics section; rows in these sections step by 25 pixels, at
				// y=27, 52 and 78.
				ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,52,100,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFrictionSettingIdLabel;
	}
	/**
	 * Return the FrictionSettingTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getFrictionSettingTextField() {
		if (ivjFrictionSettingTextField == null) {
			try {
				ivjFrictionSettingTextField = new javax.swing.JTextField();
				ivjFrictionSettingTextField.setName("FrictionSettingTextField");
				ivjFrictionSettingTextField.setText("?");
				ivjFrictionSettingTextField.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,50,60,20)));
				ivjFrictionSettingTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFrictionSettingTextField;
	}
	/**
	 * Return the FrictionSettingUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getFrictionSettingUnitsLabel() {
		if (ivjFrictionSettingUnitsLabel == null) {
			try {
				ivjFrictionSettingUnitsLabel = new javax.swing.JLabel();
				ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
				ivjFrictionSettingUnitsLabel.setText("Amps");
				ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(205,52,44,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFrictionSettingUnitsLabel;
	}
	/**
	 * Return the InertiaSettingIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getInertiaSettingIdLabel() {
		if (ivjInertiaSettingIdLabel == null) {
			try {
				ivjInertiaSettingIdLabel = new javax.swing.JLabel();
				ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
				ivjInertiaSettingIdLabel.setText("Inertia Setting:");
				ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,27,100,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInertiaSettingIdLabel;
	}
	/**
	 * Return the InertiaSettingTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getInertiaSettingTextField() {
		if (ivjInertiaSettingTextField == null) {
			try {
				ivjInertiaSettingTextField = new javax.swing.JTextField();
				ivjInertiaSettingTextField.setName("InertiaSettingTextField");
				ivjInertiaSettingTextField.setText("?");
				ivjInertiaSettingTextField.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,25,60,20)));
				ivjInertiaSettingTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInertiaSettingTextField;
	}
	/**
	 * Return the NorthPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel() {
		if (ivjNorthPanel == null) {
			try {
				ivjNorthPanel = new javax.swing.JPanel();
				ivjNorthPanel.setName("NorthPanel");
				ivjNorthPanel.setPreferredSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
				ivjNorthPanel.setLayout(null);
				ivjNorthPanel.setMinimumSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
				ivjNorthPanel.setMaximumSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}
	/**
	 * Return the PositionControlPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getPositionControlPanel() {
		if (ivjPositionControlPanel == null) {
			try {
				ivjPositionControlPanel = new javax.swing.JPanel();
				ivjPositionControlPanel.setName("PositionControlPanel");
				ivjPositionControlPanel.setLayout(null);
				// With the 640 by 440 panel size set in initialize and 12-pixel margins on each
				// side, the center area is 616 by 416 before OSAdjustment. This section spans
				// width 615 and y 112 to 412, so it fits inside that area.
				ivjPositionControlPanel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(0,112,615,300)));
				getPositionControlPanel().add(getPositionControlSeparatorLabel(), getPositionControlSeparatorLabel().getName());
				// The run-enable box is 120 wide, twice the other inputs, and shares the row at
				// y=25 below the separator with its label at x=15.
				getPositionControlPanel().add(getRunEnableInputComboBox(), getRunEnableInputComboBox().getName());
				getPositionControlPanel().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
				getPositionControlPanel().add(getCanParametersPanel(), getCanParametersPanel().getName());
				getPositionControlPanel().add(getActuatorCorrectionCurveCheckBox(), getActuatorCorrectionCurveCheckBox().getName());
				getPositionControlPanel().add(getActuatorCorrectionCurvePanel(), getActuatorCorrectionCurvePanel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPositionControlPanel;
	}
	/**
	 * Return the PositionControlSeparatorLabel	property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getPositionControlSeparatorLabel() {
		if (ivjPositionControlSeparatorLabel == null) {
			try {
				ivjPositionControlSeparatorLabel = new com.valsalor.gui.SeparatorLabel();
				ivjPositionControlSeparatorLabel.setName("PositionControlSeparatorLabel");
				ivjPositionControlSeparatorLabel.setText("Position Control");
				ivjPositionControlSeparatorLabel.setLocation(OSAdjustment.point( 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPositionControlSeparatorLabel;
	}
	/**
	 * Return the RunEnableInputComboBox	property value.
	 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxWithAlwaysEnabled
	 */
	private DiscreteInputComboBoxWithAlwaysEnabled getRunEnableInputComboBox() {
		if (ivjRunEnableInputComboBox == null) {
			try {
				ivjRunEnableInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxWithAlwaysEnabled();
				ivjRunEnableInputComboBox.setName("RunEnableInputComboBox");
				ivjRunEnableInputComboBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(135,25,120,20)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRunEnableInputComboBox;
	}
	/**
	 * Return the RunEnableInputIdLabel	property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRunEnableInputIdLabel() {
		if (ivjRunEnableInputIdLabel == null) {
			try {
				ivjRunEnableInputIdLabel = new javax.swing.JLabel();
				ivjRunEnableInputIdLabel.setName("RunEnableInputIdLabel");
				ivjRunEnableInputIdLabel.setText("Run Enable Input:");
				ivjRunEnableInputIdLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,27,100,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRunEnableInputIdLabel;
	}
	/**
	 * Return the SouthPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getSouthPanel() {
		if (ivjSouthPanel == null) {
			try {
				ivjSouthPanel = new javax.swing.JPanel();
				ivjSouthPanel.setName("SouthPanel");
				ivjSouthPanel.setPreferredSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
				ivjSouthPanel.setLayout(null);
				ivjSouthPanel.setMinimumSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
				ivjSouthPanel.setMaximumSize(OSAdjustment.dim( new java.awt.Dimension(0,12)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSouthPanel;
	}
	/**
	 * Return the WestPanel	property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestPanel() {
		if (ivjWestPanel == null) {
			try {
				ivjWestPanel = new javax.swing.JPanel();
				ivjWestPanel.setName("WestPanel");
				ivjWestPanel.setPreferredSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
				ivjWestPanel.setLayout(null);
				ivjWestPanel.setMinimumSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
				ivjWestPanel.setMaximumSize(OSAdjustment.dim( new java.awt.Dimension(12,0)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Initializes the layout and the controllers.
	 */
	private void initialize() {
		try {
			// BorderLayout places the four margin panels around the center; adding the center
			// panel triggers the lazy creation of every section and widget.
			setName("PositionCfgPanel");
			setLayout(new java.awt.BorderLayout());
			// Gives the panel its 640 by 440 size; main reads this size when it sizes the frame.
			setSize(OSAdjustment.dim( new java.awt.Dimension(640,440)));
			add(getWestPanel(), "West");
			add(getNorthPanel(), "North");
			add(getEastPanel(), "East");
			add(getSouthPanel(), "South");
			add(getCenterPanel(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Receives both the combo box and its label, the same pairing of input and id label that
		// the other controllers are given.
		_runEnabledComboBoxController = new PositionControlRunEnabledComboBoxController(
			getRunEnableInputComboBox(), getRunEnableInputIdLabel());
		// Each controller is registered under a dotted parameter path; the last argument is false
		// for every registration in this panel.
		addController(_runEnabledComboBoxController, "_DiscreteInputParams._RunEnableInput", false);

		// Whole-number format for the messages-per-second threshold, while friction and error
		// delay use one decimal place.
		addController(new TextFieldController(getCanDemandTooSlowTextField(), getCanDemandTooSlowIdLabel(),
			getCanDemandTooSlowUnitsLabel(), Constants.ZERO_DECIMAL_FORMAT), "_CanGecmParams._TooSlowMsgPerSec", false);
		addController(new DiscreteInputComboBoxController(getCanIdLowInputComboBox(),
			getCanIdLowInputIdLabel()), "_DiscreteInputParams._CanIdLow", false);
		addController(new CANDataRateComboBoxController(getCANDataRateComboBox(),
			getCanDataRateIdLabel()), "_CanGecmParams._CanDataRate", false);
		addController(new DiscreteInputComboBoxController(getCanIdHighInputComboBox(),
			getCanIdHighInputIdLabel()), "_DiscreteInputParams._CanIdHigh", false);
                // Inertia has no units label, so it uses the two-argument TextFieldController
                // constructor.
                addController( new TextFieldController( getInertiaSettingTextField(),
                                                        getInertiaSettingIdLabel()),
			"_PosCont1UserParam._UserInertiaSetting", false);
                addController( new TextFieldController( getFrictionSettingTextField(),
                                                        getFrictionSettingIdLabel(),
                                                        getFrictionSettingUnitsLabel(),
                                                        Constants.ONE_DECIMAL_FORMAT),
                        "_PosCont1UserParam._FrictionSetting", false);
                // The slow-dynamics checkbox is given an extra false argument that the curve
                // checkbox below does not receive.
                addController( new CheckBoxController( getSlowDynamicsCheckBox(), false),
                        "_PosCont1UserParam._UseSlowDynamics", false);
		// Error maximum passes a units label but no number format.
		addController(new TextFieldController( getErrorMaxTextField(),
                                                       getErrorMaxIdLabel(),
                                                       getErrorMaxUnitsLabel()),
			"_PosCont1UserParam._PosErrLimit", false);
		addController(new TextFieldController( getErrorDelayTextField(),
                                                       getErrorDelayIdLabel(),
                                                       getErrorDelayUnitsLabel(),
                                                        Constants.ONE_DECIMAL_FORMAT),
			"_PosCont1UserParam._PosErrTime", false);
		// Only the on/off flag for the curve is bound here; the curve panel's own values are set
		// up separately by its own initializeControllers.
		addController(new CheckBoxController(getActuatorCorrectionCurveCheckBox()),
			"_PositionDemandCurveParams._UsePositionDemandCurve", false);
	}
	/**
 * Iterate through all controllers and set all ProController
 * values using values from the Configuration
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener changeListener)
    throws InterruptedException {

    // One namespace is taken from the configuration and shared by every controller step below.
    ParameterNamespace paramNamespace = configuration.getParameterNamespace();

    // The run-enabled controller gets the namespace first, before the listeners are attached and
    // before the rest of the controllers receive it.
    _runEnabledComboBoxController.parametersAvailable(paramNamespace);

    // Listeners go on before the controllers receive parameters, so the configuration and the
    // write-constraint listener are already in place when values are loaded.
    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(changeListener);
    
    // Hands the namespace to the controllers registered through addController in initialize.
    parametersAvailable(paramNamespace);

    // Created only after the controllers have their parameters, and given this panel so it can
    // reach the public visibility and refresh methods.
    _positionCfgEditPanelController = new PositionCfgEditPanelController4(paramNamespace, this);
    
    // The curve panel receives the same configuration and listener through its own
    // initializeControllers call.
    getActuatorCorrectionCurvePanel().initializeControllers(configuration, changeListener);
}
	/**
	 * Starts the panel in its own frame.
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			// Standalone launcher that shows the panel in its own window without loading any
			// configuration.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PositionCfgEditPanel4 aPositionCfgEditPanel;
			aPositionCfgEditPanel = new PositionCfgEditPanel4();
			frame.setContentPane(aPositionCfgEditPanel);
			// The frame starts at the panel's 640 by 440 size, which is later enlarged by the
			// window decorations.
			frame.setSize(aPositionCfgEditPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
@Override
public void windowClosing(java.awt.event.WindowEvent e) {
	// Closing the window ends the JVM.
	System.exit(0);
};
});
			frame.show();
			// Insets are read after the frame is shown, once it is displayable. The width and
			// height then grow by the borders; for example, insets of 8, 8, 30 and 8 turn 640 by
			// 440 into 656 by 478.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
public void refreshRunEnableInput() {
	// Asks the run-enabled controller to refresh its value; it depends on the controller created
	// in initialize.
	_runEnabledComboBoxController.refreshValue();
	}
public void setActuatorCorrectionCurveVisible(boolean b) {
	// Toggles only the curve panel; with null layout the curve checkbox and other siblings keep
	// their places.
	getActuatorCorrectionCurvePanel().setVisible(b);
}
public void setCanParamsVisible(boolean b) {
	// Hides or shows the CAN rows as one block without moving anything else in the
	// position-control section.
	getCanParametersPanel().setVisible(b);
}
public void setPositionParamsVisible(boolean b) {
	// Hiding this section also hides the CAN panel and the curve panel nested inside it, whatever
	// their own visibility settings.
	getPositionControlPanel().setVisible(b);
}
	/**
	 * Return the SlowDynamicsCheckBox	property value.
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getSlowDynamicsCheckBox() {
		if (ivjSlowDynamicsCheckBox == null) {
			ivjSlowDynamicsCheckBox = new JCheckBox();
			ivjSlowDynamicsCheckBox.setText("");
			// At x=174 with width 21 the box ends at x=195, the same right edge as the 60-wide
			// fields at x=135. It sits just after the label, which ends at x=170.
			ivjSlowDynamicsCheckBox.setBounds(OSAdjustment.rect( new java.awt.Rectangle(174,75,21,21)));
			// The name is set so the section panel can use it as the add constraint, as it does
			// for the other children.
			ivjSlowDynamicsCheckBox.setName("SlowDynamicsCheckBox");
		}
		return ivjSlowDynamicsCheckBox;
	}
	/**
	 * Return the SlowDynamicsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getSlowDynamicsLabel() {
		if (ivjSlowDynamicsLabel == null) {
			try {
				ivjSlowDynamicsLabel = new javax.swing.JLabel();
				ivjSlowDynamicsLabel.setName("SlowDynamicsLabel");
				// The label is 155 wide from x=15, leaving a 4-pixel gap before the checkbox,
				// which carries no text of its own.
				ivjSlowDynamicsLabel.setText("Activate slower slew rate limit:");
				ivjSlowDynamicsLabel.setBounds(OSAdjustment.rect( new java.awt.Rectangle(15,78,155,16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSlowDynamicsLabel;
	}
}
