/*
 * Builds a fixed-layout Swing diagram of a speed-control chain and binds its readouts, lamps and
 * switch to named live values. Each component lives in a field that starts null and is created on
 * the first call of its private getter. Because of that, initialize can call a getter several
 * times and always reach the same instance: once to add it to the panel and again to hand it to a
 * controller. Numeric readouts get LabelController objects, status lamps get LedController objects
 * and the fuel switch gets a SwitchController. The drawn lines, boxes, triangles and diagram
 * captions are grouped into one JComponentController. The panel and that group are then registered
 * with the Application singleton for parameter communication status changes, and main shows the
 * panel alone in a frame.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.LineComponent;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.ShapeComponent;
import com.valsalor.gui.SwitchComponent;
import com.valsalor.gui.controllers.JComponentController;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.gui.controllers.SwitchController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class SpeedOverviewPanel extends PanelWithControllers {
	/**
	 * Each field holds one diagram component and stays null until its private getter first runs;
	 * after that the getter returns the stored instance. That caching lets initialize pass the
	 * very component it added to the panel on to a controller. Readouts are usually split into an
	 * Id caption, a value label and a Units label, placed side by side and later handed together
	 * to one LabelController.
	 */
	private JLabel ivjAnalogInputIdLabel = null;
	private JLabel ivjElecTempIdLabel = null;
	private JLabel ivjElecTempLabel = null;
	private JLabel ivjElecTempUnitsLabel = null;
	private JLabel ivjEstimatedCurrentIdLabel = null;
	private JLabel ivjEstimatedCurrentLabel = null;
	private JLabel ivjEstimatedCurrentUnitsLabel = null;
	private JLabel ivjInputVoltageLabel = null;
	private JLabel ivjInputVoltageUnitsLabel = null;
	private JLabel ivjMPUPeakVoltageLabel = null;
	private JLabel ivjMPUPeakVoltageUnitsLabel = null;
	private JLabel ivjPWMDriverSetValueLabel = null;
	private JLabel ivjPWMDriverSetValueUnitsLabel = null;
	private JLabel ivjSpeedFuelLimitedSetPositionLabel = null;
	private JLabel ivjSpeedFuelLimitedSetPositionUnitsLabel = null;
	private JLabel ivjSpeedFuelLimitIdLabel = null;
	private JLabel ivjSpeedFuelLimitLabel = null;
	private JLabel ivjSpeedFuelLimitUnitsLabel = null;
	private JLabel ivjSpeedPidSetPositionLabel = null;
	private JLabel ivjSpeedPidSetPositionUnitsLabel = null;
	private JLabel ivjSpeedModifierDroopLabel = null;
	private JLabel ivjSpeedModifierDroopUnitsLabel = null;
	private JLabel ivjSpeedTargetSetpointIdLabel = null;
	private JLabel ivjSpeedTargetSetpointLabel = null;
	private JLabel ivjSpeedTargetSetpointUnitsLabel = null;
	private JLabel ivjIdleRatedLabel = null;
	private JLabel ivjLowerLabel = null;
	private JLabel ivjRaiseLabel = null;
	private JLabel ivjRunStopLabel = null;
	private JLabel ivjSpeedSensorOkLabel = null;
	private JLabel ivjLowMpuVoltageLevelLabel = null;
	private JLabel ivjUnbiasedSpeedSetpointLabel = null;
	private JLabel ivjUnbiasedSpeedSetpointUnitsLabel = null;
	private JLabel ivjSpeedSetpointLabel = null;
	private JLabel ivjSpeedSetpointUnitsLabel = null;
	private JLabel ivjActualSpeedLabel = null;
	private JLabel ivjActualSpeedUnitsLabel = null;
	private JLabel ivjInputHertzLabel = null;
	private JLabel ivjInputHertzUnitsLabel = null;
	private JLabel ivjMinusPIDLabel = null;
	private JLabel ivjMinusPOSLabel = null;
	/**
	 * Like every LineComponent and ShapeComponent field here, this one only draws part of the
	 * diagram. None of them gets a data controller, and all of them are collected into the
	 * JComponentController built at the end of initialize.
	 */
	private LineComponent ivjMpuInputLine = null;
	private JLabel ivjMpuLabel = null;
	private JLabel ivjPIDLabel = null;
	private JLabel ivjPlusPIDLabel = null;
	private JLabel ivjPlusPOSLabel = null;
	private JLabel ivjPOSLabel = null;
	private LineComponent ivjAltDynamicsLine = null;
	private LineComponent ivjAnalogIn2Line = null;
	private LineComponent ivjDiscreteInputLine = null;
	private ShapeComponent ivjDroopBox = null;
	private JLabel ivjDualDynamicsLabel1 = null;
	private ShapeComponent ivjDynamicsBox = null;
	private JLabel ivjDynamicsBoxLabel = null;
	private JLabel ivjIsoDroopLabel = null;
	private ShapeComponent ivjSpeedInputBox = null;
	private ShapeComponent ivjSpeedSetpointBox = null;
	private JLabel ivjSpeedSetpointBoxLabel = null;
	private LineComponent ivjDiscreteInputLine2 = null;
	private LineComponent ivjDiscreteInputLine3 = null;
	private LineComponent ivjDiscreteInputLine4 = null;
	private LineComponent ivjIsoDroopLine = null;
	private ShapeComponent ivjSpeedDroopAdder = null;
	private LineComponent ivjPIDOutputLine1 = null;
	private ShapeComponent ivjPositionTriangle = null;
	private JLabel ivjSpeedDroopAdderLabel1 = null;
	private JLabel ivjSpeedDroopAdderLabel2 = null;
	private LineComponent ivjSpeedOutputLine1 = null;
	private LineComponent ivjSpeedOutputLine2 = null;
	private JLabel ivjActualPositionIdLabel = null;
	private JLabel ivjActualPositionLabel = null;
	private LineComponent ivjActualPositionLine = null;
	private JLabel ivjActualPositionUnitsLabel = null;
	private LineComponent ivjFuelLimitLine = null;
	private JLabel ivjAnalogInputPercentLabel = null;
	private JLabel ivjAnalogInputPercentUnitsLabel = null;
	private JLabel ivjAnalogInputRpmLabel = null;
	private JLabel ivjAnalogInputRpmUnitsLabel = null;
	private JLabel ivjDerivativeIdLabel = null;
	private JLabel ivjGainIdLabel = null;
	private JLabel ivjGainRatioIdLabel = null;
	private JLabel ivjGainUnitsLabel = null;
	private JLabel ivjGainWindowIdLabel = null;
	private JLabel ivjDerivativeLabel = null;
	private JLabel ivjDerivativeUnitsLabel = null;
	private JLabel ivjGainLabel = null;
	private JLabel ivjGainRatioLabel = null;
	private JLabel ivjGainRatioUnitsLabel = null;
	private JLabel ivjGainWindowLabel = null;
	private JLabel ivjGainWindowUnitsLabel = null;
	private JLabel ivjIntegralUnitsLabel = null;
	private LineComponent ivjDynamicsArrow2 = null;
	private LineComponent ivjDynamicsArrow21 = null;
	private JLabel ivjDroopBoxLabel = null;
	private JLabel ivjIntegralIdLabel = null;
	private JLabel ivjIntegralLabel = null;
	private LineComponent ivjLimitLine1 = null;
	private LineComponent ivjPOSOutputLine = null;
	private LineComponent ivjSpeedDroopAdderOutputLine = null;
	private LineComponent ivjSpeedSetpointOutputLine = null;
	/**
	 * The single SwitchComponent; unlike the drawn lines it is left out of the component group and
	 * bound through its own SwitchController.
	 */
	private SwitchComponent ivjFuelLimitingSwitchComponent = null;
	private LineComponent ivjIsoDroopOutputLine1 = null;
	private LineComponent ivjIsoDroopOutputLine2 = null;
	private JLabel ivjSpeedInputBoxLabel = null;
	private LineComponent ivjSpeedOutputLine3 = null;
	private ShapeComponent ivjPIDTriangle = null;
	private LineComponent ivjLimitLine2 = null;
	private JLabel ivjInputVoltageIdLabel = null;
	private JLabel ivjStartFuelIdLabel = null;
	private JLabel ivjStartFuelLabel = null;
	private JLabel ivjStartFuelUnitsLabel = null;
	private LineComponent ivjFilterLine = null;
	private JLabel ivjAnalogOutputIdLabel = null;
	private JLabel ivjAnalogOutputLabel = null;
	private JLabel ivjAnalogOutputUnitsLabel = null;
	private JLabel ivjDiscreteOutputLabel = null;
	private LineComponent ivjStartFuelLine = null;
	private JLabel ivjPWMDriverSetValueIdLabel = null;
	private JLabel ivjBoostInputIdLabel = null;
	private LineComponent ivjBoostInputLine = null;
	private JLabel ivjBoostInputPercentLabel = null;
	private JLabel ivjBoostInputPercentUnitsLabel = null;
	/**
	 * Assigned once near the end of initialize to the group of drawn diagram parts. Like the panel
	 * itself, it is then registered as a parameter communication status listener on the
	 * Application singleton.
	 */
	private JComponentController _componentController;
/**
 * super() runs first, as Java requires, so whatever PanelWithControllers sets up exists before
 * initialize calls addController on it.
 */
public SpeedOverviewPanel() {
	super();
	// All building, placing and binding happens in initialize; the constructor adds nothing else.
	initialize();
}
/**
 * Return the ActualPositionIdLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionIdLabel() {
	// Caption of the actual position row at y 188. It spans 460..545 (460+85), three pixels short
	// of the value label at 548. Every component built by these getters starts disabled, and
	// nothing in this class enables a child again, so enabling is left to code outside the
	// getters.
	if (ivjActualPositionIdLabel == null) {
		try {
			ivjActualPositionIdLabel = new JLabel();
			ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
			ivjActualPositionIdLabel.setText("Actual Position:");
			ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(460,188,85,16)));
			ivjActualPositionIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			// A Throwable from any setter is printed and swallowed, as in every getter here. The
			// field was already assigned by then, so the getter still returns the label with only
			// the settings made before the failure, and later calls return that same partial
			// instance.
			handleException(ivjExc);
		}
	}
	return ivjActualPositionIdLabel;
}
/**
 * Return the ActualPositionLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionLabel() {
	// Value for the actual position row, 548..583 at y 188, followed by % at 585. It starts with
	// the text 100.0 where most value labels start with ?, and it goes to the _ActualPosition
	// controller together with its caption and unit.
	if (ivjActualPositionLabel == null) {
		try {
			ivjActualPositionLabel = new JLabel();
			ivjActualPositionLabel.setName("ActualPositionLabel");
			ivjActualPositionLabel.setText("100.0");
			ivjActualPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(548,188,35,16)));
			ivjActualPositionLabel.setEnabled(false);
			ivjActualPositionLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Right alignment keeps the last character against the right edge of the 35-pixel box,
			// so a short value like 5.0 and a long one like 100.0 both end at x 583 next to the %
			// label.
			ivjActualPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionLabel;
}
/**
 * Return the ActualPositionLine property value.
 * @return LineComponent
 */
private LineComponent getActualPositionLine() {
	// Line from x 460 to 600 at y 198, just under the actual position text. It ends where the
	// position triangle's bounds begin at x 600, and the minus sign at 607,195 sits at that end.
	if (ivjActualPositionLine == null) {
		try {
			ivjActualPositionLine = new LineComponent();
			ivjActualPositionLine.setName("ActualPositionLine");
			ivjActualPositionLine.setArrowType(2);
			ivjActualPositionLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(460,198,140,16)));
			ivjActualPositionLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionLine;
}
/**
 * Return the ActualPositionUnitsLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionUnitsLabel() {
	// % unit at 585..600, so this row ends at x 600, like the line beneath it and the limited
	// position row above.
	if (ivjActualPositionUnitsLabel == null) {
		try {
			ivjActualPositionUnitsLabel = new JLabel();
			ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
			ivjActualPositionUnitsLabel.setText("%");
			ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(585,188,15,16)));
			ivjActualPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionUnitsLabel;
}
/**
 * Return the ActualSpeedLabel property value.
 * @return JLabel
 */
private JLabel getActualSpeedLabel() {
	// Measured speed value at 330..370, y 108, with rpm at 374. The row lies between the adder
	// output line at y 89 and SpeedOutputLine3 at y 117, and both of those run into the PID
	// triangle at x 400.
	if (ivjActualSpeedLabel == null) {
		try {
			ivjActualSpeedLabel = new JLabel();
			ivjActualSpeedLabel.setName("ActualSpeedLabel");
			ivjActualSpeedLabel.setText("?");
			ivjActualSpeedLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330,108,40,16)));
			ivjActualSpeedLabel.setEnabled(false);
			ivjActualSpeedLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjActualSpeedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualSpeedLabel;
}
/**
 * Return the ActualSpeedUnitsLabel property value.
 * @return JLabel
 */
private JLabel getActualSpeedUnitsLabel() {
	// rpm at 374..399, ending one pixel before the PID triangle's left edge at x 400; the speed
	// setpoint units use the same slot at y 79.
	if (ivjActualSpeedUnitsLabel == null) {
		try {
			ivjActualSpeedUnitsLabel = new JLabel();
			ivjActualSpeedUnitsLabel.setName("ActualSpeedUnitsLabel");
			ivjActualSpeedUnitsLabel.setText("rpm");
			ivjActualSpeedUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(374,108,25,16)));
			ivjActualSpeedUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjActualSpeedUnitsLabel;
}
/**
 * Return the AltDynamicsLine property value.
 * @return LineComponent
 */
private LineComponent getAltDynamicsLine() {
	// Connects the Alt. Dyn. lamp label (0..80 at y 310) to the dynamics box: 85+40 reaches x 125,
	// the box's left edge.
	if (ivjAltDynamicsLine == null) {
		try {
			ivjAltDynamicsLine = new LineComponent();
			ivjAltDynamicsLine.setName("AltDynamicsLine");
			ivjAltDynamicsLine.setArrowType(2);
			ivjAltDynamicsLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,310,40,16)));
			ivjAltDynamicsLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAltDynamicsLine;
}
/**
 * Return the AnalogIn2Line property value.
 * @return LineComponent
 */
private LineComponent getAnalogIn2Line() {
	// Runs 35..125 at y 50 below the two analog readouts and ends at x 125, the top-left corner of
	// the speed setpoint box at 125,50.
	if (ivjAnalogIn2Line == null) {
		try {
			ivjAnalogIn2Line = new LineComponent();
			ivjAnalogIn2Line.setName("AnalogIn2Line");
			ivjAnalogIn2Line.setArrowType(2);
			ivjAnalogIn2Line.setBounds(OSAdjustment.rect(new java.awt.Rectangle(35,50,90,16)));
			ivjAnalogIn2Line.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogIn2Line;
}
/**
 * Return the AnalogInputIdLabel property value.
 * @return JLabel
 */
private JLabel getAnalogInputIdLabel() {
	// Caption at the top-left corner, 5..80 at y 0. The _AnalogInput controller receives it
	// together with the percent value, while the rpm value below is bound without a caption.
	if (ivjAnalogInputIdLabel == null) {
		try {
			ivjAnalogInputIdLabel = new JLabel();
			ivjAnalogInputIdLabel.setName("AnalogInputIdLabel");
			ivjAnalogInputIdLabel.setText("Analog Input:");
			ivjAnalogInputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,0,75,16)));
			ivjAnalogInputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputIdLabel;
}
/**
 * Return the AnalogInputPercentLabel property value.
 * @return JLabel
 */
private JLabel getAnalogInputPercentLabel() {
	// Percent value at 35..85, y 20, right-aligned against the % at 90. Like every readout whose
	// unit is a plain %, its controller uses TIMES_100_ONE_DECIMAL_FORMAT.
	if (ivjAnalogInputPercentLabel == null) {
		try {
			ivjAnalogInputPercentLabel = new JLabel();
			ivjAnalogInputPercentLabel.setName("AnalogInputPercentLabel");
			ivjAnalogInputPercentLabel.setText("?");
			ivjAnalogInputPercentLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(35,20,50,16)));
			ivjAnalogInputPercentLabel.setEnabled(false);
			ivjAnalogInputPercentLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjAnalogInputPercentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputPercentLabel;
}
/**
 * Return the AnalogInputPercentUnitsLabel property value.
 * @return JLabel
 */
private JLabel getAnalogInputPercentUnitsLabel() {
	// % unit at 90..110 on the same y 20 as the value, five pixels right of the value's edge at
	// 85.
	if (ivjAnalogInputPercentUnitsLabel == null) {
		try {
			ivjAnalogInputPercentUnitsLabel = new JLabel();
			ivjAnalogInputPercentUnitsLabel.setName("AnalogInputPercentUnitsLabel");
			ivjAnalogInputPercentUnitsLabel.setText("%");
			ivjAnalogInputPercentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(90,20,20,16)));
			ivjAnalogInputPercentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputPercentUnitsLabel;
}
/**
 * Return the AnalogInputRpmLabel property value.
 * @return JLabel
 */
private JLabel getAnalogInputRpmLabel() {
	// Second analog readout at 45..85, y 40, ten pixels narrower than the percent value above. Its
	// controller key is _SpeedModifAnalogSetpoint rather than _AnalogInput, so the two numbers
	// come from different keys.
	if (ivjAnalogInputRpmLabel == null) {
		try {
			ivjAnalogInputRpmLabel = new JLabel();
			ivjAnalogInputRpmLabel.setName("AnalogInputRpmLabel");
			ivjAnalogInputRpmLabel.setText("?");
			ivjAnalogInputRpmLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(45,40,40,16)));
			ivjAnalogInputRpmLabel.setEnabled(false);
			ivjAnalogInputRpmLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjAnalogInputRpmLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputRpmLabel;
}
/**
 * Return the AnalogInputRpmUnitsLabel property value.
 * @return JLabel
 */
private JLabel getAnalogInputRpmUnitsLabel() {
	// rpm unit at 90..115, y 40. It is the bottom of the analog input group, which sits just above
	// AnalogIn2Line at y 50.
	if (ivjAnalogInputRpmUnitsLabel == null) {
		try {
			ivjAnalogInputRpmUnitsLabel = new JLabel();
			ivjAnalogInputRpmUnitsLabel.setName("AnalogInputRpmUnitsLabel");
			ivjAnalogInputRpmUnitsLabel.setText("rpm");
			ivjAnalogInputRpmUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(90,40,25,16)));
			ivjAnalogInputRpmUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputRpmUnitsLabel;
}
/**
 * Return the AnalogOutputIdLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputIdLabel() {
	// First cell of the bottom status row. Captions in this column all start at x 450 and are 150
	// wide, stepping 20 pixels down: y 260 position output, 280 current, 300 supply, 320
	// temperature, 340 analog output, and the discrete output lamp at 360.
	if (ivjAnalogOutputIdLabel == null) {
		try {
			ivjAnalogOutputIdLabel = new JLabel();
			ivjAnalogOutputIdLabel.setName("AnalogOutputIdLabel");
			ivjAnalogOutputIdLabel.setText("Analog Output:");
			ivjAnalogOutputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,340,150,16)));
			ivjAnalogOutputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutputIdLabel;
}
/**
 * Return the AnalogOutputLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputLabel() {
	// Analog output value at 599..649, one pixel left of the x 600 used by the value labels in the
	// rows above; its unit sits one pixel left as well, at 654.
	if (ivjAnalogOutputLabel == null) {
		try {
			ivjAnalogOutputLabel = new JLabel();
			ivjAnalogOutputLabel.setName("AnalogOutputLabel");
			ivjAnalogOutputLabel.setText("?");
			ivjAnalogOutputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(599,340,50,16)));
			ivjAnalogOutputLabel.setEnabled(false);
			ivjAnalogOutputLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjAnalogOutputLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutputLabel;
}
/**
 * Return the AnalogOutputUnitsLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputUnitsLabel() {
	// mA unit at 654..679, paired with ONE_DECIMAL_FORMAT under the _AnalogOutputmA key.
	if (ivjAnalogOutputUnitsLabel == null) {
		try {
			ivjAnalogOutputUnitsLabel = new JLabel();
			ivjAnalogOutputUnitsLabel.setName("AnalogOutputUnitsLabel");
			ivjAnalogOutputUnitsLabel.setText("mA");
			ivjAnalogOutputUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(654,340,25,16)));
			ivjAnalogOutputUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutputUnitsLabel;
}
/**
 * Return the BoostInputIdLabel property value.
 * @return JLabel
 */
private JLabel getBoostInputIdLabel() {
	// Boost caption at 245..355, y 31, above the value at y 50 and the line at y 60. It is the
	// caption handed to the _AnalogBoostFuel controller.
	if (ivjBoostInputIdLabel == null) {
		try {
			ivjBoostInputIdLabel = new JLabel();
			ivjBoostInputIdLabel.setName("BoostInputIdLabel");
			ivjBoostInputIdLabel.setText("Boost Input:");
			ivjBoostInputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(245,31,110,16)));
			ivjBoostInputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBoostInputIdLabel;
}
/**
 * Return the BoostInputLine property value.
 * @return LineComponent
 */
private LineComponent getBoostInputLine() {
	// Boost line at 254..369, y 60. The fuel limit line continues at the same y from x 390, and
	// the Fuel Limit lamp label starting at 372 fills the 21-pixel gap between them.
	if (ivjBoostInputLine == null) {
		try {
			ivjBoostInputLine = new LineComponent();
			ivjBoostInputLine.setName("BoostInputLine");
			ivjBoostInputLine.setArrowType(2);
			ivjBoostInputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(254,60,115,16)));
			ivjBoostInputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBoostInputLine;
}
/**
 * Return the BoostInputPercentLabel property value.
 * @return JLabel
 */
private JLabel getBoostInputPercentLabel() {
	// Boost value at 271..321, y 50, with % at 326; bound to _AnalogBoostFuel with
	// TIMES_100_ONE_DECIMAL_FORMAT.
	if (ivjBoostInputPercentLabel == null) {
		try {
			ivjBoostInputPercentLabel = new JLabel();
			ivjBoostInputPercentLabel.setName("BoostInputPercentLabel");
			ivjBoostInputPercentLabel.setText("?");
			ivjBoostInputPercentLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(271,50,50,16)));
			ivjBoostInputPercentLabel.setEnabled(false);
			ivjBoostInputPercentLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjBoostInputPercentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBoostInputPercentLabel;
}
/**
 * Return the BoostInputPercentUnitsLabel property value.
 * @return JLabel
 */
private JLabel getBoostInputPercentUnitsLabel() {
	// % unit at 326..346, five pixels right of the value's edge at 321.
	if (ivjBoostInputPercentUnitsLabel == null) {
		try {
			ivjBoostInputPercentUnitsLabel = new JLabel();
			ivjBoostInputPercentUnitsLabel.setName("BoostInputPercentUnitsLabel");
			ivjBoostInputPercentUnitsLabel.setText("%");
			ivjBoostInputPercentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(326,50,20,16)));
			ivjBoostInputPercentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBoostInputPercentUnitsLabel;
}
/**
 * Return the DerivativeIdLabel property value.
 * @return JLabel
 */
private JLabel getDerivativeIdLabel() {
	// Derivative caption in the dynamics parameter table. Captions sit at x 225 (80 wide), values
	// at 305..345 and units at 350..390, in rows 20 apart from y 280: gain, integral, derivative,
	// gain window, gain ratio. The table sits right of the dynamics box, which ends at x 220.
	if (ivjDerivativeIdLabel == null) {
		try {
			ivjDerivativeIdLabel = new JLabel();
			ivjDerivativeIdLabel.setName("DerivativeIdLabel");
			ivjDerivativeIdLabel.setText("Derivative:");
			ivjDerivativeIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,320,80,16)));
			ivjDerivativeIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDerivativeIdLabel;
}
/**
 * Return the DerivativeLabel property value.
 * @return JLabel
 */
private JLabel getDerivativeLabel() {
	// Derivative value at 305..345, y 320, formatted with THREE_DECIMAL_FORMAT under
	// _UsedDynamics._Derivative.
	if (ivjDerivativeLabel == null) {
		try {
			ivjDerivativeLabel = new JLabel();
			ivjDerivativeLabel.setName("DerivativeLabel");
			ivjDerivativeLabel.setText("?");
			ivjDerivativeLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(305,320,40,16)));
			ivjDerivativeLabel.setEnabled(false);
			ivjDerivativeLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjDerivativeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDerivativeLabel;
}
/**
 * Return the DerivativeUnitsLabel property value.
 * @return JLabel
 */
private JLabel getDerivativeUnitsLabel() {
	// sec unit at 350..390, y 320, in the table's unit column.
	if (ivjDerivativeUnitsLabel == null) {
		try {
			ivjDerivativeUnitsLabel = new JLabel();
			ivjDerivativeUnitsLabel.setName("DerivativeUnitsLabel");
			ivjDerivativeUnitsLabel.setText("sec");
			ivjDerivativeUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,320,40,16)));
			ivjDerivativeUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDerivativeUnitsLabel;
}
/**
 * Return the DiscreteInputLine property value.
 * @return LineComponent
 */
private LineComponent getDiscreteInputLine() {
	// Discrete input line at y 130, level with the Idle / Rated lamp label at y 130. From x 85 it
	// reaches 125, the setpoint box edge, and 130+16=146 stays inside that box's 50..150 height.
	if (ivjDiscreteInputLine == null) {
		try {
			ivjDiscreteInputLine = new LineComponent();
			ivjDiscreteInputLine.setName("DiscreteInputLine");
			ivjDiscreteInputLine.setArrowType(2);
			ivjDiscreteInputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,130,40,16)));
			ivjDiscreteInputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInputLine;
}
/**
 * Return the DiscreteInputLine2 property value.
 * @return LineComponent
 */
private LineComponent getDiscreteInputLine2() {
	// Same 85..125 line at y 70, lined up with the Raise lamp label.
	if (ivjDiscreteInputLine2 == null) {
		try {
			ivjDiscreteInputLine2 = new LineComponent();
			ivjDiscreteInputLine2.setName("DiscreteInputLine2");
			ivjDiscreteInputLine2.setArrowType(2);
			ivjDiscreteInputLine2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,70,40,16)));
			ivjDiscreteInputLine2.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInputLine2;
}
/**
 * Return the DiscreteInputLine3 property value.
 * @return LineComponent
 */
private LineComponent getDiscreteInputLine3() {
	// Line at y 90, lined up with the Lower lamp label.
	if (ivjDiscreteInputLine3 == null) {
		try {
			ivjDiscreteInputLine3 = new LineComponent();
			ivjDiscreteInputLine3.setName("DiscreteInputLine3");
			ivjDiscreteInputLine3.setArrowType(2);
			ivjDiscreteInputLine3.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,90,40,16)));
			ivjDiscreteInputLine3.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInputLine3;
}
/**
 * Return the DiscreteInputLine4 property value.
 * @return LineComponent
 */
private LineComponent getDiscreteInputLine4() {
	// Line at y 110, lined up with the Run Enable lamp label. The four lines at y 70, 90, 110 and
	// 130 step 20 pixels, like their labels.
	if (ivjDiscreteInputLine4 == null) {
		try {
			ivjDiscreteInputLine4 = new LineComponent();
			ivjDiscreteInputLine4.setName("DiscreteInputLine4");
			ivjDiscreteInputLine4.setArrowType(2);
			ivjDiscreteInputLine4.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,110,40,16)));
			ivjDiscreteInputLine4.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteInputLine4;
}
/**
 * Return the DiscreteOutputLabel property value.
 * @return JLabel
 */
private JLabel getDiscreteOutputLabel() {
	// Discrete output lamp in the status column at 450, y 360. The grey LED image is set as both
	// icon and disabled icon, so it looks the same enabled or not until other code replaces the
	// icons. Class.getResource returns null when /img/SmallGreyLED.gif is missing from the
	// classpath. Any exception the ImageIcon constructor then throws reaches handleException, and
	// the label is left without its text, bounds and later settings.
	if (ivjDiscreteOutputLabel == null) {
		try {
			ivjDiscreteOutputLabel = new JLabel();
			ivjDiscreteOutputLabel.setName("DiscreteOutputLabel");
			ivjDiscreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDiscreteOutputLabel.setText("Discrete Output");
			ivjDiscreteOutputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,360,150,16)));
			ivjDiscreteOutputLabel.setEnabled(false);
			ivjDiscreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiscreteOutputLabel;
}
/**
 * Return the DroopBox property value.
 * @return ShapeComponent
 */
private ShapeComponent getDroopBox() {
	// Droop box, 95x25 at 125,155, five pixels below the setpoint box's bottom at y 150.
	// IsoDroopLine at y 160 enters on the left, and IsoDroopOutputLine1 leaves at x 220 on the
	// right.
	if (ivjDroopBox == null) {
		try {
			ivjDroopBox = new ShapeComponent();
			ivjDroopBox.setName("DroopBox");
			ivjDroopBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(125,155,95,25)));
			ivjDroopBox.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDroopBox;
}
/**
 * Return the DroopBoxLabel property value.
 * @return JLabel
 */
private JLabel getDroopBoxLabel() {
	// Bold Arial 12 caption (style 1 is Font.BOLD), centred by hand: 155..190 inside the box's
	// 125..220 leaves 30 pixels on each side.
	if (ivjDroopBoxLabel == null) {
		try {
			ivjDroopBoxLabel = new JLabel();
			ivjDroopBoxLabel.setName("DroopBoxLabel");
			ivjDroopBoxLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjDroopBoxLabel.setText("Droop");
			ivjDroopBoxLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155,159,35,16)));
			ivjDroopBoxLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDroopBoxLabel;
}
/**
 * Return the DualDynamicsLabel1 property value.
 * @return JLabel
 */
private JLabel getDualDynamicsLabel1() {
	// Alt. Dyn. lamp at 0..80, y 310, beside AltDynamicsLine; it and the Iso / Droop lamp are both
	// bound to the ISO_DROOP_DUAL_DYNAMICS flag. It is the only lamp label whose icon text gap is
	// set explicitly, here to 4 pixels.
	if (ivjDualDynamicsLabel1 == null) {
		try {
			ivjDualDynamicsLabel1 = new JLabel();
			ivjDualDynamicsLabel1.setName("DualDynamicsLabel1");
			ivjDualDynamicsLabel1.setIconTextGap(4);
			ivjDualDynamicsLabel1.setText("Alt. Dyn.");
			ivjDualDynamicsLabel1.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDualDynamicsLabel1.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjDualDynamicsLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,310,80,16)));
			ivjDualDynamicsLabel1.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDualDynamicsLabel1;
}
/**
 * Return the DynamicsArrow2 property value.
 * @return LineComponent
 */
private LineComponent getDynamicsArrow2() {
	// Tall, narrow line, 16 wide and 181 high at 405,137, so it spans y 137..318. Its top reaches
	// three pixels into the PID triangle, whose bounds end at y 140 (80+60), and its bottom meets
	// the band of DynamicsArrow21 at y 310.
	if (ivjDynamicsArrow2 == null) {
		try {
			ivjDynamicsArrow2 = new LineComponent();
			ivjDynamicsArrow2.setName("DynamicsArrow2");
			ivjDynamicsArrow2.setArrowType(1);
			ivjDynamicsArrow2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(405,137,16,181)));
			ivjDynamicsArrow2.setEnabled(false);
			ivjDynamicsArrow2.setOrientation(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamicsArrow2;
}
/**
 * Return the DynamicsArrow21 property value.
 * @return LineComponent
 */
private LineComponent getDynamicsArrow21() {
	// Line from the dynamics box's right edge at x 220 (125+95) across 194 pixels to x 414, which
	// falls inside the 405..421 strip of DynamicsArrow2. Together the two lines lead from the
	// dynamics box up to the PID triangle.
	if (ivjDynamicsArrow21 == null) {
		try {
			ivjDynamicsArrow21 = new LineComponent();
			ivjDynamicsArrow21.setName("DynamicsArrow21");
			ivjDynamicsArrow21.setArrowType(0);
			ivjDynamicsArrow21.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220,310,194,16)));
			ivjDynamicsArrow21.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamicsArrow21;
}
/**
 * Return the DynamicsBox property value.
 * @return ShapeComponent
 */
private ShapeComponent getDynamicsBox() {
	// Dynamics box, 95x130 at 125,255, spanning y 255..385, the lowest edge on the panel. The
	// parameter table at x 225 sits beside it, and the Alt. Dyn. line enters its left side at y
	// 310.
	if (ivjDynamicsBox == null) {
		try {
			ivjDynamicsBox = new ShapeComponent();
			ivjDynamicsBox.setName("DynamicsBox");
			ivjDynamicsBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(125,255,95,130)));
			ivjDynamicsBox.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamicsBox;
}
/**
 * Return the DynamicsBoxLabel property value.
 * @return JLabel
 */
private JLabel getDynamicsBoxLabel() {
	// Bold Arial caption at 140..200, y 265, near the top of the dynamics box.
	if (ivjDynamicsBoxLabel == null) {
		try {
			ivjDynamicsBoxLabel = new JLabel();
			ivjDynamicsBoxLabel.setName("DynamicsBoxLabel");
			ivjDynamicsBoxLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjDynamicsBoxLabel.setText("Dynamics");
			ivjDynamicsBoxLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(140,265,60,16)));
			ivjDynamicsBoxLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDynamicsBoxLabel;
}
/**
 * Return the ElecTempIdLabel property value.
 * @return JLabel
 */
private JLabel getElecTempIdLabel() {
	// Temperature caption in the status column at y 320.
	if (ivjElecTempIdLabel == null) {
		try {
			ivjElecTempIdLabel = new JLabel();
			ivjElecTempIdLabel.setName("ElecTempIdLabel");
			ivjElecTempIdLabel.setText("Electronics Temperature:");
			ivjElecTempIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,320,150,16)));
			ivjElecTempIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempIdLabel;
}
/**
 * Return the ElecTempLabel property value.
 * @return JLabel
 */
private JLabel getElecTempLabel() {
	// Temperature value at 600..650. Its controller uses KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT,
	// paired with the °C unit beside it.
	if (ivjElecTempLabel == null) {
		try {
			ivjElecTempLabel = new JLabel();
			ivjElecTempLabel.setName("ElecTempLabel");
			ivjElecTempLabel.setText("?");
			ivjElecTempLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(600,320,50,16)));
			ivjElecTempLabel.setEnabled(false);
			ivjElecTempLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjElecTempLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempLabel;
}
/**
 * Return the ElecTempUnitsLabel property value.
 * @return JLabel
 */
private JLabel getElecTempUnitsLabel() {
	if (ivjElecTempUnitsLabel == null) {
		try {
			ivjElecTempUnitsLabel = new JLabel();
			ivjElecTempUnitsLabel.setName("ElecTempUnitsLabel");
			ivjElecTempUnitsLabel.setText("\u00b0C");
			ivjElecTempUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(655,320,25,16)));
			ivjElecTempUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElecTempUnitsLabel;
}
/**
 * Return the EstimatedCurrentIdLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentIdLabel() {
	// Current caption at y 280, second row of the status column.
	if (ivjEstimatedCurrentIdLabel == null) {
		try {
			ivjEstimatedCurrentIdLabel = new JLabel();
			ivjEstimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
			ivjEstimatedCurrentIdLabel.setText("Estimated Current:");
			ivjEstimatedCurrentIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,280,150,16)));
			ivjEstimatedCurrentIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentIdLabel;
}
/**
 * Return the EstimatedCurrentLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentLabel() {
	// Current value at 600..650, bound to _EstimatedCurrent with ONE_DECIMAL_FORMAT.
	if (ivjEstimatedCurrentLabel == null) {
		try {
			ivjEstimatedCurrentLabel = new JLabel();
			ivjEstimatedCurrentLabel.setName("EstimatedCurrentLabel");
			ivjEstimatedCurrentLabel.setText("?");
			ivjEstimatedCurrentLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(600,280,50,16)));
			ivjEstimatedCurrentLabel.setEnabled(false);
			ivjEstimatedCurrentLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjEstimatedCurrentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentLabel;
}
/**
 * Return the EstimatedCurrentUnitsLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentUnitsLabel() {
	// Amp unit at 655..680.
	if (ivjEstimatedCurrentUnitsLabel == null) {
		try {
			ivjEstimatedCurrentUnitsLabel = new JLabel();
			ivjEstimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
			ivjEstimatedCurrentUnitsLabel.setText("Amp");
			ivjEstimatedCurrentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(655,280,25,16)));
			ivjEstimatedCurrentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstimatedCurrentUnitsLabel;
}
/**
 * Return the FilterLine property value.
 * @return LineComponent
 */
private LineComponent getFilterLine() {
	// Thick bar, 10x75 at 502,55, the only line here given a line width (3). At x 502 the fuel
	// limit line (390+115=505) and the PID output line (460+45=505) end, so both run into it. The
	// start fuel line ends at the same x but at y 25, above the bar's top at 55.
	if (ivjFilterLine == null) {
		try {
			ivjFilterLine = new LineComponent();
			ivjFilterLine.setName("FilterLine");
			ivjFilterLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(502,55,10,75)));
			ivjFilterLine.setEnabled(false);
			ivjFilterLine.setLineWidth(3);
			ivjFilterLine.setOrientation(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFilterLine;
}
/**
 * Return the FuelLimitingSwitchComponent property value.
 * @return SwitchComponent
 */
private SwitchComponent getFuelLimitingSwitchComponent() {
	// Switch drawn at 510..547 by 33..94, right of the thick bar. It is set up with
	// ActiveDirectionUp true, active false and switch type 1 before being disabled. In initialize
	// its SwitchController is keyed to the START_FUEL flag, while FUEL_LIMITING drives the Fuel
	// Limit lamp instead.
	if (ivjFuelLimitingSwitchComponent == null) {
		try {
			ivjFuelLimitingSwitchComponent = new SwitchComponent();
			ivjFuelLimitingSwitchComponent.setName("FuelLimitingSwitchComponent");
			ivjFuelLimitingSwitchComponent.setActiveDirectionUp(true);
			ivjFuelLimitingSwitchComponent.setBounds(OSAdjustment.rect(new java.awt.Rectangle(510,33,37,61)));
			ivjFuelLimitingSwitchComponent.setActive(false);
			ivjFuelLimitingSwitchComponent.setEnabled(false);
			ivjFuelLimitingSwitchComponent.setSwitchType(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFuelLimitingSwitchComponent;
}
/**
 * Return the FuelLimitLine property value.
 * @return LineComponent
 */
private LineComponent getFuelLimitLine() {
	// Fuel limit line at 390..505, y 60, ending on the thick bar's 502..512 strip.
	if (ivjFuelLimitLine == null) {
		try {
			ivjFuelLimitLine = new LineComponent();
			ivjFuelLimitLine.setName("FuelLimitLine");
			ivjFuelLimitLine.setArrowType(2);
			ivjFuelLimitLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(390,60,115,16)));
			ivjFuelLimitLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFuelLimitLine;
}
/**
 * Return the GainIdLabel property value.
 * @return JLabel
 */
private JLabel getGainIdLabel() {
	// Gain caption, first row (y 280) of the dynamics parameter table.
	if (ivjGainIdLabel == null) {
		try {
			ivjGainIdLabel = new JLabel();
			ivjGainIdLabel.setName("GainIdLabel");
			ivjGainIdLabel.setText("Gain:");
			ivjGainIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,280,80,16)));
			ivjGainIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainIdLabel;
}
/**
 * Return the GainLabel property value.
 * @return JLabel
 */
private JLabel getGainLabel() {
	// Gain value at 305..345. It is the only readout using TIMES_100_THREE_DECIMAL_FORMAT,
	// matching the %/rpm unit beside it.
	if (ivjGainLabel == null) {
		try {
			ivjGainLabel = new JLabel();
			ivjGainLabel.setName("GainLabel");
			ivjGainLabel.setText("?");
			ivjGainLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(305,280,40,16)));
			ivjGainLabel.setEnabled(false);
			ivjGainLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjGainLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainLabel;
}
/**
 * Return the GainRatioIdLabel property value.
 * @return JLabel
 */
private JLabel getGainRatioIdLabel() {
	// Gain ratio caption, last row of the table at y 360.
	if (ivjGainRatioIdLabel == null) {
		try {
			ivjGainRatioIdLabel = new JLabel();
			ivjGainRatioIdLabel.setName("GainRatioIdLabel");
			ivjGainRatioIdLabel.setText("Gain Ratio:");
			ivjGainRatioIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,360,80,16)));
			ivjGainRatioIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainRatioIdLabel;
}
/**
 * Return the GainRatioLabel property value.
 * @return JLabel
 */
private JLabel getGainRatioLabel() {
	// Gain ratio value bound to _UsedDynamics._GainRatio with TWO_DECIMAL_FORMAT, the only
	// two-decimal readout.
	if (ivjGainRatioLabel == null) {
		try {
			ivjGainRatioLabel = new JLabel();
			ivjGainRatioLabel.setName("GainRatioLabel");
			ivjGainRatioLabel.setText("?");
			ivjGainRatioLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(305,360,40,16)));
			ivjGainRatioLabel.setEnabled(false);
			ivjGainRatioLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjGainRatioLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainRatioLabel;
}
/**
 * Return the GainRatioUnitsLabel property value.
 * @return JLabel
 */
private JLabel getGainRatioUnitsLabel() {
	// ratio unit at 350..390, y 360.
	if (ivjGainRatioUnitsLabel == null) {
		try {
			ivjGainRatioUnitsLabel = new JLabel();
			ivjGainRatioUnitsLabel.setName("GainRatioUnitsLabel");
			ivjGainRatioUnitsLabel.setText("ratio");
			ivjGainRatioUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,360,40,16)));
			ivjGainRatioUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainRatioUnitsLabel;
}
/**
 * Return the GainUnitsLabel property value.
 * @return JLabel
 */
private JLabel getGainUnitsLabel() {
	// %/rpm unit; at 40 pixels wide it fills the same 350..390 slot as the other units in the
	// table.
	if (ivjGainUnitsLabel == null) {
		try {
			ivjGainUnitsLabel = new JLabel();
			ivjGainUnitsLabel.setName("GainUnitsLabel");
			ivjGainUnitsLabel.setText("%/rpm");
			ivjGainUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,280,40,16)));
			ivjGainUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainUnitsLabel;
}
/**
 * Return the GainWindowIdLabel property value.
 * @return JLabel
 */
private JLabel getGainWindowIdLabel() {
	// Gain window caption at y 340.
	if (ivjGainWindowIdLabel == null) {
		try {
			ivjGainWindowIdLabel = new JLabel();
			ivjGainWindowIdLabel.setName("GainWindowIdLabel");
			ivjGainWindowIdLabel.setText("Gain Window:");
			ivjGainWindowIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,340,80,16)));
			ivjGainWindowIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainWindowIdLabel;
}
/**
 * Return the GainWindowLabel property value.
 * @return JLabel
 */
private JLabel getGainWindowLabel() {
	// Gain window value bound to _UsedDynamics._GainWindow with ONE_DECIMAL_FORMAT; all five table
	// values share the _UsedDynamics prefix.
	if (ivjGainWindowLabel == null) {
		try {
			ivjGainWindowLabel = new JLabel();
			ivjGainWindowLabel.setName("GainWindowLabel");
			ivjGainWindowLabel.setText("?");
			ivjGainWindowLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(305,340,40,16)));
			ivjGainWindowLabel.setEnabled(false);
			ivjGainWindowLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjGainWindowLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainWindowLabel;
}
/**
 * Return the GainWindowUnitsLabel property value.
 * @return JLabel
 */
private JLabel getGainWindowUnitsLabel() {
	// rpm unit at 350..390, y 340.
	if (ivjGainWindowUnitsLabel == null) {
		try {
			ivjGainWindowUnitsLabel = new JLabel();
			ivjGainWindowUnitsLabel.setName("GainWindowUnitsLabel");
			ivjGainWindowUnitsLabel.setText("rpm");
			ivjGainWindowUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,340,40,16)));
			ivjGainWindowUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGainWindowUnitsLabel;
}
/**
 * Return the IdleRatedLabel property value.
 * @return JLabel
 */
private JLabel getIdleRatedLabel() {
	// Idle / Rated lamp at 0..90, y 130, the bottom of the four discrete input lamps at y 70, 90,
	// 110 and 130; bound to IDLE_RATED.
	if (ivjIdleRatedLabel == null) {
		try {
			ivjIdleRatedLabel = new JLabel();
			ivjIdleRatedLabel.setName("IdleRatedLabel");
			ivjIdleRatedLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjIdleRatedLabel.setText("Idle / Rated");
			ivjIdleRatedLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,130,90,16)));
			ivjIdleRatedLabel.setEnabled(false);
			ivjIdleRatedLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIdleRatedLabel;
}
/**
 * Return the InputHertzLabel property value.
 * @return JLabel
 */
private JLabel getInputHertzLabel() {
	// MPU frequency value at 35..85, y 225, under the MPU input line at y 215; bound to
	// _ActualSpeedFreq.
	if (ivjInputHertzLabel == null) {
		try {
			ivjInputHertzLabel = new JLabel();
			ivjInputHertzLabel.setName("InputHertzLabel");
			ivjInputHertzLabel.setText("?");
			ivjInputHertzLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(35,225,50,16)));
			ivjInputHertzLabel.setEnabled(false);
			ivjInputHertzLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjInputHertzLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputHertzLabel;
}
/**
 * Return the InputHertzUnitsLabel property value.
 * @return JLabel
 */
private JLabel getInputHertzUnitsLabel() {
	// Hz unit at 92..117, ending eight pixels before the speed input box at x 125.
	if (ivjInputHertzUnitsLabel == null) {
		try {
			ivjInputHertzUnitsLabel = new JLabel();
			ivjInputHertzUnitsLabel.setName("InputHertzUnitsLabel");
			ivjInputHertzUnitsLabel.setText("Hz");
			ivjInputHertzUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(92,225,25,16)));
			ivjInputHertzUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputHertzUnitsLabel;
}
/**
 * Return the InputVoltageIdLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageIdLabel() {
	// Caption reads Supply Voltage and is bound with the _InputVoltage value; third row of the
	// status column at y 300.
	if (ivjInputVoltageIdLabel == null) {
		try {
			ivjInputVoltageIdLabel = new JLabel();
			ivjInputVoltageIdLabel.setName("InputVoltageIdLabel");
			ivjInputVoltageIdLabel.setText("Supply Voltage:");
			ivjInputVoltageIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,300,150,16)));
			ivjInputVoltageIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageIdLabel;
}
/**
 * Return the InputVoltageLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageLabel() {
	// Supply voltage value at 600..650 with ONE_DECIMAL_FORMAT.
	if (ivjInputVoltageLabel == null) {
		try {
			ivjInputVoltageLabel = new JLabel();
			ivjInputVoltageLabel.setName("InputVoltageLabel");
			ivjInputVoltageLabel.setText("?");
			ivjInputVoltageLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(600,300,50,16)));
			ivjInputVoltageLabel.setEnabled(false);
			ivjInputVoltageLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjInputVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageLabel;
}
/**
 * Return the InputVoltageUnitsLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageUnitsLabel() {
	// Volt unit at 655..680.
	if (ivjInputVoltageUnitsLabel == null) {
		try {
			ivjInputVoltageUnitsLabel = new JLabel();
			ivjInputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
			ivjInputVoltageUnitsLabel.setText("Volt");
			ivjInputVoltageUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(655,300,25,16)));
			ivjInputVoltageUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageUnitsLabel;
}
/**
 * Return the IntegralIdLabel property value.
 * @return JLabel
 */
private JLabel getIntegralIdLabel() {
	// Integral caption, row y 300 of the table.
	if (ivjIntegralIdLabel == null) {
		try {
			ivjIntegralIdLabel = new JLabel();
			ivjIntegralIdLabel.setName("IntegralIdLabel");
			ivjIntegralIdLabel.setText("Integral:");
			ivjIntegralIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,300,80,16)));
			ivjIntegralIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIntegralIdLabel;
}
/**
 * Return the IntegralLabel property value.
 * @return JLabel
 */
private JLabel getIntegralLabel() {
	// Integral value bound to _UsedDynamics._Integral with THREE_DECIMAL_FORMAT, the same format
	// as derivative.
	if (ivjIntegralLabel == null) {
		try {
			ivjIntegralLabel = new JLabel();
			ivjIntegralLabel.setName("IntegralLabel");
			ivjIntegralLabel.setText("?");
			ivjIntegralLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(305,300,40,16)));
			ivjIntegralLabel.setEnabled(false);
			ivjIntegralLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjIntegralLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIntegralLabel;
}
/**
 * Return the IntegralUnitsLabel property value.
 * @return JLabel
 */
private JLabel getIntegralUnitsLabel() {
	// 1/sec unit at 350..390, y 300.
	if (ivjIntegralUnitsLabel == null) {
		try {
			ivjIntegralUnitsLabel = new JLabel();
			ivjIntegralUnitsLabel.setName("IntegralUnitsLabel");
			ivjIntegralUnitsLabel.setText("1/sec");
			ivjIntegralUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,300,40,16)));
			ivjIntegralUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIntegralUnitsLabel;
}
/**
 * Return the IsoDroopLabel property value.
 * @return JLabel
 */
private JLabel getIsoDroopLabel() {
	// Iso / Droop lamp at 0..80, y 160, level with IsoDroopLine and inside the droop box's
	// 155..180 height; it shares its flag with the Alt. Dyn. lamp.
	if (ivjIsoDroopLabel == null) {
		try {
			ivjIsoDroopLabel = new JLabel();
			ivjIsoDroopLabel.setName("IsoDroopLabel");
			ivjIsoDroopLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjIsoDroopLabel.setText("Iso / Droop");
			ivjIsoDroopLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,160,80,16)));
			ivjIsoDroopLabel.setEnabled(false);
			ivjIsoDroopLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIsoDroopLabel;
}
/**
 * Return the IsoDroopLine property value.
 * @return LineComponent
 */
private LineComponent getIsoDroopLine() {
	// Line from 85 to 125 at y 160 into the droop box's left edge.
	if (ivjIsoDroopLine == null) {
		try {
			ivjIsoDroopLine = new LineComponent();
			ivjIsoDroopLine.setName("IsoDroopLine");
			ivjIsoDroopLine.setArrowType(2);
			ivjIsoDroopLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85,160,40,16)));
			ivjIsoDroopLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIsoDroopLine;
}
/**
 * Return the IsoDroopOutputLine1 property value.
 * @return LineComponent
 */
private LineComponent getIsoDroopOutputLine1() {
	// Line leaving the droop box at 220 and running to 311 at y 159; unlike most lines, no arrow
	// type is set here. Its right end overlaps the vertical IsoDroopOutputLine2 in the 300..320
	// strip.
	if (ivjIsoDroopOutputLine1 == null) {
		try {
			ivjIsoDroopOutputLine1 = new LineComponent();
			ivjIsoDroopOutputLine1.setName("IsoDroopOutputLine1");
			ivjIsoDroopOutputLine1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220,159,91,16)));
			ivjIsoDroopOutputLine1.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIsoDroopOutputLine1;
}
/**
 * Return the IsoDroopOutputLine2 property value.
 * @return LineComponent
 */
private LineComponent getIsoDroopOutputLine2() {
	// Vertical stretch, 20x49 at 300,119, spanning y 119..168. Its top meets the adder's bottom
	// edge at y 119 (79+40), carrying the droop path up into the adder.
	if (ivjIsoDroopOutputLine2 == null) {
		try {
			ivjIsoDroopOutputLine2 = new LineComponent();
			ivjIsoDroopOutputLine2.setName("IsoDroopOutputLine2");
			ivjIsoDroopOutputLine2.setArrowType(1);
			ivjIsoDroopOutputLine2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,119,20,49)));
			ivjIsoDroopOutputLine2.setEnabled(false);
			ivjIsoDroopOutputLine2.setOrientation(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIsoDroopOutputLine2;
}
/**
 * Return the LimitLine1 property value.
 * @return LineComponent
 */
private LineComponent getLimitLine1() {
	// Vertical line, 10x85 at 540,93, spanning y 93..178. Its top sits just under the switch,
	// which ends at y 94, and its bottom passes LimitLine2 at y 170.
	if (ivjLimitLine1 == null) {
		try {
			ivjLimitLine1 = new LineComponent();
			ivjLimitLine1.setName("LimitLine1");
			ivjLimitLine1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(540,93,10,85)));
			ivjLimitLine1.setEnabled(false);
			ivjLimitLine1.setOrientation(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLimitLine1;
}
/**
 * Return the LimitLine2 property value.
 * @return LineComponent
 */
private LineComponent getLimitLine2() {
	// Line from 545 to 600 at y 170 into the position triangle, whose plus sign sits at 605,170.
	if (ivjLimitLine2 == null) {
		try {
			ivjLimitLine2 = new LineComponent();
			ivjLimitLine2.setName("LimitLine2");
			ivjLimitLine2.setArrowType(2);
			ivjLimitLine2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(545,170,55,16)));
			ivjLimitLine2.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLimitLine2;
}
/**
 * Return the LowerLabel property value.
 * @return JLabel
 */
private JLabel getLowerLabel() {
	// Lower lamp at y 90; bound to the LOWER flag.
	if (ivjLowerLabel == null) {
		try {
			ivjLowerLabel = new JLabel();
			ivjLowerLabel.setName("LowerLabel");
			ivjLowerLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjLowerLabel.setText("Lower");
			ivjLowerLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,90,90,16)));
			ivjLowerLabel.setEnabled(false);
			ivjLowerLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowerLabel;
}
/**
 * Return the LowMpuVoltageLevelLabel property value.
 * @return JLabel
 */
private JLabel getLowMpuVoltageLevelLabel() {
	// Lamp labelled Voltage Ok at 225, y 225, under the Input Ok lamp at y 205. Its LedController
	// receives the two icons in the opposite order from every other lamp, pairing this positively
	// worded label with the LOW_MPU_VOLTAGE flag.
	if (ivjLowMpuVoltageLevelLabel == null) {
		try {
			ivjLowMpuVoltageLevelLabel = new JLabel();
			ivjLowMpuVoltageLevelLabel.setName("LowMpuVoltageLevelLabel");
			ivjLowMpuVoltageLevelLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjLowMpuVoltageLevelLabel.setText("Voltage Ok");
			ivjLowMpuVoltageLevelLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,225,100,16)));
			ivjLowMpuVoltageLevelLabel.setEnabled(false);
			ivjLowMpuVoltageLevelLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowMpuVoltageLevelLabel;
}
/**
 * Return the MinusPIDLabel property value.
 * @return JLabel
 */
private JLabel getMinusPIDLabel() {
	// Minus sign at 407,115 beside SpeedOutputLine3 (y 117), marking the lower PID input.
	if (ivjMinusPIDLabel == null) {
		try {
			ivjMinusPIDLabel = new JLabel();
			ivjMinusPIDLabel.setName("MinusPIDLabel");
			ivjMinusPIDLabel.setText("-");
			ivjMinusPIDLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(407,115,10,16)));
			ivjMinusPIDLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusPIDLabel;
}
/**
 * Return the MinusPOSLabel property value.
 * @return JLabel
 */
private JLabel getMinusPOSLabel() {
	// Minus sign at 607,195 beside the actual position line at y 198.
	if (ivjMinusPOSLabel == null) {
		try {
			ivjMinusPOSLabel = new JLabel();
			ivjMinusPOSLabel.setName("MinusPOSLabel");
			ivjMinusPOSLabel.setText("-");
			ivjMinusPOSLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(607,195,10,16)));
			ivjMinusPOSLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusPOSLabel;
}
/**
 * Return the MpuInputLine property value.
 * @return LineComponent
 */
private LineComponent getMpuInputLine() {
	// MPU input line at 35..125, y 215, into the speed input box at 125,205.
	if (ivjMpuInputLine == null) {
		try {
			ivjMpuInputLine = new LineComponent();
			ivjMpuInputLine.setName("MpuInputLine");
			ivjMpuInputLine.setArrowType(2);
			ivjMpuInputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(35,215,90,16)));
			ivjMpuInputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMpuInputLine;
}
/**
 * Return the MpuLabel property value.
 * @return JLabel
 */
private JLabel getMpuLabel() {
	// MPU text at 5..35, y 215, at the start of the MPU input line.
	if (ivjMpuLabel == null) {
		try {
			ivjMpuLabel = new JLabel();
			ivjMpuLabel.setName("MpuLabel");
			ivjMpuLabel.setText("MPU");
			ivjMpuLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,215,30,16)));
			ivjMpuLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMpuLabel;
}
/**
 * Return the MPUPeakVoltageLabel property value.
 * @return JLabel
 */
private JLabel getMPUPeakVoltageLabel() {
	// MPU voltage value at 35..85, y 205, above the frequency at y 225. Its key is _MpuPeakVoltage
	// and its format VOLTS_TO_RMS_ONE_DECIMAL_FORMAT, matching the Vrms unit.
	if (ivjMPUPeakVoltageLabel == null) {
		try {
			ivjMPUPeakVoltageLabel = new JLabel();
			ivjMPUPeakVoltageLabel.setName("MPUPeakVoltageLabel");
			ivjMPUPeakVoltageLabel.setText("?");
			ivjMPUPeakVoltageLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(35,205,50,16)));
			ivjMPUPeakVoltageLabel.setEnabled(false);
			ivjMPUPeakVoltageLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjMPUPeakVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMPUPeakVoltageLabel;
}
/**
 * Return the MPUPeakVoltageUnitsLabel property value.
 * @return JLabel
 */
private JLabel getMPUPeakVoltageUnitsLabel() {
	// Vrms unit at 92..122, three pixels short of the speed input box.
	if (ivjMPUPeakVoltageUnitsLabel == null) {
		try {
			ivjMPUPeakVoltageUnitsLabel = new JLabel();
			ivjMPUPeakVoltageUnitsLabel.setName("MPUPeakVoltageUnitsLabel");
			ivjMPUPeakVoltageUnitsLabel.setText("Vrms");
			ivjMPUPeakVoltageUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(92,205,30,16)));
			ivjMPUPeakVoltageUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMPUPeakVoltageUnitsLabel;
}
/**
 * Return the PIDLabel property value.
 * @return JLabel
 */
private JLabel getPIDLabel() {
	// Bold PID caption at 415..459, y 102, inside the triangle's 400..460 width.
	if (ivjPIDLabel == null) {
		try {
			ivjPIDLabel = new JLabel();
			ivjPIDLabel.setName("PIDLabel");
			ivjPIDLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjPIDLabel.setText("PID");
			ivjPIDLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(415,102,44,16)));
			ivjPIDLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPIDLabel;
}
/**
 * Return the PIDOutputLine1 property value.
 * @return LineComponent
 */
private LineComponent getPIDOutputLine1() {
	// PID output line at 460..505, y 102, from the triangle's right edge to the thick bar.
	if (ivjPIDOutputLine1 == null) {
		try {
			ivjPIDOutputLine1 = new LineComponent();
			ivjPIDOutputLine1.setName("PIDOutputLine1");
			ivjPIDOutputLine1.setArrowType(2);
			ivjPIDOutputLine1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(460,102,45,16)));
			ivjPIDOutputLine1.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPIDOutputLine1;
}
/**
 * Return the PIDTriangle property value.
 * @return ShapeComponent
 */
private ShapeComponent getPIDTriangle() {
	// PID triangle, 60x60 at 400,80. The adder output and SpeedOutputLine3 enter at x 400, and
	// DynamicsArrow2 rises into its bottom at y 140. Shape type 0 is shared with the position
	// triangle, while the adder uses 3.
	if (ivjPIDTriangle == null) {
		try {
			ivjPIDTriangle = new ShapeComponent();
			ivjPIDTriangle.setName("PIDTriangle");
			ivjPIDTriangle.setShapeType(0);
			ivjPIDTriangle.setBounds(OSAdjustment.rect(new java.awt.Rectangle(400,80,60,60)));
			ivjPIDTriangle.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPIDTriangle;
}
/**
 * Return the PlusPIDLabel property value.
 * @return JLabel
 */
private JLabel getPlusPIDLabel() {
	// Plus sign at 405,90, level with the adder output line at y 89.
	if (ivjPlusPIDLabel == null) {
		try {
			ivjPlusPIDLabel = new JLabel();
			ivjPlusPIDLabel.setName("PlusPIDLabel");
			ivjPlusPIDLabel.setText("+");
			ivjPlusPIDLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(405,90,10,16)));
			ivjPlusPIDLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusPIDLabel;
}
/**
 * Return the PlusPOSLabel property value.
 * @return JLabel
 */
private JLabel getPlusPOSLabel() {
	// Plus sign at 605,170, level with LimitLine2.
	if (ivjPlusPOSLabel == null) {
		try {
			ivjPlusPOSLabel = new JLabel();
			ivjPlusPOSLabel.setName("PlusPOSLabel");
			ivjPlusPOSLabel.setText("+");
			ivjPlusPOSLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(605,170,10,16)));
			ivjPlusPOSLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusPOSLabel;
}
/**
 * Return the PositionTriangle property value.
 * @return ShapeComponent
 */
private ShapeComponent getPositionTriangle() {
	// Position triangle, 60x60 at 600,160, spanning 600..660 and 160..220. LimitLine2 and the
	// actual position line enter on the left, and POSOutputLine leaves from 660.
	if (ivjPositionTriangle == null) {
		try {
			ivjPositionTriangle = new ShapeComponent();
			ivjPositionTriangle.setName("PositionTriangle");
			ivjPositionTriangle.setShapeType(0);
			ivjPositionTriangle.setBounds(OSAdjustment.rect(new java.awt.Rectangle(600,160,60,60)));
			ivjPositionTriangle.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionTriangle;
}
/**
 * Return the POSLabel property value.
 * @return JLabel
 */
private JLabel getPOSLabel() {
	// Bold POS caption at 614..658, y 182, inside the triangle.
	if (ivjPOSLabel == null) {
		try {
			ivjPOSLabel = new JLabel();
			ivjPOSLabel.setName("POSLabel");
			ivjPOSLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjPOSLabel.setText("POS");
			ivjPOSLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(614,182,44,16)));
			ivjPOSLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPOSLabel;
}
/**
 * Return the POSOutputLine property value.
 * @return LineComponent
 */
private LineComponent getPOSOutputLine() {
	// Output line at 660..715, y 182, ending five pixels short of the panel's 720 width; it is the
	// rightmost component.
	if (ivjPOSOutputLine == null) {
		try {
			ivjPOSOutputLine = new LineComponent();
			ivjPOSOutputLine.setName("POSOutputLine");
			ivjPOSOutputLine.setArrowType(2);
			ivjPOSOutputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(660,182,55,16)));
			ivjPOSOutputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPOSOutputLine;
}
/**
 * Return the PWMDriverSetValueIdLabel property value.
 * @return JLabel
 */
private JLabel getPWMDriverSetValueIdLabel() {
	// Caption reads Position Controller Output and labels the _PwmDriverSetValue readout; top row
	// of the status column at y 260.
	if (ivjPWMDriverSetValueIdLabel == null) {
		try {
			ivjPWMDriverSetValueIdLabel = new JLabel();
			ivjPWMDriverSetValueIdLabel.setName("PWMDriverSetValueIdLabel");
			ivjPWMDriverSetValueIdLabel.setText("Position Controller Output:");
			ivjPWMDriverSetValueIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,260,150,16)));
			ivjPWMDriverSetValueIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPWMDriverSetValueIdLabel;
}
/**
 * Return the PWMDriverSetValueLabel property value.
 * @return JLabel
 */
private JLabel getPWMDriverSetValueLabel() {
	// Position controller output value at 600..650 with TIMES_100_ONE_DECIMAL_FORMAT.
	if (ivjPWMDriverSetValueLabel == null) {
		try {
			ivjPWMDriverSetValueLabel = new JLabel();
			ivjPWMDriverSetValueLabel.setName("PWMDriverSetValueLabel");
			ivjPWMDriverSetValueLabel.setText("?");
			ivjPWMDriverSetValueLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(600,260,50,16)));
			ivjPWMDriverSetValueLabel.setEnabled(false);
			ivjPWMDriverSetValueLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjPWMDriverSetValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPWMDriverSetValueLabel;
}
/**
 * Return the PWMDriverSetValueUnitsLabel property value.
 * @return JLabel
 */
private JLabel getPWMDriverSetValueUnitsLabel() {
	// % unit at 655..680.
	if (ivjPWMDriverSetValueUnitsLabel == null) {
		try {
			ivjPWMDriverSetValueUnitsLabel = new JLabel();
			ivjPWMDriverSetValueUnitsLabel.setName("PWMDriverSetValueUnitsLabel");
			ivjPWMDriverSetValueUnitsLabel.setText("%");
			ivjPWMDriverSetValueUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(655,260,25,16)));
			ivjPWMDriverSetValueUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPWMDriverSetValueUnitsLabel;
}
/**
 * Return the RaiseLabel property value.
 * @return JLabel
 */
private JLabel getRaiseLabel() {
	// Raise lamp at y 70, top of the discrete input lamps; bound to RAISE.
	if (ivjRaiseLabel == null) {
		try {
			ivjRaiseLabel = new JLabel();
			ivjRaiseLabel.setName("RaiseLabel");
			ivjRaiseLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjRaiseLabel.setText("Raise");
			ivjRaiseLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,70,90,16)));
			ivjRaiseLabel.setEnabled(false);
			ivjRaiseLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRaiseLabel;
}
/**
 * Return the RunStopLabel property value.
 * @return JLabel
 */
private JLabel getRunStopLabel() {
	// Lamp reads Run Enable and is bound to RUN_STOP; it sits at y 110.
	if (ivjRunStopLabel == null) {
		try {
			ivjRunStopLabel = new JLabel();
			ivjRunStopLabel.setName("RunStopLabel");
			ivjRunStopLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjRunStopLabel.setText("Run Enable");
			ivjRunStopLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,110,90,16)));
			ivjRunStopLabel.setEnabled(false);
			ivjRunStopLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRunStopLabel;
}
/**
 * Return the SpeedDroopAdder property value.
 * @return ShapeComponent
 */
private ShapeComponent getSpeedDroopAdder() {
	// Adder, 40x40 at 290,79, spanning x 290..330 and y 79..119. The setpoint line arrives at 290,
	// the droop line rises into 119, and the output leaves at 330.
	if (ivjSpeedDroopAdder == null) {
		try {
			ivjSpeedDroopAdder = new ShapeComponent();
			ivjSpeedDroopAdder.setName("SpeedDroopAdder");
			ivjSpeedDroopAdder.setShapeType(3);
			ivjSpeedDroopAdder.setBounds(OSAdjustment.rect(new java.awt.Rectangle(290,79,40,40)));
			ivjSpeedDroopAdder.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedDroopAdder;
}
/**
 * Return the SpeedDroopAdderLabel1 property value.
 * @return JLabel
 */
private JLabel getSpeedDroopAdderLabel1() {
	// Plus sign at 295,89 on the adder's left input, level with the setpoint line at y 89.
	if (ivjSpeedDroopAdderLabel1 == null) {
		try {
			ivjSpeedDroopAdderLabel1 = new JLabel();
			ivjSpeedDroopAdderLabel1.setName("SpeedDroopAdderLabel1");
			ivjSpeedDroopAdderLabel1.setText("+");
			ivjSpeedDroopAdderLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(295,89,10,16)));
			ivjSpeedDroopAdderLabel1.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedDroopAdderLabel1;
}
/**
 * Return the SpeedDroopAdderLabel2 property value.
 * @return JLabel
 */
private JLabel getSpeedDroopAdderLabel2() {
	// Plus sign at 307,100 near the adder's bottom input, where IsoDroopOutputLine2 arrives at y
	// 119.
	if (ivjSpeedDroopAdderLabel2 == null) {
		try {
			ivjSpeedDroopAdderLabel2 = new JLabel();
			ivjSpeedDroopAdderLabel2.setName("SpeedDroopAdderLabel2");
			ivjSpeedDroopAdderLabel2.setText("+");
			ivjSpeedDroopAdderLabel2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(307,100,10,16)));
			ivjSpeedDroopAdderLabel2.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedDroopAdderLabel2;
}
/**
 * Return the SpeedDroopAdderOutputLine property value.
 * @return LineComponent
 */
private LineComponent getSpeedDroopAdderOutputLine() {
	// Adder output at 330..400, y 89, into the PID triangle's left edge.
	if (ivjSpeedDroopAdderOutputLine == null) {
		try {
			ivjSpeedDroopAdderOutputLine = new LineComponent();
			ivjSpeedDroopAdderOutputLine.setName("SpeedDroopAdderOutputLine");
			ivjSpeedDroopAdderOutputLine.setArrowType(2);
			ivjSpeedDroopAdderOutputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330,89,70,16)));
			ivjSpeedDroopAdderOutputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedDroopAdderOutputLine;
}
/**
 * Return the SpeedFuelLimitedSetPositionLabel property value.
 * @return JLabel
 */
private JLabel getSpeedFuelLimitedSetPositionLabel() {
	// Limited position value at 548..583, y 160, just above LimitLine2 at y 170. Like the actual
	// position value it starts as 100.0, and it is bound to _SpeedFuelLimitedSetPosition.
	if (ivjSpeedFuelLimitedSetPositionLabel == null) {
		try {
			ivjSpeedFuelLimitedSetPositionLabel = new JLabel();
			ivjSpeedFuelLimitedSetPositionLabel.setName("SpeedFuelLimitedSetPositionLabel");
			ivjSpeedFuelLimitedSetPositionLabel.setText("100.0");
			ivjSpeedFuelLimitedSetPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(548,160,35,16)));
			ivjSpeedFuelLimitedSetPositionLabel.setEnabled(false);
			ivjSpeedFuelLimitedSetPositionLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedFuelLimitedSetPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedFuelLimitedSetPositionLabel;
}
/**
 * Return the SpeedFuelLimitedSetPositionUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedFuelLimitedSetPositionUnitsLabel() {
	// % unit at 585..600.
	if (ivjSpeedFuelLimitedSetPositionUnitsLabel == null) {
		try {
			ivjSpeedFuelLimitedSetPositionUnitsLabel = new JLabel();
			ivjSpeedFuelLimitedSetPositionUnitsLabel.setName("SpeedFuelLimitedSetPositionUnitsLabel");
			ivjSpeedFuelLimitedSetPositionUnitsLabel.setText("%");
			ivjSpeedFuelLimitedSetPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(585,160,15,16)));
			ivjSpeedFuelLimitedSetPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedFuelLimitedSetPositionUnitsLabel;
}
/**
 * Return the SpeedFuelLimitIdLabel property value.
 * @return JLabel
 */
private JLabel getSpeedFuelLimitIdLabel() {
	// The Fuel Limit caption doubles as a lamp: it carries the grey LED and is bound to
	// FUEL_LIMITING with WARNING_ON_ICON, the only lamp using the warning icon. It is also the
	// caption passed to the _SpeedFuelLimit readout controller, so two controllers refer to this
	// one label.
	if (ivjSpeedFuelLimitIdLabel == null) {
		try {
			ivjSpeedFuelLimitIdLabel = new JLabel();
			ivjSpeedFuelLimitIdLabel.setName("SpeedFuelLimitIdLabel");
			ivjSpeedFuelLimitIdLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjSpeedFuelLimitIdLabel.setText("Fuel Limit:");
			ivjSpeedFuelLimitIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(372,50,77,16)));
			ivjSpeedFuelLimitIdLabel.setEnabled(false);
			ivjSpeedFuelLimitIdLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedFuelLimitIdLabel;
}
/**
 * Return the SpeedFuelLimitLabel property value.
 * @return JLabel
 */
private JLabel getSpeedFuelLimitLabel() {
	// Fuel limit value at 450..485, y 50, with % at 488.
	if (ivjSpeedFuelLimitLabel == null) {
		try {
			ivjSpeedFuelLimitLabel = new JLabel();
			ivjSpeedFuelLimitLabel.setName("SpeedFuelLimitLabel");
			ivjSpeedFuelLimitLabel.setText("?");
			ivjSpeedFuelLimitLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,50,35,16)));
			ivjSpeedFuelLimitLabel.setEnabled(false);
			ivjSpeedFuelLimitLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedFuelLimitLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedFuelLimitLabel;
}
/**
 * Return the SpeedFuelLimitUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedFuelLimitUnitsLabel() {
	// % at 488..503, overlapping the thick bar, which starts at 502.
	if (ivjSpeedFuelLimitUnitsLabel == null) {
		try {
			ivjSpeedFuelLimitUnitsLabel = new JLabel();
			ivjSpeedFuelLimitUnitsLabel.setName("SpeedFuelLimitUnitsLabel");
			ivjSpeedFuelLimitUnitsLabel.setText("%");
			ivjSpeedFuelLimitUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(488,50,15,16)));
			ivjSpeedFuelLimitUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedFuelLimitUnitsLabel;
}
/**
 * Return the SpeedInputBox property value.
 * @return ShapeComponent
 */
private ShapeComponent getSpeedInputBox() {
	// Speed input box, 95x40 at 125,205, spanning y 205..245. The MPU line enters at y 215, and
	// SpeedOutputLine1 leaves at x 221.
	if (ivjSpeedInputBox == null) {
		try {
			ivjSpeedInputBox = new ShapeComponent();
			ivjSpeedInputBox.setName("SpeedInputBox");
			ivjSpeedInputBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(125,205,95,40)));
			ivjSpeedInputBox.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedInputBox;
}
/**
 * Return the SpeedInputBoxLabel property value.
 * @return JLabel
 */
private JLabel getSpeedInputBoxLabel() {
	// Bold caption at 137..207, y 215, inside the speed input box.
	if (ivjSpeedInputBoxLabel == null) {
		try {
			ivjSpeedInputBoxLabel = new JLabel();
			ivjSpeedInputBoxLabel.setName("SpeedInputBoxLabel");
			ivjSpeedInputBoxLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjSpeedInputBoxLabel.setText("Speed Input");
			ivjSpeedInputBoxLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(137,215,70,16)));
			ivjSpeedInputBoxLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedInputBoxLabel;
}
/**
 * Return the SpeedModifierDroopLabel property value.
 * @return JLabel
 */
private JLabel getSpeedModifierDroopLabel() {
	// Droop modifier value at 235..275, y 150, above IsoDroopOutputLine1 at y 159; bound to
	// _SpeedModifierDroop.
	if (ivjSpeedModifierDroopLabel == null) {
		try {
			ivjSpeedModifierDroopLabel = new JLabel();
			ivjSpeedModifierDroopLabel.setName("SpeedModifierDroopLabel");
			ivjSpeedModifierDroopLabel.setText("?");
			ivjSpeedModifierDroopLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(235,150,40,16)));
			ivjSpeedModifierDroopLabel.setEnabled(false);
			ivjSpeedModifierDroopLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedModifierDroopLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedModifierDroopLabel;
}
/**
 * Return the SpeedModifierDroopUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedModifierDroopUnitsLabel() {
	// rpm unit at 280..305, reaching into the vertical droop line's 300..320 strip.
	if (ivjSpeedModifierDroopUnitsLabel == null) {
		try {
			ivjSpeedModifierDroopUnitsLabel = new JLabel();
			ivjSpeedModifierDroopUnitsLabel.setName("SpeedModifierDroopUnitsLabel");
			ivjSpeedModifierDroopUnitsLabel.setText("rpm");
			ivjSpeedModifierDroopUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280,150,25,16)));
			ivjSpeedModifierDroopUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedModifierDroopUnitsLabel;
}
/**
 * Return the SpeedOutputLine1 property value.
 * @return LineComponent
 */
private LineComponent getSpeedOutputLine1() {
	// Horizontal leg from x 221 to 351 at y 215, out of the speed input box; its far end lies in
	// the 345..355 strip of SpeedOutputLine2.
	if (ivjSpeedOutputLine1 == null) {
		try {
			ivjSpeedOutputLine1 = new LineComponent();
			ivjSpeedOutputLine1.setName("SpeedOutputLine1");
			ivjSpeedOutputLine1.setArrowType(0);
			ivjSpeedOutputLine1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(221,215,130,16)));
			ivjSpeedOutputLine1.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedOutputLine1;
}
/**
 * Return the SpeedOutputLine2 property value.
 * @return LineComponent
 */
private LineComponent getSpeedOutputLine2() {
	// Vertical leg, 10x98 at 345,126, spanning y 126..224. It joins SpeedOutputLine1 at y 215 to
	// SpeedOutputLine3, whose band is 117..133.
	if (ivjSpeedOutputLine2 == null) {
		try {
			ivjSpeedOutputLine2 = new LineComponent();
			ivjSpeedOutputLine2.setName("SpeedOutputLine2");
			ivjSpeedOutputLine2.setArrowType(0);
			ivjSpeedOutputLine2.setBounds(OSAdjustment.rect(new java.awt.Rectangle(345,126,10,98)));
			ivjSpeedOutputLine2.setEnabled(false);
			ivjSpeedOutputLine2.setOrientation(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedOutputLine2;
}
/**
 * Return the SpeedOutputLine3 property value.
 * @return LineComponent
 */
private LineComponent getSpeedOutputLine3() {
	// Last leg from x 350 to 400 at y 117 into the PID triangle beside the minus sign. The three
	// SpeedOutputLine parts form one path from speed input to PID.
	if (ivjSpeedOutputLine3 == null) {
		try {
			ivjSpeedOutputLine3 = new LineComponent();
			ivjSpeedOutputLine3.setName("SpeedOutputLine3");
			ivjSpeedOutputLine3.setArrowType(2);
			ivjSpeedOutputLine3.setBounds(OSAdjustment.rect(new java.awt.Rectangle(350,117,50,16)));
			ivjSpeedOutputLine3.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedOutputLine3;
}
/**
 * Return the SpeedPidSetPositionLabel property value.
 * @return JLabel
 */
private JLabel getSpeedPidSetPositionLabel() {
	// PID output value at 450..485, y 93, above the PID output line at y 102; bound to
	// _SpeedPidSetPosition.
	if (ivjSpeedPidSetPositionLabel == null) {
		try {
			ivjSpeedPidSetPositionLabel = new JLabel();
			ivjSpeedPidSetPositionLabel.setName("SpeedPidSetPositionLabel");
			ivjSpeedPidSetPositionLabel.setText("?");
			ivjSpeedPidSetPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,93,35,16)));
			ivjSpeedPidSetPositionLabel.setEnabled(false);
			ivjSpeedPidSetPositionLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedPidSetPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedPidSetPositionLabel;
}
/**
 * Return the SpeedPidSetPositionUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedPidSetPositionUnitsLabel() {
	// % at 488..503.
	if (ivjSpeedPidSetPositionUnitsLabel == null) {
		try {
			ivjSpeedPidSetPositionUnitsLabel = new JLabel();
			ivjSpeedPidSetPositionUnitsLabel.setName("SpeedPidSetPositionUnitsLabel");
			ivjSpeedPidSetPositionUnitsLabel.setText("%");
			ivjSpeedPidSetPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(488,93,15,16)));
			ivjSpeedPidSetPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedPidSetPositionUnitsLabel;
}
/**
 * Return the SpeedSensorOkLabel property value.
 * @return JLabel
 */
private JLabel getSpeedSensorOkLabel() {
	// Lamp reads Input Ok and is bound to SPEED_SENSOR_OK; it sits at 225, y 205, right of the
	// speed input box.
	if (ivjSpeedSensorOkLabel == null) {
		try {
			ivjSpeedSensorOkLabel = new JLabel();
			ivjSpeedSensorOkLabel.setName("SpeedSensorOkLabel");
			ivjSpeedSensorOkLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			ivjSpeedSensorOkLabel.setText("Input Ok");
			ivjSpeedSensorOkLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(225,205,100,16)));
			ivjSpeedSensorOkLabel.setEnabled(false);
			ivjSpeedSensorOkLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSensorOkLabel;
}
/**
 * Return the SpeedSetpointBox property value.
 * @return ShapeComponent
 */
private ShapeComponent getSpeedSetpointBox() {
	// Setpoint box, 95x100 at 125,50, spanning y 50..150. The analog line enters at its top-left
	// corner and the four discrete lines at y 70..130, while the setpoint line leaves its right
	// edge at y 89.
	if (ivjSpeedSetpointBox == null) {
		try {
			ivjSpeedSetpointBox = new ShapeComponent();
			ivjSpeedSetpointBox.setName("SpeedSetpointBox");
			ivjSpeedSetpointBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(125,50,95,100)));
			ivjSpeedSetpointBox.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointBox;
}
/**
 * Return the SpeedSetpointBoxLabel property value.
 * @return JLabel
 */
private JLabel getSpeedSetpointBoxLabel() {
	// Bold caption at 127..217, y 60, across nearly the box's full 95-pixel width.
	if (ivjSpeedSetpointBoxLabel == null) {
		try {
			ivjSpeedSetpointBoxLabel = new JLabel();
			ivjSpeedSetpointBoxLabel.setName("SpeedSetpointBoxLabel");
			ivjSpeedSetpointBoxLabel.setFont(new java.awt.Font("Arial", 1, 12));
			ivjSpeedSetpointBoxLabel.setText("Speed Setpoint");
			ivjSpeedSetpointBoxLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(127,60,90,16)));
			ivjSpeedSetpointBoxLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointBoxLabel;
}
/**
 * Return the SpeedSetpointLabel property value.
 * @return JLabel
 */
private JLabel getSpeedSetpointLabel() {
	// Modified setpoint value at 330..370, y 79, right of the adder, with rpm at 374; bound to
	// _SpeedModifiedSetSpeed.
	if (ivjSpeedSetpointLabel == null) {
		try {
			ivjSpeedSetpointLabel = new JLabel();
			ivjSpeedSetpointLabel.setName("SpeedSetpointLabel");
			ivjSpeedSetpointLabel.setText("?");
			ivjSpeedSetpointLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(330,79,40,16)));
			ivjSpeedSetpointLabel.setEnabled(false);
			ivjSpeedSetpointLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedSetpointLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointLabel;
}
/**
 * Return the SpeedSetpointOutputLine property value.
 * @return LineComponent
 */
private LineComponent getSpeedSetpointOutputLine() {
	// Setpoint line from 220 to 290 at y 89 into the adder.
	if (ivjSpeedSetpointOutputLine == null) {
		try {
			ivjSpeedSetpointOutputLine = new LineComponent();
			ivjSpeedSetpointOutputLine.setName("SpeedSetpointOutputLine");
			ivjSpeedSetpointOutputLine.setArrowType(2);
			ivjSpeedSetpointOutputLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220,89,70,16)));
			ivjSpeedSetpointOutputLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointOutputLine;
}
/**
 * Return the SpeedSetpointUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedSetpointUnitsLabel() {
	// rpm unit at 374..399.
	if (ivjSpeedSetpointUnitsLabel == null) {
		try {
			ivjSpeedSetpointUnitsLabel = new JLabel();
			ivjSpeedSetpointUnitsLabel.setName("SpeedSetpointUnitsLabel");
			ivjSpeedSetpointUnitsLabel.setText("rpm");
			ivjSpeedSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(374,79,25,16)));
			ivjSpeedSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedSetpointUnitsLabel;
}
/**
 * Return the SpeedTargetSetpointIdLabel property value.
 * @return JLabel
 */
private JLabel getSpeedTargetSetpointIdLabel() {
	// Uses a plain dialog 12 font (style 0 is Font.PLAIN) rather than the bold Arial of the box
	// captions; it sits inside the setpoint box at y 100.
	if (ivjSpeedTargetSetpointIdLabel == null) {
		try {
			ivjSpeedTargetSetpointIdLabel = new JLabel();
			ivjSpeedTargetSetpointIdLabel.setName("SpeedTargetSetpointIdLabel");
			ivjSpeedTargetSetpointIdLabel.setFont(new java.awt.Font("dialog", 0, 12));
			ivjSpeedTargetSetpointIdLabel.setText("Target Setpoint:");
			ivjSpeedTargetSetpointIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(127,100,90,16)));
			ivjSpeedTargetSetpointIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedTargetSetpointIdLabel;
}
/**
 * Return the SpeedTargetSetpointLabel property value.
 * @return JLabel
 */
private JLabel getSpeedTargetSetpointLabel() {
	// Target setpoint value at 127..177, y 120, inside the setpoint box; bound to
	// _SpeedTargetSetPoint.
	if (ivjSpeedTargetSetpointLabel == null) {
		try {
			ivjSpeedTargetSetpointLabel = new JLabel();
			ivjSpeedTargetSetpointLabel.setName("SpeedTargetSetpointLabel");
			ivjSpeedTargetSetpointLabel.setText("?");
			ivjSpeedTargetSetpointLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjSpeedTargetSetpointLabel.setFont(new java.awt.Font("dialog", 0, 12));
			ivjSpeedTargetSetpointLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(127,120,50,16)));
			ivjSpeedTargetSetpointLabel.setEnabled(false);
			ivjSpeedTargetSetpointLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedTargetSetpointLabel;
}
/**
 * Return the SpeedTargetSetpointUnitsLabel property value.
 * @return JLabel
 */
private JLabel getSpeedTargetSetpointUnitsLabel() {
	// rpm at 182..212, still within the box's right edge at 220.
	if (ivjSpeedTargetSetpointUnitsLabel == null) {
		try {
			ivjSpeedTargetSetpointUnitsLabel = new JLabel();
			ivjSpeedTargetSetpointUnitsLabel.setName("SpeedTargetSetpointUnitsLabel");
			ivjSpeedTargetSetpointUnitsLabel.setText("rpm");
			ivjSpeedTargetSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(182,120,30,16)));
			ivjSpeedTargetSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedTargetSetpointUnitsLabel;
}
/**
 * Return the StartFuelIdLabel property value.
 * @return JLabel
 */
private JLabel getStartFuelIdLabel() {
	// Start fuel caption at 390..445, y 15, above the start fuel line at y 25.
	if (ivjStartFuelIdLabel == null) {
		try {
			ivjStartFuelIdLabel = new JLabel();
			ivjStartFuelIdLabel.setName("StartFuelIdLabel");
			ivjStartFuelIdLabel.setText("Start Fuel:");
			ivjStartFuelIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(390,15,55,16)));
			ivjStartFuelIdLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartFuelIdLabel;
}
/**
 * Return the StartFuelLabel property value.
 * @return JLabel
 */
private JLabel getStartFuelLabel() {
	// Start fuel value at 450..485, bound to _SpeedStartFuel with TIMES_100_ONE_DECIMAL_FORMAT.
	if (ivjStartFuelLabel == null) {
		try {
			ivjStartFuelLabel = new JLabel();
			ivjStartFuelLabel.setName("StartFuelLabel");
			ivjStartFuelLabel.setText("?");
			ivjStartFuelLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(450,15,35,16)));
			ivjStartFuelLabel.setEnabled(false);
			ivjStartFuelLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjStartFuelLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartFuelLabel;
}
/**
 * Return the StartFuelLine property value.
 * @return LineComponent
 */
private LineComponent getStartFuelLine() {
	// Start fuel line at 390..505, y 25, ending at the same x as the fuel limit line but above the
	// thick bar.
	if (ivjStartFuelLine == null) {
		try {
			ivjStartFuelLine = new LineComponent();
			ivjStartFuelLine.setName("StartFuelLine");
			ivjStartFuelLine.setArrowType(2);
			ivjStartFuelLine.setBounds(OSAdjustment.rect(new java.awt.Rectangle(390,25,115,16)));
			ivjStartFuelLine.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartFuelLine;
}
/**
 * Return the StartFuelUnitsLabel property value.
 * @return JLabel
 */
private JLabel getStartFuelUnitsLabel() {
	// % at 488..503.
	if (ivjStartFuelUnitsLabel == null) {
		try {
			ivjStartFuelUnitsLabel = new JLabel();
			ivjStartFuelUnitsLabel.setName("StartFuelUnitsLabel");
			ivjStartFuelUnitsLabel.setText("%");
			ivjStartFuelUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(488,15,15,16)));
			ivjStartFuelUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartFuelUnitsLabel;
}
/**
 * Return the UnbiasedSpeedSetpointLabel property value.
 * @return JLabel
 */
private JLabel getUnbiasedSpeedSetpointLabel() {
	// Unbiased setpoint value at 218..258, y 79, starting two pixels inside the setpoint box's
	// right edge at 220 and above the setpoint line; bound to _SpeedSetpointSetSpeed.
	if (ivjUnbiasedSpeedSetpointLabel == null) {
		try {
			ivjUnbiasedSpeedSetpointLabel = new JLabel();
			ivjUnbiasedSpeedSetpointLabel.setName("UnbiasedSpeedSetpointLabel");
			ivjUnbiasedSpeedSetpointLabel.setText("?");
			ivjUnbiasedSpeedSetpointLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(218,79,40,16)));
			ivjUnbiasedSpeedSetpointLabel.setEnabled(false);
			ivjUnbiasedSpeedSetpointLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjUnbiasedSpeedSetpointLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUnbiasedSpeedSetpointLabel;
}
/**
 * Return the UnbiasedSpeedSetpointUnitsLabel property value.
 * @return JLabel
 */
private JLabel getUnbiasedSpeedSetpointUnitsLabel() {
	// rpm at 261..291, its end reaching one pixel into the adder, whose left edge is at 290.
	if (ivjUnbiasedSpeedSetpointUnitsLabel == null) {
		try {
			ivjUnbiasedSpeedSetpointUnitsLabel = new JLabel();
			ivjUnbiasedSpeedSetpointUnitsLabel.setName("UnbiasedSpeedSetpointUnitsLabel");
			ivjUnbiasedSpeedSetpointUnitsLabel.setText("rpm");
			ivjUnbiasedSpeedSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(261,79,30,16)));
			ivjUnbiasedSpeedSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUnbiasedSpeedSetpointUnitsLabel;
}
/**
 * Exceptions raised while building the components are reported on System.err.
 */
private void handleException(Throwable exception) {
	// Every getter and initialize sends caught Throwables here. The trace goes to System.err and
	// execution continues, so a failed component is never reported to the caller.
	exception.printStackTrace(System.err);
}
/**
 * Builds the panel, its components and their controllers.
 */
private void initialize() {
	try {
		// The component name is OverviewPanel, which differs from the class name.
		setName("OverviewPanel");
		// With a null layout, Swing places children only by the bounds each getter set, so the
		// coordinates in the getters are the whole layout.
		setLayout(null);
		// 720x400 is the canvas the coordinates fit into: the furthest right edge is POSOutputLine
		// at 715 and the lowest is the dynamics box bottom at 385. The size goes through
		// OSAdjustment.dim, just as every getter's rectangle goes through OSAdjustment.rect.
		setSize(OSAdjustment.dim(new Dimension(720,400)));
		// The panel itself is enabled, even though every child starts disabled.
		setEnabled(true);
		// Each add calls the getter twice, once for the component and once for its name; the
		// second call returns the cached instance. The name is passed as the constraint, which a
		// null layout does not use for placement. Swing paints children from the highest index
		// down, so where bounds overlap, a component added earlier is drawn over one added later.
		add(getInputVoltageLabel(), getInputVoltageLabel().getName());
		add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
		add(getMpuLabel(), getMpuLabel().getName());
		add(getMpuInputLine(), getMpuInputLine().getName());
		add(getInputHertzLabel(), getInputHertzLabel().getName());
		add(getInputHertzUnitsLabel(), getInputHertzUnitsLabel().getName());
		// The box is added before its caption, so by the paint order above the box is drawn over
		// the caption wherever they overlap. The same order holds for the other boxes, both
		// triangles and the adder relative to their labels.
		add(getSpeedInputBox(), getSpeedInputBox().getName());
		add(getSpeedInputBoxLabel(), getSpeedInputBoxLabel().getName());
		add(getDualDynamicsLabel1(), getDualDynamicsLabel1().getName());
		add(getAltDynamicsLine(), getAltDynamicsLine().getName());
		add(getDynamicsBox(), getDynamicsBox().getName());
		add(getDynamicsBoxLabel(), getDynamicsBoxLabel().getName());
		add(getPIDTriangle(), getPIDTriangle().getName());
		add(getPIDLabel(), getPIDLabel().getName());
		add(getMinusPIDLabel(), getMinusPIDLabel().getName());
		add(getPlusPIDLabel(), getPlusPIDLabel().getName());
		// The three speed output legs overlap at their joints, for example x 345..351 around y
		// 215, so their add order decides which one is drawn on top there.
		add(getSpeedOutputLine3(), getSpeedOutputLine3().getName());
		add(getSpeedOutputLine1(), getSpeedOutputLine1().getName());
		add(getSpeedOutputLine2(), getSpeedOutputLine2().getName());
		add(getActualSpeedLabel(), getActualSpeedLabel().getName());
		add(getActualSpeedUnitsLabel(), getActualSpeedUnitsLabel().getName());
		add(getPIDOutputLine1(), getPIDOutputLine1().getName());
		add(getSpeedPidSetPositionUnitsLabel(), getSpeedPidSetPositionUnitsLabel().getName());
		add(getSpeedPidSetPositionLabel(), getSpeedPidSetPositionLabel().getName());
		add(getSpeedSensorOkLabel(), getSpeedSensorOkLabel().getName());
		add(getLowMpuVoltageLevelLabel(), getLowMpuVoltageLevelLabel().getName());
		add(getDynamicsArrow2(), getDynamicsArrow2().getName());
		add(getDynamicsArrow21(), getDynamicsArrow21().getName());
		add(getLimitLine1(), getLimitLine1().getName());
		// The switch is added among the drawn parts, but it is the one component later bound
		// through a SwitchController rather than the component group.
		add(getFuelLimitingSwitchComponent(), getFuelLimitingSwitchComponent().getName());
		add(getAnalogInputIdLabel(), getAnalogInputIdLabel().getName());
		add(getAnalogInputPercentLabel(), getAnalogInputPercentLabel().getName());
		add(getAnalogInputPercentUnitsLabel(), getAnalogInputPercentUnitsLabel().getName());
		add(getAnalogInputRpmLabel(), getAnalogInputRpmLabel().getName());
		add(getAnalogInputRpmUnitsLabel(), getAnalogInputRpmUnitsLabel().getName());
		add(getAnalogIn2Line(), getAnalogIn2Line().getName());
		add(getRaiseLabel(), getRaiseLabel().getName());
		add(getLowerLabel(), getLowerLabel().getName());
		add(getRunStopLabel(), getRunStopLabel().getName());
		add(getIdleRatedLabel(), getIdleRatedLabel().getName());
		add(getIsoDroopLabel(), getIsoDroopLabel().getName());
		add(getIsoDroopLine(), getIsoDroopLine().getName());
		// The discrete lines are added in the order 1, 4, 3, 2. Their 16-high bands at y 130, 110,
		// 90 and 70 are 20 apart, so they never overlap and the order has no visible effect.
		add(getDiscreteInputLine(), getDiscreteInputLine().getName());
		add(getDiscreteInputLine4(), getDiscreteInputLine4().getName());
		add(getDiscreteInputLine3(), getDiscreteInputLine3().getName());
		add(getDiscreteInputLine2(), getDiscreteInputLine2().getName());
		add(getSpeedSetpointBox(), getSpeedSetpointBox().getName());
		add(getDroopBox(), getDroopBox().getName());
		add(getIsoDroopOutputLine1(), getIsoDroopOutputLine1().getName());
		add(getSpeedSetpointOutputLine(), getSpeedSetpointOutputLine().getName());
		add(getUnbiasedSpeedSetpointLabel(), getUnbiasedSpeedSetpointLabel().getName());
		add(getUnbiasedSpeedSetpointUnitsLabel(), getUnbiasedSpeedSetpointUnitsLabel().getName());
		add(getSpeedDroopAdder(), getSpeedDroopAdder().getName());
		add(getSpeedDroopAdderOutputLine(), getSpeedDroopAdderOutputLine().getName());
		add(getSpeedSetpointLabel(), getSpeedSetpointLabel().getName());
		add(getSpeedSetpointUnitsLabel(), getSpeedSetpointUnitsLabel().getName());
		add(getSpeedModifierDroopLabel(), getSpeedModifierDroopLabel().getName());
		add(getSpeedModifierDroopUnitsLabel(), getSpeedModifierDroopUnitsLabel().getName());
		add(getIsoDroopOutputLine2(), getIsoDroopOutputLine2().getName());
		add(getSpeedSetpointBoxLabel(), getSpeedSetpointBoxLabel().getName());
		add(getSpeedTargetSetpointIdLabel(), getSpeedTargetSetpointIdLabel().getName());
		add(getSpeedTargetSetpointLabel(), getSpeedTargetSetpointLabel().getName());
		add(getSpeedTargetSetpointUnitsLabel(), getSpeedTargetSetpointUnitsLabel().getName());
		add(getDroopBoxLabel(), getDroopBoxLabel().getName());
		add(getGainIdLabel(), getGainIdLabel().getName());
		add(getGainLabel(), getGainLabel().getName());
		add(getGainUnitsLabel(), getGainUnitsLabel().getName());
		add(getIntegralIdLabel(), getIntegralIdLabel().getName());
		add(getIntegralLabel(), getIntegralLabel().getName());
		add(getIntegralUnitsLabel(), getIntegralUnitsLabel().getName());
		add(getDerivativeIdLabel(), getDerivativeIdLabel().getName());
		add(getDerivativeLabel(), getDerivativeLabel().getName());
		add(getDerivativeUnitsLabel(), getDerivativeUnitsLabel().getName());
		add(getGainRatioIdLabel(), getGainRatioIdLabel().getName());
		add(getGainRatioLabel(), getGainRatioLabel().getName());
		add(getGainRatioUnitsLabel(), getGainRatioUnitsLabel().getName());
		add(getGainWindowIdLabel(), getGainWindowIdLabel().getName());
		add(getGainWindowLabel(), getGainWindowLabel().getName());
		add(getGainWindowUnitsLabel(), getGainWindowUnitsLabel().getName());
		add(getSpeedFuelLimitIdLabel(), getSpeedFuelLimitIdLabel().getName());
		add(getSpeedFuelLimitLabel(), getSpeedFuelLimitLabel().getName());
		add(getSpeedFuelLimitUnitsLabel(), getSpeedFuelLimitUnitsLabel().getName());
		add(getFuelLimitLine(), getFuelLimitLine().getName());
		add(getPositionTriangle(), getPositionTriangle().getName());
		add(getPOSOutputLine(), getPOSOutputLine().getName());
		add(getPWMDriverSetValueLabel(), getPWMDriverSetValueLabel().getName());
		add(getPWMDriverSetValueUnitsLabel(), getPWMDriverSetValueUnitsLabel().getName());
		add(getMinusPOSLabel(), getMinusPOSLabel().getName());
		add(getPlusPOSLabel(), getPlusPOSLabel().getName());
		add(getPOSLabel(), getPOSLabel().getName());
		add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
		add(getActualPositionLabel(), getActualPositionLabel().getName());
		add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
		add(getActualPositionLine(), getActualPositionLine().getName());
		add(getSpeedFuelLimitedSetPositionLabel(), getSpeedFuelLimitedSetPositionLabel().getName());
		add(getSpeedFuelLimitedSetPositionUnitsLabel(), getSpeedFuelLimitedSetPositionUnitsLabel().getName());
		add(getLimitLine2(), getLimitLine2().getName());
		add(getSpeedDroopAdderLabel1(), getSpeedDroopAdderLabel1().getName());
		add(getSpeedDroopAdderLabel2(), getSpeedDroopAdderLabel2().getName());
		add(getEstimatedCurrentIdLabel(), getEstimatedCurrentIdLabel().getName());
		add(getEstimatedCurrentLabel(), getEstimatedCurrentLabel().getName());
		add(getEstimatedCurrentUnitsLabel(), getEstimatedCurrentUnitsLabel().getName());
		add(getInputVoltageIdLabel(), getInputVoltageIdLabel().getName());
		add(getMPUPeakVoltageLabel(), getMPUPeakVoltageLabel().getName());
		add(getMPUPeakVoltageUnitsLabel(), getMPUPeakVoltageUnitsLabel().getName());
		add(getElecTempIdLabel(), getElecTempIdLabel().getName());
		add(getElecTempLabel(), getElecTempLabel().getName());
		add(getElecTempUnitsLabel(), getElecTempUnitsLabel().getName());
		add(getFilterLine(), getFilterLine().getName());
		add(getStartFuelIdLabel(), getStartFuelIdLabel().getName());
		add(getStartFuelLabel(), getStartFuelLabel().getName());
		add(getStartFuelUnitsLabel(), getStartFuelUnitsLabel().getName());
		add(getStartFuelLine(), getStartFuelLine().getName());
		add(getAnalogOutputIdLabel(), getAnalogOutputIdLabel().getName());
		add(getAnalogOutputLabel(), getAnalogOutputLabel().getName());
		add(getAnalogOutputUnitsLabel(), getAnalogOutputUnitsLabel().getName());
		add(getDiscreteOutputLabel(), getDiscreteOutputLabel().getName());
		add(getPWMDriverSetValueIdLabel(), getPWMDriverSetValueIdLabel().getName());
		add(getBoostInputIdLabel(), getBoostInputIdLabel().getName());
		add(getBoostInputLine(), getBoostInputLine().getName());
		add(getBoostInputPercentLabel(), getBoostInputPercentLabel().getName());
		add(getBoostInputPercentUnitsLabel(), getBoostInputPercentUnitsLabel().getName());
	} catch (java.lang.Throwable ivjExc) {
		// A Throwable from any getter call or add lands here and skips every add after it. The
		// controller code below is outside this try and still runs. A getter reached there for the
		// first time builds its component, which then has a controller but is not on the panel.
		handleException(ivjExc);
	}
	// Readouts are bound with addController(controller, key, true). LabelController is built in
	// two shapes here: value, units and format, or value, caption, units and format. This one has
	// no caption, like every readout that has no Id label.
	addController(new LabelController(getActualSpeedLabel(), getActualSpeedUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_ActualSpeed", true);
	// Five values come from keys under _UsedDynamics; gain alone uses
	// TIMES_100_THREE_DECIMAL_FORMAT.
	addController(new LabelController(getGainLabel(), getGainIdLabel(), getGainUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_THREE_DECIMAL_FORMAT), "_UsedDynamics._Gain", true);
	addController(new LabelController(getDerivativeLabel(), getDerivativeIdLabel(), getDerivativeUnitsLabel(), com.valsalor.gui.Constants.THREE_DECIMAL_FORMAT), "_UsedDynamics._Derivative", true);
	addController(new LabelController(getIntegralLabel(), getIntegralIdLabel(), getIntegralUnitsLabel(), com.valsalor.gui.Constants.THREE_DECIMAL_FORMAT), "_UsedDynamics._Integral", true);
	addController(new LabelController(getGainRatioLabel(), getGainRatioIdLabel(), getGainRatioUnitsLabel(), com.valsalor.gui.Constants.TWO_DECIMAL_FORMAT), "_UsedDynamics._GainRatio", true);
	addController(new LabelController(getGainWindowLabel(), getGainWindowIdLabel(), getGainWindowUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_UsedDynamics._GainWindow", true);
	// The value left of the adder reads _SpeedSetpointSetSpeed, while the one right of it reads
	// _SpeedModifiedSetSpeed, so the adder is drawn between the two keys.
	addController(new LabelController(getUnbiasedSpeedSetpointLabel(), getUnbiasedSpeedSetpointUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_SpeedSetpointSetSpeed", true);
	// Every readout whose unit is a plain % uses TIMES_100_ONE_DECIMAL_FORMAT: actual position,
	// position controller output, limited position, PID output, fuel limit, boost, analog input
	// and start fuel.
	addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ActualPosition", true);
	addController(new LabelController(getPWMDriverSetValueLabel(), getPWMDriverSetValueIdLabel(), getPWMDriverSetValueUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmDriverSetValue", true);
	addController(new LabelController(getEstimatedCurrentLabel(), getEstimatedCurrentIdLabel(), getEstimatedCurrentUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_EstimatedCurrent", true);
	// Only this readout uses VOLTS_TO_RMS_ONE_DECIMAL_FORMAT, matched to its Vrms unit.
	addController(new LabelController(getMPUPeakVoltageLabel(), getMPUPeakVoltageUnitsLabel(), com.valsalor.gui.Constants.VOLTS_TO_RMS_ONE_DECIMAL_FORMAT), "_MpuPeakVoltage", true);
	addController(new LabelController(getInputVoltageLabel(), getInputVoltageIdLabel(), getInputVoltageUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_InputVoltage", true);
	addController(new LabelController(getSpeedFuelLimitedSetPositionLabel(), getSpeedFuelLimitedSetPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFuelLimitedSetPosition", true);
	addController(new LabelController(getSpeedPidSetPositionLabel(), getSpeedPidSetPositionUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedPidSetPosition", true);
	// The fuel limit caption passed here is also bound below by an LedController on FUEL_LIMITING,
	// so two controllers share that label.
	addController(new LabelController(getSpeedFuelLimitLabel(), getSpeedFuelLimitIdLabel(), getSpeedFuelLimitUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFuelLimit", true);
	addController(new LabelController(getBoostInputPercentLabel(), getBoostInputIdLabel(), getBoostInputPercentUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogBoostFuel", true);
	addController(new LabelController(getSpeedSetpointLabel(), getSpeedSetpointUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_SpeedModifiedSetSpeed", true);
	addController(new LabelController(getSpeedModifierDroopLabel(), getSpeedModifierDroopUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_SpeedModifierDroop", true);
	addController(new LabelController(getSpeedTargetSetpointLabel(), getSpeedTargetSetpointIdLabel(), getSpeedTargetSetpointUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_SpeedTargetSetPoint", true);
	addController(new LabelController(getAnalogInputPercentLabel(), getAnalogInputIdLabel(), getAnalogInputPercentUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogInput", true);
	addController(new LabelController(getAnalogOutputLabel(), getAnalogOutputIdLabel(), getAnalogOutputUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputmA", true);
	// Frequency readout with its Hz unit under _ActualSpeedFreq, placed below the MPU voltage.
	addController(new LabelController(getInputHertzLabel(), getInputHertzUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_ActualSpeedFreq", true);
	addController(new LabelController(getStartFuelLabel(), getStartFuelIdLabel(), getStartFuelUnitsLabel(), com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedStartFuel", true);
	addController(new LabelController(getAnalogInputRpmLabel(), getAnalogInputRpmUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_SpeedModifAnalogSetpoint", true);
	// Temperature is the only readout using the Kelvin format,
	// KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT, paired with the °C unit.
	addController(new LabelController(getElecTempLabel(), getElecTempIdLabel(), getElecTempUnitsLabel(), com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT), "_ElecTemperature",true);
	
	// Lamps are bound with LedController(label, icon, icon) to flag keys of the form
	// MayDaySt.c._MonitorStErrFlags[0].NAME, all in element 0. Most pass OK_ON_ICON first and
	// DISABLED_ICON second. GuiResources needs no import because it is resolved from this class's
	// own package.
	addController(new LedController(getRunStopLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].RUN_STOP", true);
	addController(new LedController(getIdleRatedLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].IDLE_RATED", true);
	addController(new LedController(getRaiseLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].RAISE", true);
	addController(new LedController(getLowerLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].LOWER", true);
	// This lamp and the Iso / Droop lamp bound next are both keyed to ISO_DROOP_DUAL_DYNAMICS, so
	// both follow one flag.
	addController(new LedController(getDualDynamicsLabel1(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].ISO_DROOP_DUAL_DYNAMICS", true);
	addController(new LedController(getIsoDroopLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].ISO_DROOP_DUAL_DYNAMICS", true);
	addController(new LedController(getSpeedSensorOkLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].SPEED_SENSOR_OK", true);
	// The two icons are in the opposite order from the other lamps; the flag is LOW_MPU_VOLTAGE,
	// while the label reads Voltage Ok.
	addController(new LedController(getLowMpuVoltageLevelLabel(), GuiResources.DISABLED_ICON, GuiResources.OK_ON_ICON), "MayDaySt.c._MonitorStErrFlags[0].LOW_MPU_VOLTAGE", true);
	// The one lamp with WARNING_ON_ICON; its label is the fuel limit caption also used by the
	// _SpeedFuelLimit readout.
	addController(new LedController(getSpeedFuelLimitIdLabel(), GuiResources.WARNING_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].FUEL_LIMITING", true);
	addController(new LedController(getDiscreteOutputLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON), "MayDaySt.c._MonitorStErrFlags[0].DISCRETE_OUTPUT", true);
	
	// The fuel limiting switch follows the START_FUEL flag through a SwitchController.
	addController(new SwitchController(getFuelLimitingSwitchComponent()), "MayDaySt.c._MonitorStErrFlags[0].START_FUEL", true);
	
	// Groups every drawn line, box and triangle with the diagram captions, the +/- signs and the
	// MPU, PID and POS texts into one controller. No readout, lamp or switch is in this array.
	_componentController = new JComponentController(new JComponent[] { 
															getAltDynamicsLine(),
															getDynamicsBox(),
															getDynamicsBoxLabel(),
															getDynamicsArrow2(),
															getDynamicsArrow21(),
															getMpuInputLine(),
															getMpuLabel(),
															getSpeedInputBox(),
															getSpeedInputBoxLabel(),
															getSpeedOutputLine1(),
															getSpeedOutputLine2(),
															getSpeedOutputLine3(),
															getAnalogIn2Line(),
															getDiscreteInputLine(),
															getDiscreteInputLine2(),
															getDiscreteInputLine3(),
															getDiscreteInputLine4(),
															getSpeedSetpointOutputLine(),
															getSpeedDroopAdderOutputLine(),
															getPOSOutputLine(),
															getSpeedSetpointBox(),
															getSpeedSetpointBoxLabel(),
															getDroopBox(),
															getDroopBoxLabel(),
															getIsoDroopLine(),
															getIsoDroopOutputLine1(),
															getIsoDroopOutputLine2(),
															getSpeedDroopAdder(),
															getSpeedDroopAdderLabel1(),
															getSpeedDroopAdderLabel2(),
															getFilterLine(),
															getLimitLine1(),
															getLimitLine2(),
															getPOSLabel(),
															getPositionTriangle(),
															getPIDLabel(),
															getPIDOutputLine1(),
															getPIDTriangle(),
															getMinusPIDLabel(),
															getMinusPOSLabel(),
															getPlusPIDLabel(),
															getPlusPOSLabel(),
															getFuelLimitLine(),
															getStartFuelLine(),
															getActualPositionLine(),
															getBoostInputLine()
														} );
	
	// Registers the panel first and the component group second with the Application singleton; the
	// calls here can throw InterruptedException.
	try { 
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
		// If the first registration throws, this one is skipped; if this one throws, the panel
		// stays registered without the group. Either way the exception is swallowed and the
		// constructor returns normally.
		Application.getSingleton().addParameterCommunicationStatusChangedListener(_componentController);
	} catch (InterruptedException e) {
		// registration is skipped when interrupted
	}
}
/**
 * Shows the panel standalone in a frame.
 */
public static void main(java.lang.String[] args) {
	// Standalone viewer. It builds the panel, which runs the full initialize including the
	// Application singleton registration, and shows it in a frame.
	try {
		JFrame frame = new javax.swing.JFrame();
		SpeedOverviewPanel aOverviewPanel;
		aOverviewPanel = new SpeedOverviewPanel();
		frame.setContentPane(aOverviewPanel);
		// Starts the frame at the panel size set in initialize, with no room yet for borders or a
		// title bar.
		frame.setSize(aOverviewPanel.getSize());
		// Closing the window ends the JVM with status 0.
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// The frame is shown before its insets are read, because a frame's insets stay zero until
		// it is displayable.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its insets so the content area matches the panel. For example, a
		// 720x400 panel with insets of 30 at the top and 8 on the other sides gives 736x438
		// (720+8+8, 400+30+8).
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		// Any failure while building or showing the frame is printed and main returns; if it
		// happens before show(), no window appears.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

}
