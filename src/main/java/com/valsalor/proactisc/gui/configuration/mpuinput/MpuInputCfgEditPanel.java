/*
 * Builds a Swing panel for editing engine speed-input settings: three right-aligned text fields
 * with labels and a two-choice stroke radio group, placed at fixed coordinates inside a
 * BorderLayout that is framed by thin margin panels. Each widget is created on first request by
 * its getter and cached in a field, so the getters can be called in any order and repeated calls
 * return the same instance. The constructor lays the widgets out and binds each one to a parameter
 * path through addController. initializeControllers must then be called with a Configuration to
 * build the helper objects, attach listeners and hand the parameter namespace to the base class.
 * Every widget starts disabled, and nothing in this class enables them.
 */
package com.valsalor.proactisc.gui.configuration.mpuinput;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MpuInputCfgEditPanel extends PanelWithControllers {
	/**
	 * Created in initializeControllers from the configuration's parameter namespace; null until
	 * that call.
	 */
	private MpuInputController _mpuInputController;
	/**
	 * Built in initializeControllers from the two cylinder-count parameters; null until then, and
	 * building it fails if either parameter is missing.
	 */
	private NumCylindersAndCylindersAveragedRelationship _numCylindersAndCylindersAveragedRelationship;
	private JPanel ivjCenterPanel = null;
	private JPanel ivjEastPanel = null;
	private JPanel ivjNorthPanel = null;
	private JPanel ivjSouthPanel = null;
	private JPanel ivjWestPanel = null;
	private JPanel ivjEastCenterPanel = null;
	private RadioButtonPanel ivjSpeedInputRadioButtonPanel = null;

	private java.awt.GridLayout ivjSpeedInputRadioButtonPanelGridLayout = null;
	private JLabel ivjNumCylindersAvgIdLabel = null;
	private JTextField ivjNumCylindersAvgTextField = null;
	private JLabel ivjNumCylindersIdLabel = null;
	private JTextField ivjNumCylindersTextField = null;
	private JLabel ivjPulsesPerMpuRevIdLabel = null;
	private JTextField ivjPulsesPerMpuRevTextField = null;

	public MpuInputCfgEditPanel(){
		initialize();
	}

	private JPanel getCenterPanel() {
		if ( ivjCenterPanel == null ){
			try {
				ivjCenterPanel = new JPanel();
				ivjCenterPanel.setName( "CenterPanel" );
				ivjCenterPanel.setLayout( new BorderLayout() );
				// The recursive getCenterPanel() call is safe because the field was assigned
				// above, so it returns the new panel instead of building another one.
				getCenterPanel().add( getEastCenterPanel(), "Center" );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjCenterPanel;
	}

	private JPanel getEastCenterPanel() {
		if ( ivjEastCenterPanel == null ){
			try {
				ivjEastCenterPanel = new JPanel();
				ivjEastCenterPanel.setName( "EastCenterPanel" );
				// With a null layout, children are placed only by the bounds each getter sets, and
				// the name passed as the add constraint has no effect on placement.
				ivjEastCenterPanel.setLayout( null );
				getEastCenterPanel().add( getNumCylindersIdLabel(), getNumCylindersIdLabel().getName() );
				getEastCenterPanel().add( getNumCylindersTextField(), getNumCylindersTextField().getName() );
				getEastCenterPanel().add( getNumCylindersAvgIdLabel(), getNumCylindersAvgIdLabel().getName() );
				getEastCenterPanel().add( getNumCylindersAvgTextField(), getNumCylindersAvgTextField().getName() );
				getEastCenterPanel().add( getPulsesPerMpuRevIdLabel(), getPulsesPerMpuRevIdLabel().getName() );
				getEastCenterPanel().add( getPulsesPerMpuRevTextField(), getPulsesPerMpuRevTextField().getName() );
				getEastCenterPanel().add( getSpeedInputRadioButtonPanel(), getSpeedInputRadioButtonPanel().getName() );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjEastCenterPanel;
	}

	private JPanel getEastPanel() {
		if ( ivjEastPanel == null ){
			try {
				ivjEastPanel = new JPanel();
				ivjEastPanel.setName( "EastPanel" );
				// The 12-unit width is fixed by setting minimum, preferred and maximum to the same
				// size; BorderLayout stretches the East and West margins to full height, so the
				// zero height does not matter. All sizes pass through OSAdjustment before use.
				ivjEastPanel.setPreferredSize(OSAdjustment.dim( new Dimension( 12, 0 )));
				ivjEastPanel.setLayout( null );
				ivjEastPanel.setMinimumSize(OSAdjustment.dim( new Dimension( 12, 0 )));
				ivjEastPanel.setMaximumSize(OSAdjustment.dim( new Dimension( 12, 0 )));
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjEastPanel;
	}

	private JPanel getNorthPanel() {
		if ( ivjNorthPanel == null ){
			try {
				ivjNorthPanel = new JPanel();
				ivjNorthPanel.setName( "NorthPanel" );
				// The North and South margins mirror the side ones: fixed 12-unit height, with
				// width supplied by BorderLayout.
				ivjNorthPanel.setPreferredSize(OSAdjustment.dim( new Dimension( 0, 12 )));
				ivjNorthPanel.setLayout( null );
				ivjNorthPanel.setMinimumSize(OSAdjustment.dim( new Dimension( 0, 12 )));
				ivjNorthPanel.setMaximumSize(OSAdjustment.dim( new Dimension( 0, 12 )));
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjNorthPanel;
	}

	private JLabel getNumCylindersAvgIdLabel() {
		if ( ivjNumCylindersAvgIdLabel == null ){
			try {
				ivjNumCylindersAvgIdLabel = new JLabel();
				ivjNumCylindersAvgIdLabel.setName( "NumCylindersAvgIdLabel" );
				ivjNumCylindersAvgIdLabel.setText( "Number Of Cylinders Averaged:" );
				// Labels sit 2 units lower than their fields (label y 52 against field y 50) so a
				// 16-high label is centred on a 20-high field; the rows step by 25 units: 25, 50,
				// 75.
				ivjNumCylindersAvgIdLabel.setBounds(OSAdjustment.rect( new Rectangle( 15, 52, 175, 16 )));
				// Disabled at creation like every widget here.
				ivjNumCylindersAvgIdLabel.setEnabled( false );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjNumCylindersAvgIdLabel;
	}

	private JTextField getNumCylindersAvgTextField() {
		if ( ivjNumCylindersAvgTextField == null ){
			try {
				ivjNumCylindersAvgTextField = new JTextField();
				ivjNumCylindersAvgTextField.setName( "NumCylindersAvgTextField" );
				// All three fields share x 250 and width 50, which forms a right-hand column to
				// the right of the labels, which start at x 15.
				ivjNumCylindersAvgTextField.setBounds(OSAdjustment.rect( new Rectangle( 250, 50, 50, 20 )));
				ivjNumCylindersAvgTextField.setEnabled( false );
				ivjNumCylindersAvgTextField.setHorizontalAlignment( javax.swing.JTextField.RIGHT );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjNumCylindersAvgTextField;
	}

	private JLabel getNumCylindersIdLabel() {
		if ( ivjNumCylindersIdLabel == null ){
			try {
				ivjNumCylindersIdLabel = new JLabel();
				ivjNumCylindersIdLabel.setName( "NumCylindersIdLabel" );
				ivjNumCylindersIdLabel.setText( "Number Of Cylinders:" );
				ivjNumCylindersIdLabel.setBounds(OSAdjustment.rect( new Rectangle( 15, 27, 120, 16 )));
				ivjNumCylindersIdLabel.setEnabled( false );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjNumCylindersIdLabel;
	}

	private JTextField getNumCylindersTextField() {
		if ( ivjNumCylindersTextField == null ){
			try {
				ivjNumCylindersTextField = new JTextField();
				ivjNumCylindersTextField.setName( "NumCylindersTextField" );
				ivjNumCylindersTextField.setBounds(OSAdjustment.rect( new Rectangle( 250, 25, 50, 20 )));
				ivjNumCylindersTextField.setEnabled( false );
				ivjNumCylindersTextField.setHorizontalAlignment( javax.swing.JTextField.RIGHT );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjNumCylindersTextField;
	}

	private JLabel getPulsesPerMpuRevIdLabel() {
		if ( ivjPulsesPerMpuRevIdLabel == null ){
			try {
				ivjPulsesPerMpuRevIdLabel = new JLabel();
				ivjPulsesPerMpuRevIdLabel.setName( "PulsesPerMpuRevIdLabel" );
				ivjPulsesPerMpuRevIdLabel.setText( "Number Of Teeth Per Engine Revolution:" );
				ivjPulsesPerMpuRevIdLabel.setBounds(OSAdjustment.rect( new Rectangle( 15, 77, 230, 16 )));
				ivjPulsesPerMpuRevIdLabel.setEnabled( false );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjPulsesPerMpuRevIdLabel;
	}

	private JTextField getPulsesPerMpuRevTextField() {
		if ( ivjPulsesPerMpuRevTextField == null ){
			try {
				ivjPulsesPerMpuRevTextField = new JTextField();
				ivjPulsesPerMpuRevTextField.setName( "PulsesPerMpuRevTextField" );
				ivjPulsesPerMpuRevTextField.setBounds(OSAdjustment.rect( new Rectangle( 250, 75, 50, 20 )));
				ivjPulsesPerMpuRevTextField.setEnabled( false );
				ivjPulsesPerMpuRevTextField.setHorizontalAlignment( javax.swing.JTextField.RIGHT );
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjPulsesPerMpuRevTextField;
	}

	private JPanel getSouthPanel() {
		if ( ivjSouthPanel == null ){
			try {
				ivjSouthPanel = new JPanel();
				ivjSouthPanel.setName( "SouthPanel" );
				ivjSouthPanel.setPreferredSize(OSAdjustment.dim( new Dimension( 0, 12 )));
				ivjSouthPanel.setLayout( null );
				ivjSouthPanel.setMinimumSize(OSAdjustment.dim( new Dimension( 0, 12 )));
				ivjSouthPanel.setMaximumSize(OSAdjustment.dim( new Dimension( 0, 12 )));
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjSouthPanel;
	}

	private RadioButtonPanel getSpeedInputRadioButtonPanel() {
		if ( ivjSpeedInputRadioButtonPanel == null ){
			try {
				ivjSpeedInputRadioButtonPanel = new RadioButtonPanel();
				ivjSpeedInputRadioButtonPanel.setName( "SpeedInputRadioButtonPanel" );
				ivjSpeedInputRadioButtonPanel.setLayout( getSpeedInputRadioButtonPanelGridLayout() );
				ivjSpeedInputRadioButtonPanel.setPreferredSize(OSAdjustment.dim( new Dimension( 150, 100 )));
				// Because the parent panel has a null layout, these bounds place the radio group
				// in the top row at y 2. The preferred and minimum sizes set here do not affect
				// its placement inside that parent.
				ivjSpeedInputRadioButtonPanel.setBounds(OSAdjustment.rect( new Rectangle( 15, 2, 200, 16 )));
				// The order of these captions must match the value array bound in initialize:
				// index 0 "2 Stroke" corresponds to "_ENGINE_STROKE_2" and index 1 to
				// "_ENGINE_STROKE_4".
				String[] radioButtonList = { "2 Stroke", "4 Stroke" };
				ivjSpeedInputRadioButtonPanel.setRadioButtonList( radioButtonList );
				ivjSpeedInputRadioButtonPanel.setEnabled( false );
				ivjSpeedInputRadioButtonPanel.setMinimumSize(OSAdjustment.dim( new Dimension( 220, 250 )));
            } catch ( java.lang.Throwable ivjExc ){ 
				handleException(ivjExc);
			}
		}
		return ivjSpeedInputRadioButtonPanel;
	}

	private GridLayout getSpeedInputRadioButtonPanelGridLayout() {
		GridLayout ivjSpeedInputRadioButtonPanelGridLayout = null;
		try {
			// One row and two columns give each of the two radio buttons its own cell, side by
			// side. A new layout object is built on every call, and it is called only from the
			// radio panel's getter.
			ivjSpeedInputRadioButtonPanelGridLayout = new GridLayout( 1, 2 );
		} catch ( java.lang.Throwable ivjExc ){
			handleException(ivjExc);
		}
		return ivjSpeedInputRadioButtonPanelGridLayout;
	}

	private JPanel getWestPanel() {
		if ( ivjWestPanel == null ){
			try {
				ivjWestPanel = new JPanel();
				ivjWestPanel.setName( "WestPanel" );
				ivjWestPanel.setPreferredSize(OSAdjustment.dim( new Dimension( 12, 0 )));
				ivjWestPanel.setLayout( null );
				ivjWestPanel.setMinimumSize(OSAdjustment.dim( new Dimension( 12, 0 )));
				ivjWestPanel.setMaximumSize(OSAdjustment.dim( new Dimension( 12, 0 )));
			} catch ( java.lang.Throwable ivjExc ){
				handleException(ivjExc);
			}
		}
		return ivjWestPanel;
	}

	/**
	 * Because errors are swallowed, a getter that fails before assigning its field returns null
	 * and tries again on the next call. If the failure comes after the assignment, the getter
	 * keeps returning the partly configured widget.
	 */
	private void handleException(Throwable exception) {
		// exceptions raised while building the GUI are ignored
	}

	/**
	 * Initializes connections
	 */
	private void initialize() {
		try {
			// The component name is "SpeedInputCfgPanel" even though the class concerns MPU input.
			setName( "SpeedInputCfgPanel" );
			setLayout( new BorderLayout() );
			// main uses this initial size to size its frame.
			setSize(OSAdjustment.dim( new Dimension( 600, 370 )));
			add( getWestPanel(), "West");
			add( getNorthPanel(), "North");
			add( getEastPanel(), "East" );
			add(getSouthPanel(), "South");
			add(getCenterPanel(), "Center");
		} catch ( java.lang.Throwable ivjExc ){
			handleException(ivjExc);
		}
		// The bindings are registered outside the layout try block, so they are still added if the
		// layout steps fail. Each getter returns the cached widget already placed in the layout.
		addController(
				new TextFieldController( getNumCylindersTextField(), getNumCylindersIdLabel() ),
				"_MpuInputParms._NumberOfCylinders", false );
		addController(
				new TextFieldController( getNumCylindersAvgTextField(), getNumCylindersAvgIdLabel() ),
				"_MpuInputParms._NumberOfCylindersAveraged", false );
		// Only the pulses-per-revolution field receives a format object; the two cylinder fields
		// use the controller's default handling.
		addController(
				new TextFieldController( getPulsesPerMpuRevTextField(), getPulsesPerMpuRevIdLabel(), new PulsesPerEngineRevFormat() ),
				"_MpuInputParms._PulsesPerEngineRev", false );
		// The string array maps each button position to the value stored in the stroke-type
		// parameter, in the same order as the captions.
		addController(
				new RadioButtonController( getSpeedInputRadioButtonPanel(), new String []{ "_ENGINE_STROKE_2", "_ENGINE_STROKE_4" } ),
				"_MpuInputParms._EngineStrokeType", false );

	}

	/**
	 * Must be called after construction, because the controllers registered in initialize are the
	 * ones wired to the configuration here. InterruptedException propagates to the caller.
	 */
	public void initializeControllers( Configuration config, ControllerWriteConstraintChangeListener changeListener ) throws InterruptedException{
		ParameterNamespace paramNamespace = config.getParameterNamespace();
		_mpuInputController = new MpuInputController( paramNamespace );
		try {
		// Looks up both cylinder parameters by the same paths the text-field controllers use. If
		// either lookup fails, a ParameterNotAvailableException becomes an unchecked
		// RuntimeException that carries only the exception's message.
		_numCylindersAndCylindersAveragedRelationship = new NumCylindersAndCylindersAveragedRelationship( 
						paramNamespace.parameter( "_MpuInputParms._NumberOfCylinders" ), 
						paramNamespace.parameter( "_MpuInputParms._NumberOfCylindersAveraged" ) );
				} catch ( ParameterNotAvailableException e ){
			throw new RuntimeException( e.getMessage() );
		} 
		// Listeners for value changes and write constraints are attached before
		// parametersAvailable passes the namespace to the base class.
		addControllerValueChangeListener ( config );
		setControllerWriteConstraintChangeListener( changeListener );
		parametersAvailable( config.getParameterNamespace() );
	}

	/**  Runs the Speed Input Configuration Panel in a standalone frame.
	 * @param args  The command line arguments. These are not used.
	 */
	public static void main(String[] args){
		// Runs the panel on its own with no Configuration, so initializeControllers is never
		// called and every widget stays disabled.
		try {
			JFrame frame = new JFrame();
			MpuInputCfgEditPanel aMpuInputCfgEditPanel = new MpuInputCfgEditPanel();
			frame.setContentPane( aMpuInputCfgEditPanel );
			frame.setSize( aMpuInputCfgEditPanel.getSize() );
			frame.addWindowListener( new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the whole JVM.
					System.exit( 0 );
				}
	        });
			// Insets are only known once the frame is showing, so the frame is shown first and
			// then resized.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Adds the window decorations so the content area matches the panel size. For example,
			// a 600 by 370 panel with side insets of 8 and a top inset of 30 gives a frame 616
			// wide and 408 high.
			frame.setSize( frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom );
			frame.setVisible(true);
		} catch ( Throwable exception ){
			// The message names the base class rather than this class. The stack trace goes to
			// standard output, while the message goes to standard error.
			System.err.println( "Exception occurred in main() of com.valsalor.gui.PanelWithControllers" );
			exception.printStackTrace( System.out );
		}
	}
}
