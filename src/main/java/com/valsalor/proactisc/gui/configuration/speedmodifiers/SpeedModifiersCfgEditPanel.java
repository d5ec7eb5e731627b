/*
 * Lays out a speed-modifier configuration panel. Fixed 12-unit spacer panels on the four edges
 * frame a center panel, whose single content panel can be swapped. The default content stacks a
 * droop panel above a speed-bias panel; a SpeedPanel is built at the start but shown only after a
 * switch. Each part is created by its getter on first use and reused after that. After
 * construction, initializeControllers wires the child panels to the configuration and creates a
 * SpeedModifiersPanelsController, which calls switchPanel to choose between the default content
 * and the speed panel.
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

public class SpeedModifiersCfgEditPanel extends JPanel
   {
   private JPanel centerPanel = null;
   private JPanel eastPanel = null;
   private JPanel northPanel = null;
   private JPanel southPanel = null;
   private JPanel westPanel = null;
   private JPanel defaultPanel = null;

   private DroopPanel droopPanel1 = null;

   private SpeedPanel _speedPanel;
   /**
    * The content panel now inside the center panel; it starts as the default panel and only
    * switchPanel replaces it.
    */
   private JPanel _currentPanel;
   private SpeedModifiersPanelsController _speedModifiersPanelsController;
   private SpeedBiasPanel speedBiasPanel1 = null;


   public SpeedModifiersCfgEditPanel()
      {
      super();
      initialize();
      }


   private JPanel getCenterPanel()
      {
      // The first call builds the panel and every later call returns the same instance; the other
      // getters follow this pattern.
      if (centerPanel == null)
         {
         try
            {
            centerPanel = new JPanel();
            centerPanel.setName("CenterPanel");
            centerPanel.setLayout(new BorderLayout());

            // This getCenterPanel() call does not recurse, because centerPanel is already assigned
            // above and the null check fails.
            getCenterPanel().add(getDefaultPanel(), "Center");
            }
         catch (java.lang.Throwable ivjExc)
            {
            // Any Throwable goes to handleException, whose body is empty, and the method still
            // returns whatever centerPanel holds.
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

            getDefaultPanel().add(getDroopPanel1(), "North");
            getDefaultPanel().add(getSpeedBiasPanel1(), "Center");
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return defaultPanel;
      }


   private DroopPanel getDroopPanel1()
      {
      if (droopPanel1 == null)
         {
         try
            {
            droopPanel1 = new DroopPanel();
            droopPanel1.setName("DroopPanel1");
            // BorderLayout gives a North component the full container width and only its preferred
            // height, so the width of 1 has no effect and the height of 100, as adjusted by
            // OSAdjustment.dim, sets the strip.
            droopPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(1,100)));
            }
         catch (java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return droopPanel1;
      }


   private JPanel getEastPanel()
      {
      if (eastPanel == null)
         {
         try
            {
            eastPanel = new JPanel();
            eastPanel.setName("EastPanel");
            // An empty spacer: in the East region BorderLayout uses its preferred width of 12 and
            // stretches its height, so the 0 height is unused; it holds no children, hence the
            // null layout.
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
            // The same spacer turned sideways: North keeps the preferred height of 12 and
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


   private SpeedBiasPanel getSpeedBiasPanel1()
      {
      if (speedBiasPanel1 == null)
         {
         try {
            speedBiasPanel1 = new SpeedBiasPanel();
            speedBiasPanel1.setName("SpeedBiasPanel1");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return speedBiasPanel1;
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
         setSize(OSAdjustment.dim(new java.awt.Dimension(600, 370)));

         // The spacers take the four edge regions, and the center panel gets all the remaining
         // space.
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
      // getCenterPanel has already added the default panel, so it is recorded as the content
      // currently shown.
      _currentPanel = getDefaultPanel();

      // The speed panel is created but not added anywhere; it enters the layout only when
      // switchPanel is asked for it.
      _speedPanel = new SpeedPanel();
      }


   /**
    * Must run after construction. The child controllers are set up first and the panels controller
    * last, so by the time switchPanel can be called the speed panel has its own controllers.
    */
   public void initializeControllers(Configuration configuration,
                                     ControllerWriteConstraintChangeListener writeConstraintListener) throws InterruptedException
      {
      ParameterNamespace paramNamespace = configuration.getParameterNamespace();

      getDroopPanel1().initializeControllers(configuration, writeConstraintListener);
      getSpeedBiasPanel1().initializeControllers(configuration, writeConstraintListener);

      _speedPanel.initializeControllers(configuration, writeConstraintListener);

      _speedModifiersPanelsController = new SpeedModifiersPanelsController(paramNamespace,this,getDefaultPanel(),_speedPanel);
      }


/**
   * Main method to test SpeedModifiersCfgEditPanel
   *
   * @param args java.lang.String[]
   */
   public static void main(String args[])
      {
      try
         {
         // Shows only the static layout: initializeControllers is never called, so no parameter
         // drives the panels.
         JFrame frame = new JFrame();
         // Add a window listener for close button
         SpeedModifiersCfgEditPanel aSpeedModifiersCfgEditPanel;
         frame.setContentPane(aSpeedModifiersCfgEditPanel = new SpeedModifiersCfgEditPanel());
         frame.setSize(aSpeedModifiersCfgEditPanel.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter()
         {
         public void windowClosing(java.awt.event.WindowEvent e)
            {
            System.exit(0);
            }
         });


         // The frame is shown first because its insets are usually zero until it is displayable.
         // The size then grows by the border widths so the content area keeps the panel's size:
         // for a panel size of 600x370 with insets of 30 top and 8 on the other sides, the frame
         // becomes 616x408.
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
    * Puts targetPanel in the center in place of the current panel; passing the panel already shown
    * does nothing. The incoming panel takes the preferred and minimum sizes of the outgoing one,
    * so the center area keeps its size across every switch, back and forth. targetPanel must not
    * be null, since its sizes are set after the old panel has been removed.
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

      // revalidate makes the layout run again with the new child, and repaint redraws it.
      _currentPanel.revalidate();
      _currentPanel.repaint();
      }
   }
