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
public class PositionCfgEditPanelController7 implements ParameterValueChangedListener
{
   /**
    * The configuration tab location of the position demand curve parameter.
    */
   private Parameter _positionDemandCurveParam;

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
   private final PositionCfgEditPanel7 _positionCfgEditPanel;

   /**
    * Creates a <code>PositionCfgEditPanelController7</code>
    * @param paramNamespace
    * The parameter namespace associated with this configuration.
    * @param positionCfgEditPanel
    * The view to control.
    * @throws java.lang.InterruptedException
    */
   public PositionCfgEditPanelController7(ParameterNamespace paramNamespace,
         PositionCfgEditPanel7 positionCfgEditPanel)
      throws InterruptedException
   {
      _positionCfgEditPanel = positionCfgEditPanel;

      try
      {
         // Min and max are looked up first; a missing curve parameter throws after their listeners
         // are registered.
         _minInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue");

         _maxInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue");

         // Listeners are added before the update requests so the values they bring in reach this
         // controller.
         _minInValueParam.addValueChangedListener(this);
         _maxInValueParam.addValueChangedListener(this);

         _minInValueParam.updateValue();
         _maxInValueParam.updateValue();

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
      // Only the curve flag is needed here; the check also covers notifications from the min and
      // max updates that arrive before this field is assigned.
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

      // setVisibility changes Swing components, so it is posted to the event dispatch thread
      // instead of running on the notifying thread.
      SwingUtilities.invokeLater(r);

      return false;
   }

   /**
    * Toggles the position settings group boxes on this configuration tab.
    */
   private void setVisibility()
   {
      // The flag is read when the posted task runs, so the latest value applies.
      _positionCfgEditPanel
            .setActuatorCorrectionCurveVisible(_positionDemandCurveParam
                  .value().equals(ProActISC3.POSITION_DEMAND_CURVE_SELECT));
   }
}
