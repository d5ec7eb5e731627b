/*
 * Keeps a DynamicsCfgEditPanel's dynamics-2 parts in step with the
 * _SpeedDynDynamics._DualSingleMode parameter. The constructor looks the parameter up, registers
 * itself as listener and requests a fresh value, and each change notification schedules
 * setVisiblity on the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class DynamicsCfgPanelController implements ParameterValueChangedListener
{
    private final DynamicsCfgEditPanel _dynamicsCfgEditPanel;
    private Parameter _dynamicsSingleDualParam;

    /**
     * Mode values compared with equals against the parameter value: 0 single, 1 dual, 2 dual with
     * delay.
     */
    private final static SignedShortDataType SINGLE = new SignedShortDataType((short) 0);
    private final static SignedShortDataType DUAL = new SignedShortDataType((short) 1);
    private final static SignedShortDataType DUAL_WITH_DELAY = new SignedShortDataType((short) 2);
    

    public DynamicsCfgPanelController(final ParameterNamespace paramNamespace, final DynamicsCfgEditPanel dynamicsCfgEditPanel) throws InterruptedException
    {
        _dynamicsCfgEditPanel = dynamicsCfgEditPanel;
        
        try
        {
            _dynamicsSingleDualParam = paramNamespace.parameter("_SpeedDynDynamics._DualSingleMode");
       
            _dynamicsSingleDualParam.addValueChangedListener(this);
            _dynamicsSingleDualParam.updateValue(); 
        }
        catch (ParameterNotAvailableException e)
        {
            // A missing parameter becomes an unchecked exception that carries only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException
    {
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
        // Value 1 shows dynamics 2 but not the delay panel, 2 shows both, and 0 or any other value
        // hides both.
        _dynamicsCfgEditPanel.showDynamics2Panel(_dynamicsSingleDualParam.value().equals(DUAL) || _dynamicsSingleDualParam.value().equals(DUAL_WITH_DELAY));
        _dynamicsCfgEditPanel.showDelaySwitchTimePanel(_dynamicsSingleDualParam.value().equals(DUAL_WITH_DELAY));
    }
}
