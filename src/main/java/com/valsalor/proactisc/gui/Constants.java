/*
 * Shared display formats: a Time1000Format with three decimals and a PlusOneFormat with no
 * decimals, each with its own negative subpattern.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.proactisc.gui.format.PlusOneFormat;
import com.valsalor.proactisc.gui.format.Time1000Format;

public interface Constants {
	public static final Time1000Format PROACT_TIME_1000_THREE_DECIMAL_FORMAT = new Time1000Format("##########0.000;-######0.000");
	public static final PlusOneFormat PROACT_PLUS_ONE_ZERO_DECIMAL_FORMAT = new PlusOneFormat("##########0;-######0");

}
