/*
 * Builds a fixed-layout Swing panel with two numeric entry rows, lower rate and then raise rate.
 * Each row has a label, a text field and an "rpm / sec" units label. The constructor runs
 * initialize, which creates each widget through a lazy getter, places it by absolute bounds and
 * registers one TextFieldController per row, keyed to a parameter path. A caller must then pass a
 * Configuration and a write-constraint listener to initializeControllers. main shows the panel
 * alone in a frame so the layout can be viewed.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class RaiseLowerPanel extends PanelWithControllers {

  /**
   * All six component fields start null and are created only by their getters, so the layout and
   * the controllers share one instance of each widget.
   */
  private JLabel lowerRateBiasIdLabel = null;
  private JTextField lowerRateBiasTextField = null;
  private JLabel lowerRateBiasUnitsLabel = null;
  private JLabel raiseRateBiasIdLabel = null;
  private JTextField raiseRateBiasTextField = null;
  private JLabel raiseRateBiasUnitsLabel = null;

  public RaiseLowerPanel() {
    super();
    initialize();
  }

  /**
   * Return the LowerRateBiasIdLabel property value.
   * 
   * 
   * @return JLabel
   */
  private JLabel getLowerRateBiasIdLabel() {
    // The null check lets initialize call this getter twice in one add statement, once for the
    // component and once for its name, and get the same instance both times.
    if (lowerRateBiasIdLabel == null) {
      try {
        lowerRateBiasIdLabel = new JLabel();
        lowerRateBiasIdLabel.setName("LowerRateBiasIdLabel");
        lowerRateBiasIdLabel.setText("Lower Rate:");
        // With setLayout(null) in initialize, these bounds alone place the label. It sits at y 27
        // against the field's y 25 because (20 - 16) / 2 = 2 centres a 16-high label on a 20-high
        // field.
        lowerRateBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 27, 67, 16)));
        // Every widget in the row is created disabled, and this class never calls setEnabled(true)
        // itself.
        lowerRateBiasIdLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        // If construction throws, the exception is dropped and the getter returns whatever had
        // been assigned, which is null if the constructor itself failed.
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
        lowerRateBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 25, 50, 20)));
        lowerRateBiasTextField.setEnabled(false);
        // 4 is SwingConstants.RIGHT, so values right-align inside the field, which spans x 95 to
        // 145 and leaves a 5-pixel gap before the units label at x 150.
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
        lowerRateBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 27, 60, 16)));
        lowerRateBiasUnitsLabel.setEnabled(false);
      }
      catch (java.lang.Throwable exc) {
        handleException(exc);
      }
    }
    return lowerRateBiasUnitsLabel;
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
        // The second row sits 25 pixels below the lower-rate row and repeats its label, field and
        // units columns.
        raiseRateBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 52, 67, 16)));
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
        raiseRateBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 50, 50, 20)));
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
        raiseRateBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150, 52, 60, 16)));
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
      setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250, 75)));
      // With a null layout, only setBounds decides positions. Preferred, minimum and current size
      // all use the same 250 by 75 base, which holds both rows because the raise-rate field ends
      // at y 70.
      setLayout(null);
      setSize(OSAdjustment.dim(new java.awt.Dimension(250, 75)));
      setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250, 75)));
      add(getLowerRateBiasIdLabel(), getLowerRateBiasIdLabel().getName());
      add(getLowerRateBiasTextField(), getLowerRateBiasTextField().getName());
      add(getLowerRateBiasUnitsLabel(), getLowerRateBiasUnitsLabel().getName());
      add(getRaiseRateBiasIdLabel(), getRaiseRateBiasIdLabel().getName());
      add(getRaiseRateBiasTextField(), getRaiseRateBiasTextField().getName());
      add(getRaiseRateBiasUnitsLabel(), getRaiseRateBiasUnitsLabel().getName());
    }
    catch (java.lang.Throwable exc) {
      handleException(exc);
    }
    // Controllers are registered after the try block, so they are still added if adding components
    // failed. Each one binds a text field and its identifying and units labels to a parameter
    // path, with raise rate registered before lower rate.
    addController(new TextFieldController(getRaiseRateBiasTextField(), getRaiseRateBiasIdLabel(), getRaiseRateBiasUnitsLabel(),
        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasRaiseRate", false);
    addController(new TextFieldController(getLowerRateBiasTextField(), getLowerRateBiasIdLabel(), getLowerRateBiasUnitsLabel(),
        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasLowerRate", false);
  }
  
  /**
   * Call this only after construction, because the controllers it wires up are created in
   * initialize. The value-change and write-constraint listeners are attached before
   * parametersAvailable receives the configuration's parameter namespace.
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
      RaiseLowerPanel aLoadShareRemoteSettingPanel = new RaiseLowerPanel();
      frame.setContentPane(aLoadShareRemoteSettingPanel);
      // The frame first takes the panel's size, which leaves the content area too small once the
      // borders and title bar take their share.
      frame.setSize(aLoadShareRemoteSettingPanel.getSize());
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      });
      // Insets factored in
      frame.show();
      // Insets are read after show, once the frame's decorations exist. Adding them makes the
      // content area match the panel; for example, a 250 by 75 panel with insets left 8, right 8,
      // top 30 and bottom 8 gives a 266 by 113 frame.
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
