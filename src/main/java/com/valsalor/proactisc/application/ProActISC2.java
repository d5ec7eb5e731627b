/*
 * Adapts the shared application framework to the ProAct ISC2 control: it names the controller
 * parameters that make up a saved configuration, the parameter groups written on save, and the
 * parameter that triggers an EEPROM save. Configurations come from a file, from the connected
 * control's live parameter namespace, or from the spec file alone, and each becomes a
 * ConfigurationWindow showing a ProActISC2ConfigContentPanel. initialize must run before the other
 * instance methods that touch the main window, because it stores _mainWindow, installs the menu
 * bar and content panel, and registers derived parameters in the shared namespace. Other methods
 * reach the running application through the Application singleton.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.ProActISC2ContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC2ConfigContentPanel;
import com.valsalor.proactisc.gui.dynamicsedit.PositionVerificationStateMachine2;
import com.valsalor.proactisc.gui.dynamicsedit.WizardDialog2;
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

public class ProActISC2 extends ProActISC1 implements FlexApplication
{
	private Configuration _configuration;
	private ProActISC2ContentPanel _proActISC2ContentPanel; 
	/**
	 * Created in initialize with this application; the field holds the only reference to it kept
	 * here.
	 */
	private ProActISC1ControlStateSpy _proActISC1ControlStateSpy;
	public static final String SPEC_FILE_NAME="ProActISC2.sid_spec";
	/**
	 * Nineteen parameter group numbers handed out by getConfigurationSaveGroupNumbers: 3 through
	 * 19 in sequence, then 21 and 22, with 20 not in the list.
	 */
	public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = new int[]{3, 4,	5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22};
    /**
     * A signed 16-bit value of 1, held in the namespace's own data type so it can be handed
     * wherever such a value is expected.
     */
    public static final SignedShortDataType CAN_REMOTE_IO = new SignedShortDataType( (short) 1 );
    /**
     * Parameter read by getModuleId; its value is cast to an unsigned short there, so the
     * parameter must carry that data type.
     */
    public static final String HW_IDENTIFICATION = "_ModuleIdentification";
	/**
	 * These path strings repeat entries in CONFIGURATION_NAMES exactly, so a renamed parameter
	 * must be changed in both places or lookups through the constant will miss what the
	 * configuration holds.
	 */
	public static final String FUEL_LIMIT_BOOST_MODE = "_SpeedFueLimBoostParams._FuelLimitBoostMode"; 
	public static final String FUEL_LIMIT_BOOST_1 = "_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]";
	public static final String FUEL_LIMIT_BOOST_2 = "_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]";
	public static final String FUEL_LIMIT_BOOST_3 = "_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]";
	public static final String FUEL_LIMIT_BOOST_4 = "_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]"; 
	public static final String FUEL_LIMIT_BOOST_5 = "_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]"; 
	public static final String FUEL_LIMIT_CURVE_BOOST_LIMIT_1 = "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[0]"; 
	public static final String FUEL_LIMIT_CURVE_BOOST_LIMIT_2 = "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[1]"; 
	public static final String FUEL_LIMIT_CURVE_BOOST_LIMIT_3 = "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[2]"; 
	public static final String FUEL_LIMIT_CURVE_BOOST_LIMIT_4 = "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[3]"; 
	public static final String FUEL_LIMIT_CURVE_BOOST_LIMIT_5 = "_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[4]";
    /**
     * Remote I/O mode and boost scaling/diagnostic limits; the same paths form group 18 of
     * CONFIGURATION_NAMES.
     */
    public static final String REMOTE_IO_MODE = "_RemoteIoParams._Mode";
    public static final String REMOTE_IO_MIN_IN = "_RemoteIoParams._ScalingBoost._MinInValue";
    public static final String REMOTE_IO_MAX_IN = "_RemoteIoParams._ScalingBoost._MaxInValue";
    public static final String REMOTE_IO_MIN_OUT = "_RemoteIoParams._ScalingBoost._MinOutValue";
    public static final String REMOTE_IO_MAX_OUT = "_RemoteIoParams._ScalingBoost._MaxOutValue";
    public static final String REMOTE_IO_MIN_DIAG = "_RemoteIoParams._DiagBoost._LowLimit";
    public static final String REMOTE_IO_MAX_DIAG = "_RemoteIoParams._DiagBoost._HighLimit";
    /**
     * Third alarm and shutdown flags plus the third discrete-output error flag, listed near the
     * end of CONFIGURATION_NAMES.
     */
    public static final String ALARM_ENABLE_FLAG_3 = "_ErrDefParms._AlarmFlag3";
    public static final String ALARM_SHUTDOWN_ON_FLAG_3 = "_ErrDefParms._AlarmShutdownOnFlag3";
    public static final String DISCRETE_OUTPUT_ERR_FLAG_3 = "_DiscreteOutputParams._StErrFlag3";
    /**
     * Raw position-sensor scaling limits; initialize also wraps both in a degrees view named with
     * the added suffix "._Degrees".
     */
    public static final String POSITION_SCALING_MIN_IN = "_PositionSensorParms._Scaling._MinInValue";
    public static final String POSITION_SCALING_MAX_IN = "_PositionSensorParms._Scaling._MaxInValue";
    
    
	/**
	 * Ordered dotted parameter paths that define what a ProAct ISC2 configuration contains, with
	 * array elements listed one index at a time, for example five curve points [0] to [4]. The
	 * trailing comments mark the parameter group each run belongs to. The array is passed straight
	 * to every ProActISCConfiguration built here, except the file overload that takes its own
	 * list, and is returned as is by getConfigurationParameterNames, so callers share this one
	 * array.
	 */
	private static final String[] CONFIGURATION_NAMES =
	{
		"_InputTypePosParms._InputTypeRequest" ,					//_InputTypePosParms  group 03
		"_SpeedModifierBiasParams._AnalogRateLimit" ,
		"_SpeedModifierBiasParams._BiasHighLimit" ,
		"_SpeedModifierBiasParams._BiasLowLimit" , 
		"_SpeedModifierBiasParams._BiasRaiseRate" , 
		"_SpeedModifierBiasParams._BiasLowerRate" , 
		"_SpeedModifierBiasParams._BiasPercent" , 
		"_SpeedModifierBiasParams._RemoteOrSyncLoad" , 
		"_SpeedModifierBiasParams._Mode" , 							//_SpeedModifierBiasParams  group 04
		"_SpeedModifierDroopParams._DroopPercent" ,					//_SpeedModifierDroopParams group 05
		"_SpeedModifierDroopParams._Mode" , 			
		"_SpeedModifierDroopParams._FullLoadPosition" , 
		"_SpeedModifierDroopParams._NoLoadPosition" , 
		"_SpeedSpStateParams._AccelRampRate" ,						//_SpeedSpStateParams group 06
		"_SpeedSpStateParams._DecelRampRate" , 
		"_SpeedSpStateParams._HoldingCurrentRatio" , 
		"_SpeedSpStateParams._IdleSetpoint" , 
		"_SpeedSpStateParams._MaxStartTime" , 
		"_SpeedSpStateParams._PowerDownTime" , 
		"_SpeedSpStateParams._RampToSetP" , 
		"_SpeedSpStateParams._RampToSpModes" , 
		"_SpeedSpStateParams._Rated1SetPoint" , 
		"_SpeedSpStateParams._Rated2SetPoint" , 
		"_SpeedSpStateParams._RunningModes" , 
		"_SpeedSpStateParams._RunSpeedThreshold" , 
		"_SpeedSpStateParams._StartFuel1" , 
		"_SpeedSpStateParams._StartFuel2" , 
		"_SpeedSpStateParams._StartingModes" , 
		"_SpeedSpStateParams._StartingRampRate" , 
		"_SpeedSpStateParams._StartSpeed1Threshold" , 
		"_SpeedSpStateParams._StartSpeed2Threshold" , 
		"_SpeedSpStateParams._StartSpeedHysteresis" ,
		"_SpeedSpStateParams._StoppingTime" , 
		"_SpeedSpStateParams._StopSpeedThreshold" , 						
		"_SpeedFueLimRunTimeParams._Mode" ,							//_SpeedFueLimRunTimeParams group 07
		"_SpeedFueLimRunTimeParams._FuelLimit" , 
		"_SpeedFueLimRunTimeParams._FuelLimitTrans" , 
		"_SpeedFueLimRunTimeParams._TransTime" ,
		"_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[0]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[1]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[2]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[3]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveLimit[4]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[0]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[1]" ,
		"_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[2]" ,
		"_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[3]" , 
		"_SpeedFueLimRunTimeParams._FuelLimitCurveRpm[4]" , 
		"_SpeedDynDynamics._DualSingleMode" ,						//_SpeedDynDynamics group 08
		"_SpeedDynDynamics._TotalDynamics1._Mode" , 
		"_SpeedDynDynamics._TotalDynamics2._Mode" , 
		"_SpeedDynDynamics._DelayDyn1ToDyn2" , 
		"_SpeedDynDynamics._DelayDyn2ToDyn1" , 
		"_SpeedDynDynamics._TotalDynamics1._DynSet._IdleGain" ,
		"_SpeedDynDynamics._TotalDynamics1._DynSet._RatedGain" ,
		"_SpeedDynDynamics._TotalDynamics1._DynSet._Integral" , 
		"_SpeedDynDynamics._TotalDynamics1._DynSet._Derivative" , 
		"_SpeedDynDynamics._TotalDynamics1._DynSet._GainWindow" , 
		"_SpeedDynDynamics._TotalDynamics1._DynSet._GainRatio" , 
		"_SpeedDynDynamics._TotalDynamics2._DynSet._IdleGain" ,
		"_SpeedDynDynamics._TotalDynamics2._DynSet._RatedGain" ,
		"_SpeedDynDynamics._TotalDynamics2._DynSet._Integral" , 
		"_SpeedDynDynamics._TotalDynamics2._DynSet._Derivative" , 
		"_SpeedDynDynamics._TotalDynamics2._DynSet._GainWindow" , 
		"_SpeedDynDynamics._TotalDynamics2._DynSet._GainRatio" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._MasterGain" ,
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[0]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[1]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[2]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[3]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[4]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[0]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[1]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[2]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[3]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[4]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[0]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[1]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[2]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[3]" , 
		"_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[4]",
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._MasterGain" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[0]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[1]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[2]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[3]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[4]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[0]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[1]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[2]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[3]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[4]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[0]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[1]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[2]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[3]" ,
		"_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[4]",
		"_AnalogOutputParams._Mode" , 								//_AnalogOutputParams group 9
		"_AnalogOutputParams._PositionScaling._MaxInValue" , 
		"_AnalogOutputParams._PositionScaling._MinInValue" , 
		"_AnalogOutputParams._PositionScaling._MaxOutValue" ,
		"_AnalogOutputParams._PositionScaling._MinOutValue" ,
		"_AnalogOutputParams._SpeedScaling._MaxInValue" , 
		"_AnalogOutputParams._SpeedScaling._MinInValue" , 
		"_AnalogOutputParams._SpeedScaling._MaxOutValue" ,
		"_AnalogOutputParams._SpeedScaling._MinOutValue" ,
		"_AnalogInputParams._Mode" ,								//_AnalogInputParams group 10
		"_AnalogInputParams._Diag0To5Volt._HighLimit" ,
		"_AnalogInputParams._Diag0To5Volt._LowLimit" ,
		"_AnalogInputParams._Diag4To20mA._HighLimit" ,
		"_AnalogInputParams._Diag4To20mA._LowLimit" ,
		"_AnalogInputParams._Scaling0To5Volt._MaxInValue" , 
		"_AnalogInputParams._Scaling0To5Volt._MaxOutValue" ,
		"_AnalogInputParams._Scaling0To5Volt._MinInValue" , 
		"_AnalogInputParams._Scaling0To5Volt._MinOutValue" , 
		"_AnalogInputParams._Scaling4To20mA._MaxInValue" , 
		"_AnalogInputParams._Scaling4To20mA._MaxOutValue" ,
		"_AnalogInputParams._Scaling4To20mA._MinInValue" , 
		"_AnalogInputParams._Scaling4To20mA._MinOutValue" ,
		"_AnalogInputParams._ScalingNeg3To3Volt._MaxInValue" ,
		"_AnalogInputParams._ScalingNeg3To3Volt._MaxOutValue" , 
		"_AnalogInputParams._ScalingNeg3To3Volt._MinInValue" , 
		"_AnalogInputParams._ScalingNeg3To3Volt._MinOutValue" , 
		"_MpuInputParms._EngineStrokeType" ,						//_MpuInputParms group 11
		"_MpuInputParms._FilterSampleSize" , 
		"_MpuInputParms._HardwareDownSampling" , 
		"_MpuInputParms._NumberOfCylinders" ,
		"_MpuInputParms._NumberOfCylindersAveraged" ,
		"_MpuInputParms._PulsesPerEngineRev" ,
		"_MpuInputParms._RpmGain" ,
		"_MpuInputParms._SoftwareDownSampling" ,
		"_DiscreteOutputParams._Mode" ,								//_DiscreteOutputParams group 12
		"_DiscreteOutputParams._OffSpeed" , 
		"_DiscreteOutputParams._OnSpeed" , 
		"_DiscreteOutputParams._StErrFlag2" , 
		"_DiscreteInputParams._ActiveSwitchOpen" , 					//_DiscreteInputParams group 13
		"_DiscreteInputParams._ActiveLowSelected" ,					
		"_ErrDefParms._AlarmFlag2" ,								//_ErrDefParms group 14	
		"_ErrDefParms._AlarmShutdownOnFlag2" ,
		"_SpeedErrParam._OverSpeedThreshold" ,						//_SpeedErrParam group 15
		"_SpeedErrParam._GoverningErrHighRange" , 
		"_SpeedErrParam._GoverningErrLowRange" , 
		"_SpeedErrParam._GoverningErrHighTime" , 
		"_SpeedErrParam._GoverningErrLowTime" ,
		"_PosCont1UserParam._UserInertiaSetting" ,					//_PosCont1UserParam group 16
		"_PosCont1UserParam._FrictionSetting" , 
		"_PosCont1UserParam._PosErrTime" , 
		"_PosCont1UserParam._PosErrLimit",
		"_SpeedFueLimBoostParams._FuelLimitBoostMode",				//_SpeedFueLimBoostParams group 17 1 of 2
		"_SpeedFueLimBoostParams._FuelLimitCurveBoost[0]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoost[1]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoost[2]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoost[3]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoost[4]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[0]",	//_SpeedFueLimBoostParams group 17 2 of 2				
		"_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[1]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[2]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[3]",
		"_SpeedFueLimBoostParams._FuelLimitCurveBoostLimit[4]",
        "_RemoteIoParams._Mode",                                   //_RemoteIoParams group 18
        "_RemoteIoParams._ScalingBoost._MinInValue",
        "_RemoteIoParams._ScalingBoost._MaxInValue",
        "_RemoteIoParams._ScalingBoost._MinOutValue",
        "_RemoteIoParams._ScalingBoost._MaxOutValue",
        "_RemoteIoParams._DiagBoost._LowLimit",
        "_RemoteIoParams._DiagBoost._HighLimit",
        "_ErrDefParms._AlarmFlag3",                         //_ErrDefParms group 19
        "_ErrDefParms._AlarmShutdownOnFlag3",
        "_DiscreteOutputParams._StErrFlag3",                //_DiscreteOutputParams group 12
        "_PositionSensorParms._Scaling._MinInValue",        //_PositionSensorParms group 03
        "_PositionSensorParms._Scaling._MaxInValue"
	};
	
	/**
	 * Does nothing beyond the implicit superclass constructor; windows, menus and derived
	 * parameters are set up later in initialize, once a main window exists.
	 */
	public ProActISC2() throws InterruptedException
	{
	}
	
	/**
	 * Loads a configuration from a file, keeping it to the parameter names this application
	 * reports, so it reads the same set that the live and spec-based paths below build.
	 */
	public Configuration createConfiguration( File file ) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		return new ProActISCConfiguration( file, getConfigurationParameterNames() );
	}

	/**
	 * Builds a configuration from the values in the application's current parameter namespace,
	 * which is cast to the Servlink type and so must be one. The new configuration gets the next
	 * free file name from the application and the spec file named by SPEC_FILE_NAME, and records
	 * the application id as its source before it is wrapped in a window.
	 */
	public JFrame createConfigurationFromControl()	throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		Configuration config = new ProActISCConfiguration
			( 
				Application.getSingleton().getNextConfigurationFileName(),
				(ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace(),
				SPEC_FILE_NAME, 
				CONFIGURATION_NAMES
			);
		
		// The properties text records where the values came from, so a saved file can be traced
		// back to the control that supplied it.
		config.setConfigProperties( "Retrieved from: " + Application.getSingleton().getApplicationId().asString() );
		// Window and content panel get the same configuration object, so edits made in the panel
		// change the configuration the window holds.
		ConfigurationWindow configWindow = new ConfigurationWindow( config );
		ProActISC2ConfigContentPanel cp = new ProActISC2ConfigContentPanel( config ); 
		configWindow.setContentPanel( cp );
		
		return configWindow ;
	}
	
	/**
	 * Builds a configuration with no namespace argument, from the spec file alone, so it can run
	 * without a connected control. Its properties record the last SID file the user picked rather
	 * than an application id.
	 */
	public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		Configuration config  = new ProActISCConfiguration
		( 
			Application.getSingleton().getNextConfigurationFileName(), 
			SPEC_FILE_NAME, 
			CONFIGURATION_NAMES
		);	
		
		config.setConfigProperties( "Created for: " + Application.getSingleton().getLastSelectedSidFileName() );
		ConfigurationWindow configWindow = new ConfigurationWindow( config );
		ProActISC2ConfigContentPanel cp          = new ProActISC2ConfigContentPanel( config ); 
		configWindow.setContentPanel( cp );
		
		return configWindow ;
	}	
	
	/**
	 * Wraps an existing configuration in a window without reloading it, so unsaved changes in the
	 * object are kept.
	 */
	public JFrame createConfigWindow( Configuration configuration ) throws InterruptedException
	{
		ConfigurationWindow window = new ConfigurationWindow( configuration );
		ProActISC2ConfigContentPanel cp = new ProActISC2ConfigContentPanel( configuration );
		window.setContentPanel( cp );
		return window;
	}
	
	/**
	 * Like createConfiguration, but the caller supplies the parameter names, so the loaded set can
	 * differ from CONFIGURATION_NAMES.
	 */
	public JFrame createConfigWindow( File file, String[] configParameters ) throws InterruptedException, IncorrectConfigruationVersionException, InvalidSidSpecFileException, SidSpecificationFileNotFoundException
	{
		ProActISCConfiguration config = new ProActISCConfiguration( file, configParameters );	
		ConfigurationWindow window = new ConfigurationWindow( config );
		ProActISC2ConfigContentPanel cp = new ProActISC2ConfigContentPanel( config );
		window.setContentPanel( cp );
		return window;
	}

	/**
	 * Opens the position verification wizard, but only while the application reports a connection;
	 * when it does not, the user gets an information dialog and nothing else happens.
	 */
	public void createPosWizardDialog() throws InterruptedException
	{
		if ( !Application.getSingleton().isConnected() )
		{
			Application.showInformationDialog( _mainWindow, "You must connect to the ProAct ISC & P-Series before you can verify the position calibration." );
			return;
		}
		
		// The wait cursor covers wizard construction and show; the default cursor comes back only
		// after show returns.
		_mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
		WizardDialog2 wizard = new WizardDialog2( _mainWindow, this );
		// The state machine must be set before show, since it decides the steps the wizard walks
		// through.
		wizard.setStateMachine( new PositionVerificationStateMachine2() );
		wizard.show();
		_mainWindow.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
	}
	
	public String[] getConfigurationParameterNames() { return CONFIGURATION_NAMES ; }
	
	/**
	 * Group numbers written when the configuration is saved to the control; the array is returned
	 * itself, not a copy.
	 */
	public int[] getConfigurationSaveGroupNumbers() { return SAVE_CONFIGURATION_GROUP_NUMBERS; }
	
	/**
	 * Parameter name written to request that the control store its parameter block.
	 */
	public String getEESaveParameterName() { return "_ParameterBlockSaveRequest" ; }	
	
	/**
	 * Sets up the ProAct ISC2 user interface and derived parameters, and must run once before
	 * createPosWizardDialog or any other use of _mainWindow. The menu bar class and control state
	 * spy are shared with ProActISC1, while the content panel is the ISC2 one.
	 */
	public void initialize( MainWindow mainWindow ) throws InterruptedException
	{
		_mainWindow = mainWindow;
		ProActISC1MenuBar actMenuBar = new ProActISC1MenuBar( _mainWindow );
		
		// Registers this object for each of the five menu items, so their action commands reach
		// this application through the dispatcher.
		ActionCommandDispatcher.getSingleton().addActionCommandListener( this, actMenuBar.getDynamicsMenuItem() );
		ActionCommandDispatcher.getSingleton().addActionCommandListener( this, actMenuBar.getAutomaticStrokeMenuItem() );
		ActionCommandDispatcher.getSingleton().addActionCommandListener( this, actMenuBar.getManualStrokeMenuItem() );
		ActionCommandDispatcher.getSingleton().addActionCommandListener( this, actMenuBar.getPositionVerifyMenuItem() );
		ActionCommandDispatcher.getSingleton().addActionCommandListener( this, actMenuBar.getPositionVerificationMenuItem() );
		// The menu bar is installed only after all its listeners are registered.
		_mainWindow.setMenuBar( actMenuBar );
		
		
		_proActISC2ContentPanel = new ProActISC2ContentPanel( this );
		// The alarm shutdown set is attached before the panel is added to the main window.
		_proActISC2ContentPanel.setAlarmShutdownSet( new ProActISC2AlarmShutdownSet() );
		_mainWindow.addContentPanel( _proActISC2ContentPanel );
	
		_proActISC1ControlStateSpy = new ProActISC1ControlStateSpy( this );
		
		// The four additions below put derived parameters into the shared namespace, so other code
		// can look them up by name like any controller parameter. Each wraps an existing Servlink
		// parameter and publishes it under a new name.
		ServlinkParameterNamespace paramNamespace = ((ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace());
		try
		{
            // Min and max scaling limits and the compensated sensor count each get a degrees view
            // named by adding "._Degrees" to the source path.
            paramNamespace.addParameter(new CountsToDegreesParameter((ServlinkParameter) paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue"), "_PositionSensorParms._Scaling._MinInValue._Degrees"));
            paramNamespace.addParameter(new CountsToDegreesParameter((ServlinkParameter) paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue"), "_PositionSensorParms._Scaling._MaxInValue._Degrees"));
            paramNamespace.addParameter(new CountsToDegreesParameter((ServlinkParameter) paramNamespace.parameter("_PosSensorCntCompensated"), "_PosSensorCntCompensated._Degrees"));
            // The inertia view is named "_PosCont1UserParam._UserInertiaSetting", the same path
            // listed in group 16 of CONFIGURATION_NAMES, but it reads from
            // "_PosCont1UserParam._InertiaSetting".
            paramNamespace.addParameter(new InertiaParameter((ServlinkParameter)paramNamespace.parameter("_PosCont1UserParam._InertiaSetting"), "_PosCont1UserParam._UserInertiaSetting"));
		}
		catch( ParameterNotAvailableException  e )
		{
			// If any source parameter is missing from the namespace, the additions after it are
			// skipped and initialize fails with an unchecked exception that keeps only the message
			// text.
			throw new RuntimeException( e.getMessage() );
		}
	}
	
	
	/**
	 * Reports true for every file name, whatever its content; morphIntoControlType below leaves
	 * state unchanged for any properties.
	 */
	public  boolean doConversion ( String fileName ) {return true;}	
	public  void morphIntoControlType( Properties props ) {}	
	/**
	 * Returns the module identification as a plain int read from the parameter's unsigned short
	 * value. When the parameter is not in the namespace it prints a note to standard output and
	 * returns -1, which lies outside the 0 to 65535 range of an unsigned 16-bit value, so callers
	 * can tell the two cases apart.
	 */
	public  int getModuleId()
	{
        try
        {
            return ((UnsignedShortDataType)Application.getSingleton().getParameterNamespace().parameter(HW_IDENTIFICATION).value()).getValue();
        }
        catch( ParameterNotAvailableException e )
        {
            System.out.println( HW_IDENTIFICATION + " parameter not found" );
            return -1;
        }
	}
}
