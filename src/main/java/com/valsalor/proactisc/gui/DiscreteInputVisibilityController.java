/*
 * Shows or hides five groups of Swing components according to which discrete input functions are
 * in use. parametersAvailable builds a DiscreteInputSelectionsInspector and subscribes to every
 * parameter it names. Any change then queues setVisibility on the event thread, which asks the
 * inspector about each function and sets every component in the matching group visible or hidden.
 * parametersUnavailable unsubscribes and clears the parameter slots.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteInputSelectionsInspector;

public class DiscreteInputVisibilityController implements com.valsalor.servlink.parameter.ParameterValueChangedListener 
{
	/**
	 * One slot per name in DiscreteInputSelectionsInspector.parameterNames, filled in the same
	 * order by parametersAvailable.
	 */
	private com.valsalor.servlink.parameter.Parameter[] _params = new com.valsalor.servlink.parameter.Parameter[DiscreteInputSelectionsInspector.parameterNames.length];
	private final javax.swing.JComponent[] _raiseLowerInputComponents;
	private final javax.swing.JComponent[] _rateInputComponents;
	private final javax.swing.JComponent[] _rate2InputComponents;
	private final javax.swing.JComponent[] _droopInputComponents;
	private DiscreteInputSelectionsInspector _inputSelections;
	private final javax.swing.JComponent[] _dynamics2InputComponents;
	
	public DiscreteInputVisibilityController( javax.swing.JComponent[] raiseLowerInputComponents
																		, javax.swing.JComponent[] rateInputComponents
																		, javax.swing.JComponent[] rate2InputComponents
																		, javax.swing.JComponent[] droopInputComponents
																		, javax.swing.JComponent[] dynamics2InputComponents)
	{
		_raiseLowerInputComponents = raiseLowerInputComponents;
		_rateInputComponents = rateInputComponents;
		_rate2InputComponents = rate2InputComponents;
		_droopInputComponents = droopInputComponents;
		_dynamics2InputComponents = dynamics2InputComponents;
	}

	/**
	 * Every change recomputes all five groups, not only the one whose input changed.
	 */
	public boolean parameterChangedNotification() throws java.lang.InterruptedException
	{
		javax.swing.SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					setVisibility();
				}
			});
		
		return false;
	}
	
	public void parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace paramNamespace) throws InterruptedException
	{
		// The inspector is created before any listener is attached, so setVisibility has it when
		// the first notification arrives.
		_inputSelections = new DiscreteInputSelectionsInspector(paramNamespace);
		
		try
		{
			for( int i = 0; i < _params.length; i++)
			{
				_params[i] = paramNamespace.parameter(DiscreteInputSelectionsInspector.parameterNames[i]);
				_params[i].addValueChangedListener(this);
			}
		}
		catch( com.valsalor.servlink.parameternamespace.ParameterNotAvailableException nae ){ throw new RuntimeException(nae.getMessage());}
	}

	/**
	 * Null slots are skipped, so calling this before parametersAvailable, or twice, only clears
	 * what is set.
	 */
	public void parametersUnavailable()
	{
		for( int i = 0; i < _params.length; i++)
		{
			if( _params[i] != null)
			{
				_params[i].removeValueChangedListener(this);
				_params[i] = null;
			}
		}
	}

	private void setVisibility()
	{
		setVisibility( _raiseLowerInputComponents, _inputSelections.isBiasRaiseLowerInputUsed());
		setVisibility( _rateInputComponents, _inputSelections.isRateSpeedSpInputUsed());
		setVisibility( _rate2InputComponents, _inputSelections.isRate2SpeedSpInputUsed());
		setVisibility( _droopInputComponents, _inputSelections.isDroopInputUsed());
		setVisibility( _dynamics2InputComponents, _inputSelections.isDynamics2InputUsed());
	}
	
	/**
	 * An empty array changes nothing; every element must be non-null.
	 */
	private void setVisibility( javax.swing.JComponent[] components, boolean visible)
	{
		for( int i = 0; i < components.length; i++)
			components[i].setVisible( visible );
	}

}
