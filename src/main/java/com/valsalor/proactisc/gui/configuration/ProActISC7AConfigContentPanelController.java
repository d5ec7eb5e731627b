/*
 * Watches the primary-select, backup-select and use-backup position-demand setup parameters,
 * looked up by name in the namespace, and on any change schedules setVisiblity on the Swing event
 * thread. For each parameter the constructor registers this object as a listener and then calls
 * updateValue, in that order.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class ProActISC7AConfigContentPanelController implements ParameterValueChangedListener {
	private final ProActISC7AConfigContentPanel _proActISC7AConfigContentPanel;
	private Parameter _inputRequestParam;
	private Parameter _primaryDemandInput;
	private Parameter _secondaryDemandInput;
	private Parameter _useBackup;

	public ProActISC7AConfigContentPanelController(ParameterNamespace paramNamespace,
			final ProActISC7AConfigContentPanel proActISC7ConfigContentPanel)
			throws InterruptedException {
		_proActISC7AConfigContentPanel = proActISC7ConfigContentPanel;
		// A missing parameter becomes a RuntimeException carrying only the message; parameters
		// found before it keep this listener.
		try {
			_primaryDemandInput =
					paramNamespace.parameter("_PosDemandParams._Setup._PrimarySelect");
			_primaryDemandInput.addValueChangedListener(this);
			_primaryDemandInput.updateValue();
			_secondaryDemandInput =
					paramNamespace.parameter("_PosDemandParams._Setup._BackupSelect");
			_secondaryDemandInput.addValueChangedListener(this);
			_secondaryDemandInput.updateValue();
			_useBackup =
					paramNamespace.parameter("_PosDemandParams._Setup._UseBackup");
			_useBackup.addValueChangedListener(this);
			_useBackup.updateValue();
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	@Override
	public boolean parameterChangedNotification()	throws InterruptedException {
		// The work is posted with invokeLater so it runs on the Swing event thread; this method
		// returns false without waiting for it.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setVisiblity();
			}
		});
		return false;
	}

	private void setVisiblity() {
	}
}
