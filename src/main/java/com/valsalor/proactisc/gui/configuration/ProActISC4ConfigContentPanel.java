/*
 * Builds a Swing screen for editing a configuration. A north strip holds a control-type label and
 * combo box, the center holds a scroll pane wrapping a ten-tab pane of edit panels, and the south
 * holds a status panel for write-constraint text. Each component is built lazily by a getter that
 * caches it in its field, and any exception is dropped by the empty handleException. When a
 * Configuration is given, initialize hands it to the inherited controller plumbing and to every
 * tab panel, binds the combo box to the input-type request parameter, and creates a controller
 * that watches that same parameter. That controller calls setSpeedControlTabsEnabled to switch the
 * first six tabs on or off.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBoxController;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel4;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndBoostFuelLimitingEditPanel;
import com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel3;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class ProActISC4ConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener {
	
	/**
	 * Set only by the one-argument constructor; when it stays null, initialize builds the layout
	 * and stops before any controller is wired.
	 */
	private Configuration _configuration;
	
	/**
	 * Created in initialize and not read again in this class; the controller keeps its own
	 * reference back to this panel.
	 */
	private ProActISC4ConfigContentPanelController _proActISC4ConfigContentPanelController;
	
    /**
     * Each ivj field caches the component its getter builds on first call; null means it is not
     * built yet, or its construction threw.
     */
    private AnalogIOCfgEditPanel3 ivjAnalogIOCfgEditPanel1 = null;
    private DynamicsCfgEditPanel3 ivjDynamicsCfgEditPanel1 = null;
    private FuelLimitingAndBoostFuelLimitingEditPanel ivjFuelLimitingAndStartupCfgEditPanel1 = null;
    private javax.swing.JScrollPane ivjScrollPane = null;
    private javax.swing.JPanel ivjScrollPanePanel = null;
    private SpeedControlCfgEditPanel3 ivjSpeedControlCfgEditPanel1 = null;
    private MpuInputCfgEditPanel ivjSpeedInputCfgEditPanel1 = null;
    private SpeedSetpointCfgEditPanel3 ivjSpeedSetpointCfgEditPanel = null;
    private com.valsalor.gui.configuration.WriteConstraintStatusPanel ivjStatusPanel = null;
	private SpeedModifiersCfgEditPanel3 ivjSpeedModifiersCfgEditPanel1 = null;
	private javax.swing.JPanel ivjNorthPanel = null;
	private AlarmShutdownCfgEditPanel4 ivjAlarmShutdownCfgEditPanel1 = null;
	private JLabel ivjControlTypeLabel = null;
	private JTabbedPane ivjConfigTabbedPane = null;
	private DiscreteIOCfgEditPanel3 ivjDiscreteIOCfgEditPanel1 = null;
	private PositionCfgEditPanel3 ivjPositionCfgEditPanel1 = null;
	private com.valsalor.proactisc.gui.combobox.ControlTypeComboBox ivjControlTypeComboBox = null;
	
    /**
     * Leaves _configuration null, so the panel gets its layout but no controllers; main uses this
     * form.
     */
    public ProActISC4ConfigContentPanel() {
        super();
        initialize();
    }

    /**
     * _configuration has to be assigned before initialize runs, because initialize tests it to
     * decide whether to wire controllers.
     */
    public ProActISC4ConfigContentPanel(Configuration configuration)
    {
    	_configuration = configuration;
       	initialize();
    }

    /**
     * All getters follow the same pattern: if construction throws, handleException swallows it,
     * the field stays null, the getter returns null, and the next call tries again.
     */
    private AlarmShutdownCfgEditPanel4 getAlarmShutdownCfgEditPanel1() {
    	if (ivjAlarmShutdownCfgEditPanel1 == null) {
    		try {
    			ivjAlarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel4();
    			ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjAlarmShutdownCfgEditPanel1;
    }

    private AnalogIOCfgEditPanel3 getAnalogIOCfgEditPanel1() {
    	if (ivjAnalogIOCfgEditPanel1 == null) {
    		try {
    			ivjAnalogIOCfgEditPanel1 = new AnalogIOCfgEditPanel3();
    			ivjAnalogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjAnalogIOCfgEditPanel1;
    }
    
    /**
     * The tab indices 0 to 9 fixed here are what setSpeedControlTabsEnabled depends on: 0 to 5 are
     * toggled, and 6 is the fallback selection. Inserting or reordering tabs means changing that
     * method as well.
     */
    private JTabbedPane getConfigTabbedPane() {
    	if (ivjConfigTabbedPane == null) {
    		try {
    			ivjConfigTabbedPane = new JTabbedPane();
    			ivjConfigTabbedPane.setName("ConfigTabbedPane");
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
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjConfigTabbedPane;
    }
    
	private com.valsalor.proactisc.gui.combobox.ControlTypeComboBox getControlTypeComboBox() {
		if (ivjControlTypeComboBox == null) {
			try {
				ivjControlTypeComboBox = new com.valsalor.proactisc.gui.combobox.ControlTypeComboBox();
				ivjControlTypeComboBox.setName("ControlTypeComboBox");
				// Absolute bounds are required because NorthPanel has a null layout; x 100 places
				// the box just right of the label, which starts at x 9.
				ivjControlTypeComboBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(100, 6, 200, 20)));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjControlTypeComboBox;
	}
    
    private JLabel getControlTypeLabel() {
    	if (ivjControlTypeLabel == null) {
    		try {
    			ivjControlTypeLabel = new JLabel();
    			ivjControlTypeLabel.setName("ControlTypeLabel");
    			ivjControlTypeLabel.setText("Control Type:");
    			ivjControlTypeLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(9, 8, 100, 16)));
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjControlTypeLabel;
    }

	private DiscreteIOCfgEditPanel3 getDiscreteIOCfgEditPanel1() {
		if (ivjDiscreteIOCfgEditPanel1 == null) {
			try {
				ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel3();
				ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiscreteIOCfgEditPanel1;
	}

    private DynamicsCfgEditPanel3 getDynamicsCfgEditPanel1() {
    	if (ivjDynamicsCfgEditPanel1 == null) {
    		try {
    			ivjDynamicsCfgEditPanel1 = new DynamicsCfgEditPanel3();
    			ivjDynamicsCfgEditPanel1.setName("DynamicsCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjDynamicsCfgEditPanel1;
    }

    private FuelLimitingAndBoostFuelLimitingEditPanel getFuelLimitingAndStartupCfgEditPanel1() {
    	if (ivjFuelLimitingAndStartupCfgEditPanel1 == null) {
    		try {
    			ivjFuelLimitingAndStartupCfgEditPanel1 = new FuelLimitingAndBoostFuelLimitingEditPanel();
    			ivjFuelLimitingAndStartupCfgEditPanel1.setName("FuelLimitingAndStartupCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjFuelLimitingAndStartupCfgEditPanel1;
    }
    
	private javax.swing.JPanel getNorthPanel() {
		if (ivjNorthPanel == null) {
			try {
				ivjNorthPanel = new javax.swing.JPanel();
				ivjNorthPanel.setName("NorthPanel");
				// BorderLayout gives a north component its preferred height and the full width, so
				// 0 by 35 yields a full-width strip tall enough for the combo box at y 6 with
				// height 20.
				ivjNorthPanel.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(0, 35)));
				// With no layout manager, children show only at the bounds their own getters set.
				ivjNorthPanel.setLayout(null);
				// getNorthPanel() returns the field assigned above rather than building a new
				// panel, because the field is no longer null.
				getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
				getNorthPanel().add(getControlTypeComboBox(), getControlTypeComboBox().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}

	private PositionCfgEditPanel3 getPositionCfgEditPanel1() {
		if (ivjPositionCfgEditPanel1 == null) {
			try {
				ivjPositionCfgEditPanel1 = new PositionCfgEditPanel3();
				ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
				ivjPositionCfgEditPanel1.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(25, 25)));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPositionCfgEditPanel1;
	}

    private javax.swing.JScrollPane getScrollPane() {
        if (ivjScrollPane == null) {
            try {
                ivjScrollPane = new javax.swing.JScrollPane();
                ivjScrollPane.setName("ScrollPane");
                ivjScrollPane.setBorder(null);
                // The tabbed pane sits inside a JScrollPane, so it scrolls when the window is
                // smaller than its preferred size.
                getScrollPane().setViewportView(getScrollPanePanel());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPane;
    }

	private javax.swing.JPanel getScrollPanePanel() {
		if (ivjScrollPanePanel == null) {
			try {
				ivjScrollPanePanel = new javax.swing.JPanel();
				ivjScrollPanePanel.setName("ScrollPanePanel");
				ivjScrollPanePanel.setLayout(new java.awt.BorderLayout());
				ivjScrollPanePanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 160, 120)));
				// "Center" is the BorderLayout.CENTER constraint, so the tabbed pane fills the
				// whole panel.
				getScrollPanePanel().add(getConfigTabbedPane(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPanePanel;
	}

    private SpeedControlCfgEditPanel3 getSpeedControlCfgEditPanel1() {
    	if (ivjSpeedControlCfgEditPanel1 == null) {
    		try {
    			ivjSpeedControlCfgEditPanel1 = new SpeedControlCfgEditPanel3();
    			ivjSpeedControlCfgEditPanel1.setName("SpeedControlCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjSpeedControlCfgEditPanel1;
    }

	private MpuInputCfgEditPanel getSpeedInputCfgEditPanel1() {
		if (ivjSpeedInputCfgEditPanel1 == null) {
			try {
				ivjSpeedInputCfgEditPanel1 = new MpuInputCfgEditPanel();
				ivjSpeedInputCfgEditPanel1.setName("SpeedInputCfgEditPanel1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpeedInputCfgEditPanel1;
	}
	
    private SpeedModifiersCfgEditPanel3 getSpeedModifiersCfgEditPanel1() {
    	if (ivjSpeedModifiersCfgEditPanel1 == null) {
    		try {
    			ivjSpeedModifiersCfgEditPanel1 = new SpeedModifiersCfgEditPanel3();
    			ivjSpeedModifiersCfgEditPanel1.setName("SpeedModifiersCfgEditPanel1");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjSpeedModifiersCfgEditPanel1;
    }

	private SpeedSetpointCfgEditPanel3 getSpeedSetpointCfgEditPanel() {
		if (ivjSpeedSetpointCfgEditPanel == null) {
			try {
				ivjSpeedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel3();
				ivjSpeedSetpointCfgEditPanel.setName("SpeedSetpointCfgEditPanel");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpeedSetpointCfgEditPanel;
	}

	private com.valsalor.gui.configuration.WriteConstraintStatusPanel getStatusPanel() {
		if (ivjStatusPanel == null) {
			try {
				ivjStatusPanel = new com.valsalor.gui.configuration.WriteConstraintStatusPanel();
				ivjStatusPanel.setName("StatusPanel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusPanel;
	}

    /**
     * Empty, so every failure caught by the getters and initialize is dropped silently, and the
     * affected component is left null.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Builds the layout first in every case. Controller wiring follows only when a configuration
     * is present.
     */
    private void initialize() {
        try {
            setName("ProActISC4ConfigContentPanel");
            setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setLayout(new BorderLayout());
            setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            // The minimum width of 300 is far below the preferred 750, while the height stays 520
            // in all three sizes.
            setMinimumSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(300, 520)));
            add(getStatusPanel(), BorderLayout.SOUTH);
            add(getNorthPanel(), BorderLayout.NORTH);
            add(getScrollPane(), BorderLayout.CENTER);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Without a configuration, nothing below would have a parameter namespace to bind to.
        if (_configuration == null) {
            return;
        }
        // Both calls are inherited from PanelWithControllers and run before any tab panel receives
        // its controllers.
        addControllerValueChangeListener(_configuration);
		parametersAvailable(_configuration.getParameterNamespace());
		try {
			// The constructor subscribes to the input-type request parameter; a
			// ParameterNotAvailableException there comes out as a RuntimeException, which this try
			// does not catch.
			_proActISC4ConfigContentPanelController = new ProActISC4ConfigContentPanelController(_configuration.getParameterNamespace(), this);
			// Each tab panel gets the same configuration, plus this panel as the owner for its
			// controllers.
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
		} catch (InterruptedException e) { 
			return;
		}
		// The combo box is bound to the same parameter name that
		// ProActISC4ConfigContentPanelController watches to enable or disable the speed-control
		// tabs.
		addController(
			new ControlTypeComboBoxController(getControlTypeComboBox(), getControlTypeLabel()), "_InputTypePosParms._InputTypeRequest", false
		);
		// Reached only when all tab panels were initialized without interruption.
		getPositionCfgEditPanel1().setSlowDynamicsCheckBoxVisible(true);
    }

    /**
     * Runs the panel alone in a frame through the no-argument constructor, so no controllers are
     * wired.
     */
    public static void main(String[] args) {
        try {
        	javax.swing.JFrame frame = new javax.swing.JFrame();
        	ProActISC4ConfigContentPanel aProActISC4ConfigContentPanel;
        	aProActISC4ConfigContentPanel = new ProActISC4ConfigContentPanel();
        	frame.setContentPane(aProActISC4ConfigContentPanel);
        	frame.setSize(aProActISC4ConfigContentPanel.getSize());
        	frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
        	frame.show();
        	// The insets are read after show(), once the frame is displayed. The frame then grows
        	// by them so the content area keeps the panel's size; for example, a 750 by 520 panel
        	// with insets of 4, 4, 30 and 4 gives a frame of 758 by 554.
        	java.awt.Insets insets = frame.getInsets();
        	frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
        	frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

	public void onControllerWriteConstraintChange(String writeConstraintString) {
		// The leading space keeps the text off the status panel's left edge; for example, "X" is
		// shown as " X".
		this.getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
	}

	/**
	 * This enables or disables tabs 0-5; they stay visible either way.
	 * It relies on the tab order fixed in getConfigTabbedPane.
	 */
	public void setSpeedControlTabsEnabled(boolean enabled) {
		getConfigTabbedPane().setEnabledAt(0, enabled);
		getConfigTabbedPane().setEnabledAt(1, enabled);
		getConfigTabbedPane().setEnabledAt(2, enabled);
		getConfigTabbedPane().setEnabledAt(3, enabled);
		getConfigTabbedPane().setEnabledAt(4, enabled);
		getConfigTabbedPane().setEnabledAt(5, enabled);
		// When the tabs are disabled and the selection is among them, the selection moves to tab 6
		// (Analog I/O). For example, a selected index of 3 becomes 6, while a selected index of 8
		// is left alone.
		if (!enabled && (getConfigTabbedPane().getSelectedIndex() < 6)){
			getConfigTabbedPane().setSelectedIndex(6);
		}
		// The run-enable input is refreshed on the panel for the active mode: the speed control
		// panel when the tabs are enabled, the position panel otherwise.
		if (enabled) {
			getSpeedControlCfgEditPanel1().refreshRunEnableInput();
		} else {
			getPositionCfgEditPanel1().refreshRunEnableInput();
		}
	}
}
