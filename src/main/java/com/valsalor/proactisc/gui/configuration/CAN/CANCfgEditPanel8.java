/*
 * Builds a fixed-position Swing editor for CAN and J1939 settings and binds each of its widgets to
 * a named configuration parameter through controllers. The constructor runs initialize. Initialize
 * creates every component through its lazy getter, nests the components into one settings panel,
 * and registers one controller per widget with a parameter path. Array indices 0 to 3 in those
 * paths map to the Unit 1 to Unit 4 columns. Each unit's legacy mode parameter also feeds a
 * visibility controller for that unit's PGN and address fields, and a separately held visibility
 * controller covers the position command section. The panel must be constructed before
 * initializeControllers is called, because that method hands the configuration to all of these
 * controllers.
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
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox8;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController8;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Each widget field is created on the first call of its getter and reused afterwards. Positions
 * are absolute because this panel and both inner panels use a null layout.
 */
public class CANCfgEditPanel8 extends PanelWithControllers
{
   /**
    * This controller is held in a field instead of being passed to addController, so
    * initializeControllers has to hand it the parameter namespace itself. It is assigned near the
    * end of initialize and is null until then.
    */
   private PrimaryBackupVisibilityController _canVisibilityController;
   /**
    * Widget fields start null and are filled only by their getters, so other code should reach a
    * widget through its getter and not through the raw field.
    */
   private JLabel canFailTimeoutLbl = null;
   private JLabel canFailTimeoutUnitsLbl = null;
   private JPanel demandInputSettingsPanel = null;
   private SeparatorLabel generalSettingsSeparator = null;
   /**
    * These are the Unit 1 to Unit 4 headers inside the command settings panel. They are only
    * displayed and are not passed to any controller.
    */
   private JLabel unit1Lbl = null;
   private JLabel unit2Lbl = null;
   private JLabel unit3Lbl = null;
   private JLabel unit4Lbl = null;
   private CANDataRateComboBox canDataRateComboBox = null;
   private JTextField canFailTimeoutTextField = null;
   /**
    * These are the Unit 1 to Unit 4 headers of the message settings rows. Each is also the label
    * argument of all four text field controllers of its unit, including the command PGN fields, so
    * one label instance is shared by four controllers.
    */
   private JLabel unit1L1939Lbl = null;
   private JLabel unit2L1939Lbl = null;
   private JLabel unit3L1939Lbl = null;
   private JLabel unit4L1939Lbl = null;
   private DiscreteInputComboBox8 canIdHighInputComboBox = null;
   private JLabel canIdHighInputLbl = null;
   private DiscreteInputComboBox8 canIdLowInputComboBox = null;
   private JLabel canIdLowInputLbl = null;
   private SeparatorLabel messageSettingsSeparator = null;
   /**
    * These hold the fixed digits 0 to 3 shown on the ECU Instance row, one under each unit column.
    * They have no controller, so this panel never edits that row.
    */
   private JLabel unit1Lbl1 = null;
   private JLabel unit1Lbl11 = null;
   private JLabel unit1Lbl12 = null;
   private JLabel unit1Lbl13 = null;
   private JLabel canDataRateLbl = null;
   private JLabel canDataRateUnitsLbl = null;
   private SeparatorLabel canPositionSeparator = null;
   private JLabel commandMessagePgnLbl = null;
   private JTextField commandMessagePgnU1TextField = null;
   private JTextField commandMessagePgnU2TextField = null;
   private JTextField commandMessagePgnU3TextField = null;
   private JTextField commandMessagePgnU4TextField = null;
   private JLabel dataMessagePgnLbl = null;
   private JTextField dataMessagePgnU1TextField = null;
   private JTextField dataMessagePgnU2TextField = null;
   private JTextField dataMessagePgnU3TextField = null;
   private JTextField dataMessagePgnU4TextField = null;
   private JLabel enableLegacyLbl = null;
   private JLabel functionFieldLbl = null;
   private JTextField functionFieldU1TextField = null;
   private JTextField functionFieldU2TextField = null;
   private JTextField functionFieldU3TextField = null;
   private JTextField functionFieldU4TextField = null;
   /**
    * There is one checkbox per unit. Each is bound to the matching _CanMode element, and that same
    * element also drives the unit's visibility controller.
    */
   private JCheckBox legacyModeU1CheckBox = null;
   private JCheckBox legacyModeU2CheckBox = null;
   private JCheckBox legacyModeU3CheckBox = null;
   private JCheckBox legacyModeU4CheckBox = null;
   private JTextField sourceAdrU1TextField = null;
   private JTextField sourceAdrU2TextField = null;
   private JTextField sourceAdrU3TextField = null;
   private JTextField sourceAdrU4TextField = null;
   private JLabel sourceAdrLbl = null;
   private JLabel eCUInstanceLbl = null;
   /**
    * This panel is nested inside the demand input panel, so the bounds of its children are
    * relative to its own top-left corner and not to the outer panel.
    */
   private JPanel canCommandSettingsPanel = null;
/**
 * CANCfgEditPanel8 constructor.
 */
public CANCfgEditPanel8()
{
   // initialize must run here because it creates all widgets and the controllers that
   // initializeControllers later depends on.
   super();
   initialize();
}
/**
 * Return the CANCommandSettingsPanel property value.
 * @return JPanel
 */
private JPanel getCANCommandSettingsPanel()
{
   // The field is assigned before the getCANCommandSettingsPanel() calls below. Those calls
   // therefore return this same instance instead of recursing without end.
   if (canCommandSettingsPanel == null) {
      try {
         canCommandSettingsPanel = new JPanel();
         canCommandSettingsPanel.setName("CANCommandSettingsPanel");
         // With a null layout, each child is placed only by its own setBounds. The name passed as
         // the add constraint has no layout effect.
         canCommandSettingsPanel.setLayout(null);
         // These bounds are in the demand input panel's coordinates, placed just below the
         // separator at y 293. Before OSAdjustment, 8 + 517 = 525 and 312 + 97 = 409 stay inside
         // that panel's 537 by 424 area.
         canCommandSettingsPanel.setBounds(OSAdjustment.rect(new Rectangle(8, 312, 517, 97)));
         // Each getter is called twice per add, once for the component and once for its name. The
         // second call returns the cached widget, so the component and the name always match.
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
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canCommandSettingsPanel;
}
/**
 * Return the CANDataRateComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.CANDataRateComboBox
 */
private CANDataRateComboBox getCANDataRateComboBox()
{
   // This getter uses the same lazy pattern as every other widget getter. If the constructor
   // throws, the field stays null and the next call tries again.
   if (canDataRateComboBox == null) {
      try {
         canDataRateComboBox = new CANDataRateComboBox();
         canDataRateComboBox.setName("CANDataRateComboBox");
         // This combo box shares the x 237 column with the two CAN ID combo boxes on the General
         // Settings rows. 237 + 125 ends at 362, just left of the kbps label at 369.
         canDataRateComboBox.setBounds(OSAdjustment.rect(new Rectangle(237, 35, 125, 20)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canDataRateComboBox;
}
/**
 * Return the CANDataRateLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANDataRateLbl()
{
   // Besides being shown on the panel, this label is passed to the data rate controller in
   // initialize.
   if (canDataRateLbl == null) {
      try {
         canDataRateLbl = new JLabel();
         canDataRateLbl.setName("CANDataRateLbl");
         canDataRateLbl.setText("Data Rate:");
         canDataRateLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 39, 120, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canDataRateLbl;
}
/**
 * Return the CANDataRateUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANDataRateUnitsLbl()
{
   if (canDataRateUnitsLbl == null) {
      try {
         canDataRateUnitsLbl = new JLabel();
         canDataRateUnitsLbl.setName("CANDataRateUnitsLbl");
         canDataRateUnitsLbl.setText("kbps");
         canDataRateUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(369, 37, 80, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canDataRateUnitsLbl;
}
/**
 * Return the CANFailTimeoutLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANFailTimeoutLbl()
{
   // This label lives in the command settings panel, so its y of 63 is relative to that panel and
   // places it on the second row, below the command PGN row at y 36.
   if (canFailTimeoutLbl == null) {
      try {
         canFailTimeoutLbl = new JLabel();
         canFailTimeoutLbl.setName("CANFailTimeoutLbl");
         canFailTimeoutLbl.setText("CAN Fail Timeout:");
         canFailTimeoutLbl.setBounds(OSAdjustment.rect(new Rectangle(17, 63, 120, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canFailTimeoutLbl;
}
/**
 * Return the CANFailTimeoutTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCANFailTimeoutTextField()
{
   // Like the other numeric fields here, this one is right-aligned. It sits in the command panel
   // at x 229, the same column as the Unit 1 command PGN field above it.
   if (canFailTimeoutTextField == null) {
      try {
         canFailTimeoutTextField = new JTextField();
         canFailTimeoutTextField.setName("CANFailTimeoutTextField");
         canFailTimeoutTextField.setText("");
         canFailTimeoutTextField.setBounds(OSAdjustment.rect(new Rectangle(229, 61, 60, 20)));
         canFailTimeoutTextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canFailTimeoutTextField;
}
/**
 * Return the CANFailTimeoutUnitsLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANFailTimeoutUnitsLbl()
{
   // This label is shown right of the timeout field (229 + 60 = 289, label at 300). It is also
   // passed to the timeout controller along with the row label.
   if (canFailTimeoutUnitsLbl == null) {
      try {
         canFailTimeoutUnitsLbl = new JLabel();
         canFailTimeoutUnitsLbl.setName("CANFailTimeoutUnitsLbl");
         canFailTimeoutUnitsLbl.setText("Seconds");
         canFailTimeoutUnitsLbl.setBounds(OSAdjustment.rect(new Rectangle(300, 64, 80, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canFailTimeoutUnitsLbl;
}
/**
 * Return the CANIdHighInputComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox8
 */
private DiscreteInputComboBox8 getCANIdHighInputComboBox()
{
   // The high input combo box sits at y 88, below the low input at y 61, even though its getter
   // comes first. Screen order follows the bounds, not the order of the methods.
   if (canIdHighInputComboBox == null) {
      try {
         canIdHighInputComboBox = new DiscreteInputComboBox8();
         canIdHighInputComboBox.setName("CANIdHighInputComboBox");
         canIdHighInputComboBox.setBounds(OSAdjustment.rect(new Rectangle(237, 88, 125, 20)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canIdHighInputComboBox;
}
/**
 * Return the CANIdHighInputLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANIdHighInputLbl()
{
   // This label, at y 89, lines up with the high input combo box at y 88 on the third General
   // Settings row.
   if (canIdHighInputLbl == null) {
      try {
         canIdHighInputLbl = new JLabel();
         canIdHighInputLbl.setName("CANIdHighInputLbl");
         canIdHighInputLbl.setText("CAN ID High Input:");
         canIdHighInputLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 89, 120, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canIdHighInputLbl;
}
/**
 * Return the CANIdLowInputComboBox property value.
 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox8
 */
private DiscreteInputComboBox8 getCANIdLowInputComboBox()
{
   // The low input combo box at y 61 sits on the same row as its label at y 64, between the data
   // rate row and the high input row.
   if (canIdLowInputComboBox == null) {
      try {
         canIdLowInputComboBox = new DiscreteInputComboBox8();
         canIdLowInputComboBox.setName("CANIdLowInputComboBox");
         canIdLowInputComboBox.setBounds(OSAdjustment.rect(new Rectangle(237, 61, 125, 20)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canIdLowInputComboBox;
}
/**
 * Return the CANIdLowInputLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCANIdLowInputLbl()
{
   // This label and the high input label share the x 25 column used by every row label of the
   // outer panel.
   if (canIdLowInputLbl == null) {
      try {
         canIdLowInputLbl = new JLabel();
         canIdLowInputLbl.setName("CANIdLowInputLbl");
         canIdLowInputLbl.setText("CAN ID Low Input:");
         canIdLowInputLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 64, 120, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canIdLowInputLbl;
}
/**
 * Return the CanPositionSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getCanPositionSeparator()
{
   // This separator heads the command section. It is one of the two components given to the
   // separately held visibility controller, so it appears or disappears together with the command
   // settings panel.
   if (canPositionSeparator == null) {
      try {
         canPositionSeparator = new SeparatorLabel();
         canPositionSeparator.setName("CanPositionSeparator");
         canPositionSeparator.setText("CAN Position Command Settings");
         canPositionSeparator.setBounds(OSAdjustment.rect(new Rectangle(15, 293, 523, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return canPositionSeparator;
}
/**
 * Return the CommandMessagePgnLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getCommandMessagePgnLbl()
{
   // This label's bounds are relative to the command settings panel. Its width of 160 ends before
   // the first command PGN field at x 229.
   if (commandMessagePgnLbl == null) {
      try {
         commandMessagePgnLbl = new JLabel();
         commandMessagePgnLbl.setName("CommandMessagePgnLbl");
         commandMessagePgnLbl.setText("Command Message PGN:");
         commandMessagePgnLbl.setBounds(OSAdjustment.rect(new Rectangle(17, 36, 160, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return commandMessagePgnLbl;
}
/**
 * Return the CommandMessagePgnU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU1TextField()
{
   // The four command PGN fields, at x 229, 300, 368 and 437, sit under the command panel headers.
   // Each is bound to _CommandMessagePgn[0..3] and belongs to its unit's visibility group.
   if (commandMessagePgnU1TextField == null) {
      try {
         commandMessagePgnU1TextField = new JTextField();
         commandMessagePgnU1TextField.setName("CommandMessagePgnU1TextField");
         commandMessagePgnU1TextField.setBounds(OSAdjustment.rect(new Rectangle(229, 35, 60, 20)));
         commandMessagePgnU1TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return commandMessagePgnU1TextField;
}
/**
 * Return the CommandMessagePgnU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU2TextField()
{
   if (commandMessagePgnU2TextField == null) {
      try {
         commandMessagePgnU2TextField = new JTextField();
         commandMessagePgnU2TextField.setName("CommandMessagePgnU2TextField");
         commandMessagePgnU2TextField.setBounds(OSAdjustment.rect(new Rectangle(300, 35, 60, 20)));
         commandMessagePgnU2TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return commandMessagePgnU2TextField;
}
/**
 * Return the CommandMessagePgnU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU3TextField()
{
   if (commandMessagePgnU3TextField == null) {
      try {
         commandMessagePgnU3TextField = new JTextField();
         commandMessagePgnU3TextField.setName("CommandMessagePgnU3TextField");
         commandMessagePgnU3TextField.setBounds(OSAdjustment.rect(new Rectangle(368, 34, 60, 20)));
         commandMessagePgnU3TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return commandMessagePgnU3TextField;
}
/**
 * Return the CommandMessagePgnU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getCommandMessagePgnU4TextField()
{
   // This is the Unit 4 field, bound to index 3. A fifth unit would need a new field, getter, add
   // call, controller registration and visibility group entry, since nothing here is generated in
   // a loop.
   if (commandMessagePgnU4TextField == null) {
      try {
         commandMessagePgnU4TextField = new JTextField();
         commandMessagePgnU4TextField.setName("CommandMessagePgnU4TextField");
         commandMessagePgnU4TextField.setBounds(OSAdjustment.rect(new Rectangle(437, 35, 60, 20)));
         commandMessagePgnU4TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return commandMessagePgnU4TextField;
}
/**
 * Return the DataMessagePgnLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getDataMessagePgnLbl()
{
   // The Data Message PGN row at y 253 is the last row of the message settings block. Its four
   // fields sit at y 251.
   if (dataMessagePgnLbl == null) {
      try {
         dataMessagePgnLbl = new JLabel();
         dataMessagePgnLbl.setName("DataMessagePgnLbl");
         dataMessagePgnLbl.setText("Data Message PGN:");
         dataMessagePgnLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 253, 195, 14)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return dataMessagePgnLbl;
}
/**
 * Return the DataMessagePgnU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU1TextField()
{
   // The columns at x 237, 307, 376 and 444 are shared by the source address, function field and
   // data PGN rows. The legacy checkboxes sit about 18 px right of each column start, so a 20 px
   // box lands near the middle of a 60 px field.
   if (dataMessagePgnU1TextField == null) {
      try {
         dataMessagePgnU1TextField = new JTextField();
         dataMessagePgnU1TextField.setName("DataMessagePgnU1TextField");
         dataMessagePgnU1TextField.setBounds(OSAdjustment.rect(new Rectangle(237, 251, 60, 20)));
         dataMessagePgnU1TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return dataMessagePgnU1TextField;
}
/**
 * Return the DataMessagePgnU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU2TextField()
{
   // This is the Unit 2 data PGN field, bound to _DataMessagePgn[1] and included in the Unit 2
   // visibility group.
   if (dataMessagePgnU2TextField == null) {
      try {
         dataMessagePgnU2TextField = new JTextField();
         dataMessagePgnU2TextField.setName("DataMessagePgnU2TextField");
         dataMessagePgnU2TextField.setBounds(OSAdjustment.rect(new Rectangle(307, 251, 60, 20)));
         dataMessagePgnU2TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return dataMessagePgnU2TextField;
}
/**
 * Return the DataMessagePgnU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU3TextField()
{
   if (dataMessagePgnU3TextField == null) {
      try {
         dataMessagePgnU3TextField = new JTextField();
         dataMessagePgnU3TextField.setName("DataMessagePgnU3TextField");
         dataMessagePgnU3TextField.setBounds(OSAdjustment.rect(new Rectangle(376, 251, 60, 20)));
         dataMessagePgnU3TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return dataMessagePgnU3TextField;
}
/**
 * Return the DataMessagePgnU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getDataMessagePgnU4TextField()
{
   if (dataMessagePgnU4TextField == null) {
      try {
         dataMessagePgnU4TextField = new JTextField();
         dataMessagePgnU4TextField.setName("DataMessagePgnU4TextField");
         dataMessagePgnU4TextField.setBounds(OSAdjustment.rect(new Rectangle(444, 251, 60, 20)));
         dataMessagePgnU4TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return dataMessagePgnU4TextField;
}
/**
 * Return the DemandInputSettingsPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getDemandInputSettingsPanel()
{
   // This panel is the only direct child of the outer panel. It is assigned before the self-calls
   // below, so those calls return it instead of recursing.
   if (demandInputSettingsPanel == null) {
      try {
         demandInputSettingsPanel = new JPanel();
         demandInputSettingsPanel.setName("DemandInputSettingsPanel");
         // Preferred and minimum sizes only matter to a layout manager that reads them. The parent
         // of this panel has a null layout, so the bounds below decide its actual size.
         demandInputSettingsPanel.setPreferredSize(OSAdjustment.dim(new Dimension(345, 400)));
         demandInputSettingsPanel.setLayout(null);
         // Before OSAdjustment, placing a 537 by 424 panel at (4, 6) ends at 541 by 430, which
         // fits within the outer 553 by 447 size set in initialize.
         demandInputSettingsPanel.setBounds(OSAdjustment.rect(new Rectangle(4, 6, 537, 424)));
         demandInputSettingsPanel.setMinimumSize(OSAdjustment.dim(new Dimension(345, 400)));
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
         // The nested command panel is added last, after every direct widget. Its own getter
         // builds and adds its children.
         getDemandInputSettingsPanel().add(getCANCommandSettingsPanel(), getCANCommandSettingsPanel().getName());
      } catch (Throwable exc) {
         // A failure partway through this list is swallowed. The widgets added so far stay in
         // place and the rest are never added, because the panel field is already set.
         handleException(exc);
      }
   }
   return demandInputSettingsPanel;
}
/**
 * Return a new left-aligned FlowLayout.
 */
private FlowLayout getDemandSourceBtnPanelFlowLayout()
{
   // A new layout object is built on each call and never cached. If construction fails, the method
   // returns null.
   FlowLayout demandSourceBtnPanelFlowLayout = null;
   try {
      demandSourceBtnPanelFlowLayout = new FlowLayout();
      demandSourceBtnPanelFlowLayout.setAlignment(FlowLayout.LEFT);
   } catch (Throwable exc) {
      handleException(exc);
   }
   return demandSourceBtnPanelFlowLayout;
}
/**
 * Return the ECUInstanceLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getECUInstanceLbl()
{
   // The ECU Instance row is at y 156. The fixed digits 0 to 3 from unit1Lbl1 to unit1Lbl13 sit on
   // the same row under each unit column.
   if (eCUInstanceLbl == null) {
      try {
         eCUInstanceLbl = new JLabel();
         eCUInstanceLbl.setName("ECUInstanceLbl");
         eCUInstanceLbl.setText("ECU Instance:");
         eCUInstanceLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 156, 195, 14)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return eCUInstanceLbl;
}
/**
 * Return the EnableLegacyLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getEnableLegacyLbl()
{
   // This is the row label for the four legacy mode checkboxes at y 173. The checkboxes carry
   // empty text, so this label is their only caption.
   if (enableLegacyLbl == null) {
      try {
         enableLegacyLbl = new JLabel();
         enableLegacyLbl.setName("EnableLegacyLbl");
         enableLegacyLbl.setText("Enable Legacy Message Mode:");
         enableLegacyLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 179, 195, 14)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return enableLegacyLbl;
}
/**
 * Return the FunctionFieldLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getFunctionFieldLbl()
{
   // The Function Field row is at y 204. Its four text fields are bound to the
   // _IdentityFunctionField array.
   if (functionFieldLbl == null) {
      try {
         functionFieldLbl = new JLabel();
         functionFieldLbl.setName("FunctionFieldLbl");
         functionFieldLbl.setText("Function Field:");
         functionFieldLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 204, 195, 14)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return functionFieldLbl;
}
/**
 * Return the FunctionFieldU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU1TextField()
{
   // This field is bound to _IdentityFunctionField[0] with a zero-decimal format. Unlike the PGN
   // and source address fields, it belongs to no visibility group.
   if (functionFieldU1TextField == null) {
      try {
         functionFieldU1TextField = new JTextField();
         functionFieldU1TextField.setName("FunctionFieldU1TextField");
         functionFieldU1TextField.setBounds(OSAdjustment.rect(new Rectangle(237, 201, 60, 20)));
         functionFieldU1TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return functionFieldU1TextField;
}
/**
 * Return the FunctionFieldU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU2TextField()
{
   if (functionFieldU2TextField == null) {
      try {
         functionFieldU2TextField = new JTextField();
         functionFieldU2TextField.setName("FunctionFieldU2TextField");
         functionFieldU2TextField.setBounds(OSAdjustment.rect(new Rectangle(307, 201, 60, 20)));
         functionFieldU2TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return functionFieldU2TextField;
}
/**
 * Return the FunctionFieldU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU3TextField()
{
   if (functionFieldU3TextField == null) {
      try {
         functionFieldU3TextField = new JTextField();
         functionFieldU3TextField.setName("FunctionFieldU3TextField");
         functionFieldU3TextField.setBounds(OSAdjustment.rect(new Rectangle(376, 201, 60, 20)));
         functionFieldU3TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return functionFieldU3TextField;
}
/**
 * Return the FunctionFieldU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getFunctionFieldU4TextField()
{
   if (functionFieldU4TextField == null) {
      try {
         functionFieldU4TextField = new JTextField();
         functionFieldU4TextField.setName("FunctionFieldU4TextField");
         functionFieldU4TextField.setBounds(OSAdjustment.rect(new Rectangle(444, 201, 60, 20)));
         functionFieldU4TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return functionFieldU4TextField;
}
/**
 * Return the GeneralSettingsSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getGeneralSettingsSeparator()
{
   // This separator starts the General Settings block, which holds the data rate and both CAN ID
   // inputs between y 35 and 108.
   if (generalSettingsSeparator == null) {
      try {
         generalSettingsSeparator = new SeparatorLabel();
         generalSettingsSeparator.setName("GeneralSettingsSeparator");
         generalSettingsSeparator.setText("General Settings");
         generalSettingsSeparator.setBounds(OSAdjustment.rect(new Rectangle(14, 13, 527, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return generalSettingsSeparator;
}
/**
 * Return the LegacyModeU1CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU1CheckBox()
{
   // The checkbox has empty text and a 20 by 22 size. Its caption comes only from the Enable
   // Legacy Message Mode label at the left of the row.
   if (legacyModeU1CheckBox == null) {
      try {
         legacyModeU1CheckBox = new JCheckBox();
         legacyModeU1CheckBox.setName("LegacyModeU1CheckBox");
         legacyModeU1CheckBox.setText("");
         legacyModeU1CheckBox.setBounds(OSAdjustment.rect(new Rectangle(255, 173, 20, 22)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return legacyModeU1CheckBox;
}
/**
 * Return the LegacyModeU2CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU2CheckBox()
{
   if (legacyModeU2CheckBox == null) {
      try {
         legacyModeU2CheckBox = new JCheckBox();
         legacyModeU2CheckBox.setName("LegacyModeU2CheckBox");
         legacyModeU2CheckBox.setText("");
         legacyModeU2CheckBox.setBounds(OSAdjustment.rect(new Rectangle(326, 173, 20, 22)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return legacyModeU2CheckBox;
}
/**
 * Return the LegacyModeU3CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU3CheckBox()
{
   if (legacyModeU3CheckBox == null) {
      try {
         legacyModeU3CheckBox = new JCheckBox();
         legacyModeU3CheckBox.setName("LegacyModeU3CheckBox");
         legacyModeU3CheckBox.setText("");
         legacyModeU3CheckBox.setBounds(OSAdjustment.rect(new Rectangle(394, 173, 20, 22)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return legacyModeU3CheckBox;
}
/**
 * Return the LegacyModeU4CheckBox property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getLegacyModeU4CheckBox()
{
   if (legacyModeU4CheckBox == null) {
      try {
         legacyModeU4CheckBox = new JCheckBox();
         legacyModeU4CheckBox.setName("LegacyModeU4CheckBox");
         legacyModeU4CheckBox.setText("");
         legacyModeU4CheckBox.setBounds(OSAdjustment.rect(new Rectangle(462, 173, 20, 22)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return legacyModeU4CheckBox;
}
/**
 * Return the MessageSettingsSeparator property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getMessageSettingsSeparator()
{
   // This separator at y 120 starts the per-unit block, which runs from the headers at y 141 down
   // to the data PGN row at y 251.
   if (messageSettingsSeparator == null) {
      try {
         messageSettingsSeparator = new SeparatorLabel();
         messageSettingsSeparator.setName("MessageSettingsSeparator");
         messageSettingsSeparator.setText("Message Settings");
         messageSettingsSeparator.setBounds(OSAdjustment.rect(new Rectangle(14, 120, 523, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return messageSettingsSeparator;
}
/**
 * Return the SourceAdrLbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getSourceAdrLbl()
{
   // The Source Address row is at y 228. Its fields are bound to the _SourceAddress array.
   if (sourceAdrLbl == null) {
      try {
         sourceAdrLbl = new JLabel();
         sourceAdrLbl.setName("SourceAdrLbl");
         sourceAdrLbl.setText("Source Address:");
         sourceAdrLbl.setBounds(OSAdjustment.rect(new Rectangle(25, 228, 195, 14)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return sourceAdrLbl;
}
/**
 * Return the SourceAdrU1TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU1TextField()
{
   // This field is bound to _SourceAddress[0] and is also part of the Unit 1 visibility group
   // keyed on _CanMode[0].
   if (sourceAdrU1TextField == null) {
      try {
         sourceAdrU1TextField = new JTextField();
         sourceAdrU1TextField.setName("SourceAdrU1TextField");
         sourceAdrU1TextField.setBounds(OSAdjustment.rect(new Rectangle(237, 226, 60, 20)));
         sourceAdrU1TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return sourceAdrU1TextField;
}
/**
 * Return the SourceAdrU2TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU2TextField()
{
   if (sourceAdrU2TextField == null) {
      try {
         sourceAdrU2TextField = new JTextField();
         sourceAdrU2TextField.setName("SourceAdrU2TextField");
         sourceAdrU2TextField.setBounds(OSAdjustment.rect(new Rectangle(307, 226, 60, 20)));
         sourceAdrU2TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return sourceAdrU2TextField;
}
/**
 * Return the SourceAdrU3TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU3TextField()
{
   if (sourceAdrU3TextField == null) {
      try {
         sourceAdrU3TextField = new JTextField();
         sourceAdrU3TextField.setName("SourceAdrU3TextField");
         sourceAdrU3TextField.setBounds(OSAdjustment.rect(new Rectangle(376, 226, 60, 20)));
         sourceAdrU3TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return sourceAdrU3TextField;
}
/**
 * Return the SourceAdrU4TextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSourceAdrU4TextField()
{
   if (sourceAdrU4TextField == null) {
      try {
         sourceAdrU4TextField = new JTextField();
         sourceAdrU4TextField.setName("SourceAdrU4TextField");
         sourceAdrU4TextField.setBounds(OSAdjustment.rect(new Rectangle(444, 226, 60, 20)));
         sourceAdrU4TextField.setHorizontalAlignment(JTextField.RIGHT);
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return sourceAdrU4TextField;
}
/**
 * Return the Unit1L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1L1939Lbl()
{
   // The message settings headers sit slightly right of each field column (251 against 237). A 39
   // px label is then roughly centred over a 60 px field.
   if (unit1L1939Lbl == null) {
      try {
         unit1L1939Lbl = new JLabel();
         unit1L1939Lbl.setName("Unit1L1939Lbl");
         unit1L1939Lbl.setText("Unit 1");
         unit1L1939Lbl.setBounds(OSAdjustment.rect(new Rectangle(251, 141, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1L1939Lbl;
}
/**
 * Return the Unit1Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl()
{
   // This header lies inside the command panel at y 13 relative to that panel, above the Unit 1
   // command PGN field at x 229.
   if (unit1Lbl == null) {
      try {
         unit1Lbl = new JLabel();
         unit1Lbl.setName("Unit1Lbl");
         unit1Lbl.setText("Unit 1");
         unit1Lbl.setBounds(OSAdjustment.rect(new Rectangle(244, 13, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1Lbl;
}
/**
 * Return the Unit1Lbl1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl1()
{
   // This label shows the fixed text 0. Together with its siblings showing 1, 2 and 3, it labels
   // the ECU Instance row column by column.
   if (unit1Lbl1 == null) {
      try {
         unit1Lbl1 = new JLabel();
         unit1Lbl1.setName("Unit1Lbl1");
         unit1Lbl1.setText("0");
         unit1Lbl1.setBounds(OSAdjustment.rect(new Rectangle(263, 156, 17, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1Lbl1;
}
/**
 * Return the Unit1Lbl11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl11()
{
   if (unit1Lbl11 == null) {
      try {
         unit1Lbl11 = new JLabel();
         unit1Lbl11.setName("Unit1Lbl11");
         unit1Lbl11.setText("1");
         unit1Lbl11.setBounds(OSAdjustment.rect(new Rectangle(334, 156, 17, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1Lbl11;
}
/**
 * Return the Unit1Lbl12 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl12()
{
   if (unit1Lbl12 == null) {
      try {
         unit1Lbl12 = new JLabel();
         unit1Lbl12.setName("Unit1Lbl12");
         unit1Lbl12.setText("2");
         unit1Lbl12.setBounds(OSAdjustment.rect(new Rectangle(401, 156, 17, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1Lbl12;
}
/**
 * Return the Unit1Lbl13 property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit1Lbl13()
{
   if (unit1Lbl13 == null) {
      try {
         unit1Lbl13 = new JLabel();
         unit1Lbl13.setName("Unit1Lbl13");
         unit1Lbl13.setText("3");
         unit1Lbl13.setBounds(OSAdjustment.rect(new Rectangle(469, 156, 17, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit1Lbl13;
}
/**
 * Return the Unit2L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit2L1939Lbl()
{
   if (unit2L1939Lbl == null) {
      try {
         unit2L1939Lbl = new JLabel();
         unit2L1939Lbl.setName("Unit2L1939Lbl");
         unit2L1939Lbl.setText("Unit 2");
         unit2L1939Lbl.setBounds(OSAdjustment.rect(new Rectangle(323, 141, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit2L1939Lbl;
}
/**
 * Return the Unit2Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit2Lbl()
{
   if (unit2Lbl == null) {
      try {
         unit2Lbl = new JLabel();
         unit2Lbl.setName("Unit2Lbl");
         unit2Lbl.setText("Unit 2");
         unit2Lbl.setBounds(OSAdjustment.rect(new Rectangle(311, 13, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit2Lbl;
}
/**
 * Return the Unit3L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit3L1939Lbl()
{
   if (unit3L1939Lbl == null) {
      try {
         unit3L1939Lbl = new JLabel();
         unit3L1939Lbl.setName("Unit3L1939Lbl");
         unit3L1939Lbl.setText("Unit 3");
         unit3L1939Lbl.setBounds(OSAdjustment.rect(new Rectangle(388, 141, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit3L1939Lbl;
}
/**
 * Return the Unit3Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit3Lbl()
{
   if (unit3Lbl == null) {
      try {
         unit3Lbl = new JLabel();
         unit3Lbl.setName("Unit3Lbl");
         unit3Lbl.setText("Unit 3");
         unit3Lbl.setBounds(OSAdjustment.rect(new Rectangle(381, 13, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit3Lbl;
}
/**
 * Return the Unit4L1939Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit4L1939Lbl()
{
   if (unit4L1939Lbl == null) {
      try {
         unit4L1939Lbl = new JLabel();
         unit4L1939Lbl.setName("Unit4L1939Lbl");
         unit4L1939Lbl.setText("Unit 4");
         unit4L1939Lbl.setBounds(OSAdjustment.rect(new Rectangle(455, 141, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit4L1939Lbl;
}
/**
 * Return the Unit4Lbl property value.
 * @return javax.swing.JLabel
 */
private JLabel getUnit4Lbl()
{
   // The Unit 4 header sits at x 445 and y 14 within the command panel, above the Unit 4 command
   // PGN field at x 437.
   if (unit4Lbl == null) {
      try {
         unit4Lbl = new JLabel();
         unit4Lbl.setName("Unit4Lbl");
         unit4Lbl.setText("Unit 4");
         unit4Lbl.setBounds(OSAdjustment.rect(new Rectangle(445, 14, 39, 16)));
      } catch (Throwable exc) {
         handleException(exc);
      }
   }
   return unit4Lbl;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception)
{
}
/**
 * Initialize the class.
 */
private void initialize()
{
   // Only the steps up to this add are inside the try. A failure there is swallowed, and
   // construction still goes on to register the controllers.
   try {
      setName("LcsPwm2SetupCfgEditPanel");
      // With a null layout, the demand input panel keeps the bounds set in its getter.
      setLayout(null);
      // This 553 by 447 size also becomes the starting frame size in main, before the insets are
      // added.
      setSize(OSAdjustment.dim(new Dimension(553, 447)));
      add(getDemandInputSettingsPanel(), getDemandInputSettingsPanel().getName());
   } catch (Throwable exc) {
      handleException(exc);
   }
      
   // The registrations below are outside the try, so an exception here propagates out of the
   // constructor instead of being swallowed. Each call pairs a controller with a parameter path.
   // The getters called here return the widgets already cached by the layout step.
   addController(new CANDataRateComboBoxController(getCANDataRateComboBox(), getCANDataRateLbl()), "_CanJ1939Params._CanDataRate", false);
   // Both CAN ID combo boxes bind to _DiscreteInputParams paths, not to the _CanJ1939Params group
   // that every other widget here uses.
   addController(new DiscreteInputComboBoxController8(getCANIdLowInputComboBox()), "_DiscreteInputParams._CanIdLow", false);
   addController(new DiscreteInputComboBoxController8(getCANIdHighInputComboBox()), "_DiscreteInputParams._CanIdHigh", false);
   // The timeout controller gets the field, the row label, the units label and a three-decimal
   // time format. The bound path ends in Msec while the units label reads Seconds, and this class
   // does no scaling between the two.
   addController(new TextFieldController(getCANFailTimeoutTextField(), getCANFailTimeoutLbl(), getCANFailTimeoutUnitsLbl(), Constants.PROACT_TIME_1000_THREE_DECIMAL_FORMAT), "_CanJ1939Params._DemandTimeoutMsec", false);
   // The source address, function field, data PGN and command PGN rows each use a zero-decimal
   // format and the message settings header of their unit. Index i of each array path goes with
   // field U(i+1); for example, [2] goes with the U3 field and the Unit 3 header.
   addController(new TextFieldController(getSourceAdrU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[0]", false);
   addController(new TextFieldController(getSourceAdrU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[1]", false);
   addController(new TextFieldController(getSourceAdrU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[2]", false);
   addController(new TextFieldController(getSourceAdrU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._SourceAddress[3]", false);
   addController(new TextFieldController(getFunctionFieldU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[0]", false);
   addController(new TextFieldController(getFunctionFieldU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[1]", false);
   addController(new TextFieldController(getFunctionFieldU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[2]", false);
   addController(new TextFieldController(getFunctionFieldU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._IdentityFunctionField[3]", false);
   // Each legacy checkbox edits _CanMode[i]. The same path is registered again below for that
   // unit's visibility controller, so one parameter feeds two controllers.
   addController(new CANLegacyModeCheckBoxController(getLegacyModeU1CheckBox()), "_CanJ1939Params._CanMode[0]", false);
   addController(new CANLegacyModeCheckBoxController(getLegacyModeU2CheckBox()), "_CanJ1939Params._CanMode[1]", false);
   addController(new CANLegacyModeCheckBoxController(getLegacyModeU3CheckBox()), "_CanJ1939Params._CanMode[2]", false);
   addController(new CANLegacyModeCheckBoxController(getLegacyModeU4CheckBox()), "_CanJ1939Params._CanMode[3]", false);
   addController(new TextFieldController(getDataMessagePgnU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[0]", false);
   addController(new TextFieldController(getDataMessagePgnU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[1]", false);
   addController(new TextFieldController(getDataMessagePgnU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[2]", false);
   addController(new TextFieldController(getDataMessagePgnU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._DataMessagePgn[3]", false);
   addController(new TextFieldController(getCommandMessagePgnU1TextField(), getUnit1L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[0]", false);
   addController(new TextFieldController(getCommandMessagePgnU2TextField(), getUnit2L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[1]", false);
   addController(new TextFieldController(getCommandMessagePgnU3TextField(), getUnit3L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[2]", false);
   addController(new TextFieldController(getCommandMessagePgnU4TextField(), getUnit4L1939Lbl(), com.valsalor.gui.Constants.ZERO_DECIMAL_FORMAT), "_CanJ1939Params._CommandMessagePgn[3]", false);
   
   // This controller is not registered through addController, so the field keeps it for
   // initializeControllers. It covers the command panel and its separator and is keyed by the
   // string _DMD_CAN_IN, not by a bracketed parameter path.
   _canVisibilityController = new PrimaryBackupVisibilityController(
      new JComponent[] {getCANCommandSettingsPanel(),
      getCanPositionSeparator()},
      new String("_DMD_CAN_IN"));
    
   // This groups the Unit 1 command PGN, data PGN and source address fields with the string 1 and
   // binds the group to _CanMode[0]. The Unit 1 function field is not in the group.
   addController(new ProActVisibilityController(
      new JComponent[] {getCommandMessagePgnU1TextField(),
      getDataMessagePgnU1TextField(),
      getSourceAdrU1TextField()},"1"),
      "_CanJ1939Params._CanMode[0]", false);

   // This is the same grouping for Unit 2, bound to _CanMode[1].
   addController(new ProActVisibilityController(
      new JComponent[] {getCommandMessagePgnU2TextField(),
      getDataMessagePgnU2TextField(),
      getSourceAdrU2TextField()},"1"),
      "_CanJ1939Params._CanMode[1]", false);

   // This is the same grouping for Unit 3, bound to _CanMode[2].
   addController(new ProActVisibilityController(
      new JComponent[] {getCommandMessagePgnU3TextField(),
      getDataMessagePgnU3TextField(),
      getSourceAdrU3TextField()},"1"),
      "_CanJ1939Params._CanMode[2]", false);
    
   // This is the same grouping for Unit 4, bound to _CanMode[3].
   addController(new ProActVisibilityController(
      new JComponent[] {getCommandMessagePgnU4TextField(),
      getDataMessagePgnU4TextField(),
      getSourceAdrU4TextField()},"1"),
      "_CanJ1939Params._CanMode[3]", false);
}
/**
 * This method must be called after construction, once a configuration exists. It declares
 * InterruptedException, so callers must handle or pass it on.
 */
public void initializeControllers( Configuration configuration, ControllerWriteConstraintChangeListener listener )
   throws InterruptedException
{
    // The namespace is kept in a local for the separately held controller. The inherited
    // parametersAvailable call below fetches it from the configuration again.
    ParameterNamespace paramNamespace = configuration.getParameterNamespace();
    // The value change listener and the write constraint listener are attached before
    // parametersAvailable, so both are in place when the registered controllers first receive the
    // namespace.
    addControllerValueChangeListener( configuration );
    setControllerWriteConstraintChangeListener( listener );
    parametersAvailable( configuration.getParameterNamespace() );
    
    // This call is needed because the command-section controller was never passed to
    // addController. It is the only place in this class where that controller receives the
    // namespace.
    _canVisibilityController.parametersAvailable( paramNamespace );	
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
   // This runs the panel alone in a frame for viewing. No configuration is bound, because
   // initializeControllers is never called here.
   try {
      JFrame frame = new javax.swing.JFrame();
      CANCfgEditPanel8 aFScalePosCtrlSetupCfgEditPanel;
      aFScalePosCtrlSetupCfgEditPanel = new CANCfgEditPanel8();
      frame.setContentPane(aFScalePosCtrlSetupCfgEditPanel);
      // The frame first takes the panel's size. That size includes the frame borders, so the frame
      // is enlarged below.
      frame.setSize(aFScalePosCtrlSetupCfgEditPanel.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(java.awt.event.WindowEvent e) {
            // Closing the window ends the whole JVM.
            System.exit(0);
         }
         ;
      });
      frame.show();
      // Insets are read after the frame is shown and then added to the size, which leaves the
      // content area at the panel's 553 by 447.
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
   } catch (Throwable exception) {
      // The message goes to standard error, while the stack trace goes to standard output.
      System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
      exception.printStackTrace(System.out);
   }
}
}
