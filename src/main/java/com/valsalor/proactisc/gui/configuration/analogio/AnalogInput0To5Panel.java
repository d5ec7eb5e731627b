/*
 * Builds a Swing panel with six labelled numeric fields for 0 to 5 volt analog input settings:
 * voltage minimum and maximum, output minimum and maximum, and diagnostic minimum and maximum.
 * Each field, its caption label and its units label are created lazily by private getters and
 * placed at absolute positions by initialize. Initialize then registers one TextFieldController
 * per field, tied to a dotted configuration parameter path. Callers must then call
 * initializeControllers with a Configuration so the controllers get their listeners and the
 * parameter namespace. Every component is created disabled.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class AnalogInput0To5Panel extends PanelWithControllers {
	/**
	 * Each of the eighteen component fields stays null until its getter first runs, and the getter
	 * then caches it; the voltage rows form a left column at x 10 to 235, the output rows sit
	 * below them, and the diagnostic rows form a right column from x 255.
	 */
	private JLabel ivjInputMaximumIdLabel = null;
	private JTextField ivjInputMaximumTextField = null;
	private JLabel ivjInputMaximumUnitsLabel = null;
	private JLabel ivjInputMinimumIdLabel = null;
	private JTextField ivjInputMinimumTextField = null;
	private JLabel ivjInputMinimumUnitsLabel = null;
	private JLabel ivjOutputMaximumIdLabel = null;
	private JTextField ivjOutputMaximumTextField = null;
	private JLabel ivjOutputMaximumUnitsLabel = null;
	private JLabel ivjOutputMinimumIdLabel = null;
	private JTextField ivjOutputMinimumTextField = null;
	private JLabel ivjOutputMinimumUnitsLabel = null;
	private JLabel ivjDiagnosticMaximumIdLabel = null;
	private JTextField ivjDiagnosticMaximumTextField = null;
	private JLabel ivjDiagnosticMaximumUnitsLabel = null;
	private JLabel ivjDiagnosticMinimumIdLabel = null;
	private JTextField ivjDiagnosticMinimumTextField = null;
	private JLabel ivjDiagnosticMinimumUnitsLabel = null;

	public AnalogInput0To5Panel() {
		super();
		initialize();
	}

	/**
	 * Returns the cached label, or builds it on first call; if construction throws,
	 * handleException swallows the error, so the field can be left null or half set up and the
	 * next call tries again only if it is still null.
	 */
	private JLabel getDiagnosticMaximumIdLabel() {
		if (ivjDiagnosticMaximumIdLabel == null) {
			try {
				ivjDiagnosticMaximumIdLabel = new JLabel();
				ivjDiagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
				ivjDiagnosticMaximumIdLabel.setText("Diagnostic Maximum:");
				// The label is 16 high at y 38 and its text field is 20 high at y 36, so both are
				// centred on y 46 and the text lines up with the field; the rectangle goes through
				// OSAdjustment.rect before it is applied.
				ivjDiagnosticMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(255, 38, 155, 16)));
				ivjDiagnosticMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumIdLabel;
	}

	private JTextField getDiagnosticMaximumTextField() {
		if (ivjDiagnosticMaximumTextField == null) {
			try {
				ivjDiagnosticMaximumTextField = new JTextField();
				ivjDiagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
				// The field is 50 wide, so it ends at x 450, and the units label at x 455 leaves a
				// 5 pixel gap; right alignment keeps the numbers next to that units label.
				ivjDiagnosticMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(400, 36, 50, 20)));
				ivjDiagnosticMaximumTextField.setEnabled(false);
				ivjDiagnosticMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumTextField;
	}

	private JLabel getDiagnosticMaximumUnitsLabel() {
		if (ivjDiagnosticMaximumUnitsLabel == null) {
			try {
				ivjDiagnosticMaximumUnitsLabel = new JLabel();
				ivjDiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
				ivjDiagnosticMaximumUnitsLabel.setText("Volt");
				ivjDiagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(455, 38, 25, 16)));
				ivjDiagnosticMaximumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMaximumUnitsLabel;
	}

	private JLabel getDiagnosticMinimumIdLabel() {
		if (ivjDiagnosticMinimumIdLabel == null) {
			try {
				ivjDiagnosticMinimumIdLabel = new JLabel();
				ivjDiagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
				ivjDiagnosticMinimumIdLabel.setText("Diagnostic Minimum:");
				// The minimum rows use y 13 for labels and y 11 for fields, 25 pixels above the
				// maximum rows at 38 and 36, so the two rows share the same vertical centring.
				ivjDiagnosticMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(255, 13, 155, 16)));
				ivjDiagnosticMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumIdLabel;
	}

	private JTextField getDiagnosticMinimumTextField() {
		if (ivjDiagnosticMinimumTextField == null) {
			try {
				ivjDiagnosticMinimumTextField = new JTextField();
				ivjDiagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
				ivjDiagnosticMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(400, 11, 50, 20)));
				ivjDiagnosticMinimumTextField.setEnabled(false);
				ivjDiagnosticMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumTextField;
	}

	private JLabel getDiagnosticMinimumUnitsLabel() {
		if (ivjDiagnosticMinimumUnitsLabel == null) {
			try {
				ivjDiagnosticMinimumUnitsLabel = new JLabel();
				ivjDiagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
				ivjDiagnosticMinimumUnitsLabel.setText("Volt");
				ivjDiagnosticMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(455, 13, 25, 16)));
				ivjDiagnosticMinimumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDiagnosticMinimumUnitsLabel;
	}

	private JLabel getInputMaximumIdLabel() {
		if (ivjInputMaximumIdLabel == null) {
			try {
				ivjInputMaximumIdLabel = new JLabel();
				ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
				ivjInputMaximumIdLabel.setText("Voltage Maximum:");
				ivjInputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 38, 145, 16)));
				ivjInputMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumIdLabel;
	}

	private JTextField getInputMaximumTextField() {
		if (ivjInputMaximumTextField == null) {
			try {
				ivjInputMaximumTextField = new JTextField();
				ivjInputMaximumTextField.setName("InputMaximumTextField");
				// The voltage caption starts at x 10 and is 145 wide, so this field at x 155
				// starts right where that caption ends.
				ivjInputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 36, 50, 20)));
				ivjInputMaximumTextField.setEnabled(false);
				ivjInputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumTextField;
	}

	private JLabel getInputMaximumUnitsLabel() {
		if (ivjInputMaximumUnitsLabel == null) {
			try {
				ivjInputMaximumUnitsLabel = new JLabel();
				ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
				// Voltage and diagnostic fields use the unit text Volt, while the output fields
				// below use a percent sign.
				ivjInputMaximumUnitsLabel.setText("Volt");
				ivjInputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 38, 25, 16)));
				ivjInputMaximumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMaximumUnitsLabel;
	}

	private JLabel getInputMinimumIdLabel() {
		if (ivjInputMinimumIdLabel == null) {
			try {
				ivjInputMinimumIdLabel = new JLabel();
				ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
				ivjInputMinimumIdLabel.setText("Voltage Minimum:");
				ivjInputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 13, 145, 16)));
				ivjInputMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumIdLabel;
	}

	private JTextField getInputMinimumTextField() {
		if (ivjInputMinimumTextField == null) {
			try {
				ivjInputMinimumTextField = new JTextField();
				ivjInputMinimumTextField.setName("InputMinimumTextField");
				ivjInputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 11, 50, 20)));
				ivjInputMinimumTextField.setEnabled(false);
				ivjInputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumTextField;
	}

	private JLabel getInputMinimumUnitsLabel() {
		if (ivjInputMinimumUnitsLabel == null) {
			try {
				ivjInputMinimumUnitsLabel = new JLabel();
				ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
				ivjInputMinimumUnitsLabel.setText("Volt");
				ivjInputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 13, 25, 16)));
				ivjInputMinimumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInputMinimumUnitsLabel;
	}

	private JLabel getOutputMaximumIdLabel() {
		if (ivjOutputMaximumIdLabel == null) {
			try {
				ivjOutputMaximumIdLabel = new JLabel();
				ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
				ivjOutputMaximumIdLabel.setText("Output Maximum:");
				// The output rows continue the 25 pixel step below the voltage rows: captions at y
				// 63 and 88, fields at y 61 and 86.
				ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 88, 155, 16)));
				ivjOutputMaximumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumIdLabel;
	}

	private JTextField getOutputMaximumTextField() {
		if (ivjOutputMaximumTextField == null) {
			try {
				ivjOutputMaximumTextField = new JTextField();
				ivjOutputMaximumTextField.setName("OutputMaximumTextField");
				ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 86, 50, 20)));
				ivjOutputMaximumTextField.setEnabled(false);
				ivjOutputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumTextField;
	}

	private JLabel getOutputMaximumUnitsLabel() {
		if (ivjOutputMaximumUnitsLabel == null) {
			try {
				ivjOutputMaximumUnitsLabel = new JLabel();
				ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
				// The percent unit goes with the TIMES_100_ONE_DECIMAL_FORMAT given to the output
				// controllers, not the ONE_DECIMAL_FORMAT used for the volt fields.
				ivjOutputMaximumUnitsLabel.setText("%");
				ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 88, 25, 16)));
				ivjOutputMaximumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMaximumUnitsLabel;
	}

	private JLabel getOutputMinimumIdLabel() {
		if (ivjOutputMinimumIdLabel == null) {
			try {
				ivjOutputMinimumIdLabel = new JLabel();
				ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
				ivjOutputMinimumIdLabel.setText("Output Minimum:");
				ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 63, 155, 16)));
				ivjOutputMinimumIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumIdLabel;
	}

	private JTextField getOutputMinimumTextField() {
		if (ivjOutputMinimumTextField == null) {
			try {
				ivjOutputMinimumTextField = new JTextField();
				ivjOutputMinimumTextField.setName("OutputMinimumTextField");
				ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(155, 61, 50, 20)));
				ivjOutputMinimumTextField.setEnabled(false);
				ivjOutputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumTextField;
	}

	private JLabel getOutputMinimumUnitsLabel() {
		if (ivjOutputMinimumUnitsLabel == null) {
			try {
				ivjOutputMinimumUnitsLabel = new JLabel();
				ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
				ivjOutputMinimumUnitsLabel.setText("%");
				ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(210, 63, 25, 16)));
				ivjOutputMinimumUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOutputMinimumUnitsLabel;
	}

	// Errors while building the components are deliberately ignored.
	private void handleException(Throwable exception) {}

	/**
	 * Builds and adds all components inside one try block, then registers the controllers outside
	 * it; the getters must have run before the controller calls, which reuse the same cached
	 * instances.
	 */
	private void initialize() {
		try {
			setName("AnalogInput0To5Panel");
			// With a null layout only the setBounds rectangles place the components; a layout
			// manager would override them.
			setLayout(null);
			// A width of 495 covers the rightmost units labels, which end at 455 plus 25, so 480,
			// and leaves a margin; the size also goes through OSAdjustment.dim.
			setSize(OSAdjustment.dim(new Dimension(495, 169)));
			// Each getter is called twice, but the second call returns the cached instance; the
			// name passed as constraint goes unused because Container only hands constraints to a
			// layout manager, and there is none.
			add(getInputMinimumIdLabel(), getInputMinimumIdLabel().getName());
			add(getInputMinimumTextField(), getInputMinimumTextField().getName());
			add(getInputMinimumUnitsLabel(), getInputMinimumUnitsLabel().getName());
			add(getInputMaximumIdLabel(), getInputMaximumIdLabel().getName());
			add(getInputMaximumTextField(), getInputMaximumTextField().getName());
			add(getInputMaximumUnitsLabel(), getInputMaximumUnitsLabel().getName());
			add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
			add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
			add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
			add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());
			add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
			add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
			// Add order only sets the child order within the container; with fixed bounds and no
			// overlapping widgets it does not change the layout.
			add(getDiagnosticMinimumUnitsLabel(), getDiagnosticMinimumUnitsLabel().getName());
			add(getDiagnosticMaximumUnitsLabel(), getDiagnosticMaximumUnitsLabel().getName());
			add(getDiagnosticMinimumTextField(), getDiagnosticMinimumTextField().getName());
			add(getDiagnosticMaximumTextField(), getDiagnosticMaximumTextField().getName());
			add(getDiagnosticMinimumIdLabel(), getDiagnosticMinimumIdLabel().getName());
			add(getDiagnosticMaximumIdLabel(), getDiagnosticMaximumIdLabel().getName());

		} catch (Throwable ivjExc) {
			// If a getter had returned null, its getName call throws a NullPointerException that
			// lands here, and every add after it is skipped.
			handleException(ivjExc);
		}

		// Runs even when the try block failed, so controllers can be registered for fields that
		// were never added; each binds a field with its caption, units label and display format to
		// one parameter path.
		addController(new TextFieldController(getInputMinimumTextField(), getInputMinimumIdLabel(),
				getInputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Scaling0To5Volt._MinInValue", false);
		addController(new TextFieldController(getInputMaximumTextField(), getInputMaximumIdLabel(),
				getInputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Scaling0To5Volt._MaxInValue", false);
		// The output minimum and maximum map to the _MinOutValue and _MaxOutValue entries of the
		// same _Scaling0To5Volt group as the voltage fields, but use the percent format.
		addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(),
				getOutputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Scaling0To5Volt._MinOutValue", false);
		addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(),
				getOutputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Scaling0To5Volt._MaxOutValue", false);
		// The diagnostic limits map to the _Diag0To5Volt group, _LowLimit and _HighLimit, not the
		// scaling group.
		addController(new TextFieldController(getDiagnosticMinimumTextField(), getDiagnosticMinimumIdLabel(),
				getDiagnosticMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Diag0To5Volt._LowLimit", false);
		addController(new TextFieldController(getDiagnosticMaximumTextField(), getDiagnosticMaximumIdLabel(),
				getDiagnosticMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_AnalogInputParams._Diag0To5Volt._HighLimit", false);
	}

	/**
	 * Must be called after construction, since the controllers registered in initialize are what
	 * these calls set up; any InterruptedException is passed to the caller, not handled here.
	 */
	public void initializeControllers(Configuration configuration,
			ControllerWriteConstraintChangeListener changeListener) throws InterruptedException {
		// Both listeners are attached before parametersAvailable runs, so they are already in
		// place for whatever that call triggers.
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(changeListener);
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Shows the panel alone in a frame for a quick visual check, without any Configuration, so the
	 * controllers are never initialised and every field stays disabled.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogInput0To5Panel aAnalogInput0To5Panel;
			aAnalogInput0To5Panel = new AnalogInput0To5Panel();
			frame.setContentPane(aAnalogInput0To5Panel);
			// Sizes the frame to the panel first; the insets are only known once the frame is
			// shown, so the size is corrected afterwards.
			frame.setSize(aAnalogInput0To5Panel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the preview window exits the whole JVM.
					System.exit(0);
				};
			});
			frame.show();
			// Adds the border and title bar to the frame size: for example, a 495 by 169 panel
			// with insets of 4 on each side and 30 at the top becomes 503 by 207.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
					+ insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to standard error but the stack trace goes to standard output, so
			// the two can end up in different places.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
