/*
 * Builds a Swing editor for alarm and shutdown settings, where each AlarmShutdownEnablePanel row
 * offers a check box and a radio button panel. The constructor runs initialize, which assembles a
 * border layout and then binds the widgets to four flag parameters under _ErrDefParms, using
 * parallel arrays of bit indexes. The layout's centre holds a null-layout grid of rows that lazy
 * getters create on first use. A caller must later run initializeControllers with a Configuration,
 * so the controllers receive the parameter namespace and the change listeners. The two visibility
 * setters hide, at run time, either the whole right-hand speed-control column or only its remote
 * IO rows.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Rows sit in two columns, each headed by its own Enable, Shutdown and Alarm labels. The left
 * column is placed directly in the selection panel at x 0. The right column is inside the speed
 * control panel, which is placed at x 330.
 */
public class AlarmShutdown2CfgEditPanel extends PanelWithControllers implements AlarmShutdownCfgEditPanelVisibilityListener
	{
	/**
	 * Created in initializeControllers from the configuration's parameter namespace and this
	 * panel. It is null until that call and is not read anywhere in this class.
	 */
	private AlarmShutdownCfgEditPanelController _alarmShutdownCfgEditPanelController;
	/**
	 * Built next to the field above in initializeControllers, from the same namespace and panel,
	 * and likewise null before that call.
	 */
	private AlarmShutdown2CfgEditPanelController _alarmShutdown2CfgEditPanelController;

	/**
	 * Edge spacers and the centre holder for the border layout set up in initialize. Each stays
	 * null until its getter first runs.
	 */
	private JPanel ivjCenterPanel = null;
	private JPanel ivjEastPanel = null;
	private JPanel ivjNorthPanel = null;
	private JPanel ivjSouthPanel = null;
	private JPanel ivjWestPanel = null;
	/**
	 * Null-layout container for every left-column row, both sets of header labels and the
	 * right-hand column panel.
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
	 * Right-hand column holding the governor rows and the remote IO group.
	 * setSpeedControlAlarmShutdownParamsPanelVisible hides it as a whole.
	 */
	private JPanel ivjSpeedControlErrorParamsPanel = null;
	private AlarmShutdownEnablePanel ivjRmtIOBoostCANPanel = null;
	private AlarmShutdownEnablePanel ivjRmtIOBoostInputHighPanel = null;
	private AlarmShutdownEnablePanel ivjRmtIOBoostInputLowPanel = null;
	/**
	 * Group of the three Remote IO Boost rows, nested inside the speed control column, so hiding
	 * that column hides these rows too.
	 */
	private JPanel ivjRemoteIOPanel = null;

	/**
	 * Widgets and controller bindings are all built here. Only the parameter data arrives later,
	 * through initializeControllers.
	 */
	public AlarmShutdown2CfgEditPanel()
		{
		super();
		initialize();
		}

	/**
	 * Return the AlarmLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getAlarmLabel()
		{
		// Lazy creation: the first call builds and places the label, and later calls return the
		// same object. Its x of 269 puts it over the third column of the left rows, after Enable
		// at 161 and Shutdown at 211.
		if (ivjAlarmLabel == null)
			{
			try
				{
				ivjAlarmLabel = new javax.swing.JLabel();
				ivjAlarmLabel.setName("AlarmLabel");
				ivjAlarmLabel.setText("Alarm");
				// Bounds go through OSAdjustment.rect before use, as every fixed size in this
				// class does, so a new or moved position should keep that wrapping.
				ivjAlarmLabel.setBounds(OSAdjustment.rect(new Rectangle(269, 0, 40, 25)));
				ivjAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjAlarmLabel;
		}

	/**
	 * Return the AlarmLabel1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getAlarmLabel1()
		{
		// Header for the right-hand column. The value 625 is the left Alarm label's 269 plus 356,
		// the same shift used for Enable (161 to 517) and Shutdown (211 to 567).
		if (ivjAlarmLabel1 == null)
			{
			try
				{
				ivjAlarmLabel1 = new javax.swing.JLabel();
				ivjAlarmLabel1.setName("AlarmLabel1");
				ivjAlarmLabel1.setText("Alarm");
				ivjAlarmLabel1.setBounds(OSAdjustment.rect(new Rectangle(625, 0, 40, 25)));
				ivjAlarmLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjAlarmLabel1;
		}

	/**
	 * Return the AlarmShutdownSelectionPanel property value.
	 *
	 * @return PanelWithControllers
	 */
	private PanelWithControllers getAlarmShutdownSelectionPanel()
		{
		if (ivjAlarmShutdownSelectionPanel == null)
			{
			try
				{
				// The field is assigned before the add calls below. The nested
				// getAlarmShutdownSelectionPanel() calls therefore return this same object instead
				// of starting a second build.
				ivjAlarmShutdownSelectionPanel = new com.valsalor.gui.PanelWithControllers();
				ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
				// With a null layout, each child is placed only by the bounds set in its own
				// getter, so moving a row means editing its Rectangle.
				ivjAlarmShutdownSelectionPanel.setLayout(null);
				// Left-column rows step down by 25 pixels, from y 25 (Power Up Reset) to y 200
				// (Position Error), below the header labels at y 0.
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
				// Adding the column panel is what places the governor and remote IO rows, which is
				// why those rows are not added here directly.
				getAlarmShutdownSelectionPanel().add(getSpeedControlErrorParamsPanel(), getSpeedControlErrorParamsPanel().getName());
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjAlarmShutdownSelectionPanel;
		}

	/**
	 * Return the AnalogInputHighPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getAnalogInputHighPanel()
		{
		// Second left row at y 50, one 25-pixel step below Power Up Reset. In initialize its
		// widgets pair with bit 2 of the flag 2 parameters.
		if (ivjAnalogInputHighPanel == null)
			{
			try
				{
				ivjAnalogInputHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjAnalogInputHighPanel.setName("AnalogInputHighPanel");
				ivjAnalogInputHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 303, 25)));
				ivjAnalogInputHighPanel.setLabel("Analog Input High:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjAnalogInputHighPanel;
		}

	/**
	 * Return the AnalogInputLowPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getAnalogInputLowPanel()
		{
		// Third left row at y 75, paired with bit 3 of the flag 2 parameters.
		if (ivjAnalogInputLowPanel == null)
			{
			try
				{
				ivjAnalogInputLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjAnalogInputLowPanel.setName("AnalogInputLowPanel");
				ivjAnalogInputLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 303, 25)));
				ivjAnalogInputLowPanel.setLabel("Analog Input Low:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjAnalogInputLowPanel;
		}

	/**
	 * Return the CenterPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getCenterPanel()
		{
		// Puts the selection panel in a BorderLayout centre slot, so it fills the space left
		// inside the four 12-pixel spacers.
		if (ivjCenterPanel == null)
			{
			try
				{
				ivjCenterPanel = new javax.swing.JPanel();
				ivjCenterPanel.setName("CenterPanel");
				ivjCenterPanel.setLayout(new BorderLayout());
				// As with the other container getters, the field is already set, so this call
				// returns the panel being built.
				getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjCenterPanel;
		}

	/**
	 * Return the EastPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastPanel()
		{
		// Fixed 12-pixel-wide spacer. The preferred, minimum and maximum sizes are all set to it,
		// and the border layout takes the preferred width for the right margin.
		if (ivjEastPanel == null)
			{
			try
				{
				ivjEastPanel = new javax.swing.JPanel();
				ivjEastPanel.setName("EastPanel");
				ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				ivjEastPanel.setLayout(null);
				ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjEastPanel;
		}

	/**
	 * Return the ElectricalTemperatureHighPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getElectricalTemperatureHighPanel()
		{
		// Left row at y 150, paired with bit 6 of the flag 2 parameters.
		if (ivjElectricalTemperatureHighPanel == null)
			{
			try
				{
				ivjElectricalTemperatureHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjElectricalTemperatureHighPanel.setName("ElectricalTemperatureHighPanel");
				ivjElectricalTemperatureHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 150, 303, 25)));
				ivjElectricalTemperatureHighPanel.setLabel("Electrical Temperature High:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjElectricalTemperatureHighPanel;
		}

	/**
	 * Return the ElectricalTemperatureLowPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getElectricalTemperatureLowPanel()
		{
		// Left row at y 175, paired with bit 7 of the flag 2 parameters.
		if (ivjElectricalTemperatureLowPanel == null)
			{
			try
				{
				ivjElectricalTemperatureLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjElectricalTemperatureLowPanel.setName("ElectricalTemperatureLowPanel");
				ivjElectricalTemperatureLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 175, 303, 25)));
				ivjElectricalTemperatureLowPanel.setLabel("Electrical Temperature Low:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjElectricalTemperatureLowPanel;
		}

	/**
	 * Return the EnableLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getEnableLabel()
		{
		// Header over the left column at x 161 and 60 wide. The Shutdown label starts at 211, so
		// the two overlap by 10 pixels.
		if (ivjEnableLabel == null)
			{
			try
				{
				ivjEnableLabel = new javax.swing.JLabel();
				ivjEnableLabel.setName("EnableLabel");
				ivjEnableLabel.setText("Enable");
				ivjEnableLabel.setBounds(OSAdjustment.rect(new Rectangle(161, 0, 60, 25)));
				ivjEnableLabel.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjEnableLabel;
		}

	/**
	 * Return the EnableLabel1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getEnableLabel1()
		{
		// Right-column counterpart of the Enable label, at x 517.
		if (ivjEnableLabel1 == null)
			{
			try
				{
				ivjEnableLabel1 = new javax.swing.JLabel();
				ivjEnableLabel1.setName("EnableLabel1");
				ivjEnableLabel1.setText("Enable");
				ivjEnableLabel1.setBounds(OSAdjustment.rect(new Rectangle(517, 0, 60, 25)));
				ivjEnableLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjEnableLabel1;
		}

	/**
	 * Return the GovernorHighSpeedPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getGovernorHighSpeedPanel()
		{
		// Top row of the speed control column: y 0 inside the column, which is y 25 within the
		// selection panel because the column starts at y 25. It is 330 wide rather than 303 and
		// maps to bit 12 of the flag 2 parameters.
		if (ivjGovernorHighSpeedPanel == null)
			{
			try
				{
				ivjGovernorHighSpeedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjGovernorHighSpeedPanel.setName("GovernorHighSpeedPanel");
				ivjGovernorHighSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
				ivjGovernorHighSpeedPanel.setLabel("Governor High Speed:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjGovernorHighSpeedPanel;
		}

	/**
	 * Return the GovernorLowSpeedPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getGovernorLowSpeedPanel()
		{
		// Second row of the column at y 25, which is y 50 within the selection panel, mapped to
		// bit 13 of the flag 2 parameters.
		if (ivjGovernorLowSpeedPanel == null)
			{
			try
				{
				ivjGovernorLowSpeedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjGovernorLowSpeedPanel.setName("GovernorLowSpeedPanel");
				ivjGovernorLowSpeedPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
				ivjGovernorLowSpeedPanel.setLabel("Governor Low Speed:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjGovernorLowSpeedPanel;
		}

	/**
	 * Return the InputVoltageHighPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getInputVoltageHighPanel()
		{
		// Left row at y 100, shown as Supply Voltage High and paired with bit 4 of the flag 2
		// parameters.
		if (ivjInputVoltageHighPanel == null)
			{
			try
				{
				ivjInputVoltageHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjInputVoltageHighPanel.setName("InputVoltageHighPanel");
				ivjInputVoltageHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 100, 303, 25)));
				ivjInputVoltageHighPanel.setLabel("Supply Voltage High:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjInputVoltageHighPanel;
		}

	/**
	 * Return the InputVoltageLowPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getInputVoltageLowPanel()
		{
		// Left row at y 125, paired with bit 5 of the flag 2 parameters.
		if (ivjInputVoltageLowPanel == null)
			{
			try
				{
				ivjInputVoltageLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjInputVoltageLowPanel.setName("InputVoltageLowPanel");
				ivjInputVoltageLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 125, 303, 25)));
				ivjInputVoltageLowPanel.setLabel("Supply Voltage Low:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjInputVoltageLowPanel;
		}

	/**
	 * Return the NorthPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel()
		{
		// Fixed 12-pixel-high top margin. The border layout uses its preferred height.
		if (ivjNorthPanel == null)
			{
			try
				{
				ivjNorthPanel = new javax.swing.JPanel();
				ivjNorthPanel.setName("NorthPanel");
				ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				ivjNorthPanel.setLayout(null);
				ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjNorthPanel;
		}

	/**
	 * Return the PositionErrorPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getPositionErrorPanel()
		{
		// Last left row at y 200, paired with bit 10 of the flag 2 parameters.
		if (ivjPositionErrorPanel == null)
			{
			try
				{
				ivjPositionErrorPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjPositionErrorPanel.setName("PositionErrorPanel");
				ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 200, 303, 25)));
				ivjPositionErrorPanel.setLabel("Position Error:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjPositionErrorPanel;
		}

	/**
	 * Return the PowerUpResetPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getPowerUpResetPanel()
		{
		// First left row at y 25, paired with bit 0. Bit 1, between this row's bit and Analog
		// Input High's bit 2, is bound to no widget here.
		if (ivjPowerUpResetPanel == null)
			{
			try
				{
				ivjPowerUpResetPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjPowerUpResetPanel.setName("PowerUpResetPanel");
				ivjPowerUpResetPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 303, 25)));
				ivjPowerUpResetPanel.setLabel("Power Up Reset:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjPowerUpResetPanel;
		}

	/**
	 * Return the RemoteIOPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getRemoteIOPanel()
		{
		// Placed at y 50 in the speed control column, just below the two governor rows. It is 80
		// high, which holds its three 25-pixel rows at y 0, 25 and 50.
		if (ivjRemoteIOPanel == null)
			{
			try
				{
				ivjRemoteIOPanel = new javax.swing.JPanel();
				ivjRemoteIOPanel.setName("RemoteIOPanel");
				ivjRemoteIOPanel.setLayout(null);
				ivjRemoteIOPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 332, 80)));
				getRemoteIOPanel().add(getRmtIOBoostCANPanel(), getRmtIOBoostCANPanel().getName());
				getRemoteIOPanel().add(getRmtIOBoostInputHighPanel(), getRmtIOBoostInputHighPanel().getName());
				getRemoteIOPanel().add(getRmtIOBoostInputLowPanel(), getRmtIOBoostInputLowPanel().getName());
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjRemoteIOPanel;
		}

	/**
	 * Return the RmtIOBoostCANPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getRmtIOBoostCANPanel()
		{
		// Although this row sits in the remote IO group, it belongs to the flag 2 parameters at
		// bit 15, not to the flag 3 pair used by the other two remote IO rows.
		if (ivjRmtIOBoostCANPanel == null)
			{
			try
				{
				ivjRmtIOBoostCANPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjRmtIOBoostCANPanel.setName("RmtIOBoostCANPanel");
				ivjRmtIOBoostCANPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 330, 25)));
				ivjRmtIOBoostCANPanel.setLabel("Remote IO Boost CAN Error:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjRmtIOBoostCANPanel;
		}

	/**
	 * Return the RmtIOBoostInputHighPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getRmtIOBoostInputHighPanel()
		{
		// Mapped to bit 0 of the flag 3 parameters.
		if (ivjRmtIOBoostInputHighPanel == null)
			{
			try
				{
				ivjRmtIOBoostInputHighPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjRmtIOBoostInputHighPanel.setName("RmtIOBoostInputHighPanel");
				ivjRmtIOBoostInputHighPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 330, 25)));
				ivjRmtIOBoostInputHighPanel.setLabel("Remote IO Boost Input High Error:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjRmtIOBoostInputHighPanel;
		}

	/**
	 * Return the RmtIOBoostInputLowPanel property value.
	 *
	 * @return AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getRmtIOBoostInputLowPanel()
		{
		// Mapped to bit 1 of the flag 3 parameters.
		if (ivjRmtIOBoostInputLowPanel == null)
			{
			try
				{
				ivjRmtIOBoostInputLowPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjRmtIOBoostInputLowPanel.setName("RmtIOBoostInputLowPanel");
				ivjRmtIOBoostInputLowPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 50, 330, 25)));
				ivjRmtIOBoostInputLowPanel.setLabel("Remote IO Boost Input Low Error:");
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjRmtIOBoostInputLowPanel;
		}

	/**
	 * Return the ShutdownLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getShutdownLabel()
		{
		// Middle header of the left column at x 211, between Enable and Alarm.
		if (ivjShutdownLabel == null)
			{
			try
				{
				ivjShutdownLabel = new javax.swing.JLabel();
				ivjShutdownLabel.setName("ShutdownLabel");
				ivjShutdownLabel.setText("Shutdown");
				ivjShutdownLabel.setBounds(OSAdjustment.rect(new Rectangle(211, 0, 60, 25)));
				ivjShutdownLabel.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjShutdownLabel;
		}

	/**
	 * Return the ShutdownLabel1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getShutdownLabel1()
		{
		// Right-column counterpart of the Shutdown label, at x 567.
		if (ivjShutdownLabel1 == null)
			{
			try
				{
				ivjShutdownLabel1 = new javax.swing.JLabel();
				ivjShutdownLabel1.setName("ShutdownLabel1");
				ivjShutdownLabel1.setText("Shutdown");
				ivjShutdownLabel1.setBounds(OSAdjustment.rect(new Rectangle(567, 0, 60, 25)));
				ivjShutdownLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				}
			catch (java.lang.Throwable ivjExc)
				{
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
	private JPanel getSouthPanel()
		{
		// Fixed 12-pixel-high bottom margin, built the same way as the north spacer.
		if (ivjSouthPanel == null)
			{
			try
				{
				ivjSouthPanel = new javax.swing.JPanel();
				ivjSouthPanel.setName("SouthPanel");
				ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				ivjSouthPanel.setLayout(null);
				ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjSouthPanel;
		}

	/**
	 * Return the SpeedControlErrorParamsPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getSpeedControlErrorParamsPanel()
		{
		// Placed at (330, 25) with a size of 335 by 196. The left rows end at x 303, so this
		// column begins 27 pixels to their right. Its contents reach y 130 inside it, where the
		// remote IO group at 50 plus 80 ends.
		if (ivjSpeedControlErrorParamsPanel == null)
			{
			try
				{
				ivjSpeedControlErrorParamsPanel = new javax.swing.JPanel();
				ivjSpeedControlErrorParamsPanel.setName("SpeedControlErrorParamsPanel");
				ivjSpeedControlErrorParamsPanel.setLayout(null);
				ivjSpeedControlErrorParamsPanel.setBounds(OSAdjustment.rect(new Rectangle(330, 25, 335, 196)));
				getSpeedControlErrorParamsPanel().add(getGovernorHighSpeedPanel(), getGovernorHighSpeedPanel().getName());
				getSpeedControlErrorParamsPanel().add(getGovernorLowSpeedPanel(), getGovernorLowSpeedPanel().getName());
				getSpeedControlErrorParamsPanel().add(getRemoteIOPanel(), getRemoteIOPanel().getName());
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjSpeedControlErrorParamsPanel;
		}

	/**
	 * Return the WestPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestPanel()
		{
		// Fixed 12-pixel-wide left margin, matching the east spacer.
		if (ivjWestPanel == null)
			{
			try
				{
				ivjWestPanel = new javax.swing.JPanel();
				ivjWestPanel.setName("WestPanel");
				ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				ivjWestPanel.setLayout(null);
				ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
				}
			catch (java.lang.Throwable ivjExc)
				{
				handleException(ivjExc);
				}
			}
		return ivjWestPanel;
		}

	/**
	 * Called whenever the part throws an exception. Exceptions are ignored.
	 *
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
		{
		}

	/**
	 * Initializes the layout and the controllers bound to the alarm/shutdown flag parameters.
	 */
	private void initialize()
		{
		// The getters return the same objects on each call. The arrays built below therefore refer
		// to the very rows already placed in the layout.
		try
			{
			setName("AlarmShutdownCfgPanel");
			setLayout(new BorderLayout());
			// Sets the panel's own size to 700 by 370 before OSAdjustment.dim. main reads this
			// size for its test frame.
			setSize(OSAdjustment.dim(new Dimension(700, 370)));
			add(getWestPanel(), "West");
			add(getNorthPanel(), "North");
			add(getEastPanel(), "East");
			add(getSouthPanel(), "South");
			add(getCenterPanel(), "Center");
			}
		catch (java.lang.Throwable ivjExc)
			{
			// handleException has an empty body, so any throwable from the layout block is dropped
			// and the controller binding below still runs.
			handleException(ivjExc);
			}
		// Each check box / radio button panel maps to the bit index at the same array position
		javax.swing.JCheckBox[] cb1 = { getPowerUpResetPanel().getCheckBox(),
										getAnalogInputHighPanel().getCheckBox(),
										getAnalogInputLowPanel().getCheckBox(),
										getInputVoltageHighPanel().getCheckBox(),
										getInputVoltageLowPanel().getCheckBox(),
										getElectricalTemperatureHighPanel().getCheckBox(),
										getElectricalTemperatureLowPanel().getCheckBox(),
										getPositionErrorPanel().getCheckBox(),
										getGovernorHighSpeedPanel().getCheckBox(),
										getGovernorLowSpeedPanel().getCheckBox(),
										getRmtIOBoostCANPanel().getCheckBox(), };
		// Parallel to cb1: widget i is bound to bit bi1[i]. For example, Power Up Reset maps to
		// bit 0, Analog Input Low (index 2) to bit 3, and Remote IO Boost CAN (index 10) to bit
		// 15. Bits 1, 8, 9, 11 and 14 have no widget. When adding a row, keep both arrays the same
		// length and in the same order.
		int[] bi1 = { 0, 2, 3, 4, 5, 6, 7, 10, 12, 13, 15 };
		// Each row's check box feeds _AlarmShutdownOnFlag2, while its radio button panel feeds
		// _AlarmFlag2 below, so one row touches the same bit index in two parameters.
		addController(new com.valsalor.gui.controllers.CheckBoxArrayController(cb1, bi1), "_ErrDefParms._AlarmShutdownOnFlag2", false);
		com.valsalor.gui.RadioButtonPanel[] rbp2 = { getPowerUpResetPanel().getRadioButtonPanel(),
													 getAnalogInputHighPanel().getRadioButtonPanel(),
													 getAnalogInputLowPanel().getRadioButtonPanel(),
													 getInputVoltageHighPanel().getRadioButtonPanel(),
													 getInputVoltageLowPanel().getRadioButtonPanel(),
													 getElectricalTemperatureHighPanel().getRadioButtonPanel(),
													 getElectricalTemperatureLowPanel().getRadioButtonPanel(),
													 getPositionErrorPanel().getRadioButtonPanel(),
													 getGovernorHighSpeedPanel().getRadioButtonPanel(),
													 getGovernorLowSpeedPanel().getRadioButtonPanel(),
													 getRmtIOBoostCANPanel().getRadioButtonPanel(), };
		// Identical to bi1, so a row's radio button panel and check box share one bit index.
		// Editing one array without the other would split a row across two different bits.
		int[] bi2 = { 0, 2, 3, 4, 5, 6, 7, 10, 12, 13, 15 };
		addController(new com.valsalor.gui.controllers.RadioButtonPanelArrayController(rbp2, bi2), "_ErrDefParms._AlarmFlag2", false);
		javax.swing.JCheckBox[] cb3 = { getRmtIOBoostInputHighPanel().getCheckBox(),
										getRmtIOBoostInputLowPanel().getCheckBox(), };
		// The two remote IO input rows use a separate parameter pair, at bits 0 and 1 of the flag
		// 3 parameters rather than flag 2.
		int[] bi3 = { 0, 1 };
		addController(new com.valsalor.gui.controllers.CheckBoxArrayController(cb3, bi3), "_ErrDefParms._AlarmShutdownOnFlag3", false);
		com.valsalor.gui.RadioButtonPanel[] rbp4 = { getRmtIOBoostInputHighPanel().getRadioButtonPanel(),
													 getRmtIOBoostInputLowPanel().getRadioButtonPanel(), };
		int[] bi4 = { 0, 1 };
		// Binds the radio button panels of those same two rows to _AlarmFlag3, using the same
		// indexes as bi3.
		addController(new com.valsalor.gui.controllers.RadioButtonPanelArrayController(rbp4, bi4), "_ErrDefParms._AlarmFlag3", false);
		}

	/**
	 * Initialize all the controllers that are associated with this panel. The controllers are the objects that are responsible for exchanging data between this panel and the
	 * configuration.
	 *
	 * @param existingConfig The configuration that this panel is loaded with.
	 * @param listener       Listener for changes of a controller's "write" constraint.
	 */
	public void initializeControllers(Configuration existingConfig, ControllerWriteConstraintChangeListener listener) throws InterruptedException
		{
		// The namespace is read first, so both helper controllers are built on it.
		// parametersAvailable runs last, after the value-change and write-constraint listeners are
		// attached.
		final ParameterNamespace parameterNamespace = existingConfig.getParameterNamespace();
		// Both helper controllers receive the same namespace and this panel. Their references are
		// stored in the fields above.
		_alarmShutdownCfgEditPanelController = new AlarmShutdownCfgEditPanelController(parameterNamespace, this);
		_alarmShutdown2CfgEditPanelController = new AlarmShutdown2CfgEditPanelController(parameterNamespace, this);
		// Registers the configuration passed in as the listener for controller value changes.
		addControllerValueChangeListener(existingConfig);
		setControllerWriteConstraintChangeListener(listener);
		parametersAvailable(parameterNamespace);
		}

	/**
	 * Creates a frame with an alarm/shutdown panel in it. This is useful for testing.
	 *
	 * @param args Command line args
	 */
	public static void main(String[] args)
		{
		try
			{
			// Test harness only. It never calls initializeControllers, so the rows are shown with
			// no parameter data behind them.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AlarmShutdown2CfgEditPanel aAlarmShutdownCfgPanel;
			// The test frame hosts an AlarmShutdown2CfgEditPanel instance and gets its size from
			// that panel.
			aAlarmShutdownCfgPanel = new AlarmShutdown2CfgEditPanel();
			frame.setContentPane(aAlarmShutdownCfgPanel);
			// The frame first takes the panel's size of 700 by 370, after OSAdjustment.dim.
			frame.setSize(aAlarmShutdownCfgPanel.getSize());
			frame.addWindowListener(
					new java.awt.event.WindowAdapter()
						{
						public void windowClosing(java.awt.event.WindowEvent e)
							{
							System.exit(0);
							}
						});
			// Showing the frame first makes it displayable. Its insets are only reliable once that
			// has happened, so getInsets is read afterwards.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its borders so the content area keeps the panel's size. For
			// example, a width of 700 with left and right insets of 4 each becomes 708.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
			}
		catch (Throwable exception)
			{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
			}
		}

	/**
	 * Shows or hides panel showing the Remote IO Boost related alarm/shutdown selections
	 *
	 * @param visible If true, make the panel visible. Otherwise, hide it.
	 */
	public void setRemoteIOPanelVisible(boolean visible)
		{
		// Hides only the three Remote IO Boost rows, while the governor rows in the same column
		// stay. The controllers for these rows remain bound whatever the visibility.
		getRemoteIOPanel().setVisible(visible);
		}

	/**
	 * Shows or hides the panel with the speed control alarm/shutdown parameters.
	 *
	 * @param visible If true, make the panel visible. Otherwise, hide it.
	 */
	@Override
	public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean visible)
		{
		// Hides the whole right-hand column, including the remote IO group inside it, even if
		// setRemoteIOPanelVisible(true) was called. A later true shows the column again, and the
		// group keeps its own visibility setting.
		getSpeedControlErrorParamsPanel().setVisible(visible);
		}
	}
