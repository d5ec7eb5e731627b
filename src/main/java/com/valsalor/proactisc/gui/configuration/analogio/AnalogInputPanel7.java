/*
 * Builds a three-mode analog input panel. It has an "Analog Input" heading, a west column holding
 * a None, 0..5 V or 4..20 mA radio group, and a center area that AnalogInputPanel7Controller fills
 * with the subpanel matching the mode parameter. The constructor lays out the lazily cached
 * components and binds the radio group to "_AnalogInputParams._Mode". A later
 * initializeControllers call attaches the configuration and creates the controller. That
 * controller calls back into disableRadioButtonPanel and switchPanel from the Swing event thread
 * whenever the mode value changes.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class AnalogInputPanel7 extends PanelWithControllers {
	/**
	 * Assigned in initializeControllers; holding it keeps the controller, which listens to the
	 * mode parameter, tied to this panel.
	 */
	private AnalogInputPanel7Controller _analogInputPanelController;

	/**
	 * Begins as the default panel; switchPanel replaces it with whichever subpanel the controller
	 * picks.
	 */
	private JPanel _currentPanel;

	private javax.swing.JSeparator ivjSeparator = null;
	private javax.swing.JPanel ivjWestPanel = null;
	private javax.swing.JPanel ivjDefaultPanel = null;
	
	private com.valsalor.gui.SeparatorLabel ivjSeparatorLabel1 = null;
	private com.valsalor.gui.RadioButtonPanel ivjAnalogInputRadioButtonPanel = null;
	private java.awt.GridLayout ivjAnalogInputRadioButtonPanelGridLayout = null;


	/**
	 * Constructor
	 */
	public AnalogInputPanel7() {
		super();
		initialize();
	}

	/**
	 * Called by the controller with true for each of the three known modes, which enables the
	 * radio buttons.
	 */
	public void disableRadioButtonPanel(boolean val) {
		getAnalogInputRadioButtonPanel().setEnabled(val);
	}

	/**************** GUI Component Methods *******************/

	/**
	 * Return the AnalogInputRadioButtonPanel property value.
	 * 
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private com.valsalor.gui.RadioButtonPanel getAnalogInputRadioButtonPanel() {
		// Lazily created and cached, so initialize, getWestPanel and the radio-button controller
		// share one instance.
		if (ivjAnalogInputRadioButtonPanel == null) {
			try {
				ivjAnalogInputRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjAnalogInputRadioButtonPanel.setName("AnalogInputRadioButtonPanel");
				ivjAnalogInputRadioButtonPanel.setLayout(getAnalogInputRadioButtonPanelGridLayout());
				ivjAnalogInputRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 100, 100)));
				// Three labels in a four-row grid, so one row stays empty; the order must match
				// the three mode names in initialize and the mode values 0, 1 and 2 in the
				// controller.
				String ivjLocal57radioButtonList[] = { "None", "0..5 Volts", "4..20 mA" };
				ivjAnalogInputRadioButtonPanel.setRadioButtonList(ivjLocal57radioButtonList);
				ivjAnalogInputRadioButtonPanel.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnalogInputRadioButtonPanel;
	}

	/**
	 * Return the AnalogInputRadioButtonPanelGridLayout property value.
	 * 
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getAnalogInputRadioButtonPanelGridLayout() {
		// The local hides the field, so each call builds a new layout; it is used once, by the
		// radio panel getter.
		java.awt.GridLayout ivjAnalogInputRadioButtonPanelGridLayout = null;
		try {
			ivjAnalogInputRadioButtonPanelGridLayout = new java.awt.GridLayout();
			ivjAnalogInputRadioButtonPanelGridLayout.setRows(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjAnalogInputRadioButtonPanelGridLayout;
	}

	/**
	 * Return the DefaultPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getDefaultPanel() {
		if (ivjDefaultPanel == null) {
			try {
				ivjDefaultPanel = new javax.swing.JPanel();
				ivjDefaultPanel.setName("DefaultPanel");
				ivjDefaultPanel.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDefaultPanel;
	}

	/**
	 * Return the Separator property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getSeparator() {
		if (ivjSeparator == null) {
			try {
				ivjSeparator = new javax.swing.JSeparator();
				ivjSeparator.setName("Separator");
				// The west panel has a null layout, so the separator needs explicit bounds; at x
				// 135 and width 4 it sits just inside the 140-wide column.
				ivjSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(135, 0, 4, 2000)));
				ivjSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSeparator;
	}

	/**
	 * Return the SeparatorLabel1 property value.
	 * 
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private com.valsalor.gui.SeparatorLabel getSeparatorLabel1() {
		if (ivjSeparatorLabel1 == null) {
			try {
				ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
				ivjSeparatorLabel1.setName("SeparatorLabel1");
				ivjSeparatorLabel1.setText("Analog Input");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSeparatorLabel1;
	}

	/**
	 * Return the WestPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getWestPanel() {
		if (ivjWestPanel == null) {
			try {
				ivjWestPanel = new javax.swing.JPanel();
				ivjWestPanel.setName("WestPanel");
				ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
				ivjWestPanel.setLayout(null);
				// ivjWestPanel is already set, so the inner getWestPanel calls return this panel
				// instead of recursing.
				getWestPanel().add(getAnalogInputRadioButtonPanel(),
						getAnalogInputRadioButtonPanel().getName());
				getWestPanel().add(getSeparator(), getSeparator().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initializes connections
	 */
	private void initialize() {
		try {
			setName("AnalogInputPanel7");
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
			// North holds the heading, West the radio column, and Center the placeholder that
			// switchPanel later replaces.
			add(getSeparatorLabel1(), "North");
			add(getWestPanel(), "West");
			add(getDefaultPanel(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Placed after the try so the mode binding is made even if a layout step threw; the names
		// follow the radio labels by position.
		addController(new RadioButtonController(getAnalogInputRadioButtonPanel(),
				new String[]
				{
						"_ANAIN_TURNED_OFF",
						"_ANAIN_TYPE_0_5Volt",
						"_ANAIN_TYPE_4_20_MA"
				}),
				"_AnalogInputParams._Mode",
				false);
		// Must follow the add into Center so the first switchPanel removes the component really
		// there.
		_currentPanel = getDefaultPanel();
	}

	/**
	 * Only the 0..5 V and 4..20 mA subpanels exist here; each gets its controllers before the mode
	 * controller is built around them.
	 */
	public void initializeControllers(Configuration configuration,
			ControllerWriteConstraintChangeListener constraintListener) throws InterruptedException {
		// This panel uses the controllers in the subpanels, set them up first
		AnalogInput0To5Panel analogInput0To5Panel = new AnalogInput0To5Panel();
		AnalogInput4To20Panel analogInput4To20Panel = new AnalogInput4To20Panel();

		analogInput0To5Panel.initializeControllers(configuration, constraintListener);
		analogInput4To20Panel.initializeControllers(configuration, constraintListener);

		// The constructor reads the mode parameter and registers for changes, so a missing
		// parameter surfaces here as a RuntimeException.
		_analogInputPanelController = new AnalogInputPanel7Controller(configuration.getParameterNamespace(),
				this, analogInput0To5Panel, analogInput4To20Panel, getDefaultPanel());

		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(constraintListener);

		// Called after the listeners are set so the parameter values reach controllers that are
		// already wired.
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Standalone preview with no configuration: the controllers are never initialized, so
			// the radio group stays disabled and the center stays empty.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogInputPanel7 aAnalogInputPanel;
			aAnalogInputPanel = new com.valsalor.proactisc.gui.configuration.analogio.AnalogInputPanel7();
			frame.setContentPane(aAnalogInputPanel);
			frame.setSize(aAnalogInputPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame must be shown before getInsets returns the decoration sizes that widen and
			// heighten the frame below.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Swaps the Center component to the given panel and gives it the previous panel's preferred
	 * and minimum sizes.
	 */
	public void switchPanel(JPanel panel) {
		// Does not support transition where _currentPanel equal to panel
		if (_currentPanel == panel) {
			return;
		}

		// Remove current panel
		remove(_currentPanel);

		// Make new panel's widths equal to those of last panel (prevents resizing when selecting
		// panel)
		Dimension preferredSize = _currentPanel.getPreferredSize();
		// Captured before _currentPanel is reassigned; reading them afterwards would return the
		// new panel's own sizes.
		Dimension minSize = _currentPanel.getMinimumSize();

		_currentPanel = panel;
		_currentPanel.setPreferredSize(preferredSize);
		_currentPanel.setMinimumSize(minSize);

		// BorderLayout keeps one component per region, so this fills the slot freed by remove
		// above.
		add(_currentPanel, BorderLayout.CENTER);

		_currentPanel.revalidate();
		_currentPanel.repaint();
	}
}
