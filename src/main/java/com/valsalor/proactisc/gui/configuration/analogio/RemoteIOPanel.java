/*
 * Builds an absolute-positioned Swing panel for a boost fuel limiting input. It holds a two-choice
 * radio group for the input mode and a limits block of six numeric fields, input, output and
 * diagnostic minimum and maximum, each with a caption and a units label, and binds each control to
 * a configuration parameter path through controllers. Most components come from private getters
 * that create them on first call and cache them in a field, so a getter called twice in one
 * statement returns one object. The constructor builds the layout and registers seven controllers,
 * and initializeControllers must then be called with a Configuration to attach the listeners and
 * pass in the parameter namespace.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class RemoteIOPanel extends PanelWithControllers
{
    /**
     * Assigned only in initializeControllers and null until that call; it is built from the
     * configuration's parameter namespace and this panel.
     */
    private RemoteIOPanelController _remoteIOPanelController;

    /**
     * Each component field starts null and is filled by its matching getter the first time that
     * getter runs; later calls return the stored instance.
     */
    private JLabel ivjInputMaximumIdLabel = null;
    private JTextField ivjInputMaximumTextField = null;
    private JLabel ivjInputMaximumUnitsLabel = null;
    private JLabel ivjInputMinimumIdLabel = null;
    private JTextField ivjInputMinimumTextField = null;
    private JLabel ivjInputMinimumUnitsLabel = null;
    private JSeparator ivjJSeparator1 = null;
    private JLabel ivjOutputMaximumIdLabel = null;
    private JTextField ivjOutputMaximumTextField = null;
    private JLabel ivjOutputMaximumUnitsLabel = null;
    private JLabel ivjOutputMinimumIdLabel = null;
    private JTextField ivjOutputMinimumTextField = null;
    private JLabel ivjOutputMinimumUnitsLabel = null;
    private RadioButtonPanel ivjRemoteIORadioButtonPanel = null;
    private GridLayout ivjRemoteIORadioButtonPanelGridLayout = null;
    private SeparatorLabel ivjRemoteIOSeparatorLabel = null;
    private JLabel ivjDiagnosticMaximumIdLabel = null;
    private JTextField ivjDiagnosticMaximumTextField = null;
    private JLabel ivjDiagnosticMaximumUnitsLabel = null;
    private JLabel ivjDiagnosticMinimumIdLabel = null;
    private JTextField ivjDiagnosticMinimumTextField = null;
    private JLabel ivjDiagnosticMinimumUnitsLabel = null;
    private JPanel ivjLimitsPanel = null;

/**
 * Building the whole component tree and registering the controllers happens here, so a new panel
 * already has its controllers but no configuration until initializeControllers is called.
 */
public RemoteIOPanel()
{
        super();
        initialize();
}

/**
 * Creates the caption for the diagnostic high limit on first call and returns the cached label
 * afterwards. Any Throwable during setup goes to handleException and is not rethrown, so the field
 * keeps whatever was assigned before the failure.
 */
private JLabel getDiagnosticMaximumIdLabel()
{
        if (ivjDiagnosticMaximumIdLabel == null)
        {
                try
                {
                        ivjDiagnosticMaximumIdLabel = new JLabel();
                        ivjDiagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
                        ivjDiagnosticMaximumIdLabel.setText("Diagnostic Maximum:");
                        // The diagnostic column starts at x 265. A y of 27 puts the caption 2
                        // pixels below its text field at y 25, the same offset used on every row
                        // so the label text lines up with the field text.
                        ivjDiagnosticMaximumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(265, 27, 155, 16) ) );
                        // Starts disabled, like every limit control and the radio panel; nothing
                        // in this class enables them.
                        ivjDiagnosticMaximumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjDiagnosticMaximumIdLabel;
}

/**
 * Creates the editable diagnostic high limit field once and caches it; this is the field the
 * diagnostic high limit controller in initialize is built on.
 */
private JTextField getDiagnosticMaximumTextField()
{
        if (ivjDiagnosticMaximumTextField == null)
        {
                try
                {
                        ivjDiagnosticMaximumTextField = new JTextField();
                        ivjDiagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
                        // With x 400 and width 50 the field spans 400 to 450, and its units label
                        // begins at 455, leaving a 5 pixel gap.
                        ivjDiagnosticMaximumTextField.setBounds( OSAdjustment.rect( new Rectangle(400, 25, 50, 20) ) );
                        ivjDiagnosticMaximumTextField.setEnabled(false);
                        // Right alignment keeps the digits of the numeric values aligned on their
                        // right edge.
                        ivjDiagnosticMaximumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjDiagnosticMaximumTextField;
}

/**
 * Creates the units caption beside the diagnostic high limit field; it is passed to that field's
 * controller together with the caption label.
 */
private JLabel getDiagnosticMaximumUnitsLabel()
{
        if (ivjDiagnosticMaximumUnitsLabel == null)
        {
                try
                {
                        ivjDiagnosticMaximumUnitsLabel = new JLabel();
                        ivjDiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
                        // The diagnostic and input rows are labelled Counts, while the two output
                        // rows use a percent sign.
                        ivjDiagnosticMaximumUnitsLabel.setText("Counts");
                        ivjDiagnosticMaximumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(455, 27, 40, 16) ) );
                        ivjDiagnosticMaximumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjDiagnosticMaximumUnitsLabel;
}

/**
 * Creates the caption for the diagnostic low limit, which sits on the top row of the diagnostic
 * column.
 */
private JLabel getDiagnosticMinimumIdLabel()
{
        if (ivjDiagnosticMinimumIdLabel == null)
        {
                try
                {
                        ivjDiagnosticMinimumIdLabel = new JLabel();
                        ivjDiagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
                        ivjDiagnosticMinimumIdLabel.setText("Diagnostic Minimum:");
                        // Top row: the caption sits at y 2 against its field at y 0.
                        ivjDiagnosticMinimumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(265, 2, 155, 16) ) );
                        ivjDiagnosticMinimumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                    handleException( ivjExc );
                }
        }
        return ivjDiagnosticMinimumIdLabel;
}

/**
 * Creates the diagnostic low limit field once and reuses it on later calls.
 */
private JTextField getDiagnosticMinimumTextField()
{
        if (ivjDiagnosticMinimumTextField == null)
        {
                try
                {
                        ivjDiagnosticMinimumTextField = new JTextField();
                        ivjDiagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
                        // Top row of the diagnostic column, directly above the maximum field at y
                        // 25.
                        ivjDiagnosticMinimumTextField.setBounds( OSAdjustment.rect( new Rectangle(400, 0, 50, 20) ) );
                        ivjDiagnosticMinimumTextField.setEnabled(false);
                        ivjDiagnosticMinimumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjDiagnosticMinimumTextField;
}

/**
 * Creates the units caption for the diagnostic low limit field, with the same x as the maximum's
 * units label so the two line up.
 */
private JLabel getDiagnosticMinimumUnitsLabel()
{
        if (ivjDiagnosticMinimumUnitsLabel == null)
        {
                try
                {
                        ivjDiagnosticMinimumUnitsLabel = new JLabel();
                        ivjDiagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
                        ivjDiagnosticMinimumUnitsLabel.setText("Counts");
                        ivjDiagnosticMinimumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(455, 2, 40, 16) ) );
                        ivjDiagnosticMinimumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjDiagnosticMinimumUnitsLabel;
}

/**
 * Creates the caption for the input maximum in the left column of the limits panel.
 */
private JLabel getInputMaximumIdLabel()
{
        if (ivjInputMaximumIdLabel == null)
        {
                try
                {
                        ivjInputMaximumIdLabel = new JLabel();
                        ivjInputMaximumIdLabel.setName("InputMaximumIdLabel");
                        ivjInputMaximumIdLabel.setText("Input Maximum:");
                        // Rows in each column are 25 pixels apart. Fields sit at y 0, 25, 50 and
                        // 75, and captions sit 2 pixels lower at 2, 27, 52 and 77.
                        ivjInputMaximumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(0, 27, 155, 16) ) );
                        ivjInputMaximumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjInputMaximumIdLabel;
}

/**
 * Creates the input maximum field that the input maximum controller in initialize reads and
 * writes.
 */
private JTextField getInputMaximumTextField()
{
        if (ivjInputMaximumTextField == null)
        {
                try
                {
                        ivjInputMaximumTextField = new JTextField();
                        ivjInputMaximumTextField.setName("InputMaximumTextField");
                        // The left column's field spans x 145 to 195, and its units labels start
                        // at 200.
                        ivjInputMaximumTextField.setBounds( OSAdjustment.rect( new Rectangle(145, 25, 50, 20) ) );
                        ivjInputMaximumTextField.setEnabled(false);
                        ivjInputMaximumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                }
                catch (Throwable ivjExc)
                {
                    handleException( ivjExc );
                }
        }
        return ivjInputMaximumTextField;
}

/**
 * Creates the units caption beside the input maximum field.
 */
private JLabel getInputMaximumUnitsLabel()
{
        if (ivjInputMaximumUnitsLabel == null)
        {
                try
                {
                        ivjInputMaximumUnitsLabel = new JLabel();
                        ivjInputMaximumUnitsLabel.setName("InputMaximumUnitsLabel");
                        ivjInputMaximumUnitsLabel.setText("Counts");
                        ivjInputMaximumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(200, 27, 40, 16) ) );
                        ivjInputMaximumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjInputMaximumUnitsLabel;
}

/**
 * Creates the caption for the input minimum, the first row of the left column.
 */
private JLabel getInputMinimumIdLabel()
{
        if (ivjInputMinimumIdLabel == null)
        {
                try
                {
                        ivjInputMinimumIdLabel = new JLabel();
                        ivjInputMinimumIdLabel.setName("InputMinimumIdLabel");
                        ivjInputMinimumIdLabel.setText("Input Minimum:");
                        // The caption's width of 155 from x 0 reaches x 155, so it extends under
                        // the start of the field at x 145.
                        ivjInputMinimumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(0, 2, 155, 16) ) );
                        ivjInputMinimumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjInputMinimumIdLabel;
}

/**
 * Creates the input minimum field, which sits at the top left of the limits panel.
 */
private JTextField getInputMinimumTextField()
{
        if (ivjInputMinimumTextField == null)
        {
                try
                {
                        ivjInputMinimumTextField = new JTextField();
                        ivjInputMinimumTextField.setName("InputMinimumTextField");
                        ivjInputMinimumTextField.setBounds( OSAdjustment.rect( new Rectangle(145, 0, 50, 20) ) );
                        ivjInputMinimumTextField.setEnabled(false);
                        ivjInputMinimumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                    }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjInputMinimumTextField;
}

/**
 * Creates the units caption beside the input minimum field.
 */
private JLabel getInputMinimumUnitsLabel()
{
        if (ivjInputMinimumUnitsLabel == null)
        {
                try
                {
                        ivjInputMinimumUnitsLabel = new JLabel();
                        ivjInputMinimumUnitsLabel.setName("InputMinimumUnitsLabel");
                        ivjInputMinimumUnitsLabel.setText("Counts");
                        ivjInputMinimumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(200, 2, 40, 16) ) );
                        ivjInputMinimumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjInputMinimumUnitsLabel;
}

/**
 * Creates the vertical line that divides the radio group from the limits block.
 */
private JSeparator getJSeparator1()
{
        if (ivjJSeparator1 == null)
        {
                try
                {
                        ivjJSeparator1 = new JSeparator();
                        ivjJSeparator1.setName("JSeparator1");
                        // The line sits at x 135 in this panel's coordinates, between the radio
                        // panel (x 15 to 95) and the limits panel (from x 150). Its height of 2000
                        // runs far past the panel's 223, and the container clips it at its own
                        // edge.
                        ivjJSeparator1.setBounds( OSAdjustment.rect( new Rectangle(135, 15, 5, 2000) ) );
                        // Orientation is set after the bounds. The tall, narrow rectangle matches
                        // a vertical line.
                        ivjJSeparator1.setOrientation( SwingConstants.VERTICAL );
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjJSeparator1;
}

/**
 * Creates the container for all limit controls once. setLimitsVisible acts on this container, so
 * everything added here shows and hides together.
 */
private JPanel getLimitsPanel()
{
        if (ivjLimitsPanel == null)
        {
                try
                {
                        // The field is assigned before the add calls below, and those calls invoke
                        // getLimitsPanel() again. The nested calls see a non-null field and return
                        // this same panel; moving the assignment after the adds would make the
                        // getter recurse without end.
                        ivjLimitsPanel = new JPanel();
                        ivjLimitsPanel.setName("LimitsPanel");
                        // With no layout manager, children keep the bounds their getters set,
                        // measured from this panel's corner. For example, the input minimum field
                        // at (145, 0) appears at (295, 23) in the outer panel, using the raw
                        // numbers before OSAdjustment.
                        ivjLimitsPanel.setLayout(null);
                        // Placed at x 150, y 23 in the outer panel with a size of 530 by 187. That
                        // fits the widest row, the diagnostic units labels ending at x 495, and
                        // the lowest row, the output maximum ending at y 95.
                        ivjLimitsPanel.setBounds( OSAdjustment.rect( new Rectangle(150, 23, 530, 187) ) );
                        // Adds eighteen components, a caption, a field and a units label for each
                        // of the six limits. Each component name is passed as the constraint,
                        // which a container with a null layout does not use.
                        getLimitsPanel().add(getInputMinimumIdLabel(), getInputMinimumIdLabel().getName());
                        getLimitsPanel().add(getInputMaximumIdLabel(), getInputMaximumIdLabel().getName());
                        getLimitsPanel().add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
                        getLimitsPanel().add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());
                        getLimitsPanel().add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
                        getLimitsPanel().add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
                        getLimitsPanel().add(getInputMaximumTextField(), getInputMaximumTextField().getName());
                        getLimitsPanel().add(getInputMinimumTextField(), getInputMinimumTextField().getName());
                        getLimitsPanel().add(getInputMinimumUnitsLabel(), getInputMinimumUnitsLabel().getName());
                        getLimitsPanel().add(getInputMaximumUnitsLabel(), getInputMaximumUnitsLabel().getName());
                        getLimitsPanel().add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
                        getLimitsPanel().add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
                        getLimitsPanel().add(getDiagnosticMinimumIdLabel(), getDiagnosticMinimumIdLabel().getName());
                        getLimitsPanel().add(getDiagnosticMaximumIdLabel(), getDiagnosticMaximumIdLabel().getName());
                        getLimitsPanel().add(getDiagnosticMinimumTextField(), getDiagnosticMinimumTextField().getName());
                        getLimitsPanel().add(getDiagnosticMaximumTextField(), getDiagnosticMaximumTextField().getName());
                        getLimitsPanel().add(getDiagnosticMaximumUnitsLabel(), getDiagnosticMaximumUnitsLabel().getName());
                        getLimitsPanel().add(getDiagnosticMinimumUnitsLabel(), getDiagnosticMinimumUnitsLabel().getName());
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjLimitsPanel;
}

/**
 * Creates the caption for the output maximum, the fourth row of the left column.
 */
private JLabel getOutputMaximumIdLabel()
{
        if (ivjOutputMaximumIdLabel == null)
        {
                try
                {
                        ivjOutputMaximumIdLabel = new JLabel();
                        ivjOutputMaximumIdLabel.setName("OutputMaximumIdLabel");
                        ivjOutputMaximumIdLabel.setText("Output Maximum:");
                        // Fourth row: 77 is 2 pixels below the field's y of 75.
                        ivjOutputMaximumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(0, 77, 155, 16) ) );
                        ivjOutputMaximumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjOutputMaximumIdLabel;
}

/**
 * Creates the output maximum field, which the output maximum controller in initialize is built on.
 */
private JTextField getOutputMaximumTextField()
{
        if (ivjOutputMaximumTextField == null)
        {
                try
                {
                        ivjOutputMaximumTextField = new JTextField();
                        ivjOutputMaximumTextField.setName("OutputMaximumTextField");
                        // The output rows continue the left column below the input rows, at y 50
                        // and 75.
                        ivjOutputMaximumTextField.setBounds( OSAdjustment.rect( new Rectangle(145, 75, 50, 20) ) );
                        ivjOutputMaximumTextField.setEnabled(false);
                        ivjOutputMaximumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjOutputMaximumTextField;
}

/**
 * Creates the units caption for the output maximum field.
 */
private JLabel getOutputMaximumUnitsLabel()
{
        if (ivjOutputMaximumUnitsLabel == null)
        {
                try
                {
                        ivjOutputMaximumUnitsLabel = new JLabel();
                        ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
                        // The output rows use a percent sign, matching the
                        // TIMES_100_ONE_DECIMAL_FORMAT given to their controllers in initialize.
                        ivjOutputMaximumUnitsLabel.setText("%");
                        ivjOutputMaximumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(200, 77, 40, 16) ) );
                        ivjOutputMaximumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjOutputMaximumUnitsLabel;
}

/**
 * Creates the caption for the output minimum, the third row of the left column.
 */
private JLabel getOutputMinimumIdLabel()
{
        if (ivjOutputMinimumIdLabel == null)
        {
                try
                {
                        ivjOutputMinimumIdLabel = new JLabel();
                        ivjOutputMinimumIdLabel.setName("OutputMinimumIdLabel");
                        ivjOutputMinimumIdLabel.setText("Output Minimum:");
                        ivjOutputMinimumIdLabel.setBounds( OSAdjustment.rect( new Rectangle(0, 52, 155, 16) ) );
                        ivjOutputMinimumIdLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjOutputMinimumIdLabel;
}

/**
 * Creates the output minimum field; like the other limit fields it starts disabled and right
 * aligned.
 */
private JTextField getOutputMinimumTextField()
{
        if (ivjOutputMinimumTextField == null)
        {
                try
                {
                    ivjOutputMinimumTextField = new JTextField();
                        ivjOutputMinimumTextField.setName("OutputMinimumTextField");
                        ivjOutputMinimumTextField.setBounds( OSAdjustment.rect( new Rectangle(145, 50, 50, 20) ) );
                        ivjOutputMinimumTextField.setEnabled(false);
                        ivjOutputMinimumTextField.setHorizontalAlignment( SwingConstants.RIGHT );
                    }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjOutputMinimumTextField;
}

/**
 * Creates the units caption for the output minimum field.
 */
private JLabel getOutputMinimumUnitsLabel()
{
        if (ivjOutputMinimumUnitsLabel == null)
        {
                try
                {
                        ivjOutputMinimumUnitsLabel = new JLabel();
                        ivjOutputMinimumUnitsLabel.setName("OutputMinimumUnitsLabel");
                        ivjOutputMinimumUnitsLabel.setText("%");
                        ivjOutputMinimumUnitsLabel.setBounds( OSAdjustment.rect( new Rectangle(200, 52, 40, 16) ) );
                        ivjOutputMinimumUnitsLabel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjOutputMinimumUnitsLabel;
}

/**
 * Creates the mode selector with two captions and caches it. The RadioButtonController in
 * initialize wraps this panel.
 */
private RadioButtonPanel getRemoteIORadioButtonPanel()
{
        if (ivjRemoteIORadioButtonPanel == null)
        {
                try
                {
                        ivjRemoteIORadioButtonPanel = new RadioButtonPanel();
                        ivjRemoteIORadioButtonPanel.setName("RemoteIORadioButtonPanel");
                        // Each call to the layout getter builds a new GridLayout, so this is the
                        // only layout instance the radio panel uses.
                        ivjRemoteIORadioButtonPanel.setLayout(getRemoteIORadioButtonPanelGridLayout());
                        // Its height of 50 split over two grid rows gives each button 25 pixels,
                        // matching the row spacing of the limits panel.
                        ivjRemoteIORadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle(15, 25, 80, 50) ) );
                        // The captions are in the same order as the two mode strings passed to the
                        // RadioButtonController in initialize. Reordering one list without the
                        // other would change which caption sits beside which mode string.
                        String[] radioButtonList =
                                                                {
                                                                "Analog",
                                                                "Remote I/O"
                                                                };
                        ivjRemoteIORadioButtonPanel.setRadioButtonList(radioButtonList);
                        ivjRemoteIORadioButtonPanel.setEnabled(false);
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                }
        }
        return ivjRemoteIORadioButtonPanel;
}

/**
 * Builds a new GridLayout on every call and does not cache it. The local variable hides the field
 * of the same name, which this method never assigns.
 */
private GridLayout getRemoteIORadioButtonPanelGridLayout()
{
        GridLayout ivjRemoteIORadioButtonPanelGridLayout = null;
        try
        {
                ivjRemoteIORadioButtonPanelGridLayout = new GridLayout();
                // With two rows and the default of zero columns, GridLayout computes columns as
                // (components + rows - 1) / rows. Two buttons give (2 + 1) / 2 = 1 column stacked
                // vertically, and a third button would give 2 columns.
                ivjRemoteIORadioButtonPanelGridLayout.setRows( 2 );
        }
        catch (Throwable ivjExc)
        {
                handleException( ivjExc );
        }
        return ivjRemoteIORadioButtonPanelGridLayout;
}

/**
 * Creates the heading across the top of the panel once and caches it.
 */
private SeparatorLabel getRemoteIOSeparatorLabel()
{
        if (ivjRemoteIOSeparatorLabel == null)
        {
                try
                {
                        ivjRemoteIOSeparatorLabel = new SeparatorLabel();
                        ivjRemoteIOSeparatorLabel.setName("RemoteIOSeparatorLabel");
                        ivjRemoteIOSeparatorLabel.setText("Boost Fuel Limiting Input");
                        // A width of 2148 runs far past the panel's 705, so the heading reaches
                        // the right edge whatever the final panel width; the container clips the
                        // rest.
                        ivjRemoteIOSeparatorLabel.setBounds( OSAdjustment.rect( new Rectangle(0, 0, 2148, 16) ) );
                }
                catch (Throwable ivjExc)
                {
                        handleException( ivjExc );
                    }
        }
        return ivjRemoteIOSeparatorLabel;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception)
{
       
}

/**
 * Initializes connections
 */
private void initialize()
{
        // A Throwable from any getter or add call goes to handleException. Controller registration
        // below still runs with whatever components were built.
        try
        {
                setName("RemoteIOPanel");
                // A null layout means every child keeps the absolute bounds its getter gave it.
                setLayout(null);
                // main sizes its frame from this value, 705 by 223 after OSAdjustment.dim.
                setSize( OSAdjustment.dim( new Dimension(705, 223) ) );
                // Each getter is called twice here, once for the component and once for its name.
                // The cached field makes both calls return the same instance.
                add(getRemoteIORadioButtonPanel(), getRemoteIORadioButtonPanel().getName());
                add(getRemoteIOSeparatorLabel(), getRemoteIOSeparatorLabel().getName());
                add(getJSeparator1(), getJSeparator1().getName());
                // The limits panel is added last, after the radio panel, heading and divider.
                add(getLimitsPanel(), getLimitsPanel().getName());
        }
        catch (Throwable ivjExc)
        {
                handleException( ivjExc );
        }

		// Binds the radio panel to the mode parameter path, with the two mode strings listed in
		// the same order as the button captions.
		addController( new RadioButtonController( this.getRemoteIORadioButtonPanel(), new String[]{"_REMOTE_IO_USE_ANALOG","_REMOTE_IO_LCS_USE_CAN"} ), "_RemoteIoParams._Mode" , false );
		
		// Each TextFieldController receives the field, its caption and its units label, a number
		// format, and the dotted parameter path it edits. The input scaling bounds use
		// ONE_DECIMAL_FORMAT.
		addController( new TextFieldController( this.getInputMinimumTextField(), this.getInputMinimumIdLabel(), this.getInputMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._ScalingBoost._MinInValue", false );		

		// This path is _MaxInValue under the same _ScalingBoost group as the minimum above.
		addController( new TextFieldController( this.getInputMaximumTextField(), this.getInputMaximumIdLabel(), this.getInputMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._ScalingBoost._MaxInValue", false );		
		
		// The output scaling bounds use TIMES_100_ONE_DECIMAL_FORMAT instead, matching the percent
		// sign shown beside these two fields.
		addController( new TextFieldController( this.getOutputMinimumTextField(), this.getOutputMinimumIdLabel(), this.getOutputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._ScalingBoost._MinOutValue", false );
		
		// This path is _MaxOutValue under the same _ScalingBoost group as the output minimum.
		addController( new TextFieldController( this.getOutputMaximumTextField(), this.getOutputMaximumIdLabel(), this.getOutputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._ScalingBoost._MaxOutValue", false );
		
		// The diagnostic limits map to a separate _DiagBoost group, using _LowLimit and _HighLimit
		// rather than the scaling names.
		addController( new TextFieldController( this.getDiagnosticMinimumTextField(), this.getDiagnosticMinimumIdLabel(), this.getDiagnosticMinimumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._DiagBoost._LowLimit", false );
		
		// This is the last controller registered; together with the six earlier calls it makes
		// seven.
		addController( new TextFieldController( this.getDiagnosticMaximumTextField(), this.getDiagnosticMaximumIdLabel(), this.getDiagnosticMaximumUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
				"_RemoteIoParams._DiagBoost._HighLimit", false );
}

/**
 * Must be called after construction, because the seven controllers registered in initialize are
 * what the listeners attach to. It builds the panel controller from the configuration's parameter
 * namespace, attaches the configuration and the write-constraint listener, and then passes the
 * namespace in. It declares InterruptedException, so callers must handle an interrupt raised
 * during these steps.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
{		
	// Fuel Limiting Input Panel controllers
	_remoteIOPanelController = new RemoteIOPanelController(configuration.getParameterNamespace(), this );
	
	// The configuration itself is registered as the listener for controller value changes.
	this.addControllerValueChangeListener(configuration);
	this.setControllerWriteConstraintChangeListener( listener );
	
	// This runs last, after both listeners are attached.
	parametersAvailable( configuration.getParameterNamespace() );
}
/**
 * Starts the application.
 */
public static void main(String[] args)
{
        // Shows the panel alone in a window for a visual check. initializeControllers is never
        // called here, so the controls show no configuration values.
        try
        {
                JFrame frame = new JFrame();
                RemoteIOPanel aRemoteIOPanel;

                aRemoteIOPanel = new RemoteIOPanel();
                frame.setContentPane(aRemoteIOPanel);
                // The frame is first sized to the panel's own size, 705 by 223 after
                // OSAdjustment.dim.
                frame.setSize(aRemoteIOPanel.getSize());
                frame.addWindowListener(new java.awt.event.WindowAdapter()
                {
                        public void windowClosing(java.awt.event.WindowEvent e)
                        {
                                // Closing the window ends the whole JVM, which suits this preview
                                // entry point.
                                System.exit(0);
                        }
                });
                // Showing the frame first makes it displayable, so getInsets on the next line
                // returns the real border and title bar sizes.
                frame.show();
                java.awt.Insets insets = frame.getInsets();
                // The frame grows by its insets so the content area, not the outer window, equals
                // the panel size. For example, insets of 30 top and 4 on each other side turn 705
                // by 223 into 713 by 257.
                frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
                frame.setVisible(true);
        }
        catch (Throwable exception)
        {
                // Any failure while building the window is printed, and the method returns without
                // rethrowing.
                System.err.println("Exception occurred in main() of javax.swing.JPanel");
                exception.printStackTrace(System.out);
        }
}

/**
 * Shows or hides the limits block as one unit: all eighteen limit components change together,
 * while the radio panel, heading and divider stay as they are.
 */
public void setLimitsVisible( boolean visible )
{
	getLimitsPanel().setVisible( visible );
}
}
