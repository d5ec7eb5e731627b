/*
 * Shows a 4..20 mA output section: a separator label with a position panel below it, both placed
 * by absolute bounds inside a west panel that is the only child of this panel. Components are
 * created lazily and cached, so every getter call returns the same instance. initializeControllers
 * ties the position panel to the configuration before this panel registers itself. switchPanel can
 * later replace whichever panel is shown in the west panel with another one that takes over its
 * size and bounds. A main method displays the panel alone in a frame.
 */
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

public class AnalogOutput4To20Panel8 extends PanelWithControllers
{
	private JPanel ivjWestPanel = null;
	private AnalogOutput4To20PositionPanel8 ivjPanel_4_20 = null;
	private GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
	private SeparatorLabel ivjSeparatorLabel1 = null;
	private GridLayout ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout = null;
	private AnalogOutputPanelController7 _analogOutputPanelController;
	/**
	 * The panel currently shown in the west panel; it starts as the position panel, and
	 * switchPanel is the only code that changes it.
	 */
	private JPanel _currentPanel;
/**
 * AnalogOutput4To20Panel8 constructor.
 */
public AnalogOutput4To20Panel8() {
	super();
	initialize();
}
/**
 * Return the Panel_4_20 property value.
 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput4To20PositionPanel8
 */
private AnalogOutput4To20PositionPanel8 getPanel_0_5() 
{
	if (ivjPanel_4_20 == null) 
	{
		try 
		{
			ivjPanel_4_20 = new AnalogOutput4To20PositionPanel8();
			// Placed at x 10, y 13 inside the west panel, which also holds the separator label at
			// y 0 to 16; a height of 114 ends at 13 + 114 = 127, within the west panel's 150.
			ivjPanel_4_20.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 13, 257, 114)));
			ivjPanel_4_20.setName("DefaultPanel");
			ivjPanel_4_20.setLayout(null);
			} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
			}
		}
	return ivjPanel_4_20;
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
			ivjSeparatorLabel1.setText("4..20 mA Output");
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
			ivjWestPanel.setSize(OSAdjustment.dim(new java.awt.Dimension(276, 150)));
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
		this.setName("AnalogOutput4To20Panel8");
	this.setSize(OSAdjustment.dim(new java.awt.Dimension(277, 150)));
	this.setLayout(null);
	add(getWestPanel());
	}
    catch (Throwable ivjExc)
    {
	handleException(ivjExc);
	}
// Set after the try from the cached getter, so it holds the same instance the west panel received,
// which switchPanel must find in order to remove it.
_currentPanel = getPanel_0_5();
}
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
{
    configuration.getParameterNamespace();

    // The child is initialized first, so it is tied to the configuration before this panel
    // registers itself.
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
		AnalogOutput4To20Panel8 aAnalogOutputPanel7;
		aAnalogOutputPanel7 = new AnalogOutput4To20Panel8();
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
		// Passing the panel already shown does nothing, so it is not removed and re-added.
		if (_currentPanel == panel)
		{
			return;
		}

		getWestPanel().remove(_currentPanel);

		// Geometry is read from the outgoing panel before the field is replaced, so the incoming
		// panel takes over its preferred size, minimum size and bounds. panel must not be null,
		// since it is dereferenced after the old one has already been removed.
		Dimension size = _currentPanel.getPreferredSize();
		Dimension minSize = _currentPanel.getMinimumSize();
		java.awt.Rectangle bounds = _currentPanel.getBounds();
		_currentPanel = panel;
		_currentPanel.setBounds(bounds);
		_currentPanel.setPreferredSize(size);
		_currentPanel.setMinimumSize(minSize);

		getWestPanel().add(_currentPanel, BorderLayout.CENTER);
		// The new child is revalidated and repainted so the swap shows on screen.
		_currentPanel.revalidate();
		_currentPanel.repaint();
	}

}
