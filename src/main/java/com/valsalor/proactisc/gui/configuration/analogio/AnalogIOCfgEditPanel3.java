/*
 * Builds a Swing panel that stacks an analog input panel above an analog output panel, with
 * fixed-thickness empty spacer panels on all four sides. Each child has its own getter, which
 * creates and caches the child on its first call. The constructor runs initialize, which asks for
 * the four spacers and the center panel; the center panel in turn builds the nested panels. Every
 * size passes through OSAdjustment.dim before it is applied. After construction,
 * initializeControllers hands the configuration and listener to the input and output panels, and
 * main shows the panel alone in a frame.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class AnalogIOCfgEditPanel3 extends JPanel
{
	/**
	 * Each field starts null and is filled by its getter on first use, so the getters, not the
	 * fields, should be used to reach a child.
	 */
	private javax.swing.JPanel ivjCenterPanel = null;
	private javax.swing.JPanel ivjEastPanel = null;
	private javax.swing.JPanel ivjNorthPanel = null;
	private javax.swing.JPanel ivjSouthPanel = null;
	private javax.swing.JPanel ivjWestPanel = null;
	private javax.swing.JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;
	private AnalogOutputPanel3 ivjAnalogOutputPanel1 = null;
	private com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel ivjAnalogInputPanel1 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
/**
 * AnalogIOCfgEditPanel3 constructor.
 */
public AnalogIOCfgEditPanel3() 
{
	super();
	initialize();
}
/**
 * Return the AnalogInputPanel1 property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel
 */
private AnalogInputPanel getAnalogInputPanel1() 
{
	// Builds the input panel once, and later calls return the cached instance; if the constructor
	// throws, handleException discards the error and the field stays null.
	if (ivjAnalogInputPanel1 == null) 
	{
		try 
		{
			ivjAnalogInputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel();
			ivjAnalogInputPanel1.setName("AnalogInputPanel1");
			// The width of 576 plus the two 12-pixel side spacers gives 12 + 576 + 12 = 600, the
			// width that initialize gives the whole panel.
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
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel3
 */
private AnalogOutputPanel3 getAnalogOutputPanel1() 
{
	if (ivjAnalogOutputPanel1 == null) 
	{
		try 
		{
			ivjAnalogOutputPanel1 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutputPanel3();
			ivjAnalogOutputPanel1.setName("AnalogOutputPanel1");
			// The width of 0 does not matter in the Center slot of a BorderLayout, which stretches
			// the panel across the space left; its height of 125 adds to the input panel's 125.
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
			// The field was assigned just above, so this nested getCenterPanel call returns that
			// same instance instead of building a second one.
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
			// Preferred, minimum and maximum sizes are all 12 wide, so the West or East slot of a
			// BorderLayout keeps a fixed 12-pixel gutter.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			// The spacer holds no children, so it needs no layout manager; only its size counts.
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
			// The height of 250 is the input panel's 125 plus the output panel's 125.
			ivjJPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 250)));
			ivjJPanel1.setLayout(new java.awt.BorderLayout());
			// In the North slot the input panel keeps its preferred 125 height, and the output
			// panel in Center receives whatever height is left.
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
			// For the North and South slots BorderLayout uses the preferred height, giving a
			// 12-pixel strip across the top or bottom.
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
			// In the North slot, JPanel1 is held at its preferred height, and any extra vertical
			// space stays empty below it.
			getStartupAndRuntimeFuelLimitingPanel().add(getJPanel1(), "North");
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
 * Lays out the panel and its border spacers.
 */
private void initialize() 
{
	try 
	{
		setName("AnalogIOCfgPanel");
		setLayout(new java.awt.BorderLayout());
		// This size is what main reads to size its frame before adding the window borders.
		setSize(OSAdjustment.dim(new java.awt.Dimension(600, 370)));
		// Each getter call here creates its child on first use, and getCenterPanel pulls in the
		// nested panels beneath it.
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
	configuration.getParameterNamespace();
	// Runs the input panel before the output panel; if the first call throws InterruptedException,
	// the second one never runs.
	getAnalogInputPanel1().initializeControllers(configuration, listener);
	getAnalogOutputPanel1().initializeControllers(configuration, listener);
}
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		AnalogIOCfgEditPanel3 aAnalogIOCfgEditPanel;
		aAnalogIOCfgEditPanel = new AnalogIOCfgEditPanel3();
		frame.setContentPane(aAnalogIOCfgEditPanel);
		// Sets the frame to the panel's size before the frame's insets are known.
		frame.setSize(aAnalogIOCfgEditPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				// Closing the window ends the whole JVM.
				System.exit(0);
			};
		});
		frame.show();
		// The frame's insets are read only after show has made it displayable; growing the frame
		// by them leaves the content area at the panel's own size.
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
