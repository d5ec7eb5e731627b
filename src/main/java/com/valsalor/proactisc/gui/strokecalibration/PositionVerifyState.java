/*
 * Final stroke-calibration step for actuators with a direction setting. It reads the sensor
 * direction first, then binds the min and max position parameters in degrees, swapping the two
 * when the direction is CCW, and enables Finish once all three have values. On Finish it checks
 * the position order and, when editable, starts three chained save-to-EE steps. The _state field
 * carries the chain from one onSaveToEEFinished callback to the next, while the swapped parameter
 * fields are what finishSelected reads. The last completion, or a failure at any step, closes the
 * working dialog and restores the input type.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;

public class PositionVerifyState extends WizardState implements ParameterValueChangedListener {

	private final PositionVerifyPanel _positionVerifyPanel;
	private boolean _isEditable = true;
	/**
	 * _cwCcwParam is bound in the constructor. The other two stay null until the first
	 * notification after the direction has a value, and they are bound only once, so a later
	 * direction change does not rebind them.
	 */
	private Parameter _cwCcwParam, _minInValueParam, _maxInValueParam;
	/**
	 * Step of the save chain; it starts at the first save and only onSaveToEEFinished advances it.
	 */
	private int _state = SAVE_POSITION_STATE;
	
	private final static int SAVE_POSITION_STATE = 0;
	private final static int SAVE_POSITION_CONTROL_STATE = 1;
	private final static int SAVE_POSITION_CONTROL_USER_STATE = 2;
	/**
	 * Direction value treated as CCW; any other direction value takes the CW branch.
	 */
	private static final SignedShortDataType CCW = new SignedShortDataType((short)1);

	/**
	 * @throws InterruptedException  
	 */
	public PositionVerifyState(final WizardDisplay wizardDisplay) throws InterruptedException {
		super(wizardDisplay);
		_positionVerifyPanel = new PositionVerifyPanel();
		wizardDisplay.setBackVisible(false);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setFinishVisible(true);
		wizardDisplay.setFinishEnabled(false);
		
		final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
		try {
			_cwCcwParam = paramNamespace.parameter("_PositionSensorParms._Direction");
			// The listener is attached before the refresh is requested, so the value the refresh
			// brings reaches parameterChangedNotification.
			_cwCcwParam.addValueChangedListener(this);
			_cwCcwParam.updateValue();
		} catch (ParameterNotAvailableException e) {
			// A missing parameter aborts construction with an unchecked exception that carries
			// only the message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#backState()
	 */
	public WizardState backState() {
		return this;
	}

	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#finishSelected()
	 */
	public boolean finishSelected() throws InterruptedException {
		// Under CCW the fields hold swapped paths, so this compares the stored MinInValue degrees
		// (held in _maxInValueParam) against the stored MaxInValue degrees. For example, stored
		// Min 80 and Max 10 give 80 >= 10, and the error is shown.
		if(_cwCcwParam.value().equals(CCW)){
			//Actuator rotates CCW so check that Min In Value is less than Max In Value
			if(((FloatDataType)_maxInValueParam.value()).value() >= ((FloatDataType)_minInValueParam.value()).value()){
				getWizardDisplay().onWizardError("The maximum position must be less than the minimum position.",false);
				return false;
			}
		} else {
			//Actuator rotates CW so check that Min In Value is less than Max In Value
			if(((FloatDataType)_minInValueParam.value()).value() >= ((FloatDataType)_maxInValueParam.value()).value()){
				getWizardDisplay().onWizardError("The minimum position must be less than the maximum position.",false);
				return false;
			}
		}
		
		// Read-only mode skips every save and only restores the input type; it still has to pass
		// the order check above.
		if (!_isEditable) {
			restoreInputType();
			return true;
		}
		// Saving is asynchronous, so this returns true right away. The chain then runs as:
		// position saved, finished, control params saved, finished, control user params saved,
		// finished, dialog closed.
		createWorkingDialog("Saving...","Saving Settings. Please wait...");
		savePositionParams();
		_positionVerifyPanel.dispose();
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#getPanel()
	 */
	public JPanel getPanel() {
		return _positionVerifyPanel;
	}

	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#nextRequested()
	 */
	public void nextRequested() throws InterruptedException {
		// This step is left only through Finish, so a Next request is treated as an error.
		throw new RuntimeException("nextRequested() called while in " + this.getClass().getName() + " class.");
	}

	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#nextState()
	 */
	public WizardState nextState() {
		return this;
	}

	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#onSaveToEEFailure(java.lang.String)
	 */
	public void onSaveToEEFailure(String failure) throws InterruptedException {
		// Cleanup runs before the base handler, so the dialog and input type are restored
		// whichever save step failed.
		closeWorkingSplashDialog();
		restoreInputType();
		super.onSaveToEEFailure(failure);
	}
	
	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#onSaveToEEFinished()
	 */
	public void onSaveToEEFinished() throws InterruptedException {
		super.onSaveToEEFinished();
		// Each completion starts the next save and records it in _state; the third completion ends
		// the chain instead of saving again.
		switch (_state){
		case SAVE_POSITION_STATE:{
			_state = SAVE_POSITION_CONTROL_STATE;
			savePositionControlParams();
			break;
		}
		case SAVE_POSITION_CONTROL_STATE:{
			_state = SAVE_POSITION_CONTROL_USER_STATE;
			savePositionControlUserParams();
			break;
		}
		case SAVE_POSITION_CONTROL_USER_STATE:{
			closeWorkingSplashDialog();
			restoreInputType();
			break;
		}
		default:
			throw new RuntimeException("PositionVerifyState: Invalid internal state: " + _state);
		}
	}

	/* (non-Javadoc)
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// Returns false on every path. Nothing happens until the direction has a value, because
		// the direction decides which stored value each field reads.
		if(!_cwCcwParam.isValued())
			return false;
		if(_minInValueParam==null || _maxInValueParam==null){
			String minInValue = null;
			String maxInValue = null;
			final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
			try {
				if(_cwCcwParam.value().equals(CCW)){
					//Actuator rotates CCW so reverse Min In Value and Max In Value
					minInValue = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
					maxInValue = "_PositionSensorParms._Scaling._MinInValue._Degrees";
				} else {
					minInValue = "_PositionSensorParms._Scaling._MinInValue._Degrees";
					maxInValue = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
				}
				// Bound once here; later notifications skip this block because both fields are
				// then set.
				_minInValueParam = paramNamespace.parameter(minInValue);
				_maxInValueParam = paramNamespace.parameter(maxInValue);
				_minInValueParam.addValueChangedListener(this);
				_maxInValueParam.addValueChangedListener(this);
				_minInValueParam.updateValue();
				_maxInValueParam.updateValue();
			} catch (ParameterNotAvailableException e) {
				throw new RuntimeException(e.getMessage());
			}
		}
		
		if( !(_minInValueParam.isValued() && _maxInValueParam.isValued()) )
			return false;
		
		// Finish is enabled only here, after all three parameters have values, which is what lets
		// finishSelected cast and compare them.
		getWizardDisplay().setFinishEnabled(true);
		return false;
	}
	
	/**
	 * Read-only mode hides Cancel and makes finishSelected skip saving.
	 */
	public void setEditable(final boolean editable){
		_positionVerifyPanel.setEditable(editable);
		getWizardDisplay().setCancelVisible(editable);
		_isEditable = editable;
	}
}
