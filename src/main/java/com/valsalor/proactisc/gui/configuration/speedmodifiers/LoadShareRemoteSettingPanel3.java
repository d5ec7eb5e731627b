/*
 * Builds a fixed-layout Swing panel for speed bias settings: two radio choices, a bias limit in
 * percent, and low and high limits in rpm. Each input is bound by a controller to a
 * _SpeedModifierBiasParams parameter. The constructor runs initialize, which creates every
 * component through lazy getters, places them at absolute positions and registers five controllers
 * by parameter name. initializeControllers must follow with a Configuration: it links the low and
 * high limits, then creates a LoadShareRemoteSettingPanelController3 that calls setBiasVisibility
 * and setLowHighLimitVisibility as _RemoteOrSyncLoad changes. setRemoteSpeedSetpointAsRaiseLower
 * picks which radio panel fills the shared top slot.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LoadShareRemoteSettingPanel3 extends PanelWithControllers
{
   /**
    * Created in initializeControllers and null until then; it listens to _RemoteOrSyncLoad and
    * switches which limit section is shown, and this field keeps the panel's reference to it.
    */
   private LoadShareRemoteSettingPanelController3  _loadShareRemoteSettingPanelController;
   /**
    * Links the low and high limit parameters; built in initializeControllers, so it stays null if
    * that method is never called.
    */
   private MonotoniclyIncreasingRelationship             _lowBiasHighBiasRelationship;
   
   private JLabel biasLimitIdLabel = null;
   private JTextField biasLimitTextField = null;
   private JLabel biasLimitUnitsLabel = null;
   private JLabel highBiasIdLabel = null;
   private JTextField highBiasTextField = null;
   private JLabel highBiasUnitsLabel = null;
   /**
    * Shown by default in the top slot; it is swapped with bandRangeRadioButtonPanel by
    * setRemoteSpeedSetpointAsRaiseLower.
    */
   private RadioButtonPanel loadShareRemoteRadioButtonPanel = null;
   private GridLayout loadShareRemoteRadioButtonPanelGridLayout = null;
   private JLabel lowBiasIdLabel = null;
   private JTextField lowBiasTextField = null;
   private JLabel lowBiasUnitsLabel = null;
   private JPanel lowHighLimitPanel = null;
   private JPanel speedBiasLimitPanel = null;
   /**
    * Occupies the same top-slot rectangle as loadShareRemoteRadioButtonPanel, starts hidden, and
    * is shown only by setRemoteSpeedSetpointAsRaiseLower(true).
    */
   private RadioButtonPanel bandRangeRadioButtonPanel = null;
   private GridLayout bandRangeRadioButtonPanelGridLayout = null;
   
   public LoadShareRemoteSettingPanel3()
   {
      super();
      // Once this returns, all components and the five field controllers exist, but the low/high
      // relationship and the visibility controller wait for initializeControllers.
      initialize();
   }
   
   /**
    * This method initializes bandRangeRadioButtonPanel    
    * 
    * @return com.valsalor.gui.RadioButtonPanel    
    */
   private RadioButtonPanel getBandRangeRadioButtonPanel()
   {
      // Lazy creation, the same pattern every component getter here uses: the first call builds
      // and configures the component, and later calls return the cached instance, so the getters
      // can be called in any order.
      if (bandRangeRadioButtonPanel == null)
      {
         try
         {
            bandRangeRadioButtonPanel = new RadioButtonPanel();
            bandRangeRadioButtonPanel.setName("BandRangeRadioButtonPanel");
            // The layout getter builds a new GridLayout each time it is called, so this panel gets
            // its own layout object.
            bandRangeRadioButtonPanel.setLayout(getBandRangeRadioButtonPanelGridLayout());
            // The same 250x50 rectangle as the load share/remote radio panel, so the two overlap
            // and setRemoteSpeedSetpointAsRaiseLower keeps only one of them visible.
            bandRangeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,0,250,50)));
            // Two labels, matching the two value names that initialize passes to this panel's
            // RadioButtonController.
            String[] radioButtonList = {"Speed Setpoint Band (%)", "Speed Setpoint Range (rpm)"};
            bandRangeRadioButtonPanel.setRadioButtonList(radioButtonList);
            bandRangeRadioButtonPanel.setEnabled(false);
            bandRangeRadioButtonPanel.setVisible(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return bandRangeRadioButtonPanel;
   }
   
   /**
    * This method initializes bandRangeRadioButtonPanelGridLayout  
    * 
    * @return java.awt.GridLayout    
    */
   private GridLayout getBandRangeRadioButtonPanelGridLayout()
   {
      // No cached-field check here: the local variable hides the field of the same name, which
      // this method never sets.
      GridLayout bandRangeRadioButtonPanelGridLayout = null;
      try
      {
         bandRangeRadioButtonPanelGridLayout = new GridLayout();
         // With the default column count of zero, GridLayout derives the columns from the rows, so
         // two buttons in two rows give one column and stack vertically.
         bandRangeRadioButtonPanelGridLayout.setRows(2);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return bandRangeRadioButtonPanelGridLayout;
   }
   
   /**
    * This method initializes biasLimitIdLabel 
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getBiasLimitIdLabel()
   {
      if (biasLimitIdLabel == null)
      {
         try
         {
            biasLimitIdLabel = new JLabel();
            biasLimitIdLabel.setName("BiasLimitIdLabel");
            biasLimitIdLabel.setText("Limit:");
            // Every row uses the same horizontal grid: the id label at x 0, the text field at x 95
            // with width 50, and the units label at x 150. Labels sit 2 pixels lower than the
            // fields, at y 2 against y 0.
            biasLimitIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,2,67,16)));
            biasLimitIdLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return biasLimitIdLabel;
   }
   
   /**
    * This method initializes biasLimitTextField   
    * 
    * @return javax.swing.JTextField    
    */
   private JTextField getBiasLimitTextField()
   {
      if (biasLimitTextField == null)
      {
         try
         {
            biasLimitTextField = new JTextField();
            biasLimitTextField.setName("BiasLimitTextField");
            // The position is relative to speedBiasLimitPanel, which has a null layout, not to the
            // outer panel.
            biasLimitTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 0, 50, 20)));
            biasLimitTextField.setEnabled(false);
            biasLimitTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return biasLimitTextField;
   }
   
   /**
    * This method initializes biasLimitUnitsLabel  
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getBiasLimitUnitsLabel()
   {
      if (biasLimitUnitsLabel == null)
      {
         try
         {
            biasLimitUnitsLabel = new JLabel();
            biasLimitUnitsLabel.setName("BiasLimitUnitsLabel");
            // The bias limit is a percentage of setpoint, while the low and high limits are in
            // rpm, and initialize gives each controller a format to match.
            biasLimitUnitsLabel.setText("% of Setpoint");
            biasLimitUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,2,140,16)));
            biasLimitUnitsLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return biasLimitUnitsLabel;
   }
   
   /**
    * This method initializes highBiasIdLabel  
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getHighBiasIdLabel()
   {
      if (highBiasIdLabel == null)
      {
         try
         {
            highBiasIdLabel = new JLabel();
            highBiasIdLabel.setName("HighBiasIdLabel");
            highBiasIdLabel.setText("Hi:");
            // The high row sits 25 pixels below the low row inside lowHighLimitPanel, with labels
            // at y 27 against 2 and fields at y 25 against 0.
            highBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,27,67,16)));
            highBiasIdLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return highBiasIdLabel;
   }
   
   /**
    * This method initializes highBiasTextField    
    * 
    * @return javax.swing.JTextField    
    */
   private JTextField getHighBiasTextField()
   {
      if (highBiasTextField == null)
      {
         try
         {
            highBiasTextField = new JTextField();
            highBiasTextField.setName("HighBiasTextField");
            highBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95, 25, 50, 20)));
            highBiasTextField.setEnabled(false);
            highBiasTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return highBiasTextField;
   }
   
   /**
    * This method initializes highBiasUnitsLabel   
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getHighBiasUnitsLabel()
   {
      if (highBiasUnitsLabel == null)
      {
         try
         {
            highBiasUnitsLabel = new JLabel();
            highBiasUnitsLabel.setName("HighBiasUnitsLabel");
            highBiasUnitsLabel.setText("rpm");
            highBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,27,140,16)));
            highBiasUnitsLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return highBiasUnitsLabel;
   }
   
   /**
    * This method initializes loadShareRemoteRadioButtonPanel  
    * 
    * @return com.valsalor.gui.RadioButtonPanel    
    */
   private RadioButtonPanel getLoadShareRemoteRadioButtonPanel()
   {
      if (loadShareRemoteRadioButtonPanel == null)
      {
         try
         {
            loadShareRemoteRadioButtonPanel = new RadioButtonPanel();
            loadShareRemoteRadioButtonPanel.setName("LoadShareRemoteRadioButtonPanel");
            loadShareRemoteRadioButtonPanel.setLayout(getLoadShareRemoteRadioButtonPanelGridLayout());
            loadShareRemoteRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,0,250,50)));
            String[] radioButtonList = {"Load Share / Sync Operation", "Remote Speed Setpoint"};
            loadShareRemoteRadioButtonPanel.setRadioButtonList(radioButtonList);
            // Unlike the band/range panel, it is not hidden, so this is the choice that shows
            // until setRemoteSpeedSetpointAsRaiseLower(true) is called.
            loadShareRemoteRadioButtonPanel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return loadShareRemoteRadioButtonPanel;
   }
   
   /**
    * This method initializes loadShareRemoteRadioButtonPanelGridLayout    
    * 
    * @return java.awt.GridLayout    
    */
   private GridLayout getLoadShareRemoteRadioButtonPanelGridLayout()
   {
      GridLayout loadShareRemoteRadioButtonPanelGridLayout = null;
      try
      {
         loadShareRemoteRadioButtonPanelGridLayout = new GridLayout();
         loadShareRemoteRadioButtonPanelGridLayout.setRows(2);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return loadShareRemoteRadioButtonPanelGridLayout;
   }
   
   /**
    * This method initializes lowBiasIdLabel   
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getLowBiasIdLabel()
   {
      if (lowBiasIdLabel == null)
      {
         try
         {
            lowBiasIdLabel = new JLabel();
            lowBiasIdLabel.setName("LowBiasIdLabel");
            lowBiasIdLabel.setText("Low:");
            lowBiasIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,2,67,16)));
            lowBiasIdLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return lowBiasIdLabel;
   }
   
   /**
    * This method initializes lowBiasTextField 
    * 
    * @return javax.swing.JTextField    
    */
   private JTextField getLowBiasTextField()
   {
      if (lowBiasTextField == null)
      {
         try
         {
            lowBiasTextField = new JTextField();
            lowBiasTextField.setName("LowBiasTextField");
            lowBiasTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95,0,50,20)));
            lowBiasTextField.setEnabled(false);
            lowBiasTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return lowBiasTextField;
   }
   
   /**
    * This method initializes lowBiasUnitsLabel    
    * 
    * @return javax.swing.JLabel    
    */
   private JLabel getLowBiasUnitsLabel()
   {
      if (lowBiasUnitsLabel == null)
      {
         try
         {
            lowBiasUnitsLabel = new JLabel();
            lowBiasUnitsLabel.setName("LowBiasUnitsLabel");
            lowBiasUnitsLabel.setText("rpm");
            lowBiasUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,2,140,16)));
            lowBiasUnitsLabel.setEnabled(false);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return lowBiasUnitsLabel;
   }
   
   /**
    * This method initializes lowHighLimitPanel    
    * 
    * @return javax.swing.JPanel    
    */
   private JPanel getLowHighLimitPanel()
   {
      if (lowHighLimitPanel == null)
      {
         try
         {
            lowHighLimitPanel = new JPanel();
            lowHighLimitPanel.setName("LowHighLimitPanel");
            // With a null layout, children are placed only by their own setBounds, so each
            // rectangle below is relative to this panel.
            lowHighLimitPanel.setLayout(null);
            // Placed at y 85, directly under speedBiasLimitPanel (y 60, height 25); the 50-pixel
            // block ends at 135, leaving 15 pixels of the 150-pixel panel below it.
            lowHighLimitPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,85,242,50)));
            // The nested getLowHighLimitPanel() calls do not re-enter this block because the field
            // is already non-null, so they return the panel under construction; each child is
            // added under its own name.
            getLowHighLimitPanel().add(getLowBiasIdLabel(), getLowBiasIdLabel().getName());
            getLowHighLimitPanel().add(getHighBiasIdLabel(), getHighBiasIdLabel().getName());
            getLowHighLimitPanel().add(getHighBiasTextField(), getHighBiasTextField().getName());
            getLowHighLimitPanel().add(getLowBiasTextField(), getLowBiasTextField().getName());
            getLowHighLimitPanel().add(getLowBiasUnitsLabel(), getLowBiasUnitsLabel().getName());
            getLowHighLimitPanel().add(getHighBiasUnitsLabel(), getHighBiasUnitsLabel().getName());
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return lowHighLimitPanel;
   }
   
   /**
    * This method initializes speedBiasLimitPanel  
    * 
    * @return javax.swing.JPanel    
    */
   private JPanel getSpeedBiasLimitPanel()
   {
      if (speedBiasLimitPanel == null)
      {
         try
         {
            speedBiasLimitPanel = new JPanel();
            speedBiasLimitPanel.setName("SpeedBiasLimitPanel");
            speedBiasLimitPanel.setLayout(null);
            // At y 60, below the 50-pixel radio slot. It shares no pixels with lowHighLimitPanel,
            // and LoadShareRemoteSettingPanelController3 shows at most one of the two.
            speedBiasLimitPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,60,241,25)));
            getSpeedBiasLimitPanel().add(getBiasLimitIdLabel(), getBiasLimitIdLabel().getName());
            getSpeedBiasLimitPanel().add(getBiasLimitTextField(), getBiasLimitTextField().getName());
            getSpeedBiasLimitPanel().add(getBiasLimitUnitsLabel(), getBiasLimitUnitsLabel().getName());
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return speedBiasLimitPanel;
   }
   
   /**
    * This method is called when any throwable is caught; it ignores it.
    * 
    * @param exception java.lang.Throwable
    */
   private void handleException(java.lang.Throwable exception){
   }
   
   /**
    * Initializes the components and their controllers
    */
   private void initialize()
   {
      try
      {
         setName("LoadShareRemoteSettingPanel");
         // Preferred, actual and minimum size are all 250x150, so a parent that honours these
         // hints leaves room for the absolutely placed children.
         setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250, 150)));
         setLayout(null);
         setSize(OSAdjustment.dim(new java.awt.Dimension(250, 150)));
         setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250, 150)));
         // Added top to bottom: the radio slot, the bias limit row and the low/high block, then
         // the band/range panel, which overlaps the first.
         add(getLoadShareRemoteRadioButtonPanel(), getLoadShareRemoteRadioButtonPanel().getName());
         add(getSpeedBiasLimitPanel(), getSpeedBiasLimitPanel().getName());
         add(getLowHighLimitPanel(), getLowHighLimitPanel().getName());
         add(getBandRangeRadioButtonPanel(), getBandRangeRadioButtonPanel().getName());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      
      // Both radio panels are bound to the same _RemoteOrSyncLoad parameter with the same two
      // value names, so whichever one is visible edits that single setting.
      addController(new RadioButtonController(getLoadShareRemoteRadioButtonPanel(), new String[] {"_SP_MOD_BIAS_LOAD_SYNC", "_SP_MOD_BIAS_REMOTE"}), "_SpeedModifierBiasParams._RemoteOrSyncLoad", false);
      addController(new RadioButtonController(getBandRangeRadioButtonPanel(), new String[] {"_SP_MOD_BIAS_LOAD_SYNC", "_SP_MOD_BIAS_REMOTE"}), "_SpeedModifierBiasParams._RemoteOrSyncLoad", false);
      // Each TextFieldController also gets the field's id and units labels. The bias percent uses
      // TIMES_100_ONE_DECIMAL_FORMAT, while the two rpm limits below use ONE_DECIMAL_FORMAT.
      addController(new TextFieldController(getBiasLimitTextField(),getBiasLimitIdLabel(),getBiasLimitUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasPercent", false);
      // ONE_DECIMAL_FORMAT here matches the format that initializeControllers gives the
      // relationship linking these two limits.
      addController(new TextFieldController(getLowBiasTextField(),getLowBiasIdLabel(),getLowBiasUnitsLabel(),Constants.ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasLowLimit", false);
      addController(new TextFieldController(getHighBiasTextField(),getHighBiasIdLabel(),getHighBiasUnitsLabel(),Constants.ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasHighLimit", false);
   }


   /**
    * Finishes setup against a live Configuration in a fixed order: the limit relationship, the
    * visibility controller, the value-change listener, the write-constraint listener and finally
    * parametersAvailable. It must run after construction, because the controllers it works on are
    * registered in initialize.
    */
   public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener writeConstraintChangeListener) throws InterruptedException
   {
      ParameterNamespace paramNamespace = configuration.getParameterNamespace();
   	   
	   //Setup relationship between lowBiasValue and highBiasValue to make sure lowBias is not more than highBias.
	   try
	   {
		   // The array order sets the direction of the relationship: the low limit comes first and
		   // the high limit second.
		   _lowBiasHighBiasRelationship = new MonotoniclyIncreasingRelationship(new Parameter[] { paramNamespace.parameter("_SpeedModifierBiasParams._BiasLowLimit"), paramNamespace.parameter("_SpeedModifierBiasParams._BiasHighLimit") },Constants.ONE_DECIMAL_FORMAT);
	   }
	   catch(ParameterNotAvailableException e)
	   {
		   // Turns the checked lookup failure into an unchecked exception, so the method only
		   // declares InterruptedException; the new exception carries the original message.
		   throw new RuntimeException(e.getMessage());
	   }
     
      // The controller constructor looks up _RemoteOrSyncLoad, registers itself and requests a
      // value update, so a missing parameter also ends here in a RuntimeException.
      _loadShareRemoteSettingPanelController = new LoadShareRemoteSettingPanelController3(configuration.getParameterNamespace(),this);
      addControllerValueChangeListener(configuration);
      setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
      // Called last, after both listeners are set, so anything it triggers already reaches them.
      parametersAvailable(paramNamespace);
   }  

	/**
	 * Shows the panel alone in a frame without a Configuration; initializeControllers is never
	 * called, so no parameters are bound and the visibility controller is never created.
	 */
	public static void main(String[] args)
	{
	
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			LoadShareRemoteSettingPanel3 aLoadShareRemoteSettingPanel = new LoadShareRemoteSettingPanel3();
			frame.setContentPane(aLoadShareRemoteSettingPanel);
			// The frame first takes the panel's 250x150 size, before its border insets are known.
			frame.setSize(aLoadShareRemoteSettingPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});
			frame.show();
			// Insets are known only after the frame is shown. With insets of 4, 4, 30 and 4 (left,
			// right, top, bottom), the frame grows from 250x150 to 258x184, so the content area
			// keeps the panel's size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
   
   /**
    * Turns the Speed Bias Limit panel on and off
    * 
    * 
    * @param state
    */
   public void setBiasVisibility(boolean state)
   {
      // LoadShareRemoteSettingPanelController3 calls this on the Swing event thread, passing true
      // only when _RemoteOrSyncLoad equals its BIAS_LOAD_SYNC value of 0.
      getSpeedBiasLimitPanel().setVisible(state);
   }
   
   /**
    * Turns the Low and High Limit panel on and off
    * 
    * 
    * @param state
    */
   public void setLowHighLimitVisibility(boolean state)
   {
      // LoadShareRemoteSettingPanelController3 passes true only when _RemoteOrSyncLoad equals its
      // BIAS_REMOTE value of 1.
      getLowHighLimitPanel().setVisible(state);
   }
   
   /**
    * Shows the band/range choice instead of the load share/remote choice.
    * 
    * @param raiseLower true if the remote speed setpoint is raise/lower, false otherwise
    */
   public void setRemoteSpeedSetpointAsRaiseLower(boolean raiseLower)
   {
      // Both radio panels share one rectangle, so one is shown and the other hidden: true shows
      // band/range, false shows load share/remote. The limit sections are left as they are.
      getBandRangeRadioButtonPanel().setVisible(raiseLower);
      getLoadShareRemoteRadioButtonPanel().setVisible(!raiseLower);

   }
}
