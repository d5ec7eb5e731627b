package com.valsalor.application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JMenuItem;

/**
 * The ActionListener shared by the menu items. A menu item's action command names a public
 * no-argument method; when the item fires, that method is called on every object registered for
 * the item with addActionCommandListener. The calls run on the Swing event thread (the methods
 * show modal dialogs; long work starts its own thread). An exception thrown by the method is
 * shown in an error dialog.
 */
public class ActionCommandDispatcher implements ActionListener {
    private static final ActionCommandDispatcher SINGLETON = new ActionCommandDispatcher();

    private final Map<JMenuItem, List<Object>> _listeners = new WeakHashMap<JMenuItem, List<Object>>();

    public static ActionCommandDispatcher getSingleton() {
        return SINGLETON;
    }

    /** Sends the action command of menuItem to listener from now on. */
    public synchronized void addActionCommandListener(Object listener, JMenuItem menuItem) {
        List<Object> targets = _listeners.get(menuItem);
        if (targets == null) {
            targets = new ArrayList<Object>();
            _listeners.put(menuItem, targets);
        }
        if (!targets.contains(listener)) {
            targets.add(listener);
        }
    }

    public void actionPerformed(ActionEvent e) {
        final List<Object> targets;
        synchronized (this) {
            final List<Object> registered = _listeners.get(e.getSource());
            if (registered == null) {
                return;
            }
            targets = new ArrayList<Object>(registered);
        }
        final String command = e.getActionCommand();
        for (Object target : targets) {
            dispatch(target, command);
        }
    }

    /** Calls the public no-argument method named command on target. */
    void dispatch(Object target, String command) {
        final Method method;
        try {
            method = target.getClass().getMethod(command);
        } catch (NoSuchMethodException e) {
            System.err.println("No action " + command + "() in " + target.getClass().getName());
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(target);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                return;
            }
            cause.printStackTrace();
            Application.showErrorDialog(Application.getSingleton() == null ? null : Application.getSingleton().getMainWindow(),
                    "The action \"" + command + "\" failed: " + cause);
        } catch (IllegalAccessException e) {
            System.err.println("Action " + command + "() in " + target.getClass().getName() + " is not accessible");
        }
    }
}
