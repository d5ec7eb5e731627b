/*
 * Shows or hides the second start-speed threshold on a speed-control edit panel according to the
 * starting-mode parameter, and keeps the speed setpoint relationship in step with what is shown.
 * The constructor looks up the thresholds, builds the relationship over three of them and then
 * subscribes to the mode parameter. Each mode change is handed to the Swing event thread, where
 * setVisiblity picks the panel state and the threshold list. A write-constraint change on the
 * second start threshold makes it enforce its new constraint at once.
 */
package com.valsalor.proactisc.gui.configuration.speedcontrol;

import com.valsalor.gui.Constants;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.WriteConstraintChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class StartFuel2PanelController implements ParameterValueChangedListener, WriteConstraintChangedListener
{
	private final Parameter _startingModesParam;
	private final Parameter _startSpeed1Threshold;
	private final Parameter _startSpeed2Threshold;
	private final Parameter _stopSpeedThreshold;
	private final Parameter _runSpeedThreshold;

	private final SpeedControlCfgEditPanel _speedControlCfgEditPanel;
	private MonotoniclyIncreasingRelationship _speedSetpointsRelationship;

	/**
	 * Starting-mode value that brings in the second start threshold; setVisiblity tests the
	 * parameter's value against it with equals.
	 */
	private static final SignedShortDataType SPEED_2_START_FUEL_WITH_RAMP = new SignedShortDataType((short)1);

	public StartFuel2PanelController(final ParameterNamespace paramNamespace,
									 final SpeedControlCfgEditPanel speedControlCfgEditPanel) throws InterruptedException
	{
		_speedControlCfgEditPanel = speedControlCfgEditPanel;
		try
		{
			_startSpeed1Threshold = paramNamespace.parameter("_SpeedSpStateParams._StartSpeed1Threshold");
			_startSpeed2Threshold = paramNamespace.parameter("_SpeedSpStateParams._StartSpeed2Threshold");
			_stopSpeedThreshold = paramNamespace.parameter("_SpeedSpStateParams._StopSpeedThreshold");
			_runSpeedThreshold = paramNamespace.parameter("_SpeedSpStateParams._RunSpeedThreshold");

			// The list starts without the second start threshold; setVisiblity replaces it once
			// the mode is known.
			_speedSetpointsRelationship
				= new MonotoniclyIncreasingRelationship(new Parameter[] {
															_startSpeed1Threshold,
															_stopSpeedThreshold,
															_runSpeedThreshold}, Constants.ONE_DECIMAL_FORMAT);

			_startSpeed2Threshold.addWriteConstraintChangedListener(this);

			// Subscribed last, after the relationship exists, so a queued setVisiblity never meets
			// a null relationship; the refresh follows the listener so any notification from it
			// reaches this controller.
			_startingModesParam = paramNamespace.parameter("_SpeedSpStateParams._StartingModes");
			_startingModesParam.addValueChangedListener(this);
			_startingModesParam.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			// Only the message is kept, so a missing parameter turns into an unchecked exception
			// from the constructor.
			throw new RuntimeException(e.getMessage());
		}
	}

	public boolean parameterChangedNotification() throws InterruptedException
	{
    	// The panel is changed from the Swing event thread, not from the notifying thread; an
    	// interrupt there is dropped and the panel stays as it was.
    	SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run()
				{
					try
					{
						setVisiblity();
					}
					catch (InterruptedException e)
					{
						// If we were interrupted, then just return
					}
				}
			});
		return false;
	}

	private void setVisiblity() throws InterruptedException
	{
		if (_startingModesParam.value().equals(SPEED_2_START_FUEL_WITH_RAMP))
		{
			_speedControlCfgEditPanel.setStart2Visible(true);
			// Thresholds in the order start 1, start 2, stop, run; the else branch keeps the same
			// order without start 2.
			_speedSetpointsRelationship.changeParameters(
					new Parameter[] {
										_startSpeed1Threshold,
										_startSpeed2Threshold,
										_stopSpeedThreshold,
										_runSpeedThreshold});
		}
		else
		{
			_speedControlCfgEditPanel.setStart2Visible(false);
			_speedSetpointsRelationship.changeParameters(
					new Parameter[] {
										_startSpeed1Threshold,
										_stopSpeedThreshold,
										_runSpeedThreshold});
		}
	}

	public boolean writeConstraintChangedNotification()
	{
		try
		{
			_startSpeed2Threshold.enforceWriteConstraint();
		}
		catch (InterruptedException e)
		{
		}
		return false;
	}
}
