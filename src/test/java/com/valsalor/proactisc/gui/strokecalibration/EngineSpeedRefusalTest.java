package com.valsalor.proactisc.gui.strokecalibration;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;
import static org.junit.Assert.assertNull;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.standin.StandInControl;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * ProAct ISC controls refuse the calibration wizards while the engine turns: the check is
 * _ActualSpeed == 0.0 exactly, and it is the only thing between the menu item and the wizard.
 */
public class EngineSpeedRefusalTest
{
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   private void setSpeed(final float rpm) throws Exception
   {
      _control.set("_ActualSpeed", new FloatDataType(rpm));
      final Parameter speed = Application.getSingleton().getParameterNamespace().parameter("_ActualSpeed");
      speed.updateValue();
      waitFor("speed " + rpm, () -> new FloatDataType(rpm).equals(speed.value()));
   }

   private void startAutomaticWizard()
   {
      final ProActISC1 controlApp = (ProActISC1) Application.getControlApp();
      // As the menu item does: on the event thread; a shown wizard is modal.
      SwingUtilities.invokeLater(() -> {
         try
         {
            controlApp.createAutomaticStrokeWizard();
         }
         catch (InterruptedException e)
         {
         }
      });
   }

   @Test
   public void automaticWizardOpensOnlyAtZeroSpeed() throws Exception
   {
      _control = connect(sidFor("ProActISC1.sid_spec"));

      setSpeed(600.0f);
      startAutomaticWizard();
      answerMessage("The engine speed must equal zero before you can set the position calibration.");
      assertNull(showingWindow(WizardDialog.class));

      setSpeed(0.0f);
      startAutomaticWizard();
      waitFor("wizard", () -> showingWindow(WizardDialog.class) != null);
      final WizardDialog dialog = showingWindow(WizardDialog.class);
      click(dialog, "CancelButton");
      waitClosed(dialog);
   }
}
