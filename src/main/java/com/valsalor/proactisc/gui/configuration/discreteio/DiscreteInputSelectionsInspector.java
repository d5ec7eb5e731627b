/*
 * Works out, for each discrete input, which controller functions are assigned to it, and returns
 * them as display text. getInputSelections turns a combo box return value into an unsigned short
 * and compares it with each input-assignment parameter. A function counts only if it matches and
 * the gate method for its feature reports it as in use, most of which first require the input type
 * to be speed control. getInputSelectionsAsString joins the matches for a label. Every comparison
 * reads the current value live from the namespace through ParameterEquals, so results always
 * reflect the latest values.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.proactisc.gui.combobox.DiscreteInputComboBox;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.util.ArrayList;

/**
 *
 * Inspector class used to return the text to display for the various digital input
 * selections based on the other parameters
 */
public class DiscreteInputSelectionsInspector {

	/**
	 * Namespace that every comparison looks parameters up in, once for each check.
	 */
	private ParameterNamespace _namespace;
	
	/**
	 * The methods below look entries up by index, so the positions must not shift; the list also
	 * decides which parameters a controller subscribes to. Indices 0 and 14, and 1 and 3, name the
	 * same parameter.
	 */
	public static final String [] parameterNames = {"_InputTypePosParms._InputTypeRequest",
													"_SpeedSpStateParams._RunningModes",
													"_DiscreteInputParams._RateSpeedSpInput",
													"_SpeedSpStateParams._RunningModes",
													"_DiscreteInputParams._Rate2SpeedSpInput",
													"_SpeedModifierDroopParams._Mode",
													"_DiscreteInputParams._DroopInput",
													"_SpeedModifierBiasParams._Mode",
													"_DiscreteInputParams._RaiseInput",
													"_SpeedModifierBiasParams._Mode",
													"_DiscreteInputParams._LowerInput",
													"_SpeedDynDynamics._DualSingleMode",
													"_DiscreteInputParams._DynamicsTwoInput",
													"_DiscreteInputParams._RunEnableInput",
													"_InputTypePosParms._InputTypeRequest",//dup
													"_DiscreteInputParams._CanIdHigh",
													"_DiscreteInputParams._CanIdLow"
												};
	/**
	 * No values are cached; the namespace must stay usable for as long as the inspector is
	 * queried.
	 */
	public DiscreteInputSelectionsInspector(ParameterNamespace namespace) {
		_namespace = namespace;
	}
	
	/**
	 * Result order follows the check order: Run Enable, idle/rated, rated 1/2, droop, bias raise,
	 * bias lower, dynamics, CAN high, CAN low.
	 */
	public ArrayList getInputSelections(int comboBoxReturnValueIndex) {
		// The combo box return value string must parse as an integer; a bad index or text throws
		// before any comparison.
		UnsignedShortDataType input = new UnsignedShortDataType(Integer.parseInt(DiscreteInputComboBox.RETURN_VALUES[comboBoxReturnValueIndex]));
		
		ArrayList result = new ArrayList();
		
		// Run Enable has no gate and is reported whenever its assignment matches.
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[13], input)){
			result.add("Run Enable");
		}
		
		if(isRateSpeedSpInputUsed() && ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[2], input)){
			result.add("Idle/Rated Setpoint");
		}
		
		if(isRate2SpeedSpInputUsed() && ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[4], input)){
			result.add("Rated 1/2 Setpoint");
		}
		
		if(isDroopInputUsed() && ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[6], input)){
			result.add("Isoch/Droop");
		}
		
		// Raise and lower share one gate, and each is checked on its own, so both can appear for
		// the same input.
		if(isBiasRaiseLowerInputUsed()){
			if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[8], input)){
				result.add("Bias Raise");
			}
			
			if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[10], input)){
				result.add("Bias Lower");
			}
		}
		
		if(isDynamics2InputUsed() && ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[12], input)){
			result.add("Alt Dynamics");
		}
		
		// The CAN ID pair is gated on the input type being CAN position control rather than speed
		// control.
		if(isCanLowHighInputUsed()){
			if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[15], input)){
				result.add("CAN ID High");
			}
			
			if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[16], input)){
				result.add("CAN ID Low");
			}
		}
		
		return result;
	}
	
	/**
	 * Example: matches of "Run Enable" and "Isoch/Droop" give "Run Enable, Isoch/Droop".
	 */
	public String getInputSelectionsAsString(int comboBoxReturnValueIndex) {
		ArrayList selections = getInputSelections(comboBoxReturnValueIndex);
				
		// An input with no assigned function is shown as "not used" rather than as empty text.
		if(selections.size() == 0) {
			return "not used";
		}
		
		String result = (String)selections.get(0);
		
		// Starting at the second element places a separator only between entries, never at either
		// end.
		for(int i = 1; i < selections.size(); i++) {
			result += ", ";
			result += selections.get(i);
		}
		
		return result;
	}
	
	/**
	 * True only in speed control with the bias mode set to raise/lower or analog raise/lower.
	 */
	public boolean isBiasRaiseLowerInputUsed(){
		// This speed control check opens each gate method except the CAN one.
		if(!ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.SPEED_CONTROL)){
			return false;
		}
		
		// If the speed bias is set to use raise/lower then return true
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[7], ProActISC3.BIAS_SELECT_RAISE_LOWER) || 
			ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[7], ProActISC3.BIAS_SELECT_ANALOG_RAISE_LOWER)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * True only when the input type request equals CAN position control.
	 */
	public boolean isCanLowHighInputUsed() {
		if (ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.CAN_POSITION_CONTROL_SELECT)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * True only in speed control with droop selected by digital input.
	 */
	public boolean isDroopInputUsed(){
		if(!ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.SPEED_CONTROL)){
			return false;
		}
		
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[5], ProActISC3.DROOP_SELECT_DIGITAL_INPUT)){
			return true;
		}
		else {
			return false;
		}		
	}
	
	/**
	 * True only in speed control with dynamics set to dual or dual with delay.
	 */
	public boolean isDynamics2InputUsed(){
		if(!ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.SPEED_CONTROL)){
			return false;
		}
		
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[11], ProActISC3.DYNAMICS_SELECT_DUAL) || 
		   ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[11], ProActISC3.DYNAMICS_SELECT_DUAL_WITH_DELAY)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Speed control plus any of three setpoint modes that include a rated 1/2 choice.
	 */
	public boolean isRate2SpeedSpInputUsed(){
		if(!ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.SPEED_CONTROL)){
			return false;
		}
		
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[1], ProActISC3.SPEED_SETPOINT_SELECT_STARTUP_SELECT_RATED1_2) || 
		   ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[1], ProActISC3.SPEED_SETPOINT_SELECT_RUNTIME_SELECT_RATED1_2) ||
		   ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[1], ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Speed control plus the idle/rated mode or the idle/rated1/rated2 mode; the latter also
	 * enables the rated 1/2 input.
	 */
	public boolean isRateSpeedSpInputUsed(){
		if(!ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[0], ProActISC3.SPEED_CONTROL)){
			return false;
		}
		
		if(ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[3], ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED) ||
		   ParameterEquals(DiscreteInputSelectionsInspector.parameterNames[3], ProActISC3.SPEED_SETPOINT_SELECT_IDLE_RATED1_RATED2)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Tests whether or not the value of the parameter with parameterName equals value.
	 * @param parameterName The name of the parameter. Ex: "_SpeedModifierDroopParams._Mode"
	 * @param value A DataType representing the value to compare
	 * @return true if the parameterName parameter is valued and is equal to value
	 */
	private boolean ParameterEquals(String parameterName, DataType value) {
		try {
			Parameter param = _namespace.parameter(parameterName);
			// A parameter with no value yet counts as not equal, so features and assignments are
			// not reported until values arrive.
			if(param.value() == null) return false;
			return param.value().equals(value);
		} catch(ParameterNotAvailableException e) {
			// A missing name is rethrown as an unchecked exception carrying only the message.
			throw new RuntimeException(e.getMessage());
		}
	}
}
