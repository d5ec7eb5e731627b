package com.valsalor.proactisc.gui.dynamicsedit;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.*;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.standin.StandInControl;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Edit Dynamics on a ProAct ISC: changes go to the control at once; Save stores them in EEPROM
 * (block 14), Cancel brings back what EEPROM holds.
 */
public class DynamicsEditDialogTest
{
   private static final String GAIN = "_SpeedDynDynamics._TotalDynamics1._DynSet._RatedGain";
   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      disconnect();
      if (_control != null)
         _control.stop();
   }

   private DynamicsEditDialog open() throws Exception
   {
      final ProActISC1 controlApp = (ProActISC1) Application.getControlApp();
      SwingUtilities.invokeLater(() -> {
         try
         {
            controlApp.createDynamicsDialog();
         }
         catch (InterruptedException e)
         {
         }
      });
      waitFor("dynamics dialog", () -> showingWindow(DynamicsEditDialog.class) != null);
      return showingWindow(DynamicsEditDialog.class);
   }

   private void waitIdle() throws Exception
   {
      waitFor("requests idle", () -> number(_control, "_ParameterBlockSaveRequest") == -2
                                     && number(_control, "_ParameterBlockRetrieveRequest") == -2);
   }

   @Test
   public void saveStoresAndCancelRestoresTheStoredSettings() throws Exception
   {
      _control = connect(sidFor("ProActISC1.sid_spec"));
      final Parameter gain = Application.getSingleton().getParameterNamespace().parameter(GAIN);
      final FloatDataType saved = new FloatDataType((float) number(_control, GAIN) + 0.5f);

      DynamicsEditDialog dialog = open();
      gain.writeValue(saved);
      waitFor("gain written", () -> saved.equals(_control.get(GAIN)));
      click(dialog, "SaveButton");
      waitClosed(dialog);
      // The block number is written only once the request reads ready: see it shown, then idle.
      waitFor("save requested", () -> number(_control, "_ParameterBlockSaveRequest") == 14);
      waitIdle();

      // A later change that is cancelled goes back to the saved value.
      dialog = open();
      gain.writeValue(new FloatDataType(saved.value() / 2));
      waitFor("gain written", () -> !saved.equals(_control.get(GAIN)));
      click(dialog, "CancelButton");
      waitClosed(dialog);
      waitFor("gain restored", () -> saved.equals(_control.get(GAIN)));
      waitIdle();
   }
}
