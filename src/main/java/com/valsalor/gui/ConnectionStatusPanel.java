package com.valsalor.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Status line of the main window (GridBagLayout): the connection state in column 0 and the
 * connected control in column 1. Content panels add their own summary from column 2 on; those
 * are removed again by clearSummaries() when the control is disconnected.
 */
public class ConnectionStatusPanel extends JPanel {
    private final JLabel _connectionLabel = new JLabel();
    private final JLabel _controlLabel = new JLabel();

    public ConnectionStatusPanel() {
        setName("ConnectionStatusPanel");
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createEtchedBorder());

        _connectionLabel.setName("ConnectionLabel");
        _controlLabel.setName("ControlLabel");

        final GridBagConstraints connection = new GridBagConstraints();
        connection.gridx = 0;
        connection.gridy = 0;
        connection.anchor = GridBagConstraints.WEST;
        connection.insets = new Insets(2, 4, 2, 4);
        add(_connectionLabel, connection);

        final GridBagConstraints control = new GridBagConstraints();
        control.gridx = 1;
        control.gridy = 0;
        control.weightx = 1.0;
        control.fill = GridBagConstraints.HORIZONTAL;
        control.anchor = GridBagConstraints.WEST;
        control.insets = new Insets(2, 4, 2, 4);
        add(_controlLabel, control);

        setConnectionText("Not connected", " ");
    }

    /** Shows the connection state (column 0) and the control description (column 1). */
    public void setConnectionText(String connection, String control) {
        _connectionLabel.setText(connection);
        _controlLabel.setText(control == null || control.length() == 0 ? " " : control);
    }

    /** Removes everything content panels added to the status line. */
    public void clearSummaries() {
        for (Component component : getComponents()) {
            if (component != _connectionLabel && component != _controlLabel) {
                remove(component);
            }
        }
        revalidate();
        repaint();
    }
}
