/*
 * Shows or hides the speed-control alarm/shutdown section according to the input-type request
 * parameter. The constructor looks the parameter up, subscribes to it and asks it to update. Each
 * change notification then queues setVisiblity on the Swing event thread, which compares the
 * current value with ProActISC1.SPEED_CONTROL and passes the result to the visibility listener.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class AlarmShutdownCfgEditPanelController implements ParameterValueChangedListener

{
	private Parameter _inputRequestParam;
	private final AlarmShutdownCfgEditPanelVisibilityListener _alarmShutdownCfgEditPanelVisibilityListener;

	/**
	 * A missing parameter aborts construction with an unchecked RuntimeException carrying only the
	 * original message.
	 */
	public AlarmShutdownCfgEditPanelController(ParameterNamespace paramManager, AlarmShutdownCfgEditPanelVisibilityListener alarmShutdownCfgEditPanelVisibilityListener) throws InterruptedException
	{
		_alarmShutdownCfgEditPanelVisibilityListener = alarmShutdownCfgEditPanelVisibilityListener;

		try
		{
			_inputRequestParam = paramManager.parameter("_InputTypePosParms._InputTypeRequest");
			// The listener is registered before updateValue so that a change reported as a result
			// of that call can reach this controller.
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
		}
		catch (ParameterNotAvailableException excpt)
		{
			throw new RuntimeException(excpt.getMessage());
		}
	}

	public boolean parameterChangedNotification() throws InterruptedException
	{
		// invokeLater keeps the Swing change on the event thread whatever thread delivers the
		// notification.
		SwingUtilities.invokeLater(new Runnable()
								   {
		public void run()
							   {
			setVisiblity();
		}
	});

		return false;
	}

	private void setVisiblity()
	{
		// The value is read when the queued task runs, so the latest value wins.
		_alarmShutdownCfgEditPanelVisibilityListener.setSpeedControlAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
	}
}
