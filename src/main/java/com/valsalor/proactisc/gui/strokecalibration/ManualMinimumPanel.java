/*
 * Wizard panel for calibrating one end of travel by hand. It shows the live compensated actuator
 * position and a calibrated limit, and its Set button copies the position into that limit. The
 * constructor places fixed-position Swing components, built lazily by getters, then subscribes to
 * the position sensor direction parameter. Each direction notification enables Set and rebinds the
 * two value labels through label controllers. onSetPressed chooses the scaling input with the same
 * direction test before it writes. dispose removes the direction listener.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class ManualMinimumPanel extends PanelWithControllers implements ParameterValueChangedListener
{
/**
 * Direction parameter that drives the panel. It is set in initialize and cleared in dispose;
 * onSetPressed and parameterChangedNotification compare its value with CCW to choose the scaling
 * input.
 */
private Parameter _cwCcwParam;
	/**
	 * Routes Set clicks to onSetPressed. If the write is interrupted, the click simply ends with
	 * no further action.
	 */
	public class SetButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)	
		{
			try
            {
				onSetPressed();
            }
			catch (InterruptedException ie) {}
		}
	}

	/**
	 * Direction value that makes both onSetPressed and the notification use the maximum scaling
	 * input instead of the minimum one. It is compared by equals against the direction parameter's
	 * current value.
	 */
	private static final SignedShortDataType CCW = new SignedShortDataType((short)1);
	/**
	 * Each component is created on first use by its getter and cached here, so repeated getter
	 * calls return the same instance.
	 */
	private JButton ivjSetButton = null;
	private JTextArea ivjInstructionsTextArea = null;
	private JLabel ivjActualPositionIdLabel = null;
	private JLabel ivjActualPositionLabel = null;
	private JLabel ivjActualPositionUnitsLabel = null;
	private JLabel ivjMinimumPositionIdLabel = null;
	private JLabel ivjMinimumPositionLabel = null;
	private JLabel ivjMinimumPositionUnitsLabel = null;

public ManualMinimumPanel() 
{
	super();
	initialize();
}

/**
 * Unregisters from the direction parameter after the superclass cleanup. The null check and reset
 * make a second call do nothing more.
 */
public void dispose()
{
	super.dispose();
	if (_cwCcwParam!=null)
	{
		_cwCcwParam.removeValueChangedListener(this);
		_cwCcwParam=null;
	}
}
/**
 * Caption for the actual-position row at y 127. Alignment 4 is SwingConstants.RIGHT, so the text
 * ends at x 177, just left of the value cell at x 185.
 */
private JLabel getActualPositionIdLabel()
{
	if (ivjActualPositionIdLabel == null)
	{
		try 
		{
			ivjActualPositionIdLabel = new JLabel();
			ivjActualPositionIdLabel.setName("ActualPositionIdLabel");
			ivjActualPositionIdLabel.setText("Actual Position:");
			ivjActualPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(87, 127, 90, 16)));
			ivjActualPositionIdLabel.setHorizontalAlignment(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionIdLabel;
}
/**
 * Value cell for the actual position. It reads ? until parameterChangedNotification attaches a
 * LabelController to it.
 */
private JLabel getActualPositionLabel()
{
	if (ivjActualPositionLabel == null)
	{
		try 
		{
			ivjActualPositionLabel = new JLabel();
			ivjActualPositionLabel.setName("ActualPositionLabel");
			ivjActualPositionLabel.setText("?");
			ivjActualPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 127, 40, 16)));
			ivjActualPositionLabel.setHorizontalAlignment(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionLabel;
}
private JLabel getActualPositionUnitsLabel()
{
	if (ivjActualPositionUnitsLabel == null)
	{
		try 
		{
			ivjActualPositionUnitsLabel = new JLabel();
			ivjActualPositionUnitsLabel.setName("ActualPositionUnitsLabel");
			ivjActualPositionUnitsLabel.setText("degrees");
			ivjActualPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 127, 50, 16)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionUnitsLabel;
}
/**
 * Read-only wrapped instructions with the control background, so they look like panel text rather
 * than an input field.
 */
private JTextArea getInstructionsTextArea()
{
	if (ivjInstructionsTextArea == null)
	{
		try 
		{
			ivjInstructionsTextArea = new JTextArea();
			ivjInstructionsTextArea.setName("InstructionsTextArea");
			ivjInstructionsTextArea.setLineWrap(true);
			ivjInstructionsTextArea.setWrapStyleWord(true);
			ivjInstructionsTextArea.setText("Manually move the actuator to the minimum position and select the <Set> button to set the calibrated minimum position equal to the actual position.");
			ivjInstructionsTextArea.setBackground(SystemColor.control);
			ivjInstructionsTextArea.setFont(new Font("dialog", 0, 12));
			ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle(14, 10, 268, 78)));
			ivjInstructionsTextArea.setEditable(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInstructionsTextArea;
}
/**
 * Caption for the calibrated-limit row at y 100, one row above actual position. Starting at x 10
 * with width 169, it ends at x 179, left of the value column at x 185.
 */
private JLabel getMinimumPositionIdLabel()
{
	if (ivjMinimumPositionIdLabel == null)
	{
		try 
		{
			ivjMinimumPositionIdLabel = new JLabel();
			ivjMinimumPositionIdLabel.setName("MinimumPositionIdLabel");
			ivjMinimumPositionIdLabel.setText("Calibrated Minimum Position:");
			ivjMinimumPositionIdLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 100, 169, 16)));
			ivjMinimumPositionIdLabel.setHorizontalAlignment(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionIdLabel;
}
private JLabel getMinimumPositionLabel()
{
	if (ivjMinimumPositionLabel == null)
	{
		try 
		{
			ivjMinimumPositionLabel = new JLabel();
			ivjMinimumPositionLabel.setName("MinimumPositionLabel");
			ivjMinimumPositionLabel.setText("?");
			ivjMinimumPositionLabel.setBounds(OSAdjustment.rect(new Rectangle(185, 100, 40, 16)));
			ivjMinimumPositionLabel.setHorizontalAlignment(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionLabel;
}
private JLabel getMinimumPositionUnitsLabel()
{
	if (ivjMinimumPositionUnitsLabel == null)
	{
		try 
		{
			ivjMinimumPositionUnitsLabel = new JLabel();
			ivjMinimumPositionUnitsLabel.setName("MinimumPositionUnitsLabel");
			ivjMinimumPositionUnitsLabel.setText("degrees");
			ivjMinimumPositionUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(235, 100, 50, 16)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionUnitsLabel;
}
/**
 * Set starts disabled and is enabled only in parameterChangedNotification, so it cannot be pressed
 * before a direction value has arrived.
 */
private JButton getSetButton()
{
	if (ivjSetButton == null)
	{
		try 
		{
			ivjSetButton = new JButton();
			ivjSetButton.setName("SetButton");
			ivjSetButton.setText("Set");
			ivjSetButton.setBounds(OSAdjustment.rect(new Rectangle(108, 165, 83, 27)));
			ivjSetButton.setEnabled(false);
			ivjSetButton.addActionListener(new SetButtonListener());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSetButton;
}
private void handleException(java.lang.Throwable exception) {}

private void initialize()
{
	try
	{
		setName("ManualMinimumPanel");
		// With no layout manager, each component keeps the bounds set in its getter, adjusted for
		// the platform by OSAdjustment.
		setLayout(null);
		setSize(OSAdjustment.dim(new Dimension(295, 220)));
		// Each component is added under the name its getter gave it.
		add(getInstructionsTextArea(), getInstructionsTextArea().getName());
		add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
		add(getActualPositionLabel(), getActualPositionLabel().getName());
		add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
		add(getSetButton(), getSetButton().getName());
		add(getMinimumPositionIdLabel(), getMinimumPositionIdLabel().getName());
		add(getMinimumPositionLabel(), getMinimumPositionLabel().getName());
		add(getMinimumPositionUnitsLabel(), getMinimumPositionUnitsLabel().getName());
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	try
	{
		// The listener is added before updateValue is requested, so a value change that results
		// from the request reaches parameterChangedNotification.
		_cwCcwParam=Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
		_cwCcwParam.addValueChangedListener(this);
		_cwCcwParam.updateValue();
	}
	catch (ParameterNotAvailableException e)
	{
		// If the direction parameter is missing, building the panel fails with an unchecked
		// exception that carries only the original message.
		throw new RuntimeException(e.getMessage());
	}
	catch (InterruptedException ie) {}
}

/**
 * Stand-alone launcher that shows the panel in a frame; closing the frame exits the JVM.
 */
public static void main(String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		ManualMinimumPanel aManualMinimumPanel;
			aManualMinimumPanel = new ManualMinimumPanel();
			frame.setContentPane(aManualMinimumPanel);
			frame.setSize(aManualMinimumPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{ 
					System.exit(0); 
				};
				});
				frame.show();
				java.awt.Insets insets = frame.getInsets();
				// Insets are known only after show, so the frame grows by them and its content
				// area keeps the panel's size. For example, a 295 by 220 panel with insets of 30
				// at the top and 4 on each other side gives a 303 by 254 frame.
				frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
				frame.setVisible(true);
			} 
			catch (java.lang.Throwable exception) 
			{
				System.err.println("Exception occurred in main() of javax.swing.JPanel");
				exception.printStackTrace(System.out);
		}
}
/**
 * Copies the current compensated actual position, in degrees, into the scaling input chosen by
 * direction. If the direction equals CCW it writes the max input, otherwise the min input. For
 * example, with actual 12.5 and a direction other than CCW, MinInValue becomes 12.5. Both
 * parameters are looked up again on each press, and a missing one is rethrown as an unchecked
 * exception.
 */
public void onSetPressed() throws InterruptedException
{
	String lim;
	if (_cwCcwParam.value().equals(CCW))
		lim="_PositionSensorParms._Scaling._MaxInValue._Degrees";
	else
		lim="_PositionSensorParms._Scaling._MinInValue._Degrees";
	try
	{
		Parameter min=Application.getSingleton().getParameterNamespace().parameter(lim);
		Parameter act=Application.getSingleton().getParameterNamespace().parameter("_PosSensorCntCompensated._Degrees");
		min.writeValue(act.value());
	}
	catch (ParameterNotAvailableException e)
	{
		throw new RuntimeException(e.getMessage());
	}
}

/**
 * Runs on each direction change. It enables Set and binds the value labels, the minimum label
 * going to the same scaling input onSetPressed writes. The controllers of an earlier call are
 * removed first, so each label has one controller.
 */
public boolean parameterChangedNotification() throws InterruptedException
{
	getSetButton().setEnabled(true);
	String lim;
	if (_cwCcwParam.value().equals(CCW))
		lim="_PositionSensorParms._Scaling._MaxInValue._Degrees";
	else
		lim="_PositionSensorParms._Scaling._MinInValue._Degrees";
	removeAllControllers();
	addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), "_PosSensorCntCompensated._Degrees", true);
	addController(new LabelController(getMinimumPositionLabel(), getMinimumPositionIdLabel(), getMinimumPositionUnitsLabel(), com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT), lim, true);

	initializeParameterCommunicationStatusChangeListener();
	return false;
}
}
