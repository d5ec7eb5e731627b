/*
 * Run-enable controller for a DiscreteInputComboBoxWithAlwaysEnabled that ignores incoming
 * parameter values while the control type reads as speed control.
 */
package com.valsalor.proactisc.gui.combobox;

import com.valsalor.servlink.datatype.DataType;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class PositionControlRunEnabledComboBoxController extends RunEnabledComboBoxController
{

  public PositionControlRunEnabledComboBoxController(DiscreteInputComboBoxWithAlwaysEnabled comboBox)
  {
    super(comboBox, DiscreteInputComboBoxWithAlwaysEnabled.RETURN_VALUES);
  }

  public PositionControlRunEnabledComboBoxController(DiscreteInputComboBoxWithAlwaysEnabled comboBox, JLabel unitsLabel)
  {
    super(comboBox, unitsLabel, DiscreteInputComboBoxWithAlwaysEnabled.RETURN_VALUES);
  }

  @Override
public void setComponentValue(DataType value)
  {
    // Returning here skips both the selection change and the index-0 write-back in
    // PiscComboBoxController; parametersAvailable must have set the namespace before this runs.
    if (isSpeedControl()) return;
    super.setComponentValue(value);
  }

}
