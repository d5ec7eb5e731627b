/*
 * Builds a Swing panel for calibrating an actuator's inertia and friction settings, showing its
 * position and taking an input current. Each component is created once by its lazy getter.
 * getCenterPanel places the components at absolute bounds, and initialize adds that panel plus a
 * status panel, then binds four components to named parameter paths through controllers. A press
 * of the Test button goes through InertiaTestButtonListener to onInertiaTestPressed, which calls
 * the InertiaTestRequest passed to the constructor. Write-constraint changes come back through
 * onControllerWriteConstraintChange and are shown in the status panel.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SpinEditTextField;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.SpinEditTextFieldController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class InertiaFrictionPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener
{
	/**
	 * Set only by the one-argument constructor, after initialize has run. It stays null with the
	 * no-argument constructor, which main uses. It is read only when the Test button is pressed,
	 * never during construction.
	 */
	private InertiaTestRequest _inertiaTestRequest;
	/**
	 * Attached to the Test button by getInertiaTestButton. ActionListener.actionPerformed cannot
	 * declare checked exceptions, so the InterruptedException that onInertiaTestPressed may throw
	 * is caught inside the handler and goes no further.
	 */
	public class InertiaTestButtonListener implements java.awt.event.ActionListener 
	{    
		public void actionPerformed(java.awt.event.ActionEvent e) 
		{    
			try
			{
				onInertiaTestPressed();
			}
			catch (InterruptedException ie)
			{
			}
		} 
	} 
	/**
	 * Every component field starts null and is filled on the first call to its getter. Later calls
	 * return that same instance, so the controllers built in initialize wrap the very objects that
	 * getCenterPanel put on screen.
	 */
	private JTextArea instructionsTextArea = null;
	private JLabel actualPositionIdLabel = null;
	private JLabel actualPositionLabel = null;
	private JLabel actualPositionUnitsLabel = null;
	private JLabel frictionSettingIdLabel = null;
	private JLabel frictionSettingUnitsLabel = null;
	private JLabel inertiaSettingIdLabel = null;
	private JTextField inertiaSettingTextField = null;
	/**
	 * Holds the second block of instructions, the one about finding the friction setting by
	 * raising the input current; it sits between the inertia row and the friction row.
	 */
	private JTextArea jTextArea1 = null;
	private JButton inertiaTestButton = null;
	private JTextField frictionSettingTextField = null;
	private JLabel inputCurrentIdLabel = null;
	private SpinEditTextField inputCurrentSpinEditTextField = null;
	private JLabel inputCurrentUnitsLabel = null;
	private JPanel centerPanel = null;
	private WriteConstraintStatusPanel statusPanel = null;
/**
 * InertiaFrictionPanel constructor.
 */
public InertiaFrictionPanel() 
{
	super();
	initialize();
}
/**
 * InertiaFrictionPanel constructor.
*/
public InertiaFrictionPanel(InertiaTestRequest inertiaTestRequest) 
{
	super();
	// initialize does not touch _inertiaTestRequest, so assigning the request after it is enough;
	// the button listener looks the field up only at press time.
	initialize();
	_inertiaTestRequest = inertiaTestRequest;
}
/**
 * Return the ActualPositionIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualPositionIdLabel() 
{
	if (actualPositionIdLabel == null) 
	{
		try 
		{
			actualPositionIdLabel = new JLabel();
			actualPositionIdLabel.setName("ActualPositionIdLabel");
			actualPositionIdLabel.setText("Actual Position:");
			// Positions are absolute within centerPanel, whose layout is null. Like every other
			// component here, the rectangle is passed through OSAdjustment.rect before it is
			// applied.
			actualPositionIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(23,60,90,16)));
			actualPositionIdLabel.setHorizontalAlignment(SwingConstants.LEFT);
		} 
		catch (java.lang.Throwable exc) 
		{
			// handleException has an empty body, so any Throwable raised while building a
			// component is dropped. The getter then returns whatever was assigned before the
			// failure. Every getter in this class follows the same pattern.
			handleException(exc);
		}
	}
	return actualPositionIdLabel;
}
/**
 * Return the ActualPositionLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualPositionLabel() 
{
	if (actualPositionLabel == null) 
	{
		try 
		{
			actualPositionLabel = new JLabel();
			actualPositionLabel.setName("ActualPositionLabel");
			// Shows "?" until its text is replaced. initialize binds this label, with its id and
			// units labels, to a LabelController.
			actualPositionLabel.setText("?");
			actualPositionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120,60,50,16)));
			actualPositionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return actualPositionLabel;
}
/**
 * Return the ActualPositionUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getActualPositionUnitsLabel() 
{
	if (actualPositionUnitsLabel == null) 
	{
		try 
		{
			actualPositionUnitsLabel = new JLabel();
			actualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
			actualPositionUnitsLabel.setText("degrees");
			actualPositionUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175,60,50,16)));
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return actualPositionUnitsLabel;
}
/**
 * Return the CenterPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getCenterPanel() 
{
	if (centerPanel == null) 
	{
		try 
		{
			centerPanel = new JPanel();
			centerPanel.setName("CenterPanel");
			// With a null layout, each child's position and size come only from the bounds set in
			// its own getter. The name passed as the add constraint has no layout manager to use
			// it.
			centerPanel.setLayout(null);
			// Calling getCenterPanel() again here does not recurse further, because centerPanel is
			// already non-null and the call just returns it. Each get...() call in the add
			// arguments creates its component the first time.
			getCenterPanel().add(getInstructionsTextArea(), getInstructionsTextArea().getName());
			getCenterPanel().add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
			getCenterPanel().add(getActualPositionLabel(), getActualPositionLabel().getName());
			getCenterPanel().add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
			getCenterPanel().add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
			getCenterPanel().add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
			getCenterPanel().add(getInertiaTestButton(), getInertiaTestButton().getName());
			getCenterPanel().add(getJTextArea1(), getJTextArea1().getName());
			getCenterPanel().add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
			getCenterPanel().add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
			getCenterPanel().add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
			getCenterPanel().add(getInputCurrentIdLabel(), getInputCurrentIdLabel().getName());
			getCenterPanel().add(getInputCurrentSpinEditTextField(), getInputCurrentSpinEditTextField().getName());
			getCenterPanel().add(getInputCurrentUnitsLabel(), getInputCurrentUnitsLabel().getName());
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return centerPanel;
}
/**
 * Return the FrictionSettingIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getFrictionSettingIdLabel() 
{
	if (frictionSettingIdLabel == null) 
	{
		try 
		{
			frictionSettingIdLabel = new JLabel();
			frictionSettingIdLabel.setName("FrictionSettingIdLabel");
			frictionSettingIdLabel.setText("Friction Setting:");
			frictionSettingIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(23,150,90,16)));
			frictionSettingIdLabel.setHorizontalAlignment(SwingConstants.LEFT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return frictionSettingIdLabel;
}
/**
 * Return the FrictionSettingTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFrictionSettingTextField() 
{
	if (frictionSettingTextField == null) 
	{
		try 
		{
			frictionSettingTextField = new JTextField();
			frictionSettingTextField.setName("FrictionSettingTextField");
			frictionSettingTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120,148,50,20)));
			frictionSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return frictionSettingTextField;
}
/**
 * Return the FrictionSettingUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getFrictionSettingUnitsLabel() 
{
	if (frictionSettingUnitsLabel == null) 
	{
		try 
		{
			frictionSettingUnitsLabel = new JLabel();
			frictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
			frictionSettingUnitsLabel.setText("Amps");
			frictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175,150,40,16)));
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return frictionSettingUnitsLabel;
}
/**
 * Return the InertiaSettingIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getInertiaSettingIdLabel() 
{
	if (inertiaSettingIdLabel == null) 
	{
		try 
		{
			inertiaSettingIdLabel = new JLabel();
			inertiaSettingIdLabel.setName("InertiaSettingIdLabel");
			inertiaSettingIdLabel.setText("Inertia Setting:");
			inertiaSettingIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(23,85,90,16)));
			inertiaSettingIdLabel.setHorizontalAlignment(SwingConstants.LEFT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inertiaSettingIdLabel;
}
/**
 * Return the InertiaSettingTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getInertiaSettingTextField() 
{
	if (inertiaSettingTextField == null) 
	{
		try 
		{
			inertiaSettingTextField = new JTextField();
			inertiaSettingTextField.setName("InertiaSettingTextField");
			inertiaSettingTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120,83,50,20)));
			inertiaSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inertiaSettingTextField;
}
/**
 * Return the InertiaTestButton property value.
 * @return javax.swing.JButton
 */
private JButton getInertiaTestButton() 
{
	if (inertiaTestButton == null) 
	{
		try 
		{
			inertiaTestButton = new JButton();
			inertiaTestButton.setName("InertiaTestButton");
			// Alt+T triggers the button, as a click would.
			inertiaTestButton.setMnemonic('T');
			inertiaTestButton.setText("Test");
			inertiaTestButton.setBounds(OSAdjustment.rect(new java.awt.Rectangle(177,82,80,22)));
			// The listener is added only once, because this block runs only while the field is
			// still null.
			inertiaTestButton.addActionListener(new InertiaTestButtonListener());
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inertiaTestButton;
}
/**
 * Return the InputCurrentIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getInputCurrentIdLabel() 
{
	if (inputCurrentIdLabel == null) 
	{
		try 
		{
			inputCurrentIdLabel = new JLabel();
			inputCurrentIdLabel.setName("InputCurrentIdLabel");
			inputCurrentIdLabel.setText("Input Current:");
			inputCurrentIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(23,175,90,16)));
			inputCurrentIdLabel.setHorizontalAlignment(SwingConstants.LEFT);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inputCurrentIdLabel;
}
/**
 * Return the InputCurrentSpinEditTextField property value.
 * @return com.valsalor.gui.SpinEditTextField
 */
private SpinEditTextField getInputCurrentSpinEditTextField() 
{
	if (inputCurrentSpinEditTextField == null) 
	{
		try 
		{
			inputCurrentSpinEditTextField = new SpinEditTextField();
			inputCurrentSpinEditTextField.setName("InputCurrentSpinEditTextField");
			// Each spin step changes the value by 0.1. That matches the one-decimal format the
			// input-current controller is given in initialize.
			inputCurrentSpinEditTextField.setIncrement(0.1);
			inputCurrentSpinEditTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120,173,50,20)));
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inputCurrentSpinEditTextField;
}
/**
 * Return the InputCurrentUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getInputCurrentUnitsLabel() 
{
	if (inputCurrentUnitsLabel == null) 
	{
		try 
		{
			inputCurrentUnitsLabel = new JLabel();
			inputCurrentUnitsLabel.setName("InputCurrentUnitsLabel");
			inputCurrentUnitsLabel.setText("Amps");
			inputCurrentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175,175,40,16)));
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return inputCurrentUnitsLabel;
}
/**
 * Return the InstructionsTextArea property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getInstructionsTextArea() 
{
	if (instructionsTextArea == null) 
	{
		try 
		{
			instructionsTextArea = new JTextArea();
			instructionsTextArea.setName("InstructionsTextArea");
			instructionsTextArea.setLineWrap(true);
			instructionsTextArea.setWrapStyleWord(true);
			instructionsTextArea.setText("Set the inertia setting and select the <Test> button.  During the test, watch the actuator to determine if the friction setting is correct.");
			// Using the system control colour and turning off editing below make this text area
			// read like a wrapped, static label.
			instructionsTextArea.setBackground(java.awt.SystemColor.control);
			// Style 0 is Font.PLAIN.
			instructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
			instructionsTextArea.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,5,275,50)));
			instructionsTextArea.setEditable(false);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return instructionsTextArea;
}
/**
 * Return the JTextArea1 property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getJTextArea1() 
{
	if (jTextArea1 == null) 
	{
		try 
		{
			jTextArea1 = new JTextArea();
			jTextArea1.setName("JTextArea1");
			jTextArea1.setLineWrap(true);
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setText("Slowly increase the current value until the actuator starts moving.  This should be your friction setting.");
			jTextArea1.setBackground(java.awt.SystemColor.control);
			jTextArea1.setFont(new java.awt.Font("dialog", 0, 12));
			jTextArea1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,110,275,35)));
			jTextArea1.setEditable(false);
		} 
		catch (java.lang.Throwable exc) 
		{
			handleException(exc);
		}
	}
	return jTextArea1;
}
/**
 * Return the statusPanel property value.
 * @return com.valsalor.gui.configuration.WriteConstraintStatusPanel
 */
private WriteConstraintStatusPanel getstatusPanel() {
	if (statusPanel == null) {
		try {
			statusPanel = new com.valsalor.gui.configuration.WriteConstraintStatusPanel();
			statusPanel.setName("statusPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return statusPanel;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) 
{
}
/**
 * Initialize the class.
 */
private void initialize() 
{
	try 
	{
		setName("InertiaFrictionPanel");
		setLayout(new java.awt.BorderLayout());
		// The panel's preferred overall size; main copies it with getSize to size its test frame.
		setSize(OSAdjustment.dim(new java.awt.Dimension(295,220)));
		// "Center" is the string value of BorderLayout.CENTER, so the calibration controls fill
		// the middle and the status panel takes the bottom edge.
		add(getCenterPanel(), "Center");
		add(getstatusPanel(), BorderLayout.SOUTH);
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc);
	}
	
	// These controller calls sit outside the try block, so a failure here is not passed to
	// handleException. Each controller takes a value component, its id label, a units label where
	// one exists and a format from Constants, and is registered under a parameter path string. The
	// inertia text field is the only one registered without a units label.
	addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosSensorCntCompensated._Degrees", true);
	addController(new TextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel(), Constants.ZERO_DECIMAL_FORMAT), "_PosCont1UserParam._UserInertiaSetting", true);
	addController(new TextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(), getFrictionSettingUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._FrictionSetting", true);
	addController(new SpinEditTextFieldController(getInputCurrentSpinEditTextField(), getInputCurrentIdLabel(), getInputCurrentUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_ManualCurrent", true);
	// Registers this panel as the listener, so write-constraint changes reach
	// onControllerWriteConstraintChange and from there the status panel.
	setControllerWriteConstraintChangeListener(this);
	// Called last, after all four controllers have been added.
	initializeParameterCommunicationStatusChangeListener();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		InertiaFrictionPanel aManualMinimumPanel;
		// The no-argument constructor is used, so the Test button has no request object in this
		// standalone run.
		aManualMinimumPanel = new com.valsalor.proactisc.gui.strokecalibration.InertiaFrictionPanel();
		frame.setContentPane(aManualMinimumPanel);
		frame.setSize(aManualMinimumPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
		// Frame insets are reliable only once the frame has been shown, which is why the resize
		// follows this call.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// The frame grows by its insets so that the content area matches the panel size. For
		// example, a 295x220 panel with insets of 4 left, 4 right, 30 top and 4 bottom gives a
		// 303x254 frame.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Shows the current write constraint in the status panel.
 */
public void onControllerWriteConstraintChange(String controllerWriteConstraint)
{
	// Passes the controller's constraint string unchanged to the status panel, which
	// getstatusPanel creates on first use if needed.
	getstatusPanel().setWriteConstraintString(controllerWriteConstraint);
}
/**
 * Forwards a press of the Test button to the inertia test request.
 */
public void onInertiaTestPressed() throws InterruptedException
{
	// Runs on whichever thread delivered the button event. Any InterruptedException from the
	// request goes back to InertiaTestButtonListener, which catches it.
	_inertiaTestRequest.inertiaTestRequested();
}
}
