/*
 * Shows four analog-output scaling parameters in a fixed-layout Swing panel: a position minimum
 * and maximum in percent, and an output current minimum and maximum in mA. Each parameter is a row
 * made of a caption label, a right-aligned text field and a units label. The getters build these
 * components lazily and place them at absolute, OSAdjustment-adjusted bounds. The constructor adds
 * the rows and binds each row to a configuration parameter path through a TextFieldController.
 * initializeControllers must run afterwards to connect those controllers to a Configuration and a
 * write-constraint listener.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class AnalogOutputPositionPanel7 extends PanelWithControllers
{

	/**
	 * Row components stay null until their getter first runs; each getter creates, names,
	 * positions and disables its component once and returns the cached instance on later calls.
	 */
	private JLabel inputMaximumIdLabel = null;

	private JTextField inputMaximumTextField = null;

	private JLabel inputMaximumUnitsLabel = null;

	private JLabel inputMinimumIdLabel = null;

	private JTextField inputMinimumTextField = null;

	private JLabel inputMinimumUnitsLabel = null;

	private JLabel outputMaximumIdLabel = null;

	private JTextField outputMaximumTextField = null;

	private JLabel outputMaximumUnitsLabel = null;

	private JLabel outputMinimumIdLabel = null;

	private JTextField outputMinimumTextField = null;

	private JLabel outputMinimumUnitsLabel = null;

	public AnalogOutputPositionPanel7()
	{
		super();
		initialize();
	}

	/**
	 * Return the InputMaximumIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMaximumIdLabel()
	{
		// The null check matters because initialize calls each getter twice per component, once to
		// add it and once for its name, and both calls must yield the same object.
		if (inputMaximumIdLabel == null)
		{
			try
			{
				inputMaximumIdLabel = new javax.swing.JLabel();
				inputMaximumIdLabel.setName("InputMaximumIdLabel");
				inputMaximumIdLabel.setText("Position Maximum:");
				// Rows are 25 pixels apart. Labels sit at y 2 and 27, and the text fields sit 2
				// pixels higher at y 0 and 25, so a 20-pixel field and a 16-pixel label share a
				// centre line at y 10 and y 35.
				inputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 27, 145, 16)));
				// Created disabled; nothing in this class enables it later.
				inputMaximumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				// A failure is swallowed here. If it happens after the constructor, the field
				// keeps a partly configured label; if the constructor itself fails, the field
				// stays null and the next call tries again.
				handleException(ivjExc);
			}
		}
		return inputMaximumIdLabel;
	}

	/**
	 * Return the InputMaximumTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getInputMaximumTextField()
	{
		if (inputMaximumTextField == null)
		{
			try
			{
				inputMaximumTextField = new javax.swing.JTextField();
				inputMaximumTextField.setName("InputMaximumTextField");
				// Spans x 160 to 210, leaving 5 pixels before the units label at x 215.
				inputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 25, 50, 20)));
				inputMaximumTextField.setEnabled(false);
				// Right alignment lines up the digits of all four rows in the same column.
				inputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputMaximumTextField;
	}

	/**
	 * Return the InputMaximumUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMaximumUnitsLabel()
	{
		if (inputMaximumUnitsLabel == null)
		{
			try
			{
				inputMaximumUnitsLabel = new javax.swing.JLabel();
				inputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
				// The percent sign sits beside values the controller formats with
				// TIMES_100_ONE_DECIMAL_FORMAT.
				inputMaximumUnitsLabel.setText("%");
				inputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 27, 25, 16)));
				inputMaximumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputMaximumUnitsLabel;
	}

	/**
	 * Return the InputMinimumIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMinimumIdLabel()
	{
		if (inputMinimumIdLabel == null)
		{
			try
			{
				inputMinimumIdLabel = new javax.swing.JLabel();
				inputMinimumIdLabel.setName("InputMinimumIdLabel");
				inputMinimumIdLabel.setText("Position Minimum:");
				inputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 2, 145, 16)));
				inputMinimumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputMinimumIdLabel;
	}

	/**
	 * Return the InputMinimumTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getInputMinimumTextField()
	{
		if (inputMinimumTextField == null)
		{
			try
			{
				inputMinimumTextField = new javax.swing.JTextField();
				inputMinimumTextField.setName("InputMinimumTextField");
				inputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 0, 50, 20)));
				inputMinimumTextField.setEnabled(false);
				inputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputMinimumTextField;
	}

	/**
	 * Return the InputMinimumUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMinimumUnitsLabel()
	{
		if (inputMinimumUnitsLabel == null)
		{
			try
			{
				inputMinimumUnitsLabel = new javax.swing.JLabel();
				inputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
				inputMinimumUnitsLabel.setText("%");
				inputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 2, 25, 16)));
				inputMinimumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputMinimumUnitsLabel;
	}

	/**
	 * Return the OutputMaximumIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMaximumIdLabel()
	{
		if (outputMaximumIdLabel == null)
		{
			try
			{
				outputMaximumIdLabel = new javax.swing.JLabel();
				outputMaximumIdLabel.setName("OutputMaximumIdLabel");
				outputMaximumIdLabel.setText("Output Current Maximum:");
				// Output rows continue the 25-pixel spacing below the input rows, with labels at y
				// 52 and 77 and fields at y 50 and 75.
				outputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 77, 155, 16)));
				outputMaximumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMaximumIdLabel;
	}

	/**
	 * Return the OutputMaximumTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getOutputMaximumTextField()
	{
		if (outputMaximumTextField == null)
		{
			try
			{
				outputMaximumTextField = new javax.swing.JTextField();
				outputMaximumTextField.setName("OutputMaximumTextField");
				outputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 75, 50, 20)));
				outputMaximumTextField.setEnabled(false);
				outputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMaximumTextField;
	}

	/**
	 * Return the OutputMaximumUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMaximumUnitsLabel()
	{
		if (outputMaximumUnitsLabel == null)
		{
			try
			{
				outputMaximumUnitsLabel = new javax.swing.JLabel();
				outputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
				// The mA unit sits beside values the controller formats with ONE_DECIMAL_FORMAT.
				outputMaximumUnitsLabel.setText("mA");
				outputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 77, 25, 16)));
				outputMaximumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMaximumUnitsLabel;
	}

	/**
	 * Return the OutputMinimumIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMinimumIdLabel()
	{
		if (outputMinimumIdLabel == null)
		{
			try
			{
				outputMinimumIdLabel = new javax.swing.JLabel();
				outputMinimumIdLabel.setName("OutputMinimumIdLabel");
				outputMinimumIdLabel.setText("Output Current Minimum:");
				outputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 52, 155, 16)));
				outputMinimumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMinimumIdLabel;
	}

	/**
	 * Return the OutputMinimumTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getOutputMinimumTextField()
	{
		if (outputMinimumTextField == null)
		{
			try
			{
				outputMinimumTextField = new javax.swing.JTextField();
				outputMinimumTextField.setName("OutputMinimumTextField");
				outputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 50, 50, 20)));
				outputMinimumTextField.setEnabled(false);
				outputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMinimumTextField;
	}

	/**
	 * Return the OutputMinimumUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMinimumUnitsLabel()
	{
		if (outputMinimumUnitsLabel == null)
		{
			try
			{
				outputMinimumUnitsLabel = new javax.swing.JLabel();
				outputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
				outputMinimumUnitsLabel.setText("mA");
				outputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(215, 52, 25, 16)));
				outputMinimumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return outputMinimumUnitsLabel;
	}

	/**
	 * Exception handler for this object; exceptions are ignored.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

	/**
	 * Lays out the panel and registers the controllers for the scaling parameters.
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogOutputPositionPanel7");
			// With a null layout, the bounds set in the getters are used as given. The panel size
			// below is fixed rather than computed from the children.
			setLayout(null);
			// The base size is 273 by 126 before OSAdjustment; the lowest row ends at y 95 and the
			// units labels end at x 240.
			setSize(OSAdjustment.dim(new java.awt.Dimension(273, 126)));
			// Each component is added with its own name as the constraint, taken from the instance
			// the getter has just cached.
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
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// Controllers are registered outside the try block, so they are added even if the layout
		// steps fail. Each controller ties a text field, its caption and its units label to a
		// parameter path under _AnalogOutputParams._Scaling. Input rows use
		// TIMES_100_ONE_DECIMAL_FORMAT and output rows use ONE_DECIMAL_FORMAT.
		addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(),
				getInputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_AnalogOutputParams._Scaling._MinInValue", false);
		addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(),
				getInputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_AnalogOutputParams._Scaling._MaxInValue", false);
		addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(),
				getOutputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogOutputParams._Scaling._MinOutValue", false);
		addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(),
				getOutputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogOutputParams._Scaling._MaxOutValue", false);
	}

	/**
	 * @throws InterruptedException
	 */
	public void initializeControllers(Configuration anConfiguration,
			ControllerWriteConstraintChangeListener aanControllerWriteConstraintChangeListener)
			throws InterruptedException
	{
		// First registers the configuration through addControllerValueChangeListener, then the
		// write-constraint listener. Only after both listeners are in place does
		// parametersAvailable receive the configuration's parameter namespace. An
		// InterruptedException from these calls propagates to the caller.
		addControllerValueChangeListener(anConfiguration);

		setControllerWriteConstraintChangeListener(aanControllerWriteConstraintChangeListener);

		parametersAvailable(anConfiguration.getParameterNamespace());
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            An array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{

		// Standalone preview: the panel is shown without a Configuration, so initializeControllers
		// is never called and the controllers stay unconnected.
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();

			AnalogOutputPositionPanel7 aAnalogOutputPositionPanel = new AnalogOutputPositionPanel7();
			frame.setContentPane(aAnalogOutputPositionPanel);

			frame.setSize(aAnalogOutputPositionPanel.getSize());

			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					// Closing the preview window ends the JVM.
					System.exit(0);
				}
			});
			frame.show();
			// Insets are read after show because a frame reports its border insets only once it is
			// displayable. Adding them grows the frame so that its content area equals the panel
			// size. For example, with an adjusted panel of 273 by 126 and insets of 30 on top and
			// 8 elsewhere, the frame becomes 289 by 164.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
					+ insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			// Any failure while building the preview is printed to the console, and main then
			// returns.
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

}
