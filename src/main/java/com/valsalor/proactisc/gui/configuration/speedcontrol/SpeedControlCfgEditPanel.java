/*
 * Builds a Swing panel for editing engine speed-control settings and binds each input to a named
 * parameter through controllers held by the PanelWithControllers base class. Every component is
 * created lazily by its own getter and cached in a field, so the constructor's call to initialize
 * lays out the panel, creates each component on first request, and then registers one controller
 * per input. Each text controller pairs a field with its caption label, units label, display
 * format and parameter path; one radio controller maps the start fuel choice onto two mode values.
 * initializeControllers must run afterwards with a Configuration to connect the controllers to its
 * parameter namespace and to create two helper objects. The text fields and their labels are
 * created disabled, and nothing in this class enables them.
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
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Controllers are registered by the constructor, but the two underscore-prefixed fields are filled
 * only by initializeControllers, so they stay null on a panel that has only been constructed, as
 * in main.
 */
public class SpeedControlCfgEditPanel extends PanelWithControllers {
	/**
	 * Created in initializeControllers from the parameter namespace and this panel; keeping it in
	 * a field keeps the object referenced for as long as the panel is.
	 */
	private StartFuel2PanelController _startFuel2PanelController;
	/**
	 * Built first in initializeControllers; its constructor can throw
	 * ParameterNotAvailableException, which that method rethrows as a RuntimeException.
	 */
	private StartSpeedHysteresisRelationship _startSpeedHysteresisRelationship;
	/**
	 * The four edge panels are empty 12-pixel spacers placed around centerPanel by the
	 * BorderLayout that initialize sets; centerPanel holds every input at an absolute position.
	 */
	private JPanel centerPanel = null;
	private JPanel eastPanel = null;
	private JPanel northPanel = null;
	private JPanel southPanel = null;
	private JPanel westPanel = null;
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
	/**
	 * Caption for the start fuel radio buttons; unlike the other captions its getter never calls
	 * setEnabled(false), so it is shown enabled.
	 */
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
	 * Two-choice selector; the RadioButtonController registered in initialize maps its choices
	 * onto the values of _SpeedSpStateParams._StartingModes.
	 */
	private RadioButtonPanel startFuelRadioButtonPanel = null;
	private GridLayout startFuelRadioButtonPanelGridLayout = null;
	private JLabel startSpeedThreshold1IdLabel = null;
	private JLabel startSpeedThreshold2IdLabel = null;
	/**
	 * Sub-panel grouping the start speed 2 threshold, actuator ramp rate and start fuel 2 rows, so
	 * setStart2Visible can show or hide all nine of its components with one call.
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
	/**
	 * Header of the third section, "Error Detection", located at y 250 between the stopping rows
	 * and the governing error rows.
	 */
	private SeparatorLabel separatorLabel1 = null;
	/**
	 * Creates the panel, its components and its controllers.
	 */
	public SpeedControlCfgEditPanel() {
		// Building the components here also registers every controller, yet none of them has a
		// Configuration until initializeControllers is called.
		initialize();
	}
	
	/**
	 * This method initializes actuatorRampRateIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActuatorRampRateIdLabel() {
		// Every getter in this class follows this pattern: build and configure the component only
		// while its field is null, then return the cached field, so repeated calls, such as the
		// two per add in getCenterPanel, yield one instance.
		if (actuatorRampRateIdLabel == null) {
			try {
				actuatorRampRateIdLabel = new JLabel();
				actuatorRampRateIdLabel.setName("ActuatorRampRateIdLabel");
				actuatorRampRateIdLabel.setText("Actuator Ramp Rate:");
				// Bounds are relative to startSpeed2Panel, which sits at x 290, y 48 of
				// centerPanel, so this caption lands at y 27 + 48 = 75, the row of the start speed
				// hysteresis caption on the left.
				actuatorRampRateIdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 27, 160, 16)));
				// Created disabled, like the other inputs and their captions; no code in this
				// class enables it again.
				actuatorRampRateIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				// handleException has an empty body, so any failure here is dropped: if the
				// constructor threw, the field stays null and the next call tries again; if a
				// later setter threw, the partly configured label is kept and returned from then
				// on.
				handleException(exc);
			}
		}
		return actuatorRampRateIdLabel;
	}
	
	/**
	 * This method initializes actuatorRampRateTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getActuatorRampRateTextField() {
		if (actuatorRampRateTextField == null) {
			try {
				actuatorRampRateTextField = new JTextField();
				actuatorRampRateTextField.setName("ActuatorRampRateTextField");
				// Fields are 20 high and placed 2 above their 16-high captions so both share a
				// centre line: this field spans y 25 to 45 and its caption 27 to 43, both centred
				// on 35. Right alignment lines up the numbers.
				actuatorRampRateTextField.setBounds(OSAdjustment.rect(new Rectangle(165, 25, 60, 20)));
				actuatorRampRateTextField.setEnabled(false);
				actuatorRampRateTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return actuatorRampRateTextField;
	}
	
	/**
	 * This method initializes actuatorRampRateUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getActuatorRampRateUnitsLabel() {
		if (actuatorRampRateUnitsLabel == null) {
			try {
				actuatorRampRateUnitsLabel = new JLabel();
				actuatorRampRateUnitsLabel.setName("ActuatorRampRateUnitsLabel");
				actuatorRampRateUnitsLabel.setText("%/sec");
				// Units at x 230 inside the sub-panel become 290 + 230 = 520 in centerPanel, the
				// units column of the right-hand rows.
				actuatorRampRateUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(230, 27, 42, 16)));
				actuatorRampRateUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return actuatorRampRateUnitsLabel;
	}
	
	
	/**
	 * This method initializes centerPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCenterPanel() {
		// Built once; every later call returns the same panel with all children already added.
		if (centerPanel == null) {
			try {
				centerPanel = new JPanel();
				centerPanel.setName("CenterPanel");
				// With a null layout each child keeps exactly the bounds its getter gave it;
				// nothing sizes or moves components, so any new component needs explicit bounds or
				// a location.
				centerPanel.setLayout(null);
				// getCenterPanel calls itself here; this works only because centerPanel was
				// assigned above, so the nested call returns the field instead of building again.
				// The name passed as the constraint is ignored because the panel has no layout
				// manager.
				this.getCenterPanel().add(this.getEngineStartingSeparatorLabel(), this.getEngineStartingSeparatorLabel().getName());
				this.getCenterPanel().add(this.getJLabel1(), this.getJLabel1().getName());
				this.getCenterPanel().add(this.getStartFuelRadioButtonPanel(), this.getStartFuelRadioButtonPanel().getName());
				this.getCenterPanel().add(this.getStartSpeedThreshold1TextField(), this.getStartSpeedThreshold1TextField().getName());
				this.getCenterPanel().add(this.getStartSpeed2Panel(), this.getStartSpeed2Panel().getName());
				this.getCenterPanel().add(this.getStartSpeedThreshold1IdLabel(), this.getStartSpeedThreshold1IdLabel().getName());
				this.getCenterPanel().add(this.getStartSpeedThreshold1UnitsLabel(), this.getStartSpeedThreshold1UnitsLabel().getName());
				this.getCenterPanel().add(this.getStartSpeedHysteresisTextField(), this.getStartSpeedHysteresisTextField().getName());
				this.getCenterPanel().add(this.getStartSpeedHysteresisIdLabel(), this.getStartSpeedHysteresisIdLabel().getName());
				this.getCenterPanel().add(this.getStartSpeedHysteresisUnitsLabel(), this.getStartSpeedHysteresisUnitsLabel().getName());
				this.getCenterPanel().add(this.getStartFuel1TextField(), this.getStartFuel1TextField().getName());
				this.getCenterPanel().add(this.getStartFuel1IdLabel(), this.getStartFuel1IdLabel().getName());
				this.getCenterPanel().add(this.getStartFuel1UnitsLabel(), this.getStartFuel1UnitsLabel().getName());
				this.getCenterPanel().add(this.getMaxStartingTimeTextField(), this.getMaxStartingTimeTextField().getName());
				this.getCenterPanel().add(this.getMaxStartingTimeIdLabel(), this.getMaxStartingTimeIdLabel().getName());
				this.getCenterPanel().add(this.getMaxStartingTimeUnitsLabel(), this.getMaxStartingTimeUnitsLabel().getName());
				this.getCenterPanel().add(this.getRunSpeedThresholdTextField(), this.getRunSpeedThresholdTextField().getName());
				this.getCenterPanel().add(this.getRunSpeedThresholdIdLabel(), this.getRunSpeedThresholdIdLabel().getName());
				this.getCenterPanel().add(this.getRunSpeedThresholdUnitsLabel(), this.getRunSpeedThresholdUnitsLabel().getName());
				this.getCenterPanel().add(this.getSeparatorLabel1(), this.getSeparatorLabel1().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowRangeTextField(), this.getGoverningErrorLowRangeTextField().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowTimeTextField(), this.getGoverningErrorLowTimeTextField().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowRangeIdLabel(), this.getGoverningErrorLowRangeIdLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowRangeUnitsLabel(), this.getGoverningErrorLowRangeUnitsLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowTimeIdLabel(), this.getGoverningErrorLowTimeIdLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorLowTimeUnitsLabel(), this.getGoverningErrorLowTimeUnitsLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighRangeTextField(), this.getGoverningErrorHighRangeTextField().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighTimeTextField(), this.getGoverningErrorHighTimeTextField().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighRangeIdLabel(), this.getGoverningErrorHighRangeIdLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighRangeUnitsLabel(), this.getGoverningErrorHighRangeUnitsLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighTimeIdLabel(), this.getGoverningErrorHighTimeIdLabel().getName());
				this.getCenterPanel().add(this.getGoverningErrorHighTimeUnitsLabel(), this.getGoverningErrorHighTimeUnitsLabel().getName());
				this.getCenterPanel().add(this.getOverspeedThresholdTextField(), this.getOverspeedThresholdTextField().getName());
				this.getCenterPanel().add(this.getOverspeedThresholdIdLabel(), this.getOverspeedThresholdIdLabel().getName());
				this.getCenterPanel().add(this.getOverspeedThresholdUnitsLabel(), this.getOverspeedThresholdUnitsLabel().getName());
				// Stopping-settings header at y 175 separates the starting rows (y 25 to 150) from
				// the stopping rows at 200 and 225.
				this.getCenterPanel().add(this.getEngineStoppedSeparatorLabel(), this.getEngineStoppedSeparatorLabel().getName());
				this.getCenterPanel().add(this.getPowerDownTimeIdLabel(), this.getPowerDownTimeIdLabel().getName());
				this.getCenterPanel().add(this.getPowerDownTimeTextField(), this.getPowerDownTimeTextField().getName());
				this.getCenterPanel().add(this.getPowerDownTimeUnitsLabel(), this.getPowerDownTimeUnitsLabel().getName());
				this.getCenterPanel().add(this.getStopSpeedThresholdIdLabel(), this.getStopSpeedThresholdIdLabel().getName());
				this.getCenterPanel().add(this.getStopSpeedThresholdTextField(), this.getStopSpeedThresholdTextField().getName());
				this.getCenterPanel().add(this.getStopSpeedThresholdUnitsLabel(), this.getStopSpeedThresholdUnitsLabel().getName());
				this.getCenterPanel().add(this.getStoppingTimeUnitsLabel(), this.getStoppingTimeUnitsLabel().getName());
				this.getCenterPanel().add(this.getStoppingTimeTextField(), this.getStoppingTimeTextField().getName());
				this.getCenterPanel().add(this.getStoppingTimeIdLabel(), this.getStoppingTimeIdLabel().getName());
				this.getCenterPanel().add(this.getHoldingCurrentUnitsLabel(), this.getHoldingCurrentUnitsLabel().getName());
				this.getCenterPanel().add(this.getHoldingCurrentTextField(), this.getHoldingCurrentTextField().getName());
				this.getCenterPanel().add(this.getHoldingCurrentIdLabel(), this.getHoldingCurrentIdLabel().getName());
			} 
			catch (java.lang.Throwable exc) {
				// An exception from any add above leaves centerPanel assigned but only partly
				// filled, and since the field is no longer null, later calls return that partial
				// panel.
				handleException(exc);
			}
		}
		return centerPanel;
	}
	
	/**
	 * This method initializes EastPanel
	 * 
	 * @return javax.swing.JPanel	
	 */
	private JPanel getEastPanel() {
		// Same lazy pattern as the other getters; the panel has no children.
		if (eastPanel == null) {
			try {
				eastPanel = new JPanel();
				eastPanel.setName("EastPanel");
				// Preferred, minimum and maximum sizes share one 12-wide dimension; BorderLayout
				// gives east and west components their preferred width, so this yields a constant
				// right margin.
				eastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				eastPanel.setLayout(null);
				eastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				eastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return eastPanel;
	}
	
	
	
	/**
	 * This method initializes engineStartingSeparatorLabel	
	 * 	
	 * @return com.valsalor.gui.SeparatorLabel	
	 */
	private SeparatorLabel getEngineStartingSeparatorLabel() {
		if (engineStartingSeparatorLabel == null) {
			try {
				engineStartingSeparatorLabel = new SeparatorLabel();
				engineStartingSeparatorLabel.setName("EngineStartingSeparatorLabel");
				engineStartingSeparatorLabel.setText("Engine Starting Settings");
				// Only a location is set, so under centerPanel's null layout the separator's size
				// has to come from SeparatorLabel itself; y 0 puts this header above the first row
				// at y 25.
				engineStartingSeparatorLabel.setLocation(OSAdjustment.point(0, 0));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return engineStartingSeparatorLabel;
	}
	
	
	/**
	 * This method initializes engineStoppedSeparatorLabel	
	 * 	
	 * @return com.valsalor.gui.SeparatorLabel	
	 */
	private SeparatorLabel getEngineStoppedSeparatorLabel() {
		if (engineStoppedSeparatorLabel == null) {
			try {
				engineStoppedSeparatorLabel = new SeparatorLabel();
				engineStoppedSeparatorLabel.setName("EngineStoppedSeparatorLabel");
				engineStoppedSeparatorLabel.setText("Engine Stopping Settings");
				// Unlike the other two headers this one gets full bounds, 898 wide and 16 high, at
				// y 175 between the last starting row (150) and the first stopping row (200).
				engineStoppedSeparatorLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 175, 898, 16)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return engineStoppedSeparatorLabel;
	}
	
	
	/**
	 * This method initializes governingErrorHighRangeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorHighRangeIdLabel() {
		if (governingErrorHighRangeIdLabel == null) {
			try {
				governingErrorHighRangeIdLabel = new JLabel();
				governingErrorHighRangeIdLabel.setName("GoverningErrorHighRangeIdLabel");
				governingErrorHighRangeIdLabel.setText("Governing Error High Range:");
				// Left-column captions start at x 15 and must end by x 180, where the fields
				// begin: 15 + 160 = 175 here. This high-range row at y 300 sits under the
				// low-range row at 275.
				governingErrorHighRangeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 300, 160, 16)));
				governingErrorHighRangeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighRangeIdLabel;
	}
	
	
	/**
	 * This method initializes governingErrorHighRangeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getGoverningErrorHighRangeTextField() {
		if (governingErrorHighRangeTextField == null) {
			try {
				governingErrorHighRangeTextField = new JTextField();
				governingErrorHighRangeTextField.setName("GoverningErrorHighRangeTextField");
				// Field spans x 180 to 240 with units at 250; lifting it 2 pixels above the
				// caption's y 300 centres both on one line.
				governingErrorHighRangeTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 298, 60, 20)));
				governingErrorHighRangeTextField.setEnabled(false);
				governingErrorHighRangeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighRangeTextField;
	}
	
	
	/**
	 * This method initializes governingErrorHighRangeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorHighRangeUnitsLabel() {
		if (governingErrorHighRangeUnitsLabel == null) {
			try {
				governingErrorHighRangeUnitsLabel = new JLabel();
				governingErrorHighRangeUnitsLabel.setName("GoverningErrorHighRangeUnitsLabel");
				governingErrorHighRangeUnitsLabel.setText("rpm");
				// Shown in rpm, the unit of every field that initialize binds with
				// Constants.ONE_DECIMAL_FORMAT.
				governingErrorHighRangeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 300, 30, 16)));
				governingErrorHighRangeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighRangeUnitsLabel;
	}
	
	
	/**
	 * This method initializes governingErrorHighTimeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorHighTimeIdLabel() {
		if (governingErrorHighTimeIdLabel == null) {
			try {
				governingErrorHighTimeIdLabel = new JLabel();
				governingErrorHighTimeIdLabel.setName("GoverningErrorHighTimeIdLabel");
				governingErrorHighTimeIdLabel.setText("Governing Error High Time:");
				// Right-column caption at x 290; its field follows at 455 and its units at 520,
				// the same columns that startSpeed2Panel's children land on.
				governingErrorHighTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(290, 300, 150, 16)));
				governingErrorHighTimeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighTimeIdLabel;
	}
	
	
	/**
	 * This method initializes governingErrorHighTimeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getGoverningErrorHighTimeTextField() {
		if (governingErrorHighTimeTextField == null) {
			try {
				governingErrorHighTimeTextField = new JTextField();
				governingErrorHighTimeTextField.setName("GoverningErrorHighTimeTextField");
				// Right-column field at x 455, 2 pixels above its caption's y 300.
				governingErrorHighTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(455, 298, 60, 20)));
				governingErrorHighTimeTextField.setEnabled(false);
				governingErrorHighTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighTimeTextField;
	}
	
	
	/**
	 * This method initializes governingErrorHighTimeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorHighTimeUnitsLabel() {
		if (governingErrorHighTimeUnitsLabel == null) {
			try {
				governingErrorHighTimeUnitsLabel = new JLabel();
				governingErrorHighTimeUnitsLabel.setName("GoverningErrorHighTimeUnitsLabel");
				governingErrorHighTimeUnitsLabel.setText("sec");
				// "sec" is the unit of every field that initialize binds with
				// Constants.DIVIDE_100_ONE_DECIMAL_FORMAT.
				governingErrorHighTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(520, 300, 30, 16)));
				governingErrorHighTimeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorHighTimeUnitsLabel;
	}
	
	
	/**
	 * This method initializes governingErrorLowRangeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorLowRangeIdLabel() {
		if (governingErrorLowRangeIdLabel == null) {
			try {
				governingErrorLowRangeIdLabel = new JLabel();
				governingErrorLowRangeIdLabel.setName("GoverningErrorLowRangeIdLabel");
				governingErrorLowRangeIdLabel.setText("Governing Error Low Range:");
				// First error-detection row at y 275, 25 below the "Error Detection" header at
				// 250.
				governingErrorLowRangeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 275, 160, 16)));
				governingErrorLowRangeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowRangeIdLabel;
	}
	
	
	/**
	 * This method initializes governingErrorLowRangeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getGoverningErrorLowRangeTextField() {
		if (governingErrorLowRangeTextField == null) {
			try {
				governingErrorLowRangeTextField = new JTextField();
				governingErrorLowRangeTextField.setName("GoverningErrorLowRangeTextField");
				// Left-column field on the low-range row, y 273 to 293.
				governingErrorLowRangeTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 273, 60, 20)));
				governingErrorLowRangeTextField.setEnabled(false);
				governingErrorLowRangeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowRangeTextField;
	}
	
	
	/**
	 * This method initializes governingErrorLowRangeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorLowRangeUnitsLabel() {
		if (governingErrorLowRangeUnitsLabel == null) {
			try {
				governingErrorLowRangeUnitsLabel = new JLabel();
				governingErrorLowRangeUnitsLabel.setName("GoverningErrorLowRangeUnitsLabel");
				governingErrorLowRangeUnitsLabel.setText("rpm");
				// Units for the low range field, at the left units column x 250.
				governingErrorLowRangeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 275, 30, 16)));
				governingErrorLowRangeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowRangeUnitsLabel;
	}
	
	
	/**
	 * This method initializes governingErrorLowTimeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorLowTimeIdLabel() {
		if (governingErrorLowTimeIdLabel == null) {
			try {
				governingErrorLowTimeIdLabel = new JLabel();
				governingErrorLowTimeIdLabel.setName("GoverningErrorLowTimeIdLabel");
				governingErrorLowTimeIdLabel.setText("Governing Error Low Time:");
				// Width 160 from x 290 ends at 450, just before the right field column at 455.
				governingErrorLowTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(290, 275, 160, 16)));
				governingErrorLowTimeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowTimeIdLabel;
	}
	
	
	/**
	 * This method initializes governingErrorLowTimeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getGoverningErrorLowTimeTextField() {
		if (governingErrorLowTimeTextField == null) {
			try {
				governingErrorLowTimeTextField = new JTextField();
				governingErrorLowTimeTextField.setName("GoverningErrorLowTimeTextField");
				// Right-column field on the low-range row, paired with the low time caption.
				governingErrorLowTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(455, 273, 60, 20)));
				governingErrorLowTimeTextField.setEnabled(false);
				governingErrorLowTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowTimeTextField;
	}
	
	
	/**
	 * This method initializes governingErrorLowTimeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getGoverningErrorLowTimeUnitsLabel() {
		if (governingErrorLowTimeUnitsLabel == null) {
			try {
				governingErrorLowTimeUnitsLabel = new JLabel();
				governingErrorLowTimeUnitsLabel.setName("GoverningErrorLowTimeUnitsLabel");
				governingErrorLowTimeUnitsLabel.setText("sec");
				// Units for the low time field, at the right units column x 520.
				governingErrorLowTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(520, 275, 30, 16)));
				governingErrorLowTimeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return governingErrorLowTimeUnitsLabel;
	}
	
	
	/**
	 * This method initializes holdingCurrentIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getHoldingCurrentIdLabel() {
		if (holdingCurrentIdLabel == null) {
			try {
				holdingCurrentIdLabel = new JLabel();
				holdingCurrentIdLabel.setName("HoldingCurrentIdLabel");
				holdingCurrentIdLabel.setText("Power Down Holding Current:");
				// Width 165 makes this the widest left caption, ending exactly at x 180 where its
				// field starts.
				holdingCurrentIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 225, 165, 16)));
				holdingCurrentIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return holdingCurrentIdLabel;
	}
	
	
	/**
	 * This method initializes holdingCurrentTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getHoldingCurrentTextField() {
		if (holdingCurrentTextField == null) {
			try {
				holdingCurrentTextField = new JTextField();
				holdingCurrentTextField.setName("HoldingCurrentTextField");
				// Second stopping row at y 223 to 243, left column.
				holdingCurrentTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 223, 60, 20)));
				holdingCurrentTextField.setEnabled(false);
				holdingCurrentTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return holdingCurrentTextField;
	}
	
	
	/**
	 * This method initializes holdingCurrentUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getHoldingCurrentUnitsLabel() {
		if (holdingCurrentUnitsLabel == null) {
			try {
				holdingCurrentUnitsLabel = new JLabel();
				holdingCurrentUnitsLabel.setName("HoldingCurrentUnitsLabel");
				holdingCurrentUnitsLabel.setText("%");
				// "%" is the unit of every field that initialize binds with
				// Constants.TIMES_100_ONE_DECIMAL_FORMAT.
				holdingCurrentUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 225, 20, 16)));
				holdingCurrentUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return holdingCurrentUnitsLabel;
	}
	
	
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			try {
				jLabel1 = new JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("Start Fuel:");
				// Width 60 ends at x 75, just left of the radio panel at x 80 on the same row y
				// 25.
				jLabel1.setBounds(OSAdjustment.rect(new Rectangle(15, 25, 60, 16)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jLabel1;
	}
	
	
	/**
	 * This method initializes maxStartingTimeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getMaxStartingTimeIdLabel() {
		if (maxStartingTimeIdLabel == null) {
			try {
				maxStartingTimeIdLabel = new JLabel();
				maxStartingTimeIdLabel.setName("MaxStartingTimeIdLabel");
				maxStartingTimeIdLabel.setText("Max Starting Time:");
				// Row y 125 has nothing in the right column: startSpeed2Panel reaches down to 48 +
				// 94 = 142, but its rows sit only at 50, 75 and 100.
				maxStartingTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 125, 140, 16)));
				maxStartingTimeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return maxStartingTimeIdLabel;
	}
	
	
	/**
	 * This method initializes maxStartingTimeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getMaxStartingTimeTextField() {
		if (maxStartingTimeTextField == null) {
			try {
				maxStartingTimeTextField = new JTextField();
				maxStartingTimeTextField.setName("MaxStartingTimeTextField");
				// Left-column field for the max starting time row, y 123 to 143.
				maxStartingTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 123, 60, 20)));
				maxStartingTimeTextField.setEnabled(false);
				maxStartingTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return maxStartingTimeTextField;
	}
	
	
	/**
	 * This method initializes maxStartingTimeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getMaxStartingTimeUnitsLabel() {
		if (maxStartingTimeUnitsLabel == null) {
			try {
				maxStartingTimeUnitsLabel = new JLabel();
				maxStartingTimeUnitsLabel.setName("MaxStartingTimeUnitsLabel");
				maxStartingTimeUnitsLabel.setText("sec");
				// Seconds, matching the divide-by-100 format this field is bound with.
				maxStartingTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 125, 30, 16)));
				maxStartingTimeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return maxStartingTimeUnitsLabel;
	}
	
	
	/**
	 * This method initializes northPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getNorthPanel() {
		if (northPanel == null) {
			try {
				northPanel = new JPanel();
				northPanel.setName("NorthPanel");
				// BorderLayout gives north and south components their preferred height, so this
				// fixed 12-high size yields a constant top margin.
				northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				northPanel.setLayout(null);
				northPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				northPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return northPanel;
	}
	
	
	/**
	 * This method initializes overspeedThresholdIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getOverspeedThresholdIdLabel() {
		if (overspeedThresholdIdLabel == null) {
			try {
				overspeedThresholdIdLabel = new JLabel();
				overspeedThresholdIdLabel.setName("OverspeedThresholdIdLabel");
				overspeedThresholdIdLabel.setText("Overspeed Threshold:");
				// Last row of the panel at y 325, below the governing error rows.
				overspeedThresholdIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 325, 130, 16)));
				overspeedThresholdIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return overspeedThresholdIdLabel;
	}
	
	
	/**
	 * This method initializes overspeedThresholdTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getOverspeedThresholdTextField() {
		if (overspeedThresholdTextField == null) {
			try {
				overspeedThresholdTextField = new JTextField();
				overspeedThresholdTextField.setName("OverspeedThresholdTextField");
				// Left-column field on the overspeed row; no right-column input shares this row.
				overspeedThresholdTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 323, 60, 20)));
				overspeedThresholdTextField.setEnabled(false);
				overspeedThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return overspeedThresholdTextField;
	}
	
	
	/**
	 * This method initializes overspeedThresholdUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getOverspeedThresholdUnitsLabel() {
		if (overspeedThresholdUnitsLabel == null) {
			try {
				overspeedThresholdUnitsLabel = new JLabel();
				overspeedThresholdUnitsLabel.setName("OverspeedThresholdUnitsLabel");
				overspeedThresholdUnitsLabel.setText("rpm");
				// Units for the overspeed field, in rpm like the other speed thresholds.
				overspeedThresholdUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 325, 30, 16)));
				overspeedThresholdUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return overspeedThresholdUnitsLabel;
	}
	
	
	/**
	 * This method initializes powerDownTimeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getPowerDownTimeIdLabel() {
		if (powerDownTimeIdLabel == null) {
			try {
				powerDownTimeIdLabel = new JLabel();
				powerDownTimeIdLabel.setName("PowerDownTimeIdLabel");
				powerDownTimeIdLabel.setText("Power Down Time:");
				// First stopping row at y 200, 25 below the stopping-settings header.
				powerDownTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 200, 110, 16)));
				powerDownTimeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return powerDownTimeIdLabel;
	}
	
	
	/**
	 * This method initializes powerDownTimeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getPowerDownTimeTextField() {
		if (powerDownTimeTextField == null) {
			try {
				powerDownTimeTextField = new JTextField();
				powerDownTimeTextField.setName("PowerDownTimeTextField");
				// Left-column field, paired on its row with the stop speed threshold in the right
				// column.
				powerDownTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 198, 60, 20)));
				powerDownTimeTextField.setEnabled(false);
				powerDownTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return powerDownTimeTextField;
	}
	
	
	/**
	 * This method initializes powerDownTimeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getPowerDownTimeUnitsLabel() {
		if (powerDownTimeUnitsLabel == null) {
			try {
				powerDownTimeUnitsLabel = new JLabel();
				powerDownTimeUnitsLabel.setName("PowerDownTimeUnitsLabel");
				powerDownTimeUnitsLabel.setText("sec");
				// Width 40 from x 250 ends at 290, where the right-column caption of the same row
				// begins.
				powerDownTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 200, 40, 16)));
				powerDownTimeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return powerDownTimeUnitsLabel;
	}
	
	
	/**
	 * This method initializes runSpeedThresholdIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getRunSpeedThresholdIdLabel() {
		if (runSpeedThresholdIdLabel == null) {
			try {
				runSpeedThresholdIdLabel = new JLabel();
				runSpeedThresholdIdLabel.setName("RunSpeedThresholdIdLabel");
				runSpeedThresholdIdLabel.setText("Run Speed Threshold:");
				// Last starting row at y 150, directly above the stopping-settings header at 175.
				runSpeedThresholdIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 150, 130, 16)));
				runSpeedThresholdIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return runSpeedThresholdIdLabel;
	}
	
	
	/**
	 * This method initializes runSpeedThresholdTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getRunSpeedThresholdTextField() {
		if (runSpeedThresholdTextField == null) {
			try {
				runSpeedThresholdTextField = new JTextField();
				runSpeedThresholdTextField.setName("RunSpeedThresholdTextField");
				// Left-column field for the run speed threshold row.
				runSpeedThresholdTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 148, 60, 20)));
				runSpeedThresholdTextField.setEnabled(false);
				runSpeedThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return runSpeedThresholdTextField;
	}
	
	
	/**
	 * This method initializes runSpeedThresholdUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getRunSpeedThresholdUnitsLabel() {
		if (runSpeedThresholdUnitsLabel == null) {
			try {
				runSpeedThresholdUnitsLabel = new JLabel();
				runSpeedThresholdUnitsLabel.setName("RunSpeedThresholdUnitsLabel");
				runSpeedThresholdUnitsLabel.setText("rpm");
				// Units for the run speed threshold, in rpm.
				runSpeedThresholdUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 150, 30, 16)));
				runSpeedThresholdUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return runSpeedThresholdUnitsLabel;
	}
	
	
	/**
	 * This method initializes separatorLabel1	
	 * 	
	 * @return com.valsalor.gui.SeparatorLabel	
	 */
	private SeparatorLabel getSeparatorLabel1() {
		if (separatorLabel1 == null) {
			try {
				separatorLabel1 = new SeparatorLabel();
				separatorLabel1.setName("SeparatorLabel1");
				separatorLabel1.setText("Error Detection");
				// Like the starting header, only a location is set, so its size comes from
				// SeparatorLabel; y 250 places it between the stopping rows and the error rows.
				separatorLabel1.setLocation(OSAdjustment.point(0, 250));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return separatorLabel1;
	}
	
	
	/**
	 * This method initializes southPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSouthPanel() {
		if (southPanel == null) {
			try {
				southPanel = new JPanel();
				southPanel.setName("SouthPanel");
				// Bottom spacer, sized like the north panel, so the top and bottom margins match.
				southPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				southPanel.setLayout(null);
				southPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				southPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return southPanel;
	}
	
	
	/**
	 * This method initializes startFuel1IdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartFuel1IdLabel() {
		if (startFuel1IdLabel == null) {
			try {
				startFuel1IdLabel = new JLabel();
				startFuel1IdLabel.setName("StartFuel1IdLabel");
				startFuel1IdLabel.setText("Start Fuel 1:");
				// Row y 100, the same line on which start fuel 2 appears inside the sub-panel (52
				// + 48 = 100).
				startFuel1IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 100, 140, 16)));
				startFuel1IdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel1IdLabel;
	}
	
	
	/**
	 * This method initializes startFuel1TextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStartFuel1TextField() {
		if (startFuel1TextField == null) {
			try {
				startFuel1TextField = new JTextField();
				startFuel1TextField.setName("StartFuel1TextField");
				// Left-column field, y 98 to 118.
				startFuel1TextField.setBounds(OSAdjustment.rect(new Rectangle(180, 98, 60, 20)));
				startFuel1TextField.setEnabled(false);
				startFuel1TextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel1TextField;
	}
	
	
	/**
	 * This method initializes startFuel1UnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartFuel1UnitsLabel() {
		if (startFuel1UnitsLabel == null) {
			try {
				startFuel1UnitsLabel = new JLabel();
				startFuel1UnitsLabel.setName("StartFuel1UnitsLabel");
				startFuel1UnitsLabel.setText("%");
				// Percent unit, matching the times-100 format this field is bound with.
				startFuel1UnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 100, 30, 16)));
				startFuel1UnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel1UnitsLabel;
	}
	
	
	/**
	 * This method initializes startFuel2IdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartFuel2IdLabel() {
		if (startFuel2IdLabel == null) {
			try {
				startFuel2IdLabel = new JLabel();
				startFuel2IdLabel.setName("StartFuel2IdLabel");
				startFuel2IdLabel.setText("Start Fuel 2:");
				// Coordinates are relative to startSpeed2Panel: y 52 becomes 100 in centerPanel,
				// the row of the start fuel 1 caption.
				startFuel2IdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 52, 160, 16)));
				startFuel2IdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel2IdLabel;
	}
	
	
	/**
	 * This method initializes startFuel2TextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStartFuel2TextField() {
		if (startFuel2TextField == null) {
			try {
				startFuel2TextField = new JTextField();
				startFuel2TextField.setName("StartFuel2TextField");
				// Relative x 165 becomes 455 and y 50 becomes 98, so this field lines up with the
				// right column and with start fuel 1's field height.
				startFuel2TextField.setBounds(OSAdjustment.rect(new Rectangle(165, 50, 60, 20)));
				startFuel2TextField.setEnabled(false);
				startFuel2TextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel2TextField;
	}
	
	
	/**
	 * This method initializes startFuel2UnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartFuel2UnitsLabel() {
		if (startFuel2UnitsLabel == null) {
			try {
				startFuel2UnitsLabel = new JLabel();
				startFuel2UnitsLabel.setName("StartFuel2UnitsLabel");
				startFuel2UnitsLabel.setText("%");
				// Relative x 230 becomes 520, the right units column.
				startFuel2UnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(230, 52, 42, 16)));
				startFuel2UnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuel2UnitsLabel;
	}
	
	
	/**
	 * This method initializes startFuelRadioButtonPanel	
	 * 	
	 * @return com.valsalor.gui.RadioButtonPanel	
	 */
	private RadioButtonPanel getStartFuelRadioButtonPanel() {
		// Lazy like the other getters; the layout is set before the buttons are supplied.
		if (startFuelRadioButtonPanel == null) {
			try {
				startFuelRadioButtonPanel = new RadioButtonPanel();
				startFuelRadioButtonPanel.setName("StartFuelRadioButtonPanel");
				// One row and two columns gives each of the two choices an equal half of the
				// panel's 200-pixel width.
				startFuelRadioButtonPanel.setLayout(getStartFuelRadioButtonPanelGridLayout());
				// Same row y 25 as its caption; x 80 to 280 stays left of the right column at 290.
				startFuelRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(80, 25, 200, 16)));
				// The labels here and the mode values passed to the RadioButtonController in
				// initialize are listed in matching order; keep both arrays in step when adding or
				// reordering choices.
				String radioButtonList[] =
				{"One","Two with ramp"};
				startFuelRadioButtonPanel.setRadioButtonList(radioButtonList);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startFuelRadioButtonPanel;
	}
	
	
	/**
	 * This method creates the layout of startFuelRadioButtonPanel
	 * 
	 * @return java.awt.GridLayout
	 */
	private GridLayout getStartFuelRadioButtonPanelGridLayout() {
		GridLayout gridLayout = null;
		try {
			// Not cached: each call returns a new GridLayout, and if construction failed the
			// method would return null.
			gridLayout = new GridLayout(1,2);
		} 
		catch (java.lang.Throwable exc) {
			handleException(exc);
		}
		return gridLayout;
	}
	
	
	/**
	 * This method initializes startSpeed2Panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getStartSpeed2Panel() {
		// Lazy like the other getters; its children are added only on the first call.
		if (startSpeed2Panel == null) {
			try {
				startSpeed2Panel = new JPanel();
				startSpeed2Panel.setName("StartSpeed2Panel");
				// Null layout, so each child's bounds are relative to this sub-panel's top-left
				// corner.
				startSpeed2Panel.setLayout(null);
				// Placed at x 290, y 48 and 94 high, so children at relative y 2, 27 and 52 land
				// on centerPanel rows 50, 75 and 100, and relative x 165 and 230 land on columns
				// 455 and 520.
				startSpeed2Panel.setBounds(OSAdjustment.rect(new Rectangle(290, 48, 311, 94)));
				// Calls its own getter; this works only because startSpeed2Panel was assigned
				// above, so the nested call returns the field.
				getStartSpeed2Panel().add(this.getStartSpeedThreshold2IdLabel(), this.getStartSpeedThreshold2IdLabel().getName());
				getStartSpeed2Panel().add(this.getStartSpeedThreshold2TextField(), this.getStartSpeedThreshold2TextField().getName());
				getStartSpeed2Panel().add(this.getStartSpeedThreshold2UnitsLabel(), this.getStartSpeedThreshold2UnitsLabel().getName());
				getStartSpeed2Panel().add(this.getActuatorRampRateUnitsLabel(), this.getActuatorRampRateUnitsLabel().getName());
				getStartSpeed2Panel().add(this.getActuatorRampRateTextField(), this.getActuatorRampRateTextField().getName());
				getStartSpeed2Panel().add(this.getActuatorRampRateIdLabel(), this.getActuatorRampRateIdLabel().getName());
				getStartSpeed2Panel().add(this.getStartFuel2IdLabel(), this.getStartFuel2IdLabel().getName());
				getStartSpeed2Panel().add(this.getStartFuel2TextField(), this.getStartFuel2TextField().getName());
				getStartSpeed2Panel().add(this.getStartFuel2UnitsLabel(), this.getStartFuel2UnitsLabel().getName());
			} 
			catch (java.lang.Throwable exc) {
				// An exception from any add leaves the sub-panel assigned but partly filled, and
				// later calls return it as it is.
				handleException(exc);
			}
		}
		return startSpeed2Panel;
	}
	
	
	/**
	 * This method initializes startSpeedHysteresisIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedHysteresisIdLabel() {
		if (startSpeedHysteresisIdLabel == null) {
			try {
				startSpeedHysteresisIdLabel = new JLabel();
				startSpeedHysteresisIdLabel.setName("StartSpeedHysteresisIdLabel");
				startSpeedHysteresisIdLabel.setText("Start Speed Hysteresis:");
				// Row y 75, shared on the right by the actuator ramp rate row of the sub-panel.
				startSpeedHysteresisIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 75, 140, 16)));
				startSpeedHysteresisIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedHysteresisIdLabel;
	}
	
	
	/**
	 * This method initializes startSpeedHysteresisTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStartSpeedHysteresisTextField() {
		if (startSpeedHysteresisTextField == null) {
			try {
				startSpeedHysteresisTextField = new JTextField();
				startSpeedHysteresisTextField.setName("StartSpeedHysteresisTextField");
				// Left-column field for the hysteresis row.
				startSpeedHysteresisTextField.setBounds(OSAdjustment.rect(new Rectangle(180, 73, 60, 20)));
				startSpeedHysteresisTextField.setEnabled(false);
				startSpeedHysteresisTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedHysteresisTextField;
	}
	
	
	/**
	 * This method initializes startSpeedHysteresisUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedHysteresisUnitsLabel() {
		if (startSpeedHysteresisUnitsLabel == null) {
			try {
				startSpeedHysteresisUnitsLabel = new JLabel();
				startSpeedHysteresisUnitsLabel.setName("StartSpeedHysteresisUnitsLabel");
				startSpeedHysteresisUnitsLabel.setText("rpm");
				// Units for the hysteresis, in rpm.
				startSpeedHysteresisUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 75, 30, 16)));
				startSpeedHysteresisUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedHysteresisUnitsLabel;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold1IdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedThreshold1IdLabel() {
		if (startSpeedThreshold1IdLabel == null) {
			try {
				startSpeedThreshold1IdLabel = new JLabel();
				startSpeedThreshold1IdLabel.setName("StartSpeedThreshold1IdLabel");
				startSpeedThreshold1IdLabel.setText("Start Speed 1 Threshold:");
				// Row y 50, shared on the right by the start speed 2 threshold row of the
				// sub-panel.
				startSpeedThreshold1IdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 50, 140, 16)));
				startSpeedThreshold1IdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold1IdLabel;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold1TextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStartSpeedThreshold1TextField() {
		if (startSpeedThreshold1TextField == null) {
			try {
				startSpeedThreshold1TextField = new JTextField();
				startSpeedThreshold1TextField.setName("StartSpeedThreshold1TextField");
				// Left-column field, y 48 to 68.
				startSpeedThreshold1TextField.setBounds(OSAdjustment.rect(new Rectangle(180, 48, 60, 20)));
				startSpeedThreshold1TextField.setEnabled(false);
				startSpeedThreshold1TextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold1TextField;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold1UnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedThreshold1UnitsLabel() {
		if (startSpeedThreshold1UnitsLabel == null) {
			try {
				startSpeedThreshold1UnitsLabel = new JLabel();
				startSpeedThreshold1UnitsLabel.setName("StartSpeedThreshold1UnitsLabel");
				startSpeedThreshold1UnitsLabel.setText("rpm");
				// Units for the start speed 1 threshold, in rpm.
				startSpeedThreshold1UnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 50, 30, 16)));
				startSpeedThreshold1UnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold1UnitsLabel;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold2IdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedThreshold2IdLabel() {
		if (startSpeedThreshold2IdLabel == null) {
			try {
				startSpeedThreshold2IdLabel = new JLabel();
				startSpeedThreshold2IdLabel.setName("StartSpeedThreshold2IdLabel");
				startSpeedThreshold2IdLabel.setText("Start Speed 2 Threshold:");
				// Relative y 2 becomes 50 in centerPanel, matching the start speed 1 row.
				startSpeedThreshold2IdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 2, 160, 16)));
				startSpeedThreshold2IdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold2IdLabel;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold2TextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStartSpeedThreshold2TextField() {
		if (startSpeedThreshold2TextField == null) {
			try {
				startSpeedThreshold2TextField = new JTextField();
				startSpeedThreshold2TextField.setName("StartSpeedThreshold2TextField");
				// Relative y 0 is the top edge of the sub-panel, 48 in centerPanel.
				startSpeedThreshold2TextField.setBounds(OSAdjustment.rect(new Rectangle(165, 0, 60, 20)));
				startSpeedThreshold2TextField.setEnabled(false);
				startSpeedThreshold2TextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold2TextField;
	}
	
	
	/**
	 * This method initializes startSpeedThreshold2UnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStartSpeedThreshold2UnitsLabel() {
		if (startSpeedThreshold2UnitsLabel == null) {
			try {
				startSpeedThreshold2UnitsLabel = new JLabel();
				startSpeedThreshold2UnitsLabel.setName("StartSpeedThreshold2UnitsLabel");
				startSpeedThreshold2UnitsLabel.setText("rpm");
				// Relative x 230 becomes 520, the right units column.
				startSpeedThreshold2UnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(230, 2, 42, 16)));
				startSpeedThreshold2UnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startSpeedThreshold2UnitsLabel;
	}
	
	
	/**
	 * This method initializes stoppingTimeIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStoppingTimeIdLabel() {
		if (stoppingTimeIdLabel == null) {
			try {
				stoppingTimeIdLabel = new JLabel();
				stoppingTimeIdLabel.setName("StoppingTimeIdLabel");
				stoppingTimeIdLabel.setText("Stopped State Delay:");
				// The caption reads "Stopped State Delay" while initialize binds this row to
				// _SpeedSpStateParams._StoppingTime; search by either name when tracing it.
				stoppingTimeIdLabel.setBounds(OSAdjustment.rect(new Rectangle(290, 225, 160, 16)));
				stoppingTimeIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stoppingTimeIdLabel;
	}
	
	
	/**
	 * This method initializes stoppingTimeTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStoppingTimeTextField() {
		if (stoppingTimeTextField == null) {
			try {
				stoppingTimeTextField = new JTextField();
				stoppingTimeTextField.setName("StoppingTimeTextField");
				// Right-column field on row y 225, beside the holding current row.
				stoppingTimeTextField.setBounds(OSAdjustment.rect(new Rectangle(455, 223, 60, 20)));
				stoppingTimeTextField.setEnabled(false);
				stoppingTimeTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stoppingTimeTextField;
	}
	
	
	/**
	 * This method initializes stoppingTimeUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStoppingTimeUnitsLabel() {
		if (stoppingTimeUnitsLabel == null) {
			try {
				stoppingTimeUnitsLabel = new JLabel();
				stoppingTimeUnitsLabel.setName("StoppingTimeUnitsLabel");
				stoppingTimeUnitsLabel.setText("sec");
				// Seconds, matching the divide-by-100 format this field is bound with.
				stoppingTimeUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(520, 225, 40, 16)));
				stoppingTimeUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stoppingTimeUnitsLabel;
	}
	
	
	/**
	 * This method initializes stopSpeedThresholdIdLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStopSpeedThresholdIdLabel() {
		if (stopSpeedThresholdIdLabel == null) {
			try {
				stopSpeedThresholdIdLabel = new JLabel();
				stopSpeedThresholdIdLabel.setName("StopSpeedThresholdIdLabel");
				stopSpeedThresholdIdLabel.setText("Stop Speed Threshold:");
				// Right-column caption on the first stopping row, y 200.
				stopSpeedThresholdIdLabel.setBounds(OSAdjustment.rect(new Rectangle(290, 200, 160, 16)));
				stopSpeedThresholdIdLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stopSpeedThresholdIdLabel;
	}
	
	
	/**
	 * This method initializes stopSpeedThresholdTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStopSpeedThresholdTextField() {
		if (stopSpeedThresholdTextField == null) {
			try {
				stopSpeedThresholdTextField = new JTextField();
				stopSpeedThresholdTextField.setName("StopSpeedThresholdTextField");
				// Right-column field, x 455 to 515.
				stopSpeedThresholdTextField.setBounds(OSAdjustment.rect(new Rectangle(455, 198, 60, 20)));
				stopSpeedThresholdTextField.setEnabled(false);
				stopSpeedThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stopSpeedThresholdTextField;
	}
	
	
	/**
	 * This method initializes stopSpeedThresholdUnitsLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getStopSpeedThresholdUnitsLabel() {
		if (stopSpeedThresholdUnitsLabel == null) {
			try {
				stopSpeedThresholdUnitsLabel = new JLabel();
				stopSpeedThresholdUnitsLabel.setName("StopSpeedThresholdUnitsLabel");
				stopSpeedThresholdUnitsLabel.setText("rpm");
				// Units for the stop speed threshold, in rpm.
				stopSpeedThresholdUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(520, 200, 30, 16)));
				stopSpeedThresholdUnitsLabel.setEnabled(false);
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return stopSpeedThresholdUnitsLabel;
	}
	
	
	/**
	 * This method initializes WestPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getWestPanel() {
		if (westPanel == null) {
			try {
				westPanel = new JPanel();
				westPanel.setName("WestPanel");
				// Left spacer, sized like the east panel so both side margins match.
				westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				westPanel.setLayout(null);
				westPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				westPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			} 
			catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return westPanel;
	}
	
	
	/**
	 * Method 'handleException'; exceptions thrown while building the components are ignored.
	 * 
	 * @param exception
	 */
	private void handleException(Throwable exception) {
	}
	
	
	/**
	 * Method 'initialize'
	 */
	private void initialize() {
		// Failures here are swallowed, but the controller registrations below sit outside the try,
		// so they run even if building the layout failed part way.
		try {
			this.setName("SpeedControlCfgPanel");
			this.setLayout(new BorderLayout());
			// Overall size before OSAdjustment is 600 by 450; after the 12-pixel margins on each
			// side, centerPanel gets 600 - 24 = 576 by 450 - 24 = 426. main reads this size back
			// with getSize.
			this.setSize(OSAdjustment.dim(new Dimension(600, 450)));
			// These strings equal the BorderLayout.NORTH, WEST, CENTER, EAST and SOUTH constants.
			this.add(this.getNorthPanel(), "North");
			this.add(this.getWestPanel(), "West");
			this.add(this.getCenterPanel(), "Center");
			this.add(this.getEastPanel(), "East");
			this.add(this.getSouthPanel(), "South");
		} 
		catch (java.lang.Throwable exc) {
			handleException(exc);
		}
		// Each text controller takes the field, its caption, its units label and a display format,
		// plus the parameter path and a trailing false that is passed the same way for every
		// controller in this method.
		this.addController(
			new TextFieldController(
				this.getPowerDownTimeTextField(), 
				this.getPowerDownTimeIdLabel(), 
				this.getPowerDownTimeUnitsLabel(), 
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._PowerDownTime", false);
		// Every "%" input, including the "%/sec" ramp rate, uses TIMES_100_ONE_DECIMAL_FORMAT,
		// every "sec" input DIVIDE_100_ONE_DECIMAL_FORMAT and every "rpm" input
		// ONE_DECIMAL_FORMAT; keep that pairing when adding a field.
		this.addController(
			new TextFieldController(
				this.getHoldingCurrentTextField(), 
				this.getHoldingCurrentIdLabel(), 
				this.getHoldingCurrentUnitsLabel(), 
				Constants.TIMES_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._HoldingCurrentRatio", false);
		this.addController(
			new TextFieldController(
				this.getStopSpeedThresholdTextField(), 
				this.getStopSpeedThresholdIdLabel(), 
				this.getStopSpeedThresholdUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StopSpeedThreshold", false);
		this.addController(
			new TextFieldController(
				this.getStoppingTimeTextField(), 
				this.getStoppingTimeIdLabel(), 
				this.getStoppingTimeUnitsLabel(), 
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StoppingTime", false);
		// The two value names follow the radio labels' order, "One" then "Two with ramp".
		this.addController(
			new RadioButtonController(
				this.getStartFuelRadioButtonPanel(), 
				new String[]{"_SPEED_ONE_START_FUEL_SETTING", "_SPEED_TWO_START_FUEL_SETTINGS_WITH_RAMP"}), 
			"_SpeedSpStateParams._StartingModes", false);
		this.addController(
			new TextFieldController(
				this.getStartSpeedThreshold1TextField(), 
				this.getStartSpeedThreshold1IdLabel(), 
				this.getStartSpeedThreshold1UnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartSpeed1Threshold", false);
		this.addController(
			new TextFieldController(
				this.getStartSpeedThreshold2TextField(), 
				this.getStartSpeedThreshold2IdLabel(), 
				this.getStartSpeedThreshold2UnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartSpeed2Threshold", false);
		this.addController(
			new TextFieldController(
				this.getStartSpeedHysteresisTextField(), 
				this.getStartSpeedHysteresisIdLabel(), 
				this.getStartSpeedHysteresisUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartSpeedHysteresis", false);
		this.addController(
			new TextFieldController(
				this.getActuatorRampRateTextField(), 
				this.getActuatorRampRateIdLabel(), 
				this.getActuatorRampRateUnitsLabel(), 
				Constants.TIMES_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartingRampRate", false);
		this.addController(
			new TextFieldController(
				this.getStartFuel1TextField(), 
				this.getStartFuel1IdLabel(), 
				this.getStartFuel1UnitsLabel(), 
				Constants.TIMES_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartFuel1", false);
		// Registered even though its field lives in startSpeed2Panel, so hiding that panel through
		// setStart2Visible leaves this controller in place.
		this.addController(
			new TextFieldController(
				this.getStartFuel2TextField(), 
				this.getStartFuel2IdLabel(), 
				this.getStartFuel2UnitsLabel(), 
				Constants.TIMES_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._StartFuel2", false);
		this.addController(
			new TextFieldController(
				this.getMaxStartingTimeTextField(), 
				this.getMaxStartingTimeIdLabel(), 
				this.getMaxStartingTimeUnitsLabel(), 
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._MaxStartTime", false);
		this.addController(
			new TextFieldController(
				this.getRunSpeedThresholdTextField(), 
				this.getRunSpeedThresholdIdLabel(), 
				this.getRunSpeedThresholdUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedSpStateParams._RunSpeedThreshold", false);
		// The remaining five controllers bind to _SpeedErrParam instead of _SpeedSpStateParams;
		// they cover the error-detection rows.
		this.addController(
			new TextFieldController(
				this.getOverspeedThresholdTextField(), 
				this.getOverspeedThresholdIdLabel(), 
				this.getOverspeedThresholdUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedErrParam._OverSpeedThreshold", false);
		this.addController(
			new TextFieldController(
				this.getGoverningErrorHighRangeTextField(), 
				this.getGoverningErrorHighRangeIdLabel(), 
				this.getGoverningErrorHighRangeUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedErrParam._GoverningErrHighRange", false);
		this.addController(
			new TextFieldController(
				this.getGoverningErrorLowRangeTextField(), 
				this.getGoverningErrorLowRangeIdLabel(), 
				this.getGoverningErrorLowRangeUnitsLabel(), 
				Constants.ONE_DECIMAL_FORMAT
				), 
			"_SpeedErrParam._GoverningErrLowRange", false);
		this.addController(
			new TextFieldController(
				this.getGoverningErrorHighTimeTextField(), 
				this.getGoverningErrorHighTimeIdLabel(), 
				this.getGoverningErrorHighTimeUnitsLabel(), 
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT
				), 
			"_SpeedErrParam._GoverningErrHighTime", false);
		this.addController(
			new TextFieldController(
				this.getGoverningErrorLowTimeTextField(), 
				this.getGoverningErrorLowTimeIdLabel(), 
				this.getGoverningErrorLowTimeUnitsLabel(), 
				Constants.DIVIDE_100_ONE_DECIMAL_FORMAT
				),
			"_SpeedErrParam._GoverningErrLowTime", false);
	}
	
	
	/**
	 * Method 'initializeControllers'
	 * 
	 * @param configuration
	 * @param listener
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
		// The same namespace is used for the hysteresis relationship, the start fuel 2 controller
		// and parametersAvailable below.
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		try {
			// Done first, so a missing parameter aborts the method before any listener is attached
			// or parametersAvailable is called.
			_startSpeedHysteresisRelationship = new StartSpeedHysteresisRelationship(paramNamespace);
		}
		
		catch (ParameterNotAvailableException e) {
			// Only the message is carried over to the unchecked exception, so callers do not need
			// to declare ParameterNotAvailableException.
			throw new RuntimeException(e.getMessage());
		}
		// Listener setup happens before parametersAvailable so that both the value-change and
		// write-constraint listeners are in place when the parameters are announced.
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(listener);
		// Receives this panel as well as the namespace; setStart2Visible is the public method here
		// that shows or hides the start fuel 2 group.
		_startFuel2PanelController = new StartFuel2PanelController(configuration.getParameterNamespace(), this);
		// Called last, after the helper objects and both listeners exist.
		parametersAvailable(paramNamespace);
	}
	
	
	/**
	 * Method 'main'
	 * 
	 * @param args
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Standalone preview: builds the panel without calling initializeControllers, so it
			// shows only the layout with the inputs disabled.
			JFrame frame = new javax.swing.JFrame();
			SpeedControlCfgEditPanel aSpeedControlCfgEditPanel = new SpeedControlCfgEditPanel();
			frame.setContentPane(aSpeedControlCfgEditPanel);
			// Starts with the frame exactly as large as the panel; the border is added below once
			// it is known.
			frame.setSize(aSpeedControlCfgEditPanel.getSize());
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			// The frame must be displayable before getInsets reports real border sizes.
			frame.show();
			Insets insets = frame.getInsets();
			// Grows the frame by its borders so the content area equals the panel size: a 600 by
			// 450 frame with a 30-pixel top inset and 4 on the other sides becomes 608 by 484.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		
		catch (java.lang.Throwable exception) {
			// Any failure while building the preview is printed rather than propagated.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	
	
	/**
	 * Shows or hides the whole start fuel 2 group at once; hiding it does not remove any
	 * controller registered for its fields.
	 */
	public void setStart2Visible(boolean visible) {
		// Calling the getter builds the sub-panel if it does not exist yet.
		this.getStartSpeed2Panel().setVisible(visible);
	}
	
}
