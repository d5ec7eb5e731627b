package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class retrieves and holds the discrete output mode parameter of the device, then uses it to determine which panel will be displayed in the Discrete Outputs section of the panel.
 */
public class DiscreteIOPanelController7 implements ParameterValueChangedListener{
	/**
	 * Only the discrete output mode is watched. There is no speed switch panel, so mode 1 shows
	 * the on/off panel like every value other than 0.
	 */
	private Parameter		_discreteOutputModeParam;
	
	private final OnOffPanel7 _onOffPanel;
	private final DiscreteIOCfgEditPanel _discreteIOCfgEditPanel;
	private final JPanel _defaultPanel;
	
	private static final SignedShortDataType NONE			    = new SignedShortDataType( (short) 0 );

	/**
	 * Constructs this class and registers it as value changed listener for the discrete output mode parameter. <br>
	 * This constructor requires references to the default and OnOffPanels that will be switched between
	 * based on the value of the parameter of the device.
	 * @param paramNamespace  The parameter namespace for this configuration. 
	 * @param discreteIOCfgEditPanel  The panel that this object switches Panels<br>
	 * @param defaultPanel The panel that is shown if the discrete output mode is none. 
	 * @param onOffPanel The panel that is shown for the other discrete output modes.
	 */

	public DiscreteIOPanelController7(ParameterNamespace paramNamespace, DiscreteIOCfgEditPanel discreteIOCfgEditPanel, JPanel defaultPanel, OnOffPanel7 onOffPanel) throws InterruptedException
	{
		_discreteIOCfgEditPanel = discreteIOCfgEditPanel;
		_defaultPanel 			 = defaultPanel;
		_onOffPanel 			 = onOffPanel;
		try
		{
			// A missing parameter aborts construction with a RuntimeException carrying only the
			// message.
			_discreteOutputModeParam = paramNamespace.parameter("_DiscreteOutputParams._Mode");
			_discreteOutputModeParam.addValueChangedListener(this);
			// Requested after the listener is registered.
			_discreteOutputModeParam.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			throw new RuntimeException(e.getMessage());
		}
	}
	/**
	 * This method determines which panel to switch to from the DiscreteOutputMode parameter. 
	 * @return Return false to keep the listener active.
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// No switch happens until the mode holds a value.
		if(!_discreteOutputModeParam.isValued()){
			return false;
		}
		
		// Panel changes run on the Swing event thread, and an interrupt there is ignored.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				try {
					switchPanel();
				}
				catch (InterruptedException e1) {
					//Do nothing
				}
			}});
		
		// Return false to keep the listener active.
		return false;
	}
	
	private void switchPanel() throws InterruptedException{
        // 0 shows the default panel; any other value shows the on/off panel.
        if(_discreteOutputModeParam.value().equals(NONE)){
			_discreteIOCfgEditPanel.switchPanel(_defaultPanel);
		}
		else{
			_discreteIOCfgEditPanel.switchPanel(_onOffPanel);
		}
	}
}
