/*
 * Builds a fixed-position Swing panel for five discrete inputs and binds its widgets to
 * configuration parameters. Each input gets one row holding its label, a function text, a
 * two-button switch-type choice, a two-button active-state choice and an icon label; column
 * headers and a connector image sit above and beside the rows. The private getters create each
 * component on first call and cache it. initialize() places them all and registers two array
 * controllers for the radio panels. initializeControllers() must run before
 * parametersUnavailable(), since it creates the per-input label controllers that method forwards
 * to.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Rows are 20 pixels apart, with input N at y = 40 + 20 × N (input 1 at 60, input 5 at 140).
 * Columns start at x = 5 (input name), 55 (function text), 300 (switch type), 400 (active state)
 * and 480 (icon), with the connector image at 580.
 */
public class InputPanel3 extends PanelWithControllers
{
	/**
	 * One controller per icon label, created in initializeControllers() with input index 0 to 4;
	 * each stays null until that method runs.
	 */
	private DiscreteInputLabelController _input1Controller, _input2Controller, _input3Controller, _input4Controller, _input5Controller;
	/**
	 * Drives the five function-text labels as one group; also null until initializeControllers()
	 * runs.
	 */
	private DiscreteInputSelectionsController _inputSelectionsController;

	/**
	 * Each ivj component field starts null and is filled on the first call to its getter, which
	 * then returns the same instance on every later call.
	 */
	private JLabel ivjActiveSwitchLabel = null;

	/**
	 * The five Active and five InputType radio panels are shared with the array controllers built
	 * in initialize(), so these cached instances are the ones both shown and driven.
	 */
	private RadioButtonPanel ivjDiscreteInput1ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput1InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;
	private JLabel ivjDiscreteInput1Label = null;
	private RadioButtonPanel ivjDiscreteInput2ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput2InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;
	private JLabel ivjDiscreteInput2Label = null;
	private RadioButtonPanel ivjDiscreteInput3ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput3InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;
	private JLabel ivjDiscreteInput3Label = null;
	private RadioButtonPanel ivjDiscreteInput4ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput4InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;
	private JLabel ivjDiscreteInput4Label = null;
	private RadioButtonPanel ivjDiscreteInput5ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput5InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;
	private JLabel ivjDiscreteInput5Label = null;
	private JLabel ivjInputTypeLabel = null;
	private SeparatorLabel ivjSeparatorLabel1 = null;
	/**
	 * Holds the connector drawing loaded from the classpath in getConnecterLabel().
	 */
	private JLabel ivjConnecterLabel = null;
	/**
	 * Icon labels start with no icon and no text; initializeControllers() passes each one to its
	 * DiscreteInputLabelController.
	 */
	private JLabel ivjInput1BitmapLabel = null;
	private JLabel ivjInput2BitmapLabel = null;
	private JLabel ivjInput3BitmapLabel = null;
	private JLabel ivjInput4BitmapLabel = null;
	private JLabel ivjInput5BitmapLabel = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjActiveSwitchLabel1 = null;
	private JLabel ivjInputTypeLabel1 = null;
	/**
	 * Function-text labels for inputs 1 to 5, passed in that order to the
	 * DiscreteInputSelectionsController.
	 */
	private JLabel ivjInput1Function = null;
	private JLabel ivjInput2Function = null;
	private JLabel ivjInput3Function = null;
	private JLabel ivjInput4Function = null;
	private JLabel ivjInput5Function = null;
	private JLabel ivjInputFunctionLabel = null;
	private JLabel ivjInputLabel = null;

	/**
	 * Builds and places every component and registers the radio-panel controllers. Parameter
	 * binding waits for a later call to initializeControllers().
	 */
	public InputPanel3()
	{
		super();
		initialize();
	}

	/**
	 * Same lazy pattern as every component getter here: build on first call, then return the
	 * cached field. The field is assigned before it is configured, so a throw partway through
	 * leaves a partly set-up component cached.
	 */
	private JLabel getActiveSwitchLabel()
	{
		if( ivjActiveSwitchLabel == null )
		{
			try
			{
				ivjActiveSwitchLabel = new javax.swing.JLabel();
				ivjActiveSwitchLabel.setName( "ActiveSwitchLabel" );
				ivjActiveSwitchLabel.setText( "Active" );
				// Same x and width (400, 80) as the five active-state panels below it, so the
				// heading sits directly over that column.
				ivjActiveSwitchLabel.setBounds( OSAdjustment.rect( new Rectangle( 400, 20, 80, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjActiveSwitchLabel;
	}

	private JLabel getActiveSwitchLabel1()
	{
		if( ivjActiveSwitchLabel1 == null )
		{
			try
			{
				ivjActiveSwitchLabel1 = new javax.swing.JLabel();
				ivjActiveSwitchLabel1.setName( "ActiveSwitchLabel1" );
				// An 80-pixel-wide caption over two 40-pixel button cells; the spacing places
				// "Closed" over the first button and "Open" over the second.
				ivjActiveSwitchLabel1.setText( "Closed  Open" );
				ivjActiveSwitchLabel1.setBounds( OSAdjustment.rect( new Rectangle( 400, 40, 80, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjActiveSwitchLabel1;
	}

	private JLabel getConnecterLabel()
	{
		if( ivjConnecterLabel == null )
		{
			try
			{
				ivjConnecterLabel = new javax.swing.JLabel();
				ivjConnecterLabel.setName( "ConnecterLabel" );
				// The leading slash makes getResource look the image up from the classpath root
				// rather than relative to this class's package.
				ivjConnecterLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( "/img/ConnecterDrawing3.gif" ) ) );
				ivjConnecterLabel.setText( "" );
				// Starts at x = 580, just right of the icon column (480 + 100), and spans from y =
				// 53 down past the last row at y = 140.
				ivjConnecterLabel.setBounds( OSAdjustment.rect( new Rectangle( 580, 53, 115, 110 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjConnecterLabel;
	}

	/**
	 * Active-state choice for input 1, at index 0 in the array given to the _ActiveSwitchOpen
	 * controller.
	 */
	private RadioButtonPanel getDiscreteInput1ActiveRadioButtonPanel()
	{
		if( ivjDiscreteInput1ActiveRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput1ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput1ActiveRadioButtonPanel.setName( "DiscreteInput1ActiveRadioButtonPanel" );
				// A no-argument GridLayout puts every component in one row, so the two buttons sit
				// side by side in 40-pixel cells, as they do in the 1 × 2 layout of the type
				// panels.
				ivjDiscreteInput1ActiveRadioButtonPanel.setLayout( new GridLayout() );
				ivjDiscreteInput1ActiveRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 400, 60, 80, 16 ) ) );
				// Two buttons with blank text; their meaning comes from the "Closed  Open" caption
				// above the column.
				String[] temp = { "", "" };
				ivjDiscreteInput1ActiveRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput1ActiveRadioButtonPanel;
	}

	/**
	 * Switch-type choice for input 1, at index 0 in the array given to the _ActiveLowSelected
	 * controller.
	 */
	private RadioButtonPanel getDiscreteInput1InputTypeRadioButtonPanel()
	{
		if( ivjDiscreteInput1InputTypeRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput1InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput1InputTypeRadioButtonPanel.setName( "DiscreteInput1InputTypeRadioButtonPanel" );
				// The helper returns a new 1-row, 2-column layout; only this getter calls it, and
				// the panel is cached, so it runs once.
				ivjDiscreteInput1InputTypeRadioButtonPanel.setLayout( getDiscreteInput1InputTypeRadioButtonPanelGridLayout() );
				ivjDiscreteInput1InputTypeRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 300, 60, 80, 16 ) ) );
				String[] temp = { "", "" };
				// Two blank buttons, captioned "High" and "Low" by getInputTypeLabel1().
				ivjDiscreteInput1InputTypeRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput1InputTypeRadioButtonPanel;
	}

	/**
	 * Returns a new layout on every call without touching any field; the local variable shadows
	 * the field of the same name.
	 */
	private GridLayout getDiscreteInput1InputTypeRadioButtonPanelGridLayout()
	{
		GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout( 1, 2 );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		return ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout;
	}

	private JLabel getDiscreteInput1Label()
	{
		if( ivjDiscreteInput1Label == null )
		{
			try
			{
				ivjDiscreteInput1Label = new javax.swing.JLabel();
				ivjDiscreteInput1Label.setName( "DiscreteInput1Label" );
				ivjDiscreteInput1Label.setText( "Input 1:" );
				// Width 45 ends at x = 50, leaving a 5-pixel gap before the function text column
				// at x = 55.
				ivjDiscreteInput1Label.setBounds( OSAdjustment.rect( new Rectangle( 5, 60, 45, 16 ) ) );
				// Alignment 2 is SwingConstants.LEFT.
				ivjDiscreteInput1Label.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput1Label;
	}

	private RadioButtonPanel getDiscreteInput2ActiveRadioButtonPanel()
	{
		if( ivjDiscreteInput2ActiveRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput2ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput2ActiveRadioButtonPanel.setName( "DiscreteInput2ActiveRadioButtonPanel" );
				ivjDiscreteInput2ActiveRadioButtonPanel.setLayout( new GridLayout() );
				// Input 2's row: y = 40 + 20 × 2 = 80, the same y as its label, type panel and
				// icon label.
				ivjDiscreteInput2ActiveRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 400, 80, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput2ActiveRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput2ActiveRadioButtonPanel;
	}

	private RadioButtonPanel getDiscreteInput2InputTypeRadioButtonPanel()
	{
		if( ivjDiscreteInput2InputTypeRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput2InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput2InputTypeRadioButtonPanel.setName( "DiscreteInput2InputTypeRadioButtonPanel" );
				ivjDiscreteInput2InputTypeRadioButtonPanel.setLayout( getDiscreteInput2InputTypeRadioButtonPanelGridLayout() );
				// The type column is at x = 300 for every row; only y changes from row to row.
				ivjDiscreteInput2InputTypeRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 300, 80, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput2InputTypeRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput2InputTypeRadioButtonPanel;
	}

	private GridLayout getDiscreteInput2InputTypeRadioButtonPanelGridLayout()
	{
		GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout( 1, 2 );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		return ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout;
	}

	private JLabel getDiscreteInput2Label()
	{
		if( ivjDiscreteInput2Label == null )
		{
			try
			{
				ivjDiscreteInput2Label = new javax.swing.JLabel();
				ivjDiscreteInput2Label.setName( "DiscreteInput2Label" );
				ivjDiscreteInput2Label.setText( "Input 2:" );
				ivjDiscreteInput2Label.setBounds( OSAdjustment.rect( new Rectangle( 5, 80, 45, 16 ) ) );
				ivjDiscreteInput2Label.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput2Label;
	}

	private RadioButtonPanel getDiscreteInput3ActiveRadioButtonPanel()
	{
		if( ivjDiscreteInput3ActiveRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput3ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput3ActiveRadioButtonPanel.setName( "DiscreteInput3ActiveRadioButtonPanel" );
				ivjDiscreteInput3ActiveRadioButtonPanel.setLayout( new GridLayout() );
				// Input 3's row at y = 100.
				ivjDiscreteInput3ActiveRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 400, 100, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput3ActiveRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput3ActiveRadioButtonPanel;
	}

	private RadioButtonPanel getDiscreteInput3InputTypeRadioButtonPanel()
	{
		if( ivjDiscreteInput3InputTypeRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput3InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput3InputTypeRadioButtonPanel.setName( "DiscreteInput3InputTypeRadioButtonPanel" );
				ivjDiscreteInput3InputTypeRadioButtonPanel.setLayout( getDiscreteInput3InputTypeRadioButtonPanelGridLayout() );
				ivjDiscreteInput3InputTypeRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 300, 100, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput3InputTypeRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput3InputTypeRadioButtonPanel;
	}

	private GridLayout getDiscreteInput3InputTypeRadioButtonPanelGridLayout()
	{
		GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout( 1, 2 );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		return ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout;
	}

	private JLabel getDiscreteInput3Label()
	{
		if( ivjDiscreteInput3Label == null )
		{
			try
			{
				ivjDiscreteInput3Label = new javax.swing.JLabel();
				ivjDiscreteInput3Label.setName( "DiscreteInput3Label" );
				ivjDiscreteInput3Label.setText( "Input 3:" );
				ivjDiscreteInput3Label.setBounds( OSAdjustment.rect( new Rectangle( 5, 100, 45, 16 ) ) );
				ivjDiscreteInput3Label.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput3Label;
	}

	private RadioButtonPanel getDiscreteInput4ActiveRadioButtonPanel()
	{
		if( ivjDiscreteInput4ActiveRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput4ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput4ActiveRadioButtonPanel.setName( "DiscreteInput4ActiveRadioButtonPanel" );
				ivjDiscreteInput4ActiveRadioButtonPanel.setLayout( new GridLayout() );
				// Input 4's row at y = 120.
				ivjDiscreteInput4ActiveRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 400, 120, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput4ActiveRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput4ActiveRadioButtonPanel;
	}

	private RadioButtonPanel getDiscreteInput4InputTypeRadioButtonPanel()
	{
		if( ivjDiscreteInput4InputTypeRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput4InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput4InputTypeRadioButtonPanel.setName( "DiscreteInput4InputTypeRadioButtonPanel" );
				ivjDiscreteInput4InputTypeRadioButtonPanel.setLayout( getDiscreteInput4InputTypeRadioButtonPanelGridLayout() );
				ivjDiscreteInput4InputTypeRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 300, 120, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput4InputTypeRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput4InputTypeRadioButtonPanel;
	}

	private GridLayout getDiscreteInput4InputTypeRadioButtonPanelGridLayout()
	{
		GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout( 1, 2 );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		return ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout;
	}

	private JLabel getDiscreteInput4Label()
	{
		if( ivjDiscreteInput4Label == null )
		{
			try
			{
				ivjDiscreteInput4Label = new javax.swing.JLabel();
				ivjDiscreteInput4Label.setName( "DiscreteInput4Label" );
				ivjDiscreteInput4Label.setText( "Input 4:" );
				ivjDiscreteInput4Label.setBounds( OSAdjustment.rect( new Rectangle( 5, 120, 45, 16 ) ) );
				ivjDiscreteInput4Label.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput4Label;
	}

	private RadioButtonPanel getDiscreteInput5ActiveRadioButtonPanel()
	{
		if( ivjDiscreteInput5ActiveRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput5ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput5ActiveRadioButtonPanel.setName( "DiscreteInput5ActiveRadioButtonPanel" );
				ivjDiscreteInput5ActiveRadioButtonPanel.setLayout( new GridLayout() );
				// Input 5's row at y = 140, the last row and the lowest y used by any row
				// component.
				ivjDiscreteInput5ActiveRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 400, 140, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput5ActiveRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput5ActiveRadioButtonPanel;
	}

	private RadioButtonPanel getDiscreteInput5InputTypeRadioButtonPanel()
	{
		if( ivjDiscreteInput5InputTypeRadioButtonPanel == null )
		{
			try
			{
				ivjDiscreteInput5InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
				ivjDiscreteInput5InputTypeRadioButtonPanel.setName( "DiscreteInput5InputTypeRadioButtonPanel" );
				ivjDiscreteInput5InputTypeRadioButtonPanel.setLayout( getDiscreteInput5InputTypeRadioButtonPanelGridLayout() );
				ivjDiscreteInput5InputTypeRadioButtonPanel.setBounds( OSAdjustment.rect( new Rectangle( 300, 140, 80, 16 ) ) );
				String[] temp = { "", "" };
				ivjDiscreteInput5InputTypeRadioButtonPanel.setRadioButtonList( temp );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput5InputTypeRadioButtonPanel;
	}

	private GridLayout getDiscreteInput5InputTypeRadioButtonPanelGridLayout()
	{
		GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;
		try
		{
			ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout( 1, 2 );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		return ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout;
	}

	private JLabel getDiscreteInput5Label()
	{
		if( ivjDiscreteInput5Label == null )
		{
			try
			{
				ivjDiscreteInput5Label = new javax.swing.JLabel();
				ivjDiscreteInput5Label.setName( "DiscreteInput5Label" );
				ivjDiscreteInput5Label.setText( "Input 5:" );
				ivjDiscreteInput5Label.setBounds( OSAdjustment.rect( new Rectangle( 5, 140, 45, 16 ) ) );
				ivjDiscreteInput5Label.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjDiscreteInput5Label;
	}

	private JLabel getInput1BitmapLabel()
	{
		if( ivjInput1BitmapLabel == null )
		{
			try
			{
				ivjInput1BitmapLabel = new javax.swing.JLabel();
				ivjInput1BitmapLabel.setName( "Input1BitmapLabel" );
				// No icon is set here; the label stays empty until its controller updates it.
				ivjInput1BitmapLabel.setIcon( null );
				ivjInput1BitmapLabel.setText( "" );
				// 100 pixels wide at x = 480, so it ends exactly where the connector image begins
				// at x = 580.
				ivjInput1BitmapLabel.setBounds( OSAdjustment.rect( new Rectangle( 480, 60, 100, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput1BitmapLabel;
	}

	private JLabel getInput1Function()
	{
		if( ivjInput1Function == null )
		{
			try
			{
				ivjInput1Function = new javax.swing.JLabel();
				ivjInput1Function.setName( "Input1Function" );
				// This text stays shown when no controller updates it, for example when the panel
				// is run from main().
				ivjInput1Function.setText( "Input 1" );
				// Width 240 from x = 55 ends at 295, just before the switch-type column at x =
				// 300.
				ivjInput1Function.setBounds( OSAdjustment.rect( new Rectangle( 55, 60, 240, 16 ) ) );
				ivjInput1Function.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput1Function;
	}

	private JLabel getInput2BitmapLabel()
	{
		if( ivjInput2BitmapLabel == null )
		{
			try
			{
				ivjInput2BitmapLabel = new javax.swing.JLabel();
				ivjInput2BitmapLabel.setName( "Input2BitmapLabel" );
				ivjInput2BitmapLabel.setIcon( null );
				ivjInput2BitmapLabel.setText( "" );
				ivjInput2BitmapLabel.setBounds( OSAdjustment.rect( new Rectangle( 480, 80, 100, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput2BitmapLabel;
	}

	private JLabel getInput2Function()
	{
		if( ivjInput2Function == null )
		{
			try
			{
				ivjInput2Function = new javax.swing.JLabel();
				ivjInput2Function.setName( "Input2Function" );
				ivjInput2Function.setText( "Input 2" );
				ivjInput2Function.setBounds( OSAdjustment.rect( new Rectangle( 55, 80, 240, 16 ) ) );
				ivjInput2Function.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput2Function;
	}

	private JLabel getInput3BitmapLabel()
	{
		if( ivjInput3BitmapLabel == null )
		{
			try
			{
				ivjInput3BitmapLabel = new javax.swing.JLabel();
				ivjInput3BitmapLabel.setName( "Input3BitmapLabel" );
				ivjInput3BitmapLabel.setIcon( null );
				ivjInput3BitmapLabel.setText( "" );
				ivjInput3BitmapLabel.setBounds( OSAdjustment.rect( new Rectangle( 480, 100, 100, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput3BitmapLabel;
	}

	private JLabel getInput3Function()
	{
		if( ivjInput3Function == null )
		{
			try
			{
				ivjInput3Function = new javax.swing.JLabel();
				ivjInput3Function.setName( "Input3Function" );
				ivjInput3Function.setText( "Input 3" );
				ivjInput3Function.setBounds( OSAdjustment.rect( new Rectangle( 55, 100, 240, 16 ) ) );
				ivjInput3Function.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput3Function;
	}

	private JLabel getInput4BitmapLabel()
	{
		if( ivjInput4BitmapLabel == null )
		{
			try
			{
				ivjInput4BitmapLabel = new javax.swing.JLabel();
				ivjInput4BitmapLabel.setName( "Input4BitmapLabel" );
				ivjInput4BitmapLabel.setIcon( null );
				ivjInput4BitmapLabel.setText( "" );
				ivjInput4BitmapLabel.setBounds( OSAdjustment.rect( new Rectangle( 480, 120, 100, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput4BitmapLabel;
	}

	private JLabel getInput4Function()
	{
		if( ivjInput4Function == null )
		{
			try
			{
				ivjInput4Function = new javax.swing.JLabel();
				ivjInput4Function.setName( "Input4Function" );
				ivjInput4Function.setText( "Input 4" );
				ivjInput4Function.setBounds( OSAdjustment.rect( new Rectangle( 55, 120, 240, 16 ) ) );
				ivjInput4Function.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput4Function;
	}

	private JLabel getInput5BitmapLabel()
	{
		if( ivjInput5BitmapLabel == null )
		{
			try
			{
				ivjInput5BitmapLabel = new javax.swing.JLabel();
				ivjInput5BitmapLabel.setName( "Input5BitmapLabel" );
				ivjInput5BitmapLabel.setIcon( null );
				ivjInput5BitmapLabel.setText( "" );
				ivjInput5BitmapLabel.setBounds( OSAdjustment.rect( new Rectangle( 480, 140, 100, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput5BitmapLabel;
	}

	private JLabel getInput5Function()
	{
		if( ivjInput5Function == null )
		{
			try
			{
				ivjInput5Function = new javax.swing.JLabel();
				ivjInput5Function.setName( "Input5Function" );
				ivjInput5Function.setText( "Input 5" );
				ivjInput5Function.setBounds( OSAdjustment.rect( new Rectangle( 55, 140, 240, 16 ) ) );
				ivjInput5Function.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInput5Function;
	}

	private JLabel getInputFunctionLabel()
	{
		if( ivjInputFunctionLabel == null )
		{
			try
			{
				ivjInputFunctionLabel = new javax.swing.JLabel();
				ivjInputFunctionLabel.setName( "InputFunctionLabel" );
				ivjInputFunctionLabel.setText( "Function" );
				// Heading row at y = 20, the same row as the Input, Switch Type, Active and "Shown
				// in Active State" labels.
				ivjInputFunctionLabel.setBounds( OSAdjustment.rect( new Rectangle( 55, 20, 128, 16 ) ) );
				ivjInputFunctionLabel.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInputFunctionLabel;
	}

	private JLabel getInputLabel()
	{
		if( ivjInputLabel == null )
		{
			try
			{
				ivjInputLabel = new javax.swing.JLabel();
				ivjInputLabel.setName( "InputLabel" );
				ivjInputLabel.setText( "Input" );
				ivjInputLabel.setBounds( OSAdjustment.rect( new Rectangle( 5, 20, 45, 16 ) ) );
				ivjInputLabel.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInputLabel;
	}

	private JLabel getInputTypeLabel()
	{
		if( ivjInputTypeLabel == null )
		{
			try
			{
				ivjInputTypeLabel = new javax.swing.JLabel();
				ivjInputTypeLabel.setName( "InputTypeLabel" );
				ivjInputTypeLabel.setText( "Switch Type" );
				ivjInputTypeLabel.setBounds( OSAdjustment.rect( new Rectangle( 300, 20, 80, 16 ) ) );
				ivjInputTypeLabel.setHorizontalAlignment( 2 );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInputTypeLabel;
	}

	private JLabel getInputTypeLabel1()
	{
		if( ivjInputTypeLabel1 == null )
		{
			try
			{
				ivjInputTypeLabel1 = new javax.swing.JLabel();
				ivjInputTypeLabel1.setName( "InputTypeLabel1" );
				// Caption over the type buttons: "High" above the first 40-pixel cell and "Low"
				// above the second.
				ivjInputTypeLabel1.setText( "High     Low" );
				ivjInputTypeLabel1.setBounds( OSAdjustment.rect( new Rectangle( 300, 40, 80, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjInputTypeLabel1;
	}

	private JLabel getJLabel1()
	{
		if( ivjJLabel1 == null )
		{
			try
			{
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName( "JLabel1" );
				// Style 1 is Font.BOLD, so this is 12-point bold Arial.
				ivjJLabel1.setFont( new java.awt.Font( "Arial", 1, 12 ) );
				ivjJLabel1.setText( "Shown in Active State" );
				ivjJLabel1.setBounds( OSAdjustment.rect( new Rectangle( 520, 20, 140, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJLabel1;
	}

	private SeparatorLabel getSeparatorLabel1()
	{
		if( ivjSeparatorLabel1 == null )
		{
			try
			{
				ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
				ivjSeparatorLabel1.setName( "SeparatorLabel1" );
				// Under the null layout only the 120 × 16 bounds decide what is shown; the
				// 2000-wide preferred size matters only to code that reads preferred sizes.
				ivjSeparatorLabel1.setPreferredSize( OSAdjustment.dim( new java.awt.Dimension( 2000, 16 ) ) );
				ivjSeparatorLabel1.setText( "Inputs" );
				ivjSeparatorLabel1.setBounds( OSAdjustment.rect( new Rectangle( 0, 0, 120, 16 ) ) );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjSeparatorLabel1;
	}

	/**
	 * Every catch block in this class passes its Throwable here. With an empty body, execution
	 * goes on after the catch, so a getter returns whatever its field holds at that point.
	 */
	private void handleException( Throwable exception )
	{
	}

	/**
	 * Places all components, then registers the two array controllers. The controllers are added
	 * after the try block, so they are registered even if placing a component threw.
	 */
	private void initialize()
	{
		try
		{
			setName( "InputPanel" );
			// The preferred size (600 × 150) and the actual size (700 × 170) differ; main() sizes
			// its frame from getSize(), so it uses the larger one.
			setPreferredSize( OSAdjustment.dim( new java.awt.Dimension( 600, 150 ) ) );
			// With no layout manager, each component appears exactly at its setBounds rectangle
			// and keeps that size on resize.
			setLayout( null );
			setSize( OSAdjustment.dim( new java.awt.Dimension( 700, 170 ) ) );
			// Under a null layout the name passed as a constraint has no effect on position; only
			// the bounds set in the getter place the component.
			add( getInputTypeLabel(), getInputTypeLabel().getName() );
			add( getSeparatorLabel1(), getSeparatorLabel1().getName() );
			add( getDiscreteInput1Label(), getDiscreteInput1Label().getName() );
			add( getDiscreteInput2Label(), getDiscreteInput2Label().getName() );
			add( getDiscreteInput3Label(), getDiscreteInput3Label().getName() );
			add( getDiscreteInput4Label(), getDiscreteInput4Label().getName() );
			add( getDiscreteInput5Label(), getDiscreteInput5Label().getName() );
			add( getDiscreteInput5InputTypeRadioButtonPanel(), getDiscreteInput5InputTypeRadioButtonPanel().getName() );
			add( getDiscreteInput4InputTypeRadioButtonPanel(), getDiscreteInput4InputTypeRadioButtonPanel().getName() );
			add( getDiscreteInput3InputTypeRadioButtonPanel(), getDiscreteInput3InputTypeRadioButtonPanel().getName() );
			add( getDiscreteInput2InputTypeRadioButtonPanel(), getDiscreteInput2InputTypeRadioButtonPanel().getName() );
			add( getDiscreteInput1InputTypeRadioButtonPanel(), getDiscreteInput1InputTypeRadioButtonPanel().getName() );
			add( getActiveSwitchLabel(), getActiveSwitchLabel().getName() );
			add( getDiscreteInput1ActiveRadioButtonPanel(), getDiscreteInput1ActiveRadioButtonPanel().getName() );
			add( getDiscreteInput2ActiveRadioButtonPanel(), getDiscreteInput2ActiveRadioButtonPanel().getName() );
			add( getDiscreteInput3ActiveRadioButtonPanel(), getDiscreteInput3ActiveRadioButtonPanel().getName() );
			add( getDiscreteInput4ActiveRadioButtonPanel(), getDiscreteInput4ActiveRadioButtonPanel().getName() );
			add( getDiscreteInput5ActiveRadioButtonPanel(), getDiscreteInput5ActiveRadioButtonPanel().getName() );
			add( getConnecterLabel(), getConnecterLabel().getName() );
			add( getInput1BitmapLabel(), getInput1BitmapLabel().getName() );
			add( getInput2BitmapLabel(), getInput2BitmapLabel().getName() );
			add( getInput3BitmapLabel(), getInput3BitmapLabel().getName() );
			add( getInput4BitmapLabel(), getInput4BitmapLabel().getName() );
			add( getInput5BitmapLabel(), getInput5BitmapLabel().getName() );
			add( getJLabel1(), getJLabel1().getName() );
			add( getInputTypeLabel1(), getInputTypeLabel1().getName() );
			add( getActiveSwitchLabel1(), getActiveSwitchLabel1().getName() );
			add( getInput1Function(), getInput1Function().getName() );
			add( getInput2Function(), getInput2Function().getName() );
			// Input 4's function label is added before input 3's; with fixed bounds this changes
			// only child order, not position.
			add( getInput4Function(), getInput4Function().getName() );
			add( getInput3Function(), getInput3Function().getName() );
			add( getInput5Function(), getInput5Function().getName() );
			add( getInputLabel(), getInputLabel().getName() );
			add( getInputFunctionLabel(), getInputFunctionLabel().getName() );
		}
		catch( java.lang.Throwable ivjExc )
		{
			handleException( ivjExc );
		}
		// The controller gets the same cached panels already added above, so what it sets is what
		// the user sees. The int array pairs panels 1 to 5 with indices 0 to 4 in order.
		addController( new RadioButtonPanelArrayController( new RadioButtonPanel[] { getDiscreteInput1ActiveRadioButtonPanel(), getDiscreteInput2ActiveRadioButtonPanel(),
				getDiscreteInput3ActiveRadioButtonPanel(), getDiscreteInput4ActiveRadioButtonPanel(), getDiscreteInput5ActiveRadioButtonPanel() },
				new int[] { 0, 1, 2, 3, 4 } ),
				"_DiscreteInputParams._ActiveSwitchOpen",
				false );
		// Same pattern for the switch-type panels, bound to the _ActiveLowSelected path with
		// indices 0 to 4.
		addController( new RadioButtonPanelArrayController( new RadioButtonPanel[] { getDiscreteInput1InputTypeRadioButtonPanel(),
				getDiscreteInput2InputTypeRadioButtonPanel(),
				getDiscreteInput3InputTypeRadioButtonPanel(),
				getDiscreteInput4InputTypeRadioButtonPanel(),
				getDiscreteInput5InputTypeRadioButtonPanel() },
				new int[] { 0, 1, 2, 3, 4 } ), "_DiscreteInputParams._ActiveLowSelected", false );
	}

	/**
	 * Binds the panel to a configuration. It first builds five icon-label controllers and the
	 * function-text controller and hands each the parameter namespace at once. It then attaches
	 * the value-change and write-constraint listeners, and finally hands the namespace to the
	 * inherited controllers through parametersAvailable().
	 */
	public void initializeControllers( com.valsalor.configuration.Configuration configuration, ControllerWriteConstraintChangeListener changeListener ) throws InterruptedException
	{
		// The one namespace instance used for every controller below and for the inherited
		// parametersAvailable() call.
		ParameterNamespace paramNamespace = configuration.getParameterNamespace();
		// Each icon label is paired with its zero-based input index: input 1 uses 0, and input 5
		// uses 4.
		_input1Controller = new DiscreteInputLabelController( getInput1BitmapLabel(), 0 );
		_input2Controller = new DiscreteInputLabelController( getInput2BitmapLabel(), 1 );
		_input3Controller = new DiscreteInputLabelController( getInput3BitmapLabel(), 2 );
		_input4Controller = new DiscreteInputLabelController( getInput4BitmapLabel(), 3 );
		_input5Controller = new DiscreteInputLabelController( getInput5BitmapLabel(), 4 );

		// These controllers are not registered through addController(), so this class must notify
		// them itself, both here and in parametersUnavailable().
		_input1Controller.parametersAvailable( paramNamespace );
		_input2Controller.parametersAvailable( paramNamespace );
		_input3Controller.parametersAvailable( paramNamespace );
		_input4Controller.parametersAvailable( paramNamespace );
		_input5Controller.parametersAvailable( paramNamespace );
		// The array order fixes which function label belongs to which input: position 0 holds
		// input 1's label, and position 4 holds input 5's.
		_inputSelectionsController = new DiscreteInputSelectionsController( new JLabel[] { getInput1Function(), getInput2Function(), getInput3Function(), getInput4Function(), getInput5Function() } );
		_inputSelectionsController.parametersAvailable( paramNamespace );

		// The configuration is attached as a value-change listener on this panel's controllers.
		addControllerValueChangeListener( configuration );
		setControllerWriteConstraintChangeListener( changeListener );

		// Runs last, after both listeners are attached, and passes the namespace to the
		// controllers registered in initialize().
		parametersAvailable( paramNamespace );
	}

	/**
	 * Shows the panel alone in a window for a visual check. initializeControllers() is never
	 * called, so no parameters are bound and the labels keep their initial text.
	 */
	public static void main( String args[] )
	{
		try
		{
			JFrame frame = new javax.swing.JFrame();
			InputPanel3 aInputPanel;
			aInputPanel = new InputPanel3();
			frame.setContentPane( aInputPanel );
			frame.setSize( aInputPanel.getSize() );
			// Closing the window ends the whole JVM with status 0.
			frame.addWindowListener( new java.awt.event.WindowAdapter()
			{
				@Override
				public void windowClosing( java.awt.event.WindowEvent e )
				{
					System.exit( 0 );
				};
			} );
			// The frame must be displayed before getInsets() reports its real border sizes.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its borders so the content area matches the panel size. For
			// example, with a 700 × 170 panel and insets of 8 at left, right and bottom and 30 at
			// top, the frame becomes 716 × 208.
			frame.setSize( frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom );
			frame.setVisible( true );
		}
		catch( Throwable exception )
		{
			System.err.println( "Exception occurred in main() of com.valsalor.gui.PanelWithControllers" );
			exception.printStackTrace( System.out );
		}
	}

	/**
	 * Forwards to the inherited controllers first, then to the six controllers held in fields.
	 * Those fields are set only by initializeControllers(), so calling this before that method
	 * throws a NullPointerException at the first label controller.
	 */
	@Override
	public void parametersUnavailable()
	{
		super.parametersUnavailable();
		_input1Controller.parametersUnavailable();
		_input2Controller.parametersUnavailable();
		_input3Controller.parametersUnavailable();
		_input4Controller.parametersUnavailable();
		_input5Controller.parametersUnavailable();
		_inputSelectionsController.parametersUnavailable();
	}
}
