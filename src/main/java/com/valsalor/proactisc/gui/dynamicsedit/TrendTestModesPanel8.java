/*
 * Builds the same fixed-layout test modes panel as TrendTestModesPanel2, with a manual position
 * row in "%" and a manual current row in "A", each shown under its own check box. Widgets are
 * created lazily and cached by their getters, so the TextFieldControllers, visibility controllers
 * and row panels all hold the same components. Here the check boxes and row visibility are bound
 * to AppMain.c._ControlMode, with the rows tied to the values "_MANUAL_POSITION_MODE" and
 * "_MANUAL_CURRENT_MODE". There is no save request flag and no save controller; callers construct
 * the panel and then call initializeControllers.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * Test modes panel for manual position and manual current settings
 * 
 */
public class TrendTestModesPanel8 extends PanelWithControllers {

	/**
	 * Each widget stays null until its getter first builds it; later calls return that same
	 * object.
	 */
	private JLabel ivjManualPositionIdLabel = null;
	private JTextField ivjManualPositionTextField = null;
	private JLabel ivjManualPositionUnitsLabel = null;
	private JLabel ivjManualCurrentIdLabel = null;
	private JTextField ivjManualCurrentTextField = null;
	private JLabel ivjManualCurrentUnitsLabel = null;
	private JCheckBox chckbxEnableManualPosition = null;
	private JCheckBox chckbxEnableManualCurrent = null;
	/**
	 * Row containers; each starts hidden and, having a null layout, places its label, field and
	 * units label by their absolute bounds.
	 */
	private JPanel manualPositionPanel;

	private JPanel manualCurrentPanel;

	/**
	 * Everything is built in initialize; the write constraint listener is attached afterwards
	 * through initializeControllers.
	 */
	public TrendTestModesPanel8() {
		super();
		initialize();

	}

	/**
	 * Creates the position box once, at y 19 just under the 16 pixel separator.
	 */
	private JCheckBox getEnableManualPositionChckBox() {
		if (chckbxEnableManualPosition == null) {
			try {
				chckbxEnableManualPosition = new JCheckBox(
						"Enable Manual Position Setting");
				chckbxEnableManualPosition
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(16, 19, 192, 23)));
				chckbxEnableManualPosition.setName("EnableManualPositionCheckBox");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return chckbxEnableManualPosition;
	}

	/**
	 * Current box at y 73, below the position row which spans y 38 to 66.
	 */
	private JCheckBox getEnableManualCurrentChckBox() {
		if (chckbxEnableManualCurrent == null) {
			try {
				chckbxEnableManualCurrent = new JCheckBox(
						"Enable Manual Current Setting");
				chckbxEnableManualCurrent
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(16, 73, 192, 23)));
				chckbxEnableManualCurrent.setName("EnableManualCurrentCheckBox");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return chckbxEnableManualCurrent;
	}

	/**
	 * return the ManualPositionIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */

	private JLabel getManualPositionIdLabel() {
		// Shared by the _ManualSetPosition TextFieldController and the position row, so it must be
		// the single cached instance.
		if (ivjManualPositionIdLabel == null) {
			try {
				ivjManualPositionIdLabel = new JLabel();
				// Starting at x 21 with width 145, it ends at 166, leaving a gap before the text
				// field at 214.
				ivjManualPositionIdLabel
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(21, 6, 145, 16)));
				ivjManualPositionIdLabel.setName("ManualPositionIdLabel");
				ivjManualPositionIdLabel.setText("Manual Position Setting:");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualPositionIdLabel;
	}

	/**
	 * Return the ManualPositionTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getManualPositionTextField() {
		// The field placed in the row has to be the same object the _ManualSetPosition controller
		// was given, which the caching ensures.
		if (ivjManualPositionTextField == null) {
			try {
				ivjManualPositionTextField = new JTextField();
				ivjManualPositionTextField
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(214, 4, 50, 20)));
				ivjManualPositionTextField.setName("ManualPositionTextField");
				ivjManualPositionTextField
						.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualPositionTextField;
	}

	/**
	 * return the ManualPositionUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */

	private JLabel getManualPositionUnitsLabel() {
		if (ivjManualPositionUnitsLabel == null) {
			try {
				ivjManualPositionUnitsLabel = new JLabel();
				// x 268 starts just after the text field's right edge at 214 + 50 = 264.
				ivjManualPositionUnitsLabel
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(268, 6, 25, 16)));
				ivjManualPositionUnitsLabel.setName("ManualPositionUnitsLabel");
				ivjManualPositionUnitsLabel.setText("%");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualPositionUnitsLabel;
	}

	private JLabel getManualCurrentIdLabel() {
		if (ivjManualCurrentIdLabel == null) {
			try {
				ivjManualCurrentIdLabel = new JLabel();
				// Width 155 ends at 176, still short of the text field at x 214.
				ivjManualCurrentIdLabel
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(21, 6, 155, 16)));
				ivjManualCurrentIdLabel.setName("ManualCurrentIdLabel");
				ivjManualCurrentIdLabel.setText("Manual Current Setting:");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualCurrentIdLabel;
	}

	/**
	 * Return the ManualCurrentTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getManualCurrentTextField() {
		// Shared by the current row and the _ManualCurrent TextFieldController.
		if (ivjManualCurrentTextField == null) {
			try {
				ivjManualCurrentTextField = new JTextField();
				ivjManualCurrentTextField
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(214, 4, 50, 20)));
				ivjManualCurrentTextField.setName("ManualCurrentTextField");
				ivjManualCurrentTextField
						.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualCurrentTextField;
	}

	/**
	 * return the ManualCurrentUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */

	private JLabel getManualCurrentUnitsLabel() {
		if (ivjManualCurrentUnitsLabel == null) {
			try {
				ivjManualCurrentUnitsLabel = new JLabel();
				ivjManualCurrentUnitsLabel
						.setBounds(com.valsalor.osspecific.OSAdjustment
								.rect(new java.awt.Rectangle(268, 6, 25, 16)));
				ivjManualCurrentUnitsLabel.setName("ManualCurrentUnitsLabel");
				ivjManualCurrentUnitsLabel.setText("A");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjManualCurrentUnitsLabel;
	}

	/**
	 * Builds the position row once: hidden at first, 28 high at y 38 and 345 wide; showing it
	 * later is left to its ProActVisibilityController.
	 */
	private JPanel getManualPositionPanel() {
		if (manualPositionPanel == null) {
			manualPositionPanel = new JPanel();
			manualPositionPanel.setVisible(false);
			manualPositionPanel.setBounds(com.valsalor.osspecific.OSAdjustment
					.rect(new java.awt.Rectangle(0, 38, 345, 28)));
			manualPositionPanel.setLayout(null);
			manualPositionPanel.add(getManualPositionIdLabel());
			manualPositionPanel.add(getManualPositionTextField());
			manualPositionPanel.add(getManualPositionUnitsLabel());
		}
		return manualPositionPanel;
	}

	/**
	 * Current row at y 92; 92 + 28 = 120 stays inside the panel height of 127.
	 */
	private JPanel getManualCurrentPanel() {
		if (manualCurrentPanel == null) {
			manualCurrentPanel = new JPanel();
			manualCurrentPanel.setVisible(false);
			manualCurrentPanel.setBounds(com.valsalor.osspecific.OSAdjustment
					.rect(new java.awt.Rectangle(0, 92, 345, 28)));
			manualCurrentPanel.setLayout(null);
			manualCurrentPanel.add(getManualCurrentIdLabel());
			manualCurrentPanel.add(getManualCurrentTextField());
			manualCurrentPanel.add(getManualCurrentUnitsLabel());
		}
		return manualCurrentPanel;
	}

	private void handleException(Throwable exception) {
	}

	/**
	 * Initializes connections
	 * 
	 */

	private void initialize() {
		// The panel is 356 by 127 with a null layout; check boxes go in first, controllers are
		// registered next, and the separator and rows are added last.
		try {
			setName("TrendTestModesPanel8");
			setLayout(null);
			setSize(com.valsalor.osspecific.OSAdjustment
					.dim(new java.awt.Dimension(356, 127)));
			add(getEnableManualPositionChckBox());
			add(getEnableManualCurrentChckBox());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Each text field is registered with its id and units labels and a number format, bound to
		// the parameter named by the second argument.
		addController(new TextFieldController(getManualPositionTextField(),
				getManualPositionIdLabel(), getManualPositionUnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_ManualSetPosition", false);
		addController(new TextFieldController(getManualCurrentTextField(),
				getManualCurrentIdLabel(), getManualCurrentUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_ManualCurrent", false);

		// Unlike in TrendTestModesPanel2, the check box controllers here get only their box, and
		// all four mode bindings use AppMain.c._ControlMode.
		addController(new EnableManualPositionCheckBoxController(
				getEnableManualPositionChckBox()), "AppMain.c._ControlMode",
				false);
		// Visibility is keyed by the symbolic names "_MANUAL_POSITION_MODE" and
		// "_MANUAL_CURRENT_MODE" rather than by numeric strings.
		addController(new ProActVisibilityController(
				new javax.swing.JComponent[] { getManualPositionPanel() },
				"_MANUAL_POSITION_MODE"), "AppMain.c._ControlMode", false);

		addController(new EnableManualCurrentCheckBoxController(
				getEnableManualCurrentChckBox()), "AppMain.c._ControlMode",
				false);
		addController(new ProActVisibilityController(
				new javax.swing.JComponent[] { getManualCurrentPanel() },
				"_MANUAL_CURRENT_MODE"), "AppMain.c._ControlMode", false);

		// The separator spans the full 356 width over the top 16 pixels.
		SeparatorLabel separatorLabel = new SeparatorLabel();
		separatorLabel.setText("Test Modes");
		separatorLabel.setName("SeparatorLabel1");
		separatorLabel.setBounds(com.valsalor.osspecific.OSAdjustment
				.rect(new java.awt.Rectangle(0, 0, 356, 16)));
		add(separatorLabel);

		// Added after their visibility controllers exist; the cached getters make them the same
		// panels those controllers hold.
		add(getManualPositionPanel());
		add(getManualCurrentPanel());
	}

	/**
	 * 
	 * Initialize controllers with support for general parameter write
	 * constraint changes. Should be called after the object is created so that
	 * UI elements can change editability when parameters are written which
	 * could change the notion of what is allowable
	 * 
	 * @param listener
	 *            change listener to be notified
	 * 
	 * @throws InterruptedException
	 * 
	 */
	public void initializeControllers(
			final ControllerWriteConstraintChangeListener listener)
			throws InterruptedException {
		// The write constraint listener is stored before the communication status listener is set
		// up.
		setControllerWriteConstraintChangeListener(listener);
		initializeParameterCommunicationStatusChangeListener();
	}

	/**
	 * Starting point for the application.
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(final java.lang.String[] args) {
		try {
			// Stand-alone harness showing the panel in a frame whose close ends the JVM.
			final javax.swing.JFrame frame = new javax.swing.JFrame();
			final TrendTestModesPanel8 aAnalogOutputPositionPanel = new TrendTestModesPanel8();
			frame.setContentPane(aAnalogOutputPositionPanel);
			frame.setSize(aAnalogOutputPositionPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after show, once decorations are known, and added to the frame size
			// so the panel keeps its full 356 by 127 area, for example insets 8, 8, 31 and 8 give
			// 372 by 166.
			final java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame
					.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

}
