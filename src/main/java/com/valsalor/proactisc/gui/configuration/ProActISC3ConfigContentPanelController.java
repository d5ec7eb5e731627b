/*
 * Keeps the configuration panel's speed-control tabs in step with the input-type request
 * parameter. The constructor subscribes to that parameter and requests its value, so a first
 * notification can follow soon after construction. Each notification defers to the Swing thread,
 * where the current value is compared with ProActISC1.SPEED_CONTROL to enable or disable the tabs.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * controller for the main configuration panel
 */
public class ProActISC3ConfigContentPanelController implements ParameterValueChangedListener
{
	private Parameter _inputRequestParam;

	private final ProActISC3ConfigContentPanel _proActISC3ConfigContentPanel;


	public ProActISC3ConfigContentPanelController(
			ParameterNamespace paramNamespace,
			ProActISC3ConfigContentPanel proActISC3ConfigContentPanel) throws InterruptedException
	{
		_proActISC3ConfigContentPanel = proActISC3ConfigContentPanel;

		try
		{
			_inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			// A missing parameter stops construction with an unchecked exception that carries only
			// the original message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Updates the enabled tabs on the Swing thread when the input type changes.
	 */
	@Override
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// Tab changes are queued onto the Swing event thread, and the parameter value is read when
		// the task runs, not when the notification arrives.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				setVisiblity();
			}
		});

		return false;
	}

	private void setVisiblity()
	{
		// The tabs are enabled only when the current value equals SPEED_CONTROL; any other value
		// disables them.
		_proActISC3ConfigContentPanel.setSpeedControlTabsEnabled(
				_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
	}
}
