/*
 * Builds a Swing panel that stacks an analog input panel and an analog output panel above a PWM
 * input panel, framed by 12-pixel spacer panels. Each child is created and cached by its own
 * getter, and initialize, run from the constructor, pulls the tree into existence. After laying
 * out the tree, initialize wraps the PWM input panel and the analog input panel each in a
 * PrimaryBackupVisibilityController keyed by a parameter name string. initializeControllers first
 * passes the configuration and listener to the three data panels, then hands the configuration's
 * parameter namespace to both visibility controllers.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class AnalogIOCfgEditPanel7 extends JPanel
{
	/**
	 * Created in initialize around the cached PWM input panel with the key "_DMD_PWM_IN", and
	 * given the parameter namespace in initializeControllers.
	 */
	private PrimaryBackupVisibilityController _pwmVisibilityController;
	/**
	 * Created in initialize around the cached analog input panel with the key "_DMD_ANALOG_IN",
	 * and given the same namespace as the PWM controller.
	 */
	private PrimaryBackupVisibilityController _analogVisibilityController;
	/**
	 * Each panel field stays null until its getter first runs; code should reach the children
	 * through the getters.
	 */
	private javax.swing.JPanel ivjCenterPanel = null;
	private javax.swing.JPanel ivjEastPanel = null;
	private javax.swing.JPanel ivjNorthPanel = null;
	private javax.swing.JPanel ivjSouthPanel = null;
	private javax.swing.JPanel ivjWestPanel = null;
	private javax.swing.JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;
	private AnalogOutputPanel7 ivjAnalogOutputPanel1 = null;
	private com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel7 ivjAnalogInputPanel1 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private PwmInputPanel ivjPwmInputPanel = null;
/**
 * AnalogIOCfgEditPanel7 constructor.
 */
public AnalogIOCfgEditPanel7() 
{
	super();
	initialize();
}
/**
 * Return the AnalogInputPanel1 property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel7
 */
private AnalogInputPanel7 getAnalogInputPanel1() 
{
	// Creates the input panel on the first call only; if its constructor throws, the error is
	// discarded and the field stays null.
	if (ivjAnalogInputPanel1 == null) 
	{
		try 
		{
			ivjAnalogInputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel7();
			ivjAnalogInputPanel1.setName("AnalogInputPanel1");
			// The width of 576 plus the 12-pixel west and east spacers gives 12 + 576 + 12 = 600,
			// matching the width set in initialize.
			ivjAnalogInputPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(576, 125)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputPanel1;
}
/**
 * Return the AnalogOutputPanel1 property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel7
 */
private AnalogOutputPanel7 getAnalogOutputPanel1() 
{
	if (ivjAnalogOutputPanel1 == null) 
	{
		try 
		{
			ivjAnalogOutputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel7();
			ivjAnalogOutputPanel1.setName("AnalogOutputPanel1");
			// The width of 0 is ignored in JPanel1's Center slot, which stretches the panel; the
			// height of 125 plus the input panel's 125 gives JPanel1's 250.
			ivjAnalogOutputPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 125)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAnalogOutputPanel1;
}
/**
 * Return the CenterPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getCenterPanel() 
{
	if (ivjCenterPanel == null) 
	{
		try 
		{
			ivjCenterPanel = new javax.swing.JPanel();
			ivjCenterPanel.setName("CenterPanel");
			ivjCenterPanel.setLayout(new java.awt.BorderLayout());
			// The field is already assigned, so this nested getter call returns the same panel
			// rather than creating another.
			getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), "Center");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCenterPanel;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getEastPanel() 
{
	if (ivjEastPanel == null) 
	{
		try 
		{
			ivjEastPanel = new javax.swing.JPanel();
			ivjEastPanel.setName("EastPanel");
			// Preferred, minimum and maximum sizes are all 12 wide, so the East slot stays a fixed
			// 12-pixel gutter.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			// The spacer has no children, so no layout manager is needed.
			ivjEastPanel.setLayout(null);
			ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjEastPanel;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel1() 
{
	if (ivjJPanel1 == null) 
	{
		try 
		{
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			// The height of 250 is 125 for the input panel plus 125 for the output panel.
			ivjJPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 250)));
			ivjJPanel1.setLayout(new java.awt.BorderLayout());
			// In the North slot the input panel keeps its 125 preferred height, and the output
			// panel in Center takes the rest.
			getJPanel1().add(getAnalogInputPanel1(), "North");
			getJPanel1().add(getAnalogOutputPanel1(), "Center");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the NorthPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getNorthPanel() 
{
	if (ivjNorthPanel == null) 
	{
		try 
		{
			ivjNorthPanel = new javax.swing.JPanel();
			ivjNorthPanel.setName("NorthPanel");
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjNorthPanel.setLayout(null);
			ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjNorthPanel;
}
/**
 * Return the PwmInputPanel property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.PwmInputPanel
 */
private PwmInputPanel getPwmInputPanel() 
{
	if (ivjPwmInputPanel == null) 
	{
		try 
		{
			ivjPwmInputPanel = new com.valsalor.proactisc.gui.configuration.analogio.PwmInputPanel();
			ivjPwmInputPanel.setName("PwmInputPanel");
			// In the Center slot of its parent, this panel is stretched to fill the space left
			// below JPanel1, so the width of 0 is ignored.
			ivjPwmInputPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 125)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPwmInputPanel;
}
/**
 * Return the SouthPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getSouthPanel() 
{
	if (ivjSouthPanel == null) 
	{
		try 
		{
			ivjSouthPanel = new javax.swing.JPanel();
			ivjSouthPanel.setName("SouthPanel");
			ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjSouthPanel.setLayout(null);
			ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSouthPanel;
}
/**
 * @return JPanel
 */
private JPanel getStartupAndRuntimeFuelLimitingPanel()
{
	if (ivjStartupAndRuntimeFuelLimitingPanel == null)
	{
		try
		{
			ivjStartupAndRuntimeFuelLimitingPanel = new JPanel();
			ivjStartupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
			ivjStartupAndRuntimeFuelLimitingPanel.setLayout(new BorderLayout());
			// JPanel1 sits North at its preferred 250 height, and the PWM panel added next fills
			// whatever height remains.
			getStartupAndRuntimeFuelLimitingPanel().add(getJPanel1(), "North");
			getStartupAndRuntimeFuelLimitingPanel().add(getPwmInputPanel(), "Center");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjStartupAndRuntimeFuelLimitingPanel;
}
/**
 * Return the WestPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getWestPanel() 
{
	if (ivjWestPanel == null) 
	{
		try 
		{
			ivjWestPanel = new javax.swing.JPanel();
			ivjWestPanel.setName("WestPanel");
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjWestPanel.setLayout(null);
			ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjWestPanel;
}
/**
 * Called whenever a component fails to build; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) 
{
}
/**
 * Lays out the panel and its border spacers and creates the visibility controllers.
 */
private void initialize() 
{
	try 
	{
		setName("AnalogIOCfgPanel");
		setLayout(new java.awt.BorderLayout());
		// The size set here is what main reads when it first sizes its frame.
		setSize(OSAdjustment.dim(new java.awt.Dimension(600, 411)));
		// Each getter called here builds its child on first use; getCenterPanel cascades through
		// the fuel limiting panel, JPanel1 and the PWM panel.
		add(getWestPanel(), "West");
		add(getNorthPanel(), "North");
		add(getEastPanel(), "East");
		add(getSouthPanel(), "South");
		add(getCenterPanel(), "Center");
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	// The controllers are built after the try block, so they are created even if the layout threw.
	// Because the getters return cached instances, each controller wraps the same panel that is
	// already on screen.
	_pwmVisibilityController = 
			new PrimaryBackupVisibilityController(new JComponent[]{getPwmInputPanel()}, 
			new String("_DMD_PWM_IN"));
	_analogVisibilityController = 
			new PrimaryBackupVisibilityController(new JComponent[]{getAnalogInputPanel1()}, 
			new String("_DMD_ANALOG_IN"));
}

/**
 * 
 * @param configuration Configuration
 * @param listener ControllerWriteConstraintChangeListener
 * @throws InterruptedException
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener)
		throws InterruptedException
{
	// The namespace is fetched once and shared by both visibility controllers.
	ParameterNamespace paramNamespace = configuration.getParameterNamespace();
	
	// The three panels are set up in this order; an InterruptedException from any of them stops
	// the later panels and both controllers from receiving anything.
	getAnalogInputPanel1().initializeControllers(configuration, listener);
	getAnalogOutputPanel1().initializeControllers(configuration, listener);
	getPwmInputPanel().initializeControllers(configuration, listener);

	// The controllers get the namespace only after every data panel has been given the
	// configuration.
	_pwmVisibilityController.parametersAvailable(paramNamespace);
	_analogVisibilityController.parametersAvailable(paramNamespace);
}
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		AnalogIOCfgEditPanel7 aAnalogIOCfgEditPanel;
		aAnalogIOCfgEditPanel = new AnalogIOCfgEditPanel7();
		frame.setContentPane(aAnalogIOCfgEditPanel);
		// Sets the frame to the panel's size before its border insets are known.
		frame.setSize(aAnalogIOCfgEditPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		frame.show();
		// The insets are read after show has made the frame displayable, then added so the content
		// area keeps the panel's full size.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
