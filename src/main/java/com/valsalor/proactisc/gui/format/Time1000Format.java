/*
 * Shows a stored value scaled down by 1000 and parses typed text back up by 1000. Both format
 * overloads multiply by 0.001 before DecimalFormat formats, and parse divides by 0.001 and rounds
 * to a Long.
 */
package com.valsalor.proactisc.gui.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;

public class Time1000Format extends DecimalFormat
{
  private final static double _multiplier = 0.001;

  public Time1000Format()
  {
    super();
  }

  public Time1000Format(String pattern)
  {
    super(pattern);
  }

  public Time1000Format(String pattern, DecimalFormatSymbols symbols)
  {
    super(pattern, symbols);
  }

  public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition)
  {
    return super.format(number*_multiplier, result, fieldPosition);
  }

  public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition)
  {
    double doubleNumber = number*_multiplier;
    return super.format(doubleNumber, result, fieldPosition);
  }

  public Number parse(String text, ParsePosition parsePosition)
  {
    Number result = super.parse(text, parsePosition);
    // Unparseable text: report the failure the way DecimalFormat does
    if (result == null)
      return null;
    // Dividing by 0.001 in binary floating point can land slightly off a whole number, so text
    // "2.5" gives a value near 2500 that the rounding on the next line turns into 2500.
    double doubleResult = result.doubleValue()/_multiplier;
    return new Long(Math.round(doubleResult));
  }
}
