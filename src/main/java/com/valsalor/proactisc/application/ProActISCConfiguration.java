/*
 * Extends the generic configuration with ProActISC behaviour: it registers a user inertia offline
 * parameter cloned from the existing inertia parameter, asks the user whether to keep a file whose
 * version check failed, and judges completeness and compatibility from parameter values and the
 * spec file name. isComplete resets and refills _incompleteErrorString, which
 * getIncompleteErrorString then returns, so the check must run before that text is read. Two
 * constructors and initializeProperties(ParameterNamespace) each add the user inertia parameter,
 * while the constructor taking a ServlinkParameterNamespace relies only on the base class. A
 * required parameter that cannot be found surfaces as a RuntimeException carrying just the
 * original message.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.io.File;
import java.util.Properties;

import javax.swing.JOptionPane;

public class ProActISCConfiguration extends Configuration
{   
   /**
    * Rebuilt on each isComplete call: reset to the default header, then one line per failed check
    * is appended; subclasses may append more lines after calling super.isComplete.
    */
   protected String _incompleteErrorString = DEFAULT_INCOMPLETE_ERROR_STRING;
   /**
    * Header of the incomplete message; being static, it is initialized before the instance field
    * above copies it.
    */
   private static final String DEFAULT_INCOMPLETE_ERROR_STRING = "This configuration cannot be loaded because it is incomplete: \n\n";

   /**
    * Loads through the base class, then registers _PosCont1UserParam._UserInertiaSetting with the
    * same access type, builder, write constraint and initial value as
    * _PosCont1UserParam._InertiaSetting.
    */
   public ProActISCConfiguration(File configFile, String[] configParamNames) 
                  throws
                     InterruptedException,
                     SidSpecificationFileNotFoundException,
                     InvalidSidSpecFileException,
                     IncorrectConfigruationVersionException    
   {
      super(configFile, configParamNames);
      
      try {
         // The cast throws ClassCastException if the inertia parameter in this namespace is not an
         // OfflineParameter.
         OfflineParameter inertiaParam = (OfflineParameter) getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
         
         //the user inertia setting is kept as an offline parameter built like the inertia setting
         getParameterNamespace().addParameter(
               new OfflineParameter(this.getParameterProperties(),
                                    "_PosCont1UserParam._UserInertiaSetting",
                                    inertiaParam.getAccessType(),
                                    inertiaParam.builder(),
                                    inertiaParam.getWriteConstraint(), 
                                    inertiaParam.getInitialValue()));
      } catch (ParameterNotAvailableException e) {
         // Only the message is kept; the original exception is not attached as the cause.
         throw new RuntimeException(e.getMessage());
      }
   }
   
   /**
    * Unlike the other two constructors, this one adds no user inertia parameter itself.
    */
   public ProActISCConfiguration(String name,
                                 ServlinkParameterNamespace slParamNamespace, 
                                 String specFileName,
                                 String[] configParamNames) 
                    throws
                       InterruptedException,
                       SidSpecificationFileNotFoundException,
                       InvalidSidSpecFileException                                
   {
      super(name, slParamNamespace, specFileName, configParamNames);
   }
   
   
   /**
    * Same steps as the file constructor, but the base class builds the configuration from the name
    * and spec file name.
    */
   public ProActISCConfiguration(String name, 
                                 String specFileName,
                                 String[] configParamNames) 
                     throws
                        InterruptedException,
                        SidSpecificationFileNotFoundException,
                        InvalidSidSpecFileException                        
   {
      super(name, specFileName, configParamNames);
      
      try {
         OfflineParameter inertiaParam = (OfflineParameter) getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
      
         //the user inertia setting is kept as an offline parameter built like the inertia setting
         getParameterNamespace().addParameter(
               new OfflineParameter(this.getParameterProperties(),
                                    "_PosCont1UserParam._UserInertiaSetting",
                                    inertiaParam.getAccessType(),
                                    inertiaParam.builder(),
                                    inertiaParam.getWriteConstraint(), 
                                    inertiaParam.getInitialValue()));
      } catch (ParameterNotAvailableException e) {
         throw new RuntimeException(e.getMessage());
      }   
   }
   
 

   /**
    * Returns the text built by the most recent isComplete call, or the bare header if isComplete
    * has not run yet.
    */
   @Override
   public String getIncompleteErrorString()
   {
      return _incompleteErrorString;
   }
   

   /**
    * @throws RuntimeException if one of the params _PosCont1UserParam._InertiaSetting isn't found
    *                          in parameter namespace 
    */
   @Override
   protected void initializeProperties(ParameterNamespace paramNamespace) throws InterruptedException
   {
      
      // The user parameter is added before delegating, so it is already in the namespace when base
      // initialization runs; lookup and addition go to getParameterNamespace(), not to the
      // paramNamespace argument.
      try {
         OfflineParameter inertiaParam = (OfflineParameter) getParameterNamespace().parameter("_PosCont1UserParam._InertiaSetting");
         
         //the user inertia setting is kept as an offline parameter built like the inertia setting
         getParameterNamespace().addParameter(
               new OfflineParameter(this.getParameterProperties(),
                                    "_PosCont1UserParam._UserInertiaSetting",
                                    inertiaParam.getAccessType(),
                                    inertiaParam.builder(),
                                    inertiaParam.getWriteConstraint(), 
                                    inertiaParam.getInitialValue()));
      } catch (ParameterNotAvailableException e) {
         throw new RuntimeException(e.getMessage());
      }   
      
      super.initializeProperties(paramNamespace);
   }
   
   
   @Override
   protected void initializeProperties(File configFile)
      throws IncorrectConfigruationVersionException
   {
      // A version mismatch from the base load becomes a yes/no question instead of an immediate
      // failure.
      try
      {
         super.initializeProperties(configFile);
      }
      catch (IncorrectConfigruationVersionException icve)
      {
         //if incompatible version of service tool created a cfg file
         //we ask user for permission to load the file
         int userDecision = JOptionPane.showConfirmDialog(
                                 Application.getSingleton().getMainWindow(), 
                                 "The configuration file " + configFile.getName() +
                                 " was created with a " + _parameterProperties.get("Service Tool Revision") + 
                                 " version of the service tool. " + "   \n"
                                 + "Please note that backwards compatibility with older service tool versions is not guaranteed. " 
                                 + "   \n"
                                 + "It is advised to check the configuration manually before loading to the control." + "    \n"
                                 + "\n" + 
                                 "Do you want to continue with this configuration file ?", 
                                 Application.getSingleton().getServiceToolName(), 
                                 JOptionPane.YES_NO_OPTION,
                                 JOptionPane.WARNING_MESSAGE);
         
         // Any answer other than Yes, including closing the dialog, throws a fresh
         // IncorrectConfigruationVersionException without the original's details.
         if(userDecision != JOptionPane.YES_OPTION) { throw new IncorrectConfigruationVersionException();  }         
      }
      
      // Reached after a successful load or after the user accepted a mismatched file; skipped
      // whenever an exception leaves the method.
      makeCompatible(configFile);
   }
      
   
   /**
    * Empty here; an override runs at the end of initializeProperties(File) with the loaded file.
    */
   protected void makeCompatible(File configFile)
   {
   }
   
   
   /**
    * Removes the scaling min and max input entries from the parameter properties, keyed by each
    * parameter's name, and the direction entry too unless the spec file is one of the listed
    * P-series names.
    */
   protected void unloadPositionSensorParams()
   {
      Properties paramProperties = this.getParameterProperties();
      
      try
      {
         paramProperties.remove(
               getParameterNamespace().parameter("_PositionSensorParms._Scaling._MinInValue").name());
         paramProperties.remove(
               getParameterNamespace().parameter("_PositionSensorParms._Scaling._MaxInValue").name());
         if (!checkIfPSeries())
         {
            paramProperties.remove(
               getParameterNamespace().parameter("_PositionSensorParms._Direction").name());
         }
      } catch (ParameterNotAvailableException e)
      {
         // A failed lookup only prints the stack trace; removals after the failing one are skipped
         // and no error reaches the caller.
         e.printStackTrace();
      }
   }

   
   /**
    * True only for an exact, case-sensitive match against the seven listed names; e.g.
    * ProActISC6_A.sid_spec matches while ProActISC6A.sid_spec does not.
    */
   private boolean checkIfPSeries()
   {
      final String currentSidSpecName = getParameterNamespace().getSpecFileName();
      
      if (currentSidSpecName.equals("ProActISC8.sid_spec")   || 
          currentSidSpecName.equals("ProActISC8A.sid_spec")  ||
          currentSidSpecName.equals("ProActISC9.sid_spec")   || 
          currentSidSpecName.equals("ProActISC9A.sid_spec")  ||
          currentSidSpecName.equals("ProActISC7.sid_spec")   ||
          currentSidSpecName.equals("ProActISC6.sid_spec")   ||
          currentSidSpecName.equals("ProActISC6_A.sid_spec"))
      {
         return true;
      }
      return false;
   }    
   
   
   @Override
   public boolean isCompatible(ParameterNamespace other)
   {
      // The base check runs first; the fixed spec file names below are consulted only when it
      // rejects the namespace.
      if(super.isCompatible(other)) {
         return true;
      }
      
      //configurations from the ISC8, ISC9 and ISC2 spec files are accepted as well
      else if(other.getSpecFileName().equals("ProActISC8.sid_spec") ||
              other.getSpecFileName().equals("ProActISC9.sid_spec") ||
              other.getSpecFileName().equals("ProActISC2.sid_spec")) {
         return true;
      }
      
      return false;
   }

   
   @Override
   public boolean isComplete()
   {
      boolean isCompelete = true;
      // Resetting here keeps messages from earlier calls from piling up.
      _incompleteErrorString = DEFAULT_INCOMPLETE_ERROR_STRING;
      Parameter speedSetpointParam;
      Parameter inputTypeParam;
      Parameter mpuNumStrokesParam;
      // All three lookups run before any check, so a missing parameter throws even when the input
      // type is not speed control.
      try
      {
         inputTypeParam = getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest");
         speedSetpointParam = getParameterNamespace().parameter("_SpeedSpStateParams._RunningModes");
         mpuNumStrokesParam = getParameterNamespace().parameter("_MpuInputParms._EngineStrokeType");
      } catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }
         
      //if the input type is speed only then the speed setpoint must be selected and MPU engine stroke type configured
      if(inputTypeParam.value().equals(ProActISC1.SPEED_CONTROL))
      {
         // A value equal to ProActISC1.ZERO_VALUE counts as not configured; e.g. speed control
         // with running modes at zero returns false and adds the speed setpoint message.
         if(speedSetpointParam.value().equals(ProActISC1.ZERO_VALUE))
         {
            isCompelete = false;
            _incompleteErrorString += "Speed Setpoint has not been selected \n";
         }
         if(mpuNumStrokesParam.value().equals(ProActISC1.ZERO_VALUE))
         {
            isCompelete = false;
            _incompleteErrorString += "MPU Input has not been configured \n";
         }
      }
      
      return isCompelete;
   }
}
