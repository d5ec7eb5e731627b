package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Heading for the 0..5 V output settings with one AnalogOutput0To5PositionPanel8 below it. Every
 * container here uses a null layout, so positions come only from the bounds set in the getters.
 */
public class AnalogOutput0To5Panel8 extends PanelWithControllers
{
	private JPanel ivjWestPanel = null;
	private AnalogOutput0To5PositionPanel8 ivjPanel_0_5 = null;
	private GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
	private SeparatorLabel ivjSeparatorLabel1 = null;
	private GridLayout ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout = null;
	private JPanel _currentPanel;

public AnalogOutput0To5Panel8()
{
	super();
	initialize();
}
/**
 * Return the Panel_0_5 property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput0To5PositionPanel8
 */
private AnalogOutput0To5PositionPanel8 getPanel_0_5() 
{
	// The child is built once and cached. A failure is swallowed by handleException, so the field
	// keeps whatever was assigned (null if the constructor threw), and the next call tries again.
	if (ivjPanel_0_5 == null) 
	{
		try 
		{
			ivjPanel_0_5 = new AnalogOutput0To5PositionPanel8();
			// This runs after the child's own initialize, so 257 x 128 replaces the 273 x 126 size
			// the child sets for itself. The child ends at x 267, inside the 282-wide west panel.
			ivjPanel_0_5.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 13, 257, 128)));
			ivjPanel_0_5.setName("DefaultPanel");
			ivjPanel_0_5.setLayout(null);
			} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
			}
		}
	return ivjPanel_0_5;
	}
/**
 * Return the SeparatorLabel1 property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel1() 
{
	if (ivjSeparatorLabel1 == null) 
	{
		try 
		{
			ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
			ivjSeparatorLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 600, 16)));
			ivjSeparatorLabel1.setName("SeparatorLabel1");
			ivjSeparatorLabel1.setText("0..5 V Output");
			} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
			}
		}
	return ivjSeparatorLabel1;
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
			ivjWestPanel.setLocation(OSAdjustment.point(0, 0));
			ivjWestPanel.setSize(OSAdjustment.dim(new java.awt.Dimension(282, 150)));
			ivjWestPanel.setName("WestPanel");
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 140)));
			ivjWestPanel.setLayout(null);
			ivjWestPanel.add(getSeparatorLabel1());
			ivjWestPanel.add(getPanel_0_5());
			} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
			}
		}
	return ivjWestPanel;
	}
/**
 * Ignores exceptions thrown while building the components.
 */
private void handleException(Throwable exception) 
{
	}
/**
 * Builds the panel layout.
 */
private void initialize() 
{
	try 
	{
		this.setName("AnalogOutput0To5Panel8");
	this.setSize(OSAdjustment.dim(new java.awt.Dimension(283, 150)));
	this.setLayout(null);
	add(getWestPanel());
	}
    catch (Throwable ivjExc)
    {
	handleException(ivjExc);
	}
// Assigned outside the try, so it is set even when the layout step failed. It is the same cached
// instance placed in the west panel, and switchPanel compares against it by identity.
_currentPanel = getPanel_0_5();
}
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
{
    // The child registers its own controllers before this panel registers itself.
    getPanel_0_5().initializeControllers(configuration, controllerWriteConstraintChangeListener);

    // Register the panel with the configuration so it can recieve parameter
    // value and selection change events as well as modify parameter values

    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);

    // Initialize all the controllers

    parametersAvailable(configuration.getParameterNamespace());

}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		AnalogOutput0To5Panel8 aAnalogOutputPanel7;
		aAnalogOutputPanel7 = new AnalogOutput0To5Panel8();
		frame.setContentPane(aAnalogOutputPanel7);
		frame.setSize(aAnalogOutputPanel7.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
				}
			});
		frame.show();
		// Insets are read only after show, because they are known only once the frame is
		// displayable. The frame then grows by them so the content area keeps the panel's size,
		// e.g. 283 x 150 with insets top 31, left, right and bottom 8 becomes 299 x 189.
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
	public void switchPanel(JPanel panel)
	{
		// Passing the panel already shown does nothing.
		if (_currentPanel == panel)
		{
			return;
		}

		getWestPanel().remove(_currentPanel);

		// Read from the outgoing panel before the field is replaced, so the incoming panel takes
		// the same preferred and minimum size and bounds. panel must not be null: it is stored and then
		// dereferenced after the old panel has already been removed.
		Dimension size = _currentPanel.getPreferredSize();
		Dimension minSize = _currentPanel.getMinimumSize();
		java.awt.Rectangle bounds = _currentPanel.getBounds();
		_currentPanel = panel;
		_currentPanel.setPreferredSize(size);
		_currentPanel.setMinimumSize(minSize);
		_currentPanel.setBounds(bounds);

		getWestPanel().add(_currentPanel);
		_currentPanel.revalidate();
		_currentPanel.repaint();
	}

}
