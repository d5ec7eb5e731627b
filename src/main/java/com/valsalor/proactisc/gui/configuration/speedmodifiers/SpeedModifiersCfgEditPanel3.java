/*
 * Builds the speed-modifier configuration panel from DroopPanel3, SpeedBiasPanel3 and SpeedPanel3.
 * Four 12-unit spacer panels surround a center panel that holds one swappable content panel. The
 * content starts as the droop panel stacked over the speed-bias panel; the speed panel is created
 * up front but stays outside the layout until switchPanel brings it in. initializeControllers,
 * called after construction, connects the child panels to the configuration and then creates a
 * SpeedModifiersPanelsController3, which is given this panel, the default content and the speed
 * panel.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SpeedModifiersCfgEditPanel3 extends JPanel
   {
   private JPanel centerPanel = null;
   private JPanel eastPanel = null;
   private JPanel northPanel = null;
   private JPanel southPanel = null;
   private JPanel westPanel = null;
   private JPanel defaultPanel = null;

   private DroopPanel3 droopPanel = null;

   private SpeedPanel3 _speedPanel;
   /**
    * The content panel held in the center panel right now; it is the default panel until
    * switchPanel replaces it.
    */
   private JPanel _currentPanel;
   private SpeedModifiersPanelsController3 _speedModifiersPanelsController;
   private SpeedBiasPanel3 speedBiasPanel = null;


   public SpeedModifiersCfgEditPanel3()
      {
      super();
      initialize();
      }


   private JPanel getCenterPanel()
      {
      // Built once on the first call; later calls return the stored instance, as in the other
      // getters.
      if (centerPanel == null)
         {
         try
            {
            centerPanel = new JPanel();
            centerPanel.setName("CenterPanel");
            centerPanel.setLayout(new BorderLayout());

            // The nested getCenterPanel() call returns at once, since centerPanel is set just
            // above.
            getCenterPanel().add(getDefaultPanel(), "Center");
            }
         catch (java.lang.Throwable ivjExc)
            {
            // handleException has an empty body, so a Throwable here stops the setup without
            // notice and the getter still returns the field.
            handleException(ivjExc);
            }
         }
      return centerPanel;
      }


   private JPanel getDefaultPanel()
      {
      if (defaultPanel == null)
         {
         try
            {
            defaultPanel = new JPanel();
            defaultPanel.setName("DefaultPanel");
            defaultPanel.setLayout(new BorderLayout());

            // The droop panel sits in North at its preferred height, and the speed-bias panel in
            // Center takes the rest.
            getDefaultPanel().add(getDroopPanel(), "North");
            getDefaultPanel().add(getSpeedBiasPanel(), "Center");
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return defaultPanel;
      }


   private DroopPanel3 getDroopPanel()
      {
      if (droopPanel == null)
         {
         try
            {
            droopPanel = new DroopPanel3();
            droopPanel.setName("DroopPanel");
            // In the North region only the height of 140 counts, since BorderLayout sets the width
            // to the container's. Through BorderLayout, this minimum also feeds the default
            // panel's own minimum height, and switchPanel passes that minimum on to any panel that
            // replaces the default content.
            droopPanel.setPreferredSize(OSAdjustment.dim(new Dimension(1,140)));
             droopPanel.setMinimumSize (OSAdjustment.dim(new Dimension(1,140)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return droopPanel;
      }


   private JPanel getEastPanel()
      {
      if (eastPanel == null)
         {
         try
            {
            eastPanel = new JPanel();
            eastPanel.setName("EastPanel");
            // A fixed-width empty spacer: East uses the preferred width of 12 and stretches the
            // height; nothing is laid out inside, so the layout is null.
            eastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
            eastPanel.setLayout(null);
            eastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
            eastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return eastPanel;
      }


   private JPanel getNorthPanel()
      {
      if (northPanel == null)
         {
         try
            {
            northPanel = new JPanel();
            northPanel.setName("NorthPanel");
            // A fixed-height empty spacer for the top edge; North uses the height of 12 and
            // stretches the width.
            northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
            northPanel.setLayout(null);
            northPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
            northPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return northPanel;
      }


   private JPanel getSouthPanel()
      {
      if (southPanel == null)
         {
         try
            {
            southPanel = new JPanel();
            southPanel.setName("SouthPanel");
            // The bottom-edge spacer; South uses the height of 12 in the same way.
            southPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
            southPanel.setLayout(null);
            southPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
            southPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return southPanel;
      }


   private SpeedBiasPanel3 getSpeedBiasPanel()
      {
      if (speedBiasPanel == null)
         {
         try {
            speedBiasPanel = new SpeedBiasPanel3();
            speedBiasPanel.setName("SpeedBiasPanel");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return speedBiasPanel;
   }


   private JPanel getWestPanel()
      {
      if (westPanel == null)
         {
         try
            {
            westPanel = new JPanel();
            westPanel.setName("WestPanel");
            westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
            westPanel.setLayout(null);
            westPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
            westPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return westPanel;
      }


/**
   * Called whenever the part throws an exception.
   * @param exception java.lang.Throwable
   */
   private void handleException(java.lang.Throwable exception)
      {
      }


/**
   * Builds the layout of the panel.
   */
   private void initialize()
      {
      try
         {
         setName("SpeedSetpointCfgPanel");
         setLayout(new BorderLayout());
         // The initial size of 600x405 goes through OSAdjustment.dim; main sizes its frame from
         // the result.
         setSize(OSAdjustment.dim(new java.awt.Dimension(600, 405)));

         add(getWestPanel(), "West");
         add(getNorthPanel(), "North");
         add(getEastPanel(), "East");
         add(getSouthPanel(), "South");
         add(getCenterPanel(), "Center");
         }
      catch (java.lang.Throwable ivjExc)
         {
         handleException(ivjExc);
         }
      // The default panel is what getCenterPanel put in the center, so it starts as the shown
      // content.
      _currentPanel = getDefaultPanel();

      // Not added to any container here; only switchPanel puts it on screen.
      _speedPanel = new SpeedPanel3();
      }


   /**
    * Call once after construction. The child panels are wired before
    * SpeedModifiersPanelsController3 is created, so the speed panel's controllers exist before
    * that controller receives the panel.
    */
   public void initializeControllers(Configuration configuration,
                                     ControllerWriteConstraintChangeListener writeConstraintListener) throws InterruptedException
      {
      ParameterNamespace paramNamespace = configuration.getParameterNamespace();

      getDroopPanel().initializeControllers(configuration, writeConstraintListener);
      getSpeedBiasPanel().initializeControllers(configuration, writeConstraintListener);

      _speedPanel.initializeControllers(configuration, writeConstraintListener);

      _speedModifiersPanelsController = new SpeedModifiersPanelsController3(paramNamespace,this,getDefaultPanel(),_speedPanel);
      }


/**
   * Main method to test SpeedModifiersCfgEditPanel3
   *
   * @param args java.lang.String[]
   */
   public static void main(String args[])
      {
      try
         {
         // A test frame with no configuration: the controllers are not initialized, so only the
         // static layout appears.
         JFrame frame = new JFrame();
         // Add a window listener for close button
         SpeedModifiersCfgEditPanel3 aSpeedModifiersCfgEditPanel;
         frame.setContentPane(aSpeedModifiersCfgEditPanel = new SpeedModifiersCfgEditPanel3());
         frame.setSize(aSpeedModifiersCfgEditPanel.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter()
         {
         public void windowClosing(java.awt.event.WindowEvent e)
            {
            System.exit(0);
            }
         });


         // The insets are read after show() because they are usually zero before the frame is
         // displayable. Adding them keeps the content area at the panel size: 600x405 with an
         // inset of 30 on top and 8 on each other side gives 616x443.
         frame.show();

         java.awt.Insets insets;
         insets = frame.getInsets();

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
    * Swaps the center content for targetPanel unless it is already shown. The old panel's
    * preferred and minimum sizes move to the new one, so the center area keeps its size. Because
    * the default panel's minimum height includes the droop panel's 140 minimum, a panel switched
    * in from the default takes that height on too. targetPanel must not be null, since the old
    * panel is removed before the sizes are applied.
    */
   public void switchPanel(JPanel targetPanel)
      {
      if (_currentPanel == targetPanel)
         return;

      getCenterPanel().remove(_currentPanel);

      // the new panel takes over the sizes of the one it replaces
      Dimension curSize = _currentPanel.getPreferredSize();
      Dimension minSize = _currentPanel.getMinimumSize();
      _currentPanel = targetPanel;
      _currentPanel.setPreferredSize(curSize);
      _currentPanel.setMinimumSize(minSize);
      getCenterPanel().add(_currentPanel, "Center");

      // revalidate lays out the new child, and repaint redraws the area.
      _currentPanel.revalidate();
      _currentPanel.repaint();
      }
   }
