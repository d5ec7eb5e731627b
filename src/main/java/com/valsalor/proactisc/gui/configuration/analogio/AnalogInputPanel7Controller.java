/*
 * Keeps the analog input panel's center showing the subpanel that matches the
 * "_AnalogInputParams._Mode" parameter. The constructor fetches the parameter, refreshes it and
 * registers itself as a change listener. Each notification with a value present queues
 * setVisiblity on the Swing event thread. setVisiblity compares the value with the three mode
 * constants, enables the radio group and switches to the matching panel.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class implements a controller for the analog input panel, showing the subpanel that matches the
 * analog input mode.
 */

public class AnalogInputPanel7Controller implements ParameterValueChangedListener
{

	// Parameters
	private Parameter _analogInputModeParam;

	// Panel
	private final AnalogInputPanel7 _analogInputPanel;

	/**
	 * Supplied already set up by AnalogInputPanel7.initializeControllers; this class only switches
	 * between them.
	 */
	private final AnalogInput0To5Panel _analogInput0To5Panel;
	private final AnalogInput4To20Panel _analogInput4To20Panel;
	private final JPanel _defaultPanel;

	// Values for mode
	private final static SignedShortDataType NO_ANALOG_INPUT = new SignedShortDataType((short)0);
	/**
	 * Mode values 0, 1 and 2 follow the order of the radio labels None, 0..5 Volts and 4..20 mA.
	 */
	private final static SignedShortDataType ANALOG_INPUT_0_5 = new SignedShortDataType((short)1);
	private final static SignedShortDataType ANALOG_INPUT_4_20 = new SignedShortDataType((short)2);

	public AnalogInputPanel7Controller(ParameterNamespace paramNamespace,
			AnalogInputPanel7 analogInputPanel, AnalogInput0To5Panel analogInput0To5Panel,
			AnalogInput4To20Panel analogInput4To20Panel, JPanel defaultPanel) throws InterruptedException
	{
		_analogInputPanel = analogInputPanel;

		_analogInput0To5Panel = analogInput0To5Panel;
		_analogInput4To20Panel = analogInput4To20Panel;
		_defaultPanel = defaultPanel;

		try
		{
			_analogInputModeParam = paramNamespace.parameter("_AnalogInputParams._Mode");
			// Refreshed before the listener is added, so the value may already be set before the
			// first notification arrives.
			_analogInputModeParam.updateValue();
			_analogInputModeParam.addValueChangedListener(this);
		} catch (ParameterNotAvailableException e)
		{
			// Only the exception message is carried into the unchecked exception, which ends the
			// panel's initializeControllers.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Sets visibility of panel fields and buttons when parameter is changed
	 */
	@Override
	public boolean parameterChangedNotification() throws InterruptedException
	{
		// With no value yet, nothing is scheduled, and the panel keeps its current center.
		if (!_analogInputModeParam.isValued())
		{
			return false;
		}

		// Panel changes are deferred to the Swing event thread because notifications can arrive on
		// another thread.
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

	/**
	 * Sets visibility of panel fields and buttons
	 */
	private void setVisiblity()
	{
		// Any value other than 0, 1 or 2 matches no branch and leaves the panel unchanged.
		if (_analogInputModeParam.value().equals(NO_ANALOG_INPUT))
		{
			// Passing true enables the radio buttons once a known mode is present.
			_analogInputPanel.disableRadioButtonPanel(true);
			_analogInputPanel.switchPanel(_defaultPanel);
		}
		else if (_analogInputModeParam.value().equals(ANALOG_INPUT_0_5))
		{
			_analogInputPanel.disableRadioButtonPanel(true);
			_analogInputPanel.switchPanel(_analogInput0To5Panel);
		}
		else if (_analogInputModeParam.value().equals(ANALOG_INPUT_4_20))
		{
			_analogInputPanel.disableRadioButtonPanel(true);
			_analogInputPanel.switchPanel(_analogInput4To20Panel);
		}
	}
}
