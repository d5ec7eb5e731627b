/*
 * Builds a fixed-position Swing form for the CAN settings of four units and binds each widget to a
 * named configuration parameter through controllers. The constructor calls initialize, which
 * places one settings panel inside this panel and a nested command-settings panel inside that.
 * Every widget comes from a lazy getter that creates it on the first call and returns the same
 * instance after that. initialize then registers text-field, combo-box, check-box and visibility
 * controllers against parameter paths such as "_CanJ1939Params._SourceAddress[0]".
 * initializeControllers must be called afterwards with a Configuration to attach listeners and
 * hand the parameter namespace to the controllers; main shows the form without ever calling it.
 */
package com.valsalor.proactisc.gui.configuration.CAN;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.Constants;
import com.valsalor.proactisc.gui.combobox.CANDataRateComboBox;
import com.valsalor.proactisc.gui.combobox.CANDataRateComboBoxController;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JComponent;

/**
 * The binding work is done by PanelWithControllers through addController, parametersAvailable and
 * the listener setters; this subclass supplies only the widgets, their coordinates and the
 * parameter path that each controller is tied to.
 */
public class CANCfgEditPanel8A extends PanelWithControllers{
	/**
	 * Controls visibility of the nested command-settings panel and its separator. It is built in
	 * initialize but never passed to addController, so initializeControllers has to hand it the
	 * namespace with a direct call.
	 */
	private PrimaryBackupVisibilityController _canVisibilityController;
	/**
	 * Every ivj field starts null and is filled by its getter on the first call. The getters test
	 * for null, so a field assigned anywhere else would skip that getter's setup of name, text and
	 * bounds.
	 */
	private javax.swing.JLabel ivjCANFailTimeoutLbl = null;
	private javax.swing.JLabel ivjCANFailTimeoutUnitsLbl = null;
	private javax.swing.JPanel ivjDemandInputSettingsPanel = null;
	private SeparatorLabel ivjGeneralSettingsSeparator = null;
	/**
	 * Unit1Lbl to Unit4Lbl head the four columns inside the command-settings panel. They are for
	 * display only: no controller receives them.
	 */
	private javax.swing.JLabel ivjUnit1Lbl = null;
	private javax.swing.JLabel ivjUnit2Lbl = null;
	private javax.swing.JLabel ivjUnit3Lbl = null;
	private javax.swing.JLabel ivjUnit4Lbl = null;
	private CANDataRateComboBox ivjCANDataRateComboBox = null;
	private javax.swing.JTextField ivjCANFailTimeoutTextField = null;
	/**
	 * Unit1L1939Lbl to Unit4L1939Lbl head the unit columns of the message-settings rows. Each one
	 * is also passed as the label to every per-unit TextFieldController in its column, so one
	 * label object is shared by four controllers.
	 */
	private javax.swing.JLabel ivjUnit1L1939Lbl = null;
	private javax.swing.JLabel ivjUnit2L1939Lbl = null;
	private javax.swing.JLabel ivjUnit3L1939Lbl = null;
	private javax.swing.JLabel ivjUnit4L1939Lbl = null;
	private DiscreteInputComboBox ivjCANIdHighInputComboBox = null;
	private javax.swing.JLabel ivjCANIdHighInputLbl = null;
	private DiscreteInputComboBox ivjCANIdLowInputComboBox = null;
	private javax.swing.JLabel ivjCANIdLowInputLbl = null;
	private SeparatorLabel ivjMessageSettingsSeparator = null;
	/**
	 * Unit1Lbl1, Unit1Lbl11, Unit1Lbl12 and Unit1Lbl13 hold the fixed texts 0, 1, 2 and 3 on the
	 * ECU Instance row, one under each unit column. No controller writes to them.
	 */
	private javax.swing.JLabel ivjUnit1Lbl1 = null;
	private javax.swing.JLabel ivjUnit1Lbl11 = null;
	private javax.swing.JLabel ivjUnit1Lbl12 = null;
	private javax.swing.JLabel ivjUnit1Lbl13 = null;
	private javax.swing.JLabel ivjCANDataRateLbl = null;
	private javax.swing.JLabel ivjCANDataRateUnitsLbl = null;
	private SeparatorLabel ivjCanPositionSeparator = null;
	private javax.swing.JLabel ivjCommandMessagePgnLbl = null;
	/**
	 * Per-unit widgets end in U1 to U4, and that suffix maps to index 0 to 3 of the matching
	 * parameter array. For example, CommandMessagePgnU3TextField is bound to
	 * "_CanJ1939Params._CommandMessagePgn[2]".
	 */
	private javax.swing.JTextField ivjCommandMessagePgnU1TextField = null;
	private javax.swing.JTextField ivjCommandMessagePgnU2TextField = null;
	private javax.swing.JTextField ivjCommandMessagePgnU3TextField = null;
	private javax.swing.JTextField ivjCommandMessagePgnU4TextField = null;
	private javax.swing.JLabel ivjDataMessagePgnLbl = null;
	private javax.swing.JTextField ivjDataMessagePgnU1TextField = null;
	private javax.swing.JTextField ivjDataMessagePgnU2TextField = null;
	private javax.swing.JTextField ivjDataMessagePgnU3TextField = null;
	private javax.swing.JTextField ivjDataMessagePgnU4TextField = null;
	private javax.swing.JLabel ivjEnableLegacyLbl = null;
	private javax.swing.JLabel ivjFunctionFieldLbl = null;
	private javax.swing.JTextField ivjFunctionFieldU1TextField = null;
	private javax.swing.JTextField ivjFunctionFieldU2TextField = null;
	private javax.swing.JTextField ivjFunctionFieldU3TextField = null;
	private javax.swing.JTextField ivjFunctionFieldU4TextField = null;
	/**
	 * One check box per unit. Each is bound to that unit's _CanMode entry, and the same entry also
	 * drives the unit's visibility controller.
	 */
	private javax.swing.JCheckBox ivjLegacyModeU1CheckBox = null;
	private javax.swing.JCheckBox ivjLegacyModeU2CheckBox = null;
	private javax.swing.JCheckBox ivjLegacyModeU3CheckBox = null;
	private javax.swing.JCheckBox ivjLegacyModeU4CheckBox = null;
	private javax.swing.JTextField ivjSourceAdrU1TextField = null;
	private javax.swing.JTextField ivjSourceAdrU2TextField = null;
	private javax.swing.JTextField ivjSourceAdrU3TextField = null;
	private javax.swing.JTextField ivjSourceAdrU4TextField = null;
	private javax.swing.JLabel ivjSourceAdrLbl = null;
	private javax.swing.JLabel ivjECUInstanceLbl = null;
	private javax.swing.JPanel ivjCANCommandSettingsPanel = null;


	/**
	 * CANCfgEditPanel8A constructor.
	 */
	public CANCfgEditPanel8A() {
		// super runs before initialize, so whatever PanelWithControllers sets up in its
		// constructor already exists when initialize calls addController.
		super();
		// Builds the widgets and registers the controllers, but attaches no configuration. That
		// happens only in initializeControllers.
		initialize();
	}


	/**
	 * Return the CANCommandSettingsPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getCANCommandSettingsPanel() {
		// On the first call this builds the panel and fills it; later calls skip the block and
		// return the cached panel.
		if (ivjCANCommandSettingsPanel == null) {
			try {
				ivjCANCommandSettingsPanel = new javax.swing.JPanel();
				ivjCANCommandSettingsPanel.setName("CANCommandSettingsPanel");
				// With a null layout each child is placed only by its own setBounds. The name
				// passed as the second argument to add goes to no layout manager.
				ivjCANCommandSettingsPanel.setLayout(null);
				// The panel sits at (8,312) inside the settings panel, so a child at x 229 lands
				// at 8+229 = 237 there, the same x as the Unit 1 fields above. Its height of 97
				// ends at 312+97 = 409, within the settings panel's 424.
				ivjCANCommandSettingsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(8,312,517,97)));
				// The field is assigned before these adds, so calling this getter again returns
				// the new panel instead of recursing. Each child getter creates its widget on this
				// first use.
				getCANCommandSettingsPanel().add(getCommandMessagePgnLbl(), getCommandMessagePgnLbl().getName());
				getCANCommandSettingsPanel().add(getCANFailTimeoutLbl(), getCANFailTimeoutLbl().getName());
				getCANCommandSettingsPanel().add(getCommandMessagePgnU1TextField(), getCommandMessagePgnU1TextField().getName());
				getCANCommandSettingsPanel().add(getCANFailTimeoutTextField(), getCANFailTimeoutTextField().getName());
				getCANCommandSettingsPanel().add(getUnit1Lbl(), getUnit1Lbl().getName());
				getCANCommandSettingsPanel().add(getUnit2Lbl(), getUnit2Lbl().getName());
				getCANCommandSettingsPanel().add(getCommandMessagePgnU2TextField(), getCommandMessagePgnU2TextField().getName());
				getCANCommandSettingsPanel().add(getCANFailTimeoutUnitsLbl(), getCANFailTimeoutUnitsLbl().getName());
				getCANCommandSettingsPanel().add(getCommandMessagePgnU3TextField(), getCommandMessagePgnU3TextField().getName());
				getCANCommandSettingsPanel().add(getUnit3Lbl(), getUnit3Lbl().getName());
				getCANCommandSettingsPanel().add(getCommandMessagePgnU4TextField(), getCommandMessagePgnU4TextField().getName());
				getCANCommandSettingsPanel().add(getUnit4Lbl(), getUnit4Lbl().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANCommandSettingsPanel;
	}


	/**
	 * Return the CANDataRateComboBox property value.
	 *
	 * @return CANDataRateComboBox
	 */
	private CANDataRateComboBox getCANDataRateComboBox() {
		// Created once. CANDataRateComboBoxController is later handed this instance together with
		// the Data Rate label.
		if (ivjCANDataRateComboBox == null) {
			try {
				ivjCANDataRateComboBox = new CANDataRateComboBox();
				ivjCANDataRateComboBox.setName("CANDataRateComboBox");
				// Row at y 35, level with the Data Rate label at y 39. The kbps label at x 369
				// starts just past the combo box's right edge at 237+125 = 362.
				ivjCANDataRateComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,35,125,20)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANDataRateComboBox;
	}


	/**
	 * Return the CANDataRateLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANDataRateLbl() {
		if (ivjCANDataRateLbl == null) {
			try {
				ivjCANDataRateLbl = new javax.swing.JLabel();
				ivjCANDataRateLbl.setName("CANDataRateLbl");
				ivjCANDataRateLbl.setText("Data Rate:");
				ivjCANDataRateLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,39,120,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANDataRateLbl;
	}


	/**
	 * Return the CANDataRateUnitsLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANDataRateUnitsLbl() {
		if (ivjCANDataRateUnitsLbl == null) {
			try {
				ivjCANDataRateUnitsLbl = new javax.swing.JLabel();
				ivjCANDataRateUnitsLbl.setName("CANDataRateUnitsLbl");
				ivjCANDataRateUnitsLbl.setText("kbps");
				// Placed to the right of the data rate combo box so that the units text follows
				// the chosen rate.
				ivjCANDataRateUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(369,37,80,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANDataRateUnitsLbl;
	}


	/**
	 * Return the CANFailTimeoutLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANFailTimeoutLbl() {
		if (ivjCANFailTimeoutLbl == null) {
			try {
				ivjCANFailTimeoutLbl = new javax.swing.JLabel();
				ivjCANFailTimeoutLbl.setName("CANFailTimeoutLbl");
				// The first row of the command-settings panel below the PGN row. Its coordinates
				// are relative to that nested panel, not to the settings panel.
				ivjCANFailTimeoutLbl.setText("CAN Fail Timeout:");
				ivjCANFailTimeoutLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(17,63,120,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANFailTimeoutLbl;
	}


	/**
	 * Return the CANFailTimeoutTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getCANFailTimeoutTextField() {
		// The only text field that starts with an explicit setText call. The controller registered
		// in initialize fills it from the configuration.
		if (ivjCANFailTimeoutTextField == null) {
			try {
				ivjCANFailTimeoutTextField = new javax.swing.JTextField();
				ivjCANFailTimeoutTextField.setName("CANFailTimeoutTextField");
				ivjCANFailTimeoutTextField.setText("");
				// At (229,61) in the nested panel, which the panel offset turns into (237,373) in
				// the settings panel.
				ivjCANFailTimeoutTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(229,61,60,20)));
				// 4 is SwingConstants.RIGHT, so digits line up on the right. Every numeric text
				// field in this class uses the same value.
				ivjCANFailTimeoutTextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANFailTimeoutTextField;
	}


	/**
	 * Return the CANFailTimeoutUnitsLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANFailTimeoutUnitsLbl() {
		if (ivjCANFailTimeoutUnitsLbl == null) {
			try {
				ivjCANFailTimeoutUnitsLbl = new javax.swing.JLabel();
				ivjCANFailTimeoutUnitsLbl.setName("CANFailTimeoutUnitsLbl");
				ivjCANFailTimeoutUnitsLbl.setText("Seconds");
				// Placed at x 300, just past the timeout field's right edge at 229+60 = 289. The
				// three-decimal format given to this field's controller sets how many digits
				// appear before this unit text.
				ivjCANFailTimeoutUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,64,80,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANFailTimeoutUnitsLbl;
	}


	/**
	 * Return the CANIdHighInputComboBox property value.
	 *
	 * @return DiscreteInputComboBox
	 */
	private DiscreteInputComboBox getCANIdHighInputComboBox() {
		// Bound in initialize to "_DiscreteInputParams._CanIdHigh", a different parameter group
		// from the CAN message settings.
		if (ivjCANIdHighInputComboBox == null) {
			try {
				ivjCANIdHighInputComboBox = new DiscreteInputComboBox();
				ivjCANIdHighInputComboBox.setName("CANIdHighInputComboBox");
				// Sits at y 88, below the low-input combo box at y 61, even though its field is
				// declared and added before that one.
				ivjCANIdHighInputComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,88,125,20)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANIdHighInputComboBox;
	}


	/**
	 * Return the CANIdHighInputLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANIdHighInputLbl() {
		if (ivjCANIdHighInputLbl == null) {
			try {
				ivjCANIdHighInputLbl = new javax.swing.JLabel();
				ivjCANIdHighInputLbl.setName("CANIdHighInputLbl");
				ivjCANIdHighInputLbl.setText("CAN ID High Input:");
				ivjCANIdHighInputLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,89,120,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANIdHighInputLbl;
	}


	/**
	 * Return the CANIdLowInputComboBox property value.
	 *
	 * @return DiscreteInputComboBox
	 */
	private DiscreteInputComboBox getCANIdLowInputComboBox() {
		if (ivjCANIdLowInputComboBox == null) {
			try {
				ivjCANIdLowInputComboBox = new DiscreteInputComboBox();
				ivjCANIdLowInputComboBox.setName("CANIdLowInputComboBox");
				// Bound to "_DiscreteInputParams._CanIdLow". It shares x 237 and width 125 with
				// the other two combo boxes, so all three line up in one column.
				ivjCANIdLowInputComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,61,125,20)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANIdLowInputComboBox;
	}


	/**
	 * Return the CANIdLowInputLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCANIdLowInputLbl() {
		if (ivjCANIdLowInputLbl == null) {
			try {
				ivjCANIdLowInputLbl = new javax.swing.JLabel();
				ivjCANIdLowInputLbl.setName("CANIdLowInputLbl");
				ivjCANIdLowInputLbl.setText("CAN ID Low Input:");
				ivjCANIdLowInputLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,64,120,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCANIdLowInputLbl;
	}


	/**
	 * Return the CanPositionSeparator property value.
	 *
	 * @return SeparatorLabel
	 */
	private SeparatorLabel getCanPositionSeparator() {
		if (ivjCanPositionSeparator == null) {
			try {
				ivjCanPositionSeparator = new SeparatorLabel();
				ivjCanPositionSeparator.setName("CanPositionSeparator");
				ivjCanPositionSeparator.setText("CAN Position Command Settings");
				// Placed at y 293, just above the nested command panel at y 312.
				// _canVisibilityController shows or hides this separator together with that panel.
				ivjCanPositionSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15,293,523,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCanPositionSeparator;
	}


	/**
	 * Return the CommandMessagePgnLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getCommandMessagePgnLbl() {
		if (ivjCommandMessagePgnLbl == null) {
			try {
				ivjCommandMessagePgnLbl = new javax.swing.JLabel();
				ivjCommandMessagePgnLbl.setName("CommandMessagePgnLbl");
				ivjCommandMessagePgnLbl.setText("Command Message PGN:");
				// At 160 wide, this label is wider than the 120 used by the other labels in the
				// same nested panel, which fits its longer text.
				ivjCommandMessagePgnLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(17,36,160,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandMessagePgnLbl;
	}


	/**
	 * Return the CommandMessagePgnU1TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getCommandMessagePgnU1TextField() {
		if (ivjCommandMessagePgnU1TextField == null) {
			try {
				ivjCommandMessagePgnU1TextField = new javax.swing.JTextField();
				ivjCommandMessagePgnU1TextField.setName("CommandMessagePgnU1TextField");
				// The four command PGN fields step across x 229, 300, 368 and 437, each 60 wide,
				// under the Unit 1 to Unit 4 headers at y 13 of the same panel.
				ivjCommandMessagePgnU1TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(229,35,60,20)));
				ivjCommandMessagePgnU1TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandMessagePgnU1TextField;
	}


	/**
	 * Return the CommandMessagePgnU2TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getCommandMessagePgnU2TextField() {
		if (ivjCommandMessagePgnU2TextField == null) {
			try {
				ivjCommandMessagePgnU2TextField = new javax.swing.JTextField();
				ivjCommandMessagePgnU2TextField.setName("CommandMessagePgnU2TextField");
				ivjCommandMessagePgnU2TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300,35,60,20)));
				ivjCommandMessagePgnU2TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandMessagePgnU2TextField;
	}


	/**
	 * Return the CommandMessagePgnU3TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getCommandMessagePgnU3TextField() {
		if (ivjCommandMessagePgnU3TextField == null) {
			try {
				ivjCommandMessagePgnU3TextField = new javax.swing.JTextField();
				ivjCommandMessagePgnU3TextField.setName("CommandMessagePgnU3TextField");
				ivjCommandMessagePgnU3TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(368,34,60,20)));
				ivjCommandMessagePgnU3TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandMessagePgnU3TextField;
	}


	/**
	 * Return the CommandMessagePgnU4TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getCommandMessagePgnU4TextField() {
		if (ivjCommandMessagePgnU4TextField == null) {
			try {
				ivjCommandMessagePgnU4TextField = new javax.swing.JTextField();
				ivjCommandMessagePgnU4TextField.setName("CommandMessagePgnU4TextField");
				ivjCommandMessagePgnU4TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(437,35,60,20)));
				ivjCommandMessagePgnU4TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandMessagePgnU4TextField;
	}


	/**
	 * Return the DataMessagePgnLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getDataMessagePgnLbl() {
		if (ivjDataMessagePgnLbl == null) {
			try {
				ivjDataMessagePgnLbl = new javax.swing.JLabel();
				ivjDataMessagePgnLbl.setName("DataMessagePgnLbl");
				ivjDataMessagePgnLbl.setText("Data Message PGN:");
				// Label for the data PGN row; its y of 253 sits two units below the fields at y
				// 251.
				ivjDataMessagePgnLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,253,195,14)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataMessagePgnLbl;
	}


	/**
	 * Return the DataMessagePgnU1TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getDataMessagePgnU1TextField() {
		if (ivjDataMessagePgnU1TextField == null) {
			try {
				ivjDataMessagePgnU1TextField = new javax.swing.JTextField();
				ivjDataMessagePgnU1TextField.setName("DataMessagePgnU1TextField");
				// The data PGN row at y 251 sits below the source address row at y 226. Its
				// columns at x 237, 307, 376 and 444 match the function field and source address
				// rows.
				ivjDataMessagePgnU1TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,251,60,20)));
				ivjDataMessagePgnU1TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataMessagePgnU1TextField;
	}


	/**
	 * Return the DataMessagePgnU2TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getDataMessagePgnU2TextField() {
		if (ivjDataMessagePgnU2TextField == null) {
			try {
				ivjDataMessagePgnU2TextField = new javax.swing.JTextField();
				ivjDataMessagePgnU2TextField.setName("DataMessagePgnU2TextField");
				ivjDataMessagePgnU2TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(307,251,60,20)));
				ivjDataMessagePgnU2TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataMessagePgnU2TextField;
	}


	/**
	 * Return the DataMessagePgnU3TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getDataMessagePgnU3TextField() {
		if (ivjDataMessagePgnU3TextField == null) {
			try {
				ivjDataMessagePgnU3TextField = new javax.swing.JTextField();
				ivjDataMessagePgnU3TextField.setName("DataMessagePgnU3TextField");
				ivjDataMessagePgnU3TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(376,251,60,20)));
				ivjDataMessagePgnU3TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataMessagePgnU3TextField;
	}


	/**
	 * Return the DataMessagePgnU4TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getDataMessagePgnU4TextField() {
		if (ivjDataMessagePgnU4TextField == null) {
			try {
				ivjDataMessagePgnU4TextField = new javax.swing.JTextField();
				ivjDataMessagePgnU4TextField.setName("DataMessagePgnU4TextField");
				ivjDataMessagePgnU4TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(444,251,60,20)));
				ivjDataMessagePgnU4TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataMessagePgnU4TextField;
	}


	/**
	 * Return the DemandInputSettingsPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getDemandInputSettingsPanel() {
		if (ivjDemandInputSettingsPanel == null) {
			try {
				ivjDemandInputSettingsPanel = new javax.swing.JPanel();
				ivjDemandInputSettingsPanel.setName("DemandInputSettingsPanel");
				// Preferred and minimum sizes are both 345 by 400 after OSAdjustment.dim. Because
				// the parent uses a null layout, the bounds set below decide the shown size
				// instead.
				ivjDemandInputSettingsPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(345, 400)));
				ivjDemandInputSettingsPanel.setLayout(null);
				// At (4,6) with a size of 537 by 424, the panel ends at x 541 and y 430. Both are
				// inside the 553 by 447 size that initialize gives this class.
				ivjDemandInputSettingsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(4,6,537,424)));
				ivjDemandInputSettingsPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(345, 400)));
				// Rows from the top: General Settings at y 13, data rate at 35, CAN ID low at 61
				// and high at 88, the Message Settings separator at 120, unit headers at 141, ECU
				// instance at 156, legacy mode at 173, function field at 201, source address at
				// 226, data PGN at 251, then the CAN position separator at 293 and the nested
				// panel at 312.
				getDemandInputSettingsPanel().add(getGeneralSettingsSeparator(), getGeneralSettingsSeparator().getName());
				getDemandInputSettingsPanel().add(getCANIdLowInputLbl(), getCANIdLowInputLbl().getName());
				getDemandInputSettingsPanel().add(getMessageSettingsSeparator(), getMessageSettingsSeparator().getName());
				getDemandInputSettingsPanel().add(getCanPositionSeparator(), getCanPositionSeparator().getName());
				getDemandInputSettingsPanel().add(getCANIdLowInputComboBox(), getCANIdLowInputComboBox().getName());
				getDemandInputSettingsPanel().add(getCANIdHighInputLbl(), getCANIdHighInputLbl().getName());
				getDemandInputSettingsPanel().add(getCANIdHighInputComboBox(), getCANIdHighInputComboBox().getName());
				getDemandInputSettingsPanel().add(getCANDataRateLbl(), getCANDataRateLbl().getName());
				getDemandInputSettingsPanel().add(getCANDataRateComboBox(), getCANDataRateComboBox().getName());
				getDemandInputSettingsPanel().add(getCANDataRateUnitsLbl(), getCANDataRateUnitsLbl().getName());
				getDemandInputSettingsPanel().add(getUnit1L1939Lbl(), getUnit1L1939Lbl().getName());
				getDemandInputSettingsPanel().add(getUnit2L1939Lbl(), getUnit2L1939Lbl().getName());
				getDemandInputSettingsPanel().add(getUnit3L1939Lbl(), getUnit3L1939Lbl().getName());
				getDemandInputSettingsPanel().add(getUnit4L1939Lbl(), getUnit4L1939Lbl().getName());
				getDemandInputSettingsPanel().add(getSourceAdrLbl(), getSourceAdrLbl().getName());
				getDemandInputSettingsPanel().add(getSourceAdrU1TextField(), getSourceAdrU1TextField().getName());
				getDemandInputSettingsPanel().add(getSourceAdrU2TextField(), getSourceAdrU2TextField().getName());
				getDemandInputSettingsPanel().add(getSourceAdrU3TextField(), getSourceAdrU3TextField().getName());
				getDemandInputSettingsPanel().add(getSourceAdrU4TextField(), getSourceAdrU4TextField().getName());
				getDemandInputSettingsPanel().add(getUnit1Lbl1(), getUnit1Lbl1().getName());
				getDemandInputSettingsPanel().add(getUnit1Lbl11(), getUnit1Lbl11().getName());
				getDemandInputSettingsPanel().add(getUnit1Lbl12(), getUnit1Lbl12().getName());
				getDemandInputSettingsPanel().add(getUnit1Lbl13(), getUnit1Lbl13().getName());
				getDemandInputSettingsPanel().add(getFunctionFieldLbl(), getFunctionFieldLbl().getName());
				getDemandInputSettingsPanel().add(getFunctionFieldU1TextField(), getFunctionFieldU1TextField().getName());
				getDemandInputSettingsPanel().add(getFunctionFieldU2TextField(), getFunctionFieldU2TextField().getName());
				getDemandInputSettingsPanel().add(getFunctionFieldU3TextField(), getFunctionFieldU3TextField().getName());
				getDemandInputSettingsPanel().add(getFunctionFieldU4TextField(), getFunctionFieldU4TextField().getName());
				getDemandInputSettingsPanel().add(getLegacyModeU1CheckBox(), getLegacyModeU1CheckBox().getName());
				getDemandInputSettingsPanel().add(getLegacyModeU2CheckBox(), getLegacyModeU2CheckBox().getName());
				getDemandInputSettingsPanel().add(getLegacyModeU3CheckBox(), getLegacyModeU3CheckBox().getName());
				getDemandInputSettingsPanel().add(getLegacyModeU4CheckBox(), getLegacyModeU4CheckBox().getName());
				getDemandInputSettingsPanel().add(getEnableLegacyLbl(), getEnableLegacyLbl().getName());
				getDemandInputSettingsPanel().add(getDataMessagePgnLbl(), getDataMessagePgnLbl().getName());
				getDemandInputSettingsPanel().add(getDataMessagePgnU1TextField(), getDataMessagePgnU1TextField().getName());
				getDemandInputSettingsPanel().add(getDataMessagePgnU2TextField(), getDataMessagePgnU2TextField().getName());
				getDemandInputSettingsPanel().add(getDataMessagePgnU3TextField(), getDataMessagePgnU3TextField().getName());
				getDemandInputSettingsPanel().add(getDataMessagePgnU4TextField(), getDataMessagePgnU4TextField().getName());
				getDemandInputSettingsPanel().add(getECUInstanceLbl(), getECUInstanceLbl().getName());
				// The nested panel is added last. Swing paints earlier-added children above later
				// ones, so any child above that overlaps it would be drawn over it.
				getDemandInputSettingsPanel().add(getCANCommandSettingsPanel(), getCANCommandSettingsPanel().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDemandInputSettingsPanel;
	}


	/**
	 * Return the DemandSourceBtnPanelFlowLayout property value.
	 *
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getDemandSourceBtnPanelFlowLayout() {
		// Unlike the cached getters, this one builds a new FlowLayout on every call and keeps
		// nothing in a field.
		java.awt.FlowLayout ivjDemandSourceBtnPanelFlowLayout = null;
		try {
			ivjDemandSourceBtnPanelFlowLayout = new java.awt.FlowLayout();
			// 0 is FlowLayout.LEFT, so rows are left-aligned.
			ivjDemandSourceBtnPanelFlowLayout.setAlignment(0);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjDemandSourceBtnPanelFlowLayout;
	}


	/**
	 * Return the ECUInstanceLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getECUInstanceLbl() {
		if (ivjECUInstanceLbl == null) {
			try {
				ivjECUInstanceLbl = new javax.swing.JLabel();
				ivjECUInstanceLbl.setName("ECUInstanceLbl");
				ivjECUInstanceLbl.setText("ECU Instance:");
				// At y 156, the same row as the fixed 0 to 3 labels under each unit column.
				ivjECUInstanceLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,156,195,14)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjECUInstanceLbl;
	}


	/**
	 * Return the EnableLegacyLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getEnableLegacyLbl() {
		if (ivjEnableLegacyLbl == null) {
			try {
				ivjEnableLegacyLbl = new javax.swing.JLabel();
				ivjEnableLegacyLbl.setName("EnableLegacyLbl");
				ivjEnableLegacyLbl.setText("Enable Legacy Message Mode:");
				// The label is at y 179, while the check boxes on this row start at y 173 with a
				// height of 22, so the two share a vertical centre near y 184.
				ivjEnableLegacyLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,179,195,14)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEnableLegacyLbl;
	}


	/**
	 * Return the FunctionFieldLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getFunctionFieldLbl() {
		if (ivjFunctionFieldLbl == null) {
			try {
				ivjFunctionFieldLbl = new javax.swing.JLabel();
				ivjFunctionFieldLbl.setName("FunctionFieldLbl");
				ivjFunctionFieldLbl.setText("Function Field:");
				// Row label at y 204; the four function-field text fields sit at y 201 on the same
				// row.
				ivjFunctionFieldLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,204,195,14)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionFieldLbl;
	}


	/**
	 * Return the FunctionFieldU1TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getFunctionFieldU1TextField() {
		if (ivjFunctionFieldU1TextField == null) {
			try {
				ivjFunctionFieldU1TextField = new javax.swing.JTextField();
				ivjFunctionFieldU1TextField.setName("FunctionFieldU1TextField");
				// Bound to "_CanJ1939Params._IdentityFunctionField[0]". It is not in the unit-1
				// visibility group, so mode changes leave it in view.
				ivjFunctionFieldU1TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,201,60,20)));
				ivjFunctionFieldU1TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionFieldU1TextField;
	}


	/**
	 * Return the FunctionFieldU2TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getFunctionFieldU2TextField() {
		if (ivjFunctionFieldU2TextField == null) {
			try {
				ivjFunctionFieldU2TextField = new javax.swing.JTextField();
				ivjFunctionFieldU2TextField.setName("FunctionFieldU2TextField");
				ivjFunctionFieldU2TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(307,201,60,20)));
				ivjFunctionFieldU2TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionFieldU2TextField;
	}


	/**
	 * Return the FunctionFieldU3TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getFunctionFieldU3TextField() {
		if (ivjFunctionFieldU3TextField == null) {
			try {
				ivjFunctionFieldU3TextField = new javax.swing.JTextField();
				ivjFunctionFieldU3TextField.setName("FunctionFieldU3TextField");
				ivjFunctionFieldU3TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(376,201,60,20)));
				ivjFunctionFieldU3TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionFieldU3TextField;
	}


	/**
	 * Return the FunctionFieldU4TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getFunctionFieldU4TextField() {
		if (ivjFunctionFieldU4TextField == null) {
			try {
				ivjFunctionFieldU4TextField = new javax.swing.JTextField();
				ivjFunctionFieldU4TextField.setName("FunctionFieldU4TextField");
				ivjFunctionFieldU4TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(444,201,60,20)));
				ivjFunctionFieldU4TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionFieldU4TextField;
	}


	/**
	 * Return the GeneralSettingsSeparator property value.
	 *
	 * @return SeparatorLabel
	 */
	private SeparatorLabel getGeneralSettingsSeparator() {
		if (ivjGeneralSettingsSeparator == null) {
			try {
				ivjGeneralSettingsSeparator = new SeparatorLabel();
				ivjGeneralSettingsSeparator.setName("GeneralSettingsSeparator");
				ivjGeneralSettingsSeparator.setText("General Settings");
				// At x 14 with a width of 527, the separator spans to x 541, the right edge of the
				// settings panel.
				ivjGeneralSettingsSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(14,13,527,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjGeneralSettingsSeparator;
	}


	/**
	 * Return the LegacyModeU1CheckBox property value.
	 *
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getLegacyModeU1CheckBox() {
		if (ivjLegacyModeU1CheckBox == null) {
			try {
				ivjLegacyModeU1CheckBox = new javax.swing.JCheckBox();
				ivjLegacyModeU1CheckBox.setName("LegacyModeU1CheckBox");
				// With empty text only the box is drawn. The Enable Legacy Message Mode label at
				// the start of the row names it.
				ivjLegacyModeU1CheckBox.setText("");
				// x 255 with a width of 20 puts the box's centre at 255+10 = 265, close to the
				// Unit 1 field centre at 237+30 = 267. The other boxes follow the same offset.
				ivjLegacyModeU1CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(255,173,20,22)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLegacyModeU1CheckBox;
	}


	/**
	 * Return the LegacyModeU2CheckBox property value.
	 *
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getLegacyModeU2CheckBox() {
		if (ivjLegacyModeU2CheckBox == null) {
			try {
				ivjLegacyModeU2CheckBox = new javax.swing.JCheckBox();
				ivjLegacyModeU2CheckBox.setName("LegacyModeU2CheckBox");
				ivjLegacyModeU2CheckBox.setText("");
				ivjLegacyModeU2CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(326,173,20,22)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLegacyModeU2CheckBox;
	}


	/**
	 * Return the LegacyModeU3CheckBox property value.
	 *
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getLegacyModeU3CheckBox() {
		if (ivjLegacyModeU3CheckBox == null) {
			try {
				ivjLegacyModeU3CheckBox = new javax.swing.JCheckBox();
				ivjLegacyModeU3CheckBox.setName("LegacyModeU3CheckBox");
				ivjLegacyModeU3CheckBox.setText("");
				ivjLegacyModeU3CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(394,173,20,22)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLegacyModeU3CheckBox;
	}


	/**
	 * Return the LegacyModeU4CheckBox property value.
	 *
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getLegacyModeU4CheckBox() {
		if (ivjLegacyModeU4CheckBox == null) {
			try {
				ivjLegacyModeU4CheckBox = new javax.swing.JCheckBox();
				ivjLegacyModeU4CheckBox.setName("LegacyModeU4CheckBox");
				ivjLegacyModeU4CheckBox.setText("");
				ivjLegacyModeU4CheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(462,173,20,22)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLegacyModeU4CheckBox;
	}


	/**
	 * Return the MessageSettingsSeparator property value.
	 *
	 * @return SeparatorLabel
	 */
	private SeparatorLabel getMessageSettingsSeparator() {
		if (ivjMessageSettingsSeparator == null) {
			try {
				ivjMessageSettingsSeparator = new SeparatorLabel();
				ivjMessageSettingsSeparator.setName("MessageSettingsSeparator");
				ivjMessageSettingsSeparator.setText("Message Settings");
				// Marks the start of the per-unit rows. It sits at y 120, between the CAN ID high
				// combo box at y 88 and the unit headers at y 141.
				ivjMessageSettingsSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(14,120,523,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMessageSettingsSeparator;
	}


	/**
	 * Return the SourceAdrLbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSourceAdrLbl() {
		if (ivjSourceAdrLbl == null) {
			try {
				ivjSourceAdrLbl = new javax.swing.JLabel();
				ivjSourceAdrLbl.setName("SourceAdrLbl");
				ivjSourceAdrLbl.setText("Source Address:");
				// Label for the source address row; the four fields on this row are the third
				// member of each unit's visibility group.
				ivjSourceAdrLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(25,228,195,14)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSourceAdrLbl;
	}


	/**
	 * Return the SourceAdrU1TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getSourceAdrU1TextField() {
		if (ivjSourceAdrU1TextField == null) {
			try {
				ivjSourceAdrU1TextField = new javax.swing.JTextField();
				ivjSourceAdrU1TextField.setName("SourceAdrU1TextField");
				// Bound to "_CanJ1939Params._SourceAddress[0]" with a zero-decimal format, so the
				// value is shown as a whole number.
				ivjSourceAdrU1TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(237,226,60,20)));
				ivjSourceAdrU1TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSourceAdrU1TextField;
	}


	/**
	 * Return the SourceAdrU2TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getSourceAdrU2TextField() {
		if (ivjSourceAdrU2TextField == null) {
			try {
				ivjSourceAdrU2TextField = new javax.swing.JTextField();
				ivjSourceAdrU2TextField.setName("SourceAdrU2TextField");
				ivjSourceAdrU2TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(307,226,60,20)));
				ivjSourceAdrU2TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSourceAdrU2TextField;
	}


	/**
	 * Return the SourceAdrU3TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getSourceAdrU3TextField() {
		if (ivjSourceAdrU3TextField == null) {
			try {
				ivjSourceAdrU3TextField = new javax.swing.JTextField();
				ivjSourceAdrU3TextField.setName("SourceAdrU3TextField");
				ivjSourceAdrU3TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(376,226,60,20)));
				ivjSourceAdrU3TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSourceAdrU3TextField;
	}


	/**
	 * Return the SourceAdrU4TextField property value.
	 *
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getSourceAdrU4TextField() {
		if (ivjSourceAdrU4TextField == null) {
			try {
				ivjSourceAdrU4TextField = new javax.swing.JTextField();
				ivjSourceAdrU4TextField.setName("SourceAdrU4TextField");
				ivjSourceAdrU4TextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(444,226,60,20)));
				ivjSourceAdrU4TextField.setHorizontalAlignment(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSourceAdrU4TextField;
	}


	/**
	 * Return the Unit1L1939Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1L1939Lbl() {
		if (ivjUnit1L1939Lbl == null) {
			try {
				ivjUnit1L1939Lbl = new javax.swing.JLabel();
				ivjUnit1L1939Lbl.setName("Unit1L1939Lbl");
				ivjUnit1L1939Lbl.setText("Unit 1");
				// The unit headers sit at y 141 and x 251, 323, 388 and 455, roughly centred over
				// the 60-wide field columns below them.
				ivjUnit1L1939Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(251,141,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1L1939Lbl;
	}


	/**
	 * Return the Unit1Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1Lbl() {
		if (ivjUnit1Lbl == null) {
			try {
				ivjUnit1Lbl = new javax.swing.JLabel();
				ivjUnit1Lbl.setName("Unit1Lbl");
				ivjUnit1Lbl.setText("Unit 1");
				// A header inside the nested panel at y 13. It is separate from the y 141 header,
				// because the nested panel can be hidden while the upper rows stay in view.
				ivjUnit1Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(244,13,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1Lbl;
	}


	/**
	 * Return the Unit1Lbl1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1Lbl1() {
		if (ivjUnit1Lbl1 == null) {
			try {
				ivjUnit1Lbl1 = new javax.swing.JLabel();
				ivjUnit1Lbl1.setName("Unit1Lbl1");
				ivjUnit1Lbl1.setText("0");
				// Fixed text. The four labels 0 to 3 sit at x 263, 334, 401 and 469, each 17 wide,
				// one per unit column.
				ivjUnit1Lbl1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(263,156,17,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1Lbl1;
	}


	/**
	 * Return the Unit1Lbl11 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1Lbl11() {
		if (ivjUnit1Lbl11 == null) {
			try {
				ivjUnit1Lbl11 = new javax.swing.JLabel();
				ivjUnit1Lbl11.setName("Unit1Lbl11");
				ivjUnit1Lbl11.setText("1");
				ivjUnit1Lbl11.setBounds(OSAdjustment.rect(new java.awt.Rectangle(334,156,17,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1Lbl11;
	}


	/**
	 * Return the Unit1Lbl12 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1Lbl12() {
		if (ivjUnit1Lbl12 == null) {
			try {
				ivjUnit1Lbl12 = new javax.swing.JLabel();
				ivjUnit1Lbl12.setName("Unit1Lbl12");
				ivjUnit1Lbl12.setText("2");
				ivjUnit1Lbl12.setBounds(OSAdjustment.rect(new java.awt.Rectangle(401,156,17,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1Lbl12;
	}


	/**
	 * Return the Unit1Lbl13 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit1Lbl13() {
		if (ivjUnit1Lbl13 == null) {
			try {
				ivjUnit1Lbl13 = new javax.swing.JLabel();
				ivjUnit1Lbl13.setName("Unit1Lbl13");
				ivjUnit1Lbl13.setText("3");
				ivjUnit1Lbl13.setBounds(OSAdjustment.rect(new java.awt.Rectangle(469,156,17,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit1Lbl13;
	}


	/**
	 * Return the Unit2L1939Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit2L1939Lbl() {
		if (ivjUnit2L1939Lbl == null) {
			try {
				ivjUnit2L1939Lbl = new javax.swing.JLabel();
				ivjUnit2L1939Lbl.setName("Unit2L1939Lbl");
				ivjUnit2L1939Lbl.setText("Unit 2");
				ivjUnit2L1939Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(323,141,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit2L1939Lbl;
	}


	/**
	 * Return the Unit2Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit2Lbl() {
		if (ivjUnit2Lbl == null) {
			try {
				ivjUnit2Lbl = new javax.swing.JLabel();
				ivjUnit2Lbl.setName("Unit2Lbl");
				ivjUnit2Lbl.setText("Unit 2");
				ivjUnit2Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(311,13,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit2Lbl;
	}


	/**
	 * Return the Unit3L1939Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit3L1939Lbl() {
		if (ivjUnit3L1939Lbl == null) {
			try {
				ivjUnit3L1939Lbl = new javax.swing.JLabel();
				ivjUnit3L1939Lbl.setName("Unit3L1939Lbl");
				ivjUnit3L1939Lbl.setText("Unit 3");
				ivjUnit3L1939Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(388,141,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit3L1939Lbl;
	}


	/**
	 * Return the Unit3Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit3Lbl() {
		if (ivjUnit3Lbl == null) {
			try {
				ivjUnit3Lbl = new javax.swing.JLabel();
				ivjUnit3Lbl.setName("Unit3Lbl");
				ivjUnit3Lbl.setText("Unit 3");
				ivjUnit3Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(381,13,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit3Lbl;
	}


	/**
	 * Return the Unit4L1939Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit4L1939Lbl() {
		if (ivjUnit4L1939Lbl == null) {
			try {
				ivjUnit4L1939Lbl = new javax.swing.JLabel();
				ivjUnit4L1939Lbl.setName("Unit4L1939Lbl");
				ivjUnit4L1939Lbl.setText("Unit 4");
				ivjUnit4L1939Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(455,141,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit4L1939Lbl;
	}


	/**
	 * Return the Unit4Lbl property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUnit4Lbl() {
		if (ivjUnit4Lbl == null) {
			try {
				ivjUnit4Lbl = new javax.swing.JLabel();
				ivjUnit4Lbl.setName("Unit4Lbl");
				ivjUnit4Lbl.setText("Unit 4");
				ivjUnit4Lbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(445,14,39,16)));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnit4Lbl;
	}


	/**
	 * The exception parameter is not used.
	 */
	private void handleException(java.lang.Throwable exception) {

	}



	/**
	 * Initializes the panel layout and its controllers.
	 */
	private void initialize() {
		try {
			// Sets the name that getName returns for this panel. Nothing in this class reads it
			// back.
			setName("LcsPwm2SetupCfgEditPanel");
			// The null layout leaves the settings panel at its own bounds of (4,6).
			setLayout(null);
			// main also reads this 553 by 447 size to size its frame before adding the window
			// insets.
			setSize(OSAdjustment.dim(new java.awt.Dimension(553,447)));
			// This single add pulls in every widget, because the settings panel getter calls all
			// the other getters on first use.
			add(getDemandInputSettingsPanel(), getDemandInputSettingsPanel().getName());
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Controllers are added outside the try, so they are registered even if building the
		// layout threw. Their getters then return whatever the fields hold. The data-rate
		// controller receives both the combo box and its label.
		addController(new CANDataRateComboBoxController(getCANDataRateComboBox(), getCANDataRateLbl()), "_CanJ1939Params._CanDataRate", false);
		// Both CAN ID inputs are read from "_DiscreteInputParams" rather than "_CanJ1939Params".
		// Each gets its own controller instance around its own combo box.
		addController(new DiscreteInputComboBoxController(getCANIdLowInputComboBox()), "_DiscreteInputParams._CanIdLow", false);
		addController(new DiscreteInputComboBoxController(getCANIdHighInputComboBox()), "_DiscreteInputParams._CanIdHigh", false);
		// The only text field registered with a units label and with the three-decimal time format
		// from the imported Constants class. All the other text fields use ZERO_DECIMAL_FORMAT
		// from the fully qualified gui Constants class, which is a different class with the same
		// simple name.
		addController(new TextFieldController(
			getCANFailTimeoutTextField(),
			getCANFailTimeoutLbl(),
			getCANFailTimeoutUnitsLbl(),
			Constants.PROACT_TIME_1000_THREE_DECIMAL_FORMAT), "_CanJ1939Params._DemandTimeoutMsec", false);
		// Source address controllers for units 1 to 4 use indexes 0 to 3. Each takes the unit
		// header label for its column instead of the row label.
		addController(new TextFieldController(
			getSourceAdrU1TextField(),
			getUnit1L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[0]", false);
		addController(new TextFieldController(
			getSourceAdrU2TextField(),
			getUnit2L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[1]", false);
		addController(new TextFieldController(
			getSourceAdrU3TextField(),
			getUnit3L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[2]", false);
		addController(new TextFieldController(
			getSourceAdrU4TextField(),
			getUnit4L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[3]", false);
		// Function field controllers follow the same pattern, indexes 0 to 3 with the column
		// header as label.
		addController(new TextFieldController(
			getFunctionFieldU1TextField(),
			getUnit1L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[0]", false);
		addController(new TextFieldController(
			getFunctionFieldU2TextField(),
			getUnit2L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[1]", false);
		addController(new TextFieldController(
			getFunctionFieldU3TextField(),
			getUnit3L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[2]", false);
		addController(new TextFieldController(
			getFunctionFieldU4TextField(),
			getUnit4L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[3]", false);
		// CANLegacyModeCheckBoxController is used without an import, so it resolves to a class in
		// this same package. Each check box is bound to its unit's _CanMode entry.
		addController(new CANLegacyModeCheckBoxController(getLegacyModeU1CheckBox()), "_CanJ1939Params._CanMode[0]", false);
		addController(new CANLegacyModeCheckBoxController(getLegacyModeU2CheckBox()), "_CanJ1939Params._CanMode[1]", false);
		addController(new CANLegacyModeCheckBoxController(getLegacyModeU3CheckBox()), "_CanJ1939Params._CanMode[2]", false);
		addController(new CANLegacyModeCheckBoxController(getLegacyModeU4CheckBox()), "_CanJ1939Params._CanMode[3]", false);
		// Data PGN controllers for units 1 to 4, zero-decimal and indexed 0 to 3.
		addController(new TextFieldController(
			getDataMessagePgnU1TextField(),
			getUnit1L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[0]", false);
		addController(new TextFieldController(
			getDataMessagePgnU2TextField(),
			getUnit2L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[1]", false);
		addController(new TextFieldController(
			getDataMessagePgnU3TextField(),
			getUnit3L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[2]", false);
		addController(new TextFieldController(
			getDataMessagePgnU4TextField(),
			getUnit4L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[3]", false);
		// Command PGN controllers bind fields that live in the nested panel, so hiding that panel
		// hides these fields while their controllers stay registered.
		addController(new TextFieldController(
			getCommandMessagePgnU1TextField(),
			getUnit1L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[0]", false);
		addController(new TextFieldController(
			getCommandMessagePgnU2TextField(),
			getUnit2L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[1]", false);
		addController(new TextFieldController(
			getCommandMessagePgnU3TextField(),
			getUnit3L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[2]", false);
		addController(new TextFieldController(
			getCommandMessagePgnU4TextField(),
			getUnit4L1939Lbl(),
			com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[3]", false);
		// One controller covers both the nested command panel and its separator, keyed by the
		// string "_DMD_CAN_IN". new String creates a separate String object with the same text. It
		// is kept in a field rather than added, so initializeControllers must feed it directly.
		_canVisibilityController = new PrimaryBackupVisibilityController(new JComponent[]{getCANCommandSettingsPanel(), getCanPositionSeparator()}, new String("_DMD_CAN_IN"));
		
		// Registered on "_CanJ1939Params._CanMode[0]", the same parameter as the unit-1 check box
		// controller. It is given that unit's command PGN, data PGN and source address fields
		// along with the string "1". The function field and the check box are not in the group.
		addController(new ProActVisibilityController(
			new JComponent[] {getCommandMessagePgnU1TextField(),getDataMessagePgnU1TextField(),getSourceAdrU1TextField()},"1"), "_CanJ1939Params._CanMode[0]", false);
		// Same pattern for unit 2, index 1. Changing an index here without changing the matching
		// check box registration would tie a unit's fields to another unit's mode.
		addController(new ProActVisibilityController(
			new JComponent[] {getCommandMessagePgnU2TextField(),getDataMessagePgnU2TextField(),getSourceAdrU2TextField()},"1"), "_CanJ1939Params._CanMode[1]", false);
		// Unit 3, index 2.
		addController(new ProActVisibilityController(
			new JComponent[] {getCommandMessagePgnU3TextField(),getDataMessagePgnU3TextField(),getSourceAdrU3TextField()},"1"), "_CanJ1939Params._CanMode[2]", false);
		// Unit 4, index 3.
		addController(new ProActVisibilityController(
			new JComponent[] {getCommandMessagePgnU4TextField(),getDataMessagePgnU4TextField(),getSourceAdrU4TextField()},"1"), "_CanJ1939Params._CanMode[3]", false);

	}

	/**
	 * Initialize the controllers.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException {
		// Kept in a local only for the direct call to the CAN visibility controller below.
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// The configuration is registered as the listener for value changes that the controllers
		// report.
		addControllerValueChangeListener(configuration);
		// Set before any parameters arrive, so the write-constraint listener is already attached
		// when the controllers first receive the namespace.
		setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
		
	    // Delivers the namespace to the controllers registered through addController. Calling this
	    // before the two listener lines above would hand over parameters before the listeners
	    // exist.
	    parametersAvailable(configuration.getParameterNamespace());
	    // The CAN visibility controller is not in the controller list, so it needs this direct
	    // call. Without it, the command panel and its separator never get parameters.
	    _canVisibilityController.parametersAvailable(paramNamespace);

	}

	/**
	 * Starts the application.
	 *
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// A standalone frame that shows the panel layout without any device or configuration.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			CANCfgEditPanel8A aCanParamsCfgEditPanel;
			// Built without initializeControllers, so no configuration is bound and the
			// controllers have no parameters.
			aCanParamsCfgEditPanel = new CANCfgEditPanel8A();
			frame.setContentPane(aCanParamsCfgEditPanel);
			// This first pass uses the 553 by 447 panel size, before the window decorations are
			// known.
			frame.setSize(aCanParamsCfgEditPanel.getSize());
			// Closing the window ends the JVM through System.exit(0).
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Insets are read only after the frame is shown, because the frame's decorations are
			// known only once it is displayed; before that, getInsets can report zero.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame so the content area keeps the panel's size. Example: with insets of
			// 8 left, 8 right, 30 top and 8 bottom, 553 by 447 becomes 569 by 485.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// Any failure while building or showing the frame is printed here, and main then
			// returns normally.
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
	
}
