/*
 * Called by fireControllerValueChanged after a user edit is written.
 */
package com.valsalor.gui.controllers;

public interface ControllerValueChangeListener {
    void onUserChangeValue() throws InterruptedException;
}
