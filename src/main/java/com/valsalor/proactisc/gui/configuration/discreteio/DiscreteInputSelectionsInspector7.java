package com.valsalor.proactisc.gui.configuration.discreteio;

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
public class DiscreteInputSelectionsInspector7 {

	private ParameterNamespace _namespace;
	
	/**
	 * getInputSelections reads entries 0 to 2 by position, and the controller listens to every
	 * entry. Keep the order fixed.
	 */
	public static final String [] parameterNames = {	"_DiscreteInputParams._RunEnableInput",
														"_DiscreteInputParams._CanIdHigh",
														"_DiscreteInputParams._CanIdLow"
												};
	public DiscreteInputSelectionsInspector7(ParameterNamespace namespace) {
		_namespace = namespace;
	}
	
	public ArrayList getInputSelections(int comboBoxReturnValueIndex) {
		// The combo-box return value is a numeric string compared as an unsigned short. A
		// non-numeric string or an index out of range throws.
		UnsignedShortDataType input = new UnsignedShortDataType(Integer.parseInt(DiscreteInputComboBox.RETURN_VALUES[comboBoxReturnValueIndex]));
		
		ArrayList result = new ArrayList();
		
		// Run Enable is checked for every input without any mode condition.
		if(ParameterEquals(DiscreteInputSelectionsInspector7.parameterNames[0], input)){
			result.add("Run Enable");
		}
		
		// This always returns true, so both CAN ID parameters are always compared.
		if(isCanLowHighInputUsed()){
			if(ParameterEquals(DiscreteInputSelectionsInspector7.parameterNames[1], input)){
				result.add("CAN ID High");
			}
			
			if(ParameterEquals(DiscreteInputSelectionsInspector7.parameterNames[2], input)){
				result.add("CAN ID Low");
			}
		}
		
		return result;
	}
	
	public String getInputSelectionsAsString(int comboBoxReturnValueIndex) {
		ArrayList selections = getInputSelections(comboBoxReturnValueIndex);
				
		// An input with no assigned function shows as "not used".
		if(selections.size() == 0) {
			return "not used";
		}
		
		String result = (String)selections.get(0);
		
		// Names are joined with commas, for example "Run Enable, CAN ID High".
		for(int i = 1; i < selections.size(); i++) {
			result += ", ";
			result += selections.get(i);
		}
		
		return result;
	}
	
	public boolean isCanLowHighInputUsed() {
		return true;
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
			// An unvalued parameter counts as not equal. A missing name is rethrown as an
			// unchecked exception.
			if(param.value() == null) return false;
			return param.value().equals(value);
		} catch(ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
}
