/*
 * Builds a fixed-coordinate Swing panel of labels that show live readings: the CAN, PWM and analog
 * position setpoints, supply voltage, estimated current, electronics temperature, PWM input
 * frequency and duty cycle, CAN unit number, and LED-style labels for five discrete inputs and one
 * discrete output. Each label is created on first use by its getter. initialize places the labels
 * and binds them to named parameters through LabelController and LedController objects registered
 * with addController. It also hands the discrete-input labels to a
 * DiscreteInputSelectionsController7 and gives three row groups to
 * PrimaryBackupVisibilityController objects. The parametersAvailable and parametersUnavailable
 * overrides run the base-class handling first and then forward to those three visibility
 * controllers, so the panel's rows track parameter communication status after construction.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteInputSelectionsController7;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Display-only panel with no input handling of its own; all live updates come from the controllers
 * that initialize registers through addController.
 */
public class PositionOverviewPanel7 extends PanelWithControllers
{
	/**
	 * Holds the same five discrete-input labels that the LedControllers update, passed in input
	 * order 1 to 5. Within this class it receives the parameter namespace only once, at the end of
	 * initialize.
	 */
	private DiscreteInputSelectionsController7 _inputSelectionsController;
	/**
	 * Each of the three visibility controllers owns one setpoint source's group of components.
	 * They are assigned in initialize and dereferenced in parametersAvailable and
	 * parametersUnavailable, so those callbacks must not run before initialize has set all three.
	 */
	private PrimaryBackupVisibilityController _canVisibilityController;
	private PrimaryBackupVisibilityController _analogVisibilityController;
	private PrimaryBackupVisibilityController _pwmVisibilityController;

	/**
	 * Each component field starts null and is assigned only by its matching getter, which builds
	 * the label on the first call and returns that same instance afterwards. initialize calls each
	 * getter several times (for add, for getName, and again when building controllers) and relies
	 * on this caching to wire one label, not several copies.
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
	private SeparatorLabel ivjSeparatorLabel1 = null;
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
	/**
	 * These five fields hold the plain captions "Input 1:" to "Input 5:" that sit to the left of
	 * the discrete-input LED labels.
	 */
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel12 = null;
	private javax.swing.JLabel ivjJLabel13 = null;
	private javax.swing.JLabel ivjJLabel14 = null;

/**
 * All building and wiring happens in initialize, so constructing the panel already uses the
 * Application singleton's parameter namespace and live parameter group manager.
 */
public PositionOverviewPanel7()
{
	super();
	initialize();
}

/**
 * Every getter in this panel follows the same lazy pattern. The first call creates the label, sets
 * its name, text and bounds, and leaves it disabled. If any setter throws, handleException prints
 * the error, and the partly configured label stays stored and is returned, so later calls do not
 * rebuild it.
 */
private javax.swing.JLabel getAnalogPositionIdLabel() {
	if (ivjAnalogPositionIdLabel == null) {
		try {
			ivjAnalogPositionIdLabel = new javax.swing.JLabel();
			ivjAnalogPositionIdLabel.setName("AnalogPositionIdLabel");
			ivjAnalogPositionIdLabel.setText("Analog Position Setpoint:");
			// The panel uses a null layout (set in initialize), so these bounds are this label's
			// only placement. The caption runs from x=25 to 178 (25+153), exactly where the value
			// label begins.
			ivjAnalogPositionIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 60, 153, 16)));
			// Starts disabled, like every Id, value and units label here; only the "Input n:"
			// captions are left enabled.
			ivjAnalogPositionIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogPositionIdLabel;
}

private javax.swing.JLabel getAnalogPositionLabel() {
	if (ivjAnalogPositionLabel == null) {
		try {
			ivjAnalogPositionLabel = new javax.swing.JLabel();
			ivjAnalogPositionLabel.setName("AnalogPositionLabel");
			// The "?" placeholder is what shows until the bound LabelController writes a formatted
			// value.
			ivjAnalogPositionLabel.setText("?");
			// Right alignment puts the number's right edge at x=220 (178+42). The CAN and PWM
			// value labels also end there (170+50), so all three setpoints line up against their
			// "%" units at x=225.
			ivjAnalogPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(178, 60, 42, 16)));
			ivjAnalogPositionLabel.setEnabled(false);
			ivjAnalogPositionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjAnalogPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogPositionLabel;
}

private javax.swing.JLabel getAnalogPositionUnitsLabel() {
	if (ivjAnalogPositionUnitsLabel == null) {
		try {
			ivjAnalogPositionUnitsLabel = new javax.swing.JLabel();
			ivjAnalogPositionUnitsLabel.setName("AnalogPositionUnitsLabel");
			ivjAnalogPositionUnitsLabel.setText("%");
			ivjAnalogPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225, 60, 15, 16)));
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
private javax.swing.JLabel getCanPositionSetpointIdLabel()
{
	// The CAN setpoint heads the left column at y=20. PWM (y=40) and analog (y=60) follow at a
	// 20-pixel pitch, matching the right column's current, voltage and temperature rows.
	if (ivjCanPositionSetpointIdLabel == null) {
		try {
			ivjCanPositionSetpointIdLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointIdLabel.setName("CanPositionSetpointIdLabel");
			ivjCanPositionSetpointIdLabel.setText("CAN Position Setpoint:");
			ivjCanPositionSetpointIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 20, 143, 16)));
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
private javax.swing.JLabel getCanPositionSetpointLabel()
{
	if (ivjCanPositionSetpointLabel == null) {
		try {
			ivjCanPositionSetpointLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointLabel.setName("CanPositionSetpointLabel");
			ivjCanPositionSetpointLabel.setText("?");
			// Is 50 wide, from x=170 to 220, leaving a 5-pixel gap before the units label at
			// x=225.
			ivjCanPositionSetpointLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(170, 20, 50, 16)));
			ivjCanPositionSetpointLabel.setEnabled(false);
			ivjCanPositionSetpointLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjCanPositionSetpointLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
private javax.swing.JLabel getCanPositionSetpointUnitsLabel()
{
	if (ivjCanPositionSetpointUnitsLabel == null) {
		try {
			ivjCanPositionSetpointUnitsLabel = new javax.swing.JLabel();
			ivjCanPositionSetpointUnitsLabel.setName("CanPositionSetpointUnitsLabel");
			ivjCanPositionSetpointUnitsLabel.setText("%");
			// Holds the fixed "%" unit. The controller registered in initialize receives it as the
			// units label for this row.
			ivjCanPositionSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225, 20, 25, 16)));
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
			// The "(1..4)" range is caption text only; nothing in this class checks the value
			// shown beside it.
			ivjCanUnitIdLabel.setText("CAN Unit Number (1..4):");
			// Opens the lower half of the right column at y=114. The PWM frequency (y=138), PWM
			// duty (y=160) and discrete output (y=207) rows follow it, all starting at x=320.
			ivjCanUnitIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 114, 140, 16)));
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
			// Shares the x=466, width-50 value column with every other right-column reading. This
			// row has no units label, which is why its LabelController is given null in that
			// position.
			ivjCanUnitLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 114, 50, 16)));
			ivjCanUnitLabel.setEnabled(false);
			ivjCanUnitLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjCanUnitLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCanUnitLabel;
}

private javax.swing.JLabel getDiscreteInput1Label() {
	if (ivjDiscreteInput1Label == null) {
		try {
			ivjDiscreteInput1Label = new javax.swing.JLabel();
			ivjDiscreteInput1Label.setName("DiscreteInput1Label");
			// Both the normal icon and the disabled icon are the same grey LED gif, so the label
			// shows that LED whether enabled or not. Without setDisabledIcon, Swing would paint a
			// greyed derivative of the icon when the label is disabled. If the gif is not on the
			// classpath, getResource returns null, and building the ImageIcon from a null URL
			// throws a NullPointerException. handleException then reports it, and the label keeps
			// only its name, with no text or bounds.
			ivjDiscreteInput1Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteInput1Label.setText("Discrete Input 1");
			// x=67 starts right where the "Input 1:" caption ends (25+42). The width of 233 runs
			// to x=300, short of the right column at x=320.
			ivjDiscreteInput1Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(67, 114, 233, 16)));
			ivjDiscreteInput1Label.setEnabled(false);
			ivjDiscreteInput1Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput1Label;
}

private javax.swing.JLabel getDiscreteInput2Label() {
	if (ivjDiscreteInput2Label == null) {
		try {
			ivjDiscreteInput2Label = new javax.swing.JLabel();
			ivjDiscreteInput2Label.setName("DiscreteInput2Label");
			ivjDiscreteInput2Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteInput2Label.setText("Discrete Input 2");
			// Second discrete-input row. The five rows sit at y=114, 138, 160, 183 and 207, each
			// paired with an "Input n:" caption placed at a matching height.
			ivjDiscreteInput2Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(67, 138, 233, 16)));
			ivjDiscreteInput2Label.setEnabled(false);
			ivjDiscreteInput2Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput2Label;
}

private javax.swing.JLabel getDiscreteInput3Label() {
	if (ivjDiscreteInput3Label == null) {
		try {
			ivjDiscreteInput3Label = new javax.swing.JLabel();
			ivjDiscreteInput3Label.setName("DiscreteInput3Label");
			ivjDiscreteInput3Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteInput3Label.setText("Discrete Input 3");
			ivjDiscreteInput3Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(67, 160, 233, 16)));
			ivjDiscreteInput3Label.setEnabled(false);
			ivjDiscreteInput3Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput3Label;
}

private javax.swing.JLabel getDiscreteInput4Label() {
	if (ivjDiscreteInput4Label == null) {
		try {
			ivjDiscreteInput4Label = new javax.swing.JLabel();
			ivjDiscreteInput4Label.setName("DiscreteInput4Label");
			ivjDiscreteInput4Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteInput4Label.setText("Discrete Input 4");
			ivjDiscreteInput4Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(67, 183, 233, 16)));
			ivjDiscreteInput4Label.setEnabled(false);
			ivjDiscreteInput4Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput4Label;
}

private javax.swing.JLabel getDiscreteInput5Label() {
	if (ivjDiscreteInput5Label == null) {
		try {
			ivjDiscreteInput5Label = new javax.swing.JLabel();
			ivjDiscreteInput5Label.setName("DiscreteInput5Label");
			ivjDiscreteInput5Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteInput5Label.setText("Discrete Input 5");
			// Last discrete-input row. It shares y=207 with the discrete output LED in the right
			// column.
			ivjDiscreteInput5Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(67, 207, 233, 16)));
			ivjDiscreteInput5Label.setEnabled(false);
			ivjDiscreteInput5Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInput5Label;
}

private javax.swing.JLabel getDiscreteOutputLabel() {
	if (ivjDiscreteOutputLabel == null) {
		try {
			ivjDiscreteOutputLabel = new javax.swing.JLabel();
			ivjDiscreteOutputLabel.setName("DiscreteOutputLabel");
			ivjDiscreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteOutputLabel.setText("Discrete Output");
			// Sits in the right column at the same y as discrete input 5. It uses the same grey
			// LED gif for both states as the input labels do.
			ivjDiscreteOutputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 207, 140, 16)));
			ivjDiscreteOutputLabel.setEnabled(false);
			ivjDiscreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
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
private javax.swing.JLabel getElecTempIdLabel()
{
	if (ivjElecTempIdLabel == null) {
		try {
			ivjElecTempIdLabel = new javax.swing.JLabel();
			ivjElecTempIdLabel.setName("ElecTempIdLabel");
			ivjElecTempIdLabel.setText("Electronics Temperature:");
			// Electronics temperature is the third right-column reading at y=60, beside the analog
			// setpoint row on the left.
			ivjElecTempIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 60, 140, 16)));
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
	if (ivjElecTempLabel == null)
	{
		try
		{
			ivjElecTempLabel = new javax.swing.JLabel();
			ivjElecTempLabel.setName("ElecTempLabel");
			ivjElecTempLabel.setText("?");
			ivjElecTempLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 60, 50, 16)));
			ivjElecTempLabel.setEnabled(false);
			ivjElecTempLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjElecTempLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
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
	if (ivjElecTempUnitsLabel == null)
	{
		try
		{
			ivjElecTempUnitsLabel = new javax.swing.JLabel();
			ivjElecTempUnitsLabel.setName("ElecTempUnitsLabel");
			// The degree sign is a non-ASCII literal, so the source must be compiled with the
			// encoding it was saved in for the unit to display correctly.
			ivjElecTempUnitsLabel.setText("°C");
			ivjElecTempUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(521, 60, 25, 16)));
			ivjElecTempUnitsLabel.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	return ivjElecTempUnitsLabel;
}

/**
 * Return the EstimatedCurrentIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getEstimatedCurrentIdLabel()
{
	if (ivjEstimatedCurrentIdLabel == null) {
		try {
			ivjEstimatedCurrentIdLabel = new javax.swing.JLabel();
			ivjEstimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
			ivjEstimatedCurrentIdLabel.setText("Estimated Current:");
			// Estimated current heads the right column at y=20, level with the CAN setpoint row on
			// the left.
			ivjEstimatedCurrentIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 20, 140, 16)));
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
			ivjEstimatedCurrentLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 20, 50, 16)));
			ivjEstimatedCurrentLabel.setEnabled(false);
			ivjEstimatedCurrentLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjEstimatedCurrentLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
			// The unit text is fixed. The value next to it is formatted by the ONE_DECIMAL_FORMAT
			// controller registered in initialize.
			ivjEstimatedCurrentUnitsLabel.setText("Amp");
			ivjEstimatedCurrentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(521, 20, 25, 16)));
			ivjEstimatedCurrentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentUnitsLabel;
}

/**
 * Return the InputVoltageLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputVoltageLabel() {
	if (ivjInputVoltageLabel == null)
	{
		try
		{
			ivjInputVoltageLabel = new javax.swing.JLabel();
			ivjInputVoltageLabel.setName("InputVoltageLabel");
			ivjInputVoltageLabel.setText("?");
			ivjInputVoltageLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 40, 50, 16)));
			ivjInputVoltageLabel.setEnabled(false);
			ivjInputVoltageLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjInputVoltageLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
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
	if (ivjInputVoltageUnitsLabel == null)
	{
		try
		{
			ivjInputVoltageUnitsLabel = new javax.swing.JLabel();
			ivjInputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
			ivjInputVoltageUnitsLabel.setText("Volt");
			ivjInputVoltageUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(521, 40, 25, 16)));
			ivjInputVoltageUnitsLabel.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageUnitsLabel;
}

/**
 * Return the InputVoltageIdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputVoltageIdLabel()
{
	if (ivjInputVoltageIdLabel == null) {
		try {
			ivjInputVoltageIdLabel = new javax.swing.JLabel();
			ivjInputVoltageIdLabel.setName("InputVoltageIdLabel");
			ivjInputVoltageIdLabel.setText("Supply Voltage:");
			// Supply voltage is the middle right-column reading at y=40. Its value and "Volt"
			// units labels use the same y.
			ivjInputVoltageIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 40, 140, 16)));
			ivjInputVoltageIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageIdLabel;
}

private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			// Captions are 14 high against the LED rows' 16 and are shifted down to keep their
			// centres level. For example, Input 1 centres at 116+7=123 against the LED's
			// 114+8=122, and Input 2 at 139+7=146 against 138+8=146. These captions are never
			// disabled and are passed to no controller, so they stay as built.
			ivjJLabel1.setText("Input 1:");
			ivjJLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 116, 42, 14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

private javax.swing.JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Input 2:");
			ivjJLabel11.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 139, 42, 14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}

private javax.swing.JLabel getJLabel12() {
	if (ivjJLabel12 == null) {
		try {
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			ivjJLabel12.setText("Input 3:");
			ivjJLabel12.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 161, 42, 14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}

private javax.swing.JLabel getJLabel13() {
	if (ivjJLabel13 == null) {
		try {
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("Input 4:");
			ivjJLabel13.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 185, 42, 14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
}

private javax.swing.JLabel getJLabel14() {
	if (ivjJLabel14 == null) {
		try {
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			ivjJLabel14.setText("Input 5:");
			ivjJLabel14.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 209, 42, 14)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}

private javax.swing.JLabel getPwmInputDutyIdLabel() {
	if (ivjPwmInputDutyIdLabel == null) {
		try {
			ivjPwmInputDutyIdLabel = new javax.swing.JLabel();
			ivjPwmInputDutyIdLabel.setName("PwmInputDutyIdLabel");
			// The duty-cycle row (y=160) and the frequency row (y=138) both belong to the PWM
			// visibility group built in initialize, together with the PWM setpoint row.
			ivjPwmInputDutyIdLabel.setText("PWM Input (Duty Cycle):");
			ivjPwmInputDutyIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 160, 140, 16)));
			ivjPwmInputDutyIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyIdLabel;
}

private javax.swing.JLabel getPwmInputDutyLabel() {
	if (ivjPwmInputDutyLabel == null) {
		try {
			ivjPwmInputDutyLabel = new javax.swing.JLabel();
			ivjPwmInputDutyLabel.setName("PwmInputDutyLabel");
			ivjPwmInputDutyLabel.setText("?");
			ivjPwmInputDutyLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 160, 50, 16)));
			ivjPwmInputDutyLabel.setEnabled(false);
			ivjPwmInputDutyLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjPwmInputDutyLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyLabel;
}

private javax.swing.JLabel getPwmInputDutyUnitsLabel() {
	if (ivjPwmInputDutyUnitsLabel == null) {
		try {
			ivjPwmInputDutyUnitsLabel = new javax.swing.JLabel();
			ivjPwmInputDutyUnitsLabel.setName("PwmInputDutyUnitsLabel");
			ivjPwmInputDutyUnitsLabel.setText("%");
			ivjPwmInputDutyUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(521, 160, 25, 16)));
			ivjPwmInputDutyUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputDutyUnitsLabel;
}

private javax.swing.JLabel getPwmInputIdLabel() {
	if (ivjPwmInputIdLabel == null) {
		try {
			ivjPwmInputIdLabel = new javax.swing.JLabel();
			ivjPwmInputIdLabel.setName("PwmInputIdLabel");
			// Frequency reading, shown in "Hz" and formatted with ONE_DECIMAL_FORMAT. The
			// duty-cycle row below it uses the same percentage format as the position setpoints.
			ivjPwmInputIdLabel.setText("PWM Input (frequency):");
			ivjPwmInputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(320, 138, 140, 16)));
			ivjPwmInputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputIdLabel;
}

private javax.swing.JLabel getPwmInputLabel() {
	if (ivjPwmInputLabel == null) {
		try {
			ivjPwmInputLabel = new javax.swing.JLabel();
			ivjPwmInputLabel.setName("PwmInputLabel");
			ivjPwmInputLabel.setText("?");
			ivjPwmInputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(466, 138, 50, 16)));
			ivjPwmInputLabel.setEnabled(false);
			ivjPwmInputLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjPwmInputLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPwmInputLabel;
}

private javax.swing.JLabel getPwmInputUnitsLabel() {
	if (ivjPwmInputUnitsLabel == null) {
		try {
			ivjPwmInputUnitsLabel = new javax.swing.JLabel();
			ivjPwmInputUnitsLabel.setName("PwmInputUnitsLabel");
			ivjPwmInputUnitsLabel.setText("Hz");
			ivjPwmInputUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(521, 138, 25, 16)));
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
private javax.swing.JLabel getPwmPositionIdLabel()
{
	if (ivjPwmPositionIdLabel == null) {
		try {
			ivjPwmPositionIdLabel = new javax.swing.JLabel();
			ivjPwmPositionIdLabel.setName("PwmPositionIdLabel");
			ivjPwmPositionIdLabel.setText("PWM Position Setpoint:");
			// PWM setpoint row at y=40 in the left column. Its caption ends at x=165 (25+140),
			// leaving 5 pixels before the value at x=170.
			ivjPwmPositionIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25, 40, 140, 16)));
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
private javax.swing.JLabel getPwmPositionLabel()
{
	if (ivjPwmPositionLabel == null)
	{
		try
		{
			ivjPwmPositionLabel = new javax.swing.JLabel();
			ivjPwmPositionLabel.setName("PwmPositionLabel");
			ivjPwmPositionLabel.setText("?");
			ivjPwmPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(170, 40, 50, 16)));
			ivjPwmPositionLabel.setEnabled(false);
			ivjPwmPositionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjPwmPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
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
	if (ivjPwmPositionUnitsLabel == null)
	{
		try
		{
			ivjPwmPositionUnitsLabel = new javax.swing.JLabel();
			ivjPwmPositionUnitsLabel.setName("PwmPositionUnitsLabel");
			ivjPwmPositionUnitsLabel.setText("%");
			// Units label 15 wide, the same width as the analog row's; the CAN row's units label
			// is 25 wide.
			ivjPwmPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225, 40, 15, 16)));
			ivjPwmPositionUnitsLabel.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjPwmPositionUnitsLabel;
}

/**
 * Return the SeparatorLabel1 property value.
 * @return SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel1()
{
	// Only the location (0,0) and empty text are set here, with no size. Under the null layout,
	// what it draws therefore depends on any size SeparatorLabel gives itself.
	if (ivjSeparatorLabel1 == null) {
		try {
			ivjSeparatorLabel1 = new SeparatorLabel();
			ivjSeparatorLabel1.setName("SeparatorLabel1");
			ivjSeparatorLabel1.setText("");
			ivjSeparatorLabel1.setLocation(OSAdjustment.point(0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeparatorLabel1;
}

/**
 * Exceptions raised while building the components are reported on System.err.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Reports and swallows the error. Callers continue with whatever partly built component they
	// hold, so a failure shows up only on System.err and as a label missing text, icon or bounds.
	exception.printStackTrace(System.err);
}

/**
 * Initialize the class.
 */
private void initialize()
{
	try
	{
		setName("OverviewPanel");
		// With no layout manager, a component is drawn only where its own bounds place it. A label
		// whose setBounds never ran keeps a zero size and stays invisible.
		setLayout(null);
		// The panel's design size is 720 by 400 before OSAdjustment.dim. main sizes its preview
		// frame from the resulting getSize.
		setSize(OSAdjustment.dim(new Dimension(720, 400)));
		setEnabled(true);
		// Each label is added with its own name as the constraint. The two getter calls on each
		// line return one instance because of the lazy caching.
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
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Each LabelController gets the value label, caption label, units label and a format, and is
	// registered under a parameter name with the flag true. The three position setpoints and the
	// PWM duty cycle share TIMES_100_ONE_DECIMAL_FORMAT, and all four show "%" units.
	addController(new LabelController(getCanPositionSetpointLabel(), getCanPositionSetpointIdLabel(), getCanPositionSetpointUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_CanPositionInput", true);
	addController(new LabelController(getPwmPositionLabel(), getPwmPositionIdLabel(), getPwmPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInput", true);
	addController(new LabelController(getAnalogPositionLabel(), getAnalogPositionIdLabel(), getAnalogPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogInput", true);
	// Constants here resolves to the class in this package, not com.valsalor.gui.Constants used on
	// the other lines. That one is only reached through its full name. The CAN unit row has no
	// units label, so null is passed.
	addController(new LabelController(getCanUnitLabel(), getCanUnitIdLabel(), null, Constants.PROACT_PLUS_ONE_ZERO_DECIMAL_FORMAT), "_HarnessId", true);
	// Frequency, current and voltage use ONE_DECIMAL_FORMAT. The temperature row below uses
	// KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT next to its "°C" units label.
	addController(new LabelController(getPwmInputLabel(), getPwmInputIdLabel(), getPwmInputUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_PwmInputFrequency", true);
	addController(new LabelController(getPwmInputDutyLabel(), getPwmInputDutyIdLabel(), getPwmInputDutyUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputDutyCycle", true);
	addController(new LabelController(getEstimatedCurrentLabel(), getEstimatedCurrentIdLabel(), getEstimatedCurrentUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_EstimatedCurrent", true);
	addController(new LabelController(getInputVoltageLabel(), getInputVoltageIdLabel(), getInputVoltageUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_InputVoltage", true);
	addController(new LabelController(getElecTempLabel(), getElecTempIdLabel(), getElecTempUnitsLabel(), com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT), "_ElecTemperature", true);

	// The output LED is keyed by a parameter path of a different form from the inputs'
	// _StErrStatus[0] bits. Both kinds use the same pair of GuiResources icons.
	addController(new LedController(getDiscreteOutputLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "appst.c._MonitorStErrFlags[0].DIS_OUT_ON", true);

	// Input n's label is bound to DISCRETE_INPUT_n. The array passed to
	// DiscreteInputSelectionsController7 below uses the same 1-to-5 order, so both controllers
	// refer to the same label for each input.
	addController(new LedController(getDiscreteInput1Label(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "_StErrStatus[0].DISCRETE_INPUT_1", true);
	addController(new LedController(getDiscreteInput2Label(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "_StErrStatus[0].DISCRETE_INPUT_2", true);
	addController(new LedController(getDiscreteInput3Label(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "_StErrStatus[0].DISCRETE_INPUT_3", true);
	addController(new LedController(getDiscreteInput4Label(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "_StErrStatus[0].DISCRETE_INPUT_4", true);
	addController(new LedController(getDiscreteInput5Label(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "_StErrStatus[0].DISCRETE_INPUT_5", true);

	// This controller and the LedControllers both hold these label references, so each
	// discrete-input label is touched by two controllers.
	_inputSelectionsController = new DiscreteInputSelectionsController7(new JLabel[]{ getDiscreteInput1Label(),
					getDiscreteInput2Label(),
					getDiscreteInput3Label(),
					getDiscreteInput4Label(),
					getDiscreteInput5Label() });

	// This cast is outside any try block. If the namespace is not a ServlinkParameterNamespace,
	// the ClassCastException leaves the constructor with the labels already added and the
	// controllers already registered.
	ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace();

	// The CAN group holds the caption, value and units labels of the CAN setpoint row and is keyed
	// by the "_DMD_CAN_IN" name.
	_canVisibilityController = new PrimaryBackupVisibilityController(
							new JComponent[]{ getCanPositionSetpointIdLabel(),
							getCanPositionSetpointLabel(),
							getCanPositionSetpointUnitsLabel() }, new String("_DMD_CAN_IN"));
							
	_analogVisibilityController = new PrimaryBackupVisibilityController(
							new JComponent[]{ getAnalogPositionIdLabel(),
							getAnalogPositionLabel(),
							getAnalogPositionUnitsLabel() }, new String("_DMD_ANALOG_IN"));

	// The PWM group spans nine components: the PWM setpoint row plus the PWM input frequency and
	// duty-cycle rows. All three rows are driven by the one "_DMD_PWM_IN" name.
	_pwmVisibilityController = new PrimaryBackupVisibilityController(
							new JComponent[]{ getPwmPositionIdLabel(),
							getPwmPositionLabel(),
							getPwmPositionUnitsLabel(),
							getPwmInputUnitsLabel(),
							getPwmInputIdLabel(),
							getPwmInputLabel(),
							getPwmInputDutyUnitsLabel(),
							getPwmInputDutyIdLabel(),
							getPwmInputDutyLabel() }, new String("_DMD_PWM_IN"));

	try
	{
		// The three discrete-input parameters are added to the live group with the same value,
		// 250. parameter throws ParameterNotAvailableException when a name cannot be resolved,
		// which ends the sequence at that point.
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._CanIdHigh"), 250);
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._CanIdLow"), 250);
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(paramNamespace.parameter("_DiscreteInputParams._RunEnableInput"), 250);
		
		// The selections controller receives the namespace directly here, not through the
		// parametersAvailable override below, which forwards only to the three visibility
		// controllers.
		_inputSelectionsController.parametersAvailable(paramNamespace);
		// Registration comes last, after all three visibility controller fields are assigned,
		// because the callbacks this listener receives dereference those fields.
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}
	catch (InterruptedException e)
	{
		// Either checked exception is rethrown as a RuntimeException built from its message alone,
		// so construction fails. Group entries and controllers added before the failure remain in
		// place.
		throw new RuntimeException(e.getMessage());
	}
	catch (ParameterNotAvailableException e)
	{
		throw new RuntimeException(e.getMessage());
	}
}

/**
 * Base-class handling runs first, then the CAN, analog and PWM visibility controllers, in that
 * order, each with the same namespace.
 */
public void parametersAvailable(ParameterNamespace paramNamespace)
{
	super.parametersAvailable(paramNamespace);

	_canVisibilityController.parametersAvailable(paramNamespace);
	_analogVisibilityController.parametersAvailable(paramNamespace);
	_pwmVisibilityController.parametersAvailable(paramNamespace);
}

/**
 * Mirrors parametersAvailable: base class first, then the same three visibility controllers in the
 * same order.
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
	try
	{
		// Standalone preview of the panel in a JFrame. It still goes through the constructor's
		// full initialize, including the Application singleton calls.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PositionOverviewPanel7 aOverviewPanel;
		aOverviewPanel = new PositionOverviewPanel7();
		frame.setContentPane(aOverviewPanel);
		frame.setSize(aOverviewPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				// Closing the preview window ends the whole JVM.
				System.exit(0);
			};
		});
		// A frame's insets are known only once it is displayable, which is why resizing comes
		// after show rather than before.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its borders so the content area matches the panel. For example, a
		// 720x400 panel with insets of 30 top and 4 on each other side gives 728x434.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception)
	{
		// Any failure during the preview is printed, and the frame is left as it was when the
		// failure happened.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
