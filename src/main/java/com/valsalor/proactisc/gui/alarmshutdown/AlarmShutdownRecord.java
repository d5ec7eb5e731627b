package com.valsalor.proactisc.gui.alarmshutdown;

/**
 * One alarm or shutdown as listed to the user: its display text, the flag parameter that shows it
 * is active and, for controls that log faults, the flag parameter that shows it was logged.
 */
public class AlarmShutdownRecord
{

  private final String _displayable;
  private final String _paramName;
  private final String _loggedParamName;

  /**
   * A record without a logged flag; loggedName() returns null.
   */
  public AlarmShutdownRecord(String displayable, String paramName)
  {
    this(displayable, paramName, null);
  }

  public AlarmShutdownRecord(String displayable, String paramName, String loggedParamName)
  {
    _displayable = displayable;
    _paramName = paramName;
    _loggedParamName = loggedParamName;
  }

  public String displayableString()
  {
    return _displayable;
  }

  /**
   * Name of the live flag parameter.
   */
  public String name()
  {
    return _paramName;
  }

  /**
   * Name of the logged (stored) flag parameter, or null if the record has none.
   */
  public String loggedName()
  {
    return _loggedParamName;
  }

  @Override
  public String toString()
  {
    return _displayable;
  }

}
