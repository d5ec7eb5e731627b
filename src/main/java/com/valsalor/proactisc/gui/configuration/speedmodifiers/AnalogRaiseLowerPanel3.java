package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;

/**
 * JPanel containing AnalogPanel and RaiseLowerPanel3
 */
public class AnalogRaiseLowerPanel3 extends javax.swing.JPanel
{

	private AnalogPanel analogPanel1 = null;
	private RaiseLowerPanel3 raiseLowerPanel1 = null;
	/**
	 * This is the default constructor
	 */
	public AnalogRaiseLowerPanel3()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes analogPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.AnalogPanel
	 */
	private AnalogPanel getAnalogPanel1() {
		// Created on first call. Later calls return the same panel.
		if (analogPanel1 == null) {
			try {
				analogPanel1 = new com.valsalor.proactisc.gui.configuration.speedmodifiers.AnalogPanel();
				// No bounds are set, because BorderLayout sizes this panel from its preferred 250
				// by 50.
				analogPanel1.setName("AnalogPanel1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogPanel1;
	}

	/**
	 * This method initializes raiseLowerPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.RaiseLowerPanel3
	 */
	private RaiseLowerPanel3 getRaiseLowerPanel1() {
		// Created on first call. Later calls return the same panel.
		if (raiseLowerPanel1 == null) {
			try {
				raiseLowerPanel1 = new com.valsalor.proactisc.gui.configuration.speedmodifiers.RaiseLowerPanel3();
				raiseLowerPanel1.setName("RaiseLowerPanel1");
				// Preferred and minimum heights of 140 give the center region its height. Together
				// with the 50-high analog panel this makes 190.
				raiseLowerPanel1.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250, 140)));
				raiseLowerPanel1.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250, 140)));
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return raiseLowerPanel1;
	}

	/**
	 * Any Throwable from the builders is dropped here. A getter then returns whatever its field
	 * held when the failure occurred.
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}

    /**
     * This method initializes this
     *
     */
    private void initialize()
	{
        try
		{
            this.setName("AnalogRaiseLowerPanel");
            // 190 = 50 for the analog panel at NORTH + 140 for the raise/lower panel at CENTER.
            this.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250,190)));
            // BorderLayout places the children from their preferred sizes, so neither child needs
            // bounds.
            this.setLayout(new BorderLayout());
            // Initial size is 200 high, 10 more than the preferred height. A parent layout may
            // replace it.
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(250,200)));
            this.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250,190)));
            this.add(getAnalogPanel1(), BorderLayout.NORTH);
            this.add(getRaiseLowerPanel1(), BorderLayout.CENTER);
        }
		catch (java.lang.Throwable exception)
		{
			handleException(exception);
        }
	}

	/**
	 * Initializes the controllers of both contained panels.
	 */
	public void initializeControllers(
            final Configuration configuration,
			final ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener
		)
		throws InterruptedException
	{
		// Both child panels bind to the same configuration and listener, the analog panel first.
		getAnalogPanel1().initializeControllers(configuration, controllerWriteConstraintChangeListener);
		getRaiseLowerPanel1().initializeControllers(configuration, controllerWriteConstraintChangeListener);
	}

	/**
	 * Used only for testing.
	 */
	public static void main(String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogRaiseLowerPanel3
				loadShareRemoteSettingPanel = new AnalogRaiseLowerPanel3();

			frame.setContentPane(loadShareRemoteSettingPanel);
			frame.setSize(loadShareRemoteSettingPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
						  {
							  public void windowClosing(java.awt.event.WindowEvent e)
							  {
								  // Closing the test window ends the whole JVM.
								  System.exit(0);
							  }
						  });
			// The frame is shown first, because its insets are only known once it is displayable.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its borders so the content area keeps the panel's full size.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
