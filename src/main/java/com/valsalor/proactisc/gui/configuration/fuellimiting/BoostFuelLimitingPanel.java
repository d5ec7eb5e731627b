/*
 * Builds the boost fuel limiting section. A header strip along the top holds a title and a
 * horizontal rule, the left column holds an Off/On radio selector and a vertical divider, and the
 * boost fuel limit curve fills the rest. Each child component is created lazily by its getter on
 * first use, and initialize() pulls them all in through those getters when the constructor runs.
 * The selector is bound to the boost mode parameter through a RadioButtonController, while the
 * curve panel binds its own controllers when initializeControllers is called.
 * setBoostFuelLimitCurveVisible lets an outside controller hide the curve.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The JPanel that contains the boost fuel limit mode selector (off or on) and the boost fuel limit curve.
 **/
public class BoostFuelLimitingPanel extends PanelWithControllers {

    /**
     * Each child field stays null until its getter first runs, and the getters are the only place
     * these fields are assigned.
     */
    private JSeparator separator = null;
    private JSeparator runtimeFuelLimitingSeparator = null;
    private JPanel northPanel = null;
    private JPanel westPanel = null;
    private RadioButtonPanel boostFuelLimitingRadioButtonPanel = null;
    private GridLayout boostFuelLimitingRadioButtonPanelGridLayout = null;
    private JLabel boostFuelLimitingSeperatorLabel = null;
	private BoostFuelLimitCurvePanel curvePanel = null;

    public BoostFuelLimitingPanel() {
        super();
        initialize();
    }

    /**
     * Creates the Off/On selector on first call and returns the same instance afterwards. The west
     * panel has a null layout, so these bounds alone decide where the selector appears, starting
     * at x=15. It is created disabled.
     */
    private RadioButtonPanel getBoostFuelLimitingRadioButtonPanel() {
        if(boostFuelLimitingRadioButtonPanel == null) {
            try {
                boostFuelLimitingRadioButtonPanel = new RadioButtonPanel();
                boostFuelLimitingRadioButtonPanel.setName("BoostFuelLimitingRadioButtonPanel");
                boostFuelLimitingRadioButtonPanel.setLayout(getBoostFuelLimitingRadioButtonPanelGridLayout());
                // OSAdjustment.rect adapts the fixed pixel rectangle for the host system before it
                // is applied, as every bounds and size value in this panel is.
                boostFuelLimitingRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15,0,230,100)));
                String[] radioButtonList = {"Off", "On"};
                // The label order matters because the controller built in initialize() lists its
                // option names in this same order, Off then On.
                boostFuelLimitingRadioButtonPanel.setRadioButtonList(radioButtonList);
                boostFuelLimitingRadioButtonPanel.setEnabled(false);
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return boostFuelLimitingRadioButtonPanel;
    }

    /**
     * Returns a fresh GridLayout on every call rather than a cached one. With rows set to 4 and
     * columns left at 0, each row gets a quarter of the panel height, so two buttons fill only the
     * top two of four rows.
     */
    private GridLayout getBoostFuelLimitingRadioButtonPanelGridLayout() {
        GridLayout gridLayout = null;
        try {
            gridLayout = new GridLayout();
            gridLayout.setRows(4);
        } catch(java.lang.Throwable e) {
            handleException(e);
        }
        return gridLayout;
    }

    /**
     * The title is 125 wide starting at x=5, so the horizontal rule starts at x=130, just past it.
     */
    private JLabel getBoostFuelLimitingSeperatorLabel() {
        if(boostFuelLimitingSeperatorLabel == null) {
            try {
                boostFuelLimitingSeperatorLabel = new JLabel();
                boostFuelLimitingSeperatorLabel.setName("BoostFuelLimitingSeperatorLabel");
                boostFuelLimitingSeperatorLabel.setText("Boost Fuel Limiting");
                boostFuelLimitingSeperatorLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5,2,125,16)));
                boostFuelLimitingSeperatorLabel.setEnabled(true);
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return boostFuelLimitingSeperatorLabel;
    }

	private BoostFuelLimitCurvePanel getCurvePanel() {
		if(curvePanel == null) {
			try {
				curvePanel = new BoostFuelLimitCurvePanel();
				curvePanel.setName("CurvePanel");
				curvePanel.setLayout(null);
			} catch(Throwable e) {
				handleException(e);
			}
		}
		return curvePanel;
	}

    /**
     * Header strip for the BorderLayout north slot. Its preferred height of 20 sets the strip
     * height, and because it has a null layout, its two children are placed only by their own
     * bounds.
     */
    private JPanel getNorthPanel() {
        if(northPanel == null) {
            try {
                northPanel = new JPanel();
                northPanel.setName("NorthPanel");
                northPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 20)));
                northPanel.setLayout(null);
                northPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 0)));
				// The field is already assigned at this point, so the nested getNorthPanel() call
				// returns the same panel instead of building another.
				getNorthPanel().add(getBoostFuelLimitingSeperatorLabel(), getBoostFuelLimitingSeperatorLabel().getName());
				getNorthPanel().add(getRuntimeFuelLimitingSeparator(), getRuntimeFuelLimitingSeparator().getName());
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return northPanel;
    }

    private JSeparator getRuntimeFuelLimitingSeparator() {
        if(runtimeFuelLimitingSeparator == null) {
            try {
                runtimeFuelLimitingSeparator = new JSeparator();
                runtimeFuelLimitingSeparator.setName("RuntimeFuelLimitingSeparator");
                // The width of 2000 lets the rule run past the right edge of any likely panel
                // width; Swing clips the excess to the north panel.
                runtimeFuelLimitingSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(130,8,2000,5)));
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return runtimeFuelLimitingSeparator;
    }

    private JSeparator getSeparator() {
        if(separator == null) {
            try {
                separator = new JSeparator();
                separator.setName("Separator");
                // The height of 2000 likewise lets the divider span whatever height the west panel
                // gets. It sits at x=250, right of the selector (which ends at 15+230=245) and
                // inside the 255-wide column.
                separator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(250,0,4,2000)));
                separator.setOrientation(javax.swing.SwingConstants.VERTICAL);
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return separator;
    }

    /**
     * Left column with a fixed preferred width of 255. BorderLayout keeps that width and stretches
     * the height, so the 0 height is ignored.
     */
    private JPanel getWestPanel() {
        if(westPanel == null) {
            try {
                westPanel = new JPanel();
                westPanel.setName("WestPanel");
                westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(255, 0)));
                westPanel.setLayout(null);
				getWestPanel().add(getBoostFuelLimitingRadioButtonPanel(), getBoostFuelLimitingRadioButtonPanel().getName());
                getWestPanel().add(getSeparator(), getSeparator().getName());
            } catch(java.lang.Throwable e) {
                handleException(e);
            }
        }
        return westPanel;
    }

    /**
     * Receives every Throwable caught by the builders and by initialize(). Its body is empty, so
     * construction carries on and the getter returns whatever was built so far.
     */
    private void handleException(java.lang.Throwable e) {
    }

    /**
     * Sizes the panel to 600 by 150 and fills three BorderLayout slots. East and south stay empty,
     * so the curve panel in the centre takes all the remaining space.
     */
    private void initialize() {
        try {
            setName("BoostFuelLimitingPanel");
            setLayout(new java.awt.BorderLayout());
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
            add(getNorthPanel(), "North");
            add(getWestPanel(), "West");
			add(getCurvePanel(), "Center");
        } catch(java.lang.Throwable e) {
            handleException(e);
        }

		// Binds the selector to the boost mode parameter, with the two option names listed in the
		// same order as the Off and On labels.
		RadioButtonController boostFuelLimitingRadioButtonController =
            new RadioButtonController(getBoostFuelLimitingRadioButtonPanel(),
                new String[] {"_SP_FUELIM_RUNTIME_BOOST_OFF", "_SP_FUELIM_RUNTIME_BOOST_ON"});

        addController(boostFuelLimitingRadioButtonController,
		           "_SpeedFueLimBoostParams._FuelLimitBoostMode", false);
    }

    /**
     * Call this after construction, once a Configuration is available. The curve panel binds its
     * own controllers first. Then value-change listeners are attached for the controllers
     * registered in initialize(), and parametersAvailable receives the configuration's parameter
     * namespace.
     */
    public void initializeControllers(
        Configuration configuration,
        ControllerWriteConstraintChangeListener writeConstraintChangedListener)
        throws InterruptedException {
        getCurvePanel().initializeControllers(configuration, writeConstraintChangedListener);

        addControllerValueChangeListener(configuration);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Stand-alone launcher that shows the panel in a frame with no Configuration, so
     * initializeControllers is never called and no parameter is bound.
     */
    public static void main(String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            BoostFuelLimitingPanel aBoostFuelLimitingPanel;
            aBoostFuelLimitingPanel = new BoostFuelLimitingPanel();
            frame.setContentPane(aBoostFuelLimitingPanel);
            frame.setSize(aBoostFuelLimitingPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            frame.show();
            // The frame is shown first because its insets are known only once it is displayable.
            // The frame is then enlarged by those insets so the content area stays at the panel's
            // 600 by 150.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch(Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

	/**
	 * BoostFuelLimitingPanelController calls this on the Swing event thread. Hiding the curve
	 * leaves the centre area blank while the selector stays visible.
	 */
	public void setBoostFuelLimitCurveVisible(boolean boostFuelLimitCurveVisible) {
		getCurvePanel().setVisible(boostFuelLimitCurveVisible);
	}

}
