/*
 * Reacts to parameter-value changes by scheduling setVisiblity to run on the Swing event thread,
 * so any work it does on components happens there rather than on the thread that sent the
 * notification. It keeps the content panel that created it.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.SwingUtilities;

public class ProActISC9AConfigContentPanelController implements ParameterValueChangedListener {

   private Parameter _inputRequestParam;
   private final ProActISC9AConfigContentPanel _proActISC7AConfigContentPanel;

   public ProActISC9AConfigContentPanelController(
            ParameterNamespace paramNamespace,
            ProActISC9AConfigContentPanel proActISC7ConfigContentPanel) throws InterruptedException {
      _proActISC7AConfigContentPanel = proActISC7ConfigContentPanel;
   }

   @Override
   public boolean parameterChangedNotification() throws InterruptedException {
      // invokeLater returns at once, so the notification does not wait for setVisiblity to run.
      SwingUtilities.invokeLater(new Runnable() {

         @Override
         public void run() {
            setVisiblity();
         }

      });
      return false;
   }

   private void setVisiblity() {
   }

}
