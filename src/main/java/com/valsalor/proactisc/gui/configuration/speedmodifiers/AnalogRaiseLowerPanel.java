/*
 * Stacks two settings panels in one 250 by 100 container with no layout manager: the analog bias
 * panel at the top and the raise/lower panel below, sharing a band where they overlap. Each child
 * is created lazily by its getter, so initialize may call a getter twice and add the same object.
 * initializeControllers passes the same configuration and write-constraint listener to the analog
 * panel first and then to the raise/lower panel.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

/**
 * JPanel containing AnalogPanel and RaiseLowerPanel
 */
public class AnalogRaiseLowerPanel extends javax.swing.JPanel
{

	/**
	 * Built on the first call to its getter and kept for the life of this panel.
	 */
	private AnalogPanel analogPanel1 = null;
	private RaiseLowerPanel raiseLowerPanel1 = null;
	/**
	 * This is the default constructor
	 */
	public AnalogRaiseLowerPanel()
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
		if (analogPanel1 == null) {
			try {
				analogPanel1 = new com.valsalor.proactisc.gui.configuration.speedmodifiers.AnalogPanel();
				analogPanel1.setName("AnalogPanel1");
				// Covers y=0 to 50, so its lower half overlaps the raise/lower panel, which starts
				// at y=25.
				analogPanel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,0,250,50)));
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogPanel1;
	}

	/**
	 * This method initializes raiseLowerPanel1
	 *
	 * @return com.valsalor.proactisc.gui.configuration.speedmodifiers.RaiseLowerPanel
	 */
	private RaiseLowerPanel getRaiseLowerPanel1() {
		if (raiseLowerPanel1 == null) {
			try {
				raiseLowerPanel1 = new com.valsalor.proactisc.gui.configuration.speedmodifiers.RaiseLowerPanel();
				raiseLowerPanel1.setName("RaiseLowerPanel1");
				// Starts at y=25 and ends at 25+75=100, the height of this container. Its empty top
				// row lies under the analog row, so it paints no background that would hide that row.
				raiseLowerPanel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,25,250,75)));
				raiseLowerPanel1.setOpaque(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return raiseLowerPanel1;
	}

	/**
	 * Has no body: a Throwable caught while building a child ends here and construction continues.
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
            this.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250,100)));
            this.setLayout(null);
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(250,100)));
            this.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250,100)));
            // Added first, the analog panel takes index 0, which Swing paints last and puts on
            // top, so in the shared band its controls are visible and receive mouse events.
            this.add(getAnalogPanel1(), getAnalogPanel1().getName());
            this.add(getRaiseLowerPanel1(), getRaiseLowerPanel1().getName());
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
		// Both children get the same configuration and listener, analog first; an
		// InterruptedException from the first call skips the second.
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
			AnalogRaiseLowerPanel
				loadShareRemoteSettingPanel = new AnalogRaiseLowerPanel();

			frame.setContentPane(loadShareRemoteSettingPanel);
			frame.setSize(loadShareRemoteSettingPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
						  {
							  public void windowClosing(java.awt.event.WindowEvent e)
							  {
								  System.exit(0);
							  }
						  });
			// show makes the frame displayable so its insets are known; the frame is then enlarged
			// by them so the content area keeps the panel's size.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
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
