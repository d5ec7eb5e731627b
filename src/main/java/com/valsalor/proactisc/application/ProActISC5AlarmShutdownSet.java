/*
 * Keeps the device's alarm, shutdown and internal-shutdown lists for the alarm/shutdown display,
 * built from five device parameters. Once communication comes up, parametersAvailable looks up the
 * parameters, adds them to the live parameter group and listens for their changes. Each change
 * notification that finds all five valued rebuilds the three lists under the object lock and then
 * tells registered list listeners on the Swing event thread. The synchronized getters hand out
 * array snapshots of the lists. The bandwidth methods take the parameters out of the live group
 * and put them back.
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

/**
 * This object is design to hold a set of AlarmShutdown objects and to
 * control their addition and deletion. It notifies registered listeners
 * of changes to the data.
 */
public class ProActISC5AlarmShutdownSet implements AlarmShutdownSet,
						   ParameterCommunicationStatusListener, 
						   ParameterValueChangedListener {

    /** List of shutdowns currently applicable. */
    private ArrayList _shutdowns = new ArrayList();
    /** List of alarms currently applicable. */
    private ArrayList _alarms = new ArrayList();
    /** List of internal shutdowns currently applicable. */
    private ArrayList _internalShutdowns = new ArrayList();
    /** List of listeners for this model. */
    private ArrayList _listDataListeners = new ArrayList();

    /**
     * Low 16 bits of the alarm-type word, read from _ErrDefParms._AlarmFlag2; a set bit makes an
     * enabled item an alarm, a clear bit makes it a shutdown.
     */
    private Parameter _alarmShutdownType1Param;
    /**
     * Low 16 bits of the enable word, read from _ErrDefParms._AlarmShutdownOnFlag2; only items
     * whose bit is set are listed at all.
     */
    private Parameter _alarmShutdownOn1Param;
    /**
     * Supplies bits 16 and up of the alarm-type word, from _ErrDefParms._AlarmFlag3.
     */
    private Parameter _alarmShutdownType2Param;
    /**
     * Control type selected on the device, used to hide items that do not apply to it.
     */
    private Parameter _inputRequestParam;
    /**
     * Supplies bits 16 and up of the enable word, from _ErrDefParms._AlarmShutdownOnFlag3.
     */
    private Parameter _alarmShutdownOn2Param;

    /**
     * Parameter friendly paths for the alarms and shutdowns.
     */
    private final static String[] ALARM_SHUTDOWN_STRINGS = {
	"MayDaySt.c._MonitorStErrFlags[2].POWER_UP_RESET",
	"MayDaySt.c._MonitorStErrFlags[2].WATCHDOG_RESET",
	"MayDaySt.c._MonitorStErrFlags[2].ANALOG_INPUT_HIGH_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].ANALOG_INPUT_LOW_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].INPUT_VOLTAGE_HIGH_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].INPUT_VOLTAGE_LOW_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].ELEC_TEMPERATURE_HIGH_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].ELEC_TEMPERATURE_LOW_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].SPEED_SENSOR_FAILED",
	"MayDaySt.c._MonitorStErrFlags[2].POSITION_SENSOR_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].POSITION_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].OVERSPEED_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].GOVENOR_HIGH_SPEED_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].GOVENOR_LOW_SPEED_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].MAX_STARTING_TIME_ERR",
	"MayDaySt.c._MonitorStErrFlags[2].NOT_RUN_ENABLED",
	"MayDaySt.c._MonitorStErrFlags[3].CAN_BUS_OFF_ERR",
	"MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_TOO_SLOW",
	"MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_NO_SIGNAL"
    };

    /** Full list of alarm and shutdown names to display to user. */
    private final static String[] ALARM_SHUTDOWN_DISPLAY_STRINGS = {
	"Power Up Reset",                 // 0
	"Watchdog Reset",                 // 1
	"Analog Input High",              // 2
	"Analog Input Low",               // 3
	"Supply Voltage High",            // 4
	"Supply Voltage Low",             // 5
	"Electrical Temperature High",    // 6
	"Electrical Temperature Low",     // 7
	"Speed Sensor Failed",            // 8
	"Position Sensor Error",          // 9
	"Position Error",                 // 10
	"Overspeed",                      // 11
	"Governor High Speed",            // 12
	"Governor Low Speed",             // 13
	"Maximum Starting Time",          // 14
	"Not Run Enabled",                // 15
	"CAN Bus Off",                    // 16
	"CAN Demand Too Slow",	          // 17
	"CAN Demand No Signal"            // 18
    };

    /**
     * Distinct single bits, so CONTROL_TYPE_FLAG entries can OR several control types together.
     */
    private final static int SPEED_CONTROL = 1;
    private final static int ANALOG_POSITION_CONTROL = 2; 
    private final static int CAN_POSITION_CONTROL = 4;
    /**
     * Indexed in parallel with ALARM_SHUTDOWN_STRINGS; entry i holds the control types for which
     * item i is shown.
     */
    private final static int[] CONTROL_TYPE_FLAG = { 
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 0
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 1
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 2
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 3
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 4
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 5
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 6 
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 7
	SPEED_CONTROL         ,                               // 8-Speed Sensor Failed
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 9-Position Sensor Error
	SPEED_CONTROL         | ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL, // 10-Position Error
	SPEED_CONTROL         ,                               // 11 Overspeed
	SPEED_CONTROL         ,                               // 12 Governor high Speed
	SPEED_CONTROL         ,                               // 13 Governor low Speed
	SPEED_CONTROL         ,                               // 14 MAx start time 
	ANALOG_POSITION_CONTROL      | CAN_POSITION_CONTROL,    // 15 Not Run Enabled
	CAN_POSITION_CONTROL,                                   // 16 CAN Bus off 
	CAN_POSITION_CONTROL,                                   // 17 CAN dmd too slow
	CAN_POSITION_CONTROL                                    // 18 CAN dmd no signal
    };

    /**
     * Parallel to ALARM_SHUTDOWN_STRINGS; entry i is where item i is logged and is passed as the
     * third value of its record.
     */
    private final static String[] LOGGED_ALARM_SHUTDOWN_STRINGS = {
	"_StErrsStored[1].POWER_UP_RESET",
	"_StErrsStored[1].WATCHDOG_RESET",
	"_StErrsStored[1].ANALOG_INPUT_HIGH_ERR",
	"_StErrsStored[1].ANALOG_INPUT_LOW_ERR",
	"_StErrsStored[1].INPUT_VOLTAGE_HIGH_ERR",
	"_StErrsStored[1].INPUT_VOLTAGE_LOW_ERR",
	"_StErrsStored[1].ELEC_TEMPERATURE_HIGH_ERR",
	"_StErrsStored[1].ELEC_TEMPERATURE_LOW_ERR",
	"_StErrsStored[1].SPEED_SENSOR_FAILED",
	"_StErrsStored[1].POSITION_SENSOR_ERR",
	"_StErrsStored[1].POSITION_ERR",
	"_StErrsStored[1].OVERSPEED_ERR",
	"_StErrsStored[1].GOVENOR_HIGH_SPEED_ERR",
	"_StErrsStored[1].GOVENOR_LOW_SPEED_ERR",
	"_StErrsStored[1].MAX_STARTING_TIME_ERR",
	"_StErrsStored[1].NOT_RUN_ENABLED",
	"_StErrsStored[2].CAN_BUS_OFF_ERR",
	"_StErrsStored[2].CAN_DMD_TOO_SLOW",
	"_StErrsStored[2].CAN_DMD_NO_SIGNAL"
    };

    /**
     * Logged paths for internal shutdowns, paired by index with the arrays in
     * ProActISC1AlarmShutdownSet, so it needs at least as many entries as
     * INTERNAL_SHUTDOWN_STRINGS there.
     */
    private final static String[] LOGGED_INTERNAL_SHUTDOWN_STRINGS = {
	"_StErrsStored[0].MAIN_EEP_WRITE_FAIL",
	"_StErrsStored[0].MAIN_EEP_READ_FAIL",
	"_StErrsStored[0].PARAMETER_ERR",
	"_StErrsStored[0].PARAMETER_VERSION_ERR",
	"_StErrsStored[0].SENSE_5V_ERR",
	"_StErrsStored[0].SENSE_REF_ERR",
	"_StErrsStored[0].SENSE_15V_ERR",
	"_StErrsStored[0].SENSE_NEG_15V_ERR",
	"_StErrsStored[0].ADC_ERR",
	"_StErrsStored[0].SPI_ADC_ERR"
    };

    /**
     * Call this constructor at gui startup when you anticpate user to use
     * this feature.
     *
     * @throws InterruptedException If thread is interrupted.
     */
    public ProActISC5AlarmShutdownSet() throws InterruptedException {
	// Registering here is what brings the parametersAvailable and parametersUnavailable callbacks;
	// until then all five parameter fields stay null.
	Application.getSingleton().
	    addParameterCommunicationStatusChangedListener(this);
    }

    /**
     * Add alarms and shutdowns based on device settings.
     */
    private void addAlarmsAndShutdowns() {
	// Builds 32-bit words with the "2" parameter in the high half and the "1" parameter in the low
	// half, so item index i maps straight to bit i; e.g. item 16 (CAN Bus Off) tests bit 0 of
	// _alarmShutdownOn2Param.
	int  alarmType = 
	    ((UnsignedShortDataType)_alarmShutdownType2Param.value()).
	    getValue() << 16;
	int alarmMask = 
	    ((UnsignedShortDataType)_alarmShutdownOn2Param.value()).
	    getValue() << 16;
	alarmType = alarmType |
	    ((UnsignedShortDataType)_alarmShutdownType1Param.value()).
	    getValue();
	alarmMask = alarmMask |
	    ((UnsignedShortDataType)_alarmShutdownOn1Param.value()).
	    getValue();
	// Read once so every item in this pass is filtered against the same control type.
	UnsignedShortDataType controlTypeValue = (UnsignedShortDataType)_inputRequestParam.value();
	
	// Walks all 19 items; the four item arrays and CONTROL_TYPE_FLAG must stay the same length and
	// order, since one index reads all of them.
	for(int i=0; i<ALARM_SHUTDOWN_STRINGS.length; i++) {
	    // Item i's bit; e.g. i = 11 gives 0x800.
	    final int mask = bitMask(i);
	    // Checked before the enable bit, so an item that does not fit the control type is left out
	    // even when it is enabled.
	    if(!isApplicableForControlType(controlTypeValue, i)) {
		// Do not add to list since current settings
		// for control type make this item not applicable
	    } else if((alarmMask & mask) !=0 ) {
		// Worked example: with On1 = 0x0801, Type1 = 0x0001 and speed control, item 0 becomes an
		// alarm, item 11 a shutdown, and every other item with a clear enable bit is left out.
		if((alarmType & mask)==0) { 
		    // Add to shutdown list.
		    _shutdowns.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], 
							   ALARM_SHUTDOWN_STRINGS[i],
							   LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
		} else {
		    // Add to alarm list.
		    _alarms.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], 
							ALARM_SHUTDOWN_STRINGS[i],
							LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
		}
	    }
	}
	// Internal shutdowns are reported through MayDaySt.c._MonitorStErrFlags[1]
	// and logged in _StErrsStored[0].
	_shutdowns.add(new AlarmShutdownRecord("Internal Shutdown", 
					       "MayDaySt.c._MonitorStErrFlags[1]",
					       "_StErrsStored[0]"));
    }

    /**
     * Add Internal Shutdowns from ProActISC1. 
     */
    private void addInternalShutdowns() throws InterruptedException {
	// Indexes LOGGED_INTERNAL_SHUTDOWN_STRINGS with the same i, so the logged paths line up by
	// position with ProActISC1AlarmShutdownSet's internal shutdown arrays.
	for(int i=0; i<ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS.length; i++) {
	    _internalShutdowns.add(new AlarmShutdownRecord(ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], 
							   ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS[i],
							   LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
	}
    }

    /**
     * Appends without a duplicate check, so a listener added twice gets contentsChanged twice per
     * rebuild.
     */
    public void addListDataListener(AlarmShutdownListChangedListener l) throws InterruptedException {
	_listDataListeners.add(l); 
    }

    /**
     * Removes the alarm/shutdown parameters from the live parameter group
     * so that the bandwidth is available elsewhere.
     */
    public void bandwidthNeeded() throws InterruptedException {
	// Each null check covers calls made before parametersAvailable has set the fields or after
	// parametersUnavailable has cleared them.
	if ( _inputRequestParam != null ) {    
		Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_inputRequestParam, 250);
	}
	if (_alarmShutdownOn1Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn1Param, 250);
	}
	if (_alarmShutdownType1Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType1Param, 250);
	}
	if (_alarmShutdownOn2Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn2Param, 250);
	}
	if (_alarmShutdownType2Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType2Param, 250);
	}
    }

    /**
     * Puts the alarm/shutdown parameters back into the live parameter group.
     */
    public void bandwidthNotNeeded() throws InterruptedException {
    	// Mirrors bandwidthNeeded with the same parameters and the same value, undoing its
    	// removals.
    	if ( _inputRequestParam != null ) {    
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
	}
	if (_alarmShutdownOn1Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param, 250);
	}
	if (_alarmShutdownType1Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param, 250);
	}
	if (_alarmShutdownOn2Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param, 250);
	}
	if (_alarmShutdownType2Param != null) {
		Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param, 250);
	}
    }

    /**
     * @param bitNumber Bit number to return.
     * @return The shifted bit mask.
     */
    private static int bitMask(int bitNumber) {
	// Only called with indexes 0 to 18 here, so the shift stays inside an int.
	return 1<<bitNumber;
    }
    
    /**
     * Return all alarms. 
     */
    public synchronized AlarmShutdownRecord[] getAlarms() {
	// Synchronized like the rebuild in parameterChangedNotification, so a caller never sees a list
	// that is only half rebuilt. The array is new on each call, but it holds the same record
	// objects.
	AlarmShutdownRecord[] rval = new AlarmShutdownRecord[_alarms.size()];
	int i = 0;
	Iterator iter = _alarms.iterator();
	while(iter.hasNext()) {
	    rval[i] = (AlarmShutdownRecord)iter.next();
	    i++;
	}
	return rval;
    }

    /**
     * Return all internal shutdowns. 
     */
    public synchronized AlarmShutdownRecord[] getInternalShutdowns() {
	// Same snapshot scheme as getAlarms.
	AlarmShutdownRecord[] rval = new AlarmShutdownRecord[_internalShutdowns.size()];
	int i = 0;
	Iterator iter = _internalShutdowns.iterator();
	while(iter.hasNext()) {
	    rval[i] = (AlarmShutdownRecord)iter.next();
	    i++;
	}
	return rval;
    }

    /**
     * Return all shutdowns. 
     */
    public synchronized AlarmShutdownRecord[] getShutdowns() {
	// Same snapshot scheme; the list always ends with the single "Internal Shutdown" record after
	// a rebuild.
	AlarmShutdownRecord[] rval = new AlarmShutdownRecord[_shutdowns.size()];
	int i = 0;
	Iterator iter = _shutdowns.iterator();
	while(iter.hasNext()) {
	   rval[i] = (AlarmShutdownRecord)iter.next();
	   i++;
	}
	return rval;
    }    

    /**
     * Return true if these flags are valid for the given control type. 
     *
     * @param controlType Current control type as read from the device.
     * @param alarmIndex Index in ALARM_SHUTDOWN_STRINGS of alarm in question
     * @return True if alarm string applies to this control type
     */
    private boolean isApplicableForControlType(UnsignedShortDataType controlType, int alarmIndex) {
	// Compares against the device-value constants in ProActISC1 and ProActISC3, then tests the
	// local flag bit. Any control type other than those two is handled as CAN position demand.
	if (controlType.equals(ProActISC1.SPEED_CONTROL)) {
	    if((CONTROL_TYPE_FLAG[alarmIndex] & SPEED_CONTROL) != 0) {
		return true;
	    } else {
		return false;
	    }
	} else if (controlType.equals(ProActISC3.ANALOG_POSITION_CONTROL_SELECT)) {
	    if((CONTROL_TYPE_FLAG[alarmIndex] & ANALOG_POSITION_CONTROL) != 0) {
		return true;
	    } else {
		return false;
	    } 
	} else { // CAN position Demand control
	    if((CONTROL_TYPE_FLAG[alarmIndex] & CAN_POSITION_CONTROL) != 0) {
		return true;
	    } else {
		return false;
	    } 	    
	}	 
    }
    
    /**
     * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
     */
    public boolean parameterChangedNotification() throws InterruptedException {
	// Each parameter notifies on its own, so earlier notifications that arrive while some values
	// are still missing do nothing, and the lists are rebuilt only once all five are valued.
	if(_inputRequestParam.isValued() && 
	   _alarmShutdownType1Param.isValued() &&
	   _alarmShutdownOn1Param.isValued() &&
	   _alarmShutdownType2Param.isValued() &&
	   _alarmShutdownOn2Param.isValued() ) {
	    // Only update values when they are all updated together, 
	    // (notification normally comes one at a time)
	    synchronized(this) {
	    // Both lists are cleared before addAlarmsAndShutdowns, which only appends; without the
	    // clears each notification would duplicate every entry.
	    _shutdowns.clear();
	    _alarms.clear();
	    addAlarmsAndShutdowns();
	    // Internal shutdowns do not depend on the parameter values, but they are rebuilt here too
	    // so that list is filled in the same pass.
	    _internalShutdowns.clear();
	    addInternalShutdowns();
	    }
	    // Update UI
	    // Put this on the UI thread since SwingUtilities.invokeLater() 
	    // returns before the action occurs.
	    javax.swing.SwingUtilities.invokeLater(new Runnable() {
		    // Runs on the Swing event thread after this method has returned, outside the lock, so
		    // listeners that call the synchronized getters do not block the rebuild.
		    public void run() {
			Iterator i = _listDataListeners.iterator();
			while(i.hasNext()) {
			    ((AlarmShutdownListChangedListener)i.next()).contentsChanged();
			}
		    }
		});
	}
	// Always returns false, whether or not a rebuild happened.
	return false;
    }
    
    /**
     * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener
     */
    public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
	// Values are looked up from the application's namespace rather than from the paramNamespace
	// argument.
	try {
	    _inputRequestParam = 
		Application.getSingleton().getParameterNamespace().
		parameter("_InputTypePosParms._InputTypeRequest");   	  
	    _alarmShutdownType1Param = 
		Application.getSingleton().getParameterNamespace().
		parameter("_ErrDefParms._AlarmFlag2");	
	    _alarmShutdownOn1Param = 
		Application.getSingleton().getParameterNamespace().
		parameter("_ErrDefParms._AlarmShutdownOnFlag2");	
	    _alarmShutdownType2Param = 
		Application.getSingleton().getParameterNamespace().
		parameter("_ErrDefParms._AlarmFlag3");	
	    _alarmShutdownOn2Param = 
		Application.getSingleton().getParameterNamespace().
		parameter("_ErrDefParms._AlarmShutdownOnFlag3");	
	
	    // Every lookup finishes before any group or listener change. A
	    // ParameterNotAvailableException therefore leaves no listener registered, though fields
	    // set before the failing lookup stay set.
	    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam,250);
	    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param,250);
	    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param,250);
	    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param,250);
	    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param,250);
	    
	    // Registered last, after the parameters are in the live group, so any notification finds
	    // all five fields set.
	    _inputRequestParam.addValueChangedListener(this);
	    _alarmShutdownType1Param.addValueChangedListener(this);
	    _alarmShutdownOn1Param.addValueChangedListener(this);
	    _alarmShutdownType2Param.addValueChangedListener(this);
	    _alarmShutdownOn2Param.addValueChangedListener(this);	    
	} catch (ParameterNotAvailableException e) {
	    // The failure is only shown to the user. The lists stay empty until a later successful
	    // parametersAvailable.
	    Application.getSingleton().showErrorDialog(Application.getSingleton().getMainWindow(),
						       "Unable to initialize AlarmsShutdownSet. "+
						       e.getMessage());

	}
    }

    /**
     * Unhooks and nulls each parameter so the bandwidth methods skip them. The three lists keep
     * their last contents, so the getters still return them.
     */
    public void parametersUnavailable() throws InterruptedException {
	if(_inputRequestParam != null) {
	    _inputRequestParam.removeValueChangedListener(this);
	    _inputRequestParam = null;
	}
	if(_alarmShutdownOn1Param != null) {
	    _alarmShutdownOn1Param.removeValueChangedListener(this);
	    _alarmShutdownOn1Param = null;
	}
	if(_alarmShutdownType1Param != null) {
	    _alarmShutdownType1Param.removeValueChangedListener(this);
	    _alarmShutdownType1Param = null;
	}
	if(_alarmShutdownOn2Param != null) {
	    _alarmShutdownOn2Param.removeValueChangedListener(this);
	    _alarmShutdownOn2Param = null;
	}
	if(_alarmShutdownType2Param != null) {
	    _alarmShutdownType2Param.removeValueChangedListener(this);
	    _alarmShutdownType2Param = null;
	}    
    }
}
