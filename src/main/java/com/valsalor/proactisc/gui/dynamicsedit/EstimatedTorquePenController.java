/*
 * Plots a parameter on a strip-chart pen as a percentage of a maximum current chosen at
 * construction. A model parameter of 0 or 1 gives a maximum of 6, any other value gives 12, and an
 * unavailable model parameter also gives 12. setParameter stores the parameter, subscribes this
 * object as an always-update listener and queues enable on the Swing event thread. clearParameter
 * and dispose unsubscribe and drop the parameter. enable, disable and clearValue do nothing.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.trending.PenController;
import com.valsalor.trending.StripChart;
import com.valsalor.trending.StripChartPen;

import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

public class EstimatedTorquePenController extends PenController
{
	private final StripChartPen _pen;
	private final StripChart _stripChart;
	private int i = 0;
	private final DecimalFormat _numberFormat;
	private long _lastUpdateTime = System.currentTimeMillis();
	private int _numUpdates = 0;
	private Parameter _proActModelParam;
	/**
	 * Computed once in the constructor; a later change of the model parameter does not change it.
	 */
	private double _maxCurrentValue;

	public EstimatedTorquePenController(StripChartPen pen, StripChart stripChart, DecimalFormat numberFormat) {
		super(pen, stripChart, numberFormat);
		_pen = pen;
		_stripChart = stripChart;
		_numberFormat = numberFormat;
		_maxCurrentValue = getMaxCurrentValue();
		pen.setFormat(numberFormat);
	}

	public void clearParameter()
	{
		// The event-thread work is queued, but unsubscribing runs at once on the calling thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				disable();
				clearValue();
			}
		});

		if (_param != null)
		{
			_param.removeAlwaysUpdateValueChangedListener(this);
			_param = null;
		}
	}

	public void clearValue()
	{
		// nothing to do
	}

	public void disable()
	{
	}

	public void dispose()
	{
		if (_param != null)
		{
			_param.removeAlwaysUpdateValueChangedListener(this);
			_param = null;
		}
	}

	public void enable()
	{
		// nothing to do
	}

	public StripChartPen pen()
	{
		return _pen;
	}
	
	public void setComponentValue(DataType value)
	{
	// With a maximum of 6, a reading of 3 plots 50.0; with 12, it plots 25.0, stamped with the
	// parameter's timestamp.
	double doubleValue = DataType.toDouble(value, _numberFormat);
	
	// plot the value as a percentage of the maximum current
	_pen.add( (100.0 * doubleValue / _maxCurrentValue), getParameterTimestamp() );
}

public void setParameter(Parameter param) throws InterruptedException {
	_param = param;
	// Subscribing happens on the caller's thread before enable is queued for the event thread.
	_param.addAlwaysUpdateValueChangedListener(this);

	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			enable();
		}
	});
}

/**
 * An unavailable model parameter returns 12 directly. An interrupted update falls through and uses
 * whatever value the parameter already holds.
 */
private double getMaxCurrentValue()
{
	ServlinkParameterNamespace paramNamespace = (ServlinkParameterNamespace) Application.getSingleton().getParameterNamespace();
	
	try {
		_proActModelParam = paramNamespace.parameter("_PosCont1UserParam._ProActModel");
		_proActModelParam.updateValue();
	} catch (ParameterNotAvailableException e) {
		e.printStackTrace();
		return 12;
	} catch (InterruptedException e) {}
	
	double proActModel = DataType.toDouble(_proActModelParam.value(), NO_COMMA_FORMAT);
	// Exact comparison of the converted double: 1.0 gives 6, while 0.5 or 2 gives 12.
	if (proActModel == 0 || proActModel == 1)
	{
		return 6;
	}
	else
	{
		return 12;
	}
}

}
