/*
 * Builds a modal dialog with two tabs of dynamics edit panels, a Save and Cancel button row, and a
 * status panel that shows write constraints reported through onControllerWriteConstraintChange.
 * Save, Cancel and the title-bar close all go through close(), which the _closed flag guards, and
 * then hand off to the save/restore listener. A loss of parameters is handled on the event thread:
 * the dialog closes and releases bandwidth itself. The Dynamics 2 tab starts disabled and is
 * switched with showDynamics2EditPanel.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Cursor;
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
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Modal dialog for editing the speed dynamics of the connected control. Changes are written to the
 * control as they are made. Save asks the listener to store them in EEPROM; Cancel (and closing the
 * window) asks it to restore the stored settings. The caller has requested bandwidth before
 * opening the dialog, and the listener releases it.
 */
public class DynamicsEditDialog extends JDialog implements ControllerWriteConstraintChangeListener, ParameterCommunicationStatusListener
{
   /**
    * Used only to centre the dialog on its owner once the size is set.
    */
   private final Frame _owner;
   /**
    * Gets at most one call per dialog, either saveDynamicsSettings or restoreDynamicsSettings, and
    * only after close has run; the path for lost parameters calls neither.
    */
   private final DynamicsSaveRestoreListener _dynamicsSaveRestoreListener;
   /**
    * Created last in initialize, so it stays null if a panel's initializeControllers is
    * interrupted; close checks for that.
    */
   private DynamicsEditDialogController _dynamicsEditDialogController;
   /**
    * Set by close(), so the panels and controller are disposed only once.
    */
   private boolean _closed = false;

   /**
    * Each component below is built lazily by its getter on first call and reused afterwards.
    */
   private JPanel ivjJDialogContentPane = null;
   private JPanel ivjNorthPanel = null;
   private JPanel ivjWestPanel = null;
   private JPanel ivjEastPanel = null;
   private JTabbedPane ivjDynamicsTabbedPane = null;
   private DynamicsEditablePanel ivjDynamics1EditPanel = null;
   private DynamicsEditablePanel ivjDynamics2EditPanel = null;
   private JPanel ivjSouthPanel = null;
   private JPanel ivjButtonsPanel = null;
   private JButton ivjSaveButton = null;
   private JButton ivjCancelButton = null;
   private StatusPanel ivjStatusPanel = null;

   /**
    * An interrupt during save or cancel is dropped and the click simply ends.
    */
   private class SaveButtonListener implements ActionListener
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
    * The listener is never checked for null; doOnSave and doOnCancel call it directly.
    */
   public DynamicsEditDialog(Frame owner, DynamicsSaveRestoreListener dynamicsSaveRestoreListener)
   {
      super(owner);
      _owner = owner;
      _dynamicsSaveRestoreListener = dynamicsSaveRestoreListener;
      initialize();
   }

   /**
    * No work here, because the caller requests bandwidth before the dialog opens.
    */
   public void bandwidthNeeded() throws InterruptedException
   {
   }

   public void bandwidthNotNeeded() throws InterruptedException
   {
   }

   /**
    * Disposes the two panels and the controller, stops listening for communication status and
    * disposes the window.
    */
   private void close() throws InterruptedException
   {
      // parametersUnavailable, Save, Cancel and the window-closing handler can all reach this
      // method, so it must tolerate repeat calls.
      if (_closed)
         return;
      _closed = true;
      // The panels are disposed even when no controller was ever created.
      getDynamics1EditPanel().dispose();
      getDynamics2EditPanel().dispose();
      if (_dynamicsEditDialogController != null)
      {
         _dynamicsEditDialogController.dispose();
         // The controller is also removed as a communication status listener, alongside the dialog
         // itself.
         Application.getSingleton().removeParameterCommunicationStatusListener(_dynamicsEditDialogController);
      }
      Application.getSingleton().removeParameterCommunicationStatusListener(this);
      dispose();
   }

   /**
    * For example, a Save click finds _closed false, sets the wait cursor, closes and then saves. A
    * second queued click, or a window close, returns at the guard, so the listener is not asked to
    * restore after saving.
    */
   private void doOnSave() throws InterruptedException
   {
      if (_closed)
         return;
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      close();
      // This runs with the window already disposed and every listener of the dialog removed.
      _dynamicsSaveRestoreListener.saveDynamicsSettings();
   }

   private void doOnCancel() throws InterruptedException
   {
      if (_closed)
         return;
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      close();
      // The same ordering as Save: teardown first, then the listener restores the stored settings.
      _dynamicsSaveRestoreListener.restoreDynamicsSettings();
   }

   private JPanel getJDialogContentPane()
   {
      if (ivjJDialogContentPane == null)
      {
         try
         {
            ivjJDialogContentPane = new JPanel();
            ivjJDialogContentPane.setName("JDialogContentPane");
            // The four outer panels are empty spacers that form margins, and the tab pane fills
            // the centre with whatever space is left.
            ivjJDialogContentPane.setLayout(new BorderLayout(0, 0));
            ivjJDialogContentPane.add(getNorthPanel(), BorderLayout.NORTH);
            ivjJDialogContentPane.add(getWestPanel(), BorderLayout.WEST);
            ivjJDialogContentPane.add(getEastPanel(), BorderLayout.EAST);
            ivjJDialogContentPane.add(getSouthPanel(), BorderLayout.SOUTH);
            ivjJDialogContentPane.add(getDynamicsTabbedPane(), BorderLayout.CENTER);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJDialogContentPane;
   }

   private JPanel getNorthPanel()
   {
      if (ivjNorthPanel == null)
      {
         ivjNorthPanel = new JPanel();
         ivjNorthPanel.setName("NorthPanel");
         ivjNorthPanel.setLayout(null);
         // BorderLayout stretches a NORTH child to the full width, so only the height of this hint
         // matters.
         ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
      }
      return ivjNorthPanel;
   }

   private JPanel getWestPanel()
   {
      if (ivjWestPanel == null)
      {
         ivjWestPanel = new JPanel();
         ivjWestPanel.setName("WestPanel");
         ivjWestPanel.setLayout(null);
         ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
      }
      return ivjWestPanel;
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
    * Tab 0 is dynamics 1, tab 1 dynamics 2; showDynamics2EditPanel addresses tab 1 by index.
    */
   private JTabbedPane getDynamicsTabbedPane()
   {
      if (ivjDynamicsTabbedPane == null)
      {
         try
         {
            ivjDynamicsTabbedPane = new JTabbedPane();
            ivjDynamicsTabbedPane.setName("DynamicsTabbedPane");
            // The indices are given explicitly because showDynamics2EditPanel relies on the
            // Dynamics 2 tab being at index 1.
            ivjDynamicsTabbedPane.insertTab("Dynamics 1", null, getDynamics1EditPanel(), null, 0);
            ivjDynamicsTabbedPane.insertTab("Dynamics 2", null, getDynamics2EditPanel(), null, 1);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDynamicsTabbedPane;
   }

   private DynamicsEditablePanel getDynamics1EditPanel()
   {
      if (ivjDynamics1EditPanel == null)
      {
         try
         {
            ivjDynamics1EditPanel = new DynamicsEditablePanel();
            ivjDynamics1EditPanel.setName("Dynamics1EditPanel");
            // Only panel 1 gets a preferred size hint.
            ivjDynamics1EditPanel.setPreferredSize(OSAdjustment.dim(new Dimension(560, 240)));
            // The panel's dynamics number tells the two otherwise identical panels apart.
            ivjDynamics1EditPanel.setDyanmicsNumber(1);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDynamics1EditPanel;
   }

   private DynamicsEditablePanel getDynamics2EditPanel()
   {
      if (ivjDynamics2EditPanel == null)
      {
         try
         {
            ivjDynamics2EditPanel = new DynamicsEditablePanel();
            ivjDynamics2EditPanel.setName("Dynamics2EditPanel");
            ivjDynamics2EditPanel.setDyanmicsNumber(2);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDynamics2EditPanel;
   }

   private JPanel getSouthPanel()
   {
      if (ivjSouthPanel == null)
      {
         ivjSouthPanel = new JPanel();
         ivjSouthPanel.setName("SouthPanel");
         ivjSouthPanel.setLayout(new BorderLayout(0, 0));
         // The buttons take the centre of the south strip.
         ivjSouthPanel.add(getButtonsPanel(), BorderLayout.CENTER);
         // The status panel spans the bottom edge, below the buttons.
         ivjSouthPanel.add(getStatusPanel(), BorderLayout.SOUTH);
      }
      return ivjSouthPanel;
   }

   private JPanel getButtonsPanel()
   {
      if (ivjButtonsPanel == null)
      {
         ivjButtonsPanel = new JPanel();
         ivjButtonsPanel.setName("ButtonsPanel");
         // Centred with a 6-unit horizontal gap and an 8-unit vertical gap around the buttons.
         ivjButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 6, 8));
         ivjButtonsPanel.add(getSaveButton());
         ivjButtonsPanel.add(getCancelButton());
      }
      return ivjButtonsPanel;
   }

   private JButton getSaveButton()
   {
      if (ivjSaveButton == null)
      {
         try
         {
            ivjSaveButton = new JButton();
            ivjSaveButton.setName("SaveButton");
            ivjSaveButton.setPreferredSize(OSAdjustment.dim(new Dimension(100, 25)));
            ivjSaveButton.setMnemonic('S');
            ivjSaveButton.setText("Save");
            // The listener is attached only once, because the getter builds the button only once.
            ivjSaveButton.addActionListener(new SaveButtonListener());
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSaveButton;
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

   private StatusPanel getStatusPanel()
   {
      if (ivjStatusPanel == null)
      {
         try
         {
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
    * Every builder routes failures here and they are dropped.
    */
   private void handleException(Throwable exception)
   {
   }

   private void initialize()
   {
      try
      {
         setName("DynamicsEditDialog");
         // Closing from the title bar is routed through doOnCancel so the settings are restored.
         setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
         // A fixed size is used; the dialog is not packed to the preferred sizes of its children.
         setSize(OSAdjustment.dim(new Dimension(640, 380)));
         // A modal dialog blocks the caller of setVisible(true) until close disposes it.
         setModal(true);
         setTitle("Edit Dynamics");
         setContentPane(getJDialogContentPane());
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
      // Runs after setSize so the centring uses the final dimensions.
      setLocationRelativeTo(_owner);
      // Dynamics 2 stays disabled until the controller reports dual dynamics.
      showDynamics2EditPanel(false);
      try
      {
         // Each panel's controllers are given this dialog; constraint text comes back through
         // onControllerWriteConstraintChange.
         getDynamics1EditPanel().initializeControllers(this);
         getDynamics2EditPanel().initializeControllers(this);
         // Constructed only after both panels are initialized, and with the dialog as its
         // argument.
         _dynamicsEditDialogController = new DynamicsEditDialogController(this);
         // Registered last; if an earlier step is interrupted, the dialog never hears about
         // parameter loss.
         Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }
      catch (InterruptedException e)
      {
      }
   }

   /**
    * Shows the write constraint of the field being edited.
    */
   public void onControllerWriteConstraintChange(String writeConstraintString)
   {
      // The leading space keeps the text away from the status panel's edge.
      getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
   }

   /**
    * Nothing to do when parameters become available.
    */
   public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
   {
   }

   /**
    * Without a link nothing can be saved or restored: the user is told, the bandwidth taken for
    * the dialog is released and the dialog closes.
    */
   public void parametersUnavailable()
   {
      // The notification may arrive off the event thread, so the Swing work is posted. The _closed
      // check runs when the task executes, so if Save or Cancel closed the dialog in the meantime,
      // no message is shown.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            if (_closed)
               return;
            Application.showInformationDialog(DynamicsEditDialog.this, "Communication with the " + Application.getSingleton().getDeviceName() + " has been lost and the dialog has been closed.");
            try
            {
               close();
            }
            catch (InterruptedException e)
            {
            }
            // Released here because neither listener method runs on this path.
            Application.getSingleton().bandwidthNotNeeded();
         }
      });
   }

   /**
    * Enables or disables the Dynamics 2 tab. Disabling it while it is selected falls back to the
    * first tab.
    */
   public void showDynamics2EditPanel(boolean showDynamics2)
   {
      // Index 1 is the Dynamics 2 tab inserted by getDynamicsTabbedPane.
      getDynamicsTabbedPane().setEnabledAt(1, showDynamics2);
      // For example, calling with false while tab 1 is selected disables it and moves the
      // selection to tab 0; calling with true enables the tab and leaves the selection alone.
      if (!showDynamics2)
         getDynamicsTabbedPane().setSelectedIndex(0);
   }
}
