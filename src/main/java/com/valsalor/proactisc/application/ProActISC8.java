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
 * Application plug-in for the control type described by SPEC_FILE_NAME. It wires the menu
 * commands, builds the configuration windows, runs the calibration and verification wizards, and
 * saves or restores settings in EE flash.
 */
public class ProActISC8 extends ProActISC2
{
    /**
     * No state is set here. _mainWindow and the panels are assigned in initialize(), so GUI
     * methods must not be called before it runs.
     */
    public ProActISC8() throws InterruptedException
    {

    }

    private Configuration _configuration;
    private ProActISC8ContentPanel _proActISC8ContentPanel;
    /**
     * This is created once in initialize(), after the P-series inertia parameter has been added to
     * the namespace.
     */
    private SlowDynamicsModeControlReader _slowDynamicsReader;
    /**
     * This is null until the first save or restore. closeWorkingSplashDialog dereferences it, so
     * no callback that closes the dialog may run before createWorkingDialog has been called at
     * least once. Each save or restore replaces it with a new dialog.
     */
    private WorkingSplashDialog _workingSplashDialog;

    /**
     * This name is used for new offline configurations, for the doConversion match and for the
     * property written by morphIntoControlType.
     */
    public static final String SPEC_FILE_NAME = "ProActISC8.sid_spec";

    /**
     * If this ProAct ISC application wants to save the whole configuration to EE Flash, list the group numbers here.
     * If not, return an empty list.
     */
    public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19};

    public static final UnsignedShortDataType ZERO_MODE                = new UnsignedShortDataType(0);
    public static final UnsignedShortDataType MANUAL_POSITION_MODE     = new UnsignedShortDataType(1);
    public static final UnsignedShortDataType MANUAL_CURRENT_MODE      = new UnsignedShortDataType(2);
    public static final UnsignedShortDataType MANUAL_CALIBRATION_MODE  = new UnsignedShortDataType(3);

    /** The Save Group Number that will cause the Strategy Parameter values to be reloaded from EE Flash. */
    public static final int RESTORE_SAVE_GROUP_NUMBER_6= 6;
    /** The Save Group Number that will cause the Strategy Parameter values to be reloaded from EE Flash. */
    public static final int RESTORE_SAVE_GROUP_NUMBER_7= 7;

    /** This parameter controls whether or not the backup input is being used. */
    public static final String SETUP_USE_BACKUP                 = "_PosDemandParams._Setup._UseBackup";

    /** This parameter selects which analog input will be used as the primary input. */
    public static final String SETUP_PRIMARY_SELECT             = "_PosDemandParams._Setup._PrimarySelect";

    /** This parameter selects which analog input will be used as the backup input and needs to be disabled if the
     * backup input is not being used.
     */
    public static final String SETUP_BACKUP_SELECT              = "_PosDemandParams._Setup._BackupSelect";

    /** This parameter defines the maximum position demand difference between dual inputs in percentage. */
    public static final String SETUP_MAX_DMD_DIFFERENCE         = "_PosDemandParams._MaxDmdDifference";

    /** This parameter is used to configure the tracking error fault to occur when the track error fault is enabled. */
    public static final String TRACK_ERROR_ENABLE               = "_PosDemandParams._TrackErrorEnable";

    /** Any track error condition must exist for at least this time or the track error fault will occur. */
    public static final String TRACK_ERROR_DELAY                = "_PosDemandParams._TrackErrorDelay";

    /** The track error fault will occur when the absolute value of the position demand - the position actual is larger than this value. */
    public static final String TRACK_ERROR_MAX                  = "_PosDemandParams._TrackErrorMax";

    /** If this parameter is true, the track error condition will be based upon the wrong input in the case of dual inputs with failure state change. */
    public static final String TRACK_ERROR_USE_BACKUP           = "_PosDemandParams._TrackErrorUseBackup";

    /** This parameter is used to enable the Analog Position input. */
    public static final String ANALOG_INPUT_MODE                = "_AnalogInputParams._Mode";

    public static final String ANALOG_OUTPUT_MODE               = "_AnalogOutputParams._Mode";
    public static final String ANALOG_MIN_IN_VALUE              = "_AnalogOutputParams._Scaling._MinInValue";
    public static final String ANALOG_MAX_IN_VALUE              = "_AnalogOutputParams._Scaling._MaxInValue";
    public static final String ANALOG_MIN_OUT_VALUE             = "_AnalogOutputParams._Scaling._MinOutValue";
    public static final String ANALOG_MAX_OUT_VALUE             = "_AnalogOutputParams._Scaling._MaxOutValue";

    public static final String PWM_INPUT_OFFSET                 = "_PwmInputParams._PwmOffset";
    public static final String PWM_INPUT_DUTY_CYCLE_MAX         = "_PwmInputParams._PwmDutyCycleMaxThreshold";
    public static final String PWM_INPUT_DUTY_CYCLE_MIN         = "_PwmInputParams._PwmDutyCycleMinThreshold";
    public static final String PWM_INPUT_MAX_OUT                = "_PwmInputParams._PwmUserScaling._MaxOutValue";
    public static final String PWM_INPUT_MIN_OUT                = "_PwmInputParams._PwmUserScaling._MinOutValue";
    public static final String PWM_INPUT_MAX_IN                 = "_PwmInputParams._PwmUserScaling._MaxInValue";
    public static final String PWM_INPUT_MIN_IN                 = "_PwmInputParams._PwmUserScaling._MinInValue";

    public static final String DISCRETE_OUTPUT_MODE             = "_DiscreteOutputParams._Mode";

    /** This parameter is used to enable the position control. */
    public static final String RUN_ENABLE_INPUT                 = "_DiscreteInputParams._RunEnableInput";

    /** The value used for adjusting the Inertia value for steady state controlling. */
    public static final String INERTIA_SETTINGS                 = "_PosCont1UserParam._InertiaSetting";

    /** The value used for adjusting the Friction value for steady state controlling. */
    public static final String FRICTION_SETTINGS                = "_PosCont1UserParam._FrictionSetting";

    /** This parameter is used to control which direction the engine is rotating for, use to determine the engine stroke. */
    public static final String POSITION_SENSOR_DIRECTION        = "_PositionSensorParms._Direction";

    /** This parameter is used to set the CAN data rate. */
    public static final String CAN_DATA_RATE                    = "_CanJ1939Params._CanDataRate";

    /** This parameter is used to set the CAN demand time out. */
    public static final String CAN_DEMAND_TIMEOUT               = "_CanJ1939Params._DemandTimeoutMsec";

    /** This parameter is used to set the CAN mode, unused by the application, 1st value. */
    public static final String CAN_MODE_0                       = "_CanJ1939Params._CanMode[0]";
    /** This parameter is used to set the CAN mode, unused by the application, 2nd value. */
    public static final String CAN_MODE_1                       = "_CanJ1939Params._CanMode[1]";
    /** This parameter is used to set the CAN mode, unused by the application, 3rd value. */
    public static final String CAN_MODE_2                       = "_CanJ1939Params._CanMode[2]";
    /** This parameter is used to set the CAN mode, unused by the application, 4th value. */
    public static final String CAN_MODE_3                       = "_CanJ1939Params._CanMode[3]";

    /** This parameter is used to set the CAN command message PGN. */
    public static final String CAN_CMD_MSG_PGN_0                = "_CanJ1939Params._CommandMessagePgn[0]";
    /** This parameter is used to set the CAN command message PGN. */
    public static final String CAN_CMD_MSG_PGN_1                = "_CanJ1939Params._CommandMessagePgn[1]";
    /** This parameter is used to set the CAN command message PGN. */
    public static final String CAN_CMD_MSG_PGN_2                = "_CanJ1939Params._CommandMessagePgn[2]";
    /** This parameter is used to set the CAN command message PGN. */
    public static final String CAN_CMD_MSG_PGN_3                = "_CanJ1939Params._CommandMessagePgn[3]";

    /** This parameter is used to set the CAN data message PGN, unused by the application. */
    public static final String CAN_DATA_MSG_PGN_0              = "_CanJ1939Params._DataMessagePgn[0]";
    /** This parameter is used to set the CAN data message PGN, unused by the application. */
    public static final String CAN_DATA_MSG_PGN_1              = "_CanJ1939Params._DataMessagePgn[1]";
    /** This parameter is used to set the CAN data message PGN, unused by the application. */
    public static final String CAN_DATA_MSG_PGN_2              = "_CanJ1939Params._DataMessagePgn[2]";
    /** This parameter is used to set the CAN data message PGN, unused by the application. */
    public static final String CAN_DATA_MSG_PGN_3              = "_CanJ1939Params._DataMessagePgn[3]";

    /** This parameter is used to set the CAN Identity Function Field, unused by the application. */
    public static final String CAN_ID_FUNC_FIELD_0             = "_CanJ1939Params._IdentityFunctionField[0]";
    /** This parameter is used to set the CAN Identity Function Field, unused by the application. */
    public static final String CAN_ID_FUNC_FIELD_1             = "_CanJ1939Params._IdentityFunctionField[1]";
    /** This parameter is used to set the CAN Identity Function Field, unused by the application. */
    public static final String CAN_ID_FUNC_FIELD_2             = "_CanJ1939Params._IdentityFunctionField[2]";
    /** This parameter is used to set the CAN Identity Function Field, unused by the application. */
    public static final String CAN_ID_FUNC_FIELD_3             = "_CanJ1939Params._IdentityFunctionField[3]";

    /** This parameter is used to set the CAN Source Address, unused by the application. */
    public static final String CAN_SOURCE_ADDR_0               = "_CanJ1939Params._SourceAddress[0]";
    /** This parameter is used to set the CAN Source Address, unused by the application. */
    public static final String CAN_SOURCE_ADDR_1               = "_CanJ1939Params._SourceAddress[1]";
    /** This parameter is used to set the CAN Source Address, unused by the application. */
    public static final String CAN_SOURCE_ADDR_2               = "_CanJ1939Params._SourceAddress[2]";
    /** This parameter is used to set the CAN Source Address, unused by the application. */
    public static final String CAN_SOURCE_ADDR_3               = "_CanJ1939Params._SourceAddress[3]";

    /** This parameter is used to display fault flag0. */
    public static final String MONITOR_STERR_FLAG0              = "appst.c._MonitorStErrFlags[0]";

    /** This parameter controls the latching with the faults that produces a alarm. */
    public static final String NON_LATCHING                     = "_ErrDefParms._NonLatching";

    /** Enables the use of the position demand curve. */
    public static final String USE_POSITION_DEMAND_CURVE        = "_PositionDemandCurveParams._UsePositionDemandCurve";

    /** The first input to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_IN_1       = "_PositionDemandCurveParams._DemandIn[0]";
    /** The second input to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_IN_2       = "_PositionDemandCurveParams._DemandIn[1]";
    /** The third input to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_IN_3       = "_PositionDemandCurveParams._DemandIn[2]";
    /** The fourth input to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_IN_4       = "_PositionDemandCurveParams._DemandIn[3]";
    /** The fifth input to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_IN_5       = "_PositionDemandCurveParams._DemandIn[4]";

    /** The first output to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_OUT_1      = "_PositionDemandCurveParams._DemandOut[0]";
    /** The second output to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_OUT_2      = "_PositionDemandCurveParams._DemandOut[1]";
    /** The third output to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_OUT_3      = "_PositionDemandCurveParams._DemandOut[2]";
    /** The fourth output to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_OUT_4      = "_PositionDemandCurveParams._DemandOut[3]";
    /** The fifth output to the position demand curve table. */
    public static final String POSITION_DEMAND_CURVE_OUT_5      = "_PositionDemandCurveParams._DemandOut[4]";

    public static final String SHUTDOWN_DIRECTION              = "_PositionSensorParms._ShutdownDirection";

    /** This parameter is used to display fault flag3.  It contain the over voltage flag. */
    public static final String DISCRETE_OUTPUT_ERR_FLAG_3      = "_DiscreteOutputParams._StErrFlag3";

    /** This parameter is used to enable the test modes, and to return to normal mode. */
    public static final String MANUAL_TEST_MODE                 = "AppMain.c._ControlMode";

    /** This parameter is used to control the position setpoint settings. */
    public static final String MANUAL_SET_POSITION              = "_ManualSetPosition";

    /** This parameter is used to control the current settings. */
    public static final String MANUAL_CURRENT                   = "_ManualCurrent";

    public static final String ANALOG_INPUT_0_TO_5_HIGH_LIMIT   = "_AnalogInputParams._Diag0To5Volt._HighLimit";
    public static final String ANALOG_INPUT_0_TO_5_LOW_LIMIT    = "_AnalogInputParams._Diag0To5Volt._LowLimit";
    public static final String ANALOG_INPUT_4_TO_20_HIGH_LIMIT  = "_AnalogInputParams._Diag4To20mA._HighLimit";
    public static final String ANALOG_INPUT_4_TO_20_LOW_LIMIT   = "_AnalogInputParams._Diag4To20mA._LowLimit";
    public static final String ANALOG_INPUT_0_TO_5_MAX_INPUT    = "_AnalogInputParams._Scaling0To5Volt._MaxInValue";
    public static final String ANALOG_INPUT_0_TO_5_MAX_OUTPUT   = "_AnalogInputParams._Scaling0To5Volt._MaxOutValue";
    public static final String ANALOG_INPUT_0_TO_5_MIN_INPUT    = "_AnalogInputParams._Scaling0To5Volt._MinInValue";
    public static final String ANALOG_INPUT_0_TO_5_MIN_OUTPUT   = "_AnalogInputParams._Scaling0To5Volt._MinOutValue";

    public static final String ANALOG_INPUT_4_TO_20_MAX_INPUT   = "_AnalogInputParams._Scaling4To20mA._MaxInValue";
    public static final String ANALOG_INPUT_4_TO_20_MAX_OUTPUT  = "_AnalogInputParams._Scaling4To20mA._MaxOutValue";
    public static final String ANALOG_INPUT_4_TO_20_MIN_INPUT   = "_AnalogInputParams._Scaling4To20mA._MinInValue";
    public static final String ANALOG_INPUT_4_TO_20_MIN_OUTPUT  = "_AnalogInputParams._Scaling4To20mA._MinOutValue";

    public static final String ANALOG_INPUT_0_TO_200_HIGH_LIMIT = "_AnalogInput200maParams._Diag0To200mA._HighLimit";
    public static final String ANALOG_INPUT_0_TO_200_LOW_LIMIT  = "_AnalogInput200maParams._Diag0To200mA._LowLimit";

    public static final String ANALOG_INPUT_0_TO_200_MAX_INPUT  = "_AnalogInput200maParams._Scaling0To200mA._MaxInValue";
    public static final String ANALOG_INPUT_0_TO_200_MAX_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MaxOutValue";
    public static final String ANALOG_INPUT_0_TO_200_MIN_INPUT  = "_AnalogInput200maParams._Scaling0To200mA._MinInValue";
    public static final String ANALOG_INPUT_0_TO_200_MIN_OUTPUT = "_AnalogInput200maParams._Scaling0To200mA._MinOutValue";

    public static final String ANALOG_OUTPUT_0_TO_5_MIN_INPUT   = "_AnalogOut0to5voltParams._Scaling._MinInValue";
    public static final String ANALOG_OUTPUT_0_TO_5_MAX_INPUT   = "_AnalogOut0to5voltParams._Scaling._MaxInValue";
    public static final String ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT  = "_AnalogOut0to5voltParams._Scaling._MinOutValue";
    public static final String ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT  = "_AnalogOut0to5voltParams._Scaling._MaxOutValue";
    public static final String ANALOG_OUTPUT_RANGE              = "AnaOut.c._SelectedRange";

    public static final String ANALOG_INPUT_RANGE               = "AnaIn.c._SelectedRange";

    /**
     * Of this block, only the two position scaling names are listed in CONFIGURATION_NAMES. The
     * others are not part of a configuration built from that list.
     */
    public static final String ACTUAL_POSITION                  = "_ActualPosition";
    public static final String POSITION_SCALING_MIN_IN          = "_PositionSensorParms._Scaling._MinInValue";
    public static final String POSITION_SCALING_MAX_IN          = "_PositionSensorParms._Scaling._MaxInValue";
    public static final String ANALOG_INPUT                     = "_AnalogInput";
    public static final String PWM_INPUT                        = "_PwmInput";
    public static final String CAN_POSITION_INPUT               = "_CanPositionInput";
    public static final String CAN_UNIT_NUMBER                  = "_HarnessId";
    public static final String PWM_INPUT_FREQ                   = "_PwmInputFrequency";
    public static final String PWM_INPUT_DUTY_CYCLE             = "_PwmInputDutyCycle";
    public static final String OPERATING_STATE                  = "posdemand.c._DmdOperatingState";

    /**
     * These names are passed to ProActISCConfiguration8 both when a configuration is read from the
     * control and when a new one is created. getConfigurationParameterNames returns this array for
     * configurations loaded from file. A name added here therefore takes part in all three paths.
     */
    private static final String[] CONFIGURATION_NAMES =
    {
        "_DiscreteOutputParams._StErrFlag2",                                              // 0
        DISCRETE_OUTPUT_ERR_FLAG_3,                                                       // 1
        SETUP_USE_BACKUP,                                                                 // 2
        SETUP_PRIMARY_SELECT,                                                             // 3
        SETUP_BACKUP_SELECT,                                                              // 4
        SETUP_MAX_DMD_DIFFERENCE,                                                         // 5
        TRACK_ERROR_ENABLE,                                                               // 6
        TRACK_ERROR_DELAY,                                                                // 7
        TRACK_ERROR_MAX,                                                                  // 8
        TRACK_ERROR_USE_BACKUP,                                                           // 9
        ANALOG_INPUT_MODE,                                                                // 10
        ANALOG_OUTPUT_MODE,                                                               // 11
        ANALOG_MIN_IN_VALUE,                                                              // 12
        ANALOG_MAX_IN_VALUE,                                                              // 13
        ANALOG_MIN_OUT_VALUE,                                                             // 14
        ANALOG_MAX_OUT_VALUE,                                                             // 15
        PWM_INPUT_OFFSET,                                                                 // 16
        PWM_INPUT_DUTY_CYCLE_MAX,                                                         // 17
        PWM_INPUT_DUTY_CYCLE_MIN,                                                         // 18
        PWM_INPUT_MAX_OUT,                                                                // 19
        PWM_INPUT_MIN_OUT,                                                                // 20
        PWM_INPUT_MAX_IN,                                                                 // 21
        PWM_INPUT_MIN_IN,                                                                 // 22
        DISCRETE_OUTPUT_MODE,                                                             // 23
        RUN_ENABLE_INPUT,                                                                 // 24
        INERTIA_SETTINGS,                                                                 // 25
        FRICTION_SETTINGS,                                                                // 26
        POSITION_SENSOR_DIRECTION,                                                        // 27
        CAN_DATA_RATE,                                                                    // 28
        CAN_DEMAND_TIMEOUT,                                                               // 29
        CAN_MODE_0,                                                                       // 30
        CAN_MODE_1,                                                                       // 31
        CAN_MODE_2,                                                                       // 32
        CAN_MODE_3,                                                                       // 33
        CAN_CMD_MSG_PGN_0,                                                                // 34
        CAN_CMD_MSG_PGN_1,                                                                // 35
        CAN_CMD_MSG_PGN_2,                                                                // 36
        CAN_CMD_MSG_PGN_3,                                                                // 37
        CAN_DATA_MSG_PGN_0,                                                               // 38
        CAN_DATA_MSG_PGN_1,                                                               // 39
        CAN_DATA_MSG_PGN_2,                                                               // 40
        CAN_DATA_MSG_PGN_3,                                                               // 41
        CAN_ID_FUNC_FIELD_0,                                                              // 42
        CAN_ID_FUNC_FIELD_1,                                                              // 43
        CAN_ID_FUNC_FIELD_2,                                                              // 44
        CAN_ID_FUNC_FIELD_3,                                                              // 45
        CAN_SOURCE_ADDR_0,                                                                // 46
        CAN_SOURCE_ADDR_1,                                                                // 47
        CAN_SOURCE_ADDR_2,                                                                // 48
        CAN_SOURCE_ADDR_3,                                                                // 49
        "_ErrDefParms._AlarmFlag2",                                                       // 50
        "_ErrDefParms._AlarmShutdownOnFlag2",                                             // 51
        "_DiscreteInputParams._CanIdLow",                                                 // 52
        "_DiscreteInputParams._CanIdHigh",                                                // 53
        "_DiscreteInputParams._RunEnableInput",                                           // 54
        USE_POSITION_DEMAND_CURVE,                                                        // 55
        POSITION_DEMAND_CURVE_IN_1,                                                       // 56
        POSITION_DEMAND_CURVE_IN_2,                                                       // 57
        POSITION_DEMAND_CURVE_IN_3,                                                       // 58
        POSITION_DEMAND_CURVE_IN_4,                                                       // 59
        POSITION_DEMAND_CURVE_IN_5,                                                       // 60
        POSITION_DEMAND_CURVE_OUT_1,                                                      // 61
        POSITION_DEMAND_CURVE_OUT_2,                                                      // 62
        POSITION_DEMAND_CURVE_OUT_3,                                                      // 63
        POSITION_DEMAND_CURVE_OUT_4,                                                      // 64
        POSITION_DEMAND_CURVE_OUT_5,                                                      // 65
        NON_LATCHING,                                                                     // 66
        SHUTDOWN_DIRECTION,                                                               // 67
        "_DiscreteInputParams._ActiveSwitchOpen",                                         // 68
        "_DiscreteInputParams._ActiveLowSelected",                                        // 69
        "_PosCont1UserParam._PosErrTime",                                                 // 70

        ANALOG_INPUT_0_TO_5_HIGH_LIMIT,                                                   // 71
        ANALOG_INPUT_0_TO_5_LOW_LIMIT,                                                    // 72
        ANALOG_INPUT_0_TO_5_MAX_INPUT,                                                    // 73
        ANALOG_INPUT_0_TO_5_MAX_OUTPUT,                                                   // 74
        ANALOG_INPUT_0_TO_5_MIN_INPUT,                                                    // 75
        ANALOG_INPUT_0_TO_5_MIN_OUTPUT,                                                   // 76

        ANALOG_INPUT_4_TO_20_HIGH_LIMIT,                                                  // 77
        ANALOG_INPUT_4_TO_20_LOW_LIMIT,                                                   // 78
        ANALOG_INPUT_4_TO_20_MAX_INPUT,                                                   // 79
        ANALOG_INPUT_4_TO_20_MAX_OUTPUT,                                                  // 80
        ANALOG_INPUT_4_TO_20_MIN_INPUT,                                                   // 81
        ANALOG_INPUT_4_TO_20_MIN_OUTPUT,                                                  // 82

        //                   0 to 5 Volt Input Diagnostics
        ANALOG_INPUT_0_TO_5_HIGH_LIMIT,                                                   // 83
        ANALOG_INPUT_0_TO_5_LOW_LIMIT,                                                    // 84

        //                   0 to 5 Volt Input Diagnostics
        ANALOG_INPUT_0_TO_5_HIGH_LIMIT,                                                   // 85
        ANALOG_INPUT_0_TO_5_LOW_LIMIT,                                                    // 86

        //                   4 to 20 mA Input Diagnostics
        ANALOG_INPUT_4_TO_20_HIGH_LIMIT,                                                  // 87
        ANALOG_INPUT_4_TO_20_LOW_LIMIT,                                                   // 88
        //                   0 to 5 Volt Scaling
        ANALOG_INPUT_0_TO_5_MAX_INPUT,                                                    // 89
        ANALOG_INPUT_0_TO_5_MAX_OUTPUT,                                                   // 90
        ANALOG_INPUT_0_TO_5_MIN_INPUT,                                                    // 91
        ANALOG_INPUT_0_TO_5_MIN_OUTPUT,                                                   // 92

        //                   4 to 20 mA Scaling
        ANALOG_INPUT_4_TO_20_MAX_INPUT,                                                   // 93
        ANALOG_INPUT_4_TO_20_MAX_OUTPUT,                                                  // 94
        ANALOG_INPUT_4_TO_20_MIN_INPUT,                                                   // 95
        ANALOG_INPUT_4_TO_20_MIN_OUTPUT,                                                  // 96

        //                    0 to 200 mA Input Diagnostics
        ANALOG_INPUT_0_TO_200_HIGH_LIMIT,                                                 // 97
        ANALOG_INPUT_0_TO_200_LOW_LIMIT,                                                  // 98

        //                    0 to 200 mA Scaling
        ANALOG_INPUT_0_TO_200_MAX_INPUT,                                                  // 99
        ANALOG_INPUT_0_TO_200_MAX_OUTPUT,                                                 // 100
        ANALOG_INPUT_0_TO_200_MIN_INPUT,                                                  // 101
        ANALOG_INPUT_0_TO_200_MIN_OUTPUT,                                                 // 102

        // 0-5 VDC Output scaling values
        ANALOG_OUTPUT_0_TO_5_MIN_INPUT,                                                   // 103
        ANALOG_OUTPUT_0_TO_5_MAX_INPUT,                                                   // 104
        ANALOG_OUTPUT_0_TO_5_MIN_OUTPUT,                                                  // 105
        ANALOG_OUTPUT_0_TO_5_MAX_OUTPUT,                                                  // 106

        "_PosCont1UserParam._PosErrLimit",                                                // 107

        // secondary settings
        POSITION_SCALING_MIN_IN,                                                          // 108
        POSITION_SCALING_MAX_IN,                                                          // 109

    };

    public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT  = new UnsignedShortDataType( 6 );
    public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT = new UnsignedShortDataType( 4 );

    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED = new SignedShortDataType((short) 1);
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED = new SignedShortDataType((short) 2);
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType((short) 3);
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType((short) 4);
    public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 = new SignedShortDataType((short) 5);

    public static final SignedShortDataType DROOP_SELECT_OFF = new SignedShortDataType((short) 0);
    public static final SignedShortDataType DROOP_SELECT_ON = new SignedShortDataType((short) 1);
    public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT = new SignedShortDataType((short) 2);

    public static final SignedShortDataType BIAS_SELECT_NONE = new SignedShortDataType((short) 0);
    public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER = new SignedShortDataType((short) 1);
    public static final SignedShortDataType BIAS_SELECT_ANALOG = new SignedShortDataType((short) 2);
    public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER = new SignedShortDataType((short) 3);

    public static final SignedShortDataType DYNAMICS_SELECT_SINGLE = new SignedShortDataType((short) 0);
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL = new SignedShortDataType((short) 1);
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY = new SignedShortDataType((short) 2);

    /**
     * This set reuses the numbers 0 to 2 of the DYNAMICS_SELECT set above, so a value only has
     * meaning together with the parameter it is written to.
     */
    public static final SignedShortDataType DYNAMICS_SELECT_RATED = new SignedShortDataType((short) 0);
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED = new SignedShortDataType((short) 1);
    public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE = new SignedShortDataType((short) 2);
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE = new SignedShortDataType((short) 3);

    public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType(1);

    public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType((short) 1);

    @Override
    void closeWorkingSplashDialog()
    {
        // The main window is re-enabled before anything else because the requestFocus call at the
        // end has no effect on a disabled window.
        Application.getSingleton().getMainWindow().setEnabled(true);
        _workingSplashDialog.setVisible(false);
        _workingSplashDialog.dispose();
        // This undoes the wait cursor set by saveDynamicsSettings and restoreDynamicsSettings.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        _mainWindow.requestFocus();
    }

    private void createWorkingDialog(String title, String workingMessage)
    {
        _workingSplashDialog = new WorkingSplashDialog(title, workingMessage);
        Insets insets = _workingSplashDialog.getInsets();
        // The size is grown by the frame insets so the content keeps the size the dialog computed.
        // For example, a 200 x 100 dialog with insets of 4 left, 4 right, 30 top and 4 bottom
        // becomes 208 x 134.
        _workingSplashDialog.setSize(
                _workingSplashDialog.getWidth() + insets.left + insets.right,
                _workingSplashDialog.getHeight() + insets.top + insets.bottom);

        _workingSplashDialog.setLocationRelativeTo(Application.getSingleton().getMainWindow());
        // The main window is disabled before the dialog is shown, and only
        // closeWorkingSplashDialog re-enables it. So every operation that opens this dialog must
        // end in one of the onRetrieve or onSaveToEE callbacks, or the main window stays disabled.
        Application.getSingleton().getMainWindow().setEnabled(false);
        _workingSplashDialog.setVisible(true);
    }

    /**
     * This requires a live connection and otherwise only shows a message. The wait cursor covers
     * building the wizard and is reset once show() returns.
     */
    @Override
    public void createAutomaticStrokeWizard() throws InterruptedException
     {
    	  if( !Application.getSingleton().isConnected() )
          {
              Application.showInformationDialog(
                  _mainWindow,
                  "You must connect to the ProAct ISC & P-Series before you can set the position calibration." );
              return;
          }

          _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
          WizardDialog wizardDialog = new WizardDialog( _mainWindow );
          wizardDialog.setStateMachine( new AutoPositionCalibrationStateMachine7() );
          wizardDialog.show();
          _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
	}

    /**
     * A configuration loaded from file always uses the full CONFIGURATION_NAMES list.
     */
    @Override
    public Configuration createConfiguration( File configFile )
        throws
            InterruptedException,
            IncorrectConfigruationVersionException,
            InvalidSidSpecFileException,
            SidSpecificationFileNotFoundException
    {
        return new ProActISCConfiguration8( configFile, getConfigurationParameterNames() );
    }

    /**
     * This reads the current values for CONFIGURATION_NAMES from the connected control's namespace
     * into a new configuration file and opens it in a window.
     */
    @Override
    public JFrame createConfigurationFromControl() throws
        InterruptedException,
        InvalidSidSpecFileException,
        SidSpecificationFileNotFoundException
    {
        // This starts from the same name as SPEC_FILE_NAME and is switched to the 8A file only for
        // module id 0.
        String SID_SPEC_FILE_NAME = "ProActISC8.sid_spec";

        // Module id 0 selects the 8A spec file. getConfigurationContentPanel makes the same test
        // to pick the 7A panel, so the two checks must change together or the panel will not match
        // the parameters it is given.
        if( getModuleId() == 0 )
            SID_SPEC_FILE_NAME = "ProActISC8A.sid_spec";

        Configuration config =
            new ProActISCConfiguration8(
                Application.getSingleton().getNextConfigurationFileName(),
                (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace(),
                SID_SPEC_FILE_NAME,
                CONFIGURATION_NAMES );

        // The properties record the application id of the control the values were read from.
        config.setConfigProperties( "Retrieved from: " + Application.getSingleton().getApplicationId().asString() ); //$NON-NLS-1$

        ConfigurationWindow configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( getConfigurationContentPanel( config ) );

        return configWindow;
    }

    /**
     * This builds an offline configuration from SPEC_FILE_NAME with no module id check, so it
     * always uses the 8 spec file and the 8 panel.
     */
    @Override
    public JFrame createConfigWindow() throws
        InterruptedException,
        InvalidSidSpecFileException,
        SidSpecificationFileNotFoundException
    {
        ProActISCConfiguration8 config = new ProActISCConfiguration8(
            Application.getSingleton().getNextConfigurationFileName(),
            SPEC_FILE_NAME,
            CONFIGURATION_NAMES );

        // The properties record which SID file the new configuration was created for.
        config.setConfigProperties( "Created for: " + Application.getSingleton().getLastSelectedSidFileName() );
        ConfigurationWindow configWindow = new ConfigurationWindow( config );

        config.getParameterNamespace().getSpecFileName();
        configWindow.setContentPanel( new ProActISC8ConfigContentPanel( config ) );

        return configWindow;
    }

    /**
     * This wraps an existing configuration and always uses the 8 panel, whatever the module id.
     */
    @Override
    public JFrame createConfigWindow( Configuration config ) throws InterruptedException
    {
        ConfigurationWindow configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC8ConfigContentPanel( config ) );
        return configWindow;
    }

    /**
     * This loads from file with names supplied by the caller, not CONFIGURATION_NAMES, and always
     * uses the 8 panel.
     */
    @Override
    public JFrame createConfigWindow( File configFile, String[] configurationParameterNames )
        throws
            InterruptedException,
            IncorrectConfigruationVersionException,
            InvalidSidSpecFileException,
            SidSpecificationFileNotFoundException
    {
        ProActISCConfiguration8 config = new ProActISCConfiguration8( configFile, configurationParameterNames );
        ConfigurationWindow configWindow = new ConfigurationWindow( config );
        configWindow.setContentPanel( new ProActISC8ConfigContentPanel( config ) );

        return configWindow;
    }

    /**
     * This requires a live connection and otherwise only shows a message. The wait cursor is reset
     * once show() returns.
     */
    @Override
    public void createPosWizardDialog() throws InterruptedException
    {
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog(
                _mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can verify the position calibration." );
            return;
        }

        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        // This is fully qualified because the simple name WizardDialog is imported from the
        // strokecalibration package. This wizard also receives this application object, which the
        // stroke wizards do not.
        com.valsalor.proactisc.gui.dynamicsedit.WizardDialog wizardDialog =
            new com.valsalor.proactisc.gui.dynamicsedit.WizardDialog( _mainWindow, this );
        wizardDialog.setStateMachine( new PositionVerificationStateMachine8() );
        wizardDialog.show();

        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }

    /**
     * This requires a live connection and otherwise only shows a message. The wait cursor is reset
     * once show() returns.
     */
    @Override
    public void createManualStrokeWizard() throws InterruptedException
    {
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog(
                _mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can set the position calibration." );
            return;
        }

        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        WizardDialog wizardDialog = new WizardDialog( _mainWindow );
        wizardDialog.setStateMachine( new ManualPositionCalibrationStateMachine7() );
        wizardDialog.show();
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }

    /**
     * This requires a live connection and otherwise only shows a message. The wait cursor is reset
     * once show() returns.
     */
    @Override
    public void createVerifyPostionWizard() throws InterruptedException
    {
        if( !Application.getSingleton().isConnected() )
        {
            Application.showInformationDialog(
                _mainWindow,
                "You must connect to the ProAct ISC & P-Series before you can verify the position calibration." );
            return;
        }

        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        WizardDialog wizardDialog = new WizardDialog( _mainWindow );
        wizardDialog.setStateMachine( new PositionCalibrationVerificationStateMachine7() );
        wizardDialog.show();
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }

    /**
     * This returns the shared static array itself, so callers must not modify it; a change would
     * alter every later configuration.
     */
    @Override
    public String[] getConfigurationParameterNames()
    {
        return CONFIGURATION_NAMES;
    }

    /**
     * This returns the shared static array itself, so callers must not modify it.
     */
    @Override
    public int[] getConfigurationSaveGroupNumbers()
    {
        return SAVE_CONFIGURATION_GROUP_NUMBERS;
    }

    /**
     * The same parameter name is passed to SaveToEE in saveDynamicsSettings, so the two must stay
     * identical.
     */
    @Override
    public String getEESaveParameterName()
    {
        return "_ParameterBlockSaveRequest";
    }

    /**
     * The order here is: menu listeners, then the menu bar, the content panel with its alarm and
     * shutdown set, the P-series parameter, and finally the slow dynamics reader.
     */
    @Override
    public void initialize( MainWindow mainWindow ) throws InterruptedException
    {
        _mainWindow = mainWindow;

        ProActISC8MenuBar menuBar = new ProActISC8MenuBar( _mainWindow );
        ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this,
            menuBar.getDynamicsMenuItem() );

        ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this,
            menuBar.getPositionVerificationMenuItem() );

        ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this,
            menuBar.getAutomaticStrokeMenuItem() );

        ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this,
            menuBar.getManualStrokeMenuItem() );

        ActionCommandDispatcher.getSingleton().addActionCommandListener(
            this,
            menuBar.getPositionVerifyMenuItem() );

        _mainWindow.setMenuBar( menuBar );

        _proActISC8ContentPanel = new ProActISC8ContentPanel( this );
        _proActISC8ContentPanel.setAlarmShutdownSet( new ProActISC8AlarmShutdownSet() );
        _mainWindow.addContentPanel( _proActISC8ContentPanel );

        // add dynamic P series parameters
        ServlinkParameterNamespace paramNamespace
            = (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace();

        // If the spec has no INERTIA_SETTINGS parameter, initialization stops here with an
        // unchecked exception that carries only the original message. The menu bar and content
        // panel have already been installed by then.
        try
        {
            // The P-series inertia parameter is built from the existing INERTIA_SETTINGS parameter
            // together with the user inertia name, and it is registered in the same namespace.
            paramNamespace.addParameter(
                new InertiaParameterPSeries(
                    (ServlinkParameter)paramNamespace.parameter( INERTIA_SETTINGS ),
                    "_PosCont1UserParam._UserInertiaSetting" ) );
        }
        catch ( ParameterNotAvailableException e )
        {
            throw new RuntimeException( e.getMessage() );
        }


        _slowDynamicsReader = new SlowDynamicsModeControlReader();

        // This runs only after the inertia parameter has been added, so the reader is handed the
        // namespace already containing it.
        _slowDynamicsReader.parametersAvailable(paramNamespace);

    }

    /**
     * Loading a configuration is never blocked by the state of the control.
     */
    @Override
    public boolean isControlInCorrectStateForLoadOfConfiguration()
    {
        return true;
    }

    @Override
    public void onRetrieveFailure( String failure ) throws InterruptedException
    {
        // The working dialog is closed first so that the error dialog opens over an enabled main
        // window.
        closeWorkingSplashDialog();
        Application.showErrorDialog( _mainWindow, "Attemp to restore dynamics from EE failed: " + failure );
    }

    @Override
    public void onRetrieveFinished() throws InterruptedException
    {
        closeWorkingSplashDialog();
    }

    @Override
    public void onSaveToEEFailure( String failure ) throws InterruptedException
    {
        // The working dialog is closed first so that the error dialog opens over an enabled main
        // window.
        closeWorkingSplashDialog();
        Application.showErrorDialog( _mainWindow, "Attempt to save settings failed: " + failure );
    }

    @Override
    public void onSaveToEEFinished() throws InterruptedException
    {
        closeWorkingSplashDialog();
    }

    /**
     * This shows a working dialog and a wait cursor that stay up until a retrieve callback closes
     * them. Both restore and save use save group 7.
     */
    @Override
    public void restoreDynamicsSettings() throws InterruptedException
    {
        Application.getSingleton().bandwidthNotNeeded();
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

        createWorkingDialog( "Restoring...", "Restoring Settings. Please wait..." );

        // TODO: check this group number
        new RetrieveRequest(
            ProActISC8.RESTORE_SAVE_GROUP_NUMBER_7,
            this,
            "_ParameterBlockRetrieveRequest" );

        // Test modes are switched off as soon as the retrieve request has been created, not when
        // it finishes.
        disableTestModes();
    }

    /**
     * This shows a working dialog and a wait cursor that stay up until a save callback closes
     * them.
     */
    @Override
    public void saveDynamicsSettings() throws InterruptedException
    {
        Application.getSingleton().bandwidthNotNeeded();
        _mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

        createWorkingDialog( "Saving...", "Saving Settings. Please wait..." );

        // TODO: check this group number
        new SaveToEE(
            ProActISC8.RESTORE_SAVE_GROUP_NUMBER_7,
            this,
            "_ParameterBlockSaveRequest" );

        // Test modes are switched off as soon as the save request has been created, not when it
        // finishes. The write goes to the same parameter namespace the save is using.
        disableTestModes();
    }

    /**
     * Module id 0 gets the 7A panel and any other id gets the 8 panel. This must stay in step with
     * the spec file choice in createConfigurationFromControl.
     */
    private JPanel getConfigurationContentPanel( Configuration config )
    {
        int moduleId = getModuleId();
        if( moduleId == 0 )
            return new ProActISC7AConfigContentPanel( config );
        return new ProActISC8ConfigContentPanel( config );
    }

    /**
     * This method is used to shut off the test modes.  It is used when the control is
     * in test mode and you want to reload the dynamics parameters from EEPROM and want
     * to save all strategy parameters to EE flash.  Calling this method will shut off
     * the test modes.
     *
     */
    private void disableTestModes()
    {
        // The null start satisfies definite assignment. The catch always rethrows, so the write
        // below is reached only after a successful lookup.
        Parameter controlModeParam = null;
        try
        {
            controlModeParam = Application.getSingleton().getParameterNamespace().parameter(MANUAL_TEST_MODE);
        }
        catch (ParameterNotAvailableException e)
        {
            throw new RuntimeException( e.getMessage() );
        }

        try
        {
            // The control mode is written by its symbolic name, not by number. The US number
            // format keeps parsing independent of the default locale of the machine.
            controlModeParam.writeValue(
                "_NORMAL_MODE",
                NumberFormat.getInstance( Locale.US ) );
        }
        catch (InterruptedException ie)
        {
            Thread.currentThread().interrupt();
            throw new RuntimeException( ie.getMessage(), ie );
        }
        catch (ParseException e)
        {
            throw new RuntimeException( e.getMessage(), e );
        }
    }

	/**
	 * Worked example: for "ProActISC8", "proactisc8." is a prefix of "proactisc8.sid_spec", so the
	 * result is true. "ProActISC8A" and "ProActISC" give false. An empty name gives "." and so
	 * false, and a null name throws NullPointerException.
	 */
	@Override
	public boolean doConversion(String specFileName) {
		// true when this spec file name begins with the given name followed by a dot
		if(SPEC_FILE_NAME.toLowerCase().startsWith(specFileName.toLowerCase() + ".")) {
			return true;
		}
		return false;
	}

	/**
	 * This overwrites any existing spec file name so the properties are treated as this control
	 * type.
	 */
	@Override
	public void morphIntoControlType( Properties paramProperties ) {
		paramProperties.setProperty("SID Spec File Name", SPEC_FILE_NAME);
	}
}
