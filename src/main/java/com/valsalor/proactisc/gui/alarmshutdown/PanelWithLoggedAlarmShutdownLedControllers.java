/*
 * Holds LED controllers, each paired with a live and a logged parameter name, and binds them to
 * parameters when the application reports that parameters are available. Binding, unbinding and
 * listener removal are queued on the Swing thread. bandwidthNeeded detaches the controllers and
 * takes their parameters out of the live group, and bandwidthNotNeeded attaches them again.
 * Controllers must be added before binding, and
 * initializeParameterCommunicationStatusChangeListener must run for any callback to arrive.
 */
package com.valsalor.proactisc.gui.alarmshutdown;

import com.valsalor.application.Application;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PanelWithLoggedAlarmShutdownLedControllers extends JPanel implements ParameterCommunicationStatusListener
{

  /**
   * Immutable pairing of a controller with its two parameter names and whether it should receive
   * live updates.
   */
  private class ControllerRecord
  {

    final LoggedAlarmShutdownLedController _controller;
    final String _parameterName;
    final String _loggedParameterName;
    /**
     * Live updates are used only when this is true and both parameters are ServlinkParameter
     * instances; otherwise values are read once.
     */
    final boolean _isUpdating;

    public ControllerRecord(LoggedAlarmShutdownLedController controller,
        String parameterName, String loggedParameterName, boolean isUpdating)
    {
      super();
      _controller = controller;
      _parameterName = parameterName;
      _loggedParameterName = loggedParameterName;
      _isUpdating = isUpdating;
    }

  }

  /**
   * Raw list of ControllerRecord entries in the order they were added, so every loop casts each
   * item back to ControllerRecord.
   */
  private ArrayList _controllerRecords = new ArrayList();
  /**
   * Saved by addParameterBindings so the bandwidth callbacks can look up the same names again, and
   * null until the first binding.
   */
  private ParameterNamespace _paramNamespace;

  public void addController(LoggedAlarmShutdownLedController controller, String parameterName,
      String loggedParameterName, boolean isUpdating)
  {
    _controllerRecords.add(new ControllerRecord(controller, parameterName, loggedParameterName, isUpdating));
  }

  /**
   * Stores the namespace, then for each record looks up both parameters, hands them to its
   * controller, and either joins them to the live group or asks each one for a single value.
   */
  void addParameterBindings(ParameterNamespace paramNamespace) throws InterruptedException
  {
    _paramNamespace = paramNamespace;

    Iterator iter = _controllerRecords.iterator();
    while (iter.hasNext())
    {
      Parameter param = null;
      Parameter loggedParam = null;
      ControllerRecord record = (ControllerRecord)iter.next();
      // Both lookups share one try block, so if either name is missing the whole record is skipped
      // and its controller gets no parameters.
      try
      {
        param = paramNamespace.parameter(record._parameterName);
        loggedParam = paramNamespace.parameter(record._loggedParameterName);
      }
      catch (ParameterNotAvailableException e)
      {
        //fail silently
        continue;
      }

      //call method to add interface components to the parameter
      record._controller.setParameters(param, loggedParam);

      // A record marked updating whose parameters are not both ServlinkParameter falls through to
      // the one-off updateValue calls.
      if (record._isUpdating && param instanceof ServlinkParameter && loggedParam instanceof ServlinkParameter)
      {
        Application.getSingleton().getLiveParamGroupMgr().addToGroup(param, 250);
        Application.getSingleton().getLiveParamGroupMgr().addToGroup(loggedParam, 250);
      }
      else
      {
        param.updateValue();
        loggedParam.updateValue();
      }
    }

  }

  /**
   * Stops the controllers listening to updates and removes their parameters
   * from the live update group.
   */
  @Override
  public void bandwidthNeeded() throws InterruptedException
  {
    //first remove all of the interface components from the parameters
    Iterator iter = _controllerRecords.iterator();
    while (iter.hasNext())
    {
      Parameter param = null;
      Parameter loggedParam = null;
      ControllerRecord record = (ControllerRecord)iter.next();
      try
      {
        // If either lookup throws, the rest of the block is skipped, so that controller is neither
        // stopped nor removed from the group.
        param = _paramNamespace.parameter(record._parameterName);
        loggedParam = _paramNamespace.parameter(record._loggedParameterName);

        record._controller.stopListeningToUpdates();
        if (record._isUpdating && param instanceof ServlinkParameter && loggedParam instanceof ServlinkParameter)
        {
          // Passes the same 250 that the binding methods give to addToGroup.
          Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(param, 250);
          Application.getSingleton().getLiveParamGroupMgr().removeFromGroup(loggedParam, 250);
        }
      }
      catch (ParameterNotAvailableException e)
      {
        //fail silently
      }
    }
  }

  /**
   * Reverses bandwidthNeeded: looks up both parameters again through the saved namespace and
   * reattaches them. It then restores live updates, or calls the controller's refreshValue, rather
   * than the parameters' updateValue used in addParameterBindings.
   */
  @Override
  public void bandwidthNotNeeded() throws InterruptedException
  {
    Iterator iter = _controllerRecords.iterator();
    while (iter.hasNext())
    {
      Parameter param = null;
      Parameter loggedParam = null;
      ControllerRecord record = (ControllerRecord)iter.next();
      try
      {
        param  = _paramNamespace.parameter(record._parameterName);
        loggedParam = _paramNamespace.parameter(record._loggedParameterName);

        //set the interface components to a value
        record._controller.setParameters(param, loggedParam);

        if (record._isUpdating && param instanceof ServlinkParameter && loggedParam instanceof ServlinkParameter)
        {
          Application.getSingleton().getLiveParamGroupMgr().addToGroup(param, 250);
          Application.getSingleton().getLiveParamGroupMgr().addToGroup(loggedParam, 250);
        }
        else
        {
          record._controller.refreshValue();
        }
      }
      catch (ParameterNotAvailableException e)
      {
        //fail silently
      }
    }
  }

  /**
   * Clears the bindings at once on the caller's thread, while listener removal is queued behind
   * any Swing work already waiting, such as a pending binding.
   */
  public void dispose()
  {
    removeParameterBindings();

    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        Application.getSingleton().removeParameterCommunicationStatusListener(
            PanelWithLoggedAlarmShutdownLedControllers.this);
      }
    });
  }

  /**
   * An InterruptedException is swallowed, so the caller cannot tell whether registration
   * succeeded.
   */
  public void initializeParameterCommunicationStatusChangeListener()
  {
    try
    {
      Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
    }
    catch (InterruptedException e)
    {
      //Fail silently.
    }
  }

  /* Binds the controllers to their parameters on the Swing thread
   * when the ParameterNamespace becomes available.
   */
  @Override
  public void parametersAvailable(final ParameterNamespace paramNamespace)
  {
    // Every exception thrown by binding is discarded, so a failure partway through leaves the
    // remaining records unbound.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          addParameterBindings(paramNamespace);
        }
        catch (InterruptedException e)
        {
          //Fail silently
        }
        catch (Exception e)
        {
          // ignore
        }
      }
    });
  }

  @Override
  public void parametersUnavailable()
  {
    // Queued to the Swing thread like binding, so the two run in the order they arrive.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        removeParameterBindings();
      }
    });
  }

  /**
   * Unbinds before emptying the list, so no controller that is cleared here is reached by later
   * callbacks.
   */
  protected void removeAllControllers()
  {
    removeParameterBindings();
    _controllerRecords.clear();
  }

  /**
   * Only calls clearParameter on each controller; the live group and the saved namespace are left
   * as they are.
   */
  void removeParameterBindings()
  {
    Iterator iter = _controllerRecords.iterator();
    while (iter.hasNext())
    {
      ControllerRecord record = (ControllerRecord)iter.next();
      record._controller.clearParameter();
    }
  }

  /**
   * Removes the listener at once, unlike the queued removal in dispose.
   */
  public void removeParameterCommunicationStatusListener()
  {
    Application.getSingleton().removeParameterCommunicationStatusListener(this);
  }

}
