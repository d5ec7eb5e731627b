package com.valsalor.proactisc.application;

/**
 * This interface is intended to notify the implementing class when a prepare
 * operation succeeds or fails. 
 */
public interface PrepareRequestStatusListener {
	
	/**
	 * This method is called when the pending prepare has successfully finished.
	 * The results of the prepare process would now be available and can be 
	 * retrieved or manipulated as needed.
	 * @throws InterruptedException 
	 */
	public void onPrepareFinished() throws InterruptedException;
	
	/**
	 * This method is called when the pending prepare fails to execute. 
	 * The supplied failure reason string describes why the prepare failed. 
	 * @param failureReason The reason why the PrepareRequest failed. This string
	 * is intended to be displayed to the user.
	 * @throws InterruptedException 
	 */
	public void onPrepareFailure(String failureReason) throws InterruptedException;
}
