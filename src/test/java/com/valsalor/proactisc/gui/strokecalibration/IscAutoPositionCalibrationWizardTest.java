package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.standin.StandInControl;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

/**
 * The automatic stroke wizard of the ProAct ISC families against the stand-in: ISC1 strokes in
 * sensor counts (AutoStrokeState), ISC3 in radians (AutoStrokeState3). Both must store the two
 * stops the right way round (direction CW), pass the min &lt; max check on Finish and restore the
 * input type after the saves.
 */
public class IscAutoPositionCalibrationWizardTest
{
   private static final String MIN = "_PositionSensorParms._Scaling._MinInValue";
   private static final String MAX = "_PositionSensorParms._Scaling._MaxInValue";
   private static final String INPUT_TYPE = "_InputTypePosParms._InputTypePos";
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   private void strokeAndFinish(String specFileName, WizardStateMachine machine) throws Exception
   {
      _control = connect(sidFor(specFileName));
      final double oldMin = number(_control, MIN);
      final double oldMax = number(_control, MAX);
      final double inputType = number(_control, INPUT_TYPE);

      final WizardDialog dialog = openWizard(machine);
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");          // warning: manual current input, saved
      waitForStep(dialog, "ActuatorDirectionPanel");
      click(dialog, "NextButton");          // direction: output scaling reset, prepared
      waitForStep(dialog, "InertiaFrictionPanel");
      click(dialog, "NextButton");
      waitForStep(dialog, "PositionVerifyPanel");
      click(dialog, "FinishButton");        // refused unless min < max; saves 3, 15, 18
      waitClosed(dialog);

      waitFor("input type restored", () -> number(_control, INPUT_TYPE) == inputType
            && number(_control, "_ParameterBlockSaveRequest") == -2);
      // The stops lie just outside the old calibration, on their own side each.
      assertTrue(number(_control, MIN) < oldMin);
      assertTrue(number(_control, MAX) > oldMax);
   }

   @Test
   public void isc1StoresBothStopsInCounts() throws Exception
   {
      strokeAndFinish("ProActISC1.sid_spec", new AutoPositionCalibrationStateMachine());
   }

   @Test
   public void isc3StoresBothStopsInRadians() throws Exception
   {
      strokeAndFinish("ProActISC3.sid_spec", new AutoPositionCalibrationStateMachine3());
   }

   @Test
   public void cancelDuringTheStrokeLeavesTheCurrentAtZero() throws Exception
   {
      _control = connect(sidFor("ProActISC1.sid_spec"));
      final WizardDialog dialog = openWizard(new AutoPositionCalibrationStateMachine());
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");
      waitForStep(dialog, "ActuatorDirectionPanel");
      click(dialog, "NextButton");
      waitFor("current ramping", () -> number(_control, "_ManualCurrent") > 0);
      // Ramp steps queue up behind a busy event thread; Cancel runs before them.
      onEventThread(() -> {
         Thread.sleep(1000);
         ((AbstractButton) find(dialog, "CancelButton")).doClick();
         return null;
      });
      waitFor("settings restored", () -> onEventThread(() -> mainWindow().isEnabled()));
      assertEquals(0.0, number(_control, "_ManualCurrent"), 0.0);
   }
}
