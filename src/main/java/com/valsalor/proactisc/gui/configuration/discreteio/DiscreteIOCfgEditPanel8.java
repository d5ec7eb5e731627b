/*
 * Builds the Swing panel for discrete input and output settings and swaps the content of its
 * outputs area at runtime. Fixed 12-unit strips frame a center area that has the inputs panel on
 * top and an outputs area below. The outputs area holds an "Outputs" heading, a three-choice radio
 * column and a swappable center slot. The constructor lays everything out through lazily created
 * getters. initializeControllers must then run with a Configuration: it wires the inputs panel and
 * builds a DiscreteIOPanelController7, which calls switchPanel to show either the default panel or
 * an OnOffPanel7. _currentPanel records which of them sits in the slot.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Discrete inputs/outputs configuration panel.
 */

public class DiscreteIOCfgEditPanel8 extends PanelWithControllers implements DiscreteIOCfgEditPanel
{
	private JPanel ivjCenterPanel = null;
	private JPanel ivjEastPanel = null;
	private JPanel ivjNorthPanel = null;
	private JPanel ivjSouthPanel = null;
	private JPanel ivjWestPanel = null;
	private JSeparator ivjJSeparator1 = null;
	private JPanel ivjDefaultPanel = null;
	/**
	 * Built in initializeControllers; its constructor registers it as a listener on the output
	 * mode parameter, and it later calls switchPanel on this panel.
	 */
	private DiscreteIOPanelController7 _discreteIOPanelController;
	/**
	 * Component now in the Center slot of the outputs panel; switchPanel needs it to know what to
	 * remove. It starts as the default panel in initialize.
	 */
	private JPanel _currentPanel;
	private JPanel ivjRadioButtonAndSeperatorPanel = null;
	private JPanel ivjRadioButtonPanel = null;
	private RadioButtonPanel ivjOutputTypeRadioButtonPanel = null;
	private GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
	
	private InputPanel8 ivjInputsPanel = null;
	private SeparatorLabel ivjSeparatorLabel11 = null;
	private JPanel ivjOutputsPanel = null;

	/**
	 * Default constructor
	 */
	public DiscreteIOCfgEditPanel8()
	{
		super();
		initialize();
	}
	/**
	 * Return the CenterPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getCenterPanel()
	{
		// Each getter builds its component once and caches it in the field. handleException
		// discards failures, so a getter can return null or a partly configured component.
		if (ivjCenterPanel == null)
		{
			try
			{
				ivjCenterPanel = new javax.swing.JPanel();
				ivjCenterPanel.setName("CenterPanel");
				ivjCenterPanel.setPreferredSize( OSAdjustment.dim(new Dimension(600,390)) );
				ivjCenterPanel.setLayout(new BorderLayout());
				// Calling the getter here just returns the field assigned above, so this does not
				// recurse.
				getCenterPanel().add(getInputsPanel(), "North");
				getCenterPanel().add(getOutputsPanel(), "Center");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCenterPanel;
	}
	/**
	 * Defines the panel displayed to the user by default (This panel cannot be null)
	 */

	private JPanel getDefaultPanel()
	{
		if (ivjDefaultPanel == null)
		{
			try
			{
				ivjDefaultPanel = new javax.swing.JPanel();
				ivjDefaultPanel.setName("DefaultPanel");
				// Empty placeholder shown in the outputs slot when the mode is none; its sizes are
				// copied onto whichever panel replaces it.
				ivjDefaultPanel.setLayout(null);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDefaultPanel;
	}
	/**
	 * Return the EastPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastPanel()
	{
		if (ivjEastPanel == null)
		{
			try
			{
				ivjEastPanel = new javax.swing.JPanel();
				ivjEastPanel.setName("EastPanel");
				// Width is pinned to 12 by preferred, minimum and maximum size; height 0 leaves
				// the vertical extent to the BorderLayout West/East region.
				ivjEastPanel.setPreferredSize( OSAdjustment.dim(new Dimension(12,0)) );
				ivjEastPanel.setLayout(null);
				ivjEastPanel.setMinimumSize( OSAdjustment.dim(new Dimension(12,0)) );
				ivjEastPanel.setMaximumSize( OSAdjustment.dim(new Dimension(12,0)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjEastPanel;
	}
	private InputPanel8 getInputsPanel()
	{
		if (ivjInputsPanel == null)
		{
			try
			{
				ivjInputsPanel = new InputPanel8();
				ivjInputsPanel.setName("InputsPanel");
				ivjInputsPanel.setPreferredSize( OSAdjustment.dim(new Dimension(600,170)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputsPanel;
	}
	/**
	 * Return the JSeparator1 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private JSeparator getJSeparator1()
	{
		if (ivjJSeparator1 == null)
		{
			try
			{
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
				ivjJSeparator1.setPreferredSize( OSAdjustment.dim(new Dimension(2,0)) );
				// Orientation 1 is JSeparator.VERTICAL, giving a vertical line between the radio
				// column and the swapped panel.
				ivjJSeparator1.setOrientation(1);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}
	/**
	 * Return the NorthPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel()
	{
		if (ivjNorthPanel == null)
		{
			try
			{
				ivjNorthPanel = new javax.swing.JPanel();
				ivjNorthPanel.setName("NorthPanel");
				ivjNorthPanel.setPreferredSize( OSAdjustment.dim(new Dimension(0,12)) );
				ivjNorthPanel.setLayout(null);
				ivjNorthPanel.setMinimumSize( OSAdjustment.dim(new Dimension(0,12)) );
				ivjNorthPanel.setMaximumSize( OSAdjustment.dim(new Dimension(0,12)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}
	private JPanel getOutputsPanel()
	{
		if (ivjOutputsPanel == null)
		{
			try
			{
				ivjOutputsPanel = new JPanel();
				ivjOutputsPanel.setName("OutputsPanel");
				ivjOutputsPanel.setPreferredSize( OSAdjustment.dim(new Dimension(240,220)) );
				ivjOutputsPanel.setLayout(new BorderLayout());
				// West gets the radio column, North the heading and Center the default panel.
				// switchPanel later replaces the Center component.
				getOutputsPanel().add(getRadioButtonAndSeperatorPanel(), "West");
				getOutputsPanel().add(getSeparatorLabel11(), "North");
				getOutputsPanel().add(getDefaultPanel(), "Center");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputsPanel;
	}
	/**
	 * Return the OutputTypeRadioButtonPanel property value.
	 * 
	 * @return RadioButtonPanel
	 */
	private RadioButtonPanel getOutputTypeRadioButtonPanel()
	{
		if (ivjOutputTypeRadioButtonPanel == null)
		{
			try
			{
				ivjOutputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjOutputTypeRadioButtonPanel.setName("OutputTypeRadioButtonPanel");
				ivjOutputTypeRadioButtonPanel.setLayout(getOutputTypeRadioButtonPanelGridLayout());
				ivjOutputTypeRadioButtonPanel.setPreferredSize( OSAdjustment.dim(new Dimension(210,120)) );
				// Bounds are required because the parent radio panel uses a null layout (see
				// getRadioButtonPanel), so position and size come only from here.
				ivjOutputTypeRadioButtonPanel.setBounds( OSAdjustment.rect(new java.awt.Rectangle(5,0,230,120)) );
				// Label order must match the value names given to the RadioButtonController in
				// initialize: "None" pairs with _DISOUT_TURNED_OFF, the second label with
				// _DISOUT_BOOLEAN_ON_IS_ON and the third with _DISOUT_BOOLEAN_ON_IS_OFF.
				java.lang.String[] ivjLocal56radioButtonList = {"None","On when selected faults become true","Off when selected faults become true",};
				ivjOutputTypeRadioButtonPanel.setRadioButtonList(ivjLocal56radioButtonList);
				ivjOutputTypeRadioButtonPanel.setEnabled(false);
				ivjOutputTypeRadioButtonPanel.setMinimumSize( OSAdjustment.dim(new Dimension(220,250)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOutputTypeRadioButtonPanel;
	}
	/**
	 * Return the OutputTypeRadioButtonPanelGridLayout property value.
	 * 
	 * @return GridLayout
	 */
	private GridLayout getOutputTypeRadioButtonPanelGridLayout()
	{
		// The local variable hides the field of the same name, so each call returns a new
		// four-row, one-column grid and the field itself stays null.
		GridLayout ivjOutputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjOutputTypeRadioButtonPanelGridLayout = new GridLayout(4, 1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjOutputTypeRadioButtonPanelGridLayout;
	}
	/**
	 * Return the RadioButtonAndSeperatorPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRadioButtonAndSeperatorPanel()
	{
		if (ivjRadioButtonAndSeperatorPanel == null)
		{
			try
			{
				ivjRadioButtonAndSeperatorPanel = new javax.swing.JPanel();
				ivjRadioButtonAndSeperatorPanel.setName("RadioButtonAndSeperatorPanel");
				ivjRadioButtonAndSeperatorPanel.setPreferredSize( OSAdjustment.dim(new Dimension(240,0)) );
				ivjRadioButtonAndSeperatorPanel.setLayout(new BorderLayout());
				getRadioButtonAndSeperatorPanel().add(getJSeparator1(), "East");
				getRadioButtonAndSeperatorPanel().add(getRadioButtonPanel(), "Center");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjRadioButtonAndSeperatorPanel;
	}
	/**
	 * Return the RadioButtonPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRadioButtonPanel()
	{
		if (ivjRadioButtonPanel == null)
		{
			try
			{
				ivjRadioButtonPanel = new javax.swing.JPanel();
				ivjRadioButtonPanel.setName("RadioButtonPanel");
				ivjRadioButtonPanel.setLayout(null);
				// The component's name is passed as the constraint; with the null layout set
				// above, placement comes from the bounds set in getOutputTypeRadioButtonPanel.
				getRadioButtonPanel().add(getOutputTypeRadioButtonPanel(), getOutputTypeRadioButtonPanel().getName());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjRadioButtonPanel;
	}
	private SeparatorLabel getSeparatorLabel11()
	{
		if (ivjSeparatorLabel11 == null)
		{
			try
			{
				ivjSeparatorLabel11 = new SeparatorLabel();
				ivjSeparatorLabel11.setName("SeparatorLabel11");
				// In the North slot the 16-unit preferred height sets the heading row height, and
				// BorderLayout stretches the width to the container.
				ivjSeparatorLabel11.setPreferredSize( OSAdjustment.dim(new Dimension(2000,16)) );
				ivjSeparatorLabel11.setText("Outputs");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSeparatorLabel11;
	}

	/**
	 * Return the SouthPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getSouthPanel()
	{
		if (ivjSouthPanel == null)
		{
			try
			{
				ivjSouthPanel = new javax.swing.JPanel();
				ivjSouthPanel.setName("SouthPanel");
				ivjSouthPanel.setPreferredSize( OSAdjustment.dim(new Dimension(0,12)) );
				ivjSouthPanel.setLayout(null);
				ivjSouthPanel.setMinimumSize( OSAdjustment.dim(new Dimension(0,12)) );
				ivjSouthPanel.setMaximumSize( OSAdjustment.dim(new Dimension(0,12)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSouthPanel;
	}
	/**
	 * Return the WestPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestPanel()
	{
		if (ivjWestPanel == null)
		{
			try
			{
				ivjWestPanel = new javax.swing.JPanel();
				ivjWestPanel.setName("WestPanel");
				ivjWestPanel.setPreferredSize( OSAdjustment.dim(new Dimension(12,0)) );
				ivjWestPanel.setLayout(null);
				ivjWestPanel.setMinimumSize( OSAdjustment.dim(new Dimension(12,0)) );
				ivjWestPanel.setMaximumSize( OSAdjustment.dim(new Dimension(12,0)) );
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}

	/**
	 * Called whenever the part throws an exception. Exceptions are ignored.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
	}

	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			// The layout is built inside the try, so a failure there is silently dropped and
			// leaves the panel partly assembled.
			setName("DiscreteIOCfgPanel");
			setLayout(new BorderLayout());
			setSize( OSAdjustment.dim(new Dimension(720,490)) );
			add(getWestPanel(), "West");
			add(getNorthPanel(), "North");
			add(getEastPanel(), "East");
			add(getSouthPanel(), "South");
			add(getCenterPanel(), "Center");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// This sits outside the try, so a failure here escapes the constructor. It binds the radio
		// choices to "_DiscreteOutputParams._Mode", the same parameter DiscreteIOPanelController7
		// watches to pick the panel.
		addController(new RadioButtonController(getOutputTypeRadioButtonPanel(), new String[]{"_DISOUT_TURNED_OFF", "_DISOUT_BOOLEAN_ON_IS_ON", "_DISOUT_BOOLEAN_ON_IS_OFF"}), "_DiscreteOutputParams._Mode", false);
		// Matches what getOutputsPanel placed in the Center slot, so the first switchPanel removes
		// the right component.
		_currentPanel = getDefaultPanel();
	}

	/**
	 * Initializes the controllers defined on this panel.
	 * 
	 * @param configuration the <code>Configuration</code> that contains this
	 * panel.
	 * @param writeConstraintChangeListener the <CODE>ControllerWriteConstraintChangeListener</CODE>
	 * passed to the controllers of this panel.
	 */

	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException
	{
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// The on/off panel gets its own controllers wired before it is handed to the panel
		// controller that may display it.
		OnOffPanel7 onOffPanel = new OnOffPanel7();
		onOffPanel.initializeControllers(configuration, writeConstraintChangeListener);
		// The controller's constructor registers listeners and requests the mode value. Any
		// resulting panel switch is queued with SwingUtilities.invokeLater rather than done here.
		_discreteIOPanelController = new DiscreteIOPanelController7(paramNamespace, this, getDefaultPanel(), onOffPanel);
		getInputsPanel().initializeControllers(configuration, writeConstraintChangeListener);
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
		// Runs last, after the inputs panel, listeners and write-constraint listener are all in
		// place.
		parametersAvailable(paramNamespace);
	}

	/**
	 * Starts the application.
	 * 
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		// Standalone preview with no Configuration, so no controllers are initialized and the
		// outputs slot keeps the default panel.
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			DiscreteIOCfgEditPanel8 aDiscreteIOCfgEditPanel2;
			aDiscreteIOCfgEditPanel2 = new DiscreteIOCfgEditPanel8();
			frame.setContentPane(aDiscreteIOCfgEditPanel2);
			frame.setSize(aDiscreteIOCfgEditPanel2.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});

			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its window insets so the content area equals the panel size. For
			// example, a 720x490 panel with insets of 30 top and 8 on each other side gives a
			// 736x528 frame.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);

			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Required by DiscreteIOCfgEditPanel. DiscreteIOPanelController calls it, but
	 * DiscreteIOPanelController7, the one used here, does not.
	 */
	public void setSpeedSwitchVisible(boolean visible)
	{
		// Not used for this panel
	}
	
	/**
	 * This method switches from the current panel to the panel that is passed in 
	 */
	public void switchPanel(JPanel panel){
		// Identity check: re-selecting the panel already shown is a no-op and avoids a needless
		// remove and re-add.
		if(_currentPanel == panel){
			return;
		}
		getOutputsPanel().remove(_currentPanel);
		// The outgoing panel's sizes are read before the swap so the incoming panel takes the same
		// footprint and the surrounding layout does not jump.
		Dimension preferredSize = _currentPanel.getPreferredSize();
		Dimension minSize = _currentPanel.getMinimumSize();
		_currentPanel = panel;
		// This permanently overwrites the incoming panel's own preferred and minimum sizes with
		// those of the panel it replaces.
		_currentPanel.setPreferredSize(preferredSize);
		_currentPanel.setMinimumSize(minSize);
		getOutputsPanel().add(_currentPanel, "Center");
		// The container changed after it may already be on screen, so layout must be redone and
		// the area repainted for the new panel to appear.
		_currentPanel.revalidate();
		_currentPanel.repaint();
	}
}
