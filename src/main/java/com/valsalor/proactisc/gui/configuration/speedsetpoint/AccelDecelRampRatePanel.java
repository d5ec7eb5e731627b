/*
 * Shows two rows, acceleration and deceleration, each made of a caption label, a right-aligned
 * text field and an "rpm/sec" label. They are placed at absolute positions in a panel that has no
 * layout manager. The constructor builds the six components through lazy getters and registers one
 * TextFieldController per row. Each controller ties its row's field and labels to a parameter
 * path, and both rows use the same format constant. initializeControllers must run afterwards: it
 * attaches the value-change and write-constraint listeners and then hands the configuration's
 * parameter namespace to the registered controllers. Every component starts disabled.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The panel allows the user to configure the acceleration and deceleration ramp rates.
 *
 */
public class AccelDecelRampRatePanel extends PanelWithControllers
{
    /**
     * Each component field stays null until its getter first runs and is cached from then on, so
     * repeated getter calls in initialize return the same object.
     */
    private JLabel ivjAccelerationRampRateIdLabel = null;
    private JTextField ivjAccelerationRampRateTextField = null;
    private JLabel ivjAccelerationRampRateUnitsLabel = null;
    private JLabel ivjDecelerationRampRateIdLabel = null;
    private JTextField ivjDecelerationRampRateTextField = null;
    private JLabel ivjDecelerationRampRateUnitsLabel = null;

    /**
     * Component creation and controller registration both happen here, so a new instance already
     * carries both controllers before initializeControllers is called.
     */
    public AccelDecelRampRatePanel()
    {
        super();
        initialize();
    }

    /**
     * Return the AccelerationRampRateIdLabel property value.
     *
     */
    private JLabel getAccelerationRampRateIdLabel()
    {
        if( ivjAccelerationRampRateIdLabel == null )
        {
            try
            {
                ivjAccelerationRampRateIdLabel = new JLabel();
                ivjAccelerationRampRateIdLabel.setName( "AccelerationRampRateIdLabel" );
                ivjAccelerationRampRateIdLabel.setText( "Acceleration Ramp Rate:" );
                // A 16-high label at y 2 has its centre at 10, which lines it up with the 20-high
                // text field at y 0 in the same row.
                ivjAccelerationRampRateIdLabel
                        .setBounds( OSAdjustment.rect( new Rectangle( 0, 2, 140, 16 ) ) );
                // The caption, field and units label all start disabled; nothing in this class
                // enables them again.
                ivjAccelerationRampRateIdLabel.setEnabled( false );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjAccelerationRampRateIdLabel;
    }

    /**
     * Return the AccelerationRampRateTextField property value.
     *
     */
    private JTextField getAccelerationRampRateTextField()
    {
        if( ivjAccelerationRampRateTextField == null )
        {
            try
            {
                ivjAccelerationRampRateTextField = new JTextField();
                ivjAccelerationRampRateTextField.setName( "AccelerationRampRateTextField" );
                // Columns are 0 to 140 for captions, 150 to 210 for fields and 215 to 262 for
                // units, so the widest row ends inside the 275-wide panel.
                ivjAccelerationRampRateTextField
                        .setBounds( OSAdjustment.rect( new Rectangle( 150, 0, 60, 20 ) ) );
                ivjAccelerationRampRateTextField.setEnabled( false );
                ivjAccelerationRampRateTextField.setHorizontalAlignment( javax.swing.JTextField.RIGHT );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjAccelerationRampRateTextField;
    }

    /**
     * Return the AccelerationRampRateUnitsLabel property value.
     *
     */
    private javax.swing.JLabel getAccelerationRampRateUnitsLabel()
    {
        if( ivjAccelerationRampRateUnitsLabel == null )
        {
            try
            {
                ivjAccelerationRampRateUnitsLabel = new javax.swing.JLabel();
                ivjAccelerationRampRateUnitsLabel.setName( "AccelerationRampRateUnitsLabel" );
                ivjAccelerationRampRateUnitsLabel.setText( "rpm/sec" );
                ivjAccelerationRampRateUnitsLabel
                        .setBounds( OSAdjustment.rect( new java.awt.Rectangle(
                                215, 2, 47, 16 ) ) );
                ivjAccelerationRampRateUnitsLabel.setEnabled( false );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjAccelerationRampRateUnitsLabel;
    }

    /**
     * Return the DecelerationRampRateIdLabel property value.
     *
     */
    private javax.swing.JLabel getDecelerationRampRateIdLabel()
    {
        if( ivjDecelerationRampRateIdLabel == null )
        {
            try
            {
                ivjDecelerationRampRateIdLabel = new javax.swing.JLabel();
                ivjDecelerationRampRateIdLabel.setName( "DecelerationRampRateIdLabel" );
                ivjDecelerationRampRateIdLabel.setText( "Deceleration Ramp Rate:" );
                // The deceleration row is the acceleration row moved down by 25 pixels: 2 becomes
                // 27 for labels and 0 becomes 25 for the field.
                ivjDecelerationRampRateIdLabel
                        .setBounds( OSAdjustment.rect( new java.awt.Rectangle(
                                0, 27, 140, 16 ) ) );
                ivjDecelerationRampRateIdLabel.setEnabled( false );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjDecelerationRampRateIdLabel;
    }

    /**
     * Return the DecelerationRampRateTextField property value.
     *
     */
    private javax.swing.JTextField getDecelerationRampRateTextField()
    {
        if( ivjDecelerationRampRateTextField == null )
        {
            try
            {
                ivjDecelerationRampRateTextField = new javax.swing.JTextField();
                ivjDecelerationRampRateTextField.setName( "DecelerationRampRateTextField" );
                ivjDecelerationRampRateTextField
                        .setBounds( OSAdjustment.rect( new java.awt.Rectangle(
                                150, 25, 60, 20 ) ) );
                ivjDecelerationRampRateTextField.setEnabled( false );
                ivjDecelerationRampRateTextField
                        .setHorizontalAlignment( javax.swing.JTextField.RIGHT );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjDecelerationRampRateTextField;
    }

    /**
     * Return the DecelerationRampRateUnitsLabel property value.
     *
     */
    private javax.swing.JLabel getDecelerationRampRateUnitsLabel()
    {
        if( ivjDecelerationRampRateUnitsLabel == null )
        {
            try
            {
                ivjDecelerationRampRateUnitsLabel = new javax.swing.JLabel();
                ivjDecelerationRampRateUnitsLabel.setName( "DecelerationRampRateUnitsLabel" );
                ivjDecelerationRampRateUnitsLabel.setText( "rpm/sec" );
                ivjDecelerationRampRateUnitsLabel
                        .setBounds( OSAdjustment.rect( new java.awt.Rectangle(
                                215, 27, 47, 16 ) ) );
                ivjDecelerationRampRateUnitsLabel.setEnabled( false );
            } catch( java.lang.Throwable ivjExc )
            {
                handleException( ivjExc );
            }
        }

        return ivjDecelerationRampRateUnitsLabel;
    }

    /**
     * Called whenever the part throws an exception.
     *
     * @param exception
     *            java.lang.Throwable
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
            setName( "Rated1Rated2SetpointPanel" );
            // With no layout manager, the bounds given to each component in its getter are the
            // only thing that places it, and resizing the panel does not move anything.
            setLayout( null );
            setSize( OSAdjustment.dim( new java.awt.Dimension( 275, 50 ) ) );
            // Each component is passed its own name as the add constraint, but with a null layout
            // that constraint plays no part in placement.
            add( getAccelerationRampRateIdLabel(),
                    getAccelerationRampRateIdLabel().getName() );
            add( getAccelerationRampRateTextField(),
                    getAccelerationRampRateTextField().getName() );
            add( getAccelerationRampRateUnitsLabel(),
                    getAccelerationRampRateUnitsLabel().getName() );
            add( getDecelerationRampRateIdLabel(),
                    getDecelerationRampRateIdLabel().getName() );
            add( getDecelerationRampRateTextField(),
                    getDecelerationRampRateTextField().getName() );
            add( getDecelerationRampRateUnitsLabel(),
                    getDecelerationRampRateUnitsLabel().getName() );
        } catch( java.lang.Throwable ivjExc )
        {
            handleException( ivjExc );
        }

        // Registration sits after the try block, so both controllers are added even when building
        // the layout threw and the empty handler swallowed the exception. Each controller gets a
        // row's text field, its caption and its units label, and the parameter path string names
        // the value the row shows.
        addController( new TextFieldController(
                getAccelerationRampRateTextField(),
                getAccelerationRampRateIdLabel(),
                getAccelerationRampRateUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT ),
                "_SpeedSpStateParams._AccelRampRate", false );
        // Same wiring as the acceleration row, with the deceleration components bound to the
        // deceleration ramp rate path.
        addController( new TextFieldController(
                getDecelerationRampRateTextField(),
                getDecelerationRampRateIdLabel(),
                getDecelerationRampRateUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT ),
                "_SpeedSpStateParams._DecelRampRate", false );
    }

    /**
     * This must follow construction, because it works on the controllers that initialize
     * registered.
     */
    public void initializeControllers(Configuration configuration,
            ControllerWriteConstraintChangeListener writeConstraintChangeListener)
            throws InterruptedException
    {
        // Both listeners are set before parametersAvailable runs, so they are already attached
        // when the controllers are given the namespace.
        addControllerValueChangeListener( configuration );

        setControllerWriteConstraintChangeListener( writeConstraintChangeListener );

        // The namespace comes from the same configuration that was registered as the value-change
        // listener just above.
        parametersAvailable( configuration.getParameterNamespace() );
    }

    /**
     * Starts the application.
     *
     * @param args
     *            an array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
        // Opens the panel alone in a frame sized to the panel's 275 by 50; it is not connected to
        // any configuration, so no controller is bound.
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            AccelDecelRampRatePanel aRampToSpeedSetpointPanel;
            aRampToSpeedSetpointPanel = new AccelDecelRampRatePanel();
            frame.setContentPane( aRampToSpeedSetpointPanel );
            frame.setSize( aRampToSpeedSetpointPanel.getSize() );
            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit( 0 );
                }
            } );
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Once the frame is visible its insets are known, and adding them keeps the content
            // area at the panel's size; with 30 on top and 8 on the other sides the frame becomes
            // 291 by 88.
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
