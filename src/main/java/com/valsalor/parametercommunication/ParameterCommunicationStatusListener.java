package com.valsalor.parametercommunication;

import com.valsalor.servlink.parameternamespace.ParameterNamespace;

/**
 * Told when the parameters of a control become available or unavailable, and when live-group bandwidth is
 * needed elsewhere (leave the live groups) or free again (rejoin them).
 */
public interface ParameterCommunicationStatusListener {
    void bandwidthNeeded() throws InterruptedException;

    void bandwidthNotNeeded() throws InterruptedException;

    void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException;

    void parametersUnavailable() throws InterruptedException;
}
