/*
 * Builds the analog output configuration panel: a titled label on top, a fixed-width west column
 * holding the mode radio buttons, and a center area that shows the detail panel for the selected
 * mode. Components are created lazily by getter methods and assembled once in initialize, which
 * also binds the mode radio buttons to the _AnalogOutputParams._Mode parameter.
 * initializeControllers must run afterwards with a live configuration. It builds the position
 * detail panel and an AnalogOutputPanelController8, which watches the mode parameter and calls
 * switchPanel to swap the center area. _currentPanel is the state that initialize and switchPanel
 * share.
 */
package com.valsalor.proactisc.gui.configuration.analogio;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.RadioButtonPanel;
import com.valsalor.gui.SeparatorLabel;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.RadioButtonController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class AnalogOutputPanel8 extends PanelWithControllers {

    private JSeparator separator = null;
    private JPanel westPanel = null;
    private JPanel defaultPanel = null;
    private RadioButtonPanel analogOutputRadioButtonPanel = null;
    private GridLayout analogOutputRadioButtonPanelGridLayout = null;
    /**
     * Set by initializeControllers; null before that call.
     */
    private AnalogOutputPanelController8 _analogOutputPanelController;
    private SeparatorLabel separatorLabel1 = null;
    private RadioButtonPanel analogOutputActualSpeedOffRadioButtonPanel = null;
    private GridLayout analogOutputActualSpeedOffRadioButtonPanelGridLayout = null;
    /**
     * Panel currently in the Center region. switchPanel removes exactly this component, so it must
     * always be the one that was last added there.
     */
    private JPanel _currentPanel;
    /**
     * This is the default constructor
     */
    public AnalogOutputPanel8() {
        super();
        // All components are built and laid out here, before any parameter data exists;
        // controllers are connected later by initializeControllers.
        initialize();
    }

    /**
     * This method initializes analogOutputActualSpeedOffRadioButtonPanel
     *
     * @return com.valsalor.gui.RadioButtonPanel
     */
    private RadioButtonPanel getAnalogOutputActualSpeedOffRadioButtonPanel() {
        // Built once on the first call; later calls return the cached instance. If construction
        // throws, the exception is dropped and the field may be null or only partly configured.
        if (analogOutputActualSpeedOffRadioButtonPanel == null) {
            try {
                analogOutputActualSpeedOffRadioButtonPanel = new RadioButtonPanel();
                analogOutputActualSpeedOffRadioButtonPanel.setName("AnalogOutputActualSpeedOffRadioButtonPanel");
                analogOutputActualSpeedOffRadioButtonPanel.setLayout(getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout());
                // Placed at the same origin as the mode radio panel but 150 wide instead of 120,
                // so it reaches past the separator at x 135; it starts disabled and hidden.
                analogOutputActualSpeedOffRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(15, 0, 150, 100)));
                String[] actualSpeedOffButtonLabels = {"None", "Actual Position", "Position Setpoint"};
                analogOutputActualSpeedOffRadioButtonPanel.setRadioButtonList(actualSpeedOffButtonLabels);
                analogOutputActualSpeedOffRadioButtonPanel.setEnabled(false);
                analogOutputActualSpeedOffRadioButtonPanel.setVisible(false);

            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return analogOutputActualSpeedOffRadioButtonPanel;
    }

    /**
     * This method creates the layout of the actual speed off radio button panel
     *
     * @return java.awt.GridLayout
     */
    private GridLayout getAnalogOutputActualSpeedOffRadioButtonPanelGridLayout() {
        // Returns a fresh layout on every call instead of caching one. GridLayout starts with 1
        // row and 0 columns, so setting 4 rows lets the column count follow the component count:
        // three buttons give ceil(3 / 4) = 1 column, leaving one empty row.
        GridLayout gridLayout = null;
        try {
            gridLayout = new GridLayout();
            gridLayout.setRows(4);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return gridLayout;
    }

    /**
     * This method initializes analogOutputRadioButtonPanel
     *
     * @return com.valsalor.gui.RadioButtonPanel
     */
    private RadioButtonPanel getAnalogOutputRadioButtonPanel() {
        if (analogOutputRadioButtonPanel == null) {
            try {
                analogOutputRadioButtonPanel = new RadioButtonPanel();
                analogOutputRadioButtonPanel.setName("AnalogOutputRadioButtonPanel");
                analogOutputRadioButtonPanel.setLayout(getAnalogOutputRadioButtonPanelGridLayout());
                // The west panel has a null layout, so these bounds fix the position: x 15 plus
                // width 120 ends at x 135, exactly where the separator begins.
                analogOutputRadioButtonPanel.setBounds(OSAdjustment.rect(new Rectangle(15, 0, 120, 100)));
                String[] buttonLabels = {"None",  "Actual Position", "Position Setpoint"};
                analogOutputRadioButtonPanel.setRadioButtonList(buttonLabels);
                analogOutputRadioButtonPanel.setEnabled(false);

            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return analogOutputRadioButtonPanel;
    }

    /**
     * This method creates the layout of the analog output radio button panel
     *
     * @return java.awt.GridLayout
     */
    private GridLayout getAnalogOutputRadioButtonPanelGridLayout() {
        // Same rule as the actual speed off layout: 4 rows, with the column count derived from the
        // number of buttons.
        GridLayout gridLayout = null;
        try {
            gridLayout = new GridLayout();
            gridLayout.setRows(4);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return gridLayout;
    }

    /**
     * This method initializes defaultPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDefaultPanel() {
        if (defaultPanel == null) {
            try {
                defaultPanel = new JPanel();
                defaultPanel.setName("DefaultPanel");
                // Null layout with no children; this placeholder only fills the Center region
                // while no detail panel is selected.
                defaultPanel.setLayout(null);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return defaultPanel;
    }

    /**
     * This method initializes separator
     *
     * @return javax.swing.JSeparator
     */
    private JSeparator getSeparator() {
        if (separator == null) {
            try {
                separator = new JSeparator();
                separator.setName("Separator");
                separator.setBounds(OSAdjustment.rect(new Rectangle(135, 0, 4, 2000)));
                separator.setOrientation(javax.swing.SwingConstants.VERTICAL);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return separator;
    }

    /**
     * This method initializes separatorLabel1
     *
     * @return com.valsalor.gui.SeparatorLabel
     */
    private SeparatorLabel getSeparatorLabel1() {
        if (separatorLabel1 == null) {
            try {
                separatorLabel1 = new SeparatorLabel();
                separatorLabel1.setName("SeparatorLabel1");
                separatorLabel1.setText("Analog Output");
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return separatorLabel1;
    }

    /**
     * This method initializes westPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getWestPanel() {
        if (westPanel == null) {
            try {
                westPanel = new JPanel();
                westPanel.setName("WestPanel");
                // BorderLayout's West region uses only the preferred width; 140 leaves room for
                // the radio panel and the separator, which end at x 139.
                westPanel.setPreferredSize(OSAdjustment.dim(new Dimension(140, 0)));
                westPanel.setLayout(null);
                // The nested getWestPanel calls return the field assigned above, so nothing is
                // rebuilt. The name passed as a constraint is ignored because this panel has no
                // layout manager.
                getWestPanel().add(getAnalogOutputRadioButtonPanel(), getAnalogOutputRadioButtonPanel().getName());
                getWestPanel().add(getSeparator(), getSeparator().getName());
                getWestPanel().add(getAnalogOutputActualSpeedOffRadioButtonPanel(), getAnalogOutputActualSpeedOffRadioButtonPanel().getName());

            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return westPanel;
    }

    /**
     * Exceptions raised while building the components are ignored.
     */
    private void handleException(Throwable e) {
    }

    private void initialize() {
        try {
            this.setName("AnalogOutputPanel8");
            this.setLayout(new BorderLayout());
            // 600 x 280 is the base size before OSAdjustment; main reads it back to size its
            // frame.
            this.setSize(OSAdjustment.dim(new Dimension(600, 280)));
            this.add(getSeparatorLabel1(), "North");
            this.add(getWestPanel(), "West");
            // The default panel fills Center first, so the first switchPanel call has a component
            // to remove.
            this.add(getDefaultPanel(), "Center");
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        // Outside the try block, so a failure while binding this controller propagates out of the
        // constructor. The three mode strings are listed in the same order as the button labels
        // None, Actual Position and Position Setpoint.
        this.addController(new RadioButtonController(getAnalogOutputRadioButtonPanel(), new String[]{"_ANAOUT_TURNED_OFF", "_ANAOUT_ACTUAL_POSITION", "_ANAOUT_SETPOSITION"}), "_AnalogOutputParams._Mode", false);
        // Must be the component added to Center above, because switchPanel compares against it and
        // removes it.
        _currentPanel = getDefaultPanel();
    }

    /**
     * Call after construction, with a configuration whose namespace holds the analog output
     * parameters. The position panel's controllers are initialized before the controller is
     * created, because the controller's constructor requests the mode value at once and may
     * schedule a switch to that panel. A missing parameter surfaces as a RuntimeException from the
     * controller.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException {
        ParameterNamespace configurationParameterNamespace = configuration.getParameterNamespace();

        final AnalogOutputPositionPanel8 analogOutputPositionPanel = new AnalogOutputPositionPanel8();
        analogOutputPositionPanel.initializeControllers(configuration, controllerWriteConstraintChangeListener);

        _analogOutputPanelController = new AnalogOutputPanelController8(
                configurationParameterNamespace,
                this,
                analogOutputPositionPanel,
                getDefaultPanel());
        // These inherited calls come last, after every controller exists, and connect the radio
        // button controller added in initialize to the configuration and its namespace.
        this.addControllerValueChangeListener(configuration);
        this.setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
        this.parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Standalone viewer: no configuration is supplied, so initializeControllers never runs and the
     * center stays on the default panel.
     */
    public static void main(java.lang.String[] args) {
        try {
            JFrame frame = new JFrame();
            AnalogOutputPanel8 AnalogOutputPanel8;
            AnalogOutputPanel8 = new AnalogOutputPanel8();
            frame.setContentPane(AnalogOutputPanel8);
            frame.setSize((int) AnalogOutputPanel8.getSize().getWidth(), (int) AnalogOutputPanel8.getSize().getHeight());
            frame.addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            // Insets are known only once the frame is shown. The frame then grows by them so the
            // content area matches the panel, for example 600 plus the left and right insets in
            // width.
            frame.show();
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);

        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Swaps the Center component. It returns early when the panel is already shown, which avoids a
     * needless remove and add. The controllers call it from the Swing event thread.
     */
    public void switchPanel(JPanel panel) {
        if (_currentPanel == panel) {
            return;
        }
        this.remove(_currentPanel);
        // The outgoing panel's preferred and minimum sizes are copied onto the incoming one so the
        // Center area keeps its dimensions; the incoming panel's own size hints are overwritten.
        Dimension d = _currentPanel.getPreferredSize();
        Dimension min = _currentPanel.getMinimumSize();
        _currentPanel = panel;
        _currentPanel.setPreferredSize(d);
        _currentPanel.setMinimumSize(min);
        this.add(_currentPanel, "Center");
        // revalidate queues a new layout so the added component gets bounds, and repaint redraws
        // it.
        _currentPanel.revalidate();
        _currentPanel.repaint();
    }
}
