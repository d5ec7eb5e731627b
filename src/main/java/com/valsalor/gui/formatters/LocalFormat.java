package com.valsalor.gui.formatters;

import java.text.NumberFormat;

/**
 * The plain number format of the user's locale, used for the text a controller writes to its
 * parameter: no grouping, and enough fraction digits that a parsed value is written unchanged.
 */
public class LocalFormat {
    private static final int MAXIMUM_FRACTION_DIGITS = 15;

    public static NumberFormat get() {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
        return format;
    }

    public static String format(Number n) {
        return get().format(n);
    }
}
