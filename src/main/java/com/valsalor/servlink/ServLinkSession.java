package com.valsalor.servlink;

import com.valsalor.application.Session;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.sidspecification.ParameterSpec;
import com.valsalor.sidspecification.SidSpecification;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The parameter values of one connected control, keyed by handle (the parameter's index in the spec file),
 * and the requests that read and write them. Requests are serialized on one transport. Read results are
 * handed to the parameters registered at the handle on a notification thread, which is neither the Swing
 * thread nor a thread that holds the transport, so notification callbacks may write and sleep.
 * Used by ServLinkConnection, ServlinkParameter and LiveParameterGroupManager.
 */
public final class ServLinkSession implements Session {

    /** One request line to one response line. */
    public interface Transport {
        String request(String line) throws IOException;

        void close();
    }

    /** A parameter told of the values read at its handle. */
    public interface ValueClient {
        /**
         * @param changed the value differs from the one held before
         * @param forced  the read was asked for (updateValue, write read-back, join of a live group)
         */
        void valueRead(boolean changed, boolean forced) throws InterruptedException;
    }

    /** Time between a read being asked for and sent. */
    private static final long READ_TURNAROUND_MS = 5;

    private final Transport _transport;
    private final ReentrantLock _exchangeLock = new ReentrantLock(true);
    private final String _controlId;
    private final Map<Integer, DataType> _values = new ConcurrentHashMap<>();
    private final Map<Integer, CopyOnWriteArrayList<ValueClient>> _clients = new ConcurrentHashMap<>();
    private final Set<Integer> _reportedErrors = ConcurrentHashMap.newKeySet();
    /** Handles with a read asked for and not yet sent. */
    private final Set<Integer> _pendingReads = ConcurrentHashMap.newKeySet();
    private final ExecutorService _reader = Executors.newSingleThreadExecutor(daemon("ServLink reader"));
    private final ExecutorService _dispatcher = Executors.newSingleThreadExecutor(daemon("ServLink notifications"));
    private final AtomicBoolean _failed = new AtomicBoolean();
    private volatile boolean _closed;
    private volatile List<ParameterSpec> _specs = List.of();
    private volatile Runnable _connectionLostListener;

    public ServLinkSession(Transport transport, String controlId) {
        _transport = transport;
        _controlId = controlId;
    }

    public String getControlId() {
        return _controlId;
    }

    /** The spec whose handles the requests use. */
    public void setSpecification(SidSpecification spec) {
        if (spec != null && !spec.getParameters().equals(_specs)) {
            _values.clear();
            _specs = spec.getParameters();
        }
    }

    void setConnectionLostListener(Runnable r) {
        _connectionLostListener = r;
    }

    public boolean isOpen() {
        return !_closed && !_failed.get();
    }

    /** The value last read at the handle, null if none. */
    public DataType value(int handle) {
        return _values.get(handle);
    }

    public void register(int handle, ValueClient client) {
        _clients.computeIfAbsent(handle, h -> new CopyOnWriteArrayList<>()).addIfAbsent(client);
    }

    public void unregister(int handle, ValueClient client) {
        final List<ValueClient> clients = _clients.get(handle);
        if (clients != null) {
            clients.remove(client);
        }
    }

    /**
     * Reads the handle on a reader thread; the answer notifies even when the value is unchanged. A read of the
     * handle already asked for and not yet sent answers this request too (one notification for both), as on a
     * serial link whose request queue holds one read per parameter.
     */
    public void requestRead(final int handle) {
        if (!isOpen() || !_pendingReads.add(handle)) {
            return;
        }
        try {
            _reader.execute(() -> {
                try {
                    // link turnaround: a write following at once (a ramp) is read back by the same read
                    Thread.sleep(READ_TURNAROUND_MS);
                } catch (InterruptedException e) {
                    _pendingReads.remove(handle);
                    return;
                }
                _exchangeLock.lock();
                try {
                    _pendingReads.remove(handle);
                    read(handle, true);
                } finally {
                    _exchangeLock.unlock();
                }
            });
        } catch (RejectedExecutionException e) {
            _pendingReads.remove(handle);
        }
    }

    /** Reads the handles as read(handle, false) does, one after another with no other request in between. */
    public void readAll(List<Integer> handles) {
        _exchangeLock.lock();
        try {
            for (int handle : handles) {
                read(handle, false);
            }
        } finally {
            _exchangeLock.unlock();
        }
    }

    /**
     * Reads the handle on the calling thread and stores the value. The registered clients are told on the
     * notification thread.
     */
    public void read(int handle, boolean forced) {
        final ParameterSpec spec = spec(handle);
        if (spec == null || !isOpen()) {
            return;
        }
        final String answer = exchange("GET " + spec.getName());
        if (answer == null) {
            return;
        }
        if (!answer.startsWith("OK ")) {
            if (_reportedErrors.add(handle)) {
                System.err.println("Reading " + spec.getName() + " failed: " + answer);
            }
            return;
        }
        final DataType value;
        try {
            value = spec.getBuilder().build(answer.substring(3));
        } catch (ParseException e) {
            if (_reportedErrors.add(handle)) {
                System.err.println("Reading " + spec.getName() + " gave a bad value: " + answer);
            }
            return;
        }
        final DataType old = _values.put(handle, value);
        final boolean changed = !value.equals(old);
        final List<ValueClient> clients = _clients.get(handle);
        if (clients == null) {
            return;
        }
        for (final ValueClient client : clients) {
            dispatch(() -> client.valueRead(changed, forced));
        }
    }

    /**
     * Writes the value on the calling thread, then reads it back on the reader thread (that read notifies).
     *
     * @return false when the control refused the value or the link is down
     */
    public boolean write(int handle, DataType value) {
        final ParameterSpec spec = spec(handle);
        if (spec == null || !isOpen()) {
            return false;
        }
        // The lock is held to the read request, so no poll sees the written value before it is stored here
        // (a poll notifies only a change), and a read asked for before is known to follow the write.
        _exchangeLock.lock();
        try {
            final String answer = exchange("SET " + spec.getName() + " " + value.displayableString());
            final boolean ok = "OK".equals(answer) || (answer != null && answer.startsWith("OK "));
            if (ok) {
                _values.put(handle, value);
            } else if (answer != null) {
                System.err.println("Writing " + value.displayableString() + " to " + spec.getName() + " failed: " + answer);
            }
            requestRead(handle);
            return ok;
        } finally {
            _exchangeLock.unlock();
        }
    }

    /** Stops the threads and closes the transport. No connection-lost call follows. */
    public void close() {
        _closed = true;
        _reader.shutdownNow();
        _dispatcher.shutdown();
        _transport.close();
    }

    private ParameterSpec spec(int handle) {
        final List<ParameterSpec> specs = _specs;
        return handle >= 0 && handle < specs.size() ? specs.get(handle) : null;
    }

    private String exchange(String line) {
        // Fair: polls take turns with a caller that writes back to back (auto stroke), else they starve.
        _exchangeLock.lock();
        try {
            if (!isOpen()) {
                return null;
            }
            try {
                return _transport.request(line);
            } catch (IOException e) {
                linkFailed(e);
                return null;
            }
        } finally {
            _exchangeLock.unlock();
        }
    }

    private void linkFailed(IOException e) {
        if (_closed || !_failed.compareAndSet(false, true)) {
            return;
        }
        System.err.println("Communication with the control failed: " + e.getMessage());
        _transport.close();
        _reader.shutdownNow();
        final Runnable listener = _connectionLostListener;
        if (listener != null) {
            final Thread t = new Thread(listener, "ServLink connection lost");
            t.setDaemon(true);
            t.start();
        }
    }

    private interface Notification {
        void run() throws InterruptedException;
    }

    private void dispatch(final Notification n) {
        try {
            _dispatcher.execute(() -> {
                try {
                    n.run();
                } catch (InterruptedException e) {
                    // dropped
                } catch (RuntimeException | Error e) {
                    e.printStackTrace();
                }
            });
        } catch (RejectedExecutionException e) {
            // closed meanwhile
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(final String name) {
        return r -> {
            final Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }
}
