/*
 * Builds the configuration screen as a BorderLayout panel: a write-constraint status strip at the
 * south, a fixed-height empty strip at the north, and a scroll pane in the centre holding a tabbed
 * pane of eight editor panels. Each child component comes from a getter that creates it on first
 * call and caches it in a field, so later calls return the same instance. When a Configuration is
 * supplied, initialize then registers it, creates the controller that enables or disables the PWM
 * and Analog In tabs, and hands the configuration to every tab's initializeControllers.
 * Write-constraint text arrives through onControllerWriteConstraintChange and is shown in the
 * status panel.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogInCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogOutCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.pwm.PwmCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The configuration content panel.
 * Contains a scrollpane with the tabbed pane for all the configuration items
 */
public class ProActISC8ConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener {
    /**
     * Null when the no-argument constructor is used, as main does; initialize then lays out the
     * components and returns before attaching any controller.
     */
    private Configuration _configuration;
    /**
     * Set only in initialize when a configuration exists; it drives the PWM and Analog In tabs
     * through setPwmTabEnabled and setAnalogInTabEnabled.
     */
    private ProActISC8ConfigContentPanelController _proActISC8ConfigContentPanelController;

    /**
     * Each ivj field below stays null until its getter first runs, then holds that one instance
     * for the panel's life; code reaches the components through the getters so they are created on
     * demand.
     */
    private javax.swing.JScrollPane ivjScrollPane = null;
    private javax.swing.JPanel ivjScrollPanePanel = null;
    private WriteConstraintStatusPanel ivjStatusPanel = null;
    private javax.swing.JPanel ivjNorthPanel = null;
    private AlarmShutdownCfgEditPanel7 ivjAlarmShutdownCfgEditPanel1 = null;
    private javax.swing.JTabbedPane ivjConfigTabbedPane = null;
    private DiscreteIOCfgEditPanel8 ivjDiscreteIOCfgEditPanel1 = null;
    private PositionCfgEditPanel7 ivjPositionCfgEditPanel1 = null;
    private CANCfgEditPanel8 ivjCANCfgEditPanel = null;
    private SetupCfgEditPanel8 ivjSetupCfgEditPanel = null;
    /**
     * Lacks an explicit null initializer, but as an instance field it still starts null, so its
     * getter behaves like the others.
     */
    private AnalogInCfgEditPanel8 ivjAnalogInCfgEditPanel8;
    private PwmCfgEditPanel8 ivjPwmCfgEditPanel8 = null;
    private AnalogOutCfgEditPanel8 ivjAnalogOutCfgPanel = null;

    /**
     * Produces the full layout with all eight tabs but no controllers, since _configuration stays
     * null.
     */
    public ProActISC8ConfigContentPanel() {
        super();
        initialize();
    }

    public ProActISC8ConfigContentPanel(Configuration configuration) {
        super();
        _configuration = configuration;
        initialize();
    }

    /**
     * Return the AlarmShutdownCfgEditPanel1 property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7
     */
    
    private AlarmShutdownCfgEditPanel7 getAlarmShutdownCfgEditPanel1() {
        // The null check makes the getter build the panel once; if construction throws,
        // handleException has an empty body, so the field stays null, null is returned, and a
        // later call tries to build it again.
        if (ivjAlarmShutdownCfgEditPanel1 == null) {
            try {
                ivjAlarmShutdownCfgEditPanel1 = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7();
                ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownCfgEditPanel1;
    }

    /**
     * Return the CANCfgEditPanel property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8
     */
    private CANCfgEditPanel8 getCANCfgEditPanel() {
        if (ivjCANCfgEditPanel == null) {
            try {
                ivjCANCfgEditPanel = new com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8();
                ivjCANCfgEditPanel.setName("CANCfgEditPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCANCfgEditPanel;
    }

    /**
     * Return the ConfigTabbedPane property value.
     *
     * @return javax.swing.JTabbedPane
     */
    
    private javax.swing.JTabbedPane getConfigTabbedPane() {
        // The first call builds the tabbed pane and, through the tab getters, every tab panel it
        // holds.
        if (ivjConfigTabbedPane == null) {
            try {
                ivjConfigTabbedPane = new javax.swing.JTabbedPane();
                ivjConfigTabbedPane.setName("ConfigTabbedPane");
                // The index argument fixes each tab's position, Setup at 0 through Position at 7;
                // setPwmTabEnabled uses index 2 and setAnalogInTabEnabled index 3, so inserting or
                // reordering tabs means changing those numbers too.
                ivjConfigTabbedPane.insertTab("Setup", null, getSetupCfgEditPanel(), null, 0);
                ivjConfigTabbedPane.insertTab("CAN", null, getCANCfgEditPanel(), null, 1);
                ivjConfigTabbedPane.insertTab("PWM", null, getPwmCfgEditPanel8(), null, 2);
                ivjConfigTabbedPane.insertTab("Analog In", null, getAnalogInCfgEditPanel8(), null, 3);
                ivjConfigTabbedPane.insertTab("Analog Out", null, getAnalogOutCfgEditPanel8(), null, 4);
                ivjConfigTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 5);
                ivjConfigTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null, 6);
                ivjConfigTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 7);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjConfigTabbedPane;
    }

    /**
     * Return the DiscreteIOCfgEditPanel1 property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel8
     */
    private com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel8 getDiscreteIOCfgEditPanel1() {
        if (ivjDiscreteIOCfgEditPanel1 == null) {
            try {
                ivjDiscreteIOCfgEditPanel1 = new com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel8();
                ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDiscreteIOCfgEditPanel1;
    }

    /**
     * Return the NorthPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getNorthPanel() {
        if (ivjNorthPanel == null) {
            try {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // Preferred size 0 by 35 passes through OSAdjustment.dim; in the North region
                // BorderLayout uses only the preferred height and stretches the width, so the 0
                // does not shrink it. With a null layout and nothing added, it serves as an empty
                // strip.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 35)));
                ivjNorthPanel.setLayout(null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Return the PositionCfgEditPanel1 property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7
     */
    
    private PositionCfgEditPanel7 getPositionCfgEditPanel1() {
        if (ivjPositionCfgEditPanel1 == null) {
            try {
                ivjPositionCfgEditPanel1 = new com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7();
                ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
                ivjPositionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(25, 25)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPositionCfgEditPanel1;
    }

    /**
     * Return the ScrollPane property value.
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getScrollPane() {
        if (ivjScrollPane == null) {
            try {
                ivjScrollPane = new javax.swing.JScrollPane();
                ivjScrollPane.setName("ScrollPane");
                ivjScrollPane.setBorder(null);
                // The field is already assigned above, so this nested getScrollPane call returns
                // the cached pane instead of recursing; the assignment has to stay before it.
                getScrollPane().setViewportView(getScrollPanePanel());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPane;
    }

    /**
     * Return the ScrollPanePanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getScrollPanePanel() {
        if (ivjScrollPanePanel == null) {
            try {
                ivjScrollPanePanel = new javax.swing.JPanel();
                ivjScrollPanePanel.setName("ScrollPanePanel");
                ivjScrollPanePanel.setLayout(new java.awt.BorderLayout());
                ivjScrollPanePanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 160, 120)));
                // Same reentry as in getScrollPane: the field is set, so the nested call returns
                // it. Adding the tabbed pane here is what creates all the tabs when the scroll
                // pane is first built.
                getScrollPanePanel().add(getConfigTabbedPane(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPanePanel;
    }

    /**
     * Return the SetupCfgEditPanel property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8
     */
    private SetupCfgEditPanel8 getSetupCfgEditPanel() {
        if (ivjSetupCfgEditPanel == null) {
            try {
                ivjSetupCfgEditPanel = new com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8();
                ivjSetupCfgEditPanel.setName("SetupCfgEditPanel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSetupCfgEditPanel;
    }

    /**
     * Same lazy pattern as the documented getters: one instance, created on first call, with
     * exceptions passed to handleException.
     */
    private AnalogInCfgEditPanel8 getAnalogInCfgEditPanel8() {
        if (ivjAnalogInCfgEditPanel8 == null) {
            try {
                ivjAnalogInCfgEditPanel8 = new AnalogInCfgEditPanel8();
                ivjAnalogInCfgEditPanel8.setName("AnalogInCfgEditPanel8");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogInCfgEditPanel8;
    }

    private PwmCfgEditPanel8 getPwmCfgEditPanel8() {
        if (ivjPwmCfgEditPanel8 == null) {
            try {
                ivjPwmCfgEditPanel8 = new PwmCfgEditPanel8();
                ivjPwmCfgEditPanel8.setName("PwmCfgEditPanel8");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPwmCfgEditPanel8;
    }

    private AnalogOutCfgEditPanel8 getAnalogOutCfgEditPanel8() {
        // The field name and the component name set below differ; only the name passed to setName
        // is what Component.getName returns.
        if (ivjAnalogOutCfgPanel == null) {
            try {
                ivjAnalogOutCfgPanel = new AnalogOutCfgEditPanel8();
                ivjAnalogOutCfgPanel.setName("AnalogOutCfgEditPanel8");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutCfgPanel;
    }

    /**
     * Return the StatusPanel property value.
     *
     * @return com.valsalor.gui.configuration.WriteConstraintStatusPanel
     */
    private WriteConstraintStatusPanel getStatusPanel() {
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
     * Called whenever the part throws an exception.
     *
     * @param exception java.lang.Throwable
     */
    
    private void handleException(java.lang.Throwable exception) {

    }

    /**
     * Initializes connections
     */
    
    private void initialize() {
        // Layout comes first and needs no configuration, so the no-argument constructor still gets
        // a complete screen.
        try {
            setName("ProActISC8ConfigContentPanel");
            // Preferred and actual size start at 750 by 520 and the minimum at 300 by 520, each
            // after OSAdjustment.dim; main uses getSize to size its window.
            setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setLayout(new java.awt.BorderLayout());
            setSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(300, 520)));
            add(getStatusPanel(), "South");
            add(getNorthPanel(), "North");
            // getScrollPane builds the scroll panel, which builds the tabbed pane and with it all
            // eight tab panels, so the tab getters below return instances that already exist.
            add(getScrollPane(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // _configuration is dereferenced from here on, so it has to be assigned before initialize
        // runs. Without a configuration the panel is built without controllers.
        if (_configuration == null) {
            return;
        }
        // Neither call is defined in this class; both run with the configuration before the
        // content-panel controller or any tab controller is created.
        addControllerValueChangeListener(_configuration);

        parametersAvailable(_configuration.getParameterNamespace());

        try {
            // The controller's constructor subscribes to three parameters; if one is missing it
            // throws RuntimeException, which this block does not catch, so it leaves initialize
            // and the constructor and no tab controllers are set up.
            _proActISC8ConfigContentPanelController = new ProActISC8ConfigContentPanelController(
                    _configuration.getParameterNamespace(), this);
            // Initialize all of the controllers on the tabs
            getSetupCfgEditPanel().initializeControllers(_configuration, this);
            // Every tab receives the same configuration and this panel, in the order listed here,
            // which differs from the tab order.
            getCANCfgEditPanel().initializeControllers(_configuration, this);
            getDiscreteIOCfgEditPanel1().initializeControllers(_configuration, this);
            getAlarmShutdownCfgEditPanel1().initializeControllers(_configuration, this);
            getPositionCfgEditPanel1().initializeControllers(_configuration, this);
            getAnalogInCfgEditPanel8().initializeControllers(_configuration, this);
            getPwmCfgEditPanel8().initializeControllers(_configuration, this);
            getAnalogOutCfgEditPanel8().initializeControllers(_configuration, this);

        } catch (InterruptedException ex) {
            // An interrupt in any of these calls returns at once, so the tabs after that call are
            // left without controllers.
            return;
        }
    }

    /**
     * Preview entry point: the panel is built with no configuration, so it shows the tabs without
     * controllers.
     */
    public static void main(java.lang.String[] args) {
        try {
            JFrame frame = new JFrame();
            ProActISC8ConfigContentPanel aProActISC1ConfigContentPanel = new com.valsalor.proactisc.gui.configuration.ProActISC8ConfigContentPanel();

            frame.setContentPane(aProActISC1ConfigContentPanel);
            frame.setSize(aProActISC1ConfigContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            // Insets are read after show because a frame reports zero insets until it is
            // displayable.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its decorations so the content area keeps the panel size, e.g.
            // 750 wide with 4-pixel left and right borders gives a 758-pixel frame.
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                          frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Called with each new write-constraint string; it is shown with one leading space, so "abc"
     * appears as " abc", and a null string appears as " null".
     */
    public void onControllerWriteConstraintChange(String writeConstraintString) {
        getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
    }

    // This enables and disables the tab for PWM
    public void setPwmTabEnabled(boolean enabled) {
        // Index 2 is where getConfigTabbedPane inserts the PWM tab.
        getConfigTabbedPane().setEnabledAt(2, enabled);
    }

    // This enables and disables the tab for Analog In
    public void setAnalogInTabEnabled(boolean enabled) {
        // Index 3 is the Analog In tab's insert position in getConfigTabbedPane.
        getConfigTabbedPane().setEnabledAt(3, enabled);
    }
}
