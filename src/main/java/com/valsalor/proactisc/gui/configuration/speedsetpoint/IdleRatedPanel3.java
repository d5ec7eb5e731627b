/*
 * Lays out five speed-setpoint sub-panels, including an idle/rated input row, at fixed positions
 * in a null-layout Swing panel and passes controller setup on to each of them. The four setpoint
 * and ramp rows sit 50 lower than in IdleRatedPanel, making room for the input row at nominal y
 * 25. Each child is created lazily by a caching getter, so initialize() and
 * initializeControllers() work on the same instances. Callers construct the panel and then call
 * initializeControllers with a Configuration and a write-constraint listener, which configures the
 * input panel first. A main method previews the panel in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class IdleRatedPanel3 extends JPanel
{
    private AccelDecelRampRatePanel accelDecelRampRatePanel1 = null;
    private RatedSetpointPanel ratedSetpointPanel1 = null;
    private IdleSetpointPanel idleSetpointPanel1 = null;
    private RampToSpeedSetpointPanel rampToSpeedSetpointPanel1 = null;
    /**
     * Like the other fields, this stays null until its getter runs. After a discarded exception it
     * may still be null, and the next getter call builds it again.
     */
    private IdleRatedInputPanel idleRatedInputPanel1 = null;

    public IdleRatedPanel3()
    {
        super();
        initialize();
    }


    private AccelDecelRampRatePanel getAccelDecelRampRatePanel1()
    {
        if( accelDecelRampRatePanel1 == null )
        {
            try
            {
                accelDecelRampRatePanel1 = new AccelDecelRampRatePanel();
                accelDecelRampRatePanel1.setName( "AccelDecelRampRatePanel1" );
                // The nominal rows are input 25, idle 75, rated 100, ramp rate 125 and
                // ramp-to-speed 175. Compared with IdleRatedPanel, each setpoint row moves down by
                // 50, for example idle from 25 to 75.
                accelDecelRampRatePanel1.setLocation( OSAdjustment.point( 0, 125 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return accelDecelRampRatePanel1;
    }


    private IdleRatedInputPanel getIdleRatedInputPanel1()
    {
        if( idleRatedInputPanel1 == null )
        {
            try
            {
                idleRatedInputPanel1 = new IdleRatedInputPanel();
                idleRatedInputPanel1.setName( "IdleRatedInputPanel1" );
                idleRatedInputPanel1.setLayout( null );
                // The 275 by 25 bounds repeat the size IdleRatedInputPanel sets for itself and add
                // its position. The extra setLayout(null) matches what that panel already applies
                // in its own initialize().
                idleRatedInputPanel1.setBounds( OSAdjustment.rect( new Rectangle( 0,25,275,25 ) ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return idleRatedInputPanel1;
    }


    private IdleSetpointPanel getIdleSetpointPanel1()
    {
        if( idleSetpointPanel1 == null )
        {
            try
            {
                idleSetpointPanel1 = new IdleSetpointPanel();
                idleSetpointPanel1.setName( "IdleSetpointPanel1" );
                idleSetpointPanel1.setLocation( OSAdjustment.point( 0, 75 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return idleSetpointPanel1;
    }


    private RampToSpeedSetpointPanel getRampToSpeedSetpointPanel1()
    {
        if( rampToSpeedSetpointPanel1 == null )
        {
            try
            {
                rampToSpeedSetpointPanel1 = new RampToSpeedSetpointPanel();
                rampToSpeedSetpointPanel1.setName( "RampToSpeedSetpointPanel1" );
                // Only the location is set, so the size comes from the child instance. Under a
                // null layout, a zero size would keep the child from showing.
                rampToSpeedSetpointPanel1.setLocation( OSAdjustment.point( 0, 175 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return rampToSpeedSetpointPanel1;
    }


    private RatedSetpointPanel getRatedSetpointPanel1()
    {
        if( ratedSetpointPanel1 == null )
        {
            try
            {
                ratedSetpointPanel1 = new RatedSetpointPanel();
                ratedSetpointPanel1.setName( "RatedSetpointPanel1" );
                ratedSetpointPanel1.setLocation( OSAdjustment.point( 0, 100 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return ratedSetpointPanel1;
    }


    /**
     * Any exception handed here is ignored, so the calling getter or initialize() continues with
     * whatever state was reached.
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
            // Without a layout manager, the children keep the positions their getters set, inside
            // a nominal 300 by 300 area passed through OSAdjustment.
            setLayout( null );
            setSize( OSAdjustment.dim( new java.awt.Dimension( 300, 300 ) ) );
            add( getRatedSetpointPanel1(), getRatedSetpointPanel1().getName() );
            add( getAccelDecelRampRatePanel1(), getAccelDecelRampRatePanel1().getName() );
            add( getIdleSetpointPanel1(), getIdleSetpointPanel1().getName() );
            add( getRampToSpeedSetpointPanel1(), getRampToSpeedSetpointPanel1().getName() );
            // The input panel is added last. Swing paints later-added children beneath earlier
            // ones, which matters only where rows overlap. The name constraint is unused under a
            // null layout.
            add( getIdleRatedInputPanel1(), getIdleRatedInputPanel1().getName() );
        }
        catch( java.lang.Throwable ivjExc )
        {
            handleException(ivjExc);
        }
    }

    public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener contrlWriteCnstrntChngListnr ) throws java.lang.InterruptedException
    {
        // The input panel is configured before the four setpoint and ramp panels. An exception
        // from any call, including InterruptedException, leaves every panel after it without
        // controllers.
        getIdleRatedInputPanel1().initializeControllers( config, contrlWriteCnstrntChngListnr );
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
            IdleRatedPanel3 aRatedPanel = new IdleRatedPanel3();

            frame.setContentPane( aRatedPanel );

            // This takes the panel's adjusted size, which still excludes the frame decorations
            // until the resize below.
            frame.setSize( aRatedPanel.getSize() );

            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing( java.awt.event.WindowEvent e )
                {
                    System.exit(0);
                }
            });

            frame.show();

            java.awt.Insets insets = frame.getInsets();

            // The resize happens after show(), once the insets are known. For example, a 300 by
            // 300 panel with insets of 30 at the top and 8 on the other sides yields a 316 by 338
            // frame, whose content area is exactly the panel.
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
