/*
 * Builds a fixed-layout configuration panel of seventeen status check boxes and ties each of them
 * to one bit of one of two configuration parameters. Each check box, and the nested speed panel,
 * is created lazily by its private getter, which caches the instance in a field so that later
 * calls return the same object. initialize adds them to the panel and then hands those same
 * instances to two CheckBoxArrayController objects registered through addController. A caller then
 * passes a Configuration to initializeControllers, and may show or hide the five speed-related
 * boxes as a group through setSpeedParamsVisible.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JCheckBox;

/**
 * Implementation of the on off panel.
 * 
 */
public class OnOffPanel2 extends PanelWithControllers implements OnOffPanel
{
	/**
	 * Each check box field stays null until its getter first runs. The getters test for null, so
	 * assigning one here by hand would skip its name, text and bounds setup.
	 */
	private JCheckBox analogInputHighCheckBox = null;
	private JCheckBox analogInputLowCheckBox = null;
	private JCheckBox overspeedCheckBox = null;
	private JCheckBox watchdogResetCheckBox = null;
	private JCheckBox powerUpResetCheckBox = null;
	private JCheckBox electricalTemperatureHighCheckBox = null;
	private JCheckBox electricalTemperatureLowCheckBox = null;
	private JCheckBox inputVoltageHighCheckBox = null;
	private JCheckBox inputVoltageLowCheckBox = null;
	private JCheckBox positionErrorCheckBox = null;
	private JCheckBox speedSensorFailedCheckBox = null;
	private JCheckBox governorHighSpeedCheckBox = null;
	private JCheckBox governorLowSpeedCheckBox = null;
	private JCheckBox maxStartingTimeCheckBox = null;
	private JCheckBox positionSensorCheckBox = null;
	private JCheckBox alarmCheckBox = null;
	private JCheckBox shutdownCheckBox = null;
	/**
	 * Holds the five speed-related check boxes. It uses no layout manager, so its children's
	 * bounds are relative to its own corner, which sits at (241, 75) in this panel.
	 */
	private javax.swing.JPanel speedControlPanel = null;

	/**
	 * OnOffPanel2 constructor.
	 */
	public OnOffPanel2()
	{
		super();
		// initialize builds and adds every child and registers the controllers, so the panel is
		// complete once the constructor returns. The controllers are tied to a Configuration only
		// when initializeControllers is called later.
		initialize();
	}
		
	/**
	 * Return the AlarmCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAlarmCheckBox()
	{
		// This lazy pattern is shared by every getter below: the first call builds and configures
		// the box, and later calls return the cached field. Any Throwable goes to handleException,
		// whose body is empty, so a failure is not reported and the field keeps whatever was
		// assigned before it.
		if (alarmCheckBox == null)
		{
			try
			{
				alarmCheckBox = new javax.swing.JCheckBox();
				alarmCheckBox.setName("AlarmCheckBox");
				alarmCheckBox.setText("Alarm");
				// The raw rectangle passes through OSAdjustment.rect before use. An x of 241 lines
				// Alarm up with Shutdown at y 50 and the speed panel at y 75, forming a right-hand
				// column.
				alarmCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 25, 180, 20)));
				alarmCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return alarmCheckBox;
	}

	/**
	 * Return the AnalogInputHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAnalogInputHighCheckBox()
	{
		if (analogInputHighCheckBox == null)
		{
			try
			{
				analogInputHighCheckBox = new javax.swing.JCheckBox();
				analogInputHighCheckBox.setName("AnalogInputHighCheckBox");
				analogInputHighCheckBox.setText("Analog Input High");
				// In the left-hand column, boxes at x 15 step down 25 pixels each, from Power Up
				// Reset at y 0 to Position Sensor Error at y 200. The rows are 20 pixels high,
				// which leaves a 5-pixel gap between them.
				analogInputHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 180, 20)));
				analogInputHighCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return analogInputHighCheckBox;
	}

	/**
	 * Return the AnalogInputLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAnalogInputLowCheckBox()
	{
		if (analogInputLowCheckBox == null)
		{
			try
			{
				analogInputLowCheckBox = new javax.swing.JCheckBox();
				analogInputLowCheckBox.setName("AnalogInputLowCheckBox");
				analogInputLowCheckBox.setText("Analog Input Low");
				analogInputLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 75, 180, 20)));
				analogInputLowCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return analogInputLowCheckBox;
	}

	/**
	 * Return the ElectricalTemperatureHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getElectricalTemperatureHighCheckBox()
	{
		if (electricalTemperatureHighCheckBox == null)
		{
			try
			{
				electricalTemperatureHighCheckBox = new javax.swing.JCheckBox();
				electricalTemperatureHighCheckBox.setName("ElectricalTemperatureHighCheckBox");
				electricalTemperatureHighCheckBox.setText("Electrical Temperature High");
				electricalTemperatureHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 150, 180, 20)));
				electricalTemperatureHighCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return electricalTemperatureHighCheckBox;
	}

	/**
	 * Return the ElectricalTemperatureLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getElectricalTemperatureLowCheckBox()
	{
		if (electricalTemperatureLowCheckBox == null) {
			try {
				electricalTemperatureLowCheckBox = new javax.swing.JCheckBox();
				electricalTemperatureLowCheckBox.setName("ElectricalTemperatureLowCheckBox");
				electricalTemperatureLowCheckBox.setText("Electrical Temperature Low");
				electricalTemperatureLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 175, 180, 20)));
				electricalTemperatureLowCheckBox.setEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return electricalTemperatureLowCheckBox;
	}

	/**
	 * Return the GovernorHighSpeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getGovernorHighSpeedCheckBox()
	{
		if (governorHighSpeedCheckBox == null)
		{
			try
			{
				governorHighSpeedCheckBox = new javax.swing.JCheckBox();
				governorHighSpeedCheckBox.setName("GovernorHighSpeedCheckBox");
				governorHighSpeedCheckBox.setText("Governor High Speed");
				// These coordinates are relative to the speed panel, not to this panel, because
				// getSpeedControlPanel adds this box to it. An x of 0 here lands at x 241 of the
				// outer panel, before OSAdjustment is applied.
				governorHighSpeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 50, 180, 20)));
				governorHighSpeedCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return governorHighSpeedCheckBox;
	}

	/**
	 * Return the GovernorLowSpeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getGovernorLowSpeedCheckBox()
	{
		if (governorLowSpeedCheckBox == null)
		{
			try
			{
				governorLowSpeedCheckBox = new javax.swing.JCheckBox();
				governorLowSpeedCheckBox.setName("GovernorLowSpeedCheckBox");
				governorLowSpeedCheckBox.setText("Governor Low Speed");
				governorLowSpeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 75, 180, 20)));
				governorLowSpeedCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return governorLowSpeedCheckBox;
	}

	/**
	 * Return the InputVoltageHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getInputVoltageHighCheckBox()
	{
		if (inputVoltageHighCheckBox == null)
		{
			try
			{
				inputVoltageHighCheckBox = new javax.swing.JCheckBox();
				inputVoltageHighCheckBox.setName("InputVoltageHighCheckBox");
				inputVoltageHighCheckBox.setText("Input Voltage High");
				inputVoltageHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 100, 180, 20)));
				inputVoltageHighCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputVoltageHighCheckBox;
	}

	/**
	 * Return the InputVoltageLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getInputVoltageLowCheckBox()
	{
		if (inputVoltageLowCheckBox == null)
		{
			try
			{
				inputVoltageLowCheckBox = new javax.swing.JCheckBox();
				inputVoltageLowCheckBox.setName("InputVoltageLowCheckBox");
				inputVoltageLowCheckBox.setText("Input Voltage Low");
				inputVoltageLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 125, 180, 20)));
				inputVoltageLowCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return inputVoltageLowCheckBox;
	}

	/**
	 * Return the MaxStartingTimeCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getMaxStartingTimeCheckBox()
	{
		if (maxStartingTimeCheckBox == null)
		{
			try
			{
				maxStartingTimeCheckBox = new javax.swing.JCheckBox();
				maxStartingTimeCheckBox.setName("MaxStartingTimeCheckBox");
				maxStartingTimeCheckBox.setText("Maximum Starting Time");
				maxStartingTimeCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 100, 180, 20)));
				maxStartingTimeCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return maxStartingTimeCheckBox;
	}

	/**
	 * Return the OverspeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getOverspeedCheckBox()
	{
		if (overspeedCheckBox == null)
		{
			try
			{
				overspeedCheckBox = new javax.swing.JCheckBox();
				overspeedCheckBox.setName("OverspeedCheckBox");
				overspeedCheckBox.setText("Overspeed");
				overspeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 180, 20)));
				overspeedCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return overspeedCheckBox;
	}

	/**
	 * Return the PositionErrorCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPositionErrorCheckBox()
	{
		if (positionErrorCheckBox == null)
		{
			try
			{
				positionErrorCheckBox = new javax.swing.JCheckBox();
				positionErrorCheckBox.setName("PositionErrorCheckBox");
				positionErrorCheckBox.setText("Position Error");
				// An x of 240 rather than 241 puts Position Error, at the top of the right-hand
				// column, one pixel left of the Alarm and Shutdown boxes below it.
				positionErrorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(240, 0, 180, 20)));
				positionErrorCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return positionErrorCheckBox;
	}

	/**
	 * Return the PositionSensorCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPositionSensorCheckBox()
	{
		if (positionSensorCheckBox == null)
		{
			try
			{
				positionSensorCheckBox = new javax.swing.JCheckBox();
				positionSensorCheckBox.setName("PositionSensorCheckBox");
				positionSensorCheckBox.setText("Position Sensor Error");
				// This box is added directly to the main panel, not to the speed panel, so
				// setSpeedParamsVisible leaves it shown.
				positionSensorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 200, 180, 20)));
				positionSensorCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return positionSensorCheckBox;
	}

	/**
	 * Return the PowerUpResetCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPowerUpResetCheckBox()
	{
		if (powerUpResetCheckBox == null)
		{
			try
			{
				powerUpResetCheckBox = new javax.swing.JCheckBox();
				powerUpResetCheckBox.setName("PowerUpResetCheckBox");
				powerUpResetCheckBox.setText("Power Up Reset");
				powerUpResetCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 180, 20)));
				powerUpResetCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return powerUpResetCheckBox;
	}

	/**
	 * Return the ShutdownCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getShutdownCheckBox()
	{
		if (shutdownCheckBox == null)
		{
			try
			{
				shutdownCheckBox = new javax.swing.JCheckBox();
				shutdownCheckBox.setName("ShutdownCheckBox");
				shutdownCheckBox.setText("Shutdown");
				shutdownCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 50, 180, 20)));
				shutdownCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return shutdownCheckBox;
	}

	/**
	 * Return the SpeedControlPanel property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getSpeedControlPanel()
	{
		if (speedControlPanel == null)
		{
			try
			{
				// The field is assigned before the getSpeedControlPanel calls below, so those
				// calls return this instance instead of starting another creation.
				speedControlPanel = new javax.swing.JPanel();
				speedControlPanel.setName("SpeedControlPanel");
				speedControlPanel.setLayout(null);
				// The 151-pixel height fits the five 20-pixel rows placed inside it at y 0 to 100;
				// the last row ends at y 120.
				speedControlPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 75, 202, 151)));
				// Creating the panel also creates the five speed check boxes through their
				// getters. They therefore exist once this getter has run, whichever of them is
				// requested first.
				getSpeedControlPanel().add(getSpeedSensorFailedCheckBox(), getSpeedSensorFailedCheckBox().getName());
				getSpeedControlPanel().add(getOverspeedCheckBox(), getOverspeedCheckBox().getName());
				getSpeedControlPanel().add(getGovernorHighSpeedCheckBox(), getGovernorHighSpeedCheckBox().getName());
				getSpeedControlPanel().add(getGovernorLowSpeedCheckBox(), getGovernorLowSpeedCheckBox().getName());
				getSpeedControlPanel().add(getMaxStartingTimeCheckBox(), getMaxStartingTimeCheckBox().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return speedControlPanel;
	}

	/**
	 * Return the SpeedSensorFailedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getSpeedSensorFailedCheckBox()
	{
		if (speedSensorFailedCheckBox == null)
		{
			try
			{
				speedSensorFailedCheckBox = new javax.swing.JCheckBox();
				speedSensorFailedCheckBox.setName("SpeedSensorFailedCheckBox");
				speedSensorFailedCheckBox.setText("Speed Sensor Failed");
				// This box sits at the speed panel's own origin, and the four other speed boxes
				// follow it in 25-pixel steps.
				speedSensorFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 180, 20)));
				speedSensorFailedCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return speedSensorFailedCheckBox;
	}

	/**
	 * Return the WatchdogResetCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getWatchdogResetCheckBox()
	{
		if (watchdogResetCheckBox == null)
		{
			try
			{
				watchdogResetCheckBox = new javax.swing.JCheckBox();
				watchdogResetCheckBox.setName("WatchdogResetCheckBox");
				watchdogResetCheckBox.setText("Watchdog Reset");
				watchdogResetCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 180, 20)));
				watchdogResetCheckBox.setEnabled(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return watchdogResetCheckBox;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

	/**
	 * Builds the panel and registers the bit controllers.
	 */
	private void initialize()
	{
		try
		{
			setName("OnOffPanel2");
			// With no layout manager, every child keeps the bounds its getter set. setSize fixes
			// the overall area at 544 by 281 before OSAdjustment.dim is applied.
			setLayout(null);
			setSize(OSAdjustment.dim(new java.awt.Dimension(544, 281)));
			// Each add call passes the child's name as the constraint. The second getter call on
			// the same line returns the cached instance, so each box is built only once.
			add(getAnalogInputHighCheckBox(), getAnalogInputHighCheckBox().getName());
			add(getAnalogInputLowCheckBox(), getAnalogInputLowCheckBox().getName());
			add(getInputVoltageHighCheckBox(), getInputVoltageHighCheckBox().getName());
			add(getInputVoltageLowCheckBox(), getInputVoltageLowCheckBox().getName());
			add(getWatchdogResetCheckBox(), getWatchdogResetCheckBox().getName());
			add(getPowerUpResetCheckBox(), getPowerUpResetCheckBox().getName());
			add(getElectricalTemperatureHighCheckBox(), getElectricalTemperatureHighCheckBox().getName());
			add(getElectricalTemperatureLowCheckBox(), getElectricalTemperatureLowCheckBox().getName());
			add(getPositionSensorCheckBox(), getPositionSensorCheckBox().getName());
			add(getPositionErrorCheckBox(), getPositionErrorCheckBox().getName());
			add(getAlarmCheckBox(), getAlarmCheckBox().getName());
			add(getShutdownCheckBox(), getShutdownCheckBox().getName());
			// The speed panel is added last. The five speed boxes reach the screen only through
			// it, not through direct add calls here.
			add(getSpeedControlPanel(), getSpeedControlPanel().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// These getters return the boxes already added above, so the controllers act on the same
		// components the user sees. Each position in this array pairs with the same position in
		// the int array passed below.
		JCheckBox[] statusDataCheckBoxes = {
		//							DATA_STATUS_FLAG	BITS		0x0001
		getPowerUpResetCheckBox(),
		//							DATA_STATUS_FLAG	BITS		0x0002
		getWatchdogResetCheckBox(), // m_Bit 1
		//							DATA_STATUS_FLAG	BITS		0x0004
		getAnalogInputHighCheckBox(), // m_Bit 2
		//							DATA_STATUS_FLAG	BITS		0x0008
		getAnalogInputLowCheckBox(), // m_Bit 3
		//							DATA_STATUS_FLAG	BITS		0x0010
		getInputVoltageHighCheckBox(), // m_Bit 4
		//							DATA_STATUS_FLAG	BITS		0x0020
		getInputVoltageLowCheckBox(), // m_Bit 5
		//							DATA_STATUS_FLAG	BITS		0x0040
		getElectricalTemperatureHighCheckBox(), // m_Bit 6
		//							DATA_STATUS_FLAG	BITS		0x0080
		getElectricalTemperatureLowCheckBox(), // m_Bit 7
		//							DATA_STATUS_FLAG	BITS		0x0100
		getSpeedSensorFailedCheckBox(), // m_Bit 8
		//							DATA_STATUS_FLAG	BITS		0x0200
		getPositionSensorCheckBox(), // m_Bit 9
		//							DATA_STATUS_FLAG	BITS		0x0400
		getPositionErrorCheckBox(), // m_Bit 10
		//							DATA_STATUS_FLAG	BITS		0x0800
		getOverspeedCheckBox(), // m_Bit 11
		//							DATA_STATUS_FLAG	BITS		0x1000
		getGovernorHighSpeedCheckBox(), // m_Bit 12
		//							DATA_STATUS_FLAG	BITS		0x2000
		getGovernorLowSpeedCheckBox(), // m_Bit 13
		//							DATA_STATUS_FLAG	BITS		0x4000
		getMaxStartingTimeCheckBox() };// m_Bit 14

		// Each box is paired with the integer at the same index, which the comments above treat as
		// a bit number. For example, index 8, Speed Sensor Failed, pairs with 8, which is listed
		// as mask 0x0100, that is, 1 shifted left by 8. The fifteen boxes cover bits 0 to 14 of
		// _StErrFlag2.
		addController(new CheckBoxArrayController(statusDataCheckBoxes, new int[]
		        { 0, 1, 2,
				3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 }), "_DiscreteOutputParams._StErrFlag2", false);
		// Alarm and Shutdown belong to a second parameter, _StErrFlag3, and use its bits 14 and
		// 15. Their positions in this array, 0 and 1, therefore differ from the bit numbers they
		// carry.
		JCheckBox[] statusDataCheckBoxes2 = { getAlarmCheckBox(), getShutdownCheckBox() };
		addController(new CheckBoxArrayController(statusDataCheckBoxes2, new int[]
		        { 14, 15 }), "_DiscreteOutputParams._StErrFlag3", false);
	}
	
	public void initializeControllers(Configuration config, ControllerWriteConstraintChangeListener writeConstraintParent) throws InterruptedException
	{
		// Both methods are inherited from PanelWithControllers. The configuration is first
		// registered as a listener for controller value changes, and then its parameter namespace
		// is passed to parametersAvailable.
		addControllerValueChangeListener(config);
		parametersAvailable(config.getParameterNamespace());
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			// This standalone launcher shows the panel in its own frame. initializeControllers is
			// never called here, so the controllers are registered but have no Configuration
			// attached.
			javax.swing.JFrame frame = new javax.swing.JFrame();

			com.valsalor.proactisc.gui.configuration.discreteio.OnOffPanel2 aSpeedSwitchPanel;
			aSpeedSwitchPanel = new com.valsalor.proactisc.gui.configuration.discreteio.OnOffPanel2();
			frame.setContentPane(aSpeedSwitchPanel);
			// The frame starts at the panel's size. That size includes the borders and title bar,
			// so at first the content area is smaller than the panel.
			frame.setSize(aSpeedSwitchPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				@Override
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					// Closing the window exits the JVM with status 0.
					System.exit(0);
				};
			});
			frame.show();
			// The insets are read after the frame is shown, once its decorations are known; before
			// that they can be zero. Adding them back makes the content area match the panel: a
			// 544 by 281 frame with insets of 30 at the top and 8 on the left, right and bottom
			// becomes 560 by 319.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception)
		{
			// The message goes to standard error, while the stack trace below goes to standard
			// output.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	@Override
	public void setSpeedParamsVisible(boolean speedParamsVisible)
	{
		// Hiding the speed panel hides all five boxes inside it at once. Their controllers stay
		// registered as set up in initialize.
		getSpeedControlPanel().setVisible(speedParamsVisible);
	}
}
