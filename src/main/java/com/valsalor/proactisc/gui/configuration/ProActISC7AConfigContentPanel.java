/*
 * Builds a configuration screen with a write-constraint status strip at the bottom, an empty
 * fixed-height strip at the top and, in the center, a scroll pane holding six tabs: setup, CAN,
 * analog I/O, discrete I/O, alarm/shutdown and position edit panels. Each component is created
 * lazily by its getter, and initialize reaches them all through the chain scroll pane, scroll
 * panel, tab pane, edit panels, so the whole tree exists before any wiring. Given a Configuration,
 * initialize then creates a ProActISC7AConfigContentPanelController and passes the configuration
 * and this panel to each edit panel's initializeControllers. Write-constraint text comes back
 * through onControllerWriteConstraintChange.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8A;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8A;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ProActISC7AConfigContentPanel extends PanelWithControllers implements ControllerWriteConstraintChangeListener {

	private AnalogIOCfgEditPanel7 analogIOCfgEditPanel1 = null;
	private JScrollPane scrollPane = null;
	private JPanel scrollPanePanel = null;
	private WriteConstraintStatusPanel statusPanel = null;
   private JPanel northPanel = null;
   private AlarmShutdownCfgEditPanel7 alarmShutdownCfgEditPanel1 = null;
   private javax.swing.JTabbedPane configTabbedPane = null;
   private DiscreteIOCfgEditPanel7 discreteIOCfgEditPanel1 = null;
   private PositionCfgEditPanel7 positionCfgEditPanel1 = null;
   private CANCfgEditPanel8A canCfgEditPanel = null;
   private SetupCfgEditPanel8A setupCfgEditPanel = null;
   /**
    * Null when the no-argument constructor is used; initialize checks it to decide whether any
    * controllers are wired.
    */
   private Configuration _configuration;
   private ProActISC7AConfigContentPanelController _proActISC7ConfigContentPanelController;

	/**
	 * This is the default constructor
	 */
	@SuppressWarnings("unused")
	public ProActISC7AConfigContentPanel() {
		// Leaves _configuration null, so initialize builds only the layout; main uses this form.
		super();
		initialize();
	}

   @SuppressWarnings("unused")
   public ProActISC7AConfigContentPanel(Configuration configuration) {
      super();
      // Must be assigned before initialize runs, because initialize reads it to decide on and
      // perform the controller wiring.
      _configuration = configuration;
      initialize();
   }

	/**
	 * This method initializes alarmShutdownCfgEditPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel7
	 */
	private AlarmShutdownCfgEditPanel7 getAlarmShutdownCfgEditPanel1() {
		// Built at most once. Any Throwable goes to handleException, which does nothing, so a
		// failed construction leaves the field null, null is returned and the next call tries
		// again.
		if (alarmShutdownCfgEditPanel1 == null) {
			try {
				alarmShutdownCfgEditPanel1 = new AlarmShutdownCfgEditPanel7();
				alarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return alarmShutdownCfgEditPanel1;
	}

	/**
	 * This method initializes analogIOCfgEditPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.analogio.AnalogIOCfgEditPanel7
	 */
	private AnalogIOCfgEditPanel7 getAnalogIOCfgEditPanel1() {
		if (analogIOCfgEditPanel1 == null) {
			try {
				analogIOCfgEditPanel1 = new AnalogIOCfgEditPanel7();
				analogIOCfgEditPanel1.setName("AnalogIOCfgEditPanel1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogIOCfgEditPanel1;
	}

	/**
	 * This method initializes CANCfgEditPanel
	 *
	 * @return com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8A
	 */
	private CANCfgEditPanel8A getCANCfgEditPanel() {
		if (canCfgEditPanel == null) {
			try {
				canCfgEditPanel = new CANCfgEditPanel8A();
				canCfgEditPanel.setName("CANCfgEditPanel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return canCfgEditPanel;
	}

   /**
	 * This method initializes configTabbedPane
	 *
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getConfigTabbedPane() {
		if (configTabbedPane == null) {
			try {
				// Each insertTab index equals the number of tabs already present, so the tabs
				// appear in exactly this order, Setup at 0 through Position at 5. These getter
				// calls are what first create the six edit panels.
				configTabbedPane = new javax.swing.JTabbedPane();
				configTabbedPane.setName("ConfigTabbedPane");
				configTabbedPane.insertTab("Setup", null, getSetupCfgEditPanel(), null, 0);
				configTabbedPane.insertTab("CAN", null, getCANCfgEditPanel(), null, 1);
				configTabbedPane.insertTab("Analog I/O", null, getAnalogIOCfgEditPanel1(), null, 2);
				configTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 3);
				configTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null,
						4);
				configTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 5);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return configTabbedPane;
	}

	/**
	 * This method initializes discreteIOCfgEditPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel7
	 */
	private DiscreteIOCfgEditPanel7 getDiscreteIOCfgEditPanel1() {
		if (discreteIOCfgEditPanel1 == null) {
			try {
				discreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel7();
				discreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return discreteIOCfgEditPanel1;
	}

	/**
	 * This method initializes northPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel() {
		if (northPanel == null) {
			try {
				northPanel = new JPanel();
				northPanel.setName("NorthPanel");
				// Width 0 is enough because BorderLayout.NORTH stretches the panel to the
				// container width, so only the 35 height takes effect. With a null layout,
				// anything added here later needs explicit bounds.
				northPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 35)));
				northPanel.setLayout(null);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return northPanel;
	}

	/**
	 * This method initializes positionCfgEditPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7
	 */
	private PositionCfgEditPanel7 getPositionCfgEditPanel1() {
		if (positionCfgEditPanel1 == null) {
			try {
				positionCfgEditPanel1 = new PositionCfgEditPanel7();
				positionCfgEditPanel1.setName("PositionCfgEditPanel1");
				positionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(25, 25)));
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return positionCfgEditPanel1;
	}

	/**
	 * This method initializes scrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getScrollPane() {
		if (scrollPane == null) {
			try {
				scrollPane = new javax.swing.JScrollPane();
				scrollPane.setName("ScrollPane");
				scrollPane.setBorder(null);
				// scrollPane is already assigned here, so this nested getter call returns the same
				// instance rather than recursing. Building the viewport view also builds the tab
				// pane and every edit panel.
				getScrollPane().setViewportView(getScrollPanePanel());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return scrollPane;
	}

	/**
	 * This method initializes scrollPanePanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getScrollPanePanel() {
		if (scrollPanePanel == null) {
			try {
				scrollPanePanel = new JPanel();
				scrollPanePanel.setName("ScrollPanePanel");
				scrollPanePanel.setLayout(new BorderLayout());
				scrollPanePanel.setBounds(
						OSAdjustment.rect(new java.awt.Rectangle(0, 0, 160, 120)));
				// The nested getScrollPanePanel call returns the field assigned just above; CENTER
				// lets the tab pane take all of the panel's space.
				getScrollPanePanel().add(getConfigTabbedPane(), java.awt.BorderLayout.CENTER);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return scrollPanePanel;
	}

	/**
	 * This method initializes setupCfgEditPanel
	 *
	 * @return com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8A
	 */
	private SetupCfgEditPanel8A getSetupCfgEditPanel() {
		if (setupCfgEditPanel == null) {
			try {
				setupCfgEditPanel = new SetupCfgEditPanel8A();
				setupCfgEditPanel.setName("SetupCfgEditPanel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return setupCfgEditPanel;
	}

	/**
	 * This method initializes statusPanel
	 *
	 * @return com.valsalor.gui.configuration.WriteConstraintStatusPanel
	 */
	private WriteConstraintStatusPanel getStatusPanel() {
		// Also reached from onControllerWriteConstraintChange, which gets the instance already
		// created by initialize.
		if (statusPanel == null) {
			try {
				statusPanel = new WriteConstraintStatusPanel();
				statusPanel.setName("StatusPanel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return statusPanel;
	}

	/**
	 * Method handleException. Exceptions are ignored.
	 * @param e Throwable
	 */
	private void handleException(java.lang.Throwable e) {
	}

    /**
     * Stand-alone preview that shows a ProActISC7AConfigContentPanel in a frame and exits the JVM
     * when the window closes.
     */
    public static void main(String[] args) {
        try {
            JFrame frame = new JFrame();
            ProActISC7AConfigContentPanel aProActISC1ConfigContentPanel;
            // The no-argument constructor skips the configuration, so the preview shows the tabs
            // with no controllers attached.
            aProActISC1ConfigContentPanel = new ProActISC7AConfigContentPanel();
            frame.setContentPane(aProActISC1ConfigContentPanel);
            frame.setSize(aProActISC1ConfigContentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            // Showing the frame first makes it displayable so getInsets reports the real border
            // sizes; the frame is then grown by them so the content area keeps the panel's size.
            // For example, insets of 8, 8, 31 and 8 turn a 750 by 520 panel into a 766 by 559
            // frame.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to System.err while the stack trace goes to System.out.
            System.err.println(
                    "Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }


   /**
	 * Builds the layout and initializes the controllers.
	 */
	private void initialize() {
		try {
			setName("ProActISC7AConfigContentPanel");
			// Preferred and initial size are 750 by 520; the minimum keeps the 520 height but lets
			// the width shrink to 300. All three pass through OSAdjustment.dim first.
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
			setLayout(new BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
			setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(300, 520)));
			// Adding the scroll pane last creates the tab pane and all six edit panels, so the
			// getters used in the wiring below return these same instances.
			add(getStatusPanel(), java.awt.BorderLayout.SOUTH);
			add(getNorthPanel(), java.awt.BorderLayout.NORTH);
			add(getScrollPane(), java.awt.BorderLayout.CENTER);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
      // Without a configuration, the layout above is all that gets built.
      if (_configuration == null) return;
      // These inherited PanelWithControllers calls run before the controller and the edit panels
      // are wired, using the configuration and its parameter namespace.
      addControllerValueChangeListener(_configuration);
      parametersAvailable(_configuration.getParameterNamespace());
      try {
         // If one of the three position-demand parameters is missing, this constructor throws a
         // RuntimeException, which is not caught here, so it leaves initialize and the constructor
         // with no edit panel wired.
         _proActISC7ConfigContentPanelController = new ProActISC7AConfigContentPanelController(_configuration.getParameterNamespace(), this);
         // Panels are wired in tab order; an InterruptedException from any step skips every later
         // step and is dropped by the empty catch below.
         getSetupCfgEditPanel().initializeControllers(_configuration, this);
             getCANCfgEditPanel().initializeControllers(_configuration, this);
             getAnalogIOCfgEditPanel1().initializeControllers(_configuration, this);
             getDiscreteIOCfgEditPanel1().initializeControllers(_configuration, this);
             getAlarmShutdownCfgEditPanel1().initializeControllers(_configuration, this);
             getPositionCfgEditPanel1().initializeControllers(_configuration, this);
      } catch (InterruptedException e) {
		}
	}

   @Override
   public void onControllerWriteConstraintChange(String writeConstraintString) {
      // Puts one space before the text, so "Locked" would be shown as " Locked".
      getStatusPanel().setWriteConstraintString(
            " " + writeConstraintString);
   }
}
