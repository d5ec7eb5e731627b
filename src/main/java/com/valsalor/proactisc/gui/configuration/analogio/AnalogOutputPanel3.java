/*
 * Builds a Swing panel that selects the analog output mode with radio buttons and swaps a detail
 * panel into its centre. The constructor places a heading at the top and an empty placeholder in
 * the centre. On the left it places a fixed-width column holding two alternative radio button
 * panels and a vertical separator, and it binds both radio panels to the same mode parameter.
 * initializeControllers must run after construction: it builds the position and speed sub panels,
 * hands them and this panel to the supervisor controller, then arms the controllers and passes
 * them the parameter namespace. setActualSpeedVisible chooses which radio panel shows, and
 * switchPanel replaces whatever occupies the centre.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Panel which allows configuration of the analog output mode.
 */
public class AnalogOutputPanel3 extends PanelWithControllers
{
   /**
    * Supervisor created in initializeControllers; it stays null until that method runs.
    */
   private AnalogOutputPanelController3 _analogOutputPanelController;
   /**
    * Component now in the BorderLayout centre; switchPanel removes exactly this one, so it must
    * always be the component last added there.
    */
   private JPanel _currentPanel;
   private javax.swing.JSeparator ivjSeparator = null;
   private javax.swing.JPanel ivjWestPanel = null;
   private javax.swing.JPanel ivjDefaultPanel = null;
   private RadioButtonPanel ivjAnalogOutputRadioButtonPanel = null;
   private java.awt.GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
   private SeparatorLabel ivjSeparatorLabel1 = null;
   private RadioButtonPanel ivjAnalogOutputActualSpeedOffRadioButtonPanel = null;
   private java.awt.GridLayout ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout = null;

   public AnalogOutputPanel3()
   {
      super();
      initialize();
   }

   /**
    * Return the AnalogOutputActualSpeedOffRadioButtonPanel property value.
    * @return com.valsalor.gui.RadioButtonPanel
    */
   private RadioButtonPanel getAnalogOutputActualSpeedOffRadioButtonPanel()
   {
      // Created once and cached, so every later call returns the same instance that was added to
      // the west panel and bound to the second controller.
      if(ivjAnalogOutputActualSpeedOffRadioButtonPanel == null)
      {
         try
         {
            ivjAnalogOutputActualSpeedOffRadioButtonPanel = new RadioButtonPanel();
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setName("AnalogOutputActualSpeedOffRadioButtonPanel");
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setLayout(getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout());
            // x 15 plus width 120 ends at 135, where the separator starts, so both radio panels
            // fill the same slot to its left.
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 120, 100)));
            // The same choices as the main panel without the speed entry; the controller bound to
            // it still lists all four mode values, in the same order.
            String[] radioButtonList = new String[] {
            		"None",
            		"Actual Position",
            		"Position Setpoint"
            	};
            
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setRadioButtonList(radioButtonList);
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setEnabled(false);
            // Hidden at start so only the four-option panel shows until
            // setActualSpeedVisible(false) swaps the two.
            ivjAnalogOutputActualSpeedOffRadioButtonPanel.setVisible(false);
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjAnalogOutputActualSpeedOffRadioButtonPanel;
   }

   /**
    * Return the AnalogOutputActualSpeedOffRadioButtonPanelGridLayout property value.
    * @return java.awt.GridLayout
    */
   private java.awt.GridLayout getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout()
   {
      java.awt.GridLayout ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout = null;
      try
      {
         ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout = new java.awt.GridLayout();
         // With the default zero columns, four rows put the children in a single column; over a
         // 100-pixel height each row gets 25 pixels, so three buttons leave the fourth row empty
         // and line up with the four-button panel.
         ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout.setRows(4);
      }
      catch(java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return ivjAnalogOutputActualSpeedOffRadioButtonPanelGridLayout;
   }

   /**
    * Return the AnalogOutputRadioButtonPanel property value.
    * @return com.valsalor.gui.RadioButtonPanel
    */
   private RadioButtonPanel getAnalogOutputRadioButtonPanel()
   {
      if(ivjAnalogOutputRadioButtonPanel == null)
      {
         try
         {
            ivjAnalogOutputRadioButtonPanel = new RadioButtonPanel();
            ivjAnalogOutputRadioButtonPanel.setName("AnalogOutputRadioButtonPanel");
            ivjAnalogOutputRadioButtonPanel.setLayout(getAnalogOutputRadioButtonPanelGridLayout());
            ivjAnalogOutputRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 0, 120, 100)));
            String[] radioButtonList = new String[] {
            		"None",
            		"Actual Position",
            		"Position Setpoint",
            		"Actual Speed"
            	};
            
            ivjAnalogOutputRadioButtonPanel.setRadioButtonList(radioButtonList);
            // Starts disabled; no method in this class enables it.
            ivjAnalogOutputRadioButtonPanel.setEnabled(false);
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjAnalogOutputRadioButtonPanel;
   }

   /**
    * Return the AnalogOutputRadioButtonPanelGridLayout property value.
    * @return java.awt.GridLayout
    */
   private java.awt.GridLayout getAnalogOutputRadioButtonPanelGridLayout()
   {
      java.awt.GridLayout ivjAnalogOutputRadioButtonPanelGridLayout = null;
      try
      {
         ivjAnalogOutputRadioButtonPanelGridLayout = new java.awt.GridLayout();
         ivjAnalogOutputRadioButtonPanelGridLayout.setRows(4);
      }
      catch(java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      return ivjAnalogOutputRadioButtonPanelGridLayout;
   }

   /**
    * Return the DefaultPanel property value.
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getDefaultPanel()
   {
      if(ivjDefaultPanel == null)
      {
         try
         {
            ivjDefaultPanel = new javax.swing.JPanel();
            ivjDefaultPanel.setName("DefaultPanel");
            // Null layout and no children: an empty placeholder that fills the centre until
            // switchPanel puts another panel there.
            ivjDefaultPanel.setLayout(null);
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDefaultPanel;
   }

   /**
    * Return the Separator property value.
    * @return javax.swing.JSeparator
    */
   private javax.swing.JSeparator getSeparator()
   {
      if(ivjSeparator == null)
      {
         try
         {
            ivjSeparator = new javax.swing.JSeparator();
            ivjSeparator.setName("Separator");
            // Placed at x 135, right of both radio panels; the 2000-pixel height reaches past the
            // panel's height. These bounds take effect only because the west panel has a null
            // layout.
            ivjSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(135, 0, 4, 2000)));
            ivjSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSeparator;
   }

   /**
    * Return the SeparatorLabel1 property value.
    * @return com.valsalor.gui.SeparatorLabel
    */
   private SeparatorLabel getSeparatorLabel1()
   {
      if(ivjSeparatorLabel1 == null)
      {
         try
         {
            ivjSeparatorLabel1 = new SeparatorLabel();
            ivjSeparatorLabel1.setName("SeparatorLabel1");
            ivjSeparatorLabel1.setText("Output");
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSeparatorLabel1;
   }

   /**
    * Return the WestPanel property value.
    * @return javax.swing.JPanel
    */
   private javax.swing.JPanel getWestPanel()
   {
      if(ivjWestPanel == null)
      {
         try
         {
            ivjWestPanel = new javax.swing.JPanel();
            ivjWestPanel.setName("WestPanel");
            // Width 140 covers the separator, which runs from 135 to 139.
            ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140,0)));
            ivjWestPanel.setLayout(null);
            // ivjWestPanel is already assigned, so these getWestPanel() calls return it instead of
            // recursing. Both radio panels share one spot, and only their visibility decides which
            // one is seen.
            getWestPanel().add(getAnalogOutputRadioButtonPanel(), getAnalogOutputRadioButtonPanel().getName());
            getWestPanel().add(getSeparator(), getSeparator().getName());
            getWestPanel().add(getAnalogOutputActualSpeedOffRadioButtonPanel(), getAnalogOutputActualSpeedOffRadioButtonPanel().getName());
         }
         catch(java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjWestPanel;
   }

   /**
    * Called whenever a part throws an exception; exceptions are ignored.
    */
   private void handleException(Throwable exception)
   {
   }

   /**
    * Initializes the layout and the radio button controllers.
    */
   private void initialize()
   {
      try
      {
         setName("AnalogOutputPanel3");
         setLayout(new java.awt.BorderLayout());
         setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
         add(getSeparatorLabel1(), java.awt.BorderLayout.NORTH);
         add(getWestPanel(), java.awt.BorderLayout.WEST);
         add(getDefaultPanel(), java.awt.BorderLayout.CENTER);
      }
      catch(java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
      // Both radio button panels are bound to the analog output mode parameter.
      addController(new RadioButtonController(getAnalogOutputRadioButtonPanel(), new String[] {"_ANAOUT_TURNED_OFF", "_ANAOUT_ACTUAL_POSITION", "_ANAOUT_SETPOSITION", "_ANAOUT_ACTUAL_SPEED"}), "_AnalogOutputParams._Mode", false);
      // The second controller drives the three-option panel with the same four values, so both
      // panels reflect one mode parameter. These calls sit outside the try, so a failure here
      // propagates out of the constructor instead of being ignored.
      addController(new RadioButtonController(getAnalogOutputActualSpeedOffRadioButtonPanel(), new String[] {"_ANAOUT_TURNED_OFF", "_ANAOUT_ACTUAL_POSITION", "_ANAOUT_SETPOSITION", "_ANAOUT_ACTUAL_SPEED"}), "_AnalogOutputParams._Mode", false);
      // Set after the default panel was added to CENTER, so the first switchPanel call removes the
      // right component.
      _currentPanel = getDefaultPanel();   
   }

   /**
    * Creates the sub panels and the panel controller and arms the controllers.
    *
    * @param configuration   The configuration to get data from.
    * @param constraintChangeListener The listener to report to for constraint changes.
    */
   public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener constraintChangeListener) throws InterruptedException
   {
      // Get the data from the configuration that is needed to create the panels.
      ParameterNamespace paramNamespace = configuration.getParameterNamespace();

      // Create the various panels that go in this.
      AnalogOutputPositionPanel   positionPanel   = new AnalogOutputPositionPanel();
      AnalogOutputSpeedPanel       speedPanel     = new AnalogOutputSpeedPanel();

      // Allow each panel to initialize its controllers.
      positionPanel.initializeControllers(configuration, constraintChangeListener);
      // Each sub panel sets up its own controllers before the supervisor receives it.
      speedPanel.initializeControllers(configuration, constraintChangeListener);

      // Create a supervisor controller for the outer panel.
      _analogOutputPanelController = new AnalogOutputPanelController3(paramNamespace, this, positionPanel, speedPanel, getDefaultPanel());

      // Arm all individual panel controllers then this.
      addControllerValueChangeListener(configuration);
      setControllerWriteConstraintChangeListener(constraintChangeListener);

      // Allow outer panel controller to process the parameters for this configuration.
      parametersAvailable(configuration.getParameterNamespace());
   }

   
	/**
	 * true shows the four-option panel with Actual Speed and hides the three-option one; false
	 * does the reverse. After each call exactly one of the two is visible.
	 */
	public void setActualSpeedVisible(boolean value) {
		getAnalogOutputRadioButtonPanel().setVisible(value);
		getAnalogOutputActualSpeedOffRadioButtonPanel().setVisible(!value);
	}
   
   public void switchPanel(JPanel newPanel) {
		// Passing the panel already shown does nothing, which avoids removing it and adding it
		// again.
		if (_currentPanel == newPanel)
			return;		
		remove(_currentPanel);
		// Sizes are read from the outgoing panel before the field is replaced, so the centre keeps
		// the same preferred and minimum size whatever the new panel would compute. newPanel must
		// not be null, because it is dereferenced right after the assignment.
		Dimension size = _currentPanel.getPreferredSize();
		Dimension minSize = _currentPanel.getMinimumSize();
		_currentPanel = newPanel;
		_currentPanel.setPreferredSize(size);
		_currentPanel.setMinimumSize(minSize);
		add(_currentPanel, java.awt.BorderLayout.CENTER);
		// revalidate marks the new panel and its ancestors invalid so the BorderLayout places the
		// replacement; repaint then redraws it.
		_currentPanel.revalidate();
		_currentPanel.repaint();
	}
   
}
