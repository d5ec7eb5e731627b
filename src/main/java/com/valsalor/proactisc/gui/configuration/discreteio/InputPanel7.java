/*
 * Builds a fixed-position Swing panel that shows five discrete inputs as rows, each with a
 * caption, a function label, a two-button switch-type choice, a two-button active-state choice and
 * a picture label, beside a connector drawing. Every component is made lazily by its own getter
 * and cached in a field, so the repeated calls that initialize makes to each getter return the
 * same object. initialize lays the components out and registers two array controllers that tie the
 * five switch-type panels and the five active-state panels to elements 0 to 4 of two parameters.
 * initializeControllers must then be given a Configuration: it builds per-input controllers for
 * the picture and function labels and passes the parameter namespace to them and to the panel, and
 * parametersUnavailable relies on those controllers already existing.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.RadioButtonPanelArrayController;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * Extends PanelWithControllers, whose addController, addControllerValueChangeListener,
 * setControllerWriteConstraintChangeListener, parametersAvailable and parametersUnavailable are
 * the hooks this class uses to connect its widgets to parameters.
 */
public class InputPanel7 extends com.valsalor.gui.PanelWithControllers {
	/**
	 * One controller per picture label, input 1 to input 5; all five stay null until
	 * initializeControllers runs, and parametersUnavailable dereferences each of them.
	 */
	private DiscreteInputLabelController _input1Controller;
	/**
	 * Drives the five function labels together as one array; like the label controllers it is
	 * assigned only in initializeControllers, so it is null before that call.
	 */
	private DiscreteInputSelectionsController7 _inputSelectionsController;
	private DiscreteInputLabelController _input2Controller;
	private DiscreteInputLabelController _input3Controller;
	private DiscreteInputLabelController _input4Controller;
	private DiscreteInputLabelController _input5Controller;

	/**
	 * Each ivj field caches the component built by the matching getter; null means the getter has
	 * not yet created it, and a non-null value is returned as is on every later call.
	 */
	private javax.swing.JLabel ivjActiveSwitchLabel = null;
	private RadioButtonPanel ivjDiscreteInput1ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput1InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput1Label = null;
	private RadioButtonPanel ivjDiscreteInput2ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput2InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput2Label = null;
	private RadioButtonPanel ivjDiscreteInput3ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput3InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput3Label = null;
	private RadioButtonPanel ivjDiscreteInput4ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput4InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput4Label = null;
	private RadioButtonPanel ivjDiscreteInput5ActiveRadioButtonPanel = null;
	private RadioButtonPanel ivjDiscreteInput5InputTypeRadioButtonPanel = null;
	private GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;
	private javax.swing.JLabel ivjDiscreteInput5Label = null;
	private javax.swing.JLabel ivjInputTypeLabel = null;
	private SeparatorLabel ivjSeparatorLabel1 = null;
	private javax.swing.JLabel ivjConnecterLabel = null;
	private javax.swing.JLabel ivjInput1BitmapLabel = null;
	private javax.swing.JLabel ivjInput2BitmapLabel = null;
	private javax.swing.JLabel ivjInput3BitmapLabel = null;
	private javax.swing.JLabel ivjInput4BitmapLabel = null;
	private javax.swing.JLabel ivjInput5BitmapLabel = null;
	/**
	 * Header for the picture column, drawn in a bold font above the picture labels.
	 */
	private javax.swing.JLabel ivjJLabel1 = null;
	/**
	 * Caption row at y=40 under the Active header, its two words spaced to sit over the two
	 * buttons of each active-state panel.
	 */
	private javax.swing.JLabel ivjActiveSwitchLabel1 = null;
	/**
	 * Caption row at y=40 under the Switch Type header, matching the two buttons of each
	 * switch-type panel.
	 */
	private javax.swing.JLabel ivjInputTypeLabel1 = null;
	private javax.swing.JLabel ivjInput1Function = null;
	private javax.swing.JLabel ivjInput2Function = null;
	private javax.swing.JLabel ivjInput3Function = null;
	private javax.swing.JLabel ivjInput4Function = null;
	private javax.swing.JLabel ivjInput5Function = null;
	private javax.swing.JLabel ivjInputFunctionLabel = null;
	private javax.swing.JLabel ivjInputLabel = null;

/**
 * Creates the discrete input panel.
 */
public InputPanel7() {
	super();
	// Builds all components and registers the two array controllers; anything that needs a
	// Configuration waits for initializeControllers.
	initialize();
}

/**
 * Return the ActiveSwitchLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActiveSwitchLabel() {
	// Lazy creation: the label is built only on the first call and the cached field is returned
	// afterwards. This is what lets initialize call each getter twice per add, and again when it
	// builds the controller arrays, without creating duplicates.
	if (ivjActiveSwitchLabel == null) {
		try {
			ivjActiveSwitchLabel = new javax.swing.JLabel();
			ivjActiveSwitchLabel.setName("ActiveSwitchLabel");
			ivjActiveSwitchLabel.setText("Active");
			// Columns, all in absolute coordinates passed through OSAdjustment.rect: input caption
			// at x=5, function text at x=55, switch type at x=300, active state at x=400, picture
			// at x=480 and connector drawing at x=580. This header sits at y=20 over the active
			// column.
			ivjActiveSwitchLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 20, 80, 16)));
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable from building the label goes to handleException, which does nothing
			// with it, so the getter still returns the field. If the failure came after the
			// assignment the caller gets a partly configured label, and a later call retries only
			// while the field is still null.
			handleException(ivjExc);
	}
	}
	return ivjActiveSwitchLabel;
}

/**
 * Return the ActiveSwitchLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getActiveSwitchLabel1() {
	if (ivjActiveSwitchLabel1 == null) {
		try {
			ivjActiveSwitchLabel1 = new javax.swing.JLabel();
			ivjActiveSwitchLabel1.setName("ActiveSwitchLabel1");
			// The spacing between the two words is set by hand, so moving the radio buttons or
			// changing the wording means re-spacing this text to keep each word over its button.
			ivjActiveSwitchLabel1.setText("Closed  Open");
			ivjActiveSwitchLabel1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 40, 80, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjActiveSwitchLabel1;
}

/**
 * Return the ConnecterLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getConnecterLabel() {
	if (ivjConnecterLabel == null) {
		try {
			ivjConnecterLabel = new javax.swing.JLabel();
			ivjConnecterLabel.setName("ConnecterLabel");
			// The leading slash makes getResource look the image up from the classpath root rather
			// than from this class's package.
			ivjConnecterLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/ConnecterDrawing3.gif")));
			// Empty text so only the drawing is shown.
			ivjConnecterLabel.setText("");
			// At x=580 with width 115 it begins exactly where the 100-wide picture column ends,
			// and its height of 110 from y=53 covers the five input rows at y=60 to y=140.
			ivjConnecterLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(580, 53, 115, 110)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjConnecterLabel;
}

/**
 * Return the DiscreteInput1ActiveRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput1ActiveRadioButtonPanel() {
	if (ivjDiscreteInput1ActiveRadioButtonPanel == null) {
		try {
			ivjDiscreteInput1ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput1ActiveRadioButtonPanel.setName("DiscreteInput1ActiveRadioButtonPanel");
			// The no-argument GridLayout places all children in one row, one column each, so the
			// two entries sit side by side, the same arrangement as the 1 by 2 layout used for the
			// switch-type panels.
			ivjDiscreteInput1ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
			ivjDiscreteInput1ActiveRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 60, 80, 16)));
			// The list has two entries with empty text; the caption row at y=40 supplies the
			// wording for the two columns instead.
			String[] ivjLocal66radioButtonList = new String[] {"", ""};
			ivjDiscreteInput1ActiveRadioButtonPanel.setRadioButtonList(ivjLocal66radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput1ActiveRadioButtonPanel;
}

/**
 * Return the DiscreteInput1InputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput1InputTypeRadioButtonPanel() {
	if (ivjDiscreteInput1InputTypeRadioButtonPanel == null) {
		try {
			ivjDiscreteInput1InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput1InputTypeRadioButtonPanel.setName("DiscreteInput1InputTypeRadioButtonPanel");
			// The layout comes from its own getter, which creates a new instance on each call, so
			// this panel does not share a layout object with any other.
			ivjDiscreteInput1InputTypeRadioButtonPanel.setLayout(getDiscreteInput1InputTypeRadioButtonPanelGridLayout());
			// Input 1's row is at y=60 and each following input adds 20, so input n sits at y = 40
			// + 20n: input 3 at 100, input 5 at 140.
			ivjDiscreteInput1InputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 60, 80, 16)));
			String[] ivjLocal69radioButtonList = new String[] {"", ""};
			ivjDiscreteInput1InputTypeRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput1InputTypeRadioButtonPanel;
}

/**
 * Return the DiscreteInput1InputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getDiscreteInput1InputTypeRadioButtonPanelGridLayout() {
	// Builds a new 1-row, 2-column layout on every call rather than caching it, so each
	// switch-type panel that asks for one gets its own instance.
	GridLayout ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = null;  
	try {
		/* Create part */
		ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjDiscreteInput1InputTypeRadioButtonPanelGridLayout;
}

/**
 * Return the DiscreteInput1Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput1Label() {
	if (ivjDiscreteInput1Label == null) {
		try {
			ivjDiscreteInput1Label = new javax.swing.JLabel();
			ivjDiscreteInput1Label.setName("DiscreteInput1Label");
			ivjDiscreteInput1Label.setText("Input 1:");
			// The caption column is 45 wide from x=5, ending at x=50, just short of the function
			// column at x=55.
			ivjDiscreteInput1Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 60, 45, 16)));
			ivjDiscreteInput1Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput1Label;
}

/**
 * Return the DiscreteInput2ActiveRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput2ActiveRadioButtonPanel() {
	// Same construction as input 1's active panel, one row lower.
	if (ivjDiscreteInput2ActiveRadioButtonPanel == null) {
		try {
			ivjDiscreteInput2ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput2ActiveRadioButtonPanel.setName("DiscreteInput2ActiveRadioButtonPanel");
			ivjDiscreteInput2ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
			// y=80: the second row, 20 below input 1.
			ivjDiscreteInput2ActiveRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 80, 80, 16)));
			String[] ivjLocal66radioButtonList = new String[] {"", ""};
			ivjDiscreteInput2ActiveRadioButtonPanel.setRadioButtonList(ivjLocal66radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput2ActiveRadioButtonPanel;
}

/**
 * Return the DiscreteInput2InputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput2InputTypeRadioButtonPanel() {
	if (ivjDiscreteInput2InputTypeRadioButtonPanel == null) {
		try {
			ivjDiscreteInput2InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput2InputTypeRadioButtonPanel.setName("DiscreteInput2InputTypeRadioButtonPanel");
			// Fresh 1 by 2 layout from its own getter, as for input 1.
			ivjDiscreteInput2InputTypeRadioButtonPanel.setLayout(getDiscreteInput2InputTypeRadioButtonPanelGridLayout());
			ivjDiscreteInput2InputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 80, 80, 16)));
			String[] ivjLocal69radioButtonList = new String[] {"", ""};
			ivjDiscreteInput2InputTypeRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput2InputTypeRadioButtonPanel;
}

/**
 * Return the DiscreteInput2InputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getDiscreteInput2InputTypeRadioButtonPanelGridLayout() {
	// As with input 1, a new layout object is returned on each call.
	GridLayout ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = null;  
	try {
		/* Create part */
		ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjDiscreteInput2InputTypeRadioButtonPanelGridLayout;
}

/**
 * Return the DiscreteInput2Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput2Label() {
	if (ivjDiscreteInput2Label == null) {
		try {
			ivjDiscreteInput2Label = new javax.swing.JLabel();
			ivjDiscreteInput2Label.setName("DiscreteInput2Label");
			// The numbering here is one higher than this row's position in the controller arrays:
			// Input 2's panels and labels are element 1, Input 1's are element 0.
			ivjDiscreteInput2Label.setText("Input 2:");
			ivjDiscreteInput2Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 80, 45, 16)));
			ivjDiscreteInput2Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput2Label;
}

/**
 * Return the DiscreteInput3ActiveRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput3ActiveRadioButtonPanel() {
	if (ivjDiscreteInput3ActiveRadioButtonPanel == null) {
		try {
			ivjDiscreteInput3ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput3ActiveRadioButtonPanel.setName("DiscreteInput3ActiveRadioButtonPanel");
			ivjDiscreteInput3ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
			// Third row, y=100, in the active column at x=400.
			ivjDiscreteInput3ActiveRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 100, 80, 16)));
			String[] ivjLocal66radioButtonList = new String[] {"", ""};
			ivjDiscreteInput3ActiveRadioButtonPanel.setRadioButtonList(ivjLocal66radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput3ActiveRadioButtonPanel;
}

/**
 * Return the DiscreteInput3InputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput3InputTypeRadioButtonPanel() {
	if (ivjDiscreteInput3InputTypeRadioButtonPanel == null) {
		try {
			ivjDiscreteInput3InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput3InputTypeRadioButtonPanel.setName("DiscreteInput3InputTypeRadioButtonPanel");
			// Again a fresh layout from the matching getter.
			ivjDiscreteInput3InputTypeRadioButtonPanel.setLayout(getDiscreteInput3InputTypeRadioButtonPanelGridLayout());
			ivjDiscreteInput3InputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 100, 80, 16)));
			String[] ivjLocal69radioButtonList = new String[] {"", ""};
			ivjDiscreteInput3InputTypeRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput3InputTypeRadioButtonPanel;
}

/**
 * Return the DiscreteInput3InputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getDiscreteInput3InputTypeRadioButtonPanelGridLayout() {
	GridLayout ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = null;  
	try {
		/* Create part */
		ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjDiscreteInput3InputTypeRadioButtonPanelGridLayout;
}

/**
 * Return the DiscreteInput3Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput3Label() {
	if (ivjDiscreteInput3Label == null) {
		try {
			ivjDiscreteInput3Label = new javax.swing.JLabel();
			ivjDiscreteInput3Label.setName("DiscreteInput3Label");
			ivjDiscreteInput3Label.setText("Input 3:");
			ivjDiscreteInput3Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 100, 45, 16)));
			ivjDiscreteInput3Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput3Label;
}

/**
 * Return the DiscreteInput4ActiveRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput4ActiveRadioButtonPanel() {
	if (ivjDiscreteInput4ActiveRadioButtonPanel == null) {
		try {
			ivjDiscreteInput4ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput4ActiveRadioButtonPanel.setName("DiscreteInput4ActiveRadioButtonPanel");
			ivjDiscreteInput4ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
			// Fourth row, y=120.
			ivjDiscreteInput4ActiveRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 120, 80, 16)));
			String[] ivjLocal66radioButtonList = new String[] {"", ""};
			ivjDiscreteInput4ActiveRadioButtonPanel.setRadioButtonList(ivjLocal66radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput4ActiveRadioButtonPanel;
}

/**
 * Return the DiscreteInput4InputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput4InputTypeRadioButtonPanel() {
	if (ivjDiscreteInput4InputTypeRadioButtonPanel == null) {
		try {
			ivjDiscreteInput4InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput4InputTypeRadioButtonPanel.setName("DiscreteInput4InputTypeRadioButtonPanel");
			// Layout from this input's own getter, created new for this panel.
			ivjDiscreteInput4InputTypeRadioButtonPanel.setLayout(getDiscreteInput4InputTypeRadioButtonPanelGridLayout());
			ivjDiscreteInput4InputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 120, 80, 16)));
			String[] ivjLocal69radioButtonList = new String[] {"", ""};
			ivjDiscreteInput4InputTypeRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput4InputTypeRadioButtonPanel;
}

/**
 * Return the DiscreteInput4InputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getDiscreteInput4InputTypeRadioButtonPanelGridLayout() {
	GridLayout ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = null;  
	try {
		/* Create part */
		ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjDiscreteInput4InputTypeRadioButtonPanelGridLayout;
}

/**
 * Return the DiscreteInput4Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput4Label() {
	if (ivjDiscreteInput4Label == null) {
		try {
			ivjDiscreteInput4Label = new javax.swing.JLabel();
			ivjDiscreteInput4Label.setName("DiscreteInput4Label");
			ivjDiscreteInput4Label.setText("Input 4:");
			ivjDiscreteInput4Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 120, 45, 16)));
			ivjDiscreteInput4Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput4Label;
}

/**
 * Return the DiscreteInput5ActiveRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput5ActiveRadioButtonPanel() {
	if (ivjDiscreteInput5ActiveRadioButtonPanel == null) {
		try {
			ivjDiscreteInput5ActiveRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput5ActiveRadioButtonPanel.setName("DiscreteInput5ActiveRadioButtonPanel");
			ivjDiscreteInput5ActiveRadioButtonPanel.setLayout(new java.awt.GridLayout());
			// Last row at y=140; at height 16 it ends at y=156, inside the 170 height set in
			// initialize.
			ivjDiscreteInput5ActiveRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(400, 140, 80, 16)));
			String[] ivjLocal66radioButtonList = new String[] {"", ""};
			ivjDiscreteInput5ActiveRadioButtonPanel.setRadioButtonList(ivjLocal66radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput5ActiveRadioButtonPanel;
}

/**
 * Return the DiscreteInput5InputTypeRadioButtonPanel property value.
 * @return com.valsalor.gui.RadioButtonPanel
 */
private RadioButtonPanel getDiscreteInput5InputTypeRadioButtonPanel() {
	if (ivjDiscreteInput5InputTypeRadioButtonPanel == null) {
		try {
			ivjDiscreteInput5InputTypeRadioButtonPanel = new com.valsalor.gui.RadioButtonPanel();
			ivjDiscreteInput5InputTypeRadioButtonPanel.setName("DiscreteInput5InputTypeRadioButtonPanel");
			ivjDiscreteInput5InputTypeRadioButtonPanel.setLayout(getDiscreteInput5InputTypeRadioButtonPanelGridLayout());
			// Last row of the switch-type column, x=300, y=140.
			ivjDiscreteInput5InputTypeRadioButtonPanel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 140, 80, 16)));
			String[] ivjLocal69radioButtonList = new String[] {"", ""};
			ivjDiscreteInput5InputTypeRadioButtonPanel.setRadioButtonList(ivjLocal69radioButtonList);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput5InputTypeRadioButtonPanel;
}

/**
 * Return the DiscreteInput5InputTypeRadioButtonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getDiscreteInput5InputTypeRadioButtonPanelGridLayout() {
	GridLayout ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = null;  
	try {
		/* Create part */
		ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjDiscreteInput5InputTypeRadioButtonPanelGridLayout;
}

/**
 * Return the DiscreteInput5Label property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getDiscreteInput5Label() {
	if (ivjDiscreteInput5Label == null) {
		try {
			ivjDiscreteInput5Label = new javax.swing.JLabel();
			ivjDiscreteInput5Label.setName("DiscreteInput5Label");
			// Fifth and last caption; it corresponds to element 4 of both parameter arrays.
			ivjDiscreteInput5Label.setText("Input 5:");
			ivjDiscreteInput5Label.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 140, 45, 16)));
			ivjDiscreteInput5Label.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjDiscreteInput5Label;
}

/**
 * Return the Input1BitmapLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput1BitmapLabel() {
	if (ivjInput1BitmapLabel == null) {
		try {
			ivjInput1BitmapLabel = new javax.swing.JLabel();
			ivjInput1BitmapLabel.setName("Input1BitmapLabel");
			// Starts with no icon and no text, so the picture column is blank at first;
			// initializeControllers hands this label to a DiscreteInputLabelController with index
			// 0.
			ivjInput1BitmapLabel.setIcon(null);
			ivjInput1BitmapLabel.setText("");
			// 100 wide from x=480, ending at x=580 where the connector drawing starts.
			ivjInput1BitmapLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(480, 60, 100, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput1BitmapLabel;
}

/**
 * Return the Input1Function property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput1Function() {
	if (ivjInput1Function == null) {
		try {
			ivjInput1Function = new javax.swing.JLabel();
			ivjInput1Function.setName("Input1Function");
			// Initial text; this label becomes element 0 of the array given to
			// DiscreteInputSelectionsController7 in initializeControllers.
			ivjInput1Function.setText("Input 1");
			// 240 wide from x=55, ending at x=295, just before the switch-type column at x=300.
			ivjInput1Function.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 60, 240, 16)));
			ivjInput1Function.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput1Function;
}

/**
 * Return the Input2BitmapLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput2BitmapLabel() {
	if (ivjInput2BitmapLabel == null) {
		try {
			ivjInput2BitmapLabel = new javax.swing.JLabel();
			ivjInput2BitmapLabel.setName("Input2BitmapLabel");
			// Blank like input 1's picture label; bound to index 1 in initializeControllers.
			ivjInput2BitmapLabel.setIcon(null);
			ivjInput2BitmapLabel.setText("");
			ivjInput2BitmapLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(480, 80, 100, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput2BitmapLabel;
}

/**
 * Return the Input2Function property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput2Function() {
	if (ivjInput2Function == null) {
		try {
			ivjInput2Function = new javax.swing.JLabel();
			ivjInput2Function.setName("Input2Function");
			// Element 1 of the array passed to the selections controller.
			ivjInput2Function.setText("Input 2");
			ivjInput2Function.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 80, 240, 16)));
			ivjInput2Function.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput2Function;
}

/**
 * Return the Input3BitmapLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput3BitmapLabel() {
	if (ivjInput3BitmapLabel == null) {
		try {
			ivjInput3BitmapLabel = new javax.swing.JLabel();
			ivjInput3BitmapLabel.setName("Input3BitmapLabel");
			// Blank at creation; bound to index 2 in initializeControllers.
			ivjInput3BitmapLabel.setIcon(null);
			ivjInput3BitmapLabel.setText("");
			ivjInput3BitmapLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(480, 100, 100, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput3BitmapLabel;
}

/**
 * Return the Input3Function property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput3Function() {
	if (ivjInput3Function == null) {
		try {
			ivjInput3Function = new javax.swing.JLabel();
			ivjInput3Function.setName("Input3Function");
			// Element 2 of the selections controller's array.
			ivjInput3Function.setText("Input 3");
			ivjInput3Function.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 100, 240, 16)));
			ivjInput3Function.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput3Function;
}

/**
 * Return the Input4BitmapLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput4BitmapLabel() {
	if (ivjInput4BitmapLabel == null) {
		try {
			ivjInput4BitmapLabel = new javax.swing.JLabel();
			ivjInput4BitmapLabel.setName("Input4BitmapLabel");
			// Blank at creation; bound to index 3 in initializeControllers.
			ivjInput4BitmapLabel.setIcon(null);
			ivjInput4BitmapLabel.setText("");
			ivjInput4BitmapLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(480, 120, 100, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput4BitmapLabel;
}

/**
 * Return the Input4Function property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput4Function() {
	if (ivjInput4Function == null) {
		try {
			ivjInput4Function = new javax.swing.JLabel();
			ivjInput4Function.setName("Input4Function");
			// Element 3 of the selections controller's array; initialize adds it before input 3's
			// label, which does not affect its position.
			ivjInput4Function.setText("Input 4");
			ivjInput4Function.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 120, 240, 16)));
			ivjInput4Function.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput4Function;
}

/**
 * Return the Input5BitmapLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput5BitmapLabel() {
	if (ivjInput5BitmapLabel == null) {
		try {
			ivjInput5BitmapLabel = new javax.swing.JLabel();
			ivjInput5BitmapLabel.setName("Input5BitmapLabel");
			// Blank at creation; bound to index 4, the last input, in initializeControllers.
			ivjInput5BitmapLabel.setIcon(null);
			ivjInput5BitmapLabel.setText("");
			ivjInput5BitmapLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(480, 140, 100, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput5BitmapLabel;
}

/**
 * Return the Input5Function property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInput5Function() {
	if (ivjInput5Function == null) {
		try {
			ivjInput5Function = new javax.swing.JLabel();
			ivjInput5Function.setName("Input5Function");
			// Element 4, the last entry of the selections controller's array.
			ivjInput5Function.setText("Input 5");
			ivjInput5Function.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 140, 240, 16)));
			ivjInput5Function.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInput5Function;
}

/**
 * Return the InputFunctionLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputFunctionLabel() {
	if (ivjInputFunctionLabel == null) {
		try {
			ivjInputFunctionLabel = new javax.swing.JLabel();
			ivjInputFunctionLabel.setName("InputFunctionLabel");
			// Column header over the function labels, same x=55 as those labels.
			ivjInputFunctionLabel.setText("Function");
			ivjInputFunctionLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(55, 20, 128, 16)));
			ivjInputFunctionLabel.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInputFunctionLabel;
}

/**
 * Return the InputLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputLabel() {
	if (ivjInputLabel == null) {
		try {
			ivjInputLabel = new javax.swing.JLabel();
			ivjInputLabel.setName("InputLabel");
			// Header over the input captions, with the same x=5 and width 45 as the captions below
			// it.
			ivjInputLabel.setText("Input");
			ivjInputLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(5, 20, 45, 16)));
			ivjInputLabel.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInputLabel;
}

/**
 * Return the InputTypeLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputTypeLabel() {
	if (ivjInputTypeLabel == null) {
		try {
			ivjInputTypeLabel = new javax.swing.JLabel();
			ivjInputTypeLabel.setName("InputTypeLabel");
			// Header over the switch-type column at x=300.
			ivjInputTypeLabel.setText("Switch Type");
			ivjInputTypeLabel.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 20, 80, 16)));
			ivjInputTypeLabel.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInputTypeLabel;
}

/**
 * Return the InputTypeLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getInputTypeLabel1() {
	if (ivjInputTypeLabel1 == null) {
		try {
			ivjInputTypeLabel1 = new javax.swing.JLabel();
			ivjInputTypeLabel1.setName("InputTypeLabel1");
			ivjInputTypeLabel1.setText("High     Low");
			// Shares the x=300 position and width 80 of the switch-type panels below, so the
			// caption stays aligned with their two buttons.
			ivjInputTypeLabel1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(300, 40, 80, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjInputTypeLabel1;
}

/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			// Style 1 is Font.BOLD, at 12 points.
			ivjJLabel1.setFont(new java.awt.Font("Arial", 1, 12));
			ivjJLabel1.setText("Shown in Active State");
			ivjJLabel1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(520, 20, 140, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjJLabel1;
}

/**
 * Return the SeparatorLabel1 property value.
 * @return com.valsalor.gui.SeparatorLabel
 */
private SeparatorLabel getSeparatorLabel1() {
	if (ivjSeparatorLabel1 == null) {
		try {
			ivjSeparatorLabel1 = new com.valsalor.gui.SeparatorLabel();
			ivjSeparatorLabel1.setName("SeparatorLabel1");
			// Preferred width 2000 but bounds only 120 wide; under this panel's null layout the
			// bounds, not the preferred size, decide where and how wide it is drawn.
			ivjSeparatorLabel1.setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(2000, 16)));
			// Title of the separator at the top-left corner, y=0, above the header row at y=20.
			ivjSeparatorLabel1.setText("Inputs");
			ivjSeparatorLabel1.setBounds(com.valsalor.osspecific.OSAdjustment.rect(new Rectangle(0, 0, 120, 16)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
	}
	}
	return ivjSeparatorLabel1;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}

/**
 * Builds the panel and registers the radio button controllers.
 */
private void initialize() {
	try {
		setName("InputPanel");
		// Preferred size 600 by 150 is what an enclosing layout would ask for, while setSize below
		// gives 700 by 170; main sizes its frame from getSize, so the preview uses the larger
		// value.
		setPreferredSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(600, 150)));
		// Null layout: every child is placed only by its setBounds, so the order of the add calls
		// below does not change any position.
		setLayout(null);
		setSize(com.valsalor.osspecific.OSAdjustment.dim(new java.awt.Dimension(700, 170)));
		// Each getter runs twice here, once for the component and once for its name; because the
		// getters cache, both calls return the same object.
		add(getInputTypeLabel(), getInputTypeLabel().getName());
		add(getSeparatorLabel1(), getSeparatorLabel1().getName());
		add(getDiscreteInput1Label(), getDiscreteInput1Label().getName());
		add(getDiscreteInput2Label(), getDiscreteInput2Label().getName());
		add(getDiscreteInput3Label(), getDiscreteInput3Label().getName());
		add(getDiscreteInput4Label(), getDiscreteInput4Label().getName());
		add(getDiscreteInput5Label(), getDiscreteInput5Label().getName());
		add(getDiscreteInput5InputTypeRadioButtonPanel(), getDiscreteInput5InputTypeRadioButtonPanel().getName());
		add(getDiscreteInput4InputTypeRadioButtonPanel(), getDiscreteInput4InputTypeRadioButtonPanel().getName());
		add(getDiscreteInput3InputTypeRadioButtonPanel(), getDiscreteInput3InputTypeRadioButtonPanel().getName());
		add(getDiscreteInput2InputTypeRadioButtonPanel(), getDiscreteInput2InputTypeRadioButtonPanel().getName());
		add(getDiscreteInput1InputTypeRadioButtonPanel(), getDiscreteInput1InputTypeRadioButtonPanel().getName());
		add(getActiveSwitchLabel(), getActiveSwitchLabel().getName());
		add(getDiscreteInput1ActiveRadioButtonPanel(), getDiscreteInput1ActiveRadioButtonPanel().getName());
		add(getDiscreteInput2ActiveRadioButtonPanel(), getDiscreteInput2ActiveRadioButtonPanel().getName());
		add(getDiscreteInput3ActiveRadioButtonPanel(), getDiscreteInput3ActiveRadioButtonPanel().getName());
		add(getDiscreteInput4ActiveRadioButtonPanel(), getDiscreteInput4ActiveRadioButtonPanel().getName());
		add(getDiscreteInput5ActiveRadioButtonPanel(), getDiscreteInput5ActiveRadioButtonPanel().getName());
		add(getConnecterLabel(), getConnecterLabel().getName());
		add(getInput1BitmapLabel(), getInput1BitmapLabel().getName());
		add(getInput2BitmapLabel(), getInput2BitmapLabel().getName());
		add(getInput3BitmapLabel(), getInput3BitmapLabel().getName());
		add(getInput4BitmapLabel(), getInput4BitmapLabel().getName());
		add(getInput5BitmapLabel(), getInput5BitmapLabel().getName());
		add(getJLabel1(), getJLabel1().getName());
		add(getInputTypeLabel1(), getInputTypeLabel1().getName());
		add(getActiveSwitchLabel1(), getActiveSwitchLabel1().getName());
		add(getInput1Function(), getInput1Function().getName());
		add(getInput2Function(), getInput2Function().getName());
		// Input 4's function label is added before input 3's; with bounds-based placement this
		// only changes the child order, not where either appears.
		add(getInput4Function(), getInput4Function().getName());
		add(getInput3Function(), getInput3Function().getName());
		add(getInput5Function(), getInput5Function().getName());
		add(getInputLabel(), getInputLabel().getName());
		add(getInputFunctionLabel(), getInputFunctionLabel().getName());
	} catch (java.lang.Throwable ivjExc) {
		// A Throwable anywhere in the add sequence skips the remaining adds and goes to
		// handleException; the controller setup below is outside this try and still runs.
		handleException(ivjExc);
	}

        // RadioButton Panels, each bound to the matching element of the parameter array
		RadioButtonPanel[] activePanels = new RadioButtonPanel[] {getDiscreteInput1ActiveRadioButtonPanel(),
                                                                 getDiscreteInput2ActiveRadioButtonPanel(),
		                                                         getDiscreteInput3ActiveRadioButtonPanel(),
		                                                         getDiscreteInput4ActiveRadioButtonPanel(),
		                                                         getDiscreteInput5ActiveRadioButtonPanel()};
        
        // new int[5] starts all zeros, so slot 0 keeps its default and the array becomes {0, 1, 2,
        // 3, 4} once slots 1 to 4 are set: the panel at position i is bound to element i of the
        // parameter.
        int[] activeIndices = new int[5];
        // Only slots 1 to 4 are set explicitly; changing any of these values would bind that panel
        // to a different input's element.
        activeIndices[1] = 1;
        activeIndices[2] = 2;
        activeIndices[3] = 3;
        activeIndices[4] = 4;
                             

  		// Registers the five active-state panels, in input order, against the _ActiveSwitchOpen
  		// array parameter; thanks to the cached getters these are the same panels already on
  		// screen. This call is outside the try, so an exception here propagates out of the
  		// constructor.
  		addController(new RadioButtonPanelArrayController(activePanels, activeIndices), 
		              "_DiscreteInputParams._ActiveSwitchOpen", false);
		              
		// Same pattern for the switch-type panels, again ordered input 1 to input 5.
		RadioButtonPanel[] inputTypePanels = new RadioButtonPanel[] {getDiscreteInput1InputTypeRadioButtonPanel(),
                                                                     getDiscreteInput2InputTypeRadioButtonPanel(),
		                                                             getDiscreteInput3InputTypeRadioButtonPanel(),
		                                                             getDiscreteInput4InputTypeRadioButtonPanel(),
		                                                             getDiscreteInput5InputTypeRadioButtonPanel()};
        
        // Zero-filled again, giving {0, 1, 2, 3, 4} once slots 1 to 4 are assigned.
        int[] inputTypeIndices = new int[5];

        inputTypeIndices[1] = 1;
        inputTypeIndices[2] = 2;
        inputTypeIndices[3] = 3;
        inputTypeIndices[4] = 4;
                             

  		// Binds the switch-type panels to _ActiveLowSelected with the same position-to-element
  		// mapping as the active panels.
  		addController(new RadioButtonPanelArrayController(inputTypePanels, inputTypeIndices), 
		              "_DiscreteInputParams._ActiveLowSelected", false);
}
	/**
	 * Second stage of setup, run after construction with a loaded Configuration. It is the only
	 * place the six controller fields are assigned, so parametersUnavailable must not be called
	 * before it; the listener l is handed to the base class for write-constraint changes.
	 */
	public void initializeControllers(Configuration config, com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener l) 
		throws java.lang.InterruptedException {
		// One namespace object is shared by every controller created below and by the panel's own
		// parametersAvailable call.
		final ParameterNamespace pn = config.getParameterNamespace();
		// The second argument is the zero-based input number: Input 1's picture label gets 0 and
		// Input 5's gets 4, the same numbering as the index arrays built in initialize.
		_input1Controller = new DiscreteInputLabelController(getInput1BitmapLabel(), 0);
		_input2Controller = new DiscreteInputLabelController(getInput2BitmapLabel(), 1);
		_input3Controller = new DiscreteInputLabelController(getInput3BitmapLabel(), 2);
		_input4Controller = new DiscreteInputLabelController(getInput4BitmapLabel(), 3);
		_input5Controller = new DiscreteInputLabelController(getInput5BitmapLabel(), 4);
		// Each label controller receives the namespace right after creation, before the panel-wide
		// parametersAvailable call at the end.
		_input1Controller.parametersAvailable(pn);
		_input2Controller.parametersAvailable(pn);
		_input3Controller.parametersAvailable(pn);
		_input4Controller.parametersAvailable(pn);
		_input5Controller.parametersAvailable(pn);
		// The function labels are passed in input order, so array position 0 is Input 1 and
		// position 4 is Input 5.
		_inputSelectionsController = new DiscreteInputSelectionsController7(new JLabel[] {getInput1Function(), getInput2Function(),
																						  getInput3Function(), getInput4Function(),
																			  			  getInput5Function()});
		_inputSelectionsController.parametersAvailable(pn);
		// The configuration is registered through the base class's value-change hook, then the
		// write-constraint listener, and only after both does the panel receive the namespace.
		addControllerValueChangeListener(config);
		setControllerWriteConstraintChangeListener(l);
		// Called last, after both listener registrations; the per-input controllers above were
		// already given the namespace directly and are not reached through this call by any code
		// shown here.
		parametersAvailable(pn);
	}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone preview: shows the panel in a frame without calling initializeControllers, so
	// only the static layout and the two array controllers registered in initialize exist.
	try {
		final javax.swing.JFrame frame = new javax.swing.JFrame();
		InputPanel7 aInputPanel;
		aInputPanel = new InputPanel7();
		frame.setContentPane(aInputPanel);
		// Starts the frame at the panel's own size, 700 by 170 as passed through OSAdjustment.dim
		// in initialize.
		frame.setSize(aInputPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			// Closing the window ends the whole JVM.
			public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
		});
		// The frame is shown before its insets are read, because a frame's border insets are only
		// known once it is displayable.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Grows the frame by its border so the content area keeps the panel's size: if getSize
		// gave 700 by 170 and the insets are left 4, right 4, top 23 and bottom 4, the frame
		// becomes 708 by 197.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
		exception.printStackTrace(System.out);
	}
}

	/**
	 * Calls the base class first, then each of the six controllers made by initializeControllers;
	 * if that method has not run, the first controller call throws NullPointerException.
	 */
	public void parametersUnavailable() {
		super.parametersUnavailable();
		_input1Controller.parametersUnavailable();
		_input2Controller.parametersUnavailable();
		_input3Controller.parametersUnavailable();
		_input4Controller.parametersUnavailable();
		_input5Controller.parametersUnavailable();
		_inputSelectionsController.parametersUnavailable();
	}
}
