/*
 * Applies the same visibility rules to DynamicsCfgEditPanel3 and compares the
 * _SpeedDynDynamics._DualSingleMode value against the ProActISC3 dual and dual-with-delay
 * constants.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class DynamicsCfgPanelController3 implements ParameterValueChangedListener
{
    private final DynamicsCfgEditPanel3 _dynamicsCfgEditPanel;
    private Parameter _dynamicsSingleDualParam;

    public DynamicsCfgPanelController3(final ParameterNamespace paramNamespace, final DynamicsCfgEditPanel3 dynamicsCfgEditPanel) throws InterruptedException
    {
        _dynamicsCfgEditPanel = dynamicsCfgEditPanel;

        try
        {
            _dynamicsSingleDualParam = paramNamespace.parameter("_SpeedDynDynamics._DualSingleMode");

            // The listener is registered before updateValue, so a notification raised by that
            // update already reaches this controller.
            _dynamicsSingleDualParam.addValueChangedListener(this);
            _dynamicsSingleDualParam.updateValue();
        }
        catch (ParameterNotAvailableException e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException
    {
        // invokeLater moves the Swing visibility changes onto the event thread, whatever thread
        // delivers the notification.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setVisiblity();
            }
        });
        return false;
    }

    private void setVisiblity()
    {
        // Dual or dual with delay enables the Dynamics 2 tab; only dual with delay also shows the
        // delay switch time panel.
        _dynamicsCfgEditPanel.showDynamics2Panel(_dynamicsSingleDualParam.value().equals(ProActISC3.DYNAMICS_SELECT_DUAL) || _dynamicsSingleDualParam.value().equals(ProActISC3.DYNAMICS_SELECT_DUAL_WITH_DELAY));
        _dynamicsCfgEditPanel.showDelaySwitchTimePanel(_dynamicsSingleDualParam.value().equals(ProActISC3.DYNAMICS_SELECT_DUAL_WITH_DELAY));
    }
}
