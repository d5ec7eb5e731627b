package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.standin.StandInControl;

import org.junit.After;
import org.junit.Test;

/**
 * The automatic stroke wizard, P-Series, run through WizardDialog against the stand-in control:
 * Warning, Actuator Direction, Auto Calibration (drives to both stops on its own), Inertia &
 * Friction, Verify Position, Finish.
 */
public class AutoPositionCalibrationWizardTest
{
   private static final String MIN = "_PositionSensorParms._Scaling._MinInValue";
   private static final String MAX = "_PositionSensorParms._Scaling._MaxInValue";
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   @Test
   public void findsBothStopsAndSavesTheCalibration() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final double oldSpan = number(_control, MAX) - number(_control, MIN);

      final WizardDialog dialog = openWizard(new AutoPositionCalibrationStateMachine7());
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");          // warning: manual current mode, saved
      waitForStep(dialog, "ActuatorDirectionPanel");
      click(dialog, "NextButton");          // direction: output scaling reset, prepared
      // Auto calibration advances by itself once both stops are stored.
      waitForStep(dialog, "InertiaFrictionPanel");
      click(dialog, "NextButton");
      waitForStep(dialog, "PositionVerifyPanel");
      click(dialog, "FinishButton");
      waitClosed(dialog);

      // The stops lie outside the old calibration, so the stored span is wider, and the wizard
      // leaves the control in normal mode with its requests idle.
      // Finish writes the mode and starts the saves after the dialog has closed.
      waitFor("normal mode saved", () -> "_NORMAL_MODE".equals(_control.get("appMain.c._ControlMode").displayableString())
            && number(_control, "_ParameterBlockSaveRequest") == -2);
      assertTrue(number(_control, MAX) - number(_control, MIN) > oldSpan);
      assertEquals("_NORMAL_MODE", _control.get("appMain.c._ControlMode").displayableString());
   }
}
