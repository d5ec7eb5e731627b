/*
 * Derives four MPU speed-input settings (hardware down-sampling flag, software down-sampling
 * factor, filter sample size and RPM gain) from four input parameters: stroke type, number of
 * cylinders, cylinders averaged and pulses per engine revolution. The constructor fetches all
 * eight parameters from the namespace and registers as value-changed listener on the four inputs
 * only. When a notification finds all four inputs valued, it queues setSpeedInputParams on the
 * Swing event thread. That method halves high pulse counts, turns the inputs into an event-tooth
 * count, uses it as a 1-based index into two parallel lookup tables and writes the results to the
 * output parameters.
 */
package com.valsalor.proactisc.gui.configuration.mpuinput;

import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * An instance stays registered as listener on the four inputs for its whole life, since nothing in
 * this class removes it.
 */
public class MpuInputController implements ParameterValueChangedListener
{

	/**
	 * Stroke-type input, compared with NO_SPEED_INPUT and FOUR_STROKES. This and the cylinder,
	 * cylinders-averaged and pulses parameters have this controller as listener, so a change to
	 * any of the four triggers a recomputation.
	 */
	private Parameter _numStrokesParam;
	
    /**
     * Output written from STORE_ORDER. The hardware down-sampling, RPM gain and software
     * down-sampling parameters are the other outputs: the constructor fetches and refreshes them,
     * but no listener is added to them.
     */
    private Parameter _filterSampleSizeParam;
    
    private Parameter _hardwareDownSamplingParam;
    
    private Parameter _numCylindersParam;
    
    private Parameter _numCylindersAveragedParam;
    
    private Parameter _pulsesPerEngineRevParam;
    
    private Parameter _rpmGainParam;
    
    private Parameter _softwareDownSamplingParam;
    
    /**
     * Stroke-type value for which setSpeedInputParams returns without writing anything; it is
     * matched with equals against the parameter's current value.
     */
    private static final SignedShortDataType NO_SPEED_INPUT = new SignedShortDataType((short) 0);
    
    /**
     * Stroke-type value that selects the formula with pulses multiplied by 2; any other stroke
     * type, apart from NO_SPEED_INPUT, uses the formula without the factor.
     */
    private static final SignedShortDataType FOUR_STROKES = new SignedShortDataType((short) 2);
    
    /**
     * Values written to the hardware down-sampling parameter: 1 when pulses per revolution reach
     * 188, otherwise 0.
     */
    private static final UnsignedShortDataType FALSE_AS_UINT = new UnsignedShortDataType(0);
    
    private static final UnsignedShortDataType TRUE_AS_UINT = new UnsignedShortDataType(1);
	

	// Software down-sampling factor, indexed by (event teeth - 1)
	private static final double[] DOWN_SPAMPLE = {1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,
			                                      1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,1.0,
			                                      2.0,2.0,2.0,2.0,2.0,2.0,2.0,2.0,2.0,2.0,
			                                      3.0,2.0,3.0,2.0,3.0,2.0,3.0,2.0,3.0,2.0,
			                                      4.0,3.0,4.0,4.0,3.0,3.0,4.0,3.0,4.0,5.0,
			                                      3.0,4.0,4.0,3.0,5.0,4.0,3.0,3.0,5.0,3.0,
			                                      6.0,6.0,4.0,4.0,5.0,6.0,6.0,4.0,5.0,5.0,
			                                      7.0,4.0,6.0,5.0,5.0,4.0,7.0,6.0,6.0,4.0,
			                                      8.0,8.0,7.0,6.0,5.0,5.0,8.0,8.0,8.0,5.0,
			                                      7.0,7.0,7.0,5.0,5.0,6.0,8.0,7.0,9.0,5.0,
			                                      10.0,6.0,8.0,8.0,7.0,7.0,9.0,6.0,10.0,10.0,
			                                      11.0,7.0,8.0,6.0,6.0,9.0,9.0,9.0,7.0,6.0,
			                                      11.0,11.0,11.0,9.0,9.0,7.0,9.0,8.0,10.0,10.0,
			                                      13.0,11.0,7.0,9.0,9.0,8.0,8.0,10.0,10.0,7.0,
			                                      14.0,13.0,11.0,8.0,12.0,12.0,12.0,10.0,10.0,10.0,
			                                      15.0,8.0,9.0,11.0,14.0,12.0,13.0,13.0,10.0,8.0,
			                                      16.0,9.0,9.0,15.0,11.0,15.0,14.0,12.0,13.0,10.0,
			                                      9.0,9.0,17.0,16.0,16.0,11.0,16.0,16.0,15.0,9.0,
			                                      18.0,13.0,14.0,14.0,17.0,17.0,11.0,17.0,10.0,10.0,
			                                      19.0,12.0,16.0,15.0,13.0,14.0,18.0,11.0,18.0,10.0,
			                                      20.0,20.0,17.0,12.0,17.0,17.0,16.0,13.0,11.0,14.0,
			                                      21.0,21.0,21.0,18.0,18.0,12.0,18.0,20.0,20.0,11.0,
			                                      13.0,17.0,16.0,14.0,15.0,15.0,19.0,12.0,19.0,23.0,
			                                      21.0,21.0,18.0,13.0,18.0,18.0,17.0,14.0,20.0,12.0,
			                                      24.0,22.0,22.0,22.0,19.0,19.0,13.0,19.0,19.0,25.0,
			                                      25.0,14.0,23.0,23.0,15.0,16.0,16.0,20.0,20.0,13.0,
			                                      26.0,26.0,24.0,22.0,24.0,14.0,19.0,19.0,18.0,15.0,
			                                      27.0,16.0,21.0,25.0,25.0,23.0,23.0,23.0,20.0,14.0,
			                                      28.0,28.0,19.0,19.0,15.0,22.0,26.0,16.0,17.0,29.0,
			                                      29.0,29.0,21.0,21.0,21.0,27.0,27.0,27.0,23.0,15.0,
			                                      30.0,30.0,19.0,16.0,19.0,17.0,28.0,22.0,28.0,31.0,
			                                      31.0,24.0,26.0,21.0,21.0,21.0,29.0,29.0,29.0,16.0,
			                                      32.0,23.0,17.0,18.0,25.0,25.0,25.0,30.0,30.0,22.0,
			                                      33.0,33.0,33.0,28.0,28.0,21.0,28.0,26.0,26.0,17.0,
			                                      31.0,18.0,19.0,23.0,23.0,23.0,29.0,29.0,29.0,25.0,
			                                      27.0,22.0,32.0,32.0,32.0,21.0,21.0,21.0,30.0,18.0,
			                                      19.0,33.0,33.0,26.0,28.0,28.0,23.0,23.0,23.0,37.0,
			                                      37.0,31.0,34.0,22.0,25.0,29.0,29.0,21.0,27.0,19.0};

	 // Filter sample size, indexed by (event teeth - 1)
	 private static final double[] STORE_ORDER = {1.0,2.0,3.0,4.0,5.0,6.0,7.0,8.0,9.0,10.0,
		                                          11.0,12.0,13.0,14.0,15.0,16.0,17.0,18.0,19.0,20.0,
		                                          11.0,11.0,12.0,12.0,13.0,13.0,14.0,14.0,15.0,15.0,
		                                          10.0,16.0,11.0,17.0,12.0,18.0,12.0,19.0,13.0,20.0,
		                                          10.0,14.0,11.0,11.0,15.0,15.0,12.0,16.0,12.0,10.0,
		                                          17.0,13.0,13.0,18.0,11.0,14.0,19.0,19.0,12.0,20.0,
		                                          10.0,10.0,16.0,16.0,13.0,11.0,11.0,17.0,14.0,14.0,
		                                          10.0,18.0,12.0,15.0,15.0,19.0,11.0,13.0,13.0,20.0,
		                                          10.0,10.0,12.0,14.0,17.0,17.0,11.0,11.0,11.0,18.0,
		                                          13.0,13.0,13.0,19.0,19.0,16.0,12.0,14.0,11.0,20.0,
		                                          10.0,17.0,13.0,13.0,15.0,15.0,12.0,18.0,11.0,11.0,
		                                          10.0,16.0,14.0,19.0,19.0,13.0,13.0,13.0,17.0,20.0,
		                                          11.0,11.0,11.0,14.0,14.0,18.0,14.0,16.0,13.0,13.0,
		                                          10.0,12.0,19.0,15.0,15.0,17.0,17.0,14.0,14.0,20.0,
		                                          10.0,11.0,13.0,18.0,12.0,12.0,12.0,15.0,15.0,15.0,
		                                          10.0,19.0,17.0,14.0,11.0,13.0,12.0,12.0,16.0,20.0,
		                                          10.0,18.0,18.0,11.0,15.0,11.0,12.0,14.0,13.0,17.0,
		                                          19.0,19.0,10.0,11.0,11.0,16.0,11.0,11.0,12.0,20.0,
		                                          10.0,14.0,13.0,13.0,11.0,11.0,17.0,11.0,19.0,19.0,
		                                          10.0,16.0,12.0,13.0,15.0,14.0,11.0,18.0,11.0,20.0,
		                                          10.0,10.0,12.0,17.0,12.0,12.0,13.0,16.0,19.0,15.0,
		                                          10.0,10.0,10.0,12.0,12.0,18.0,12.0,11.0,11.0,20.0,
		                                          17.0,13.0,14.0,16.0,15.0,15.0,12.0,19.0,12.0,10.0,
		                                          11.0,11.0,13.0,18.0,13.0,13.0,14.0,17.0,12.0,20.0,
		                                          10.0,11.0,11.0,11.0,13.0,13.0,19.0,13.0,13.0,10.0,
		                                          10.0,18.0,11.0,11.0,17.0,16.0,16.0,13.0,13.0,20.0,
		                                          10.0,10.0,11.0,12.0,11.0,19.0,14.0,14.0,15.0,18.0,
		                                          10.0,17.0,13.0,11.0,11.0,12.0,12.0,12.0,14.0,20.0,
		                                          10.0,10.0,15.0,15.0,19.0,13.0,11.0,18.0,17.0,10.0,
		                                          10.0,10.0,14.0,14.0,14.0,11.0,11.0,11.0,13.0,20.0,
		                                          10.0,10.0,16.0,19.0,16.0,18.0,11.0,14.0,11.0,10.0,
		                                          10.0,13.0,12.0,15.0,15.0,15.0,11.0,11.0,11.0,20.0,
		                                          10.0,14.0,19.0,18.0,13.0,13.0,13.0,11.0,11.0,15.0,
		                                          10.0,10.0,10.0,12.0,12.0,16.0,12.0,13.0,13.0,20.0,
		                                          11.0,19.0,18.0,15.0,15.0,15.0,12.0,12.0,12.0,14.0,
		                                          13.0,16.0,11.0,11.0,11.0,17.0,17.0,17.0,12.0,20.0,
		                                          19.0,11.0,11.0,14.0,13.0,13.0,16.0,16.0,16.0,10.0,
		                                          10.0,12.0,11.0,17.0,15.0,13.0,13.0,18.0,14.0,20.0};
			                                      
	/**
	 * Outputs are looked up and refreshed first. Each input then gets its listener before
	 * updateValue is called, so the listener is in place before the refresh. A parameter missing
	 * from the namespace is rethrown as an unchecked RuntimeException that carries the original
	 * message.
	 */
	public MpuInputController(ParameterNamespace paramNamespace) throws InterruptedException
	{
		try
		{
			_filterSampleSizeParam = paramNamespace.parameter("_MpuInputParms._FilterSampleSize");
			
			_hardwareDownSamplingParam = paramNamespace.parameter("_MpuInputParms._HardwareDownSampling");
			
			_rpmGainParam = paramNamespace.parameter("_MpuInputParms._RpmGain");
			
			_softwareDownSamplingParam = paramNamespace.parameter("_MpuInputParms._SoftwareDownSampling");
			
			_filterSampleSizeParam.updateValue();
			
			_hardwareDownSamplingParam.updateValue();
			
			_rpmGainParam.updateValue();
			
			_softwareDownSamplingParam.updateValue();
			
			_numStrokesParam = paramNamespace.parameter("_MpuInputParms._EngineStrokeType");
			
			_numStrokesParam.addValueChangedListener(this);

			_numStrokesParam.updateValue();
			
			_numCylindersParam = paramNamespace.parameter("_MpuInputParms._NumberOfCylinders");
			
			_numCylindersParam.addValueChangedListener(this);
			
			_numCylindersParam.updateValue();
			
			_numCylindersAveragedParam = paramNamespace.parameter("_MpuInputParms._NumberOfCylindersAveraged");
			
			_numCylindersAveragedParam.addValueChangedListener(this);
			
			_numCylindersAveragedParam.updateValue();
			
			_pulsesPerEngineRevParam = paramNamespace.parameter("_MpuInputParms._PulsesPerEngineRev");
			
			_pulsesPerEngineRevParam.addValueChangedListener(this);
			
			_pulsesPerEngineRevParam.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public boolean parameterChangedNotification() throws InterruptedException
	{	
		// All four inputs must be assigned and valued. The null checks cover a notification that
		// arrives before the constructor has assigned the later inputs, for example while only
		// _numStrokesParam has its listener.
		if (_numStrokesParam != null && _numStrokesParam.isValued() &&
		    _numCylindersParam != null && _numCylindersParam.isValued() &&
		    _numCylindersAveragedParam != null && _numCylindersAveragedParam.isValued() &&
		    _pulsesPerEngineRevParam != null && _pulsesPerEngineRevParam.isValued())
		{
			// Computation and writes are deferred to the Swing event thread. The task reads the
			// input values current when it runs, not when the notification came, so each queued
			// run uses the latest values.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					try
					{
						setSpeedInputParams();
					}
					catch (InterruptedException e)
					{
						// interrupted: leave the parameters unchanged
					}
				}
			});
		}
		
		// Returns false in every case, whether or not an update was queued.
		return false;
	}
	
	/**
	 * Writes all four outputs from the current inputs. If the stroke type equals NO_SPEED_INPUT or
	 * the cylinder count is 0, nothing is written.
	 */
	private void setSpeedInputParams() throws InterruptedException
	{
		// Returning here when the cylinder count is 0 also means the later divisions by
		// numberOfCylinders never divide by zero.
		if(_numStrokesParam.value().equals(NO_SPEED_INPUT) || ((UnsignedShortDataType) _numCylindersParam.value()).getValue() == 0)
		{
			return;
		}

		// This value may be halved below, and the halved value is the one that both the
		// event-tooth count and the RPM gain use.
		float pulsesPerEngineRev = ((FloatDataType) _pulsesPerEngineRevParam.value()).value();
		
		// high tooth counts are halved by hardware down-sampling
		if (pulsesPerEngineRev >= 188) 
		{
			// Example: 200 pulses writes 1 and continues with 100; 187 pulses writes 0 and stays
			// 187.
			_hardwareDownSamplingParam.writeValue(TRUE_AS_UINT);		
			
			pulsesPerEngineRev /= 2.0;
		}
		else 
		{	
			_hardwareDownSamplingParam.writeValue(FALSE_AS_UINT);		
		}
		
		long numberOfCylinders = ((UnsignedShortDataType) _numCylindersParam.value()).getValue();
		
		long numberCylindersAveragedValue = ((UnsignedShortDataType) _numCylindersAveragedParam.value()).getValue();
		
		// Cylinders averaged is clamped to 1..numberOfCylinders.
		long numberCylindersAveraged = Math.min(numberCylindersAveragedValue, numberOfCylinders);
		
		// Example with 6 cylinders: averaged 0 becomes 1, and averaged 10 becomes 6.
		numberCylindersAveraged = Math.max(1, numberCylindersAveraged);
		
		numberCylindersAveraged = Math.round(numberCylindersAveraged);

		int eventTeeth;
		
		float fracCyls;
	
		// Four-stroke: eventTeeth = round(2 * pulses * averaged / cylinders). For 60 pulses, 6
		// cylinders and 2 averaged this gives round(40) = 40. The expression is float, so
		// Math.round(float) returns an int and rounds halves upward.
		if (_numStrokesParam.value().equals(FOUR_STROKES)) 
		{
			eventTeeth = Math.round((2*pulsesPerEngineRev*numberCylindersAveraged) / numberOfCylinders);
			// A small pulse count can round to 0, and raising it to 1 keeps the index from
			// dropping below 0 after the decrement. Example: 1 pulse, 8 cylinders, 1 averaged
			// gives round(0.25) = 0, which becomes 1.
			eventTeeth = Math.max(1, eventTeeth);
			
			fracCyls = eventTeeth * (((numberOfCylinders) / 2L) * pulsesPerEngineRev);
		}
		
		else
		{	
			// Other stroke types leave out the factor 2, so 60 pulses, 6 cylinders and 2 averaged
			// give round(20) = 20.
			eventTeeth = Math.round((pulsesPerEngineRev*numberCylindersAveraged) / numberOfCylinders);
			eventTeeth = Math.max(1, eventTeeth);
			fracCyls = eventTeeth * numberOfCylinders / pulsesPerEngineRev;
		}
	
		// tables are zero-based
		eventTeeth -= 1;
						
		// Both tables hold 380 entries, so eventTeeth must lie in 1..380 before the decrement. The
		// int cast truncates, which is exact for these whole-number entries. Example: eventTeeth
		// 40 gives index 39, where DOWN_SPAMPLE holds 2.0 and STORE_ORDER holds 20.0.
		_softwareDownSamplingParam.writeValue(new UnsignedShortDataType((int) DOWN_SPAMPLE[eventTeeth]));

		_filterSampleSizeParam.writeValue(new UnsignedShortDataType((int) STORE_ORDER[eventTeeth]));
		
		float tsCount = 0.000000025F;

		// Gain = 60 * down-sampling * sample size / pulses / tsCount, computed in double and
		// narrowed to float. Continuing the 60-pulse example: 60 * 2 * 20 / 60 = 40, and 40 /
		// 0.000000025 = 1.6e9.
		_rpmGainParam.writeValue(new FloatDataType((float) (60 * DOWN_SPAMPLE[eventTeeth] * STORE_ORDER[eventTeeth] / pulsesPerEngineRev / tsCount)));
	
	}
}
