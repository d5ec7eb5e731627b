/*
 * Final stroke-calibration step that binds the min and max input-value parameters, enables Finish
 * once both have values, and checks their order on Finish. Finish first saves ZERO_MODE as the
 * control mode. Only when the state is editable does it then start the position saves, whose
 * completions onSaveToEEFinished counts through _state. The second constructor can also record
 * inertia and friction through setInertiaAndFrictionBackup.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.proactisc.application.ProActISC7;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;

public class PositionVerifyState7 extends WizardState implements ParameterValueChangedListener {

	private final PositionVerifyPanel3 _positionVerifyPanel;
	private boolean _isEditable = true;
	private Parameter _minInValueParam = null;
	private Parameter _maxInValueParam = null; 
	/**
	 * Advanced only by onSaveToEEFinished on the editable path.
	 */
	private int _state = SAVE_POSITION_STATE;
	
	private final static int SAVE_POSITION_STATE = 0;
	private final static int SAVE_POSITION_CONTROL_STATE = 1;
	private final static int SAVE_POSITION_CONTROL_USER_STATE = 2;

	/**
	 * @throws InterruptedException 
	 */
	public PositionVerifyState7(final WizardDisplay wizardDisplay) throws InterruptedException {
		super(wizardDisplay);
		_positionVerifyPanel = new PositionVerifyPanel3();
		wizardDisplay.setBackVisible(false);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setFinishVisible(true);
		wizardDisplay.setFinishEnabled(false);
		
		final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
		try {
			_minInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue");
			_maxInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue");
			// Listeners go on before the refreshes are requested, so the refreshed values reach
			// parameterChangedNotification.
			_minInValueParam.addValueChangedListener(this);
			_maxInValueParam.addValueChangedListener(this);
			_minInValueParam.updateValue();
			_maxInValueParam.updateValue();
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
	
	/**
	 * @throws InterruptedException 
	 */
	public PositionVerifyState7(final WizardDisplay wizardDisplay, boolean backup, final int inertia, final float friction) throws InterruptedException {
		super(wizardDisplay);
		_positionVerifyPanel = new PositionVerifyPanel3();
		wizardDisplay.setBackVisible(false);
		wizardDisplay.setCancelVisible(true);
		wizardDisplay.setFinishVisible(true);
		wizardDisplay.setFinishEnabled(false);
		
		final ParameterNamespace paramNamespace = Application.getSingleton().getParameterNamespace();
		try {
			_minInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MinInValue");
			_maxInValueParam = paramNamespace.parameter("_PositionSensorParms._Scaling._MaxInValue");
			_minInValueParam.addValueChangedListener(this);
			_maxInValueParam.addValueChangedListener(this);
			_minInValueParam.updateValue();
			_maxInValueParam.updateValue();
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
		if(backup)
			setInertiaAndFrictionBackup(inertia, friction);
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
		// The control mode is saved before the order check, so it is written even when the check
		// then rejects Finish.
		saveControlMode(ProActISC7.ZERO_MODE);
		//Check that Min In Value is less than Max In Value
		if(((FloatDataType)_minInValueParam.value()).value() >= ((FloatDataType)_maxInValueParam.value()).value()){
			getWizardDisplay().onWizardError("The minimum position must be less than the maximum position.",false);
			// Cancel is shown again on the error path, even when setEditable(false) had hidden it.
			getWizardDisplay().setCancelVisible(true);
			return false;
		}

		// Settings are saved only when the state is editable.
		if(_isEditable){
			createWorkingDialog("Saving...","Saving Settings. Please wait...");
			savePositionParams();
		}
		// The panel is disposed on both the editable and the read-only path once the check passes.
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
		// The working dialog is only created on the editable path of finishSelected, so it is only
		// closed then.
		if(_isEditable)
			closeWorkingSplashDialog();
		super.onSaveToEEFailure(failure);
	}
	
	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#onSaveToEEFinished()
	 */
	public void onSaveToEEFinished() throws InterruptedException {
		super.onSaveToEEFinished();
		// A read-only Finish saves only the control mode.
		if(!_isEditable)
			return;
		// Each save completion advances one step: the first starts savePositionControlParams, the
		// second only advances _state, and the third closes the working dialog.
		switch (_state){
		case SAVE_POSITION_STATE:{
			_state = SAVE_POSITION_CONTROL_STATE;
			savePositionControlParams();
			break;
		}
		case SAVE_POSITION_CONTROL_STATE:{
			_state = SAVE_POSITION_CONTROL_USER_STATE;
			break;
		}
		case SAVE_POSITION_CONTROL_USER_STATE:{
			closeWorkingSplashDialog();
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
		// Either parameter can trigger this. Finish is enabled only once both hold values, and the
		// return is false on every path.
		if( !(_minInValueParam.isValued() && _maxInValueParam.isValued()) )
			return false;
		
		getWizardDisplay().setFinishEnabled(true);
		return false;
	}
	
	/**
	 * Read-only mode hides Cancel and makes finishSelected skip the position saves.
	 */
	public void setEditable(final boolean editable){
		_positionVerifyPanel.setEditable(editable);
		getWizardDisplay().setCancelVisible(editable);
		_isEditable = editable;
	}
	
	/**
	 * Answers true on every call for this state.
	 */
	protected boolean isPSeriesActuator(){
		return true;
	}
}
