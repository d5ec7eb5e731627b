/*
 * Keeps the speed-control tabs of the configuration panel in step with the input-type request
 * parameter. The constructor subscribes to that parameter and calls updateValue. Each change
 * notification queues setVisiblity on the Swing event thread, which enables the tabs only when the
 * value equals ProActISC1.SPEED_CONTROL.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class ProActISC2ConfigContentPanelController implements ParameterValueChangedListener
{
	private Parameter _inputRequestParam;
	private final ProActISC2ConfigContentPanel _proActISC2ConfigContentPanel;

	public ProActISC2ConfigContentPanelController(ParameterNamespace paramNamespace,
			ProActISC2ConfigContentPanel proActISC2ConfigContentPanel) throws InterruptedException
	{
		super();

		_proActISC2ConfigContentPanel = proActISC2ConfigContentPanel;
		try
		{
			_inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
		} catch (ParameterNotAvailableException e)
		{
			// A missing parameter is rethrown as an unchecked RuntimeException carrying only its
			// message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// Defers the tab update to the Swing event dispatch thread, where Swing components are
		// meant to be changed.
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
		_proActISC2ConfigContentPanel.setSpeedControlTabsEnabled(
				_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
	}
}
