package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A panel which contains controls for an analog input mapped to the 4-20mA
 * input
 */
public class AnalogInput4To20Panel extends PanelWithControllers
{
	/**
	 * The JLabel which indicates that the text field in inputMaximumTextField
	 * field represents the maximum input current
	 */
	private JLabel ivjInputMaximumIdLabel = null;

	/**
	 * The JTextField for the maximum input current
	 */
	private JTextField ivjInputMaximumTextField = null;
	/**
	 * The JLabel which indicates that the text field in inputMaximumTextField
	 * field represents a current
	 */
	private JLabel ivjInputMaximumUnitsLabel = null;
	/**
	 * The JLabel which indicates that the text field in inputMinimumTextField
	 * field represents the minimum input current
	 */
	private JLabel ivjInputMinimumIdLabel = null;
	/**
	 * The JTextField for the minimum input current
	 */
	private JTextField ivjInputMinimumTextField = null;
	/**
	 * The JLabel which indicates that the text field in inputMinimumTextField
	 * field represents a current
	 */
	private JLabel ivjInputMinimumUnitsLabel = null;

	/**
	 * The JLabel which indicates that the text field in outputMaximumTextField
	 * field represents the maximum output value
	 */
	private JLabel ivjOutputMaximumIdLabel = null;

	/**
	 * The JTextField for the maximum output value
	 */
	private JTextField ivjOutputMaximumTextField = null;
	/**
	 * The JLabel which indicates that the text field in outputMaximumTextField
	 * field represents a percent
	 */
	private JLabel ivjOutputMaximumUnitsLabel = null;
	/**
	 * The JLabel which indicates that the text field in outputMinimumTextField
	 * field represents the minimum output value
	 */
	private JLabel ivjOutputMinimumIdLabel = null;
	/**
	 * The JTextField for the minimum output value
	 */
	private JTextField ivjOutputMinimumTextField = null;
	/**
	 * The JLabel which indicates that the text field in outputMinimumTextField
	 * field represents a percent
	 */
	private JLabel ivjOutputMinimumUnitsLabel = null;

	/**
	 * The JLabel which indicates that the text field in
	 * diagnosticMaximumTextField field represents the maximum diagnostic input
	 * current
	 */
	private JLabel ivjDiagnosticMaximumIdLabel = null;

	/**
	 * The JTextField for the maximum diagnostic input current
	 */
	private JTextField ivjDiagnosticMaximumTextField = null;

	/**
	 * The JLabel which indicates that the text field in
	 * diagnosticMaximumTextField field represents a current
	 */
	private JLabel ivjDiagnosticMaximumUnitsLabel = null;
	/**
	 * The JLabel which indicates that the text field in
	 * diagnosticMinimumTextField field represents the minimum diagnostic input
	 * current
	 */
	private JLabel ivjDiagnosticMinimumIdLabel = null;
	/**
	 * The JTextField for the minimum diagnostic input current
	 */
	private JTextField ivjDiagnosticMinimumTextField = null;
	/**
	 * The JLabel which indicates that the text field in
	 * diagnosticMinimumTextField field represents a current
	 */
	private JLabel ivjDiagnosticMinimumUnitsLabel = null;

	public AnalogInput4To20Panel()
	{
		super();
		// All components and controllers are created here. Controllers are not attached to any
		// configuration until initializeControllers is called.
		initialize();
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *diagnosticMaximumTextField field represents the maximum diagnostic input current
	 */
	private JLabel getDiagnosticMaximumIdLabel()
	{
		// The getter builds the component only on first call, then returns the stored instance. If
		// construction throws, the error goes to handleException, which ignores it, so the field
		// can be left null or only partly configured.
		if (ivjDiagnosticMaximumIdLabel == null)
		{
			try
			{
				ivjDiagnosticMaximumIdLabel = new javax.swing.JLabel();
				ivjDiagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
				ivjDiagnosticMaximumIdLabel.setText("Diagnostic Maximum:");
				// Diagnostic rows form a second column that starts at x = 265. Label, field and
				// units follow at 265, 400 and 455. The first column uses 10, 155 and 210.
				ivjDiagnosticMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(265, 38, 155, 16)));
				// Every component on this panel starts disabled, and nothing in this class enables
				// it again. Any enabling has to come from outside, for example through the
				// controllers that receive the field and both of its labels.
				ivjDiagnosticMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumIdLabel;
	}

	/**
	 * @return the JTextField for the maximum diagnostic input current
	 */
	private JTextField getDiagnosticMaximumTextField()
	{
		if (ivjDiagnosticMaximumTextField == null)
		{
			try
			{
				ivjDiagnosticMaximumTextField = new javax.swing.JTextField();
				ivjDiagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
				// The text field sits 2 pixels higher than its label and is 4 pixels taller, so
				// both share a vertical centre. For example, the label spans 38 to 54 and the
				// field spans 36 to 56, both centred on 46.
				ivjDiagnosticMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 36, 50, 20)));
				ivjDiagnosticMaximumTextField.setEnabled(false);
				// 4 is SwingConstants.RIGHT, so the number is right-aligned against the units
				// label that follows the field.
				ivjDiagnosticMaximumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *diagnosticMaximumTextField field represents a current
	 */
	private JLabel getDiagnosticMaximumUnitsLabel()
	{
		if (ivjDiagnosticMaximumUnitsLabel == null)
		{
			try
			{
				ivjDiagnosticMaximumUnitsLabel = new javax.swing.JLabel();
				ivjDiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
				ivjDiagnosticMaximumUnitsLabel.setText("mA");
				ivjDiagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(455, 38, 25, 16)));
				ivjDiagnosticMaximumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumUnitsLabel;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *diagnosticMinimumTextField field represents the minimum diagnostic input current
	 */
	private JLabel getDiagnosticMinimumIdLabel()
	{
		if (ivjDiagnosticMinimumIdLabel == null)
		{
			try
			{
				ivjDiagnosticMinimumIdLabel = new javax.swing.JLabel();
				ivjDiagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
				ivjDiagnosticMinimumIdLabel.setText("Diagnostic Minimum:");
				// The minimum row is at y = 13 and the maximum row below it is at y = 38. The
				// output rows carry on the same 25-pixel spacing at 63 and 88.
				ivjDiagnosticMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(265, 13, 155, 16)));
				ivjDiagnosticMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumIdLabel;
	}

	/**
	 * @return the JTextField for the minimum diagnostic input current
	 */
	private JTextField getDiagnosticMinimumTextField()
	{
		if (ivjDiagnosticMinimumTextField == null)
		{
			try
			{
				ivjDiagnosticMinimumTextField = new javax.swing.JTextField();
				ivjDiagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
				ivjDiagnosticMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 11, 50, 20)));
				ivjDiagnosticMinimumTextField.setEnabled(false);
				ivjDiagnosticMinimumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *diagnosticMinimumTextField field represents a current
	 */
	private JLabel getDiagnosticMinimumUnitsLabel()
	{
		if (ivjDiagnosticMinimumUnitsLabel == null)
		{
			try
			{
				ivjDiagnosticMinimumUnitsLabel = new javax.swing.JLabel();
				ivjDiagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
				ivjDiagnosticMinimumUnitsLabel.setText("mA");
				ivjDiagnosticMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(455, 13, 25, 16)));
				ivjDiagnosticMinimumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumUnitsLabel;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *inputMaximumTextField field represents the maximum input current
	 */
	private JLabel getInputMaximumIdLabel()
	{
		if (ivjInputMaximumIdLabel == null)
		{
			try
			{
				ivjInputMaximumIdLabel = new javax.swing.JLabel();
				ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
				ivjInputMaximumIdLabel.setText("Current Maximum:");
				ivjInputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 38, 145, 16)));
				ivjInputMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumIdLabel;
	}

	/**
	 * @return the JTextField for the maximum input Current
	 */
	private JTextField getInputMaximumTextField()
	{
		if (ivjInputMaximumTextField == null)
		{
			try
			{
				ivjInputMaximumTextField = new javax.swing.JTextField();
				ivjInputMaximumTextField.setName("InputMaximumTextField");
				ivjInputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155, 36, 50, 20)));
				ivjInputMaximumTextField.setEnabled(false);
				ivjInputMaximumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *inputMaximumTextField field represents a current
	 */
	private JLabel getInputMaximumUnitsLabel()
	{
		if (ivjInputMaximumUnitsLabel == null)
		{
			try
			{
				ivjInputMaximumUnitsLabel = new javax.swing.JLabel();
				ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
				ivjInputMaximumUnitsLabel.setText("mA");
				ivjInputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 38, 25, 16)));
				ivjInputMaximumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumUnitsLabel;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *inputMinimumTextField field represents the minimum input current
	 */
	private JLabel getInputMinimumIdLabel()
	{
		if (ivjInputMinimumIdLabel == null)
		{
			try
			{
				ivjInputMinimumIdLabel = new javax.swing.JLabel();
				ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
				ivjInputMinimumIdLabel.setText("Current Minimum:");
				ivjInputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 13, 145, 16)));
				ivjInputMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumIdLabel;
	}

	/**
	 * @return the JTextField for the minimum input current
	 */
	private JTextField getInputMinimumTextField()
	{
		if (ivjInputMinimumTextField == null)
		{
			try
			{
				ivjInputMinimumTextField = new javax.swing.JTextField();
				ivjInputMinimumTextField.setName("InputMinimumTextField");
				ivjInputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155, 11, 50, 20)));
				ivjInputMinimumTextField.setEnabled(false);
				ivjInputMinimumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *inputMinimumTextField field represents a current
	 */
	private JLabel getInputMinimumUnitsLabel()
	{
		if (ivjInputMinimumUnitsLabel == null)
		{
			try
			{
				ivjInputMinimumUnitsLabel = new javax.swing.JLabel();
				ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
				ivjInputMinimumUnitsLabel.setText("mA");
				ivjInputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 13, 25, 16)));
				ivjInputMinimumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumUnitsLabel;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *outputMaximumTextField field represents the maximum output value
	 */
	private JLabel getOutputMaximumIdLabel()
	{
		if (ivjOutputMaximumIdLabel == null)
		{
			try
			{
				ivjOutputMaximumIdLabel = new javax.swing.JLabel();
				ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
				ivjOutputMaximumIdLabel.setText("Output Maximum:");
				// Output rows sit below the current rows in the left column. Output Minimum is at
				// y = 63 and Output Maximum is at y = 88.
				ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 88, 155, 16)));
				ivjOutputMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumIdLabel;
	}

	/**
	 * @return the JTextField for the maximum output value
	 */
	private JTextField getOutputMaximumTextField()
	{
		if (ivjOutputMaximumTextField == null)
		{
			try
			{
				ivjOutputMaximumTextField = new javax.swing.JTextField();
				ivjOutputMaximumTextField.setName("OutputMaximumTextField");
				ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155, 86, 50, 20)));
				ivjOutputMaximumTextField.setEnabled(false);
				ivjOutputMaximumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *outputMaximumTextField field represents a percent
	 */
	private JLabel getOutputMaximumUnitsLabel()
	{
		if (ivjOutputMaximumUnitsLabel == null)
		{
			try
			{
				ivjOutputMaximumUnitsLabel = new javax.swing.JLabel();
				ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
				ivjOutputMaximumUnitsLabel.setText("%");
				ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 88, 25, 16)));
				ivjOutputMaximumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumUnitsLabel;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *outputMinimumTextField field represents the minimum output value
	 */
	private JLabel getOutputMinimumIdLabel()
	{
		if (ivjOutputMinimumIdLabel == null)
		{
			try
			{
				ivjOutputMinimumIdLabel = new javax.swing.JLabel();
				ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
				ivjOutputMinimumIdLabel.setText("Output Minimum:");
				ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 63, 155, 16)));
				ivjOutputMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumIdLabel;
	}

	/**
	 * @return the JTextField for the minimum output value
	 */
	private JTextField getOutputMinimumTextField()
	{
		if (ivjOutputMinimumTextField == null)
		{
			try
			{
				ivjOutputMinimumTextField = new javax.swing.JTextField();
				ivjOutputMinimumTextField.setName("OutputMinimumTextField");
				ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(155, 61, 50, 20)));
				ivjOutputMinimumTextField.setEnabled(false);
				ivjOutputMinimumTextField.setHorizontalAlignment(4);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumTextField;
	}

	/**
	 * @return the JLabel which indicates that the text field in
	 *         *outputMinimumTextField field represents a percent
	 */
	private JLabel getOutputMinimumUnitsLabel()
	{
		if (ivjOutputMinimumUnitsLabel == null)
		{
			try
			{
				ivjOutputMinimumUnitsLabel = new javax.swing.JLabel();
				ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
				ivjOutputMinimumUnitsLabel.setText("%");
				ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 63, 25, 16)));
				ivjOutputMinimumUnitsLabel.setEnabled(false);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumUnitsLabel;
	}

	private void handleException(Throwable exception)
	{
		// Exceptions during component creation are ignored
	}

	/**
	 * Builds the whole panel. All eighteen components are created and added first. The six
	 * controllers are then bound to their configuration parameters. The addController calls sit
	 * outside the try block, so they still run if adding a component failed.
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogInput4To20Panel");
			// With a null layout there is no layout manager, so the setBounds rectangles in the
			// getters are the entire layout. The name passed as the second argument to add has no
			// effect on placement.
			setLayout(null);
			// The 504 x 169 size is what holds the rightmost units labels. A units label at x =
			// 455 with width 25 ends at 480.
			setSize(OSAdjustment.dim(new java.awt.Dimension(504, 169)));
			// Each getter is called twice per line and again by addController. The null check in
			// every getter returns the same instance each time, so a controller is always bound to
			// the component that was actually added.
			add(getInputMinimumIdLabel(), getInputMinimumIdLabel().getName());
			add(getInputMinimumTextField(), getInputMinimumTextField().getName());
			add(getInputMinimumUnitsLabel(), getInputMinimumUnitsLabel().getName());
			add(getInputMaximumIdLabel(), getInputMaximumIdLabel().getName());
			add(getInputMaximumTextField(), getInputMaximumTextField().getName());
			add(getInputMaximumUnitsLabel(), getInputMaximumUnitsLabel().getName());
			add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
			add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
			add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
			add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());
			add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
			add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
			add(getDiagnosticMinimumUnitsLabel(), getDiagnosticMinimumUnitsLabel().getName());
			add(getDiagnosticMaximumUnitsLabel(), getDiagnosticMaximumUnitsLabel().getName());
			add(getDiagnosticMinimumTextField(), getDiagnosticMinimumTextField().getName());
			add(getDiagnosticMaximumTextField(), getDiagnosticMaximumTextField().getName());
			add(getDiagnosticMinimumIdLabel(), getDiagnosticMinimumIdLabel().getName());
			add(getDiagnosticMaximumIdLabel(), getDiagnosticMaximumIdLabel().getName());
		} catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Configure the "Current Minimum" text field
		addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(), getInputMinimumUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_AnalogInputParams._Scaling4To20mA._MinInValue", false);
		// Configure the "Current Maximum" text field
		addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(), getInputMaximumUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_AnalogInputParams._Scaling4To20mA._MaxInValue", false);
		// Configure the "Output Minimum" text field
		addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogInputParams._Scaling4To20mA._MinOutValue", false);
		// Configure the "Output Maximum" text field
		addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogInputParams._Scaling4To20mA._MaxOutValue", false);
		// Configure the "Diagnostic Minimum" text field
		addController(new TextFieldController(getDiagnosticMinimumTextField(), getDiagnosticMinimumIdLabel(), getDiagnosticMinimumUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_AnalogInputParams._Diag4To20mA._LowLimit", false);
		// Configure the "Diagnostic Maximum" text field
		addController(new TextFieldController(getDiagnosticMaximumTextField(), getDiagnosticMaximumIdLabel(), getDiagnosticMaximumUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_AnalogInputParams._Diag4To20mA._HighLimit", false);
	}
	/**
	 * Keep this order. The controllers are registered for value changes and given the
	 * write-constraint listener before parametersAvailable is called, so they are already
	 * listening when the parameter namespace is handed to them. The InterruptedException is passed
	 * on to the caller without being handled here.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangedListener) throws InterruptedException
	{
		// Register the controllers as value change listeners on the configuration
		 addControllerValueChangeListener(configuration);
		// Register a write change constraint listener
		setControllerWriteConstraintChangeListener(writeConstraintChangedListener);
		// Notify the controllers that the parameters are available
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Opens a panel in a standalone frame for viewing outside the application. Any exception is
	 * printed and the method returns.
	 */
	public static void main(String[] args)
	{
		try
		{
			JFrame frame = new javax.swing.JFrame();
			AnalogInput4To20Panel aAnalogInput4To20Panel;
			aAnalogInput4To20Panel = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInput4To20Panel();
			frame.setContentPane(aAnalogInput4To20Panel);
			frame.setSize(aAnalogInput4To20Panel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					// Closing the test window ends the whole JVM.
					System.exit(0);
				}
			});
			// The frame is shown before its insets are read, because the insets are only reliable
			// once the window is displayed.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// The frame is enlarged by its borders so the content area keeps the panel's size. For
			// example, with insets of left 4, right 4, top 23 and bottom 4, a 504 x 169 panel
			// gives a 512 x 196 frame.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}

		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
