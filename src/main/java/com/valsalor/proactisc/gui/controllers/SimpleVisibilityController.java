/*
 * Turns a single parameter value into component visibility, either by a zero/false test or by
 * equality with a given value, with optional inversion of the result.
 */
package com.valsalor.proactisc.gui.controllers;

import com.valsalor.servlink.datatype.BooleanDataType;
import com.valsalor.servlink.datatype.DataType;

import javax.swing.JComponent;

public class SimpleVisibilityController extends VisibilityController
{
   protected final boolean _inverseLogic;
   /**
    * When null, visibility follows the display string instead of equality with this value.
    */
   protected final DataType _enableValue;
   public SimpleVisibilityController( JComponent components[] )
   {
      this( components, false );
   }
   public SimpleVisibilityController( JComponent components[], DataType enableValue )
   {
      this( components, enableValue, false );
   }
   public SimpleVisibilityController( JComponent components[], DataType enableValue, boolean inverseLogic )
   {
      super( components );
      _enableValue = enableValue;
      _inverseLogic = inverseLogic;
   }
   public SimpleVisibilityController( JComponent components[], boolean inverseLogic )
   {
      this( components, null, inverseLogic );
   }
   /**
    * @param value
    */
   public void setComponentValue( DataType value )
   {
      // Example with no enable value: "0" or the boolean false text gives hidden, "5" gives
      // visible; with _inverseLogic both results are flipped before being applied. With an enable
      // value, only an equal value gives visible.
      final String displayValue = value.displayableString();
      boolean visible =
         _enableValue == null
            ? !displayValue.equals( "0" ) && !displayValue.equals( BooleanDataType.FALSE.toString() )
            : value.equals( _enableValue );
      setVisible( _inverseLogic ? !visible : visible );
   }
}
