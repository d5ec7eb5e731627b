package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class configures the panel used for the display in the Inputs/Outputs section of the GUI.
 */

public class DiscreteIOPanelController3 implements ParameterValueChangedListener{
    /**
     * Same scheme as DiscreteIOPanelController, but speed switch mode is allowed only under
     * SPEED_CONTROL. The on/off panel also shows or hides CAN position parameters.
     */
    private Parameter _discreteOutputModeParam;
    private Parameter _inputRequestParam;
    private final SpeedSwitchPanel    _speedSwitchPanel;
    private final OnOffPanel3          _onOffPanel;
    private final DiscreteIOCfgEditPanel _discreteIOCfgEditPanel;
    private final JPanel _defaultPanel;
    /**
     * 0 selects the default panel, 1 the speed switch panel, and any other mode the on/off panel.
     */
    private static final SignedShortDataType NONE		     = new SignedShortDataType((short) 0);
    private static final SignedShortDataType SPEED_SWITCH	 = new SignedShortDataType((short) 1);

    /**
     * Constructs this class and registers it as value changed listener
     * for the specified parameters. <br>
     * This constructor requires references to the speedSwitch and OnOffPanels that will be switched between
     * based on the values of the parameters of the device.
     * @param paramNamespace  The parameter namespace for this configuration. 
     * @param discreteIOCfgEditPanel  The panel that this object switches Panels<br>
     * @param defaultPanel The panel that is shown if the discrete output mode is none. 
     * @param speedSwitchPanel The panel that is shown if the discrete output mode is speed switch.
     * @param onOffPanel The panel that is shown for the other discrete output modes.
     */
    public DiscreteIOPanelController3(ParameterNamespace paramNamespace,
            DiscreteIOCfgEditPanel discreteIOCfgEditPanel,
            JPanel defaultPanel,
            SpeedSwitchPanel speedSwitchPanel,
            OnOffPanel3 onOffPanel)
            throws InterruptedException {

        _discreteIOCfgEditPanel = discreteIOCfgEditPanel;
        _defaultPanel           = defaultPanel;
        _speedSwitchPanel       = speedSwitchPanel;
        _onOffPanel             = onOffPanel;

        try {
            // A missing parameter aborts construction with a RuntimeException carrying only the
            // message.
            _discreteOutputModeParam = paramNamespace
                    .parameter("_DiscreteOutputParams._Mode");
            _inputRequestParam = paramNamespace
                    .parameter("_InputTypePosParms._InputTypeRequest");
            _discreteOutputModeParam.addValueChangedListener(this);
            _inputRequestParam.addValueChangedListener(this);
            // Values are requested only after both listeners are registered.
            _discreteOutputModeParam.updateValue();
            _inputRequestParam.updateValue();
        }
        catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * This method determines which panel to switch to from the DiscreteOutputMode parameter and 
     * the Input Request parameter. 
     * 
     * @return Return false to keep the listener active.
     */
    public boolean parameterChangedNotification() throws InterruptedException {
        // Nothing is chosen until both parameters hold a value.
        if(!_discreteOutputModeParam.isValued() || !_inputRequestParam.isValued()){
            return false;
        }
        // Panel changes run on the Swing event thread, and an interrupt there is ignored.
        SwingUtilities.invokeLater(new Runnable(){
            public void run() {
                try {
                    switchPanel();
                }
                catch (InterruptedException e1) {}
            }});

        // Return false to keep the listener active.
        return false;
    }

    private void switchPanel() throws InterruptedException{
        // Any input request other than SPEED_CONTROL, not only analog control, rules out speed
        // switch mode. The mode is written back as _DISOUT_TURNED_OFF with a US number format,
        // parse failures are ignored, and visibility is left as it was.
        if(_discreteOutputModeParam.value().equals(SPEED_SWITCH) 
                && !_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL)){
            try{
                _discreteOutputModeParam.writeValue("_DISOUT_TURNED_OFF", NumberFormat.getInstance(Locale.US));
            }
            catch(ParseException e){}
        }
        else{
            _discreteIOCfgEditPanel
                    .setSpeedSwitchVisible(_inputRequestParam.value()
                            .equals(ProActISC1.SPEED_CONTROL));
            _onOffPanel
                    .setSpeedParamsVisible(_inputRequestParam.value().equals(
                            ProActISC1.SPEED_CONTROL));
            // CAN position parameters show only when the input request equals
            // ProActISC3.CAN_POSITION_CONTROL_SELECT. Speed parameters show only under
            // SPEED_CONTROL.
            _onOffPanel.setCanPositionParamsVisible(_inputRequestParam.value().equals(
                            ProActISC3.CAN_POSITION_CONTROL_SELECT));
        }
        if(_discreteOutputModeParam.value().equals(NONE)){
            _discreteIOCfgEditPanel.switchPanel(_defaultPanel);
        }
        else if(_discreteOutputModeParam.value().equals(SPEED_SWITCH)){
            _discreteIOCfgEditPanel.switchPanel(_speedSwitchPanel);
        }
        else{
            _discreteIOCfgEditPanel.switchPanel(_onOffPanel);
        }
    }
}
