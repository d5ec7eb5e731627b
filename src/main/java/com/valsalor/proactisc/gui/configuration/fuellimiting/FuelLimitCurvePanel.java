/*
 * Builds a Swing panel for editing five curve points, each shown as a speed field and a limit
 * field in its own row beside a Curve2DPanel graph. Each component is created on the first call to
 * its private getter and cached in its field, so initialize can call a getter several times and
 * always get the same instance. initialize places the components on a null layout at
 * OSAdjustment-scaled positions. It then registers two controllers for each parameter path, one on
 * the text field and one on the graph. After construction, initializeControllers must be called
 * with a Configuration to resolve the five speed parameters, attach the listeners and report the
 * parameters as available, while main shows the panel alone in a window.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.Graph2DPointController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class FuelLimitCurvePanel extends PanelWithControllers {
	/**
	 * Built in initializeControllers from the five _FuelLimitCurveRpm parameters in point order,
	 * subscripts 0 through 4, with the one-decimal format; it stays null until that call, since
	 * the constructor never sets it.
	 */
	private MonotoniclyIncreasingRelationship _fuelLimitSpeedCurveMonotonicRelationship;
	/**
	 * Each component field starts null and is filled by its getter on first use; the null check in
	 * the getter is what keeps one instance per field, so the component a controller receives is
	 * the same one that was added to the panel.
	 */
	private javax.swing.JLabel ivjFuelLimitCurveLimitLabel = null;
	private javax.swing.JLabel ivjFuelLimitCurvePoint1IdLabel = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint1LimitTextField = null;
	private javax.swing.JLabel ivjFuelLimitCurvePoint2IdLabel = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint2LimitTextField = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint2SpeedTextField = null;
	private javax.swing.JLabel ivjFuelLimitCurvePoint3IdLabel = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint3LimitTextField = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint3SpeedTextField = null;
	private javax.swing.JLabel ivjFuelLimitCurvePoint4IdLabel = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint4LimitTextField = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint4SpeedTextField = null;
	private javax.swing.JLabel ivjFuelLimitCurveSpeedLabel = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint1SpeedTextField = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint5LimitTextField = null;
	private javax.swing.JTextField ivjFuelLimitCurvePoint5SpeedTextField = null;
	private javax.swing.JLabel ivjFuelLimitCurvePoint5IdLabel = null;
	/**
	 * Graph shared by all ten Graph2DPointControllers registered in initialize; each of them is
	 * given this graph, a boolean and a point index.
	 */
	private com.valsalor.gui.Curve2DPanel ivjCurve2DPanel1 = null;

	/**
	 * Calling initialize here creates, places and binds every component, so a new panel is
	 * complete except for the parameter wiring that initializeControllers adds later.
	 */
	public FuelLimitCurvePanel() {
		initialize();
	}

	/**
	 * Same lazy pattern as every other getter: the first call builds and configures the graph, and
	 * later calls return the cached instance. If construction throws, the Throwable goes to
	 * handleException and the field may be left null or only partly configured.
	 */
	private com.valsalor.gui.Curve2DPanel getCurve2DPanel1() {
		if (ivjCurve2DPanel1 == null) {
			try {
				ivjCurve2DPanel1 = new com.valsalor.gui.Curve2DPanel();
				ivjCurve2DPanel1.setName("Curve2DPanel1");
				// Automatic X scaling is switched on and the maximum X coordinate is set to
				// 4000.0.
				ivjCurve2DPanel1.setAutoXScaling(true);
				ivjCurve2DPanel1.setMaxXCoor(4000.0);
				// x = 225 places the graph to the right of the limit column, which ends at 150 +
				// 60 = 210, leaving a 15-pixel gap before OSAdjustment scaling.
				ivjCurve2DPanel1.setLocation(OSAdjustment.point(225, 23));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCurve2DPanel1;
	}

	/**
	 * Column header above the limit fields; like every label on this panel it starts disabled.
	 */
	private javax.swing.JLabel getFuelLimitCurveLimitLabel() {
		if (ivjFuelLimitCurveLimitLabel == null) {
			try {
				ivjFuelLimitCurveLimitLabel = new javax.swing.JLabel();
				ivjFuelLimitCurveLimitLabel.setName("FuelLimitCurveLimitLabel");
				ivjFuelLimitCurveLimitLabel.setText("Limit (%)");
				// The header spans x 155 to 210, so it ends exactly where the limit fields, at 150
				// to 210, end.
				ivjFuelLimitCurveLimitLabel.setBounds(OSAdjustment.rect(new Rectangle(155, 0, 55, 16)));
				ivjFuelLimitCurveLimitLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurveLimitLabel;
	}

	/**
	 * Row label for point 1; it is also passed to both of point 1's TextFieldControllers, so the
	 * speed and limit fields of a row share one label.
	 */
	private javax.swing.JLabel getFuelLimitCurvePoint1IdLabel() {
		if (ivjFuelLimitCurvePoint1IdLabel == null) {
			try {
				ivjFuelLimitCurvePoint1IdLabel = new javax.swing.JLabel();
				ivjFuelLimitCurvePoint1IdLabel.setName("FuelLimitCurvePoint1IdLabel");
				ivjFuelLimitCurvePoint1IdLabel.setText("Point 1:");
				// Rows are 25 pixels apart: labels sit at y 25, 50, 75, 100 and 125, and the
				// fields two pixels higher at 23, 48, 73, 98 and 123. With a 16-high label and a
				// 20-high field both centres line up, for example 25 + 8 = 23 + 10 = 33 in row 1.
				ivjFuelLimitCurvePoint1IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 25, 50, 16)));
				ivjFuelLimitCurvePoint1IdLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint1IdLabel;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint1LimitTextField() {
		if (ivjFuelLimitCurvePoint1LimitTextField == null) {
			try {
				ivjFuelLimitCurvePoint1LimitTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint1LimitTextField.setName("FuelLimitCurvePoint1LimitTextField");
				// Limit column: x 150 to 210, right-aligned like the speed column at x 80 to 140,
				// with 10 pixels between the two columns.
				ivjFuelLimitCurvePoint1LimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 23, 60, 20)));
				ivjFuelLimitCurvePoint1LimitTextField.setEnabled(false);
				ivjFuelLimitCurvePoint1LimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint1LimitTextField;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint1SpeedTextField() {
		if (ivjFuelLimitCurvePoint1SpeedTextField == null) {
			try {
				ivjFuelLimitCurvePoint1SpeedTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint1SpeedTextField.setName("FuelLimitCurvePoint1SpeedTextField");
				// Point 1's speed field is the only text field built enabled and the only one
				// whose text is set, to the empty string; every other field and every label starts
				// disabled.
				ivjFuelLimitCurvePoint1SpeedTextField.setText("");
				ivjFuelLimitCurvePoint1SpeedTextField.setBounds(OSAdjustment.rect(new Rectangle(80, 23, 60, 20)));
				ivjFuelLimitCurvePoint1SpeedTextField.setEnabled(true);
				ivjFuelLimitCurvePoint1SpeedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint1SpeedTextField;
	}

	private javax.swing.JLabel getFuelLimitCurvePoint2IdLabel() {
		if (ivjFuelLimitCurvePoint2IdLabel == null) {
			try {
				ivjFuelLimitCurvePoint2IdLabel = new javax.swing.JLabel();
				ivjFuelLimitCurvePoint2IdLabel.setName("FuelLimitCurvePoint2IdLabel");
				ivjFuelLimitCurvePoint2IdLabel.setText("Point 2:");
				ivjFuelLimitCurvePoint2IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 50, 50, 16)));
				ivjFuelLimitCurvePoint2IdLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint2IdLabel;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint2LimitTextField() {
		if (ivjFuelLimitCurvePoint2LimitTextField == null) {
			try {
				ivjFuelLimitCurvePoint2LimitTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint2LimitTextField.setName("FuelLimitCurvePoint2LimitTextField");
				ivjFuelLimitCurvePoint2LimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 48, 60, 20)));
				ivjFuelLimitCurvePoint2LimitTextField.setEnabled(false);
				ivjFuelLimitCurvePoint2LimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint2LimitTextField;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint2SpeedTextField() {
		if (ivjFuelLimitCurvePoint2SpeedTextField == null) {
			try {
				ivjFuelLimitCurvePoint2SpeedTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint2SpeedTextField.setName("FuelLimitCurvePoint2SpeedTextField");
				// Built like point 1's speed field except that it starts disabled; the speed
				// fields of points 3 to 5 take the same form.
				ivjFuelLimitCurvePoint2SpeedTextField.setBounds(OSAdjustment.rect(new Rectangle(80, 48, 60, 20)));
				ivjFuelLimitCurvePoint2SpeedTextField.setEnabled(false);
				ivjFuelLimitCurvePoint2SpeedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint2SpeedTextField;
	}

	private javax.swing.JLabel getFuelLimitCurvePoint3IdLabel() {
		if (ivjFuelLimitCurvePoint3IdLabel == null) {
			try {
				ivjFuelLimitCurvePoint3IdLabel = new javax.swing.JLabel();
				ivjFuelLimitCurvePoint3IdLabel.setName("FuelLimitCurvePoint3IdLabel");
				ivjFuelLimitCurvePoint3IdLabel.setText("Point 3:");
				ivjFuelLimitCurvePoint3IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 75, 50, 16)));
				ivjFuelLimitCurvePoint3IdLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint3IdLabel;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint3LimitTextField() {
		if (ivjFuelLimitCurvePoint3LimitTextField == null) {
			try {
				ivjFuelLimitCurvePoint3LimitTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint3LimitTextField.setName("FuelLimitCurvePoint3LimitTextField");
				ivjFuelLimitCurvePoint3LimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 73, 60, 20)));
				ivjFuelLimitCurvePoint3LimitTextField.setEnabled(false);
				ivjFuelLimitCurvePoint3LimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint3LimitTextField;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint3SpeedTextField() {
		if (ivjFuelLimitCurvePoint3SpeedTextField == null) {
			try {
				ivjFuelLimitCurvePoint3SpeedTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint3SpeedTextField.setName("FuelLimitCurvePoint3SpeedTextField");
				ivjFuelLimitCurvePoint3SpeedTextField.setBounds(OSAdjustment.rect(new Rectangle(80, 73, 60, 20)));
				ivjFuelLimitCurvePoint3SpeedTextField.setEnabled(false);
				ivjFuelLimitCurvePoint3SpeedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint3SpeedTextField;
	}

	private javax.swing.JLabel getFuelLimitCurvePoint4IdLabel() {
		if (ivjFuelLimitCurvePoint4IdLabel == null) {
			try {
				ivjFuelLimitCurvePoint4IdLabel = new javax.swing.JLabel();
				ivjFuelLimitCurvePoint4IdLabel.setName("FuelLimitCurvePoint4IdLabel");
				ivjFuelLimitCurvePoint4IdLabel.setText("Point 4:");
				ivjFuelLimitCurvePoint4IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 100, 50, 16)));
				ivjFuelLimitCurvePoint4IdLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint4IdLabel;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint4LimitTextField() {
		if (ivjFuelLimitCurvePoint4LimitTextField == null) {
			try {
				ivjFuelLimitCurvePoint4LimitTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint4LimitTextField.setName("FuelLimitCurvePoint4LimitTextField");
				ivjFuelLimitCurvePoint4LimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 98, 60, 20)));
				ivjFuelLimitCurvePoint4LimitTextField.setEnabled(false);
				ivjFuelLimitCurvePoint4LimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint4LimitTextField;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint4SpeedTextField() {
		if (ivjFuelLimitCurvePoint4SpeedTextField == null) {
			try {
				ivjFuelLimitCurvePoint4SpeedTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint4SpeedTextField.setName("FuelLimitCurvePoint4SpeedTextField");
				ivjFuelLimitCurvePoint4SpeedTextField.setBounds(OSAdjustment.rect(new Rectangle(80, 98, 60, 20)));
				ivjFuelLimitCurvePoint4SpeedTextField.setEnabled(false);
				ivjFuelLimitCurvePoint4SpeedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint4SpeedTextField;
	}

	private javax.swing.JLabel getFuelLimitCurvePoint5IdLabel() {
		if (ivjFuelLimitCurvePoint5IdLabel == null) {
			try {
				ivjFuelLimitCurvePoint5IdLabel = new javax.swing.JLabel();
				ivjFuelLimitCurvePoint5IdLabel.setName("FuelLimitCurvePoint5IdLabel");
				ivjFuelLimitCurvePoint5IdLabel.setText("Point 5:");
				ivjFuelLimitCurvePoint5IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 125, 50, 16)));
				ivjFuelLimitCurvePoint5IdLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint5IdLabel;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint5LimitTextField() {
		if (ivjFuelLimitCurvePoint5LimitTextField == null) {
			try {
				ivjFuelLimitCurvePoint5LimitTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint5LimitTextField.setName("FuelLimitCurvePoint5LimitTextField");
				ivjFuelLimitCurvePoint5LimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 123, 60, 20)));
				ivjFuelLimitCurvePoint5LimitTextField.setEnabled(false);
				ivjFuelLimitCurvePoint5LimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint5LimitTextField;
	}

	private javax.swing.JTextField getFuelLimitCurvePoint5SpeedTextField() {
		if (ivjFuelLimitCurvePoint5SpeedTextField == null) {
			try {
				ivjFuelLimitCurvePoint5SpeedTextField = new javax.swing.JTextField();
				ivjFuelLimitCurvePoint5SpeedTextField.setName("FuelLimitCurvePoint5SpeedTextField");
				ivjFuelLimitCurvePoint5SpeedTextField.setBounds(OSAdjustment.rect(new Rectangle(80, 123, 60, 20)));
				ivjFuelLimitCurvePoint5SpeedTextField.setEnabled(false);
				ivjFuelLimitCurvePoint5SpeedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurvePoint5SpeedTextField;
	}

	/**
	 * Column header above the speed fields.
	 */
	private javax.swing.JLabel getFuelLimitCurveSpeedLabel() {
		if (ivjFuelLimitCurveSpeedLabel == null) {
			try {
				ivjFuelLimitCurveSpeedLabel = new javax.swing.JLabel();
				ivjFuelLimitCurveSpeedLabel.setName("FuelLimitCurveSpeedLabel");
				ivjFuelLimitCurveSpeedLabel.setText("Speed (rpm)");
				// Spans x 75 to 145, five pixels wider on each side than the speed fields at 80 to
				// 140.
				ivjFuelLimitCurveSpeedLabel.setBounds(OSAdjustment.rect(new Rectangle(75, 0, 70, 16)));
				ivjFuelLimitCurveSpeedLabel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitCurveSpeedLabel;
	}

	/**
	 * Every getter and initialize send caught Throwables here, and with its empty body nothing is
	 * logged or rethrown, so the rest of the failed step is skipped and construction goes on.
	 */
	private void handleException(java.lang.Throwable exception) {}

	private void initialize() {
		try {
			// The panel uses absolute positioning: with a null layout each child keeps the bounds
			// its getter set, and the panel's own size is fixed at 397 by 161 before OSAdjustment.
			// The last row ends at 123 + 20 = 143, inside the 161 height.
			setName("DroopPanel");
			setLayout(null);
			setSize(OSAdjustment.dim(new Dimension(397, 161)));
			// Each getter is called twice on this line; the first call creates the component and
			// the second returns the cached one, so the constraint passed to add is that
			// component's own name.
			add(getFuelLimitCurvePoint1IdLabel(), getFuelLimitCurvePoint1IdLabel().getName());
			add(getFuelLimitCurvePoint1SpeedTextField(), getFuelLimitCurvePoint1SpeedTextField().getName());
			add(getFuelLimitCurveSpeedLabel(), getFuelLimitCurveSpeedLabel().getName());
			add(getFuelLimitCurvePoint1LimitTextField(), getFuelLimitCurvePoint1LimitTextField().getName());
			add(getFuelLimitCurveLimitLabel(), getFuelLimitCurveLimitLabel().getName());
			add(getFuelLimitCurvePoint2IdLabel(), getFuelLimitCurvePoint2IdLabel().getName());
			add(getFuelLimitCurvePoint2SpeedTextField(), getFuelLimitCurvePoint2SpeedTextField().getName());
			add(getFuelLimitCurvePoint2LimitTextField(), getFuelLimitCurvePoint2LimitTextField().getName());
			add(getFuelLimitCurvePoint3IdLabel(), getFuelLimitCurvePoint3IdLabel().getName());
			add(getFuelLimitCurvePoint3SpeedTextField(), getFuelLimitCurvePoint3SpeedTextField().getName());
			add(getFuelLimitCurvePoint3LimitTextField(), getFuelLimitCurvePoint3LimitTextField().getName());
			add(getFuelLimitCurvePoint4IdLabel(), getFuelLimitCurvePoint4IdLabel().getName());
			add(getFuelLimitCurvePoint4SpeedTextField(), getFuelLimitCurvePoint4SpeedTextField().getName());
			add(getFuelLimitCurvePoint4LimitTextField(), getFuelLimitCurvePoint4LimitTextField().getName());
			add(getFuelLimitCurvePoint5IdLabel(), getFuelLimitCurvePoint5IdLabel().getName());
			add(getFuelLimitCurvePoint5SpeedTextField(), getFuelLimitCurvePoint5SpeedTextField().getName());
			add(getFuelLimitCurvePoint5LimitTextField(), getFuelLimitCurvePoint5LimitTextField().getName());
			// The graph is added last, after all labels and fields.
			add(getCurve2DPanel1(), getCurve2DPanel1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Controllers are registered outside the try block, so they are added even if placing the
		// components threw. Each text field gets its row label and a format: speed fields use
		// ONE_DECIMAL_FORMAT, and limit fields, under the "Limit (%)" header, use
		// TIMES_100_ONE_DECIMAL_FORMAT.
		addController(new TextFieldController(getFuelLimitCurvePoint1SpeedTextField(), getFuelLimitCurvePoint1IdLabel(), Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]", false);
		// The graph controller is bound to the same path as the text field above it, with the same
		// format. Across all ten, the boolean is true for every Rpm path and false for every Limit
		// path, and the integer equals the path's subscript, here 0.
		addController(new Graph2DPointController(getCurve2DPanel1(), true, 0, Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint1LimitTextField(), getFuelLimitCurvePoint1IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[0]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), false, 0, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[0]", false);
		// The four-controller block repeats for points 2 to 5, pairing point n's fields and label
		// with subscript n - 1; for example, point 2 uses [1] and point 5 uses [4].
		addController(new TextFieldController(getFuelLimitCurvePoint2SpeedTextField(), getFuelLimitCurvePoint2IdLabel(), Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), true, 1, Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint2LimitTextField(), getFuelLimitCurvePoint2IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[1]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), false, 1, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[1]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint3SpeedTextField(), getFuelLimitCurvePoint3IdLabel(), Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), true, 2, Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint3LimitTextField(), getFuelLimitCurvePoint3IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[2]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), false, 2, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[2]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint4SpeedTextField(), getFuelLimitCurvePoint4IdLabel(), Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), true, 3, Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint4LimitTextField(), getFuelLimitCurvePoint4IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[3]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), false, 3, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[3]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint5SpeedTextField(), getFuelLimitCurvePoint5IdLabel(), Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), true, 4, Constants.ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]", false);
		addController(new TextFieldController(getFuelLimitCurvePoint5LimitTextField(), getFuelLimitCurvePoint5IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[4]", false);
		addController(new Graph2DPointController(getCurve2DPanel1(), false, 4, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[4]", false);
	}

	/**
	 * Runs after construction and in this order: it resolves the speed parameters from the
	 * configuration's namespace, attaches the configuration as value-change listener, sets the
	 * given write-constraint listener and last calls parametersAvailable. InterruptedException is
	 * declared and passed on to the caller.
	 */
	public void initializeControllers(Configuration configuration, com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener listener) throws InterruptedException {
		com.valsalor.servlink.parameternamespace.ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		try {

			// All five speed parameters are looked up before anything else happens; if any one is
			// missing, the exception is thrown before a listener is attached or
			// parametersAvailable is called.
			_fuelLimitSpeedCurveMonotonicRelationship = new MonotoniclyIncreasingRelationship(	
					new com.valsalor.servlink.parameter.Parameter[] {
							paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]"),
							paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]"),
							paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]"),
							paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]"),
							paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]")},
					Constants.ONE_DECIMAL_FORMAT);
			
		} catch (com.valsalor.servlink.parameternamespace.ParameterNotAvailableException e) {
			// The checked exception becomes an unchecked RuntimeException that carries only the
			// original message, so callers see neither the checked type nor its stack trace.
			throw new RuntimeException(e.getMessage());
		}
			
		// The configuration itself is passed as the value-change listener.
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(listener);
		
		// Called last, after both listeners are set, with the configuration's parameter namespace.
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Shows the panel alone in a JFrame; no Configuration is given and initializeControllers is
	 * not called here.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			FuelLimitCurvePanel aFuelLimitCurvePanel;
			aFuelLimitCurvePanel = new FuelLimitCurvePanel();
			frame.setContentPane(aFuelLimitCurvePanel);
			frame.setSize(aFuelLimitCurvePanel.getSize());
			// Closing the window ends the JVM through System.exit(0).
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Frame insets are known only once the frame is shown, so the frame is grown by them
			// afterwards to give the content pane the panel's full size; with a 397-wide panel and
			// 8-pixel side insets the frame becomes 397 + 8 + 8 = 413 wide.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// The message goes to standard error, but the stack trace goes to standard output.
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
