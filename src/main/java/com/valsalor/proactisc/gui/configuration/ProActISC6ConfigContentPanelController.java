/*
 * Listens to the input-type request parameter and, on each notification, enables the panel's
 * speed-control tabs when the value equals ProActISC1.SPEED_CONTROL and disables them otherwise.
 * The tab update is queued onto the Swing event thread with invokeLater, because it changes Swing
 * components.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/** 
 * Class that determines if the speed control tabs should be enabled or disabled
 */
public class ProActISC6ConfigContentPanelController implements ParameterValueChangedListener
{
  private Parameter _inputRequestParam;
  private final ProActISC6ConfigContentPanel _proActISC6ConfigContentPanel;

  public ProActISC6ConfigContentPanelController(ParameterNamespace paramNamespace, ProActISC6ConfigContentPanel proActISC6ConfigContentPanel)
          throws InterruptedException
  {
    _proActISC6ConfigContentPanel = proActISC6ConfigContentPanel;
    try
    {
      // A missing parameter is rethrown as an unchecked RuntimeException that carries only the
      // original message.
      _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
      _inputRequestParam.addValueChangedListener(this);
      // The listener is registered before updateValue is called, so any change that this first
      // read produces reaches this controller.
      _inputRequestParam.updateValue();
    }
    catch (ParameterNotAvailableException e)
    {
      throw new RuntimeException(e.getMessage());
    }

  }

  @Override
  public boolean parameterChangedNotification() throws InterruptedException
  {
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
    // The check yields true only for SPEED_CONTROL, so any other input-type value disables tabs 0
    // to 5.
    _proActISC6ConfigContentPanel.setSpeedControlTabsEnabled(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
  }

}
