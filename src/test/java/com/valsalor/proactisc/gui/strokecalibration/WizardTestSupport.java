package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.standin.StandInControl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Connects the tool (the product's Application) to a stand-in control and drives dialogs the way a
 * user would: wait for a named component, click it, answer message boxes. Shared by the wizard and
 * dynamics dialog tests.
 */
public final class WizardTestSupport
{

   private WizardTestSupport()
   {
   }

   /**
    * Starts a stand-in for the SID and connects the tool to it. The Application is created once
    * per JVM; later calls reconnect it to the new stand-in.
    */
   public static StandInControl connect(String sid) throws Exception
   {
      final StandInControl control = StandInControl.start(sid, 0);
      if (Application.getSingleton() == null)
      {
         final File settings = File.createTempFile("servicetool", ".properties");
         settings.deleteOnExit();
         final Properties props = new Properties();
         props.setProperty("ControlHost", "127.0.0.1");
         props.setProperty("ControlPort", Integer.toString(control.getPort()));
         try (OutputStream out = new FileOutputStream(settings))
         {
            props.store(out, null);
         }
         System.setProperty("servicetool.settings", settings.getPath());
         onEventThread(() -> {
            OSAdjustment.initialize();
            new com.valsalor.proactisc.application.Application().start();
            return null;
         });
      }
      else
      {
         disconnect();
         Application.getSingleton().getProperties().setProperty("ControlPort", Integer.toString(control.getPort()));
      }
      Application.getSingleton().connect();
      waitFor("connection", () -> Application.getSingleton().isConnected() && Application.getControlApp() != null);
      return control;
   }

   public static void disconnect() throws Exception
   {
      if (Application.getSingleton() != null && Application.getSingleton().isConnected())
         Application.getSingleton().disconnect();
   }

   public static Frame mainWindow()
   {
      return Application.getSingleton().getMainWindow();
   }

   public interface Condition
   {
      boolean holds() throws Exception;
   }

   public static void waitFor(String what, Condition condition) throws Exception
   {
      com.valsalor.application.AppTestSupport.waitFor(what, condition::holds);
   }

   public static <T> T onEventThread(final Callable<T> callable) throws Exception
   {
      final AtomicReference<T> result = new AtomicReference<>();
      final AtomicReference<Exception> failure = new AtomicReference<>();
      SwingUtilities.invokeAndWait(() -> {
         try
         {
            result.set(callable.call());
         }
         catch (Exception e)
         {
            failure.set(e);
         }
      });
      if (failure.get() != null)
         throw failure.get();
      return result.get();
   }

   /** The showing component with this name inside root, or null. */
   public static Component find(Container root, String name)
   {
      for (Component c : root.getComponents())
      {
         if (name.equals(c.getName()) && c.isShowing())
            return c;
         if (c instanceof Container)
         {
            final Component found = find((Container) c, name);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** Waits until the panel of the named wizard step is shown. */
   public static void waitForStep(final Container root, final String panelName) throws Exception
   {
      waitFor(panelName, () -> onEventThread(() -> find(root, panelName) != null));
   }

   /** Waits until the named button is showing and enabled, then clicks it on the event thread. */
   public static void click(final Container root, final String name) throws Exception
   {
      waitFor(name + " enabled", () -> onEventThread(() -> {
         final Component c = find(root, name);
         return c != null && c.isEnabled();
      }));
      // doClick is posted, not waited for: a click may open a modal message box.
      SwingUtilities.invokeLater(() -> ((AbstractButton) find(root, name)).doClick());
   }

   /** Waits for a message box with exactly this text, closes it and returns. */
   public static void answerMessage(final String message) throws Exception
   {
      waitFor("message \"" + message + "\"", () -> onEventThread(() -> {
         for (Window w : Window.getWindows())
         {
            if (w instanceof JDialog && w.isShowing())
            {
               final JOptionPane pane = findOptionPane((JDialog) w);
               if (pane != null && message.equals(String.valueOf(pane.getMessage())))
               {
                  w.setVisible(false);
                  w.dispose();
                  return true;
               }
            }
         }
         return false;
      }));
   }

   private static JOptionPane findOptionPane(Container root)
   {
      for (Component c : root.getComponents())
      {
         if (c instanceof JOptionPane)
            return (JOptionPane) c;
         if (c instanceof Container)
         {
            final JOptionPane found = findOptionPane((Container) c);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** Creates a wizard dialog for the machine and shows it without blocking the test. */
   public static WizardDialog openWizard(final WizardStateMachine machine) throws Exception
   {
      return onEventThread(() -> {
         final WizardDialog dialog = new WizardDialog(mainWindow());
         dialog.setStateMachine(machine);
         dialog.setModal(false);
         dialog.setVisible(true);
         return dialog;
      });
   }

   public static void waitClosed(final Window window) throws Exception
   {
      waitFor("window closed", () -> onEventThread(() -> !window.isShowing()));
   }

   /** A SID of the classpath whose spec is the given one (e.g. ProActISC1.sid_spec). */
   public static String sidFor(String specFileName) throws Exception
   {
      return com.valsalor.application.AppTestSupport.sidFor(specFileName);
   }

   /** The showing window of the given class, or null. */
   public static <T extends Window> T showingWindow(final Class<T> type) throws Exception
   {
      return onEventThread(() -> {
         for (Window w : Window.getWindows())
         {
            if (type.isInstance(w) && w.isShowing())
               return type.cast(w);
         }
         return null;
      });
   }

   public static double number(StandInControl control, String name)
   {
      return DataType.toDouble(control.get(name), new java.text.DecimalFormat());
   }
}
