/*
 * Keeps the speed-bias view in step with two drive parameters: the bias mode and the
 * remote-or-sync-load setting. The constructor looks both up, registers itself as their listener
 * and asks each for a fresh value. Once both hold a value, each change notification queues
 * setVisiblity on the Swing event thread. setVisiblity picks the bias sub-panel for the current
 * mode and tells the load-share remote panel whether the remote setpoint works as raise/lower.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.proactisc.application.ProActISC3;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SpeedBiasPanelController3 implements ParameterValueChangedListener
   {
   /**
    * Looked up once in the constructor and read later on the Swing thread when a notification is
    * handled.
    */
   private Parameter _speedBiasModeParam;
   private Parameter _remoteOrSyncLoadParam;


   /**
    * The caller supplies these panels; this class only switches among them.
    */
   private final SpeedBiasPanel3 _speedBiasPanel;
   private final AnalogPanel _analogPanel;
   private final AnalogRaiseLowerPanel3 _analogRaiseLowerPanel;
   private final RaiseLowerPanel3 _raiseLowerPanel;
   private final LoadShareRemoteSettingPanel3 _loadShareRemoteSettingPanel;
   private final JPanel _emptyPanel;


   private static final SignedShortDataType BIAS_LOAD_SYNC = new SignedShortDataType((short) 0);
   private static final SignedShortDataType BIAS_REMOTE = new SignedShortDataType((short) 1);


   public SpeedBiasPanelController3(ParameterNamespace paramNamespace,
                                    SpeedBiasPanel3 speedBiasPanel,
                                    AnalogPanel analogPanel,
                                    AnalogRaiseLowerPanel3 analogRaiseLowerPanel,
                                    RaiseLowerPanel3 raiseLowerPanel,
                                    LoadShareRemoteSettingPanel3 loadShareRemoteSettingPanel,
                                    JPanel emptyPanel) throws InterruptedException
      {
      _speedBiasPanel = speedBiasPanel;
      _analogPanel = analogPanel;
      _analogRaiseLowerPanel = analogRaiseLowerPanel;
      _raiseLowerPanel = raiseLowerPanel;
      _loadShareRemoteSettingPanel = loadShareRemoteSettingPanel;
      _emptyPanel = emptyPanel;

      try
         {
         // A name the namespace lacks throws ParameterNotAvailableException, which is rethrown
         // below as an unchecked RuntimeException carrying only its message.
         _speedBiasModeParam = paramNamespace.parameter("_SpeedModifierBiasParams._Mode");
         _remoteOrSyncLoadParam = paramNamespace.parameter("_SpeedModifierBiasParams._RemoteOrSyncLoad");

         // Listeners are added before the values are requested, so a change reported by the
         // updates below reaches this object.
         _speedBiasModeParam.addValueChangedListener(this);
         _remoteOrSyncLoadParam.addValueChangedListener(this);

         _speedBiasModeParam.updateValue();
         _remoteOrSyncLoadParam.updateValue();
         }
      catch (ParameterNotAvailableException e)
         {
         throw new RuntimeException(e.getMessage());
         }
      }


   public boolean parameterChangedNotification() throws InterruptedException
      {
      // Nothing happens until both parameters have values; earlier notifications are dropped, and
      // the one that completes the pair sets the view.
      if (_remoteOrSyncLoadParam.isValued() && _speedBiasModeParam.isValued())
         {
         // Swing components must be changed on the event thread, so the work is queued there; the
         // values are read when run() executes, not when the notification arrives.
         SwingUtilities.invokeLater(new Runnable()
         {
         public void run()
            {
            setVisiblity();
            }
         });
         }
      return false;
      }


   private void setVisiblity()
      {
      // The load-share, sync and remote controls are shown for every mode except BIAS_SELECT_NONE.
      _speedBiasPanel.setLoadShareSyncRemoteVisibility(!_speedBiasModeParam.value().equals(ProActISC3.BIAS_SELECT_NONE));

      // Only the four listed modes switch panels; any other value leaves the sub-panel and the
      // raise/lower flag as they were, and NONE also leaves the flag unchanged.
      if (_speedBiasModeParam.value().equals(ProActISC3.BIAS_SELECT_NONE))
         {
         _speedBiasPanel.switchPanel(_emptyPanel);
         }
      else if (_speedBiasModeParam.value().equals(ProActISC3.BIAS_SELECT_ANALOG))
         {
         _speedBiasPanel.switchPanel(_analogPanel);
         _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(false);
         }
      else if (_speedBiasModeParam.value().equals(ProActISC3.BIAS_SELECT_RAISE_LOWER))
         {
         _speedBiasPanel.switchPanel(_raiseLowerPanel);
         // Only the pure raise/lower mode sets the remote setpoint to raise/lower; both analog
         // modes clear it.
         _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(true);
         }
      else if (_speedBiasModeParam.value().equals(ProActISC3.BIAS_SELECT_ANALOG_RAISE_LOWER))
         {
         _speedBiasPanel.switchPanel(_analogRaiseLowerPanel);
         _loadShareRemoteSettingPanel.setRemoteSpeedSetpointAsRaiseLower(false);
         }
      }
   }
