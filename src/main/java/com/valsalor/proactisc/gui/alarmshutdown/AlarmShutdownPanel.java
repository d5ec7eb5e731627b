package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.application.Application;
import com.valsalor.gui.formatters.LocalFormat;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Alarm/shutdown tab for controls that log faults: the LED panel, with a live and a logged LED per
 * entry, above two buttons. "Reset" writes 1 to the live reset parameter and "Reset Logged" writes
 * 1 to the stored-reset parameter. The buttons are enabled only while parameters are available.
 */
public class AlarmShutdownPanel extends JPanel implements ParameterCommunicationStatusListener
{

  private AlarmShutdownLedPanel _ledPanel;
  private JButton _resetButton;
  private JButton _resetLoggedButton;
  private volatile String _resetParamName;
  private volatile String _resetStoredParamName;
  private volatile ParameterNamespace _paramNamespace;

  public AlarmShutdownPanel()
  {
    super();
    initialize();
  }

  private void initialize()
  {
    setLayout(new BorderLayout());
    add(new JScrollPane(getLedPanel()), BorderLayout.CENTER);

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.setName("ButtonPanel");
    buttonPanel.add(getResetButton());
    buttonPanel.add(getResetLoggedButton());
    add(buttonPanel, BorderLayout.SOUTH);
    setButtonsEnabled(false);
  }

  AlarmShutdownLedPanel getLedPanel()
  {
    if (_ledPanel == null)
    {
      _ledPanel = new AlarmShutdownLedPanel();
      _ledPanel.setName("LedPanel");
    }
    return _ledPanel;
  }

  JButton getResetButton()
  {
    if (_resetButton == null)
    {
      _resetButton = new JButton("Reset");
      _resetButton.setName("ResetButton");
      _resetButton.setToolTipText("Reset the active alarms and shutdowns");
      _resetButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          reset(_resetParamName);
        }
      });
    }
    return _resetButton;
  }

  JButton getResetLoggedButton()
  {
    if (_resetLoggedButton == null)
    {
      _resetLoggedButton = new JButton("Reset Logged");
      _resetLoggedButton.setName("ResetLoggedButton");
      _resetLoggedButton.setToolTipText("Clear the logged alarms and shutdowns");
      _resetLoggedButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          reset(_resetStoredParamName);
        }
      });
    }
    return _resetLoggedButton;
  }

  public void setLedPanelController(AlarmShutdownController controller)
  {
    controller.setLedPanel(getLedPanel());
  }

  /**
   * Names of the parameters written by the "Reset" and "Reset Logged" buttons. The panel then
   * listens for communication status, which enables the buttons while connected.
   */
  public void setResetButtonsParamNames(String resetParamName, String resetStoredParamName)
      throws InterruptedException
  {
    _resetParamName = resetParamName;
    _resetStoredParamName = resetStoredParamName;
    Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
  }

  @Override
  public void parametersAvailable(ParameterNamespace paramNamespace)
  {
    _paramNamespace = paramNamespace;
    setButtonsEnabled(true);
  }

  @Override
  public void parametersUnavailable()
  {
    _paramNamespace = null;
    setButtonsEnabled(false);
  }

  @Override
  public void bandwidthNeeded()
  {
  }

  @Override
  public void bandwidthNotNeeded()
  {
  }

  private void setButtonsEnabled(final boolean enabled)
  {
    Runnable update = new Runnable()
    {
      @Override
      public void run()
      {
        getResetButton().setEnabled(enabled);
        getResetLoggedButton().setEnabled(enabled);
      }
    };
    if (SwingUtilities.isEventDispatchThread())
    {
      update.run();
    }
    else
    {
      SwingUtilities.invokeLater(update);
    }
  }

  /**
   * Writes 1 to the parameter off the Swing thread; does nothing while no parameters are available
   * or no name is set.
   */
  private void reset(final String paramName)
  {
    final ParameterNamespace namespace = _paramNamespace;
    if (paramName == null || namespace == null)
    {
      return;
    }
    Thread writer = new Thread("Reset " + paramName)
    {
      @Override
      public void run()
      {
        try
        {
          writeOne(namespace.parameter(paramName));
        }
        catch (InterruptedException e)
        {
          // the write is abandoned
        }
        catch (Exception e)
        {
          showError("Unable to reset " + paramName + ". " + e.getMessage());
        }
      }
    };
    writer.setDaemon(true);
    writer.start();
  }

  /**
   * The text "1" is parsed by the parameter's own type, so a short, unsigned short or boolean reset
   * parameter each gets a value of its type (no read needed first).
   */
  private static void writeOne(Parameter param) throws Exception
  {
    param.writeValue("1", LocalFormat.get());
  }

  private void showError(final String message)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        Application.showErrorDialog(AlarmShutdownPanel.this, message);
      }
    });
  }

}
