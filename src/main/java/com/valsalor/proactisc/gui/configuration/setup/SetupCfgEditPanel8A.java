/*
 * Builds the demand-input setup form and binds each of its controls to a configuration parameter.
 * Every component comes from a getter that creates it on first call and caches it in a field. The
 * constructor's initialize call places jPanel1 on this panel, which pulls in every other
 * component, and then registers one controller per parameter. Several controllers share a
 * parameter: _PosDemandParams._Setup._UseBackup drives the radio buttons, the demand source
 * sub-panel and the tracking panel's visibility, while _PosDemandParams._TrackErrorEnable drives
 * its checkbox and the visibility of the other tracking controls. initializeControllers must be
 * called afterwards to attach a Configuration and push its parameter namespace to the controllers.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.CheckBoxController;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBox;
import com.valsalor.proactisc.gui.combobox.SetupRunEnableComboBoxController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Children are placed with absolute bounds under null layouts, so every position below is in
 * pixels relative to the parent container and passes through OSAdjustment before use.
 */
public class SetupCfgEditPanel8A extends PanelWithControllers
{

	/**
	 * Its two labels, set in getDemandSourceBtnPanel, are paired with the values "0" and "1" given
	 * to its RadioButtonController in initialize, so the two lists must stay the same length and
	 * order.
	 */
	private RadioButtonPanel demandSourceBtnPanel = null;
	private FlowLayout       demandSourceBtnPanelFlowLayout = null;
	private JSeparator       verticalSeparator = null;
	private JCheckBox        enableDemandTrackingErrorCheckBox = null;
	private JLabel           trackingErrorDelayIdLabel = null;
	private JTextField       trackingErrorDelayTextField = null;
	private JLabel           trackingErrorDelayUnitsLabel = null;
	private JLabel           trackingErrorMaxIdLabel = null;
	private JTextField       trackingErrorMaxTextField = null;
	private JLabel           trackingErrorMaxUnitsLabel = null;
	private JPanel           jPanel1 = null;
	private JCheckBox        switchControlToBackupDemandCheckBox = null;
	private JPanel           trackingPanel = null;
	private SeparatorLabel   demandInputSourceSeparator = null;
	private JLabel           runEnableInputIdLabel = null;
	/**
	 * Created disabled; initialize binds it to _DiscreteInputParams._RunEnableInput through a
	 * SetupRunEnableComboBoxController.
	 */
	private SetupRunEnableComboBox runEnableComboBox = null;
	/**
	 * Registered as a sub-panel and given to a DemandSourcePanelController together with the
	 * single and redundant panel classes.
	 */
	private DemandSourcePanel demandSourcePanel = null;
	private SeparatorLabel   settingsSeparator = null;
	private SeparatorLabel   trackingErrorSeparator = null;

	public SetupCfgEditPanel8A()
	{
		initialize();
	}
	private SeparatorLabel getDemandInputSourceSeparator() 
	{
		// Creates and configures the component only on the first call, and later calls return the
		// cached field. If the constructor throws, the field stays null and the next call tries
		// again. If a later setter throws, the half-configured object is kept, since
		// handleException does nothing.
		if (demandInputSourceSeparator == null) 
		{
	    	try 
	    	{
	    		demandInputSourceSeparator = new SeparatorLabel();
	    		demandInputSourceSeparator.setName("DemandInputSourceSeparator");
	    		demandInputSourceSeparator.setText("Demand Input Source");
	    		demandInputSourceSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1,4,572,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return demandInputSourceSeparator;
	}


	private RadioButtonPanel getDemandSourceBtnPanel() 
	{
		if (demandSourceBtnPanel == null) 
		{
	    	try 
	    	{
	    		demandSourceBtnPanel = new RadioButtonPanel();
	    		demandSourceBtnPanel.setName("DemandSourceBtnPanel");
	    		demandSourceBtnPanel.setLayout(getDemandSourceBtnPanelFlowLayout());
	    		demandSourceBtnPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1,31,180,80)));
	    		String[] radioButtonList = {"Single Demand Input", "Redundant Demand Inputs"};
	    		demandSourceBtnPanel.setRadioButtonList(radioButtonList);
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return demandSourceBtnPanel;
	}

	/**
	 * Unlike the other getters this caches nothing: it returns a new left-aligned FlowLayout on
	 * each call, or null if construction throws.
	 */
	private FlowLayout getDemandSourceBtnPanelFlowLayout() 
	{
		FlowLayout flowLayout1 = null;
	    try 
	    {
	    	flowLayout1 = new FlowLayout();
	    	flowLayout1.setAlignment(java.awt.FlowLayout.LEFT);
	    }
	    catch (java.lang.Throwable e) 
	    {
	    	handleException(e);
	    }
		return flowLayout1;
	}

	private DemandSourcePanel getDemandSourcePanel()
	{
		if (demandSourcePanel == null)
		{
			try 
	    	{
	    		demandSourcePanel = new DemandSourcePanel();
	    		demandSourcePanel.setName("DemandSourcePanel");
	    		demandSourcePanel.setLayout(null);
	    		demandSourcePanel.setBounds(OSAdjustment.rect(new Rectangle(198,29,321,82)));
	    		// Besides being added to jPanel1 as a child, the panel is registered through
	    		// addSubPanel on this PanelWithControllers.
	    		addSubPanel(demandSourcePanel);
	    	}
			catch (java.lang.Throwable e) 
	    	{
				handleException(e);
	    	}
		}
		return demandSourcePanel;
	}
	private JCheckBox getEnableDemandTrackingErrorCheckBox() 
	{
		if (enableDemandTrackingErrorCheckBox == null) 
		{
	    	try 
	    	{
	    		enableDemandTrackingErrorCheckBox = new JCheckBox();
	    		enableDemandTrackingErrorCheckBox.setName("EnableDemandTrackingErrorCheckBox");
	    		enableDemandTrackingErrorCheckBox.setText("Enable Demand Tracking Error");
	    		enableDemandTrackingErrorCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6,6,256,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return enableDemandTrackingErrorCheckBox;
	}
	private JPanel getJPanel1() 
	{
		if (jPanel1 == null) 
		{
	    	try 
	    	{
	    		jPanel1 = new JPanel();
	    		jPanel1.setName("JPanel1");
	    		jPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(560,310)));
	    		jPanel1.setLayout(null);
				// Because this panel's own layout is null, these bounds, not the 560x310 preferred
				// size, decide where jPanel1 appears and how large it is.
				jPanel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10,8,566,325)));
	    		// getJPanel1() here returns the field just assigned rather than starting
	    		// construction again. Under a null layout the name passed as a constraint has no
	    		// effect on placement, because each child's own setBounds positions it.
	    		getJPanel1().add(getDemandSourceBtnPanel(), getDemandSourceBtnPanel().getName());
	    		getJPanel1().add(getDemandSourcePanel(), getDemandSourcePanel().getName());
	    		getJPanel1().add(getDemandInputSourceSeparator(), getDemandInputSourceSeparator().getName());
	    		getJPanel1().add(getVerticalSeparator(), getVerticalSeparator().getName());
	    		// The tracking panel holds the tracking error controls and sits at y 142, just
	    		// below the Tracking Error separator (y 122, 16 high).
	    		getJPanel1().add(getTrackingPanel(), getTrackingPanel().getName());
	    		getJPanel1().add(getTrackingErrorSeparator(), getTrackingErrorSeparator().getName());
	    		getJPanel1().add(getRunEnableInputIdLabel(), getRunEnableInputIdLabel().getName());
	    		getJPanel1().add(getRunEnableComboBox(), getRunEnableComboBox().getName());
	    		getJPanel1().add(getSettingsSeparator(), getSettingsSeparator().getName());
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return jPanel1;
	}
	private SetupRunEnableComboBox getRunEnableComboBox() 
	{
		if (runEnableComboBox == null) 
		{
	    	try 
	    	{
	    		runEnableComboBox = new SetupRunEnableComboBox();
	    		runEnableComboBox.setName("RunEnableComboBox");
	    		runEnableComboBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(198,284,156,20)));
	    		runEnableComboBox.setEnabled(false);
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return runEnableComboBox;
	}
	private JLabel getRunEnableInputIdLabel() 
	{
		if (runEnableInputIdLabel == null) 
		{
	    	try 
	    	{
	    		runEnableInputIdLabel = new JLabel();
	    		runEnableInputIdLabel.setName("RunEnableInputIdLabel");
	    		runEnableInputIdLabel.setText("Run Enable Input:");
	    		runEnableInputIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(16,288,180,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return runEnableInputIdLabel;
	}
	private SeparatorLabel getSettingsSeparator() 
	{
		if (settingsSeparator == null) 
		{
	    	try 
	    	{
	    		settingsSeparator = new SeparatorLabel();
	    		settingsSeparator.setName("SettingsSeparator");
	    		settingsSeparator.setText("Other Input Settings");
	    		settingsSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1,260,565,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return settingsSeparator;
	}
	private JCheckBox getSwitchControlToBackupDemandCheckBox() 
	{
		if (switchControlToBackupDemandCheckBox == null) 
		{
	    	try 
	    	{
	    		switchControlToBackupDemandCheckBox = new JCheckBox();
	    		switchControlToBackupDemandCheckBox.setName("SwitchControlToBackupDemandCheckBox");
	    		switchControlToBackupDemandCheckBox.setText("Switch control to Backup demand on Track Error");
				// Last row of the tracking panel at y 86, below the delay row; it is one of the
				// seven controls under the _TrackErrorEnable visibility controller.
				switchControlToBackupDemandCheckBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6,86,430,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return switchControlToBackupDemandCheckBox;
	}
	private JLabel getTrackingErrorDelayIdLabel() 
	{
		if (trackingErrorDelayIdLabel == null) 
		{
	    	try 
	    	{
	    		trackingErrorDelayIdLabel = new JLabel();
	    		trackingErrorDelayIdLabel.setName("TrackingErrorDelayIdLabel");
	    		trackingErrorDelayIdLabel.setText("Tracking Error Delay:");
	    		trackingErrorDelayIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6,59,180,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorDelayIdLabel;
	}
	private JTextField getTrackingErrorDelayTextField() 
	{
		if (trackingErrorDelayTextField == null) 
		{
	    	try 
	    	{
	    		trackingErrorDelayTextField = new JTextField();
	    		trackingErrorDelayTextField.setName("TrackingErrorDelayTextField");
	    		trackingErrorDelayTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(195,57,60,20)));
	    		trackingErrorDelayTextField.setHorizontalAlignment(JTextField.RIGHT);
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorDelayTextField;
	}
	private JLabel getTrackingErrorDelayUnitsLabel() 
	{
		if (trackingErrorDelayUnitsLabel == null) 
		{
	    	try 
	    	{
	    		trackingErrorDelayUnitsLabel = new JLabel();
	    		trackingErrorDelayUnitsLabel.setName("TrackingErrorDelayUnitsLabel");
	    		trackingErrorDelayUnitsLabel.setText("sec");
	    		trackingErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(260,59,80,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorDelayUnitsLabel;
	}
	private JLabel getTrackingErrorMaxIdLabel() 
	{
		if (trackingErrorMaxIdLabel == null) 
		{
	    	try 
	    	{
	    		trackingErrorMaxIdLabel = new JLabel();
	    		trackingErrorMaxIdLabel.setName("TrackingErrorMaxIdLabel");
	    		trackingErrorMaxIdLabel.setText("Tracking Error Maximum:");
	    		trackingErrorMaxIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6,36,180,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorMaxIdLabel;
	}
	private JTextField getTrackingErrorMaxTextField() 
	{
		if (trackingErrorMaxTextField == null) 
		{
	    	try 
	    	{
	    		trackingErrorMaxTextField = new JTextField();
	    		trackingErrorMaxTextField.setName("TrackingErrorMaxTextField");
	    		// The maximum row (y 34) sits above the delay row (y 57). The field at x 195 lines
	    		// up with the delay field, and its units label at x 260 follows the 60-pixel width
	    		// plus a 5-pixel gap.
	    		trackingErrorMaxTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(195,34,60,20)));
	    		trackingErrorMaxTextField.setHorizontalAlignment(JTextField.RIGHT);
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorMaxTextField;
	}
	private JLabel getTrackingErrorMaxUnitsLabel() 
	{
		if (trackingErrorMaxUnitsLabel == null) 
		{
	    	try 
	    	{
	    		trackingErrorMaxUnitsLabel = new JLabel();
	    		trackingErrorMaxUnitsLabel.setName("TrackingErrorMaxUnitsLabel");
	    		trackingErrorMaxUnitsLabel.setText("%");
	    		trackingErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(260,36,80,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorMaxUnitsLabel;
	}
	private SeparatorLabel getTrackingErrorSeparator() 
	{
		if (trackingErrorSeparator == null) 
		{
	    	try 
	    	{
	    		trackingErrorSeparator = new SeparatorLabel();
	    		trackingErrorSeparator.setName("TrackingErrorSeparator");
	    		trackingErrorSeparator.setText("Tracking Error");
	    		trackingErrorSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(1,122,565,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingErrorSeparator;
	}
	private JPanel getTrackingPanel() 
	{
		if (trackingPanel == null) 
		{
	    	try 
	    	{
	    		trackingPanel = new JPanel();
	    		trackingPanel.setName("TrackingPanel");
	    		trackingPanel.setLayout(null);
				// Rows inside use y 6, 36, 59 and 86, each 16 to 20 high, so the last row ends at
				// 102 and fits the 109-pixel height.
				trackingPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(3,142,518,109)));
				// As in getJPanel1, these getter calls return the field already assigned. The
				// enable checkbox is added here but is left out of the _TrackErrorEnable
				// visibility list in initialize.
				getTrackingPanel().add(getEnableDemandTrackingErrorCheckBox(), getEnableDemandTrackingErrorCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxIdLabel(), getTrackingErrorMaxIdLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayIdLabel(), getTrackingErrorDelayIdLabel().getName());
				getTrackingPanel().add(getSwitchControlToBackupDemandCheckBox(), getSwitchControlToBackupDemandCheckBox().getName());
				getTrackingPanel().add(getTrackingErrorMaxTextField(), getTrackingErrorMaxTextField().getName());
				getTrackingPanel().add(getTrackingErrorDelayTextField(), getTrackingErrorDelayTextField().getName());
				getTrackingPanel().add(getTrackingErrorMaxUnitsLabel(), getTrackingErrorMaxUnitsLabel().getName());
				getTrackingPanel().add(getTrackingErrorDelayUnitsLabel(), getTrackingErrorDelayUnitsLabel().getName());
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return trackingPanel;
	}

	private JSeparator getVerticalSeparator() 
	{
		if (verticalSeparator == null) 
		{
	    	try 
	    	{
	    		verticalSeparator = new JSeparator();
	    		verticalSeparator.setName("VerticalSeparator");
	    		// A 2-pixel line at x 191 between the radio buttons (x 1 to 181) and the demand
	    		// source panel starting at x 198.
	    		verticalSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(191,26,2,90)));
	    		verticalSeparator.setOrientation(JSeparator.VERTICAL);
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return verticalSeparator;
	}
	/**
	 * Exceptions raised while building the components are ignored.
	 */
	private void handleException(java.lang.Throwable exception)
	{

	}
	/**
	 * Method initialize
	 */
	private void initialize()
	{
		try 
		{
			setName("OverviewPanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(596,349)));
			setLayout(null);
			// Size is 587x339 while the preferred size is 596x349; main sizes its frame from
			// getSize, so it starts from the smaller value.
			setSize(OSAdjustment.dim(new java.awt.Dimension(587,339)));
			setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(355,228)));
			// Adding jPanel1 calls getJPanel1, which builds every other component through the
			// cached getters.
			add(getJPanel1(), getJPanel1().getName());
		}
		catch (java.lang.Throwable e) 
		{
			handleException(e);
		}
		// Controllers are registered outside the try, so they are added even if building the
		// layout failed. Each getter returns the instance already placed on screen, or builds it
		// now if it was never placed.
		addController(new SetupRunEnableComboBoxController(getRunEnableComboBox()),"_DiscreteInputParams._RunEnableInput", false);			
		
		// Controller for the demand source panel....
		addController(new DemandSourcePanelController(getDemandSourcePanel(), SingleDemandSourcePanel.class, RedundantDemandSourcePanel.class),"_PosDemandParams._Setup._UseBackup", false);
		
		// This is the second controller on _PosDemandParams._Setup._UseBackup, after the demand
		// source panel. The radio buttons map, in button order, to the values "0" and "1", and the
		// tracking panel's visibility controller below uses the same parameter with "1".
		addController(new RadioButtonController(getDemandSourceBtnPanel(),new String[]{"0", "1"}),"_PosDemandParams._Setup._UseBackup", false);
		// The enable and switch-to-backup checkboxes each write their own parameter through a
		// CheckBoxController.
		addController(new CheckBoxController(getEnableDemandTrackingErrorCheckBox()),"_PosDemandParams._TrackErrorEnable", false);
		addController(new CheckBoxController(getSwitchControlToBackupDemandCheckBox()),"_PosDemandParams._TrackErrorUseBackup", false);
		// Each TextFieldController takes the field, its name label, its units label and a display
		// format. The maximum uses Constants.TIMES_100_ONE_DECIMAL_FORMAT next to the "%" label,
		// and the delay uses ONE_DECIMAL_FORMAT next to "sec".
		addController(new TextFieldController(getTrackingErrorMaxTextField(), getTrackingErrorMaxIdLabel(), getTrackingErrorMaxUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),"_PosDemandParams._TrackErrorMax", false);				
		addController(new TextFieldController(getTrackingErrorDelayTextField(), getTrackingErrorDelayIdLabel(), getTrackingErrorDelayUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),"_PosDemandParams._TrackErrorDelay", false);			
		// These seven controls follow _PosDemandParams._TrackErrorEnable with the value "1". The
		// enable checkbox itself is left out of the list, so it is not governed by the flag it
		// sets.
		addController(new ProActVisibilityController(new JComponent[] {getSwitchControlToBackupDemandCheckBox(), getTrackingErrorMaxTextField(), getTrackingErrorMaxIdLabel(), getTrackingErrorMaxUnitsLabel(), getTrackingErrorDelayTextField(), getTrackingErrorDelayIdLabel(), getTrackingErrorDelayUnitsLabel()}, "1"),"_PosDemandParams._TrackErrorEnable", false);	
		// The whole tracking panel follows _PosDemandParams._Setup._UseBackup with "1", so the
		// seven controls above sit under two visibility controllers, their own and their parent
		// panel's.
		addController(new ProActVisibilityController(new JComponent[] {getTrackingPanel()}, "1"),"_PosDemandParams._Setup._UseBackup", false);	
	}
	/**
     * Hooks the panel controllers up to the configuration and the write
     * constraint listener, then signals that parameters are available.
     *
     * @param config the configuration supplying the parameter namespace
     * @param parent listener for controller write constraint changes
     * @throws InterruptedException if interrupted while initializing
     */
    public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener parent ) throws InterruptedException
    {
        config.getParameterNamespace();
                
        // The configuration is registered as the controllers' value change listener, and parent as
        // the write constraint listener, before the namespace is passed on. Both are therefore in
        // place when the controllers first receive parameters.
        addControllerValueChangeListener(config);
        
        setControllerWriteConstraintChangeListener(parent);
        
        parametersAvailable(config.getParameterNamespace());
    }
	/**
	 * Shows the panel on its own in a frame.
	 */
	public static void main(java.lang.String[] args)
	{
		try 
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			SetupCfgEditPanel8A panel8 = new SetupCfgEditPanel8A();
			frame.setContentPane(panel8);
			frame.setSize(panel8.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after show because a frame has no meaningful insets until it is
			// displayable. The frame is then enlarged by them so the content area matches the
			// panel: with insets left 4, right 4, top 30 and bottom 4, a 587x339 frame becomes
			// 595x373.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
	/**
     * Passes newly available parameters on to the base panel.
     * 
     * @param paramNamespace The parameter namespace used to retrieve new 
     * objects or have visibility to an already retrieved object
     */
    public void parametersAvailable( ParameterNamespace paramNamespace ) 
    {                
        // Adds nothing to the base behaviour; the namespace goes straight to PanelWithControllers.
        super.parametersAvailable( paramNamespace );
    }
    
    /**
     * Signals the base panel that parameters have become unavailable.
     */
    public void parametersUnavailable()
    {
        super.parametersUnavailable();
    }
}
