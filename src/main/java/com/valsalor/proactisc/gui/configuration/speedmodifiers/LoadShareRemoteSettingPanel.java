/*
 * Builds a fixed-position Swing panel for choosing between load share/sync and remote speed
 * setpoint operation, and for editing the related bias values. Every child control is created
 * lazily by its getter and placed by absolute bounds, because this panel and its sub-panels use a
 * null layout. The two radio groups share one area (y 25 to 75), and the single-row bias limit
 * panel shares another with the low/high limit panel (from y 75). The public visibility setters
 * pick which member of each pair is shown. initialize binds each control to a parameter path
 * through a controller. initializeControllers must then be called with a Configuration to build
 * the low/high relationship and the panel controller, attach listeners, and deliver the parameter
 * values.
 */
package com.valsalor.proactisc.gui.configuration.speedmodifiers;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Encapsulates all the controls for adjusting remote or load share operation mode and associated parameters
 */
public class LoadShareRemoteSettingPanel extends PanelWithControllers {

    /**
     * Stays null until initializeControllers runs. It is built with this panel, so it depends on
     * the getters and setters below.
     */
    private LoadShareRemoteSettingPanelController _loadShareRemoteSettingPanelController;
    private JLabel biasLimitIdLabel = null;
    private JTextField biasLimitTextField = null;
    private JLabel biasLimitUnitsLabel = null;
    private JLabel highBiasIdLabel = null;
    private JTextField highBiasTextField = null;
    private JLabel highBiasUnitsLabel = null;
    private RadioButtonPanel loadShareRemoteRadioButtonPanel = null;
    private GridLayout loadShareRemoteRadioButtonPanelGridLayout = null;
    private JLabel lowBiasIdLabel = null;
    private JTextField lowBiasTextField = null;
    private JLabel lowBiasUnitsLabel = null;
    private JPanel lowHighLimitPanel = null;
    /**
     * Links the low and high bias limit parameters. It is built in initializeControllers, not in
     * the constructor, because it needs the configuration's parameter namespace.
     */
    private MonotoniclyIncreasingRelationship _lowBiasHighBiasRelationship;
    private JPanel speedBiasLimitPanel = null;
    private RadioButtonPanel bandRangeRadioButtonPanel = null;
    private GridLayout bandRangeRadioButtonPanelGridLayout = null;

    /**
     * Builds only the layout and binds the controllers to parameter paths. Until
     * initializeControllers is called, no configuration is attached and the controls stay
     * disabled.
     */
    public LoadShareRemoteSettingPanel() {
        super();
        initialize();
    }

    /**
     * Created once and cached in its field. Its bounds match the load share/remote radio panel
     * exactly, so only one of the two should be visible; setRemoteSpeedSetpointAsRaiseLower swaps
     * them.
     */
    private RadioButtonPanel getBandRangeRadioButtonPanel() {
        if (bandRangeRadioButtonPanel == null) {
            try {
                bandRangeRadioButtonPanel = new RadioButtonPanel();
                bandRangeRadioButtonPanel.setName("BandRangeRadioButtonPanel");
                bandRangeRadioButtonPanel.setLayout(getBandRangeRadioButtonPanelGridLayout());
                bandRangeRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 250, 50)));

                // Button order matters. The RadioButtonController in initialize maps the first
                // button to the first value name and the second to the second.
                String[] radioButtonList = {"Speed Setpoint Band (%)", "Speed Setpoint Range (rpm)"};
                bandRangeRadioButtonPanel.setRadioButtonList(radioButtonList);

                // Hidden until the remote speed setpoint is used as raise/lower.
                bandRangeRadioButtonPanel.setEnabled(false);
                bandRangeRadioButtonPanel.setVisible(false);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return bandRangeRadioButtonPanel;
    }

    /**
     * Unlike the component getters, this returns a new GridLayout on each call and caches nothing.
     * With rows set to 2 and the default column count of 0, GridLayout derives the columns from
     * the component count, so the two buttons stack vertically in one column.
     */
    private GridLayout getBandRangeRadioButtonPanelGridLayout() {
        GridLayout gridLayout = null;
        try {
            gridLayout = new GridLayout();
            gridLayout.setRows(2);
        } catch (Throwable exception) {
            handleException(exception);
        }
        return gridLayout;
    }

    /**
     * Return the BiasLimitIdLabel property value.
     *
     * @return JLabel
     */
    private JLabel getBiasLimitIdLabel() {
        // Like every control in this panel it starts disabled, and no code in this class enables
        // it.
        if (biasLimitIdLabel == null) {
            try {
                biasLimitIdLabel = new JLabel();
                biasLimitIdLabel.setName("BiasLimitIdLabel");
                biasLimitIdLabel.setText("Limit:");
                biasLimitIdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 2, 67, 16)));
                biasLimitIdLabel.setEnabled(false);
            } catch (Throwable exception) {
                handleException(exception);
            }
        }
        return biasLimitIdLabel;
    }

    /**
     * Return the BiasLimitTextField property value.
     *
     * @return JTextField
     */
    private JTextField getBiasLimitTextField() {
        if (biasLimitTextField == null) {
            try {
                biasLimitTextField = new JTextField();
                biasLimitTextField.setName("BiasLimitTextField");
                // The x of 95 leaves room for the 67-wide id label at x 0. The units label at x
                // 150 starts 5 pixels past this field's right edge (95 + 50 = 145).
                biasLimitTextField.setBounds(OSAdjustment.rect(new Rectangle(95, 0, 50, 20)));
                biasLimitTextField.setEnabled(false);
                biasLimitTextField.setHorizontalAlignment(SwingConstants.RIGHT);

            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return biasLimitTextField;
    }

    /**
     * Return the BiasLimitUnitsLabel property value.
     *
     * @return JLabel
     */
    private JLabel getBiasLimitUnitsLabel() {
        if (biasLimitUnitsLabel == null) {
            try {
                biasLimitUnitsLabel = new JLabel();
                biasLimitUnitsLabel.setName("BiasLimitUnitsLabel");
                // This field's controller uses TIMES_100_ONE_DECIMAL_FORMAT, while the two rpm
                // fields use ONE_DECIMAL_FORMAT. Keep the label and the format in step if either
                // changes.
                biasLimitUnitsLabel.setText("% of Setpoint");
                biasLimitUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 2, 140, 16)));
                biasLimitUnitsLabel.setEnabled(false);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return biasLimitUnitsLabel;
    }

    /**
     * Return the HighBiasIdLabel property value.
     *
     * @return JLabel
     */
    private JLabel getHighBiasIdLabel() {
        if (highBiasIdLabel == null) {
            try {
                highBiasIdLabel = new JLabel();
                highBiasIdLabel.setName("HighBiasIdLabel");
                highBiasIdLabel.setText("Hi:");
                // The Hi row sits 25 pixels below the Low row (label y 2 against 27, field y 0
                // against 25). Each label is offset 2 pixels down from its 20-high field so the
                // text lines up with it.
                highBiasIdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 27, 67, 16)));
                highBiasIdLabel.setEnabled(false);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return highBiasIdLabel;
    }

    /**
     * Return the HighBiasTextField property value.
     *
     * @return JTextField
     */
    private JTextField getHighBiasTextField() {
        if (highBiasTextField == null) {
            try {
                highBiasTextField = new JTextField();
                highBiasTextField.setName("HighBiasTextField");
                highBiasTextField.setBounds(OSAdjustment.rect(new Rectangle(95, 25, 50, 20)));
                highBiasTextField.setEnabled(false);
                highBiasTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return highBiasTextField;
    }

    /**
     * Return the HighBiasUnitsLabel property value.
     *
     * @return JLabel
     */
    private JLabel getHighBiasUnitsLabel() {
        if (highBiasUnitsLabel == null) {
            try {
                highBiasUnitsLabel = new JLabel();
                highBiasUnitsLabel.setName("HighBiasUnitsLabel");
                highBiasUnitsLabel.setText("rpm");
                highBiasUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 27, 140, 16)));
                highBiasUnitsLabel.setEnabled(false);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return highBiasUnitsLabel;
    }

    /**
     * Return the LoadShareRemoteRadioButtonPanel property value.
     *
     * @return RadioButtonPanel
     */
    private RadioButtonPanel getLoadShareRemoteRadioButtonPanel() {
        if (loadShareRemoteRadioButtonPanel == null) {
            try {
                loadShareRemoteRadioButtonPanel = new RadioButtonPanel();
                loadShareRemoteRadioButtonPanel.setName("LoadShareRemoteRadioButtonPanel");
                loadShareRemoteRadioButtonPanel.setLayout(getLoadShareRemoteRadioButtonPanelGridLayout());
                // Same rectangle as the band/range radio panel. The two overlap by design, and
                // setRemoteSpeedSetpointAsRaiseLower keeps exactly one of them visible.
                loadShareRemoteRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 25, 250, 50)));

                // Order must stay matched to the value names passed to its RadioButtonController
                // in initialize.
                String[] radioButtonList = {"Load Share / Sync Operation", "Remote Speed Setpoint"};
                loadShareRemoteRadioButtonPanel.setRadioButtonList(radioButtonList);

                // Unlike the band/range panel, this group is left visible and is only disabled.
                loadShareRemoteRadioButtonPanel.setEnabled(false);

            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return loadShareRemoteRadioButtonPanel;
    }

    /**
     * Return the LoadShareRemoteRadioButtonPanelGridLayout property value.
     *
     * @return GridLayout
     */
    private GridLayout getLoadShareRemoteRadioButtonPanelGridLayout() {
        // Returns a fresh two-row layout on every call, as the band/range variant does.
        GridLayout gridLayout = null;
        try {
            gridLayout = new GridLayout();
            gridLayout.setRows(2);
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return gridLayout;
    }

    /**
     * Return the LowBiasIdLabel property value.
     *
     * @return JLabel
     */
    private JLabel getLowBiasIdLabel() {
        if (lowBiasIdLabel == null) {
            try {
                lowBiasIdLabel = new JLabel();
                lowBiasIdLabel.setName("LowBiasIdLabel");
                lowBiasIdLabel.setText("Low:");
                lowBiasIdLabel.setBounds(OSAdjustment.rect(new Rectangle(0, 2, 67, 16)));
                lowBiasIdLabel.setEnabled(false);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return lowBiasIdLabel;
    }

    /**
     * Return the LowBiasTextField property value.
     *
     * @return JTextField
     */
    private JTextField getLowBiasTextField() {
        if (lowBiasTextField == null) {
            try {
                lowBiasTextField = new JTextField();
                lowBiasTextField.setName("LowBiasTextField");
                lowBiasTextField.setBounds(OSAdjustment.rect(new Rectangle(95, 0, 50, 20)));
                lowBiasTextField.setEnabled(false);
                lowBiasTextField.setHorizontalAlignment(SwingConstants.RIGHT);

            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return lowBiasTextField;
    }

    /**
     * Return the LowBiasUnitsLabel property value.
     *
     * @return JLabel
     */
    private JLabel getLowBiasUnitsLabel() {
        if (lowBiasUnitsLabel == null) {
            try {
                lowBiasUnitsLabel = new JLabel();
                lowBiasUnitsLabel.setName("LowBiasUnitsLabel");
                lowBiasUnitsLabel.setText("rpm");
                lowBiasUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 2, 140, 16)));
                lowBiasUnitsLabel.setEnabled(false);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return lowBiasUnitsLabel;
    }

    /**
     * Return the LowHighLimitPanel property value.
     *
     * @return JPanel
     */
    private JPanel getLowHighLimitPanel() {
        if (lowHighLimitPanel == null) {
            try {
                lowHighLimitPanel = new JPanel();
                lowHighLimitPanel.setName("LowHighLimitPanel");
                // A null layout means the children below are positioned only by their own
                // setBounds, in coordinates relative to this panel.
                lowHighLimitPanel.setLayout(null);
                // The y of 75 starts just below the radio panels (25 + 50). The speed bias limit
                // panel uses the same origin, so the two overlap and the visibility setters decide
                // which is seen. The height of 50 holds the two 25-pixel rows.
                lowHighLimitPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 242, 50)));
                // Calling getLowHighLimitPanel inside its own creation does not recurse, because
                // the field was already assigned above and the null check now fails.
                getLowHighLimitPanel().add(getLowBiasIdLabel(), getLowBiasIdLabel().getName());
                getLowHighLimitPanel().add(getHighBiasIdLabel(), getHighBiasIdLabel().getName());
                getLowHighLimitPanel().add(getHighBiasTextField(), getHighBiasTextField().getName());
                getLowHighLimitPanel().add(getLowBiasTextField(), getLowBiasTextField().getName());
                getLowHighLimitPanel().add(getLowBiasUnitsLabel(), getLowBiasUnitsLabel().getName());
                getLowHighLimitPanel().add(getHighBiasUnitsLabel(), getHighBiasUnitsLabel().getName());
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return lowHighLimitPanel;
    }

    /**
     * Return the SpeedBiasLimitPanel property value.
     *
     * @return JPanel
     */
    private JPanel getSpeedBiasLimitPanel() {
        if (speedBiasLimitPanel == null) {
            try {
                speedBiasLimitPanel = new JPanel();
                speedBiasLimitPanel.setName("SpeedBiasLimitPanel");
                speedBiasLimitPanel.setLayout(null);
                // Only 25 high because it holds a single row, half the low/high panel's height at
                // the same origin.
                speedBiasLimitPanel.setBounds(OSAdjustment.rect(new Rectangle(0, 75, 241, 25)));
                // As in getLowHighLimitPanel, the nested getter call returns the field already
                // assigned above.
                getSpeedBiasLimitPanel().add(getBiasLimitIdLabel(), getBiasLimitIdLabel().getName());
                getSpeedBiasLimitPanel().add(getBiasLimitTextField(), getBiasLimitTextField().getName());
                getSpeedBiasLimitPanel().add(getBiasLimitUnitsLabel(), getBiasLimitUnitsLabel().getName());
            } catch (java.lang.Throwable exception) {
                handleException(exception);
            }
        }
        return speedBiasLimitPanel;
    }

    /**
     * Called whenever the part throws an exception.
     *
     * @param exception Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Initializes the connections
     */
    private void initialize() {
        try {
            setName("LoadShareRemoteSettingPanel");
            // Preferred, actual and minimum size are all set to the same adjusted 250 by 150,
            // because a null layout gives the parent no size of its own.
            setPreferredSize(OSAdjustment.dim(new Dimension(250, 150)));
            setLayout(null);
            setSize(OSAdjustment.dim(new Dimension(250, 150)));
            setMinimumSize(OSAdjustment.dim(new Dimension(250, 150)));
            // Swing paints components added earlier on top of later ones. Where two of these
            // overlap and both are visible, the earlier one covers the later.
            add(getLoadShareRemoteRadioButtonPanel(), getLoadShareRemoteRadioButtonPanel().getName());
            add(getSpeedBiasLimitPanel(), getSpeedBiasLimitPanel().getName());
            add(getLowHighLimitPanel(), getLowHighLimitPanel().getName());
            add(getBandRangeRadioButtonPanel(), getBandRangeRadioButtonPanel().getName());

        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }

        // The controllers are registered outside the layout try block, so they are added even if
        // building a component fails. The value-name array is index-aligned with the button
        // labels: the first button stands for _SP_MOD_BIAS_LOAD_SYNC, the second for
        // _SP_MOD_BIAS_REMOTE.
        addController(new RadioButtonController(getLoadShareRemoteRadioButtonPanel(), new String[]{"_SP_MOD_BIAS_LOAD_SYNC", "_SP_MOD_BIAS_REMOTE"}),
                "_SpeedModifierBiasParams._RemoteOrSyncLoad", false);
        // Bound to the same parameter with the same two value names as the group above. Whichever
        // radio group is visible therefore shows and writes the one _RemoteOrSyncLoad value.
        addController(new RadioButtonController(getBandRangeRadioButtonPanel(),new String[]{"_SP_MOD_BIAS_LOAD_SYNC", "_SP_MOD_BIAS_REMOTE"}),
                "_SpeedModifierBiasParams._RemoteOrSyncLoad", false);

        // The bias percent field is driven together with its id and units labels, which is why
        // those labels are passed in here.
        addController(new TextFieldController(getBiasLimitTextField(), getBiasLimitIdLabel(), getBiasLimitUnitsLabel(),
                Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasPercent", false);
        // The low and high limit fields use the same format as the relationship built in
        // initializeControllers.
        addController(new TextFieldController(getLowBiasTextField(), getLowBiasIdLabel(), getLowBiasUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasLowLimit", false);
        addController(new TextFieldController(getHighBiasTextField(), getHighBiasIdLabel(), getHighBiasUnitsLabel(),
                Constants.ONE_DECIMAL_FORMAT), "_SpeedModifierBiasParams._BiasHighLimit", false);
    }

    /**
     * Must run after construction, because it uses the controllers registered in initialize. The
     * steps run in order: build the low/high relationship, create the panel controller, attach
     * value-change and write-constraint listeners, and finally call parametersAvailable. If either
     * limit parameter is missing, the exception is rethrown as a RuntimeException carrying only
     * its message, and none of the later steps run.
     */
    public void initializeControllers(Configuration aConfiguration, ControllerWriteConstraintChangeListener aWriteConstraintChangeListener) throws InterruptedException {
        ParameterNamespace parameterNamespace = aConfiguration.getParameterNamespace();

        try{
            _lowBiasHighBiasRelationship = new MonotoniclyIncreasingRelationship(
                    new Parameter[]{parameterNamespace.parameter("_SpeedModifierBiasParams._BiasLowLimit"), parameterNamespace.parameter("_SpeedModifierBiasParams._BiasHighLimit")}
                    , Constants.ONE_DECIMAL_FORMAT);
        }catch(ParameterNotAvailableException pnae){
            throw new RuntimeException(pnae.getMessage());
        }

        // Fetches the namespace from the configuration again instead of reusing the local
        // variable; both come from the same getter.
        _loadShareRemoteSettingPanelController = new LoadShareRemoteSettingPanelController(aConfiguration.getParameterNamespace(), this);
        addControllerValueChangeListener(aConfiguration);
        setControllerWriteConstraintChangeListener(aWriteConstraintChangeListener);
        parametersAvailable(parameterNamespace);
    }

    /**
     * Shows the panel in a standalone frame.
     *
     * @param args String
     */
    public static void main(String[] args) {
        // Standalone preview that never calls initializeControllers. The controls therefore show
        // their initial state: disabled, and with the band/range group hidden.
        try {
            JFrame frame = new JFrame();
            LoadShareRemoteSettingPanel aLoadShareRemoteSettingPanel;
            aLoadShareRemoteSettingPanel = new LoadShareRemoteSettingPanel();
            frame.setContentPane(aLoadShareRemoteSettingPanel);
            frame.setSize(aLoadShareRemoteSettingPanel.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Frame insets are read only after the frame is shown. The frame is then enlarged by
            // the border widths so the content area keeps the panel's full 250 by 150 size, or
            // whatever OSAdjustment makes of it.
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Shows or hides only the single-row bias limit panel. The low/high limit panel occupies the
     * same area and is toggled separately through setLowHighLimitVisibility.
     */
    public void setBiasVisibility(boolean visible) {
        getSpeedBiasLimitPanel().setVisible(visible);
    }

    /**
     * Counterpart to setBiasVisibility for the overlapping two-row panel. Callers choose the
     * combination; nothing here hides the other panel.
     */
    public void setLowHighLimitVisibility(boolean visible) {
        getLowHighLimitPanel().setVisible(visible);
    }

    /**
     * Always leaves exactly one of the two overlapping radio groups visible. Both write the same
     * parameter, so switching groups does not change the selected value.
     */
    public void setRemoteSpeedSetpointAsRaiseLower(boolean isRaiseLower) {

        getBandRangeRadioButtonPanel().setVisible(isRaiseLower);
        getLoadShareRemoteRadioButtonPanel().setVisible(!isRaiseLower);
    }
}
