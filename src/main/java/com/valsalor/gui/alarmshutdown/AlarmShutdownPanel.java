/*
 * Lays out a scrolling LED panel with a right-aligned Reset button below it. The controller passed
 * to setLedPanelController is handed the inner LED panel to fill, and pressing Reset starts a
 * background write of "1" to the parameter named by setResetButtonParamName, reporting failures in
 * an error dialog.
 */
package com.valsalor.gui.alarmshutdown;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import com.valsalor.application.Application;
import com.valsalor.gui.formatters.LocalFormat;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

/**
 * An alarm/shutdown tab: an LED panel, filled by its controller, above a Reset button that writes 1
 * to the reset parameter of the connected control.
 */
public class AlarmShutdownPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private final AlarmShutdownLedPanel _ledPanel = new AlarmShutdownLedPanel();
    private final JButton _resetButton = new JButton("Reset");
    private volatile String _resetParamName;

    public AlarmShutdownPanel() {
        super(new BorderLayout());
        _ledPanel.setName("LedPanel");
        _resetButton.setName("ResetButton");
        _resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                reset();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(_resetButton);
        add(new JScrollPane(_ledPanel), BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    /** Name of the parameter the Reset button writes 1 to. */
    public void setResetButtonParamName(String name) {
        _resetParamName = name;
    }

    public void setLedPanelController(AlarmShutdownController c) {
        c.setLedPanel(_ledPanel);
    }

    /** Writes 1 off the Swing thread; nothing while no control is connected. */
    private void reset() {
        // Read once into a local, so the check and the write use the same name.
        final String name = _resetParamName;
        // Without a name or a connection the press does nothing.
        if (name == null || !Application.getSingleton().isConnected()) {
            return;
        }
        final ParameterNamespace namespace = Application.getSingleton().getParameterNamespace();
        // The write runs on its own thread because writeValue can wait and throw
        // InterruptedException; the namespace is looked up first, on the calling thread.
        Thread writer = new Thread("Reset " + name) {
            public void run() {
                try {
                    namespace.parameter(name).writeValue("1", LocalFormat.get());
                } catch (InterruptedException e) {
                    // the write is abandoned
                } catch (Exception e) {
                    // The error dialog is shown through invokeLater, as this code runs off the
                    // Swing thread.
                    final String message = "Unable to reset: " + e.getMessage();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            Application.showErrorDialog(AlarmShutdownPanel.this, message);
                        }
                    });
                }
            }
        };
        // Daemon, so a pending write does not keep the JVM from exiting.
        writer.setDaemon(true);
        writer.start();
    }
}
