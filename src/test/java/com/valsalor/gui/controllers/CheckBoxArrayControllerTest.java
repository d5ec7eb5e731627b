/*
 * Binds the ISC1 on/off panel to a namespace holding a single flag word with value 5 (binary 101).
 * It then checks that each named check box reflects its bit and that clicking a box flips only
 * that bit of the stored value.
 */
package com.valsalor.gui.controllers;

import static com.valsalor.gui.controllers.SwingTestSupport.find;
import static com.valsalor.gui.controllers.SwingTestSupport.onSwing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import javax.swing.JCheckBox;

import org.junit.Before;
import org.junit.Test;

import com.valsalor.proactisc.gui.configuration.discreteio.OnOffPanel1;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.OfflineParameterNamespace;

/**
 * The discrete-output status boxes of the ISC1 on/off panel: box n is bit n of one flag word.
 */
public class CheckBoxArrayControllerTest {
    private Parameter _flags;
    private OnOffPanel1 _panel;

    @Before
    public void setUp() throws Exception {
        OfflineParameterNamespace namespace = new OfflineParameterNamespace("ProActISC1.sid_spec");
        // The flag word is tunable, limited to 0..65535 and starts at 5, so bits 0 and 2 are set.
        _flags = new OfflineParameter(new Properties(), "_DiscreteOutputParams._StErrFlag2", AccessType.TUNABLE,
                UnsignedShortDataTypeBuilder.SINGLETON,
                new RangeWriteConstraint(new UnsignedShortDataType(0), new UnsignedShortDataType(65535)),
                new UnsignedShortDataType(5));
        namespace.addParameter(_flags);
        _panel = onSwing(() -> new OnOffPanel1());
        // parametersAvailable binds the panel's boxes to the namespace and runs on the Swing
        // thread, like every other panel access here.
        onSwing(() -> {
            _panel.parametersAvailable(namespace);
            return null;
        });
    }

    private JCheckBox box(String name) {
        return (JCheckBox) find(_panel, name);
    }

    @Test
    public void eachBoxShowsItsBit() throws Exception {
        // Value 5: bit 0 (PowerUpReset) is set, bit 1 (WatchdogReset) is clear, bit 2
        // (AnalogInputHigh) is set.
        assertTrue(onSwing(() -> box("PowerUpResetCheckBox").isSelected()));
        assertFalse(onSwing(() -> box("WatchdogResetCheckBox").isSelected()));
        assertTrue(onSwing(() -> box("AnalogInputHighCheckBox").isSelected()));
    }

    @Test
    public void clickingABoxChangesOnlyItsBit() throws Exception {
        onSwing(() -> {
            box("WatchdogResetCheckBox").doClick();
            return null;
        });
        // Clicking WatchdogReset sets bit 1: 5 | 2 = 7.
        assertEquals(7, ((UnsignedShortDataType) _flags.value()).getValue());
        onSwing(() -> {
            box("PowerUpResetCheckBox").doClick();
            return null;
        });
        // Clicking PowerUpReset then clears bit 0: 7 & ~1 = 6.
        assertEquals(6, ((UnsignedShortDataType) _flags.value()).getValue());
    }
}
