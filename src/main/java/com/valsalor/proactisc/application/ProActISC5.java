/*
 * Holds the setup for one ProAct ISC application. This covers the parameter names that make up a
 * saved configuration, the save group numbers, named parameter paths, and the codes for control,
 * setpoint, droop, bias and dynamics modes. Configuration windows are built three ways: loaded
 * from a file, read from the connected control's parameter namespace, or created empty from the
 * spec file. Each window is given a ProActISC5ConfigContentPanel. Three position calibration
 * wizards open only when the application is connected and the engine speed is zero. The wizard
 * methods use the main window that initialize stores, so initialize must run first.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.ProActISC5ContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC5ConfigContentPanel;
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

import java.io.File;

import javax.swing.JFrame;

/**
 * ProActISC5.java  - ProAct ISC application
 */
public class ProActISC5 extends ProActISC2
{
	private Configuration _configuration;

	/**
	 * Built in initialize with this application as its argument. It is given a
	 * ProActISC5AlarmShutdownSet before it is added to the main window.
	 */
	private ProActISC5ContentPanel _proActISC5ContentPanel;

	/**
	 * Created in initialize after the content panel has been added to the main window, with this
	 * application passed in. This field keeps the reference for the life of the application
	 * object.
	 */
	private ProActISC1ControlStateSpy _proActISC1ControlStateSpy;
	/**
	 * Created as the last step of initialize. It receives the parameter namespace only after the
	 * inertia parameter has been added to it.
	 */
	private SlowDynamicsModeControlReader _slowDynamicsReader;


	/**
	 * Passed to ProActISC5's configuration class when a configuration is read from the control or
	 * created empty. The file-based paths do not pass this name.
	 */
	public static final String SPEC_FILE_NAME = "ProActISC5.sid_spec";

	/**
	 * Returned by getConfigurationSaveGroupNumbers. There are twenty entries: 3 through 19, then
	 * 21 through 23, so group 20 is skipped.
	 */
	public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
	                                                              17, 18, 19, 21, 22, 23};


	/**
	 * Each name in this group also appears in CONFIGURATION_NAMES, so its value is saved in and
	 * restored from a configuration.
	 */
	public static final String RATE_SPEED_SP_INPUT = "_DiscreteInputParams._RateSpeedSpInput";
	public static final String RATE2_SPEED_SP_INPUT = "_DiscreteInputParams._Rate2SpeedSpInput"; 
	public static final String DROOP_INPUT = "_DiscreteInputParams._DroopInput";
	public static final String NON_LATCHING = "_ErrDefParms._NonLatching";
	public static final String RAISE_INPUT = "_DiscreteInputParams._RaiseInput";
	public static final String DYNAMICS2_INPUT = "_DiscreteInputParams._DynamicsTwoInput";
	public static final String LOWER_INPUT = "_DiscreteInputParams._LowerInput";
	public static final String CAN_TOO_SLOW_MSG_PER_SEC = "_CanGecmParams._TooSlowMsgPerSec";
	public static final String CAN_ID_HIGH = "_DiscreteInputParams._CanIdHigh";
	public static final String CAN_ID_LOW = "_DiscreteInputParams._CanIdLow";

	/**
	 * Only three names in this group are listed in CONFIGURATION_NAMES: the run-enable input and
	 * the two scaling input limits. The set position, actual position, radians, direction and
	 * manual current names are not saved with a configuration.
	 */
	public static final String RUN_ENABLE_INPUT = "_DiscreteInputParams._RunEnableInput";
	public static final String MANUAL_SET_POSITION = "_ManualSetPosition";
	public static final String ACTUAL_POSITION = "_ActualPosition";
	public static final String ACTUAL_POSITION_RADIANS = "_ActualPositionRad";
	public static final String POSITION_SCALING_DIRECTION = "_PositionSensorParms._Direction";
	public static final String POSITION_SCALING_MIN_IN = "_PositionSensorParms._Scaling._MinInValue";
   public static final String POSITION_SCALING_MAX_IN = "_PositionSensorParms._Scaling._MaxInValue";
	public static final String MANUAL_CURRENT = "_ManualCurrent";

	/**
	 * The flag and the five input/output breakpoint pairs (indices 0 to 4) are all listed in
	 * CONFIGURATION_NAMES. Renaming one here without renaming it there would split the two lists.
	 */
	public static final String USE_POSITION_DEMAND_CURVE = "_PositionDemandCurveParams._UsePositionDemandCurve";
	public static final String POSITION_DEMAND_CURVE_IN_1 = "_PositionDemandCurveParams._DemandIn[0]";
   public static final String POSITION_DEMAND_CURVE_IN_2 = "_PositionDemandCurveParams._DemandIn[1]";
   public static final String POSITION_DEMAND_CURVE_IN_3 = "_PositionDemandCurveParams._DemandIn[2]";
   public static final String POSITION_DEMAND_CURVE_IN_4 = "_PositionDemandCurveParams._DemandIn[3]";
   public static final String POSITION_DEMAND_CURVE_IN_5 = "_PositionDemandCurveParams._DemandIn[4]";	
	public static final String POSITION_DEMAND_CURVE_OUT_1 = "_PositionDemandCurveParams._DemandOut[0]";
   public static final String POSITION_DEMAND_CURVE_OUT_2 = "_PositionDemandCurveParams._DemandOut[1]";
   public static final String POSITION_DEMAND_CURVE_OUT_3 = "_PositionDemandCurveParams._DemandOut[2]";
   public static final String POSITION_DEMAND_CURVE_OUT_4 = "_PositionDemandCurveParams._DemandOut[3]";
   public static final String POSITION_DEMAND_CURVE_OUT_5 = "_PositionDemandCurveParams._DemandOut[4]";

   /**
    * Not listed in CONFIGURATION_NAMES, so it is not part of a saved configuration.
    */
   public static final String MONITOR_STERR_FLAG0="MayDaySt.c._MonitorStErrFlags[0]";

   /**
    * Listed in CONFIGURATION_NAMES, so it is saved with a configuration.
    */
   public static final String SHUTDOWN_DIRECTION = "_PositionSensorParms._ShutdownDirection";


	/**
	 * The parameter list used by three paths: createConfigurationFromControl,
	 * createConfigWindow(), and createConfiguration(File) through getConfigurationParameterNames.
	 * Adding a name here adds it to all three paths. createConfigWindow(File, String[]) uses the
	 * caller's list instead. The last thirty or so entries repeat the public name constants above
	 * as literals, so a rename must be made in both places.
	 */
	private static final String[] CONFIGURATION_NAMES =
	{
	 "_InputTypePosParms._InputTypeRequest",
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


	// Define constants for the control mode parameter
	public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT = new UnsignedShortDataType(6);
	/**
	 * These two are unsigned, unlike the signed mode codes that follow. Analog selects with 4 and
	 * CAN with 6, so the codes defined here are not consecutive.
	 */
	public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT = new UnsignedShortDataType(4);

	/** Define constants for the speed setpoint mode request parameter (_SpeedSpStateParams._RampToSpModes ) */
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED = new SignedShortDataType((short)1);
	/**
	 * The five setpoint codes run from 1 to 5. No code 0 is defined for this parameter.
	 */
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED = new SignedShortDataType((short)2);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType((short)3);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType((short)4);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 = new SignedShortDataType((short)5);

	/** Define constants for the droop mode select request (_SpeedModifierDroopParams._Mode) */
	public static final SignedShortDataType DROOP_SELECT_OFF = new SignedShortDataType((short)0);
	public static final SignedShortDataType DROOP_SELECT_ON = new SignedShortDataType((short)1);
	public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT = new SignedShortDataType((short)2);

	/** Define constants for the bias mode select request (_SpeedModifierBiasParams._Mode) */
	public static final SignedShortDataType BIAS_SELECT_NONE = new SignedShortDataType((short)0);
	/**
	 * Bias codes run from 0 to 3. Code 3 combines the analog and raise/lower selections of codes 2
	 * and 1.
	 */
	public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER = new SignedShortDataType((short)1);
	public static final SignedShortDataType BIAS_SELECT_ANALOG = new SignedShortDataType((short)2);
	public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER = new SignedShortDataType((short)3);

	/** Define constants for the Single Dual Mode request (_SpeedDynDynamics._DualSingleMode) */
	public static final SignedShortDataType DYNAMICS_SELECT_SINGLE = new SignedShortDataType((short)0);
	/**
	 * Code 2 keeps the dual selection of code 1 and adds a delay. The delay lengths appear in the
	 * saved list as _DelayDyn1ToDyn2 and _DelayDyn2ToDyn1.
	 */
	public static final SignedShortDataType DYNAMICS_SELECT_DUAL = new SignedShortDataType((short)1);
	public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY = new SignedShortDataType((short)2);

	/** Define constants for the Dynamics One Mode request (_SpeedDynDynamics._TotalDynamics*._Mode) */
	public static final SignedShortDataType DYNAMICS_SELECT_RATED = new SignedShortDataType((short)0);
	/**
	 * One set of codes serves the _Mode of both _TotalDynamics1 and _TotalDynamics2. Codes 2 and 3
	 * are the curve forms of codes 0 and 1.
	 */
	public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED = new SignedShortDataType((short)1);
	public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE = new SignedShortDataType((short)2);
	public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE = new SignedShortDataType((short)3);

	/**
	 * An unsigned value of 1. It is kept separate from the signed mode codes above.
	 */
	public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType(1);

	/**
	 * Only the counter-clockwise code is defined in this class. It is signed.
	 */
	public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType((short)1);

	
	/**
	 * The constructor
	 */
	public ProActISC5() throws InterruptedException
	{
	}


	/**
	 * Runs the automatic position calibration wizard.
	 */
	@Override
	public void createAutomaticStrokeWizard() throws InterruptedException
	{
		// The connection is checked before the speed, so an unconnected user gets the connection
		// message rather than the speed message. Either failed guard returns before the cursor is
		// changed.
		if (!Application.getSingleton().isConnected())
		{
			Application.showInformationDialog(
			 _mainWindow, "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");

			return;
		}

		// isSpeedEqualToZero is inherited. Unlike createManualStrokeWizard, this method does not
		// catch a NullPointerException from it, so one would reach the caller.
		if (!isSpeedEqualToZero())
		{
			Application.showInformationDialog(
			 _mainWindow,
			 "The engine speed must equal zero before you can set the position calibration.");

			return;
		}

		// The wait cursor covers building the dialog and its state machine. It is reset to the
		// default only after show returns.
		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

		WizardDialog wizardDialog = new WizardDialog(_mainWindow);

		wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine3());
		// The automatic calibration state machine must be set before show, so the dialog has its
		// steps when it appears.
		wizardDialog.show();
		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}


	/**
	 * Loads a configuration from the given file using the names returned by
	 * getConfigurationParameterNames. A subclass that overrides that method changes which
	 * parameters are read here.
	 */
	@Override
	public Configuration createConfiguration(File fname) throws
	 InterruptedException, IncorrectConfigruationVersionException,
	 InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		return new ProActISCConfiguration3(fname, this.getConfigurationParameterNames());
	}


	@Override
	public JFrame createConfigurationFromControl() throws
		 InterruptedException, InvalidSidSpecFileException,
		 SidSpecificationFileNotFoundException
	{
		// Reads the current values from the connected control through the application's parameter
		// namespace. The cast requires that namespace to be a ServlinkParameterNamespace, or a
		// ClassCastException is thrown. The file name comes from the application's
		// next-configuration-name counter.
		Configuration config = new ProActISCConfiguration3(Application.getSingleton().getNextConfigurationFileName(),
		 (ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace(), SPEC_FILE_NAME,
		 CONFIGURATION_NAMES);

		// Records where the values came from by appending the connected control's application id
		// as a string. For example, the result is "Retrieved from: " followed by that id.
		config.setConfigProperties("Retrieved from: " + Application.getSingleton().getApplicationId().asString());

		ConfigurationWindow configWindow = new ConfigurationWindow(config);

		configWindow.setContentPanel(new ProActISC5ConfigContentPanel(config));

		return configWindow;
	}


	@Override
	public JFrame createConfigWindow() throws InterruptedException,
	 InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		// Same as createConfigurationFromControl except that no parameter namespace is passed, so
		// this configuration is not tied to a connected control.
		Configuration config = new ProActISCConfiguration3(Application.getSingleton().getNextConfigurationFileName(),
		 SPEC_FILE_NAME, CONFIGURATION_NAMES);

		// The properties name the SID file that was last selected, not a control. That records
		// what the empty configuration was created for.
		config.setConfigProperties("Created for: " + Application.getSingleton().getLastSelectedSidFileName());

		ConfigurationWindow configWindow = new ConfigurationWindow(config);

		configWindow.setContentPanel(new ProActISC5ConfigContentPanel(config));

		return configWindow;
	}


	@Override
	public JFrame createConfigWindow(Configuration config) throws InterruptedException
	{
		// Wraps a configuration the caller already has. It may be any Configuration, yet it is
		// still shown with the ProActISC5 content panel.
		ConfigurationWindow configWindow = new ConfigurationWindow(config);

		configWindow.setContentPanel(new ProActISC5ConfigContentPanel(config));

		return configWindow;
	}


	@Override
	public JFrame createConfigWindow(File fname, String[] configurationParameterNames) throws
	 InterruptedException, IncorrectConfigruationVersionException,
	 InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		// Uses the caller's parameter names rather than CONFIGURATION_NAMES, so a file can be
		// loaded with a different parameter list than the one this class saves.
		ProActISCConfiguration3 config = new ProActISCConfiguration3(fname, configurationParameterNames);
		ConfigurationWindow configWindow = new ConfigurationWindow(config);

		configWindow.setContentPanel(new ProActISC5ConfigContentPanel(config));

		return configWindow;
	}


	/**
	 * Runs the manual position calibration wizard.
	 */
	@Override
	public void createManualStrokeWizard() throws InterruptedException
	{
		// Same connection guard and message as the automatic wizard. A failed guard returns before
		// any cursor change.
		if (!Application.getSingleton().isConnected())
		{
			Application.showInformationDialog(
			 _mainWindow, "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");

			return;
		}

		// Only the speed check is wrapped. A NullPointerException raised while reading the speed
		// becomes a dialog, and the wizard is not opened. Of the three wizard methods, only this
		// one catches it.
		try
		{
			if (!isSpeedEqualToZero())
			{
				Application.showInformationDialog(
				 _mainWindow,
				 "The engine speed must equal zero before you can set the position calibration.");

				return;
			}
		}
		catch (NullPointerException nullPointerExcetpion)
		{
			// Returning here leaves the cursor unchanged, because the wait cursor is set only
			// after both guards pass.
			Application.showInformationDialog(
			 _mainWindow,
			 "There was a problem asserting the engine speed.");

			return;
		}

		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

		WizardDialog wizardDialog = new WizardDialog(_mainWindow);

		// Only the state machine differs from the automatic wizard: the manual calibration steps
		// are used instead.
		wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine3());
		wizardDialog.show();
		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}


	/**
	 * Runs the position calibration verification wizard.
	 */
	@Override
	public void createVerifyPostionWizard() throws InterruptedException
	{
		// Same guard order as the other wizards. The messages say verify rather than set.
		if (!Application.getSingleton().isConnected())
		{
			Application.showInformationDialog(
			 _mainWindow, "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");

			return;
		}

		// As in createAutomaticStrokeWizard, a NullPointerException from the speed check is not
		// caught here.
		if (!isSpeedEqualToZero())
		{
			Application.showInformationDialog(
			 _mainWindow,
			 "The engine speed must equal zero before you can verify the position calibration.");

			return;
		}

		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

		WizardDialog wizardDialog = new WizardDialog(_mainWindow);

		// Verification uses its own state machine. The dialog, cursor handling and guards are the
		// same as for calibration.
		wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine3());
		wizardDialog.show();
		_mainWindow.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}


	/**
	 * Gets the configurationParameterNames attribute of the ProActISC5 object
	 *
	 * @return The configurationParameterNames value
	 */
	@Override
	public String[] getConfigurationParameterNames()
	{
		// Returns the static array itself, not a copy. A caller that changes an element changes
		// the list used by every later configuration built through CONFIGURATION_NAMES.
		return ProActISC5.CONFIGURATION_NAMES;
	}


	/**
	 * Gets the configurationSaveGroupNumbers attribute of the ProActISC5 object
	 *
	 * @return The configurationSaveGroupNumbers value
	 */
	@Override
	public int[] getConfigurationSaveGroupNumbers()
	{
		// Returns the static array itself, so changes made by a caller are seen by every later
		// caller.
		return SAVE_CONFIGURATION_GROUP_NUMBERS;
	}


	/**
	 * Gets the eESaveParameterName attribute of the ProActISC5 object
	 *
	 * @return The eESaveParameterName value
	 */
	@Override
	public String getEESaveParameterName()
	{
		// This name is a literal here. It is neither one of the class's name constants nor an
		// entry in CONFIGURATION_NAMES, so it is not saved with a configuration.
		return "_ParameterBlockSaveRequest";
	}


	/**
	 * Initialize the application: menus, content panel and extra parameters.
	 */
	@Override
	public void initialize(MainWindow mainWindow) throws InterruptedException
	{
		// save the MainWindow
		_mainWindow = mainWindow;

		// Built from _mainWindow, which is why the main window is stored first. The same bar is
		// then passed to the dispatcher registrations and set on the window.
		ProActISC1MenuBar proActISC1MenuBar = new ProActISC1MenuBar(_mainWindow);

		// Each of the five menu items is routed to this object through the shared dispatcher. The
		// handlers run the dynamics, the three position calibration actions and position verification.
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, proActISC1MenuBar.getDynamicsMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, proActISC1MenuBar.getAutomaticStrokeMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, proActISC1MenuBar.getManualStrokeMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, proActISC1MenuBar.getPositionVerifyMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, proActISC1MenuBar.getPositionVerificationMenuItem());

		// add the menu bar, content panel
		_mainWindow.setMenuBar(proActISC1MenuBar);

		// The content panel receives this application. Its alarm shutdown set is replaced before
		// the panel is added to the main window, so the window never holds the panel with the
		// default set.
		_proActISC5ContentPanel = new ProActISC5ContentPanel(this);


		// override the AlarmShutdownSet
		_proActISC5ContentPanel.setAlarmShutdownSet(new ProActISC5AlarmShutdownSet());

		// add the content panel to the main window
		_mainWindow.addContentPanel(_proActISC5ContentPanel);

		// spy on the control's state values
		_proActISC1ControlStateSpy = new ProActISC1ControlStateSpy(this);

		// Same cast as createConfigurationFromControl: the application's namespace must be a
		// ServlinkParameterNamespace.
		ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace)
			Application.getSingleton().getParameterNamespace();

		try {
			// Wraps the control's _InertiaSetting parameter and adds it under the name
			// _UserInertiaSetting. That name is listed in CONFIGURATION_NAMES, so configurations
			// built from this namespace can reach it. This step must run before a configuration is
			// read from the control.
			paramNamespace.addParameter(
					new InertiaParameter4Models ((ServlinkParameter) paramNamespace.parameter("_PosCont1UserParam._InertiaSetting"),
												  "_PosCont1UserParam._UserInertiaSetting"));
		} catch (ParameterNotAvailableException pnae) {
			// A missing _InertiaSetting stops initialize with an unchecked exception. Only the
			// message is carried over; the original exception is not attached as the cause.
			throw new RuntimeException (pnae.getMessage());
		}

		// Created only after the inertia parameter has been added, so the namespace passed to
		// parametersAvailable already holds it.
		_slowDynamicsReader = new SlowDynamicsModeControlReader();
	    _slowDynamicsReader.parametersAvailable(paramNamespace);
	}
}
