/*
 * Runs a modal, multi-step wizard dialog. The top of the centre area shows the panel of the
 * current WizardStateMachine state, and below it a strip chart trends three live device
 * parameters. Construction assembles the component tree through lazily built getters, creates the
 * WizardDialog2Controller, sets up pens and pen controllers, and registers for communication
 * status. setStateMachine must then be called to show the first step. When parameters become
 * available they are bound to the pen controllers and joined to a live parameter group. Finish,
 * Cancel, window close, a disposing wizard error and loss of communication all end in close(),
 * which saves chart properties, disposes every part and leaves the group.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.Application;
import com.valsalor.gui.Constants;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.gui.OrientableFlowLayout;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.trending.PenController;
import com.valsalor.trending.PropertiesChangeRequestListener;
import com.valsalor.trending.StripChart;
import com.valsalor.trending.StripChartKeyPanel;
import com.valsalor.trending.StripChartPen;
import com.valsalor.trending.StripChartPropertiesDlg;
import com.valsalor.trending.StripChartTimePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

  /**
   * Wizard dialog
   */
  public class WizardDialog2 extends JDialog implements WizardDisplay,
          ControllerWriteConstraintChangeListener, ParameterCommunicationStatusListener,
          PropertiesChangeRequestListener {
    /**
     * Created in initialize with this dialog passed in, and disposed first in close(). If its
     * construction is interrupted, initialize returns before the trend and the status listener are
     * set up.
     */
    private WizardDialog2Controller _wizardDialogController;

    private DynamicsSaveRestoreListener _dynamicsSaveRestoreListener;

	/**
	 * Each ivj field is filled once, on the first call to its getter, and reused afterwards.
	 * Because the getters also add their children, one call to getJFrameContentPane from
	 * initialize builds the whole tree.
	 */
	private JPanel ivjCenterCenterPanel = null;

	private JPanel ivjTrendNorthPanel = null;

	private JPanel ivjStripChartCenterPanel = null;

	/**
	 * Shared by the three pens, their key panels, the time panel and the pen controllers. Every
	 * user reaches it through getStripChart, so the order in which the getters run does not
	 * matter.
	 */
	private StripChart ivjStripChart = null;

	private JPanel ivjStripChartKeyPanel = null;

	/**
	 * Key panels 1 to 3 are bound to _pen1 to _pen3 in that order. Each one is linked to the chart
	 * in both directions for value-scale changes.
	 */
	private StripChartKeyPanel ivjStripChartKeyPanel1 = null;

	private StripChartTimePanel ivjStripChartTimePanel = null;

	private StripChartKeyPanel ivjStripChartKeyPanel2 = null;

	private StripChartKeyPanel ivjStripChartKeyPanel3 = null;

	private JPanel ivjStripChartEastPanel = null;

	private JPanel ivjStripChartPanel = null;

	private JPanel ivjStripChartScalePanel = null;

	private JPanel ivjKeyPanelsPanel = null;

	private JPanel ivjClosePanel = null;

	private StatusPanel ivjStatusPanel = null;

	private JButton ivjChartPropertiesButton = null;

	private JButton ivjStopStartChartButton = null;

    /**
     * The three trended pens. In initializeTrend, _pen3 has its offset and range replaced with 125
     * and 250, while _pen1 and _pen2 keep their constructor values.
     */
    private final StripChartPen _pen1 = new StripChartPen("Actual Position", "%", Color.red, 1,
            100.0, 0.0);

    private final StripChartPen _pen2 = new StripChartPen("Position Setpoint", "%", Color.blue, 1,
            100.0, 0.0);

    private final StripChartPen _pen3 = new StripChartPen("Estimated Torque", "%", Color.green, 1,
            100.0, 0.0);

    /**
     * Runs parallel to _paramNames: controller i drives pen i+1 and is bound in
     * parametersAvailable to the parameter named _paramNames[i]. Both arrays are filled in
     * initializeTrend.
     */
    private PenController _controllers[] = new PenController[3];

    /**
     * Looked up in the namespace both when binding in parametersAvailable and when leaving the
     * live group in close(), so the two loops must stay in step.
     */
    private String[] _paramNames = new String[3];
	
    /**
     * Used only to place the dialog; it is null when the no-argument constructor is used.
     */
    private Frame _owner;

    /**
     * The panel currently shown inside the default panel. It starts as the default panel itself
     * and is replaced on each switchPanel call.
     */
    private JPanel _currentWizardPanel;

    // This is private so the subclasses cannot change it
    private WizardStateMachine _stateMachine;
	
	private javax.swing.JPanel ivjJFrameContentPane = null;

	private javax.swing.JButton ivjCancelButton = null;

  private javax.swing.JButton ivjNextButton = null;

  /**
   * Holds the panel returned by getDefaultPanel, the container into which switchPanel places each
   * wizard step.
   */
  private PositionVerificationPanel2 ivjCenterNorthPanel = null;
    
  /**
   * Used by main; _owner stays null, so setLocationRelativeTo in initialize centres the dialog on
   * the screen.
   */
  public WizardDialog2() {
      super();
      initialize();
  }
  
  public WizardDialog2(
      Frame owner,
      DynamicsSaveRestoreListener dynamicsSaveRestoreListener) {
    // _owner is assigned before initialize runs, so the placement done there sees the owner.
    super(owner);
    _owner = owner;
    _dynamicsSaveRestoreListener = dynamicsSaveRestoreListener;
    initialize();
  }

  /**
   * Empty implementation; no work is done when bandwidth is requested or released.
   */
  @Override
public void bandwidthNeeded() throws InterruptedException {
      // Do nothing
  }
  
  @Override
public void bandwidthNotNeeded() throws InterruptedException {
      // Do nothing
  }

  /**
   * Undoes what initialize and parametersAvailable set up, then disposes the window. The chart
   * properties are saved first, while the chart is still alive, and the chart and its key and time
   * panels are disposed only after the pen controllers that feed them.
   */
  private void close() throws InterruptedException {
    // Now that we're done, save the chart properties
    getStripChart().saveProperties(Application.getSingleton().getProperties());
    Application.getSingleton().getMainWindow().repaint();

    _wizardDialogController.dispose();
    // Disposes all three pen controllers.
    for (int i = 0; i < _controllers.length; ++i) {
      _controllers[i].dispose();
    }
    
    getStripChart().dispose();
    getStripChartKeyPanel1().dispose();
    getStripChartKeyPanel2().dispose();
    getStripChartKeyPanel3().dispose();
    getStripChartTimePanel().dispose();
    // Leaves the live group for each named parameter using the same group value, 20, that
    // parametersAvailable joined with. A missing name aborts the loop and is rethrown as a
    // RuntimeException carrying only the message, so the listener removal and dispose below are
    // then skipped.
    try {
      final LiveParameterGroupManager groupMgr = Application.getSingleton().getLiveParamGroupMgr();
      final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
      for (int i = 0; i < _paramNames.length; ++i) {
        final Parameter param = paramNamespace.parameter(_paramNames[i]);
        groupMgr.removeFromGroup(param, 20);
      }
    } catch (ParameterNotAvailableException e) {
      throw new RuntimeException(e.getMessage());
    }
    // Unregistered so that later communication status changes no longer call back into the closed
    // dialog.
    Application.getSingleton().removeParameterCommunicationStatusListener(this);
    dispose();
  }

  /**
   * Goes back to the previous wizard panel if the state machine allows it.
   */
  private void doBackAction() throws InterruptedException {
    // When the state machine refuses to go back (returns false), the current panel stays in place.
    if (_stateMachine.backSelected()) {
      switchPanel(_stateMachine.getStatePanel());
    }
  }
  
  /**
   * Performs the finish action.
   */
  private void doFinishAction() throws InterruptedException {
	  // The finish button and the Ok listener both end in doOnSave.
	  doOnSave();
  }
  /**
   * Return the CancelButton property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getCancelButton() {
  	// Built once and wired to doOnCancel, the same path taken when the window's close box is used.
  	if (ivjCancelButton == null) {
  		try {
  			ivjCancelButton = new javax.swing.JButton();
  			ivjCancelButton.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(40, 15)));
  			ivjCancelButton.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(40, 15)));
  			ivjCancelButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(100, 25)));
  			ivjCancelButton.setName("CancelButton");
  			ivjCancelButton.setMnemonic('c');
  			ivjCancelButton.setText("Cancel");
  			ivjCancelButton.addActionListener(new CancelButtonListener());
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjCancelButton;
  }

  /**
   * Return the DefaultPanel property value.
   * @return PositionVerificationPanel2
   */
  private PositionVerificationPanel2 getDefaultPanel() {
  	// Placed North in the centre panel by getIvjCenterPanel, so wizard steps sit above the trend.
  	// Its preferred height is 160 and its minimum height is 180.
  	if (ivjCenterNorthPanel == null) {
  		try {
  			ivjCenterNorthPanel = new PositionVerificationPanel2();
  			ivjCenterNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 160)));
  			ivjCenterNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(10, 180)));
			ivjCenterNorthPanel.setName("CenterNorthPanel");
			ivjCenterNorthPanel.setLayout(new java.awt.BorderLayout(0,0));
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjCenterNorthPanel;
  }
  /**
   * Return the FinishButton property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getFinishButton() {
  	// Labelled "Ok" with mnemonic F. It starts hidden and appears only after
  	// setFinishVisible(true).
  	if (ivjFinishButton == null) {
  		try {
  			ivjFinishButton = new javax.swing.JButton();
  			ivjFinishButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(100, 25)));
  			ivjFinishButton.setName("FinishButton");
  			ivjFinishButton.setMnemonic('F');
  			ivjFinishButton.setText("Ok");
  			ivjFinishButton.setVisible(false);
  			ivjFinishButton.addActionListener(new FinishButtonListener());
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjFinishButton;
  }

	private javax.swing.JButton ivjFinishButton = null;

	/**
	 * Sends a Cancel click down the same path as closing the window. An interruption ends the
	 * handler with no further action.
	 */
	private class CancelButtonListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			try {
				doOnCancel();
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * A Finish click runs doFinishAction, which runs doOnSave.
	 */
	private class FinishButtonListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			try {
				doFinishAction();
			} catch (InterruptedException ex) {
			}
		}
	}

  /**
   * Return the JFrameContentPane property value.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJFrameContentPane() {
  	// Root of the dialog's tree: three fixed-width spacers on the North, West and East sides, the
  	// navigation bar South, and the wizard step plus the trend in the centre.
  	if (ivjJFrameContentPane == null) {
  		try {
  			ivjJFrameContentPane = new javax.swing.JPanel();
  			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout(0,0));
			ivjJFrameContentPane.add(getInvjNorthPanel(), "North");
			ivjJFrameContentPane.add(getIvjWestPanel(), "West");
			ivjJFrameContentPane.add(getIvjEastPanel(), "East");
			ivjJFrameContentPane.add(getIvjNavigationPanel(), "South");
			ivjJFrameContentPane.add(getIvjCenterPanel());
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjJFrameContentPane;
  }
  
  /**
   * Return the CenterCenterPanel holding the trend.
   * @return javax.swing.JPanel
   */
  private JPanel getCenterCenterPanel() {
	  // Bevelled container that puts a 10-unit spacer above the chart panel.
	  if (ivjCenterCenterPanel == null) {
		  try {
			  ivjCenterCenterPanel = new javax.swing.JPanel();
			  ivjCenterCenterPanel.setName("CenterCenterPanel");
			  ivjCenterCenterPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
			  ivjCenterCenterPanel.setLayout(new java.awt.BorderLayout());
			   ivjCenterCenterPanel.add(getTrendNorthPanel(), "North");
			   ivjCenterCenterPanel.add(getStripChartPanel(), "Center");
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjCenterCenterPanel;
  }
	
  /**
   * Return the TrendNorthPanel property value.
   * @return javax.swing.JPanel
   */
  private JPanel getTrendNorthPanel() {
	  if (ivjTrendNorthPanel == null) {
		  try {
			  ivjTrendNorthPanel = new javax.swing.JPanel();
			  ivjTrendNorthPanel.setName("TrendNorthPanel");
			  ivjTrendNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 10)));
			  ivjTrendNorthPanel.setLayout(new java.awt.BorderLayout());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjTrendNorthPanel;
  }
  
  /**
   * Gets the strip chart
   * @return The strip chart
   */
  private StripChart getStripChart() {
	// The dialog registers itself as the properties listener, so a properties request raised by
	// the chart opens StripChartPropertiesDlg through propertiesChangeRequested.
	if (ivjStripChart == null) {
		try {
			ivjStripChart = new StripChart();
			ivjStripChart.setName("StripChart");
			ivjStripChart.setPropertiesChangeRequestListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStripChart;
  }
  
  /**
   * Get the strip chart panel
   * @return The strip chart panel
   */
  private JPanel getStripChartPanel() {
	  // Arranges the scale strip on the left, the column of key panels and buttons on the right,
	  // and the chart with its time axis in the middle.
	  if (ivjStripChartPanel == null) {
		  try {
			  ivjStripChartPanel = new javax.swing.JPanel();
			  ivjStripChartPanel.setName("StripChartPanel");
			  ivjStripChartPanel.setLayout(new java.awt.BorderLayout());
			   // Calling the getter from inside itself is harmless here because the field was
			   // already assigned above, so the call just returns the panel being built. The same
			   // holds for the self-calls in the other getters.
			   getStripChartPanel().add(getStripChartScalePanel(), "West");
			   getStripChartPanel().add(getStripChartEastPanel(), "East");
			   getStripChartPanel().add(getStripChartCenterPanel(), "Center");
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartPanel;
  }
  
  /**
   * Return the StripChartCenterPanel property value.
   * @return javax.swing.JPanel
   */
  private JPanel getStripChartCenterPanel() {
	  // Puts the time panel directly under the chart on a white background.
	  if (ivjStripChartCenterPanel == null) {
		  try {
			  ivjStripChartCenterPanel = new javax.swing.JPanel();
			  ivjStripChartCenterPanel.setName("StripChartCenterPanel");
			  ivjStripChartCenterPanel.setLayout(new java.awt.BorderLayout());
			  ivjStripChartCenterPanel.setBackground(java.awt.Color.white);
			   getStripChartCenterPanel().add(getStripChartTimePanel(), "South");
			   getStripChartCenterPanel().add(getStripChart(), "Center");
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartCenterPanel;
  }
  
  /**
   * Return the StripChartEastPanel property value.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getStripChartEastPanel() {
	  // A 190-unit wide column holding the key panels at the top, the chart buttons in the centre
	  // and the JPanel from getStripChartKeyPanel on the left.
	  if (ivjStripChartEastPanel == null) {
		  try {
			  ivjStripChartEastPanel = new javax.swing.JPanel();
			  ivjStripChartEastPanel.setName("StripChartEastPanel");
			  ivjStripChartEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(190, 0)));
			  ivjStripChartEastPanel.setLayout(new BorderLayout());
			  getStripChartEastPanel().add(getClosePanel(), BorderLayout.CENTER);
			   getStripChartEastPanel().add(getStripChartKeyPanel(), "West");
			   getStripChartEastPanel().add(getKeyPanelsPanel(), BorderLayout.NORTH);
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartEastPanel;
  }
  
  /**
   * Return the StripChartKeyPanel property value.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getStripChartKeyPanel() {
	  if (ivjStripChartKeyPanel == null) {
		  try {
			  ivjStripChartKeyPanel = new javax.swing.JPanel();
			  ivjStripChartKeyPanel.setName("StripChartKeyPanel");
			  ivjStripChartKeyPanel.setLayout(getStripChartKeyPanelGridLayout());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartKeyPanel;
  }
  
  /**
   * Return the key panel of the first pen.
   * @return com.valsalor.trending.StripChartKeyPanel
   */
  private StripChartKeyPanel getStripChartKeyPanel1() {
	  // Bound to _pen1. Properties requests from this panel go to the dialog and value-scale
	  // requests go to the chart; initializeTrend adds the link in the other direction.
	  if (ivjStripChartKeyPanel1 == null) {
		  try {
			  ivjStripChartKeyPanel1 = new StripChartKeyPanel();
			  ivjStripChartKeyPanel1.setName("StripChartKeyPanel1");
			  ivjStripChartKeyPanel1.bindProperties(_pen1);
			  ivjStripChartKeyPanel1.setPropertiesChangeRequestListener(this);
              ivjStripChartKeyPanel1.setValueScaleChangeRequestListener(getStripChart());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartKeyPanel1;
  }
  
  /**
   * Return the key panel of the second pen.
   * @return com.valsalor.trending.StripChartKeyPanel
   */
  private StripChartKeyPanel getStripChartKeyPanel2() {
	  // Same wiring as getStripChartKeyPanel1, here for _pen2.
	  if (ivjStripChartKeyPanel2 == null) {
		  try {
			  ivjStripChartKeyPanel2 = new StripChartKeyPanel();
			  ivjStripChartKeyPanel2.setName("StripChartKeyPanel2");
			  ivjStripChartKeyPanel2.bindProperties(_pen2);
			  ivjStripChartKeyPanel2.setPropertiesChangeRequestListener(this);
              ivjStripChartKeyPanel2.setValueScaleChangeRequestListener(getStripChart());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartKeyPanel2;
  }
  
  /**
   * Return the key panel of the third pen.
   * @return com.valsalor.trending.StripChartKeyPanel
   */
  private StripChartKeyPanel getStripChartKeyPanel3() {
	  // Same wiring as getStripChartKeyPanel1, here for _pen3.
	  if (ivjStripChartKeyPanel3 == null) {
		  try {
			  ivjStripChartKeyPanel3 = new StripChartKeyPanel();
			  ivjStripChartKeyPanel3.setName("StripChartKeyPanel3");
			  ivjStripChartKeyPanel3.bindProperties(_pen3);
			  ivjStripChartKeyPanel3.setPropertiesChangeRequestListener(this);
              ivjStripChartKeyPanel3.setValueScaleChangeRequestListener(getStripChart());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartKeyPanel3;
  }
  
  /**
   * Return the StripChartKeyPanelGridLayout property value.
   * @return java.awt.GridLayout
   */
  private java.awt.GridLayout getStripChartKeyPanelGridLayout() {
  	// A new layout is built on every call. GridLayout() starts with 1 row and 0 columns;
  	// setRows(3) makes it 3 rows, with the column count derived from the number of children.
  	java.awt.GridLayout ivjStripChartKeyPanelGridLayout = null;
  	try {
  		ivjStripChartKeyPanelGridLayout = new java.awt.GridLayout();
  		ivjStripChartKeyPanelGridLayout.setRows(3);
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	};
  	return ivjStripChartKeyPanelGridLayout;
  }
  
  /**
   * Return the StripChartScalePanel property value.
   * @return javax.swing.JPanel
   */
  private JPanel getStripChartScalePanel() {
	  // A 10-unit wide strip at the left edge of the chart.
	  if (ivjStripChartScalePanel == null) {
		  try {
			  ivjStripChartScalePanel = new javax.swing.JPanel();
			  ivjStripChartScalePanel.setName("StripChartScalePanel");
			  ivjStripChartScalePanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 0)));
			  ivjStripChartScalePanel.setLayout(null);
			  ivjStripChartScalePanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(10, 0)));
			  ivjStripChartScalePanel.setLayout(new OrientableFlowLayout(0, 3, 3, 0, 0, 0, 0));
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartScalePanel;
  }
  
  /**
   * Return the StripChartTimePanel property value.
   * @return StripChartTimePanel
   */
  private StripChartTimePanel getStripChartTimePanel() {
	  // Bound to the chart so it shows that chart's time axis.
	  if (ivjStripChartTimePanel == null) {
		  try {
			  ivjStripChartTimePanel = new StripChartTimePanel();
			  ivjStripChartTimePanel.setName("StripChartTimePanel");
			  ivjStripChartTimePanel.bindProperties(getStripChart());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjStripChartTimePanel;
  }
  
  /**
   * Gets the status panel
   * @return StatusPanel
   */
  public StatusPanel getStatusPanel() {
        // Public and built lazily. The text set by onControllerWriteConstraintChange appears here.
        if (ivjStatusPanel == null) {
            try {
                ivjStatusPanel = new StatusPanel();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjStatusPanel;
    }
  
  /**
   * Return the panel holding the chart buttons.
   * @return javax.swing.JPanel
   */
  private JPanel getClosePanel() {
  	// Holds the chart buttons in a GridBagLayout: Properties in row 0 above Stop/Start in row 1,
  	// each with insets of 4 on every side.
  	if (ivjClosePanel == null) {
  		try {
  			ivjClosePanel = new javax.swing.JPanel();
  			ivjClosePanel.setName("ClosePanel");
  			ivjClosePanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 70)));
  			ivjClosePanel.setLayout(new GridBagLayout());
  
  			java.awt.GridBagConstraints constraintsStopStartChartButton = new java.awt.GridBagConstraints();
  			constraintsStopStartChartButton.gridx = 0; constraintsStopStartChartButton.gridy = 1;
  			constraintsStopStartChartButton.insets = new java.awt.Insets(4, 4, 4, 4);
  			getClosePanel().add(getStopStartChartButton(), constraintsStopStartChartButton);

  			java.awt.GridBagConstraints constraintsChartPropertiesButton = new java.awt.GridBagConstraints();
  			constraintsChartPropertiesButton.gridx = 0; constraintsChartPropertiesButton.gridy = 0;
  			constraintsChartPropertiesButton.insets = new java.awt.Insets(4, 4, 4, 4);
  			getClosePanel().add(getChartPropertiesButton(), constraintsChartPropertiesButton);
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjClosePanel;
  }
  
  /**
   * Return the panel holding the pen key panels.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getKeyPanelsPanel() {
	  // A fixed 160-unit tall grid holding the three pen key panels in the order they are added.
	  if (ivjKeyPanelsPanel == null) {
		  try {
			  ivjKeyPanelsPanel = new javax.swing.JPanel();
			  ivjKeyPanelsPanel.setName("KeyPanelsPanel");
			  ivjKeyPanelsPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 160)));
			  // With 4 rows, 0 columns and 3 children, GridLayout computes (3 + 4 - 1) / 4 = 1
			  // column. The panels fill rows 0 to 2 and row 3 stays empty, so each panel gets
			  // about a quarter of the height.
			  ivjKeyPanelsPanel.setLayout(getKeyPanelsPanelGridLayout());
				   // GridLayout ignores the name passed as the constraint, so placement follows
				   // the order of the add calls only.
				   getKeyPanelsPanel().add(getStripChartKeyPanel1(), getStripChartKeyPanel1().getName());
				   ivjKeyPanelsPanel.add(getStripChartKeyPanel2());
				   ivjKeyPanelsPanel.add(getStripChartKeyPanel3());
		  } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
		  }
	  }
	  return ivjKeyPanelsPanel;
  }
  
  /**
   * Return the KeyPanelsPanelGridLayout property value.
   * @return java.awt.GridLayout
   */
  private java.awt.GridLayout getKeyPanelsPanelGridLayout() {
  	java.awt.GridLayout ivjKeyPanelsPanelGridLayout = null;
  	try {
  		ivjKeyPanelsPanelGridLayout = new java.awt.GridLayout();
  		ivjKeyPanelsPanelGridLayout.setRows(4);
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	};
  	return ivjKeyPanelsPanelGridLayout;
  }
  
  /**
   * Return the ChartPropertiesButton property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getChartPropertiesButton() {
  	// A click goes through PropertiesButtonListener to propertiesChangeRequested, the same route
  	// as a request from the chart.
  	if (ivjChartPropertiesButton == null) {
  		try {
  			ivjChartPropertiesButton = new javax.swing.JButton();
  			ivjChartPropertiesButton.setName("ChartPropertiesButton");
  			ivjChartPropertiesButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(100, 27)));
  			ivjChartPropertiesButton.setMnemonic('P');
  			ivjChartPropertiesButton.setText("Properties");
  			 ivjChartPropertiesButton.addActionListener(new PropertiesButtonListener());
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjChartPropertiesButton;
  }
  
  /**
   * Return the StopStartChartButton property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getStopStartChartButton() {
  	// The "Stop Chart" label matches the chart already running after initializeTrend.
  	// StartStopChartButtonListener later switches the text between "Start" and "Stop".
  	if (ivjStopStartChartButton == null) {
  		try {
  			ivjStopStartChartButton = new javax.swing.JButton();
  			ivjStopStartChartButton.setName("StopStartChartButton");
  			ivjStopStartChartButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(100, 27)));
			ivjStopStartChartButton.setMnemonic('S');
			ivjStopStartChartButton.setText("Stop Chart");
  			 ivjStopStartChartButton.addActionListener(new StartStopChartButtonListener());
  		} catch (java.lang.Throwable ivjExc) {
  			handleException(ivjExc);
  		}
  	}
  	return ivjStopStartChartButton;
  }
 
  /**
   * Advances the state machine and shows its panel.
   */
  @Override
public void gotoNextScreen() throws InterruptedException {
    // Unlike doBackAction, the result of nextSelected is not checked: whatever panel the state
    // machine then reports is shown. setStateMachine must have been called first.
    _stateMachine.nextSelected();
    switchPanel(_stateMachine.getStatePanel());
  }

  /**
   * Handle the exception
   * @param exception
   */
  private void handleException(Throwable exception) {
  }
  
    /**
     * Shows the chart properties dialog.
     */
    @Override
	public void propertiesChangeRequested() {
        // The wait cursor covers building and showing the properties dialog and is reset once
        // createAndShow returns.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        StripChartPropertiesDlg.createAndShow(this, getStripChart());
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Shows the chart properties dialog.
     */
    @Override
	public void propertiesChangeRequested(StripChartPen pen) {
        // Opens the same chart-wide properties dialog as the no-argument form.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        StripChartPropertiesDlg.createAndShow(this, getStripChart());
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

  /**
   * This method performs the save action.  i.e. the OK button was pressed.
   */
  private void doOnSave() throws InterruptedException {
    // The chart is stopped before anything else. The state machine is told about the finish only
    // while the application is connected, and close() runs in either case.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	getStripChart().stop();
	if (Application.getSingleton().isConnected()) {
		_stateMachine.finishedSelected();
	}
	close();
  }
  
  
  /**
   * Does the cancel work.
   */
  private void doOnCancel() throws InterruptedException {
      // Unlike doOnSave, close() runs before cancelSelected, so the state machine learns of the
      // cancel after the chart, the controllers and the window have been disposed.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      getStripChart().stop();
      close();
      if (Application.getSingleton().isConnected()) {
    	  _stateMachine.cancelSelected();
      }
  }
	  
  /**
   * Initialize the window
   */
  private void initialize() {
    try {
		setName("WizardWindow");
		// With DO_NOTHING_ON_CLOSE, the close box only triggers the listener below, which routes
		// through doOnCancel so the same teardown runs.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setSize(OSAdjustment.dim(new java.awt.Dimension(682, 658)));
		setModal(true);
		setTitle("Position Verification");
		setContentPane(getJFrameContentPane());
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent we) {
				try {
					doOnCancel();
				} catch (InterruptedException ex) {
				}
			}
		});
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    
    // When _owner is null, setLocationRelativeTo centres the dialog on the screen.
    setLocationRelativeTo(_owner);
    
    // Must be set before the first switchPanel call, which reads this panel's bounds.
    _currentWizardPanel = getDefaultPanel();

    // Create an application shared controller for this wizard dialog
    try {
        _wizardDialogController = new WizardDialog2Controller(this);
  
        // Set up the trending...
  	  	initializeTrend();
	    // After this registration the application can call parametersAvailable and
	    // parametersUnavailable on this dialog.
	    Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
    } catch (InterruptedException e) {
        // Ignore for now (not sure what to do with it)
        return;
    }
  }
  
  /**
   * Sets up the pens, their controllers and the chart.
   */
  private void initializeTrend() throws InterruptedException {
	Application.getSingleton().getParameterNamespace();
	
	// Only the torque pen gets its own offset and range.
	_pen3.setOffset(125.0);
	_pen3.setRange(250.0);

	// All three pens are added and the chart is started before the pen controllers that feed it
	// are created.
	getStripChart().addPen(_pen1);
	getStripChart().addPen(_pen2);
	getStripChart().addPen(_pen3);
	getStripChart().start();

	// The array index ties each controller to its pen and to the parameter name at the same index.
	_controllers[0] = new PenController(_pen1, getStripChart(), Constants.TIMES_100_ONE_DECIMAL_FORMAT);
    _controllers[1] = new PenController(_pen2, getStripChart(), Constants.TIMES_100_ONE_DECIMAL_FORMAT);
	// The torque pen uses EstimatedTorquePenController with ONE_DECIMAL_FORMAT, whereas the two
	// position pens use TIMES_100_ONE_DECIMAL_FORMAT.
	_controllers[2] = new EstimatedTorquePenController(_pen3, getStripChart(), Constants.ONE_DECIMAL_FORMAT);
	// Can't set the parameter until the services are available.
	
	_paramNames[0] = "_ActualPosition";
    _paramNames[1] = "_SetPosition";
    _paramNames[2] = "_EstimatedCurrent";

    // Reads from the same application properties object that close() saves into.
    getStripChart().loadProperties(Application.getSingleton().getProperties());
    // Completes the two-way link with the key panels, whose getters already made the chart their
    // value-scale listener.
    getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel1());
    getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel2());
    getStripChart().addValueScaleChangeRequestListener(getStripChartKeyPanel3());
  }
  
  public void onControllerWriteConstraintChange(String writeConstraintString) {
    // A single space is put in front of the constraint text before it is shown.
    getStatusPanel().setWriteConstraintString(" " + writeConstraintString);
  }
  
  /**
   * Shows the error and disposes the dialog if requested.
   */
  public void onWizardError(final String errorMessage, final boolean dispose) {
    // Warn the user that something bad happened.
    Application.showErrorDialog(this, errorMessage);
    // The error dialog is always shown; the dialog is torn down only when dispose is true.
    if (dispose) {
      // Runs the teardown in close() (saving chart properties, disposing controllers, leaving
      // the live group), which also disposes the window.
      try {
        close();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }
  
  @Override
public void parametersAvailable(ParameterNamespace paramNamespace)
			throws InterruptedException {
	    // For each index, looks up _paramNames[i], gives the parameter to controller i and joins
	    // it to live group 20. A missing name aborts the loop, leaving the earlier parameters
	    // already bound and grouped.
	    try {
	      final LiveParameterGroupManager groupMgr = Application.getSingleton().getLiveParamGroupMgr();
	      for (int i=0; i<_controllers.length; ++i) {
	        final Parameter param = paramNamespace.parameter(_paramNames[i]);
	        _controllers[i].setParameter(param);
	        groupMgr.addToGroup(param, 20);
	      }
	    } catch (ParameterNotAvailableException e) {
	      throw new RuntimeException(e.getMessage());
	    }
  }
  
  @Override
public void parametersUnavailable() {
		// Posted to the Swing event thread, so the message box and close() run there whatever
		// thread reports the loss.
		SwingUtilities.invokeLater(new Runnable() {
            @Override
			public void run() {
                Application.showInformationDialog(WizardDialog2.this,
                    "Communication with the " + Application.getSingleton().getDeviceName() + " has been lost and the wizard has been closed.");
                try {
                        close();
                } catch (InterruptedException e) {
                        e.printStackTrace();
                }
            }
        });
  }
  
  /**
   * Sets the cancel buttons enabled property
   * @param isEnabled True if enabled, False if not.
   */
  public void setCancelEnabled(boolean isEnabled) {
    // Builds the cancel button on first use if needed.
    getCancelButton().setEnabled(isEnabled);
  }
  
  /**
   * Set the start/stop button enabled property
   * @param isEnabled True if the button is enabled, False if not.
   */
  public void setStartStopEnabled(boolean isEnabled)
  {
    // Enables or disables the Stop/Start chart button.
    getStopStartChartButton().setEnabled(isEnabled);
  }
  
  /**
   * Sets the chart properties button enabled property.
   * @param isEnabled True if the button is enabled, False if not.
   */
  public void setChartPropertiesEnabled(boolean isEnabled)
  {
    getChartPropertiesButton().setEnabled(isEnabled);
  }
  
  /**
   * Sets the cancel button visible property
   * @param isVisible
   */
  public void setCancelVisible(boolean isVisible) {
    // Shows or hides Cancel within the navigation bar.
    getCancelButton().setVisible(isVisible);
  }  
  
  /**
   * Sets the cursor of the dialog to the given cursor.
   * @param cursor The cursor to use.
   */
  public void setCursor(java.awt.Cursor cursor)
  {
      // Only forwards to JDialog; it is the cursor that doOnSave, doOnCancel and the properties
      // requests switch to WAIT.
      super.setCursor(cursor);
  }
  
  /**
   * Sets the finish button enabled property.
   * @param isEnabled True if enabled, False if not.
   */
  public void setFinishEnabled(boolean isEnabled) {
    getFinishButton().setEnabled(isEnabled);
  }
  
  /**
   * Sets the finish button visible property
   * @param isVisible
   */
  public void setFinishVisible(boolean isVisible) {
    // Reveals the finish button, which is created hidden.
    getFinishButton().setVisible(isVisible);
  }
  
  /**
   * Sets and initializes the state machine and shows its panel.
   */
  public void setStateMachine(WizardStateMachine stateMachine) throws InterruptedException {
      // Must run before any navigation or finish. The state machine receives this dialog through
      // initialize before its first panel is shown.
      _stateMachine = stateMachine;
      _stateMachine.initialize(this);
      switchPanel(_stateMachine.getStatePanel());
  }
  
  /**
   * Sets the dialog enabled property
   * @param isEnabled True if enabled, False if not.
   */
  public void setDialogEnabled(boolean isEnabled) {
    // Enables or disables the whole dialog window.
    setEnabled(isEnabled);
  }
  
  /**
   * Replaces the current wizard panel with the given one.
   * @param panel
   */
  private void switchPanel(JPanel panel) {
    // Figure out where the current panel is
    Rectangle rectangle = _currentWizardPanel.getBounds();
    // On the first switch _currentWizardPanel is the default panel itself, which is not its own
    // child, so Container.remove does nothing and the new panel is simply added.
    getDefaultPanel().remove(_currentWizardPanel);
    _currentWizardPanel = panel;
    // Copies the old panel's bounds so the new one starts in the same place until the layout pass
    // triggered by revalidate.
    _currentWizardPanel.setBounds(rectangle);
    getDefaultPanel().add(_currentWizardPanel);
    _currentWizardPanel.revalidate();
    _currentWizardPanel.repaint();
  }
  
  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
	  // Runs the wizard on its own with no owner and PositionVerificationStateMachine8.
	  try {
      	WizardDialog2 aWizardDialog;
      	aWizardDialog = new WizardDialog2();
      	aWizardDialog.setStateMachine(new PositionVerificationStateMachine8());
      	aWizardDialog.setModal(true);
      	// Closing the window exits the JVM. The listener added in initialize also receives the
      	// event and runs doOnCancel.
      	aWizardDialog.addWindowListener(new java.awt.event.WindowAdapter() {
      		public void windowClosing(java.awt.event.WindowEvent e) {
      		    System.exit(0);
      		};
      	});
       
      	aWizardDialog.show();
      	java.awt.Insets insets = aWizardDialog.getInsets();
      	aWizardDialog.setSize(
      	aWizardDialog.getWidth() + insets.left + insets.right, 
      	aWizardDialog.getHeight() + insets.top + insets.bottom);
      	aWizardDialog.setVisible(true);
	  } catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
	  }
}
  /**
   * Back the navigation, spacer and centre getters below, which, unlike the earlier getters, have
   * no try/catch around their construction.
   */
  private JPanel ivjNavigationPanel;
  private JPanel invjNorthPanel;
  private JPanel ivjWestPanel;
  private JPanel ivjEastPanel;
  private JPanel ivjCenterPanel;
  private JPanel ivjNaviButtonsPanel;
/**
 * Return the NavigationPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getIvjNavigationPanel() {
	// A 60-unit tall bar with the Finish and Cancel buttons in the centre and the status panel
	// beneath them.
	if (ivjNavigationPanel == null) {
		ivjNavigationPanel = new javax.swing.JPanel();
		ivjNavigationPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(10, 60)));
		ivjNavigationPanel.setLayout(new java.awt.BorderLayout(0,0));
		ivjNavigationPanel.add(getIvjNaviButtonsPanel(), "Center");
		ivjNavigationPanel.add(getStatusPanel(), "South");
	}
	return ivjNavigationPanel;
}
/**
 * Return the NorthPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getInvjNorthPanel() {
	// An empty 12-unit tall spacer with a null layout; the west and east getters build 12-unit
	// wide spacers the same way.
	if (invjNorthPanel == null) {
		invjNorthPanel = new javax.swing.JPanel();
		invjNorthPanel.setLayout(null);
		invjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		invjNorthPanel.setName("NorthPanel");
		invjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
		invjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
	}
	return invjNorthPanel;
}
/**
 * Return the WestPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getIvjWestPanel() {
	if (ivjWestPanel == null) {
		ivjWestPanel = new javax.swing.JPanel();
		ivjWestPanel.setLayout(null);
		ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		ivjWestPanel.setName("WestPanel");
		ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
	}
	return ivjWestPanel;
}
/**
 * Return the EastPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getIvjEastPanel() {
	if (ivjEastPanel == null) {
		ivjEastPanel = new javax.swing.JPanel();
		ivjEastPanel.setLayout(null);
		ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		ivjEastPanel.setName("EastPanel");
		ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
		ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
	}
	return ivjEastPanel;
}
/**
 * Return the CenterPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getIvjCenterPanel() {
	// Stacks the wizard step panel (North) above the bevelled trend panel (Center).
	if (ivjCenterPanel == null) {
		ivjCenterPanel = new javax.swing.JPanel();
		ivjCenterPanel.setName("DefaultPanel");
		ivjCenterPanel.setLayout(new java.awt.BorderLayout(0,0));
		ivjCenterPanel.add(getCenterCenterPanel(), "Center");
		ivjCenterPanel.add(getDefaultPanel(), "North");
	}
	return ivjCenterPanel;
}
/**
 * Return the NaviButtonsPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getIvjNaviButtonsPanel() {
	// Adds Finish before Cancel, so with JPanel's default FlowLayout Finish appears to the left.
	if (ivjNaviButtonsPanel == null) {
		ivjNaviButtonsPanel = new javax.swing.JPanel();
		ivjNaviButtonsPanel.add(getFinishButton());
		ivjNaviButtonsPanel.add(getCancelButton());
	}
	return ivjNaviButtonsPanel;
}
  
  //Listeners responding to user actions with the chart.
  class StartStopChartButtonListener implements ActionListener {
    /**
     * Toggles by asking the chart whether it is running rather than keeping its own flag, so the
     * label stays correct even if the chart was stopped elsewhere. The replaced text is "Start" or
     * "Stop", not the initial "Stop Chart".
     */
    public void actionPerformed(ActionEvent e) {
      final StripChart stripChart = getStripChart();
      if (stripChart.isRunning())  {
        stripChart.stop();
        getStopStartChartButton().setText("Start");
      } else {
        stripChart.start();
        getStopStartChartButton().setText("Stop");
      }
    }
  }
  
  class PropertiesButtonListener implements ActionListener {
    /**
     * Uses the same path as a properties request from the chart itself.
     */
    public void actionPerformed(ActionEvent e) {
      propertiesChangeRequested();
    }
  }
  	
    class OkButtonListener implements ActionListener {
        @Override
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
            try {
                doOnSave();
            } catch (InterruptedException ex) {
            }
        }
    }

}
