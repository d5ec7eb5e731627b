/*
 * Lays out a fixed-position Swing editor for a five-point gain curve: a column of five position
 * fields, a tabbed pane holding idle and rated gain fields each beside a Curve2DPanel plot, and
 * one common gain field underneath. Each widget is built lazily by its own getter and cached in a
 * field, and initialize, run from the constructor, places them all with absolute bounds.
 * setDyanmicsNumber picks one of two sixteen-name parameter sets and passes each widget, wrapped
 * in a TextFieldController or Graph2DPointController, to addController with its parameter name.
 * initializeControllers reads the same dynamics number, builds a MonotoniclyIncreasingRelationship
 * over the five position parameters and then calls the inherited listener and parametersAvailable
 * hooks, so setDyanmicsNumber(2) must come before it for both to use the second set. showIdle
 * enables or disables the idle tab.
 */
package com.valsalor.proactisc.gui.configuration.dynamics;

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
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class DynamicsGainCurvePanel extends PanelWithControllers
{
    /**
     * Parameter names for dynamics set 1, indexed by role: 0–4 are the five curve positions, 5–9
     * the idle gains, 10–14 the rated gains and 15 the master gain. setDyanmicsNumber and
     * initializeControllers read these by fixed index, so GainIdle[k] must stay at 5 + k and
     * GainRated[k] at 10 + k; for example GainRated[3] sits at index 13 and drives the fourth
     * rated field and point 3 of the rated plot. Being protected, a subclass can swap in its own
     * names as long as it keeps this order and length.
     */
    protected String[] _dynamics1ParameterNames =
        {
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[0]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[1]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[2]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[3]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._Position[4]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[0]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[1]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[2]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[3]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainIdle[4]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[0]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[1]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[2]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[3]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._GainRated[4]",
            "_SpeedDynDynamics._TotalDynamics1._GainCurves._MasterGain"
        };
    /**
     * Same sixteen-entry layout as the set 1 array but naming the TotalDynamics2 parameters; it is
     * chosen whenever the dynamics number is anything other than 1.
     */
    protected String[] _dynamics2ParameterNames =
        {
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[0]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[1]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[2]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[3]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._Position[4]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[0]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[1]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[2]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[3]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainIdle[4]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[0]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[1]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[2]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[3]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._GainRated[4]",
            "_SpeedDynDynamics._TotalDynamics2._GainCurves._MasterGain"
        };
    /**
     * Built by initializeControllers from the five position parameters (indices 0–4) of whichever
     * set the dynamics number selects; stays null until that method runs.
     */
    private MonotoniclyIncreasingRelationship _positionGainCurveMonotonicRelationship;
    /**
     * Selects the parameter set: 1 picks the set 1 names, any other value (0, 2, 3, ...) picks the
     * set 2 names. Defaults to 1, so initializeControllers uses set 1 unless setDyanmicsNumber was
     * called first.
     */
    protected int _dynamicsNumber = 1;
    /**
     * Widget fields below stay null until their getter's first call and are then reused, so the
     * layout code and the controller code both work on the same instances. Rows 1–5 each have one
     * label shared by a position field, an idle field and a rated field.
     */
    private JLabel ivjGainCurvePoint1IdLabel = null;
    private JTextField ivjGainCurvePoint1IdleTextField = null;
    private JTextField ivjGainCurvePoint1PositionTextField = null;
    private JTextField ivjGainCurvePoint1RatedTextField = null;
    private JLabel ivjGainCurvePoint2IdLabel = null;
    private JTextField ivjGainCurvePoint2IdleTextField = null;
    private JTextField ivjGainCurvePoint2PositionTextField = null;
    private JTextField ivjGainCurvePoint2RatedTextField = null;
    private JLabel ivjGainCurvePoint3IdLabel = null;
    private JTextField ivjGainCurvePoint3IdleTextField = null;
    private JTextField ivjGainCurvePoint3PositionTextField = null;
    private JTextField ivjGainCurvePoint3RatedTextField = null;
    private JLabel ivjGainCurvePoint4IdLabel = null;
    private JTextField ivjGainCurvePoint4IdleTextField = null;
    private JTextField ivjGainCurvePoint4PositionTextField = null;
    private JTextField ivjGainCurvePoint4RatedTextField = null;
    private JLabel ivjGainCurvePoint5IdLabel = null;
    private JTextField ivjGainCurvePoint5IdleTextField = null;
    private JTextField ivjGainCurvePoint5PositionTextField = null;
    private JTextField ivjGainCurvePoint5RatedTextField = null;
    /**
     * Column heading above the five position fields.
     */
    private JLabel ivjGainCurvePositionLabel = null;
    /**
     * Absolute-layout containers placed as the two tabs; each holds five gain fields and one plot.
     */
    private JPanel ivjIdlePanel = null;
    private JPanel ivjRatedPanel = null;
    private JTabbedPane ivjIdleRatedGainTabbedPane = null;
    /**
     * Plots inside the idle and rated tabs; the point controllers address their points by index
     * 0–4.
     */
    private Curve2DPanel ivjIdleGainCurve2DPanel = null;
    private Curve2DPanel ivjRatedGainCurve2DPanel = null;
    /**
     * Widgets for the master gain, index 15 of the selected name set.
     */
    private JLabel ivjCommonGainIdLabel = null;
    private JTextField ivjCommonGainTextField = null;
    private JLabel ivjCommonGainUnitsLabel = null;

    /**
     * After construction every widget exists and is laid out, but nothing is tied to a parameter
     * until setDyanmicsNumber and initializeControllers are called.
     */
    public DynamicsGainCurvePanel()
    {
        super();
        initialize();
    }

    /**
     * Lazy getter: the first call builds and configures the label and stores it, later calls
     * return the stored instance. Every getter in this class follows the same create-once pattern.
     */
    private JLabel getCommonGainIdLabel()
    {
        if (ivjCommonGainIdLabel == null)
        {
            try
            {
                ivjCommonGainIdLabel = new JLabel();
                ivjCommonGainIdLabel.setName("CommonGainIdLabel");
                ivjCommonGainIdLabel.setText("Common Gain:");
                // y = 175 places the row below the tabbed pane, which spans y 5 to 165.
                ivjCommonGainIdLabel.setBounds(OSAdjustment.rect(new Rectangle(15, 175, 85, 16)));
                ivjCommonGainIdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                // Any Throwable during setup goes to handleException, which has no body; the field
                // keeps whatever was assigned before the failure, and once it is non-null later
                // calls return it without retrying.
                handleException(ivjExc);
            }
        }
        return ivjCommonGainIdLabel;
    }

    private JTextField getCommonGainTextField()
    {
        if (ivjCommonGainTextField == null)
        {
            try
            {
                ivjCommonGainTextField = new JTextField();
                ivjCommonGainTextField.setName("CommonGainTextField");
                // Spans x 110 to 160, leaving a 5-pixel gap before the units label at x 165 and
                // after the id label, which ends at x 100.
                ivjCommonGainTextField.setBounds(OSAdjustment.rect(new Rectangle(110, 173, 50, 20)));
                // Starts disabled, like every gain and position text field built in this class.
                ivjCommonGainTextField.setEnabled(false);
                // Right alignment keeps numeric values lined up by their last digit; all text
                // fields here use it.
                ivjCommonGainTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCommonGainTextField;
    }

    private JLabel getCommonGainUnitsLabel()
    {
        if (ivjCommonGainUnitsLabel == null)
        {
            try
            {
                ivjCommonGainUnitsLabel = new JLabel();
                ivjCommonGainUnitsLabel.setName("CommonGainUnitsLabel");
                // The units text describes the common gain as a multiplier of the curve rather
                // than a value in %/rpm like the tab titles.
                ivjCommonGainUnitsLabel.setText("ratio of gain curve");
                ivjCommonGainUnitsLabel.setBounds(OSAdjustment.rect(new Rectangle(165, 175, 174, 16)));
                ivjCommonGainUnitsLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjCommonGainUnitsLabel;
    }

    /**
     * Row labels step down 25 pixels per point: row k sits at y = 37 + 25 × (k − 1), so row 1 is
     * at 37 and row 5 at 137.
     */
    private JLabel getGainCurvePoint1IdLabel()
    {
        if (ivjGainCurvePoint1IdLabel == null)
        {
            try
            {
                ivjGainCurvePoint1IdLabel = new JLabel();
                ivjGainCurvePoint1IdLabel.setName("GainCurvePoint1IdLabel");
                ivjGainCurvePoint1IdLabel.setText("Gain 1:");
                // Height 16 against the 20-pixel field at y 35 centres both on y 45 (37 + 8 and 35
                // + 10).
                ivjGainCurvePoint1IdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 37, 50, 16)));
                ivjGainCurvePoint1IdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint1IdLabel;
    }

    /**
     * Idle fields live inside the idle tab panel, so their bounds are in that panel's coordinates
     * rather than the outer panel's.
     */
    private JTextField getGainCurvePoint1IdleTextField()
    {
        if (ivjGainCurvePoint1IdleTextField == null)
        {
            try
            {
                ivjGainCurvePoint1IdleTextField = new JTextField();
                ivjGainCurvePoint1IdleTextField.setName("GainCurvePoint1IdleTextField");
                // Tab field rows start at y 5 and step by 25 (5, 30, 55, 80, 105), the same pitch
                // as the outer position rows.
                ivjGainCurvePoint1IdleTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 5, 50, 20)));
                ivjGainCurvePoint1IdleTextField.setEnabled(false);
                ivjGainCurvePoint1IdleTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint1IdleTextField;
    }

    /**
     * Position fields sit directly on this panel at x 50, ending at x 100 just left of the tabbed
     * pane at x 105.
     */
    private JTextField getGainCurvePoint1PositionTextField()
    {
        if (ivjGainCurvePoint1PositionTextField == null)
        {
            try
            {
                ivjGainCurvePoint1PositionTextField = new JTextField();
                ivjGainCurvePoint1PositionTextField.setName("GainCurvePoint1PositionTextField");
                // Row 1 field at y 35 is two pixels above its label at 37 so the 20-pixel field
                // and 16-pixel label share a centre line.
                ivjGainCurvePoint1PositionTextField.setBounds(OSAdjustment.rect(new Rectangle(50, 35, 50, 20)));
                ivjGainCurvePoint1PositionTextField.setEnabled(false);
                ivjGainCurvePoint1PositionTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint1PositionTextField;
    }

    /**
     * Uses the same in-tab bounds as the matching idle field; only one tab's contents show at a
     * time, so the two never appear together.
     */
    private JTextField getGainCurvePoint1RatedTextField()
    {
        if (ivjGainCurvePoint1RatedTextField == null)
        {
            try
            {
                ivjGainCurvePoint1RatedTextField = new JTextField();
                ivjGainCurvePoint1RatedTextField.setName("GainCurvePoint1RatedTextField");
                ivjGainCurvePoint1RatedTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 5, 50, 20)));
                ivjGainCurvePoint1RatedTextField.setEnabled(false);
                ivjGainCurvePoint1RatedTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint1RatedTextField;
    }

    /**
     * Row 2 label: 37 + 25 = 62.
     */
    private JLabel getGainCurvePoint2IdLabel()
    {
        if (ivjGainCurvePoint2IdLabel == null)
        {
            try
            {
                ivjGainCurvePoint2IdLabel = new JLabel();
                ivjGainCurvePoint2IdLabel.setName("GainCurvePoint2IdLabel");
                ivjGainCurvePoint2IdLabel.setText("Gain 2:");
                ivjGainCurvePoint2IdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 62, 50, 16)));
                ivjGainCurvePoint2IdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint2IdLabel;
    }

    /**
     * Second idle row at in-tab y 30 (5 + 25).
     */
    private JTextField getGainCurvePoint2IdleTextField()
    {
        if (ivjGainCurvePoint2IdleTextField == null)
        {
            try
            {
                ivjGainCurvePoint2IdleTextField = new JTextField();
                ivjGainCurvePoint2IdleTextField.setName("GainCurvePoint2IdleTextField");
                ivjGainCurvePoint2IdleTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 30, 50, 20)));
                ivjGainCurvePoint2IdleTextField.setEnabled(false);
                ivjGainCurvePoint2IdleTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint2IdleTextField;
    }

    /**
     * Row 2 position field at y 60, again two pixels above its label.
     */
    private JTextField getGainCurvePoint2PositionTextField()
    {
        if (ivjGainCurvePoint2PositionTextField == null)
        {
            try
            {
                ivjGainCurvePoint2PositionTextField = new JTextField();
                ivjGainCurvePoint2PositionTextField.setName("GainCurvePoint2PositionTextField");
                ivjGainCurvePoint2PositionTextField.setBounds(OSAdjustment.rect(new Rectangle(50, 60, 50, 20)));
                ivjGainCurvePoint2PositionTextField.setEnabled(false);
                ivjGainCurvePoint2PositionTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint2PositionTextField;
    }

    /**
     * Same in-tab bounds as the second idle field.
     */
    private JTextField getGainCurvePoint2RatedTextField()
    {
        if (ivjGainCurvePoint2RatedTextField == null)
        {
            try
            {
                ivjGainCurvePoint2RatedTextField = new JTextField();
                ivjGainCurvePoint2RatedTextField.setName("GainCurvePoint2RatedTextField");
                ivjGainCurvePoint2RatedTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 30, 50, 20)));
                ivjGainCurvePoint2RatedTextField.setEnabled(false);
                ivjGainCurvePoint2RatedTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint2RatedTextField;
    }

    /**
     * Row 3 label: 37 + 2 × 25 = 87.
     */
    private JLabel getGainCurvePoint3IdLabel()
    {
        if (ivjGainCurvePoint3IdLabel == null)
        {
            try
            {
                ivjGainCurvePoint3IdLabel = new JLabel();
                ivjGainCurvePoint3IdLabel.setName("GainCurvePoint3IdLabel");
                ivjGainCurvePoint3IdLabel.setText("Gain 3:");
                ivjGainCurvePoint3IdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 87, 50, 16)));
                ivjGainCurvePoint3IdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint3IdLabel;
    }

    /**
     * Third idle row at in-tab y 55.
     */
    private JTextField getGainCurvePoint3IdleTextField()
    {
        if (ivjGainCurvePoint3IdleTextField == null)
        {
            try
            {
                ivjGainCurvePoint3IdleTextField = new JTextField();
                ivjGainCurvePoint3IdleTextField.setName("GainCurvePoint3IdleTextField");
                ivjGainCurvePoint3IdleTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 55, 50, 20)));
                ivjGainCurvePoint3IdleTextField.setEnabled(false);
                ivjGainCurvePoint3IdleTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint3IdleTextField;
    }

    /**
     * Row 3 position field at y 85.
     */
    private JTextField getGainCurvePoint3PositionTextField()
    {
        if (ivjGainCurvePoint3PositionTextField == null)
        {
            try
            {
                ivjGainCurvePoint3PositionTextField = new JTextField();
                ivjGainCurvePoint3PositionTextField.setName("GainCurvePoint3PositionTextField");
                ivjGainCurvePoint3PositionTextField.setBounds(OSAdjustment.rect(new Rectangle(50, 85, 50, 20)));
                ivjGainCurvePoint3PositionTextField.setEnabled(false);
                ivjGainCurvePoint3PositionTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint3PositionTextField;
    }

    /**
     * Same in-tab bounds as the third idle field.
     */
    private JTextField getGainCurvePoint3RatedTextField()
    {
        if (ivjGainCurvePoint3RatedTextField == null)
        {
            try
            {
                ivjGainCurvePoint3RatedTextField = new JTextField();
                ivjGainCurvePoint3RatedTextField.setName("GainCurvePoint3RatedTextField");
                ivjGainCurvePoint3RatedTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 55, 50, 20)));
                ivjGainCurvePoint3RatedTextField.setEnabled(false);
                ivjGainCurvePoint3RatedTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint3RatedTextField;
    }

    /**
     * Row 4 label: 37 + 3 × 25 = 112.
     */
    private JLabel getGainCurvePoint4IdLabel()
    {
        if (ivjGainCurvePoint4IdLabel == null)
        {
            try
            {
                ivjGainCurvePoint4IdLabel = new JLabel();
                ivjGainCurvePoint4IdLabel.setName("GainCurvePoint4IdLabel");
                ivjGainCurvePoint4IdLabel.setText("Gain 4:");
                ivjGainCurvePoint4IdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 112, 50, 16)));
                ivjGainCurvePoint4IdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint4IdLabel;
    }

    /**
     * Fourth idle row at in-tab y 80.
     */
    private JTextField getGainCurvePoint4IdleTextField()
    {
        if (ivjGainCurvePoint4IdleTextField == null)
        {
            try
            {
                ivjGainCurvePoint4IdleTextField = new JTextField();
                ivjGainCurvePoint4IdleTextField.setName("GainCurvePoint4IdleTextField");
                ivjGainCurvePoint4IdleTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 80, 50, 20)));
                ivjGainCurvePoint4IdleTextField.setEnabled(false);
                ivjGainCurvePoint4IdleTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint4IdleTextField;
    }

    /**
     * Row 4 position field at y 110.
     */
    private JTextField getGainCurvePoint4PositionTextField()
    {
        if (ivjGainCurvePoint4PositionTextField == null)
        {
            try
            {
                ivjGainCurvePoint4PositionTextField = new JTextField();
                ivjGainCurvePoint4PositionTextField.setName("GainCurvePoint4PositionTextField");
                ivjGainCurvePoint4PositionTextField.setBounds(OSAdjustment.rect(new Rectangle(50, 110, 50, 20)));
                ivjGainCurvePoint4PositionTextField.setEnabled(false);
                ivjGainCurvePoint4PositionTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint4PositionTextField;
    }

    /**
     * Same in-tab bounds as the fourth idle field.
     */
    private JTextField getGainCurvePoint4RatedTextField()
    {
        if (ivjGainCurvePoint4RatedTextField == null)
        {
            try
            {
                ivjGainCurvePoint4RatedTextField = new JTextField();
                ivjGainCurvePoint4RatedTextField.setName("GainCurvePoint4RatedTextField");
                ivjGainCurvePoint4RatedTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 80, 50, 20)));
                ivjGainCurvePoint4RatedTextField.setEnabled(false);
                ivjGainCurvePoint4RatedTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint4RatedTextField;
    }

    /**
     * Row 5 label: 37 + 4 × 25 = 137, the last row before the common gain row at 175.
     */
    private JLabel getGainCurvePoint5IdLabel()
    {
        if (ivjGainCurvePoint5IdLabel == null)
        {
            try
            {
                ivjGainCurvePoint5IdLabel = new JLabel();
                ivjGainCurvePoint5IdLabel.setName("GainCurvePoint5IdLabel");
                ivjGainCurvePoint5IdLabel.setText("Gain 5:");
                ivjGainCurvePoint5IdLabel.setBounds(OSAdjustment.rect(new Rectangle(6, 137, 50, 16)));
                ivjGainCurvePoint5IdLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint5IdLabel;
    }

    /**
     * Fifth idle row at in-tab y 105; its bottom edge at 125 matches the plot's bottom (5 + 120).
     */
    private JTextField getGainCurvePoint5IdleTextField()
    {
        if (ivjGainCurvePoint5IdleTextField == null)
        {
            try
            {
                ivjGainCurvePoint5IdleTextField = new JTextField();
                ivjGainCurvePoint5IdleTextField.setName("GainCurvePoint5IdleTextField");
                ivjGainCurvePoint5IdleTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 105, 50, 20)));
                ivjGainCurvePoint5IdleTextField.setEnabled(false);
                ivjGainCurvePoint5IdleTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint5IdleTextField;
    }

    /**
     * Row 5 position field at y 135.
     */
    private JTextField getGainCurvePoint5PositionTextField()
    {
        if (ivjGainCurvePoint5PositionTextField == null)
        {
            try
            {
                ivjGainCurvePoint5PositionTextField = new JTextField();
                ivjGainCurvePoint5PositionTextField.setName("GainCurvePoint5PositionTextField");
                ivjGainCurvePoint5PositionTextField.setBounds(OSAdjustment.rect(new Rectangle(50, 135, 50, 20)));
                ivjGainCurvePoint5PositionTextField.setEnabled(false);
                ivjGainCurvePoint5PositionTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint5PositionTextField;
    }

    /**
     * Same in-tab bounds as the fifth idle field.
     */
    private JTextField getGainCurvePoint5RatedTextField()
    {
        if (ivjGainCurvePoint5RatedTextField == null)
        {
            try
            {
                ivjGainCurvePoint5RatedTextField = new JTextField();
                ivjGainCurvePoint5RatedTextField.setName("GainCurvePoint5RatedTextField");
                ivjGainCurvePoint5RatedTextField.setBounds(OSAdjustment.rect(new Rectangle(5, 105, 50, 20)));
                ivjGainCurvePoint5RatedTextField.setEnabled(false);
                ivjGainCurvePoint5RatedTextField.setHorizontalAlignment(JTextField.RIGHT);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePoint5RatedTextField;
    }

    /**
     * Heading at y 10 sits above row 1 (y 35) and over the position column starting near x 50.
     */
    private JLabel getGainCurvePositionLabel()
    {
        if (ivjGainCurvePositionLabel == null)
        {
            try
            {
                ivjGainCurvePositionLabel = new JLabel();
                ivjGainCurvePositionLabel.setName("GainCurvePositionLabel");
                ivjGainCurvePositionLabel.setText("Position (%)");
                ivjGainCurvePositionLabel.setBounds(OSAdjustment.rect(new Rectangle(35, 10, 70, 16)));
                ivjGainCurvePositionLabel.setEnabled(true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjGainCurvePositionLabel;
    }

    /**
     * Plot for the idle tab; it spans x 65 to 225 inside the panel, to the right of the gain
     * fields that end at x 55.
     */
    private Curve2DPanel getIdleGainCurve2DPanel()
    {
        if (ivjIdleGainCurve2DPanel == null)
        {
            try
            {
                ivjIdleGainCurve2DPanel = new Curve2DPanel();
                ivjIdleGainCurve2DPanel.setName("IdleGainCurve2DPanel");
                // X runs 0 to 100, matching the percent scale named in the position heading.
                ivjIdleGainCurve2DPanel.setMinXCoor(0.0);
                ivjIdleGainCurve2DPanel.setMaxXCoor(100.0);
                ivjIdleGainCurve2DPanel.setMinYCoor(0.01);
                // Auto Y scaling is switched on; the 0.01 and 10 limits are set alongside it, the
                // upper one last.
                ivjIdleGainCurve2DPanel.setAutoYScaling(true);
                ivjIdleGainCurve2DPanel.setBounds(OSAdjustment.rect(new Rectangle(65, 5, 160, 120)));
                ivjIdleGainCurve2DPanel.setMaxYCoor(10.0);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIdleGainCurve2DPanel;
    }

    /**
     * Return the IdlePanel property value.
     * @return javax.swing.JPanel
     */
    private JPanel getIdlePanel()
    {
        if (ivjIdlePanel == null)
        {
            try
            {
                ivjIdlePanel = new JPanel();
                ivjIdlePanel.setName("IdlePanel");
                // With a null layout the children are placed by their own bounds; the preferred
                // size is all a parent layout manager would read from this panel.
                ivjIdlePanel.setPreferredSize(OSAdjustment.dim(new Dimension(80, 0)));
                ivjIdlePanel.setLayout(null);
                // The field is already assigned above, so these nested getIdlePanel() calls return
                // it at once instead of recursing into creation again.
                getIdlePanel().add(getGainCurvePoint1IdleTextField(), getGainCurvePoint1IdleTextField().getName());
                getIdlePanel().add(getGainCurvePoint2IdleTextField(), getGainCurvePoint2IdleTextField().getName());
                getIdlePanel().add(getGainCurvePoint3IdleTextField(), getGainCurvePoint3IdleTextField().getName());
                getIdlePanel().add(getGainCurvePoint4IdleTextField(), getGainCurvePoint4IdleTextField().getName());
                getIdlePanel().add(getGainCurvePoint5IdleTextField(), getGainCurvePoint5IdleTextField().getName());
                getIdlePanel().add(getIdleGainCurve2DPanel(), getIdleGainCurve2DPanel().getName());
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIdlePanel;
    }

    /**
     * Return the IdleRatedGainTabbedPane property value.
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getIdleRatedGainTabbedPane()
    {
        if (ivjIdleRatedGainTabbedPane == null)
        {
            try
            {
                ivjIdleRatedGainTabbedPane = new JTabbedPane();
                ivjIdleRatedGainTabbedPane.setName("IdleRatedGainTabbedPane");
                ivjIdleRatedGainTabbedPane.setPreferredSize(OSAdjustment.dim(new Dimension(235, 165)));
                // The parent uses a null layout, so these bounds (240 × 160 from x 105) decide the
                // pane's on-screen size; the slightly different preferred size only matters to a
                // layout manager.
                ivjIdleRatedGainTabbedPane.setBounds(OSAdjustment.rect(new Rectangle(105, 5, 240, 160)));

                // Rated goes in at index 0 and idle at index 1; showIdle depends on idle being
                // index 1, so reordering these inserts means changing that index too.
                ivjIdleRatedGainTabbedPane.insertTab("Rated Gain (%/rpm)", null, getRatedPanel(), null, 0);
                ivjIdleRatedGainTabbedPane.insertTab("Idle Gain (%/rpm)", null, getIdlePanel(), null, 1);
                // Enables the idle tab at start; showIdle can later turn it off.
                ivjIdleRatedGainTabbedPane.setEnabledAt(1, true);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjIdleRatedGainTabbedPane;
    }

    /**
     * Plot for the rated tab, with the same bounds inside its panel as the idle plot has in its
     * own.
     */
    private Curve2DPanel getRatedGainCurve2DPanel()
    {
        if (ivjRatedGainCurve2DPanel == null)
        {
            try
            {
                ivjRatedGainCurve2DPanel = new Curve2DPanel();
                ivjRatedGainCurve2DPanel.setName("RatedGainCurve2DPanel");
                // Only the maximum X is set here, unlike the idle plot, which also sets the
                // minimum X to 0.
                ivjRatedGainCurve2DPanel.setMaxXCoor(100.0);
                ivjRatedGainCurve2DPanel.setAutoYScaling(true);
                ivjRatedGainCurve2DPanel.setBounds(OSAdjustment.rect(new Rectangle(65, 5, 160, 120)));
                ivjRatedGainCurve2DPanel.setMaxYCoor(10.0);
                ivjRatedGainCurve2DPanel.setMinYCoor(0.01);
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRatedGainCurve2DPanel;
    }

    private JPanel getRatedPanel()
    {
        if (ivjRatedPanel == null)
        {
            try
            {
                ivjRatedPanel = new JPanel();
                ivjRatedPanel.setName("RatedPanel");
                ivjRatedPanel.setPreferredSize(OSAdjustment.dim(new Dimension(80, 0)));
                ivjRatedPanel.setLayout(null);
                // As in getIdlePanel, the field is assigned first, so these getRatedPanel() calls
                // return the stored panel.
                getRatedPanel().add(getGainCurvePoint1RatedTextField(), getGainCurvePoint1RatedTextField().getName());
                getRatedPanel().add(getGainCurvePoint2RatedTextField(), getGainCurvePoint2RatedTextField().getName());
                getRatedPanel().add(getGainCurvePoint3RatedTextField(), getGainCurvePoint3RatedTextField().getName());
                getRatedPanel().add(getGainCurvePoint4RatedTextField(), getGainCurvePoint4RatedTextField().getName());
                getRatedPanel().add(getGainCurvePoint5RatedTextField(), getGainCurvePoint5RatedTextField().getName());
                getRatedPanel().add(getRatedGainCurve2DPanel(), getRatedGainCurve2DPanel().getName());
            } catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjRatedPanel;
    }

    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * Builds the panel and adds its components.
     */
    private void initialize()
    {
        try
        {
            // The component name set here is "DroopPanel", not the class name; anything that looks
            // this panel up by name must use that string.
            setName("DroopPanel");
            // Absolute layout: every child is placed only by the bounds its getter set, so moving
            // a widget means editing those rectangles.
            setLayout(null);
            // 500 × 224 covers the widest row (units label ending at x 339, tabbed pane at 345)
            // and the common gain row ending at y 195.
            setSize(OSAdjustment.dim(new Dimension(500, 224)));
            // Only the position column, row labels, tabbed pane and common gain widgets are added
            // here; the idle and rated fields and plots are added by their tab panels.
            add(getGainCurvePositionLabel(), getGainCurvePositionLabel().getName());
            add(getGainCurvePoint1IdLabel(), getGainCurvePoint1IdLabel().getName());
            add(getGainCurvePoint1PositionTextField(), getGainCurvePoint1PositionTextField().getName());
            add(getGainCurvePoint2IdLabel(), getGainCurvePoint2IdLabel().getName());
            add(getGainCurvePoint2PositionTextField(), getGainCurvePoint2PositionTextField().getName());
            add(getGainCurvePoint3IdLabel(), getGainCurvePoint3IdLabel().getName());
            add(getGainCurvePoint3PositionTextField(), getGainCurvePoint3PositionTextField().getName());
            add(getGainCurvePoint4IdLabel(), getGainCurvePoint4IdLabel().getName());
            add(getGainCurvePoint4PositionTextField(), getGainCurvePoint4PositionTextField().getName());
            add(getGainCurvePoint5IdLabel(), getGainCurvePoint5IdLabel().getName());
            add(getGainCurvePoint5PositionTextField(), getGainCurvePoint5PositionTextField().getName());
            // Getting the tabbed pane builds both tab panels, and through them all ten gain fields
            // and both plots.
            add(getIdleRatedGainTabbedPane(), getIdleRatedGainTabbedPane().getName());
            add(getCommonGainIdLabel(), getCommonGainIdLabel().getName());
            add(getCommonGainTextField(), getCommonGainTextField().getName());
            add(getCommonGainUnitsLabel(), getCommonGainUnitsLabel().getName());
        } catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * Builds the position relationship for the set chosen by the dynamics number, then calls the
     * inherited hooks with the configuration, the listener and the parameter namespace. It passes
     * InterruptedException up to the caller.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException
    {
        ParameterNamespace paramNamespace = configuration.getParameterNamespace();
        String[] paramNames = null;

        // Same rule as setDyanmicsNumber: exactly 1 picks set 1, anything else picks set 2, so
        // both methods agree as long as the dynamics number is not changed between them.
        if (_dynamicsNumber == 1)
        {
            paramNames = _dynamics1ParameterNames;
        } else
        {
            paramNames = _dynamics2ParameterNames;
        }
        try
        {
            // Only the five position parameters go into the relationship, in point order 0 to 4,
            // with the same one-decimal, times-100 format constant the position controllers use.
            _positionGainCurveMonotonicRelationship = new MonotoniclyIncreasingRelationship(
                new Parameter[]
                {
                    paramNamespace.parameter(paramNames[0]),
                    paramNamespace.parameter(paramNames[1]),
                    paramNamespace.parameter(paramNames[2]),
                    paramNamespace.parameter(paramNames[3]),
                    paramNamespace.parameter(paramNames[4])
                },
                Constants.TIMES_100_ONE_DECIMAL_FORMAT);
        } catch(ParameterNotAvailableException e)
        {
            // A missing parameter aborts setup with an unchecked exception carrying the original
            // message; none of the three calls below run in that case.
            throw new RuntimeException(e.getMessage());
        }
        // These hooks run only after the relationship exists, so a failure above leaves them
        // uncalled.
        addControllerValueChangeListener(configuration);
        setControllerWriteConstraintChangeListener(listener);
        // The namespace is fetched from the configuration again rather than reusing the local copy
        // taken at the start.
        parametersAvailable(configuration.getParameterNamespace());
    }

    /**
     * Shows the panel in its own frame.
     */
    public static void main(String[] args)
    {
        // Standalone viewer: shows the panel with no configuration, so no controllers or
        // parameters are attached.
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            DynamicsGainCurvePanel aDynamicsGainCurvePanel = new DynamicsGainCurvePanel();
            frame.setContentPane(aDynamicsGainCurvePanel);
            // The frame first takes the panel's size; the insets are only known once the frame is
            // shown, so they are added after show().
            frame.setSize(aDynamicsGainCurvePanel.getSize());
            // Closing the window ends the whole JVM.
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                }
            });
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Grows the frame by its borders so the content area keeps the panel's full size; for
            // a 500 × 224 panel and insets of 4, 4, 23 and 4, the frame becomes 508 × 251.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            // Failures are reported on standard error with the stack trace sent to standard
            // output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Stores the dynamics number and hands every widget of this panel, wrapped in a controller, to
     * addController with its parameter name: three controllers per position, two per idle gain,
     * two per rated gain and one for the master gain, 36 in all. Each call adds a fresh set;
     * nothing here removes controllers added by an earlier call.
     */
    public void setDyanmicsNumber(int dynamics)
    {
        _dynamicsNumber = dynamics;

        String[] paramNames = null;
        // Any value other than 1 selects set 2; for example setDyanmicsNumber(2) makes
        // paramNames[7] the set 2 GainIdle[2], shown in the third idle field and as point 2 of the
        // idle plot.
        if (dynamics == 1)
        {
            paramNames = _dynamics1ParameterNames;
        } else
        {
            paramNames = _dynamics2ParameterNames;
        }

        // Position 1 goes to three controllers: its text field and point 0 of both the idle and
        // rated plots, so a position change reaches both curves.
        addController(
           new TextFieldController(
           getGainCurvePoint1PositionTextField(),
           getGainCurvePoint1IdLabel(),
           Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[0],
           false);
        // Position controllers pass true and point index 0; the gain controllers further down pass
        // false with the same index, so index k ties each plot point to position k and to its
        // gain.
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           true,
           0, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[0],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           true,
           0, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[0],
           false);

        // Unlike the other position rows, this controller also receives the column heading label
        // as a third widget.
        addController(
           new TextFieldController(
              getGainCurvePoint2PositionTextField(),
              getGainCurvePoint2IdLabel(),
              getGainCurvePositionLabel(),
              Constants.TIMES_100_ONE_DECIMAL_FORMAT),
              paramNames[1],
              false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           true,
           1, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[1],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           true,
           1, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[1],
           false);

        // Rows 3, 4 and 5 repeat the row 1 pattern with indices 2, 3 and 4.
        addController(
           new TextFieldController(
              getGainCurvePoint3PositionTextField(),
              getGainCurvePoint3IdLabel(),
              Constants.TIMES_100_ONE_DECIMAL_FORMAT),
              paramNames[2],
              false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           true,
           2, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[2],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           true,
           2, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[2],
           false);

        addController(
           new TextFieldController(
              getGainCurvePoint4PositionTextField(),
              getGainCurvePoint4IdLabel(),
              Constants.TIMES_100_ONE_DECIMAL_FORMAT),
              paramNames[3],
              false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           true,
           3, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[3],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           true,
           3, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[3],
           false);

        addController(
           new TextFieldController(
              getGainCurvePoint5PositionTextField(),
              getGainCurvePoint5IdLabel(),
              Constants.TIMES_100_ONE_DECIMAL_FORMAT),
              paramNames[4],
              false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           true,
           4, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[4],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           true,
           4, Constants.TIMES_100_ONE_DECIMAL_FORMAT),
           paramNames[4],
           false);

        // Idle gains, names 5–9: each drives its idle text field and, with false and the same
        // point index, the matching point of the idle plot only. They use the three-decimal,
        // times-100 format constant rather than the one-decimal one used for positions.
        addController(
           new TextFieldController(getGainCurvePoint1IdleTextField(), getGainCurvePoint1IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[5],
           false);
        // Point 0 of the idle plot, paired with position name 0 registered above.
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           false,
           0, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[5],
           false);

        addController(
           new TextFieldController(getGainCurvePoint2IdleTextField(), getGainCurvePoint2IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[6],
           false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           false,
           1, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[6],
           false);

        addController(
           new TextFieldController(getGainCurvePoint3IdleTextField(), getGainCurvePoint3IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[7],
           false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           false,
           2, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[7],
           false);

        addController(
           new TextFieldController(getGainCurvePoint4IdleTextField(), getGainCurvePoint4IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[8],
           false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           false,
           3, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[8],
           false);

        addController(
           new TextFieldController(getGainCurvePoint5IdleTextField(), getGainCurvePoint5IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[9],
           false);
        addController(
           new Graph2DPointController(
           getIdleGainCurve2DPanel(),
           false,
           4, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[9],
           false);

        // Rated gains, names 10–14, mirror the idle block but feed the rated tab's fields and
        // plot; each shares its row label with the position and idle fields of the same row.
        addController(
           new TextFieldController(getGainCurvePoint1RatedTextField(), getGainCurvePoint1IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[10],
           false);
        // Point 0 of the rated plot.
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           false,
           0, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[10],
           false);

        addController(
           new TextFieldController(getGainCurvePoint2RatedTextField(), getGainCurvePoint2IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[11],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           false,
           1, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[11],
           false);

        addController(
           new TextFieldController(getGainCurvePoint3RatedTextField(), getGainCurvePoint3IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[12],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           false,
           2, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[12],
           false);

        addController(
           new TextFieldController(getGainCurvePoint4RatedTextField(), getGainCurvePoint4IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[13],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           false,
           3, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[13],
           false);

        addController(
           new TextFieldController(getGainCurvePoint5RatedTextField(), getGainCurvePoint5IdLabel(),
           Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[14],
           false);
        addController(
           new Graph2DPointController(
           getRatedGainCurve2DPanel(),
           false,
           4, Constants.TIMES_100_THREE_DECIMAL_FORMAT),
           paramNames[14],
           false);

        // The master gain, name 15, has only a text field controller, with its id and units
        // labels, and uses the format constant without the times-100 prefix, unlike every other
        // field here.
        addController(
           new TextFieldController(
              getCommonGainTextField(),
              getCommonGainIdLabel(),
              getCommonGainUnitsLabel(),
              Constants.THREE_DECIMAL_FORMAT),
              paramNames[15],
              false);
    }


    /**
     * Turns the idle tab on or off by its index; the rated tab at index 0 is left enabled. Calling
     * it before setup is fine, since the getter builds the pane if needed.
     */
    public void showIdle(boolean showIdle)
    {
        // tab 1 is the idle gain tab
        getIdleRatedGainTabbedPane().setEnabledAt(1, showIdle);
    }
}
