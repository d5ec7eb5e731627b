/*
 * Builds a fixed-layout Swing panel of three caption/value label pairs: software part number,
 * serial number and product version. Each label is created lazily by its getter and starts
 * disabled. The constructor lays the labels out and registers the panel with the application
 * singleton for parameter-communication status changes. parametersAvailable enables every pair and
 * fills the part number and serial number from the application and session, and
 * parametersUnavailable disables them again on the Swing event thread. The product version keeps
 * its fixed text, and the bandwidth callbacks do nothing.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;

import javax.swing.SwingUtilities;

/**
 * IdentificationPanel shows the software part number, serial number and
 * product version of the connected control.
 */
public class IdentificationPanel7 extends javax.swing.JPanel implements ParameterCommunicationStatusListener
{
   /**
    * Fields ending in IdLbl hold fixed captions and the others hold the values; each stays null
    * until its getter first runs.
    */
   private javax.swing.JLabel ivjSerialNumberIdLbl = null;
   private javax.swing.JLabel ivjSerialNumberLbl = null;
   private javax.swing.JLabel ivjSoftwarePnIdLbl = null;
   private javax.swing.JLabel ivjSoftwarePnLbl = null;
   private javax.swing.JLabel ivjProductVersionIdLbl = null;
   private javax.swing.JLabel ivjProductVersionLbl = null;

   public IdentificationPanel7()
   {
      // initialize builds and adds every label and registers the listener, so the panel is
      // complete once construction returns.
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
      // The null check makes each getter build its label once; later calls return the same
      // instance, including the second call inside each add in initialize.
      if (ivjSerialNumberIdLbl == null)
      {
         try
         {
            ivjSerialNumberIdLbl = new javax.swing.JLabel();
            ivjSerialNumberIdLbl.setName("SerialNumberIdLbl");
            ivjSerialNumberIdLbl.setText("Serial Number:");
            // Captions sit at x=12 and values at x=160; the part number, serial number and product
            // version rows lie at y=32, 57 and 82, 25 apart. These bounds take effect only because
            // initialize sets a null layout.
            ivjSerialNumberIdLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(12, 57, 123, 16)));
            // Labels start disabled and are enabled only by the set...Enable helpers once
            // parameters become available.
            ivjSerialNumberIdLbl.setEnabled(false);
         }
         catch (Throwable ivjExc)
         {
            // handleException discards the throwable, so a failure after the JLabel is created
            // leaves a partly configured label in the field, and later calls return it as is.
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
            // No method in this class replaces this text, unlike the other two value labels.
            ivjProductVersionLbl.setText("P-Series");
            ivjProductVersionLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(160, 82, 256, 16)));
            ivjProductVersionLbl.setEnabled(false);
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
         // With a null layout each child keeps the bounds its getter set; a layout manager would
         // reposition them.
         setLayout(null);
         // The panel size goes through OSAdjustment.dim, just as each label's bounds go through
         // OSAdjustment.rect.
         setSize(OSAdjustment.dim(new java.awt.Dimension(466, 302)));
         // Each label is added with its own name as the constraint object.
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
         // Registration happens after the labels exist. If it is interrupted, the panel never
         // receives status callbacks, and its labels stay disabled with their initial text.
         Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
      }
      catch (InterruptedException ie)
      { // just return and don't do anything
      }
   }

   @Override
   public void parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace namespace)
         throws InterruptedException
   {
      // The rows are enabled first and then filled: the part number comes from the application
      // id's toString and the serial number from the session's control id. These updates run on
      // whichever thread delivers the notification.
      setSoftwarePnEnable(true);
      setSerialNumberEnable(true);
      setProductVersionEnable(true);
      getSoftwarePnLbl().setText(Application.getSingleton().getApplicationId().toString());
      getSerialNumberLbl().setText(Application.getSingleton().getSession().getControlId());
   }

   @Override
   public void parametersUnavailable() throws InterruptedException
   {
      // Disabling is queued on the Swing event thread with invokeLater. The last text shown stays
      // in the labels, only greyed out.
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
      // Each helper changes a caption and its value together, so both labels of a row are always
      // enabled or disabled as a pair.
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
}
