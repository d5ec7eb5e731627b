/*
 * Shows or hides the remote I/O section of an alarm/shutdown edit panel according to a mode
 * parameter. The constructor looks up the mode, subscribes to its changes and requests a fresh
 * value. Each change notification schedules a visibility update that compares the current mode
 * with the CAN remote I/O constant.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.proactisc.application.ProActISC2;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class AlarmShutdown2CfgEditPanelController implements ParameterValueChangedListener {
    private Parameter _remoteIOModeParam;
    private final AlarmShutdown2CfgEditPanel _alarmShutdown2CfgEditPanel;

    public AlarmShutdown2CfgEditPanelController(ParameterNamespace paramNamespace, AlarmShutdown2CfgEditPanel alarmShutdown2CfgEditPanel) throws InterruptedException {
        _alarmShutdown2CfgEditPanel = alarmShutdown2CfgEditPanel;
        try {
            _remoteIOModeParam = paramNamespace.parameter("_RemoteIoParams._Mode");
            _remoteIOModeParam.addValueChangedListener(this);
            // The listener is registered before this update so that a change caused by the update
            // is not missed.
            _remoteIOModeParam.updateValue();
        } catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public boolean parameterChangedNotification() throws InterruptedException {
        // invokeLater runs the panel change on the Swing event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    setVisiblity();
                } catch (InterruptedException e) {
                    // interrupted while reading the mode; leave the panel as it is
                }
            }
        });
        return false;
    }

    private void setVisiblity() throws InterruptedException {
        // The section is shown only when the mode equals CAN remote I/O, and any other mode hides
        // it.
        _alarmShutdown2CfgEditPanel.setRemoteIOPanelVisible(_remoteIOModeParam.value().equals(ProActISC2.CAN_REMOTE_IO));
    }
}
