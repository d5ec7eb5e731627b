/*
 * Gets allowed-range text on field focus, and "" on focus loss.
 */
package com.valsalor.gui.controllers;

public interface ControllerWriteConstraintChangeListener {
    void onControllerWriteConstraintChange(String writeConstraintString);
}
