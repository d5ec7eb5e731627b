/*
 * Builds the tool's Swing menu bar, creating each menu and item lazily on first request and
 * caching it in a field so later calls return the same instance. Every item is given a command
 * string and the ActionCommandDispatcher singleton as its action listener. The three configuration
 * items in the File menu also register the Application singleton with the dispatcher. initialize
 * adds the inherited File, Communication and Help menus and the Tools menu to the bar, then puts
 * the configuration items and a separator at the top of File. Tools holds a Position Calibration
 * submenu with three items, followed by one standalone item.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.ServiceToolMenuBar;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class ProActISC1MenuBar extends ServiceToolMenuBar
{
	/**
	 * Each field stays null until its getter first runs, and the getter then reuses it, so each
	 * component is built once and gets its listeners attached once.
	 */
	private JMenuItem _newMenuItem ;
	private JMenuItem _openFromControlMenuItem ;
	private JMenuItem _openMenuItem ;
	private JMenu _toolsMenu;
    private JMenuItem _dynamicsMenuItem;
    private JMenu _positionCalibrationMenu;
	private javax.swing.JMenuItem _manualStrokeMenuItem;
    private javax.swing.JMenuItem _automaticStrokeMenuItem;
	private JMenuItem _positionVerifyMenuItem;
    private javax.swing.JMenuItem _positionVerificationMenuItem;
    
    public ProActISC1MenuBar( final MainWindow mainWindow )
    {
        super( mainWindow );
    }

    /**
     * On first call, builds the item and registers the dispatcher singleton as its action
     * listener, so a click delivers an ActionEvent whose command is "createAutomaticStrokeWizard".
     * Later calls return the same item unchanged.
     */
    public JMenuItem getAutomaticStrokeMenuItem(  ) throws InterruptedException
    {
        if (_automaticStrokeMenuItem == null)
        {
            _automaticStrokeMenuItem = new javax.swing.JMenuItem();
            _automaticStrokeMenuItem.setName( "AutomaticStrokeMenuItem" );
            _automaticStrokeMenuItem.setMnemonic( 'A' );
            _automaticStrokeMenuItem.setText( "Automatic..." );
            _automaticStrokeMenuItem.setActionCommand( "createAutomaticStrokeWizard" );
            _automaticStrokeMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );

        }
        return _automaticStrokeMenuItem;
    }

    /**
     * Built the same way as the other items, with mnemonic D and command "createDynamicsDialog".
     * No menu built in this class adds this item.
     */
    public JMenuItem getDynamicsMenuItem()
    {
        if (_dynamicsMenuItem == null)
        {
            _dynamicsMenuItem = new JMenuItem();
            _dynamicsMenuItem.setName( "DynamicsMenuItem" );
            _dynamicsMenuItem.setMnemonic( 'D' );
            _dynamicsMenuItem.setText( "Edit Dynamics..." );
            _dynamicsMenuItem.setActionCommand( "createDynamicsDialog" );
            _dynamicsMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );
        }
        return _dynamicsMenuItem;
    }

    /**
     * The component name and command use "PosWizard" while the field uses "Verification".
     * Listeners see only the command string, so renaming the field or getter leaves clicks handled
     * the same.
     */
    public JMenuItem getPositionVerificationMenuItem()
    {
        if (_positionVerificationMenuItem == null)
        {
            _positionVerificationMenuItem = new JMenuItem();
            _positionVerificationMenuItem.setName( "PosWizardMenuItem" );
            _positionVerificationMenuItem.setMnemonic( 'R' );
            _positionVerificationMenuItem.setText( "Position Verification" );
            _positionVerificationMenuItem.setActionCommand( "createPosWizardDialog" );
            _positionVerificationMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );
        }
        return _positionVerificationMenuItem;
    }

    /**
     * Lazy getter like the others; this item sits between Verify and Automatic in the Position
     * Calibration submenu because of the order in which that menu adds them.
     */
    public JMenuItem getManualStrokeMenuItem(  ) throws InterruptedException
    {
        if (_manualStrokeMenuItem == null)
        {
            _manualStrokeMenuItem = new javax.swing.JMenuItem();
            _manualStrokeMenuItem.setName( "ManualStrokeMenuItem" );
            _manualStrokeMenuItem.setMnemonic( 'M' );
            _manualStrokeMenuItem.setText( "Manual..." );
            _manualStrokeMenuItem.setActionCommand( "createManualStrokeWizard" );
            _manualStrokeMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );

        }
        return _manualStrokeMenuItem;
    }

    /**
     * Private because only initialize places this item. Unlike the Tools items, it also gets the
     * Application singleton registered with the dispatcher for this item.
     */
    private JMenuItem getNewMenuItem( ) throws InterruptedException
    {
        if( _newMenuItem == null )
        {
            _newMenuItem = new JMenuItem() ;
            _newMenuItem.setName( "NewMenuItem" );
            _newMenuItem.setMnemonic( 'N' ) ;
            _newMenuItem.setText( "New Configuration..." ) ;
            _newMenuItem.setActionCommand( "createConfigWindow" ) ;
            _newMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );

            // This registration sits inside the null check, so it happens once even if the getter
            // is called again.
            ActionCommandDispatcher dispatcher = ActionCommandDispatcher.getSingleton();
            Application application = Application.getSingleton();
            dispatcher.addActionCommandListener(application, _newMenuItem);
        }
        return _newMenuItem ;
    }

    /**
     * Same pattern as getNewMenuItem, with mnemonic C and command
     * "createConfigurationFromControl". The Application registration is written here as one
     * chained call instead of through locals.
     */
    private JMenuItem getOpenFromControlMenuItem( ) throws InterruptedException
    {
        if( _openFromControlMenuItem == null )
        {
            _openFromControlMenuItem = new JMenuItem() ;
            _openFromControlMenuItem.setName( "OpenFromControlMenuItem" );
            _openFromControlMenuItem.setMnemonic( 'C' ) ;
            _openFromControlMenuItem.setText( "Open Control Configuration..." ) ;
            _openFromControlMenuItem.setActionCommand( "createConfigurationFromControl" ) ;
            _openFromControlMenuItem.addActionListener( ActionCommandDispatcher.getSingleton()) ;

            ActionCommandDispatcher.getSingleton().addActionCommandListener( Application.getSingleton(), _openFromControlMenuItem);
        }
        return _openFromControlMenuItem ;
    }

    /**
     * Same pattern as getNewMenuItem, with mnemonic O and command "createConfigWindowFromFile".
     */
    private JMenuItem getOpenMenuItem( ) throws InterruptedException
    {
        if( _openMenuItem == null )
        {
            _openMenuItem = new JMenuItem() ;
            _openMenuItem.setName( "OpenMenuItem" );
            _openMenuItem.setMnemonic( 'O' ) ;
            _openMenuItem.setText( "Open Configuration File..." ) ;
            _openMenuItem.setActionCommand( "createConfigWindowFromFile" ) ;
            _openMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );

            ActionCommandDispatcher dispatcher = ActionCommandDispatcher.getSingleton();
            Application application = Application.getSingleton();
            dispatcher.addActionCommandListener(application, _openMenuItem);
        }
        return _openMenuItem ;
    }
    
    /**
     * The try turns the item getters' checked InterruptedException into an unchecked
     * RuntimeException carrying ex.toString(). As a result, this method and getToolsMenu need no
     * throws clause. The adds run in this order, so the submenu lists Verify, Manual, Automatic
     * from top to bottom.
     */
    private JMenu getPositionCalibrationMenu()
    {
        if (_positionCalibrationMenu == null)
        {
            try
            {
                _positionCalibrationMenu = new JMenu();
                _positionCalibrationMenu.setName( "PositionCalibrationMenu" );
                _positionCalibrationMenu.setMnemonic( 'P' );
                _positionCalibrationMenu.setText( "Position Calibration" );
                _positionCalibrationMenu.add(getPositionVerifyMenuItem());
                _positionCalibrationMenu.add(getManualStrokeMenuItem());
                _positionCalibrationMenu.add(getAutomaticStrokeMenuItem());
            }
            catch (InterruptedException ex) 
            {
              // This should never happen.
              throw new RuntimeException(ex.toString());
            }

        }
        return _positionCalibrationMenu;
    }

    /**
     * Mnemonic V and command "createVerifyPostionWizard". The command string is kept exactly as
     * written, since it is what the action listeners receive.
     */
    public JMenuItem getPositionVerifyMenuItem(  ) throws InterruptedException
    {
        if (_positionVerifyMenuItem == null)
        {
            _positionVerifyMenuItem = new javax.swing.JMenuItem();
            _positionVerifyMenuItem.setName( "PositionVerifyMenuItem" );
            _positionVerifyMenuItem.setMnemonic( 'V' );
            _positionVerifyMenuItem.setText( "Verify Position..." );
            _positionVerifyMenuItem.setActionCommand( "createVerifyPostionWizard" );
            _positionVerifyMenuItem.addActionListener( ActionCommandDispatcher.getSingleton() );

        }
        return _positionVerifyMenuItem;
    }

    /**
     * The submenu is added first and the standalone verification item second, so the item appears
     * below the Position Calibration entry.
     */
    public JMenu getToolsMenu()
    {
        if (_toolsMenu == null)
        {
            _toolsMenu = new JMenu();
            _toolsMenu.setName( "ToolsMenu" );
            _toolsMenu.setMnemonic( 'T' );
            _toolsMenu.setText( "Tools" );
            _toolsMenu.add(getPositionCalibrationMenu());
            _toolsMenu.add(getPositionVerificationMenuItem());
            
        }
        return _toolsMenu;
    }
            
	@Override
	public void initialize( )
	{
        // If a getter throws InterruptedException, the remaining steps are skipped and the bar
        // keeps only what was added before the throw.
        try
        {
    		// The order of add calls fixes the left-to-right order on the bar: File,
    		// Communication, Tools, Help.
    		add( getFileMenu() ) ;
    		add( getCommunicationMenu() ) ;
            add(getToolsMenu());
    		add( getHelpMenuItem() ) ;
    		// Each index assumes the earlier inserts already happened. Inserting at 0, 1 and 2 and
    		// then a separator at 3 puts New, Open File and Open Control, in that order, above the
    		// entries the File menu already holds, divided from them by the separator.
    		getFileMenu().insert( getNewMenuItem(), 0 ) ;
    		getFileMenu().insert( getOpenMenuItem(), 1 ) ;
    		getFileMenu().insert( getOpenFromControlMenuItem(), 2 ) ;
    		getFileMenu().insertSeparator( 3 ) ;
        }
        catch (InterruptedException ex) 
        {
          // This should never happen.
        }
	}
}
