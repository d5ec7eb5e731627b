/*
 * Shows an analog input's range on a label. The enumerated parameter value 0 to 3 picks the range
 * text and a unit: Off, 0-5 V, 4-20 mA or 0-200 mA. The unit goes to an optional second label.
 * Every constructor chains into the five-argument one, passing null for absent labels and a
 * default DecimalFormat when none is given. enable and disable toggle each label supplied. The
 * number format is stored for getNumberFormat and is not used for the range text.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.EnumeratedDataType;

import java.text.DecimalFormat;

import javax.swing.JLabel;

public class AnalogInputRangeLabelController extends SingleParameterController {

  private final JLabel _identifierLbl;
  private JLabel _engineeringUnitLbl;
  private final JLabel _label;
  private JLabel _otherLbl;

  private final DecimalFormat _numberFormat;

  public AnalogInputRangeLabelController(JLabel label, DecimalFormat numberFormat) {
    this(label, null, null, null, numberFormat);
  }

  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl) {
    this(label, identifierLbl, null, null, new DecimalFormat());
  }

  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl, DecimalFormat numberFormat) {
    this(label, identifierLbl, null, null, numberFormat);
  }

  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl) {
    this(label, identifierLbl, engineeringUnitLbl, null, new DecimalFormat());
  }

  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, DecimalFormat numberFormat) {
    this(label, identifierLbl, engineeringUnitLbl, null, numberFormat);
  }

  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, JLabel otherLbl) throws InterruptedException {
    this(label, identifierLbl, engineeringUnitLbl, otherLbl, new DecimalFormat());
  }

  /**
   * Only the main label is required, since clearValue, enable, disable and setText use it
   * unguarded. The other labels may be null, and each use of them is guarded.
   */
  public AnalogInputRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, JLabel otherLbl, DecimalFormat numberFormat) {
    _identifierLbl = identifierLbl;
    _engineeringUnitLbl = engineeringUnitLbl;
    _label = label;
    _otherLbl = otherLbl;
    _numberFormat = numberFormat;
  }

  /**
   * Clears only the range text; the unit label keeps its last text.
   */
  public void clearValue() {
    _label.setText("");
  }

  /**
   * Each non-null label is disabled, the main one last; enable mirrors this.
   */
  public void disable() {
    if (_engineeringUnitLbl != null) {
      _engineeringUnitLbl.setEnabled(false);
    }
    if (_otherLbl != null) {
      _otherLbl.setEnabled(false);
    }
    if (_identifierLbl != null) {
      _identifierLbl.setEnabled(false);
    }
    _label.setEnabled(false);
  }

  public void enable() {
    if (_engineeringUnitLbl != null) {
      _engineeringUnitLbl.setEnabled(true);
    }
    if (_otherLbl != null) {
      _otherLbl.setEnabled(true);
    }
    if (_identifierLbl != null) {
      _identifierLbl.setEnabled(true);
    }
    _label.setEnabled(true);
  }

  protected DecimalFormat getNumberFormat() {
    return _numberFormat;
  }

  /**
   * The value must be an EnumeratedDataType or the cast throws. Values outside 0 to 3 leave both
   * labels showing their previous text.
   */
  public void setComponentValue(DataType value) {
     switch (((EnumeratedDataType)value).getValue()) {
      case 0: {
        setText("Off");
        setEngineeringUnitsText("");
        break;
      }
      case 1: {
        setText("0-5");
        setEngineeringUnitsText("V");
        break;
      }
      case 2: {
        setText("4-20");
        setEngineeringUnitsText("mA");
        break;
      }
      case 3: {
        setText("0-200");
        setEngineeringUnitsText("mA");
        break;
      }
      default:
        break;
    }
  }

  protected void setText(String text) {
    _label.setText(text);
  }

  protected void setEngineeringUnitsText(String text) {
    if (_engineeringUnitLbl != null) {
      _engineeringUnitLbl.setText(text);
    }
  }

}
