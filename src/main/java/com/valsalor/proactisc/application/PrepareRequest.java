package com.valsalor.proactisc.application;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This class will handle a prepare transaction.
 * 
 * The status of the prepare transaction is signaled to the supplied
 * PrepareRequestStatusListener.
 * 
 */
public class PrepareRequest implements ParameterValueChangedListener, ActionListener {

	/*
	 * The PrepareRequestStatusListener to receive status updates on the prepare process.
	 */
	private final PrepareRequestStatusListener _listener;
	
	/*
	 * The block number to be prepared.
	 */
	private final int _blockNumber;
	
	/** Parameter to be monitored for prepare status */
	private Parameter _prepareParam;
	
	/** Timer to check if prepare request fails due to time out */
	private Timer _timeoutTimer;
	
	/**  Indicates the specified block has been prepared. */
	private static final SignedShortDataType READY_VALUE = new SignedShortDataType((short)-2);
	/** Indicates there was a problem when trying to prepare the specified block. */
	private static final SignedShortDataType ERROR_VALUE = new SignedShortDataType((short)-1);
	
	/**
	 * Constructor for use with Servlink parameters.
	 * 
	 * @param blockNumber The block number to set on the Prepare parameter.
	 * @param listener A PrepareRequestStatusListener, which must have its onPrepareFinished() and
	 * onPrepareFailure(String) methods implemented.
	 * @param prepareParameterName A string specifying the Prepare parameter.
	 * 
	 * @throws InterruptedException
	 */
	@SuppressWarnings("boxing")
	public PrepareRequest(int blockNumber, PrepareRequestStatusListener listener, String prepareParameterName) throws InterruptedException {
		// The timer is created stopped. It is only started once the block number has been written,
		// so the 10 second limit counts from the request.
		_listener = listener;
		_blockNumber = blockNumber;
		try {
			_prepareParam = Application.getSingleton().getParameterNamespace().parameter(prepareParameterName);
			_timeoutTimer = new Timer(10000, this);
			_prepareParam.addValueChangedListener(this);
			// Keeps the prepare parameter in a live group so value changes keep being reported
			// while waiting.
			Application.getSingleton().getLiveParamGroupMgr().addToGroup(Application.getSingleton().getParameterNamespace().parameter(prepareParameterName), 250);
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/*
	 * This handles time out events. It removes the parameter 
	 * change listener and notifies the listener via the onPrepareFailure call.
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Stopped first because a Swing Timer repeats. Removing the listener ends the transaction,
		// so later values are ignored.
		_timeoutTimer.stop();
		try {
		_prepareParam.removeValueChangedListener(this);
		_listener.onPrepareFailure("Prepare parameter is not updating.");
		} catch (InterruptedException ie) {
		}
	}

	/*
	 * If the Prepare parameter is set to ready and the timer is running, return 'true'
	 * and notify the listener that the prepare is finished.
	 * 
	 * If the timer is not running and the Prepare parameter is set to ready or error,
	 * set the Prepare parameter to prepare the block specified by _blockNumber and
	 * start the timer.
	 * 
	 * If the Prepare parameter is set to error and the timer is running, return 'true'
	 * and notify the listener that there was an error preparing the block.
	 * 
	 * For any other value while the timer is not running, return 'true' and notify
	 * the listener that there is a problem. Otherwise return 'false'.
	 * 
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// READY (-2) while waiting means the requested block is prepared.
		if (_timeoutTimer.isRunning() && _prepareParam.value().equals(READY_VALUE)) {
			SwingUtilities.invokeLater(new Runnable() { public void run() {_timeoutTimer.stop();
				try {
					_listener.onPrepareFinished();
				} catch (InterruptedException e) {
				}	
			}});
			return true;

		} else if (!_timeoutTimer.isRunning() && (_prepareParam.value().equals(READY_VALUE) || _prepareParam.value().equals(ERROR_VALUE))) {
			SwingUtilities.invokeLater(new Runnable() { public void run() {try {
				_prepareParam.writeValue(new SignedShortDataType((short) _blockNumber));
				_timeoutTimer.start();
			} catch (InterruptedException e) {}}});
		} else if (_timeoutTimer.isRunning() && _prepareParam.value().equals(ERROR_VALUE)) {
			SwingUtilities.invokeLater(new Runnable() { public void run() {_timeoutTimer.stop();
				try {
					_listener.onPrepareFailure("Error occured during retrieve.");
				} catch (InterruptedException e) {}	
			}});
			return true;
		} else if (!_timeoutTimer.isRunning()) {
			SwingUtilities.invokeLater(new Runnable() { public void run() {
				try {
					_listener.onPrepareFailure("Prepare parameter is not in a valid state: " + ((SignedShortDataType) _prepareParam.value()).getValue() );
				} catch (InterruptedException e) {
				}
			}});
			return true;
		}
		// While waiting, any other value, such as the block number still pending, keeps the
		// transaction open until READY, ERROR or the timeout.
		return false;
	}
}
