/*
 * Keeps the lists of alarms, shutdowns and internal shutdowns for the control, built from three
 * device parameters. After the communication layer reports parameters available, the three are
 * looked up, put in the live group and watched. Each value change with all three valued rebuilds
 * the lists under the object lock, then tells registered list listeners on the Swing event thread.
 * The getters copy the lists into new arrays under the same lock, so a reader sees either the old
 * or the new contents. Bandwidth callbacks drop and restore the live updates, and losing the
 * parameters detaches the listeners.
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

public class ProActISC1AlarmShutdownSet implements AlarmShutdownSet,
   ParameterCommunicationStatusListener,
   ParameterValueChangedListener
   {
   /**
    * Bit mask that marks which enabled entries are alarms (bit set) rather than shutdowns (bit
    * clear); null until parametersAvailable succeeds and again after parametersUnavailable, like
    * the other two parameters.
    */
   private Parameter _alarmShutdownTypeParam;
   /**
    * Its value is compared with ProActISC1.SPEED_CONTROL to decide whether speed-control-only
    * entries are listed.
    */
   private Parameter _inputRequestParam;
   /**
    * Bit mask of which entries are listed at all; bit i belongs to index i of the tables below.
    */
   private Parameter _alarmShutdownOnParam;
   /**
    * These three lists are cleared and refilled only inside the synchronized block of
    * parameterChangedNotification and are read by the synchronized getters.
    */
   private ArrayList _shutdowns = new ArrayList();
   private ArrayList _alarms = new ArrayList();
   private ArrayList _internalShutdowns = new ArrayList();
   /**
    * Each listener is told after every rebuild, on the Swing event thread.
    */
   private ArrayList _listDataListeners = new ArrayList();

   /**
    * Parameter names, one per flag bit, tested with mask 1 << i; the display and flag tables below
    * must keep the same order and length (15 entries), since all three are indexed by the same i.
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
      "MayDaySt.c._MonitorStErrFlags[2].MAX_STARTING_TIME_ERR"
      };

   /**
    * Labels shown for each entry, parallel to ALARM_SHUTDOWN_STRINGS.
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
      "Maximum Starting Time"
      };

   /**
    * Entries marked true are listed only while the input request equals speed control; the others
    * are listed in any mode.
    */
   private static final boolean[] IS_SPEED_CONTROL_ONLY_FLAG =
      {
      // Power Up Reset
      false,
      // Watchdog Reset
      false,
      // Analog Input High
      false,
      // Analog Input Low
      false,
      // Supply Voltage High
      false,
      // Supply Voltage Low
      false,
      // Electrical Temperature High
      false,
      // Electrical Temperature Low
      false,
      // Speed Sensor Failed
      true,
      // Position Sensor Error
      false,
      // Position Error
      false,
      // Overspeed
      true,
      // Governor High Speed
      true,
      // Governor Low Speed
      true,
      // Maximum Starting Time
      true
      };

   /**
    * Internal shutdown names, parallel to INTERNAL_SHUTDOWN_DISPLAY_STRINGS with 10 entries each;
    * unlike the table above, these are listed regardless of any parameter value.
    */
   public static final String[] INTERNAL_SHUTDOWN_STRINGS =
      {
      "MayDaySt.c._MonitorStErrFlags[1].MAIN_EEP_WRITE_FAIL",
      "MayDaySt.c._MonitorStErrFlags[1].MAIN_EEP_READ_FAIL",
      "MayDaySt.c._MonitorStErrFlags[1].PARAMETER_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].PARAMETER_VERSION_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].SENSE_5V_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].SENSE_REF_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].SENSE_15V_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].SENSE_NEG_15V_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].ADC_ERR",
      "MayDaySt.c._MonitorStErrFlags[1].SPI_ADC_ERR",
      };

   public static final String[] INTERNAL_SHUTDOWN_DISPLAY_STRINGS =
      {
      "Main EE Prom Write Failure",
      "Main EE Prom Read Failure",
      "Parameter Error",
      "Parameter Version Error",
      "Sense 5 Volt Error",
      "Sense Reference Error",
      "Sense 15 Volt Error",
      "Sense -15 Volt Error",
      "ADC Error",
      "SPI ADC Error"
      };

   /**
    * Only registers for communication status; the parameters stay null and the lists empty until
    * parametersAvailable and a change with all three values present.
    */
   public ProActISC1AlarmShutdownSet() throws InterruptedException
      {
      Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }

   /**
    * Appends to the two lists, which the caller clears first. Example: bit 11 (Overspeed), mask
    * 0x800, on-value 0x0800: with type 0 it becomes a shutdown while in speed control, with type
    * bit 0x800 set an alarm, and outside speed control it is skipped because its flag is true.
    */
   private void addAlarmsAndShutdowns()
      {
      int alarmShutdownTypeValue = ( (UnsignedShortDataType)_alarmShutdownTypeParam.value() ).getValue();
      int alarmShutdownOnValue = ( (UnsignedShortDataType)_alarmShutdownOnParam.value() ).getValue();

      boolean isInSpeedControl = ( (UnsignedShortDataType)_inputRequestParam.value() )
         .equals(ProActISC1.SPEED_CONTROL);

      for (int i = 0; i < ALARM_SHUTDOWN_STRINGS.length; i++)
         {
         int mask = bitMask(i);

         if ( ( isInSpeedControl || ( !IS_SPEED_CONTROL_ONLY_FLAG[ i ] ) ) && ( ( alarmShutdownOnValue & mask ) != 0 ) )
            {
            if ( ( alarmShutdownTypeValue & mask ) == 0 )
               {
               _shutdowns.add(
                  new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i]) );
               }
            else
               {
               _alarms.add(
                  new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i], ALARM_SHUTDOWN_STRINGS[i]) );
               }
            }
         }

      // Added after the loop, so the internal shutdown summary is always the last shutdown and is
      // present even when no bit is enabled.
      _shutdowns.add(new AlarmShutdownRecord("Internal Shutdown", "MayDaySt.c._MonitorStErrFlags[1]"));
      }

   /**
    * Fills the internal list from the fixed tables only; its contents never depend on the
    * parameters.
    */
   private void addInternalShutdowns() throws InterruptedException
      {
      for (int i=0; i<INTERNAL_SHUTDOWN_STRINGS.length; i++)
         {
         _internalShutdowns.add(
            new AlarmShutdownRecord( INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i], INTERNAL_SHUTDOWN_STRINGS[i]));
         }
      }

   public void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException
      {
      _listDataListeners.add(listener);
      }

   /**
    * Stops live updates of whichever parameters are held; the null checks cover calls before
    * parametersAvailable or after parametersUnavailable.
    */
   public void bandwidthNeeded() throws InterruptedException
      {
      if (_inputRequestParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_inputRequestParam, 250);
         }
      if (_alarmShutdownOnParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownOnParam, 250);
         }
      if (_alarmShutdownTypeParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(_alarmShutdownTypeParam, 250);
         }
      }

   /**
    * Reverses bandwidthNeeded by putting the held parameters back into the live group with the
    * same 250 argument used when they were first added.
    */
   public void bandwidthNotNeeded() throws InterruptedException
      {
      if (_inputRequestParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
         }
      if (_alarmShutdownOnParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);
         }
      if (_alarmShutdownTypeParam != null)
         {
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
         }
      }

   /**
    * Bit 0 gives 1 and bit 3 gives 8; callers pass indices below 15, so the shift stays well
    * inside an int.
    */
   private static int bitMask(int bitNumber)
      {
      return 1 << bitNumber;
      }

   /**
    * Copies under the lock so the caller's array never shows a rebuild in progress; the arrays are
    * new, but the records in them are the same objects held in the list.
    */
   public synchronized AlarmShutdownRecord[] getAlarms()
      {
      AlarmShutdownRecord[] alarms = new AlarmShutdownRecord[_alarms.size()];

      int i = 0;

      for(Iterator iter = _alarms.iterator(); iter.hasNext();)
         {
         alarms[i] = (AlarmShutdownRecord)iter.next();
         i++;
         }

      return alarms;
      }

   public synchronized AlarmShutdownRecord[] getInternalShutdowns()
      {
      AlarmShutdownRecord[] internalShutdowns = new AlarmShutdownRecord[_internalShutdowns.size()];

      int i = 0;

      for(Iterator iter = _internalShutdowns.iterator(); iter.hasNext();)
         {
         internalShutdowns[i] = (AlarmShutdownRecord)iter.next();
         i++;
         }
      return internalShutdowns;
      }

   public synchronized AlarmShutdownRecord[] getShutdowns()
      {
      AlarmShutdownRecord[] shutdowns = new AlarmShutdownRecord[_shutdowns.size()];

      int i = 0;
      for(Iterator iter = _shutdowns.iterator(); iter.hasNext();)
         {
         shutdowns[i] = (AlarmShutdownRecord)iter.next();
         i++;
         }

      return shutdowns;
      }

   /**
    * Nothing is rebuilt until all three parameters hold values, so notifications arriving before
    * then leave the lists as they were. Returns false in every case.
    */
   public boolean parameterChangedNotification() throws InterruptedException
      {
      if ( _inputRequestParam.isValued()
         && _alarmShutdownTypeParam.isValued()
         && _alarmShutdownOnParam.isValued() )
         {
         // Clearing and refilling under one lock keeps the getters from ever seeing a list half
         // rebuilt.
         synchronized (this)
            {
            _shutdowns.clear();
            _alarms.clear();
            addAlarmsAndShutdowns();

            _internalShutdowns.clear();
            addInternalShutdowns();
            }

         // Listeners run later on the Swing event thread, after the lock has been released.
         SwingUtilities.invokeLater(
            new Runnable()
            {
            public void run()
               {
               for (Iterator i = _listDataListeners.iterator(); i.hasNext();)
                  {
                  ( (AlarmShutdownListChangedListener)i.next()).contentsChanged();
                  }
               }
            });
         }

      return false;
      }

   /**
    * Ignores the paramNamespace argument and looks the names up through the application's
    * namespace. All three lookups come before any group or listener registration, so if a name is
    * missing, no parameter is put in the live group or watched, and the error is shown in a dialog
    * rather than thrown.
    */
   public void parametersAvailable(ParameterNamespace paramNamespace)
          throws InterruptedException
      {
      try
         {
         _alarmShutdownTypeParam =
            Application.getSingleton().getParameterNamespace()
            .parameter("_ErrDefParms._AlarmFlag2");

         _inputRequestParam =
            Application.getSingleton().getParameterNamespace()
            .parameter("_InputTypePosParms._InputTypeRequest");
         
         _alarmShutdownOnParam =
            Application.getSingleton().getParameterNamespace()
            .parameter("_ErrDefParms._AlarmShutdownOnFlag2");

         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownTypeParam, 250);
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_inputRequestParam, 250);
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_alarmShutdownOnParam, 250);

         _alarmShutdownTypeParam.addValueChangedListener(this);
         _inputRequestParam.addValueChangedListener(this);
         _alarmShutdownOnParam.addValueChangedListener(this);
         }
      catch (ParameterNotAvailableException e)
         {
         Application.getSingleton().showErrorDialog(Application.getSingleton().getMainWindow(),
                                                    "Unable to initialize AlarmsShutdownSet. " + e.getMessage());
         }
      }

   /**
    * Detaching and nulling lets the bandwidth callbacks skip these parameters; the lists already
    * built are left unchanged.
    */
   public void parametersUnavailable() throws InterruptedException
      {
      if (_inputRequestParam != null)
         {
         _inputRequestParam.removeValueChangedListener(this);
         _inputRequestParam = null;
         }
      if (_alarmShutdownOnParam != null)
         {
         _alarmShutdownOnParam.removeValueChangedListener(this);
         _alarmShutdownOnParam = null;
         }
      if (_alarmShutdownTypeParam != null)
         {
         _alarmShutdownTypeParam.removeValueChangedListener(this);
         _alarmShutdownTypeParam = null;
         }
      }
   }
