/*
 * Builds a fixed-layout panel of three caption and value label pairs for software part number,
 * serial number and product version, and ties their state to parameter communication. Each label
 * is created lazily by its getter, and initialize adds all six to the panel before registering it
 * as a communication status listener. When parameters become available the labels are enabled and
 * the part number and serial number are filled from the application and its session. When they
 * become unavailable the labels are disabled on the event thread, and the product version text
 * stays as set at creation.
 */
package com.valsalor.proactisc.gui;

/**
 * Implements the identification pane including software P/N,
 * serial number and product version.
 */
public class IdentificationPanel extends javax.swing.JPanel implements com.valsalor.parametercommunication.ParameterCommunicationStatusListener {

	/**
	 * Created on first call to the matching getter, which every other method uses instead of
	 * reading the field.
	 */
	private javax.swing.JLabel serialNumberIdLbl = null;
	private javax.swing.JLabel serialNumberLbl = null;
	private javax.swing.JLabel softwarePnIdLbl = null;
	private javax.swing.JLabel softwarePnLbl = null;
	/**
	 * Product version label
	 */
	private javax.swing.JLabel productVersionIdLbl = null;
	/**
	 * Product Version value label
	 */
	private javax.swing.JLabel productVersionLbl = null;
	/**
	 * Identification Panel
	 */
	public IdentificationPanel() {
		super();
		initialize();
	}

	/**
	 * The bandwidth callbacks do nothing; the panel adds no parameters to the live group.
	 */
	public void bandwidthNeeded() {
	}

	public void bandwidthNotNeeded() {
	}

	/**
	 * This method initializes serialNumberIdLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSerialNumberIdLbl() {
		// The null check makes each getter create its label once; later calls return the same
		// instance.
		if (serialNumberIdLbl == null) {
			try {
				serialNumberIdLbl = new javax.swing.JLabel();
				serialNumberIdLbl.setName("SerialNumberIdLbl");
				serialNumberIdLbl.setText("Serial Number:");
				// Bounds are passed through OSAdjustment.rect; captions sit at x 12 and values at
				// x 160, on rows at y 32, 57 and 82.
				serialNumberIdLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(12, 57, 123, 16)));
				serialNumberIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
				// Any Throwable goes to handleException, which does nothing, and the getter still
				// returns the field.
				handleException(e);
			}
		}
		return serialNumberIdLbl;
	}

	/**
	 * This method initializes serialNumberLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSerialNumberLbl() {
		if (serialNumberLbl == null) {
			try {
				serialNumberLbl = new javax.swing.JLabel();
				serialNumberLbl.setName("SerialNumberLbl");
				// The question mark shows until parametersAvailable writes the part number and
				// serial number.
				serialNumberLbl.setText("?");
				serialNumberLbl.setBounds(com.valsalor.osspecific.OSAdjustment
						.rect(new java.awt.Rectangle(160, 57, 256, 16)));
				serialNumberLbl.setEnabled(false);
				serialNumberLbl.setVisible(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return serialNumberLbl;
	}

	/**
	 * This method initializes softwarePnIdLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSoftwarePnIdLbl() {
		if (softwarePnIdLbl == null) {
			try {
				softwarePnIdLbl = new javax.swing.JLabel();
				softwarePnIdLbl.setName("SoftwarePnIdLbl");
				softwarePnIdLbl.setText("Software Part Number:");
				softwarePnIdLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(12, 32, 133, 16)));
				softwarePnIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return softwarePnIdLbl;
	}

	/**
	 * This method initializes softwarePnLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSoftwarePnLbl() {
		if (softwarePnLbl == null) {
			try {
				softwarePnLbl = new javax.swing.JLabel();
				softwarePnLbl.setName("SoftwarePnLbl");
				softwarePnLbl.setText("?");
				softwarePnLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(160, 32, 256, 16)));
				softwarePnLbl.setEnabled(false);
				softwarePnLbl.setVisible(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return softwarePnLbl;
	}

	/**
	 * Getter for product version label
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getProductVersionIdLbl() {
		if (productVersionIdLbl == null) {
			try {
				productVersionIdLbl = new javax.swing.JLabel();
				productVersionIdLbl.setName("ProductVersionIdLbl");
				productVersionIdLbl.setText("Product Version:");
				productVersionIdLbl.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(12, 82, 123, 16)));
				productVersionIdLbl.setEnabled(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return productVersionIdLbl;
	}

	/**
	 * Getter for product version value
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getProductVersionLbl() {
		if (productVersionLbl == null) {
			try {
				productVersionLbl = new javax.swing.JLabel();
				productVersionLbl.setName("ProductVersionLbl");
				// Nothing in this class changes this text; only its enabled state follows
				// communication status.
				productVersionLbl.setText("PISC");
				productVersionLbl.setBounds(com.valsalor.osspecific.OSAdjustment
						.rect(new java.awt.Rectangle(160, 82, 256, 16)));
				productVersionLbl.setEnabled(false);
				productVersionLbl.setVisible(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return productVersionLbl;
	}

	/**
	 * Catch statement handler
	 * 
	 * @param e
	 *            escaped exception
	 */
	private void handleException(java.lang.Throwable e) {
	}

	/**
	 * Initialize graphical and application specific elements
	 */
	private void initialize() {
		try {
			setName("IdentificationPanel");
			// With no layout manager, the bounds set in each getter fix where the labels appear.
			setLayout(null);
			// The panel size of 466 by 302 also goes through OSAdjustment.
			setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(466, 302)));
			// Each label is added with its own name as the constraint; the getter is called twice,
			// and only the first call creates the label.
			this.add(getSoftwarePnIdLbl(), getSoftwarePnIdLbl().getName());
			this.add(getSoftwarePnLbl(), getSoftwarePnLbl().getName());
			this.add(getSerialNumberIdLbl(), getSerialNumberIdLbl().getName());
			this.add(getSerialNumberLbl(), getSerialNumberLbl().getName());
			this.add(getProductVersionIdLbl(), getProductVersionIdLbl().getName());
			this.add(getProductVersionLbl(), getProductVersionLbl().getName());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		try {
			// Registering last means callbacks can only arrive once all labels exist.
			com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
		} catch (InterruptedException ie) {
		}
	}

	/**
	 * Runs on the caller's thread, unlike parametersUnavailable, which defers its work to the
	 * Swing event thread.
	 */
	public void parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace namespace) throws InterruptedException {
		setSoftwarePnEnable(true);
		setSerialNumberEnable(true);
		setProductVersionEnable(true);
		// The part number comes from the application id's string form and the serial number from
		// the session's control id.
		getSoftwarePnLbl().setText(
				com.valsalor.application.Application.getSingleton().getApplicationId().toString());
		getSerialNumberLbl().setText(
				com.valsalor.application.Application.getSingleton().getSession().getControlId());
	}

	public void parametersUnavailable() throws InterruptedException {
		// Disabling is queued on the event thread; the texts are left as last set.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setSoftwarePnEnable(false);
				setSerialNumberEnable(false);
				setProductVersionEnable(false);
			}
		});
	}

	/**
	 * Set serial number to desired enable state
	 * 
	 * @param enabled
	 *            condition
	 */
	private void setSerialNumberEnable(boolean enabled) {
		// The caption and value labels of a pair are enabled and disabled together.
		getSerialNumberIdLbl().setEnabled(enabled);
		getSerialNumberLbl().setEnabled(enabled);
	}

	/**
	 * Set Software part number to desired enable state
	 * 
	 * @param enabled
	 *            condition
	 */
	private void setSoftwarePnEnable(boolean enabled) {
		getSoftwarePnIdLbl().setEnabled(enabled);
		getSoftwarePnLbl().setEnabled(enabled);
	}

	/**
	 * Set product version number to desired enabled state
	 * @param enabled
	 *            condition
	 */
	private void setProductVersionEnable(boolean enabled) {
		getProductVersionIdLbl().setEnabled(enabled);
		getProductVersionLbl().setEnabled(enabled);
	}
}
