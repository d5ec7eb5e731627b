/*
 * Keeps the write range of the start-speed hysteresis parameter below the first start-speed
 * threshold. The constructor reads the lower bound once from the hysteresis parameter's range
 * constraint, listens to both parameters and refreshes them. Whenever both hold a value, setRanges
 * runs on the Swing event thread, sets a range from that fixed minimum up to one display step
 * under the start speed, and enforces it on the current hysteresis value. dispose detaches both
 * listeners.
 */
package com.valsalor.proactisc.gui.configuration.speedcontrol;

import com.valsalor.gui.Constants;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.SwingUtilities;

public class StartSpeedHysteresisRelationship implements ParameterValueChangedListener
{

	private Parameter _hysteresisParam;
	private DataType _min;
	private Parameter _startSpeedParam;
	private final DecimalFormat _decimalFormat;

	/**
	 * Step sizes indexed by the number of fraction digits the format allows, from 0 to 8.
	 */
	private static final double[] ADDER_ARRAY
		= new double[] { 1.0, .1, .01, .001, .0001, .00001, .000001, .0000001, .00000001};

	public StartSpeedHysteresisRelationship(final ParameterNamespace paramNamespace) throws InterruptedException,
																							   ParameterNotAvailableException
	{
		_hysteresisParam = paramNamespace.parameter("_SpeedSpStateParams._StartSpeedHysteresis");
		_startSpeedParam = paramNamespace.parameter("_SpeedSpStateParams._StartSpeed1Threshold");

		// The cast needs the hysteresis parameter to carry a RangeWriteConstraint at this point;
		// its minimum is kept as the fixed lower bound.
		_min = ((RangeWriteConstraint)_hysteresisParam.getWriteConstraint()).getMin();

		_hysteresisParam.addValueChangedListener(this);
		_startSpeedParam.addValueChangedListener(this);

		_hysteresisParam.updateValue();
		_startSpeedParam.updateValue();

		_decimalFormat = Constants.ONE_DECIMAL_FORMAT;
	}

	private DataType calculateMaximumValue(final DataType value)
	{
		try
		{
			// Example: with one fraction digit the step is .1, so a start speed of 500.0 gives a
			// maximum of 499.9.
			return DataType.Add(value, -ADDER_ARRAY[_decimalFormat.getMaximumFractionDigits()], _decimalFormat);
		}
		catch (ParseException e)
		{
			throw new RuntimeException(e.getMessage());
		}
	}

	public void dispose()
	{
		if (_hysteresisParam != null)
		{
			_hysteresisParam.removeValueChangedListener(this);
			_hysteresisParam = null;
		}
		if (_startSpeedParam != null)
		{
			_startSpeedParam.removeValueChangedListener(this);
			_startSpeedParam = null;
		}
	}

	public boolean parameterChangedNotification()
	{
		if (_hysteresisParam.isValued() && _startSpeedParam.isValued())
		{
	    	SwingUtilities.invokeLater(
				new Runnable()
				{
					public void run()
					{
						try
						{
							setRanges();
						}
						catch (InterruptedException e)
						{
							// If we were interrupted, then just return
						}
					}
				});
		}
		return false;
	}

	private void setRanges() throws InterruptedException
	{
		// A run queued before dispose can still execute afterwards; this check makes it do
		// nothing.
		if (_hysteresisParam == null || _startSpeedParam == null)
		{
			return;
		}
		DataType max = calculateMaximumValue(_startSpeedParam.value());
		// If the start speed leaves no room above the minimum, the range collapses to one value:
		// minimum 5.0 and start speed 3.0 give max 2.9, which is raised to 5.0.
		if (_min.compareTo(max) > 0)
		{
			max = _min;
		}
		_hysteresisParam.setWriteConstraint(new RangeWriteConstraint(_min, max));
		_hysteresisParam.enforceWriteConstraint();
	}
}
