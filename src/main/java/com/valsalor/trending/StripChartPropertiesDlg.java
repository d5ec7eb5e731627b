/*
 * Builds a modal dialog with a time span field and one offset and range row per pen, filled from
 * the chart's current values and written with each pen's number pattern. OK runs apply, which
 * parses and checks every field first and only then sets the time span and sends each pen's scale
 * to the chart through valueScaleChangeRequested. On an invalid field it shows an error and keeps
 * the dialog open. Cancel and the window's close button dispose the dialog without touching the
 * chart.
 */
package com.valsalor.trending;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Modal dialog to change a strip chart's time span and each pen's offset and range. OK applies the
 * values to the chart (which passes the scales on to its key panels); Cancel leaves the chart as
 * it was.
 */
public class StripChartPropertiesDlg extends JDialog {
    private final StripChart _chart;
    /**
     * Pen list read once in the constructor; index i of it matches index i of both field arrays,
     * which is how apply pairs each row with its pen.
     */
    private final List<StripChartPen> _pens;
    private final JTextField _timeSpanTextField = new JTextField(6);
    private final JTextField[] _offsetTextFields;
    private final JTextField[] _rangeTextFields;

    /**
     * Shows the dialog for the chart and returns when it is closed.
     *
     * @param parent a component of the window that owns the dialog
     */
    public static void createAndShow(Component parent, StripChart chart) {
        // A Window passed in owns the dialog itself; any other component gives its nearest window
        // ancestor, which is null if the component is in no window.
        Window owner = parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        StripChartPropertiesDlg dialog = new StripChartPropertiesDlg(owner, chart);
        dialog.setLocationRelativeTo(parent);
        // The dialog is application modal, so setVisible blocks here until the dialog is disposed,
        // and createAndShow returns only after OK succeeds or the dialog is cancelled or closed.
        dialog.setVisible(true);
    }

    StripChartPropertiesDlg(Window owner, StripChart chart) {
        super(owner, "Chart Properties", ModalityType.APPLICATION_MODAL);
        _chart = chart;
        _pens = chart.getPens();
        _offsetTextFields = new JTextField[_pens.size()];
        _rangeTextFields = new JTextField[_pens.size()];
        // Makes the window's close button behave like Cancel: the dialog goes away and nothing is
        // applied.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JPanel fieldsPanel = new JPanel(new GridBagLayout());
        fieldsPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;

        c.gridy = 0;
        c.gridx = 0;
        fieldsPanel.add(new JLabel("Time Span:"), c);
        c.gridx = 1;
        fieldsPanel.add(_timeSpanTextField, c);
        c.gridx = 2;
        fieldsPanel.add(new JLabel("sec"), c);
        _timeSpanTextField.setHorizontalAlignment(JTextField.RIGHT);
        // The time span is shown as a whole number because apply reads it back with
        // Integer.parseInt, which refuses decimals.
        _timeSpanTextField.setText(Integer.toString(chart.getTimeSpan()));

        c.gridy = 1;
        c.gridx = 1;
        fieldsPanel.add(new JLabel("Offset"), c);
        c.gridx = 2;
        fieldsPanel.add(new JLabel("Range"), c);
        // One row per pen, placed from grid row 2 down, below the time span row and the Offset and
        // Range headings.
        for (int i = 0; i < _pens.size(); i++) {
            StripChartPen pen = _pens.get(i);
            DecimalFormat format = numberFormat(pen);
            _offsetTextFields[i] = new JTextField(format.format(pen.getOffset()), 6);
            _rangeTextFields[i] = new JTextField(format.format(pen.getRange()), 6);
            _offsetTextFields[i].setHorizontalAlignment(JTextField.RIGHT);
            _rangeTextFields[i].setHorizontalAlignment(JTextField.RIGHT);
            c.gridy = i + 2;
            c.gridx = 0;
            // Units are added in parentheses only when present, e.g. label "Temp" with units "C"
            // gives "Temp (C):", with no units just "Temp:".
            String units = pen.getUnits() == null || pen.getUnits().length() == 0 ? "" : " (" + pen.getUnits() + ")";
            fieldsPanel.add(new JLabel(pen.getLabel() + units + ":"), c);
            c.gridx = 1;
            fieldsPanel.add(_offsetTextFields[i], c);
            c.gridx = 2;
            fieldsPanel.add(_rangeTextFields[i], c);
        }

        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("Cancel");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog closes only when apply succeeds, so after an error the user can
                // correct the fields and press OK again.
                if (apply()) {
                    dispose();
                }
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fieldsPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Makes Enter in any text field act as pressing OK.
        getRootPane().setDefaultButton(okButton);
        pack();
    }

    /**
     * Checks all fields and, when they are all valid, applies them to the chart.
     *
     * @return false (after telling the user) when a field is invalid; nothing is applied then
     */
    boolean apply() {
        int timeSpan;
        try {
            timeSpan = Integer.parseInt(_timeSpanTextField.getText().trim());
        } catch (NumberFormatException e) {
            // Text that is not an integer, such as "2.5" or an empty field, becomes 0 so the same
            // check below rejects it with one message.
            timeSpan = 0;
        }
        if (timeSpan < 1) {
            showError("The time span must be a whole number of seconds, at least 1.");
            return false;
        }
        // Values are collected here first so that nothing reaches the chart unless every pen's
        // fields are valid.
        double[] offsets = new double[_pens.size()];
        double[] ranges = new double[_pens.size()];
        for (int i = 0; i < _pens.size(); i++) {
            StripChartPen pen = _pens.get(i);
            DecimalFormat format = numberFormat(pen);
            try {
                // DecimalFormat.parse reads a leading number and ignores any text after it, e.g.
                // "12abc" gives 12; only text with no leading number throws.
                offsets[i] = format.parse(_offsetTextFields[i].getText().trim()).doubleValue();
                ranges[i] = format.parse(_rangeTextFields[i].getText().trim()).doubleValue();
            } catch (ParseException e) {
                showError("The offset and range of " + pen.getLabel() + " must be numbers.");
                return false;
            }
            // Written as a negated comparison so NaN is refused together with 0 and negative
            // ranges.
            if (!(ranges[i] > 0)) {
                showError("The range of " + pen.getLabel() + " must be greater than 0.");
                return false;
            }
        }
        _chart.setTimeSpan(timeSpan);
        for (int i = 0; i < _pens.size(); i++) {
            // Each scale goes to the chart through the same entry point the key panels use for
            // scales typed into them.
            _chart.valueScaleChangeRequested(_pens.get(i), offsets[i], ranges[i]);
        }
        return true;
    }

    private void showError(String message) {
        JOptionPane.showMessageDialog(this, message, "Chart Properties", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * A new DecimalFormat built from the pen's pattern and symbols, so parsing and formatting here
     * never change the instance the pen holds.
     */
    private static DecimalFormat numberFormat(StripChartPen pen) {
        DecimalFormat penFormat = pen.getFormat();
        return new DecimalFormat(penFormat.toPattern(), penFormat.getDecimalFormatSymbols());
    }
}
