/*
 * Builds a fixed-position Swing panel for checking a valve's stroke end points. The user sets a
 * requested position in percent and compares the actual position, in percent and in degrees, with
 * the minimum and maximum input degrees. Construction lays out the widgets through lazy getters,
 * then looks up the sensor direction parameter, subscribes to it and asks it to update. When that
 * parameter reports a change, parameterChangedNotification binds each widget to a parameter name
 * through a controller, swapping the minimum and maximum names for a counter-clockwise sensor.
 * User edits produce a prepare request, write-constraint text goes to the bottom status panel, and
 * setEditable chooses whether the limits appear as editable fields or as read-only labels.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerValueChangeListener;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;

/**
 * The panel is its own listener for controller value changes, write-constraint changes,
 * prepare-request status and parameter value changes, so all callbacks land in the methods of this
 * class.
 */
public class PositionVerifyPanel extends PanelWithControllers 
    implements 
       ControllerValueChangeListener,
       ControllerWriteConstraintChangeListener,
       com.valsalor.proactisc.application.PrepareRequestStatusListener,
       com.valsalor.servlink.parameter.ParameterValueChangedListener
{
    /**
     * Direction value for a counter-clockwise sensor. parameterChangedNotification compares the
     * direction parameter's value with it using equals, so a match depends on SignedShortDataType
     * equality rather than on object identity.
     */
    private static final com.valsalor.servlink.datatype.SignedShortDataType CCW =
        new com.valsalor.servlink.datatype.SignedShortDataType ((short) 1);

    /**
     * Sensor direction parameter, fetched and subscribed to in initialize.
     * parameterChangedNotification reads it to decide which scaling parameter feeds the minimum
     * row and which feeds the maximum row.
     */
    private com.valsalor.servlink.parameter.Parameter _cwCcwParam;  
    /**
     * Every widget field starts null and is created by the first call to its getter, so other code
     * must reach widgets through the getters rather than through the fields.
     */
    private javax.swing.JTextArea ivjInstructionsTextArea = null;
    private javax.swing.JLabel ivjMaximumPositionIdLabel = null;
    private javax.swing.JLabel ivjMinimumPositionIdLabel = null;
    private javax.swing.JLabel ivjMinimumPositionUnitsLabel = null;
    private javax.swing.JLabel ivjActualPositionCountsIdLabel = null;
    private javax.swing.JLabel ivjActualPositionCountsLabel = null;
    private javax.swing.JLabel ivjActualPositionCountsUnitsLabel = null;
    private javax.swing.JLabel ivjActualPositionPercentIdLabel = null;
    private javax.swing.JLabel ivjActualPositionPercentLabel = null;
    private javax.swing.JLabel ivjActualPositionPercentUnitsLabel = null;
    private javax.swing.JLabel ivjRequestedPositionPercentIdLabel = null;
    private com.valsalor.gui.SpinEditTextField ivjRequestedPositionPercentSpinEditTextField = null;
    private javax.swing.JLabel ivjRequestedPositionPercentUnitsLabel = null;
    private javax.swing.JLabel ivjModifyLabel = null;
    private javax.swing.JPanel ivjCenterPanel = null;
    private com.valsalor.gui.configuration.WriteConstraintStatusPanel ivjstatusPanel = null;
    private javax.swing.JLabel ivjMaximumPositionLabel = null;
    private javax.swing.JLabel ivjMinimumPositionLabel = null;
    private javax.swing.JLabel ivjMaximumPositionUnitsLabel = null;
    private javax.swing.JTextField ivjMaximumPositionTextField = null;
    private javax.swing.JTextField ivjMinimumPositionTextField = null;

/**
 * Lays out the widgets and subscribes to the direction parameter immediately, so a failed
 * parameter lookup makes this constructor throw a RuntimeException.
 */
public PositionVerifyPanel() {
	super();
	initialize();
}

/**
 * Like every getter below, this builds the widget on the first call and returns the same instance
 * afterwards. Bounds are pixel rectangles passed through OSAdjustment.rect, because the center
 * panel has no layout manager. This caption belongs to the degrees row at y 90.
 */
private javax.swing.JLabel getActualPositionCountsIdLabel() 
{
	if (ivjActualPositionCountsIdLabel == null) 
    {
        try 
        {
			ivjActualPositionCountsIdLabel = new javax.swing.JLabel();
			ivjActualPositionCountsIdLabel.setName("ActualPositionCountsIdLabel");
			ivjActualPositionCountsIdLabel.setText("Actual Position:");
			ivjActualPositionCountsIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(46, 90, 89, 16)));
			ivjActualPositionCountsIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionCountsIdLabel;
}

private javax.swing.JLabel getActualPositionCountsLabel() 
{
	if (ivjActualPositionCountsLabel == null) 
    {
        try 
        {
			ivjActualPositionCountsLabel = new javax.swing.JLabel();
			ivjActualPositionCountsLabel.setName("ActualPositionCountsLabel");
			// Placeholder text shown before any reading is displayed; the degrees row is
			// right-aligned at x 171 so that numbers line up with the percent row above.
			ivjActualPositionCountsLabel.setText("?");
			ivjActualPositionCountsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(171, 90, 44, 16)));
			ivjActualPositionCountsLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionCountsLabel;
}

private javax.swing.JLabel getActualPositionCountsUnitsLabel() 
{
	if (ivjActualPositionCountsUnitsLabel == null) 
    {
        try 
        {
			ivjActualPositionCountsUnitsLabel = new javax.swing.JLabel();
			ivjActualPositionCountsUnitsLabel.setName("ActualPositionCountsUnitsLabel");
			// Units caption for the degrees reading; the same label object is handed to that row's
			// controller together with the caption and the value label.
			ivjActualPositionCountsUnitsLabel.setText("degrees");
			ivjActualPositionCountsUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(220, 90, 50, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionCountsUnitsLabel;
}

private javax.swing.JLabel getActualPositionPercentIdLabel() 
{
	if (ivjActualPositionPercentIdLabel == null) 
    {
        try 
        {
			ivjActualPositionPercentIdLabel = new javax.swing.JLabel();
			ivjActualPositionPercentIdLabel.setName("ActualPositionPercentIdLabel");
			ivjActualPositionPercentIdLabel.setText("Actual Position:");
			// Both actual-position rows use the same caption text. The percent row sits at y 70,
			// one row above the degrees row at y 90, and each row is told apart by its units
			// label.
			ivjActualPositionPercentIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(46, 70, 89, 16)));
			ivjActualPositionPercentIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionPercentIdLabel;
}

private javax.swing.JLabel getActualPositionPercentLabel() 
{
	if (ivjActualPositionPercentLabel == null) 
    {
        try 
        {
			ivjActualPositionPercentLabel = new javax.swing.JLabel();
			ivjActualPositionPercentLabel.setName("ActualPositionPercentLabel");
			// Placeholder for the actual position in percent, which is later bound to
			// "_ActualPosition" with a times-100 format.
			ivjActualPositionPercentLabel.setText("?");
			ivjActualPositionPercentLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(171, 70, 44, 16)));
			ivjActualPositionPercentLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionPercentLabel;
}

private javax.swing.JLabel getActualPositionPercentUnitsLabel() 
{
	if (ivjActualPositionPercentUnitsLabel == null) 
    {
        try 
        {
			ivjActualPositionPercentUnitsLabel = new javax.swing.JLabel();
			ivjActualPositionPercentUnitsLabel.setName("ActualPositionPercentUnitsLabel");
			ivjActualPositionPercentUnitsLabel.setText("%");
			ivjActualPositionPercentUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(220, 70, 44, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjActualPositionPercentUnitsLabel;
}

/**
 * Uses a null layout, so every child depends on the bounds set by its own getter. The nested
 * getCenterPanel() calls return the field already assigned above instead of recursing. Each child
 * is added with its component name as the constraint object.
 */
private javax.swing.JPanel getCenterPanel() 
{
	if (ivjCenterPanel == null) 
    {
        try 
        {
			ivjCenterPanel = new javax.swing.JPanel();
			ivjCenterPanel.setName("CenterPanel");
			ivjCenterPanel.setLayout(null);
			// Rows from top to bottom: instructions at y 0, requested at 50, actual percent at 70,
			// actual degrees at 90, prompt at 115, minimum at 135 and maximum at 160, all within
			// the 220 pixel panel height.
			getCenterPanel().add(getInstructionsTextArea(), getInstructionsTextArea().getName());
			getCenterPanel().add(getRequestedPositionPercentIdLabel(), getRequestedPositionPercentIdLabel().getName());
			getCenterPanel().add(getRequestedPositionPercentSpinEditTextField(), getRequestedPositionPercentSpinEditTextField().getName());
			getCenterPanel().add(getRequestedPositionPercentUnitsLabel(), getRequestedPositionPercentUnitsLabel().getName());
			getCenterPanel().add(getActualPositionPercentUnitsLabel(), getActualPositionPercentUnitsLabel().getName());
			getCenterPanel().add(getActualPositionPercentLabel(), getActualPositionPercentLabel().getName());
			getCenterPanel().add(getActualPositionPercentIdLabel(), getActualPositionPercentIdLabel().getName());
			getCenterPanel().add(getActualPositionCountsIdLabel(), getActualPositionCountsIdLabel().getName());
			getCenterPanel().add(getActualPositionCountsLabel(), getActualPositionCountsLabel().getName());
			getCenterPanel().add(getActualPositionCountsUnitsLabel(), getActualPositionCountsUnitsLabel().getName());
			getCenterPanel().add(getModifyLabel(), getModifyLabel().getName());
			getCenterPanel().add(getMinimumPositionIdLabel(), getMinimumPositionIdLabel().getName());
			getCenterPanel().add(getMinimumPositionTextField(), getMinimumPositionTextField().getName());
			getCenterPanel().add(getMinimumPositionUnitsLabel(), getMinimumPositionUnitsLabel().getName());
			getCenterPanel().add(getMaximumPositionUnitsLabel(), getMaximumPositionUnitsLabel().getName());
			getCenterPanel().add(getMaximumPositionTextField(), getMaximumPositionTextField().getName());
			getCenterPanel().add(getMaximumPositionIdLabel(), getMaximumPositionIdLabel().getName());
			getCenterPanel().add(getMinimumPositionLabel(), getMinimumPositionLabel().getName());
			getCenterPanel().add(getMaximumPositionLabel(), getMaximumPositionLabel().getName());
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjCenterPanel;
}

private javax.swing.JTextArea getInstructionsTextArea() 
{
	if (ivjInstructionsTextArea == null) 
    {
        try 
        {
			ivjInstructionsTextArea = new javax.swing.JTextArea();
			ivjInstructionsTextArea.setName("InstructionsTextArea");
			ivjInstructionsTextArea.setLineWrap(true);
			ivjInstructionsTextArea.setWrapStyleWord(true);
			// Fixed guidance text. The area is word-wrapped, not editable and painted with the
			// system control color, so it looks like a multi-line label inside its 284 by 47 box.
			ivjInstructionsTextArea.setText("Move the valve position by setting the requested position to check the minimum and maximum positions.");
			ivjInstructionsTextArea.setBackground(java.awt.SystemColor.control);
			ivjInstructionsTextArea.setFont(new java.awt.Font("dialog", 0, 12));
			ivjInstructionsTextArea.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 0, 284, 47)));
			ivjInstructionsTextArea.setEditable(false);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjInstructionsTextArea;
}

/**
 * Caption for the maximum row; both the maximum label controller and the maximum text field
 * controller receive it.
 */
private javax.swing.JLabel getMaximumPositionIdLabel() 
{
	if (ivjMaximumPositionIdLabel == null) 
    {
        try 
        {
			ivjMaximumPositionIdLabel = new javax.swing.JLabel();
			ivjMaximumPositionIdLabel.setName("MaximumPositionIdLabel");
			ivjMaximumPositionIdLabel.setText("Maximum Position:");
			ivjMaximumPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(15, 160, 120, 16)));
			ivjMaximumPositionIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMaximumPositionIdLabel;
}

private javax.swing.JLabel getMaximumPositionLabel() 
{
	if (ivjMaximumPositionLabel == null) 
    {
        try 
        {
			ivjMaximumPositionLabel = new javax.swing.JLabel();
			ivjMaximumPositionLabel.setName("MaximumPositionLabel");
			ivjMaximumPositionLabel.setText("?");
			ivjMaximumPositionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(168, 160, 44, 16)));
			// Read-only view of the maximum limit. It starts hidden, so the overlapping text field
			// is what shows until setEditable(false) swaps the two.
			ivjMaximumPositionLabel.setVisible(false);
			ivjMaximumPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMaximumPositionLabel;
}

private javax.swing.JTextField getMaximumPositionTextField() 
{
	if (ivjMaximumPositionTextField == null) 
    {
        try 
        {
			ivjMaximumPositionTextField = new javax.swing.JTextField();
			ivjMaximumPositionTextField.setName("MaximumPositionTextField");
			ivjMaximumPositionTextField.setText("?");
			// Editable maximum field at y 158, height 20. It covers the same spot as the label at
			// y 160, height 16, which is why setEditable shows only one of them at a time.
			ivjMaximumPositionTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(162, 158, 50, 20)));
			ivjMaximumPositionTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMaximumPositionTextField;
}

private javax.swing.JLabel getMaximumPositionUnitsLabel() 
{
	if (ivjMaximumPositionUnitsLabel == null) 
    {
        try 
        {
			ivjMaximumPositionUnitsLabel = new javax.swing.JLabel();
			ivjMaximumPositionUnitsLabel.setName("MaximumPositionUnitsLabel");
			ivjMaximumPositionUnitsLabel.setText("degrees");
			ivjMaximumPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(217, 160, 50, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMaximumPositionUnitsLabel;
}

/**
 * Caption for the minimum row, passed to both minimum controllers just as the maximum caption is.
 */
private javax.swing.JLabel getMinimumPositionIdLabel() 
{
	if (ivjMinimumPositionIdLabel == null) 
    {
        try 
        {
			ivjMinimumPositionIdLabel = new javax.swing.JLabel();
			ivjMinimumPositionIdLabel.setName("MinimumPositionIdLabel");
			ivjMinimumPositionIdLabel.setText("Minimum Position:");
			ivjMinimumPositionIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(15, 135, 120, 16)));
			ivjMinimumPositionIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionIdLabel;
}

private javax.swing.JLabel getMinimumPositionLabel() 
{
	if (ivjMinimumPositionLabel == null) 
    {
        try 
        {
			ivjMinimumPositionLabel = new javax.swing.JLabel();
			ivjMinimumPositionLabel.setName("MinimumPositionLabel");
			ivjMinimumPositionLabel.setText("?");
			ivjMinimumPositionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(168, 135, 44, 16)));
			// Read-only view of the minimum limit, hidden at start in the same way as the maximum
			// label.
			ivjMinimumPositionLabel.setVisible(false);
			ivjMinimumPositionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionLabel;
}

private javax.swing.JTextField getMinimumPositionTextField() 
{
	if (ivjMinimumPositionTextField == null) 
    {
        try 
        {
			ivjMinimumPositionTextField = new javax.swing.JTextField();
			ivjMinimumPositionTextField.setName("MinimumPositionTextField");
			ivjMinimumPositionTextField.setText("?");
			// Editable minimum field, overlapping the minimum label at y 135 exactly as the
			// maximum pair overlaps at y 160.
			ivjMinimumPositionTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(162, 133, 50, 20)));
			ivjMinimumPositionTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionTextField;
}

private javax.swing.JLabel getMinimumPositionUnitsLabel() 
{
	if (ivjMinimumPositionUnitsLabel == null) 
    {
        try 
        {
			ivjMinimumPositionUnitsLabel = new javax.swing.JLabel();
			ivjMinimumPositionUnitsLabel.setName("MinimumPositionUnitsLabel");
			// Units caption for the minimum row; degrees, matching the scaling parameter names
			// chosen in parameterChangedNotification.
			ivjMinimumPositionUnitsLabel.setText("degrees");
			ivjMinimumPositionUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(217, 135, 50, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjMinimumPositionUnitsLabel;
}

private javax.swing.JLabel getModifyLabel() 
{
	if (ivjModifyLabel == null) 
    {
        try 
        {
			ivjModifyLabel = new javax.swing.JLabel();
			ivjModifyLabel.setName("ModifyLabel");
			// Prompt above the limit fields. It starts visible and setEditable toggles it along
			// with the text fields.
			ivjModifyLabel.setText("Make any necessary changes below:");
			ivjModifyLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(5, 115, 250, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjModifyLabel;
}

private javax.swing.JLabel getRequestedPositionPercentIdLabel() 
{
	if (ivjRequestedPositionPercentIdLabel == null) 
    {
        try 
        {
			ivjRequestedPositionPercentIdLabel = new javax.swing.JLabel();
			ivjRequestedPositionPercentIdLabel.setName("RequestedPositionPercentIdLabel");
			ivjRequestedPositionPercentIdLabel.setText("Requested Position:");
			// Caption for the requested-position row at y 50, directly under the instructions
			// area.
			ivjRequestedPositionPercentIdLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(15, 50, 120, 16)));
			ivjRequestedPositionPercentIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjRequestedPositionPercentIdLabel;
}

private com.valsalor.gui.SpinEditTextField getRequestedPositionPercentSpinEditTextField() 
{
	if (ivjRequestedPositionPercentSpinEditTextField == null) 
    {
        try 
        {
			ivjRequestedPositionPercentSpinEditTextField = new com.valsalor.gui.SpinEditTextField();
			ivjRequestedPositionPercentSpinEditTextField.setName("RequestedPositionPercentSpinEditTextField");
			// Each spin step changes the field by 0.01. The field starts with placeholder text and
			// is later bound to "_ManualSetPosition" with the same times-100 format as the actual
			// percent reading.
			ivjRequestedPositionPercentSpinEditTextField.setIncrement(0.01);;
			ivjRequestedPositionPercentSpinEditTextField.setText("?");
			ivjRequestedPositionPercentSpinEditTextField.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(155, 48, 60, 20)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjRequestedPositionPercentSpinEditTextField;
}

private javax.swing.JLabel getRequestedPositionPercentUnitsLabel() 
{
	if (ivjRequestedPositionPercentUnitsLabel == null) 
    {
        try 
        {
			ivjRequestedPositionPercentUnitsLabel = new javax.swing.JLabel();
			ivjRequestedPositionPercentUnitsLabel.setName("RequestedPositionPercentUnitsLabel");
			// Percent units caption for the requested row, handed to the spin field's controller.
			ivjRequestedPositionPercentUnitsLabel.setText("%");
			ivjRequestedPositionPercentUnitsLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new java.awt.Rectangle(220, 50, 22, 16)));
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjRequestedPositionPercentUnitsLabel;
}

private com.valsalor.gui.configuration.WriteConstraintStatusPanel getstatusPanel() 
{
	if (ivjstatusPanel == null) 
    {
        try 
        {
			// Bottom strip that shows write-constraint text from
			// onControllerWriteConstraintChange. Only its name is set here; its size comes from
			// the BorderLayout south region.
			ivjstatusPanel = new com.valsalor.gui.configuration.WriteConstraintStatusPanel();
			ivjstatusPanel.setName("statusPanel");
		} 
        catch (Throwable ivjExc) 
        {
			handleException(ivjExc);
		}
	}
	return ivjstatusPanel;
}

/**
 * Receives any Throwable caught by the widget getters and by the layout block of initialize.
 */
private void handleException(Throwable exception) 
{
}

private void initialize() 
{
	// Layout and parameter subscription sit in separate try blocks, so the subscription still runs
	// even if building a widget throws.
	try 
    {
		setName("PositionVerifyPanel");
		setLayout(new java.awt.BorderLayout());
		// 295 by 220 pixels, passed through OSAdjustment.dim, is the starting size; main sizes its
		// frame from it.
		setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(295, 220)));
		add(getCenterPanel(), "Center");
		add(getstatusPanel(), "South");
	} 
    catch (Throwable ivjExc) 
    {
		handleException(ivjExc);
	}
	
    try
    {
        // The direction parameter comes from the application-wide parameter namespace singleton,
        // so an Application instance must exist before this panel is constructed.
        _cwCcwParam = 
                com.valsalor.application.Application.getSingleton().getParameterNamespace()
                                .parameter("_PositionSensorParms._Direction");
			// Registering before updateValue ensures that any change notification raised by that
			// update reaches this panel.
			_cwCcwParam.addValueChangedListener(this);
        _cwCcwParam.updateValue();
    } 
    catch (com.valsalor.servlink.parameternamespace.ParameterNotAvailableException e)
    {
        // Turns the checked lookup failure into an unchecked one so the constructor fails. Only
        // the message is carried over, not the original exception as cause.
        throw new RuntimeException (e.getMessage());
    }
    catch (InterruptedException ie)
    {
    }
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */

public static void main(java.lang.String[] args) 
{
	// Standalone harness that shows the panel by itself in a frame; closing the window ends the
	// JVM.
	try 
    {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PositionVerifyPanel aManualMinimumPanel;
		aManualMinimumPanel = new PositionVerifyPanel();;
		frame.setContentPane(aManualMinimumPanel);
		frame.setSize(aManualMinimumPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
        {
			public void windowClosing(java.awt.event.WindowEvent e) 
            {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are known only once the frame is shown, so the frame is enlarged by them
		// afterwards. This gives the content pane the panel's full starting size instead of losing
		// the border and title bar area.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
    catch (Throwable exception) 
    {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * The onControllerWriteConstraintChange method supports the 
 * ControllerWriteConstraintChangeListener interface.
 * @param constraint String
 */

public void onControllerWriteConstraintChange (String constraint) 
{
	// Forwards the constraint text reported by the controllers to the status panel. This panel
	// registers for it in parameterChangedNotification.
	getstatusPanel().setWriteConstraintString(constraint);
}

public void onPrepareFailure(String failure) throws InterruptedException {
}

public void onPrepareFinished() throws InterruptedException {
}

/**
 * The onUserChangeValue supports the
 * ControllerValueChangeListener interface.
 */

public void onUserChangeValue() throws InterruptedException 
{
	// Every user edit on a bound control creates a PrepareRequest named
	// "_ParameterBlockPrepareRequest" and passes this panel, a PrepareRequestStatusListener. The
	// reference is not kept, so nothing here can later query or cancel it.
	new com.valsalor.proactisc.application.PrepareRequest(
        3, 
        this,
        "_ParameterBlockPrepareRequest");
}

/**
 * Runs as the direction parameter's value-changed listener. It picks the scaling parameter names
 * for the two limit rows, binds every display widget to a parameter through a controller, then
 * registers this panel for write-constraint and value-change events. It returns true without other
 * checks.
 */
public boolean parameterChangedNotification() throws InterruptedException 
{
    final String MIN_IN_VALUE;
    final String MAX_IN_VALUE;
    
    // A counter-clockwise sensor swaps the minimum and maximum inputs.
    if (_cwCcwParam.value().equals(CCW))
    {
        // Example: with a direction value equal to CCW (1), the Minimum Position row displays
        // _MaxInValue and the Maximum Position row displays _MinInValue.
        MIN_IN_VALUE  = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
        MAX_IN_VALUE  = "_PositionSensorParms._Scaling._MinInValue._Degrees";
    }
    else
    {
          // Any direction value not equal to CCW, including one of another data type, keeps the
          // names in their natural order.
          MIN_IN_VALUE  = "_PositionSensorParms._Scaling._MinInValue._Degrees";
        MAX_IN_VALUE  = "_PositionSensorParms._Scaling._MaxInValue._Degrees";
    }

	// Each controller ties one value widget, its caption and its units label to one parameter name
	// and one display format. The degrees reading is shown with one decimal place.
	addController(
        new com.valsalor.gui.controllers.LabelController(
                        getActualPositionCountsLabel(), 
                        getActualPositionCountsIdLabel(),
				        getActualPositionCountsUnitsLabel(), 
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
		"_PosSensorCntCompensated._Degrees",
		true);
	// The limit labels and the limit text fields below are bound to the same parameter names, so
	// both views of a limit follow one value and setEditable only chooses which view is visible.
	addController(
        new com.valsalor.gui.controllers.LabelController(
                        getMinimumPositionLabel(), 
                        getMinimumPositionIdLabel(),
				        getMinimumPositionUnitsLabel(), 
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
		MIN_IN_VALUE,
		true);
	addController(
        new com.valsalor.gui.controllers.LabelController(
                        getMaximumPositionLabel(), 
                        getMaximumPositionIdLabel(),
				        getMaximumPositionUnitsLabel(), 
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
		MAX_IN_VALUE,
		true);
	// Text-field controllers are the editable counterparts of the limit labels and use the same
	// one-decimal format, so switching views does not change how a value reads.
	addController(
        new com.valsalor.gui.controllers.TextFieldController(
                        getMinimumPositionTextField(), 
                        getMinimumPositionIdLabel(),
				        getMinimumPositionUnitsLabel(), 
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
		MIN_IN_VALUE,
		true);
	addController(
        new com.valsalor.gui.controllers.TextFieldController(
                        getMaximumPositionTextField(), 
                        getMaximumPositionIdLabel(),
				        getMaximumPositionUnitsLabel(), 
                        com.valsalor.gui.Constants.ONE_DECIMAL_FORMAT),
		MAX_IN_VALUE,
		true);
	// The actual reading and the requested setpoint use TIMES_100_ONE_DECIMAL_FORMAT, so the two
	// percent rows read on the same scale.
	addController(
        new com.valsalor.gui.controllers.LabelController(
                        getActualPositionPercentLabel(), 
                        getActualPositionPercentIdLabel(),
                        getActualPositionPercentUnitsLabel(), 
                        com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
        "_ActualPosition",
		true);
	// The spin field is the only control bound to "_ManualSetPosition", which makes it the control
	// the instructions tell the user to move.
	addController(
        new com.valsalor.gui.controllers.SpinEditTextFieldController( 
            getRequestedPositionPercentSpinEditTextField(), 
            getRequestedPositionPercentIdLabel(),
            getRequestedPositionPercentUnitsLabel(), 
            com.valsalor.gui.Constants.TIMES_100_ONE_DECIMAL_FORMAT),
        "_ManualSetPosition",
        true);
	
    // Routes constraint text to onControllerWriteConstraintChange and user edits to
    // onUserChangeValue on this panel.
    setControllerWriteConstraintChangeListener(this);
	addControllerValueChangeListener(this);
	initializeParameterCommunicationStatusChangeListener();
			
    return true;
}
public void setEditable (boolean editable) 
{
	// true shows the prompt and the two limit text fields and hides the read-only labels; false
	// does the reverse. The widgets start in the true arrangement, so callers need to call this
	// only to switch to the read-only view.
	getModifyLabel().setVisible(editable);
	getMinimumPositionTextField().setVisible(editable);
	getMaximumPositionTextField().setVisible(editable);
	getMinimumPositionLabel().setVisible(!editable);
	getMaximumPositionLabel().setVisible(!editable);
}
}
