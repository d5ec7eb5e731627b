package com.valsalor.gui;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Small non-modal "please wait" dialog shown while the tool waits for the control. It has a
 * default size of 300x100 for the content, scaled by OSAdjustment as the rest of the tool; callers
 * add the window insets, place it and show it, and dispose of it when the work is done.
 */
public class WorkingSplashDialog extends JDialog {
    public WorkingSplashDialog(String title, String message) {
        super((java.awt.Frame) null, title, false);
        final JLabel messageLabel = new JLabel(message, SwingConstants.CENTER);
        messageLabel.setName("MessageLabel");
        messageLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(messageLabel, BorderLayout.CENTER);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setResizable(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        setSize(OSAdjustment.dim(new Dimension(300, 100)));
    }
}
