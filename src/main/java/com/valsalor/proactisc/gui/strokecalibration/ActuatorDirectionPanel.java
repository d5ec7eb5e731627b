/*
 * Builds a fixed-position panel where the user picks whether the actuator runs clockwise or
 * counterclockwise to max, beside a warning icon, warning text and two direction images. Each
 * child is made on the first call to its getter and cached in a field, so initialize can call a
 * getter twice and still add one instance. A RadioButtonController binds the radio choice to the
 * "_PositionSensorParms._Direction" parameter by mapping button index to a value name. Every bound
 * and the panel size go through OSAdjustment, and any Throwable raised while building is passed to
 * handleException.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class ActuatorDirectionPanel extends PanelWithControllers
{
    /**
     * Each child component field stays null until its getter first builds it, and after that the
     * getter returns this same instance.
     */
    private JLabel ivjInstructionLbl = null;
    private RadioButtonPanel ivjActuatorDirectionRadioButtonPanel = null;
    private GridLayout ivjActuatorDirectionRadioButtonPanelGridLayout = null;
    private JLabel ivjJLabel2;
    private JTextArea ivjJTextArea1;
    private JLabel ivjCCWLabel = null;
    private JLabel ivjCWLabel = null;

    public ActuatorDirectionPanel()
    {
        super();
        initialize();
    }

    private RadioButtonPanel getActuatorDirectionRadioButtonPanel()
    {
        if (ivjActuatorDirectionRadioButtonPanel == null)
        {
            try
            {
                ivjActuatorDirectionRadioButtonPanel = new RadioButtonPanel();
                ivjActuatorDirectionRadioButtonPanel.setName("ActuatorDirectionRadioButtonPanel");
                ivjActuatorDirectionRadioButtonPanel.setLayout(getActuatorDirectionRadioButtonPanelGridLayout());
                // The panel spans y 106 to 205, so with two equal grid rows each button row is
                // about 49 pixels tall, and the CW and CCW images are placed to line up with those
                // rows.
                ivjActuatorDirectionRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(75, 106, 215, 99)));
                // Button order must match the value names given to the controller in initialize:
                // index 0 is CW and index 1 is CCW.
                String[] radioButtonList = {"Clockwise to max (CW)", "Counterclockwise to max (CCW)"};
                ivjActuatorDirectionRadioButtonPanel.setRadioButtonList(radioButtonList);
                ivjActuatorDirectionRadioButtonPanel.setSelectedIndex(0);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjActuatorDirectionRadioButtonPanel;
    }

    /**
     * Unlike the other getters, this creates a new GridLayout on each call; only the radio panel
     * builder calls it.
     */
    private GridLayout getActuatorDirectionRadioButtonPanelGridLayout()
    {
        GridLayout ivjActuatorDirectionRadioButtonPanelGridLayout = null;
        try
        {
            ivjActuatorDirectionRadioButtonPanelGridLayout = new GridLayout();
            // Two rows with the default of zero columns make GridLayout derive the column count,
            // so the two buttons stack one per row.
            ivjActuatorDirectionRadioButtonPanelGridLayout.setRows(2);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        return ivjActuatorDirectionRadioButtonPanelGridLayout;
    }

    private JLabel getCCWLabel()
    {
        if (ivjCCWLabel == null)
        {
            try
            {
                ivjCCWLabel = new JLabel();
                ivjCCWLabel.setName("CCWLabel");
                // If the image is absent from the classpath, getResource gives null and the
                // ImageIcon constructor throws. The label is already assigned by then, so it is
                // kept and returned without icon or bounds.
                ivjCCWLabel.setIcon(new ImageIcon(getClass().getResource("/img/CCWMinMax.gif")));
                ivjCCWLabel.setText("");
                // Sits at y 156, level with the second (CCW) radio row.
                ivjCCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 156, 54, 46)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCCWLabel;
    }

    private JLabel getCWLabel()
    {
        if (ivjCWLabel == null)
        {
            try
            {
                ivjCWLabel = new JLabel();
                ivjCWLabel.setName("CWLabel");
                ivjCWLabel.setIcon(new ImageIcon(getClass().getResource("/img/CWMinMax.gif")));
                ivjCWLabel.setText("");
                // Sits at y 107, level with the first (CW) radio row.
                ivjCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 107, 54, 46)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCWLabel;
    }

    private JLabel getInstructionLbl()
    {
        if (ivjInstructionLbl == null)
        {
            try
            {
                ivjInstructionLbl = new JLabel();
                ivjInstructionLbl.setName("InstructionLbl");
                ivjInstructionLbl.setText("Select the direction of the actuator:");
                ivjInstructionLbl.setBounds(OSAdjustment.rect(new Rectangle(14, 81, 261, 16)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjInstructionLbl;
    }

    private JLabel getJLabel2()
    {
        if (ivjJLabel2 == null)
        {
            try
            {
                ivjJLabel2 = new JLabel();
                ivjJLabel2.setName("JLabel2");
                ivjJLabel2.setIcon(new ImageIcon(getClass().getResource("/img/LargeWarning.gif")));
                ivjJLabel2.setText("");
                ivjJLabel2.setBounds(OSAdjustment.rect(new Rectangle(8, 9, 50, 51)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJLabel2;
    }

    private JTextArea getJTextArea1()
    {
        if (ivjJTextArea1 == null)
        {
            try
            {
                ivjJTextArea1 = new JTextArea();
                ivjJTextArea1.setName("JTextArea1");
                // Read-only, word-wrapped text on the control background colour, so the warning
                // reads like a multi-line label within its 224-pixel width.
                ivjJTextArea1.setLineWrap(true);
                ivjJTextArea1.setToolTipText("");
                ivjJTextArea1.setWrapStyleWord(true);
                ivjJTextArea1.setText("Setting actuator for wrong direction can result in engine overspeed and in personal injury or damage to equipment.");
                ivjJTextArea1.setBackground(SystemColor.control);
                ivjJTextArea1.setFont(new Font("Arial", Font.BOLD, 12));
                ivjJTextArea1.setBounds(OSAdjustment.rect(new Rectangle(63, 10, 224, 61)));
                ivjJTextArea1.setEnabled(true);
                ivjJTextArea1.setEditable(false);
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJTextArea1;
    }

    private void handleException(Throwable exception)
    {
    }

    /**
     * Uses no layout manager, so each child appears exactly at its setBounds rectangle. The 295 by
     * 220 size covers the farthest children; the radio panel ends at x 290 and y 205.
     */
    private void initialize()
    {
        try
        {
            setName("ActuatorDirectionPanel");
            setLayout(null);
            setSize(OSAdjustment.dim(new Dimension(295, 220)));
            // Each getter is called twice here but builds its component only once, so the name
            // passed to add belongs to the component being added.
            add(getInstructionLbl(), getInstructionLbl().getName());
            add(getActuatorDirectionRadioButtonPanel(), getActuatorDirectionRadioButtonPanel().getName());
            add(getJLabel2(), getJLabel2().getName());
            add(getJTextArea1(), getJTextArea1().getName());
            add(getCWLabel(), getCWLabel().getName());
            add(getCCWLabel(), getCCWLabel().getName());
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }

        // The value names are given in radio order, so index 0 stands for "_DIRECTION_CW" and
        // index 1 for "_DIRECTION_CCW".
        RadioButtonController radioButtonController = new RadioButtonController(getActuatorDirectionRadioButtonPanel(),
                                                                               new String[]{"_DIRECTION_CW", "_DIRECTION_CCW"});
        // This wiring runs after the try block, so it still happens when building a child has
        // failed.
        addController(radioButtonController, "_PositionSensorParms._Direction", true);
        initializeParameterCommunicationStatusChangeListener();
    }
}
