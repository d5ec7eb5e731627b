/*
 * Builds the alarm, shutdown and internal-shutdown lists for a display from six device parameters.
 * When parametersAvailable runs, it looks up those parameters, adds them to the application's live
 * parameter group with the value 250, and registers for their value changes. Each change
 * notification rebuilds all three lists once all six parameters hold values, then tells the
 * registered listeners on the Swing event thread. bandwidthNeeded and bandwidthNotNeeded take the
 * parameters out of the live group and put them back; parametersUnavailable detaches from them.
 * The getters return array snapshots taken under the object lock.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.Application;
import com.valsalor.gui.alarmshutdown.AlarmShutdownListChangedListener;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownRecord;
import com.valsalor.proactisc.gui.alarmshutdown.AlarmShutdownSet;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class ProActISC7AlarmShutdownSet implements AlarmShutdownSet, ParameterCommunicationStatusListener, ParameterValueChangedListener {

	//Alarm and Shutdown parameters
	private Parameter _alarmShutdownTypeParam;
	/**
	 * Bit i of the "on" word enables table entry i. Bit i of the "type" word is set for an alarm
	 * and clear for a shutdown.
	 */
	private Parameter _alarmShutdownOnParam;
	
	//Demand Error parameters
	private Parameter _TrackErrorEnableParam;
	/**
	 * These four parameters only decide whether bits 10 to 13 (tracking, analog, PWM and CAN
	 * demand errors) are offered at all.
	 */
	private Parameter _UseBackupParam;
	private Parameter _PrimaryDmdSrcParam;
	private Parameter _RedundantDmdSrcParam;
	
	//Lists
	private ArrayList _shutdowns = new ArrayList();
	private ArrayList _alarms = new ArrayList();
	private ArrayList _internalShutdowns = new ArrayList();
	
	/**
	 * Each listener here gets contentsChanged after every successful rebuild. Nothing removes
	 * listeners, so they are kept across parametersUnavailable.
	 */
	private ArrayList _listDataListeners = new ArrayList();

	//Fields for removing demand tracking error as a configurable alarm/shutdown
	private int DEMAND_TRACKING_BIT_NUMBER = 10;
	//Fields for displaying Analog demand error as a configurable alarm/shutdown
	private int ANALOG_DMD_ERR_BIT_NUMBER = 11;
	//Fields for displaying PWM demand error as a configurable alarm/shutdown
	private int PWM_DMD_ERR_BIT_NUMBER = 12;
	//Fields for displaying CAN demand error as a configurable alarm/shutdown
	private int CAN_DMD_ERR_BIT_NUMBER = 13;
	
    /**
     * The array index is the bit number in the two flag words. This array, the display strings and
     * the logged strings are parallel: addAlarmsAndShutdowns reads all three with the same index,
     * so entries must stay in the same order and the arrays the same length.
     */
    private static final String[] ALARM_SHUTDOWN_STRINGS = new String[] {
        "appst.c._MonitorStErrFlags[2].INTERNAL_FAULT",          
		"appst.c._MonitorStErrFlags[2].NOT_RUN_ENABLED",         
		"appst.c._MonitorStErrFlags[2].SUPPLY_VOLTAGE_ERR",      
		"appst.c._MonitorStErrFlags[2].POSITION_ERR",            
		"appst.c._MonitorStErrFlags[2].TEMPERATURE_SENSOR_ERR",  
		"appst.c._MonitorStErrFlags[2].TEMP_ABOVE_100_DEGC",     
		"appst.c._MonitorStErrFlags[2].TEMP_ABOVE_120_DEGC",     
		"appst.c._MonitorStErrFlags[2].Bit 7",                        
		"appst.c._MonitorStErrFlags[2].Bit 8",                         
		"appst.c._MonitorStErrFlags[2].LOSS_OF_POSITION_DEMAND", 
		"appst.c._MonitorStErrFlags[2].DEMAND_TRACKING_ERROR",   
		"appst.c._MonitorStErrFlags[2].ANALOG_DEMAND_ERR",       
		"appst.c._MonitorStErrFlags[2].PWM_DEMAND_ERR",          
		"appst.c._MonitorStErrFlags[2].CAN_DEMAND_ERR",      
		"appst.c._MonitorStErrFlags[2].CAN_COMMUNICATIONS_ERR"
		};
    
    /**
     * Label shown for each bit, at the same index as the monitor flag name.
     */
    private static final String[] ALARM_SHUTDOWN_DISPLAY_STRINGS = new String[] {
        "Internal Fault",                                        
        "Not Run Enabled",                                       
        "Supply Voltage Fault",                                  
        "Position Error",                                      
        "Temperature Sensor Failed",                              
        "Temp > 100 degC (derated)",                                
        "Temp > 120 degC",                               
        "Not Used Bit 7",                                     
        "Not Used Bit 8",                                      
        "Loss of All Position Demands",                           
        "Demand Tracking Fault",                                 
        "Analog Demand Failed",                                     
        "PWM Demand Failed",                                  
        "CAN Demand Failed",                              
        "CAN Communication Fault"
		};

    /**
     * Stored-error name for each bit, at the same index as the monitor flag name.
     */
    private static final String[] LOGGED_ALARM_SHUTDOWN_STRINGS = new String[] {
        "_StErrsStored[1].INTERNAL_FAULT",          
		"_StErrsStored[1].NOT_RUN_ENABLED",         
		"_StErrsStored[1].SUPPLY_VOLTAGE_ERR",      
		"_StErrsStored[1].POSITION_ERR",            
		"_StErrsStored[1].TEMPERATURE_SENSOR_ERR",  
		"_StErrsStored[1].TEMP_ABOVE_100_DEGC",     
		"_StErrsStored[1].TEMP_ABOVE_120_DEGC",     
		"_StErrsStored[1].Bit 7",                        
		"_StErrsStored[1].Bit 8",                         
		"_StErrsStored[1].LOSS_OF_POSITION_DEMAND", 
		"_StErrsStored[1].DEMAND_TRACKING_ERROR",   
		"_StErrsStored[1].ANALOG_DEMAND_ERR",       
		"_StErrsStored[1].PWM_DEMAND_ERR",          
		"_StErrsStored[1].CAN_DEMAND_ERR",      
		"_StErrsStored[1].CAN_COMMUNICATIONS_ERR"
		};

    /**
     * These names are parallel with the two internal arrays below. addInternalShutdowns walks this
     * array's length and indexes the others with it, so they must be at least as long.
     */
    public static final String[] INTERNAL_SHUTDOWN_STRINGS = {      
    	"appst.c._MonitorStErrFlags[1].MAIN_EEP_WRITE_FAIL",
    	"appst.c._MonitorStErrFlags[1].MAIN_EEP_READ_FAIL",
    	"appst.c._MonitorStErrFlags[1].PARAMETER_ERR",
    	"appst.c._MonitorStErrFlags[1].PARAMETER_VERSION_ERR",
    	"appst.c._MonitorStErrFlags[1].SENSE_5V_ERR",
    	"appst.c._MonitorStErrFlags[1].SENSE_REF_ERR",
    	"appst.c._MonitorStErrFlags[1].SENSE_15V_ERR",
    	"appst.c._MonitorStErrFlags[1].SENSE_NEG_15V_ERR",
    	"appst.c._MonitorStErrFlags[1].ADC_ERR",
    	"appst.c._MonitorStErrFlags[1].SPI_ADC_ERR",
    	"appst.c._MonitorStErrFlags[1].POSITION_SENSOR_ERR",
    	"appst.c._MonitorStErrFlags[1].WATCHDOG_RESET",
    	};

    public static final String[] INTERNAL_SHUTDOWN_DISPLAY_STRINGS = {      
    	"Main EE Prom Write Failure",
    	"Main EE Prom Read Failure",
    	"Parameter Error",
    	"Parameter Version Error",
    	"Sense 5 Volt Error",
    	"Sense Reference Error",
    	"Sense 15 Volt Error",
    	"Sense -15 Volt Error",
    	"ADC Error",
    	"SPI ADC Error",
    	"Position Sensor Error",
    	"Watchdog Reset",
    	};
    
    private static final String[] LOGGED_INTERNAL_SHUTDOWN_STRINGS = {
    	"_StErrsStored[0].MAIN_EEP_WRITE_FAIL",
    	"_StErrsStored[0].MAIN_EEP_READ_FAIL",
    	"_StErrsStored[0].PARAMETER_ERR",
    	"_StErrsStored[0].PARAMETER_VERSION_ERR",
    	"_StErrsStored[0].SENSE_5V_ERR",
    	"_StErrsStored[0].SENSE_REF_ERR",
    	"_StErrsStored[0].SENSE_15V_ERR",
    	"_StErrsStored[0].SENSE_NEG_15V_ERR",
    	"_StErrsStored[0].ADC_ERR",
    	"_StErrsStored[0].SPI_ADC_ERR",
    	"_StErrsStored[0].POSITION_SENSOR_ERR",
    	"_StErrsStored[0].WATCHDOG_RESET",
    	};
	
    /**
     * All parameter fields stay null until parametersAvailable assigns them. The lists stay empty
     * until the first successful parameterChangedNotification.
     */
    public ProActISC7AlarmShutdownSet() throws InterruptedException {
        //register for comm status changed events
        Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
    }
	
	/**
	 * Precondition: all six parameters are non-null, and the four numeric ones hold
	 * UnsignedShortDataType values, or the casts fail. The caller must clear the lists first,
	 * because this only appends. The internal fault and a CAN stop entry are always added as
	 * shutdowns; the CAN stop entry has no slot in the tables. The loop starts at 1 because index
	 * 0 is that internal fault. Each empty branch drops one index. Bit 10 is dropped if either
	 * useBackup or trackErrorEnable is 0. Bits 11, 12 and 13 are dropped unless the primary
	 * source, or when useBackup is nonzero the primary or the backup source, displays as the
	 * matching analog, PWM or CAN string. Example: useBackup 0 with primary "_DMD_ANALOG_IN" keeps
	 * bit 11 and drops bits 12 and 13.
	 */
	private void addAlarmsAndShutdowns() {
		int alarmShutdownTypeValue = ((UnsignedShortDataType)_alarmShutdownTypeParam.value()).getValue();
		int alarmShutdownOnValue = ((UnsignedShortDataType)_alarmShutdownOnParam.value()).getValue();
		int useBackup = ((UnsignedShortDataType)_UseBackupParam.value()).getValue();
		int trackErrorEnable = ((UnsignedShortDataType)_TrackErrorEnableParam.value()).getValue();
		
		//Hard code internal fault to always be a shutdown
		_shutdowns.add(new AlarmShutdownRecord("Internal Fault",
												"appst.c._MonitorStErrFlags[2].INTERNAL_FAULT", 
												"_StErrsStored[1].INTERNAL_FAULT"));

		//CAN stop command is always a shutdown as well
		_shutdowns.add(new AlarmShutdownRecord("CAN Stop Commanded",
												"appst.c._MonitorStErrFlags[2].CAN_STOP_COMMAND", 
												"_StErrsStored[1].CAN_STOP_COMMAND"));
		
		//configure the rest automatically based on the parameter flags
		for (int i = 1; i < ALARM_SHUTDOWN_STRINGS.length; i++) {
			//remove demand tracking error as configurable alarm/shutdown.  Only display when use backup and track error enabled is not equal to 0.
			if (i == DEMAND_TRACKING_BIT_NUMBER && useBackup == 0
					|| (i == DEMAND_TRACKING_BIT_NUMBER && trackErrorEnable == 0)) {
			}			
			else if (i == PWM_DMD_ERR_BIT_NUMBER 
					&& useBackup == 0 
					&& !_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN")) {				
			}
			else if (i == PWM_DMD_ERR_BIT_NUMBER 
					&& useBackup != 0 
					&& !(_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN")
							|| _RedundantDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN"))) {	
			}
			else if (i == ANALOG_DMD_ERR_BIT_NUMBER
					&& useBackup == 0
					&& !_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN")) {
			}
			else if (i == ANALOG_DMD_ERR_BIT_NUMBER
					&& useBackup != 0
					&& !(_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN")
							|| _RedundantDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN"))) {
			}	
			else if (i == CAN_DMD_ERR_BIT_NUMBER
					&& useBackup == 0
					&& !_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN")) {
			}
			else if (i == CAN_DMD_ERR_BIT_NUMBER
					&& useBackup != 0
					&& !(_PrimaryDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN")
							|| _RedundantDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN"))) {
			}				
			else {
				// This runs for every index not dropped above. Example: i 11 gives a mask of 2048.
				// With an "on" word of 2052 and a "type" word of 2048, bit 11 is on with type set,
				// so it becomes an alarm. Bit 2 is on with type clear, so it becomes a shutdown.
				// Bits that are off are left out of both lists.
				int mask = bitMask(i);
				
				//if the "on" bit is set, then add it...
				if ((alarmShutdownOnValue & mask) != 0) { 
					//if the "type" bit is not set then it's a shutdown so add it to that list
					if ((alarmShutdownTypeValue & mask) == 0) {
						//add record to list
						_shutdowns.add(new AlarmShutdownRecord(
								ALARM_SHUTDOWN_DISPLAY_STRINGS[i], 
								ALARM_SHUTDOWN_STRINGS[i], 
								LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
					} else {
						//add record to list
						_alarms.add(new AlarmShutdownRecord(
								ALARM_SHUTDOWN_DISPLAY_STRINGS[i], 
								ALARM_SHUTDOWN_STRINGS[i], 
								LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
					}
				}
			}
		}
	}
	
	/**
	 * Adds one record per internal entry no matter what the flags hold. The caller clears the list
	 * first so entries are not duplicated.
	 */
	private void addInternalShutdowns() throws InterruptedException {
		for (int i = 0; i < INTERNAL_SHUTDOWN_STRINGS.length; i++) {
			_internalShutdowns.add(new AlarmShutdownRecord(
					INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], 
					INTERNAL_SHUTDOWN_STRINGS[i],
					LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
		}
	}
	
	@Override
	public void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException {
		// Listeners are not checked for duplicates, so one added twice is notified twice per
		// rebuild.
		_listDataListeners.add(listener);
	}
	
	@Override
	public void bandwidthNeeded() throws InterruptedException {
		// Each field can be null before parametersAvailable, after parametersUnavailable, or when
		// a lookup failed partway, so each is checked. Removal uses the same 250 as the add.
		// Value-changed listeners stay attached, so notifications can still arrive.
		if (_alarmShutdownOnParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOnParam, 250);
		}
		if (_alarmShutdownTypeParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownTypeParam, 250);
		}
		if (_TrackErrorEnableParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_TrackErrorEnableParam, 250);
		}
		if (_UseBackupParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_UseBackupParam, 250);
		}
		if (_PrimaryDmdSrcParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_PrimaryDmdSrcParam, 250);
		}
		if (_RedundantDmdSrcParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_RedundantDmdSrcParam, 250);
		}
	}

	@Override
	public void bandwidthNotNeeded() throws InterruptedException {
		//put them back in
		if (_alarmShutdownOnParam != null) {
			// Re-adds with the same 250 used in parametersAvailable, undoing bandwidthNeeded.
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);
		}
		if (_alarmShutdownTypeParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
		}
		if (_TrackErrorEnableParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_TrackErrorEnableParam, 250);
		}
		if (_UseBackupParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_UseBackupParam, 250);
		}	
		if (_PrimaryDmdSrcParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_PrimaryDmdSrcParam, 250);
		}
		if (_RedundantDmdSrcParam != null) {
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_RedundantDmdSrcParam, 250);
		}
	}
	 
	private static int bitMask(int bitNumber) {
		// Example: bitMask(0) is 1, bitMask(10) is 1024, bitMask(14) is 16384.
		return 1 << bitNumber;
	}

	@Override
	public synchronized AlarmShutdownRecord[] getAlarms() {
		// Copies into a new array, so callers cannot change the internal list. Because this is
		// synchronized with parameterChangedNotification, it never sees a list that is cleared or
		// half rebuilt.
		AlarmShutdownRecord[] alarms = new AlarmShutdownRecord[_alarms.size()]; 
		int i = 0;
		for (Iterator iterator = _alarms.iterator(); iterator.hasNext();) {
			alarms[i] = (AlarmShutdownRecord) (iterator.next());
			i++;
		}
		return alarms;
	}
	
	@Override
	public synchronized AlarmShutdownRecord[] getInternalShutdowns() {
		// Same snapshot approach as getAlarms, for the internal list.
		AlarmShutdownRecord[] internalShutdowns = new AlarmShutdownRecord[_internalShutdowns.size()]; 
		int i = 0;
		for (Iterator iterator = _internalShutdowns.iterator(); iterator.hasNext();) {
			internalShutdowns[i] = (AlarmShutdownRecord) (iterator.next());
			i++;
		}
		return internalShutdowns;
	}

	@Override
	public synchronized AlarmShutdownRecord[] getShutdowns() {
		// Same snapshot approach as getAlarms, for the shutdown list.
		AlarmShutdownRecord[] shutdowns = new AlarmShutdownRecord[_shutdowns.size()]; 
		int i = 0;
		for (Iterator iterator = _shutdowns.iterator(); iterator.hasNext();) {
			shutdowns[i] = (AlarmShutdownRecord) (iterator.next());
			i++;
		}
		return shutdowns;
	}

	@Override
	public synchronized boolean parameterChangedNotification() throws InterruptedException {
		// Any one change can arrive before the others have values. The rebuild waits until all six
		// hold a value, and until then the previous lists stay as they were.
		if (_alarmShutdownTypeParam.isValued() && _alarmShutdownOnParam.isValued() && 
				_TrackErrorEnableParam.isValued() && _UseBackupParam.isValued() &&
				_PrimaryDmdSrcParam.isValued() && _RedundantDmdSrcParam.isValued()) {
			// Clearing before each rebuild keeps repeated notifications from piling up duplicate
			// records.
			_shutdowns.clear();
			_alarms.clear();
			addAlarmsAndShutdowns();
			_internalShutdowns.clear();
			addInternalShutdowns();
			// The rebuild runs on the notifying thread under the lock. Listener callbacks are
			// queued to the Swing event thread and run later, so a listener reading the getters
			// sees the finished lists.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					for (Iterator i=_listDataListeners.iterator();i.hasNext();) {
						((AlarmShutdownListChangedListener)i.next()).contentsChanged();
					}
				}
			});
			return false;
		} else {
			return false;
		}
	}

	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
		try {
			// If any lookup throws, the fields assigned before it keep their values, but no
			// parameter is added to the group or gets a listener, and an error dialog is shown
			// instead.
			_alarmShutdownTypeParam = Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag2");
			_alarmShutdownOnParam = Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag2");
			_TrackErrorEnableParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._TrackErrorEnable");
			_UseBackupParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._UseBackup");
			_PrimaryDmdSrcParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._PrimarySelect");
			_RedundantDmdSrcParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._BackupSelect");
			//add them to the live parameter group
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_TrackErrorEnableParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_UseBackupParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_PrimaryDmdSrcParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_RedundantDmdSrcParam, 250);
			_alarmShutdownTypeParam.addValueChangedListener(this);
			_alarmShutdownOnParam.addValueChangedListener(this);
			_TrackErrorEnableParam.addValueChangedListener(this);
			_UseBackupParam.addValueChangedListener(this);
			_PrimaryDmdSrcParam.addValueChangedListener(this);
			_RedundantDmdSrcParam.addValueChangedListener(this);
		} catch (ParameterNotAvailableException e) {
			Application.getSingleton();
			// The dialog text ends with the exception's message, which names what failed.
			Application.showErrorDialog(Application.getSingleton().getMainWindow(), "Unable to initialize AlarmsShutdownSet. " + e.getMessage());
		}		
	}

	@Override
	public void parametersUnavailable() throws InterruptedException {
		// Each parameter is detached and nulled, but not removed from the live group. The built
		// lists are kept, so the getters keep returning the last result.
		if (_alarmShutdownOnParam != null) {
			_alarmShutdownOnParam.removeValueChangedListener(this);
			_alarmShutdownOnParam = null;
		}
		if (_alarmShutdownTypeParam != null) {
			_alarmShutdownTypeParam.removeValueChangedListener(this);
			_alarmShutdownTypeParam = null;
		}
		if (_TrackErrorEnableParam != null) {
			_TrackErrorEnableParam.removeValueChangedListener(this);
			_TrackErrorEnableParam = null;
		}
		if (_UseBackupParam != null) {
			_UseBackupParam.removeValueChangedListener(this);
			_UseBackupParam = null;
		}
		if (_PrimaryDmdSrcParam != null) {
			_PrimaryDmdSrcParam.removeValueChangedListener(this);
			_PrimaryDmdSrcParam = null;
		}
		if (_RedundantDmdSrcParam != null) {
			_RedundantDmdSrcParam.removeValueChangedListener(this);
			_RedundantDmdSrcParam = null;
		}
	}
}
