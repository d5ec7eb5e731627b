package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.standin.StandInControl;

import java.text.ParseException;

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

   @Test
   public void actualPositionBelowZeroIsRequestedAsZeroWhileTypedOneIsRefused() throws Exception
   {
      _control = connect("5418-6133 NEW");
      _control.set(MIN, new FloatDataType(0.1f));
      _control.set("_SetPosition", new FloatDataType(-0.08f));     // the actuator settles at -8 %
      _control.set("_ManualSetPosition", new FloatDataType(0.5f));
      final Parameter actual = Application.getSingleton().getParameterNamespace().parameter("_ActualPosition");
      waitFor("position below 0", () -> actual.isValued() && ((FloatDataType) actual.value()).value() < -0.07f);

      final WizardDialog dialog = openWizard(new AutoPositionCalibrationStateMachine7());
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");          // the requested position is set to the actual one
      waitForStep(dialog, "ActuatorDirectionPanel");
      assertEquals(0.0, number(_control, "_ManualSetPosition"), 0.0);
      final Parameter requested = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
      assertThrows(ParseException.class, () -> requested.writeValue("-8", Constants.TIMES_100_ONE_DECIMAL_FORMAT));
      click(dialog, "CancelButton");
      waitClosed(dialog);
   }
}
