/*
 * Builds a Swing editor for dynamics settings. It holds a radio group for single, dual or
 * dual-with-delay mode, a tabbed pane with one DynamicsPanel per dynamics number, and a side area
 * with a dynamics-2 input panel and a delay switch time panel. Each child component is built by
 * its own getter on first call and cached in a field, and initialize assembles them in nested
 * BorderLayouts with fixed spacer panels around the edges. After construction,
 * initializeControllers must be called with a Configuration. It initializes each child and then
 * creates a DynamicsCfgPanelController3, which watches the mode parameter and calls the show
 * methods to hide or disable the dynamics-2 parts.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class DynamicsCfgEditPanel3  extends PanelWithControllers
{
    private JPanel _currentPanel;
    private JPanel ivjCenterPanel = null;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    private JPanel ivjCenterNorthPanel = null;
    private RadioButtonPanel ivjNumDynamicsRadioButtonPanel = null;
    private JPanel ivjCenterNorthEastPanel = null;
    private JPanel ivjCenterCenterPanel = null;
    private DynamicsPanel ivjDynamics1Panel = null;
    private DynamicsPanel ivjDynamics2Panel = null;
    private JTabbedPane ivjDynamcisTabbedPane = null;
    private DelaySwitchTimePanel ivjDelaySwitchTimePanel = null;
    private GridLayout ivjNumDynamicsRadioButtonPanelGridLayout = null;
    /**
     * Stays null until initializeControllers runs; the controller it holds keeps a reference to
     * this panel and drives its show methods when the mode parameter changes.
     */
    private DynamicsCfgPanelController3 _dynamicsCfgPanelController;
    private JPanel ivjDynamicsSelectionPanel = null;
    private Dynamics2InputPanel ivjDynamics2InputPanel = null;

    /**
     * Constructor
     */
    public DynamicsCfgEditPanel3()
    {
        super();
        // Builds the whole component tree at once, so each lazy getter has run once before the
        // constructor returns unless construction throws; parameter binding comes later through
        // initializeControllers.
        initialize();
    }

    /**
     * Returns the ivjCenterCenterPanel property value.
     *
     * @return JPanel
     */
    private JPanel getCenterCenterPanel ()
    {
        // A null field means the panel is not built yet; the first call builds and caches it, and
        // later calls return the same instance.
        if (ivjCenterCenterPanel == null)
        {
            try
            {
                ivjCenterCenterPanel = new JPanel();
                ivjCenterCenterPanel.setName("CenterCenterPanel");
                ivjCenterCenterPanel.setLayout(new java.awt.BorderLayout());
                // The field was assigned above, so this nested getter call returns the instance
                // under construction instead of recursing; the tabbed pane takes the Center slot
                // and with it all remaining space.
                getCenterCenterPanel().add(getDynamcisTabbedPane(), "Center");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterCenterPanel;
    }

    /**
     * Returns the ivjCenterNorthEastPanel property value.
     *
     * @return JPanel
     */
    private JPanel getCenterNorthEastPanel ()
    {
        if (ivjCenterNorthEastPanel == null)
        {
            try
            {
                ivjCenterNorthEastPanel = new JPanel();
                ivjCenterNorthEastPanel.setName("CenterNorthEastPanel");
                // A 10 wide, zero-height spacer that sits West in the mode strip, between the edge
                // and the radio group; sizes here and below pass through OSAdjustment.dim.
                ivjCenterNorthEastPanel
                        .setPreferredSize(OSAdjustment
                                .dim(new java.awt.Dimension(10, 0)));
                ivjCenterNorthEastPanel.setLayout(null);
                ivjCenterNorthEastPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterNorthEastPanel;
    }

    /**
     * Returns the ivjCenterNorthPanel property value.
     *
     * @return JPanel
     */
    private JPanel getCenterNorthPanel ()
    {
        if (ivjCenterNorthPanel == null)
        {
            try
            {
                ivjCenterNorthPanel = new JPanel();
                ivjCenterNorthPanel.setName("CenterNorthPanel");
                // BorderLayout uses only the preferred height of a North component, so this fixes
                // the mode strip at 75 high while its width follows the container.
                ivjCenterNorthPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 75)));
                ivjCenterNorthPanel.setLayout(new java.awt.BorderLayout());
                // West gets the spacer, East the 360 wide selection panel, and the radio group in
                // Center takes whatever width is left.
                getCenterNorthPanel().add(getCenterNorthEastPanel(), "West");
                getCenterNorthPanel().add(getDynamicsSelectionPanel(), "East");
                getCenterNorthPanel().add(getNumDynamicsRadioButtonPanel(), "Center");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterNorthPanel;
    }

    /**
     * Returns the ivjCenterPanel property value.
     *
     * @return JPanel
     */
    private JPanel getCenterPanel ()
    {
        if (ivjCenterPanel == null)
        {
            try
            {
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                // The mode strip sits North at its preferred height and the tab area in Center
                // receives everything else.
                getCenterPanel().add(getCenterNorthPanel(), "North");
                getCenterPanel().add(getCenterCenterPanel(), "Center");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Returns the ivjDelaySwitchTimePanel property value.
     *
     * @return DelaySwitchTimePanel
     */
    private DelaySwitchTimePanel getDelaySwitchTimePanel ()
    {
        if (ivjDelaySwitchTimePanel == null)
        {
            try
            {
                ivjDelaySwitchTimePanel = new DelaySwitchTimePanel();
                ivjDelaySwitchTimePanel.setName("DelaySwitchTimePanel");
                // With a null layout, the children of this panel keep their own bounds instead of
                // being arranged by a layout manager.
                ivjDelaySwitchTimePanel.setLayout(null);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDelaySwitchTimePanel;
    }

    /**
     * Returns the ivjDynamcisTabbedPane property value.
     *
     * @return JTabbedPane
     */
    private JTabbedPane getDynamcisTabbedPane ()
    {
        if (ivjDynamcisTabbedPane == null)
        {
            try
            {
                ivjDynamcisTabbedPane = new JTabbedPane();
                ivjDynamcisTabbedPane.setName("DynamcisTabbedPane");
                // Tab positions are fixed: showDynamics2Panel enables or disables index 1, so
                // reordering these tabs would toggle the wrong one.
                ivjDynamcisTabbedPane.insertTab("Dynamics 1", null, getDynamics1Panel(),
                        null, 0);
                ivjDynamcisTabbedPane.insertTab("Dynamics 2", null, getDynamics2Panel(),
                        null, 1);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamcisTabbedPane;
    }

    /**
     * Returns the ivjDynamics1Panel property value.
     *
     * @return DynamicsPanel
     */
    private DynamicsPanel getDynamics1Panel ()
    {
        if (ivjDynamics1Panel == null)
        {
            try
            {
                ivjDynamics1Panel = new DynamicsPanel();
                ivjDynamics1Panel.setName("Dynamics1Panel");
                ivjDynamics1Panel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(300, 170)));
                // Both tabs use the same DynamicsPanel class, told apart only by this number; the
                // second tab passes 2.
                ivjDynamics1Panel.setDyanmicsNumber(1);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamics1Panel;
    }

    /**
     * Returns the ivjDynamics2InputPanel property value.
     *
     * @return Dynamics2InputPanel
     */
    private Dynamics2InputPanel getDynamics2InputPanel ()
    {
        if (ivjDynamics2InputPanel == null)
        {
            try
            {
                ivjDynamics2InputPanel = new Dynamics2InputPanel();
                ivjDynamics2InputPanel.setName("Dynamics2InputPanel");
                // Its 360 width matches the selection panel it sits in, and the 25 height fixes
                // how much of that panel it uses at the top.
                ivjDynamics2InputPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(360, 25)));
                ivjDynamics2InputPanel.setLayout(null);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamics2InputPanel;
    }

    /**
     * Returns the ivjDynamics2Panel property value.
     *
     * @return DynamicsPanel
     */
    private DynamicsPanel getDynamics2Panel ()
    {
        if (ivjDynamics2Panel == null)
        {
            try
            {
                ivjDynamics2Panel = new DynamicsPanel();
                ivjDynamics2Panel.setName("Dynamics2Panel");
                ivjDynamics2Panel.setDyanmicsNumber(2);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamics2Panel;
    }

    /**
     * Returns the ivjDynamicsSelectionPanel property value.
     *
     * @return JPanel
     */
    private JPanel getDynamicsSelectionPanel ()
    {
        if (ivjDynamicsSelectionPanel == null)
        {
            try
            {
                ivjDynamicsSelectionPanel = new JPanel();
                ivjDynamicsSelectionPanel.setName("DynamicsSelectionPanel");
                // BorderLayout gives the East slot this preferred width of 360, while its height
                // comes from the 75 high mode strip.
                ivjDynamicsSelectionPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(360, 0)));
                ivjDynamicsSelectionPanel.setLayout(new java.awt.BorderLayout());
                ivjDynamicsSelectionPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(360, 0)));
                // The input panel sits North at its 25 height and the delay switch panel fills the
                // rest, 50 of the 75 before any OSAdjustment scaling; the show methods hide each
                // one separately.
                getDynamicsSelectionPanel().add(getDelaySwitchTimePanel(), "Center");
                getDynamicsSelectionPanel().add(getDynamics2InputPanel(), "North");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsSelectionPanel;
    }

    /**
     * Returns the ivjEastPanel property value.
     *
     * @return JPanel
     */
    private JPanel getEastPanel ()
    {
        if (ivjEastPanel == null)
        {
            try
            {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                // A fixed 12 wide gutter; North and South are 12 high and West 12 wide too, so the
                // content keeps an even margin on all four sides.
                ivjEastPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    /**
     * Returns the ivjNorthPanel property value.
     *
     * @return JPanel
     */
    private JPanel getNorthPanel ()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                ivjNorthPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    /**
     * Returns the ivjNumDynamicsRadioButtonPanel property value.
     *
     * @return RadioButtonPanel
     */
    private RadioButtonPanel getNumDynamicsRadioButtonPanel ()
    {
        if (ivjNumDynamicsRadioButtonPanel == null)
        {
            try
            {
                ivjNumDynamicsRadioButtonPanel = new RadioButtonPanel();
                ivjNumDynamicsRadioButtonPanel.setName("NumDynamicsRadioButtonPanel");
                ivjNumDynamicsRadioButtonPanel
                        .setLayout(getNumDynamicsRadioButtonPanelGridLayout());
                ivjNumDynamicsRadioButtonPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(220, 0)));
                // These labels line up by position with the three value names passed to
                // RadioButtonController in initialize, so their order must stay in step with that
                // array.
                String[] radioButtonList = { "Single", "Dual", "Dual with delay" };
                ivjNumDynamicsRadioButtonPanel.setRadioButtonList(radioButtonList);
                // Starts disabled; no code in this class enables it again.
                ivjNumDynamicsRadioButtonPanel.setEnabled(false);
                ivjNumDynamicsRadioButtonPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(220, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNumDynamicsRadioButtonPanel;
    }

    /**
     * Returns the ivjNumDynamicsRadioButtonPanelGridLayout property value.
     *
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getNumDynamicsRadioButtonPanelGridLayout ()
    {
        // Builds a new layout on every call instead of caching one.
        java.awt.GridLayout ivjNumDynamicsRadioButtonPanelGridLayout = null;
        try
        {
            ivjNumDynamicsRadioButtonPanelGridLayout = new java.awt.GridLayout();
            // Three rows with the default of zero columns lets GridLayout derive the column count
            // from the components, so three radio buttons form one column of three.
            ivjNumDynamicsRadioButtonPanelGridLayout.setRows(3);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        ;
        return ivjNumDynamicsRadioButtonPanelGridLayout;
    }

    /**
     * Returns the ivjSouthPanel property value.
     *
     * @return JPanel
     */
    private JPanel getSouthPanel ()
    {
        if (ivjSouthPanel == null)
        {
            try
            {
                ivjSouthPanel = new JPanel();
                ivjSouthPanel.setName("SouthPanel");
                ivjSouthPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment
                        .dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    /**
     * Returns the ivjWestPanel property value.
     *
     * @return JPanel
     */
    private JPanel getWestPanel ()
    {
        if (ivjWestPanel == null)
        {
            try
            {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
                ivjWestPanel.setPreferredSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment
                        .dim(new java.awt.Dimension(12, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Every getter and initialize route caught Throwables here; with the body empty, construction
     * goes on and each getter returns its field as far as it was set.
     */
    private void handleException (Throwable exception)
    {
    }

    /**
     * initialize any wiring connections
     */
    private void initialize ()
    {

        try
        {
            setName("DynamicsCfgPanel");
            setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(336, 400)));
            setLayout(new java.awt.BorderLayout());
            // setSize gives the initial 600 by 400 that main copies to its frame; the preferred
            // and minimum sizes are separate hints read by a parent's layout manager.
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 400)));
            setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(604, 400)));
            // Fixed spacers on four sides frame the center content that holds the mode strip and
            // the tabs.
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
         // Binds the radio group to _SpeedDynDynamics._DualSingleMode with one value name per
         // button, the same parameter name DynamicsCfgPanelController3 watches, so the selected
         // mode and the visible parts follow one value; it sits outside the try block, so it is
         // added even if layout throws.
         addController(new RadioButtonController(getNumDynamicsRadioButtonPanel(),
                                                new String[] { "_SP_DYN_SINGLE_DYN",
                                                               "_SP_DYN_DUAL_DYN",
                                                               "_SP_DYN_DUAL_DYN_DELAY", }),
                                                               "_SpeedDynDynamics._DualSingleMode",
                                                               false);
    }

    /**
     * Needs the component tree from the constructor. It initializes the four child panels first,
     * then creates the controller, which registers on the mode parameter and requests its value,
     * then adds the inherited listener and constraint hooks, and calls parametersAvailable last. A
     * missing mode parameter surfaces as a RuntimeException from the controller.
     */
    public void initializeControllers(final Configuration configuration, final ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        getDynamics1Panel().initializeControllers(configuration, listener);
        getDynamics2Panel().initializeControllers(configuration, listener);
        getDynamics2InputPanel().initializeControllers(configuration, listener);
        getDelaySwitchTimePanel().initializeControllers(configuration, listener);
        _dynamicsCfgPanelController = new DynamicsCfgPanelController3(paramNamespace,
                                                                     this);
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     *
     * @param args java.lang.String[]
     */
    public static void main (java.lang.String[] args)
    {
        try
        {
            // Standalone preview: initializeControllers is never called here, so no Configuration
            // or parameter drives the panel.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            // This entry point builds this class.
            DynamicsCfgEditPanel3 dynamicsCfgEditPanel = new DynamicsCfgEditPanel3();
            frame.setContentPane(dynamicsCfgEditPanel);
            // Starts the frame at the panel size of 600 by 400 set in initialize, before borders
            // are counted.
            frame.setSize(dynamicsCfgEditPanel.getSize());
            frame.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    // Closing the preview window ends the whole JVM.
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are known only once the frame is shown; adding them makes the content area
            // match the panel, so insets of 30 top and 4 on the other sides turn 600 by 400 into
            // 608 by 434.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame
                    .getHeight()
                                                                         + insets.top
                                                                         + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }

    }

    /**
     * Called from DynamicsCfgPanelController3 on the event thread; true only in dual-with-delay
     * mode.
     */
    public void showDelaySwitchTimePanel(boolean show)
    {
        getDelaySwitchTimePanel().setVisible(show);

    }

    /**
     * Shows or hides the input panel at the top of the selection area on its own, without touching
     * the tabs.
     */
    public void showDynamics2InputPanel(boolean show)
    {
        getDynamics2InputPanel().setVisible(show);

    }

    /**
     * Hides the dynamics-2 input panel and enables or disables the Dynamics 2 tab together; when
     * hiding, it moves the selection to tab 0 so the disabled tab is not left showing.
     */
    public void showDynamics2Panel(boolean show)
    {
        getDynamics2InputPanel().setVisible(show);
        getDynamcisTabbedPane().setEnabledAt(1, show);
        if (show == false)
            getDynamcisTabbedPane().setSelectedIndex(0);

    }
}
