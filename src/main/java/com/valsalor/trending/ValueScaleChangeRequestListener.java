package com.valsalor.trending;

/**
 * Two-way link between a strip chart and its key panels. A key panel sends the scale the user
 * entered for its pen to the chart; the chart applies it and passes every pen's current scale on to
 * its key panels so they can show it.
 */
public interface ValueScaleChangeRequestListener {
    /**
     * @param pen    the pen whose value scale is concerned
     * @param offset value added before scaling (the bottom of the scale is -offset)
     * @param range  value span from the bottom to the top of the chart, greater than 0
     */
    void valueScaleChangeRequested(StripChartPen pen, double offset, double range);
}
