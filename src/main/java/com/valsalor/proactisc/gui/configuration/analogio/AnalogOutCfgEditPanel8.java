/*
 * Wraps one AnalogOutputPanel8 in a 600 × 411 panel that uses absolute positioning. Twelve-pixel
 * margin panels surround a centre area of 576 × 387. The centre panel's BorderLayout fills it with
 * a null-layout holder, which places JPanel1 at 576 × 270, and JPanel1 in turn puts the analog
 * output panel in its North slot. This panel binds no parameters itself: initializeControllers
 * forwards the configuration and write-constraint listener to the analog output panel.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A plain JPanel, not a PanelWithControllers, so all parameter binding happens in the nested
 * AnalogOutputPanel8.
 */
public class AnalogOutCfgEditPanel8 extends JPanel
{
    private JPanel ivjCenterPanel = null;
    private JPanel ivjEastPanel = null;
    private JPanel ivjNorthPanel = null;
    private JPanel ivjSouthPanel = null;
    private JPanel ivjWestPanel = null;
    private JPanel ivjStartupAndRuntimeFuelLimitingPanel = null;

    /**
     * The only child that has controllers; initializeControllers reaches it through its getter.
     */
    private AnalogOutputPanel8 ivjAnalogOutputPanel1 = null;
    private JPanel ivjJPanel1 = null;


    public AnalogOutCfgEditPanel8()
    {
        super();
        initialize();
    }


    /**
     * The bounds set here are replaced during layout, because BorderLayout North in JPanel1
     * resizes the panel to the full width and its preferred height.
     */
    private AnalogOutputPanel8 getAnalogOutputPanel1()
    {
        if (ivjAnalogOutputPanel1 == null)
        {
            try
            {
                ivjAnalogOutputPanel1 = new AnalogOutputPanel8();
                ivjAnalogOutputPanel1.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 600, 125)));
                ivjAnalogOutputPanel1.setName("AnalogOutputPanel1");
                // In the North slot, BorderLayout uses only the preferred height, here 270; the
                // preferred width of 0 is ignored.
                ivjAnalogOutputPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 270)));
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjAnalogOutputPanel1;
    }


    private JPanel getCenterPanel()
    {
        if (ivjCenterPanel == null)
        {
            try
            {
                ivjCenterPanel = new javax.swing.JPanel();
                ivjCenterPanel.setBounds(OSAdjustment.rect(new Rectangle(12, 12, 576, 387)));
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new BorderLayout(0, 0));
                // ivjCenterPanel is already assigned, so this getter call returns the same panel
                // instead of recursing. With no constraint, BorderLayout puts the child in CENTER,
                // where it fills all 576 × 387.
                getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }


    private JPanel getEastPanel()
    {
        if (ivjEastPanel == null)
        {
            try
            {
                ivjEastPanel = new javax.swing.JPanel();
                ivjEastPanel.setBounds(OSAdjustment.rect(new Rectangle(588, 12, 12, 387)));
                ivjEastPanel.setName("EastPanel");
                // The outer panel has a null layout, so these preferred, minimum and maximum sizes
                // never affect placement; the 12 px bounds do.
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


    private JPanel getJPanel1()
    {
        if (ivjJPanel1 == null)
        {
            try
            {
                ivjJPanel1 = new JPanel();
                // Placed by these bounds because its parent uses a null layout. The width of 576
                // equals the centre area, and the height of 270 matches the output panel's
                // preferred height.
                ivjJPanel1.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 576, 270)));
                ivjJPanel1.setName("JPanel1");
                ivjJPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(0, 270)));
                ivjJPanel1.setLayout(new BorderLayout());
                // The field is set before this line, so the nested getter call returns it without
                // recursing.
                getJPanel1().add(getAnalogOutputPanel1(), "North");

            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }


    private JPanel getNorthPanel()
    {
        if (ivjNorthPanel == null)
        {
            try
            {
                ivjNorthPanel = new javax.swing.JPanel();
                ivjNorthPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 600, 12)));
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


    private JPanel getSouthPanel()
    {
        if (ivjSouthPanel == null)
        {
            try
            {
                ivjSouthPanel = new javax.swing.JPanel();
                ivjSouthPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 399, 600, 12)));
                ivjSouthPanel.setName("SouthPanel");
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


    private JPanel getStartupAndRuntimeFuelLimitingPanel()
    {
        if (ivjStartupAndRuntimeFuelLimitingPanel == null)
        {
            try
            {
                ivjStartupAndRuntimeFuelLimitingPanel = new javax.swing.JPanel();
                ivjStartupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
                // With a null layout, JPanel1 keeps the bounds set in its getter, leaving the rest
                // of the 576 × 387 centre area below y 270 empty.
                ivjStartupAndRuntimeFuelLimitingPanel.setLayout(null);
                getStartupAndRuntimeFuelLimitingPanel().add(getJPanel1());
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjStartupAndRuntimeFuelLimitingPanel;
    }


    private JPanel getWestPanel()
    {
        if (ivjWestPanel == null)
        {
            try
            {
                ivjWestPanel = new javax.swing.JPanel();
                ivjWestPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 12, 12, 387)));
                ivjWestPanel.setName("WestPanel");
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


    private void handleException(Throwable exception)
    {
    }


    private void initialize()
    {
        try
        {
            setName("AnalogIOCfgPanel");
            // The margins add up exactly. Horizontally, the west panel spans 0–12, the centre
            // 12–588 and the east panel 588–600. Vertically, the north panel spans 0–12, the
            // centre 12–399 and the south panel 399–411.
            setSize(OSAdjustment.dim(new java.awt.Dimension(600, 411)));
            // setLayout(null) keeps the bounds set in each getter; the add calls on the following
            // lines then only need to order the children.
            setLayout(null);
            add(getWestPanel());
            add(getNorthPanel());
            add(getEastPanel());
            add(getSouthPanel());
            add(getCenterPanel());
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }


    /**
     * Delegates the whole binding to the nested analog output panel and propagates its
     * InterruptedException.
     */
    public void initializeControllers(Configuration configuration,
                                      ControllerWriteConstraintChangeListener
                                              controllerWriteConstraintChangeListener)
            throws InterruptedException
    {
        configuration.getParameterNamespace();

        getAnalogOutputPanel1().initializeControllers(configuration, controllerWriteConstraintChangeListener);
    }


    /**
     * Standalone preview: the panel is shown in a frame, and no configuration is bound.
     */
    public static void main(String args[])
    {
        try
        {
            JFrame frame = new JFrame();
            AnalogOutCfgEditPanel8 aAnalogIOCfgEditPanel;
            aAnalogIOCfgEditPanel = new AnalogOutCfgEditPanel8();
            frame.setContentPane(aAnalogIOCfgEditPanel);
            frame.setSize(aAnalogIOCfgEditPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            // The frame is shown before the insets are read, because the insets are only reliable
            // once the frame is displayable.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Adds the decoration insets so the content area stays 600 × 411; for example, insets
            // of 4, 4, 30 and 4 give 608 × 445.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch (Throwable exception)
        {
            // The message goes to System.err, while the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
