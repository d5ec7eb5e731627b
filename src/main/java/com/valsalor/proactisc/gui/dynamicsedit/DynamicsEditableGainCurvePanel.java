/*
 * Editable version of the dynamics gain curve panel. Besides the parent's controllers, it passes
 * the five gain curve parameters of the selected dynamics set to a
 * MonotoniclyIncreasingRelationship. initializeControllers picks the parameter path list by
 * _dynamicsNumber, builds the relationship, then installs the write-constraint listener and the
 * communication-status listener through parent methods. dispose releases the parent's resources
 * and the relationship.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.proactisc.gui.configuration.dynamics.DynamicsGainCurvePanel;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

public class DynamicsEditableGainCurvePanel extends DynamicsGainCurvePanel
   {
   /**
    * Created only in initializeControllers; dispose dereferences it, so dispose must follow a
    * successful initializeControllers.
    */
   private MonotoniclyIncreasingRelationship _positionGainCurveMonotonicRelationship;

   public DynamicsEditableGainCurvePanel()
      {
      }
   
   /* (non-Javadoc)
    * @see com.valsalor.proactisc.gui.configuration.dynamics.DynamicsGainCurvePanel#dispose()
    */
   public void dispose()
      {
      super.dispose();
      _positionGainCurveMonotonicRelationship.dispose();
      }

   /**
    * @param controllerWriteConstraintChangeListener
    * @throws InterruptedException
    */
   public void initializeControllers(ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
      {
      ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();

      final String[] paramNames;
      // Any number other than 1 selects the second set; the number read is whatever it is at this
      // call.
      if (_dynamicsNumber == 1)
         paramNames = _dynamics1ParameterNames;
      else
         paramNames = _dynamics2ParameterNames;

      try
         {
         // The first five path names are looked up in order; a missing one aborts before the
         // relationship is created, leaving the field null.
         _positionGainCurveMonotonicRelationship = new MonotoniclyIncreasingRelationship(
                                                                              new Parameter[]
                                                                                 {
                                                                                 paramNamespace.parameter(paramNames[0]),
                                                                                     paramNamespace.parameter(paramNames[1]),
                                                                                     paramNamespace.parameter(paramNames[2]),
                                                                                     paramNamespace.parameter(paramNames[3]),
                                                                                     paramNamespace.parameter(paramNames[4]),
                                                                                 },
                                                                              Constants.TIMES_100_ONE_DECIMAL_FORMAT
         );
         }
      catch (ParameterNotAvailableException e)
         {
         throw new RuntimeException(e.getMessage());
         }
         
      // Reached only after the relationship exists, so a lookup failure leaves these listeners
      // uninstalled.
      setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
      initializeParameterCommunicationStatusChangeListener();
      
      
      }


   
   }
