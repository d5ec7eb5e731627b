package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * One dynamics set of a configuration. The idle/rated panel (mode and shared settings) stays on the
 * west; the centre switches between the idle / rated gain panel and the gain curve panel as the
 * set's mode changes. The configuration twin of dynamicsedit.DynamicsEditablePanel.
 */
public class DynamicsPanel extends PanelWithControllers
{
    private int _dynamics = 1;
    private JPanel _currentPanel;
    private DynamicsPanelController _dynamicsPanelController;
    private DynamicsGainCurvePanel _dynamicsGainCurvePanel;
    private DynamicsIdleRatedGainPanel _dynamicsIdleRatedGainPanel;
    private JPanel ivjCenterPanel = null;
    private DynamicsIdleRatedPanel ivjDynamicsIdleRatedPanel = null;
    private JPanel ivjDefaultPanel = null;

    public DynamicsPanel()
    {
        super();
        initialize();
    }

    /**
     * Releases the mode controller and the sub-panels' controllers.
     */
    public void dispose()
    {
        super.dispose();
        if (_dynamicsPanelController != null)
            _dynamicsPanelController.dispose();
        getDynamicsIdleRatedPanel().dispose();
        _dynamicsGainCurvePanel.dispose();
        _dynamicsIdleRatedGainPanel.dispose();
    }

    private JPanel getCenterPanel()
    {
        if (ivjCenterPanel == null)
        {
            try
            {
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new BorderLayout());
                getCenterPanel().add(getDynamicsIdleRatedPanel(), "West");
                getCenterPanel().add(getDefaultPanel(), "Center");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    private JPanel getDefaultPanel()
    {
        if (ivjDefaultPanel == null)
        {
            try
            {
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

    private DynamicsIdleRatedPanel getDynamicsIdleRatedPanel()
    {
        if (ivjDynamicsIdleRatedPanel == null)
        {
            try
            {
                ivjDynamicsIdleRatedPanel = new DynamicsIdleRatedPanel();
                ivjDynamicsIdleRatedPanel.setName("DynamicsIdleRatedPanel");
                ivjDynamicsIdleRatedPanel.setPreferredSize(OSAdjustment.dim(new Dimension(190, 100)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDynamicsIdleRatedPanel;
    }

    private void handleException(Throwable exception)
    {
    }

    private void initialize()
    {
        try
        {
            setName("DynamicsPanel");
            setLayout(new BorderLayout());
            setSize(OSAdjustment.dim(new Dimension(600, 300)));
            add(getCenterPanel(), "Center");
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        // These panels stay out of the layout until switchPanel places one in the centre.
        _dynamicsGainCurvePanel = new DynamicsGainCurvePanel();
        _dynamicsIdleRatedGainPanel = new DynamicsIdleRatedGainPanel();
        _currentPanel = getDefaultPanel();
    }

    /**
     * setDyanmicsNumber must come first: the sub-panels' controllers and the mode controller are
     * built for the number set there.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        getDynamicsIdleRatedPanel().initializeControllers(configuration, listener);
        _dynamicsIdleRatedGainPanel.initializeControllers(configuration, listener);
        _dynamicsGainCurvePanel.initializeControllers(configuration, listener);
        _dynamicsPanelController = new DynamicsPanelController(configuration.getParameterNamespace(), this,
                                                               _dynamicsIdleRatedGainPanel, _dynamicsGainCurvePanel,
                                                               _dynamics);
    }

    /**
     * Passes the number to the three sub-panels, which add their controllers for that set.
     */
    public void setDyanmicsNumber(int dynamics)
    {
        _dynamics = dynamics;
        _dynamicsGainCurvePanel.setDyanmicsNumber(dynamics);
        _dynamicsIdleRatedGainPanel.setDyanmicsNumber(dynamics);
        getDynamicsIdleRatedPanel().setDyanmicsNumber(dynamics);
    }

    /**
     * Switching to the panel already shown does nothing. The incoming panel takes the outgoing
     * panel's preferred and minimum sizes so the centre keeps its size.
     */
    public void switchPanel(JPanel newPanel)
    {
        if (_currentPanel == newPanel)
            return;

        getCenterPanel().remove(_currentPanel);

        Dimension preferredSize = _currentPanel.getPreferredSize();
        Dimension minSize = _currentPanel.getMinimumSize();

        _currentPanel = newPanel;

        _currentPanel.setPreferredSize(preferredSize);
        _currentPanel.setMinimumSize(minSize);

        getCenterPanel().add(_currentPanel, "Center");

        _currentPanel.revalidate();
        _currentPanel.repaint();
    }
}
