/*
 * Shows or hides a group of Swing components according to three server parameters: a primary
 * selection, a backup selection and a mode flag. When parameters become available, the controller
 * looks up all three by path, registers itself as value listener on each, and asks for a value
 * where none is held yet. Each change notification is queued to the Swing event thread, where
 * visibility is recomputed once all three are valued. Bindings are dropped on
 * parametersUnavailable or dispose. The components start hidden, and enable leaves them as they
 * are.
 */
package com.valsalor.proactisc.gui.controllers;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PrimaryBackupVisibilityController implements ParameterCommunicationStatusListener, ParameterValueChangedListener
{
   /**
    * Components whose visibility is always set together, as one group.
    */
   protected final JComponent _components[];
   /**
    * Display string compared with the selection parameters; a match decides visibility.
    */
   private String _enum = null;
   
   private Parameter _primarySelectParam = null;
   private Parameter _backupSelectParam = null;   
   private Parameter _modeParam = null;   

   public PrimaryBackupVisibilityController( JComponent components[], String enumeration)
   {
      _components = components;
      _enum = enumeration;
      // Components stay hidden until a complete set of parameter values arrives.
      disable();
   }
   
   /**
    * Synchronized with removeParameterBindings and onParameterChanged, so the three fields are not
    * read while half bound or half cleared.
    */
   private synchronized void addParameterBindings( ParameterNamespace paramNamespace )
      {
      try
         {
         _primarySelectParam = paramNamespace.parameter("_PosDemandParams._Setup._PrimarySelect");
         // A value is requested only for a parameter that holds none yet; one already valued is
         // used as it is.
         _primarySelectParam.addValueChangedListener(this);
         if (!_primarySelectParam.isValued())
            _primarySelectParam.updateValue();

         _backupSelectParam = paramNamespace.parameter("_PosDemandParams._Setup._BackupSelect");
         _backupSelectParam.addValueChangedListener(this);
         if (!_backupSelectParam.isValued())
            _backupSelectParam.updateValue();

         _modeParam = paramNamespace.parameter("_PosDemandParams._Setup._UseBackup");
         _modeParam.addValueChangedListener(this);
         if (!_modeParam.isValued())
            _modeParam.updateValue();
         }
      catch( ParameterNotAvailableException e )
      {
         // A missing parameter path and an interruption are both rethrown unchecked, carrying only
         // the message text.
         throw new RuntimeException(e.getMessage());
      }
      catch( InterruptedException e )
      {
         throw new RuntimeException(e.getMessage());
      }
   }
   
   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#bandwidthNeeded()
    */
   public void bandwidthNeeded() throws InterruptedException
   {
   }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#bandwidthNotNeeded()
    */
   public void bandwidthNotNeeded() throws InterruptedException
   {
   }

   public void disable()
   {
      setVisible(false);
   }
   
   public void dispose()
   {
      removeParameterBindings();
   }
   
   public void enable()
   {
   }

   /**
    * Nothing changes until all three parameters are bound and valued. Mode "0" shows the
    * components when the primary selection equals _enum; mode "1" also shows them when the backup
    * selection equals it; any other mode string leaves visibility as it was. Example: _enum "2",
    * mode "1", primary "3", backup "2" gives visible; with mode "0" the same values give hidden.
    */
   private synchronized void onParameterChanged()
   {
   if (_primarySelectParam != null && _primarySelectParam.isValued() &&
      _backupSelectParam != null && _backupSelectParam.isValued() &&
      _modeParam != null && _modeParam.isValued())
         {
         if( _modeParam.value().displayableString().equals("0"))
            {
            setVisible(_primarySelectParam.value().displayableString().equals(_enum));
            }
         else if( _modeParam.value().displayableString().equals("1"))
            {
            setVisible(_primarySelectParam.value().displayableString().equals(_enum) ||
                       _backupSelectParam.value().displayableString().equals(_enum));
            }
         }
   }

   /* (non-Javadoc)
    * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
    */
   public boolean parameterChangedNotification()
   {
      // Notifications may arrive off the event thread, so the recomputation is queued onto the
      // Swing event thread, where component state must be changed.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            onParameterChanged();
         }
      });
      return false;
   }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace)
    */
   public void parametersAvailable( ParameterNamespace paramNamespace )
   {
      addParameterBindings(paramNamespace);
   }

   /* (non-Javadoc)
    * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersUnavailable()
    */
   public void parametersUnavailable()
   {
      removeParameterBindings();
   }
   
   
  /**
   * Each parameter is detached and nulled on its own, so a state left partly bound by a failed
   * lookup is cleared too, and a second call does nothing.
   */
  private synchronized void removeParameterBindings()
  {
  if (_primarySelectParam != null)
   {
   _primarySelectParam.removeValueChangedListener(this);
   _primarySelectParam = null;
   }
  if (_backupSelectParam != null)
    {
    _backupSelectParam.removeValueChangedListener(this);
    _backupSelectParam = null;
    }
  if (_modeParam != null)
    {
    _modeParam.removeValueChangedListener(this);
    _modeParam = null;
    }
  }
  
   /**
    * Applies one visibility value to every component in the array.
    */
   protected void setVisible( boolean visible )
   {
      for (int i=0; i<_components.length; i++)
         _components[i].setVisible(visible);
   }
}
