/*
 * Exercises the verify wizard from its Warning step to Finish against a StandInControl.
 * openAtVerifyStep is shared by the three tests and leaves the dialog on the verify panel with the
 * control in manual position mode. The tests cover a normal Finish that returns to normal mode, a
 * Finish refused because the stops are equal, and a repeated direction report that must not double
 * the panel's listeners on the requested-position field.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.standin.StandInControl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JTextField;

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

   /**
    * Needs connect to have run first, since openWizard parents the dialog on the application's
    * main window.
    */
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
      // Precondition: the stops stored for this SID are already ordered, so Finish is not refused
      // here.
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
      // Making the minimum equal to the maximum tests the boundary case of the min < max rule, not
      // just a reversed pair.
      _control.set(MIN, new FloatDataType((float) number(_control, MAX)));

      final WizardDialog dialog = openAtVerifyStep();
      click(dialog, "FinishButton");
      answerMessage("The minimum position must be less than the maximum position.");
      // The dialog stays open after the refusal, so Cancel is used to close it.
      assertTrue(onEventThread(() -> dialog.isShowing()));

      click(dialog, "CancelButton");
      waitClosed(dialog);
   }

   @Test
   public void repeatedDirectionReportLeavesOneControllerPerField() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final WizardDialog dialog = openAtVerifyStep();
      final PositionVerifyPanel3 panel = onEventThread(() -> (PositionVerifyPanel3) find(dialog, "PositionVerifyPanel"));
      final JTextField requested = onEventThread(() -> (JTextField) find(dialog, "RequestedPositionPercentSpinEditTextField"));
      // Waits until the field holds a real value before the direction is reported a second time.
      waitFor("requested position shown", () -> onEventThread(() -> requested.isEnabled() && !requested.getText().equals("?")));

      // The direction reports its value a second time; the panel heard it before this listener.
      final Parameter direction = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
      final CountDownLatch reported = new CountDownLatch(1);
      // The listener returns true so it is detached after its one call. Its countdown tells the
      // test that the repeated report has been delivered.
      direction.addValueChangedListener(() -> {
         reported.countDown();
         return true;
      });
      direction.updateValue();
      assertTrue(reported.await(20, TimeUnit.SECONDS));
      waitFor("requested position shown again", () -> onEventThread(() -> requested.isEnabled() && !requested.getText().equals("")));

      final AtomicInteger edits = new AtomicInteger();
      // Counts controller value changes. With one controller per field, a single edit yields
      // exactly one.
      panel.addControllerValueChangeListener(() -> edits.incrementAndGet());
      onEventThread(() -> {
         requested.setText("40");
         requested.postActionEvent();
         return null;
      });
      // The field shows a percentage, so 40 is written as the fraction 0.4. The float cast matches
      // the value the control holds.
      waitFor("requested position written", () -> number(_control, "_ManualSetPosition") == (float) 0.4);
      assertEquals(1, edits.get());

      click(dialog, "FinishButton");
      waitClosed(dialog);
   }
}
