/*
 * Builds the inertia and friction calibration screen as a fixed-position Swing form whose widgets
 * are created lazily by their getters and placed by absolute bounds passed through
 * OSAdjustment.rect. The constructor runs initialize, which lays out the form and binds four
 * widgets to named device parameters through base-class controllers, so values move between
 * parameters and fields without code here. Write-constraint changes reported by those controllers
 * are shown in a status panel along the bottom. The Test button starts disabled until
 * enableTestButton turns it on, and pressing it forwards to the InertiaTestRequest given to the
 * constructor.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;

/**
 * Acts as its own write-constraint listener, registered in initialize, so constraint text from any
 * bound controller ends up in the status panel.
 */
public class InertiaFrictionPanel7 extends com.valsalor.gui.PanelWithControllers implements ControllerWriteConstraintChangeListener
{
	/**
	 * Receiver of Test presses; set only by the one-argument constructor, after initialize has
	 * already built the button.
	 */
	private InertiaTestRequest _inertiaTestRequest;

	/**
	 * Bridges the Test button to onInertiaTestPressed; as an inner class it reads the panel's
	 * request field at press time, not when the listener is created.
	 */
	public class InertiaTestButtonListener implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			try
			{
				// An InterruptedException raised by the request is caught and dropped, so the
				// event handler simply ends.
				onInertiaTestPressed();
			}
			catch (InterruptedException ie)
			{
			}
		}
	};

	/**
	 * Each widget field stays null until its getter first runs; reach widgets through the getters
	 * so they are built on demand.
	 */
	private javax.swing.JTextArea ivjInstructionsTextArea = null;
	private javax.swing.JLabel ivjActualPositionIdLabel = null;
	private javax.swing.JLabel ivjActualPositionLabel = null;
	private javax.swing.JLabel ivjActualPositionUnitsLabel = null;
	private javax.swing.JLabel ivjFrictionSettingIdLabel = null;
	private javax.swing.JLabel ivjFrictionSettingUnitsLabel = null;
	private javax.swing.JLabel ivjInertiaSettingIdLabel = null;
	private javax.swing.JTextField ivjInertiaSettingTextField = null;
	private javax.swing.JTextArea ivjJTextArea1 = null;
	private javax.swing.JButton ivjInertiaTestButton = null;
	private javax.swing.JTextField ivjFrictionSettingTextField = null;
	private javax.swing.JLabel ivjInputCurrentIdLabel = null;
	private com.valsalor.gui.SpinEditTextField ivjInputCurrentSpinEditTextField = null;
	private javax.swing.JLabel ivjInputCurrentUnitsLabel = null;
	private javax.swing.JPanel ivjCenterPanel = null;
	private com.valsalor.gui.configuration.WriteConstraintStatusPanel ivjstatusPanel = null;

	/**
	 * Builds the full form without a test receiver, as main does for a standalone preview.
	 */
	public InertiaFrictionPanel7()
	{
		super();
		initialize();
	}

	/**
	 * initialize runs before the receiver is stored; this order works because the button listener
	 * looks the field up only when pressed.
	 */
	public InertiaFrictionPanel7(InertiaTestRequest inertiaTestRequest)
	{
		super();
		initialize();
		_inertiaTestRequest = inertiaTestRequest;
	}

	/**
	 * Left-aligned label (alignment 2 is SwingConstants.LEFT) naming the position readout in the
	 * first row at y 60.
	 */
	private javax.swing.JLabel getActualPositionIdLabel()
	{
		if (ivjActualPositionIdLabel == null)
		{
			// A failure while building goes to handleException, whose body is empty, so the getter
			// returns whatever was assigned, possibly a partly configured label.
			try
			{
				ivjActualPositionIdLabel = new javax.swing.JLabel();
				ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
				ivjActualPositionIdLabel.setText("Actual Position:");
				ivjActualPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(23, 60, 90, 16)));
				ivjActualPositionIdLabel.setHorizontalAlignment(2);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjActualPositionIdLabel;
	}

	private javax.swing.JLabel getActualPositionLabel()
	{
		if (ivjActualPositionLabel == null)
		{
			try
			{
				ivjActualPositionLabel = new javax.swing.JLabel();
				ivjActualPositionLabel.setName("ActualPositionLabel");
				// Placeholder text shown until a position value is displayed.
				ivjActualPositionLabel.setText("?");
				ivjActualPositionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(120, 60, 50, 16)));
				// Right-aligned (4 is SwingConstants.RIGHT) so the number sits against the units
				// label at x 175.
				ivjActualPositionLabel.setHorizontalAlignment(4);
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
				ivjActualPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(175, 60, 50, 16)));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjActualPositionUnitsLabel;
	}

	private javax.swing.JPanel getCenterPanel()
	{
		if (ivjCenterPanel == null)
		{
			try
			{
				ivjCenterPanel = new javax.swing.JPanel();
				ivjCenterPanel.setName("CenterPanel");
				// Null layout: every child relies on the bounds set in its own getter, so moving a
				// widget means editing its Rectangle.
				ivjCenterPanel.setLayout(null);
				// The field is already assigned above, so these getCenterPanel calls return the
				// same panel instead of recursing; each child is added under its component name.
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
				// Rows are spaced by y: position 60, inertia 85, friction 150 and input current
				// 175, with the second instruction block at 110 filling the gap.
				ivjFrictionSettingIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(23, 150, 90, 16)));
				ivjFrictionSettingIdLabel.setHorizontalAlignment(2);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFrictionSettingIdLabel;
	}

	/**
	 * Friction field, bound in initialize to _PosCont1UserParam._FrictionSetting with one decimal
	 * place and the Amps units label.
	 */
	private javax.swing.JTextField getFrictionSettingTextField()
	{
		if (ivjFrictionSettingTextField == null)
		{
			try
			{
				ivjFrictionSettingTextField = new javax.swing.JTextField();
				ivjFrictionSettingTextField.setName("FrictionSettingTextField");
				ivjFrictionSettingTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(120, 148, 50, 20)));
				ivjFrictionSettingTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFrictionSettingTextField;
	}

	private javax.swing.JLabel getFrictionSettingUnitsLabel()
	{
		if (ivjFrictionSettingUnitsLabel == null)
		{
			try
			{
				ivjFrictionSettingUnitsLabel = new javax.swing.JLabel();
				ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
				ivjFrictionSettingUnitsLabel.setText("Amps");
				ivjFrictionSettingUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(175, 150, 40, 16)));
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
				ivjInertiaSettingIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(23, 85, 90, 16)));
				ivjInertiaSettingIdLabel.setHorizontalAlignment(2);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInertiaSettingIdLabel;
	}

	/**
	 * Inertia field, bound to _PosCont1UserParam._InertiaSetting with zero decimals and no units
	 * label.
	 */
	private javax.swing.JTextField getInertiaSettingTextField()
	{
		if (ivjInertiaSettingTextField == null)
		{
			try
			{
				ivjInertiaSettingTextField = new javax.swing.JTextField();
				ivjInertiaSettingTextField.setName("InertiaSettingTextField");
				ivjInertiaSettingTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(120, 83, 50, 20)));
				ivjInertiaSettingTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInertiaSettingTextField;
	}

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
				ivjInertiaTestButton.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(177, 82, 80, 22)));
				// Starts disabled; only enableTestButton turns it on, so the owner decides when a
				// test may run.
				ivjInertiaTestButton.setEnabled(false);
				// The getter builds the button at most once, so exactly one listener is attached.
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
				ivjInputCurrentIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(23, 175, 90, 16)));
				ivjInputCurrentIdLabel.setHorizontalAlignment(2);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputCurrentIdLabel;
	}

	private com.valsalor.gui.SpinEditTextField getInputCurrentSpinEditTextField()
	{
		if (ivjInputCurrentSpinEditTextField == null)
		{
			try
			{
				ivjInputCurrentSpinEditTextField = new com.valsalor.gui.SpinEditTextField();
				ivjInputCurrentSpinEditTextField.setName("InputCurrentSpinEditTextField");
				// The 0.1 increment matches the one-decimal format of the bound _ManualCurrent
				// controller, so a step such as 1.2 to 1.3 stays exactly representable in the
				// display.
				ivjInputCurrentSpinEditTextField.setIncrement(0.1);
				ivjInputCurrentSpinEditTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(120, 173, 50, 20)));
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
				ivjInputCurrentUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(175, 175, 40, 16)));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputCurrentUnitsLabel;
	}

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
				// Read-only text area painted in the system control colour so it reads like a
				// label while still wrapping whole words; font style 0 is Font.PLAIN.
				ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
				ivjInstructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
				ivjInstructionsTextArea.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 5, 275, 50)));
				ivjInstructionsTextArea.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInstructionsTextArea;
	}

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
				// Second instruction block, placed at y 110 between the inertia row and the
				// friction row.
				ivjJTextArea1.setText("Slowly increase the current value until the actuator starts moving.  This should be your friction setting.");
				ivjJTextArea1.setBackground(java.awt.SystemColor.control);
				ivjJTextArea1.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJTextArea1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 110, 275, 35)));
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
	 * Bottom strip that shows the latest write-constraint text passed in by
	 * onControllerWriteConstraintChange.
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
	 * Receives every failure caught by the getters and the layout steps of initialize; with an
	 * empty body, construction carries on past them.
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

	/**
	 * Layout comes first, then the controller bindings; the bindings sit outside the try, so a
	 * failure there propagates out of the constructor instead of reaching handleException.
	 */
	private void initialize()
	{
		try
		{
			setName("InertiaFrictionPanel");
			setLayout(new java.awt.BorderLayout());
			// The 295 by 220 size goes through OSAdjustment.dim, as every rectangle in the getters
			// goes through OSAdjustment.rect.
			setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(295, 220)));
			// BorderLayout: the null-layout form fills the centre and the status panel takes the
			// south edge.
			add(getCenterPanel(), "Center");
			add(getstatusPanel(), "South");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Actual position comes from _ActualPositionRad and is shown through
		// RadiansToDegreesFormat beside the "degrees" units label.
		addController(new com.valsalor.gui.controllers.LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), new RadiansToDegreesFormat()), "_ActualPositionRad", true);
		addController(new com.valsalor.gui.controllers.TextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_PosCont1UserParam._InertiaSetting", true);
		addController(new com.valsalor.gui.controllers.TextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(), getFrictionSettingUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._FrictionSetting", true);
		// The spin field is bound to _ManualCurrent with one decimal and the Amps label.
		addController(new com.valsalor.gui.controllers.SpinEditTextFieldController(getInputCurrentSpinEditTextField(), getInputCurrentIdLabel(), getInputCurrentUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_ManualCurrent", true);
		// Routes constraint changes from the bound controllers to
		// onControllerWriteConstraintChange.
		setControllerWriteConstraintChangeListener(this);
		initializeParameterCommunicationStatusChangeListener();
	}

	/**
	 * Standalone preview: shows the panel in a frame that exits the JVM when closed.
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			InertiaFrictionPanel7 aInertiaFrictionPanel3 = new InertiaFrictionPanel7();
			frame.setContentPane(aInertiaFrictionPanel3);
			frame.setSize(aInertiaFrictionPanel3.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});
			frame.show();
			// Insets are only reliable once the frame is shown, so the size is grown afterwards;
			// e.g. a 295x220 panel with 8-pixel side and bottom insets and a 30-pixel top becomes
			// 311x258, keeping the whole panel visible.
			java.awt.Insets insets = frame.getInsets();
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
	 * Called by the controllers with the new constraint text, which goes unchanged to the status
	 * panel.
	 */
	public void onControllerWriteConstraintChange(String constraint)
	{
		getstatusPanel().setWriteConstraintString(constraint);
	}

	/**
	 * Delegates to the request object given to the constructor; an InterruptedException from it
	 * propagates to the button listener.
	 */
	public void onInertiaTestPressed() throws InterruptedException
	{
		_inertiaTestRequest.inertiaTestRequested();
	}

	/**
	 * Lets the owner enable Test when a test may run; the button is built on first use if needed.
	 */
	public void enableTestButton(boolean enable)
	{
		getInertiaTestButton().setEnabled(enable);
	}
}
