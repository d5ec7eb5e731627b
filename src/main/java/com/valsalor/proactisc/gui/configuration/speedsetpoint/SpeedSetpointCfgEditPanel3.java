/*
 * Builds the speed-setpoint configuration panel. It has a narrow margin panel on each side. The
 * center holds a fixed-width column, with a title label, a radio-button group for five running
 * modes and a vertical separator, next to an area that shows one swappable detail panel. Each
 * component is built lazily by its getter and cached in a field, and initialize assembles them
 * from the constructor. initializeControllers must run afterwards: it builds and wires the four
 * mode panels, then hands them to SpeedSetpointCfgEditPanelController3, which calls switchPanel to
 * place the panel that matches the running-mode parameter in the center area.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class SpeedSetpointCfgEditPanel3 extends PanelWithControllers
{
    /**
     * Created in initializeControllers, after all mode panels exist; holding it here keeps the
     * switching controller referenced for the panel's lifetime.
     */
    private SpeedSetpointCfgEditPanelController3 _speedSetpointCfgEditPanelController;
    private RatedPanel _ratedPanel ;
    private IdleRatedPanel3 _idleRatedPanel;
    private Rated1Rated2Panel3 _rated1Rated2Panel;
    private IdleRated1Rated2Panel _idleRated1Rated2Panel;
    /**
     * The component currently in the CENTER of centerPanel; switchPanel relies on it to know what
     * to remove, so it must always name the panel actually added there.
     */
    private JPanel _currentPanel;

    /**
     * The component fields below stay null until their getter first builds them; each getter
     * returns the cached instance afterwards.
     */
    private JPanel centerPanel = null;
    private JPanel eastPanel = null;
    private JPanel northPanel = null;
    private JPanel southPanel = null;
    private JPanel westPanel = null;
    private JSeparator separator1 = null;
    private RadioButtonPanel setpointRadioButtonPanel = null;
    private GridLayout setpointRadioButtonPanelGridLayout = null;
    private JLabel speedSetpointLabel = null;
    private JPanel defaultPanel = null;
    private JPanel speedSetpointPanel = null;

    public SpeedSetpointCfgEditPanel3()
    {
        super();
        initialize();
    }

    /**
     * Return the centerPanel JPanel property controllerValue.
     * Beinhaltet ein Panel, das die ausgewählte Panelart beinhaltet
     * 
     * @return the centerPanel JPanel property controllerValue
     */
    private JPanel getCenterPanel()
    {
        if (centerPanel == null)
        {
            try
            {
                centerPanel = new JPanel();
                centerPanel.setName("CenterPanel");
                centerPanel.setLayout(new BorderLayout());
                // Calling getCenterPanel() here does not recurse, because centerPanel was already
                // assigned above; the speed-setpoint column goes WEST and the blank default panel
                // fills CENTER until switchPanel replaces it.
                getCenterPanel().add(getSpeedSetpointPanel(), BorderLayout.WEST);
                getCenterPanel().add(getDefaultPanel(), BorderLayout.CENTER);
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return centerPanel;
    }

    /**
     * Return the _defaultPanel JPanel property controllerValue.
     * 
     * @return the _defaultPanel JPanel property controllerValue
     */
    private JPanel getDefaultPanel()
    {
        if (defaultPanel == null)
        {
            try
            {
                defaultPanel = new JPanel();
                defaultPanel.setName("DefaultPanel");
                // A blank placeholder that the controllers show when the running-mode value
                // matches none of the detail panels.
                defaultPanel.setLayout(null);
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return defaultPanel;
    }

    /**
     * Return the eastPanel JPanel property controllerValue.
     * 
     * @return the eastPanel JPanel property controllerValue
     */
    private JPanel getEastPanel()
    {
        if (eastPanel == null)
        {
            try
            {
                eastPanel = new JPanel();
                eastPanel.setName("EastPanel");
                // Preferred, minimum and maximum are all 12 wide and 0 high, so in the outer
                // BorderLayout this only adds a fixed side margin; the north, south and west
                // panels follow the same pattern with their own orientation.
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

    /**
     * This method initializes jSeparator1
     * 
     * @return JSeparator
     */
    private JSeparator getJSeparator1()
    {
        if (separator1 == null)
        {
            try
            {
                separator1 = new JSeparator();
                separator1.setName("JSeparator1");
                // x=195 places the line just right of the 185-wide label and radio panel and
                // inside the 210-wide column; the 2000 height lets it span any normal panel
                // height, since a null layout never stretches it.
                separator1.setBounds(OSAdjustment.rect(new Rectangle(195, 0, 5, 2000)));
                separator1.setOrientation(SwingConstants.VERTICAL);
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return separator1;
    }

    /**
     * Return the northPanel JPanel property controllerValue.
     * 
     * @return the northPanel JPanel property controllerValue
     */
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

    /**
     * Return the setpointRadioButtonPanel RadioButtonPanel property
     * controllerValue.
     * 
     * @return the setpointRadioButtonPanel RadioButtonPanel property
     *         controllerValue
     */
    private RadioButtonPanel getSetpointRadioButtonPanel()
    {
        if (setpointRadioButtonPanel == null)
        {
            try
            {
                setpointRadioButtonPanel = new RadioButtonPanel();
                setpointRadioButtonPanel.setName("SetpointRadioButtonPanel");
                // Each button takes one row of the single-column grid from
                // getSetpointRadioButtonPanelGridLayout.
                setpointRadioButtonPanel.setLayout(getSetpointRadioButtonPanelGridLayout());

                setpointRadioButtonPanel.setPreferredSize(OSAdjustment.dim(new Dimension(220, 250)));
                // Placement comes from these bounds, because the parent speedSetpointPanel has a
                // null layout: y=25 puts the group just below the 20-high title label, and 10 +
                // 175 ends at x=185 like the label.
                setpointRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(10, 25, 175, 250)));

                // Listed in the same order as the value names given to RadioButtonController in
                // initialize, e.g. index 1 "Idle / Rated" and _SPEED_SETP_SELECT_IDLE_RATED.
                String[] radioButtonList =
                { "Rated", "Idle / Rated", "Startup Select Rated 1 / 2", "Runtime Select Rated 1 / 2", "Idle / Rated 1 / Rated 2" };
                setpointRadioButtonPanel.setRadioButtonList(radioButtonList);
                setpointRadioButtonPanel.setEnabled(false);
                setpointRadioButtonPanel.setMinimumSize(OSAdjustment.dim(new Dimension(220, 250)));
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return setpointRadioButtonPanel;
    }

    /**
     * Return the SetpointRadioButtonPanel GridLayout property controllerValue.
     * 
     * @return the SetpointRadioButtonPanel GridLayout property controllerValue
     */
    private GridLayout getSetpointRadioButtonPanelGridLayout()
    {
        GridLayout layout = null;
        try
        {
            // A new layout on each call, but it is only requested once, from inside the null check
            // in getSetpointRadioButtonPanel.
            layout = new GridLayout(6,1);
        } catch (Throwable exc)
        {
            handleException(exc);
        }
        return layout;
    }

    /**
     * Return the southPanel JPanel property controllerValue.
     * 
     * @return the southPanel JPanel property controllerValue
     */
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

    /**
     * Return the SpeedSetpointLabel JLabel property controllerValue.
     * 
     * @return the SpeedSetpointLabel JLabel property controllerValue
     */
    private JLabel getSpeedSetpointLabel()
    {
        if (speedSetpointLabel == null)
        {
            try
            {
                speedSetpointLabel = new JLabel();
                speedSetpointLabel.setName("SpeedSetpointLabel");
                speedSetpointLabel.setOpaque(true);
                speedSetpointLabel.setText("Speed Setpoint");
                // Absolute bounds are required because speedSetpointPanel has a null layout; the
                // 185 width matches the radio panel's right edge.
                speedSetpointLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 0, 185, 20)));
                speedSetpointLabel.setHorizontalAlignment(SwingConstants.CENTER);
                speedSetpointLabel.setBackground(Application.getTitleColor());
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return speedSetpointLabel;
    }

    /**
     * Return the speedSetpointPanel JPanel property controllerValue.
     * Das SpeedSetpointPanel, das im Westen des CenterPanels liegt.
     * 
     * @return the speedSetpointPanel JPanel property controllerValue
     */
    private JPanel getSpeedSetpointPanel()
    {
        if (speedSetpointPanel == null)
        {
            try
            {
                speedSetpointPanel = new JPanel();
                speedSetpointPanel.setName("SpeedSetpointPanel");
                // Only the width matters here: as the WEST child of centerPanel's BorderLayout it
                // is given 210 wide and the full available height.
                speedSetpointPanel.setPreferredSize(OSAdjustment.dim(new Dimension(210, 0)));
                speedSetpointPanel.setLayout(null);
                // With a null layout, children keep their own bounds, and the name passed as the
                // constraint is not used for placement.
                getSpeedSetpointPanel().add(getSpeedSetpointLabel(), getSpeedSetpointLabel().getName());
                getSpeedSetpointPanel().add(getSetpointRadioButtonPanel(), getSetpointRadioButtonPanel().getName());
                getSpeedSetpointPanel().add(getJSeparator1(), getJSeparator1().getName());
            } catch (Throwable exc)
            {
                handleException(exc);
            }
        }
        return speedSetpointPanel;
    }

    /**
     * Return the westPanel JPanel property controllerValue.
     *  
     * @return the westPanel JPanel property controllerValue
     */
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
     * Exceptions during component setup are ignored.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * Initializes connections.
     */
    private void initialize()
    {
        try
        {
            setName("SpeedControlCfgPanel");
            // An outer BorderLayout with four margin panels around centerPanel.
            setLayout(new BorderLayout());
            // The 600 x 450 start size is also what main uses to size its test frame.
            setSize(OSAdjustment.dim(new Dimension(600, 450)));
            add(getWestPanel(), BorderLayout.WEST);
            add(getNorthPanel(), BorderLayout.NORTH);
            add(getEastPanel(), BorderLayout.EAST);
            add(getSouthPanel(), BorderLayout.SOUTH);
            add(getCenterPanel(), BorderLayout.CENTER);
        } catch (Throwable exc)
        {
            handleException(exc);
        }
        
        // Set after the layout is assembled, so it names the panel that getCenterPanel put in
        // CENTER and the first switchPanel call removes the right component.
        _currentPanel = getDefaultPanel();
        
        // Binds the radio buttons to _SpeedSpStateParams._RunningModes, the same parameter
        // SpeedSetpointCfgEditPanelController3 watches, so the buttons and the shown detail panel
        // both follow that one value.
        addController(
            new RadioButtonController(getSetpointRadioButtonPanel(),
                new String[]  {"_SPEED_SETP_SELECT_RATED","_SPEED_SETP_SELECT_IDLE_RATED","_SPEED_SETP_SELECT_STARTUP_SELECT_RATED1_2",
                               "_SPEED_SETP_SELECT_RUNTIME_SELECT_RATED1_2","_SPEED_SETP_SELECT_IDLE_RATED1_RATED2"}),
            "_SpeedSpStateParams._RunningModes", false);
    }

    /**
     * Call once after construction; InterruptedException can come from the sub-panels' setup or
     * from the switching controller's constructor.
     */
    public void initializeControllers(Configuration configuration,
            ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener)
            throws InterruptedException
    {
        // Each mode panel gets its controllers from the same configuration and write-constraint
        // listener before the switching controller is created, so any panel it switches to is
        // already wired.
        _ratedPanel = new RatedPanel();
        _ratedPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _idleRatedPanel = new IdleRatedPanel3();
        _idleRatedPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _rated1Rated2Panel = new Rated1Rated2Panel3();
        _rated1Rated2Panel.initializeControllers(configuration, controllerWriteConstraintChangeListener);
        
        _idleRated1Rated2Panel = new IdleRated1Rated2Panel();
        _idleRated1Rated2Panel.initializeControllers(configuration, controllerWriteConstraintChangeListener);
        
        // Built last because it needs all four mode panels plus defaultPanel as the empty choice;
        // its constructor subscribes to the running-mode parameter, and a resulting notification
        // queues a switchPanel call on the Swing event thread.
        _speedSetpointCfgEditPanelController = new SpeedSetpointCfgEditPanelController3(configuration.getParameterNamespace(), this,
                getDefaultPanel(), _ratedPanel, _idleRatedPanel, _rated1Rated2Panel, _idleRated1Rated2Panel);

        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Shows the panel in a frame for testing.
     * 
     * @param args
     *            java.lang.String[]
     */
    public static void main(String[] args)
    {
        try
        {
            JFrame frame = new JFrame();
            SpeedSetpointCfgEditPanel3 aSpeedSetpointCfgEditPanel;
            aSpeedSetpointCfgEditPanel = new SpeedSetpointCfgEditPanel3();
            frame.setContentPane(aSpeedSetpointCfgEditPanel);
            // The frame first takes the panel's 600 x 450 from initialize, which still includes
            // the window borders.
            frame.setSize(aSpeedSetpointCfgEditPanel.getSize());
            frame.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            Insets insets = frame.getInsets();
            // Once the frame is shown its insets are known, so it grows by them and leaves the
            // full 600 x 450 for content; e.g. insets of 30 at the top and 4 on the other sides
            // give 608 x 484.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * wechselt das angezeigte Panel
     * 
     * @param panel
     */
    public void switchPanel(JPanel panel)
    {
        // Returns early when the requested panel is already shown, so a repeated notification for
        // an unchanged mode changes nothing.
        if (_currentPanel == panel)
        {
            return;
        }

        // The controllers reach this method through SwingUtilities.invokeLater, which keeps these
        // component-tree changes on the event thread.
        getCenterPanel().remove(_currentPanel);

        // The outgoing panel's preferred and minimum sizes are copied onto the incoming one,
        // replacing its own, so the center area keeps the same size across switches.
        Dimension preferredSize = _currentPanel.getPreferredSize();
        Dimension minSize = _currentPanel.getMinimumSize();
        _currentPanel = panel;
        _currentPanel.setPreferredSize(preferredSize);
        _currentPanel.setMinimumSize(minSize);
        // At CENTER, BorderLayout gives the panel all the space to the right of the speed-setpoint
        // column.
        getCenterPanel().add(_currentPanel, BorderLayout.CENTER);
        
        //Repaint muss manuell gemacht werden
        _currentPanel.revalidate();
        _currentPanel.repaint();
    }
}
