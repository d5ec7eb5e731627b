/*
 * Builds a fixed-layout Swing panel where the user enters a requested position in percent and
 * watches the actual position in percent and in degrees, with the minimum and maximum positions
 * shown either as read-only labels or as editable text fields. The constructor lays out lazily
 * created components and subscribes to the direction parameter. Each direction notification swaps
 * the CW/CCW image and rebinds every field to its parameter name through controllers, so no field
 * is bound until that parameter first notifies. Value changes reported by the controllers start a
 * PrepareRequest with this panel as its status listener. Write-constraint text goes to the status
 * panel along the bottom edge, and dispose detaches the direction listener.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SpinEditTextField;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerValueChangeListener;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.SpinEditTextFieldController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.PrepareRequest;
import com.valsalor.proactisc.application.PrepareRequestStatusListener;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * One instance plays four listener roles: it listens to the direction parameter, to controller
 * value changes, to controller write-constraint changes, and to the status of the PrepareRequest
 * it starts itself.
 */
public class PositionVerifyPanel3 extends PanelWithControllers
                                  implements ControllerValueChangeListener,
                                             ControllerWriteConstraintChangeListener,
                                             PrepareRequestStatusListener,
                                             ParameterValueChangedListener {
   private JTextArea instructionsTextArea = null;
   private JLabel maximumPositionIdLabel = null;
   private JLabel minimumPositionIdLabel = null;
   private JLabel minimumPositionUnitsLabel = null;
   private JLabel actualPositionPercentIdLabel = null;
   private JLabel actualPositionPercentLabel = null;
   private JLabel actualPositionPercentUnitsLabel = null;
   private JLabel requestedPositionPercentIdLabel = null;
   private SpinEditTextField requestedPositionPercentSpinEditTextField = null;
   private JLabel requestedPositionPercentUnitsLabel = null; 
   private JLabel modifyLabel = null;
   private JPanel centerPanel = null;
   private WriteConstraintStatusPanel statusPanel = null;
   /**
    * Read-only display of the minimum or maximum position; it shares its cell with the matching
    * text field below, and setEditable shows exactly one of the pair.
    */
   private JLabel maximumPositionLabel = null;
   private JLabel minimumPositionLabel = null;
   private JLabel maximumPositionUnitsLabel = null;
   private JTextField maximumPositionTextField = null;
   private JTextField minimumPositionTextField = null;
   private JLabel actualPositionAngleIdLabel = null;
   /**
    * Direction parameter, taken from the application's parameter namespace in initialize;
    * parameterChangedNotification reads its value on every call, and dispose clears it after
    * removing the listener.
    */
   private Parameter _cwCcwParam;
   private JLabel actualPositionAngleLabel = null;
   private JLabel actualPositionAngleUnitsLabel = null;
   private JLabel cCWLabel = null;
   private JLabel cWLabel = null;

   /**
    * Construction fails with a RuntimeException when the application's parameter namespace has no
    * direction parameter, because initialize rethrows ParameterNotAvailableException.
    */
   public PositionVerifyPanel3() {
      super();
      initialize();
   }

   /**
    * Method called to dispose resources allocated by this panel.
    */
   public void dispose() {
      // Removing the listener and nulling the field means a second dispose call skips the
      // parameter step and only repeats the superclass dispose.
      super.dispose();
      if (_cwCcwParam != null) {
         _cwCcwParam.removeValueChangedListener(this);
         _cwCcwParam = null;
      }
   }

   /**
    * Every component getter follows this pattern: it builds the component on the first call and
    * caches it in its field, so the layout code and the controllers attached later all refer to
    * the same instance.
    */
   private JLabel getActualPositionAngleIdLabel() {
      if (actualPositionAngleIdLabel == null) {
         try {
            actualPositionAngleIdLabel = new JLabel();
            actualPositionAngleIdLabel.setName("ActualPositionAngleIdLabel");
            actualPositionAngleIdLabel.setText("Actual Position:");
            // The id labels are right-aligned and end at x=135 (46+89 here, 15+120 for the wider
            // labels), so all captions line up against one edge whatever their width.
            actualPositionAngleIdLabel.setBounds(OSAdjustment.rect(new Rectangle(46, 100, 89, 16)));
            actualPositionAngleIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionAngleIdLabel;
   }

   private JLabel getActualPositionAngleLabel() {
      if (actualPositionAngleLabel == null) {
         try {
            actualPositionAngleLabel = new JLabel();
            actualPositionAngleLabel.setName("ActualPositionAngleLabel");
            // The "?" placeholder stays until a controller bound in parameterChangedNotification
            // writes a real value.
            actualPositionAngleLabel.setText("?");
            // The value column ends at x=215 (171+44), the same right edge as the
            // requested-position spin field (155+60), and the units follow at x=220.
            actualPositionAngleLabel.setBounds(OSAdjustment.rect(new Rectangle(171, 100, 44, 16)));
            actualPositionAngleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionAngleLabel;
   }

   private JLabel getActualPositionAngleUnitsLabel() {
      if (actualPositionAngleUnitsLabel == null) {
         try {
            actualPositionAngleUnitsLabel = new JLabel();
            actualPositionAngleUnitsLabel.setName("ActualPositionAngleUnitsLabel");
            actualPositionAngleUnitsLabel.setText("degrees");
            actualPositionAngleUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220, 100, 50, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionAngleUnitsLabel;
   }

   private JLabel getActualPositionPercentIdLabel() {
      if (actualPositionPercentIdLabel == null) {
         try {
            actualPositionPercentIdLabel = new JLabel();
            actualPositionPercentIdLabel.setName("ActualPositionPercentIdLabel");
            actualPositionPercentIdLabel.setText("Actual Position:");
            actualPositionPercentIdLabel.setBounds(OSAdjustment.rect(new Rectangle(46, 80, 89, 16)));
            actualPositionPercentIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionPercentIdLabel;
   }

   private JLabel getActualPositionPercentLabel() {
      if (actualPositionPercentLabel == null) {
         try {
            actualPositionPercentLabel = new JLabel();
            actualPositionPercentLabel.setName("ActualPositionPercentLabel");
            actualPositionPercentLabel.setText("?");
            // The percent row sits at y=80 and the angle row at y=100, so the same position is
            // shown twice, once per unit.
            actualPositionPercentLabel.setBounds(OSAdjustment.rect(new Rectangle(171, 80, 44, 16)));
            actualPositionPercentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionPercentLabel;
   }

   private JLabel getActualPositionPercentUnitsLabel() {
      if (actualPositionPercentUnitsLabel == null) {
         try {
            actualPositionPercentUnitsLabel = new JLabel();
            actualPositionPercentUnitsLabel.setName("ActualPositionPercentUnitsLabel");
            actualPositionPercentUnitsLabel.setText("%");
            actualPositionPercentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220, 80, 44, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return actualPositionPercentUnitsLabel;
   }

   private JLabel getCCWLabel() {
      if (cCWLabel == null) {
         try {
            cCWLabel = new JLabel();
            cCWLabel.setName("CCWLabel");
            cCWLabel.setIcon(new ImageIcon(getClass().getResource("/img/CCWMinMax.gif")));
            cCWLabel.setText("");
            // This label has the same rectangle as the CW label; parameterChangedNotification sets
            // exactly one of the two visible.
            cCWLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 2, 54, 46)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return cCWLabel;
   }

   private JPanel getCenterPanel() {
      if (centerPanel == null) {
         try {
            centerPanel = new JPanel();
            centerPanel.setName("CenterPanel");
            // A null layout means each child is placed only by its own setBounds. The component
            // name is passed as the add constraint.
            centerPanel.setLayout(null);
            // The nested getCenterPanel calls return the field assigned just above, so they never
            // build a second panel.
            getCenterPanel().add(getInstructionsTextArea(), getInstructionsTextArea().getName());
            getCenterPanel().add(getRequestedPositionPercentIdLabel(), getRequestedPositionPercentIdLabel().getName());
            getCenterPanel().add(getRequestedPositionPercentSpinEditTextField(), getRequestedPositionPercentSpinEditTextField().getName());
            getCenterPanel().add(getRequestedPositionPercentUnitsLabel(), getRequestedPositionPercentUnitsLabel().getName());
            getCenterPanel().add(getActualPositionPercentUnitsLabel(), getActualPositionPercentUnitsLabel().getName());
            getCenterPanel().add(getActualPositionPercentLabel(), getActualPositionPercentLabel().getName());
            getCenterPanel().add(getActualPositionPercentIdLabel(), getActualPositionPercentIdLabel().getName());
            getCenterPanel().add(getActualPositionAngleIdLabel(), getActualPositionAngleIdLabel().getName());
            getCenterPanel().add(getActualPositionAngleLabel(), getActualPositionAngleLabel().getName());
            getCenterPanel().add(getActualPositionAngleUnitsLabel(), getActualPositionAngleUnitsLabel().getName());
            getCenterPanel().add(getModifyLabel(), getModifyLabel().getName());
            getCenterPanel().add(getMinimumPositionIdLabel(), getMinimumPositionIdLabel().getName());
            getCenterPanel().add(getMinimumPositionTextField(), getMinimumPositionTextField().getName());
            getCenterPanel().add(getMinimumPositionUnitsLabel(), getMinimumPositionUnitsLabel().getName());
            getCenterPanel().add(getMaximumPositionUnitsLabel(), getMaximumPositionUnitsLabel().getName());
            getCenterPanel().add(getMaximumPositionTextField(), getMaximumPositionTextField().getName());
            getCenterPanel().add(getMaximumPositionIdLabel(), getMaximumPositionIdLabel().getName());
            getCenterPanel().add(getMinimumPositionLabel(), getMinimumPositionLabel().getName());
            getCenterPanel().add(getMaximumPositionLabel(), getMaximumPositionLabel().getName());
            getCenterPanel().add(getCWLabel(), getCWLabel().getName());
            getCenterPanel().add(getCCWLabel(), getCCWLabel().getName());
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return centerPanel;
   }

   private JLabel getCWLabel() {
      if (cWLabel == null) {
         try {
            cWLabel = new JLabel();
            cWLabel.setName("CWLabel");
            cWLabel.setIcon(new ImageIcon(getClass().getResource("/img/CWMinMax.gif")));
            cWLabel.setText("");
            cWLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 2, 54, 46)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return cWLabel;
   }

   private JTextArea getInstructionsTextArea() {
      if (instructionsTextArea == null) {
         try {
            instructionsTextArea = new JTextArea();
            instructionsTextArea.setName("InstructionsTextArea");
            instructionsTextArea.setLineWrap(true);
            // Line and word wrapping let the instruction sentence break across the 218-pixel
            // width. The control background and read-only setting make the text area look like a
            // label.
            instructionsTextArea.setWrapStyleWord(true);
            instructionsTextArea.setText("Move the valve position by setting the requested position " +
                                         "to check the minimum and maximum positions.");
            instructionsTextArea.setBackground(SystemColor.control);
            instructionsTextArea.setFont(new Font("dialog", Font.PLAIN, 12));
            instructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle(71, 0, 218, 47)));
            instructionsTextArea.setEditable(false);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return instructionsTextArea;
   }

   private JLabel getMaximumPositionIdLabel() {
      if (maximumPositionIdLabel == null) {
         try {
            maximumPositionIdLabel = new JLabel();
            maximumPositionIdLabel.setName("MaximumPositionIdLabel");
            maximumPositionIdLabel.setText("Maximum Position:");
            maximumPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 170, 120, 16)));
            maximumPositionIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return maximumPositionIdLabel;
   }

   private JLabel getMaximumPositionLabel() {
      if (maximumPositionLabel == null) {
         try {
            maximumPositionLabel = new JLabel();
            maximumPositionLabel.setName("MaximumPositionLabel");
            maximumPositionLabel.setText("?");
            maximumPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(165, 170, 44, 16)));
            // This label starts hidden while the matching text field starts visible, so the panel
            // opens in editable mode until setEditable(false) is called.
            maximumPositionLabel.setVisible(false);
            maximumPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return maximumPositionLabel;
   }

   private JTextField getMaximumPositionTextField() {
      if (maximumPositionTextField == null) {
         try {
            maximumPositionTextField = new JTextField();
            maximumPositionTextField.setName("MaximumPositionTextField");
            maximumPositionTextField.setText("?");
            // The text field is 4 pixels taller than the label in the same slot (20 against 16)
            // and starts 2 pixels higher, so both are centred on the same row.
            maximumPositionTextField.setBounds(OSAdjustment.rect(new Rectangle(162, 168, 50, 20)));
            maximumPositionTextField.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return maximumPositionTextField;
   }

   private JLabel getMaximumPositionUnitsLabel() {
      if (maximumPositionUnitsLabel == null) {
         try {
            maximumPositionUnitsLabel = new JLabel();
            maximumPositionUnitsLabel.setName("MaximumPositionUnitsLabel");
            maximumPositionUnitsLabel.setText("degrees");
            maximumPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(217, 170, 50, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return maximumPositionUnitsLabel;
   }

   private JLabel getMinimumPositionIdLabel() {
      if (minimumPositionIdLabel == null) {
         try {
            minimumPositionIdLabel = new JLabel();
            minimumPositionIdLabel.setName("MinimumPositionIdLabel");
            minimumPositionIdLabel.setText("Minimum Position:");
            minimumPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 150, 120, 16)));
            minimumPositionIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return minimumPositionIdLabel;
   }

   private JLabel getMinimumPositionLabel() {
      if (minimumPositionLabel == null) {
         try {
            minimumPositionLabel = new JLabel();
            minimumPositionLabel.setName("MinimumPositionLabel");
            minimumPositionLabel.setText("?");
            // The minimum row at y=150 and the maximum row at y=170 use the same x positions, so
            // the two pairs form one aligned column.
            minimumPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(165, 150, 44, 16)));
            minimumPositionLabel.setVisible(false);
            minimumPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return minimumPositionLabel;
   }

   private JTextField getMinimumPositionTextField() {
      if (minimumPositionTextField == null) {
         try {
            minimumPositionTextField = new JTextField();
            minimumPositionTextField.setName("MinimumPositionTextField");
            minimumPositionTextField.setText("?");
            minimumPositionTextField.setBounds(OSAdjustment.rect(new Rectangle(162, 148, 50, 20)));
            minimumPositionTextField.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return minimumPositionTextField;
   }

   private JLabel getMinimumPositionUnitsLabel() {
      if (minimumPositionUnitsLabel == null) {
         try {
            minimumPositionUnitsLabel = new JLabel();
            minimumPositionUnitsLabel.setName("MinimumPositionUnitsLabel");
            minimumPositionUnitsLabel.setText("degrees");
            minimumPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(217, 150, 50, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return minimumPositionUnitsLabel;
   }

   private JLabel getModifyLabel() {
      if (modifyLabel == null) {
         try {
            modifyLabel = new JLabel();
            modifyLabel.setName("ModifyLabel");
            modifyLabel.setText("Make any necessary changes below:");
            modifyLabel.setBounds(OSAdjustment.rect(new Rectangle(5, 125, 250, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return modifyLabel;
   }

   private JLabel getRequestedPositionPercentIdLabel() {
      if (requestedPositionPercentIdLabel == null) {
         try {
            requestedPositionPercentIdLabel = new JLabel();
            requestedPositionPercentIdLabel.setName("RequestedPositionPercentIdLabel");
            requestedPositionPercentIdLabel.setText("Requested Position:");
            requestedPositionPercentIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 60, 120, 16)));
            requestedPositionPercentIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return requestedPositionPercentIdLabel;
   }

   private SpinEditTextField getRequestedPositionPercentSpinEditTextField() {
      if (requestedPositionPercentSpinEditTextField == null) {
         try {
            requestedPositionPercentSpinEditTextField = new SpinEditTextField();
            requestedPositionPercentSpinEditTextField.setName("RequestedPositionPercentSpinEditTextField");
            // The step is set here, but the displayed value and its format come from the
            // SpinEditTextFieldController attached in parameterChangedNotification.
            requestedPositionPercentSpinEditTextField.setIncrement(0.01);
            requestedPositionPercentSpinEditTextField.setText("?");
            requestedPositionPercentSpinEditTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 58, 60, 20)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return requestedPositionPercentSpinEditTextField;
   }

   private JLabel getRequestedPositionPercentUnitsLabel() {
      if (requestedPositionPercentUnitsLabel == null) {
         try {
            requestedPositionPercentUnitsLabel = new JLabel();
            requestedPositionPercentUnitsLabel.setName("RequestedPositionPercentUnitsLabel");
            requestedPositionPercentUnitsLabel.setText("%");
            requestedPositionPercentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220, 60, 22, 16)));
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return requestedPositionPercentUnitsLabel;
   }

   /**
    * The status panel is the only sink for write-constraint strings;
    * onControllerWriteConstraintChange forwards each string to it.
    */
   private WriteConstraintStatusPanel getstatusPanel() {
      if (statusPanel == null) {
         try {
            statusPanel = new WriteConstraintStatusPanel();
            statusPanel.setName("statusPanel");
         } catch (java.lang.Throwable e) {
            handleException(e);
         }
      }
      return statusPanel;
   }

   private void handleException(java.lang.Throwable exception) {
   }

   private void initialize() {
      try {
         setName("PositionVerifyPanel");
         // The center panel fills the BorderLayout center and the status panel takes the south
         // edge. The overall size of 295 by 220 passes through OSAdjustment.dim like every
         // component bound.
         setLayout(new BorderLayout());
         setSize(OSAdjustment.dim(new Dimension(295, 220)));
         add(getCenterPanel(), BorderLayout.CENTER);
         add(getstatusPanel(), BorderLayout.SOUTH);
      } catch (java.lang.Throwable exception) {
         handleException(exception);
      }
      
      // Listener for determining the direction...
      try {
         // The listener is added before updateValue is called, so a notification produced by that
         // update already reaches this panel.
         _cwCcwParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
         _cwCcwParam.addValueChangedListener(this);
         _cwCcwParam.updateValue();
      } catch (ParameterNotAvailableException pnae) {
         // Only the exception message is carried into the RuntimeException, and the constructor
         // fails with it.
         throw new RuntimeException(pnae.getMessage());
      } catch (InterruptedException ie) {
      }
   }

   /**
    * main entrypoint - starts the part when it is run as an application
    *
    * @param args java.lang.String[]
    */
   public static void main(java.lang.String[] args) {
      // Standalone harness that shows the panel in its own frame and exits the JVM when the window
      // closes.
      try {
         JFrame frame = new javax.swing.JFrame();
         PositionVerifyPanel3 aPositionVerifyPanel3;
         aPositionVerifyPanel3 = new PositionVerifyPanel3();
         frame.setContentPane(aPositionVerifyPanel3);
         // The frame is first sized to the panel alone, because its insets are only known once it
         // is shown.
         frame.setSize(aPositionVerifyPanel3.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
               System.exit(0);
            };
         });
         frame.show();
         Insets insets = frame.getInsets();
         // The frame is then grown by its insets so the content area matches the panel. For
         // example, a 295x220 panel with insets of 4 on each side and 30 at the top becomes a
         // 303x258 frame.
         frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
         frame.setVisible(true);
      } catch (java.lang.Throwable exception) {
         System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
         exception.printStackTrace(System.out);
      }
   }

   /**
    * Update the constraint status text
    *
    * @param newValue String
    */
   public void onControllerWriteConstraintChange(String newValue) {
      // Each new constraint string replaces the text in the status panel.
      getstatusPanel().setWriteConstraintString(newValue);
   }

   /**
    * Outcome callbacks for the PrepareRequest started in onUserChangeValue; the panel takes no
    * action on failure or on completion.
    */
   public void onPrepareFailure(String failure) throws InterruptedException {
   }

   public void onPrepareFinished() throws InterruptedException {
   }

   /**
    * The request object is not kept. Its result comes back only through onPrepareFailure and
    * onPrepareFinished, since this panel is passed as the listener.
    */
   public void onUserChangeValue() throws InterruptedException {
      new PrepareRequest(3,
                         this,
                         "_ParameterBlockPrepareRequest");
   }

   /**
    * Runs each time the direction parameter notifies. The controllers of an earlier call are
    * removed first, so each call leaves one controller per field.
    */
   public boolean parameterChangedNotification() throws InterruptedException {
      // Any direction value other than DIRECTION_CCW, including an unexpected one, shows the CW
      // image. Together with the next line, this keeps exactly one of the two overlapping images
      // visible.
      getCWLabel().setVisible(!_cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
      getCCWLabel().setVisible(_cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
      
      // Clearing first keeps repeated direction notifications from stacking a second set of
      // bindings on the same fields.
      removeAllControllers();
      // Both the actual-angle row and the two limit rows are formatted with
      // RadiansToDegreesFormat, matching their "degrees" units labels.
      addController(new LabelController(getActualPositionAngleLabel(),
                                        getActualPositionAngleIdLabel(),
                                        getActualPositionAngleUnitsLabel(),
                                        new RadiansToDegreesFormat()),
                    "_ActualPositionRad", true);
      // The minimum and maximum each get two controllers on the same parameter name: a
      // LabelController for read-only display and a TextFieldController for editing. Both share
      // the id and units labels, and setEditable decides which one the user sees.
      addController(new LabelController(getMinimumPositionLabel(),
                                        getMinimumPositionIdLabel(),
                                        getMinimumPositionUnitsLabel(),
                                        new RadiansToDegreesFormat()),
                    "_PositionSensorParms._Scaling._MinInValue", true);
      addController(new LabelController(getMaximumPositionLabel(),
                                        getMaximumPositionIdLabel(),
                                        getMaximumPositionUnitsLabel(),
                                        new RadiansToDegreesFormat()),
                    "_PositionSensorParms._Scaling._MaxInValue", true);
      addController(new TextFieldController(getMinimumPositionTextField(),
                                            getMinimumPositionIdLabel(),
                                            getMinimumPositionUnitsLabel(),
                                            new RadiansToDegreesFormat()),
                    "_PositionSensorParms._Scaling._MinInValue", true);
      addController(new TextFieldController(getMaximumPositionTextField(),
                                            getMaximumPositionIdLabel(),
                                            getMaximumPositionUnitsLabel(),
                                            new RadiansToDegreesFormat()),
                    "_PositionSensorParms._Scaling._MaxInValue", true);
      // The percent row reads "_ActualPosition", while the angle row reads "_ActualPositionRad".
      // TIMES_100_ONE_DECIMAL_FORMAT gives a single decimal place, matching the "%" units label.
      addController(new LabelController(getActualPositionPercentLabel(),
                                        getActualPositionPercentIdLabel(),
                                        getActualPositionPercentUnitsLabel(),
                                        Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                    "_ActualPosition", true);
      // The spin field is the only control bound to "_ManualSetPosition". It is the field the
      // instruction text asks the user to change when moving the position.
      addController(new SpinEditTextFieldController(getRequestedPositionPercentSpinEditTextField(),
                                                    getRequestedPositionPercentIdLabel(),
                                                    getRequestedPositionPercentUnitsLabel(),
                                                    Constants.TIMES_100_ONE_DECIMAL_FORMAT),
                    "_ManualSetPosition", true);
      // The write-constraint and value-change listeners are registered again on every
      // notification, after the new controllers exist, so they cover the current set.
      setControllerWriteConstraintChangeListener(this);
      addControllerValueChangeListener(this);
      initializeParameterCommunicationStatusChangeListener();
      return false;
   }
   
   /**
    * Only the limit rows switch: true shows the hint and the two text fields and hides the
    * read-only labels, and false does the reverse. The requested-position spin field stays visible
    * in both modes.
    */
   public void setEditable(boolean editable) {
      getModifyLabel().setVisible(editable);
      getMinimumPositionTextField().setVisible(editable);
      getMaximumPositionTextField().setVisible(editable);
      getMinimumPositionLabel().setVisible(!editable);
      getMaximumPositionLabel().setVisible(!editable);
   }
}
