/*
 * Builds a fixed-position form with a four-choice mode radio group above four numeric rows. Each
 * row has an id label and a right-aligned text field, and every row but gain ratio also has a
 * units label. Every component is created lazily by its getter, so initialize and
 * setDyanmicsNumber reach the same instances. setDyanmicsNumber picks one of two parallel
 * parameter-name arrays and binds each input to the name at its index. initializeControllers then
 * hands the configuration, its namespace and the write-constraint listener to the inherited
 * controller machinery, and DynamicsPanel forwards both calls to this panel, which it places on
 * the west of its centre.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC1;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Left-hand part of a dynamics set: the gain mode selection (rated gain, idle and rated gains, gain
 * curve, gain curve with idle) and the settings every mode shares (integral, derivative, gain ratio
 * and gain window). Components are built in the constructor; parameter bindings are added only by
 * setDyanmicsNumber, which must therefore be called before initializeControllers.
 */
public class DynamicsIdleRatedPanel extends PanelWithControllers
{
    /**
     * Index layout shared by both arrays: 0 mode, 1 integral, 2 derivative, 3 gain ratio, 4 gain
     * window.
     */
    protected String[] _dynamics1ParameterNames =
        {
            ProActISC1.SPEED_DYNAMICS_1_MODE,
            ProActISC1.SPEED_DYNAMICS_1_INTEGRAL,
            ProActISC1.SPEED_DYNAMICS_1_DERIVATIVE,
            ProActISC1.SPEED_DYNAMICS_1_GAIN_RATIO,
            ProActISC1.SPEED_DYNAMICS_1_GAIN_WINDOW
        };
    /**
     * Same order as _dynamics1ParameterNames; setDyanmicsNumber reads both arrays by index, so
     * moving an entry in one array alone would bind a field to another field's parameter.
     */
    protected String[] _dynamics2ParameterNames =
        {
            ProActISC1.SPEED_DYNAMICS_2_MODE,
            ProActISC1.SPEED_DYNAMICS_2_INTEGRAL,
            ProActISC1.SPEED_DYNAMICS_2_DERIVATIVE,
            ProActISC1.SPEED_DYNAMICS_2_GAIN_RATIO,
            ProActISC1.SPEED_DYNAMICS_2_GAIN_WINDOW
        };
    /**
     * Set by setDyanmicsNumber and 1 until then; the bindings made there take their names from the
     * argument, not from this field.
     */
    protected int _dynamicsNumber = 1;

    /**
     * Mode selector; its four buttons map to the strings 0 to 3 once setDyanmicsNumber adds a
     * RadioButtonController for it.
     */
    private RadioButtonPanel ivjModeRadioButtonPanel = null;
    /**
     * Each of the four text rows has an id label, a text field and a units label, except gain
     * ratio, which has no units label; every one is built once by the getters below.
     */
    private JLabel ivjIntegralIdLabel = null;
    private JTextField ivjIntegralTextField = null;
    private JLabel ivjIntegralUnitsLabel = null;
    private JLabel ivjDerivativeIdLabel = null;
    private JTextField ivjDerivativeTextField = null;
    private JLabel ivjDerivativeUnitsLabel = null;
    private JLabel ivjGainRatioIdLabel = null;
    private JTextField ivjGainRatioTextField = null;
    private JLabel ivjGainWindowIdLabel = null;
    private JTextField ivjGainWindowTextField = null;
    private JLabel ivjGainWindowUnitsLabel = null;

    /**
     * Only builds and places components; the panel has no controllers of its own until
     * setDyanmicsNumber runs.
     */
    public DynamicsIdleRatedPanel()
    {
        super();
        initialize();
    }

    /**
     * Built on the first call and returned unchanged afterwards, which is why initialize can call
     * it twice for one add and setDyanmicsNumber finds the same panel again.
     */
    private RadioButtonPanel getModeRadioButtonPanel()
    {
        if (ivjModeRadioButtonPanel == null)
        {
            try
            {
                ivjModeRadioButtonPanel = new RadioButtonPanel();
                ivjModeRadioButtonPanel.setName("ModeRadioButtonPanel");
                GridLayout gridLayout = new GridLayout();
                // Four rows, one per mode, in a box 84 high, so each button gets 21 pixels.
                gridLayout.setRows(4);
                ivjModeRadioButtonPanel.setLayout(gridLayout);
                // Button order follows the mode values 0 to 3.
                ivjModeRadioButtonPanel.setRadioButtonList(new String[] {"Rated Gain", "Idle / Rated Gain", "Gain Curve", "Idle / Rated Gain Curve"});
                // Occupies y 0 to 84, just above the integral row that starts at y 90.
                ivjModeRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(5, 0, 180, 84)));
                // Starts disabled, like every text field on this panel.
                ivjModeRadioButtonPanel.setEnabled(false);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjModeRadioButtonPanel;
    }

    private JLabel getIntegralIdLabel()
    {
        if (ivjIntegralIdLabel == null)
        {
            // Label rows step by 25 pixels: 90, 115, 140 and 165.
            ivjIntegralIdLabel = newIdLabel("IntegralIdLabel", "Integral:", 90);
        }
        return ivjIntegralIdLabel;
    }

    private JTextField getIntegralTextField()
    {
        if (ivjIntegralTextField == null)
        {
            // Fields sit 2 pixels above their label's y (88 against 90) because fields are 20 high
            // and labels 16, which centres the label text beside the field.
            ivjIntegralTextField = newTextField("IntegralTextField", 88);
        }
        return ivjIntegralTextField;
    }

    private JLabel getIntegralUnitsLabel()
    {
        if (ivjIntegralUnitsLabel == null)
        {
            ivjIntegralUnitsLabel = newUnitsLabel("IntegralUnitsLabel", "rps", 90);
        }
        return ivjIntegralUnitsLabel;
    }

    private JLabel getDerivativeIdLabel()
    {
        if (ivjDerivativeIdLabel == null)
        {
            ivjDerivativeIdLabel = newIdLabel("DerivativeIdLabel", "Derivative:", 115);
        }
        return ivjDerivativeIdLabel;
    }

    private JTextField getDerivativeTextField()
    {
        if (ivjDerivativeTextField == null)
        {
            ivjDerivativeTextField = newTextField("DerivativeTextField", 113);
        }
        return ivjDerivativeTextField;
    }

    private JLabel getDerivativeUnitsLabel()
    {
        if (ivjDerivativeUnitsLabel == null)
        {
            ivjDerivativeUnitsLabel = newUnitsLabel("DerivativeUnitsLabel", "sec", 115);
        }
        return ivjDerivativeUnitsLabel;
    }

    private JLabel getGainRatioIdLabel()
    {
        if (ivjGainRatioIdLabel == null)
        {
            ivjGainRatioIdLabel = newIdLabel("GainRatioIdLabel", "Gain Ratio:", 140);
        }
        return ivjGainRatioIdLabel;
    }

    private JTextField getGainRatioTextField()
    {
        if (ivjGainRatioTextField == null)
        {
            // Same offset: field at 138 against its label at 140.
            ivjGainRatioTextField = newTextField("GainRatioTextField", 138);
        }
        return ivjGainRatioTextField;
    }

    private JLabel getGainWindowIdLabel()
    {
        if (ivjGainWindowIdLabel == null)
        {
            ivjGainWindowIdLabel = newIdLabel("GainWindowIdLabel", "Gain Window:", 165);
        }
        return ivjGainWindowIdLabel;
    }

    private JTextField getGainWindowTextField()
    {
        if (ivjGainWindowTextField == null)
        {
            ivjGainWindowTextField = newTextField("GainWindowTextField", 163);
        }
        return ivjGainWindowTextField;
    }

    private JLabel getGainWindowUnitsLabel()
    {
        if (ivjGainWindowUnitsLabel == null)
        {
            // Last row: the label ends at 165 + 16 = 181, inside the panel's 190-high size.
            ivjGainWindowUnitsLabel = newUnitsLabel("GainWindowUnitsLabel", "rpm", 165);
        }
        return ivjGainWindowUnitsLabel;
    }

    /**
     * Left column at x 10, 80 wide, so labels end at 90, two pixels before the text field column.
     */
    private JLabel newIdLabel(String name, String text, int y)
    {
        JLabel label = new JLabel();
        label.setName(name);
        label.setText(text);
        label.setBounds(OSAdjustment.rect(new Rectangle(10, y, 80, 16)));
        return label;
    }

    /**
     * Middle column at x 92, 50 wide, ending at 142; every field starts disabled and right-aligns
     * its number.
     */
    private JTextField newTextField(String name, int y)
    {
        JTextField textField = new JTextField();
        textField.setName(name);
        textField.setBounds(OSAdjustment.rect(new Rectangle(92, y, 50, 20)));
        textField.setEnabled(false);
        textField.setHorizontalAlignment(JTextField.RIGHT);
        return textField;
    }

    /**
     * Right column at x 147, five pixels after the field column ends.
     */
    private JLabel newUnitsLabel(String name, String text, int y)
    {
        JLabel label = new JLabel();
        label.setName(name);
        label.setText(text);
        label.setBounds(OSAdjustment.rect(new Rectangle(147, y, 40, 16)));
        return label;
    }

    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * Adds all twelve components to a null layout, where only each component's own bounds decide
     * where it is drawn.
     */
    private void initialize()
    {
        try
        {
            setName("DynamicsIdleRatedPanel");
            // With no layout manager, the name passed as the constraint to each add below has no
            // effect on placement.
            setLayout(null);
            // 190 by 190 covers the radio group, down to y 84, and the gain window field, down to
            // 163 + 20 = 183.
            setSize(OSAdjustment.dim(new Dimension(190, 190)));
            add(getModeRadioButtonPanel(), getModeRadioButtonPanel().getName());
            add(getIntegralIdLabel(), getIntegralIdLabel().getName());
            add(getIntegralTextField(), getIntegralTextField().getName());
            add(getIntegralUnitsLabel(), getIntegralUnitsLabel().getName());
            add(getDerivativeIdLabel(), getDerivativeIdLabel().getName());
            add(getDerivativeTextField(), getDerivativeTextField().getName());
            add(getDerivativeUnitsLabel(), getDerivativeUnitsLabel().getName());
            add(getGainRatioIdLabel(), getGainRatioIdLabel().getName());
            add(getGainRatioTextField(), getGainRatioTextField().getName());
            add(getGainWindowIdLabel(), getGainWindowIdLabel().getName());
            add(getGainWindowTextField(), getGainWindowTextField().getName());
            add(getGainWindowUnitsLabel(), getGainWindowUnitsLabel().getName());
        } catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * Binds the controllers added by setDyanmicsNumber to the configuration's parameters.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        // Value-change listeners go on first, then the write-constraint listener, and only then
        // does parametersAvailable give the controllers the namespace of that same configuration.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Must be called once, before initializeControllers. Any value other than 1 selects the
     * dynamics 2 names.
     */
    public void setDyanmicsNumber(int dynamics)
    {
        // Stored before binding; the controllers below take their names from paramNames, which is
        // chosen from the argument.
        _dynamicsNumber = dynamics;

        final String[] paramNames;
        // For example, setDyanmicsNumber(2) takes _dynamics2ParameterNames, so the integral field
        // is bound to SPEED_DYNAMICS_2_INTEGRAL through paramNames[1].
        if (dynamics == 1)
        {
            paramNames = _dynamics1ParameterNames;
        } else
        {
            paramNames = _dynamics2ParameterNames;
        }

        // The mode is a signed short, so the buttons write and match its decimal text.
        addController(new RadioButtonController(getModeRadioButtonPanel(), new String[] {"0", "1", "2", "3"}), paramNames[0], false);
        // Integral, derivative and gain ratio share THREE_DECIMAL_FORMAT; only the gain window
        // below uses ONE_DECIMAL_FORMAT.
        addController(new TextFieldController(getIntegralTextField(), getIntegralIdLabel(), getIntegralUnitsLabel(), Constants.THREE_DECIMAL_FORMAT), paramNames[1], false);
        addController(new TextFieldController(getDerivativeTextField(), getDerivativeIdLabel(), getDerivativeUnitsLabel(), Constants.THREE_DECIMAL_FORMAT), paramNames[2], false);
        // This constructor takes no units label, matching the gain ratio row, which has none.
        addController(new TextFieldController(getGainRatioTextField(), getGainRatioIdLabel(), Constants.THREE_DECIMAL_FORMAT), paramNames[3], false);
        addController(new TextFieldController(getGainWindowTextField(), getGainWindowIdLabel(), getGainWindowUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), paramNames[4], false);
    }
}
