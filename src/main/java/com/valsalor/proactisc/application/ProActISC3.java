/*
 * Supplies the control-specific side of the application. It defines the parameter paths and
 * selector codes this control uses, and the ordered list of parameter names that configurations
 * are saved and loaded with. It also has factory methods that pair a ProActISCConfiguration3 with
 * a ConfigurationWindow and a ProActISC3ConfigContentPanel. Its wizard launchers check the
 * session, switch to a wait cursor, show a wizard dialog driven by a chosen state machine, then
 * restore the cursor. initialize must run before any wizard launcher, because it stores the main
 * window they all use. It also registers this object for the menu actions, installs the content
 * panel and adds an inertia parameter to the shared namespace.
 */
package com.valsalor.proactisc.application;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.MainWindow;
import com.valsalor.proactisc.gui.configuration.ProActISC3ConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.WizardDialog2;

import java.io.File;

import javax.swing.JFrame;

//+--------------------------------------------------------------------------
//
//  Class:  ProActISC3
//
//  Synopsis: This class contains methods particular to the ProAct ISC & P-Series
//
//---------------------------------------------------------------------------

public class ProActISC3 extends ProActISC2
{
//+--------------------------------------------------------------------------
//  class variables
//---------------------------------------------------------------------------
   private com.valsalor.configuration.Configuration
      _configuration;
   /**
    * Created and added to the main window in initialize, and left null until then; an alarm
    * shutdown set is attached to it before it is added.
    */
   private com.valsalor.proactisc.gui.ProActISC3ContentPanel
      _proActISC3ContentPanel;
   /**
    * Built in initialize with this object passed in and kept here; nothing else in this class
    * reads it.
    */
   private com.valsalor.proactisc.application.ProActISC1ControlStateSpy
      _proActISC1ControlStateSpy;

   /**
    * Spec file name passed to the ProActISCConfiguration3 constructors in
    * createConfigurationFromControl and the no-argument createConfigWindow; the other factories do
    * not pass a spec name.
    */
   public static final String SPEC_FILE_NAME = "ProActISC3.sid_spec";

   /**
    * Returned as is by getConfigurationSaveGroupNumbers. It holds 20 group numbers: 3 through 19,
    * then 21, 22 and 23, with 20 left out.
    */
   public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS =
   {
      3,
      4,
      5,
      6,
      7,
      8,
      9,
      10,
      11,
      12,
      13,
      14,
      15,
      16,
      17,
      18,
      19,
      21,
      22,
      23
   };

   /**
    * Parameter paths written as dotted member names, with [n] for array elements. This constant
    * and the ones below up to the position demand curve are appended to the end of
    * CONFIGURATION_NAMES, so a configuration built from that list carries them.
    */
   public static final String RATE_SPEED_SP_INPUT =
      "_DiscreteInputParams._RateSpeedSpInput";
   public static final String RATE2_SPEED_SP_INPUT =
      "_DiscreteInputParams._Rate2SpeedSpInput";
   public static final String DROOP_INPUT =
      "_DiscreteInputParams._DroopInput";
   /**
    * Appended near the very end of CONFIGURATION_NAMES, after the demand curve outputs and before
    * the two position scaling inputs.
    */
   public static final String NON_LATCHING =
      "_ErrDefParms._NonLatching";
   /**
    * In CONFIGURATION_NAMES the lower input comes before the raise input, the reverse of the
    * declaration order here. The list order is what counts for saving and loading.
    */
   public static final String RAISE_INPUT =
      "_DiscreteInputParams._RaiseInput";
   public static final String DYNAMICS2_INPUT =
      "_DiscreteInputParams._DynamicsTwoInput";
   public static final String LOWER_INPUT =
      "_DiscreteInputParams._LowerInput";
   /**
    * Together with CAN_ID_HIGH and CAN_ID_LOW, saved in CONFIGURATION_NAMES directly after
    * DYNAMICS2_INPUT.
    */
   public static final String CAN_TOO_SLOW_MSG_PER_SEC =
      "_CanGecmParams._TooSlowMsgPerSec";
   public static final String CAN_ID_HIGH =
      "_DiscreteInputParams._CanIdHigh";
   public static final String CAN_ID_LOW =
      "_DiscreteInputParams._CanIdLow";
   public static final String RUN_ENABLE_INPUT =
      "_DiscreteInputParams._RunEnableInput";
   /**
    * This constant and the three that follow are not in CONFIGURATION_NAMES, so configurations
    * built from that list do not carry them.
    */
   public static final String MANUAL_SET_POSITION =
      "_ManualSetPosition";
   public static final String ACTUAL_POSITION =
      "_ActualPosition";
   public static final String ACTUAL_POSITION_RADIANS =
      "_ActualPositionRad";
   /**
    * Not in CONFIGURATION_NAMES, although the scaling minimum and maximum below it are;
    * DIRECTION_CCW further down has the signed short type used for the selector codes.
    */
   public static final String POSITION_SCALING_DIRECTION =
      "_PositionSensorParms._Direction";
   /**
    * Saved at the tail of CONFIGURATION_NAMES in the order min, then max, after NON_LATCHING.
    */
   public static final String POSITION_SCALING_MIN_IN =
      "_PositionSensorParms._Scaling._MinInValue";
   public static final String POSITION_SCALING_MAX_IN =
      "_PositionSensorParms._Scaling._MaxInValue";
   /**
    * Not in CONFIGURATION_NAMES.
    */
   public static final String MANUAL_CURRENT =
      "_ManualCurrent";
   /**
    * This flag and the ten curve points below are saved in CONFIGURATION_NAMES in that order: the
    * flag, then inputs 1 to 5, then outputs 1 to 5.
    */
   public static final String USE_POSITION_DEMAND_CURVE =
      "_PositionDemandCurveParams._UsePositionDemandCurve";
   /**
    * The curve has five points. The suffix N maps to array index N-1, so IN_3 is _DemandIn[2] and
    * OUT_5 is _DemandOut[4].
    */
   public static final String POSITION_DEMAND_CURVE_IN_1 =
      "_PositionDemandCurveParams._DemandIn[0]";
   public static final String POSITION_DEMAND_CURVE_IN_2 =
      "_PositionDemandCurveParams._DemandIn[1]";
   public static final String POSITION_DEMAND_CURVE_IN_3 =
      "_PositionDemandCurveParams._DemandIn[2]";
   public static final String POSITION_DEMAND_CURVE_IN_4 =
      "_PositionDemandCurveParams._DemandIn[3]";
   public static final String POSITION_DEMAND_CURVE_IN_5 =
      "_PositionDemandCurveParams._DemandIn[4]";
   public static final String POSITION_DEMAND_CURVE_OUT_1 =
      "_PositionDemandCurveParams._DemandOut[0]";
   public static final String POSITION_DEMAND_CURVE_OUT_2 =
      "_PositionDemandCurveParams._DemandOut[1]";
   public static final String POSITION_DEMAND_CURVE_OUT_3 =
      "_PositionDemandCurveParams._DemandOut[2]";
   public static final String POSITION_DEMAND_CURVE_OUT_4 =
      "_PositionDemandCurveParams._DemandOut[3]";
   public static final String POSITION_DEMAND_CURVE_OUT_5 =
      "_PositionDemandCurveParams._DemandOut[4]";

   /**
    * Uses a different path form from the other constants and is not part of CONFIGURATION_NAMES.
    */
   public static final String MONITOR_STERR_FLAG0 =
      "MayDaySt.c._MonitorStErrFlags[0]";

   // WARNING!
   // Do not change the order of the configuration names list below.  This list
   // is used to save and load the configurations.
   // Configuration names that are backwards compatible must be added to the
   // end of the list.
   private final static String[] CONFIGURATION_NAMES =
   {
      "_InputTypePosParms._InputTypeRequest",
      // Speed Modifier
      "_SpeedModifierBiasParams._AnalogRateLimit",
      "_SpeedModifierBiasParams._BiasHighLimit",
      "_SpeedModifierBiasParams._BiasLowLimit",
      "_SpeedModifierBiasParams._BiasRaiseRate",
      "_SpeedModifierBiasParams._BiasLowerRate",
      "_SpeedModifierBiasParams._BiasPercent",
      "_SpeedModifierBiasParams._RemoteOrSyncLoad",
      "_SpeedModifierBiasParams._Mode",
      "_SpeedModifierDroopParams._DroopPercent",
      "_SpeedModifierDroopParams._Mode",
      "_SpeedModifierDroopParams._FullLoadPosition",
      "_SpeedModifierDroopParams._NoLoadPosition",
      // Speed Setpoint State Parameters
      "_SpeedSpStateParams._AccelRampRate",
      "_SpeedSpStateParams._DecelRampRate",
      "_SpeedSpStateParams._HoldingCurrentRatio",
      "_SpeedSpStateParams._IdleSetpoint",
      "_SpeedSpStateParams._MaxStartTime",
      "_SpeedSpStateParams._PowerDownTime",
      "_SpeedSpStateParams._RampToSetP",
      "_SpeedSpStateParams._RampToSpModes",
      "_SpeedSpStateParams._Rated1SetPoint",
      "_SpeedSpStateParams._Rated2SetPoint",
      "_SpeedSpStateParams._RunningModes",
      "_SpeedSpStateParams._RunSpeedThreshold",
      "_SpeedSpStateParams._StartFuel1",
      "_SpeedSpStateParams._StartFuel2",
      "_SpeedSpStateParams._StartingModes",
      "_SpeedSpStateParams._StartingRampRate",
      "_SpeedSpStateParams._StartSpeed1Threshold",
      "_SpeedSpStateParams._StartSpeed2Threshold",
      "_SpeedSpStateParams._StartSpeedHysteresis",
      "_SpeedSpStateParams._StoppingTime",
      "_SpeedSpStateParams._StopSpeedThreshold",
      // Speed Floating Fuel Limiter
      "_SpeedFueLimRunTimeParams._Mode",
      "_SpeedFueLimRunTimeParams._FuelLimit",
      "_SpeedFueLimRunTimeParams._FuelLimitTrans",
      "_SpeedFueLimRunTimeParams._TransTime",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[0]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[1]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[2]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[3]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[4]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]",
      "_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]",
      // Speed Total Dynamics
      "_SpeedDynDynamics._DualSingleMode",
      "_SpeedDynDynamics._TotalDynamics1._Mode",
      "_SpeedDynDynamics._TotalDynamics2._Mode",
      "_SpeedDynDynamics._DelayDyn1ToDyn2",
      "_SpeedDynDynamics._DelayDyn2ToDyn1",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._IdleGain",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._RatedGain",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._Integral",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._Derivative",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._GainWindow",
      "_SpeedDynDynamics._TotalDynamics1._DynSet._GainRatio",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._IdleGain",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._RatedGain",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._Integral",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._Derivative",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._GainWindow",
      "_SpeedDynDynamics._TotalDynamics2._DynSet._GainRatio",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._MasterGain",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[0]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[1]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[2]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[3]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[4]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[0]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[1]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[2]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[3]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[4]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[0]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[1]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[2]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[3]",
      "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[4]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._MasterGain",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[0]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[1]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[2]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[3]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[4]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[0]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[1]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[2]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[3]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[4]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[0]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[1]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[2]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[3]",
      "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[4]",
      // Analog Output Parameters
      "_AnalogOutputParams._Mode",
      "_AnalogOutputParams._PositionScaling._MaxInValue",
      "_AnalogOutputParams._PositionScaling._MinInValue",
      "_AnalogOutputParams._PositionScaling._MaxOutValue",
      "_AnalogOutputParams._PositionScaling._MinOutValue",
      "_AnalogOutputParams._SpeedScaling._MaxInValue",
      "_AnalogOutputParams._SpeedScaling._MinInValue",
      "_AnalogOutputParams._SpeedScaling._MaxOutValue",
      "_AnalogOutputParams._SpeedScaling._MinOutValue",
      // Analog Input Parameters
      "_AnalogInputParams._Mode",
      "_AnalogInputParams._Diag0To5Volt._HighLimit",
      "_AnalogInputParams._Diag0To5Volt._LowLimit",
      "_AnalogInputParams._Diag4To20mA._HighLimit",
      "_AnalogInputParams._Diag4To20mA._LowLimit",
      "_AnalogInputParams._Scaling0To5Volt._MaxInValue",
      "_AnalogInputParams._Scaling0To5Volt._MaxOutValue",
      "_AnalogInputParams._Scaling0To5Volt._MinInValue",
      "_AnalogInputParams._Scaling0To5Volt._MinOutValue",
      "_AnalogInputParams._Scaling4To20mA._MaxInValue",
      "_AnalogInputParams._Scaling4To20mA._MaxOutValue",
      "_AnalogInputParams._Scaling4To20mA._MinInValue",
      "_AnalogInputParams._Scaling4To20mA._MinOutValue",
      "_AnalogInputParams._ScalingNeg3To3Volt._MaxInValue",
      "_AnalogInputParams._ScalingNeg3To3Volt._MaxOutValue",
      "_AnalogInputParams._ScalingNeg3To3Volt._MinInValue",
      "_AnalogInputParams._ScalingNeg3To3Volt._MinOutValue",
      "_MpuInputParms._EngineStrokeType",
      "_MpuInputParms._FilterSampleSize",
      "_MpuInputParms._HardwareDownSampling",
      "_MpuInputParms._NumberOfCylinders",
      "_MpuInputParms._NumberOfCylindersAveraged",
      "_MpuInputParms._PulsesPerEngineRev",
      "_MpuInputParms._RpmGain",
      "_MpuInputParms._SoftwareDownSampling",
      // Discrete Output Parameters
      "_DiscreteOutputParams._Mode",
      "_DiscreteOutputParams._OffSpeed",
      "_DiscreteOutputParams._OnSpeed",
      "_DiscreteOutputParams._StErrFlag2",
      // Discrete Input Parameters
      "_DiscreteInputParams._ActiveSwitchOpen",
      "_DiscreteInputParams._ActiveLowSelected",
      "_ErrDefParms._AlarmFlag2",
      "_ErrDefParms._AlarmShutdownOnFlag2",
      "_SpeedErrParam._OverSpeedThreshold",
      "_SpeedErrParam._GoverningErrHighRange",
      "_SpeedErrParam._GoverningErrLowRange",
      "_SpeedErrParam._GoverningErrHighTime",
      "_SpeedErrParam._GoverningErrLowTime",
      "_PosCont1UserParam._UserInertiaSetting",
      "_PosCont1UserParam._FrictionSetting",
      "_PosCont1UserParam._PosErrTime",
      "_PosCont1UserParam._PosErrLimit",
      // Speed Floating Fuel Limiter Boost
      "_SpeedFueLimBoostParams._FuelLimitBoostMode",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[0]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[1]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[2]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[3]",
      "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[4]",
      "_ErrDefParms._AlarmFlag3",
      "_ErrDefParms._AlarmShutdownOnFlag3",
      "_DiscreteOutputParams._StErrFlag3",
      RATE_SPEED_SP_INPUT,
      RATE2_SPEED_SP_INPUT,
      DROOP_INPUT,
      LOWER_INPUT,
      RAISE_INPUT,
      DYNAMICS2_INPUT,
      CAN_TOO_SLOW_MSG_PER_SEC,
      CAN_ID_HIGH,
      CAN_ID_LOW,
      RUN_ENABLE_INPUT,
      USE_POSITION_DEMAND_CURVE,
      POSITION_DEMAND_CURVE_IN_1,
      POSITION_DEMAND_CURVE_IN_2,
      POSITION_DEMAND_CURVE_IN_3,
      POSITION_DEMAND_CURVE_IN_4,
      POSITION_DEMAND_CURVE_IN_5,
      POSITION_DEMAND_CURVE_OUT_1,
      POSITION_DEMAND_CURVE_OUT_2,
      POSITION_DEMAND_CURVE_OUT_3,
      POSITION_DEMAND_CURVE_OUT_4,
      POSITION_DEMAND_CURVE_OUT_5,
      NON_LATCHING,
      POSITION_SCALING_MIN_IN,
      POSITION_SCALING_MAX_IN
   };

   /**
    * Selector codes are wrapped as servlink data type objects. The two position control selects
    * use UnsignedShortDataType with a plain int, while most codes below use SignedShortDataType
    * with a (short) cast.
    */
   public static final com.valsalor.servlink.datatype.UnsignedShortDataType
      CAN_POSITION_CONTROL_SELECT =
         new com.valsalor.servlink.datatype.UnsignedShortDataType( 6 );
   public static final com.valsalor.servlink.datatype.UnsignedShortDataType
      ANALOG_POSITION_CONTROL_SELECT =
         new com.valsalor.servlink.datatype.UnsignedShortDataType( 4 );
   /**
    * Speed setpoint select codes run from 1 to 5; no code 0 is defined for this group here.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      SPEED_SETPOINT_SELECT_RATED =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      SPEED_SETPOINT_SELECT_IDLE_RATED =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)2 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)3 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)4 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)5 );
   /**
    * Droop select codes 0 to 2: off, on, or chosen by a discrete input.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DROOP_SELECT_OFF =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)0 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DROOP_SELECT_ON  =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DROOP_SELECT_DIGITAL_INPUT =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)2 );
   /**
    * Bias select codes 0 to 3. Code 3 combines the analog and raise/lower choices of codes 2 and
    * 1.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      BIAS_SELECT_NONE =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)0 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      BIAS_SELECT_RAISE_LOWER =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      BIAS_SELECT_ANALOG =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)2 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      BIAS_SELECT_ANALOG_RAISE_LOWER =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)3 );
   /**
    * Single/dual dynamics codes 0 to 2. They share numeric values with the rated/idle group below,
    * so a code means nothing without knowing which parameter it goes with.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_SINGLE =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)0 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_DUAL   =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_DUAL_WITH_DELAY =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)2 );
   /**
    * Dynamics mode codes 0 to 3: rated, idle and rated, and the same two with a curve. For
    * example, 0 here and DYNAMICS_SELECT_SINGLE above both hold 0.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_RATED =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)0 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_IDLE_RATED =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_RATED_CURVE =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)2 );
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DYNAMICS_SELECT_IDLE_RATED_CURVE =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)3 );
   /**
    * Unsigned code 1, used for choosing the position demand curve; compare
    * USE_POSITION_DEMAND_CURVE above.
    */
   public static final com.valsalor.servlink.datatype.UnsignedShortDataType
      POSITION_DEMAND_CURVE_SELECT =
         new com.valsalor.servlink.datatype.UnsignedShortDataType( 1 );
   /**
    * Signed code 1 for counter-clockwise direction.
    */
   public static final com.valsalor.servlink.datatype.SignedShortDataType
      DIRECTION_CCW =
         new com.valsalor.servlink.datatype.SignedShortDataType( (short)1 );


//+--------------------------------------------------------------------------
//  method:  ProActISC3
//
//  Synopsis:  constructor
//
//  Inputs:
//
//---------------------------------------------------------------------------
   public ProActISC3() throws InterruptedException
   {
   }

//+--------------------------------------------------------------------------
//  method:  createAutomaticStrokeWizard
//
//  Synopsis:  This method creates and shows the automatic stroke wizard for
//             the P-Series.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public void createAutomaticStrokeWizard() throws InterruptedException
   {
      // The connection is checked first, so a session with no control stops with a message before
      // the speed check or the wizard runs.
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "You must connect to the ProAct ISC & P-Series " + 
            "before you can set the position calibration." );
         return;
      }
      // Calibration is refused unless speed reads as zero. Unlike createManualStrokeWizard, this
      // method does not catch a NullPointerException from the speed check, so one would reach the
      // caller.
      if ( !isSpeedEqualToZero() )
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "The engine speed must equal zero before you can set the " +
            "position calibration." );
         return;
      }
      
      // The wait cursor covers building and showing the dialog and is restored after show returns.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.WAIT_CURSOR ) );
      // The stroke calibration wizard takes only the main window as owner, unlike WizardDialog2,
      // which also receives this object.
      com.valsalor.proactisc.gui.strokecalibration.WizardDialog wizardDialog =
         new com.valsalor.proactisc.gui.strokecalibration.WizardDialog(
            _mainWindow );
      // The state machine must be set before show. Only this line differs from the manual and
      // verify launchers, and it picks the automatic calibration flow.
      wizardDialog.setStateMachine(
         new com.valsalor.proactisc.gui.strokecalibration
            .AutoPositionCalibrationStateMachine3() );
      // If the dialog is modal, show blocks until the wizard closes, so the default cursor below
      // comes back only then.
      wizardDialog.show();
      // Puts back the default cursor set aside at the start of the method.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.DEFAULT_CURSOR ) );
   }

//+--------------------------------------------------------------------------
//  method:  createConfiguration
//
//  Synopsis:  This method creates a ISC & P-Series configuration.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public com.valsalor.configuration.Configuration createConfiguration(
      File configFile )
      throws InterruptedException,
         com.valsalor.configuration.IncorrectConfigruationVersionException,
         com.valsalor.sidfile.InvalidSidSpecFileException,
         com.valsalor.sidspecification.SidSpecificationFileNotFoundException
   {
      // Loads an existing file with the names from getConfigurationParameterNames, not the array
      // directly, so a subclass overriding that getter changes which names are loaded. The
      // constructor's checked exceptions pass straight to the caller.
      return new ProActISCConfiguration3(
         configFile,
         getConfigurationParameterNames() );         
   }

//+--------------------------------------------------------------------------
//  method:  createConfigurationFromControl
//
//  Synopsis:  The method creates a configuration from what is currently on the
//             control.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public JFrame createConfigurationFromControl()
      throws InterruptedException,     
         com.valsalor.sidfile.InvalidSidSpecFileException,
         com.valsalor.sidspecification.SidSpecificationFileNotFoundException
   {
      // The four-argument constructor gets the live parameter namespace, which the other factories
      // do not pass; that is how the configuration reflects what is on the control. The cast
      // throws ClassCastException if the application's namespace is not a
      // ServlinkParameterNamespace.
      Configuration
         config = new ProActISCConfiguration3(
            com.valsalor.application.Application.getSingleton()
               .getNextConfigurationFileName(),
            (com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace)
               com.valsalor.application.Application.getSingleton()
               .getParameterNamespace(),
            SPEC_FILE_NAME,
            CONFIGURATION_NAMES );
      // Records where the values came from as a property string. For example, an application id
      // whose asString is "X1" gives "Retrieved from: X1".
      config.setConfigProperties( new StringBuilder( "Retrieved from: " )
         .append(com.valsalor.application.Application.getSingleton()
            .getApplicationId().asString() ).toString() );
      // The window wraps the new configuration, and the control-specific panel becomes its
      // content. The window is returned without being shown here.
      com.valsalor.gui.configuration.ConfigurationWindow
         configWindow =
            new com.valsalor.gui.configuration.ConfigurationWindow( config );
      configWindow.setContentPanel(
         new ProActISC3ConfigContentPanel( config ) );
      return configWindow;
   }

//+--------------------------------------------------------------------------
//  method:  createConfigWindow
//
//  Synopsis:  This method sets up the gui for a ISC & P-Series configuration.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public JFrame createConfigWindow()
      throws InterruptedException,
         com.valsalor.sidfile.InvalidSidSpecFileException,
         com.valsalor.sidspecification.SidSpecificationFileNotFoundException
   {
      // Unlike createConfigurationFromControl, no parameter namespace is passed, so the
      // configuration is built from the spec file and name list alone.
      Configuration
         config = new ProActISCConfiguration3(
            com.valsalor.application.Application.getSingleton()
               .getNextConfigurationFileName(),
            SPEC_FILE_NAME,
            CONFIGURATION_NAMES );
      // The property text names the last selected SID file, for example "Created for: " followed
      // by that file name.
      config.setConfigProperties( new StringBuilder( "Created for: " )
         .append(com.valsalor.application.Application.getSingleton()
            .getLastSelectedSidFileName() ).toString() );
      com.valsalor.gui.configuration.ConfigurationWindow
         configWindow =
            new com.valsalor.gui.configuration.ConfigurationWindow( config );
      configWindow.setContentPanel(
         new ProActISC3ConfigContentPanel( config ) );
      return configWindow;
   }

//+--------------------------------------------------------------------------
//  method:  createConfigWindow
//
//  Synopsis:  This method sets up the gui for a ISC & P-Series configuration.
//
//  Inputs:
//             config - configuration to be used to create the content panel
//
//---------------------------------------------------------------------------
   @Override
   public JFrame createConfigWindow(
      Configuration config )
      throws InterruptedException
   {
      // Wraps a configuration the caller already built; no spec file or name list is used, and
      // nothing is checked on the argument here.
      com.valsalor.gui.configuration.ConfigurationWindow
         configWindow =
            new com.valsalor.gui.configuration.ConfigurationWindow( config );
      configWindow.setContentPanel(
         new ProActISC3ConfigContentPanel( config ) );
      return configWindow;
   }

//+--------------------------------------------------------------------------
//  method:  createConfigWindow
//
//  Synopsis:  This method sets up the gui for a ISC & P-Series configuration.
//             This allows the caller to override the default configuration
//             name list.
//
//  Inputs:
//             configFile - to create a config window for an existing file
//             configurationParameterNames - names to be used to override the
//             default configuration parameter name list
//
//---------------------------------------------------------------------------
   @Override
   public JFrame createConfigWindow(
      File configFile,
      String[] configurationParameterNames )
      throws
         InterruptedException,
         com.valsalor.configuration.IncorrectConfigruationVersionException,
         com.valsalor.sidfile.InvalidSidSpecFileException,
         com.valsalor.sidspecification.SidSpecificationFileNotFoundException
   {
      // The caller's name list replaces CONFIGURATION_NAMES for this file. Order matters, since
      // the saved list is positional, so callers must pass names in the order the file was written
      // with.
      ProActISCConfiguration3
         config = new ProActISCConfiguration3(
            configFile,
            configurationParameterNames );
      // Built the same way as in the other overloads, so every configuration window from this
      // class shows a ProActISC3ConfigContentPanel.
      com.valsalor.gui.configuration.ConfigurationWindow
         configWindow =
            new com.valsalor.gui.configuration.ConfigurationWindow( config );
      configWindow.setContentPanel(
         new ProActISC3ConfigContentPanel( config ) );
      return configWindow;
   }

//+--------------------------------------------------------------------------
//  method:  createPosWizardDialog
//
//  Synopsis:  This method creates and shows the position wizard dialog box.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public void createPosWizardDialog() throws InterruptedException
   {
      // This verification wizard checks only the connection. There is no zero-speed check here,
      // unlike createVerifyPostionWizard and the stroke wizards.
      if ( !com.valsalor.application.Application.getSingleton().isConnected() )
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "You must connect to the ProAct ISC & P-Series " + 
            "before you can verify the position calibration." );
         return;
      }

      // Wait cursor while the dialog is built and shown, as in the other launchers.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor(
         java.awt.Cursor.WAIT_CURSOR ) );
      // This dialog class comes from the dynamics edit package and, unlike the stroke
      // WizardDialog, gets this object as a second argument.
      WizardDialog2 wizardDialog = new WizardDialog2( _mainWindow, this );
      // Set before show; the dialog runs the position verification flow from the dynamics edit
      // package.
      wizardDialog.setStateMachine(
         new com.valsalor.proactisc.gui.dynamicsedit
            .PositionVerificationStateMachine2() );
      // Blocks while a modal dialog is open, so the cursor reset below waits for the wizard to
      // close.
      wizardDialog.show();
      // Restores the default cursor after the wizard returns.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor(
         java.awt.Cursor.DEFAULT_CURSOR ) );
   }

//+--------------------------------------------------------------------------
//  method:  createManualStrokeWizard
//
//  Synopsis:  This method creates and shows the manual stroke wizard for
//             the P-Series.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public void createManualStrokeWizard() throws InterruptedException
   {
      // Same connection gate as the other launchers; without a connection the method returns after
      // the message.
      if ( !com.valsalor.application.Application.getSingleton().isConnected() )
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "You must connect to the ProAct ISC & P-Series " + 
            "before you can set the position calibration." );
         return;
      }

      // Only the speed check is inside the try. A NullPointerException raised while reading speed
      // becomes a message and ends the method, so the wizard never opens on an unknown speed.
      try
      {
         // A nonzero speed stops the manual calibration the same way as the automatic one.
         if ( !isSpeedEqualToZero() )
         {
            com.valsalor.application.Application.showInformationDialog( 
               _mainWindow,
               "The engine speed must equal zero before you can set the " +
               "position calibration." );
            return;
         }
      }
      catch ( NullPointerException npe )
      {
         // The message replaces the exception; the exception itself is dropped.
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "There was a problem asserting the engine speed." );
         return;
      }

      // From here on the code matches the automatic launcher except for the state machine chosen.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.WAIT_CURSOR ) );
      // Stroke calibration wizard owned by the main window.
      com.valsalor.proactisc.gui.strokecalibration.WizardDialog wizardDialog =
         new com.valsalor.proactisc.gui.strokecalibration.WizardDialog(
            _mainWindow );
      // Selects the manual calibration flow for the same dialog class used by the automatic
      // wizard.
      wizardDialog.setStateMachine(
         new com.valsalor.proactisc.gui.strokecalibration
            .ManualPositionCalibrationStateMachine3() );
      // Returns when the dialog is closed if it is modal; the cursor then goes back to default.
      wizardDialog.show();
      // Restores the default cursor.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.DEFAULT_CURSOR ) );
   }

//+--------------------------------------------------------------------------
//  method:  createVerifyPostionWizard
//
//  Synopsis:  This method creates and shows the position loop verification
//             wizard.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public void createVerifyPostionWizard() throws InterruptedException
   {
      // Connection is required first, as in every launcher here.
      if ( !com.valsalor.application.Application.getSingleton().isConnected() )
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "You must connect to the ProAct ISC & P-Series before you " +
            "can verify the position calibration." );
         return;
      }
      // Unlike createPosWizardDialog, this verification requires zero speed. An exception from the
      // check is not caught here.
      if ( !isSpeedEqualToZero() )
      {
         com.valsalor.application.Application.showInformationDialog( 
            _mainWindow,
            "The engine speed must equal zero before you can verify the " +
            "position calibration." );
         return;
      }
      // Wait cursor during dialog setup and display.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.WAIT_CURSOR ) );
      // Uses the stroke calibration dialog, not WizardDialog2, even though this is a verification
      // wizard.
      com.valsalor.proactisc.gui.strokecalibration.WizardDialog wizardDialog =
         new com.valsalor.proactisc.gui.strokecalibration.WizardDialog(
            _mainWindow );
      // The verification state machine from the stroke calibration package drives this dialog.
      wizardDialog.setStateMachine(
         new com.valsalor.proactisc.gui.strokecalibration
            .PositionCalibrationVerificationStateMachine3() );
      // Shows the wizard; any blocking depends on the dialog's modality.
      wizardDialog.show();
      // Restores the default cursor.
      _mainWindow.setCursor( java.awt.Cursor.getPredefinedCursor( 
         java.awt.Cursor.DEFAULT_CURSOR ) );
   }

//+--------------------------------------------------------------------------
//  method:  getConfigurationParameterNames
//
//  Synopsis:  This method returns a list of ISC & P-Series parameters to save in a
//             saved configuration.
//
//  Inputs: none
//
//---------------------------------------------------------------------------
   @Override
   public String[] getConfigurationParameterNames()
   {
      // Returns the shared array itself, in the fixed order that saving and loading depend on.
      // Changing an element through the returned array would change it for every later
      // configuration.
      return CONFIGURATION_NAMES;
   }

//+--------------------------------------------------------------------------
//  method:  getConfigurationSaveGroupNumbers
//
//  Synopsis:  This method returns a list of ISC & P-Series parameter groups to save
//             in a saved configuration.
//
//  Inputs: none
//
//---------------------------------------------------------------------------
   @Override
   public int[] getConfigurationSaveGroupNumbers()
   {
      // Returns the shared group array directly; callers see the same 20 numbers on every call.
      return SAVE_CONFIGURATION_GROUP_NUMBERS;
   }

//+--------------------------------------------------------------------------
//  method:  getEESaveParameterName
//
//  Synopsis:  This method returns the parameter name to read for the EE save
//             value for the ISC & P-Series.
//
//  Inputs: none
//
//---------------------------------------------------------------------------
   @Override
   public String getEESaveParameterName()
   {
      // A fixed parameter name, the same for every call.
      return "_ParameterBlockSaveRequest";
   }

//+--------------------------------------------------------------------------
//  method:  initialize
//
//  Synopsis:  This method initializes the ISC & P-Series specific protocol code.
//
//  Inputs:
//
//---------------------------------------------------------------------------
   @Override
   public void initialize( MainWindow mainWindow )
      throws InterruptedException
   {
      // Must be stored first: the menu bar, the content panel and every wizard launcher use this
      // window.
      _mainWindow = mainWindow;

      // create menu bar
      com.valsalor.proactisc.gui.ProActISC1MenuBar menuBar =
         new com.valsalor.proactisc.gui.ProActISC1MenuBar(
            _mainWindow );
      // Each menu item's action commands are routed through the shared dispatcher to this object.
      // Five items are registered, including both the position verify and the position
      // verification items.
      com.valsalor.application.ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(
            this,
            menuBar.getDynamicsMenuItem() );
      // The automatic stroke item, whose handling reaches createAutomaticStrokeWizard through the
      // listener registered above.
      com.valsalor.application.ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(
            this,
            menuBar.getAutomaticStrokeMenuItem() );
      // The manual stroke item.
      com.valsalor.application.ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(
            this,
            menuBar.getManualStrokeMenuItem() );
      // The position verify item.
      com.valsalor.application.ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(
            this,
            menuBar.getPositionVerifyMenuItem() );
      // The position verification item, registered separately from the verify item above.
      com.valsalor.application.ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(
            this,
            menuBar.getPositionVerificationMenuItem() );
      // The menu bar is installed only after all its listeners are registered.
      _mainWindow.setMenuBar( menuBar );

      // add content panels
      _proActISC3ContentPanel =
         new com.valsalor.proactisc.gui.ProActISC3ContentPanel( this );
      // associate alarm shutdown set with the content panel
      _proActISC3ContentPanel.setAlarmShutdownSet(
         new com.valsalor.proactisc.application.ProActISC3AlarmShutdownSet() );
      // The panel gets its alarm shutdown set before it is added to the main window.
      _mainWindow.addContentPanel( _proActISC3ContentPanel );
      // keep a reference to the control state spy
      _proActISC1ControlStateSpy =
         new com.valsalor.proactisc.application.ProActISC1ControlStateSpy(
            this );

      // Cast to the servlink namespace so addParameter and parameter are available. A namespace of
      // another type fails here with ClassCastException.
      com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace
         paramNamespace = (com.valsalor.servlink.parameternamespace
            .ServlinkParameterNamespace)com.valsalor.application.Application
               .getSingleton().getParameterNamespace();

      // add new inertia parameter object
      try
      {
         // Wraps the existing inertia setting parameter in an InertiaParameter registered as
         // "_PosCont1UserParam._UserInertiaSetting". That name also appears in
         // CONFIGURATION_NAMES, so configurations look up this wrapper by that name.
         paramNamespace.addParameter( 
            new com.valsalor.proactisc.application.InertiaParameter(
               (com.valsalor.servlink.parameter.ServlinkParameter)
                  paramNamespace.parameter(
                     "_PosCont1UserParam._InertiaSetting" ),
               "_PosCont1UserParam._UserInertiaSetting" ) );
      }
      catch ( com.valsalor.servlink.parameternamespace
         .ParameterNotAvailableException pnae )
      {
         // A missing source parameter turns into an unchecked exception that keeps only the
         // message. The menu bar and content panel are already installed by this point, so a
         // failure here leaves them in place.
         throw new RuntimeException( pnae.getMessage() );
      }
   }
}
