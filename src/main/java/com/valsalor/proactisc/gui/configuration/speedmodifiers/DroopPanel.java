/*
 * Builds the droop settings page and binds it to the configuration's droop parameters. initialize
 * lays out a mode radio group on the left, a vertical separator and a three-row parameter panel,
 * then registers one controller per parameter. initializeControllers is called later with a
 * Configuration: it creates the DroopPanelController and the no-load/full-load relationship, then
 * hands the namespace to the registered controllers. setAllVisibility shows or hides the nine row
 * components together and leaves the radio group and separators as they are.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Droop settings page. Child components use absolute bounds (null layouts) scaled by OSAdjustment
 * and start disabled. DroopPanelController enables the page and shows or hides the parameter rows
 * from the droop mode.
 */
public class DroopPanel extends PanelWithControllers {
	/**
	 * Created in initializeControllers and null until that method runs.
	 */
	private DroopPanelController _droopPanelController;
	/**
	 * Links the no-load and full-load position parameters; set in initializeControllers.
	 */
	private MonotoniclyIncreasingRelationship _noLoadFullLoadRelationship;
	/**
	 * Each component field below starts null, is built by the first call to its getter and is
	 * returned by every later call.
	 */
	private JLabel droopPercentIdLabel = null;
	private JTextField droopPercentTextField = null;
	private JLabel droopPercentUnitsLabel = null;
	private RadioButtonPanel droopRadioButtonPanel = null;
	private GridLayout droopRadioButtonPanelGridLayout = null;
	private JSeparator jSeparator11 = null;
	private JLabel fullLoadIdLabel = null;
	private JTextField fullLoadTextField = null;
	private JLabel fullLoadUnitsLabel = null;
	private JLabel noLoadIdLabel = null;
	private JTextField noLoadTextField = null;
	private JLabel noLoadUnitsLabel = null;
	private SeparatorLabel separatorLabel1 = null;
	private JPanel parameterPanel = null;

	/**
	 * Builds all components and registers the controllers; parameters are bound only when
	 * initializeControllers runs.
	 */
	public DroopPanel() {
		super();

		initialize();
	}

	/**
	 * Return the DroopPercentIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getDroopPercentIdLabel() {
		if (droopPercentIdLabel == null) {
			try {
				droopPercentIdLabel = new JLabel();
				droopPercentIdLabel.setName("DroopPercentIdLabel");
				droopPercentIdLabel.setText("Droop:");
				// Row labels sit 2 below their row top and are 16 high, which centres them on the
				// 20-high text field: (20 - 16) / 2 = 2.
				droopPercentIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 2, 40, 16)));
				droopPercentIdLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return droopPercentIdLabel;
	}

	/**
	 * Return the DroopPercentTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField getDroopPercentTextField() {
		if (droopPercentTextField == null) {
			try {
				droopPercentTextField = new JTextField();
				droopPercentTextField.setName("DroopPercentTextField");
				// Text fields start at x = 120 and are 50 wide, ending at 170, so the units label
				// at 175 follows after a gap of 5.
				droopPercentTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120, 0, 50, 20)));
				// Fields and row labels start disabled; the separator and separator label are not
				// disabled here.
				droopPercentTextField.setEnabled(false);
				droopPercentTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return droopPercentTextField;
	}

	/**
	 * Return the DroopPercentUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getDroopPercentUnitsLabel() {
		if (droopPercentUnitsLabel == null) {
			try {
				droopPercentUnitsLabel = new JLabel();
				droopPercentUnitsLabel.setName("DroopPercentUnitsLabel");
				droopPercentUnitsLabel.setText("% of Rated");
				// Units labels are 130 wide, so 175 + 130 = 305 ends well inside the 355-wide
				// parameter panel.
				droopPercentUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175, 2, 130, 16)));
				droopPercentUnitsLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return droopPercentUnitsLabel;
	}

	/**
	 * Return the DroopRadioButtonPanel property value.
	 *
	 * @return com.valsalor.gui.RadioButtonPanel
	 */

	private RadioButtonPanel getDroopRadioButtonPanel() {
		if (droopRadioButtonPanel == null) {
			try {
				droopRadioButtonPanel = new RadioButtonPanel();
				droopRadioButtonPanel.setName("DroopRadioButtonPanel");
				droopRadioButtonPanel.setLayout(getDroopRadioButtonPanelGridLayout());
				// Spans x 15 to 105 and y 25 to 100, so it ends at the bottom of the 100-high page
				// and well left of the separator at x = 175.
				droopRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 90, 75)));
				// These three labels match, in order, the three value names given to the
				// RadioButtonController in initialize.
				String[] radioButtonList = {"Off (Isoc)", "On", "Digital Input"};
				droopRadioButtonPanel.setRadioButtonList(radioButtonList);
				// The whole group starts disabled, like the row fields.
				droopRadioButtonPanel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return droopRadioButtonPanel;
	}

	/**
	 * Return the DroopRadioButtonPanelGridLayout property value.
	 *
	 * @return java.awt.GridLayout
	 */

	private GridLayout getDroopRadioButtonPanelGridLayout() {
		// Unlike the other getters, this one stores nothing in a field and returns a new layout on
		// each call; getDroopRadioButtonPanel calls it once.
		GridLayout droopRadioButtonPanelGridLayout = null;
		try {

			droopRadioButtonPanelGridLayout = new GridLayout();
			// One row per radio button, so the three options stack vertically. In the 75-high
			// panel each row is 25 high.
			droopRadioButtonPanelGridLayout.setRows(3);
		} catch (java.lang.Throwable exc) {

			handleException(exc);
		}
		return droopRadioButtonPanelGridLayout;
	}

	/**
	 * Return the FullLoadIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getFullLoadIdLabel() {
		if (fullLoadIdLabel == null) {
			try {
				fullLoadIdLabel = new JLabel();
				fullLoadIdLabel.setName("FullLoadIdLabel");
				fullLoadIdLabel.setText("Full Load:");
				// Full load is the third row: field at y = 50, label at 52.
				fullLoadIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 52, 59, 16)));
				fullLoadIdLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return fullLoadIdLabel;
	}

	/**
	 * Return the FullLoadTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField getFullLoadTextField() {
		if (fullLoadTextField == null) {
			try {
				fullLoadTextField = new JTextField();
				fullLoadTextField.setName("FullLoadTextField");
				fullLoadTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120, 50, 50, 20)));
				fullLoadTextField.setEnabled(false);
				fullLoadTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return fullLoadTextField;
	}

	/**
	 * Return the FullLoadUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getFullLoadUnitsLabel() {
		if (fullLoadUnitsLabel == null) {
			try {
				fullLoadUnitsLabel = new JLabel();
				fullLoadUnitsLabel.setName("FullLoadUnitsLabel");
				fullLoadUnitsLabel.setText("% of Actuator Position");
				fullLoadUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175, 52, 130, 16)));
				fullLoadUnitsLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return fullLoadUnitsLabel;
	}

	/**
	 * Return the JSeparator11 property value.
	 *
	 * @return javax.swing.JSeparator
	 */

	private JSeparator getJSeparator11() {
		if (jSeparator11 == null) {
			try {
				jSeparator11 = new JSeparator();
				jSeparator11.setName("JSeparator11");
				// The 2000 height makes the line run the full height of the page. Anything past
				// the 100-high page is clipped.
				jSeparator11.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175, 18, 4, 2000)));
				// With vertical orientation and bounds 4 wide, the separator draws as a thin
				// upright line at x = 175 in page coordinates.
				jSeparator11.setOrientation(SwingConstants.VERTICAL);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return jSeparator11;
	}

	/**
	 * Return the NoLoadIdLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getNoLoadIdLabel() {
		if (noLoadIdLabel == null) {
			try {
				noLoadIdLabel = new JLabel();
				noLoadIdLabel.setName("NoLoadIdLabel");
				noLoadIdLabel.setText("No Load:");
				// No load is the second row: field at y = 25, label at 27, between the droop row
				// at 0 and full load at 50.
				noLoadIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 27, 60, 16)));
				noLoadIdLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return noLoadIdLabel;
	}

	/**
	 * Return the NoLoadTextField property value.
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField getNoLoadTextField() {
		if (noLoadTextField == null) {
			try {
				noLoadTextField = new JTextField();
				noLoadTextField.setName("NoLoadTextField");
				noLoadTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(120, 25, 50, 20)));
				noLoadTextField.setEnabled(false);
				noLoadTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return noLoadTextField;
	}

	/**
	 * Return the NoLoadUnitsLabel property value.
	 *
	 * @return javax.swing.JLabel
	 */

	private JLabel getNoLoadUnitsLabel() {
		if (noLoadUnitsLabel == null) {
			try {
				noLoadUnitsLabel = new JLabel();
				noLoadUnitsLabel.setName("NoLoadUnitsLabel");
				noLoadUnitsLabel.setText("% of Actuator Position");
				noLoadUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175, 27, 130, 16)));
				noLoadUnitsLabel.setEnabled(false);
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return noLoadUnitsLabel;
	}

	/**
	 * Return the ParameterPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel getParameterPanel() {
		if (parameterPanel == null) {
			try {
				parameterPanel = new JPanel();
				parameterPanel.setName("ParameterPanel");
				// Because the layout is null, the nine row components keep their own bounds,
				// measured from this panel rather than from the page.
				parameterPanel.setLayout(null);
				// Holds three rows at y = 0, 25 and 50, each 25 apart, which fits the 75 height.
				// Its right edge, 190 + 355 = 545, stays inside the 560-wide page. It starts at
				// y = 25, level with the radio buttons.
				parameterPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(190, 25, 355, 75)));
				// The nested getParameterPanel calls return the panel already stored in
				// parameterPanel above, so no second panel is built.
				getParameterPanel().add(getDroopPercentIdLabel(), getDroopPercentIdLabel().getName());
				getParameterPanel().add(getDroopPercentTextField(), getDroopPercentTextField().getName());
				getParameterPanel().add(getDroopPercentUnitsLabel(), getDroopPercentUnitsLabel().getName());
				getParameterPanel().add(getNoLoadIdLabel(), getNoLoadIdLabel().getName());
				getParameterPanel().add(getNoLoadTextField(), getNoLoadTextField().getName());
				getParameterPanel().add(getNoLoadUnitsLabel(), getNoLoadUnitsLabel().getName());
				getParameterPanel().add(getFullLoadIdLabel(), getFullLoadIdLabel().getName());
				getParameterPanel().add(getFullLoadTextField(), getFullLoadTextField().getName());
				getParameterPanel().add(getFullLoadUnitsLabel(), getFullLoadUnitsLabel().getName());
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return parameterPanel;
	}

	/**
	 * Return the SeparatorLabel1 property value.
	 *
	 * @return com.valsalor.gui.SeparatorLabel
	 */

	private SeparatorLabel getSeparatorLabel1() {
		if (separatorLabel1 == null) {
			try {
				separatorLabel1 = new SeparatorLabel();
				separatorLabel1.setName("SeparatorLabel1");
				separatorLabel1.setText("Droop");
				// Only the location is set here; the label sits at the page's top left, above the
				// radio group and rows, which start at y = 25.
				separatorLabel1.setLocation(OSAdjustment.point(0, 0));
			} catch (java.lang.Throwable exc) {

				handleException(exc);
			}
		}

		return separatorLabel1;
	}

	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 *
	 * @param exception java.lang.Throwable
	 */

	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initializes connections
	 *
	 */
	private void initialize() {
		try {
			setName("DroopPanel");
			// With a null layout every child keeps the bounds its getter gave it.
			setLayout(null);
			// 560 x 100 before OSAdjustment scaling; main sizes its frame from this.
			setSize(OSAdjustment.dim(new Dimension(560, 100)));
			add(getJSeparator11(), getJSeparator11().getName());
			add(getDroopRadioButtonPanel(), getDroopRadioButtonPanel().getName());
			add(getSeparatorLabel1(), getSeparatorLabel1().getName());
			add(getParameterPanel(), getParameterPanel().getName());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
		// Each text field controller is bound to the parameter path passed as the second argument
		// and also takes the row's id and units labels; all three rows use the same display
		// format.
		addController(new TextFieldController(getDroopPercentTextField(), getDroopPercentIdLabel(), getDroopPercentUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierDroopParams._DroopPercent", false);
		addController(new TextFieldController(getNoLoadTextField(), getNoLoadIdLabel(), getNoLoadUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierDroopParams._NoLoadPosition", false);
		addController(new TextFieldController(getFullLoadTextField(), getFullLoadIdLabel(), getFullLoadUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierDroopParams._FullLoadPosition", false);
		// The value names are in the same order as the labels set in getDroopRadioButtonPanel:
		// off, on, then digital input.
		addController(new RadioButtonController(getDroopRadioButtonPanel(), new String[] {"_SP_MODIF_DROOP_TURNED_OFF", "_SP_MODIF_DROOP_ACT_TURNED_ON", "_SP_MODIF_DROOP_ACT_TURNED_ON_BY_DIGITAL_IN"}), "_SpeedModifierDroopParams._Mode", false);
	}

	/**
	 * @throws InterruptedException
	 */

	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// Built before the relationship, so it already exists if the parameter lookup below
		// throws.
		_droopPanelController = new DroopPanelController(configuration.getParameterNamespace(), this);
		try {
			// Lists no-load before full-load and uses the same display format as their text
			// fields.
			_noLoadFullLoadRelationship = new MonotoniclyIncreasingRelationship(new Parameter[] {paramNamespace.parameter("_SpeedModifierDroopParams._NoLoadPosition"), paramNamespace.parameter("_SpeedModifierDroopParams._FullLoadPosition")},
					Constants.TIMES_100_ONE_DECIMAL_FORMAT);
		} catch (ParameterNotAvailableException e) {

			// A missing parameter becomes an unchecked exception that carries only the message,
			// not the caught exception as its cause.
			throw new RuntimeException(e.getMessage());
		}
		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(listener);
		// Runs last, after the value-change and write-constraint listeners have been set.
		parametersAvailable(paramNamespace);
	}

	/**
	 * Main entrypoint - starts part when it is run as an application
	 *
	 * @param args java.lang.String[]
	 */

	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			DroopPanel aDroopPanel;
			aDroopPanel = new DroopPanel();
			frame.setContentPane(aDroopPanel);
			// The panel's size from initialize becomes the frame's starting size.
			frame.setSize(aDroopPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
                public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the JVM.
					System.exit(0);
				}
			});
			frame.show();
			// Insets are known only once the frame is shown. Growing the frame by them leaves a
			// content area the size of the panel, e.g. 560 x 100 plus the border widths.
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {

			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Covers the nine components of the three parameter rows; the radio group, the separators and
	 * the parameter panel itself keep their visibility.
	 */
	public void setAllVisibility(boolean visible) {
		getDroopPercentIdLabel().setVisible(visible);
		getDroopPercentTextField().setVisible(visible);
		getDroopPercentUnitsLabel().setVisible(visible);
		getNoLoadIdLabel().setVisible(visible);
		getNoLoadTextField().setVisible(visible);
		getNoLoadUnitsLabel().setVisible(visible);
		getFullLoadIdLabel().setVisible(visible);
		getFullLoadTextField().setVisible(visible);
		getFullLoadUnitsLabel().setVisible(visible);
	}
}
