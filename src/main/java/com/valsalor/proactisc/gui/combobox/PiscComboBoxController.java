package com.valsalor.proactisc.gui.combobox;

import com.valsalor.gui.controllers.ComboBoxController;
import com.valsalor.servlink.datatype.DataType;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Selects the item whose enumerated value equals the parameter's displayable text.
 */
public class PiscComboBoxController extends ComboBoxController
{

  public PiscComboBoxController(JComboBox comboBox, String[] enumeratedValues)
  {
    this(comboBox, null, enumeratedValues);
  }

  public PiscComboBoxController(JComboBox comboBox, JLabel unitsLabel, String[] enumeratedValues)
  {
    super(comboBox, unitsLabel, enumeratedValues);
  }

  @Override
public void setComponentValue(DataType value)
  {
    for (int i = 0; i < _enumeratedValues.length; i++)
    {
      if (_enumeratedValues[i].equals(value.displayableString()))
      {
        this.setSelectedIndex(i);
        return;
      }
    }
    // If the parameter value does not match any items 
    // in the enumerated values, select the first one and write it back.
    this.setSelectedIndex(0);
    // An unknown device value is overwritten with the first entry, not merely shown as it.
    setParamValue();
  }

}
