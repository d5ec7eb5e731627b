/*
 * Turns a check box into a value for the input-type parameter. Checked and confirmed gives "2" and
 * sets the parent panel to state 2. Unchecked gives the normal mode and sets state 1. Declining
 * the dialog returns the normal mode without changing the panel state. The normal mode is the
 * input-type parameter's unsigned short value written in decimal. Incoming values check the box
 * only when they convert to 2.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.proactisc.application.Application;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class EnableManualCurrent2CheckBoxController extends CheckBoxController {
	private String manualCurrentMode = "2";
	/**
	 * Stays empty until the input-type parameter is available and its read is not interrupted.
	 */
	private String normalMode = "";

	private Parameter _inputTypePosParam;
	private TrendTestModesPanel2 _parentPanel;

	public EnableManualCurrent2CheckBoxController(JCheckBox checkBox, TrendTestModesPanel2 parentPanel) {
		super(checkBox);
		_parentPanel = parentPanel;
		
		// If this read fails, getValueFromComponent retries it while the mode is still empty.
		readNormalMode();
	}

	/**
	 * updateValue refreshes the parameter before its value is cast to UnsignedShortDataType and
	 * formatted, so a value of 1 gives "1". An unavailable parameter leaves the mode empty without
	 * notice, and an interruption restores the thread's interrupt flag.
	 */
	private void readNormalMode() {
		try {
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
			readNormalMode();
		}
		if (isSelected()) {
			// check on whether you really mean it with a popup
			int result = JOptionPane.showConfirmDialog( Application.getSingleton().getMainWindow(),
					"Make sure unit is in safe state prior to selecting a manual mode.\nDo you want to continue?",
					"Warning!",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);
			// Only an explicit Yes continues into manual mode. Closing the dialog keeps normal
			// mode.
			if (result != JOptionPane.YES_OPTION) {
				// A declined dialog leaves the panel state as it was.
				return normalMode;
			}
			_parentPanel.setPanelState(2);
			return manualCurrentMode;
		} else {
			_parentPanel.setPanelState(1);
			return normalMode;
		}
	}

	public void setComponentValue(DataType value) {
		// The conversion is truncated to int, so 2.9 checks the box and 1.9 clears it.
		if ((int)DataType.toDouble(value, NO_COMMA_FORMAT) == 2) {
			setSelected(true);
		}
		else {
			setSelected(false);
		}
	}
}
