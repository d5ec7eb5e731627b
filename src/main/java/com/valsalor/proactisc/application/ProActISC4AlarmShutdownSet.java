/*
 * Builds the lists of alarms, shutdowns and internal shutdowns for a controller from live device
 * parameters. Once the application reports parameters available, five parameters are looked up,
 * added to a live polling group and watched. Each value change rebuilds the lists, but only when
 * all five parameters hold values. Two 16-bit words per flag set are joined into one 32-bit mask,
 * and each enabled error bit is filed as an alarm or a shutdown, filtered by the selected control
 * type. Listeners are told on the Swing event thread, and readers take array copies under the same
 * lock the rebuild holds.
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

public class ProActISC4AlarmShutdownSet
	implements AlarmShutdownSet,
			   ParameterCommunicationStatusListener,
			   ParameterValueChangedListener
{
	/**
	 * Low 16 bits of the alarm-type mask: a clear bit files an enabled error as a shutdown, a set
	 * bit files it as an alarm.
	 */
	private Parameter _alarmShutdownType1Param;
	/**
	 * Low 16 bits of the enable mask; only errors whose bit is set here are listed at all.
	 */
	private Parameter _alarmShutdownOn1Param;
	
	/**
	 * Supplies bits 16 and up of the alarm-type mask, after a 16-bit shift.
	 */
	private Parameter _alarmShutdownType2Param;
	/**
	 * Its value selects the control type that decides which errors apply; see
	 * isApplicableForControlType.
	 */
	private Parameter _inputRequestParam;
	/**
	 * Supplies bits 16 and up of the enable mask.
	 */
	private Parameter _alarmShutdownOn2Param;
		
	/**
	 * Rebuilt from scratch on each complete value change, under this object's lock, as are the two
	 * lists below.
	 */
	private ArrayList _shutdowns = new ArrayList();
	private ArrayList _alarms    = new ArrayList();
	
	private ArrayList _internalShutdowns = new ArrayList();
	
	/**
	 * Registered listeners, notified on the Swing event thread after each rebuild.
	 */
	private ArrayList _listDataListeners = new ArrayList();
	
	/**
	 * Parallel to the display, control-type and logged arrays: entry i of each describes the same
	 * error, and i is also the bit tested in the combined masks, so order and length must match
	 * across all four.
	 */
	private static final String[] ALARM_SHUTDOWN_STRINGS =
	{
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
		"MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_NO_SIGNAL",
	};
	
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
		"Not Run Enabled",
		"CAN Bus Off",
		"CAN Demand Too Slow",
		"CAN Demand No Signal",
	};
	
	/**
	 * Bits tested against CONTROL_TYPE_FLAG entries; ANALOG_POSITION_CONTROL and POSITION_CONTROL
	 * share the value 2.
	 */
	private static final int SPEED_CONTROL = (1 << 0);
	private static final int POSITION_CONTROL = (1 << 1);
	private static final int ANALOG_POSITION_CONTROL = (1 << 1);
	private static final int CAN_POSITION_CONTROL = (1 << 2);
	
	/**
	 * For each error index, the control types under which it is listed. Example: index 8, Speed
	 * Sensor Failed, holds only SPEED_CONTROL, so it is dropped under analog or CAN position
	 * control; index 15 holds analog and CAN but not speed.
	 */
	private static final int[] CONTROL_TYPE_FLAG =
	{
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
		SPEED_CONTROL,
		SPEED_CONTROL,
		SPEED_CONTROL,
		SPEED_CONTROL,
		ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL,
		CAN_POSITION_CONTROL,
		CAN_POSITION_CONTROL,
		CAN_POSITION_CONTROL,
	};	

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
		"_StErrsStored[1].NOT_RUN_ENABLED",
		"_StErrsStored[2].CAN_BUS_OFF_ERR",
		"_StErrsStored[2].CAN_DMD_TOO_SLOW",
		"_StErrsStored[2].CAN_DMD_NO_SIGNAL",
	};
		
	/**
	 * Indexed in step with ProActISC1AlarmShutdownSet's internal arrays; addInternalShutdowns
	 * loops over that class's length, so this array must be at least as long.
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
		"_StErrsStored[0].SPI_ADC_ERR",
	};
	
	/**
	 * Only registers for communication status; the parameter fields stay null until
	 * parametersAvailable runs, so no lists are built before then.
	 */
	public ProActISC4AlarmShutdownSet()
		throws InterruptedException 
	{
		Application.getSingleton().addParameterCommunicationStatusChangedListener( this );
	}
	
	/**
	 * Needs all five parameters valued and the lists already cleared, since it only appends.
	 */
	private void addAlarmsAndShutdowns()
	{
		// The second words go into bits 16 upward and the first words into bits 0 to 15. Example:
		// index 17, CAN Demand Too Slow, has mask 1 << 17, which tests bit 1 of the second words;
		// if that bit is set in the enable word and clear in the type word, the error lands in
		// _shutdowns.
		int alarmShutdownTypeValue  = ((UnsignedShortDataType)_alarmShutdownType2Param.value() ).getValue() << 16;
		int alarmShutdownOnValue    = ((UnsignedShortDataType)_alarmShutdownOn2Param.value ()).getValue() << 16;
		
		alarmShutdownTypeValue  |= (((UnsignedShortDataType)_alarmShutdownType1Param.value() ).getValue());
		alarmShutdownOnValue    |= (((UnsignedShortDataType)_alarmShutdownOn1Param.value  ()).getValue());
		
		final UnsignedShortDataType controlType = (UnsignedShortDataType)_inputRequestParam.value();
		
		for (int i = 0; i < ALARM_SHUTDOWN_STRINGS.length; ++i )
		{
			// The bit for error i in both combined masks.
			final int mask = bitMask( i );			
			
			// Errors that do not apply to the current control type are skipped even when enabled.
			if (isApplicableForControlType( controlType, i))
			{
				// Disabled errors appear in neither list.
				if ((alarmShutdownOnValue & mask) != 0)
				{
					if ((alarmShutdownTypeValue & mask) == 0)
					{
						// Type: Shutdown
						_shutdowns.add( new AlarmShutdownRecord( ALARM_SHUTDOWN_DISPLAY_STRINGS[ i ], 
																 ALARM_SHUTDOWN_STRINGS        [ i ],
																 LOGGED_ALARM_SHUTDOWN_STRINGS [ i ] ) );
					}
					else
					{
						// Type: Alarm
						_alarms.add( new AlarmShutdownRecord( ALARM_SHUTDOWN_DISPLAY_STRINGS[ i ], 
									 					      ALARM_SHUTDOWN_STRINGS        [ i ],
									 					      LOGGED_ALARM_SHUTDOWN_STRINGS [ i ] ) );
					}
				}
			}
		}
		
		// Always add the internal shutdown
		_shutdowns.add( new AlarmShutdownRecord( "Internal Shutdown", 
				 							      "MayDaySt.c._MonitorStErrFlags[1]", "_StErrsStored[0]") );		
	}
	
	/**
	 * Only appends, so the caller clears _internalShutdowns first; display and flag names come
	 * from ProActISC1AlarmShutdownSet and are paired by index with this class's logged names.
	 */
	private void addInternalShutdowns()
		throws InterruptedException
	{
		for (int i = 0; i < ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS.length; ++i)
		{
			_internalShutdowns.add( new AlarmShutdownRecord( ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_DISPLAY_STRINGS[ i ],
					 					                     ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS[ i ],
					 					                     LOGGED_INTERNAL_SHUTDOWN_STRINGS[ i ] ) );
		}
	}
	
	/****************************************************************************************************/
	public void addListDataListener(AlarmShutdownListChangedListener listener)
		throws InterruptedException 
	{
		// Duplicates are kept, so a listener added twice is notified twice per rebuild.
		_listDataListeners.add( listener );
	}

	/****************************************************************************************************/
	public void bandwidthNeeded() throws InterruptedException 
	{
		// Takes each resolved parameter out of the live group while bandwidth is needed elsewhere;
		// the null checks cover parameters that were never resolved or have been released. The 250
		// matches the argument used when adding.
		if (_inputRequestParam != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _inputRequestParam, 250 );
		}
		
		if (_alarmShutdownOn1Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _alarmShutdownOn1Param, 250 );
		}
		
		if (_alarmShutdownType1Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _alarmShutdownType1Param, 250 );
		}
		
		if (_alarmShutdownOn2Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _alarmShutdownOn2Param, 250 );
		}
		
		if (_alarmShutdownType2Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup( _alarmShutdownType2Param, 250 );
		}
	}

	/****************************************************************************************************/
	public void bandwidthNotNeeded() throws InterruptedException 
	{
		// Reverses bandwidthNeeded by returning each resolved parameter to the live group with the
		// same 250 argument used in parametersAvailable.
		if (_inputRequestParam != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _inputRequestParam, 250 );
		}
		
		if (_alarmShutdownOn1Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownOn1Param, 250 );
		}
		
		if (_alarmShutdownType1Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownType1Param, 250 );
		}
		
		if (_alarmShutdownOn2Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownOn2Param, 250 );
		}
		
		if (_alarmShutdownType2Param != null)
		{
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownType2Param, 250 );
		}		
	}

	/****************************************************************************************************/
	/* @param bitNumber is zero-based index of bit (0 == lsb)                                           */
	/* @returns an integer that holds the bit mask                                                      */
	private static int bitMask(int bitNumber)
	{
		// Stays clear of the sign bit for bit numbers 0 to 30; here it is called with at most 18.
		return 1 << bitNumber;
	}
	
	/****************************************************************************************************/
	public synchronized AlarmShutdownRecord[] getAlarms() 
	{
		// Copies into a fresh array so callers can keep the result while a later rebuild clears
		// and refills the list; the records themselves are shared. An empty list gives a
		// zero-length array.
		AlarmShutdownRecord[] alarms = new AlarmShutdownRecord[ _alarms.size() ];
		
		int i = 0;
		for (Iterator iter = _alarms.iterator(); iter.hasNext();)
		{
			alarms[ i++ ] = (AlarmShutdownRecord)iter.next();
		}
		
		return alarms;
	}

	/****************************************************************************************************/
	public synchronized AlarmShutdownRecord[] getInternalShutdowns() 
	{
		// Copies the same way as getAlarms and holds the lock, so a rebuild in progress is never
		// seen half done.
		AlarmShutdownRecord[] internalShutdowns = new AlarmShutdownRecord[ _internalShutdowns.size() ];
		
		int i = 0;
		for (Iterator iter = _internalShutdowns.iterator(); iter.hasNext();)
		{
			internalShutdowns[ i++ ] = (AlarmShutdownRecord)iter.next();
		}
		
		return internalShutdowns;
	}
	
	/****************************************************************************************************/
	public synchronized AlarmShutdownRecord[] getShutdowns()
	{
		// The Internal Shutdown entry is appended after any configured shutdowns, so once a
		// rebuild has run the result has at least one element.
		AlarmShutdownRecord[] shutdowns = new AlarmShutdownRecord[ _shutdowns.size() ];
		
		int i = 0;
		for (Iterator iter = _shutdowns.iterator(); iter.hasNext();)
		{
			shutdowns[ i++ ] = (AlarmShutdownRecord)iter.next();
		}
		
		return shutdowns;
	}
	
	/****************************************************************************************************/
	private boolean isApplicableForControlType( final UnsignedShortDataType controlType, 
			                                    final int alarmIndex )
	{
		// Speed and analog-position selections are matched explicitly; any other value falls
		// through to the CAN position check.
		if (controlType.equals( ProActISC1.SPEED_CONTROL ))
		{
			if ((CONTROL_TYPE_FLAG[ alarmIndex ] & SPEED_CONTROL) != 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if (controlType.equals( ProActISC3.ANALOG_POSITION_CONTROL_SELECT))
		{
			if ((CONTROL_TYPE_FLAG[ alarmIndex ] & ANALOG_POSITION_CONTROL) != 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Example: index 16, CAN Bus Off, holds only CAN_POSITION_CONTROL, so it is listed
			// only in this branch.
			if ((CONTROL_TYPE_FLAG[ alarmIndex ] & CAN_POSITION_CONTROL) != 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/****************************************************************************************************/
	/* (non-Javadoc)                                                                                    */
	/* @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification  */
	public synchronized boolean parameterChangedNotification(  ) throws InterruptedException
	{
		// The rebuild reads all five parameters, so it waits until every one has a value; a change
		// that arrives earlier does nothing.
		if (_inputRequestParam.isValued() && _alarmShutdownType1Param.isValued() && _alarmShutdownOn1Param.isValued() &&
			_alarmShutdownType2Param.isValued() && _alarmShutdownOn2Param.isValued())
		{
			// Clearing before appending keeps entries from piling up across notifications.
			_shutdowns.clear();
			_alarms.clear();
			
			addAlarmsAndShutdowns();
			
			_internalShutdowns.clear();
			addInternalShutdowns();
			
			// Listeners run later on the Swing event thread, outside this lock; when they read
			// through the synchronized getters, they may already see a newer rebuild.
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
			        for (Iterator i = _listDataListeners.iterator(); i.hasNext(); ) 
			        {
			            ((AlarmShutdownListChangedListener)i.next()).contentsChanged();
			        }
				}
			});
		}
		
		// Returns false whether or not a rebuild ran.
		return false;
	}
	
	/****************************************************************************************************/
	/* (non-Javadoc)                                                                                    */
	/* @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersAvailable */
	public void parametersAvailable( final ParameterNamespace paramNamespace )
			throws InterruptedException 
	{
		try
		{			
			// All five lookups finish before the group or listeners are touched; the first missing
			// name throws, which leaves the earlier fields set and nothing registered.
			_inputRequestParam = Application.getSingleton().getParameterNamespace().parameter( "_InputTypePosParms._InputTypeRequest" );
			_alarmShutdownType1Param= Application.getSingleton().getParameterNamespace().parameter( "_ErrDefParms._AlarmFlag2" );			
			_alarmShutdownOn1Param= Application.getSingleton().getParameterNamespace().parameter( "_ErrDefParms._AlarmShutdownOnFlag2" );			
			
			_alarmShutdownType2Param= Application.getSingleton().getParameterNamespace().parameter( "_ErrDefParms._AlarmFlag3" );
			_alarmShutdownOn2Param= Application.getSingleton().getParameterNamespace().parameter( "_ErrDefParms._AlarmShutdownOnFlag3" );
			
			// The parameters join the live group with argument 250 before listeners are added;
			// value changes then arrive through parameterChangedNotification.
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _inputRequestParam, 250 );
			
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownType1Param, 250 );			
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownOn1Param,    250 );
			
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownType2Param, 250 );
			Application.getSingleton().getLiveParamGroupMgr().addToGroup( _alarmShutdownOn2Param,    250 );
			
			// All five parameters register this same listener, so a change to any one of them
			// triggers a full rebuild.
			_inputRequestParam.addValueChangedListener( this );
			
			_alarmShutdownType1Param.addValueChangedListener( this );
			_alarmShutdownOn1Param.addValueChangedListener( this );
			
			_alarmShutdownType2Param.addValueChangedListener( this );
			_alarmShutdownOn2Param.addValueChangedListener( this );	
		}
		catch (ParameterNotAvailableException e)
		{
			// The failure is shown in a dialog instead of being rethrown, so the lists stay empty
			// or as they were last built.
			Application.showErrorDialog( Application.getSingleton().getMainWindow(),
					                     "Unable to initialize AlarmsShutdownSet. " + e.getMessage());
		}
		
	}

	/****************************************************************************************************/
	public void parametersUnavailable() throws InterruptedException 
	{
		// Detaches and nulls each parameter, which makes the bandwidth methods skip it; the lists
		// keep their last contents until the next complete rebuild.
		if (_inputRequestParam   != null)
		{
			_inputRequestParam.removeValueChangedListener( this );
			_inputRequestParam = null;
		}
		
		if (_alarmShutdownOn1Param   != null)
		{
			_alarmShutdownOn1Param.removeValueChangedListener( this );
			_alarmShutdownOn1Param = null;
		}
		
		if (_alarmShutdownType1Param != null)
		{
			_alarmShutdownType1Param.removeValueChangedListener( this );
			_alarmShutdownType1Param = null;
		}
		
		if (_alarmShutdownOn2Param   != null)
		{
			_alarmShutdownOn2Param.removeValueChangedListener( this );
			_alarmShutdownOn2Param = null;
		}
		
		if (_alarmShutdownType2Param != null)
		{
			_alarmShutdownType2Param.removeValueChangedListener( this );
			_alarmShutdownType2Param = null;
		}
	}
}
