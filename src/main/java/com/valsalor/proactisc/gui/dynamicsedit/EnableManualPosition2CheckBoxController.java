/*
 * Turns a check box into a value for the input-type parameter for manual position. Checked and
 * confirmed gives "3" and sets panel state 3. Unchecked gives the normal mode, read from the
 * input-type parameter, and sets state 1. When an incoming value converts to 3, the box is checked
 * and the actual position, rounded to two decimals, is written as the requested position, so the
 * manual setpoint starts at the current position. Parameter lookups run at construction and are
 * retried later when their results are still missing.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.proactisc.application.Application;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class EnableManualPosition2CheckBoxController extends CheckBoxController {
	private String manualPositionMode = "3";
	/**
	 * Stays empty until the input-type parameter is available and its read is not interrupted.
	 */
	private String normalMode = "";
	private Parameter _actualPositionPercentParam;
	private Parameter _requestedPositionParam;
	private Parameter _inputTypePosParam;
	private TrendTestModesPanel2 _parentPanel;
	
	public EnableManualPosition2CheckBoxController(JCheckBox checkBox, TrendTestModesPanel2 parentPanel) {
		super(checkBox);
		_parentPanel = parentPanel;
		
		lookUpParameters();
	}
	
	/**
	 * The three lookups run in order and stop at the first unavailable one, so the position
	 * parameters can be set while the normal mode stays empty; callers check for null or empty and
	 * call again.
	 */
	private void lookUpParameters() {
		try {
			_actualPositionPercentParam = Application.getSingleton().getParameterNamespace().parameter("_ActualPosition");
			_requestedPositionParam = Application.getSingleton().getParameterNamespace().parameter("_ManualSetPosition");
			_inputTypePosParam = Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypePos");
			_inputTypePosParam.updateValue();
			normalMode = String.format("%d", ((UnsignedShortDataType) _inputTypePosParam.value()).getValue());
		} catch (ParameterNotAvailableException e) {
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}
	
	public String getValueFromComponent() {
		if (normalMode.isEmpty()) {
			lookUpParameters();
		}
		if (isSelected()) {
			// check on whether you really mean it with a popup
			int result = JOptionPane.showConfirmDialog( Application.getSingleton().getMainWindow(),
					"Make sure unit is in safe state prior to selecting a manual mode.\nDo you want to continue?",
					"Warning!",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);
			// Only an explicit Yes continues into manual mode. A closed dialog keeps normal mode.
			if (result != JOptionPane.YES_OPTION) {
				// A declined dialog returns the normal mode without touching the panel state.
				return normalMode;
			}
			_parentPanel.setPanelState(3);
			return manualPositionMode;
		} else {
			_parentPanel.setPanelState(1);
			return normalMode;
		}
	}
	
	/**
	 * Rounds to two decimals: 45.678 becomes 4567.8, then 4568, then about 45.68, which is written
	 * as the requested position.
	 */
	protected void setRequestedPositionEqualToActualPosition() throws InterruptedException {
		float actualPosition = ((FloatDataType)_actualPositionPercentParam.value()).value();
		actualPosition = actualPosition * 100f;
		actualPosition = Math.round(actualPosition);
		actualPosition = actualPosition * .01f;
		_requestedPositionParam.writeValue(new FloatDataType(actualPosition));
	}

	public void setComponentValue(DataType value) {
		// The value is truncated, so 3.0 checks the box and 2.0 clears it.
		if ((int)DataType.toDouble(value, NO_COMMA_FORMAT) == 3) {
			setSelected(true);
			
			try {
				if (_actualPositionPercentParam == null || _requestedPositionParam == null) {
					lookUpParameters();
				}
				// The copy runs only when both position parameters were found; an
				// InterruptedException is caught and the box stays checked.
				if (_actualPositionPercentParam != null && _requestedPositionParam != null) {
					setRequestedPositionEqualToActualPosition();
				}
			} catch (InterruptedException e) {
				//do nothing
			}
		} else {
			setSelected(false);
		}
	}
}
