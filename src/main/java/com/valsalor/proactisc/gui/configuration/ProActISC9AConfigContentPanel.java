/*
 * Builds a Swing configuration screen with a status panel at the bottom, a fixed-height empty
 * panel at the top, and a scroll pane in the centre that wraps a tabbed pane of six editor panels.
 * Every child component comes from a getter that creates, names and caches it in its field on
 * first call, so initialize builds the whole tree just by calling a few top-level getters. When a
 * Configuration is supplied, initialize then registers it as a value-change listener, hands over
 * its parameter namespace, creates the content-panel controller and has each tab panel initialize
 * its controllers with the configuration and this panel. Write-constraint text reported through
 * onControllerWriteConstraintChange is shown in the status panel, and main previews the layout in
 * a frame with no configuration.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8A;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel9;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8A;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class ProActISC9AConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener
{
   /**
    * Stays null when the no-argument constructor is used, and initialize checks it to decide
    * whether to wire up controllers.
    */
   private Configuration _configuration;
   /**
    * Created only when a configuration is present, so it stays null for the layout-only
    * constructor.
    */
   private ProActISC9AConfigContentPanelController _proActISC9AConfigContentPanelController;
   private AnalogIOCfgEditPanel7 ivjAnalogIOCfgEditPanel1 = null;
   private JScrollPane ivjScrollPane = null;
   private JPanel ivjScrollPanePanel = null;
   private WriteConstraintStatusPanel ivjStatusPanel = null;
   private JPanel ivjNorthPanel = null;
   private AlarmShutdownCfgEditPanel9 ivjAlarmShutdownCfgEditPanel1 = null;
   private JTabbedPane ivjConfigTabbedPane = null;
   private DiscreteIOCfgEditPanel7 ivjDiscreteIOCfgEditPanel1 = null;
   private PositionCfgEditPanel7 ivjPositionCfgEditPanel1 = null;
   private CANCfgEditPanel8A ivjCANCfgEditPanel = null;
   private SetupCfgEditPanel8A ivjSetupCfgEditPanel = null;

   /**
    * Builds the layout only, with no controllers; main uses this constructor.
    */
   public ProActISC9AConfigContentPanel()
   {
      super();
      initialize();
   }

   /**
    * When the configuration is null, initialize builds only the layout; otherwise it uses it to
    * register listeners and to build every controller.
    */
   public ProActISC9AConfigContentPanel(Configuration configuration)
   {
      super();
      // Must be assigned before initialize runs, because initialize reads it to decide whether
      // controllers are created.
      _configuration = configuration;
      initialize();
   }

   /**
    * On the first call, creates and names the panel; later calls return the cached instance. If
    * the constructor throws, the Throwable goes to handleException and the field stays null, so
    * the next call tries again. The other getters follow the same pattern.
    */
   private AlarmShutdownCfgEditPanel9 getAlarmShutdownCfgEditPanel1()
   {
      if (ivjAlarmShutdownCfgEditPanel1 == null)
      {
         try
         {
            ivjAlarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel9();
            ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjAlarmShutdownCfgEditPanel1;
   }

   private AnalogIOCfgEditPanel7 getAnalogIOCfgEditPanel1()
   {
      if (ivjAnalogIOCfgEditPanel1 == null)
      {
         try
         {
            ivjAnalogIOCfgEditPanel1 = new AnalogIOCfgEditPanel7();
            ivjAnalogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjAnalogIOCfgEditPanel1;
   }

   private CANCfgEditPanel8A getCANCfgEditPanel()
   {
      if (ivjCANCfgEditPanel == null)
      {
         try
         {
            ivjCANCfgEditPanel = new CANCfgEditPanel8A();
            ivjCANCfgEditPanel.setName("CANCfgEditPanel");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjCANCfgEditPanel;
   }

   /**
    * Getting the tabbed pane forces all six editor panels to be created. Each insertTab index
    * equals the current tab count, so the tabs are appended in the order Setup, CAN, Analog I/O,
    * Discrete I/O, Alarm/Shutdown, Position, which is also the order initialize uses to set up
    * their controllers.
    */
   private JTabbedPane getConfigTabbedPane()
   {
      if (ivjConfigTabbedPane == null)
      {
         try
         {
            ivjConfigTabbedPane = new JTabbedPane();
            ivjConfigTabbedPane.setName("ConfigTabbedPane");
            ivjConfigTabbedPane.insertTab("Setup", null, getSetupCfgEditPanel(), null, 0);
            ivjConfigTabbedPane.insertTab("CAN", null, getCANCfgEditPanel(), null, 1);
            ivjConfigTabbedPane.insertTab("Analog I/O", null, getAnalogIOCfgEditPanel1(), null, 2);
            ivjConfigTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 3);
            ivjConfigTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null, 4);
            ivjConfigTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 5);

         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjConfigTabbedPane;
   }

   private DiscreteIOCfgEditPanel7 getDiscreteIOCfgEditPanel1()
   {
      if (ivjDiscreteIOCfgEditPanel1 == null)
      {
         try
         {
            ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel7();
            ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDiscreteIOCfgEditPanel1;
   }

   /**
    * Uses a null layout and a preferred width of 0, so only its height matters; BorderLayout's
    * North slot stretches it to the container's width.
    */
   private JPanel getNorthPanel()
   {
      if (ivjNorthPanel == null)
      {
         try
         {
            ivjNorthPanel = new JPanel();
            ivjNorthPanel.setName("NorthPanel");
            ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 35)));
            ivjNorthPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjNorthPanel;
   }

   private PositionCfgEditPanel7 getPositionCfgEditPanel1()
   {
      if (ivjPositionCfgEditPanel1 == null)
      {
         try
         {
            ivjPositionCfgEditPanel1 = new PositionCfgEditPanel7();
            ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
            ivjPositionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(25, 25)));

         }
         catch (Throwable ivjExc)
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
            ivjScrollPane.setBorder(null);
            // By this point the field is already assigned, so the nested getScrollPane() call
            // returns it without recursing further. Setting the viewport pulls in the scroll-pane
            // panel, which in turn builds the tabbed pane.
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
            ivjScrollPanePanel = new JPanel();
            ivjScrollPanePanel.setName("ScrollPanePanel");
            ivjScrollPanePanel.setLayout(new BorderLayout());
            ivjScrollPanePanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 160, 120)));
            // The nested getScrollPanePanel() call returns the instance assigned just above.
            getScrollPanePanel().add(getConfigTabbedPane(), "Center");

         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjScrollPanePanel;
   }

   private SetupCfgEditPanel8A getSetupCfgEditPanel()
   {
      if (ivjSetupCfgEditPanel == null)
      {
         try
         {
            ivjSetupCfgEditPanel = new SetupCfgEditPanel8A();
            ivjSetupCfgEditPanel.setName("SetupCfgEditPanel");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSetupCfgEditPanel;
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

   private void handleException(Throwable exception)
   {
   }

   /**
    * Builds the component tree first, then wires controllers only if a configuration was given;
    * the controller steps rely on the tab panels already existing.
    */
   private void initialize()
   {
      try
      {
         setName("ProActISC9AConfigContentPanel");
         // All sizes pass through OSAdjustment.dim, so the actual pixel values may differ from the
         // 750x520 written here. The minimum keeps the full height but lets the width shrink to
         // 300.
         setPreferredSize(OSAdjustment.dim(new Dimension(750, 520)));
         setLayout(new BorderLayout());
         setSize(OSAdjustment.dim(new Dimension(750, 520)));
         setMinimumSize(OSAdjustment.dim(new Dimension(300, 520)));
         add(getStatusPanel(), "South");
         add(getNorthPanel(), "North");
         add(getScrollPane(), "Center");

      }
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }

      // Without a configuration the panels stay unwired, which is the state main displays.
      if (_configuration == null)
      {
         return;
      }
      // The configuration is registered as a listener and the parameters are made available before
      // any controller is created.
      this.addControllerValueChangeListener(_configuration);
      this.parametersAvailable(_configuration.getParameterNamespace());
      try
      {
         _proActISC9AConfigContentPanelController = new ProActISC9AConfigContentPanelController(_configuration.getParameterNamespace(), this);
         // Each tab panel receives the configuration and this panel, in the same order as the
         // tabs. If one of these calls is interrupted, the tabs after it are left without
         // controllers.
         getSetupCfgEditPanel().initializeControllers(_configuration, this);
         getCANCfgEditPanel().initializeControllers(_configuration, this);
         getAnalogIOCfgEditPanel1().initializeControllers(_configuration, this);
         getDiscreteIOCfgEditPanel1().initializeControllers(_configuration, this);
         getAlarmShutdownCfgEditPanel1().initializeControllers(_configuration, this);
         getPositionCfgEditPanel1().initializeControllers(_configuration, this);
      }
      catch (InterruptedException e)
      {
      }
   }

   /**
    * Shows the panel without a configuration, for a layout preview; closing the window ends the
    * JVM.
    */
   public static void main(java.lang.String[] args)
   {
      try
      {
         JFrame frame = new JFrame();
         ProActISC9AConfigContentPanel aProActISC1ConfigContentPanel = new ProActISC9AConfigContentPanel();
         frame.setContentPane(aProActISC1ConfigContentPanel);
         // Starts from the panel's size as set in initialize, i.e. the OSAdjustment-scaled
         // 750x520.
         frame.setSize(aProActISC1ConfigContentPanel.getSize());
         frame.addWindowListener(new WindowAdapter()
         {
            @Override
            public void windowClosing(WindowEvent e)
            {
               System.exit(0);
            }
         });
         // The frame is shown first so that getInsets returns the real window decorations. The
         // frame then grows by those insets so its content area matches the panel's size; for
         // example, with insets of 30 at the top and 8 on each other side, 750x520 becomes
         // 766x558.
         frame.show();
         Insets insets = frame.getInsets();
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
    * Adds one leading space before passing the text to the status panel, so "abc" is shown as "
    * abc".
    */
   @Override
   public void onControllerWriteConstraintChange(String writeConstraintString)
   {
      getStatusPanel().setWriteConstraintString(" " + writeConstraintString);

   }
   
}
