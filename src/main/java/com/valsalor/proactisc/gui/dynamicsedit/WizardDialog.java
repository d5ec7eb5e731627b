/*
 * Runs a modal, step-by-step position verification wizard above a live strip chart that trends
 * three values: actual position, position setpoint and estimated torque. Each Swing component is
 * built by a getter on its first call and cached in a field, and initialize() pulls the whole tree
 * in through the content pane getter. Construction then creates a WizardDialogController, sets up
 * the pens and their controllers, and registers for parameter communication status. A
 * WizardStateMachine passed to setStateMachine decides which step panel switchPanel shows. close()
 * unbinds the parameters, saves chart settings and disposes the chart parts, controllers and
 * dialog; Ok, Cancel, the close box, wizard errors and lost communication all reach it.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.gui.OrientableFlowLayout;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.trending.PenController;
import com.valsalor.trending.PropertiesChangeRequestListener;
import com.valsalor.trending.StripChart;
import com.valsalor.trending.StripChartKeyPanel;
import com.valsalor.trending.StripChartPen;
import com.valsalor.trending.StripChartPropertiesDlg;
import com.valsalor.trending.StripChartTimePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class WizardDialog extends JDialog implements WizardDisplay, ControllerWriteConstraintChangeListener, ParameterCommunicationStatusListener, PropertiesChangeRequestListener
{
   /**
    * Created in initialize() with this dialog as its argument, and disposed in close().
    */
   private WizardDialogController _wizardDialogController;
   private DynamicsSaveRestoreListener _dynamicsSaveRestoreListener;
   private JPanel ivjCenterCenterPanel = null;
   private JPanel ivjTrendNorthPanel = null;
   private JPanel ivjStripChartCenterPanel = null;
   private StripChart ivjStripChart = null;
   private JPanel ivjStripChartKeyPanel = null;
   private StripChartKeyPanel ivjStripChartKeyPanel1 = null;
   private StripChartTimePanel ivjStripChartTimePanel = null;
   private StripChartKeyPanel ivjStripChartKeyPanel2 = null;
   private StripChartKeyPanel ivjStripChartKeyPanel3 = null;
   private JPanel ivjStripChartEastPanel = null;
   private JPanel ivjStripChartPanel = null;
   private JPanel ivjStripChartScalePanel = null;
   private JPanel ivjKeyPanelsPanel = null;
   private JPanel ivjClosePanel = null;

   private StatusPanel ivjStatusPanel = null;
   private JButton ivjChartPropertiesButton = null;
   private JButton ivjStopStartChartButton = null;

   /**
    * These three pens are shared by the strip chart, by the key panels that bind them, and by the
    * pen controllers made in initializeTrend. initializeTrend replaces _pen3's offset and range.
    */
   private final StripChartPen _pen1 = new StripChartPen("Actual Position", "%", Color.red, 1, 100.0, 0.0);
   private final StripChartPen _pen2 = new StripChartPen("Position Setpoint", "%", Color.blue, 1, 100.0, 0.0);
   private final StripChartPen _pen3 = new StripChartPen("Estimated Torque", "%", Color.green, 1, 100.0, 0.0);
   /**
    * Parallel arrays filled in initializeTrend. parametersAvailable gives the parameter named
    * _paramNames[i] to the controller at index i, and close() removes the same names from live
    * group 20, so both arrays must keep the same length and order.
    */
   private PenController[] _controllers = new PenController[3];
   private String[] _paramNames = new String[3];

   private Frame _owner;
   /**
    * The step panel now held inside the default panel. It starts as the default panel itself, and
    * switchPanel replaces it, passing on its bounds.
    */
   private JPanel _currentWizardPanel;
   /**
    * Null until setStateMachine runs. gotoNextScreen and doBackAction always dereference it, and
    * doOnSave and doOnCancel do so while connected, so setStateMachine must come first.
    */
   private WizardStateMachine _stateMachine;
   private JPanel ivjJFrameContentPane = null;
   private JButton ivjCancelButton = null;
   private JButton ivjNextButton = null;
   private PositionVerificationPanel8 ivjCenterNorthPanel = null;
   private JButton ivjBackButton = null;
   
   private JButton ivjFinishButton = null;
   private JPanel ivjNavigationPanel;
   private JPanel invjNorthPanel;
   private JPanel ivjWestPanel;
   private JPanel ivjEastPanel;
   private JPanel ivjCenterPanel;
   private JPanel ivjNaviButtonsPanel;

   /**
    * Sends the Cancel button to the cancel path. An InterruptedException from that path is caught
    * here with no action, so the button event simply ends.
    */
   private class CancelButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {

         try
         {
            doOnCancel();
         }
         catch (InterruptedException e)
         {

         }
      }
   }

   /**
    * Wired to the button labelled "Ok". doFinishAction leads straight into doOnSave.
    */
   private class FinishButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {

         try
         {
            doFinishAction();
         }
         catch (InterruptedException e)
         {

         }
      }
   }

   class OkButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {

         try
         {
            doOnSave();
         }
         catch (InterruptedException e)
         {

         }
      }
   }

   class PropertiesButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         propertiesChangeRequested();
      }
   }

   /**
    * Chooses stop or start from the chart's current running state rather than from a flag of its
    * own, so it stays correct after doOnSave, doOnCancel or onWizardError stop the chart. After
    * the first click the label reads "Start" or "Stop" instead of the initial "Stop Chart".
    */
   class StartStopChartButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         StripChart stripChart = getStripChart();

         if(stripChart.isRunning())
         {
            stripChart.stop();
            getStopStartChartButton().setText("Start");
         }
         else
         {
            stripChart.start();
            getStopStartChartButton().setText("Stop");
         }
      }
   }


   /**
    * Leaves _owner and _dynamicsSaveRestoreListener null; main uses this form. With a null owner,
    * setLocationRelativeTo centres the dialog on the screen.
    */
   public WizardDialog()
   {
      super();
      initialize();
   }

   public WizardDialog(Frame owner, DynamicsSaveRestoreListener dynamicsSaveRestoreListener)
   {
      // _owner is assigned before initialize() runs, because initialize passes it to
      // setLocationRelativeTo.
      super(owner);
      _owner = owner;
      _dynamicsSaveRestoreListener = dynamicsSaveRestoreListener;

      initialize();
   }

   public void bandwidthNeeded() throws InterruptedException
   {

   }

   public void bandwidthNotNeeded() throws InterruptedException
   {

   }

   /**
    * Teardown runs in this order: save chart settings, repaint the main window, dispose the wizard
    * controller and the three pen controllers, dispose the chart and its key and time panels,
    * unbind the live parameters, drop the status listener, then dispose the dialog.
    */
   private void close() throws InterruptedException
   {

      // Writes to the same application properties that initializeTrend loads from, so chart
      // settings carry over to the next time the dialog opens.
      getStripChart().saveProperties(Application.getSingleton().getProperties());

      Application.getSingleton().getMainWindow().repaint();

      _wizardDialogController.dispose();

      // Uses all three entries filled by initializeTrend, so this loop depends on initializeTrend
      // having completed.
      for(int i = 0; i < _controllers.length; i++)
      {
         _controllers[i].dispose();

      }

      getStripChart().dispose();
      getStripChartKeyPanel1().dispose();
      getStripChartKeyPanel2().dispose();
      getStripChartKeyPanel3().dispose();
      getStripChartTimePanel().dispose();

      // Undoes parametersAvailable by looking up each name again and removing it from live group
      // 20, the same group number used when it was added. A missing name is rethrown as a
      // RuntimeException carrying only the message. That skips the remaining removals, the
      // listener removal and dispose().
      try
      {
         LiveParameterGroupManager groupMgr = Application.getSingleton().getLiveParamGroupMgr();
         ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();


         for(int i = 0; i < _paramNames.length; i++)
         {
            Parameter param = paramNamespace.parameter(_paramNames[i]);
            groupMgr.removeFromGroup(param, 20);
         }
      }
      catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }

      // Undoes the status listener registration made at the end of initialize().
      Application.getSingleton().removeParameterCommunicationStatusListener(this);

      dispose();
   }

   private void doBackAction() throws InterruptedException
   {
      // Switches panel only when backSelected() returns true, so a step that refuses to go back
      // keeps its current panel on screen.
      if (_stateMachine.backSelected())
         switchPanel(_stateMachine.getStatePanel());
   }

   private void doFinishAction() throws InterruptedException
   {
      doOnSave();
   }

   private JButton getCancelButton()
   {
      if (ivjCancelButton == null)
      {
         try
         {
            // The navigation button panel uses JPanel's default FlowLayout, which sizes buttons to
            // their preferred size. So 100x25 is what shows, and the smaller minimum and maximum
            // have no effect there.
            ivjCancelButton = new JButton();
            ivjCancelButton.setMinimumSize(OSAdjustment.dim(new Dimension(40, 15)));
            ivjCancelButton.setMaximumSize(OSAdjustment.dim(new Dimension(40, 15)));
            ivjCancelButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjCancelButton.setName("CancelButton");
            ivjCancelButton.setMnemonic('c');
            ivjCancelButton.setText("Cancel");
            ivjCancelButton.addActionListener(new CancelButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjCancelButton;
   }

   private PositionVerificationPanel8 getDefaultPanel()
   {
      if (ivjCenterNorthPanel == null)
      {
         try
         {
            // This panel sits north in the centre panel and hosts each step panel that switchPanel
            // puts in. BorderLayout gives a north component its preferred height, here 160 before
            // OS adjustment.
            ivjCenterNorthPanel = new PositionVerificationPanel8();
            ivjCenterNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 160)));
            ivjCenterNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(10, 180)));
            ivjCenterNorthPanel.setName("CenterNorthPanel");
            ivjCenterNorthPanel.setLayout(new BorderLayout(0, 0));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjCenterNorthPanel;
   }

   

   private JButton getFinishButton()
   {
      if (ivjFinishButton == null)
      {
         try
         {
            // Labelled "Ok" and hidden until the wizard calls setFinishVisible(true). Its action
            // reaches doOnSave through doFinishAction.
            ivjFinishButton = new JButton();
            ivjFinishButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjFinishButton.setName("FinishButton");
            ivjFinishButton.setMnemonic('F');
            ivjFinishButton.setText("Ok");
            ivjFinishButton.setVisible(false);
            ivjFinishButton.addActionListener(new FinishButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjFinishButton;
   }

   private JPanel getJFrameContentPane()
   {
      if (ivjJFrameContentPane == null)
      {
         try
         {
            // Gives fixed 12-unit margins on the north, west and east sides, puts the wizard and
            // chart in the centre, and puts the buttons and status panel south. Since initialize()
            // calls this getter, the whole component tree is built here.
            ivjJFrameContentPane = new JPanel();
            ivjJFrameContentPane.setName("JFrameContentPane");
            ivjJFrameContentPane.setLayout(new BorderLayout(0, 0));
            ivjJFrameContentPane.add(getInvjNorthPanel(), BorderLayout.NORTH);
            ivjJFrameContentPane.add(getIvjWestPanel(), BorderLayout.WEST);
            ivjJFrameContentPane.add(getIvjEastPanel(), BorderLayout.EAST);
            ivjJFrameContentPane.add(getIvjNavigationPanel(), BorderLayout.SOUTH);
            ivjJFrameContentPane.add(getIvjCenterPanel());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJFrameContentPane;
   }

   private JPanel getCenterCenterPanel()
   {
      if (ivjCenterCenterPanel == null)
      {
         try
         {
            // A raised bevel frames the trend area, with a thin spacer on top and the chart panel
            // filling the rest.
            ivjCenterCenterPanel = new JPanel();
            ivjCenterCenterPanel.setName("CenterCenterPanel");
            ivjCenterCenterPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
            ivjCenterCenterPanel.setLayout(new BorderLayout());
            ivjCenterCenterPanel.add(getTrendNorthPanel(), "North");
            ivjCenterCenterPanel.add(getStripChartPanel(), "Center");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjCenterCenterPanel;
   }

   private JPanel getTrendNorthPanel()
   {
      if (ivjTrendNorthPanel == null)
      {
         try
         {
            ivjTrendNorthPanel = new JPanel();
            ivjTrendNorthPanel.setName("TrendNorthPanel");
            ivjTrendNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 10)));
            ivjTrendNorthPanel.setLayout(new BorderLayout());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjTrendNorthPanel;
   }

   private StripChart getStripChart()
   {
      if (ivjStripChart == null)
      {
         try
         {
            ivjStripChart = new StripChart();
            ivjStripChart.setName("StripChart");
            // The chart sends its own property requests to this dialog, which opens
            // StripChartPropertiesDlg for it.
            ivjStripChart.setPropertiesChangeRequestListener(this);

         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChart;
   }

   private JPanel getStripChartPanel()
   {
      if (ivjStripChartPanel == null)
      {
         try
         {
            ivjStripChartPanel = new JPanel();
            ivjStripChartPanel.setName("StripChartPanel");
            ivjStripChartPanel.setLayout(new BorderLayout());
            // Calling getStripChartPanel() here does not recurse, because the field is already set
            // and the getter just returns it. The centre, east, close and key panel getters rely
            // on the same pattern.
            getStripChartPanel().add(getStripChartScalePanel(), "West");
            getStripChartPanel().add(getStripChartEastPanel(), "East");
            getStripChartPanel().add(getStripChartCenterPanel(), "Center");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartPanel;
   }

   private JPanel getStripChartCenterPanel()
   {
      if (ivjStripChartCenterPanel == null)
      {
         try
         {
            ivjStripChartCenterPanel = new JPanel();
            ivjStripChartCenterPanel.setName("StripChartCenterPanel");
            ivjStripChartCenterPanel.setLayout(new BorderLayout());
            // The time axis panel goes under the chart, on a white background.
            ivjStripChartCenterPanel.setBackground(Color.white);
            getStripChartCenterPanel().add(getStripChartTimePanel(), "South");
            getStripChartCenterPanel().add(getStripChart(), "Center");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartCenterPanel;
   }

   private JPanel getStripChartEastPanel()
   {
      if (ivjStripChartEastPanel == null)
      {
         try
         {
            ivjStripChartEastPanel = new JPanel();
            ivjStripChartEastPanel.setName("StripChartEastPanel");
            // The chart's right-hand column, 190 wide before OS adjustment. The key panels go on
            // top, the chart buttons in the centre, and the grid panel on the west; this class
            // adds nothing to that grid panel.
            ivjStripChartEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(190, 0)));
            ivjStripChartEastPanel.setLayout(new BorderLayout());
            getStripChartEastPanel().add(getClosePanel(), "Center");
            getStripChartEastPanel().add(getStripChartKeyPanel(), "West");
            getStripChartEastPanel().add(getKeyPanelsPanel(), "North");
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartEastPanel;
   }

   private JPanel getStripChartKeyPanel()
   {
      if (ivjStripChartKeyPanel == null)
      {
         try
         {
            ivjStripChartKeyPanel = new JPanel();
            ivjStripChartKeyPanel.setName("StripChartKeyPanel");
            ivjStripChartKeyPanel.setLayout(getStripChartKeyPanelGridLayout());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartKeyPanel;
   }

   private StripChartKeyPanel getStripChartKeyPanel1()
   {
      if (ivjStripChartKeyPanel1 == null)
      {
         try
         {
            ivjStripChartKeyPanel1 = new StripChartKeyPanel();
            ivjStripChartKeyPanel1.setName("StripChartKeyPanel1");
            // Each key panel shows one pen, sends property requests to this dialog and sends
            // value-scale requests to the chart. initializeTrend registers the panels back on the
            // chart, so scale changes travel both ways.
            ivjStripChartKeyPanel1.bindProperties(_pen1);
            ivjStripChartKeyPanel1.setPropertiesChangeRequestListener(this);
            ivjStripChartKeyPanel1.setValueScaleChangeRequestListener(getStripChart());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartKeyPanel1;
   }

   private StripChartKeyPanel getStripChartKeyPanel2()
   {
      if (ivjStripChartKeyPanel2 == null)
      {
         try
         {
            ivjStripChartKeyPanel2 = new StripChartKeyPanel();
            ivjStripChartKeyPanel2.setName("StripChartKeyPanel2");
            ivjStripChartKeyPanel2.bindProperties(_pen2);
            ivjStripChartKeyPanel2.setPropertiesChangeRequestListener(this);
            ivjStripChartKeyPanel2.setValueScaleChangeRequestListener(getStripChart());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartKeyPanel2;
   }

   private StripChartKeyPanel getStripChartKeyPanel3()
   {
      if (ivjStripChartKeyPanel3 == null)
      {
         try
         {
            ivjStripChartKeyPanel3 = new StripChartKeyPanel();
            ivjStripChartKeyPanel3.setName("StripChartKeyPanel3");
            ivjStripChartKeyPanel3.bindProperties(_pen3);
            ivjStripChartKeyPanel3.setPropertiesChangeRequestListener(this);
            ivjStripChartKeyPanel3.setValueScaleChangeRequestListener(getStripChart());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartKeyPanel3;
   }

   private GridLayout getStripChartKeyPanelGridLayout()
   {
      GridLayout ivjStripChartKeyPanelGridLayout = null;
      try
      {
         // new GridLayout() starts with one row and zero columns. With rows set to 3 and columns
         // still zero, the column count follows from the number of children.
         ivjStripChartKeyPanelGridLayout = new GridLayout();
         ivjStripChartKeyPanelGridLayout.setRows(3);

      }
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return ivjStripChartKeyPanelGridLayout;
   }

   /**
    * Return the StripChartScalePanel property value.
    *
    * @return JPanel
    */
   private JPanel getStripChartScalePanel()
   {
      if (ivjStripChartScalePanel == null)
      {
         try
         {
            ivjStripChartScalePanel = new JPanel();
            ivjStripChartScalePanel.setName("StripChartScalePanel");
            ivjStripChartScalePanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 0)));
            ivjStripChartScalePanel.setLayout(null);
            ivjStripChartScalePanel.setMinimumSize(OSAdjustment.dim(new Dimension(10, 0)));
            // This replaces the null layout set a few lines earlier, so OrientableFlowLayout is
            // the layout in effect.
            ivjStripChartScalePanel.setLayout(new OrientableFlowLayout(0, 3, 3, 0, 0, 0, 0));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartScalePanel;
   }

   /**
    * Return the StripChartTimePanel property value.
    *
    * @return com.valsalor.trending.StripChartTimePanel
    */
   private StripChartTimePanel getStripChartTimePanel()
   {
      if (ivjStripChartTimePanel == null)
      {
         try
         {
            ivjStripChartTimePanel = new StripChartTimePanel();
            ivjStripChartTimePanel.setName("StripChartTimePanel");
            // Takes its properties from the chart through bindProperties, as the key panels do
            // with their pens. close() disposes it.
            ivjStripChartTimePanel.bindProperties(getStripChart());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStripChartTimePanel;
   }

   /**
    * Gets the status panel
    *
    * @return The status panel
    */
   public StatusPanel getStatusPanel()
   {
      if (ivjStatusPanel == null)
      {
         try
         {
            // Also used by onControllerWriteConstraintChange, which shows the current write
            // constraint text in this panel.
            ivjStatusPanel = new StatusPanel();
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStatusPanel;
   }

   /**
    * Return the ClosePanel property value.
    *
    * @return JPanel
    */
   private JPanel getClosePanel()
   {
      if (ivjClosePanel == null)
      {
         try
         {
            ivjClosePanel = new JPanel();
            ivjClosePanel.setName("ClosePanel");
            ivjClosePanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 70)));
            ivjClosePanel.setLayout(new GridBagLayout());


            GridBagConstraints constraintsStopStartChartButton = new GridBagConstraints();
            // The GridBag rows decide the on-screen order, not the order of adding: Properties at
            // gridy 0 appears above the start/stop button at gridy 1, even though it is added
            // second. Each button gets a 4-unit inset on every side.
            constraintsStopStartChartButton.gridx = 0; constraintsStopStartChartButton.gridy = 1;
            constraintsStopStartChartButton.insets = new Insets(4, 4, 4, 4);
            getClosePanel().add(getStopStartChartButton(), constraintsStopStartChartButton);

            GridBagConstraints constraintsChartPropertiesButton = new GridBagConstraints();
            constraintsChartPropertiesButton.gridx = 0; constraintsChartPropertiesButton.gridy = 0;
            constraintsChartPropertiesButton.insets = new Insets(4, 4, 4, 4);
            getClosePanel().add(getChartPropertiesButton(), constraintsChartPropertiesButton);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjClosePanel;
   }

   /**
    * Return the KeyPanelsPanel property value.
    *
    * @return JPanel
    */
   private JPanel getKeyPanelsPanel()
   {
      if (ivjKeyPanelsPanel == null)
      {
         try
         {
            ivjKeyPanelsPanel = new JPanel();
            ivjKeyPanelsPanel.setName("KeyPanelsPanel");
            ivjKeyPanelsPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 160)));
            // Four rows for three key panels. With zero columns, GridLayout uses (3 + 4 - 1) / 4 =
            // 1 column, so the panels fill rows one to three and the fourth row stays empty. Each
            // row gets a quarter of the 160 preferred height.
            ivjKeyPanelsPanel.setLayout(getKeyPanelsPanelGridLayout());
            // GridLayout ignores a string constraint, so passing the name places this panel in the
            // first cell, just as a plain add would.
            getKeyPanelsPanel().add(getStripChartKeyPanel1(), getStripChartKeyPanel1().getName());
            ivjKeyPanelsPanel.add(getStripChartKeyPanel2());
            ivjKeyPanelsPanel.add(getStripChartKeyPanel3());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjKeyPanelsPanel;
   }

   private GridLayout getKeyPanelsPanelGridLayout()
   {
      GridLayout ivjKeyPanelsPanelGridLayout = null;
      try
      {
         ivjKeyPanelsPanelGridLayout = new GridLayout();
         ivjKeyPanelsPanelGridLayout.setRows(4);

      }
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return ivjKeyPanelsPanelGridLayout;
   }

   private JButton getChartPropertiesButton()
   {
      if (ivjChartPropertiesButton == null)
      {
         try
         {
            ivjChartPropertiesButton = new JButton();
            ivjChartPropertiesButton.setName("ChartPropertiesButton");
            ivjChartPropertiesButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 27)));
            ivjChartPropertiesButton.setMnemonic('P');
            ivjChartPropertiesButton.setText("Properties");
            ivjChartPropertiesButton.addActionListener(new PropertiesButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjChartPropertiesButton;
   }

   private JButton getStopStartChartButton()
   {
      if (ivjStopStartChartButton == null)
      {
         try
         {
            ivjStopStartChartButton = new JButton();
            ivjStopStartChartButton.setName("StopStartChartButton");
            ivjStopStartChartButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 27)));
            ivjStopStartChartButton.setMnemonic('S');
            // The label "Stop Chart" matches the chart already running after initializeTrend.
            // StartStopChartButtonListener later replaces the text.
            ivjStopStartChartButton.setText("Stop Chart");
            ivjStopStartChartButton.addActionListener(new StartStopChartButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjStopStartChartButton;
   }

   public void gotoNextScreen() throws InterruptedException
   {
      // Unlike doBackAction, this shows the state machine's panel after nextSelected() without
      // checking any result.
      _stateMachine.nextSelected();
      switchPanel(_stateMachine.getStatePanel());
   }

   /**
    * Empty, so every getter's catch block discards set-up failures. The getter then returns
    * whatever its field holds, which is null if the constructor itself threw.
    */
   private void handleException(Throwable exception)
   {
   }

   /**
    * Called when a properties change is requested without a pen.
    * Opens the strip chart properties dialog.
    */
   public void propertiesChangeRequested()
   {
      // The wait cursor stays on until StripChartPropertiesDlg.createAndShow returns.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      StripChartPropertiesDlg.createAndShow(this, getStripChart());

      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Called when a properties change is requested for a pen.
    * The pen is ignored; the strip chart properties dialog is opened.
    */
   public void propertiesChangeRequested(StripChartPen pen)
   {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      StripChartPropertiesDlg.createAndShow(this, getStripChart());

      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   private void doOnSave() throws InterruptedException
   {
      // The cursor is never reset here, because close() ends by disposing the dialog.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      getStripChart().stop();

      // The state machine is told of the finish before close(), and only while the application
      // reports a connection.
      if (Application.getSingleton().isConnected())
         _stateMachine.finishedSelected();

      close();
   }



   private void doOnCancel() throws InterruptedException
   {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // Unlike doOnSave, the dialog is closed first, and the state machine hears of the cancel
      // afterwards, only while still connected.
      getStripChart().stop();

      close();

      if (Application.getSingleton().isConnected())
         _stateMachine.cancelSelected();
   }

   private void initialize()
   {
      try
      {
         setName("WizardWindow");
         // Closing the window does nothing by default. The close box therefore runs only the
         // windowClosing handler below, which takes the full cancel path.
         setDefaultCloseOperation(WizardDialog.DO_NOTHING_ON_CLOSE);
         setSize(OSAdjustment.dim(new Dimension(682, 658)));
         setModal(true);
         setTitle("Position Verification");
         setContentPane(getJFrameContentPane());

         addWindowListener(new WindowAdapter()
         {
            public void windowClosing(WindowEvent we)
            {
               try {
                  doOnCancel();
               } catch (InterruptedException e) {
               }
            }
         });
      }
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      // _owner is null when the no-argument constructor is used, and the dialog is then centred on
      // the screen.
      setLocationRelativeTo(_owner);
      // The default panel starts as the current panel so the first switchPanel has bounds to copy.
      // Container.remove ignores a component that is not its child, so that first switch only adds
      // the step panel.
      _currentWizardPanel = getDefaultPanel();

      try
      {
         // These three steps run in this order, and an InterruptedException at any of them skips
         // the ones after it without notice.
         _wizardDialogController = new WizardDialogController(this);
         initializeTrend();

         Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }
      catch (InterruptedException e)
      {
         
      }
   }

   private void initializeTrend() throws InterruptedException
   {
      Application.getSingleton().getParameterNamespace();

      // Only the torque pen gets offset 125 and range 250, so its scale differs from the two
      // position pens.
      _pen3.setOffset(125.0);
      _pen3.setRange(250.0);

      getStripChart().addPen(_pen1);
      getStripChart().addPen(_pen2);
      getStripChart().addPen(_pen3);


      // The chart is started before its controllers exist and before saved properties load. The
      // initial "Stop Chart" label depends on this running state.
      getStripChart().start();
      _controllers[0] = new PenController(_pen1, getStripChart(), Constants.TIMES_100_ONE_DECIMAL_FORMAT);
      _controllers[1] = new PenController(_pen2, getStripChart(), Constants.TIMES_100_ONE_DECIMAL_FORMAT);
      // The torque pen uses EstimatedTorquePenController with ONE_DECIMAL_FORMAT, while the two
      // position pens use PenController with TIMES_100_ONE_DECIMAL_FORMAT.
      _controllers[2] = new EstimatedTorquePenController(_pen3, getStripChart(), Constants.ONE_DECIMAL_FORMAT);
      // Matched by index to the controllers above: 0 is actual position, 1 is setpoint, and 2
      // feeds the estimated torque pen.
      _paramNames[0] = "_ActualPosition";
      _paramNames[1] = "_SetPosition";
      _paramNames[2] = "_EstimatedCurrent";

      // Loaded once all three pens have been added and the chart has started. close() saves back
      // to the same properties object.
      getStripChart().loadProperties(Application.getSingleton().getProperties());

      // Completes the two-way link: the key panels already send scale requests to the chart, and
      // these calls make the chart send them to the panels.
      getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel1());
      getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel2());
      getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel3());

   }

   /**
    * called when a write constraint has changed
    *
    * @param writeConstraintString What the write constraint has changed to.
    */
   public void onControllerWriteConstraintChange(String writeConstraintString)
   {
      getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
   }

   /**
    * When dispose is requested, the chart is stopped and the dialog is closed through close(), so
    * the chart, controllers, live parameters and status listener are released with the window.
    */
   public void onWizardError(String errorMessage, boolean dispose)
   {
      Application.showErrorDialog(this, errorMessage);

      if (dispose)
      {
         getStripChart().stop();
         try
         {
            close();
         }
         catch (InterruptedException e)
         {
            e.printStackTrace();
         }
      }
   }

   /**
    * For each index i, looks up _paramNames[i], hands it to _controllers[i] and adds it to live
    * group 20, the group close() removes it from. A missing name ends the loop with a
    * RuntimeException, leaving the earlier parameters bound and in the group.
    */
   public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
   {
      try
      {
         LiveParameterGroupManager groupMgr = Application.getSingleton().getLiveParamGroupMgr();

         for(int i = 0; i < _controllers.length; i++)
         {
            Parameter param = paramNamespace.parameter(_paramNames[i]);
            _controllers[i].setParameter(param);
            groupMgr.addToGroup(param, 20);
         }
      }
      catch(ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }
   }

   public void parametersUnavailable()
   {
      // Defers to the Swing event thread. There the message naming the device is shown first, then
      // close() runs; an interrupt during close() is only printed.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            Application.showInformationDialog(WizardDialog.this, "Communication with the " + Application.getSingleton().getDeviceName() + " has been lost and the wizard has been closed.");

            try
            {

               close();
            }
            catch (InterruptedException e)
            {
               e.printStackTrace();
            }
         }
      });
   }

   public void setCancelEnabled(boolean isEnabled)
   {
      // These setters create their button through its getter if needed, so the wizard can call
      // them before the dialog is shown.
      getCancelButton().setEnabled(isEnabled);
   }

   public void setStartStopEnabled(boolean isEnabled)
   {
      getStopStartChartButton().setEnabled(isEnabled);
   }

   public void setChartPropertiesEnabled(boolean isEnabled)
   {
      getChartPropertiesButton().setEnabled(isEnabled);
   }

   public void setCancelVisible(boolean isVisible)
   {
      getCancelButton().setVisible(isVisible);
   }

   public void setCursor(Cursor cursor)
   {
      super.setCursor(cursor);
   }

   public void setFinishEnabled(boolean isEnabled)
   {
      getFinishButton().setEnabled(isEnabled);
   }


   public void setFinishVisible(boolean isVisible)
   {
      getFinishButton().setVisible(isVisible);
   }



   public void setStateMachine(WizardStateMachine stateMachine) throws InterruptedException
   {
      // Stores the machine, lets it initialize against this dialog, then shows its first state
      // panel. It must run before any navigation.
      _stateMachine = stateMachine;
      _stateMachine.initialize(this);
      switchPanel(_stateMachine.getStatePanel());
   }

   /**
    * Sets the dialog enabled / disabed
    *
    * @param isEnabled
    */
   public void setDialogEnabled(boolean isEnabled)
   {
      setEnabled(isEnabled);
   }

   private void switchPanel(JPanel panel)
   {
      // The new panel takes over the old panel's bounds, so it is placed in the same spot until
      // revalidate lays it out. For example, an old panel at (0, 0, 640, 160) leaves the new one
      // at that same rectangle.
      Rectangle rectangle = _currentWizardPanel.getBounds();
      getDefaultPanel().remove(_currentWizardPanel);
      _currentWizardPanel = panel;
      _currentWizardPanel.setBounds(rectangle);
      getDefaultPanel().add(_currentWizardPanel);
      _currentWizardPanel.revalidate();
      _currentWizardPanel.repaint();
   }

   public static void main(String[] args)
   {
      try
      {
         // A standalone launch with no owner and no save/restore listener, driven by
         // PositionVerificationStateMachine8.
         WizardDialog aWizardDialog = new WizardDialog();
         aWizardDialog.setStateMachine(new PositionVerificationStateMachine8());

         aWizardDialog.setModal(true);
         // On the close box, both handlers run: the one from initialize cancels and closes the
         // dialog, and this one exits the JVM.
         aWizardDialog.addWindowListener(new java.awt.event.WindowAdapter()
         {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
               System.exit(0);
            };
         });

         // The dialog is modal, so show() blocks until it is hidden. The inset-based resize and
         // the second setVisible run only after that.
         aWizardDialog.show();
         java.awt.Insets insets = aWizardDialog.getInsets();
         aWizardDialog.setSize(aWizardDialog.getWidth() + insets.left + insets.right, aWizardDialog.getHeight() + insets.top + insets.bottom);
         aWizardDialog.setVisible(true);
      }
      catch (Throwable exception)
      {
         System.err.println("Exception occurred in main() of javax.swing.JDialog");
         exception.printStackTrace(System.out);
      }
   }

   private javax.swing.JPanel getIvjNavigationPanel()
   {
      if (ivjNavigationPanel == null)
      {
         ivjNavigationPanel = new javax.swing.JPanel();
         // 60 high before OS adjustment, with the Finish and Cancel buttons centred and the status
         // panel below them.
         ivjNavigationPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 60)));
         ivjNavigationPanel.setLayout(new java.awt.BorderLayout(0, 0));
         ivjNavigationPanel.add(getIvjNaviButtonsPanel(), java.awt.BorderLayout.CENTER);
         ivjNavigationPanel.add(getStatusPanel(), java.awt.BorderLayout.SOUTH);
      }
      return ivjNavigationPanel;
   }

   private JPanel getInvjNorthPanel()
   {
      if (invjNorthPanel == null)
      {
         // This and the west and east panels are empty spacers with null layouts and fixed 12-unit
         // sizes, giving the dialog its margins.
         invjNorthPanel = new JPanel();
         invjNorthPanel.setLayout(null);
         invjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
         invjNorthPanel.setName("NorthPanel");
         invjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
         invjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
      }
      return invjNorthPanel;
   }

   private JPanel getIvjWestPanel()
   {
      if (ivjWestPanel == null)
      {
         ivjWestPanel = new JPanel();
         ivjWestPanel.setLayout(null);
         ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
         ivjWestPanel.setName("WestPanel");
         ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
         ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
      }
      return ivjWestPanel;
   }

   /**
    * Return the javax.swing.JPanel property value.
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getIvjEastPanel()
   {
      if (ivjEastPanel == null)
      {
         ivjEastPanel = new javax.swing.JPanel();
         ivjEastPanel.setLayout(null);
         ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
         ivjEastPanel.setName("EastPanel");
         ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
         ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
      }
      return ivjEastPanel;
   }

   private javax.swing.JPanel getIvjCenterPanel()
   {
      if (ivjCenterPanel == null)
      {
         ivjCenterPanel = new javax.swing.JPanel();
         ivjCenterPanel.setName("DefaultPanel");
         // The wizard host from getDefaultPanel goes north at its preferred height, and the trend
         // area takes the remaining space.
         ivjCenterPanel.setLayout(new java.awt.BorderLayout(0, 0));
         ivjCenterPanel.add(getCenterCenterPanel(), java.awt.BorderLayout.CENTER);
         ivjCenterPanel.add(getDefaultPanel(), java.awt.BorderLayout.NORTH);
      }
      return ivjCenterPanel;
   }

   private JPanel getIvjNaviButtonsPanel()
   {
      if (ivjNaviButtonsPanel == null)
      {
         ivjNaviButtonsPanel = new JPanel();

         // Finish is added before Cancel, so FlowLayout shows it on the left. It starts hidden, so
         // at first only Cancel is visible.
         ivjNaviButtonsPanel.add(getFinishButton());
         
         ivjNaviButtonsPanel.add(getCancelButton());
      }
      return ivjNaviButtonsPanel;
   }
}
