/*
 * Paints a straight line centred across the component's width or height, in black or in gray when
 * disabled, and can cap one end with a filled triangle. Each setter stores its value and repaints,
 * and paintComponent reads all three fields on every paint.
 */
package com.valsalor.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * A line through the middle of the component, along its length, with an optional arrow head.
 */
public class LineComponent extends JComponent {
    private static final long serialVersionUID = 1L;
    public static final int NO_ARROW = 0;
    /** Arrow head at the left (horizontal) or top (vertical) end. */
    public static final int ARROW_AT_START = 1;
    /** Arrow head at the right (horizontal) or bottom (vertical) end. */
    public static final int ARROW_AT_END = 2;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Length of the arrow head along the line; its base reaches ARROW_SIZE / 2 + 1 = 4 pixels to
     * each side of the line, so the base of the head is 8 pixels wide.
     */
    private static final int ARROW_SIZE = 6;

    private int _arrowType = NO_ARROW;
    private int _lineWidth = 1;
    private int _orientation = HORIZONTAL;

    public LineComponent() {
        super();
    }

    /**
     * Any value other than ARROW_AT_START or ARROW_AT_END draws no head, just as NO_ARROW does.
     */
    public void setArrowType(int type) {
        _arrowType = type;
        repaint();
    }

    public void setLineWidth(int width) {
        _lineWidth = width;
        repaint();
    }

    /**
     * Any value other than VERTICAL draws the line horizontally.
     */
    public void setOrientation(int orientation) {
        _orientation = orientation;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // Works on a copy of the graphics, so the stroke and colour set here do not carry over to
        // other painting; dispose at the end releases the copy.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(isEnabled() ? Color.black : Color.gray);
        g2.setStroke(new BasicStroke(_lineWidth));
        int w = getWidth();
        int h = getHeight();
        if (_orientation == VERTICAL) {
            int x = w / 2;
            // The line stops at the last row inside the component, h - 1, while the end arrow's
            // tip is given as h.
            g2.drawLine(x, 0, x, h - 1);
            if (_arrowType == ARROW_AT_START) {
                g2.fillPolygon(new int[] {x, x - ARROW_SIZE / 2 - 1, x + ARROW_SIZE / 2 + 1}, new int[] {0, ARROW_SIZE, ARROW_SIZE}, 3);
            } else if (_arrowType == ARROW_AT_END) {
                g2.fillPolygon(new int[] {x, x - ARROW_SIZE / 2 - 1, x + ARROW_SIZE / 2 + 1}, new int[] {h, h - ARROW_SIZE, h - ARROW_SIZE}, 3);
            }
        } else {
            int y = h / 2;
            g2.drawLine(0, y, w - 1, y);
            if (_arrowType == ARROW_AT_START) {
                g2.fillPolygon(new int[] {0, ARROW_SIZE, ARROW_SIZE}, new int[] {y, y - ARROW_SIZE / 2 - 1, y + ARROW_SIZE / 2 + 1}, 3);
            } else if (_arrowType == ARROW_AT_END) {
                g2.fillPolygon(new int[] {w, w - ARROW_SIZE, w - ARROW_SIZE}, new int[] {y, y - ARROW_SIZE / 2 - 1, y + ARROW_SIZE / 2 + 1}, 3);
            }
        }
        g2.dispose();
    }
}
