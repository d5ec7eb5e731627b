/*
 * Keeps the upper bound of the cylinders-averaged parameter's write range equal to the current
 * number of cylinders. The constructor takes the lower bound from the cylinders parameter's range
 * constraint and listens to both parameters. Each notification with both parameters valued queues
 * a new RangeWriteConstraint on the Swing event thread, running from that bound to the current
 * cylinder count. dispose detaches both listeners and clears the fields.
 */
package com.valsalor.proactisc.gui.configuration.mpuinput;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;

import javax.swing.SwingUtilities;

public class NumCylindersAndCylindersAveragedRelationship implements ParameterValueChangedListener
{
	
	private Parameter _numCylindersParam;
	private Parameter _numCylindersAveragedParam;
	private DataType _minimumRange;
	private DataType _maximumRange;
	
	public NumCylindersAndCylindersAveragedRelationship(Parameter numCylindersParam, Parameter numCylindersAveragedParam) throws InterruptedException
	{
		_numCylindersParam = numCylindersParam;
		_numCylindersAveragedParam = numCylindersAveragedParam;
		
		// The cast requires the cylinders parameter's write constraint to be a
		// RangeWriteConstraint, or it throws ClassCastException. Its minimum also becomes the
		// minimum for cylinders averaged.
		_minimumRange = ((RangeWriteConstraint)_numCylindersParam.getWriteConstraint()).getMin();
		_maximumRange = ((RangeWriteConstraint)_numCylindersParam.getWriteConstraint()).getMax();
		
		_numCylindersParam.addValueChangedListener(this);
		_numCylindersParam.updateValue();
		
		_numCylindersAveragedParam.addValueChangedListener(this);
		_numCylindersAveragedParam.updateValue();
	}
	
	public void dispose() throws InterruptedException
	{
		if (_numCylindersParam != null)
		{
			_numCylindersParam.removeValueChangedListener(this);
			_numCylindersParam = null;
		}
		
		if (_numCylindersAveragedParam != null)
		{
			_numCylindersAveragedParam.removeValueChangedListener(this);
			_numCylindersAveragedParam = null;
		}
	}

	public boolean parameterChangedNotification()
	{
		if (_numCylindersParam.isValued() && _numCylindersAveragedParam.isValued()) 
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					// The fields are copied into locals and checked, so a queued task that runs
					// after dispose has cleared them does nothing.
					Parameter numCylindersParam = _numCylindersParam;
					Parameter numCylindersAveragedParam = _numCylindersAveragedParam;
					if (numCylindersParam == null || numCylindersAveragedParam == null)
					{
						return;
					}
					// cylinders averaged may not exceed the number of cylinders
					numCylindersAveragedParam.setWriteConstraint(new RangeWriteConstraint(_minimumRange, numCylindersParam.value()));
				}
			});
		}

		return false;
	}

}
