/*
 * Drives the Position Verification wizard opened from the main menu. openWizard finds the menu
 * item by its action command, posts its click to the event thread and polls until a WizardDialog
 * shows; the third test does the same steps inline. One test stops and restarts the trend and
 * checks that a time span set in its Properties dialog carries over to the next opening. Another
 * dismisses the safety prompt and checks that the mode stays normal. The last waits for samples on
 * every pen, switches to manual position mode, and uses a polling thread to see blocks 7 and 8
 * being saved after Finish, with the mode back to normal.
 */
package com.valsalor.proactisc.gui.dynamicsedit;

import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.answerMessage;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.click;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.connect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.disconnect;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.find;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.mainWindow;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.onEventThread;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.showingWindow;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.waitClosed;
import static com.valsalor.proactisc.gui.strokecalibration.WizardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valsalor.application.AppTestSupport;
import com.valsalor.proactisc.gui.dynamicsedit.WizardDialog;
import com.valsalor.standin.StandInControl;
import com.valsalor.trending.StripChart;
import com.valsalor.trending.StripChartPen;
import com.valsalor.trending.StripChartPropertiesDlg;

import java.awt.Container;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;

import org.junit.After;
import org.junit.Test;

/**
 * Tools > Position Verification on a P-Series control: the trend draws its three pens live, the
 * manual position test mode switches the control mode, and OK saves the position control block
 * and the control mode, back in normal mode.
 */
public class PositionVerificationWizardTest
{
   /**
    * Read through displayableString, so the asserts compare enum names such as "_NORMAL_MODE".
    */
   private static final String MODE = "AppMain.c._ControlMode";

   private StandInControl _control;

   @After
   public void tearDown() throws Exception
   {
      // A wizard still open, such as the one closedSafetyPromptKeepsNormalMode leaves behind, is
      // disposed on the event thread before disconnecting, so it does not stay on screen into the
      // next test.
      for (java.awt.Window w : java.awt.Window.getWindows())
         if (w instanceof WizardDialog)
            onEventThread(() -> { w.dispose(); return null; });
      disconnect();
      if (_control != null)
         _control.stop();
   }

   /**
    * Walks the menu tree (bar, menus, popups, items) depth-first and matches on the action command
    * rather than the visible text; returns null when no item matches.
    */
   private static JMenuItem menuItem(MenuElement root, String command)
   {
      for (MenuElement e : root.getSubElements())
      {
         if (e instanceof JMenuItem && command.equals(((JMenuItem) e).getActionCommand()))
            return (JMenuItem) e;
         final JMenuItem found = menuItem(e, command);
         if (found != null)
            return found;
      }
      return null;
   }

   private static WizardDialog openWizard() throws Exception
   {
      final JMenuItem item = onEventThread(() -> menuItem(((JFrame) mainWindow()).getJMenuBar(), "createPosWizardDialog"));
      // The click is posted rather than waited for, so the test thread is not held while the
      // click's handler runs; the wizard is then found by polling.
      javax.swing.SwingUtilities.invokeLater(item::doClick);
      waitFor("wizard", () -> showingWindow(WizardDialog.class) != null);
      return showingWindow(WizardDialog.class);
   }

   /**
    * Stop Chart freezes the trend and Start runs it again; a time span set in the Properties
    * dialog applies to the chart and comes back when the wizard is opened again.
    */
   @Test
   public void chartStopsStartsAndKeepsItsPropertiesForTheNextOpening() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final WizardDialog dialog = openWizard();
      final StripChart chart = onEventThread(() -> (StripChart) find(dialog, "StripChart"));
      final AbstractButton stopStart = onEventThread(() -> (AbstractButton) find(dialog, "StopStartChartButton"));
      click(dialog, "StopStartChartButton");
      // The chart state and the button text are read in one event-thread call, so both belong to
      // the same moment.
      waitFor("stopped", () -> onEventThread(() -> !chart.isRunning() && "Start".equals(stopStart.getText())));
      click(dialog, "StopStartChartButton");
      waitFor("running", () -> onEventThread(() -> chart.isRunning() && "Stop".equals(stopStart.getText())));

      click(dialog, "ChartPropertiesButton");
      waitFor("properties dialog", () -> showingWindow(StripChartPropertiesDlg.class) != null);
      final StripChartPropertiesDlg properties = showingWindow(StripChartPropertiesDlg.class);
      onEventThread(() -> {
         // The first text field in the Properties dialog is taken as the time span; pressing the
         // default button applies it.
         AppTestSupport.find(properties.getContentPane(), JTextField.class).setText("20");
         properties.getRootPane().getDefaultButton().doClick();
         return null;
      });
      // The default button ran synchronously in the call above, so the span can be checked at
      // once.
      assertEquals(20, (int) onEventThread(chart::getTimeSpan));

      click(dialog, "CancelButton");
      waitClosed(dialog);
      final WizardDialog dialog2 = openWizard();
      final StripChart chart2 = onEventThread(() -> (StripChart) find(dialog2, "StripChart"));
      // A new chart instance shows that the span of 20 comes back from kept properties, not from
      // reusing the old chart.
      assertFalse(chart2 == chart);
      assertEquals(20, (int) onEventThread(chart2::getTimeSpan));
   }

   /** Closing the safety prompt instead of answering it keeps the control in normal mode. */
   @Test
   public void closedSafetyPromptKeepsNormalMode() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final WizardDialog dialog = openWizard();
      final Container panel = onEventThread(() -> (Container) find(dialog, "PositionVerificationPanel"));
      click(panel, "EnableManualPositionCheckBox");
      // The prompt is found by its exact text and dismissed without a Yes.
      answerMessage("Make sure unit is in safe state prior to selecting a manual mode.\nDo you want to continue?");
      // There is no change to poll for, so a fixed wait gives a mode switch time to show up; one
      // arriving later would not be seen.
      Thread.sleep(1000);
      assertEquals("_NORMAL_MODE", _control.get(MODE).displayableString());
   }

   @Test
   public void trendsLiveTestModeSwitchesModeAndOkSaves() throws Exception
   {
      _control = connect("5418-6133 NEW");
      final JMenuItem item = onEventThread(() -> menuItem(((JFrame) mainWindow()).getJMenuBar(), "createPosWizardDialog"));
      javax.swing.SwingUtilities.invokeLater(item::doClick);
      waitFor("wizard", () -> showingWindow(WizardDialog.class) != null);
      final WizardDialog dialog = showingWindow(WizardDialog.class);

      final StripChart chart = onEventThread(() -> (StripChart) find(dialog, "StripChart"));
      // At least five samples per pen shows that every pen is trended live; a chart with no pens
      // would pass at once.
      waitFor("samples on every pen", () -> {
         for (StripChartPen pen : chart.getPens())
            if (pen.getSampleCount() < 5)
               return false;
         return true;
      });

      // the state's own panel (the dialog's host panel holds hidden copies of the same fields)
      final Container panel = onEventThread(() -> (Container) find(dialog, "PositionVerificationPanel"));
      click(panel, "EnableManualPositionCheckBox");
      AppTestSupport.answerOptionPane(JOptionPane.YES_OPTION);
      waitFor("manual position mode", () -> "_MANUAL_POSITION_MODE".equals(_control.get(MODE).displayableString()));

      // A concurrent set because the spy thread adds while waitFor reads on another thread.
      final Set<String> saves = ConcurrentHashMap.newKeySet();
      // The save request holds a block number only for a while, so it is sampled every 20 ms and
      // every distinct value seen is kept; the order of values is not recorded.
      final Thread spy = new Thread(() -> {
         while (!Thread.currentThread().isInterrupted())
         {
            saves.add(_control.get("_ParameterBlockSaveRequest").displayableString());
            // An interrupt during sleep ends the thread, and the loop test ends it if the
            // interrupt comes between sleeps.
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
         }
      });
      spy.start();
      try
      {
         click(dialog, "FinishButton");
         waitClosed(dialog);
         // the saves run behind a working dialog that keeps the main window disabled
         waitFor("saves of blocks 7 and 8", () -> saves.contains("7") && saves.contains("8")
               && onEventThread(() -> mainWindow().isEnabled()));
      }
      finally
      {
         // Stopping the spy in finally keeps it from polling on after a failed wait.
         spy.interrupt();
      }
      // Checked once the saves are seen and the main window is enabled again, as the wizard's
      // Finish returns the control to normal mode.
      assertEquals("_NORMAL_MODE", _control.get(MODE).displayableString());
   }
}
