/*
 * Builds a fixed-layout Swing panel for four speed-modifier settings. Raise and lower inputs are
 * chosen from DiscreteInputComboBox drop-downs, and raise and lower rates are typed as numbers
 * with an "rpm / sec" unit. The constructor runs initialize, which creates each widget through a
 * lazy getter, places it by absolute bounds and then registers four controllers, each tying a
 * widget and its labels to a parameter path. A caller then passes a Configuration and a
 * write-constraint listener to initializeControllers. main shows the panel alone in a frame so the
 * layout can be viewed.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class RaiseLowerPanel3 extends PanelWithControllers {

  /**
   * All ten component fields start null and are created only by their getters, so the layout and
   * the controllers share the same instances.
   */
  private JLabel lowerRateBiasIdLabel = null;
  private JTextField lowerRateBiasTextField = null;
  private JLabel lowerRateBiasUnitsLabel = null;
  private JLabel raiseRateBiasIdLabel = null;
  private JTextField raiseRateBiasTextField = null;
  private JLabel raiseRateBiasUnitsLabel = null;
  private DiscreteInputComboBox lowerInputComboBox = null;
  private JLabel lowerInputIdLabel1 = null;
  private DiscreteInputComboBox raiseInputComboBox = null;
  private JLabel raiseInputIdLabel1 = null;

  public RaiseLowerPanel3() {
    super();
    initialize();
  }

  /**
   * Return the LowerInputComboBox property value.
   * 
   * 
   * @return DiscreteInputComboBox
   */
  private DiscreteInputComboBox getLowerInputComboBox() {
    // Checking for null lets initialize call each getter twice in one add statement and still add
    // a single instance under its own name.
    if (lowerInputComboBox == null) {
      try {
        lowerInputComboBox = new DiscreteInputComboBox();
        lowerInputComboBox.setName("LowerInputComboBox");
        // The lower-input box fills the second row at y 50 and is 65 wide, ending at x 160, 15
        // pixels past the text fields. Unlike the labels, it is not disabled here.
        lowerInputComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 50, 65, 20)));
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerInputComboBox;
  }

  /**
   * Return the LowerInputIdLabel1 property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getLowerInputIdLabel1() {
    if (lowerInputIdLabel1 == null) {
      try {
        lowerInputIdLabel1 = new JLabel();
        lowerInputIdLabel1.setName("LowerInputIdLabel1");
        lowerInputIdLabel1.setText("Lower Input:");
        // Labels in this panel are 80 wide. Placing this one 2 pixels below the box centres a
        // 16-high label on a 20-high box, since (20 - 16) / 2 = 2.
        lowerInputIdLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 52, 80, 16)));
        lowerInputIdLabel1.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerInputIdLabel1;
  }

  /**
   * Return the LowerRateBiasIdLabel property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getLowerRateBiasIdLabel() {
    if (lowerRateBiasIdLabel == null) {
      try {
        lowerRateBiasIdLabel = new JLabel();
        lowerRateBiasIdLabel.setName("LowerRateBiasIdLabel");
        lowerRateBiasIdLabel.setText("Lower Rate:");
        // The rate rows start at y 90, leaving a 20-pixel gap below the input rows, which end at
        // 70. Lower rate sits above raise rate here, the reverse of the input rows.
        lowerRateBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 92, 80, 16)));
        lowerRateBiasIdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerRateBiasIdLabel;
  }

  /**
   * Return the LowerRateBiasTextField property value.
   * 
   * 
   * @return JTextField
   */
  private JTextField getLowerRateBiasTextField() {
    if (lowerRateBiasTextField == null) {
      try {
        lowerRateBiasTextField = new JTextField();
        lowerRateBiasTextField.setName("LowerRateBiasTextField");
        lowerRateBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 90, 50, 20)));
        lowerRateBiasTextField.setEnabled(false);
        // 4 is SwingConstants.RIGHT, so values right-align within x 95 to 145, 5 pixels short of
        // the units label at x 150.
        lowerRateBiasTextField.setHorizontalAlignment(4);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerRateBiasTextField;
  }

  /**
   * Return the LowerRateBiasUnitsLabel property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getLowerRateBiasUnitsLabel() {
    if (lowerRateBiasUnitsLabel == null) {
      try {
        lowerRateBiasUnitsLabel = new JLabel();
        lowerRateBiasUnitsLabel.setName("LowerRateBiasUnitsLabel");
        lowerRateBiasUnitsLabel.setText("rpm / sec");
        lowerRateBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 92, 60, 16)));
        lowerRateBiasUnitsLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerRateBiasUnitsLabel;
  }

  /**
   * Return the RaiseInputComboBox property value.
   * 
   * 
   * @return DiscreteInputComboBox
   */
  private DiscreteInputComboBox getRaiseInputComboBox() {
    if (raiseInputComboBox == null) {
      try {
        raiseInputComboBox = new DiscreteInputComboBox();
        raiseInputComboBox.setName("RaiseInputComboBox");
        // This is the first row, at y 25, so the raise input comes before the lower input, while
        // the rate rows put lower first.
        raiseInputComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 25, 65, 20)));
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return raiseInputComboBox;
  }

  /**
   * Return the RaiseInputIdLabel1 property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getRaiseInputIdLabel1() {
    if (raiseInputIdLabel1 == null) {
      try {
        raiseInputIdLabel1 = new JLabel();
        raiseInputIdLabel1.setName("RaiseInputIdLabel1");
        raiseInputIdLabel1.setText("Raise Input:");
        raiseInputIdLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 27, 80, 16)));
        raiseInputIdLabel1.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return raiseInputIdLabel1;
  }

  /**
   * Return the RaiseRateBiasIdLabel property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getRaiseRateBiasIdLabel() {
    if (raiseRateBiasIdLabel == null) {
      try {
        raiseRateBiasIdLabel = new JLabel();
        raiseRateBiasIdLabel.setName("RaiseRateBiasIdLabel");
        raiseRateBiasIdLabel.setText("Raise Rate:");
        raiseRateBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 117, 80, 16)));
        // This is the last row: the label is at y 117 and its field spans y 115 to 135, which fits
        // inside the 140-high panel.
        raiseRateBiasIdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return raiseRateBiasIdLabel;
  }

  /**
   * Return the RaiseRateBiasTextField property value.
   * 
   * 
   * @return JTextField
   */
  private JTextField getRaiseRateBiasTextField() {
    if (raiseRateBiasTextField == null) {
      try {
        raiseRateBiasTextField = new JTextField();
        raiseRateBiasTextField.setName("RaiseRateBiasTextField");
        raiseRateBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 115, 50, 20)));
        raiseRateBiasTextField.setEnabled(false);
        raiseRateBiasTextField.setHorizontalAlignment(4);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return raiseRateBiasTextField;
  }

  /**
   * Return the RaiseRateBiasUnitsLabel property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getRaiseRateBiasUnitsLabel() {
    if (raiseRateBiasUnitsLabel == null) {
      try {
        raiseRateBiasUnitsLabel = new JLabel();
        raiseRateBiasUnitsLabel.setName("RaiseRateBiasUnitsLabel");
        raiseRateBiasUnitsLabel.setText("rpm / sec");
        raiseRateBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 117, 60, 16)));
        raiseRateBiasUnitsLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return raiseRateBiasUnitsLabel;
  }

  /**
   * Ignores exceptions raised while building the GUI.
   * 
   * @param exception java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception) {
  }

  /**
   * Initializes the connections for the GUI
   * 
   */
  private void initialize() {
    try {
      setName("LoadShareRemoteSettingPanel");
      setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250, 140)));
      // With a null layout, only setBounds decides positions, so moving a row means editing its
      // label, widget and units bounds together. Preferred, minimum and current size all start
      // from 250 by 140.
      setLayout(null);
      setSize(OSAdjustment.dim(new java.awt.Dimension(250, 140)));
      setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250, 140)));
      add(getLowerRateBiasIdLabel(), getLowerRateBiasIdLabel().getName());
      add(getLowerRateBiasTextField(), getLowerRateBiasTextField().getName());
      add(getLowerRateBiasUnitsLabel(), getLowerRateBiasUnitsLabel().getName());
      add(getRaiseRateBiasIdLabel(), getRaiseRateBiasIdLabel().getName());
      add(getRaiseRateBiasTextField(), getRaiseRateBiasTextField().getName());
      add(getRaiseRateBiasUnitsLabel(), getRaiseRateBiasUnitsLabel().getName());
      // Add order affects painting only where bounds overlap, and none of these ten do: the rows
      // occupy y 25 to 45, 50 to 70, 90 to 110 and 115 to 135, in separate x columns.
      add(getRaiseInputIdLabel1(), getRaiseInputIdLabel1().getName());
      add(getLowerInputIdLabel1(), getLowerInputIdLabel1().getName());
      add(getRaiseInputComboBox(), getRaiseInputComboBox().getName());
      add(getLowerInputComboBox(), getLowerInputComboBox().getName());
    }
    catch (java.lang.Throwable exc) {
      handleException(exc);
    }
    // Controllers are registered after the try block, so they exist even if adding components
    // failed. The two inputs use DiscreteInputComboBoxController with only an identifying label.
    // The two rates use TextFieldController with identifying and units labels and the shared
    // number format.
    addController(new DiscreteInputComboBoxController(getRaiseInputComboBox(), getRaiseInputIdLabel1()), "_DiscreteInputParams._RaiseInput", false);
    addController(new DiscreteInputComboBoxController(getLowerInputComboBox(), getLowerInputIdLabel1()), "_DiscreteInputParams._LowerInput", false);
    addController(new TextFieldController(getRaiseRateBiasTextField(), getRaiseRateBiasIdLabel(), getRaiseRateBiasUnitsLabel(),
        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasRaiseRate", false);
    addController(new TextFieldController(getLowerRateBiasTextField(), getLowerRateBiasIdLabel(), getLowerRateBiasUnitsLabel(),
        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasLowerRate", false);
  }
  
  /**
   * Call this only after construction, because the four controllers come from initialize.
   * Listeners are attached before parametersAvailable receives the configuration's parameter
   * namespace.
   */
  public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintListener) throws InterruptedException {
    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(writeConstraintListener);
    parametersAvailable(configuration.getParameterNamespace());
  }

  /**
   * Starts the application.
   * 
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
    try {
      JFrame frame = new JFrame();
      RaiseLowerPanel3 aLoadShareRemoteSettingPanel = new RaiseLowerPanel3();
      frame.setContentPane(aLoadShareRemoteSettingPanel);
      // The frame starts at the panel's size and then grows by its insets once it is shown.
      frame.setSize(aLoadShareRemoteSettingPanel.getSize());
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      });
      // Insets factored in
      frame.show();
      // getInsets is read after show, once the decorations are known. For example, a 250 by 140
      // panel with insets left 8, right 8, top 30 and bottom 8 yields a 266 by 178 frame whose
      // content area is exactly the panel.
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (java.lang.Throwable exception) {
      System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
      exception.printStackTrace(System.out);
    }
  }
}
