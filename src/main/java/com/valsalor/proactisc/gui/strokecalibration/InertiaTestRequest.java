/*
 * Single callback through which a test start is requested of a wizard state.
 */
package com.valsalor.proactisc.gui.strokecalibration;

public interface InertiaTestRequest {
    void inertiaTestRequested() throws InterruptedException;
}
