/*
 * Builds the service tool's menu bar from lazily created Swing menus and items, each made on the
 * first call to its getter and cached in a field. Every item is given an action command string and
 * the dispatcher singleton as its action listener, so selecting it hands that command to the
 * dispatcher. initialize attaches the File, Communication, Tools and Help menus, then puts three
 * configuration items and a separator at the top of the inherited File menu. The Tools menu holds
 * a Position Calibration submenu with three wizard items, followed by a position verification
 * item.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.ServiceToolMenuBar;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class ProActISC7MenuBar extends ServiceToolMenuBar
{

    /**
     * Each field stays null until its getter first runs; later calls return that same instance, so
     * every item is built, named and wired only once.
     */
    private JMenuItem _newMenuItem;
    private JMenuItem _openFromControlMenuItem;
    private JMenuItem _openMenuItem;
    private JMenu _toolsMenu;
    private JMenuItem _dynamicsMenuItem;
    private JMenu _positionCalibrationMenu;
    private JMenuItem _manualStrokeMenuItem;
    private JMenuItem _automaticStrokeMenuItem;
    private JMenuItem _positionVerifyMenuItem;
    private JMenuItem _positionVerificationMenuItem;

    public ProActISC7MenuBar(MainWindow mainWindow)
    {
        super(mainWindow);
    }
    
    /**
     * Selecting this item makes Swing deliver an ActionEvent carrying
     * "createAutomaticStrokeWizard" to the dispatcher singleton registered below.
     */
    public JMenuItem getAutomaticStrokeMenuItem() throws InterruptedException
    {
        if (_automaticStrokeMenuItem == null)
        {
            _automaticStrokeMenuItem = new JMenuItem();
            _automaticStrokeMenuItem.setName("AutomaticStrokeMenuItem");
            _automaticStrokeMenuItem.setMnemonic('A');
            _automaticStrokeMenuItem.setText("Automatic...");

            // This string is what the item reports through ActionEvent.getActionCommand, so it is
            // the value the dispatcher receives when the item is chosen.
            _automaticStrokeMenuItem.setActionCommand("createAutomaticStrokeWizard");
            _automaticStrokeMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
        }
        
        return _automaticStrokeMenuItem;
    }

    public JMenuItem getDynamicsMenuItem()
    {
        if (_dynamicsMenuItem == null)
        {
            _dynamicsMenuItem = new JMenuItem();
            _dynamicsMenuItem.setName("DynamicsMenuItem");
            _dynamicsMenuItem.setMnemonic('D');
            _dynamicsMenuItem.setText("Edit Dynamics...");

            _dynamicsMenuItem.setActionCommand("createDynamicsDialog");
            _dynamicsMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
        }
        
        return _dynamicsMenuItem;
    }

    /**
     * The component name set here differs from the method's wording, so code that finds components
     * by name must use "PosWizardMenuItem".
     */
    public JMenuItem getPositionVerificationMenuItem()
    {
        if (_positionVerificationMenuItem == null)
        {
            _positionVerificationMenuItem = new JMenuItem();
            _positionVerificationMenuItem.setName("PosWizardMenuItem");
            _positionVerificationMenuItem.setMnemonic('R');
            _positionVerificationMenuItem.setText("Position Verification");

            _positionVerificationMenuItem.setActionCommand("createPosWizardDialog");
            _positionVerificationMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
        }
        
        return _positionVerificationMenuItem;
    }
    
    public JMenuItem getManualStrokeMenuItem() throws InterruptedException
    {
        if (_manualStrokeMenuItem == null)
        {
            _manualStrokeMenuItem = new JMenuItem();
            _manualStrokeMenuItem.setName("ManualStrokeMenuItem");
            _manualStrokeMenuItem.setMnemonic('M');
            _manualStrokeMenuItem.setText("Manual...");

            _manualStrokeMenuItem.setActionCommand("createManualStrokeWizard");
            _manualStrokeMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
        }
        
        return _manualStrokeMenuItem;
    }
    
    /**
     * Built like the Tools items, but also passed with the application singleton to
     * addActionCommandListener, as are the other two File items.
     */
    private JMenuItem getNewMenuItem() throws InterruptedException
    {
        if (_newMenuItem == null)
        {
            _newMenuItem = new JMenuItem();
            _newMenuItem.setName("NewMenuItem");
            _newMenuItem.setMnemonic('N');
            _newMenuItem.setText("New Configuration...");

            _newMenuItem.setActionCommand("createConfigWindow");
            _newMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
            // Only the three File menu getters make this extra registration; the Tools and
            // Position Calibration items get just the plain action listener.
            ActionCommandDispatcher.getSingleton().addActionCommandListener(
                    Application.getSingleton(),
                    _newMenuItem);
        }
        
        return _newMenuItem;
    }
    
    private JMenuItem getOpenFromControlMenuItem() throws InterruptedException
    {
        if (_openFromControlMenuItem == null)
        {
            _openFromControlMenuItem = new JMenuItem();
            _openFromControlMenuItem.setName("OpenFromControlMenuItem");
            _openFromControlMenuItem.setMnemonic('C');
            _openFromControlMenuItem.setText("Open Control Configuration...");

            _openFromControlMenuItem.setActionCommand("createConfigurationFromControl");
            _openFromControlMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
            ActionCommandDispatcher.getSingleton().addActionCommandListener(
                    Application.getSingleton(),
                    _openFromControlMenuItem);
        }
        
        return _openFromControlMenuItem;
    }
    
    private JMenuItem getOpenMenuItem() throws InterruptedException
    {
        if (_openMenuItem == null)
        {
            _openMenuItem = new JMenuItem();
            _openMenuItem.setName("OpenMenuItem");
            _openMenuItem.setMnemonic('O');
            _openMenuItem.setText("Open Configuration File...");

            _openMenuItem.setActionCommand("createConfigWindowFromFile");
            _openMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
            ActionCommandDispatcher.getSingleton().addActionCommandListener(
                    Application.getSingleton(),
                    _openMenuItem);
        }
        
        return _openMenuItem;
    }
    
    /**
     * Catches the InterruptedException declared by the item getters and rethrows it as a
     * RuntimeException whose message is the exception's text, which lets getToolsMenu call this
     * without a throws clause.
     */
    private JMenu getPositionCalibrationMenu()
    {
        try
        {
            if (_positionCalibrationMenu == null)
            {
                _positionCalibrationMenu = new JMenu();
                _positionCalibrationMenu.setName("PositionCalibrationMenu");
                _positionCalibrationMenu.setMnemonic('P');
                _positionCalibrationMenu.setText("Position Calibration");
                
                // The order of these calls fixes the submenu order: Verify Position, then Manual,
                // then Automatic.
                _positionCalibrationMenu.add(getPositionVerifyMenuItem());
                _positionCalibrationMenu.add(getManualStrokeMenuItem());
                _positionCalibrationMenu.add(getAutomaticStrokeMenuItem());
            }
            
            return _positionCalibrationMenu;
            
        }
        catch (InterruptedException ex)
        {
            throw new RuntimeException(ex.toString());
        }
    }
    
    public JMenuItem getPositionVerifyMenuItem() throws InterruptedException
    {
        if (_positionVerifyMenuItem == null)
        {
            _positionVerifyMenuItem = new JMenuItem();
            _positionVerifyMenuItem.setName("PositionVerifyMenuItem");
            _positionVerifyMenuItem.setMnemonic('V');
            _positionVerifyMenuItem.setText("Verify Position...");

            _positionVerifyMenuItem.setActionCommand("createVerifyPostionWizard");
            _positionVerifyMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
        }
        
        return _positionVerifyMenuItem;
    }
    
    /**
     * On first call this also builds the Position Calibration submenu through
     * getPositionCalibrationMenu, so any interruption there reaches the caller as a
     * RuntimeException.
     */
    public JMenu getToolsMenu()
    {
        if (_toolsMenu == null)
        {
            _toolsMenu = new JMenu();
            _toolsMenu.setName("ToolsMenu");
            _toolsMenu.setMnemonic('T');
            _toolsMenu.setText("Tools");

            // The submenu is added before the verification item, so it shows first under Tools.
            _toolsMenu.add(getPositionCalibrationMenu());
            _toolsMenu.add(getPositionVerificationMenuItem());
        }
        
        return _toolsMenu;
    }
    
    /*
     * (non-Javadoc)
     * @see com.valsalor.gui.ServiceToolMenuBar#initialize()
     */
    @Override
    public void initialize()
    {
        // The add calls run before the inserts, so if a File item getter is interrupted, the four
        // menus stay attached but the File menu lacks some or all of the new items.
        try
        {
            // Menus appear left to right in the order they are added: File, Communication, Tools,
            // Help.
            add(getFileMenu());
            add(getCommunicationMenu());
            add(getToolsMenu());
            add(getHelpMenuItem());
            
            // Each index depends on the insert before it: an item already at index 0 of the File
            // menu moves to 1, then 2, then 3, and after the separator goes in at 3 it sits at
            // index 4, below the three new items.
            getFileMenu().insert(getNewMenuItem(), 0);
            getFileMenu().insert(getOpenMenuItem(), 1);
            getFileMenu().insert(getOpenFromControlMenuItem(), 2);
            getFileMenu().insertSeparator(3);
            
        }
        catch (InterruptedException e)
        {
            // interrupted while building the menus; leave the bar as it is
        }
    }
}
