/*
 * Looks up three demand-selection parameters, subscribes to their value changes, and on each
 * notification recomputes on the Swing event dispatch thread which of the content panel's PWM and
 * Analog In tabs are enabled. The constructor fails with RuntimeException if any parameter is
 * missing. setVisiblity reads the current displayable strings of all three parameters and chooses
 * the tab states from the backup flag and the two selected inputs.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

public class ProActISC8ConfigContentPanelController implements ParameterValueChangedListener {
    /**
     * Primary, backup and use-backup selections; all three are assigned before the constructor
     * returns, so setVisiblity can read them.
     */
    private Parameter _primaryDemandInput;
    private Parameter _secondaryDemandInput;
    private Parameter _useBackup;

    private final ProActISC8ConfigContentPanel _proActISC8ConfigContentPanel;

    public ProActISC8ConfigContentPanelController(ParameterNamespace namespace, ProActISC8ConfigContentPanel proActISC8ConfigContentPanel) throws InterruptedException {
        super();
        _proActISC8ConfigContentPanel = proActISC8ConfigContentPanel;
        try {
            // Each parameter is subscribed before updateValue, so a change reported by that
            // refresh already reaches this listener.
            _primaryDemandInput = namespace.parameter("_PosDemandParams._Setup._PrimarySelect");
            _primaryDemandInput.addValueChangedListener(this);
            _primaryDemandInput.updateValue();

            _secondaryDemandInput = namespace.parameter("_PosDemandParams._Setup._BackupSelect");
            _secondaryDemandInput.addValueChangedListener(this);
            _secondaryDemandInput.updateValue();

            _useBackup = namespace.parameter("_PosDemandParams._Setup._UseBackup");
            _useBackup.addValueChangedListener(this);
            _useBackup.updateValue();

        } catch (ParameterNotAvailableException ex) {
            // Only the message is kept; the panel's initialize catches only InterruptedException,
            // so this exception propagates out of the panel constructor.
            throw new RuntimeException(ex.getMessage());
        }
    }

    public boolean parameterChangedNotification() throws InterruptedException {
        // setVisiblity changes Swing tabs, so it is queued on the event dispatch thread; it reads
        // the parameter values when it runs, not when the notification came.
        javax.swing.SwingUtilities.invokeLater(new java.lang.Runnable() {
                                                   public void run() {
                                                       setVisiblity();
                                                   }
                                               }
        );
        return false;
    }

    /**
     * A _UseBackup string other than "0" or "1" matches neither branch and leaves both tabs as
     * they were.
     */
    private void setVisiblity() {
        // Not using backup demand input
        if (_useBackup.value().displayableString().equals("0")) {
            //If the primary demand is PWM then enable the PWM tab.
            if (_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")) {
                _proActISC8ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(false);
            }
            //If the primary demand is ANALOG then enable the Analog in tab.
            else if (_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN")) {
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(true);
                _proActISC8ConfigContentPanel.setPwmTabEnabled(false);
            } else {
                // Reached when the backup is off and the primary is neither PWM nor analog.
                _proActISC8ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(false);
            }
        }
        // Using backup
        else if (_useBackup.value().displayableString().equals("1")) {
            // If primary is PWM and backup is analog or vice versa, then enable both tabs
            if ((_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") &&
                    _secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN")) ||
                    ((_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") &&
                            _secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")))) {
                // Example: backup on, primary _DMD_ANALOG_IN and backup _DMD_PWM_IN match this
                // test and enable both tabs.
                _proActISC8ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(true);
            }
            // PWM is selected without analog, so enable only the PWM tab
            else if ((_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") &&
                    !_secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN")) ||
                    ((!_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") &&
                            _secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")))) {
                // Covers primary PWM with any backup but analog, e.g. PWM and PWM, and a backup of
                // PWM with any primary but analog.
                _proActISC8ConfigContentPanel.setPwmTabEnabled(true);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(false);
            }
            // Analog is selected without PWM, so enable only the analog tab
            else if ((_primaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN") &&
                    !_secondaryDemandInput.value().displayableString().equals("_DMD_PWM_IN")) ||
                    ((!_primaryDemandInput.value().displayableString().equals("_DMD_PWM_IN") &&
                            _secondaryDemandInput.value().displayableString().equals("_DMD_ANALOG_IN")))) {
                // Covers primary analog with any backup but PWM, e.g. analog and analog, and a
                // backup of analog with any primary but PWM.
                _proActISC8ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(true);
            } else {
                // Neither input is PWM or analog, so both tabs are disabled.
                _proActISC8ConfigContentPanel.setPwmTabEnabled(false);
                _proActISC8ConfigContentPanel.setAnalogInTabEnabled(false);
            }
        }
    }
}
