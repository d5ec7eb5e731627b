/*
 * Lays out a fixed-position form for redundant position demand: a primary and a backup
 * demand-input combo box, plus a failback-inhibit text field with its label and a "%" unit label.
 * Each widget is built lazily by its getter, so repeated calls return the same instance.
 * initialize() places the widgets on a null layout and then binds each input to a parameter path
 * through a controller. The public no-argument constructor is what the reflective newInstance call
 * in DemandSourcePanel.setPanel needs to create this panel from its class.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.combobox.BackupSelectDemandComboBox;
import com.valsalor.proactisc.gui.combobox.BackupSelectDemandComboBoxController;
import com.valsalor.proactisc.gui.combobox.PrimarySelectDemandComboBox;
import com.valsalor.proactisc.gui.combobox.PrimarySelectDemandComboBoxController;

/**
 * This is a panel with internal Controllers for the redundant (primary/backup)
 * position demand source setup.
 *
 */
public class RedundantDemandSourcePanel extends PanelWithControllers {
	/**
	 * Each widget field stays null until its getter first runs, so code should reach the widgets
	 * through the getters rather than these fields.
	 */
	private BackupSelectDemandComboBox backupPositionDemandInputCb = null;
	private javax.swing.JLabel backupPositionDemandInputLbl = null;
	private PrimarySelectDemandComboBox primaryPositionDemandInputCb = null;
	private javax.swing.JLabel primaryPositionDemandInputLbl = null;
	private javax.swing.JTextField failbackInhibitFld = null;
	private javax.swing.JLabel failbackInhibitLbl = null;
	private javax.swing.JLabel failbackInhibitUnitsLbl = null;
	/**
	 * Create a new RedundantDemandSourcePanel
	 */
	public RedundantDemandSourcePanel() {
		super();
		initialize();
	}
	/**
	 * Return the BackupPositionDemandInputCb
	 * @return BackupSelectDemandComboBox
	 */
	private BackupSelectDemandComboBox getBackupPositionDemandInputCb() {
		// On the first call this builds and places the combo box; if construction throws, the
		// exception goes to the empty handler and the field keeps whatever was assigned, so a null
		// field is built again on the next call.
		if (backupPositionDemandInputCb == null) {
			try {
				backupPositionDemandInputCb = new BackupSelectDemandComboBox();
				backupPositionDemandInputCb.setName("BackupPositionDemandInputCb");
				// Under the null layout set in initialize(), these bounds alone place the box: x
				// 200 lines it up with the other inputs, and y 35 puts it on the second row, two
				// pixels above its label at y 37.
				backupPositionDemandInputCb.setBounds(OSAdjustment.rect(new java.awt.Rectangle(200,35,120,20)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return backupPositionDemandInputCb;
	}
	/**
	 * Return the BackupPositionDemandInputLbl
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getBackupPositionDemandInputLbl() {
		if (backupPositionDemandInputLbl == null) {
			try {
				backupPositionDemandInputLbl = new javax.swing.JLabel();
				backupPositionDemandInputLbl.setName("BackupPositionDemandInputLbl");
				backupPositionDemandInputLbl.setText("Backup Position Demand Input:");
				backupPositionDemandInputLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10,37,180,16)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return backupPositionDemandInputLbl;
	}
	/**
	 * Right alignment puts the number against the "%" unit label, which starts at x 270, just past
	 * this field's right edge at 200 + 65 = 265.
	 */
	private javax.swing.JTextField getFailbackInhibitFld() {
		if (failbackInhibitFld == null) {
			try {
				failbackInhibitFld = new javax.swing.JTextField();
				failbackInhibitFld.setName("FailbackInhibitFld");
				failbackInhibitFld.setBounds(OSAdjustment.rect(new java.awt.Rectangle(200,60,65,20)));
				failbackInhibitFld.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return failbackInhibitFld;
	}
	/**
	 * Returns the FailbackInhibitLbl property value, the label for the "Failback Inhibit" field
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getFailbackInhibitLbl() {
		if (failbackInhibitLbl == null) {
			try {
				failbackInhibitLbl = new javax.swing.JLabel();
				failbackInhibitLbl.setName("FailbackInhibitLbl");
				failbackInhibitLbl.setText("Failback Inhibit:");
				failbackInhibitLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10,62,180,16)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return failbackInhibitLbl;
	}
	private javax.swing.JLabel getFailbackInhibitUnitsLbl() {
		if (failbackInhibitUnitsLbl == null) {
			try {
				failbackInhibitUnitsLbl = new javax.swing.JLabel();
				failbackInhibitUnitsLbl.setName("FailbackInhibitUnitsLbl");
				failbackInhibitUnitsLbl.setText("%");
				failbackInhibitUnitsLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(270,62,50,16)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return failbackInhibitUnitsLbl;
	}
	/**
	 * Return the PrimaryPositionDemandInputCb
	 * @return PrimarySelectDemandComboBox
	 */
	private PrimarySelectDemandComboBox getPrimaryPositionDemandInputCb() {
		if (primaryPositionDemandInputCb == null) {
			try {
				primaryPositionDemandInputCb = new PrimarySelectDemandComboBox();
				primaryPositionDemandInputCb.setName("PrimaryPositionDemandInputCb");
				// Top row: the box spans y 10 to 30 and its 16-high label spans y 12 to 28, so the
				// label text is vertically centred on the input; the other two rows use the same
				// two-pixel offset.
				primaryPositionDemandInputCb.setBounds(OSAdjustment.rect(new java.awt.Rectangle(200,10,120,20)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return primaryPositionDemandInputCb;
	}
	/**
	 * Return the PrimaryPositionDemandInputLbl
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPrimaryPositionDemandInputLbl() {
		if (primaryPositionDemandInputLbl == null) {
			try {
				primaryPositionDemandInputLbl = new javax.swing.JLabel();
				primaryPositionDemandInputLbl.setName("PrimaryPositionDemandInputLbl");
				primaryPositionDemandInputLbl.setText("Primary Position Demand Input:");
				primaryPositionDemandInputLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(10,12,180,16)));
			} catch (java.lang.Throwable aException) {
				handleException(aException);
			}
		}
		return primaryPositionDemandInputLbl;
	}
	/**
	 * Called whenever an exception occurs in the initialization of the form.
	 * A stub is provided so that Java Bean applications can override this
	 * to handle or report the exception in an appropriate way.
	 * @param aException java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable aException) {
	}
	/**
	 * Initializes the panel and registers its Controllers
	 */
	private void initialize() {
		try {
			setName("RedundantDemandSourcePanel");
			setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(330,90)));
			// With no layout manager, the name passed to each add call below does not affect
			// placement; each child keeps the bounds set by its getter.
			setLayout(null);
			setSize(OSAdjustment.dim(new java.awt.Dimension(330,90)));
			// Each getter is called twice per line; because of the lazy null check, the second
			// call returns the same instance, so the constraint is the added component's own name.
			add(getPrimaryPositionDemandInputLbl(), getPrimaryPositionDemandInputLbl().getName());
			add(getPrimaryPositionDemandInputCb(), getPrimaryPositionDemandInputCb().getName());
			add(getBackupPositionDemandInputCb(), getBackupPositionDemandInputCb().getName());
			add(getBackupPositionDemandInputLbl(), getBackupPositionDemandInputLbl().getName());
			add(getFailbackInhibitLbl(), getFailbackInhibitLbl().getName());
			add(getFailbackInhibitFld(), getFailbackInhibitFld().getName());
			add(getFailbackInhibitUnitsLbl(), getFailbackInhibitUnitsLbl().getName());
		} catch (java.lang.Throwable aException) {
			handleException(aException);
		}
		// Register Controllers for parameters
		addController(
			new PrimarySelectDemandComboBoxController(getPrimaryPositionDemandInputCb()),
			"_PosDemandParams._Setup._PrimarySelect",
			false);
		// These controllers are registered outside the try block, so they are added even if
		// building the layout threw; each getter call here returns the widget already placed
		// above.
		addController(
			new BackupSelectDemandComboBoxController(getBackupPositionDemandInputCb()),
			"_PosDemandParams._Setup._BackupSelect",
			false);
		// Binds the failback field, together with its label and unit label, to the
		// _PosDemandParams._MaxDmdDifference path using Constants.TIMES_100_ONE_DECIMAL_FORMAT;
		// the path name does not match the on-screen label.
		addController(
			new TextFieldController(getFailbackInhibitFld(),
				getFailbackInhibitLbl(),
				getFailbackInhibitUnitsLbl(),
				Constants.TIMES_100_ONE_DECIMAL_FORMAT),
			"_PosDemandParams._MaxDmdDifference",
			false);
	}
	//**************
	//** Test App **
	//**************
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			RedundantDemandSourcePanel aFScaleRedundantDemandSourcePanel;
			aFScaleRedundantDemandSourcePanel = new RedundantDemandSourcePanel();
			frame.setContentPane(aFScaleRedundantDemandSourcePanel);
			// At this point the frame is only as large as the panel's own size, with no room yet
			// for its border.
			frame.setSize(aFScaleRedundantDemandSourcePanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							System.exit(0);
						};
					});
			frame.show();
			// Insets are read after show(), when the frame has its border; the frame then grows by
			// them so the content area keeps the panel size, for example insets of 8, 8, 30 and 8
			// turn a 330 by 90 panel into a 346 by 128 frame.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
