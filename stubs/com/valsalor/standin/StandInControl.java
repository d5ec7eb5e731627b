// STAND-IN for the engine actuator control and its serial link (not available here); used by tests and by hand.
package com.valsalor.standin;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.sidspecification.ParameterSpec;
import com.valsalor.sidspecification.SidSpecification;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN for the engine actuator control and its serial link, which are not available here.
 * <p>
 * Holds one value per parameter of the SID's spec file (starting at the spec defaults) and serves the
 * text protocol of the tool's live link on 127.0.0.1: ID, SERIAL, GET &lt;name&gt;, SET &lt;name&gt; &lt;value&gt;,
 * one response line per request line, one thread per client. The device behaviour computed from what
 * is written (block requests, actuator, alarm flags) is in {@link StandInDevice}.
 * <p>
 * Run: {@code java -cp <classes> com.valsalor.standin.StandInControl "<SID name>" <port>}.
 * Tests use {@link #start(String, int)}, {@link #get(String)}, {@link #set(String, DataType)}, {@link #stop()}.
 */
public class StandInControl {
    /** The fixed control id answered to SERIAL. */
    public static final String CONTROL_ID = "12345678";

    /** Time taken by a write of a live (read-only) parameter, like a serial link round trip to the running control. */
    private static final long LIVE_WRITE_DELAY_MS = 40;

    private final String _sid;
    private final SidSpecification _spec;
    private final Map<String, ParameterSpec> _specs = new LinkedHashMap<>();
    private final Map<String, DataType> _values = new LinkedHashMap<>();
    private final StandInDevice _device;
    private final ServerSocket _server;
    private final List<Socket> _clients = new ArrayList<>();
    private volatile boolean _stopped;

    private StandInControl(String sid, SidSpecification spec, ServerSocket server) {
        _sid = sid;
        _spec = spec;
        _server = server;
        for (ParameterSpec p : spec.getParameters()) {
            _specs.put(key(p.getName()), p);
            _values.put(key(p.getName()), p.getDefault());
        }
        _device = new StandInDevice(this);
    }

    /** Loads the SID's spec and serves it on 127.0.0.1:port (0 = a free port). */
    public static StandInControl start(String sid, int port) throws IOException {
        final SidSpecification spec;
        try {
            spec = SidSpecification.load(SidSpecification.getSpecFileNameForSid(sid));
        } catch (Exception e) {
            throw new IOException("No spec for SID \"" + sid + "\": " + e.getMessage(), e);
        }
        final StandInControl control = new StandInControl(sid, spec, new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        control.startThread("stand-in accept", control::acceptLoop);
        control.startThread("stand-in device", control::tickLoop);
        return control;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: StandInControl \"<SID name>\" <port>");
            System.exit(2);
        }
        final StandInControl control = start(args[0], Integer.parseInt(args[1]));
        System.out.println("Stand-in control \"" + args[0] + "\" (" + control.getSpecFileName() + ") on 127.0.0.1:" + control.getPort());
        while (!control._stopped) {
            Thread.sleep(1000);
        }
    }

    public int getPort() {
        return _server.getLocalPort();
    }

    public String getSpecFileName() {
        return _spec.getSpecFileName();
    }

    public void stop() {
        _stopped = true;
        try {
            _server.close();
        } catch (IOException ignored) {
        }
        synchronized (_clients) {
            for (Socket s : _clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            _clients.clear();
        }
    }

    /** The value of a parameter (case-insensitive name); IllegalArgumentException if the spec has none. */
    public synchronized DataType get(String name) {
        specOf(name);
        return _values.get(key(name));
    }

    /** Sets a value as the control itself would (no range check), e.g. an alarm bit or the engine speed. */
    public synchronized void set(String name, DataType value) {
        write(specOf(name), value);
    }

    // ---- used by StandInDevice (callers hold the lock) ----

    SidSpecification spec() {
        return _spec;
    }

    /** Spec of a name, null if absent. */
    ParameterSpec find(String name) {
        return _specs.get(key(name));
    }

    DataType value(String name) {
        return _values.get(key(name));
    }

    /** Stores a value without device reactions. */
    void put(String name, DataType value) {
        if (find(name) != null && value != null) {
            _values.put(key(name), value);
        }
    }

    // ---- internals ----

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private ParameterSpec specOf(String name) {
        final ParameterSpec p = name == null ? null : find(name);
        if (p == null) {
            throw new IllegalArgumentException("No parameter " + name + " in " + _spec.getSpecFileName());
        }
        return p;
    }

    private void write(ParameterSpec p, DataType value) {
        _values.put(key(p.getName()), value);
        _device.written(p.getName(), value);
    }

    private void startThread(String name, Runnable r) {
        final Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void tickLoop() {
        while (!_stopped) {
            synchronized (this) {
                _device.tick(System.nanoTime());
            }
            try {
                Thread.sleep(StandInDevice.TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void acceptLoop() {
        while (!_stopped) {
            try {
                final Socket s = _server.accept();
                synchronized (_clients) {
                    _clients.add(s);
                }
                startThread("stand-in client " + s.getPort(), () -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                out.write(answer(line) + "\n");
                out.flush();
            }
        } catch (IOException ignored) {
            // client gone
        } finally {
            synchronized (_clients) {
                _clients.remove(s);
            }
        }
    }

    /** One response line for one request line. */
    String answer(String line) {
        final int space = line.indexOf(' ');
        final String command = space < 0 ? line.trim() : line.substring(0, space);
        final String rest = space < 0 ? "" : line.substring(space + 1);
        switch (command.toUpperCase(Locale.ROOT)) {
            case "ID":
                return "OK " + _sid;
            case "SERIAL":
                return "OK " + CONTROL_ID;
            case "GET":
                synchronized (this) {
                    final ParameterSpec p = find(rest.trim());
                    return p == null ? "ERR No parameter " + rest.trim() : "OK " + _values.get(key(p.getName())).displayableString();
                }
            case "SET":
                return set(rest);
            default:
                return "ERR Unknown request " + command;
        }
    }

    private String set(String rest) {
        // name = first word; a name with a space (none in the spec format) would end at the last space
        int split = rest.indexOf(' ');
        if (split > 0 && find(rest.substring(0, split)) == null) {
            split = rest.lastIndexOf(' ');
        }
        if (split <= 0) {
            return "ERR SET needs a name and a value";
        }
        final ParameterSpec p = find(rest.substring(0, split));
        if (p == null) {
            return "ERR No parameter " + rest.substring(0, split);
        }
        final DataType v;
        try {
            v = p.getBuilder().build(rest.substring(split + 1));
        } catch (ParseException | RuntimeException e) {
            return "ERR " + p.getName() + ": " + e.getMessage();
        }
        if (p.getMin() != null && (v.compareTo(p.getMin()) < 0 || v.compareTo(p.getMax()) > 0)) {
            return "ERR " + p.getName() + ": " + v.displayableString() + " is outside " + p.getMin().displayableString()
                    + " to " + p.getMax().displayableString();
        }
        if (p.getAccessType() == AccessType.READ_ONLY) {
            try {
                Thread.sleep(LIVE_WRITE_DELAY_MS);
            } catch (InterruptedException e) {
                return "ERR interrupted";
            }
        }
        synchronized (this) {
            write(p, v);
        }
        return "OK";
    }
}
