/*
 * Shows either the default droop-and-bias content or the speed panel in a
 * SpeedModifiersCfgEditPanel, depending on the running-modes parameter. The constructor registers
 * this object as the parameter's listener and asks for its value; each notification then queues
 * the switch on the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SpeedModifiersPanelsController implements ParameterValueChangedListener
   {
   private Parameter _speedSelectModeParam;

   private final JPanel _defaultPanel;
   private final SpeedPanel _speedPanel;
   private final SpeedModifiersCfgEditPanel _speedModifiersCfgEditPanel;


   private static final SignedShortDataType ZERO_RPM_SPEED_SETPOINT = new SignedShortDataType((short) 0);


   public SpeedModifiersPanelsController(ParameterNamespace paramNamespace,
                                         SpeedModifiersCfgEditPanel speedModifiersCfgEditPanel,
                                         JPanel defaultPanel,
                                         SpeedPanel speedPanel) throws InterruptedException
      {
      _speedModifiersCfgEditPanel = speedModifiersCfgEditPanel;
      _defaultPanel = defaultPanel;
      _speedPanel = speedPanel;

      try
         {
         // A missing parameter surfaces as a RuntimeException with the original message.
         _speedSelectModeParam = paramNamespace.parameter("_SpeedSpStateParams._RunningModes");
         _speedSelectModeParam.addValueChangedListener(this);
         _speedSelectModeParam.updateValue();

         }
      catch (ParameterNotAvailableException e)
         {
         throw new RuntimeException(e.getMessage());
         }
      }


   public boolean parameterChangedNotification() throws InterruptedException
      {
      // The switch touches Swing components, so it runs later on the event thread and reads the
      // value at that time.
      SwingUtilities.invokeLater(new Runnable()
      {
      public void run()
         {
         switchPanel();
         }
      });
      return false;
      }


   private void switchPanel()
      {
      // A value of 0 shows the default panel, and any other value, such as 2, shows the speed
      // panel. Repeated notifications with the same value do nothing, because the edit panel
      // ignores a switch to the panel already shown.
      if(_speedSelectModeParam.value().equals(ZERO_RPM_SPEED_SETPOINT))
         _speedModifiersCfgEditPanel.switchPanel(_defaultPanel);
      else
         _speedModifiersCfgEditPanel.switchPanel(_speedPanel);
      }
   }
