/*
 * Number format that shows radian values as degrees and reads typed degrees back as radians, by
 * scaling the value around the standard DecimalFormat formatting and parsing. For example,
 * 1.5707963 formats as 90.0 with the default pattern, and parsing "90.0" gives about 1.5707963.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;

public class RadiansToDegreesFormat extends DecimalFormat{

	/**
	 * 180 divided by pi.
	 */
	private final double DEGREES_PER_RADIAN = 57.29577951308232;
	
	//-------------------------------------------------------------------------
	public RadiansToDegreesFormat(){
		// The default pattern shows exactly one decimal place, with a leading minus for negatives.
		super("##########0.0;-######0.0");
	}
	
	//-------------------------------------------------------------------------
	public RadiansToDegreesFormat(String pattern){
		super(pattern);
	}
	
	//-------------------------------------------------------------------------
	public RadiansToDegreesFormat(String pattern, DecimalFormatSymbols symbols){
		super(pattern,symbols);
	}
	
	//-------------------------------------------------------------------------
	public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
		return super.format(number * DEGREES_PER_RADIAN, result, fieldPosition);
			
	}//end format
	
	//-------------------------------------------------------------------------
	public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
		// Long input is multiplied by a double, so it is formatted through the double path.
		return super.format(number * DEGREES_PER_RADIAN, result, fieldPosition);
	}//end format

	//-------------------------------------------------------------------------
	public Number parse(String text, ParsePosition parsePosition) {
		Number result = super.parse(text,parsePosition);
		// A failed parse returns null instead of being scaled.
		if (result == null)
			return null;
		return new Double(result.doubleValue()/DEGREES_PER_RADIAN);
	}

}
