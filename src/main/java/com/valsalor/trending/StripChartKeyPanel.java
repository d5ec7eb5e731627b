package com.valsalor.trending;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Key of one strip chart pen: a line in the pen's colour and width, the pen's label and units, and
 * the value scale as the values at the top and the bottom of the chart. Editing top or bottom
 * (Enter or leaving the field) asks the chart for that scale; the chart reports every applied
 * scale back. Double-clicking the key asks for a properties change of the pen.
 */
public class StripChartKeyPanel extends JPanel implements ValueScaleChangeRequestListener {
    private StripChartPen _pen;
    private PropertiesChangeRequestListener _propertiesChangeRequestListener;
    private ValueScaleChangeRequestListener _valueScaleChangeRequestListener;
    private final JComponent _lineSample = new LineSample();
    private final JLabel _label = new JLabel();
    private final JTextField _topTextField = new JTextField(6);
    private final JTextField _bottomTextField = new JTextField(6);

    public StripChartKeyPanel() {
        super(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(1, 2, 1, 2);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        add(_lineSample, c);
        c.gridx = 1;
        c.gridwidth = 3;
        add(_label, c);
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 1;
        add(new JLabel("Top:"), c);
        c.gridx = 2;
        add(new JLabel("Bottom:"), c);
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridx = 1;
        add(_topTextField, c);
        c.gridx = 3;
        add(_bottomTextField, c);
        _topTextField.setHorizontalAlignment(JTextField.RIGHT);
        _bottomTextField.setHorizontalAlignment(JTextField.RIGHT);

        ActionListener enter = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestScaleFromFields();
            }
        };
        FocusAdapter focusLost = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                requestScaleFromFields();
            }
        };
        _topTextField.addActionListener(enter);
        _bottomTextField.addActionListener(enter);
        _topTextField.addFocusListener(focusLost);
        _bottomTextField.addFocusListener(focusLost);

        MouseAdapter doubleClick = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && _pen != null && _propertiesChangeRequestListener != null) {
                    _propertiesChangeRequestListener.propertiesChangeRequested(_pen);
                }
            }
        };
        addMouseListener(doubleClick);
        _label.addMouseListener(doubleClick);
        _lineSample.addMouseListener(doubleClick);
    }

    /** Shows the given pen. */
    public void bindProperties(StripChartPen pen) {
        _pen = pen;
        _label.setText(pen.getUnits() == null || pen.getUnits().length() == 0 ? pen.getLabel()
            : pen.getLabel() + " (" + pen.getUnits() + ")");
        _lineSample.repaint();
        showScale(pen.getOffset(), pen.getRange());
    }

    public void setPropertiesChangeRequestListener(PropertiesChangeRequestListener l) {
        _propertiesChangeRequestListener = l;
    }

    /** Where scales entered here are sent, normally the chart. */
    public void setValueScaleChangeRequestListener(ValueScaleChangeRequestListener l) {
        _valueScaleChangeRequestListener = l;
    }

    /** Shows a scale reported for this panel's pen; others are ignored. */
    public void valueScaleChangeRequested(StripChartPen pen, double offset, double range) {
        if (pen == _pen) {
            showScale(offset, range);
        }
    }

    public void dispose() {
        _valueScaleChangeRequestListener = null;
        _propertiesChangeRequestListener = null;
    }

    private void showScale(double offset, double range) {
        DecimalFormat format = numberFormat();
        _topTextField.setText(format.format(range - offset));
        _bottomTextField.setText(format.format(0.0 - offset));
    }

    /**
     * Sends the entered scale to the listener; text that does not parse, or a top not above the
     * bottom, puts the pen's scale back in the fields.
     */
    private void requestScaleFromFields() {
        if (_pen == null) {
            return;
        }
        DecimalFormat format = numberFormat();
        try {
            String topText = _topTextField.getText().trim();
            String bottomText = _bottomTextField.getText().trim();
            if (topText.equals(format.format(_pen.getRange() - _pen.getOffset()))
                    && bottomText.equals(format.format(0.0 - _pen.getOffset()))) {
                return;
            }
            double top = format.parse(topText).doubleValue();
            double bottom = format.parse(bottomText).doubleValue();
            if (top > bottom) {
                double offset = -bottom;
                double range = top - bottom;
                if (offset != _pen.getOffset() || range != _pen.getRange()) {
                    if (_valueScaleChangeRequestListener != null) {
                        _valueScaleChangeRequestListener.valueScaleChangeRequested(_pen, offset, range);
                    }
                }
            }
        } catch (ParseException e) {
            // falls through to show the pen's scale
        }
        showScale(_pen.getOffset(), _pen.getRange());
    }

    /** The pen's format pattern, as plain numbers (the scale is in plotted units). */
    private DecimalFormat numberFormat() {
        DecimalFormat penFormat = _pen.getFormat();
        return new DecimalFormat(penFormat.toPattern(), penFormat.getDecimalFormatSymbols());
    }

    /** A short line in the pen's colour and width. */
    private class LineSample extends JComponent {
        LineSample() {
            setPreferredSize(new Dimension(20, 12));
            setMinimumSize(new Dimension(20, 12));
        }

        protected void paintComponent(Graphics g) {
            if (_pen == null) {
                return;
            }
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(_pen.getColor());
            g2.setStroke(new BasicStroke(Math.max(1, _pen.getWidth())));
            int y = getHeight() / 2;
            g2.drawLine(2, y, getWidth() - 3, y);
            g2.dispose();
        }
    }
}
