/*
 * Builds a fixed-layout Swing panel that shows readings as caption, value and units label triples
 * in two columns, plus two LED-style status labels, and binds each group to a controller
 * registered under a string key. The constructor calls initialize. It creates every component
 * through its lazy getter, adds them at absolute positions, registers the controllers, and finally
 * subscribes the panel to parameter communication status changes from the Application singleton.
 * Each getter builds its component on the first call and returns that same instance afterwards, so
 * the add calls and the controller registrations share one set of labels. Errors while building a
 * component are printed to standard error, not thrown. A main method shows the panel on its own in
 * a frame sized to fit it.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.LedController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Position Overview Panel. */
public class PositionOverviewPanel extends PanelWithControllers {
	/**
	 * Each field holds one component and stays null until its getter first runs. The matching
	 * getter is the only code that assigns it, and initialize reaches every field only through
	 * those getters.
	 */
	private JLabel elecTempIdLabel = null;
	private JLabel elecTempLabel = null;
	private JLabel elecTempUnitsLabel = null;
	private JLabel estimatedCurrentIdLabel = null;
	private JLabel estimatedCurrentLabel = null;
	private JLabel estimatedCurrentUnitsLabel = null;
	private JLabel inputVoltageLabel = null;
	private JLabel inputVoltageUnitsLabel = null;
	private JLabel actualPositionIdLabel = null;
	private JLabel actualPositionLabel = null;
	private JLabel actualPositionUnitsLabel = null;
	private JLabel inputVoltageIdLabel = null;
	private JLabel analogOutputIdLabel = null;
	private JLabel analogOutputLabel = null;
	private JLabel analogOutputUnitsLabel = null;
	private JLabel discreteOutputLabel = null;
	private SeparatorLabel separatorLabel1 = null;
	private JLabel positionSetpointIdLabel = null;
	private JLabel positionSetpointLabel = null;
	private JLabel positionSetpointUnitsLabel = null;
	private JLabel runEnabledLabel = null;
/** This is the default constructor. */
public PositionOverviewPanel() {
	// The base panel is constructed first, so add and addController in initialize act on a fully
	// constructed PanelWithControllers.
	super();
	// All component creation and controller binding happens in this call. An exception thrown by a
	// controller registration escapes the constructor, because those calls sit outside
	// initialize's try block.
	initialize();
}
/** Return the ActualPositionIdLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionIdLabel() {
	if(actualPositionIdLabel == null) {
		try {
			// The field is assigned before it is configured. If a later step throws, the Throwable
			// is only reported, and this half-set-up label is returned from then on. It is never
			// rebuilt, because the null check above no longer passes.
			actualPositionIdLabel = new JLabel();
			actualPositionIdLabel.setName("ActualPositionIdLabel");
			actualPositionIdLabel.setText("Actual Position:");
			// Captions in the left column start at x=5. The rectangle goes through
			// OSAdjustment.rect before it is applied, so these literals are the input to that
			// adjustment and not necessarily the final pixel bounds.
			actualPositionIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,40,85,16)));
			// Every label in this panel is created disabled; no code in this file enables any of
			// them afterwards.
			actualPositionIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return actualPositionIdLabel;
}
/** Return the ActualPositionLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionLabel() {
	if(actualPositionLabel == null) {
		try {
			actualPositionLabel = new JLabel();
			actualPositionLabel.setName("ActualPositionLabel");
			// The question mark is placeholder text; this file never replaces it.
			actualPositionLabel.setText("?");
			// The value box spans x=150 to 200 (width 50), so the units label at x=205 leaves a
			// gap of 5.
			actualPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,40,50,16)));
			actualPositionLabel.setEnabled(false);
			// Alignment and text position are both RIGHT, so values of different widths line up on
			// the right edge of the 50-wide box, next to the units label.
			actualPositionLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			actualPositionLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return actualPositionLabel;
}
/** Return the ActualPositionUnitsLabel property value.
 * @return JLabel
 */
private JLabel getActualPositionUnitsLabel() {
	if(actualPositionUnitsLabel == null) {
		try {
			actualPositionUnitsLabel = new JLabel();
			actualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
			actualPositionUnitsLabel.setText("%");
			// Only 15 wide, while the setpoint units label in the row above is 25 wide at the same
			// x; both show just "%".
			actualPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(205,40,15,16)));
			actualPositionUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return actualPositionUnitsLabel;
}
/** Return the AnalogOutputIdLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputIdLabel() {
	if(analogOutputIdLabel == null) {
		try {
			analogOutputIdLabel = new JLabel();
			analogOutputIdLabel.setName("AnalogOutputIdLabel");
			analogOutputIdLabel.setText("Analog Output:");
			// The right-hand column puts its captions at x=300, 140 wide, on rows y=20, 40, 60 and
			// 80 for current, voltage, temperature and this analog output.
			analogOutputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,80,140,16)));
			analogOutputIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return analogOutputIdLabel;
}
/** Return the AnalogOutputLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputLabel() {
	if(analogOutputLabel == null) {
		try {
			analogOutputLabel = new JLabel();
			analogOutputLabel.setName("AnalogOutputLabel");
			analogOutputLabel.setText("?");
			analogOutputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(445,80,50,16)));
			analogOutputLabel.setEnabled(false);
			analogOutputLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			analogOutputLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return analogOutputLabel;
}
/** Return the AnalogOutputUnitsLabel property value.
 * @return JLabel
 */
private JLabel getAnalogOutputUnitsLabel() {
	if(analogOutputUnitsLabel == null) {
		try {
			analogOutputUnitsLabel = new JLabel();
			analogOutputUnitsLabel.setName("AnalogOutputUnitsLabel");
			analogOutputUnitsLabel.setText("mA");
			analogOutputUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(500,80,25,16)));
			analogOutputUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return analogOutputUnitsLabel;
}
/** Return the DiscreteOutputLabel property value.
 * @return JLabel
 */
private JLabel getDiscreteOutputLabel() {
	if(discreteOutputLabel == null) {
		try {
			discreteOutputLabel = new JLabel();
			discreteOutputLabel.setName("DiscreteOutputLabel");
			// The leading slash makes getResource look up the gif from the classpath root, and it
			// returns null if the file is absent. Any exception raised from here to the end of the
			// try is caught below, leaving a label that has only its name set.
			discreteOutputLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			discreteOutputLabel.setText("Discrete Output");
			// Both LED labels sit on row y=110, below the four data rows. This one is in the
			// right-hand column and the run-enabled label is in the left.
			discreteOutputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,110,140,16)));
			discreteOutputLabel.setEnabled(false);
			// Setting the disabled icon explicitly makes a disabled label show this same gif, not
			// the greyed copy Swing would otherwise derive from the normal icon.
			discreteOutputLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return discreteOutputLabel;
}
/** Return the ElecTempIdLabel property value.
 * @return JLabel
 */
private JLabel getElecTempIdLabel() {
	if(elecTempIdLabel == null) {
		try {
			elecTempIdLabel = new JLabel();
			elecTempIdLabel.setName("ElecTempIdLabel");
			elecTempIdLabel.setText("Electronics Temperature:");
			elecTempIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,60,140,16)));
			elecTempIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return elecTempIdLabel;
}
/** Return the ElecTempLabel property value.
 * @return JLabel
 */
private JLabel getElecTempLabel() {
	if(elecTempLabel == null) {
		try {
			elecTempLabel = new JLabel();
			elecTempLabel.setName("ElecTempLabel");
			elecTempLabel.setText("?");
			// x=446 with width 50 ends at 496, so the units label at x=501 again sits 5 units to
			// the right.
			elecTempLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(446,60,50,16)));
			elecTempLabel.setEnabled(false);
			elecTempLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			elecTempLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return elecTempLabel;
}
/** Return the ElecTempUnitsLabel property value.
 * @return JLabel
 */
private JLabel getElecTempUnitsLabel() {
	if(elecTempUnitsLabel == null) {
		try {
			elecTempUnitsLabel = new JLabel();
			elecTempUnitsLabel.setName("ElecTempUnitsLabel");
			// The degree sign is a non-ASCII literal, so the source must be compiled with a
			// matching character encoding for this units text to appear correctly.
			elecTempUnitsLabel.setText("°C");
			elecTempUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(501,60,25,16)));
			elecTempUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return elecTempUnitsLabel;
}
/** Return the EstimatedCurrentIdLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentIdLabel() {
	if(estimatedCurrentIdLabel == null) {
		try {
			estimatedCurrentIdLabel = new JLabel();
			estimatedCurrentIdLabel.setName("EstimatedCurrentIdLabel");
			estimatedCurrentIdLabel.setText("Estimated Current:");
			estimatedCurrentIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,20,140,16)));
			estimatedCurrentIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return estimatedCurrentIdLabel;
}
/** Return the EstimatedCurrentLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentLabel() {
	if(estimatedCurrentLabel == null) {
		try {
			estimatedCurrentLabel = new JLabel();
			estimatedCurrentLabel.setName("EstimatedCurrentLabel");
			estimatedCurrentLabel.setText("?");
			estimatedCurrentLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(446,20,50,16)));
			estimatedCurrentLabel.setEnabled(false);
			estimatedCurrentLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			estimatedCurrentLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return estimatedCurrentLabel;
}
/** Return the EstimatedCurrentUnitsLabel property value.
 * @return JLabel
 */
private JLabel getEstimatedCurrentUnitsLabel() {
	if(estimatedCurrentUnitsLabel == null) {
		try {
			estimatedCurrentUnitsLabel = new JLabel();
			estimatedCurrentUnitsLabel.setName("EstimatedCurrentUnitsLabel");
			estimatedCurrentUnitsLabel.setText("Amp");
			estimatedCurrentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(501,20,25,16)));
			estimatedCurrentUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return estimatedCurrentUnitsLabel;
}
/** Return the InputVoltageIdLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageIdLabel() {
	if(inputVoltageIdLabel == null) {
		try {
			inputVoltageIdLabel = new JLabel();
			inputVoltageIdLabel.setName("InputVoltageIdLabel");
			inputVoltageIdLabel.setText("Supply Voltage:");
			inputVoltageIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,40,140,16)));
			inputVoltageIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return inputVoltageIdLabel;
}
/** Return the InputVoltageLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageLabel() {
	if(inputVoltageLabel == null) {
		try {
			inputVoltageLabel = new JLabel();
			inputVoltageLabel.setName("InputVoltageLabel");
			inputVoltageLabel.setText("?");
			inputVoltageLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(446,40,50,16)));
			inputVoltageLabel.setEnabled(false);
			inputVoltageLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			inputVoltageLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return inputVoltageLabel;
}
/** Return the InputVoltageUnitsLabel property value.
 * @return JLabel
 */
private JLabel getInputVoltageUnitsLabel() {
	if(inputVoltageUnitsLabel == null) {
		try {
			inputVoltageUnitsLabel = new JLabel();
			inputVoltageUnitsLabel.setName("InputVoltageUnitsLabel");
			inputVoltageUnitsLabel.setText("Volt");
			inputVoltageUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(501,40,25,16)));
			inputVoltageUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return inputVoltageUnitsLabel;
}
/** Return the PositionSetpointIdLabel property value.
 * @return JLabel
 */
private JLabel getPositionSetpointIdLabel() {
	if(positionSetpointIdLabel == null) {
		try {
			positionSetpointIdLabel = new JLabel();
			positionSetpointIdLabel.setName("PositionSetpointIdLabel");
			positionSetpointIdLabel.setText("Position Setpoint:");
			// The setpoint is the top row of the left column (y=20), with actual position directly
			// below at y=40.
			positionSetpointIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,20,100,16)));
			positionSetpointIdLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return positionSetpointIdLabel;
}
/** Return the PositionSetpointLabel property value.
 * @return JLabel
 */
private JLabel getPositionSetpointLabel() {
	if(positionSetpointLabel == null) {
		try {
			positionSetpointLabel = new JLabel();
			positionSetpointLabel.setName("PositionSetpointLabel");
			positionSetpointLabel.setText("?");
			positionSetpointLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,20,50,16)));
			positionSetpointLabel.setEnabled(false);
			positionSetpointLabel.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);
			positionSetpointLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return positionSetpointLabel;
}
/** Return the PositionSetpointUnitsLabel property value.
 * @return JLabel
 */
private JLabel getPositionSetpointUnitsLabel() {
	if(positionSetpointUnitsLabel == null) {
		try {
			positionSetpointUnitsLabel = new JLabel();
			positionSetpointUnitsLabel.setName("PositionSetpointUnitsLabel");
			positionSetpointUnitsLabel.setText("%");
			positionSetpointUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(205,20,25,16)));
			positionSetpointUnitsLabel.setEnabled(false);
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return positionSetpointUnitsLabel;
}
/** Return the RunEnabledLabel property value.
 * @return JLabel
 */
private JLabel getRunEnabledLabel() {
	if(runEnabledLabel == null) {
		try {
			runEnabledLabel = new JLabel();
			runEnabledLabel.setName("RunEnabledLabel");
			runEnabledLabel.setIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
			runEnabledLabel.setText("Run Enabled");
			// The run-enabled LED takes the left-column slot on the y=110 row that the discrete
			// output LED shares on the right.
			runEnabledLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,110,140,16)));
			runEnabledLabel.setEnabled(false);
			runEnabledLabel.setDisabledIcon(new ImageIcon(getClass().getResource("/img/SmallGreyLED.gif")));
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return runEnabledLabel;
}
/** Return the SeparatorLabel1 property value.
 * @return SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel1() {
	if(separatorLabel1 == null) {
		try {
			separatorLabel1 = new SeparatorLabel();
			separatorLabel1.setName("SeparatorLabel1");
			separatorLabel1.setText("");
			// Unlike the labels, the separator gets only a location, passed through
			// OSAdjustment.point. This panel fixes where it starts but sets no width or height for
			// it.
			separatorLabel1.setLocation(OSAdjustment.point(0,0));
		} catch (java.lang.Throwable e) { handleException(e); }
	}
	return separatorLabel1;
}
/** Called whenever the part throws an exception; exceptions are reported on System.err.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Reporting only: the caller carries on with whatever state the component had reached when the
	// exception occurred.
	exception.printStackTrace(System.err);
}
/** Initialize the connections */
private void initialize() {
	try {
		setName("OverviewPanel");
		// With no layout manager, each child keeps the bounds its getter gave it. Resizing the
		// panel neither moves nor stretches the labels.
		setLayout(null);
		// The nominal 720 by 400 passes through OSAdjustment.dim, and main sizes its frame from
		// the result.
		setSize(OSAdjustment.dim(new java.awt.Dimension(720,400)));
		setEnabled(true);
		// Each getter is called twice on this line. The second call returns the instance the first
		// one created, so the component and its name always match. With the null layout, the name
		// string passed as the constraint is not used for placement.
		add(getInputVoltageLabel(), getInputVoltageLabel().getName());
		add(getInputVoltageUnitsLabel(), getInputVoltageUnitsLabel().getName());
		add(getPositionSetpointLabel(), getPositionSetpointLabel().getName());
		add(getPositionSetpointUnitsLabel(),getPositionSetpointUnitsLabel().getName());
		add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
		add(getActualPositionLabel(), getActualPositionLabel().getName());
		add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
		add(getEstimatedCurrentIdLabel(), getEstimatedCurrentIdLabel().getName());
		add(getEstimatedCurrentLabel(), getEstimatedCurrentLabel().getName());
		add(getEstimatedCurrentUnitsLabel(), getEstimatedCurrentUnitsLabel().getName());
		add(getInputVoltageIdLabel(), getInputVoltageIdLabel().getName());
		add(getElecTempIdLabel(), getElecTempIdLabel().getName());
		add(getElecTempLabel(), getElecTempLabel().getName());
		add(getElecTempUnitsLabel(), getElecTempUnitsLabel().getName());
		add(getAnalogOutputIdLabel(), getAnalogOutputIdLabel().getName());
		add(getAnalogOutputLabel(), getAnalogOutputLabel().getName());
		add(getAnalogOutputUnitsLabel(), getAnalogOutputUnitsLabel().getName());
		add(getDiscreteOutputLabel(), getDiscreteOutputLabel().getName());
		add(getPositionSetpointIdLabel(), getPositionSetpointIdLabel().getName());
		add(getSeparatorLabel1(), getSeparatorLabel1().getName());
		add(getRunEnabledLabel(), getRunEnabledLabel().getName());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}

	// Each LabelController gets the value, caption and units labels of one row and a format
	// constant, and is registered under a key string. Every registration in this panel passes true
	// as the last argument.
	addController(new LabelController(getActualPositionLabel(),
										getActualPositionIdLabel(),
										getActualPositionUnitsLabel(),
										com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ActualPosition", true);
	// Setpoint and actual position use the same format constant, while current, voltage and analog
	// output share a different one.
	addController(new LabelController(getPositionSetpointLabel(),
										getPositionSetpointIdLabel(),
										getPositionSetpointUnitsLabel(),
										com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SetPosition", true);
	addController(new LabelController(getEstimatedCurrentLabel(),
										getEstimatedCurrentIdLabel(),
										getEstimatedCurrentUnitsLabel(),
										com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_EstimatedCurrent", true);
	addController(new LabelController(getInputVoltageLabel(),
										getInputVoltageIdLabel(),
										getInputVoltageUnitsLabel(),
										com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_InputVoltage", true);
	addController(new LabelController(getAnalogOutputLabel(),
										getAnalogOutputIdLabel(),
										getAnalogOutputUnitsLabel(),
										com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_AnalogOutputmA", true);
	// Temperature is the only row with its own format constant, paired with the degree-Celsius
	// units label.
	addController(new LabelController(getElecTempLabel(),
										getElecTempIdLabel(),
										getElecTempUnitsLabel(),
										com.valsalor.gui.Constants.KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT), "_ElecTemperature", true);
	// LedController receives only the LED label, and it takes the OK-on icon before the disabled
	// icon. Its key is a dotted path with an array index rather than a single underscore-prefixed
	// name.
	addController(new LedController(getDiscreteOutputLabel(),
									GuiResources.OK_ON_ICON,
									GuiResources.DISABLED_ICON),
								"MayDaySt.c._MonitorStErrFlags[0].DISCRETE_OUTPUT",
								true);
	// BitLedController takes the same two icons in the opposite order, plus the extra argument 15.
	// Replacing one controller class with the other therefore means rechecking the argument order.
	// Neither it nor GuiResources is imported, so both resolve from this package.
	addController(new BitLedController(getRunEnabledLabel(),
										GuiResources.DISABLED_ICON,
										GuiResources.OK_ON_ICON,
										15),"_ErrDefParms._AlarmShutdownOnFlag2", true);

	// Subscribe this panel to communication events
	try {
		// Subscription happens only after every controller is registered. If the call is
		// interrupted, the catch below takes no action and construction finishes with the panel
		// unsubscribed.
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}
	catch (InterruptedException ex) {
	}

}
/** Main entry point for showing the panel in a frame.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		JFrame frame = new javax.swing.JFrame();
		PositionOverviewPanel aOverviewPanel;
		// Constructing the panel runs initialize, so the labels and controllers exist before the
		// frame displays the panel.
		aOverviewPanel = new PositionOverviewPanel();
		frame.setContentPane(aOverviewPanel);
		// This first size is just the panel size, with no room yet for the window borders.
		frame.setSize(aOverviewPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the whole JVM, which suits a main that only shows this
				// one panel.
				System.exit(0);
			};
		});

		// The insets are read only after the frame is shown, because AWT reports zero insets for a
		// frame that is not yet displayable.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Widening by the insets gives the content pane the panel's full size. For a 720 by 400
		// panel with a 30-unit title bar and 8-unit borders elsewhere, the frame becomes 736 by
		// 438.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		// Any failure while building or showing the frame is printed here, and main returns with
		// no frame shown, or only partly set up.
		exception.printStackTrace(System.out);
	}
}
}
