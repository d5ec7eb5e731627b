/*
 * Builds a fixed-layout Swing panel of three caption/value label pairs: software part number,
 * serial number and product version. Each label is created lazily and starts disabled. During
 * construction the panel looks up the "_ModuleIdentification" parameter, puts it in a live
 * parameter group, listens for its value changes, requests an update, and then registers for
 * communication status changes. Status callbacks enable or disable the pairs and fill the part and
 * serial numbers. Value-change callbacks map the module id to a product version text through
 * getProductVersion, which reads the parameter again.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * IdentificationPanel shows the software part number, serial number and
 * product version of the connected control.
 */
public class IdentificationPanel8 extends javax.swing.JPanel implements ParameterCommunicationStatusListener,
      ParameterValueChangedListener
{
   /**
    * Fields ending in IdLbl hold fixed captions and the others hold the values; each is built on
    * the first call to its getter.
    */
   private javax.swing.JLabel ivjSerialNumberIdLbl = null;
   private javax.swing.JLabel ivjSerialNumberLbl = null;
   private javax.swing.JLabel ivjSoftwarePnIdLbl = null;
   private javax.swing.JLabel ivjSoftwarePnLbl = null;
   private javax.swing.JLabel ivjProductVersionIdLbl = null;
   private javax.swing.JLabel ivjProductVersionLbl = null;

   /**
    * Set in initialize; parameterChangedNotification checks it before it refreshes the product
    * version text.
    */
   private Parameter _moduleId;

   public IdentificationPanel8()
   {
      // initialize lays out the labels and attaches the panel to the parameter and to status
      // changes, so construction leaves it fully wired unless an exception is caught there.
      super();
      initialize();
   }

   @Override
   public void bandwidthNeeded()
   {
      // not needed
   }

   @Override
   public void bandwidthNotNeeded()
   {
      // not needed
   }

   /**
    * Return the SerialNumberIdLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getSerialNumberIdLbl()
   {
      // Built once; the second getter call inside each add in initialize returns the cached label.
      if (ivjSerialNumberIdLbl == null)
      {
         try
         {
            ivjSerialNumberIdLbl = new javax.swing.JLabel();
            ivjSerialNumberIdLbl.setName("SerialNumberIdLbl");
            ivjSerialNumberIdLbl.setText("Serial Number:");
            // Captions sit at x=12 and values at x=160; the rows lie at y=32 (part number), 57
            // (serial number) and 82 (product version). Absolute bounds work because initialize
            // sets a null layout.
            ivjSerialNumberIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(12, 57, 123, 16)));
            ivjSerialNumberIdLbl.setEnabled(false);
         }
         catch (Throwable ivjExc)
         {
            // handleException ignores the throwable, so a label that fails partway is kept and
            // returned as it stands.
            handleException(ivjExc);
         }
      }
      return ivjSerialNumberIdLbl;
   }

   /**
    * Return the SerialNumberLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getSerialNumberLbl()
   {
      if (ivjSerialNumberLbl == null)
      {
         try
         {
            ivjSerialNumberLbl = new javax.swing.JLabel();
            ivjSerialNumberLbl.setName("SerialNumberLbl");
            ivjSerialNumberLbl.setText("?"); // just a place holder
            ivjSerialNumberLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 57, 256, 16)));
            ivjSerialNumberLbl.setEnabled(false);
            ivjSerialNumberLbl.setVisible(true);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSerialNumberLbl;
   }

   /**
    * Return the SoftwarePnIdLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getSoftwarePnIdLbl()
   {
      if (ivjSoftwarePnIdLbl == null)
      {
         try
         {
            ivjSoftwarePnIdLbl = new javax.swing.JLabel();
            ivjSoftwarePnIdLbl.setName("SoftwarePnIdLbl");
            ivjSoftwarePnIdLbl.setText("Software Part Number:");
            ivjSoftwarePnIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(12, 32, 133, 16)));
            ivjSoftwarePnIdLbl.setEnabled(false);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSoftwarePnIdLbl;
   }

   /**
    * Return the SoftwarePnLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getSoftwarePnLbl()
   {
      if (ivjSoftwarePnLbl == null)
      {
         try
         {
            ivjSoftwarePnLbl = new javax.swing.JLabel();
            ivjSoftwarePnLbl.setName("SoftwarePnLbl");
            ivjSoftwarePnLbl.setText("?"); // just a place holder
            ivjSoftwarePnLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 32, 256, 16)));
            ivjSoftwarePnLbl.setEnabled(false);
            ivjSoftwarePnLbl.setVisible(true);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjSoftwarePnLbl;
   }

   /**
    * Return the ProductVersionIdLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getProductVersionIdLbl()
   {
      if (ivjProductVersionIdLbl == null)
      {
         try
         {
            ivjProductVersionIdLbl = new javax.swing.JLabel();
            ivjProductVersionIdLbl.setName("ProductVersionIdLbl");
            ivjProductVersionIdLbl.setText("Product Version:");
            ivjProductVersionIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(12, 82, 123, 16)));
            ivjProductVersionIdLbl.setEnabled(false);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjProductVersionIdLbl;
   }

   /**
    * Return the ProductVersionLbl property value.
    *
    * @return javax.swing.JLabel
    */
   private javax.swing.JLabel getProductVersionLbl()
   {
      if (ivjProductVersionLbl == null)
      {
         try
         {
            ivjProductVersionLbl = new javax.swing.JLabel();
            ivjProductVersionLbl.setName("ProductVersionLbl");
            ivjProductVersionLbl.setText("?"); // just a place holder
            ivjProductVersionLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 82, 256, 16)));
            ivjProductVersionLbl.setEnabled(false);
            // The "?" stays until a value notification arrives while _moduleId holds a value.
            ivjProductVersionLbl.setVisible(true);
         }
         catch (Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjProductVersionLbl;
   }

   /**
    * Method to handle events for the Exception; exceptions are ignored.
    * 
    * @param exception java.lang.Throwable
    */
   private void handleException(Throwable exception)
   {
   }

   /**
    * Initializes connections
    */
   private void initialize()
   {
      try
      {
         setName("IdentificationPanel");
         // A null layout keeps each child at the bounds its getter set.
         setLayout(null);
         setSize(OSAdjustment.dim(new java.awt.Dimension(466, 302)));
         add(getSoftwarePnIdLbl(), getSoftwarePnIdLbl().getName());
         add(getSoftwarePnLbl(), getSoftwarePnLbl().getName());
         add(getSerialNumberIdLbl(), getSerialNumberIdLbl().getName());
         add(getSerialNumberLbl(), getSerialNumberLbl().getName());
         add(getProductVersionIdLbl(), getProductVersionIdLbl().getName());
         add(getProductVersionLbl(), getProductVersionLbl().getName());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }

      try
      {
         // If this lookup throws ParameterNotAvailableException, none of the later steps in this
         // try run, including the status-listener registration, so all labels stay disabled.
         _moduleId = Application.getSingleton().getParameterNamespace().parameter("_ModuleIdentification");
         // The parameter joins the live group with the argument 250, as passed here.
         Application.getSingleton().getLiveParamGroupMgr().addToGroup(_moduleId, 250);
         // The listener is attached before updateValue is called, so a change notification caused
         // by that update can reach this panel.
         _moduleId.addValueChangedListener(this);
         _moduleId.updateValue();
         // Status registration comes last, after the parameter wiring.
         Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }
      catch (InterruptedException ie)
      { // just return and don't do anything
      }
      catch (ParameterNotAvailableException e)
      {
         // The stack trace is printed and construction carries on with _moduleId unset and no
         // status listener.
         e.printStackTrace();
      }
   }

   @Override
   public void parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace namespace)
         throws InterruptedException
   {
      // The rows are enabled first; the part number comes from the application id's toString and
      // the serial number from the session's control id. These updates run on the notifying
      // thread.
      setSoftwarePnEnable(true);
      setSerialNumberEnable(true);
      setProductVersionEnable(true);
      getSoftwarePnLbl().setText(Application.getSingleton().getApplicationId().toString());
      getSerialNumberLbl().setText(Application.getSingleton().getSession().getControlId());
   }

   @Override
   public boolean parameterChangedNotification() throws InterruptedException
   {
      // Until the parameter holds a value, the product version keeps its "?" text. Both paths
      // return false.
      if (!_moduleId.isValued())
      {
         return false;
      }

      // getProductVersion reads the parameter again instead of using _moduleId's current value.
      getProductVersionLbl().setText(getProductVersion());

      return false;
   }

   @Override
   public void parametersUnavailable() throws InterruptedException
   {
      // Disabling is queued on the Swing event thread; the label texts are kept and only greyed
      // out.
      SwingUtilities.invokeLater(new Runnable()
      {
         @Override
         public void run()
         {
            setSoftwarePnEnable(false);
            setSerialNumberEnable(false);
            setProductVersionEnable(false);
         }
      });
   }

   private void setSerialNumberEnable(boolean enabled)
   {
      // Each helper changes a caption and its value together, so both labels of a row switch as a
      // pair.
      getSerialNumberIdLbl().setEnabled(enabled);
      getSerialNumberLbl().setEnabled(enabled);
   }

   private void setSoftwarePnEnable(boolean enabled)
   {
      getSoftwarePnIdLbl().setEnabled(enabled);
      getSoftwarePnLbl().setEnabled(enabled);
   }

   private void setProductVersionEnable(boolean enabled)
   {
      getProductVersionIdLbl().setEnabled(enabled);
      getProductVersionLbl().setEnabled(enabled);
   }

   private String getProductVersion()
   {
      com.valsalor.servlink.parameter.Parameter moduleId = null;
      int moduleIdValue = 2; // unknown module unless read successfully

      try
      {
         // The parameter is looked up by name and refreshed with updateValue. The value is then
         // read through a separate lookup and cast to UnsignedShortDataType. Only the two
         // exceptions below are caught here; others propagate to parameterChangedNotification.
         moduleId = Application.getSingleton().getParameterNamespace().parameter("_ModuleIdentification");
         moduleId.updateValue();

         moduleIdValue = ((com.valsalor.servlink.datatype.UnsignedShortDataType) Application.getSingleton()
               .getParameterNamespace().parameter("_ModuleIdentification").value()).getValue();
      }
      catch (ParameterNotAvailableException e)
      {
         // After either caught exception, moduleIdValue is still 2.
         e.printStackTrace();
      }
      catch (InterruptedException e)
      {
         e.printStackTrace();
      }

      // 0 gives "P-Series", 1 gives "P-Series FL", and any other value gives "ProductVersion not
      // found". For example, a read that throws ParameterNotAvailableException keeps the default 2
      // and yields "ProductVersion not found".
      if (moduleIdValue == 0)
      {
         return "P-Series";
      }
      else if (moduleIdValue == 1)
      {
         return "P-Series FL";
      }

      return "ProductVersion not found";
   }
}
