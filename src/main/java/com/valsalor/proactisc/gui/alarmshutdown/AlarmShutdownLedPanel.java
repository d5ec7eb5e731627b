package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Grid of alarm/shutdown indicators filled by an AlarmShutdownController. Each entry shows the
 * live flag LED, the logged flag LED and the display text; entries fill columns of
 * setLedsPerColumn rows from the top left.
 */
public class AlarmShutdownLedPanel extends PanelWithLoggedAlarmShutdownLedControllers
{

  private int _ledsPerColumn = 9;
  private int _ledCount = 0;
  /** True while the bound parameters are counted in the live update group. */
  private boolean _inLiveGroup = false;

  public AlarmShutdownLedPanel()
  {
    super();
    setLayout(new GridBagLayout());
  }

  /**
   * Adds one entry. position is the slot to fill, counted down the columns; -1 appends.
   * The entry is bound to its parameters when the panel next learns they are available.
   */
  public void add(String parameterName, String loggedParameterName, String displayText, Icon onIcon,
      Icon offIcon, Icon loggedOnIcon, Icon loggedOffIcon, int position)
  {
    if (_ledCount == 0)
    {
      removeAll();
      addFiller();
    }
    int slot = position < 0 ? _ledCount : position;
    _ledCount++;

    JLabel ledLabel = new JLabel(offIcon);
    ledLabel.setToolTipText("Active");
    JLabel loggedLedLabel = new JLabel(loggedOffIcon);
    loggedLedLabel.setToolTipText("Logged");
    JLabel textLabel = new JLabel(displayText);

    JPanel entry = new JPanel(new GridBagLayout());
    entry.setName(displayText);
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(0, 0, 0, 4);
    entry.add(ledLabel, c);
    entry.add(loggedLedLabel, c);
    entry.add(textLabel, c);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = slot / _ledsPerColumn;
    constraints.gridy = slot % _ledsPerColumn;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(2, 4, 2, 12);
    add(entry, constraints);

    addController(new LoggedAlarmShutdownLedController(ledLabel, loggedLedLabel, onIcon, offIcon,
        loggedOnIcon, loggedOffIcon), parameterName, loggedParameterName, true);

    revalidate();
    repaint();
  }

  /**
   * Unbinds and removes every entry and any message. The panel also stops listening for
   * communication status, so the next initializeParameterCommunicationStatusChangeListener binds
   * the new entries once only.
   */
  public void removeAllLeds()
  {
    removeParameterCommunicationStatusListener();
    if (_inLiveGroup)
    {
      try
      {
        bandwidthNeeded();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
    removeAllControllers();
    removeAll();
    _ledCount = 0;
    revalidate();
    repaint();
  }

  public void setLedsPerColumn(int ledsPerColumn)
  {
    _ledsPerColumn = ledsPerColumn;
  }

  /**
   * Shows the message in place of the entries, for a list that is empty.
   */
  public void setNoLedsMessage(String message)
  {
    removeAll();
    JLabel label = new JLabel(message);
    label.setName("NoLedsMessage");
    add(label, new GridBagConstraints());
    revalidate();
    repaint();
  }

  @Override
  void addParameterBindings(ParameterNamespace paramNamespace) throws InterruptedException
  {
    _inLiveGroup = true;
    super.addParameterBindings(paramNamespace);
  }

  @Override
  public void bandwidthNeeded() throws InterruptedException
  {
    _inLiveGroup = false;
    super.bandwidthNeeded();
  }

  @Override
  public void bandwidthNotNeeded() throws InterruptedException
  {
    super.bandwidthNotNeeded();
    _inLiveGroup = true;
  }

  @Override
  public void parametersUnavailable()
  {
    _inLiveGroup = false;
    super.parametersUnavailable();
  }

  /**
   * Takes the spare space below and right of the entries, so they stay at the top left.
   */
  private void addFiller()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 100;
    constraints.gridy = 100;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    add(new JPanel(), constraints);
  }

}
