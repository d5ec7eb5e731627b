/*
 * Keeps the limits part of a remote I/O panel in step with the remote I/O mode parameter. The
 * constructor subscribes to that parameter and requests its value, and each change notification
 * queues a visibility update on the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.proactisc.application.ProActISC2;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class RemoteIOPanelController implements ParameterValueChangedListener
   {
      private Parameter _remoteIOModeParam;
      private final RemoteIOPanel _remoteIOPanel;

      public RemoteIOPanelController(ParameterNamespace paramNamespace, RemoteIOPanel remoteIOPanel) throws InterruptedException {
         _remoteIOPanel=remoteIOPanel;
         try
         {
            _remoteIOModeParam=paramNamespace.parameter("_RemoteIoParams._Mode");
            _remoteIOModeParam.addValueChangedListener(this);
            // The listener is registered before updateValue, so it is already in place when the
            // update runs.
            _remoteIOModeParam.updateValue();
         }
         catch (ParameterNotAvailableException e)
         {
            // Only the message is kept, and callers of the constructor get an unchecked exception
            // instead.
            throw new RuntimeException(e.getMessage());
         }
      }

      public boolean parameterChangedNotification() throws InterruptedException
      {
         // Swing components should be changed on the event thread, so the update is queued there
         // rather than run on the notifying thread.
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               try
               {
                  setVisiblity();
               }
               catch (InterruptedException e)
               {
               }
            }
         });
         return false;
      }


      private void setVisiblity() throws InterruptedException
      {
         // The limits are shown only when the mode value equals ProActISC2.CAN_REMOTE_IO, and any
         // other value hides them.
         _remoteIOPanel.setLimitsVisible(_remoteIOModeParam.value().equals(ProActISC2.CAN_REMOTE_IO));
      }
   }
