/*
 * Adapts the application to one control model. It supplies the parameter paths and save-group
 * numbers that make up a configuration, builds configuration windows from a file, from the live
 * control or from the spec file alone, and opens the position calibration and verification
 * wizards. initialize must run before anything that uses the main window. It stores the window,
 * routes five menu commands to this object, installs the content panel, starts the control-state
 * spy, swaps in a wrapped inertia parameter and starts the slow-dynamics reader. Each wizard
 * method checks for a connection first and, except for the position verification dialog, a zero
 * engine speed, before showing a dialog with its own state machine.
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
 * Inherits _mainWindow and isSpeedEqualToZero from ProActISC2; neither is declared here, and the
 * methods below only read _mainWindow after initialize has assigned it.
 */
public class ProActISC6 extends ProActISC2
{
    private Configuration _configuration;
    /**
     * Assigned once in initialize and handed to the main window there; null before initialize
     * runs.
     */
    private ProActISC6ContentPanel _proActISC6ContentPanel;
    /**
     * Created in initialize with this object as its argument; this field is the only reference
     * this class keeps to it.
     */
    private ProActISC1ControlStateSpy _proActISC1ControlStateSpy;
    /**
     * Created in initialize and given the parameter namespace only after the inertia parameter has
     * been added, so it sees the namespace with that wrapper already present.
     */
    private SlowDynamicsModeControlReader _slowDynamicsReader;

    /**
     * Passed to ProActISC3 configurations built from the control or from scratch; the two paths
     * that load a configuration from a file do not pass it.
     */
    public static final String SPEC_FILE_NAME = "ProActISC6.sid_spec";

    /**
     * Twenty group numbers: 3 through 19, then 21 through 23, with 20 absent.
     * getConfigurationSaveGroupNumbers returns this array itself, and a public static array can be
     * changed element by element, so any write to it is seen by every later caller.
     */
    public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {3, 4, 5, 6, 7, 8, 9, 10,
                                                                  11, 12, 13, 14, 15, 16,
                                                                  17, 18, 19, 21, 22, 23};

    /**
     * This and the other discrete-input and CAN names below are repeated as literal text inside
     * CONFIGURATION_NAMES rather than referenced from there. Changing one constant's string leaves
     * the configuration list on the old path, so the two must be edited together.
     */
    public static final String RATE_SPEED_SP_INPUT =
                              "_DiscreteInputParams._RateSpeedSpInput";

    public static final String RATE2_SPEED_SP_INPUT =
                              "_DiscreteInputParams._Rate2SpeedSpInput";

    public static final String DROOP_INPUT =
                              "_DiscreteInputParams._DroopInput";

    /**
     * Also listed near the end of CONFIGURATION_NAMES, so it is included in any configuration
     * built from that list.
     */
    public static final String NON_LATCHING =
                              "_ErrDefParms._NonLatching";

    public static final String RAISE_INPUT =
                              "_DiscreteInputParams._RaiseInput";

    public static final String DYNAMICS2_INPUT =
                              "_DiscreteInputParams._DynamicsTwoInput";

    public static final String LOWER_INPUT =
                              "_DiscreteInputParams._LowerInput";

    /**
     * Its path sits under _CanGecmParams rather than _DiscreteInputParams, as does CAN_DATA_RATE;
     * both are in CONFIGURATION_NAMES.
     */
    public static final String CAN_TOO_SLOW_MSG_PER_SEC = 
                              "_CanGecmParams._TooSlowMsgPerSec";

    public static final String CAN_ID_HIGH =
                              "_DiscreteInputParams._CanIdHigh";

    public static final String CAN_ID_LOW =
                              "_DiscreteInputParams._CanIdLow";

    public static final String RUN_ENABLE_INPUT =
                              "_DiscreteInputParams._RunEnableInput";

    public static final String CAN_DATA_RATE =
                              "_CanGecmParams._CanDataRate";

    /**
     * The next two names, ACTUAL_POSITION_RADIANS and MANUAL_CURRENT do not appear in
     * CONFIGURATION_NAMES, so a configuration built from that list never includes them.
     */
    public static final String MANUAL_SET_POSITION =
                              "_ManualSetPosition";
    public static final String ACTUAL_POSITION =
                              "_ActualPosition";
    public static final String ACTUAL_POSITION_RADIANS =
                              "_ActualPositionRad";
    /**
     * Not in CONFIGURATION_NAMES, whereas the two scaling limits that follow and
     * SHUTDOWN_DIRECTION are; _Direction and _ShutdownDirection are separate paths under the same
     * parameter group.
     */
    public static final String POSITION_SCALING_DIRECTION =
                              "_PositionSensorParms._Direction";
    /**
     * Both scaling limits appear in CONFIGURATION_NAMES, listed there after the shutdown direction
     * and with MinIn ahead of MaxIn.
     */
    public static final String POSITION_SCALING_MIN_IN =
                              "_PositionSensorParms._Scaling._MinInValue";
    public static final String POSITION_SCALING_MAX_IN =
                              "_PositionSensorParms._Scaling._MaxInValue";

    public static final String MANUAL_CURRENT =
                              "_ManualCurrent";
    /**
     * The demand curve is one enable flag plus five input points and five output points; all
     * eleven paths are also listed literally in CONFIGURATION_NAMES.
     */
    public static final String USE_POSITION_DEMAND_CURVE   =
                              "_PositionDemandCurveParams._UsePositionDemandCurve";
    /**
     * Constant suffixes count from 1 while the array index in the path counts from 0: IN_1 maps to
     * _DemandIn[0] and IN_5 to _DemandIn[4]. A sixth point would need _DemandIn[5] in both this
     * list and CONFIGURATION_NAMES.
     */
    public static final String POSITION_DEMAND_CURVE_IN_1  =
                              "_PositionDemandCurveParams._DemandIn[0]";
    public static final String POSITION_DEMAND_CURVE_IN_2  =
                              "_PositionDemandCurveParams._DemandIn[1]";
    public static final String POSITION_DEMAND_CURVE_IN_3  =
                              "_PositionDemandCurveParams._DemandIn[2]";
    public static final String POSITION_DEMAND_CURVE_IN_4  =
                              "_PositionDemandCurveParams._DemandIn[3]";
    public static final String POSITION_DEMAND_CURVE_IN_5  =
                              "_PositionDemandCurveParams._DemandIn[4]";

    /**
     * Same one-to-zero shift as the inputs: OUT_1 is _DemandOut[0] and OUT_5 is _DemandOut[4], so
     * OUT_n pairs with IN_n at the same array index.
     */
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
     * Not part of CONFIGURATION_NAMES. Its path has a different leading segment from every other
     * name in this class and is used exactly as written.
     */
    public static final String MONITOR_STERR_FLAG0 =
                              "MayDaySt.c._MonitorStErrFlags[0]";


    /**
     * Listed in CONFIGURATION_NAMES directly before the two position scaling limits.
     */
    public static final String SHUTDOWN_DIRECTION =
                              "_PositionSensorParms._ShutdownDirection";

    /**
     * Every parameter path that makes up a configuration for this model. It is passed directly
     * when building from the control or from the spec file, and reaches file loading through
     * getConfigurationParameterNames. It carries _PosCont1UserParam._UserInertiaSetting, the name
     * under which initialize registers the wrapped inertia parameter, and not the underlying
     * _InertiaSetting path.
     */
    private static final String[] CONFIGURATION_NAMES =
       {"_InputTypePosParms._InputTypeRequest",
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
        "_DiscreteInputParams._RateSpeedSpInput",
        "_DiscreteInputParams._Rate2SpeedSpInput",
        "_DiscreteInputParams._DroopInput",
        "_DiscreteInputParams._LowerInput",
        "_DiscreteInputParams._RaiseInput",
        "_DiscreteInputParams._DynamicsTwoInput",
        "_CanGecmParams._TooSlowMsgPerSec",
        "_DiscreteInputParams._CanIdHigh",
        "_DiscreteInputParams._CanIdLow",
        "_CanGecmParams._CanDataRate",
        "_DiscreteInputParams._RunEnableInput",
        "_PositionDemandCurveParams._UsePositionDemandCurve",
        "_PositionDemandCurveParams._DemandIn[0]",
        "_PositionDemandCurveParams._DemandIn[1]",
        "_PositionDemandCurveParams._DemandIn[2]",
        "_PositionDemandCurveParams._DemandIn[3]",
        "_PositionDemandCurveParams._DemandIn[4]",
        "_PositionDemandCurveParams._DemandOut[0]",
        "_PositionDemandCurveParams._DemandOut[1]",
        "_PositionDemandCurveParams._DemandOut[2]",
        "_PositionDemandCurveParams._DemandOut[3]",
        "_PositionDemandCurveParams._DemandOut[4]",
        "_ErrDefParms._NonLatching",
        "_PositionSensorParms._ShutdownDirection",
        "_PositionSensorParms._Scaling._MinInValue",
        "_PositionSensorParms._Scaling._MaxInValue"
        };

    // Use these classes to avoid forcing the user to know what the number
    // values correlate to when they set CAN_POSITION_CONTROL_SELECT or
    // ANALOG_POSITION_CONTROL_SELECT to CAN or analog control.
    public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT       =
                                                   new UnsignedShortDataType(6);
    /**
     * This pair and POSITION_DEMAND_CURVE_SELECT are the only unsigned selectors here; every
     * speed, droop, bias, dynamics and direction selector below is a SignedShortDataType.
     */
    public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT   =
                                                   new UnsignedShortDataType(4);

    // Use these classes to avoid forcing the user to know what the number
    // values correlate to when they set a parameter to one of the speed
    // modes, droop modes, etc...
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED =
                                                   new SignedShortDataType((short)1);

    /**
     * Speed-setpoint selectors run from 1 to 5; no selector with value 0 is defined for this
     * group.
     */
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED  =
                                                   new SignedShortDataType((short)2);

    public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2  =
                                                   new SignedShortDataType((short)3);

    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2  =
                                                   new SignedShortDataType((short)4);

    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2  =
                                                   new SignedShortDataType((short)5);

    /**
     * Droop selectors run from 0 to 2 and reuse numbers from the other groups. DROOP_SELECT_ON and
     * SPEED_SETPOINT_SELECT_RATED both hold 1, so a value only has meaning for the parameter it is
     * written to.
     */
    public static final SignedShortDataType DROOP_SELECT_OFF =
                                                   new SignedShortDataType((short)0);

    public static final SignedShortDataType DROOP_SELECT_ON =
                                                   new SignedShortDataType((short)1);

    public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT =
                                                   new SignedShortDataType((short)2);

    /**
     * Bias selectors run from 0 to 3. BIAS_SELECT_ANALOG_RAISE_LOWER is the highest of these at 3.
     */
    public static final SignedShortDataType BIAS_SELECT_NONE =
                                                   new SignedShortDataType((short)0);

    public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER =
                                                   new SignedShortDataType((short)1);

    public static final SignedShortDataType BIAS_SELECT_ANALOG =
                                                   new SignedShortDataType((short)2);

    public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER =
                                                   new SignedShortDataType((short)3);

   /**
    * Single or dual dynamics, values 0 to 2. The next group starts again at 0:
    * DYNAMICS_SELECT_SINGLE and DYNAMICS_SELECT_RATED are both 0, and DUAL and IDLE_RATED are both
    * 1. Choose by name, since the value alone cannot tell the two groups apart.
    */
   public static final SignedShortDataType DYNAMICS_SELECT_SINGLE =
                                                  new SignedShortDataType((short)0);

   public static final SignedShortDataType DYNAMICS_SELECT_DUAL =
                                                  new SignedShortDataType((short)1);

   public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY =
                                                  new SignedShortDataType((short)2);

   /**
    * Second dynamics group, values 0 to 3, covering rated or idle-and-rated gain, each with or
    * without a curve.
    */
   public static final SignedShortDataType DYNAMICS_SELECT_RATED =
                                                  new SignedShortDataType((short)0);

  public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED =
                                                  new SignedShortDataType((short)1);

  public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE =
                                                  new SignedShortDataType((short)2);

  public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE =
                                                  new SignedShortDataType((short)3);

  /**
   * Unsigned value 1. It is the only selector given for the position demand curve.
   */
  public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT    =
                                                   new UnsignedShortDataType(1);

  // This selection sets the direction to CCW.
  public static final SignedShortDataType DIRECTION_CCW     =
                                                  new SignedShortDataType((short)1);

    /**
     * Does no setup; the fields declared here stay null until initialize runs. The throws clause
     * lets any InterruptedException from the implicit superclass constructor call pass through.
     */
    public ProActISC6()
        throws InterruptedException
    {

    }


    /**
     * Opens the automatic position calibration wizard only when the control is connected and the
     * engine speed reads zero. Otherwise it shows a message and returns.
     */
    @Override
    public void createAutomaticStrokeWizard()
        throws InterruptedException
    {
        // Verify connection to control.
        if (!Application.getSingleton().isConnected())
        {
            // The speed check below is reached only after this connection check passes, so a
            // disconnected session sees this message and never queries speed.
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
            return;
        }

        // If we are connected to the control, verify the engine speed is equal to zero.
        if (!isSpeedEqualToZero())
        {
            Application.showInformationDialog(_mainWindow,
                "The engine speed must equal zero before you can set the position calibration.");
            return;
        }

        // The wait cursor spans dialog construction and state-machine setup. It is restored only
        // after show returns.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        WizardDialog wizardDialog = new WizardDialog(_mainWindow);

        // Each call builds a new state machine, so nothing from an earlier calibration run is
        // carried over through this object.
        wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine3());

        wizardDialog.show();

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Loads a configuration from a file using this model's parameter names; no spec file name is
     * passed on this path.
     */
    @Override
    public Configuration createConfiguration(File configFile)
        throws InterruptedException,
               IncorrectConfigruationVersionException,
               InvalidSidSpecFileException,
               SidSpecificationFileNotFoundException
    {
        // Goes through getConfigurationParameterNames instead of the array, so an override of that
        // method changes which names are loaded here.
        return new ProActISCConfiguration3(configFile, getConfigurationParameterNames());
    }


    /**
     * Reads a configuration from the connected control through the application's parameter
     * namespace. It tags the configuration with the application id and wraps it in a window with
     * this model's config panel.
     */
    @Override
    public JFrame createConfigurationFromControl()
        throws InterruptedException,
               InvalidSidSpecFileException,
               SidSpecificationFileNotFoundException
    {
        // Retrieve a configuration from the control.
        Configuration config = new ProActISCConfiguration3(Application.getSingleton().getNextConfigurationFileName(),
                                                       (ServlinkParameterNamespace)
                                                       Application.getSingleton().getParameterNamespace(),
                                                       SPEC_FILE_NAME,
                                                       CONFIGURATION_NAMES);


        // Set the comment for this file.
        config.setConfigProperties("Retrieved from: " +
                                   Application.getSingleton().getApplicationId().asString());

        // Create a configuration window.
        ConfigurationWindow configWindow = new ConfigurationWindow(config);
        // The window is returned without being made visible by this method.
        configWindow.setContentPanel(new ProActISC6ConfigContentPanel(config));

        return configWindow;
    }


    /**
     * Builds a configuration from the spec file and CONFIGURATION_NAMES alone, with no namespace.
     * It tags it with the last selected SID file name and returns it in a configuration window.
     */
    @Override
    public JFrame createConfigWindow()
        throws InterruptedException,
               InvalidSidSpecFileException,
               SidSpecificationFileNotFoundException
    {
        // Create the configuration file and its contents.
        Configuration config = new ProActISCConfiguration3(Application.getSingleton().getNextConfigurationFileName(),
                                                       SPEC_FILE_NAME,
                                                       CONFIGURATION_NAMES);

        // Set the comment for this file.
        config.setConfigProperties("Created for: " +
                                   Application.getSingleton().getLastSelectedSidFileName());

        // Create a configuration window.
        ConfigurationWindow configWindow = new ConfigurationWindow(config);
        // Same content panel type as the other window builders, so every configuration window here
        // shows the same editor.
        configWindow.setContentPanel(new ProActISC6ConfigContentPanel(config));

        return configWindow;
    }


    /**
     * Wraps an existing configuration without copying or reloading it. The window and its content
     * panel both receive the same object the caller passed in.
     */
    @Override
    public JFrame createConfigWindow(Configuration configuration)
        throws InterruptedException
    {
        // Create a configuration window.
        ConfigurationWindow configWindow = new ConfigurationWindow(configuration);

        // Create a content panel for the configuration.
        configWindow.setContentPanel(new ProActISC6ConfigContentPanel(configuration));

        return configWindow;
    }


    /**
     * Loads a file with the caller's name list rather than CONFIGURATION_NAMES. A shorter list
     * yields a configuration with only those parameters.
     */
    @Override
    public JFrame createConfigWindow(File configFile, String[] configurationParameterNames)
        throws InterruptedException,
               IncorrectConfigruationVersionException,
               InvalidSidSpecFileException,
               SidSpecificationFileNotFoundException
    {
        // Open the configuration file and its contents.
        ProActISCConfiguration3 config = new ProActISCConfiguration3(configFile,
                                                                  configurationParameterNames);

        // Create a configuration window.
        ConfigurationWindow configWindow = new ConfigurationWindow(config);

        // Create a content panel for the configuration.
        configWindow.setContentPanel(new ProActISC6ConfigContentPanel(config));

        return configWindow;
    }


    /**
     * Opens the position verification dialog after checking only for a connection. Unlike the
     * other wizards, it does not check engine speed.
     */
    @Override
    public void createPosWizardDialog()
        throws InterruptedException
    {
        // Verify we are connected to the control.
        if (!Application.getSingleton().isConnected())
        {
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
            return;
        }

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // WizardDialog2 receives this object as well as the main window. The calibration wizards
        // construct WizardDialog with the window only.
        WizardDialog2 wizardDialog = new WizardDialog2(_mainWindow, this);

        wizardDialog.setStateMachine(new PositionVerificationStateMachine2());

        wizardDialog.show();

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Opens the manual position calibration wizard under the same connection and zero-speed
     * conditions as the automatic one.
     */
    @Override
    public void createManualStrokeWizard()
        throws InterruptedException
    {
        // Verify connection to control.
        if (!Application.getSingleton().isConnected())
        {
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
            return;
        }

        // If we are connected to the control, verify the engine speed is equal to zero.
        try
        {
            // This is the only wizard that guards the speed check with a try block; the automatic
            // and verify wizards call isSpeedEqualToZero unguarded.
            if (!isSpeedEqualToZero())
            {
                Application.showInformationDialog(_mainWindow,
                    "The engine speed must equal zero before you can set the position calibration.");
                return;
            }
        }
        catch (NullPointerException ex)
        {
            // If there was a problem assessing the speed, throw up an error and return.
            Application.showInformationDialog(_mainWindow, "There was a problem asserting the engine speed.");
            // Reached when the speed check throws a NullPointerException. The user sees a message,
            // and the dialog is not opened.
            return;
        }

        // Wait cursor from here until show returns, as in the automatic wizard.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        WizardDialog wizardDialog = new WizardDialog(_mainWindow);

        wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine3());

        wizardDialog.show();

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Opens the position calibration verification wizard when connected and the engine speed reads
     * zero. It uses WizardDialog with the version-3 verification state machine.
     */
    @Override
    public void createVerifyPostionWizard()
        throws InterruptedException
    {
        // Verify we are connected to the control.
        if (!Application.getSingleton().isConnected())
        {
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
            return;
        }

        // If we are connected to the control, check the engine speed.
        if (!isSpeedEqualToZero())
        {
            // If speeds is not zero, show error and return.
            Application.showInformationDialog(_mainWindow,
                "The engine speed must equal zero before you can verify the position calibration.");
            return;
        }

        // Cursor handling matches the other wizards: wait during setup, default once show returns.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        WizardDialog wizardDialog = new WizardDialog(_mainWindow);

        wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine3());

        wizardDialog.show();

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Returns the static array itself, not a copy. Any element a caller changes also changes what
     * createConfiguration loads next.
     */
    @Override
    public String[] getConfigurationParameterNames()
    {
        return CONFIGURATION_NAMES;
    }


    /**
     * Hands back the static save-group array, so the same list of twenty is used on every call.
     */
    @Override
    public int[] getConfigurationSaveGroupNumbers()
    {
        return SAVE_CONFIGURATION_GROUP_NUMBERS;
    }


    /**
     * Returns a fixed literal that is neither one of the public constants nor listed in
     * CONFIGURATION_NAMES, so it is never part of a saved configuration.
     */
    @Override
    public String getEESaveParameterName()
    {
        return "_ParameterBlockSaveRequest";
    }


    /**
     * Sets up the main window for this model in a fixed order. A missing inertia parameter aborts
     * it part way, after the menu bar, content panel and spy are already installed.
     */
    @Override
    public void initialize(MainWindow mainWindow)
    throws InterruptedException
    {
        // Must come first: the menu bar below is built from this window, and every wizard method
        // later reads _mainWindow.
        _mainWindow = mainWindow;

        // Five menu items have their action commands routed to this object. All five are
        // registered before the bar is installed on the window.
        ProActISC1MenuBar menuBar = new ProActISC1MenuBar(_mainWindow);
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerificationMenuItem());
        _mainWindow.setMenuBar(menuBar);

        // The content panel is given this object and an alarm-shutdown set before being added to
        // the window.
        _proActISC6ContentPanel = new ProActISC6ContentPanel(this);
        _proActISC6ContentPanel.setAlarmShutdownSet(new ProActISC6AlarmShutdownSet());
        _mainWindow.addContentPanel(_proActISC6ContentPanel);

        // Monitor the control state.
        _proActISC1ControlStateSpy = new ProActISC1ControlStateSpy(this);

        // Replace the inertia parameter with the new parameter.
        ServlinkParameterNamespace paramNamespace =
               (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace();
        // Namespace here is cast to ServlinkParameterNamespace, so a namespace of another type
        // fails with a ClassCastException before this block runs.
        try
        {
            // Looks up _InertiaSetting and wraps it under the name _UserInertiaSetting, which is
            // the inertia path listed in CONFIGURATION_NAMES.
            InertiaParameter4Models inertiaParameter =
                               new InertiaParameter4Models((ServlinkParameter)paramNamespace.parameter("_PosCont1UserParam._InertiaSetting"),
                                                           "_PosCont1UserParam._UserInertiaSetting");

            paramNamespace.addParameter(inertiaParameter);
        }
        catch (ParameterNotAvailableException ex)
        {
            // A missing _InertiaSetting becomes an unchecked exception carrying only the message
            // text. The slow-dynamics reader below is then never created.
            throw new RuntimeException(ex.getMessage());
        }

        // Watch the slow dynamics mode to gain access to when it is on
        // and off.
        _slowDynamicsReader =
             new SlowDynamicsModeControlReader();
        // The reader is handed the namespace only after the inertia wrapper has been added to it.
        _slowDynamicsReader.parametersAvailable(paramNamespace);
    }
}
