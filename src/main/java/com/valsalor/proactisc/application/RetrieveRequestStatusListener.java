/*
 * Callbacks through which a retrieve request reports success or a failure message.
 */
package com.valsalor.proactisc.application;

public interface RetrieveRequestStatusListener {
  void onRetrieveFailure(String msg) throws InterruptedException;

  void onRetrieveFinished() throws InterruptedException;
}
