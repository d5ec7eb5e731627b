/*
 * Builds a fixed-position Swing form for the demand setup parameters and binds each widget to a
 * configuration parameter path through controllers. The constructor calls initialize, which lays
 * out the panels and then registers every controller. Each component comes from a lazy getter that
 * creates it only once. getJPanel1 and getTrackingPanel pull their children in through those
 * getters. Nothing is linked to live data until initializeControllers receives a Configuration.
 * That call attaches the listeners and then pushes in the parameter namespace. Two visibility
 * controllers show or hide the tracking widgets based on the _TrackErrorEnable and
 * _Setup._UseBackup parameters.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox;
import com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBoxController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Component fields start null and are filled on first call of their matching getter, so every
 * caller must go through the getter rather than read the field.
 */
public class SetupCfgEditPanel extends PanelWithControllers {
	private RadioButtonPanel ivjDemandSourceBtnPanel = null;
	private FlowLayout ivjDemandSourceBtnPanelFlowLayout = null;
	private JSeparator ivjVerticalSeparator = null;
	private JCheckBox ivjEnableDemandTrackingErrorCheckBox = null;
	private JLabel ivjTrackingErrorDelayIdLabel = null;
	private JTextField ivjTrackingErrorDelayTextField = null;
	private JLabel ivjTrackingErrorDelayUnitsLabel = null;
	private JLabel ivjTrackingErrorMaxIdLabel = null;
	private JTextField ivjTrackingErrorMaxTextField = null;
	private JLabel ivjTrackingErrorMaxUnitsLabel = null;
	private JPanel ivjJPanel1 = null;
	private JCheckBox ivjSwitchControlToBackupDemandCheckBox = null;
	private JPanel ivjTrackingPanel = null;
	private SeparatorLabel ivjDemandInputSourceSeparator = null;
	private JLabel ivjRunEnableInputIdLabel = null;
	private SetupRunEnableComboBox ivjRunEnableComboBox = null;
	private DemandSourcePanel ivjDemandSourcePanel = null;
	private SeparatorLabel ivjSettingsSeparator = null;
	private SeparatorLabel ivjTrackingErrorSeparator = null;

	public SetupCfgEditPanel() {
		super();
		initialize();
	}

	/**
	 * The lazy getters all follow one pattern: create, name, set bounds, then cache. A Throwable
	 * is passed to handleException, and the field keeps whatever was assigned before the failure.
	 */
	private SeparatorLabel getDemandInputSourceSeparator() {
		if (ivjDemandInputSourceSeparator == null) {
			try {
				ivjDemandInputSourceSeparator = new SeparatorLabel();
				ivjDemandInputSourceSeparator.setName("DemandInputSourceSeparator");
				ivjDemandInputSourceSeparator.setText("Demand Input Source");
				// Every bound in this class goes through OSAdjustment.rect or OSAdjustment.dim
				// before use, so the literal numbers are the unadjusted layout. This separator
				// heads the top section at y 4.
				ivjDemandInputSourceSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1, 4, 572, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjDemandInputSourceSeparator;
	}

	private RadioButtonPanel getDemandSourceBtnPanel() {
		if (ivjDemandSourceBtnPanel == null) {
			try {
				ivjDemandSourceBtnPanel = new RadioButtonPanel();
				ivjDemandSourceBtnPanel.setName("DemandSourceBtnPanel");
				// The layout is built fresh by getDemandSourceBtnPanelFlowLayout, which is called
				// once here because the panel itself is cached.
				ivjDemandSourceBtnPanel.setLayout(getDemandSourceBtnPanelFlowLayout());
				ivjDemandSourceBtnPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1, 31, 180, 80)));
				// Button order matters: index 0 is "Single Demand Input" and index 1 is "Redundant
				// Demand Inputs". This lines up by position with the values {"0", "1"} given to
				// the RadioButtonController in initialize.
				String[] radioButtonList = {"Single Demand Input", "Redundant Demand Inputs"};
				ivjDemandSourceBtnPanel.setRadioButtonList(radioButtonList);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjDemandSourceBtnPanel;
	}

	/**
	 * Unlike the other getters, this one caches nothing and returns a new left-aligned FlowLayout
	 * on each call.
	 */
	private FlowLayout getDemandSourceBtnPanelFlowLayout() {
		FlowLayout ivjDemandSourceBtnPanelFlowLayout = null;
		try {
			ivjDemandSourceBtnPanelFlowLayout = new FlowLayout();
			ivjDemandSourceBtnPanelFlowLayout.setAlignment(FlowLayout.LEFT);
		} catch (java.lang.Throwable aIntxception) {
			handleException(aIntxception);
		}
		return ivjDemandSourceBtnPanelFlowLayout;
	}

	/**
	 * Holds the area to the right of the radio buttons, whose content the
	 * DemandSourcePanelController in initialize drives from _PosDemandParams._Setup._UseBackup.
	 */
	private DemandSourcePanel getDemandSourcePanel() {
		if (ivjDemandSourcePanel == null) {
			try {
				ivjDemandSourcePanel = new DemandSourcePanel();
				ivjDemandSourcePanel.setName("DemandSourcePanel");
				// A null layout means children keep the absolute bounds they set themselves.
				ivjDemandSourcePanel.setLayout(null);
				ivjDemandSourcePanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(198, 29, 321, 82)));
				// Registering it as a sub-panel ties it to this PanelWithControllers instead of
				// leaving it as a plain child component.
				addSubPanel(ivjDemandSourcePanel);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjDemandSourcePanel;
	}

	private JCheckBox getEnableDemandTrackingErrorCheckBox() {
		if (ivjEnableDemandTrackingErrorCheckBox == null) {
			try {
				ivjEnableDemandTrackingErrorCheckBox = new JCheckBox();
				ivjEnableDemandTrackingErrorCheckBox.setName("EnableDemandTrackingErrorCheckBox");
				ivjEnableDemandTrackingErrorCheckBox.setText("Enable Demand Tracking Error");
				// Bounds are relative to the tracking panel, not to JPanel1.
				ivjEnableDemandTrackingErrorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 6, 256, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjEnableDemandTrackingErrorCheckBox;
	}

	/**
	 * Container for every section of the form, stacked by y: source header at 4, source choice at
	 * 29 to 111, tracking header at 122, tracking panel at 142 to 251, settings header at 260, run
	 * enable row near 284.
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(560, 310)));
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10, 8, 566, 325)));
				// getJPanel1() is called inside its own creation block. This does not recurse,
				// because the field was already assigned above, so each call returns the same
				// instance.
				getJPanel1().add(getDemandSourceBtnPanel(), getDemandSourceBtnPanel().getName());
				getJPanel1().add(getDemandSourcePanel(), getDemandSourcePanel().getName());
				getJPanel1().add(getDemandInputSourceSeparator(), getDemandInputSourceSeparator().getName());
				getJPanel1().add(getVerticalSeparator(), getVerticalSeparator().getName());
				getJPanel1().add(getTrackingPanel(), getTrackingPanel().getName());
				getJPanel1().add(getTrackingErrorSeparator(), getTrackingErrorSeparator().getName());
				getJPanel1().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
				getJPanel1().add(getRunEnableComboBox(), getRunEnableComboBox().getName());
				getJPanel1().add(getSettingsSeparator(), getSettingsSeparator().getName());
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjJPanel1;
	}

	private SetupRunEnableComboBox getRunEnableComboBox() {
		if (ivjRunEnableComboBox == null) {
			try {
				ivjRunEnableComboBox = new SetupRunEnableComboBox();
				ivjRunEnableComboBox.setName("RunEnableComboBox");
				// The combo box sits at x 198, the same column as the demand source panel, with
				// its label to the left at x 16.
				ivjRunEnableComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(198, 284, 156, 20)));
				// The combo box starts disabled. The SetupRunEnableComboBoxController registered
				// in initialize receives it in that state.
				ivjRunEnableComboBox.setEnabled(false);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjRunEnableComboBox;
	}

	private JLabel getRunEnableInputIdLabel() {
		if (ivjRunEnableInputIdLabel == null) {
			try {
				ivjRunEnableInputIdLabel = new JLabel();
				ivjRunEnableInputIdLabel.setName("RunEnableInputIdLabel");
				ivjRunEnableInputIdLabel.setText("Run Enable Input:");
				ivjRunEnableInputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(16, 288, 180, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjRunEnableInputIdLabel;
	}

	private SeparatorLabel getSettingsSeparator() {
		if (ivjSettingsSeparator == null) {
			try {
				ivjSettingsSeparator = new SeparatorLabel();
				ivjSettingsSeparator.setName("SettingsSeparator");
				ivjSettingsSeparator.setText("Other Input Settings");
				// Heads the bottom section, which holds only the run enable row.
				ivjSettingsSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1, 260, 565, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjSettingsSeparator;
	}

	private JCheckBox getSwitchControlToBackupDemandCheckBox() {
		if (ivjSwitchControlToBackupDemandCheckBox == null) {
			try {
				ivjSwitchControlToBackupDemandCheckBox = new JCheckBox();
				ivjSwitchControlToBackupDemandCheckBox.setName("SwitchControlToBackupDemandCheckBox");
				ivjSwitchControlToBackupDemandCheckBox.setText("Switch control to Backup demand on Track Error");
				// This box is placed at y 86, below the maximum row at y 36 and the delay row at y
				// 59. The rows appear in that order even though the checkbox is added to the panel
				// before the text fields.
				ivjSwitchControlToBackupDemandCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 86, 430, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjSwitchControlToBackupDemandCheckBox;
	}

	private JLabel getTrackingErrorDelayIdLabel() {
		if (ivjTrackingErrorDelayIdLabel == null) {
			try {
				ivjTrackingErrorDelayIdLabel = new JLabel();
				ivjTrackingErrorDelayIdLabel.setName("TrackingErrorDelayIdLabel");
				ivjTrackingErrorDelayIdLabel.setText("Tracking Error Delay:");
				// Id labels are 180 wide starting at x 6, which leaves the text fields at x 195
				// just clear of them.
				ivjTrackingErrorDelayIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 59, 180, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorDelayIdLabel;
	}

	private JTextField getTrackingErrorDelayTextField() {
		if (ivjTrackingErrorDelayTextField == null) {
			try {
				ivjTrackingErrorDelayTextField = new JTextField();
				ivjTrackingErrorDelayTextField.setName("TrackingErrorDelayTextField");
				ivjTrackingErrorDelayTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(195, 57, 60, 20)));
				// Right alignment keeps numeric entries flush against the units label at x 260.
				ivjTrackingErrorDelayTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorDelayTextField;
	}

	private JLabel getTrackingErrorDelayUnitsLabel() {
		if (ivjTrackingErrorDelayUnitsLabel == null) {
			try {
				ivjTrackingErrorDelayUnitsLabel = new JLabel();
				ivjTrackingErrorDelayUnitsLabel.setName("TrackingErrorDelayUnitsLabel");
				// "sec" pairs with the delay field, whose controller uses
				// Constants.ONE_DECIMAL_FORMAT.
				ivjTrackingErrorDelayUnitsLabel.setText("sec");
				ivjTrackingErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(260, 59, 80, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorDelayUnitsLabel;
	}

	private JLabel getTrackingErrorMaxIdLabel() {
		if (ivjTrackingErrorMaxIdLabel == null) {
			try {
				ivjTrackingErrorMaxIdLabel = new JLabel();
				ivjTrackingErrorMaxIdLabel.setName("TrackingErrorMaxIdLabel");
				ivjTrackingErrorMaxIdLabel.setText("Tracking Error Maximum:");
				ivjTrackingErrorMaxIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 36, 180, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorMaxIdLabel;
	}

	private JTextField getTrackingErrorMaxTextField() {
		if (ivjTrackingErrorMaxTextField == null) {
			try {
				ivjTrackingErrorMaxTextField = new JTextField();
				ivjTrackingErrorMaxTextField.setName("TrackingErrorMaxTextField");
				ivjTrackingErrorMaxTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(195, 34, 60, 20)));
				ivjTrackingErrorMaxTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorMaxTextField;
	}

	private JLabel getTrackingErrorMaxUnitsLabel() {
		if (ivjTrackingErrorMaxUnitsLabel == null) {
			try {
				ivjTrackingErrorMaxUnitsLabel = new JLabel();
				ivjTrackingErrorMaxUnitsLabel.setName("TrackingErrorMaxUnitsLabel");
				// "%" pairs with the maximum field, whose controller uses
				// Constants.TIMES_100_ONE_DECIMAL_FORMAT rather than the plain one-decimal format
				// used for the delay.
				ivjTrackingErrorMaxUnitsLabel.setText("%");
				ivjTrackingErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(260, 36, 80, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorMaxUnitsLabel;
	}

	private SeparatorLabel getTrackingErrorSeparator() {
		if (ivjTrackingErrorSeparator == null) {
			try {
				ivjTrackingErrorSeparator = new SeparatorLabel();
				ivjTrackingErrorSeparator.setName("TrackingErrorSeparator");
				ivjTrackingErrorSeparator.setText("Tracking Error");
				ivjTrackingErrorSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1, 122, 565, 16)));
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingErrorSeparator;
	}

	/**
	 * Groups all tracking error widgets so one visibility controller can show or hide them
	 * together. It uses the same self-referencing add pattern as getJPanel1, which is safe once
	 * the field is set.
	 */
	private JPanel getTrackingPanel() {
		if (ivjTrackingPanel == null) {
			try {
				ivjTrackingPanel = new JPanel();
				ivjTrackingPanel.setName("TrackingPanel");
				ivjTrackingPanel.setLayout(null);
				// Placed at y 142 in JPanel1, just under the tracking error header at y 122.
				ivjTrackingPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(3, 142, 518, 109)));
				getTrackingPanel().add(getEnableDemandTrackingErrorCheckBox(), getEnableDemandTrackingErrorCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxIdLabel(), getTrackingErrorMaxIdLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayIdLabel(), getTrackingErrorDelayIdLabel().getName());
				getTrackingPanel().add(getSwitchControlToBackupDemandCheckBox(), getSwitchControlToBackupDemandCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxTextField(), getTrackingErrorMaxTextField().getName());
				getTrackingPanel().add(getTrackingErrorDelayTextField(), getTrackingErrorDelayTextField().getName());
				getTrackingPanel().add(getTrackingErrorMaxUnitsLabel(), getTrackingErrorMaxUnitsLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayUnitsLabel(), getTrackingErrorDelayUnitsLabel().getName());
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjTrackingPanel;
	}

	private JSeparator getVerticalSeparator() {
		if (ivjVerticalSeparator == null) {
			try {
				ivjVerticalSeparator = new JSeparator();
				ivjVerticalSeparator.setName("VerticalSeparator");
				// A 2-pixel-wide vertical line at x 191. It falls between the radio button panel,
				// which ends at x 181, and the demand source panel, which starts at x 198.
				ivjVerticalSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(191, 26, 2, 90)));
				ivjVerticalSeparator.setOrientation(SwingConstants.VERTICAL);
			} catch (java.lang.Throwable aIntxception) {
				handleException(aIntxception);
			}
		}
		return ivjVerticalSeparator;
	}

	/**
	 * Receives every Throwable caught by the getters and by the layout part of initialize. Its
	 * body is empty, so construction carries on after a failure.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Layout runs inside the try block, but controller registration runs after it. An exception
	 * from addController therefore propagates out of the constructor instead of reaching
	 * handleException.
	 */
	private void initialize() {
		try {
			setName("OverviewPanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(355, 228)));
			setLayout(null);
			// The size of 587 by 339 is larger than the preferred and minimum size of 355 by 228.
			// main uses getSize, so a standalone frame opens at the larger size.
			setSize(OSAdjustment.dim(new java.awt.Dimension(587, 339)));
			setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(355, 228)));
			add(getJPanel1(), getJPanel1().getName());
		} catch (Throwable exception) {
			handleException(exception);
		}
		addController(new SetupRunEnableComboBoxController(getRunEnableComboBox()), "_DiscreteInputParams._RunEnableInput", false);
		// Two controllers share _PosDemandParams._Setup._UseBackup. This one chooses between
		// SingleDemandSourcePanel and RedundantDemandSourcePanel for the demand source panel, and
		// the next one drives the radio buttons.
		addController(new DemandSourcePanelController(getDemandSourcePanel(), SingleDemandSourcePanel.class, RedundantDemandSourcePanel.class), "_PosDemandParams._Setup._UseBackup", false);
		// The values array maps by position: selecting "Redundant Demand Inputs", index 1,
		// corresponds to the value "1".
		addController(new RadioButtonController(getDemandSourceBtnPanel(), new String[] {"0", "1"}), "_PosDemandParams._Setup._UseBackup", false);
		addController(new CheckBoxController(getEnableDemandTrackingErrorCheckBox()), "_PosDemandParams._TrackErrorEnable", false);
		addController(new CheckBoxController(getSwitchControlToBackupDemandCheckBox()), "_PosDemandParams._TrackErrorUseBackup", false);
		// Each TextFieldController gets its field together with its id and units labels, so the
		// three are handled as one unit.
		addController(new TextFieldController(getTrackingErrorMaxTextField(), getTrackingErrorMaxIdLabel(), getTrackingErrorMaxUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PosDemandParams._TrackErrorMax", false);
		addController(new TextFieldController(getTrackingErrorDelayTextField(), getTrackingErrorDelayIdLabel(), getTrackingErrorDelayUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosDemandParams._TrackErrorDelay", false);
		// This list holds every tracking widget except the enable checkbox. Leaving the checkbox
		// out keeps it unaffected, so it can still change _TrackErrorEnable when the rest is tied
		// to that parameter.
		addController(new ProActVisibilityController(new JComponent[] {getSwitchControlToBackupDemandCheckBox(),
				getTrackingErrorMaxTextField(),
				getTrackingErrorMaxIdLabel(),
				getTrackingErrorMaxUnitsLabel(),
				getTrackingErrorDelayTextField(),
				getTrackingErrorDelayIdLabel(),
				getTrackingErrorDelayUnitsLabel()},
				"1"), "_PosDemandParams._TrackErrorEnable", false);
		// The whole tracking panel is tied to _UseBackup with the value "1". That is the same
		// value the radio buttons use for "Redundant Demand Inputs".
		addController(new ProActVisibilityController(new JComponent[] {getTrackingPanel()},
				"1"), "_PosDemandParams._Setup._UseBackup", false);
	}

	/**
	 * Call this after construction. It attaches the configuration as the value change listener,
	 * stores the write constraint listener, and only then hands the parameter namespace to
	 * parametersAvailable, so the listeners are in place before values arrive.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener cwcl) throws InterruptedException {
		configuration.getParameterNamespace();
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(cwcl);
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Shows the panel alone in a frame for layout checks. initializeControllers is never called
	 * here, so the controllers get no configuration.
	 */
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			SetupCfgEditPanel aFScalePosCtrlOverviewCfgEditPanel = new SetupCfgEditPanel();
			frame.setContentPane(aFScalePosCtrlOverviewCfgEditPanel);
			frame.setSize(aFScalePosCtrlOverviewCfgEditPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				 public void windowClosing(java.awt.event.WindowEvent e) {
					 System.exit(0);
				 }
			 });
			// The frame is shown before its insets are read, because AWT reports zero insets until
			// the frame is displayable.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// The panel size is grown by the window decorations. For example, insets of 8 on the
			// left and right turn a width of 587 into 603.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * This override and parametersUnavailable below only forward to PanelWithControllers.
	 */
	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace) {
		super.parametersAvailable(paramNamespace);
	}

	@Override
	public void parametersUnavailable() {
		super.parametersUnavailable();
	}
}
