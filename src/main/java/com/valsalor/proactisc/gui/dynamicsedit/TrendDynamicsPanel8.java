/*
 * Lays out a Swing panel at absolute positions, with an inertia field and a friction field, each
 * tied by a DynamicsTextFieldController to a parameter path, plus one button whose presses reach a
 * PositionVerificationPanel8. initialize() builds the children through caching getters, adds them
 * with bounds scaled by OSAdjustment, and registers both controllers with the shared button.
 * initializeControllers must follow construction so that the controllers receive their write
 * constraint listener before parameter status listening starts.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class TrendDynamicsPanel8 extends PanelWithControllers
{
	private JLabel ivjInertiaSettingIdLabel = null;
	private JTextField ivjInertiaSettingTextField = null;
	private JLabel ivjFrictionSettingIdLabel = null;
	private JTextField ivjFrictionSettingTextField = null;
	private JLabel ivjFrictionSettingUnitsLabel = null;

	/**
	 * Receives button presses. Only the one-argument constructor assigns it, after initialize()
	 * has attached the listener; that works because the field is looked up at click time.
	 */
	private PositionVerificationPanel8 _posVerificationPanel;
	
	public class DynamicsTestButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Because actionPerformed may not throw checked exceptions, an InterruptedException
			// raised by the forwarded call is caught and silently discarded.
			try                                                                                                      
			{
				onDynamicsTestPressed();
			}
			catch (InterruptedException ie)
			{
			}
		}
	}

	private JButton btnNewButton;
/**
 * Constructor
 */
public TrendDynamicsPanel8() {
	super();
	initialize();
}

public TrendDynamicsPanel8(PositionVerificationPanel8 aPosVerificationPanel)
{
	super();
	initialize();
	_posVerificationPanel = aPosVerificationPanel;
}
/**
 * Return the InertiaSettingIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getInertiaSettingIdLabel() 
{
	// The component is built on the first call and kept in the field, so initialize() gets the
	// same object whether it asks for the component or for its name. Failures go to
	// handleException, which is empty, so the field holds whatever was assigned before the error.
	if (ivjInertiaSettingIdLabel == null) 
	{
		try 
		{
			ivjInertiaSettingIdLabel = new JLabel();
			ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
			ivjInertiaSettingIdLabel.setText("Inertia Setting:");
			ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(21, 26, 145, 16)));
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjInertiaSettingIdLabel;
}
/**
 * Return the InertiaSettingTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getInertiaSettingTextField() 
{
	if (ivjInertiaSettingTextField == null) 
	{
		try 
		{
			ivjInertiaSettingTextField = new JTextField();
			ivjInertiaSettingTextField.setName("InertiaSettingTextField");
			ivjInertiaSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(215, 22, 50, 20)));
			ivjInertiaSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjInertiaSettingTextField;
}
/**
 * Return the FrictionSettingIdLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getFrictionSettingIdLabel() 
{
	if (ivjFrictionSettingIdLabel == null) 
	{
		try 
		{
			ivjFrictionSettingIdLabel = new JLabel();
			ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
			ivjFrictionSettingIdLabel.setText("Friction Setting:");
			ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect(new Rectangle(21, 55, 155, 16)));
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingIdLabel;
}
/**
 * Return the FrictionSettingTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFrictionSettingTextField() 
{
	if (ivjFrictionSettingTextField == null) 
	{
		try 
		{
			ivjFrictionSettingTextField = new JTextField();
			ivjFrictionSettingTextField.setName("FrictionSettingTextField");
			ivjFrictionSettingTextField.setBounds(OSAdjustment.rect(new Rectangle(215, 51, 50, 20)));
			ivjFrictionSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingTextField;
}
/**
 * Return the FrictionSettingUnitsLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getFrictionSettingUnitsLabel() 
{
	if (ivjFrictionSettingUnitsLabel == null) 
	{
		try
		{
			ivjFrictionSettingUnitsLabel = new JLabel();
			ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
			ivjFrictionSettingUnitsLabel.setText("A");
			// Sits at x 270, just past the friction field's right edge at 215 + 50 = 265, leaving
			// a five-pixel gap.
			ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(270, 53, 25, 16)));
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFrictionSettingUnitsLabel;
}

public JButton getTestButton()
{
	// Lazily built once, then shared by both controllers and by the add() in initialize(). It
	// starts disabled and, unlike the other getters, is built outside any try block.
	if (btnNewButton == null)
	{
		btnNewButton = new JButton("Apply Settings Change");
		btnNewButton.setEnabled(false);
		btnNewButton.addActionListener(new DynamicsTestButtonListener());
		btnNewButton.setBounds(OSAdjustment.rect(new Rectangle(91, 93, 173, 23)));
	}
	return btnNewButton;
}

/**
 * The exception is not handled by default.
 */
private void handleException(Throwable exception) {} 
/**
 * Initializes connections and all associated visual beans
 */
private void initialize() 
{
	try 
	{
		setName("TrendDynamicsPanel8");
		// Without a layout manager, the names given to add() do not affect placement; bounds alone
		// do. For example, the button spans y 93 to 116, which fits the 127-pixel height.
		setLayout(null);
		setSize(OSAdjustment.dim(new Dimension(356, 127)));
		add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
		add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
		add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
		add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
		add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
	} 
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	
	// The inertia value is bound to "_PosCont1UserParam._InertiaSetting" with a zero-decimal
	// format. The friction controller uses two decimals plus the units label, and both share one
	// button.
	addController(new DynamicsTextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel(), Constants.ZERO_DECIMAL_FORMAT, getTestButton()), "_PosCont1UserParam._InertiaSetting", false);
	addController(new DynamicsTextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(), getFrictionSettingUnitsLabel(), Constants.TWO_DECIMAL_FORMAT, getTestButton()), "_PosCont1UserParam._FrictionSetting", false);
	add(getTestButton());
	
	SeparatorLabel separatorLabel = new SeparatorLabel();
	separatorLabel.setText("Dynamics");
	separatorLabel.setName("SeparatorLabel1");
	separatorLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 276, 16)));
	add(separatorLabel);
}
/*
 *  Sets the controller write constraint change listener and starts listening
 *  for parameter communication status changes
 */
public void initializeControllers(ControllerWriteConstraintChangeListener aControllerWriteConstraintChangeListener) throws InterruptedException
{
	// Setting the listener first means it exists before communication status listening starts.
	setControllerWriteConstraintChangeListener(aControllerWriteConstraintChangeListener);
	initializeParameterCommunicationStatusChangeListener();
}
/**
 * Shows the panel on its own in a frame.
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		TrendDynamicsPanel8 aAnalogOutputPositionPanel;
		aAnalogOutputPositionPanel = new TrendDynamicsPanel8();
		frame.setContentPane(aAnalogOutputPositionPanel);
		frame.setSize(aAnalogOutputPositionPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		frame.show();
		// Insets are taken after show(), because before display they may be zero. Adding them
		// enlarges the frame so that the content area equals the panel's size.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}
}

public void onDynamicsTestPressed() throws InterruptedException
{
	// Depends on the panel passed to the one-argument constructor. The no-argument constructor,
	// which main uses, leaves this field null.
	_posVerificationPanel.inertiaTestRequested();
}
}
