/*
 * Holds one dynamics set's editing view: an idle/rated panel fixed on the left and a swappable
 * center slot that starts as an empty default panel. The constructor builds the layout and creates
 * the gain curve and idle/rated gain panels without showing them. initializeControllers then
 * creates the controller that watches the mode parameter and calls switchPanel, and initializes
 * each sub-panel's controllers. Only a number set by setDyanmicsNumber before
 * initializeControllers reaches that controller. dispose releases the controller and all three
 * sub-panels.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class DynamicsEditablePanel extends JPanel
   {
   private String[] _dynamics1ParameterNames = new String[] {"_SpeedDynDynamics._TotalDynamics1._Mode",};
   private String[] _dynamics2ParameterNames = new String[] {"_SpeedDynDynamics._TotalDynamics2._Mode",};
   
   /**
    * Dynamics set number: 1 selects the first set, any other value the second; defaults to 1.
    */
   private int _dynamics = 1;
   /**
    * Panel now in the center slot; switchPanel compares against it and removes it.
    */
   private JPanel _currentPanel;
   private DynamicsEditablePanelController _dynamicsPanelController;
   private DynamicsEditableGainCurvePanel _dynamicsGainCurvePanel;
   private DynamicsEditableIdleRatedGainPanel _dynamicsIdleRatedGainPanel;
   private JPanel ivjCenterPanel = null;
   private DynamicsEditableIdleRatedPanel ivjDynamicsIdleRatedPanel = null;
   private JPanel ivjDefaultPanel = null;

   public DynamicsEditablePanel()
      {
      super();
      initialize();
      }
   
   public void dispose()
      {
      // Requires initializeControllers to have run first, since the controller is created only
      // there.
      _dynamicsPanelController.dispose();
      getDynamicsIdleRatedPanel().dispose();
      _dynamicsGainCurvePanel.dispose();
      _dynamicsIdleRatedGainPanel.dispose();
      }
      
   /**
    * Return the CenterPanel property value.
    * @return JPanel
    */
   private JPanel getCenterPanel()
      {
      // Built on first call; the nested getCenterPanel calls below return this same instance
      // because the field is already set.
      if(ivjCenterPanel == null)
         {
         try
            {
            ivjCenterPanel = new JPanel();
            ivjCenterPanel.setName("CenterPanel");
            ivjCenterPanel.setLayout(new BorderLayout());

            // The idle/rated panel sits in the West region; the Center region holds whichever
            // panel switchPanel last put there.
            getCenterPanel().add(getDynamicsIdleRatedPanel(), "West");

            getCenterPanel().add(getDefaultPanel(), "Center");
            }
         catch(java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return ivjCenterPanel;
      }

   /**
    * Return the DefaultPanel property value.
    * @return JPanel
    */
   private JPanel getDefaultPanel()
      {
      if(ivjDefaultPanel == null)
         {
         try
            {
            ivjDefaultPanel = new JPanel();
            ivjDefaultPanel.setName("DefaultPanel");
            // Null layout: this placeholder has no children to arrange.
            ivjDefaultPanel.setLayout(null);
            }
         catch(java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return ivjDefaultPanel;
      }

   /**
    * @return the dynamics number
    */
   public int getDyanmicsNumber()
      {
      return _dynamics;
      }

   /**
    * Return the DynamicsIdleRatedPanel property value.
    * @return DynamicsEditableIdleRatedPanel
    */
   private DynamicsEditableIdleRatedPanel getDynamicsIdleRatedPanel()
      {
      if(ivjDynamicsIdleRatedPanel == null)
         {
         try
            {
            ivjDynamicsIdleRatedPanel = new DynamicsEditableIdleRatedPanel();
            ivjDynamicsIdleRatedPanel.setName("DynamicsIdleRatedPanel");
            ivjDynamicsIdleRatedPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(190, 100)));
            }
         catch(java.lang.Throwable ivjExc)
            {
            handleException(ivjExc);
            }
         }
      return ivjDynamicsIdleRatedPanel;
      }

   /**
    * Called whenever the part throws an exception.
    * @param exception java.lang.Throwable
    */
   private void handleException(java.lang.Throwable exception)
      {
      }

   /**
    * Initialize the class.
    */
   private void initialize()
      {
      try
         {
         setName("DynamicsPanel");
         setLayout(new BorderLayout());
         setSize(OSAdjustment.dim(new java.awt.Dimension(600, 300)));
         add(getCenterPanel(), "Center");
         }
      catch(java.lang.Throwable ivjExc)
         {
         handleException(ivjExc);
         }
      
      // Created here but not added; they appear only once switchPanel puts one in the center slot.
      _dynamicsGainCurvePanel = new DynamicsEditableGainCurvePanel();
      _dynamicsIdleRatedGainPanel = new DynamicsEditableIdleRatedGainPanel();
      // Matches the panel getCenterPanel placed in the Center region, so the first switchPanel
      // removes the right component.
      _currentPanel = getDefaultPanel();
      }
      
   public void initializeControllers(ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
      {
      // The controller binds to the mode parameter during its construction, using the _dynamics
      // value current at this moment.
      _dynamicsPanelController = new DynamicsEditablePanelController(this,
                                                                     _dynamicsIdleRatedGainPanel,_dynamicsGainCurvePanel,
                                                                     _dynamics);
      
      getDynamicsIdleRatedPanel().initializeControllers(controllerWriteConstraintChangeListener);
      _dynamicsIdleRatedGainPanel.initializeControllers(controllerWriteConstraintChangeListener);
      _dynamicsGainCurvePanel.initializeControllers(controllerWriteConstraintChangeListener);
      }

   /**
    * Main entrypoint - starts the part when it is run as an application
    * @param args java.lang.String[]
    */
   public static void main(java.lang.String[] args)
      {
      try
         {
         // Standalone frame for viewing the panel without controllers; closing the window ends the
         // JVM.
         javax.swing.JFrame frame = new javax.swing.JFrame();
         DynamicsEditablePanel aDynamicsEditablePanel;
         aDynamicsEditablePanel = new DynamicsEditablePanel();
        
         frame.setContentPane(aDynamicsEditablePanel);
         frame.setSize(aDynamicsEditablePanel.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
            public void windowClosing(java.awt.event.WindowEvent e)
               {
               System.exit(0);
               }
            });
         frame.show();
         java.awt.Insets insets = frame.getInsets();
         // Grows the frame by its insets after it is shown, so the content area rather than the
         // outer frame gets the panel's size. Example: a 600 by 300 panel with insets of 30 at the
         // top and 8 elsewhere gives a 616 by 338 frame.
         frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
         frame.setVisible(true);
         }
      catch(java.lang.Throwable exception)
         {
         System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
         exception.printStackTrace(System.out);
         }
      }
   /**
    * @param dynamics
    */
   public void setDyanmicsNumber(int dynamics)
      {
      _dynamics = dynamics;
      
      final String[] paramNames;
      if (_dynamics == 1)
         paramNames = _dynamics1ParameterNames;
      else
         paramNames = _dynamics2ParameterNames;
         
      // Passes the number to each sub-panel; the controller of this panel keeps the number it was
      // created with.
      _dynamicsGainCurvePanel.setDyanmicsNumber(dynamics);
      _dynamicsIdleRatedGainPanel.setDyanmicsNumber(dynamics);
      getDynamicsIdleRatedPanel().setDyanmicsNumber(dynamics);
      }

   /**
    * @param newPanel
    */
   public void switchPanel( JPanel newPanel )
      {
      // Switching to the panel already shown does nothing, so no remove and re-add happens.
      if (_currentPanel == newPanel)
         return;
         
      getCenterPanel().remove(_currentPanel);

      // The outgoing panel's preferred and minimum sizes are carried to the new one, so the center
      // slot keeps its dimensions when the mode changes.
      Dimension preferredSize = _currentPanel.getPreferredSize();
      Dimension minSize = _currentPanel.getMinimumSize();
      
      _currentPanel = newPanel;
      
      _currentPanel.setPreferredSize(preferredSize);
      _currentPanel.setMinimumSize(minSize);

      getCenterPanel().add(_currentPanel, "Center");
      
      // After adding, revalidate lays the container out again and repaint redraws it.
      _currentPanel.revalidate();
      _currentPanel.repaint();
      }
   }
