/*
 * Shows a modal About box whose text comes from the Application singleton and whose logo comes
 * from an Install.ini read from the working directory. initialize loads those properties before it
 * builds the content pane. That order matters because getLogoLbl, reached through
 * getWindowContentPane and getContentPanel, reads the Logo property once, when it first creates
 * the label. Components sit at fixed bounds in null layouts, and the labels start with fixed text
 * that initialize then extends or replaces with the tool name, version and expiration date. show()
 * sizes the window from its preferred size before displaying it.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.application.Application;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class ProactiscHelpAboutDialog extends JDialog {

	/**
	 * Only disposes the dialog, which ends the modal show().
	 */
	class OkButtonListener implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			dispose();
		}
	}

	private javax.swing.JPanel ivjContentPanel = null;
	private JTextPane ivjCopyrightTxtPane = null;
	private javax.swing.JButton ivjOkButton = null;
	private javax.swing.JPanel ivjWindowContentPane = null;
	private JLabel ivjLogoLbl = null;
	private JLabel ivjAppLbl = null;
	private JLabel ivjVersionLbl = null;
	/**
	 * Filled once in initialize and read by getLogoLbl; it stays empty when Install.ini is absent,
	 * in which case the default logo name applies.
	 */
	private final Properties _installPropertiesFile = new Properties();
	/**
	 * A relative name, so it is resolved against the process's working directory.
	 */
	public static final String INSTALL_PROPERTY_FILE_NAME = "Install.ini";
	public static final String COMPANY_LOGO_KEY = "Logo";
	public static final String WOODWARD_LOGO_RESOURCE_NAME = "WoodwardLogo.gif"; // must match the real file name and
																					// extension
	private javax.swing.JLabel ivjExpirationLbl = null;

	/**
	 * HelpAboutWindow constructor comment.
	 */
	public ProactiscHelpAboutDialog() {
		super();
		initialize();
	}

	/**
	 * Frame constructor comment.
	 * 
	 * @param parent java.awt.Frame
	 */
	public ProactiscHelpAboutDialog(Frame parent) {
		super(parent);
		initialize();

	}

	/**
	 * Return the AppLbl property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getAppLbl() {
		if (ivjAppLbl == null) {
			try {
				ivjAppLbl = new JLabel();
				ivjAppLbl.setName("AppLbl");
				ivjAppLbl.setText("Service Tool");
				ivjAppLbl.setBounds(15, 60, 300, 16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAppLbl;
	}

	/**
	 * Return the ContentPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getContentPanel() {
		if (ivjContentPanel == null) {
			try {
				ivjContentPanel = new JPanel();
				ivjContentPanel.setName("ContentPanel");
				ivjContentPanel.setOpaque(true);
				ivjContentPanel.setBorder(new javax.swing.border.EtchedBorder());
				ivjContentPanel.setLayout(null);
				ivjContentPanel.setBackground(java.awt.SystemColor.control);
				ivjContentPanel.setBounds(15, 11, 320, 180);
				ivjContentPanel.setRequestFocusEnabled(false);
				getContentPanel().add(getAppLbl(), getAppLbl().getName());
				getContentPanel().add(getCopyrightTxtPane(), getCopyrightTxtPane().getName());
				getContentPanel().add(getLogoLbl(), getLogoLbl().getName());
				getContentPanel().add(getVersionLbl(), getVersionLbl().getName());
				getContentPanel().add(getExpirationLbl(), getExpirationLbl().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentPanel;
	}

	/**
	 * Return the CopyrightTxtPane property value.
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getCopyrightTxtPane() {
		if (ivjCopyrightTxtPane == null) {
			try {
				ivjCopyrightTxtPane = new JTextPane();
				ivjCopyrightTxtPane.setName("CopyrightTxtPane");
				ivjCopyrightTxtPane.setOpaque(false);
				ivjCopyrightTxtPane.setText("Copyright 2003-2025 Example Company\nAll rights reserved.");
				ivjCopyrightTxtPane.setBackground(java.awt.Color.lightGray);
				ivjCopyrightTxtPane.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjCopyrightTxtPane.setBounds(14, 125, 300, 39);
				ivjCopyrightTxtPane.setEditable(false);
				ivjCopyrightTxtPane.setMargin(new java.awt.Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCopyrightTxtPane;
	}

	/**
	 * Return the ExpirationLbl property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getExpirationLbl() {
		if (ivjExpirationLbl == null) {
			try {
				ivjExpirationLbl = new JLabel();
				ivjExpirationLbl.setName("ExpirationLbl");
				ivjExpirationLbl.setText("Expiration date:");
				ivjExpirationLbl.setBounds(15, 100, 300, 16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExpirationLbl;
	}

	/**
	 * Return the LogoLbl property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLogoLbl() {
		if (ivjLogoLbl == null) {
			try {
				ivjLogoLbl = new JLabel();
				ivjLogoLbl.setName("LogoLbl");
				ivjLogoLbl.setText("");
				ivjLogoLbl.setBounds(14, 14, 300, 39);
				// With no Logo key the built-in logo name is used.
				File companyLogoFile = new File(_installPropertiesFile.getProperty(COMPANY_LOGO_KEY, WOODWARD_LOGO_RESOURCE_NAME));

				// Only the file name is compared, ignoring case, so a Logo value in any directory
				// that ends in the built-in name still loads the image from the classpath under
				// /img/ rather than from disk.
				if (companyLogoFile.getName().equalsIgnoreCase(WOODWARD_LOGO_RESOURCE_NAME)) {
					/*
					 * This is the built-in logo gif file which is included in the jar file.
					 * We have to get it into the image icon by other means than by just its name.
					 */
					ivjLogoLbl.setIcon(new ImageIcon(getClass().getResource("/img/" + WOODWARD_LOGO_RESOURCE_NAME)));

				} else if (companyLogoFile.exists()) {
					// A file that exists on disk is loaded by its absolute path, so a relative
					// Logo value is resolved against the working directory.
					ivjLogoLbl.setIcon(new ImageIcon(companyLogoFile.getAbsolutePath()));

				} else if (!companyLogoFile.getName().equals("")) {
					// A missing file is only reported on the console, and the label keeps its
					// empty text and no icon. A Logo value with an empty file name skips even this
					// message.
					System.out.println("Logo file \"" + companyLogoFile.getName() + "\" unknown or not available.");
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLogoLbl;
	}

	/**
	 * Return the OkButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getOkButton() {
		if (ivjOkButton == null) {
			try {
				ivjOkButton = new javax.swing.JButton();
				ivjOkButton.setName("OkButton");
				ivjOkButton.setSelected(false);
				ivjOkButton.setMnemonic('o');
				ivjOkButton.setText("OK");
				// Sits below the content panel, which ends at y 191, and is roughly centred in the
				// 360-wide window.
				ivjOkButton.setBounds(150, 202, 59, 27);
				ivjOkButton.addActionListener(new OkButtonListener());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkButton;
	}

	/**
	 * Return the VersionLbl property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getVersionLbl() {
		if (ivjVersionLbl == null) {
			try {
				ivjVersionLbl = new JLabel();
				ivjVersionLbl.setName("VersionLbl");
				ivjVersionLbl.setText("Version:");
				ivjVersionLbl.setBounds(15, 80, 300, 16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjVersionLbl;
	}

	/**
	 * Return the WindowContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getWindowContentPane() {
		if (ivjWindowContentPane == null) {
			try {
				ivjWindowContentPane = new javax.swing.JPanel();
				ivjWindowContentPane.setName("WindowContentPane");
				ivjWindowContentPane.setLayout(null);
				ivjWindowContentPane.setAlignmentY(0.0F);
				ivjWindowContentPane.setVisible(true);
				ivjWindowContentPane.setMaximumSize(new java.awt.Dimension(0, 0));
				// show() does not use this size; it reads the dialog's own preferred size, which
				// initialize sets.
				ivjWindowContentPane.setPreferredSize(new java.awt.Dimension(375, 280));
				ivjWindowContentPane.setAlignmentX(0.0F);
				ivjWindowContentPane.setMinimumSize(new java.awt.Dimension(0, 0));
				ivjWindowContentPane.setRequestFocusEnabled(false);
				getWindowContentPane().add(getContentPanel(), getContentPanel().getName());
				getWindowContentPane().add(getOkButton(), getOkButton().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWindowContentPane;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Called by every getter's catch and by the Install.ini load, so failures go to standard
		// output and the caller carries on with whatever was already built.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		try {
			// The path is relative to the working directory. A missing file only prints a note.
			// Any other load failure is logged, and the window settings below still run.
			try (FileInputStream installStream = new FileInputStream(INSTALL_PROPERTY_FILE_NAME)) {
				_installPropertiesFile.load(installStream);
			} catch (FileNotFoundException e) {
				System.out.println("Install.ini file not found.");
			} catch (Exception e) {
				handleException(e);
			}
			setName("HelpAboutWindow");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			setVisible(false);
			setModal(true);
			// Replaced in show(), which sizes the window from the preferred size set next plus the
			// insets.
			setSize(360, 250);
			setPreferredSize(new java.awt.Dimension(360, 280));
			setTitle("About");
			setContentPane(getWindowContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Sits outside the try, so the dialog is still positioned if setup threw. With no parent
		// it is centred on screen, using the 360 by 250 size set above.
		setLocationRelativeTo(getParent());

		// These run after the try, once the components exist; the title becomes "About", a space,
		// then the tool name.
		setTitle(getTitle() + " " + Application.getSingleton().getServiceToolName());
		getVersionLbl().setText(getVersionLbl().getText() + " " + Application.getSingleton().getServiceToolVersion());
		getAppLbl().setText(Application.getSingleton().getServiceToolName());
		// The expiration label is shown only when the date is a non-empty string; its text is
		// extended in either case.
		getExpirationLbl().setVisible(!Application.getSingleton().getExpirationDate().equals(""));
		getExpirationLbl().setText(getExpirationLbl().getText() + " " + Application.getSingleton().getExpirationDate());
		// Pressing Enter triggers OK and so closes the dialog.
		getRootPane().setDefaultButton(getOkButton());
	}

	/**
	 * Starts the application.
	 * 
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			ProactiscHelpAboutDialog aDialog;
			aDialog = new ProactiscHelpAboutDialog();
			aDialog.setModal(true);
			// Closing through the close box exits the JVM; OK only disposes the dialog.
			aDialog.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Blocks here because the dialog is modal.
			aDialog.show();

		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sizes the dialog to its preferred size plus the window insets and shows it.
	 */
	public void show() {
		Insets insets = getInsets();
		Dimension prefDim = getPreferredSize();
		// Example: a preferred size of 360 by 280 with insets of 4 on the left, right and bottom
		// and 30 on top gives a window of 368 by 314.
		setSize((int) prefDim.getWidth() + insets.left + insets.right, (int) prefDim.getHeight() + insets.top + insets.bottom);
		super.show();
	}
}
