package com.valsalor.trending;

import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * Feeds a strip chart pen from a parameter: every reading of the parameter (changed or not) is
 * added to the pen, in the units the format shows (e.g. a fraction shown by a times-100 format is
 * plotted as percent), at the time of the reading. Readings are dropped while the chart is
 * stopped.
 */
public class PenController extends SingleParameterController {
    private final StripChartPen _pen;
    private final StripChart _chart;
    private final DecimalFormat _format;
    /** Parses the format's text back without its conversion, giving the number as shown. */
    private final DecimalFormat _shownNumberParser;

    public PenController(StripChartPen pen, StripChart chart, DecimalFormat format) {
        super();
        _pen = pen;
        _chart = chart;
        _format = format;
        _shownNumberParser = new DecimalFormat(format.toPattern(), format.getDecimalFormatSymbols());
    }

    public StripChartPen pen() {
        return _pen;
    }

    /**
     * Listens with an always-update listener, so every reading of a polled parameter becomes a
     * sample.
     */
    public void setParameter(Parameter param) throws InterruptedException {
        if (_param != null) {
            _param.removeAlwaysUpdateValueChangedListener(this);
        }
        _param = param;
        if (_param != null) {
            _param.addAlwaysUpdateValueChangedListener(this);
        }
    }

    public void clearParameter() {
        if (_param != null) {
            _param.removeAlwaysUpdateValueChangedListener(this);
            _param = null;
        }
    }

    public void dispose() {
        clearParameter();
    }

    public void setComponentValue(DataType value) {
        if (value == null || !_chart.isRunning()) {
            return;
        }
        _pen.add(shownNumber(value), getParameterTimestamp());
    }

    private double shownNumber(DataType value) {
        try {
            return _shownNumberParser.parse(value.displayableString(_format)).doubleValue();
        } catch (ParseException e) {
            // Not a number as shown (e.g. an enumeration): plot its numeric value.
            return DataType.toDouble(value, _format);
        }
    }

    public void clearValue() {
        // no component to clear
    }

    public void disable() {
        // no component to disable
    }

    public void enable() {
        // no component to enable
    }
}
