package com.valsalor.gui.controllers;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import com.valsalor.gui.Curve2DPanel;
import com.valsalor.servlink.datatype.DataType;

/**
 * Puts the parameter value, as the format shows it, as the x or y coordinate of one point of a
 * curve panel.
 */
public class Graph2DPointController extends SingleParameterController {
    private final Curve2DPanel _panel;
    private final boolean _isX;
    private final int _pointIndex;
    private final DecimalFormat _format;

    public Graph2DPointController(Curve2DPanel panel, boolean isX, int pointIndex, DecimalFormat format) {
        _panel = panel;
        _isX = isX;
        _pointIndex = pointIndex;
        _format = format == null ? NO_COMMA_FORMAT : format;
    }

    public void setComponentValue(DataType value) {
        setCoordinate(shownNumber(value));
    }

    public void clearValue() {
        setCoordinate(Double.NaN);
    }

    public void enable() {
        _panel.setEnabled(true);
    }

    public void disable() {
        _panel.setEnabled(false);
    }

    private void setCoordinate(double v) {
        if (_isX) {
            _panel.setPointX(_pointIndex, v);
        } else {
            _panel.setPointY(_pointIndex, v);
        }
    }

    /** The number the format shows for the value (e.g. 50.0 for 0.5 in a percent format). */
    private double shownNumber(DataType value) {
        String text = value.displayableString(_format);
        DecimalFormat plain = new DecimalFormat("0.#", _format.getDecimalFormatSymbols());
        Number n = plain.parse(text, new ParsePosition(0));
        return n == null ? Double.NaN : n.doubleValue();
    }
}
