/*
 * Adapts the shared ProActISC2 application behaviour to one controller model. It supplies the list
 * of controller parameter names that configurations read and save, the save-group numbers, and a
 * set of enum-style selector constants. It also builds configuration windows that use the
 * ProActISC6ConfigContentPanel. Menu actions open calibration and verification wizards, but only
 * after checking that the application is connected and, for most wizards, that engine speed is
 * zero. The constructor does no work. initialize must be called with the main window before any
 * wizard method, because those methods draw on the _mainWindow that it assigns and on the menu
 * listeners it registers.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.ProActISC6ContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC6ConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.PositionVerificationStateMachine2;
import com.valsalor.proactisc.gui.dynamicsedit.WizardDialog2;
import com.valsalor.proactisc.gui.strokecalibration.AutoPositionCalibrationStateMachine3;
import com.valsalor.proactisc.gui.strokecalibration.ManualPositionCalibrationStateMachine3;
import com.valsalor.proactisc.gui.strokecalibration.PositionCalibrationVerificationStateMachine3;
import com.valsalor.proactisc.gui.strokecalibration.WizardDialog;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.awt.Cursor;
import java.io.File;

import javax.swing.JFrame;

/**
 * Model-specific subclass whose overrides the surrounding application calls through the ProActISC2
 * contract; state is created in initialize, not in the constructor.
 */
public class ProActISC6_A extends ProActISC2
{
    private Configuration                   _configuration;
    /**
     * Main content panel, created once in initialize and given this object plus a
     * ProActISC6AlarmShutdownSet before it is added to the main window.
     */
    private ProActISC6ContentPanel          _proActISC6ContentPanel;
    /**
     * Created in initialize with a reference to this object; nothing in this class reads it after
     * that.
     */
    private ProActISC1ControlStateSpy       _proActISC1ControlStateSpy;
    /**
     * Built in initialize and handed the parameter namespace straight away, so it only exists once
     * the inertia parameter has been added successfully.
     */
    private SlowDynamicsModeControlReader   _slowDynamicsReader;


    /**
     * Spec file name passed to both freshly built configurations (from the control or from
     * scratch); file-loaded configurations do not receive it here.
     */
    public static final String SPEC_FILE_NAME = "ProActISC6_A.sid_spec";

    /**
     * Save groups returned by getConfigurationSaveGroupNumbers: 3 through 19, then 21 through 23,
     * which makes 20 entries. Group 20 is not in the list, and neither are groups 0 to 2, so
     * adding a group means editing this array.
     */
    public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = { 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23 };
   
    /**
     * Parameter name constants, exposed so other classes can refer to a parameter by constant
     * rather than by literal. Most of them are also appended to CONFIGURATION_NAMES below, so a
     * change here renames the saved parameter as well.
     */
    public static final String RATE_SPEED_SP_INPUT              = "_DiscreteInputParams._RateSpeedSpInput";
    public static final String RATE2_SPEED_SP_INPUT             = "_DiscreteInputParams._Rate2SpeedSpInput";
    public static final String DROOP_INPUT                      = "_DiscreteInputParams._DroopInput";
    public static final String NON_LATCHING                     = "_ErrDefParms._NonLatching";
    public static final String RAISE_INPUT                      = "_DiscreteInputParams._RaiseInput";
    public static final String DYNAMICS2_INPUT                  = "_DiscreteInputParams._DynamicsTwoInput";
    public static final String LOWER_INPUT                      = "_DiscreteInputParams._LowerInput";
    public static final String CAN_TOO_SLOW_MSG_PER_SEC         = "_CanGecmParams._TooSlowMsgPerSec";
    public static final String CAN_ID_HIGH                      = "_DiscreteInputParams._CanIdHigh";
    public static final String CAN_ID_LOW                       = "_DiscreteInputParams._CanIdLow";
    public static final String RUN_ENABLE_INPUT                 = "_DiscreteInputParams._RunEnableInput";
    public static final String CAN_DATA_RATE                    = "_CanGecmParams._CanDataRate";    
    /**
     * This constant and the next five name parameters that are not part of CONFIGURATION_NAMES.
     * They are only looked up by name and are never saved with a configuration by this class.
     */
    public static final String MANUAL_SET_POSITION              = "_ManualSetPosition";
    public static final String ACTUAL_POSITION                  = "_ActualPosition";
    public static final String ACTUAL_POSITION_RADIANS          = "_ActualPositionRad";
    /**
     * The direction is excluded from saved configurations, while the matching min and max scaling
     * inputs below are saved.
     */
    public static final String POSITION_SCALING_DIRECTION       = "_PositionSensorParms._Direction";
    public static final String POSITION_SCALING_MIN_IN          = "_PositionSensorParms._Scaling._MinInValue";
    public static final String POSITION_SCALING_MAX_IN          = "_PositionSensorParms._Scaling._MaxInValue";
    public static final String MANUAL_CURRENT                   = "_ManualCurrent";

    //Position Demand Curve Params
    public static final String USE_POSITION_DEMAND_CURVE        = "_PositionDemandCurveParams._UsePositionDemandCurve";
    /**
     * The constant names count from 1 but map to zero-based array indices:
     * POSITION_DEMAND_CURVE_IN_1 is _DemandIn[0], and so on up to POSITION_DEMAND_CURVE_IN_5,
     * which is _DemandIn[4].
     */
    public static final String POSITION_DEMAND_CURVE_IN_1       = "_PositionDemandCurveParams._DemandIn[0]";
    public static final String POSITION_DEMAND_CURVE_IN_2       = "_PositionDemandCurveParams._DemandIn[1]";
    public static final String POSITION_DEMAND_CURVE_IN_3       = "_PositionDemandCurveParams._DemandIn[2]";
    public static final String POSITION_DEMAND_CURVE_IN_4       = "_PositionDemandCurveParams._DemandIn[3]";
    public static final String POSITION_DEMAND_CURVE_IN_5       = "_PositionDemandCurveParams._DemandIn[4]";
    /**
     * Output points pair with the input points by the same index, for example OUT_3 is
     * _DemandOut[2] alongside IN_3 at _DemandIn[2].
     */
    public static final String POSITION_DEMAND_CURVE_OUT_1      = "_PositionDemandCurveParams._DemandOut[0]";
    public static final String POSITION_DEMAND_CURVE_OUT_2      = "_PositionDemandCurveParams._DemandOut[1]";
    public static final String POSITION_DEMAND_CURVE_OUT_3      = "_PositionDemandCurveParams._DemandOut[2]";
    public static final String POSITION_DEMAND_CURVE_OUT_4      = "_PositionDemandCurveParams._DemandOut[3]";
    public static final String POSITION_DEMAND_CURVE_OUT_5      = "_PositionDemandCurveParams._DemandOut[4]";
    
    /**
     * The prefix differs from the other names, as it contains a source-file-style qualifier; it is
     * used exactly as written and is not in the saved list.
     */
    public static final String MONITOR_STERR_FLAG0              = "MayDaySt.c._MonitorStErrFlags[0]";
    
    public static final String SHUTDOWN_DIRECTION               = "_PositionSensorParms._ShutdownDirection";

    /**
     * Full set of parameter names a configuration of this model holds. The same array instance is
     * returned by getConfigurationParameterNames and passed to every ProActISCConfiguration3 built
     * here, except one built from a caller-supplied list. The string constants referenced at the
     * end are compile-time constants, so their values are already fixed when this array is built.
     * Putting a name here makes it part of every new or retrieved configuration.
     * _PosCont1UserParam._UserInertiaSetting is one of these names, and initialize adds it to the
     * namespace.
     */
    private static final String[] CONFIGURATION_NAMES = new String[] { "_InputTypePosParms._InputTypeRequest",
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
                                                                       "_AnalogOutputParams._Mode",
                                                                       "_AnalogOutputParams._PositionScaling._MaxInValue",
                                                                       "_AnalogOutputParams._PositionScaling._MinInValue",
                                                                       "_AnalogOutputParams._PositionScaling._MaxOutValue",
                                                                       "_AnalogOutputParams._PositionScaling._MinOutValue",
                                                                       "_AnalogOutputParams._SpeedScaling._MaxInValue",
                                                                       "_AnalogOutputParams._SpeedScaling._MinInValue",
                                                                       "_AnalogOutputParams._SpeedScaling._MaxOutValue",
                                                                       "_AnalogOutputParams._SpeedScaling._MinOutValue",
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
                                                                       "_DiscreteOutputParams._Mode",
                                                                       "_DiscreteOutputParams._OffSpeed",
                                                                       "_DiscreteOutputParams._OnSpeed",
                                                                       "_DiscreteOutputParams._StErrFlag2",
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
                                                                       CAN_DATA_RATE,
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
                                                                       SHUTDOWN_DIRECTION,
                                                                       POSITION_SCALING_MIN_IN,
                                                                       POSITION_SCALING_MAX_IN };
    
    /**
     * Selector values held as unsigned shorts, unlike the signed selector groups that follow; they
     * stand as given, with values 6 and 4.
     */
    public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT  = new UnsignedShortDataType(  6 );
    public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT  = new UnsignedShortDataType(  4 );
    
    //Different modes of setting the speed setpoint
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED                         = new SignedShortDataType( (short)1 );
    /**
     * Speed setpoint selection modes run from 1 to 5. There is no 0 in this group, unlike the
     * droop, bias and dynamics groups, which start at 0.
     */
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED                    = new SignedShortDataType( (short)2 );
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2       = new SignedShortDataType( (short)3 );
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2       = new SignedShortDataType( (short)4 );
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2            = new SignedShortDataType( (short)5 );
 
    //Other speed modifiers saved in shorts enum format
    public static final SignedShortDataType DROOP_SELECT_OFF                             = new SignedShortDataType( (short)0 );
    /**
     * Droop selection: 0 off, 1 on, 2 driven by a digital input.
     */
    public static final SignedShortDataType DROOP_SELECT_ON                              = new SignedShortDataType( (short)1 );
    public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT                   = new SignedShortDataType( (short)2 );  
    
    /**
     * Bias selection: values 0 to 3, where 3 combines the analog source with raise and lower.
     */
    public static final SignedShortDataType BIAS_SELECT_NONE               = new SignedShortDataType( (short)0 );
    public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER        = new SignedShortDataType( (short)1 );
    public static final SignedShortDataType BIAS_SELECT_ANALOG             = new SignedShortDataType( (short)2 );
    public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER = new SignedShortDataType( (short)3 );
    
    /**
     * This group and the next one both use small values starting at 0, so the value 1 means DUAL
     * here but IDLE_RATED in the following group. A bare number does not tell which group it came
     * from, so a parameter must be compared against constants from the right group.
     */
    public static final SignedShortDataType DYNAMICS_SELECT_SINGLE           = new SignedShortDataType( (short)0 );
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL             = new SignedShortDataType( (short)1 );
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY  = new SignedShortDataType( (short)2 );

    /**
     * Dynamics gain modes 0 to 3, where 2 and 3 are the curve-based counterparts of 0 and 1.
     */
    public static final SignedShortDataType DYNAMICS_SELECT_RATED            = new SignedShortDataType( (short)0 );
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED       = new SignedShortDataType( (short)1 );
    public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE      = new SignedShortDataType( (short)2 );
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE = new SignedShortDataType( (short)3 );    
    
    // These UnsignedShortDataTypes exist so we can do a quick check of what choice has been made where using conditionals  
    public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType( 1 );
    
    /**
     * Counter-clockwise direction, value 1.
     */
    public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType( (short)1 );
    
    /**
     * Empty on purpose, so every field stays null until initialize runs; the checked exception in
     * the signature matches the constructors it is used alongside.
     */
    public ProActISC6_A() throws InterruptedException
    {

    }

    /**
     * Opens the automatic calibration wizard only when connected and at zero speed, checked in
     * that order, so a disconnected application never queries the speed. When a check fails, a
     * message is shown and nothing else happens.
     */
    @Override
    public void createAutomaticStrokeWizard() throws InterruptedException
    {
        WizardDialog wizardDialog;
        
        // The connection check comes first, so the speed check that follows only runs while
        // connected.
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog( _mainWindow, "You must connect to the ProAct ISC" +
                                                                    " & P-Series before you can set the position calibration." );
        }
        else if( !isSpeedEqualToZero() )
        {
            // isSpeedEqualToZero is inherited. Any exception it throws here leaves this method,
            // unlike in createManualStrokeWizard, which catches a NullPointerException from the
            // same check.
            Application.showInformationDialog( _mainWindow, "The engine speed must equal zero before you can set the position calibration." );
        }
        else
        {
            // A wait cursor is shown while the wizard is built and displayed, and the default
            // cursor is restored once show returns.
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            wizardDialog = new WizardDialog( _mainWindow );
            // The state machine decides the wizard's steps; the same WizardDialog class runs the
            // manual calibration and the verification flows with other state machines.
            wizardDialog.setStateMachine( new AutoPositionCalibrationStateMachine3() );
            wizardDialog.show();
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
        }     
    }
    
    /**
     * Loads a configuration from a file using this model's parameter name list, reached through
     * getConfigurationParameterNames so that a subclass override changes the list. No config
     * properties text is set on this path.
     */
    @Override
    public Configuration createConfiguration( File configFile ) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
    {
        return new ProActISCConfiguration3( configFile, getConfigurationParameterNames() );
    }
    
    /**
     * Builds a configuration from the connected control's current parameter values. It opens the
     * configuration in a window with this model's content panel. The caller is given the window
     * but not the configuration.
     */
    @Override
    public JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
    {
        Configuration config;
        ConfigurationWindow configWindow;
        
        // The namespace is cast to ServlinkParameterNamespace; a namespace of another type would
        // fail here with a ClassCastException before any window is created.
        config = new ProActISCConfiguration3( Application.getSingleton().getNextConfigurationFileName(), ( ServlinkParameterNamespace )Application.getSingleton().getParameterNamespace(), SPEC_FILE_NAME, CONFIGURATION_NAMES );
        // Records the source as the application id, as in "Retrieved from: " followed by that id,
        // which tells this configuration apart from one built offline.
        config.setConfigProperties( "Retrieved from: " + Application.getSingleton().getApplicationId().asString() );
        configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC6ConfigContentPanel( config ) );
        return configWindow;
    }
    
    /**
     * Builds a new configuration without reading the control. No namespace is passed, unlike
     * createConfigurationFromControl, and the properties text records the last selected sid file
     * name instead of the application id.
     */
    @Override
    public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
    {
        Configuration config;
        ConfigurationWindow configWindow;
        
        config = new ProActISCConfiguration3( Application.getSingleton().getNextConfigurationFileName(), SPEC_FILE_NAME, CONFIGURATION_NAMES );
        config.setConfigProperties( "Created for: " + Application.getSingleton().getLastSelectedSidFileName() );
        configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC6ConfigContentPanel( config ) );
        return configWindow;
    }

    /**
     * Wraps an existing configuration object in a window. The object is used as given, not copied,
     * so edits made in the window act on the caller's configuration.
     */
    @Override
    public JFrame createConfigWindow( Configuration config ) throws InterruptedException
    {
        ConfigurationWindow configWindow;
        
        configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC6ConfigContentPanel( config ) );
        return configWindow;
    }
    
    /**
     * Loads from a file with a parameter name list chosen by the caller rather than
     * CONFIGURATION_NAMES. This differs from createConfiguration(File), which always uses this
     * model's list.
     */
    @Override
    public JFrame createConfigWindow( File configFile, String[] configurationParameterNames ) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
    {
        ProActISCConfiguration3 config;
        ConfigurationWindow configWindow;

        config = new ProActISCConfiguration3( configFile, configurationParameterNames );
        configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC6ConfigContentPanel( config ) );
        return configWindow;
    }
    
    /**
     * Opens the dynamics-side position verification wizard. This is the only wizard here that does
     * not check engine speed: it checks the connection alone.
     */
    @Override
    public void createPosWizardDialog() throws InterruptedException
    {
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog( _mainWindow, "You must connect to the ProAct ISC" +
                                                                    " & P-Series before you can verify the position calibration." );
        }
        else
        {
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            // WizardDialog2 is handed this object as well as the main window, unlike WizardDialog
            // in the other wizard methods.
            WizardDialog2 wizardDialog = new WizardDialog2( _mainWindow, this );
            wizardDialog.setStateMachine( new PositionVerificationStateMachine2() );
            wizardDialog.show();
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
        }
    }
    
    /**
     * Uses early returns rather than an if/else chain. Each failed check shows its own message and
     * stops before the cursor is changed, so the cursor is only touched when the wizard actually
     * opens.
     */
    @Override
    public void createManualStrokeWizard() throws InterruptedException
    {
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog( _mainWindow, "You must connect to the ProAct ISC" +
                                                                    " & P-Series before you can set the position calibration." );
            return;
        }
        
        // A NullPointerException from the speed check is turned into a user message here instead
        // of leaving the method; only this wizard guards the check this way.
        try
        {
            if( !isSpeedEqualToZero() )
            {
                Application.showInformationDialog( _mainWindow, "The engine speed must equal zero before you can set the position calibration." );
                return;
            }
        }
        catch( NullPointerException e )
        {
            Application.showInformationDialog( _mainWindow, "There was a problem asserting the engine speed." );
            return;
        }
        
        // The cursor handling and wizard setup match the automatic wizard, except that the state
        // machine drives a manual calibration.
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        WizardDialog wizardDialog = new WizardDialog( _mainWindow );
        wizardDialog.setStateMachine( new ManualPositionCalibrationStateMachine3() );
        wizardDialog.show();
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }
    
    /**
     * Verifies the stroke calibration under the same connected and zero-speed checks as the
     * automatic wizard, then runs the verification state machine in a WizardDialog.
     */
    @Override
    public void createVerifyPostionWizard() throws InterruptedException
    {
        WizardDialog wizardDialog;
        
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog( _mainWindow, "You must connect to the ProAct ISC" +
                                                                    " & P-Series before you can verify the position calibration." );
        }
        else if( !isSpeedEqualToZero() )
        {
            // The speed message names verifying rather than setting, which tells it apart from the
            // calibration wizards' messages.
            Application.showInformationDialog( _mainWindow, "The engine speed must equal zero before you can verify the position calibration." );
        }
        else
        {
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            wizardDialog = new WizardDialog( _mainWindow );
            wizardDialog.setStateMachine( new PositionCalibrationVerificationStateMachine3() );
            wizardDialog.show();
            _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
        }
    }
    
    /**
     * Returns the shared static array itself, so every caller gets the same instance that the
     * configuration constructors in this class use.
     */
    @Override
    public String[] getConfigurationParameterNames()
    {
        return CONFIGURATION_NAMES;
    }

    /**
     * Returns the shared static array of save groups, which holds 20 entries, without copying it.
     */
    @Override
    public int[] getConfigurationSaveGroupNumbers()
    {
        return SAVE_CONFIGURATION_GROUP_NUMBERS;
    }
    
    /**
     * Name of the parameter the application uses to request a parameter block save. It is a
     * literal string, not one of the constants above.
     */
    @Override
    public String getEESaveParameterName()
    {
        return    "_ParameterBlockSaveRequest";
    }
    
    /**
     * Completes the setup the constructor leaves out, and must run before the wizard methods
     * because it assigns the _mainWindow they use. It wires menu items to this object, installs
     * the content panel, and creates the state spy. It then adds the wrapped inertia parameter to
     * the namespace and starts the slow dynamics reader, in that order.
     */
    @Override
    public void initialize( MainWindow mainWindow ) throws InterruptedException
    {
        ProActISC1MenuBar menuBar;
        ServlinkParameterNamespace paramNamespace;
        
        _mainWindow = mainWindow;
        menuBar = new ProActISC1MenuBar( _mainWindow );
        // Registers this object as the action command listener for each of the five wizard menu
        // items, so choosing one calls back into this class.
        ActionCommandDispatcher.getSingleton().addActionCommandListener( this, menuBar.getDynamicsMenuItem() ); 
        ActionCommandDispatcher.getSingleton().addActionCommandListener( this, menuBar.getAutomaticStrokeMenuItem() );
        ActionCommandDispatcher.getSingleton().addActionCommandListener( this, menuBar.getManualStrokeMenuItem() );
        ActionCommandDispatcher.getSingleton().addActionCommandListener( this, menuBar.getPositionVerifyMenuItem() );
        ActionCommandDispatcher.getSingleton().addActionCommandListener( this, menuBar.getPositionVerificationMenuItem() );
        // The menu bar is installed only after all its items have listeners.
        _mainWindow.setMenuBar( menuBar );
        _proActISC6ContentPanel = new ProActISC6ContentPanel( this );
        // The alarm shutdown set is attached before the panel is added to the window.
        _proActISC6ContentPanel.setAlarmShutdownSet( new ProActISC6AlarmShutdownSet() );
        _mainWindow.addContentPanel( _proActISC6ContentPanel );

        _proActISC1ControlStateSpy = new ProActISC1ControlStateSpy( this );
        // The same cast as in createConfigurationFromControl; the namespace must be a
        // ServlinkParameterNamespace for the inertia parameter to be added.
        paramNamespace = ( ServlinkParameterNamespace )Application.getSingleton().getParameterNamespace();
        try
        {
            // Looks up the controller's _PosCont1UserParam._InertiaSetting and builds from it a
            // new parameter carrying the name _PosCont1UserParam._UserInertiaSetting, which is
            // also listed in CONFIGURATION_NAMES. The new parameter is then added to the
            // namespace.
            paramNamespace.addParameter( new InertiaParameter4ModelsProActISC6_A( ( ServlinkParameter )paramNamespace.parameter( "_PosCont1UserParam._InertiaSetting" ), "_PosCont1UserParam._UserInertiaSetting" ) );
        } catch (ParameterNotAvailableException e)
        {
            // When the inertia parameter is unavailable, the failure is rethrown unchecked with
            // the original message. initialize then ends there, and the slow dynamics reader below
            // is never created.
            throw new RuntimeException( e.getMessage() );
        }
        // Created only after the inertia parameter has been added, and given the namespace at once
        // rather than waiting for a later availability event.
        _slowDynamicsReader = new SlowDynamicsModeControlReader();
        _slowDynamicsReader.parametersAvailable( paramNamespace );

    }
}
