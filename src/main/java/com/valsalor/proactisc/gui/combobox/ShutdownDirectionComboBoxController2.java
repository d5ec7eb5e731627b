/*
 * Does the same wiring for ShutdownDirectionComboBox2, whose RETURN_VALUES holds five codes, one
 * per display label; the second constructor also passes a units label.
 */
package com.valsalor.proactisc.gui.combobox;

import javax.swing.JLabel;

public class ShutdownDirectionComboBoxController2 extends PiscComboBoxController {
    public ShutdownDirectionComboBoxController2(ShutdownDirectionComboBox2 comboBox) {
        super(comboBox, ShutdownDirectionComboBox2.RETURN_VALUES);
    }

    public ShutdownDirectionComboBoxController2(ShutdownDirectionComboBox2 comboBox,
                                               JLabel unitsLabel) {
        super(comboBox, unitsLabel, ShutdownDirectionComboBox2.RETURN_VALUES);
    }
}
