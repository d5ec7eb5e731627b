/*
 * Builds a Swing configuration screen with three parts: a north strip holding a control-type label
 * and combo box, a scrolled tabbed pane of ten editing panels, and a write-constraint status bar
 * in the south. Each child component is created lazily by its getter and cached in its field, so
 * initialize can lay everything out before any configuration is wired in. When a Configuration is
 * given, initialize then creates the companion controller, passes the configuration and this panel
 * to each tab panel's initializeControllers, and binds the combo box to the input-type request
 * parameter. The controller later calls setSpeedControlTabsEnabled to toggle the first six tabs,
 * and write-constraint text arrives through onControllerWriteConstraintChange.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBox;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBoxController;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel5;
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

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class ProActISC5ConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener
{
    /**
     * Null when the no-argument constructor is used, in which case initialize stops after building
     * the layout.
     */
    private Configuration _configuration;
    /**
     * Created in initialize only when a configuration exists; it watches the input-type request
     * parameter and calls setSpeedControlTabsEnabled.
     */
    private ProActISC5ConfigContentPanelController _proActISC5ConfigContentPanelController;

    /**
     * Cached child components, each null until its getter first builds it; after that the getter
     * returns the same instance every time.
     */
    private AnalogIOCfgEditPanel3 ivjAnalogIOCfgEditPanel1 = null;
    private DynamicsCfgEditPanel3 ivjDynamicsCfgEditPanel1 = null;
    private FuelLimitingAndBoostFuelLimitingEditPanel ivjFuelLimitingAndStartupCfgEditPanel1 = null;
    private JScrollPane ivjScrollPane = null;
    private JPanel ivjScrollPanePanel = null;
    private SpeedControlCfgEditPanel3 ivjSpeedControlCfgEditPanel1 = null;
    private MpuInputCfgEditPanel ivjSpeedInputCfgEditPanel1 = null;
    private SpeedSetpointCfgEditPanel3 ivjSpeedSetpointCfgEditPanel = null;
    private WriteConstraintStatusPanel ivjStatusPanel = null;
    private SpeedModifiersCfgEditPanel3 ivjSpeedModifiersCfgEditPanel1 = null;
    private JPanel ivjNorthPanel = null;
    private AlarmShutdownCfgEditPanel5 ivjAlarmShutdownCfgEditPanel1 = null;
    private JLabel ivjControlTypeLabel = null;
    private JTabbedPane ivjConfigTabbedPane = null;
    private DiscreteIOCfgEditPanel3 ivjDiscreteIOCfgEditPanel1 = null;
    private PositionCfgEditPanel3 ivjPositionCfgEditPanel1 = null;
    private ControlTypeComboBox ivjControlTypeComboBox = null;

    private void handleException(Throwable exception) {}

    /**
     * Builds only the layout and attaches no controllers, which is how main shows the panel.
     */
    public ProActISC5ConfigContentPanel()
    {
        super();
        initialize();
    }

    /**
     * The configuration is stored before initialize runs because initialize reads it to decide
     * whether to wire controllers.
     */
    public ProActISC5ConfigContentPanel(final Configuration configuration)
    {
        super();
        _configuration = configuration;
        initialize();
    }

    /**
     * Lazy getter: it builds and names the panel on the first call and returns the cached instance
     * afterwards, so the tabbed pane and the controller wiring in initialize share one object.
     */
    private AlarmShutdownCfgEditPanel5 getAlarmShutdownCfgEditPanel1()
    {
        if (ivjAlarmShutdownCfgEditPanel1 == null)
        {
            try
            {
                ivjAlarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel5();
                ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownCfgEditPanel1;
    }

    private AnalogIOCfgEditPanel3 getAnalogIOCfgEditPanel1()
    {
        if (ivjAnalogIOCfgEditPanel1 == null)
        {
            try
            {
                ivjAnalogIOCfgEditPanel1 = new AnalogIOCfgEditPanel3();
                ivjAnalogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAnalogIOCfgEditPanel1;
    }

    /**
     * The tab order here fixes the indexes that setSpeedControlTabsEnabled relies on: 0 to 5 are
     * Setpoint through Dynamics and 6 is Analog I/O, so inserting or moving a tab shifts those
     * indexes. Each tab's content comes from its lazy getter, so these are the same panel objects
     * that initialize later wires to controllers.
     */
    private javax.swing.JTabbedPane getConfigTabbedPane()
    {
        if (ivjConfigTabbedPane == null)
        {
            try
            {
                ivjConfigTabbedPane = new javax.swing.JTabbedPane();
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
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjConfigTabbedPane;
    }

    /**
     * Positioned by absolute bounds, passed through OSAdjustment.rect, because the north panel has
     * no layout manager.
     */
    private ControlTypeComboBox getControlTypeComboBox()
    {
        if (ivjControlTypeComboBox == null)
        {
            try
            {
                ivjControlTypeComboBox = new com.valsalor.proactisc.gui.combobox.ControlTypeComboBox();
                ivjControlTypeComboBox.setName("ControlTypeComboBox");
                ivjControlTypeComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(100, 6, 200, 20)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjControlTypeComboBox;
    }

    /**
     * Like the combo box, placed by setBounds because the north panel's null layout does not
     * position it.
     */
    private JLabel getControlTypeLabel()
    {
        if (ivjControlTypeLabel == null)
        {
            try
            {
                ivjControlTypeLabel = new javax.swing.JLabel();
                ivjControlTypeLabel.setName("ControlTypeLabel");
                ivjControlTypeLabel.setText("Control Type:");
                ivjControlTypeLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(9, 8, 100, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjControlTypeLabel;
    }

    private DiscreteIOCfgEditPanel3 getDiscreteIOCfgEditPanel1()
    {
        if (ivjDiscreteIOCfgEditPanel1 == null)
        {
            try
            {
                ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel3();
                ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDiscreteIOCfgEditPanel1;
    }

    private DynamicsCfgEditPanel3 getDynamicsCfgEditPanel1()
    {
        if (ivjDynamicsCfgEditPanel1 == null)
        {
            try
            {
                ivjDynamicsCfgEditPanel1 = new DynamicsCfgEditPanel3();
                ivjDynamicsCfgEditPanel1.setName("DynamicsCfgEditPanel1");
            }
            catch (Throwable ivjExc)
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
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitingAndStartupCfgEditPanel1;
    }

    /**
     * The north strip uses a null layout, so its children keep the positions set by setBounds. The
     * preferred width of 0 leaves the width to the outer BorderLayout, which stretches North
     * components across the panel, while the height of 35 sets the strip height.
     */
    private JPanel getNorthPanel()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 35)));
                ivjNorthPanel.setLayout(null);
                // The nested getNorthPanel call returns the instance under construction because
                // the field is already assigned, so no second panel is built. The component's name
                // is used as the add constraint.
                getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
                getNorthPanel().add(getControlTypeComboBox(), getControlTypeComboBox().getName());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    private PositionCfgEditPanel3 getPositionCfgEditPanel1()
    {
        if (ivjPositionCfgEditPanel1 == null)
        {
            try
            {
                ivjPositionCfgEditPanel1 = new PositionCfgEditPanel3();
                ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
                ivjPositionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(25, 25)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPositionCfgEditPanel1;
    }

    /**
     * The border is removed, and the viewport shows the panel that holds the tabbed pane. The
     * nested getter call is safe because the field is already set.
     */
    private JScrollPane getScrollPane()
    {
        if (ivjScrollPane == null)
        {
            try
            {
                ivjScrollPane = new javax.swing.JScrollPane();
                ivjScrollPane.setName("ScrollPane");
                ivjScrollPane.setBorder(null);
                getScrollPane().setViewportView(getScrollPanePanel());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjScrollPane;
    }

    private JPanel getScrollPanePanel()
    {
        if (ivjScrollPanePanel == null)
        {
            try
            {
                ivjScrollPanePanel = new javax.swing.JPanel();
                ivjScrollPanePanel.setName("ScrollPanePanel");
                ivjScrollPanePanel.setLayout(new BorderLayout());
                ivjScrollPanePanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 160, 120)));
                // BorderLayout center makes the tabbed pane fill this panel.
                getScrollPanePanel().add(getConfigTabbedPane(), "Center");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjScrollPanePanel;
    }

    private SpeedControlCfgEditPanel3 getSpeedControlCfgEditPanel1()
    {
        if (ivjSpeedControlCfgEditPanel1 == null)
        {
            try
            {
                ivjSpeedControlCfgEditPanel1 = new SpeedControlCfgEditPanel3();
                ivjSpeedControlCfgEditPanel1.setName("SpeedControlCfgEditPanel1");
            }
            catch (Throwable ivjExc)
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
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedInputCfgEditPanel1;
    }

    private SpeedModifiersCfgEditPanel3 getSpeedModifiersCfgEditPanel1()
    {
        if (ivjSpeedModifiersCfgEditPanel1 == null)
        {
            try
            {
                ivjSpeedModifiersCfgEditPanel1 = new SpeedModifiersCfgEditPanel3();
                ivjSpeedModifiersCfgEditPanel1.setName("SpeedModifiersCfgEditPanel1");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSpeedModifiersCfgEditPanel1;
    }

    private SpeedSetpointCfgEditPanel3 getSpeedSetpointCfgEditPanel()
    {
        if (ivjSpeedSetpointCfgEditPanel == null)
        {
            try
            {
                ivjSpeedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel3();
                ivjSpeedSetpointCfgEditPanel.setName("SpeedSetpointCfgEditPanel");
            }
            catch (Throwable ivjExc)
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
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjStatusPanel;
    }

    /**
     * Builds the layout first and then, only when a configuration exists, wires the controllers.
     * By that point every tab panel already exists through its getter.
     */
    private void initialize()
    {
        try
        {
            setName("ProActISC5ConfigContentPanel");
            setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setLayout(new BorderLayout());
            setSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(300, 520)));
            add(getStatusPanel(), "South");
            add(getNorthPanel(), "North");
            add(getScrollPane(), "Center");
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // Without a configuration only the layout is built.
        if (_configuration == null)
        {
            return;
        }
        // Both calls come from PanelWithControllers; they use the configuration and its parameter
        // namespace before any tab panel receives its controllers.
        addControllerValueChangeListener(_configuration);
        parametersAvailable(_configuration.getParameterNamespace());

        try
        {
            // The companion controller is built before the tab panels are wired. Its constructor
            // subscribes to the request parameter, and any resulting notification only queues work
            // with invokeLater, so tab enabling runs on the Swing event thread after this code
            // returns.
            _proActISC5ConfigContentPanelController = new ProActISC5ConfigContentPanelController(_configuration.getParameterNamespace(), this);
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
            // An interrupt stops wiring here. Panels after the interrupted call get no
            // controllers, and the combo box controller below is not added.
            return;
        }

        // Binds the combo box and its label to the same parameter name that the companion
        // controller watches.
        addController(new ControlTypeComboBoxController(getControlTypeComboBox(), getControlTypeLabel()), "_InputTypePosParms._InputTypeRequest", false);
    }

    /**
     * @param args java.lang.String[]
     */
    public static void main(String[] args)
    {
        try
        {
            JFrame frame = new javax.swing.JFrame();
            ProActISC5ConfigContentPanel aProActISC1ConfigContentPanel;
            aProActISC1ConfigContentPanel = new com.valsalor.proactisc.gui.configuration.ProActISC5ConfigContentPanel();
            frame.setContentPane(aProActISC1ConfigContentPanel);
            frame.setSize(aProActISC1ConfigContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // The frame was first sized to the panel alone. Growing it by the insets that exist
            // once it is shown keeps the content area at the panel's size: for example, a 750 by
            // 520 panel with 8-pixel side borders and a 30-pixel title bar gives a frame of 766
            // wide.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Shows the new constraint text in the status bar with one leading space, so "X" is displayed
     * as " X".
     */
    public void onControllerWriteConstraintChange(String writeConstraintString)
    {
        getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
    }

    /**
     * Called by the companion controller on the Swing event thread. It enables or disables tabs 0
     * to 5 (Setpoint, Control, MPU Input, Modifiers, Fuel Limiting, Dynamics) together; the other
     * tabs are left as they are.
     */
    public void setSpeedControlTabsEnabled(boolean enabled)
    {
        getConfigTabbedPane().setEnabledAt(0, enabled);
        getConfigTabbedPane().setEnabledAt(1, enabled);
        getConfigTabbedPane().setEnabledAt(2, enabled);
        getConfigTabbedPane().setEnabledAt(3, enabled);
        getConfigTabbedPane().setEnabledAt(4, enabled);
        getConfigTabbedPane().setEnabledAt(5, enabled);
        // A disabled tab should not stay selected, so when one of the first six is showing, the
        // selection moves to Analog I/O at index 6. For example, selection 3 (Modifiers) becomes
        // 6, while selection 8 is left alone.
        if (!enabled && getConfigTabbedPane().getSelectedIndex() < 6)
        {
            getConfigTabbedPane().setSelectedIndex(6);
        }

        // Only the panel for the active mode refreshes its run-enable input: the Control panel
        // when speed control is on, the Position panel otherwise.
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
