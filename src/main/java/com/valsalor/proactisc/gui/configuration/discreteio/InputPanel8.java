/*
 * Builds a fixed-position Swing panel for three discrete inputs, one row each. Each row has
 * columns for an input caption, a function label, a switch-type radio pair, an active-state radio
 * pair and an image label, with a connector drawing at the right. Every child comes from a lazy
 * getter that creates it once, keeps it in a field and places it with absolute bounds passed
 * through OSAdjustment.rect, since the panel has no layout manager. The constructor adds all
 * children and binds each column of three radio panels to one parameter path.
 * initializeControllers must then run with a Configuration to build the label controllers and call
 * the inherited parametersAvailable, and parametersUnavailable releases those same controllers.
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

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Rows by y coordinate: header captions at 20, column legends at 40, and inputs 1, 2 and 3 at 60,
 * 80 and 100. Columns start at x 5 (input caption), 55 (function), 300 (switch type), 400
 * (active), 480 (image) and 580 (connector drawing).
 */
public class InputPanel8 extends PanelWithControllers {
    /**
     * Created in initializeControllers around the input 1 image label with index 0 and null until
     * then. It is never passed to addController, so parametersUnavailable has to release it
     * explicitly.
     */
    private DiscreteInputLabelController _input1Controller;
    /**
     * Works on the three function labels as one array. Like the label controllers, it stays null
     * until initializeControllers runs.
     */
    private DiscreteInputSelectionsController7 _inputSelectionsController;
    /**
     * Counterpart of the input 1 controller for the input 2 image label, built with index 1.
     */
    private DiscreteInputLabelController _input2Controller;
    /**
     * Counterpart of the input 1 controller for the input 3 image label, built with index 2.
     */
    private DiscreteInputLabelController _input3Controller;

    private javax.swing.JLabel activeSwitchLabel = null;
    private RadioButtonPanel discreteInput1ActiveRadioButtonPanel = null;
    private RadioButtonPanel discreteInput1InputTypeRadioButtonPanel = null;
    private GridLayout discreteInput1InputTypeRadioButtonPanelGridLayout = null;
    private JLabel discreteInput1Label = null;
    private RadioButtonPanel discreteInput2ActiveRadioButtonPanel = null;
    private RadioButtonPanel discreteInput2InputTypeRadioButtonPanel = null;
    private GridLayout discreteInput2InputTypeRadioButtonPanelGridLayout = null;
    private JLabel discreteInput2Label = null;
    private RadioButtonPanel discreteInput3ActiveRadioButtonPanel = null;
    private RadioButtonPanel discreteInput3InputTypeRadioButtonPanel = null;
    private GridLayout discreteInput3InputTypeRadioButtonPanelGridLayout = null;
    private JLabel discreteInput3Label = null;
    private JLabel inputTypeLabel = null;
    private SeparatorLabel separatorLabel1 = null;
    private JLabel connecterLabel = null;
    private JLabel input1BitmapLabel = null;
    private JLabel input2BitmapLabel = null;
    private JLabel input3BitmapLabel = null;
    private JLabel jLabel1 = null;
    private JLabel activeSwitchLabel1 = null;
    private JLabel inputTypeLabel1 = null;
    private JLabel input1Function = null;
    private JLabel input2Function = null;
    private JLabel input3Function = null;
    private JLabel inputFunctionLabel = null;
    private JLabel inputLabel = null;

    /**
     * Once the constructor returns, every component and both radio-panel controllers exist, but no
     * parameter values are bound until initializeControllers is called.
     */
    public InputPanel8() {
        super();
        initialize();
    }

    /**
     * Heading over the active column; x 400 and width 80 match the three active radio panels so
     * the caption lines up with them. Like every component getter here, it builds the component
     * only on the first call and returns the cached one after that, which lets initialize call it
     * twice per add.
     */
    private JLabel getActiveSwitchLabel() {
        if (activeSwitchLabel == null) {
            try {
                activeSwitchLabel = new JLabel();
                activeSwitchLabel.setName("ActiveSwitchLabel");
                activeSwitchLabel.setText("Active");
                activeSwitchLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 20, 80, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return activeSwitchLabel;
    }

    /**
     * Legend row at y 40, between the heading and the first input row. Its two words sit over the
     * two halves of the active radio panels, which share its x of 400 and width of 80.
     */
    private JLabel getActiveSwitchLabel1() {
        if (activeSwitchLabel1 == null) {
            try {
                activeSwitchLabel1 = new JLabel();
                activeSwitchLabel1.setName("ActiveSwitchLabel1");
                activeSwitchLabel1.setText("Closed  Open");
                activeSwitchLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 40, 80, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return activeSwitchLabel1;
    }

    /**
     * Loads the drawing from the classpath root. If the resource is absent, getResource returns
     * null and the ImageIcon constructor throws before setText and setBounds run. The empty
     * handler swallows that, so a named label with zero bounds is still returned and added.
     */
    private JLabel getConnecterLabel() {
        if (connecterLabel == null) {
            try {
                connecterLabel = new JLabel();
                connecterLabel.setName("ConnecterLabel");
                connecterLabel.setIcon(new javax.swing.ImageIcon(getClass()
                        .getResource("/img/ConnecterDrawing2.gif")));
                connecterLabel.setText("");
                // 115 by 63 at (580, 57) spans x 580 to 695 and y 57 to 120, which covers the
                // three input rows (y 60 to 116) at the right edge of the 700-wide panel.
                connecterLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(580, 57, 115, 63)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return connecterLabel;
    }

    /**
     * Active radio panel for input 1, placed in the row at y 60 under the legend at y 40.
     */
    private RadioButtonPanel getDiscreteInput1ActiveRadioButtonPanel() {
        if (discreteInput1ActiveRadioButtonPanel == null) {
            try {
                discreteInput1ActiveRadioButtonPanel = new RadioButtonPanel();
                discreteInput1ActiveRadioButtonPanel.setName("DiscreteInput1ActiveRadioButtonPanel");
                // The no-argument GridLayout puts all children in a single row with one column
                // each, so the two buttons sit side by side, as in the 1-by-2 grid used for the
                // switch-type panels.
                discreteInput1ActiveRadioButtonPanel.setLayout(new GridLayout());
                discreteInput1ActiveRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 60, 80, 16)));
                // Two entries give two buttons. Both captions are empty because the words come
                // from the legend label at y 40 directly above.
                String[] radioButtonList = {"", ""};
                discreteInput1ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput1ActiveRadioButtonPanel;
    }

    /**
     * Switch-type radio panel for input 1, in the row at y 60 under the legend at x 300.
     */
    private RadioButtonPanel getDiscreteInput1InputTypeRadioButtonPanel() {
        if (discreteInput1InputTypeRadioButtonPanel == null) {
            try {
                discreteInput1InputTypeRadioButtonPanel = new RadioButtonPanel();
                discreteInput1InputTypeRadioButtonPanel.setName("DiscreteInput1InputTypeRadioButtonPanel");
                // Takes a fresh 1-by-2 GridLayout from the helper. The call sits inside the null
                // check, so each panel gets exactly one layout object.
                discreteInput1InputTypeRadioButtonPanel
                        .setLayout(getDiscreteInput1InputTypeRadioButtonPanelGridLayout());
                discreteInput1InputTypeRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(300, 60, 80, 16)));
                // Two empty captions, as in the active panels; the words for the two buttons are
                // in the switch-type legend at y 40.
                String[] radioButtonList = {"", ""};
                discreteInput1InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput1InputTypeRadioButtonPanel;
    }

    /**
     * Unlike the component getters, this helper caches nothing. The local variable hides the field
     * of the same name, and each call returns a new GridLayout with one row and two columns.
     */
    private GridLayout getDiscreteInput1InputTypeRadioButtonPanelGridLayout() {
        GridLayout discreteInput1InputTypeRadioButtonPanelGridLayout = null;
        try {
            discreteInput1InputTypeRadioButtonPanelGridLayout = new GridLayout(1, 2);
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return discreteInput1InputTypeRadioButtonPanelGridLayout;
    }

    /**
     * Caption for the first row: it starts at x 5 and is 45 wide, so it ends at x 50, just before
     * the function column at 55.
     */
    private JLabel getDiscreteInput1Label() {
        if (discreteInput1Label == null) {
            try {
                discreteInput1Label = new JLabel();
                discreteInput1Label.setName("DiscreteInput1Label");
                discreteInput1Label.setText("Input 1:");
                discreteInput1Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 60, 45, 16)));
                discreteInput1Label.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput1Label;
    }

    /**
     * Same as the input 1 active panel, one row lower at y 80.
     */
    private RadioButtonPanel getDiscreteInput2ActiveRadioButtonPanel() {
        if (discreteInput2ActiveRadioButtonPanel == null) {
            try {
                discreteInput2ActiveRadioButtonPanel = new RadioButtonPanel();
                discreteInput2ActiveRadioButtonPanel.setName("DiscreteInput2ActiveRadioButtonPanel");
                discreteInput2ActiveRadioButtonPanel.setLayout(new GridLayout());
                discreteInput2ActiveRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 80, 80, 16)));
                String[] radioButtonList = {"", ""};
                discreteInput2ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput2ActiveRadioButtonPanel;
    }

    /**
     * Same as the input 1 switch-type panel, one row lower at y 80, with its own 1-by-2 grid.
     */
    private RadioButtonPanel getDiscreteInput2InputTypeRadioButtonPanel() {
        if (discreteInput2InputTypeRadioButtonPanel == null) {
            try {
                discreteInput2InputTypeRadioButtonPanel = new RadioButtonPanel();
                discreteInput2InputTypeRadioButtonPanel.setName("DiscreteInput2InputTypeRadioButtonPanel");
                discreteInput2InputTypeRadioButtonPanel
                        .setLayout(getDiscreteInput2InputTypeRadioButtonPanelGridLayout());
                discreteInput2InputTypeRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(300, 80, 80, 16)));
                String[] radioButtonList = {"", ""};
                discreteInput2InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput2InputTypeRadioButtonPanel;
    }

    /**
     * Returns a new one-row, two-column grid on each call, like the input 1 helper; only the input
     * 2 switch-type getter calls it.
     */
    private GridLayout getDiscreteInput2InputTypeRadioButtonPanelGridLayout() {
        GridLayout discreteInput2InputTypeRadioButtonPanelGridLayout = null;
        try {
            discreteInput2InputTypeRadioButtonPanelGridLayout = new GridLayout(1, 2);
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return discreteInput2InputTypeRadioButtonPanelGridLayout;
    }

    /**
     * Caption for the second row at y 80, with the same x and width as the input 1 caption.
     */
    private JLabel getDiscreteInput2Label() {
        if (discreteInput2Label == null) {
            try {
                discreteInput2Label = new JLabel();
                discreteInput2Label.setName("DiscreteInput2Label");
                discreteInput2Label.setText("Input 2:");
                discreteInput2Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 80, 45, 16)));
                discreteInput2Label.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput2Label;
    }

    /**
     * Same as the input 1 active panel, at y 100 for the third row.
     */
    private RadioButtonPanel getDiscreteInput3ActiveRadioButtonPanel() {
        if (discreteInput3ActiveRadioButtonPanel == null) {
            try {
                discreteInput3ActiveRadioButtonPanel = new RadioButtonPanel();
                discreteInput3ActiveRadioButtonPanel.setName("DiscreteInput3ActiveRadioButtonPanel");
                discreteInput3ActiveRadioButtonPanel.setLayout(new GridLayout());
                discreteInput3ActiveRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(400, 100, 80, 16)));
                String[] radioButtonList = {"", ""};
                discreteInput3ActiveRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput3ActiveRadioButtonPanel;
    }

    /**
     * Same as the input 1 switch-type panel, at y 100 for the third row.
     */
    private RadioButtonPanel getDiscreteInput3InputTypeRadioButtonPanel() {
        if (discreteInput3InputTypeRadioButtonPanel == null) {
            try {
                discreteInput3InputTypeRadioButtonPanel = new RadioButtonPanel();
                discreteInput3InputTypeRadioButtonPanel.setName("DiscreteInput3InputTypeRadioButtonPanel");
                discreteInput3InputTypeRadioButtonPanel
                        .setLayout(getDiscreteInput3InputTypeRadioButtonPanelGridLayout());
                discreteInput3InputTypeRadioButtonPanel
                        .setBounds(OSAdjustment.rect(new java.awt.Rectangle(300, 100, 80, 16)));
                String[] radioButtonList = {"", ""};
                discreteInput3InputTypeRadioButtonPanel.setRadioButtonList(radioButtonList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput3InputTypeRadioButtonPanel;
    }

    /**
     * Returns a fresh 1-by-2 grid on each call; it is used only by the input 3 switch-type getter.
     */
    private GridLayout getDiscreteInput3InputTypeRadioButtonPanelGridLayout() {
        GridLayout discreteInput3InputTypeRadioButtonPanelGridLayout = null;
        try {
            discreteInput3InputTypeRadioButtonPanelGridLayout = new GridLayout(1, 2);
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return discreteInput3InputTypeRadioButtonPanelGridLayout;
    }

    /**
     * Caption for the third row at y 100.
     */
    private JLabel getDiscreteInput3Label() {
        if (discreteInput3Label == null) {
            try {
                discreteInput3Label = new JLabel();
                discreteInput3Label.setName("DiscreteInput3Label");
                discreteInput3Label.setText("Input 3:");
                discreteInput3Label.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 100, 45, 16)));
                discreteInput3Label.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return discreteInput3Label;
    }

    /**
     * Starts with no icon and no text, so the image column stays blank in this class's own setup.
     * initializeControllers passes this label to DiscreteInputLabelController with index 0.
     */
    private JLabel getInput1BitmapLabel() {
        if (input1BitmapLabel == null) {
            try {
                input1BitmapLabel = new JLabel();
                input1BitmapLabel.setName("Input1BitmapLabel");
                input1BitmapLabel.setIcon(null);
                input1BitmapLabel.setText("");
                // The label fills x 480 to 580, ending where the connector drawing begins.
                input1BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(480, 60, 100, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input1BitmapLabel;
    }

    /**
     * The text "Input 1" is only the value set at creation. At 240 wide, the label fills x 55 to
     * 295, up to the switch-type column at 300. It is element 0 of the array given to
     * DiscreteInputSelectionsController7.
     */
    private JLabel getInput1Function() {
        if (input1Function == null) {
            try {
                input1Function = new JLabel();
                input1Function.setName("Input1Function");
                input1Function.setText("Input 1");
                input1Function.setBounds(OSAdjustment.rect(new java.awt.Rectangle(55, 60, 240, 16)));
                input1Function.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input1Function;
    }

    /**
     * Image label for the second row at y 80, handed to its controller with index 1.
     */
    private JLabel getInput2BitmapLabel() {
        if (input2BitmapLabel == null) {
            try {
                input2BitmapLabel = new JLabel();
                input2BitmapLabel.setName("Input2BitmapLabel");
                input2BitmapLabel.setIcon(null);
                input2BitmapLabel.setText("");
                input2BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(480, 80, 100, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input2BitmapLabel;
    }

    /**
     * Function label for the second row. It is element 1 of the array given to
     * DiscreteInputSelectionsController7.
     */
    private JLabel getInput2Function() {
        if (input2Function == null) {
            try {
                input2Function = new JLabel();
                input2Function.setName("Input2Function");
                input2Function.setText("Input 2");
                input2Function.setBounds(OSAdjustment.rect(new java.awt.Rectangle(55, 80, 240, 16)));
                input2Function.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input2Function;
    }

    /**
     * Image label for the third row at y 100, handed to its controller with index 2.
     */
    private JLabel getInput3BitmapLabel() {
        if (input3BitmapLabel == null) {
            try {
                input3BitmapLabel = new JLabel();
                input3BitmapLabel.setName("Input3BitmapLabel");
                input3BitmapLabel.setIcon(null);
                input3BitmapLabel.setText("");
                input3BitmapLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(480, 100, 100, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input3BitmapLabel;
    }

    /**
     * Function label for the third row. It is element 2 of the selections controller's array.
     */
    private JLabel getInput3Function() {
        if (input3Function == null) {
            try {
                input3Function = new JLabel();
                input3Function.setName("Input3Function");
                input3Function.setText("Input 3");
                input3Function.setBounds(OSAdjustment.rect(new java.awt.Rectangle(55, 100, 240, 16)));
                input3Function.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return input3Function;
    }

    /**
     * Column heading at y 20, directly above the three function labels that start at x 55.
     */
    private JLabel getInputFunctionLabel() {
        if (inputFunctionLabel == null) {
            try {
                inputFunctionLabel = new JLabel();
                inputFunctionLabel.setName("InputFunctionLabel");
                inputFunctionLabel.setText("Function");
                inputFunctionLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(55, 20, 128, 16)));
                inputFunctionLabel.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return inputFunctionLabel;
    }

    /**
     * Column heading at y 20, above the three row captions at x 5 and with the same 45 width.
     */
    private JLabel getInputLabel() {
        if (inputLabel == null) {
            try {
                inputLabel = new JLabel();
                inputLabel.setName("InputLabel");
                inputLabel.setText("Input");
                inputLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(5, 20, 45, 16)));
                inputLabel.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return inputLabel;
    }

    /**
     * Heading for the switch-type column, at x 300 like the radio panels under it.
     */
    private JLabel getInputTypeLabel() {
        if (inputTypeLabel == null) {
            try {
                inputTypeLabel = new JLabel();
                inputTypeLabel.setName("InputTypeLabel");
                inputTypeLabel.setText("Switch Type");
                inputTypeLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300, 20, 80, 16)));
                inputTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return inputTypeLabel;
    }

    /**
     * Legend at y 40 over the switch-type radio panels. It has the same x and width, so each word
     * sits over one of the two buttons.
     */
    private JLabel getInputTypeLabel1() {
        if (inputTypeLabel1 == null) {
            try {
                inputTypeLabel1 = new JLabel();
                inputTypeLabel1.setName("InputTypeLabel1");
                inputTypeLabel1.setText("High     Low");
                inputTypeLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(300, 40, 80, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return inputTypeLabel1;
    }

    /**
     * Bold 12-point Arial heading at x 520, over the image column that starts at x 480. It is the
     * only label here with an explicit font.
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            try {
                jLabel1 = new JLabel();
                jLabel1.setName("JLabel1");
                jLabel1.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
                jLabel1.setText("Shown in Active State");
                jLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(520, 20, 140, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return jLabel1;
    }

    /**
     * Section title in the top-left corner.
     */
    private SeparatorLabel getSeparatorLabel1() {
        if (separatorLabel1 == null) {
            try {
                separatorLabel1 = new SeparatorLabel();
                separatorLabel1.setName("SeparatorLabel1");
                // Under the panel's null layout, this 2000-wide preferred size does not affect
                // placement; the 120 by 16 bounds below decide where it is drawn.
                separatorLabel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
                separatorLabel1.setText("Inputs");
                separatorLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 120, 16)));
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return separatorLabel1;
    }

    /**
     * The body is empty, so the getters and initialize carry on silently after any Throwable. A
     * component whose setup stopped part-way is still returned and added in whatever state it
     * reached.
     */
    private void handleException(java.lang.Throwable exception) {

    }

    /**
     * Sets up the panel itself, adds all children, then binds the radio panels to parameters. The
     * binding sits outside the try, so it runs even if adding a component threw.
     */
    private void initialize() {
        try {
            this.setName("InputPanel");
            // The preferred size of 600 by 150 differs from the actual size of 700 by 170. main
            // sizes its frame from getSize, so the standalone frame starts from 700 by 170.
            this.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
            // With no layout manager, each child's setBounds alone fixes its place, which is why
            // every getter sets bounds.
            this.setLayout(null);
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(700, 170)));
            // The second argument is the component's name, passed as the add constraint. Each
            // getter is called twice here but returns the same cached instance, so every component
            // is added once.
            this.add(getInputTypeLabel(), getInputTypeLabel().getName());
            this.add(getSeparatorLabel1(), getSeparatorLabel1().getName());
            this.add(getDiscreteInput1Label(), getDiscreteInput1Label().getName());
            this.add(getDiscreteInput2Label(), getDiscreteInput2Label().getName());
            this.add(getDiscreteInput3Label(), getDiscreteInput3Label().getName());
            this.add(getDiscreteInput3InputTypeRadioButtonPanel(), getDiscreteInput3InputTypeRadioButtonPanel()
                    .getName());
            this.add(getDiscreteInput2InputTypeRadioButtonPanel(), getDiscreteInput2InputTypeRadioButtonPanel()
                    .getName());
            this.add(getDiscreteInput1InputTypeRadioButtonPanel(), getDiscreteInput1InputTypeRadioButtonPanel()
                    .getName());
            this.add(getActiveSwitchLabel(), getActiveSwitchLabel().getName());
            this.add(getDiscreteInput1ActiveRadioButtonPanel(), getDiscreteInput1ActiveRadioButtonPanel().getName());
            this.add(getDiscreteInput2ActiveRadioButtonPanel(), getDiscreteInput2ActiveRadioButtonPanel().getName());
            this.add(getDiscreteInput3ActiveRadioButtonPanel(), getDiscreteInput3ActiveRadioButtonPanel().getName());
            this.add(getConnecterLabel(), getConnecterLabel().getName());
            this.add(getInput1BitmapLabel(), getInput1BitmapLabel().getName());
            this.add(getInput2BitmapLabel(), getInput2BitmapLabel().getName());
            this.add(getInput3BitmapLabel(), getInput3BitmapLabel().getName());
            this.add(getJLabel1(), getJLabel1().getName());
            this.add(getInputTypeLabel1(), getInputTypeLabel1().getName());
            this.add(getActiveSwitchLabel1(), getActiveSwitchLabel1().getName());
            this.add(getInput1Function(), getInput1Function().getName());
            this.add(getInput2Function(), getInput2Function().getName());
            this.add(getInput3Function(), getInput3Function().getName());
            this.add(getInputLabel(), getInputLabel().getName());
            this.add(getInputFunctionLabel(), getInputFunctionLabel().getName());
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }

        // The panels are listed in input order 1, 2, 3 to match the indices built below.
        RadioButtonPanel[] activePanels = {getDiscreteInput1ActiveRadioButtonPanel(),
                getDiscreteInput2ActiveRadioButtonPanel(), getDiscreteInput3ActiveRadioButtonPanel()};
        // new int[3] is zero-filled, so activeIndices[0] stays 0 and the array reads {0, 1, 2}. Entry i goes
        // with activePanels[i], so a fourth input needs both arrays extended in the same order.
        int[] activeIndices = new int[3];
        activeIndices[1] = 1;
        activeIndices[2] = 2;
        RadioButtonPanelArrayController activeRadioButtonPanelArrayController = new RadioButtonPanelArrayController(
                activePanels, activeIndices);
        // Registers the active-column controller through the inherited addController, together
        // with the parameter path it edits.
        addController(activeRadioButtonPanelArrayController,
                "_DiscreteInputParams._ActiveSwitchOpen", false);
        // The switch-type panels, in the same input order as the active panels.
        RadioButtonPanel[] inputTypePanels = {getDiscreteInput1InputTypeRadioButtonPanel(),
                getDiscreteInput2InputTypeRadioButtonPanel(), getDiscreteInput3InputTypeRadioButtonPanel()};
        // Same {0, 1, 2} pairing as activeIndices above; inputTypeIndices[0] likewise relies on the zero fill.
        int[] inputTypeIndices = new int[3];
        inputTypeIndices[1] = 1;
        inputTypeIndices[2] = 2;
        RadioButtonPanelArrayController inputTypeRadioButtonPanelArrayController = new RadioButtonPanelArrayController(
                inputTypePanels, inputTypeIndices);
        // The switch-type column gets its own controller under a separate parameter path, so the
        // two radio columns are bound independently.
        addController(inputTypeRadioButtonPanelArrayController,
                "_DiscreteInputParams._ActiveLowSelected", false);
    }

    /**
     * Call this once after construction and before parametersUnavailable, which uses the fields
     * set here. The order matters: the label and selections controllers get the namespace first,
     * then the two listener hooks are set, and only then does the inherited parametersAvailable
     * run.
     */
    public void initializeControllers(Configuration configuration,
            ControllerWriteConstraintChangeListener listener) throws InterruptedException {
        // The same namespace instance is given to every controller on this panel.
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();

        // Indices 0, 1 and 2 tie each image label to its input, in the same top-to-bottom order as
        // the rows at y 60, 80 and 100.
        _input1Controller = new DiscreteInputLabelController(getInput1BitmapLabel(), 0);
        _input2Controller = new DiscreteInputLabelController(getInput2BitmapLabel(), 1);
        _input3Controller = new DiscreteInputLabelController(getInput3BitmapLabel(), 2);

        _input1Controller.parametersAvailable(paramNamespace);
        _input2Controller.parametersAvailable(paramNamespace);
        _input3Controller.parametersAvailable(paramNamespace);

        // The array order decides which function label belongs to which input: element 0 is the
        // row at y 60 and element 2 the row at y 100.
        _inputSelectionsController = new DiscreteInputSelectionsController7(new JLabel[] {
                getInput1Function(), getInput2Function(), getInput3Function()});
        _inputSelectionsController.parametersAvailable(paramNamespace);

        // Both hooks are set before the inherited parametersAvailable runs on the next lines, so
        // they are in place when the radio-panel controllers from initialize receive the
        // namespace.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(paramNamespace);
    }

    /**
     * Shows the panel on its own in a frame. No Configuration is supplied, so
     * initializeControllers never runs and the radio panels stay unbound. Closing the window ends
     * the process through System.exit.
     */
    public static void main(String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            InputPanel8 aInputPanel = new InputPanel8();
            frame.setContentPane(aInputPanel);
            frame.setSize(aInputPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            // show makes the frame displayable, so getInsets on the next line returns the real
            // border sizes. The frame then grows by those insets so the 700 by 170 content area is
            // not clipped by the title bar and borders.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Calls the inherited version first, then releases the four controllers built in
     * initializeControllers, which were never passed to addController. Before
     * initializeControllers these fields are null, so the first of these calls throws
     * NullPointerException after the inherited part has run.
     */
    @Override
    public void parametersUnavailable() {
        super.parametersUnavailable();
        _input1Controller.parametersUnavailable();
        _input2Controller.parametersUnavailable();
        _input3Controller.parametersUnavailable();
        _inputSelectionsController.parametersUnavailable();
    }
}
