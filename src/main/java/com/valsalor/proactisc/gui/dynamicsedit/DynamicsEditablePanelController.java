/*
 * Switches the center of a DynamicsEditablePanel between the idle/rated gain panel and the gain
 * curve panel according to the mode parameter of dynamics set 1 or 2. The constructor binds to
 * that parameter at once, registers as its listener and requests its value. Each change
 * notification is queued onto the Swing event thread, which maps the mode to a panel and to the
 * gain parts shown. dispose detaches and clears the parameter.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class DynamicsEditablePanelController implements ParameterValueChangedListener
{
   /**
    * Null after dispose; the queued task checks for that before use.
    */
   private Parameter _dynamicsModeParam;
   private final DynamicsEditablePanel _dynamicsPanel;
   private final DynamicsEditableIdleRatedGainPanel _dynamicsIdleRatedGainPanel;
   private final DynamicsEditableGainCurvePanel _dynamicsGainCurvePanel;
   
   /**
    * Mode values: 0 rated only, 1 idle and rated, 2 rated curve, 3 idle and rated curve.
    */
   private static final SignedShortDataType RATED = new SignedShortDataType((short)0);
   private static final SignedShortDataType IDLE_RATED = new SignedShortDataType((short)1);
   private static final SignedShortDataType RATED_CURVE = new SignedShortDataType((short)2);
   private static final SignedShortDataType IDLE_RATED_CURVE = new SignedShortDataType((short)3);

  /**
   * @param dynamicsPanel
   * @throws InterruptedException 
   */
  public DynamicsEditablePanelController(DynamicsEditablePanel dynamicsPanel, DynamicsEditableIdleRatedGainPanel dynamicsIdleRatedGainPanel, DynamicsEditableGainCurvePanel dynamicsGainCurvePanel, int dynamics ) throws InterruptedException
{
   _dynamicsPanel = dynamicsPanel;
   _dynamicsGainCurvePanel = dynamicsGainCurvePanel;
   _dynamicsIdleRatedGainPanel = dynamicsIdleRatedGainPanel;
   
   final String paramName;
   // Any value other than 1 selects dynamics set 2.
   if (dynamics == 1)
      paramName = "_SpeedDynDynamics._TotalDynamics1._Mode";
   else
      paramName = "_SpeedDynDynamics._TotalDynamics2._Mode";
      
   try
      {
      _dynamicsModeParam = Application.getSingleton().getParameterNamespace().parameter(paramName);
      _dynamicsModeParam.addValueChangedListener(this);
      _dynamicsModeParam.updateValue();
      }
   catch( ParameterNotAvailableException e )
      {
      // A missing parameter path aborts construction with an unchecked exception carrying only the
      // message.
      throw new RuntimeException(e.getMessage());
      }
   }
  
  public void dispose()
  {
    if(_dynamicsModeParam != null)
    {
      _dynamicsModeParam.removeValueChangedListener(this);
      _dynamicsModeParam = null;
    }
  }
  
   /* (non-Javadoc)
   * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
   */
  public boolean parameterChangedNotification() throws InterruptedException
   {
   SwingUtilities.invokeLater(new Runnable()
   {
     public void run()
     {
       // Checked on the event thread because dispose may have run between the notification and
       // this task.
       if (_dynamicsModeParam != null)
         setVisiblity();
     }
   });
   return false;
   }
   
   private void setVisiblity()
   {
   // Modes 0 and 1 share the idle/rated gain panel and differ only in the idle gain; modes 2 and 3
   // share the curve panel. Example: value 3 shows the curve panel with the idle part; a value
   // outside 0 to 3 leaves the current panel as it is.
   if (_dynamicsModeParam.value().equals(RATED))
      {
      _dynamicsPanel.switchPanel(_dynamicsIdleRatedGainPanel);
      _dynamicsIdleRatedGainPanel.showIdleGain(false);
      _dynamicsIdleRatedGainPanel.showRatedGain(true);
      }
   else if (_dynamicsModeParam.value().equals(IDLE_RATED))
      {
      _dynamicsPanel.switchPanel(_dynamicsIdleRatedGainPanel);
      _dynamicsIdleRatedGainPanel.showIdleGain(true);
      _dynamicsIdleRatedGainPanel.showRatedGain(true);
      }
   else if (_dynamicsModeParam.value().equals(RATED_CURVE))
      {
      _dynamicsPanel.switchPanel(_dynamicsGainCurvePanel);
      _dynamicsGainCurvePanel.showIdle(false);
      }
   else if (_dynamicsModeParam.value().equals(IDLE_RATED_CURVE))
      {
      _dynamicsPanel.switchPanel(_dynamicsGainCurvePanel);
      _dynamicsGainCurvePanel.showIdle(true);
      }
   }
}
