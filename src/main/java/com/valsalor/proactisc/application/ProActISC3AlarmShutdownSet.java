/*
 * Builds three lists of alarm and shutdown records from five live controller parameters and tells
 * registered list listeners on the Swing event thread whenever the lists are rebuilt. When
 * communication reports the parameters available, the class looks up five parameters by name, adds
 * them to the live parameter group and registers itself for value changes. Each value change
 * rebuilds all lists once all five parameters hold values. Two pairs of 16-bit words are joined
 * into 32-bit masks whose bit i selects entry i of the parallel name tables. The bandwidth
 * callbacks take the parameters out of the live group and put them back, and the getters hand out
 * array snapshots under the object lock.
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
 * Serves as the alarm/shutdown source for the GUI and receives both communication-status and
 * parameter-value callbacks, so its state changes only through those callbacks and the
 * synchronized rebuild.
 */
public class ProActISC3AlarmShutdownSet implements AlarmShutdownSet, ParameterCommunicationStatusListener,
      ParameterValueChangedListener
   {
      /**
       * Only subscribes to communication status here; the parameter fields stay null until
       * parametersAvailable runs, so every other method must tolerate null parameters or run after
       * that callback.
       */
      public ProActISC3AlarmShutdownSet() throws InterruptedException
         {
            Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
         }

      /**
       * Populate Alarms and Shutdowns lists.
       */
      private void addAlarmsAndShutdowns()
         {
            // Type2 and On2 supply the high 16 bits and Type1 and On1 the low 16, e.g. On2 =
            // 0x0001 and On1 = 0x8000 give 0x00018000, which enables indices 15 and 16.
            int alarmShutdownTypeValue = ((UnsignedShortDataType) _alarmShutdownType2Param.value()).getValue() << 16;
            int alarmShutdownOnValue = ((UnsignedShortDataType) _alarmShutdownOn2Param.value()).getValue() << 16;
            alarmShutdownTypeValue |= ((UnsignedShortDataType) _alarmShutdownType1Param.value()).getValue();
            alarmShutdownOnValue |= ((UnsignedShortDataType) _alarmShutdownOn1Param.value()).getValue();
            // The input-request value picks which control mode the filter in
            // isApplicableForControlType uses for every index in this pass.
            UnsignedShortDataType controlType = (UnsignedShortDataType) _inputRequestParam.value();
            // Only the first 19 bits are examined, one per table entry, so higher bits in either
            // mask have no effect.
            for (int i = 0; i < ALARM_SHUTDOWN_STRINGS.length; i++)
               {
                  // For index 16 the mask is 0x10000, the lowest bit of the high word taken from
                  // the "2" parameters.
                  int mask = bitMask(i);
                  // If alarmShutdownOn bit = 1 && alarm shutdown is applicable for controlType
                  //   add Alarm or Shutdown, depending upon value of corresponding Type bit.
                  if (isApplicableForControlType(controlType, i) && (alarmShutdownOnValue & mask) != 0)
                     {
                        // A cleared type bit makes the entry a shutdown and a set bit makes it an
                        // alarm; with type mask 0x00010000 and index 16 enabled, CAN Bus Off lands
                        // in the alarm list.
                        if ((alarmShutdownTypeValue & mask) == 0)
                           _shutdowns.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i],
                              ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
                        else
                           _alarms.add(new AlarmShutdownRecord(ALARM_SHUTDOWN_DISPLAY_STRINGS[i],
                              ALARM_SHUTDOWN_STRINGS[i], LOGGED_ALARM_SHUTDOWN_STRINGS[i]));
                     }
               }
/*
 * Always include the single, and only internal shutdown value.
 */
            _shutdowns.add(new AlarmShutdownRecord("Internal Shutdown", "MayDaySt.c._MonitorStErrFlags[1]",
                  "_StErrsStored[0]"));
         }

      /**
       * Populate Internal Shutdown list.
       *
       * @throws InterruptedException
       */
      private void addInternalShutdowns() throws InterruptedException
         {
            // Loops over the length of ProActISC1AlarmShutdownSet's internal-shutdown tables and
            // pairs each entry by index with the local logged-name table, which therefore needs at
            // least as many entries.
            for (int i = 0; i < ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS.length; i++)
               {
                  _internalShutdowns.add(new AlarmShutdownRecord(
                     ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_DISPLAY_STRINGS[i],
                     ProActISC1AlarmShutdownSet.INTERNAL_SHUTDOWN_STRINGS[i], LOGGED_INTERNAL_SHUTDOWN_STRINGS[i]));
               }
         }

      /**
       * Listeners are kept in registration order and each one is called after every successful
       * rebuild; this class never removes them.
       */
      public void addListDataListener(AlarmShutdownListChangedListener listener) throws InterruptedException
         {
            _listDataListeners.add(listener);
         }

      /**
       * Removes each looked-up parameter from the live group with the same 250 argument used when
       * adding it; the null checks cover calls before parametersAvailable or after
       * parametersUnavailable.
       */
      public void bandwidthNeeded() throws InterruptedException
         {
            if (_inputRequestParam != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .removeFromGroup(_inputRequestParam, 250);
            if (_alarmShutdownOn1Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .removeFromGroup(_alarmShutdownOn1Param, 250);
            if (_alarmShutdownType1Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .removeFromGroup(_alarmShutdownType1Param, 250);
            if (_alarmShutdownOn2Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .removeFromGroup(_alarmShutdownOn2Param, 250);
            if (_alarmShutdownType2Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .removeFromGroup(_alarmShutdownType2Param, 250);
         }

      /**
       * Mirror of bandwidthNeeded: puts each non-null parameter back into the live group with the
       * same 250 argument.
       */
      public void bandwidthNotNeeded() throws InterruptedException
         {
            if (_inputRequestParam != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .addToGroup(_inputRequestParam, 250);
            if (_alarmShutdownOn1Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .addToGroup(_alarmShutdownOn1Param, 250);
            if (_alarmShutdownType1Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .addToGroup(_alarmShutdownType1Param, 250);
            if (_alarmShutdownOn2Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .addToGroup(_alarmShutdownOn2Param, 250);
            if (_alarmShutdownType2Param != null)
               Application.getSingleton().getLiveParamGroupMgr()
                  .addToGroup(_alarmShutdownType2Param, 250);
         }

      /**
       * Gives a single-bit mask for a table index, e.g. 3 returns 8.
       */
      private static int bitMask(int bitNumber)
         {
            return 1 << bitNumber;
         }

      /**
       * Copies the list into a fresh array under the same lock as the rebuild, so a caller never
       * sees a half-built list; before the first rebuild the array is empty.
       */
      public synchronized AlarmShutdownRecord[] getAlarms()
         {
            AlarmShutdownRecord[] alarms = new AlarmShutdownRecord[_alarms.size()];
            int i = 0;
            Iterator iter = _alarms.iterator();
            while (iter.hasNext())
               {
                  alarms[i] = (AlarmShutdownRecord) iter.next();
                  i++;
               }
            return alarms;
         }

      /**
       * Same snapshot copy as getAlarms, for the internal shutdown list.
       */
      public synchronized AlarmShutdownRecord[] getInternalShutdowns()
         {
            AlarmShutdownRecord[] internalShutdowns = new AlarmShutdownRecord[_internalShutdowns.size()];
            int i = 0;
            Iterator iter = _internalShutdowns.iterator();
            while (iter.hasNext())
               {
                  internalShutdowns[i] = (AlarmShutdownRecord) iter.next();
                  i++;
               }
            return internalShutdowns;
         }

      /**
       * Same snapshot copy; after any rebuild this array always ends with the added Internal
       * Shutdown record.
       */
      public synchronized AlarmShutdownRecord[] getShutdowns()
         {
            AlarmShutdownRecord[] shutdowns = new AlarmShutdownRecord[_shutdowns.size()];
            int i = 0;
            Iterator iter = _shutdowns.iterator();
            while (iter.hasNext())
               {
                  shutdowns[i] = (AlarmShutdownRecord) iter.next();
                  i++;
               }
            return shutdowns;
         }

      /**
       * Return whether the alarm/shutdown at alarmIndex applies to the current control type.
       */
      private boolean isApplicableForControlType(UnsignedShortDataType controlType, int alarmIndex)
         {
            // Speed control and analog position are matched by value equality; any other
            // input-request value is treated as CAN position. Index 8 carries only SPEED_CONTROL,
            // so under analog position it returns false and is left out even if its enable bit is
            // set.
            if (controlType.equals(ProActISC1.SPEED_CONTROL))
               if ((CONTROL_TYPE_FLAG[alarmIndex] & SPEED_CONTROL) != 0)
                  return true;
               else
                  return false;
            else if (controlType.equals(ProActISC3.ANALOG_POSITION_CONTROL_SELECT))
               if ((CONTROL_TYPE_FLAG[alarmIndex] & ANALOG_POSITION_CONTROL) != 0)
                  return true;
               else
                  return false;
            else
               if ((CONTROL_TYPE_FLAG[alarmIndex] & CAN_POSITION_CONTROL) != 0)
                  return true;
               else
                  return false;
         }

      /**
       * Rebuild the lists and notify listeners once all required Parameter values are available.
       *
       * @return false
       */
      public synchronized boolean parameterChangedNotification() throws InterruptedException
         {
            // The rebuild needs all five values; while any is missing the lists stay as they were
            // and listeners hear nothing.
            if (_inputRequestParam.isValued() && _alarmShutdownType1Param.isValued()
                  && _alarmShutdownOn1Param.isValued() && _alarmShutdownType2Param.isValued()
                  && _alarmShutdownOn2Param.isValued())
               {
                  // Clearing before re-adding keeps records from piling up in duplicate across
                  // repeated notifications.
                  _shutdowns.clear();
                  _alarms.clear();
                  addAlarmsAndShutdowns();
                  _internalShutdowns.clear();
                  addInternalShutdowns();
                  // Listener calls are queued on the Swing event thread and run after this method
                  // returns and releases the lock, so listeners can call the synchronized getters
                  // without blocking the rebuild.
                  SwingUtilities.invokeLater(new Runnable()
                     {
                        public void run()
                           {
                              Iterator i = _listDataListeners.iterator();
                              while (i.hasNext())
                                 ((AlarmShutdownListChangedListener) i.next()).contentsChanged();
                           }
                     });
                  // Both branches return false, so the result never tells the caller whether a
                  // rebuild happened.
                  return false;
               }
            else
               return false;
         }

      /**
       * Initialize parameters and add this as value listener.
       */
      public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
         {
            // If any lookup fails, the exception skips all later lookups, group additions and
            // listener registrations, so fields already assigned stay set but do not receive
            // updates, and an error dialog shows the message.
            try
               {
                  _inputRequestParam = Application.getSingleton().getParameterNamespace()
                     .parameter("_InputTypePosParms._InputTypeRequest");
                  _alarmShutdownType1Param = Application.getSingleton().getParameterNamespace()
                     .parameter("_ErrDefParms._AlarmFlag2");
                  _alarmShutdownOn1Param = Application.getSingleton().getParameterNamespace()
                     .parameter("_ErrDefParms._AlarmShutdownOnFlag2");
                  _alarmShutdownType2Param = Application.getSingleton().getParameterNamespace()
                     .parameter("_ErrDefParms._AlarmFlag3");
                  _alarmShutdownOn2Param = Application.getSingleton().getParameterNamespace()
                     .parameter("_ErrDefParms._AlarmShutdownOnFlag3");
                  // Each parameter joins the live group with 250, the same argument the bandwidth
                  // callbacks use to remove it and add it back.
                  Application.getSingleton().getLiveParamGroupMgr()
                     .addToGroup(_inputRequestParam, 250);
                  Application.getSingleton().getLiveParamGroupMgr()
                     .addToGroup(_alarmShutdownType1Param, 250);
                  Application.getSingleton().getLiveParamGroupMgr()
                     .addToGroup(_alarmShutdownOn1Param, 250);
                  Application.getSingleton().getLiveParamGroupMgr()
                     .addToGroup(_alarmShutdownType2Param, 250);
                  Application.getSingleton().getLiveParamGroupMgr()
                     .addToGroup(_alarmShutdownOn2Param, 250);
                  // Value listeners are registered last, after all five fields are set, so a
                  // notification cannot arrive while a field is still unassigned from this call.
                  _inputRequestParam.addValueChangedListener(this);
                  _alarmShutdownType1Param.addValueChangedListener(this);
                  _alarmShutdownOn1Param.addValueChangedListener(this);
                  _alarmShutdownType2Param.addValueChangedListener(this);
                  _alarmShutdownOn2Param.addValueChangedListener(this);
               }
            catch (ParameterNotAvailableException e)
               {
                  Application.showErrorDialog(Application.getSingleton().getMainWindow(),
                     "Unable to initialize AlarmsShutdownSet. " + e.getMessage());
               }
         }

      /**
       * Remove this as value listener and release the parameters.
       *
       * @throws InterruptedException
       */
      public void parametersUnavailable() throws InterruptedException
         {
            // Unregistering and nulling each field makes later bandwidth callbacks skip these
            // parameters, and a new parametersAvailable call assigns fresh ones.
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

      /**
       * Low 16 bits of the type mask; a set bit makes the matching entry an alarm rather than a
       * shutdown.
       */
      private Parameter _alarmShutdownType1Param;
      /**
       * Low 16 bits of the enable mask; an entry is listed only when its bit here or in the high
       * word is set.
       */
      private Parameter _alarmShutdownOn1Param;
      /**
       * High 16 bits of the type mask, covering indices 16 and up.
       */
      private Parameter _alarmShutdownType2Param;
      /**
       * Holds the control-type selector that isApplicableForControlType compares against.
       */
      private Parameter _inputRequestParam;
      private Parameter _alarmShutdownOn2Param;
      /**
       * The three record lists are rebuilt together in parameterChangedNotification and read only
       * through the synchronized getters.
       */
      private ArrayList _shutdowns = new ArrayList();
      private ArrayList _alarms = new ArrayList();
      private ArrayList _internalShutdowns = new ArrayList();
      /**
       * Listeners that are told the lists changed, iterated on the Swing event thread.
       */
      private ArrayList _listDataListeners = new ArrayList();

      /**
       * Entry i matches bit i of the joined masks; entries 0 to 15 come from the low word and 16
       * to 18 from the high word, and the order must match the other three per-index tables.
       */
      private static final String[] ALARM_SHUTDOWN_STRINGS =
         {"MayDaySt.c._MonitorStErrFlags[2].POWER_UP_RESET",
         // 0
            "MayDaySt.c._MonitorStErrFlags[2].WATCHDOG_RESET",
         // 1
            "MayDaySt.c._MonitorStErrFlags[2].ANALOG_INPUT_HIGH_ERR",
         // 2
            "MayDaySt.c._MonitorStErrFlags[2].ANALOG_INPUT_LOW_ERR",
         // 3
            "MayDaySt.c._MonitorStErrFlags[2].INPUT_VOLTAGE_HIGH_ERR",
         // 4
            "MayDaySt.c._MonitorStErrFlags[2].INPUT_VOLTAGE_LOW_ERR",
         // 5
            "MayDaySt.c._MonitorStErrFlags[2].ELEC_TEMPERATURE_HIGH_ERR",
         // 6
            "MayDaySt.c._MonitorStErrFlags[2].ELEC_TEMPERATURE_LOW_ERR",
         // 7
            "MayDaySt.c._MonitorStErrFlags[2].SPEED_SENSOR_FAILED",
         // 8
            "MayDaySt.c._MonitorStErrFlags[2].POSITION_SENSOR_ERR",
         // 9
            "MayDaySt.c._MonitorStErrFlags[2].POSITION_ERR",
         // 10
            "MayDaySt.c._MonitorStErrFlags[2].OVERSPEED_ERR",
         // 11
            "MayDaySt.c._MonitorStErrFlags[2].GOVENOR_HIGH_SPEED_ERR",
         // 12
            "MayDaySt.c._MonitorStErrFlags[2].GOVENOR_LOW_SPEED_ERR",
         // 13
            "MayDaySt.c._MonitorStErrFlags[2].MAX_STARTING_TIME_ERR",
         // 14
            "MayDaySt.c._MonitorStErrFlags[2].NOT_RUN_ENABLED",
         // 15
            "MayDaySt.c._MonitorStErrFlags[3].CAN_BUS_OFF_ERR",
         // 16
            "MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_TOO_SLOW",
         // 17
            "MayDaySt.c._MonitorStErrFlags[3].CAN_DMD_NO_SIGNAL"
         // 18
         };

      /**
       * User-visible names, indexed the same way as ALARM_SHUTDOWN_STRINGS and stored in each
       * record beside it.
       */
      private static final String[] ALARM_SHUTDOWN_DISPLAY_STRINGS =
         {"Power Up Reset",
         // 0
            "Watchdog Reset",
         // 1
            "Analog Input High",
         // 2
            "Analog Input Low",
         // 3
            "Supply Voltage High",
         // 4
            "Supply Voltage Low",
         // 5
            "Electrical Temperature High",
         // 6
            "Electrical Temperature Low",
         // 7
            "Speed Sensor Failed",
         // 8
            "Position Sensor Error",
         // 9
            "Position Error",
         // 10
            "Overspeed",
         // 11
            "Governor High Speed",
         // 12
            "Governor Low Speed",
         // 13
            "Maximum Starting Time",
         // 14
            "Not Run Enabled",
         // 15
            "CAN Bus Off",
         // 16
            "CAN Demand Too Slow",
         // 17
            "CAN Demand No Signal"
         // 18
         };

      /**
       * Bit flags for control modes; ANALOG_POSITION_CONTROL shares POSITION_CONTROL's value 2, so
       * each mode occupies its own bit and entries can OR several together.
       */
      private static final int SPEED_CONTROL = 1;
      private static final int POSITION_CONTROL = 2;
      private static final int ANALOG_POSITION_CONTROL = POSITION_CONTROL;
      private static final int CAN_POSITION_CONTROL = 4;
      /**
       * Per-index set of control modes where the entry applies, e.g. entry 15 applies to both
       * position modes but not speed, and entries 16 to 18 apply only to CAN position.
       */
      private static final int[] CONTROL_TYPE_FLAG =
         {ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 0
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 1
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 2
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 3
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 4
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 5
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 6
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 7
            SPEED_CONTROL,
         // 8
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 9
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL | SPEED_CONTROL,
         // 10
            SPEED_CONTROL,
         // 11
            SPEED_CONTROL,
         // 12
            SPEED_CONTROL,
         // 13
            SPEED_CONTROL,
         // 14
            ANALOG_POSITION_CONTROL | CAN_POSITION_CONTROL,
         // 15
            CAN_POSITION_CONTROL,
         // 16
            CAN_POSITION_CONTROL,
         // 17
            CAN_POSITION_CONTROL
         // 18
         };

      /**
       * Logged-error names, indexed like ALARM_SHUTDOWN_STRINGS; entries 16 to 18 switch to the
       * next stored-error word just as their live names do.
       */
      private static final String[] LOGGED_ALARM_SHUTDOWN_STRINGS =
         {"_StErrsStored[1].POWER_UP_RESET",
         // 0
            "_StErrsStored[1].WATCHDOG_RESET",
         // 1
            "_StErrsStored[1].ANALOG_INPUT_HIGH_ERR",
         // 2
            "_StErrsStored[1].ANALOG_INPUT_LOW_ERR",
         // 3
            "_StErrsStored[1].INPUT_VOLTAGE_HIGH_ERR",
         // 4
            "_StErrsStored[1].INPUT_VOLTAGE_LOW_ERR",
         // 5
            "_StErrsStored[1].ELEC_TEMPERATURE_HIGH_ERR",
         // 6
            "_StErrsStored[1].ELEC_TEMPERATURE_LOW_ERR",
         // 7
            "_StErrsStored[1].SPEED_SENSOR_FAILED",
         // 8
            "_StErrsStored[1].POSITION_SENSOR_ERR",
         // 9
            "_StErrsStored[1].POSITION_ERR",
         // 10
            "_StErrsStored[1].OVERSPEED_ERR",
         // 11
            "_StErrsStored[1].GOVENOR_HIGH_SPEED_ERR",
         // 12
            "_StErrsStored[1].GOVENOR_LOW_SPEED_ERR",
         // 13
            "_StErrsStored[1].MAX_STARTING_TIME_ERR",
         // 14
            "_StErrsStored[1].NOT_RUN_ENABLED",
         // 15
            "_StErrsStored[2].CAN_BUS_OFF_ERR",
         // 16
            "_StErrsStored[2].CAN_DMD_TOO_SLOW",
         // 17
            "_StErrsStored[2].CAN_DMD_NO_SIGNAL"
         // 18
         };

      /**
       * Logged names for internal shutdowns, paired by index with ProActISC1AlarmShutdownSet's
       * internal tables in addInternalShutdowns.
       */
      private static final String[] LOGGED_INTERNAL_SHUTDOWN_STRINGS =
         {"_StErrsStored[0].MAIN_EEP_WRITE_FAIL",
         // 0
            "_StErrsStored[0].MAIN_EEP_READ_FAIL",
         // 1
            "_StErrsStored[0].PARAMETER_ERR",
         // 2
            "_StErrsStored[0].PARAMETER_VERSION_ERR",
         // 3
            "_StErrsStored[0].SENSE_5V_ERR",
         // 4
            "_StErrsStored[0].SENSE_REF_ERR",
         // 5
            "_StErrsStored[0].SENSE_15V_ERR",
         // 6
            "_StErrsStored[0].SENSE_NEG_15V_ERR",
         // 7
            "_StErrsStored[0].ADC_ERR",
         // 8
            "_StErrsStored[0].SPI_ADC_ERR"
         // 9
         };
   }
