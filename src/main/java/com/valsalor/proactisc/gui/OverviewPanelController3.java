/*
 * Selects which panel OverviewPanel3 shows, speed or position, from the input type request
 * parameter. The constructor registers for communication status. parametersAvailable then looks up
 * the parameter, subscribes to it and requests a refresh. Change notifications queue setVisiblity
 * on the Swing event thread, where the value is compared with SPEED_CONTROL. parametersUnavailable
 * unsubscribes and clears the reference, so queued runs that start after that do nothing.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Switches the overview panel between the speed and position panels
 * according to the input type request parameter.
 */
public class OverviewPanelController3 implements
		ParameterValueChangedListener,
		ParameterCommunicationStatusListener
{
	private Parameter _inputRequestParam;
	private final OverviewPanel3 _overviewPanel;

	private final SpeedOverviewPanel3 _speedOverviewPanel;
	private final PositionOverviewPanel3 _positionOverviewPanel;

public OverviewPanelController3( OverviewPanel3 overviewPanel,
								 SpeedOverviewPanel3 speedOverviewPanel,
								 PositionOverviewPanel3 positionOverviewPanel )
								throws InterruptedException
{
	_overviewPanel = overviewPanel;

	_speedOverviewPanel = speedOverviewPanel;
	_positionOverviewPanel = positionOverviewPanel;

	// Until the application calls parametersAvailable, no parameter is held and no switching takes
	// place.
	Application.getSingleton()
			   .addParameterCommunicationStatusChangedListener( this );
}




public void bandwidthNeeded()
{
}


public void bandwidthNotNeeded()
{
}


public boolean parameterChangedNotification() throws InterruptedException
{
	// Deferring the switch to the Swing event thread lets switchPanel change components there;
	// each run reads the current value itself.
	SwingUtilities.invokeLater
	( 
		new Runnable()
		{ 
			public void run()
			{
				setVisiblity();
			}
		} 
	);

	return false;
}


public void parametersAvailable( ParameterNamespace paramNamespace ) throws InterruptedException
{
	try
	{
		_inputRequestParam = 
			paramNamespace.parameter( "_InputTypePosParms._InputTypeRequest" );

		// Subscribing before updateValue lets any notification from that refresh reach this
		// listener.
		_inputRequestParam.addValueChangedListener( this );
		_inputRequestParam.updateValue();
	}
	catch ( ParameterNotAvailableException e )
	{
		// Only the message of the lookup failure is kept in the unchecked exception.
		throw new RuntimeException( e.getMessage() );
	}
}




public void parametersUnavailable()
{
	if ( _inputRequestParam != null )
	{
		_inputRequestParam.removeValueChangedListener( this );
		_inputRequestParam = null;
	}
}


private void setVisiblity()
{
	// Reading the field once keeps the null check and value() on the same reference if the field
	// is cleared concurrently.
	Parameter inputRequestParam = _inputRequestParam;
	if ( inputRequestParam == null )
	{
		return;
	}

	if ( inputRequestParam.value().equals( ProActISC1.SPEED_CONTROL) )
	{
		_overviewPanel.switchPanel( _speedOverviewPanel );
	}
	else 
	{
		// Every value other than SPEED_CONTROL selects the position panel.
		_overviewPanel.switchPanel( _positionOverviewPanel );
	}
}
}
