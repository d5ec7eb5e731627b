/*
 * Builds a BorderLayout container with thin empty panels on the four edges and a replaceable panel
 * in the centre, which starts as an empty default panel. Construction also creates a speed
 * overview panel and an analog overview panel and hands them, together with this panel, to an
 * OverviewPanelController. switchPanel swaps the centre panel and carries the outgoing panel's
 * preferred and minimum sizes over to the new one. main shows the panel alone in a frame.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class OverviewPanel extends JPanel
{
   /**
    * These four panels serve only as margins; each is given a preferred size and no content.
    */
   private javax.swing.JPanel ivjEastPanel = null;
   private javax.swing.JPanel ivjNorthPanel = null;
   private javax.swing.JPanel ivjSouthPanel = null;
   private javax.swing.JPanel ivjWestPanel = null;
   private javax.swing.JPanel ivjDefaultPanel = null;
   /**
    * Holds the panel now in the CENTER slot; switchPanel needs it to know what to remove and which
    * sizes to copy.
    */
   private JPanel _currentPanel;

   private OverviewPanelController _overviewPanelController;

   private SpeedOverviewPanel _speedOverviewPanel;
   private AnalogOverviewPanel _analogOverviewPanel;

   public OverviewPanel()
   {
      super();
      initialize();
   }

   /**
    * Return the DefaultPanel property value.
    *
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getDefaultPanel()
   {
      // Built once; later calls return the cached panel.
      if (ivjDefaultPanel == null)
      {
         try
         {
            ivjDefaultPanel = new javax.swing.JPanel();
            ivjDefaultPanel.setName("DefaultPanel");
            ivjDefaultPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            // handleException ignores the throwable, so the field may hold a partly configured
            // panel.
            handleException(ivjExc);
         }
      }
      return ivjDefaultPanel;
   }

   /**
    * Return the EastPanel property value.
    *
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getEastPanel()
   {
      if (ivjEastPanel == null)
      {
         try
         {
            ivjEastPanel = new javax.swing.JPanel();
            ivjEastPanel.setName("EastPanel");
            // BorderLayout uses only the preferred width of EAST and WEST children and only the
            // preferred height of NORTH and SOUTH children, so a 5 by 0 size here and a 0 by 5
            // size on the other margins make 5-unit borders before OSAdjustment.dim.
            ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(5, 0)));
            ivjEastPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjEastPanel;
   }

   /**
    * Return the NorthPanel property value.
    *
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getNorthPanel()
   {
      if (ivjNorthPanel == null)
      {
         try
         {
            ivjNorthPanel = new javax.swing.JPanel();
            ivjNorthPanel.setName("NorthPanel");
            ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 5)));
            ivjNorthPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjNorthPanel;
   }

   /**
    * Return the SouthPanel property value.
    *
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getSouthPanel()
   {
      if (ivjSouthPanel == null)
      {
         try
         {
            ivjSouthPanel = new javax.swing.JPanel();
            ivjSouthPanel.setName("SouthPanel");
            ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 5)));
            ivjSouthPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSouthPanel;
   }

   /**
    * Return the WestPanel property value.
    *
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getWestPanel()
   {
      if (ivjWestPanel == null)
      {
         try
         {
            ivjWestPanel = new javax.swing.JPanel();
            ivjWestPanel.setName("WestPanel");
            ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(5, 0)));
            ivjWestPanel.setLayout(null);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjWestPanel;
   }

   /**
    * Method to handle events for the Exception; exceptions are ignored.
    * 
    * @param exception java.lang.Throwable
    */
   private void handleException(Throwable exception)
   {
   }

   /**
    * Initializes connections
    */
   private void initialize()
   {
      try
      {
         setName("OverviewPanel");
         // BorderLayout is required because every add here, and the one in switchPanel, uses its
         // region constants.
         setLayout(new BorderLayout());
         setSize(OSAdjustment.dim(new java.awt.Dimension(700, 400)));
         add(getNorthPanel(), java.awt.BorderLayout.NORTH);
         add(getWestPanel(), java.awt.BorderLayout.WEST);
         add(getSouthPanel(), java.awt.BorderLayout.SOUTH);
         add(getEastPanel(), java.awt.BorderLayout.EAST);
         add(getDefaultPanel(), java.awt.BorderLayout.CENTER);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }

      // This is set outside the try, so switchPanel has a panel to remove even if the layout setup
      // above fails.
      _currentPanel = getDefaultPanel();

      // These panels are only passed to the controller here; neither is added to this container
      // until switchPanel receives it.
      _speedOverviewPanel = new SpeedOverviewPanel();
      _analogOverviewPanel = new AnalogOverviewPanel();

      try
      {
         // If this is interrupted, the controller field stays null and the centre keeps the empty
         // default panel.
         _overviewPanelController = new OverviewPanelController(this, _speedOverviewPanel, _analogOverviewPanel);
      }
      catch (InterruptedException e)
      {
         // we're in the initialization part of the class; just return and don't do anything
      }
   }

   /**
    * Shows the panel in its own frame.
    * 
    * @param args an array of command-line arguments
    */
   public static void main(java.lang.String[] args)
   {
      try
      {
         javax.swing.JFrame frame = new javax.swing.JFrame();
         OverviewPanel aOverviewPanel;
         aOverviewPanel = new OverviewPanel();
         frame.setContentPane(aOverviewPanel);
         // At this point the frame's whole size, borders included, equals the panel's size; the
         // lines below enlarge it.
         frame.setSize(aOverviewPanel.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter()
         {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e)
            {
               System.exit(0);
            }
         });
         frame.show();
         java.awt.Insets insets = frame.getInsets();
         // The insets are known only once the frame has been shown, so the frame is then enlarged
         // to give the content area the panel's full size. For example, a 700 by 400 frame with
         // insets 8, 8, 30 and 8 becomes 716 by 438.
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
    * Switches the currently visible overview panel to the one passed into this method
    *
    * @param panel -- new overview panel, shown in the center area
    */
   public void switchPanel(JPanel panel)
   {
      // The reference comparison returns early when the same panel is switched to again, so no
      // remove and re-add happens.
      if (_currentPanel == panel)
      {
         return;
      }

      remove(_currentPanel);

      // The sizes are read from the outgoing panel before _currentPanel is reassigned. Copying
      // them keeps the centre area's requested size unchanged across switches.
      Dimension preferredSize = _currentPanel.getPreferredSize();
      Dimension minSize = _currentPanel.getMinimumSize();
      _currentPanel = panel;
      _currentPanel.setPreferredSize(preferredSize);
      _currentPanel.setMinimumSize(minSize);

      // BorderLayout holds one component per region, so the old panel is removed above before the
      // new one takes CENTER.
      add(_currentPanel, java.awt.BorderLayout.CENTER);

      // Revalidating and repainting make the new child lay out and draw now that it has been added
      // after the container was displayed.
      _currentPanel.revalidate();
      _currentPanel.repaint();
   }
}
