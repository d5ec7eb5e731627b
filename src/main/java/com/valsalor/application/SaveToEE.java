package com.valsalor.application;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Saves one parameter block (group) of the connected control to EE through the block-save request
 * parameter. Creating the object starts the request, or queues it while another save of the same
 * parameter runs: saves of one parameter run one after the other. When the parameter reads -2
 * (ready) or -1 (error) the group number is written and a 10 s timeout starts; then -2 means saved
 * and -1 means the save failed. Any other value before the write means the parameter is not in a
 * valid state. The listener is told once, on the Swing event thread.
 */
public class SaveToEE implements ParameterValueChangedListener, ActionListener {
    private static final SignedShortDataType READY_VALUE = new SignedShortDataType((short) -2);
    private static final SignedShortDataType ERROR_VALUE = new SignedShortDataType((short) -1);

    private static final int IDLE = 0;
    private static final int WRITING = 1;
    private static final int WAITING = 2;
    private static final int DONE = 3;

    /** Per save parameter, its saves in order; the head is the one running. */
    private static final Map<Parameter, ArrayDeque<SaveToEE>> QUEUES = new HashMap<Parameter, ArrayDeque<SaveToEE>>();

    private final int _groupNumber;
    private final SaveToEEStatusListener _listener;
    private final Parameter _saveParam;
    private final Timer _timeoutTimer;
    private int _state = IDLE;

    public SaveToEE(int groupNumber, SaveToEEStatusListener listener, String saveParameterName) {
        _groupNumber = groupNumber;
        _listener = listener;
        try {
            _saveParam = Application.getSingleton().getParameterNamespace().parameter(saveParameterName);
        } catch (ParameterNotAvailableException e) {
            throw new RuntimeException(e.getMessage());
        }
        _timeoutTimer = new Timer(10000, this);
        _timeoutTimer.setRepeats(false);
        synchronized (QUEUES) {
            ArrayDeque<SaveToEE> queue = QUEUES.get(_saveParam);
            if (queue == null) {
                queue = new ArrayDeque<SaveToEE>();
                QUEUES.put(_saveParam, queue);
            }
            queue.add(this);
            if (queue.size() > 1) {
                return;
            }
        }
        start();
    }

    private void start() {
        _saveParam.addValueChangedListener(this);
        Application.getSingleton().getLiveParamGroupMgr().addToGroup(_saveParam, 250);
    }

    /** Runs on the Swing event thread once this save is done: starts the next save of the parameter. */
    private void startNext() {
        final SaveToEE next;
        synchronized (QUEUES) {
            final ArrayDeque<SaveToEE> queue = QUEUES.get(_saveParam);
            queue.remove();
            next = queue.peek();
            if (next == null) {
                QUEUES.remove(_saveParam);
            }
        }
        if (next != null) {
            // a later event, so that this save's listener is told even if the next cannot start
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    next.start();
                }
            });
        }
    }

    /** Timeout: no ready or error reply within 10 s of the write. */
    public void actionPerformed(ActionEvent e) {
        synchronized (this) {
            if (_state != WAITING) {
                return;
            }
            _state = DONE;
        }
        _saveParam.removeValueChangedListener(this);
        fail("Save parameter is not updating.");
    }

    public boolean parameterChangedNotification() throws InterruptedException {
        final DataType value = _saveParam.value();
        synchronized (this) {
            switch (_state) {
            case IDLE:
                if (READY_VALUE.equals(value) || ERROR_VALUE.equals(value)) {
                    _state = WRITING;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            writeGroupNumber();
                        }
                    });
                    return false;
                }
                _state = DONE;
                fail("Save parameter is not in a valid state: " + (value == null ? "no value" : value.displayableString()));
                return true;
            case WAITING:
                if (READY_VALUE.equals(value)) {
                    _state = DONE;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            _timeoutTimer.stop();
                            startNext();
                            try {
                                _listener.onSaveToEEFinished();
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    });
                    return true;
                }
                if (ERROR_VALUE.equals(value)) {
                    _state = DONE;
                    fail("Error occured during save.");
                    return true;
                }
                // the group number still showing: the save is in progress
                return false;
            case DONE:
                return true;
            default:
                // WRITING: the write has not returned yet
                return false;
            }
        }
    }

    /** Runs on the Swing event thread: writes the group number, then starts the timeout. */
    private void writeGroupNumber() {
        try {
            _saveParam.writeValue(new SignedShortDataType((short) _groupNumber));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        } catch (RuntimeException e) {
            synchronized (this) {
                _state = DONE;
            }
            _saveParam.removeValueChangedListener(this);
            fail("Unable to request the save: " + e.getMessage());
            return;
        }
        synchronized (this) {
            if (_state != WRITING) {
                return;
            }
            _state = WAITING;
            _timeoutTimer.start();
        }
    }

    private void fail(final String failure) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _timeoutTimer.stop();
                startNext();
                try {
                    _listener.onSaveToEEFailure(failure);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
