/*
 * Stacks two sub-panels at absolute positions inside a plain 300 by 150 JPanel: a
 * RatedSetpointPanel at y 25 and an AccelDecelRampRatePanel at y 50. It holds no controllers of
 * its own. initializeControllers forwards the configuration and the write-constraint listener to
 * each child in turn.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.JPanel;

public class RatedPanel extends JPanel
{
    private AccelDecelRampRatePanel ivjAccelDecelRampRatePanel1 = null;
    private RatedSetpointPanel ivjRatedSetpointPanel1 = null;

	public RatedPanel()
	{
		super();
		initialize();
	}


	private AccelDecelRampRatePanel getAccelDecelRampRatePanel1()
	{
	    if(ivjAccelDecelRampRatePanel1 == null)
	    {
			try
			{
				ivjAccelDecelRampRatePanel1 = new AccelDecelRampRatePanel();
				ivjAccelDecelRampRatePanel1.setName("AccelDecelRampRatePanel1");
				// y 50 sits directly below the rated setpoint panel, which starts at y 25 and is
				// 25 high.
				ivjAccelDecelRampRatePanel1.setLocation( OSAdjustment.point(0, 50) );
			}
			catch(Throwable throwable)
			{
				handleException(throwable);
			}
	    }
	    
		return ivjAccelDecelRampRatePanel1;
	}


	private RatedSetpointPanel getRatedSetpointPanel1()
	{
		if( ivjRatedSetpointPanel1 == null )
		{
			try
			{
				ivjRatedSetpointPanel1 = new RatedSetpointPanel();
				ivjRatedSetpointPanel1.setName("RatedSetpointPanel1");
				// The band from y 0 to 25 above this panel is left empty.
				ivjRatedSetpointPanel1.setLocation( OSAdjustment.point(0, 25) );
			}
			catch(Throwable throwable)
			{
				handleException(throwable);
			}
		}

		return ivjRatedSetpointPanel1;
	}

	private void handleException(Throwable exception)
	{
	}

	private void initialize() {
		try {
			setName("RatedPanel");
			setLayout(null);
			setSize(OSAdjustment.dim(new Dimension(300, 150)));
			// The lazy getters build each child once, so the children added here are the same
			// instances that initializeControllers later reaches.
			add(getRatedSetpointPanel1(), getRatedSetpointPanel1().getName());
			add(getAccelDecelRampRatePanel1(), getAccelDecelRampRatePanel1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * Children are initialized in order; if the first throws InterruptedException, the second is
	 * never reached and the exception goes to the caller.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener defaultWriteConstraintChangeListener) throws InterruptedException
	{
		getRatedSetpointPanel1().initializeControllers( configuration, defaultWriteConstraintChangeListener );
		getAccelDecelRampRatePanel1().initializeControllers( configuration, defaultWriteConstraintChangeListener );
	}


// =========================================================================	
// === main entrypoint - starts part when it is run as an application   ====
// =========================================================================
	public static void main(String[] args) {
		try {
			// Shows the panel alone with no configuration, since initializeControllers is not
			// called.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			RatedPanel aRatedPanel;
			aRatedPanel = new RatedPanel();
			frame.setContentPane(aRatedPanel);
			frame.setSize(aRatedPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// After the frame is shown it grows by its insets so the content area keeps the 300 by
			// 150 panel size.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
