/*
 * Adds ProActISC3 rules on top of the parent configuration: every constructor finishes by making
 * sure a tunable 0/1 slow-dynamics offline parameter exists, and isComplete appends
 * setpoint-ordering and dynamics-mode consistency errors to the error text the parent has just
 * reset. isOptionallyComplete builds a separate warning text listing discrete inputs that carry
 * more than one function. The two private helpers look parameters up by name in the namespace,
 * treat a null value as a failed check, and turn a missing parameter into a RuntimeException. The
 * error and warning getters reflect only the last run of the matching check, so the check must run
 * before the text is read.
 */
package com.valsalor.proactisc.application;

import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteInputSelectionsInspector;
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

/**
 * Configuration object for the ProActISC3 Engine model.
 */
public class ProActISCConfiguration3 extends ProActISCConfiguration
{
   /**
    * Opening line of the warning text; isOptionallyComplete resets the warning field to it on
    * every call.
    */
   private static final String DEFAULT_INCOMPLETE_WARNING_PREFIX = "This configuration has the following warnings:\n\n";
   /**
    * Appended on every read of the warning text but never stored in the warning field itself.
    */
   private static final String DEFAULT_INCOMPLETE_WARNING_POSTFIX = "\nDo you wish to proceed with loading/saving the configuration?";
   /**
    * Holds the prefix plus one block per overloaded discrete input from the last
    * isOptionallyComplete call; until that call runs it holds only the prefix.
    */
   private String _incompleteWarningString = DEFAULT_INCOMPLETE_WARNING_PREFIX;

   /**
    * Constructs a ProActISCConfiguration3 from a configuration file.
    *
    * @param configFile        The configuration file.
    * @param configParamNames  Parameter names in the configuration file.
    */
   public ProActISCConfiguration3(File configFile, String[] configParamNames) throws InterruptedException,
                                                                                    SidSpecificationFileNotFoundException,
                                                                                    InvalidSidSpecFileException,
                                                                                    IncorrectConfigruationVersionException
   {
      super(configFile, configParamNames);
      // Runs only after the parent constructor has finished, since the namespace it checks and
      // extends is set up there.
      initSlowDynamicsOfflineParameter();
   }

   /**
    * Constructs a ProActISCConfiguration3 from a parameter namespace.
    *
    * @param name              Configuration name.
    * @param slParamNamespace  The parameter namespace.
    * @param specFileName      The spec file the configuration belongs to.
    * @param configParamNames  Parameter names in the configuration file.
    */
   public ProActISCConfiguration3(String name, ServlinkParameterNamespace slParamNamespace, String specFileName, String[] configParamNames)
         throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException
   {
      super(name, slParamNamespace, specFileName, configParamNames);
      // Also runs on this path, even though the parent constructor used here adds no user inertia
      // parameter.
      initSlowDynamicsOfflineParameter();
   }

   /**
    * Constructs a ProActISCConfiguration3.
    *
    * @param name              Configuration name.
    * @param specFileName      The spec file the configuration belongs to.
    * @param configParamNames  Parameter names in the configuration file.
    */
   public ProActISCConfiguration3(String name, String specFileName, String[] configParamNames)
         throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException
   {
      super(name, specFileName, configParamNames);
      // Same final step as the other constructors, after the parent has built the namespace from
      // the name and spec file name.
      initSlowDynamicsOfflineParameter();
   }

   /**
    * gets string that will be displayed when isOptionallyComplete is false.
    */
   @Override
   public String getIncompleteWarningString()
   {
      // e.g. with one conflict the result is the prefix, that conflict's lines, then the question
      // about proceeding.
      return _incompleteWarningString + DEFAULT_INCOMPLETE_WARNING_POSTFIX;
   }

   @Override
   public boolean isComplete()
   {
      // Parent checks run first and reset the shared error text, so every append below extends
      // this call's text rather than an older one.
      boolean result = super.isComplete();

      // Every rule below applies only when the input type is speed control; for other input types
      // the parent result alone is returned.
      if (ParameterEquals("_InputTypePosParms._InputTypeRequest", ProActISC1.SPEED_CONTROL))
      {
         if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RATED))
         {
            // The comparison is strict: an overspeed threshold equal to the rated setpoint, e.g.
            // both 1800, gives compareTo 0 and fails the check.
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated1SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated Speed Setpoint \n";
               result = false;
            }
         }
         // With idle and rated both in use, overspeed must exceed each setpoint and rated must
         // exceed idle; each failing pair adds its own message and all pairs are checked.
         if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED))
         {
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._IdleSetpoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Idle Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated1SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedSpStateParams._Rated1SetPoint", "_SpeedSpStateParams._IdleSetpoint"))
            {
               _incompleteErrorString += "Rated Speed Setpoint must be greater than Idle Speed Setpoint \n";
               result = false;
            }
         }
         // Either rated 1/2 selection mode requires overspeed above both rated setpoints; the idle
         // setpoint is not compared in these modes.
         if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2) ||
               ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2))
         {
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated1SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated 1 Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated2SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated 2 Speed Setpoint \n";
               result = false;
            }
         }
         // The idle, rated 1, rated 2 mode combines both sets of rules: overspeed above all three
         // setpoints, and each rated setpoint above idle, giving up to five messages.
         if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2))
         {
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._IdleSetpoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Idle Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated1SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated 1 Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedErrParam._OverSpeedThreshold", "_SpeedSpStateParams._Rated2SetPoint"))
            {
               _incompleteErrorString += "Overspeed Threshold must be greater than Rated 2 Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedSpStateParams._Rated1SetPoint", "_SpeedSpStateParams._IdleSetpoint"))
            {
               _incompleteErrorString += "Rated 1 Speed Setpoint must be greater than Idle Speed Setpoint \n";
               result = false;
            }
            if (!ParameterGreater("_SpeedSpStateParams._Rated2SetPoint", "_SpeedSpStateParams._IdleSetpoint"))
            {
               _incompleteErrorString += "Rated 2 Speed Setpoint must be greater than Idle Speed Setpoint \n";
               result = false;
            }
         }

         // Idle/rated dynamics on Dynamics 1 conflicts with the rated-only mode and with both
         // rated 1/2 modes; each conflict adds its own message.
         if (ParameterEquals("_SpeedDynDynamics._TotalDynamics1._Mode", ProActISC3.DYNAMICS_SELECT_IDLE_RATED))
         {
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RATED))
            {
               _incompleteErrorString += "Rated Speed Setpoint selected and Idle Rated Dynamics selected \n";
               result = false;
            }
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2))
            {
               _incompleteErrorString += "Startup Select Rated 1/2 mode selected and Idle Rated Dynamics selected \n";
               result = false;
            }
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2))
            {
               _incompleteErrorString += "Runtime Select Rated 1/2 mode selected and Idle Rated Dynamics selected \n";
               result = false;
            }
         }

         // The same three running-mode conflicts are checked for the idle/rated curve dynamics
         // mode, with their own message texts.
         if (ParameterEquals("_SpeedDynDynamics._TotalDynamics1._Mode", ProActISC3.DYNAMICS_SELECT_IDLE_RATED_CURVE))
         {
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RATED))
            {
               _incompleteErrorString += "Rated Speed Setpoint selected and Idle Rated Curve Dynamics selected \n";
               result = false;
            }
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2))
            {
               _incompleteErrorString += "Startup Select Rated 1/2 Speed Setpoint selected and Idle Rated Curve Dynamics selected \n";
               result = false;
            }
            if (ParameterEquals("_SpeedSpStateParams._RunningModes", ProActISC3.SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2))
            {
               _incompleteErrorString += "Runtime Select Rated 1/2 Speed Setpoint selected and Idle Rated Curve Dynamics selected \n";
               result = false;
            }
         }

         // Dynamics 2 on rated curve needs Dynamics 1 on rated curve or idle/rated curve; a null
         // Dynamics 1 value fails both equality tests and is reported as a conflict too.
         if (ParameterEquals("_SpeedDynDynamics._TotalDynamics2._Mode", ProActISC3.DYNAMICS_SELECT_RATED_CURVE))
         {
            if (!ParameterEquals("_SpeedDynDynamics._TotalDynamics1._Mode", ProActISC3.DYNAMICS_SELECT_RATED_CURVE)
                  && !ParameterEquals("_SpeedDynDynamics._TotalDynamics1._Mode", ProActISC3.DYNAMICS_SELECT_IDLE_RATED_CURVE))
            {
               _incompleteErrorString += "When Dynamics 2 is set to Rated Curve, Dynamics 1 must be Rated Curve or Idle Rated Curve \n";
               result = false;
            }
         }

         // Idle/rated curve on Dynamics 2 is stricter and accepts only idle/rated curve on
         // Dynamics 1.
         if (ParameterEquals("_SpeedDynDynamics._TotalDynamics2._Mode", ProActISC3.DYNAMICS_SELECT_IDLE_RATED_CURVE))
         {
            if (!ParameterEquals("_SpeedDynDynamics._TotalDynamics1._Mode", ProActISC3.DYNAMICS_SELECT_IDLE_RATED_CURVE))
            {
               _incompleteErrorString += "When Dynamics 2 is set to Idle Rated Curve, Dynamics 1 must Idle Rated Curve \n";
               result = false;
            }
         }
      }
      return result;
   }

   @Override
   public boolean isOptionallyComplete()
   {
      boolean result = true;
      // Reset so warnings from an earlier call are not repeated.
      _incompleteWarningString = DEFAULT_INCOMPLETE_WARNING_PREFIX;
      // The inspector reads the current namespace; index i walks
      // DiscreteInputComboBox.RETURN_VALUES, and the same index picks the label from
      // DISPLAY_VALUES.
      DiscreteInputSelectionsInspector check = new DiscreteInputSelectionsInspector(getParameterNamespace());
      for (int i = 0; i < DiscreteInputComboBox.RETURN_VALUES.length; i++)
      {
         ArrayList inputSelections = check.getInputSelections(i);

         // Zero or one selection is fine; only two or more functions on one input produce a
         // warning and make the result false.
         if (inputSelections.size() > 1)
         {
            result = false;
            _incompleteWarningString += "Multiple functions configured for " + DiscreteInputComboBox.DISPLAY_VALUES[i] + ": "
                  + "\n";
            // The first entry is written without a separator and later ones are prefixed with a
            // comma; e.g. selections A and B give "A, B" followed by a newline.
            _incompleteWarningString += inputSelections.get(0);

            for (int j = 1; j < inputSelections.size(); j++)
            {
               _incompleteWarningString += ", " + inputSelections.get(j);
            }
            _incompleteWarningString += "\n";
         }
      }
      return result;
   }

   /**
    * @param parameterName
    * @param value
    * @return if the parameter specified by parameterName has a value that matches the input value.
    */
   private boolean ParameterEquals(String parameterName, DataType value)
   {
      try
      {
         Parameter param = getParameterNamespace().parameter(parameterName);
         // A missing value is treated as not equal rather than compared, so callers see false.
         if (param.value() == null)
            return false;
         return param.value().equals(value);

      } catch (ParameterNotAvailableException e)
      {
         // A parameter name absent from the namespace is a hard failure here, not a failed check.
         throw new RuntimeException(e.getMessage());
      }
   }

   /**
    * @param parameterName1
    * @param parameterName2
    * @return if the parameter specified by parameterName1 has a value that is greater than the parameter that
    * specified by parameterName2
    */
   private boolean ParameterGreater(String parameterName1, String parameterName2)
   {
      try
      {
         Parameter param1 = getParameterNamespace().parameter(parameterName1);
         Parameter param2 = getParameterNamespace().parameter(parameterName2);
         // If either value is null the result is false, which callers report as a failed ordering.
         if (param1.value() == null)
            return false;
         if (param2.value() == null)
            return false;
         // Ordering comes from the values' compareTo; only a strictly positive result counts as
         // greater, so equal values return false.
         if (param1.value().compareTo(param2.value()) > 0)
         {
            return true;
         }
         return false;
      } catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }
   }

   private void initSlowDynamicsOfflineParameter()
   {
      // Returns early when the namespace already holds the parameter, so it is never added twice.
      if (this.getParameterNamespace().hasParameter("_PosCont1UserParam._UseSlowDynamics"))
      {
         return;
      }
      // Initial value is 1 when InertiaParameter4Models reports slow dynamics active, otherwise 0;
      // the range constraint allows only 0 and 1.
      final int initialSlowDynamicsModeValue = InertiaParameter4Models.isSlowDynamicsActivated() ? 1 : 0;
      getParameterNamespace().addParameter(
            new OfflineParameter(getParameterProperties(), "_PosCont1UserParam._UseSlowDynamics", AccessType.TUNABLE,
                  UnsignedShortDataTypeBuilder.SINGLETON, new RangeWriteConstraint(new UnsignedShortDataType(0), new UnsignedShortDataType(1)),
                  new UnsignedShortDataType(initialSlowDynamicsModeValue)));
   }
}
