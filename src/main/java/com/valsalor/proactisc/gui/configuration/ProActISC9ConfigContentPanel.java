/*
 * Builds a Swing panel that holds a tabbed set of configuration editors, with a write-constraint
 * status bar below and a fixed-height strip above. Each child component is created lazily by its
 * own getter and cached in a field, and initialize assembles them in BorderLayout. When a
 * Configuration is supplied, initialize also wires each tab panel's controllers to it and creates
 * a ProActISC9ConfigContentPanelController. That controller later calls setPwmTabEnabled and
 * setAnalogInTabEnabled, which toggle tabs by the fixed indices used in getConfigTabbedPane.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.configuration.WriteConstraintStatusPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.configuration.CAN.CANCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel9;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogInCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.analogio.AnalogOutCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.discreteio.DiscreteIOCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.position.PositionCfgEditPanel7;
import com.valsalor.proactisc.gui.configuration.pwm.PwmCfgEditPanel8;
import com.valsalor.proactisc.gui.configuration.setup.SetupCfgEditPanel8;

/**
 * Content panel showing the configuration tabs.
 */
public class ProActISC9ConfigContentPanel extends PanelWithControllers
        implements ControllerWriteConstraintChangeListener
{
    /**
     * When non-null, initialize dereferences it for the parameter namespace and passes it to
     * every tab panel's controllers; when null, no controllers are created.
     */
    private Configuration _configuration;
	/**
	 * Created only when a configuration is present; it listens to demand-input parameters and
	 * toggles the PWM and Analog In tabs of this panel.
	 */
	private ProActISC9ConfigContentPanelController _proActISC9ConfigContentPanelController;
    private javax.swing.JScrollPane ivjScrollPane = null;
    private javax.swing.JPanel ivjScrollPanePanel = null;
    private WriteConstraintStatusPanel ivjStatusPanel = null;
    private javax.swing.JPanel ivjNorthPanel = null;
    private AlarmShutdownCfgEditPanel9 ivjAlarmShutdownCfgEditPanel1 = null;
    private javax.swing.JTabbedPane ivjConfigTabbedPane = null;
    private DiscreteIOCfgEditPanel8 ivjDiscreteIOCfgEditPanel1 = null;
    private PositionCfgEditPanel7 ivjPositionCfgEditPanel1 = null;
    private CANCfgEditPanel8 ivjCANCfgEditPanel = null;
    private SetupCfgEditPanel8 ivjSetupCfgEditPanel = null;
    private AnalogInCfgEditPanel8 ivjAnalogInCfgEditPanel8;
    private PwmCfgEditPanel8 ivjPwmCfgEditPanel8 = null;
    private AnalogOutCfgEditPanel8 ivjAnalogOutCfgPanel = null;


    /**
     * Constructor
     */    
    public ProActISC9ConfigContentPanel()
    {
        // With no configuration, only the layout is built and no parameter controllers exist; main
        // uses this form.
        super();
        initialize();
    }


    /**
     * Constructor
     */    
    public ProActISC9ConfigContentPanel(Configuration configuration)
    {
        super();
        // Must be assigned before initialize runs, because initialize reads it to decide whether
        // to create controllers.
        _configuration = configuration;
        initialize();
    }


    /**
     * Access the AlarmShutdownCfgEditPanel1 property.
     */
    private AlarmShutdownCfgEditPanel9 getAlarmShutdownCfgEditPanel1()
    {
        // Every getter here follows the same pattern: build once, cache in the field, and return
        // the cached instance on later calls. A Throwable during construction goes to
        // handleException, and the getter then returns whatever the field holds at that point.
        if (ivjAlarmShutdownCfgEditPanel1 == null)
        {
            try
            {
                ivjAlarmShutdownCfgEditPanel1 = new com.valsalor.proactisc.gui.configuration.alarmshutdown.AlarmShutdownCfgEditPanel9();
                ivjAlarmShutdownCfgEditPanel1.setName("AlarmShutdownCfgEditPanel1");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAlarmShutdownCfgEditPanel1;
    }


    /**
     * Access the CANCfgEditPanel property.
     */
    private CANCfgEditPanel8 getCANCfgEditPanel()
    {
        if (ivjCANCfgEditPanel == null)
        {
            try
            {
                ivjCANCfgEditPanel = new CANCfgEditPanel8();
                ivjCANCfgEditPanel.setName("CANCfgEditPanel");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCANCfgEditPanel;
    }


    /**
     * Access the ConfigTabbedPane property.
     */
    private javax.swing.JTabbedPane getConfigTabbedPane()
    {
        if (ivjConfigTabbedPane == null)
        {
            try
            {
                ivjConfigTabbedPane = new javax.swing.JTabbedPane();
                ivjConfigTabbedPane.setName("ConfigTabbedPane");
                // Tab positions are fixed by these indices; setPwmTabEnabled relies on PWM at 2
                // and setAnalogInTabEnabled on Analog In at 3, so reordering tabs here requires
                // changing those methods too.
                ivjConfigTabbedPane.insertTab("Setup", null, getSetupCfgEditPanel (), null, 0);
                ivjConfigTabbedPane.insertTab("CAN", null, getCANCfgEditPanel (), null, 1);
                ivjConfigTabbedPane.insertTab("PWM", null, getPwmCfgEditPanel8(), null, 2); 
                ivjConfigTabbedPane.insertTab("Analog In", null, getAnalogInCfgEditPanel8(), null, 3); 
                ivjConfigTabbedPane.insertTab("Analog Out", null,getAnalogOutCfgEditPanel8(), null, 4);
                ivjConfigTabbedPane.insertTab("Discrete I/O", null, getDiscreteIOCfgEditPanel1(), null, 5);
                ivjConfigTabbedPane.insertTab("Alarm/Shutdown", null, getAlarmShutdownCfgEditPanel1(), null, 6);
                ivjConfigTabbedPane.insertTab("Position", null, getPositionCfgEditPanel1(), null, 7);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjConfigTabbedPane;
    }


    /**
     * Access the DiscreteIOCfgEditPanel1 property.
     */
    private DiscreteIOCfgEditPanel8 getDiscreteIOCfgEditPanel1()
    {
        if (ivjDiscreteIOCfgEditPanel1 == null)
        {
            try
            {
                ivjDiscreteIOCfgEditPanel1 = new DiscreteIOCfgEditPanel8();
                ivjDiscreteIOCfgEditPanel1.setName("DiscreteIOCfgEditPanel1");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjDiscreteIOCfgEditPanel1;
    }
    /**
     * Access the NorthPanel property.
     */
    private javax.swing.JPanel getNorthPanel()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setName("NorthPanel");
                // Width 0 with BorderLayout.NORTH means the container width is used and only the
                // height, 35 before OSAdjustment scaling, matters.
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 35)));
                ivjNorthPanel.setLayout(null);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }


    /**
     * Access the PositionCfgEditPanel1 property.
     */
    private PositionCfgEditPanel7 getPositionCfgEditPanel1() {
      if (ivjPositionCfgEditPanel1 == null) {
        try {
          ivjPositionCfgEditPanel1 = new PositionCfgEditPanel7();
          ivjPositionCfgEditPanel1.setName("PositionCfgEditPanel1");
          ivjPositionCfgEditPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(25, 25)));
        }
        catch (java.lang.Throwable ivjExc) {
          handleException(ivjExc);
            }
        }
      return ivjPositionCfgEditPanel1;
  }
    /**
     * Access the ScrollPane property.
     */
    private javax.swing.JScrollPane getScrollPane()
    {
        if (ivjScrollPane == null)
        {
            try
            {
                ivjScrollPane = new javax.swing.JScrollPane();
                ivjScrollPane.setName("ScrollPane");
                ivjScrollPane.setBorder(null);
                // The field is already assigned above, so this nested getScrollPane call returns
                // the same instance rather than recursing again.
                getScrollPane().setViewportView(getScrollPanePanel());
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjScrollPane;
    }


    /**
     * Gets the ScrollPanePanel property (javax.swing.JPanel) object.
     */
    private javax.swing.JPanel getScrollPanePanel()
    {
        if (ivjScrollPanePanel == null) {
            try {
                ivjScrollPanePanel = new javax.swing.JPanel();
                ivjScrollPanePanel.setName("ScrollPanePanel");
                ivjScrollPanePanel.setLayout(new java.awt.BorderLayout());
                ivjScrollPanePanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 160, 120)));
                // As in getScrollPane, the field is set first, so the nested getter call returns
                // the instance being built; this call also triggers creation of the tabbed pane
                // and every tab panel.
                getScrollPanePanel().add(getConfigTabbedPane(), "Center");
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPanePanel;
    }


    /**
     * Access the SetupCfgEditPanel property.
     */
    private SetupCfgEditPanel8 getSetupCfgEditPanel()
    {
        if (ivjSetupCfgEditPanel == null)
        {
            try
            {
                ivjSetupCfgEditPanel = new SetupCfgEditPanel8();
                ivjSetupCfgEditPanel.setName("SetupCfgEditPanel");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSetupCfgEditPanel;
    }


    private AnalogInCfgEditPanel8 getAnalogInCfgEditPanel8() 
	{
		if (ivjAnalogInCfgEditPanel8 == null)
		{
			try
			{
				ivjAnalogInCfgEditPanel8 = new AnalogInCfgEditPanel8();
				ivjAnalogInCfgEditPanel8.setName("AnalogInCfgEditPanel8");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjAnalogInCfgEditPanel8;
	}
    
    private PwmCfgEditPanel8 getPwmCfgEditPanel8()
    {
        if (ivjPwmCfgEditPanel8 == null)
        {
            try
            {
                ivjPwmCfgEditPanel8 = new PwmCfgEditPanel8();
                ivjPwmCfgEditPanel8.setName("PwmCfgEditPanel8");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjPwmCfgEditPanel8;
    }

	private AnalogOutCfgEditPanel8 getAnalogOutCfgEditPanel8() {
		if (ivjAnalogOutCfgPanel == null) {
			try {
				ivjAnalogOutCfgPanel = new com.valsalor.proactisc.gui.configuration.analogio.AnalogOutCfgEditPanel8();
				ivjAnalogOutCfgPanel.setName("AnalogOutCfgEditPanel8");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnalogOutCfgPanel;
	}


	/**
	 * Access the StatusPanel property.
	 */
	private WriteConstraintStatusPanel getStatusPanel()
	{
		if (ivjStatusPanel == null)
		{
			try
			{
				ivjStatusPanel = new WriteConstraintStatusPanel();
				ivjStatusPanel.setName("StatusPanel");
			       }
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjStatusPanel;
	}


    /**
     * Called whenever the part throws an exception.
     *     @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {
    }


    /**
     * Initializes the panel and its controllers.
     */
    private void initialize()
    {
        try
        {
            setName("ProActISC9ConfigContentPanel");
            setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setLayout(new java.awt.BorderLayout());
            setSize(OSAdjustment.dim(new java.awt.Dimension(750, 520)));
            setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(300, 520)));
            // The status panel sits at the bottom, the north strip at the top, and the scroll pane
            // holding the tabs fills the centre.
            add(getStatusPanel(), java.awt.BorderLayout.SOUTH);
            add(getNorthPanel(), java.awt.BorderLayout.NORTH);
            add(getScrollPane(), java.awt.BorderLayout.CENTER);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // Without a configuration the panel stays a layout-only shell and no listeners or
        // controllers are registered.
        if (_configuration == null)
        {
            return;
        }
        addControllerValueChangeListener(_configuration);
    	parametersAvailable(_configuration.getParameterNamespace());

    	try{
			// The controller subscribes to three parameters and requests their values, so tab
			// enabling can change later on the event thread once those values arrive.
			_proActISC9ConfigContentPanelController = new ProActISC9ConfigContentPanelController(_configuration.getParameterNamespace(), this);
			
			// Each tab panel gets the same configuration and this panel; this panel's
			// onControllerWriteConstraintChange updates the status bar text.
			getSetupCfgEditPanel().initializeControllers(_configuration, this);
			getCANCfgEditPanel().initializeControllers(_configuration, this);
	    	getDiscreteIOCfgEditPanel1().initializeControllers(_configuration, this);
	    	getAlarmShutdownCfgEditPanel1().initializeControllers(_configuration, this);
	    	getPositionCfgEditPanel1().initializeControllers(_configuration, this);
	    	getAnalogInCfgEditPanel8().initializeControllers(_configuration, this);
	    	getPwmCfgEditPanel8().initializeControllers(_configuration, this);
	    	// If an InterruptedException is thrown by any step above, the remaining
	    	// initializeControllers calls in this block are skipped.
	    	getAnalogOutCfgEditPanel8().initializeControllers(_configuration, this);
		}
		catch (InterruptedException e){
		}
    }


    /**
     * Main entrypoint - starts the part when it is run as an application
     * 
     * @param args The command line arguments
     */
    public static void main(final java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            // The no-argument constructor is used, so this standalone window shows the tabs
            // without any parameter controllers.
            ProActISC9ConfigContentPanel contentPanel = new ProActISC9ConfigContentPanel();
            frame.setContentPane(contentPanel);
            // The frame first takes the panel's size, then after being shown it grows by its
            // insets so the content area keeps that size.
            frame.setSize(contentPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(final java.awt.event.WindowEvent e) { System.exit(0); }});
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (java.lang.Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    public void onControllerWriteConstraintChange(String writeConstraintString) {
    	// A leading space is added before the text is handed to the status panel.
    	getStatusPanel().setWriteConstraintString(" "+writeConstraintString);
    }
    
    
	/**
	 * Makes the Pwm Tab enabled or disabled 
	 * 
	 * @param enable true if the Pwm tab is to be enabled, false otherwise
	 */	
	public void setPwmTabEnabled(boolean enable)
    {
			// Index 2 is the PWM tab as inserted in getConfigTabbedPane.
			getConfigTabbedPane().setEnabledAt(2,enable);
    }
    
    /**
	 * Makes the AnalogIn Tab enabled or disabled 
	 * 
	 * @param enable true if the AnalogIn tab is to be enabled, false otherwise
	 */	
    public void setAnalogInTabEnabled(boolean enable)
    {
		// Index 3 is the Analog In tab as inserted in getConfigTabbedPane.
		getConfigTabbedPane().setEnabledAt(3,enable);
    }
}
