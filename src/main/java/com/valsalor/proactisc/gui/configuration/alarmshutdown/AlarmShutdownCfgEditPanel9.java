/*
 * Builds a Swing panel that sets, for eleven fault conditions, whether each is enabled and how it
 * is flagged, along with a fault-latching checkbox and a shutdown-direction choice, and binds
 * those widgets to configuration parameters by name. The constructor calls initialize(), which
 * creates the component tree through lazy getters and registers controllers against parameter
 * names such as _ErrDefParms._AlarmShutdownOnFlag2 and _ErrDefParms._AlarmFlag2. Nothing is read
 * from a configuration until initializeControllers(config, listener) runs after construction. That
 * call attaches the listeners and passes the parameter namespace to the registered controllers. It
 * also passes the namespace to three primary/backup visibility controllers, which are held in
 * fields rather than registered.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.CheckBoxArrayController;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox2;
import com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBoxController2;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Each child component is created by a private getter on its first call and cached in an ivj
 * field, so the getters can be called in any order and any number of times and still return the
 * same instance.
 */
public class AlarmShutdownCfgEditPanel9 extends PanelWithControllers
{
	/**
	 * The ivj fields stay null until their getter runs, so other code should go through the
	 * getters; reading a field directly before initialize() has reached that getter gives null.
	 */
	private JPanel ivjCenterPanel = null;
	private JPanel ivjEastPanel = null;
	private JPanel ivjNorthPanel = null;
	private JPanel ivjSouthPanel = null;
	private JPanel ivjWestPanel = null;
	
	/**
	 * A null-layout container that holds every row, header label and control at fixed coordinates;
	 * it fills the centre of the border layout.
	 */
	private PanelWithControllers ivjAlarmShutdownSelectionPanel = null;
	
	private JLabel ivjAlarmLabel = null;
	private JLabel ivjEnableLabel = null;
	private JLabel ivjShutdownLabel = null;
	private JLabel ivjAlarmLabel1 = null;
	private JLabel ivjEnableLabel1 = null;
	/**
	 * Each AlarmShutdownEnablePanel covers one fault condition and supplies a checkbox and a
	 * RadioButtonPanel, which initialize() collects into the two array controllers.
	 */
	private AlarmShutdownEnablePanel ivjPositionErrorPanel = null;
	private JLabel ivjShutdownLabel1 = null;
	private JCheckBox ivjEnableFaultLatchingCheckBox = null;
	private ShutdownDirectionComboBox2 ivjShutdownDirectionComboBox = null;
	private JLabel ivjShutdownDirectionLabel = null;
	private AlarmShutdownEnablePanel ivjAnalogDemandFailedPanel = null;
	private AlarmShutdownEnablePanel ivjCanCommunicationFaultPanel = null;
	private AlarmShutdownEnablePanel ivjCanDemandFailedPanel = null;
	private AlarmShutdownEnablePanel ivjDemandTrackingFaultPanel = null;
	private AlarmShutdownEnablePanel ivjLossOfAllPositionDemandsPanel = null;
	private AlarmShutdownEnablePanel ivjPwmDemandFailedPanel = null;
	private AlarmShutdownEnablePanel ivjSupplyVoltageFaultPanel = null;
	private AlarmShutdownEnablePanel ivjTempAbove100degcPanel = null;
	private AlarmShutdownEnablePanel ivjTempAbove120degCPanel = null;
	private AlarmShutdownEnablePanel ivjTempSensorFailedPanel = null;
	/**
	 * A wrapper around the demand tracking fault row, so that row can be hidden by two separate
	 * parameters, one acting on the wrapper and one on the row inside it.
	 */
	private JPanel ivjTrackingPanel = null;

	// primary backup visibility controllers
	private PrimaryBackupVisibilityController _analogVisibilityController;
	private PrimaryBackupVisibilityController _pwmVisibilityController;
	private PrimaryBackupVisibilityController _canVisibilityController;

	/**
	 * After initialize() the widgets and controllers exist but hold no parameter values;
	 * initializeControllers must be called before the panel shows live data.
	 */
	public AlarmShutdownCfgEditPanel9()
	{
		super();
		initialize();
	}
	
	   /**
	    * Return the AlarmLabel property value.
	    * @return JLabel
	    */
	   private JLabel getAlarmLabel()
	   {
	       // The first call builds the label; every later call returns the cached one.
	       if (ivjAlarmLabel == null)
	       {
	           try
	           {
	               ivjAlarmLabel = new javax.swing.JLabel();
	               ivjAlarmLabel.setName("AlarmLabel");
	               ivjAlarmLabel.setText("Alarm");
	               // The Enable/Shutdown/Alarm headers at y 0 sit above the left column of
	               // condition rows, which start at y 25.
	               ivjAlarmLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(269, 0, 40, 25)));
	               ivjAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               // handleException does nothing, so if a setter above throws, the field keeps
	               // the partly configured label and this getter returns it as it is.
	               handleException(ivjExc);
	           }
	       }
	       return ivjAlarmLabel;
	   }

	   /**
	    * Return the AlarmLabel1 property value.
	    * @return JLabel
	    */
	   private JLabel getAlarmLabel1()
	   {
	       // Second set of column headers, for the right-hand column of condition rows.
	       if (ivjAlarmLabel1 == null)
	       {
	           try
	           {
	               ivjAlarmLabel1 = new javax.swing.JLabel();
	               ivjAlarmLabel1.setName("AlarmLabel1");
	               ivjAlarmLabel1.setText("Alarm");
	               // x 625 is the left Alarm header's 269 shifted by 356, the same shift used for
	               // the other right-hand headers (161 to 517 and 211 to 567).
	               ivjAlarmLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(625, 0, 40, 25)));
	               ivjAlarmLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjAlarmLabel1;
	   }

	   /**
	    * Return the AlarmShutdownSelectionPanel property value.
	    * @return PanelWithControllers
	    */
	   private PanelWithControllers getAlarmShutdownSelectionPanel()
	   {
	       if (ivjAlarmShutdownSelectionPanel == null)
	       {
	           try
	           {
	               // The field is assigned before the this.getAlarmShutdownSelectionPanel() calls
	               // below, so those calls see a non-null field and return this panel instead of
	               // recursing.
	               ivjAlarmShutdownSelectionPanel = new PanelWithControllers();
	               ivjAlarmShutdownSelectionPanel.setName("AlarmShutdownSelectionPanel");
	               // With a null layout nothing is positioned automatically, so every child added
	               // here must carry its own setBounds, which each getter sets.
	               ivjAlarmShutdownSelectionPanel.setLayout(null);
	               // The left column holds eight rows 25 px apart: supply voltage at y 25, then
	               // position error, temperature sensor, temp above 100, temp above 120, loss of
	               // all position demands, tracking (y 175) and CAN communication (y 200).
	               this.getAlarmShutdownSelectionPanel().add(getSupplyVoltageFaultPanel(), getSupplyVoltageFaultPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getEnableLabel(), getEnableLabel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getAlarmLabel(), getAlarmLabel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getShutdownLabel(), getShutdownLabel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getLossOfAllPositionDemandsPanel(), getLossOfAllPositionDemandsPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getPositionErrorPanel(), getPositionErrorPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getTempSensorFailedPanel(), getTempSensorFailedPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getTempAbove100degcPanel(), getTempAbove100degcPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getTempAbove120degCPanel(), getTempAbove120degCPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getEnableLabel1(), getEnableLabel1().getName());
	               this.getAlarmShutdownSelectionPanel().add(getAlarmLabel1(), getAlarmLabel1().getName());
	               this.getAlarmShutdownSelectionPanel().add(getShutdownLabel1(), getShutdownLabel1().getName());
	               this.getAlarmShutdownSelectionPanel().add(getCanCommunicationFaultPanel(), getCanCommunicationFaultPanel().getName());
	               // The fault-latching checkbox and the shutdown direction label and combo sit in
	               // the right half, below the three right-hand condition rows.
	               this.getAlarmShutdownSelectionPanel().add(getEnableFaultLatchingCheckBox(), getEnableFaultLatchingCheckBox().getName());
	               this.getAlarmShutdownSelectionPanel().add(getShutdownDirectionComboBox(), getShutdownDirectionComboBox().getName());
	               this.getAlarmShutdownSelectionPanel().add(getShutdownDirectionLabel(), getShutdownDirectionLabel().getName());
	               // The right column holds the three demand-failed rows, analog at y 25, PWM at y
	               // 50 and CAN at y 75, all at x 332.
	               this.getAlarmShutdownSelectionPanel().add(getAnalogDemandFailedPanel(), getAnalogDemandFailedPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getPwmDemandFailedPanel(), getPwmDemandFailedPanel().getName());
	               this.getAlarmShutdownSelectionPanel().add(getCanDemandFailedPanel(), getCanDemandFailedPanel().getName());
	               // The tracking wrapper is added here, not the demand tracking fault panel,
	               // which lives inside the wrapper.
	               this.getAlarmShutdownSelectionPanel().add(getTrackingPanel(), getTrackingPanel().getName());
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjAlarmShutdownSelectionPanel;
	   }
		
	/**
	 * Return the AnalogDemandFailedPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getAnalogDemandFailedPanel() 
	{
		if (ivjAnalogDemandFailedPanel == null) 
		{
			try 
			{
				ivjAnalogDemandFailedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjAnalogDemandFailedPanel.setName("AnalogDemandFailedPanel");
				// Right-column rows are 330 px wide, against 310 for the left column, and start 22
				// px to the right of the left column's edge at 310.
				ivjAnalogDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332, 25, 330, 25)));
				ivjAnalogDemandFailedPanel.setLabel("Analog Demand Failed:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAnalogDemandFailedPanel;
	}
	/**
	 * Return the CanCommunicationFaultPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getCanCommunicationFaultPanel() 
	{
		if (ivjCanCommunicationFaultPanel == null) 
		{
			try 
			{
				ivjCanCommunicationFaultPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjCanCommunicationFaultPanel.setName("CanCommunicationFaultPanel");
				// Row y 200 is the last left-column row, directly below the tracking wrapper at y
				// 175.
				ivjCanCommunicationFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 200, 310, 25)));
				ivjCanCommunicationFaultPanel.setLabel("CAN Communication Fault:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCanCommunicationFaultPanel;
	}

	/**
	 * Return the CanDemandFailedPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getCanDemandFailedPanel() 
	{
		if (ivjCanDemandFailedPanel == null) 
		{
			try 
			{
				ivjCanDemandFailedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjCanDemandFailedPanel.setName("CanDemandFailedPanel");
				// Third right-column row: 25, 50, 75 for analog, PWM and CAN.
				ivjCanDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332, 75, 330, 25)));
				ivjCanDemandFailedPanel.setLabel("Can Demand Failed:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCanDemandFailedPanel;
	}
	   /**
	    * Return the CenterPanel property value.
	    * @return JPanel
	    */
	   private JPanel getCenterPanel()
	   {
	       if (ivjCenterPanel == null)
	       {
	           try
	           {
	               ivjCenterPanel = new javax.swing.JPanel();
	               ivjCenterPanel.setName("CenterPanel");
	               // BorderLayout makes the selection panel, added at "Center", take all of this
	               // panel's space.
	               ivjCenterPanel.setLayout(new java.awt.BorderLayout());
	               // The field is already set, so this self-call returns the same panel; the
	               // selection panel and all its children are built here on first use.
	               getCenterPanel().add(getAlarmShutdownSelectionPanel(), "Center");
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjCenterPanel;
	   }

	/**
	 * Return the DemandTrackingFaultPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getDemandTrackingFaultPanel() 
	{
		if (ivjDemandTrackingFaultPanel == null) 
		{
			try 
			{
				ivjDemandTrackingFaultPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjDemandTrackingFaultPanel.setName("DemandTrackingFaultPanel");
				// These bounds are relative to TrackingPanel, so the row appears at (0, 175) of
				// the selection panel, the wrapper's own position.
				ivjDemandTrackingFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 310, 25)));
				ivjDemandTrackingFaultPanel.setLabel("Demand Tracking Fault:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjDemandTrackingFaultPanel;
	}
	/**
	 * Return the EastPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastPanel() 
	{
		if (ivjEastPanel == null) 
		{
			try 
			{
				ivjEastPanel = new javax.swing.JPanel();
				ivjEastPanel.setName("EastPanel");
				// The West and East panels are fixed 12 px wide strips, after OSAdjustment.dim,
				// that form side margins in the outer BorderLayout.
				ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				ivjEastPanel.setLayout(null);
				ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjEastPanel;
	}

	/**
	 * Return the EnableFaultLatchingCheckBox property value.
	 * @return JCheckBox
	 */
	private JCheckBox getEnableFaultLatchingCheckBox()
	{
		if (ivjEnableFaultLatchingCheckBox == null)
		{
			try
			{
			    ivjEnableFaultLatchingCheckBox = new javax.swing.JCheckBox();
			    ivjEnableFaultLatchingCheckBox.setName("EnableFaultLatchingCheckBox");
			    ivjEnableFaultLatchingCheckBox.setText("Enable Fault Latching");
			    // Placed at x 478 and y 195, in the right half of the selection panel, roughly
			    // level with the left column's CAN communication row at y 200.
			    ivjEnableFaultLatchingCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(478, 195, 150, 25)));
			    ivjEnableFaultLatchingCheckBox.setEnabled(true);
			}
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjEnableFaultLatchingCheckBox;
	}

	   /**
	    * Return the EnableLabel property value.
	    * @return JLabel
	    */
	   private JLabel getEnableLabel()
	   {
	       if (ivjEnableLabel == null)
	       {
	           try
	           {
	               ivjEnableLabel = new javax.swing.JLabel();
	               ivjEnableLabel.setName("EnableLabel");
	               ivjEnableLabel.setText("Enable");
	               // Enable header over the left column's checkboxes at x 161, 60 wide and
	               // text-centred.
	               ivjEnableLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(161, 0, 60, 25)));
	               ivjEnableLabel.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjEnableLabel;
	   }

	   /**
	    * Return the EnableLabel1 property value.
	    * @return JLabel
	    */
	   private JLabel getEnableLabel1()
	   {
	       if (ivjEnableLabel1 == null)
	       {
	           try
	           {
	               ivjEnableLabel1 = new javax.swing.JLabel();
	               ivjEnableLabel1.setName("EnableLabel1");
	               ivjEnableLabel1.setText("Enable");
	               // x 517 = 161 + 356, the same offset that lines up all right-hand headers with
	               // their left-hand counterparts.
	               ivjEnableLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(517, 0, 60, 25)));
	               ivjEnableLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjEnableLabel1;
	   }

	/**
	 * Return the LossOfAllPositionDemandsPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getLossOfAllPositionDemandsPanel() 
	{
		if (ivjLossOfAllPositionDemandsPanel == null) 
		{
			try 
			{
				ivjLossOfAllPositionDemandsPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjLossOfAllPositionDemandsPanel.setName("LossOfAllPositionDemandsPanel");
				// Row y 150, placed between temp above 120 (y 125) and the tracking wrapper (y
				// 175).
				ivjLossOfAllPositionDemandsPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 150, 310, 25)));
				ivjLossOfAllPositionDemandsPanel.setLabel("Loss of All Position Demands:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLossOfAllPositionDemandsPanel;
	}
	/**
	 * Return the NorthPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getNorthPanel() 
	{
		if (ivjNorthPanel == null) 
		{
			try 
			{
				ivjNorthPanel = new javax.swing.JPanel();
				ivjNorthPanel.setName("NorthPanel");
				// North and South are 12 px tall strips that form the top and bottom margins.
				ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				ivjNorthPanel.setLayout(null);
				ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}
	/**
	 * Return the PositionErrorPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getPositionErrorPanel() 
	{
		if (ivjPositionErrorPanel == null) 
		{
			try 
			{
				ivjPositionErrorPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjPositionErrorPanel.setName("PositionErrorPanel");
				// Second left-column row; each left row is 310 px wide and 25 px tall.
				ivjPositionErrorPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 50, 310, 25)));
				ivjPositionErrorPanel.setLabel("Position Error:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPositionErrorPanel;
	}

	/**
	 * Return the PwmDemandFailedPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getPwmDemandFailedPanel() 
	{
		if (ivjPwmDemandFailedPanel == null) 
		{
			try 
			{
				ivjPwmDemandFailedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjPwmDemandFailedPanel.setName("PwmDemandFailedPanel");
				// Second right-column row, level with position error on the left.
				ivjPwmDemandFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(332, 50, 330, 25)));
				ivjPwmDemandFailedPanel.setLabel("PWM Demand Failed:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPwmDemandFailedPanel;
	}

	/**
	 * Return the ShutdownDirectionComboBox property value.
	 * @return com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox2
	 */
	private ShutdownDirectionComboBox2 getShutdownDirectionComboBox() 
	{
		if (ivjShutdownDirectionComboBox == null) 
		{
			try 
			{
				ivjShutdownDirectionComboBox = new com.valsalor.proactisc.gui.combobox.ShutdownDirectionComboBox2();
				ivjShutdownDirectionComboBox.setName("ShutdownDirectionComboBox");
				// The combo is 20 px tall at y 240, and its label is 14 px tall at y 244, so the
				// label sits 4 px below the combo's top edge.
				ivjShutdownDirectionComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(477, 240, 176, 20)));
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjShutdownDirectionComboBox;
	}
	   /**
	    * Return the ShutdownDirectionLabel property value.
	    * @return JLabel
	    */
	   private JLabel getShutdownDirectionLabel()
	   {
	       if (ivjShutdownDirectionLabel == null)
	       {
	           try
	           {
	               ivjShutdownDirectionLabel = new javax.swing.JLabel();
	               ivjShutdownDirectionLabel.setName("ShutdownDirectionLabel");
	               ivjShutdownDirectionLabel.setText("Shutdown Direction:");
	               // The label starts at x 331 and is 120 px wide, so it ends at 451, leaving a
	               // gap before the combo at x 477.
	               ivjShutdownDirectionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(331, 244, 120, 14)));
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjShutdownDirectionLabel;
	   }

	   /**
	    * Return the ShutdownLabel property value.
	    * @return JLabel
	    */
	   private JLabel getShutdownLabel()
	   {
	       if (ivjShutdownLabel == null)
	       {
	           try
	           {
	               ivjShutdownLabel = new javax.swing.JLabel();
	               ivjShutdownLabel.setName("ShutdownLabel");
	               ivjShutdownLabel.setText("Shutdown");
	               // Shutdown header at x 211, between Enable (161) and Alarm (269); its 60 px
	               // width overlaps both neighbours' bounds slightly.
	               ivjShutdownLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(211, 0, 60, 25)));
	               ivjShutdownLabel.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjShutdownLabel;
	   }

	   /**
	    * Return the ShutdownLabel1 property value.
	    * @return JLabel
	    */
	   private JLabel getShutdownLabel1()
	   {
	       if (ivjShutdownLabel1 == null)
	       {
	           try
	           {
	               ivjShutdownLabel1 = new javax.swing.JLabel();
	               ivjShutdownLabel1.setName("ShutdownLabel1");
	               ivjShutdownLabel1.setText("Shutdown");
	               // x 567 = 211 + 356.
	               ivjShutdownLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(567, 0, 60, 25)));
	               ivjShutdownLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	               
	           }
	           catch(java.lang.Throwable ivjExc)
	           {
	               handleException(ivjExc);
	           }
	       }
	       return ivjShutdownLabel1;
	   }

	/**
	 * Return the SouthPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getSouthPanel() 
	{
		if (ivjSouthPanel == null) 
		{
			try 
			{
				ivjSouthPanel = new javax.swing.JPanel();
				ivjSouthPanel.setName("SouthPanel");
				// Same 12 px bottom margin as the North panel at the top.
				ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				ivjSouthPanel.setLayout(null);
				ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
				ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjSouthPanel;
	}
	/**
	 * Return the SupplyVoltageFaultPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getSupplyVoltageFaultPanel() 
	{
		if (ivjSupplyVoltageFaultPanel == null) 
		{
			try 
			{
				ivjSupplyVoltageFaultPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjSupplyVoltageFaultPanel.setName("SupplyVoltageFaultPanel");
				// First left-column row, at y 25 directly under the header labels.
				ivjSupplyVoltageFaultPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 25, 310, 25)));
				ivjSupplyVoltageFaultPanel.setLabel("Supply Voltage Fault:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjSupplyVoltageFaultPanel;
	}

	/**
	 * Return the TempAbove100degcPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getTempAbove100degcPanel() 
	{
		if (ivjTempAbove100degcPanel == null) 
		{
			try 
			{
				ivjTempAbove100degcPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjTempAbove100degcPanel.setName("TempAbove100degcPanel");
				// Row y 100, fourth in the left column.
				ivjTempAbove100degcPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 100, 310, 25)));
				ivjTempAbove100degcPanel.setLabel("Temp > 100 degC (derated):");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTempAbove100degcPanel;
	}
	/**
	 * Return the TempAbove120degCPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getTempAbove120degCPanel() 
	{
		if (ivjTempAbove120degCPanel == null) 
		{
			try 
			{
				ivjTempAbove120degCPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjTempAbove120degCPanel.setName("TempAbove120degCPanel");
				// Row y 125, fifth in the left column.
				ivjTempAbove120degCPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 125, 310, 25)));
				ivjTempAbove120degCPanel.setLabel("Temp > 120 degC:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTempAbove120degCPanel;
	}
	/**
	 * Return the TempSensorFailedPanel property value.
	 * @return com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel
	 */
	private AlarmShutdownEnablePanel getTempSensorFailedPanel() 
	{
		if (ivjTempSensorFailedPanel == null) 
		{
			try 
			{
				ivjTempSensorFailedPanel = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownEnablePanel();
				ivjTempSensorFailedPanel.setName("TempSensorFailedPanel");
				// Row y 75, third in the left column.
				ivjTempSensorFailedPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 75, 310, 25)));
				ivjTempSensorFailedPanel.setLabel("Temperature Sensor Failed:");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTempSensorFailedPanel;
	}

	/**
	 * Return the TrackingPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getTrackingPanel() 
	{
		if (ivjTrackingPanel == null) 
		{
			try 
			{
				// The wrapper has no layout of its own, so the inner row keeps its (0, 0) bounds.
				ivjTrackingPanel = new javax.swing.JPanel();
				ivjTrackingPanel.setName("TrackingPanel");
				ivjTrackingPanel.setLayout(null);
				// It takes the slot at y 175 that the inner demand tracking row would otherwise
				// occupy, so hiding the wrapper leaves a blank 25 px row.
				ivjTrackingPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 175, 310, 25)));
				// The field is set before this self-call, so it returns the wrapper under
				// construction rather than recursing.
				this.getTrackingPanel().add(getDemandTrackingFaultPanel(), getDemandTrackingFaultPanel().getName());
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTrackingPanel;
	}
	/**
	 * Return the WestPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestPanel() 
	{
		if (ivjWestPanel == null) 
		{
			try 
			{
				ivjWestPanel = new javax.swing.JPanel();
				ivjWestPanel.setName("WestPanel");
				// 12 px left margin, the twin of the East panel.
				ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				ivjWestPanel.setLayout(null);
				ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
				ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}
	/**
	 * Called whenever a component fails to build; exceptions are ignored.
	 *
	 * @param exception Throwable
	 */
	private void handleException(Throwable exception) 
	{
	}

	private void initialize() 
	{
		try 
		{
			this.setName("AlarmShutdownCfgPanel");
			// BorderLayout with four 12 px margin panels around a centre panel; the centre gets
			// whatever space the margins leave.
			this.setLayout(new java.awt.BorderLayout());
			// The nominal size is 700 x 370 before OSAdjustment.dim, and main() sizes its frame
			// from it.
			this.setSize(OSAdjustment.dim(new java.awt.Dimension(700, 370)));
			this.add(getWestPanel(), "West");
			this.add(getNorthPanel(), "North");
			this.add(getEastPanel(), "East");
			this.add(getSouthPanel(), "South");
			this.add(getCenterPanel(), "Center");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}

		// The checkbox array and the bit array are matched by index, so adding, removing or
		// reordering a condition means editing both arrays the same way; for example, the eighth
		// checkbox (CAN communication) maps to bit 14 and the ninth (analog demand) to bit 11.
		addController(new CheckBoxArrayController(
			new javax.swing.JCheckBox[] 
			{
				this.getSupplyVoltageFaultPanel().getCheckBox(),
				this.getPositionErrorPanel().getCheckBox(),
				this.getTempSensorFailedPanel().getCheckBox(),
				this.getTempAbove100degcPanel().getCheckBox(),
				this.getTempAbove120degCPanel().getCheckBox(),
				this.getLossOfAllPositionDemandsPanel().getCheckBox(),
				this.getDemandTrackingFaultPanel().getCheckBox(),
				this.getCanCommunicationFaultPanel().getCheckBox(),
				this.getAnalogDemandFailedPanel().getCheckBox(),
				this.getPwmDemandFailedPanel().getCheckBox(),
				this.getCanDemandFailedPanel().getCheckBox()
			},
			// flag bit of each condition above, in the same order
			new int[]{2, 3, 4, 5, 6, 9, 10, 14, 11, 12, 13}), "_ErrDefParms._AlarmShutdownOnFlag2", false
		);
		// The radio-button list must keep exactly the same order as the checkbox list above,
		// because both controllers use the same bit list; a condition's checkbox and its radio
		// choice then address the same bit number in two different parameters.
		addController(new RadioButtonPanelArrayController(new com.valsalor.gui.RadioButtonPanel[]
		{
			this.getSupplyVoltageFaultPanel().getRadioButtonPanel(),
			this.getPositionErrorPanel().getRadioButtonPanel(),
			this.getTempSensorFailedPanel().getRadioButtonPanel(),
			this.getTempAbove100degcPanel().getRadioButtonPanel(),
			this.getTempAbove120degCPanel().getRadioButtonPanel(),
			this.getLossOfAllPositionDemandsPanel().getRadioButtonPanel(),
			this.getDemandTrackingFaultPanel().getRadioButtonPanel(),
			this.getCanCommunicationFaultPanel().getRadioButtonPanel()	,
			this.getAnalogDemandFailedPanel().getRadioButtonPanel(),
			this.getPwmDemandFailedPanel().getRadioButtonPanel(),
			this.getCanDemandFailedPanel().getRadioButtonPanel()
		},
		// flag bit of each condition above, in the same order
		new int[]{2, 3, 4, 5, 6, 9, 10, 14, 11, 12, 13}), 
		"_ErrDefParms._AlarmFlag2", false
		);
		// The checkbox text speaks of latching while the bound parameter is named _NonLatching;
		// how the two relate depends on CheckBoxController and its true argument, so check that
		// before changing the text, the parameter or the flag.
		addController(
			new CheckBoxController(this.getEnableFaultLatchingCheckBox(), true), "_ErrDefParms._NonLatching", false
		);
		// This controller is handed both the combo and its label; setShutdownDirectionPanelVisible
		// toggles the same pair.
		addController(new ShutdownDirectionComboBoxController2(getShutdownDirectionComboBox(), getShutdownDirectionLabel()), "_PositionSensorParms._ShutdownDirection", false);
		
		// Primary / Backup Visibility Controllers
		_analogVisibilityController = new PrimaryBackupVisibilityController(
			new javax.swing.JComponent[] {getAnalogDemandFailedPanel()}, new String("_DMD_ANALOG_IN"));
		// These three are kept in fields and are not passed to addController, so
		// initializeControllers gives them the namespace directly; a new visibility controller of
		// this kind needs the same explicit call there.
		_pwmVisibilityController = new PrimaryBackupVisibilityController(
				new javax.swing.JComponent[] {getPwmDemandFailedPanel()}, new String("_DMD_PWM_IN"));
		_canVisibilityController = new PrimaryBackupVisibilityController(
				new javax.swing.JComponent[] {getCanDemandFailedPanel()}, new String("_DMD_CAN_IN"));

		// demand tracking visibility dependencies
		addController(new ProActVisibilityController(new javax.swing.JComponent[] {getDemandTrackingFaultPanel()}, "1"),
			"_PosDemandParams._TrackErrorEnable", false);

		// Because the row sits inside TrackingPanel, hiding the wrapper through _UseBackup hides
		// the row whatever the inner controller decides, so the row shows only when both
		// conditions allow it.
		addController(new ProActVisibilityController(new javax.swing.JComponent[] {getTrackingPanel()}, "1"),
			"_PosDemandParams._Setup._UseBackup", false);
	}

	/**
	 * Initialize each controller with its parameter sources.
	  */
  	public void initializeControllers(Configuration config, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
  		// Must run after construction, because it uses the controllers and fields that
  		// initialize() creates.
  		ParameterNamespace paramNamespace = config.getParameterNamespace();
  		
		// Both listeners are attached before parametersAvailable, so they are in place by the time
		// the controllers receive the namespace and load values.
		addControllerValueChangeListener(config);
		setControllerWriteConstraintChangeListener(listener);
		
	 	// This reaches only the controllers registered through addController in initialize(); the
	 	// visibility controllers held in fields are handled next.
	 	parametersAvailable(paramNamespace);

		// Additional initializations for primary/backup visibility
		_analogVisibilityController.parametersAvailable(paramNamespace);
		// The three fields were assigned in initialize(), outside its try block, so they are
		// non-null by the time this method runs.
		_pwmVisibilityController.parametersAvailable(paramNamespace);
		_canVisibilityController.parametersAvailable(paramNamespace);
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) 
	{
		try 
		{
			JFrame aFrame;
			aFrame = new JFrame();
			// Standalone preview: the panel is shown in a frame with no configuration, so
			// initializeControllers is never called and no parameter values are loaded.
			AlarmShutdownCfgEditPanel9 x = new AlarmShutdownCfgEditPanel9();
			aFrame.setContentPane(x);
			aFrame.setSize(x.getSize());
			aFrame.addWindowListener( 
				new java.awt.event.WindowAdapter() 
				{
					// Closing the preview window ends the JVM.
					public void windowClosing(java.awt.event.WindowEvent e) 
				{ System.exit(0); }
			}
			);
                	
			// The frame is shown first because its insets are known only once it is displayable;
			// before that, getInsets returns zeros.
			aFrame.show();
			java.awt.Insets insets = aFrame.getInsets();
			// Growing the frame by its insets makes the content area match the panel size; for
			// example, if the content is 700 x 370 and the insets are left 8, right 8, top 30 and
			// bottom 8, the frame becomes 716 x 408.
			aFrame.setSize(aFrame.getWidth() + insets.left + insets.right, aFrame.getHeight() + insets.top + insets.bottom);
			aFrame.setVisible(true);
		} 
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Has no effect on this panel.
	 * 
	 * @param canEnable boolean - ignored
	 */
	public void setCanAlarmShutdownParamsPanelVisible(boolean canEnable) 
	{
	}
	/**
	 * Set the visibility property for the ShutdownDirectionPanel.
	 * 
	 * @param shutdownDirectionDisable boolean - true if the ShutdownDirectionPanel
	 * 							  should cause the shutdown direction
	 * 							  components to be invisible, otherwise
	 * 							  visible.
	 */
	public void setShutdownDirectionPanelVisible(boolean shutdownDirectionDisable) 
	{
		// The flag is inverted: passing true hides both the combo and its label, and passing false
		// shows them.
		getShutdownDirectionComboBox().setVisible(!shutdownDirectionDisable);
		getShutdownDirectionLabel().setVisible(!shutdownDirectionDisable);
	}

	/**
	 * Has no effect on this panel.
	 * 
	 * @param enable boolean - ignored
	 */
	public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean enable) 
	{
	}
}
