/*
 * Builds a configuration panel that frames a single AnalogInputPanel8 with fixed-size spacer
 * panels on all four sides of a BorderLayout. Each child is created lazily by its getter and
 * cached in a field, so repeated calls return the same instance and the layout in initialize
 * reuses those instances. The constructor must run before initializeControllers, because
 * initialize creates the visibility controller that initializeControllers feeds.
 * initializeControllers wires the inner panel to a Configuration, then hands the parameter
 * namespace to the visibility controller, whose only component is that inner panel.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.controllers.PrimaryBackupVisibilityController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class AnalogInCfgEditPanel8 extends JPanel
{
    /**
     * Created at the end of initialize and used only by initializeControllers.
     */
    private PrimaryBackupVisibilityController _analogVisibilityController;

    private JPanel centerPanel = null;
    private JPanel eastPanel = null;
    private JPanel northPanel = null;
    private JPanel southPanel = null;
    private JPanel westPanel = null;
    private JPanel startupAndRuntimeFuelLimitingPanel = null;
    /**
     * The single input panel; the same instance is nested inside the fuel-limiting panel and also
     * passed to the visibility controller.
     */
    private AnalogInputPanel8 analogInputPanel1 = null;

    public AnalogInCfgEditPanel8()
    {
        super();
        initialize();
    }

    /**
     * Creates the input panel on the first call, with its size passed through OSAdjustment.dim; if
     * construction throws, the failure is swallowed and the field may stay null.
     */
    private AnalogInputPanel8 getAnalogInputPanel1()
    {
        if (analogInputPanel1 == null)
        {
            try
            {
                analogInputPanel1 = new AnalogInputPanel8();
                analogInputPanel1.setOpaque(false);
                analogInputPanel1.setName("AnalogInputPanel1");
                analogInputPanel1.setPreferredSize(OSAdjustment.dim(new Dimension(576, 410)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return analogInputPanel1;
    }

    private JPanel getCenterPanel()
    {
        if (centerPanel == null)
        {
            try
            {
                centerPanel = new JPanel();
                centerPanel.setOpaque(false);
                centerPanel.setName("CenterPanel");
                centerPanel.setLayout(new BorderLayout());
                // The field is assigned before this self-call, so getCenterPanel returns the new
                // panel instead of recursing again.
                getCenterPanel().add(getStartupAndRuntimeFuelLimitingPanel(), "Center");
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return centerPanel;
    }

    /**
     * East, west, north and south are empty spacers 12 units thick along one axis and zero along
     * the other, giving the content a margin on every side; minimum, preferred and maximum sizes
     * are pinned to the same value.
     */
    private JPanel getEastPanel()
    {
        if (eastPanel == null)
        {
            try
            {
                eastPanel = new JPanel();
                eastPanel.setName("EastPanel");
                eastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
                eastPanel.setLayout(null);
                eastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
                eastPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return eastPanel;
    }

    private JPanel getNorthPanel()
    {
        if (northPanel == null)
        {
            try
            {
                northPanel = new JPanel();
                northPanel.setName("NorthPanel");
                northPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
                northPanel.setLayout(null);
                northPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
                northPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return northPanel;
    }

    private JPanel getSouthPanel()
    {
        if (southPanel == null)
        {
            try
            {
                southPanel = new JPanel();
                southPanel.setName("SouthPanel");
                southPanel.setPreferredSize(OSAdjustment.dim(new Dimension(0, 12)));
                southPanel.setLayout(null);
                southPanel.setMinimumSize(OSAdjustment.dim(new Dimension(0, 12)));
                southPanel.setMaximumSize(OSAdjustment.dim(new Dimension(0, 12)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return southPanel;
    }

    private JPanel getStartupAndRuntimeFuelLimitingPanel()
    {
        if (startupAndRuntimeFuelLimitingPanel == null)
        {
            try
            {
                startupAndRuntimeFuelLimitingPanel = new JPanel();
                startupAndRuntimeFuelLimitingPanel.setOpaque(false);
                startupAndRuntimeFuelLimitingPanel.setName("StartupAndRuntimeFuelLimitingPanel");
                startupAndRuntimeFuelLimitingPanel.setLayout(new BorderLayout());
                startupAndRuntimeFuelLimitingPanel.add(getAnalogInputPanel1(), "North");
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return startupAndRuntimeFuelLimitingPanel;
    }

    private JPanel getWestPanel()
    {
        if (westPanel == null)
        {
            try
            {
                westPanel = new JPanel();
                westPanel.setName("WestPanel");
                westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(12, 0)));
                westPanel.setLayout(null);
                westPanel.setMinimumSize(OSAdjustment.dim(new Dimension(12, 0)));
                westPanel.setMaximumSize(OSAdjustment.dim(new Dimension(12, 0)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return westPanel;
    }

    /**
     * Discards every throwable passed in, so a failure in any getter or in initialize leaves the
     * panel partly built with no report.
     */
    private void handleException(Throwable exception)
    {
    }

    private void initialize()
    {
        try
        {
            setName("AnalogIOCfgPanel");
            setLayout(new BorderLayout());
            setSize(OSAdjustment.dim(new Dimension(600, 435)));
            add(getWestPanel(), "West");
            add(getNorthPanel(), "North");
            add(getEastPanel(), "East");
            add(getSouthPanel(), "South");
            add(getCenterPanel(), "Center");
        } catch (Throwable exc)
        {
            handleException(exc);
        }
        
        // Sits outside the try block, so the controller is created even when the layout steps
        // failed; getAnalogInputPanel1 returns the instance already placed in the layout, or
        // builds one if that step never ran.
        _analogVisibilityController = new PrimaryBackupVisibilityController(new JComponent[]{getAnalogInputPanel1()},
                new String("_DMD_ANALOG_IN")); 
    }
    
    /**
     * The input panel's own controllers are initialized first, then the visibility controller
     * receives the namespace taken from the same configuration; an InterruptedException from these
     * calls propagates to the caller.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        getAnalogInputPanel1().initializeControllers(configuration, listener);    
        _analogVisibilityController.parametersAvailable(paramNamespace);
    }

    /**
     * Standalone launcher that shows the panel in its own frame and exits the JVM when the window
     * is closed.
     */
    public static void main(String[] args)
    {
        try
        {
            JFrame frame = new JFrame();
            AnalogInCfgEditPanel8 aAnalogIOCfgEditPanel = new AnalogInCfgEditPanel8();
            frame.setContentPane(aAnalogIOCfgEditPanel);
            // The frame starts at the panel size set in initialize, before window decorations are
            // counted.
            frame.setSize(aAnalogIOCfgEditPanel.getSize());
            frame.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are only reported once the frame is shown; adding them grows the frame so its
            // content area matches the panel, e.g. if the panel is 600 by 435 with insets left 8,
            // right 8, top 31, bottom 8, the frame becomes 616 by 474.
            Insets insets = frame.getInsets();
            frame.setSize(
                    frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            // The message goes to standard error while the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }
}
