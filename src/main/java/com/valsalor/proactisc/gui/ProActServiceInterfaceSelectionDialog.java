/*
 * Shows a modal dialog that lists service interface strings and hands back the one the user picks.
 * The private getters build the widgets lazily: each creates its component on the first call and
 * caches it in its ivj field. initialize starts the chain by installing getJDialogContentPane,
 * which pulls in the header, list and button panels and their children. The three-argument
 * constructor fills the list after initialize, because the list must exist by then. The static
 * helper shows the dialog, which blocks because initialize makes it modal, and then reads
 * _inputValue, which only the OK listener sets.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.osspecific.OSAdjustment;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * -------------------
 * Display a list of service interfaces and enable the user to select one and return it.
 * -------------------
 */
public class ProActServiceInterfaceSelectionDialog extends JDialog {

	/**
	 * Reads the list's selection before dispose, so _inputValue holds the chosen string, or null
	 * when OK is pressed with nothing selected.
	 */
	class okButtonListener implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			_inputValue = (String) getServiceInterfacesListBox().getSelectedValue();
			dispose();
		}
	}

	/**
	 * Disposes without touching _inputValue, so the caller of showServiceInterfaceSelectionDialog
	 * gets null after Cancel.
	 */
	class cancelButtonListener implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			dispose();
		}
	}

	/**
	 * The result returned by getInputValue; it stays null unless OK is pressed while an item is
	 * selected.
	 */
	private String _inputValue = null;
	private JPanel ivjJDialogContentPane = null;
	private JButton ivjCancelButton = null;
	private JButton ivjOkButton = null;
	private JList ivjServiceInterfacesListBox = null;
	private JPanel ivjButtonPanel = null;
	private JPanel ivjEastBorder = null;
	private JPanel ivjHeaderPanel = null;
	private JPanel ivjListPanel = null;
	private JPanel ivjWestBorder = null;
	private FlowLayout ivjButtonPanelFlowLayout = null;
	private JLabel ivjListLbl = null;
	private JScrollPane ivjServiceInterfacesScrollPane = null;
	private JLabel ivjJLabel1 = null;

	/**
	 * ServiceInterfaceSelectionDialog constructor comment.
	 */
	public ProActServiceInterfaceSelectionDialog() {
		super();
		initialize();
	}

	/**
	 * ProactServiceInterfaceSelectionDialog constructor comment.
	 * 
	 * @param owner java.awt.Frame
	 */
	public ProActServiceInterfaceSelectionDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * initialize runs first because it creates the list through getServiceInterfacesListBox; the
	 * data and the initial selection are then applied to that same cached list.
	 */
	public ProActServiceInterfaceSelectionDialog(Frame owner, String[] selectionValues, String intialSelectionValue) {
		super(owner);
		initialize();
		// The String[] entries become the list items, which is why the OK listener can cast the
		// selected value to String.
		getServiceInterfacesListBox().setListData(selectionValues);
		// Selects the matching entry and scrolls it into view; a value not in the list leaves the
		// new list with no selection, and a null value clears the selection.
		getServiceInterfacesListBox().setSelectedValue(intialSelectionValue, true);
	}

	/**
	 * Return the ButtonPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getButtonPanel() {
		// The field is assigned before the getButtonPanel() calls below, so those calls return
		// this same panel instead of building another one.
		if (ivjButtonPanel == null) {
			try {
				ivjButtonPanel = new JPanel();
				ivjButtonPanel.setName("ButtonPanel");
				ivjButtonPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(258, 66)));
				// Hgap 28 keeps the OK and Cancel buttons apart, and vgap 20 pads above and below
				// them inside the panel's preferred height of 66.
				ivjButtonPanel.setLayout(getButtonPanelFlowLayout());
				ivjButtonPanel.setMaximumSize(OSAdjustment.dim(new java.awt.Dimension(0, 0)));
				ivjButtonPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(258, 66)));
				// OK is added before Cancel, so FlowLayout puts it on the left.
				getButtonPanel().add(getOkButton(), getOkButton().getName());
				getButtonPanel().add(getCancelButton(), getCancelButton().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonPanel;
	}

	/**
	 * Return the ButtonPanelFlowLayout property value.
	 * 
	 * @return java.awt.FlowLayout
	 */
	private FlowLayout getButtonPanelFlowLayout() {
		// Each call returns a new layout; getButtonPanel calls this once, when it first builds the
		// panel.
		FlowLayout ivjButtonPanelFlowLayout = null;
		try {
			/* Create part */
			ivjButtonPanelFlowLayout = new FlowLayout();
			ivjButtonPanelFlowLayout.setVgap(20);
			ivjButtonPanelFlowLayout.setHgap(28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjButtonPanelFlowLayout;
	}

	/**
	 * Return the CancelButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getCancelButton() {
		if (ivjCancelButton == null) {
			try {
				ivjCancelButton = new JButton();
				ivjCancelButton.setName("CancelButton");
				ivjCancelButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(83, 27)));
				ivjCancelButton.setMnemonic('c');
				ivjCancelButton.setText("Cancel");
				ivjCancelButton.addActionListener(new cancelButtonListener());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelButton;
	}

	/**
	 * Return the EastBorder property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getEastBorder() {
		if (ivjEastBorder == null) {
			try {
				ivjEastBorder = new JPanel();
				ivjEastBorder.setName("EastBorder");
				// An empty strip 11 wide that, with the west border, keeps the list inset from the
				// sides of the list panel.
				ivjEastBorder.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(11, 0)));
				ivjEastBorder.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEastBorder;
	}

	/**
	 * Return the HeaderPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getHeaderPanel() {
		// With a null layout the two labels are placed only by their setBounds values: the list
		// label at y 2 and the second label at y 16, before OSAdjustment.rect adjusts them.
		if (ivjHeaderPanel == null) {
			try {
				ivjHeaderPanel = new JPanel();
				ivjHeaderPanel.setName("HeaderPanel");
				ivjHeaderPanel.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(324, 40)));
				ivjHeaderPanel.setLayout(null);
				ivjHeaderPanel.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(258, 35)));
				getHeaderPanel().add(getListLbl(), getListLbl().getName());
				getHeaderPanel().add(getJLabel1(), getJLabel1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHeaderPanel;
	}

	/**
	 * Accessor for the _inputValue property.
	 * 
	 * @return String
	 */
	private String getInputValue() {
		// Read by showServiceInterfaceSelectionDialog once the modal show() has returned.
		return _inputValue;
	}

	/**
	 * Return the JDialogContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJDialogContentPane() {
		// Stacks three rows in column 0: header in row 0, list in row 1, buttons in row 2. All
		// rows fill horizontally with weightx 1, but only the list row has weighty 1, so any extra
		// height goes to the list. Outer edges get an inset of 4 and neighbouring rows 2 each,
		// which leaves 4 between rows.
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new GridBagLayout());
				ivjJDialogContentPane.setRequestFocusEnabled(false);

				java.awt.GridBagConstraints constraintsHeaderPanel = new java.awt.GridBagConstraints();
				constraintsHeaderPanel.gridx = 0; constraintsHeaderPanel.gridy = 0;
				constraintsHeaderPanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsHeaderPanel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsHeaderPanel.weightx = 1.0;
				constraintsHeaderPanel.insets = new Insets(4, 4, 2, 4);
				// getJDialogContentPane() returns the panel assigned above, not a new one, because
				// the field is already non-null.
				getJDialogContentPane().add(getHeaderPanel(), constraintsHeaderPanel);

				java.awt.GridBagConstraints constraintsListPanel = new java.awt.GridBagConstraints();
				constraintsListPanel.gridx = 0; constraintsListPanel.gridy = 1;
				constraintsListPanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsListPanel.weightx = 1.0;
				constraintsListPanel.weighty = 1.0;
				constraintsListPanel.insets = new Insets(2, 4, 2, 4);
				getJDialogContentPane().add(getListPanel(), constraintsListPanel);

				java.awt.GridBagConstraints constraintsButtonPanel = new java.awt.GridBagConstraints();
				constraintsButtonPanel.gridx = 0; constraintsButtonPanel.gridy = 2;
				constraintsButtonPanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsButtonPanel.weightx = 1.0;
				constraintsButtonPanel.insets = new Insets(2, 4, 4, 4);
				getJDialogContentPane().add(getButtonPanel(), constraintsButtonPanel);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Version Number found on the Identification tab.");
				ivjJLabel1.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 16, 326, 18)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the ListLbl property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getListLbl() {
		if (ivjListLbl == null) {
			try {
				ivjListLbl = new JLabel();
				ivjListLbl.setName("ListLbl");
				ivjListLbl.setText("Choose the interface version that matches the Software");
				ivjListLbl.setBounds(OSAdjustment.rect(new java.awt.Rectangle(6, 2, 324, 16)));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListLbl;
	}

	/**
	 * Return the ListPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getListPanel() {
		if (ivjListPanel == null) {
			try {
				ivjListPanel = new JPanel();
				ivjListPanel.setName("ListPanel");
				ivjListPanel.setLayout(new java.awt.BorderLayout());
				getListPanel().add(getWestBorder(), "West");
				getListPanel().add(getEastBorder(), "East");
				getListPanel().add(getServiceInterfacesScrollPane(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListPanel;
	}

	/**
	 * Return the OkButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton() {
		if (ivjOkButton == null) {
			try {
				ivjOkButton = new JButton();
				ivjOkButton.setName("OkButton");
				ivjOkButton.setSelected(false);
				ivjOkButton.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(83, 27)));
				ivjOkButton.setMnemonic('o');
				ivjOkButton.setText("OK");
				ivjOkButton.addActionListener(new okButtonListener());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkButton;
	}

	/**
	 * Return the ServiceInterfacesListBox property value.
	 * 
	 * @return javax.swing.JList
	 */
	private JList getServiceInterfacesListBox() {
		// SINGLE_SELECTION below keeps at most one item selected, so getSelectedValue in the OK
		// listener returns that item.
		if (ivjServiceInterfacesListBox == null) {
			try {
				ivjServiceInterfacesListBox = new JList<>();
				ivjServiceInterfacesListBox.setName("ServiceInterfacesListBox");
				ivjServiceInterfacesListBox.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0, 0, 234, 103)));
				ivjServiceInterfacesListBox.setRequestFocusEnabled(true);
				ivjServiceInterfacesListBox.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServiceInterfacesListBox;
	}

	/**
	 * Return the ServiceInterfacesScrollPane property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getServiceInterfacesScrollPane() {
		if (ivjServiceInterfacesScrollPane == null) {
			try {
				ivjServiceInterfacesScrollPane = new JScrollPane();
				ivjServiceInterfacesScrollPane.setName("ServiceInterfacesScrollPane");
				ivjServiceInterfacesScrollPane.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
				ivjServiceInterfacesScrollPane.setRequestFocusEnabled(true);
				// The list is the viewport's view, so it scrolls when there are more entries than
				// the visible area holds.
				getServiceInterfacesScrollPane().setViewportView(getServiceInterfacesListBox());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServiceInterfacesScrollPane;
	}

	/**
	 * Return the WestBorder property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getWestBorder() {
		if (ivjWestBorder == null) {
			try {
				ivjWestBorder = new JPanel();
				ivjWestBorder.setName("WestBorder");
				ivjWestBorder.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(11, 0)));
				ivjWestBorder.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWestBorder;
	}

	/**
	 * Called whenever the part throws an exception; the exception is ignored.
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		try {
			setName("ServiceInterfaceSelectionDialog");
			// Closing through the close box disposes the dialog without setting _inputValue, so
			// the helper returns null just as after Cancel.
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			setVisible(false);
			// Modality makes show() block until OK, Cancel or the close box disposes the dialog;
			// showServiceInterfaceSelectionDialog relies on this to read the result afterwards.
			setModal(true);
			// This starting size is later replaced in show(), which packs and then resizes from
			// the content pane.
			setSize(OSAdjustment.dim(new java.awt.Dimension(343, 266)));
			setTitle("Service Interface Selection");
			setContentPane(getJDialogContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Sits outside the try, so the dialog is still positioned if setup threw. A null owner, as
		// with the no-argument constructor, centres it on screen. This runs before show() resizes
		// the dialog, so centring uses the size set above.
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Starts the application.
	 * 
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			ProActServiceInterfaceSelectionDialog aServiceInterfaceSelectionDialog;
			// The no-argument constructor leaves the list empty, so the dialog opens with nothing
			// to choose.
			aServiceInterfaceSelectionDialog = new ProActServiceInterfaceSelectionDialog();
			aServiceInterfaceSelectionDialog.setModal(true);
			// Closing through the close box ends the JVM; OK or Cancel only dispose the dialog,
			// after which the modal show() returns.
			aServiceInterfaceSelectionDialog.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Blocks here, because the dialog is modal, until OK or Cancel disposes it.
			aServiceInterfaceSelectionDialog.show();
			java.awt.Insets insets = aServiceInterfaceSelectionDialog.getInsets();
			aServiceInterfaceSelectionDialog.setSize(aServiceInterfaceSelectionDialog.getWidth() + insets.left + insets.right, aServiceInterfaceSelectionDialog.getHeight() + insets.top + insets.bottom);
			aServiceInterfaceSelectionDialog.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Packs the dialog, sizes it to the content pane plus the window insets and
	 * shows it.
	 */
	public void show() {
		pack(); // lay out the content pane before its size is read
		// Size the dialog to the size of the content pane plus the insets
		java.awt.Insets insets = this.getInsets();
		java.awt.Dimension dim = this.getContentPane().getSize();
		// Example: a content pane of 330 by 250 with insets of 4 on the left, right and bottom and
		// 30 on top gives a dialog of 338 by 284.
		setSize(dim.width + insets.left + insets.right, dim.height + insets.top + insets.bottom);
		super.show();
	}

	/**
	 * Construct the dialog then return the string selected in the dialog.
	 * 
	 * @param aParent the parent frame
	 * @param serviceInterfaceList the service interfaces to list
	 * @param selectedServiceInterfaceName the initially selected service interface
	 * @return the selected service interface, or null if the dialog was cancelled
	 */
	public static String showServiceInterfaceSelectionDialog(javax.swing.JFrame aParent, String[] serviceInterfaceList, String selectedServiceInterfaceName) {
		// The constructor fills the list and preselects the given name; show() blocks until the
		// dialog is disposed, so getInputValue is read only after the user has finished.
		ProActServiceInterfaceSelectionDialog isd = new ProActServiceInterfaceSelectionDialog(aParent, serviceInterfaceList, selectedServiceInterfaceName);
		isd.show();
		// Null after Cancel, after the close box, or after OK with no item selected; otherwise the
		// selected string.
		return isd.getInputValue();
	}
}
