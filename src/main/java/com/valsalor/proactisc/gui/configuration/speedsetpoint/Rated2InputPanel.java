/*
 * Builds a one-row panel with a caption and a DiscreteInputComboBox, and binds the combo box to
 * "_DiscreteInputParams._Rate2SpeedSpInput" through a DiscreteInputComboBoxController. The
 * constructor creates and places both components through lazy getters and registers the
 * controller. initializeControllers must then be called with a Configuration to attach the
 * listeners and the parameter namespace.
 */
package com.valsalor.proactisc.gui.configuration.speedsetpoint;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBoxController;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Rated2InputPanel extends PanelWithControllers
{
    private DiscreteInputComboBox ivjInputComboBox = null;
	private JLabel ivjInputIdLabel = null;

	public Rated2InputPanel()
	{
		super();
		initialize();
	}

	
	private DiscreteInputComboBox getInputComboBox()
	{
		// Created once; later calls return the cached box, so the instance added in initialize is
		// the one handed to the controller.
		if( ivjInputComboBox == null )
		{
			try
			{
			    ivjInputComboBox = new DiscreteInputComboBox();
			    ivjInputComboBox.setName("InputComboBox");
			    // The box spans x 150 to 225, the same column where the text fields of the
			    // setpoint panels in this package start.
			    ivjInputComboBox.setBounds( OSAdjustment.rect(new Rectangle(150, 0, 75, 20)) );
			    ivjInputComboBox.setEnabled(false);
			}
			catch(Throwable throwable)
			{
				handleException(throwable);
			}
		}

		return ivjInputComboBox;
	}


	private JLabel getInputIdLabel()
	{
		if( ivjInputIdLabel == null)
		{
			try
			{
				ivjInputIdLabel = new JLabel();
				ivjInputIdLabel.setName("InputIdLabel");
				ivjInputIdLabel.setText("Rated 1/2 Input:");
				// y 2 with height 16 centres the caption on the 20-high combo box: (20 - 16) / 2 =
				// 2.
				ivjInputIdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 2, 100, 16)));
				ivjInputIdLabel.setEnabled(false);
			}
			catch(Throwable throwable)
			{
				handleException(throwable);
			}
		}
		
		return ivjInputIdLabel;
	}

	private void handleException(Throwable exception)
	{
	}

	private void initialize() {
		try {
			setName("IdleSetpointPanel");
			setLayout(null);
			// Height 25 holds one 20-high row plus a 5-unit gap, the same row pitch as the two-row
			// setpoint panel.
			setSize(OSAdjustment.dim(new Dimension(275, 25)));
			add(getInputIdLabel(), getInputIdLabel().getName());
			add(getInputComboBox(), getInputComboBox().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Only the combo box and its caption go to the controller; this row has no units label.
		addController(new DiscreteInputComboBoxController( getInputComboBox(), getInputIdLabel()),
		              "_DiscreteInputParams._Rate2SpeedSpInput", false ); 
	}

	/**
	 * Must follow construction, since it acts on the controller registered in initialize; the
	 * listener calls run before parametersAvailable receives the namespace.
	 */
	public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener defaultWriteConstraintChangeListener) throws InterruptedException
	{
		addControllerValueChangeListener( configuration );
		setControllerWriteConstraintChangeListener( defaultWriteConstraintChangeListener );
		parametersAvailable( configuration.getParameterNamespace() );
	}
	
	
// =========================================================================	
// === main entrypoint - starts part when it is run as an application   ====
// =========================================================================
	public static void main(String[] args) {
		try {
			// Shows the panel without calling initializeControllers, then grows the frame by its
			// insets once shown so the content area keeps the panel size.
			JFrame frame = new javax.swing.JFrame();
			Rated2InputPanel aRampToSpeedSetpointPanel;
			aRampToSpeedSetpointPanel = new Rated2InputPanel();
			frame.setContentPane(aRampToSpeedSetpointPanel);
			frame.setSize(aRampToSpeedSetpointPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

}
