/*
 * Ties the ProAct ISC9 control into the shared application: it names the device parameters, builds
 * configuration windows, opens calibration wizards and saves or restores the dynamics parameter
 * group. initialize must run first, since it stores the main window in the inherited _mainWindow
 * field that every wizard, save and restore method uses, and it installs the menu bar whose items
 * dispatch back to this object. Saving and restoring share one flow: createWorkingDialog shows a
 * splash and disables the main window, a request object is started with this object as its
 * listener, and each finish or failure callback calls closeWorkingSplashDialog to undo both steps.
 * Configuration windows choose between the 9 and 9A spec file and content panel by module id only
 * when reading from the live control.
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
import com.valsalor.proactisc.gui.ProActISC8MenuBar;
import com.valsalor.proactisc.gui.ProActISC9ContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC9AConfigContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC9ConfigContentPanel;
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
 * Fills in the ProActISC2 base with the ISC9 spec file, parameter lists and windows, and overrides
 * doConversion and morphIntoControlType so stored properties can be matched to this spec file and
 * rewritten to it.
 */
public class ProActISC9 extends ProActISC2
{
   private Configuration                                 _configuration;
   /**
    * Created in initialize and added to the main window there; it also gets the alarm shutdown set
    * before it is added.
    */
   private ProActISC9ContentPanel                        _proActISC9ContentPanel;
   /**
    * Created at the end of initialize and handed the Servlink parameter namespace at once through
    * parametersAvailable.
    */
   private SlowDynamicsModeControlReader                 _slowDynamicsReader;
   /**
    * Null until createWorkingDialog first runs; closeWorkingSplashDialog dereferences it, so each
    * close has to follow a create. A second create before a close replaces the reference, and the
    * earlier dialog can then no longer be closed through this field.
    */
   private WorkingSplashDialog                           _workingSplashDialog;
   /**
    * Used as the default spec file when building configurations, as the property value written by
    * morphIntoControlType and as the name tested by doConversion.
    */
   public  static final String                           SPEC_FILE_NAME = "ProActISC9.sid_spec"; //$NON-NLS-1$
   /**
    * Returned as is by getConfigurationSaveGroupNumbers. It holds 14 group numbers: 5 through 16
    * and then 18 and 19, so 17 is not in the list. The array is final but its entries are not, so
    * a change to an entry changes what every later caller gets.
    */
   public  static final int[]                            SAVE_CONFIGURATION_GROUP_NUMBERS =
                                                           new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19 };
   /**
    * These four mode values count up from 0 to 3 as unsigned 16-bit data-type objects, matching
    * the order of their names.
    */
   public  static final UnsignedShortDataType            ZERO_MODE                   = new UnsignedShortDataType(0);
   public  static final UnsignedShortDataType            MANUAL_POSITION_MODE        = new UnsignedShortDataType(1);
   public  static final UnsignedShortDataType            MANUAL_CURRENT_MODE         = new UnsignedShortDataType(2);
   public  static final UnsignedShortDataType            MANUAL_CALIBRATION_MODE     = new UnsignedShortDataType(3);
   public  static final int                              RESTORE_SAVE_GROUP_NUMBER_6 = 6;
   /**
    * restoreDynamicsSettings and saveDynamicsSettings both pass this group, so a restore reads
    * back the same parameter block that a save writes.
    */
   public  static final int                              RESTORE_SAVE_GROUP_NUMBER_7 = 7;
   /**
    * Dotted names reach fields inside parameter structures in the namespace, and bracketed
    * suffixes pick one array element. Many of these constants also appear in CONFIGURATION_NAMES,
    * which decides which of them a configuration carries.
    */
   public  static final String                           SETUP_USE_BACKUP            = "_PosDemandParams._Setup._UseBackup"; //$NON-NLS-1$
   public  static final String                           SETUP_PRIMARY_SELECT        = "_PosDemandParams._Setup._PrimarySelect"; //$NON-NLS-1$
   public  static final String                           SETUP_BACKUP_SELECT         = "_PosDemandParams._Setup._BackupSelect"; //$NON-NLS-1$
   public  static final String                           SETUP_MAX_DMD_DIFFERENCE    = "_PosDemandParams._MaxDmdDifference"; //$NON-NLS-1$
   public  static final String                           TRACK_ERROR_ENABLE          = "_PosDemandParams._TrackErrorEnable"; //$NON-NLS-1$
   public  static final String                           TRACK_ERROR_DELAY           = "_PosDemandParams._TrackErrorDelay"; //$NON-NLS-1$
   public  static final String                           TRACK_ERROR_MAX             = "_PosDemandParams._TrackErrorMax"; //$NON-NLS-1$
   public  static final String                           TRACK_ERROR_USE_BACKUP      = "_PosDemandParams._TrackErrorUseBackup"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_MODE           = "_AnalogInputParams._Mode"; //$NON-NLS-1$
   public  static final String                           ANALOG_OUTPUT_MODE          = "_AnalogOutputParams._Mode"; //$NON-NLS-1$
   public  static final String                           ANALOG_MIN_IN_VALUE         = "_AnalogOutputParams._Scaling._MinInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_MAX_IN_VALUE         = "_AnalogOutputParams._Scaling._MaxInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_MIN_OUT_VALUE        = "_AnalogOutputParams._Scaling._MinOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_MAX_OUT_VALUE        = "_AnalogOutputParams._Scaling._MaxOutValue"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_OFFSET            = "_PwmInputParams._PwmOffset"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_DUTY_CYCLE_MAX    = "_PwmInputParams._PwmDutyCycleMaxThreshold"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_DUTY_CYCLE_MIN    = "_PwmInputParams._PwmDutyCycleMinThreshold"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_MAX_OUT           = "_PwmInputParams._PwmUserScaling._MaxOutValue"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_MIN_OUT           = "_PwmInputParams._PwmUserScaling._MinOutValue"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_MAX_IN            = "_PwmInputParams._PwmUserScaling._MaxInValue"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_MIN_IN            = "_PwmInputParams._PwmUserScaling._MinInValue"; //$NON-NLS-1$
   public  static final String                           DISCRETE_OUTPUT_MODE        = "_DiscreteOutputParams._Mode"; //$NON-NLS-1$
   public  static final String                           RUN_ENABLE_INPUT            = "_DiscreteInputParams._RunEnableInput"; //$NON-NLS-1$
   public  static final String                           INERTIA_SETTINGS            = "_PosCont1UserParam._InertiaSetting"; //$NON-NLS-1$
   public  static final String                           FRICTION_SETTINGS           = "_PosCont1UserParam._FrictionSetting"; //$NON-NLS-1$
   public  static final String                           POSITION_SENSOR_DIRECTION   = "_PositionSensorParms._Direction"; //$NON-NLS-1$
   public  static final String                           CAN_DATA_RATE               = "_CanJ1939Params._CanDataRate"; //$NON-NLS-1$
   public  static final String                           CAN_DEMAND_TIMEOUT          = "_CanJ1939Params._DemandTimeoutMsec"; //$NON-NLS-1$
   /**
    * The four CAN groups from here to CAN_SOURCE_ADDR_3 each cover indexes 0 to 3 of one array.
    * All sixteen entries are listed one by one in CONFIGURATION_NAMES.
    */
   public  static final String                           CAN_MODE_0                  = "_CanJ1939Params._CanMode[0]"; //$NON-NLS-1$
   public  static final String                           CAN_MODE_1                  = "_CanJ1939Params._CanMode[1]"; //$NON-NLS-1$
   public  static final String                           CAN_MODE_2                  = "_CanJ1939Params._CanMode[2]"; //$NON-NLS-1$
   public  static final String                           CAN_MODE_3                  = "_CanJ1939Params._CanMode[3]"; //$NON-NLS-1$
   public  static final String                           CAN_CMD_MSG_PGN_0           = "_CanJ1939Params._CommandMessagePgn[0]"; //$NON-NLS-1$
   public  static final String                           CAN_CMD_MSG_PGN_1           = "_CanJ1939Params._CommandMessagePgn[1]"; //$NON-NLS-1$
   public  static final String                           CAN_CMD_MSG_PGN_2           = "_CanJ1939Params._CommandMessagePgn[2]"; //$NON-NLS-1$
   public  static final String                           CAN_CMD_MSG_PGN_3           = "_CanJ1939Params._CommandMessagePgn[3]"; //$NON-NLS-1$
   public  static final String                           CAN_DATA_MSG_PGN_0          = "_CanJ1939Params._DataMessagePgn[0]"; //$NON-NLS-1$
   public  static final String                           CAN_DATA_MSG_PGN_1          = "_CanJ1939Params._DataMessagePgn[1]"; //$NON-NLS-1$
   public  static final String                           CAN_DATA_MSG_PGN_2          = "_CanJ1939Params._DataMessagePgn[2]"; //$NON-NLS-1$
   public  static final String                           CAN_DATA_MSG_PGN_3          = "_CanJ1939Params._DataMessagePgn[3]"; //$NON-NLS-1$
   public  static final String                           CAN_ID_FUNC_FIELD_0         = "_CanJ1939Params._IdentityFunctionField[0]"; //$NON-NLS-1$
   public  static final String                           CAN_ID_FUNC_FIELD_1         = "_CanJ1939Params._IdentityFunctionField[1]"; //$NON-NLS-1$
   public  static final String                           CAN_ID_FUNC_FIELD_2         = "_CanJ1939Params._IdentityFunctionField[2]"; //$NON-NLS-1$
   public  static final String                           CAN_ID_FUNC_FIELD_3         = "_CanJ1939Params._IdentityFunctionField[3]"; //$NON-NLS-1$
   public  static final String                           CAN_SOURCE_ADDR_0           = "_CanJ1939Params._SourceAddress[0]"; //$NON-NLS-1$
   public  static final String                           CAN_SOURCE_ADDR_1           = "_CanJ1939Params._SourceAddress[1]"; //$NON-NLS-1$
   public  static final String                           CAN_SOURCE_ADDR_2           = "_CanJ1939Params._SourceAddress[2]"; //$NON-NLS-1$
   public  static final String                           CAN_SOURCE_ADDR_3           = "_CanJ1939Params._SourceAddress[3]"; //$NON-NLS-1$
   public  static final String                           MONITOR_STERR_FLAG0         = "appst.c._MonitorStErrFlags[0]"; //$NON-NLS-1$
   public  static final String                           NON_LATCHING                = "_ErrDefParms._NonLatching"; //$NON-NLS-1$
   public  static final String                           USE_POSITION_DEMAND_CURVE   = "_PositionDemandCurveParams._UsePositionDemandCurve"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_IN_1  = "_PositionDemandCurveParams._DemandIn[0]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_IN_2  = "_PositionDemandCurveParams._DemandIn[1]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_IN_3  = "_PositionDemandCurveParams._DemandIn[2]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_IN_4  = "_PositionDemandCurveParams._DemandIn[3]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_IN_5  = "_PositionDemandCurveParams._DemandIn[4]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_OUT_1 = "_PositionDemandCurveParams._DemandOut[0]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_OUT_2 = "_PositionDemandCurveParams._DemandOut[1]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_OUT_3 = "_PositionDemandCurveParams._DemandOut[2]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_OUT_4 = "_PositionDemandCurveParams._DemandOut[3]"; //$NON-NLS-1$
   public  static final String                           POSITION_DEMAND_CURVE_OUT_5 = "_PositionDemandCurveParams._DemandOut[4]"; //$NON-NLS-1$
   public  static final String                           SHUTDOWN_DIRECTION          = "_PositionSensorParms._ShutdownDirection"; //$NON-NLS-1$
   public  static final String                           DISCRETE_OUTPUT_ERR_FLAG_3  = "_DiscreteOutputParams._StErrFlag3"; //$NON-NLS-1$
   /**
    * disableTestModes writes "_NORMAL_MODE" to the parameter with this name after every save or
    * restore of the dynamics group.
    */
   public  static final String                           MANUAL_TEST_MODE            = "AppMain.c._ControlMode"; //$NON-NLS-1$
   public  static final String                           MANUAL_SET_POSITION         = "_ManualSetPosition"; //$NON-NLS-1$
   public  static final String                           MANUAL_CURRENT              = "_ManualCurrent"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_HIGH_LIMIT = "_AnalogInputParams._Diag0To5Volt._HighLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_LOW_LIMIT = "_AnalogInputParams._Diag0To5Volt._LowLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_HIGH_LIMIT = "_AnalogInputParams._Diag4To20mA._HighLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_LOW_LIMIT = "_AnalogInputParams._Diag4To20mA._LowLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_MAX_INPUT = "_AnalogInputParams._Scaling0To5Volt._MaxInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_MAX_OUTPUT = "_AnalogInputParams._Scaling0To5Volt._MaxOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_MIN_INPUT = "_AnalogInputParams._Scaling0To5Volt._MinInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_5_MIN_OUTPUT = "_AnalogInputParams._Scaling0To5Volt._MinOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_MAX_INPUT = "_AnalogInputParams._Scaling4To20mA._MaxInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_MAX_OUTPUT = "_AnalogInputParams._Scaling4To20mA._MaxOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_MIN_INPUT = "_AnalogInputParams._Scaling4To20mA._MinInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_4_TO_20_MIN_OUTPUT = "_AnalogInputParams._Scaling4To20mA._MinOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_HIGH_LIMIT = "_AnalogInput200maParams._Diag0To200mA._HighLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_LOW_LIMIT = "_AnalogInput200maParams._Diag0To200mA._LowLimit"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_MAX_INPUT = "_AnalogInput200maParams._Scaling0To200mA._MaxInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_MAX_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_MIN_INPUT = "_AnalogInput200maParams._Scaling0To200mA._MinInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_INPUT_0_TO_200_MIN_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MinOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_OUTPUT_0_TO_5_MIN_INPUT = "_AnalogOut0to5voltParams._Scaling._MinInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_OUTPUT_0_TO_5_MAX_INPUT = "_AnalogOut0to5voltParams._Scaling._MaxInValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MinOutValue"; //$NON-NLS-1$
   public  static final String                           ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT = "_AnalogOut0to5voltParams._Scaling._MaxOutValue"; //$NON-NLS-1$
   /**
    * Neither this name nor ANALOG_INPUT_RANGE or ACTUAL_POSITION appears in CONFIGURATION_NAMES,
    * so none of them is copied into a configuration built by this class.
    */
   public  static final String						   ANALOG_OUTPUT_RANGE = "AnaOut.c._SelectedRange"; //$NON-NLS-1$
   public  static final String						   ANALOG_INPUT_RANGE = "AnaIn.c._SelectedRange"; //$NON-NLS-1$
   public  static final String						   ACTUAL_POSITION = "_ActualPosition"; //$NON-NLS-1$
   /**
    * This name and POSITION_SCALING_MAX_IN close the CONFIGURATION_NAMES list, unlike the reading
    * names declared around them.
    */
   public  static final String						   POSITION_SCALING_MIN_IN = "_PositionSensorParms._Scaling._MinInValue"; //$NON-NLS-1$
   public  static final String						   POSITION_SCALING_MAX_IN = "_PositionSensorParms._Scaling._MaxInValue";  //$NON-NLS-1$
   /**
    * ANALOG_INPUT, PWM_INPUT, CAN_POSITION_INPUT, CAN_UNIT_NUMBER, PWM_INPUT_FREQ,
    * PWM_INPUT_DUTY_CYCLE and OPERATING_STATE are all left out of CONFIGURATION_NAMES.
    */
   public  static final String						   ANALOG_INPUT = "_AnalogInput"; //$NON-NLS-1$
   public  static final String						   PWM_INPUT = "_PwmInput"; //$NON-NLS-1$
   public  static final String                           CAN_POSITION_INPUT = "_CanPositionInput"; //$NON-NLS-1$
   public  static final String                           CAN_UNIT_NUMBER = "_HarnessId"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_FREQ = "_PwmInputFrequency"; //$NON-NLS-1$
   public  static final String                           PWM_INPUT_DUTY_CYCLE = "_PwmInputDutyCycle"; //$NON-NLS-1$
   public  static final String                           OPERATING_STATE = "posdemand.c._DmdOperatingState"; //$NON-NLS-1$
   /**
    * Names the parameters a configuration holds. It is passed to ProActISCConfiguration9 by
    * createConfigurationFromControl and createConfigWindow(), and getConfigurationParameterNames
    * returns the array itself, not a copy. Some entries are literal strings with no constant of
    * their own. Some names repeat: RUN_ENABLE_INPUT appears twice and
    * ANALOG_INPUT_0_TO_5_HIGH_LIMIT three times, and the array keeps those repeats in the order
    * written.
    */
   private static final String[]                         CONFIGURATION_NAMES = { "_DiscreteOutputParams._StErrFlag2", DISCRETE_OUTPUT_ERR_FLAG_3, SETUP_USE_BACKUP, //$NON-NLS-1$
                                                                     SETUP_PRIMARY_SELECT, SETUP_BACKUP_SELECT, SETUP_MAX_DMD_DIFFERENCE, TRACK_ERROR_ENABLE,
                                                                     TRACK_ERROR_DELAY, TRACK_ERROR_MAX, TRACK_ERROR_USE_BACKUP, ANALOG_INPUT_MODE,
                                                                     ANALOG_OUTPUT_MODE, ANALOG_MIN_IN_VALUE, ANALOG_MAX_IN_VALUE, ANALOG_MIN_OUT_VALUE,
                                                                     ANALOG_MAX_OUT_VALUE, PWM_INPUT_OFFSET, PWM_INPUT_DUTY_CYCLE_MAX, PWM_INPUT_DUTY_CYCLE_MIN,
                                                                     PWM_INPUT_MAX_OUT, PWM_INPUT_MIN_OUT, PWM_INPUT_MAX_IN, PWM_INPUT_MIN_IN, DISCRETE_OUTPUT_MODE,
                                                                     RUN_ENABLE_INPUT, INERTIA_SETTINGS, FRICTION_SETTINGS, POSITION_SENSOR_DIRECTION,
                                                                     CAN_DATA_RATE, CAN_DEMAND_TIMEOUT, CAN_MODE_0, CAN_MODE_1, CAN_MODE_2, CAN_MODE_3,
                                                                     CAN_CMD_MSG_PGN_0, CAN_CMD_MSG_PGN_1, CAN_CMD_MSG_PGN_2, CAN_CMD_MSG_PGN_3,
                                                                     CAN_DATA_MSG_PGN_0, CAN_DATA_MSG_PGN_1, CAN_DATA_MSG_PGN_2, CAN_DATA_MSG_PGN_3,
                                                                     CAN_ID_FUNC_FIELD_0, CAN_ID_FUNC_FIELD_1, CAN_ID_FUNC_FIELD_2, CAN_ID_FUNC_FIELD_3,
                                                                     CAN_SOURCE_ADDR_0, CAN_SOURCE_ADDR_1, CAN_SOURCE_ADDR_2, CAN_SOURCE_ADDR_3,
                                                                     "_ErrDefParms._AlarmFlag2", "_ErrDefParms._AlarmShutdownOnFlag2", "_DiscreteInputParams._CanIdLow", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                     "_DiscreteInputParams._CanIdHigh", RUN_ENABLE_INPUT, USE_POSITION_DEMAND_CURVE, //$NON-NLS-1$
                                                                     POSITION_DEMAND_CURVE_IN_1, POSITION_DEMAND_CURVE_IN_2, POSITION_DEMAND_CURVE_IN_3,
                                                                     POSITION_DEMAND_CURVE_IN_4, POSITION_DEMAND_CURVE_IN_5, POSITION_DEMAND_CURVE_OUT_1,
                                                                     POSITION_DEMAND_CURVE_OUT_2, POSITION_DEMAND_CURVE_OUT_3, POSITION_DEMAND_CURVE_OUT_4,
                                                                     POSITION_DEMAND_CURVE_OUT_5, NON_LATCHING, SHUTDOWN_DIRECTION, "_DiscreteInputParams._ActiveSwitchOpen", //$NON-NLS-1$
                                                                     "_DiscreteInputParams._ActiveLowSelected", "_PosCont1UserParam._PosErrTime", ANALOG_INPUT_0_TO_5_HIGH_LIMIT, //$NON-NLS-1$ //$NON-NLS-2$
                                                                     ANALOG_INPUT_0_TO_5_LOW_LIMIT, ANALOG_INPUT_0_TO_5_MAX_INPUT, ANALOG_INPUT_0_TO_5_MAX_OUTPUT,
                                                                     ANALOG_INPUT_0_TO_5_MIN_INPUT, ANALOG_INPUT_0_TO_5_MIN_OUTPUT, ANALOG_INPUT_4_TO_20_HIGH_LIMIT,
                                                                     ANALOG_INPUT_4_TO_20_LOW_LIMIT, ANALOG_INPUT_4_TO_20_MAX_INPUT, ANALOG_INPUT_4_TO_20_MAX_OUTPUT,
                                                                     ANALOG_INPUT_4_TO_20_MIN_INPUT, ANALOG_INPUT_4_TO_20_MIN_OUTPUT,
                                                                     ANALOG_INPUT_0_TO_5_HIGH_LIMIT, ANALOG_INPUT_0_TO_5_LOW_LIMIT,
                                                                     ANALOG_INPUT_0_TO_5_HIGH_LIMIT, ANALOG_INPUT_0_TO_5_LOW_LIMIT,
                                                                     ANALOG_INPUT_4_TO_20_HIGH_LIMIT, ANALOG_INPUT_4_TO_20_LOW_LIMIT,
                                                                     ANALOG_INPUT_0_TO_5_MAX_INPUT, ANALOG_INPUT_0_TO_5_MAX_OUTPUT,
                                                                     ANALOG_INPUT_0_TO_5_MIN_INPUT, ANALOG_INPUT_0_TO_5_MIN_OUTPUT,
                                                                     ANALOG_INPUT_4_TO_20_MAX_INPUT, ANALOG_INPUT_4_TO_20_MAX_OUTPUT,
                                                                     ANALOG_INPUT_4_TO_20_MIN_INPUT, ANALOG_INPUT_4_TO_20_MIN_OUTPUT,
                                                                     ANALOG_INPUT_0_TO_200_HIGH_LIMIT, ANALOG_INPUT_0_TO_200_LOW_LIMIT,
                                                                     ANALOG_INPUT_0_TO_200_MAX_INPUT, ANALOG_INPUT_0_TO_200_MAX_OUTPUT,
                                                                     ANALOG_INPUT_0_TO_200_MIN_INPUT, ANALOG_INPUT_0_TO_200_MIN_OUTPUT,
                                                                     ANALOG_OUTPUT_0_TO_5_MIN_INPUT, ANALOG_OUTPUT_0_TO_5_MAX_INPUT, ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT,
                                                                     ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT, "_PosCont1UserParam._PosErrLimit", POSITION_SCALING_MIN_IN, //$NON-NLS-1$
                                                                     POSITION_SCALING_MAX_IN };
   
   // ActSetPointSelect parameter value
   public  static final UnsignedShortDataType            CAN_POSITION_CONTROL_SELECT = new UnsignedShortDataType(6);
   /**
    * With CAN_POSITION_CONTROL_SELECT on the line above, this gives the two set-point source
    * values, 6 for CAN and 4 for analog, as unsigned 16-bit objects.
    */
   public  static final UnsignedShortDataType            ANALOG_POSITION_CONTROL_SELECT = new UnsignedShortDataType(4);
   
   // Speed Setpoint Select parameter values
   public  static final SignedShortDataType              SPEED_SETPOINT_SELECT_RATED                           = new SignedShortDataType((short) 1);
   /**
    * Together with SPEED_SETPOINT_SELECT_RATED, these five values run from 1 to 5 with no zero
    * entry, unlike the droop, bias and dynamics groups below, which start at 0.
    */
   public  static final SignedShortDataType              SPEED_SETPOINT_SELECT_IDLE_RATED                      = new SignedShortDataType((short) 2);
   public  static final SignedShortDataType              SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2         = new SignedShortDataType((short) 3);
   public  static final SignedShortDataType              SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2         = new SignedShortDataType((short) 4);
   public  static final SignedShortDataType              SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2              = new SignedShortDataType((short) 5);
   
   // Droop Select parameter values
   public  static final SignedShortDataType              DROOP_SELECT_OFF                                      = new SignedShortDataType((short) 0);
   /**
    * The three droop values run 0, 1, 2, with 2 giving the choice to a digital input, as the name
    * states.
    */
   public  static final SignedShortDataType              DROOP_SELECT_ON                                       = new SignedShortDataType((short) 1);
   public  static final SignedShortDataType              DROOP_SELECT_DIGITAL_INPUT                            = new SignedShortDataType((short) 2);
   
   // Bias Select parameter values
   public  static final SignedShortDataType              BIAS_SELECT_NONE                                      = new SignedShortDataType((short) 0);
   /**
    * The four bias values run 0 to 3, and the last value has both parts of the two single-source
    * names.
    */
   public  static final SignedShortDataType              BIAS_SELECT_RAISE_LOWER                               = new SignedShortDataType((short) 1);
   public  static final SignedShortDataType              BIAS_SELECT_ANALOG                                    = new SignedShortDataType((short) 2);
   public  static final SignedShortDataType              BIAS_SELECT_ANALOG_RAISE_LOWER                        = new SignedShortDataType((short) 3);
   
   // Dynamic Select parameter values
   public  static final SignedShortDataType              DYNAMICS_SELECT_SINGLE                                = new SignedShortDataType((short) 0);
   /**
    * Single, dual and dual-with-delay dynamics take the values 0, 1 and 2.
    */
   public  static final SignedShortDataType              DYNAMICS_SELECT_DUAL                                  = new SignedShortDataType((short) 1);
   public  static final SignedShortDataType              DYNAMICS_SELECT_DUAL_WITH_DELAY                       = new SignedShortDataType((short) 2);
   
   // Dynamic Select To Use parameter values
   public  static final SignedShortDataType              DYNAMICS_SELECT_RATED                                 = new SignedShortDataType((short) 0);
   /**
    * This is a separate 0 to 3 scale from the Dynamic Select values above, so equal numbers in the
    * two groups stand for different choices.
    */
   public  static final SignedShortDataType              DYNAMICS_SELECT_IDLE_RATED                            = new SignedShortDataType((short) 1);
   public  static final SignedShortDataType              DYNAMICS_SELECT_RATED_CURVE                           = new SignedShortDataType((short) 2);
   public  static final SignedShortDataType              DYNAMICS_SELECT_IDLE_RATED_CURVE                      = new SignedShortDataType((short) 3);
   
   /**
    * The value 1 as an unsigned 16-bit object, for the demand curve selection.
    */
   public  static final UnsignedShortDataType            POSITION_DEMAND_CURVE_SELECT                          = new UnsignedShortDataType(1);
   /**
    * Unlike the constant above, this one is a signed 16-bit object, even though both hold 1.
    */
   public  static final SignedShortDataType				DIRECTION_CCW = new SignedShortDataType((short)1);

   /**
    * The body is empty, so construction only runs the ProActISC2 no-argument constructor.
    * Everything that needs the main window waits for initialize.
    */
   public ProActISC9() throws InterruptedException
   {
	   
   }

   /**
    * Builds and shows a non-interactive progress splash while the main window is disabled.
    * closeWorkingSplashDialog reverses each of these steps. The size is grown by the dialog's
    * insets so the decorations do not eat into the content area. For example, a 300 by 100 dialog
    * with insets top 25, left 3, right 3 and bottom 3 becomes 306 by 128.
    */
   private void createWorkingDialog(String title, String workingMessage)
   {
      _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);
      final Insets insets = _workingSplashDialog.getInsets();
      _workingSplashDialog.setSize(_workingSplashDialog.getWidth()  + insets.left + insets.right,
                                   _workingSplashDialog.getHeight() + insets.top  + insets.bottom);
      // Centres the splash over the main window, which is taken from the Application singleton
      // rather than from _mainWindow.
      _workingSplashDialog.setLocationRelativeTo(Application.getSingleton().getMainWindow());
      // The main window stays disabled until closeWorkingSplashDialog re-enables it, which keeps
      // the user from starting a second operation while one is running.
      Application.getSingleton().getMainWindow().setEnabled(false);
      _workingSplashDialog.setVisible(true);
   }

   /**
    * Opens the stroke calibration wizard driven by the automatic calibration state machine. With
    * no connection it shows a notice and returns before touching the cursor or building a dialog.
    * Otherwise a wait cursor covers construction and show, and the default cursor comes back once
    * show returns.
    */
   public void createAutomaticStrokeWizard() throws InterruptedException
   {  
      // The != true comparison behaves the same as !isConnected().
      if (Application.getSingleton().isConnected() != true)
      {
         Application.showInformationDialog(_mainWindow, "You must connect to the ProAct ISC & P-Series before you can set the position calibration."); //$NON-NLS-1$
         return;
      }
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
      wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine7());
      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Reads a saved configuration file using whatever getConfigurationParameterNames returns, which
    * here is CONFIGURATION_NAMES unless a subclass overrides it. Any version, spec file or missing
    * file exception from the constructor passes to the caller unchanged.
    */
   public Configuration createConfiguration(File configFile) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException,  SidSpecificationFileNotFoundException
   {
      return new ProActISCConfiguration9(configFile, getConfigurationParameterNames());
   }

   /**
    * Builds a configuration filled from the connected control's parameter namespace and wraps it
    * in a window. The spec file and the content panel are both chosen by module id. With id 0 the
    * spec file is ProActISC9A.sid_spec and the panel is ProActISC9AConfigContentPanel. With any
    * other id, for example 3, the spec file is ProActISC9.sid_spec and the panel is
    * ProActISC9ConfigContentPanel.
    */
   public JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
	   String SID_SPEC_FILE_NAME = ProActISC9.SPEC_FILE_NAME;
       // This is the same module-id test made later in getConfigurationContentPanel, so the spec
       // file and the panel line up only if getModuleId returns the same value both times.
       if(getModuleId() == 0)
       {
    	   SID_SPEC_FILE_NAME = "ProActISC9A.sid_spec"; //$NON-NLS-1$
       }
      // The namespace is cast to ServlinkParameterNamespace, and the cast throws
      // ClassCastException if the application holds some other kind.
      final Configuration config =  new ProActISCConfiguration9(Application.getSingleton().getNextConfigurationFileName(),
                                                             (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace(), SID_SPEC_FILE_NAME,
                                                             CONFIGURATION_NAMES);
      // Tags the configuration with the source control's application id, which sets it apart from
      // the "Created for:" tag used for blank configurations.
      config.setConfigProperties("Retrieved from: " + Application.getSingleton().getApplicationId().asString()); //$NON-NLS-1$
      final ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(getConfigurationContentPanel(config));
      return(configWindow);
   }

   /**
    * Creates a new configuration from the ISC9 spec file with no live namespace and tags it with
    * the last selected SID file name. Unlike createConfigurationFromControl, it does not look at
    * the module id: it always uses SPEC_FILE_NAME and ProActISC9ConfigContentPanel.
    */
   public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
        final Configuration config = new ProActISCConfiguration9(Application.getSingleton().getNextConfigurationFileName(), ProActISC9.SPEC_FILE_NAME, CONFIGURATION_NAMES);
        config.setConfigProperties("Created for: " + Application.getSingleton().getLastSelectedSidFileName()); //$NON-NLS-1$
        final ConfigurationWindow configWindow = new ConfigurationWindow(config);
        config.getParameterNamespace().getSpecFileName();
        configWindow.setContentPanel(new ProActISC9ConfigContentPanel(config));
        return(configWindow);
   }

   /**
    * Wraps an existing configuration in a window with the ISC9 content panel. No check is made
    * that the configuration was built from the ISC9 spec file.
    */
   public JFrame createConfigWindow(Configuration config) throws InterruptedException
   {
      final ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(new ProActISC9ConfigContentPanel(config));
      return(configWindow);
   }

   /**
    * Loads from file like createConfiguration, but with the caller's list of parameter names in
    * place of CONFIGURATION_NAMES. It always uses the ISC9 panel.
    */
   public JFrame createConfigWindow(File configFile, String[] configurationParameterNames) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
   {
      final ProActISCConfiguration9 config = new ProActISCConfiguration9(configFile, configurationParameterNames);
      final ConfigurationWindow configWindow = new ConfigurationWindow(config);
      configWindow.setContentPanel(new ProActISC9ConfigContentPanel(config));
      return(configWindow);
   }

   /**
    * Position verification through the dynamics-edit wizard. Unlike the stroke calibration
    * wizards, this dialog also receives this object, and its state machine comes from the
    * dynamics-edit package. The connection check and cursor handling match
    * createAutomaticStrokeWizard.
    */
   public void createPosWizardDialog() throws InterruptedException
   {
      if (Application.getSingleton().isConnected() != true)
      {
         Application.showInformationDialog(_mainWindow, "You must connect to the ProAct ISC & P-Series before you can verify the position calibration."); //$NON-NLS-1$
         return;
      }
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      final com.valsalor.proactisc.gui.dynamicsedit.WizardDialog wizardDialog = new com.valsalor.proactisc.gui.dynamicsedit.WizardDialog(_mainWindow, this);
      wizardDialog.setStateMachine(new PositionVerificationStateMachine8());
      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Same flow as createAutomaticStrokeWizard, but the stroke calibration wizard is driven by the
    * manual calibration state machine.
    */
   public void createManualStrokeWizard() throws InterruptedException
   {
      if (Application.getSingleton().isConnected() != true)
      {
         Application.showInformationDialog(_mainWindow, "You must connect to the ProAct ISC & P-Series before you can set the position calibration."); //$NON-NLS-1$
         return;
      }
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
      wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine7());
      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Verifies the stroke calibration with the stroke calibration wizard and its verification state
    * machine, which is a separate path from createPosWizardDialog even though both show the same
    * notice when not connected.
    */
   public void createVerifyPostionWizard() throws InterruptedException
   {
      if (Application.getSingleton().isConnected() != true)
      {
         Application.showInformationDialog(_mainWindow, "You must connect to the ProAct ISC & P-Series before you can verify the position calibration."); //$NON-NLS-1$
         return;
      }
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
      wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine7());
      wizardDialog.show();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Returns the shared private array, not a copy, so a caller that changes its entries changes
    * every later configuration built by this class.
    */
   public String[] getConfigurationParameterNames()
   {
      return(CONFIGURATION_NAMES);
   }

   /**
    * Returns the shared array, not a copy.
    */
   public int[] getConfigurationSaveGroupNumbers()
   {
      return(SAVE_CONFIGURATION_GROUP_NUMBERS);
   }

   /**
    * The same name saveDynamicsSettings passes to SaveToEE, so EE saves through either path write
    * to one parameter.
    */
   public String getEESaveParameterName()
   {
      return "_ParameterBlockSaveRequest"; //$NON-NLS-1$
   }

   /**
    * Must run before any wizard, save or restore method, because it assigns _mainWindow, which
    * they all use. It registers this object as the action listener for five menu items, installs
    * the menu bar, adds the content panel, then changes the parameter namespace and starts the
    * slow dynamics reader.
    */
   public void initialize(MainWindow mainWindow) throws InterruptedException
   {
      // Assigned first because the menu bar constructor below receives it and the later steps use
      // it.
      _mainWindow = mainWindow;
      final ProActISC8MenuBar menuBar = new ProActISC8MenuBar(_mainWindow);
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerificationMenuItem());       
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
      ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());
      _mainWindow.setMenuBar(menuBar);
      _proActISC9ContentPanel = new ProActISC9ContentPanel(this);
      _proActISC9ContentPanel.setAlarmShutdownSet(new ProActISC8AlarmShutdownSet());
      _mainWindow.addContentPanel(_proActISC9ContentPanel);

      // The cast throws ClassCastException if the application's namespace is not a Servlink one.
      // Both the inertia wrapper and the reader depend on it.
      final ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace();

      try
      {
         // Wraps the inertia setting parameter together with the user inertia setting name and
         // adds the wrapper to the namespace. If the inertia parameter is missing from the spec,
         // initialize stops here and the reader below is never created.
         paramNamespace.addParameter(new InertiaParameterPSeries((ServlinkParameter)paramNamespace.parameter(INERTIA_SETTINGS), "_PosCont1UserParam._UserInertiaSetting")); //$NON-NLS-1$
      }
      catch(ParameterNotAvailableException e)
      {
         // Only the message text is kept; the original exception and its stack trace are not
         // attached as the cause.
         throw new RuntimeException(e.getMessage());
      }
      _slowDynamicsReader = new SlowDynamicsModeControlReader();
      // The reader is told at once that the namespace's parameters are available, instead of
      // waiting for a later notice.
      _slowDynamicsReader.parametersAvailable(paramNamespace);
   }

   /**
    * Always true, so this control never refuses a configuration load on the grounds of its state.
    */
   public boolean isControlInCorrectStateForLoadOfConfiguration()
   {
      return(true);
   }
   
   /**
    * Undoes createWorkingDialog and the wait cursor set by saveDynamicsSettings or
    * restoreDynamicsSettings. The main window is re-enabled before the dialog is hidden, because a
    * disabled window cannot take the focus requested at the end. The dialog is disposed, not just
    * hidden, so each save or restore builds a fresh one.
    */
   void closeWorkingSplashDialog()
   {
     Application.getSingleton().getMainWindow().setEnabled(true);
     _workingSplashDialog.setVisible(false);
     _workingSplashDialog.dispose();
     _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
     _mainWindow.requestFocus();
   }

   /**
    * Closes the splash and only then shows the error, so the error dialog is not hidden behind the
    * splash and the main window is usable again.
    */
   public void onRetrieveFailure(String failure) throws InterruptedException
   {
      closeWorkingSplashDialog();
      Application.showErrorDialog(_mainWindow, "Attemp to restore dynamics from EE failed: " + failure); //$NON-NLS-1$
   }

   /**
    * On success the only work is closing the splash and restoring the cursor and focus.
    */
   public void onRetrieveFinished() throws InterruptedException
   {
      closeWorkingSplashDialog();
   }

   /**
    * Closes the splash before reporting, so the error dialog appears over an enabled main window.
    */
   public void onSaveToEEFailure(String failure) throws InterruptedException
   {
      closeWorkingSplashDialog();
      Application.showErrorDialog(_mainWindow, "Attempt to save settings failed: " + failure); //$NON-NLS-1$
   }

   /**
    * A successful save shows no message, only the closing of the splash.
    */
   public void onSaveToEEFinished() throws InterruptedException
   {
      closeWorkingSplashDialog();
   }

   /**
    * Reads parameter group 7 back from EE through a RetrieveRequest that gets this object as its
    * listener; the finish or failure callback then closes the splash. The request object is not
    * stored, so only its construction takes part here. Test modes are switched off last, after the
    * request has been created. A RuntimeException from disableTestModes propagates from this
    * method after the splash is already showing.
    */
   public void restoreDynamicsSettings() throws InterruptedException
   {
      // Called before the wait cursor and splash, ahead of the retrieve request.
      Application.getSingleton().bandwidthNotNeeded();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      createWorkingDialog("Restoring...", "Restoring Settings. Please wait..."); //$NON-NLS-1$ //$NON-NLS-2$
      new RetrieveRequest(RESTORE_SAVE_GROUP_NUMBER_7, this, "_ParameterBlockRetrieveRequest"); //$NON-NLS-1$
      disableTestModes();
   }
   
   /**
    * Mirrors restoreDynamicsSettings for the save direction: same group 7, same splash and wait
    * cursor, with SaveToEE in place of RetrieveRequest, and onSaveToEEFinished or
    * onSaveToEEFailure as the closing callbacks. Test modes are switched off after the save is
    * started.
    */
   public void saveDynamicsSettings() throws InterruptedException
   {
      Application.getSingleton().bandwidthNotNeeded();
      _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      createWorkingDialog("Saving...", "Saving Settings. Please wait..."); //$NON-NLS-1$ //$NON-NLS-2$
      // This block name matches getEESaveParameterName.
      new SaveToEE(RESTORE_SAVE_GROUP_NUMBER_7, this, "_ParameterBlockSaveRequest"); //$NON-NLS-1$
      disableTestModes();
   }

   /**
    * Module id 0 selects the 9A panel and any other id the ISC9 panel, the same test
    * createConfigurationFromControl uses to pick the spec file.
    */
   private JPanel getConfigurationContentPanel(Configuration config)
   {
    int _id = this.getModuleId();
    if(_id == 0)
    {
    	return new ProActISC9AConfigContentPanel(config);	
    }
    return new ProActISC9ConfigContentPanel(config);
   }
   
   /**
    * This writes "_NORMAL_MODE" to the control mode parameter. A missing parameter is turned into
    * a RuntimeException that carries only the message text. An interrupt or a parse error during
    * the write also raises RuntimeException, and an interrupt keeps the thread's interrupt flag.
    */
   private void disableTestModes()
   {
      Parameter controlModeParam;

      try
       {
          // The lookup goes through the general namespace interface, so unlike initialize it needs
          // no Servlink cast.
          controlModeParam = Application.getSingleton().getParameterNamespace().parameter(MANUAL_TEST_MODE);
       }
       catch(ParameterNotAvailableException e)
       {
          throw new RuntimeException(e.getMessage());
       }
       
      try
      {
         // A fixed US number format makes the write independent of the default locale's digit and
         // separator symbols.
         controlModeParam.writeValue("_NORMAL_MODE", NumberFormat.getInstance(Locale.US)); //$NON-NLS-1$
      }
      catch(InterruptedException e)
      {
         // The flag is set again before wrapping, because the unchecked wrapper alone would hide
         // the interrupt from code further up the stack.
         Thread.currentThread().interrupt();
         throw new RuntimeException(e.getMessage(), e);
      }
      catch(ParseException e)
      {
         throw new RuntimeException(e.getMessage(), e);
      }
   }

	@Override
	public boolean doConversion(String specFileName) 
	{
		// True when SPEC_FILE_NAME, ignoring case, begins with the given name plus a dot. For
		// example, "proactisc9" becomes "proactisc9.", which starts "proactisc9.sid_spec", so the
		// result is true. "ProActISC" gives "proactisc.", which fails because the ninth character
		// of the spec name is '9'. An empty string gives ".", which fails. A null name throws
		// NullPointerException.
		if(SPEC_FILE_NAME.toLowerCase().startsWith(specFileName.toLowerCase()+"."))
		{
			return true;
		}
		return false;
	}

	@Override	
	public void morphIntoControlType(Properties paramProperties) 
	{
		// Replaces any earlier value of this property with the ISC9 spec file name. Properties
		// that pass doConversion end up naming this class's spec file.
		paramProperties.setProperty("SID Spec File Name", SPEC_FILE_NAME); //$NON-NLS-1$
	}
}
