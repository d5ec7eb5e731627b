/*
 * Lays out one row for editing the analog bias rate limit: a caption, a right-aligned text field
 * and a units label, placed at fixed positions in a 250 by 50 panel with no layout manager. Each
 * component is built lazily by its getter, so initialize can call a getter twice and get the same
 * object. initialize also binds the three components to the analog rate limit parameter through a
 * TextFieldController, and initializeControllers later connects that controller to a
 * configuration. All three components start disabled.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Analog bias rate panel
 */
public class AnalogPanel extends PanelWithControllers
{
	/**
	 * Created on first use by the matching getter; null until then.
	 */
	private JLabel analogBiasRateIdLabel = null;
	private JTextField analogBiasRateTextField = null;
	private JLabel analogBiasRateUnitsLabel = null;

	/**
	 * This is the default constructor
	 */
	public AnalogPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes getAnalogBiasRateIdLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getAnalogBiasRateIdLabel() {
		if (analogBiasRateIdLabel == null) {
			try {
				analogBiasRateIdLabel = new javax.swing.JLabel();
				analogBiasRateIdLabel.setName("AnalogBiasRateIdLabel");
				analogBiasRateIdLabel.setText("Max Analog Rate:");
				// At y=27 with height 16 the label spans 27 to 43, centred on the text field's 25
				// to 45 band.
				analogBiasRateIdLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(0,27,95,16)));
				// Starts disabled; nothing in this class enables it.
				analogBiasRateIdLabel.setEnabled(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogBiasRateIdLabel;
	}

	/**
	 * This method initializes getAnalogBiasRateTextField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getAnalogBiasRateTextField() {
		if (analogBiasRateTextField == null) {
			try {
				analogBiasRateTextField = new javax.swing.JTextField();
				analogBiasRateTextField.setName("AnalogBiasRateTextField");
				// Occupies x=95 to 145, right after the 95-wide caption; the units label begins 5
				// pixels later at 150.
				analogBiasRateTextField.setBounds(OSAdjustment.rect(new java.awt.Rectangle(95,25,50,20)));
				analogBiasRateTextField.setEnabled(false);
				analogBiasRateTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogBiasRateTextField;
	}

	/**
	 * This method initializes getAnalogBiasRateUnitsLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getAnalogBiasRateUnitsLabel() {
		if (analogBiasRateUnitsLabel == null) {
			try {
				analogBiasRateUnitsLabel = new javax.swing.JLabel();
				analogBiasRateUnitsLabel.setName("AnalogBiasRateUnitsLabel");
				analogBiasRateUnitsLabel.setText("rpm / sec");
				analogBiasRateUnitsLabel.setBounds(OSAdjustment.rect(new java.awt.Rectangle(150,27,60,16)));
				analogBiasRateUnitsLabel.setEnabled(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return analogBiasRateUnitsLabel;
	}

	/**
	 * Has no body: a Throwable caught by its callers ends here and construction continues.
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}
    /**
     * This method initializes this
     *
     */
    private void initialize()
	{
        // The TextFieldController registration after this try block runs whether or not these
        // layout steps succeed.
        try
		{
            this.setName("LoadShareRemoteSettingPanel");
            this.setPreferredSize(OSAdjustment.dim(new java.awt.Dimension(250,50)));
            this.setLayout(null);
            this.setSize(OSAdjustment.dim(new java.awt.Dimension(250,50)));
            this.setMinimumSize(OSAdjustment.dim(new java.awt.Dimension(250,50)));
            // Each component is added with its own name as the constraint; with the null layout
            // only the bounds set in the getters decide placement.
            this.add(getAnalogBiasRateIdLabel(), getAnalogBiasRateIdLabel().getName());
            this.add(getAnalogBiasRateTextField(), getAnalogBiasRateTextField().getName());
            this.add(getAnalogBiasRateUnitsLabel(), getAnalogBiasRateUnitsLabel().getName());
        }
		catch (java.lang.Throwable exception)
		{
			handleException(exception);
        }

        // Add controllers by default
		addController(new TextFieldController(getAnalogBiasRateTextField(),
				                              getAnalogBiasRateIdLabel(),
				                              getAnalogBiasRateUnitsLabel(),
				                              Constants.TIMES_100_ONE_DECIMAL_FORMAT),
					  "_SpeedModifierBiasParams._AnalogRateLimit",
					  false);
	}

	/**
	 * @see com.valsalor.gui.PanelWithControllers#initializeControllers(com.valsalor.configuration.Configuration, com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener)
	 */
	public void initializeControllers(
            final Configuration configuration,
			final ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener
		)
		throws InterruptedException
	{
   		// Both listeners are attached before parametersAvailable, so anything that call triggers
   		// can reach them.
   		addControllerValueChangeListener(configuration);
		setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
		parametersAvailable(configuration.getParameterNamespace());
	}

	/**
	 * Used only for testing.
	 */
	public static void main(String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			AnalogPanel
				loadShareRemoteSettingPanel = new AnalogPanel();

			frame.setContentPane(loadShareRemoteSettingPanel);
			frame.setSize(loadShareRemoteSettingPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
						  {
							  public void windowClosing(java.awt.event.WindowEvent e)
							  {
								  System.exit(0);
							  }
						  });
			// show makes the frame displayable so its insets are known; the frame is then grown by
			// them so the content area keeps the panel's size.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
			exception.printStackTrace(System.out);
		}
	}
}
