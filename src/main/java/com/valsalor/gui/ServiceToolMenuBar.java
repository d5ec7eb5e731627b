package com.valsalor.gui;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Base menu bar: File (Exit), Communication (Connect..., Disconnect) and Help (About...). The
 * items are routed to the Application through the ActionCommandDispatcher. Subclasses override
 * initialize() to add their menus and insert items at the top of getFileMenu(); initialize() runs
 * once, when the bar is first installed with MainWindow.setMenuBar.
 */
public class ServiceToolMenuBar extends JMenuBar {
    private boolean _initialized;
    private JMenu _fileMenu;
    private JMenu _communicationMenu;
    private JMenu _helpMenu;

    public ServiceToolMenuBar(MainWindow mainWindow) {
    }

    /** Adds the menus to the bar: File, Communication and Help. */
    public void initialize() {
        add(getFileMenu());
        add(getCommunicationMenu());
        add(getHelpMenuItem());
    }

    /** Runs initialize() unless it has already run. */
    public final void ensureInitialized() {
        if (!_initialized) {
            _initialized = true;
            initialize();
        }
    }

    protected JMenu getFileMenu() {
        if (_fileMenu == null) {
            _fileMenu = new JMenu("File");
            _fileMenu.setName("FileMenu");
            _fileMenu.setMnemonic('F');
            _fileMenu.add(createApplicationMenuItem("ExitMenuItem", "Exit", 'x', "exit"));
        }
        return _fileMenu;
    }

    protected JMenu getCommunicationMenu() {
        if (_communicationMenu == null) {
            _communicationMenu = new JMenu("Communication");
            _communicationMenu.setName("CommunicationMenu");
            _communicationMenu.setMnemonic('m');
            _communicationMenu.add(createApplicationMenuItem("ConnectMenuItem", "Connect...", 'C', "connect"));
            _communicationMenu.add(createApplicationMenuItem("DisconnectMenuItem", "Disconnect", 'D', "disconnect"));
        }
        return _communicationMenu;
    }

    /** The Help menu (About...). */
    protected JMenuItem getHelpMenuItem() {
        if (_helpMenu == null) {
            _helpMenu = new JMenu("Help");
            _helpMenu.setName("HelpMenu");
            _helpMenu.setMnemonic('H');
            _helpMenu.add(createApplicationMenuItem("AboutMenuItem", "About...", 'A', "createHelpAboutDialog"));
        }
        return _helpMenu;
    }

    /** A menu item whose action command (a method name) is dispatched to the Application. */
    protected JMenuItem createApplicationMenuItem(String name, String text, char mnemonic, String actionCommand) {
        final JMenuItem item = new JMenuItem(text);
        item.setName(name);
        item.setMnemonic(mnemonic);
        item.setActionCommand(actionCommand);
        item.addActionListener(ActionCommandDispatcher.getSingleton());
        ActionCommandDispatcher.getSingleton().addActionCommandListener(Application.getSingleton(), item);
        return item;
    }
}
