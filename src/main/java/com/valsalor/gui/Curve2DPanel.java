package com.valsalor.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import com.valsalor.osspecific.OSAdjustment;

/**
 * Plots a curve through numbered points on axes from the min to the max coordinates (0 to 100
 * unless set). With auto scaling an axis spans the points instead; points all equal on it are
 * drawn on the min to max axis, widened to take them in. The panel is 160 x 120, scaled, unless
 * given other bounds.
 */
public class Curve2DPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private static final int MARGIN = 4;
    private static final DecimalFormat AXIS_FORMAT = new DecimalFormat("0.##");

    private double _minX = 0.0;
    private double _maxX = 100.0;
    private double _minY = 0.0;
    private double _maxY = 100.0;
    private boolean _autoXScaling = false;
    private boolean _autoYScaling = false;
    /** Point i as {x, y}; NaN where the coordinate is not known. */
    private final List<double[]> _points = new ArrayList<double[]>();

    public Curve2DPanel() {
        super();
        setBackground(Color.white);
        setSize(OSAdjustment.dim(new Dimension(160, 120)));
    }

    public void setAutoXScaling(boolean b) {
        _autoXScaling = b;
        repaint();
    }

    public void setAutoYScaling(boolean b) {
        _autoYScaling = b;
        repaint();
    }

    public void setMinXCoor(double v) {
        _minX = v;
        repaint();
    }

    public void setMaxXCoor(double v) {
        _maxX = v;
        repaint();
    }

    public void setMinYCoor(double v) {
        _minY = v;
        repaint();
    }

    public void setMaxYCoor(double v) {
        _maxY = v;
        repaint();
    }

    /** Sets the x coordinate of point index; NaN removes it. */
    public void setPointX(int index, double x) {
        point(index)[0] = x;
        repaint();
    }

    /** Sets the y coordinate of point index; NaN removes it. */
    public void setPointY(int index, double y) {
        point(index)[1] = y;
        repaint();
    }

    private double[] point(int index) {
        while (_points.size() <= index) {
            _points.add(new double[] {Double.NaN, Double.NaN});
        }
        return _points.get(index);
    }

    /** {min, max} of an axis as drawn. */
    private double[] range(int axis, boolean auto, double min, double max) {
        if (auto) {
            double low = Double.POSITIVE_INFINITY;
            double high = Double.NEGATIVE_INFINITY;
            for (double[] p : _points) {
                if (!Double.isNaN(p[axis])) {
                    low = Math.min(low, p[axis]);
                    high = Math.max(high, p[axis]);
                }
            }
            if (low < high) {
                return new double[] {low, high};
            }
            if (low == high) {
                return new double[] {Math.min(min, low), Math.max(max, high)};
            }
        }
        return new double[] {min, max};
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        double[] xRange = range(0, _autoXScaling, _minX, _maxX);
        double[] yRange = range(1, _autoYScaling, _minY, _maxY);
        FontMetrics fm = g.getFontMetrics();
        int left = MARGIN;
        int top = MARGIN;
        int right = getWidth() - MARGIN;
        int bottom = getHeight() - MARGIN - fm.getHeight();
        if (right <= left || bottom <= top) {
            return;
        }
        g.setColor(isEnabled() ? Color.black : Color.gray);
        g.drawLine(left, top, left, bottom);
        g.drawLine(left, bottom, right, bottom);
        g.drawString(AXIS_FORMAT.format(xRange[0]), left, bottom + fm.getAscent());
        String maxX = AXIS_FORMAT.format(xRange[1]);
        g.drawString(maxX, right - fm.stringWidth(maxX), bottom + fm.getAscent());
        g.drawString(AXIS_FORMAT.format(yRange[1]), left + 3, top + fm.getAscent());

        g.setColor(isEnabled() ? Color.blue : Color.gray);
        int lastX = 0;
        int lastY = 0;
        boolean hasLast = false;
        for (double[] p : _points) {
            if (Double.isNaN(p[0]) || Double.isNaN(p[1])) {
                hasLast = false;
                continue;
            }
            int x = left + scale(p[0], xRange, right - left);
            int y = bottom - scale(p[1], yRange, bottom - top);
            g.fillRect(x - 2, y - 2, 5, 5);
            if (hasLast) {
                g.drawLine(lastX, lastY, x, y);
            }
            lastX = x;
            lastY = y;
            hasLast = true;
        }
    }

    private static int scale(double value, double[] range, int length) {
        if (range[1] == range[0]) {
            return 0;
        }
        return (int) Math.round((value - range[0]) / (range[1] - range[0]) * length);
    }
}
