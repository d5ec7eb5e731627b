/*
 * Builds a variant of the speed-bias panel with the same "Bias" heading and four-way mode selector
 * on the left. Its center area instead puts the load-share/remote settings panel in a fixed East
 * column and swaps the mode-specific panel into the West side. The selector is bound to
 * _SpeedModifierBiasParams._Mode in initialize, and a newly made blank panel of 250x175 stands in
 * for the None mode. initializeControllers must follow construction: it creates this variant's
 * analog, raise/lower and analog-or-raise/lower panels and passes them, the load-share panel and
 * the blank panel to a SpeedBiasPanelController3. switchPanel and setLoadShareSyncRemoteVisibility
 * are the public ways to change what is shown, with _currentPanel recording which panel fills the
 * West slot.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Speed Bias Panel
 */
public class SpeedBiasPanel3 extends PanelWithControllers
{
    /**
     * Panel in the West slot of the center panel. It starts as _emptyPanel, which initialize never
     * adds to the center panel, so the first switch to another panel removes nothing and only adds
     * the new one.
     */
    private JPanel _currentPanel;
    private AnalogPanel _analogPanel;
	/**
	 * Blank placeholder for the None mode; its preferred width of 250 is the width the West slot
	 * takes while it is shown.
	 */
	private JPanel _emptyPanel;
    /**
     * These are the variant panel types paired with SpeedBiasPanelController3, while AnalogPanel
     * is the same type SpeedBiasPanel uses.
     */
    private AnalogRaiseLowerPanel3 _analogRaiseLowerPanel;
    private RaiseLowerPanel3 _raiseLowerPanel;
    private SpeedBiasPanelController3 _speedBiasPanelController;

    /**
     * SpeedBiasPanel3 constructor.
     */
    public SpeedBiasPanel3() 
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
                            ivjBiasRadioButtonPanel.setLayout(getBiasRadioButtonPanelGridLayout());
                            // These bounds differ from SpeedBiasPanel only in a height of 90;
                            // starting at x=15 with width 150, the panel still ends at x=165,
                            // clear of the separator at x=175.
                            ivjBiasRadioButtonPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(15,25,150,90)));

                            // Order matters: indexes 0 to 3 here line up with the four value names
                            // passed to RadioButtonController in initialize, so None is first and
                            // "Analog or Raise/Lower" is last.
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
                // Under the parent's BorderLayout West slot only this preferred width of 190
                // counts; it covers the separator at x=175 to 179, and the height stretches to
                // fill the panel.
                ivjBiasSelectionPanel.setPreferredSize(OSAdjustment.dim(new Dimension(190,0)));
                ivjBiasSelectionPanel.setLayout(null);
                // The field is assigned above, so these nested getter calls return the instance
                // under construction instead of recursing; the null layout places both children by
                // their own bounds.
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
                // As the parent's Center child, this panel gets whatever room remains after North
                // and West; its preferred size only feeds into the parent's preferred size.
                ivjCenterPanel.setPreferredSize(OSAdjustment.dim(new Dimension(400,200)));
                ivjCenterPanel.setLayout(new java.awt.BorderLayout());
                ivjCenterPanel.setMinimumSize(OSAdjustment.dim(new Dimension(500,200)));
                // Only East is filled here; the West slot is left for the panel that switchPanel
                // inserts.
                getCenterPanel().add(getEastPanel(), "East");
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjCenterPanel;
    }

    /**
     * Return the EastPanel property value.
     * @return javax.swing.JPanel
     */
    private JPanel ivjEastPanel = null;
    private JPanel getEastPanel() 
    {
        if (ivjEastPanel == null) 
        {
            try 
            {
                ivjEastPanel = new JPanel();
                ivjEastPanel.setName("EastPanel");
                // BorderLayout gives the East column its preferred width of 250. With the null
                // layout, the load-share panel inside is placed only by its own location.
                ivjEastPanel.setPreferredSize(OSAdjustment.dim(new Dimension(250,0)));
                ivjEastPanel.setLayout(null);
                ivjEastPanel.setMinimumSize(OSAdjustment.dim(new Dimension(250,0)));
                // A single instance is shared by this column, initializeControllers and the
                // controller, so all three act on the same panel.
                getEastPanel().add(getLoadShareRemoteSettingPanel1(), getLoadShareRemoteSettingPanel1().getName());
            }catch (java.lang.Throwable ivjExc) 
            {
                handleException(ivjExc);
            }
        }
        return ivjEastPanel;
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
     * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.LoadShareRemoteSettingPanel3
     */
    private LoadShareRemoteSettingPanel3 ivjLoadShareRemoteSettingPanel1 = null;
    private LoadShareRemoteSettingPanel3 getLoadShareRemoteSettingPanel1() 
    {
        if (ivjLoadShareRemoteSettingPanel1 == null) 
        {
            try 
            {
                ivjLoadShareRemoteSettingPanel1 = new LoadShareRemoteSettingPanel3();
                ivjLoadShareRemoteSettingPanel1.setName("LoadShareRemoteSettingPanel1");
                // Alignment 0 and location (0,25) put the panel at the left edge, 25 down from the
                // top of the East column; its size is not set here.
                ivjLoadShareRemoteSettingPanel1.setAlignmentX(0.0f);
                ivjLoadShareRemoteSettingPanel1.setAlignmentY(0.0f);
                ivjLoadShareRemoteSettingPanel1.setLocation(OSAdjustment.point(0,25));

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
            // Uses the same component name as SpeedBiasPanel; the outer BorderLayout has the
            // heading North, the selector West and the center area Center.
            setName("SpeedBiasPanel");
            setLayout(new java.awt.BorderLayout());
            setSize(OSAdjustment.dim(new Dimension(513,249)));

            add(getBiasSeparatorLabel(), "North");
            add(getBiasSelectionPanel(), "West");
            add(getCenterPanel(), "Center");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        
        // Created after the main layout and not added to it; it becomes visible only when
        // switchPanel adds it.
        _emptyPanel = new JPanel();
        _emptyPanel.setPreferredSize(OSAdjustment.dim(new Dimension(250, 175)));
        _currentPanel = _emptyPanel;
        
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
        // Each mode panel gets the same configuration and write-constraint listener, and all of
        // them are initialized before the controller receives them.
        _analogPanel = new AnalogPanel();
        _analogPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _analogRaiseLowerPanel = new AnalogRaiseLowerPanel3();
        _analogRaiseLowerPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _raiseLowerPanel = new RaiseLowerPanel3();
        _raiseLowerPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        getLoadShareRemoteSettingPanel1().initializeControllers(configuration, controllerWriteConstraintChangeListener);

        // Receives this panel, the three mode panels, the load-share panel and the blank
        // placeholder; all of them must already be built and initialized at this point.
        _speedBiasPanelController = new SpeedBiasPanelController3(configuration.getParameterNamespace(), this,
                        _analogPanel, _analogRaiseLowerPanel, _raiseLowerPanel, getLoadShareRemoteSettingPanel1(), _emptyPanel);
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
            // Standalone preview without a configuration: initializeControllers never runs, so
            // only the heading, selector and East column are shown.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            SpeedBiasPanel3 aSpeedBiasPanel;
            aSpeedBiasPanel = new SpeedBiasPanel3();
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
        // Shows or hides the load-share panel inside the East column; the column itself keeps its
        // 250 width.
        getLoadShareRemoteSettingPanel1().setVisible(enabled);
    }

    /**
     * @param newPanel
     */
    public void switchPanel(JPanel newPanel)
    {
        // The identity check makes a request for the panel already current a no-op, so repeated
        // updates with the same panel do not remove and re-add it.
        if (_currentPanel == newPanel)
        	return;
        
        // Removing a component that is not a child has no effect in AWT, which covers the first
        // switch away from the never-added blank panel.
        getCenterPanel().remove(_currentPanel);
        _currentPanel = newPanel;
        // The panel goes West, not North as in SpeedBiasPanel, so it sits beside the load-share
        // column; for example, the analog panel lands to the left of the 250-wide East column.
        getCenterPanel().add(_currentPanel, "West");
        // remove and add only invalidate the layout, so revalidate lays out the new panel again
        // and repaint clears what the removed panel left behind.
        _currentPanel.revalidate();
        getCenterPanel().repaint();
    }
}
