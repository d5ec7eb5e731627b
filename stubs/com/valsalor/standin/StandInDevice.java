// STAND-IN for the firmware behaviour of the engine actuator control and for the actuator it drives.
package com.valsalor.standin;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.sidspecification.ParameterSpec;

import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the behaviour of the engine actuator control (its firmware and the actuator it drives).
 * <p>
 * Computed from what the tool writes, every {@link #TICK_MS} ms:
 * <ul>
 * <li>parameter block requests (save / retrieve / prepare): idle -2; a written block N is shown for
 * {@link #BUSY_MS} ms, then -2, or -1 for a block above LAST_BLOCK; writes arriving
 * meanwhile are queued. Save copies the group's values to an "EEPROM" copy, retrieve copies them back.</li>
 * <li>an actuator between two end stops, in raw sensor units (counts for ISC1/2, radians later):
 * manual current moves at a speed proportional to _ManualCurrent and stops exactly at a stop (springing
 * back a little when the current is set to 0 there); manual position and normal mode approach
 * _ManualSetPosition / _SetPosition, slew limited by _Pos1_P._A22ActuatorSlewLimDivV (slow dynamics).</li>
 * <li>alarm / shutdown flag bits: live bits latch their logged twins (_StErrsStored[k-1].NAME), the summary
 * ALARM / SHUTDOWN bits follow the active enabled bits and the alarm type words (internal shutdowns and
 * INTERNAL_FAULT count as shutdowns whatever the words say), _MonitorReset clears the live bits and
 * _MonitorResetStored the logged ones.</li>
 * </ul>
 * Names absent from the spec are skipped. Callers hold the StandInControl lock.
 */
class StandInDevice {
    static final long TICK_MS = 50;
    private static final long BUSY_MS = 300;
    private static final int LAST_BLOCK = 31;
    private static final double NORMAL_A22 = 1.660714e-3;
    private static final String[] REQUESTS =
            {"_ParameterBlockSaveRequest", "_ParameterBlockRetrieveRequest", "_ParameterBlockPrepareRequest"};
    private static final String RESET = "_MonitorReset";
    private static final String RESET_STORED = "_MonitorResetStored";
    private static final String MODE = "appMain.c._ControlMode";
    private static final String INPUT_TYPE = "_InputTypePosParms._InputTypePos";
    private static final String SCALING = "_PositionSensorParms._Scaling.";
    private static final String FACTORY = "_PositionSensorFactory._Scaling.";
    /** Bit numbers of the alarm/shutdown flags ([2] = bits 0-15, [3] = 16 up), as the tool's alarm sets number them. */
    private static final List<String> ISC_BITS = Arrays.asList("POWER_UP_RESET", "WATCHDOG_RESET", "ANALOG_INPUT_HIGH_ERR",
            "ANALOG_INPUT_LOW_ERR", "INPUT_VOLTAGE_HIGH_ERR", "INPUT_VOLTAGE_LOW_ERR", "ELEC_TEMPERATURE_HIGH_ERR",
            "ELEC_TEMPERATURE_LOW_ERR", "SPEED_SENSOR_FAILED", "POSITION_SENSOR_ERR", "POSITION_ERR", "OVERSPEED_ERR",
            "GOVENOR_HIGH_SPEED_ERR", "GOVENOR_LOW_SPEED_ERR", "MAX_STARTING_TIME_ERR", "NOT_RUN_ENABLED|REMOTE_IO_BOOST_CAN_ERR",
            "CAN_BUS_OFF_ERR|REMOTE_IO_BOOST_INPUT_HIGH_ERR", "CAN_DMD_TOO_SLOW|REMOTE_IO_BOOST_INPUT_LOW_ERR", "CAN_DMD_NO_SIGNAL");
    private static final List<String> P_BITS = Arrays.asList("INTERNAL_FAULT", "NOT_RUN_ENABLED", "SUPPLY_VOLTAGE_ERR",
            "POSITION_ERR", "TEMPERATURE_SENSOR_ERR", "TEMP_ABOVE_100_DEGC", "TEMP_ABOVE_120_DEGC", "-", "-",
            "LOSS_OF_POSITION_DEMAND", "DEMAND_TRACKING_ERROR", "ANALOG_DEMAND_ERR", "PWM_DEMAND_ERR", "CAN_DEMAND_ERR",
            "CAN_COMMUNICATIONS_ERR");
    private static final Pattern FLAG = Pattern.compile("(?i)(.*_MonitorStErrFlags)\\[(\\d+)\\](?:\\.(.+))?");
    private static final Pattern STORED = Pattern.compile("(?i)_StErrsStored\\[(\\d+)\\](?:\\.(.+))?");

    private final StandInControl _control;
    private final Map<Integer, List<String>> _groups = new HashMap<>();
    private final Map<String, DataType> _eeprom = new HashMap<>();
    private final Map<String, Request> _requests = new HashMap<>();

    private final boolean _pSeries;
    private final String _rawName;
    private final String _otherRawName;
    private final double _lo;
    private final double _hi;
    private double _raw;
    private long _lastNs;

    /** Live flag bits of words [1] to [3] (name, word index, bit name), their logged bits and the word parameters. */
    private final List<String[]> _liveBits = new ArrayList<>();
    private final List<String> _storedBits = new ArrayList<>();
    private final Map<String, List<String>> _words = new LinkedHashMap<>();
    private final List<String> _alarmLeds = new ArrayList<>();
    private final List<String> _shutdownLeds = new ArrayList<>();
    private boolean _resetWritten;
    private boolean _resetStoredWritten;

    private static final class Request {
        /** Blocks written and not yet done; the head is the one shown while busy. */
        final ArrayDeque<Integer> queue = new ArrayDeque<>();
        int shown = -2;
        /** Showing a block number, or -1 after a failure, for BUSY_MS from since. */
        boolean busy;
        long since;
    }

    StandInDevice(StandInControl control) {
        _control = control;
        for (ParameterSpec p : control.spec().getParameters()) {
            if (p.getSaveGroup() != 0) {
                _groups.computeIfAbsent(p.getSaveGroup(), g -> new ArrayList<>()).add(p.getName());
                _eeprom.put(key(p.getName()), p.getDefault());
            }
            final Matcher live = FLAG.matcher(p.getName());
            final Matcher stored = STORED.matcher(p.getName());
            if (live.matches() && live.group(3) != null) {
                final String bit = live.group(3);
                if (bit.equalsIgnoreCase("ALARM")) {
                    _alarmLeds.add(p.getName());
                } else if (bit.equalsIgnoreCase("SHUTDOWN")) {
                    _shutdownLeds.add(p.getName());
                } else if (!live.group(2).equals("0")) {
                    _liveBits.add(new String[] {p.getName(), live.group(2), bit});
                    word(live.group(1) + "[" + live.group(2) + "]", p.getName());
                }
            } else if (stored.matches() && stored.group(2) != null) {
                _storedBits.add(p.getName());
                word("_StErrsStored[" + stored.group(1) + "]", p.getName());
            }
        }
        for (String name : REQUESTS) {
            if (control.find(name) != null) {
                _requests.put(key(name), new Request());
                put(name, -2);
            }
        }
        final String spec = control.spec().getSpecFileName();
        final boolean counts = spec.startsWith("ProActISC1.") || spec.startsWith("ProActISC2.");
        _pSeries = spec.matches("ProActISC[789].*");
        _rawName = counts ? "_PosSensorCntCompensated" : "_ActualPositionRad";
        _otherRawName = counts ? "_ActualPositionRad" : "_PosSensorCntCompensated";
        // end stops a little outside the default calibration (less than half a percent, so the position the
        // wizards read at a stop rounds into 0..1), else a typical range of the sensor
        final double min = num(SCALING + "_MinInValue", 0);
        final double max = num(SCALING + "_MaxInValue", 0);
        final double margin = Math.abs(max - min) * 0.004;
        _lo = min != max ? Math.min(min, max) - margin : counts ? 100 : 0.2;
        _hi = min != max ? Math.max(min, max) + margin : counts ? 900 : 1.4;
        _raw = (_lo + _hi) / 2;
        put("_ActualSpeed", 0);     // the engine stands still
        updateAlarms();
    }

    /** Reaction to a write by the tool (or a test). */
    void written(String name, DataType value) {
        final Request r = _requests.get(key(name));
        if (r != null) {
            final int block = (int) Math.round(DataType.toDouble(value, new DecimalFormat()));
            if (block >= 0) {
                r.queue.add(block);
                if (!r.busy) {
                    startNext(r, System.nanoTime());
                }
            } else if (!r.busy) {
                r.shown = block;
            }
            put(name, r.shown);
        } else if (name.equalsIgnoreCase(RESET)) {
            for (String[] bit : _liveBits) {
                put(bit[0], 0);
            }
            _resetWritten = true;
        } else if (name.equalsIgnoreCase(RESET_STORED)) {
            for (String bit : _storedBits) {
                put(bit, 0);
            }
            _resetStoredWritten = true;
        }
        updateAlarms();
    }

    void tick(long now) {
        final double dt = _lastNs == 0 ? 0 : Math.min((now - _lastNs) / 1e9, 0.2);
        _lastNs = now;
        for (String name : REQUESTS) {
            final Request r = _requests.get(key(name));
            if (r != null && r.busy && now - r.since >= BUSY_MS * 1_000_000L) {
                finish(name, r, now);
                put(name, r.shown);
            }
        }
        if (_resetWritten) {
            put(RESET, 0);
            _resetWritten = false;
        }
        if (_resetStoredWritten) {
            put(RESET_STORED, 0);
            _resetStoredWritten = false;
        }
        actuator(dt);
        updateAlarms();
    }

    // ---- block requests ----

    private void startNext(Request r, long now) {
        r.busy = !r.queue.isEmpty();
        r.since = now;
        if (r.busy) {
            r.shown = r.queue.peek();
        }
    }

    private void finish(String name, Request r, long now) {
        if (r.shown == -1) {
            // the failure has been shown for a poll; go on with the queue (or stay at -1)
            startNext(r, now);
            return;
        }
        final int block = r.queue.remove();
        final List<String> members = _groups.get(block);
        // the control's EE has blocks 1..LAST_BLOCK, also ones of which the spec lists no parameter
        if (members == null && block > LAST_BLOCK && !name.equals(REQUESTS[2])) {
            r.shown = -1;
            r.since = now;
            return;
        }
        if (members != null && name.equals(REQUESTS[0])) {
            for (String m : members) {
                _eeprom.put(key(m), _control.value(m));
            }
        } else if (members != null && name.equals(REQUESTS[1])) {
            for (String m : members) {
                _control.put(m, _eeprom.get(key(m)));
            }
        }
        startNext(r, now);
        if (!r.busy) {
            r.shown = -2;
        }
    }

    // ---- actuator ----

    private void actuator(double dt) {
        final double span = _hi - _lo;
        final String mode = mode();
        final double current = num("_ManualCurrent", 0);
        double estimated;
        double setFraction;
        if (mode.equals("current")) {
            final boolean atStop = _raw == _lo || _raw == _hi;
            _raw = clamp(_raw + 0.25 * span * current * dt, _lo, _hi);
            if (current == 0 && atStop) {
                // spring-back off the stop when the current is taken away (less than the stop lies outside the calibration)
                _raw += _raw == _hi ? -0.002 * span : 0.002 * span;
            }
            estimated = current;
            setFraction = fraction(_raw);
        } else {
            setFraction = mode.equals("position") ? num("_ManualSetPosition", 0) : num("_SetPosition", fraction(_raw));
            final double target = clamp(raw(setFraction), _lo, _hi);
            final double a22 = num("_Pos1_P._A22ActuatorSlewLimDivV", 0);
            final double slew = 3 * span * (a22 > 0 ? clamp(a22 / NORMAL_A22, 0.1, 2) : 1);
            final double step = clamp((target - _raw) * Math.min(1, dt / 0.1), -slew * dt, slew * dt);
            estimated = clamp(20 * (target - _raw) / span, -6, 6);
            _raw = Math.abs(target - _raw - step) < 1e-6 * span ? target : _raw + step;
        }
        put(_rawName, _raw);
        if (_control.find(_otherRawName) != null && _control.find(FACTORY + "_MinInValue") != null) {
            final double c0 = num(FACTORY + "_MinInValue", 0), c1 = num(FACTORY + "_MaxInValue", 1);
            final double r0 = num(FACTORY + "_MinOutValue", 0), r1 = num(FACTORY + "_MaxOutValue", 1);
            put(_otherRawName, _rawName.equals("_PosSensorCntCompensated") ? linear(_raw, c0, c1, r0, r1) : linear(_raw, r0, r1, c0, c1));
        }
        put("_ActualPosition", fraction(_raw));
        put("_SetPosition", setFraction);
        put("_EstimatedCurrent", estimated);
    }

    /** "current", "position" or "normal", from the control mode (P-Series) or the input type (ISC). */
    private String mode() {
        final DataType mode = _control.value(MODE);
        if (_pSeries && mode != null) {
            final String s = mode.displayableString();
            return s.equals("_MANUAL_CURRENT_MODE") ? "current" : s.equals("_MANUAL_POSITION_MODE") ? "position" : "normal";
        }
        final double input = num(INPUT_TYPE, 0);
        return input == 2 ? "current" : input == 3 ? "position" : "normal";
    }

    private double fraction(double raw) {
        return linear(raw, num(SCALING + "_MinInValue", _lo), num(SCALING + "_MaxInValue", _hi),
                num(SCALING + "_MinOutValue", 0), num(SCALING + "_MaxOutValue", 1));
    }

    private double raw(double fraction) {
        return linear(fraction, num(SCALING + "_MinOutValue", 0), num(SCALING + "_MaxOutValue", 1),
                num(SCALING + "_MinInValue", _lo), num(SCALING + "_MaxInValue", _hi));
    }

    private static double linear(double x, double x0, double x1, double y0, double y1) {
        return x1 == x0 ? y0 : (x - x0) * (y1 - y0) / (x1 - x0) + y0;
    }

    private static double clamp(double x, double lo, double hi) {
        return Math.max(lo, Math.min(hi, x));
    }

    // ---- alarms and shutdowns ----

    private void updateAlarms() {
        boolean alarm = false;
        boolean shutdown = false;
        for (String[] bit : _liveBits) {
            if (num(bit[0], 0) == 0) {
                continue;
            }
            put("_StErrsStored[" + (Integer.parseInt(bit[1]) - 1) + "]." + bit[2], 1);
            final int number = bitNumber(bit);
            if (number < 0 || bit[2].equalsIgnoreCase("INTERNAL_FAULT")) {
                shutdown = true;     // internal shutdowns, flags without a configurable bit and INTERNAL_FAULT
            }
            if (number >= 0 && enabled("_ErrDefParms._AlarmShutdownOnFlag", number)) {
                if (bitSet("_ErrDefParms._AlarmFlag", number, false)) {
                    alarm = true;
                } else {
                    shutdown = true;
                }
            }
        }
        for (String led : _alarmLeds) {
            put(led, alarm ? 1 : 0);
        }
        for (String led : _shutdownLeds) {
            put(led, shutdown ? 1 : 0);
        }
        for (Map.Entry<String, List<String>> word : _words.entrySet()) {
            int value = 0;
            for (int i = 0; i < word.getValue().size() && i < 16; i++) {
                value |= num(word.getValue().get(i), 0) != 0 ? 1 << i : 0;
            }
            put(word.getKey(), value);
        }
    }

    /** Number of a [2]/[3] flag bit in the (Flag3 << 16 | Flag2) words; -1 for others. */
    private static int bitNumber(String[] bit) {
        if (bit[1].equals("1")) {
            return -1;
        }
        final List<String> table = bit[0].toLowerCase(Locale.ROOT).startsWith("appst") ? P_BITS : ISC_BITS;
        for (int i = bit[1].equals("3") ? 16 : 0; i < table.size(); i++) {
            if (Arrays.asList(table.get(i).split("\\|")).contains(bit[2].toUpperCase(Locale.ROOT))) {
                return i;
            }
        }
        return -1;
    }

    private boolean enabled(String wordName, int number) {
        return bitSet(wordName, number, true);
    }

    private boolean bitSet(String wordName, int number, boolean ifAbsent) {
        final String name = wordName + (number < 16 ? "2" : "3");
        return _control.find(name) == null ? ifAbsent : (((int) num(name, 0) >> (number % 16)) & 1) != 0;
    }

    private void word(String wordName, String bitName) {
        if (_control.find(wordName) != null) {
            _words.computeIfAbsent(wordName, w -> new ArrayList<>()).add(bitName);
        }
    }

    // ---- values ----

    private double num(String name, double absent) {
        final DataType v = _control.value(name);
        return v == null ? absent : DataType.toDouble(v, new DecimalFormat());
    }

    /** Stores a number in the parameter's own type; skipped if absent or not representable. */
    private void put(String name, double number) {
        final ParameterSpec p = _control.find(name);
        if (p == null) {
            return;
        }
        try {
            _control.put(name, p.getDefault() instanceof FloatDataType ? new FloatDataType((float) number)
                    : p.getBuilder().build(Long.toString(Math.round(number))));
        } catch (Exception notRepresentable) {
            // e.g. an enum or an out-of-range short: left as it is
        }
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
