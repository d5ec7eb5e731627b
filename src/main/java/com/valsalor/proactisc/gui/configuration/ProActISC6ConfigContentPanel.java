/*
 * Builds a Swing configuration screen with three regions: a north strip holding a control-type
 * label and combo box, a center scroll pane wrapping a ten-tab pane of configuration edit panels,
 * and a south status panel for write-constraint text. Each child component is created lazily by
 * its getter on first call and cached in a field, so getters can run in any order and return the
 * same instance afterward. When a Configuration is supplied, initialize wires every tab's
 * controllers to it and creates a ProActISC6ConfigContentPanelController, which calls
 * setSpeedControlTabsEnabled whenever the input-type request parameter changes. Controllers report
 * write-constraint changes through onControllerWriteConstraintChange, which forwards them to the
 * status panel.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBox;
import com.valsalor.proactisc.gui.combobox.ControlTypeComboBoxController;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel4;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndBoostFuelLimitingEditPanel;
import com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel4;
import com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel3;
import com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel3;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class ProActISC6ConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener
{
  /**
   * Stays null when the no-argument constructor is used, and initialize then skips all controller
   * wiring.
   */
  private Configuration _configuration;

  /**
   * Each component field below stays null until its getter first runs, so other code reads them
   * through the getters rather than directly.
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

  private AlarmShutdownCfgEditPanel4 alarmShutdownCfgEditPanel1 = null;

  private JLabel controlTypeLabel = null;

  /**
   * Tab positions in this pane are fixed by the indices passed in getConfigTabbedPane, and
   * setSpeedControlTabsEnabled relies on those positions.
   */
  private JTabbedPane configTabbedPane = null;
  private DiscreteIOCfgEditPanel3 discreteIOCfgEditPanel1 = null;
  private PositionCfgEditPanel4 positionCfgEditPanel1 = null;

  private ControlTypeComboBox controlTypeComboBox = null;

  /**
   * Assigned only in initialize when a configuration is present; otherwise it stays null.
   */
  private ProActISC6ConfigContentPanelController _proActISC6ConfigContentPanelController;

  /**
   * This is the default constructor
   */
  public ProActISC6ConfigContentPanel()
  {
    // Builds the components only; with _configuration still null, initialize returns before
    // creating any controllers.
    super();
    initialize();
  }

  public ProActISC6ConfigContentPanel(Configuration configuration)
  {
    super();
    // Must be assigned before initialize runs, because initialize tests this field to decide
    // whether to wire controllers.
    _configuration = configuration;
    initialize();
  }

  /**
   * This method initializes alarmShutdownCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel4
   */
  private AlarmShutdownCfgEditPanel4 getAlarmShutdownCfgEditPanel1()
  {
    // Lazy creation shared by every getter here: if construction throws, handleException swallows
    // the error, the field stays null and this call returns null, so a later call tries again.
    if (alarmShutdownCfgEditPanel1 == null)
    {
      try
      {
        alarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel4();
        alarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return alarmShutdownCfgEditPanel1;
  }

  /**
   * This method initializes analogIOCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return analogIOCfgEditPanel1;
  }

  /**
   * This method initializes configTabbedPane
   *
   * @return javax.swing.JTabbedPane
   */
  private JTabbedPane getConfigTabbedPane()
  {
    if (configTabbedPane == null)
    {
      try
      {
        // Building the tab pane also builds all ten edit panels through their getters; indices 0
        // to 5 are the tabs setSpeedControlTabsEnabled switches together, and index 6 (Analog I/O)
        // is where it moves the selection.
        configTabbedPane = new JTabbedPane();
        configTabbedPane.setName("ConfigTabbedPane");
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return configTabbedPane;
  }

  /**
   * This method initializes controlTypeComboBox
   *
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
        // The north panel has no layout manager, so these bounds alone place the combo box,
        // starting at x 100 to the right of the label.
        controlTypeComboBox.setBounds(OSAdjustment.rect(new Rectangle(100, 6, 200, 20)));
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return controlTypeComboBox;
  }

  /**
   * This method initializes controlTypeLabel
   *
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
        // As with the combo box, these bounds are the label's only placement in the null-layout
        // north panel.
        controlTypeLabel.setBounds(OSAdjustment.rect(new Rectangle(9, 8, 100, 16)));
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return controlTypeLabel;
  }

  /**
   * This method initializes discreteIOCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return discreteIOCfgEditPanel1;
  }

  /**
   * This method initializes dynamicsCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.dynamics.DynamicsCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return dynamicsCfgEditPanel1;
  }

  /**
   * This method initializes fuelLimitingAndStartupCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.fuellimiting.FuelLimitingAndBoostFuelLimitingEditPanel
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return fuelLimitingAndStartupCfgEditPanel1;
  }

  /**
   * This method initializes northPanel
   *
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
        // BorderLayout stretches a NORTH component across the full width and uses only its
        // preferred height, so the zero width has no effect and the strip is 35 high.
        northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 35)));
        // With a null layout the children are neither positioned nor resized automatically; only
        // their own setBounds calls decide where they appear.
        northPanel.setLayout(null);
        // The field is already assigned, so getNorthPanel returns this same instance rather than
        // recursing; the name passed as constraint is not used for placement under a null layout.
        getNorthPanel().add(getControlTypeLabel(), getControlTypeLabel().getName());
        getNorthPanel().add(getControlTypeComboBox(), getControlTypeComboBox().getName());
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return northPanel;
  }

  /**
   * This method initializes positionCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel4
   */
  private PositionCfgEditPanel4 getPositionCfgEditPanel1()
  {
    if (positionCfgEditPanel1 == null)
    {
      try
      {
        positionCfgEditPanel1 = new PositionCfgEditPanel4();
        positionCfgEditPanel1.setName("PositionCfgEditPanel1");
        positionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(25, 25)));
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }

    }
    return positionCfgEditPanel1;
  }

  /**
   * This method initializes scrollPane
   *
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
        // The field is already set, so this returns the same scroll pane; asking for the view
        // panel builds the whole chain of view panel, tab pane and all ten edit panels.
        getScrollPane().setViewportView(getScrollPanePanel());
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return scrollPane;
  }

  /**
   * This method initializes scrollPanePanel
   *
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
        scrollPanePanel.setLayout(new BorderLayout());
        scrollPanePanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 160, 120)));
        // The tab pane fills the whole view panel because it is placed in the CENTER region.
        getScrollPanePanel().add(getConfigTabbedPane(), BorderLayout.CENTER);
      }
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return scrollPanePanel;
  }

  /**
   * This method initializes speedControlCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.speedcontrol.SpeedControlCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return speedControlCfgEditPanel1;
  }

  /**
   * This method initializes speedInputCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.mpuinput.MpuInputCfgEditPanel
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return speedInputCfgEditPanel1;
  }

  /**
   * This method initializes speedModifiersCfgEditPanel1
   *
   * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.SpeedModifiersCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return speedModifiersCfgEditPanel1;
  }

  /**
   * This method initializes speedSetpointCfgEditPanel
   *
   * @return com.valsalor.proactisc.gui.configuration.speedsetpoint.SpeedSetpointCfgEditPanel3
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return speedSetpointCfgEditPanel;
  }

  /**
   * This method initializes statusPanel
   *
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
      catch (java.lang.Throwable e)
      {
        handleException(e);
      }
    }
    return statusPanel;
  }

  /**
   * Ignores exceptions thrown while building the components.
   *
   * @param exception java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception)
  {
  }

  /**
   * Builds the panel and initializes the controllers of all tabs.
   */
  private void initialize()
  {
    try
    {
      // The 750 by 520 size is also what main reads to size its frame before adding the window
      // insets.
      setName("ProActISC6ConfigContentPanel");
      setPreferredSize(OSAdjustment.dim(new Dimension(750, 520)));
      setLayout(new BorderLayout());
      setSize(OSAdjustment.dim(new Dimension(750, 520)));
      // The minimum width can shrink to 300 while the minimum height stays at 520.
      setMinimumSize(OSAdjustment.dim(new Dimension(300, 520)));
      // Each getter builds its whole subtree, so the third add triggers creation of every
      // configuration tab.
      add(getStatusPanel(), BorderLayout.SOUTH);
      add(getNorthPanel(), BorderLayout.NORTH);
      add(getScrollPane(), BorderLayout.CENTER);
    }
    catch (java.lang.Throwable e)
    {
      // A failure while building leaves a partly built panel, and execution still continues to the
      // configuration check below.
      handleException(e);
    }
    // Without a configuration there is nothing to wire, so only the built components are kept.
    if (_configuration == null)
    {
      return;
    }
    // The configuration is registered and handed its parameter namespace before any tab
    // controllers are created below.
    addControllerValueChangeListener(_configuration);
    parametersAvailable(_configuration.getParameterNamespace());
    try
    {
      // The controller's constructor may throw InterruptedException, caught below, or a
      // RuntimeException when the input-type parameter is absent, which propagates out of the
      // constructor of this panel.
      _proActISC6ConfigContentPanelController = new ProActISC6ConfigContentPanelController(_configuration.getParameterNamespace(), this);

      // The tabs already exist from getScrollPane above, so these getters return the cached
      // panels; each receives the same configuration and this panel as its controller host.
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
      // On interruption the remaining tabs and the control-type combo controller are left unwired.
      return;
    }
    // The combo box and label are bound to the same input-type request parameter that
    // ProActISC6ConfigContentPanelController watches to switch the tabs.
    addController(new ControlTypeComboBoxController(getControlTypeComboBox(), getControlTypeLabel()), "_InputTypePosParms._InputTypeRequest", false);
  }

  /**
   * Starts the application.
   *
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args)
  {
    try
    {
      JFrame frame = new JFrame();
      // Uses the no-argument constructor, so the frame shows the layout without any controllers or
      // parameter values.
      ProActISC6ConfigContentPanel aProActISC1ConfigContentPanel = new ProActISC6ConfigContentPanel();
      frame.setContentPane(aProActISC1ConfigContentPanel);
      // The panel's size is 750 by 520 from initialize, so the frame starts at that size including
      // its decorations.
      frame.setSize(aProActISC1ConfigContentPanel.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter()
      {
        public void windowClosing(java.awt.event.WindowEvent e)
        {
          System.exit(0);
        }

      });
      // Insets are read after the frame is shown and then added to its size, so the content area
      // matches the panel; with a top inset of 30, for example, the height becomes 550.
      frame.show();
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (java.lang.Throwable exception)
    {
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Method to set the write constraint string
   *
   * @param writeConstraintString the write constraint string to show in the status panel
   */
  public void onControllerWriteConstraintChange(String writeConstraintString)
  {
    // The leading space pads the text away from the status panel's edge, so a constraint string
    // "X" is displayed as " X".
    getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
  }

  public void setSpeedControlTabsEnabled(boolean enabled)
  {
    // Indices 0 to 5 are Setpoint, Control, MPU Input, Modifiers, Fuel Limiting and Dynamics, as
    // inserted in getConfigTabbedPane.
    getConfigTabbedPane().setEnabledAt(0, enabled);
    getConfigTabbedPane().setEnabledAt(1, enabled);
    getConfigTabbedPane().setEnabledAt(2, enabled);
    getConfigTabbedPane().setEnabledAt(3, enabled);
    getConfigTabbedPane().setEnabledAt(4, enabled);
    getConfigTabbedPane().setEnabledAt(5, enabled);
    if (!enabled)
    {
      // When disabling while one of those tabs is selected, the selection moves to index 6 (Analog
      // I/O), so a disabled tab is not left showing; with Dynamics at index 5 selected, Analog I/O
      // becomes selected, while a selection already at 6 to 9 is kept.
      if ( getConfigTabbedPane().getSelectedIndex() <6)
      {
        getConfigTabbedPane().setSelectedIndex(6);
      }
    }
    if (enabled)
    {
      // The run-enable input is refreshed on the speed control panel when the speed-control tabs
      // turn on, and on the position panel when they turn off.
      getSpeedControlCfgEditPanel1().refreshRunEnableInput();
    }
    else
    {
      getPositionCfgEditPanel1().refreshRunEnableInput();
    }
  }
}
