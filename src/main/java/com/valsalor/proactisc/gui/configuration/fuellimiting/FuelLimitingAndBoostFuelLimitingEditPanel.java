/*
 * Assembles the fuel limiting edit screen: a 12-unit margin on all four sides around a centre
 * panel that stacks the runtime fuel limiting section above the boost fuel limiting section.
 * Components are built lazily by getters, and initialize() pulls them in from the constructor.
 * Once a Configuration is available, initializeControllers binds each sub-panel's controllers and
 * then creates the two panel controllers that react to the runtime and boost mode parameters. The
 * curve and setpoint panels held in final fields are not placed in this panel's layout; they are
 * only handed to the runtime controller.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JPanel;

public class FuelLimitingAndBoostFuelLimitingEditPanel extends javax.swing.JPanel {

	/**
	 * Both controllers are created in initializeControllers and stay null until it runs.
	 */
	private RuntimeFuelLimitingPanelController _runtimeFuelLimitingPanelController;

	private BoostFuelLimitingPanelController _boostFuelLimitingPanelController;

	/**
	 * Built together with this object and never reassigned. They get their controller bindings in
	 * initializeControllers and are then passed to RuntimeFuelLimitingPanelController.
	 */
	private final FuelLimitCurvePanel _fuelLimitCurvePanel = new FuelLimitCurvePanel();

	private final RuntimeFuelLimitingSetpointPanel _runtimeFuelLimitingSetpointPanel = new RuntimeFuelLimitingSetpointPanel();

	private JPanel centerPanel = null;
	private JPanel eastPanel = null;
	private JPanel northPanel = null;
	private JPanel southPanel = null;
	private JPanel westPanel = null;
	private JPanel startupAndRuntimeFuelLimitingPanel = null;
	private RuntimeFuelLimitingPanel runtimeFuelLimitingPanel1 = null;
	private BoostFuelLimitingPanel boostFuelLimitingPanel1 = null;

	public FuelLimitingAndBoostFuelLimitingEditPanel() {
		super();
		initialize();
	}

	/**
	 * Lazily built boost section. It fills the centre of the stacked panel, so it takes whatever
	 * height the runtime section leaves.
	 */
	private BoostFuelLimitingPanel getBoostFuelLimitingPanel1() {
		if(boostFuelLimitingPanel1 == null) {
			try {
				boostFuelLimitingPanel1 = new BoostFuelLimitingPanel();
				boostFuelLimitingPanel1.setName("BoostFuelLimitingPanel1");
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return boostFuelLimitingPanel1;
	}

	/**
	 * Wraps the stacked panel in its own BorderLayout so it fills everything inside the four
	 * margins.
	 */
	private JPanel getCenterPanel() {
		if(centerPanel == null) {
			try {
				centerPanel = new JPanel();
				centerPanel.setName("CenterPanel");
				centerPanel.setLayout(new java.awt.BorderLayout());
				getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), "Center");
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return centerPanel;
	}

	/**
	 * The east, west, north and south panels are empty spacers. A preferred size of 12 in one
	 * direction sets the margin width, and the 0 in the other direction lets BorderLayout stretch
	 * them.
	 */
	private JPanel getEastPanel() {
		if(eastPanel == null) {
			try {
				eastPanel = new JPanel();
				eastPanel.setName("EastPanel");
				eastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				eastPanel.setLayout(null);
				eastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				eastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return eastPanel;
	}

	private JPanel getNorthPanel() {
		if(northPanel == null) {
			try {
				northPanel = new JPanel();
				northPanel.setName("NorthPanel");
				northPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				northPanel.setLayout(null);
				northPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				northPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return northPanel;
	}

	/**
	 * Runtime section with a preferred height of 180. In the north slot of the stacked panel that
	 * height is kept, and the width is stretched to fit.
	 */
	private RuntimeFuelLimitingPanel getRuntimeFuelLimitingPanel1() {
		if(runtimeFuelLimitingPanel1 == null) {
			try {
				runtimeFuelLimitingPanel1 = new RuntimeFuelLimitingPanel();
				runtimeFuelLimitingPanel1.setName("RuntimeFuelLimitingPanel1");
				runtimeFuelLimitingPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(256, 180)));
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return runtimeFuelLimitingPanel1;
	}

	private JPanel getSouthPanel() {
		if(southPanel == null) {
			try {
				southPanel = new JPanel();
				southPanel.setName("SouthPanel");
				southPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				southPanel.setLayout(null);
				southPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				southPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return southPanel;
	}

	/**
	 * Stacks the runtime section (north) above the boost section (centre). The nested getter calls
	 * return the instance already assigned to the field.
	 */
	private JPanel getStartupAndRuntimeFuelLimitingPanel() {
		if(startupAndRuntimeFuelLimitingPanel == null) {
			try {
				startupAndRuntimeFuelLimitingPanel = new JPanel();
				startupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
				startupAndRuntimeFuelLimitingPanel.setLayout(new java.awt.BorderLayout());
				getStartupAndRuntimeFuelLimitingPanel().add(getRuntimeFuelLimitingPanel1(), "North");
				getStartupAndRuntimeFuelLimitingPanel().add(getBoostFuelLimitingPanel1(), "Center");
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return startupAndRuntimeFuelLimitingPanel;
	}

	private JPanel getWestPanel() {
		if(westPanel == null) {
			try {
				westPanel = new JPanel();
				westPanel.setName("WestPanel");
				westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				westPanel.setLayout(null);
				westPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				westPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			} catch(java.lang.Throwable e) {
				handleException(e);
			}
		}
		return westPanel;
	}

	/**
	 * Receives each Throwable caught while building. Its body is empty, so construction continues
	 * with whatever was built.
	 */
	private void handleException(java.lang.Throwable e) {
	}

	/**
	 * Sets a starting size of 600 by 370 and places the four spacers around the centre panel.
	 */
	private void initialize() {
		try {
			setName("SpeedSetpointCfgPanel");
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(600, 370)));
			add(getWestPanel(), "West");
			add(getNorthPanel(), "North");
			add(getEastPanel(), "East");
			add(getSouthPanel(), "South");
			add(getCenterPanel(), "Center");
		} catch(java.lang.Throwable e) {
			handleException(e);
		}
	}

	/**
	 * The four panels bind their controllers before the two panel controllers are created. Those
	 * controllers then register listeners, request parameter values, and show or hide parts of
	 * panels whose controllers are already initialised. Either controller's constructor throws a
	 * RuntimeException if a parameter it needs is missing from the namespace, which leaves that
	 * controller field unset.
	 */
	public void initializeControllers(
		Configuration configuration,
		ControllerWriteConstraintChangeListener writeConstraintChangedListener)
		throws InterruptedException
	{
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();

		getRuntimeFuelLimitingPanel1().initializeControllers(configuration, writeConstraintChangedListener);

		getBoostFuelLimitingPanel1().initializeControllers(configuration, writeConstraintChangedListener);

		_fuelLimitCurvePanel.initializeControllers(configuration, writeConstraintChangedListener);

		_runtimeFuelLimitingSetpointPanel.initializeControllers(configuration, writeConstraintChangedListener);

		// The runtime controller receives the runtime section plus the curve and setpoint panels
		// that sit outside this panel's layout.
		_runtimeFuelLimitingPanelController = new RuntimeFuelLimitingPanelController(paramNamespace, getRuntimeFuelLimitingPanel1(), _fuelLimitCurvePanel, _runtimeFuelLimitingSetpointPanel);

		// Ties the boost mode parameter to the visibility of the boost section's curve.
		_boostFuelLimitingPanelController = new BoostFuelLimitingPanelController(paramNamespace, getBoostFuelLimitingPanel1());
	}

	/**
	 * Launcher that shows the panel in a frame with no Configuration, so no controllers are
	 * created.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			FuelLimitingAndBoostFuelLimitingEditPanel aFuelLimitingAndStartupCfgEditPanel;
			aFuelLimitingAndStartupCfgEditPanel = new FuelLimitingAndBoostFuelLimitingEditPanel();
			frame.setContentPane(aFuelLimitingAndStartupCfgEditPanel);
			frame.setSize(aFuelLimitingAndStartupCfgEditPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after the frame is shown, since they are known only once it is
			// displayable. The frame is enlarged by them so the content stays at 600 by 370.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch(Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

}
