/*
 * Builds a fixed, absolutely positioned block diagram from labels, arrow lines, boxes, triangles,
 * LED labels and one switch, then ties its live parts to named parameters through controllers. The
 * constructor runs initialize, which calls one lazy getter per component; each getter builds its
 * component once and returns that same instance on every later call, so the add calls, controller
 * bindings and grouping arrays all share one object. After adding the components, initialize
 * registers label, LED and switch controllers by parameter path, builds a visibility controller
 * and a component controller, and subscribes the panel and the component controller to
 * communication status changes.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.LineComponent;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.ShapeComponent;
import com.valsalor.gui.SwitchComponent;
import com.valsalor.gui.controllers.JComponentController;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.gui.controllers.SwitchController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Inherits addController and the parametersAvailable/parametersUnavailable hooks from
 * PanelWithControllers. This class supplies the components, the parameter paths and two extra
 * controllers that it keeps in its own fields.
 */
public class SpeedOverviewPanel3 extends PanelWithControllers {
    /**
     * Holds the diagram's drawing parts: lines, boxes, triangles and the plus and minus signs. It
     * is created only in initialize and is subscribed directly to communication status changes,
     * not registered through addController.
     */
    private JComponentController _componentController;
    /**
     * Shows or hides groups of discrete-input LED labels together with their arrow lines. It
     * receives no events by itself: it depends on the parametersAvailable and
     * parametersUnavailable overrides below forwarding them. It is assigned in initialize, so
     * those overrides assume initialize has run to that point.
     */
    private DiscreteInputVisibilityController _discreteInputVisibilityController;
    /**
     * Each ivj field stays null until its getter first runs, and the getter then keeps the
     * instance here. The null check in the getter is the only thing that stops a second component
     * from being built, so fields must never be reset to null while the panel is in use.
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
     * The LineComponent fields hold the diagram's arrows and connectors. Like the labels, each one
     * is created on first access and is configured only inside its getter.
     */
    private LineComponent ivjMpuInputLine = null;
    private JLabel ivjMpuLabel = null;
    private JLabel ivjPIDLabel = null;
    private JLabel ivjPlusPIDLabel = null;
    private JLabel ivjPlusPOSLabel = null;
    private JLabel ivjPOSLabel = null;
    private LineComponent ivjAltDynamicsLine = null;
    private LineComponent ivjAnalogIn2Line = null;
    /**
     * The ShapeComponent fields hold the four boxes, the two triangles and the adder circle that
     * the captions and arrows are placed against.
     */
    private ShapeComponent ivjDroopBox = null;
    private ShapeComponent ivjDynamicsBox = null;
    private JLabel ivjDynamicsBoxLabel = null;
    private JLabel ivjIsoDroopLabel = null;
    private ShapeComponent ivjSpeedInputBox = null;
    private ShapeComponent ivjSpeedSetpointBox = null;
    private JLabel ivjSpeedSetpointBoxLabel = null;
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
     * The only switch in the diagram. In initialize, a SwitchController bound to the START_FUEL
     * flag path is attached to it.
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
    private JLabel ivjAltDynamicsLabel = null;
    private LineComponent ivjIdleRatedLine = null;
    private LineComponent ivjLowerLine = null;
    private LineComponent ivjRaiseLine = null;
    private LineComponent ivjRunStopLine = null;
    private JLabel ivjRated2Label = null;
    private LineComponent ivjRated2Line = null;

    /**
     * Creates the panel with its components and controllers.
     */
    public SpeedOverviewPanel3() {
        // All the work happens in initialize: it builds, places and binds every component and also
        // registers this instance as a listener with the application, so the object is handed out
        // before the constructor returns.
        initialize();
    }

    /**
     * Return the ActualPositionIdLabel property value.
     */
    private JLabel getActualPositionIdLabel()
    {
        // Lazy creation: only the first call builds the label, and later calls go straight to the
        // return. Any Throwable raised while building or configuring it goes to handleException,
        // which only prints it, so the method still returns. It returns null if the JLabel
        // constructor itself failed, and otherwise the stored label with whatever settings were
        // applied before the failure.
        if (ivjActualPositionIdLabel == null)
        {
            try
            {
                ivjActualPositionIdLabel = new JLabel();
                ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
                ivjActualPositionIdLabel.setText("Actual Position:");
                // Bounds are given in the panel's base coordinates and passed through
                // OSAdjustment.rect before use. With the null layout set in initialize, they alone
                // decide placement. This caption spans x 460 to 545 on row y 188, leaving a
                // 3-pixel gap before the value label at x 548.
                ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(460, 188, 85, 16)));
                // Like every component built by these getters, the label starts disabled. No code
                // in this class enables it afterwards; it is handed, as caption, to the
                // _ActualPosition LabelController in initialize.
                ivjActualPositionIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionIdLabel;
    }

    /**
     * Return the ActualPositionLabel property value.
     */
    private JLabel getActualPositionLabel()
    {
        // Value cell of the actual-position row. In initialize it is the first argument of the
        // four-argument LabelController bound to _ActualPosition, with this row's caption and
        // units label passed alongside it.
        if (ivjActualPositionLabel == null)
        {
            try
            {
                ivjActualPositionLabel = new JLabel();
                ivjActualPositionLabel.setName("ActualPositionLabel");
                // Starts with the text 100.0 rather than the ? that most value labels in this
                // class start with. SpeedFuelLimitedSetPositionLabel is the only other value label
                // that does the same.
                ivjActualPositionLabel.setText("100.0");
                ivjActualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(548, 188, 35, 16)));
                ivjActualPositionLabel.setEnabled(false);
                // The value 4 is SwingConstants.RIGHT in both calls, so the text sits at the right
                // edge of the 35-pixel box at x 548. The number therefore ends at x 583, 2 pixels
                // before the % label at x 585.
                ivjActualPositionLabel.setHorizontalTextPosition(4);
                ivjActualPositionLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLabel;
    }

    /**
     * Return the ActualPositionLine property value.
     */
    private LineComponent getActualPositionLine()
    {
        // Arrow line under the actual-position row. Its bounds run from x 460 to 600, so it spans
        // the caption, the value and the units label. Starting at y 198, its 16-pixel band
        // overlaps the lower half of that row, which covers y 188 to 204.
        if (ivjActualPositionLine == null)
        {
            try
            {
                ivjActualPositionLine = new LineComponent();
                ivjActualPositionLine.setName("ActualPositionLine");
                ivjActualPositionLine.setArrowType(2);
                // The line ends at x 600, the left edge of the position triangle built in
                // getPositionTriangle, next to the minus sign at y 195.
                ivjActualPositionLine.setBounds(OSAdjustment.rect(new Rectangle(460, 198, 140, 16)));
                ivjActualPositionLine.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionLine;
    }

    /**
     * Return the ActualPositionUnitsLabel property value.
     */
    private JLabel getActualPositionUnitsLabel()
    {
        // Units cell of the actual-position row. The _ActualPosition LabelController receives it
        // as its third component, after the value and the caption.
        if (ivjActualPositionUnitsLabel == null)
        {
            try
            {
                ivjActualPositionUnitsLabel = new JLabel();
                ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
                ivjActualPositionUnitsLabel.setText("%");
                // The label is 15 pixels wide at x 585, so it ends at x 600, the same right edge
                // as the actual-position line and the position triangle's left edge.
                ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(585, 188, 15, 16)));
                ivjActualPositionUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualPositionUnitsLabel;
    }

    /**
     * Return the ActualSpeedLabel property value.
     */
    private JLabel getActualSpeedLabel()
    {
        // Value cell for _ActualSpeed. It is bound through the three-argument LabelController,
        // which takes only the value and units labels, because this readout has no caption label.
        if (ivjActualSpeedLabel == null)
        {
            try
            {
                ivjActualSpeedLabel = new JLabel();
                ivjActualSpeedLabel.setName("ActualSpeedLabel");
                ivjActualSpeedLabel.setText("?");
                // Placed at x 330 to 370 on row y 108, between the adder output arrow at y 89 and
                // SpeedOutputLine3 at y 117. The rpm units label follows at x 374.
                ivjActualSpeedLabel.setBounds(OSAdjustment.rect(new Rectangle(330, 108, 40, 16)));
                ivjActualSpeedLabel.setEnabled(false);
                ivjActualSpeedLabel.setHorizontalTextPosition(4);
                ivjActualSpeedLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedLabel;
    }

    /**
     * Return the ActualSpeedUnitsLabel property value.
     */
    private JLabel getActualSpeedUnitsLabel()
    {
        // Static unit text that is only passed to the _ActualSpeed controller. Nothing in this
        // class changes it after creation.
        if (ivjActualSpeedUnitsLabel == null)
        {
            try
            {
                ivjActualSpeedUnitsLabel = new JLabel();
                ivjActualSpeedUnitsLabel.setName("ActualSpeedUnitsLabel");
                ivjActualSpeedUnitsLabel.setText("rpm");
                ivjActualSpeedUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(374, 108, 25, 16)));
                ivjActualSpeedUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActualSpeedUnitsLabel;
    }

    /**
     * Return the AltDynamicsLabel property value.
     */
    private JLabel getAltDynamicsLabel()
    {
        // One of seven discrete-input LED labels. It carries an icon and text, is driven by a
        // DynamicBitLedController on _DiscreteInputParams._DynamicsTwoInput, and is grouped with
        // AltDynamicsLine for the visibility controller.
        if (ivjAltDynamicsLabel == null)
        {
            try
            {
                ivjAltDynamicsLabel = new JLabel();
                ivjAltDynamicsLabel.setName("AltDynamicsLabel");
                // A 4-pixel gap separates the LED image from the text. The label is 80 pixels wide
                // from x 0, so the paired arrow at x 85 starts 5 pixels after it ends.
                ivjAltDynamicsLabel.setIconTextGap(4);
                ivjAltDynamicsLabel.setText("Alt. Dyn.");
                // The disabled icon and the normal icon are the same grey LED image, so the icon
                // looks the same whether or not the label is enabled. If the image is not on the
                // classpath, getResource returns null and building the ImageIcon throws. The catch
                // below then reports the error, and the label is returned without its remaining
                // settings.
                ivjAltDynamicsLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjAltDynamicsLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjAltDynamicsLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 310, 80, 16)));
                ivjAltDynamicsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAltDynamicsLabel;
    }

    /**
     * Return the AltDynamicsLine property value.
     */
    private LineComponent getAltDynamicsLine()
    {
        // Arrow from the Alt. Dyn. LED into the dynamics box. It spans x 85 to 125, meeting the
        // box's left edge at x 125 on row y 310, which falls inside the box's y range of 255 to
        // 385. It belongs to both a visibility group and the component controller list.
        if (ivjAltDynamicsLine == null)
        {
            try
            {
                ivjAltDynamicsLine = new LineComponent();
                ivjAltDynamicsLine.setName("AltDynamicsLine");
                ivjAltDynamicsLine.setArrowType(2);
                ivjAltDynamicsLine.setBounds(OSAdjustment.rect(new Rectangle(85, 310, 40, 16)));
                ivjAltDynamicsLine.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAltDynamicsLine;
    }

    /**
     * Return the AnalogIn2Line property value.
     */
    private LineComponent getAnalogIn2Line() {
        // Arrow from the analog input readouts to the speed setpoint box. It spans x 35 to 125 and
        // ends where the box starts at x 125. Its 16-pixel band starts at y 50, the box's top
        // edge.
        if (ivjAnalogIn2Line == null) {
            try {
                ivjAnalogIn2Line = new LineComponent();
                ivjAnalogIn2Line.setName("AnalogIn2Line");
                ivjAnalogIn2Line.setArrowType(2);
                ivjAnalogIn2Line.setBounds(OSAdjustment.rect(new Rectangle(35, 50, 90, 16)));
                ivjAnalogIn2Line.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogIn2Line;
    }

    /**
     * Return the AnalogInputIdLabel property value.
     */
    private JLabel getAnalogInputIdLabel() {
        // Caption in the top-left corner, at x 5 and y 0. It is passed as caption only to the
        // _AnalogInput percent controller; the rpm readout below it has no caption.
        if (ivjAnalogInputIdLabel == null) {
            try {
                ivjAnalogInputIdLabel = new JLabel();
                ivjAnalogInputIdLabel.setName("AnalogInputIdLabel");
                ivjAnalogInputIdLabel.setText("Analog Input:");
                ivjAnalogInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 0, 75, 16)));
                ivjAnalogInputIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputIdLabel;
    }

    /**
     * Return the AnalogInputPercentLabel property value.
     */
    private JLabel getAnalogInputPercentLabel() {
        // Bound to _AnalogInput with TIMES_100_ONE_DECIMAL_FORMAT. Every readout in this panel
        // whose units label is % uses one of the TIMES_100 formats.
        if (ivjAnalogInputPercentLabel == null) {
            try {
                ivjAnalogInputPercentLabel = new JLabel();
                ivjAnalogInputPercentLabel.setName("AnalogInputPercentLabel");
                ivjAnalogInputPercentLabel.setText("?");
                // Placed on row y 20 from x 35 to 85 and right-aligned, so it ends 5 pixels before
                // its % label at x 90.
                ivjAnalogInputPercentLabel.setBounds(OSAdjustment.rect(new Rectangle(35, 20, 50, 16)));
                ivjAnalogInputPercentLabel.setEnabled(false);
                ivjAnalogInputPercentLabel.setHorizontalTextPosition(4);
                ivjAnalogInputPercentLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputPercentLabel;
    }

    /**
     * Return the AnalogInputPercentUnitsLabel property value.
     */
    private JLabel getAnalogInputPercentUnitsLabel() {
        // Units cell for the analog input percentage. It is passed to the _AnalogInput controller
        // as the third component.
        if (ivjAnalogInputPercentUnitsLabel == null) {
            try {
                ivjAnalogInputPercentUnitsLabel = new JLabel();
                ivjAnalogInputPercentUnitsLabel.setName("AnalogInputPercentUnitsLabel");
                ivjAnalogInputPercentUnitsLabel.setText("%");
                ivjAnalogInputPercentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(90, 20, 20, 16)));
                ivjAnalogInputPercentUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputPercentUnitsLabel;
    }

    /**
     * Return the AnalogInputRpmLabel property value.
     */
    private JLabel getAnalogInputRpmLabel() {
        // Second readout for the analog input. It is bound to _SpeedModifAnalogSetpoint rather
        // than _AnalogInput, uses ONE_DECIMAL_FORMAT, and goes through the three-argument
        // LabelController without a caption.
        if (ivjAnalogInputRpmLabel == null) {
            try {
                ivjAnalogInputRpmLabel = new JLabel();
                ivjAnalogInputRpmLabel.setName("AnalogInputRpmLabel");
                ivjAnalogInputRpmLabel.setText("?");
                // Spans x 45 to 85 on row y 40, so its right edge lines up with the percentage
                // readout above, which also ends at x 85. The rpm units follow at x 90.
                ivjAnalogInputRpmLabel.setBounds(OSAdjustment.rect(new Rectangle(45, 40, 40, 16)));
                ivjAnalogInputRpmLabel.setEnabled(false);
                ivjAnalogInputRpmLabel.setHorizontalTextPosition(4);
                ivjAnalogInputRpmLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputRpmLabel;
    }

    /**
     * Return the AnalogInputRpmUnitsLabel property value.
     */
    private JLabel getAnalogInputRpmUnitsLabel() {
        // Units cell for the rpm readout. It starts at x 90, the same column as the % units label
        // one row above.
        if (ivjAnalogInputRpmUnitsLabel == null) {
            try {
                ivjAnalogInputRpmUnitsLabel = new JLabel();
                ivjAnalogInputRpmUnitsLabel.setName("AnalogInputRpmUnitsLabel");
                ivjAnalogInputRpmUnitsLabel.setText("rpm");
                ivjAnalogInputRpmUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(90, 40, 25, 16)));
                ivjAnalogInputRpmUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInputRpmUnitsLabel;
    }

    /**
     * Return the AnalogOutputIdLabel property value.
     */
    private JLabel getAnalogOutputIdLabel() {
        // Caption of one row in the right-hand status column. That column's rows sit 20 pixels
        // apart, from y 260 (controller output) down to y 360 (discrete output); this row is at y
        // 340.
        if (ivjAnalogOutputIdLabel == null) {
            try {
                ivjAnalogOutputIdLabel = new JLabel();
                ivjAnalogOutputIdLabel.setName("AnalogOutputIdLabel");
                ivjAnalogOutputIdLabel.setText("Analog Output:");
                ivjAnalogOutputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 340, 150, 16)));
                ivjAnalogOutputIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputIdLabel;
    }

    /**
     * Return the AnalogOutputLabel property value.
     */
    private JLabel getAnalogOutputLabel() {
        // Value cell bound to _AnalogOutputmA with ONE_DECIMAL_FORMAT. Its caption and mA label
        // are passed to the same four-argument controller.
        if (ivjAnalogOutputLabel == null) {
            try {
                ivjAnalogOutputLabel = new JLabel();
                ivjAnalogOutputLabel.setName("AnalogOutputLabel");
                ivjAnalogOutputLabel.setText("?");
                // Starts at x 599, one pixel left of the x 600 value column used by the other
                // rows. Being 50 pixels wide, it ends at x 649.
                ivjAnalogOutputLabel.setBounds(OSAdjustment.rect(new Rectangle(599, 340, 50, 16)));
                ivjAnalogOutputLabel.setEnabled(false);
                ivjAnalogOutputLabel.setHorizontalTextPosition(4);
                ivjAnalogOutputLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputLabel;
    }

    /**
     * Return the AnalogOutputUnitsLabel property value.
     */
    private JLabel getAnalogOutputUnitsLabel() {
        // The mA label sits at x 654, one pixel left of the x 655 units column of the rows above.
        // It follows the value cell's one-pixel shift.
        if (ivjAnalogOutputUnitsLabel == null) {
            try {
                ivjAnalogOutputUnitsLabel = new JLabel();
                ivjAnalogOutputUnitsLabel.setName("AnalogOutputUnitsLabel");
                ivjAnalogOutputUnitsLabel.setText("mA");
                ivjAnalogOutputUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(654, 340, 25, 16)));
                ivjAnalogOutputUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputUnitsLabel;
    }

    /**
     * Return the BoostInputIdLabel property value.
     */
    private JLabel getBoostInputIdLabel() {
        // Caption for the boost readout and the second argument of the _AnalogBoostFuel
        // controller. It spans x 245 to 355 on row y 31, directly above the value row at y 50.
        if (ivjBoostInputIdLabel == null) {
            try {
                ivjBoostInputIdLabel = new JLabel();
                ivjBoostInputIdLabel.setName("BoostInputIdLabel");
                ivjBoostInputIdLabel.setText("Boost Input:");
                // A width of 110 leaves room for the caption text. The value label starts lower at
                // x 271, so the two do not share a row.
                ivjBoostInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(245, 31, 110, 16)));
                ivjBoostInputIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBoostInputIdLabel;
    }

    /**
     * Return the BoostInputLine property value.
     */
    private LineComponent getBoostInputLine() {
        // Arrow under the boost readout. It spans x 254 to 369 on row y 60, the same row as the
        // fuel limit arrow that starts at x 390. It is listed in the component controller, while
        // the readout labels are bound to the _AnalogBoostFuel controller instead.
        if (ivjBoostInputLine == null) {
            try {
                ivjBoostInputLine = new LineComponent();
                ivjBoostInputLine.setName("BoostInputLine");
                ivjBoostInputLine.setArrowType(2);
                ivjBoostInputLine.setBounds(OSAdjustment.rect(new Rectangle(254, 60, 115, 16)));
                ivjBoostInputLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBoostInputLine;
    }

    /**
     * Return the BoostInputPercentLabel property value.
     */
    private JLabel getBoostInputPercentLabel() {
        // Value cell bound to _AnalogBoostFuel with TIMES_100_ONE_DECIMAL_FORMAT, matching its %
        // units label.
        if (ivjBoostInputPercentLabel == null) {
            try {
                ivjBoostInputPercentLabel = new JLabel();
                ivjBoostInputPercentLabel.setName("BoostInputPercentLabel");
                ivjBoostInputPercentLabel.setText("?");
                // Spans x 271 to 321 on row y 50 and is right-aligned, so it ends 5 pixels before
                // the % label at x 326.
                ivjBoostInputPercentLabel.setBounds(OSAdjustment.rect(new Rectangle(271, 50, 50, 16)));
                ivjBoostInputPercentLabel.setEnabled(false);
                ivjBoostInputPercentLabel.setHorizontalTextPosition(4);
                ivjBoostInputPercentLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBoostInputPercentLabel;
    }

    /**
     * Return the BoostInputPercentUnitsLabel property value.
     */
    private JLabel getBoostInputPercentUnitsLabel() {
        // Units cell of the boost readout. It is the last argument before the format in the
        // _AnalogBoostFuel controller.
        if (ivjBoostInputPercentUnitsLabel == null) {
            try {
                ivjBoostInputPercentUnitsLabel = new JLabel();
                ivjBoostInputPercentUnitsLabel.setName("BoostInputPercentUnitsLabel");
                ivjBoostInputPercentUnitsLabel.setText("%");
                ivjBoostInputPercentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(326, 50, 20, 16)));
                ivjBoostInputPercentUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBoostInputPercentUnitsLabel;
    }

    /**
     * Return the DerivativeIdLabel property value.
     */
    private JLabel getDerivativeIdLabel()
    {
        // The dynamics readout block at x 225 lists Gain, Integral, Derivative, Gain Window and
        // Gain Ratio on rows 280, 300, 320, 340 and 360. This caption holds the Derivative row.
        if (ivjDerivativeIdLabel == null)
        {
            try
            {
                ivjDerivativeIdLabel = new JLabel();
                ivjDerivativeIdLabel.setName("DerivativeIdLabel");
                ivjDerivativeIdLabel.setText("Derivative:");
                ivjDerivativeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 320, 80, 16)));
                ivjDerivativeIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDerivativeIdLabel;
    }

    /**
     * Return the DerivativeLabel property value.
     */
    private JLabel getDerivativeLabel()
    {
        // Value cell bound to _UsedDynamics._Derivative with THREE_DECIMAL_FORMAT, the same format
        // as the Integral row.
        if (ivjDerivativeLabel == null)
        {
            try
            {
                ivjDerivativeLabel = new JLabel();
                ivjDerivativeLabel.setName("DerivativeLabel");
                ivjDerivativeLabel.setText("?");
                // Every value cell in the dynamics block spans x 305 to 345, with the units column
                // starting 5 pixels later at x 350.
                ivjDerivativeLabel.setBounds(OSAdjustment.rect(new Rectangle(305, 320, 40, 16)));
                ivjDerivativeLabel.setEnabled(false);
                ivjDerivativeLabel.setHorizontalTextPosition(4);
                ivjDerivativeLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDerivativeLabel;
    }

    /**
     * Return the DerivativeUnitsLabel property value.
     */
    private JLabel getDerivativeUnitsLabel()
    {
        // Units cell of the Derivative row. Its text, sec, is fixed here and passed to the
        // controller as the third component.
        if (ivjDerivativeUnitsLabel == null)
        {
            try
            {
                ivjDerivativeUnitsLabel = new JLabel();
                ivjDerivativeUnitsLabel.setName("DerivativeUnitsLabel");
                ivjDerivativeUnitsLabel.setText("sec");
                ivjDerivativeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(350, 320, 40, 16)));
                ivjDerivativeUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDerivativeUnitsLabel;
    }

    /**
     * Return the DiscreteOutputLabel property value.
     */
    private JLabel getDiscreteOutputLabel() {
        // LED label for the discrete output. A LedController on the DISCRETE_OUTPUT flag drives it
        // with OK_ON_ICON and DISABLED_ICON. It belongs to no visibility group and is not driven
        // by a DynamicBitLedController.
        if (ivjDiscreteOutputLabel == null) {
            try {
                ivjDiscreteOutputLabel = new JLabel();
                ivjDiscreteOutputLabel.setName("DiscreteOutputLabel");
                ivjDiscreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjDiscreteOutputLabel.setText("Discrete Output");
                // Bottom row of the right-hand status column, at y 360 and x 450. It is 150 pixels
                // wide like the captions above it, but has no value or units cell.
                ivjDiscreteOutputLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 360, 150, 16)));
                ivjDiscreteOutputLabel.setEnabled(false);
                ivjDiscreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDiscreteOutputLabel;
    }

    /**
     * Return the DroopBox property value.
     */
    private ShapeComponent getDroopBox()
    {
        // Box drawn around the Droop caption, spanning x 125 to 220 and y 175 to 200. All four
        // boxes in the left column share the left edge at x 125 and the width of 95 pixels.
        if (ivjDroopBox == null)
        {
            try
            {
                ivjDroopBox = new ShapeComponent();
                ivjDroopBox.setName("DroopBox");
                // The 25-pixel height fits between the setpoint box, which ends at y 170, and the
                // speed input box, which starts at y 205.
                ivjDroopBox.setBounds(OSAdjustment.rect(new Rectangle(125, 175, 95, 25)));
                ivjDroopBox.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDroopBox;
    }

    /**
     * Return the DroopBoxLabel property value.
     */
    private JLabel getDroopBoxLabel()
    {
        // Caption inside the droop box. It is part of the component controller list and is not
        // bound to any parameter.
        if (ivjDroopBoxLabel == null)
        {
            try
            {
                ivjDroopBoxLabel = new JLabel();
                ivjDroopBoxLabel.setName("DroopBoxLabel");
                // Font style 1 is Font.BOLD. The four box captions and the PID and POS captions
                // all use bold 12-point Arial, while the other labels keep the look-and-feel
                // default.
                ivjDroopBoxLabel.setFont(new Font("Arial", 1, 12));
                ivjDroopBoxLabel.setText("Droop");
                // Spanning x 155 to 190 centres the 35-pixel caption in the box from 125 to 220:
                // both centres fall at 172.5.
                ivjDroopBoxLabel.setBounds(OSAdjustment.rect(new Rectangle(155, 179, 35, 16)));
                ivjDroopBoxLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDroopBoxLabel;
    }

    /**
     * Return the DynamicsArrow2 property value.
     */
    private LineComponent getDynamicsArrow2() {
        // Vertical connector, 181 pixels tall from y 137 to 318 and 16 pixels wide from x 405 to
        // 421. Its top reaches into the bottom of the PID triangle, which spans y 80 to 140. Its
        // lower end overlaps DynamicsArrow21's row at y 310.
        if (ivjDynamicsArrow2 == null) {
            try {
                ivjDynamicsArrow2 = new LineComponent();
                ivjDynamicsArrow2.setName("DynamicsArrow2");
                ivjDynamicsArrow2.setArrowType(1);
                ivjDynamicsArrow2.setBounds(OSAdjustment.rect(new Rectangle(405, 137, 16, 181)));
                ivjDynamicsArrow2.setEnabled(false);
                // Orientation 1 is set on every line in this class whose bounds are taller than
                // wide. This line is 16 by 181.
                ivjDynamicsArrow2.setOrientation(1);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsArrow2;
    }

    /**
     * Return the DynamicsArrow21 property value.
     */
    private LineComponent getDynamicsArrow21()
    {
        // Horizontal link starting at the dynamics box's right edge, x 220, and running to x 414.
        // It therefore reaches into DynamicsArrow2's column at x 405 to 421, so the two lines
        // join.
        if (ivjDynamicsArrow21 == null)
        {
            try
            {
                ivjDynamicsArrow21 = new LineComponent();
                ivjDynamicsArrow21.setName("DynamicsArrow21");
                // Arrow type 0 is also used by SpeedOutputLine1 and SpeedOutputLine2. Lines that
                // get no arrow type at all keep LineComponent's default.
                ivjDynamicsArrow21.setArrowType(0);
                ivjDynamicsArrow21.setBounds(OSAdjustment.rect(new Rectangle(220, 310, 194, 16)));
                ivjDynamicsArrow21.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsArrow21;
    }

    /**
     * Return the DynamicsBox property value.
     */
    private ShapeComponent getDynamicsBox() {
        // Tallest box in the left column, spanning y 255 to 385. It holds the Dynamics caption at
        // y 265 and receives AltDynamicsLine at y 310.
        if (ivjDynamicsBox == null) {
            try {
                ivjDynamicsBox = new ShapeComponent();
                ivjDynamicsBox.setName("DynamicsBox");
                ivjDynamicsBox.setBounds(OSAdjustment.rect(new Rectangle(125, 255, 95, 130)));
                ivjDynamicsBox.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsBox;
    }

    /**
     * Return the DynamicsBoxLabel property value.
     */
    private JLabel getDynamicsBoxLabel() {
        // Bold caption of the dynamics box, listed in the component controller. It spans x 140 to
        // 200 on row y 265.
        if (ivjDynamicsBoxLabel == null) {
            try {
                ivjDynamicsBoxLabel = new JLabel();
                ivjDynamicsBoxLabel.setName("DynamicsBoxLabel");
                ivjDynamicsBoxLabel.setFont(new Font("Arial", 1, 12));
                ivjDynamicsBoxLabel.setText("Dynamics");
                ivjDynamicsBoxLabel.setBounds(OSAdjustment.rect(new Rectangle(140, 265, 60, 16)));
                ivjDynamicsBoxLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsBoxLabel;
    }

    /**
     * Return the ElecTempIdLabel property value.
     */
    private JLabel getElecTempIdLabel() {
        // Caption of the y 320 row in the right-hand status column. It is passed to the
        // _ElecTemperature controller as the caption.
        if (ivjElecTempIdLabel == null) {
            try {
                ivjElecTempIdLabel = new JLabel();
                ivjElecTempIdLabel.setName("ElecTempIdLabel");
                ivjElecTempIdLabel.setText("Electronics Temperature:");
                ivjElecTempIdLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 320, 150, 16)));
                ivjElecTempIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempIdLabel;
    }

    /**
     * Return the ElecTempLabel property value.
     */
    private JLabel getElecTempLabel() {
        // Value cell bound to _ElecTemperature. It is the only readout using
        // KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT.
        if (ivjElecTempLabel == null) {
            try {
                ivjElecTempLabel = new JLabel();
                ivjElecTempLabel.setName("ElecTempLabel");
                ivjElecTempLabel.setText("?");
                // Spans x 600 to 650, the value column shared by the rows above, with the units
                // starting at x 655.
                ivjElecTempLabel.setBounds(OSAdjustment.rect(new Rectangle(600, 320, 50, 16)));
                ivjElecTempLabel.setEnabled(false);
                ivjElecTempLabel.setHorizontalTextPosition(4);
                ivjElecTempLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempLabel;
    }

    /**
     * Return the ElecTempUnitsLabel property value.
     */
    private JLabel getElecTempUnitsLabel() {
        // Units text for the temperature row. It is passed to the same controller as the third
        // component.
        if (ivjElecTempUnitsLabel == null) {
            try {
                ivjElecTempUnitsLabel = new JLabel();
                ivjElecTempUnitsLabel.setName("ElecTempUnitsLabel");
                // The degree sign is a non-ASCII character, so the text shows correctly only when
                // the source is compiled with the encoding it was saved in.
                ivjElecTempUnitsLabel.setText("°C");
                ivjElecTempUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(655, 320, 25, 16)));
                ivjElecTempUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjElecTempUnitsLabel;
    }

    /**
     * Return the EstimatedCurrentIdLabel property value.
     */
    private JLabel getEstimatedCurrentIdLabel()
    {
        // Caption of the y 280 row in the right-hand status column, second from the top.
        if (ivjEstimatedCurrentIdLabel == null)
        {
            try
            {
                ivjEstimatedCurrentIdLabel = new JLabel();
                ivjEstimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
                ivjEstimatedCurrentIdLabel.setText("Estimated Current:");
                ivjEstimatedCurrentIdLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 280, 150, 16)));
                ivjEstimatedCurrentIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentIdLabel;
    }

    /**
     * Return the EstimatedCurrentLabel property value.
     */
    private JLabel getEstimatedCurrentLabel()
    {
        // Value cell bound to _EstimatedCurrent with ONE_DECIMAL_FORMAT, through the four-argument
        // controller with this row's caption and units.
        if (ivjEstimatedCurrentLabel == null)
        {
            try
            {
                ivjEstimatedCurrentLabel = new JLabel();
                ivjEstimatedCurrentLabel.setName("EstimatedCurrentLabel");
                ivjEstimatedCurrentLabel.setText("?");
                ivjEstimatedCurrentLabel.setBounds(OSAdjustment.rect(new Rectangle(600, 280, 50, 16)));
                ivjEstimatedCurrentLabel.setEnabled(false);
                ivjEstimatedCurrentLabel.setHorizontalTextPosition(4);
                ivjEstimatedCurrentLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentLabel;
    }

    /**
     * Return the EstimatedCurrentUnitsLabel property value.
     */
    private JLabel getEstimatedCurrentUnitsLabel()
    {
        // Units cell with the text Amp. At x 655 and 25 pixels wide, it ends at x 680 like the
        // other units cells in the column.
        if (ivjEstimatedCurrentUnitsLabel == null)
        {
            try
            {
                ivjEstimatedCurrentUnitsLabel = new JLabel();
                ivjEstimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
                ivjEstimatedCurrentUnitsLabel.setText("Amp");
                ivjEstimatedCurrentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(655, 280, 25, 16)));
                ivjEstimatedCurrentUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEstimatedCurrentUnitsLabel;
    }

    /**
     * Return the FilterLine property value.
     */
    private LineComponent getFilterLine() {
        // Thick vertical bar with line width 3 and orientation 1, spanning x 502 to 512 and y 55
        // to 130. No arrow type is set, so it keeps LineComponent's default. Three arrows end at x
        // 505, inside this span: StartFuelLine, FuelLimitLine and PIDOutputLine1.
        if (ivjFilterLine == null) {
            try {
                ivjFilterLine = new LineComponent();
                ivjFilterLine.setName("FilterLine");
                ivjFilterLine.setBounds(OSAdjustment.rect(new Rectangle(502, 55, 10, 75)));
                ivjFilterLine.setEnabled(false);
                ivjFilterLine.setLineWidth(3);
                ivjFilterLine.setOrientation(1);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFilterLine;
    }

    /**
     * Return the FuelLimitingSwitchComponent property value.
     */
    private SwitchComponent getFuelLimitingSwitchComponent() {
        // The fuel limiting switch, spanning x 510 to 547 and y 33 to 94. LimitLine1 starts at y
        // 93 at x 540, inside the switch's x range, so the switch sits right at the top of that
        // connector.
        if (ivjFuelLimitingSwitchComponent == null) {
            try {
                ivjFuelLimitingSwitchComponent = new SwitchComponent();
                ivjFuelLimitingSwitchComponent.setName("FuelLimitingSwitchComponent");
                // The switch is configured as active-direction-up, inactive and switch type 1. In
                // initialize, a SwitchController on the START_FUEL flag is attached to drive it.
                ivjFuelLimitingSwitchComponent.setActiveDirectionUp(true);
                ivjFuelLimitingSwitchComponent.setBounds(OSAdjustment.rect(new Rectangle(510, 33, 37, 61)));
                ivjFuelLimitingSwitchComponent.setActive(false);
                ivjFuelLimitingSwitchComponent.setEnabled(false);
                ivjFuelLimitingSwitchComponent.setSwitchType(1);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitingSwitchComponent;
    }

    /**
     * Return the FuelLimitLine property value.
     */
    private LineComponent getFuelLimitLine() {
        // Arrow spanning x 390 to 505 on row y 60, just below the Fuel Limit caption and value at
        // y 50. It ends inside the filter bar's x span of 502 to 512.
        if (ivjFuelLimitLine == null) {
            try {
                ivjFuelLimitLine = new LineComponent();
                ivjFuelLimitLine.setName("FuelLimitLine");
                ivjFuelLimitLine.setArrowType(2);
                ivjFuelLimitLine.setBounds(OSAdjustment.rect(new Rectangle(390, 60, 115, 16)));
                ivjFuelLimitLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitLine;
    }

    /**
     * Return the GainIdLabel property value.
     */
    private JLabel getGainIdLabel()
    {
        // Caption of the first row of the dynamics block, at y 280. It is passed to the
        // _UsedDynamics._Gain controller.
        if (ivjGainIdLabel == null)
        {
            try
            {
                ivjGainIdLabel = new JLabel();
                ivjGainIdLabel.setName("GainIdLabel");
                ivjGainIdLabel.setText("Gain:");
                ivjGainIdLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 280, 80, 16)));
                ivjGainIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainIdLabel;
    }

    /**
     * Return the GainLabel property value.
     */
    private JLabel getGainLabel()
    {
        // Value cell bound to _UsedDynamics._Gain. It is the only readout using
        // TIMES_100_THREE_DECIMAL_FORMAT, which pairs with its %/rpm units label.
        if (ivjGainLabel == null)
        {
            try
            {
                ivjGainLabel = new JLabel();
                ivjGainLabel.setName("GainLabel");
                ivjGainLabel.setText("?");
                ivjGainLabel.setBounds(OSAdjustment.rect(new Rectangle(305, 280, 40, 16)));
                ivjGainLabel.setEnabled(false);
                ivjGainLabel.setHorizontalTextPosition(4);
                ivjGainLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainLabel;
    }

    /**
     * Return the GainRatioIdLabel property value.
     */
    private JLabel getGainRatioIdLabel()
    {
        // Caption of the last dynamics row, at y 360, for the gain ratio.
        if (ivjGainRatioIdLabel == null)
        {
            try
            {
                ivjGainRatioIdLabel = new JLabel();
                ivjGainRatioIdLabel.setName("GainRatioIdLabel");
                ivjGainRatioIdLabel.setText("Gain Ratio:");
                ivjGainRatioIdLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 360, 80, 16)));
                ivjGainRatioIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainRatioIdLabel;
    }

    /**
     * Return the GainRatioLabel property value.
     */
    private JLabel getGainRatioLabel()
    {
        // Value cell bound to _UsedDynamics._GainRatio. It is the only readout in the panel using
        // TWO_DECIMAL_FORMAT.
        if (ivjGainRatioLabel == null)
        {
            try
            {
                ivjGainRatioLabel = new JLabel();
                ivjGainRatioLabel.setName("GainRatioLabel");
                ivjGainRatioLabel.setText("?");
                ivjGainRatioLabel.setBounds(OSAdjustment.rect(new Rectangle(305, 360, 40, 16)));
                ivjGainRatioLabel.setEnabled(false);
                ivjGainRatioLabel.setHorizontalTextPosition(4);
                ivjGainRatioLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainRatioLabel;
    }

    /**
     * Return the GainRatioUnitsLabel property value.
     */
    private JLabel getGainRatioUnitsLabel()
    {
        // Units cell with the text ratio, passed to the gain ratio controller.
        if (ivjGainRatioUnitsLabel == null)
        {
            try
            {
                ivjGainRatioUnitsLabel = new JLabel();
                ivjGainRatioUnitsLabel.setName("GainRatioUnitsLabel");
                ivjGainRatioUnitsLabel.setText("ratio");
                ivjGainRatioUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(350, 360, 40, 16)));
                ivjGainRatioUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainRatioUnitsLabel;
    }

    /**
     * Return the GainUnitsLabel property value.
     */
    private JLabel getGainUnitsLabel()
    {
        // Units cell of the Gain row. The %/rpm text is fixed here and fits the 40-pixel column at
        // x 350 to 390.
        if (ivjGainUnitsLabel == null)
        {
            try
            {
                ivjGainUnitsLabel = new JLabel();
                ivjGainUnitsLabel.setName("GainUnitsLabel");
                ivjGainUnitsLabel.setText("%/rpm");
                ivjGainUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(350, 280, 40, 16)));
                ivjGainUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainUnitsLabel;
    }

    /**
     * Return the GainWindowIdLabel property value.
     */
    private JLabel getGainWindowIdLabel()
    {
        // Caption of the dynamics row at y 340, for the gain window.
        if (ivjGainWindowIdLabel == null)
        {
            try
            {
                ivjGainWindowIdLabel = new JLabel();
                ivjGainWindowIdLabel.setName("GainWindowIdLabel");
                ivjGainWindowIdLabel.setText("Gain Window:");
                ivjGainWindowIdLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 340, 80, 16)));
                ivjGainWindowIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainWindowIdLabel;
    }

    /**
     * Return the GainWindowLabel property value.
     */
    private JLabel getGainWindowLabel()
    {
        // Value cell bound to _UsedDynamics._GainWindow with ONE_DECIMAL_FORMAT.
        if (ivjGainWindowLabel == null)
        {
            try
            {
                ivjGainWindowLabel = new JLabel();
                ivjGainWindowLabel.setName("GainWindowLabel");
                ivjGainWindowLabel.setText("?");
                ivjGainWindowLabel.setBounds(OSAdjustment.rect(new Rectangle(305, 340, 40, 16)));
                ivjGainWindowLabel.setEnabled(false);
                ivjGainWindowLabel.setHorizontalTextPosition(4);
                ivjGainWindowLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainWindowLabel;
    }

    /**
     * Return the GainWindowUnitsLabel property value.
     */
    private JLabel getGainWindowUnitsLabel()
    {
        // Units cell of the gain window row, with the text rpm.
        if (ivjGainWindowUnitsLabel == null)
        {
            try
            {
                ivjGainWindowUnitsLabel = new JLabel();
                ivjGainWindowUnitsLabel.setName("GainWindowUnitsLabel");
                ivjGainWindowUnitsLabel.setText("rpm");
                ivjGainWindowUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(350, 340, 40, 16)));
                ivjGainWindowUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainWindowUnitsLabel;
    }

    /**
     * Return the IdleRatedLabel property value.
     */
    private JLabel getIdleRatedLabel() {
        // LED label driven by a DynamicBitLedController on _DiscreteInputParams._RateSpeedSpInput.
        // For the visibility controller it forms a group of two with IdleRatedLine.
        if (ivjIdleRatedLabel == null) {
            try {
                ivjIdleRatedLabel = new JLabel();
                ivjIdleRatedLabel.setName("IdleRatedLabel");
                ivjIdleRatedLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjIdleRatedLabel.setText("Idle / Rated");
                // The LED column at x 0 holds Raise at y 70, Lower at 90, Run Enable at 110,
                // Idle/Rated at 130 and Rated 2 at 150, 20 pixels apart. Each has a 40-pixel arrow
                // at x 85 to 125 into the setpoint box, which spans y 50 to 170.
                ivjIdleRatedLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 130, 90, 16)));
                ivjIdleRatedLabel.setEnabled(false);
                ivjIdleRatedLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjIdleRatedLabel;
    }

    /**
     * Return the IdleRatedLine property value.
     */
    private LineComponent getIdleRatedLine() {
        // Arrow from the Idle/Rated LED into the setpoint box. It is listed in both the component
        // controller and this LED's visibility group.
        if (ivjIdleRatedLine == null) {
            try {
                ivjIdleRatedLine = new LineComponent();
                ivjIdleRatedLine.setName("IdleRatedLine");
                ivjIdleRatedLine.setArrowType(2);
                ivjIdleRatedLine.setBounds(OSAdjustment.rect(new Rectangle(85, 130, 40, 16)));
                ivjIdleRatedLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjIdleRatedLine;
    }

    /**
     * Return the InputHertzLabel property value.
     */
    private JLabel getInputHertzLabel()
    {
        // Value cell bound to _ActualSpeedFreq with ONE_DECIMAL_FORMAT, without a caption. It sits
        // on row y 225, under the MPU arrow at y 215.
        if (ivjInputHertzLabel == null)
        {
            try
            {
                ivjInputHertzLabel = new JLabel();
                ivjInputHertzLabel.setName("InputHertzLabel");
                ivjInputHertzLabel.setText("?");
                // Spans x 35 to 85 and is right-aligned, so it ends 7 pixels before the Hz label
                // at x 92.
                ivjInputHertzLabel.setBounds(OSAdjustment.rect(new Rectangle(35, 225, 50, 16)));
                ivjInputHertzLabel.setEnabled(false);
                ivjInputHertzLabel.setHorizontalTextPosition(4);
                ivjInputHertzLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputHertzLabel;
    }

    /**
     * Return the InputHertzUnitsLabel property value.
     */
    private JLabel getInputHertzUnitsLabel()
    {
        // Units cell with the text Hz, in the same x 92 column as the Vrms units of the peak
        // voltage readout above it.
        if (ivjInputHertzUnitsLabel == null)
        {
            try
            {
                ivjInputHertzUnitsLabel = new JLabel();
                ivjInputHertzUnitsLabel.setName("InputHertzUnitsLabel");
                ivjInputHertzUnitsLabel.setText("Hz");
                ivjInputHertzUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(92, 225, 25, 16)));
                ivjInputHertzUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputHertzUnitsLabel;
    }

    /**
     * Return the InputVoltageIdLabel property value.
     */
    private JLabel getInputVoltageIdLabel() {
        // Caption of the y 300 row in the right-hand status column. Its text reads Supply Voltage
        // and it is passed to the _InputVoltage controller.
        if (ivjInputVoltageIdLabel == null) {
            try {
                ivjInputVoltageIdLabel = new JLabel();
                ivjInputVoltageIdLabel.setName("InputVoltageIdLabel");
                ivjInputVoltageIdLabel.setText("Supply Voltage:");
                ivjInputVoltageIdLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 300, 150, 16)));
                ivjInputVoltageIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageIdLabel;
    }

    /**
     * Return the InputVoltageLabel property value.
     */
    private JLabel getInputVoltageLabel()
    {
        // Value cell bound to _InputVoltage with ONE_DECIMAL_FORMAT, through the four-argument
        // controller.
        if (ivjInputVoltageLabel == null)
        {
            try
            {
                ivjInputVoltageLabel = new JLabel();
                ivjInputVoltageLabel.setName("InputVoltageLabel");
                ivjInputVoltageLabel.setText("?");
                ivjInputVoltageLabel.setBounds(OSAdjustment.rect(new Rectangle(600, 300, 50, 16)));
                ivjInputVoltageLabel.setEnabled(false);
                ivjInputVoltageLabel.setHorizontalTextPosition(4);
                ivjInputVoltageLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageLabel;
    }

    /**
     * Return the InputVoltageUnitsLabel property value.
     */
    private JLabel getInputVoltageUnitsLabel()
    {
        // Units cell with the text Volt, at x 655 to 680 like the other status units.
        if (ivjInputVoltageUnitsLabel == null)
        {
            try
            {
                ivjInputVoltageUnitsLabel = new JLabel();
                ivjInputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
                ivjInputVoltageUnitsLabel.setText("Volt");
                ivjInputVoltageUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(655, 300, 25, 16)));
                ivjInputVoltageUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInputVoltageUnitsLabel;
    }

    /**
     * Return the IntegralIdLabel property value.
     */
    private JLabel getIntegralIdLabel()
    {
        // Caption of the dynamics row at y 300, for the integral.
        if (ivjIntegralIdLabel == null)
        {
            try
            {
                ivjIntegralIdLabel = new JLabel();
                ivjIntegralIdLabel.setName("IntegralIdLabel");
                ivjIntegralIdLabel.setText("Integral:");
                ivjIntegralIdLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 300, 80, 16)));
                ivjIntegralIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIntegralIdLabel;
    }

    /**
     * Return the IntegralLabel property value.
     */
    private JLabel getIntegralLabel()
    {
        // Value cell bound to _UsedDynamics._Integral with THREE_DECIMAL_FORMAT.
        if (ivjIntegralLabel == null)
        {
            try
            {
                ivjIntegralLabel = new JLabel();
                ivjIntegralLabel.setName("IntegralLabel");
                ivjIntegralLabel.setText("?");
                ivjIntegralLabel.setBounds(OSAdjustment.rect(new Rectangle(305, 300, 40, 16)));
                ivjIntegralLabel.setEnabled(false);
                ivjIntegralLabel.setHorizontalTextPosition(4);
                ivjIntegralLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIntegralLabel;
    }

    /**
     * Return the IntegralUnitsLabel property value.
     */
    private JLabel getIntegralUnitsLabel()
    {
        // Units cell with the text 1/sec, which fits in the 40-pixel units column.
        if (ivjIntegralUnitsLabel == null)
        {
            try
            {
                ivjIntegralUnitsLabel = new JLabel();
                ivjIntegralUnitsLabel.setName("IntegralUnitsLabel");
                ivjIntegralUnitsLabel.setText("1/sec");
                ivjIntegralUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(350, 300, 40, 16)));
                ivjIntegralUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIntegralUnitsLabel;
    }

    /**
     * Return the IsoDroopLabel property value.
     */
    private JLabel getIsoDroopLabel()
    {
        // LED label driven by a DynamicBitLedController on _DiscreteInputParams._DroopInput and
        // grouped with IsoDroopLine for visibility. It sits on row y 179, the same row as the
        // Droop caption inside the droop box.
        if (ivjIsoDroopLabel == null)
        {
            try
            {
                ivjIsoDroopLabel = new JLabel();
                ivjIsoDroopLabel.setName("IsoDroopLabel");
                ivjIsoDroopLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjIsoDroopLabel.setText("Iso / Droop");
                ivjIsoDroopLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 179, 80, 16)));
                ivjIsoDroopLabel.setEnabled(false);
                ivjIsoDroopLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIsoDroopLabel;
    }

    /**
     * Return the IsoDroopLine property value.
     */
    private LineComponent getIsoDroopLine()
    {
        // Arrow spanning x 85 to 125 on row y 179, from the Iso/Droop LED to the droop box's left
        // edge.
        if (ivjIsoDroopLine == null)
        {
            try
            {
                ivjIsoDroopLine = new LineComponent();
                ivjIsoDroopLine.setName("IsoDroopLine");
                ivjIsoDroopLine.setArrowType(2);
                ivjIsoDroopLine.setBounds(OSAdjustment.rect(new Rectangle(85, 179, 40, 16)));
                ivjIsoDroopLine.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIsoDroopLine;
    }

    /**
     * Return the IsoDroopOutputLine1 property value.
     */
    private LineComponent getIsoDroopOutputLine1()
    {
        // Output line of the droop box, starting at its right edge x 220 and running to x 311. No
        // arrow type is set. It reaches into the vertical IsoDroopOutputLine2, which spans x 300
        // to 320.
        if (ivjIsoDroopOutputLine1 == null)
        {
            try
            {
                ivjIsoDroopOutputLine1 = new LineComponent();
                ivjIsoDroopOutputLine1.setName("IsoDroopOutputLine1");
                ivjIsoDroopOutputLine1.setBounds(OSAdjustment.rect(new Rectangle(220, 179, 91, 16)));
                ivjIsoDroopOutputLine1.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIsoDroopOutputLine1;
    }

    /**
     * Return the IsoDroopOutputLine2 property value.
     */
    private LineComponent getIsoDroopOutputLine2()
    {
        // Vertical connector spanning y 119 to 188 with arrow type 1. Its top at y 119 is the
        // adder's bottom edge (79 + 40), and its bottom overlaps IsoDroopOutputLine1's row at y
        // 179.
        if (ivjIsoDroopOutputLine2 == null)
        {
            try
            {
                ivjIsoDroopOutputLine2 = new LineComponent();
                ivjIsoDroopOutputLine2.setName("IsoDroopOutputLine2");
                ivjIsoDroopOutputLine2.setArrowType(1);
                ivjIsoDroopOutputLine2.setBounds(OSAdjustment.rect(new Rectangle(300, 119, 20, 69)));
                ivjIsoDroopOutputLine2.setEnabled(false);
                ivjIsoDroopOutputLine2.setOrientation(1);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIsoDroopOutputLine2;
    }

    /**
     * Return the LimitLine1 property value.
     */
    private LineComponent getLimitLine1()
    {
        // Vertical connector spanning x 540 to 550 and y 93 to 178, with no arrow type. It runs
        // from just inside the switch's bottom edge at y 94 down to LimitLine2's row at y 170.
        if (ivjLimitLine1 == null)
        {
            try
            {
                ivjLimitLine1 = new LineComponent();
                ivjLimitLine1.setName("LimitLine1");
                ivjLimitLine1.setBounds(OSAdjustment.rect(new Rectangle(540, 93, 10, 85)));
                ivjLimitLine1.setEnabled(false);
                ivjLimitLine1.setOrientation(1);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjLimitLine1;
    }

    /**
     * Return the LimitLine2 property value.
     */
    private LineComponent getLimitLine2()
    {
        // Arrow spanning x 545 to 600 on row y 170. It starts inside LimitLine1's column and ends
        // at the position triangle's left edge, beside the plus sign at y 170.
        if (ivjLimitLine2 == null)
        {
            try
            {
                ivjLimitLine2 = new LineComponent();
                ivjLimitLine2.setName("LimitLine2");
                ivjLimitLine2.setArrowType(2);
                ivjLimitLine2.setBounds(OSAdjustment.rect(new Rectangle(545, 170, 55, 16)));
                ivjLimitLine2.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjLimitLine2;
    }

    /**
     * Return the LowerLabel property value.
     */
    private JLabel getLowerLabel() {
        // LED label driven by a DynamicBitLedController on _DiscreteInputParams._LowerInput. Its
        // visibility group also holds the Raise label and line, so the raise and lower rows are
        // shown or hidden together.
        if (ivjLowerLabel == null) {
            try {
                ivjLowerLabel = new JLabel();
                ivjLowerLabel.setName("LowerLabel");
                ivjLowerLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjLowerLabel.setText("Lower");
                ivjLowerLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 90, 90, 16)));
                ivjLowerLabel.setEnabled(false);
                ivjLowerLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLowerLabel;
    }

    /**
     * Return the LowerLine property value.
     */
    private LineComponent getLowerLine() {
        // Arrow from the Lower LED into the setpoint box, on row y 90. It belongs to the shared
        // raise/lower visibility group.
        if (ivjLowerLine == null) {
            try {
                ivjLowerLine = new LineComponent();
                ivjLowerLine.setName("LowerLine");
                ivjLowerLine.setArrowType(2);
                ivjLowerLine.setBounds(OSAdjustment.rect(new Rectangle(85, 90, 40, 16)));
                ivjLowerLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLowerLine;
    }

    /**
     * Return the LowMpuVoltageLevelLabel property value.
     */
    private JLabel getLowMpuVoltageLevelLabel()
    {
        // LED label whose text reads Voltage Ok. Its LedController is bound to the LOW_MPU_VOLTAGE
        // flag and receives DISABLED_ICON and OK_ON_ICON in the opposite order to the speed sensor
        // LED.
        if (ivjLowMpuVoltageLevelLabel == null)
        {
            try
            {
                ivjLowMpuVoltageLevelLabel = new JLabel();
                ivjLowMpuVoltageLevelLabel.setName("LowMpuVoltageLevelLabel");
                ivjLowMpuVoltageLevelLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjLowMpuVoltageLevelLabel.setText("Voltage Ok");
                // Placed at x 225 on row y 225, directly below the Input Ok LED at y 205 and to
                // the right of the speed input box.
                ivjLowMpuVoltageLevelLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 225, 100, 16)));
                ivjLowMpuVoltageLevelLabel.setEnabled(false);
                ivjLowMpuVoltageLevelLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjLowMpuVoltageLevelLabel;
    }

    /**
     * Return the MinusPIDLabel property value.
     */
    private JLabel getMinusPIDLabel()
    {
        // Minus sign on the PID triangle at x 407 and y 115. SpeedOutputLine3 arrives on row y
        // 117, below the plus sign at y 90, where the adder output arrives.
        if (ivjMinusPIDLabel == null)
        {
            try
            {
                ivjMinusPIDLabel = new JLabel();
                ivjMinusPIDLabel.setName("MinusPIDLabel");
                ivjMinusPIDLabel.setText("-");
                ivjMinusPIDLabel.setBounds(OSAdjustment.rect(new Rectangle(407, 115, 10, 16)));
                ivjMinusPIDLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjMinusPIDLabel;
    }

    /**
     * Return the MinusPOSLabel property value.
     */
    private JLabel getMinusPOSLabel()
    {
        // Minus sign on the position triangle at x 607 and y 195. The actual-position line ends
        // there on row y 198, while LimitLine2 arrives at the plus sign on row y 170.
        if (ivjMinusPOSLabel == null)
        {
            try
            {
                ivjMinusPOSLabel = new JLabel();
                ivjMinusPOSLabel.setName("MinusPOSLabel");
                ivjMinusPOSLabel.setText("-");
                ivjMinusPOSLabel.setBounds(OSAdjustment.rect(new Rectangle(607, 195, 10, 16)));
                ivjMinusPOSLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjMinusPOSLabel;
    }

    /**
     * Return the MpuInputLine property value.
     */
    private LineComponent getMpuInputLine() {
        // Arrow spanning x 35 to 125 on row y 215, from the MPU caption to the speed input box,
        // which spans y 205 to 245.
        if (ivjMpuInputLine == null) {
            try {
                ivjMpuInputLine = new LineComponent();
                ivjMpuInputLine.setName("MpuInputLine");
                ivjMpuInputLine.setArrowType(2);
                ivjMpuInputLine.setBounds(OSAdjustment.rect(new Rectangle(35, 215, 90, 16)));
                ivjMpuInputLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMpuInputLine;
    }

    /**
     * Return the MpuLabel property value.
     */
    private JLabel getMpuLabel()
    {
        // Static caption spanning x 5 to 35. It ends where the MPU input line begins and is part
        // of the component controller list.
        if (ivjMpuLabel == null)
        {
            try
            {
                ivjMpuLabel = new JLabel();
                ivjMpuLabel.setName("MpuLabel");
                ivjMpuLabel.setText("MPU");
                ivjMpuLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 215, 30, 16)));
                ivjMpuLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjMpuLabel;
    }

    /**
     * Return the MPUPeakVoltageLabel property value.
     */
    private JLabel getMPUPeakVoltageLabel() {
        // Value cell bound to _MpuPeakVoltage. It is the only readout using
        // VOLTS_TO_RMS_ONE_DECIMAL_FORMAT, and it pairs with the Vrms units label.
        if (ivjMPUPeakVoltageLabel == null) {
            try {
                ivjMPUPeakVoltageLabel = new JLabel();
                ivjMPUPeakVoltageLabel.setName("MPUPeakVoltageLabel");
                ivjMPUPeakVoltageLabel.setText("?");
                // On row y 205, above the input line row at y 215 and the frequency readout at y
                // 225. Both value cells share the x 35 to 85 column.
                ivjMPUPeakVoltageLabel.setBounds(OSAdjustment.rect(new Rectangle(35, 205, 50, 16)));
                ivjMPUPeakVoltageLabel.setEnabled(false);
                ivjMPUPeakVoltageLabel.setHorizontalTextPosition(4);
                ivjMPUPeakVoltageLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMPUPeakVoltageLabel;
    }

    /**
     * Return the MPUPeakVoltageUnitsLabel property value.
     */
    private JLabel getMPUPeakVoltageUnitsLabel() {
        // Units cell with the text Vrms, 30 pixels wide from x 92 to 122, ending 3 pixels before
        // the speed input box.
        if (ivjMPUPeakVoltageUnitsLabel == null) {
            try {
                ivjMPUPeakVoltageUnitsLabel = new JLabel();
                ivjMPUPeakVoltageUnitsLabel.setName("MPUPeakVoltageUnitsLabel");
                ivjMPUPeakVoltageUnitsLabel.setText("Vrms");
                ivjMPUPeakVoltageUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(92, 205, 30, 16)));
                ivjMPUPeakVoltageUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMPUPeakVoltageUnitsLabel;
    }

    /**
     * Return the PIDLabel property value.
     */
    private JLabel getPIDLabel()
    {
        // Bold caption placed inside the PID triangle, spanning x 415 to 459 on row y 102. The
        // triangle itself spans x 400 to 460.
        if (ivjPIDLabel == null)
        {
            try
            {
                ivjPIDLabel = new JLabel();
                ivjPIDLabel.setName("PIDLabel");
                ivjPIDLabel.setFont(new Font("Arial", 1, 12));
                ivjPIDLabel.setText("PID");
                ivjPIDLabel.setBounds(OSAdjustment.rect(new Rectangle(415, 102, 44, 16)));
                ivjPIDLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPIDLabel;
    }

    /**
     * Return the PIDOutputLine1 property value.
     */
    private LineComponent getPIDOutputLine1()
    {
        // Arrow from the PID triangle's right edge (400 + 60 = 460) to x 505, on the caption's row
        // y 102.
        if (ivjPIDOutputLine1 == null)
        {
            try
            {
                ivjPIDOutputLine1 = new LineComponent();
                ivjPIDOutputLine1.setName("PIDOutputLine1");
                ivjPIDOutputLine1.setArrowType(2);
                ivjPIDOutputLine1.setBounds(OSAdjustment.rect(new Rectangle(460, 102, 45, 16)));
                ivjPIDOutputLine1.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPIDOutputLine1;
    }

    /**
     * Return the PIDTriangle property value.
     */
    private ShapeComponent getPIDTriangle()
    {
        // Shape type 0 is also used by the position triangle. Both are 60 by 60 and drawn from the
        // shape type alone, with no caption of their own.
        if (ivjPIDTriangle == null)
        {
            try
            {
                ivjPIDTriangle = new ShapeComponent();
                ivjPIDTriangle.setName("PIDTriangle");
                ivjPIDTriangle.setShapeType(0);
                ivjPIDTriangle.setBounds(OSAdjustment.rect(new Rectangle(400, 80, 60, 60)));
                ivjPIDTriangle.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPIDTriangle;
    }

    /**
     * Return the PlusPIDLabel property value.
     */
    private JLabel getPlusPIDLabel()
    {
        // Plus sign at x 405 and y 90, on the PID triangle's upper input. The adder output arrow
        // ends at x 400 on row y 89.
        if (ivjPlusPIDLabel == null)
        {
            try
            {
                ivjPlusPIDLabel = new JLabel();
                ivjPlusPIDLabel.setName("PlusPIDLabel");
                ivjPlusPIDLabel.setText("+");
                ivjPlusPIDLabel.setBounds(OSAdjustment.rect(new Rectangle(405, 90, 10, 16)));
                ivjPlusPIDLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPlusPIDLabel;
    }

    /**
     * Return the PlusPOSLabel property value.
     */
    private JLabel getPlusPOSLabel()
    {
        // Plus sign at x 605 and y 170, where LimitLine2 ends.
        if (ivjPlusPOSLabel == null)
        {
            try
            {
                ivjPlusPOSLabel = new JLabel();
                ivjPlusPOSLabel.setName("PlusPOSLabel");
                ivjPlusPOSLabel.setText("+");
                ivjPlusPOSLabel.setBounds(OSAdjustment.rect(new Rectangle(605, 170, 10, 16)));
                ivjPlusPOSLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPlusPOSLabel;
    }

    /**
     * Return the PositionTriangle property value.
     */
    private ShapeComponent getPositionTriangle() {
        // Second triangle, spanning x 600 to 660 and y 160 to 220. LimitLine2 and the
        // actual-position line end at its left edge, and POSOutputLine starts at its right edge.
        if (ivjPositionTriangle == null) {
            try {
                ivjPositionTriangle = new ShapeComponent();
                ivjPositionTriangle.setName("PositionTriangle");
                ivjPositionTriangle.setShapeType(0);
                ivjPositionTriangle.setBounds(OSAdjustment.rect(new Rectangle(600, 160, 60, 60)));
                ivjPositionTriangle.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionTriangle;
    }

    /**
     * Return the POSLabel property value.
     */
    private JLabel getPOSLabel()
    {
        // Bold caption placed inside the position triangle, spanning x 614 to 658 on row y 182.
        if (ivjPOSLabel == null)
        {
            try
            {
                ivjPOSLabel = new JLabel();
                ivjPOSLabel.setName("POSLabel");
                ivjPOSLabel.setFont(new Font("Arial", 1, 12));
                ivjPOSLabel.setText("POS");
                ivjPOSLabel.setBounds(OSAdjustment.rect(new Rectangle(614, 182, 44, 16)));
                ivjPOSLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPOSLabel;
    }

    /**
     * Return the POSOutputLine property value.
     */
    private LineComponent getPOSOutputLine()
    {
        // Output arrow from the position triangle's right edge (600 + 60) to x 715, 5 pixels
        // inside the panel's base width of 720.
        if (ivjPOSOutputLine == null)
        {
            try
            {
                ivjPOSOutputLine = new LineComponent();
                ivjPOSOutputLine.setName("POSOutputLine");
                ivjPOSOutputLine.setArrowType(2);
                ivjPOSOutputLine.setBounds(OSAdjustment.rect(new Rectangle(660, 182, 55, 16)));
                ivjPOSOutputLine.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPOSOutputLine;
    }

    /**
     * Return the PWMDriverSetValueIdLabel property value.
     */
    private JLabel getPWMDriverSetValueIdLabel() {
        // Caption of the top row of the right-hand status column, at y 260. Its text reads
        // Position Controller Output and it is passed to the _PwmDriverSetValue controller.
        if (ivjPWMDriverSetValueIdLabel == null) {
            try {
                ivjPWMDriverSetValueIdLabel = new JLabel();
                ivjPWMDriverSetValueIdLabel.setName("PWMDriverSetValueIdLabel");
                ivjPWMDriverSetValueIdLabel.setText("Position Controller Output:");
                ivjPWMDriverSetValueIdLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 260, 150, 16)));
                ivjPWMDriverSetValueIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPWMDriverSetValueIdLabel;
    }

    /**
     * Return the PWMDriverSetValueLabel property value.
     */
    private JLabel getPWMDriverSetValueLabel() {
        // Value cell bound to _PwmDriverSetValue with TIMES_100_ONE_DECIMAL_FORMAT, matching its %
        // units.
        if (ivjPWMDriverSetValueLabel == null) {
            try {
                ivjPWMDriverSetValueLabel = new JLabel();
                ivjPWMDriverSetValueLabel.setName("PWMDriverSetValueLabel");
                ivjPWMDriverSetValueLabel.setText("?");
                ivjPWMDriverSetValueLabel.setBounds(OSAdjustment.rect(new Rectangle(600, 260, 50, 16)));
                ivjPWMDriverSetValueLabel.setEnabled(false);
                ivjPWMDriverSetValueLabel.setHorizontalTextPosition(4);
                ivjPWMDriverSetValueLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPWMDriverSetValueLabel;
    }

    /**
     * Return the PWMDriverSetValueUnitsLabel property value.
     */
    private JLabel getPWMDriverSetValueUnitsLabel() {
        // Units cell with the text % on the top status row.
        if (ivjPWMDriverSetValueUnitsLabel == null) {
            try {
                ivjPWMDriverSetValueUnitsLabel = new JLabel();
                ivjPWMDriverSetValueUnitsLabel.setName("PWMDriverSetValueUnitsLabel");
                ivjPWMDriverSetValueUnitsLabel.setText("%");
                ivjPWMDriverSetValueUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(655, 260, 25, 16)));
                ivjPWMDriverSetValueUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPWMDriverSetValueUnitsLabel;
    }

    /**
     * Return the RaiseLabel property value.
     */
    private JLabel getRaiseLabel() {
        // LED label driven by a DynamicBitLedController on _DiscreteInputParams._RaiseInput. It
        // shares a visibility group with the Lower label and both lines.
        if (ivjRaiseLabel == null) {
            try {
                ivjRaiseLabel = new JLabel();
                ivjRaiseLabel.setName("RaiseLabel");
                ivjRaiseLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjRaiseLabel.setText("Raise");
                ivjRaiseLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 70, 90, 16)));
                ivjRaiseLabel.setEnabled(false);
                ivjRaiseLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRaiseLabel;
    }

    /**
     * Return the RaiseLine property value.
     */
    private LineComponent getRaiseLine() {
        // Arrow from the Raise LED into the setpoint box, on row y 70. It belongs to the shared
        // raise/lower visibility group.
        if (ivjRaiseLine == null) {
            try {
                ivjRaiseLine = new LineComponent();
                ivjRaiseLine.setName("RaiseLine");
                ivjRaiseLine.setArrowType(2);
                ivjRaiseLine.setBounds(OSAdjustment.rect(new Rectangle(85, 70, 40, 16)));
                ivjRaiseLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRaiseLine;
    }

    /**
     * Return the Rated2Label property value.
     */
    private JLabel getRated2Label() {
        // LED label driven by a DynamicBitLedController on _DiscreteInputParams._Rate2SpeedSpInput
        // and grouped only with Rated2Line for visibility.
        if (ivjRated2Label == null) {
            try {
                ivjRated2Label = new JLabel();
                ivjRated2Label.setName("Rated2Label");
                ivjRated2Label.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjRated2Label.setText("Rated 2");
                ivjRated2Label.setBounds(OSAdjustment.rect(new Rectangle(0, 150, 90, 16)));
                ivjRated2Label.setEnabled(false);
                ivjRated2Label.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRated2Label;
    }

    /**
     * Return the Rated2Line property value.
     */
    private LineComponent getRated2Line() {
        // Arrow from the Rated 2 LED into the setpoint box, on row y 150, the lowest of the five
        // LED arrows.
        if (ivjRated2Line == null) {
            try {
                ivjRated2Line = new LineComponent();
                ivjRated2Line.setName("Rated2Line");
                ivjRated2Line.setArrowType(2);
                ivjRated2Line.setBounds(OSAdjustment.rect(new Rectangle(85, 150, 40, 16)));
                ivjRated2Line.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRated2Line;
    }

    /**
     * Return the RunStopLabel property value.
     */
    private JLabel getRunStopLabel() {
        // LED label whose text reads Run Enable, driven by a DynamicBitLedController on
        // _DiscreteInputParams._RunEnableInput. Unlike the other six discrete-input LEDs, it is in
        // none of the groups given to the visibility controller.
        if (ivjRunStopLabel == null) {
            try {
                ivjRunStopLabel = new JLabel();
                ivjRunStopLabel.setName("RunStopLabel");
                ivjRunStopLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjRunStopLabel.setText("Run Enable");
                ivjRunStopLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 110, 90, 16)));
                ivjRunStopLabel.setEnabled(false);
                ivjRunStopLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRunStopLabel;
    }

    /**
     * Return the RunStopLine property value.
     */
    private LineComponent getRunStopLine() {
        // Arrow from the Run Enable LED into the setpoint box, on row y 110. It is listed in the
        // component controller but in no visibility group.
        if (ivjRunStopLine == null) {
            try {
                ivjRunStopLine = new LineComponent();
                ivjRunStopLine.setName("RunStopLine");
                ivjRunStopLine.setArrowType(2);
                ivjRunStopLine.setBounds(OSAdjustment.rect(new Rectangle(85, 110, 40, 16)));
                ivjRunStopLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRunStopLine;
    }

    /**
     * Return the SpeedDroopAdder property value.
     */
    private ShapeComponent getSpeedDroopAdder()
    {
        // The adder, a 40 by 40 shape spanning x 290 to 330 and y 79 to 119. Shape type 3 is used
        // by no other shape in this class.
        if (ivjSpeedDroopAdder == null)
        {
            try
            {
                ivjSpeedDroopAdder = new ShapeComponent();
                ivjSpeedDroopAdder.setName("SpeedDroopAdder");
                ivjSpeedDroopAdder.setShapeType(3);
                ivjSpeedDroopAdder.setBounds(OSAdjustment.rect(new Rectangle(290, 79, 40, 40)));
                ivjSpeedDroopAdder.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedDroopAdder;
    }

    /**
     * Return the SpeedDroopAdderLabel1 property value.
     */
    private JLabel getSpeedDroopAdderLabel1()
    {
        // Plus sign at x 295 and y 89, next to where SpeedSetpointOutputLine ends at x 290 on the
        // same row.
        if (ivjSpeedDroopAdderLabel1 == null)
        {
            try
            {
                ivjSpeedDroopAdderLabel1 = new JLabel();
                ivjSpeedDroopAdderLabel1.setName("SpeedDroopAdderLabel1");
                ivjSpeedDroopAdderLabel1.setText("+");
                ivjSpeedDroopAdderLabel1.setBounds(OSAdjustment.rect(new Rectangle(295, 89, 10, 16)));
                ivjSpeedDroopAdderLabel1.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedDroopAdderLabel1;
    }

    /**
     * Return the SpeedDroopAdderLabel2 property value.
     */
    private JLabel getSpeedDroopAdderLabel2()
    {
        // Plus sign at x 307 and y 100, near the adder's bottom edge, where IsoDroopOutputLine2
        // rises to y 119.
        if (ivjSpeedDroopAdderLabel2 == null)
        {
            try
            {
                ivjSpeedDroopAdderLabel2 = new JLabel();
                ivjSpeedDroopAdderLabel2.setName("SpeedDroopAdderLabel2");
                ivjSpeedDroopAdderLabel2.setText("+");
                ivjSpeedDroopAdderLabel2.setBounds(OSAdjustment.rect(new Rectangle(307, 100, 10, 16)));
                ivjSpeedDroopAdderLabel2.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedDroopAdderLabel2;
    }

    /**
     * Return the SpeedDroopAdderOutputLine property value.
     */
    private LineComponent getSpeedDroopAdderOutputLine() {
        // Arrow from the adder's right edge at x 330 to x 400, the PID triangle's left edge, on
        // row y 89 next to the plus sign.
        if (ivjSpeedDroopAdderOutputLine == null) {
            try {
                ivjSpeedDroopAdderOutputLine = new LineComponent();
                ivjSpeedDroopAdderOutputLine.setName("SpeedDroopAdderOutputLine");
                ivjSpeedDroopAdderOutputLine.setArrowType(2);
                ivjSpeedDroopAdderOutputLine.setBounds(OSAdjustment.rect(new Rectangle(330, 89, 70, 16)));
                ivjSpeedDroopAdderOutputLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedDroopAdderOutputLine;
    }

    /**
     * Return the SpeedFuelLimitedSetPositionLabel property value.
     */
    private JLabel getSpeedFuelLimitedSetPositionLabel()
    {
        // Value cell bound to _SpeedFuelLimitedSetPosition with TIMES_100_ONE_DECIMAL_FORMAT,
        // without a caption. Like the actual-position value, it starts as 100.0.
        if (ivjSpeedFuelLimitedSetPositionLabel == null)
        {
            try
            {
                ivjSpeedFuelLimitedSetPositionLabel = new JLabel();
                ivjSpeedFuelLimitedSetPositionLabel.setName("SpeedFuelLimitedSetPositionLabel");
                ivjSpeedFuelLimitedSetPositionLabel.setText("100.0");
                // Placed on row y 160 from x 548 to 583, directly above the actual-position value
                // column and just above LimitLine2 on row y 170.
                ivjSpeedFuelLimitedSetPositionLabel.setBounds(
                        OSAdjustment.rect(new Rectangle(548, 160, 35, 16)));
                ivjSpeedFuelLimitedSetPositionLabel.setEnabled(false);
                ivjSpeedFuelLimitedSetPositionLabel.setHorizontalTextPosition(4);
                ivjSpeedFuelLimitedSetPositionLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedFuelLimitedSetPositionLabel;
    }

    /**
     * Return the SpeedFuelLimitedSetPositionUnitsLabel property value.
     */
    private JLabel getSpeedFuelLimitedSetPositionUnitsLabel()
    {
        // Units cell with the text %, spanning x 585 to 600 and ending at the position triangle's
        // left edge.
        if (ivjSpeedFuelLimitedSetPositionUnitsLabel == null)
        {
            try
            {
                ivjSpeedFuelLimitedSetPositionUnitsLabel = new JLabel();
                ivjSpeedFuelLimitedSetPositionUnitsLabel.setName("SpeedFuelLimitedSetPositionUnitsLabel");
                ivjSpeedFuelLimitedSetPositionUnitsLabel.setText("%");
                ivjSpeedFuelLimitedSetPositionUnitsLabel.setBounds(
                        OSAdjustment.rect(new Rectangle(585, 160, 15, 16)));
                ivjSpeedFuelLimitedSetPositionUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedFuelLimitedSetPositionUnitsLabel;
    }

    /**
     * Return the SpeedFuelLimitIdLabel property value.
     */
    private JLabel getSpeedFuelLimitIdLabel()
    {
        // Caption with an LED icon, used by two controllers. It is the caption of the
        // _SpeedFuelLimit LabelController and also the LED driven with WARNING_ON_ICON on the
        // FUEL_LIMITING flag. Any change to it affects both bindings.
        if (ivjSpeedFuelLimitIdLabel == null)
        {
            try
            {
                ivjSpeedFuelLimitIdLabel = new JLabel();
                ivjSpeedFuelLimitIdLabel.setName("SpeedFuelLimitIdLabel");
                ivjSpeedFuelLimitIdLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjSpeedFuelLimitIdLabel.setText("Fuel Limit:");
                // Spans x 372 to 449 on row y 50; the value cell starts one pixel later at x 450.
                ivjSpeedFuelLimitIdLabel.setBounds(OSAdjustment.rect(new Rectangle(372, 50, 77, 16)));
                ivjSpeedFuelLimitIdLabel.setEnabled(false);
                ivjSpeedFuelLimitIdLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedFuelLimitIdLabel;
    }

    /**
     * Return the SpeedFuelLimitLabel property value.
     */
    private JLabel getSpeedFuelLimitLabel()
    {
        // Value cell bound to _SpeedFuelLimit with TIMES_100_ONE_DECIMAL_FORMAT.
        if (ivjSpeedFuelLimitLabel == null)
        {
            try
            {
                ivjSpeedFuelLimitLabel = new JLabel();
                ivjSpeedFuelLimitLabel.setName("SpeedFuelLimitLabel");
                ivjSpeedFuelLimitLabel.setText("?");
                ivjSpeedFuelLimitLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 50, 35, 16)));
                ivjSpeedFuelLimitLabel.setEnabled(false);
                ivjSpeedFuelLimitLabel.setHorizontalTextPosition(4);
                ivjSpeedFuelLimitLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedFuelLimitLabel;
    }

    /**
     * Return the SpeedFuelLimitUnitsLabel property value.
     */
    private JLabel getSpeedFuelLimitUnitsLabel()
    {
        // Units cell with the text %, ending at x 503 just before the filter bar's span starting
        // at x 502. The two overlap by one pixel.
        if (ivjSpeedFuelLimitUnitsLabel == null)
        {
            try
            {
                ivjSpeedFuelLimitUnitsLabel = new JLabel();
                ivjSpeedFuelLimitUnitsLabel.setName("SpeedFuelLimitUnitsLabel");
                ivjSpeedFuelLimitUnitsLabel.setText("%");
                ivjSpeedFuelLimitUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(488, 50, 15, 16)));
                ivjSpeedFuelLimitUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedFuelLimitUnitsLabel;
    }

    /**
     * Return the SpeedInputBox property value.
     */
    private ShapeComponent getSpeedInputBox()
    {
        // Box spanning x 125 to 220 and y 205 to 245. The MPU arrow enters it on row y 215, and
        // SpeedOutputLine1 leaves it from x 221.
        if (ivjSpeedInputBox == null)
        {
            try
            {
                ivjSpeedInputBox = new ShapeComponent();
                ivjSpeedInputBox.setName("SpeedInputBox");
                ivjSpeedInputBox.setBounds(OSAdjustment.rect(new Rectangle(125, 205, 95, 40)));
                ivjSpeedInputBox.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedInputBox;
    }

    /**
     * Return the SpeedInputBoxLabel property value.
     */
    private JLabel getSpeedInputBoxLabel()
    {
        // Bold caption inside the speed input box, spanning x 137 to 207 on row y 215.
        if (ivjSpeedInputBoxLabel == null)
        {
            try
            {
                ivjSpeedInputBoxLabel = new JLabel();
                ivjSpeedInputBoxLabel.setName("SpeedInputBoxLabel");
                ivjSpeedInputBoxLabel.setFont(new Font("Arial", 1, 12));
                ivjSpeedInputBoxLabel.setText("Speed Input");
                ivjSpeedInputBoxLabel.setBounds(OSAdjustment.rect(new Rectangle(137, 215, 70, 16)));
                ivjSpeedInputBoxLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedInputBoxLabel;
    }

    /**
     * Return the SpeedModifierDroopLabel property value.
     */
    private JLabel getSpeedModifierDroopLabel()
    {
        // Value cell bound to _SpeedModifierDroop with ONE_DECIMAL_FORMAT, without a caption. It
        // sits at x 235 on row y 170, just above the droop output line on row y 179.
        if (ivjSpeedModifierDroopLabel == null)
        {
            try
            {
                ivjSpeedModifierDroopLabel = new JLabel();
                ivjSpeedModifierDroopLabel.setName("SpeedModifierDroopLabel");
                ivjSpeedModifierDroopLabel.setText("?");
                ivjSpeedModifierDroopLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 170, 40, 16)));
                ivjSpeedModifierDroopLabel.setEnabled(false);
                ivjSpeedModifierDroopLabel.setHorizontalTextPosition(4);
                ivjSpeedModifierDroopLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedModifierDroopLabel;
    }

    /**
     * Return the SpeedModifierDroopUnitsLabel property value.
     */
    private JLabel getSpeedModifierDroopUnitsLabel()
    {
        // Units cell with the text rpm, spanning x 280 to 305, which is left of
        // IsoDroopOutputLine2's column at x 300 to 320 and slightly overlapping it.
        if (ivjSpeedModifierDroopUnitsLabel == null)
        {
            try
            {
                ivjSpeedModifierDroopUnitsLabel = new JLabel();
                ivjSpeedModifierDroopUnitsLabel.setName("SpeedModifierDroopUnitsLabel");
                ivjSpeedModifierDroopUnitsLabel.setText("rpm");
                ivjSpeedModifierDroopUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(280, 170, 25, 16)));
                ivjSpeedModifierDroopUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedModifierDroopUnitsLabel;
    }

    /**
     * Return the SpeedOutputLine1 property value.
     */
    private LineComponent getSpeedOutputLine1()
    {
        // Line with arrow type 0 spanning x 221 to 351 on row y 215. It starts one pixel right of
        // the speed input box and reaches into SpeedOutputLine2's column at x 345 to 355.
        if (ivjSpeedOutputLine1 == null)
        {
            try
            {
                ivjSpeedOutputLine1 = new LineComponent();
                ivjSpeedOutputLine1.setName("SpeedOutputLine1");
                ivjSpeedOutputLine1.setArrowType(0);
                ivjSpeedOutputLine1.setBounds(OSAdjustment.rect(new Rectangle(221, 215, 130, 16)));
                ivjSpeedOutputLine1.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedOutputLine1;
    }

    /**
     * Return the SpeedOutputLine2 property value.
     */
    private LineComponent getSpeedOutputLine2()
    {
        // Vertical connector spanning y 126 to 224 with arrow type 0. Its lower end overlaps
        // SpeedOutputLine1's row at y 215, and its top sits just below SpeedOutputLine3's row at y
        // 117.
        if (ivjSpeedOutputLine2 == null)
        {
            try
            {
                ivjSpeedOutputLine2 = new LineComponent();
                ivjSpeedOutputLine2.setName("SpeedOutputLine2");
                ivjSpeedOutputLine2.setArrowType(0);
                ivjSpeedOutputLine2.setBounds(OSAdjustment.rect(new Rectangle(345, 126, 10, 98)));
                ivjSpeedOutputLine2.setEnabled(false);
                ivjSpeedOutputLine2.setOrientation(1);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedOutputLine2;
    }

    /**
     * Return the SpeedOutputLine3 property value.
     */
    private LineComponent getSpeedOutputLine3()
    {
        // Arrow spanning x 350 to 400 on row y 117, ending at the PID triangle's left edge next to
        // the minus sign at y 115.
        if (ivjSpeedOutputLine3 == null)
        {
            try
            {
                ivjSpeedOutputLine3 = new LineComponent();
                ivjSpeedOutputLine3.setName("SpeedOutputLine3");
                ivjSpeedOutputLine3.setArrowType(2);
                ivjSpeedOutputLine3.setBounds(OSAdjustment.rect(new Rectangle(350, 117, 50, 16)));
                ivjSpeedOutputLine3.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedOutputLine3;
    }

    /**
     * Return the SpeedPidSetPositionLabel property value.
     */
    private JLabel getSpeedPidSetPositionLabel()
    {
        // Value cell bound to _SpeedPidSetPosition with TIMES_100_ONE_DECIMAL_FORMAT, without a
        // caption. At x 450 to 485, it overlaps the right 10 pixels of the PID triangle on row y
        // 93.
        if (ivjSpeedPidSetPositionLabel == null)
        {
            try
            {
                ivjSpeedPidSetPositionLabel = new JLabel();
                ivjSpeedPidSetPositionLabel.setName("SpeedPidSetPositionLabel");
                ivjSpeedPidSetPositionLabel.setText("?");
                ivjSpeedPidSetPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 93, 35, 16)));
                ivjSpeedPidSetPositionLabel.setEnabled(false);
                ivjSpeedPidSetPositionLabel.setHorizontalTextPosition(4);
                ivjSpeedPidSetPositionLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedPidSetPositionLabel;
    }

    /**
     * Return the SpeedPidSetPositionUnitsLabel property value.
     */
    private JLabel getSpeedPidSetPositionUnitsLabel()
    {
        // Units cell with the text %, spanning x 488 to 503, in the same column as the start fuel
        // and fuel limit % labels.
        if (ivjSpeedPidSetPositionUnitsLabel == null)
        {
            try
            {
                ivjSpeedPidSetPositionUnitsLabel = new JLabel();
                ivjSpeedPidSetPositionUnitsLabel.setName("SpeedPidSetPositionUnitsLabel");
                ivjSpeedPidSetPositionUnitsLabel.setText("%");
                ivjSpeedPidSetPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(488, 93, 15, 16)));
                ivjSpeedPidSetPositionUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedPidSetPositionUnitsLabel;
    }

    /**
     * Return the SpeedSensorOkLabel property value.
     */
    private JLabel getSpeedSensorOkLabel()
    {
        // LED label whose text reads Input Ok, driven by a LedController on the SPEED_SENSOR_OK
        // flag with OK_ON_ICON first and DISABLED_ICON second.
        if (ivjSpeedSensorOkLabel == null)
        {
            try
            {
                ivjSpeedSensorOkLabel = new JLabel();
                ivjSpeedSensorOkLabel.setName("SpeedSensorOkLabel");
                ivjSpeedSensorOkLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
                ivjSpeedSensorOkLabel.setText("Input Ok");
                ivjSpeedSensorOkLabel.setBounds(OSAdjustment.rect(new Rectangle(225, 205, 100, 16)));
                ivjSpeedSensorOkLabel.setEnabled(false);
                ivjSpeedSensorOkLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSensorOkLabel;
    }

    /**
     * Return the SpeedSetpointBox property value.
     */
    private ShapeComponent getSpeedSetpointBox()
    {
        // Largest box in the left column, spanning y 50 to 170. AnalogIn2Line and the five LED
        // arrows at rows 70 to 150 all end at its left edge, x 125.
        if (ivjSpeedSetpointBox == null)
        {
            try
            {
                ivjSpeedSetpointBox = new ShapeComponent();
                ivjSpeedSetpointBox.setName("SpeedSetpointBox");
                ivjSpeedSetpointBox.setBounds(OSAdjustment.rect(new Rectangle(125, 50, 95, 120)));
                ivjSpeedSetpointBox.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointBox;
    }

    /**
     * Return the SpeedSetpointBoxLabel property value.
     */
    private JLabel getSpeedSetpointBoxLabel()
    {
        // Bold caption at the top of the setpoint box, spanning x 127 to 217 on row y 60.
        if (ivjSpeedSetpointBoxLabel == null)
        {
            try
            {
                ivjSpeedSetpointBoxLabel = new JLabel();
                ivjSpeedSetpointBoxLabel.setName("SpeedSetpointBoxLabel");
                ivjSpeedSetpointBoxLabel.setFont(new Font("Arial", 1, 12));
                ivjSpeedSetpointBoxLabel.setText("Speed Setpoint");
                ivjSpeedSetpointBoxLabel.setBounds(OSAdjustment.rect(new Rectangle(127, 60, 90, 16)));
                ivjSpeedSetpointBoxLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointBoxLabel;
    }

    /**
     * Return the SpeedSetpointLabel property value.
     */
    private JLabel getSpeedSetpointLabel()
    {
        // Value cell bound to _SpeedModifiedSetSpeed with ONE_DECIMAL_FORMAT, without a caption.
        // It starts at x 330, where the adder ends, on row y 79.
        if (ivjSpeedSetpointLabel == null)
        {
            try
            {
                ivjSpeedSetpointLabel = new JLabel();
                ivjSpeedSetpointLabel.setName("SpeedSetpointLabel");
                ivjSpeedSetpointLabel.setText("?");
                ivjSpeedSetpointLabel.setBounds(OSAdjustment.rect(new Rectangle(330, 79, 40, 16)));
                ivjSpeedSetpointLabel.setEnabled(false);
                ivjSpeedSetpointLabel.setHorizontalTextPosition(4);
                ivjSpeedSetpointLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointLabel;
    }

    /**
     * Return the SpeedSetpointOutputLine property value.
     */
    private LineComponent getSpeedSetpointOutputLine() {
        // Arrow from the setpoint box's right edge at x 220 to the adder's left edge at x 290, on
        // row y 89.
        if (ivjSpeedSetpointOutputLine == null) {
            try {
                ivjSpeedSetpointOutputLine = new LineComponent();
                ivjSpeedSetpointOutputLine.setName("SpeedSetpointOutputLine");
                ivjSpeedSetpointOutputLine.setArrowType(2);
                ivjSpeedSetpointOutputLine.setBounds(OSAdjustment.rect(new Rectangle(220, 89, 70, 16)));
                ivjSpeedSetpointOutputLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointOutputLine;
    }

    /**
     * Return the SpeedSetpointUnitsLabel property value.
     */
    private JLabel getSpeedSetpointUnitsLabel()
    {
        // Units cell with the text rpm at x 374, the same column as the actual speed units one row
        // group lower.
        if (ivjSpeedSetpointUnitsLabel == null)
        {
            try
            {
                ivjSpeedSetpointUnitsLabel = new JLabel();
                ivjSpeedSetpointUnitsLabel.setName("SpeedSetpointUnitsLabel");
                ivjSpeedSetpointUnitsLabel.setText("rpm");
                ivjSpeedSetpointUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(374, 79, 25, 16)));
                ivjSpeedSetpointUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedSetpointUnitsLabel;
    }

    /**
     * Return the SpeedTargetSetpointIdLabel property value.
     */
    private JLabel getSpeedTargetSetpointIdLabel()
    {
        // Caption inside the setpoint box, passed to the _SpeedTargetSetPoint controller. Style 0
        // is Font.PLAIN. This label and its value cell are the only ones given an explicit plain
        // dialog font.
        if (ivjSpeedTargetSetpointIdLabel == null)
        {
            try
            {
                ivjSpeedTargetSetpointIdLabel = new JLabel();
                ivjSpeedTargetSetpointIdLabel.setName("SpeedTargetSetpointIdLabel");
                ivjSpeedTargetSetpointIdLabel.setFont(new Font("dialog", 0, 12));
                ivjSpeedTargetSetpointIdLabel.setText("Target Setpoint:");
                ivjSpeedTargetSetpointIdLabel.setBounds(OSAdjustment.rect(new Rectangle(127, 100, 90, 16)));
                ivjSpeedTargetSetpointIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedTargetSetpointIdLabel;
    }

    /**
     * Return the SpeedTargetSetpointLabel property value.
     */
    private JLabel getSpeedTargetSetpointLabel()
    {
        // Value cell bound to _SpeedTargetSetPoint with ONE_DECIMAL_FORMAT. It is placed inside
        // the setpoint box at x 127 to 177 on row y 120.
        if (ivjSpeedTargetSetpointLabel == null)
        {
            try
            {
                ivjSpeedTargetSetpointLabel = new JLabel();
                ivjSpeedTargetSetpointLabel.setName("SpeedTargetSetpointLabel");
                ivjSpeedTargetSetpointLabel.setText("?");
                // setHorizontalTextPosition comes before setFont and setBounds here, unlike the
                // other value cells; each property is set independently, so the result is the
                // same.
                ivjSpeedTargetSetpointLabel.setHorizontalTextPosition(4);
                ivjSpeedTargetSetpointLabel.setFont(new Font("dialog", 0, 12));
                ivjSpeedTargetSetpointLabel.setBounds(OSAdjustment.rect(new Rectangle(127, 120, 50, 16)));
                ivjSpeedTargetSetpointLabel.setEnabled(false);
                ivjSpeedTargetSetpointLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedTargetSetpointLabel;
    }

    /**
     * Return the SpeedTargetSetpointUnitsLabel property value.
     */
    private JLabel getSpeedTargetSetpointUnitsLabel()
    {
        // Units cell with the text rpm, spanning x 182 to 212 and ending inside the box's right
        // edge at x 220.
        if (ivjSpeedTargetSetpointUnitsLabel == null)
        {
            try
            {
                ivjSpeedTargetSetpointUnitsLabel = new JLabel();
                ivjSpeedTargetSetpointUnitsLabel.setName("SpeedTargetSetpointUnitsLabel");
                ivjSpeedTargetSetpointUnitsLabel.setText("rpm");
                ivjSpeedTargetSetpointUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(182, 120, 30, 16)));
                ivjSpeedTargetSetpointUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedTargetSetpointUnitsLabel;
    }

    /**
     * Return the StartFuelIdLabel property value.
     */
    private JLabel getStartFuelIdLabel()
    {
        // Caption at the top of the fuel column, spanning x 390 to 445 on row y 15. It is passed
        // to the _SpeedStartFuel controller.
        if (ivjStartFuelIdLabel == null)
        {
            try
            {
                ivjStartFuelIdLabel = new JLabel();
                ivjStartFuelIdLabel.setName("StartFuelIdLabel");
                ivjStartFuelIdLabel.setText("Start Fuel:");
                ivjStartFuelIdLabel.setBounds(OSAdjustment.rect(new Rectangle(390, 15, 55, 16)));
                ivjStartFuelIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjStartFuelIdLabel;
    }

    /**
     * Return the StartFuelLabel property value.
     */
    private JLabel getStartFuelLabel()
    {
        // Value cell bound to _SpeedStartFuel with TIMES_100_ONE_DECIMAL_FORMAT. It shares the x
        // 450 value column with the Fuel Limit readout.
        if (ivjStartFuelLabel == null)
        {
            try
            {
                ivjStartFuelLabel = new JLabel();
                ivjStartFuelLabel.setName("StartFuelLabel");
                ivjStartFuelLabel.setText("?");
                ivjStartFuelLabel.setBounds(OSAdjustment.rect(new Rectangle(450, 15, 35, 16)));
                ivjStartFuelLabel.setEnabled(false);
                ivjStartFuelLabel.setHorizontalTextPosition(4);
                ivjStartFuelLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjStartFuelLabel;
    }

    /**
     * Return the StartFuelLine property value.
     */
    private LineComponent getStartFuelLine() {
        // Arrow spanning x 390 to 505 on row y 25. It ends in the same x 505 column as
        // FuelLimitLine and PIDOutputLine1.
        if (ivjStartFuelLine == null) {
            try {
                ivjStartFuelLine = new LineComponent();
                ivjStartFuelLine.setName("StartFuelLine");
                ivjStartFuelLine.setArrowType(2);
                ivjStartFuelLine.setBounds(OSAdjustment.rect(new Rectangle(390, 25, 115, 16)));
                ivjStartFuelLine.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjStartFuelLine;
    }

    /**
     * Return the StartFuelUnitsLabel property value.
     */
    private JLabel getStartFuelUnitsLabel() {
        // Units cell with the text %, spanning x 488 to 503 on row y 15.
        if (ivjStartFuelUnitsLabel == null) {
            try {
                ivjStartFuelUnitsLabel = new JLabel();
                ivjStartFuelUnitsLabel.setName("StartFuelUnitsLabel");
                ivjStartFuelUnitsLabel.setText("%");
                ivjStartFuelUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(488, 15, 15, 16)));
                ivjStartFuelUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjStartFuelUnitsLabel;
    }

    /**
     * Return the UnbiasedSpeedSetpointLabel property value.
     */
    private JLabel getUnbiasedSpeedSetpointLabel()
    {
        // Value cell bound to _SpeedSetpointSetSpeed with ONE_DECIMAL_FORMAT, without a caption.
        // At x 218 it starts 2 pixels inside the setpoint box's right edge, on row y 79 just above
        // the box's output arrow at y 89.
        if (ivjUnbiasedSpeedSetpointLabel == null)
        {
            try
            {
                ivjUnbiasedSpeedSetpointLabel = new JLabel();
                ivjUnbiasedSpeedSetpointLabel.setName("UnbiasedSpeedSetpointLabel");
                ivjUnbiasedSpeedSetpointLabel.setText("?");
                ivjUnbiasedSpeedSetpointLabel.setBounds(OSAdjustment.rect(new Rectangle(218, 79, 40, 16)));
                ivjUnbiasedSpeedSetpointLabel.setEnabled(false);
                ivjUnbiasedSpeedSetpointLabel.setHorizontalTextPosition(4);
                ivjUnbiasedSpeedSetpointLabel.setHorizontalAlignment(4);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjUnbiasedSpeedSetpointLabel;
    }

    /**
     * Return the UnbiasedSpeedSetpointUnitsLabel property value.
     */
    private JLabel getUnbiasedSpeedSetpointUnitsLabel()
    {
        // Units cell with the text rpm, spanning x 261 to 291, so it overlaps the adder's left
        // edge at x 290 by one pixel.
        if (ivjUnbiasedSpeedSetpointUnitsLabel == null)
        {
            try
            {
                ivjUnbiasedSpeedSetpointUnitsLabel = new JLabel();
                ivjUnbiasedSpeedSetpointUnitsLabel.setName("UnbiasedSpeedSetpointUnitsLabel");
                ivjUnbiasedSpeedSetpointUnitsLabel.setText("rpm");
                ivjUnbiasedSpeedSetpointUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(261, 79, 30, 16)));
                ivjUnbiasedSpeedSetpointUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjUnbiasedSpeedSetpointUnitsLabel;
    }

    /**
     * Called whenever the part throws an exception.
     *
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {
        // Only prints the stack trace to standard error. It neither rethrows nor clears the field,
        // so every getter, and the add block in initialize, carries on with whatever had been
        // stored when the failure happened.
        exception.printStackTrace(System.err);
    }

    /**
     * Builds the panel layout and registers the controllers and listeners.
     */
    private void initialize() {
        // This try covers only the panel setup and the add calls. If one throws, the remaining
        // components are not added, but the controller registrations after the catch still run.
        // Their getters then build or return components that may not be on the panel.
        try {
            // The panel's component name is OverviewPanel. Child names come from each getter's
            // setName call.
            setName("OverviewPanel");
            // With no layout manager, the bounds set in each getter are final. Nothing moves or
            // resizes the children when the panel's size changes.
            setLayout(null);
            // The base size of 720 by 400 goes through OSAdjustment.dim, the counterpart of the
            // rect call used for every child. main later sizes its frame from this value.
            setSize(OSAdjustment.dim(new Dimension(720, 400)));
            // Only the panel itself is enabled here; each child was created disabled by its
            // getter.
            setEnabled(true);
            // add(component, name) passes the name as the constraints object, which no layout
            // manager reads while the layout is null. The first getter call in each line creates
            // the component, and the second call returns the same instance. Swing paints children
            // in reverse add order, so a component added earlier is painted after, and therefore
            // over, one added later.
            add(getInputVoltageLabel(), getInputVoltageLabel().getName());
            add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
            add(getMpuLabel(), getMpuLabel().getName());
            add(getMpuInputLine(), getMpuInputLine().getName());
            add(getInputHertzLabel(), getInputHertzLabel().getName());
            add(getInputHertzUnitsLabel(), getInputHertzUnitsLabel().getName());
            // The speed input box is added before its caption, so the box is painted after the
            // caption where they overlap. Whether the caption shows through depends on how
            // ShapeComponent paints.
            add(getSpeedInputBox(), getSpeedInputBox().getName());
            add(getSpeedInputBoxLabel(), getSpeedInputBoxLabel().getName());
            add(getAltDynamicsLabel(), getAltDynamicsLabel().getName());
            add(getAltDynamicsLine(), getAltDynamicsLine().getName());
            add(getDynamicsBox(), getDynamicsBox().getName());
            add(getDynamicsBoxLabel(), getDynamicsBoxLabel().getName());
            // The PID triangle is added before its caption and the two signs, which follow at
            // once, in the same box-then-caption order as the input and dynamics boxes.
            add(getPIDTriangle(), getPIDTriangle().getName());
            add(getPIDLabel(), getPIDLabel().getName());
            add(getMinusPIDLabel(), getMinusPIDLabel().getName());
            add(getPlusPIDLabel(), getPlusPIDLabel().getName());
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
            // The switch is added early, before the analog input labels and well before the fuel
            // limit labels around it.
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
            add(getIdleRatedLine(), getIdleRatedLine().getName());
            add(getRunStopLine(), getRunStopLine().getName());
            add(getLowerLine(), getLowerLine().getName());
            add(getRaiseLine(), getRaiseLine().getName());
            // The setpoint box is added after all the LED labels and lines, so those arrows, which
            // end at its left edge, are painted over it where they meet.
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
            // The position triangle is added after the fuel limit labels but before its POS
            // caption and signs.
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
            // The Rated 2 row is added last, so it is painted first and lies beneath anything it
            // overlaps.
            add(getRated2Label(), getRated2Label().getName());
            add(getRated2Line(), getRated2Line().getName());
        }
        catch (Throwable ivjExc) {
            // Reached only if one of the setup or add calls above threw. Execution continues with
            // the controller bindings below.
            handleException(ivjExc);
        }
        // Each addController call binds one controller to a parameter path string, and every call
        // in this method passes true as the third argument. The three-argument LabelController
        // takes the value label, the units label and a format. The four-argument form also takes a
        // caption label, placed between value and units.
        addController(new LabelController(getActualSpeedLabel(), getActualSpeedUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_ActualSpeed", true);
        // The five _UsedDynamics bindings fill the dynamics block, and each receives its own
        // caption, value and units label.
        addController(new LabelController(getGainLabel(), getGainIdLabel(), getGainUnitsLabel(), Constants.TIMES_100_THREE_DECIMAL_FORMAT),
                "_UsedDynamics._Gain", true);
        addController(new LabelController(getDerivativeLabel(), getDerivativeIdLabel(), getDerivativeUnitsLabel(), Constants.THREE_DECIMAL_FORMAT),
                "_UsedDynamics._Derivative", true);
        addController(new LabelController(getIntegralLabel(), getIntegralIdLabel(), getIntegralUnitsLabel(), Constants.THREE_DECIMAL_FORMAT),
                "_UsedDynamics._Integral", true);
        addController(new LabelController(getGainRatioLabel(), getGainRatioIdLabel(), getGainRatioUnitsLabel(), Constants.TWO_DECIMAL_FORMAT),
                "_UsedDynamics._GainRatio", true);
        addController(new LabelController(getGainWindowLabel(), getGainWindowIdLabel(), getGainWindowUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_UsedDynamics._GainWindow", true);
        // The value cell next to the setpoint box is bound to _SpeedSetpointSetSpeed, while the
        // cell after the adder is bound to _SpeedModifiedSetSpeed further down.
        addController(new LabelController(getUnbiasedSpeedSetpointLabel(), getUnbiasedSpeedSetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_SpeedSetpointSetSpeed", true);
        // Four labels bound here and below, those for actual position, the controller output, the
        // fuel-limited position and the PID position, all use TIMES_100_ONE_DECIMAL_FORMAT with %
        // units.
        addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_ActualPosition", true);
        addController(new LabelController(getPWMDriverSetValueLabel(), getPWMDriverSetValueIdLabel(), getPWMDriverSetValueUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_PwmDriverSetValue", true);
        addController(new LabelController(getEstimatedCurrentLabel(), getEstimatedCurrentIdLabel(), getEstimatedCurrentUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_EstimatedCurrent", true);
        // The peak voltage binding uses the three-argument form, because that readout has no
        // caption label.
        addController(new LabelController(getMPUPeakVoltageLabel(), getMPUPeakVoltageUnitsLabel(), Constants.VOLTS_TO_RMS_ONE_DECIMAL_FORMAT),
                "_MpuPeakVoltage", true);
        addController(new LabelController(getInputVoltageLabel(), getInputVoltageIdLabel(), getInputVoltageUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_InputVoltage", true);
        addController(new LabelController(getSpeedFuelLimitedSetPositionLabel(), getSpeedFuelLimitedSetPositionUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SpeedFuelLimitedSetPosition", true);
        addController(new LabelController(getSpeedPidSetPositionLabel(), getSpeedPidSetPositionUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SpeedPidSetPosition", true);
        // The fuel limit caption passed here is also the LED label that the FUEL_LIMITING
        // LedController drives below, so two controllers share this one component.
        addController(new LabelController(getSpeedFuelLimitLabel(), getSpeedFuelLimitIdLabel(), getSpeedFuelLimitUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SpeedFuelLimit", true);
        addController(new LabelController(getBoostInputPercentLabel(), getBoostInputIdLabel(), getBoostInputPercentUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogBoostFuel", true);
        // The labels around the adder are bound to _SpeedModifiedSetSpeed and _SpeedModifierDroop,
        // both without captions.
        addController(new LabelController(getSpeedSetpointLabel(), getSpeedSetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifiedSetSpeed", true);
        addController(new LabelController(getSpeedModifierDroopLabel(), getSpeedModifierDroopUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifierDroop", true);
        addController(new LabelController(getSpeedTargetSetpointLabel(), getSpeedTargetSetpointIdLabel(), getSpeedTargetSetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_SpeedTargetSetPoint", true);
        // The analog input's two readouts are bound to different paths: the percentage to
        // _AnalogInput and the rpm value to _SpeedModifAnalogSetpoint, further down.
        addController(new LabelController(getAnalogInputPercentLabel(), getAnalogInputIdLabel(), getAnalogInputPercentUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_AnalogInput", true);
        addController(new LabelController(getAnalogOutputLabel(), getAnalogOutputIdLabel(), getAnalogOutputUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_AnalogOutputmA", true);
        // The frequency readout under the MPU arrow is bound to _ActualSpeedFreq, separate from
        // the _ActualSpeed value shown near the adder.
        addController(new LabelController(getInputHertzLabel(), getInputHertzUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_ActualSpeedFreq", true);
        addController(new LabelController(getStartFuelLabel(), getStartFuelIdLabel(), getStartFuelUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                "_SpeedStartFuel", true);
        addController(new LabelController(getAnalogInputRpmLabel(), getAnalogInputRpmUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_SpeedModifAnalogSetpoint", true);
        // The last LabelController binding, and the only one using
        // KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT.
        addController(new LabelController(getElecTempLabel(), getElecTempIdLabel(), getElecTempUnitsLabel(), Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT),
                "_ElecTemperature", true);

        // Discrete input LEDs
        addController(new DynamicBitLedController(getRunStopLabel(), "_DiscreteInputParams._RunEnableInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        // Each DynamicBitLedController gets an LED label plus a discrete-input parameter name,
        // while all seven are registered on the same path, MayDaySt.c._MonitorStErrFlags[0]. The
        // per-LED name passed to the constructor is what tells them apart.
        addController(new DynamicBitLedController(getIdleRatedLabel(), "_DiscreteInputParams._RateSpeedSpInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        addController(new DynamicBitLedController(getRated2Label(), "_DiscreteInputParams._Rate2SpeedSpInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        addController(new DynamicBitLedController(getRaiseLabel(), "_DiscreteInputParams._RaiseInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        addController(new DynamicBitLedController(getLowerLabel(), "_DiscreteInputParams._LowerInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        addController(new DynamicBitLedController(getAltDynamicsLabel(), "_DiscreteInputParams._DynamicsTwoInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);
        // This is the last of the seven discrete-input LEDs. The visibility controller built next
        // groups these LEDs with their arrow lines: Raise and Lower share one group of four
        // components, Idle/Rated, Rated 2, Iso/Droop and Alt. Dyn. each have their own pair, and
        // Run Enable is in no group.
        addController(new DynamicBitLedController(getIsoDroopLabel(), "_DiscreteInputParams._DroopInput"), "MayDaySt.c._MonitorStErrFlags[0]", true);

        // Discrete input visibility
        _discreteInputVisibilityController = new DiscreteInputVisibilityController(
                new JComponent[]{getRaiseLabel(), getRaiseLine(), getLowerLabel(), getLowerLine()},
                new JComponent[]{getIdleRatedLabel(), getIdleRatedLine()},
                new JComponent[]{getRated2Label(), getRated2Line()},
                new JComponent[]{getIsoDroopLabel(), getIsoDroopLine()},
                new JComponent[]{getAltDynamicsLabel(), getAltDynamicsLine()});

        // LEDs & Switch-Circles
        addController(new LedController(getSpeedSensorOkLabel(),
                        GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON),
                "MayDaySt.c._MonitorStErrFlags[0].SPEED_SENSOR_OK", true);
        // The icons are passed in the opposite order to the speed sensor LED above, and the label
        // reads Voltage Ok while the flag path ends in LOW_MPU_VOLTAGE.
        addController(new LedController(getLowMpuVoltageLevelLabel(),
                        GuiResources.DISABLED_ICON, GuiResources.OK_ON_ICON),
                "MayDaySt.c._MonitorStErrFlags[0].LOW_MPU_VOLTAGE", true);
        // The second controller on the fuel limit caption label. It is the only LED here given
        // WARNING_ON_ICON.
        addController(new LedController(getSpeedFuelLimitIdLabel(),
                        GuiResources.WARNING_ON_ICON, GuiResources.DISABLED_ICON),
                "MayDaySt.c._MonitorStErrFlags[0].FUEL_LIMITING", true);
        // The discrete output LED uses the same icon order as the speed sensor LED, OK_ON_ICON
        // first.
        addController(new LedController(getDiscreteOutputLabel(), GuiResources.OK_ON_ICON, GuiResources.DISABLED_ICON),
                "MayDaySt.c._MonitorStErrFlags[0].DISCRETE_OUTPUT", true);
        // The switch is bound to the START_FUEL flag, although it sits next to the fuel limit and
        // start fuel arrows. A SwitchController takes only the component.
        addController(new SwitchController(getFuelLimitingSwitchComponent()),
                "MayDaySt.c._MonitorStErrFlags[0].START_FUEL", true);

        // Diagram components that follow the parameter communication status
        _componentController = new JComponentController(new JComponent[]{
                getAltDynamicsLine(),
                getDynamicsBox(), getDynamicsBoxLabel(),
                getDynamicsArrow2(), getDynamicsArrow21(),
                getMpuInputLine(), getMpuLabel(),
                getSpeedInputBox(), getSpeedInputBoxLabel(),
                getSpeedOutputLine1(), getSpeedOutputLine2(), getSpeedOutputLine3(),
                getAnalogIn2Line(),
                getRaiseLine(), getLowerLine(), getRunStopLine(), getIdleRatedLine(), getRated2Line(),
                getSpeedSetpointOutputLine(),
                getSpeedDroopAdderOutputLine(), getPOSOutputLine(),
                getSpeedSetpointBox(), getSpeedSetpointBoxLabel(),
                getDroopBox(), getDroopBoxLabel(), getIsoDroopLine(),
                getIsoDroopOutputLine1(), getIsoDroopOutputLine2(),
                getSpeedDroopAdder(), getSpeedDroopAdderLabel1(), getSpeedDroopAdderLabel2(),
                getFilterLine(),
                getLimitLine1(), getLimitLine2(), getPOSLabel(), getPositionTriangle(),
                getPIDLabel(), getPIDOutputLine1(), getPIDTriangle(), getMinusPIDLabel(), getMinusPOSLabel(), getPlusPIDLabel(), getPlusPOSLabel(),
                getFuelLimitLine(), getStartFuelLine(),
                getActualPositionLine(),
                getBoostInputLine()
        });

        // Both registrations share one try. If the first call throws InterruptedException, the
        // second is skipped and _componentController, built just above for the static diagram
        // parts, is never subscribed. The exception is discarded and the constructor completes
        // normally.
        try {
            // Here this refers to the panel while its constructor is still running.
            Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
            // The component controller is subscribed separately, because it was never passed to
            // addController.
            Application.getSingleton().addParameterCommunicationStatusChangedListener(_componentController);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Main method.
     *
     * @param args
     */
    public static void main(String[] args) {
        // Standalone viewer that places one panel in a frame. Any Throwable during setup is
        // printed rather than propagated.
        try {
            JFrame frame = new JFrame();
            // Constructing the panel also calls Application.getSingleton() during initialize, so
            // the application singleton must be available when the panel runs this way.
            SpeedOverviewPanel3 aOverviewPanel = new SpeedOverviewPanel3();
            frame.setContentPane(aOverviewPanel);
            // The frame starts at the panel's own size, 720 by 400 after OSAdjustment.dim, and is
            // enlarged below to make room for its border.
            frame.setSize(aOverviewPanel.getSize());
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                }
            });
            // The frame is shown before its insets are read; only once the window is displayed
            // does getInsets report the real decoration sizes.
            frame.show();
            Insets insets = frame.getInsets();
            // Grows the frame by its border so the content area matches the panel. For example,
            // with insets of 8 on the left, 8 on the right, 31 at the top and 8 at the bottom, 720
            // by 400 becomes 736 by 439.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            // The frame is already visible, so this call keeps it visible after the resize.
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error, while the stack trace on the next line goes to
            // standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * The superclass handles the event first, and then the visibility controller receives the same
     * namespace. An InterruptedException from the visibility controller is dropped, and the method
     * returns normally.
     */
    @Override
    public void parametersAvailable(ParameterNamespace paramNamespace) {
        // The superclass handling runs before the forwarding call, so its controllers see the
        // namespace first.
        super.parametersAvailable(paramNamespace);
        try {
            // Calling this on a null field would fail, so this method relies on initialize having
            // assigned the visibility controller.
            _discreteInputVisibilityController.parametersAvailable(paramNamespace);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Mirrors parametersAvailable, with the superclass again handling the event first, but this
     * forwarding call is not wrapped in a try.
     */
    @Override
    public void parametersUnavailable() {
        super.parametersUnavailable();
        // Lets the visibility controller react to parameters going away.
        _discreteInputVisibilityController.parametersUnavailable();
    }
}
