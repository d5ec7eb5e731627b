/*
 * Lets a controller take a listener for its write-constraint text.
 */
package com.valsalor.gui.controllers;

public interface ControllerWithConstraints {
    void setControllerWriteConstraintChangeListener(ControllerWriteConstraintChangeListener listener);
}
