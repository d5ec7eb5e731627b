package com.valsalor.proactisc.application;

import com.valsalor.application.SaveToEE;
import com.valsalor.application.SaveToEEStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

//==========================================================================
/** Writes the requested Input Type to the Input Type Position parameter whenever
 * the request changes, and saves it to EE.
 */
class RestoreInputType implements ParameterValueChangedListener, SaveToEEStatusListener
   {
   /**
    * Handle to InputTypePos Parameter
    */
   private Parameter _inputTypeParam;    
   /**
    * Handle to _InputTypeRequest
    */
   private Parameter _inputTypeRequestParam;

   //----------------------------------------------------------------------
   /**
    *  Constructor for RestoreInputType
    */
   public RestoreInputType() throws InterruptedException 
      {
      try
         {
         // Both parameters must exist in the application's namespace. A missing one ends
         // construction with an unchecked RuntimeException carrying only the message.
         _inputTypeParam = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter( "_InputTypePosParms._InputTypePos" );
         _inputTypeRequestParam = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter( "_InputTypePosParms._InputTypeRequest" );
         }
      catch ( ParameterNotAvailableException e )
         {
         throw new RuntimeException( e.getMessage() );
         }
      // The listener is attached before the refresh, so a value change brought by updateValue
      // reaches parameterChangedNotification().
      _inputTypeRequestParam.addValueChangedListener( this );
      _inputTypeRequestParam.updateValue();
      }

   //----------------------------------------------------------------------
   /** This function handles informing the user of the results of the EE Save attempt.
    *  
    * @param failure Save to EE Failure String      
    */
   @Override
   public void onSaveToEEFailure( String failure )  throws InterruptedException
      {
      // The failure is reported to the user in an error dialog over the main window; no retry is
      // made.
      com.valsalor.application.Application.showErrorDialog( com.valsalor.application.Application.getSingleton().getMainWindow(), "Attempt to restore the Input Type failed: \n" + failure );
      }

 //----------------------------------------------------------------------
   /** Nothing to do after the EE Save completes.
    */
   @Override
   public void onSaveToEEFinished()  throws InterruptedException
      {
      }
   
  //----------------------------------------------------------------------
   /** This function handles starting the EE Save when the Input Type Request Parameter changes.
    */
   @Override
   public boolean parameterChangedNotification() throws InterruptedException
      {
      // Write the InputType Position Value and Save to EE.
      _inputTypeParam.writeValue( _inputTypeRequestParam.value() );
      
      // Creating the SaveToEE starts the save after the write above, with this object told of its
      // failure or completion; the reference itself is never read.
      @SuppressWarnings( "unused" )
      SaveToEE savedToEE = new SaveToEE( 8, this, "_ParameterBlockSaveRequest" );
 
      return(true);
      }
   }

//==========================================================================
