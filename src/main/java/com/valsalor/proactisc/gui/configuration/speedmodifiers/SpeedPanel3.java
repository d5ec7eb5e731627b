/*
 * Lays out the newer speed panel: a DroopPanel3 fixed to the top of an inner BorderLayout panel,
 * with a SpeedBiasPanel3 filling the space below it. Each child is made once by a lazy getter and
 * cached in its field. initialize adds the children through these getters, and
 * initializeControllers later fetches the same cached objects to hand them the configuration and
 * the write-constraint listener. The order is construction first, then initializeControllers. main
 * displays the panel in a frame on its own for a quick look.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;

import javax.swing.JPanel;

public class SpeedPanel3 extends JPanel
{
    private JPanel ivjDroopBiasPanel = null;
    private DroopPanel3 ivjDroopPanel = null;
    private SpeedBiasPanel3 ivjSpeedBiasPanel = null;

    public SpeedPanel3()
    {
        super();
        // The other constructors skip this call and therefore create no droop or bias children.
        initialize();
    }

    public SpeedPanel3(java.awt.LayoutManager layout)
    {
        super( layout );
    }

    public SpeedPanel3(java.awt.LayoutManager layout,
            boolean isDoubleBuffered)
    {
        super( layout, isDoubleBuffered );
    }

    public SpeedPanel3(boolean isDoubleBuffered)
    {
        super( isDoubleBuffered );
    }

    /**
     * Return the DroopBiasPanel property value.
     *
     */
    private javax.swing.JPanel getDroopBiasPanel()
    {
        if( ivjDroopBiasPanel == null )
        {
            try
            {
                // Assigning the field first means the nested getDroopBiasPanel calls on the next
                // two lines return this same panel rather than re-entering the creation branch.
                ivjDroopBiasPanel = new javax.swing.JPanel();
                ivjDroopBiasPanel.setName( "DroopBiasPanel" );
                ivjDroopBiasPanel.setLayout( new java.awt.BorderLayout() );
                // The droop panel goes in North, so it keeps its preferred height, and the bias
                // panel goes in Center, so it absorbs any extra height when the window is resized.
                getDroopBiasPanel().add( getDroopPanel(), "North" );
                getDroopBiasPanel().add( getSpeedBiasPanel(), "Center" );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjDroopBiasPanel;
    }

    /**
     * Return the DroopPanel property value.
     *
     */
    private DroopPanel3 getDroopPanel()
    {
        if( ivjDroopPanel == null )
        {
            try
            {
                ivjDroopPanel = new DroopPanel3();
                ivjDroopPanel.setName( "DroopPanel" );
                // Only the height of 140 counts here, because BorderLayout stretches a North
                // component to the full container width; this is 40 higher than the droop area in
                // SpeedPanel.
                ivjDroopPanel.setPreferredSize( OSAdjustment.dim( new Dimension(
                        0, 140 ) ) );
                ivjDroopPanel.setMinimumSize( OSAdjustment.dim( new Dimension(
                        1, 140 ) ) );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjDroopPanel;
    }

    /**
     * Return the SpeedBiasPanel property value.
     *
     */
    private SpeedBiasPanel3 getSpeedBiasPanel()
    {
        if( ivjSpeedBiasPanel == null )
        {
            try
            {
                ivjSpeedBiasPanel = new SpeedBiasPanel3();
                ivjSpeedBiasPanel.setName( "SpeedBiasPanel" );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjSpeedBiasPanel;
    }

    /**
     * Called whenever the part throws an exception.
     *
     * @param exception     java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * Initialize the class.
     *
     */
    private void initialize()
    {
        try
        {
            setName( "SpeedPanel" );
            setLayout( new java.awt.BorderLayout() );
            // This is also the size that main gives its frame, before the window borders are
            // added.
            setSize( OSAdjustment.dim( new Dimension( 540, 345 ) ) );
            add( getDroopBiasPanel(), "Center" );
        } catch( java.lang.Throwable ivjExc )
        {
            handleException( ivjExc );
        }
    }

    public void initializeControllers(Configuration configuration,
            ControllerWriteConstraintChangeListener writeConstraintChangeListener)
            throws InterruptedException
    {
        configuration.getParameterNamespace();

        // The getters hand back the children created in initialize. As a result, the bias panel
        // and the droop panel on screen are the ones configured, in that order.
        getSpeedBiasPanel().initializeControllers( configuration, writeConstraintChangeListener );
        getDroopPanel().initializeControllers( configuration, writeConstraintChangeListener );
    }

    /**
     * Starts the application.
     *
     * @param args     an array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            SpeedPanel3 aCaterpillarSpeedModifiersPanel;
            aCaterpillarSpeedModifiersPanel = new SpeedPanel3();
            frame.setContentPane( aCaterpillarSpeedModifiersPanel );
            frame.setSize( aCaterpillarSpeedModifiersPanel.getSize() );
            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit( 0 );
                }
            } );
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Adds the insets measured after show so the content pane keeps the panel's size; with
            // a 30-pixel title bar and 8-pixel borders, 540 by 345 becomes 556 by 383.
            frame.setSize( frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom );
            frame.setVisible( true );
        } catch( Throwable exception )
        {
            System.err.println( "Exception occurred in main() of javax.swing.JPanel" );
            exception.printStackTrace( System.out );
        }
    }
}
