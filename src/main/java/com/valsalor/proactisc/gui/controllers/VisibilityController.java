/*
 * Base for controllers that tie a group of Swing components' visibility to one parameter;
 * subclasses decide visibility from the value and call setVisible.
 */
package com.valsalor.proactisc.gui.controllers;

import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.parameter.Parameter;

import javax.swing.JComponent;

public abstract class VisibilityController extends SingleParameterController
{
   protected final JComponent _components[];
  
   public VisibilityController( JComponent components[] )
   {
      _components = components;
      // Called from the constructor, so components start hidden; a subclass override of disable or
      // setVisible runs here before the subclass's own fields are assigned.
      disable();
   }

   /*
    * (non-Javadoc)
    * @see com.valsalor.gui.controllers.SingleParameterController#clearValue()
    */
   public void clearValue()
   {
   }

   public void disable()
   {
      setVisible(false);
   }

   public void enable()
   {
   }

   public void setParameter( Parameter param ) throws InterruptedException
   {
      super.setParameter( param );
   }

   protected void setVisible( boolean visible )
   {
      for( int i = 0; i < _components.length; i++ )
      {
         _components[i].setVisible(visible);
      }
   }
}
