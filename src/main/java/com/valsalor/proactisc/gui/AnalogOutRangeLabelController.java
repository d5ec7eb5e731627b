/*
 * Shows an analog output's range by comparing the parameter's displayable string: "0" gives 4-20
 * mA and "1" gives 0-5 V, with the unit written to an optional label. Constructors chain into the
 * five-argument one, passing null for absent labels and a default DecimalFormat when none is
 * given. The format is stored for getNumberFormat and is not used for the range text.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.datatype.DataType;

import java.text.DecimalFormat;

import javax.swing.JLabel;

public class AnalogOutRangeLabelController extends SingleParameterController {

  private final JLabel _identifierLbl;
  private JLabel _engineeringUnitLbl;
  private final JLabel _label;
  private JLabel _otherLbl;

  private final DecimalFormat _numberFormat;

  public AnalogOutRangeLabelController(JLabel label, DecimalFormat numberFormat) {
    this(label, null, null, null, numberFormat);
  }

  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl) {
    this(label, identifierLbl, null, null, new DecimalFormat());
  }

  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl, DecimalFormat numberFormat) {
    this(label, identifierLbl, null, null, numberFormat);
  }

  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl) {
    this(label, identifierLbl, engineeringUnitLbl, null, new DecimalFormat());
  }

  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, DecimalFormat numberFormat) {
    this(label, identifierLbl, engineeringUnitLbl, null, numberFormat);
  }

  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, JLabel otherLbl) throws InterruptedException {
    this(label, identifierLbl, engineeringUnitLbl, otherLbl, new DecimalFormat());
  }

  /**
   * The main label must be non-null because clearValue, enable, disable and setText use it
   * unguarded; the rest may be null.
   */
  public AnalogOutRangeLabelController(JLabel label, JLabel identifierLbl, JLabel engineeringUnitLbl, JLabel otherLbl, DecimalFormat numberFormat) {
    _identifierLbl = identifierLbl;
    _engineeringUnitLbl = engineeringUnitLbl;
    _label = label;
    _otherLbl = otherLbl;
    _numberFormat = numberFormat;
  }

  /**
   * Leaves the unit label as it was.
   */
  public void clearValue() {
    _label.setText("");
  }

  /**
   * Each non-null label is disabled, the main one last.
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

  public void setComponentValue(DataType value) {
    // Matching on the display string works for any DataType. Any other string, such as "2", leaves
    // both labels unchanged.
    if (value.displayableString().equals("0")) {
        setText("4-20");
        setEngineeringUnitsText("mA");
      } else if (value.displayableString().equals("1")) {
        setText("0-5");
        setEngineeringUnitsText("V");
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
