/*
 * Connects one control type to the application: it supplies that control's menu bar, content
 * panel, configuration windows, calibration wizards and EE save and restore of dynamics settings.
 * initialize must run first, because it stores the main window that every wizard, dialog and
 * splash method uses afterwards. Each wizard launcher checks the connection, shows a wait cursor,
 * runs a WizardDialog driven by a state-machine object, and then restores the cursor.
 * Configuration windows wrap a ProActISCConfiguration8, built from the live namespace, from a
 * file, or from neither, using SPEC_FILE_NAME and the CONFIGURATION_NAMES list. Saving and
 * restoring both target group 7 behind a working dialog that disables the main window, and the
 * four on...Finished and on...Failure methods close it again.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.application.SaveToEE;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.WorkingSplashDialog;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC8ContentPanel;
import com.valsalor.proactisc.gui.ProActISC8MenuBar;
import com.valsalor.proactisc.gui.configuration.ProActISC7AConfigContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC8ConfigContentPanel;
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
 * Fills in the control-specific hooks of ProActISC2: parameter lists, save groups, EE request
 * names, content panels and wizards. The _mainWindow field used throughout is inherited. This
 * class assigns it in initialize and dereferences it in every wizard, dialog and splash method, so
 * none of those may run before initialize.
 */
public class ProActISC8A extends ProActISC2
{
  // controller user interface
  private ProActISC8ContentPanel _proActISC8ContentPanel;

  private Configuration _configuration;

  /**
   * Created and handed the parameter namespace once, in initialize. The field keeps a reference to
   * the reader for the life of this control object.
   */
  private SlowDynamicsModeControlReader _slowDynamicsReader;


  /**
   * Specification File Name
   */
  public static final String SPEC_FILE_NAME = "ProActISC8A.sid_spec";

  /**
   * These groups need to be saved to the EE for retriever to consider the
   * config valid.
   */
  public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19};

  /**
   * <ul>
   * <li>_ZERO_MODE=0</li>
   * <li>_MANUAL_POSITION_MODE=1</li>
   * <li>_MANUAL_CURRENT_MODE=2</li>
   * <li>_MANUAL_CALIBRATION_MODE=3</li>
   * </ul>
   */
  public static final UnsignedShortDataType ZERO_MODE = new UnsignedShortDataType(0);
  public static final UnsignedShortDataType MANUAL_POSITION_MODE = new UnsignedShortDataType(1);
  public static final UnsignedShortDataType MANUAL_CURRENT_MODE = new UnsignedShortDataType(2);
  public static final UnsignedShortDataType MANUAL_CALIBRATION_MODE = new UnsignedShortDataType(3);

  /**
   * Group 7 is the group that both saveDynamicsSettings and restoreDynamicsSettings pass along.
   * Group 6 also appears among the fourteen configuration save groups returned by
   * getConfigurationSaveGroupNumbers.
   */
  public static final int RESTORE_SAVE_GROUP_NUMBER_6 = 6;
  public static final int RESTORE_SAVE_GROUP_NUMBER_7 = 7;

  /**
   * Dotted paths into the parameter namespace, with struct members separated by dots and array
   * elements written as [n]. A lookup through parameter() can throw ParameterNotAvailableException
   * for a name the namespace lacks, as the lookups in initialize, getConfigurationContentPanel and
   * disableTestModes show. Most of these strings also appear verbatim in CONFIGURATION_NAMES
   * below.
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

  /**
   * The CAN settings are four-element arrays indexed 0 to 3. Each element gets its own constant
   * rather than a computed index, so adding a fifth element means adding new constants here and
   * new entries in CONFIGURATION_NAMES.
   */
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

  /**
   * Names whose first segment ends in .c, here and for MANUAL_TEST_MODE, ANALOG_OUTPUT_RANGE,
   * ANALOG_INPUT_RANGE and OPERATING_STATE, are spelled differently from the struct paths above.
   * None of them is in CONFIGURATION_NAMES, so configurations built here never read them.
   */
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
   * HW_IDENTIFICATION is read by getConfigurationContentPanel to choose a configuration panel.
   * MANUAL_TEST_MODE is the parameter that disableTestModes writes back to normal after every save
   * or restore request.
   */
  public static final String HW_IDENTIFICATION = "_ModuleIdentification";
  public static final String MANUAL_TEST_MODE = "AppMain.c._ControlMode";
  public static final String MANUAL_SET_POSITION = "_ManualSetPosition";
  public static final String MANUAL_CURRENT = "_ManualCurrent";

  /**
   * There are three analog input ranges: 0 to 5, 4 to 20 and 0 to 200. Each range has two
   * diagnostic limits (high and low) and four scaling points (minimum and maximum of input and
   * output), which gives six names per range.
   */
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

  /**
   * The four scaling points of the 0 to 5 analog output follow the same minimum/maximum
   * input/output pattern as the analog input ranges above.
   */
  public static final String ANALOG_OUTPUT_0_TO_5_MIN_INPUT = "_AnalogOut0to5voltParams._Scaling._MinInValue";
  public static final String ANALOG_OUTPUT_0_TO_5_MAX_INPUT = "_AnalogOut0to5voltParams._Scaling._MaxInValue";
  public static final String ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MinOutValue";
  public static final String ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MaxOutValue";

  public static final String ANALOG_OUTPUT_RANGE = "AnaOut.c._SelectedRange";
  public static final String ANALOG_INPUT_RANGE = "AnaIn.c._SelectedRange";

  public static final String ACTUAL_POSITION = "_ActualPosition";
  public static final String ANALOG_INPUT = "_AnalogInput";
  public static final String PWM_INPUT = "_PwmInput";
  public static final String CAN_POSITION_INPUT = "_CanPositionInput";
  public static final String CAN_UNIT_NUMBER = "_HarnessId";
  public static final String PWM_INPUT_FREQ = "_PwmInputFrequency";
  public static final String PWM_INPUT_DUTY_CYCLE = "_PwmInputDutyCycle";

  public static final String OPERATING_STATE = "posdemand.c._DmdOperatingState";

  private WorkingSplashDialog _workingSplashDialog;

  /**
   * Names of parameters for the retriever
   */
  private static final String[] CONFIGURATION_NAMES = {"_DiscreteOutputParams._StErrFlag2",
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
                                                       "_ErrDefParms._NonLatching",
                                                       "_PositionSensorParms._ShutdownDirection",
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
   * Position controller select
   */
  public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT = new UnsignedShortDataType(6);
  public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT = new UnsignedShortDataType(4);

  /**
   * Speed setpoint select
   */
  public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED = new SignedShortDataType((short) 1);
  public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED = new SignedShortDataType((short) 2);
  public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType((short) 3);
  public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType((short) 4);
  public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 = new SignedShortDataType((short) 5);

  /**
   * Droop Select Menu
   */
  public static final SignedShortDataType DROOP_SELECT_OFF = new SignedShortDataType((short) 0);
  public static final SignedShortDataType DROOP_SELECT_ON = new SignedShortDataType((short) 1);
  public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT = new SignedShortDataType((short) 2);

  /**
   * Speed Bias Select Menu
   */
  public static final SignedShortDataType BIAS_SELECT_NONE = new SignedShortDataType((short) 0);
  public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER = new SignedShortDataType((short) 1);
  public static final SignedShortDataType BIAS_SELECT_ANALOG = new SignedShortDataType((short) 2);
  public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER = new SignedShortDataType((short) 3);

  /**
   * Dynamics Select Menu
   */
  public static final SignedShortDataType DYNAMICS_SELECT_SINGLE = new SignedShortDataType((short) 0);
  public static final SignedShortDataType DYNAMICS_SELECT_DUAL = new SignedShortDataType((short) 1);
  public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY = new SignedShortDataType((short) 2);

  /**
   * This second set reuses the raw values 0, 1 and 2 of the set just above. A raw value alone
   * therefore does not tell which of the two sets it belongs to; the parameter it was read from
   * decides that.
   */
  public static final SignedShortDataType DYNAMICS_SELECT_RATED = new SignedShortDataType((short) 0);
  public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED = new SignedShortDataType((short) 1);
  public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE = new SignedShortDataType((short) 2);
  public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE = new SignedShortDataType((short) 3);

  /**
   * Position demand curve select
   */
  public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType(1);

  /**
   * Position Sensor Mounting
   */
  public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType((short) 1);

  /**
   * Does nothing beyond the superclass constructor. The menu bar, content panel and parameter
   * wrappers are set up later, in initialize, which takes the main window.
   */
  public ProActISC8A()
    throws InterruptedException
  {
    super();
  }

  /**
   * creates a new dialog indicating to working state of a save or restore
   *
   * @param title
   * @param workingMessage
   */
  private void createWorkingDialog(String title, String workingMessage)
  {
    _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);
    // The insets are read after construction and added to the current size, so the content keeps
    // its size once the frame borders are counted. For example, a 300 by 100 body with 4-pixel
    // sides, a 24-pixel top and a 4-pixel bottom becomes 308 by 128.
    Insets insets = _workingSplashDialog.getInsets();
    _workingSplashDialog.setSize(_workingSplashDialog.getWidth() + insets.left + insets.right,
                                 _workingSplashDialog.getHeight() + insets.top + insets.bottom);
    // we want the dialog to be centered in the gui
    _workingSplashDialog.setLocationRelativeTo((Application.getSingleton().getMainWindow()));

    // The main window is disabled before the dialog is shown, so it takes no input while a save or
    // restore is running. closeWorkingSplashDialog is the only place in this class that enables it
    // again.
    Application.getSingleton().getMainWindow().setEnabled(false);
    _workingSplashDialog.setVisible(true);
  }

  /**
   * function to create automatic stroke wizard
   */
  public void createAutomaticStrokeWizard()
    throws InterruptedException
  {
    // This check comes before the cursor change, so a refused request leaves the normal cursor in
    // place. Only the information dialog is shown.
    if (!Application.getSingleton().isConnected())
    {
      Application
        .showInformationDialog(_mainWindow,
                               "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
      return;
    }
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    WizardDialog wizardDialog = new WizardDialog(_mainWindow);

    // The dialog's steps come from the state-machine object. The automatic stroke, manual stroke
    // and verify wizards all use this WizardDialog class and differ only in the state machine they
    // install.
    wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine7());
    wizardDialog.show();
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * creates a configuration from the given configuration file
   *
   * @param configFile
   *
   * @return configuration
   *
   * @throws InterruptedException
   * @throws IncorrectConfigruationVersionException
   */
  public Configuration createConfiguration(File configFile)
    throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException,
           SidSpecificationFileNotFoundException
  {
    // The names come from getConfigurationParameterNames rather than from the array directly, so a
    // subclass that overrides that method changes which parameters this configuration reads from
    // the file.
    return new ProActISCConfiguration8(configFile, getConfigurationParameterNames());
  }

  /**
   * This methods creates a new configuration and gets the configuration content
   * panel for the control. This allows the controls to use unique content
   * panels.
   *
   * @throws InterruptedException
   */
  public JFrame createConfigurationFromControl()
    throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
  {
    // Built over the application's live parameter namespace, unlike createConfigWindow(), which
    // passes no namespace. The cast throws ClassCastException if the application's namespace is
    // not a ServlinkParameterNamespace.
    Configuration config = new ProActISCConfiguration8(Application.getSingleton().getNextConfigurationFileName(),
                                                       (ServlinkParameterNamespace) Application.getSingleton().
                                                       getParameterNamespace(), SPEC_FILE_NAME, CONFIGURATION_NAMES);
    // The properties text records the source of the configuration using the application id. The
    // no-argument createConfigWindow writes "Created for:" with the last selected SID file name
    // instead.
    config.setConfigProperties("Retrieved from: " + Application.getSingleton().getApplicationId().asString());
    ConfigurationWindow configWindow = new ConfigurationWindow(config);
    // The panel depends on the module identification read at this moment. If that parameter is
    // missing, or its id is neither 0 nor 1, the panel handed to setContentPanel is null.
    configWindow.setContentPanel(getConfigurationContentPanel(config));
    return configWindow;
  }

  /**
   * create configuration window without reading the module identification
   */
  public JFrame createConfigWindow()
    throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
  {
    // No namespace is passed and the module identification is never read, so the 7A panel is used
    // whatever control is attached.
    Configuration config = new ProActISCConfiguration8(Application.getSingleton().getNextConfigurationFileName(),
                                                       SPEC_FILE_NAME, CONFIGURATION_NAMES);
    config.setConfigProperties("Created for: " + Application.getSingleton().getLastSelectedSidFileName());
    ConfigurationWindow configWindow = new ConfigurationWindow(config);
    config.getParameterNamespace().getSpecFileName();
    configWindow.setContentPanel(new ProActISC7AConfigContentPanel(config));
    return configWindow;
  }

  public JFrame createConfigWindow(Configuration config)
    throws InterruptedException
  {
    // Wraps a configuration the caller already holds, without touching its properties text. The 7A
    // panel is always used.
    ConfigurationWindow configWindow = new ConfigurationWindow(config);
    configWindow.setContentPanel(new ProActISC7AConfigContentPanel(config));
    return configWindow;
  }

  public JFrame createConfigWindow(
    File configFile,
    String[] configurationParameterNames
  )
    throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException,
                                      SidSpecificationFileNotFoundException
  {
    // Unlike createConfiguration, which always uses getConfigurationParameterNames, this lets the
    // caller choose which parameter names are read from the file.
    ProActISCConfiguration8 config = new ProActISCConfiguration8(configFile, configurationParameterNames);
    ConfigurationWindow configWindow = new ConfigurationWindow(config);
    configWindow.setContentPanel(new ProActISC7AConfigContentPanel(config));
    return configWindow;
  }

  public void createPosWizardDialog()
    throws InterruptedException
  {
    if (!Application.getSingleton().isConnected())
    {
      Application
        .showInformationDialog(_mainWindow,
                               "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
      return;
    }
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // This WizardDialog is a different class from the stroke-calibration one, taken from the
    // dynamicsedit package. It also receives this control object and runs the position
    // verification state machine.
    com.valsalor.proactisc.gui.dynamicsedit.WizardDialog wizardDialog = new com.valsalor.proactisc.gui.dynamicsedit.
      WizardDialog(_mainWindow, this);

    wizardDialog.setStateMachine(new PositionVerificationStateMachine8());
    wizardDialog.show();
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * function to create manual stroke wizard
   */
  public void createManualStrokeWizard()
    throws InterruptedException
  {
    if (!Application.getSingleton().isConnected())
    {
      Application
        .showInformationDialog(_mainWindow,
                               "You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
      return;
    }

    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Same flow as createAutomaticStrokeWizard: connection check, wait cursor, show, default
    // cursor. Only the installed state machine differs.
    WizardDialog wizardDialog = new WizardDialog(_mainWindow);

    wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine7());
    wizardDialog.show();
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * function to create verify position wizard
   */
  public void createVerifyPostionWizard()
    throws InterruptedException
  {
    if (!Application.getSingleton().isConnected())
    {
      Application
        .showInformationDialog(_mainWindow,
                               "You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
      return;
    }

    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // Same flow again, with the calibration verification state machine. The refusal message
    // matches the one in createPosWizardDialog.
    WizardDialog wizardDialog = new WizardDialog(_mainWindow);

    wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine7());
    wizardDialog.show();
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Returns an array of parameter names used by the retrieve object in the
   * configuration.
   *
   * @return an array of names
   */
  public String[] getConfigurationParameterNames()
  {
    // Returns the shared static array itself, not a copy. A caller that changes an element changes
    // the names used by every configuration this class builds afterwards.
    return CONFIGURATION_NAMES;
  }

  /**
   * get the configuration save group numbers for the control
   *
   * @return an array of group numbers.
   */
  public int[] getConfigurationSaveGroupNumbers()
  {
    // Returns the fourteen group numbers 5 to 16, 18 and 19; group 17 is not among them. The
    // static array is returned itself, so any change a caller makes is seen by every later caller.
    return SAVE_CONFIGURATION_GROUP_NUMBERS;
  }

  public String getEESaveParameterName()
  {
    // This is the same request name that saveDynamicsSettings passes to SaveToEE. The restore path
    // uses a separate name, _ParameterBlockRetrieveRequest.
    return "_ParameterBlockSaveRequest";
  }

  public void initialize(MainWindow mainWindow)
    throws InterruptedException
  {
    // Stored first because every later step here, and every wizard, splash and error dialog
    // method, relies on this window.
    _mainWindow = mainWindow;

    ProActISC8MenuBar menuBar = new ProActISC8MenuBar(_mainWindow);
    // Each of the five menu items is registered with this object as its listener, so the commands
    // of those items reach this control through the dispatcher singleton.
    ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
    ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerificationMenuItem());
    ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
    ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
    ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());
    _mainWindow.setMenuBar(menuBar);

    _proActISC8ContentPanel = new ProActISC8ContentPanel(this);
    // The alarm/shutdown set is attached to the panel before the panel is added to the main
    // window.
    _proActISC8ContentPanel.setAlarmShutdownSet(new ProActISC8AlarmShutdownSet());

    _mainWindow.addContentPanel(_proActISC8ContentPanel);

    // This adds the inertia setting stuff for P-Series.
    ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace) Application.getSingleton().
      getParameterNamespace();
    try
    {
      // The existing inertia parameter is looked up by INERTIA_SETTINGS, cast to ServlinkParameter
      // and wrapped in an InertiaParameterPSeries tied to the user inertia name. The wrapper is
      // then added to the same namespace.
      paramNamespace
        .addParameter(new InertiaParameterPSeries((ServlinkParameter) paramNamespace.parameter(INERTIA_SETTINGS),
                                                  "_PosCont1UserParam._UserInertiaSetting"));
    }
    catch (ParameterNotAvailableException e)
    {
      // A missing inertia parameter aborts initialization after the menu bar and content panel are
      // already installed. Only the message is kept; the original exception is not attached as the
      // cause.
      throw new RuntimeException(e.getMessage());
    }

    // Add the slow dynamics mode settings listener
    _slowDynamicsReader = new SlowDynamicsModeControlReader();
    // The namespace passed here already holds the inertia wrapper added above, because the wrapper
    // is added before the reader is called.
    _slowDynamicsReader.parametersAvailable(paramNamespace);
  }

  /**
   * a configuration may always be loaded
   */
  public boolean isControlInCorrectStateForLoadOfConfiguration()
  {
    // Returns true without checking the connection or the control mode, so a configuration load is
    // never refused for this control.
    return true;
  }

  void closeWorkingSplashDialog()
  {
    // Undoes createWorkingDialog in reverse: the window is re-enabled, then the splash is hidden
    // and disposed. createWorkingDialog must have run first; otherwise _workingSplashDialog is
    // still null and the next line throws NullPointerException.
    Application.getSingleton().getMainWindow().setEnabled(true);
    _workingSplashDialog.setVisible(false);
    _workingSplashDialog.dispose();
    // Resets the wait cursor that saveDynamicsSettings and restoreDynamicsSettings set, then gives
    // focus back to the main window, which was disabled while the splash was up.
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    _mainWindow.requestFocus();
  }

  /**
   * @param failure
   */
  public void onRetrieveFailure(String failure)
    throws InterruptedException
  {
    // The working dialog is closed before the error dialog is shown, so the error appears over a
    // main window that is enabled again.
    closeWorkingSplashDialog();
    Application.showErrorDialog(_mainWindow, "Attemp to restore dynamics from EE failed: " + failure);
  }

  public void onRetrieveFinished()
    throws InterruptedException
  {
    // Success only closes the working dialog and shows no message, in the same way as
    // onSaveToEEFinished.
    closeWorkingSplashDialog();
  }

  /**
   * @param failure
   */
  public void onSaveToEEFailure(String failure)
    throws InterruptedException
  {
    // Same order as onRetrieveFailure: close and re-enable first, then report the failure text
    // appended to a fixed prefix.
    closeWorkingSplashDialog();
    Application.showErrorDialog(_mainWindow, "Attempt to save settings failed: " + failure);
  }

  public void onSaveToEEFinished()
    throws InterruptedException
  {
    closeWorkingSplashDialog();
  }

  public void restoreDynamicsSettings()
    throws InterruptedException
  {
    // Both save and restore call this first, before the wait cursor and the working dialog are
    // shown.
    Application.getSingleton().bandwidthNotNeeded();

    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    createWorkingDialog("Restoring...", "Restoring Settings. Please wait...");

    // The retrieve request targets group 7 and receives this object; the created request is not
    // stored in any field. The control mode is forced back to normal only after the request has
    // been made.
    new RetrieveRequest(RESTORE_SAVE_GROUP_NUMBER_7, this, "_ParameterBlockRetrieveRequest");

    // Make sure we are not in a test mode.
    disableTestModes();
  }

  public void saveDynamicsSettings()
    throws InterruptedException
  {
    Application.getSingleton().bandwidthNotNeeded();
    _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    createWorkingDialog("Saving...", "Saving Settings. Please wait...");

    // Mirrors restoreDynamicsSettings: same group 7, same order of steps. The request name is the
    // one returned by getEESaveParameterName.
    new SaveToEE(RESTORE_SAVE_GROUP_NUMBER_7, this, "_ParameterBlockSaveRequest");

    // Make sure we are not in a test mode.
    disableTestModes();
  }

  /**
   * uses module identification to choose the configuration content panel
   */
  private JPanel getConfigurationContentPanel(Configuration config)
  {
    // Starts as null and stays null when the identification parameter is missing or its id is
    // neither 0 nor 1. For example, id 1 gives the 8A panel, id 0 the 7A panel, and id 2 gives
    // null.
    JPanel _contentPanel = null;

    try
    {
      // The value is cast to UnsignedShortDataType, so a parameter of another data type would
      // throw ClassCastException. Only ParameterNotAvailableException is caught below.
      int moduleId = ((UnsignedShortDataType) Application.getSingleton().getParameterNamespace().
        parameter(HW_IDENTIFICATION).value()).getValue();
      if (moduleId == 0) // 7A
      {
        _contentPanel = new ProActISC7AConfigContentPanel(config);
      }
      else if (moduleId == 1) // 8A
      {
        _contentPanel = new ProActISC8ConfigContentPanel(config);
      }
    }
    catch (ParameterNotAvailableException e)
    {
      // module identification not available, no content panel
    }
    return _contentPanel;
  }

  /**
   * Set control mode to normal. An interrupt or a parse failure raises RuntimeException, and an
   * interrupt also keeps the thread's interrupt flag.
   */
  private void disableTestModes()
  {
    Parameter controlModeParam;
    try
    {
      // A missing control-mode parameter becomes a RuntimeException that carries only the message,
      // unlike the two failures below, which keep the cause.
      controlModeParam = Application.getSingleton().getParameterNamespace().parameter(MANUAL_TEST_MODE);
    }
    catch (ParameterNotAvailableException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    try
    {
      // The mode is written as text for the parameter to parse. Passing Locale.US fixes the number
      // format whatever the default locale of the machine is.
      controlModeParam.writeValue("_NORMAL_MODE", NumberFormat.getInstance(Locale.US));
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

  @Override
  public boolean doConversion(String specFileName) {
    // Both names are lower-cased and a dot is appended to the given name, so it must match the
    // whole base name. For example, "proactisc8a" becomes "proactisc8a.", a prefix of
    // "proactisc8a.sid_spec", so the result is true. "ProActISC8" becomes "proactisc8.", which is
    // not a prefix, so the result is false. An empty name becomes ".", which gives false, and a
    // null name throws NullPointerException.
    if (SPEC_FILE_NAME.toLowerCase()
        .startsWith(specFileName.toLowerCase() + ".")) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void morphIntoControlType(Properties paramProperties) {
    // setProperty replaces any existing value under this key, so the properties afterwards name
    // this class's spec file whatever they named before. A null Properties argument throws
    // NullPointerException.
    paramProperties.setProperty("SID Spec File Name", SPEC_FILE_NAME);
  }
}
