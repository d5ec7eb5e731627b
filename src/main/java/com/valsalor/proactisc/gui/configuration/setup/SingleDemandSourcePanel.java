/*
 * Shows a single labelled combo box for choosing the primary position demand input and binds it to
 * _PosDemandParams._Setup._PrimarySelect. The two components are built lazily by cached getters
 * and placed by initialize under a null layout, and the controller is registered after the layout
 * step. SetupCfgEditPanel8A hands this class to its DemandSourcePanelController as the
 * single-input choice.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.PrimarySelectDemandComboBox;
import com.valsalor.proactisc.gui.combobox.PrimarySelectDemandComboBoxController;

import javax.swing.JLabel;

public class SingleDemandSourcePanel extends PanelWithControllers
{

	private PrimarySelectDemandComboBox positionDemandInputCb = null;
	private JLabel           positionDemandInputLbl = null;

	public SingleDemandSourcePanel()
	{
		initialize();
	}
	/**
	 * 
	 * @return com.valsalor.proactisc.gui.combobox.PrimarySelectDemandComboBox
	 */
	private PrimarySelectDemandComboBox getPositionDemandInputCb() 
	{
		if (positionDemandInputCb == null) 
		{
	    	try 
	    	{
	    		positionDemandInputCb = new PrimarySelectDemandComboBox();
	    		positionDemandInputCb.setName("PositionDemandInputCb");
	    		// The combo box starts at x 200, just right of the label, which runs from x 10 for
	    		// 180 pixels to x 190.
	    		positionDemandInputCb.setBounds(OSAdjustment.rect(new java.awt.Rectangle(200,10,120,20)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return positionDemandInputCb;
	}
	private JLabel getPositionDemandInputLbl() 
	{
		if (positionDemandInputLbl == null) 
		{
	    	try 
	    	{
	    		positionDemandInputLbl = new JLabel();
	    		positionDemandInputLbl.setName("PositionDemandInputLbl");
	    		positionDemandInputLbl.setText("Primary Position Demand Input:");
	    		positionDemandInputLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10,12,180,16)));
	    	}
	    	catch (java.lang.Throwable e) 
	    	{
	    		handleException(e);
	    	}
		}
		return positionDemandInputLbl;
	}
	/**
	 * Exceptions raised while building the components are ignored.
	 */
	private void handleException(java.lang.Throwable exception)
	{

	}
	/**
	 * Method initialize
	 */
	private void initialize()
	{
		try 
		{
			setName("SingleDemandSourcePanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(330,40)));
			setLayout(null);
			// Fixed at 330x40 for both preferred and actual size, enough for the one row at y 10
			// to 30.
			setSize(OSAdjustment.dim(new java.awt.Dimension(330,40)));
			add(getPositionDemandInputLbl(), getPositionDemandInputLbl().getName());
			add(getPositionDemandInputCb(), getPositionDemandInputCb().getName());
		}
		catch (java.lang.Throwable e) 
		{
			handleException(e);
		}
		// Registered outside the try, so the combo box is bound even if adding components failed;
		// the getter returns the cached instance.
		addController(new PrimarySelectDemandComboBoxController(getPositionDemandInputCb()),"_PosDemandParams._Setup._PrimarySelect", false);		
	}
	/**
	 * Shows the panel on its own in a frame.
	 */
	public static void main(java.lang.String[] args)
	{
		try 
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			SingleDemandSourcePanel panel = new SingleDemandSourcePanel();
			frame.setContentPane(panel);
			frame.setSize(panel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				};
			});
			// Insets are read only after show, when the frame is displayable, and are added so the
			// content area matches the panel's 330x40.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
