/*
 * Shows the Dynamics item in the Tools menu only while the input type request parameter displays
 * as 5, and removes it otherwise.
 */
package com.valsalor.proactisc.gui;

public class EditDynamicsMenuItemController extends com.valsalor.gui.controllers.SingleParameterController {
	private final com.valsalor.proactisc.gui.ProActISC1MenuBar _menuBar;

	public EditDynamicsMenuItemController( com.valsalor.proactisc.gui.ProActISC1MenuBar menuBar) {
		_menuBar = menuBar;
	}
	
	public void clearValue() {
	}

	public void disable() {
		_menuBar.getDynamicsMenuItem().setEnabled(false);
	}

	public void enable() {
		_menuBar.getDynamicsMenuItem().setEnabled(true);
	}

	protected void hideMenuItem() {
		_menuBar.getToolsMenu().remove(_menuBar.getDynamicsMenuItem());
	}

	public void setComponentValue(com.valsalor.servlink.datatype.DataType value) {
		// Compares the displayed text, not a numeric value.
		if(value.displayableString().equals("5"))
			showMenuItem();
		else
			hideMenuItem();
	}

	/**
	 * Any other parameter is rejected with a console message and left unbound.
	 */
	public void setParameter(com.valsalor.servlink.parameter.Parameter param) throws InterruptedException {
		if(param.name().equalsIgnoreCase("_InputTypePosParms._InputTypeRequest")) {
			super.setParameter(param);
		} else {
			System.out.println("Invalid parameter " + "(" + param.name() + ") assigned to " + getClass().getName() + ".  Expecting " + "_InputTypePosParms._InputTypeRequest" + ".");
		}
	}

	protected void showMenuItem() {
		javax.swing.JMenu toolsMenu = _menuBar.getToolsMenu();
		// Removing first keeps the item from appearing twice; it is then placed at position 2 of
		// the Tools menu.
		toolsMenu.remove(_menuBar.getDynamicsMenuItem());
		toolsMenu.insert(_menuBar.getDynamicsMenuItem(), 2);
	}
}
