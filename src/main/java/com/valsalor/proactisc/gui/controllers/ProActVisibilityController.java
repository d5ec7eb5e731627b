/*
 * Shows the components when a parameter's display string exactly equals a fixed pattern, or hides
 * them on a match when inverse is set.
 */
package com.valsalor.proactisc.gui.controllers;

import com.valsalor.servlink.datatype.DataType;

import javax.swing.JComponent;

public class ProActVisibilityController extends com.valsalor.proactisc.gui.controllers.SimpleVisibilityController
{
   private String _pattern = null;
   private boolean _inverse = false;
   
   public ProActVisibilityController( JComponent components[], String pattern )
   {
      super(components);
      _pattern = pattern;
      _inverse = false;
   }

   public ProActVisibilityController( JComponent components[], String pattern, boolean inverse )
   {
      super(components);
      _pattern = pattern;
      _inverse = inverse;
   }

   /**
    * @param dataTypeObject
    */
   public void setComponentValue( DataType dataTypeObject )
   {
      // Replaces the parent's zero/false test, so only the pattern decides. Example: pattern "1"
      // and value shown as "1" gives visible, or hidden when _inverse is true.
      if (_inverse)
         setVisible(!dataTypeObject.displayableString().equals(_pattern));
      else
         setVisible(dataTypeObject.displayableString().equals(_pattern));
   }
}
