package com.valsalor.proactisc.application;

import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteInputSelectionsInspector7;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.io.File;
import java.util.ArrayList;

//==============================================================================================
/**
 * This derived {@code Configuration} class handles reading and writing a ses.zip configuration file to be
 * downloaded to a ProACT ISC7 device.  It also handles determining if a configuration is complete, 
 * and also reports as a String any warnings about potentially incompatible DIO usages.
 */
public class ProActISCConfiguration7 extends ProActISCConfiguration
   {
   // Strings for use if there are user warnings to be reported (see getIncompleteWarningString())
   private static final String DEFAULT_INCOMPLETE_WARNING_PREFIX  = "This configuration has the following warnings:\n\n";
   /**
    * The postfix is kept apart from the message so it is added only once, at the end, by
    * getIncompleteWarningString().
    */
   private static final String DEFAULT_INCOMPLETE_WARNING_POSTFIX = "\n" +
                                                                    "Do you wish to proceed with loading/saving the configuration?";
   /**
    * Holds the prefix plus the warnings found by the latest isOptionallyComplete() call. It starts
    * as the bare prefix, so if that check never ran the message has no warning lines.
    */
   private String              _incompleteWarningString           = DEFAULT_INCOMPLETE_WARNING_PREFIX;

   //------------------------------------------------------------------------------------------
   /**
    * Constructs a new Configuration object given the name of the zip file to read.
    *
    * @param  configurationFile  the File to from which to read a zip
    * @param  paramNamesToSkip   list of parameter names that should be removed from the configuration
    * @throws SidSpecificationFileNotFoundException if the SID Spec file is not found
    * @throws InvalidSidSpecFileException if the SID Spec file is invalid
    */
   public ProActISCConfiguration7(File configurationFile, String[] paramNamesToSkip) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException, IncorrectConfigruationVersionException
      {
      super( configurationFile, paramNamesToSkip );
      // Runs after the superclass constructor so the parameter namespace and parameter properties
      // already exist. Every constructor ends with this call, so each way of building the object
      // has the slow-dynamics parameter.
      initSlowDynamicsOfflineParameter();
      }
   //------------------------------------------------------------------------------------------
   /**
    * Constructs a new Configuration object from the parameter meta-data from the given Parameter Namespace.
    *
    * @param  products           the products to be associated with the newly created configuration.
    * @param  paramNamespace     namespace with all the read/write/offline parameters for the configuration.
    * @param  sidSpecificationFileName  name of the SID specification file for the given configuration.
    * @param  paramNamesToSkip   list of parameter names that should be removed from the configuration
    */
   public ProActISCConfiguration7(String products, ServlinkParameterNamespace paramNamespace, String sidSpecificationFileName, String[] paramNamesToSkip) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException
      {
      super( products, paramNamespace, sidSpecificationFileName, paramNamesToSkip );
      // This is the same step as the file constructor. The given namespace may already hold the
      // parameter, and then it is kept.
      initSlowDynamicsOfflineParameter();

      }
   //------------------------------------------------------------------------------------------
   /**
    * Constructs a new Configuration object from only the specified XML SID Specification file.
    * This is useful for when a new Configuration is being created but has not yet been 
    * downloaded to a control, or for one being unpacked from a ses.zip which is stored locally
    * but not connected to a live control.  In either case, there is no 
    * ServlinkParameterNamespace to pull values from.
    *
    * @param  products                the product[s] to be associated with this configuration
    * @param  sidSpecificationFileName  name of the SID specification file for the given configuration
    * @param  paramNamesToSkip   list of parameter names that should be removed from the configuration
    */
   public ProActISCConfiguration7(String products, String sidSpecificationFileName, String[] paramNamesToSkip) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException
      {
      super( products, sidSpecificationFileName, paramNamesToSkip );
      // This is the same step for a configuration built only from the SID specification file.
      initSlowDynamicsOfflineParameter();
      }
   //------------------------------------------------------------------------------------------
   @Override
   public String getIncompleteWarningString()
      {
      // The postfix is added on each call rather than stored, so repeated calls never stack it.
      // With no warnings the result is the prefix, a blank line and the question.
      return ( _incompleteWarningString + DEFAULT_INCOMPLETE_WARNING_POSTFIX );
      }
   
   /**
    * Adds _PosCont1UserParam._UseSlowDynamics as an offline, tunable unsigned-short parameter when
    * the namespace lacks it. Writes are limited to 0 to 1. It starts at 1 when
    * InertiaParameter4Models reports slow dynamics active, otherwise 0.
    */
   private void initSlowDynamicsOfflineParameter()
      {
      // Makes this step idempotent: a parameter already supplied by the file, the control or the
      // given namespace is left untouched, with its current value.
      if ( getParameterNamespace().hasParameter( "_PosCont1UserParam._UseSlowDynamics" ) )
         {
         return;                                           // already have
         }
      
      int initialSlowDynamicsModeValue = InertiaParameter4Models.isSlowDynamicsActivated() ? 1 : 0;
      
      getParameterNamespace().addParameter
        (
        new OfflineParameter
          (
          getParameterProperties(), 
          "_PosCont1UserParam._UseSlowDynamics", 
          AccessType.TUNABLE, 
          UnsignedShortDataTypeBuilder.SINGLETON, 
          new RangeWriteConstraint( new UnsignedShortDataType( 0 ), new UnsignedShortDataType( 1 ) ),
          new UnsignedShortDataType( initialSlowDynamicsModeValue )
          )
        );
      
      }
   //------------------------------------------------------------------------------------------
   /**
    * Determine is the current configuration is complete enough to save to a configuration file.
    * This is different from isOptionallyComplete().  isComplete() could still return {@code false}
    * if isOptionallyComplete() returns {@code true} if it is acceptable to the user to save
    * the configuration even though all the parameters may not be filled in.  If not complete,
    * an getIncompleteWarningString() string should contain information about why the configuration
    * is incomplete.
    *
    * @return  {@code true} if a save to file operation is ready to proceed
    */
   @Override
   public boolean isComplete()
      {
      boolean hasCriticalErrors = false;

      return ( !hasCriticalErrors );
      }
   //------------------------------------------------------------------------------------------
   /**
    * Determine is the current configuration is complete enough to save to a configuration file.
    * This is different from isComplete().  isComplete() could still return {@code false}
    * if isOptionallyComplete() returns {@code true} if it is acceptable to the user to save
    * the configuration even though all the parameters may not be filled in.  If not complete,
    * an getIncompleteWarningString() string should contain information about why the configuration
    * is incomplete.
    *
    * @return  {@code true} if a save to file operation is ready to proceed
    */
   @Override
   public boolean isOptionallyComplete()
      {
      boolean hasWarnings = false;

      // Reset on every call so warnings from an earlier check do not pile up in the message.
      _incompleteWarningString = DEFAULT_INCOMPLETE_WARNING_PREFIX;            

      //
      //  Check to see if DIO configuration is valid... if so, there are no errors to report
      // 
      DiscreteInputSelectionsInspector7 check = new DiscreteInputSelectionsInspector7( getParameterNamespace() );
      
      // One pass per discrete-input choice. DISPLAY_VALUES is indexed with the same i, so it must
      // have at least as many entries as RETURN_VALUES.
      for (int i = 0; i < DiscreteInputComboBox.RETURN_VALUES.length; ++i)
         {
         ArrayList inputSelections = check.getInputSelections( i );
         
         // Zero or one selection is not a conflict; only two or more functions on the same choice
         // give a warning.
         if( inputSelections.size() > 1 )
	         {
	         hasWarnings = true;
	         // Builds one block per conflict. For selections A, B and C on display value X this
	         // appends "Multiple functions configured for X: ", a newline, then "A, B, C" and a
	         // newline.
	         _incompleteWarningString += "Multiple functions configured for ";
	         _incompleteWarningString += DiscreteInputComboBox.DISPLAY_VALUES[i];
	         _incompleteWarningString += ": \n";
	         _incompleteWarningString += inputSelections.get( 0 );
	         
	         for( int j = 1; j < inputSelections.size(); j++ )
	            {
	            _incompleteWarningString += ", ";
	            _incompleteWarningString += inputSelections.get( j );
	            }
	         
	         _incompleteWarningString += "\n";      
	         }
         }

      // Returns false when at least one conflict was found; getIncompleteWarningString() then
      // lists them all.
      return ( !hasWarnings );
      }
   
   /**
    * Compares the value of a Parameter with the given value.
    *
    * @param  parameterName          Parameter Name
    * @param  value                  value to compare with
    * 
    * @return  {@code true} if parameter value equals
    */
   private boolean ParameterEquals( String parameterName, DataType value )
      {
     try
        {
        // A parameter missing from the namespace is rethrown as an unchecked RuntimeException
        // carrying only the message text.
        Parameter param = getParameterNamespace().parameter( parameterName );

        // A parameter with no value yet never counts as equal, even when the given value is null.
        if( param.value() == null )
           {
           return ( false );
           }
     
        return ( param.value().equals( value ) );     
        }
     catch (ParameterNotAvailableException e)
        {
        throw new RuntimeException( e.getMessage() );
        }
      }
   
   /**
    * Looks up the value of two Parameters.
    * 
    * @param  parameterName1         Parameter Name 1
    * @param  parameterName2         Parameter Name 2
    * 
    * @return  {@code true} if parameter value for parameterName1 is greater than parameterName2
    */
   @SuppressWarnings("unchecked")
   private boolean ParameterGreater( String parameterName1, String parameterName2 )
      {
      try
        {
        Parameter param1 = getParameterNamespace().parameter( parameterName1 );
        Parameter param2 = getParameterNamespace().parameter( parameterName2 );
        
        // If either parameter has no value the answer is false rather than an exception.
        if( param1.value() == null )
           {
           return ( false );
           }

        if( param2.value() == null )
        {
        return ( false );
        }

        // The test is strictly greater, so equal values give false.
        if( ( param1.value().compareTo(param2.value()) ) > 0 )
           {
           return ( true );
           }
        
        return false;
        }
     catch (ParameterNotAvailableException e)
        {
        throw new RuntimeException( e.getMessage() );
        }
     }
   
   //-------------------------------------------------------------------------
   @Override 
   protected void initializeProperties(File configurationFile) throws IncorrectConfigruationVersionException
      {
      super.initializeProperties( configurationFile );
      }
   //-------------------------------------------------------------------------
   }

//==============================================================================================
