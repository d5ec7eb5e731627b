/*
 * Hosts one control type inside a shared desktop application framework. It supplies the parameter
 * paths that make up a configuration, builds configuration windows from files, from defaults or
 * from the live control, and during initialize installs a menu bar, a content panel, a state spy
 * and derived parameters in the shared parameter namespace. Menu actions open calibration wizards
 * and a dynamics dialog, each gated on a live connection and, for the wizards, on zero actual
 * speed. Saving or restoring dynamics disables the main window behind a splash dialog and starts
 * an EE request that reports back through the listener callbacks, and each callback closes the
 * splash again. initialize must run before any method that uses _mainWindow or the derived
 * parameters.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.ControlApplication;
import com.valsalor.application.SaveToEE;
import com.valsalor.application.SaveToEEStatusListener;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.WorkingSplashDialog;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC1ContentPanel;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.configuration.ProActISC1ConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.DynamicsEditDialog;
import com.valsalor.proactisc.gui.dynamicsedit.DynamicsSaveRestoreListener;
import com.valsalor.proactisc.gui.strokecalibration.AutoPositionCalibrationStateMachine;
import com.valsalor.proactisc.gui.strokecalibration.ManualPositionCalibrationStateMachine;
import com.valsalor.proactisc.gui.strokecalibration.PositionCalibrationVerificationStateMachine;
import com.valsalor.proactisc.gui.strokecalibration.WizardDialog;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.awt.Cursor;
import java.awt.Insets;
import java.io.File;
import java.util.Properties;

import javax.swing.JFrame;

public class ProActISC1
   implements ControlApplication,
      SaveToEEStatusListener,
      RetrieveRequestStatusListener,
      DynamicsSaveRestoreListener
{
   private final Properties _propertiesFile = new Properties();
   
   /**
    * Set only by initialize and null before it. Every method that shows a message, a dialog or a
    * cursor change uses it, so none of them works before initialize.
    */
   protected MainWindow _mainWindow;
   
   private Configuration _configuration;
   
   /**
    * Created in initialize with this instance as its owner and given the alarm shutdown set before
    * it is added to the main window.
    */
   private ProActISC1ContentPanel _proActISC1ContentPanel;
   /**
    * Created in initialize. dispose releases it and sets the field to null, so a second dispose
    * finds null and does nothing.
    */
   private ProActISC1ControlStateSpy _proActISC1ControlStateSpy;
   /**
    * Holds the dialog from the latest createWorkingDialog call. closeWorkingSplashDialog
    * dereferences it without a null check, so a working dialog must have been created before any
    * save or retrieve callback arrives.
    */
   private WorkingSplashDialog _workingSplashDialog;
   
   /**
    * createConfigurationFromControl and createConfigWindow() pass the same text as a literal
    * instead of reading this constant, so a rename has to change all three places.
    */
   public final static String SPEC_FILE_NAME = "ProActISC1.sid_spec";

   /**
    * Seventeen group numbers, 3 through 19 inclusive, returned by
    * getConfigurationSaveGroupNumbers. Each single-group constant below (3, 8, 14, 15, 18) falls
    * inside this range.
    */
   public final static int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {3,4,5,6,7,8,9,10,11,
      12,13,14,15,16,17,18,19};
   
   /**
    * saveDynamicsSettings and restoreDynamicsSettings both pass this value, so a restore reads
    * back the same block that a save writes.
    */
   public final static int SAVE_DYNAMICS_GROUP_NUMBER = 14;
   public final static int SAVE_INPUT_TYPE_GROUP_NUMBER = 8;
   public final static int SAVE_POSITION_SENSOR_GROUP_NUMBER = 3;
   public final static int SAVE_POSITION_CONTROL_PARMS_GROUP_NUMBER = 15;
   public final static int SAVE_POSITION_CONTROL_USER_PARMS_GROUP_NUMBER = 18;
   
   /**
    * saveDynamicsSettings passes this name to SaveToEE, and getEESaveParameterName returns the
    * same text as a literal.
    */
   public final static String EE_SAVE_PARAMETER_NAME = "_ParameterBlockSaveRequest";
   public final static String EE_RETRIEVE_PARAMETER_NAME = "_ParameterBlockRetrieveRequest";
   public final static String EE_PREPARE_PARAMETER_NAME = "_ParameterBlockPrepareRequest";
   
   /**
    * A typed zero for signed-short parameters. Writes go through data type objects, not bare Java
    * numbers.
    */
   public final static SignedShortDataType ZERO_VALUE = new SignedShortDataType( (short) 0);
   /**
    * Mode codes as unsigned shorts. Manual current is 2 and manual position is 3, although they
    * are declared in the other order, so match these by value and not by their order here.
    */
   public final static UnsignedShortDataType ZERO_MODE = new UnsignedShortDataType(0);
   public final static UnsignedShortDataType CALIBRATION_MODE = new UnsignedShortDataType(1);
   public final static UnsignedShortDataType MANUAL_POSITION_MODE = new UnsignedShortDataType(3);
   public final static UnsignedShortDataType MANUAL_CURRENT_MODE = new UnsignedShortDataType(2);

   /**
    * Control source codes 4, 5 and 6, declared as 5, 4, 6. Compare them by value.
    */
   public final static UnsignedShortDataType SPEED_CONTROL = new UnsignedShortDataType(5);
   public final static UnsignedShortDataType ANALOG_CONTROL = new UnsignedShortDataType(4);
   public final static UnsignedShortDataType CAN_CONTROL = new UnsignedShortDataType(6);
   
   /**
    * isSpeedEqualToZero compares the live "_ActualSpeed" value against this object with equals.
    * The gate passes only when the reported value equals this one.
    */
   public final static FloatDataType ZERO_SPEED = new FloatDataType(0.0F);
   
   /**
    * Discrete input types, 0 and 1, in the same unsigned-short form as the mode codes above.
    */
   public final static UnsignedShortDataType DISCRETE_IN_DRY_TYPE = new UnsignedShortDataType(0); 
   public final static UnsignedShortDataType DISCRETE_IN_WET_TYPE = new UnsignedShortDataType(1);                                                                                  

   /**
    * Each constant from here on is a dotted path, with an optional zero-based array index, that
    * the parameter namespace resolves. CONFIGURATION_NAMES lists them, and this one comes first.
    */
   public final static String REQUESTED_INPUT_TYPE="_InputTypePosParms._InputTypeRequest";
   
   //speed modifier bias
   public final static String SPEED_BIAS_ANALOG_RATE_LIMIT="_SpeedModifierBiasParams._AnalogRateLimit";
   /**
    * The bias paths are all members of one parameter block, so CONFIGURATION_NAMES lists them
    * together. Their order there differs from the order here, which changes nothing because lookup
    * is by name.
    */
   public final static String SPEED_BIAS_HIGH_LIMIT="_SpeedModifierBiasParams._BiasHighLimit";
   public final static String SPEED_BIAS_LOW_LIMIT="_SpeedModifierBiasParams._BiasLowLimit";
   public final static String SPEED_BIAS_RAISE_RATE="_SpeedModifierBiasParams._BiasRaiseRate";
   public final static String SPEED_BIAS_LOWER_RATE="_SpeedModifierBiasParams._BiasLowerRate";
   public final static String SPEED_BIAS_PERCENT="_SpeedModifierBiasParams._BiasPercent";
   public final static String SPEED_BIAS_MODE="_SpeedModifierBiasParams._Mode";
   public final static String SPEED_BIAS_REMOTE_OR_SYNC_LOAD_MODE="_SpeedModifierBiasParams._RemoteOrSyncLoad";

   //speed modifier droop
   public final static String DROOP_PERCENT="_SpeedModifierDroopParams._DroopPercent";
   /**
    * The droop paths share the "_SpeedModifierDroopParams" block and appear together in
    * CONFIGURATION_NAMES.
    */
   public final static String DROOP_MODE="_SpeedModifierDroopParams._Mode";
   public final static String DROOP_FULL_LOAD_POSITION="_SpeedModifierDroopParams._FullLoadPosition";
   public final static String DROOP_NO_LOAD_POSITION="_SpeedModifierDroopParams._NoLoadPosition";
   
   //speed setpoint state
   public final static String SPEED_SETPOINT_ACCEL_RAMP_RATE="_SpeedSpStateParams._AccelRampRate";
   /**
    * Every setpoint-state path is a member of "_SpeedSpStateParams". A typo in any suffix surfaces
    * only when the namespace fails to resolve that name.
    */
   public final static String SPEED_SETPOINT_DECEL_RAMP_RATE="_SpeedSpStateParams._DecelRampRate";
   public final static String SPEED_SETPOINT_HOLDING_CURRENT="_SpeedSpStateParams._HoldingCurrentRatio";
   public final static String SPEED_SETPOINT_IDLE_SETPOINT="_SpeedSpStateParams._IdleSetpoint";
   public final static String SPEED_SETPOINT_MAX_START_TIME="_SpeedSpStateParams._MaxStartTime";
   public final static String SPEED_SETPOINT_POWER_DOWN_TIME="_SpeedSpStateParams._PowerDownTime";
   public final static String SPEED_SETPOINT_RAMP_TO_SETPOINT="_SpeedSpStateParams._RampToSetP";
   public final static String SPEED_SETPOINT_RAMP_TO_SETPOINT_MODE="_SpeedSpStateParams._RampToSpModes";
   public final static String SPEED_SETPOINT_RATED_1_SETPOINT="_SpeedSpStateParams._Rated1SetPoint";
   public final static String SPEED_SETPOINT_RATED_2_SETPOINT="_SpeedSpStateParams._Rated2SetPoint";
   public final static String SPEED_SETPOINT_MODE="_SpeedSpStateParams._RunningModes";
   public final static String SPEED_SETPOINT_RUN_SPEED_THRESHOLD="_SpeedSpStateParams._RunSpeedThreshold";
   public final static String SPEED_SETPOINT_START_FUEL_1="_SpeedSpStateParams._StartFuel1";
   public final static String SPEED_SETPOINT_START_FUEL_2="_SpeedSpStateParams._StartFuel2";
   public final static String SPEED_SETPOINT_STARTING_MODE="_SpeedSpStateParams._StartingModes";
   public final static String SPEED_SETPOINT_STARTING_RAMP_RATE="_SpeedSpStateParams._StartingRampRate";
   public final static String SPEED_SETPOINT_START_SPEED_1_THRESHOLD="_SpeedSpStateParams._StartSpeed1Threshold";
   public final static String SPEED_SETPOINT_START_SPEED_2_THRESHOLD="_SpeedSpStateParams._StartSpeed2Threshold";
   public final static String SPEED_SETPOINT_START_SPEED_HYSTERESIS="_SpeedSpStateParams._StartSpeedHysteresis";
   public final static String SPEED_SETPOINT_STOPPING_TIME="_SpeedSpStateParams._StoppingTime";
   public final static String SPEED_SETPOINT_STOP_SPEED_THRESHOLD="_SpeedSpStateParams._StopSpeedThreshold";
   
   //speed fuel limit runtime
   public final static String SPEED_FUEL_LIMIT_RUNTIME_MODE="_SpeedFueLimRunTimeParams._Mode";
   /**
    * The runtime fuel-limit paths, including the curve points below, all sit under
    * "_SpeedFueLimRunTimeParams".
    */
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT="_SpeedFueLimRunTimeParams._FuelLimit";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT="_SpeedFueLimRunTimeParams._FuelLimitTrans";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT_TIME="_SpeedFueLimRunTimeParams._TransTime";
   /**
    * The five fuel-limit curve points use one-based suffixes on zero-based indices. CURVE_LIMIT_1
    * is index [0] and CURVE_LIMIT_5 is index [4], and the RPM constants follow the same shift.
    */
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_1=
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[0]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_2=
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[1]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_3=
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[2]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_4=
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[3]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_5=
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[4]";
   /**
    * Each RPM point pairs with the limit of the same suffix. CURVE_RPM_3 and CURVE_LIMIT_3 both
    * address index [2].
    */
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_1="_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_2="_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_3="_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_4="_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]";
   public final static String SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_5="_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]";
   
   //speed dynamics
   public final static String SPEED_DYNAMICS_DUAL_SINGLE_MODE="_SpeedDynDynamics._DualSingleMode";
   /**
    * Two complete dynamics sets mirror each other, _TotalDynamics1 and _TotalDynamics2. The
    * dual/single mode and the two delay paths sit outside both sets.
    */
   public final static String SPEED_DYNAMICS_1_MODE="_SpeedDynDynamics._TotalDynamics1._Mode";
   public final static String SPEED_DYNAMICS_2_MODE="_SpeedDynDynamics._TotalDynamics2._Mode";
   public final static String SPEED_DYNAMICS_DELAY_DYNAMICS_1_TO_2="_SpeedDynDynamics._DelayDyn1ToDyn2";
   public final static String SPEED_DYNAMICS_DELAY_DYNAMICS_2_TO_1="_SpeedDynDynamics._DelayDyn2ToDyn1";
   
   /**
    * Set 1 scalar gains live under "._DynSet". Set 2 below uses identical member names under
    * _TotalDynamics2.
    */
   public final static String SPEED_DYNAMICS_1_IDLE_GAIN="_SpeedDynDynamics._TotalDynamics1._DynSet._IdleGain";
   public final static String SPEED_DYNAMICS_1_RATED_GAIN="_SpeedDynDynamics._TotalDynamics1._DynSet._RatedGain";
   public final static String SPEED_DYNAMICS_1_INTEGRAL = "_SpeedDynDynamics._TotalDynamics1._DynSet._Integral";
   public final static String SPEED_DYNAMICS_1_DERIVATIVE="_SpeedDynDynamics._TotalDynamics1._DynSet._Derivative";
   public final static String SPEED_DYNAMICS_1_GAIN_WINDOW="_SpeedDynDynamics._TotalDynamics1._DynSet._GainWindow";
   public final static String SPEED_DYNAMICS_1_GAIN_RATIO="_SpeedDynDynamics._TotalDynamics1._DynSet._GainRatio";
  
   public final static String SPEED_DYNAMICS_2_IDLE_GAIN="_SpeedDynDynamics._TotalDynamics2._DynSet._IdleGain";
   public final static String SPEED_DYNAMICS_2_RATED_GAIN="_SpeedDynDynamics._TotalDynamics2._DynSet._RatedGain";
   public final static String SPEED_DYNAMICS_2_INTEGRAL = "_SpeedDynDynamics._TotalDynamics2._DynSet._Integral";
   public final static String SPEED_DYNAMICS_2_DERIVATIVE="_SpeedDynDynamics._TotalDynamics2._DynSet._Derivative";
   public final static String SPEED_DYNAMICS_2_GAIN_WINDOW="_SpeedDynDynamics._TotalDynamics2._DynSet._GainWindow";
   public final static String SPEED_DYNAMICS_2_GAIN_RATIO="_SpeedDynDynamics._TotalDynamics2._DynSet._GainRatio";    
   
   /**
    * Gain-curve constants carry zero-based suffixes that match the array index directly, unlike
    * the fuel-limit curve. POSITION_0 is [0] and RATED_4 is [4].
    */
   public final static String SPEED_DYNAMICS_1_MASTER_GAIN =
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._MasterGain";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_0 = 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[0]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_1 =
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[1]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_2 = 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[2]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_3 = 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[3]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_4 = 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[4]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_0= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[0]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_1= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[1]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_2= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[2]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_3= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[3]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_4= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[4]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_RATED_0= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[0]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_RATED_1= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[1]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_RATED_2= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[2]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_RATED_3= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[3]";
   public final static String SPEED_DYNAMICS_1_GAIN_CURVE_RATED_4= 
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[4]";
   
   /**
    * The set 2 gain curve repeats the set 1 layout: a master gain plus five position, idle and
    * rated points, indices 0 through 4.
    */
   public final static String SPEED_DYNAMICS_2_MASTER_GAIN =
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._MasterGain";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_0 = 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[0]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_1 =
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[1]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_2 = 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[2]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_3 = 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[3]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_4 = 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[4]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_0= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[0]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_1= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[1]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_2= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[2]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_3= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[3]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_4= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[4]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_RATED_0= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[0]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_RATED_1= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[1]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_RATED_2= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[2]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_RATED_3= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[3]";
   public final static String SPEED_DYNAMICS_2_GAIN_CURVE_RATED_4= 
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[4]";
   
   //analog output   
   public final static String ANALOG_OUTPUT_MODE="_AnalogOutputParams._Mode";
   /**
    * Analog output has two scaling blocks, position and speed. Each block has a min and max input
    * and a min and max output.
    */
   public final static String ANALOG_OUTPUT_POSITION_MAX_INPUT = "_AnalogOutputParams._PositionScaling._MaxInValue";
   public final static String ANALOG_OUTPUT_POSITION_MIN_INPUT="_AnalogOutputParams._PositionScaling._MinInValue" ;
   public final static String ANALOG_OUTPUT_POSITION_MAX_OUTPUT="_AnalogOutputParams._PositionScaling._MaxOutValue";
   public final static String ANALOG_OUTPUT_POSITION_MIN_OUTPUT="_AnalogOutputParams._PositionScaling._MinOutValue";
   public final static String ANALOG_OUTPUT_SPEED_MAX_INPUT="_AnalogOutputParams._SpeedScaling._MaxInValue" ;
   public final static String ANALOG_OUTPUT_SPEED_MIN_INPUT="_AnalogOutputParams._SpeedScaling._MinInValue" ;
   public final static String ANALOG_OUTPUT_SPEED_MAX_OUTPUT="_AnalogOutputParams._SpeedScaling._MaxOutValue";
   public final static String ANALOG_OUTPUT_SPEED_MIN_OUTPUT="_AnalogOutputParams._SpeedScaling._MinOutValue";
   

   //analog input 
   public final static String ANALOG_INPUT_MODE="_AnalogInputParams._Mode";
   /**
    * Analog input has three scaling blocks, 0–5 V, 4–20 mA and −3 to 3 V. Only the first two also
    * carry diagnostic high and low limits.
    */
   public final static String ANALOG_INPUT_0_TO_5_HIGH_LIMIT="_AnalogInputParams._Diag0To5Volt._HighLimit" ;
   public final static String ANALOG_INPUT_0_TO_5_LOW_LIMIT="_AnalogInputParams._Diag0To5Volt._LowLimit";
   public final static String ANALOG_INPUT_4_TO_20_HIGH_LIMIT="_AnalogInputParams._Diag4To20mA._HighLimit";
   public final static String ANALOG_INPUT_4_TO_20_LOW_LIMIT="_AnalogInputParams._Diag4To20mA._LowLimit";
   public final static String ANALOG_INPUT_0_TO_5_MAX_INPUT="_AnalogInputParams._Scaling0To5Volt._MaxInValue";
   public final static String ANALOG_INPUT_0_TO_5_MAX_OUTPUT="_AnalogInputParams._Scaling0To5Volt._MaxOutValue";
   public final static String ANALOG_INPUT_0_TO_5_MIN_INPUT="_AnalogInputParams._Scaling0To5Volt._MinInValue";
   public final static String ANALOG_INPUT_0_TO_5_MIN_OUTPUT="_AnalogInputParams._Scaling0To5Volt._MinOutValue";
   public final static String ANALOG_INPUT_4_TO_20_MAX_INPUT="_AnalogInputParams._Scaling4To20mA._MaxInValue";
   public final static String ANALOG_INPUT_4_TO_20_MAX_OUTPUT="_AnalogInputParams._Scaling4To20mA._MaxOutValue";
   public final static String ANALOG_INPUT_4_TO_20_MIN_INPUT="_AnalogInputParams._Scaling4To20mA._MinInValue";
   public final static String ANALOG_INPUT_4_TO_20_MIN_OUTPUT="_AnalogInputParams._Scaling4To20mA._MinOutValue";
   public final static String ANALOG_INPUT_NEG_3_TO_3_MAX_INPUT="_AnalogInputParams._ScalingNeg3To3Volt._MaxInValue";
   public final static String ANALOG_INPUT_NEG_3_TO_3_MAX_OUTPUT="_AnalogInputParams._ScalingNeg3To3Volt._MaxOutValue";
   public final static String ANALOG_INPUT_NEG_3_TO_3_MIN_INPUT="_AnalogInputParams._ScalingNeg3To3Volt._MinInValue";
   public final static String ANALOG_INPUT_NEG_3_TO_3_MIN_OUTPUT="_AnalogInputParams._ScalingNeg3To3Volt._MinOutValue";
   
   
   //mpu input 
   public final static String MPU_INPUT_ENGINE_STROKE_TYPE= "_MpuInputParms._EngineStrokeType";
   /**
    * MPU input paths all sit under "_MpuInputParms".
    */
   public final static String MPU_INPUT_FILTER_SAMPLE_SIZE="_MpuInputParms._FilterSampleSize";
   public final static String MPU_INPUT_HARDWARE_DOWN_SAMPLING="_MpuInputParms._HardwareDownSampling";
   public final static String MPU_INPUT_NUMBER_OF_CYLINDERS="_MpuInputParms._NumberOfCylinders";
   public final static String MPU_INPUT_NUMBER_OF_CYLINDERS_AVERAGED="_MpuInputParms._NumberOfCylindersAveraged";
   public final static String MPU_INPUT_PULSES_PER_ENGINE_REV=
      "_MpuInputParms._PulsesPerEngineRev";
   public final static String MPU_INPUT_RPM_GAIN="_MpuInputParms._RpmGain";
   public final static String MPU_INPUT_SOFTWARE_DOWN_SAMPLING="_MpuInputParms._SoftwareDownSampling";

   //discrete output
   public final static String DISCRETE_OUTPUT_MODE= "_DiscreteOutputParams._Mode";
   /**
    * Discrete output paths. ERR_FLAG_2 sits in this block, while the alarm flags below sit in
    * "_ErrDefParms".
    */
   public final static String DISCRETE_OUTPUT_OFF_SPEED = "_DiscreteOutputParams._OffSpeed";
   public final static String DISCRETE_OUTPUT_ON_SPEED = "_DiscreteOutputParams._OnSpeed";
   public final static String DISCRETE_OUTPUT_ERR_FLAG_2 = "_DiscreteOutputParams._StErrFlag2";
   
   //discrete input
   public final static String DISCRETE_INPUT_ACTIVE_SWITCH_OPEN =  "_DiscreteInputParams._ActiveSwitchOpen";
   /**
    * The two discrete input paths sit under "_DiscreteInputParams".
    */
   public final static String DISCRETE_INPUT_ACTIVE_LOW_SELECTED = "_DiscreteInputParams._ActiveLowSelected";
   
   //error params
   public final static String ALARM_ENABLE_FLAG_2 = "_ErrDefParms._AlarmFlag2";
   /**
    * Shutdown-on flag 2 shares "_ErrDefParms" with the enable flag above.
    */
   public final static String ALARM_SHUTDOWN_ON_FLAG_2 = "_ErrDefParms._AlarmShutdownOnFlag2";
   /**
    * The parentheses around these speed-error strings have no effect. Each constant is still a
    * plain path under "_SpeedErrParam".
    */
   public final static String SPEED_ERROR_OVERSPEED_THRESHOLD =( "_SpeedErrParam._OverSpeedThreshold");
   
   public final static String SPEED_ERROR_GOVERNING_HIGH_RANGE = ( "_SpeedErrParam._GoverningErrHighRange");
   public final static String SPEED_ERROR_GOVERNING_LOW_RANGE = ( "_SpeedErrParam._GoverningErrLowRange");
   public final static String SPEED_ERROR_GOVERNING_HIGH_TIME = ( "_SpeedErrParam._GoverningErrHighTime");
   public final static String SPEED_ERROR_GOVERNING_LOW_TIME = ("_SpeedErrParam._GoverningErrLowTime");

   //position control
   public final static String POSITION_CONTROLLER_FRICTION = "_PosCont1UserParam._FrictionSetting";
   /**
    * The error time and error limit paths sit under "_PosCont1UserParam" with the friction
    * setting.
    */
   public final static String POSITION_CONTROLLER_ERROR_TIME= "_PosCont1UserParam._PosErrTime";
   public final static String POSITION_CONTROLLER_ERROR_LIMIT = "_PosCont1UserParam._PosErrLimit";
   /**
    * "_UserInertiaSetting" is registered by initialize as an InertiaParameter derived from
    * "_PosCont1UserParam._InertiaSetting". The name resolves only after initialize has run.
    */
   public final static String POSITION_CONTROLLER_INERTIA ="_PosCont1UserParam._UserInertiaSetting";
 
   //position sensor parms
   public final static String POSITION_SCALING_MIN_IN ="_PositionSensorParms._Scaling._MinInValue";
   /**
    * initialize registers a "._Degrees" child for both scaling paths, for example
    * "_PositionSensorParms._Scaling._MaxInValue._Degrees".
    */
   public final static String POSITION_SCALING_MAX_IN ="_PositionSensorParms._Scaling._MaxInValue";
   

   /**
    * Every configuration built here takes this list as its parameter names, except the file-based
    * window that takes a caller's list. getConfigurationParameterNames hands out this array
    * itself, not a copy, so callers must not change its entries. Each path must resolve in the
    * namespace, which for POSITION_CONTROLLER_INERTIA means after initialize.
    */
   private static final String[] CONFIGURATION_NAMES = 
   {
      REQUESTED_INPUT_TYPE,
      
      //speed modifier bias
      SPEED_BIAS_ANALOG_RATE_LIMIT,
      SPEED_BIAS_HIGH_LIMIT,
      SPEED_BIAS_LOW_LIMIT,
      SPEED_BIAS_RAISE_RATE,
      SPEED_BIAS_LOWER_RATE,
      SPEED_BIAS_PERCENT,
      SPEED_BIAS_REMOTE_OR_SYNC_LOAD_MODE,
      SPEED_BIAS_MODE,
      
      //speed modifier droop
      DROOP_PERCENT,
      DROOP_MODE,
      DROOP_FULL_LOAD_POSITION,
      DROOP_NO_LOAD_POSITION,
      
      //speed setpoint state
      SPEED_SETPOINT_ACCEL_RAMP_RATE,
      SPEED_SETPOINT_DECEL_RAMP_RATE,
      SPEED_SETPOINT_HOLDING_CURRENT,
      SPEED_SETPOINT_IDLE_SETPOINT,
      SPEED_SETPOINT_MAX_START_TIME,
      SPEED_SETPOINT_POWER_DOWN_TIME,
      SPEED_SETPOINT_RAMP_TO_SETPOINT,
      SPEED_SETPOINT_RAMP_TO_SETPOINT_MODE,
      SPEED_SETPOINT_RATED_1_SETPOINT,
      SPEED_SETPOINT_RATED_2_SETPOINT,
      SPEED_SETPOINT_MODE,
      SPEED_SETPOINT_RUN_SPEED_THRESHOLD,
      SPEED_SETPOINT_START_FUEL_1,
      SPEED_SETPOINT_START_FUEL_2,
      SPEED_SETPOINT_STARTING_MODE,
      SPEED_SETPOINT_STARTING_RAMP_RATE,
      SPEED_SETPOINT_START_SPEED_1_THRESHOLD,
      SPEED_SETPOINT_START_SPEED_2_THRESHOLD,
      SPEED_SETPOINT_START_SPEED_HYSTERESIS,
      SPEED_SETPOINT_STOPPING_TIME,
      SPEED_SETPOINT_STOP_SPEED_THRESHOLD,
      
      //speed fuel limit run time
      SPEED_FUEL_LIMIT_RUNTIME_MODE,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT_TIME,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_1,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_2,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_3,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_4,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_LIMIT_5,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_1,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_2,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_3,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_4,
      SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_CURVE_RPM_5,
      
      //speed dynamics
      SPEED_DYNAMICS_DUAL_SINGLE_MODE,
      SPEED_DYNAMICS_1_MODE,
      SPEED_DYNAMICS_2_MODE,
      SPEED_DYNAMICS_DELAY_DYNAMICS_1_TO_2,
      SPEED_DYNAMICS_DELAY_DYNAMICS_2_TO_1,
      SPEED_DYNAMICS_1_IDLE_GAIN,
      SPEED_DYNAMICS_1_RATED_GAIN,
      SPEED_DYNAMICS_1_INTEGRAL,
      SPEED_DYNAMICS_1_DERIVATIVE,
      SPEED_DYNAMICS_1_GAIN_WINDOW,
      SPEED_DYNAMICS_1_GAIN_RATIO,
      SPEED_DYNAMICS_2_IDLE_GAIN,
      SPEED_DYNAMICS_2_RATED_GAIN,
      SPEED_DYNAMICS_2_INTEGRAL,
      SPEED_DYNAMICS_2_DERIVATIVE,
      SPEED_DYNAMICS_2_GAIN_WINDOW,
      SPEED_DYNAMICS_2_GAIN_RATIO,
      SPEED_DYNAMICS_1_MASTER_GAIN,
      SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_0,
      SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_1,
      SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_2,
      SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_3,
      SPEED_DYNAMICS_1_GAIN_CURVE_POSITION_4,
      SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_0,
      SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_1,
      SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_2,
      SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_3,
      SPEED_DYNAMICS_1_GAIN_CURVE_IDLE_4,
      SPEED_DYNAMICS_1_GAIN_CURVE_RATED_0,
      SPEED_DYNAMICS_1_GAIN_CURVE_RATED_1,
      SPEED_DYNAMICS_1_GAIN_CURVE_RATED_2,
      SPEED_DYNAMICS_1_GAIN_CURVE_RATED_3,
      SPEED_DYNAMICS_1_GAIN_CURVE_RATED_4,
      SPEED_DYNAMICS_2_MASTER_GAIN,
      SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_0,
      SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_1,
      SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_2,
      SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_3,
      SPEED_DYNAMICS_2_GAIN_CURVE_POSITION_4,
      SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_0,
      SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_1,
      SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_2,
      SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_3,
      SPEED_DYNAMICS_2_GAIN_CURVE_IDLE_4,
      SPEED_DYNAMICS_2_GAIN_CURVE_RATED_0,
      SPEED_DYNAMICS_2_GAIN_CURVE_RATED_1,
      SPEED_DYNAMICS_2_GAIN_CURVE_RATED_2,
      SPEED_DYNAMICS_2_GAIN_CURVE_RATED_3,
      SPEED_DYNAMICS_2_GAIN_CURVE_RATED_4,
      
      //analog output
      ANALOG_OUTPUT_MODE,
      ANALOG_OUTPUT_POSITION_MAX_INPUT,
      ANALOG_OUTPUT_POSITION_MIN_INPUT,
      ANALOG_OUTPUT_POSITION_MAX_OUTPUT,
      ANALOG_OUTPUT_POSITION_MIN_OUTPUT,
      ANALOG_OUTPUT_SPEED_MAX_INPUT,
      ANALOG_OUTPUT_SPEED_MIN_INPUT,
      ANALOG_OUTPUT_SPEED_MAX_OUTPUT,
      ANALOG_OUTPUT_SPEED_MIN_OUTPUT,
      
      //analog input
      ANALOG_INPUT_MODE,
      ANALOG_INPUT_0_TO_5_HIGH_LIMIT,
      ANALOG_INPUT_0_TO_5_LOW_LIMIT,
      ANALOG_INPUT_4_TO_20_HIGH_LIMIT,
      ANALOG_INPUT_4_TO_20_LOW_LIMIT,
      ANALOG_INPUT_0_TO_5_MAX_INPUT,
      ANALOG_INPUT_0_TO_5_MAX_OUTPUT,
      ANALOG_INPUT_0_TO_5_MIN_INPUT,
      ANALOG_INPUT_0_TO_5_MIN_OUTPUT,
      ANALOG_INPUT_4_TO_20_MAX_INPUT,
      ANALOG_INPUT_4_TO_20_MAX_OUTPUT,
      ANALOG_INPUT_4_TO_20_MIN_INPUT,
      ANALOG_INPUT_4_TO_20_MIN_OUTPUT,
      ANALOG_INPUT_NEG_3_TO_3_MAX_INPUT,
      ANALOG_INPUT_NEG_3_TO_3_MAX_OUTPUT,
      ANALOG_INPUT_NEG_3_TO_3_MIN_INPUT,
      ANALOG_INPUT_NEG_3_TO_3_MIN_OUTPUT,
      
      //mpu input
      MPU_INPUT_ENGINE_STROKE_TYPE,
      MPU_INPUT_FILTER_SAMPLE_SIZE,
      MPU_INPUT_HARDWARE_DOWN_SAMPLING,
      MPU_INPUT_NUMBER_OF_CYLINDERS,
      MPU_INPUT_NUMBER_OF_CYLINDERS_AVERAGED,
      MPU_INPUT_PULSES_PER_ENGINE_REV,
      MPU_INPUT_RPM_GAIN,
      MPU_INPUT_SOFTWARE_DOWN_SAMPLING,
      
      //discrete output
      DISCRETE_OUTPUT_MODE,
      DISCRETE_OUTPUT_OFF_SPEED,
      DISCRETE_OUTPUT_ON_SPEED,
      DISCRETE_OUTPUT_ERR_FLAG_2,
      
      //discrete input
      DISCRETE_INPUT_ACTIVE_SWITCH_OPEN,
      DISCRETE_INPUT_ACTIVE_LOW_SELECTED,

      //Alarm params
      ALARM_ENABLE_FLAG_2,
      ALARM_SHUTDOWN_ON_FLAG_2,      
      SPEED_ERROR_OVERSPEED_THRESHOLD,
      SPEED_ERROR_GOVERNING_HIGH_RANGE,
      SPEED_ERROR_GOVERNING_LOW_RANGE,
      SPEED_ERROR_GOVERNING_HIGH_TIME,
      SPEED_ERROR_GOVERNING_LOW_TIME,
      
      //position control
      POSITION_CONTROLLER_INERTIA,
      POSITION_CONTROLLER_FRICTION, 
      POSITION_CONTROLLER_ERROR_TIME,
      POSITION_CONTROLLER_ERROR_LIMIT,
      
      //position sensor
      POSITION_SCALING_MIN_IN,
      POSITION_SCALING_MAX_IN,
   };

   /**
    * Does no work. The menu, panels, spy and derived parameters are all set up in initialize,
    * which the host calls with the main window.
    */
   public ProActISC1() throws InterruptedException
   {
   }

   /**
    * Undoes createWorkingDialog. It re-enables the main window that createWorkingDialog disabled,
    * hides and disposes the splash, puts back the default cursor that save or restore set to wait,
    * and returns focus. All four save and retrieve callbacks call it, so it needs a splash created
    * beforehand.
    */
   void closeWorkingSplashDialog()
   {
	  com.valsalor.application.Application.getSingleton().getMainWindow().setEnabled(true);
      // Hiding before dispose removes the splash from the screen first, and dispose then frees its
      // native window resources.
      _workingSplashDialog.setVisible(false);
      _workingSplashDialog.dispose();
      // Restores the cursor that saveDynamicsSettings or restoreDynamicsSettings set to
      // WAIT_CURSOR before the request started.
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
      _mainWindow.requestFocus();      
   }
   
   /**
    * The connection is checked before the speed because isSpeedEqualToZero reads a live parameter.
    * A disconnected control therefore gets the connection message and never reaches the speed
    * lookup.
    */
   public void createAutomaticStrokeWizard() throws InterruptedException
   {
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
         return;
      }
      if (!isSpeedEqualToZero())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "The engine speed must equal zero before you can set the position calibration.");
         return;
      }
      // The wait cursor covers building the wizard. The default cursor comes back only after
      // show() returns.
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

      WizardDialog wizardDialog = new WizardDialog( _mainWindow);
      // The state machine decides which calibration runs. The automatic, manual and verify wizards
      // differ only in this object and in their messages.
      wizardDialog.setStateMachine( new AutoPositionCalibrationStateMachine() );
      wizardDialog.show();

      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
   }
   
   
   /**
    * Builds a configuration from an existing file, using the same parameter name list as the other
    * builders.
    */
   public Configuration createConfiguration(File configFile) throws InterruptedException, 
      IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      return new ProActISCConfiguration(configFile, getConfigurationParameterNames());
   }


   /**
    * The only builder here that passes the live parameter namespace to the configuration. The file
    * name comes from the application's next configuration file name, and the window shows the
    * standard config content panel.
    */
   public JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException, 
      SidSpecificationFileNotFoundException
   {
      Configuration config = new ProActISCConfiguration( 
            com.valsalor.application.Application.getSingleton().getNextConfigurationFileName(),
            (ServlinkParameterNamespace)com.valsalor.application.Application.getSingleton().getParameterNamespace(),
            "ProActISC1.sid_spec",
            CONFIGURATION_NAMES);
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(
            new ProActISC1ConfigContentPanel(config) );
      return configWindow;
   }

   /**
    * Builds the same kind of window as createConfigurationFromControl but passes no namespace, so
    * the configuration gets only the next file name, the spec file name and the name list.
    */
   @Override
   public JFrame createConfigWindow() throws InterruptedException,
      InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      Configuration config = new ProActISCConfiguration(com.valsalor.application.Application.getSingleton().getNextConfigurationFileName(),
            "ProActISC1.sid_spec",
            CONFIGURATION_NAMES);
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel( new ProActISC1ConfigContentPanel(config) );
      return configWindow;
   }

   /**
    * Takes the parameter name list from the caller instead of CONFIGURATION_NAMES. Only the names
    * passed in shape this configuration.
    */
   @Override
   public JFrame createConfigWindow(File configFile,
         String[] configurationParameterNames) throws InterruptedException,
         IncorrectConfigruationVersionException, InvalidSidSpecFileException,
         SidSpecificationFileNotFoundException
   {
      ProActISCConfiguration config = new ProActISCConfiguration(configFile, configurationParameterNames);
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel( new ProActISC1ConfigContentPanel(config) );
      return configWindow;
   }
   
   
   /**
    * Unlike the stroke wizards, checks only the connection and not engine speed. It passes this
    * instance to the dialog as its save/restore listener, so the dialog's actions run
    * saveDynamicsSettings and restoreDynamicsSettings.
    */
   public void createDynamicsDialog() throws InterruptedException
   {
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "You must connect to the ProAct ISC & P-Series before you can change the dynamics settings.");
         return;
      }
      
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
      // Asks the application for bandwidth before the dialog opens. saveDynamicsSettings and
      // restoreDynamicsSettings release it with bandwidthNotNeeded before they start a request.
      com.valsalor.application.Application.getSingleton().bandwidthNeeded();
      
      DynamicsEditDialog dynamicsEditDialog =
         new DynamicsEditDialog( _mainWindow, this );
      dynamicsEditDialog.show();

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }
   
   /**
    * Same gates and cursor handling as the automatic wizard, but drives a
    * ManualPositionCalibrationStateMachine.
    */
   public void createManualStrokeWizard() throws InterruptedException
   {
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
         return;
      }
      if (!isSpeedEqualToZero())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "The engine speed must equal zero before you can set the position calibration.");
         return;
      }
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

      WizardDialog wizardDialog = new WizardDialog( _mainWindow);
      wizardDialog.setStateMachine( new ManualPositionCalibrationStateMachine() );
      wizardDialog.show();

      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
   }
   
   /**
    * Runs the verification state machine after the same connection and zero-speed checks. Only the
    * messages say verify instead of set.
    */
   public void createVerifyPostionWizard() throws InterruptedException
   {
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
         return;
      }
      if (!isSpeedEqualToZero())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "The engine speed must equal zero before you can verify the position calibration.");
         return;
      }
      
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

      WizardDialog wizardDialog = new WizardDialog( _mainWindow);
      wizardDialog.setStateMachine( new PositionCalibrationVerificationStateMachine() );
      wizardDialog.show();

      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
   }
   
   /**
    * Opens the splash shown while an EE save or retrieve runs and disables the main window.
    * closeWorkingSplashDialog reverses both steps. Creating a second splash before the first is
    * closed replaces the only reference the close method uses.
    */
   private void createWorkingDialog(String title, String workingMessage)
   {
      _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);
      Insets insets = _workingSplashDialog.getInsets();
      // Grows the size by the window insets so that the content keeps its size inside the border.
      // For example, 300×100 with insets of 30 top, 8 bottom, 8 left and 8 right becomes 316×138.
      _workingSplashDialog.setSize(_workingSplashDialog.getWidth() + insets.left + insets.right,
            _workingSplashDialog.getHeight() + insets.top + insets.bottom);
      _workingSplashDialog.setLocationRelativeTo(com.valsalor.application.Application.getSingleton().getMainWindow());
      // The main window is disabled before the splash becomes visible, so no menu action can start
      // while the request is pending.
      com.valsalor.application.Application.getSingleton().getMainWindow().setEnabled(false);
      _workingSplashDialog.setVisible(true);
   }

   /**
    * When this method is called, we should do as much as possible to get rid of anything that cannot be
    * automatically garbage collected.
    */
   public void dispose()
   {
      // The null check plus nulling the field makes repeat calls, and calls before initialize,
      // harmless.
      if (_proActISC1ControlStateSpy != null)
      {
         _proActISC1ControlStateSpy.dispose();
         _proActISC1ControlStateSpy = null;
      }
   }

   /**
    * Returns the shared static array, the same list the configuration builders use.
    */
   public String[] getConfigurationParameterNames()
   {
      return CONFIGURATION_NAMES;
   }


   /**
    * Returns the shared array of groups 3 through 19. Callers must not change its entries.
    */
   public int[] getConfigurationSaveGroupNumbers()
   {
      return SAVE_CONFIGURATION_GROUP_NUMBERS;
   }

   public String getEESaveParameterName()
   {
      // Returns the same text as EE_SAVE_PARAMETER_NAME, written as a literal.
      return "_ParameterBlockSaveRequest";
   }


   /**
    * Returns the simple class name, so "com.valsalor.proactisc.application.ProActISC1" gives
    * "ProActISC1". A subclass yields its own name. With no package, lastIndexOf returns -1 and the
    * whole name is kept.
    */
   public String getIdentifier()
   {
      String fullyQualifiedName = getClass().getName();
      fullyQualifiedName = fullyQualifiedName.substring(fullyQualifiedName.lastIndexOf('.') + 1);
      return fullyQualifiedName;
   }

   /**
    * The order matters. The window is stored first because the menu bar and later dialogs use it,
    * then menu items are routed to this instance, the content panel and spy are created, and the
    * derived parameters are added last. A failed parameter lookup ends initialize after the panel
    * and spy already exist.
    */
   public void initialize( MainWindow mainWindow) 
   throws InterruptedException
   {
      _mainWindow = mainWindow;
      
      ProActISC1MenuBar menuBar = new ProActISC1MenuBar(_mainWindow);
      // Each of the four menu items is routed through the shared dispatcher with this instance as
      // the listener, which ties them to the dynamics dialog and the three wizards.
      ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this, menuBar.getDynamicsMenuItem() );
      ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this, menuBar.getAutomaticStrokeMenuItem() );            
      ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this, menuBar.getManualStrokeMenuItem() );
      ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this, menuBar.getPositionVerifyMenuItem() );
      _mainWindow.setMenuBar(menuBar);
      
      _proActISC1ContentPanel = new ProActISC1ContentPanel(this);
      // The alarm shutdown set must be attached before the panel is added to the main window.
      _proActISC1ContentPanel.setAlarmShutdownSet( new ProActISC1AlarmShutdownSet() );
      _mainWindow.addContentPanel( _proActISC1ContentPanel );

      _proActISC1ControlStateSpy = new ProActISC1ControlStateSpy(this);
      
      ServlinkParameterNamespace paramNamespace = 
         (ServlinkParameterNamespace)com.valsalor.application.Application.getSingleton().getParameterNamespace();
      try
      {
         // Each degrees parameter wraps an existing count parameter and is registered under the
         // base path plus "._Degrees". The base here is
         // "_PositionSensorParms._Scaling._MinInValue", and the new name is the same path with
         // "._Degrees" appended.
         paramNamespace.addParameter( new CountsToDegreesParameter(
               (ServlinkParameter)paramNamespace.parameter(ProActISC1.POSITION_SCALING_MIN_IN),
               ProActISC1.POSITION_SCALING_MIN_IN+"."+"_Degrees"));
         
         paramNamespace.addParameter( new CountsToDegreesParameter(
               (ServlinkParameter)paramNamespace.parameter(ProActISC1.POSITION_SCALING_MAX_IN),
                     ProActISC1.POSITION_SCALING_MAX_IN+"."+"_Degrees"));
         
         // The compensated sensor count gets the same degrees wrapper, registered as
         // "_PosSensorCntCompensated._Degrees".
         paramNamespace.addParameter( new CountsToDegreesParameter(
               (ServlinkParameter)paramNamespace.parameter("_PosSensorCntCompensated"), 
                     "_PosSensorCntCompensated"+"."+"_Degrees"));
         
         // Wraps "_InertiaSetting" and registers the result as "_UserInertiaSetting", the path of
         // POSITION_CONTROLLER_INERTIA. Configurations built after initialize can then resolve
         // that entry of CONFIGURATION_NAMES.
         paramNamespace.addParameter( new InertiaParameter(
                     (ServlinkParameter)paramNamespace.parameter("_PosCont1UserParam._InertiaSetting"),
                           "_PosCont1UserParam._UserInertiaSetting") );
      }
      catch (ParameterNotAvailableException e)
      {
         // Any base parameter missing from the namespace stops initialize with an unchecked
         // exception that carries only the message. Parameters added before the failure stay
         // registered.
         throw new RuntimeException(e.getMessage());
      }
   }

   /**
    * The host checks this before loading a configuration. It returns false after telling the user
    * why, and true only when actual speed equals zero.
    */
   public boolean isControlInCorrectStateForLoadOfConfiguration()
   {
      if (!isSpeedEqualToZero())
      {
         com.valsalor.application.Application.showInformationDialog( _mainWindow, 
               "The engine speed must equal zero before you can load the configuration.");
         return false;
      }
      return true;
   }

   /**
    * Reads "_ActualSpeed" from the shared namespace at each call. If that parameter is missing, it
    * throws an unchecked exception instead of returning false.
    */
   protected boolean isSpeedEqualToZero()
   {
      try
      {
         Parameter actualSpeedParam = com.valsalor.application.Application.getSingleton().getParameterNamespace().
            parameter("_ActualSpeed");
         return actualSpeedParam.value().equals(ZERO_SPEED);
      }
      catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }
   }
   
   
   /**
    * Closes the splash before the error dialog, so the main window is enabled again when the error
    * shows.
    */
   public void onRetrieveFailure( String failure )
      throws InterruptedException
   {
      closeWorkingSplashDialog();
      com.valsalor.application.Application.showErrorDialog( _mainWindow, "Attemp to restore dynamics from EE failed: " + failure);
   }

   /**
    * Success needs no message. Closing the splash re-enables the main window and resets the
    * cursor.
    */
   public void onRetrieveFinished(  )
   throws InterruptedException
   {
      closeWorkingSplashDialog();
   }
   
   /**
    * Same order as the retrieve failure: close the splash first, then report the error.
    */
   public void onSaveToEEFailure( String failure )
      throws InterruptedException
   {
      closeWorkingSplashDialog();
      com.valsalor.application.Application.showErrorDialog( _mainWindow, "Attempt to save settings failed: " + failure);               
   }

   /**
    * Closes the splash after a successful save, which re-enables the main window and restores the
    * cursor.
    */
   public void onSaveToEEFinished( )
      throws InterruptedException
   {
      closeWorkingSplashDialog();
   }
   
   /**
    * The order matters. Bandwidth is released first, then the wait cursor and splash are set up,
    * and only then is the request created, so the splash exists when the request reports back
    * through onRetrieveFinished or onRetrieveFailure.
    */
   public void restoreDynamicsSettings()
      throws InterruptedException
   {
      com.valsalor.application.Application.getSingleton().bandwidthNotNeeded();
      
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
      createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");

      // Restores the dynamics group with this instance as the status listener. No reference to the
      // request is kept here; completion arrives only through the callbacks.
      new RetrieveRequest( ProActISC1.SAVE_DYNAMICS_GROUP_NUMBER, this, EE_RETRIEVE_PARAMETER_NAME);  
   }

   /**
    * Follows the same sequence as restoreDynamicsSettings but writes the dynamics group, and the
    * result comes back through onSaveToEEFinished or onSaveToEEFailure.
    */
   public void saveDynamicsSettings()
      throws InterruptedException
   {
      com.valsalor.application.Application.getSingleton().bandwidthNotNeeded();
      
      _mainWindow.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );         
      createWorkingDialog("Saving...", "Saving Settings. Please wait...");

      // Uses SAVE_DYNAMICS_GROUP_NUMBER (14) and the save request name. Each save callback closes
      // the splash opened just above.
      new SaveToEE( ProActISC1.SAVE_DYNAMICS_GROUP_NUMBER, this, EE_SAVE_PARAMETER_NAME);
   }
}
