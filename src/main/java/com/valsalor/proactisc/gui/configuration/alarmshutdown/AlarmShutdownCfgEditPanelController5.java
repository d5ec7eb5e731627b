/*
 * Ties AlarmShutdownCfgEditPanel5 to the input-type request parameter. The constructor fetches
 * that parameter and the shutdown-direction parameter but listens only to the first. Every change
 * notification schedules setVisiblity on the Swing event thread. It sets the speed-control, CAN
 * and shutdown-direction sections from comparisons with ProActISC1.SPEED_CONTROL and
 * ProActISC3.CAN_POSITION_CONTROL_SELECT, and in speed-control mode stores "_SHUTDOWN_TO_MIN" as
 * the shutdown direction.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.gui.formatters.LocalFormat;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.ParseException;

import javax.swing.SwingUtilities;

public class AlarmShutdownCfgEditPanelController5 implements ParameterValueChangedListener
{
	private Parameter _inputRequestParam;
	private final AlarmShutdownCfgEditPanel5 _alarmShutdownCfgEditPanel;
	/**
	 * Written, never observed: no listener is added to it.
	 */
	private Parameter _shutdownDirection;

	public AlarmShutdownCfgEditPanelController5(ParameterNamespace paramManager, AlarmShutdownCfgEditPanel5 alarmShutdownCfgEditPanel) throws InterruptedException
	{
		_alarmShutdownCfgEditPanel = alarmShutdownCfgEditPanel;

		try
		{
			_inputRequestParam = paramManager.parameter("_InputTypePosParms._InputTypeRequest");
			// The subscription precedes updateValue so a change raised by that refresh is
			// delivered here.
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
			_shutdownDirection = paramManager.parameter("_PositionSensorParms._ShutdownDirection");
			_shutdownDirection.updateValue();
		}
		catch (ParameterNotAvailableException excpt)
		{
			// Only the message of the lookup failure survives in the unchecked exception.
			throw new RuntimeException(excpt.getMessage());
		}
	}

	public boolean parameterChangedNotification() throws InterruptedException
	{
		// The Swing work runs later on the event thread. The checked InterruptedException from
		// setVisiblity must be caught inside run.
		SwingUtilities.invokeLater(new Runnable()
								   {
		public void run()
							   {
			try
			{
				setVisiblity();
			}
			catch (InterruptedException e)
			{
				//ignore exception
			}
		}
	});

		return false;
	}

	private void setVisiblity() throws InterruptedException
	{
		_alarmShutdownCfgEditPanel.setSpeedControlAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
		_alarmShutdownCfgEditPanel.setCanAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC3.CAN_POSITION_CONTROL_SELECT));

		// The shutdown-direction section shares the speed-control condition, so both show or hide
		// together.
		_alarmShutdownCfgEditPanel.setShutdownDirectionPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));

		try
		{
			// While the mode stays SPEED_CONTROL, every notification writes the direction again.
			// In any other mode it is left untouched.
			if (_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL))
			{
				_shutdownDirection.writeValue("_SHUTDOWN_TO_MIN", LocalFormat.get());
			}
		}
		catch (ParseException e)
		{
			// A ParseException from the write is printed and dropped, while the section visibility
			// already set is kept.
			System.out.println(e.getMessage());
		}
	}
}
