package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

/**
 * Modal dialog that runs a stroke calibration WizardStateMachine. The step list is shown on the
 * left, the panel of the current state in the centre and the Back, Next, Finish and Cancel buttons
 * below. Next asks the current state to do its work (nextRequested); the state calls
 * gotoNextScreen when that work is done. Closing the window is the same as Cancel.
 */
public class WizardDialog extends JDialog implements WizardDisplay, ParameterCommunicationStatusListener
{
   private Frame _owner;
   private JPanel _currentWizardPanel;
   private WizardStateMachine _stateMachine;
   /**
    * Index of the highlighted entry of the step list. It follows gotoNextScreen and a Back that
    * changed the state.
    */
   private int _stepIndex = 0;
   /**
    * Set by close(), so a second close (for example a fatal error reported after Cancel) does
    * nothing.
    */
   private boolean _closed = false;

   private JPanel ivjJFrameContentPane = null;
   private JPanel ivjNorthPanel = null;
   private JPanel ivjEastPanel = null;
   private JPanel ivjWestPanel = null;
   private GraphicPanel ivjGraphicPanel = null;
   private JPanel ivjCenterPanel = null;
   private JPanel ivjDefaultPanel = null;
   private JPanel ivjNavigationPanel = null;
   private JButton ivjBackButton = null;
   private JButton ivjNextButton = null;
   private JButton ivjFinishButton = null;
   private JButton ivjCancelButton = null;

   /**
    * An interrupt during a button action is dropped and the click simply ends.
    */
   private class BackButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         try
         {
            doBackAction();
         }
         catch (InterruptedException e)
         {
         }
      }
   }

   private class NextButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         try
         {
            doNextAction();
         }
         catch (InterruptedException e)
         {
         }
      }
   }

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

   public WizardDialog(Frame owner)
   {
      super(owner);
      _owner = owner;
      initialize();
   }

   public void bandwidthNeeded() throws InterruptedException
   {
   }

   public void bandwidthNotNeeded() throws InterruptedException
   {
   }

   /**
    * Stops listening for communication status and disposes the window.
    */
   private void close()
   {
      if (_closed)
         return;
      _closed = true;
      Application.getSingleton().removeParameterCommunicationStatusListener(this);
      if (Application.getSingleton().getMainWindow() != null)
         Application.getSingleton().getMainWindow().repaint();
      dispose();
   }

   private void doBackAction() throws InterruptedException
   {
      // backSelected reports whether the state moved back. The panel is redrawn only when it did.
      if (_stateMachine.backSelected())
      {
         if (_stepIndex > 0)
            _stepIndex--;
         showCurrentStep(_stateMachine.getStatePanel());
      }
   }

   private void doNextAction() throws InterruptedException
   {
      // The state does its work and calls gotoNextScreen when it is done.
      _stateMachine.nextRequested();
   }

   /**
    * The dialog closes only when the state accepts Finish. A refused Finish has already been
    * reported through onWizardError.
    */
   private void doFinishAction() throws InterruptedException
   {
      if (!Application.getSingleton().isConnected())
      {
         close();
         return;
      }
      if (_stateMachine.finishedSelected())
         close();
   }

   /**
    * The dialog is closed first; the state machine then restores the control, but only while a
    * connection exists.
    */
   private void doOnCancel() throws InterruptedException
   {
      close();
      if (Application.getSingleton().isConnected())
         _stateMachine.cancelSelected();
   }

   private JButton getBackButton()
   {
      if (ivjBackButton == null)
      {
         try
         {
            ivjBackButton = new JButton();
            ivjBackButton.setName("BackButton");
            ivjBackButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjBackButton.setMnemonic('B');
            ivjBackButton.setText("< Back");
            ivjBackButton.addActionListener(new BackButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjBackButton;
   }

   private JButton getNextButton()
   {
      if (ivjNextButton == null)
      {
         try
         {
            ivjNextButton = new JButton();
            ivjNextButton.setName("NextButton");
            ivjNextButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjNextButton.setMnemonic('N');
            ivjNextButton.setText("Next >");
            ivjNextButton.addActionListener(new NextButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjNextButton;
   }

   private JButton getFinishButton()
   {
      if (ivjFinishButton == null)
      {
         try
         {
            ivjFinishButton = new JButton();
            ivjFinishButton.setName("FinishButton");
            ivjFinishButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjFinishButton.setMnemonic('F');
            ivjFinishButton.setText("Finish");
            // Hidden until a state shows it through setFinishVisible.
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

   private JButton getCancelButton()
   {
      if (ivjCancelButton == null)
      {
         try
         {
            ivjCancelButton = new JButton();
            ivjCancelButton.setName("CancelButton");
            ivjCancelButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjCancelButton.setMnemonic('C');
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

   private JPanel getJFrameContentPane()
   {
      if (ivjJFrameContentPane == null)
      {
         try
         {
            ivjJFrameContentPane = new JPanel();
            ivjJFrameContentPane.setName("JFrameContentPane");
            ivjJFrameContentPane.setLayout(new BorderLayout(0, 0));
            ivjJFrameContentPane.add(getNorthPanel(), BorderLayout.NORTH);
            ivjJFrameContentPane.add(getWestPanel(), BorderLayout.WEST);
            ivjJFrameContentPane.add(getEastPanel(), BorderLayout.EAST);
            ivjJFrameContentPane.add(getNavigationPanel(), BorderLayout.SOUTH);
            ivjJFrameContentPane.add(getCenterPanel(), BorderLayout.CENTER);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJFrameContentPane;
   }

   private JPanel getNorthPanel()
   {
      if (ivjNorthPanel == null)
      {
         ivjNorthPanel = new JPanel();
         ivjNorthPanel.setName("NorthPanel");
         ivjNorthPanel.setLayout(null);
         ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
      }
      return ivjNorthPanel;
   }

   private JPanel getEastPanel()
   {
      if (ivjEastPanel == null)
      {
         ivjEastPanel = new JPanel();
         ivjEastPanel.setName("EastPanel");
         ivjEastPanel.setLayout(null);
         ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
      }
      return ivjEastPanel;
   }

   /**
    * The step list sits on the left, inside a 12-unit margin.
    */
   private JPanel getWestPanel()
   {
      if (ivjWestPanel == null)
      {
         ivjWestPanel = new JPanel();
         ivjWestPanel.setName("WestPanel");
         ivjWestPanel.setLayout(new BorderLayout(0, 0));
         ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(170, 0)));
         ivjWestPanel.add(getGraphicPanel(), BorderLayout.NORTH);
      }
      return ivjWestPanel;
   }

   private GraphicPanel getGraphicPanel()
   {
      if (ivjGraphicPanel == null)
      {
         try
         {
            ivjGraphicPanel = new GraphicPanel();
            ivjGraphicPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 12, 0, 6));
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjGraphicPanel;
   }

   private JPanel getCenterPanel()
   {
      if (ivjCenterPanel == null)
      {
         ivjCenterPanel = new JPanel();
         ivjCenterPanel.setName("CenterPanel");
         ivjCenterPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
         ivjCenterPanel.setLayout(new BorderLayout(0, 0));
         ivjCenterPanel.add(getDefaultPanel(), BorderLayout.CENTER);
      }
      return ivjCenterPanel;
   }

   /**
    * The host the state panels are swapped into.
    */
   private JPanel getDefaultPanel()
   {
      if (ivjDefaultPanel == null)
      {
         ivjDefaultPanel = new JPanel();
         ivjDefaultPanel.setName("DefaultPanel");
         ivjDefaultPanel.setLayout(new BorderLayout(0, 0));
      }
      return ivjDefaultPanel;
   }

   private JPanel getNavigationPanel()
   {
      if (ivjNavigationPanel == null)
      {
         ivjNavigationPanel = new JPanel();
         ivjNavigationPanel.setName("NavigationPanel");
         ivjNavigationPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 8));
         ivjNavigationPanel.add(getBackButton());
         ivjNavigationPanel.add(getNextButton());
         ivjNavigationPanel.add(getFinishButton());
         ivjNavigationPanel.add(getCancelButton());
      }
      return ivjNavigationPanel;
   }

   /**
    * Moves the state machine to its next state and shows that state's panel. States call this
    * from their completion callbacks, which may run off the event thread; the state change is made
    * at once and only the redraw is posted to the event thread.
    */
   public void gotoNextScreen() throws InterruptedException
   {
      _stateMachine.nextSelected();
      _stepIndex++;
      showCurrentStep(_stateMachine.getStatePanel());
   }

   /**
    * Every builder routes failures here and they are dropped.
    */
   private void handleException(Throwable exception)
   {
   }

   private void initialize()
   {
      try
      {
         setName("WizardWindow");
         // Closing from the title bar is routed through doOnCancel so the normal teardown runs.
         setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
         setSize(OSAdjustment.dim(new Dimension(520, 380)));
         setModal(true);
         setTitle("Position Calibration");
         setContentPane(getJFrameContentPane());
         addWindowListener(new WindowAdapter()
         {
            public void windowClosing(WindowEvent we)
            {
               try
               {
                  doOnCancel();
               }
               catch (InterruptedException e)
               {
               }
            }
         });
      }
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      setLocationRelativeTo(_owner);
      _currentWizardPanel = null;
      try
      {
         Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }
      catch (InterruptedException e)
      {
      }
   }

   /**
    * Shows the message in an error dialog on the event thread. A fatal error also closes the
    * wizard.
    */
   public void onWizardError(final String errorMessage, final boolean cancelWizard)
   {
      runOnEventThread(new Runnable()
      {
         public void run()
         {
            Application.showErrorDialog(WizardDialog.this, errorMessage);
            if (cancelWizard)
               close();
         }
      });
   }

   public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
   {
   }

   /**
    * The link is gone, so nothing can be restored; the user is told and the wizard closes.
    */
   public void parametersUnavailable()
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            if (_closed)
               return;
            Application.showInformationDialog(WizardDialog.this, "Communication with the " + Application.getSingleton().getDeviceName() + " has been lost and the wizard has been closed.");
            close();
         }
      });
   }

   private static void runOnEventThread(Runnable runnable)
   {
      if (SwingUtilities.isEventDispatchThread())
         runnable.run();
      else
         SwingUtilities.invokeLater(runnable);
   }

   public void setBackEnabled(boolean isEnabled)
   {
      getBackButton().setEnabled(isEnabled);
   }

   public void setBackVisible(boolean isVisible)
   {
      getBackButton().setVisible(isVisible);
   }

   public void setNextEnabled(boolean isEnabled)
   {
      getNextButton().setEnabled(isEnabled);
   }

   public void setNextVisible(boolean isVisible)
   {
      getNextButton().setVisible(isVisible);
   }

   public void setCancelEnabled(boolean isEnabled)
   {
      getCancelButton().setEnabled(isEnabled);
   }

   public void setCancelVisible(boolean isVisible)
   {
      getCancelButton().setVisible(isVisible);
   }

   public void setFinishEnabled(boolean isEnabled)
   {
      getFinishButton().setEnabled(isEnabled);
   }

   public void setFinishVisible(boolean isVisible)
   {
      getFinishButton().setVisible(isVisible);
   }

   /**
    * Must be called before show(): it initializes the state machine with this display, fills the
    * step list and shows the first state's panel.
    */
   public void setStateMachine(WizardStateMachine stateMachine) throws InterruptedException
   {
      _stateMachine = stateMachine;
      _stepIndex = 0;
      _stateMachine.initialize(this);
      getGraphicPanel().setLabels(_stateMachine.getWizardStepStrings());
      showCurrentStep(_stateMachine.getStatePanel());
   }

   /**
    * Highlights the current step and swaps its panel in, on the event thread.
    */
   private void showCurrentStep(final JPanel panel)
   {
      final int stepIndex = _stepIndex;
      runOnEventThread(new Runnable()
      {
         public void run()
         {
            getGraphicPanel().highlightItem(stepIndex);
            switchPanel(panel);
         }
      });
   }

   private void switchPanel(JPanel panel)
   {
      if (_currentWizardPanel == panel)
         return;
      if (_currentWizardPanel != null)
         getDefaultPanel().remove(_currentWizardPanel);
      _currentWizardPanel = panel;
      getDefaultPanel().add(_currentWizardPanel, BorderLayout.CENTER);
      getDefaultPanel().revalidate();
      getDefaultPanel().repaint();
   }
}
