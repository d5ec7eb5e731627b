/*
 * Maps a check box to the ramp mode: checked gives the name _SPEED_RAMP_TO_SETP_RAMP, unchecked
 * gives _SPEED_RAMP_TO_SETP_NO_RAMP.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.datatype.DataType;

import javax.swing.JCheckBox;

public class RampToSpeedSetpointCheckBoxController extends CheckBoxController {

	public RampToSpeedSetpointCheckBoxController(JCheckBox checkBox) {
		super(checkBox);
	}
	
	public String getValueFromComponent()
	{
		if( isSelected() )
		{
			return "_SPEED_RAMP_TO_SETP_RAMP";
		}
		else
		{
			return "_SPEED_RAMP_TO_SETP_NO_RAMP";
		}
	}

	public void setComponentValue(DataType dataType)
	{
		// Any value other than SIGNED_FALSE checks the box.
		setSelected( !dataType.equals( SingleParameterController.SIGNED_FALSE ) );
	}	
}
