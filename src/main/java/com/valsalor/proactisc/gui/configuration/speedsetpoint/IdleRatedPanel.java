/*
 * Lays out four speed-setpoint sub-panels in a null-layout Swing panel: rated setpoint, ramp rate,
 * idle setpoint and ramp-to-speed. It has no input-selection row, unlike IdleRatedPanel3 and
 * IdleRated1Rated2Panel. Children are created lazily by caching getters, so the instances added by
 * initialize() are the ones initializeControllers later configures. The panel must be constructed
 * before initializeControllers is called with a Configuration and a write-constraint listener. A
 * main method shows it alone in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class IdleRatedPanel extends JPanel
{
    /**
     * Each field stays null until its getter first runs. A null after construction means the build
     * threw and the exception was discarded, and the next getter call retries.
     */
    private AccelDecelRampRatePanel accelDecelRampRatePanel1 = null;
    private RatedSetpointPanel ratedSetpointPanel1 = null;
    private IdleSetpointPanel idleSetpointPanel1 = null;
    private RampToSpeedSetpointPanel rampToSpeedSetpointPanel1 = null;

    public IdleRatedPanel()
    {
        super();
        initialize();
    }


    /**
     * Return the AccelDecelRampRatePanel1 property value.
     * @return AccelDecelRampRatePanel
     */
    private AccelDecelRampRatePanel getAccelDecelRampRatePanel1()
    {
        if( accelDecelRampRatePanel1 == null )
        {
            try
            {
                accelDecelRampRatePanel1 = new AccelDecelRampRatePanel();
                accelDecelRampRatePanel1.setName( "AccelDecelRampRatePanel1" );
                // The nominal rows are idle setpoint 25, rated setpoint 50, ramp rate 75 and
                // ramp-to-speed 125, so ramp-to-speed starts 50 below the ramp-rate row. Only
                // locations are set here, so each size stays as the child instance holds it.
                accelDecelRampRatePanel1.setLocation( OSAdjustment.point( 0, 75 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return accelDecelRampRatePanel1;
    }


    /**
     * Return the IdleSetpointPanel1 property value.
     * @return IdleSetpointPanel
     */
    private IdleSetpointPanel getIdleSetpointPanel1()
    {
        if( idleSetpointPanel1 == null )
        {
            try
            {
                idleSetpointPanel1 = new IdleSetpointPanel();
                idleSetpointPanel1.setName( "IdleSetpointPanel1" );
                // The top band from nominal y 0 to 25 is left empty; the idle row is the first one
                // placed.
                idleSetpointPanel1.setLocation( OSAdjustment.point( 0, 25 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return idleSetpointPanel1;
    }


    /**
     * Return the RampToSpeedSetpointPanel1 property value.
     * @return RampToSpeedSetpointPanel
     */
    private RampToSpeedSetpointPanel getRampToSpeedSetpointPanel1()
    {
        if( rampToSpeedSetpointPanel1 == null )
        {
            try
            {
                rampToSpeedSetpointPanel1 = new RampToSpeedSetpointPanel();
                rampToSpeedSetpointPanel1.setName( "RampToSpeedSetpointPanel1" );
                rampToSpeedSetpointPanel1.setLocation( OSAdjustment.point( 0,125 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return rampToSpeedSetpointPanel1;
    }


    /**
     * Return the RatedSetpointPanel1 property value.
     * @return RatedSetpointPanel
     */
    private RatedSetpointPanel getRatedSetpointPanel1()
    {
        if( ratedSetpointPanel1 == null )
        {
            try
            {
                ratedSetpointPanel1 = new RatedSetpointPanel();
                ratedSetpointPanel1.setName( "RatedSetpointPanel1" );
                ratedSetpointPanel1.setLocation( OSAdjustment.point( 0, 50 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return ratedSetpointPanel1;
    }


    /**
     * Exceptions passed here are discarded, so a failed child build does not stop the remaining
     * steps of initialize().
     */
    private void handleException( Throwable exception )
    {

    }

    /**
     * Initialize the class.
     */
    private void initialize()
    {
        try
        {
            setName( "RatedPanel" );
            // With no layout manager, each child is drawn only where its getter placed it, inside
            // a nominal 300 by 300 area passed through OSAdjustment.
            setLayout( null );
            setSize( OSAdjustment.dim( new java.awt.Dimension( 300, 300 ) ) );
            // The add order differs from the vertical order. Swing paints the earlier-added
            // children on top, which matters only if two children overlap. The name passed as
            // constraint is unused under a null layout.
            add( getRatedSetpointPanel1(), getRatedSetpointPanel1().getName() );
            add( getAccelDecelRampRatePanel1(), getAccelDecelRampRatePanel1().getName() );
            add( getIdleSetpointPanel1(), getIdleSetpointPanel1().getName() );
            add( getRampToSpeedSetpointPanel1(), getRampToSpeedSetpointPanel1().getName() );
        }
        catch( java.lang.Throwable ivjExc )
        {
            handleException(ivjExc);
        }
    }

    /**
     * @param config Configuration
     * @param contrlWriteCnstrntChngListnr ControllerWriteConstraintChangeListener
     */

    public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener contrlWriteCnstrntChngListnr ) throws java.lang.InterruptedException
    {
        // Visits the children in turn, rated setpoint first, using the cached instances shown on
        // screen. An exception from any child, including InterruptedException, skips the children
        // after it.
        getRatedSetpointPanel1().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getAccelDecelRampRatePanel1().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getIdleSetpointPanel1().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getRampToSpeedSetpointPanel1().initializeControllers( config, contrlWriteCnstrntChngListnr );
    }

    /**
     * Starts the application.
     * @param args an array of command-line arguments
     */
    public static void main( java.lang.String[] args )
    {
        try
        {
            JFrame frame = new JFrame();
            IdleRatedPanel aRatedPanel = new IdleRatedPanel();

            frame.setContentPane( aRatedPanel );

            frame.setSize( aRatedPanel.getSize() );

            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing( java.awt.event.WindowEvent e )
                {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                }
            });

            // The frame is shown first so that getInsets() returns the real decoration sizes
            // instead of zeros.
            frame.show();

            java.awt.Insets insets = frame.getInsets();

            // Enlarges the frame by its insets so the content area keeps the panel's size. For
            // example, a 300 by 300 panel with insets of 30 at the top and 8 elsewhere becomes a
            // 316 by 338 frame.
            frame.setSize( frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom );

            frame.setVisible( true );

        }
        catch ( java.lang.Throwable exception )
        {
            System.err.println( "Exception occurred in main() of javax.swing.JPanel" );

            exception.printStackTrace( System.out );
        }
    }
}
