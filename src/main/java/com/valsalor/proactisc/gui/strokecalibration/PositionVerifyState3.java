/*
 * Final stroke-calibration step without a direction setting. It binds the min and max input-value
 * parameters directly, enables Finish once both have values, and on Finish checks that min is
 * below max. When editable, Finish starts three chained saves, and onSaveToEEFinished advances
 * through them using _state. The last completion, or any failure, closes the working dialog and
 * restores the input type. In read-only mode, Finish only restores the input type.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;

public class PositionVerifyState3 extends WizardState implements ParameterValueChangedListener {

	private final PositionVerifyPanel3 _positionVerifyPanel;
	private boolean _isEditable = true;
	private Parameter _minInValueParam = null;
	private Parameter _maxInValueParam = null; 
	/**
	 * Advanced only by onSaveToEEFinished; it starts at the first save step.
	 */
	private int _state = SAVE_POSITION_STATE;
	
	private final static int SAVE_POSITION_STATE = 0;
	private final static int SAVE_POSITION_CONTROL_STATE = 1;
	private final static int SAVE_POSITION_CONTROL_USER_STATE = 2;

	/**
	 * @throws InterruptedException 
	 */
	public PositionVerifyState3(final WizardDisplay wizardDisplay) throws InterruptedException {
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
		//Check that Min In Value is less than Max In Value
		if(((FloatDataType)_minInValueParam.value()).value() >= ((FloatDataType)_maxInValueParam.value()).value()){
			// Equal values fail too: min 20.0 and max 20.0 give 20.0 >= 20.0, so the error is
			// shown and false is returned without saving.
			getWizardDisplay().onWizardError("The minimum position must be less than the maximum position.",false);
			return false;
		}

		
		// Read-only mode writes nothing and only restores the input type.
		if (!_isEditable) {
			restoreInputType();	
			return true;
		}
		
		// The save runs asynchronously; this returns true at once, and the remaining two saves are
		// started from onSaveToEEFinished.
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
		// Cleanup runs before the base handler, whichever of the three saves failed.
		closeWorkingSplashDialog();
		restoreInputType();
		super.onSaveToEEFailure(failure);
	}
	
	/* (non-Javadoc)
	 * @see com.valsalor.proactisc.gui.strokecalibration.WizardState#onSaveToEEFinished()
	 */
	public void onSaveToEEFinished() throws InterruptedException {
		super.onSaveToEEFinished();
		// First completion starts the control save, the second starts the control user save, and
		// the third closes the dialog and restores the input type.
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
		// Either parameter can trigger this. Finish is enabled only once both hold values, and the
		// return is false on every path.
		if( !(_minInValueParam.isValued() && _maxInValueParam.isValued()) )
			return false;
		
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
