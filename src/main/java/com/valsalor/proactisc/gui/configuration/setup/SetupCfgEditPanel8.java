/*
 * Builds a Swing setup form for position demand input: a choice between single and redundant
 * demand inputs, a tracking error section and a run enable input, all placed with absolute bounds
 * inside one inner panel. Each widget is made by its own getter on first call and kept in a field,
 * so later calls return the same object. The constructor runs initialize, which assembles the
 * whole component tree and then binds widgets to named parameters through controllers. A caller
 * must afterwards pass a Configuration to initializeControllers, which attaches listeners and then
 * hands the parameter namespace on through parametersAvailable. Two visibility controllers link
 * groups of tracking widgets to the tracking enable and use backup parameters.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Layout is absolute throughout: this panel, jPanel1, trackingPanel and demandSourcePanel all get
 * a null layout, so each child's place and size come only from its setBounds call, and moving a
 * widget means editing its Rectangle by hand.
 */
public class SetupCfgEditPanel8 extends com.valsalor.gui.PanelWithControllers
{
	/**
	 * Component fields start null and are filled by the matching getter; reach them through the
	 * getters so each is built and configured on first use.
	 */
	private com.valsalor.gui.RadioButtonPanel demandSourceBtnPanel = null;
	private javax.swing.JCheckBox enableDemandTrackingErrorCheckBox = null;
	private javax.swing.JLabel trackingErrorDelayIdLabel = null;
	private javax.swing.JTextField trackingErrorDelayTextField = null;
	private javax.swing.JLabel trackingErrorDelayUnitsLabel = null;
	private javax.swing.JLabel trackingErrorMaxIdLabel = null;
	private javax.swing.JTextField trackingErrorMaxTextField = null;
	private javax.swing.JLabel trackingErrorMaxUnitsLabel = null; 
	private javax.swing.JPanel jPanel1 = null;
	private javax.swing.JCheckBox switchControlToBackupDemandCheckBox = null;
	private javax.swing.JPanel trackingPanel = null;
	private javax.swing.JSeparator verticalSeparator = null;
	private com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox8 runEnableComboBox = null;
	private javax.swing.JLabel runEnableInputIdLabel = null;
	private DemandSourcePanel demandSourcePanel = null;
	private com.valsalor.gui.SeparatorLabel settingsSeparator = null;
	private com.valsalor.gui.SeparatorLabel trackingErrorSeparator = null;
	private com.valsalor.gui.SeparatorLabel demandInputSourceSeparator = null;
	private java.awt.FlowLayout demandSourceBtnPanelFlowLayout = null;

	public SetupCfgEditPanel8()
	{
		// super() runs before initialize, so PanelWithControllers is constructed before any
		// addController call in initialize.
		super();
		initialize();
	}
	/**
	 * Return the DemandInputSourceSeparator property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private com.valsalor.gui.SeparatorLabel getDemandInputSourceSeparator() {
		// The field is assigned before it is configured, so a second call returns the cached
		// object. If a setter throws, handleException drops the error and this partly set up
		// separator is returned from then on and never rebuilt; every getter below follows the
		// same pattern.
		if (demandInputSourceSeparator == null) {
			try {
				demandInputSourceSeparator = new com.valsalor.gui.SeparatorLabel();
				demandInputSourceSeparator.setName("DemandInputSourceSeparator");
				demandInputSourceSeparator.setText("Demand Input Source");
				demandInputSourceSeparator.setBounds(OSAdjustment.rect(new Rectangle(1, 4, 572, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return demandInputSourceSeparator;
	}
	/**
	 * Return the DemandSourceBtnPanel property value.
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private com.valsalor.gui.RadioButtonPanel getDemandSourceBtnPanel() {
		if (demandSourceBtnPanel == null) {
			try {
				demandSourceBtnPanel = new com.valsalor.gui.RadioButtonPanel();
				demandSourceBtnPanel.setName("DemandSourceBtnPanel");
				demandSourceBtnPanel.setLayout(getDemandSourceBtnPanelFlowLayout());
				demandSourceBtnPanel.setBounds(OSAdjustment.rect(new Rectangle(1, 31, 180, 80)));
				// The labels are passed in this order, and the RadioButtonController in initialize
				// receives {"0","1"} in the same order, so "Single Demand Input" lines up with "0"
				// and "Redundant Demand Inputs" with "1"; adding or reordering labels means
				// changing that array too.
				String labels[] =
				{"Single Demand Input", 
					 "Redundant Demand Inputs"
				};
				demandSourceBtnPanel.setRadioButtonList(labels);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return demandSourceBtnPanel;
	}
	/**
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getDemandSourceBtnPanelFlowLayout() {
		// A new left-aligned FlowLayout is built on every call rather than cached; the local
		// variable hides the field of the same name, which this method leaves unchanged. If
		// construction fails, the method returns null and setLayout receives null.
		java.awt.FlowLayout demandSourceBtnPanelFlowLayout = null;
		try {
			demandSourceBtnPanelFlowLayout = new java.awt.FlowLayout();
			demandSourceBtnPanelFlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return demandSourceBtnPanelFlowLayout;
	}
	/**
	 * Return the DemandSourcePanel property value.
	 * @return DemandSourcePanel
	 */
	private DemandSourcePanel getDemandSourcePanel() {
		if (demandSourcePanel == null) {
			try {
				demandSourcePanel = new DemandSourcePanel();
				demandSourcePanel.setName("DemandSourcePanel");
				demandSourcePanel.setLayout(null);
				demandSourcePanel.setBounds(OSAdjustment.rect(new Rectangle(198, 29, 321, 82)));
				// addSubPanel, inherited from PanelWithControllers, runs only inside the null
				// check, so the demand source panel is registered once no matter how often this
				// getter is called.
				addSubPanel(demandSourcePanel);
			}
			catch (Throwable exc) {
				handleException(exc);
			}    
		}
		return demandSourcePanel;
	}
	/**
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getEnableDemandTrackingErrorCheckBox() {
		if (enableDemandTrackingErrorCheckBox == null) {
			try {
				enableDemandTrackingErrorCheckBox = new javax.swing.JCheckBox();
				enableDemandTrackingErrorCheckBox.setName("EnableDemandTrackingErrorCheckBox");
				enableDemandTrackingErrorCheckBox.setText("Enable Demand Tracking Error");
				// y 6 puts the check box on the top row of trackingPanel; the rows below sit at y
				// 36 (maximum), 59 (delay) and 86 (switch to backup), all in trackingPanel's
				// coordinates rather than jPanel1's.
				enableDemandTrackingErrorCheckBox.setBounds(OSAdjustment.rect(new Rectangle(6, 6, 256, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return enableDemandTrackingErrorCheckBox;
	}
	/**
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (jPanel1 == null) {
			try {
				jPanel1 = new javax.swing.JPanel();
				jPanel1.setName("JPanel1");
				// The preferred size of 560 by 310 is a little smaller than the 566 by 325 bounds,
				// and the bounds are what the outer panel's null layout uses.
				jPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(560, 310)));
				jPanel1.setLayout(null);
				jPanel1.setBounds(OSAdjustment.rect(new Rectangle(10, 8, 566, 325)));
				// jPanel1 is already assigned, so these nested getJPanel1() calls take the
				// non-null branch and return the same panel instead of recursing. With a null
				// layout, no layout manager receives the name passed as a constraint; the add
				// order only sets the child order in the container.
				getJPanel1().add(getDemandSourceBtnPanel(), getDemandSourceBtnPanel().getName());
				getJPanel1().add(getDemandSourcePanel(), getDemandSourcePanel().getName());		
				getJPanel1().add(getDemandInputSourceSeparator(), getDemandInputSourceSeparator().getName());
				getJPanel1().add(getVerticalSeparator(), getVerticalSeparator().getName());
				getJPanel1().add(getTrackingPanel(), getTrackingPanel().getName());
				getJPanel1().add(getTrackingErrorSeparator(), getTrackingErrorSeparator().getName());
				getJPanel1().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
				getJPanel1().add(getRunEnableComboBox(), getRunEnableComboBox().getName());
				getJPanel1().add(getSettingsSeparator(), getSettingsSeparator().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jPanel1;
	}
	/**
	 * @return com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox8
	 */
	private com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox8 getRunEnableComboBox() {
		if (runEnableComboBox == null) {
			try {
				runEnableComboBox = new com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox8();
				runEnableComboBox.setName("RunEnableComboBox");
				runEnableComboBox.setBounds(OSAdjustment.rect(new Rectangle(198, 284, 156, 20)));
				// The combo box starts disabled, and no code in this class calls setEnabled on it
				// again.
				runEnableComboBox.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return runEnableComboBox;
	}
	/**
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getRunEnableInputIdLabel() {
		if (runEnableInputIdLabel == null) {
			try {
				runEnableInputIdLabel = new javax.swing.JLabel();
				runEnableInputIdLabel.setName("RunEnableInputIdLabel");
				runEnableInputIdLabel.setText("Run Enable Input:");
				// The label runs from x 16 to 196 and the combo box starts at x 198, so the two
				// sit side by side; y 288 with height 16 against y 284 with height 20 puts their
				// centres at 296 and 294, roughly level.
				runEnableInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(16, 288, 180, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return runEnableInputIdLabel;
	}
	/**
	 * Return the SettingsSeparator property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private com.valsalor.gui.SeparatorLabel getSettingsSeparator() {
		if (settingsSeparator == null) {
			try {
				settingsSeparator = new com.valsalor.gui.SeparatorLabel();
				settingsSeparator.setName("SettingsSeparator");
				settingsSeparator.setText("Other Input Settings");
				// Separators at y 4, 122 and 260 split jPanel1 into three bands: demand source
				// (widgets from y 26 to 116), tracking error (trackingPanel from 142 to 251) and
				// other input settings (the run enable row at 284).
				settingsSeparator.setBounds(OSAdjustment.rect(new Rectangle(1, 260, 565, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return settingsSeparator;
	}
	/**
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getSwitchControlToBackupDemandCheckBox() {
		if (switchControlToBackupDemandCheckBox == null) {
			try {
				switchControlToBackupDemandCheckBox = new javax.swing.JCheckBox();
				switchControlToBackupDemandCheckBox.setName("SwitchControlToBackupDemandCheckBox");
				switchControlToBackupDemandCheckBox.setText("Switch control to Backup demand on Track Error");
				// Width 430 leaves room for the longest label in the tracking panel; y 86 places
				// it below the delay row at 59.
				switchControlToBackupDemandCheckBox.setBounds(OSAdjustment.rect(new Rectangle(6, 86, 430, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return switchControlToBackupDemandCheckBox;
	}
	/**
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getTrackingErrorDelayIdLabel() {
		if (trackingErrorDelayIdLabel == null) {
			try {
				trackingErrorDelayIdLabel = new javax.swing.JLabel();
				trackingErrorDelayIdLabel.setName("TrackingErrorDelayIdLabel");
				trackingErrorDelayIdLabel.setText("Tracking Error Delay:");
				trackingErrorDelayIdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 59, 180, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorDelayIdLabel;
	}
	/**
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTrackingErrorDelayTextField() {
		if (trackingErrorDelayTextField == null) {
			try {
				trackingErrorDelayTextField = new javax.swing.JTextField();
				trackingErrorDelayTextField.setName("TrackingErrorDelayTextField");
				trackingErrorDelayTextField.setBounds(OSAdjustment.rect(new Rectangle(195, 57, 60, 20)));
				// Both numeric fields are right aligned at x 195 with width 60, ending at 255, so
				// the units labels at x 260 leave a 5 pixel gap.
				trackingErrorDelayTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorDelayTextField;
	}
	/**
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getTrackingErrorDelayUnitsLabel() {
		if (trackingErrorDelayUnitsLabel == null) {
			try {
				trackingErrorDelayUnitsLabel = new javax.swing.JLabel();
				trackingErrorDelayUnitsLabel.setName("TrackingErrorDelayUnitsLabel");
				trackingErrorDelayUnitsLabel.setText("sec");
				trackingErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(260, 59, 80, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorDelayUnitsLabel;
	}
	/**
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getTrackingErrorMaxIdLabel() {
		if (trackingErrorMaxIdLabel == null) {
			try {
				trackingErrorMaxIdLabel = new javax.swing.JLabel();
				trackingErrorMaxIdLabel.setName("TrackingErrorMaxIdLabel");
				trackingErrorMaxIdLabel.setText("Tracking Error Maximum:");
				trackingErrorMaxIdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 36, 180, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorMaxIdLabel;
	}
	/**
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTrackingErrorMaxTextField() {
		if (trackingErrorMaxTextField == null) {
			try {
				trackingErrorMaxTextField = new javax.swing.JTextField();
				trackingErrorMaxTextField.setName("TrackingErrorMaxTextField");
				trackingErrorMaxTextField.setBounds(OSAdjustment.rect(new Rectangle(195, 34, 60, 20)));
				trackingErrorMaxTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorMaxTextField;
	}
	/**
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getTrackingErrorMaxUnitsLabel() {
		if (trackingErrorMaxUnitsLabel == null) {
			try {
				trackingErrorMaxUnitsLabel = new javax.swing.JLabel();
				trackingErrorMaxUnitsLabel.setName("TrackingErrorMaxUnitsLabel");
				// The maximum uses "%" here and TIMES_100_ONE_DECIMAL_FORMAT in initialize, while
				// the delay uses "sec" and ONE_DECIMAL_FORMAT; keep label text and format in step
				// if either changes.
				trackingErrorMaxUnitsLabel.setText("%");
				trackingErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(260, 36, 80, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorMaxUnitsLabel;
	}
	/**
	 * Return the TrackingErrorSeparator property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private com.valsalor.gui.SeparatorLabel getTrackingErrorSeparator() {
		if (trackingErrorSeparator == null) {
			try {
				trackingErrorSeparator = new com.valsalor.gui.SeparatorLabel();
				trackingErrorSeparator.setName("TrackingErrorSeparator");
				trackingErrorSeparator.setText("Tracking Error");
				trackingErrorSeparator.setBounds(OSAdjustment.rect(new Rectangle(1, 122, 565, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingErrorSeparator;
	}
	/**
	 * Return the TrackingPanel property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getTrackingPanel() {
		if (trackingPanel == null) {
			try {
				trackingPanel = new javax.swing.JPanel();
				trackingPanel.setName("TrackingPanel");
				trackingPanel.setLayout(null);
				trackingPanel.setBounds(OSAdjustment.rect(new Rectangle(3, 142, 518, 109)));
				// trackingPanel is assigned before these calls, so getTrackingPanel() returns it
				// without rebuilding; each child's getter builds that child here if it does not
				// exist yet.
				getTrackingPanel().add(getEnableDemandTrackingErrorCheckBox(), getEnableDemandTrackingErrorCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxIdLabel(), getTrackingErrorMaxIdLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayIdLabel(), getTrackingErrorDelayIdLabel().getName());
				getTrackingPanel().add(getSwitchControlToBackupDemandCheckBox(), getSwitchControlToBackupDemandCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxTextField(), getTrackingErrorMaxTextField().getName());
				getTrackingPanel().add(getTrackingErrorDelayTextField(), getTrackingErrorDelayTextField().getName());
				getTrackingPanel().add(getTrackingErrorMaxUnitsLabel(), getTrackingErrorMaxUnitsLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayUnitsLabel(), getTrackingErrorDelayUnitsLabel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trackingPanel;
	}
	/**
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getVerticalSeparator() {
		if (verticalSeparator == null) {
			try {
				verticalSeparator = new javax.swing.JSeparator();
				verticalSeparator.setName("VerticalSeparator");
				// Width 2, height 90 and vertical orientation draw the divider at x 191, between
				// the radio buttons (x 1 to 181) and the demand source panel starting at x 198.
				verticalSeparator.setBounds(OSAdjustment.rect(new Rectangle(191, 26, 2, 90)));
				verticalSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return verticalSeparator;
	}
	/**
	 * Exceptions raised while building the components are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
	}
	/**
	 * Builds the panel layout and also creates the set of parameter type/name controllers 
	 */
	private void initialize() {
		// The try covers only the layout; the addController calls below sit outside it, so a
		// failure while binding controllers is not swallowed and propagates out of the
		// constructor.
		try {
			setName("OverviewPanel");
			setPreferredSize(OSAdjustment.dim(new Dimension(355, 228)));
			setLayout(null);
			// 587 by 339 is the size main copies into its frame; preferred and minimum sizes stay
			// at 355 by 228.
			setSize(OSAdjustment.dim(new Dimension(587, 339)));
			setMinimumSize(OSAdjustment.dim(new Dimension(355, 228)));
			// Building jPanel1 creates every widget in this class through its getter chain, so the
			// full tree exists before any controller below is made.
			add(getJPanel1(), getJPanel1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// DISCRETE INPUTS
		addController(new com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBoxController8(getRunEnableComboBox()),  "_DiscreteInputParams._RunEnableInput", false);
		// POSITION DEMAND PARAMETERS
		addController(new DemandSourcePanelController(getDemandSourcePanel(), 
			SingleDemandSourcePanel.class, RedundantDemandSourcePanel.class), "_PosDemandParams._Setup._UseBackup", false);
		// Two controllers share "_PosDemandParams._Setup._UseBackup": the
		// DemandSourcePanelController just above, given the single and redundant panel classes,
		// and this radio button controller with its "0" and "1" values, so both widgets are bound
		// to one parameter.
		addController(new com.valsalor.gui.controllers.RadioButtonController(getDemandSourceBtnPanel(), new String[]{"0","1"}), "_PosDemandParams._Setup._UseBackup", false);
		// The enable check box and the first visibility controller below share
		// "_PosDemandParams._TrackErrorEnable".
		addController(new com.valsalor.gui.controllers.CheckBoxController(getEnableDemandTrackingErrorCheckBox()), "_PosDemandParams._TrackErrorEnable", false);
		addController(new com.valsalor.gui.controllers.CheckBoxController(getSwitchControlToBackupDemandCheckBox()), "_PosDemandParams._TrackErrorUseBackup", false);
		// The id and units labels go to the same controller as the text field, so all three belong
		// to one parameter binding.
		addController(new com.valsalor.gui.controllers.TextFieldController(getTrackingErrorMaxTextField(), 
			getTrackingErrorMaxIdLabel(), 
			getTrackingErrorMaxUnitsLabel(), 
			Constants.TIMES_100_ONE_DECIMAL_FORMAT),
			"_PosDemandParams._TrackErrorMax",  
			false);
				
		// The delay field mirrors the maximum field's wiring with a different format and parameter
		// name.
		addController(new com.valsalor.gui.controllers.TextFieldController(getTrackingErrorDelayTextField(), 
			getTrackingErrorDelayIdLabel(), 
			getTrackingErrorDelayUnitsLabel(), 
			Constants.ONE_DECIMAL_FORMAT), 
			"_PosDemandParams._TrackErrorDelay", 
			false);

		// The list leaves out the enable check box, so that box is not in this group; all seven
		// listed widgets lie inside trackingPanel, which the next controller covers as a whole.
		addController(new com.valsalor.proactisc.gui.controllers.ProActVisibilityController(
				new JComponent[] { 
					getSwitchControlToBackupDemandCheckBox(), 
					getTrackingErrorMaxTextField(),
					getTrackingErrorMaxIdLabel(),
					getTrackingErrorMaxUnitsLabel(),
					getTrackingErrorDelayTextField(),
					getTrackingErrorDelayIdLabel(),
					getTrackingErrorDelayUnitsLabel()}, "1"),  
				"_PosDemandParams._TrackErrorEnable",
				false	
		);
		
		// "1" is also the value the RadioButtonController pairs with "Redundant Demand Inputs" on
		// this parameter, which links the whole tracking panel to the redundant choice. The
		// trailing comma in the array is legal Java and still gives a one element array.
		addController(new com.valsalor.proactisc.gui.controllers.ProActVisibilityController(
				new JComponent[] { 
					getTrackingPanel(),}, "1"),  
				"_PosDemandParams._Setup._UseBackup",
				false	
		);
	}
	
/**
 * Binds the controllers to the configuration and publishes its parameter namespace.
 * @param cfg Configuration
 * @param argListener ControllerWriteConstraintChangeListener
 */
public void initializeControllers(Configuration cfg, 
	ControllerWriteConstraintChangeListener argListener) throws InterruptedException
{
	cfg.getParameterNamespace();
	// set the panels edit controller change listener
	addControllerValueChangeListener(cfg);

	// Both listeners are registered before parametersAvailable passes the namespace on, so they
	// are already in place when it runs; moving that last call earlier would change this order.
	setControllerWriteConstraintChangeListener(argListener);
	
	// set the parameterNamespace
	parametersAvailable(cfg.getParameterNamespace());
}
/**
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	// Standalone preview: the panel is shown in a frame without a Configuration, so
	// initializeControllers is never called and no controller receives a namespace.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		SetupCfgEditPanel8 aFScalePosCtrlOverviewCfgEditPanel;
		aFScalePosCtrlOverviewCfgEditPanel = new SetupCfgEditPanel8();
		frame.setContentPane(aFScalePosCtrlOverviewCfgEditPanel);
		frame.setSize(aFScalePosCtrlOverviewCfgEditPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// show() comes first because AWT reports zero insets until the frame is displayable, so
		// reading them earlier would leave the frame too small.
		java.awt.Insets insets = frame.getInsets();
		// Adds the border to the panel size so the content area keeps the panel's full size; for
		// example insets of 30 top, 8 bottom and 8 on each side turn 587 by 339 into 603 by 377.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		// The error is printed but not rethrown, so main returns normally after a failure; the
		// message goes to System.err while the stack trace goes to System.out.
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}
}
	/**
	 * @param paramNamespace ParameterNamespace
	 */
	public void parametersAvailable(ParameterNamespace paramNamespace) 
	{
		// Forwards unchanged to PanelWithControllers; initializeControllers reaches the
		// controllers through this call.
		super.parametersAvailable(paramNamespace);
	}

	public void parametersUnavailable() 
	{
		// Forwards unchanged to PanelWithControllers, as the counterpart to parametersAvailable.
		super.parametersUnavailable();
	}
}
