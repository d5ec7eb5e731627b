/*
 * Lays out a fixed-size verification screen: a test-modes panel in the west cell and a dynamics
 * panel carrying a test button in the east cell. Both are connected to this panel's controllers
 * during initialize. Because initialize runs before the constructors store the inertia-test
 * callback and the status panel, those fields are null throughout layout. The panel passes
 * write-constraint text to its status panel, if it has one. It forwards inertia-test requests to
 * its InertiaTestRequest.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.strokecalibration.InertiaTestRequest;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Position Control Verification Panel.
 */

@SuppressWarnings("serial")
public class PositionVerificationPanel8 extends PanelWithControllers implements
		ControllerWriteConstraintChangeListener {
	/**
	 * Lazily created; the same instance is wired in initialize and placed in the west panel.
	 */
	private TrendTestModesPanel8 trendTestModesPanel8 = null;
	/**
	 * Lazily created; initialize, the east panel and enableTestButton all use this one instance.
	 */
	private TrendDynamicsPanel8 trendDynamicsPanel8 = null;
	/**
	 * Receives forwarded inertia-test requests; it is null when the no-argument constructor is
	 * used.
	 */
	private InertiaTestRequest _inertiaTestRequest;
	/**
	 * Optional; while it is null, write-constraint changes are ignored.
	 */
	private StatusPanel _statusPanel = null;
	
	/**
	 * Layout only: no test callback and no status panel, as used by main.
	 */
	public PositionVerificationPanel8() {
		initialize();
	}
	
	public PositionVerificationPanel8(InertiaTestRequest inertiaTestRequest)
	{
		initialize();
		// Set after initialize, so nothing triggered during layout can see it.
		_inertiaTestRequest = inertiaTestRequest;
	}
	
	public PositionVerificationPanel8(InertiaTestRequest inertiaTestRequest, StatusPanel statusPanel)
	{
		initialize();
		_inertiaTestRequest = inertiaTestRequest;
		_statusPanel = statusPanel;
	}
	
	/**
	 * Lets callers avoid the checked InterruptedException; an interruption is printed and
	 * otherwise ignored.
	 */
	public void inertiaTestRequested() {
		try {
			onInertiaTestPressed();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handle exception.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Initialize member variables.
	 */
	private void initialize() {
		try {
			setName("PositionVerificationPanel");
			// The size goes through OSAdjustment.dim; a failure here goes to handleException and
			// the remaining setup continues.
			setSize(OSAdjustment.dim(new Dimension(641, 133)));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		try {
			// Wires both sub-panels before layout; an interruption on the first call skips the
			// second, prints the trace and lets the layout continue.
			getTrendTestModesPanel8().initializeControllers(this);
			getTrendDynamicsPanel8().initializeControllers(this);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Registered once the sub-panels are wired; the null check in the listener is needed
		// because the status panel is assigned only after initialize.
		setControllerWriteConstraintChangeListener(this);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Columns of 300, a 41-pixel empty gap and 300; the final zero-width column with weight
		// Double.MIN_VALUE absorbs any spare width, so the real columns do not stretch.
		gridBagLayout.columnWidths = new int[]{300, 41, 300, 0};
		// A single 133-high row, the same height as the sub-panel bounds.
		gridBagLayout.rowHeights = new int[]{133, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gbc_ivjWestPanel = new GridBagConstraints();
		gbc_ivjWestPanel.fill = GridBagConstraints.BOTH;
		// A 5-pixel gap to the right of the west panel, before the empty column.
		gbc_ivjWestPanel.insets = new Insets(0, 0, 0, 5);
		gbc_ivjWestPanel.gridx = 0;
		gbc_ivjWestPanel.gridy = 0;
		add(getIvjWestPanel(), gbc_ivjWestPanel);
		GridBagConstraints gbc_ivjEastPanel = new GridBagConstraints();
		gbc_ivjEastPanel.fill = GridBagConstraints.BOTH;
		// Column 2, so column 1 stays empty as the spacer.
		gbc_ivjEastPanel.gridx = 2;
		gbc_ivjEastPanel.gridy = 0;
		add(getIvjEastPanel(), gbc_ivjEastPanel);

		initializeParameterCommunicationStatusChangeListener();
	}

	/**
	 * Test driver.
	 */
	public static void main(String[] args) {
		try {
			// Shows the panel alone in a frame, without a callback or status panel, and exits when
			// the window closes.
			JFrame frame = new JFrame();
			PositionVerificationPanel8 aPositionVerificationPanel8 = new PositionVerificationPanel8();
			frame.setContentPane(aPositionVerificationPanel8);
			frame.setSize(aPositionVerificationPanel8.getSize());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			// The insets are known only after showing, so the frame grows afterwards; for example,
			// insets of 30 at the top and 4 on each other side turn 641 by 133 into 649 by 167.
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame
					.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	 * Passes the text to the status panel, if any; otherwise the change is ignored.
	 */
	public void onControllerWriteConstraintChange(String writeConstraint) {
		if( _statusPanel != null )
			_statusPanel.setWriteConstraintString(writeConstraint);
	}
	
	/**
	 * Valid only after a constructor that takes a callback, because _inertiaTestRequest is null
	 * otherwise.
	 */
	public void onInertiaTestPressed() throws InterruptedException {
		_inertiaTestRequest.inertiaTestRequested();
	}
	
	/**
	 * Builds the dynamics panel on first use, so it can be called at any time after construction.
	 */
	public void enableTestButton(boolean enable){
		getTrendDynamicsPanel8().getTestButton().setEnabled(enable);
	}

	
	/**
	 * This method initializes trendTestModesPanel8	
	 * 	
	 * @return TrendTestModesPanel8	
	 */
	private TrendTestModesPanel8 getTrendTestModesPanel8() {
		// Bounds at the west panel's origin apply because that panel has a null layout; all three
		// size hints are 300 by 127.
		if (trendTestModesPanel8 == null) {
			trendTestModesPanel8 = new TrendTestModesPanel8();
			trendTestModesPanel8.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 300, 133)));
			trendTestModesPanel8.setPreferredSize(OSAdjustment.dim(new Dimension(300, 127)));
			trendTestModesPanel8.setMinimumSize(OSAdjustment.dim(new Dimension(300, 127)));
			trendTestModesPanel8.setMaximumSize(OSAdjustment.dim(new Dimension(300, 127)));
		}
		return trendTestModesPanel8;
	}

	/**
	 * This method initializes trendDynamicsPanel8	
	 * 	
	 * @return TrendDynamicsPanel8	
	 */
	private TrendDynamicsPanel8 getTrendDynamicsPanel8() {
		if (trendDynamicsPanel8 == null) {
			// This panel is passed to the dynamics panel's constructor.
			trendDynamicsPanel8 = new TrendDynamicsPanel8(this);
			trendDynamicsPanel8.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 298, 133)));
			trendDynamicsPanel8.getTestButton().addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {     
				}
			});
		}
		return trendDynamicsPanel8;
	}

	private JPanel ivjEastPanel;
	private JPanel ivjWestPanel;

	/**
	 * Return the East Panel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getIvjEastPanel() {
		// With a null layout, the dynamics panel keeps its 298 by 133 bounds; GridBagLayout uses
		// the 300-wide preferred size, or the 12-wide minimum when the space is too small.
		if (ivjEastPanel == null) {
			ivjEastPanel = new JPanel();
			ivjEastPanel.setLayout(null);
			ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(300, 0)));
			ivjEastPanel.setName("EastPanel");
			ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
			ivjEastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			ivjEastPanel.add(getTrendDynamicsPanel8());
		}
		return ivjEastPanel;
	}

	/**
	 * Return the West Panel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getIvjWestPanel() {
		// Mirrors the east panel; the test-modes panel keeps its own 300 by 133 bounds inside.
		if (ivjWestPanel == null) {
			ivjWestPanel = new JPanel();
			ivjWestPanel.setLayout(null);
			ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(300, 0)));
			ivjWestPanel.setName("WestPanel");
			ivjWestPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
			ivjWestPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			ivjWestPanel.add(getTrendTestModesPanel8());
		}
		return ivjWestPanel;
	}
	

}
