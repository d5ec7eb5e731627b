/*
 * Shows one configuration in a frame and drives saving, loading to the control and closing from
 * its File menu. Save writes to the configuration's file or falls back to Save As; both pass
 * isReadyToSave before write, which saves, records the file's folder as the application's
 * configuration folder and resets the title. Closing, from the menu or from the window's close
 * box, goes through close(), which can offer to save and keeps the window open when that save
 * fails or is cancelled.
 */
package com.valsalor.gui.configuration;

import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.ConfigurationFileFilter;
import com.valsalor.gui.PanelWithControllers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Window editing one configuration: the control application's content panel (which carries its
 * own WriteConstraintStatusPanel at the bottom) and a File menu with Save, Save As...,
 * Load to Control and Close.
 */
public class ConfigurationWindow extends JFrame {
    private final Configuration _configuration;
    private JPanel _contentPanel;

    public ConfigurationWindow(Configuration configuration) {
        super(configuration.getName());
        _configuration = configuration;
        setName("ConfigurationWindow");
        getContentPane().setLayout(new BorderLayout());
        setJMenuBar(createMenuBar());
        // The close box does nothing by itself; the listener below routes it through close(),
        // which may keep the window open.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
    }

    public Configuration getConfiguration() {
        return _configuration;
    }

    public void setContentPanel(JPanel panel) {
        // Removes any earlier panel so the centre holds only one.
        if (_contentPanel != null) {
            getContentPane().remove(_contentPanel);
        }
        _contentPanel = panel;
        getContentPane().add(panel, BorderLayout.CENTER);
        // Validated so a panel swapped in while the window is showing gets laid out.
        getContentPane().validate();
    }

    public JPanel getContentPanel() {
        return _contentPanel;
    }

    private JMenuBar createMenuBar() {
        final JMenu fileMenu = new JMenu("File");
        fileMenu.setName("FileMenu");
        fileMenu.setMnemonic('F');
        fileMenu.add(menuItem("SaveMenuItem", "Save", 'S', new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        }));
        fileMenu.add(menuItem("SaveAsMenuItem", "Save As...", 'A', new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveAs();
            }
        }));
        fileMenu.addSeparator();
        fileMenu.add(menuItem("LoadToControlMenuItem", "Load to Control", 'L', new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                loadToControl();
            }
        }));
        fileMenu.addSeparator();
        fileMenu.add(menuItem("CloseMenuItem", "Close", 'C', new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
            }
        }));
        final JMenuBar menuBar = new JMenuBar();
        menuBar.add(fileMenu);
        return menuBar;
    }

    private static JMenuItem menuItem(String name, String text, char mnemonic, ActionListener action) {
        final JMenuItem item = new JMenuItem(text);
        item.setName(name);
        item.setMnemonic(mnemonic);
        item.addActionListener(action);
        return item;
    }

    /** Saves to the configuration's file, or asks for one. Returns whether it was saved. */
    public boolean save() {
        // A configuration never saved has no file, so Save acts as Save As.
        if (_configuration.getFile() == null) {
            return saveAs();
        }
        return saveTo(_configuration.getFile());
    }

    /** Asks for a file and saves the configuration there. Returns whether it was saved. */
    public boolean saveAs() {
        if (!isReadyToSave()) {
            return false;
        }
        // Starts in the folder of the current file, or else in the folder that write() last
        // recorded.
        final File folder = _configuration.getFile() != null ? _configuration.getFile().getParentFile()
                : new File(Application.getSingleton().getConfigFileProperty());
        final JFileChooser fileChooser = new JFileChooser(folder);
        fileChooser.setFileFilter(new ConfigurationFileFilter());
        fileChooser.setSelectedFile(new File(folder, _configuration.getName() + ConfigurationFileFilter.EXTENSION));
        // Cancelling or closing the chooser saves nothing.
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return false;
        }
        // The chosen file goes through withExtension before the exists check, so the replace
        // prompt concerns the file that is actually written.
        final File file = ConfigurationFileFilter.withExtension(fileChooser.getSelectedFile());
        // Declining to replace returns false without writing.
        if (file.exists() && JOptionPane.showConfirmDialog(this, file.getName() + " already exists.\nDo you want to replace it?",
                getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
            return false;
        }
        return write(file);
    }

    /** Saves to file after the completeness checks. Returns whether it was saved. */
    public boolean saveTo(File file) {
        // Short-circuits: write runs only if the checks pass.
        return isReadyToSave() && write(file);
    }

    private boolean write(File file) {
        try {
            _configuration.save(file);
        } catch (IOException e) {
            // A failed save keeps the title and the stored folder and reports false to the caller.
            Application.showErrorDialog(this, "Unable to save the configuration to " + file.getPath() + ":\n" + e.getMessage());
            return false;
        }
        // A path with no parent folder leaves the stored folder as it was; otherwise the next Save
        // As starts in this folder.
        if (file.getAbsoluteFile().getParentFile() != null) {
            Application.getSingleton().setConfigFileProperty(file.getAbsoluteFile().getParent());
        }
        setTitle(_configuration.getName());
        return true;
    }

    /**
     * An incomplete configuration is refused with its error text; one that is not optionally
     * complete is saved only if the user agrees to the warnings.
     */
    private boolean isReadyToSave() {
        // Checked first, so a configuration with errors never reaches the warning prompt.
        if (!_configuration.isComplete()) {
            Application.showErrorDialog(this, _configuration.getIncompleteErrorString());
            return false;
        }
        if (!_configuration.isOptionallyComplete()) {
            return JOptionPane.showConfirmDialog(this, _configuration.getIncompleteWarningString(), getTitle(),
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
        }
        return true;
    }

    public void loadToControl() {
        try {
            Application.getSingleton().loadConfigurationToControl(this, _configuration);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Closes the window, first offering to save a modified configuration. */
    public void close() {
        if (_configuration.isModified()) {
            final int answer = JOptionPane.showConfirmDialog(this, "Do you want to save the changes to " + _configuration.getName() + "?",
                    getTitle(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Yes saves first and stays open if the save fails or is refused; No closes without
            // saving; Cancel or dismissing the dialog keeps the window.
            if (answer == JOptionPane.YES_OPTION) {
                if (!save()) {
                    return;
                }
            } else if (answer != JOptionPane.NO_OPTION) {
                return;
            }
        }
        // A content panel that is a PanelWithControllers is disposed along with the window; other
        // panels are simply dropped with it.
        if (_contentPanel instanceof PanelWithControllers) {
            ((PanelWithControllers) _contentPanel).dispose();
        }
        dispose();
    }
}
