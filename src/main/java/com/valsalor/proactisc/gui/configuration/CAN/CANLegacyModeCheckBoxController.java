/*
 * Binds a checkbox to a numeric setting with inverted sense: a ticked box writes 0 and an unticked
 * box writes 1.
 */
package com.valsalor.proactisc.gui.configuration.CAN;

import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;

import javax.swing.JCheckBox;

public class CANLegacyModeCheckBoxController extends CheckBoxController {
    public CANLegacyModeCheckBoxController(JCheckBox checkBox) {
        super(checkBox);
    }

    @Override
    public String getValueFromComponent() {
        if(isSelected()) {
            return "0";
        }
        return "1";
    }

    @Override
    public void setComponentValue(DataType value) {
        // Any value other than unsigned short 1, such as 0 or 2, ticks the box.
        setSelected(!value.equals(new UnsignedShortDataType(1)));
    }
}
