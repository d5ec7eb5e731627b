/*
 * Shows one discrete input's wiring state as one of four icons on a label, based on two bit-field
 * parameters. When the namespace becomes available, parametersAvailable looks up both parameters,
 * subscribes to them and asks each for a fresh value. Each change notification, once both
 * parameters hold values, queues setIcon on the Swing event thread. setIcon tests this input's bit
 * in each word to pick the icon. parametersUnavailable unsubscribes and clears both fields, which
 * makes any setIcon call still queued return without touching the label.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.proactisc.gui.GuiResources;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 *
 * Controller class used to control the state of the icons associated with the DI's on the
 * discrete input tab pane
 * 
 */
public class DiscreteInputLabelController implements ParameterValueChangedListener, ParameterCommunicationStatusListener {

	/**
	 * Bit-field words shared by all inputs: one bit per input says whether the input is active
	 * low, and one says whether the active state is switch open; both are null outside the
	 * available period.
	 */
	private Parameter _activeLowSelectedParam;
	private Parameter _activeSwitchOpenParam;
	
	private final JLabel _icon;
	/**
	 * Which bit of the two words belongs to this input, and so which one is tested in setIcon.
	 */
	private final int _bitNumber;
	
	public DiscreteInputLabelController(JLabel iconLabel, int bitNumber) {
		_icon = iconLabel;
		_bitNumber = bitNumber;
	}
	
	/**
	 * Bandwidth notifications need no action here; the icon changes only on value changes and
	 * availability.
	 */
	@Override
	public void bandwidthNeeded() throws InterruptedException {
	}
	
	@Override
	public void bandwidthNotNeeded() throws InterruptedException {
	}
	
	/**
	 * Turns a bit position into a single-bit mask, e.g. bit 3 gives 1<<3 = 8.
	 */
	private static int bitMask(int bitNumber) {
		return 1<<bitNumber;
	}

	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		// Waits until both words hold values, so setIcon never reads a missing value from only one
		// of them.
		if(_activeLowSelectedParam.isValued() && _activeSwitchOpenParam.isValued()) {
			// The label is a Swing component, so the update is queued for the event thread rather
			// than run on the notifying thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					setIcon();
				}
			});
		}
		
		// Returns false in every case.
		return false;
	}

	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
		try {
			_activeLowSelectedParam = paramNamespace.parameter("_DiscreteInputParams._ActiveLowSelected");
			_activeSwitchOpenParam = paramNamespace.parameter("_DiscreteInputParams._ActiveSwitchOpen");
		
			// Subscribing before the update requests below means the values those requests bring
			// back also reach parameterChangedNotification.
			_activeLowSelectedParam.addValueChangedListener(this);
			_activeSwitchOpenParam.addValueChangedListener(this);
			
			_activeLowSelectedParam.updateValue();
			_activeSwitchOpenParam.updateValue();
		} catch(ParameterNotAvailableException e) {
			// Only the message is kept; the original exception is not attached as the cause.
			throw new RuntimeException(e.getMessage());
		}
	}

	@Override
	public void parametersUnavailable() {
		// Each field is checked separately so this is harmless if called before
		// parametersAvailable or twice in a row.
		if(_activeLowSelectedParam != null) {
			_activeLowSelectedParam.removeValueChangedListener(this);
			_activeLowSelectedParam = null;
		}
		if(_activeSwitchOpenParam != null) {
			_activeSwitchOpenParam.removeValueChangedListener(this);
			_activeSwitchOpenParam = null;
		}
	}
	
	private void setIcon() {
		// Guards against a setIcon call queued before parametersUnavailable cleared the fields.
		if(_activeLowSelectedParam == null || _activeSwitchOpenParam == null) {
			return;
		}
		
		int mask = bitMask(_bitNumber);
		
		// The words are read as unsigned shorts, so bit numbers 0 to 15 address real bits.
		int activeLowSelectedValue = ((UnsignedShortDataType)_activeLowSelectedParam.value()).getValue();
		int activeSwitchOpenValue = ((UnsignedShortDataType)_activeSwitchOpenParam.value()).getValue();
		
		// Example with bit 2: an active-low word of 4 sets the bit, giving the zero volt branch;
		// an open word of 0 leaves it clear, so ZERO_VOLT_CLOSED_ICON is shown.
		if((activeLowSelectedValue & mask) == 0) {
			//24 Volt Field
			if((activeSwitchOpenValue & mask) == 0) {
				//Closed
				_icon.setIcon(GuiResources.TWENTY_FOUR_VOLT_CLOSED_ICON);
			} else {
				//Open
				_icon.setIcon(GuiResources.TWENTY_FOUR_VOLT_OPEN_ICON);
			}
		} else {
			//Zero Volt Field
			if((activeSwitchOpenValue & mask) == 0) {
				//Closed
				_icon.setIcon(GuiResources.ZERO_VOLT_CLOSED_ICON);
			} else {
				//Open
				_icon.setIcon(GuiResources.ZERO_VOLT_OPEN_ICON);
			}
		}
	}
}
