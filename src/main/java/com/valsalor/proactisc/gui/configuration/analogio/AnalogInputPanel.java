/*
 * Builds the analog input configuration panel. It has an "Input" heading on top, a west column
 * with a four-choice mode radio group beside a vertical separator, and a center area that starts
 * as an empty default panel. Each component is built lazily by a getter and cached in a field, and
 * initialize assembles them and binds the radio group to the "_AnalogInputParams._Mode" parameter.
 * initializeControllers then sets up the three mode subpanels and hands them, with the default
 * panel, to an AnalogInputPanelController. switchPanel swaps the center component while keeping
 * the previous center's sizes.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class AnalogInputPanel extends PanelWithControllers
{
	/**
	 * Null until initializeControllers runs; it holds the controller built there around the three
	 * subpanels.
	 */
	private AnalogInputPanelController _analogInputPanelController;

	/**
	 * The component now in the BorderLayout center; switchPanel needs it to know what to remove
	 * and whose sizes to copy.
	 */
	private JPanel _currentPanel;

	private javax.swing.JSeparator ivjSeparator = null;
	private javax.swing.JPanel ivjWestPanel = null;
	private javax.swing.JPanel ivjDefaultPanel = null;
	private com.valsalor.gui.RadioButtonPanel ivjAnalogOutputRadioButtonPanel = null;
	private java.awt.GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
	private com.valsalor.gui.SeparatorLabel ivjSeparatorLabel1 = null;

	/**
	 * Constructor
	 */
	public AnalogInputPanel()
	{
		super();
		initialize();
	}

	/**
	 * val goes straight to setEnabled, so true enables the radio buttons and false disables them.
	 */
	public void disableRadioButtonPanel(boolean val)
	{
		getAnalogOutputRadioButtonPanel().setEnabled(val);
	}

	/**************** GUI Component Methods *******************/

	/**
	 * Return the AnalogOutputRadioButtonPanel property value.
	 * 
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private com.valsalor.gui.RadioButtonPanel getAnalogOutputRadioButtonPanel()
	{
		if (ivjAnalogOutputRadioButtonPanel == null)
		{
			try
			{
				ivjAnalogOutputRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjAnalogOutputRadioButtonPanel.setName("AnalogOutputRadioButtonPanel");
				ivjAnalogOutputRadioButtonPanel.setLayout(getAnalogOutputRadioButtonPanelGridLayout());
				// Absolute bounds are required because the west panel uses a null layout; x 15
				// plus width 100 ends at 115, clear of the separator at 135.
				ivjAnalogOutputRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 100, 100)));
				// These labels line up by position with the four mode names given to the
				// RadioButtonController in initialize, e.g. "4..20 mA" with "_ANAIN_TYPE_4_20_MA".
				String ivjLocal58radioButtonList[] = { "None", "0..5 Volts", "4..20 mA", "+/- 3 Volts" };
				ivjAnalogOutputRadioButtonPanel.setRadioButtonList(ivjLocal58radioButtonList);
				// Starts disabled; only disableRadioButtonPanel turns it on.
				ivjAnalogOutputRadioButtonPanel.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAnalogOutputRadioButtonPanel;
	}

	/**
	 * Return the AnalogOutputRadioButtonPanelGridLayout property value.
	 * 
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getAnalogOutputRadioButtonPanelGridLayout()
	{
		// This local hides the field of the same name, so each call returns a new four-row
		// GridLayout, one row per radio label.
		java.awt.GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
		try
		{
			ivjAnalogOutputRadioButtonPanelGridLayout = new java.awt.GridLayout();
			ivjAnalogOutputRadioButtonPanelGridLayout.setRows(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjAnalogOutputRadioButtonPanelGridLayout;
	}

	/**
	 * Return the DefaultPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getDefaultPanel()
	{
		if (ivjDefaultPanel == null)
		{
			try
			{
				ivjDefaultPanel = new javax.swing.JPanel();
				ivjDefaultPanel.setName("DefaultPanel");
				ivjDefaultPanel.setLayout(null);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDefaultPanel;
	}

	/**
	 * Return the Separator property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getSeparator()
	{
		if (ivjSeparator == null)
		{
			try
			{
				ivjSeparator = new javax.swing.JSeparator();
				ivjSeparator.setName("Separator");
				// x 135 plus width 4 ends at 139, inside the west panel's preferred width of 140,
				// and the height of 2000 lets the line span the visible height.
				ivjSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(135, 0, 4, 2000)));
				ivjSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSeparator;
	}

	/**
	 * Return the SeparatorLabel1 property value.
	 * 
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private com.valsalor.gui.SeparatorLabel getSeparatorLabel1()
	{
		if (ivjSeparatorLabel1 == null)
		{
			try
			{
				ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
				ivjSeparatorLabel1.setName("SeparatorLabel1");
				ivjSeparatorLabel1.setText("Input");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSeparatorLabel1;
	}

	/**
	 * Return the WestPanel property value.
	 * 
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
				ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
				ivjWestPanel.setLayout(null);
				// The field was assigned above, so these nested getWestPanel calls return this
				// same panel rather than recursing.
				getWestPanel().add(getAnalogOutputRadioButtonPanel(),
						getAnalogOutputRadioButtonPanel().getName());
				getWestPanel().add(getSeparator(), getSeparator().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

	/**
	 * Initializes connections
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogInputPanel");
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
			add(getSeparatorLabel1(), "North");
			add(getWestPanel(), "West");
			add(getDefaultPanel(), "Center");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Registered outside the try, so the binding to the mode parameter is made even if the
		// layout steps threw.
		addController(new RadioButtonController(getAnalogOutputRadioButtonPanel(), new String[] { "_ANAIN_TURNED_OFF",
				"_ANAIN_TYPE_0_5Volt", "_ANAIN_TYPE_4_20_MA", "_ANAIN_TYPE_NEG3_3_VOLT" }),
				"_AnalogInputParams._Mode",
				false);
		// Set after the default panel is placed in Center, so the first switchPanel removes the
		// component actually shown there.
		_currentPanel = getDefaultPanel();
	}

	/**
	 * The subpanels get their controllers first because the mode controller is built around them;
	 * the listeners go on next, and parametersAvailable comes last.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener constraintListener)
			throws InterruptedException
	{
		// This panel uses the controllers in the subpanels, set them up first
		AnalogInput0To5Panel analogInput0To5Panel = new AnalogInput0To5Panel();
		AnalogInput4To20Panel analogInput4To20Panel = new AnalogInput4To20Panel();
		AnalogInputPlusOrMinus3Panel analogInputPlusOrMinus3Panel = new AnalogInputPlusOrMinus3Panel();

		analogInput0To5Panel.initializeControllers(configuration, constraintListener);
		analogInput4To20Panel.initializeControllers(configuration, constraintListener);
		analogInputPlusOrMinus3Panel.initializeControllers(configuration, constraintListener);

		_analogInputPanelController = new AnalogInputPanelController(configuration.getParameterNamespace(),
				this,
				analogInput0To5Panel,
				analogInput4To20Panel,
				analogInputPlusOrMinus3Panel,
				getDefaultPanel());

		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(constraintListener);

		// Runs only after the value-change and write-constraint listeners are attached.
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
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogInputPanel aAnalogInputPanel;
			aAnalogInputPanel = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel();
			frame.setContentPane(aAnalogInputPanel);
			frame.setSize(aAnalogInputPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});
			// The frame is shown before the insets are read, and it is then grown by them so the
			// content area keeps the panel's size; insets of 8, 8, 31 and 8 add 16 to the width
			// and 39 to the height.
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

	public void switchPanel(JPanel panel)
	{
		// Does not support transition where _currentPanel equal to panel
		if (_currentPanel == panel)
		{
			return;
		}

		// Remove current panel
		remove(_currentPanel);

		// Make new panel's widths equal to those of last panel (prevents resizing when selecting panel)
		Dimension preferredSize = _currentPanel.getPreferredSize();
		// Both sizes are read before _currentPanel is reassigned, because afterwards it refers to
		// the new panel.
		Dimension minSize = _currentPanel.getMinimumSize();

		_currentPanel = panel;
		_currentPanel.setPreferredSize(preferredSize);
		_currentPanel.setMinimumSize(minSize);

		// Adding to CENTER fills the slot freed by remove; revalidate and repaint then lay out and
		// draw the new content.
		add(_currentPanel, BorderLayout.CENTER);

		_currentPanel.revalidate();
		_currentPanel.repaint();
	}
}
