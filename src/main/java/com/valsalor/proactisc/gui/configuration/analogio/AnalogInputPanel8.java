/*
 * Lays out a fixed-position configuration panel with three stacked sections, for the 4..20 mA,
 * 0..200 mA and 0..5 V analog inputs. Each section has a titled separator label, a 140-wide west
 * strip holding a vertical separator, and the matching input sub-panel to its right at x 145.
 * Every size, point and rectangle goes through OSAdjustment before use. The sub-panels are created
 * lazily and cached by their getters, so initialize() adds the same instances that
 * initializeControllers() later wires to a Configuration. switchPanel separately swaps a single
 * current panel in and out.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * Uses absolute positioning with a null layout, so every child must be given explicit bounds, or a
 * size and a location, before it shows.
 */
public class AnalogInputPanel8 extends PanelWithControllers
{

  private javax.swing.JSeparator ivjSeparator = null;
  private javax.swing.JPanel ivjWestPanel = null;
  private AnalogInput4To20Panel ivjPanel_4_20 = null;
  private SeparatorLabel ivjSeparatorLabel = null;
  private AnalogInput0To200Panel ivjPanel_0_200 = null;
  private AnalogInput0To5Panel ivjPanel_0_5 = null;
  private javax.swing.JPanel ivjWestPanel2 = null;
  /**
   * Separator for the 0..200 mA west strip; it is kept apart from ivjSeparator because a Swing
   * component can have only one parent.
   */
  private JSeparator separator;

	public AnalogInputPanel8()
    {
		super();
		initialize();
	}

  /** 
  * Return the Panel_4_20 property value.
  * @return AnalogInput4To20Panel
  */
  private AnalogInput4To20Panel getivjPanel_4_20()
  {
    // Created on the first call and reused afterwards, so initialize() and initializeControllers()
    // both reach this one instance.
    if (ivjPanel_4_20 == null)
    {
      ivjPanel_4_20 = new AnalogInput4To20Panel();
      ivjPanel_4_20.setSize(OSAdjustment.dim(new java.awt.Dimension(489, 112)));
      // x 145 is just right of the 140-wide west strip, and y 12 lies inside the first section,
      // whose label starts at y 0.
      ivjPanel_4_20.setLocation(OSAdjustment.point(145, 12));
    }
    return ivjPanel_4_20;
  }
    
  /** 
  * Return the Panel_0_200 property value.
  * @return AnalogInput0To200Panel
  */
  private AnalogInput0To200Panel getIvjPanel_0_200()
  {
    if (ivjPanel_0_200 == null)
    {
      ivjPanel_0_200 = new AnalogInput0To200Panel();
      ivjPanel_0_200.setSize(OSAdjustment.dim(new java.awt.Dimension(489, 118)));
      // y 136 puts it below the 0..200 mA label, which starts at y 125.
      ivjPanel_0_200.setLocation(OSAdjustment.point(145, 136));
    }
    return ivjPanel_0_200;
  }
  
  /** 
  * Return the Panel_0_5 property value.
  * @return AnalogInput0To5Panel
  */
  private AnalogInput0To5Panel getivjPanel_0_5()
  {
    if (ivjPanel_0_5 == null)
    {
      ivjPanel_0_5 = new AnalogInput0To5Panel();
      ivjPanel_0_5.setAlignmentY(0.0F);
      // Uses setBounds instead of a separate size and location; y 266 sits below the 0..5 V label
      // placed at y 251 in initialize().
      ivjPanel_0_5.setBounds(OSAdjustment.rect(new java.awt.Rectangle(145, 266, 489, 123)));
    }
    return ivjPanel_0_5;
  }

  /**
   * Return the Separator property value.
   * @return javax.swing.JSeparator
   */
  private JSeparator getSeparator()
  {
    if (ivjSeparator == null)
    {
      // If construction throws, the Throwable goes to handleException, and this getter then
      // returns null or a partly configured separator.
      try
      {
        ivjSeparator = new javax.swing.JSeparator();
        ivjSeparator.setName("Separator");
        // A 4-wide vertical line at x 135, the right edge of the 140-wide west strip; the 2000
        // height is clipped to the strip's 107 height when painted.
        ivjSeparator.setBounds(OSAdjustment.rect(new java.awt.Rectangle(135, 0, 4, 2000)));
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
   * @return com.valsalor.gui.SeparatorLabel
   */
  private SeparatorLabel getSeparatorLabel()
  {
    if (ivjSeparatorLabel == null)
    {
      try
      {
        ivjSeparatorLabel = new SeparatorLabel();
        // Spans the full 629 width as the heading of the first section at y 0.
        ivjSeparatorLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 629, 16)));
        ivjSeparatorLabel.setName("SeparatorLabel");
        ivjSeparatorLabel.setText("4..20 mA Input");
      }
      catch (java.lang.Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjSeparatorLabel;
  }

  /**
   * Unlike the other getters, this builds a new label on every call; initialize() calls it once.
   */
  private SeparatorLabel getSeparatorLabel2()
  {
    SeparatorLabel separatorLabel_2 = new SeparatorLabel();
    separatorLabel_2.setText("0..200 mA Input");
    separatorLabel_2.setName("SeparatorLabel");
    // y 125 heads the second section, just below the first west strip, which ends at 16 + 107 =
    // 123.
    separatorLabel_2.setBounds(OSAdjustment.rect(new Rectangle(0, 125, 629, 16)));
    return separatorLabel_2;
  }

  /**
   * Return the WestPanel property value.
   * @return javax.swing.JPanel
   */
  private JPanel getWestPanel()
  {
    if (ivjWestPanel == null)
    {
      try
      {
        ivjWestPanel = new javax.swing.JPanel();
        ivjWestPanel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 16, 140, 107)));
        ivjWestPanel.setName("WestPanel");
        ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
        ivjWestPanel.setLayout(null);
        // ivjWestPanel is already assigned here, so the nested getWestPanel() call returns it
        // instead of recursing, and both getSeparator() calls return the same cached separator.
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
   * Return the WestPanel2 property value.
   * @return javax.swing.JPanel
   */
  private JPanel getIvjWestPanel2()
  {
    if (ivjWestPanel2 == null)
    {
      ivjWestPanel2 = new JPanel();
      ivjWestPanel2.setLayout(null);
      ivjWestPanel2.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
      ivjWestPanel2.setName("WestPanel");
      // The second-section strip starts at y 147, below the 0..200 mA label that spans y 125 to
      // 141.
      ivjWestPanel2.setBounds(OSAdjustment.rect(new Rectangle(0, 147, 140, 107)));
      ivjWestPanel2.add(getSeparator_1());
    }
    return ivjWestPanel2;
  }

  private JSeparator getSeparator_1()
  {
    if (separator == null)
    {
      separator = new JSeparator();
      separator.setOrientation(SwingConstants.VERTICAL);
      separator.setName("Separator");
      separator.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 4, 2000)));
    }
    return separator;
  }

  /** 
	 * Called whenever the part throws an exception; the exception is ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {}

  /**
   * Initialize the class.
   */
  private void initialize()
  {
    try
    {
      setName("AnalogInputPanel8");
      // A height of 403 holds all three sections; the last strip ends at 274 + 107 = 381.
      setSize(OSAdjustment.dim(new java.awt.Dimension(629, 403)));
      setLayout(null);
      // The 0..5 V label, west strip and separator are built inline rather than through cached
      // getters, so nothing refers to them after initialize() returns.
      SeparatorLabel separatorLabel_0_5 = new SeparatorLabel();
      separatorLabel_0_5.setText("0..5 V Input");
      separatorLabel_0_5.setName("SeparatorLabel");
      separatorLabel_0_5.setBounds(OSAdjustment.rect(new Rectangle(0, 251, 619, 16)));
      add(separatorLabel_0_5);
      add(getSeparatorLabel());
      add(getWestPanel());
      add(getivjPanel_4_20());
      add(getIvjPanel_0_200());
      add(getivjPanel_0_5());
      add(getIvjWestPanel2());
      add(getSeparatorLabel2());
      
      JPanel _0_5_WestPanel = new JPanel();
      _0_5_WestPanel.setLayout(null);
      _0_5_WestPanel.setPreferredSize(OSAdjustment.dim(new Dimension(140, 0)));
      _0_5_WestPanel.setName("WestPanel");
      _0_5_WestPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 274, 140, 107)));
      add(_0_5_WestPanel);
      
      JSeparator _0_5_Separator = new JSeparator();
      _0_5_Separator.setOrientation(SwingConstants.VERTICAL);
      _0_5_Separator.setName("Separator");
      _0_5_Separator.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 4, 2000)));
      _0_5_WestPanel.add(_0_5_Separator);
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }
  
  /**
   * Registers this panel with cfg and the write-constraint listener, and hands it the parameter
   * namespace, before doing the same for each sub-panel through its cached getter; an
   * InterruptedException at any step propagates and leaves the later sub-panels uninitialized.
   */
  public void initializeControllers(Configuration cfg, ControllerWriteConstraintChangeListener writeConstraintChangeListener)
  throws InterruptedException
  {
    addControllerValueChangeListener(cfg);
    setControllerWriteConstraintChangeListener(writeConstraintChangeListener);
    parametersAvailable(cfg.getParameterNamespace());

    getivjPanel_4_20().initializeControllers(cfg, writeConstraintChangeListener);
    getIvjPanel_0_200().initializeControllers(cfg, writeConstraintChangeListener);
    getivjPanel_0_5().initializeControllers(cfg, writeConstraintChangeListener);

  }
  
  /**
   * Stand-alone preview that shows this panel alone in a frame and exits the JVM when the frame is
   * closed.
   */
  public static void main(String args[])
  {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();
      AnalogInputPanel8 aAnalogInputPanel;
      
      aAnalogInputPanel = new AnalogInputPanel8();
      frame.setContentPane(aAnalogInputPanel);
      frame.setSize(aAnalogInputPanel.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() 
        {
          public void windowClosing(java.awt.event.WindowEvent e) 
          {
            System.exit(0);
          }
        });
        frame.show();
        // Insets are read after show(), once the frame has a native peer, and added to the size so
        // the content area matches the panel; a 629 by 403 panel with left, right, top and bottom
        // insets of 8, 8, 31 and 8 yields a 645 by 442 frame.
        java.awt.Insets insets = frame.getInsets();
        frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
        frame.setVisible(true);
      } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
        exception.printStackTrace(System.out);
      }
    }
  
  /**
   * Panel most recently passed to switchPanel; it is null until the first call.
   */
  private JPanel _currentPanel;
  /**
   * Replaces the current panel with the given one, which takes over its preferred and minimum sizes.
   */
  public void switchPanel(JPanel panel)
  {
    // Passing the current panel again does nothing, so that panel is not removed and re-added.
    if (_currentPanel == panel) return;
    // On the first call there is nothing to remove and no sizes to carry over, so the panel keeps
    // its own preferred and minimum sizes.
    if (_currentPanel == null)
    {
      _currentPanel = panel;
      add(_currentPanel, BorderLayout.CENTER);
      _currentPanel.revalidate();
      _currentPanel.repaint();
      return;
    }
    
    remove(_currentPanel);
    // Sizes are read from the outgoing panel before the reference is replaced, and they overwrite
    // the incoming panel's own sizes; unless something else changes them, every later panel
    // inherits the first panel's sizes.
    Dimension prefSize = _currentPanel.getPreferredSize();
    Dimension minSize = _currentPanel.getMinimumSize();
    _currentPanel = panel;
    _currentPanel.setPreferredSize(prefSize);
    _currentPanel.setMinimumSize(minSize);
    add(_currentPanel, BorderLayout.CENTER);
    _currentPanel.revalidate();
    _currentPanel.repaint();
  }
}
