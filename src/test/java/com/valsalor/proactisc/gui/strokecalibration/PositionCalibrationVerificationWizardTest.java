package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.standin.StandInControl;

import org.junit.After;
import org.junit.Test;

/**
 * The verify wizard, P-Series, through WizardDialog: Warning, Verify Position, Finish. Finish is
 * refused while the stored minimum is not below the maximum.
 */
public class PositionCalibrationVerificationWizardTest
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

   private WizardDialog openAtVerifyStep() throws Exception
   {
      final WizardDialog dialog = openWizard(new PositionCalibrationVerificationStateMachine7());
      click(dialog, "AcknowledgeCheckBox");
      click(dialog, "NextButton");      // manual position mode, saved
      waitForStep(dialog, "PositionVerifyPanel");
      return dialog;
   }

   @Test
   public void finishSavesAndReturnsToNormalMode() throws Exception
   {
      _control = connect("5418-6133 NEW");
      assertTrue(number(_control, MIN) < number(_control, MAX));

      final WizardDialog dialog = openAtVerifyStep();
      assertEquals("_MANUAL_POSITION_MODE", _control.get("appMain.c._ControlMode").displayableString());
      click(dialog, "FinishButton");
      waitClosed(dialog);
      waitFor("normal mode", () -> _control.get("appMain.c._ControlMode").displayableString().equals("_NORMAL_MODE"));
   }

   @Test
   public void finishIsRefusedWhenMinimumIsNotBelowMaximum() throws Exception
   {
      _control = connect("5418-6133 NEW");
      _control.set(MIN, new FloatDataType((float) number(_control, MAX)));

      final WizardDialog dialog = openAtVerifyStep();
      click(dialog, "FinishButton");
      answerMessage("The minimum position must be less than the maximum position.");
      assertTrue(onEventThread(() -> dialog.isShowing()));

      click(dialog, "CancelButton");
      waitClosed(dialog);
   }
}
