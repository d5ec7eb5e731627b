/*
 * Builds a Swing settings panel for a PWM input. It holds seven right-aligned text fields, each
 * with a caption label and a "%" units label, placed by absolute coordinates in two columns. Each
 * field is bound to one parameter path under _PwmInputParams through a TextFieldController. The
 * constructor runs initialize, which puts a titled separator on top, a narrow west strip with a
 * vertical rule and the field grid in the centre, then registers the controllers. Every component
 * comes from a lazy getter that creates it once and caches it in a field, so the layout code and
 * the controller code share the same instances. initializeControllers must be called afterwards to
 * connect those controllers to a Configuration, and switchPanel can later swap the centre panel
 * for another.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Inherits addController, addControllerValueChangeListener,
 * setControllerWriteConstraintChangeListener and parametersAvailable from PanelWithControllers;
 * this class only supplies the components and the parameter paths they are bound to.
 */
public class PwmInputPanel extends PanelWithControllers
{
    /**
     * The panel now in the BorderLayout CENTER slot. initialize sets it to the default panel and
     * switchPanel replaces it. It must always be the component actually added there, because
     * switchPanel removes it by reference.
     */
    private JPanel _currentPanel;
    /**
     * The component fields below start null and are built on the first call to their getter. A
     * null field means its getter has not yet run, or its construction threw.
     */
    private JSeparator ivjSeparator = null;
    private JPanel ivjWestPanel = null;
    private JPanel ivjDefaultPanel = null;
    /**
     * Each of the seven settings has an id label (its caption), a text field and a units label.
     * initialize passes the three together to one TextFieldController.
     */
    private JLabel ivjDiagnosticMaximumIdLabel = null;
    private JTextField ivjDiagnosticMaximumTextField = null;
    private JLabel ivjDiagnosticMaximumUnitsLabel = null;
    private JLabel ivjDiagnosticMinimumIdLabel = null;
    private JTextField ivjDiagnosticMinimumTextField = null;
    private JLabel ivjDiagnosticMinimumUnitsLabel = null;
    private JLabel ivjDutyCycleMaxIdLabel = null;
    private JTextField ivjDutyCycleMaxTextField = null;
    private JLabel ivjDutyCycleMaxUnitsLabel = null;
    private JLabel ivjDutyCycleMinIdLabel = null;
    private JTextField ivjDutyCycleMinTextField = null;
    private JLabel ivjDutyCycleMinUnitsLabel = null;
    
    private JLabel ivjDutyCycleOffsetIdLabel = null;
    private JTextField ivjDutyCycleOffsetTextField = null;
    private JLabel ivjDutyCycleOffsetUnitsLabel = null;
    private JLabel ivjOutputMaximumIdLabel = null;
    private JTextField ivjOutputMaximumTextField = null;
    private JLabel ivjOutputMaximumUnitsLabel = null;
    private JLabel ivjOutputMinimumIdLabel = null;
    private JTextField ivjOutputMinimumTextField = null;
    private JLabel ivjOutputMinimumUnitsLabel = null;
    
    private SeparatorLabel ivjSeparatorLabel = null;
    private AnalogInputPanel7Controller _analogInputPanelController;
/**
 * PwmInputPanel constructor.
 */
public PwmInputPanel()
{
    super();
    // All layout and controller setup happens here, so a new panel is complete but is not bound to
    // any configuration until initializeControllers is called.
    initialize();
}
/**
 * Return the DefaultPanel property value.
 * @return JPanel
 */
private JPanel getDefaultPanel()
{
    // The panel and its 21 children are built only on the first call; later calls return the
    // cached instance.
    if (ivjDefaultPanel == null)
    {
        try
        {
            // The field is assigned before the add calls below, which call getDefaultPanel()
            // again. Those nested calls see a non-null field and return this same instance instead
            // of recursing without end.
            ivjDefaultPanel = new JPanel();

            ivjDefaultPanel.setName("DefaultPanel");
            // With a null layout each child is placed only by the bounds its own getter sets.
            // Captions sit at x 15 and 250, fields at 160 and 405, and units at 215 and 460, with
            // caption rows at y 9, 34, 59 and 84.
            ivjDefaultPanel.setLayout(null);
            
            // The left column, top to bottom, is duty cycle minimum, duty cycle maximum, output
            // minimum and output maximum. Each child's name is passed as the constraint, which a
            // null layout ignores for placement.
            getDefaultPanel().add(getDutyCycleMinIdLabel(), getDutyCycleMinIdLabel().getName());
            getDefaultPanel().add(getDutyCycleMaxIdLabel(), getDutyCycleMaxIdLabel().getName());
            getDefaultPanel().add(getOutputMinimumIdLabel(), getOutputMinimumIdLabel().getName());
            getDefaultPanel().add(getOutputMaximumIdLabel(), getOutputMaximumIdLabel().getName());            
            getDefaultPanel().add(getOutputMaximumTextField(), getOutputMaximumTextField().getName());
            getDefaultPanel().add(getOutputMinimumTextField(), getOutputMinimumTextField().getName());
            getDefaultPanel().add(getDutyCycleMaxTextField(), getDutyCycleMaxTextField().getName());
            getDefaultPanel().add(getDutyCycleMinTextField(), getDutyCycleMinTextField().getName());
            getDefaultPanel().add(getDutyCycleMinUnitsLabel(), getDutyCycleMinUnitsLabel().getName());
            getDefaultPanel().add(getDutyCycleMaxUnitsLabel(), getDutyCycleMaxUnitsLabel().getName());
            getDefaultPanel().add(getOutputMinimumUnitsLabel(), getOutputMinimumUnitsLabel().getName());
            getDefaultPanel().add(getOutputMaximumUnitsLabel(), getOutputMaximumUnitsLabel().getName());
            
            // The right column, top to bottom, is diagnostic minimum, diagnostic maximum and duty
            // cycle offset.
            getDefaultPanel().add(getDutyCycleOffsetIdLabel(), getDutyCycleOffsetIdLabel().getName());
            getDefaultPanel().add(getDiagnosticMaximumIdLabel(), getDiagnosticMaximumIdLabel().getName());
            getDefaultPanel().add(getDiagnosticMinimumIdLabel(), getDiagnosticMinimumIdLabel().getName());
            getDefaultPanel().add(getDiagnosticMinimumTextField(), getDiagnosticMinimumTextField().getName());
            getDefaultPanel().add(getDiagnosticMaximumTextField(), getDiagnosticMaximumTextField().getName());
            getDefaultPanel().add(getDutyCycleOffsetTextField(), getDutyCycleOffsetTextField().getName());
            getDefaultPanel().add(getDutyCycleOffsetUnitsLabel(), getDutyCycleOffsetUnitsLabel().getName());
            getDefaultPanel().add(getDiagnosticMaximumUnitsLabel(), getDiagnosticMaximumUnitsLabel().getName());
            getDefaultPanel().add(getDiagnosticMinimumUnitsLabel(), getDiagnosticMinimumUnitsLabel().getName());

        }
        catch (java.lang.Throwable ivjExc)
        {
            // Any Throwable goes to handleException, whose body is empty. The error is dropped,
            // and whatever was built up to that point is returned.
            handleException(ivjExc);
        }
    }
    return ivjDefaultPanel;
}
/**
 * Return the DiagnosticMaximumIdLabel property value.
 * @return JLabel
 */
private JLabel getDiagnosticMaximumIdLabel()
{
    if (ivjDiagnosticMaximumIdLabel == null)
    {
        try
        {
            ivjDiagnosticMaximumIdLabel = new JLabel();

            ivjDiagnosticMaximumIdLabel.setName("DiagnosticMaximumIdLabel");
            ivjDiagnosticMaximumIdLabel.setText("Diagnostic Max Duty Cycle:");
            // This caption is in the right column, second row. It starts at x 250 and is 155 wide,
            // so it ends at 405, exactly where its text field starts. The rectangle goes through
            // OSAdjustment.rect before it is applied.
            ivjDiagnosticMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 34, 155, 16)));
            // The component is created disabled. Nothing in this file enables any of these
            // components, so they stay disabled unless other code changes that.
            ivjDiagnosticMaximumIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMaximumIdLabel;
}
/**
 * Return the DiagnosticMaximumTextField property value.
 * @return JTextField
 */
private JTextField getDiagnosticMaximumTextField()
{
    // Each text field getter follows this shape: create once, then set the name, bounds, disabled
    // state and right alignment.
    if (ivjDiagnosticMaximumTextField == null)
    {
        try
        {
            ivjDiagnosticMaximumTextField = new JTextField();

            ivjDiagnosticMaximumTextField.setName("DiagnosticMaximumTextField");
            // The field sits 2 pixels above its caption (y 32 against 34) and is 20 high against
            // the caption's 16. Both are centred on y 42, so the caption text lines up with the
            // field.
            ivjDiagnosticMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(405, 32, 50, 20)));
            ivjDiagnosticMaximumTextField.setEnabled(false);
            // Right alignment keeps the number against the right edge of the field, next to the
            // following "%" label.
            ivjDiagnosticMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMaximumTextField;
}
/**
 * Return the DiagnosticMaximumUnitsLabel property value.
 * @return JLabel
 */
private JLabel getDiagnosticMaximumUnitsLabel()
{
    if (ivjDiagnosticMaximumUnitsLabel == null)
    {
        try
        {
            ivjDiagnosticMaximumUnitsLabel = new JLabel();

            ivjDiagnosticMaximumUnitsLabel.setName("DiagnosticMaximumUnitsLabel");
            ivjDiagnosticMaximumUnitsLabel.setText("%");
            // The units label starts at 460, 5 pixels past the field's right edge (405 + 50 =
            // 455).
            ivjDiagnosticMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(460, 34, 25, 16)));
            ivjDiagnosticMaximumUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMaximumUnitsLabel;
}
/**
 * Return the DiagnosticMinimumIdLabel property value.
 * @return JLabel
 */
private JLabel getDiagnosticMinimumIdLabel()
{
    if (ivjDiagnosticMinimumIdLabel == null)
    {
        try
        {
            ivjDiagnosticMinimumIdLabel = new JLabel();

            ivjDiagnosticMinimumIdLabel.setName("DiagnosticMinimumIdLabel");
            ivjDiagnosticMinimumIdLabel.setText("Diagnostic Min Duty Cycle:");
            // This caption is in the top row of the right column (y 9), level with duty cycle
            // minimum on the left.
            ivjDiagnosticMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 9, 155, 16)));
            ivjDiagnosticMinimumIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMinimumIdLabel;
}
/**
 * Return the DiagnosticMinimumTextField property value.
 * @return JTextField
 */
private JTextField getDiagnosticMinimumTextField()
{
    if (ivjDiagnosticMinimumTextField == null)
    {
        try
        {
            ivjDiagnosticMinimumTextField = new JTextField();

            ivjDiagnosticMinimumTextField.setName("DiagnosticMinimumTextField");
            // The field uses the same 405 column and 50 width as the diagnostic maximum field, one
            // 25-pixel row higher.
            ivjDiagnosticMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(405, 7, 50, 20)));
            ivjDiagnosticMinimumTextField.setEnabled(false);
            ivjDiagnosticMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMinimumTextField;
}
/**
 * Return the DiagnosticMinimumUnitsLabel property value.
 * @return JLabel
 */
private JLabel getDiagnosticMinimumUnitsLabel()
{
    if (ivjDiagnosticMinimumUnitsLabel == null)
    {
        try
        {
            ivjDiagnosticMinimumUnitsLabel = new JLabel();

            ivjDiagnosticMinimumUnitsLabel.setName("DiagnosticMinimumUnitsLabel");
            ivjDiagnosticMinimumUnitsLabel.setText("%");
            ivjDiagnosticMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(460, 9, 25, 16)));
            ivjDiagnosticMinimumUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDiagnosticMinimumUnitsLabel;
}
/**
 * Return the DutyCycleMaxIdLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleMaxIdLabel()
{
    if (ivjDutyCycleMaxIdLabel == null)
    {
        try
        {
            ivjDutyCycleMaxIdLabel = new JLabel();

            ivjDutyCycleMaxIdLabel.setName("DutyCycleMaxIdLabel");
            ivjDutyCycleMaxIdLabel.setText("Duty Cycle Maximum:");
            // This caption is in the left column, second row. 15 + 145 = 160, so it ends where the
            // duty cycle maximum field begins.
            ivjDutyCycleMaxIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 34, 145, 16)));
            ivjDutyCycleMaxIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMaxIdLabel;
}
/**
 * Return the DutyCycleMaxTextField property value.
 * @return JTextField
 */
private JTextField getDutyCycleMaxTextField()
{
    if (ivjDutyCycleMaxTextField == null)
    {
        try
        {
            ivjDutyCycleMaxTextField = new JTextField();

            ivjDutyCycleMaxTextField.setName("DutyCycleMaxTextField");
            // The field spans x 160 to 210, leaving a 5-pixel gap before the units label at 215.
            ivjDutyCycleMaxTextField.setBounds(OSAdjustment.rect(new Rectangle(160, 32, 50, 20)));
            ivjDutyCycleMaxTextField.setEnabled(false);
            ivjDutyCycleMaxTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMaxTextField;
}
/**
 * Return the DutyCycleMaxUnitsLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleMaxUnitsLabel()
{
    if (ivjDutyCycleMaxUnitsLabel == null)
    {
        try
        {
            ivjDutyCycleMaxUnitsLabel = new JLabel();

            ivjDutyCycleMaxUnitsLabel.setName("DutyCycleMaxUnitsLabel");
            ivjDutyCycleMaxUnitsLabel.setText("%");
            ivjDutyCycleMaxUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 34, 25, 16)));
            ivjDutyCycleMaxUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMaxUnitsLabel;
}
/**
 * Return the DutyCycleMinIdLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleMinIdLabel()
{
    if (ivjDutyCycleMinIdLabel == null)
    {
        try
        {
            ivjDutyCycleMinIdLabel = new JLabel();

            ivjDutyCycleMinIdLabel.setName("DutyCycleMinIdLabel");
            ivjDutyCycleMinIdLabel.setText("Duty Cycle Minimum:");
            ivjDutyCycleMinIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 9, 145, 16)));
            ivjDutyCycleMinIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMinIdLabel;
}
/**
 * Return the DutyCycleMinTextField property value.
 * @return JTextField
 */
private JTextField getDutyCycleMinTextField()
{
    if (ivjDutyCycleMinTextField == null)
    {
        try
        {
            ivjDutyCycleMinTextField = new JTextField();
            
            ivjDutyCycleMinTextField.setName("DutyCycleMinTextField");
            ivjDutyCycleMinTextField.setBounds(OSAdjustment.rect(new Rectangle(160, 7, 50, 20)));
            ivjDutyCycleMinTextField.setEnabled(false);
            ivjDutyCycleMinTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMinTextField;
}
/**
 * Return the DutyCycleMinUnitsLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleMinUnitsLabel()
{
    if (ivjDutyCycleMinUnitsLabel == null)
    {
        try
        {
            ivjDutyCycleMinUnitsLabel = new JLabel();

            ivjDutyCycleMinUnitsLabel.setName("DutyCycleMinUnitsLabel");
            ivjDutyCycleMinUnitsLabel.setText("%");
            ivjDutyCycleMinUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 9, 25, 16)));
            ivjDutyCycleMinUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleMinUnitsLabel;
}
/**
 * Return the JLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleOffsetIdLabel()
{
    if (ivjDutyCycleOffsetIdLabel == null)
    {
        try
        {
            ivjDutyCycleOffsetIdLabel = new JLabel();

            ivjDutyCycleOffsetIdLabel.setName("DutyCycleOffsetIdLabel");
            ivjDutyCycleOffsetIdLabel.setText("Duty Cycle Offset:");
            // This caption is in the third row of the right column (y 59), the same row as Output
            // Minimum on the left.
            ivjDutyCycleOffsetIdLabel.setBounds(OSAdjustment.rect(new Rectangle(250, 59, 155, 16)));
            ivjDutyCycleOffsetIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleOffsetIdLabel;
}
/**
 * Return the JTextField property value.
 * @return JTextField
 */
private JTextField getDutyCycleOffsetTextField()
{
    if (ivjDutyCycleOffsetTextField == null)
    {
        try
        {
            ivjDutyCycleOffsetTextField = new JTextField();

            ivjDutyCycleOffsetTextField.setName("DutyCycleOffsetTextField");
            ivjDutyCycleOffsetTextField.setBounds(OSAdjustment.rect(new Rectangle(405, 59, 50, 20)));
            ivjDutyCycleOffsetTextField.setEnabled(false);
            ivjDutyCycleOffsetTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleOffsetTextField;
}
/**
 * Return the JLabel property value.
 * @return JLabel
 */
private JLabel getDutyCycleOffsetUnitsLabel()
{
    if (ivjDutyCycleOffsetUnitsLabel == null)
    {
        try
        {
            ivjDutyCycleOffsetUnitsLabel = new JLabel();

            ivjDutyCycleOffsetUnitsLabel.setName("DutyCycleOffsetUnitsLabel");
            ivjDutyCycleOffsetUnitsLabel.setText("%");
            ivjDutyCycleOffsetUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(460, 59, 25, 16)));
            ivjDutyCycleOffsetUnitsLabel.setEnabled(false); 
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjDutyCycleOffsetUnitsLabel;
}
/**
 * Return the JLabel property value.
 * @return JLabel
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
            // This caption is in the bottom row of the left column (y 84), one 25-pixel step below
            // Output Minimum at 59.
            ivjOutputMaximumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 84, 155, 16)));
            ivjOutputMaximumIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMaximumIdLabel;
}
/**
 * Return the JTextField property value.
 * @return JTextField
 */
private JTextField getOutputMaximumTextField()
{
    if (ivjOutputMaximumTextField == null)
    {
        try
        {
            ivjOutputMaximumTextField = new JTextField();

            ivjOutputMaximumTextField.setName("OutputMaximumTextField");
            // The field is at y 82 and 20 high, so it is centred on the 16-high caption at y 84.
            ivjOutputMaximumTextField.setBounds(OSAdjustment.rect(new Rectangle(160, 82, 50, 20)));
            ivjOutputMaximumTextField.setEnabled(false);
            ivjOutputMaximumTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMaximumTextField;
}
/**
 * Return the JLabel property value.
 * @return JLabel
 */
private JLabel getOutputMaximumUnitsLabel()
{
    if (ivjOutputMaximumUnitsLabel == null)
    {
        try
        {
            ivjOutputMaximumUnitsLabel = new JLabel();

            ivjOutputMaximumUnitsLabel.setName("OutputMaximumUnitsLabel");
            ivjOutputMaximumUnitsLabel.setText("%");
            ivjOutputMaximumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 84, 25, 16)));
            ivjOutputMaximumUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMaximumUnitsLabel;
}
/**
 * Return the JLabel property value.
 * @return JLabel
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
            ivjOutputMinimumIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 59, 155, 16)));
            ivjOutputMinimumIdLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMinimumIdLabel;
}
/**
 * Return the JTextField property value.
 * @return JTextField
 */
private JTextField getOutputMinimumTextField()
{
    if (ivjOutputMinimumTextField == null)
    {
        try
        {
            ivjOutputMinimumTextField = new JTextField();

            ivjOutputMinimumTextField.setName("OutputMinimumTextField");
            ivjOutputMinimumTextField.setBounds(OSAdjustment.rect(new Rectangle(160, 57, 50, 20)));
            ivjOutputMinimumTextField.setEnabled(false);
            ivjOutputMinimumTextField.setHorizontalAlignment(JTextField.RIGHT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMinimumTextField;
}
/**
 * Return the JLabel property value.
 * @return JLabel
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
            ivjOutputMinimumUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(215, 59, 25, 16)));
            ivjOutputMinimumUnitsLabel.setEnabled(false);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjOutputMinimumUnitsLabel;
}
/**
 * Return the Separator property value.
 * @return JSeparator
 */
private JSeparator getSeparator()
{
    if (ivjSeparator == null)
    {
        try
        {
            ivjSeparator = new JSeparator();
            
            ivjSeparator.setName("Separator");  // NON-NLS-1
            // The rule sits at x 135 and is 4 wide, placing it at the right edge of the 140-wide
            // west panel. Its 2000 height is far taller than the 150-high panel, so the line spans
            // the whole strip at any height the layout gives it; the excess is clipped by the
            // parent.
            ivjSeparator.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 4, 2000)));
            ivjSeparator.setOrientation(JSeparator.VERTICAL);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjSeparator;
}
/**
 * Return the SeparatorLabel property value.
 * @return SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel()
{
    if (ivjSeparatorLabel == null)
    {
        try
        {
            ivjSeparatorLabel = new SeparatorLabel();
            
            ivjSeparatorLabel.setName("SeparatorLabel");  // NON-NLS-1
            // This title is shown across the top (NORTH) of the panel.
            ivjSeparatorLabel.setText("PWM Input");  // NON-NLS-1
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjSeparatorLabel;
}
/**
 * Return the WestPanel property value.
 * @return JPanel
 */
private JPanel getWestPanel()
{
    if (ivjWestPanel == null)
    {
        try
        {
            ivjWestPanel = new JPanel();
            
            ivjWestPanel.setName("WestPanel");  // NON-NLS-1
            // Only the width of 140 matters here. BorderLayout's WEST region uses the preferred
            // width and stretches the height to fit, so the 0 height has no effect.
            ivjWestPanel.setPreferredSize(OSAdjustment.dim(new Dimension( 140, 0)));
            ivjWestPanel.setLayout(null);
            // This runs after the field is set, so getWestPanel() returns this instance rather
            // than recursing.
            getWestPanel().add(getSeparator(), getSeparator().getName());
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjWestPanel;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception)
{
}
/**
 * Initializes the layout and the parameter controllers.
 */
private void initialize()
{
    try
    {
        setName("PwmInputPanel");  // NON-NLS-1
        // The BorderLayout has three regions in use: the title at NORTH, the west strip, and the
        // field grid in CENTER, which switchPanel can later swap.
        setLayout(new java.awt.BorderLayout());
        // The starting size is 629 x 150 before OSAdjustment.dim; main uses this size for its
        // preview frame.
        setSize(OSAdjustment.dim(new java.awt.Dimension(629, 150)));
        add(getSeparatorLabel(), java.awt.BorderLayout.NORTH);
        add(getWestPanel(), java.awt.BorderLayout.WEST);
        add(getDefaultPanel(), java.awt.BorderLayout.CENTER);
        // Records the default panel as the CENTER occupant, so switchPanel knows which component
        // to remove.
        _currentPanel = getDefaultPanel();
    }
    catch (java.lang.Throwable ivjExc)
    {
        handleException(ivjExc);
    }
    // Controllers are registered outside the try block, so they are added even if the layout code
    // threw. Each gets a field, its caption, its units label and the TIMES_100_ONE_DECIMAL_FORMAT
    // constant, plus a parameter path. Because the getters return cached instances, each
    // controller works on the very components placed in the grid.
    addController(new TextFieldController(getDutyCycleMinTextField(), getDutyCycleMinIdLabel(), getDutyCycleMinUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmUserScaling._MinInValue", false);
    addController(new TextFieldController(getDutyCycleMaxTextField(), getDutyCycleMaxIdLabel(), getDutyCycleMaxUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmUserScaling._MaxInValue", false);
    // The four scaling values live under _PwmUserScaling. Input min and max come from the duty
    // cycle fields, and output min and max come from the output fields.
    addController(new TextFieldController(getOutputMinimumTextField(), getOutputMinimumIdLabel(), getOutputMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmUserScaling._MinOutValue", false);
    addController(new TextFieldController(getOutputMaximumTextField(), getOutputMaximumIdLabel(), getOutputMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmUserScaling._MaxOutValue", false);
    // The two diagnostic fields map to the duty cycle threshold parameters, and the offset field
    // maps to _PwmOffset, each directly under _PwmInputParams.
    addController(new TextFieldController(getDiagnosticMinimumTextField(), getDiagnosticMinimumIdLabel(), getDiagnosticMinimumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmDutyCycleMinThreshold", false);
    addController(new TextFieldController(getDiagnosticMaximumTextField(), getDiagnosticMaximumIdLabel(), getDiagnosticMaximumUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmDutyCycleMaxThreshold", false);
    addController(new TextFieldController(getDutyCycleOffsetTextField(), getDutyCycleOffsetIdLabel(), getDutyCycleOffsetUnitsLabel(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PwmInputParams._PwmOffset", false);
}
/**
 * Connects the controllers to the configuration and the write constraint listener.
 */
public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener pListener) throws InterruptedException
{
    // Both listeners are attached before parametersAvailable runs, so they are in place for
    // whatever that call does with the namespace. configuration must be non-null, because its
    // getParameterNamespace is called.
    addControllerValueChangeListener(configuration);
    setControllerWriteConstraintChangeListener(pListener);
    parametersAvailable(configuration.getParameterNamespace());
}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args)
{
    try
    {
        // main is a standalone preview: it builds the panel and shows it in a frame. It never
        // calls initializeControllers, so no configuration is attached.
        javax.swing.JFrame frame = new javax.swing.JFrame();
        PwmInputPanel aAnalogInputPanel;
        aAnalogInputPanel = new PwmInputPanel();
        frame.setContentPane(aAnalogInputPanel);
        // The frame starts at the panel's own size, as set in initialize.
        frame.setSize(aAnalogInputPanel.getSize());
        frame.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                // Closing the preview window ends the whole JVM.
                System.exit(0);
            };
        });
        frame.show();
        // Insets are read after the frame is shown, because a frame's decoration sizes are only
        // known once it has a native peer. Adding them makes the content area match the panel: for
        // example, width 629 with 8-pixel insets on each side becomes 645.
        java.awt.Insets insets = frame.getInsets();
        frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
        frame.setVisible(true);

    }
    catch (Throwable exception)
    {
        // Any failure during preview setup is reported on the error stream, and its stack trace
        // goes to standard output.
        System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");  // NON-NLS-1
        exception.printStackTrace(System.out);
    }
}
/**
 * Swaps the CENTER component for pNewPanel and gives the new panel the old one's preferred and
 * minimum sizes, so the layout keeps the same centre area. pNewPanel must be non-null, because the
 * old panel is removed before the new one is first used.
 */
public void switchPanel(JPanel pNewPanel)
{
    // This is an identity check: passing the panel already shown does nothing, so it is never
    // removed and re-added.
    if (_currentPanel == pNewPanel)
    {
        // panel hasn't changed
        return;
    }
     
    // Removal by reference relies on _currentPanel being the component that is now in CENTER.
    remove(_currentPanel);
    // Sizes are read from the outgoing panel before _currentPanel is reassigned, since the
    // reference to it is lost afterwards.
    Dimension previousPreferredSize = _currentPanel.getPreferredSize();
    Dimension previousMinSize = _currentPanel.getMinimumSize();
    _currentPanel = pNewPanel;
    _currentPanel.setPreferredSize(previousPreferredSize);
    _currentPanel.setMinimumSize(previousMinSize);
    // Adding to CENTER replaces BorderLayout's record of the centre component with this panel.
    add(_currentPanel, java.awt.BorderLayout.CENTER);
    // revalidate lays out the new child and repaint redraws it. Without them, a swap made while
    // the panel is visible may not appear until the next layout pass.
    _currentPanel.revalidate();
    _currentPanel.repaint();
}
}
