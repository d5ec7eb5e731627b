/*
 * Drives two sections of AlarmShutdownCfgEditPanel3 from the input-type request parameter. The
 * speed-control section's setter gets true only when the value equals ProActISC1.SPEED_CONTROL,
 * and the CAN section's setter gets true only when it equals
 * ProActISC3.CAN_POSITION_CONTROL_SELECT. The constructor subscribes to the parameter and requests
 * an update, and each notification queues setVisiblity on the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class AlarmShutdownCfgEditPanelController3 implements ParameterValueChangedListener
{
	private Parameter _inputRequestParam;
	private final AlarmShutdownCfgEditPanel3 _alarmShutdownCfgEditPanel;

	public AlarmShutdownCfgEditPanelController3(ParameterNamespace paramManager, AlarmShutdownCfgEditPanel3 alarmShutdownCfgEditPanel) throws InterruptedException
	{
		_alarmShutdownCfgEditPanel = alarmShutdownCfgEditPanel;

		try
		{
			// An unavailable parameter is rethrown as a RuntimeException holding only its message.
			_inputRequestParam = paramManager.parameter("_InputTypePosParms._InputTypeRequest");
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
		// A Runnable cannot throw the checked InterruptedException that setVisiblity declares, so
		// the queued task catches it.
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
			}
		}
	});

		return false;
	}

	private void setVisiblity() throws InterruptedException
	{
		// Both tests read the value at run time. A value matching neither constant passes false to
		// both setters.
		_alarmShutdownCfgEditPanel.setSpeedControlAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
		_alarmShutdownCfgEditPanel.setCanAlarmShutdownParamsPanelVisible(_inputRequestParam.value().equals(ProActISC3.CAN_POSITION_CONTROL_SELECT));
	}
}
