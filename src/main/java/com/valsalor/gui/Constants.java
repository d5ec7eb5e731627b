package com.valsalor.gui;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;

/**
 * Number formats for showing and editing parameter values. Each format parses its own text back to
 * the parameter's unit, so a shown value that is edited and written round-trips.
 */
public class Constants {
    public static final DecimalFormat ZERO_DECIMAL_FORMAT = new DecimalFormat("0");
    public static final DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("0.0");
    public static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
    public static final DecimalFormat THREE_DECIMAL_FORMAT = new DecimalFormat("0.000");
    /** A fraction shown as percent: 0.5 shows as 50.0. */
    public static final DecimalFormat TIMES_100_ONE_DECIMAL_FORMAT = times100("0.0");
    public static final DecimalFormat TIMES_100_THREE_DECIMAL_FORMAT = times100("0.000");
    /** Hundredths shown as units: 250 shows as 2.5. */
    public static final DecimalFormat DIVIDE_100_ONE_DECIMAL_FORMAT = new ConvertingDecimalFormat("0.0", 0.01, 0.0);
    /** Kelvin shown as degrees Celsius: 300.15 shows as 27.0. */
    public static final DecimalFormat KELVIN_TO_CELCIUS_ONE_DECIMAL_FORMAT = new ConvertingDecimalFormat("0.0", 1.0, -273.15);
    /** A peak voltage shown as the RMS voltage of a sine wave. */
    public static final DecimalFormat VOLTS_TO_RMS_ONE_DECIMAL_FORMAT = new ConvertingDecimalFormat("0.0", 1.0 / Math.sqrt(2.0), 0.0);

    private static DecimalFormat times100(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setMultiplier(100);
        return format;
    }

    /**
     * Shows value * factor + offset, and parses shown text back to (shown - offset) / factor.
     */
    private static final class ConvertingDecimalFormat extends DecimalFormat {
        private static final long serialVersionUID = 1L;
        private final double _factor;
        private final double _offset;

        ConvertingDecimalFormat(String pattern, double factor, double offset) {
            super(pattern);
            _factor = factor;
            _offset = offset;
        }

        @Override
        public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
            double shown = number * _factor + _offset;
            // A value that rounds to zero is shown as 0, not -0: 273.15f K is -0.000006 C.
            if (Math.abs(shown) < 0.5 / Math.pow(10, getMaximumFractionDigits())) {
                shown = 0.0;
            }
            return super.format(shown, result, fieldPosition);
        }

        @Override
        public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
            return format((double) number, result, fieldPosition);
        }

        @Override
        public Number parse(String text, ParsePosition pos) {
            Number shown = super.parse(text, pos);
            if (shown == null) {
                return null;
            }
            return Double.valueOf((shown.doubleValue() - _offset) / _factor);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj) && obj instanceof ConvertingDecimalFormat
                    && ((ConvertingDecimalFormat) obj)._factor == _factor
                    && ((ConvertingDecimalFormat) obj)._offset == _offset;
        }

        @Override
        public int hashCode() {
            return super.hashCode() ^ Double.hashCode(_factor) ^ Double.hashCode(_offset);
        }
    }
}
