/*
 * Builds a configuration screen with three parts: a north strip holding a control-type label and a
 * two-choice radio panel, a status panel in the south, and a scrolled tabbed pane of ten parameter
 * editing panels in the center. Each child component is created lazily by its getter and cached in
 * a field, and initialize assembles them in one pass. When a Configuration is supplied, this panel
 * and each tab panel wire their controllers to it. A companion controller watches the input-type
 * request parameter and calls setSpeedControlTabsEnabled to switch the first six tabs on or off.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel1;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndStartupCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Implements ControllerWriteConstraintChangeListener so write-constraint messages can be shown in
 * the south status panel.
 */
@SuppressWarnings({"JavaDoc", "FieldCanBeLocal", "serial"})
public class ProActISC1ConfigContentPanel extends PanelWithControllers
        implements ControllerWriteConstraintChangeListener {
	// Stays null for the no-argument constructor; initialize checks it before wiring any parameter
	// controllers.
	private Configuration _configuration;
	// Kept once built; its constructor has already registered it as a listener on the input-type
	// request parameter.
	private ProActISC1ConfigContentPanelController _proActISC1ConfigContentPanelController;
	// Each ivj component field starts null and is set by the first call to its getter; later calls
	// return that same instance, so the getters can be called in any order.
	private AnalogIOCfgEditPanel ivjAnalogIOCfgEditPanel1 = null;
	private DynamicsCfgEditPanel ivjDynamicsCfgEditPanel1 = null;
	private FuelLimitingAndStartupCfgEditPanel ivjFuelLimitingAndStartupCfgEditPanel1 = null;
	private JScrollPane ivjScrollPane = null;
	private JPanel ivjScrollPanePanel = null;
	private SpeedControlCfgEditPanel ivjSpeedControlCfgEditPanel1 = null;
	private MpuInputCfgEditPanel ivjSpeedInputCfgEditPanel1 = null;
	private SpeedSetpointCfgEditPanel ivjSpeedSetpointCfgEditPanel = null;
	private WriteConstraintStatusPanel ivjStatusPanel = null;
	private RadioButtonPanel ivjInputTypeRadioButtonPanel = null;
	private GridLayout ivjInputTypeRadioButtonPanelGridLayout = null;
	private SpeedModifiersCfgEditPanel ivjSpeedModifiersCfgEditPanel1 = null;
	private JPanel ivjNorthPanel = null;
	private AlarmShutdownCfgEditPanel ivjAlarmShutdownCfgEditPanel1 = null;
	private JLabel ivjControlTypeLabel = null;
	private JTabbedPane ivjConfigTabbedPane = null;
	private DiscreteIOCfgEditPanel1 ivjDiscreteIOCfgEditPanel1 = null;
	private PositionCfgEditPanel ivjPositionCfgEditPanel1 = null;

	/**
	 * ProActISC1ConfigContentPanel constructor.
	 */
	public ProActISC1ConfigContentPanel() {
		// Leaves _configuration null, so only the layout and the input-type radio controller are
		// set up.
		initialize();
	}

	/**
	 * ProActISC1ConfigContentPanel constructor.
	 * 
	 * @param configuration
	 *            the configuration object
	 */
	public ProActISC1ConfigContentPanel(Configuration configuration) {
		// Must be assigned before initialize runs, because initialize reads it to decide whether
		// to wire controllers.
		_configuration = configuration;
		initialize();
	}

	/**
	 * Return the AlarmShutdownCfgEditPanel1 property value.
	 * 
	 * @return AlarmShutdownCfgEditPanel
	 */
	private AlarmShutdownCfgEditPanel getAlarmShutdownCfgEditPanel1() {
        // The first call builds and names the panel; if construction throws, handleException does
        // nothing and the field stays null, so this returns null and the next call tries again.
        if ( ivjAlarmShutdownCfgEditPanel1 == null ) {
            try {
                ivjAlarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel();
                ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjAlarmShutdownCfgEditPanel1;
	}

	/**
	 * Return the AnalogIOCfgEditPanel1 property value.
	 * 
	 * @return AnalogIOCfgEditPanel
	 */
	private AnalogIOCfgEditPanel getAnalogIOCfgEditPanel1() {
        if ( ivjAnalogIOCfgEditPanel1 == null ) {
            try {
                ivjAnalogIOCfgEditPanel1 = new AnalogIOCfgEditPanel();
                ivjAnalogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjAnalogIOCfgEditPanel1;
	}

	/**
	 * Return the ConfigTabbedPane property value.
	 * 
	 * @return JTabbedPane
	 */
	private JTabbedPane getConfigTabbedPane() {
        if ( ivjConfigTabbedPane == null ) {
            try {
                ivjConfigTabbedPane = new JTabbedPane();
                ivjConfigTabbedPane.setName("ConfigTabbedPane");
    			// Tab order matters: setSpeedControlTabsEnabled addresses tabs 0 to 5 by index and
    			// falls back to index 6, Analog I/O, so inserting or reordering tabs here changes
    			// which panels it disables.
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
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjConfigTabbedPane;
	}

	/**
	 * Return the ControlTypeLabel property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getControlTypeLabel() {
        if ( ivjControlTypeLabel == null ) {
            try {
                ivjControlTypeLabel = new JLabel();
                ivjControlTypeLabel.setName("ControlTypeLabel");
    			ivjControlTypeLabel.setText("Control Type:");
    			// Explicit bounds are needed because the north panel has no layout manager; the
    			// rectangle goes through OSAdjustment.rect before use.
    			ivjControlTypeLabel.setBounds(OSAdjustment.rect(new Rectangle(9, 8, 100, 16)));
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjControlTypeLabel;
	}

	/**
	 * Return the DiscreteIOCfgEditPanel1 property value.
	 * @return DiscreteIOCfgEditPanel1
	 */
	private DiscreteIOCfgEditPanel1 getDiscreteIOCfgEditPanel1() {
        if ( ivjDiscreteIOCfgEditPanel1 == null ) {
            try {
                ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel1();
                ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjDiscreteIOCfgEditPanel1;
	}

	/**
	 * Return the DynamicsCfgEditPanel1 property value.
	 * 
	 * @return DynamicsCfgEditPanel
	 */
	private DynamicsCfgEditPanel getDynamicsCfgEditPanel1() {
        if ( ivjDynamicsCfgEditPanel1 == null ) {
            try {
                ivjDynamicsCfgEditPanel1 = new DynamicsCfgEditPanel();
                ivjDynamicsCfgEditPanel1.setName("DynamicsCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjDynamicsCfgEditPanel1;
	}

	/**
	 * Return the FuelLimitingAndStartupCfgEditPanel1 property value.
	 * 
	 * @return FuelLimitingAndStartupCfgEditPanel
	 */
	private FuelLimitingAndStartupCfgEditPanel getFuelLimitingAndStartupCfgEditPanel1() {
        if ( ivjFuelLimitingAndStartupCfgEditPanel1 == null ) {
            try {
                ivjFuelLimitingAndStartupCfgEditPanel1 = new FuelLimitingAndStartupCfgEditPanel();
                ivjFuelLimitingAndStartupCfgEditPanel1
                        .setName("FuelLimitingAndStartupCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjFuelLimitingAndStartupCfgEditPanel1;
	}

	/**
	 * Return the InputTypeRadioButtonPanel property value.
	 * 
	 * @return RadioButtonPanel
	 */
	private RadioButtonPanel getInputTypeRadioButtonPanel() {
        if ( ivjInputTypeRadioButtonPanel == null ) {
            try {
                ivjInputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjInputTypeRadioButtonPanel.setName("InputTypeRadioButtonPanel");
                // Gets a new one-row, two-column grid, so the two buttons sit side by side.
                ivjInputTypeRadioButtonPanel.setLayout(getInputTypeRadioButtonPanelGridLayout());
    			ivjInputTypeRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(220, 250)));
    			// Placed by absolute bounds to the right of the Control Type label, which ends at
    			// x 109 (9 plus width 100).
    			ivjInputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(130, 4, 384, 24)));
    			String[] ivjLocal55radioButtonList = { "Speed Control", "Analog Position Control" };
    			ivjInputTypeRadioButtonPanel.setRadioButtonList(ivjLocal55radioButtonList);
    			ivjInputTypeRadioButtonPanel.setEnabled(false);
    			ivjInputTypeRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250)));
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjInputTypeRadioButtonPanel;
	}

	/**
	 * Return the InputTypeRadioButtonPanelGridLayout property value.
	 * 
	 * @return GridLayout
	 */
	private GridLayout getInputTypeRadioButtonPanelGridLayout() {
		GridLayout ivjInputTypeRadioButtonPanelGridLayout = null;
		try {
			// A new layout object is created on every call; nothing here caches it.
			ivjInputTypeRadioButtonPanelGridLayout = new GridLayout(1, 2);
		} catch ( Throwable ivjExc ) {
            handleException( ivjExc );
		}
		return ivjInputTypeRadioButtonPanelGridLayout;
	}

	/**
	 * Return the NorthPanel property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getNorthPanel() {
        if ( ivjNorthPanel == null ) {
            try {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // Width 0 is fine because BorderLayout stretches a north component across the full
                // width and only uses the preferred height, here 35 before adjustment.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 35)));
    			// With no layout manager, children appear only where their own setBounds put them,
    			// which is why the label and radio panel getters set bounds.
    			ivjNorthPanel.setLayout(null);
    			// The nested getNorthPanel() call returns the field assigned above, since the null
    			// check now fails; the name passed as constraint is ignored by a null layout.
    			getNorthPanel().add(getInputTypeRadioButtonPanel(), getInputTypeRadioButtonPanel().getName());
    			getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjNorthPanel;
	}

	/**
	 * Return the PositionCfgEditPanel1 property value.
	 * @return PositionCfgEditPanel1
	 */
	private PositionCfgEditPanel getPositionCfgEditPanel1() {
        if ( ivjPositionCfgEditPanel1 == null ) {
            try {
                ivjPositionCfgEditPanel1 = new PositionCfgEditPanel();
                ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjPositionCfgEditPanel1;
	}

	/**
	 * Return the ScrollPane property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getScrollPane() {
        if ( ivjScrollPane == null ) {
            try {
                ivjScrollPane = new JScrollPane();
                ivjScrollPane.setName("ScrollPane");
                // No border, so the scroll pane adds no frame around the tabbed content.
                ivjScrollPane.setBorder(null);
                // As in the north panel, this nested getScrollPane() call returns the field just
                // set.
                getScrollPane().setViewportView(getScrollPanePanel());
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjScrollPane;
	}

	/**
	 * Return the ScrollPanePanel property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getScrollPanePanel() {
        if ( ivjScrollPanePanel == null ) {
            try {
                ivjScrollPanePanel = new JPanel();
                ivjScrollPanePanel.setName("ScrollPanePanel");
                ivjScrollPanePanel.setLayout(new BorderLayout());
                // Once this panel is the scroll pane's viewport view, the viewport sets its size,
                // so these bounds only give a starting size.
                ivjScrollPanePanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 160, 120)));
    			// Center placement lets the tabbed pane fill the whole scrolled panel.
    			getScrollPanePanel().add(getConfigTabbedPane(), "Center");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjScrollPanePanel;
	}

	/**
	 * Return the SpeedControlCfgEditPanel1 property value.
	 * 
	 * @return SpeedControlCfgEditPanel
	 */
	private SpeedControlCfgEditPanel getSpeedControlCfgEditPanel1() {
        if ( ivjSpeedControlCfgEditPanel1 == null ) {
            try {
                ivjSpeedControlCfgEditPanel1 = new SpeedControlCfgEditPanel();
                ivjSpeedControlCfgEditPanel1
                        .setName("SpeedControlCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjSpeedControlCfgEditPanel1;
	}

	/**
	 * Return the SpeedInputCfgEditPanel1 property value.
	 * 
	 * @return MpuInputCfgEditPanel
	 */
	private MpuInputCfgEditPanel getSpeedInputCfgEditPanel1() {
        if ( ivjSpeedInputCfgEditPanel1 == null ) {
            try {
                ivjSpeedInputCfgEditPanel1 = new MpuInputCfgEditPanel();
                ivjSpeedInputCfgEditPanel1.setName("SpeedInputCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjSpeedInputCfgEditPanel1;
	}

	/**
	 * Return the SpeedModifiersCfgEditPanel1 property value.
	 * 
	 * @return SpeedModifiersCfgEditPanel
	 */
	private SpeedModifiersCfgEditPanel getSpeedModifiersCfgEditPanel1() {
        if ( ivjSpeedModifiersCfgEditPanel1 == null ) {
            try {
                ivjSpeedModifiersCfgEditPanel1 = new SpeedModifiersCfgEditPanel();
                ivjSpeedModifiersCfgEditPanel1
                        .setName("SpeedModifiersCfgEditPanel1");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjSpeedModifiersCfgEditPanel1;
	}

	/**
	 * Return the SpeedSetpointCfgEditPanel property value.
	 * 
	 * @return SpeedSetpointCfgEditPanel
	 */
	private SpeedSetpointCfgEditPanel getSpeedSetpointCfgEditPanel() {
        if ( ivjSpeedSetpointCfgEditPanel == null ) {
            try {
                ivjSpeedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel();
                ivjSpeedSetpointCfgEditPanel.setName("SpeedSetpointCfgEditPanel");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjSpeedSetpointCfgEditPanel;
	}

	/**
	 * Return the WriteConstraintStatusPanel property value.
	 * 
	 * @return WriteConstraintStatusPanel
	 */
	private WriteConstraintStatusPanel getStatusPanel() {
        if ( ivjStatusPanel == null ) {
            try {
                // Receives the write-constraint text passed to onControllerWriteConstraintChange.
                ivjStatusPanel = new WriteConstraintStatusPanel();
                ivjStatusPanel.setName("StatusPanel");
            } catch ( Throwable ivjExc ) {
                handleException( ivjExc );
            }
        }
		return ivjStatusPanel;
	}

	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Initializes the layout and the controllers.
	 */
	private void initialize() {
        // The layout is built inside this try, so a failure while building components is swallowed
        // by handleException, and the controller wiring below still runs.
        try {
            setName("ProActISC1ConfigContentPanel");
            // Preferred size and actual size are both 750 by 500 before OS adjustment; main reads
            // getSize to size its frame.
            setPreferredSize(OSAdjustment.dim(new Dimension(750, 500)));
            setLayout(new BorderLayout());
            setSize(OSAdjustment.dim(new Dimension(750, 500)));
    		// The South, North and Center regions of the BorderLayout hold the status panel, the
    		// control-type strip and the scrolled tabs; the order of the add calls does not change
    		// where they appear.
    		add(getStatusPanel(), "South");
    		add(getNorthPanel(), "North");
    		add(getScrollPane(), "Center");
        } catch ( Throwable ivjExc ) {
            handleException( ivjExc );
        }

        // Registered before the configuration check, so both constructors get it; the value
        // strings are listed in the same order as the button labels, Speed Control then Analog
        // Position Control, and the parameter is the one the tab controller watches.
        addController(new RadioButtonController(getInputTypeRadioButtonPanel(),
                new String[] { "5", "4" }),
                "_InputTypePosParms._InputTypeRequest", false);

        // Without a configuration only the layout is built.
        if (_configuration == null) {
            return;
        }
        // With a configuration present, controller value changes are reported to it, and its
        // parameter namespace is passed on to the inherited controller handling.
        addControllerValueChangeListener(_configuration);
        parametersAvailable(_configuration.getParameterNamespace());
		
		try {
			// Built before the tab panels; if the input-type parameter is missing, its constructor
			// throws a RuntimeException that is not caught here and leaves this constructor, so no
			// tab panel gets controllers.
			_proActISC1ConfigContentPanelController 
				= new ProActISC1ConfigContentPanelController(
					_configuration.getParameterNamespace(), this);

			// Each tab panel wires its controllers to the same configuration and to this panel;
			// this order differs from the tab order, so an interrupt leaves the panels later in
			// this list, such as Position, without controllers.
			getSpeedSetpointCfgEditPanel().initializeControllers(_configuration,
					this);
			getFuelLimitingAndStartupCfgEditPanel1().initializeControllers(
					_configuration, this);
			getDynamicsCfgEditPanel1().initializeControllers(_configuration,
					this);
			getAnalogIOCfgEditPanel1().initializeControllers(_configuration,
					this);
			getSpeedInputCfgEditPanel1().initializeControllers(_configuration,
					this);
			getDiscreteIOCfgEditPanel1().initializeControllers(_configuration,
					this);
			getSpeedControlCfgEditPanel1().initializeControllers(
					_configuration, this);
			getSpeedModifiersCfgEditPanel1().initializeControllers(
					_configuration, this);
			getAlarmShutdownCfgEditPanel1().initializeControllers(
					_configuration, this);
			getPositionCfgEditPanel1().initializeControllers(_configuration,
			        this);
		} catch (InterruptedException e) {
			// interrupted while initializing; leave the remaining controllers uninitialized
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(String[] args) {
        try {
            JFrame frame = new javax.swing.JFrame();
            ProActISC1ConfigContentPanel aProActISC1ConfigContentPanel;
            // Uses the no-argument constructor, so no configuration is wired in and only the
            // layout is shown.
            aProActISC1ConfigContentPanel = new com.valsalor.proactisc.gui.configuration.ProActISC1ConfigContentPanel();
            frame.setContentPane(aProActISC1ConfigContentPanel);
            frame.setSize(aProActISC1ConfigContentPanel.getSize());
            frame.addWindowListener( new java.awt.event.WindowAdapter() {
                public void windowClosing( java.awt.event.WindowEvent e ) {
                    // Closing the window ends the whole JVM.
                    System.exit( 0 );
                }
            } );
            frame.show();
            // Insets are only reliable once the frame is shown, so the size is grown afterward to
            // keep the content area at the panel size; with insets of 8 on each side and 30 on
            // top, 750 by 500 becomes 766 by 538.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize( frame.getWidth() + insets.left + insets.right, frame
                    .getHeight() + insets.top + insets.bottom );
            frame.setVisible( true );
        } catch ( Throwable exception ) {
            System.err
                    .println( "Exception occurred in main() of javax.swing.JPanel" );
            exception.printStackTrace( System.out );
        }
	}

	/** {@inheritDoc} */
    public void onControllerWriteConstraintChange(
            String writeConstraintString) {
        // The text is shown with one leading space; for input "Read only" the status panel
        // receives " Read only".
        getStatusPanel().setWriteConstraintString(
                " " + writeConstraintString);
    }

    /** 
     * Sets the Enable property of the Tabs depending on Control Mode
     * @param flag true to enable the speed control tabs
     */
    public void setSpeedControlTabsEnabled(boolean flag) {
        // Indices 0 to 5 are Setpoint, Control, MPU Input, Modifiers, Fuel Limiting and Dynamics,
        // as inserted in getConfigTabbedPane; tabs from index 6 on stay enabled in both modes.
        getConfigTabbedPane().setEnabledAt(0, flag);
        getConfigTabbedPane().setEnabledAt(1, flag);
        getConfigTabbedPane().setEnabledAt(2, flag);
        getConfigTabbedPane().setEnabledAt(3, flag);
        getConfigTabbedPane().setEnabledAt(4, flag);
        getConfigTabbedPane().setEnabledAt(5, flag);
        
		// Disabling a tab does not move the selection, so when disabling, a selection among the
		// first six moves to Analog I/O at index 6; with Modifiers (3) open and flag false, the
		// view switches to Analog I/O, while enabling never changes the selection.
		if (!flag && getConfigTabbedPane().getSelectedIndex() < 6) {
            getConfigTabbedPane().setSelectedIndex(6);
        }
    }
}
