/*
 * Connects a ShutdownDirectionComboBox to PiscComboBoxController by giving the base class that
 * box's RETURN_VALUES; the second constructor also passes a units label.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

public class ShutdownDirectionComboBoxController extends PiscComboBoxController {
    public ShutdownDirectionComboBoxController(ShutdownDirectionComboBox comboBox) {
        super(comboBox, ShutdownDirectionComboBox.RETURN_VALUES);
    }

    public ShutdownDirectionComboBoxController(ShutdownDirectionComboBox comboBox,
                                               JLabel unitsLabel) {
        super(comboBox, unitsLabel, ShutdownDirectionComboBox.RETURN_VALUES);
    }
}
