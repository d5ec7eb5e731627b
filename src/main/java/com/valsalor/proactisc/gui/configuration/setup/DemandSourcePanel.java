package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;

/**
 * This is a panel that displays one of two sub-panels: a single demand source
 * panel or a redundant demand source panel, as selected by the single/dual
 * mode selector. This panel itself has no internal Controllers, so it doesn't
 * register its own Controllers.
 *
 */
public class DemandSourcePanel extends PanelWithControllers {
	/**
	 * The currently shown sub-panel, or null when no mode is selected. It is replaced only through
	 * setPanel.
	 */
	private PanelWithControllers _subPanel = null;
	/**
	 * Kept so that a sub-panel created after parameters arrived can still be loaded. Null means
	 * parameters are unavailable.
	 */
	private ParameterNamespace _paramNamespace;
	/**
	 * Create a new DemandSourcePanel
	 */
	public DemandSourcePanel() {
		super();
		initialize();
	}
	/**
	 * Allow this object to free resources prior to being destroyed
	 */
	public void dispose()
	{
		super.dispose();
		if (_subPanel!=null) {
			// Detaches and disposes the sub-panel through the same path that a mode change uses.
			setPanel(null);
		}
	}
	/**
	 * Called whenever an exception occurs in the initialization of the form.
	 * A stub is provided so that Java Bean applications can override this
	 * to handle or report the exception in an appropriate way.
	 * @param aException java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable aException) {
	}
	/**
	 * Initializes the panel
	 */
	private void initialize() {
		try {
			setName("DemandSourcePanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(330,90)));
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(330,90)));
			setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(330,90)));
		} catch (java.lang.Throwable aException) {
			handleException(aException);
		}
	}
	//**************
	//** Test App **
	//**************
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			DemandSourcePanel aDemandSourcePanel;
			aDemandSourcePanel = new DemandSourcePanel();
			frame.setContentPane(aDemandSourcePanel);
			frame.setSize(aDemandSourcePanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							System.exit(0);
						};
					});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Insets are only known once the frame has been shown, so the frame is grown
			// afterwards to give the panel its full size.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
	public void parametersAvailable(ParameterNamespace paramNamespace) {
		_paramNamespace = paramNamespace;
		// The current sub-panel is loaded before the superclass handles this panel's own
		// parameters.
		if (_subPanel!=null) {
			_subPanel.parametersAvailable(_paramNamespace);
		}
		super.parametersAvailable(paramNamespace);
	}
	public void parametersUnavailable()
	{
		// Once cleared, a sub-panel created later by setPanel is not loaded until
		// parametersAvailable is called again.
		_paramNamespace = null;
		super.parametersUnavailable();
	}
	/**
	 * setPanel: Sets the panel for this object (panel to be designated by the
	 * passed-in Class object). If a panel is already set and the same class is
	 * passed in, this method returns; if not, the currently-set panel is
	 * dispose()'d and a new panel is set. If null is passed in, the currently
	 * set panel is dispose()'d and no new panel is set.
	 */
	public void setPanel(Class panelClass) {
		// 1. If we already have the specified panel set, return
		if (_subPanel!=null && _subPanel.getClass().equals(panelClass))
		{
			// Keeping the same instance avoids rebuilding the sub-panel and reloading its
			// parameters when the same mode is set again.
			return;
		}
		// 2. If there's an old (different) panel set, get rid of it completely
		if (_subPanel!=null)
		{
			// Teardown order: take it off screen, drop it from sub-panel tracking, detach its
			// listener, mark its parameters unavailable, then dispose it.
			remove(_subPanel);
			removeSubPanel(_subPanel);
			_subPanel.setControllerWriteConstraintChangeListener(null);
			_subPanel.parametersUnavailable();
			_subPanel.dispose();
			_subPanel = null;
			revalidate();
			repaint();
		}
		// 3. Construct a new panel (if the class is non-null)
		if (panelClass!=null)
		{
			try {
				// The class must extend PanelWithControllers and have an accessible no-argument
				// constructor. After a caught failure _subPanel stays null and this panel shows
				// nothing.
				_subPanel = (PanelWithControllers)panelClass.newInstance();
			}
			catch (InstantiationException e) {
				System.out.println("DemandSourcePanel.setPane(): " +
					"Unable to instantiate class " + panelClass.getName());
			}
			catch (IllegalAccessException e) {
				System.out.println("DemandSourcePanel.setPane(): " +
					"Unable to instantiate class " + panelClass.getName() +
					" due to illegal-access error");
			}
		}
		// 4. Add the new panel, load parameters, and validate/repaint
		if (_subPanel!=null)
		{
			add(_subPanel, BorderLayout.CENTER);
			addSubPanel(_subPanel);
			// Load panel only if this whole panel has "parametersAvailable" status
			if (_paramNamespace != null)
				_subPanel.parametersAvailable(_paramNamespace);
			// Components changed after layout, so revalidation is needed for the new sub-panel to
			// be sized and shown.
			revalidate();
			repaint();
		}
	}
}
