/*
 * Keeps the lists of active alarms, shutdowns and internal shutdowns that the alarm/shutdown GUI
 * reads, built from live device parameters. Once the application reports that parameters are
 * available, six parameters are looked up, added to the live parameter group at 250 and watched
 * for changes. Each change, once all six hold values, rebuilds the three lists from two pairs of
 * 16-bit flag words and then notifies registered listeners on the Swing event thread. The
 * bandwidth methods take the parameters out of the live group and put them back, and the
 * synchronized getters hand out array copies of the lists.
 */
package com.valsalor.proactisc.application;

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
 * Serves as the data source behind the alarm/shutdown lists and also acts as the listener that
 * supplies its data, both for communication status and for parameter values.
 */
public class ProActISC2AlarmShutdownSet
	implements AlarmShutdownSet, ParameterCommunicationStatusListener, ParameterValueChangedListener
{
	/**
	 * Low 16 bits of the combined type word: for an enabled entry, a set bit files it as an alarm
	 * and a clear bit files it as a shutdown.
	 */
	private Parameter _alarmShutdownType1Param;
	/**
	 * Low 16 bits of the combined enable word; an entry is listed only when its bit here is set.
	 */
	private Parameter _alarmShutdownOn1Param;

	/**
	 * High 16 bits of the combined type word, covering entries 16 and up.
	 */
	private Parameter _alarmShutdownType2Param;
	/**
	 * High 16 bits of the combined enable word.
	 */
	private Parameter _alarmShutdownOn2Param;
	/**
	 * Compared with ProActISC1.SPEED_CONTROL to decide whether entries that only apply in speed
	 * control mode can be listed.
	 */
	private Parameter _inputRequestParam;
	/**
	 * Compared with ProActISC2.CAN_REMOTE_IO to decide whether the remote IO entries, from
	 * REMOTE_IO_PARAM_INDEX_START onward, can be listed.
	 */
	private Parameter _remoteIOModeParam;

	/**
	 * Rebuilt on every qualifying parameter change and read by the getters; both sides synchronize
	 * on this object.
	 */
	private ArrayList _shutdowns = new ArrayList();
	private ArrayList _alarms = new ArrayList();
	private ArrayList _internalShutdowns = new ArrayList();

	/**
	 * Listeners added here are notified on the Swing event thread after every rebuild.
	 */
	private ArrayList _listDataListeners = new ArrayList();
	
	/**
	 * First index of the remote IO entries. Index 15 is bit 15 of the low word, while indices 16
	 * and 17 map to bits 0 and 1 of the high word, which matches the switch from [2] to [3] in the
	 * names below.
	 */
	private static final int REMOTE_IO_PARAM_INDEX_START = 15;
	
	/**
	 * Index i describes bit i of the combined 32-bit flag word. The display, speed-control-only
	 * and logged arrays are read with the same index, so all four must keep the same order and at
	 * least this length (18).
	 */
	private static final String[] ALARM_SHUTDOWN_STRINGS =
		{"MayDaySt.c._MonitorStErrFlags[2].POWER_UP_RESET",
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
		 "MayDaySt.c._MonitorStErrFlags[2].REMOTE_IO_BOOST_CAN_ERR",
		 "MayDaySt.c._MonitorStErrFlags[3].REMOTE_IO_BOOST_INPUT_HIGH_ERR",
		 "MayDaySt.c._MonitorStErrFlags[3].REMOTE_IO_BOOST_INPUT_LOW_ERR"
		};
	
	/**
	 * Text shown to the user for each entry, parallel to ALARM_SHUTDOWN_STRINGS.
	 */
	private static final String[] ALARM_SHUTDOWN_DISPLAY_STRINGS =
	{
		"Power Up Reset",
		"Watchdog Reset",
		"Analog Input High",
		"Analog Input Low",
		"Supply Voltage High",
		"Supply Voltage Low",
		"Electrical Temperature High",
		"Electrical Temperature Low",
		"Speed Sensor Failed",
		"Position Sensor Error",
		"Position Error",
		"Overspeed",
		"Governor High Speed",
		"Governor Low Speed",
		"Maximum Starting Time",
		"Remote IO Boost CAN Error",
		"Remote IO Boost Input High Error",
		"Remote IO Boost Input Low Error"
	};
	
	/** This is an array of Boolean's indicating whether each of the alarms/shutdown flags has
	 * meaning only when the ISC is in speed control mode. 
	 */
	private static final boolean[] IS_SPEED_CONTROL_ONLY_FLAG =
		{
			false,//POWER_UP_RESET,
			false,//WATCHDOG_RESET,
			false,//ANALOG_INPUT_HIGH_ERR,
			false,//ANALOG_INPUT_LOW_ERR,
			false,//INPUT_VOLTAGE_HIGH_ERR,
			false,//INPUT_VOLTAGE_LOW_ERR,
			false,//ELEC_TEMPERATURE_HIGH_ERR,
			false,//ELEC_TEMPERATURE_LOW_ERR,
			true,//SPEED_SENSOR_FAILED,
			false,//POSITION_SENSOR_ERR,
			false,//POSITION_ERR,
			true,//OVERSPEED_ERR,
			true,//GOVENOR_HIGH_SPEED_ERR,
			true,//GOVENOR_LOW_SPEED_ERR,
			true,//MAX_STARTING_TIME_ERR,
			true,//REMOTE_IO_BOOST_CAN_ERR,
			true,//REMOTE_IO_BOOST_INPUT_HIGH_ERR,
			true//REMOTE_IO_BOOST_INPUT_LOW_ERR
		};
	
	/**
	 * Names of the stored (logged) flag for each entry, parallel to ALARM_SHUTDOWN_STRINGS.
	 */
	private static final String[] LOGGED_ALARM_SHUTDOWN_STRINGS =
	{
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
         "_StErrsStored[1].REMOTE_IO_BOOST_CAN_ERR",
         "_StErrsStored[2].REMOTE_IO_BOOST_INPUT_HIGH_ERR",
         "_StErrsStored[2].REMOTE_IO_BOOST_INPUT_LOW_ERR"
	};	 
		 
	/**
	 * Logged names used alongside ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS, matched by
	 * index. This array must be at least as long as that one, or addInternalShutdowns fails with
	 * an index error.
	 */
	private static final String[] LOGGED_INTERNAL_SHUTDOWN_STRINGS = 
	{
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
	 * The constructor
	 *
	 */
	public ProActISC2AlarmShutdownSet() throws InterruptedException
	{
		// Only registers for status callbacks. Every parameter field stays null until
		// parametersAvailable runs.
		com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}

	/**
	 * Checks bit flags, adds any set flags to the proper specific list of alarms/shutdowns.
	 */
	private void addAlarmsAndShutdowns()
	{
		// The second parameter of each pair supplies bits 16 to 31. For example, Type2 = 0x0002
		// and Type1 = 0x8000 combine to 0x00028000, which makes entry 17 and entry 15 alarms.
		int alarmShutdownTypeValue = ((UnsignedShortDataType)_alarmShutdownType2Param.value()).getValue() << 16;
		int alarmShutdownOnValue = ((UnsignedShortDataType)_alarmShutdownOn2Param.value()).getValue() << 16;
	
		alarmShutdownTypeValue |= ((UnsignedShortDataType)_alarmShutdownType1Param.value()).getValue();
		alarmShutdownOnValue |= ((UnsignedShortDataType)_alarmShutdownOn1Param.value()).getValue();
		
		// Equality is checked on the data type object against the speed control constant, not on a
		// raw int.
		boolean isInSpeedControl = ((UnsignedShortDataType)_inputRequestParam.value()).equals(
			                       ProActISC1.SPEED_CONTROL);
	
		
		for(int i = 0; i < ALARM_SHUTDOWN_STRINGS.length; i++)
		{
			// For i = 16 the mask is 0x10000, which selects bit 0 of the high word.
			int mask = bitMask(i);
			
			// An entry passes only when its enable bit is set and it is either not
			// speed-control-only or the device is in speed control. For example, OVERSPEED (index
			// 11) is skipped outside speed control even when it is enabled.
			if((isInSpeedControl || !IS_SPEED_CONTROL_ONLY_FLAG[i]) && (alarmShutdownOnValue & mask) != 0)
			{
				// Uses break, not continue, so the whole loop stops at the first enabled remote IO
				// entry while the mode is not CAN. Because those entries are last, all of them are
				// dropped.
				if(i >= REMOTE_IO_PARAM_INDEX_START && !_remoteIOModeParam.value().equals(ProActISC2.CAN_REMOTE_IO))
					break;
				
				// A clear type bit files the entry as a shutdown and a set type bit files it as an
				// alarm.
				if((alarmShutdownTypeValue & mask) == 0)
					_shutdowns.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
				else
					_alarms.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
			}	
		}
	
		//The entry for the Internal Shutdown is not included as an alarm so add it manually
		_shutdowns.add(new AlarmShutdownRecord("Internal Shutdown", "MayDaySt.c._MonitorStErrFlags[1]", "_StErrsStored[0]"));
	}

	
	/**
	 * Adds one record for every internal-shutdown entry whatever the flag values. Display text and
	 * live names come from ProActISC1AlarmShutdownSet, and logged names come from this class.
	 */
	private void addInternalShutdowns() throws InterruptedException
	{
		
		for(int i = 0; i < ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS.length; i++)
			_internalShutdowns.add(new AlarmShutdownRecord(ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS[i], LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
	}
	
	/**
	 * Adds the AlarmShutdownListChangedListener passed in to the source.
	 * 
	 * @param listener - AlarmShutdownListChangedListener - the listener to add
	 */
	public void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException
	{
		// There is no duplicate check, so a listener added twice is notified twice per rebuild.
		_listDataListeners.add(listener);
	}

	/**
	 * Signals the listener that bandwidth is needed.
	 *
	 */
	public void bandwidthNeeded()  throws InterruptedException
	{  
		// The null checks let this run before parametersAvailable or after parametersUnavailable
		// has cleared the fields. The 250 matches the value the parameters were added with.
		if(_inputRequestParam != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_inputRequestParam, 250);

		if(_alarmShutdownOn1Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn1Param, 250);

		if(_alarmShutdownType1Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType1Param, 250);

		if(_alarmShutdownOn2Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn2Param, 250);

		if(_alarmShutdownType2Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType2Param, 250);
		
		if(_remoteIOModeParam != null)
				com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_remoteIOModeParam, 250);
	}

	/**
	 * Signals the listener that bandwidth is no longer needed.
	 *
	 */
	public void bandwidthNotNeeded() throws InterruptedException
	{
		// Mirrors bandwidthNeeded: puts each non-null parameter back into the live group with the
		// same 250 value.
		if(_inputRequestParam != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);

		if(_alarmShutdownOn1Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param, 250);

		if(_alarmShutdownType1Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param, 250);

		if(_alarmShutdownOn2Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param, 250);
		
		if(_alarmShutdownType2Param != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param, 250);
		
		if(_remoteIOModeParam != null)
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_remoteIOModeParam, 250);
	}

	/**
	 * Gets the integer mask for the specified bit number.
	 * 
	 * @return int - the appropriate integer mask (i.e. the integer whose binary
	 * representation has a 1 in the specified bit position and zeros in all other positions)
	 */
	private static int bitMask(int bitNumber) {
		// Bit numbers in use run from 0 to 17. For example, 17 gives 0x20000, which is bit 1 of
		// the high flag word.
		return 1 << bitNumber;
	}

	/**
	 * Gets a list of the current set alarms.
	 * 
	 * @return AlarmShutdownRecord[] - an array of AlarmShutdownRecord objects representing the
	 * current set alarms
	 */
	public synchronized AlarmShutdownRecord[] getAlarms() {
		// The copy is made under the object's lock, so a rebuild in parameterChangedNotification
		// cannot clear the list halfway through. Callers get a snapshot that later rebuilds do not
		// change.
		AlarmShutdownRecord alarms[] = new AlarmShutdownRecord[_alarms.size()];
		int i = 0;
		for(Iterator iter = _alarms.iterator(); iter.hasNext(); i++)
			alarms[i] = (AlarmShutdownRecord)iter.next();
		return alarms;
	}

	/**
	 * Gets a list of the internal shutown errors not represented in the alarm/shutdowns list.
	 * 
	 * @return AlarmShutdownRecord[] - an array of AlarmShutdownRecord objects representing the
	 * currently set internal shutdowns.
	 */
	public synchronized AlarmShutdownRecord[] getInternalShutdowns() {
		
		// Same snapshot copy as getAlarms, taken from the internal-shutdown list.
		AlarmShutdownRecord internalShutdowns[] = new AlarmShutdownRecord[_internalShutdowns.size()];
		int i = 0;
		for(Iterator iter = _internalShutdowns.iterator(); iter.hasNext(); i++)
			internalShutdowns[i] = (AlarmShutdownRecord)iter.next();
		return internalShutdowns;
	}
	
	/**
	 * Gets a list of the current set shutdowns.
	 * 
	 * @return AlarmShutdownRecord[] - an array of AlarmShutdownRecord objects representing the
	 * current set shutdowns
	 */
	public synchronized AlarmShutdownRecord[] getShutdowns() {
		// Same snapshot copy as getAlarms, taken from the shutdown list, which always ends with
		// the manual "Internal Shutdown" entry after a rebuild.
		AlarmShutdownRecord shutdowns[] = new AlarmShutdownRecord[_shutdowns.size()];
		int i = 0;
		for(Iterator iter = _shutdowns.iterator(); iter.hasNext(); i++)
			shutdowns[i] = (AlarmShutdownRecord)iter.next();
		return shutdowns;
	}

	
	/**
	 * Signaled by the parameter listener indicating that a parameter value has changed. This method
	 * should return true to indicate that the liveparameter group should be sent to update its values.
	 *
	 * @return boolean - true to have the group update, false otherwise
	 */
	public synchronized boolean parameterChangedNotification() throws InterruptedException
	{
		// All six parameters must already have values. Until then the lists keep their earlier
		// contents and no listener is notified.
		if(_inputRequestParam.isValued()                &&
           _alarmShutdownType1Param.isValued()          &&
		   _alarmShutdownOn1Param.isValued()            &&
		   _alarmShutdownType2Param.isValued()          &&
		   _alarmShutdownOn2Param.isValued()            &&
           _remoteIOModeParam.isValued() )
		{
			// Clearing first stops each rebuild from appending onto the entries of the previous
			// one.
			_shutdowns.clear();
			_alarms.clear();
			addAlarmsAndShutdowns();

			// The internal-shutdown list is rebuilt as well, even though its contents do not
			// depend on the flag values.
			_internalShutdowns.clear();
			addInternalShutdowns();
		
			// Listeners are called later on the event thread, after this method has returned and
			// released the lock, so they can call the synchronized getters without blocking here.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					// This runs on the event thread, separate from the thread that adds listeners.
					for(Iterator iter = _listDataListeners.iterator(); iter.hasNext();)
						((AlarmShutdownListChangedListener)iter.next()).contentsChanged();
				}
			});
		}
		// Always returns false, so this listener never asks the live group to update.
		return false;
	}

	/**
	 * Signaled to indicate that the parameters are available for the parameter listener.
	 *
	 */
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
	{
		try
		{
			// Parameters are looked up in the application's namespace; the paramNamespace argument
			// is not used.
			_inputRequestParam = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest");
			_alarmShutdownType1Param = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag2");
			_alarmShutdownOn1Param = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag2");
			_alarmShutdownType2Param = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag3");
			_alarmShutdownOn2Param = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag3");
			_remoteIOModeParam = com.valsalor.application.Application.getSingleton().getParameterNamespace().parameter("_RemoteIoParams._Mode");
			
			// Adds every parameter to the live group with the same 250 value that the bandwidth
			// methods use.
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param, 250);
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param, 250);
			
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param, 250);
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param, 250);
			com.valsalor.application.Application.getSingleton().getLiveParamGroupMgr().addToGroup(_remoteIOModeParam, 250);
			
			// Listeners are registered last, so change callbacks only begin once every field is
			// set and added to the group.
			_inputRequestParam.addValueChangedListener(this);
			_alarmShutdownType1Param.addValueChangedListener(this);
			_alarmShutdownOn1Param.addValueChangedListener(this);
			_alarmShutdownType2Param.addValueChangedListener(this);
			_alarmShutdownOn2Param.addValueChangedListener(this);
			_remoteIOModeParam.addValueChangedListener(this);
		}
		catch(ParameterNotAvailableException e)
		{
			com.valsalor.application.Application.getSingleton();
			// If a lookup fails, an error dialog is shown. Fields fetched before the failure keep
			// their new values, and the rest keep whatever they held before.
			com.valsalor.application.Application.showErrorDialog(com.valsalor.application.Application.getSingleton().getMainWindow(), "Unable to initialize AlarmsShutdownSet. " + e.getMessage());
		}
	}

	/**
	 * Signaled to indicate that the parameters are not available for the parameter listener.
	 *
	 */
	public void parametersUnavailable() throws InterruptedException
	{
		// Each parameter has its value listener removed and its field set to null, so the
		// null-checked bandwidth methods skip it until parametersAvailable runs again.
		if(_inputRequestParam != null)
		{
			_inputRequestParam.removeValueChangedListener(this);
			_inputRequestParam = null;
		}

		if(_alarmShutdownOn1Param != null)
		{
			_alarmShutdownOn1Param.removeValueChangedListener(this);
			_alarmShutdownOn1Param = null;
		}

		if(_alarmShutdownType1Param != null)
		{
			_alarmShutdownType1Param.removeValueChangedListener(this);
			_alarmShutdownType1Param = null;
		}

		if(_alarmShutdownOn2Param != null)
		{
			_alarmShutdownOn2Param.removeValueChangedListener(this);
			_alarmShutdownOn2Param = null;
		}
		
		if(_alarmShutdownType2Param != null)
		{
			_alarmShutdownType2Param.removeValueChangedListener(this);
			_alarmShutdownType2Param = null;
		}
	
		if(_remoteIOModeParam != null)
		{
			_remoteIOModeParam.removeValueChangedListener(this);
			_remoteIOModeParam = null;
		}		
	}		
}
