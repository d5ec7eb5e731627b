/*
 * Builds the lists of configured alarms, shutdowns and internal shutdowns for a controller from
 * five device parameters, and tells GUI listeners when those lists change. parametersAvailable
 * looks up the parameters, adds them to the live parameter group and subscribes to their value
 * changes. Each change calls parameterChangedNotification, which waits until all five have values,
 * rebuilds the lists, and notifies listeners on the Swing event thread. The getters return array
 * copies under the same lock as the rebuild. parametersUnavailable drops the subscriptions and
 * nulls the parameter references, which bandwidthNeeded and bandwidthNotNeeded check before
 * touching the group.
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
 * Acts as the alarm/shutdown source for the GUI, as a communication status listener that receives
 * parametersAvailable and parametersUnavailable, and as a value listener on each of its five
 * parameters.
 */
public class ProActISC6AlarmShutdownSet
			    implements AlarmShutdownSet,
			    ParameterCommunicationStatusListener,
			    ParameterValueChangedListener {

  /**
   * Low 16 bits of the alarm-type word; a set bit makes an enabled entry an alarm, a clear bit
   * makes it a shutdown. Together with the other parameter fields it is null before
   * parametersAvailable runs and after parametersUnavailable.
   */
  private Parameter _alarmShutdownType1Param;
  /**
   * Low 16 bits of the enable word; an entry whose bit is clear is left out of both the alarm and
   * the shutdown lists.
   */
  private Parameter _alarmShutdownOn1Param;
  /**
   * High 16 bits of the alarm-type word, covering table indexes 16 to 18.
   */
  private Parameter _alarmShutdownType2Param;
  /**
   * Control-type selection, compared in isApplicableForControlType to choose which table entries
   * apply.
   */
  private Parameter _inputRequestParam;
  /**
   * High 16 bits of the enable word, covering table indexes 16 to 18.
   */
  private Parameter _alarmShutdownOn2Param;

  /**
   * Raw lists of AlarmShutdownRecord; they are cleared and refilled only inside the synchronized
   * parameterChangedNotification and read only by the synchronized getters.
   */
  private ArrayList _shutdowns = new ArrayList();
  private ArrayList _alarms = new ArrayList();
  private ArrayList _internalShutdowns = new ArrayList();
  /**
   * Receivers of contentsChanged, called on the Swing event thread after each rebuild.
   */
  private ArrayList _listDataListeners = new ArrayList();

  /**
   * Monitored-flag names, one per bit of the combined 32-bit word. This array, the display,
   * control-type and logged arrays must stay parallel with 19 entries each, because
   * addAlarmsAndShutdowns uses one index into all of them.
   */
  private static final String[]  ALARM_SHUTDOWN_STRINGS =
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
                                                  "MayDaySt.c._MonitorStErrFlags[2].NOT_RUN_ENABLED",
                                                  "MayDaySt.c._MonitorStErrFlags[3].CAN_BUS_OFF_ERR",
                                                  "MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_TOO_SLOW",
                                                  "MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_NO_SIGNAL"
                                                  };

  /**
   * Labels shown in the client, in the same order as ALARM_SHUTDOWN_STRINGS.
   */
  private static final String[] ALARM_SHUTDOWN_DISPLAY_STRINGS = 
                                                 {"Power Up Reset",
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
                                                 "CAN Demand No Signal"
                                                 };

  /**
   * Bits of CONTROL_TYPE_FLAG. POSITION_CONTROL and ANALOG_POSITION_CONTROL hold the same value,
   * so an entry flagged with either one is treated alike by the analog check.
   */
  private static final int SPEED_CONTROL = 0x01;
  private static final int POSITION_CONTROL = 0x02;
  private static final int ANALOG_POSITION_CONTROL = 0x02;
  private static final int CAN_POSITION_CONTROL = 0x04;

  // Control types to which each alarm/shutdown applies
  private static final int[]     CONTROL_TYPE_FLAG = {SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL | POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      SPEED_CONTROL,
                                                      SPEED_CONTROL,
                                                      SPEED_CONTROL,
                                                      SPEED_CONTROL,
                                                      ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL,
                                                      CAN_POSITION_CONTROL,
                                                      CAN_POSITION_CONTROL,
                                                      CAN_POSITION_CONTROL 
                                                      };
  
  /**
   * Stored-error names passed as the third field of each record, parallel with
   * ALARM_SHUTDOWN_STRINGS.
   */
  private static final String[] LOGGED_ALARM_SHUTDOWN_STRINGS =
	  										{"_StErrsStored[1].POWER_UP_RESET",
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
     * Stored names for the internal shutdowns. addInternalShutdowns indexes this array by the
     * length of the ProActISC1 internal shutdown table, so that table must not hold more than
     * these 10 entries or the loop throws ArrayIndexOutOfBoundsException.
     */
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
    	"_StErrsStored[0].SPI_ADC_ERR"
    	};

  
  /**
   * The constructor only registers for communication status; the parameter fields stay null and
   * the lists stay empty until parametersAvailable and the first complete value change.
   */
  public ProActISC6AlarmShutdownSet()
  throws InterruptedException
  {
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
  }

  
  /**
   * Fills _alarms and _shutdowns from the enable and type words; the caller must clear both lists
   * first and make sure all five parameters have values.
   */
  private void addAlarmsAndShutdowns()
  {
     // The second parameter of each pair supplies the high half. For example, type2 = 0x0001 and
     // type1 = 0x0800 give 0x00010800, so bit 16 (CAN Bus Off) and bit 11 (Overspeed) are marked
     // as alarms.
     int alarmShutdownTypeValue = ((UnsignedShortDataType)_alarmShutdownType2Param.value()).getValue() << 16;
     int alarmShutdownOnValue = ((UnsignedShortDataType)_alarmShutdownOn2Param.value()).getValue() << 16;
     alarmShutdownTypeValue |= ((UnsignedShortDataType)_alarmShutdownType1Param.value()).getValue();
     alarmShutdownOnValue |= ((UnsignedShortDataType)_alarmShutdownOn1Param.value()).getValue();
     
     UnsignedShortDataType controlType = (UnsignedShortDataType)_inputRequestParam.value();
     // Index i is also the bit number, so entries 0 to 15 read the first parameter of each pair
     // and entries 16 to 18 read the second.
     for (int i = 0 ; i < ALARM_SHUTDOWN_STRINGS.length ; i++)
     {
        int mask = bitMask(i);
       
        // An entry is listed only if it applies to the current control type and its enable bit is
        // set. With on = 0x00000100, index 8 (Speed Sensor Failed) passes the bit test, but under
        // analog position control its flag 0x01 fails the type test and it is dropped.
        if (isApplicableForControlType(controlType, i) &&
           (alarmShutdownOnValue & mask) != 0)
        {
           // A clear type bit means shutdown; a set type bit means alarm.
           if ((alarmShutdownTypeValue & mask) == 0)
           {
             _shutdowns.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
           }
           else
           {
             _alarms.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
           }

        }
     }
     /* 
      * Add the "composite" internal shutdown call out to the shutdown list.
      */
     _shutdowns.add(new AlarmShutdownRecord("Internal Shutdown", "MayDaySt.c._MonitorStErrFlags[1]", "_StErrsStored[0]"));
  }
  
  /**
   * Copies every internal shutdown into _internalShutdowns without filtering; the caller clears
   * the list first so repeated rebuilds don't add duplicates.
   */
  private void addInternalShutdowns()
  throws InterruptedException
  {
	  /* The internal shutdowns that will be displayed in the client are
	   * not determined by any configuration items so just grab all the
	   * available internal shutdowns.
	   */
	  for (int i = 0; i < ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS.length; i++)
	  {
		  _internalShutdowns.add(new AlarmShutdownRecord(ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], 
                  			ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS[i],
                  			LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
	  }
  }

	public void addListDataListener(
				  AlarmShutdownListChangedListener l)
	throws InterruptedException
	{
	    // Duplicates are kept, so a listener added twice gets contentsChanged twice per rebuild.
	    _listDataListeners.add(l);
	}

	/**
	 * Takes each parameter that is set out of the live group; null checks cover calls made before
	 * parametersAvailable or after parametersUnavailable.
	 */
	public void bandwidthNeeded() throws InterruptedException
	{
		if (_inputRequestParam != null)
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_inputRequestParam, 250);
		if (_alarmShutdownOn1Param != null)
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn1Param, 250);
		if (_alarmShutdownType1Param != null)
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType1Param, 250);
		if (_alarmShutdownOn2Param != null)
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOn2Param, 250);
		if (_alarmShutdownType2Param != null)
			Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownType2Param, 250);
	}

	/**
	 * Puts the same set parameters back into the live group with the same 250 value used in
	 * parametersAvailable, reversing bandwidthNeeded.
	 */
	public void bandwidthNotNeeded() throws InterruptedException
	{
		if (_inputRequestParam != null)
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
		if (_alarmShutdownOn1Param != null)
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param, 250);
		if (_alarmShutdownType1Param != null)
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param, 250);
		if (_alarmShutdownOn2Param != null)
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param, 250);
		if (_alarmShutdownType2Param != null)
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param, 250);
	}

	/**
	 * Valid for bit numbers 0 to 31; the table indexes used here go up to 18.
	 */
	private static int bitMask(int bitNumber)
	{
		return 1 << bitNumber;
	}

	/**
	 * Returns a new array, so callers can keep it while a later rebuild replaces the list
	 * contents. Synchronization on this instance means the copy is taken wholly before or wholly
	 * after a rebuild.
	 */
	public synchronized AlarmShutdownRecord[] getAlarms()
	{
    	AlarmShutdownRecord alarms[] =
		  			  new AlarmShutdownRecord[_alarms.size()];

    	int i = 0;
		for (Iterator iter = _alarms.iterator();
			 iter.hasNext(); )
		{
				alarms[i] = (AlarmShutdownRecord)iter.next();
				i++;
		}
		return alarms;
	}

	/**
	 * Same copying scheme as getAlarms, for the internal shutdown list.
	 */
	public synchronized AlarmShutdownRecord[] getInternalShutdowns()
	{
    	AlarmShutdownRecord internalShutdowns[] =
		  			  new AlarmShutdownRecord[_internalShutdowns.size()];

    	int i = 0;
		for (Iterator iter = _internalShutdowns.iterator();
			 iter.hasNext(); )
		{
				internalShutdowns[i] = (AlarmShutdownRecord)iter.next();
				i++;
		}
		return internalShutdowns;
	}

	/**
	 * Same copying scheme as getAlarms; the result ends with the composite internal shutdown entry
	 * once any rebuild has run.
	 */
	public synchronized AlarmShutdownRecord[] getShutdowns()
	{
    	AlarmShutdownRecord shutdowns[] =
		  			  new AlarmShutdownRecord[_shutdowns.size()];

    	int i = 0;
		for (Iterator iter = _shutdowns.iterator();
			 iter.hasNext(); )
		{
				shutdowns[i] = (AlarmShutdownRecord)iter.next();
				i++;
		}
		return shutdowns;
	}

	/**
	 * Chooses one CONTROL_TYPE_FLAG bit by comparing the control-type value with two known
	 * constants; any other value, not only a CAN selection, falls through to the CAN bit. Example:
	 * index 15 has flag 0x06, so it applies under analog or CAN selection but not under speed
	 * control.
	 */
	private boolean isApplicableForControlType(
	UnsignedShortDataType controlType, int alarmIndex)
	{
	   if (controlType.equals(ProActISC1.SPEED_CONTROL) )
	   {
	      if ((CONTROL_TYPE_FLAG[alarmIndex] & ProActISC6AlarmShutdownSet.SPEED_CONTROL) != 0)
	         return true;
	      else
	         return false;
	   }
	   else if (controlType.equals(ProActISC3.ANALOG_POSITION_CONTROL_SELECT))
	   {
	      if ((CONTROL_TYPE_FLAG[alarmIndex] & ProActISC6AlarmShutdownSet.ANALOG_POSITION_CONTROL) != 0)
	         return true;
	      else
	         return false;
	   }
	   else
	   {
	      if ((CONTROL_TYPE_FLAG[alarmIndex] & ProActISC6AlarmShutdownSet.CAN_POSITION_CONTROL) != 0)
	         return true;
	      else
	         return false;
	   }
	}

	/**
	 * Called for each value change of any of the five parameters; it returns false on both paths.
	 */
	public synchronized boolean parameterChangedNotification()
	throws InterruptedException
	{
		// Until every parameter has a value the combined words can't be formed, so the lists are
		// left as they were.
		if (!_inputRequestParam.isValued() ||
		    !_alarmShutdownType1Param.isValued()||
		    !_alarmShutdownOn1Param.isValued() ||
			!_alarmShutdownType2Param.isValued() ||
		    !_alarmShutdownOn2Param.isValued())
		{
			return false;
		}

		// Clearing before refilling keeps each rebuild from appending to the previous result.
		_shutdowns.clear();
		_alarms.clear();
		addAlarmsAndShutdowns();
		_internalShutdowns.clear();
		addInternalShutdowns();
		// Listeners run later on the Swing event thread, after this method has returned and
		// released the lock, so a listener that calls a getter sees the rebuilt lists.
		SwingUtilities.invokeLater(
					  new Runnable()
					  {
						  public void run()
						  {
							  for (Iterator i = _listDataListeners.iterator();
							       i.hasNext();)
							  {
							      ((AlarmShutdownListChangedListener)i.next()).contentsChanged();
							  }
							  
						  }
					  });

		return false;
	}

	/**
	 * Looks the parameters up in the application's namespace, not in the paramNamespace argument.
	 */
	public void parametersAvailable(ParameterNamespace paramNamespace)
	throws InterruptedException
	{
		// All five lookups come before any group or listener registration, so a missing parameter
		// stops the method before anything is registered; fields assigned before the failing
		// lookup keep their new values.
		try
		{
		    _inputRequestParam =
				      Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypeRequest");
		    _alarmShutdownType1Param =
		  					  Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag2");
		    _alarmShutdownOn1Param =
		  					  Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag2");
		    _alarmShutdownType2Param =
		  					  Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmFlag3");
		    _alarmShutdownOn2Param =
		  					  Application.getSingleton().getParameterNamespace().parameter("_ErrDefParms._AlarmShutdownOnFlag3");

			// Group registration uses the same 250 value that bandwidthNeeded and
			// bandwidthNotNeeded pass when removing and re-adding.
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType1Param, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn1Param, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownType2Param, 250);
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOn2Param, 250);
		    // From here each value change of any parameter triggers parameterChangedNotification.
		    _inputRequestParam.addValueChangedListener(this);
		    _alarmShutdownType1Param.addValueChangedListener(this);
		    _alarmShutdownOn1Param.addValueChangedListener(this);
		    _alarmShutdownType2Param.addValueChangedListener(this);
		    _alarmShutdownOn2Param.addValueChangedListener(this);
		}
		catch (ParameterNotAvailableException e)
		{
			// A failure is reported in a dialog instead of being thrown, so the object stays
			// registered but gets no value changes until a later successful call.
			Application.getSingleton().showErrorDialog(
			Application.getSingleton().getMainWindow(),
			"Unable to initialize AlarmsShutdownSet. " +
			e.getMessage());
		}
	}

	/**
	 * Unsubscribes from each set parameter and nulls it, which makes the bandwidth methods skip
	 * it. The three lists are not cleared, so the getters keep returning the last built contents.
	 */
	public void parametersUnavailable()
	throws InterruptedException
	{
		if (_inputRequestParam != null)
		{
			_inputRequestParam.removeValueChangedListener(this);
			_inputRequestParam = null;
		}
		if (_alarmShutdownOn1Param != null)
		{
			_alarmShutdownOn1Param.removeValueChangedListener(this);
			_alarmShutdownOn1Param = null;
		}
		if (_alarmShutdownType1Param != null)
		{
			_alarmShutdownType1Param.removeValueChangedListener(this);
			_alarmShutdownType1Param = null;
		}
		if (_alarmShutdownOn2Param != null)
		{
			_alarmShutdownOn2Param.removeValueChangedListener(this);
			_alarmShutdownOn2Param = null;
		}
		if (_alarmShutdownType2Param != null)
		{
			_alarmShutdownType2Param.removeValueChangedListener(this);
			_alarmShutdownType2Param = null;
		}
	}

}
