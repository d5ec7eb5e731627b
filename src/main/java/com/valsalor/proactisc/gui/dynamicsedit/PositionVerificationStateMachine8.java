package com.valsalor.proactisc.gui.dynamicsedit;

/**
 * Position verification wizard state machine.
 * 
 */
public class PositionVerificationStateMachine8 extends WizardStateMachine
{

	public String[] getWizardStepStrings()
	{
		return new String[]
		{
			"Warning",
			"VerifyPosition",
		};
	}

	/**
	 * Initializes the state machine.
	 * 
	 * @param wizardDisplay the wizard display.
	 */
	public void initialize(WizardDisplay wizardDisplay) throws InterruptedException
	{
		// The base setup must run before the first state is installed.
		super.initialize(wizardDisplay);

		// Set the initial state of the machine.
		setCurrentWizardState(new PositionVerificationState8(wizardDisplay));
	}
	

	/**
	 * Indicates if the actuator is a PSeries actuator.
	 * @return true if the actuator is a PSeries actuator, false otherwise.
	 */
	protected boolean isPSeriesActuator()
	{
		// Returns true here, unlike the machine using state 2, which marks this one as P-series.
		return true;
	}
}
