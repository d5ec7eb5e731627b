package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;

import java.text.DecimalFormat;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Two LEDs for one alarm or shutdown: one shows the live flag, the other the logged (stored) flag.
 * A flag is on when its value is non-zero. Both LEDs show their off icon while no value is known.
 */
public class LoggedAlarmShutdownLedController implements ParameterValueChangedListener
{

  private static final DecimalFormat FORMAT = new DecimalFormat("0");

  private final JLabel _label;
  private final JLabel _loggedLabel;
  private final Icon _onIcon;
  private final Icon _offIcon;
  private final Icon _loggedOnIcon;
  private final Icon _loggedOffIcon;

  private volatile Parameter _param;
  private volatile Parameter _loggedParam;

  public LoggedAlarmShutdownLedController(JLabel label, JLabel loggedLabel, Icon onIcon, Icon offIcon,
      Icon loggedOnIcon, Icon loggedOffIcon)
  {
    _label = label;
    _loggedLabel = loggedLabel;
    _onIcon = onIcon;
    _offIcon = offIcon;
    _loggedOnIcon = loggedOnIcon;
    _loggedOffIcon = loggedOffIcon;
    showValues(null, null);
  }

  /**
   * Starts listening to both parameters and shows their present values.
   */
  public void setParameters(Parameter param, Parameter loggedParam)
  {
    stopListeningToUpdates();
    _param = param;
    _loggedParam = loggedParam;
    param.addValueChangedListener(this);
    loggedParam.addValueChangedListener(this);
    refreshValue();
  }

  /**
   * Stops listening but keeps the parameters and the LEDs as they are.
   */
  public void stopListeningToUpdates()
  {
    Parameter param = _param;
    Parameter loggedParam = _loggedParam;
    if (param != null)
    {
      param.removeValueChangedListener(this);
    }
    if (loggedParam != null)
    {
      loggedParam.removeValueChangedListener(this);
    }
  }

  /**
   * Stops listening, forgets the parameters and turns both LEDs off.
   */
  public void clearParameter()
  {
    stopListeningToUpdates();
    _param = null;
    _loggedParam = null;
    showValues(null, null);
  }

  /**
   * Shows the values the parameters hold now, without reading them from the control.
   */
  public void refreshValue()
  {
    Parameter param = _param;
    Parameter loggedParam = _loggedParam;
    showValues(param == null ? null : param.value(), loggedParam == null ? null : loggedParam.value());
  }

  @Override
  public boolean parameterChangedNotification() throws InterruptedException
  {
    refreshValue();
    return false;
  }

  private static boolean isOn(DataType value)
  {
    return value != null && DataType.toDouble(value, FORMAT) != 0;
  }

  /**
   * Notifications arrive off the Swing thread, so the icons are set on it.
   */
  private void showValues(DataType value, DataType loggedValue)
  {
    final Icon icon = isOn(value) ? _onIcon : _offIcon;
    final Icon loggedIcon = isOn(loggedValue) ? _loggedOnIcon : _loggedOffIcon;
    Runnable update = new Runnable()
    {
      @Override
      public void run()
      {
        _label.setIcon(icon);
        _loggedLabel.setIcon(loggedIcon);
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

}
