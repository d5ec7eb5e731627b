/*
 * Builds the fuel-limiting configuration page. It is a BorderLayout panel with a fixed-size empty
 * strip on each of the four sides and, in the centre, a wrapper holding a
 * RuntimeFuelLimitingPanel. Each child comes from a lazy getter that creates it on the first call
 * and caches it in a field. A curve panel and a setpoint panel are created eagerly but never
 * placed by this class; initializeControllers hands them, with the runtime panel, to a
 * RuntimeFuelLimitingPanelController that swaps one of them into the runtime panel. The
 * constructor only builds the layout, and initializeControllers must be called afterwards, once a
 * Configuration is available.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class FuelLimitingAndStartupCfgEditPanel extends JPanel
{
    /**
     * Set only by initializeControllers and null until then; holding it keeps the controller,
     * which registers itself as a parameter listener, referenced from this panel.
     */
    private RuntimeFuelLimitingPanelController _runtimeFuelLimitingPanelController;

    /**
     * This class never adds it to any container; the controller puts it in the runtime panel's
     * centre when the mode parameter selects the curve.
     */
    private final FuelLimitCurvePanel _fuelLimitCurvePanel = new FuelLimitCurvePanel();

    /**
     * The controller puts this in the runtime panel's centre for every mode other than the curve
     * mode.
     */
    private final RuntimeFuelLimitingSetpointPanel _runtimeFuelLimitingSetpointPanel = new RuntimeFuelLimitingSetpointPanel();

    public FuelLimitingAndStartupCfgEditPanel()
    {
        super();
        initialize();
    }

    /**
     * The child components below stay null until their getter first runs, so code should reach
     * them through the getters.
     */
    private JPanel ivjCenterPanel = null;

    private JPanel ivjEastPanel = null;

    private JPanel ivjNorthPanel = null;

    private JPanel ivjSouthPanel = null;

    private JPanel ivjWestPanel = null;

    private JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;

    private RuntimeFuelLimitingPanel ivjRuntimeFuelLimitingPanel1 = null;

    /**
     * Return the CenterPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getCenterPanel()
    {
        // On the first call this builds and caches the panel; later calls return the cached
        // instance unchanged.
        if (ivjCenterPanel == null)
        {
            try
            {
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new BorderLayout());
                // The field is assigned before this nested getter call, so the call returns the
                // new panel instead of recursing.
                getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), BorderLayout.CENTER);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }
    /**
     * Return the EastPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getEastPanel()
    {
        if (ivjEastPanel == null)
        {
            try
            {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                // BorderLayout uses only the preferred width of an EAST or WEST child and
                // stretches its height, so this gives a 12-unit right margin, after
                // OSAdjustment.dim; the zero height has no effect.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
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
                // For NORTH and SOUTH children BorderLayout takes the preferred height and
                // stretches the width, so this is a 12-unit strip above the centre.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }
    /**
     * Return the RuntimeFuelLimitingPanel1 property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.fuellimiting.RuntimeFuelLimitingPanel
     */
    private RuntimeFuelLimitingPanel getRuntimeFuelLimitingPanel1()
    {
        if (ivjRuntimeFuelLimitingPanel1 == null)
        {
            try
            {
                ivjRuntimeFuelLimitingPanel1 = new RuntimeFuelLimitingPanel();
                ivjRuntimeFuelLimitingPanel1.setName("RuntimeFuelLimitingPanel1");

                // The size is 256 by 200 before OSAdjustment.dim; as a CENTER child it is
                // stretched to fill its wrapper, so this value mainly feeds the preferred size of
                // the enclosing panels.
                ivjRuntimeFuelLimitingPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(256, 200)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRuntimeFuelLimitingPanel1;
    }
    /**
     * Return the SouthPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSouthPanel()
    {
        if (ivjSouthPanel == null)
        {
            try
            {
                ivjSouthPanel = new JPanel();
                ivjSouthPanel.setName("SouthPanel");
                // This is the same 12-unit strip as the north one, placed below the centre.
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }
    /**
     * Return the StartupAndRuntimeFuelLimitingPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getStartupAndRuntimeFuelLimitingPanel()
    {
        if (ivjStartupAndRuntimeFuelLimitingPanel == null)
        {
            try
            {
                ivjStartupAndRuntimeFuelLimitingPanel = new JPanel();
                ivjStartupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
                ivjStartupAndRuntimeFuelLimitingPanel.setLayout(new BorderLayout());
                // The runtime panel fills this wrapper, which in turn fills CenterPanel; the field
                // is already set, so the nested getter call does not recurse.
                getStartupAndRuntimeFuelLimitingPanel().add(getRuntimeFuelLimitingPanel1(), BorderLayout.CENTER);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjStartupAndRuntimeFuelLimitingPanel;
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
                // This mirrors the east strip and gives a 12-unit left margin.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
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
            setName("SpeedSetpointCfgPanel");
            setLayout(new BorderLayout());
            // The size is 600 by 370 before adjustment; it only counts where no parent layout
            // resizes this panel, as in main, which sizes its frame from getSize().
            setSize(OSAdjustment.dim(new Dimension(600, 370)));
            add(getWestPanel(), BorderLayout.WEST);
            add(getNorthPanel(), BorderLayout.NORTH);
            add(getEastPanel(), BorderLayout.EAST);
            add(getSouthPanel(), BorderLayout.SOUTH);
            // BorderLayout gives the centre whatever space the four 12-unit strips leave.
            add(getCenterPanel(), BorderLayout.CENTER);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    public void initializeControllers(Configuration config, ControllerWriteConstraintChangeListener writeConstraintChangeListener)
            throws InterruptedException
    {
        // The namespace is read here because the controller constructor below needs it.
        ParameterNamespace paramNamespace = config.getParameterNamespace();
        // Each of the three panels is given the configuration first; the controller built below
        // then only swaps them in and shows or hides their parts.
        this.getRuntimeFuelLimitingPanel1().initializeControllers(config, writeConstraintChangeListener);
        this._fuelLimitCurvePanel.initializeControllers(config, writeConstraintChangeListener);
        this._runtimeFuelLimitingSetpointPanel.initializeControllers(config, writeConstraintChangeListener);

        // This throws a RuntimeException if the mode parameter is missing from the namespace;
        // otherwise the controller listens on that parameter and later enables the runtime panel
        // on the event thread.
        this._runtimeFuelLimitingPanelController = new RuntimeFuelLimitingPanelController(
            paramNamespace,
            this.getRuntimeFuelLimitingPanel1(),
            this._fuelLimitCurvePanel, this._runtimeFuelLimitingSetpointPanel);

    }

    /**
     * Shows this panel alone in a frame.
     *
     * @param args
     *           java.lang.String[]
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            FuelLimitingAndStartupCfgEditPanel aFuelLimitingAndStartupCfgEditPanel = new FuelLimitingAndStartupCfgEditPanel();
            frame.setContentPane(aFuelLimitingAndStartupCfgEditPanel);
            // The frame starts at the panel's size, set in initialize.
            frame.setSize(aFuelLimitingAndStartupCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            // The insets are read after show, once the frame has its decorations, and added so
            // that the content area rather than the outer frame matches the panel; for example,
            // insets of 30 at the top and 8 elsewhere turn a 600 by 370 frame into 616 by 408.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
                    + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
