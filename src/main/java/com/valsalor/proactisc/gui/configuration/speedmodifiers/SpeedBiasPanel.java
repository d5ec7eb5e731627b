/*
 * Builds the speed-bias configuration panel. It has a "Bias" heading on top, a four-way mode
 * selector on the left, and a center area. The upper slot of the center area holds one
 * mode-specific panel at a time, with the load-share/remote settings panel below it. The selector
 * is bound in initialize through a RadioButtonController to the parameter
 * _SpeedModifierBiasParams._Mode. initializeControllers must be called after construction: it
 * creates the analog, raise/lower and analog-or-raise/lower panels and hands them, with the empty
 * default panel, to a SpeedBiasPanelController. That controller later calls switchPanel and
 * setLoadShareSyncRemoteVisibility, while _currentPanel records which panel occupies the swappable
 * slot.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Speed Bias Panel
 */
public class SpeedBiasPanel extends PanelWithControllers
{
    /**
     * Panel now in the North slot of the center panel; it starts as the default panel and is
     * replaced only through switchPanel, which removes this exact instance before adding the next.
     */
    private JPanel _currentPanel;
    /**
     * The mode-specific panels stay null until initializeControllers runs, so the standalone main
     * never shows them.
     */
    private AnalogPanel _analogPanel;
    private AnalogRaiseLowerPanel _analogRaiseLowerPanel;
    private RaiseLowerPanel _raiseLowerPanel;
    private SpeedBiasPanelController _speedBiasPanelController;

    /**
     * SpeedBiasPanel constructor.
     */
    public SpeedBiasPanel() 
    {
        super();
        // Builds and lays out every child component; no configuration is read until
        // initializeControllers is called.
        initialize();
    }

    /**
     * Return the BiasRadioButtonPanel property value.
     *
     * @return com.valsalor.gui.RadioButtonPanel
     */
    private RadioButtonPanel ivjBiasRadioButtonPanel = null;
    private RadioButtonPanel getBiasRadioButtonPanel() 
    {
            // Built once on the first call, so the selection panel and the controller binding in
            // initialize both get the same instance.
            if (ivjBiasRadioButtonPanel == null) 
            {
                    try
                    {
                            ivjBiasRadioButtonPanel = new RadioButtonPanel();
                            ivjBiasRadioButtonPanel.setName("BiasRadioButtonPanel");
                            // A new four-row layout from getBiasRadioButtonPanelGridLayout keeps
                            // the four options stacked in one column.
                            ivjBiasRadioButtonPanel.setLayout(getBiasRadioButtonPanelGridLayout());
                            // Absolute bounds are required because the parent selection panel has
                            // a null layout; starting at x=15 with width 150, the panel ends at
                            // x=165, clear of the separator at x=175.
                            ivjBiasRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15,25,150,85)));

                            // Order matters: indexes 0 to 3 here line up with the four value names
                            // in initialize and with the mode codes 0 to 3 tested in
                            // SpeedBiasPanelController, so None is 0 and "Analog or Raise/Lower"
                            // is 3.
                            String ivjLocal50radioButtonList[] =
                                            {
                                                    "None",
                                                    "Raise/Lower",
                                                    "Analog",
                                                    "Analog or Raise/Lower",
                            };
                            ivjBiasRadioButtonPanel.setRadioButtonList(ivjLocal50radioButtonList);
                            // The selector starts disabled; nothing in this class enables it
                            // directly.
                            ivjBiasRadioButtonPanel.setEnabled(false);
                    } catch (Throwable ivjExc) {
                            handleException(ivjExc);
                    }
            }
            return ivjBiasRadioButtonPanel;
    }

    /**
     * Return the BiasRadioButtonPanelGridLayout property value.
     * @return java.awt.GridLayout
     */
    private GridLayout ivjBiasRadioButtonPanelGridLayout = null; 
    private GridLayout getBiasRadioButtonPanelGridLayout() 
    {
        // Creates a new layout on every call; with rows set to 4 and columns left at 0, GridLayout
        // derives the column count from the number of components, so four buttons give one column.
        GridLayout ivjBiasRadioButtonPanelGridLayout = null;
        try 
        {
            ivjBiasRadioButtonPanelGridLayout = new java.awt.GridLayout();
            ivjBiasRadioButtonPanelGridLayout.setRows(4);
        }catch (java.lang.Throwable ivjExc) 
        {
            handleException(ivjExc);
        }
        return ivjBiasRadioButtonPanelGridLayout;
    }

    /**
     * Return the BiasSelectionPanel property value.
     * @return javax.swing.JPanel
     */
    private JPanel ivjBiasSelectionPanel = null;
    private JPanel getBiasSelectionPanel() 
    {
        if (ivjBiasSelectionPanel == null) 
        {
            try 
            {
                ivjBiasSelectionPanel = new JPanel();
                ivjBiasSelectionPanel.setName("BiasSelectionPanel");
                // Under the parent's BorderLayout West slot only the preferred width counts: 190
                // covers the separator at x=175 to 179, and the height stretches to fill the
                // panel.
                ivjBiasSelectionPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(190,0)));
                // With no layout manager, the children are placed purely by the bounds set in
                // their own getters.
                ivjBiasSelectionPanel.setLayout(null);
                // The field is assigned above, so these nested getter calls return the instance
                // under construction instead of recursing.
                getBiasSelectionPanel().add(getJSeparator12(), getJSeparator12().getName());
                getBiasSelectionPanel().add(getBiasRadioButtonPanel(), getBiasRadioButtonPanel().getName());
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjBiasSelectionPanel;
    }

    /**
     * Return the BiasSeparatorLabel property value.
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel ivjBiasSeparatorLabel = null;
    private SeparatorLabel getBiasSeparatorLabel() 
    {
            if (ivjBiasSeparatorLabel == null) 
            {
                try 
                {
                        ivjBiasSeparatorLabel = new SeparatorLabel();

                        ivjBiasSeparatorLabel.setName("BiasSeparatorLabel");
                        ivjBiasSeparatorLabel.setText("Bias");
                } catch (java.lang.Throwable ivjExc) {
                        handleException(ivjExc);
                }
            }
            return ivjBiasSeparatorLabel;
    }

    /**
     * Return the CenterPanel property value.
     * @return javax.swing.JPanel
     */
    private JPanel ivjCenterPanel = null;
    private JPanel getCenterPanel() 
    {
        if (ivjCenterPanel == null) 
        {
            try 
            {
                ivjCenterPanel = new JPanel();
                ivjCenterPanel.setName("CenterPanel");
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                // The North slot starts with the default panel and is the slot switchPanel
                // replaces; the load-share settings take the remaining Center space below it.
                getCenterPanel().add(getDefaultPanel(), "North");
                getCenterPanel().add(getLoadShareRemoteSettingPanel1(), "Center");
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the DefaultPanel property value.
     * @return javax.swing.JPanel
     */
    private JPanel ivjDefaultPanel = null;
    private JPanel getDefaultPanel() 
    {
        if (ivjDefaultPanel == null) 
        {
            try 
            {
                ivjDefaultPanel = new JPanel();
                ivjDefaultPanel.setName("DefaultPanel");
                // An empty panel with no layout, used as the placeholder for the None mode; it is
                // both the initial _currentPanel and the empty panel given to the controller.
                ivjDefaultPanel.setLayout(null);
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjDefaultPanel;
    }

    /**
     * Return the JSeparator12 property value.
     * @return javax.swing.JSeparator
     */
    private JSeparator ivjJSeparator12 = null;
    private JSeparator getJSeparator12() 
    {
        if (ivjJSeparator12 == null) 
        {
            try 
            {
                ivjJSeparator12 = new JSeparator();
                ivjJSeparator12.setName("JSeparator12");
                // A vertical rule 4 pixels wide at x=175 inside the 190-wide selection panel; its
                // 619 height exceeds the 249 height set for the whole panel, so it runs to the
                // bottom edge.
                ivjJSeparator12.setBounds(OSAdjustment.rect(new java.awt.Rectangle(175,0,4,619)));
                ivjJSeparator12.setOrientation(javax.swing.SwingConstants.VERTICAL);
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator12;
    }

    /**
     * Return the LoadShareRemoteSetting property value.
     *
     * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.LoadShareRemoteSettingPanel
     */
    private LoadShareRemoteSettingPanel ivjLoadShareRemoteSettingPanel1 = null;
    private LoadShareRemoteSettingPanel getLoadShareRemoteSettingPanel1() 
    {
        if (ivjLoadShareRemoteSettingPanel1 == null) 
        {
            try 
            {
                // A single instance is shared by the center layout, initializeControllers and the
                // controller, so all three act on the same panel.
                ivjLoadShareRemoteSettingPanel1 = new LoadShareRemoteSettingPanel();
                ivjLoadShareRemoteSettingPanel1.setName("LoadShareRemoteSettingPanel1");

            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjLoadShareRemoteSettingPanel1;
    }

    /**
     * Called whenever the part throws an exception.
     * @param exception Throwable
     */
    private void handleException(Throwable exception) 
    {
    }

    /**
     * Initializes connections
     */
    private void initialize() 
    {
        try
        {
            setName("SpeedBiasPanel");
            setLayout(new java.awt.BorderLayout());
            // This size is what main uses for its demo frame; the whole panel is a BorderLayout
            // with the heading North, the selector West and the center area Center.
            setSize(OSAdjustment.dim(new java.awt.Dimension(513,249)));

            add(getBiasSeparatorLabel(), "North");
            add(getBiasSelectionPanel(), "West");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        
        // Must follow the adds above: switchPanel removes _currentPanel from the center panel, so
        // it has to be the default panel already placed in the North slot.
        _currentPanel = getDefaultPanel();
        
        // Binds the selector to the mode parameter; the four value names are paired by position
        // with the four labels in getBiasRadioButtonPanel.
        addController(new RadioButtonController(getBiasRadioButtonPanel(), 
        		new String[] {"_SP_MODIF_BIAS_TURNED_OFF", "_SP_MODIF_BIAS_RAISE_LOWER", "_SP_MODIF_BIAS_ANALOG", "_SP_MODIF_BIAS_ANALOG_RAISE_LOWER"}), "_SpeedModifierBiasParams._Mode", false);        
    }

    /**
     * @param configuration
     * @throws InterruptedException
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
    {
        // Each mode panel gets the same configuration and write-constraint listener. All three
        // must exist before the controller is built, because it keeps references to them and may
        // switch to any of them.
        _analogPanel = new AnalogPanel();
        _analogPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _analogRaiseLowerPanel = new AnalogRaiseLowerPanel();
        _analogRaiseLowerPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _raiseLowerPanel = new RaiseLowerPanel();
        _raiseLowerPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        getLoadShareRemoteSettingPanel1().initializeControllers(configuration, controllerWriteConstraintChangeListener);

        // The controller's constructor looks up the mode and remote-or-sync-load parameters,
        // registers itself and requests their values; a missing parameter surfaces from this
        // method as a RuntimeException.
        _speedBiasPanelController = new SpeedBiasPanelController(configuration.getParameterNamespace(), this,
                        _analogPanel, _analogRaiseLowerPanel, _raiseLowerPanel, getLoadShareRemoteSettingPanel1(), getDefaultPanel());
        // These inherited steps run only after every child and the controller are wired, so the
        // selector controller added in initialize is already in place.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
        parametersAvailable(configuration.getParameterNamespace());
    }

    public static void main(java.lang.String[] args) 
    {
        try 
        {
            // Standalone preview without a configuration: initializeControllers never runs, so the
            // center area keeps only the default and load-share panels.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            SpeedBiasPanel aSpeedBiasPanel;
            aSpeedBiasPanel = new SpeedBiasPanel();
            frame.setContentPane(aSpeedBiasPanel);
            frame.setSize(aSpeedBiasPanel.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() 
            {
                public void windowClosing(java.awt.event.WindowEvent e) 
                {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are known only once the frame is shown; adding them grows the frame so that
            // its content area, not its outer edge, matches the panel size set in initialize.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
            frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }catch (Throwable exception) 
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * @param enabled
     */
    public void setLoadShareSyncRemoteVisibility(boolean enabled)
    {
        // The controller passes true for every mode except None.
        getLoadShareRemoteSettingPanel1().setVisible(enabled);
    }

    /**
     * @param newPanel
     */
    public void switchPanel(JPanel newPanel)
    {
        // The identity check makes a request for the panel already shown a no-op, so repeated
        // updates with the same mode do not remove and re-add it.
        if (_currentPanel == newPanel)
        	return;
        
        // Example: going from None to Analog removes the default panel from North and puts the
        // analog panel there, leaving the load-share panel in Center untouched.
        getCenterPanel().remove(_currentPanel);
        _currentPanel = newPanel;
        getCenterPanel().add(_currentPanel, "North");
        // remove and add only invalidate the layout, so revalidate lays out the new panel again
        // and repaint clears what the removed panel left behind.
        _currentPanel.revalidate();
        getCenterPanel().repaint();
    }
}
