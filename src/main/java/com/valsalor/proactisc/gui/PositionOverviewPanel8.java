/*
 * Builds a fixed-position Swing panel of labels for the CAN, PWM and analog position setpoints,
 * supply voltage, estimated current, electronics temperature, PWM input frequency and duty cycle,
 * CAN unit number, five discrete inputs, one discrete output and the analog input and output
 * ranges. Each component comes from a lazy getter that creates and caches it on the first call, so
 * the add calls and the controller wiring in initialize all get the same instances. initialize
 * runs from the constructor. It first adds the components, then registers label and LED
 * controllers through addController and builds a discrete-input selection controller and three
 * visibility controllers. Last, it adds three discrete-input parameters to a live group and
 * registers the panel for communication status changes. parametersAvailable and
 * parametersUnavailable pass each call to the superclass and then to the three visibility
 * controllers, and main shows the panel alone in a frame.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteInputSelectionsController7;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;

/**
 * Extends PanelWithControllers, whose addController, parametersAvailable and parametersUnavailable
 * this class uses. Every child is placed by absolute bounds because initialize gives the panel a
 * null layout.
 */
public class PositionOverviewPanel8 extends PanelWithControllers {
	
	/**
	 * Gets the same five discrete input labels that the LED controllers also drive. It is created
	 * once in initialize and given the namespace there, and parametersAvailable does not forward
	 * to it.
	 */
	private DiscreteInputSelectionsController7 _inputSelectionsController;
	/**
	 * Holds the three CAN setpoint labels under the name _DMD_CAN_IN. Like the analog and PWM ones
	 * below, it is never passed to addController, so parametersAvailable and parametersUnavailable
	 * forward to it by hand.
	 */
	private PrimaryBackupVisibilityController _canVisibilityController;
	/**
	 * Holds the analog setpoint row plus the three analog input range labels that sit inside the
	 * ranges panel, under _DMD_ANALOG_IN.
	 */
	private PrimaryBackupVisibilityController _analogVisibilityController;
	/**
	 * Holds the PWM setpoint row and both PWM input rows, nine labels in all, under _DMD_PWM_IN.
	 */
	private PrimaryBackupVisibilityController _pwmVisibilityController;
	/**
	 * Every component field starts null and is filled by its own getter on the first call. Code
	 * must go through the getter, because the field can still be null before then.
	 */
	private javax.swing.JLabel ivjElecTempIdLabel = null;
	private javax.swing.JLabel ivjElecTempLabel = null;
	private javax.swing.JLabel ivjElecTempUnitsLabel = null;
	private javax.swing.JLabel ivjEstimatedCurrentIdLabel = null;
	private javax.swing.JLabel ivjEstimatedCurrentLabel = null;
	private javax.swing.JLabel ivjEstimatedCurrentUnitsLabel = null;
	private javax.swing.JLabel ivjInputVoltageLabel = null;
	private javax.swing.JLabel ivjInputVoltageUnitsLabel = null;
	private javax.swing.JLabel ivjInputVoltageIdLabel = null;
	private javax.swing.JLabel ivjDiscreteOutputLabel = null;
	private com.valsalor.gui.SeparatorLabel ivjSeparatorLabel1 = null;
	private javax.swing.JLabel ivjAnalogPositionIdLabel = null;
	private javax.swing.JLabel ivjAnalogPositionLabel = null;
	private javax.swing.JLabel ivjAnalogPositionUnitsLabel = null;
	private javax.swing.JLabel ivjCanPositionSetpointIdLabel = null;
	private javax.swing.JLabel ivjCanPositionSetpointLabel = null;
	private javax.swing.JLabel ivjCanPositionSetpointUnitsLabel = null;
	private javax.swing.JLabel ivjPwmPositionIdLabel = null;
	private javax.swing.JLabel ivjPwmPositionLabel = null;
	private javax.swing.JLabel ivjPwmPositionUnitsLabel = null;
	private javax.swing.JLabel ivjDiscreteInput1Label = null;
	private javax.swing.JLabel ivjDiscreteInput2Label = null;
	private javax.swing.JLabel ivjDiscreteInput3Label = null;
	private javax.swing.JLabel ivjDiscreteInput4Label = null;
	private javax.swing.JLabel ivjDiscreteInput5Label = null;
	private javax.swing.JLabel ivjCanUnitIdLabel = null;
	private javax.swing.JLabel ivjCanUnitLabel = null;
	private javax.swing.JLabel ivjPwmInputDutyIdLabel = null;
	private javax.swing.JLabel ivjPwmInputDutyLabel = null;
	private javax.swing.JLabel ivjPwmInputDutyUnitsLabel = null;
	private javax.swing.JLabel ivjPwmInputIdLabel = null;
	private javax.swing.JLabel ivjPwmInputLabel = null;
	private javax.swing.JLabel ivjPwmInputUnitsLabel = null;
	private javax.swing.JLabel ivjAnalogInputRangeIdLabel = null;
	private javax.swing.JLabel ivjAnalogInputRangeLabel = null;
	private javax.swing.JLabel ivjAnalogInputRangeUnitsLabel = null;
	private javax.swing.JLabel ivjAnalogOutRangeIdLabel = null;
	private javax.swing.JLabel ivjAnalogOutRangeLabel = null;
	private javax.swing.JLabel ivjAnalogOutRangeUnitsLabel = null;
	/**
	 * JLabel1 and JLabel11 to JLabel14 are the captions "Input 1:" to "Input 5:", placed left of
	 * the five discrete input labels.
	 */
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel12 = null;
	private javax.swing.JLabel ivjJLabel13 = null;
	private javax.swing.JLabel ivjJLabel14 = null;
	/**
	 * Has no explicit initializer but, as a field, still starts null, which its getter tests.
	 */
	private javax.swing.JPanel ivjAnalogIORangesPanel;

/**
 * Construction runs initialize to the end. The controller wiring there is not guarded by a catch,
 * so a RuntimeException from it means no panel is produced.
 */
public PositionOverviewPanel8() {
	super();
	initialize();
}
/**
 * Return the AnalogPositionIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogPositionIdLabel() {
	// Creates the label only while the field is null; later calls return the cached instance. That
	// lets initialize call the getter once for add and again for the controllers and still get one
	// object.
	if (ivjAnalogPositionIdLabel == null) {
		try {
			ivjAnalogPositionIdLabel = new javax.swing.JLabel();
			ivjAnalogPositionIdLabel.setName("AnalogPositionIdLabel");
			ivjAnalogPositionIdLabel.setText("Analog Position Setpoint:");
			// The rectangle passes through OSAdjustment.rect before use. The 153-pixel width runs
			// from x 25 to 178, where the value label of the same row begins.
			ivjAnalogPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(25,60,153,16) ));
			// Starts disabled, as do the value and units labels of each row. The five Input
			// captions and the separator are the only components here without a setEnabled(false)
			// call.
			ivjAnalogPositionIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			// handleException only reports the throwable. A failure after the field is assigned leaves
			// a partly configured label that later calls return as is.
			handleException(ivjExc);
		}
	}
	return ivjAnalogPositionIdLabel;
}
/**
 * Return the AnalogPositionLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogPositionLabel() {
	if (ivjAnalogPositionLabel == null) {
		try {
			ivjAnalogPositionLabel = new javax.swing.JLabel();
			ivjAnalogPositionLabel.setName("AnalogPositionLabel");
			// Every value label in this panel starts with "?" as its text. The two analog range
			// units labels also start as "?" instead of a fixed unit.
			ivjAnalogPositionLabel.setText("?");
			// Width 42 from x 178 ends at 220, leaving 5 pixels before the "%" units label at x
			// 225.
			ivjAnalogPositionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(178,60,42,16) ));
			ivjAnalogPositionLabel.setEnabled(false);
			// Alignment RIGHT pushes the text to the label's right edge, so values of any length
			// end at x 220. The text position only matters relative to an icon, which this label
			// does not have.
			ivjAnalogPositionLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjAnalogPositionLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogPositionLabel;
}
/**
 * Return the AnalogPositionUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogPositionUnitsLabel() {
	if (ivjAnalogPositionUnitsLabel == null) {
		try {
			ivjAnalogPositionUnitsLabel = new javax.swing.JLabel();
			ivjAnalogPositionUnitsLabel.setName("AnalogPositionUnitsLabel");
			ivjAnalogPositionUnitsLabel.setText("%");
			// At x 225 with width 15 it ends at 240, while the CAN row's units label at the same x
			// is 25 wide.
			ivjAnalogPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(225,60,15,16) ));
			ivjAnalogPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogPositionUnitsLabel;
}
/**
 * Return the CanPositionSetpointIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getCanPositionSetpointIdLabel() {
	if (ivjCanPositionSetpointIdLabel == null) {
		try {
			ivjCanPositionSetpointIdLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointIdLabel.setName("CanPositionSetpointIdLabel");
			ivjCanPositionSetpointIdLabel.setText("CAN Position Setpoint:");
			// Top row of the left column at y 20. PWM is at y 40 and analog at y 60, each 16 high,
			// so the rows are 20 pixels apart.
			ivjCanPositionSetpointIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(25,20,143,16) ));
			ivjCanPositionSetpointIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanPositionSetpointIdLabel;
}
/**
 * Return the CanPositionSetpointLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getCanPositionSetpointLabel() {
	if (ivjCanPositionSetpointLabel == null) {
		try {
			ivjCanPositionSetpointLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointLabel.setName("CanPositionSetpointLabel");
			ivjCanPositionSetpointLabel.setText("?");
			// x 170 plus 50 also ends at 220, the same right edge as the analog value label that
			// starts at 178 with width 42.
			ivjCanPositionSetpointLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(170,20,50,16) ));
			ivjCanPositionSetpointLabel.setEnabled(false);
			ivjCanPositionSetpointLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjCanPositionSetpointLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanPositionSetpointLabel;
}
/**
 * Return the CanPositionSetpointUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getCanPositionSetpointUnitsLabel() {
	if (ivjCanPositionSetpointUnitsLabel == null) {
		try {
			ivjCanPositionSetpointUnitsLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointUnitsLabel.setName("CanPositionSetpointUnitsLabel");
			ivjCanPositionSetpointUnitsLabel.setText("%");
			ivjCanPositionSetpointUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(225,20,25,16) ));
			ivjCanPositionSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanPositionSetpointUnitsLabel;
}
/**
 * Return the CanUnitIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getCanUnitIdLabel() {
	if (ivjCanUnitIdLabel == null) {
		try {
			ivjCanUnitIdLabel = new javax.swing.JLabel();
			ivjCanUnitIdLabel.setName("CanUnitIdLabel");
			// The caption states the range 1 to 4. The value label beside it is formatted with
			// PROACT_PLUS_ONE_ZERO_DECIMAL_FORMAT in initialize and has no units label.
			ivjCanUnitIdLabel.setText("CAN Unit Number (1..4):");
			// Right column at y 114, the same row as Discrete Input 1 on the left.
			ivjCanUnitIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,114,140,16) ));
			ivjCanUnitIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanUnitIdLabel;
}
/**
 * Return the CanUnitLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getCanUnitLabel() {
	if (ivjCanUnitLabel == null) {
		try {
			ivjCanUnitLabel = new javax.swing.JLabel();
			ivjCanUnitLabel.setName("CanUnitLabel");
			ivjCanUnitLabel.setText("?");
			// x 466 with width 50 matches every other right-column value label, each ending at
			// 516, with units starting 5 pixels later at 521.
			ivjCanUnitLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,114,50,16) ));
			ivjCanUnitLabel.setEnabled(false);
			ivjCanUnitLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjCanUnitLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanUnitLabel;
}
/**
 * Return the DiscreteInput1Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput1Label() {
	if (ivjDiscreteInput1Label == null) {
		try {
			ivjDiscreteInput1Label = new javax.swing.JLabel();
			ivjDiscreteInput1Label.setName("DiscreteInput1Label");
			// If the resource is missing, getResource returns null and the ImageIcon constructor
			// throws. The throw is only reported, so this label keeps its name but gets no icon,
			// text or bounds.
			ivjDiscreteInput1Label.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteInput1Label.setText("Discrete Input 1");
			// x 67 is where the "Input 1:" caption ends (25 plus 42). Width 233 reaches x 300, 20
			// pixels before the right column starts at 320.
			ivjDiscreteInput1Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(67,114,233,16) ));
			ivjDiscreteInput1Label.setEnabled(false);
			// The disabled icon is the same grey LED, so the label shows it while disabled. The
			// LedController for this label is given its own separate on and disabled icons from
			// GuiResources.
			ivjDiscreteInput1Label.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput1Label;
}
/**
 * Return the DiscreteInput2Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput2Label() {
	if (ivjDiscreteInput2Label == null) {
		try {
			ivjDiscreteInput2Label = new javax.swing.JLabel();
			ivjDiscreteInput2Label.setName("DiscreteInput2Label");
			ivjDiscreteInput2Label.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteInput2Label.setText("Discrete Input 2");
			// The input rows sit at y 114, 138, 160, 183 and 207, and each "Input n:" caption is
			// placed 1 or 2 pixels lower.
			ivjDiscreteInput2Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(67,138,233,16) ));
			ivjDiscreteInput2Label.setEnabled(false);
			ivjDiscreteInput2Label.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput2Label;
}
/**
 * Return the DiscreteInput3Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput3Label() {
	if (ivjDiscreteInput3Label == null) {
		try {
			ivjDiscreteInput3Label = new javax.swing.JLabel();
			ivjDiscreteInput3Label.setName("DiscreteInput3Label");
			ivjDiscreteInput3Label.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteInput3Label.setText("Discrete Input 3");
			ivjDiscreteInput3Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(67,160,233,16) ));
			ivjDiscreteInput3Label.setEnabled(false);
			ivjDiscreteInput3Label.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput3Label;
}
/**
 * Return the DiscreteInput4Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput4Label() {
	if (ivjDiscreteInput4Label == null) {
		try {
			ivjDiscreteInput4Label = new javax.swing.JLabel();
			ivjDiscreteInput4Label.setName("DiscreteInput4Label");
			ivjDiscreteInput4Label.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteInput4Label.setText("Discrete Input 4");
			ivjDiscreteInput4Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(67,183,233,16) ));
			ivjDiscreteInput4Label.setEnabled(false);
			ivjDiscreteInput4Label.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput4Label;
}
/**
 * Return the DiscreteInput5Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput5Label() {
	if (ivjDiscreteInput5Label == null) {
		try {
			ivjDiscreteInput5Label = new javax.swing.JLabel();
			ivjDiscreteInput5Label.setName("DiscreteInput5Label");
			ivjDiscreteInput5Label.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteInput5Label.setText("Discrete Input 5");
			// Input 5 at y 207 lines up with the analog output range row inside the ranges panel
			// (176 plus 31). Input 4 at 183 is close to the input range row at 184 (176 plus 8).
			ivjDiscreteInput5Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(67,207,233,16) ));
			ivjDiscreteInput5Label.setEnabled(false);
			ivjDiscreteInput5Label.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput5Label;
}
/**
 * Return the DiscreteOutputLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteOutputLabel() {
	if (ivjDiscreteOutputLabel == null) {
		try {
			ivjDiscreteOutputLabel = new javax.swing.JLabel();
			ivjDiscreteOutputLabel.setName("DiscreteOutputLabel");
			// Uses the same grey LED image for both states, as the discrete inputs do. Its
			// LedController is registered under a name ending in DIS_OUT_ON.
			ivjDiscreteOutputLabel.setIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
			ivjDiscreteOutputLabel.setText("Discrete Output");
			// Right column at y 229, just below the analog ranges panel, which spans y 176 to 223.
			ivjDiscreteOutputLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,229,140,16) ));
			ivjDiscreteOutputLabel.setEnabled(false);
			ivjDiscreteOutputLabel.setDisabledIcon( new javax.swing.ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")) );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteOutputLabel;
}
/**
 * Return the ElecTempIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getElecTempIdLabel() {
	if (ivjElecTempIdLabel == null) {
		try {
			ivjElecTempIdLabel = new javax.swing.JLabel();
			ivjElecTempIdLabel.setName("ElecTempIdLabel");
			ivjElecTempIdLabel.setText("Electronics Temperature:");
			// Right-column rows run current at y 20, voltage at 40 and temperature at 60,
			// mirroring the left column's three setpoint rows.
			ivjElecTempIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,60,140,16) ));
			ivjElecTempIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempIdLabel;
}
/**
 * Return the ElecTempLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getElecTempLabel() {
	if (ivjElecTempLabel == null) {
		try {
			ivjElecTempLabel = new javax.swing.JLabel();
			ivjElecTempLabel.setName("ElecTempLabel");
			ivjElecTempLabel.setText("?");
			ivjElecTempLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,60,50,16) ));
			ivjElecTempLabel.setEnabled(false);
			ivjElecTempLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjElecTempLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempLabel;
}
/**
 * Return the ElecTempUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getElecTempUnitsLabel() {
	if (ivjElecTempUnitsLabel == null) {
		try {
			ivjElecTempUnitsLabel = new javax.swing.JLabel();
			ivjElecTempUnitsLabel.setName("ElecTempUnitsLabel");
			ivjElecTempUnitsLabel.setText("°C");
			ivjElecTempUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(521,60,25,16) ));
			ivjElecTempUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempUnitsLabel;
}
/**
 * Return the EstimatedCurrentIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getEstimatedCurrentIdLabel() {
	if (ivjEstimatedCurrentIdLabel == null) {
		try {
			ivjEstimatedCurrentIdLabel = new javax.swing.JLabel();
			ivjEstimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
			ivjEstimatedCurrentIdLabel.setText("Estimated Current:");
			ivjEstimatedCurrentIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,20,140,16) ));
			ivjEstimatedCurrentIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentIdLabel;
}
/**
 * Return the EstimatedCurrentLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getEstimatedCurrentLabel() {
	if (ivjEstimatedCurrentLabel == null) {
		try {
			ivjEstimatedCurrentLabel = new javax.swing.JLabel();
			ivjEstimatedCurrentLabel.setName("EstimatedCurrentLabel");
			ivjEstimatedCurrentLabel.setText("?");
			ivjEstimatedCurrentLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,20,50,16) ));
			ivjEstimatedCurrentLabel.setEnabled(false);
			ivjEstimatedCurrentLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjEstimatedCurrentLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentLabel;
}
/**
 * Return the EstimatedCurrentUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getEstimatedCurrentUnitsLabel() {
	if (ivjEstimatedCurrentUnitsLabel == null) {
		try {
			ivjEstimatedCurrentUnitsLabel = new javax.swing.JLabel();
			ivjEstimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
			// The unit text is fixed here. The matching LabelController receives this label as its
			// third argument and the value label as its first.
			ivjEstimatedCurrentUnitsLabel.setText("Amp");
			ivjEstimatedCurrentUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(521,20,25,16) ));
			ivjEstimatedCurrentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentUnitsLabel;
}
/**
 * Return the InputVoltageIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputVoltageIdLabel() {
	if (ivjInputVoltageIdLabel == null) {
		try {
			ivjInputVoltageIdLabel = new javax.swing.JLabel();
			ivjInputVoltageIdLabel.setName("InputVoltageIdLabel");
			ivjInputVoltageIdLabel.setText("Supply Voltage:");
			// The id, value and units labels of this row are added to the panel in scattered order
			// in initialize. Under a null layout the add order does not change where they appear.
			ivjInputVoltageIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,40,140,16) ));
			ivjInputVoltageIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageIdLabel;
}
/**
 * Return the InputVoltageLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputVoltageLabel() {
	if (ivjInputVoltageLabel == null) {
		try {
			ivjInputVoltageLabel = new javax.swing.JLabel();
			ivjInputVoltageLabel.setName("InputVoltageLabel");
			ivjInputVoltageLabel.setText("?");
			ivjInputVoltageLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,40,50,16) ));
			ivjInputVoltageLabel.setEnabled(false);
			ivjInputVoltageLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjInputVoltageLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageLabel;
}
/**
 * Return the InputVoltageUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputVoltageUnitsLabel() {
	if (ivjInputVoltageUnitsLabel == null) {
		try {
			ivjInputVoltageUnitsLabel = new javax.swing.JLabel();
			ivjInputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
			ivjInputVoltageUnitsLabel.setText("Volt");
			ivjInputVoltageUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(521,40,25,16) ));
			ivjInputVoltageUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageUnitsLabel;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			// Caption for discrete input row 1. It has no setEnabled call, so it stays enabled
			// while the labels it names start disabled.
			ivjJLabel1.setText("Input 1:");
			// x 25 plus width 42 ends at 67, where Discrete Input 1 begins. The 14-high caption at
			// y 116 spans 116 to 130, inside that label's 114 to 130.
			ivjJLabel1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25,116,42,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Input 2:");
			// Spans y 139 to 153, inside Discrete Input 2's 138 to 154.
			ivjJLabel11.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25,139,42,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}
/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel12() {
	if (ivjJLabel12 == null) {
		try {
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			ivjJLabel12.setText("Input 3:");
			ivjJLabel12.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25,161,42,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}
/**
 * Return the JLabel13 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel13() {
	if (ivjJLabel13 == null) {
		try {
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("Input 4:");
			ivjJLabel13.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25,185,42,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
}
/**
 * Return the JLabel14 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel14() {
	if (ivjJLabel14 == null) {
		try {
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			ivjJLabel14.setText("Input 5:");
			// Spans y 209 to 223, inside Discrete Input 5's 207 to 223.
			ivjJLabel14.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25,209,42,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}
/**
 * Return the PwmInputDutyIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputDutyIdLabel() {
	if (ivjPwmInputDutyIdLabel == null) {
		try {
			ivjPwmInputDutyIdLabel = new javax.swing.JLabel();
			ivjPwmInputDutyIdLabel.setName("PwmInputDutyIdLabel");
			// The duty cycle row sits under the frequency row (y 160 against 138). Both are in the
			// same visibility controller as the PWM setpoint row.
			ivjPwmInputDutyIdLabel.setText("PWM Input (Duty Cycle):");
			ivjPwmInputDutyIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,160,140,16) ));
			ivjPwmInputDutyIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyIdLabel;
}
/**
 * Return the PwmInputDutyLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputDutyLabel() {
	if (ivjPwmInputDutyLabel == null) {
		try {
			ivjPwmInputDutyLabel = new javax.swing.JLabel();
			ivjPwmInputDutyLabel.setName("PwmInputDutyLabel");
			ivjPwmInputDutyLabel.setText("?");
			ivjPwmInputDutyLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,160,50,16) ));
			ivjPwmInputDutyLabel.setEnabled(false);
			ivjPwmInputDutyLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjPwmInputDutyLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyLabel;
}
/**
 * Return the PwmInputDutyUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputDutyUnitsLabel() {
	if (ivjPwmInputDutyUnitsLabel == null) {
		try {
			ivjPwmInputDutyUnitsLabel = new javax.swing.JLabel();
			ivjPwmInputDutyUnitsLabel.setName("PwmInputDutyUnitsLabel");
			ivjPwmInputDutyUnitsLabel.setText("%");
			ivjPwmInputDutyUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(521,160,25,16) ));
			ivjPwmInputDutyUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyUnitsLabel;
}
/**
 * Return the AnalogIORangesPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getAnalogIORangesPanel() {
	if (ivjAnalogIORangesPanel == null) {
		// This getter has no try/catch of its own. A failure while building the panel or its
		// labels reaches the catch in initialize, which reports it and skips the remaining add
		// calls.
		ivjAnalogIORangesPanel = new javax.swing.JPanel();
		// Panel bounds put it in the right column from x 310 to 563 and y 176 to 223, in
		// unadjusted numbers. Its labels use coordinates relative to it, so label x 10 lands at
		// 320, matching the other right-column captions.
		ivjAnalogIORangesPanel.setBounds( com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(310,176,253,47)));
		// Null layout, so each child keeps the bounds its getter set.
		ivjAnalogIORangesPanel.setLayout(null);
		// These six labels are children of this panel, not of the overview panel. The
		// ProActVisibilityController in initialize is given only this panel, and the six labels
		// are inside it.
		ivjAnalogIORangesPanel.add(getAnalogInputRangeIdLabel());
		ivjAnalogIORangesPanel.add(getAnalogInputRangeLabel());
		ivjAnalogIORangesPanel.add(getAnalogInputRangeUnitsLabel());
		ivjAnalogIORangesPanel.add(getAnalogOutRangeIdLabel());
		ivjAnalogIORangesPanel.add(getAnalogOutRangeLabel());
		ivjAnalogIORangesPanel.add(getAnalogOutRangeUnitsLabel());
	}
	return ivjAnalogIORangesPanel;
}
/**
 * Return the AnalogInputRangeIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogInputRangeIdLabel() {
	if (ivjAnalogInputRangeIdLabel == null) {
		try {
			ivjAnalogInputRangeIdLabel = new javax.swing.JLabel();
			ivjAnalogInputRangeIdLabel.setName("AnalogInputRangeIdLabel");
			ivjAnalogInputRangeIdLabel.setText("Analog Input Range:");
			// First row inside the panel at y 8, 14 high. The value label at x 160 with width 46
			// ends at 206, and the units label starts at 212.
			ivjAnalogInputRangeIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(10,8,100,14) ));
			ivjAnalogInputRangeIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputRangeIdLabel;
}
/**
 * Return the AnalogInputRangeLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogInputRangeLabel() {
	if (ivjAnalogInputRangeLabel == null) {
		try {
			ivjAnalogInputRangeLabel = new javax.swing.JLabel();
			ivjAnalogInputRangeLabel.setName("AnalogInputRangeLabel");
			ivjAnalogInputRangeLabel.setText("?");
			ivjAnalogInputRangeLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(160,8,46,14) ));
			ivjAnalogInputRangeLabel.setEnabled(false);
			ivjAnalogInputRangeLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjAnalogInputRangeLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputRangeLabel;
}
/**
 * Return the AnalogInputRangeUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogInputRangeUnitsLabel() {
	if (ivjAnalogInputRangeUnitsLabel == null) {
		try {
			ivjAnalogInputRangeUnitsLabel = new javax.swing.JLabel();
			ivjAnalogInputRangeUnitsLabel.setName("AnalogInputRangeUnitsLabel");
			// The units text starts as "?" rather than a fixed unit. The label is passed to the
			// range controller as its units argument.
			ivjAnalogInputRangeUnitsLabel.setText("?");
			ivjAnalogInputRangeUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(212,8,19,14) ));
			ivjAnalogInputRangeUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputRangeUnitsLabel;
}
/**
 * Return the AnalogOutRangeIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogOutRangeIdLabel() {
	if (ivjAnalogOutRangeIdLabel == null) {
		try {
			ivjAnalogOutRangeIdLabel = new javax.swing.JLabel();
			// Same kinds of setters as the input range labels but in a different order. These
			// setters are independent, so the order does not change the result.
			ivjAnalogOutRangeIdLabel.setText("Analog Output Range:");
			ivjAnalogOutRangeIdLabel.setName("AnalogOutRangeIdLabel");
			ivjAnalogOutRangeIdLabel.setEnabled(false);
			// Second row at y 31. The width of 122 is wider than the input range caption's 100.
			ivjAnalogOutRangeIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(10,31,122,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutRangeIdLabel;
}
/**
 * Return the AnalogOutRangeLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogOutRangeLabel() {
	if (ivjAnalogOutRangeLabel == null) {
		try {
			ivjAnalogOutRangeLabel = new javax.swing.JLabel();
			ivjAnalogOutRangeLabel.setText("?");
			ivjAnalogOutRangeLabel.setName("AnalogOutRangeLabel");
			ivjAnalogOutRangeLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjAnalogOutRangeLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
			ivjAnalogOutRangeLabel.setEnabled(false);
			// x 172 plus 34 ends at 206, the same right edge as the input range value label (160
			// plus 46).
			ivjAnalogOutRangeLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(172,31,34,14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutRangeLabel;
}
/**
 * Return the AnalogOutRangeUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getAnalogOutRangeUnitsLabel() {
	if (ivjAnalogOutRangeUnitsLabel == null) {
		try {
			ivjAnalogOutRangeUnitsLabel = new javax.swing.JLabel();
			ivjAnalogOutRangeUnitsLabel.setText("?");
			ivjAnalogOutRangeUnitsLabel.setName("AnalogOutRangeUnitsLabel");
			ivjAnalogOutRangeUnitsLabel.setEnabled(false);
			ivjAnalogOutRangeUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(212,31,19,14) ));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutRangeUnitsLabel;
}
/**
 * Return the PwmInputIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputIdLabel() {
	if (ivjPwmInputIdLabel == null) {
		try {
			ivjPwmInputIdLabel = new javax.swing.JLabel();
			ivjPwmInputIdLabel.setName("PwmInputIdLabel");
			// Row at y 138 in the right column, level with Discrete Input 2 on the left.
			ivjPwmInputIdLabel.setText("PWM Input (frequency):");
			ivjPwmInputIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(320,138,140,16) ));
			ivjPwmInputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputIdLabel;
}
/**
 * Return the PwmInputLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputLabel() {
	if (ivjPwmInputLabel == null) {
		try {
			ivjPwmInputLabel = new javax.swing.JLabel();
			ivjPwmInputLabel.setName("PwmInputLabel");
			ivjPwmInputLabel.setText("?");
			ivjPwmInputLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(466,138,50,16) ));
			ivjPwmInputLabel.setEnabled(false);
			ivjPwmInputLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjPwmInputLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputLabel;
}
/**
 * Return the PwmInputUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmInputUnitsLabel() {
	if (ivjPwmInputUnitsLabel == null) {
		try {
			ivjPwmInputUnitsLabel = new javax.swing.JLabel();
			ivjPwmInputUnitsLabel.setName("PwmInputUnitsLabel");
			ivjPwmInputUnitsLabel.setText("Hz");
			ivjPwmInputUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(521,138,25,16) ));
			ivjPwmInputUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputUnitsLabel;
}
/**
 * Return the PwmPositionIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmPositionIdLabel() {
	if (ivjPwmPositionIdLabel == null) {
		try {
			ivjPwmPositionIdLabel = new javax.swing.JLabel();
			ivjPwmPositionIdLabel.setName("PwmPositionIdLabel");
			// Middle row of the left column, between the CAN row at y 20 and the analog row at y
			// 60.
			ivjPwmPositionIdLabel.setText("PWM Position Setpoint:");
			ivjPwmPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(25,40,140,16) ));
			ivjPwmPositionIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmPositionIdLabel;
}
/**
 * Return the PwmPositionLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmPositionLabel() {
	if (ivjPwmPositionLabel == null) {
		try {
			ivjPwmPositionLabel = new javax.swing.JLabel();
			ivjPwmPositionLabel.setName("PwmPositionLabel");
			ivjPwmPositionLabel.setText("?");
			ivjPwmPositionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(170,40,50,16) ));
			ivjPwmPositionLabel.setEnabled(false);
			ivjPwmPositionLabel.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT);
			ivjPwmPositionLabel.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmPositionLabel;
}
/**
 * Return the PwmPositionUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getPwmPositionUnitsLabel() {
	if (ivjPwmPositionUnitsLabel == null) {
		try {
			ivjPwmPositionUnitsLabel = new javax.swing.JLabel();
			ivjPwmPositionUnitsLabel.setName("PwmPositionUnitsLabel");
			ivjPwmPositionUnitsLabel.setText("%");
			ivjPwmPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect( new java.awt.Rectangle(225,40,15,16) ));
			ivjPwmPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmPositionUnitsLabel;
}
/**
 * Return the SeparatorLabel1 property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private com.valsalor.gui.SeparatorLabel getSeparatorLabel1() {
	if (ivjSeparatorLabel1 == null) {
		try {
			// SeparatorLabel comes from com.valsalor.gui. Only its name, empty text and location
			// are set here.
			ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
			ivjSeparatorLabel1.setName("SeparatorLabel1");
			ivjSeparatorLabel1.setText("");
			// Only the location is set, through OSAdjustment.point. This getter sets no size, so
			// the separator's size is whatever SeparatorLabel gives it.
			ivjSeparatorLabel1.setLocation(com.valsalor.osspecific.OSAdjustment.point( 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeparatorLabel1;
}

/**
 * The exception is reported on System.err.
 */
private void handleException(Throwable exception) {
	// Returns normally, so each getter goes on to return its field. If the JLabel constructor
	// itself threw, that field is still null, and the next call to the same getter tries the
	// creation again.
	exception.printStackTrace(System.err);
}


/**
 * Initialize the class.
 */
private void initialize() {
	// Components are built and added inside this try, and any throwable there is only reported. The
	// controller wiring below sits outside it, so failures there propagate out of the constructor.
	try {
		// The panel's own name. setSize uses OSAdjustment.dim on 720 by 400, and main later sizes
		// its frame from getSize.
		setName("OverviewPanel");
		// With a null layout, each child appears at the bounds set by its getter.
		setLayout(null);
		setSize(com.valsalor.osspecific.OSAdjustment.dim( new java.awt.Dimension(720,400)));
		setEnabled(true);
		// Each getter is called twice per line, and the second call returns the cached label, so
		// the component and its name match. The name goes in as the add constraint, which is only
		// handed on when a layout manager is set, and here none is.
		add(getInputVoltageLabel(), getInputVoltageLabel().getName());
		add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
		add(getCanPositionSetpointLabel(), getCanPositionSetpointLabel().getName());
		add(getCanPositionSetpointUnitsLabel(), getCanPositionSetpointUnitsLabel().getName());
		add(getPwmPositionIdLabel(), getPwmPositionIdLabel().getName());
		add(getPwmPositionLabel(), getPwmPositionLabel().getName());
		add(getPwmPositionUnitsLabel(), getPwmPositionUnitsLabel().getName());
		add(getEstimatedCurrentIdLabel(), getEstimatedCurrentIdLabel().getName());
		add(getEstimatedCurrentLabel(), getEstimatedCurrentLabel().getName());
		add(getEstimatedCurrentUnitsLabel(), getEstimatedCurrentUnitsLabel().getName());
		add(getInputVoltageIdLabel(), getInputVoltageIdLabel().getName());
		add(getElecTempIdLabel(), getElecTempIdLabel().getName());
		add(getElecTempLabel(), getElecTempLabel().getName());
		add(getElecTempUnitsLabel(), getElecTempUnitsLabel().getName());
		add(getDiscreteOutputLabel(), getDiscreteOutputLabel().getName());
		add(getCanPositionSetpointIdLabel(), getCanPositionSetpointIdLabel().getName());
		// A null from any getter makes getName throw. Control then goes to the catch below, which
		// leaves every later component off the panel.
		add(getSeparatorLabel1(), getSeparatorLabel1().getName());
		add(getAnalogPositionIdLabel(), getAnalogPositionIdLabel().getName());
		add(getAnalogPositionLabel(), getAnalogPositionLabel().getName());
		add(getAnalogPositionUnitsLabel(), getAnalogPositionUnitsLabel().getName());
		add(getDiscreteInput1Label(), getDiscreteInput1Label().getName());
		add(getDiscreteInput2Label(), getDiscreteInput2Label().getName());
		add(getDiscreteInput3Label(), getDiscreteInput3Label().getName());
		add(getDiscreteInput4Label(), getDiscreteInput4Label().getName());
		add(getDiscreteInput5Label(), getDiscreteInput5Label().getName());
		add(getCanUnitIdLabel(), getCanUnitIdLabel().getName());
		add(getCanUnitLabel(), getCanUnitLabel().getName());
		add(getPwmInputIdLabel(), getPwmInputIdLabel().getName());
		add(getPwmInputLabel(), getPwmInputLabel().getName());
		add(getPwmInputUnitsLabel(), getPwmInputUnitsLabel().getName());
		add(getPwmInputDutyIdLabel(), getPwmInputDutyIdLabel().getName());
		add(getPwmInputDutyLabel(), getPwmInputDutyLabel().getName());
		add(getPwmInputDutyUnitsLabel(), getPwmInputDutyUnitsLabel().getName());
		add(getJLabel1(), getJLabel1().getName());
		add(getJLabel11(), getJLabel11().getName());
		add(getJLabel12(), getJLabel12().getName());
		add(getJLabel13(), getJLabel13().getName());
		add(getJLabel14(), getJLabel14().getName());
		// Added without a name. If building the ranges panel throws, the catch below reports it.
		add(getAnalogIORangesPanel());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
		// Each LabelController gets the value label, then the id label, then the units label, plus
		// a number format. It is handed to addController with a dotted name and true. The three
		// setpoint rows all use TIMES_100_ONE_DECIMAL_FORMAT.
		addController
		(
			new LabelController
			(
				getCanPositionSetpointLabel(), 
				getCanPositionSetpointIdLabel(), 
				getCanPositionSetpointUnitsLabel(), 
				com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_CanPositionInput",
			true
		);
		// The PWM setpoint row is tied to _PwmInput, while the frequency and duty rows below use
		// _PwmInputFrequency and _PwmInputDutyCycle.
		addController
		(
			new LabelController
			(
				getPwmPositionLabel(), 
				getPwmPositionIdLabel(),
				getPwmPositionUnitsLabel(), 
				com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_PwmInput",
			true
		);
		// Same format as the CAN and PWM setpoints, so all three "%" rows on the left are
		// formatted alike.
		addController
		(
			new LabelController
			(
				getAnalogPositionLabel(), 
				getAnalogPositionIdLabel(),
				getAnalogPositionUnitsLabel(), 
				com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_AnalogInput",
			true
		);
		// No units label is passed for the CAN unit row, so this controller gets null in that
		// slot. The unqualified Constants here is resolved separately from
		// com.valsalor.gui.Constants.
		addController
		(
			new LabelController
			(
				getCanUnitLabel(),
				getCanUnitIdLabel(),
				null,
				Constants.PROACT_PLUS_ONE_ZERO_DECIMAL_FORMAT
			),
			"_HarnessId",
			true
		);
		// Frequency uses ONE_DECIMAL_FORMAT, without the TIMES_100 variant used by the percentage
		// rows. The duty cycle row below goes back to TIMES_100_ONE_DECIMAL_FORMAT.
		addController
		(
			new LabelController
			(				
				getPwmInputLabel(),
				getPwmInputIdLabel(),
				getPwmInputUnitsLabel(),
				com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT
			),
			"_PwmInputFrequency", 
			true
		);
		addController
		(
			new LabelController
			(
				getPwmInputDutyLabel(), 
				getPwmInputDutyIdLabel(), 
				getPwmInputDutyUnitsLabel(),
				com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT
			),
			"_PwmInputDutyCycle", 
			true
		);
		// Current and voltage share ONE_DECIMAL_FORMAT. Temperature below uses its own format
		// constant.
		addController
		(			
			new LabelController
			(
				getEstimatedCurrentLabel(),
				getEstimatedCurrentIdLabel(),
				getEstimatedCurrentUnitsLabel(),
				com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT
			),
			"_EstimatedCurrent", 
			true
		);
		addController
		(
			new LabelController
			(
				getInputVoltageLabel(),
				getInputVoltageIdLabel(),
				getInputVoltageUnitsLabel(),
				com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT
			),
			"_InputVoltage", 
			true
		);
		addController
		(			
			new LabelController
			(
				getElecTempLabel(),
				getElecTempIdLabel(),
				getElecTempUnitsLabel(),
				com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT
			),
			"_ElecTemperature", 
			true
		);
		// Each LedController takes one label and two icons from GuiResources. GuiResources is not
		// imported, so it resolves from this package or an inherited member type. The discrete
		// output is named by a longer dotted path than the inputs below.
		addController
		(
			new LedController
			(
				getDiscreteOutputLabel(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"appst.c._MonitorStErrFlags[0].DIS_OUT_ON",
			true
		);
		// The five inputs use the _StErrStatus[0] fields DISCRETE_INPUT_1 to DISCRETE_INPUT_5. The
		// same five labels also go to DiscreteInputSelectionsController7 below.
		addController
		(			
			new LedController
			(
				getDiscreteInput1Label(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"_StErrStatus[0].DISCRETE_INPUT_1",
			true
		);
		addController
		(
			new LedController
			(
				getDiscreteInput2Label(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"_StErrStatus[0].DISCRETE_INPUT_2",
			true
		);
		addController
		(			
			new LedController
			(
				getDiscreteInput3Label(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"_StErrStatus[0].DISCRETE_INPUT_3",
			true
		);
		addController
		(
			new LedController
			(
				getDiscreteInput4Label(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"_StErrStatus[0].DISCRETE_INPUT_4",
			true
		);
		addController
		(			
			new LedController
			(
				getDiscreteInput5Label(), 
				GuiResources.OK_ON_ICON, 
				GuiResources.DISABLED_ICON
			),
			"_StErrStatus[0].DISCRETE_INPUT_5",
			true
		);
		// The two range controllers are not imported either. Each gets the value, id and units
		// labels inside the ranges panel with ZERO_DECIMAL_FORMAT.
		addController
		(
			new AnalogInputRangeLabelController
			(
				getAnalogInputRangeLabel(),
				getAnalogInputRangeIdLabel(),
				getAnalogInputRangeUnitsLabel(),
				com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT
			),
			"AnaIn.c._SelectedRange",
			true
		);
		addController
		(
			new AnalogOutRangeLabelController
			(
				getAnalogOutRangeLabel(),
				getAnalogOutRangeIdLabel(),
				getAnalogOutRangeUnitsLabel(),
				com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT
			),
			"AnaOut.c._SelectedRange",
			true
		);
		// The only controller added with false as the third argument. It gets the ranges panel
		// alone and the string "1", under _ModuleIdentification.
		addController
		(
			new ProActVisibilityController
			(
				new javax.swing.JComponent[]
				{
					getAnalogIORangesPanel()
				},
				"1"
			),
			"_ModuleIdentification",
			false
		);
	// Gets the labels in input order, so array index i holds Discrete Input i+1; for example,
	// index 0 holds input 1 and index 4 holds input 5.
	_inputSelectionsController = new DiscreteInputSelectionsController7
	(
		new javax.swing.JLabel[]
		{
			getDiscreteInput1Label(),
			getDiscreteInput2Label(),
			getDiscreteInput3Label(),
			getDiscreteInput4Label(),
			getDiscreteInput5Label()
		}
	);

	// The cast throws ClassCastException if the application's namespace is some other
	// ParameterNamespace. It sits outside any try, so that ends construction. The local is used by
	// the live group calls and the selection controller at the end.
	com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace)com.valsalor.application.Application.getSingleton().getParameterNamespace();

	// Unlike the label controllers, these visibility controllers are kept in fields and not given
	// to addController. Each gets an array of components and a name string.
	_canVisibilityController = new PrimaryBackupVisibilityController
	(
		new javax.swing.JComponent[]
		{
			getCanPositionSetpointIdLabel(),
			getCanPositionSetpointLabel(),
			getCanPositionSetpointUnitsLabel()
		},
		new java.lang.String
		(
			"_DMD_CAN_IN"
		)
	);
	// This group mixes the analog setpoint row with three labels from inside the ranges panel.
	// Those labels therefore belong to this controller and also sit in the panel given to the
	// ProActVisibilityController.
	_analogVisibilityController = new PrimaryBackupVisibilityController
	(
		new javax.swing.JComponent[]
		{
			getAnalogPositionIdLabel(),
			getAnalogPositionLabel(),
			getAnalogPositionUnitsLabel(),

			getAnalogInputRangeIdLabel(),
			getAnalogInputRangeLabel(),
			getAnalogInputRangeUnitsLabel()
		},
		new java.lang.String
		(
			"_DMD_ANALOG_IN"
		)
	);
	// Same pattern for the PWM setpoint row and both PWM input rows.
	_pwmVisibilityController = new PrimaryBackupVisibilityController
	(
		new javax.swing.JComponent[]
		{
			getPwmPositionIdLabel(),
			getPwmPositionLabel(),
			getPwmPositionUnitsLabel(),

			getPwmInputUnitsLabel(),
			getPwmInputIdLabel(),
			getPwmInputLabel(),
			getPwmInputDutyUnitsLabel(),
			getPwmInputDutyIdLabel(),
			getPwmInputDutyLabel()
		},
		new java.lang.String
		(
			"_DMD_PWM_IN"
		)
	);
	// Three discrete input parameters are added to the live group, each with the same value 250.
	// Then the selection controller gets the namespace, and the panel registers itself as a
	// communication status listener last.
	try
	{
		// parameter() can throw ParameterNotAvailableException. The first failure skips the rest
		// of this block, including the listener registration.
		com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._CanIdHigh"), 250);
		com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._CanIdLow"), 250);
		com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._RunEnableInput"), 250);
		// Unlike the visibility controllers, this controller gets the namespace only here, once,
		// during construction.
		_inputSelectionsController.parametersAvailable(paramNamespace);
		com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}
	catch (java.lang.InterruptedException e)
	{
		// Only the message is kept. RuntimeException(String) attaches no cause, so the original
		// stack trace is not carried along.
		throw new java.lang.RuntimeException(e.getMessage());
	}
	catch (com.valsalor.servlink.parameternamespace.ParameterNotAvailableException e)
	{
		// Same wrapping for a parameter the namespace cannot supply.
		throw new java.lang.RuntimeException(e.getMessage());
	}
}
/**
 * Goes to super first, then to the CAN, analog and PWM visibility controllers. Their fields are
 * assigned outside any try in initialize, so a constructed panel always has all three non-null
 * here.
 */
public void parametersAvailable(ParameterNamespace paramNamespace) 
{
	super.parametersAvailable(paramNamespace);
	_canVisibilityController.parametersAvailable(paramNamespace);
	_analogVisibilityController.parametersAvailable(paramNamespace);
	_pwmVisibilityController.parametersAvailable(paramNamespace);
}
/**
 * Mirrors parametersAvailable in the same order, so the superclass and the three visibility
 * controllers see both transitions.
 */
public void parametersUnavailable() 
{
	super.parametersUnavailable();
	_canVisibilityController.parametersUnavailable();
	_analogVisibilityController.parametersUnavailable();
	_pwmVisibilityController.parametersUnavailable();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		
		// Builds a frame holding only this panel, with closing the window ending the process.
		javax.swing.JFrame frame = new javax.swing.JFrame();

		PositionOverviewPanel8 aOverviewPanel;
		// Construction depends on Application.getSingleton() supplying a
		// ServlinkParameterNamespace and the named parameters. Otherwise the exception thrown from
		// initialize lands in the catch below.
		aOverviewPanel = new PositionOverviewPanel8();
		frame.setContentPane(aOverviewPanel);
		// The frame first takes the panel's size. Before the frame is shown, its insets are not
		// yet known, so the content area would be smaller than the panel.
		frame.setSize(aOverviewPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// show() makes the native window, after which getInsets reports the border sizes.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its borders so the content area matches the panel. For a 720 by 400
		// panel with insets of 30 at the top and 4 on the other sides, the frame becomes 728 by
		// 434.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		// The message goes to System.err, but the stack trace goes to System.out.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
