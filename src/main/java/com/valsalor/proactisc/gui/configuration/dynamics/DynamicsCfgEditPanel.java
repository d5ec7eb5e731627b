/*
 * Builds a Swing panel for editing dynamics settings: four fixed-size spacer panels surround a
 * center area. That center area holds a three-way mode radio group, a delay switch time panel, and
 * a two-tab pane of DynamicsPanel instances. Each component is made lazily by a private getter
 * that caches it in a field, so later calls return the same instance; initialize, run from the
 * constructor, assembles them into nested BorderLayouts. Callers must then call
 * initializeControllers with a Configuration, which binds the sub panels and the mode radio group
 * to parameters. showDelaySwitchTimePanel and showDynamics2Panel hide or disable parts of the
 * view, and any exception during construction is swallowed by the empty handleException.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class DynamicsCfgEditPanel extends PanelWithControllers {
   private JPanel _currentPanel;
   /**
    * Null until initializeControllers builds it from the parameter namespace and this panel.
    */
   private DynamicsCfgPanelController _dynamicsCfgPanelController;
   private JPanel centerPanel = null;
   private JPanel eastPanel = null;
   private JPanel northPanel = null;
   private JPanel southPanel = null;
   private JPanel westPanel = null;
   private JPanel centerNorthPanel = null;
   private RadioButtonPanel numDynamicsRadioButtonPanel = null;
   private JPanel centerNorthEastPanel = null;
   private JPanel centerCenterPanel = null;
   private DynamicsPanel dynamics1Panel = null;
   private DynamicsPanel dynamics2Panel = null;
   private JTabbedPane dynamcisTabbedPane = null;
   private DelaySwitchTimePanel delaySwitchTimePanel = null;
   private java.awt.GridLayout numDynamicsRadioButtonPanelGridLayout = null;

	public DynamicsCfgEditPanel() {
		super();
		initialize();
	}
	
	/**
	 * Return the CenterCenterPanel	property value.
	 * @return JPanel
	 */
    private JPanel getCenterCenterPanel() {
		if (centerCenterPanel == null) {
			// If anything in the block throws, handleException ignores it and whatever the field
			// holds, possibly null, is returned.
			try {
				centerCenterPanel = new JPanel();
				centerCenterPanel.setName("CenterCenterPanel");
				centerCenterPanel.setLayout(new BorderLayout());
				// The getter call here just returns the field assigned above, since it is no
				// longer null, so it does not recurse.
				getCenterCenterPanel().add(getDynamcisTabbedPane(), "Center");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return centerCenterPanel;
    }

    private JPanel getCenterNorthEastPanel() {
        if (centerNorthEastPanel == null) {
            try {
                centerNorthEastPanel = new JPanel();
                centerNorthEastPanel.setName("CenterNorthEastPanel");
                // A 10-wide, zero-high preferred size makes this a horizontal gap; BorderLayout
                // stretches West components to the row height anyway.
                centerNorthEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(10, 0)));
                centerNorthEastPanel.setLayout(null);
            } catch (java.lang.Throwable exc) {
                handleException(exc);
            }
        }
        return centerNorthEastPanel;
    }

	/**
	 * Return the CenterNorthPanel	property value.
	 * @return JPanel
	 */
    private JPanel getCenterNorthPanel() {
		if (centerNorthPanel == null) {
			try {
				centerNorthPanel = new JPanel();
				centerNorthPanel.setName("CenterNorthPanel");
				// BorderLayout uses only the preferred height for North, so this fixes the mode
				// strip at 60 high (after OSAdjustment.dim) while its width follows the parent.
				centerNorthPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 60)));
				centerNorthPanel.setLayout(new BorderLayout());
				// The gap panel goes West, the delay time panel East, and the radio group takes
				// the remaining width in Center.
				getCenterNorthPanel().add(getCenterNorthEastPanel(), "West");
				getCenterNorthPanel().add(getDelaySwitchTimePanel(), "East");
				getCenterNorthPanel().add(getNumDynamicsRadioButtonPanel(), "Center");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return centerNorthPanel;
    }

	/**
	 * Return the CenterPanel	property value.
	 * @return JPanel
	 */
    private JPanel getCenterPanel() {
		if (centerPanel == null) {
			try {
				centerPanel = new JPanel();
				centerPanel.setName("CenterPanel");
				centerPanel.setLayout(new BorderLayout());
				getCenterPanel().add(getCenterNorthPanel(), "North");
				getCenterPanel().add(getCenterCenterPanel(), "Center");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return centerPanel;
    }

	/**
	 * Return the DelaySwitchTimePanel	property value.
	 * @return DelaySwitchTimePanel
	 */
    private DelaySwitchTimePanel getDelaySwitchTimePanel() {
		if (delaySwitchTimePanel == null) {
			try {
				delaySwitchTimePanel = new DelaySwitchTimePanel();
				delaySwitchTimePanel.setName("DelaySwitchTimePanel");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return delaySwitchTimePanel;
    }

	/**
	 * Return the DynamcisTabbedPane	property value.
	 * @return JTabbedPane
	 */
    private JTabbedPane getDynamcisTabbedPane() {
		if (dynamcisTabbedPane == null) {
			try {
				dynamcisTabbedPane = new JTabbedPane();
				dynamcisTabbedPane.setName("DynamcisTabbedPane");
				// Dynamics 2 must stay at index 1, because showDynamics2Panel enables, disables
				// and reselects tabs by index.
				dynamcisTabbedPane.insertTab("Dynamics 1", null, getDynamics1Panel(), null, 0);
				dynamcisTabbedPane.insertTab("Dynamics 2", null, getDynamics2Panel(), null, 1);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return dynamcisTabbedPane;
    }

	/**
	 * Return the Dynamics1Panel	property value.
	 * @return DynamicsPanel
	 */
    private DynamicsPanel getDynamics1Panel() {
		if (dynamics1Panel == null) {
			try {
				dynamics1Panel = new DynamicsPanel();
				dynamics1Panel.setName("Dynamics1Panel");
				dynamics1Panel.setPreferredSize(OSAdjustment.dim(new Dimension(300, 170)));
				// The two tab panels differ only by this number (1 here, 2 in getDynamics2Panel)
				// and by the preferred size set on this one.
				dynamics1Panel.setDyanmicsNumber(1);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return dynamics1Panel;
    }

	/**
	 * Return the Dynamics2Panel	property value.
	 * @return DynamicsPanel
	 */
    private DynamicsPanel getDynamics2Panel() {
		if (dynamics2Panel == null) {
			try {
				dynamics2Panel = new DynamicsPanel();
				dynamics2Panel.setName("Dynamics2Panel");
				dynamics2Panel.setDyanmicsNumber(2);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return dynamics2Panel;
    }

	/**
	 * Return the EastPanel	property value.
	 * @return JPanel
	 */
    private JPanel getEastPanel() {
		if (eastPanel == null) {
			try {
				eastPanel = new JPanel();
				eastPanel.setName("EastPanel");
				// Preferred, minimum and maximum are all set to the same 12-wide size so the
				// margin does not change; the null layout is fine because the panel has no
				// children.
				eastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				eastPanel.setLayout(null);
				eastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				eastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return eastPanel;
    }

	/**
	 * Return the NorthPanel	property value.
	 * @return JPanel
	 */
    private JPanel getNorthPanel() {
		if (northPanel == null) {
			try {
				northPanel = new JPanel();
				northPanel.setName("NorthPanel");
				northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				northPanel.setLayout(null);
				northPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				northPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return northPanel;
    }

	/**
	 * Return the NumDynamicsRadioButtonPanel	property value.
	 * @return RadioButtonPanel
	 */
    private RadioButtonPanel getNumDynamicsRadioButtonPanel() {
		if (numDynamicsRadioButtonPanel == null) {
			try {
				numDynamicsRadioButtonPanel = new RadioButtonPanel();
				numDynamicsRadioButtonPanel.setName("NumDynamicsRadioButtonPanel");
				numDynamicsRadioButtonPanel.setLayout(getNumDynamicsRadioButtonPanelGridLayout());
				numDynamicsRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(220, 250)));
				// The three labels are in the same order as the three value names given to the
				// RadioButtonController in initialize, so each label lines up with its value by
				// position.
				String [] radioButtonList = {"Single","Dual","Dual with delay"};
				numDynamicsRadioButtonPanel.setRadioButtonList(radioButtonList);
				numDynamicsRadioButtonPanel.setEnabled(false);
				numDynamicsRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250)));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return numDynamicsRadioButtonPanel;
    }

	/**
	 * Return the NumDynamicsRadioButtonPanelGridLayout	property value.
	 * @return java.awt.GridLayout
	 */
    private java.awt.GridLayout getNumDynamicsRadioButtonPanelGridLayout() {
		// Unlike the other getters this makes a new layout on each call and does not cache it.
		java.awt.GridLayout gridLayout = null;
        try {
			gridLayout = new GridLayout();
			// GridLayout() starts with zero columns, so with three rows and three buttons the
			// columns are computed as 1, giving one vertical stack.
			gridLayout.setRows(3);
        } catch (java.lang.Throwable exc) {
            handleException(exc);
        }
		return gridLayout;
    }

	/**
	 * Return the SouthPanel	property value.
	 * @return JPanel
	 */
    private JPanel getSouthPanel() {
		if (southPanel == null) {
			try {
				southPanel = new JPanel();
				southPanel.setName("SouthPanel");
				southPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
				southPanel.setLayout(null);
				southPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
				southPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return southPanel;
    }

	/**
	 * Return the WestPanel	property value.
	 * @return JPanel
	 */
    private JPanel getWestPanel() {
		if (westPanel == null) {
			try {
				westPanel = new JPanel();
				westPanel.setName("WestPanel");
				westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
				westPanel.setLayout(null);
				westPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
				westPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
            }
        }
		return westPanel;
    }

/**
 * Ignores exceptions thrown during GUI initialization.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initialize the class.
 */
private void initialize() {
    try {
		setName("DynamicsCfgPanel");
		
		setLayout(new BorderLayout());
		// This 600x400 size (after OSAdjustment.dim) is what main reads back with getSize to size
		// its frame.
		setSize(OSAdjustment.dim(new Dimension(600, 400)));
		add(getWestPanel(), "West");
		add(getNorthPanel(), "North");
		add(getEastPanel(), "East");
		add(getSouthPanel(), "South");
		add(getCenterPanel(), "Center");
    } catch (java.lang.Throwable exc) {
		handleException(exc);
    }
    // Placed after the try block, so the mode controller is registered even if building the layout
    // failed. It ties the radio group to the parameter _SpeedDynDynamics._DualSingleMode.
    addController(new RadioButtonController(getNumDynamicsRadioButtonPanel(),new String[]{
        "_SP_DYN_SINGLE_DYN",
        "_SP_DYN_DUAL_DYN",
        "_SP_DYN_DUAL_DYN_DELAY"
    }),
    "_SpeedDynDynamics._DualSingleMode",
    false);
}

/*
 * Initializes the controllers of the sub panels and of the single or dual dynamics selection.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener constraintChangeListener) throws InterruptedException {
       ParameterNamespace paramNamespace = configuration.getParameterNamespace();

       // Each sub panel binds its own controllers first, with the same configuration and
       // constraint listener that this panel uses below.
       getDynamics1Panel().initializeControllers(configuration, constraintChangeListener);
       getDynamics2Panel().initializeControllers(configuration, constraintChangeListener);
       getDelaySwitchTimePanel().initializeControllers(configuration, constraintChangeListener);
       // The panel controller is created only after the sub panels are bound, and it receives this
       // panel itself.
       _dynamicsCfgPanelController = new DynamicsCfgPanelController(paramNamespace,this);
       addControllerValueChangeListener(configuration);
       setControllerWriteConstraintChangeListener(constraintChangeListener);
       // parametersAvailable runs last, after the value change listener and the write constraint
       // listener are set, with the same namespace the controller received.
       parametersAvailable(configuration.getParameterNamespace());
}
/**
 * Main method for running the panel within a Frame.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
    try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		DynamicsCfgEditPanel aDynamicsCfgPanel;
		aDynamicsCfgPanel = new DynamicsCfgEditPanel();
		frame.setContentPane(aDynamicsCfgPanel);
		// The frame first takes the panel's size set in initialize; the border insets are added
		// after it is shown.
		frame.setSize(aDynamicsCfgPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
		    public void windowClosing(java.awt.event.WindowEvent e) {
			    // Closing the window ends the JVM, since this entry point exists only to show the
			    // panel on its own.
			    System.exit(0);
			};
		});
		frame.show();
		// Insets are read only after show, then added so the content area keeps the panel size;
		// for example insets of 30 top and 8 elsewhere turn 600x400 into 616x438.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
    } catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
    }
}
	public void showDelaySwitchTimePanel( boolean showDelaySwitchTime) {
		// BorderLayout skips invisible components, so hiding the East delay panel gives its width
		// to the radio group in Center.
		getDelaySwitchTimePanel().setVisible( showDelaySwitchTime);
	}
	
	public void showDynamics2Panel( boolean showDynamics2) {
				// Index 1 is the Dynamics 2 tab added in getDynamcisTabbedPane; disabling it still
				// leaves it visible, only unselectable.
				getDynamcisTabbedPane().setEnabledAt(1, showDynamics2);
				// When tab 1 is disabled, selection moves to Dynamics 1 so the disabled tab is not
				// left showing.
				if( !showDynamics2)
								getDynamcisTabbedPane().setSelectedIndex(0);
	}
}
