/*
 * Calibration panel that shows the actuator's live position and its calibrated maximum through
 * label controllers bound to named parameters, and lets the user copy the live position into the
 * maximum with a Set button. Construction builds the components lazily on an absolute layout,
 * binds both controllers, then subscribes to the direction parameter and asks for its value. Each
 * direction notification shows one of two arrow icons and enables Set. Callers must invoke dispose
 * when the panel is finished with, so the direction parameter stops notifying it.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.Rectangle;

public class ManualMaximumPanel3 extends PanelWithControllers implements ParameterValueChangedListener {
	/**
	 * Routes clicks on Set to onSetPressed. An interruption is swallowed and the click just ends,
	 * but a RuntimeException from a missing parameter still escapes the handler.
	 */
	public class SetButtonListener implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				onSetPressed();
				return;
			} catch (InterruptedException ie) {
				return;
			}
		}
	}

	private javax.swing.JButton ivjSetButton = null;
	private javax.swing.JTextArea ivjInstructionsTextArea = null;
	private javax.swing.JLabel ivjActualPositionIdLabel = null;
	/**
	 * Direction parameter this panel listens to. It is assigned in initialize, cleared in dispose,
	 * and read by parameterChangedNotification, which relies on it being non-null and holding a
	 * value.
	 */
	private com.valsalor.servlink.parameter.Parameter _cwCcwParam;
	private javax.swing.JLabel ivjActualPositionLabel = null;
	private javax.swing.JLabel ivjActualPositionUnitsLabel = null;
	private javax.swing.JLabel ivjMaximumPositionIdLabel = null;
	private javax.swing.JLabel ivjMaximumPositionLabel = null;
	private javax.swing.JLabel ivjMaximumPositionUnitsLabel = null;
	private javax.swing.JLabel ivjMoveCCWLabel = null;
	private javax.swing.JLabel ivjMoveCWLabel = null;

	public ManualMaximumPanel3() {
		super();
		initialize();
	}

	/**
	 * Unregisters from the direction parameter and nulls the reference, so a second dispose skips
	 * the removal instead of repeating it.
	 */
	public void dispose() {
		super.dispose();
		if (_cwCcwParam != null) {
			_cwCcwParam.removeValueChangedListener(this);
			_cwCcwParam = null;
		}
	}

	/**
	 * Return the ActualPositionIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getActualPositionIdLabel() {
		// Each getter creates its component on the first call and returns that same instance
		// afterwards, so initialize and the controllers share it. A failure during setup goes to
		// handleException, which ignores it, so the component may come back only partly
		// configured, or as null if its constructor failed.
		if (ivjActualPositionIdLabel == null) {
			try {
				ivjActualPositionIdLabel = new javax.swing.JLabel();
				ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
				ivjActualPositionIdLabel.setText("Actual Position:");
				// Bounds are pixels for the null layout, passed through OSAdjustment.rect. The
				// actual-position row sits at y 127, below the maximum row at y 100, with value
				// and units columns at x 185 and 235.
				ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(90, 127, 90, 16)));
				ivjActualPositionIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActualPositionIdLabel;
	}

	/**
	 * Return the ActualPositionLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getActualPositionLabel() {
		if (ivjActualPositionLabel == null) {
			try {
				ivjActualPositionLabel = new javax.swing.JLabel();
				ivjActualPositionLabel.setName("ActualPositionLabel");
				ivjActualPositionLabel.setText("?");
				ivjActualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 127, 40, 16)));
				ivjActualPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActualPositionLabel;
	}

	/**
	 * Return the ActualPositionUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getActualPositionUnitsLabel() {
		if (ivjActualPositionUnitsLabel == null) {
			try {
				ivjActualPositionUnitsLabel = new javax.swing.JLabel();
				ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
				ivjActualPositionUnitsLabel.setText("degrees");
				ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 127, 50, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActualPositionUnitsLabel;
	}

	/**
	 * Return the InstructionsTextArea property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getInstructionsTextArea() {
		if (ivjInstructionsTextArea == null) {
			try {
				ivjInstructionsTextArea = new javax.swing.JTextArea();
				ivjInstructionsTextArea.setName("InstructionsTextArea");
				ivjInstructionsTextArea.setLineWrap(true);
				ivjInstructionsTextArea.setWrapStyleWord(true);
				ivjInstructionsTextArea
						.setText("Manually move the actuator to the maximum position and select the <Set> button to set the calibrated maximum position equal to the actual position.");
				// The system control colour makes the read-only text area blend into the panel
				// background.
				ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
				ivjInstructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
				ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle(68, 8, 224, 78)));
				ivjInstructionsTextArea.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInstructionsTextArea;
	}

	/**
	 * Return the MaximumPositionIdLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMaximumPositionIdLabel() {
		if (ivjMaximumPositionIdLabel == null) {
			try {
				ivjMaximumPositionIdLabel = new javax.swing.JLabel();
				ivjMaximumPositionIdLabel.setName("MaximumPositionIdLabel");
				ivjMaximumPositionIdLabel.setText("Calibrated Maximum Position:");
				ivjMaximumPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 100, 170, 16)));
				ivjMaximumPositionIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMaximumPositionIdLabel;
	}

	/**
	 * Return the MaximumPositionLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMaximumPositionLabel() {
		if (ivjMaximumPositionLabel == null) {
			try {
				ivjMaximumPositionLabel = new javax.swing.JLabel();
				ivjMaximumPositionLabel.setName("MaximumPositionLabel");
				ivjMaximumPositionLabel.setText("?");
				ivjMaximumPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 100, 40, 16)));
				ivjMaximumPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMaximumPositionLabel;
	}

	/**
	 * Return the MaximumPositionUnitsLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMaximumPositionUnitsLabel() {
		if (ivjMaximumPositionUnitsLabel == null) {
			try {
				ivjMaximumPositionUnitsLabel = new javax.swing.JLabel();
				ivjMaximumPositionUnitsLabel.setName("MaximumPositionUnitsLabel");
				ivjMaximumPositionUnitsLabel.setText("degrees");
				ivjMaximumPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 100, 50, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMaximumPositionUnitsLabel;
	}

	/**
	 * Return the MoveCCWLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMoveCCWLabel() {
		if (ivjMoveCCWLabel == null) {
			try {
				ivjMoveCCWLabel = new javax.swing.JLabel();
				ivjMoveCCWLabel.setName("MoveCCWLabel");
				ivjMoveCCWLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(
						"/img/MoveCCW.gif")));
				ivjMoveCCWLabel.setText("");
				ivjMoveCCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 18, 54, 46)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMoveCCWLabel;
	}

	/**
	 * Return the MoveCWLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMoveCWLabel() {
		if (ivjMoveCWLabel == null) {
			try {
				ivjMoveCWLabel = new javax.swing.JLabel();
				ivjMoveCWLabel.setName("MoveCWLabel");
				ivjMoveCWLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(
						"/img/MoveCW.gif")));
				ivjMoveCWLabel.setText("");
				// The clockwise and counter-clockwise icons share the same bounds, so they
				// overlap. parameterChangedNotification keeps only one of them visible.
				ivjMoveCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 18, 54, 46)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMoveCWLabel;
	}

	/**
	 * Return the SetButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getSetButton() {
		if (ivjSetButton == null) {
			try {
				ivjSetButton = new javax.swing.JButton();
				ivjSetButton.setName("SetButton");
				ivjSetButton.setText("Set");
				ivjSetButton.setBounds(OSAdjustment.rect(new Rectangle(108, 165, 83, 27)));
				// Set starts disabled and is enabled only by parameterChangedNotification.
				ivjSetButton.setEnabled(false);
				ivjSetButton.addActionListener(new SetButtonListener());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetButton;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("ManualMaximumPanel");
			// With no layout manager, each component's own setBounds decides where it is drawn.
			setLayout(null);
			// Panel size is 295 by 220 before OSAdjustment.dim adjusts it, which fits the widest
			// row, ending at x 285.
			setSize(OSAdjustment.dim(new Dimension(295, 220)));
			// The component name is passed as the constraint; with a null layout it plays no part
			// in placement.
			add(getInstructionsTextArea(), getInstructionsTextArea().getName());
			add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
			add(getActualPositionLabel(), getActualPositionLabel().getName());
			add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
			add(getSetButton(), getSetButton().getName());
			add(getMaximumPositionIdLabel(), getMaximumPositionIdLabel().getName());
			add(getMaximumPositionLabel(), getMaximumPositionLabel().getName());
			add(getMaximumPositionUnitsLabel(), getMaximumPositionUnitsLabel().getName());
			add(getMoveCWLabel(), getMoveCWLabel().getName());
			add(getMoveCCWLabel(), getMoveCCWLabel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		getSetButton().setEnabled(false); // Enabled once the direction parameter value is received

		// Binds the _ActualPositionRad parameter to its value, caption and units labels through a
		// LabelController formatted by RadiansToDegreesFormat.
		addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(),
				getActualPositionUnitsLabel(), new RadiansToDegreesFormat()), "_ActualPositionRad",
				true);

		// Binds the calibrated maximum. This is the same parameter onSetPressed writes, so both
		// rows describe the two values that Set links.
		addController(new LabelController(getMaximumPositionLabel(), getMaximumPositionIdLabel(),
				getMaximumPositionUnitsLabel(), new RadiansToDegreesFormat()),
				"_PositionSensorParms._Scaling._MaxInValue", true);

		initializeParameterCommunicationStatusChangeListener();

		try {

			// The listener is registered before updateValue is called, so a value reported by that
			// request can reach this panel.
			_cwCcwParam = Application.getSingleton().getParameterNamespace().parameter(
					"_PositionSensorParms._Direction");
			_cwCcwParam.addValueChangedListener(this);
			_cwCcwParam.updateValue();

		} catch (ParameterNotAvailableException e) {
			// A missing parameter becomes an unchecked exception that escapes the constructor,
			// keeping only the message and not the original cause.
			throw new RuntimeException(e.getMessage());
		} catch (InterruptedException e) {
			// On interruption initialize just returns. The panel is still built, but Set stays
			// disabled unless a direction notification arrives later.
			return;
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Shows the panel on its own in a frame that exits the JVM when closed.
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			ManualMaximumPanel3 aManualMaximumPanel;
			aManualMaximumPanel = new ManualMaximumPanel3();
			frame.setContentPane(aManualMaximumPanel);
			frame.setSize(aManualMaximumPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			// The frame is shown before its insets are read, so the borders are known. It is then
			// grown by those insets so the content area matches the panel; for example, width 295
			// with 4-pixel side insets becomes 303.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Looks up both parameters on every press and writes the live position's current value into
	 * the calibrated maximum.
	 */
	public void onSetPressed() throws InterruptedException {
		try {
			Parameter maxParam = Application.getSingleton().getParameterNamespace().parameter(
					"_PositionSensorParms._Scaling._MaxInValue");
			Parameter actualParam = Application.getSingleton().getParameterNamespace().parameter(
					"_ActualPositionRad");

			// Until a live position has been read, the value is null, and the press writes
			// nothing.
			if (actualParam.value() == null) {
				return;
			}

			maxParam.writeValue(actualParam.value());

		} catch (ParameterNotAvailableException e) {
			// As in initialize, a missing parameter surfaces as an unchecked exception, here
			// thrown out of the button handler.
			throw new RuntimeException(e.getMessage());
		}

	}

	/**
	 * Runs on each change of the direction value. The counter-clockwise arrow is shown only when
	 * the value equals ProActISC3.DIRECTION_CCW; any other value shows the clockwise arrow. Set is
	 * enabled on every notification, so the first one unlocks it.
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
		getMoveCWLabel().setVisible(!_cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
		getMoveCCWLabel().setVisible(_cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
		getSetButton().setEnabled(true);
		return false;
	}
}
