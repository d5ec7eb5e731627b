/*
 * Drives a PenController from an OfflineParameter to a StripChartPen on a running StripChart.
 * Values written to the parameter are checked as sample counts and as pixels in a painted image.
 * After each write, flushSwing waits for the Swing event thread, so work queued there by the write
 * has run before counts or pixels are checked.
 */
package com.valsalor.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.gui.Constants;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.FloatDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class PenControllerTest {

    /**
     * invokeAndWait of an empty Runnable returns only after every event queued before it has run;
     * it must not be called on the event thread itself.
     */
    private static void flushSwing() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * A fraction read through a times-100 format is plotted as percent: 0.5 lies half-way up a
     * 0..100 pen; readings while the chart is stopped are dropped.
     */
    @Test
    public void readingsOfTheParameterAreDrawnInShownUnitsWhileRunning() throws Exception {
        OfflineParameter param = new OfflineParameter(new Properties(), "_ActualPosition", AccessType.TUNABLE,
            FloatDataTypeBuilder.SINGLETON, null, new FloatDataType(0.0f));
        // Range 100 from offset 0, so a shown value of 50 sits half-way up the pen.
        StripChartPen pen = new StripChartPen("Actual Position", "%", Color.red, 2, 100.0, 0.0);
        StripChart chart = new StripChart();
        chart.addPen(pen);
        chart.setTimeSpan(2);
        chart.start();
        PenController controller = new PenController(pen, chart, Constants.TIMES_100_ONE_DECIMAL_FORMAT);
        controller.setParameter(param);

        param.writeValue(new FloatDataType(0.5f));
        flushSwing();
        // 0.5 s between samples is a quarter of the 2 s span, so on a 200 px wide chart the
        // segment between them spans about 50 px, which x = 190 falls within.
        Thread.sleep(500);
        param.writeValue(new FloatDataType(0.5f)); // unchanged readings are samples too
        flushSwing();
        // Two writes give two samples even though the value did not change.
        assertEquals(2, pen.getSampleCount());

        // A height of 101 gives rows 0 to 100. With 0 at the bottom and 100 at the top, 50 % is
        // row 50 and 60 % is row 40, the two rows probed below.
        chart.setSize(200, 101);
        BufferedImage image = new BufferedImage(200, 101, BufferedImage.TYPE_INT_RGB);
        chart.paint(image.getGraphics());
        // the last quarter of the 2 s span holds the line, at the middle height
        assertTrue("line at 50 %", isRed(image.getRGB(190, 50)));
        assertTrue("nothing at 60 %", !isRed(image.getRGB(190, 40)));

        chart.stop();
        param.writeValue(new FloatDataType(0.7f));
        flushSwing();
        // Still 2: the 0.7 written after stop adds no sample.
        assertEquals(2, pen.getSampleCount());

        controller.dispose();
        chart.dispose();
    }

    /**
     * Loose thresholds accept shades near red and reject any pixel with strong green or blue.
     */
    private static boolean isRed(int rgb) {
        Color c = new Color(rgb);
        return c.getRed() > 150 && c.getGreen() < 120 && c.getBlue() < 120;
    }
}
