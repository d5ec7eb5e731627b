/*
 * Plugs one control type into the shared application framework by subclassing ProActISC2 and
 * overriding its hooks. The public string constants name device parameters in a servlink
 * namespace. The private name list decides which of those parameters go into the configurations
 * built here, each tied to the ProActISC7.sid_spec spec file. initialize stores the main window
 * that the wizard methods later use for dialogs and the busy cursor, installs the menu bar and
 * content panel, and adds extra parameter objects to the namespace. Each wizard method opens only
 * when the application reports a connection, then runs a WizardDialog driven by a chosen state
 * machine.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC7ContentPanel;
import com.valsalor.proactisc.gui.ProActISC7MenuBar;
import com.valsalor.proactisc.gui.configuration.ProActISC7ConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.PositionVerificationStateMachine8;
import com.valsalor.proactisc.gui.strokecalibration.AutoPositionCalibrationStateMachine7;
import com.valsalor.proactisc.gui.strokecalibration.ManualPositionCalibrationStateMachine7;
import com.valsalor.proactisc.gui.strokecalibration.PositionCalibrationVerificationStateMachine7;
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
import java.util.Properties;

import javax.swing.JFrame;

public class ProActISC7 extends ProActISC2 {
	private Configuration _configuration;
	/**
	 * Created in initialize and given a ProActISC7AlarmShutdownSet before it is added to the main
	 * window.
	 */
	private ProActISC7ContentPanel _proActISC7ContentPanel;
	/**
	 * Created in initialize and handed the parameter namespace at once through
	 * parametersAvailable; the field keeps the reader referenced for the life of this object.
	 */
	private SlowDynamicsModeControlReader _slowDynamicsReader;

	/**
	 * Spec file name used when building configurations here, written into properties by
	 * morphIntoControlType, and matched by doConversion against a base name.
	 */
	public static final String SPEC_FILE_NAME = "ProActISC7.sid_spec";
	/**
	 * Twelve group numbers, 5 through 16 inclusive, returned as they are by
	 * getConfigurationSaveGroupNumbers; the public array is shared, not copied, so any write to it
	 * changes what later callers get.
	 */
	public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
	/**
	 * Mode values 0 to 3, held as unsigned shorts.
	 */
	public static final UnsignedShortDataType ZERO_MODE				= 
			new UnsignedShortDataType(0);
	public static final UnsignedShortDataType MANUAL_POSITION_MODE	= 
			new UnsignedShortDataType(1);
	public static final UnsignedShortDataType MANUAL_CURRENT_MODE 	= 
			new UnsignedShortDataType(2);
	public static final UnsignedShortDataType MANUAL_CALIBRATION_MODE	= 
			new UnsignedShortDataType(3);
	/**
	 * Both values also appear in SAVE_CONFIGURATION_GROUP_NUMBERS.
	 */
	public static final int RESTORE_SAVE_GROUP_NUMBER_6 = 6;
	public static final int RESTORE_SAVE_GROUP_NUMBER_7 = 7;
	/**
	 * Names are dotted paths in the parameter namespace, and a bracketed suffix such as [0]
	 * selects one element of an indexed parameter.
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
	 * Each indexed CAN setting has four elements, [0] to [3], and each element gets its own
	 * constant.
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
	public static final String MONITOR_STERR_FLAG0 = "appst.c._MonitorStErrFlags[0]";
	public static final String NON_LATCHING = "_ErrDefParms._NonLatching";
	
	/**
	 * Five input and five output points use indices 0 to 4 while the constant names count 1 to 5,
	 * so POSITION_DEMAND_CURVE_IN_1 is element [0] and POSITION_DEMAND_CURVE_OUT_5 is element [4].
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

	public static final String SHUTDOWN_DIRECTION = "_PositionSensorParms._ShutdownDirection";
	
	public static final String POSITION_SCALING_MIN_IN = "_PositionSensorParms._Scaling._MinInValue";
	public static final String POSITION_SCALING_MAX_IN = "_PositionSensorParms._Scaling._MaxInValue";	
	public static final String DISCRETE_OUTPUT_ERR_FLAG_3 = "_DiscreteOutputParams._StErrFlag3";
	/**
	 * These names, together with MONITOR_STERR_FLAG0 and OPERATING_STATE, are absent from
	 * CONFIGURATION_NAMES, so the configurations built from that list do not include them.
	 */
	public static final String ANALOG_INPUT = "_AnalogInput";
	public static final String PWM_INPUT = "_PwmInput";
	public static final String CAN_POSITION_INPUT = "_CanPositionInput";
	public static final String CAN_UNIT_NUMBER = "_HarnessId";
	public static final String PWM_INPUT_FREQ = "_PwmInputFrequency";
	public static final String PWM_INPUT_DUTY_CYCLE = "_PwmInputDutyCycle";
	public static final String OPERATING_STATE = "posdemand.c._DmdOperatingState";
	
	/**
	 * Parameter names given to the configurations this class builds, either through
	 * getConfigurationParameterNames or passed directly. The entries are string literals, not the
	 * public constants, so changing a constant's value leaves this list unchanged. It also holds
	 * names that have no constant here, such as the analog input diagnostic and scaling entries.
	 */
	private static final String[] CONFIGURATION_NAMES = { "_DiscreteOutputParams._StErrFlag2",
			"_DiscreteOutputParams._StErrFlag3", "_PosDemandParams._Setup._UseBackup",
			"_PosDemandParams._Setup._PrimarySelect", "_PosDemandParams._Setup._BackupSelect",
			"_PosDemandParams._MaxDmdDifference", "_PosDemandParams._TrackErrorEnable",
			"_PosDemandParams._TrackErrorDelay", "_PosDemandParams._TrackErrorMax",
			"_PosDemandParams._TrackErrorUseBackup", "_AnalogInputParams._Mode",
			"_AnalogOutputParams._Mode", "_AnalogOutputParams._Scaling._MinInValue",
			"_AnalogOutputParams._Scaling._MaxInValue", "_AnalogOutputParams._Scaling._MinOutValue", 
			"_AnalogOutputParams._Scaling._MaxOutValue", "_PwmInputParams._PwmOffset", 
			"_PwmInputParams._PwmDutyCycleMaxThreshold", "_PwmInputParams._PwmDutyCycleMinThreshold", 
			"_PwmInputParams._PwmUserScaling._MaxOutValue", "_PwmInputParams._PwmUserScaling._MinOutValue", 
			"_PwmInputParams._PwmUserScaling._MaxInValue", "_PwmInputParams._PwmUserScaling._MinInValue",  
			"_DiscreteOutputParams._Mode", "_DiscreteInputParams._RunEnableInput", 
			"_PosCont1UserParam._InertiaSetting", "_PosCont1UserParam._FrictionSetting", 
			"_PositionSensorParms._Direction", 
			"_CanJ1939Params._CanDataRate", "_CanJ1939Params._DemandTimeoutMsec", 
			"_CanJ1939Params._CanMode[0]", "_CanJ1939Params._CanMode[1]", 
			"_CanJ1939Params._CanMode[2]", "_CanJ1939Params._CanMode[3]",
			"_CanJ1939Params._CommandMessagePgn[0]", "_CanJ1939Params._CommandMessagePgn[1]", 
			"_CanJ1939Params._CommandMessagePgn[2]", "_CanJ1939Params._CommandMessagePgn[3]",
			"_CanJ1939Params._DataMessagePgn[0]", "_CanJ1939Params._DataMessagePgn[1]", 
			"_CanJ1939Params._DataMessagePgn[2]", "_CanJ1939Params._DataMessagePgn[3]", 
			"_CanJ1939Params._IdentityFunctionField[0]", "_CanJ1939Params._IdentityFunctionField[1]", 
			"_CanJ1939Params._IdentityFunctionField[2]", "_CanJ1939Params._IdentityFunctionField[3]",
			"_CanJ1939Params._SourceAddress[0]", "_CanJ1939Params._SourceAddress[1]",
		    "_CanJ1939Params._SourceAddress[2]", "_CanJ1939Params._SourceAddress[3]",
			"_ErrDefParms._AlarmFlag2", "_ErrDefParms._AlarmShutdownOnFlag2",
			"_DiscreteInputParams._CanIdLow", "_DiscreteInputParams._CanIdHigh",
			"_DiscreteInputParams._RunEnableInput", "_PositionDemandCurveParams._UsePositionDemandCurve",
			"_PositionDemandCurveParams._DemandIn[0]", "_PositionDemandCurveParams._DemandIn[1]", 
			"_PositionDemandCurveParams._DemandIn[2]", "_PositionDemandCurveParams._DemandIn[3]", 
			"_PositionDemandCurveParams._DemandIn[4]", "_PositionDemandCurveParams._DemandOut[0]", 
			"_PositionDemandCurveParams._DemandOut[1]", "_PositionDemandCurveParams._DemandOut[2]", 
			"_PositionDemandCurveParams._DemandOut[3]", "_PositionDemandCurveParams._DemandOut[4]",
			"_ErrDefParms._NonLatching", "_PositionSensorParms._ShutdownDirection",
			"_DiscreteInputParams._ActiveSwitchOpen", "_DiscreteInputParams._ActiveLowSelected",
			"_PosCont1UserParam._PosErrTime", "_AnalogInputParams._Diag0To5Volt._HighLimit",
			"_AnalogInputParams._Diag0To5Volt._LowLimit", "_AnalogInputParams._Scaling0To5Volt._MaxInValue",
			"_AnalogInputParams._Scaling0To5Volt._MaxOutValue", "_AnalogInputParams._Scaling0To5Volt._MinInValue",
			"_AnalogInputParams._Scaling0To5Volt._MinOutValue", "_AnalogInputParams._Diag4To20mA._HighLimit", 
			"_AnalogInputParams._Diag4To20mA._LowLimit", "_AnalogInputParams._Scaling4To20mA._MaxInValue", 
			"_AnalogInputParams._Scaling4To20mA._MaxOutValue", "_AnalogInputParams._Scaling4To20mA._MinInValue",
			"_AnalogInputParams._Scaling4To20mA._MinOutValue", "_PosCont1UserParam._PosErrLimit",
			"_PositionSensorParms._Scaling._MinInValue", "_PositionSensorParms._Scaling._MaxInValue" };
	
	/**
	 * Unsigned shorts with values 6 and 4, while the select groups below use signed shorts.
	 */
	public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT     = 
			new UnsignedShortDataType(6);
	public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT  = 
			new UnsignedShortDataType(4);
	
	/**
	 * Speed setpoint select values run from 1 to 5; no constant is defined for 0.
	 */
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_RATED           = 
			new SignedShortDataType((short)1);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED      = 
			new SignedShortDataType((short)2);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2   = 
			new SignedShortDataType((short)3);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2  = 
			new SignedShortDataType((short)4);
	public static final SignedShortDataType SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2  = 
			new SignedShortDataType((short)5);

	/**
	 * Droop values 0 to 2 and bias values 0 to 3 form separate numberings.
	 */
	public static final SignedShortDataType DROOP_SELECT_OFF            = new SignedShortDataType((short)0);
	public static final SignedShortDataType DROOP_SELECT_ON             = new SignedShortDataType((short)1);
	public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT  = new SignedShortDataType((short)2);
	
	public static final SignedShortDataType BIAS_SELECT_NONE           = new SignedShortDataType((short)0);
	public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER    = new SignedShortDataType((short)1);
	public static final SignedShortDataType BIAS_SELECT_ANALOG         = new SignedShortDataType((short)2);
	public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER  = new SignedShortDataType((short)3);
	
	/**
	 * There are two separate dynamics numberings, both starting at 0. DYNAMICS_SELECT_SINGLE and
	 * DYNAMICS_SELECT_RATED hold equal values, so a value alone cannot tell which group it came
	 * from; use the constant that belongs to the parameter being set.
	 */
	public static final SignedShortDataType DYNAMICS_SELECT_SINGLE        = new SignedShortDataType((short)0);
	public static final SignedShortDataType DYNAMICS_SELECT_DUAL          = new SignedShortDataType((short)1);
	public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY = new SignedShortDataType((short)2);
	
	public static final SignedShortDataType DYNAMICS_SELECT_RATED         = new SignedShortDataType((short)0);
	public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED    = new SignedShortDataType((short)1);
	public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE   = new SignedShortDataType((short)2);
	public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE   = new SignedShortDataType((short)3);
	
	/**
	 * Unsigned value 1, the same number as MANUAL_POSITION_MODE but a separate constant.
	 */
	public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT = new UnsignedShortDataType(1);
	
	/**
	 * Signed value 1; no constant for the other direction is defined here.
	 */
	public static final SignedShortDataType DIRECTION_CCW = new SignedShortDataType((short)1);
	
	/**
	 * Does nothing beyond the ProActISC2 constructor and passes on its InterruptedException.
	 */
	public ProActISC7() throws InterruptedException
	{
		super();
	}

	/**
	 * Returns right after the information dialog when no connection is reported, so no dialog or
	 * state machine is created. Otherwise the main window shows the wait cursor while the dialog
	 * is built and shown, and the default cursor is set again only once show() returns.
	 */
	@Override
	public void createAutomaticStrokeWizard() throws InterruptedException {
		if (!Application.getSingleton().isConnected()) {
			Application.showInformationDialog(_mainWindow,
					"You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
			return;
		}
		else {
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			WizardDialog wizardDialog = new WizardDialog(_mainWindow);
			wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine7());
			wizardDialog.show();
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Builds the configuration from a saved file using the names from
	 * getConfigurationParameterNames, so a subclass that overrides that method changes what this
	 * loads.
	 */
	@Override
	public Configuration createConfiguration(File configFile) throws InterruptedException,
			IncorrectConfigruationVersionException, InvalidSidSpecFileException,
			SidSpecificationFileNotFoundException {
		return new ProActISCConfiguration7(configFile, getConfigurationParameterNames());
	}

	@Override
	public JFrame createConfigurationFromControl() throws InterruptedException, InvalidSidSpecFileException,
			SidSpecificationFileNotFoundException {

		// Passes the application's parameter namespace, unlike createConfigWindow(), which builds
		// the same kind of configuration from the spec file alone. The namespace is cast to
		// ServlinkParameterNamespace, so any other namespace type fails with ClassCastException.
		Configuration config = new ProActISCConfiguration7(Application.getSingleton().getNextConfigurationFileName(),
				(ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace(), SPEC_FILE_NAME,
				CONFIGURATION_NAMES);
		// Stores the text Retrieved from: followed by the asString() form of the application id as
		// the configuration's properties text.
		config.setConfigProperties("Retrieved from: " + Application.getSingleton().getApplicationId().asString());

		// Each window factory here pairs a ConfigurationWindow with a ProActISC7ConfigContentPanel
		// built on the same configuration object.
		ConfigurationWindow configWindow = new ConfigurationWindow(config);
		configWindow.setContentPanel(new ProActISC7ConfigContentPanel(config));
		return configWindow;
	}

	@Override
	public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException,
			SidSpecificationFileNotFoundException {

		Configuration config = new ProActISCConfiguration7(Application.getSingleton().getNextConfigurationFileName(),
				SPEC_FILE_NAME, CONFIGURATION_NAMES);
		// Records the last selected SID file name as the source, since no control is read here.
		config.setConfigProperties("Created for: " + Application.getSingleton().getLastSelectedSidFileName());

		ConfigurationWindow configWindow = new ConfigurationWindow(config);
		configWindow.setContentPanel(new ProActISC7ConfigContentPanel(config));
		return configWindow;
	}

	/**
	 * Wraps a configuration the caller already holds; no spec file or name list is applied here.
	 */
	@Override
	public JFrame createConfigWindow(Configuration config) throws InterruptedException {
		ConfigurationWindow configWindow = new ConfigurationWindow(config);
		configWindow.setContentPanel(new ProActISC7ConfigContentPanel(config));
		return configWindow;
	}

	/**
	 * The list passed in, not CONFIGURATION_NAMES, decides the names given to this configuration.
	 */
	@Override
	public JFrame createConfigWindow(File configFile, String[] configurationParameterNames)
			throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException,
			SidSpecificationFileNotFoundException {
		ProActISCConfiguration7 config = new ProActISCConfiguration7(configFile, configurationParameterNames);
		ConfigurationWindow configWindow = new ConfigurationWindow(config);
		configWindow.setContentPanel(new ProActISC7ConfigContentPanel(config));
		return configWindow;
	}

	/**
	 * Unlike the stroke wizards, this one uses the dialog class from the dynamicsedit package,
	 * which also receives this application object, and drives it with
	 * PositionVerificationStateMachine8. The connection check and cursor handling follow the same
	 * pattern as the other wizards.
	 */
	@Override
	public void createPosWizardDialog() throws InterruptedException {
		if (!Application.getSingleton().isConnected()) {
			Application.showInformationDialog(_mainWindow,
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
	 * Same flow as createAutomaticStrokeWizard, but the dialog runs
	 * ManualPositionCalibrationStateMachine7.
	 */
	@Override
	public void createManualStrokeWizard() throws InterruptedException {
		if (!Application.getSingleton().isConnected()) {
			Application.showInformationDialog(_mainWindow,
					"You must connect to the ProAct ISC & P-Series before you can set the position calibration.");
			return;
		}
		else {
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			WizardDialog wizardDialog = new WizardDialog(_mainWindow);
			wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine7());
			wizardDialog.show();
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Drives the stroke WizardDialog with PositionCalibrationVerificationStateMachine7.
	 * createPosWizardDialog shows the same connection message but uses a different dialog and
	 * state machine.
	 */
	@Override
	public void createVerifyPostionWizard() throws InterruptedException {
		if (!Application.getSingleton().isConnected()) {
			Application.showInformationDialog(_mainWindow,
					"You must connect to the ProAct ISC & P-Series before you can verify the position calibration.");
			return;
		}
		else {
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			WizardDialog wizardDialog = new WizardDialog(_mainWindow);
			wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine7());
			wizardDialog.show();
			_mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Hands out the private array itself, so createConfiguration(File) and every caller share one
	 * instance.
	 */
	@Override
	public String[] getConfigurationParameterNames() {
		return CONFIGURATION_NAMES;
	}

	@Override
	public int[] getConfigurationSaveGroupNumbers() {
		return SAVE_CONFIGURATION_GROUP_NUMBERS;
	}

	/**
	 * A fixed name that is not in CONFIGURATION_NAMES.
	 */
	@Override
	public String getEESaveParameterName() {
		return "_ParameterBlockSaveRequest";
	}

	/**
	 * Stores the main window in the inherited field before anything else, because the menu bar,
	 * the content panel and the later wizard dialogs all use it.
	 */
	@Override
	public void initialize(MainWindow mainWindow) throws InterruptedException {

		_mainWindow = mainWindow;
		ProActISC7MenuBar menuBar = new ProActISC7MenuBar(_mainWindow);

		// add in ProActISC7 specific menu items for the dynamics wizards
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerificationMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
		ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());

		// The five menu items are registered with this object as their listener before the bar is
		// installed, so their commands are already routed when the bar appears.
		_mainWindow.setMenuBar(menuBar);
		
		// The alarm shutdown set is attached before the panel is added to the window.
		_proActISC7ContentPanel = new ProActISC7ContentPanel(this);
		_proActISC7ContentPanel.setAlarmShutdownSet(new ProActISC7AlarmShutdownSet());
		_mainWindow.addContentPanel(_proActISC7ContentPanel);
		
		// The cast requires the application's namespace to be a ServlinkParameterNamespace;
		// anything else throws ClassCastException here.
		ServlinkParameterNamespace paramNamespace = 
				(ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace();
		try {
			// Looks up the existing inertia parameter and adds an InertiaParameterPSeries that
			// wraps it together with the user inertia setting name.
			paramNamespace.addParameter(new InertiaParameterPSeries(
					(ServlinkParameter) paramNamespace.parameter(ProActISC7.INERTIA_SETTINGS), 
							"_PosCont1UserParam._UserInertiaSetting"));
		} catch (ParameterNotAvailableException e) {
			// A missing inertia parameter ends initialize with an unchecked exception that carries
			// only the original message, not the original exception as its cause, and the slow
			// dynamics reader below is then never created.
			throw new RuntimeException(e.getMessage());
		}
		
		// Runs last, after the inertia parameter is added, so the reader receives the namespace
		// with that parameter already present.
		_slowDynamicsReader = new SlowDynamicsModeControlReader();
		_slowDynamicsReader.parametersAvailable(paramNamespace);
		
	}

	/**
	 * Returns true without looking at the connection or any parameter, so this check never blocks
	 * a load.
	 */
	@Override
	public boolean isControlInCorrectStateForLoadOfConfiguration() {
		// anytime is a good time to load a 7
		return true;
	}

	/**
	 * Tests whether the spec file name, ignoring case, starts with the given base name plus a dot.
	 * For example, ProActISC7 becomes proactisc7. and matches proactisc7.sid_spec, giving true.
	 * ProActISC becomes proactisc. and fails because the next character is 7. The full name
	 * ProActISC7.sid_spec fails because the added dot makes it longer. An empty string gives a
	 * lone dot and fails, and null throws NullPointerException.
	 */
	@Override
	public boolean doConversion(String specFileName) {
		if (SPEC_FILE_NAME.toLowerCase().startsWith(specFileName.toLowerCase() + ".")) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * setProperty replaces any existing value under that key, so afterwards the properties name
	 * this class's spec file.
	 */
	@Override
	public void morphIntoControlType(Properties properties) {
		properties.setProperty("SID Spec File Name", SPEC_FILE_NAME);
	}
}
