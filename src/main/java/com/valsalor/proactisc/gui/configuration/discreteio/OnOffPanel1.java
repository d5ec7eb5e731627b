/*
 * Builds a fixed, absolutely positioned form of fifteen check boxes and binds them, as one group,
 * to the configuration parameter _DiscreteOutputParams._StErrFlag2 through a
 * CheckBoxArrayController. Each box, and the nested speed panel, is created lazily by its own
 * getter and cached in a field. Every later call therefore returns the same instance that is on
 * screen, including the calls that fill the controller array. The constructor runs initialize,
 * which places ten boxes directly on this panel and five inside the nested panel, then registers
 * the controller. A caller then passes a Configuration to initializeControllers so values can
 * flow, and may hide the five nested boxes with setSpeedParamsVisible.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JCheckBox;

/**
 * Relies on PanelWithControllers for addController, addControllerValueChangeListener and
 * parametersAvailable, whose behaviour is defined there, and implements OnOffPanel's
 * setSpeedParamsVisible.
 */
public class OnOffPanel1 extends PanelWithControllers implements OnOffPanel{
	/**
	 * Each component field starts null, and that null is what its getter tests to build the
	 * component exactly once; after the first call the field holds the cached instance.
	 */
	private javax.swing.JCheckBox analogInputHighCheckBox = null;
	private javax.swing.JCheckBox analogInputLowCheckBox = null;
	private javax.swing.JCheckBox overspeedCheckBox = null;
	private javax.swing.JCheckBox watchdogResetCheckBox = null;
	private javax.swing.JCheckBox powerUpResetCheckBox = null;
	private javax.swing.JCheckBox electricalTemperatureHighCheckBox = null;
	private javax.swing.JCheckBox electricalTemperatureLowCheckBox = null;
	private javax.swing.JCheckBox inputVoltageHighCheckBox = null;
	private javax.swing.JCheckBox inputVoltageLowCheckBox = null;
	private javax.swing.JCheckBox positionErrorCheckBox = null;
	private javax.swing.JCheckBox speedSensorFailedCheckBox = null;
	private javax.swing.JCheckBox governorHighSpeedCheckBox = null;
	private javax.swing.JCheckBox governorLowSpeedCheckBox = null;
	private javax.swing.JCheckBox maxStartingTimeCheckBox = null;
	private javax.swing.JCheckBox positionSensorCheckBox = null;
	/**
	 * Holds the five speed-related boxes. Because they are its children, toggling this one panel
	 * shows or hides all five together, and its null layout makes their bounds relative to this
	 * panel's corner.
	 */
	private javax.swing.JPanel speedControlPanel = null;
	/**
	 * OnOffPanel1 constructor.
	 */
	public OnOffPanel1() {
		super();
		// Runs during construction, so every component exists and the controller is registered
		// before any caller can reach initializeControllers.
		initialize();
	}
	/**
	 * Return the AnalogInputHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAnalogInputHighCheckBox() {
		// Builds the box on the first call only; later calls skip this block and return the cached
		// field. A Throwable during setup goes to handleException, and the method then returns
		// whatever the field holds.
		if (analogInputHighCheckBox == null) {
			try {
				analogInputHighCheckBox = new javax.swing.JCheckBox();
				analogInputHighCheckBox.setName("AnalogInputHighCheckBox");
				analogInputHighCheckBox.setText("Analog Input High");
				// Left column at x 15, with rows 25 apart: power up reset at 0, watchdog reset at
				// 25, this box at 50. Its 20 pixel height leaves a 5 pixel gap before the next row
				// at 75. Each rectangle passes through OSAdjustment.rect before use.
				analogInputHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 180, 20)));
				analogInputHighCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return analogInputHighCheckBox;
	}
	/**
	 * Return the AnalogInputLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAnalogInputLowCheckBox() {
		if (analogInputLowCheckBox == null) {
			try {
				analogInputLowCheckBox = new javax.swing.JCheckBox();
				analogInputLowCheckBox.setName("AnalogInputLowCheckBox");
				analogInputLowCheckBox.setText("Analog Input Low");
				analogInputLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 75, 180, 20)));
				analogInputLowCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return analogInputLowCheckBox;
	}
	/**
	 * Return the ElectricalTemperatureHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getElectricalTemperatureHighCheckBox() {
		if (electricalTemperatureHighCheckBox == null) {
			try {
				electricalTemperatureHighCheckBox = new javax.swing.JCheckBox();
				electricalTemperatureHighCheckBox.setName("ElectricalTemperatureHighCheckBox");
				electricalTemperatureHighCheckBox.setText("Electrical Temperature High");
				// Seventh row of the left column: 6 steps of 25 from y 0 gives 150.
				electricalTemperatureHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 150, 180, 20)));
				electricalTemperatureHighCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return electricalTemperatureHighCheckBox;
	}
	/**
	 * Return the ElectricalTemperatureLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getElectricalTemperatureLowCheckBox() {
		if (electricalTemperatureLowCheckBox == null) {
			try {
				electricalTemperatureLowCheckBox = new javax.swing.JCheckBox();
				electricalTemperatureLowCheckBox.setName("ElectricalTemperatureLowCheckBox");
				electricalTemperatureLowCheckBox.setText("Electrical Temperature Low");
				electricalTemperatureLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 175, 180, 20)));
				electricalTemperatureLowCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return electricalTemperatureLowCheckBox;
	}
	/**
	 * Return the GovernorHighSpeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getGovernorHighSpeedCheckBox() {
		if (governorHighSpeedCheckBox == null) {
			try {
				governorHighSpeedCheckBox = new javax.swing.JCheckBox();
				governorHighSpeedCheckBox.setName("GovernorHighSpeedCheckBox");
				governorHighSpeedCheckBox.setText("Governor High Speed");
				// These coordinates are relative to the speed panel at (241, 25). Before
				// OSAdjustment, y 50 here lands at y 75 on the outer panel, level with Analog
				// Input Low.
				governorHighSpeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 50, 180, 20)));
				governorHighSpeedCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return governorHighSpeedCheckBox;
	}
	/**
	 * Return the GovernorLowSpeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getGovernorLowSpeedCheckBox() {
		if (governorLowSpeedCheckBox == null) {
			try {
				governorLowSpeedCheckBox = new javax.swing.JCheckBox();
				governorLowSpeedCheckBox.setName("GovernorLowSpeedCheckBox");
				governorLowSpeedCheckBox.setText("Governor Low Speed");
				// Inside the speed panel, 0 + 75 + 25 offset puts this row at outer y 100, level
				// with Input Voltage High.
				governorLowSpeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 75, 180, 20)));
				governorLowSpeedCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return governorLowSpeedCheckBox;
	}
	/**
	 * Return the InputVoltageHighCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getInputVoltageHighCheckBox() {
		if (inputVoltageHighCheckBox == null) {
			try {
				inputVoltageHighCheckBox = new javax.swing.JCheckBox();
				inputVoltageHighCheckBox.setName("InputVoltageHighCheckBox");
				inputVoltageHighCheckBox.setText("Input Voltage High");
				inputVoltageHighCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 100, 180, 20)));
				inputVoltageHighCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return inputVoltageHighCheckBox;
	}
	/**
	 * Return the InputVoltageLowCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getInputVoltageLowCheckBox() {
		if (inputVoltageLowCheckBox == null) {
			try {
				inputVoltageLowCheckBox = new javax.swing.JCheckBox();
				inputVoltageLowCheckBox.setName("InputVoltageLowCheckBox");
				inputVoltageLowCheckBox.setText("Input Voltage Low");
				inputVoltageLowCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 125, 180, 20)));
				inputVoltageLowCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return inputVoltageLowCheckBox;
	}
	/**
	 * Return the MaxStartingTimeCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getMaxStartingTimeCheckBox() {
		if (maxStartingTimeCheckBox == null) {
			try {
				maxStartingTimeCheckBox = new javax.swing.JCheckBox();
				maxStartingTimeCheckBox.setName("MaxStartingTimeCheckBox");
				maxStartingTimeCheckBox.setText("Maximum Starting Time");
				// Last of the five speed rows: y 100 ends at 120, inside the speed panel's height
				// of 151.
				maxStartingTimeCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 100, 180, 20)));
				maxStartingTimeCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return maxStartingTimeCheckBox;
	}
	/**
	 * Return the OverspeedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getOverspeedCheckBox() {
		if (overspeedCheckBox == null) {
			try {
				overspeedCheckBox = new javax.swing.JCheckBox();
				overspeedCheckBox.setName("OverspeedCheckBox");
				overspeedCheckBox.setText("Overspeed");
				overspeedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 180, 20)));
				overspeedCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return overspeedCheckBox;
	}
	/**
	 * Return the PositionErrorCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPositionErrorCheckBox() {
		if (positionErrorCheckBox == null) {
			try {
				positionErrorCheckBox = new javax.swing.JCheckBox();
				positionErrorCheckBox.setName("PositionErrorCheckBox");
				positionErrorCheckBox.setText("Position Error");
				// Placed directly on the outer panel at (240, 0), one pixel left of the speed
				// panel's x of 241. This way it heads the right-hand column just above the speed
				// boxes, which start at outer y 25.
				positionErrorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(240, 0, 180, 20)));
				positionErrorCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return positionErrorCheckBox;
	}
	/**
	 * Return the PositionSensorCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPositionSensorCheckBox() {
		if (positionSensorCheckBox == null) {
			try {
				positionSensorCheckBox = new javax.swing.JCheckBox();
				positionSensorCheckBox.setName("PositionSensorCheckBox");
				positionSensorCheckBox.setText("Position Sensor Error");
				// Ninth and last row of the left column: 8 steps of 25 gives y 200, ending at 220,
				// within the panel height of 281.
				positionSensorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 200, 180, 20)));
				positionSensorCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return positionSensorCheckBox;
	}
	/**
	 * Return the PowerUpResetCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getPowerUpResetCheckBox() {
		if (powerUpResetCheckBox == null) {
			try {
				powerUpResetCheckBox = new javax.swing.JCheckBox();
				powerUpResetCheckBox.setName("PowerUpResetCheckBox");
				powerUpResetCheckBox.setText("Power Up Reset");
				// Top of the left column at y 0; it takes index 0 in the controller array even
				// though it is added sixth in initialize.
				powerUpResetCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 180, 20)));
				powerUpResetCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return powerUpResetCheckBox;
	}
	/**
	 * Return the SpeedControlPanel property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getSpeedControlPanel() {
		if (speedControlPanel == null) {
			try {
				// The field is assigned before the add calls below because those calls invoke
				// getSpeedControlPanel again. With the field already non-null, they return it
				// instead of recursing without end.
				speedControlPanel = new javax.swing.JPanel();
				speedControlPanel.setName("SpeedControlPanel");
				speedControlPanel.setLayout(null);
				// 202 by 151 leaves room for the five child rows at y 0 to 100.
				speedControlPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(241, 25, 202, 151)));
				// Each add passes the box's name as the constraint. With a null layout, placement
				// comes only from the bounds set in each getter.
				getSpeedControlPanel().add(getSpeedSensorFailedCheckBox(), getSpeedSensorFailedCheckBox().getName());
				getSpeedControlPanel().add(getOverspeedCheckBox(), getOverspeedCheckBox().getName());
				getSpeedControlPanel().add(getGovernorHighSpeedCheckBox(), getGovernorHighSpeedCheckBox().getName());
				getSpeedControlPanel().add(getGovernorLowSpeedCheckBox(), getGovernorLowSpeedCheckBox().getName());
				getSpeedControlPanel().add(getMaxStartingTimeCheckBox(), getMaxStartingTimeCheckBox().getName());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return speedControlPanel;
	}
	/**
	 * Return the SpeedSensorFailedCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getSpeedSensorFailedCheckBox() {
		if (speedSensorFailedCheckBox == null) {
			try {
				speedSensorFailedCheckBox = new javax.swing.JCheckBox();
				speedSensorFailedCheckBox.setName("SpeedSensorFailedCheckBox");
				speedSensorFailedCheckBox.setText("Speed Sensor Failed");
				// First speed row at the speed panel's own origin, so it shows at outer (241, 25),
				// directly under Position Error.
				speedSensorFailedCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 180, 20)));
				speedSensorFailedCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return speedSensorFailedCheckBox;
	}
	/**
	 * Return the WatchdogResetCheckBox property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getWatchdogResetCheckBox() {
		if (watchdogResetCheckBox == null) {
			try {
				watchdogResetCheckBox = new javax.swing.JCheckBox();
				watchdogResetCheckBox.setName("WatchdogResetCheckBox");
				watchdogResetCheckBox.setText("Watchdog Reset");
				// Second row of the left column, at y 25.
				watchdogResetCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 180, 20)));
				watchdogResetCheckBox.setEnabled(true);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return watchdogResetCheckBox;
	}
	/**
	 * Called whenever the part throws an exception; the exception is ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Initializes the components and binds the check boxes to the error flag parameter.
	 */
	private void initialize() {
		try {
			setName("OnOffPanel1");
			// With a null layout, every child is placed only by the bounds its getter set, and the
			// panel size goes through OSAdjustment.dim like the child rectangles.
			setLayout(null);
			setSize(OSAdjustment.dim(new java.awt.Dimension(544, 281)));
			// Ten boxes go directly on this panel. The other five reach the screen only through
			// the speed panel, which is added last.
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
			add(getSpeedControlPanel(), getSpeedControlPanel().getName());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
		
		// Runs even if the try block above failed, since errors there are swallowed. The getters
		// return the cached instances already on screen, so the controller acts on the visible
		// boxes, not on new copies.
		JCheckBox[] boxs = new JCheckBox[15];
		
		// Array position, not screen position, pairs a box with its index. Power up reset is 0 and
		// watchdog reset is 1, although the analog input boxes come first in the add order above.
		// boxs and indices must both hold 15 entries in matching order.
		boxs[0] = getPowerUpResetCheckBox();
		boxs[1] = getWatchdogResetCheckBox();
		boxs[2] = getAnalogInputHighCheckBox();
		boxs[3] = getAnalogInputLowCheckBox();
		boxs[4] = getInputVoltageHighCheckBox();
		boxs[5] = getInputVoltageLowCheckBox();
		boxs[6] = getElectricalTemperatureHighCheckBox();
		boxs[7] = getElectricalTemperatureLowCheckBox();
		boxs[8] = getSpeedSensorFailedCheckBox();
		boxs[9] = getPositionSensorCheckBox();
		boxs[10] = getPositionErrorCheckBox();
		boxs[11] = getOverspeedCheckBox();
		boxs[12] = getGovernorHighSpeedCheckBox();
		boxs[13] = getGovernorLowSpeedCheckBox();
		boxs[14] = getMaxStartingTimeCheckBox();
		
		// bit index of each check box; index 0 keeps the default 0
		int[] indices = new int[15];
		// Each entry equals its position, so box k pairs with index k; for example, boxs[11],
		// Overspeed, gets 11.
		indices[1] = 1;
		indices[2] = 2;
		indices[3]= 3;
		indices[4] = 4;
		indices[5] = 5;
		indices[6] = 6;
		indices[7] = 7;
		indices[8] = 8;
		indices[9] = 9;
		indices[10] = 10;
		indices[11] = 11;
		indices[12] = 12;
		indices[13] = 13;
		indices[14] = 14;
		
		// One controller covers all fifteen boxes, so the whole group is tied to a single
		// parameter rather than one parameter per box.
		CheckBoxArrayController checkBoxArrayController = new CheckBoxArrayController(boxs, indices);
		// Registration by parameter name happens at construction; values from a Configuration can
		// only reach the boxes after initializeControllers supplies one.
		addController(checkBoxArrayController, "_DiscreteOutputParams._StErrFlag2", false);
	}
	/**
	 * First registers the configuration for controller value changes, then hands its parameter
	 * namespace to parametersAvailable. By then the controller added in initialize is already
	 * registered, because the constructor ran initialize.
	 */
	public void initializeControllers(Configuration aConfiguration, ControllerWriteConstraintChangeListener aControllerWriteConstraintChangeListener) throws InterruptedException {
		addControllerValueChangeListener(aConfiguration);
		parametersAvailable(aConfiguration.getParameterNamespace());
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Standalone harness that shows the panel alone in a frame.
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			OnOffPanel1 aSpeedSwitchPanel;
			aSpeedSwitchPanel = new OnOffPanel1();
			frame.setContentPane(aSpeedSwitchPanel);
			// The frame starts at the panel's size and is enlarged after it is shown.
			frame.setSize(aSpeedSwitchPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the whole JVM.
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after show because an AWT frame reports its real border sizes once
			// it is displayable. Adding them makes the content area match the panel: if dim gave
			// 544 and the side insets were 4 each, the frame width becomes 552.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * @see OnOffPanel#setSpeedParamsVisible(boolean)
	 */
	public void setSpeedParamsVisible(boolean enable) {
		// Hides or shows all five speed boxes at once through their parent panel. The boxes stay
		// in the controller's array either way, and Position Error, which sits outside that panel,
		// is not affected.
		getSpeedControlPanel().setVisible(enable);
	}
}
