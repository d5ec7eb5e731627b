/*
 * Callbacks to save or restore dynamics settings; either may throw InterruptedException.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

public interface DynamicsSaveRestoreListener
{
  public void restoreDynamicsSettings() throws InterruptedException;
  public void saveDynamicsSettings() throws InterruptedException;
}
