/*
 * Keeps the two limit sections of a LoadShareRemoteSettingPanel in step with the _RemoteOrSyncLoad
 * parameter. The constructor looks up the parameter, registers this object as its listener and
 * requests an update. Each change notification queues setVisiblity on the Swing event thread,
 * which reads the current value and turns the sections on or off.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

public class LoadShareRemoteSettingPanelController implements
		ParameterValueChangedListener
{
	/**
	 * Looked up once in the constructor and read again on every notification.
	 */
	private Parameter _remoteOrSyncLoadParam;
	
	private final LoadShareRemoteSettingPanel _loadShareRemoteSettingPanel;
	
   private static final SignedShortDataType NO_SPEED_BIAS = new SignedShortDataType((short)0);
   /**
    * Compared by equals against the parameter's value: 0 selects load share/sync and 1 selects
    * remote.
    */
   private static final SignedShortDataType BIAS_LOAD_SYNC = new SignedShortDataType((short)0);
   private static final SignedShortDataType BIAS_REMOTE = new SignedShortDataType((short)1);
   
	/**
	 * Listens to the remote/sync load parameter of the given namespace.
	 * 
	 * @param paramNamespace
	 * @param loadShareRemoteSettingPanel 
	 */
	public LoadShareRemoteSettingPanelController(
			ParameterNamespace paramNamespace,
			LoadShareRemoteSettingPanel loadShareRemoteSettingPanel) throws InterruptedException
	{
		super();
		_loadShareRemoteSettingPanel = loadShareRemoteSettingPanel;
		try
		{
	      _remoteOrSyncLoadParam = paramNamespace.parameter("_SpeedModifierBiasParams._RemoteOrSyncLoad");
			// Registered before updateValue is requested, so a change that the update produces can
			// be delivered here.
			_remoteOrSyncLoadParam.addValueChangedListener(this);
	      _remoteOrSyncLoadParam.updateValue();
		}
		catch (ParameterNotAvailableException e)
		{
			// A missing parameter becomes an unchecked exception carrying only its message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException
	{
      // Swing components must be changed on the event dispatch thread, so the work is queued there
      // rather than run in the notifying thread.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            setVisiblity();
         }
      });
      return false;
	}

   /**
    * Shows the bias limit panel for load share/sync and the low/high limit panel for remote setpoint.
    */
   private void setVisiblity()
   {
      // With value 0 the bias section shows and the low/high section hides; with 1 it is the
      // reverse; with any other value, such as 2, both are hidden.
      _loadShareRemoteSettingPanel.setBiasVisibility(_remoteOrSyncLoadParam.value().equals(BIAS_LOAD_SYNC));
      _loadShareRemoteSettingPanel.setLowHighLimitVisibility(_remoteOrSyncLoadParam.value().equals(BIAS_REMOTE));
      
   }

}
