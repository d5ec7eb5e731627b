/*
 * Builds a fixed-layout Swing panel with two check boxes and two initially hidden rows, one for a
 * manual position value shown with a "%" units label and one for a manual current value shown with
 * an "A" units label. Each widget is made lazily by its getter and cached, so the controllers
 * registered in initialize and the row panels share the same instances. The text fields are bound
 * to _ManualSetPosition and _ManualCurrent, while both check boxes and both rows' visibility are
 * bound to _InputTypePosParms._InputTypePos. An int save request flag is read and cleared by
 * TrendTestModesPanel2Controller, which is created once the other controllers are registered.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.proactisc.gui.controllers.ProActVisibilityController;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *
 * Test modes panel for manual position and manual current settings
 *
 */
public class TrendTestModesPanel2 extends PanelWithControllers {

    /**
     * Each widget field is null until its getter first runs; after that the getter returns this
     * same object on every call.
     */
    private JLabel ivjManualPositionIdLabel = null;
    private JTextField ivjManualPositionTextField = null;
    private JLabel ivjManualPositionUnitsLabel = null;
    private JLabel ivjManualCurrentIdLabel = null;
    private JTextField ivjManualCurrentTextField = null;
    private JLabel ivjManualCurrentUnitsLabel = null;
    private JCheckBox chckbxEnableManualPosition = null;
    private JCheckBox chckbxEnableManualCurrent = null;
    /**
     * Row containers; each starts hidden and uses a null layout, so its three children sit at the
     * absolute bounds set in their getters.
     */
    private JPanel manualPositionPanel;
    
    private JPanel manualCurrentPanel;
    /**
     * The position check box registration spells this same name as a literal, and
     * TrendTestModesPanel2Controller subscribes to it by literal too, so changing it here alone
     * would split those bindings.
     */
    private String _controlParam = "_InputTypePosParms._InputTypePos";

	// non-zero requests a save to EE on the next input type change
	private int _panelState = 0;
	
	 /**
	  * Set once near the end of initialize; the controller keeps a reference back to this panel so
	  * it can read and clear the save request flag.
	  */
	 private TrendTestModesPanel2Controller _testModesPanelController = null;
	 

    /**
     * All widgets and registrations are made in initialize; the write constraint listener is
     * attached later through initializeControllers.
     */
    public TrendTestModesPanel2() {
        super();
        initialize();
     
    }
    
    /**
     * Creates the position box on first call only; its y of 19 puts it under the 16 pixel high
     * separator at the top.
     */
    private JCheckBox getEnableManualPositionChckBox() {
    	if (chckbxEnableManualPosition == null) {
    		try {
    			chckbxEnableManualPosition = new JCheckBox("Enable Manual Position Setting");
    			chckbxEnableManualPosition.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(16, 19, 192, 23))); 
    			chckbxEnableManualPosition.setName("EnableManualPositionCheckBox");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return chckbxEnableManualPosition;
    }
    
    /**
     * Same pattern for the current box, placed at y 73, below the position row's span of 38 to 66.
     */
    private JCheckBox getEnableManualCurrentChckBox() {
    	if (chckbxEnableManualCurrent == null) {
    		try {
    			chckbxEnableManualCurrent = new JCheckBox("Enable Manual Current Setting");
    			chckbxEnableManualCurrent.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(16, 73, 192, 23))); 
    			chckbxEnableManualCurrent.setName("EnableManualCurrentCheckBox");
    		} catch (Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return chckbxEnableManualCurrent;
    }
    
    /**
     * return the ManualPositionIdLabel property value.
     *
     * @return javax.swing.JLabel
     */

    private JLabel getManualPositionIdLabel() {
        // Built once and handed both to the _ManualSetPosition TextFieldController and to the
        // position row, so both refer to one label.
        if (ivjManualPositionIdLabel == null) {
            try {
                ivjManualPositionIdLabel = new JLabel();
                // Starting at x 21 with width 145 it ends at 166, before the text field at x 214.
                ivjManualPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(21, 6, 145, 16)));
                ivjManualPositionIdLabel.setName("ManualPositionIdLabel");
                ivjManualPositionIdLabel.setText("Manual Position Setting:");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualPositionIdLabel;
    }

    /**
     * Return the ManualPositionTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getManualPositionTextField() {
        // Caching matters here: the field added to the row must be the one the TextFieldController
        // for _ManualSetPosition was given.
        if (ivjManualPositionTextField == null) {
            try {
                ivjManualPositionTextField = new JTextField();
                ivjManualPositionTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(214, 4, 50, 20)));
                ivjManualPositionTextField.setName("ManualPositionTextField");
                ivjManualPositionTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualPositionTextField;
    }

    /**
     * return the ManualPositionUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */

    private JLabel getManualPositionUnitsLabel() {
        if (ivjManualPositionUnitsLabel == null) {
            try {
                ivjManualPositionUnitsLabel = new JLabel();
                // x 268 sits just past the text field's right edge at 214 + 50 = 264.
                ivjManualPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(268, 6, 25, 16)));
                ivjManualPositionUnitsLabel.setName("ManualPositionUnitsLabel");
                ivjManualPositionUnitsLabel.setText("%");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualPositionUnitsLabel;
    }
    
    private JLabel getManualCurrentIdLabel() {
        if (ivjManualCurrentIdLabel == null) {
            try {
                ivjManualCurrentIdLabel = new JLabel();
                // Width 155 instead of 145 still ends at 176, short of the text field at x 214.
                ivjManualCurrentIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(21, 6, 155, 16)));
                ivjManualCurrentIdLabel.setName("ManualCurrentIdLabel");
                ivjManualCurrentIdLabel.setText("Manual Current Setting:");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualCurrentIdLabel;
    }
    

    /**
     * Return the ManualCurrentTextField property value.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getManualCurrentTextField() {
        // Shared by the current row and the _ManualCurrent TextFieldController, which is why it is
        // cached.
        if (ivjManualCurrentTextField == null) {
            try {
                ivjManualCurrentTextField = new JTextField();
                ivjManualCurrentTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(214, 4, 50, 20)));
                ivjManualCurrentTextField.setName("ManualCurrentTextField");
                ivjManualCurrentTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualCurrentTextField;
    }
    
    /**
     * return the ManualCurrentUnitsLabel property value.
     *
     * @return javax.swing.JLabel
     */

    private JLabel getManualCurrentUnitsLabel() {
        if (ivjManualCurrentUnitsLabel == null) {
            try {
                ivjManualCurrentUnitsLabel = new JLabel();
                ivjManualCurrentUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(268, 6, 25, 16)));
                ivjManualCurrentUnitsLabel.setName("ManualCurrentUnitsLabel");
                ivjManualCurrentUnitsLabel.setText("A");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjManualCurrentUnitsLabel;
    }
    
    /**
     * Builds the position row once: hidden at first, 28 high at y 38, spanning 345 of the panel's
     * 356 width. Showing it afterwards is left to the ProActVisibilityController registered for it
     * in initialize.
     */
    private JPanel getManualPositionPanel() {
		if (manualPositionPanel == null) {
			manualPositionPanel = new JPanel();
			manualPositionPanel.setVisible(false);
			manualPositionPanel.setBounds(com.valsalor.osspecific.OSAdjustment
					.rect(new java.awt.Rectangle(0, 38, 345, 28)));
			manualPositionPanel.setLayout(null);
			manualPositionPanel.add(getManualPositionIdLabel());
			manualPositionPanel.add(getManualPositionTextField());
			manualPositionPanel.add(getManualPositionUnitsLabel());
		}
		return manualPositionPanel;
	}

	/**
	 * Current row with the same structure at y 92; 92 + 28 = 120 stays inside the panel's height
	 * of 127.
	 */
	private JPanel getManualCurrentPanel() {
		if (manualCurrentPanel == null) {
			manualCurrentPanel = new JPanel();
			manualCurrentPanel.setVisible(false);
			manualCurrentPanel.setBounds(com.valsalor.osspecific.OSAdjustment
					.rect(new java.awt.Rectangle(0, 92, 345, 28)));
			manualCurrentPanel.setLayout(null);
			manualCurrentPanel.add(getManualCurrentIdLabel());
			manualCurrentPanel.add(getManualCurrentTextField());
			manualCurrentPanel.add(getManualCurrentUnitsLabel());
		}
		return manualCurrentPanel;
	}

    private void handleException(Throwable exception) {
    }
    
    /**
     * Polled by TrendTestModesPanel2Controller on each change notification for the input type
     * parameter; any non-zero value starts one SaveToEE.
     */
    public int getPanelState() { 
    	return _panelState;
    }
    
    /**
     * The controller writes 0 here right after starting a save, so each non-zero request is served
     * once.
     */
    public void setPanelState(int panelState) { 
    	_panelState = panelState;
    }

    /**
     * Initializes connections
     *
     */

    private void initialize() {
        // The panel is 356 by 127 with a null layout; check boxes are added first, controllers
        // registered next, and the separator and rows added last.
        try {
            setName("TrendTestModesPanel2");
            setLayout(null);
            setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(356, 127)));
            add(getEnableManualPositionChckBox());
            add(getEnableManualCurrentChckBox());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Each text field is registered together with its id and units labels and a number format;
        // the second argument names the parameter it is bound to.
        addController(new TextFieldController(getManualPositionTextField(), getManualPositionIdLabel(), getManualPositionUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_ManualSetPosition", false);
        addController(new TextFieldController(getManualCurrentTextField(), getManualCurrentIdLabel(), getManualCurrentUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_ManualCurrent", false);
        
    	// Both check box controllers receive this panel as well as their box, which gives them
    	// access to its public panel state accessors.
    	addController(new EnableManualPosition2CheckBoxController(getEnableManualPositionChckBox(), this), "_InputTypePosParms._InputTypePos", false);  				
		// The position row is tied to "3" and the current row to "2", the same numbers
		// TrendTestModesPanel2Controller holds for manual position and manual current test modes.
		addController(new ProActVisibilityController(new javax.swing.JComponent[] { getManualPositionPanel() }, "3"), _controlParam, false);

		addController(new EnableManualCurrent2CheckBoxController(getEnableManualCurrentChckBox(), this), _controlParam, false);  				
		addController(new ProActVisibilityController(new javax.swing.JComponent[] { getManualCurrentPanel() }, "2"), _controlParam, false);	
			
		// Its constructor subscribes to changes of the parameter and reads it. If the parameter is
		// missing, the exception is printed and no save is ever started.
		_testModesPanelController = new TrendTestModesPanel2Controller(this);
		
        // The separator covers the full 356 width across the top 16 pixels, above the position box
        // at y 19.
        SeparatorLabel separatorLabel = new SeparatorLabel();
		separatorLabel.setText("Test Modes"); 
		separatorLabel.setName("SeparatorLabel1");             
		separatorLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(0, 0, 356, 16))); 
		add(separatorLabel);
		
		// Added after the visibility controllers are registered; the cached getters make these the
		// same panels those controllers were given.
		add(getManualPositionPanel());
		add(getManualCurrentPanel()); 
    }

    /**
     * 
     * Initialize controllers with support for general parameter write constraint changes. Should be called after the
     * object is created so that UI elements can change editability when parameters are written which could change the
     * notion of what is allowable
     * 
     * @param listener
     *            change listener to be notified
     * 
     * @throws InterruptedException
     * 
     */
    public void initializeControllers(final ControllerWriteConstraintChangeListener listener) throws InterruptedException {
        // The write constraint listener is stored before the communication status listener is set
        // up.
        setControllerWriteConstraintChangeListener(listener);
        initializeParameterCommunicationStatusChangeListener();
    }

    /**
     * Starting point for the application.
     *
     * @param args java.lang.String[]
     */
    public static void main(final java.lang.String[] args) {
        try {
            // Stand-alone harness that shows the panel in its own frame and exits the JVM when
            // that frame is closed.
            final javax.swing.JFrame frame = new javax.swing.JFrame();
            final TrendTestModesPanel2 aAnalogOutputPositionPanel = new TrendTestModesPanel2();
            frame.setContentPane(aAnalogOutputPositionPanel);
            frame.setSize(aAnalogOutputPositionPanel.getSize());
		    frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
			    System.exit(0);
			};
		    });
            frame.show();
            // Insets are read after show, once the frame's decorations are known; the frame then
            // grows by them so the panel keeps its full size, for example 356 by 127 with insets
            // 8, 8, 31 and 8 becomes 372 by 166.
            final java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

}
