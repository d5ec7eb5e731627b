/*
 * Keeps a dialog's second dynamics edit panel shown only while the dynamics mode parameter holds a
 * dual setting. The constructor registers with the application for communication status; when
 * parameters become available, it binds to the mode parameter, listens for changes and requests
 * the current value. Each change is queued to the Swing event thread, which reads the value and
 * tells the dialog whether to show the panel. Unavailability and dispose both detach the listener
 * and clear the reference.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class DynamicsEditDialogController implements ParameterCommunicationStatusListener, ParameterValueChangedListener
   {

   private final DynamicsEditDialog _dynamicsEditDialog;
   /**
    * Null while parameters are unavailable or after dispose; setVisiblity checks for that.
    */
   private Parameter _dynamicsSingleDualParam;
   
   /**
    * Mode values compared with the parameter value: 0 single, 1 dual, 2 dual with delay.
    */
   private static final SignedShortDataType SINGLE = new SignedShortDataType((short)0);
   private static final SignedShortDataType DUAL = new SignedShortDataType((short)1);
   private static final SignedShortDataType DUAL_WITH_DELAY = new SignedShortDataType((short)2);

  /**
   * @param dynamicsEditDialog
   * @throws InterruptedException 
   */
  public DynamicsEditDialogController(DynamicsEditDialog dynamicsEditDialog) throws InterruptedException
     {
     _dynamicsEditDialog = dynamicsEditDialog;
     // Registration here drives the later parametersAvailable and parametersUnavailable calls on
     // this controller.
     Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
     }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#bandwidthNeeded()
    */
   public void bandwidthNeeded()
      {
      }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#bandwidthNotNeeded()
    */
   public void bandwidthNotNeeded()
      {
      }

   /**
    * Same cleanup as parametersUnavailable; calling it again finds the field null and does
    * nothing.
    */
   public void dispose() throws InterruptedException
      {
      if(_dynamicsSingleDualParam != null)
         {
         _dynamicsSingleDualParam.removeValueChangedListener(this);
         _dynamicsSingleDualParam = null;
         }
      }

   /* (non-Javadoc)
    * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
    */
   public boolean parameterChangedNotification() throws InterruptedException
      {
      // The visibility change is queued onto the Swing event thread rather than run on the
      // notifying thread.
      SwingUtilities.invokeLater(new Runnable()
         {
         public void run()
            {
            setVisiblity();
            }
         });
      return false;
      }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace)
    */
   public void parametersAvailable( ParameterNamespace paramNamespace ) throws InterruptedException
      {
      try
         {
         _dynamicsSingleDualParam = paramNamespace.parameter("_SpeedDynDynamics._DualSingleMode");
         _dynamicsSingleDualParam.addValueChangedListener(this);
         // Unlike a check on isValued, the value is requested on every availability, even if one
         // is already held.
         _dynamicsSingleDualParam.updateValue(); // retrieve the current value
         }
      catch(ParameterNotAvailableException e)
         {
         throw new RuntimeException(e.getMessage());
         }
      }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersUnavailable()
    */
   public void parametersUnavailable()
      {
      if(_dynamicsSingleDualParam != null)
         {
         _dynamicsSingleDualParam.removeValueChangedListener(this);
         _dynamicsSingleDualParam = null;
         }
      }

   private void setVisiblity()
      {
      // Copied to a local so a parametersUnavailable call that nulls the field between the check
      // and the use cannot cause a null dereference.
      Parameter param = _dynamicsSingleDualParam;
      if(param == null)
         {
         return;
         }
      // Example: value 2 equals DUAL_WITH_DELAY, so the panel is shown; value 0, or any value
      // other than 1 or 2, hides it.
      _dynamicsEditDialog.showDynamics2EditPanel(param.value().equals(DUAL) || param.value().equals(DUAL_WITH_DELAY));  
      }
   }
