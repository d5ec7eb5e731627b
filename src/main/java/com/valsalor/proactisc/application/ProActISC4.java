package com.valsalor.proactisc.application;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.proactisc.gui.ProActISC1MenuBar;
import com.valsalor.proactisc.gui.ProActISC4ContentPanel;
import com.valsalor.proactisc.gui.configuration.ProActISC4ConfigContentPanel;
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
 * Driver for the ProAct ISC, built on ProActISC2. It supplies the configuration windows, the
 * calibration and verification wizards, and the parameter names and values used for this control.
 * initialize() must run before any wizard method, because every wizard uses _mainWindow.
 */
public class ProActISC4 extends ProActISC2 {

    /** Configuration of this driver. */
    private Configuration _configuration;
    /** Main content panel. */
    private ProActISC4ContentPanel _proActISC4ContentPanel;
    /** Watches the control state. */
    private ProActISC1ControlStateSpy _proActISC1ControlStateSpy;
    /** Reads the slow dynamics mode from the control. */
    private SlowDynamicsModeControlReader _slowDynamicsReader;

    /**
     * Construct a driver for the ProAct ISC.
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    public ProActISC4() throws InterruptedException {
        super();
    }

    /**
     * Create the automatic stroke calibration wizard state machine and the
     * GUI to display the wizard.
     */
    @Override
    public void createAutomaticStrokeWizard() throws InterruptedException {
        // check that we are connected
        if (!(Application.getSingleton().isConnected())) {
            // The connection check comes first, so isSpeedEqualToZero() is only called while
            // connected.
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you " +
                "can set the position calibration.");
            return;
        }

        // check that engine speed is zero
        final boolean speedEqualToZero = isSpeedEqualToZero();
        // The automatic calibration is refused unless the engine speed reads as zero.
        if (!speedEqualToZero) {
            Application.showInformationDialog(_mainWindow,
                    "The engine speed must equal zero before you can set " +
                    "the position calibration.");
            return;
        }
        
        // The wait cursor covers building the dialog and its state machine. The default cursor is
        // set again once show() returns.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
        wizardDialog.setStateMachine(new AutoPositionCalibrationStateMachine3());
        wizardDialog.show();
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Create a new configuration for the ProAct ISC Control.
     *
     * @return the new configuration created.
     * @throws InterruptedException     if thread is interrupted while waiting
     *                                  in a lock.
     * @throws InvalidSidSpecFileException if there is an invalid spec file.
     * @throws SidSpecificationFileNotFoundException if can't find the spec file.
     */
    @Override
    public Configuration createConfiguration(final File configFile)
                throws InterruptedException, IncorrectConfigruationVersionException,
                            InvalidSidSpecFileException, SidSpecificationFileNotFoundException {
        // The names come from getConfigurationParameterNames(), which a subclass may override. The
        // window factories below use CONFIGURATION_NAMES directly.
        return new ProActISCConfiguration3(configFile, getConfigurationParameterNames());
    }

    /**
     * @return a new configuration window filled from the control.
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    @Override
    public JFrame createConfigurationFromControl() throws InterruptedException,
                                                   InvalidSidSpecFileException,
                                                   SidSpecificationFileNotFoundException {
        // This uses CONFIGURATION_NAMES directly, not getConfigurationParameterNames(), so
        // overriding that getter does not change this list. Unlike createConfigWindow(), it passes
        // the connected application's parameter namespace.
        final Configuration config = new ProActISCConfiguration3(Application.getSingleton().getNextConfigurationFileName(),
                                                   (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace(),
                                                   SPEC_FILE_NAME,
                                                   CONFIGURATION_NAMES);
        // The comment property records the application id of the control the values were read
        // from.
        config.setConfigProperties("Retrieved from: " + Application.getSingleton().getApplicationId().asString());

        final ConfigurationWindow configWindow = new ConfigurationWindow(config);
        configWindow.setContentPanel(new ProActISC4ConfigContentPanel(config));
        return configWindow;
    }

    /**
     * @return a new configuration window.
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    @Override
    public JFrame createConfigWindow() throws InterruptedException, InvalidSidSpecFileException,
                SidSpecificationFileNotFoundException {
        
        // No parameter namespace is passed here, only the next file name, the spec file and the
        // name list.
        final Configuration config = new ProActISCConfiguration3(
            Application.getSingleton().getNextConfigurationFileName(), 
            SPEC_FILE_NAME, CONFIGURATION_NAMES);
        
        // Set the config's comment field to include the last selected SID file name.
        config.setConfigProperties("Created for: " + Application.getSingleton().getLastSelectedSidFileName());

        final ConfigurationWindow configWindow = new ConfigurationWindow(config);
        configWindow.setContentPanel(new ProActISC4ConfigContentPanel(config));
        
        return configWindow;
    }

    /**
     * @return a new configuration window
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    @Override
    public JFrame createConfigWindow(Configuration config) throws InterruptedException {
        // This wraps the caller's configuration; no new configuration is created.
        final ConfigurationWindow configWindow = new ConfigurationWindow(config);
        configWindow.setContentPanel(new ProActISC4ConfigContentPanel(config));
        return configWindow;
    }

    /**
     * @return a new configuration window
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    @Override
    public JFrame createConfigWindow(File configFile, String[] configurationParameterNames) 
                throws InterruptedException, IncorrectConfigruationVersionException,
                        InvalidSidSpecFileException, SidSpecificationFileNotFoundException {
        
        // This uses the names supplied by the caller rather than CONFIGURATION_NAMES.
        final ProActISCConfiguration3 config = new ProActISCConfiguration3(configFile, configurationParameterNames);
        final ConfigurationWindow configWindow = new ConfigurationWindow(config);
        configWindow.setContentPanel(new ProActISC4ConfigContentPanel(config));
        return configWindow;
    }

    /**
     * Create the position wizard dialog to verify position calibration.
     *
     * @throws InterruptedException if thread is interrupted.
     */
    @Override
    public void createPosWizardDialog() throws InterruptedException {
        // check that we are connected
        if (!(Application.getSingleton().isConnected())) {
            Application.showInformationDialog(_mainWindow,
                   "You must connect to the ProAct ISC & P-Series before you can verify " +
                   "the position calibration.");
            return;
        }
        // Only the connection is checked here. Unlike createVerifyPostionWizard(), no engine speed
        // check is made before this dialog opens.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // WizardDialog2 is given this driver as well as the main window, unlike WizardDialog.
        final WizardDialog2 wizardDialog = new WizardDialog2(_mainWindow, this);
        wizardDialog.setStateMachine(new PositionVerificationStateMachine2());
        wizardDialog.show();

        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Create the stroke calibration wizard state machine and GUI.
     *
     * @throws InterruptedException if the current thread is interrupted
     */
    @Override
    public void createManualStrokeWizard() throws InterruptedException {
        
        // Check if connected to the Hardware.
        if (!(Application.getSingleton().isConnected())) {
            // As in the automatic wizard, the speed is only read once a connection exists.
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you " +
                "can set the position calibration.");
            return;
        }
        
        // Check the engine speed.
        try {
            final boolean speedEqualToZero = isSpeedEqualToZero();
            if (!speedEqualToZero) {
                // The manual calibration is refused unless the engine speed reads as zero.
                Application.showInformationDialog(_mainWindow,
                        "The engine speed must equal zero before you can set " +
                        "the position calibration.");
                return;
            }
        } catch (NullPointerException npe) {
            Application.showInformationDialog(_mainWindow, "There was a problem asserting the engine speed.");
            return;
        }

        // Display Manual Calibration Sequence Wizard.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
        wizardDialog.setStateMachine(new ManualPositionCalibrationStateMachine3());
        wizardDialog.show();
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Create the position calibration verification wizard state machine and
     * GUI to display the wizard.
     */
    @Override
    public void createVerifyPostionWizard() throws InterruptedException {
        // check that we are connected
        if (!(Application.getSingleton().isConnected())) {
            Application.showInformationDialog(_mainWindow,
                "You must connect to the ProAct ISC & P-Series before you " +
                "can verify the position calibration.");
            return;
        }

        // check that engine speed is zero
        final boolean speedEqualToZero = isSpeedEqualToZero();
        // Verification is refused unless the engine speed reads as zero.
        if (!speedEqualToZero) {
            Application.showInformationDialog(_mainWindow,
                    "The engine speed must equal zero before you can verify " +
                    "the position calibration.");
            return;
        }
        
        // The wait cursor covers building the verification wizard. The default cursor is restored
        // once show() returns.
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        final WizardDialog wizardDialog = new WizardDialog(_mainWindow);
        wizardDialog.setStateMachine(new PositionCalibrationVerificationStateMachine3());
        wizardDialog.show();
        _mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * @return the configuration parameter names.
     */
    @Override
    public String[] getConfigurationParameterNames() {
        // This returns the shared static array itself, not a copy, so a caller that changes an
        // element changes it for every user of this class.
        return CONFIGURATION_NAMES;
    }

    /**
     * @return the configuration group numbers to save.
     */
    @Override
    public int[] getConfigurationSaveGroupNumbers() {
        // This returns the shared SAVE_CONFIGURATION_GROUP_NUMBERS array without copying it, so
        // callers must not change its elements.
        return SAVE_CONFIGURATION_GROUP_NUMBERS;
    }

    /**
     * @return the name of the parameter that requests an EEPROM save.
     */
    @Override
    public String getEESaveParameterName() {
        return "_ParameterBlockSaveRequest";
    }

    /**
     * Initialize the driver with the main window: menus, content panel and
     * driver specific parameters.
     *
     * @throws InterruptedException if the current thread is interrupted.
     */
    @Override
    public void initialize(MainWindow mainWindow) throws InterruptedException {
        // The window is stored first because the menu bar below and every wizard method use
        // _mainWindow.
        _mainWindow = mainWindow;

        final ProActISC1MenuBar menuBar = new ProActISC1MenuBar(_mainWindow);
        // This driver handles the action commands of all five menu items. The listeners are
        // registered before the menu bar is installed on the window.
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getDynamicsMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getAutomaticStrokeMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getManualStrokeMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerifyMenuItem());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(this, menuBar.getPositionVerificationMenuItem());
        _mainWindow.setMenuBar(menuBar);

        _proActISC4ContentPanel = new ProActISC4ContentPanel(this);
        // The alarm/shutdown set is attached before the panel is added to the window.
        _proActISC4ContentPanel.setAlarmShutdownSet(new ProActISC4AlarmShutdownSet());
        _mainWindow.addContentPanel(_proActISC4ContentPanel);

        _proActISC1ControlStateSpy = new ProActISC1ControlStateSpy(this);

        // Map the user inertia setting onto the control's inertia setting.
        final ServlinkParameterNamespace paramNamespace =
            (ServlinkParameterNamespace)Application.getSingleton().getParameterNamespace();
        try {
            // The control's _InertiaSetting parameter is wrapped in InertiaParameter4Models and
            // added to the namespace under the user inertia name. That user name is also listed in
            // CONFIGURATION_NAMES.
            paramNamespace.addParameter(new InertiaParameter4Models(
                (ServlinkParameter)paramNamespace.parameter("_PosCont1UserParam._InertiaSetting"),
                "_PosCont1UserParam._UserInertiaSetting"));
        } catch (ParameterNotAvailableException e) {
            // A missing inertia parameter aborts initialize(). Only the message of the
            // ParameterNotAvailableException is carried into the RuntimeException.
            throw new RuntimeException(e.getMessage());
        }

        // The reader is created after the inertia parameter is added, so the namespace passed to
        // parametersAvailable already contains it.
        _slowDynamicsReader = new SlowDynamicsModeControlReader();
        _slowDynamicsReader.parametersAvailable(paramNamespace);
    }
    
    /** Spec file name. */
    public static final String SPEC_FILE_NAME = "ProActISC4.sid_spec";
    /** Save Configuration Group Numbers. */
    public static final int[] SAVE_CONFIGURATION_GROUP_NUMBERS = {3, 4, 5, 6, 7, 8, 9, 10, 11,
        12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23};

    
    /** Rate speed setpoint input. */
    public static final String RATE_SPEED_SP_INPUT =
            "_DiscreteInputParams._RateSpeedSpInput";
    /** Rate2 speed setpoint input. */
    public static final String RATE2_SPEED_SP_INPUT =
            "_DiscreteInputParams._Rate2SpeedSpInput";
    /** Droop state input. */
    public static final String DROOP_INPUT =
            "_DiscreteInputParams._DroopInput";
    /** Non latching flag. */
    public static final String NON_LATCHING =
            "_ErrDefParms._NonLatching";
    /** Raise input. */
    public static final String RAISE_INPUT = 
          "_DiscreteInputParams._RaiseInput";
    /** Dynamics 2 input. */
    public static final String DYNAMICS2_INPUT = 
          "_DiscreteInputParams._DynamicsTwoInput";
    /** Lower input. */
    public static final String LOWER_INPUT =   "_DiscreteInputParams._LowerInput";
    /** CAN too slow messages per second. */
    public static final String CAN_TOO_SLOW_MSG_PER_SEC =
            "_CanGecmParams._TooSlowMsgPerSec";

    /** CAN ID high parameter. */
    public static final String CAN_ID_HIGH =        "_DiscreteInputParams._CanIdHigh";
    /** CAN ID low parameter. */
    public static final String CAN_ID_LOW =         "_DiscreteInputParams._CanIdLow";
    /** Run enable input. */
    public static final String RUN_ENABLE_INPUT =    
             "_DiscreteInputParams._RunEnableInput";

    
    // Manual Position Calibration Sequence
    /** Manual set position parameter. */
    public static final String MANUAL_SET_POSITION =
          "_ManualSetPosition";
    /** Actual Position Parameter. */
    public static final String ACTUAL_POSITION =
          "_ActualPosition";
    /** Actual Position Parameter in Radians. */
    public static final String ACTUAL_POSITION_RADIANS =
          "_ActualPositionRad";
    /** Direction CW/CCW for calibration sequence. */
    public static final String POSITION_SCALING_DIRECTION =
          "_PositionSensorParms._Direction";
    /** Minimum stroke value for calibration sequence. */
    public static final String POSITION_SCALING_MIN_IN =
          "_PositionSensorParms._Scaling._MinInValue";
    /** Maximum stroke value for calibration sequence. */
    public static final String POSITION_SCALING_MAX_IN =
          "_PositionSensorParms._Scaling._MaxInValue";
    /** Manual current parameter. */
    public static final String MANUAL_CURRENT =
          "_ManualCurrent";


    /** Selects whether the Position Demand Curve is used. */
    public static final String USE_POSITION_DEMAND_CURVE =
            "_PositionDemandCurveParams._UsePositionDemandCurve";
    /** 1st point of the Position Demand Curve In parameter. */
    public static final String POSITION_DEMAND_CURVE_IN_1 =
        "_PositionDemandCurveParams._DemandIn[0]";
    /** 2nd point of the Position Demand Curve In parameter. */
    public static final String POSITION_DEMAND_CURVE_IN_2 =
        "_PositionDemandCurveParams._DemandIn[1]";
    /** 3rd point of the Position Demand Curve In parameter. */
    public static final String POSITION_DEMAND_CURVE_IN_3 =
        "_PositionDemandCurveParams._DemandIn[2]";
    /** 4th point of the Position Demand Curve In parameter. */
    public static final String POSITION_DEMAND_CURVE_IN_4 =
        "_PositionDemandCurveParams._DemandIn[3]";
    /** 5th point of the Position Demand Curve In parameter. */
    public static final String POSITION_DEMAND_CURVE_IN_5 =
        "_PositionDemandCurveParams._DemandIn[4]";
    /** 1st point of the Position Demand Curve Out parameter. */
    public static final String POSITION_DEMAND_CURVE_OUT_1 =
        "_PositionDemandCurveParams._DemandOut[0]";
    /** 2nd point of the Position Demand Curve Out parameter. */
    public static final String POSITION_DEMAND_CURVE_OUT_2 =
        "_PositionDemandCurveParams._DemandOut[1]";
    /** 3rd point of the Position Demand Curve Out parameter. */
    public static final String POSITION_DEMAND_CURVE_OUT_3 =
        "_PositionDemandCurveParams._DemandOut[2]";
    /** 4th point of the Position Demand Curve Out parameter. */
    public static final String POSITION_DEMAND_CURVE_OUT_4 =
        "_PositionDemandCurveParams._DemandOut[3]";
    /** 5th point of the Position Demand Curve Out parameter. */
    public static final String POSITION_DEMAND_CURVE_OUT_5 =
        "_PositionDemandCurveParams._DemandOut[4]";



    /** Monitor Error Flag parameter. */
    public static final String MONITOR_STERR_FLAG0 =
        "MayDaySt.c._MonitorStErrFlags[0]";

    /** Shutdown direction of the position sensor. */
    public static final String SHUTDOWN_DIRECTION =
        "_PositionSensorParms._ShutdownDirection";

    /** Slow Dynamics Mode parameter. */
    public static final String OFFLINE_USE_SLOW_DYNAMICS =
        "_PosCont1UserParam._UseSlowDynamics";



    /** ConfigurationWindow names list. */
    private static final String[] CONFIGURATION_NAMES = {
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

    /** Constant for CAN position control. */
    public static final UnsignedShortDataType CAN_POSITION_CONTROL_SELECT =
        new UnsignedShortDataType(6);
    /** Constant for analog position control. */
    public static final UnsignedShortDataType ANALOG_POSITION_CONTROL_SELECT =
        new UnsignedShortDataType(4);

    /** Constant for single rated setpoint. */
    public static final SignedShortDataType
        SPEED_SETPOINT_SELECT_RATED = new SignedShortDataType((short)1);
    /** Constant for idle/rated setpoint. */
    public static final SignedShortDataType
        SPEED_SETPOINT_SELECT_IDLE_RATED = new SignedShortDataType((short)2);
    /** Constant for startup select of rated 1/2 setpoint. */
    public static final SignedShortDataType
        SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2 = new SignedShortDataType((short)3);
    /** Constant for runtime select of rated 1/2 setpoint. */
    public static final SignedShortDataType
        SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2 = new SignedShortDataType((short)4);
    /** Constant for idle/rated 1/rated 2 setpoint. */
    public static final SignedShortDataType
        SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2 = new SignedShortDataType((short)5);
    /** Constant for droop off. */
    public static final SignedShortDataType DROOP_SELECT_OFF
      = new SignedShortDataType((short)0);
    /** Constant for droop on. */
    public static final SignedShortDataType DROOP_SELECT_ON
      = new SignedShortDataType((short)1);
    /** Constant for droop digital input. */
    public static final SignedShortDataType DROOP_SELECT_DIGITAL_INPUT
      = new SignedShortDataType((short)2);
    /** Constant for bias select none. */
    public static final SignedShortDataType BIAS_SELECT_NONE
      = new SignedShortDataType((short)0);
    /** Constant for bias select raise/lower. */
    public static final SignedShortDataType BIAS_SELECT_RAISE_LOWER
      = new SignedShortDataType((short)1);
    /** Constant for bias select analog input. */
    public static final SignedShortDataType BIAS_SELECT_ANALOG
      = new SignedShortDataType((short)2);
    /** Constant for bias select analog + raise/lower. */
    public static final SignedShortDataType BIAS_SELECT_ANALOG_RAISE_LOWER
      = new SignedShortDataType((short)3);
    /** Constant for single dynamics. */
    public static final SignedShortDataType DYNAMICS_SELECT_SINGLE
      = new SignedShortDataType((short)0);
    /** Constant for dual dynamics. */
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL
      = new SignedShortDataType((short)1);
    /** Constant for dual dynamics with delay. */
    public static final SignedShortDataType DYNAMICS_SELECT_DUAL_WITH_DELAY
      = new SignedShortDataType((short)2);
    /** Constant for dynamics rated. */
    public static final SignedShortDataType DYNAMICS_SELECT_RATED
      = new SignedShortDataType((short)0);
    /** Constant for dynamics Idle-Rated. */
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED
      = new SignedShortDataType((short)1);
    /** Constant for dynamics rated curve. */
    public static final SignedShortDataType DYNAMICS_SELECT_RATED_CURVE
      = new SignedShortDataType((short)2);
    /** Constant for dynamics Idle-Rated curve. */
    public static final SignedShortDataType DYNAMICS_SELECT_IDLE_RATED_CURVE
      = new SignedShortDataType((short)3);
    /** Constant for position demand curve. */
    public static final UnsignedShortDataType POSITION_DEMAND_CURVE_SELECT
      = new UnsignedShortDataType(1);
    /** Constant for counter-clockwise direction. */
    public static final SignedShortDataType DIRECTION_CCW
      = new SignedShortDataType((short)1);

}
