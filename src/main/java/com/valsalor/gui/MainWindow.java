package com.valsalor.gui;

import com.valsalor.application.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Main window of the tool: menu bar, one content panel (the connected control's) and the
 * connection status line at the bottom. Closing the window exits the tool.
 */
public class MainWindow extends JFrame {
    private final JPanel _contentArea = new JPanel(new BorderLayout());
    private final ConnectionStatusPanel _statusPanel = new ConnectionStatusPanel();
    private ServiceToolMenuBar _menuBar;
    private JPanel _contentPanel;

    public MainWindow(String title) {
        super(title);
        setName("MainWindow");
        _contentArea.setName("ContentArea");
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(_contentArea, BorderLayout.CENTER);
        getContentPane().add(_statusPanel, BorderLayout.SOUTH);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Application.getSingleton().exit();
            }
        });
        setSize(new Dimension(1024, 768));
    }

    /** Shows panel as the content of the window, replacing the previous content panel. */
    public void addContentPanel(JPanel panel) {
        if (_contentPanel != null) {
            _contentArea.remove(_contentPanel);
        }
        _contentPanel = panel;
        _contentArea.add(panel, BorderLayout.CENTER);
        _contentArea.revalidate();
        _contentArea.repaint();
    }

    /** Removes the content panel (the area stays empty); returns the removed panel or null. */
    public JPanel removeContentPanel() {
        final JPanel removed = _contentPanel;
        if (removed != null) {
            _contentArea.remove(removed);
            _contentPanel = null;
            _contentArea.revalidate();
            _contentArea.repaint();
        }
        return removed;
    }

    public JPanel getContentPanel() {
        return _contentPanel;
    }

    /** Installs the menu bar; its initialize() runs the first time it is installed. */
    public void setMenuBar(ServiceToolMenuBar menuBar) {
        menuBar.ensureInitialized();
        _menuBar = menuBar;
        setJMenuBar(menuBar);
        getRootPane().revalidate();
        repaint();
    }

    public ServiceToolMenuBar getServiceToolMenuBar() {
        return _menuBar;
    }

    /** The connection status line; a ConnectionStatusPanel. */
    public JPanel getStatusPanel() {
        return _statusPanel;
    }
}
