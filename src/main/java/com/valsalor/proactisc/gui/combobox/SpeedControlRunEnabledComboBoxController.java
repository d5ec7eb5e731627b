/*
 * A run-enabled combo box controller that ignores incoming values unless isSpeedControl reports
 * speed control; it uses the discrete input box's return codes, with or without a units label.
 */
package com.valsalor.proactisc.gui.combobox;

import com.valsalor.servlink.datatype.DataType;

import javax.swing.JLabel;

public class SpeedControlRunEnabledComboBoxController extends RunEnabledComboBoxController {
    public SpeedControlRunEnabledComboBoxController(DiscreteInputComboBox comboBox) {
        super(comboBox, DiscreteInputComboBox.RETURN_VALUES);
    }

    public SpeedControlRunEnabledComboBoxController(DiscreteInputComboBox comboBox,
                                               JLabel unitsLabel) {
        super(comboBox, unitsLabel, DiscreteInputComboBox.RETURN_VALUES);
    }

    @Override
    public void setComponentValue(DataType value) {
        // only updated when in speed control.
        if (! isSpeedControl()) {
            return;
        }

        super.setComponentValue(value);
    }

    public void update() {
        // Reapplies the inherited parameter's current value through setComponentValue, so the
        // speed-control check also applies to a manual refresh.
        setComponentValue(_param.value());  // use common code here.
    }
}
