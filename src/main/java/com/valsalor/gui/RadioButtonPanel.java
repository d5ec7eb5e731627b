package com.valsalor.gui;

import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A row of radio buttons in one ButtonGroup, built from labels. The caller sets the layout. Change
 * listeners hear of selection changes and of changes of the enabled state; action listeners hear
 * only of buttons the user selects.
 */
public class RadioButtonPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private final List<JRadioButton> _buttons = new ArrayList<JRadioButton>();
    private ButtonGroup _group = new ButtonGroup();
    private final List<ChangeListener> _changeListeners = new ArrayList<ChangeListener>();
    private final List<ActionListener> _actionListeners = new ArrayList<ActionListener>();
    private final ItemListener _itemListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                fireStateChanged();
            }
        }
    };

    public RadioButtonPanel() {
        super();
    }

    /** Replaces the buttons with one per label, in order. */
    public void setRadioButtonList(String[] labels) {
        for (JRadioButton button : _buttons) {
            remove(button);
        }
        _buttons.clear();
        _group = new ButtonGroup();
        for (String label : labels) {
            JRadioButton button = new JRadioButton(label);
            button.setEnabled(isEnabled());
            button.addItemListener(_itemListener);
            for (ActionListener l : _actionListeners) {
                button.addActionListener(l);
            }
            _group.add(button);
            _buttons.add(button);
            add(button);
        }
        revalidate();
        repaint();
    }

    /** Selects button index; an index outside the buttons clears the selection. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < _buttons.size()) {
            _buttons.get(index).setSelected(true);
        } else {
            boolean hadSelection = _group.getSelection() != null;
            _group.clearSelection();
            if (hadSelection) {
                fireStateChanged();
            }
        }
    }

    /** The selected button's index, -1 if none. */
    public int getSelectedIndex() {
        for (int i = 0; i < _buttons.size(); i++) {
            if (_buttons.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public void addChangeListener(ChangeListener l) {
        _changeListeners.add(l);
    }

    /** The listener hears of every button the user selects, also of buttons added later. */
    public void addActionListener(ActionListener l) {
        _actionListeners.add(l);
        for (JRadioButton button : _buttons) {
            button.addActionListener(l);
        }
    }

    public void setEnabled(boolean enabled) {
        boolean changed = enabled != isEnabled();
        super.setEnabled(enabled);
        for (JRadioButton button : _buttons) {
            button.setEnabled(enabled);
        }
        if (changed) {
            fireStateChanged();
        }
    }

    private void fireStateChanged() {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener l : new ArrayList<ChangeListener>(_changeListeners)) {
            l.stateChanged(event);
        }
    }
}
