package com.valsalor.gui;

/**
 * Menu bar shown while no control is connected: the base menus with the configuration items
 * (New Configuration..., Open Configuration File..., Open Control Configuration...) at the top of
 * the File menu.
 */
public class MenuBarWithConfigurationMenus extends ServiceToolMenuBar {
    public MenuBarWithConfigurationMenus(MainWindow mainWindow) {
        super(mainWindow);
    }

    public void initialize() {
        super.initialize();
        getFileMenu().insert(createApplicationMenuItem("NewMenuItem", "New Configuration...", 'N', "createConfigWindow"), 0);
        getFileMenu().insert(createApplicationMenuItem("OpenMenuItem", "Open Configuration File...", 'O', "createConfigWindowFromFile"), 1);
        getFileMenu().insert(createApplicationMenuItem("OpenFromControlMenuItem", "Open Control Configuration...", 'C', "createConfigurationFromControl"), 2);
        getFileMenu().insertSeparator(3);
    }
}
