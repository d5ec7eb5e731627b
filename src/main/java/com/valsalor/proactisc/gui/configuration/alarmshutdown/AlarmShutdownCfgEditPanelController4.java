/*
 * Keeps AlarmShutdownCfgEditPanel4 in step with the input-type request parameter and, in
 * speed-control mode, forces the shutdown-direction parameter. The constructor subscribes only to
 * the input-type parameter and refreshes both parameters. Each notification queues setVisiblity on
 * the Swing event thread. That method toggles the speed-control, CAN and shutdown-direction
 * sections and, when the value equals ProActISC1.SPEED_CONTROL, writes "_SHUTDOWN_TO_MIN" to the
 * shutdown direction.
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

public class AlarmShutdownCfgEditPanelController4 implements ParameterValueChangedListener
{
	private Parameter _inputRequestParam;
	private final AlarmShutdownCfgEditPanel4 _alarmShutdownCfgEditPanel;
	/**
	 * No listener is attached, so its own changes trigger nothing here; it is only written from
	 * setVisiblity.
	 */
	private Parameter _shutdownDirection;

	public boolean parameterChangedNotification() throws InterruptedException
	{
		// The update is deferred to the Swing event thread. A Runnable cannot rethrow the checked
		// InterruptedException, so it is caught inside.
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
				// ignore
			}
		}
	});

		return false;
	}

	private void setVisiblity() throws InterruptedException
	{
		_alarmShutdownCfgEditPanel.setSpeedControlAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
		_alarmShutdownCfgEditPanel.setCanAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC3.CAN_POSITION_CONTROL_SELECT));

		// This uses the same speed-control test as the first setter, so the shutdown-direction
		// section appears together with the speed-control section.
		_alarmShutdownCfgEditPanel.setShutdownDirectionPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));

		try
		{
			// The write repeats on every notification while the value is SPEED_CONTROL, not only
			// on entering that mode. Other modes leave the stored direction as it is.
			if (_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL))
			{
				// The text is parsed with LocalFormat.get(). A ParseException is only printed, and
				// the visibility changes above still stand.
				_shutdownDirection.writeValue("_SHUTDOWN_TO_MIN", LocalFormat.get());
			}
		}
		catch (ParseException e)
		{
			System.out.println(e.getMessage());
		}
	}

	public AlarmShutdownCfgEditPanelController4(ParameterNamespace paramManager, AlarmShutdownCfgEditPanel4 alarmShutdownCfgEditPanel) throws InterruptedException
	{
		_alarmShutdownCfgEditPanel = alarmShutdownCfgEditPanel;

		try
		{
			_inputRequestParam = paramManager.parameter("_InputTypePosParms._InputTypeRequest");
			// Registered before updateValue so that a change reported by that call can reach this
			// controller.
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
			_shutdownDirection = paramManager.parameter("_PositionSensorParms._ShutdownDirection");
			_shutdownDirection.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			throw new RuntimeException(e.getMessage());
		}
	}
}
