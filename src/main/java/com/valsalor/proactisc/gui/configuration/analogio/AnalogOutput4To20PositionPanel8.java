/*
 * Shows four numeric analog output settings in a fixed grid: a position minimum and maximum in
 * percent, and an output current minimum and maximum in mA. Each row has a caption label, a
 * right-aligned text field and a units label, and each of these is built once by its lazy getter.
 * initialize() places the twelve components and binds each row to one _AnalogOutputParams._Scaling
 * parameter through a TextFieldController. A caller then passes a Configuration to
 * initializeControllers, which attaches the value-change and write-constraint listeners and hands
 * over the parameter namespace.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Children use absolute bounds with rows 25 px apart: the position minimum row is at y 13 for the
 * label and 11 for the field, the maximum at 38/36, the current minimum at 63/61 and the current
 * maximum at 88/86.
 */
public class AnalogOutput4To20PositionPanel8 extends PanelWithControllers
{
	/**
	 * Each field holds null until its getter first builds the component, and then keeps that same
	 * instance.
	 */
	private JLabel         		inputMaximumIdLabel 	= null;
	private JTextField 			inputMaximumTextField 	= null;
	private JLabel 				inputMaximumUnitsLabel 	= null;
	private JLabel         		inputMinimumIdLabel 	= null;
	private JTextField 			inputMinimumTextField 	= null;
	private JLabel 				inputMinimumUnitsLabel 	= null;
	private JLabel         		outputMaximumIdLabel 	= null;
	private JTextField 			outputMaximumTextField 	= null;
	private JLabel 				outputMaximumUnitsLabel = null;
	private JLabel         		outputMinimumIdLabel 	= null;
	private JTextField 			outputMinimumTextField 	= null;
	private JLabel 				outputMinimumUnitsLabel = null;


	public AnalogOutput4To20PositionPanel8()
	{
		super();
		// Runs from the constructor, so the components and their controllers exist before anyone
		// can call initializeControllers.
		initialize();
	}



	/**
	 * Get the InputMaximumIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMaximumIdLabel()
	{
    
		// The getter creates the label only once and returns the same instance later. initialize
		// depends on this, because it calls each getter twice for add() and again for the
		// controller.
		if (inputMaximumIdLabel == null)
		{
			try
			{
				inputMaximumIdLabel = new JLabel();
				inputMaximumIdLabel.setName("InputMaximumIdLabel");
				inputMaximumIdLabel.setText("Position Maximum:"); 
				// The label is 16 px tall at y 38 and the field is 20 px tall at y 36, so both
				// centres fall at y 46. Every rectangle passes through OSAdjustment.rect before it
				// is applied.
				inputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(20,38,145,16)));
				// Every component in this panel is created disabled, and nothing in this file
				// enables it.
				inputMaximumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMaximumIdLabel;
	}
	/**
	 * Get the InputMaximumTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getInputMaximumTextField()
	{
		if (inputMaximumTextField == null)
		{
			try
			{
				inputMaximumTextField = new JTextField();
				inputMaximumTextField.setName("InputMaximumTextField");
				inputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(165,36,50,20)));
				inputMaximumTextField.setEnabled(false);
				// 4 is SwingConstants.RIGHT. The field spans x 165 to 215, so the value ends next
				// to the units label at x 220.
				inputMaximumTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMaximumTextField;
	}
	/**
	 * Get the InputMaximumUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMaximumUnitsLabel()
	{
    
		if (inputMaximumUnitsLabel == null)
		{
			try
			{
				inputMaximumUnitsLabel = new JLabel();
				inputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
				// Percent units mark the two position rows, while the current rows use mA.
				inputMaximumUnitsLabel.setText("%"); 
				inputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220,38,25,16)));
				inputMaximumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMaximumUnitsLabel;
	}
	/**
	 * Get the InputMinimumIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMinimumIdLabel()
	{
    
		if (inputMinimumIdLabel == null)
		{
			try
			{
				inputMinimumIdLabel = new JLabel();
				inputMinimumIdLabel.setName("InputMinimumIdLabel");
				inputMinimumIdLabel.setText("Position Minimum:"); 
				// This top row sits 25 px above the position maximum row, at y 13 for the label
				// and y 11 for the field.
				inputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(20,13,145,16)));
				inputMinimumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMinimumIdLabel;
	}
	/**
	 * Get the InputMinimumTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getInputMinimumTextField()
	{
		if (inputMinimumTextField == null)
		{
			try
			{
				inputMinimumTextField = new JTextField();
				inputMinimumTextField.setName("InputMinimumTextField");
				inputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(165,11,50,20)));
				inputMinimumTextField.setEnabled(false);
				inputMinimumTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMinimumTextField;
	}
	/**
	 * Get the InputMinimumUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getInputMinimumUnitsLabel()
	{
    
		if (inputMinimumUnitsLabel == null)
		{
			try
			{
				inputMinimumUnitsLabel = new JLabel();
				inputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
				inputMinimumUnitsLabel.setText("%"); 
				inputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220,13,25,16)));
				inputMinimumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return inputMinimumUnitsLabel;
	}
	/**
	 * Get the OutputMaximumIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMaximumIdLabel()
	{
    
		if (outputMaximumIdLabel == null)
		{
			try
			{
				outputMaximumIdLabel = new JLabel();
				outputMaximumIdLabel.setName("OutputMaximumIdLabel");
				// The output current labels are 155 px wide, against 145 for the position labels,
				// to fit the longer caption.
				outputMaximumIdLabel.setText("Output Current Maximum:"); 
				outputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(20,88,155,16)));
				outputMaximumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMaximumIdLabel;
	}
	/**
	 * Get the OutputMaximumTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getOutputMaximumTextField()
	{
		if (outputMaximumTextField == null)
		{
			try
			{
				outputMaximumTextField = new JTextField();
				outputMaximumTextField.setName("OutputMaximumTextField");
				outputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(165,86,50,20)));
				outputMaximumTextField.setEnabled(false);
				outputMaximumTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMaximumTextField;
	}
	/**
	 * Get the OutputMaximumUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMaximumUnitsLabel()
	{
    
		if (outputMaximumUnitsLabel == null)
		{
			try
			{
				outputMaximumUnitsLabel = new JLabel();
				outputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
				outputMaximumUnitsLabel.setText("mA"); 
				outputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220,88,25,16)));
				outputMaximumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMaximumUnitsLabel;
	}
	/**
	 * Get the OutputMinimumIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMinimumIdLabel()
	{
    
		if (outputMinimumIdLabel == null)
		{
			try
			{
				outputMinimumIdLabel = new JLabel();
				outputMinimumIdLabel.setName("OutputMinimumIdLabel");
				// The current minimum row sits at y 63, between the position maximum row (38) and
				// the current maximum row (88).
				outputMinimumIdLabel.setText("Output Current Minimum:"); 
				outputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(20,63,155,16)));
				outputMinimumIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMinimumIdLabel;
	}
	/**
	 * Get the OutputMinimumTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getOutputMinimumTextField()
	{
		if (outputMinimumTextField == null)
		{
			try
			{
				outputMinimumTextField = new JTextField();
				outputMinimumTextField.setName("OutputMinimumTextField");
				outputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(165,61,50,20)));
				outputMinimumTextField.setEnabled(false);
				outputMinimumTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMinimumTextField;
	}
	/**
	 * Get the OutputMinimumUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getOutputMinimumUnitsLabel()
	{
    
		if (outputMinimumUnitsLabel == null)
		{
			try
			{
				outputMinimumUnitsLabel = new JLabel();
				outputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
				outputMinimumUnitsLabel.setText("mA"); 
				outputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(220,63,25,16)));
				outputMinimumUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return outputMinimumUnitsLabel;
	}
	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}
	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogOutput4To20PositionPanel8");
			setLayout(null);
			// The height of 126 leaves room below the lowest field, which ends at 86 + 20 = 106.
			setSize(OSAdjustment.dim(new Dimension(273, 126)));
			// Each component's own name is its add() constraint. With the null layout, only
			// setBounds decides where the component appears.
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
		catch (java.lang.Throwable aException)
		{
			handleException(aException);
		}
		
		// These calls are outside the try block, so the controllers are registered even if
		// building the layout threw. Each controller ties one field and its two labels to one
		// parameter path. The position rows use TIMES_100_ONE_DECIMAL_FORMAT, while the current
		// rows below use ONE_DECIMAL_FORMAT.
		addController( new TextFieldController( getInputMinimumTextField(), getInputMinimumIdLabel(), getInputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT ), "_AnalogOutputParams._Scaling._MinInValue", false ); 
		addController( new TextFieldController( getInputMaximumTextField(), getInputMaximumIdLabel(), getInputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT ), "_AnalogOutputParams._Scaling._MaxInValue", false ); 
		addController( new TextFieldController( getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT ),            "_AnalogOutputParams._Scaling._MinOutValue", false ); 
		addController( new TextFieldController( getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT ),            "_AnalogOutputParams._Scaling._MaxOutValue", false ); 	
	}
	/**
	 * Method to support listener events.
	 */
	public void initializeControllers( Configuration configuration, ControllerWriteConstraintChangeListener cWriteCCL ) throws java.lang.InterruptedException
	{
		// Both listeners are attached before parametersAvailable receives the configuration's
		// namespace.
		addControllerValueChangeListener( configuration );
        setControllerWriteConstraintChangeListener( cWriteCCL );
        parametersAvailable( configuration.getParameterNamespace() );
	}
	/**
	 * Shows the panel standalone in a frame.
	 */
	public static void main(java.lang.String[] args)
	{
		try {
			JFrame frame = new JFrame();
			AnalogOutput4To20PositionPanel8 aAnalogOutputPositionPanel;
			aAnalogOutputPositionPanel = new AnalogOutput4To20PositionPanel8();
			frame.setContentPane(aAnalogOutputPositionPanel);
			// The frame starts at the size initialize gave the panel. The border is not counted
			// yet, so it still covers part of the content.
			frame.setSize(aAnalogOutputPositionPanel.getSize().width, aAnalogOutputPositionPanel.getSize().height);
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			// Frame insets are only known once the frame is displayable, so the frame is shown
			// first and then grown by its border widths. For example, insets of 30 top and 8 on
			// each other side add 16 to the width and 38 to the height.
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to standard error, but the stack trace is printed to standard
			// output.
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
