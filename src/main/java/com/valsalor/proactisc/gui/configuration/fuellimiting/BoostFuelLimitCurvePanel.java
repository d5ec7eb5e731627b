/*
 * Builds a fixed-layout Swing panel for editing a five-point curve of boost against limit values.
 * Each point has a row with an id label, a boost field and a limit field, and a curve graph sits
 * beside the rows. Each component is created lazily by its own getter and cached in a field, so
 * initialize can fetch it repeatedly and get the same instance. The constructor lays out the
 * components and registers, for every point, a text-field controller and a graph-point controller
 * on each of the point's two named parameters. initializeControllers must be called afterwards
 * with a configuration: it resolves the five boost parameters into an increasing-order
 * relationship, then wires the inherited listener machinery and hands over the parameter
 * namespace.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.Curve2DPanel;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.Graph2DPointController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * addController, the listener setters and parametersAvailable are not defined here, so they come
 * from the PanelWithControllers superclass chain; they connect these Swing components to named
 * parameters.
 */
public class BoostFuelLimitCurvePanel extends PanelWithControllers   {
  /**
   * Built in initializeControllers from the five boost parameters in index order 0 to 4; it stays
   * null until that method runs.
   */
  private MonotoniclyIncreasingRelationship _fuelLimitBoostCurveMonotonicRelationship;
  /**
   * Component fields start null and are filled on the first call of the matching getter, which
   * returns the cached instance on every later call.
   */
  private JLabel fuelLimitCurveLimitLabel = null;
  private JLabel fuelLimitCurvePoint1IdLabel = null;
  private JTextField fuelLimitCurvePoint1LimitTextField = null;
  private JLabel fuelLimitCurvePoint2IdLabel = null;
  private JTextField fuelLimitCurvePoint2LimitTextField = null;
  private JLabel fuelLimitCurvePoint3IdLabel = null;
  private JTextField fuelLimitCurvePoint3LimitTextField = null;
  private JLabel fuelLimitCurvePoint4IdLabel = null;
  private JTextField fuelLimitCurvePoint4LimitTextField = null;
  private JLabel fuelLimitCurveSpeedLabel = null;
  private JTextField fuelLimitCurvePoint5LimitTextField = null;
  private JLabel fuelLimitCurvePoint5IdLabel = null;
  private JTextField fuelLimitCurvePoint1BoostTextField = null;
  private JTextField fuelLimitCurvePoint2BoostTextField = null;
  private JTextField fuelLimitCurvePoint3BoostTextField = null;
  private JTextField fuelLimitCurvePoint4BoostTextField = null;
  private JTextField fuelLimitCurvePoint5BoostTextField = null;
  /**
   * Shared by all ten graph-point controllers: each point index 0 to 4 is bound through it twice,
   * once with the flag true for the boost parameter and once with false for the limit parameter.
   */
  private Curve2DPanel curve2DPanel1 = null;

  /**
   * Builds and registers the components and controllers only; parameter lookup and listener wiring
   * wait for initializeControllers.
   */
  public BoostFuelLimitCurvePanel() {
    initialize();
  }
  /**
   * @return Curve2DPanel
   */
  private Curve2DPanel getCurve2DPanel1() {
    if (curve2DPanel1 == null) {
      try {
        curve2DPanel1 = new Curve2DPanel();
        curve2DPanel1.setName("Curve2DPanel1");
        // Only a location is set here, not a size; at x 225 the graph sits to the right of the
        // limit column, whose fields end at x 210.
        curve2DPanel1.setLocation(OSAdjustment.point(225, 23));
      }
      catch (Throwable exception) {
        // A Throwable from construction goes to handleException, which has an empty body, so the
        // getter returns whatever the field holds at that point, possibly null.
        handleException(exception);
      }
    }
    return curve2DPanel1;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurveLimitLabel() {
    // Every getter here follows one pattern: create once, then set name, text, bounds, enabled
    // state and alignment, then cache.
    if (fuelLimitCurveLimitLabel == null) {
      try {
        fuelLimitCurveLimitLabel = new JLabel();
        fuelLimitCurveLimitLabel.setName("FuelLimitCurveLimitLabel");
        fuelLimitCurveLimitLabel.setText("Limit (%)");
        // Column header for the limit fields: x 155 is 5 pixels inside the limit column, which
        // starts at x 150.
        fuelLimitCurveLimitLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155, 0, 60, 16)));
        // Created disabled, like every label; the point id labels are also handed to the
        // TextFieldControllers in initialize.
        fuelLimitCurveLimitLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurveLimitLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint1BoostTextField() {
    if (fuelLimitCurvePoint1BoostTextField == null) {
      try {
        fuelLimitCurvePoint1BoostTextField = new JTextField();
        fuelLimitCurvePoint1BoostTextField.setName("FuelLimitCurvePoint1BoostTextField");
        fuelLimitCurvePoint1BoostTextField.setText("");
        // Rows are 25 pixels apart: the boost fields sit at y 23, 48, 73, 98 and 123 in the column
        // from x 80 to 140.
        fuelLimitCurvePoint1BoostTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(80, 23, 60, 20)));
        // Point 1's boost field is the only one of the ten fields created enabled; the other nine
        // call setEnabled(false).
        fuelLimitCurvePoint1BoostTextField.setEnabled(true);
        fuelLimitCurvePoint1BoostTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint1BoostTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurvePoint1IdLabel() {
    if (fuelLimitCurvePoint1IdLabel == null) {
      try {
        fuelLimitCurvePoint1IdLabel = new JLabel();
        fuelLimitCurvePoint1IdLabel.setName("FuelLimitCurvePoint1IdLabel");
        fuelLimitCurvePoint1IdLabel.setText("Point 1:");
        // Id labels sit 2 pixels below their row's fields so the 16-pixel label and the 20-pixel
        // field share a centre: field 23 to 43 and label 25 to 41 both centre on y 33.
        fuelLimitCurvePoint1IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 50, 16)));
        fuelLimitCurvePoint1IdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint1IdLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint1LimitTextField() {
    if (fuelLimitCurvePoint1LimitTextField == null) {
      try {
        fuelLimitCurvePoint1LimitTextField = new JTextField();
        fuelLimitCurvePoint1LimitTextField.setName("FuelLimitCurvePoint1LimitTextField");
        // The limit column runs from x 150 to 210, leaving a 10-pixel gap after the boost column,
        // which ends at x 140.
        fuelLimitCurvePoint1LimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 23, 60, 20)));
        fuelLimitCurvePoint1LimitTextField.setEnabled(false);
        fuelLimitCurvePoint1LimitTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint1LimitTextField;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint2BoostTextField() {
    if (fuelLimitCurvePoint2BoostTextField == null) {
      try {
        fuelLimitCurvePoint2BoostTextField = new JTextField();
        fuelLimitCurvePoint2BoostTextField.setName("FuelLimitCurvePoint2BoostTextField");
        // Second row: y 48 is the first row's 23 plus the 25-pixel row pitch.
        fuelLimitCurvePoint2BoostTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(80, 48, 60, 20)));
        fuelLimitCurvePoint2BoostTextField.setEnabled(false);
        fuelLimitCurvePoint2BoostTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint2BoostTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurvePoint2IdLabel() {
    if (fuelLimitCurvePoint2IdLabel == null) {
      try {
        fuelLimitCurvePoint2IdLabel = new JLabel();
        fuelLimitCurvePoint2IdLabel.setName("FuelLimitCurvePoint2IdLabel");
        fuelLimitCurvePoint2IdLabel.setText("Point 2:");
        // Label y 50 keeps the 2-pixel offset from this row's fields at y 48.
        fuelLimitCurvePoint2IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 50, 16)));
        fuelLimitCurvePoint2IdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint2IdLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint2LimitTextField() {
    if (fuelLimitCurvePoint2LimitTextField == null) {
      try {
        fuelLimitCurvePoint2LimitTextField = new JTextField();
        fuelLimitCurvePoint2LimitTextField.setName("FuelLimitCurvePoint2LimitTextField");
        fuelLimitCurvePoint2LimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 48, 60, 20)));
        fuelLimitCurvePoint2LimitTextField.setEnabled(false);
        fuelLimitCurvePoint2LimitTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint2LimitTextField;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint3BoostTextField() {
    if (fuelLimitCurvePoint3BoostTextField == null) {
      try {
        fuelLimitCurvePoint3BoostTextField = new JTextField();
        fuelLimitCurvePoint3BoostTextField.setName("FuelLimitCurvePoint3BoostTextField");
        fuelLimitCurvePoint3BoostTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(80, 73, 60, 20)));
        fuelLimitCurvePoint3BoostTextField.setEnabled(false);
        fuelLimitCurvePoint3BoostTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint3BoostTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurvePoint3IdLabel() {
    if (fuelLimitCurvePoint3IdLabel == null) {
      try {
        fuelLimitCurvePoint3IdLabel = new JLabel();
        fuelLimitCurvePoint3IdLabel.setName("FuelLimitCurvePoint3IdLabel");
        fuelLimitCurvePoint3IdLabel.setText("Point 3:");
        fuelLimitCurvePoint3IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 75, 50, 16)));
        fuelLimitCurvePoint3IdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint3IdLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint3LimitTextField() {
    if (fuelLimitCurvePoint3LimitTextField == null) {
      try {
        fuelLimitCurvePoint3LimitTextField = new JTextField();
        fuelLimitCurvePoint3LimitTextField.setName("FuelLimitCurvePoint3LimitTextField");
        fuelLimitCurvePoint3LimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 73, 60, 20)));
        fuelLimitCurvePoint3LimitTextField.setEnabled(false);
        fuelLimitCurvePoint3LimitTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint3LimitTextField;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint4BoostTextField() {
    if (fuelLimitCurvePoint4BoostTextField == null) {
      try {
        fuelLimitCurvePoint4BoostTextField = new JTextField();
        fuelLimitCurvePoint4BoostTextField.setName("FuelLimitCurvePoint4BoostTextField");
        // Fourth row: 23 + 3 × 25 = 98.
        fuelLimitCurvePoint4BoostTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(80, 98, 60, 20)));
        fuelLimitCurvePoint4BoostTextField.setEnabled(false);
        fuelLimitCurvePoint4BoostTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint4BoostTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurvePoint4IdLabel() {
    if (fuelLimitCurvePoint4IdLabel == null) {
      try {
        fuelLimitCurvePoint4IdLabel = new JLabel();
        fuelLimitCurvePoint4IdLabel.setName("FuelLimitCurvePoint4IdLabel");
        fuelLimitCurvePoint4IdLabel.setText("Point 4:");
        fuelLimitCurvePoint4IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 100, 50, 16)));
        fuelLimitCurvePoint4IdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint4IdLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint4LimitTextField() {
    if (fuelLimitCurvePoint4LimitTextField == null) {
      try {
        fuelLimitCurvePoint4LimitTextField = new JTextField();
        fuelLimitCurvePoint4LimitTextField.setName("FuelLimitCurvePoint4LimitTextField");
        fuelLimitCurvePoint4LimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 98, 60, 20)));
        fuelLimitCurvePoint4LimitTextField.setEnabled(false);
        fuelLimitCurvePoint4LimitTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint4LimitTextField;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint5BoostTextField() {
    if (fuelLimitCurvePoint5BoostTextField == null) {
      try {
        fuelLimitCurvePoint5BoostTextField = new JTextField();
        fuelLimitCurvePoint5BoostTextField.setName("FuelLimitCurvePoint5BoostTextField");
        // Last row at y 123; its bottom edge at 143 lies inside the panel height of 211 set in
        // initialize, both before OSAdjustment is applied.
        fuelLimitCurvePoint5BoostTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(80, 123, 60, 20)));
        fuelLimitCurvePoint5BoostTextField.setEnabled(false);
        fuelLimitCurvePoint5BoostTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint5BoostTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurvePoint5IdLabel() {
    if (fuelLimitCurvePoint5IdLabel == null) {
      try {
        fuelLimitCurvePoint5IdLabel = new JLabel();
        fuelLimitCurvePoint5IdLabel.setName("FuelLimitCurvePoint5IdLabel");
        fuelLimitCurvePoint5IdLabel.setText("Point 5:");
        fuelLimitCurvePoint5IdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 125, 50, 16)));
        fuelLimitCurvePoint5IdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint5IdLabel;
  }
  /**
   * @return JTextField
   */
  private JTextField getFuelLimitCurvePoint5LimitTextField() {
    if (fuelLimitCurvePoint5LimitTextField == null) {
      try {
        fuelLimitCurvePoint5LimitTextField = new JTextField();
        fuelLimitCurvePoint5LimitTextField.setName("FuelLimitCurvePoint5LimitTextField");
        fuelLimitCurvePoint5LimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 123, 60, 20)));
        fuelLimitCurvePoint5LimitTextField.setEnabled(false);
        fuelLimitCurvePoint5LimitTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurvePoint5LimitTextField;
  }
  /**
   * @return JLabel
   */
  private JLabel getFuelLimitCurveSpeedLabel() {
    if (fuelLimitCurveSpeedLabel == null) {
      try {
        fuelLimitCurveSpeedLabel = new JLabel();
        fuelLimitCurveSpeedLabel.setName("FuelLimitCurveSpeedLabel");
        fuelLimitCurveSpeedLabel.setText("Boost (%)");
        // Header for the boost column; x 85 places it 5 pixels inside the boost fields, which
        // start at x 80.
        fuelLimitCurveSpeedLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(85, 0, 60, 16)));
        fuelLimitCurveSpeedLabel.setEnabled(false);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return fuelLimitCurveSpeedLabel;
  }
  /**
   * Exceptions raised while building the components are ignored.
   * @param ivjExc java.lang.Throwable
   */
  private void handleException(Throwable ivjExc) {
  }

  private void initialize() {
    try {
      setName("DroopPanel");
      // With a null layout, the setBounds and setLocation calls in the getters fix every position,
      // and no layout manager moves or resizes the children.
      setLayout(null);
      // 410 × 211 before OSAdjustment, wide enough for the rows, which end at x 210, and the curve
      // panel starting at x 225.
      setSize(OSAdjustment.dim(new java.awt.Dimension(410, 211)));
      // Each getter runs twice per line and returns the cached component both times, so the name
      // passed as the constraint belongs to the component being added. If any call throws, the
      // rest of the try block is skipped and later components are not added, but the controller
      // registration after the catch still runs.
      add(getFuelLimitCurvePoint1IdLabel(), getFuelLimitCurvePoint1IdLabel().getName());
      add(getFuelLimitCurvePoint1BoostTextField(), getFuelLimitCurvePoint1BoostTextField().getName());
      add(getFuelLimitCurveSpeedLabel(), getFuelLimitCurveSpeedLabel().getName());
      add(getFuelLimitCurvePoint1LimitTextField(), getFuelLimitCurvePoint1LimitTextField().getName());
      add(getFuelLimitCurveLimitLabel(), getFuelLimitCurveLimitLabel().getName());
      add(getFuelLimitCurvePoint2IdLabel(), getFuelLimitCurvePoint2IdLabel().getName());
      add(getFuelLimitCurvePoint2BoostTextField(), getFuelLimitCurvePoint2BoostTextField().getName());
      add(getFuelLimitCurvePoint2LimitTextField(), getFuelLimitCurvePoint2LimitTextField().getName());
      add(getFuelLimitCurvePoint3IdLabel(), getFuelLimitCurvePoint3IdLabel().getName());
      add(getFuelLimitCurvePoint3BoostTextField(), getFuelLimitCurvePoint3BoostTextField().getName());
      add(getFuelLimitCurvePoint3LimitTextField(), getFuelLimitCurvePoint3LimitTextField().getName());
      add(getFuelLimitCurvePoint4IdLabel(), getFuelLimitCurvePoint4IdLabel().getName());
      add(getFuelLimitCurvePoint4BoostTextField(), getFuelLimitCurvePoint4BoostTextField().getName());
      add(getFuelLimitCurvePoint4LimitTextField(), getFuelLimitCurvePoint4LimitTextField().getName());
      add(getFuelLimitCurvePoint5IdLabel(), getFuelLimitCurvePoint5IdLabel().getName());
      add(getFuelLimitCurvePoint5BoostTextField(), getFuelLimitCurvePoint5BoostTextField().getName());
      add(getFuelLimitCurvePoint5LimitTextField(), getFuelLimitCurvePoint5LimitTextField().getName());
      add(getCurve2DPanel1(), getCurve2DPanel1().getName());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // Each parameter gets two controllers, a text field and the shared curve graph, bound by the
    // same parameter path and format; point i's boost and limit controllers both take point i's id
    // label.
    addController(new TextFieldController(getFuelLimitCurvePoint1BoostTextField(), getFuelLimitCurvePoint1IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]", false);
    // The int argument is the curve point index and matches the array index in the parameter path,
    // 0 here for point 1.
    addController(new Graph2DPointController(getCurve2DPanel1(), true, 0, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint1LimitTextField(), getFuelLimitCurvePoint1IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[0]", false);
    // Same point index 0, with the flag false, binds this point's limit parameter to the graph,
    // where the call two lines above bound its boost parameter with true.
    addController(new Graph2DPointController(getCurve2DPanel1(), false, 0, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[0]", false);
    // Points 2 to 5 repeat the pattern with indexes 1 to 4; the path index, the graph index and
    // the row of the field must stay in step if rows are added or removed.
    addController(new TextFieldController(getFuelLimitCurvePoint2BoostTextField(), getFuelLimitCurvePoint2IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), true, 1, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint2LimitTextField(), getFuelLimitCurvePoint2IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[1]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), false, 1, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[1]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint3BoostTextField(), getFuelLimitCurvePoint3IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), true, 2, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint3LimitTextField(), getFuelLimitCurvePoint3IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[2]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), false, 2, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[2]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint4BoostTextField(), getFuelLimitCurvePoint4IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), true, 3, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint4LimitTextField(), getFuelLimitCurvePoint4IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[3]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), false, 3, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[3]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint5BoostTextField(), getFuelLimitCurvePoint5IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]", false);
    addController(new Graph2DPointController(getCurve2DPanel1(), true, 4, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]", false);
    addController(new TextFieldController(getFuelLimitCurvePoint5LimitTextField(), getFuelLimitCurvePoint5IdLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[4]", false);
    // The last controllers use index 4, the highest of the five boost entries that
    // initializeControllers also reads.
    addController(new Graph2DPointController(getCurve2DPanel1(), false, 4, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[4]", false);
  }

  /**
   * Relies on the controllers registered by the constructor; a missing parameter surfaces here as
   * an unchecked exception rather than a checked one.
   */
  public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws java.lang.InterruptedException {
    ParameterNamespace paramNamespace = configuration.getParameterNamespace();
    // All five boost lookups happen inside the try, so if any path is missing the relationship is
    // not built and nothing below runs.
    try {
      // The boost points of the curve must increase monotonically
      _fuelLimitBoostCurveMonotonicRelationship = new MonotoniclyIncreasingRelationship(
          new Parameter[] { paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]"), paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]"), paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]"), paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]"), paramNamespace.parameter("_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]") }, Constants.TIMES_100_ONE_DECIMAL_FORMAT);
    }
    catch (com.valsalor.servlink.parameternamespace.ParameterNotAvailableException ex) {
      // Only the message is carried into the RuntimeException; the caught exception is not
      // attached as its cause.
      throw new RuntimeException(ex.getMessage());
    }
    // Listener and write-constraint setup come after the relationship is built and before
    // parametersAvailable, so both are set by the time the namespace is handed over.
    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(listener);
    // Fetches the namespace again from the configuration and passes it to the inherited
    // parametersAvailable as the last step.
    parametersAvailable(configuration.getParameterNamespace());
  }
  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
    try {
      // Standalone launch with no configuration, so initializeControllers is never called and only
      // the layout is shown.
      JFrame frame = new JFrame();
      BoostFuelLimitCurvePanel aFuelLimitCurvePanel;
      aFuelLimitCurvePanel = new BoostFuelLimitCurvePanel();
      frame.setContentPane(aFuelLimitCurvePanel);
      // The frame first takes the panel's own size, which does not yet allow for the window
      // border.
      frame.setSize(aFuelLimitCurvePanel.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          // Closing the window ends the whole JVM.
          System.exit(0);
        }
      });
      frame.show();
      // Insets are read only after show, because a frame reports zero insets until it is
      // displayable; adding them keeps the panel at full size inside the border, for example 410 +
      // 8 + 8 = 426 with 8-pixel side borders.
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (Throwable exception) {
      // Failures are reported in two places: the message goes to standard error and the stack
      // trace to standard output.
      System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
      exception.printStackTrace(System.out);
    }
  }
}
