/*
 * Builds a Swing panel for a stroke-calibration step. In it the user sets an inertia value and
 * runs a test, then sets friction by raising a manual current until the actuator moves. Each
 * widget is created lazily by its own getter and placed at fixed coordinates in a centre panel
 * that has no layout manager, with a status panel below it. After layout, initialize binds the
 * position label, the two setting fields and the current spin field to parameter names through
 * controllers. It also registers the panel to receive write-constraint text for the status panel.
 * A Test click reaches the InertiaTestRequest given at construction through a nested listener.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.gui.controllers.SpinEditTextFieldController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

/**
 * Implements the write-constraint listener so that the controllers registered in initialize can
 * report a constraint string back to this panel, which shows it in the status panel.
 */
public class InertiaFrictionPanel3 extends PanelWithControllers implements ControllerWriteConstraintChangeListener
{
	/**
	 * Forwards each Test button click to onInertiaTestPressed. One instance is attached, when
	 * getInertiaTestButton first builds the button.
	 */
	public class InertiaTestButtonListener implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			try
			{
				onInertiaTestPressed();
			}
			catch( InterruptedException ie )
			{
			}
		}
	}

	/**
	 * Receiver of test requests. It is read only when the Test button fires, so it can be assigned
	 * after initialize has built and wired the button.
	 */
	private InertiaTestRequest	_inertiaTestRequest;
	/**
	 * Each component field below starts null and is created on the first call to its getter. Later
	 * calls return that same instance, so the getters may be called any number of times.
	 */
	private javax.swing.JTextArea	ivjInstructionsTextArea	= null;
	private javax.swing.JLabel	ivjActualPositionIdLabel	= null;
	private javax.swing.JLabel	ivjActualPositionLabel	= null;
	private javax.swing.JLabel	ivjActualPositionUnitsLabel	= null;
	private javax.swing.JLabel	ivjFrictionSettingIdLabel	= null;
	private javax.swing.JLabel	ivjFrictionSettingUnitsLabel	= null;
	private javax.swing.JLabel	ivjInertiaSettingIdLabel	= null;
	private javax.swing.JTextField	ivjInertiaSettingTextField	= null;
	private javax.swing.JTextArea	ivjJTextArea1		= null;
	private javax.swing.JButton	ivjInertiaTestButton		= null;
	private javax.swing.JTextField	ivjFrictionSettingTextField	= null;
	private javax.swing.JLabel	ivjInputCurrentIdLabel	= null;
	private com.valsalor.gui.SpinEditTextField	ivjInputCurrentSpinEditTextField	= null;
	private javax.swing.JLabel	ivjInputCurrentUnitsLabel	= null;

	private javax.swing.JPanel	ivjCenterPanel			= null;

	private com.valsalor.gui.configuration.WriteConstraintStatusPanel	ivjstatusPanel		= null;
/**
 * Builds the panel with no test receiver; main uses this form to show the layout on its own.
 */
public InertiaFrictionPanel3()
{
	super();
	initialize();
}

/**
 * Builds and wires the whole panel first, then stores the receiver that Test clicks are passed to.
 */
public InertiaFrictionPanel3(InertiaTestRequest inertiaTestRequest)
{
	super();
	initialize();
	_inertiaTestRequest = inertiaTestRequest;
}

/**
 * Caption for the position row at y 60. initialize also hands it to the LabelController for this
 * row.
 */
private javax.swing.JLabel getActualPositionIdLabel()
{
	if (ivjActualPositionIdLabel == null)
	{
		try
		{
			ivjActualPositionIdLabel = new javax.swing.JLabel();
			ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
			ivjActualPositionIdLabel.setText("Actual Position:");
			ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle( 23, 60, 90, 16)));
			ivjActualPositionIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionIdLabel;
}

/**
 * Shows "?" as its initial text. initialize binds it to _ActualPositionRad through a
 * LabelController with a radians-to-degrees format, which matches the "degrees" units label to its
 * right at x 175.
 */
private javax.swing.JLabel getActualPositionLabel()
{
	if (ivjActualPositionLabel == null)
	{
		try
		{
			ivjActualPositionLabel = new javax.swing.JLabel();
			ivjActualPositionLabel.setName("ActualPositionLabel");
			ivjActualPositionLabel.setText("?");
			ivjActualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle( 120, 60, 50, 16)));
			ivjActualPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionLabel;
}

private javax.swing.JLabel getActualPositionUnitsLabel()
{
	if (ivjActualPositionUnitsLabel == null)
	{
		try
		{
			ivjActualPositionUnitsLabel = new javax.swing.JLabel();
			ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
			ivjActualPositionUnitsLabel.setText("degrees");
			ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle( 175, 60, 50, 16)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionUnitsLabel;
}

/**
 * Assembles the centre area from every component getter except the status panel, which initialize
 * places separately.
 */
private javax.swing.JPanel getCenterPanel()
{
	if (ivjCenterPanel == null)
	{
		try
		{
			ivjCenterPanel = new javax.swing.JPanel();
			ivjCenterPanel.setName("CenterPanel");
			// With no layout manager, nothing sizes the children, so each getter must set bounds
			// or its component would have zero size.
			ivjCenterPanel.setLayout(null);
			// The field was assigned before these calls, so getCenterPanel() returns the panel
			// being built here instead of recursing.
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
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjCenterPanel;
}

private javax.swing.JLabel getFrictionSettingIdLabel()
{
	if (ivjFrictionSettingIdLabel == null)
	{
		try
		{
			ivjFrictionSettingIdLabel = new javax.swing.JLabel();
			ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
			ivjFrictionSettingIdLabel.setText("Friction Setting:");
			ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle( 23, 150, 90, 16)));
			ivjFrictionSettingIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingIdLabel;
}

/**
 * The field is 20 high at y 148 and its label is 16 high at y 150. Both are centred on y 158, so
 * the row lines up.
 */
private javax.swing.JTextField getFrictionSettingTextField()
{
	if (ivjFrictionSettingTextField == null)
	{
		try
		{
			ivjFrictionSettingTextField = new javax.swing.JTextField();
			ivjFrictionSettingTextField.setName("FrictionSettingTextField");
			ivjFrictionSettingTextField.setBounds(OSAdjustment.rect(new Rectangle( 120, 148, 50, 20)));
			ivjFrictionSettingTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingTextField;
}

/**
 * The units caption for friction; initialize passes it to the friction TextFieldController along
 * with the id label.
 */
private javax.swing.JLabel getFrictionSettingUnitsLabel()
{
	if (ivjFrictionSettingUnitsLabel == null)
	{
		try
		{
			ivjFrictionSettingUnitsLabel = new javax.swing.JLabel();
			ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
			ivjFrictionSettingUnitsLabel.setText("Amps");
			ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle( 175, 150, 40, 16)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingUnitsLabel;
}

private javax.swing.JLabel getInertiaSettingIdLabel()
{
	if (ivjInertiaSettingIdLabel == null)
	{
		try
		{
			ivjInertiaSettingIdLabel = new javax.swing.JLabel();
			ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
			ivjInertiaSettingIdLabel.setText("Inertia Setting:");
			ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle( 23, 85, 90, 16)));
			ivjInertiaSettingIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInertiaSettingIdLabel;
}

/**
 * The field spans y 83 to 103, the label 85 to 101 and the Test button 82 to 104. All three centre
 * on y 93.
 */
private javax.swing.JTextField getInertiaSettingTextField()
{
	if (ivjInertiaSettingTextField == null)
	{
		try
		{
			ivjInertiaSettingTextField = new javax.swing.JTextField();
			ivjInertiaSettingTextField.setName("InertiaSettingTextField");
			ivjInertiaSettingTextField.setBounds(OSAdjustment.rect(new Rectangle( 120, 83, 50, 20)));
			ivjInertiaSettingTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInertiaSettingTextField;
}

/**
 * Alt+T triggers the same listener as a click, so both paths go through onInertiaTestPressed.
 */
private javax.swing.JButton getInertiaTestButton()
{
	if (ivjInertiaTestButton == null)
	{
		try
		{
			ivjInertiaTestButton = new javax.swing.JButton();
			ivjInertiaTestButton.setName("InertiaTestButton");
			ivjInertiaTestButton.setMnemonic('T');
			ivjInertiaTestButton.setText("Test");
			ivjInertiaTestButton.setBounds(OSAdjustment.rect(new Rectangle( 177, 82, 80, 22)));
			ivjInertiaTestButton.addActionListener(new InertiaTestButtonListener());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInertiaTestButton;
}

private javax.swing.JLabel getInputCurrentIdLabel()
{
	if (ivjInputCurrentIdLabel == null)
	{
		try
		{
			ivjInputCurrentIdLabel = new javax.swing.JLabel();
			ivjInputCurrentIdLabel.setName("InputCurrentIdLabel");
			ivjInputCurrentIdLabel.setText("Input Current:");
			ivjInputCurrentIdLabel.setBounds(OSAdjustment.rect(new Rectangle( 23, 175, 90, 16)));
			ivjInputCurrentIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInputCurrentIdLabel;
}

/**
 * The step of 0.1 matches the one-decimal format that the controller in initialize applies. For
 * example, 0.3 steps to 0.4 and is shown as "0.4".
 */
private com.valsalor.gui.SpinEditTextField getInputCurrentSpinEditTextField()
{
	if (ivjInputCurrentSpinEditTextField == null)
	{
		try
		{
			ivjInputCurrentSpinEditTextField = new com.valsalor.gui.SpinEditTextField();
			ivjInputCurrentSpinEditTextField.setName("InputCurrentSpinEditTextField");
			ivjInputCurrentSpinEditTextField.setIncrement(0.1);
			ivjInputCurrentSpinEditTextField.setBounds(OSAdjustment.rect(new Rectangle( 120, 173, 50, 20)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInputCurrentSpinEditTextField;
}

private javax.swing.JLabel getInputCurrentUnitsLabel()
{
	if (ivjInputCurrentUnitsLabel == null)
	{
		try
		{
			ivjInputCurrentUnitsLabel = new javax.swing.JLabel();
			ivjInputCurrentUnitsLabel.setName("InputCurrentUnitsLabel");
			ivjInputCurrentUnitsLabel.setText("Amps");
			ivjInputCurrentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle( 175, 175, 40, 16)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInputCurrentUnitsLabel;
}

/**
 * Built as a read-only text area with the system control background, so the wrapped instructions
 * look like a label but still wrap by word within the 275-wide box.
 */
private javax.swing.JTextArea getInstructionsTextArea()
{
	if (ivjInstructionsTextArea == null)
	{
		try
		{
			ivjInstructionsTextArea = new javax.swing.JTextArea();
			ivjInstructionsTextArea.setName("InstructionsTextArea");
			ivjInstructionsTextArea.setLineWrap(true);
			ivjInstructionsTextArea.setWrapStyleWord(true);
			ivjInstructionsTextArea.setText("Set the inertia setting and select the <Test> button.  During the test, watch the actuator to determine if the inertia setting is correct.");
			ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
			ivjInstructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
			ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle( 5, 5, 275, 50)));
			ivjInstructionsTextArea.setEditable(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInstructionsTextArea;
}

/**
 * The second instruction block, placed at y 110 between the inertia row and the friction row.
 */
private javax.swing.JTextArea getJTextArea1()
{
	if (ivjJTextArea1 == null)
	{
		try
		{
			ivjJTextArea1 = new javax.swing.JTextArea();
			ivjJTextArea1.setName("JTextArea1");
			ivjJTextArea1.setLineWrap(true);
			ivjJTextArea1.setWrapStyleWord(true);
			ivjJTextArea1.setText("Slowly increase the current value until the actuator starts moving.  This should be your friction setting.");
			ivjJTextArea1.setBackground(java.awt.SystemColor.control);
			ivjJTextArea1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjJTextArea1.setBounds(OSAdjustment.rect(new Rectangle( 5, 110, 275, 35)));
			ivjJTextArea1.setEditable(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextArea1;
}

/**
 * Sits south of the centre panel. Its text is set only through onControllerWriteConstraintChange.
 */
private com.valsalor.gui.configuration.WriteConstraintStatusPanel getstatusPanel()
{
	if (ivjstatusPanel == null)
	{
		try
		{
			ivjstatusPanel = new com.valsalor.gui.configuration.WriteConstraintStatusPanel();
			ivjstatusPanel.setName("statusPanel");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjstatusPanel;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception)
{
	
}

/**
 * Initializes the layout and the parameter controllers.
  */
private void initialize()
{
	try
	{
		// Components are added to this panel before any controller is created, because the
		// controllers below receive the same instances that the getters return.
		setName("InertiaFrictionPanel");
		setLayout(new java.awt.BorderLayout());
		// The size passes through OSAdjustment.dim before it is applied, as every component's
		// bounds pass through OSAdjustment.rect.
		setSize(OSAdjustment.dim(new java.awt.Dimension(295, 220)));
		add(getCenterPanel(), java.awt.BorderLayout.CENTER);
		add(getstatusPanel(), java.awt.BorderLayout.SOUTH);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	//user controlled code

	addController( new LabelController( getActualPositionLabel(), getActualPositionIdLabel(), 
				getActualPositionUnitsLabel(), new RadiansToDegreesFormat()), "_ActualPositionRad", true );
	// The inertia field gets no units label, unlike the friction and current rows. Its value is
	// formatted with zero decimals.
	addController( new TextFieldController( getInertiaSettingTextField(), getInertiaSettingIdLabel(), 
								Constants.ZERO_DECIMAL_FORMAT ), "_PosCont1UserParam._UserInertiaSetting", true );
	// The friction setting uses the same one-decimal format as the manual current, so a current
	// read off the spin field can be typed here with the same precision.
	addController( new TextFieldController( getFrictionSettingTextField(), getFrictionSettingIdLabel(), 
				getFrictionSettingUnitsLabel(), Constants.ONE_DECIMAL_FORMAT ), "_PosCont1UserParam._FrictionSetting", true );
	// The spin field is bound to _ManualCurrent, the value the second instruction block tells the
	// user to raise until the actuator moves.
	addController( new SpinEditTextFieldController( getInputCurrentSpinEditTextField(), getInputCurrentIdLabel(), 
				getInputCurrentUnitsLabel(), Constants.ONE_DECIMAL_FORMAT ), "_ManualCurrent", true );

	// This is registered after every controller has been added, so constraint changes from all
	// four reach the status panel.
	setControllerWriteConstraintChangeListener( this );
	// Called last, once all controllers are registered on this panel.
	initializeParameterCommunicationStatusChangeListener();
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args)
{
	try
	{
		// Shows the panel in a standalone frame, built without a test receiver.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		InertiaFrictionPanel3 aInertiaFrictionPanel3;
		aInertiaFrictionPanel3 = new InertiaFrictionPanel3();

			
		frame.setContentPane(aInertiaFrictionPanel3);
		// The first size equals the panel's own size, which initialize set. The frame borders are
		// not included yet.
		frame.setSize(aInertiaFrictionPanel3.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
System.exit(0);
			};
		});


		// The frame's insets are known only once it has been made displayable, so the frame is
		// shown before they are read.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Widens the frame by its borders so that the content area keeps the panel's size. For
		// example, a 295 x 220 panel with insets 4, 4, 30 and 4 gives a 303 x 254 frame.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	}
	catch (java.lang.Throwable exception)
	{
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}
}

/**
 * Reached through the listener registered in initialize. It copies the given constraint text into
 * the status panel at the bottom.
 */
public void onControllerWriteConstraintChange( String constraint )
{
	getstatusPanel().setWriteConstraintString( constraint );
}

/**
 * Passes the request to the receiver given at construction. Any InterruptedException it throws
 * goes back to InertiaTestButtonListener, which catches it.
 */
public void onInertiaTestPressed() throws InterruptedException
{
	_inertiaTestRequest.inertiaTestRequested();
}
}
