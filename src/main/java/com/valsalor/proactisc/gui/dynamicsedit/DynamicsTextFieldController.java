/*
 * Binds a Swing text field to one parameter. Typed keys are filtered to digits, the locale's
 * separators, minus and backspace, and an accepted key marks the field as changed. Enter or loss
 * of focus hands the text to setParameterOnChange, which writes it if the user typed or if it
 * differs from the parameter's displayed value. Values arrive through setComponentValue, which
 * formats them with the optional DecimalFormat and makes the field editable on the first value
 * after a disable. Gaining focus, or a write-constraint change while focused, sends the
 * parameter's constraint text to an optional listener, and losing focus sends it an empty string.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import com.valsalor.gui.controllers.ControllerWithConstraints;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.gui.formatters.LocalFormat;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.WriteConstraintChangedListener;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DynamicsTextFieldController extends SingleParameterController implements FocusListener, ActionListener,
		ControllerWithConstraints, WriteConstraintChangedListener
		{
	private final JLabel _identifierLbl;
	private JLabel _engineeringUnitLbl;
	private final JTextField _textField;
	private final DecimalFormat _numberFormat;
	/**
	 * Set by an accepted keystroke and cleared whenever a value is shown, so true means the user
	 * typed since the last update.
	 */
	private boolean _hasChanged = false;
	/**
	 * Cleared by disable; the first setComponentValue after that makes the field editable and sets
	 * this flag, so later values skip that step.
	 */
	private boolean _isValued = false;
	private ControllerWriteConstraintChangeListener _controllerWriteConstraintChangeListener;
	/**
	 * Stays null in the constructors without a button; when present it is enabled after a typed
	 * value is written.
	 */
	private JButton _applySettingsButton = null;

	public DynamicsTextFieldController(JTextField textField, JLabel identifierLbl) {
		// Uses NO_COMMA_FORMAT and no engineering-unit label.
		this(textField, identifierLbl, null, NO_COMMA_FORMAT);
	}

	public DynamicsTextFieldController(JTextField textField, JLabel identifierLbl, DecimalFormat numberFormat) {
		this(textField, identifierLbl, null, numberFormat);
	}
	
	public DynamicsTextFieldController( JTextField textField, 
										JLabel identifierLbl, 
										DecimalFormat numberFormat,
										JButton applySettingsButton ) {
		// Assigned after delegation because the constructor it chains to does not set the button.
		this(textField, identifierLbl, null, numberFormat);
		_applySettingsButton = applySettingsButton;
	}
	
	public DynamicsTextFieldController( JTextField textField, 
										JLabel identifierLbl, 
										JLabel engineeringUnitLbl, 
										DecimalFormat numberFormat, 
										JButton applySettingsButton ) {
		this(textField, identifierLbl, engineeringUnitLbl, numberFormat);
		_applySettingsButton = applySettingsButton;
	}
	
	public DynamicsTextFieldController( JTextField textField, 
										JLabel identifierLbl, 
										JLabel engineeringUnitLbl ) {
		this(textField, identifierLbl, engineeringUnitLbl , NO_COMMA_FORMAT);
	}
	
	/**
	 * Registers this object as focus and action listener and installs the key filter, then
	 * disables, so a new controller shows a non-editable field until enable and a first value
	 * arrive.
	 */
	public DynamicsTextFieldController( JTextField textField, 
										JLabel identifierLbl, 
										JLabel engineeringUnitLbl,
										DecimalFormat numberFormat ) {
		_identifierLbl = identifierLbl;
		_engineeringUnitLbl = engineeringUnitLbl;
		_textField = textField;
		_numberFormat = numberFormat;
		_textField.addFocusListener(this);
		_textField.addActionListener(this);
		_textField.addKeyListener(keyHandler());
		disable();
	}

	public void actionPerformed(ActionEvent e) {
		setParameterOnChange();
	}

	public void clearValue() {
		_textField.setText("");
	}

	public void disable() {
		if( _engineeringUnitLbl != null ) {
			_engineeringUnitLbl.setEnabled(false);
		}
		_identifierLbl.setEnabled(false);
		_textField.setEnabled(false);
		// The control background and non-editable state mark "no value"; enable restores the
		// window background but not editability, which waits for setComponentValue.
		_textField.setBackground(SystemColor.control);
		_textField.setEditable(false);
		_isValued = false;
	}

	public void dispose() {
		if (_param != null) {
			// Removes the write-constraint registration made in setParameter before the superclass
			// disposes.
			_param.removeWriteConstraintChangedListener(this);
		}
		super.dispose();
	}

	public void enable() {
		if( _engineeringUnitLbl != null ) {
			_engineeringUnitLbl.setEnabled(true);
		}
		_identifierLbl.setEnabled(true);
		_textField.setEnabled(true);
		_textField.setBackground(SystemColor.window);
	}

	public void focusGained(FocusEvent e) {
		// Selecting everything lets the next typed character replace the whole value.
		_textField.selectAll();
		notifyWriteConstraintChangeListener();
	}

	public void focusLost(FocusEvent e) {
		setParameterOnChange();
		if (_controllerWriteConstraintChangeListener != null) {
			// An empty string clears the constraint text this field put up on focus.
			_controllerWriteConstraintChangeListener.onControllerWriteConstraintChange("");
		}
	}

	/**
	 * With a format, the text is parsed and re-rendered through LocalFormat; if parsing fails,
	 * refreshValue runs and the field's text as it then stands is returned. Without a format, the
	 * raw text is returned.
	 */
	public String getValueFromComponent() {
		if( _numberFormat != null) {
			try {
				return LocalFormat.format(_numberFormat.parse(_textField.getText()));
			} catch (ParseException e) {
				refreshValue();
			}
		}
		return _textField.getText();
	}

	private static boolean isValidChar(int character) {

		// Determine if the key stroke was a valid char
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
		// The symbols come from the default locale on each keystroke, so in a locale with a comma
		// decimal separator ',' passes and a letter such as 'a' is rejected.
		if (character >= '0' && character <= '9'
				|| character == symbols.getDecimalSeparator()
				|| character == symbols.getGroupingSeparator()
				|| character == symbols.getMinusSign()
				|| character == KeyEvent.VK_BACK_SPACE
		) {
			return true;
		}
		return false;
	}

	private KeyListener keyHandler() {
		return new KeyAdapter() {
			public void keyTyped(KeyEvent event) {
				if (!isValidChar(event.getKeyChar())) {
					// Consuming the event keeps the character out of the field; every accepted
					// key, backspace included, sets the changed flag.
					event.consume();
				}
				else {
					_hasChanged = true;
				}
			}
		};
	}

	private void notifyWriteConstraintChangeListener() {
		if (_controllerWriteConstraintChangeListener == null) {
			return;
		}
		if( _numberFormat != null ) {
			// A formatted constraint string is used when a number format exists.
			_controllerWriteConstraintChangeListener.onControllerWriteConstraintChange(getParameterWriteConstraintDisplayableString(_numberFormat));
		}
		else {
			_controllerWriteConstraintChangeListener.onControllerWriteConstraintChange(getParameterWriteConstraintDisplayableString());
		}
	}

	public void setComponentValue(DataType value) {
		if( _numberFormat != null ) {
			_textField.setText(value.displayableString(_numberFormat));
		}
		else {
			_textField.setText(value.displayableString());
		}
		
		// Clearing the flag here means a focus loss after a value update does not write that value
		// back as if typed.
		_hasChanged = false;

		if (!_isValued) {
			_textField.setEditable(true);
			_isValued = true;
		}
		// If an update arrives while the user is in the field, the new text is left selected.
		if (_textField.hasFocus()) {
			_textField.selectAll();
		}
	}

	public void setControllerWriteConstraintChangeListener(ControllerWriteConstraintChangeListener listener) {
		_controllerWriteConstraintChangeListener = listener;
	}

	public void setParameter(Parameter param) throws InterruptedException {
		// Registration happens before the superclass call, and dispose undoes it.
		param.addWriteConstraintChangedListener(this);
		super.setParameter(param);
	}

	/**
	 * Returns without action if the parameter is unavailable. An empty field is refreshed first.
	 * Typed text is always written and enables the apply button. Otherwise the normalized text is
	 * compared with the parameter's displayable string and written only if they differ. A
	 * NumberFormatException from any of these steps restores the shown value through refreshValue.
	 */
	protected void setParameterOnChange() {
		if (!isParameterAvailable()) {
			return;
		}
		try {
			// Check to see if the text field has been cleared
			if (_textField.getText().length() <= 0) {
				refreshValue();
			}
			if (_hasChanged) {
				setParamValue();
				if( _applySettingsButton != null && !_applySettingsButton.isEnabled() ) {
					_applySettingsButton.setEnabled(true);
				}
			}
			else if (!getValueFromComponent().equals( getParameterValue().displayableString(_numberFormat) ) ) {
				// Covers a difference that no accepted keystroke produced.
				setParamValue();
			}
		} catch (NumberFormatException nfe) {
			refreshValue();
		}
	}

	/**
	 * Only the focused field forwards the notification, so the listener's text follows focus; the
	 * method always returns false.
	 */
	public boolean writeConstraintChangedNotification() {
		if (_textField.hasFocus()) {
			notifyWriteConstraintChangeListener();
		}
		return false;
	}
}
