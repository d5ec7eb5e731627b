/*
 * Builds a three-row form in a null layout for the fuel limit, transient fuel limit and transient
 * time. Each row is an id label, a right-aligned text field and a units label, all created lazily
 * and disabled at first. The constructor both lays out the rows and adds one TextFieldController
 * per row, so, unlike the dynamics panels, the bindings exist before any configuration is given.
 * initializeControllers then replaces the FuelLimitRelationship for the new namespace and wires
 * the controllers to the configuration, and dispose releases the relationship before the inherited
 * controllers. The two visibility methods only toggle whole rows and leave bindings as they are.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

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
 * Setpoint page of runtime fuel limiting: the fuel limit, the transient fuel limit and the
 * transient time. RuntimeFuelLimitingPanelController shows the limit row for every limiting mode
 * and the two transient rows only while limiting with transients.
 */
public class RuntimeFuelLimitingSetpointPanel extends PanelWithControllers
{
    /**
     * Built in initializeControllers; keeps the transient limit at or above the runtime limit.
     */
    private FuelLimitRelationship _fuelLimitRelationship;

    /**
     * Rows by y: fuel limit at 10 to 12, transient limit at 35 to 37, transient time at 60 to 62.
     */
    private JLabel ivjFuelLimitIdLabel = null;
    private JTextField ivjFuelLimitTextField = null;
    private JLabel ivjFuelLimitUnitsLabel = null;
    private JLabel ivjFuelLimitTransIdLabel = null;
    private JTextField ivjFuelLimitTransTextField = null;
    private JLabel ivjFuelLimitTransUnitsLabel = null;
    private JLabel ivjTransTimeIdLabel = null;
    private JTextField ivjTransTimeTextField = null;
    private JLabel ivjTransTimeUnitsLabel = null;

    /**
     * Components and controllers are ready after construction; initializeControllers must still be
     * called to connect them to a configuration.
     */
    public RuntimeFuelLimitingSetpointPanel()
    {
        super();
        initialize();
    }

    /**
     * Id labels sit 2 pixels lower than the 20-high text fields, so the 16-high text is centred
     * beside them. Rows are 25 apart.
     */
    private JLabel getFuelLimitIdLabel()
    {
        if (ivjFuelLimitIdLabel == null)
        {
            try
            {
                ivjFuelLimitIdLabel = new JLabel();
                ivjFuelLimitIdLabel.setName("FuelLimitIdLabel");
                ivjFuelLimitIdLabel.setText("Fuel Limit:");
                // Left column at x 15, 130 wide, ending at 145, five pixels before the field
                // column.
                ivjFuelLimitIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 12, 130, 16)));
                // Every label and field on this page starts disabled.
                ivjFuelLimitIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitIdLabel;
    }

    private JTextField getFuelLimitTextField()
    {
        if (ivjFuelLimitTextField == null)
        {
            try
            {
                ivjFuelLimitTextField = new JTextField();
                ivjFuelLimitTextField.setName("FuelLimitTextField");
                // Field column at x 150, 60 wide, ending at 210.
                ivjFuelLimitTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 10, 60, 20)));
                ivjFuelLimitTextField.setEnabled(false);
                ivjFuelLimitTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitTextField;
    }

    private JLabel getFuelLimitUnitsLabel()
    {
        if (ivjFuelLimitUnitsLabel == null)
        {
            try
            {
                ivjFuelLimitUnitsLabel = new JLabel();
                ivjFuelLimitUnitsLabel.setName("FuelLimitUnitsLabel");
                ivjFuelLimitUnitsLabel.setText("%");
                // Units column at x 215, five pixels after the field column ends.
                ivjFuelLimitUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 12, 40, 16)));
                ivjFuelLimitUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitUnitsLabel;
    }

    private JLabel getFuelLimitTransIdLabel()
    {
        if (ivjFuelLimitTransIdLabel == null)
        {
            try
            {
                ivjFuelLimitTransIdLabel = new JLabel();
                ivjFuelLimitTransIdLabel.setName("FuelLimitTransIdLabel");
                ivjFuelLimitTransIdLabel.setText("Transient Fuel Limit:");
                // Second row, 25 below the first: labels at 37, the field at 35.
                ivjFuelLimitTransIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 37, 130, 16)));
                ivjFuelLimitTransIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitTransIdLabel;
    }

    private JTextField getFuelLimitTransTextField()
    {
        if (ivjFuelLimitTransTextField == null)
        {
            try
            {
                ivjFuelLimitTransTextField = new JTextField();
                ivjFuelLimitTransTextField.setName("FuelLimitTransTextField");
                ivjFuelLimitTransTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 35, 60, 20)));
                ivjFuelLimitTransTextField.setEnabled(false);
                ivjFuelLimitTransTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitTransTextField;
    }

    private JLabel getFuelLimitTransUnitsLabel()
    {
        if (ivjFuelLimitTransUnitsLabel == null)
        {
            try
            {
                ivjFuelLimitTransUnitsLabel = new JLabel();
                ivjFuelLimitTransUnitsLabel.setName("FuelLimitTransUnitsLabel");
                ivjFuelLimitTransUnitsLabel.setText("%");
                ivjFuelLimitTransUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 37, 40, 16)));
                ivjFuelLimitTransUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFuelLimitTransUnitsLabel;
    }

    private JLabel getTransTimeIdLabel()
    {
        if (ivjTransTimeIdLabel == null)
        {
            try
            {
                ivjTransTimeIdLabel = new JLabel();
                ivjTransTimeIdLabel.setName("TransTimeIdLabel");
                ivjTransTimeIdLabel.setText("Transient Time:");
                // Third row: labels at 62, the field at 60, so the field's bottom edge is at 80.
                ivjTransTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 62, 130, 16)));
                ivjTransTimeIdLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTransTimeIdLabel;
    }

    private JTextField getTransTimeTextField()
    {
        if (ivjTransTimeTextField == null)
        {
            try
            {
                ivjTransTimeTextField = new JTextField();
                ivjTransTimeTextField.setName("TransTimeTextField");
                ivjTransTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(150, 60, 60, 20)));
                ivjTransTimeTextField.setEnabled(false);
                ivjTransTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTransTimeTextField;
    }

    private JLabel getTransTimeUnitsLabel()
    {
        if (ivjTransTimeUnitsLabel == null)
        {
            try
            {
                ivjTransTimeUnitsLabel = new JLabel();
                ivjTransTimeUnitsLabel.setName("TransTimeUnitsLabel");
                // Seconds rather than percent, matching the plain ONE_DECIMAL_FORMAT this row gets
                // below.
                ivjTransTimeUnitsLabel.setText("sec");
                ivjTransTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 62, 40, 16)));
                ivjTransTimeUnitsLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjTransTimeUnitsLabel;
    }

    /**
     * Exceptions during component setup are ignored.
     */
    private void handleException(Throwable exception)
    {
    }

    private void initialize()
    {
        try
        {
            setName("RuntimeFuelLimitingSetpointPanel");
            // Null layout: every child is placed by its own bounds.
            setLayout(null);
            // 397 by 161 is larger than the rows need: the rightmost column ends at x 255 and the
            // lowest field at y 80.
            setSize(OSAdjustment.dim(new Dimension(397, 161)));
            add(getFuelLimitIdLabel(), getFuelLimitIdLabel().getName());
            add(getFuelLimitTextField(), getFuelLimitTextField().getName());
            add(getFuelLimitUnitsLabel(), getFuelLimitUnitsLabel().getName());
            add(getFuelLimitTransIdLabel(), getFuelLimitTransIdLabel().getName());
            add(getFuelLimitTransTextField(), getFuelLimitTransTextField().getName());
            add(getFuelLimitTransUnitsLabel(), getFuelLimitTransUnitsLabel().getName());
            add(getTransTimeIdLabel(), getTransTimeIdLabel().getName());
            add(getTransTimeTextField(), getTransTimeTextField().getName());
            add(getTransTimeUnitsLabel(), getTransTimeUnitsLabel().getName());
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // Limits are percentages like the limits of the fuel limit curve.
        addController(new TextFieldController(getFuelLimitTextField(), getFuelLimitIdLabel(), getFuelLimitUnitsLabel(),
            Constants.TIMES_100_ONE_DECIMAL_FORMAT), ProActISC1.SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT, false);
        // Same format as the fuel limit, so both percent rows are shown on the same scale.
        addController(new TextFieldController(getFuelLimitTransTextField(), getFuelLimitTransIdLabel(), getFuelLimitTransUnitsLabel(),
            Constants.TIMES_100_ONE_DECIMAL_FORMAT), ProActISC1.SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT, false);
        // The transient time uses ONE_DECIMAL_FORMAT, without the TIMES_100 variant used for the
        // two percent rows.
        addController(new TextFieldController(getTransTimeTextField(), getTransTimeIdLabel(), getTransTimeUnitsLabel(),
            Constants.ONE_DECIMAL_FORMAT), ProActISC1.SPEED_FUEL_LIMIT_RUNTIME_FUEL_LIMIT_TRANSIENT_TIME, false);
    }

    /**
     * The relationship is built first, so the write constraints it sets are in place when the
     * controllers receive the namespace.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener)
        throws InterruptedException
    {
        // A repeat call, for example with another configuration, disposes the old relationship
        // first so only one is attached at a time.
        if (_fuelLimitRelationship != null)
        {
            _fuelLimitRelationship.dispose();
        }
        // Built on the new configuration's namespace, before the controllers are wired to it.
        _fuelLimitRelationship = new FuelLimitRelationship(configuration.getParameterNamespace());

        // Same order as the dynamics panels: value listeners, then the write-constraint listener,
        // then the namespace.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    public void dispose()
    {
        // Released before super.dispose and the field cleared, so a second dispose does not
        // release it twice.
        if (_fuelLimitRelationship != null)
        {
            _fuelLimitRelationship.dispose();
            _fuelLimitRelationship = null;
        }
        super.dispose();
    }

    /**
     * Shows or hides the fuel limit row.
     */
    public void setLimitVisibility(boolean visible)
    {
        // Only visibility changes: the row keeps its controller, enabled state and bounds, and
        // with the null layout the rows below stay where they are, leaving a gap.
        getFuelLimitIdLabel().setVisible(visible);
        getFuelLimitTextField().setVisible(visible);
        getFuelLimitUnitsLabel().setVisible(visible);
    }

    /**
     * Shows or hides the transient fuel limit and transient time rows.
     */
    public void setLimitTransientVisibility(boolean visible)
    {
        // Both transient rows switch together, so this panel cannot show one without the other.
        getFuelLimitTransIdLabel().setVisible(visible);
        getFuelLimitTransTextField().setVisible(visible);
        getFuelLimitTransUnitsLabel().setVisible(visible);
        getTransTimeIdLabel().setVisible(visible);
        getTransTimeTextField().setVisible(visible);
        getTransTimeUnitsLabel().setVisible(visible);
    }
}
