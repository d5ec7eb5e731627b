/*
 * Turns a check box into a mode name. Checked and confirmed gives "_MANUAL_POSITION_MODE";
 * unchecked or declined gives "_NORMAL_MODE". Both position parameters are looked up once in the
 * constructor. If either is unavailable, the constructor throws a RuntimeException, so the
 * controller cannot exist without them. An incoming value that converts to 1 checks the box and
 * copies the actual position, rounded to two decimals, to the requested position.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.proactisc.application.Application;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class EnableManualPositionCheckBoxController extends CheckBoxController
{
	private String manualPositionMode = "_MANUAL_POSITION_MODE";
	private String normalMode = "_NORMAL_MODE";
	private Parameter _actualPositionPercentParam;
	private Parameter _requestedPositionParam;

	public EnableManualPositionCheckBoxController(JCheckBox checkBox)
	{
		super(checkBox);

		try
		{
			_actualPositionPercentParam = Application.getSingleton().getParameterNamespace().parameter("_ActualPosition");
			_requestedPositionParam = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
		}
		catch (ParameterNotAvailableException e)
		{
			// Only the message is carried into the unchecked exception, not the original exception
			// as cause.
			throw new RuntimeException(e.getMessage());
		}
	}

	public String getValueFromComponent()
	{
		if (isSelected())
		{
			// check on whether you really mean it with a popup
			int result = JOptionPane.showConfirmDialog( Application.getSingleton().getMainWindow(),
							"Make sure unit is in safe state prior to selecting a manual mode.\nDo you want to continue?",
							"Warning!", JOptionPane.YES_NO_OPTION,
							JOptionPane.WARNING_MESSAGE);
					
			// Only an explicit Yes returns manual mode. A closed dialog returns normal mode.
			if (result != JOptionPane.YES_OPTION) { return normalMode; }
	
			return manualPositionMode;
		}
		else
		{
			return normalMode;
		}
	}
	
	/**  Writes the actual position, rounded to two decimals, as the
	 * requested manual position.
	 */
	protected void setRequestedPositionEqualToActualPosition() throws InterruptedException {
		// For example, 37.126 times 100 is 3712.6, which rounds to 3713 and scales back to about
		// 37.13.
		float actualPosition = ((FloatDataType)_actualPositionPercentParam.value()).value();
		actualPosition = actualPosition * 100.0f;
		actualPosition = (float)Math.round(actualPosition);
		actualPosition = actualPosition * 0.01f;
		_requestedPositionParam.writeValue(new FloatDataType( actualPosition ) );
	}

	public void setComponentValue(DataType value) {
		// The value is truncated to int before the comparison, so 1.0 and 1.7 both check the box
		// and 2 clears it.
		if ((int)DataType.toDouble(value, NO_COMMA_FORMAT) == 1)
		{
			setSelected(true);
			
			try {
				// If the write is interrupted, the exception is dropped and the box stays checked.
				setRequestedPositionEqualToActualPosition();
			} catch (InterruptedException e) {
				//nothing to do
			}
		}
		else
		{
			setSelected(false);
		}
	}
}
