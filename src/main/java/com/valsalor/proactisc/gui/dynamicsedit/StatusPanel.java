/*
 * Shows one lowered-bevel label in a single GridBagLayout row, sized through OSAdjustment. Callers
 * put text describing the valid value ranges into it through setWriteConstraintString.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * A status panel that displays the parameter limits.
 * 
 */
public class StatusPanel extends JPanel
{
	/**
	 * Created lazily by getRangeLbl, and every use goes through that getter.
	 */
	private JLabel ivjRangeLbl = null;


	public StatusPanel() throws InterruptedException
	{
		initialize();
	}

	private JLabel getRangeLbl()
	{
		// The first call builds and configures the label, and later calls return the same
		// instance.
		if (ivjRangeLbl == null)
		{
			try
			{
				ivjRangeLbl = new JLabel();
				ivjRangeLbl.setName("RangeLbl");
				ivjRangeLbl.setBorder(new BevelBorder(BevelBorder.LOWERED));
				ivjRangeLbl.setText("");
				// The width can shrink to 100 but grows no wider than 200, and the height stays
				// 22, all scaled by OSAdjustment.
				ivjRangeLbl.setMaximumSize(OSAdjustment.dim(new Dimension(200, 22)));
				ivjRangeLbl.setPreferredSize(OSAdjustment.dim(new Dimension(200, 22)));
				ivjRangeLbl.setEnabled(true);
				ivjRangeLbl.setMinimumSize(OSAdjustment.dim(new Dimension(100, 22)));
			}
			catch(Throwable ivjExc)
			{
				// Any Throwable is passed to handleException, whose body is empty.
				handleException(ivjExc);
			}
		}
		return ivjRangeLbl;
	}

	private void handleException(Throwable exception)
	{
	}

	private void initialize() throws InterruptedException
	{
		try
		{
			setName("StatusPanel");
			setLayout(new GridBagLayout());
			setSize(OSAdjustment.dim(new Dimension(630, 22)));
			setMinimumSize(OSAdjustment.dim(new Dimension(300, 22)));

			GridBagConstraints constraintsRangeLbl = new GridBagConstraints();
			constraintsRangeLbl.gridx = 0; constraintsRangeLbl.gridy = 0;
			constraintsRangeLbl.fill = GridBagConstraints.HORIZONTAL;
			constraintsRangeLbl.anchor  = GridBagConstraints.WEST;
			// Together with the HORIZONTAL fill, a weight above zero lets the label stretch into
			// extra width.
			constraintsRangeLbl.weightx = 0.5;
			constraintsRangeLbl.ipadx = 2;
			add(getRangeLbl(), constraintsRangeLbl);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Sets the range label text.  This is used to give the user an idea of what values are valid.
	 * 
	 * @param writeConstraint the text describing valid ranges.
	 */
	public void setWriteConstraintString(String writeConstraint)
	{
		// The leading space pads the text away from the bevel, e.g. "0 to 100" is shown as " 0 to
		// 100".
		getRangeLbl().setText(" " + writeConstraint);
	}
}
