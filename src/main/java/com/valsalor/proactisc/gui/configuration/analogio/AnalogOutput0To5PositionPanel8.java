/*
 * Builds a fixed-layout form of four text fields, each with a name label and a units label, and
 * binds each field to one scaling parameter of the 0..5 V analog output: position minimum and
 * maximum in percent, output minimum and maximum in volts. The constructor creates every widget
 * through lazy getters and places it by absolute bounds. It also registers one TextFieldController
 * per field under a dotted parameter path. The panel reaches a Configuration only later, when
 * initializeControllers registers it as a listener and passes the parameter namespace to its
 * controllers. A main method shows the panel alone in a frame.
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

public class AnalogOutput0To5PositionPanel8 extends PanelWithControllers
{
	/**
	 * Twelve components cached by the getters below, three per row: a name label, an entry field
	 * and a units label. Each stays null until its getter first runs; after that the getter
	 * returns the same instance, so the controllers created in initialize and the components added
	 * to the panel are the same objects.
	 */
	private JLabel ivjInputMaximumIdLabel = null;
	private JTextField ivjInputMaximumTextField = null;
	private JLabel ivjInputMaximumUnitsLabel = null;
	private JLabel ivjInputMinimumIdLabel = null;
	private JTextField ivjInputMinimumTextField = null;
	private JLabel ivjInputMinimumUnitsLabel = null;
	private JLabel ivjOutputMaximumIdLabel = null;
	private JTextField ivjOutputMaximumTextField = null;
	private JLabel ivjOutputMaximumUnitsLabel = null;
	private JLabel ivjOutputMinimumIdLabel = null;
	private JTextField ivjOutputMinimumTextField = null;
	private JLabel ivjOutputMinimumUnitsLabel = null;
	/**
	 * Constructor
	 */
	public AnalogOutput0To5PositionPanel8() {
		super();
		// initialize both lays out the widgets and registers the controllers, so a new instance
		// already has its four bindings but is not yet tied to any Configuration.
		initialize();
	}
	/**
	 * Return the InputMaximumIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getInputMaximumIdLabel() 
	{
		// If the JLabel constructor throws, the field stays null, the error is discarded, null is
		// returned and a later call tries again. If a setter throws, the partly configured label
		// is kept and returned from then on. The same holds for every getter here.
		if (ivjInputMaximumIdLabel == null) 
		{
			try 
			{
				ivjInputMaximumIdLabel = new javax.swing.JLabel();
				ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
				ivjInputMaximumIdLabel.setText("Position Maximum:");
				// Rows sit 25 pixels apart (y = 13, 38, 63, 88). Labels are 16 high, while text
				// fields are 20 high and start 2 pixels higher, so both share a centre line: here
				// 38 + 8 = 36 + 10 = 46.
				ivjInputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(20, 38, 145, 16)));
				// Every widget starts disabled, and nothing in this class enables it.
				ivjInputMaximumIdLabel.setEnabled(false);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumIdLabel;
	}
	/**
	 * Return the InputMaximumTextField property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getInputMaximumTextField() 
	{
		if (ivjInputMaximumTextField == null) 
		{
			try 
			{
				ivjInputMaximumTextField = new javax.swing.JTextField();
				ivjInputMaximumTextField.setName("InputMaximumTextField");
				// Fields start at x = 165, where a 145-wide name label starting at x = 20 ends.
				// They are 50 wide, which leaves a 5-pixel gap before the units label at x = 220.
				ivjInputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 36, 50, 20)));
				ivjInputMaximumTextField.setEnabled(false);
				ivjInputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumTextField;
	}
	/**
	 * Return the InputMaximumUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getInputMaximumUnitsLabel() 
	{
		if (ivjInputMaximumUnitsLabel == null) 
		{
			try 
			{
				ivjInputMaximumUnitsLabel = new javax.swing.JLabel();
				ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
				// Position bounds are shown in percent and output bounds in volts; these unit
				// labels are also passed to the controllers together with the field and its name
				// label.
				ivjInputMaximumUnitsLabel.setText("%");
				ivjInputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220, 38, 25, 16)));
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
	 * Return the InputMinimumIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getInputMinimumIdLabel() 
	{
		if (ivjInputMinimumIdLabel == null) 
		{
			try 
			{
				ivjInputMinimumIdLabel = new javax.swing.JLabel();
				ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
				ivjInputMinimumIdLabel.setText("Position Minimum:");
				ivjInputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(20, 13, 145, 16)));
				ivjInputMinimumIdLabel.setEnabled(false);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumIdLabel;
	}
	/**
	 * Return the InputMinimumTextField property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getInputMinimumTextField() 
	{
		if (ivjInputMinimumTextField == null) 
		{
			try 
			{
				ivjInputMinimumTextField = new javax.swing.JTextField();
				ivjInputMinimumTextField.setName("InputMinimumTextField");
				ivjInputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 11, 50, 20)));
				ivjInputMinimumTextField.setEnabled(false);
				ivjInputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumTextField;
	}
	/**
	 * Return the InputMinimumUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getInputMinimumUnitsLabel() 
	{
		if (ivjInputMinimumUnitsLabel == null) 
		{
			try 
			{
				ivjInputMinimumUnitsLabel = new javax.swing.JLabel();
				ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
				ivjInputMinimumUnitsLabel.setText("%");
				ivjInputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220, 13, 25, 16)));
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
	 * Return the OutputMaximumIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getOutputMaximumIdLabel() 
	{
		if (ivjOutputMaximumIdLabel == null) 
		{
			try 
			{
				ivjOutputMaximumIdLabel = new javax.swing.JLabel();
				ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
				ivjOutputMaximumIdLabel.setText("Output Maximum:");
				ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(20, 88, 155, 16)));
				ivjOutputMaximumIdLabel.setEnabled(false);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumIdLabel;
	}
	/**
	 * Return the OutputMaximumTextField property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getOutputMaximumTextField() 
	{
		if (ivjOutputMaximumTextField == null) 
		{
			try 
			{
				ivjOutputMaximumTextField = new javax.swing.JTextField();
				ivjOutputMaximumTextField.setName("OutputMaximumTextField");
				ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 86, 50, 20)));
				ivjOutputMaximumTextField.setEnabled(false);
				ivjOutputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumTextField;
	}
	/**
	 * Return the OutputMaximumUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getOutputMaximumUnitsLabel() 
	{
		if (ivjOutputMaximumUnitsLabel == null) 
		{
			try 
			{
				ivjOutputMaximumUnitsLabel = new javax.swing.JLabel();
				ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
				ivjOutputMaximumUnitsLabel.setText("V");
				ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220, 88, 25, 16)));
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
	 * Return the OutputMinimumIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getOutputMinimumIdLabel() 
	{
		if (ivjOutputMinimumIdLabel == null) 
		{
			try 
			{
				ivjOutputMinimumIdLabel = new javax.swing.JLabel();
				ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
				ivjOutputMinimumIdLabel.setText("Output Minimum:");
				ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(20, 63, 155, 16)));
				ivjOutputMinimumIdLabel.setEnabled(false);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumIdLabel;
	}
	/**
	 * Return the OutputMinimumTextField property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getOutputMinimumTextField() 
	{
		if (ivjOutputMinimumTextField == null) 
		{
			try 
			{
				ivjOutputMinimumTextField = new javax.swing.JTextField();
				ivjOutputMinimumTextField.setName("OutputMinimumTextField");
				ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(165, 61, 50, 20)));
				ivjOutputMinimumTextField.setEnabled(false);
				ivjOutputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumTextField;
	}
	/**
	 * Return the OutputMinimumUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getOutputMinimumUnitsLabel() 
	{
		if (ivjOutputMinimumUnitsLabel == null) 
		{
			try 
			{
				ivjOutputMinimumUnitsLabel = new javax.swing.JLabel();
				ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
				ivjOutputMinimumUnitsLabel.setText("V");
				ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(220, 63, 25, 16)));
				ivjOutputMinimumUnitsLabel.setEnabled(false);
			} 
			catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumUnitsLabel;
	}
	/**
	 * Ignores exceptions thrown while building the components.
	 */
	private void handleException(Throwable exception)
	{
	}
/**
 * Builds the panel layout and registers the parameter controllers.
 */
	private void initialize() 
	{
		// With a null layout, each component's place comes only from the bounds set in its getter.
		// The second argument to add is a constraint that no layout manager receives, so it has no
		// effect on placement.
		try {
		this.setName("AnalogOutput0To5PositionPanel8");
		this.setLayout(null);
		// A height of 126 leaves room below the last row, whose text field ends at 86 + 20 = 106.
		this.setSize(OSAdjustment.dim(new java.awt.Dimension(273, 126)));
		// Each line calls the getter twice: the first call builds the component and the second
		// returns the cached one, so the name is read from the very instance being added.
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
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	// The controllers are registered outside the try, so they are added even if building a
	// component failed. The position fields use a different format constant from the output
	// fields, and each controller is keyed by a parameter path under
	// _AnalogOut0to5voltParams._Scaling.
	this.addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(), getInputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogOut0to5voltParams._Scaling._MinInValue", false);
	this.addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(), getInputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_AnalogOut0to5voltParams._Scaling._MaxInValue", false);
	this.addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_AnalogOut0to5voltParams._Scaling._MinOutValue", false);
	this.addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_AnalogOut0to5voltParams._Scaling._MaxOutValue", false);


	}
/**
 * AnalogOutput0To5Panel8 calls this on its child before registering itself, so the child is tied
 * to the configuration first. Here the panel registers as a value-change listener and takes the
 * write-constraint listener, and only after both does it pass the namespace to
 * parametersAvailable.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
{
    // Register the panel with the configuration so it can recieve parameter
    // value and selection change events as well as modify parameter values

    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);

    //Initialize all the controllers

    parametersAvailable(configuration.getParameterNamespace());
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
	public static void main(java.lang.String[] args) 
	{
		try 
		{
			// Used as a stand-alone viewer: the frame is sized to the panel, shown, and then grown
			// by its border insets so the content area keeps the panel's full size.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogOutput0To5PositionPanel8 aAnalogOutputPositionPanel;
			aAnalogOutputPositionPanel = new AnalogOutput0To5PositionPanel8();
			frame.setContentPane(aAnalogOutputPositionPanel);
			frame.setSize(aAnalogOutputPositionPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					// Closing the window ends the whole JVM.
					System.exit(0);
					}
			});
			frame.show();
			// Insets are read only after show, because a frame that is not yet displayable reports
			// zero insets. For a 273 by 126 content size with insets of 30 at the top and 8 on
			// each other side, the frame becomes 289 by 164.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
			} 
		catch (Throwable exception) 
		{
			// Any failure while building or showing the frame ends up here. The message names
			// PanelWithControllers, and the trace goes to standard output rather than standard
			// error.
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
			}
			
	}
}
