/*
 * Runs one retrieve handshake on a restore parameter. While idle, a ready (-2) or error (-1)
 * reading makes it write the block number and start a 10 s Swing timer. A later ready value
 * reports success; an error value or a timeout reports failure to the listener. Whether the timer
 * is running is the only phase marker, so every branch of the change callback keys on it. Timer
 * start and stop and the listener calls are posted to the Swing event thread.
 */
package com.valsalor.proactisc.application;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class RetrieveRequest implements ParameterValueChangedListener, ActionListener {
  private final RetrieveRequestStatusListener _listener;
  private final int _blockNumber;

  private Parameter _restoreParam;
  /**
   * Running only between writing the block number and seeing ready or error; stopped means no
   * request is in flight.
   */
  private Timer _timeoutTimer;

  private static final SignedShortDataType READY_VALUE = new SignedShortDataType((short)-2);
  private static final SignedShortDataType ERROR_VALUE = new SignedShortDataType((short)-1);

  public RetrieveRequest(int blockNumber, RetrieveRequestStatusListener listener, String restoreParameterName) throws InterruptedException {
    _listener = listener;
    _blockNumber = blockNumber;
    try {
      _restoreParam = Application.getSingleton().getParameterNamespace().parameter(restoreParameterName);
      // The delay is in milliseconds, and the timer starts only after the write, so construction
      // alone never times out.
      _timeoutTimer = new Timer(10000, this);
      _restoreParam.addValueChangedListener(this);
      Application.getSingleton().getLiveParamGroupMgr().addToGroup(Application.getSingleton().getParameterNamespace().parameter(restoreParameterName),
                                                                   250);
    } catch (ParameterNotAvailableException e1) {
      // A missing parameter name surfaces as an unchecked exception instead of leaving a
      // half-built request.
      throw new RuntimeException(e1.getMessage());
    }
  }

  /**
   * Fires when ten seconds pass after the write with neither value seen; Swing timers repeat by
   * default, hence the stop first.
   */
  public void actionPerformed(ActionEvent e) {
    _timeoutTimer.stop();
    try {
      _restoreParam.removeValueChangedListener(this);
      _listener.onRetrieveFailure("Retrieve parameter is not updating.");
    } catch (InterruptedException e1) {
      return;
    }
  }

  /**
   * Returns true once an outcome has been handed to the listener, and false while writing or
   * waiting. Example with block 5: value -2 with the timer stopped writes 5 and starts the timer;
   * value 5 with the timer running matches no branch and returns false; value -2 then reports
   * finished.
   */
  public boolean parameterChangedNotification() throws InterruptedException {
    if (_timeoutTimer.isRunning() && _restoreParam.value().equals(READY_VALUE)) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _timeoutTimer.stop();
          try {
            _listener.onRetrieveFinished();
          } catch (InterruptedException e) {
            return;
          }
        }
      });
      return true;
    } else if (!_timeoutTimer.isRunning() && (_restoreParam.value().equals(READY_VALUE) || _restoreParam.value().equals(ERROR_VALUE))) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          try {
            _restoreParam.writeValue(new SignedShortDataType((short)_blockNumber));
            _timeoutTimer.start();
          } catch (InterruptedException e) {
            return;
          }
        }
      });
    } else if (_timeoutTimer.isRunning() && _restoreParam.value().equals(ERROR_VALUE)) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _timeoutTimer.stop();
          try {
            _listener.onRetrieveFailure("Error occured during retrieve.");
          } catch (InterruptedException e) {
            return;
          }
        }
      });
      return true;
    } else if (!_timeoutTimer.isRunning()) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          try {
            _listener.onRetrieveFailure("Retrieve parameter is not in a valid state: " + ((SignedShortDataType)_restoreParam.value()).getValue());
          } catch (InterruptedException e) {
            return;
          }
        }
      });
      return true;
    }
    return false;
  }
}
