package com.valsalor.parametercommunication;

import com.valsalor.application.Session;
import com.valsalor.servlink.ServLinkSession;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Live (polled) parameter groups. A group is a poll period in milliseconds; each group has a thread that
 * reads its members every period, and a read notifies the listeners when the value changed (always-update
 * listeners on every read). Membership is counted: a parameter stays until removed as often as added.
 * Joining a group reads the parameter at once and notifies even an unchanged value. Only ServlinkParameters
 * are polled.
 */
public class LiveParameterGroupManager {
    private final Map<Integer, PollGroup> _groups = new HashMap<>();
    private boolean _disposed;

    public void addToGroup(Parameter p, int group) {
        if (!(p instanceof ServlinkParameter)) {
            return;
        }
        final ServlinkParameter param = (ServlinkParameter) p;
        synchronized (this) {
            if (_disposed) {
                return;
            }
            PollGroup g = _groups.get(group);
            if (g == null) {
                g = new PollGroup(group);
                _groups.put(group, g);
                g.start();
            }
            g.add(param);
        }
        final ServLinkSession session = session(param);
        if (session != null) {
            session.requestRead(param.handle());
        }
    }

    public void removeFromGroup(Parameter p, int group) {
        if (!(p instanceof ServlinkParameter)) {
            return;
        }
        synchronized (this) {
            final PollGroup g = _groups.get(group);
            if (g != null) {
                g.remove((ServlinkParameter) p);
            }
        }
    }

    /** Stops all polling; later additions are ignored. */
    public void dispose() {
        final List<PollGroup> groups;
        synchronized (this) {
            _disposed = true;
            groups = new ArrayList<>(_groups.values());
            _groups.clear();
        }
        for (PollGroup g : groups) {
            g.interrupt();
        }
    }

    private static ServLinkSession session(ServlinkParameter p) {
        final Session s = p.getSession();
        return s instanceof ServLinkSession ? (ServLinkSession) s : null;
    }

    /** The members of one poll period and the thread polling them. */
    private static final class PollGroup extends Thread {
        private final int _periodMs;
        private final Map<ServlinkParameter, Integer> _counts = new IdentityHashMap<>();

        PollGroup(int periodMs) {
            super("Live parameter group " + periodMs + " ms");
            setDaemon(true);
            _periodMs = Math.max(1, periodMs);
        }

        synchronized void add(ServlinkParameter p) {
            _counts.merge(p, 1, Integer::sum);
        }

        synchronized void remove(ServlinkParameter p) {
            final Integer n = _counts.get(p);
            if (n == null) {
                return;
            }
            if (n <= 1) {
                _counts.remove(p);
            } else {
                _counts.put(p, n - 1);
            }
        }

        private synchronized Set<Read> reads() {
            final Set<Read> reads = new LinkedHashSet<>();
            for (ServlinkParameter p : _counts.keySet()) {
                final ServLinkSession s = session(p);
                if (s != null) {
                    reads.add(new Read(s, p.handle()));
                }
            }
            return reads;
        }

        public void run() {
            try {
                while (!isInterrupted()) {
                    final long start = System.currentTimeMillis();
                    // One poll reads its members back to back (a live group), so writes cannot spread it out.
                    final Map<ServLinkSession, List<Integer>> bySession = new IdentityHashMap<>();
                    for (Read r : reads()) {
                        bySession.computeIfAbsent(r._session, s -> new ArrayList<>()).add(r._handle);
                    }
                    for (Map.Entry<ServLinkSession, List<Integer>> e : bySession.entrySet()) {
                        if (isInterrupted()) {
                            return;
                        }
                        e.getKey().readAll(e.getValue());
                    }
                    final long elapsed = System.currentTimeMillis() - start;
                    Thread.sleep(Math.max(1, _periodMs - elapsed));
                }
            } catch (InterruptedException e) {
                // stopped
            }
        }
    }

    private static final class Read {
        final ServLinkSession _session;
        final int _handle;

        Read(ServLinkSession session, int handle) {
            _session = session;
            _handle = handle;
        }

        public boolean equals(Object o) {
            return o instanceof Read && ((Read) o)._session == _session && ((Read) o)._handle == _handle;
        }

        public int hashCode() {
            return Objects.hash(System.identityHashCode(_session), _handle);
        }
    }
}
