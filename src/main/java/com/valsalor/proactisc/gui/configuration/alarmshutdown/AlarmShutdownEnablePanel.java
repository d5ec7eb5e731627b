/*
 * A one-row Swing panel with a name label in the centre and, at its east edge, an enable check box
 * followed by a two-choice radio button panel. The check box starts selected. Any change of either
 * control makes the shared change listener set the radio panel's enabled state to match the check
 * box. Private getters build each child lazily on first request, and initialize wires them into
 * the layout. Callers reach the check box, the radio panel and the label text through the public
 * accessors.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.osspecific.OSAdjustment;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AlarmShutdownEnablePanel extends JPanel
{
	/**
	 * Attached to both the check box and the radio panel. It ignores the event and recomputes from
	 * the check box, so extra events only reapply the same state.
	 */
	private class ComponentChangeListener implements ChangeListener
	{
		public void stateChanged(ChangeEvent e)
		{
			setRadioButtonPanelEnabled();
		}
	}

	private RadioButtonPanel ivjAlarmShutdownSelectionRadioButtonPanel = null;
	private GridLayout ivjAlarmShutdownSelectionRadioButtonPanelGridLayout = null;
	private JLabel ivjDisplayNameLabel = null;
	private JCheckBox ivjEnableCheckBox = null;
	private JPanel ivjNamePanel = null;
	private JPanel ivjSpacerPanel = null;
	private JPanel ivjWestPanel = null;

	public AlarmShutdownEnablePanel()
	{
		super();
		initialize();
	}

	/**
	 * Built once and cached in the field; the other component getters follow the same pattern and
	 * return the field on later calls.
	 */
	private RadioButtonPanel getAlarmShutdownSelectionRadioButtonPanel()
	{
		if (ivjAlarmShutdownSelectionRadioButtonPanel == null)
		{
			try
			{
				ivjAlarmShutdownSelectionRadioButtonPanel = new RadioButtonPanel();
				ivjAlarmShutdownSelectionRadioButtonPanel.setName("AlarmShutdownSelectionRadioButtonPanel");
				ivjAlarmShutdownSelectionRadioButtonPanel.setLayout(getAlarmShutdownSelectionRadioButtonPanelGridLayout());

				// The list has two entries, matching the two grid columns set in the layout.
				String[] ivjLocal68radioButtonList =
					{"", ""};

				ivjAlarmShutdownSelectionRadioButtonPanel.setRadioButtonList(ivjLocal68radioButtonList);
				ivjAlarmShutdownSelectionRadioButtonPanel.setEnabled(true);
				ivjAlarmShutdownSelectionRadioButtonPanel.addChangeListener(new ComponentChangeListener());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAlarmShutdownSelectionRadioButtonPanel;
	}

	/**
	 * Not cached: each call builds a fresh layout, and only the radio panel getter calls it. With
	 * GridLayout's default single row, the two buttons sit side by side 27 pixels apart.
	 */
	private GridLayout getAlarmShutdownSelectionRadioButtonPanelGridLayout()
	{
		GridLayout ivjAlarmShutdownSelectionRadioButtonPanelGridLayout = null;

		try
		{
			ivjAlarmShutdownSelectionRadioButtonPanelGridLayout = new GridLayout();
			ivjAlarmShutdownSelectionRadioButtonPanelGridLayout.setHgap(27);
			ivjAlarmShutdownSelectionRadioButtonPanelGridLayout.setColumns(2);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		return ivjAlarmShutdownSelectionRadioButtonPanelGridLayout;
	}

	/**
	 * Public access to the enable check box. Changing its selection through this reference still
	 * updates the radio panel via the change listener.
	 */
	public JCheckBox getCheckBox()
	{
		return getEnableCheckBox();
	}

	private JLabel getDisplayNameLabel()
	{
		if (ivjDisplayNameLabel == null)
		{
			try
			{
				ivjDisplayNameLabel = new JLabel();
				ivjDisplayNameLabel.setName("DisplayNameLabel");
				ivjDisplayNameLabel.setIconTextGap(4);
				ivjDisplayNameLabel.setText("Name");
				ivjDisplayNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjDisplayNameLabel;
	}

	private JCheckBox getEnableCheckBox()
	{
		if (ivjEnableCheckBox == null)
		{
			try
			{
				ivjEnableCheckBox = new JCheckBox();
				ivjEnableCheckBox.setName("EnableCheckBox");
				// Starts selected while the radio panel starts enabled, so the two agree before
				// any change event fires.
				ivjEnableCheckBox.setSelected(true);
				ivjEnableCheckBox.setText("");
				ivjEnableCheckBox.setMargin(new Insets(2, 2, 2, 2));
				ivjEnableCheckBox.addChangeListener(new ComponentChangeListener());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjEnableCheckBox;
	}

	public String getLabel()
	{
		return getDisplayNameLabel().getText();
	}

	private JPanel getNamePanel()
	{
		if (ivjNamePanel == null)
		{
			try
			{
				ivjNamePanel = new JPanel();
				ivjNamePanel.setName("NamePanel");
				// The preferred size is passed through OSAdjustment.dim before it is applied.
				ivjNamePanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(54, 25)));
				ivjNamePanel.setLayout(new BorderLayout());
				// The field is already assigned, so these nested getNamePanel() calls return this
				// same panel instead of recursing.
				getNamePanel().add(getSpacerPanel(), "East");
				getNamePanel().add(getDisplayNameLabel(), "Center");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjNamePanel;
	}

	public RadioButtonPanel getRadioButtonPanel()
	{
		return getAlarmShutdownSelectionRadioButtonPanel();
	}

	private JPanel getSpacerPanel()
	{
		if (ivjSpacerPanel == null)
		{
			try
			{
				ivjSpacerPanel = new JPanel();
				ivjSpacerPanel.setName("SpacerPanel");
				// The empty spacer holds nothing, so it needs no layout; its width keeps the
				// right-aligned label apart from the controls to its east.
				ivjSpacerPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(20, 0)));
				ivjSpacerPanel.setLayout(null);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjSpacerPanel;
	}

	private JPanel getWestPanel()
	{
		if (ivjWestPanel == null)
		{
			try
			{
				ivjWestPanel = new JPanel();
				ivjWestPanel.setName("WestPanel");
				ivjWestPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(120, 25)));
				ivjWestPanel.setLayout(new BorderLayout());
				// The check box sits west of the radio panel inside this 120-wide block.
				getWestPanel().add(getEnableCheckBox(), "West");
				getWestPanel().add(getAlarmShutdownSelectionRadioButtonPanel(), "East");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}

		return ivjWestPanel;
	}

	/**
	 * Does nothing, so a failure inside any getter or initialize is dropped and construction
	 * continues with whatever was built.
	 */
	private void handleException(Throwable exception)
	{
		return;
	}

	private void initialize()
	{
		try
		{
			setName("AlarmShutdownActiviationPanel");
			setLayout(new BorderLayout());
			setSize(OSAdjustment.dim(new java.awt.Dimension(405, 25)));
			// The controls block takes the east edge and the name panel takes the remaining width,
			// so a longer label stretches the centre rather than the controls.
			add(getWestPanel(), "East");
			add(getNamePanel(), "Center");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Opens the panel on its own in a frame, and closing the window exits the JVM.
	 */
	public static void main(String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AlarmShutdownEnablePanel aAlarmShutdownEnablePanel;
			aAlarmShutdownEnablePanel = new AlarmShutdownEnablePanel();
			frame.setContentPane(aAlarmShutdownEnablePanel);
			frame.setSize(aAlarmShutdownEnablePanel.getSize());
			frame.addWindowListener(
				new java.awt.event.WindowAdapter()
				{
					public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});

			frame.show();

			// The frame was sized to the panel alone. After show the border insets are known, so
			// the frame is enlarged by them to give the content area the panel's full size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	public void setLabel(String label)
	{
		getDisplayNameLabel().setText(label);
	}

	/**
	 * For example, unchecking the box fires a change event, so the radio panel receives
	 * setEnabled(false).
	 */
	private void setRadioButtonPanelEnabled()
	{
		getAlarmShutdownSelectionRadioButtonPanel().setEnabled(getEnableCheckBox().isSelected());
	}
}
