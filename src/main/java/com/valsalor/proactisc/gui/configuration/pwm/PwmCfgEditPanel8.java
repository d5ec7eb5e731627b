/*
 * Builds a Swing panel that holds a PWM input panel framed by fixed-size margin strips on its
 * west, north, east and south sides, and ties that input panel to a visibility controller. The
 * constructor runs initialize, which fills the five BorderLayout regions through lazy getters;
 * each getter creates its panel once, caches it in a field and returns the cached instance on
 * later calls. The nesting runs from the center panel to the fuel-limiting panel, then JPanel1,
 * then the PwmInputPanel at its north. After construction, initializeControllers must be called
 * with a configuration so the input panel and the visibility controller receive their parameters.
 */
package com.valsalor.proactisc.gui.configuration.pwm;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.analogio.PwmInputPanel;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This panel displays the PWM configuration parameters.
 */
public class PwmCfgEditPanel8 extends JPanel
{
   /** Visibility controller for the PWM input panel */
   private PrimaryBackupVisibilityController _pwmVisibilityController;
   /**
    * Lazily created children; null means the getter has not built the component yet.
    */
   private JPanel ivjCenterPanel = null;
   private JPanel ivjEastPanel = null;
   private JPanel ivjNorthPanel = null;
   private JPanel ivjSouthPanel = null;
   private JPanel ivjWestPanel = null;
   private JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;
   private JPanel ivjJPanel1 = null;
   private PwmInputPanel ivjPwmInputPanel = null;

   /**
    * Creates a new <code>PwmCfgEditPanel8</code>.
    */
   public PwmCfgEditPanel8()
   {
      super();
      initialize();
   }

   /**
    * Return the CenterPanel property value.
    * @return JPanel
    */
   private JPanel getCenterPanel()
   {
      // Each getter checks its field for null, so repeated calls from initialize and from other
      // getters share one instance.
      if (ivjCenterPanel == null)
      {
         try
         {
            ivjCenterPanel = new JPanel();
            ivjCenterPanel.setName("CenterPanel");
            ivjCenterPanel.setLayout(new BorderLayout());
            // The field is already assigned, so this inner getCenterPanel call returns the new
            // panel rather than recursing.
            getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), "Center");
         }
         catch (Throwable ivjExc)
         {
            // Any failure while building goes to handleException, which does nothing, so the field
            // may hold a partly configured panel.
            handleException(ivjExc);
         }
      }
      return ivjCenterPanel;
   }

   /**
    * Return the EastPanel property value.
    * @return JPanel
    */
   private JPanel getEastPanel()
   {
      if (ivjEastPanel == null)
      {
         try
         {
            ivjEastPanel = new JPanel();
            ivjEastPanel.setName("EastPanel");
            // Preferred, minimum and maximum are all set to the same 12-wide, zero-high size so
            // the east strip stays a fixed margin; it has a null layout because it holds no
            // children.
            ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
            ivjEastPanel.setLayout(null);
            ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
            ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjEastPanel;
   }

   /**
    * Return the JPanel1 property value.
    * @return JPanel
    */
   private JPanel getJPanel1()
   {
      if (ivjJPanel1 == null)
      {
         try
         {
            ivjJPanel1 = new JPanel();
            ivjJPanel1.setName("JPanel1");
            // The 140 preferred height matches the PwmInputPanel's height set in getPwmInputPanel,
            // and this panel sits at the north of its parent, so BorderLayout gives it just that
            // height.
            ivjJPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(0, 140)));
            ivjJPanel1.setLayout(new BorderLayout());
            // The input panel goes north so it keeps its preferred height instead of stretching to
            // fill JPanel1.
            getJPanel1().add(getPwmInputPanel(), "North");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJPanel1;
   }

   /**
    * Return the NorthPanel property value.
    * @return JPanel
    */
   private JPanel getNorthPanel()
   {
      if (ivjNorthPanel == null)
      {
         try
         {
            ivjNorthPanel = new JPanel();
            ivjNorthPanel.setName("NorthPanel");
            // A fixed 12-high strip forming the top margin, sized the same way as the east and
            // west strips but on the other axis.
            ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
            ivjNorthPanel.setLayout(null);
            ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
            ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjNorthPanel;
   }

   /**
    * Return the PwmInputPanel property value.
    * @return PwmInputPanel
    */
   private PwmInputPanel getPwmInputPanel()
   {
      if (ivjPwmInputPanel == null)
      {
         try
         {
            // The one PwmInputPanel instance, shared by the layout and by the visibility
            // controller created in initialize.
            ivjPwmInputPanel = new PwmInputPanel();
            ivjPwmInputPanel.setName("PwmInputPanel");
            ivjPwmInputPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 140)));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjPwmInputPanel;
   }

   /**
    * Return the SouthPanel property value.
    * @return JPanel
    */
   private JPanel getSouthPanel()
   {
      if (ivjSouthPanel == null)
      {
         try
         {
            ivjSouthPanel = new JPanel();
            ivjSouthPanel.setName("SouthPanel");
            ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
            ivjSouthPanel.setLayout(null);
            ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
            ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSouthPanel;
   }

   /**
    * Return the StartupAndRuntimeFuelLimitingPanel property value.
    * @return JPanel
    */
   private JPanel getStartupAndRuntimeFuelLimitingPanel()
   {
      if (ivjStartupAndRuntimeFuelLimitingPanel == null)
      {
         try
         {
            ivjStartupAndRuntimeFuelLimitingPanel = new JPanel();
            ivjStartupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
            ivjStartupAndRuntimeFuelLimitingPanel.setLayout(new BorderLayout());
            // As in getCenterPanel, this self-call returns the field that has just been assigned.
            getStartupAndRuntimeFuelLimitingPanel().add(getJPanel1(), "North");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStartupAndRuntimeFuelLimitingPanel;
   }

   /**
    * Return the WestPanel property value.
    * @return JPanel
    */
   private JPanel getWestPanel()
   {
      if (ivjWestPanel == null)
      {
         try
         {
            ivjWestPanel = new JPanel();
            ivjWestPanel.setName("WestPanel");
            ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
            ivjWestPanel.setLayout(null);
            ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
            ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjWestPanel;
   }

   /**
    * Ignores exceptions thrown while building the panel.
    * @param exception
    */
   private void handleException(Throwable exception)
   {
   }

   /**
    * Initialize this panel.
    */
   private void initialize()
   {
      try
      {
         setName("PwmCfgEditPanel");
         setLayout(new BorderLayout());
         // This starting size is what main reads to size its frame.
         setSize(OSAdjustment.dim(new Dimension(600, 411)));
         // Each region gets a lazily built child; the center panel builds the whole nested chain
         // down to the PwmInputPanel.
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

      // Created after the layout so getPwmInputPanel returns the same cached instance already
      // placed on screen; the controller is handed that component in an array together with a
      // string key.
      _pwmVisibilityController = new PrimaryBackupVisibilityController(new JComponent[] { this.getPwmInputPanel() }, new String("_DMD_PWM_IN"));
   }

   /**
    * Method to initialize all of the Controller for this panel.
    * @param configuration
    * @param pcListener
    * @throws java.lang.InterruptedException
    */
   public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener pcListener) throws InterruptedException
   {
      // The namespace is read once and passed to the visibility controller below.
      ParameterNamespace paramNamespace = configuration.getParameterNamespace();

      // The input panel's own controllers are set up first, before the visibility controller
      // receives the namespace.
      this.getPwmInputPanel().initializeControllers(configuration, pcListener);

      // Gives the visibility controller the parameters it needs; the controller was already
      // created in initialize, so this must run after construction.
      _pwmVisibilityController.parametersAvailable(paramNamespace);
   }

   /**
    * @param args
    */
   public static void main(String[] args)
   {
      try
      {
         // Shows a PwmCfgEditPanel8 in a frame that exits the JVM when closed.
         javax.swing.JFrame frame = new javax.swing.JFrame();
         PwmCfgEditPanel8 aAnalogIOCfgEditPanel;
         aAnalogIOCfgEditPanel = new PwmCfgEditPanel8();
         frame.setContentPane(aAnalogIOCfgEditPanel);
         // Sizes the frame to the panel's starting size before the window decorations are
         // accounted for.
         frame.setSize(aAnalogIOCfgEditPanel.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter()
         {
            @Override
			public void windowClosing(java.awt.event.WindowEvent e)
            {
               System.exit(0);
            }
         });
         frame.show();
         // Insets are read after show, when the frame is displayable; the frame is then enlarged
         // by them so the content area keeps the panel's full size.
         java.awt.Insets insets = frame.getInsets();
         frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
         frame.setVisible(true);
      }
      catch (Throwable exception)
      {
         // Any failure while building or showing the frame is reported here instead of propagating
         // out of main.
         System.err.println("Exception occurred in main() of javax.swing.JPanel");
         exception.printStackTrace(System.out);
      }
   }
}
