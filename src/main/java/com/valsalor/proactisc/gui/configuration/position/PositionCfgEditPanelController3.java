package com.valsalor.proactisc.gui.configuration.position;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Handles the logic to display the configuration page pertaining to the
 * position feedback input of an actuator or valve.
 */
public class PositionCfgEditPanelController3
   implements ParameterValueChangedListener
{
   /**
    * The configuration tab location of the position demand curve parameter.
    */
   private Parameter _positionDemandCurveParam;

   /**
    * The request tab location of the fuel demand input type.
    */
   private Parameter _inputRequestParam;

   /**
    * The configuration tab location of the position input minimum.
    */
   private Parameter _minInValueParam = null;

   /**
    * The configuration tab location of the position input maximum.
    */
   private Parameter _maxInValueParam = null;

   /**
    * The view to control.
    */
   private final PositionCfgEditPanel3 _positionCfgEditPanel;

   /**
    * Creates a <code>PositionCfgEditPanelController3</code>
    * @param paramNamespace
    * The parameter namespace associated with this configuration.
    * @param positionCfgEditPanel
    * The view to control.
    * @throws java.lang.InterruptedException
    */
   public PositionCfgEditPanelController3(ParameterNamespace paramNamespace,
         PositionCfgEditPanel3 positionCfgEditPanel)
      throws InterruptedException
   {
      _positionCfgEditPanel = positionCfgEditPanel;

      try
      {
         // A missing input request or curve parameter throws after the min and max listeners are
         // already registered.
         _minInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue");

         _maxInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue");

         // Listeners go on before each update request so the values it brings in reach this
         // controller.
         _minInValueParam.addValueChangedListener(this);
         _maxInValueParam.addValueChangedListener(this);

         _minInValueParam.updateValue();
         _maxInValueParam.updateValue();

         _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
         _inputRequestParam.addValueChangedListener(this);
         _inputRequestParam.updateValue();

         _positionDemandCurveParam = paramNamespace.parameter("_PositionDemandCurveParams._UsePositionDemandCurve");
         _positionDemandCurveParam.addValueChangedListener(this);
         _positionDemandCurveParam.updateValue();
      }
      catch (ParameterNotAvailableException e)
      {
         throw new RuntimeException(e.getMessage());
      }
   }

   /**
    * Is called when a parameter is updated.
    */
   @Override
public boolean parameterChangedNotification()
      throws InterruptedException
   {
      // Covers notifications from the min and max updates that arrive before these fields are
      // assigned; setVisibility needs a value in both.
      if ((_inputRequestParam == null) || (!_inputRequestParam.isValued()))
      {
         return false;
      }

      if ((_positionDemandCurveParam == null) || (!_positionDemandCurveParam.isValued()))
      {
         return false;
      }

      Runnable r = new Runnable()
      {
         @Override
		public void run()
         {
            setVisibility();
         }
      };

      // Swing components must be changed on the event dispatch thread, so the work is posted
      // there.
      SwingUtilities.invokeLater(r);

      return false;
   }

   /**
    * Toggles the position settings group boxes on this configuration tab.
    */
   private void setVisibility()
   {
      // Values are read when the task runs, so the latest ones apply. CAN control shows both the
      // position and CAN groups; analog shows only the position group.
      _positionCfgEditPanel.setPositionParamsVisible(_inputRequestParam.value()
            .equals(ProActISC3.ANALOG_POSITION_CONTROL_SELECT)
            || _inputRequestParam.value()
                  .equals(ProActISC3.CAN_POSITION_CONTROL_SELECT));

      _positionCfgEditPanel.setCanParamsVisible(_inputRequestParam.value()
            .equals(ProActISC3.CAN_POSITION_CONTROL_SELECT));

      // Depends only on the demand-curve flag, not on the input type.
      _positionCfgEditPanel
            .setActuatorCorrectionCurveVisible(_positionDemandCurveParam
                  .value().equals(ProActISC3.POSITION_DEMAND_CURVE_SELECT));
   }
}
