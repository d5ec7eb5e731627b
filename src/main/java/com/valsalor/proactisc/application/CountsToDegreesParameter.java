/*
 * Shows a counts-valued parameter in degrees. It maps values linearly between the counts range
 * (the scaling min/max in values) and the radian range (the scaling min/max out values), with the
 * radians converted to degrees. It listens for changes on the wrapped parameter and on the four
 * scaling parameters taken from the application's namespace. A notification posts fireChanged to
 * the Swing event thread. Both stay quiet until all five values are present. value() converts
 * counts to degrees on read, writeValue converts degrees back to counts, and dispose unregisters
 * every listener this object added.
 */
package com.valsalor.proactisc.application;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

public class CountsToDegreesParameter extends ServlinkParameter implements ParameterValueChangedListener
{
	private Parameter _minCountsParam;
	private Parameter _maxCountsParam;
	private Parameter _minRadiansParam;
    private Parameter _maxRadiansParam;
	private ServlinkParameter _wrappedParam;
	
	public CountsToDegreesParameter(ServlinkParameter param, String name)
	{
		// Shares the session, handle, access type, builder and write constraint of the wrapped
		// parameter, so super.value() and super.writeValue() work on the same raw counts value.
		super(param.getSession(), name, param.handle(), param.getAccessType(), param.builder(), param.getWriteConstraint()); 
		
		ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
		
		try
		{
			_wrappedParam = param;
			param.addValueChangedListener(this);
			
			_minCountsParam  = paramNamespace.parameter("_PositionSensorFactory._Scaling._MinInValue");
			_maxCountsParam  = paramNamespace.parameter("_PositionSensorFactory._Scaling._MaxInValue");
			_minRadiansParam = paramNamespace.parameter("_PositionSensorFactory._Scaling._MinOutValue");
			_maxRadiansParam = paramNamespace.parameter("_PositionSensorFactory._Scaling._MaxOutValue");
							
			_minCountsParam.addValueChangedListener(this);
			_maxCountsParam.addValueChangedListener(this);
			_minRadiansParam.addValueChangedListener(this);
			_maxRadiansParam.addValueChangedListener(this);
			
			// Requests current values of the four scaling parameters, because value(),
			// writeValue() and the displayed range all need them.
			_minCountsParam.updateValue();
			_maxCountsParam.updateValue();
			_minRadiansParam.updateValue();
			_maxRadiansParam.updateValue();
		}
		catch (ParameterNotAvailableException pnae)
		{
			//the scaling parameters are required, so fail hard
			throw new RuntimeException(pnae.getMessage());
		}
		catch (InterruptedException ie)
		{
			// Restores the interrupt status so the calling thread still sees the interruption.
			Thread.currentThread().interrupt();
		}
	}

	public void dispose()
	{
		// Removes this object's registration on itself and then on each source parameter. Fields
		// are nulled after removal, so a second dispose call skips those steps.
		removeValueChangedListener(this);
		
		if (_wrappedParam != null)
		{
			_wrappedParam.removeValueChangedListener(this);
			_wrappedParam = null;
		}
		
		if (_minCountsParam != null)
		{
			_minCountsParam.removeValueChangedListener(this);
			_minCountsParam = null;
		}
		
		if (_maxCountsParam != null)
		{
			_maxCountsParam.removeValueChangedListener(this);
			_maxCountsParam = null;
		}

		if (_minRadiansParam != null)
		{
			_minRadiansParam.removeValueChangedListener(this);
			_minRadiansParam = null;
		}

		if (_maxRadiansParam != null)
		{
			_maxRadiansParam.removeValueChangedListener(this);
			_maxRadiansParam = null;
		}
	}
	
    protected synchronized void fireChanged() throws InterruptedException
    {
    	// Holds back change events until this parameter and all four scaling parameters have
    	// values, since value() reads all five.
    	if (!isValued() ||
    		!_minCountsParam.isValued() ||
    		!_maxCountsParam.isValued() ||
    		!_minRadiansParam.isValued() ||
    		!_maxRadiansParam.isValued())
    	{
    		return;
    	}
        
        super.fireChanged();
    }
    
	public String getWriteConstraintDisplayableString(DecimalFormat numberFormat)
    {
		// The bounds are stored in radians but shown in degrees, so 0 to 1.5708 radians displays
		// as roughly 0 to 90.
		final float minDegrees = (float)Math.toDegrees(((FloatDataType)_minRadiansParam.value()).value());
		final float maxDegrees = (float)Math.toDegrees(((FloatDataType)_maxRadiansParam.value()).value());

		final RangeWriteConstraint writeConstraint = new RangeWriteConstraint	(new FloatDataType(minDegrees),
											 								 new FloatDataType(maxDegrees));

		final String str = writeConstraint.getDisplayableString(numberFormat);
		return(str);
    }

	/**
	 * Executed when the parameter changes.
	 * 
	 * @return 		True if this value changed with this message false otherwise
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// Returns false whether or not an event is scheduled; listeners hear of the change only
		// through the later fireChanged call.
		if (!isValued() ||
			!_minCountsParam.isValued() ||
			!_maxCountsParam.isValued() ||
			!_minRadiansParam.isValued() ||
			!_maxRadiansParam.isValued())
		{
			return false;
		}

		// fire the change event
		SwingUtilities.invokeLater(
	   		   new Runnable() {
	   			   // Runs on the Swing event thread, so listeners receive the change there rather
	   			   // than on the notifying thread.
	   			   public void run()
	   			   {
	   	   	   			try
	   	   	   			{
	   	   	   				fireChanged();
	   	   	   			}
	   	   	   			catch (InterruptedException ie)
	   	   	   			{
	   	   	   				Thread.currentThread().interrupt();
	   	   	   			}
	   			   }
	   		   });
		
		return false;
	}
					
	
	public synchronized DataType value()
	{
		// Raw value in counts, read through the shared handle of the wrapped parameter.
		final float counts = ((FloatDataType)super.value()).value();
			
		final float minCounts = ((FloatDataType)_minCountsParam.value()).value();
		final float maxCounts = ((FloatDataType)_maxCountsParam.value()).value();
		
		final double minDegrees = Math.toDegrees(((FloatDataType)_minRadiansParam.value()).value());
		final double maxDegrees = Math.toDegrees(((FloatDataType)_maxRadiansParam.value()).value());
		
		// Linear interpolation. For example, with minCounts 100, maxCounts 1100, degrees 0 to 90
		// and counts 600, the result is 500 * (90 / 1000) + 0 = 45. If maxCounts equals minCounts,
		// floating-point division gives an infinite or NaN value rather than an exception.
		final double valueInDegrees = ((counts - minCounts) * ((maxDegrees - minDegrees)/(maxCounts - minCounts))) + minDegrees; 

		return(new FloatDataType((float)valueInDegrees));
	}
		
	
    public void writeValue(DataType v) throws InterruptedException
    {
    	final double valueInDegrees = ((FloatDataType)v).value();
    	
		final float minCounts = ((FloatDataType)_minCountsParam.value()).value();
		final float maxCounts = ((FloatDataType)_maxCountsParam.value()).value();
		
		final double minDegrees = Math.toDegrees(((FloatDataType)_minRadiansParam.value()).value());
		final double maxDegrees = Math.toDegrees(((FloatDataType)_maxRadiansParam.value()).value());
		
		// Inverse of value(). With the same ranges, 45 degrees gives 45 * (1000 / 90) + 100 = 600
		// counts, which is narrowed to float before writing.
		final double counts = ((valueInDegrees - minDegrees) * ((maxCounts - minCounts)/(maxDegrees - minDegrees))) + minCounts; 
		
    	super.writeValue(new FloatDataType((float)counts));
    }
}
