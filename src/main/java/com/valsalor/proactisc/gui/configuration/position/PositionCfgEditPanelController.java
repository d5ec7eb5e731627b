package com.valsalor.proactisc.gui.configuration.position;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

/**
 * Handles the logic to display the configuration page pertaining to the
 * position feedback input of an actuator or valve.
 */
public class PositionCfgEditPanelController implements ParameterValueChangedListener
{
   /**
    * The configuration tab location of the position input minimum.
    */
   private Parameter _minInValueParam = null;

   /**
    * The configuration tab location of the position input maximum.
    */
   private Parameter _maxInValueParam = null;

   /**
    * The configuration tab location of the position direction flag.
    */
   private Parameter _direction = null;
   
   /**
    * The view to control.
    */
   private final PositionCfgEditPanel _positionCfgEditPanel;

   /**
    * Creates a <code>PositionCfgEditPanelController</code>
    * @param paramNamespace
    * The parameter namespace associated with this configuration.
    * @param positionCfgEditPanel
    * The view to control.
    * @throws java.lang.InterruptedException
    */
   public PositionCfgEditPanelController(ParameterNamespace paramNamespace,
         PositionCfgEditPanel positionCfgEditPanel)
      throws InterruptedException
   {
      _positionCfgEditPanel = positionCfgEditPanel;

      try
      {
         // All three lookups run before any listener is added, so a missing parameter stops
         // construction with no listener registered.
         _minInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue");

         _maxInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue");

         _direction = paramNamespace.parameter("_PositionSensorParms._Direction");

         // Listeners are added before the update requests so that values arriving from those
         // requests are delivered to this controller.
         _minInValueParam.addValueChangedListener(this);
         _maxInValueParam.addValueChangedListener(this);
         _direction.addValueChangedListener(this);

         _minInValueParam.updateValue();
         _maxInValueParam.updateValue();
         _direction.updateValue();
      }
      catch (ParameterNotAvailableException e)
      {
         // Only the message is carried into the unchecked exception; the cause is not attached,
         // and construction fails.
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
      // No change is acted on here; every notification returns false.
      return false;
   }
}
