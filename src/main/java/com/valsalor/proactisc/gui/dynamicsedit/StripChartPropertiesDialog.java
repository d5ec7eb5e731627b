/*
 * A dialog with a label, a text field and a units label for a strip-chart time scale given in
 * seconds. Every component is placed with absolute bounds on a content pane that has no layout
 * manager, and each is built lazily by its own getter. Every constructor hands its owner, title
 * and modal arguments to JDialog, then calls initialize. main shows the dialog standalone and
 * modal, and exits the JVM when its window closes.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A properties dialog used to select the time scale of a strip chart.
 * 
 */
public class StripChartPropertiesDialog extends JDialog
{
	/**
	 * Each field is null until its getter first builds it.
	 */
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjTimeScaleLabel = null;
	private JTextField ivjTimeScaleTextField = null;
	private JLabel ivjTimeScaleUnitsLabel = null;

	/**
	 * Every constructor calls initialize to give the dialog its content pane, size and close
	 * behavior.
	 */
	public StripChartPropertiesDialog()
	{
		super();
		initialize();
	}

	public StripChartPropertiesDialog(Dialog owner)
	{
		super(owner);
		initialize();
	}

	public StripChartPropertiesDialog(Dialog owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public StripChartPropertiesDialog(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public StripChartPropertiesDialog(Dialog owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	public StripChartPropertiesDialog(Frame owner)
	{
		super(owner);
		initialize();
	}

	public StripChartPropertiesDialog(Frame owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public StripChartPropertiesDialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public StripChartPropertiesDialog(Frame owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	/**
	 * With the layout set to null, each child keeps the bounds its getter gave it.
	 */
	private JPanel getJDialogContentPane()
	{
		if (ivjJDialogContentPane == null)
		{
			try
			{
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(null);

				// These calls return the field assigned just above instead of building a second
				// pane.
				getJDialogContentPane().add(getTimeScaleLabel(), getTimeScaleLabel().getName());
				getJDialogContentPane().add(getTimeScaleTextField(), getTimeScaleTextField().getName());
				getJDialogContentPane().add(getTimeScaleUnitsLabel(), getTimeScaleUnitsLabel().getName());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	private JLabel getTimeScaleLabel()
	{
		if (ivjTimeScaleLabel == null)
		{
			try
			{
				ivjTimeScaleLabel = new JLabel();
				ivjTimeScaleLabel.setName("TimeScaleLabel");
				ivjTimeScaleLabel.setText("Time Scale");
				// Bounds are x 19, y 15, 78 by 16, scaled by OSAdjustment.rect, like the other two
				// components.
				ivjTimeScaleLabel.setBounds(OSAdjustment.rect(new Rectangle(19, 15, 78, 16)));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTimeScaleLabel;
	}

	private JTextField getTimeScaleTextField()
	{
		if (ivjTimeScaleTextField == null)
		{
			try
			{
				ivjTimeScaleTextField = new JTextField();
				ivjTimeScaleTextField.setName("TimeScaleTextField");
				ivjTimeScaleTextField.setBounds(OSAdjustment.rect(new Rectangle(90, 13, 40, 20)));
			}
			catch(Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTimeScaleTextField;
	}

	private JLabel getTimeScaleUnitsLabel()
	{
		if (ivjTimeScaleUnitsLabel == null)
		{
			try
			{
				ivjTimeScaleUnitsLabel = new JLabel();
				ivjTimeScaleUnitsLabel.setName("TimeScaleUnitsLabel");
				// The 5 to 60 range appears only in this text.
				ivjTimeScaleUnitsLabel.setText("sec (5 to 60)");
				ivjTimeScaleUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(137, 15, 100, 16)));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTimeScaleUnitsLabel;
	}

	private void handleException(Throwable exception)
	{
	}

	private void initialize()
	{
		try
		{
			setName("StripChartPropertiesDialog");
			// Closing the dialog disposes it instead of just hiding it.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// The content pane is set last, so the lazy getters build all components at this
			// point.
			setSize(OSAdjustment.dim(new Dimension(426, 240)));
			setContentPane(getJDialogContentPane());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * The dialog is modal, so show blocks until it is hidden. The listener exits the JVM on
	 * closing, so the lines after show run only if the dialog is hidden some other way.
	 */
	public static void main(String[] args)
	{
		try
		{
			StripChartPropertiesDialog aStripChartPropertiesDialog = new StripChartPropertiesDialog();
			
			aStripChartPropertiesDialog.setModal(true);
			aStripChartPropertiesDialog.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					System.exit(0);
				}
			});
			
			aStripChartPropertiesDialog.show();
			Insets insets = aStripChartPropertiesDialog.getInsets();
			// Adds the frame insets so the inner area keeps its original width and height.
			aStripChartPropertiesDialog.setSize(aStripChartPropertiesDialog.getWidth() + insets.left + insets.right,
			aStripChartPropertiesDialog.getHeight() + insets.top + insets.bottom);
			aStripChartPropertiesDialog.setVisible(true);
		}
		catch (Throwable exception)
		{
			// The message goes to standard error, but the stack trace goes to standard output.
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
}
