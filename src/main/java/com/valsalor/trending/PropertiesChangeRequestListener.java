package com.valsalor.trending;

/**
 * Told when the user asks to change the chart's properties, e.g. by double-clicking the chart or
 * a key panel.
 */
public interface PropertiesChangeRequestListener {
    /** Properties change asked for from the chart itself. */
    void propertiesChangeRequested();

    /** Properties change asked for from the key of one pen. */
    void propertiesChangeRequested(StripChartPen pen);
}
