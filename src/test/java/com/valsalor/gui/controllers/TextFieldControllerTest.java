/*
 * Checks the droop-percent text field of DroopPanel3 against an offline parameter holding a
 * fraction from 0 to 0.5, starting at 0.05. setUp builds the namespace, creates the panel on the
 * Swing thread, records the panel's user-change and constraint-text callbacks in fields, and then
 * attaches the namespace, so each test starts with the field showing the value. Edits are
 * simulated with setText followed by postActionEvent. Focus is simulated by calling the field's
 * focus listeners directly.
 */
package com.valsalor.gui.controllers;

import static com.valsalor.gui.controllers.SwingTestSupport.find;
import static com.valsalor.gui.controllers.SwingTestSupport.onSwing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Properties;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import com.valsalor.proactisc.gui.configuration.speedmodifiers.DroopPanel3;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.FloatDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.OfflineParameterNamespace;

/**
 * The droop-percent field of the droop configuration panel: a fraction parameter shown and edited
 * in percent (TIMES_100_ONE_DECIMAL_FORMAT).
 */
public class TextFieldControllerTest {
    /**
     * The expected texts use the default locale's decimal separator, so the assertions hold under
     * any JVM locale.
     */
    private static final char SEP = DecimalFormatSymbols.getInstance().getDecimalSeparator();

    private Parameter _droop;
    private DroopPanel3 _panel;
    private JTextField _field;
    /**
     * Counts the panel's value-change callbacks; a refused or ignored edit must leave it at 0.
     */
    private int _userChanges;
    /**
     * Last text passed to the constraint listener; an empty string means the range is no longer
     * shown.
     */
    private String _constraintText;

    @Before
    public void setUp() throws Exception {
        OfflineParameterNamespace namespace = new OfflineParameterNamespace("ProActISC3.sid_spec");
        // Range and initial value are in the parameter's own unit. Shown times 100, they become
        // 0.0 to 50.0 and 5.0.
        _droop = new OfflineParameter(new Properties(), "_SpeedModifierDroopParams._DroopPercent", AccessType.TUNABLE,
                FloatDataTypeBuilder.SINGLETON, new RangeWriteConstraint(new FloatDataType(0.0f), new FloatDataType(0.5f)),
                new FloatDataType(0.05f));
        namespace.addParameter(_droop);
        _panel = onSwing(() -> new DroopPanel3());
        _panel.addControllerValueChangeListener(() -> _userChanges++);
        _panel.setControllerWriteConstraintChangeListener(s -> _constraintText = s);
        onSwing(() -> {
            _panel.parametersAvailable(namespace);
            return null;
        });
        // The lookup runs after parametersAvailable and is kept for every test; find returns null
        // if no component carries that name, and the cast then yields null.
        _field = (JTextField) find(_panel, "DroopPercentTextField");
    }

    @Test
    public void showsTheValueInItsFormat() throws Exception {
        // 0.05 times 100, with one decimal, gives "5" + SEP + "0".
        assertEquals("5" + SEP + "0", onSwing(() -> _field.getText()));
    }

    @Test
    public void editIsWrittenInTheParametersUnit() throws Exception {
        onSwing(() -> {
            // 12.5 percent divided by 100 is 0.125, inside 0 to 0.5, so the write is accepted.
            // postActionEvent fires the field's action listeners as the Enter key would.
            _field.setText("12" + SEP + "5");
            _field.postActionEvent();
            return null;
        });
        // A zero delta works because 0.125 is exactly representable as a float.
        assertEquals(0.125f, ((FloatDataType) _droop.value()).value(), 0.0f);
        assertEquals(1, _userChanges);
        assertEquals("12" + SEP + "5", onSwing(() -> _field.getText()));
    }

    @Test
    public void refusedEditShowsTheValueAgain() throws Exception {
        onSwing(() -> {
            // 80 percent is 0.8, above the 0.5 limit, so the parameter keeps 0.05, no user change
            // is counted, and the field goes back to 5.0.
            _field.setText("80");
            _field.postActionEvent();
            return null;
        });
        assertEquals(0.05f, ((FloatDataType) _droop.value()).value(), 0.0f);
        assertEquals(0, _userChanges);
        assertEquals("5" + SEP + "0", onSwing(() -> _field.getText()));
    }

    @Test
    public void focusShowsTheAllowedRangeInTheFieldsFormat() throws Exception {
        onSwing(() -> {
            // Calling the listeners directly avoids real keyboard focus, which would need a
            // showing, focused window.
            for (FocusListener l : _field.getFocusListeners()) {
                l.focusGained(new FocusEvent(_field, FocusEvent.FOCUS_GAINED));
            }
            return null;
        });
        // The 0 to 0.5 range is rendered in the field's times-100 format, giving 0.0 to 50.0.
        assertEquals("0" + SEP + "0 to 50" + SEP + "0", _constraintText);
        onSwing(() -> {
            for (FocusListener l : _field.getFocusListeners()) {
                l.focusLost(new FocusEvent(_field, FocusEvent.FOCUS_LOST));
            }
            return null;
        });
        assertEquals("", _constraintText);
    }

    @Test
    public void unavailableParametersBlankAndDisableTheField() throws Exception {
        onSwing(() -> {
            // After parametersUnavailable the field must be blank and disabled, and an action
            // event posted anyway must not write: the value stays 0.05.
            _panel.parametersUnavailable();
            return null;
        });
        assertEquals("", onSwing(() -> _field.getText()));
        assertFalse(onSwing(() -> _field.isEnabled()));
        onSwing(() -> {
            _field.setText("20");
            _field.postActionEvent();
            return null;
        });
        assertEquals(0.05f, ((FloatDataType) _droop.value()).value(), 0.0f);
    }
}
