/*
 * Draws a Curve2DPanel set up with five equal gains onto an offscreen image and counts the
 * pure-blue pixels, which must cover more than half the panel's width.
 */
package com.valsalor.gui;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

import com.valsalor.osspecific.OSAdjustment;

/**
 * A gain curve set up as the dynamics tab sets it, with all gains equal, is drawn inside the panel.
 */
public class Curve2DPanelTest {
    @Test
    public void flatGainCurveIsDrawnInsideThePanel() {
        Curve2DPanel panel = new Curve2DPanel();
        panel.setMaxXCoor(100.0);
        panel.setAutoYScaling(true);
        // The bounds go through OSAdjustment.rect, so the image size below is read back from the
        // panel rather than taken as 160 by 120.
        panel.setBounds(OSAdjustment.rect(new Rectangle(65, 5, 160, 120)));
        panel.setMaxYCoor(10.0);
        panel.setMinYCoor(0.01);
        // Points sit at x = 0, 25, 50, 75 and 100, all at y = 100. That is above the maximum Y of
        // 10 set just before, with automatic Y scaling turned on.
        for (int i = 0; i < 5; i++) {
            panel.setPointX(i, 25.0 * i);
            panel.setPointY(i, 100.0);
        }

        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        panel.paint(g);
        g.dispose();

        int curvePixels = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == Color.blue.getRGB()) {
                    curvePixels++;
                }
            }
        }
        // A flat line across the plot gives about one blue pixel per column, so more than half the
        // width means the curve was drawn across the panel and not clipped away.
        assertTrue("curve pixels: " + curvePixels, curvePixels > panel.getWidth() / 2);
    }
}
