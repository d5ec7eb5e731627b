/*
 * Builds the runtime fuel-limiting section: a titled strip across the top, a fixed-width left
 * column with four mode radio buttons, and a centre slot whose content can be swapped. A
 * RadioButtonController binds the radio buttons to the parameter _SpeedFueLimRunTimeParams._Mode,
 * and initializeControllers connects it to a Configuration. The centre starts as an empty default
 * panel; switchPanel replaces it, and RuntimeFuelLimitingPanelController uses that to show either
 * the curve panel or the setpoint panel for the selected mode. Children are placed by absolute
 * bounds inside null-layout panels, and every rectangle passes through OSAdjustment.rect first.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class RuntimeFuelLimitingPanel extends PanelWithControllers
{
    /**
     * This holds whichever component fills the CENTER slot; switchPanel needs it to know what to
     * remove, so it is set at the end of initialize and must not be null when switchPanel runs.
     */
    private JPanel _currentPanel;

    private JSeparator ivjSeparator = null;

    private RadioButtonPanel ivjRuntimeFuelLimitingRadioButtonPanel = null;

    private GridLayout ivjRuntimeFuelLimitingRadioButtonPanelGridLayout = null;

    private JSeparator ivjRuntimeFuelLimitingSeparator = null;

    private JLabel ivjRuntimeFuelLimitingSeperatorLabel = null;

    private JPanel ivjNorthPanel = null;

    private JPanel ivjWestPanel = null;

    private JPanel ivjDefaultPanel = null;

    public RuntimeFuelLimitingPanel()
    {
        super();
        initialize();
    }

    private JPanel getDefaultPanel()
    {
        if (ivjDefaultPanel == null)
        {
            try
            {
                // This is an empty placeholder with no layout manager, occupying the centre until
                // another panel is switched in.
                ivjDefaultPanel = new JPanel();
                ivjDefaultPanel.setName("DefaultPanel");
                ivjDefaultPanel.setLayout(null);

            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }

        return ivjDefaultPanel;
    }
    /**
     * Return the NorthPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getNorthPanel()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // The preferred height is 20 before adjustment, enough for the label at y 2 with
                // height 16; the zero minimum keeps the strip from raising this panel's minimum
                // height.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 20)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 0)));
                // With a null layout the name passed as the constraint plays no part in placement;
                // each component's setBounds fixes its position.
                getNorthPanel().add(getRuntimeFuelLimitingSeperatorLabel(),
                    getRuntimeFuelLimitingSeperatorLabel().getName());
                getNorthPanel().add(getRuntimeFuelLimitingSeparator(), getRuntimeFuelLimitingSeparator().getName());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }
    /**
     * Return the RuntimeFuelLimitingRadioButtonPanel property value.
     *
     * @return com.valsalor.gui.RadioButtonPanel
     */
    private RadioButtonPanel getRuntimeFuelLimitingRadioButtonPanel()
    {
        if (ivjRuntimeFuelLimitingRadioButtonPanel == null)
        {
            try
            {

                ivjRuntimeFuelLimitingRadioButtonPanel = new RadioButtonPanel();
                ivjRuntimeFuelLimitingRadioButtonPanel.setName("RuntimeFuelLimitingRadioButtonPanel");
                // A fresh four-row GridLayout gives one row per option.
                ivjRuntimeFuelLimitingRadioButtonPanel.setLayout(getRuntimeFuelLimitingRadioButtonPanelGridLayout());
                // The panel spans x 15 to 245 inside the 255-wide west panel, ending before the
                // vertical separator at x 250.
                ivjRuntimeFuelLimitingRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 230, 100)));
                java.lang.String[] ivjLocal65radioButtonList;
                ivjLocal65radioButtonList = new java.lang.String[4];
                // These labels pair by position with the four value strings given to the
                // RadioButtonController in initialize, so index 3, the curve option, matches
                // _SP_FUELIM_RUNTIME_LIMIT_CURVE; reordering one array requires reordering the
                // other.
                ivjLocal65radioButtonList[0] = ("None");
                ivjLocal65radioButtonList[1] = ("Runtime Fuel Limiting");
                ivjLocal65radioButtonList[2] = ("Runtime Fuel Limiting With Transients");
                ivjLocal65radioButtonList[3] = ("Runtime Fuel Limiting Curve");
                ivjRuntimeFuelLimitingRadioButtonPanel.setRadioButtonList(ivjLocal65radioButtonList);
                // The panel starts disabled, as the title label does.
                ivjRuntimeFuelLimitingRadioButtonPanel.setEnabled(false);

            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRuntimeFuelLimitingRadioButtonPanel;
    }
    /**
     * Return the RuntimeFuelLimitingRadioButtonPanelGridLayout property value.
     *
     * @return java.awt.GridLayout
     */
    private GridLayout getRuntimeFuelLimitingRadioButtonPanelGridLayout()
    {
        // This builds a new GridLayout on every call instead of caching it. The default
        // constructor gives 1 row and 0 columns; after setRows(4), GridLayout derives the columns
        // from the component count, so four buttons lay out as (4 + 3) / 4 = 1 column of 4 rows.
        java.awt.GridLayout ivjRuntimeFuelLimitingRadioButtonPanelGridLayout = null;
        try
        {
            ivjRuntimeFuelLimitingRadioButtonPanelGridLayout = new java.awt.GridLayout();
            ivjRuntimeFuelLimitingRadioButtonPanelGridLayout.setRows(4);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        return ivjRuntimeFuelLimitingRadioButtonPanelGridLayout;
    }

    /**
     * Return the RuntimeFuelLimitingSeparator property value.
     *
     * @return javax.swing.JSeparator
     */
    private JSeparator getRuntimeFuelLimitingSeparator()
    {
        if (ivjRuntimeFuelLimitingSeparator == null)
        {
            try
            {
                ivjRuntimeFuelLimitingSeparator = new JSeparator();
                ivjRuntimeFuelLimitingSeparator.setName("RuntimeFuelLimitingSeparator");
                // The separator starts at x 130, just right of the label spanning x 5 to 130, and
                // at y 8 to sit level with the label text; its 2000 width lets it run past the
                // right edge at any window width, with the excess clipped.
                ivjRuntimeFuelLimitingSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(130, 8, 2000, 5)));
        }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRuntimeFuelLimitingSeparator;
    }
    /**
     * Return the RuntimeFuelLimitingSeperatorLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getRuntimeFuelLimitingSeperatorLabel()
    {
        if (ivjRuntimeFuelLimitingSeperatorLabel == null)
        {
            try
            {
                ivjRuntimeFuelLimitingSeperatorLabel = new JLabel();
                ivjRuntimeFuelLimitingSeperatorLabel.setName("RuntimeFuelLimitingSeperatorLabel");
                ivjRuntimeFuelLimitingSeperatorLabel.setText("Runtime Fuel Limiting");
                // The label ends at 5 + 125 = 130, which is where the horizontal separator begins.
                ivjRuntimeFuelLimitingSeperatorLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 2, 125, 16)));
                // The label stays disabled until setEnabled(true) is called on this panel, which
                // the override below passes on to the label.
                ivjRuntimeFuelLimitingSeperatorLabel.setEnabled(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRuntimeFuelLimitingSeperatorLabel;
    }
    /**
     * Return the Separator property value.
     *
     * @return javax.swing.JSeparator
     */
    private JSeparator getSeparator()
    {
        if (ivjSeparator == null)
        {
            try
            {
                ivjSeparator = new JSeparator();
                ivjSeparator.setName("Separator");
                // This is a 4-wide line at x 250 inside the 255-wide west panel; its height of
                // 2000 lets it cover the column at any window height.
                ivjSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(250, 0, 4, 2000)));
                ivjSeparator.setOrientation(JSeparator.VERTICAL);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSeparator;
    }
    /**
     * Return the WestPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getWestPanel()
    {
        if (ivjWestPanel == null)
        {
            try
            {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
                // BorderLayout uses only the preferred width of a WEST child and stretches its
                // height, so this column stays 255 wide.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(255, 0)));
                ivjWestPanel.setLayout(null);
                getWestPanel().add(getRuntimeFuelLimitingRadioButtonPanel(),
                    getRuntimeFuelLimitingRadioButtonPanel().getName());
                getWestPanel().add(getSeparator(), getSeparator().getName());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }
    /**
     * Ignores exceptions raised while building the panel.
     *
     * @param exception
     *           java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    private void initialize()
    {
        try
        {
            setName("RuntimeFuelLimitPanel");

            setLayout(new BorderLayout());
            // The size is 600 by 150 before adjustment; a parent layout that sizes this panel
            // overrides it.
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));

            add(getNorthPanel(), BorderLayout.NORTH);
            add(getWestPanel(), BorderLayout.WEST);
            // This is the centre slot that switchPanel swaps; the default panel is recorded as
            // current at the end of initialize.
            add(getDefaultPanel(), BorderLayout.CENTER);

        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // This call sits outside the try, so a failure here propagates out of the constructor
        // instead of reaching the empty handler. The controller maps the radio selection to the
        // _Mode parameter using the four strings, in radio-button order.
        addController(
            new RadioButtonController(this.getRuntimeFuelLimitingRadioButtonPanel(),
                new String[]
                {"_SP_FUELIM_RUNTIME_NO_LIMIT",
                "_SP_FUELIM_RUNTIME_LIMIT",
                "_SP_FUELIM_RUNTIME_LIMIT_WITH_TRANS",
                "_SP_FUELIM_RUNTIME_LIMIT_CURVE"}),
            "_SpeedFueLimRunTimeParams._Mode", false);


        //set the panel we are currently displaying
        _currentPanel = this.getDefaultPanel();


    }

    public void initializeControllers(Configuration config, ControllerWriteConstraintChangeListener writeConstraintChangeListener)
            throws InterruptedException
    {
        // The controllers registered in initialize are hooked to the configuration, and then the
        // parameter namespace is passed to them.
        addControllerValueChangeListener(config);
        parametersAvailable(config.getParameterNamespace());
    }

    /**
     * Enables or disables the panel together with its separator label.
     *
     * @param newValue
     *           boolean
     */
    public void setEnabled(boolean newValue)
    {
        // JComponent.setEnabled does not cascade to children, so the label has to be updated here
        // as well, or it would stay greyed out after the controller enables the panel.
        super.setEnabled(newValue);
        this.getRuntimeFuelLimitingSeperatorLabel().setEnabled(newValue);
    }

    /**
     * switches out the current panel and replaces it with the panel passed in.
     */
    public void switchPanel(JPanel panel)
    {

        // This is an identity check: asking for the panel already shown does nothing, so moving
        // between the three non-curve modes, which all use the setpoint panel, skips the rest.
        if (_currentPanel == panel)
        {
            return;
        }

        // This must run before _currentPanel is reassigned, because that field is the only
        // reference to what occupies the centre.
        remove(this._currentPanel);


        // The outgoing panel's sizes are copied onto the incoming one so the centre keeps the same
        // preferred and minimum size; any size the incoming panel carried is overwritten each time
        // it is shown.
        Dimension prefSize = this._currentPanel.getPreferredSize();
        Dimension minSize = this._currentPanel.getMinimumSize();

        //set the display panel as the new panel - set its size to match what the current panel is
        this._currentPanel = panel;
        this._currentPanel.setPreferredSize(prefSize);
        this._currentPanel.setMinimumSize(minSize);

        // The remove above is what takes the old panel out of the container; adding to CENTER also
        // puts the new panel in BorderLayout's centre slot.
        this.add(this._currentPanel, BorderLayout.CENTER);

        //force a re-validate and a repaint on our panel
        _currentPanel.revalidate();
        // Revalidate recomputes the layout and repaint redraws it; the controller reaches this
        // method on the event thread through invokeLater.
        _currentPanel.repaint();
    }
}
