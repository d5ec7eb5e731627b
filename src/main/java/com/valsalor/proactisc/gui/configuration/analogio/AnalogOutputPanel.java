/*
 * Lays out the analog output configuration: an "Output" heading on top, a west strip holding a
 * mode radio-button group, and a centre area that switchPanel swaps between a blank default panel
 * and other panels. Two overlapping radio groups share one spot and one parameter,
 * _AnalogOutputParams._Mode. setActualSpeedVisible shows either the four-option group or the
 * three-option group without Actual Speed. initializeControllers builds a position panel and a
 * speed panel, initializes them with the same configuration, passes them with the default panel
 * and this panel to an AnalogOutputPanelController, and then attaches this panel's own listeners.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class AnalogOutputPanel extends PanelWithControllers
{
  /**
   * This field is null until initializeControllers runs, and each call to that method replaces it.
   */
  private AnalogOutputPanelController _analogOutputPanelController;
  /**
   * Holds whichever panel currently fills the CENTER slot. It starts as the default panel, and
   * switchPanel reads its sizes, so it must be set before the first switch.
   */
  private JPanel _currentPanel;

	private javax.swing.JSeparator separator = null;
	private javax.swing.JPanel westPanel = null;
	private javax.swing.JPanel defaultPanel = null;
	private RadioButtonPanel analogOutputRadioButtonPanel = null;
	private GridLayout analogOutputRadioButtonPanelGridLayout = null;
	private SeparatorLabel separatorLabel1 = null;
	private RadioButtonPanel analogOutputActualSpeedOffRadioButtonPanel = null;
	private GridLayout analogOutputActualSpeedOffRadioButtonPanelGridLayout = null;

	public AnalogOutputPanel()
	{
		super();
		initialize();
	}
	/**
	 * Get the AnalogOutputActualSpeedOffRadioButtonPanel property value.
	 *
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private RadioButtonPanel getAnalogOutputActualSpeedOffRadioButtonPanel()
	{
		if (analogOutputActualSpeedOffRadioButtonPanel == null)
		{
			try
			{
				analogOutputActualSpeedOffRadioButtonPanel = new RadioButtonPanel();
				analogOutputActualSpeedOffRadioButtonPanel.setName("AnalogOutputActualSpeedOffRadioButtonPanel");
				analogOutputActualSpeedOffRadioButtonPanel.setLayout(getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout());
				// This group has the same bounds as the four-option group, so the two overlap
				// exactly and only their visibility decides which one is seen.
				analogOutputActualSpeedOffRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(15,0,120,100)));
				
				String radioButtonList[] = { "None","Actual Position","Position Setpoint" };
				analogOutputActualSpeedOffRadioButtonPanel.setRadioButtonList(radioButtonList);

				// Variant without the Actual Speed option, hidden until setActualSpeedVisible(false)
				analogOutputActualSpeedOffRadioButtonPanel.setEnabled(false);
				analogOutputActualSpeedOffRadioButtonPanel.setVisible(false);

			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return analogOutputActualSpeedOffRadioButtonPanel;
	}
	/**
	 * Get the AnalogOutputActualSpeedOffRadioButtonPanelGridLayout property value.
	 *
	 * @return java.awt.GridLayout
	 */
	private GridLayout getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout()
	{
		// Each call builds a new layout. With 4 rows and the default 0 columns, three buttons need
		// ceil(3/4) = 1 column, so they fill 3 of the 4 rows. At a height of 100, each row is 25
		// px, the same as in the four-option group.
		GridLayout analogOutputActualSpeedOffRadioButtonPanelGridLayout = null;
		try
		{
			analogOutputActualSpeedOffRadioButtonPanelGridLayout = new GridLayout();
			analogOutputActualSpeedOffRadioButtonPanelGridLayout.setRows(4);
		}
		catch (java.lang.Throwable aException)
		{
			handleException(aException);
		}
		return analogOutputActualSpeedOffRadioButtonPanelGridLayout;
	}
	/**
	 * Get the AnalogOutputRadioButtonPanel property value.
	 *
	 * @return com.valsalor.gui.RadioButtonPanel
	 */
	private RadioButtonPanel getAnalogOutputRadioButtonPanel()
	{
		if (analogOutputRadioButtonPanel == null)
		{
			try
			{
				analogOutputRadioButtonPanel = new RadioButtonPanel();
				analogOutputRadioButtonPanel.setName("AnalogOutputRadioButtonPanel");
				analogOutputRadioButtonPanel.setLayout(getAnalogOutputRadioButtonPanelGridLayout());
				analogOutputRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(15,0,120,100)));
				
				// The button order must match the value array in initialize. Index 3, Actual
				// Speed, maps to _ANAOUT_ACTUAL_SPEED.
				String radioButtonList[] = { "None","Actual Position","Position Setpoint","Actual Speed" };
				analogOutputRadioButtonPanel.setRadioButtonList(radioButtonList);

				analogOutputRadioButtonPanel.setEnabled(false);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return analogOutputRadioButtonPanel;
	}
	/**
	 * Get the AnalogOutputRadioButtonPanelGridLayout property value.
	 *
	 * @return java.awt.GridLayout
	 */
	private GridLayout getAnalogOutputRadioButtonPanelGridLayout()
	{
		GridLayout analogOutputRadioButtonPanelGridLayout = null;
		try
		{
			analogOutputRadioButtonPanelGridLayout = new GridLayout();
			// Four rows give one row to each of the four options.
			analogOutputRadioButtonPanelGridLayout.setRows(4);
		}
		catch (java.lang.Throwable aException)
		{
			handleException(aException);
		}
		return analogOutputRadioButtonPanelGridLayout;
	}
	/**
	 * Get the DefaultPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getDefaultPanel()
	{
		if (defaultPanel == null)
		{
			try
			{
				defaultPanel = new javax.swing.JPanel();
				defaultPanel.setName("DefaultPanel");
				
				// This empty panel with a null layout holds the CENTER slot until switchPanel
				// replaces it.
				defaultPanel.setLayout(null);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return defaultPanel;
	}
	/**
	 * Get the Separator property value.
	 *
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getSeparator()
	{
		if (separator == null)
		{
			try
			{
				separator = new javax.swing.JSeparator();
				separator.setName("Separator");
							
				// Orientation 1 is SwingConstants.VERTICAL. The height of 2000 makes the separator
				// reach the bottom of the west strip at any height BorderLayout gives it. At x 135
				// to 139 it sits just right of the radio groups, which span 15 to 135 inside the
				// 140-wide strip.
				separator.setBounds(OSAdjustment.rect(new Rectangle(135,0,4,2000)));
				separator.setOrientation(1);
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return separator;
	}
	/**
	 * Get the SeparatorLabel1 property value.
	 *
	 * @return com.valsalor.gui.SeparatorLabel
	 */
	private SeparatorLabel getSeparatorLabel1()
	{
		if (separatorLabel1 == null)
		{
			try
			{
				separatorLabel1 = new SeparatorLabel();
				separatorLabel1.setName("SeparatorLabel1");
				
				separatorLabel1.setText("Output");
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return separatorLabel1;
	}
	/**
	 * Get the WestPanel property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getWestPanel()
	{
		if (westPanel == null)
		{
			try
			{
				westPanel = new javax.swing.JPanel();
				westPanel.setName("WestPanel");
				
				// In the WEST slot, BorderLayout uses only the preferred width of 140 and
				// stretches the height, so the 0 height has no effect.
				westPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(140, 0)));
				westPanel.setLayout(null);
				// westPanel is already assigned by this point, so getWestPanel() returns it
				// without building it again.
				getWestPanel().add(getAnalogOutputRadioButtonPanel(), getAnalogOutputRadioButtonPanel().getName());
				getWestPanel().add(getSeparator(), getSeparator().getName());
				getWestPanel().add(getAnalogOutputActualSpeedOffRadioButtonPanel(), getAnalogOutputActualSpeedOffRadioButtonPanel().getName());
			}
			catch (java.lang.Throwable aException)
			{
				handleException(aException);
			}
		}
		return westPanel;
	}
	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}
	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			setName("AnalogOutputPanel");
			setLayout(new java.awt.BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(600, 150)));
			add(getSeparatorLabel1(), java.awt.BorderLayout.NORTH);
			add(getWestPanel(), java.awt.BorderLayout.WEST);
			add(getDefaultPanel(), java.awt.BorderLayout.CENTER);
		}
		catch (java.lang.Throwable aException)
		{
			handleException(aException);
		}
		
		// Both controllers write the same parameter with the same four values in the same order,
		// so button i in either group maps to the same value. The three-option group has no button
		// for the last value.
		addController( new RadioButtonController( getAnalogOutputRadioButtonPanel(), new String[] {"_ANAOUT_TURNED_OFF","_ANAOUT_ACTUAL_POSITION","_ANAOUT_SETPOSITION","_ANAOUT_ACTUAL_SPEED"} ),         "_AnalogOutputParams._Mode", false ); 
		addController( new RadioButtonController( getAnalogOutputActualSpeedOffRadioButtonPanel(), new String[] {"_ANAOUT_TURNED_OFF","_ANAOUT_ACTUAL_POSITION","_ANAOUT_SETPOSITION","_ANAOUT_ACTUAL_SPEED"} ), "_AnalogOutputParams._Mode", false ); 
    
    // _currentPanel is set last, to the panel just placed in CENTER. switchPanel removes and
    // measures whatever panel this holds.
    _currentPanel = getDefaultPanel();
  }

	/**
	 * Method to support listener events.
	 */
	public void initializeControllers( Configuration configuration, ControllerWriteConstraintChangeListener cWriteCCL ) throws java.lang.InterruptedException
	{
    ParameterNamespace paramNamespace = configuration.getParameterNamespace();

    // Every call builds new subpanels rather than reusing earlier ones.
    AnalogOutputPositionPanel analogOutputPositionPanel = new AnalogOutputPositionPanel();
    AnalogOutputSpeedPanel analogOutputSpeedPanel = new AnalogOutputSpeedPanel();

    analogOutputPositionPanel.initializeControllers( configuration, cWriteCCL );
    analogOutputSpeedPanel.initializeControllers( configuration, cWriteCCL );

    _analogOutputPanelController = new AnalogOutputPanelController( paramNamespace, this,
                                                                    analogOutputPositionPanel, analogOutputSpeedPanel, getDefaultPanel() );
    // This panel's own listeners are attached only after both subpanels are initialized and the
    // controller is created.
    addControllerValueChangeListener( configuration );
    setControllerWriteConstraintChangeListener( cWriteCCL );
    parametersAvailable( configuration.getParameterNamespace() );
	}
	/**
	 * Shows the panel standalone in a frame.
	 */
	public static void main(java.lang.String[] args)
	{
		try {
			JFrame frame = new JFrame();
			AnalogOutputPanel aAnalogOutputPanel;
			aAnalogOutputPanel = new AnalogOutputPanel();
			frame.setContentPane(aAnalogOutputPanel);
			frame.setSize(aAnalogOutputPanel.getSize().width, aAnalogOutputPanel.getSize().height);
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
  public void setActualSpeedVisible( boolean visible )
  {
    // Exactly one of the two overlapping groups is visible after this call. Passing true shows the
    // four-option group, and false shows the three-option group.
    getAnalogOutputRadioButtonPanel().setVisible( visible );
    getAnalogOutputActualSpeedOffRadioButtonPanel().setVisible( !visible );
  }


  public void switchPanel( JPanel p )
  {
    // Switching to the panel already shown does nothing, which skips a needless remove and add and
    // keeps the panel from copying its own sizes onto itself.
    if( _currentPanel == p ) return;

    remove( _currentPanel );

    // The sizes are read from the outgoing panel before the reference changes. The incoming panel
    // takes them in place of its own, so the CENTER area asks for the same space after every
    // switch.
    Dimension prefSize = _currentPanel.getPreferredSize();
    Dimension minSize = _currentPanel.getMinimumSize();

    _currentPanel = p;

    _currentPanel.setPreferredSize( prefSize );
    _currentPanel.setMinimumSize( minSize );

    add( _currentPanel, BorderLayout.CENTER );
    // revalidate queues a new layout so BorderLayout can place the added panel, and repaint draws
    // it.
    _currentPanel.revalidate();
    _currentPanel.repaint();
  }

}
