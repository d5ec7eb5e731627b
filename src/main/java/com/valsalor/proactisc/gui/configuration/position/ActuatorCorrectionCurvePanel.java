/*
 * Builds a fixed-layout Swing panel for editing a five-point curve that maps a requested position
 * to an actuator position, shown as five input/output text-field rows beside a Curve2DPanel graph.
 * Each component is created lazily by its getter and placed with absolute bounds passed through
 * OSAdjustment. initialize lays the components out and binds each curve parameter to both its text
 * field and its point on the shared graph. The panel is only tied to real parameters once
 * initializeControllers is called with a Configuration. That call builds a monotonic relationship
 * over the five input parameters, installs the listeners, and finally passes the parameter
 * namespace to parametersAvailable. main shows the panel alone in a frame without any
 * configuration.
 */
package com.valsalor.proactisc.gui.configuration.position;

import com.valsalor.configuration.Configuration;
import com.valsalor.gui.Constants;
import com.valsalor.gui.Curve2DPanel;
import com.valsalor.gui.PanelWithControllers;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.Graph2DPointController;
import com.valsalor.gui.controllers.TextFieldController;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.relationships.MonotoniclyIncreasingRelationship;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Relies on PanelWithControllers for addController, addControllerValueChangeListener,
 * setControllerWriteConstraintChangeListener, parametersAvailable and the add method that takes a
 * name; every child is positioned by its own bounds because initialize sets a null layout.
 */
public class ActuatorCorrectionCurvePanel extends PanelWithControllers
{
    /**
     * Input text fields for the curve points, top to bottom. The field numbered n shows parameter
     * _DemandIn[n-1]. Each starts null and is created on the first call to its getter.
     */
    private JTextField in1TextField = null;
    private JTextField in2TextField = null;
    private JTextField in3TextField = null;
    private JTextField in4TextField = null;
    private JTextField in5TextField = null;
    /**
     * inLabel and inLabel1 form the two-line header above the input column at x 65. outLabel and
     * outLabel1 form the matching header above the output column at x 150.
     */
    private JLabel inLabel = null;
    private JLabel inLabel1 = null;
    /**
     * Output text fields. The field numbered n shows parameter _DemandOut[n-1].
     */
    private JTextField out1TextField = null;
    private JTextField out2TextField = null;
    private JTextField out3TextField = null;
    private JTextField out4TextField = null;
    private JTextField out5TextField = null;
    private JLabel outLabel = null;
    private JLabel outLabel1 = null;
    /**
     * One graph shared by all ten Graph2DPointControllers; each controller addresses it by point
     * index and by in/out flag.
     */
    private Curve2DPanel curve2DPanel = null;
    private JLabel curveLabel = null;
    /**
     * Row labels, passed to the TextFieldControllers of both fields in their row.
     */
    private JLabel point1Label = null;
    private JLabel point2Label = null;
    private JLabel point3Label = null;
    private JLabel point4Label = null;
    private JLabel point5Label = null;

    /**
     * Builds the components and registers the controllers. Parameter wiring waits until
     * initializeControllers is called.
     */
    public ActuatorCorrectionCurvePanel()
    {
        initialize();
    }

    /**
     * Only the location is set here, not a size. Under the null layout, the panel's on-screen size
     * is whatever bounds the Curve2DPanel has after construction.
     */
    private Curve2DPanel getCurve2DPanel()
    {
        if(curve2DPanel == null)
        {
            // Every getter follows this pattern. A Throwable is swallowed by handleException. If
            // it happens before assignment, the field stays null and the next call tries again. If
            // it happens after assignment, a partly configured component is returned from then on.
            try
            {
                curve2DPanel = new Curve2DPanel();
                curve2DPanel.setName("Curve2DPanel");
                // All coordinates in this panel go through OSAdjustment, so the hand-picked
                // positions stay consistent with one another.
                curve2DPanel.setLocation(OSAdjustment.point(230, 40));
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return curve2DPanel;
    }

    private JLabel getCurveLabel()
    {
        if(curveLabel == null)
        {
            try
            {
                curveLabel = new JLabel();
                curveLabel.setName("CurveLabel");
                curveLabel.setText("Nonlinear Demand");
                curveLabel.setBounds(OSAdjustment.rect(new Rectangle(230, 20, 160, 16)));
                curveLabel.setEnabled(true);
                // Alignment 0 is SwingConstants.CENTER. The text fields below use 4,
                // SwingConstants.RIGHT, so numbers line up on their right edge.
                curveLabel.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return curveLabel;
    }

    private JTextField getIn1TextField()
    {
        if(in1TextField == null)
        {
            try
            {
                in1TextField = new JTextField();
                in1TextField.setName("In1TextField");
                // Only In1 is created enabled and given explicit empty text. The other nine fields
                // are created disabled, and nothing in this class enables them directly.
                in1TextField.setText("");
                // Rows are 25 px apart: y = 40, 65, 90, 115, 140. A 20 px field at the last row
                // ends at 160, inside the 170 px panel height.
                in1TextField.setBounds(OSAdjustment.rect(new Rectangle(65, 40, 60, 20)));
                in1TextField.setEnabled(true);
                in1TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return in1TextField;
    }

    private JTextField getIn2TextField()
    {
        if(in2TextField == null)
        {
            try
            {
                in2TextField = new JTextField();
                in2TextField.setName("In2TextField");
                in2TextField.setBounds(OSAdjustment.rect(new Rectangle(65, 65, 60, 20)));
                in2TextField.setEnabled(false);
                in2TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return in2TextField;
    }

    private JTextField getIn3TextField()
    {
        if(in3TextField == null)
        {
            try
            {
                in3TextField = new JTextField();
                in3TextField.setName("In3TextField");
                in3TextField.setBounds(OSAdjustment.rect(new Rectangle(65, 90, 60, 20)));
                in3TextField.setEnabled(false);
                in3TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return in3TextField;
    }

    private JTextField getIn4TextField()
    {
        if(in4TextField == null)
        {
            try
            {
                in4TextField = new JTextField();
                in4TextField.setName("In4TextField");
                in4TextField.setBounds(OSAdjustment.rect(new Rectangle(65, 115, 60, 20)));
                in4TextField.setEnabled(false);
                in4TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return in4TextField;
    }

    private JTextField getIn5TextField()
    {
        if(in5TextField == null)
        {
            try
            {
                in5TextField = new JTextField();
                in5TextField.setName("In5TextField");
                in5TextField.setBounds(OSAdjustment.rect(new Rectangle(65, 140, 60, 20)));
                in5TextField.setEnabled(false);
                in5TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return in5TextField;
    }

    private JLabel getInLabel()
    {
        if(inLabel == null)
        {
            try
            {
                inLabel = new JLabel();
                inLabel.setName("InLabel");
                inLabel.setText("Position");
                inLabel.setBounds(OSAdjustment.rect(new Rectangle(65, 0, 60, 16)));
                // Header rows sit at y 0 and y 20, each 16 px tall, which leaves y 40 free for the
                // first data row.
                inLabel.setEnabled(true);
                inLabel.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return inLabel;
    }

    private JLabel getInLabel1()
    {
        if(inLabel1 == null)
        {
            try
            {
                inLabel1 = new JLabel();
                inLabel1.setName("InLabel1");
                inLabel1.setText("Request (%)");
                // This label is wider than the field below it and shifted left so both share a
                // centre. Label 60 + 70/2 = 95, and field 65 + 60/2 = 95.
                inLabel1.setBounds(OSAdjustment.rect(new Rectangle(60, 20, 70, 16)));
                inLabel1.setEnabled(true);
                inLabel1.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return inLabel1;
    }

    private JTextField getOut1TextField()
    {
        if(out1TextField == null)
        {
            try
            {
                out1TextField = new JTextField();
                out1TextField.setName("Out1TextField");
                out1TextField.setBounds(OSAdjustment.rect(new Rectangle(150, 40, 60, 20)));
                out1TextField.setEnabled(false);
                out1TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return out1TextField;
    }

    private JTextField getOut2TextField()
    {
        if(out2TextField == null)
        {
            try
            {
                out2TextField = new JTextField();
                out2TextField.setName("Out2TextField");
                out2TextField.setBounds(OSAdjustment.rect(new Rectangle(150, 65, 60, 20)));
                out2TextField.setEnabled(false);
                out2TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return out2TextField;
    }

    private JTextField getOut3TextField()
    {
        if(out3TextField == null)
        {
            try
            {
                out3TextField = new JTextField();
                out3TextField.setName("Out3TextField");
                out3TextField.setBounds(OSAdjustment.rect(new Rectangle(150, 90, 60, 20)));
                out3TextField.setEnabled(false);
                out3TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return out3TextField;
    }

    private JTextField getOut4TextField()
    {
        if(out4TextField == null)
        {
            try
            {
                out4TextField = new JTextField();
                out4TextField.setName("Out4TextField");
                out4TextField.setBounds(OSAdjustment.rect(new Rectangle(150, 115, 60, 20)));
                out4TextField.setEnabled(false);
                out4TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return out4TextField;
    }

    private JTextField getOut5TextField()
    {
        if(out5TextField == null)
        {
            try
            {
                out5TextField = new JTextField();
                out5TextField.setName("Out5TextField");
                out5TextField.setBounds(OSAdjustment.rect(new Rectangle(150, 140, 60, 20)));
                out5TextField.setEnabled(false);
                out5TextField.setHorizontalAlignment(4);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return out5TextField;
    }

    private JLabel getOutLabel()
    {
        if(outLabel == null)
        {
            try
            {
                outLabel = new JLabel();
                outLabel.setName("OutLabel");
                outLabel.setText("Actuator");
                outLabel.setBounds(OSAdjustment.rect(new Rectangle(150, 0, 60, 16)));
                outLabel.setEnabled(true);
                outLabel.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return outLabel;
    }

    private JLabel getOutLabel1()
    {
        if(outLabel1 == null)
        {
            try
            {
                outLabel1 = new JLabel();
                outLabel1.setName("OutLabel1");
                outLabel1.setText("Position (%)");
                // Same centring as inLabel1: label 145 + 70/2 = 180 matches field 150 + 60/2 =
                // 180.
                outLabel1.setBounds(OSAdjustment.rect(new Rectangle(145, 20, 70, 16)));
                outLabel1.setEnabled(true);
                outLabel1.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return outLabel1;
    }

    private JLabel getPoint1Label()
    {
        if(point1Label == null)
        {
            try
            {
                point1Label = new JLabel();
                point1Label.setName("Point1Label");
                point1Label.setText("Point 1:");
                // Row labels span x 5 to 55, leaving a 10 px gap before the input fields at 65.
                // Each label sits 2 px below its field's y, so a 16 px label is centred on a 20 px
                // field: 40 + (20 - 16) / 2 = 42.
                point1Label.setBounds(OSAdjustment.rect(new Rectangle(5, 42, 50, 16)));
                // Point labels start disabled, like most fields. Their later state comes from
                // whatever the TextFieldControllers do with them.
                point1Label.setEnabled(false);
                point1Label.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return point1Label;
    }

    private JLabel getPoint2Label()
    {
        if(point2Label == null)
        {
            try
            {
                point2Label = new JLabel();
                point2Label.setName("Point2Label");
                point2Label.setText("Point 2:");
                point2Label.setBounds(OSAdjustment.rect(new Rectangle(5, 67, 50, 16)));
                point2Label.setEnabled(false);
                point2Label.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return point2Label;
    }

    private JLabel getPoint3Label()
    {
        if(point3Label == null)
        {
            try
            {
                point3Label = new JLabel();
                point3Label.setName("Point3Label");
                point3Label.setText("Point 3:");
                point3Label.setBounds(OSAdjustment.rect(new Rectangle(5, 92, 50, 16)));
                point3Label.setEnabled(false);
                point3Label.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return point3Label;
    }

    private JLabel getPoint4Label()
    {
        if(point4Label == null)
        {
            try
            {
                point4Label = new JLabel();
                point4Label.setName("Point4Label");
                point4Label.setText("Point 4:");
                point4Label.setBounds(OSAdjustment.rect(new Rectangle(5, 117, 50, 16)));
                point4Label.setEnabled(false);
                point4Label.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return point4Label;
    }

    private JLabel getPoint5Label()
    {
        if(point5Label == null)
        {
            try
            {
                point5Label = new JLabel();
                point5Label.setName("Point5Label");
                point5Label.setText("Point 5:");
                point5Label.setBounds(OSAdjustment.rect(new Rectangle(5, 142, 50, 16)));
                point5Label.setEnabled(false);
                point5Label.setHorizontalAlignment(0);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        }
        return point5Label;
    }

    // Errors while building the components are ignored.
    private void handleException(Throwable throwable)
    {
    }

    /**
     * setLayout(null) must come before the adds so that every child keeps the bounds its getter
     * gave it. The 400 x 170 size fits the text columns (up to x 210) and the graph starting at x
     * 230.
     */
    private void initialize()
    {
        try
        {
            setName("Panel");
            setLayout(null);
            setSize(OSAdjustment.dim(new Dimension(400, 170)));
            // Each getter is called twice here. The first call creates the component and the
            // second returns the same instance, so the name used as the add constraint always
            // belongs to the component being added.
            add(getIn1TextField(), getIn1TextField().getName());
            add(getInLabel(), getInLabel().getName());
            add(getOut1TextField(), getOut1TextField().getName());
            add(getOutLabel(), getOutLabel().getName());
            add(getIn2TextField(), getIn2TextField().getName());
            add(getOut2TextField(), getOut2TextField().getName());
            add(getIn3TextField(), getIn3TextField().getName());
            add(getOut3TextField(), getOut3TextField().getName());
            add(getIn4TextField(), getIn4TextField().getName());
            add(getOut4TextField(), getOut4TextField().getName());
            add(getIn5TextField(), getIn5TextField().getName());
            add(getOut5TextField(), getOut5TextField().getName());
            // The graph is added after the five rows, so its position among the children depends
            // on this order of add calls.
            add(getCurve2DPanel(), getCurve2DPanel().getName());
            add(getInLabel1(), getInLabel1().getName());
            add(getOutLabel1(), getOutLabel1().getName());
            add(getCurveLabel(), getCurveLabel().getName());
            add(getPoint1Label(), getPoint1Label().getName());
            add(getPoint2Label(), getPoint2Label().getName());
            add(getPoint3Label(), getPoint3Label().getName());
            add(getPoint4Label(), getPoint4Label().getName());
            add(getPoint5Label(), getPoint5Label().getName());
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
        // These registrations sit outside the try, so they still run if adding components threw
        // partway through. Each parameter gets two controllers, a text field and a graph point,
        // built with the same TIMES_100_ONE_DECIMAL_FORMAT so both views format the value the same
        // way.
        addController(new TextFieldController(getIn1TextField(), getPoint1Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[0]", false);
        // The boolean is true for _DemandIn parameters and false for _DemandOut parameters. The
        // int is the point index, equal to the array subscript in the parameter name: here 0 for
        // point 1.
        addController(new Graph2DPointController(getCurve2DPanel(), true, 0, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[0]", false);
        // Both text fields in a row share that row's point label. Point1Label goes to In1 and
        // Out1, and likewise for rows 2 to 5.
        addController(new TextFieldController(getOut1TextField(), getPoint1Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[0]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), false, 0, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[0]", false);
        addController(new TextFieldController(getIn2TextField(), getPoint2Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[1]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), true, 1, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[1]", false);
        addController(new TextFieldController(getOut2TextField(), getPoint2Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[1]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), false, 1, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[1]", false);
        addController(new TextFieldController(getIn3TextField(), getPoint3Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[2]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), true, 2, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[2]", false);
        addController(new TextFieldController(getOut3TextField(), getPoint3Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[2]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), false, 2, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[2]", false);
        addController(new TextFieldController(getIn4TextField(), getPoint4Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[3]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), true, 3, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[3]", false);
        addController(new TextFieldController(getOut4TextField(), getPoint4Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[3]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), false, 3, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[3]", false);
        // The last row uses subscript 4, so the five points cover indices 0 to 4 of both parameter
        // arrays. Adding a row would need another field pair, another label, four more controllers
        // and another entry in the relationship below.
        addController(new TextFieldController(getIn5TextField(), getPoint5Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[4]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), true, 4, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandIn[4]", false);
        addController(new TextFieldController(getOut5TextField(), getPoint5Label(), Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[4]", false);
        addController(new Graph2DPointController(getCurve2DPanel(), false, 4, Constants.TIMES_100_ONE_DECIMAL_FORMAT), "_PositionDemandCurveParams._DemandOut[4]", false);
    }

    /**
     * Null until initializeControllers runs. It is built over the five _DemandIn parameters only;
     * the _DemandOut parameters are not part of it.
     */
    private MonotoniclyIncreasingRelationship _curveMonotonicRelationship;
    /**
     * Call this after construction. The steps run in order: build the relationship, register the
     * configuration as value-change listener, set the write-constraint listener, and finally call
     * parametersAvailable, so the listeners are already in place when the namespace is handed
     * over.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener controllerWriteConstraintChangeListener) throws InterruptedException
    {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();

        try
        {
            // The parameters are listed in subscript order 0 to 4, which matches the point order
            // on the graph and in the rows. The same display format as the controllers is passed
            // along.
            _curveMonotonicRelationship = new MonotoniclyIncreasingRelationship(
                    new Parameter[]
                    {
                            paramNamespace.parameter("_PositionDemandCurveParams._DemandIn[0]"),
                            paramNamespace.parameter("_PositionDemandCurveParams._DemandIn[1]"),
                            paramNamespace.parameter("_PositionDemandCurveParams._DemandIn[2]"),
                            paramNamespace.parameter("_PositionDemandCurveParams._DemandIn[3]"),
                            paramNamespace.parameter("_PositionDemandCurveParams._DemandIn[4]")
                    }, Constants.TIMES_100_ONE_DECIMAL_FORMAT);
        }
        catch(ParameterNotAvailableException e)
        {
            // Any missing input parameter stops initialisation with an unchecked exception. Only
            // the message is carried over; the original exception is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }

        addControllerValueChangeListener(configuration);

        setControllerWriteConstraintChangeListener(controllerWriteConstraintChangeListener);
        // The namespace is fetched from the configuration again here rather than reusing
        // paramNamespace; both come from the same getter.
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Launch the panel within a frame for testing purposes.
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Runs the panel with no Configuration, so initializeControllers is never called and the
        // controllers are never given parameters.
        try
        {
            JFrame frame = new JFrame();
            ActuatorCorrectionCurvePanel panel = new ActuatorCorrectionCurvePanel();
            frame.setContentPane(panel);
            // The frame first takes the panel's 400 x 170 size, which has to be enlarged once the
            // border insets are known.
            frame.setSize(panel.getSize());
            frame.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    // Closing the window ends the whole JVM.
                    System.exit(0);
                }
            });

            frame.show();

            // Insets are read after the frame has been shown, so the border sizes are filled in.
            Insets insets = frame.getInsets();
            // Adds the borders so the content area matches the panel. For example, insets of 4 on
            // the left, right and bottom and 30 on top turn 400 x 170 into 408 x 204.
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        }
        catch(Throwable e)
        {
            System.err.println("Exception occurred in main() of com.valsalor.gui.PanelWithControllers");
            // The stack trace goes to System.out while the message above goes to System.err, so
            // the two can appear in different streams.
            e.printStackTrace(System.out);
        }
    }


}
