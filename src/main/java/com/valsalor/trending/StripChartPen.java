package com.valsalor.trending;

import java.awt.Color;
import java.text.DecimalFormat;

/**
 * One trace of a strip chart: label, units, colour, line width, value scale and display format,
 * and the timestamped samples. Samples may be added from any thread.
 * <p>
 * The value scale runs from -offset at the bottom of the chart to range - offset at the top, e.g.
 * offset 0 and range 100 show 0..100, offset 125 and range 250 show -125..125.
 */
public class StripChartPen {
    /** Oldest samples are dropped beyond this many. */
    static final int MAX_SAMPLES = 20000;

    private final String _label;
    private final String _units;
    private final Color _color;
    private final int _width;
    private double _offset;
    private double _range;
    private DecimalFormat _format = new DecimalFormat("0.0");
    /** Ring buffer of samples: _count samples starting at _first. */
    private final long[] _times = new long[MAX_SAMPLES];
    private final double[] _values = new double[MAX_SAMPLES];
    private int _first = 0;
    private int _count = 0;

    /**
     * @param range  value span of the chart's height
     * @param offset value added before scaling (the bottom of the scale is -offset)
     */
    public StripChartPen(String label, String units, Color color, int width, double range, double offset) {
        _label = label;
        _units = units;
        _color = color;
        _width = width;
        _range = range;
        _offset = offset;
    }

    public String getLabel() {
        return _label;
    }

    public String getUnits() {
        return _units;
    }

    public Color getColor() {
        return _color;
    }

    public int getWidth() {
        return _width;
    }

    public synchronized double getOffset() {
        return _offset;
    }

    public synchronized double getRange() {
        return _range;
    }

    public synchronized void setOffset(double v) {
        _offset = v;
    }

    /** Ignored unless greater than 0. */
    public synchronized void setRange(double v) {
        if (v > 0) {
            _range = v;
        }
    }

    public synchronized DecimalFormat getFormat() {
        return _format;
    }

    /** Format of the pen's numbers (scale) on the key panel. */
    public synchronized void setFormat(DecimalFormat f) {
        if (f != null) {
            _format = f;
        }
    }

    /**
     * Adds a sample.
     *
     * @param timestamp milliseconds since 1970; 0 or less means now
     */
    public synchronized void add(double value, long timestamp) {
        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        int index = (_first + _count) % MAX_SAMPLES;
        _times[index] = timestamp;
        _values[index] = value;
        if (_count < MAX_SAMPLES) {
            _count++;
        } else {
            _first = (_first + 1) % MAX_SAMPLES;
        }
    }

    /** Number of samples held. */
    public synchronized int getSampleCount() {
        return _count;
    }

    /** Removes all samples. */
    public synchronized void clear() {
        _first = 0;
        _count = 0;
    }

    /** Drops the samples older than the given time. */
    synchronized void removeOlderThan(long time) {
        while (_count > 0 && _times[_first] < time) {
            _first = (_first + 1) % MAX_SAMPLES;
            _count--;
        }
    }

    /** Copies the timestamps in time order. */
    synchronized long[] copyTimes() {
        long[] t = new long[_count];
        for (int i = 0; i < _count; i++) {
            t[i] = _times[(_first + i) % MAX_SAMPLES];
        }
        return t;
    }

    /** Copies the values in time order. */
    synchronized double[] copyValues() {
        double[] v = new double[_count];
        for (int i = 0; i < _count; i++) {
            v[i] = _values[(_first + i) % MAX_SAMPLES];
        }
        return v;
    }
}
