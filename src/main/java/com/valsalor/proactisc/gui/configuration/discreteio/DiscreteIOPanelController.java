package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.proactisc.application.ProActISC1;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class retrieves and holds the parameters of the device, then uses them to determine which panel will be displayed in the Discrete Outputs section of the panel.
 */
public class DiscreteIOPanelController implements ParameterValueChangedListener{
	/**
	 * Both parameters must hold a value before a panel is chosen, and a change to either one runs
	 * the choice again.
	 */
	private Parameter		_discreteOutputModeParam;
	private Parameter	      _inputRequestParam;
	
	private final SpeedSwitchPanel _speedSwitchPanel;
	private final OnOffPanel _onOffPanel;
	private final DiscreteIOCfgEditPanel _discreteIOCfgEditPanel;
	private final JPanel _defaultPanel;
	
	/**
	 * These are compared against the mode value. 0 shows the default panel, 1 the speed switch
	 * panel, and any other value the on/off panel.
	 */
	private static final SignedShortDataType NONE			    = new SignedShortDataType( (short) 0 );
	private static final SignedShortDataType SPEED_SWITCH	    = new SignedShortDataType( (short) 1 );

	/**
	 * Constructs this class and registers it as value changed listener for the specified parameters. <br>
	 * This constructor requires references to the speedSwitch and OnOffPanels that will be switched between
	 * based on the values of the parameters of the device.
	 * @param paramNamespace  The parameter namespace for this configuration. 
	 * @param discreteIOCfgEditPanel  The panel that this object switches Panels<br>
	 * @param defaultPanel The panel that is shown if the discrete output mode is none. 
	 * @param speedSwitchPanel The panel that is shown if the discrete output mode is speed switch.
	 * @param onOffPanel The panel that is shown for the other discrete output modes.
	 */

	public DiscreteIOPanelController(ParameterNamespace paramNamespace, DiscreteIOCfgEditPanel discreteIOCfgEditPanel, JPanel defaultPanel, SpeedSwitchPanel speedSwitchPanel, OnOffPanel onOffPanel) throws InterruptedException
	{
		_discreteIOCfgEditPanel = discreteIOCfgEditPanel;
		_defaultPanel 			 = defaultPanel;
		_speedSwitchPanel		 = speedSwitchPanel;
		_onOffPanel 			 = onOffPanel;
		try
		{
			// A missing parameter aborts construction with a RuntimeException that carries only
			// the message, not the original exception.
			_discreteOutputModeParam = paramNamespace.parameter("_DiscreteOutputParams._Mode");
			_inputRequestParam = paramNamespace.parameter("_InputTypePosParms._InputTypeRequest");
			// The listeners are registered before updateValue, so the requested values can notify
			// this object.
			_discreteOutputModeParam.addValueChangedListener(this);
			_inputRequestParam.addValueChangedListener(this);
			_discreteOutputModeParam.updateValue();
	        _inputRequestParam.updateValue();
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
		if(!_discreteOutputModeParam.isValued() || !_inputRequestParam.isValued()){
			return false;
		}
		
		// Panel changes are posted to the Swing event thread. An interrupt during the switch is
		// ignored.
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
		// Speed switch mode is refused while the input request is ANALOG_CONTROL. The mode is
		// written back as _DISOUT_TURNED_OFF using a US number format, and a parse failure is
		// ignored. Visibility is only updated in the other branch.
		if(_discreteOutputModeParam.value().equals(SPEED_SWITCH) && _inputRequestParam.value().equals(ProActISC1.ANALOG_CONTROL)){
			try{
				_discreteOutputModeParam.writeValue("_DISOUT_TURNED_OFF",
						NumberFormat.getInstance(Locale.US));
			}
			catch(ParseException e){
				
			}
		}
		else{
			_discreteIOCfgEditPanel.setSpeedSwitchVisible( _inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL) );
			_onOffPanel.setSpeedParamsVisible((_inputRequestParam.value().equals(ProActISC1.SPEED_CONTROL))?true:false);
		}
		
		if(_discreteOutputModeParam.value().equals(NONE)){
			_discreteIOCfgEditPanel.switchPanel(_defaultPanel);
		}
		else if(_discreteOutputModeParam.value().equals(SPEED_SWITCH)){
			_discreteIOCfgEditPanel.switchPanel(_speedSwitchPanel);
		}
		else{
			// The cast assumes the OnOffPanel given to the constructor is a JPanel; otherwise it
			// throws ClassCastException.
			_discreteIOCfgEditPanel.switchPanel((JPanel)_onOffPanel);
		}
	}
}
