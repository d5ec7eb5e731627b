/*
 * Watches the control's input type parameter while parameters are available and reacts to modes
 * that need attention. Any value equal to calibration mode is reported as a fatal error. If the
 * first value after parameters become available is a manual current or manual position mode, the
 * Swing event thread asks whether to start the position calibration wizard, then restores the
 * input type. parametersUnavailable resets the first-update flag, so the prompt can appear once
 * per connection.
 */
package com.valsalor.proactisc.application;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ProActISC1ControlStateSpy implements ParameterCommunicationStatusListener,
                                                  ParameterValueChangedListener
   {
   private final ProActISC1 _controlApp;
   private Parameter _inputTypeParam;
   /**
    * True until the first value notification after parameters become available;
    * parametersUnavailable sets it back to true.
    */
   private boolean _isFirstUpdate = true;

   public ProActISC1ControlStateSpy(ProActISC1 controlApp) throws InterruptedException
      {
      _controlApp = controlApp;
      Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }

   /**
    * The null check covers calls while no parameter is held, before parametersAvailable or after
    * parametersUnavailable.
    */
   public void bandwidthNeeded() throws InterruptedException
      {
      if (_inputTypeParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_inputTypeParam, 250);
         }
      }

   public void bandwidthNotNeeded() throws InterruptedException
      {
      if (_inputTypeParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputTypeParam, 250);
         }
      }

   /**
    * Detaches from the parameter exactly as a lost connection does and stops listening to the
    * communication status.
    */
   public void dispose()
      {
      Application.getSingleton().removeParameterCommunicationStatusListener(this);
      parametersUnavailable();
      }

   public boolean parameterChangedNotification()
      {
      // Checked on every notification, not only the first.
      if ( _inputTypeParam.value().equals(ProActISC1.CALIBRATION_MODE) )
         {
         Application.getSingleton().respondToFatalError("The control is in factory calibration mode");
         }

      // Only the first value after parameters become available can trigger the prompt.
      if ( _isFirstUpdate &&
           ( _inputTypeParam.value().equals(ProActISC1.MANUAL_CURRENT_MODE) ||
             _inputTypeParam.value().equals(ProActISC1.MANUAL_POSITION_MODE) ) )
         {
         SwingUtilities.invokeLater(
            new Runnable()
            {
            public void run()
               {
               try
                  {
                  if ( JOptionPane.showConfirmDialog(
                     Application.getSingleton().getMainWindow(),
                     "Position calibration was not completed during the last service tool connection. \n\n" +
                     "Would you like to start the position calibration wizard? \n\n" +
                     "WARNING: Upon acknowledging the dialog the control output may move.\n" +
                     "Make sure everything is clear of the output before acknowledging.",
                     Application.getSingleton().getServiceToolName(),
                     JOptionPane.YES_NO_OPTION,
                     JOptionPane.WARNING_MESSAGE )
                     == JOptionPane.YES_OPTION )
                     {
                     _controlApp.createAutomaticStrokeWizard();
                     }
                  ((Application)Application.getSingleton()).restoreInputType();
                  }
               catch (InterruptedException e)
                  {
                  }
               }
            });
         }

      // Cleared even when the first value is not a manual mode, so a later switch into manual mode
      // brings no prompt.
      _isFirstUpdate = false;
      return false;
      }

   public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
      {
      try
         {
         // A missing name is rethrown unchecked with only its message, so the listener and live
         // group registration below do not run.
         _inputTypeParam = Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypePos");
         }
      catch (ParameterNotAvailableException e)
         {
         throw new RuntimeException(e.getMessage());
         }
      _inputTypeParam.addValueChangedListener(this);

      Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputTypeParam, 250);
      }

   public void parametersUnavailable()
      {
      if (_inputTypeParam != null)
         {
         _inputTypeParam.removeValueChangedListener(this);
         _inputTypeParam = null;
         }

      // Makes the next connection's first value eligible for the manual-mode prompt again.
      _isFirstUpdate = true;
      }
   }
