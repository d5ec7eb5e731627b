/*
 * Builds a fixed-position Swing editor for CAN settings of four units and binds each input to a
 * named configuration parameter through the controller methods inherited from
 * PanelWithControllers. The constructor calls initialize, which adds the outer settings panel,
 * whose lazy getters create and cache each widget on first call, and then registers controllers
 * that pair a widget with a parameter path such as "_CanJ1939Params._SourceAddress[2]". Values
 * arrive only later, when a caller passes a Configuration to initializeControllers. That method
 * arms the listeners, hands the parameter namespace to the panel and then separately to the
 * controller kept in _canVisibilityController. The main method shows the bare panel in a frame
 * without any configuration.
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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Lays out components and picks the parameter each one edits, while addController,
 * parametersAvailable and the listener setters it calls come from PanelWithControllers.
 */
public class CANCfgEditPanel extends PanelWithControllers 
{
	/**
	 * Controller built in initialize over two components, the command settings panel and the CAN
	 * position separator, keyed by the string "_DMD_CAN_IN". Unlike the others it is not passed to
	 * addController, and the only place in this class that gives it a parameter namespace is the
	 * explicit call in initializeControllers.
	 */
	private PrimaryBackupVisibilityController _canVisibilityController;
	/**
	 * Each ivj field starts null and is assigned only inside its own getter on the first call.
	 * Code should reach a widget through its getter, because the field may still be null.
	 */
	private JLabel ivjCANFailTimeoutLbl = null;
	private JLabel ivjCANFailTimeoutUnitsLbl = null;
	private JPanel ivjDemandInputSettingsPanel = null;
	private SeparatorLabel ivjGeneralSettingsSeparator = null;
	/**
	 * The "Unit 1" to "Unit 4" column headings placed inside the nested command settings panel,
	 * over the command PGN row.
	 */
	private JLabel ivjUnit1Lbl = null;
	private JLabel ivjUnit2Lbl = null;
	private JLabel ivjUnit3Lbl = null;
	private JLabel ivjUnit4Lbl = null;
	private CANDataRateComboBox ivjCANDataRateComboBox = null;
	private JTextField ivjCANFailTimeoutTextField = null;
	/**
	 * The "Unit 1" to "Unit 4" headings over the per-unit grid in the outer panel. Each one is
	 * also the label argument for every text field controller of its unit: source address,
	 * function field, data PGN and command PGN.
	 */
	private JLabel ivjUnit1L1939Lbl = null;
	private JLabel ivjUnit2L1939Lbl = null;
	private JLabel ivjUnit3L1939Lbl = null;
	private JLabel ivjUnit4L1939Lbl = null;
	private DiscreteInputComboBox ivjCANIdHighInputComboBox = null;
	private JLabel ivjCANIdHighInputLbl = null;
	private DiscreteInputComboBox ivjCANIdLowInputComboBox = null;
	private JLabel ivjCANIdLowInputLbl = null;
	private SeparatorLabel ivjMessageSettingsSeparator = null;
	/**
	 * Fixed labels "0" to "3" on the ECU Instance row, one under each unit column; no controller
	 * is registered for them.
	 */
	private JLabel ivjUnit1Lbl1 = null;
	private JLabel ivjUnit1Lbl11 = null;
	private JLabel ivjUnit1Lbl12 = null;
	private JLabel ivjUnit1Lbl13 = null;
	private JLabel ivjCANDataRateLbl = null;
	private JLabel ivjCANDataRateUnitsLbl = null;
	private com.valsalor.gui.SeparatorLabel ivjCanPositionSeparator = null;
	private JLabel ivjCommandMessagePgnLbl = null;
	private JTextField ivjCommandMessagePgnU1TextField = null;
	private JTextField ivjCommandMessagePgnU2TextField = null;
	private JTextField ivjCommandMessagePgnU3TextField = null;
	private JTextField ivjCommandMessagePgnU4TextField = null;
	private JLabel ivjDataMessagePgnLbl = null;
	private JTextField ivjDataMessagePgnU1TextField = null;
	private JTextField ivjDataMessagePgnU2TextField = null;
	private JTextField ivjDataMessagePgnU3TextField = null;
	private JTextField ivjDataMessagePgnU4TextField = null;
	private JLabel ivjEnableLegacyLbl = null;
	private JLabel ivjFunctionFieldLbl = null;
	private JTextField ivjFunctionFieldU1TextField = null;
	private JTextField ivjFunctionFieldU2TextField = null;
	private JTextField ivjFunctionFieldU3TextField = null;
	private JTextField ivjFunctionFieldU4TextField = null;
	/**
	 * One check box per unit; initialize binds each to that unit's "_CanMode" array element
	 * through CANLegacyModeCheckBoxController.
	 */
	private JCheckBox ivjLegacyModeU1CheckBox = null;
	private JCheckBox ivjLegacyModeU2CheckBox = null;
	private JCheckBox ivjLegacyModeU3CheckBox = null;
	private JCheckBox ivjLegacyModeU4CheckBox = null;
	private JTextField ivjSourceAdrU1TextField = null;
	private JTextField ivjSourceAdrU2TextField = null;
	private JTextField ivjSourceAdrU3TextField = null;
	private JTextField ivjSourceAdrU4TextField = null;
	private JLabel ivjSourceAdrLbl = null;
	private JLabel ivjECUInstanceLbl = null;
	/**
	 * Nested panel holding the command PGN row and the fail timeout. Its children use coordinates
	 * relative to this panel, not to the outer settings panel.
	 */
	private JPanel ivjCANCommandSettingsPanel = null;

/**
 * Creates the widgets and registers the controllers but does not call parametersAvailable.
 * initializeControllers must follow with a Configuration before the inputs reflect parameter data.
 */
public CANCfgEditPanel() 
{
	
	super();
	// Runs after super(), so the inherited base class is fully constructed before initialize calls
	// addController.
	initialize();
}

/**
 * Return the CANCommandSettingsPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getCANCommandSettingsPanel() 
{
	// The first call builds and caches the panel; later calls return the same instance.
	if (ivjCANCommandSettingsPanel == null) {
		try {
			// The field is assigned before the add calls below, and those calls invoke this getter
			// again. The inner calls find it non-null and return it; if the assignment came after
			// them, the getter would call itself without end.
			ivjCANCommandSettingsPanel = new JPanel();
			ivjCANCommandSettingsPanel.setName("CANCommandSettingsPanel");
			// With a null layout each child is placed only by its own setBounds. A child added
			// without bounds keeps a zero size and does not show.
			ivjCANCommandSettingsPanel.setLayout(null);
			// Placed at y 312, below the CAN position separator at y 293 in the outer panel. With
			// a height of 97 it ends at y 409, inside the outer panel's height of 424. Like every
			// rectangle in this class, it goes through OSAdjustment.rect before setBounds.
			ivjCANCommandSettingsPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(8, 312, 517, 97)));
			// The component name is passed as the layout constraint, but with a null layout no
			// layout manager reads it.
			getCANCommandSettingsPanel().add(getCommandMessagePgnLbl(), getCommandMessagePgnLbl().getName());
			getCANCommandSettingsPanel().add(getCANFailTimeoutLbl(), getCANFailTimeoutLbl().getName());
			// The command PGN fields sit at x 229, 300, 368 and 437 inside this panel. Adding the
			// panel's x offset of 8 puts the Unit 1 field at 237 and the Unit 3 field at 376 in
			// outer coordinates, the same columns as the source address, function field and data
			// PGN rows.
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
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable goes to handleException, whose body is empty, so the getter still
			// returns the field. That field may be partly configured, or null if the constructor
			// itself threw.
			handleException(ivjExc);
		}
	}
	return ivjCANCommandSettingsPanel;
}
/**
 * Return the CANDataRateComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.CANDataRateComboBox
 */
private CANDataRateComboBox getCANDataRateComboBox() 
{
	if (ivjCANDataRateComboBox == null) 
	{
		try 
		{
			// A combo box built with no arguments; its choices and selection depend on
			// CANDataRateComboBox and on the CANDataRateComboBoxController registered for it in
			// initialize.
			ivjCANDataRateComboBox = new com.valsalor.proactisc.gui.combobox.CANDataRateComboBox();
			ivjCANDataRateComboBox.setName("CANDataRateComboBox");
			// Spans x 237 to 362 on the y 35 row, in the same column as the Unit 1 inputs below,
			// with the "kbps" label starting at x 369 just past its right edge.
			ivjCANDataRateComboBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 35, 125, 20)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANDataRateComboBox;
}
/**
 * Return the CANDataRateLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANDataRateLbl() 
{
	if (ivjCANDataRateLbl == null) 
	{
		try 
		{
			ivjCANDataRateLbl = new javax.swing.JLabel();
			ivjCANDataRateLbl.setName("CANDataRateLbl");
			ivjCANDataRateLbl.setText("Data Rate:");
			// The row label starts at x 25, the left margin shared by all row labels in the outer
			// panel.
			ivjCANDataRateLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 39, 120, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANDataRateLbl;
}
/**
 * Return the CANDataRateUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANDataRateUnitsLbl() 
{
	if (ivjCANDataRateUnitsLbl == null) 
	{
		try 
		{
			ivjCANDataRateUnitsLbl = new javax.swing.JLabel();
			ivjCANDataRateUnitsLbl.setName("CANDataRateUnitsLbl");
			// Fixed units text. The data rate controller receives the "Data Rate:" label but not
			// this one.
			ivjCANDataRateUnitsLbl.setText("kbps");
			ivjCANDataRateUnitsLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(369, 37, 80, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANDataRateUnitsLbl;
}
/**
 * Return the CANFailTimeoutLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANFailTimeoutLbl() 
{
	if (ivjCANFailTimeoutLbl == null) 
	{
		try 
		{
			ivjCANFailTimeoutLbl = new javax.swing.JLabel();
			ivjCANFailTimeoutLbl.setName("CANFailTimeoutLbl");
			ivjCANFailTimeoutLbl.setText("CAN Fail Timeout:");
			// At x 17 inside the nested panel, which is x 25 in outer coordinates, so it lines up
			// with the row labels above it.
			ivjCANFailTimeoutLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(17, 63, 120, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANFailTimeoutLbl;
}
/**
 * Return the CANFailTimeoutTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCANFailTimeoutTextField() 
{
	if (ivjCANFailTimeoutTextField == null) 
	{
		try 
		{
			ivjCANFailTimeoutTextField = new javax.swing.JTextField();
			ivjCANFailTimeoutTextField.setName("CANFailTimeoutTextField");
			// Starts empty. initialize binds it to "_CanJ1939Params._DemandTimeoutMsec" through a
			// TextFieldController.
			ivjCANFailTimeoutTextField.setText("");
			// At x 229 inside the nested panel (237 outside), in the Unit 1 column on the row
			// below the command PGN fields. There is a single timeout field rather than one per
			// unit.
			ivjCANFailTimeoutTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(229, 61, 60, 20)));
			// Every numeric text field in this class is right-aligned the same way.
			ivjCANFailTimeoutTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANFailTimeoutTextField;
}
/**
 * Return the CANFailTimeoutUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANFailTimeoutUnitsLbl() 
{
	if (ivjCANFailTimeoutUnitsLbl == null) 
	{
		try 
		{
			ivjCANFailTimeoutUnitsLbl = new javax.swing.JLabel();
			ivjCANFailTimeoutUnitsLbl.setName("CANFailTimeoutUnitsLbl");
			// This units label is passed to the timeout's TextFieldController as its third
			// argument, beside the format constant.
			ivjCANFailTimeoutUnitsLbl.setText("Seconds");
			
			ivjCANFailTimeoutUnitsLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(300, 64, 80, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANFailTimeoutUnitsLbl;
}
/**
 * Return the CANIdHighInputComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
 */
private DiscreteInputComboBox getCANIdHighInputComboBox() 
{
	if (ivjCANIdHighInputComboBox == null) 
	{
		try 
		{
			ivjCANIdHighInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
			ivjCANIdHighInputComboBox.setName("CANIdHighInputComboBox");
			// At y 88, below the low input combo at y 61, although the low combo's getter comes
			// later in the class. Screen order follows the bounds, not the order of the getters.
			ivjCANIdHighInputComboBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 88, 125, 20)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANIdHighInputComboBox;
}
/**
 * Return the CANIdHighInputLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANIdHighInputLbl() 
{
	if (ivjCANIdHighInputLbl == null) 
	{
		try 
		{
			ivjCANIdHighInputLbl = new javax.swing.JLabel();
			ivjCANIdHighInputLbl.setName("CANIdHighInputLbl");
			ivjCANIdHighInputLbl.setText("CAN ID High Input:");
			// The label sits at y 89, one pixel below its combo's y 88; the low input label
			// likewise sits at 64 against its combo's 61.
			ivjCANIdHighInputLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 89, 120, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANIdHighInputLbl;
}
/**
 * Return the CANIdLowInputComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
 */
private DiscreteInputComboBox getCANIdLowInputComboBox() 
{
	if (ivjCANIdLowInputComboBox == null) 
	{
		try 
		{
			ivjCANIdLowInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
			ivjCANIdLowInputComboBox.setName("CANIdLowInputComboBox");
			// Same width and x as the data rate and high input combos, so all three general
			// settings selectors form one column at x 237.
			ivjCANIdLowInputComboBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 61, 125, 20)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANIdLowInputComboBox;
}
/**
 * Return the CANIdLowInputLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANIdLowInputLbl() 
{
	if (ivjCANIdLowInputLbl == null) 
	{
		try 
		{
			ivjCANIdLowInputLbl = new javax.swing.JLabel();
			ivjCANIdLowInputLbl.setName("CANIdLowInputLbl");
			ivjCANIdLowInputLbl.setText("CAN ID Low Input:");
			ivjCANIdLowInputLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 64, 120, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCANIdLowInputLbl;
}
/**
 * Return the CanPositionSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private com.valsalor.gui.SeparatorLabel getCanPositionSeparator() 
{
	if (ivjCanPositionSeparator == null) 
	{
		try 
		{
			ivjCanPositionSeparator = new com.valsalor.gui.SeparatorLabel();
			ivjCanPositionSeparator.setName("CanPositionSeparator");
			ivjCanPositionSeparator.setText("CAN Position Command Settings");
			// Heads the command settings area at y 293. It is handed to _canVisibilityController
			// together with the nested command settings panel, so the two are governed as a pair.
			ivjCanPositionSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 293, 523, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCanPositionSeparator;
}
/**
 * Return the CommandMessagePgnLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCommandMessagePgnLbl() 
{
	if (ivjCommandMessagePgnLbl == null) 
	{
		try 
		{
			ivjCommandMessagePgnLbl = new javax.swing.JLabel();
			ivjCommandMessagePgnLbl.setName("CommandMessagePgnLbl");
			ivjCommandMessagePgnLbl.setText("Command Message PGN:");
			// At x 17 inside the nested panel (25 outside), 160 pixels wide, so it ends at x 177,
			// before the first field at x 229.
			ivjCommandMessagePgnLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(17, 36, 160, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCommandMessagePgnLbl;
}
/**
 * Return the CommandMessagePgnU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU1TextField() 
{
	if (ivjCommandMessagePgnU1TextField == null) 
	{
		try 
		{
			ivjCommandMessagePgnU1TextField = new javax.swing.JTextField();
			ivjCommandMessagePgnU1TextField.setName("CommandMessagePgnU1TextField");
			// Bound in initialize to "_CanJ1939Params._CommandMessagePgn[0]". It is also one of
			// the three Unit 1 fields grouped under a ProActVisibilityController.
			ivjCommandMessagePgnU1TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(229, 35, 60, 20)));
			ivjCommandMessagePgnU1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCommandMessagePgnU1TextField;
}
/**
 * Return the CommandMessagePgnU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU2TextField() 
{
	if (ivjCommandMessagePgnU2TextField == null) 
	{
		try 
		{
			ivjCommandMessagePgnU2TextField = new javax.swing.JTextField();
			ivjCommandMessagePgnU2TextField.setName("CommandMessagePgnU2TextField");
			ivjCommandMessagePgnU2TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(300, 35, 60, 20)));
			ivjCommandMessagePgnU2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCommandMessagePgnU2TextField;
}
/**
 * Return the CommandMessagePgnU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU3TextField() 
{
	if (ivjCommandMessagePgnU3TextField == null) 
	{
		try 
		{
			ivjCommandMessagePgnU3TextField = new javax.swing.JTextField();
			ivjCommandMessagePgnU3TextField.setName("CommandMessagePgnU3TextField");
			// Its y of 34 is one pixel above the 35 used by the other three command PGN fields.
			ivjCommandMessagePgnU3TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(368, 34, 60, 20)));
			ivjCommandMessagePgnU3TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCommandMessagePgnU3TextField;
}
/**
 * Return the CommandMessagePgnU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU4TextField() 
{
	if (ivjCommandMessagePgnU4TextField == null) 
	{
		try 
		{
			ivjCommandMessagePgnU4TextField = new javax.swing.JTextField();
			ivjCommandMessagePgnU4TextField.setName("CommandMessagePgnU4TextField");
			// At 437 plus the panel offset of 8, this field starts at x 445 outside and ends at
			// 505, one pixel past the Unit 4 fields of the other rows, which end at 504.
			ivjCommandMessagePgnU4TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(437, 35, 60, 20)));
			ivjCommandMessagePgnU4TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCommandMessagePgnU4TextField;
}
/**
 * Return the DataMessagePgnLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getDataMessagePgnLbl() 
{
	if (ivjDataMessagePgnLbl == null) 
	{
		try 
		{
			ivjDataMessagePgnLbl = new javax.swing.JLabel();
			ivjDataMessagePgnLbl.setName("DataMessagePgnLbl");
			ivjDataMessagePgnLbl.setText("Data Message PGN:");
			// Row labels in the message section are 195 wide and end at x 220, left of the unit
			// columns that start at x 237.
			ivjDataMessagePgnLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 254, 195, 14)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataMessagePgnLbl;
}
/**
 * Return the DataMessagePgnU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU1TextField() 
{
	if (ivjDataMessagePgnU1TextField == null) 
	{
		try 
		{
			ivjDataMessagePgnU1TextField = new javax.swing.JTextField();
			ivjDataMessagePgnU1TextField.setName("DataMessagePgnU1TextField");
			// The data PGN row is at y 252, the lowest row of the per-unit grid. The unit columns
			// at x 237, 307, 376 and 444 step by 70, 69 and 68 pixels, the same x values used by
			// the source address and function field rows.
			ivjDataMessagePgnU1TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 252, 60, 20)));
			ivjDataMessagePgnU1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataMessagePgnU1TextField;
}
/**
 * Return the DataMessagePgnU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU2TextField() 
{
	if (ivjDataMessagePgnU2TextField == null) 
	{
		try 
		{
			ivjDataMessagePgnU2TextField = new javax.swing.JTextField();
			ivjDataMessagePgnU2TextField.setName("DataMessagePgnU2TextField");
			// Bound to index [1] of "_DataMessagePgn", following the rule that Unit n maps to
			// array index n-1.
			ivjDataMessagePgnU2TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(307, 252, 60, 20)));
			ivjDataMessagePgnU2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataMessagePgnU2TextField;
}
/**
 * Return the DataMessagePgnU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU3TextField() 
{
	if (ivjDataMessagePgnU3TextField == null) 
	{
		try 
		{
			ivjDataMessagePgnU3TextField = new javax.swing.JTextField();
			ivjDataMessagePgnU3TextField.setName("DataMessagePgnU3TextField");
			ivjDataMessagePgnU3TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(376, 252, 60, 20)));
			ivjDataMessagePgnU3TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataMessagePgnU3TextField;
}
/**
 * Return the DataMessagePgnU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU4TextField() 
{
	if (ivjDataMessagePgnU4TextField == null) 
	{
		try 
		{
			ivjDataMessagePgnU4TextField = new javax.swing.JTextField();
			ivjDataMessagePgnU4TextField.setName("DataMessagePgnU4TextField");
			ivjDataMessagePgnU4TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(444, 252, 60, 20)));
			ivjDataMessagePgnU4TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataMessagePgnU4TextField;
}
/**
 * Return the DemandInputSettingsPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getDemandInputSettingsPanel() 
{
	// Builds the outer settings panel once. Its adds pull in every other widget through the
	// getters, so the first call creates almost the whole component tree.
	if (ivjDemandInputSettingsPanel == null) 
	{
		try 
		{
			ivjDemandInputSettingsPanel = new javax.swing.JPanel();
			ivjDemandInputSettingsPanel.setName("DemandInputSettingsPanel");
			// Preferred and minimum sizes are read only by a layout manager. The parent has a null
			// layout, so the bounds below, 537 by 424, decide the actual size.
			ivjDemandInputSettingsPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(345, 400)));
			ivjDemandInputSettingsPanel.setLayout(null);
			// At (4, 6) with a size of 537 by 424, the panel ends at x 541 and y 430, inside the
			// 553 by 447 size that initialize sets on the enclosing panel.
			ivjDemandInputSettingsPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(4, 6, 537, 424)));
			ivjDemandInputSettingsPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(345, 400)));
			// The order of the add calls sets Swing's z-order: components added earlier are
			// painted above later ones where bounds overlap. The nested command panel, added last,
			// sits at the back.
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
			// The column headings at y 141 open the per-unit grid. Rows follow at y 156 (ECU
			// instance), 174 (legacy mode), 202 (function field), 227 (source address) and 252
			// (data PGN).
			getDemandInputSettingsPanel().add(getUnit1L1939Lbl(), getUnit1L1939Lbl().getName());
			getDemandInputSettingsPanel().add(getUnit2L1939Lbl(), getUnit2L1939Lbl().getName());
			getDemandInputSettingsPanel().add(getUnit3L1939Lbl(), getUnit3L1939Lbl().getName());
			getDemandInputSettingsPanel().add(getUnit4L1939Lbl(), getUnit4L1939Lbl().getName());
			getDemandInputSettingsPanel().add(getSourceAdrLbl(), getSourceAdrLbl().getName());
			getDemandInputSettingsPanel().add(getSourceAdrU1TextField(), getSourceAdrU1TextField().getName());
			getDemandInputSettingsPanel().add(getSourceAdrU2TextField(), getSourceAdrU2TextField().getName());
			getDemandInputSettingsPanel().add(getSourceAdrU3TextField(), getSourceAdrU3TextField().getName());
			getDemandInputSettingsPanel().add(getSourceAdrU4TextField(), getSourceAdrU4TextField().getName());
			// The fixed digits 0 to 3 go on the ECU Instance row, one per unit column.
			getDemandInputSettingsPanel().add(getUnit1Lbl1(), getUnit1Lbl1().getName());
			getDemandInputSettingsPanel().add(getUnit1Lbl11(), getUnit1Lbl11().getName());
			getDemandInputSettingsPanel().add(getUnit1Lbl12(), getUnit1Lbl12().getName());
			getDemandInputSettingsPanel().add(getUnit1Lbl13(), getUnit1Lbl13().getName());
			getDemandInputSettingsPanel().add(getFunctionFieldLbl(), getFunctionFieldLbl().getName());
			getDemandInputSettingsPanel().add(getFunctionFieldU1TextField(), getFunctionFieldU1TextField().getName());
			getDemandInputSettingsPanel().add(getFunctionFieldU2TextField(), getFunctionFieldU2TextField().getName());
			getDemandInputSettingsPanel().add(getFunctionFieldU3TextField(), getFunctionFieldU3TextField().getName());
			getDemandInputSettingsPanel().add(getFunctionFieldU4TextField(), getFunctionFieldU4TextField().getName());
			// The four legacy mode check boxes sit on the y 174 row. Each is 22 high, so it spans
			// the "Enable Legacy Message Mode:" label at y 180, which is 14 high.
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
			// Brings in the nested panel's twelve children. They must stay inside that panel,
			// because their bounds are relative to it and would land elsewhere if added directly
			// to this panel.
			getDemandInputSettingsPanel().add(getCANCommandSettingsPanel(), getCANCommandSettingsPanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDemandInputSettingsPanel;
}
/**
 * Return the DemandSourceBtnPanelFlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getDemandSourceBtnPanelFlowLayout() {
	// Unlike the other getters, this one caches nothing. Each call makes and returns a new
	// left-aligned FlowLayout, or returns null if construction threw.
	java.awt.FlowLayout ivjDemandSourceBtnPanelFlowLayout = null;
	try {
		/* Create part */
		ivjDemandSourceBtnPanelFlowLayout = new java.awt.FlowLayout();
		ivjDemandSourceBtnPanelFlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDemandSourceBtnPanelFlowLayout;
}
/**
 * Return the ECUInstanceLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getECUInstanceLbl() 
{
	if (ivjECUInstanceLbl == null) 
	{
		try 
		{
			ivjECUInstanceLbl = new javax.swing.JLabel();
			ivjECUInstanceLbl.setName("ECUInstanceLbl");
			ivjECUInstanceLbl.setText("ECU Instance:");
			// The label is at y 156, the same row as the fixed digits 0 to 3 under the unit
			// headings.
			ivjECUInstanceLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 156, 195, 14)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjECUInstanceLbl;
}
/**
 * Return the EnableLegacyLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getEnableLegacyLbl() 
{
	if (ivjEnableLegacyLbl == null) 
	{
		try 
		{
			ivjEnableLegacyLbl = new javax.swing.JLabel();
			ivjEnableLegacyLbl.setName("EnableLegacyLbl");
			ivjEnableLegacyLbl.setText("Enable Legacy Message Mode:");
			// The label at y 180 shares its row with the legacy mode check boxes, which start at y
			// 174 and are 22 high.
			ivjEnableLegacyLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 180, 195, 14)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjEnableLegacyLbl;
}
/**
 * Return the FunctionFieldLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getFunctionFieldLbl() 
{
	if (ivjFunctionFieldLbl == null) 
	{
		try 
		{
			ivjFunctionFieldLbl = new javax.swing.JLabel();
			ivjFunctionFieldLbl.setName("FunctionFieldLbl");
			ivjFunctionFieldLbl.setText("Function Field:");
			// The function field row is at y 204 for the label and 202 for the fields, matching
			// the 2-pixel offset used by the source address and data PGN rows.
			ivjFunctionFieldLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 204, 195, 14)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFunctionFieldLbl;
}
/**
 * Return the FunctionFieldU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU1TextField() 
{
	if (ivjFunctionFieldU1TextField == null) 
	{
		try 
		{
			ivjFunctionFieldU1TextField = new javax.swing.JTextField();
			ivjFunctionFieldU1TextField.setName("FunctionFieldU1TextField");
			// The Unit 1 function field binds to "_IdentityFunctionField[0]". The function fields
			// are not in any ProActVisibilityController list in initialize.
			ivjFunctionFieldU1TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 202, 60, 20)));
			ivjFunctionFieldU1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFunctionFieldU1TextField;
}
/**
 * Return the FunctionFieldU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU2TextField() 
{
	if (ivjFunctionFieldU2TextField == null) 
	{
		try 
		{
			ivjFunctionFieldU2TextField = new javax.swing.JTextField();
			ivjFunctionFieldU2TextField.setName("FunctionFieldU2TextField");
			ivjFunctionFieldU2TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(307, 202, 60, 20)));
			ivjFunctionFieldU2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFunctionFieldU2TextField;
}
/**
 * Return the FunctionFieldU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU3TextField() 
{
	if (ivjFunctionFieldU3TextField == null) 
	{
		try 
		{
			ivjFunctionFieldU3TextField = new javax.swing.JTextField();
			ivjFunctionFieldU3TextField.setName("FunctionFieldU3TextField");
			ivjFunctionFieldU3TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(376, 202, 60, 20)));
			ivjFunctionFieldU3TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFunctionFieldU3TextField;
}
/**
 * Return the FunctionFieldU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU4TextField() 
{
	if (ivjFunctionFieldU4TextField == null) 
	{
		try 
		{
			ivjFunctionFieldU4TextField = new javax.swing.JTextField();
			ivjFunctionFieldU4TextField.setName("FunctionFieldU4TextField");
			// Spans x 444 to 504, under the "Unit 4" heading that spans 458 to 497.
			ivjFunctionFieldU4TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(444, 202, 60, 20)));
			ivjFunctionFieldU4TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFunctionFieldU4TextField;
}
/**
 * Return the GeneralSettingsSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getGeneralSettingsSeparator() 
{
	if (ivjGeneralSettingsSeparator == null) 
	{
		try 
		{
			ivjGeneralSettingsSeparator = new com.valsalor.gui.SeparatorLabel();
			ivjGeneralSettingsSeparator.setName("GeneralSettingsSeparator");
			ivjGeneralSettingsSeparator.setText("General Settings");
			// The first separator, at y 13, 527 wide, heads the data rate and CAN ID input rows.
			ivjGeneralSettingsSeparator.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(14, 13, 527, 16)));
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjGeneralSettingsSeparator;
}
/**
 * Return the LegacyModeU1CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU1CheckBox() 
{
	if (ivjLegacyModeU1CheckBox == null) 
	{
		try 
		{
			ivjLegacyModeU1CheckBox = new javax.swing.JCheckBox();
			ivjLegacyModeU1CheckBox.setName("LegacyModeU1CheckBox");
			ivjLegacyModeU1CheckBox.setText("");
			// A 20-pixel box with empty text shows only the check mark. At x 257 it falls under
			// the "Unit 1" heading, which spans 253 to 292.
			ivjLegacyModeU1CheckBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(257, 174, 20, 22)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLegacyModeU1CheckBox;
}
/**
 * Return the LegacyModeU2CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU2CheckBox() 
{
	if (ivjLegacyModeU2CheckBox == null) 
	{
		try 
		{
			ivjLegacyModeU2CheckBox = new javax.swing.JCheckBox();
			ivjLegacyModeU2CheckBox.setName("LegacyModeU2CheckBox");
			ivjLegacyModeU2CheckBox.setText("");
			// The check boxes step 69, 69 and 68 pixels across the units (257, 326, 395, 463),
			// close to the 70, 69, 68 step of the text fields.
			ivjLegacyModeU2CheckBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(326, 174, 20, 22)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLegacyModeU2CheckBox;
}
/**
 * Return the LegacyModeU3CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU3CheckBox() 
{
	if (ivjLegacyModeU3CheckBox == null) 
	{
		try 
		{
			ivjLegacyModeU3CheckBox = new javax.swing.JCheckBox();
			ivjLegacyModeU3CheckBox.setName("LegacyModeU3CheckBox");
			ivjLegacyModeU3CheckBox.setText("");
			ivjLegacyModeU3CheckBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(395, 174, 20, 22)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLegacyModeU3CheckBox;
}
/**
 * Return the LegacyModeU4CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU4CheckBox() 
{
	if (ivjLegacyModeU4CheckBox == null) 
	{
		try 
		{
			ivjLegacyModeU4CheckBox = new javax.swing.JCheckBox();
			ivjLegacyModeU4CheckBox.setName("LegacyModeU4CheckBox");
			ivjLegacyModeU4CheckBox.setText("");
			ivjLegacyModeU4CheckBox.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(463, 174, 20, 22)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLegacyModeU4CheckBox;
}
/**
 * Return the MessageSettingsSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getMessageSettingsSeparator() 
{
	if (ivjMessageSettingsSeparator == null) 
	{
		try 
		{
			ivjMessageSettingsSeparator = new com.valsalor.gui.SeparatorLabel();
			ivjMessageSettingsSeparator.setName("MessageSettingsSeparator");
			ivjMessageSettingsSeparator.setText("Message Settings");
			// At y 120 it separates the general settings, which end with the high input combo at y
			// 88 to 108, from the per-unit grid that starts at y 141.
			ivjMessageSettingsSeparator.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(14, 120, 523, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjMessageSettingsSeparator;
}
/**
 * Return the SourceAdrLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getSourceAdrLbl() 
{
	if (ivjSourceAdrLbl == null) 
	{
		try 
		{
			ivjSourceAdrLbl = new javax.swing.JLabel();
			ivjSourceAdrLbl.setName("SourceAdrLbl");
			ivjSourceAdrLbl.setText("Source Address:");
			// Source address row label at y 230; its fields are at y 227 in the same unit columns.
			ivjSourceAdrLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(25, 230, 195, 14)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSourceAdrLbl;
}
/**
 * Return the SourceAdrU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU1TextField() 
{
	if (ivjSourceAdrU1TextField == null) 
	{
		try 
		{
			ivjSourceAdrU1TextField = new javax.swing.JTextField();
			ivjSourceAdrU1TextField.setName("SourceAdrU1TextField");
			// The Unit 1 source address binds to "_SourceAddress[0]" and is grouped with the Unit
			// 1 command and data PGN fields under one ProActVisibilityController.
			ivjSourceAdrU1TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(237, 227, 60, 20)));
			ivjSourceAdrU1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSourceAdrU1TextField;
}
/**
 * Return the SourceAdrU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU2TextField() 
{
	if (ivjSourceAdrU2TextField == null) 
	{
		try 
		{
			ivjSourceAdrU2TextField = new javax.swing.JTextField();
			ivjSourceAdrU2TextField.setName("SourceAdrU2TextField");
			ivjSourceAdrU2TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(307, 227, 60, 20)));
			ivjSourceAdrU2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSourceAdrU2TextField;
}
/**
 * Return the SourceAdrU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU3TextField() 
{
	if (ivjSourceAdrU3TextField == null) 
	{
		try 
		{
			ivjSourceAdrU3TextField = new javax.swing.JTextField();
			ivjSourceAdrU3TextField.setName("SourceAdrU3TextField");
			ivjSourceAdrU3TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(376, 227, 60, 20)));
			ivjSourceAdrU3TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSourceAdrU3TextField;
}
/**
 * Return the SourceAdrU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU4TextField() 
{
	if (ivjSourceAdrU4TextField == null) 
	{
		try 
		{
			ivjSourceAdrU4TextField = new javax.swing.JTextField();
			ivjSourceAdrU4TextField.setName("SourceAdrU4TextField");
			ivjSourceAdrU4TextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(444, 227, 60, 20)));
			ivjSourceAdrU4TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjSourceAdrU4TextField;
}
/**
 * Return the Unit1L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1L1939Lbl() 
{
	if (ivjUnit1L1939Lbl == null) 
	{
		try 
		{
			ivjUnit1L1939Lbl = new javax.swing.JLabel();
			ivjUnit1L1939Lbl.setName("Unit1L1939Lbl");
			ivjUnit1L1939Lbl.setText("Unit 1");
			// The heading is 39 wide, from x 253 to 292, and it is passed as the label to all four
			// Unit 1 text field controllers.
			ivjUnit1L1939Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(253, 141, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1L1939Lbl;
}
/**
 * Return the Unit1Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl() 
{
	if (ivjUnit1Lbl == null) 
	{
		try 
		{
			ivjUnit1Lbl = new javax.swing.JLabel();
			ivjUnit1Lbl.setName("Unit1Lbl");
			ivjUnit1Lbl.setText("Unit 1");
			// The command panel headings at 244, 311, 381 and 445, plus the panel offset of 8,
			// give 252, 319, 389 and 453. These sit near the outer headings at 253, 322, 390 and
			// 458.
			ivjUnit1Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(244, 13, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1Lbl;
}
/**
 * Return the Unit1Lbl1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl1() 
{
	if (ivjUnit1Lbl1 == null) 
	{
		try 
		{
			ivjUnit1Lbl1 = new javax.swing.JLabel();
			ivjUnit1Lbl1.setName("Unit1Lbl1");
			// Fixed text "0" under Unit 1. Together with the "1", "2" and "3" labels, it numbers
			// the ECU instance of each column.
			ivjUnit1Lbl1.setText("0");
			ivjUnit1Lbl1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(265, 156, 17, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1Lbl1;
}
/**
 * Return the Unit1Lbl11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl11() 
{
	if (ivjUnit1Lbl11 == null) 
	{
		try 
		{
			ivjUnit1Lbl11 = new javax.swing.JLabel();
			ivjUnit1Lbl11.setName("Unit1Lbl11");
			ivjUnit1Lbl11.setText("1");
			ivjUnit1Lbl11.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(334, 156, 17, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1Lbl11;
}
/**
 * Return the Unit1Lbl12 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl12() 
{
	if (ivjUnit1Lbl12 == null) 
	{
		try 
		{
			ivjUnit1Lbl12 = new javax.swing.JLabel();
			ivjUnit1Lbl12.setName("Unit1Lbl12");
			ivjUnit1Lbl12.setText("2");
			ivjUnit1Lbl12.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(402, 156, 17, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1Lbl12;
}
/**
 * Return the Unit1Lbl13 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl13() 
{
	if (ivjUnit1Lbl13 == null) 
	{
		try 
		{
			ivjUnit1Lbl13 = new javax.swing.JLabel();
			ivjUnit1Lbl13.setName("Unit1Lbl13");
			ivjUnit1Lbl13.setText("3");
			ivjUnit1Lbl13.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(470, 156, 17, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit1Lbl13;
}
/**
 * Return the Unit2L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit2L1939Lbl() 
{
	if (ivjUnit2L1939Lbl == null) 
	{
		try 
		{
			ivjUnit2L1939Lbl = new javax.swing.JLabel();
			ivjUnit2L1939Lbl.setName("Unit2L1939Lbl");
			ivjUnit2L1939Lbl.setText("Unit 2");
			// Unit 2 heading at x 322; its text field controllers bind array index [1].
			ivjUnit2L1939Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(322, 141, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit2L1939Lbl;
}
/**
 * Return the Unit2Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit2Lbl() 
{
	if (ivjUnit2Lbl == null) 
	{
		try 
		{
			ivjUnit2Lbl = new javax.swing.JLabel();
			ivjUnit2Lbl.setName("Unit2Lbl");
			ivjUnit2Lbl.setText("Unit 2");
			ivjUnit2Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(311, 13, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit2Lbl;
}
/**
 * Return the Unit3L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit3L1939Lbl() 
{
	if (ivjUnit3L1939Lbl == null) 
	{
		try 
		{
			ivjUnit3L1939Lbl = new javax.swing.JLabel();
			ivjUnit3L1939Lbl.setName("Unit3L1939Lbl");
			ivjUnit3L1939Lbl.setText("Unit 3");
			ivjUnit3L1939Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(390, 141, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit3L1939Lbl;
}
/**
 * Return the Unit3Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit3Lbl() 
{
	if (ivjUnit3Lbl == null) 
	{
		try 
		{
			ivjUnit3Lbl = new javax.swing.JLabel();
			ivjUnit3Lbl.setName("Unit3Lbl");
			ivjUnit3Lbl.setText("Unit 3");
			ivjUnit3Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(381, 13, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit3Lbl;
}
/**
 * Return the Unit4L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit4L1939Lbl() 
{
	if (ivjUnit4L1939Lbl == null) 
	{
		try 
		{
			ivjUnit4L1939Lbl = new javax.swing.JLabel();
			ivjUnit4L1939Lbl.setName("Unit4L1939Lbl");
			ivjUnit4L1939Lbl.setText("Unit 4");
			// Unit 4 heading at x 458; the Unit 4 inputs bind index [3], the last element used by
			// any array parameter here.
			ivjUnit4L1939Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(458, 141, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit4L1939Lbl;
}
/**
 * Return the Unit4Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit4Lbl() 
{
	if (ivjUnit4Lbl == null) 
	{
		try 
		{
			ivjUnit4Lbl = new javax.swing.JLabel();
			ivjUnit4Lbl.setName("Unit4Lbl");
			ivjUnit4Lbl.setText("Unit 4");
			// Its y of 14 is one pixel below the 13 used by the other three command panel
			// headings.
			ivjUnit4Lbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(445, 14, 39, 16)));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjUnit4Lbl;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 */
private void initialize() 
{
	try 
	{
		setName("LcsPwm2SetupCfgEditPanel");
		// Null layout again, so the outer settings panel is placed only by its own bounds.
		setLayout(null);
		// The base size of 553 by 447, after OSAdjustment.dim, is also the size main gives its
		// frame before adding the window insets.
		setSize(OSAdjustment.dim(new java.awt.Dimension(553, 447)));
		// Adding the outer panel runs the whole getter chain, so every widget exists before the
		// addController calls below. Those calls use the getters and receive the cached instances.
		add(getDemandInputSettingsPanel(), getDemandInputSettingsPanel().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	// Registration happens after the try block, so a Throwable while building widgets does not
	// stop it. Every addController call here passes false as its last argument.
	addController(new CANDataRateComboBoxController(getCANDataRateComboBox(), getCANDataRateLbl()), "_CanJ1939Params._CanDataRate", false);

	// Both CAN ID combos use DiscreteInputComboBoxController and bind to the
	// "_DiscreteInputParams" group. The other inputs in this class bind to "_CanJ1939Params".
	addController(new DiscreteInputComboBoxController(getCANIdLowInputComboBox()), "_DiscreteInputParams._CanIdLow", false);
	addController(new DiscreteInputComboBoxController(getCANIdHighInputComboBox()), "_DiscreteInputParams._CanIdHigh", false);
	
	// The only text field given a separate units label and a format other than
	// ZERO_DECIMAL_FORMAT; it uses the "Seconds" label and PROACT_TIME_1000_THREE_DECIMAL_FORMAT.
	addController(new TextFieldController(getCANFailTimeoutTextField(), getCANFailTimeoutLbl(), getCANFailTimeoutUnitsLbl(), Constants.PROACT_TIME_1000_THREE_DECIMAL_FORMAT), "_CanJ1939Params._DemandTimeoutMsec", false);

	// Unit n binds to array index n-1; for example, the Unit 3 source address field goes to
	// "_SourceAddress[2]". Each controller gets that unit's L1939 heading as its label.
	addController(new TextFieldController(getSourceAdrU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._SourceAddress[0]", false);
	addController(new TextFieldController(getSourceAdrU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._SourceAddress[1]", false);
	addController(new TextFieldController(getSourceAdrU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._SourceAddress[2]", false);
	addController(new TextFieldController(getSourceAdrU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._SourceAddress[3]", false);
	
	// Same index mapping for the function fields. These fields are not in the
	// ProActVisibilityController lists below, so that grouping does not cover them.
	addController(new TextFieldController(getFunctionFieldU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._IdentityFunctionField[0]", false);
	addController(new TextFieldController(getFunctionFieldU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._IdentityFunctionField[1]", false);
	addController(new TextFieldController(getFunctionFieldU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._IdentityFunctionField[2]", false);
	addController(new TextFieldController(getFunctionFieldU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._IdentityFunctionField[3]", false);
	
	// the legacy mode check boxes are bound to the CAN mode parameters through a custom controller
	addController(new CANLegacyModeCheckBoxController(getLegacyModeU1CheckBox()), "_CanJ1939Params._CanMode[0]", false);
	// Each check box controller is bound to the same "_CanMode" element that a
	// ProActVisibilityController below also uses for that unit.
	addController(new CANLegacyModeCheckBoxController(getLegacyModeU2CheckBox()), "_CanJ1939Params._CanMode[1]", false);
	addController(new CANLegacyModeCheckBoxController(getLegacyModeU3CheckBox()), "_CanJ1939Params._CanMode[2]", false);
	addController(new CANLegacyModeCheckBoxController(getLegacyModeU4CheckBox()), "_CanJ1939Params._CanMode[3]", false);
	
	// Data PGN fields bind to "_DataMessagePgn[0..3]" with the same per-unit labels and
	// ZERO_DECIMAL_FORMAT.
	addController(new TextFieldController(getDataMessagePgnU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._DataMessagePgn[0]", false);
	addController(new TextFieldController(getDataMessagePgnU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._DataMessagePgn[1]", false);
	addController(new TextFieldController(getDataMessagePgnU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._DataMessagePgn[2]", false);
	addController(new TextFieldController(getDataMessagePgnU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._DataMessagePgn[3]", false);
	
	// The command PGN fields live in the nested panel but still take the outer L1939 headings as
	// labels, not Unit1Lbl to Unit4Lbl from their own panel.
	addController(new TextFieldController(getCommandMessagePgnU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._CommandMessagePgn[0]", false);
	addController(new TextFieldController(getCommandMessagePgnU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._CommandMessagePgn[1]", false);
	addController(new TextFieldController(getCommandMessagePgnU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._CommandMessagePgn[2]", false);
	addController(new TextFieldController(getCommandMessagePgnU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT),"_CanJ1939Params._CommandMessagePgn[3]", false);
	
	// Built and stored instead of being passed to addController; initializeControllers gives it
	// the namespace in a separate call. The new String wraps a literal, giving an equal but
	// distinct string object.
	_canVisibilityController = new PrimaryBackupVisibilityController(new JComponent[] {getCANCommandSettingsPanel(), getCanPositionSeparator()}, new String("_DMD_CAN_IN"));
	
	// Groups each unit's command PGN, source address and data PGN fields with the string "1" and
	// binds them to that unit's "_CanMode" element. The same parameter drives both the check box
	// and these three fields.
	addController(new ProActVisibilityController(new JComponent[] {getCommandMessagePgnU1TextField(), getSourceAdrU1TextField(), getDataMessagePgnU1TextField()}, "1"), "_CanJ1939Params._CanMode[0]", false);
	addController(new ProActVisibilityController(new JComponent[] {getCommandMessagePgnU2TextField(), getSourceAdrU2TextField(), getDataMessagePgnU2TextField()}, "1"), "_CanJ1939Params._CanMode[1]", false);
	addController(new ProActVisibilityController(new JComponent[] {getCommandMessagePgnU3TextField(), getSourceAdrU3TextField(), getDataMessagePgnU3TextField()}, "1"), "_CanJ1939Params._CanMode[2]", false);
	addController(new ProActVisibilityController(new JComponent[] {getCommandMessagePgnU4TextField(), getSourceAdrU4TextField(), getDataMessagePgnU4TextField()}, "1"), "_CanJ1939Params._CanMode[3]", false);
}

/**
 * Call after construction, once per Configuration. It wires the value change listener and the
 * write constraint listener, passes the namespace to the panel's parametersAvailable, and finally
 * passes it to _canVisibilityController.
 */
public void initializeControllers(Configuration configuration,  ControllerWriteConstraintChangeListener listener) throws InterruptedException
{
	// Read once here for the last call. The parametersAvailable call below reads the namespace
	// from the configuration again.
	ParameterNamespace paramNamespace = configuration.getParameterNamespace();
	
	//Arm the controllers
	addControllerValueChangeListener(configuration);
	// Both listeners are set before parametersAvailable, so they are in place when the controllers
	// receive their first values.
	setControllerWriteConstraintChangeListener(listener);	

	//Initialize the screen
	parametersAvailable(configuration.getParameterNamespace());

	// Updated last. Until this line, the command settings panel and CAN position separator keep
	// the state they had when built.
	_canVisibilityController.parametersAvailable(paramNamespace);
}

/**
 * Shows the panel in a standalone frame.
 */
public static void main(String[] args) 
{
	try 
	{
		// The standalone run builds the panel with no configuration, so initializeControllers
		// never runs and the inputs keep their initial contents.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		CANCfgEditPanel aFScalePosCtrlSetupCfgEditPanel;
		aFScalePosCtrlSetupCfgEditPanel = new CANCfgEditPanel();
		frame.setContentPane(aFScalePosCtrlSetupCfgEditPanel);
		// The frame first takes the panel's size, which does not yet allow for window borders.
		frame.setSize(aFScalePosCtrlSetupCfgEditPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				// Closing the window ends the whole JVM.
				System.exit(0);
			};
		});
		// The frame is shown before the insets are read, because a frame's insets come from its
		// native window, which exists only once the frame is displayable.
		frame.show();
		// For example, with insets of 8 on each side, 31 on top and 8 at the bottom, a 553 by 447
		// frame grows to 569 by 486, so the panel's full area fits inside the borders.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(
			frame.getWidth() + insets.left + insets.right,
			frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		// The message goes to standard error, while the stack trace goes to standard output.
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}
}
}
