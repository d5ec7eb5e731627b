/*
 * Paints the label's text as usual, then draws a two-pixel etched line, gray over white, from just
 * past the text to the right inset at half the label's height.
 */
package com.valsalor.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * A section heading: its text followed by a line to the right edge.
 */
public class SeparatorLabel extends JLabel {
    private static final long serialVersionUID = 1L;
    private static final int GAP = 4;

    public SeparatorLabel() {
        super();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Insets insets = getInsets();
        int textWidth = getText() == null ? 0 : g.getFontMetrics(getFont()).stringWidth(getText());
        // The gap is added only after real text; e.g. left inset 0 and text 60 px wide give x =
        // 64, and a 200 px wide label ends the line at 199.
        int x = insets.left + textWidth + (textWidth > 0 ? GAP : 0);
        int y = getHeight() / 2;
        int end = getWidth() - insets.right - 1;
        if (x < end) {
            g.setColor(Color.gray);
            g.drawLine(x, y, end, y);
            g.setColor(Color.white);
            g.drawLine(x, y + 1, end, y + 1);
        }
    }
}
