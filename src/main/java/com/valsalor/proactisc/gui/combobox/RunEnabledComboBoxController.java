/*
 * Base for combo box controllers whose behaviour depends on the control type. isSpeedControl reads
 * "_InputTypePosParms._InputTypeRequest" from the namespace stored by parametersAvailable and
 * compares it with ProActISC3.SPEED_CONTROL.
 */
package com.valsalor.proactisc.gui.combobox;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public abstract class RunEnabledComboBoxController extends PiscComboBoxController
{

  protected ParameterNamespace _namespace;

  public RunEnabledComboBoxController(JComboBox comboBox, String[] enumeratedValues)
  {
    super(comboBox, enumeratedValues);
  }

  public RunEnabledComboBoxController(JComboBox comboBox, JLabel unitsLabel, String[] enumeratedValues)
  {
    super(comboBox, unitsLabel, enumeratedValues);
  }

  /**
   * Returns false when the parameter has no value; a missing parameter is rethrown as a
   * RuntimeException that carries only the message, and parametersAvailable must have run first.
   */
  protected boolean isSpeedControl()
  {
    try
    {
      Parameter param = _namespace.parameter("_InputTypePosParms._InputTypeRequest");
      if (param.value() == null) return false;
      return param.value().equals(ProActISC3.SPEED_CONTROL);
    }
    catch (ParameterNotAvailableException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }

  public void parametersAvailable(ParameterNamespace namespace)
  {
    _namespace = namespace;
  }

}
