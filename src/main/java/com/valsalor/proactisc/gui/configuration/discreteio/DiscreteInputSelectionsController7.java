/*
 * Fills a row of labels with the functions assigned to each discrete input, using the Run Enable
 * and CAN ID parameters. parametersAvailable subscribes to each name in
 * DiscreteInputSelectionsInspector7 and then builds that inspector over the same namespace. Any
 * value change queues setText on the Swing event thread to recompute every label.
 * parametersUnavailable drops the subscriptions.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 *
 * Controller used to update text when any of the expected parameters change value
 */
public class DiscreteInputSelectionsController7 implements ParameterValueChangedListener {

	/**
	 * Position i maps to combo box return value index i when the text is computed, which bounds
	 * how many labels can be given.
	 */
	private JLabel[] _inputLabels;
	/**
	 * One slot per inspector parameter name, filled with the looked-up parameter while available
	 * and null otherwise.
	 */
	private Parameter[] _params = new Parameter[DiscreteInputSelectionsInspector7.parameterNames.length];
	private DiscreteInputSelectionsInspector7 _inputSelections;
	
	public DiscreteInputSelectionsController7(JLabel[] inputLabels) {
		_inputLabels = inputLabels;
	}

	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		// The notification thread only schedules the refresh; JLabel text changes happen on the
		// event thread.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				setText();
			}
		});
		return false;
	}

	/**
	 * Subscription comes first and the inspector is created last, so setText relies on this method
	 * having completed.
	 */
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
		try {
			for (int i = 0; i < _params.length; i++) {
				_params[i] = paramNamespace.parameter(DiscreteInputSelectionsInspector7.parameterNames[i]);
				_params[i].addValueChangedListener(this);
			}
		} catch(ParameterNotAvailableException e) {
			// Only the message survives; slots filled before the failing name keep their listeners
			// until parametersUnavailable.
			throw new RuntimeException(e.getMessage());
		}
		
		_inputSelections = new DiscreteInputSelectionsInspector7(paramNamespace);
	}

	/**
	 * Null slots are skipped, so calling this before or after a failed parametersAvailable does
	 * not throw.
	 */
	public void parametersUnavailable() {
		for (int i = 0; i < _params.length; i++) {
			if (_params[i] != null) {
				_params[i].removeValueChangedListener(this);
				_params[i] = null;
			}
		}	
	}

	private void setText() {
		for (int i = 0; i < _inputLabels.length; i++) {
			// An input with no matching assignment shows "not used"; otherwise the matching names
			// are joined with ", ".
			_inputLabels[i].setText(_inputSelections.getInputSelectionsAsString(i));
		}
	}
}
