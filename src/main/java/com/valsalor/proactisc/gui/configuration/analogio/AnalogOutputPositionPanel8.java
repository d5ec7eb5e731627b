/*
 * Stacks two analog-output sub-panels in a fixed-layout Swing panel, with the 4-20 mA one on top
 * and the 0-5 one below. The getters create the sub-panels lazily and the constructor adds them.
 * initializeControllers first connects this panel's own listeners and namespace, then forwards the
 * same Configuration and write-constraint listener to each sub-panel in turn.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

public class AnalogOutputPositionPanel8 extends PanelWithControllers
{

	private com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput4To20Panel8 panel4To20 = null;

	private com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput0To5Panel8 panel0To5 = null;

	public AnalogOutputPositionPanel8()
	{
		super();
		initialize();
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
	 * Return the 4-20 mA sub-panel, creating it on first use.
	 */
	private com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput4To20Panel8 getPanel4To20()
	{
		if (panel4To20 == null)
		{
			panel4To20 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput4To20Panel8();
			panel4To20.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 251, 576, 125)));

			// The later bounds decide the final placement: x 10, y 0, 300 by 125. The panel
			// therefore ends at y 125, so the 0-5 panel starting at y 123 overlaps it by 2 pixels.
			panel4To20.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 0, 300, 125)));
			panel4To20.setSize(OSAdjustment.dim(new Dimension(300, 125)));
			// The preferred width is 0 and the height 125; under this panel's null layout, only
			// the bounds above affect placement.
			panel4To20.setPreferredSize(OSAdjustment.dim(new Dimension(0, 125)));
			// Gives the sub-panel absolute positioning for its own children.
			panel4To20.setLayout(null);
		}
		return panel4To20;
	}

	/**
	 * Return the 0-5 sub-panel, creating it on first use.
	 */
	private com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput0To5Panel8 getPanel0To5()
	{
		if (panel0To5 == null)
		{
			panel0To5 = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutput0To5Panel8();
			panel0To5.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 125, 281, 125)));

			// Final placement is x 10, y 123; together the two sub-panels span 310 by 248 of this
			// panel's 311 by 252.
			panel0To5.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 123, 300, 125)));
			panel0To5.setSize(OSAdjustment.dim(new Dimension(300, 125)));
			panel0To5.setPreferredSize(OSAdjustment.dim(new Dimension(0, 125)));
			panel0To5.setLayout(null);
		}
		return panel0To5;
	}

	/**
	 * Lays out the panel and adds the sub-panels.
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogOutputPositionPanel8");
			setLayout(null);
			setSize(OSAdjustment.dim(new java.awt.Dimension(311, 252)));
			// Neither add call gets a constraint, and the getters' bounds hold because the layout
			// is null.
			add(getPanel4To20());
			add(getPanel0To5());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * @throws InterruptedException
	 */
	public void initializeControllers(Configuration anConfiguration,
			ControllerWriteConstraintChangeListener aanControllerWriteConstraintChangeListener)
			throws InterruptedException
	{
		// This panel registers no controllers of its own, yet it still connects its listeners and
		// namespace before delegating. The 4-20 sub-panel is wired before the 0-5 one, so an
		// InterruptedException from the first leaves the second unwired.
		addControllerValueChangeListener(anConfiguration);

		setControllerWriteConstraintChangeListener(aanControllerWriteConstraintChangeListener);

		parametersAvailable(anConfiguration.getParameterNamespace());

		getPanel4To20().initializeControllers(anConfiguration, aanControllerWriteConstraintChangeListener);

		getPanel0To5().initializeControllers(anConfiguration, aanControllerWriteConstraintChangeListener);
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            An array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		// Preview launcher: after show, the frame grows by its insets so its content area matches
		// the panel size; no Configuration is attached.
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogOutputPositionPanel8 aAnalogOutputPositionPanel = new AnalogOutputPositionPanel8();
			frame.setContentPane(aAnalogOutputPositionPanel);

			frame.setSize(aAnalogOutputPositionPanel.getSize());

			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
					+ insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
