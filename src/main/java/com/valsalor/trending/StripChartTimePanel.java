package com.valsalor.trending;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Time axis below a strip chart: the time of each vertical grid line of the chart in seconds
 * before the right edge, e.g. "-60 s" ... "0 s" for a 60 second span. Follows the chart's time
 * span.
 */
public class StripChartTimePanel extends JPanel {
    private StripChart _chart;
    private final ChangeListener _timeSpanListener = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            repaint();
        }
    };

    public StripChartTimePanel() {
        setOpaque(false);
        setPreferredSize(new Dimension(0, 18));
    }

    public void bindProperties(StripChart chart) {
        if (_chart != null) {
            _chart.removeTimeSpanChangeListener(_timeSpanListener);
        }
        _chart = chart;
        _chart.addTimeSpanChangeListener(_timeSpanListener);
        repaint();
    }

    public void dispose() {
        if (_chart != null) {
            _chart.removeTimeSpanChangeListener(_timeSpanListener);
            _chart = null;
        }
    }

    /** Text of grid line i of the chart (0 = left edge). */
    String labelText(int i) {
        double seconds = _chart.getTimeSpan() * (double) (StripChart.TIME_DIVISIONS - i) / StripChart.TIME_DIVISIONS;
        long rounded = Math.round(seconds);
        String text = Math.abs(seconds - rounded) < 0.05 ? Long.toString(rounded) : String.format("%.1f", seconds);
        return (i == StripChart.TIME_DIVISIONS ? "" : "-") + text + " s";
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (_chart == null) {
            return;
        }
        g.setColor(Color.darkGray);
        FontMetrics fm = g.getFontMetrics();
        int w = getWidth() - 1;
        int y = fm.getAscent() + 2;
        for (int i = 0; i <= StripChart.TIME_DIVISIONS; i++) {
            String text = labelText(i);
            int textWidth = fm.stringWidth(text);
            int x = i * w / StripChart.TIME_DIVISIONS - textWidth / 2;
            x = Math.max(0, Math.min(x, w - textWidth));
            g.drawString(text, x, y);
        }
    }
}
