/*
 * Builds the configuration editor screen: a status strip at the bottom, a top strip with a
 * control-type label and a two-choice radio panel, and a scrolling pane of ten editor tabs in the
 * centre. Each child component is built lazily by its getter on first call. initialize wires
 * everything in a fixed order: layout first, then the radio controller for the input-type request
 * parameter, and then, only when a configuration was given, listener registration,
 * parametersAvailable, the companion controller and each tab panel's initializeControllers. The
 * companion controller calls back into setSpeedControlTabsEnabled, and write-constraint changes
 * are shown in the status panel.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdown2CfgEditPanel;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogAndRemoteIOCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel2;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndBoostFuelLimitingEditPanel;
import com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class ProActISC2ConfigContentPanel extends PanelWithControllers implements
		ControllerWriteConstraintChangeListener
{
	/**
	 * Supplies the parameter namespace and listens for controller value changes. It stays null
	 * with the no-argument constructor, which makes initialize stop after building the layout and
	 * the radio controller.
	 */
	private Configuration _configuration;

	/**
	 * Created in initialize only when a configuration is present.
	 */
	private ProActISC2ConfigContentPanelController _proActISC2ConfigContentPanelController;
	/**
	 * Each ivj component field caches one child and stays null until its getter first runs. If
	 * construction throws, the field stays null, that getter returns null, and the next call tries
	 * again.
	 */
	private AnalogAndRemoteIOCfgEditPanel ivjAnalogIOCfgEditPanel1 = null;
	private DynamicsCfgEditPanel ivjDynamicsCfgEditPanel1 = null;
	private FuelLimitingAndBoostFuelLimitingEditPanel ivjFuelLimitingAndStartupCfgEditPanel1 = null;
	private JScrollPane ivjScrollPane = null;
	private javax.swing.JPanel ivjScrollPanePanel = null;
	private SpeedControlCfgEditPanel ivjSpeedControlCfgEditPanel1 = null;
	private MpuInputCfgEditPanel ivjSpeedInputCfgEditPanel1 = null;
	private SpeedSetpointCfgEditPanel ivjSpeedSetpointCfgEditPanel = null;
	private WriteConstraintStatusPanel ivjStatusPanel = null;
	private RadioButtonPanel ivjInputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjInputTypeRadioButtonPanelGridLayout = null;
	private SpeedModifiersCfgEditPanel ivjSpeedModifiersCfgEditPanel1 = null;
	private JPanel ivjNorthPanel = null;
	private AlarmShutdown2CfgEditPanel ivjAlarmShutdownCfgEditPanel1 = null;
	private javax.swing.JLabel ivjControlTypeLabel = null;
	private JTabbedPane ivjConfigTabbedPane = null;
	private DiscreteIOCfgEditPanel2 ivjDiscreteIOCfgEditPanel1 = null;
	private PositionCfgEditPanel ivjPositionCfgEditPanel1 = null;
	
	/**
	 * Builds the layout and the radio controller only, with no parameter wiring; main uses this
	 * form.
	 */
	public ProActISC2ConfigContentPanel()
	{
		super();
		initialize();
	}

	public ProActISC2ConfigContentPanel(Configuration configuration)
	{
		super();

		// Must be assigned before initialize runs, because initialize reads it to decide whether
		// to wire parameters.
		_configuration = configuration;
		initialize();
	}

	/**
	 * Follows the lazy pattern shared by every getter here: exceptions go to handleException, so a
	 * failed build yields null rather than an exception.
	 */
	private AlarmShutdown2CfgEditPanel getAlarmShutdownCfgEditPanel1()
	{
		if (ivjAlarmShutdownCfgEditPanel1 == null)
		{
			try
			{
				ivjAlarmShutdownCfgEditPanel1 = new AlarmShutdown2CfgEditPanel();
				ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAlarmShutdownCfgEditPanel1;
	}

	private AnalogAndRemoteIOCfgEditPanel getAnalogIOCfgEditPanel1() 
	{
		if (ivjAnalogIOCfgEditPanel1 == null)
		{
			try
			{
				ivjAnalogIOCfgEditPanel1 = new AnalogAndRemoteIOCfgEditPanel();
				ivjAnalogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAnalogIOCfgEditPanel1;
	}

	/**
	 * The tab order is a contract. setSpeedControlTabsEnabled toggles indices 0 to 5 (Setpoint
	 * through Dynamics) and falls back to index 6 (Analog I/O), so inserting, removing or
	 * reordering tabs here must be matched there.
	 */
	private javax.swing.JTabbedPane getConfigTabbedPane()
	{
		if (ivjConfigTabbedPane == null)
		{
			try
			{
				ivjConfigTabbedPane = new javax.swing.JTabbedPane();
				ivjConfigTabbedPane.setName("ConfigTabbedPane");
				// Each index equals the current tab count, so these calls append in order, and
				// calling the getters builds all ten panels at this point.
				ivjConfigTabbedPane.insertTab("Setpoint", null, getSpeedSetpointCfgEditPanel(), null, 0);
				ivjConfigTabbedPane.insertTab("Control", null, getSpeedControlCfgEditPanel1(), null, 1);
				ivjConfigTabbedPane.insertTab("MPU Input", null, getSpeedInputCfgEditPanel1(), null, 2);
				ivjConfigTabbedPane.insertTab("Modifiers", null, getSpeedModifiersCfgEditPanel1(), null, 3);
				ivjConfigTabbedPane.insertTab("Fuel Limiting", null, getFuelLimitingAndStartupCfgEditPanel1(), null, 4);
				ivjConfigTabbedPane.insertTab("Dynamics", null, getDynamicsCfgEditPanel1(), null, 5);
				ivjConfigTabbedPane.insertTab("Analog I/O", null, getAnalogIOCfgEditPanel1(), null, 6);
				ivjConfigTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 7); 
				ivjConfigTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null, 8);
				ivjConfigTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 9);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjConfigTabbedPane;
	}

	private javax.swing.JLabel getControlTypeLabel()
	{
		if (ivjControlTypeLabel == null)
		{
			try
			{
				ivjControlTypeLabel = new javax.swing.JLabel();
				ivjControlTypeLabel.setName("ControlTypeLabel");
				ivjControlTypeLabel.setText("Control Type:");
				// Absolute bounds are needed because the north panel has a null layout.
				ivjControlTypeLabel.setBounds(OSAdjustment.rect(new Rectangle(9, 8, 100, 16)));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjControlTypeLabel;
	}

	private DiscreteIOCfgEditPanel2 getDiscreteIOCfgEditPanel1() 
	{
		if (ivjDiscreteIOCfgEditPanel1 == null)
		{
			try
			{
				ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel2();
				ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDiscreteIOCfgEditPanel1;
	}

	private DynamicsCfgEditPanel getDynamicsCfgEditPanel1()
	{
		if (ivjDynamicsCfgEditPanel1 == null)
		{
			try
			{
				ivjDynamicsCfgEditPanel1 = new DynamicsCfgEditPanel();
				ivjDynamicsCfgEditPanel1.setName("DynamicsCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDynamicsCfgEditPanel1;
	}

	private FuelLimitingAndBoostFuelLimitingEditPanel getFuelLimitingAndStartupCfgEditPanel1() 
	{
		if (ivjFuelLimitingAndStartupCfgEditPanel1 == null)
		{
			try
			{
				ivjFuelLimitingAndStartupCfgEditPanel1 = new FuelLimitingAndBoostFuelLimitingEditPanel();
				ivjFuelLimitingAndStartupCfgEditPanel1.setName("FuelLimitingAndStartupCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFuelLimitingAndStartupCfgEditPanel1;
	}

	private RadioButtonPanel getInputTypeRadioButtonPanel()
	{
		if (ivjInputTypeRadioButtonPanel == null)
		{
			try
			{
				ivjInputTypeRadioButtonPanel = new RadioButtonPanel();
				ivjInputTypeRadioButtonPanel.setName("InputTypeRadioButtonPanel");
				// One row of two cells, one cell per radio label.
				ivjInputTypeRadioButtonPanel.setLayout(getInputTypeRadioButtonPanelGridLayout());
				ivjInputTypeRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(220, 250))); 
				// Under the north panel's null layout these bounds, not the preferred or minimum
				// size, decide where the radio panel appears and how big it is.
				ivjInputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(130, 4, 384, 24)));
				// These labels are passed to RadioButtonController in initialize together with the
				// value array, in the same order.
				String[] ivjLocal55radioButtonList = {
						"Speed Control",
						"Analog Position Control"
				};
				ivjInputTypeRadioButtonPanel.setRadioButtonList(ivjLocal55radioButtonList);
				// Starts disabled, and nothing in this class enables it.
				ivjInputTypeRadioButtonPanel.setEnabled(false);
				ivjInputTypeRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250))); 
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInputTypeRadioButtonPanel;
	}

	/**
	 * Returns a new GridLayout on every call instead of caching one; it is only called while the
	 * radio panel is first built.
	 */
	private java.awt.GridLayout getInputTypeRadioButtonPanelGridLayout()
	{
		java.awt.GridLayout ivjInputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjInputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjInputTypeRadioButtonPanelGridLayout;
	}

	private JPanel getNorthPanel()
	{
		if (ivjNorthPanel == null)
		{
			try
			{
				ivjNorthPanel = new JPanel();
				ivjNorthPanel.setName("NorthPanel");
				// BorderLayout stretches a North component across the full width, so only the
				// preferred height matters; it reserves room for the absolutely placed children.
				ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 35)));
				ivjNorthPanel.setLayout(null);
				// getNorthPanel() returns the field just assigned, so there is no recursion. The
				// name argument is a layout constraint, which a null layout ignores.
				getNorthPanel().add(getInputTypeRadioButtonPanel(), getInputTypeRadioButtonPanel().getName());
				getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}

	private PositionCfgEditPanel getPositionCfgEditPanel1() 
	{
		if (ivjPositionCfgEditPanel1 == null)
		{
			try
			{
				ivjPositionCfgEditPanel1 = new PositionCfgEditPanel();
				ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPositionCfgEditPanel1;
	}

	private JScrollPane getScrollPane()
	{
		if (ivjScrollPane == null)
		{
			try
			{
				ivjScrollPane = new JScrollPane();
				ivjScrollPane.setName("ScrollPane");
				// With no border, the tabbed pane sits flush in the centre region.
				ivjScrollPane.setBorder(null);
				// Calling its own getter here is safe because the field is already set.
				getScrollPane().setViewportView(getScrollPanePanel());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjScrollPane;
	}

	private javax.swing.JPanel getScrollPanePanel()
	{
		if (ivjScrollPanePanel == null)
		{
			try
			{
				ivjScrollPanePanel = new javax.swing.JPanel();
				ivjScrollPanePanel.setName("ScrollPanePanel");
				// BorderLayout with the tabbed pane at Center lets the tabs fill the scroll pane's
				// viewport.
				ivjScrollPanePanel.setLayout(new BorderLayout());
				ivjScrollPanePanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 160, 120)));
				getScrollPanePanel().add(getConfigTabbedPane(), "Center");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjScrollPanePanel;
	}

	private SpeedControlCfgEditPanel getSpeedControlCfgEditPanel1() 
	{
		if (ivjSpeedControlCfgEditPanel1 == null)
		{
			try
			{
				ivjSpeedControlCfgEditPanel1 = new SpeedControlCfgEditPanel();
				ivjSpeedControlCfgEditPanel1.setName("SpeedControlCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSpeedControlCfgEditPanel1;
	}

	private MpuInputCfgEditPanel getSpeedInputCfgEditPanel1()
	{
		if (ivjSpeedInputCfgEditPanel1 == null)
		{
			try
			{
				ivjSpeedInputCfgEditPanel1 = new MpuInputCfgEditPanel();
				ivjSpeedInputCfgEditPanel1.setName("SpeedInputCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSpeedInputCfgEditPanel1;
	}

	private SpeedModifiersCfgEditPanel getSpeedModifiersCfgEditPanel1()
	{
		if (ivjSpeedModifiersCfgEditPanel1 == null)
		{
			try
			{
				ivjSpeedModifiersCfgEditPanel1 = new SpeedModifiersCfgEditPanel();
				ivjSpeedModifiersCfgEditPanel1.setName("SpeedModifiersCfgEditPanel1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSpeedModifiersCfgEditPanel1;
	}

	private SpeedSetpointCfgEditPanel getSpeedSetpointCfgEditPanel()
	{
		if (ivjSpeedSetpointCfgEditPanel == null)
		{
			try
			{
				ivjSpeedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel();
				ivjSpeedSetpointCfgEditPanel.setName("SpeedSetpointCfgEditPanel");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSpeedSetpointCfgEditPanel;
	}

	private WriteConstraintStatusPanel getStatusPanel()
	{
		if (ivjStatusPanel == null)
		{
			try
			{
				ivjStatusPanel = new WriteConstraintStatusPanel();
				ivjStatusPanel.setName("StatusPanel");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjStatusPanel;
	}

	/**
	 * The body is empty, so every exception caught by the getters and by the layout step of
	 * initialize is dropped without a trace.
	 */
	private void handleException(Throwable exception) {
	}

	private void initialize()
	{
		try
		{
			setName("ProActISC2ConfigContentPanel");
			setPreferredSize(OSAdjustment.dim(new Dimension(750, 500))); 
			setLayout(new BorderLayout());
			setSize(OSAdjustment.dim(new Dimension(750, 500))); 
			// Status panel at South, top strip at North and scroll pane at Center. These getter
			// calls build the whole component tree.
			add(getStatusPanel(), "South");
			add(getNorthPanel(), "North");
			add(getScrollPane(), "Center");

		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		
		// Hook up the radio button controller to the input type request parameter
		addController(new RadioButtonController(getInputTypeRadioButtonPanel(), new String[] {
				"5", "4"
		}), "_InputTypePosParms._InputTypeRequest", false);
		
		// The radio controller is registered even without a configuration. Without one, all steps
		// below are skipped, so no parameter is read and all tabs keep their default enabled
		// state.
		if (_configuration == null)
		{
			return;
		}

		// Register the configuration as a listener for controller value changes
		addControllerValueChangeListener(_configuration);
		
		// Tell all of the children panels that the parameters are now available for initialization
		parametersAvailable(_configuration.getParameterNamespace());

		// The order matters: parametersAvailable has already run, and the companion controller is
		// built before the tab panels wire their controllers. Its constructor turns a missing
		// parameter into a RuntimeException, which is not caught here and escapes this panel's
		// constructor.
		try
		{
			// Connect up the panels controllers after the parameters are available 
			_proActISC2ConfigContentPanelController = new ProActISC2ConfigContentPanelController(
					_configuration.getParameterNamespace(), this);
			
			// Connect up the panels controllers after the parameters are available
			getSpeedSetpointCfgEditPanel().initializeControllers(_configuration, this);
			// An InterruptedException from any earlier call lands in the empty catch below and
			// skips every panel after it, leaving those panels without controllers.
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
			// ignore
		}
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args)
	{
		// Runs the panel stand-alone through the no-argument constructor, so no configuration is
		// wired.
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			ProActISC2ConfigContentPanel aProActISC1ConfigContentPanel;
			aProActISC1ConfigContentPanel = new ProActISC2ConfigContentPanel();
			frame.setContentPane(aProActISC1ConfigContentPanel);
			// The frame starts at the panel's size from initialize. After show the insets are
			// known, and they are added so that the content area, not the whole window, ends up
			// that size.
			frame.setSize(aProActISC1ConfigContentPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			}
			);
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener#onControllerWriteConstraintChange(java.lang.String)
	 */
	public void onControllerWriteConstraintChange(String writeConstraintString)
	{
		// Prepends a space before handing the text to the status panel.
		getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
	}

	/**
	 * The companion controller calls this from an invokeLater task, so it runs on the Swing event
	 * thread.
	 */
	public void setSpeedControlTabsEnabled(boolean enabled)
	{
		getConfigTabbedPane().setEnabledAt(0, enabled);
		getConfigTabbedPane().setEnabledAt(1, enabled);
		getConfigTabbedPane().setEnabledAt(2, enabled);
		getConfigTabbedPane().setEnabledAt(3, enabled);
		getConfigTabbedPane().setEnabledAt(4, enabled);
		getConfigTabbedPane().setEnabledAt(5, enabled);
		
		// When disabling, a selection still on tabs 0 to 5 moves to tab 6 so the pane does not
		// show a disabled tab. For example, selected index 3 (Modifiers) becomes 6 (Analog I/O),
		// while 8 stays put. Enabling never changes the selection.
		if (!enabled && getConfigTabbedPane().getSelectedIndex() < 6)
		{
			getConfigTabbedPane().setSelectedIndex(6);
		}
	}
}
