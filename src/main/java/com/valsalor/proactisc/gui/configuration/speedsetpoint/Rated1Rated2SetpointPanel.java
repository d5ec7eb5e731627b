/*
 * Builds a fixed-layout panel with two rows, each made of a caption, a right-aligned text field
 * and an "rpm" label, and binds each row to a speed setpoint parameter through a
 * TextFieldController. The constructor calls initialize, which creates the components through lazy
 * getters, places them and registers both controllers. A caller must then pass a Configuration to
 * initializeControllers so the registered controllers get a value-change listener, a
 * write-constraint listener and the parameter namespace. Each getter returns its cached instance
 * on every later call, so the components added to the panel are the same objects the controllers
 * wrap.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Positions are absolute: row 1 spans y 0 to 20 and row 2 spans y 25 to 45, both inside the 275 by
 * 50 size set in initialize, before OSAdjustment adjusts them.
 */
public class Rated1Rated2SetpointPanel extends PanelWithControllers
{
	private JLabel       ivjRated1SetpointIdLabel = null;
	private JTextField   ivjRated1SetpointTextField = null;
	private JLabel       ivjRated1SetpointUnitsLabel = null;
	private JLabel       ivjRated2SetpointIdLabel= null;
	private JTextField   ivjRated2SetpointTextField = null;
	private JLabel       ivjRated2SetpointUnitsLabel = null;

	public Rated1Rated2SetpointPanel() {
		super();
		initialize();
	}

	private JLabel getRated1SetpointIdLabel()
	{
		// The null check means the label is created once; because the field is assigned before the
		// setters run, a setter that throws leaves a partly configured label cached and returned
		// on later calls.
		if(ivjRated1SetpointIdLabel == null) {
			try {
				ivjRated1SetpointIdLabel = new JLabel();
				ivjRated1SetpointIdLabel.setName("Rated1SetpointIdLabel");
				ivjRated1SetpointIdLabel.setText("Rated 1 Setpoint:");
				// y 2 with height 16 centres the label on the 20-high text field beside it: (20 -
				// 16) / 2 = 2.
				ivjRated1SetpointIdLabel.setBounds( OSAdjustment.rect(new Rectangle(0, 2, 100, 16)) );
				ivjRated1SetpointIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated1SetpointIdLabel;
	}

	private JTextField getRated1SetpointTextField()
	{
		if(ivjRated1SetpointTextField == null) {
			try {
				ivjRated1SetpointTextField = new JTextField();
				ivjRated1SetpointTextField.setName("Rated1SetpointTextField");
				ivjRated1SetpointTextField.setBounds( OSAdjustment.rect(new Rectangle(150, 0, 60, 20)) );
				ivjRated1SetpointTextField.setEnabled(false);
				ivjRated1SetpointTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated1SetpointTextField;
	}

	private JLabel getRated1SetpointUnitsLabel()
	{
		if(ivjRated1SetpointUnitsLabel == null) {
			try {
				ivjRated1SetpointUnitsLabel = new JLabel();
				ivjRated1SetpointUnitsLabel.setName("Rated1SetpointUnitsLabel");
				ivjRated1SetpointUnitsLabel.setText("rpm");
				ivjRated1SetpointUnitsLabel.setBounds( OSAdjustment.rect(new Rectangle(215, 2, 40, 16)) );
				ivjRated1SetpointUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated1SetpointUnitsLabel;
	}

	private JLabel getRated2SetpointIdLabel()
	{
		if(ivjRated2SetpointIdLabel == null) {
			try {
				ivjRated2SetpointIdLabel = new JLabel();
				ivjRated2SetpointIdLabel.setName("Rated2SetpointIdLabel");
				ivjRated2SetpointIdLabel.setText("Rated 2 Setpoint:");
				// Row 2 starts 25 below row 1, so y = 25 + 2 = 27 keeps the same centring on its
				// field at y 25.
				ivjRated2SetpointIdLabel.setBounds( OSAdjustment.rect(new Rectangle(0, 27, 130, 16)) );
				ivjRated2SetpointIdLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated2SetpointIdLabel;
	}

	private JTextField getRated2SetpointTextField()
	{
		if(ivjRated2SetpointTextField == null) {
			try {
				ivjRated2SetpointTextField = new JTextField();
				ivjRated2SetpointTextField.setName("Rated2SetpointTextField");
				ivjRated2SetpointTextField.setBounds( OSAdjustment.rect(new Rectangle(150, 25, 60, 20)) );
				ivjRated2SetpointTextField.setEnabled(false);
				ivjRated2SetpointTextField.setHorizontalAlignment(JTextField.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated2SetpointTextField;
	}

	private JLabel getRated2SetpointUnitsLabel()
	{
		if(ivjRated2SetpointUnitsLabel == null) {
			try {
				ivjRated2SetpointUnitsLabel = new JLabel();
				ivjRated2SetpointUnitsLabel.setName("Rated2SetpointUnitsLabel");
				ivjRated2SetpointUnitsLabel.setText("rpm");
				ivjRated2SetpointUnitsLabel.setBounds( OSAdjustment.rect(new Rectangle(215, 27, 30, 16)) );
				ivjRated2SetpointUnitsLabel.setEnabled(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjRated2SetpointUnitsLabel;
	}

	/*
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
	}

	private void initialize() {
		try {
			setName("Rated1Rated2SetpointPanel");
			setLayout(null);
			setSize(OSAdjustment.dim(new Dimension(275, 50)));
			// Each getter is called twice here, once for the component and once for its name, and
			// the cache makes both calls return the same object; the name set in the getter
			// becomes the constraint string passed to add.
			add(getRated1SetpointIdLabel(), getRated1SetpointIdLabel().getName());
			add(getRated1SetpointTextField(), getRated1SetpointTextField().getName());
			add(getRated1SetpointUnitsLabel(), getRated1SetpointUnitsLabel().getName());
			add(getRated2SetpointIdLabel(), getRated2SetpointIdLabel().getName());
			add(getRated2SetpointTextField(), getRated2SetpointTextField().getName());
			add(getRated2SetpointUnitsLabel(), getRated2SetpointUnitsLabel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Ties the row 1 field and both its labels to "_SpeedSpStateParams._Rated1SetPoint", the
		// same path RatedSetpointPanel binds, using the same cached components that were just
		// added.
		addController(new TextFieldController( getRated1SetpointTextField(), getRated1SetpointIdLabel(), getRated1SetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
		              "_SpeedSpStateParams._Rated1SetPoint", false ); 
		
		addController(new TextFieldController( getRated2SetpointTextField(), getRated2SetpointIdLabel(), getRated2SetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
		              "_SpeedSpStateParams._Rated2SetPoint", false );
	}

	/**
	 * Must run after construction, since it acts on the controllers registered in initialize; the
	 * two listener calls come before parametersAvailable, which receives the namespace taken from
	 * the same configuration.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener defaultWriteConstraintChangeListener) throws InterruptedException
	{
		addControllerValueChangeListener( configuration );
		setControllerWriteConstraintChangeListener( defaultWriteConstraintChangeListener );
		parametersAvailable( configuration.getParameterNamespace() );
	}

	
// =========================================================================	
// === main entrypoint - starts part when it is run as an application   ====
// =========================================================================
	public static void main(String[] args) {
		try {
			// Shows the panel alone in a frame; initializeControllers is never called, so no
			// configuration is attached and no code here enables the disabled fields.
			JFrame frame = new javax.swing.JFrame();
			Rated1Rated2SetpointPanel aRampToSpeedSetpointPanel;
			aRampToSpeedSetpointPanel = new Rated1Rated2SetpointPanel();
			frame.setContentPane(aRampToSpeedSetpointPanel);
			frame.setSize(aRampToSpeedSetpointPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame is shown first because its insets reflect the window decorations only once
			// it is displayable.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its insets so the content area matches the panel, e.g. a 275 by
			// 50 panel with insets of 30 on top and 8 on each other side gives a 291 by 88 frame.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
