/*
 * Keeps three lists of alarm and shutdown records for the GUI, built from fault-configuration
 * parameters read from the device. The constructor only subscribes to communication status.
 * parametersAvailable then looks up the parameters, adds them to the live parameter group and
 * listens for their value changes. parameterChangedNotification rebuilds the shutdown, alarm and
 * internal-shutdown lists once every needed parameter has a value, then tells registered list
 * listeners on the Swing event thread. The getters return array copies of the lists. The bandwidth
 * methods take the configuration parameters out of the live group and put them back.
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

public class ProActISC8AlarmShutdownSet implements AlarmShutdownSet,
		ParameterCommunicationStatusListener, ParameterValueChangedListener {

	
	
	/**
	 * Bitmask word. For each bit whose flag is set in _alarmShutdownOnParam, a clear bit here
	 * files that fault as a shutdown and a set bit files it as an alarm.
	 */
	private Parameter _alarmShutdownTypeParam;
	/**
	 * Bitmask word. Bit i must be set here for fault i to be listed at all; bit 0 is never taken
	 * from this word.
	 */
	private Parameter _alarmShutdownOnParam;
	/**
	 * A nonzero value, together with a nonzero _UseBackupParam, is what lets the demand tracking
	 * fault be listed.
	 */
	private Parameter _TrackErrorEnableParam;
	private Parameter _UseBackupParam;
	/**
	 * The primary and backup demand sources are compared by their displayable string against the
	 * demand input names. The backup is consulted only when _UseBackupParam is nonzero.
	 */
	private Parameter _PrimaryDmdSrcParam ;
	private Parameter _RedundantDmdSrcParam ;
	/**
	 * Looked up, added to the live group and listened to like the others, but never read when the
	 * lists are built.
	 */
	private Parameter _moduleId;
	/**
	 * The three record lists are cleared and refilled in parameterChangedNotification. They share
	 * the object monitor with the synchronized getters.
	 */
	private ArrayList _shutdowns = new ArrayList();
	private ArrayList _alarms = new ArrayList();	
	private ArrayList _internalShutdowns = new ArrayList();
	/**
	 * Every entry is called on the Swing event thread after each rebuild.
	 */
	private ArrayList _listDataListeners = new ArrayList();
	/**
	 * These bit numbers are also indices into ALARM_SHUTDOWN_STRINGS. Positions 10 to 13 hold
	 * DEMAND_TRACKING_ERROR, ANALOG_DEMAND_ERR, PWM_DEMAND_ERR and CAN_DEMAND_ERR.
	 */
	private int DEMAND_TRACKING_BIT_NUMBER=10;
	private int ANALOG_DMD_ERR_BIT_NUMBER=11;
	private int PWM_DMD_ERR_BIT_NUMBER=12;
	private int CAN_DMD_ERR_BIT_NUMBER=13;
	
	/**
	 * Index i matches bit i of the flag words. The loop indexes the display and logged arrays by
	 * the same position, so all three arrays must keep the same order and length (15).
	 */
	private static final String[] ALARM_SHUTDOWN_STRINGS = {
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
			"appst.c._MonitorStErrFlags[2].CAN_COMMUNICATIONS_ERR",
	};
	
	private static final String[] ALARM_SHUTDOWN_DISPLAY_STRINGS = {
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
			"CAN Communication Fault",
	};
	
	private static final String[] LOGGED_ALARM_SHUTDOWN_STRINGS = {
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
			"_StErrsStored[1].CAN_COMMUNICATIONS_ERR",
	};
	
	/**
	 * Parallel to INTERNAL_SHUTDOWN_DISPLAY_STRINGS and LOGGED_INTERNAL_SHUTDOWN_STRINGS, with 12
	 * entries each. Row i of all three forms one record.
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
	
	public ProActISC8AlarmShutdownSet()
		throws InterruptedException
	{
		// No parameter fields are set here. They stay null until parametersAvailable runs.
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}
	
	private void addAlarmsAndShutdowns()
	{
		// The casts assume each of these four parameters holds an unsigned short value. The only
		// caller checks isValued on them first.
		int alarmShutdownTypeValue = ((UnsignedShortDataType)_alarmShutdownTypeParam.value()).getValue();
		int alarmShutdownOnValue = ((UnsignedShortDataType)_alarmShutdownOnParam.value()).getValue();
		int useBackup = ((UnsignedShortDataType)_UseBackupParam.value()).getValue();
		int trackErrorEnable = ((UnsignedShortDataType)_TrackErrorEnableParam.value()).getValue();
		
		// These two records always head the shutdown list, whatever the flags say. The loop skips
		// bit 0 so Internal Fault is not added twice.
		_shutdowns.add(new AlarmShutdownRecord("Internal Fault",
				"appst.c._MonitorStErrFlags[2].INTERNAL_FAULT" ,"_StErrsStored[1].INTERNAL_FAULT"));//bit 0
		_shutdowns.add(new AlarmShutdownRecord("CAN Stop Commanded", 
				"appst.c._MonitorStErrFlags[2].CAN_STOP_COMMAND", "_StErrsStored[1].CAN_STOP_COMMAND"));
						
		// Demand-related faults are only listed when the matching demand source is in use
		for (int i = 0; i < ALARM_SHUTDOWN_STRINGS.length; ++i ){
			// Each clause passes for every bit except the one it guards. Bit 10 needs both
			// useBackup and trackErrorEnable nonzero. Bits 11 to 13 need the matching input as the
			// primary source, or as either source when a backup is used. Example: with useBackup 0
			// and primary "_DMD_ANALOG_IN", bit 11 passes while bits 12 and 13 are dropped.
			if ((i != DEMAND_TRACKING_BIT_NUMBER || (useBackup != 0 && trackErrorEnable!=0))
				&& (i != PWM_DMD_ERR_BIT_NUMBER || (useBackup != 0 ? 
				        _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN") || _RedundantDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN")
				        : _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_PWM_IN")))
				&& (i != ANALOG_DMD_ERR_BIT_NUMBER || (useBackup != 0 ? 
				        _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN") || _RedundantDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN")
				        : _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_ANALOG_IN")))
				&& (i != CAN_DMD_ERR_BIT_NUMBER || (useBackup != 0 ? 
				        _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN") || _RedundantDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN")
				        : _PrimaryDmdSrcParam.value().displayableString().equals("_DMD_CAN_IN")))){
				int mask = bitMask(i);
				// Example: i = 11 gives mask 2048. If the on-flag word has 2048 set and the type
				// word has it clear, Analog Demand Failed becomes a shutdown; if the type word has
				// it set, it becomes an alarm.
				if (i != 0 && (alarmShutdownOnValue & mask) != 0){
					
						if ((alarmShutdownTypeValue & mask) == 0){
							_shutdowns.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
						}
						else{
							_alarms.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
						}
					}
				}
	       
		}
	
	}
	
	private void addInternalShutdowns() throws InterruptedException
	{
	// Internal shutdowns are not filtered by any flag. Every row of the three internal arrays
	// becomes a record, in array order.
	for (int i = 0; i < INTERNAL_SHUTDOWN_STRINGS.length; ++i ){
	{
		_internalShutdowns.add(new AlarmShutdownRecord(INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], INTERNAL_SHUTDOWN_STRINGS[i], LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
	}
	}
	}
	
	public void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException
	{
		// There is no duplicate check. A listener added twice is told twice per rebuild.
		_listDataListeners.add(listener);
	}
	
	public void bandwidthNeeded() throws InterruptedException
	{
		// The null checks cover calls made before parametersAvailable or after
		// parametersUnavailable. Only the six configuration parameters are removed; _moduleId is
		// not touched.
		if (_alarmShutdownOnParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOnParam, 250);
		}
		if (_alarmShutdownTypeParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownTypeParam, 250);
		}
		if (_TrackErrorEnableParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_TrackErrorEnableParam, 250);
		}
		if (_UseBackupParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_UseBackupParam, 250);
		}
		if (_PrimaryDmdSrcParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_PrimaryDmdSrcParam, 250);
		}
		if (_RedundantDmdSrcParam != null){
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_RedundantDmdSrcParam, 250);
		}
	}
	
	public void bandwidthNotNeeded() throws InterruptedException
	{
		// Mirrors bandwidthNeeded and re-adds the same six parameters with the same 250 argument.
		if (_alarmShutdownOnParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);
		}
		if (_alarmShutdownTypeParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
		}
		if (_TrackErrorEnableParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_TrackErrorEnableParam, 250);
		}
		if (_UseBackupParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_UseBackupParam, 250);
		}
		if (_PrimaryDmdSrcParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_PrimaryDmdSrcParam, 250);
		}
		if (_RedundantDmdSrcParam != null){
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_RedundantDmdSrcParam, 250);
		}
		
	}
	
	private static int bitMask(int bitNumber)
	{
		// For the bit numbers used here (0 to 14), this yields 1 through 16384.
		return 1 << bitNumber;
	}
	
	/**
	 * Copies the list into a new array under the monitor, so a caller never sees a list halfway
	 * through a rebuild. The order is the insertion order from the last rebuild.
	 */
	public synchronized AlarmShutdownRecord[] getAlarms()
	{
		int i = 0;
		AlarmShutdownRecord[] alarms = new AlarmShutdownRecord[_alarms.size()];
		Iterator iter = _alarms.iterator();
		while (iter.hasNext()){
			alarms[i] = (AlarmShutdownRecord)iter.next();
			++i;
		}
		return alarms;
	}
	
	/**
	 * Same copy pattern as getAlarms, applied to the internal shutdown list.
	 */
	public synchronized AlarmShutdownRecord[] getInternalShutdowns()
	{
		int i = 0;
		AlarmShutdownRecord[] internalShutdowns = new AlarmShutdownRecord[_internalShutdowns.size()];
		Iterator iter = _internalShutdowns.iterator();
		while (iter.hasNext()){
			internalShutdowns[i] = (AlarmShutdownRecord)iter.next();
			++i;
		}
		return internalShutdowns;
	}
	
	/**
	 * Same copy pattern as getAlarms. The first two entries are the fixed records added in
	 * addAlarmsAndShutdowns.
	 */
	public synchronized AlarmShutdownRecord[] getShutdowns()
	{
		
		int i = 0;
		AlarmShutdownRecord[] shutdowns = new AlarmShutdownRecord[_shutdowns.size()];
		Iterator iter = _shutdowns.iterator();
		while (iter.hasNext()){
			shutdowns[i] = (AlarmShutdownRecord)iter.next();
			++i;
		}
		
		return shutdowns;
	}
	
	public synchronized boolean parameterChangedNotification() throws InterruptedException
	{
		// All six configuration parameters must hold values before anything is rebuilt; _moduleId
		// is not checked. This call expects parametersAvailable to have set these fields.
		if (_alarmShutdownTypeParam.isValued() && _alarmShutdownOnParam.isValued() && _TrackErrorEnableParam.isValued() &&
				_UseBackupParam.isValued() && _PrimaryDmdSrcParam.isValued() && _RedundantDmdSrcParam.isValued()){
			// Clearing before refilling keeps repeated notifications from piling up duplicate
			// records.
			_shutdowns.clear();
			_alarms.clear();
			addAlarmsAndShutdowns();
			
			_internalShutdowns.clear();
			addInternalShutdowns();
			
			// The listeners run later on the Swing event thread, outside this method's lock. When
			// they call the getters, they see the rebuilt lists.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Iterator i = _listDataListeners.iterator();
					while (i.hasNext()) {
						((AlarmShutdownListChangedListener) i.next()).contentsChanged();
					}
				}
			});
			// Both branches return false, whether or not a rebuild happened.
			return false;
		}
		else{
			return false;
		}
	}
	
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
	{
		try {
			// All seven lookups run before any group or listener change. If one throws, nothing is
			// added to the live group or listened to, though fields assigned earlier keep their
			// new values.
			_alarmShutdownTypeParam = Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag2");
			_alarmShutdownOnParam = Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag2");
			_TrackErrorEnableParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._TrackErrorEnable");
			_UseBackupParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._UseBackup");
			_PrimaryDmdSrcParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._PrimarySelect");
			_RedundantDmdSrcParam = Application.getSingleton().getParameterNamespace().parameter("_PosDemandParams._Setup._BackupSelect");
			_moduleId = Application.getSingleton().getParameterNamespace().parameter("_ModuleIdentification");
			
			// Each parameter goes into the live group with the same 250 argument that the
			// bandwidth methods use.
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_TrackErrorEnableParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_UseBackupParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_PrimaryDmdSrcParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_RedundantDmdSrcParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_moduleId, 250);
			
			// Listeners are registered only after every parameter is in the live group.
			_alarmShutdownTypeParam.addValueChangedListener(this);
			_alarmShutdownOnParam.addValueChangedListener(this);
			_TrackErrorEnableParam.addValueChangedListener(this);
			_UseBackupParam.addValueChangedListener(this);
			_PrimaryDmdSrcParam.addValueChangedListener(this);
			_RedundantDmdSrcParam.addValueChangedListener(this);      
			_moduleId.addValueChangedListener(this);
		}
		catch (ParameterNotAvailableException e) {
			// A failed lookup is reported in a dialog over the main window and not rethrown.
			Application.showErrorDialog(
					Application.getSingleton().getMainWindow(),
					"Unable to initialize AlarmsShutdownSet. " +
					e.getMessage());
		}
	}
	
	/**
	 * Detaches this listener and nulls each field so the bandwidth methods skip it.
	 */
	public void parametersUnavailable()
		throws InterruptedException
	{
		// Each field is handled on its own, so a field that is already null is skipped and a
		// second call does nothing.
		if (_alarmShutdownOnParam != null){
			_alarmShutdownOnParam.removeValueChangedListener(this);
			_alarmShutdownOnParam = null;
		}
		if (_alarmShutdownTypeParam != null){
			_alarmShutdownTypeParam.removeValueChangedListener(this);
			_alarmShutdownTypeParam = null;
		}
		if (_TrackErrorEnableParam != null){
			_TrackErrorEnableParam.removeValueChangedListener(this);
			_TrackErrorEnableParam = null;
		}
		if (_UseBackupParam != null){
			_UseBackupParam.removeValueChangedListener(this);
			_UseBackupParam = null;
		}
		if (_PrimaryDmdSrcParam != null){
			_PrimaryDmdSrcParam.removeValueChangedListener(this);
			_PrimaryDmdSrcParam = null;
		}
		if (_RedundantDmdSrcParam != null){
			_RedundantDmdSrcParam.removeValueChangedListener(this);
			_RedundantDmdSrcParam = null;
		}
		if (_moduleId != null){
			_moduleId.removeValueChangedListener(this);
			_moduleId = null;
		}
	
	}
	

}
