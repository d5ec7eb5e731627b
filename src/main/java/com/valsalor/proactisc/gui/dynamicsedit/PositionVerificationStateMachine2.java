package com.valsalor.proactisc.gui.dynamicsedit;

/**
 * Position verification wizard state machine.
 * 
 */
public class PositionVerificationStateMachine2 extends WizardStateMachine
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
		setCurrentWizardState(new PositionVerificationState2(wizardDisplay));
	}
	

	/**
	 * Indicates if the actuator is a PSeries actuator.
	 * @return true if the actuator is a PSeries actuator, false otherwise.
	 */
	protected boolean isPSeriesActuator()
	{
		// Returns false here, unlike the P-series machine, which selects the non-P-series
		// behavior.
		return false;
	}
}
