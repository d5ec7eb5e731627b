/*
 * Builds a Swing form for four position-control parameters (inertia, friction, error delay, error
 * maximum), laid out with absolute coordinates in a centre panel framed by four fixed 12-unit
 * margin panels under a BorderLayout. Each component is created on the first call to its getter,
 * cached in its field, and returned again on later calls. The constructor runs initialize(), which
 * builds the tree through the panel getters and then registers a TextFieldController for each text
 * field against a named parameter. initializeControllers must be called afterwards with a
 * Configuration to attach the listeners and the parameter namespace, and it creates the
 * PositionCfgEditPanelController that holds this panel. A main method shows the bare panel in a
 * frame.
 */
package com.valsalor.proactisc.gui.configuration.position;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PositionCfgEditPanel extends PanelWithControllers
{
    /**
     * Stays null until initializeControllers runs; it is the only place this field is assigned.
     */
    private PositionCfgEditPanelController _positionCfgEditPanelController;
    /**
     * Each ivj component field is null until its getter first builds it. A non-null value means
     * the component already exists, so the getter will not configure it again.
     */
    private JPanel ivjCenterPanel = null;

    private JPanel ivjEastPanel = null;

    private JPanel ivjNorthPanel = null;

    private JPanel ivjSouthPanel = null;

    private JPanel ivjWestPanel = null;

    private JLabel ivjErrorDelayIdLabel = null;

    private JTextField ivjErrorDelayTextField = null;

    private JLabel ivjErrorDelayUnitsLabel = null;

    private JLabel ivjErrorMaxIdLabel = null;

    private JTextField ivjErrorMaxTextField = null;

    private JLabel ivjErrorMaxUnitsLabel = null;

    private JLabel ivjFrictionSettingIdLabel = null;

    private JTextField ivjFrictionSettingTextField = null;

    private JLabel ivjFrictionSettingUnitsLabel = null;

    private JLabel ivjInertiaSettingIdLabel = null;

    private JTextField ivjInertiaSettingTextField = null;

    private SeparatorLabel ivjSeparatorLabel1 = null;

    private SeparatorLabel ivjSeparatorLabel11 = null;

    /**
     * The whole component tree and all four controllers exist once the constructor returns, so
     * initializeControllers can rely on them.
     */
    public PositionCfgEditPanel()
    {
        super();
        initialize();
    }

    /**
     * Uses a null layout, so every child must carry its own bounds or location. Rows sit 25 units
     * apart: Dynamics separator at y 0, inertia 25, friction 50, Error Detection separator 75,
     * delay 100, maximum 125.
     */
    private JPanel getCenterPanel()
    {
        if (ivjCenterPanel == null)
        {
            try
            {
                // The field is assigned before the add calls. That lets the nested
                // getCenterPanel() calls below return this same panel instead of building a new
                // one.
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(null);
                // Each child is added with its own name as the constraint. With no layout manager
                // the constraint is not used for placement; position comes only from the bounds
                // set in each getter.
                getCenterPanel().add(getInertiaSettingIdLabel(), getInertiaSettingIdLabel().getName());
                getCenterPanel().add(getSeparatorLabel1(), getSeparatorLabel1().getName());
                getCenterPanel().add(getInertiaSettingTextField(), getInertiaSettingTextField().getName());
                getCenterPanel().add(getFrictionSettingIdLabel(), getFrictionSettingIdLabel().getName());
                getCenterPanel().add(getFrictionSettingTextField(), getFrictionSettingTextField().getName());
                getCenterPanel().add(getFrictionSettingUnitsLabel(), getFrictionSettingUnitsLabel().getName());
                getCenterPanel().add(getSeparatorLabel11(), getSeparatorLabel11().getName());
                getCenterPanel().add(getErrorDelayIdLabel(), getErrorDelayIdLabel().getName());
                getCenterPanel().add(getErrorDelayTextField(), getErrorDelayTextField().getName());
                getCenterPanel().add(getErrorMaxIdLabel(), getErrorMaxIdLabel().getName());
                getCenterPanel().add(getErrorMaxTextField(), getErrorMaxTextField().getName());
                getCenterPanel().add(getErrorMaxUnitsLabel(), getErrorMaxUnitsLabel().getName());
                getCenterPanel().add(getErrorDelayUnitsLabel(), getErrorDelayUnitsLabel().getName());
            }
            catch (Throwable ivjExc)
            {
                // handleException has an empty body, so any Throwable here is discarded. The
                // getter still returns the field, which is null only if the JPanel constructor
                // itself failed.
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * BorderLayout gives an east component its preferred width and stretches its height, so only
     * the 12 in (12, 0) has an effect; the 0 height is filled by the layout.
     */
    private JPanel getEastPanel()
    {
        if (ivjEastPanel == null)
        {
            try
            {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjEastPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
    }

    private JLabel getErrorDelayIdLabel()
    {
        if (ivjErrorDelayIdLabel == null)
        {
            try
            {
                ivjErrorDelayIdLabel = new JLabel();
                ivjErrorDelayIdLabel.setName("ErrorDelayIdLabel");
                ivjErrorDelayIdLabel.setText("Error Delay:");
                // Label column: x 15, width 100, height 16. The matching text field sits 2 units
                // higher and is 4 units taller, so both share a vertical centre: label 100..116
                // and field 98..118 both centre on 108.
                ivjErrorDelayIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 100, 100, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayIdLabel;
    }

    private JTextField getErrorDelayTextField()
    {
        if (ivjErrorDelayTextField == null)
        {
            try
            {
                ivjErrorDelayTextField = new JTextField();
                ivjErrorDelayTextField.setName("ErrorDelayTextField");
                // The text starts as "?". Right alignment keeps the number at the field's right
                // edge (x 140 + 60 = 200), just left of the units label at x 210.
                ivjErrorDelayTextField.setText("?");
                ivjErrorDelayTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(140, 98, 60, 20)));
                ivjErrorDelayTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayTextField;
    }

    private JLabel getErrorDelayUnitsLabel()
    {
        if (ivjErrorDelayUnitsLabel == null)
        {
            try
            {
                ivjErrorDelayUnitsLabel = new JLabel();
                ivjErrorDelayUnitsLabel.setName("ErrorDelayUnitsLabel");
                ivjErrorDelayUnitsLabel.setText("sec");
                // Units column starts at x 210, 10 units past the text field's right edge; the
                // width is 44 here and 50 for "degrees".
                ivjErrorDelayUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 100, 44, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorDelayUnitsLabel;
    }

    private JLabel getErrorMaxIdLabel()
    {
        if (ivjErrorMaxIdLabel == null)
        {
            try
            {
                ivjErrorMaxIdLabel = new JLabel();
                ivjErrorMaxIdLabel.setName("ErrorMaxIdLabel");
                // Sits one row (25 units) below the error delay label, following the same column
                // positions as every other row.
                ivjErrorMaxIdLabel.setText("Error Maximum:");
                ivjErrorMaxIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 125, 100, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxIdLabel;
    }

    private JTextField getErrorMaxTextField()
    {
        if (ivjErrorMaxTextField == null)
        {
            try
            {
                ivjErrorMaxTextField = new JTextField();
                ivjErrorMaxTextField.setName("ErrorMaxTextField");
                ivjErrorMaxTextField.setText("?");
                ivjErrorMaxTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(140, 123, 60, 20)));
                ivjErrorMaxTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxTextField;
    }

    private JLabel getErrorMaxUnitsLabel()
    {
        if (ivjErrorMaxUnitsLabel == null)
        {
            try
            {
                ivjErrorMaxUnitsLabel = new JLabel();
                ivjErrorMaxUnitsLabel.setName("ErrorMaxUnitsLabel");
                // Wider than the other units labels (50 against 44).
                ivjErrorMaxUnitsLabel.setText("degrees");
                ivjErrorMaxUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 125, 50, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjErrorMaxUnitsLabel;
    }

    private JLabel getFrictionSettingIdLabel()
    {
        if (ivjFrictionSettingIdLabel == null)
        {
            try
            {
                ivjFrictionSettingIdLabel = new JLabel();
                ivjFrictionSettingIdLabel.setName("FrictionSettingIdLabel");
                ivjFrictionSettingIdLabel.setText("Friction Setting:");
                ivjFrictionSettingIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 50, 100, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingIdLabel;
    }

    private JTextField getFrictionSettingTextField()
    {
        if (ivjFrictionSettingTextField == null)
        {
            try
            {
                ivjFrictionSettingTextField = new JTextField();
                ivjFrictionSettingTextField.setName("FrictionSettingTextField");
                ivjFrictionSettingTextField.setText("?");
                // The friction row follows the same geometry as the delay row, 50 units higher:
                // label at y 50, field at y 48.
                ivjFrictionSettingTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(140, 48, 60, 20)));
                ivjFrictionSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingTextField;
    }

    private JLabel getFrictionSettingUnitsLabel()
    {
        if (ivjFrictionSettingUnitsLabel == null)
        {
            try
            {
                ivjFrictionSettingUnitsLabel = new JLabel();
                ivjFrictionSettingUnitsLabel.setName("FrictionSettingUnitsLabel");
                // This label is passed to the friction TextFieldController along with the
                // one-decimal format.
                ivjFrictionSettingUnitsLabel.setText("Amps");
                ivjFrictionSettingUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(210, 50, 44, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjFrictionSettingUnitsLabel;
    }

    /**
     * The inertia row has no units label, so its controller in initialize() is built from only the
     * field and this label.
     */
    private JLabel getInertiaSettingIdLabel()
    {
        if (ivjInertiaSettingIdLabel == null)
        {
            try
            {
                ivjInertiaSettingIdLabel = new JLabel();
                ivjInertiaSettingIdLabel.setName("InertiaSettingIdLabel");
                ivjInertiaSettingIdLabel.setText("Inertia Setting:");
                ivjInertiaSettingIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15, 25, 100, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingIdLabel;
    }

    private JTextField getInertiaSettingTextField()
    {
        if (ivjInertiaSettingTextField == null)
        {
            try
            {
                ivjInertiaSettingTextField = new JTextField();
                ivjInertiaSettingTextField.setName("InertiaSettingTextField");
                ivjInertiaSettingTextField.setText("?");
                // Top data row: field spans y 23..43 against the label's 25..41, centred on 33.
                ivjInertiaSettingTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(140, 23, 60, 20)));
                ivjInertiaSettingTextField.setHorizontalAlignment(JTextField.RIGHT);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInertiaSettingTextField;
    }

    /**
     * The mirror of the east and west margins: BorderLayout gives a north component its preferred
     * height (12) and stretches its width to the panel's.
     */
    private JPanel getNorthPanel()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new JPanel();
                ivjNorthPanel.setName("NorthPanel");
                ivjNorthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setLayout(null);
                ivjNorthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjNorthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjNorthPanel;
    }

    private SeparatorLabel getSeparatorLabel1()
    {
        if (ivjSeparatorLabel1 == null)
        {
            try
            {
                ivjSeparatorLabel1 = new SeparatorLabel();
                ivjSeparatorLabel1.setName("SeparatorLabel1");
                ivjSeparatorLabel1.setText("Dynamics");
                // Only a location is set, at the top of the centre panel. Any size must come from
                // SeparatorLabel itself, because the null layout will not size it.
                ivjSeparatorLabel1.setLocation(OSAdjustment.point(0, 0));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSeparatorLabel1;
    }

    private SeparatorLabel getSeparatorLabel11()
    {
        if (ivjSeparatorLabel11 == null)
        {
            try
            {
                ivjSeparatorLabel11 = new SeparatorLabel();
                ivjSeparatorLabel11.setName("SeparatorLabel11");
                ivjSeparatorLabel11.setText("Error Detection");
                // Placed at y 75, halfway between the friction row (50) and the delay row (100),
                // dividing the two parameter groups.
                ivjSeparatorLabel11.setLocation(OSAdjustment.point(0, 75));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSeparatorLabel11;
    }

    private JPanel getSouthPanel()
    {
        if (ivjSouthPanel == null)
        {
            try
            {
                ivjSouthPanel = new JPanel();
                ivjSouthPanel.setName("SouthPanel");
                // Same 12-unit height rule as the north panel, giving equal top and bottom
                // margins.
                ivjSouthPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setLayout(null);
                ivjSouthPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
                ivjSouthPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 12)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjSouthPanel;
    }

    private JPanel getWestPanel()
    {
        if (ivjWestPanel == null)
        {
            try
            {
                ivjWestPanel = new JPanel();
                ivjWestPanel.setName("WestPanel");
                // Same 12-unit width rule as the east panel, giving equal left and right margins.
                ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setLayout(null);
                ivjWestPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
                ivjWestPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(12, 0)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjWestPanel;
    }

    /**
     * Every getter and initialize() send caught Throwables here, and the body does nothing, so
     * construction failures leave no trace.
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * The panel is named "PositionCfgPanel", sized 600 by 370 after OSAdjustment, and the margins
     * are added before the centre panel.
     */
    private void initialize()
    {
        try
        {
            setName("PositionCfgPanel");
            setLayout(new java.awt.BorderLayout());
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 370)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            // Center takes whatever the four margins leave. In unadjusted units that is 600 - 12 -
            // 12 = 576 wide and 370 - 12 - 12 = 346 high.
            add(getCenterPanel(), "Center");
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        // Controller registration is outside the try block, so an exception here propagates out of
        // the constructor rather than reaching handleException. Each controller links a field and
        // its labels to the quoted parameter name.
        addController(new TextFieldController(getInertiaSettingTextField(), getInertiaSettingIdLabel()),
                "_PosCont1UserParam._UserInertiaSetting", false);
        // Friction and error delay pass Constants.ONE_DECIMAL_FORMAT; inertia and error maximum
        // use the constructor without a format argument.
        addController(new TextFieldController(getFrictionSettingTextField(), getFrictionSettingIdLabel(),
                getFrictionSettingUnitsLabel(), Constants.ONE_DECIMAL_FORMAT),
                "_PosCont1UserParam._FrictionSetting", false);
        addController(new TextFieldController(getErrorMaxTextField(), getErrorMaxIdLabel(), getErrorMaxUnitsLabel()),
                "_PosCont1UserParam._PosErrLimit", false);
        addController(new TextFieldController(getErrorDelayTextField(), getErrorDelayIdLabel(),
                getErrorDelayUnitsLabel(), Constants.ONE_DECIMAL_FORMAT), "_PosCont1UserParam._PosErrTime", false);
    }

    /**
     * The value-change listener and the write-constraint listener are registered before
     * parametersAvailable receives the namespace. The panel controller is built last, after the
     * field controllers already have parameters. If an InterruptedException escapes an earlier
     * call, _positionCfgEditPanelController stays null.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        // This namespace reference is kept to pass to PositionCfgEditPanelController.
        // parametersAvailable gets its own call to getParameterNamespace.
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        parametersAvailable(configuration.getParameterNamespace());
        
        _positionCfgEditPanelController = new PositionCfgEditPanelController(paramNamespace, this);
    }

    /*
     * Test harness
     */
    public static void main(String[] args)
    {
        try
        {
            // Runs the panel standalone without calling initializeControllers, so no Configuration
            // or namespace is attached and the fields keep their initial text.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            PositionCfgEditPanel aPositionCfgEditPanel;
            aPositionCfgEditPanel = new PositionCfgEditPanel();
            frame.setContentPane(aPositionCfgEditPanel);
            // At this point the frame, including its decorations, matches the panel's 600 by 370
            // size; the insets are added below.
            frame.setSize(aPositionCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    // Closing the window ends the whole JVM, which suits a standalone run only.
                    System.exit(0);
                };
            });
            // The frame must be shown before getInsets returns the real border sizes used on the
            // next lines.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Widens and heightens the frame by its borders so the content area equals the panel
            // size. For example, with insets of 30 on top and 8 on the other sides, 600 by 370
            // becomes 616 by 408.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            // The message goes to System.err, while the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }
}
