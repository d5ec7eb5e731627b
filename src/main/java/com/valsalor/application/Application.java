/*
 * Runs the service tool: it loads the settings file when constructed, owns the main window, and
 * manages at most one connection to a control, guarded by _connectionLock and the _connected and
 * _connecting flags. connect opens a ServLinkConnection, looks up the SID specification named by
 * the control's application id, creates the matching ControlApplication by reflection, publishes
 * everything under the lock, initializes the control application on the Swing event thread, and
 * only then sends parametersAvailable to the registered listeners. doDisconnect undoes these steps
 * in reverse and empties the listener list. A configuration load first writes the values on a
 * worker thread, then saves one EE group after another through SaveToEEStatusListener callbacks.
 * Dialogs and window changes go to the event thread through runOnEventThread, which waits for them
 * to finish.
 */
package com.valsalor.application;

import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.ConnectionStatusPanel;
import com.valsalor.gui.MainWindow;
import com.valsalor.gui.MenuBarWithConfigurationMenus;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.WorkingSplashDialog;
import com.valsalor.gui.configuration.ConfigurationWindow;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.ServLinkConnection;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecification;
import com.valsalor.sidspecification.SidSpecificationFileFilter;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The generic service tool. It owns the main window, the settings, the connection to a control
 * and the control application made for it, and the list of ParameterCommunicationStatusListeners.
 * The menu actions are its public no-argument methods, called by the ActionCommandDispatcher on
 * the Swing event thread. The product subclass supplies names, SID lists and dialogs.
 */
public abstract class Application {
    /** System property naming the settings file. */
    public static final String SETTINGS_FILE_PROPERTY = "servicetool.settings";
    /** Settings keys. */
    public static final String CONTROL_HOST_KEY = "ControlHost";
    /**
     * connectNow trims this value and parses it as an int; text that is not a number shows an
     * error and ends the connection attempt.
     */
    public static final String CONTROL_PORT_KEY = "ControlPort";
    /**
     * getConfigFileProperty reads this key, and setConfigFileProperty writes it and saves the
     * settings file straight away.
     */
    public static final String CONFIGURATION_FOLDER_KEY = "ConfigurationFolder";

    /**
     * Used when the settings lack the key, so a first run with no settings file connects to
     * localhost on the default port.
     */
    private static final String DEFAULT_CONTROL_HOST = "localhost";
    /**
     * Kept as text so that the default goes through the same trim-and-parse as a value read from
     * the settings.
     */
    private static final String DEFAULT_CONTROL_PORT = "5418";
    private static final Color TITLE_COLOR = new Color(204, 204, 255);

    /**
     * Set by the constructor, so it holds the instance built last; the static dialog helpers read
     * it for their title and work while it is still null.
     */
    private static Application _singleton;
    /**
     * Written under _connectionLock by connectNow and cleared by doDisconnect outside the lock;
     * readers copy it to a local first, so a concurrent disconnect cannot null it between their
     * check and their use.
     */
    private static volatile ControlApplication _controlApp;

    /**
     * Filled once by loadSettings in the constructor, changed by setConfigFileProperty, written
     * out by saveSettings.
     */
    private final Properties _properties = new Properties();
    private final File _settingsFile;
    private MainWindow _mainWindow;

    /**
     * Guards the listener list, the _connecting and _fatalErrorPending flags, and the publishing
     * and clearing of the connection fields together with _connected.
     */
    private final Object _connectionLock = new Object();
    /**
     * doDisconnect empties this list, so a listener has to register again for each new connection.
     */
    private final List<ParameterCommunicationStatusListener> _statusListeners = new ArrayList<ParameterCommunicationStatusListener>();
    /** Set once the control application is initialized; registering listeners then get it at once. */
    private ParameterNamespace _availableNamespace;
    /**
     * Volatile so isConnected and the worker threads can read it without taking _connectionLock;
     * it is changed only under that lock.
     */
    private volatile boolean _connected;
    /**
     * True only while connectNow runs, so a second connect is refused even before _connected has
     * been set.
     */
    private boolean _connecting;
    /**
     * True from the first respondToFatalError until its message is closed and the disconnect is
     * done; calls made in between do nothing.
     */
    private boolean _fatalErrorPending;
    /**
     * The connection, namespace and live group manager are set together in connectNow;
     * doDisconnect nulls them in its last step.
     */
    private ServLinkConnection _connection;
    private ServlinkParameterNamespace _parameterNamespace;
    private LiveParameterGroupManager _liveParamGroupMgr;

    /**
     * Set only once a control application has been created for the chosen SID; a failed lookup
     * leaves the earlier name in place.
     */
    private String _lastSelectedSidFileName;
    /**
     * Starts at 0 and is only changed inside the synchronized getNextConfigurationFileName, so the
     * first name handed out is Configuration1.
     */
    private int _configurationCount;

    /**
     * _settingsFile has to be assigned before loadSettings runs, because loadSettings reads it;
     * this constructor runs before the subclass constructor does.
     */
    protected Application() {
        _singleton = this;
        // A path given in the system property takes precedence; otherwise the file lies in the
        // user's home folder.
        _settingsFile = new File(System.getProperty(SETTINGS_FILE_PROPERTY,
                new File(System.getProperty("user.home"), ".proactisc-servicetool.properties").getPath()));
        // Read errors are only printed, so construction always finishes, possibly with empty
        // settings.
        loadSettings();
    }

    public static Application getSingleton() {
        return _singleton;
    }

    /** The control application of the connected control; null when not connected. */
    public static ControlApplication getControlApp() {
        return _controlApp;
    }

    public static void showInformationDialog(Component parent, String message) {
        showMessage(parent, message, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showErrorDialog(Component parent, String message) {
        showMessage(parent, message, JOptionPane.ERROR_MESSAGE);
    }

    /** Modal message box, shown on the Swing event thread; returns when it is closed. */
    private static void showMessage(final Component parent, final String message, final int type) {
        // With no Application yet the title is empty, so the static dialogs work before any
        // instance exists.
        final String title = _singleton == null ? "" : _singleton.getServiceToolName();
        // runOnEventThread waits, so a worker thread that calls this stays blocked until the user
        // closes the message.
        runOnEventThread(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(parent, message, title, type);
            }
        });
    }

    /** Yes/No question on the Swing event thread; true for Yes. */
    private boolean confirm(final Component parent, final String message) {
        // The one-element array carries the answer out of the anonymous Runnable; it stays false
        // if the wait is interrupted before the dialog has run.
        final boolean[] yes = new boolean[1];
        runOnEventThread(new Runnable() {
            public void run() {
                // Closing the dialog without choosing gives CLOSED_OPTION, which counts as No.
                yes[0] = JOptionPane.showConfirmDialog(parent, message, getServiceToolName(),
                        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
            }
        });
        return yes[0];
    }

    /** Runs the task on the Swing event thread and waits for it. */
    static void runOnEventThread(Runnable task) {
        // On the event thread the task runs directly, because invokeAndWait throws an Error when
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            // An interrupt restores the flag and returns without waiting; the task may still run
            // later, and the caller gets no exception.
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            // The task's own exception is unwrapped so the caller sees it as it was; checked
            // causes are wrapped in a RuntimeException.
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public MainWindow getMainWindow() {
        return _mainWindow;
    }

    /**
     * Null until a connection is published; doDisconnect nulls it again.
     */
    public ParameterNamespace getParameterNamespace() {
        return _parameterNamespace;
    }

    public LiveParameterGroupManager getLiveParamGroupMgr() {
        return _liveParamGroupMgr;
    }

    /**
     * Reads the volatile flag without the lock, so any thread can call it; the answer can change
     * right after it returns.
     */
    public boolean isConnected() {
        return _connected;
    }

    /**
     * Registers the listener for parametersAvailable/Unavailable and the bandwidth calls. While
     * connected, the listener is given parametersAvailable at once (in the calling thread).
     */
    public void addParameterCommunicationStatusChangedListener(ParameterCommunicationStatusListener l) throws InterruptedException {
        // The listener is added under the lock, but parametersAvailable is called after the lock
        // is released, so other threads are not held up while the listener runs.
        final ParameterNamespace available;
        synchronized (_connectionLock) {
            // A listener already in the list is ignored, so it never gets a second immediate
            // parametersAvailable.
            if (_statusListeners.contains(l)) {
                return;
            }
            _statusListeners.add(l);
            // The namespace is read in the same locked block that adds the listener, and
            // connectNow sets it and copies the list in one locked block too. The listener
            // therefore gets parametersAvailable exactly once: here if the namespace was already
            // set, otherwise through connectNow's copy.
            available = _availableNamespace;
        }
        if (available != null) {
            l.parametersAvailable(available);
        }
    }

    public void removeParameterCommunicationStatusListener(ParameterCommunicationStatusListener l) {
        synchronized (_connectionLock) {
            _statusListeners.remove(l);
        }
    }

    /**
     * Returns a copy made under the lock, so callbacks can run without the lock while other
     * threads change the list.
     */
    private List<ParameterCommunicationStatusListener> statusListeners() {
        synchronized (_connectionLock) {
            return new ArrayList<ParameterCommunicationStatusListener>(_statusListeners);
        }
    }

    /** Name for a new configuration: Configuration1, Configuration2, ... */
    public synchronized String getNextConfigurationFileName() {
        // Pre-increment: the first call returns Configuration1 and the second Configuration2.
        return "Configuration" + (++_configurationCount);
    }

    public ApplicationId getApplicationId() {
        // The field is read once, so the null check and the call use the same connection even if a
        // disconnect clears the field in between.
        final ServLinkConnection connection = _connection;
        return connection == null ? null : connection.getApplicationId();
    }

    public Session getSession() {
        final ServLinkConnection connection = _connection;
        return connection == null ? null : connection.getSession();
    }

    /** Tells every listener that the bandwidth is needed elsewhere (they leave the live group). */
    public void bandwidthNeeded() {
        // Goes through a snapshot of the listeners; an interrupt restores the flag and skips the
        // listeners not yet told.
        for (ParameterCommunicationStatusListener l : statusListeners()) {
            try {
                l.bandwidthNeeded();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Tells every listener that the bandwidth is free again. */
    public void bandwidthNotNeeded() {
        // Same as bandwidthNeeded: a snapshot of the listeners, and an interrupt ends the loop
        // with the flag restored.
        for (ParameterCommunicationStatusListener l : statusListeners()) {
            try {
                l.bandwidthNotNeeded();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The SID name last chosen for a new configuration. */
    public String getLastSelectedSidFileName() {
        return _lastSelectedSidFileName;
    }

    /**
     * Used as the title of every message and confirm dialog and of the main window; subclasses
     * override it and the other product details below.
     */
    public String getServiceToolName() {
        return "Service Tool";
    }

    public String getServiceToolVersion() {
        return "";
    }

    public String getDeviceName() {
        return "control";
    }

    /** Expiration date of the tool; "" = none. */
    public String getExpirationDate() {
        return "";
    }

    /** The settings; they are kept in the settings file between runs. */
    public Properties getProperties() {
        return _properties;
    }

    private void loadSettings() {
        // A missing settings file is not an error; the settings simply stay empty.
        if (!_settingsFile.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(_settingsFile)) {
            _properties.load(in);
        } catch (IOException | IllegalArgumentException e) {
            System.err.println("Unable to read the settings file " + _settingsFile + ": " + e.getMessage());
        }
    }

    /** Writes the settings file. */
    public void saveSettings() {
        // FileOutputStream replaces the whole file; store writes a header comment with the tool
        // name and then every key.
        try (OutputStream out = new FileOutputStream(_settingsFile)) {
            _properties.store(out, getServiceToolName() + " settings");
        } catch (IOException e) {
            System.err.println("Unable to write the settings file " + _settingsFile + ": " + e.getMessage());
        }
    }

    /**
     * Shows the main window with an error message, then disconnects. Repeated calls while the
     * message is showing are ignored.
     */
    public void respondToFatalError(final String message) {
        // The check and the set happen under one lock, so only the first of several concurrent
        // callers starts the thread.
        synchronized (_connectionLock) {
            if (_fatalErrorPending) {
                return;
            }
            _fatalErrorPending = true;
        }
        // A thread of its own, because the message waits for the user and doDisconnect waits on
        // the event thread; the caller returns at once, and the disconnect happens only after the
        // message is closed.
        new Thread(new Runnable() {
            public void run() {
                try {
                    showErrorDialog(_mainWindow, message);
                    doDisconnect();
                } finally {
                    synchronized (_connectionLock) {
                        _fatalErrorPending = false;
                    }
                }
            }
        }, "fatal-error").start();
    }

    public String[] getSidSpecNames() {
        // An empty default; a product subclass returns its own names.
        return new String[0];
    }

    public boolean isBeta() {
        return false;
    }

    /** Asks for the SID of a new configuration; the SID name, or null when cancelled. */
    protected abstract String createServiceInterfaceSelectionDialog() throws InterruptedException;

    // ------------------------------------------------------------------ menu actions

    /** File > New Configuration...: a configuration with the defaults of a chosen SID. */
    public void createConfigWindow() throws InterruptedException {
        // Null means the selection dialog was cancelled, and nothing else happens.
        final String sidName = createServiceInterfaceSelectionDialog();
        if (sidName == null) {
            return;
        }
        ControlApplication controlApp = null;
        String specFileName = null;
        // The finally block resets the cursor on every path, including the failures below.
        setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            // If this call throws, specFileName stays null and the not-found message names the SID
            // instead.
            specFileName = SidSpecification.getSpecFileNameForSid(sidName);
            // extractSpecName gives the class name that createNewControlAppInstance adds to the
            // package name.
            controlApp = createNewControlAppInstance(SidSpecificationFileFilter.extractSpecName(specFileName));
            _lastSelectedSidFileName = sidName;
            // The control application exists only to build this window; the finally block disposes
            // of it on every path, success included.
            final JFrame configWindow = controlApp.createConfigWindow();
            if (configWindow != null) {
                setupWindow(configWindow);
            }
        } catch (SidSpecificationFileNotFoundException e) {
            onServiceInterfaceDefinitionNotFound(specFileName == null ? sidName : specFileName);
        } catch (InvalidSidSpecFileException e) {
            onServiceInterfaceDefinitionInvalid();
        } catch (ClassNotFoundException e) {
            // At this point specFileName is set, because the lookup succeeded before the class
            // could be looked for.
            onControlAppNotFound(specFileName);
        } finally {
            if (controlApp != null) {
                controlApp.dispose();
            }
            setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /** File > Open Configuration File...: a configuration read from a file. */
    public abstract void createConfigWindowFromFile() throws InterruptedException;

    /** File > Open Control Configuration...: the configuration read from the connected control. */
    public void createConfigurationFromControl() throws InterruptedException {
        // Copied once, so the check and the call below use the same control application even if a
        // disconnect clears the field.
        final ControlApplication controlApp = _controlApp;
        if (!isConnected() || controlApp == null) {
            showInformationDialog(_mainWindow, "You must connect to the " + getDeviceName() + " before you can open its configuration.");
            return;
        }
        // The configuration window and its panels are Swing components, so they are built here on
        // the event thread; the values are read from the control meanwhile.
        final JFrame configWindow;
        setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            configWindow = controlApp.createConfigurationFromControl();
        } catch (InvalidSidSpecFileException e) {
            onServiceInterfaceDefinitionInvalid();
            return;
        } catch (SidSpecificationFileNotFoundException e) {
            // A missing specification is reported by the control application's identifier, not by
            // a file name.
            onServiceInterfaceDefinitionNotFound(controlApp.getIdentifier());
            return;
        } finally {
            setMainWindowCursor(Cursor.getDefaultCursor());
        }
        // A null window is not shown, and no further message appears.
        if (configWindow != null) {
            setupWindow(configWindow);
        }
    }

    /** Communication > Connect...: connects to the control at the ControlHost/ControlPort settings. */
    public void connect() throws InterruptedException {
        // On the event thread the connection work moves to its own thread, because it blocks on
        // the network and waits for event-thread tasks, which would freeze the GUI. An interrupt
        // there drops the attempt silently.
        if (SwingUtilities.isEventDispatchThread()) {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        doConnect();
                    } catch (InterruptedException e) {
                        // the connection attempt is abandoned
                    }
                }
            }, "connect").start();
            return;
        }
        // Called from any other thread, the caller blocks until the attempt has succeeded or
        // failed.
        doConnect();
    }

    private void doConnect() throws InterruptedException {
        // Check and set under one lock, so when a connection exists or an attempt is running, the
        // second caller only gets a message.
        synchronized (_connectionLock) {
            if (_connected || _connecting) {
                showInformationDialog(_mainWindow, "The " + getDeviceName() + " is already connected.");
                return;
            }
            _connecting = true;
        }
        try {
            connectNow();
        } finally {
            // The finally block clears _connecting on every exit, so a failed attempt does not
            // block later ones.
            synchronized (_connectionLock) {
                _connecting = false;
            }
        }
    }

    private void connectNow() throws InterruptedException {
        final String host = _properties.getProperty(CONTROL_HOST_KEY, DEFAULT_CONTROL_HOST);
        final String portText = _properties.getProperty(CONTROL_PORT_KEY, DEFAULT_CONTROL_PORT);
        final int port;
        try {
            // Spaces around the number are allowed by the trim; with no setting, "5418" parses to
            // port 5418.
            port = Integer.parseInt(portText.trim());
        } catch (NumberFormatException e) {
            showErrorDialog(_mainWindow, "The setting " + CONTROL_PORT_KEY + " is not a port number: " + portText);
            return;
        }
        // The status line shows the target before the connection opens, for example
        // "localhost:5418" when there are no settings.
        setStatusText("Connecting...", host + ":" + port);
        setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        ServLinkConnection connection = null;
        try {
            try {
                connection = ServLinkConnection.open(host, port);
            } catch (IOException e) {
                // No state has been published yet, so resetting the status line and showing the
                // error is enough.
                setStatusText("Not connected", " ");
                showErrorDialog(_mainWindow, "Unable to connect to the " + getDeviceName() + " at " + host + ":" + port + ":\n" + e.getMessage());
                return;
            }
            // The control reports its SID as its application id, and that SID selects the
            // specification file and the control application class.
            final String sidName = connection.getApplicationId().asString();
            final String specFileName;
            final ServlinkParameterNamespace namespace;
            final ControlApplication controlApp;
            try {
                // Each failure in this block closes the connection and resets the status line
                // before the message appears; nothing has been published, so no half-set-up
                // connection is left.
                specFileName = SidSpecification.getSpecFileNameForSid(sidName);
                namespace = connection.createNamespace(specFileName);
                controlApp = createNewControlAppInstance(SidSpecificationFileFilter.extractSpecName(specFileName));
            } catch (SidSpecificationFileNotFoundException e) {
                connection.close();
                setStatusText("Not connected", " ");
                onServiceInterfaceDefinitionNotFound(sidName);
                return;
            } catch (InvalidSidSpecFileException e) {
                connection.close();
                setStatusText("Not connected", " ");
                onServiceInterfaceDefinitionInvalid();
                return;
            } catch (ClassNotFoundException e) {
                connection.close();
                setStatusText("Not connected", " ");
                onControlAppNotFound(sidName);
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
                connection.close();
                setStatusText("Not connected", " ");
                showErrorDialog(_mainWindow, "Unable to set up the " + getDeviceName() + " " + sidName + ":\n" + e);
                return;
            }

            // This final copy is captured by the lost-connection callback and compared later, so a
            // loss reported by an older connection is ignored.
            final ServLinkConnection openConnection = connection;
            // The five fields are published in one locked block, and _connected is set before
            // initialize, so the failure path below can undo everything with doDisconnect.
            synchronized (_connectionLock) {
                _connection = connection;
                _parameterNamespace = namespace;
                _liveParamGroupMgr = connection.getLiveParameterGroupManager();
                _controlApp = controlApp;
                _connected = true;
            }
            // Set after publishing, so that onConnectionLost's identity check matches this
            // connection.
            connection.setConnectionLostListener(new Runnable() {
                public void run() {
                    onConnectionLost(openConnection);
                }
            });

            // Catching Throwable inside the task and handing it out through the array lets
            // connectNow tear the connection down itself instead of having the error thrown out of
            // runOnEventThread.
            final Throwable[] failure = new Throwable[1];
            runOnEventThread(new Runnable() {
                public void run() {
                    try {
                        controlApp.initialize(_mainWindow);
                        fitMainWindowToContent();
                    } catch (Throwable e) {
                        failure[0] = e;
                    }
                }
            });
            if (failure[0] != null) {
                failure[0].printStackTrace();
                // The teardown comes first, so the error appears after the content panel and
                // control application are gone.
                doDisconnect();
                showErrorDialog(_mainWindow, "Unable to set up the " + getDeviceName() + " " + sidName + ":\n" + failure[0]);
                return;
            }
            // The serial is shown only when a session with a control id exists, for example "
            // (serial 123)".
            final String controlId = connection.getSession() == null ? null : connection.getSession().getControlId();
            setStatusText("Connected", sidName + (controlId == null ? "" : "  (serial " + controlId + ")") + "  at " + host + ":" + port);

            final List<ParameterCommunicationStatusListener> listeners;
            synchronized (_connectionLock) {
                // If a disconnect or a newer connection came while initialize ran, the listeners
                // are not told and the namespace is not made available.
                if (!_connected || _connection != openConnection) {
                    return;
                }
                // Setting the namespace and copying the list in one locked block pairs with
                // addParameterCommunicationStatusChangedListener, so no listener is missed or told
                // twice.
                _availableNamespace = namespace;
                listeners = new ArrayList<ParameterCommunicationStatusListener>(_statusListeners);
            }
            for (ParameterCommunicationStatusListener l : listeners) {
                try {
                    // The listeners run without the lock; a RuntimeException from one is printed
                    // and the rest are still told.
                    l.parametersAvailable(namespace);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // The outer finally resets the cursor after every return above.
            setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /** Grows the main window to the preferred size of its content, never shrinking it. */
    private void fitMainWindowToContent() {
        final Dimension preferred = _mainWindow.getPreferredSize();
        final Dimension size = _mainWindow.getSize();
        // The window only grows: at 800x600 with a preferred size of 900x500 it becomes 900x600.
        if (preferred.width > size.width || preferred.height > size.height) {
            _mainWindow.setSize(Math.max(preferred.width, size.width), Math.max(preferred.height, size.height));
        }
        // validate runs even without a resize, so the new content is laid out.
        _mainWindow.validate();
    }

    private void onConnectionLost(final ServLinkConnection connection) {
        // A quick check in the caller's thread ignores losses from a connection that has already
        // been replaced or closed.
        if (_connection != connection) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                // Checked again, because the connection may have changed between starting the
                // thread and running it; the work runs on its own thread, so the callback returns
                // at once.
                if (_connection != connection) {
                    return;
                }
                doDisconnect();
                // The message comes after the teardown, and this thread waits until the user
                // closes it.
                showErrorDialog(_mainWindow, "Communication with the " + getDeviceName() + " has been lost.");
            }
        }, "connection-lost").start();
    }

    /** Communication > Disconnect. */
    public void disconnect() throws InterruptedException {
        // As with connect, the event thread hands the work to a new thread, because doDisconnect
        // waits for event-thread tasks.
        if (SwingUtilities.isEventDispatchThread()) {
            new Thread(new Runnable() {
                public void run() {
                    doDisconnect();
                }
            }, "disconnect").start();
            return;
        }
        doDisconnect();
    }

    /**
     * Tells every listener parametersUnavailable, disposes of the control application, removes
     * its content panel and menu bar and closes the connection. The listener list is emptied: what
     * registered belonged to the control application of this connection.
     */
    private void doDisconnect() {
        final List<ParameterCommunicationStatusListener> listeners;
        final ControlApplication controlApp;
        final ServLinkConnection connection;
        synchronized (_connectionLock) {
            // _connected is cleared in the same block as the check, so of several concurrent calls
            // only one tears the connection down.
            if (!_connected) {
                return;
            }
            _connected = false;
            _availableNamespace = null;
            listeners = new ArrayList<ParameterCommunicationStatusListener>(_statusListeners);
            // The listeners are removed while being told parametersUnavailable; whoever wants the
            // next connection has to register again.
            _statusListeners.clear();
            controlApp = _controlApp;
            connection = _connection;
        }
        for (ParameterCommunicationStatusListener l : listeners) {
            try {
                l.parametersUnavailable();
            } catch (InterruptedException e) {
                // An interrupt restores the flag but the loop goes on, so every listener is still
                // told.
                Thread.currentThread().interrupt();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Cleared before dispose, so getControlApp no longer hands out a control application that
        // is being disposed of.
        _controlApp = null;
        if (controlApp != null) {
            try {
                controlApp.dispose();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (_mainWindow != null) {
            // runOnEventThread waits here, so the content panel is gone and the status line reset
            // before the connection is closed.
            runOnEventThread(new Runnable() {
                public void run() {
                    final JPanel contentPanel = _mainWindow.removeContentPanel();
                    if (contentPanel instanceof PanelWithControllers) {
                        try {
                            ((PanelWithControllers) contentPanel).dispose();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    // The status panel is cast to ConnectionStatusPanel; its summaries are cleared
                    // and its text reset to the disconnected state.
                    final ConnectionStatusPanel statusPanel = (ConnectionStatusPanel) _mainWindow.getStatusPanel();
                    statusPanel.clearSummaries();
                    statusPanel.setConnectionText("Not connected", " ");
                    // A new menu bar replaces the one the control application may have changed,
                    // giving back the menus of a tool with no connection.
                    _mainWindow.setMenuBar(new MenuBarWithConfigurationMenus(_mainWindow));
                }
            });
        }
        if (connection != null) {
            // _connection still names this connection here, so a loss callback during close would
            // pass onConnectionLost's check and show the lost-communication message; clearing the
            // listener first prevents that.
            connection.setConnectionLostListener(null);
            connection.close();
        }
        synchronized (_connectionLock) {
            // The fields are cleared only if no new connection has been published in the meantime;
            // otherwise the newer connection's fields stay.
            if (!_connected) {
                _connection = null;
                _parameterNamespace = null;
                _liveParamGroupMgr = null;
            }
        }
    }

    /** File > Exit: saves the settings, disconnects and ends the program. */
    public void exit() {
        // The settings are saved first, so they are kept even if the disconnect fails; the program
        // always exits with status 0.
        saveSettings();
        doDisconnect();
        System.exit(0);
    }

    /** Help > About... */
    public abstract void createHelpAboutDialog();

    // ------------------------------------------------------------------ configuration load

    /**
     * Loads the configuration into the connected control: the checks (connection, control state,
     * completeness), then every configuration value is written to the control's parameter of the
     * same name (read-only parameters, names the control lacks and values removed from the
     * configuration's properties are skipped), then each group of
     * getConfigurationSaveGroupNumbers() is saved to EE in turn. A working dialog shows meanwhile;
     * a failure is reported, and onConfigurationLoadComplete() is called at the end.
     */
    public void loadConfigurationToControl(Component configurationWindow, Configuration configuration) throws InterruptedException {
        final ControlApplication controlApp = _controlApp;
        // The checks run in order: connection, control state, completeness, then the optional
        // values; the first that fails ends the load before anything is written.
        if (!isConnected() || controlApp == null) {
            showInformationDialog(configurationWindow, "You must connect to the " + getDeviceName() + " before you can load the configuration.");
            return;
        }
        if (!controlApp.isControlInCorrectStateForLoadOfConfiguration()) {
            // A control in the wrong state returns without a message from this method.
            return;
        }
        if (!configuration.isComplete()) {
            showErrorDialog(configurationWindow, configuration.getIncompleteErrorString());
            return;
        }
        // Missing optional values only trigger a warning; answering No cancels the load.
        if (!configuration.isOptionallyComplete() && !confirm(configurationWindow, configuration.getIncompleteWarningString())) {
            return;
        }
        // The group numbers and the EE save parameter name are taken from the control application
        // at this moment.
        final ConfigurationLoad load = new ConfigurationLoad(configurationWindow, configuration,
                controlApp.getConfigurationSaveGroupNumbers(), controlApp.getEESaveParameterName());
        // start returns once the working dialog is showing; the writes and saves go on without the
        // caller.
        load.start();
    }

    /** Called after a configuration has been loaded to the control. */
    public void onConfigurationLoadComplete() {
    }

    /** One load of a configuration: writes on a worker thread, then the EE saves one by one. */
    private final class ConfigurationLoad implements SaveToEEStatusListener {
        private final Component _window;
        private final Configuration _configuration;
        /**
         * A copy, so later changes to the caller's array do not affect the load; null becomes an
         * empty array, in which case finish follows the writes directly.
         */
        private final int[] _groups;
        private final String _saveParameterName;
        /**
         * Filled by writeValues and reported all at once by finish, after any other failure
         * message.
         */
        private final List<String> _writeFailures = new ArrayList<String>();
        private WorkingSplashDialog _splash;
        /**
         * Index of the next group to save; once a save has started, _next - 1 is the group in
         * progress.
         */
        private int _next;

        ConfigurationLoad(Component window, Configuration configuration, int[] groups, String saveParameterName) {
            _window = window;
            _configuration = configuration;
            _groups = groups == null ? new int[0] : groups.clone();
            _saveParameterName = saveParameterName;
        }

        void start() {
            // runOnEventThread waits, so the dialog is visible and the cursor set before the
            // worker thread starts.
            runOnEventThread(new Runnable() {
                public void run() {
                    _splash = showWorkingDialog("Loading...", "Loading the configuration. Please wait...", _window);
                    if (_window != null) {
                        _window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    }
                }
            });
            // The writes run on a worker thread; on success, invokeLater starts the EE saves on
            // the event thread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        writeValues();
                    } catch (InterruptedException e) {
                        // An interrupt or a runtime failure during the writes ends the load with a
                        // message, and no group is saved.
                        finish("The load was interrupted.");
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        finish(e.toString());
                        return;
                    }
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            saveNext();
                        }
                    });
                }
            }, "configuration-load").start();
        }

        private void writeValues() throws InterruptedException {
            final ParameterNamespace live = getParameterNamespace();
            // Without a live namespace the IllegalStateException becomes the failure message shown
            // by finish.
            if (live == null) {
                throw new IllegalStateException("The " + getDeviceName() + " is not connected.");
            }
            final ParameterNamespace offline = _configuration.getParameterNamespace();
            final Properties values = _configuration.getParameterProperties();
            for (String name : _configuration.getParameterNames()) {
                // The properties are looked up by the lower-cased name, so "MaxSpeed" is written
                // only when the key "maxspeed" is present; names the control lacks are skipped as
                // well.
                if (!values.containsKey(name.toLowerCase()) || !live.hasParameter(name)) {
                    continue;
                }
                try {
                    final Parameter offlineParam = offline.parameter(name);
                    final Parameter liveParam = live.parameter(name);
                    // A parameter is skipped when it is read-only on either side, the
                    // configuration or the control.
                    if (isReadOnly(offlineParam) || isReadOnly(liveParam)) {
                        continue;
                    }
                    final DataType value = offlineParam.value();
                    // Parameters without a value are not written.
                    if (value != null) {
                        ServlinkParameter.writeAllowedValue(liveParam, value);
                    }
                } catch (ParameterNotAvailableException e) {
                    // not in one of the namespaces after all: skipped
                } catch (RuntimeException e) {
                    // A failed write is recorded as "name: message" and the loop goes on with the
                    // next name.
                    _writeFailures.add(name + ": " + e.getMessage());
                }
            }
        }

        /** Runs on the Swing event thread. */
        private void saveNext() {
            // After the last group, finish(null) shows a message only if some writes failed.
            if (_next >= _groups.length) {
                finish(null);
                return;
            }
            // The connection is checked before each group, so a loss between saves ends the load
            // with a message.
            if (!isConnected()) {
                finish("The connection to the " + getDeviceName() + " has been lost.");
                return;
            }
            try {
                // _next is advanced before the save starts, so the callbacks find the current
                // group at _next - 1; this load is passed as the listener.
                new SaveToEE(_groups[_next++], this, _saveParameterName);
            } catch (RuntimeException e) {
                finish("Unable to save to EE: " + e.getMessage());
            }
        }

        public void onSaveToEEFinished() {
            // Each finished save starts the next, so only one group is saved at a time.
            saveNext();
        }

        public void onSaveToEEFailure(String failure) {
            // With groups {3, 5} and the second save failing, _next is 2, so the message names
            // group 5.
            finish("Saving group " + _groups[_next - 1] + " to EE failed: " + failure);
        }

        private void finish(final String failure) {
            // Always runs on the event thread: it closes the dialog, resets the cursor and
            // reports. onConfigurationLoadComplete is called whenever the connection still stands,
            // even after a failure.
            runOnEventThread(new Runnable() {
                public void run() {
                    closeWorkingDialog(_splash);
                    if (_window != null) {
                        _window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                    String message = failure;
                    if (!_writeFailures.isEmpty()) {
                        final StringBuilder text = new StringBuilder("These values could not be written:\n");
                        for (String each : _writeFailures) {
                            text.append(each).append('\n');
                        }
                        // With no other failure and one write failure, only the list of failed
                        // writes is shown.
                        message = failure == null ? text.toString() : failure + "\n\n" + text;
                    }
                    if (message != null) {
                        showErrorDialog(_window, "The configuration was not loaded completely.\n\n" + message);
                    }
                    if (isConnected()) {
                        onConfigurationLoadComplete();
                    }
                }
            });
        }
    }

    private static boolean isReadOnly(Parameter parameter) {
        // Parameters of any other type count as writable.
        if (parameter instanceof ServlinkParameter) {
            return ((ServlinkParameter) parameter).getAccessType() == AccessType.READ_ONLY;
        }
        if (parameter instanceof OfflineParameter) {
            return ((OfflineParameter) parameter).getAccessType() == AccessType.READ_ONLY;
        }
        return false;
    }

    /** Shows a working dialog centred on the owner; runs on the Swing event thread. */
    private static WorkingSplashDialog showWorkingDialog(String title, String message, Component owner) {
        final WorkingSplashDialog splash = new WorkingSplashDialog(title, message);
        final Insets insets = splash.getInsets();
        // The dialog grows by its insets on each side.
        splash.setSize(splash.getWidth() + insets.left + insets.right, splash.getHeight() + insets.top + insets.bottom);
        // The dialog is centred on the owner, or on the screen when the owner is null.
        splash.setLocationRelativeTo(owner);
        splash.setVisible(true);
        return splash;
    }

    private static void closeWorkingDialog(WorkingSplashDialog splash) {
        // Accepts null, because _splash can be missing when the load ends early.
        if (splash != null) {
            splash.setVisible(false);
            splash.dispose();
        }
    }

    // ------------------------------------------------------------------ start and helpers

    /** Opens the main window with the menus of a tool without a connected control. */
    public void start() {
        runOnEventThread(new Runnable() {
            public void run() {
                // Built on the event thread; the call waits until the window is visible, so
                // getMainWindow is set when start returns.
                _mainWindow = new MainWindow(getServiceToolName());
                // The 800x600 size is passed through OSAdjustment.dim before it is applied.
                _mainWindow.setSize(OSAdjustment.dim(new Dimension(800, 600)));
                _mainWindow.setMenuBar(new MenuBarWithConfigurationMenus(_mainWindow));
                _mainWindow.setLocationRelativeTo(null);
                _mainWindow.setVisible(true);
            }
        });
    }

    /**
     * A new instance of the control application class getControlAppClassPackageName() + "." +
     * controlAppName, made with its no-argument constructor.
     */
    protected ControlApplication createNewControlAppInstance(String controlAppName) throws ClassNotFoundException {
        // The class name is the package plus the name, for example "a.b" and "Foo" give "a.b.Foo";
        // an unknown class throws ClassNotFoundException to the caller.
        final Class<?> controlAppClass = Class.forName(getControlAppClassPackageName() + "." + controlAppName);
        try {
            return (ControlApplication) controlAppClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /** Package of the control application classes: that of the product's Application subclass. */
    protected String getControlAppClassPackageName() {
        Class<?> productClass = getClass();
        // The walk stops at the direct subclass of Application, so with Application <- ProductApp
        // <- TestApp it uses ProductApp's package.
        while (productClass.getSuperclass() != Application.class) {
            productClass = productClass.getSuperclass();
        }
        return productClass.getPackage().getName();
    }

    /** Folder the configuration file chooser starts in: the last configuration folder used. */
    public String getConfigFileProperty() {
        // Defaults to the user's home folder when no folder has been remembered.
        return _properties.getProperty(CONFIGURATION_FOLDER_KEY, System.getProperty("user.home"));
    }

    /** Remembers the last configuration folder (saved in the settings file). */
    public void setConfigFileProperty(String folder) {
        // The settings file is written only when the folder actually changes.
        if (!folder.equals(_properties.getProperty(CONFIGURATION_FOLDER_KEY))) {
            _properties.setProperty(CONFIGURATION_FOLDER_KEY, folder);
            saveSettings();
        }
    }

    public void setMainWindowCursor(final Cursor cursor) {
        // Does nothing before start has created the main window.
        if (_mainWindow != null) {
            _mainWindow.setCursor(cursor);
        }
    }

    private void setStatusText(final String connection, final String control) {
        if (_mainWindow == null) {
            return;
        }
        // invokeLater does not wait, so connectNow can update the status line from its worker
        // thread without blocking; updates run in the order they were posted.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((ConnectionStatusPanel) _mainWindow.getStatusPanel()).setConnectionText(connection, control);
            }
        });
    }

    /**
     * Shows a new window (a configuration window): sized to its content, placed over the main
     * window, made visible. The folder of a configuration read from a file is remembered.
     */
    public void setupWindow(final JFrame window) {
        if (window instanceof ConfigurationWindow) {
            final File file = ((ConfigurationWindow) window).getConfiguration().getFile();
            // The folder is remembered only when the file has a parent folder.
            if (file != null && file.getAbsoluteFile().getParentFile() != null) {
                setConfigFileProperty(file.getAbsoluteFile().getParent());
            }
        }
        runOnEventThread(new Runnable() {
            public void run() {
                // pack sizes the window to its content, which is then cut to the screen size. It
                // is placed 30 pixels right of and below the main window and kept on screen: with
                // a 1920x1080 screen, the main window at (1800, 100) and a 400x300 window, it goes
                // to (1520, 130).
                window.pack();
                final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
                window.setSize(Math.min(window.getWidth(), screen.width), Math.min(window.getHeight(), screen.height));
                if (_mainWindow != null && _mainWindow.isShowing()) {
                    final Point location = _mainWindow.getLocationOnScreen();
                    window.setLocation(Math.max(0, Math.min(location.x + 30, screen.width - window.getWidth())),
                            Math.max(0, Math.min(location.y + 30, screen.height - window.getHeight())));
                } else {
                    // Without a visible main window, the window is centred on the screen.
                    window.setLocationRelativeTo(null);
                }
                window.setVisible(true);
            }
        });
    }

    public void onServiceInterfaceDefinitionInvalid() {
        showErrorDialog(_mainWindow, "The service interface definition (SID specification) file is invalid.");
    }

    public void onServiceInterfaceDefinitionNotFound(String identifier) {
        showErrorDialog(_mainWindow, "No service interface definition (SID specification) was found for " + identifier + ".");
    }

    /** A configuration file of another version; nothing is shown when the user declined to load it. */
    public void onIncorrectConfigruationVersion(IncorrectConfigruationVersionException e) {
        if (e.getMessage() != null) {
            showErrorDialog(_mainWindow, "The configuration file " + e.getMessage() + " is not a configuration of this version of "
                    + getServiceToolName() + ".");
        }
    }

    /**
     * Callers pass either the specification file name or the SID name.
     */
    public void onControlAppNotFound(String name) {
        showErrorDialog(_mainWindow, "There is no control application for " + name + ".");
    }

    /** Background of title labels. */
    public static Color getTitleColor() {
        return TITLE_COLOR;
    }
}
