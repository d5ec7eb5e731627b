/*
 * Shows a stored value one higher than it is, and parses typed text one lower. Both format
 * overloads add one and pass the result to DecimalFormat, and parse subtracts one and rounds to a
 * Long.
 */
package com.valsalor.proactisc.gui.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;

public class PlusOneFormat extends DecimalFormat
{
  public PlusOneFormat()
  {
    super();
  }

  public PlusOneFormat(String pattern)
  {
    super(pattern);
  }

  public PlusOneFormat(String pattern, DecimalFormatSymbols symbols)
  {
    super(pattern, symbols);
  }

  public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition)
  {
    return super.format(number+1, result, fieldPosition);
  }

  public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition)
  {
    double doubleNumber = number+1;
    return super.format(doubleNumber, result, fieldPosition);
  }

  public Number parse(String text, ParsePosition parsePosition)
  {
    Number result = super.parse(text, parsePosition);
    // Unparseable text: report the failure the way DecimalFormat does
    if (result == null)
      return null;
    // Subtracts before rounding, so text "3" yields 2 and text "2.6" yields 2, because 1.6 rounds
    // up.
    double doubleResult = result.doubleValue()-1;
    return new Long(Math.round(doubleResult));
  }
}
