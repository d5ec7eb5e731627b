/*
 * Holds the panels of an AnalogInputPanel8, together with a default panel, and listens for value
 * changes of the _AnalogInputParams._Mode parameter. The constructor stores the panels, looks up
 * and refreshes the parameter, then registers itself as a listener. parameterChangedNotification
 * only checks whether the parameter currently has a value.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;

public class AnalogInputPanel8Controller implements ParameterValueChangedListener
{
  private Parameter _analogInputModeParam;
  private final AnalogInputPanel8 _analogInputPanel;
  private final JPanel _defaultPanel;
  private final AnalogInput0To5Panel _analogInput0To5Panel;
  private final AnalogInput4To20Panel _analogInput4To20Panel;
  private final AnalogInput0To200Panel _analogInput0To200Panel;

  // Hard-coded values of the analog input mode enumeration
  private static final SignedShortDataType NO_ANALOG_INPUT = new SignedShortDataType((short) 0);
  /**
   * Mode codes here are 0 for none, 1 for 0..5 V, 2 for 0..200 mA and 3 for 4..20 mA;
   * AnalogInputPanelController instead uses 2 for 4..20 and 3 for its PlusOrMinus3 panel.
   */
  private static final SignedShortDataType ANALOG_INPUT_0_5 = new SignedShortDataType((short) 1);
  private static final SignedShortDataType ANALOG_INPUT_4_20 = new SignedShortDataType((short) 3);
  private static final SignedShortDataType ANALOG_INPUT_0_200 = new SignedShortDataType((short) 2);


  
	/** 
	 * Registers this controller as listener of the analog input mode parameter.
	 */
	public AnalogInputPanel8Controller(
	  ParameterNamespace paramNamespace, 
	  AnalogInputPanel8 analogInputPanel,
	  AnalogInput0To5Panel analogInput0To5Panel,
	  AnalogInput4To20Panel analogInput4To20Panel,
	  AnalogInput0To200Panel analogInput0To200Panel,
	  JPanel defaultPanel) throws InterruptedException
	{

    _analogInputPanel = analogInputPanel;
    _analogInput0To5Panel = analogInput0To5Panel;
    _analogInput4To20Panel = analogInput4To20Panel;
    _analogInput0To200Panel = analogInput0To200Panel;
    _defaultPanel = defaultPanel;

    try
    {
      // Registration is the last step, so a failed lookup leaves no listener behind; a missing
      // parameter ends construction with a RuntimeException that carries only the original
      // message.
      _analogInputModeParam= 
			  paramNamespace.parameter("_AnalogInputParams._Mode");
		  _analogInputModeParam.updateValue();
		  _analogInputModeParam.addValueChangedListener(this);
	  }
	  catch (ParameterNotAvailableException e) 
	  {
		  throw new RuntimeException(e.getMessage());
	  }
	}

  
  public boolean parameterChangedNotification() throws InterruptedException
  {
    // Returns false on both paths.
    if (!_analogInputModeParam.isValued()) return false;
    
    return false;
  }
}
