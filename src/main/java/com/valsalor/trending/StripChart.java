package com.valsalor.trending;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Trend chart. While running, the right edge is the current time and each pen's samples of the
 * last time span scroll to the left; stopped, the picture stays as it was when stopped. Starting
 * again begins fresh traces. The time span and each pen's value scale are kept in a Properties
 * object through saveProperties/loadProperties. Double-clicking the chart asks the properties
 * listener for a properties change.
 */
public class StripChart extends JPanel implements ValueScaleChangeRequestListener {
    /** Properties key prefix of the chart settings. */
    static final String PROPERTY_PREFIX = "StripChart.";
    static final String TIME_SPAN_KEY = PROPERTY_PREFIX + "TimeSpan";

    private static final int DEFAULT_TIME_SPAN_SECONDS = 60;
    private static final int VALUE_DIVISIONS = 10;
    static final int TIME_DIVISIONS = 6;
    private static final int REPAINT_PERIOD_MS = 100;
    private static final Color GRID_COLOR = new Color(220, 220, 220);

    private final List<StripChartPen> _pens = new ArrayList<StripChartPen>();
    private final List<ValueScaleChangeRequestListener> _valueScaleListeners = new ArrayList<ValueScaleChangeRequestListener>();
    private final List<ChangeListener> _timeSpanListeners = new ArrayList<ChangeListener>();
    private PropertiesChangeRequestListener _propertiesChangeRequestListener;
    private int _timeSpanSeconds = DEFAULT_TIME_SPAN_SECONDS;
    private boolean _running = false;
    /** Right edge of the picture while stopped; 0 before the first start. */
    private long _stopTime = 0;
    private final Timer _repaintTimer;

    public StripChart() {
        setBackground(Color.white);
        setOpaque(true);
        _repaintTimer = new Timer(REPAINT_PERIOD_MS, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && _propertiesChangeRequestListener != null) {
                    _propertiesChangeRequestListener.propertiesChangeRequested();
                }
            }
        });
    }

    public void addPen(StripChartPen pen) {
        if (!_pens.contains(pen)) {
            _pens.add(pen);
        }
        repaint();
    }

    /** The pens in the order they were added. */
    public List<StripChartPen> getPens() {
        return new ArrayList<StripChartPen>(_pens);
    }

    /**
     * Registers a listener that is told every pen's value scale now and whenever it changes.
     */
    public void addValueScaleChangeRequestListener(ValueScaleChangeRequestListener l) {
        if (l == null || _valueScaleListeners.contains(l)) {
            return;
        }
        _valueScaleListeners.add(l);
        for (StripChartPen pen : _pens) {
            l.valueScaleChangeRequested(pen, pen.getOffset(), pen.getRange());
        }
    }

    public void setPropertiesChangeRequestListener(PropertiesChangeRequestListener l) {
        _propertiesChangeRequestListener = l;
    }

    /** Told when the time span changes. */
    public void addTimeSpanChangeListener(ChangeListener l) {
        if (l != null && !_timeSpanListeners.contains(l)) {
            _timeSpanListeners.add(l);
        }
    }

    public void removeTimeSpanChangeListener(ChangeListener l) {
        _timeSpanListeners.remove(l);
    }

    /**
     * Applies a value scale to one pen and passes it on to the value scale listeners. A range of
     * 0 or less is refused.
     */
    public void valueScaleChangeRequested(StripChartPen pen, double offset, double range) {
        if (!(range > 0) || Double.isNaN(offset) || Double.isInfinite(offset) || Double.isInfinite(range)) {
            return;
        }
        pen.setOffset(offset);
        pen.setRange(range);
        for (ValueScaleChangeRequestListener l : new ArrayList<ValueScaleChangeRequestListener>(_valueScaleListeners)) {
            l.valueScaleChangeRequested(pen, offset, range);
        }
        repaint();
    }

    public int getTimeSpan() {
        return _timeSpanSeconds;
    }

    /** Sets the time span in seconds; values below 1 are refused. */
    public void setTimeSpan(int seconds) {
        if (seconds < 1 || seconds == _timeSpanSeconds) {
            return;
        }
        _timeSpanSeconds = seconds;
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener l : new ArrayList<ChangeListener>(_timeSpanListeners)) {
            l.stateChanged(event);
        }
        repaint();
    }

    public boolean isRunning() {
        return _running;
    }

    /** Clears the pens' samples and starts scrolling. */
    public void start() {
        if (_running) {
            return;
        }
        for (StripChartPen pen : _pens) {
            pen.clear();
        }
        _running = true;
        _repaintTimer.start();
        repaint();
    }

    /** Freezes the picture at the current time. */
    public void stop() {
        if (!_running) {
            return;
        }
        _running = false;
        _stopTime = System.currentTimeMillis();
        _repaintTimer.stop();
        repaint();
    }

    public void dispose() {
        _running = false;
        _repaintTimer.stop();
        _valueScaleListeners.clear();
        _timeSpanListeners.clear();
        _propertiesChangeRequestListener = null;
    }

    /**
     * Saves the time span and every pen's offset and range, keyed by the pen labels.
     */
    public void saveProperties(Properties p) {
        p.setProperty(TIME_SPAN_KEY, Integer.toString(_timeSpanSeconds));
        for (StripChartPen pen : _pens) {
            p.setProperty(offsetKey(pen), Double.toString(pen.getOffset()));
            p.setProperty(rangeKey(pen), Double.toString(pen.getRange()));
        }
    }

    /**
     * Loads what saveProperties saved for the pens added so far. Missing or unusable entries leave
     * the current setting.
     */
    public void loadProperties(Properties p) {
        Double span = parse(p.getProperty(TIME_SPAN_KEY));
        if (span != null) {
            setTimeSpan((int) Math.round(span.doubleValue()));
        }
        for (StripChartPen pen : _pens) {
            Double offset = parse(p.getProperty(offsetKey(pen)));
            Double range = parse(p.getProperty(rangeKey(pen)));
            valueScaleChangeRequested(pen, offset != null ? offset.doubleValue() : pen.getOffset(),
                range != null ? range.doubleValue() : pen.getRange());
        }
    }

    private static String offsetKey(StripChartPen pen) {
        return PROPERTY_PREFIX + pen.getLabel() + ".Offset";
    }

    private static String rangeKey(StripChartPen pen) {
        return PROPERTY_PREFIX + pen.getLabel() + ".Range";
    }

    private static Double parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Right edge of the picture: now while running, the stop time otherwise. */
    long getEndTime() {
        if (_running || _stopTime == 0) {
            return System.currentTimeMillis();
        }
        return _stopTime;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int w = getWidth() - 1;
        int h = getHeight() - 1;
        if (w <= 0 || h <= 0) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setColor(GRID_COLOR);
            for (int i = 1; i < VALUE_DIVISIONS; i++) {
                int y = i * h / VALUE_DIVISIONS;
                g2.drawLine(0, y, w, y);
            }
            for (int i = 1; i < TIME_DIVISIONS; i++) {
                int x = i * w / TIME_DIVISIONS;
                g2.drawLine(x, 0, x, h);
            }
            g2.setColor(Color.gray);
            g2.drawRect(0, 0, w, h);

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.clipRect(0, 0, w + 1, h + 1);
            long end = getEndTime();
            long spanMs = _timeSpanSeconds * 1000L;
            long begin = end - spanMs;
            for (StripChartPen pen : _pens) {
                long[] times;
                double[] values;
                synchronized (pen) {
                    if (_running) {
                        // Samples are kept for one span only.
                        pen.removeOlderThan(begin);
                    }
                    times = pen.copyTimes();
                    values = pen.copyValues();
                }
                double offset = pen.getOffset();
                double range = pen.getRange();
                Path2D.Double path = new Path2D.Double();
                boolean started = false;
                for (int i = 0; i < times.length; i++) {
                    if (times[i] > end) {
                        break;
                    }
                    double x = w * (double) (times[i] - begin) / spanMs;
                    double y = h * (1.0 - (values[i] + offset) / range);
                    if (started) {
                        path.lineTo(x, y);
                    } else {
                        path.moveTo(x, y);
                        started = true;
                    }
                }
                if (started) {
                    g2.setColor(pen.getColor());
                    g2.setStroke(new BasicStroke(Math.max(1, pen.getWidth())));
                    g2.draw(path);
                }
            }
        } finally {
            g2.dispose();
        }
    }
}
