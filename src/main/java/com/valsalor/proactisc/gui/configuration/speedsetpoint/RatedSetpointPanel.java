/*
 * Builds a one-row panel with a caption, a right-aligned text field and an "rpm" label, and binds
 * the field through a TextFieldController to "_SpeedSpStateParams._Rated1SetPoint", the same path
 * Rated1Rated2SetpointPanel uses for its first row. The constructor builds the components through
 * lazy getters and registers the controller. initializeControllers must follow, with a
 * Configuration, to attach the listeners and the parameter namespace. RatedPanel embeds this panel
 * at y 25.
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

public class RatedSetpointPanel extends PanelWithControllers
{
	/**
	 * Each field stays null until its getter first runs, then holds the one instance reused
	 * everywhere.
	 */
	private JLabel       ivjRated1SetpointIdLabel = null;
	private JTextField   ivjRated1SetpointTextField = null;
	private JLabel       ivjRated1SetpointUnitsLabel = null;

	public RatedSetpointPanel() {
		super();
		initialize();
	}

	private JLabel getRated1SetpointIdLabel()
	{
		// If a setter throws after the assignment, the partly configured label stays cached and is
		// returned on later calls.
		if(ivjRated1SetpointIdLabel == null) {
			try {
				ivjRated1SetpointIdLabel = new JLabel();
				ivjRated1SetpointIdLabel.setName("Rated1SetpointIdLabel");
				ivjRated1SetpointIdLabel.setText("Rated Setpoint:");
				// y 2 with height 16 centres the label on the 20-high field: (20 - 16) / 2 = 2.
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
				// The field's right edge is at 150 + 60 = 210, leaving a 5-unit gap before the
				// units label at x 215.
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

	/*
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
	}

	private void initialize() {
		try {
			setName("RatedSetpointPanel");
			setLayout(null);
			// Height 25 is one 20-high row plus a 5-unit gap, which is why RatedPanel places its
			// next panel at 25 + 25 = 50.
			setSize(OSAdjustment.dim(new Dimension(275, 25)));
			// Each getter is called twice here, once for the component and once for its name, and
			// the cache makes both calls return the same object.
			add(getRated1SetpointIdLabel(), getRated1SetpointIdLabel().getName());
			add(getRated1SetpointTextField(), getRated1SetpointTextField().getName());
			add(getRated1SetpointUnitsLabel(), getRated1SetpointUnitsLabel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// The controller receives the same three cached components that were just added to the
		// panel.
		addController(new TextFieldController( getRated1SetpointTextField(), getRated1SetpointIdLabel(), getRated1SetpointUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
		              "_SpeedSpStateParams._Rated1SetPoint", false ); 
	}

	/**
	 * Call only after construction; the listener calls run before parametersAvailable gets the
	 * namespace from the same configuration.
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
			// Standalone viewer with no configuration; the frame is shown before getInsets so the
			// decoration sizes are known, then grown by them to keep the content area at the panel
			// size.
			JFrame frame = new javax.swing.JFrame();
			RatedSetpointPanel aRampToSpeedSetpointPanel;
			aRampToSpeedSetpointPanel = new RatedSetpointPanel();
			frame.setContentPane(aRampToSpeedSetpointPanel);
			frame.setSize(aRampToSpeedSetpointPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
