/*
 * Listens to three runtime fuel limiting parameters: the mode, the runtime limit and the transient
 * limit. The outer bounds of the two limits are read once in the constructor. After that, any
 * change to any of the three, once all hold values, schedules setRanges on the Swing event thread,
 * which narrows or widens both write constraints according to the mode. dispose() detaches the
 * listeners and nulls the fields, and both handlers check those fields before acting.
 */
package com.valsalor.proactisc.gui.configuration.fuellimiting;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.RangeWriteConstraint;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Maintain the relationship between the runtime and transient fuel limiting
 * setpoints.  While limiting with transients, the transient setpoint may not be
 * below the runtime setpoint; each of the parameter's write constraints are
 * adjusted so that the relationship is maintained.
 */
public class FuelLimitRelationship implements ParameterValueChangedListener {

	private Parameter _runtimeFuelLimitingModeParam = null;

	/**
	 * Lower bound of the runtime limit and upper bound of the transient limit, as first found.
	 * setRanges uses them to restore the full range or to cap the outer end of each narrowed
	 * range.
	 */
	private DataType _min, _max;

	private Parameter _runtimeFuelLimitParam = null, _transientFuelLimitParam = null;

	/**
	 * Construct relationship maintainer between runtime and transient fuel
	 * limiting setpoints.
	 *
	 * @param paramNamespace	namespace containing required parameters
	 * 
	 * @throws InterruptedException
	 */
	public FuelLimitRelationship(ParameterNamespace paramNamespace) throws InterruptedException {

		try {
			_runtimeFuelLimitingModeParam = paramNamespace.parameter("_SpeedFueLimRunTimeParams._Mode");
			_runtimeFuelLimitParam = paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimit");
			_transientFuelLimitParam = paramNamespace.parameter("_SpeedFueLimRunTimeParams._FuelLimitTrans");
		} catch(ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}

		// Both casts require each parameter to start with a RangeWriteConstraint. This runs before
		// setRanges ever replaces a constraint, so the original bounds are captured.
		_min = ((RangeWriteConstraint) _runtimeFuelLimitParam.getWriteConstraint()).getMin();
		_max = ((RangeWriteConstraint) _transientFuelLimitParam.getWriteConstraint()).getMax();

		_runtimeFuelLimitingModeParam.addValueChangedListener(this);
		_runtimeFuelLimitParam.addValueChangedListener(this);
		_transientFuelLimitParam.addValueChangedListener(this);

		// Values are requested only after all three listeners are attached. No ranges are set
		// until every parameter holds a value.
		_runtimeFuelLimitingModeParam.updateValue();
		_runtimeFuelLimitParam.updateValue();
		_transientFuelLimitParam.updateValue();
	}

	/**
	 * Dispose resources.
	 */
	public void dispose() {
		if(_runtimeFuelLimitingModeParam != null) {
			_runtimeFuelLimitingModeParam.removeValueChangedListener(this);
			_runtimeFuelLimitingModeParam = null;
		}

		if(_runtimeFuelLimitParam != null) {
			_runtimeFuelLimitParam.removeValueChangedListener(this);
			_runtimeFuelLimitParam = null;
		}

		if(_transientFuelLimitParam != null) {
			_transientFuelLimitParam.removeValueChangedListener(this);
			_transientFuelLimitParam = null;
		}
	}

	public boolean parameterChangedNotification() {

		// After dispose() the fields are null, so any late notification does nothing.
		if(_runtimeFuelLimitingModeParam == null || _runtimeFuelLimitParam == null || _transientFuelLimitParam == null) {
			return false;
		}

		// Nothing is scheduled until all three parameters have values, because setRanges reads all
		// of them.
		if(_runtimeFuelLimitingModeParam.isValued() && _runtimeFuelLimitParam.isValued() && _transientFuelLimitParam.isValued()) {
			// The write constraints are changed on the Swing event thread, where a queued task can
			// still run after dispose().
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						setRanges();
					} catch(InterruptedException e) {
						// Ignore.
					}
				}
			});
		}

		return false;
	}

	/**
	 * The null check is repeated because dispose() may run between scheduling this task and
	 * running it.
	 */
	private void setRanges() throws InterruptedException {
		if(_runtimeFuelLimitingModeParam == null || _runtimeFuelLimitParam == null || _transientFuelLimitParam == null) {
			return;
		}
		// When limiting with transients, each limit is bounded by the other's current value.
		// Example: with bounds 0 and 100, runtime 60 and transient 80, the runtime limit gets 0 to
		// 80 and the transient limit gets 60 to 100. The transient limit therefore cannot be set
		// below the runtime value.
		if(_runtimeFuelLimitingModeParam.value().equals(RuntimeFuelLimitingPanelController.LIMITING_WITH_TRANSIENTS)) {
			_runtimeFuelLimitParam.setWriteConstraint(new RangeWriteConstraint(_min, _transientFuelLimitParam.value()));
			_transientFuelLimitParam.setWriteConstraint(new RangeWriteConstraint(_runtimeFuelLimitParam.value(), _max));
			// Only the transient parameter is made to conform to its new range straight away.
			_transientFuelLimitParam.enforceWriteConstraint();
		} else {
			// In any other mode, both limits get the full stored range back, for example 0 to 100
			// each.
			_runtimeFuelLimitParam.setWriteConstraint(new RangeWriteConstraint(_min, _max));
			_transientFuelLimitParam.setWriteConstraint(new RangeWriteConstraint(_min, _max));
		}
	}

}
