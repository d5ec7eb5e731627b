/*
 * Builds a Swing editor for alarm and shutdown settings as a grid of rows, each an
 * AlarmShutdownEnablePanel holding a checkbox and a radio-button panel, placed at fixed pixel
 * positions inside a centre area with thin margins. Every component comes from a lazy getter that
 * creates it once and caches it in its field, so the layout code and the controller registration
 * in initialize() work on the same instances. initialize() lays the components out and then binds
 * the checkboxes and radio panels, by position, to parameters under _ErrDefParms through
 * controllers kept by the PanelWithControllers base. After construction, initializeControllers()
 * connects those controllers to a Configuration, and two public setters show or hide the two
 * sub-panels that share one screen rectangle.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AlarmShutdownCfgEditPanel3 extends PanelWithControllers  {
				/**
				 * Each ivj field starts null and is filled only by its getter, so code should call
				 * the getter rather than read the field, which stays null until that first call.
				 */
				private JPanel ivjCenterPanel = null;
				private JPanel ivjEastPanel = null;
				private JPanel ivjNorthPanel = null;
				private JPanel ivjSouthPanel = null;
				private JPanel ivjWestPanel = null;
				/**
				 * Holds the header labels and all rows; its null layout means each child's
				 * position and size come only from its own setBounds call.
				 */
				private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
				private JLabel ivjAlarmLabel = null;
				private AlarmShutdownEnablePanel ivjAnalogInputHighPanel = null;
				private AlarmShutdownEnablePanel ivjAnalogInputLowPanel = null;
				private AlarmShutdownEnablePanel ivjElectricalTemperatureHighPanel = null;
				private AlarmShutdownEnablePanel ivjElectricalTemperatureLowPanel = null;
				private JLabel ivjEnableLabel = null;
				private AlarmShutdownEnablePanel ivjInputVoltageHighPanel = null;
				private AlarmShutdownEnablePanel ivjInputVoltageLowPanel = null;
				private AlarmShutdownEnablePanel ivjPowerUpResetPanel = null;
				private JLabel ivjShutdownLabel = null;
				private JLabel ivjAlarmLabel1 = null;
				private JLabel ivjEnableLabel1 = null;
				private AlarmShutdownEnablePanel ivjGovernorHighSpeedPanel = null;
				private AlarmShutdownEnablePanel ivjGovernorLowSpeedPanel = null;
				private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
				private JLabel ivjShutdownLabel1 = null;
				/**
				 * Right-hand block holding the two governor rows; it gets the same bounds (330,
				 * 25, 335, 150) as ivjCanErrorParamsPanel, so the two overlap and their visibility
				 * settles which one appears.
				 */
				private JPanel ivjSpeedControlErrorParamsPanel = null;

	/**
	 * Created in initializeControllers() from the parameter namespace and this panel; null until
	 * that method runs.
	 */
	private AlarmShutdownCfgEditPanelController3 _alarmShutdownCfgEditPanelController;
	private AlarmShutdownEnablePanel ivjCanBusOffPanel = null;
	private AlarmShutdownEnablePanel ivjCanDemandNoSignalPanel = null;
	private AlarmShutdownEnablePanel ivjCanDemandTooSlowPanel = null;
	/**
	 * Added straight to the selection panel at (525, 200), not to either overlapping sub-panel, so
	 * hiding a sub-panel does not hide it.
	 */
	private JCheckBox ivjEnableFaultLatchingCheckBox = null;
	private JPanel ivjCanErrorParamsPanel = null;

/**
 * Builds the whole component tree and registers every controller with its parameter name; the
 * Configuration is attached later through initializeControllers().
 */
public AlarmShutdownCfgEditPanel3() {
	super();
	initialize();
}
/**
 * Return the AlarmLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getAlarmLabel() {
	// First call creates and configures the label; later calls return the cached instance
	// unchanged.
	if (ivjAlarmLabel == null) {
		try {
			ivjAlarmLabel = new javax.swing.JLabel();
			ivjAlarmLabel.setName("AlarmLabel");
			ivjAlarmLabel.setText("Alarm");
			// user code begin {1}
			ivjAlarmLabel.setBounds(OSAdjustment.rect(new Rectangle(269, 0, 40, 25)));
			// user code end
			ivjAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable goes to handleException, whose body is empty; the getter then returns
			// whatever the field holds.
			handleException(ivjExc);
		}
	}
	return ivjAlarmLabel;
}
/**
 * Return the AlarmLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getAlarmLabel1() {
	// Header for the right-hand column: x=625 is the left Alarm header's x=269 shifted by 356, the
	// same shift used for EnableLabel1 (161+356=517) and ShutdownLabel1 (211+356=567).
	if (ivjAlarmLabel1 == null) {
		try {
			ivjAlarmLabel1 = new javax.swing.JLabel();
			ivjAlarmLabel1.setName("AlarmLabel1");
			ivjAlarmLabel1.setText("Alarm");
			// user code begin {1}
			ivjAlarmLabel1.setBounds(OSAdjustment.rect(new Rectangle(625, 0, 40, 25)));
			// user code end
			ivjAlarmLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAlarmLabel1;
}
/**
 * Return the AlarmShutdownSelectionPanel property value.
 * @return com.valsalor.gui.PanelWithControllers
 */
private PanelWithControllers getAlarmShutdownSelectionPanel() {
	if (ivjAlarmShutdownSelectionPanel == null) {
		try {
			// The field is assigned before the add calls below, so the nested
			// getAlarmShutdownSelectionPanel() calls return this same panel instead of starting
			// creation again.
			ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
			ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
			// With no layout manager a child keeps its default size of zero unless setBounds gives
			// it one, so every child added here sets its bounds in its own getter.
			ivjAlarmShutdownSelectionPanel.setLayout(null);
			// Left-column rows step down 25 pixels from y=25: Power Up Reset 25, Analog Input High
			// 50, Analog Input Low 75, Supply Voltage High 100, Supply Voltage Low 125, Electrical
			// Temperature High 150, Electrical Temperature Low 175, Position Error 200, with
			// headers at y=0; the add order here does not move them.
			getAlarmShutdownSelectionPanel().add(getPowerUpResetPanel(), getPowerUpResetPanel().getName());
			getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
			getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
			getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
			getAlarmShutdownSelectionPanel().add(getElectricalTemperatureHighPanel(), getElectricalTemperatureHighPanel().getName());
			getAlarmShutdownSelectionPanel().add(getAnalogInputHighPanel(), getAnalogInputHighPanel().getName());
			getAlarmShutdownSelectionPanel().add(getAnalogInputLowPanel(), getAnalogInputLowPanel().getName());
			getAlarmShutdownSelectionPanel().add(getInputVoltageHighPanel(), getInputVoltageHighPanel().getName());
			getAlarmShutdownSelectionPanel().add(getInputVoltageLowPanel(), getInputVoltageLowPanel().getName());
			getAlarmShutdownSelectionPanel().add(getElectricalTemperatureLowPanel(), getElectricalTemperatureLowPanel().getName());
			getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
			getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
			getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
			getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
			// user code begin {1}
			getAlarmShutdownSelectionPanel().add(getSpeedControlErrorParamsPanel(),getSpeedControlErrorParamsPanel().getName());
			// Added after the speed-control panel, which has identical bounds; both remain in the
			// tree, and the two public visibility setters choose which is seen.
			getAlarmShutdownSelectionPanel().add(getCanErrorParamsPanel(), getCanErrorParamsPanel().getName());
			getAlarmShutdownSelectionPanel().add(getEnableFaultLatchingCheckBox(), getEnableFaultLatchingCheckBox().getName());
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAlarmShutdownSelectionPanel;
}
/**
 * Return the AnalogInputHighPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getAnalogInputHighPanel() {
	if (ivjAnalogInputHighPanel == null) {
		try {
			// Third line of the left column at y=50, width 303 like the other left-column rows.
			ivjAnalogInputHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjAnalogInputHighPanel.setName("AnalogInputHighPanel");
			// user code begin {1}
			ivjAnalogInputHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 303, 25)));
			// user code end
			ivjAnalogInputHighPanel.setLabel("Analog Input High:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputHighPanel;
}
/**
 * Return the AnalogInputLowPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getAnalogInputLowPanel() {
	if (ivjAnalogInputLowPanel == null) {
		try {
			ivjAnalogInputLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjAnalogInputLowPanel.setName("AnalogInputLowPanel");
			// user code begin {1}
			ivjAnalogInputLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 303, 25)));
			// user code end
			ivjAnalogInputLowPanel.setLabel("Analog Input Low:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnalogInputLowPanel;
}



/**
 * Return the CanBusOffPanel property value.
 *
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getCanBusOffPanel() {
  if (ivjCanBusOffPanel == null) {
    try {
      // Bounds here are relative to ivjCanErrorParamsPanel, not the selection panel, so y=0 is
      // that block's first row, at 25+0=25 in the selection panel.
      ivjCanBusOffPanel = new AlarmShutdownEnablePanel();
      ivjCanBusOffPanel.setName("CanBusOffPanel");
      // user code begin {1}
      ivjCanBusOffPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
      // user code end
      ivjCanBusOffPanel.setLabel("CAN Bus Off:");
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjCanBusOffPanel;
}

/**
 * Return the CanDemandNoSignalPanel property value.
 *
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getCanDemandNoSignalPanel() {
  if (ivjCanDemandNoSignalPanel == null) {
    try {
      // Third row of the CAN block at y=50 (75 in the selection panel) even though its field is
      // declared before the Too Slow row; the controller arrays in initialize() list it third,
      // matching screen order.
      ivjCanDemandNoSignalPanel = new AlarmShutdownEnablePanel();
      ivjCanDemandNoSignalPanel.setName("CanDemandNoSignalPanel");
      // user code begin {1}
      ivjCanDemandNoSignalPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 330, 25)));
      // user code end
      ivjCanDemandNoSignalPanel.setLabel("Can Demand No Signal:");
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjCanDemandNoSignalPanel;
}

/**
 * Return the CanDemandTooSlowPanel property value.
 *
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getCanDemandTooSlowPanel() {
  if (ivjCanDemandTooSlowPanel == null) {
    try {
      // Second row of the CAN block at y=25, which is 25+25=50 in the selection panel.
      ivjCanDemandTooSlowPanel = new AlarmShutdownEnablePanel();
      ivjCanDemandTooSlowPanel.setName("CanDemandTooSlowPanel");
      // user code begin {1}
      ivjCanDemandTooSlowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
      // user code end
      ivjCanDemandTooSlowPanel.setLabel("Can Demand Too Slow:");
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjCanDemandTooSlowPanel;
}

/**
 * Return the CanErrorParamsPanel property value.
 *
 * @return javax.swing.JPanel
 */
private JPanel getCanErrorParamsPanel() {
  if (ivjCanErrorParamsPanel == null) {
    try {
      ivjCanErrorParamsPanel = new javax.swing.JPanel();
      ivjCanErrorParamsPanel.setName("CanErrorParamsPanel");
      // Null layout again, so the three CAN rows rely on their own bounds; the 150-pixel height
      // fits six 25-pixel rows, and three are used.
      ivjCanErrorParamsPanel.setLayout(null);
      // user code begin {1}
      ivjCanErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 335, 150)));
      // Safe to call the getter here because the field was already assigned above, so it returns
      // this panel.
      getCanErrorParamsPanel().add(getCanBusOffPanel(), getCanBusOffPanel().getName());
      getCanErrorParamsPanel().add(getCanDemandTooSlowPanel(), getCanDemandTooSlowPanel().getName());
      getCanErrorParamsPanel().add(getCanDemandNoSignalPanel(), getCanDemandNoSignalPanel().getName());
      // user code end
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjCanErrorParamsPanel;
}

/**
 * Return the CenterPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getCenterPanel() {
	if (ivjCenterPanel == null) {
		try {
			ivjCenterPanel = new javax.swing.JPanel();
			ivjCenterPanel.setName("CenterPanel");
			// BorderLayout lets the selection panel take all space left inside the four 12-pixel
			// margins.
			ivjCenterPanel.setLayout(new java.awt.BorderLayout());
			getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCenterPanel;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getEastPanel() {
	if (ivjEastPanel == null) {
		try {
			ivjEastPanel = new javax.swing.JPanel();
			ivjEastPanel.setName("EastPanel");
			// BorderLayout reads only the preferred width of an East child, so this 12 sets the
			// right margin while the height is stretched; minimum and maximum repeat the same
			// size.
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjEastPanel.setLayout(null);
			ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEastPanel;
}
/**
 * Return the ElectricalTemperatureHighPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getElectricalTemperatureHighPanel() {
	if (ivjElectricalTemperatureHighPanel == null) {
		try {
			// Left-column row at y=150, between the supply-voltage rows and the Electrical
			// Temperature Low row at 175.
			ivjElectricalTemperatureHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjElectricalTemperatureHighPanel.setName("ElectricalTemperatureHighPanel");
			// user code begin {1}
			ivjElectricalTemperatureHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 150, 303, 25)));
			// user code end
			ivjElectricalTemperatureHighPanel.setLabel("Electrical Temperature High:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElectricalTemperatureHighPanel;
}
/**
 * Return the ElectricalTemperatureLowPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getElectricalTemperatureLowPanel() {
	if (ivjElectricalTemperatureLowPanel == null) {
		try {
			ivjElectricalTemperatureLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjElectricalTemperatureLowPanel.setName("ElectricalTemperatureLowPanel");
			// user code begin {1}
			ivjElectricalTemperatureLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 175, 303, 25)));
			// user code end
			ivjElectricalTemperatureLowPanel.setLabel("Electrical Temperature Low:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjElectricalTemperatureLowPanel;
}


/**
 * Return the EnableFaultLatchingCheckBox property value.
 *
 * @return javax.swing.JCheckBox
 */
private JCheckBox getEnableFaultLatchingCheckBox() {
  if (ivjEnableFaultLatchingCheckBox == null) {
    try {
      // The two sub-panels end at y=25+150=175, so y=200 places this checkbox below them, level
      // with the Position Error row.
      ivjEnableFaultLatchingCheckBox = new javax.swing.JCheckBox();
      ivjEnableFaultLatchingCheckBox.setName("EnableFaultLatchingCheckBox");
      ivjEnableFaultLatchingCheckBox.setText("Enable Fault Latching");
      // user code begin {1}
      ivjEnableFaultLatchingCheckBox.setBounds(OSAdjustment.rect(new Rectangle(525, 200, 150, 25)));
      // user code end
      ivjEnableFaultLatchingCheckBox.setEnabled(true);
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjEnableFaultLatchingCheckBox;
}

/**
 * Return the EnableLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getEnableLabel() {
	if (ivjEnableLabel == null) {
		try {
			// Left header row at y=0: Enable spans x 161–221, Shutdown 211–271 and Alarm 269–309,
			// each with centred text.
			ivjEnableLabel = new javax.swing.JLabel();
			ivjEnableLabel.setName("EnableLabel");
			ivjEnableLabel.setText("Enable");
			// user code begin {1}
			ivjEnableLabel.setBounds(OSAdjustment.rect(new Rectangle(161, 0, 60, 25)));
			// user code end
			ivjEnableLabel.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEnableLabel;
}
/**
 * Return the EnableLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getEnableLabel1() {
	if (ivjEnableLabel1 == null) {
		try {
			ivjEnableLabel1 = new javax.swing.JLabel();
			ivjEnableLabel1.setName("EnableLabel1");
			ivjEnableLabel1.setText("Enable");
			// user code begin {1}
			ivjEnableLabel1.setBounds(OSAdjustment.rect(new Rectangle(517, 0, 60, 25)));
			// user code end
			ivjEnableLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEnableLabel1;
}
/**
 * Return the GovernorHighSpeedPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getGovernorHighSpeedPanel() {
	if (ivjGovernorHighSpeedPanel == null) {
		try {
			// Bounds are relative to ivjSpeedControlErrorParamsPanel: y=0 here is y=25 in the
			// selection panel.
			ivjGovernorHighSpeedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjGovernorHighSpeedPanel.setName("GovernorHighSpeedPanel");
			// user code begin {1}
			ivjGovernorHighSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
			// user code end
			ivjGovernorHighSpeedPanel.setLabel("Governor High Speed:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGovernorHighSpeedPanel;
}
/**
 * Return the GovernorLowSpeedPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getGovernorLowSpeedPanel() {
	if (ivjGovernorLowSpeedPanel == null) {
		try {
			// Second governor row, y=25 in its block and 50 in the selection panel.
			ivjGovernorLowSpeedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjGovernorLowSpeedPanel.setName("GovernorLowSpeedPanel");
			// user code begin {1}
			ivjGovernorLowSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
			// user code end
			ivjGovernorLowSpeedPanel.setLabel("Governor Low Speed:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGovernorLowSpeedPanel;
}
/**
 * Return the InputVoltageHighPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getInputVoltageHighPanel() {
	if (ivjInputVoltageHighPanel == null) {
		try {
			// Left-column row at y=100; its label text reads Supply Voltage High.
			ivjInputVoltageHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjInputVoltageHighPanel.setName("InputVoltageHighPanel");
			// user code begin {1}
			ivjInputVoltageHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 100, 303, 25)));
			// user code end
			ivjInputVoltageHighPanel.setLabel("Supply Voltage High:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageHighPanel;
}
/**
 * Return the InputVoltageLowPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getInputVoltageLowPanel() {
	if (ivjInputVoltageLowPanel == null) {
		try {
			ivjInputVoltageLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjInputVoltageLowPanel.setName("InputVoltageLowPanel");
			// user code begin {1}
			ivjInputVoltageLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 125, 303, 25)));
			// user code end
			ivjInputVoltageLowPanel.setLabel("Supply Voltage Low:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInputVoltageLowPanel;
}
/**
 * Return the NorthPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getNorthPanel() {
	if (ivjNorthPanel == null) {
		try {
			ivjNorthPanel = new javax.swing.JPanel();
			ivjNorthPanel.setName("NorthPanel");
			// BorderLayout reads only the preferred height of a North child, so 12 sets the top
			// margin and the width is stretched.
			ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjNorthPanel.setLayout(null);
			ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNorthPanel;
}
/**
 * Return the PositionErrorPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getPositionErrorPanel() {
	if (ivjPositionErrorPanel == null) {
		try {
			// Last left-column row at y=200, the same height as the fault latching checkbox in the
			// right column.
			ivjPositionErrorPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjPositionErrorPanel.setName("PositionErrorPanel");
			// user code begin {1}
			ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 200, 303, 25)));
			// user code end
			ivjPositionErrorPanel.setLabel("Position Error:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPositionErrorPanel;
}
/**
 * Return the PowerUpResetPanel property value.
 * @return AlarmShutdownEnablePanel
 */
private AlarmShutdownEnablePanel getPowerUpResetPanel() {
	if (ivjPowerUpResetPanel == null) {
		try {
			// First left-column row at y=25, directly under the headers at y=0.
			ivjPowerUpResetPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
			ivjPowerUpResetPanel.setName("PowerUpResetPanel");
			// user code begin {1}
			ivjPowerUpResetPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 303, 25)));
			// user code end
			ivjPowerUpResetPanel.setLabel("Power Up Reset:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPowerUpResetPanel;
}
/**
 * Return the ShutdownLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getShutdownLabel() {
	if (ivjShutdownLabel == null) {
		try {
			ivjShutdownLabel = new javax.swing.JLabel();
			ivjShutdownLabel.setName("ShutdownLabel");
			ivjShutdownLabel.setText("Shutdown");
			// user code begin {1}
			ivjShutdownLabel.setBounds(OSAdjustment.rect(new Rectangle(211, 0, 60, 25)));
			// user code end
			ivjShutdownLabel.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShutdownLabel;
}
/**
 * Return the ShutdownLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getShutdownLabel1() {
	if (ivjShutdownLabel1 == null) {
		try {
			ivjShutdownLabel1 = new javax.swing.JLabel();
			ivjShutdownLabel1.setName("ShutdownLabel1");
			ivjShutdownLabel1.setText("Shutdown");
			// user code begin {1}
			ivjShutdownLabel1.setBounds(OSAdjustment.rect(new Rectangle(567, 0, 60, 25)));
			// user code end
			ivjShutdownLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShutdownLabel1;
}


/**
 * Return the SouthPanel property value.
 *
 * @return javax.swing.JPanel
 */
private JPanel getSouthPanel() {
  if (ivjSouthPanel == null) {
    try {
      ivjSouthPanel = new javax.swing.JPanel();
      ivjSouthPanel.setName("SouthPanel");
      // Bottom margin of 12 pixels, sized the same way as the North panel.
      ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
      ivjSouthPanel.setLayout(null);
      ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
      ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjSouthPanel;
}

/**
 * Return the SpeedControlErrorParamsPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getSpeedControlErrorParamsPanel() {
	if (ivjSpeedControlErrorParamsPanel == null) {
		try {
			ivjSpeedControlErrorParamsPanel = new javax.swing.JPanel();
			ivjSpeedControlErrorParamsPanel.setName("SpeedControlErrorParamsPanel");
			// Null layout with the same bounds as the CAN block, so the two blocks cover the same
			// area of the selection panel.
			ivjSpeedControlErrorParamsPanel.setLayout(null);
			// user code begin {1}
			ivjSpeedControlErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 335, 150)));
			// Only two rows here, at y=0 and y=25 inside the block.
			getSpeedControlErrorParamsPanel().add(getGovernorHighSpeedPanel(), getGovernorHighSpeedPanel().getName());
			getSpeedControlErrorParamsPanel().add(getGovernorLowSpeedPanel(), getGovernorLowSpeedPanel().getName());
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpeedControlErrorParamsPanel;
}
/**
 * Return the WestPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getWestPanel() {
	if (ivjWestPanel == null) {
		try {
			ivjWestPanel = new javax.swing.JPanel();
			ivjWestPanel.setName("WestPanel");
			// Left margin of 12 pixels; BorderLayout uses the preferred width of a West child and
			// stretches its height.
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjWestPanel.setLayout(null);
			ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWestPanel;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 */
private void initialize() {
	try {
		setName("AlarmShutdownCfgPanel");
		setLayout(new java.awt.BorderLayout());
		// main() copies this size to its frame; with no OSAdjustment change, the 700 by 370 panel
		// leaves a centre area of 700−24=676 by 370−24=346 inside the four 12-pixel margins.
		setSize(OSAdjustment.dim(new java.awt.Dimension(700, 370)));
		// Margins go on the four edges and the selection area in the centre, each through its lazy
		// getter.
		add(getWestPanel(), "West");
		add(getNorthPanel(), "North");
		add(getEastPanel(), "East");
		add(getSouthPanel(), "South");
		add(getCenterPanel(), "Center");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// user code begin {2}
	// Register Controllers
	JCheckBox checkBoxArray1[] =	{	getPowerUpResetPanel().getCheckBox(),
										getAnalogInputHighPanel().getCheckBox(),
										getAnalogInputLowPanel().getCheckBox(),
										getInputVoltageHighPanel().getCheckBox(),
										getInputVoltageLowPanel().getCheckBox(),
										getElectricalTemperatureHighPanel().getCheckBox(),
										getElectricalTemperatureLowPanel().getCheckBox(),
										getPositionErrorPanel().getCheckBox(),
										getGovernorHighSpeedPanel().getCheckBox(),
										getGovernorLowSpeedPanel().getCheckBox()
									};
	// Controller registration sits after the catch, so it still runs if layout failed, and the
	// getters create any component not yet built. Entries pair by position with checkBoxArray1:
	// Power Up Reset 0, Analog Input High 2, Analog Input Low 3, Supply Voltage High 4, Supply
	// Voltage Low 5, Electrical Temperature High 6, Electrical Temperature Low 7, Position Error
	// 10, Governor High Speed 12, Governor Low Speed 13; indices 1, 8, 9 and 11 have no component
	// here.
	int rowArray1[] =				{ 0, 2, 3, 4, 5, 6, 7, 10, 12, 13 };
	
	// Gets the parallel component and index arrays, so adding or reordering a row means editing
	// both arrays together.
	CheckBoxArrayController checkBoxController1 = new CheckBoxArrayController( checkBoxArray1, rowArray1 );
	// Binds the ten checkboxes to _ErrDefParms._AlarmShutdownOnFlag2; every addController call in
	// this method passes false as its third argument.
	addController( checkBoxController1, "_ErrDefParms._AlarmShutdownOnFlag2", false );

	RadioButtonPanel radioButtonPanelArray1[] =	{	getPowerUpResetPanel().getRadioButtonPanel(),
													getAnalogInputHighPanel().getRadioButtonPanel(),
													getAnalogInputLowPanel().getRadioButtonPanel(),
													getInputVoltageHighPanel().getRadioButtonPanel(),
													getInputVoltageLowPanel().getRadioButtonPanel(),
													getElectricalTemperatureHighPanel().getRadioButtonPanel(),
													getElectricalTemperatureLowPanel().getRadioButtonPanel(),
													getPositionErrorPanel().getRadioButtonPanel(),
													getGovernorHighSpeedPanel().getRadioButtonPanel(),
													getGovernorLowSpeedPanel().getRadioButtonPanel()
												};
	// Same indices as rowArray1, so a row's radio panel and checkbox share one index while binding
	// to different parameters.
	int rowArray2[] =							{ 0, 2, 3, 4, 5, 6, 7, 10, 12, 13 };
					
	RadioButtonPanelArrayController radioButtonController1 = new RadioButtonPanelArrayController( radioButtonPanelArray1, rowArray2 );
	// The radio panels bind to _ErrDefParms._AlarmFlag2, separate from the checkbox parameter
	// above.
	addController( radioButtonController1, "_ErrDefParms._AlarmFlag2", false );
	
	JCheckBox  checkBoxArray2[] =	{	getCanBusOffPanel().getCheckBox(),
										getCanDemandTooSlowPanel().getCheckBox(),
										getCanDemandNoSignalPanel().getCheckBox(),
							        };
	// CAN rows pair with 0, 1 and 2 in screen order (Bus Off, Demand Too Slow, Demand No Signal);
	// they bind to the Flag3 parameters, so their numbering starts again at 0.
	int rowArray3[] =				{ 0, 1 ,2
	                                };
	                                
	CheckBoxArrayController checkBoxArrayController2 = new CheckBoxArrayController( checkBoxArray2, rowArray3 );

	// CAN checkboxes bind to _ErrDefParms._AlarmShutdownOnFlag3.
	addController( checkBoxArrayController2, "_ErrDefParms._AlarmShutdownOnFlag3", false );
	
	RadioButtonPanel radioButtonPanelArray2[] =	{	getCanBusOffPanel().getRadioButtonPanel(),
													getCanDemandTooSlowPanel().getRadioButtonPanel(),
													getCanDemandNoSignalPanel().getRadioButtonPanel(),
							                        };  
	// Same indices as rowArray3, giving each CAN row's radio panel the index of its checkbox.
	int radioButtonArray2[] =						{ 0, 1,2
							                        };
	RadioButtonPanelArrayController radioButtonPanelArrayController2 = new RadioButtonPanelArrayController( radioButtonPanelArray2, radioButtonArray2 );

	// CAN radio panels bind to _ErrDefParms._AlarmFlag3.
	addController( radioButtonPanelArrayController2, "_ErrDefParms._AlarmFlag3", false );
	
	// The fault latching checkbox has a single-component CheckBoxController, built with true as
	// its second argument and bound to _ErrDefParms._NonLatching.
	addController( new CheckBoxController(getEnableFaultLatchingCheckBox(), true), "_ErrDefParms._NonLatching", false);

	// user code end
}
/**
 * Initialize the controllers.  These controllers will be used to control GUI components on this
 * panel.
 */
public void initializeControllers(
	Configuration configuration,
	ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener)
	throws java.lang.InterruptedException{
		
		// All later steps use the namespace taken from the given configuration.
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// The helper controller receives the namespace and this panel, and is created before
		// parametersAvailable runs.
		_alarmShutdownCfgEditPanelController = new AlarmShutdownCfgEditPanelController3(paramNamespace, this);
		// Both listener registrations come before parametersAvailable, so they are already in
		// place when it runs.
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
		// The controllers it acts on were registered by initialize() in the constructor, so they
		// exist before this call.
		parametersAvailable( paramNamespace );
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {		
		// Shows the panel alone in a frame with no Configuration, so initializeControllers() is
		// never called here.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		AlarmShutdownCfgEditPanel3 aAlarmShutdownCfgEditPanel;
		aAlarmShutdownCfgEditPanel = new AlarmShutdownCfgEditPanel3();
		frame.setContentPane(aAlarmShutdownCfgEditPanel);
		// The frame starts at the panel size set in initialize(); the insets are added below.
		frame.setSize(aAlarmShutdownCfgEditPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window exits the JVM.
				System.exit(0);
			};
		});		
		frame.show();
		// Insets are read after show(), once the frame is displayable; before that they are
		// usually zero.
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its decorations so the content area keeps the panel size; for a 700
		// by 370 panel with insets left 4, right 4, top 30, bottom 4, the frame becomes 708 by
		// 404.
		frame.setSize(
			frame.getWidth() + insets.left + insets.right,
			frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		// The message goes to System.err but the stack trace goes to System.out.
		exception.printStackTrace(System.out);
	}
}

	/**
	 * Shows or hides only the CAN block; its rows' controllers stay registered whichever state is
	 * chosen.
	 */
	public void setCanAlarmShutdownParamsPanelVisible(boolean visible) 
	{
		// The getter creates the block if needed, so calling this early still reaches the same
		// instance placed in the layout.
		getCanErrorParamsPanel().setVisible(visible);
	}
	
	/**
	 * Shows or hides only the governor block, which shares its rectangle with the CAN block;
	 * nothing else on the panel changes.
	 */
	public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean visible) 
	{
		// Acts on the cached instance added to the selection panel, so the change shows without
		// rebuilding the layout.
		getSpeedControlErrorParamsPanel().setVisible(visible);
	}
}
