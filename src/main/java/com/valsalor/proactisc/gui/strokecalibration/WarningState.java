/*
 * Wizard step that shows the warning panel and lets the user continue only after ticking the
 * acknowledgement box. On Next it checks that the input-type parameter exists, then saves manual
 * current mode as the input type. When that save completes, the wizard moves to the next screen.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public abstract class WarningState extends WizardState implements ActionListener
{
	private final WarningPanel _warningPanel;

	/**
	 * @throws InterruptedException
	 */
	public WarningState(final WizardDisplay wizardDisplay) throws InterruptedException
	{
		super(wizardDisplay);
		wizardDisplay.setFinishVisible(false);
		wizardDisplay.setBackVisible(false);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setNextVisible(true);
		wizardDisplay.setCancelEnabled(true);
		wizardDisplay.setNextEnabled(false);
		_warningPanel = new WarningPanel();
		// This state listens to the box, so each toggle updates Next.
		_warningPanel.getAckCheckBox().addActionListener(this);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		final WizardDisplay wizardDisplay = getWizardDisplay();
		// Next follows the tick: ticked enables it, unticked disables it.
		wizardDisplay.setNextEnabled(_warningPanel.getAckCheckBox().isSelected());
	}

	/**
	 * @return WizardState - The new state
	 */
	public WizardState backState()
	{
		return this;
	};

	/**
	 * Actions that are completed when Cancel is selected
	 * 
	 */
	public void cancelState() throws InterruptedException
	{
	}

	/**
	 * @return JPanel - Panel that is displayed when the state is instantiated
	 */
	public JPanel getPanel()
	{
		//Make sure acknowledgement checkbox is unchecked
		_warningPanel.getAckCheckBox().setSelected(false);
		WizardDisplay wizardDisplay = getWizardDisplay();
		// Each display starts unacknowledged, so Next is disabled along with clearing the tick.
		wizardDisplay.setNextEnabled(false);
		return _warningPanel;
	}
	
	
	
	public void nextRequested() throws InterruptedException
	{
		// Next is disabled before the save starts, so it cannot be pressed again while the save
		// runs.
		getWizardDisplay().setNextEnabled(false);
		try {
			// Fails if the input type parameter is not available
			final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
			paramNamespace.parameter("_InputTypePosParms._InputTypePos");

		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
		
		// Completion arrives in onSaveToEEFinished, which advances the wizard.
		saveInputType(ProActISC1.MANUAL_CURRENT_MODE);
	}
	
	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#onSaveToEEFinished()
	 */
	@Override
	public void onSaveToEEFinished() throws InterruptedException
	{
		super.onSaveToEEFinished();
		// The screen changes only after the save has completed.
		getWizardDisplay().gotoNextScreen();
		
	}
}
