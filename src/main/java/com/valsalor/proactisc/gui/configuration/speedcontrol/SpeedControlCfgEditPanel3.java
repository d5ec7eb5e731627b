/*
 * Builds a Swing form for editing speed-control settings and binds each of its editable controls
 * to a named configuration parameter. The constructor lays out a BorderLayout with four fixed
 * 12-unit margin panels around a centre panel whose children are placed by absolute bounds. Every
 * component is created lazily by its own getter the first time it is asked for. One controller is
 * then registered per editable control, pairing each text field with its id label, units label,
 * display format and parameter path. Afterwards initializeControllers must be called with a
 * Configuration to pass the parameter namespace on and to build the helper objects that work with
 * this panel.
 */
package com.valsalor.proactisc.gui.configuration.speedcontrol;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.SpeedControlRunEnabledComboBoxController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * All components are held in fields that start null and are created by a getter of matching name
 * on the first call; each later call returns the same object. Every getter wraps its setup in a
 * catch of Throwable that forwards to handleException, whose body is empty, so a failure is
 * silent. The getter then returns null if the component's constructor threw, or a partly
 * configured component if a later setter threw.
 */
public class SpeedControlCfgEditPanel3 extends PanelWithControllers
{
	/**
	 * Null until initializeControllers runs. It is built from the configuration's parameter
	 * namespace and is handed this panel instance, so it belongs to this panel and is replaced on
	 * each call to initializeControllers.
	 */
	private StartFuel2PanelController3 _startFuel2PanelController;

	/**
	 * Built in initialize, so it is already set when the constructor returns.
	 * initializeControllers and refreshRunEnableInput both use it without a null check, and the
	 * run enable combo box is handled through it rather than through a TextFieldController.
	 */
	private SpeedControlRunEnabledComboBoxController _runEnabledComboBoxController;

	/**
	 * Assigned only in initializeControllers. If the parameters it needs are missing, its
	 * constructor's ParameterNotAvailableException is rethrown there as a RuntimeException, and
	 * this field keeps whatever value it had before.
	 */
	private StartSpeedHysteresisRelationship _startSpeedHysteresisRelationship;
	/**
	 * The five BorderLayout regions of the form. The north, south, east and west panels are empty
	 * and only reserve a margin, while the centre panel carries every visible control.
	 */
	private JPanel centerPanel = null;
	private JPanel eastPanel = null;
	private JPanel northPanel = null;
	private JPanel southPanel = null;
	private JPanel westPanel = null;
	/**
	 * Each setting on the form uses a triple of id label, text field and units label. In
	 * initialize the three are handed together to one TextFieldController, so a new setting needs
	 * all three fields, three getters, three adds to a container and one controller registration.
	 */
	private JLabel holdingCurrentIdLabel = null;
	private JTextField holdingCurrentTextField = null;
	private JLabel holdingCurrentUnitsLabel = null;
	private JLabel powerDownTimeIdLabel = null;
	private JTextField powerDownTimeTextField = null;
	private JLabel powerDownTimeUnitsLabel = null;
	private JLabel runSpeedThresholdIdLabel = null;
	private JTextField runSpeedThresholdTextField = null;
	private JLabel runSpeedThresholdUnitsLabel = null;
	private JLabel stoppingTimeIdLabel = null;
	private JTextField stoppingTimeTextField = null;
	private JLabel stoppingTimeUnitsLabel = null;
	private JLabel stopSpeedThresholdIdLabel = null;
	private JTextField stopSpeedThresholdTextField = null;
	private JLabel stopSpeedThresholdUnitsLabel = null;
	private JLabel actuatorRampRateIdLabel = null;
	private JTextField actuatorRampRateTextField = null;
	private JLabel actuatorRampRateUnitsLabel = null;
	private SeparatorLabel engineStartingSeparatorLabel = null;
	private SeparatorLabel engineStoppedSeparatorLabel = null;
	private JLabel jLabel1 = null;
	private JLabel maxStartingTimeIdLabel = null;
	private JTextField maxStartingTimeTextField = null;
	private JLabel maxStartingTimeUnitsLabel = null;
	private JLabel startFuel1IdLabel = null;
	private JTextField startFuel1TextField = null;
	private JLabel startFuel1UnitsLabel = null;
	private JLabel startFuel2IdLabel = null;
	private JTextField startFuel2TextField = null;
	private JLabel startFuel2UnitsLabel = null;
	private JLabel startSpeedHysteresisIdLabel = null;
	private JTextField startSpeedHysteresisTextField = null;
	private JLabel startSpeedHysteresisUnitsLabel = null;
	private JTextField startSpeedThreshold1TextField = null;
	private JLabel startSpeedThreshold1UnitsLabel = null;
	private JTextField startSpeedThreshold2TextField = null;
	private JLabel startSpeedThreshold2UnitsLabel = null;
	/**
	 * Holds the two start-fuel mode buttons; in initialize it is registered with a
	 * RadioButtonController against the starting-modes parameter path.
	 */
	private RadioButtonPanel startFuelRadioButtonPanel = null;
	private GridLayout startFuelRadioButtonPanelGridLayout = null;
	private JLabel startSpeedThreshold1IdLabel = null;
	private JLabel startSpeedThreshold2IdLabel = null;
	/**
	 * Sub-panel grouping the start speed 2 threshold, actuator ramp rate and start fuel 2 rows.
	 * Because these nine components live inside it, setStart2Visible can show or hide all of them
	 * with one call.
	 */
	private JPanel startSpeed2Panel = null;
	private JLabel governingErrorHighRangeIdLabel = null;
	private JTextField governingErrorHighRangeTextField = null;
	private JLabel governingErrorHighRangeUnitsLabel = null;
	private JLabel governingErrorHighTimeIdLabel = null;
	private JTextField governingErrorHighTimeTextField = null;
	private JLabel governingErrorHighTimeUnitsLabel = null;
	private JLabel governingErrorLowRangeIdLabel = null;
	private JTextField governingErrorLowRangeTextField = null;
	private JLabel governingErrorLowRangeUnitsLabel = null;
	private JLabel governingErrorLowTimeIdLabel = null;
	private JTextField governingErrorLowTimeTextField = null;
	private JLabel governingErrorLowTimeUnitsLabel = null;
	private JLabel overspeedThresholdIdLabel = null;
	private JTextField overspeedThresholdTextField = null;
	private JLabel overspeedThresholdUnitsLabel = null;
	private SeparatorLabel separatorLabel1 = null;

	/**
	 * Drop-down for the run enable input, placed on the top row of the form and driven by the
	 * SpeedControlRunEnabledComboBoxController built in initialize.
	 */
	private DiscreteInputComboBox runEnableInputComboBox = null;
	private JLabel runEnableInputIdLabel = null;

	public SpeedControlCfgEditPanel3()
	{
		super();
		// Builds the whole component tree and registers every controller straight away; no
		// parameter values reach the controls until initializeControllers is called with a
		// Configuration.
		initialize();
	}

	public void checkRunEnableInput()
	{

	}

	/**
	 * Return the ActuatorRampRateIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getActuatorRampRateIdLabel()
	{
		// This label lives inside the start speed 2 sub-panel, so its bounds are relative to that
		// panel: (0, 27) inside a panel at (290, 98) puts it at (290, 125) on the form, on the
		// same row as the start speed hysteresis label at y 125.
		if (actuatorRampRateIdLabel == null)
		{
			try
			{
				actuatorRampRateIdLabel = new javax.swing.JLabel();
				actuatorRampRateIdLabel.setName("ActuatorRampRateIdLabel");
				actuatorRampRateIdLabel.setText("Actuator Ramp Rate:");
				// Bounds are passed through OSAdjustment.rect before use, and every size and point
				// in this class goes through OSAdjustment in the same way, so the literal numbers
				// here are the raw layout coordinates.
				actuatorRampRateIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(0, 27, 160, 16)));
				// Starts disabled, as do all setting labels, text fields and units labels here
				// apart from the Run Enable Input label and the Start Fuel caption; the combo box,
				// radio panel and separators are left at Swing's default enabled state.
				actuatorRampRateIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return actuatorRampRateIdLabel;
	}

	/**
	 * Return the ActuatorRampRateTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getActuatorRampRateTextField()
	{
		if (actuatorRampRateTextField == null)
		{
			try
			{
				actuatorRampRateTextField = new javax.swing.JTextField();
				actuatorRampRateTextField.setName("ActuatorRampRateTextField");
				// An x of 165 inside the sub-panel becomes 290 + 165 = 455 on the form, which
				// lines the field up with the right-hand column fields such as the stop speed
				// threshold field at 455.
				actuatorRampRateTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(165, 25, 60, 20)));
				actuatorRampRateTextField.setEnabled(false);
				// Right alignment keeps the number flush against the units label that follows at x
				// 230 inside the sub-panel, which is 520 on the form and matches the right-hand
				// column units labels.
				actuatorRampRateTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return actuatorRampRateTextField;
	}

	/**
	 * Return the ActuatorRampRateUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getActuatorRampRateUnitsLabel()
	{
		if (actuatorRampRateUnitsLabel == null)
		{
			try
			{
				actuatorRampRateUnitsLabel = new javax.swing.JLabel();
				actuatorRampRateUnitsLabel.setName("ActuatorRampRateUnitsLabel");
				actuatorRampRateUnitsLabel.setText("%/sec");
				// At 42 wide this units label is larger than the 30-wide rpm and sec labels,
				// leaving room for the longer "%/sec" text.
				actuatorRampRateUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(230, 27, 42, 16)));
				actuatorRampRateUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return actuatorRampRateUnitsLabel;
	}

	/**
	 * Return the CenterPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getCenterPanel()
	{
		if (centerPanel == null)
		{
			try
			{
				// The field is assigned before any child is added, so the getCenterPanel calls
				// inside this block return this same object instead of entering the null branch
				// again; moving the assignment below them would make the getter call itself
				// without end.
				centerPanel = new javax.swing.JPanel();
				centerPanel.setName("CenterPanel");
				// A null layout means each child keeps exactly the bounds set in its own getter,
				// and nothing is moved or resized when the window changes size.
				centerPanel.setLayout(null);
				// With no layout manager, the name passed as the second argument to add is not
				// used for placement; it is simply ignored as a constraint.
				getCenterPanel().add(getEngineStartingSeparatorLabel(), getEngineStartingSeparatorLabel().getName());
				getCenterPanel().add(getJLabel1(), getJLabel1().getName());
				getCenterPanel().add(getStartFuelRadioButtonPanel(),
						getStartFuelRadioButtonPanel().getName());
				getCenterPanel().add(
						getStartSpeedThreshold1TextField(),
						getStartSpeedThreshold1TextField().getName());
				// The start speed 2 sub-panel is added as one child, so its nine components move
				// with it and share its visibility.
				getCenterPanel().add(getStartSpeed2Panel(), getStartSpeed2Panel().getName());
				getCenterPanel().add(getStartSpeedThreshold1IdLabel(),
						getStartSpeedThreshold1IdLabel().getName());
				getCenterPanel().add(getStartSpeedThreshold1UnitsLabel(),
						getStartSpeedThreshold1UnitsLabel().getName());
				getCenterPanel().add(getStartSpeedHysteresisTextField(),
						getStartSpeedHysteresisTextField().getName());
				getCenterPanel().add(getStartSpeedHysteresisIdLabel(),
						getStartSpeedHysteresisIdLabel().getName());
				getCenterPanel().add(getStartSpeedHysteresisUnitsLabel(),
						getStartSpeedHysteresisUnitsLabel().getName());
				getCenterPanel().add(getStartFuel1TextField(), getStartFuel1TextField().getName());
				getCenterPanel().add(getStartFuel1IdLabel(), getStartFuel1IdLabel().getName());
				getCenterPanel().add(getStartFuel1UnitsLabel(), getStartFuel1UnitsLabel().getName());
				getCenterPanel().add(getMaxStartingTimeTextField(),
						getMaxStartingTimeTextField().getName());
				getCenterPanel().add(getMaxStartingTimeIdLabel(),
						getMaxStartingTimeIdLabel().getName());
				getCenterPanel().add(getMaxStartingTimeUnitsLabel(),
						getMaxStartingTimeUnitsLabel().getName());
				getCenterPanel().add(getRunSpeedThresholdTextField(),
						getRunSpeedThresholdTextField().getName());
				getCenterPanel().add(getRunSpeedThresholdIdLabel(),
						getRunSpeedThresholdIdLabel().getName());
				getCenterPanel().add(getRunSpeedThresholdUnitsLabel(),
						getRunSpeedThresholdUnitsLabel().getName());
				// Separators split the centre panel into sections: starting settings from y 50,
				// stopping settings from y 225 and error detection from y 300, with each setting
				// row 25 units below the one before.
				getCenterPanel().add(getSeparatorLabel1(), getSeparatorLabel1().getName());
				getCenterPanel().add(getGoverningErrorLowRangeTextField(),
						getGoverningErrorLowRangeTextField().getName());
				getCenterPanel().add(getGoverningErrorLowTimeTextField(),
						getGoverningErrorLowTimeTextField().getName());
				getCenterPanel().add(getGoverningErrorLowRangeIdLabel(),
						getGoverningErrorLowRangeIdLabel().getName());
				getCenterPanel().add(getGoverningErrorLowRangeUnitsLabel(),
						getGoverningErrorLowRangeUnitsLabel().getName());
				getCenterPanel().add(getGoverningErrorLowTimeIdLabel(),
						getGoverningErrorLowTimeIdLabel().getName());
				getCenterPanel().add(getGoverningErrorLowTimeUnitsLabel(),
						getGoverningErrorLowTimeUnitsLabel().getName());
				getCenterPanel().add(getGoverningErrorHighRangeTextField(),
						getGoverningErrorHighRangeTextField().getName());
				getCenterPanel().add(getGoverningErrorHighTimeTextField(),
						getGoverningErrorHighTimeTextField().getName());
				getCenterPanel().add(getGoverningErrorHighRangeIdLabel(),
						getGoverningErrorHighRangeIdLabel().getName());
				getCenterPanel().add(getGoverningErrorHighRangeUnitsLabel(),
						getGoverningErrorHighRangeUnitsLabel().getName());
				getCenterPanel().add(getGoverningErrorHighTimeIdLabel(),
						getGoverningErrorHighTimeIdLabel().getName());
				getCenterPanel().add(getGoverningErrorHighTimeUnitsLabel(),
						getGoverningErrorHighTimeUnitsLabel().getName());
				getCenterPanel().add(getOverspeedThresholdTextField(),
						getOverspeedThresholdTextField().getName());
				getCenterPanel().add(getOverspeedThresholdIdLabel(),
						getOverspeedThresholdIdLabel().getName());
				getCenterPanel().add(getOverspeedThresholdUnitsLabel(),
						getOverspeedThresholdUnitsLabel().getName());
				getCenterPanel().add(getEngineStoppedSeparatorLabel(),
						getEngineStoppedSeparatorLabel().getName());
				getCenterPanel().add(getPowerDownTimeIdLabel(), getPowerDownTimeIdLabel().getName());
				getCenterPanel().add(getPowerDownTimeTextField(),
						getPowerDownTimeTextField().getName());
				getCenterPanel().add(getPowerDownTimeUnitsLabel(),
						getPowerDownTimeUnitsLabel().getName());
				getCenterPanel().add(getStopSpeedThresholdIdLabel(),
						getStopSpeedThresholdIdLabel().getName());
				getCenterPanel().add(getStopSpeedThresholdTextField(),
						getStopSpeedThresholdTextField().getName());
				getCenterPanel().add(getStopSpeedThresholdUnitsLabel(),
						getStopSpeedThresholdUnitsLabel().getName());
				getCenterPanel().add(getStoppingTimeUnitsLabel(),
						getStoppingTimeUnitsLabel().getName());
				getCenterPanel().add(getStoppingTimeTextField(), getStoppingTimeTextField().getName());
				getCenterPanel().add(getStoppingTimeIdLabel(), getStoppingTimeIdLabel().getName());
				getCenterPanel().add(getHoldingCurrentUnitsLabel(),
						getHoldingCurrentUnitsLabel().getName());
				getCenterPanel().add(getHoldingCurrentTextField(),
						getHoldingCurrentTextField().getName());
				getCenterPanel().add(getHoldingCurrentIdLabel(), getHoldingCurrentIdLabel().getName());
				// The run enable controls are added last but placed on the top row at y 10, above
				// the starting separator at y 50; adding order has no effect on position under a
				// null layout.
				getCenterPanel().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
				getCenterPanel().add(getRunEnableInputComboBox(), getRunEnableInputComboBox().getName());

			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return centerPanel;
	}

	/**
	 * Return the EastPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastPanel()
	{
		if (eastPanel == null)
		{
			try
			{
				eastPanel = new javax.swing.JPanel();
				eastPanel.setName("EastPanel");
				// Preferred, minimum and maximum widths are all 12, so this region stays a fixed
				// margin. BorderLayout uses the preferred width of East and West and the preferred
				// height of North and South. With the raw numbers, the 600 by 450 form leaves 600
				// - 24 = 576 by 450 - 24 = 426 for the centre.
				eastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				eastPanel.setLayout(null);
				eastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				eastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return eastPanel;
	}

	/**
	 * Return the EngineStartingSeparatorLabel property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getEngineStartingSeparatorLabel()
	{
		if (engineStartingSeparatorLabel == null)
		{
			try
			{
				engineStartingSeparatorLabel = new com.valsalor.gui.SeparatorLabel();
				engineStartingSeparatorLabel.setName("EngineStartingSeparatorLabel");
				engineStartingSeparatorLabel.setText("Engine Starting Settings");
				// Only the location is set here, so the size is whatever the SeparatorLabel
				// already has when it is added, unlike the stopping separator, which gets full
				// bounds.
				engineStartingSeparatorLabel.setLocation(OSAdjustment.point(0, 50));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return engineStartingSeparatorLabel;
	}

	/**
	 * Return the EngineStoppedSeparatorLabel property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getEngineStoppedSeparatorLabel()
	{
		if (engineStoppedSeparatorLabel == null)
		{
			try
			{
				engineStoppedSeparatorLabel = new com.valsalor.gui.SeparatorLabel();
				engineStoppedSeparatorLabel.setName("EngineStoppedSeparatorLabel");
				engineStoppedSeparatorLabel.setText("Engine Stopping Settings");
				// The 898 width reaches past the 600-wide form; under the null layout only the
				// part inside the centre panel is painted.
				engineStoppedSeparatorLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(0, 225, 898, 16)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return engineStoppedSeparatorLabel;
	}

	/**
	 * Return the GoverningErrorHighRangeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorHighRangeIdLabel()
	{
		if (governingErrorHighRangeIdLabel == null)
		{
			try
			{
				// Error detection rows sit below the separator at y 300: low range and low time at
				// y 325, high range and high time at y 350, and overspeed alone at y 375.
				governingErrorHighRangeIdLabel = new javax.swing.JLabel();
				governingErrorHighRangeIdLabel.setName("GoverningErrorHighRangeIdLabel");
				governingErrorHighRangeIdLabel.setText("Governing Error High Range:");
				governingErrorHighRangeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 350, 160, 16)));
				governingErrorHighRangeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighRangeIdLabel;
	}

	/**
	 * Return the GoverningErrorHighRangeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getGoverningErrorHighRangeTextField()
	{
		if (governingErrorHighRangeTextField == null)
		{
			try
			{
				governingErrorHighRangeTextField = new javax.swing.JTextField();
				governingErrorHighRangeTextField.setName("GoverningErrorHighRangeTextField");
				// Text fields sit 2 units above their labels and are 20 tall against the labels'
				// 16, so both share a centre line: this field spans 348 to 368 and its label 350
				// to 366, both centred on 358.
				governingErrorHighRangeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 348, 60, 20)));
				governingErrorHighRangeTextField.setEnabled(false);
				governingErrorHighRangeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighRangeTextField;
	}

	/**
	 * Return the GoverningErrorHighRangeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorHighRangeUnitsLabel()
	{
		if (governingErrorHighRangeUnitsLabel == null)
		{
			try
			{
				governingErrorHighRangeUnitsLabel = new javax.swing.JLabel();
				governingErrorHighRangeUnitsLabel.setName("GoverningErrorHighRangeUnitsLabel");
				// Units text is fixed here and must match the format chosen for the field's
				// controller in initialize: rpm fields use ONE_DECIMAL_FORMAT.
				governingErrorHighRangeUnitsLabel.setText("rpm");
				governingErrorHighRangeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 350, 30, 16)));
				governingErrorHighRangeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighRangeUnitsLabel;
	}

	/**
	 * Return the GoverningErrorHighTimeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorHighTimeIdLabel()
	{
		if (governingErrorHighTimeIdLabel == null)
		{
			try
			{
				// Right-hand column labels start at x 290, with fields at 455 and units at 520;
				// this label is 150 wide, so it ends at 440, clear of its field.
				governingErrorHighTimeIdLabel = new javax.swing.JLabel();
				governingErrorHighTimeIdLabel.setName("GoverningErrorHighTimeIdLabel");
				governingErrorHighTimeIdLabel.setText("Governing Error High Time:");
				governingErrorHighTimeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(290, 350, 150, 16)));
				governingErrorHighTimeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighTimeIdLabel;
	}

	/**
	 * Return the GoverningErrorHighTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getGoverningErrorHighTimeTextField()
	{
		if (governingErrorHighTimeTextField == null)
		{
			try
			{
				governingErrorHighTimeTextField = new javax.swing.JTextField();
				governingErrorHighTimeTextField.setName("GoverningErrorHighTimeTextField");
				governingErrorHighTimeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(455, 348, 60, 20)));
				governingErrorHighTimeTextField.setEnabled(false);
				governingErrorHighTimeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighTimeTextField;
	}

	/**
	 * Return the GoverningErrorHighTimeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorHighTimeUnitsLabel()
	{
		if (governingErrorHighTimeUnitsLabel == null)
		{
			try
			{
				governingErrorHighTimeUnitsLabel = new javax.swing.JLabel();
				governingErrorHighTimeUnitsLabel.setName("GoverningErrorHighTimeUnitsLabel");
				// Fields with "sec" units are registered in initialize with
				// DIVIDE_100_ONE_DECIMAL_FORMAT.
				governingErrorHighTimeUnitsLabel.setText("sec");
				governingErrorHighTimeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(520, 350, 30, 16)));
				governingErrorHighTimeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorHighTimeUnitsLabel;
	}

	/**
	 * Return the GoverningErrorLowRangeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorLowRangeIdLabel()
	{
		if (governingErrorLowRangeIdLabel == null)
		{
			try
			{
				// Left-hand column labels start at x 15, fields at x 180 and units at x 250; a
				// 160-wide label ends at 175, leaving 5 units before the field.
				governingErrorLowRangeIdLabel = new javax.swing.JLabel();
				governingErrorLowRangeIdLabel.setName("GoverningErrorLowRangeIdLabel");
				governingErrorLowRangeIdLabel.setText("Governing Error Low Range:");
				governingErrorLowRangeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 325, 160, 16)));
				governingErrorLowRangeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowRangeIdLabel;
	}

	/**
	 * Return the GoverningErrorLowRangeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getGoverningErrorLowRangeTextField()
	{
		if (governingErrorLowRangeTextField == null)
		{
			try
			{
				governingErrorLowRangeTextField = new javax.swing.JTextField();
				governingErrorLowRangeTextField.setName("GoverningErrorLowRangeTextField");
				governingErrorLowRangeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 323, 60, 20)));
				governingErrorLowRangeTextField.setEnabled(false);
				governingErrorLowRangeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowRangeTextField;
	}

	/**
	 * Return the GoverningErrorLowRangeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorLowRangeUnitsLabel()
	{
		if (governingErrorLowRangeUnitsLabel == null)
		{
			try
			{
				governingErrorLowRangeUnitsLabel = new javax.swing.JLabel();
				governingErrorLowRangeUnitsLabel.setName("GoverningErrorLowRangeUnitsLabel");
				governingErrorLowRangeUnitsLabel.setText("rpm");
				governingErrorLowRangeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 325, 30, 16)));
				governingErrorLowRangeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowRangeUnitsLabel;
	}

	/**
	 * Return the GoverningErrorLowTimeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorLowTimeIdLabel()
	{
		if (governingErrorLowTimeIdLabel == null)
		{
			try
			{
				governingErrorLowTimeIdLabel = new javax.swing.JLabel();
				governingErrorLowTimeIdLabel.setName("GoverningErrorLowTimeIdLabel");
				governingErrorLowTimeIdLabel.setText("Governing Error Low Time:");
				governingErrorLowTimeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(290, 325, 160, 16)));
				governingErrorLowTimeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowTimeIdLabel;
	}

	/**
	 * Return the GoverningErrorLowTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getGoverningErrorLowTimeTextField()
	{
		if (governingErrorLowTimeTextField == null)
		{
			try
			{
				governingErrorLowTimeTextField = new javax.swing.JTextField();
				governingErrorLowTimeTextField.setName("GoverningErrorLowTimeTextField");
				governingErrorLowTimeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(455, 323, 60, 20)));
				governingErrorLowTimeTextField.setEnabled(false);
				governingErrorLowTimeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowTimeTextField;
	}

	/**
	 * Return the GoverningErrorLowTimeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getGoverningErrorLowTimeUnitsLabel()
	{
		if (governingErrorLowTimeUnitsLabel == null)
		{
			try
			{
				governingErrorLowTimeUnitsLabel = new javax.swing.JLabel();
				governingErrorLowTimeUnitsLabel.setName("GoverningErrorLowTimeUnitsLabel");
				governingErrorLowTimeUnitsLabel.setText("sec");
				governingErrorLowTimeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(520, 325, 30, 16)));
				governingErrorLowTimeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return governingErrorLowTimeUnitsLabel;
	}

	/**
	 * Return the HoldingCurrentIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getHoldingCurrentIdLabel()
	{
		if (holdingCurrentIdLabel == null)
		{
			try
			{
				// The displayed text reads "Power Down Holding Current", and the label is 165
				// wide, so it ends at 15 + 165 = 180, exactly where its text field starts.
				holdingCurrentIdLabel = new javax.swing.JLabel();
				holdingCurrentIdLabel.setName("HoldingCurrentIdLabel");
				holdingCurrentIdLabel.setText("Power Down Holding Current:");
				holdingCurrentIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 275, 165, 16)));
				holdingCurrentIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return holdingCurrentIdLabel;
	}

	/**
	 * Return the HoldingCurrentTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getHoldingCurrentTextField()
	{
		if (holdingCurrentTextField == null)
		{
			try
			{
				holdingCurrentTextField = new javax.swing.JTextField();
				holdingCurrentTextField.setName("HoldingCurrentTextField");
				holdingCurrentTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 273, 60, 20)));
				holdingCurrentTextField.setEnabled(false);
				holdingCurrentTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return holdingCurrentTextField;
	}

	/**
	 * Return the HoldingCurrentUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getHoldingCurrentUnitsLabel()
	{
		if (holdingCurrentUnitsLabel == null)
		{
			try
			{
				holdingCurrentUnitsLabel = new javax.swing.JLabel();
				holdingCurrentUnitsLabel.setName("HoldingCurrentUnitsLabel");
				// Fields with "%" units are registered in initialize with
				// TIMES_100_ONE_DECIMAL_FORMAT; this label is only 20 wide because the text is a
				// single character.
				holdingCurrentUnitsLabel.setText("%");
				holdingCurrentUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 275, 20, 16)));
				holdingCurrentUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return holdingCurrentUnitsLabel;
	}

	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1()
	{
		if (jLabel1 == null)
		{
			try
			{
				// Caption for the start-fuel radio panel; it is 60 wide, ending at 75, and the
				// radio panel starts at x 80 on the same y 75 row. It is not disabled, unlike the
				// setting labels.
				jLabel1 = new javax.swing.JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("Start Fuel:");
				jLabel1.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 75, 60, 16)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return jLabel1;
	}

	/**
	 * Return the MaxStartingTimeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getMaxStartingTimeIdLabel()
	{
		if (maxStartingTimeIdLabel == null)
		{
			try
			{
				// Row at y 175 in the starting section, between start fuel 1 at y 150 and run
				// speed threshold at y 200.
				maxStartingTimeIdLabel = new javax.swing.JLabel();
				maxStartingTimeIdLabel.setName("MaxStartingTimeIdLabel");
				maxStartingTimeIdLabel.setText("Max Starting Time:");
				maxStartingTimeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 175, 140, 16)));
				maxStartingTimeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return maxStartingTimeIdLabel;
	}

	/**
	 * Return the MaxStartingTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getMaxStartingTimeTextField()
	{
		if (maxStartingTimeTextField == null)
		{
			try
			{
				maxStartingTimeTextField = new javax.swing.JTextField();
				maxStartingTimeTextField.setName("MaxStartingTimeTextField");
				maxStartingTimeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 173, 60, 20)));
				maxStartingTimeTextField.setEnabled(false);
				maxStartingTimeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return maxStartingTimeTextField;
	}

	/**
	 * Return the MaxStartingTimeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getMaxStartingTimeUnitsLabel()
	{
		if (maxStartingTimeUnitsLabel == null)
		{
			try
			{
				maxStartingTimeUnitsLabel = new javax.swing.JLabel();
				maxStartingTimeUnitsLabel.setName("MaxStartingTimeUnitsLabel");
				maxStartingTimeUnitsLabel.setText("sec");
				maxStartingTimeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 175, 30, 16)));
				maxStartingTimeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return maxStartingTimeUnitsLabel;
	}

	/**
	 * Return the NorthPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel()
	{
		if (northPanel == null)
		{
			try
			{
				northPanel = new javax.swing.JPanel();
				northPanel.setName("NorthPanel");
				// Fixed 12-unit height: BorderLayout takes the preferred height of the north and
				// south regions and stretches them across the full width.
				northPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				northPanel.setLayout(null);
				northPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				northPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return northPanel;
	}

	/**
	 * Return the OverspeedThresholdIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getOverspeedThresholdIdLabel()
	{
		if (overspeedThresholdIdLabel == null)
		{
			try
			{
				overspeedThresholdIdLabel = new javax.swing.JLabel();
				overspeedThresholdIdLabel.setName("OverspeedThresholdIdLabel");
				overspeedThresholdIdLabel.setText("Overspeed Threshold:");
				overspeedThresholdIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 375, 130, 16)));
				overspeedThresholdIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return overspeedThresholdIdLabel;
	}

	/**
	 * Return the OverspeedThresholdTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getOverspeedThresholdTextField()
	{
		if (overspeedThresholdTextField == null)
		{
			try
			{
				overspeedThresholdTextField = new javax.swing.JTextField();
				overspeedThresholdTextField.setName("OverspeedThresholdTextField");
				overspeedThresholdTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 373, 60, 20)));
				overspeedThresholdTextField.setEnabled(false);
				overspeedThresholdTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return overspeedThresholdTextField;
	}

	/**
	 * Return the OverspeedThresholdUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getOverspeedThresholdUnitsLabel()
	{
		if (overspeedThresholdUnitsLabel == null)
		{
			try
			{
				overspeedThresholdUnitsLabel = new javax.swing.JLabel();
				overspeedThresholdUnitsLabel.setName("OverspeedThresholdUnitsLabel");
				overspeedThresholdUnitsLabel.setText("rpm");
				overspeedThresholdUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 375, 30, 16)));
				overspeedThresholdUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return overspeedThresholdUnitsLabel;
	}

	/**
	 * Return the PowerDownTimeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getPowerDownTimeIdLabel()
	{
		if (powerDownTimeIdLabel == null)
		{
			try
			{
				powerDownTimeIdLabel = new javax.swing.JLabel();
				powerDownTimeIdLabel.setName("PowerDownTimeIdLabel");
				powerDownTimeIdLabel.setText("Power Down Time:");
				powerDownTimeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 250, 110, 16)));
				powerDownTimeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return powerDownTimeIdLabel;
	}

	/**
	 * Return the PowerDownTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getPowerDownTimeTextField()
	{
		if (powerDownTimeTextField == null)
		{
			try
			{
				powerDownTimeTextField = new javax.swing.JTextField();
				powerDownTimeTextField.setName("PowerDownTimeTextField");
				powerDownTimeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 248, 60, 20)));
				powerDownTimeTextField.setEnabled(false);
				powerDownTimeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return powerDownTimeTextField;
	}

	/**
	 * Return the PowerDownTimeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getPowerDownTimeUnitsLabel()
	{
		if (powerDownTimeUnitsLabel == null)
		{
			try
			{
				powerDownTimeUnitsLabel = new javax.swing.JLabel();
				powerDownTimeUnitsLabel.setName("PowerDownTimeUnitsLabel");
				powerDownTimeUnitsLabel.setText("sec");
				powerDownTimeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 250, 40, 16)));
				powerDownTimeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return powerDownTimeUnitsLabel;
	}

	/**
	 * Return the RunEnableInputComboBox property value.
	 * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
	 */
	private DiscreteInputComboBox getRunEnableInputComboBox()
	{
		if (runEnableInputComboBox == null)
		{
			try
			{
				// Bounds (125, 8, 60, 20) place the box just right of its label, which ends at 15
				// + 100 = 115; both are centred on y 18. It is not disabled here, unlike the text
				// fields.
				runEnableInputComboBox = new com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox();
				runEnableInputComboBox.setName("RunEnableInputComboBox");
				runEnableInputComboBox.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(125, 8, 60, 20)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return runEnableInputComboBox;
	}

	/**
	 * Return the RunEnableInputIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRunEnableInputIdLabel()
	{
		if (runEnableInputIdLabel == null)
		{
			try
			{
				runEnableInputIdLabel = new javax.swing.JLabel();
				runEnableInputIdLabel.setName("RunEnableInputIdLabel");
				runEnableInputIdLabel.setText("Run Enable Input:");
				// Top row of the form at y 10; this label and the combo box are handed together to
				// the run-enabled controller in initialize.
				runEnableInputIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 10, 100, 16)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return runEnableInputIdLabel;
	}

	/**
	 * Return the RunSpeedThresholdIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRunSpeedThresholdIdLabel()
	{
		if (runSpeedThresholdIdLabel == null)
		{
			try
			{
				// Last row of the starting section at y 200, just above the stopping separator at
				// y 225.
				runSpeedThresholdIdLabel = new javax.swing.JLabel();
				runSpeedThresholdIdLabel.setName("RunSpeedThresholdIdLabel");
				runSpeedThresholdIdLabel.setText("Run Speed Threshold:");
				runSpeedThresholdIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 200, 130, 16)));
				runSpeedThresholdIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return runSpeedThresholdIdLabel;
	}

	/**
	 * Return the RunSpeedThresholdTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getRunSpeedThresholdTextField()
	{
		if (runSpeedThresholdTextField == null)
		{
			try
			{
				runSpeedThresholdTextField = new javax.swing.JTextField();
				runSpeedThresholdTextField.setName("RunSpeedThresholdTextField");
				runSpeedThresholdTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 198, 60, 20)));
				runSpeedThresholdTextField.setEnabled(false);
				runSpeedThresholdTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return runSpeedThresholdTextField;
	}

	/**
	 * Return the RunSpeedThresholdUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRunSpeedThresholdUnitsLabel()
	{
		if (runSpeedThresholdUnitsLabel == null)
		{
			try
			{
				runSpeedThresholdUnitsLabel = new javax.swing.JLabel();
				runSpeedThresholdUnitsLabel.setName("RunSpeedThresholdUnitsLabel");
				runSpeedThresholdUnitsLabel.setText("rpm");
				runSpeedThresholdUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 200, 30, 16)));
				runSpeedThresholdUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return runSpeedThresholdUnitsLabel;
	}

	/**
	 * Return the SeparatorLabel1 property value.
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getSeparatorLabel1()
	{
		if (separatorLabel1 == null)
		{
			try
			{
				separatorLabel1 = new com.valsalor.gui.SeparatorLabel();
				separatorLabel1.setName("SeparatorLabel1");
				separatorLabel1.setText("Error Detection");
				// Heads the error detection rows; only the location is set, as with the starting
				// separator.
				separatorLabel1.setLocation(OSAdjustment.point(0, 300));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return separatorLabel1;
	}

	/**
	 * Return the SouthPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getSouthPanel()
	{
		if (southPanel == null)
		{
			try
			{
				southPanel = new javax.swing.JPanel();
				southPanel.setName("SouthPanel");
				southPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				southPanel.setLayout(null);
				southPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				southPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return southPanel;
	}

	/**
	 * Return the StartFuel1IdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartFuel1IdLabel()
	{
		if (startFuel1IdLabel == null)
		{
			try
			{
				// Row at y 150, which the start fuel 2 row in the sub-panel shares on the
				// right-hand side.
				startFuel1IdLabel = new javax.swing.JLabel();
				startFuel1IdLabel.setName("StartFuel1IdLabel");
				startFuel1IdLabel.setText("Start Fuel 1:");
				startFuel1IdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 150, 140, 16)));
				startFuel1IdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel1IdLabel;
	}

	/**
	 * Return the StartFuel1TextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStartFuel1TextField()
	{
		if (startFuel1TextField == null)
		{
			try
			{
				startFuel1TextField = new javax.swing.JTextField();
				startFuel1TextField.setName("StartFuel1TextField");
				startFuel1TextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 148, 60, 20)));
				startFuel1TextField.setEnabled(false);
				startFuel1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel1TextField;
	}

	/**
	 * Return the StartFuel1UnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartFuel1UnitsLabel()
	{
		if (startFuel1UnitsLabel == null)
		{
			try
			{
				startFuel1UnitsLabel = new javax.swing.JLabel();
				startFuel1UnitsLabel.setName("StartFuel1UnitsLabel");
				startFuel1UnitsLabel.setText("%");
				startFuel1UnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 150, 30, 16)));
				startFuel1UnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel1UnitsLabel;
	}

	/**
	 * Return the StartFuel2IdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartFuel2IdLabel()
	{
		if (startFuel2IdLabel == null)
		{
			try
			{
				startFuel2IdLabel = new javax.swing.JLabel();
				startFuel2IdLabel.setName("StartFuel2IdLabel");
				startFuel2IdLabel.setText("Start Fuel 2:");
				// Relative (0, 52) inside the sub-panel at (290, 98) lands at (290, 150), on the
				// same row as the Start Fuel 1 label.
				startFuel2IdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(0, 52, 160, 16)));
				startFuel2IdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel2IdLabel;
	}

	/**
	 * Return the StartFuel2TextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStartFuel2TextField()
	{
		if (startFuel2TextField == null)
		{
			try
			{
				startFuel2TextField = new javax.swing.JTextField();
				startFuel2TextField.setName("StartFuel2TextField");
				startFuel2TextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(165, 50, 60, 20)));
				startFuel2TextField.setEnabled(false);
				startFuel2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel2TextField;
	}

	/**
	 * Return the StartFuel2UnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartFuel2UnitsLabel()
	{
		if (startFuel2UnitsLabel == null)
		{
			try
			{
				startFuel2UnitsLabel = new javax.swing.JLabel();
				startFuel2UnitsLabel.setName("StartFuel2UnitsLabel");
				startFuel2UnitsLabel.setText("%");
				startFuel2UnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(230, 52, 42, 16)));
				startFuel2UnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuel2UnitsLabel;
	}

	/**
	 * Return the StartFuelRadioButtonPanel property value.
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private RadioButtonPanel getStartFuelRadioButtonPanel()
	{
		if (startFuelRadioButtonPanel == null)
		{
			try
			{
				startFuelRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				startFuelRadioButtonPanel.setName("StartFuelRadioButtonPanel");
				// The grid layout has one row and two columns, so the 200-wide panel gives each of
				// its two buttons 100 units of width.
				startFuelRadioButtonPanel.setLayout(getStartFuelRadioButtonPanelGridLayout());
				startFuelRadioButtonPanel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(80, 75, 200, 16)));
				// The button labels are listed in the same order as the two values passed to this
				// panel's RadioButtonController in initialize; reorder or extend both lists
				// together.
				String[] radioButtonList = { "One", "Two with ramp" };
				startFuelRadioButtonPanel.setRadioButtonList(radioButtonList);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startFuelRadioButtonPanel;
	}

	/**
	 * Return the StartFuelRadioButtonPanelGridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private GridLayout getStartFuelRadioButtonPanelGridLayout()
	{
		// Unlike the other getters, this one builds a new GridLayout on each call and keeps no
		// reference; it is called only from the one-time branch of getStartFuelRadioButtonPanel,
		// so it runs once per panel.
		java.awt.GridLayout gridLayout = null;
		try
		{
			gridLayout = new java.awt.GridLayout(1, 2);
		}
		catch (java.lang.Throwable e)
		{
			handleException(e);
		}
		// If the GridLayout constructor threw, null is returned and the radio panel is given a
		// null layout.
		return gridLayout;
	}

	/**
	 * Return the StartSpeed2Panel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getStartSpeed2Panel()
	{
		if (startSpeed2Panel == null)
		{
			try
			{
				// As with the centre panel, the field is set before children are added so the
				// nested getStartSpeed2Panel calls return this object.
				startSpeed2Panel = new javax.swing.JPanel();
				startSpeed2Panel.setName("StartSpeed2Panel");
				startSpeed2Panel.setLayout(null);
				// The sub-panel spans x 290 to 601 and y 98 to 192, covering the three right-hand
				// rows at y 100, 125 and 150 next to start speed 1, hysteresis and start fuel 1.
				startSpeed2Panel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(290, 98, 311, 94)));
				// Children below use coordinates relative to this sub-panel, not to the centre
				// panel.
				getStartSpeed2Panel().add(getStartSpeedThreshold2IdLabel(),
						getStartSpeedThreshold2IdLabel().getName());
				getStartSpeed2Panel().add(getStartSpeedThreshold2TextField(),
						getStartSpeedThreshold2TextField().getName());
				getStartSpeed2Panel().add(getStartSpeedThreshold2UnitsLabel(),
						getStartSpeedThreshold2UnitsLabel().getName());
				getStartSpeed2Panel().add(getActuatorRampRateUnitsLabel(),
						getActuatorRampRateUnitsLabel().getName());
				getStartSpeed2Panel().add(getActuatorRampRateTextField(),
						getActuatorRampRateTextField().getName());
				getStartSpeed2Panel().add(getActuatorRampRateIdLabel(),
						getActuatorRampRateIdLabel().getName());
				getStartSpeed2Panel().add(getStartFuel2IdLabel(), getStartFuel2IdLabel().getName());
				getStartSpeed2Panel().add(getStartFuel2TextField(),
						getStartFuel2TextField().getName());
				getStartSpeed2Panel().add(getStartFuel2UnitsLabel(),
						getStartFuel2UnitsLabel().getName());

			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeed2Panel;
	}

	/**
	 * Return the StartSpeedHysteresisIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedHysteresisIdLabel()
	{
		if (startSpeedHysteresisIdLabel == null)
		{
			try
			{
				// Row at y 125; its right-hand neighbour is the actuator ramp rate row inside the
				// sub-panel.
				startSpeedHysteresisIdLabel = new javax.swing.JLabel();
				startSpeedHysteresisIdLabel.setName("StartSpeedHysteresisIdLabel");
				startSpeedHysteresisIdLabel.setText("Start Speed Hysteresis:");
				startSpeedHysteresisIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 125, 140, 16)));
				startSpeedHysteresisIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedHysteresisIdLabel;
	}

	/**
	 * Return the StartSpeedHysteresisTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStartSpeedHysteresisTextField()
	{
		if (startSpeedHysteresisTextField == null)
		{
			try
			{
				startSpeedHysteresisTextField = new javax.swing.JTextField();
				startSpeedHysteresisTextField.setName("StartSpeedHysteresisTextField");
				startSpeedHysteresisTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 123, 60, 20)));
				startSpeedHysteresisTextField.setEnabled(false);
				startSpeedHysteresisTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedHysteresisTextField;
	}

	/**
	 * Return the StartSpeedHysteresisUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedHysteresisUnitsLabel()
	{
		if (startSpeedHysteresisUnitsLabel == null)
		{
			try
			{
				startSpeedHysteresisUnitsLabel = new javax.swing.JLabel();
				startSpeedHysteresisUnitsLabel.setName("StartSpeedHysteresisUnitsLabel");
				startSpeedHysteresisUnitsLabel.setText("rpm");
				startSpeedHysteresisUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 125, 30, 16)));
				startSpeedHysteresisUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedHysteresisUnitsLabel;
	}

	/**
	 * Return the StartSpeedThreshold1IdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedThreshold1IdLabel()
	{
		if (startSpeedThreshold1IdLabel == null)
		{
			try
			{
				// Row at y 100, the first setting row under the start-fuel radio buttons; start
				// speed 2 threshold sits beside it on the right.
				startSpeedThreshold1IdLabel = new javax.swing.JLabel();
				startSpeedThreshold1IdLabel.setName("StartSpeedThreshold1IdLabel");
				startSpeedThreshold1IdLabel.setText("Start Speed 1 Threshold:");
				startSpeedThreshold1IdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(15, 100, 140, 16)));
				startSpeedThreshold1IdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold1IdLabel;
	}

	/**
	 * Return the StartSpeedThreshold1TextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStartSpeedThreshold1TextField()
	{
		if (startSpeedThreshold1TextField == null)
		{
			try
			{
				startSpeedThreshold1TextField = new javax.swing.JTextField();
				startSpeedThreshold1TextField.setName("StartSpeedThreshold1TextField");
				startSpeedThreshold1TextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(180, 98, 60, 20)));
				startSpeedThreshold1TextField.setEnabled(false);
				startSpeedThreshold1TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold1TextField;
	}

	/**
	 * Return the StartSpeedThreshold1UnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedThreshold1UnitsLabel()
	{
		if (startSpeedThreshold1UnitsLabel == null)
		{
			try
			{
				startSpeedThreshold1UnitsLabel = new javax.swing.JLabel();
				startSpeedThreshold1UnitsLabel.setName("StartSpeedThreshold1UnitsLabel");
				startSpeedThreshold1UnitsLabel.setText("rpm");
				startSpeedThreshold1UnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(250, 100, 30, 16)));
				startSpeedThreshold1UnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold1UnitsLabel;
	}

	/**
	 * Return the StartSpeedThreshold2IdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedThreshold2IdLabel()
	{
		if (startSpeedThreshold2IdLabel == null)
		{
			try
			{
				startSpeedThreshold2IdLabel = new javax.swing.JLabel();
				startSpeedThreshold2IdLabel.setName("StartSpeedThreshold2IdLabel");
				startSpeedThreshold2IdLabel.setText("Start Speed 2 Threshold:");
				startSpeedThreshold2IdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(0, 2, 160, 16)));
				startSpeedThreshold2IdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold2IdLabel;
	}

	/**
	 * Return the StartSpeedThreshold2TextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStartSpeedThreshold2TextField()
	{
		if (startSpeedThreshold2TextField == null)
		{
			try
			{
				startSpeedThreshold2TextField = new javax.swing.JTextField();
				startSpeedThreshold2TextField.setName("StartSpeedThreshold2TextField");
				startSpeedThreshold2TextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(165, 0, 60, 20)));
				startSpeedThreshold2TextField.setEnabled(false);
				startSpeedThreshold2TextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold2TextField;
	}

	/**
	 * Return the StartSpeedThreshold2UnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStartSpeedThreshold2UnitsLabel()
	{
		if (startSpeedThreshold2UnitsLabel == null)
		{
			try
			{
				startSpeedThreshold2UnitsLabel = new javax.swing.JLabel();
				startSpeedThreshold2UnitsLabel.setName("StartSpeedThreshold2UnitsLabel");
				startSpeedThreshold2UnitsLabel.setText("rpm");
				startSpeedThreshold2UnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(230, 2, 42, 16)));
				startSpeedThreshold2UnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return startSpeedThreshold2UnitsLabel;
	}

	/**
	 * Return the StoppingTimeIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStoppingTimeIdLabel()
	{
		if (stoppingTimeIdLabel == null)
		{
			try
			{
				stoppingTimeIdLabel = new javax.swing.JLabel();
				stoppingTimeIdLabel.setName("StoppingTimeIdLabel");
				// Shown as "Stopped State Delay" and paired on the y 275 row with the holding
				// current setting on the left.
				stoppingTimeIdLabel.setText("Stopped State Delay:");
				stoppingTimeIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(290, 275, 160, 16)));
				stoppingTimeIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stoppingTimeIdLabel;
	}

	/**
	 * Return the StoppingTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStoppingTimeTextField()
	{
		if (stoppingTimeTextField == null)
		{
			try
			{
				stoppingTimeTextField = new javax.swing.JTextField();
				stoppingTimeTextField.setName("StoppingTimeTextField");
				stoppingTimeTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(455, 273, 60, 20)));
				stoppingTimeTextField.setEnabled(false);
				stoppingTimeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stoppingTimeTextField;
	}

	/**
	 * Return the StoppingTimeUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStoppingTimeUnitsLabel()
	{
		if (stoppingTimeUnitsLabel == null)
		{
			try
			{
				stoppingTimeUnitsLabel = new javax.swing.JLabel();
				stoppingTimeUnitsLabel.setName("StoppingTimeUnitsLabel");
				stoppingTimeUnitsLabel.setText("sec");
				stoppingTimeUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(520, 275, 40, 16)));
				stoppingTimeUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stoppingTimeUnitsLabel;
	}

	/**
	 * Return the StopSpeedThresholdIdLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStopSpeedThresholdIdLabel()
	{
		if (stopSpeedThresholdIdLabel == null)
		{
			try
			{
				stopSpeedThresholdIdLabel = new javax.swing.JLabel();
				stopSpeedThresholdIdLabel.setName("StopSpeedThresholdIdLabel");
				stopSpeedThresholdIdLabel.setText("Stop Speed Threshold:");
				// Right-hand column of the stopping section at y 250, beside power down time on
				// the left.
				stopSpeedThresholdIdLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(290, 250, 160, 16)));
				stopSpeedThresholdIdLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stopSpeedThresholdIdLabel;
	}

	/**
	 * Return the StopSpeedThresholdTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getStopSpeedThresholdTextField()
	{
		if (stopSpeedThresholdTextField == null)
		{
			try
			{
				stopSpeedThresholdTextField = new javax.swing.JTextField();
				stopSpeedThresholdTextField.setName("StopSpeedThresholdTextField");
				stopSpeedThresholdTextField.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(455, 248, 60, 20)));
				stopSpeedThresholdTextField.setEnabled(false);
				stopSpeedThresholdTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stopSpeedThresholdTextField;
	}

	/**
	 * Return the StopSpeedThresholdUnitsLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStopSpeedThresholdUnitsLabel()
	{
		if (stopSpeedThresholdUnitsLabel == null)
		{
			try
			{
				stopSpeedThresholdUnitsLabel = new javax.swing.JLabel();
				stopSpeedThresholdUnitsLabel.setName("StopSpeedThresholdUnitsLabel");
				stopSpeedThresholdUnitsLabel.setText("rpm");
				stopSpeedThresholdUnitsLabel.setBounds(
						OSAdjustment.rect(
								new java.awt.Rectangle(520, 250, 30, 16)));
				stopSpeedThresholdUnitsLabel.setEnabled(false);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return stopSpeedThresholdUnitsLabel;
	}

	/**
	 * Return the WestPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestPanel()
	{
		if (westPanel == null)
		{
			try
			{
				westPanel = new javax.swing.JPanel();
				westPanel.setName("WestPanel");
				// Fixed 12-unit width, matching the east panel, so the centre content is inset
				// equally on both sides.
				westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				westPanel.setLayout(null);
				westPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				westPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return westPanel;
	}

	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

	/**
	 * Lays out the panel and registers the parameter controllers.
	 */
	private void initialize()
	{
		try
		{
			// The component name set here differs from the class name; name-based lookups must use
			// this string.
			setName("SpeedControlCfgPanel");
			setLayout(new java.awt.BorderLayout());
			// With the raw numbers the form is 600 by 450; main sizes its frame from this value.
			setSize(OSAdjustment.dim(new java.awt.Dimension(600, 450)));
			// String region names are used with BorderLayout; each edge panel reserves a 12-unit
			// margin around the centre.
			add(getNorthPanel(), "North");
			add(getWestPanel(), "West");
			add(getCenterPanel(), "Center");
			add(getEastPanel(), "East");
			add(getSouthPanel(), "South");
		}
		catch (java.lang.Throwable exc)
		{
			handleException(exc);
		}

		// Kept in a field, unlike the other controllers, because initializeControllers and
		// refreshRunEnableInput call it directly. It takes only the combo box and its id label, as
		// this setting has no units label.
		this._runEnabledComboBoxController = new SpeedControlRunEnabledComboBoxController(
				getRunEnableInputComboBox(), getRunEnableInputIdLabel());
		// The run enable setting lives under the _DiscreteInputParams path, whereas the starting
		// and stopping settings use _SpeedSpStateParams and the error settings use _SpeedErrParam.
		this.addController(_runEnabledComboBoxController, "_DiscreteInputParams._RunEnableInput", false);

		// The format follows the units label: every sec field uses DIVIDE_100_ONE_DECIMAL_FORMAT,
		// every % or %/sec field uses TIMES_100_ONE_DECIMAL_FORMAT and every rpm field uses
		// ONE_DECIMAL_FORMAT. Every registration passes false as the last argument.
		addController(new TextFieldController(getPowerDownTimeTextField(),
				getPowerDownTimeIdLabel(), getPowerDownTimeUnitsLabel(),
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT), "_SpeedSpStateParams._PowerDownTime", false);

		addController(new TextFieldController(getHoldingCurrentTextField(),
				getHoldingCurrentIdLabel(), getHoldingCurrentUnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._HoldingCurrentRatio", false);
		addController(new TextFieldController(getStopSpeedThresholdTextField(),
				getStopSpeedThresholdIdLabel(), getStopSpeedThresholdUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StopSpeedThreshold", false);
		addController(new TextFieldController(getStoppingTimeTextField(),
				getStoppingTimeIdLabel(), getStoppingTimeUnitsLabel(),
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StoppingTime", false);
		// The two parameter values are given in the same order as the "One" and "Two with ramp"
		// button labels set in getStartFuelRadioButtonPanel.
		addController(
				new RadioButtonController(getStartFuelRadioButtonPanel(),
						new String[] {"_SPEED_ONE_START_FUEL_SETTING",
										"_SPEED_TWO_START_FUEL_SETTINGS_WITH_RAMP"}),
						"_SpeedSpStateParams._StartingModes", false);
		addController(new TextFieldController(getStartSpeedThreshold1TextField(),
				getStartSpeedThreshold1IdLabel(), getStartSpeedThreshold1UnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StartSpeed1Threshold", false);
		// Fields inside the start speed 2 sub-panel are registered like all the others, whether or
		// not setStart2Visible later hides that panel.
		addController(new TextFieldController(getStartSpeedThreshold2TextField(),
				getStartSpeedThreshold2IdLabel(), getStartSpeedThreshold2UnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT), "_SpeedSpStateParams._StartSpeed2Threshold", false);
		addController(new TextFieldController(getStartSpeedHysteresisTextField(),
				getStartSpeedHysteresisIdLabel(), getStartSpeedHysteresisUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StartSpeedHysteresis", false);
		addController(new TextFieldController(getActuatorRampRateTextField(),
				getActuatorRampRateIdLabel(), getActuatorRampRateUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StartingRampRate", false);
		addController(new TextFieldController(getStartFuel1TextField(),
				getStartFuel1IdLabel(), getStartFuel1UnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StartFuel1", false);
		addController(new TextFieldController(getStartFuel2TextField(),
				getStartFuel2IdLabel(), getStartFuel2UnitsLabel(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._StartFuel2", false);
		addController(new TextFieldController(getMaxStartingTimeTextField(),
				getMaxStartingTimeIdLabel(), getMaxStartingTimeUnitsLabel(),
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._MaxStartTime", false);
		addController(new TextFieldController(getRunSpeedThresholdTextField(),
				getRunSpeedThresholdIdLabel(), getRunSpeedThresholdUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_SpeedSpStateParams._RunSpeedThreshold", false);

		// The error detection fields are all bound under _SpeedErrParam, while the fields above
		// are bound under _SpeedSpStateParams.
		addController(new TextFieldController(getOverspeedThresholdTextField(),
				getOverspeedThresholdIdLabel(), getOverspeedThresholdUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_SpeedErrParam._OverSpeedThreshold", false);

		addController(new TextFieldController(getGoverningErrorHighRangeTextField(),
				getGoverningErrorHighRangeIdLabel(), getGoverningErrorHighRangeUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT),
				"_SpeedErrParam._GoverningErrHighRange", false);
		addController(new TextFieldController(getGoverningErrorLowRangeTextField(),
				getGoverningErrorLowRangeIdLabel(), getGoverningErrorLowRangeUnitsLabel(),
				Constants.ONE_DECIMAL_FORMAT),
				"_SpeedErrParam._GoverningErrLowRange", false);
		addController(new TextFieldController(getGoverningErrorHighTimeTextField(),
				getGoverningErrorHighTimeIdLabel(), getGoverningErrorHighTimeUnitsLabel(),
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
				"_SpeedErrParam._GoverningErrHighTime", false);
		addController(new TextFieldController(getGoverningErrorLowTimeTextField(),
				getGoverningErrorLowTimeIdLabel(), getGoverningErrorLowTimeUnitsLabel(),
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT),
				"_SpeedErrParam._GoverningErrLowTime", false);
	}

	/* (non-Javadoc)
	 * @see com.valsalor.gui.PanelWithControllers#initializeControllers(com.valsalor.configuration.Configuration, com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener)
	 */
	@Override
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener)
					throws InterruptedException
	{
		// The namespace is read once here and passed to each step below.
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// The run-enabled controller receives the namespace directly and first, before the
		// relationship and panel helper objects are built.
		this._runEnabledComboBoxController.parametersAvailable(paramNamespace);

		try
		{
			// If a parameter it needs is absent, the checked exception becomes an unchecked
			// RuntimeException built from the message text alone, and the remaining steps of this
			// method do not run.
			this._startSpeedHysteresisRelationship = new StartSpeedHysteresisRelationship(paramNamespace);
		}
		catch (ParameterNotAvailableException e)
		{
			throw new RuntimeException(e.getMessage());
		}

		// Both listeners are attached before parametersAvailable is called at the end, so they are
		// already registered when the namespace is passed on.
		this.addControllerValueChangeListener(configuration);
		this.setControllerWriteConstraintChangeListener(listener);
		// The panel helper gets the same namespace again through the configuration and a reference
		// to this panel, so it is created only after the listeners are in place.
		_startFuel2PanelController = new StartFuel2PanelController3(configuration.getParameterNamespace(), this);

		// Last step, run once the relationship, listeners and panel helper all exist.
		parametersAvailable(paramNamespace);
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			// Shows the form in a bare frame with no Configuration, so initializeControllers is
			// never called and the fields hold no parameter values.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			SpeedControlCfgEditPanel3 aSpeedControlCfgEditPanel;
			aSpeedControlCfgEditPanel = new SpeedControlCfgEditPanel3();
			frame.setContentPane(aSpeedControlCfgEditPanel);
			// The frame starts at the panel's size, which is the size set in initialize.
			frame.setSize(aSpeedControlCfgEditPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				@Override
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			// The frame is shown before its insets are read, because a frame reports its border
			// and title sizes only once it is displayable.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// The insets are added so that the content area, not the outer frame, matches the
			// panel: with insets of 30 at the top and 4 on the other sides, 600 by 450 becomes 608
			// by 484.
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception)
		{
			// Any failure while building the frame is reported on standard error, and the stack
			// trace goes to standard output.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	public void refreshRunEnableInput()
	{
		// Delegates to the run-enabled controller created in the constructor, so it can be called
		// at any time after construction.
		_runEnabledComboBoxController.refreshValue();
	}

	public void setStart2Visible(boolean visible)
	{
		// Hides or shows the sub-panel as a unit, which covers the start speed 2 threshold,
		// actuator ramp rate and start fuel 2 labels, fields and units at once.
		this.getStartSpeed2Panel().setVisible(visible);
	}
}
