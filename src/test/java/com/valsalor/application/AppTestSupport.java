/*
 * Helpers that let tests start the application once and drive Swing from the test thread.
 * application() creates a temporary settings file only when none is configured, starts the
 * application on the event thread only when no singleton exists, and disconnects it on every call
 * so each test begins disconnected. onEventThread runs a step with invokeAndWait and rethrows its
 * exception on the caller; waitFor polls a condition, and dialogNamed and answerOptionPane combine
 * both to find windows. find and findNamed search component trees depth first, and sidFor maps a
 * spec file name to a SID file name.
 */
package com.valsalor.application;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The product Application shared by the tests of the application shell (created and started once
 * per JVM, with a temporary settings file), and helpers to act on the Swing thread and answer
 * option panes.
 */
public final class AppTestSupport {
    /**
     * Upper bound for waitFor: 20000 ms, that is 20 seconds.
     */
    private static final long TIMEOUT_MS = 20000;

    private AppTestSupport() {
    }

    /** The started product Application, not connected. */
    public static com.valsalor.proactisc.application.Application application() throws Exception {
        if (Application.getSingleton() == null) {
            // A settings file already given as a system property is kept; otherwise a temporary
            // one is used and deleted when the JVM exits.
            if (System.getProperty(Application.SETTINGS_FILE_PROPERTY) == null) {
                final File settings = File.createTempFile("servicetool", ".properties");
                settings.deleteOnExit();
                System.setProperty(Application.SETTINGS_FILE_PROPERTY, settings.getPath());
            }
            // OS adjustments are initialized before the application starts, both on the event
            // thread.
            onEventThread(() -> {
                OSAdjustment.initialize();
                new com.valsalor.proactisc.application.Application().start();
                return null;
            });
        }
        // Whatever a previous test left connected is disconnected here, so every caller gets a
        // disconnected application.
        if (Application.getSingleton().isConnected()) {
            Application.getSingleton().disconnect();
        }
        return (com.valsalor.proactisc.application.Application) Application.getSingleton();
    }

    /**
     * Must not be called on the event thread, since invokeAndWait throws an Error there.
     */
    public static <T> T onEventThread(final Callable<T> step) throws Exception {
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(step.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    public static void waitFor(String what, Condition condition) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT_MS;
        // The condition is tested before the deadline, so one that already holds returns at once;
        // a timeout throws AssertionError so JUnit reports a failure.
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Polling every 20 ms gives at most about 1000 checks before the timeout.
            Thread.sleep(20);
        }
    }

    /** Waits for a showing dialog of the given name. */
    public static JDialog dialogNamed(final String name) throws Exception {
        final AtomicReference<JDialog> found = new AtomicReference<JDialog>();
        waitFor(name, () -> {
            found.set(onEventThread(() -> {
                for (Window w : Window.getWindows()) {
                    // Matches the component name set with setName, not the window title.
                    if (w instanceof JDialog && w.isShowing() && name.equals(w.getName())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }));
            return found.get() != null;
        });
        return found.get();
    }

    /** Waits for a showing option pane, answers it with the value and returns its message. */
    public static String answerOptionPane(final int value) throws Exception {
        final AtomicReference<JOptionPane> pane = new AtomicReference<JOptionPane>();
        waitFor("an option pane", () -> {
            pane.set(onEventThread(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        // Takes the first option pane found in the content pane of any showing
                        // dialog.
                        final JOptionPane p = find(((JDialog) w).getContentPane(), JOptionPane.class);
                        if (p != null) {
                            return p;
                        }
                    }
                }
                return null;
            }));
            return pane.get() != null;
        });
        return onEventThread(() -> {
            // The message is read before answering, because setting the value closes a dialog
            // created by JOptionPane; e.g. OK_OPTION is set as Integer 0.
            final String message = String.valueOf(pane.get().getMessage());
            pane.get().setValue(Integer.valueOf(value));
            return message;
        });
    }

    /**
     * Depth first in component order, returning the first match; the root itself is never tested.
     */
    public static <T extends Component> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                final T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Component findNamed(Container root, String name) {
        for (Component c : root.getComponents()) {
            // Components without a name are skipped, since equals with null is false; name itself
            // must not be null.
            if (name.equals(c.getName())) {
                return c;
            }
            if (c instanceof Container) {
                final Component found = findNamed((Container) c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A SID of the classpath whose spec is the given one. */
    public static String sidFor(String specFileName) throws Exception {
        // test resources hold a /sid folder of their own: look in every one on the class path
        final java.util.Enumeration<java.net.URL> dirs = AppTestSupport.class.getClassLoader().getResources("sid");
        while (dirs.hasMoreElements()) {
            // Each "sid" resource must be a folder on the file system, because its URL is turned
            // into a File and listed.
            for (File f : new File(dirs.nextElement().toURI()).listFiles()) {
                final String content = new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8").trim();
                // The whole trimmed file must equal "spec=" plus the name, e.g.
                // "spec=ProActISC1.sid_spec" for ProActISC1.sid_spec.
                if (f.getName().endsWith(".sid") && content.equals("spec=" + specFileName)) {
                    // The SID is the file name without ".sid", e.g. "A1.sid" gives "A1".
                    return f.getName().substring(0, f.getName().length() - ".sid".length());
                }
            }
        }
        throw new AssertionError("no SID with " + specFileName);
    }
}
