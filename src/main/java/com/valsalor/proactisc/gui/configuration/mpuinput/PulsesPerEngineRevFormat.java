/*
 * Formats pulses-per-revolution values with one decimal place, after rounding them to the nearest
 * half.
 */
package com.valsalor.proactisc.gui.configuration.mpuinput;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class PulsesPerEngineRevFormat extends DecimalFormat 
{
	public PulsesPerEngineRevFormat()
	{
		super("##########0.0;-######0.0");
	}
	
	/**
	 * Example: 12.3 doubles to 24.6, rounds to 25, halves to 12.5 and prints as 12.5.
	 */
	public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) 
	{
		// round to the nearest half
		number = Math.round(number*2) / 2.0;
		
		return super.format(number, result, fieldPosition);
	}
}
