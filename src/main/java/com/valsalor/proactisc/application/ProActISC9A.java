/*
 * Acts as the application plug-in for one control type: it defines the parameter names, the
 * selector codes and the save-group list this control uses, and builds the windows and dialogs
 * that work on them. initialize must run first; it stores the main window, installs the menu bar
 * and content panel, and adds an inertia wrapper parameter to the shared namespace. The
 * configuration builders create a ProActISCConfiguration9 from a file, from the connected control
 * or from the spec alone, then place it in a ConfigurationWindow. Each wizard launcher checks the
 * connection and then runs one state machine in a wizard dialog. Saving and restoring open a
 * working dialog with createWorkingDialog, and the completion callbacks close it with
 * closeWorkingSplashDialog.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.SaveToEE;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.WorkingSplashDialog;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC8ContentPanel;
import com.valsalor.proactisc.gui.ProActISC8MenuBar;
import com.valsalor.proactisc.gui.configuration.ProActISC8ConfigContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC9AConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.PositionVerificationStateMachine8;
import com.valsalor.proactisc.gui.strokecalibration.AutoPositionCalibrationStateMachine7;
import com.valsalor.proactisc.gui.strokecalibration.ManualPositionCalibrationStateMachine7;
import com.valsalor.proactisc.gui.strokecalibration.PositionCalibrationVerificationStateMachine7;
import com.valsalor.proactisc.gui.strokecalibration.WizardDialog;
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
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Holds the control-specific settings and actions on top of ProActISC2, and uses the _mainWindow
 * field that is assigned here but not declared here.
 */
public class ProActISC9A extends ProActISC2
{

   private Configuration _configuration;
   /**
    * Main content panel, created in initialize and added to the main window there.
    */
   private ProActISC8ContentPanel _proActISC8ContentPanel;
   /**
    * Created in initialize and given the parameter namespace as soon as the namespace is
    * available.
    */
   private SlowDynamicsModeControlReader _slowDynamicsReader;
   /**
    * Set by createWorkingDialog and used by closeWorkingSplashDialog; it is null until the first
    * save or restore, so closing before any dialog was created throws NullPointerException.
    */
   private WorkingSplashDialog _workingSplashDialog;

   /**
    * Spec file these configurations are built against; doConversion compares against it and
    * morphIntoControlType stores it.
    */
   public static final String SPEC_FILE_NAME = "ProActISC9A.sid_spec";

   /**
    * Group numbers returned by getConfigurationSaveGroupNumbers; the list has 14 entries, running
    * 5 to 16 and then 18 and 19, so group 17 is left out.
    */
   public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS =
   {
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
      18,
      19
   };

   /**
    * Values for the control mode setting, one per mode, kept as UnsignedShortDataType so they can
    * be used directly as parameter values.
    */
   public static final UnsignedShortDataType ZERO_MODE = new UnsignedShortDataType(0);
   public static final UnsignedShortDataType MANUAL_POSITION_MODE = new UnsignedShortDataType(1);
   public static final UnsignedShortDataType MANUAL_CURRENT_MODE = new UnsignedShortDataType(2);
   public static final UnsignedShortDataType MANUAL_CALIBRATION_MODE = new UnsignedShortDataType(3);

   /**
    * Equals the group number that restoreDynamicsSettings and saveDynamicsSettings pass as the
    * literal 7, not through this constant.
    */
   public static final int RESTORE_SAVE_GROUP_NUMBER_6 = 6;

   public static final int RESTORE_SAVE_GROUP_NUMBER_7 = 7;

   /**
    * Namespace keys for configuration parameters; most of these strings are repeated as literals
    * in CONFIGURATION_NAMES, so renaming one means editing both places.
    */
   public static final String SETUP_USE_BACKUP = "_PosDemandParams._Setup._UseBackup";
   public static final String SETUP_PRIMARY_SELECT = "_PosDemandParams._Setup._PrimarySelect";
   public static final String SETUP_BACKUP_SELECT = "_PosDemandParams._Setup._BackupSelect";
   public static final String SETUP_MAX_DMD_DIFFERENCE = "_PosDemandParams._MaxDmdDifference";
   public static final String TRACK_ERROR_ENABLE = "_PosDemandParams._TrackErrorEnable";
   public static final String TRACK_ERROR_DELAY = "_PosDemandParams._TrackErrorDelay";
   public static final String TRACK_ERROR_MAX = "_PosDemandParams._TrackErrorMax";
   public static final String TRACK_ERROR_USE_BACKUP = "_PosDemandParams._TrackErrorUseBackup";
   public static final String ANALOG_INPUT_MODE = "_AnalogInputParams._Mode";
   public static final String ANALOG_OUTPUT_MODE = "_AnalogOutputParams._Mode";
   public static final String ANALOG_MIN_IN_VALUE = "_AnalogOutputParams._Scaling._MinInValue";
   public static final String ANALOG_MAX_IN_VALUE = "_AnalogOutputParams._Scaling._MaxInValue";
   public static final String ANALOG_MIN_OUT_VALUE = "_AnalogOutputParams._Scaling._MinOutValue";
   public static final String ANALOG_MAX_OUT_VALUE = "_AnalogOutputParams._Scaling._MaxOutValue";
   public static final String PWM_INPUT_OFFSET = "_PwmInputParams._PwmOffset";
   public static final String PWM_INPUT_DUTY_CYCLE_MAX = "_PwmInputParams._PwmDutyCycleMaxThreshold";
   public static final String PWM_INPUT_DUTY_CYCLE_MIN = "_PwmInputParams._PwmDutyCycleMinThreshold";
   public static final String PWM_INPUT_MAX_OUT = "_PwmInputParams._PwmUserScaling._MaxOutValue";
   public static final String PWM_INPUT_MIN_OUT = "_PwmInputParams._PwmUserScaling._MinOutValue";
   public static final String PWM_INPUT_MAX_IN = "_PwmInputParams._PwmUserScaling._MaxInValue";
   public static final String PWM_INPUT_MIN_IN = "_PwmInputParams._PwmUserScaling._MinInValue";
   public static final String DISCRETE_OUTPUT_MODE = "_DiscreteOutputParams._Mode";
   public static final String RUN_ENABLE_INPUT = "_DiscreteInputParams._RunEnableInput";
   public static final String INERTIA_SETTINGS = "_PosCont1UserParam._InertiaSetting";
   public static final String FRICTION_SETTINGS = "_PosCont1UserParam._FrictionSetting";
   public static final String POSITION_SENSOR_DIRECTION = "_PositionSensorParms._Direction";
   public static final String CAN_DATA_RATE = "_CanJ1939Params._CanDataRate";
   public static final String CAN_DEMAND_TIMEOUT = "_CanJ1939Params._DemandTimeoutMsec";
   public static final String CAN_MODE_0 = "_CanJ1939Params._CanMode[0]";
   public static final String CAN_MODE_1 = "_CanJ1939Params._CanMode[1]";
   public static final String CAN_MODE_2 = "_CanJ1939Params._CanMode[2]";
   public static final String CAN_MODE_3 = "_CanJ1939Params._CanMode[3]";
   public static final String CAN_CMD_MSG_PGN_0 = "_CanJ1939Params._CommandMessagePgn[0]";
   public static final String CAN_CMD_MSG_PGN_1 = "_CanJ1939Params._CommandMessagePgn[1]";
   public static final String CAN_CMD_MSG_PGN_2 = "_CanJ1939Params._CommandMessagePgn[2]";
   public static final String CAN_CMD_MSG_PGN_3 = "_CanJ1939Params._CommandMessagePgn[3]";
   public static final String CAN_DATA_MSG_PGN_0 = "_CanJ1939Params._DataMessagePgn[0]";
   public static final String CAN_DATA_MSG_PGN_1 = "_CanJ1939Params._DataMessagePgn[1]";
   public static final String CAN_DATA_MSG_PGN_2 = "_CanJ1939Params._DataMessagePgn[2]";
   public static final String CAN_DATA_MSG_PGN_3 = "_CanJ1939Params._DataMessagePgn[3]";
   public static final String CAN_ID_FUNC_FIELD_0 = "_CanJ1939Params._IdentityFunctionField[0]";
   public static final String CAN_ID_FUNC_FIELD_1 = "_CanJ1939Params._IdentityFunctionField[1]";
   public static final String CAN_ID_FUNC_FIELD_2 = "_CanJ1939Params._IdentityFunctionField[2]";
   public static final String CAN_ID_FUNC_FIELD_3 = "_CanJ1939Params._IdentityFunctionField[3]";
   public static final String CAN_SOURCE_ADDR_0 = "_CanJ1939Params._SourceAddress[0]";
   public static final String CAN_SOURCE_ADDR_1 = "_CanJ1939Params._SourceAddress[1]";
   public static final String CAN_SOURCE_ADDR_2 = "_CanJ1939Params._SourceAddress[2]";
   public static final String CAN_SOURCE_ADDR_3 = "_CanJ1939Params._SourceAddress[3]";
   public static final String MONITOR_STERR_FLAG0 = "appst.c._MonitorStErrFlags[0]";
   public static final String NON_LATCHING = "_ErrDefParms._NonLatching";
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
   public static final String SHUTDOWN_DIRECTION = "_PositionSensorParms._ShutdownDirection";
   public static final String DISCRETE_OUTPUT_ERR_FLAG_3 = "_DiscreteOutputParams._StErrFlag3";
   /**
    * Same key that getConfigurationContentPanel reads as a literal to choose which configuration
    * panel to show.
    */
   public static final String HW_IDENTIFICATION = "_ModuleIdentification";
   /**
    * Control mode parameter that disableTestModes sets back to "_NORMAL_MODE" after each save or
    * restore request.
    */
   public static final String MANUAL_TEST_MODE = "AppMain.c._ControlMode";
   public static final String MANUAL_SET_POSITION = "_ManualSetPosition";
   public static final String MANUAL_CURRENT = "_ManualCurrent";
   public static final String ANALOG_INPUT_0_TO_5_HIGH_LIMIT = "_AnalogInputParams._Diag0To5Volt._HighLimit";

   public static final String ANALOG_INPUT_0_TO_5_LOW_LIMIT = "_AnalogInputParams._Diag0To5Volt._LowLimit";
   public static final String ANALOG_INPUT_4_TO_20_HIGH_LIMIT = "_AnalogInputParams._Diag4To20mA._HighLimit";
   public static final String ANALOG_INPUT_4_TO_20_LOW_LIMIT = "_AnalogInputParams._Diag4To20mA._LowLimit";
   public static final String ANALOG_INPUT_0_TO_5_MAX_INPUT = "_AnalogInputParams._Scaling0To5Volt._MaxInValue";
   public static final String ANALOG_INPUT_0_TO_5_MAX_OUTPUT = "_AnalogInputParams._Scaling0To5Volt._MaxOutValue";
   public static final String ANALOG_INPUT_0_TO_5_MIN_INPUT = "_AnalogInputParams._Scaling0To5Volt._MinInValue";
   public static final String ANALOG_INPUT_0_TO_5_MIN_OUTPUT = "_AnalogInputParams._Scaling0To5Volt._MinOutValue";
   public static final String ANALOG_INPUT_4_TO_20_MAX_INPUT = "_AnalogInputParams._Scaling4To20mA._MaxInValue";
   public static final String ANALOG_INPUT_4_TO_20_MAX_OUTPUT = "_AnalogInputParams._Scaling4To20mA._MaxOutValue";
   public static final String ANALOG_INPUT_4_TO_20_MIN_INPUT = "_AnalogInputParams._Scaling4To20mA._MinInValue";
   public static final String ANALOG_INPUT_4_TO_20_MIN_OUTPUT = "_AnalogInputParams._Scaling4To20mA._MinOutValue";
   public static final String ANALOG_INPUT_0_TO_200_HIGH_LIMIT = "_AnalogInput200maParams._Diag0To200mA._HighLimit";
   public static final String ANALOG_INPUT_0_TO_200_LOW_LIMIT = "_AnalogInput200maParams._Diag0To200mA._LowLimit";
   public static final String ANALOG_INPUT_0_TO_200_MAX_INPUT = "_AnalogInput200maParams._Scaling0To200mA._MaxInValue";
   public static final String ANALOG_INPUT_0_TO_200_MAX_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue";
   public static final String ANALOG_INPUT_0_TO_200_MIN_INPUT = "_AnalogInput200maParams._Scaling0To200mA._MinInValue";
   public static final String ANALOG_INPUT_0_TO_200_MIN_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MinOutValue";
   public static final String ANALOG_OUTPUT_0_TO_5_MIN_INPUT = "_AnalogOut0to5voltParams._Scaling._MinInValue";
   public static final String ANALOG_OUTPUT_0_TO_5_MAX_INPUT = "_AnalogOut0to5voltParams._Scaling._MaxInValue";
   public static final String ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MinOutValue";
   public static final String ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MaxOutValue";

   /**
    * @brief The ProActISC has parameters in terms of ranges. This parameter stores
    * the users requested analog output range.
    */
   public static final String ANALOG_OUTPUT_RANGE = "AnaOut.c._SelectedRange";

   /**
    * @brief This parameter stores the user requested analog input range.
    */
   public static final String ANALOG_INPUT_RANGE = "AnaIn.c._SelectedRange";
   /**
    * Keys of live values read from the connected control, not part of the saved configuration
    * list.
    */
   public static final String ACTUAL_POSITION = "_ActualPosition";

   public static final String ANALOG_INPUT = "_AnalogInput";
   public static final String PWM_INPUT = "_PwmInput";

   public static final String CAN_POSITION_INPUT = "_CanPositionInput";

   public static final String CAN_UNIT_NUMBER = "_HarnessId";

   public static final String PWM_INPUT_FREQ = "_PwmInputFrequency";
   public static final String PWM_INPUT_DUTY_CYCLE = "_PwmInputDutyCycle";

   public static final String OPERATING_STATE = "posdemand.c._DmdOperatingState";

   /**
    * Parameters that make up one configuration; they are passed to each ProActISCConfiguration9
    * built from the control or from the spec, and returned as they are by
    * getConfigurationParameterNames. NON_LATCHING and SHUTDOWN_DIRECTION are included through
    * their constants, and the rest as literal strings.
    */
   private static final String[] CONFIGURATION_NAMES =
   {
      "_DiscreteOutputParams._StErrFlag2",
      "_DiscreteOutputParams._StErrFlag3",
      "_PosDemandParams._Setup._UseBackup",
      "_PosDemandParams._Setup._PrimarySelect",
      "_PosDemandParams._Setup._BackupSelect",
      "_PosDemandParams._MaxDmdDifference",
      "_PosDemandParams._TrackErrorEnable",
      "_PosDemandParams._TrackErrorDelay",
      "_PosDemandParams._TrackErrorMax",
      "_PosDemandParams._TrackErrorUseBackup",
      "_AnalogInputParams._Mode",
      "_AnalogOutputParams._Mode",
      "_AnalogOutputParams._Scaling._MinInValue",
      "_AnalogOutputParams._Scaling._MaxInValue",
      "_AnalogOutputParams._Scaling._MinOutValue",
      "_AnalogOutputParams._Scaling._MaxOutValue",
      "_PwmInputParams._PwmOffset",
      "_PwmInputParams._PwmDutyCycleMaxThreshold",
      "_PwmInputParams._PwmDutyCycleMinThreshold",
      "_PwmInputParams._PwmUserScaling._MaxOutValue",
      "_PwmInputParams._PwmUserScaling._MinOutValue",
      "_PwmInputParams._PwmUserScaling._MaxInValue",
      "_PwmInputParams._PwmUserScaling._MinInValue",
      "_DiscreteOutputParams._Mode",
      "_DiscreteInputParams._RunEnableInput",
      "_PosCont1UserParam._InertiaSetting",
      "_PosCont1UserParam._FrictionSetting",
      "_PositionSensorParms._Direction",
      "_CanJ1939Params._CanDataRate",
      "_CanJ1939Params._DemandTimeoutMsec",
      "_CanJ1939Params._CanMode[0]",
      "_CanJ1939Params._CanMode[1]",
      "_CanJ1939Params._CanMode[2]",
      "_CanJ1939Params._CanMode[3]",
      "_CanJ1939Params._CommandMessagePgn[0]",
      "_CanJ1939Params._CommandMessagePgn[1]",
      "_CanJ1939Params._CommandMessagePgn[2]",
      "_CanJ1939Params._CommandMessagePgn[3]",
      "_CanJ1939Params._DataMessagePgn[0]",
      "_CanJ1939Params._DataMessagePgn[1]",
      "_CanJ1939Params._DataMessagePgn[2]",
      "_CanJ1939Params._DataMessagePgn[3]",
      "_CanJ1939Params._IdentityFunctionField[0]",
      "_CanJ1939Params._IdentityFunctionField[1]",
      "_CanJ1939Params._IdentityFunctionField[2]",
      "_CanJ1939Params._IdentityFunctionField[3]",
      "_CanJ1939Params._SourceAddress[0]",
      "_CanJ1939Params._SourceAddress[1]",
      "_CanJ1939Params._SourceAddress[2]",
      "_CanJ1939Params._SourceAddress[3]",
      "_ErrDefParms._AlarmFlag2",
      "_ErrDefParms._AlarmShutdownOnFlag2",
      "_DiscreteInputParams._CanIdLow",
      "_DiscreteInputParams._CanIdHigh",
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
      NON_LATCHING,
      SHUTDOWN_DIRECTION,
      "_DiscreteInputParams._ActiveSwitchOpen",
      "_DiscreteInputParams._ActiveLowSelected",
      "_PosCont1UserParam._PosErrTime",
      "_AnalogInputParams._Diag0To5Volt._HighLimit",
      "_AnalogInputParams._Diag0To5Volt._LowLimit",
      "_AnalogInputParams._Scaling0To5Volt._MaxInValue",
      "_AnalogInputParams._Scaling0To5Volt._MaxOutValue",
      "_AnalogInputParams._Scaling0To5Volt._MinInValue",
      "_AnalogInputParams._Scaling0To5Volt._MinOutValue",
      "_AnalogInputParams._Diag4To20mA._HighLimit",
      "_AnalogInputParams._Diag4To20mA._LowLimit",
      "_AnalogInputParams._Scaling4To20mA._MaxInValue",
      "_AnalogInputParams._Scaling4To20mA._MaxOutValue",
      "_AnalogInputParams._Scaling4To20mA._MinInValue",
      "_AnalogInputParams._Scaling4To20mA._MinOutValue",
      "_AnalogInputParams._Diag0To5Volt._HighLimit",
      "_AnalogInputParams._Diag0To5Volt._LowLimit",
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
      "_AnalogInput200maParams._Diag0To200mA._HighLimit",
      "_AnalogInput200maParams._Diag0To200mA._LowLimit",
      "_AnalogInput200maParams._Scaling0To200mA._MaxInValue",
      "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue",
      "_AnalogInput200maParams._Scaling0To200mA._MinInValue",
      "_AnalogInput200maParams._Scaling0To200mA._MinOutValue",
      "_AnalogOut0to5voltParams._Scaling._MinInValue",
      "_AnalogOut0to5voltParams._Scaling._MaxInValue",
      "_AnalogOut0to5voltParams._Scaling._MinOutValue",
      "_AnalogOut0to5voltParams._Scaling._MaxOutValue",
      "_PosCont1UserParam._PosErrLimit"
   };

   /**
    * Primary or backup demand select codes: 6 picks CAN position control and 4 picks analog
    * position control.
    */
   public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT = new UnsignedShortDataType(6);

   public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT = new UnsignedShortDataType(4);

   /**
    * Codes for the speed setpoint mode, 1 through 5, in the order of the named choices.
    */
   public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED = new SignedShortDataType((short)1);

   public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED = new SignedShortDataType((short)2);

   public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType(
      (short) 3);

   public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType(
      (short) 4);

   public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 = new SignedShortDataType(
      (short) 5);

   /**
    * Droop select codes: 0 off, 1 on, 2 driven by a digital input.
    */
   public static final SignedShortDataType DROOP_SELECT_OFF = new SignedShortDataType((short)0);

   public static final SignedShortDataType DROOP_SELECT_ON = new SignedShortDataType((short)1);

   public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT = new SignedShortDataType((short)2);

   /**
    * Bias select codes, 0 through 3, from none to analog combined with raise and lower.
    */
   public static final SignedShortDataType BIAS_SELECT_NONE = new SignedShortDataType((short)0);

   public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER = new SignedShortDataType((short)1);

   public static final SignedShortDataType BIAS_SELECT_ANALOG = new SignedShortDataType((short)2);

   public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER = new SignedShortDataType((short)3);
   /**
    * Two separate code sets both start at 0: the first three name single or dual dynamics, and the
    * next four name rated or idle-rated selections, with or without a curve.
    */
   public static final SignedShortDataType DYNAMICS_SELECT_SINGLE = new SignedShortDataType((short)0);
   public static final SignedShortDataType DYNAMICS_SELECT_DUAL = new SignedShortDataType((short)1);
   public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY = new SignedShortDataType((short)2);

   public static final SignedShortDataType DYNAMICS_SELECT_RATED = new SignedShortDataType((short)0);
   public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED = new SignedShortDataType((short)1);
   public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE = new SignedShortDataType((short)2);
   public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE = new SignedShortDataType((short)3);

   /**
    * Value 1 turns the position demand curve on; DIRECTION_CCW below uses 1 for counter-clockwise
    * sensor direction.
    */
   public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType(1);
   public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType((short)1);

   /**
    * Does nothing itself; all window and parameter setup is left to initialize, which must be
    * called before any other method here.
    */
   public ProActISC9A() throws InterruptedException
   {

   }

   /**
    * Builds the modal-style "please wait" dialog for a save or restore, grows it by its frame
    * insets so the content area keeps its packed size, centres it on the main window and disables
    * the main window. A later closeWorkingSplashDialog call is needed to enable the window again.
    */
   private void createWorkingDialog(String title, String workingMessage)
   {
      _workingSplashDialog = new WorkingSplashDialog(title,
         workingMessage);
      Insets insets = _workingSplashDialog.getInsets();
      _workingSplashDialog.setSize(_workingSplashDialog.getWidth() + insets.left + insets.right,
         _workingSplashDialog.getHeight() + insets.top + insets.bottom);
      _workingSplashDialog.setLocationRelativeTo(com.valsalor.application.Application.getSingleton().getMainWindow());
      // Blocks input to the main window while the EE request runs; only closeWorkingSplashDialog
      // turns it back on.
      com.valsalor.application.Application.getSingleton().getMainWindow().setEnabled(false);
      _workingSplashDialog.setVisible(true);
   }

   /**
    * Runs the automatic stroke calibration wizard. Without a connection it shows a message and
    * returns before the cursor changes; otherwise the wait cursor stays until show() returns.
    */
   public void createAutomaticStrokeWizard() throws InterruptedException
   {

      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog(_mainWindow,
            "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
         return;
      }

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      WizardDialog wizardDialog = new WizardDialog(_mainWindow);

      wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine7());

      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Loads a configuration from a file using the full CONFIGURATION_NAMES list.
    */
   public Configuration createConfiguration(File configFile) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      return new ProActISCConfiguration9(configFile, getConfigurationParameterNames());
   }

   /**
    * Builds a configuration from the values in the live parameter namespace, labels it with the
    * connected application's id and picks the panel with getConfigurationContentPanel. If the
    * module id is unreadable or is neither 0 nor 1, the window gets a null content panel.
    */
   public JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException,
      SidSpecificationFileNotFoundException
   {
      Configuration config = new ProActISCConfiguration9(
         com.valsalor.application.Application.getSingleton().getNextConfigurationFileName(),
         (ServlinkParameterNamespace) com.valsalor.application.Application.getSingleton().getParameterNamespace(),
         SPEC_FILE_NAME,
         CONFIGURATION_NAMES);

      // The label text is stored with the configuration through setConfigProperties.
      config.setConfigProperties("Retrieved from: " + com.valsalor.application.Application.getSingleton()
         .getApplicationId().asString());

      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(getConfigurationContentPanel(config));
      return configWindow;
   }

   /**
    * Builds a new configuration from the spec file alone, with no connected control, labels it
    * with the last chosen SID file name and always uses the 9A panel.
    */
   public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      Configuration config = new ProActISCConfiguration9(
         com.valsalor.application.Application.getSingleton().getNextConfigurationFileName(),
         SPEC_FILE_NAME,
         CONFIGURATION_NAMES);

      config.setConfigProperties("Created for: " + com.valsalor.application.Application.getSingleton()
         .getLastSelectedSidFileName());
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      config.getParameterNamespace().getSpecFileName();

      configWindow.setContentPanel(new ProActISC9AConfigContentPanel(config));
      return configWindow;

   }

   /**
    * Wraps an existing configuration in a window with the 9A panel; no file or namespace is read
    * here.
    */
   public JFrame createConfigWindow(Configuration config) throws InterruptedException
   {
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(new ProActISC9AConfigContentPanel(config));
      return configWindow;
   }

   /**
    * Loads from a file with a caller-supplied name list, unlike createConfiguration, which always
    * uses CONFIGURATION_NAMES.
    */
   public JFrame createConfigWindow(File configFile, String[] configurationParameterNames) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      ProActISCConfiguration9 config = new ProActISCConfiguration9(configFile, configurationParameterNames);
      ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(new ProActISC9AConfigContentPanel(config));
      return configWindow;
   }

   /**
    * Runs position verification through the dynamics-edit wizard dialog, which receives this
    * object as well as the main window, with the version 8 verification state machine. It has the
    * same connection guard and cursor handling as the other wizards.
    */
   public void createPosWizardDialog() throws InterruptedException
   {
      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog(_mainWindow,
            "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
         return;
      }

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      com.valsalor.proactisc.gui.dynamicsedit.WizardDialog wizardDialog =
         new com.valsalor.proactisc.gui.dynamicsedit.WizardDialog(_mainWindow, this);

      wizardDialog.setStateMachine(new PositionVerificationStateMachine8());
      wizardDialog.show();

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

   }

   /**
    * Manual stroke calibration; it follows the same guard, cursor and dialog steps as
    * createAutomaticStrokeWizard with the manual state machine.
    */
   public void createManualStrokeWizard() throws InterruptedException
   {

      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog(_mainWindow,
            "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
         return;
      }

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      WizardDialog wizardDialog = new WizardDialog(_mainWindow);

      wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine7());
      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

   }

   /**
    * Verifies the stroke calibration with the calibration-package wizard dialog; the guard message
    * matches createPosWizardDialog, but the dialog and state machine are different.
    */
   public void createVerifyPostionWizard() throws InterruptedException
   {

      if (!com.valsalor.application.Application.getSingleton().isConnected())
      {
         com.valsalor.application.Application.showInformationDialog(_mainWindow,
            "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
         return;
      }

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      WizardDialog wizardDialog = new WizardDialog(_mainWindow);

      wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine7());
      wizardDialog.show();

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

   }

   /**
    * Returns the shared array itself, so any write into it changes every configuration built here
    * afterwards.
    */
   public String[] getConfigurationParameterNames()
   {

      return CONFIGURATION_NAMES;

   }

   /**
    * Also returns the shared array, not a copy.
    */
   public int[] getConfigurationSaveGroupNumbers()
   {
      return SAVE_CONFIGURATION_GROUP_NUMBERS;
   }

   /**
    * Must match the request parameter name that saveDynamicsSettings passes to SaveToEE.
    */
   public String getEESaveParameterName()
   {

      return "_ParameterBlockSaveRequest";
   }

   /**
    * Wires this control into the main window. It stores the window, registers this object as the
    * action listener for five menu items, installs the menu bar, adds the content panel with its
    * alarm and shutdown set, replaces inertia handling with an InertiaParameterPSeries wrapper in
    * the namespace, and starts the slow dynamics reader. The namespace must already exist, because
    * it is read right away.
    */
   public void initialize(MainWindow mainWindow) throws InterruptedException
   {

      _mainWindow = mainWindow;

      ProActISC8MenuBar menuBar = new ProActISC8MenuBar(_mainWindow);

      // Each menu item's action command is routed back to this object through the dispatcher
      // singleton.
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this,
         menuBar.getPositionVerificationMenuItem());
      ActionCommandDispatcher.getSingleton()
         .addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());

      _mainWindow.setMenuBar(menuBar);

      _proActISC8ContentPanel = new ProActISC8ContentPanel(this);
      _proActISC8ContentPanel.setAlarmShutdownSet(new ProActISC8AlarmShutdownSet());

      _mainWindow.addContentPanel(_proActISC8ContentPanel);

      ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace)
         com.valsalor.application.Application.getSingleton().getParameterNamespace();

      try
      {
         // The wrapper pairs the existing inertia parameter with the user inertia parameter named
         // here, and is added to the same namespace the rest of the program reads.
         paramNamespace.addParameter(new InertiaParameterPSeries(
                                        (ServlinkParameter)paramNamespace.parameter(INERTIA_SETTINGS),
                                        "_PosCont1UserParam._UserInertiaSetting"));

      }
      catch (ParameterNotAvailableException e)
      {
         // A missing inertia parameter stops initialization with an unchecked exception that
         // carries only the message.
         throw new RuntimeException(e.getMessage());
      }

      // Created after the wrapper is added, so the reader sees the namespace with the wrapper
      // already in place.
      _slowDynamicsReader = new SlowDynamicsModeControlReader();
      _slowDynamicsReader.parametersAvailable(paramNamespace);

   }

   /**
    * Loading a configuration is allowed in any control state.
    */
   public boolean isControlInCorrectStateForLoadOfConfiguration()
   {
      return true;
   }

   /**
    * Undoes createWorkingDialog: it enables the main window again, hides and disposes the dialog,
    * and restores the cursor and focus. The dialog field is not cleared, so it still points to the
    * disposed dialog.
    */
   void closeWorkingSplashDialog()
   {
      com.valsalor.application.Application.getSingleton().getMainWindow().setEnabled(true);
      _workingSplashDialog.setVisible(false);
      _workingSplashDialog.dispose();

      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      _mainWindow.requestFocus();
   }

   /**
    * Failure callback for the retrieve request started in restoreDynamicsSettings. Closing first
    * enables the main window again before the error dialog opens over it.
    */
   public void onRetrieveFailure(String failure) throws InterruptedException
   {
      closeWorkingSplashDialog();
      com.valsalor.application.Application.showErrorDialog(_mainWindow,
         "Attemp to restore dynamics from EE failed: " + failure);
   }

   /**
    * Each success and failure callback has to close the working dialog; otherwise the main window
    * would stay disabled.
    */
   public void onRetrieveFinished() throws InterruptedException
   {
      closeWorkingSplashDialog();
   }

   /**
    * Failure callback for the SaveToEE started in saveDynamicsSettings; it reports the failure
    * text after closing the dialog.
    */
   public void onSaveToEEFailure(String failure) throws InterruptedException
   {
      closeWorkingSplashDialog();
      com.valsalor.application.Application.showErrorDialog(_mainWindow,
         "Attempt to save settings failed: " + failure);
   }

   public void onSaveToEEFinished() throws InterruptedException
   {
      closeWorkingSplashDialog();
   }

   /**
    * Asks the control to reload group 7 from EE. It tells the application that bandwidth is not
    * needed, shows the wait cursor and working dialog, starts the request with this object as the
    * callback, then sets the control mode back to normal. The UI stays blocked until
    * onRetrieveFinished or onRetrieveFailure runs.
    */
   public void restoreDynamicsSettings() throws InterruptedException
   {
      com.valsalor.application.Application.getSingleton().bandwidthNotNeeded();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");
      // The request object is not kept; results arrive only through this object's onRetrieve
      // callbacks.
      new RetrieveRequest(7, this, "_ParameterBlockRetrieveRequest");
      // Runs right after the request is created, without waiting for it to finish; a failure here
      // throws RuntimeException while the working dialog is still open.
      disableTestModes();
   }

   /**
    * The save counterpart of restoreDynamicsSettings: it has the same steps and group 7, but
    * issues a SaveToEE through "_ParameterBlockSaveRequest" and uses the onSaveToEE callbacks.
    */
   public void saveDynamicsSettings() throws InterruptedException
   {
      com.valsalor.application.Application.getSingleton().bandwidthNotNeeded();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      createWorkingDialog("Saving...", "Saving Settings. Please wait...");
      new SaveToEE(7, this, "_ParameterBlockSaveRequest");
      disableTestModes();
   }

   /**
    * Chooses the configuration panel from the connected module's identification. For example, id 0
    * gives the 9A panel and id 1 gives the 8 panel, while id 2 or a missing parameter leaves the
    * result null.
    */
   private JPanel getConfigurationContentPanel(Configuration config)
   {
      JPanel _contentPanel = null;
      try
      {
         // The connected module's identification selects the matching content panel
         int moduleId = ((UnsignedShortDataType) com.valsalor.application.Application.getSingleton()
            .getParameterNamespace().parameter("_ModuleIdentification").value()).getValue();

         // The cast to UnsignedShortDataType assumes that is the parameter's value type; any other
         // type would throw ClassCastException, and that exception is not caught here.
         if (moduleId == 0)
         {
            _contentPanel = new ProActISC9AConfigContentPanel(config);
         }
         else if (moduleId == 1)
         {
            _contentPanel = new ProActISC8ConfigContentPanel(config);
         }

      }
      catch (ParameterNotAvailableException e)
      {

      }
      return _contentPanel;
   }

   /**
    * Writes "_NORMAL_MODE" to the control mode parameter. A missing parameter, an interrupt or a
    * parse failure raises RuntimeException, and an interrupt also keeps the thread's interrupt flag.
    */
   private void disableTestModes()
   {
      Parameter controlModeParam;

      try
      {
         controlModeParam =
            com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter(MANUAL_TEST_MODE);
      }
      catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }

      try
      {
         // The US NumberFormat makes any numeric text parse the same way whatever the default
         // locale is.
         controlModeParam.writeValue("_NORMAL_MODE",
            NumberFormat.getInstance(Locale.US));
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new RuntimeException(e.getMessage(), e);
      }
      catch (ParseException e)
      {
         throw new RuntimeException(e.getMessage(), e);
      }

   }

    /**
     * Checks without regard to case whether the given name is SPEC_FILE_NAME without its
     * extension. For example, "proactisc9a" becomes "proactisc9a.", which is a prefix of
     * "proactisc9a.sid_spec", so the result is true. "ProActISC9" gives "proactisc9.", which fails
     * at the 'a', so the result is false. An empty name gives ".", which is false, and null throws
     * NullPointerException.
     */
    public boolean doConversion(String specFileName)
    {
        if (SPEC_FILE_NAME.toLowerCase().startsWith(specFileName.toLowerCase() + ".")
        ){
            return true;
        }
        return false;
    }

    /**
     * Records this control's spec file under the "SID Spec File Name" key, replacing any earlier
     * value in the given properties.
     */
    public void morphIntoControlType(Properties applicationProperties)
    {
        applicationProperties.setProperty("SID Spec File Name", SPEC_FILE_NAME);
    }

}
