/*
 * Editable idle/rated gain panel whose controller setup installs the caller's write-constraint
 * listener and then starts communication-status listening, both through parent panel methods.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsIdleRatedGainPanel;

public class DynamicsEditableIdleRatedGainPanel extends DynamicsIdleRatedGainPanel
   {
   public DynamicsEditableIdleRatedGainPanel()
      {
      }

   /**
    * @param controllerWriteConstraintChangeListener
    * @throws InterruptedException
    */
   public void initializeControllers(ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
      {
      setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
      initializeParameterCommunicationStatusChangeListener();
      }

   }
