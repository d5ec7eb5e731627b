package com.valsalor.gui.configuration;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Status line of a configuration window showing the allowed range of the field being edited.
 */
public class WriteConstraintStatusPanel extends JPanel {
    private final JLabel _writeConstraintLabel = new JLabel(" ");

    public WriteConstraintStatusPanel() {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEtchedBorder());
        _writeConstraintLabel.setName("WriteConstraintLabel");
        add(_writeConstraintLabel, BorderLayout.CENTER);
    }

    /** Shows the text; an empty text (focus lost) clears the line. */
    public void setWriteConstraintString(String s) {
        _writeConstraintLabel.setText(s == null || s.length() == 0 ? " " : s);
    }
}
