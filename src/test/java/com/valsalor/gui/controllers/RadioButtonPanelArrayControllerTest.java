/*
 * Binds the ISC5 alarm/shutdown page to a namespace holding two flag words: a type word with value
 * 1 and an enable word with value 5. It then checks each row's selected radio button, the word
 * value after clicks, and which rows' buttons are enabled. radios finds a row by its name, then
 * the radio-button panel inside that row.
 */
package com.valsalor.gui.controllers;

import static com.valsalor.gui.controllers.SwingTestSupport.find;
import static com.valsalor.gui.controllers.SwingTestSupport.onSwing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Properties;

import javax.swing.JRadioButton;

import org.junit.Before;
import org.junit.Test;

import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel5;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.OfflineParameterNamespace;

/**
 * The alarm/shutdown rows of the ISC5 configuration page: a row's enable box is a bit of the
 * enable word, its Shutdown/Alarm buttons the same bit of the type word (set = alarm).
 */
public class RadioButtonPanelArrayControllerTest {
    private Parameter _type;
    private AlarmShutdownCfgEditPanel5 _panel;

    /**
     * Builds a tunable unsigned-short parameter with the given name and starting value, limited to
     * 0..65535.
     */
    private static Parameter word(String name, int value) {
        return new OfflineParameter(new Properties(), name, AccessType.TUNABLE, UnsignedShortDataTypeBuilder.SINGLETON,
                new RangeWriteConstraint(new UnsignedShortDataType(0), new UnsignedShortDataType(65535)),
                new UnsignedShortDataType(value));
    }

    @Before
    public void setUp() throws Exception {
        OfflineParameterNamespace namespace = new OfflineParameterNamespace("ProActISC5.sid_spec");
        // The type word starts at 1, so only bit 0 (the PowerUpReset row) selects Alarm.
        _type = word("_ErrDefParms._AlarmFlag2", 1);
        namespace.addParameter(_type);
        namespace.addParameter(word("_ErrDefParms._AlarmShutdownOnFlag2", 5));
        _panel = onSwing(() -> new AlarmShutdownCfgEditPanel5());
        onSwing(() -> {
            _panel.parametersAvailable(namespace);
            return null;
        });
    }

    private RadioButtonPanel radios(String row) {
        // The row is found by name first and the radio panel inside it second, because each row
        // holds a panel with the same name.
        return (RadioButtonPanel) find((Container) find(_panel, row), "AlarmShutdownSelectionRadioButtonPanel");
    }

    @Test
    public void setBitSelectsTheSecondButton() throws Exception {
        // Bit 0 is set, so PowerUpReset shows index 1, the second button. Bit 2 is clear, so
        // AnalogInputHigh shows index 0.
        assertEquals(1, (int) onSwing(() -> radios("PowerUpResetPanel").getSelectedIndex()));
        assertEquals(0, (int) onSwing(() -> radios("AnalogInputHighPanel").getSelectedIndex()));
    }

    @Test
    public void choosingAButtonChangesOnlyItsBit() throws Exception {
        onSwing(() -> {
            ((JRadioButton) radios("AnalogInputHighPanel").getComponent(1)).doClick();
            return null;
        });
        // Clicking the second button on AnalogInputHigh sets bit 2: 1 | 4 = 5.
        assertEquals(5, ((UnsignedShortDataType) _type.value()).getValue());
        onSwing(() -> {
            ((JRadioButton) radios("PowerUpResetPanel").getComponent(0)).doClick();
            return null;
        });
        // Clicking the first button on PowerUpReset clears bit 0: 5 & ~1 = 4.
        assertEquals(4, ((UnsignedShortDataType) _type.value()).getValue());
    }

    @Test
    public void rowsThatAreNotEnabledKeepTheirButtonsDisabled() throws Exception {
        // With the enable word at 5 (binary 101), PowerUpReset's row must be enabled and
        // AnalogInputLow's row disabled.
        assertTrue(onSwing(() -> radios("PowerUpResetPanel").getComponent(0).isEnabled()));
        assertFalse(onSwing(() -> radios("AnalogInputLowPanel").getComponent(0).isEnabled()));
    }
}
