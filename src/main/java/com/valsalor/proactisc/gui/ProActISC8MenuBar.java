/*
 * Builds the tool's menu bar from File, Communication, Tools and Help menus, and fills the Tools
 * menu and the top of the File menu with this class's own items. Each item and menu in this class
 * is created lazily by its getter on first call, cached in a field, and returned as the same
 * instance on later calls. Each item carries an action command string and sends its events to the
 * shared ActionCommandDispatcher singleton. The three File items also register the Application
 * singleton with the dispatcher. initialize is where this class attaches its menus, in a fixed
 * order.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.ActionCommandDispatcher;
import com.valsalor.application.Application;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.ServiceToolMenuBar;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** Menu bar for the ProActISC8 application.
 */
public class ProActISC8MenuBar extends ServiceToolMenuBar
{
	/** 
	 * Constructor that assigns the main window.
	 * 
	 * @param mainWindow the main window that this menu bar is attached to
	 */
	public ProActISC8MenuBar(MainWindow mainWindow) 
	{
		// Menus are not built here; the getters create them on demand and initialize attaches
		// them.
		super(mainWindow);
	}


	/**
	 * Cached item, null until getAutomaticStrokeMenuItem first runs; the same pattern holds for
	 * every field below.
	 */
	private JMenuItem _automaticStrokeMenuItem;
	/**
	 * This method initializes _automaticStrokeMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	public JMenuItem getAutomaticStrokeMenuItem() throws InterruptedException
	{
		if (_automaticStrokeMenuItem == null)
		{
			_automaticStrokeMenuItem = new JMenuItem();
			_automaticStrokeMenuItem.setName("AutomaticStrokeMenuItem");
			_automaticStrokeMenuItem.setMnemonic('A');
			_automaticStrokeMenuItem.setText("Automatic...");
			// The dispatcher receives this string as the event's action command, so renaming it
			// changes what the dispatcher is asked to do.
			_automaticStrokeMenuItem.setActionCommand("createAutomaticStrokeWizard");
			// The listener is added only inside the creation branch, so calling the getter again
			// never registers the dispatcher twice.
			_automaticStrokeMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
		}
		return _automaticStrokeMenuItem;
	}


	private JMenuItem _dynamicsMenuItem;
	/**
	 * This method initializes _dynamicsMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	public JMenuItem getDynamicsMenuItem()
	{
		if (_dynamicsMenuItem == null)
		{
			_dynamicsMenuItem = new JMenuItem();
			// Lookups by component name find this item as PosVerificationMenuItem, and its command
			// is createPosVerificationDialog, whatever the getter is called.
			_dynamicsMenuItem.setName("PosVerificationMenuItem");
			_dynamicsMenuItem.setMnemonic('D');
			_dynamicsMenuItem.setText("Position Verification");
			_dynamicsMenuItem.setActionCommand("createPosVerificationDialog");
			_dynamicsMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
		}
		return _dynamicsMenuItem;
	}


	private JMenuItem _positionVerificationMenuItem;
	/**
	 * This method initializes _positionVerificationMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	public JMenuItem getPositionVerificationMenuItem()
	{
		if (_positionVerificationMenuItem == null)
		{
			_positionVerificationMenuItem = new JMenuItem();
			// The Tools menu shows this item beside the Position Calibration submenu, whose
			// mnemonic is P, so R keeps the two mnemonics in that menu distinct.
			_positionVerificationMenuItem.setName("PosWizardMenuItem");
			_positionVerificationMenuItem.setMnemonic('R');
			_positionVerificationMenuItem.setText("Position Verification");
			_positionVerificationMenuItem.setActionCommand("createPosWizardDialog");
			_positionVerificationMenuItem.addActionListener(ActionCommandDispatcher.getSingleton());
		}
		return _positionVerificationMenuItem;
	}


	private JMenuItem _manualStrokeMenuItem;
	/**
	 * This method initializes _manualStrokeMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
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


	private JMenuItem _newMenuItem;
	/**
	 * This method initializes _newMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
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
			// Besides the dispatcher listening to the item, the Application singleton is
			// registered with the dispatcher for it; being inside the null check, this also
			// happens only once.
			ActionCommandDispatcher.getSingleton().addActionCommandListener(Application.getSingleton(),_newMenuItem);
		}
		return _newMenuItem;
	}


	private JMenuItem _openFromControlMenuItem;
	/**
	 * This method initializes _openFromControlMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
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
			// Same double registration as the New item: the dispatcher listens to the item, and
			// the Application singleton is registered with the dispatcher.
			ActionCommandDispatcher.getSingleton().addActionCommandListener(Application.getSingleton(),_openFromControlMenuItem);
		}
		return _openFromControlMenuItem;
	}


	private JMenuItem _openMenuItem;
	/**
	 * This method initializes _openMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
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
			// Same double registration as the New item, done once on creation.
			ActionCommandDispatcher.getSingleton().addActionCommandListener(Application.getSingleton(),_openMenuItem);
		}
		return _openMenuItem;
	}


	private JMenu _positionCalibrationMenu;
	/**
	 * This method initializes _positionCalibrationMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getPositionCalibrationMenu()
	{
		try
		{
			if (_positionCalibrationMenu == null)
			{
				// The field is set before children are added, so if an item getter throws, later
				// calls skip creation and return the menu with only the items added so far.
				_positionCalibrationMenu = new JMenu();
				_positionCalibrationMenu.setName("PositionCalibrationMenu");
				_positionCalibrationMenu.setMnemonic('P');
				_positionCalibrationMenu.setText("Position Calibration");
				// The order of these add calls sets the submenu order: Verify, then Manual, then
				// Automatic.
				_positionCalibrationMenu.add(getPositionVerifyMenuItem());
				_positionCalibrationMenu.add(getManualStrokeMenuItem());
				_positionCalibrationMenu.add(getAutomaticStrokeMenuItem());
			}
			return _positionCalibrationMenu;
		}
		catch (InterruptedException ex)
		{
			// The checked exception is wrapped as unchecked so getToolsMenu needs no throws
			// clause; only the toString text is carried over, not the exception as cause.
			throw new RuntimeException(ex.toString());
		}
	}


	private JMenuItem _positionVerifyMenuItem;
	/**
	 * This method initializes _positionVerifyMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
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


	private JMenu _toolsMenu;
	/**
	 * This method initializes _toolsMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	public JMenu getToolsMenu()
	{
		if (_toolsMenu == null)
		{
			_toolsMenu = new JMenu();
			_toolsMenu.setName("ToolsMenu");
			_toolsMenu.setMnemonic('T');
			_toolsMenu.setText("Tools");
			// The submenu comes first, then the standalone item; a RuntimeException from
			// getPositionCalibrationMenu passes straight through here and out of this getter.
			_toolsMenu.add(getPositionCalibrationMenu());
			_toolsMenu.add(getPositionVerificationMenuItem());
		}
		return _toolsMenu;
	}


	/**
	 *	Performs GUI initialization (adds submenus to this toplevel menu).
	 */
	@Override
	public void initialize()
	{
		try
		{
			// These add calls set the left-to-right order on the bar: File, Communication, Tools,
			// Help.
			this.add(getFileMenu());
			this.add(getCommunicationMenu());
			this.add(getToolsMenu());
			this.add(getHelpMenuItem());
			// Inserting at indexes 0 to 2 and a separator at 3 places the three configuration
			// items above whatever getFileMenu already holds; each index assumes the earlier
			// inserts are in place.
			getFileMenu().insert(getNewMenuItem(), 0);
			getFileMenu().insert(getOpenMenuItem(), 1);
			getFileMenu().insert(getOpenFromControlMenuItem(), 2);
			getFileMenu().insertSeparator(3);
		}
		// An interruption is ignored; the menus stay as far as they were built.
		catch (InterruptedException ex) 
		{ }
	}
}
