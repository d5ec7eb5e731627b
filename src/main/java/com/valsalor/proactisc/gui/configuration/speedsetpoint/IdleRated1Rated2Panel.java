/*
 * Builds a fixed-layout Swing panel that stacks six speed-setpoint sub-panels at absolute
 * positions and passes controller setup on to each of them. Each child is created lazily by its
 * own getter and cached in a field, so the constructor's initialize() call and the later
 * initializeControllers() call work on the same instances. Callers construct the panel first, then
 * call initializeControllers with a Configuration and a write-constraint listener. That call
 * visits IdleRatedInputPanel and Rated2InputPanel before the other four. A main method shows the
 * panel alone in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class IdleRated1Rated2Panel extends JPanel
{
    /**
     * Each field starts null and is filled by its getter on the first call. A null after
     * construction means the build threw and the exception was discarded; the next getter call
     * then tries to create the child again.
     */
    private Rated1Rated2SetpointPanel  rated1Rated2SetpointPanel = null;
    private Rated2InputPanel           rated2InputPanel = null;
    private AccelDecelRampRatePanel    accelDecelRampRatePanel = null;
    private IdleRatedInputPanel        idleRatedInputPanel = null;
    private IdleSetpointPanel          idleSetpointPanel = null;
    private RampToSpeedSetpointPanel   rampToSpeedSetpointPanel = null;

    public IdleRated1Rated2Panel()
    {
        super();
        initialize();
    }


    /**
     * Only the location is set, so the size stays as the child instance holds it. Under this
     * panel's null layout, a child whose size is zero would not show.
     */
    private AccelDecelRampRatePanel getAccelDecelRampRatePanel()
    {
        if( accelDecelRampRatePanel == null )
        {
            try
            {
                accelDecelRampRatePanel = new AccelDecelRampRatePanel();
                accelDecelRampRatePanel.setName( "AccelDecelRampRatePanel" );
                accelDecelRampRatePanel.setLocation( OSAdjustment.point( 0, 175 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return accelDecelRampRatePanel;
    }


    private IdleRatedInputPanel getIdleRatedInputPanel()
    {
        if( idleRatedInputPanel == null )
        {
            try
            {
                idleRatedInputPanel = new IdleRatedInputPanel();
                idleRatedInputPanel.setName( "IdleRatedInputPanel" );
                idleRatedInputPanel.setLayout( null );
                // The 275 by 25 bounds place this row just under the empty top band (nominal y 0
                // to 25). They match the size IdleRatedInputPanel gives itself and add the
                // position it lacks.
                idleRatedInputPanel.setBounds( OSAdjustment.rect( new Rectangle( 0,25,275,25 ) ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return idleRatedInputPanel;
    }


    private IdleSetpointPanel getIdleSetpointPanel()
    {
        if( idleSetpointPanel == null )
        {
            try
            {
                idleSetpointPanel = new IdleSetpointPanel();
                idleSetpointPanel.setName( "IdleSetpointPanel" );
                idleSetpointPanel.setLocation( OSAdjustment.point( 0, 100 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return idleSetpointPanel;
    }


    private RampToSpeedSetpointPanel getRampToSpeedSetpointPanel()
    {
        if( rampToSpeedSetpointPanel == null )
        {
            try
            {
                rampToSpeedSetpointPanel = new RampToSpeedSetpointPanel();
                rampToSpeedSetpointPanel.setName( "RampToSpeedSetpointPanel" );
                rampToSpeedSetpointPanel.setLocation( OSAdjustment.point( 0, 225 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return rampToSpeedSetpointPanel;
    }


    private Rated1Rated2SetpointPanel getRated1Rated2SetpointPanel()
    {
        if( rated1Rated2SetpointPanel == null )
        {
            try
            {
                rated1Rated2SetpointPanel = new Rated1Rated2SetpointPanel();
                rated1Rated2SetpointPanel.setName( "Rated1Rated2SetpointPanel" );
                rated1Rated2SetpointPanel.setLocation( OSAdjustment.point( 0, 125 ) );
            }
            catch( java.lang.Throwable ivjExc )
            {
                handleException(ivjExc);
            }
        }
        return rated1Rated2SetpointPanel;
    }


    private Rated2InputPanel getRated2InputPanel()
    {
        if( rated2InputPanel == null )
          {
              try
              {
                  rated2InputPanel = new Rated2InputPanel();
                  rated2InputPanel.setName("Rated2InputPanel");
                  rated2InputPanel.setLayout( null );
                  // Nominal y 50 is 25 + 25, directly below the idle/rated input row. The two
                  // input rows therefore form one block before the gap down to the idle setpoint
                  // at 100.
                  rated2InputPanel.setBounds( OSAdjustment.rect( new Rectangle( 0,50,275,25 ) ) );
              }
              catch( java.lang.Throwable ivjExc )
              {
                  handleException( ivjExc );
              }
          }
          return rated2InputPanel;
    }


    /**
     * Every exception routed here is dropped. Construction carries on, and the failing getter's
     * field may stay null until a later call rebuilds it.
     */
    private void handleException( Throwable exception )
    {

    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try
        {
            setName( "RatedPanel" );
            // With no layout manager, children appear only at the positions and bounds their
            // getters assign. Nominal y values run 25, 50, 100, 125, 175 and 225 inside a 300 by
            // 300 area, and each is passed through OSAdjustment before use.
            setLayout( null );
            setSize( OSAdjustment.dim( new java.awt.Dimension( 300, 300 ) ) );
            // The name is passed as the add constraint, but under a null layout nothing reads it,
            // so it does not affect placement. Each getter is called twice on these lines but
            // builds its child only on the first call.
            add( getAccelDecelRampRatePanel(), getAccelDecelRampRatePanel().getName() );
            add( getIdleSetpointPanel(), getIdleSetpointPanel().getName() );
            add( getRampToSpeedSetpointPanel(), getRampToSpeedSetpointPanel().getName() );
            add( getIdleRatedInputPanel(), getIdleRatedInputPanel().getName() );
            add( getRated1Rated2SetpointPanel(), getRated1Rated2SetpointPanel().getName() );
            add( getRated2InputPanel(), getRated2InputPanel().getName() );
        }
        catch( java.lang.Throwable ivjExc )
        {
            handleException(ivjExc);
        }
    }

    /**
     * Calls the children in a fixed order, the two input panels first. Because the getters cache
     * their children, this reaches the same instances that initialize() added. An exception from
     * any child, including InterruptedException, stops the sequence and leaves the later children
     * without controllers.
     */
    public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener contrlWriteCnstrntChngListnr ) throws java.lang.InterruptedException
    {
        getIdleRatedInputPanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getRated2InputPanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getRated1Rated2SetpointPanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getAccelDecelRampRatePanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getIdleSetpointPanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
        getRampToSpeedSetpointPanel().initializeControllers( config, contrlWriteCnstrntChngListnr );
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
            IdleRated1Rated2Panel aRatedPanel = new IdleRated1Rated2Panel();

            frame.setContentPane( aRatedPanel );

            frame.setSize( aRatedPanel.getSize() );

            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing( java.awt.event.WindowEvent e )
                {
                    // Closing the window ends the whole JVM, not just this frame.
                    System.exit(0);
                }
            });

            // The frame is shown before its insets are read, because AWT reports real decoration
            // sizes only once the frame is displayable.
            frame.show();

            java.awt.Insets insets = frame.getInsets();

            // Grows the frame by its decorations so the content area equals the panel size. For
            // example, a 300 by 300 panel with insets of 30 at the top and 8 on the other sides
            // gives a 316 by 338 frame.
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
