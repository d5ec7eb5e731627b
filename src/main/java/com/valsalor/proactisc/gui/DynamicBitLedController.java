/*
 * Drives an LED icon from one bit of an unsigned short value, where the bit is chosen by a second
 * parameter looked up by name; the LED is on when that bit is set.
 */
package com.valsalor.proactisc.gui;

public class DynamicBitLedController extends com.valsalor.gui.controllers.LedController
{

	private int _bitMask = 0;
	private boolean _alwaysEnabled = false;
	private com.valsalor.servlink.parameter.Parameter _bitNumParam;
	
	public DynamicBitLedController( javax.swing.JLabel label, String bitNumParamName)
	{
		super(label, com.valsalor.proactisc.gui.GuiResources.OK_ON_ICON, com.valsalor.proactisc.gui.GuiResources.DISABLED_ICON);
		try
		{
			_bitNumParam = com.valsalor.proactisc.application.Application.getSingleton().getParameterNamespace().parameter(bitNumParamName);
			_bitNumParam.addValueChangedListener(this);
			_bitNumParam.updateValue();
		}
		catch( java.lang.InterruptedException ie) {}
		catch( com.valsalor.servlink.parameternamespace.ParameterNotAvailableException nae ){ throw new RuntimeException(nae.getMessage());}

	}

	/**
	 * Bit number 3 gives mask 1 << 3 = 8; no value yet gives mask 0, so the LED stays off.
	 */
	private void getBitMask()
	{

		if( _bitNumParam.value() == null)
		{
			_bitMask = 0;
			_alwaysEnabled = false;
			return;
		}
		
		// bit number 0 means the LED is always on
		int bitNum = ((com.valsalor.servlink.datatype.UnsignedShortDataType)_bitNumParam.value()).getValue();
		_alwaysEnabled = bitNum == 0;
		_bitMask = 1 << bitNum;
	}

	public void setComponentValue(com.valsalor.servlink.datatype.DataType value)
	{
		// The mask is recomputed on each value, so a new bit number applies from the next update.
		getBitMask();

		if( !_alwaysEnabled 
			&&(((com.valsalor.servlink.datatype.UnsignedShortDataType)value).getValue() & _bitMask) == 0)
			iconOff();
		else
			iconOn();
	}

}
