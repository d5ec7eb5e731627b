/*
 * Keeps an AnalogInputPanel showing either the sub-panel that matches the analog input mode or a
 * default panel. Each constructor looks up and refreshes the _AnalogInputParams._Mode and
 * _InputTypePosParms._InputTypeRequest parameters, then registers itself on both. Any change
 * notification arriving while both hold values schedules setVisiblity on the Swing event thread.
 * setVisiblity reads both values and calls disableRadioButtonPanel and switchPanel on the
 * AnalogInputPanel. The five-argument constructor leaves the PlusOrMinus3 panel null, so that
 * panel is never chosen.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AnalogInputPanelController implements ParameterValueChangedListener
{
  private Parameter _analogInputModeParam;
  private final AnalogInputPanel _analogInputPanel;
  private final JPanel _defaultPanel;
  private final AnalogInput0To5Panel _analogInput0To5Panel;
  private final AnalogInput4To20Panel _analogInput4To20Panel;
  private final AnalogInputPlusOrMinus3Panel _analogInputPlusOrMinus3Panel;
  private Parameter _inputRequestParam;

  // Hard-coded values of the analog input mode enumeration
  private static final SignedShortDataType NO_ANALOG_INPUT = new SignedShortDataType((short) 0);
  /**
   * Mode codes are 0 for none, 1 for 0..5, 2 for 4..20 and 3 for PlusOrMinus3; setVisiblity
   * compares against the first three and treats every other value as the PlusOrMinus3 case.
   */
  private static final SignedShortDataType ANALOG_INPUT_0_5 = new SignedShortDataType((short) 1);
  private static final SignedShortDataType ANALOG_INPUT_4_20 = new SignedShortDataType((short) 2);
  private static final SignedShortDataType ANALOG_INPUT_PLUS_MINUS_3 = new SignedShortDataType((short) 3);

	/** 
	 * Registers this controller as listener of the input type request and analog input mode parameters.
	 */
	public AnalogInputPanelController(
	  ParameterNamespace paramNamespace, 
	  AnalogInputPanel analogInputPanel,
	  AnalogInput0To5Panel analogInput0To5Panel,
	  AnalogInput4To20Panel analogInput4To20Panel,
	  AnalogInputPlusOrMinus3Panel analogInputPlusOrMinus3Panel,
	  JPanel defaultPanel) throws InterruptedException
	{

    _analogInputPanel = analogInputPanel;
    _analogInput0To5Panel = analogInput0To5Panel;
    _analogInput4To20Panel = analogInput4To20Panel;
    _analogInputPlusOrMinus3Panel = analogInputPlusOrMinus3Panel;
    _defaultPanel = defaultPanel;

    try
    {
      _analogInputModeParam= 
			  paramNamespace.parameter("_AnalogInputParams._Mode");
		  _analogInputModeParam.updateValue();

      _inputRequestParam = 
        paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
      _inputRequestParam.updateValue();

      // Both parameters are looked up and refreshed before either listener is registered, so a
      // lookup failure leaves no listener behind.
      _inputRequestParam.addValueChangedListener(this);
		  _analogInputModeParam.addValueChangedListener(this);
	  }
	  catch (ParameterNotAvailableException e) 
	  {
		  // Rethrown unchecked with only the message, so callers need not handle
		  // ParameterNotAvailableException.
		  throw new RuntimeException(e.getMessage());
	  }
	}

	/**
	 * Variant for panels without a PlusOrMinus3 option; with the field set to null, setVisiblity
	 * leaves the current panel unchanged for any mode other than 0, 1 and 2.
	 */
	public AnalogInputPanelController
  (
	  ParameterNamespace paramNamespace, 
	  AnalogInputPanel analogInputPanel,
	  AnalogInput0To5Panel analogInput0To5Panel,
	  AnalogInput4To20Panel analogInput4To20Panel,
	  JPanel defaultPanel) throws InterruptedException
	{

    _analogInputPanel = analogInputPanel;
    _analogInput0To5Panel = analogInput0To5Panel;
    _analogInput4To20Panel = analogInput4To20Panel;
    _analogInputPlusOrMinus3Panel = null;
    _defaultPanel = defaultPanel;

    try
    {
      _analogInputModeParam= 
			  paramNamespace.parameter("_AnalogInputParams._Mode");
		  _analogInputModeParam.updateValue();

      _inputRequestParam = 
        paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
      _inputRequestParam.updateValue();

      _inputRequestParam.addValueChangedListener(this);
		  _analogInputModeParam.addValueChangedListener(this);
	  }
	  catch (ParameterNotAvailableException e) 
	  {
		  throw new RuntimeException(e.getMessage());
	  }
	}

  
  public boolean parameterChangedNotification() throws InterruptedException
  {
    // Skips the update until both parameters hold values, since setVisiblity compares both; the
    // return value is false on every path.
    if (!_inputRequestParam.isValued() || !_analogInputModeParam.isValued()) return false;
    
    // Swing components must only be changed on the event dispatch thread, so the update is queued
    // there; the values are read when the task runs, not when the notification arrived, and each
    // notification queues its own task.
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        setVisiblity();
      }
    });
    
    return false;
    
  }

  private void setVisiblity()
  {
    // The input type request is checked first, so CAN_CONTROL shows the default panel whatever the
    // mode is; this is the only branch that passes false to disableRadioButtonPanel.
    if (_inputRequestParam.value().equals(ProActISC1.CAN_CONTROL))
    {
      // Hide all analog boxes
      _analogInputPanel.disableRadioButtonPanel(false);
      _analogInputPanel.switchPanel(_defaultPanel);
    }
    else if (_analogInputModeParam.value().equals(NO_ANALOG_INPUT))
    {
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
    else if (_analogInputPlusOrMinus3Panel != null)
    {
      _analogInputPanel.disableRadioButtonPanel(true);
      _analogInputPanel.switchPanel(_analogInputPlusOrMinus3Panel);
    }
  }
}
