/*
 * Round-trips StripChart settings through java.util.Properties: one chart saves its time span and
 * each pen's offset and range, and a second chart with new pens of the same labels loads them.
 * Pens are matched by label, not by object. A saved range of 0 is not applied, and a scale
 * listener added after loading is told the loaded scale at once.
 */
package com.valsalor.trending;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.Properties;

import org.junit.Test;

public class StripChartPropertiesTest {

    /**
     * Pens are added in argument order to a fresh chart.
     */
    private static StripChart chartWith(StripChartPen... pens) {
        StripChart chart = new StripChart();
        for (StripChartPen pen : pens) {
            chart.addPen(pen);
        }
        return chart;
    }

    /**
     * Time span and each pen's scale come back by pen label; a scale listener added later is told
     * the loaded scale; an unusable saved range is ignored.
     */
    @Test
    public void savedSettingsAreLoadedIntoANewChart() {
        StripChartPen torque = new StripChartPen("Estimated Torque", "%", Color.green, 1, 100.0, 0.0);
        StripChartPen position = new StripChartPen("Actual Position", "%", Color.red, 1, 100.0, 0.0);
        StripChart chart = chartWith(torque, position);
        chart.setTimeSpan(30);
        // Called directly as a scale change request: offset 125, range 250 for the torque pen,
        // which saveProperties then writes out.
        chart.valueScaleChangeRequested(torque, 125.0, 250.0);
        Properties properties = new Properties();
        chart.saveProperties(properties);
        // The key format is StripChart.<pen label>.Range; the saved value is replaced with 0 to
        // check that an unusable range is skipped.
        properties.setProperty("StripChart.Actual Position.Range", "0");

        StripChartPen torque2 = new StripChartPen("Estimated Torque", "%", Color.green, 1, 100.0, 0.0);
        StripChartPen position2 = new StripChartPen("Actual Position", "%", Color.red, 1, 80.0, 0.0);
        StripChart chart2 = chartWith(torque2, position2);
        chart2.loadProperties(properties);

        assertEquals(30, chart2.getTimeSpan());
        assertEquals(125.0, torque2.getOffset(), 0.0);
        assertEquals(250.0, torque2.getRange(), 0.0);
        assertEquals(80.0, position2.getRange(), 0.0);

        // A final array lets the anonymous listener record the offset and range it is told.
        final double[] told = new double[2];
        chart2.addValueScaleChangeRequestListener(new ValueScaleChangeRequestListener() {
            public void valueScaleChangeRequested(StripChartPen pen, double offset, double range) {
                // Other pens may be reported too; only the torque pen's values are recorded.
                if (pen.getLabel().equals("Estimated Torque")) {
                    told[0] = offset;
                    told[1] = range;
                }
            }
        });
        // Nothing changed the scale after the listener was added, so these values can only come
        // from adding the listener.
        assertEquals(125.0, told[0], 0.0);
        assertEquals(250.0, told[1], 0.0);
    }
}
