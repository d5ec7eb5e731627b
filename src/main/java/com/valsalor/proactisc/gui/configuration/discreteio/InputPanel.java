/*
 * Builds a fixed-position Swing panel with five rows, one per discrete input, plus column headers,
 * a section separator and a connector picture. Each row has a text label, a two-choice switch-type
 * radio panel, a two-choice active-state radio panel and a blank picture label. The constructor
 * calls initialize, which creates each component through a caching getter and places it at
 * absolute coordinates. It then binds the five active panels and the five type panels to two array
 * controllers, each registered under a parameter name. A caller must run initializeControllers
 * with a Configuration before parametersUnavailable, because that call creates the five label
 * controllers that parametersUnavailable forwards to.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.Dimension;

/******************************************************************************
 * Summary of InputPanel class:
 *
 * An InputPanel object is used to configure the controller discrete inputs.
 *   
 */
public class InputPanel extends PanelWithControllers
{
    /**
     * Picture-label controllers for inputs 1 to 5, paired with indices 0 to 4. They stay null
     * until initializeControllers runs and are replaced each time it runs again. They are held
     * here rather than passed to addController, so parametersUnavailable has to reach them by
     * name.
     */
    private DiscreteInputLabelController    _input1Controller;
    private DiscreteInputLabelController    _input2Controller;
    private DiscreteInputLabelController    _input3Controller;
    private DiscreteInputLabelController    _input4Controller;    
    private DiscreteInputLabelController    _input5Controller;
 		
	/**
	 * Each component field starts null and is filled once by its getter. That caching lets
	 * initialize fetch the same instance several times: once to add it, once for its name, and
	 * again when it builds the controller arrays.
	 */
	private javax.swing.JLabel ivjActiveSwitchLabel = null;
	private RadioButtonPanel ivjDiscreteInput1ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput1InputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput1Label = null;
	private RadioButtonPanel ivjDiscreteInput2ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput2InputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput2Label = null;
	private RadioButtonPanel ivjDiscreteInput3ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput3InputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput3Label = null;
	private RadioButtonPanel ivjDiscreteInput4ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput4InputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput4Label = null;
	private RadioButtonPanel ivjDiscreteInput5ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput5InputTypeRadioButtonPanel = null;
	private java.awt.GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput5Label = null;
	private javax.swing.JLabel ivjInputTypeLabel = null;
	private SeparatorLabel ivjSeparatorLabel1 = null;
	private javax.swing.JLabel ivjConnecterLabel = null;
	private javax.swing.JLabel ivjInput1BitmapLabel = null;
	private javax.swing.JLabel ivjInput2BitmapLabel = null;
	private javax.swing.JLabel ivjInput3BitmapLabel = null;
	private javax.swing.JLabel ivjInput4BitmapLabel = null;
	private javax.swing.JLabel ivjInput5BitmapLabel = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	
    /**
     * Only builds and wires the widgets; nothing is tied to a configuration until
     * initializeControllers is called.
     */
    public InputPanel()
    {
        super();
        // Builds every component and registers the two radio-panel array controllers; any
        // exception thrown inside it goes to the empty handleException and is dropped.
        initialize();
    }
	
    /************************************************************************************************************
     * Returns the JLabel named ActiveSwitchLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getActiveSwitchLabel()
    {
        // The null check makes this getter build the label once; every later call returns the same
        // object.
        if (ivjActiveSwitchLabel == null)
        {
            try
            {
                ivjActiveSwitchLabel = new javax.swing.JLabel();
                ivjActiveSwitchLabel.setName("ActiveSwitchLabel");
                // Header over the active-state column; it starts at x 227 and is 130 wide, so it
                // spans the radio panels placed at x 280 in each row.
                ivjActiveSwitchLabel.setText("Active:  Closed  Open");
                // initialize sets a null layout, so this rectangle alone decides where the label
                // sits; like every rectangle and dimension in this class, it first passes through
                // OSAdjustment.
                ivjActiveSwitchLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(227, 20, 130, 16)));
            } catch (Throwable exception)
            {
                // handleException has an empty body, so the failure is swallowed; the field keeps
                // whatever state it had reached, which may be half configured or null.
                handleException(exception);
            }
        }
        // The return value can be null only if the JLabel constructor itself threw; initialize
        // would then pass null to add.
        return ivjActiveSwitchLabel;
    }
	
    /************************************************************************************************************
     * Returns the JLabel named ConnecterLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getConnecterLabel()
    {
        // Built once, like the other components, and added once by initialize.
        if (ivjConnecterLabel == null)
        {
            try
            {
                ivjConnecterLabel = new javax.swing.JLabel();
                ivjConnecterLabel.setName("ConnecterLabel");
                // The image is loaded from the class-path root. If that throws, the catch drops
                // the exception and the label keeps only its name, with no text and no bounds set.
                ivjConnecterLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/ConnecterDrawing.gif")));
                ivjConnecterLabel.setText("");
                // At x 460 and 110 high, the picture sits right of the bitmap column and covers y
                // 33 to 143, which is beside all five rows at y 40 to 136.
                ivjConnecterLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(460, 33, 200, 110)));
            } catch (java.lang.Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjConnecterLabel;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput1ActiveRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput1ActiveRadioButtonPanel()
    {
        // Active-state panel for input 1, the first row at y 40; initialize puts it at index 0 of
        // the first controller array.
        if (ivjDiscreteInput1ActiveRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput1ActiveRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput1ActiveRadioButtonPanel.setName("DiscreteInput1ActiveRadioButtonPanel");
                // A no-argument GridLayout has one row and a column for each child, so two buttons
                // sit side by side, the same result the type panels get from GridLayout(1, 2).
                ivjDiscreteInput1ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
                // The active column is at x 280 and 80 wide; each row's panel is 16 high on a
                // 20-pixel step, which leaves a 4-pixel gap between rows.
                ivjDiscreteInput1ActiveRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280, 40, 80, 16)));

                // The two entries are empty strings, so any captions are blank; the headers at y
                // 20 carry the column names. The NON-NLS markers keep these literals out of string
                // externalization.
                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput1ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput1ActiveRadioButtonPanel;
    }
		
    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput1InputTypeRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput1InputTypeRadioButtonPanel()
    {
        // Switch-type panel for input 1, at index 0 of the second controller array built in
        // initialize.
        if (ivjDiscreteInput1InputTypeRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput1InputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput1InputTypeRadioButtonPanel.setName("DiscreteInput1InputTypeRadioButtonPanel");
                // Each type panel gets a new layout object from its layout getter, because that
                // getter does not cache.
                ivjDiscreteInput1InputTypeRadioButtonPanel.setLayout(getDiscreteInput1InputTypeRadioButtonPanelGridLayout());
                // The type column is at x 145, right after the 140-wide row label that starts at x
                // 5.
                ivjDiscreteInput1InputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 40, 80, 16)));

                // As with the active panels, the button captions are blank and the header at y 20
                // names the choices.
                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput1InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput1InputTypeRadioButtonPanel;
    }
	
    /************************************************************************************************************
     * Returns the GridLayout named DiscreteInput1InputTypeRadioButtonPanelGridLayout.
     * @return java.awt.GridLayout
     ***********************************************************************************************************/
    private java.awt.GridLayout getDiscreteInput1InputTypeRadioButtonPanelGridLayout()
    {
        // This local has the same name as the field, so the field is not assigned; each call
        // builds a new one-row, two-column grid.
        java.awt.GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;
        try
        {
            // With one row and two columns, the panel's two radio buttons are laid out left to
            // right, each taking half of the 80-pixel width.
            ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
        } catch (Throwable exception)
        {
            handleException(exception);
        }
        return ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout;
    }

    /************************************************************************************************************
     * Returns the JLabel named DiscreteInput1Label.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getDiscreteInput1Label()
    {
        // Row label for input 1; the rows are laid out at y 40, 60, 80, 100 and 120.
        if (ivjDiscreteInput1Label == null)
        {
            try
            {
                ivjDiscreteInput1Label = new javax.swing.JLabel();
                ivjDiscreteInput1Label.setName("DiscreteInput1Label");
                // The text is fixed here and is not marked NON-NLS, unlike the bitmap and header
                // labels further down.
                ivjDiscreteInput1Label.setText("Input 1 (Run Enable):");
                // 140 wide starting at x 5, so it ends at x 145, where the type column begins.
                ivjDiscreteInput1Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 40, 140, 16)));
                // Left alignment keeps the five row labels flush with x 5 whatever their text
                // length.
                ivjDiscreteInput1Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput1Label;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput2ActiveRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput2ActiveRadioButtonPanel()
    {
        // Active-state panel for input 2; it sits at index 1 of the first controller array, so its
        // write-constraint index is 1.
        if (ivjDiscreteInput2ActiveRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput2ActiveRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput2ActiveRadioButtonPanel.setName("DiscreteInput2ActiveRadioButtonPanel");
                ivjDiscreteInput2ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
                // Same column as input 1 at x 280, one 20-pixel row lower at y 60.
                ivjDiscreteInput2ActiveRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280, 60, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput2ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput2ActiveRadioButtonPanel;
    }
		
    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput2InputTypeRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput2InputTypeRadioButtonPanel()
    {
        // Switch-type panel for input 2, at index 1 of the second controller array.
        if (ivjDiscreteInput2InputTypeRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput2InputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput2InputTypeRadioButtonPanel.setName("DiscreteInput2InputTypeRadioButtonPanel");
                ivjDiscreteInput2InputTypeRadioButtonPanel.setLayout(getDiscreteInput2InputTypeRadioButtonPanelGridLayout());
                // Second row of the type column: x 145, y 60.
                ivjDiscreteInput2InputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 60, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput2InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput2InputTypeRadioButtonPanel;
    }
	
    /************************************************************************************************************
     * Returns the GridLayout named DiscreteInput2InputTypeRadioButtonPanelGridLayout.
     * @return java.awt.GridLayout
     ***********************************************************************************************************/
    private java.awt.GridLayout getDiscreteInput2InputTypeRadioButtonPanelGridLayout()
    {
        // Builds a new layout each call instead of caching it, the same as the other layout
        // getters.
        java.awt.GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;
        try
        {
            ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
        } catch (Throwable exception)
        {
            handleException(exception);
        }
        return ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout;
    }

    /************************************************************************************************************
     * Returns the JLabel named DiscreteInput2Label.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getDiscreteInput2Label()
    {
        // Row label for input 2, aligned with that row's two radio panels at y 60.
        if (ivjDiscreteInput2Label == null)
        {
            try
            {
                ivjDiscreteInput2Label = new javax.swing.JLabel();
                ivjDiscreteInput2Label.setName("DiscreteInput2Label");
                ivjDiscreteInput2Label.setText("Input 2 (Idle/Rated):");
                // Same 140-wide column as the other row labels, so it ends where the type panel
                // starts.
                ivjDiscreteInput2Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 60, 140, 16)));
                ivjDiscreteInput2Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput2Label;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput3ActiveRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput3ActiveRadioButtonPanel()
    {
        // Active-state panel for input 3, at index 2 of the first controller array and
        // write-constraint index 2.
        if (ivjDiscreteInput3ActiveRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput3ActiveRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput3ActiveRadioButtonPanel.setName("DiscreteInput3ActiveRadioButtonPanel");
                ivjDiscreteInput3ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
                // Third row: y 80, which is 40 plus two 20-pixel steps.
                ivjDiscreteInput3ActiveRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280, 80, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput3ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput3ActiveRadioButtonPanel;
    }
		
    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput3InputTypeRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput3InputTypeRadioButtonPanel()
    {
        // Switch-type panel for input 3, at index 2 of the second controller array.
        if (ivjDiscreteInput3InputTypeRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput3InputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput3InputTypeRadioButtonPanel.setName("DiscreteInput3InputTypeRadioButtonPanel");
                ivjDiscreteInput3InputTypeRadioButtonPanel.setLayout(getDiscreteInput3InputTypeRadioButtonPanelGridLayout());
                // Third row of the type column at y 80, level with the input 3 label.
                ivjDiscreteInput3InputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 80, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput3InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput3InputTypeRadioButtonPanel;
    }
	
    /************************************************************************************************************
     * Returns the GridLayout named DiscreteInput3InputTypeRadioButtonPanelGridLayout.
     * @return java.awt.GridLayout
     ***********************************************************************************************************/
    private java.awt.GridLayout getDiscreteInput3InputTypeRadioButtonPanelGridLayout()
    {
        // Gives the input 3 type panel a two-column grid of its own.
        java.awt.GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;
        try
        {
            ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
        } catch (Throwable exception)
        {
            handleException(exception);
        }
        return ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout;
    }

    /************************************************************************************************************
     * Returns the JLabel named DiscreteInput3Label.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getDiscreteInput3Label()
    {
        // Row label for input 3 at y 80.
        if (ivjDiscreteInput3Label == null)
        {
            try
            {
                ivjDiscreteInput3Label = new javax.swing.JLabel();
                ivjDiscreteInput3Label.setName("DiscreteInput3Label");
                ivjDiscreteInput3Label.setText("Input 3 (Raise):");
                ivjDiscreteInput3Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 80, 140, 16)));
                ivjDiscreteInput3Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput3Label;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput4ActiveRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput4ActiveRadioButtonPanel()
    {
        // Active-state panel for input 4, at index 3 of the first controller array.
        if (ivjDiscreteInput4ActiveRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput4ActiveRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput4ActiveRadioButtonPanel.setName("DiscreteInput4ActiveRadioButtonPanel");
                ivjDiscreteInput4ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
                // Fourth row at y 100.
                ivjDiscreteInput4ActiveRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280, 100, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput4ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput4ActiveRadioButtonPanel;
    }
		
    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput4InputTypeRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput4InputTypeRadioButtonPanel()
    {
        // Switch-type panel for input 4, at index 3 of the second controller array.
        if (ivjDiscreteInput4InputTypeRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput4InputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput4InputTypeRadioButtonPanel.setName("DiscreteInput4InputTypeRadioButtonPanel");
                ivjDiscreteInput4InputTypeRadioButtonPanel.setLayout(getDiscreteInput4InputTypeRadioButtonPanelGridLayout());
                ivjDiscreteInput4InputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 100, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput4InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput4InputTypeRadioButtonPanel;
    }
	
    /************************************************************************************************************
     * Returns the GridLayout named DiscreteInput4InputTypeRadioButtonPanelGridLayout.
     * @return java.awt.GridLayout
     ***********************************************************************************************************/
    private java.awt.GridLayout getDiscreteInput4InputTypeRadioButtonPanelGridLayout()
    {
        // Gives the input 4 type panel a two-column grid of its own.
        java.awt.GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;
        try
        {
            ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
        } catch (Throwable exception)
        {
            handleException(exception);
        }
        return ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout;
    }

    /************************************************************************************************************
     * Returns the JLabel named DiscreteInput4Label.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getDiscreteInput4Label()
    {
        // Row label for input 4 at y 100.
        if (ivjDiscreteInput4Label == null)
        {
            try
            {
                ivjDiscreteInput4Label = new javax.swing.JLabel();
                ivjDiscreteInput4Label.setName("DiscreteInput4Label");
                ivjDiscreteInput4Label.setText("Input 4 (Lower):");
                ivjDiscreteInput4Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 100, 140, 16)));
                ivjDiscreteInput4Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput4Label;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput5ActiveRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput5ActiveRadioButtonPanel()
    {
        // Active-state panel for input 5, the last row at y 120, placed at index 4 of the first
        // controller array.
        if (ivjDiscreteInput5ActiveRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput5ActiveRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput5ActiveRadioButtonPanel.setName("DiscreteInput5ActiveRadioButtonPanel");
                ivjDiscreteInput5ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
                // At y 120 and 16 high, this row ends at y 136, inside the 150-pixel panel height
                // set by initialize.
                ivjDiscreteInput5ActiveRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(280, 120, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput5ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput5ActiveRadioButtonPanel;
    }

    /************************************************************************************************************
     * Returns the RadioButtonPanel named DiscreteInput5InputTypeRadioButtonPanel.
     * @return com.valsalor.gui.RadioButtonPanel
     ***********************************************************************************************************/
    private RadioButtonPanel getDiscreteInput5InputTypeRadioButtonPanel()
    {
        // Switch-type panel for input 5, at index 4 of the second controller array. initialize
        // adds the type panels in reverse row order, but it builds the controller arrays in
        // forward order.
        if (ivjDiscreteInput5InputTypeRadioButtonPanel == null)
        {
            try
            {
                ivjDiscreteInput5InputTypeRadioButtonPanel = new RadioButtonPanel();
                ivjDiscreteInput5InputTypeRadioButtonPanel.setName("DiscreteInput5InputTypeRadioButtonPanel");
                ivjDiscreteInput5InputTypeRadioButtonPanel.setLayout(getDiscreteInput5InputTypeRadioButtonPanelGridLayout());
                ivjDiscreteInput5InputTypeRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 120, 80, 16)));

                String[] radioButtonList = { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
                ivjDiscreteInput5InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput5InputTypeRadioButtonPanel;
    }
	
	/************************************************************************************************************
	 * Returns the GridLayout named DiscreteInput5InputTypeRadioButtonPanelGridLayout.
     * @return java.awt.GridLayout
	 ***********************************************************************************************************/
    private java.awt.GridLayout getDiscreteInput5InputTypeRadioButtonPanelGridLayout()
    {
        // Gives the input 5 type panel a two-column grid of its own.
        java.awt.GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;
        try
        {
            ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
        } catch (Throwable exception)
        {
            handleException(exception);
        }
        return ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout;
    }

    /************************************************************************************************************
     * Returns the JLabel named DiscreteInput5Label.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getDiscreteInput5Label()
    {
        // Row label for input 5, the last row at y 120.
        if (ivjDiscreteInput5Label == null)
        {
            try
            {
                ivjDiscreteInput5Label = new javax.swing.JLabel();
                ivjDiscreteInput5Label.setName("DiscreteInput5Label");
                // This is the longest row text, and it must fit the same 140-pixel width as the
                // other labels.
                ivjDiscreteInput5Label.setText("Input 5 (Droop & Alt Dyn):");
                ivjDiscreteInput5Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 120, 140, 16)));
                ivjDiscreteInput5Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDiscreteInput5Label;
    }

    /************************************************************************************************************
     * Returns the JLabel named Input1BitmapLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInput1BitmapLabel()
    {
        // Picture label for input 1. initializeControllers gives it to a
        // DiscreteInputLabelController with index 0.
        if (ivjInput1BitmapLabel == null)
        {
            try
            {
                ivjInput1BitmapLabel = new javax.swing.JLabel();
                ivjInput1BitmapLabel.setName("Input1BitmapLabel"); //$NON-NLS-1$
                // It starts with no icon and no text, so it shows nothing until its controller
                // changes it.
                ivjInput1BitmapLabel.setIcon(null);
                ivjInput1BitmapLabel.setText(""); //$NON-NLS-1$
                // The picture column is at x 360, right after the active column (x 280 plus width
                // 80), and is 100 wide up to the connector picture at x 460.
                ivjInput1BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(360, 40, 100, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjInput1BitmapLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named Input2BitmapLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInput2BitmapLabel()
    {
        // Picture label for input 2, given to the label controller with index 1.
        if (ivjInput2BitmapLabel == null)
        {
            try
            {
                ivjInput2BitmapLabel = new javax.swing.JLabel();
                ivjInput2BitmapLabel.setName("Input2BitmapLabel"); //$NON-NLS-1$
                ivjInput2BitmapLabel.setIcon(null);
                ivjInput2BitmapLabel.setText(""); //$NON-NLS-1$
                // Second row of the picture column at y 60.
                ivjInput2BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(360, 60, 100, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjInput2BitmapLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named Input3BitmapLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInput3BitmapLabel()
    {
        // Picture label for input 3, given to the label controller with index 2.
        if (ivjInput3BitmapLabel == null)
        {
            try
            {
                ivjInput3BitmapLabel = new javax.swing.JLabel();
                ivjInput3BitmapLabel.setName("Input3BitmapLabel"); //$NON-NLS-1$
                ivjInput3BitmapLabel.setIcon(null);
                ivjInput3BitmapLabel.setText(""); //$NON-NLS-1$
                ivjInput3BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(360, 80, 100, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjInput3BitmapLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named Input4BitmapLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInput4BitmapLabel()
    {
        // Picture label for input 4, given to the label controller with index 3.
        if (ivjInput4BitmapLabel == null)
        {
            try
            {
                ivjInput4BitmapLabel = new javax.swing.JLabel();
                ivjInput4BitmapLabel.setName("Input4BitmapLabel"); //$NON-NLS-1$
                ivjInput4BitmapLabel.setIcon(null);
                ivjInput4BitmapLabel.setText(""); //$NON-NLS-1$
                ivjInput4BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(360, 100, 100, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjInput4BitmapLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named Input5BitmapLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInput5BitmapLabel()
    {
        // Picture label for input 5, given to the label controller with index 4.
        if (ivjInput5BitmapLabel == null)
        {
            try
            {
                ivjInput5BitmapLabel = new javax.swing.JLabel();
                ivjInput5BitmapLabel.setName("Input5BitmapLabel"); //$NON-NLS-1$
                ivjInput5BitmapLabel.setIcon(null);
                ivjInput5BitmapLabel.setText(""); //$NON-NLS-1$
                // Last row of the picture column at y 120, level with the input 5 radio panels.
                ivjInput5BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(360, 120, 100, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjInput5BitmapLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named InputTypeLabel.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getInputTypeLabel() {
        // Header label built once, like the other components.
        if (ivjInputTypeLabel == null) {
            try {
                ivjInputTypeLabel = new javax.swing.JLabel();
                ivjInputTypeLabel.setName("InputTypeLabel"); //$NON-NLS-1$
                // Header for the switch-type column, with spaces placing its last two words over
                // the type panels' two buttons.
                ivjInputTypeLabel.setText("Switch Type:  High     Low"); //$NON-NLS-1$
                // It starts at x 65 on the header line y 20, one row above the first input row at
                // y 40.
                ivjInputTypeLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(65, 20, 150, 16)));
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return ivjInputTypeLabel;
    }

    /************************************************************************************************************
     * Returns the JLabel named JLabel1.
     * @return javax.swing.JLabel
     ***********************************************************************************************************/
    private javax.swing.JLabel getJLabel1()
    {
        // Caption over the picture column, on the same y 20 line as the other headers.
        if (ivjJLabel1 == null)
        {
            try
            {
                ivjJLabel1 = new javax.swing.JLabel();
                ivjJLabel1.setName("JLabel1"); //$NON-NLS-1$
                // Style 1 is the value of Font.BOLD, so this is bold 12-point Arial, the only font
                // set explicitly in the panel.
                ivjJLabel1.setFont(new java.awt.Font("Arial", 1, 12)); //$NON-NLS-1$
                ivjJLabel1.setText("Shown in Enabled State"); //$NON-NLS-1$
                // It spans x 420 to 620, so it sits above both the picture column and the
                // connector picture.
                ivjJLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(420, 20, 200, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJLabel1;
    }

    /************************************************************************************************************
     * Returns the SeparatorLabel named SeparatorLabel1.
     * @return com.valsalor.gui.SeparatorLabel
     ***********************************************************************************************************/
    private SeparatorLabel getSeparatorLabel1()
    {
        // Section separator, placed above everything else at y 0.
        if (ivjSeparatorLabel1 == null)
        {
            try
            {
                ivjSeparatorLabel1 = new SeparatorLabel();
                ivjSeparatorLabel1.setName("SeparatorLabel1");
                // It asks for a preferred width of 2000 and a height of 16; under the null layout,
                // placement comes from the bounds set next.
                ivjSeparatorLabel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
                ivjSeparatorLabel1.setText("Inputs");
                // Top-left corner at y 0, above the header line at y 20.
                ivjSeparatorLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 0, 16)));
            } catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjSeparatorLabel1;
    }

    /************************************************************************************************************
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     ***********************************************************************************************************/
    private void handleException(Throwable exception)
    {
    }

    /************************************************************************************************************
     * Initializes the panel.
     ***********************************************************************************************************/
    private void initialize()
    {
        // Every add runs inside one try, so the first failure skips the remaining adds, but the
        // controller setup below still runs.
        try
        {
            // The panel's own name; the getters give their children matching names, which are then
            // passed to add.
            setName("InputPanel");
            // The preferred size is what an enclosing layout asks for. It is 600 wide, while
            // setSize below gives 700, which is what main reads.
            setPreferredSize(OSAdjustment.dim(new Dimension(600, 150)));
            // A null layout makes every setBounds call in the getters final; no manager
            // repositions children when the panel is resized.
            setLayout(null);
            // With a width of 700, the connector picture (x 460 plus width 200, ending at x 660)
            // fits inside the panel.
            setSize(OSAdjustment.dim(new java.awt.Dimension(700, 150)));
            // Each add passes the component's name as the constraint; with no layout manager that
            // constraint has no effect on placement. The getter is called twice but returns the
            // same cached label.
            add(getInputTypeLabel(), getInputTypeLabel().getName());
            add(getSeparatorLabel1(), getSeparatorLabel1().getName());
            add(getDiscreteInput1Label(), getDiscreteInput1Label().getName());
            add(getDiscreteInput2Label(), getDiscreteInput2Label().getName());
            add(getDiscreteInput3Label(), getDiscreteInput3Label().getName());
            add(getDiscreteInput4Label(), getDiscreteInput4Label().getName());
            add(getDiscreteInput5Label(), getDiscreteInput5Label().getName());
            // The type panels are added from input 5 up to input 1. Because nothing overlaps, this
            // order does not change what is shown.
            add(getDiscreteInput5InputTypeRadioButtonPanel(), getDiscreteInput5InputTypeRadioButtonPanel().getName());
            add(getDiscreteInput4InputTypeRadioButtonPanel(), getDiscreteInput4InputTypeRadioButtonPanel().getName());
            add(getDiscreteInput3InputTypeRadioButtonPanel(), getDiscreteInput3InputTypeRadioButtonPanel().getName());
            add(getDiscreteInput2InputTypeRadioButtonPanel(), getDiscreteInput2InputTypeRadioButtonPanel().getName());
            add(getDiscreteInput1InputTypeRadioButtonPanel(), getDiscreteInput1InputTypeRadioButtonPanel().getName());
            // The active column header is added just before the five active panels it labels.
            add(getActiveSwitchLabel(), getActiveSwitchLabel().getName());
            add(getDiscreteInput1ActiveRadioButtonPanel(), getDiscreteInput1ActiveRadioButtonPanel().getName());
            add(getDiscreteInput2ActiveRadioButtonPanel(), getDiscreteInput2ActiveRadioButtonPanel().getName());
            add(getDiscreteInput3ActiveRadioButtonPanel(), getDiscreteInput3ActiveRadioButtonPanel().getName());
            add(getDiscreteInput4ActiveRadioButtonPanel(), getDiscreteInput4ActiveRadioButtonPanel().getName());
            add(getDiscreteInput5ActiveRadioButtonPanel(), getDiscreteInput5ActiveRadioButtonPanel().getName());
            // The connector picture and the five picture labels come after the radio panels in the
            // child order.
            add(getConnecterLabel(), getConnecterLabel().getName());
            // Using this. explicitly is the same as the plain calls above; the name comes from the
            // same cached label.
            add(this.getInput1BitmapLabel(), getInput1BitmapLabel().getName());
            add(this.getInput2BitmapLabel(), getInput2BitmapLabel().getName());
            add(this.getInput3BitmapLabel(), getInput3BitmapLabel().getName());
            add(this.getInput4BitmapLabel(), getInput4BitmapLabel().getName());
            add(this.getInput5BitmapLabel(), getInput5BitmapLabel().getName());
            // The last child is the bold caption over the picture column.
            this.add(getJLabel1(), getJLabel1().getName());
        } catch (Throwable exception)
        {
            // The exception is dropped, so a partly built panel goes on to the controller setup
            // below.
            handleException(exception);
        }

        // The five active-state panels in input order, so array position i holds input i + 1.
        // Because the getters cache, these are the very objects added above.
        RadioButtonPanel[] radioButtonPanels = new RadioButtonPanel[ 5 ];
        radioButtonPanels[ 0 ] = getDiscreteInput1ActiveRadioButtonPanel();
        radioButtonPanels[ 1 ] = getDiscreteInput2ActiveRadioButtonPanel();
        radioButtonPanels[ 2 ] = getDiscreteInput3ActiveRadioButtonPanel();
        radioButtonPanels[ 3 ] = getDiscreteInput4ActiveRadioButtonPanel();
        radioButtonPanels[ 4 ] = getDiscreteInput5ActiveRadioButtonPanel();

        // Parallel to the panel array: the panel at position i is paired with the value i, so
        // input 1 gets 0 and input 5 gets 4. If either array is reordered, the other must follow.
        int[] writeConstraintParameterIndexList = new int[ 5 ];
        writeConstraintParameterIndexList[ 0 ] = 0;
        writeConstraintParameterIndexList[ 1 ] = 1;
        writeConstraintParameterIndexList[ 2 ] = 2;
        writeConstraintParameterIndexList[ 3 ] = 3;
        writeConstraintParameterIndexList[ 4 ] = 4;

        // Registers one controller for all five active panels under the parameter name
        // _DiscreteInputParams._ActiveSwitchOpen. It receives a namespace only when
        // initializeControllers later calls parametersAvailable on this panel.
        addController(new RadioButtonPanelArrayController(radioButtonPanels, writeConstraintParameterIndexList), 
                "_DiscreteInputParams._ActiveSwitchOpen", false);

        // A new array object is built rather than overwriting the old one's slots, so whatever the
        // first controller kept of the earlier array is left alone.
        radioButtonPanels = new RadioButtonPanel[ 5 ];
        radioButtonPanels[ 0 ] = getDiscreteInput1InputTypeRadioButtonPanel();
        radioButtonPanels[ 1 ] = getDiscreteInput2InputTypeRadioButtonPanel();
        radioButtonPanels[ 2 ] = getDiscreteInput3InputTypeRadioButtonPanel();
        radioButtonPanels[ 3 ] = getDiscreteInput4InputTypeRadioButtonPanel();
        radioButtonPanels[ 4 ] = getDiscreteInput5InputTypeRadioButtonPanel();

        // Again a new array with the same 0 to 4 pairing, matched to the type panels by position.
        writeConstraintParameterIndexList = new int[ 5 ];
        writeConstraintParameterIndexList[ 0 ] = 0;
        writeConstraintParameterIndexList[ 1 ] = 1;
        writeConstraintParameterIndexList[ 2 ] = 2;
        writeConstraintParameterIndexList[ 3 ] = 3;
        writeConstraintParameterIndexList[ 4 ] = 4;

        // The second controller covers the five switch-type panels under
        // _DiscreteInputParams._ActiveLowSelected, with the same false flag as the first
        // registration.
        addController(new RadioButtonPanelArrayController(radioButtonPanels, writeConstraintParameterIndexList),
                "_DiscreteInputParams._ActiveLowSelected", false);
    }

    /************************************************************************************************************
     * Initializes all of the controllers in this panel.
     * @param aConfiguration is the configuration in which to use to initialize the controllers.
     * @param aControllerWriteConstraintChangeListener is the object that changes will be reported to.
     ***********************************************************************************************************/
    public void initializeControllers(Configuration aConfiguration, ControllerWriteConstraintChangeListener aControllerWriteConstraintChangeListener) throws InterruptedException
    {
        // Both the label controllers and the panel's registered controllers are fed from this one
        // namespace.
        ParameterNamespace paramNamespace = aConfiguration.getParameterNamespace();
        // Index 0 to 4 matches input 1 to 5, the same numbering as the write-constraint lists in
        // initialize. Calling this method again builds five new controllers and replaces the
        // fields.
        _input1Controller = new DiscreteInputLabelController(getInput1BitmapLabel(), 0);
        _input2Controller = new DiscreteInputLabelController(getInput2BitmapLabel(), 1);
        _input3Controller = new DiscreteInputLabelController(getInput3BitmapLabel(), 2);
        _input4Controller = new DiscreteInputLabelController(getInput4BitmapLabel(), 3);
        _input5Controller = new DiscreteInputLabelController(getInput5BitmapLabel(), 4);

        // The label controllers are given the namespace directly, since they were never passed to
        // addController.
        _input1Controller.parametersAvailable(paramNamespace);
        _input2Controller.parametersAvailable(paramNamespace);
        _input3Controller.parametersAvailable(paramNamespace);
        _input4Controller.parametersAvailable(paramNamespace);
        _input5Controller.parametersAvailable(paramNamespace);

        // The configuration itself is attached as the value-change listener, and the
        // write-constraint listener is attached next. Both happen before the panel's
        // parametersAvailable call below.
        addControllerValueChangeListener(aConfiguration);
        setControllerWriteConstraintChangeListener(aControllerWriteConstraintChangeListener);
        // This comes last, so the two controllers registered in initialize receive the namespace
        // only after both listeners are in place.
        parametersAvailable(paramNamespace);
    }

    /**
     * Starts the application.
     *
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
        try
        {

            // Standalone preview: it builds the panel with no configuration, so
            // initializeControllers is never called and the label controller fields stay null.
            final javax.swing.JFrame frame = new javax.swing.JFrame();
            InputPanel aInputPanel = new InputPanel();
            frame.setContentPane(aInputPanel);
            // It takes the 700 by 150 size set in initialize; at this point that size does not yet
            // allow for the window borders.
            frame.setSize(aInputPanel.getSize());
            // Closing the window ends the whole process with exit code 0.
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            // Showing the frame first makes its insets known, and the next step needs them.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // The frame is enlarged by its borders so the content area matches the panel size; for
            // example, insets of 8, 8, 30 and 8 turn 700 by 150 into 716 by 188.
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            // It is made visible again after the resize.
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            // The stack trace goes to standard output, while the message line above goes to
            // standard error.
            exception.printStackTrace(System.out);
        }
    }

    /************************************************************************************************************
     * Called when the parameters required by this panel are no longer available.  The controllers need to be
     * informed so they can adjust their states/behavior accordingly.
     ***********************************************************************************************************/
    @Override
    public void parametersUnavailable()
    {
        // The inherited handling runs first, then the five label controllers are told one by one.
        // This relies on initializeControllers having run; otherwise the fields are null and the
        // call on the next line throws NullPointerException.
        super.parametersUnavailable();
        // The order runs from input 1 to input 5, the same as in initializeControllers.
        _input1Controller.parametersUnavailable();
        _input2Controller.parametersUnavailable();
        _input3Controller.parametersUnavailable();
        _input4Controller.parametersUnavailable();
        _input5Controller.parametersUnavailable();
    }
}
