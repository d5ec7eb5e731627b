/*
 * Registers with the application for communication status. When parameters become available, it
 * looks up the requested input type parameter, listens for its value changes and asks for its
 * value. Each change notification queues a visibility update on the Swing thread, which shows the
 * speed panel only when the value equals SPEED_CONTROL. When parameters become unavailable, it
 * stops listening and drops the parameter, so updates still in the queue do nothing. Bandwidth
 * notices are ignored.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the speed panel of the main window only while the input type request is speed control.
 */
public class SpeedPositionPanelController implements
		ParameterValueChangedListener,
		ParameterCommunicationStatusListener
{
	private Parameter _inputRequestParam;
	private final JPanel _speedPanel;


public SpeedPositionPanelController( JPanel speedPanel ) throws InterruptedException
{
	_speedPanel = speedPanel;

	// Registration comes after _speedPanel is set, so any callback already finds the panel.
	Application.getSingleton().addParameterCommunicationStatusChangedListener( this );
}


public void bandwidthNeeded()
{
}


public void bandwidthNotNeeded()
{
}


public boolean parameterChangedNotification() throws InterruptedException
{
	// The change touches Swing components, so it is queued onto the event dispatch thread.
	SwingUtilities.invokeLater( new Runnable()
								{
									public void run()
									{
										setVisiblity();
									}
								} );

	return false;
}


public void parametersAvailable( ParameterNamespace paramNamespace )
							 throws InterruptedException
{
	try
	{
		_inputRequestParam = paramNamespace.parameter( ProActISC1.REQUESTED_INPUT_TYPE );
		_inputRequestParam.addValueChangedListener( this );
		// Asks for the current value so the panel is set on connection rather than only after the
		// next change.
		_inputRequestParam.updateValue();
	}
	catch ( ParameterNotAvailableException e )
	{
		// A missing parameter is rethrown unchecked, carrying only the message.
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
	// A local copy is used because parametersUnavailable may null the field on another thread
	// between the check and the use.
	Parameter inputRequestParam = _inputRequestParam;
	// With no parameter or no value yet, the panel keeps its current visibility.
	if ( inputRequestParam == null || !inputRequestParam.isValued() )
	{
		return;
	}

	_speedPanel.setVisible( inputRequestParam.value().equals( ProActISC1.SPEED_CONTROL ) );
}
}
