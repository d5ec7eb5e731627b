/*
 * Watches the input-type request parameter and, on each change notification, enables tabs 0 to 5
 * of the content panel only when the value equals ProActISC1.SPEED_CONTROL. The work is passed
 * through SwingUtilities.invokeLater, so the tab changes run on the Swing event thread.
 */
package com.valsalor.proactisc.gui.configuration;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class ProActISC4ConfigContentPanelController implements ParameterValueChangedListener {

	private Parameter _inputRequestParam;
	private final ProActISC4ConfigContentPanel _proActISC4ConfigContentPanel;
	
	public ProActISC4ConfigContentPanelController(
		ParameterNamespace paramNamespace, ProActISC4ConfigContentPanel proActISC4ConfigContentPanel
	) throws InterruptedException {
		_proActISC4ConfigContentPanel = proActISC4ConfigContentPanel;
		try {
		    // A missing parameter is rethrown unchecked, carrying only the original message.
		    _inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
			_inputRequestParam.addValueChangedListener(this);
			_inputRequestParam.updateValue();
	    } catch (ParameterNotAvailableException e) {
	        throw new RuntimeException(e.getMessage());
	    }
	}

	public boolean parameterChangedNotification() throws InterruptedException {

        SwingUtilities.invokeLater(
          new Runnable() {
            public void run() {
                setVisiblity();
            }
          }
        );
 		
 		return false;
	}

	private void setVisiblity() {
		// Any value other than SPEED_CONTROL, such as a position request, disables the six
		// speed-control tabs.
		_proActISC4ConfigContentPanel.setSpeedControlTabsEnabled(_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL));
        
	}
}
