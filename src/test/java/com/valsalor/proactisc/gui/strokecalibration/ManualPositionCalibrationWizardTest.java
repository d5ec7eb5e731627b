/*
 * Drives the manual stroke wizard end to end against a StandInControl. The test moves the actuator
 * with manual current, reads the live position, and presses Set on the minimum step and then on
 * the maximum step. It then finishes the wizard and checks the stored scaling and the control
 * mode. Each stop is read before Set, so the stored value can be compared exactly with ==.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.standin.StandInControl;

import org.junit.After;
import org.junit.Test;

/**
 * The manual stroke wizard, P-Series, through WizardDialog: the actuator is moved to each stop
 * (here by current on the stand-in, as a hand would), Set stores the position, and Finish saves.
 */
public class ManualPositionCalibrationWizardTest
{
   private static final String MIN = "_PositionSensorParms._Scaling._MinInValue";
   private static final String MAX = "_PositionSensorParms._Scaling._MaxInValue";
   private static final String POSITION = "_ActualPositionRad";
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   /**
    * Holds the given current for 1.5 s and then zeroes it. The sign picks the side, so -2 drives
    * toward the minimum stop and 2 toward the maximum, as the final low < middle < high check
    * confirms.
    */
   private void moveActuator(float current) throws Exception
   {
      _control.set("_ManualCurrent", new FloatDataType(current));
      Thread.sleep(1500);
      _control.set("_ManualCurrent", new FloatDataType(0.0f));
      // let the live position poll catch up with the stand-in
      Thread.sleep(800);
   }

   @Test
   public void storesTheSetPositionsAsMinimumAndMaximum() throws Exception
   {
      _control = connect("5418-6133 NEW");
      // The starting position must lie between the two stops for the ordering assertion at the end
      // to hold.
      final double middle = number(_control, POSITION);

      final WizardDialog dialog = openWizard(new ManualPositionCalibrationStateMachine7());
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");
      waitForStep(dialog, "ActuatorDirectionPanel");
      click(dialog, "NextButton");

      waitForStep(dialog, "ManualMinimumPanel");
      moveActuator(-2.0f);
      final double low = number(_control, POSITION);
      click(dialog, "SetButton");
      // Exact equality works because the actuator is at rest after moveActuator, so Set stores the
      // same position that was just read.
      waitFor("minimum stored", () -> number(_control, MIN) == low);
      click(dialog, "NextButton");

      waitForStep(dialog, "ManualMaximumPanel");
      moveActuator(2.0f);
      final double high = number(_control, POSITION);
      click(dialog, "SetButton");
      waitFor("maximum stored", () -> number(_control, MAX) == high);
      click(dialog, "NextButton");

      waitForStep(dialog, "InertiaFrictionPanel");
      click(dialog, "NextButton");
      waitForStep(dialog, "PositionVerifyPanel");
      click(dialog, "FinishButton");
      waitClosed(dialog);

      // Finish writes the mode and starts the saves after the dialog has closed.
      waitFor("normal mode saved", () -> "_NORMAL_MODE".equals(_control.get("appMain.c._ControlMode").displayableString())
            && number(_control, "_ParameterBlockSaveRequest") == -2);
      assertTrue(low < middle && middle < high);
      assertEquals(low, number(_control, MIN), 0.0);
      assertEquals(high, number(_control, MAX), 0.0);
      assertEquals("_NORMAL_MODE", _control.get("appMain.c._ControlMode").displayableString());
   }
}
