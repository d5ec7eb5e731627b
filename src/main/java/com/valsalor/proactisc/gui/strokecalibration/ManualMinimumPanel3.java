/*
 * Wizard panel for setting the calibrated minimum position by hand. It shows the actual position
 * and the minimum scaling input, both formatted through RadiansToDegreesFormat, and Set copies the
 * actual position into the minimum. Components are built lazily by getters and placed at fixed
 * bounds, and the value labels are bound to their parameters once, in initialize. The panel then
 * listens to the sensor direction parameter; each notification chooses which arrow icon to show
 * and enables Set. dispose removes that listener.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.LabelController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class ManualMinimumPanel3 extends PanelWithControllers implements ParameterValueChangedListener
{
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
	 * Each component is created on first use by its getter and cached here, so repeated getter
	 * calls return the same instance.
	 */
	private JButton ivjSetButton = null;
	private JTextArea ivjInstructionsTextArea = null;
	private JLabel ivjActualPositionIdLabel = null;
	private JLabel ivjActualPositionLabel = null;
	/**
	 * Direction parameter, set in initialize and cleared in dispose. It is read only to choose the
	 * arrow in parameterChangedNotification.
	 */
	private Parameter _cwCcwParam;
	private JLabel ivjActualPositionUnitsLabel = null;
	private JLabel ivjMinimumPositionIdLabel = null;
	private JLabel ivjMinimumPositionLabel = null;
	private JLabel ivjMinimumPositionUnitsLabel = null;
	private JLabel ivjMoveCCWLabel = null;
	private JLabel ivjMoveCWLabel = null;

public ManualMinimumPanel3()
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
			// Alignment 4 is SwingConstants.RIGHT, so the caption ends at x 177, just left of the
			// value cell at x 185.
			ivjActualPositionIdLabel.setHorizontalAlignment(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjActualPositionIdLabel;
}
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
			// The instructions start at x 68, which leaves the strip from x 10 to x 64 free for
			// the arrow icons.
			ivjInstructionsTextArea.setBounds(OSAdjustment.rect(new Rectangle(68, 8, 224, 78)));
			ivjInstructionsTextArea.setEditable(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjInstructionsTextArea;
}
private JLabel getMinimumPositionIdLabel()
{
	if (ivjMinimumPositionIdLabel == null)
	{
		try 
		{
			ivjMinimumPositionIdLabel = new JLabel();
			ivjMinimumPositionIdLabel.setName("MinimumPositionIdLabel");
			ivjMinimumPositionIdLabel.setText("Calibrated Minimum Position:");
			// Caption for the minimum row at y 100, one row above actual position. It runs from x
			// 10 to x 179, left of the value column.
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
 * Both arrow labels use the same bounds, (10, 18, 54, 46), so they overlap.
 * parameterChangedNotification keeps exactly one of them visible.
 */
private JLabel getMoveCCWLabel()
{
	if (ivjMoveCCWLabel == null)
	{
		try 
		{
			ivjMoveCCWLabel = new JLabel();
			ivjMoveCCWLabel.setName("MoveCCWLabel");
			// The icon is loaded from the classpath root, so the image must be packaged under
			// /img.
			ivjMoveCCWLabel.setIcon(new ImageIcon(this.getClass().getResource("/img/MoveCCW.gif")));
			ivjMoveCCWLabel.setText("");
			ivjMoveCCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 18, 54, 46)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjMoveCCWLabel;
}
private JLabel getMoveCWLabel()
{
	if (ivjMoveCWLabel == null)
	{
		try 
		{
			ivjMoveCWLabel = new JLabel();
			ivjMoveCWLabel.setName("MoveCWLabel");
			ivjMoveCWLabel.setIcon(new ImageIcon(this.getClass().getResource("/img/MoveCW.gif")));
			ivjMoveCWLabel.setText("");
			ivjMoveCWLabel.setBounds(OSAdjustment.rect(new Rectangle(10, 18, 54, 46)));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjMoveCWLabel;
}
/**
 * Set starts disabled; only parameterChangedNotification enables it.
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
		add(getInstructionsTextArea(), getInstructionsTextArea().getName());
		add(getActualPositionIdLabel(), getActualPositionIdLabel().getName());
		add(getActualPositionLabel(), getActualPositionLabel().getName());
		add(getActualPositionUnitsLabel(), getActualPositionUnitsLabel().getName());
		add(getSetButton(), getSetButton().getName());
		add(getMinimumPositionIdLabel(), getMinimumPositionIdLabel().getName());
		add(getMinimumPositionLabel(), getMinimumPositionLabel().getName());
		add(getMinimumPositionUnitsLabel(), getMinimumPositionUnitsLabel().getName());
		add(getMoveCWLabel(), getMoveCWLabel().getName());
		add(getMoveCCWLabel(), getMoveCCWLabel().getName());
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	// Set stays disabled until the first direction notification arrives.
	getSetButton().setEnabled(false);
	// Both value labels are bound once for the panel's lifetime and format their radian parameters
	// as degrees. The minimum label follows the same MinInValue parameter that onSetPressed
	// writes, so a successful Set shows up in it.
	addController(new LabelController(getActualPositionLabel(), getActualPositionIdLabel(), getActualPositionUnitsLabel(), new RadiansToDegreesFormat()), "_ActualPositionRad", true);
	addController(new LabelController(getMinimumPositionLabel(), getMinimumPositionIdLabel(), getMinimumPositionUnitsLabel(), new RadiansToDegreesFormat()), "_PositionSensorParms._Scaling._MinInValue", true);
	initializeParameterCommunicationStatusChangeListener();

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
	catch (InterruptedException e) {}
}

/**
 * Copies the current actual position straight into MinInValue, whatever the direction. Both
 * parameters are looked up again on each press, and a missing one is rethrown as an unchecked
 * exception.
 */
public void onSetPressed() throws InterruptedException
{
	try
	{
		Parameter min=Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MinInValue");
		Parameter act=Application.getSingleton().getParameterNamespace().parameter("_ActualPositionRad");
		// If the actual position has no value yet, nothing is written and the minimum keeps its
		// previous value.
		if (act.value()==null)
			return;
		min.writeValue(act.value());
	}
	catch (ParameterNotAvailableException e)
	{
		throw new RuntimeException(e.getMessage());
	}
}

public boolean parameterChangedNotification() throws InterruptedException
{
	// When the direction equals ProActISC3.DIRECTION_CCW the CW arrow is shown, otherwise the CCW
	// arrow. The two tests are complements, so exactly one arrow shows after each notification.
	// Set becomes enabled on the first notification and stays enabled.
	getMoveCWLabel().setVisible( _cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
	getMoveCCWLabel().setVisible( !_cwCcwParam.value().equals(ProActISC3.DIRECTION_CCW));
	getSetButton().setEnabled(true);

	return false;
}
}
