/*
 * Draws the outline of the chosen shape inside the component's bounds, black when enabled and gray
 * when disabled; setShapeType stores the type and repaints.
 */
package com.valsalor.gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * An outlined block-diagram shape filling the component.
 */
public class ShapeComponent extends JComponent {
    private static final long serialVersionUID = 1L;
    /** A triangle pointing right. */
    public static final int TRIANGLE = 0;
    public static final int RECTANGLE = 1;
    public static final int CIRCLE = 3;

    private int _shapeType = RECTANGLE;

    public ShapeComponent() {
        super();
    }

    public void setShapeType(int type) {
        _shapeType = type;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // One less than the size, so the right and bottom edges of the outline fall inside the
        // component.
        int w = getWidth() - 1;
        int h = getHeight() - 1;
        g.setColor(isEnabled() ? Color.black : Color.gray);
        switch (_shapeType) {
        case TRIANGLE:
            g.drawPolygon(new int[] {0, w, 0}, new int[] {0, h / 2, h}, 3);
            break;
        case CIRCLE:
            g.drawOval(0, 0, w, h);
            break;
        // Any type value other than TRIANGLE or CIRCLE draws the rectangle.
        default:
            g.drawRect(0, 0, w, h);
            break;
        }
    }
}
