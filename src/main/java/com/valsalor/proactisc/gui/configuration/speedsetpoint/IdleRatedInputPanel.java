/*
 * Provides a single-row panel that pairs a label with a discrete-input combo box. One controller
 * binds both to the parameter path _DiscreteInputParams._RateSpeedSpInput. The constructor builds
 * the two components and registers that controller. initializeControllers must then be called with
 * a Configuration to attach the value and write-constraint listeners and to hand over the
 * parameter namespace. A main method previews the panel in a frame.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class IdleRatedInputPanel extends PanelWithControllers
{
    /**
     * Both are built lazily by their getters. The add calls and the controller registration in
     * initialize() use these cached instances, so the controller acts on exactly the components on
     * screen.
     */
    private DiscreteInputComboBox     inputComboBox = null;
    private JLabel                    inputIdLabel = null;

    public IdleRatedInputPanel()
    {
        super();
        initialize();
    }


    /**
     * Return the InputComboBox property value.
     * @return com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox
     */
private DiscreteInputComboBox getInputComboBox() {
    if (inputComboBox == null) {
        try {
            inputComboBox = new DiscreteInputComboBox();
            inputComboBox.setName("InputComboBox");
            // The combo box spans nominal x 150 to 225, leaving a gap after the label, which ends
            // at x 100, all within the 275-wide row.
            inputComboBox.setBounds( OSAdjustment.rect( new Rectangle( 150,0,75,20 ) ) );
            // The combo box and the label both start disabled, and nothing in this class enables
            // them again.
            inputComboBox.setEnabled( false );
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return inputComboBox;
}


    /**
     * Return the InputIdLabel property value.
     * @return javax.swing.JLabel
     */

private JLabel getInputIdLabel() {
    if (inputIdLabel == null) {
        try {
            inputIdLabel = new JLabel();
            inputIdLabel.setName("InputIdLabel");

            inputIdLabel.setText("Idle/Rated Input:");
            inputIdLabel.setBounds( OSAdjustment.rect( new Rectangle( 0,2,100,16 ) ) );
          inputIdLabel.setEnabled( false );
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return inputIdLabel;
}


    /**
     * Exceptions reaching here are dropped, so a failed component build lets initialize()
     * continue.
     */
    private void handleException(Throwable exception)
    {

    }

    /**
     * Initialize the class.
     */
    private void initialize()
    {

        try
        {
            setName( "IdleSetpointPanel" );
            setLayout( null );
            setSize( OSAdjustment.dim( new java.awt.Dimension( 275, 25 ) ) );
            add(getInputIdLabel(), getInputIdLabel().getName());
            add(getInputComboBox(), getInputComboBox().getName());
        }
        catch ( java.lang.Throwable exception )
        {
            handleException( exception );
        }

        // This registration sits outside the try block, so it runs even if building or adding the
        // components threw. In that case the getters run again and retry creating any field still
        // null. The boolean is passed to addController unchanged.
        addController( new DiscreteInputComboBoxController( getInputComboBox(), getInputIdLabel() ),
                                                            "_DiscreteInputParams._RateSpeedSpInput", false );

    }


    /**
     * The interrupt exception is declared so that it can pass from these calls to the caller.
     */
    public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener contrlWriteCnstrntChngListnr ) throws java.lang.InterruptedException
    {
        addControllerValueChangeListener( config );
        setControllerWriteConstraintChangeListener( contrlWriteCnstrntChngListnr );
        // This line dereferences config, so a null config fails here at the latest. The two
        // listener calls come first, so both are in place before the namespace is handed over.
        parametersAvailable( config.getParameterNamespace() );
    }


    public static void main( String[] args) {
        try {
            JFrame frame = new JFrame();
            IdleRatedInputPanel aRampToSpeedSetpointPanel = new IdleRatedInputPanel();

            frame.setContentPane( aRampToSpeedSetpointPanel );

            frame.setSize( aRampToSpeedSetpointPanel.getSize() );

            frame.addWindowListener( new java.awt.event.WindowAdapter()
            {
                public void windowClosing( java.awt.event.WindowEvent e )
                {
                    System.exit(0);
                }
            });

            frame.show();

            java.awt.Insets insets = frame.getInsets();

            // The insets are read after show(), when the decorations are known. Adding them keeps
            // the title bar and borders from clipping the 275 by 25 content area.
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
