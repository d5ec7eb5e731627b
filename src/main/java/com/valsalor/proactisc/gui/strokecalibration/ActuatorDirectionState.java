/*
 * Wizard step that shows the actuator direction panel; concrete subclasses choose the following
 * state. On Next it writes 0.0 and 1.0 to the position sensor's min and max output scaling
 * parameters, then calls prepare. When preparation finishes, it moves to the next screen and
 * disposes the panel.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;

public abstract class ActuatorDirectionState extends WizardState
{
  private final ActuatorDirectionPanel  _actuatorDirectionPanel;
  private static final FloatDataType ZERO_PERCENT       = new FloatDataType(0.0F);
  private static final FloatDataType ONE_HUNDRED_PERCENT = new FloatDataType(1.0F);
  
  public ActuatorDirectionState(WizardDisplay wizardDisplay) throws InterruptedException
  {
    super(wizardDisplay);
    wizardDisplay.setFinishVisible(false);
    wizardDisplay.setBackVisible(false);
    wizardDisplay.setCancelVisible(true);
    wizardDisplay.setNextVisible(true);
    wizardDisplay.setCancelEnabled(true);
    wizardDisplay.setNextEnabled(true);
    _actuatorDirectionPanel = new ActuatorDirectionPanel();
  }

  /**
   * Returns itself, and Back is hidden, so this step has no earlier state.
   */
  public WizardState backState()
  {
    return this;
  }

  public JPanel getPanel()
  {
    return _actuatorDirectionPanel;
  }

  public void nextRequested() throws InterruptedException
  {
    // Next is disabled before the writes so that another click cannot start them again while they
    // run.
    getWizardDisplay().setNextEnabled(false);
    // Reset the position sensor output scaling to 0..100 percent
    try
    {
      Parameter maxOutValue  = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MaxOutValue");
      Parameter minOutValue  = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MinOutValue");
      minOutValue.writeValue(ZERO_PERCENT);
      maxOutValue.writeValue(ONE_HUNDRED_PERCENT);
    }
    catch (ParameterNotAvailableException e)
    {
      throw new RuntimeException(e.getMessage());
    }
    catch (InterruptedException ie)
    {
      // An interrupted write returns without calling prepare, so Next stays disabled and the
      // wizard does not advance.
      return;
    }
    prepare();
  }

  public void onPrepareFinished() throws InterruptedException
  {
    super.onPrepareFinished();
    getWizardDisplay().gotoNextScreen();
    _actuatorDirectionPanel.dispose();
  }
}
