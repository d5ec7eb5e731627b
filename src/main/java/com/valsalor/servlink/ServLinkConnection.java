/*
 * Opens a TCP socket to a control, asks it for ID and SERIAL, and wraps the transport in a
 * ServLinkSession holding the serial. The ID answer becomes the application id. Each namespace
 * created from a spec file switches the session to that spec's handles. When the session reports a
 * lost link, live parameter groups are disposed before the caller's listener runs.
 */
package com.valsalor.servlink;

import com.valsalor.application.ApplicationId;
import com.valsalor.application.Session;
import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecification;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP link to a control: "ID", "SERIAL", "GET name", "SET name value" request lines, each answered by one
 * "OK ..." or "ERR ..." line.
 */
public class ServLinkConnection {
    /**
     * Connecting waits at most 5 s; each answer read waits at most 10 s before the socket read
     * throws and the request fails.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int ANSWER_TIMEOUT_MS = 10000;

    private final ApplicationId _applicationId;
    private final ServLinkSession _session;
    private final LiveParameterGroupManager _liveParameterGroupManager = new LiveParameterGroupManager();
    /**
     * Volatile because it is set on a caller's thread and read on the thread the session starts
     * when the link fails.
     */
    private volatile Runnable _connectionLostListener;

    private ServLinkConnection(String sidName, ServLinkSession session) {
        _applicationId = new SidApplicationId(sidName);
        _session = session;
        // The listener is read once into a local so a concurrent change cannot clear it between
        // the null check and the call.
        _session.setConnectionLostListener(() -> {
            _liveParameterGroupManager.dispose();
            final Runnable listener = _connectionLostListener;
            if (listener != null) {
                listener.run();
            }
        });
    }

    /** Connects and reads the control's application id and serial number. */
    public static ServLinkConnection open(String host, int port) throws IOException {
        final Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            // Disables Nagle delay so each short request line is sent at once.
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(ANSWER_TIMEOUT_MS);
            final SocketTransport transport = new SocketTransport(socket);
            final String sidName = answer(transport, "ID");
            final String controlId = answer(transport, "SERIAL");
            return new ServLinkConnection(sidName, new ServLinkSession(transport, controlId));
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
    }

    private static String answer(SocketTransport transport, String request) throws IOException {
        final String answer = transport.request(request);
        // Needs "OK " followed by non-blank text: "OK ABC" returns "ABC", while "OK " or "ERR
        // busy" throws.
        if (!answer.startsWith("OK ") || answer.trim().length() <= 2) {
            throw new IOException("The control answered \"" + answer + "\" to " + request);
        }
        return answer.substring(3);
    }

    public ApplicationId getApplicationId() {
        return _applicationId;
    }

    public Session getSession() {
        return _session;
    }

    /** A live namespace of the spec's parameters; its requests use this spec's names from now on. */
    public ServlinkParameterNamespace createNamespace(String specFileName)
            throws SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        // If loading throws, the session keeps its previous spec.
        final SidSpecification spec = SidSpecification.load(specFileName);
        // The session clears its stored values when the parameter list differs, since handles are
        // indexes into that list.
        _session.setSpecification(spec);
        return new ServlinkParameterNamespace(_session, spec);
    }

    public LiveParameterGroupManager getLiveParameterGroupManager() {
        return _liveParameterGroupManager;
    }

    /** Called once, on its own thread, when the link fails (not after close()). */
    public void setConnectionLostListener(Runnable r) {
        _connectionLostListener = r;
    }

    public void close() {
        // Closing the session starts no connection-lost callback, so live groups are disposed here
        // directly.
        _liveParameterGroupManager.dispose();
        _session.close();
    }

    /**
     * Application id whose text is the control's answer to ID.
     */
    private static final class SidApplicationId implements ApplicationId {
        private final String _sidName;

        SidApplicationId(String sidName) {
            _sidName = sidName;
        }

        public String asString() {
            return _sidName;
        }

        public String toString() {
            return _sidName;
        }
    }
}
