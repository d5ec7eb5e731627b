/*
 * Turns a check box into a mode name. Checked and confirmed in a warning dialog gives
 * "_MANUAL_CURRENT_MODE"; unchecked or declined gives "_NORMAL_MODE". No parameter lookup or panel
 * state is involved. Incoming values check the box when they convert to 2.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.proactisc.application.Application;
import com.valsalor.servlink.datatype.DataType;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class EnableManualCurrentCheckBoxController extends CheckBoxController {
	private String manualCurrentMode = "_MANUAL_CURRENT_MODE";
	private String normalMode = "_NORMAL_MODE";

	public EnableManualCurrentCheckBoxController(JCheckBox checkBox) {
		super(checkBox);
	}

	public String getValueFromComponent() {
		if (isSelected()) {
			// check on whether you really mean it with a popup
			int result = JOptionPane.showConfirmDialog( Application.getSingleton().getMainWindow(),
							"Make sure unit is in safe state prior to selecting a manual mode.\nDo you want to continue?",
							"Warning!", JOptionPane.YES_NO_OPTION,
							JOptionPane.WARNING_MESSAGE);
			// Only an explicit Yes returns manual mode. A closed dialog returns normal mode.
			if (result != JOptionPane.YES_OPTION) {
				return normalMode;
			}
			return manualCurrentMode;
		} else {
			return normalMode;
		}
	}

	public void setComponentValue(DataType value) {
		// Values are converted with NO_COMMA_FORMAT and truncated, so 2.5 checks the box and 1.9
		// clears it.
		if ((int)DataType.toDouble(value, NO_COMMA_FORMAT) == 2) {
			setSelected(true);
		}
		else {
			setSelected(false);
		}
	}
}
