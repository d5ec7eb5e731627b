/*
 * Tests ServLinkConnection against a one-connection line server on a loopback socket. The server
 * answers ID, SERIAL, and GET and SET of _Count with OK replies, answers anything else with ERR,
 * and closes the socket when asked for _Flag. The single test checks that value-changed listeners
 * fire on every read, including an unchanged one. It also checks that they fire on a thread other
 * than the test's after a write, and when an already valued parameter joins a live group. Finally
 * it checks that connection loss is reported once.
 */
package com.valsalor.servlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Against a tiny in-test control that knows one value, "_Count". */
public class ServLinkConnectionTest {
    /**
     * Starts at -2, the first value the test expects to read back, and is replaced by each SET.
     */
    private volatile String _count = "-2";

    private ServerSocket startControl() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 fits the single connection accepted below.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final Thread t = new Thread(() -> {
            try (Socket s = server.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                 PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
                String line;
                // Reading GET _Flag ends the loop, and leaving the try block closes the socket,
                // which is how the test provokes a lost connection.
                while ((line = in.readLine()) != null && !line.equals("GET _Flag")) {
                    if (line.equals("ID")) {
                        out.println("OK LOADER TEST");
                    } else if (line.equals("SERIAL")) {
                        out.println("OK 42");
                    } else if (line.equalsIgnoreCase("GET _Count")) {
                        out.println("OK " + _count);
                    } else if (line.startsWith("SET _Count ")) {
                        _count = line.substring("SET _Count ".length());
                        out.println("OK");
                    } else {
                        out.println("ERR unknown");
                    }
                }
            } catch (Exception e) {
                // test ends
            }
        });
        // A daemon thread does not keep the JVM alive if it is still blocked in accept or
        // readLine.
        t.setDaemon(true);
        t.start();
        return server;
    }

    @Test
    public void notificationsFollowReadsWritesAndGroupJoins() throws Exception {
        try (ServerSocket server = startControl()) {
            final ServLinkConnection conn = ServLinkConnection.open("127.0.0.1", server.getLocalPort());
            final CountDownLatch lost = new CountDownLatch(1);
            final AtomicInteger lostCalls = new AtomicInteger();
            conn.setConnectionLostListener(() -> { lostCalls.incrementAndGet(); lost.countDown(); });
            assertEquals("LOADER TEST", conn.getApplicationId().toString());
            assertEquals("42", conn.getSession().getControlId());

            final ServlinkParameterNamespace ns = conn.createNamespace("LoaderTest.sid_spec");
            final Parameter count = ns.parameter("_COUNT");
            final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
            final AtomicInteger oneShot = new AtomicInteger();
            // Records the value with the calling thread's name, and returns false so it stays
            // attached.
            count.addValueChangedListener(() -> { seen.add(count.value().displayableString() + " " + Thread.currentThread().getName()); return false; });
            // Returns true on its first call, so it is detached and oneShot ends at 1 despite
            // later notifications.
            count.addValueChangedListener(() -> oneShot.incrementAndGet() > 0);

            count.updateValue();
            assertTrue(seen.poll(2, TimeUnit.SECONDS).startsWith("-2 "));
            count.updateValue();  // unchanged, still notifies
            assertTrue(seen.poll(2, TimeUnit.SECONDS).startsWith("-2 "));

            count.writeValue(new SignedShortDataType((short) 7));
            final String readBack = seen.poll(2, TimeUnit.SECONDS);
            assertTrue(readBack, readBack.startsWith("7 "));
            // The thread name after "7 " must differ from the test thread's, showing that the
            // write's notification comes from another thread.
            assertNotEquals(Thread.currentThread().getName(), readBack.substring(2));

            final LiveParameterGroupManager groups = conn.getLiveParameterGroupManager();
            groups.addToGroup(count, 250);  // already valued: joining notifies
            assertNotNull(seen.poll(2, TimeUnit.SECONDS));
            groups.removeFromGroup(count, 250);
            assertEquals(1, oneShot.get());

            ns.parameter("_Flag").updateValue();  // the control hangs up on this one
            assertTrue(lost.await(2, TimeUnit.SECONDS));
            // A request after the loss must not report it a second time. The short sleep gives any
            // late callback time to arrive.
            count.updateValue();
            Thread.sleep(100);
            assertEquals(1, lostCalls.get());
            conn.close();
        }
    }
}
