package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.application.SaveToEE;
import com.valsalor.application.SaveToEEStatusListener;
import com.valsalor.proactisc.application.Application;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

/**
 * Saves parameters to EE once after the panel raises _panelState, triggered by the next change of
 * the input-type parameter.
 */
public class TrendTestModesPanel2Controller implements SaveToEEStatusListener, ParameterValueChangedListener {

	private final int MANUAL_CURRENT_TEST_MODE = 2;
	private final int MANUAL_POSITION_TEST_MODE = 3;

	private Parameter _inputTypePosParam;
	private TrendTestModesPanel2 _testModesPanel;
	
	private int _panelState;
	
	public TrendTestModesPanel2Controller(TrendTestModesPanel2 parentPanel) {
		
		_testModesPanel = parentPanel;

		// The listener is added before updateValue, so an interrupted read still leaves it
		// registered. A missing parameter leaves nothing to listen to.
		try{
			_inputTypePosParam = Application.getSingleton().getParameterNamespace().parameter("_InputTypePosParms._InputTypePos");	
			_inputTypePosParam.addValueChangedListener(this);	
			_inputTypePosParam.updateValue();
		} catch (InterruptedException | ParameterNotAvailableException e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			e.printStackTrace();
		}	

	}
	
	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		
		// save parameters to EE once after a change requested by the panel, then clear the request
		_panelState = _testModesPanel.getPanelState();
		if(_panelState != 0) {
			// Status callbacks come back to this object, whose handlers are empty.
			new SaveToEE(8, this, "_ParameterBlockSaveRequest");
			_testModesPanel.setPanelState(0);
		}
		
		
		return false;
	}

	@Override
	public void onSaveToEEFailure(String failureMessage) throws InterruptedException {
		
	}

	@Override
	public void onSaveToEEFinished() throws InterruptedException {
		
	}

}
