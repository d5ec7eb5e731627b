/*
 * Builds a panel of two rows placed at fixed positions, idle gain and rated gain, each made of a
 * name label, a right-aligned text field and a "%/rpm" units label. setDyanmicsNumber chooses the
 * dynamics 1 or dynamics 2 parameter names and adds a TextFieldController for each row.
 * initializeControllers then gives the configuration and the write-constraint listener to the
 * inherited controller handling and binds the controllers to the configuration's parameter
 * namespace. The calls must come in this order: constructor, setDyanmicsNumber,
 * initializeControllers. showIdleGain and showRatedGain only change which rows can be seen; the
 * bindings stay as they are.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC1;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Centre part of a dynamics set in the rated gain and idle / rated gain modes: the idle gain and
 * the rated gain. The mode controller hides the idle gain in rated-only mode. Parameter bindings
 * are added only by setDyanmicsNumber, which must be called before initializeControllers.
 */
public class DynamicsIdleRatedGainPanel extends PanelWithControllers
{
    /**
     * Index layout shared by both arrays: 0 idle gain, 1 rated gain.
     */
    protected String[] _dynamics1ParameterNames =
        {
            ProActISC1.SPEED_DYNAMICS_1_IDLE_GAIN,
            ProActISC1.SPEED_DYNAMICS_1_RATED_GAIN
        };
    /**
     * Used for any dynamics number other than 1, so both 2 and 0 select these names.
     */
    protected String[] _dynamics2ParameterNames =
        {
            ProActISC1.SPEED_DYNAMICS_2_IDLE_GAIN,
            ProActISC1.SPEED_DYNAMICS_2_RATED_GAIN
        };
    /**
     * Holds the number last passed to setDyanmicsNumber; until that call, the initializer gives 1.
     */
    protected int _dynamicsNumber = 1;

    private JLabel ivjIdleGainIdLabel = null;
    private JTextField ivjIdleGainTextField = null;
    private JLabel ivjIdleGainUnitsLabel = null;
    private JLabel ivjRatedGainIdLabel = null;
    private JTextField ivjRatedGainTextField = null;
    private JLabel ivjRatedGainUnitsLabel = null;

    public DynamicsIdleRatedGainPanel()
    {
        super();
        initialize();
    }

    private JLabel getIdleGainIdLabel()
    {
        if (ivjIdleGainIdLabel == null)
        {
            ivjIdleGainIdLabel = new JLabel();
            ivjIdleGainIdLabel.setName("IdleGainIdLabel");
            ivjIdleGainIdLabel.setText("Idle Gain:");
            // The layout is null, so this rectangle, after OSAdjustment.rect, is the label's final
            // position. The label spans y 12 to 28 and the text field spans y 10 to 30, so both
            // are centred on y 20.
            ivjIdleGainIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 12, 80, 16)));
        }
        return ivjIdleGainIdLabel;
    }

    private JTextField getIdleGainTextField()
    {
        if (ivjIdleGainTextField == null)
        {
            ivjIdleGainTextField = new JTextField();
            ivjIdleGainTextField.setName("IdleGainTextField");
            ivjIdleGainTextField.setBounds(OSAdjustment.rect(new Rectangle(100, 10, 60, 20)));
            // The field starts disabled, and no code in this class enables it.
            ivjIdleGainTextField.setEnabled(false);
            ivjIdleGainTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        return ivjIdleGainTextField;
    }

    private JLabel getIdleGainUnitsLabel()
    {
        if (ivjIdleGainUnitsLabel == null)
        {
            ivjIdleGainUnitsLabel = new JLabel();
            ivjIdleGainUnitsLabel.setName("IdleGainUnitsLabel");
            ivjIdleGainUnitsLabel.setText("%/rpm");
            ivjIdleGainUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(165, 12, 50, 16)));
        }
        return ivjIdleGainUnitsLabel;
    }

    private JLabel getRatedGainIdLabel()
    {
        if (ivjRatedGainIdLabel == null)
        {
            ivjRatedGainIdLabel = new JLabel();
            ivjRatedGainIdLabel.setName("RatedGainIdLabel");
            ivjRatedGainIdLabel.setText("Rated Gain:");
            // The rated row repeats the idle row 25 pixels lower: the label moves from y 12 to 37
            // and the field from y 10 to 35.
            ivjRatedGainIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 37, 80, 16)));
        }
        return ivjRatedGainIdLabel;
    }

    private JTextField getRatedGainTextField()
    {
        if (ivjRatedGainTextField == null)
        {
            ivjRatedGainTextField = new JTextField();
            ivjRatedGainTextField.setName("RatedGainTextField");
            ivjRatedGainTextField.setBounds(OSAdjustment.rect(new Rectangle(100, 35, 60, 20)));
            ivjRatedGainTextField.setEnabled(false);
            ivjRatedGainTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        return ivjRatedGainTextField;
    }

    private JLabel getRatedGainUnitsLabel()
    {
        if (ivjRatedGainUnitsLabel == null)
        {
            ivjRatedGainUnitsLabel = new JLabel();
            ivjRatedGainUnitsLabel.setName("RatedGainUnitsLabel");
            ivjRatedGainUnitsLabel.setText("%/rpm");
            ivjRatedGainUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(165, 37, 50, 16)));
        }
        return ivjRatedGainUnitsLabel;
    }

    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    private void initialize()
    {
        try
        {
            setName("DynamicsIdleRatedGainPanel");
            // With no layout manager, only the setBounds rectangles place the components. A size
            // of 300 by 70 holds both rows, since the lowest field ends at y 55 before adjustment.
            setLayout(null);
            setSize(OSAdjustment.dim(new Dimension(300, 70)));
            // Each component is added with its name as the constraint. With a null layout, that
            // constraint plays no part in placement.
            add(getIdleGainIdLabel(), getIdleGainIdLabel().getName());
            add(getIdleGainTextField(), getIdleGainTextField().getName());
            add(getIdleGainUnitsLabel(), getIdleGainUnitsLabel().getName());
            add(getRatedGainIdLabel(), getRatedGainIdLabel().getName());
            add(getRatedGainTextField(), getRatedGainTextField().getName());
            add(getRatedGainUnitsLabel(), getRatedGainUnitsLabel().getName());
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
        // Both listeners are handed over before parametersAvailable binds the controllers, so they
        // are already set when binding starts.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Must be called once, before initializeControllers. Any value other than 1 selects the
     * dynamics 2 names. Gains use the same format as the gain curve panel.
     */
    public void setDyanmicsNumber(int dynamics)
    {
        _dynamicsNumber = dynamics;

        final String[] paramNames;
        // The check is for exactly 1. For example, setDyanmicsNumber(2) takes
        // _dynamics2ParameterNames and binds the idle row to
        // ProActISC1.SPEED_DYNAMICS_2_IDLE_GAIN.
        if (dynamics == 1)
        {
            paramNames = _dynamics1ParameterNames;
        } else
        {
            paramNames = _dynamics2ParameterNames;
        }
        // Each call adds two more controllers, which is why this method must run only once. A
        // second call would add a second controller for each field. Index 0 of the chosen array
        // names the idle gain and index 1 the rated gain.
        addController(new TextFieldController(getIdleGainTextField(), getIdleGainIdLabel(), getIdleGainUnitsLabel(), Constants.TIMES_100_THREE_DECIMAL_FORMAT), paramNames[0], false);
        addController(new TextFieldController(getRatedGainTextField(), getRatedGainIdLabel(), getRatedGainUnitsLabel(), Constants.TIMES_100_THREE_DECIMAL_FORMAT), paramNames[1], false);
    }

    /**
     * Shows or hides the idle gain row. Its controller stays in place either way.
     */
    public void showIdleGain(boolean showIdleGain)
    {
        // The label, the field and the units label are hidden together, so no part of the row
        // remains on screen.
        getIdleGainIdLabel().setVisible(showIdleGain);
        getIdleGainTextField().setVisible(showIdleGain);
        getIdleGainUnitsLabel().setVisible(showIdleGain);
    }

    /**
     * Shows or hides the rated gain row. Its controller stays in place either way.
     */
    public void showRatedGain(boolean showRatedGain)
    {
        // This hides the whole rated row in the same way, leaving its controller bound.
        getRatedGainIdLabel().setVisible(showRatedGain);
        getRatedGainTextField().setVisible(showRatedGain);
        getRatedGainUnitsLabel().setVisible(showRatedGain);
    }
}
