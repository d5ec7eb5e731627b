/*
 * Keeps two Swing labels in step with two device parameters: an operating-state index and a
 * backup-use flag. When parameters become available, it looks both up, listens for their value
 * changes and adds them to the live parameter group with the value 250. Each change that finds
 * both parameters valued queues a label refresh on the Swing event thread. Bandwidth callbacks
 * take the parameters out of that group and put them back, and unavailability disables the labels
 * and drops both listeners and references.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/*
 * Responsible for updating the gui with a description of the P-Series operating state.
 */
public class PSeriesOperatingModeLabelController
   implements ParameterValueChangedListener, ParameterCommunicationStatusListener
{
   private Parameter _controlStateParam;
   private Parameter _useBackupParam;
   private final JLabel _controlModeLabel;
   private final JLabel _controlModeIdLabel;
   /**
    * The operating-state value picks an entry by position, so values 0 to 4 map to these
    * descriptions in order.
    */
   private static final String[] STATES =
   { "Primary Demand In Control (Backup okay)",
     "Primary Demand In Control (Backup Fault)",
     "Backup Demand In Control (Primary Fault)",
     "All Demand Signals Failed",
     "Primary enabled but not active (delay from Backup)" };

   public PSeriesOperatingModeLabelController(JLabel controlModeLabel_, JLabel controlModeIdLabel_) throws InterruptedException
   {
      _controlModeLabel = controlModeLabel_;
      _controlModeIdLabel = controlModeIdLabel_;

      // The parameter fields stay null until parametersAvailable runs after this registration.
      Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
   }

   @Override
   public void bandwidthNeeded() throws InterruptedException
   {
      // While bandwidth is needed elsewhere, both parameters leave the live group and the
      // description is blanked.
      Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_controlStateParam, 250);
      Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_useBackupParam, 250);
      _controlModeLabel.setText("");
   }

   @Override
   public void bandwidthNotNeeded() throws InterruptedException
   {
      Application.getSingleton().getLiveParamGroupMgr().addToGroup(_controlStateParam, 250);
      Application.getSingleton().getLiveParamGroupMgr().addToGroup(_useBackupParam, 250);
      // Calling the handler directly refreshes the label at once instead of waiting for the next
      // value change.
      parameterChangedNotification();
   }

   @Override
   public boolean parameterChangedNotification() throws InterruptedException
   {
      // The refresh is skipped until both parameters hold a value, because setText reads both.
      if (!_controlStateParam.isValued())
      {
         return false;
      }

      if (!_useBackupParam.isValued())
      {
         return false;
      }

      // Swing components must be changed on the event thread, so the refresh is queued there
      // rather than run on the notifying thread.
      SwingUtilities.invokeLater(new Runnable()
      {
         @Override
         public void run()
         {
            setText();
         }
      });

      return false;
   }

   @Override
   public void parametersAvailable(ParameterNamespace paramNamespace_) throws InterruptedException
   {
      try
      {
         _controlStateParam = paramNamespace_.parameter("posdemand.c._DmdOperatingState");
         _controlStateParam.addValueChangedListener(this);
         _controlStateParam.updateValue();

         _useBackupParam = paramNamespace_.parameter("_PosDemandParams._Setup._UseBackup");
         _useBackupParam.addValueChangedListener(this);
         _useBackupParam.updateValue();

         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_controlStateParam, 250);
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_useBackupParam, 250);
      }
      catch (ParameterNotAvailableException e)
      {
         // A missing parameter is rethrown unchecked with only its message, and the labels are
         // then not enabled.
         throw new RuntimeException(e.getMessage());
      }

      SwingUtilities.invokeLater(new Runnable()
      {
         @Override
         public void run()
         {
            _controlModeIdLabel.setEnabled(true);
            _controlModeLabel.setEnabled(true);
         }
      });
   }

   @Override
   public void parametersUnavailable()
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         @Override
         public void run()
         {
            _controlModeLabel.setEnabled(false);
            _controlModeIdLabel.setEnabled(false);
         }
      });
      // The null checks let repeated unavailability calls pass without error, and clearing the
      // fields makes any refresh still queued on the event thread return early.
      if (_controlStateParam != null)
      {
         _controlStateParam.removeValueChangedListener(this);
         _controlStateParam = null;
      }
      if (_useBackupParam != null)
      {
         _useBackupParam.removeValueChangedListener(this);
         _useBackupParam = null;
      }
   }

   private void setText()
   {
      // Local copies keep both references fixed between the null check and their use, even if
      // parametersUnavailable clears the fields meanwhile.
      Parameter controlStateParam = _controlStateParam;
      Parameter useBackupParam = _useBackupParam;
      if (controlStateParam == null || useBackupParam == null)
      {
         return;
      }
      // Both labels are hidden when the backup flag displays "0" and shown for any other value,
      // for example "1".
      _controlModeLabel.setVisible(!useBackupParam.value().displayableString().equals("0"));
      _controlModeIdLabel.setVisible(!useBackupParam.value().displayableString().equals("0"));
      // For example, a state displayed as "2" selects "Backup Demand In Control (Primary Fault)".
      _controlModeLabel.setText(STATES[Integer.parseInt(controlStateParam.value().displayableString())]);

      // After the text changes, the width is reset to OSAdjustment.horz(360) and the current
      // height is kept.
      _controlModeLabel.setSize(OSAdjustment.horz(360), _controlModeLabel.getHeight());
   }

}
