/*
 * Builds the configuration view for the ProActISC3 as a Swing panel. A control-type label and
 * combo box sit at the top, ten category edit panels sit in tabs inside a scroll pane in the
 * centre, and a write-constraint status strip sits at the bottom. Each child component is created
 * by its getter on first call and cached, so the getters can run in any order and always share one
 * instance. When a Configuration is supplied, initialize wires every edit panel's controllers to
 * it. It also creates a companion controller that watches the input-type request parameter and
 * calls setSpeedControlTabsEnabled to switch the first six tabs on or off.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBox;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBoxController;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndBoostFuelLimitingEditPanel;
import com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel3;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/** Tabbed panel that presents the configuration settings for ProActISC3.
 * The panel is composed of several subpanels, one for each control setting category
 * that operate based on the currently configured control type.
 **/
public class ProActISC3ConfigContentPanel extends PanelWithControllers
    	implements ControllerWriteConstraintChangeListener
{

	/**
	 * Null when the no-argument constructor is used; initialize then builds only the layout and
	 * creates no controllers.
	 */
	private Configuration _configuration;
	/**
	 * controller for the ProActISC3 content panel
	 */
	private ProActISC3ConfigContentPanelController _proActISC3ConfigContentPanelController;
	/**
	 * Each component field from here down stays null until its getter first runs; the getter then
	 * creates, names and caches it.
	 */
	private AnalogIOCfgEditPanel3 analogIOCfgEditPanel1 = null;
	private DynamicsCfgEditPanel3 dynamicsCfgEditPanel1 = null;
	private FuelLimitingAndBoostFuelLimitingEditPanel fuelLimitingAndStartupCfgEditPanel1 = null;
	private JScrollPane scrollPane = null;
	private JPanel scrollPanePanel = null;
	private SpeedControlCfgEditPanel3 speedControlCfgEditPanel1 = null;
	private MpuInputCfgEditPanel speedInputCfgEditPanel1 = null;
	private SpeedSetpointCfgEditPanel3 speedSetpointCfgEditPanel = null;
	private WriteConstraintStatusPanel statusPanel = null;
	private SpeedModifiersCfgEditPanel3 speedModifiersCfgEditPanel1 = null;
	private JPanel northPanel = null;
	private AlarmShutdownCfgEditPanel3 alarmShutdownCfgEditPanel1 = null;
	private JLabel controlTypeLabel = null;
	/**
	 * Tab indices are fixed by insertion order in getConfigTabbedPane, and
	 * setSpeedControlTabsEnabled addresses tabs by those numbers.
	 */
	private JTabbedPane configTabbedPane = null;
	private DiscreteIOCfgEditPanel3 discreteIOCfgEditPanel1 = null;
	private PositionCfgEditPanel3 positionCfgEditPanel1 = null;
	private ControlTypeComboBox controlTypeComboBox = null;

	/**
	 * Leaves _configuration null, so the panel shows its layout without live parameters, as main
	 * does.
	 */
	public ProActISC3ConfigContentPanel()
	{
		super();
		initialize();
	}

	/**
	 * @param configuration com.valsalor.configuration.Configuration
	 */
	public ProActISC3ConfigContentPanel(Configuration configuration)
	{
		super();
		// Must be assigned before initialize runs, because initialize reads it to decide whether
		// to wire controllers.
		_configuration = configuration;
		initialize();
	}

	/**
	 * Return the AlarmShutdownCfgEditPanel1 property value.
	 * @return AlarmShutdownCfgEditPanel3
	 */
	private AlarmShutdownCfgEditPanel3 getAlarmShutdownCfgEditPanel1()
	{
		// Construction failures go to handleException, which discards them, so in that case the
		// getter returns null and the next call tries to create the panel again.
		if (alarmShutdownCfgEditPanel1 == null)
		{
			try
			{
				alarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel3();
				alarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return alarmShutdownCfgEditPanel1;
	}

	/**
	 * Return the AnalogIOCfgEditPanel1 property value.
	 * @return AnalogIOCfgEditPanel3
	 */
	private AnalogIOCfgEditPanel3 getAnalogIOCfgEditPanel1()
	{
		if (analogIOCfgEditPanel1 == null)
		{
			try
			{
				analogIOCfgEditPanel1 = new AnalogIOCfgEditPanel3();
				analogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return analogIOCfgEditPanel1;
	}

	/**
	 * Return the ConfigTabbedPane property value.
	 * @return JTabbedPane
	 */
	private JTabbedPane getConfigTabbedPane()
	{
		if (configTabbedPane == null)
		{
			try
			{
				configTabbedPane = new JTabbedPane();
				configTabbedPane.setName("ConfigTabbedPane");
				// Indices 0 to 5 (Setpoint through Dynamics) are the tabs that
				// setSpeedControlTabsEnabled toggles, and index 6 (Analog I/O) is its fallback
				// selection. Inserting or reordering a tab here shifts those indices.
				configTabbedPane.insertTab("Setpoint", null, getSpeedSetpointCfgEditPanel(), null, 0);
				configTabbedPane.insertTab("Control", null, getSpeedControlCfgEditPanel1(), null, 1);
				configTabbedPane.insertTab("MPU Input", null, getSpeedInputCfgEditPanel1(), null, 2);
				configTabbedPane.insertTab("Modifiers", null, getSpeedModifiersCfgEditPanel1(), null, 3);
				configTabbedPane.insertTab("Fuel Limiting", null, getFuelLimitingAndStartupCfgEditPanel1(), null, 4);
				configTabbedPane.insertTab("Dynamics", null, getDynamicsCfgEditPanel1(), null, 5);
				configTabbedPane.insertTab("Analog I/O", null, getAnalogIOCfgEditPanel1(), null, 6);
				configTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 7);
				configTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null, 8);
				configTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 9);
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return configTabbedPane;
	}

	/**
	 * Return the ControlTypeComboBox property value.
	 * @return com.valsalor.proactisc.gui.combobox.ControlTypeComboBox
	 */
	private ControlTypeComboBox getControlTypeComboBox()
	{
		if (controlTypeComboBox == null)
		{
			try
			{
				controlTypeComboBox = new ControlTypeComboBox();
				controlTypeComboBox.setName("ControlTypeComboBox");
				// Absolute bounds are needed because the north panel has a null layout. The combo
				// starts at x=100, just past the 100-wide label at x=9, and both are passed
				// through OSAdjustment like every fixed size in this class.
				controlTypeComboBox.setBounds(OSAdjustment.rect(
						new java.awt.Rectangle(100, 6, 200, 20)));
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return controlTypeComboBox;
	}

	/**
	 * Return the ControlTypeLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getControlTypeLabel()
	{
		if (controlTypeLabel == null)
		{
			try
			{
				controlTypeLabel = new JLabel();
				controlTypeLabel.setName("ControlTypeLabel");
				controlTypeLabel.setText("Control Type:");
				controlTypeLabel.setBounds(OSAdjustment.rect(
						new java.awt.Rectangle(9, 8, 100, 16)));
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return controlTypeLabel;
	}

	/**
	 * Return the DiscreteIOCfgEditPanel1 property value.
	 * @return DiscreteIOCfgEditPanel3
	 */
	private DiscreteIOCfgEditPanel3 getDiscreteIOCfgEditPanel1()
	{
		if (discreteIOCfgEditPanel1 == null)
		{
			try
			{
				discreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel3();
				discreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return discreteIOCfgEditPanel1;
	}

	/**
	 * Return the DynamicsCfgEditPanel1 property value.
	 * @return DynamicsCfgEditPanel3
	 */
	private DynamicsCfgEditPanel3 getDynamicsCfgEditPanel1()
	{
		if (dynamicsCfgEditPanel1 == null)
		{
			try
			{
				dynamicsCfgEditPanel1 = new DynamicsCfgEditPanel3();
				dynamicsCfgEditPanel1.setName("DynamicsCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return dynamicsCfgEditPanel1;
	}

	/**
	 * Return the FuelLimitingAndStartupCfgEditPanel1 property value.
	 * @return FuelLimitingAndBoostFuelLimitingEditPanel
	 */
	private FuelLimitingAndBoostFuelLimitingEditPanel getFuelLimitingAndStartupCfgEditPanel1()
	{
		if (fuelLimitingAndStartupCfgEditPanel1 == null)
		{
			try
			{
				fuelLimitingAndStartupCfgEditPanel1 = new FuelLimitingAndBoostFuelLimitingEditPanel();
				fuelLimitingAndStartupCfgEditPanel1.setName("FuelLimitingAndStartupCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return fuelLimitingAndStartupCfgEditPanel1;
	}

	/**
	 * Return the NorthPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel()
	{
		if (northPanel == null)
		{
			try
			{
				northPanel = new JPanel();
				northPanel.setName("NorthPanel");
				// Width 0 is harmless because BorderLayout stretches a North component to the full
				// width and uses only its preferred height. A height of 35 leaves room for the
				// 20-high combo placed at y=6.
				northPanel.setPreferredSize(OSAdjustment.dim(
						new java.awt.Dimension(0, 35)));
				// With no layout manager, the label and combo box appear only where their own
				// setBounds calls put them.
				northPanel.setLayout(null);
				// getNorthPanel() here returns the field assigned above instead of recursing,
				// because the null check now fails.
				getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
				getNorthPanel().add(getControlTypeComboBox(), getControlTypeComboBox().getName());
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return northPanel;
	}

	/**
	 * Return the PositionCfgEditPanel1 property value.
	 * @return PositionCfgEditPanel3
	 */
	private PositionCfgEditPanel3 getPositionCfgEditPanel1()
	{
		if (positionCfgEditPanel1 == null)
		{
			try
			{
				positionCfgEditPanel1 = new PositionCfgEditPanel3();
				positionCfgEditPanel1.setName("PositionCfgEditPanel1");
				positionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(
						new java.awt.Dimension(25, 25)));
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return positionCfgEditPanel1;
	}

	/**
	 * Return the ScrollPane property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getScrollPane()
	{
		if (scrollPane == null)
		{
			try
			{
				scrollPane = new JScrollPane();
				scrollPane.setName("ScrollPane");
				scrollPane.setBorder(null);
				// Creating the viewport panel also creates the tabbed pane and, through it, all
				// ten edit panels.
				getScrollPane().setViewportView(getScrollPanePanel());
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return scrollPane;
	}

	/**
	 * Return the ScrollPanePanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getScrollPanePanel()
	{
		if (scrollPanePanel == null)
		{
			try
			{
				scrollPanePanel = new JPanel();
				scrollPanePanel.setName("ScrollPanePanel");
				// The tabbed pane goes into the Center of a BorderLayout so that it fills the
				// scrolled panel.
				scrollPanePanel.setLayout(new java.awt.BorderLayout());
				scrollPanePanel.setBounds(OSAdjustment.rect(
						new java.awt.Rectangle(0, 0, 160, 120)));
				getScrollPanePanel().add(getConfigTabbedPane(), "Center");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return scrollPanePanel;
	}

	/**
	 * Return the SpeedControlCfgEditPanel1 property value.
	 * @return SpeedControlCfgEditPanel3
	 */
	private SpeedControlCfgEditPanel3 getSpeedControlCfgEditPanel1()
	{
		if (speedControlCfgEditPanel1 == null)
		{
			try
			{
				speedControlCfgEditPanel1 = new SpeedControlCfgEditPanel3();
				speedControlCfgEditPanel1.setName("SpeedControlCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return speedControlCfgEditPanel1;
	}

	/**
	 * Return the SpeedInputCfgEditPanel1 property value.
	 * @return MpuInputCfgEditPanel
	 */
	private MpuInputCfgEditPanel getSpeedInputCfgEditPanel1()
	{
		if (speedInputCfgEditPanel1 == null)
		{
			try
			{
				speedInputCfgEditPanel1 = new MpuInputCfgEditPanel();
				speedInputCfgEditPanel1.setName("SpeedInputCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return speedInputCfgEditPanel1;
	}

	/**
	 * Return the SpeedModifiersCfgEditPanel1 property value.
	 * @return SpeedModifiersCfgEditPanel3
	 */
	private SpeedModifiersCfgEditPanel3 getSpeedModifiersCfgEditPanel1()
	{
		if (speedModifiersCfgEditPanel1 == null)
		{
			try
			{
				speedModifiersCfgEditPanel1 = new SpeedModifiersCfgEditPanel3();
				speedModifiersCfgEditPanel1.setName("SpeedModifiersCfgEditPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return speedModifiersCfgEditPanel1;
	}

	/**
	 * Return the SpeedSetpointCfgEditPanel property value.
	 * @return SpeedSetpointCfgEditPanel3
	 */
	private SpeedSetpointCfgEditPanel3 getSpeedSetpointCfgEditPanel()
	{
		if (speedSetpointCfgEditPanel == null)
		{
			try
			{
				speedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel3();
				speedSetpointCfgEditPanel.setName("SpeedSetpointCfgEditPanel");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return speedSetpointCfgEditPanel;
	}

	/**
	 * Return the StatusPanel property value.
	 * @return com.valsalor.gui.configuration.WriteConstraintStatusPanel
	 */
	private WriteConstraintStatusPanel getStatusPanel()
	{
		if (statusPanel == null)
		{
			try
			{
				statusPanel = new WriteConstraintStatusPanel();
				statusPanel.setName("StatusPanel");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return statusPanel;
	}

	/**
	 * Handles exceptions raised while building the components; they are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
	}

	/**
	 * Builds the panel and initializes its controllers.
	 */
	private void initialize()
	{
		try
		{
			// Layout comes first so that every edit panel exists before controllers are attached
			// further down. An error here is swallowed and the method still goes on to wiring.
			setName("ProActISC3ConfigContentPanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
			setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(300, 520)));
			add(getStatusPanel(), "South");
			add(getNorthPanel(), "North");
			add(getScrollPane(), "Center");
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
		// Without a configuration only the layout is built.
		if (_configuration == null)
		{
			return;
		}
		// These two inherited calls register the configuration and its parameter namespace before
		// any child controller is created below.
		addControllerValueChangeListener(_configuration);
		parametersAvailable(_configuration.getParameterNamespace());
		try
		{
			// The companion controller subscribes to the input-type parameter and asks for its
			// value. The resulting notification later calls setSpeedControlTabsEnabled, which
			// needs the tabbed pane built above.
			_proActISC3ConfigContentPanelController = new ProActISC3ConfigContentPanelController(
					_configuration.getParameterNamespace(),
					this);
			// Each getter returns the instance already created during layout, and each panel
			// receives both the configuration and this panel as its controller host.
			getSpeedSetpointCfgEditPanel().initializeControllers(_configuration, this);
			getFuelLimitingAndStartupCfgEditPanel1().initializeControllers(_configuration, this);
			getDynamicsCfgEditPanel1().initializeControllers(_configuration, this);
			getAnalogIOCfgEditPanel1().initializeControllers(_configuration, this);
			getSpeedInputCfgEditPanel1().initializeControllers(_configuration, this);
			getDiscreteIOCfgEditPanel1().initializeControllers(_configuration, this);
			getSpeedControlCfgEditPanel1().initializeControllers(_configuration, this);
			getSpeedModifiersCfgEditPanel1().initializeControllers(_configuration, this);
			getAlarmShutdownCfgEditPanel1().initializeControllers(_configuration, this);
			getPositionCfgEditPanel1().initializeControllers(_configuration, this);
		}
		catch (InterruptedException e)
		{
			// Interruption during controller setup is rethrown unchecked, and only the exception's
			// string form is kept, not the exception itself.
			throw new java.lang.RuntimeException(e.toString());
		}

		// The combo box controller is bound to the same parameter name that the companion
		// controller watches for tab enabling.
		addController(new ControlTypeComboBoxController(
						getControlTypeComboBox(), getControlTypeLabel()),
				"_InputTypePosParms._InputTypeRequest",
				false);
		getPositionCfgEditPanel1().setSlowDynamicsCheckBoxVisible(false);
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			/* Create the frame */
			javax.swing.JFrame frame = new javax.swing.JFrame();
			/* Create the panel */
			ProActISC3ConfigContentPanel aProActISC1ConfigContentPanel
					= new ProActISC3ConfigContentPanel();
			// The no-argument constructor is used here, so the window shows the layout with no
			// configuration attached.
			frame.setContentPane(aProActISC1ConfigContentPanel);
			// The frame starts at the panel's own size, nominally 750 by 520 before OSAdjustment.
			frame.setSize(aProActISC1ConfigContentPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				@Override
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			frame.show();
			// Insets are read after show because they are known only once the frame is
			// displayable. The frame is then enlarged by them so the content area keeps the
			// panel's size; insets of 30 top and 8 on the other sides give 766 by 558.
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

	/** Is called whenever a write constraint change occurs to update the status
	 * panel.
	 * @param newConstraint new write constraint.
	 **/
	@Override
	public void onControllerWriteConstraintChange(String newConstraint)
	{
		// The constraint is shown with one leading space; string concatenation turns a null
		// constraint into the text " null".
		getStatusPanel().setWriteConstraintString(" " + newConstraint);
	}

	/** Enable the config tabs for speed control. If you pass false in, it disables the
	 * first six tabs and selects the Analog I/O tab if one of them was selected.
	 * @param enabled true to enable the speed control tabs, false otherwise.
	 **/
	public void setSpeedControlTabsEnabled(boolean enabled)
	{
		boolean anyEnabled = enabled;
		// Tabs 0 to 5 are always set together, all enabled or all disabled.
		getConfigTabbedPane().setEnabledAt(0, anyEnabled);
		getConfigTabbedPane().setEnabledAt(1, anyEnabled);
		getConfigTabbedPane().setEnabledAt(2, anyEnabled);
		getConfigTabbedPane().setEnabledAt(3, anyEnabled);
		getConfigTabbedPane().setEnabledAt(4, anyEnabled);
		getConfigTabbedPane().setEnabledAt(5, anyEnabled);
		// When disabling, a selection on one of the six tabs moves to Analog I/O at index 6. For
		// example, Modifiers at 3 becomes 6, while Alarm/Shutdown at 8 is left selected.
		if (!enabled && getConfigTabbedPane().getSelectedIndex() < 6)
		{
			getConfigTabbedPane().setSelectedIndex(6);
		}

		// Exactly one panel refreshes its run-enable input on each call: the speed control panel
		// when enabling, the position panel when disabling.
		if (enabled)
		{
			getSpeedControlCfgEditPanel1().refreshRunEnableInput();
		}
		else
		{
			getPositionCfgEditPanel1().refreshRunEnableInput();
		}
	}
}
