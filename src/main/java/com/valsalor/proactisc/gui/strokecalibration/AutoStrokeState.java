/*
 * Runs the automatic stroke calibration. On construction it looks up the manual current, position
 * and direction parameters, adds position and current to the live parameter group, listens for
 * value changes and writes zero current. Each change notification advances a state machine on the
 * Swing thread. It raises the current until the position stops changing and stores that end, waits
 * for the current to read zero, then lowers the current until the position stops again and stores
 * the other end before moving on by itself. The direction parameter decides which end becomes the
 * max and which the min input scaling.
 */
package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.application.Application;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AutoStrokeState extends WizardState implements ParameterValueChangedListener
{
    private final AutoStrokePanel _autoStrokePanel;
    private Parameter     _manualCurrent;
    private Parameter     _maxParam;
    private Parameter     _minParam;
    private Parameter     _actualParam;
    private Parameter     _cwCcwParam;
    /**
     * Stall detection shared by both ramps: the last position reading, and how many readings in a
     * row since then matched it.
     */
    private FloatDataType _lastValue = null;
    private int           _numEquals = 0;
    private int           _state     = NOT_STARTED_STATE;

    /**
     * Current commanded by the ramp. It rises by 0.1 toward 6.0, is reset to 0 after the first
     * end, then falls by 0.1 toward -6.0.
     */
    private float         _manualCurrentValue = 0.0f;

    private static final int NOT_STARTED_STATE         = 0;
    private static final int SET_MIN_STATE             = 1;
    private static final int WAIT_FOR_ZERO_CURRENT_STATE = 2;
    private static final int SET_MAX_STATE             = 3;
    private static final int FINISHED_STATE            = 4;
    private static final int CANCEL_STATE              = 5;

    /**
     * A direction value of 0 counts as clockwise.
     */
    private static final SignedShortDataType CW = new SignedShortDataType((short)0);

    public AutoStrokeState(WizardDisplay wizardDisplay) throws InterruptedException
    {
        super(wizardDisplay);
        _autoStrokePanel = new AutoStrokePanel();
        wizardDisplay.setFinishVisible(false);
        wizardDisplay.setBackVisible(false);
        wizardDisplay.setCancelVisible(true);
        wizardDisplay.setNextVisible(false);
        // The state is set before autoStroke registers the listeners, so the first notification
        // already finds SET_MAX_STATE.
        setState(SET_MAX_STATE);
        autoStroke();
    }

    private void autoStroke() throws InterruptedException
    {
        try
        {
            _manualCurrent = Application.getSingleton().getParameterNamespace().parameter("_ManualCurrent");
            _minParam  = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MinInValue");
            _maxParam  = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MaxInValue");
            _actualParam = Application.getSingleton().getParameterNamespace().parameter("_PosSensorCntCompensated");
            _cwCcwParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
        }
        catch (ParameterNotAvailableException e)
        {
            throw new RuntimeException(e.getMessage());
        }
        Application.getSingleton().getLiveParamGroupMgr().addToGroup(_actualParam, 250);
        Application.getSingleton().getLiveParamGroupMgr().addToGroup(_manualCurrent, 250);
        // Force an update of the CW / CCW parameter
        _cwCcwParam.updateValue();
        _cwCcwParam.addValueChangedListener(this);
        _actualParam.addValueChangedListener(this);
        _manualCurrent.addValueChangedListener(this);
        _manualCurrent.writeValue(new FloatDataType(0.0f));
    }

    public WizardState backState()
    {
        return this;
    }

    public void cancelState() throws InterruptedException
    {
        super.cancelState();
        if (_manualCurrent != null)
            _manualCurrent.writeValue(new FloatDataType(0.0f));
        // Once CANCEL_STATE is set, setState ignores later changes, and any queued ramp step
        // returns early.
        setState(CANCEL_STATE);
    }

    public JPanel getPanel()
    {
        return _autoStrokePanel;
    }

    protected boolean isClockwise()
    {
        return _cwCcwParam.value().equals(CW);
    }

    public void nextRequested() throws InterruptedException
    {
        setRequestedPositionEqualToActualPosition();
        prepare();
    }

    public WizardState nextState() throws InterruptedException
    {
        return new InertiaFrictionState(getWizardDisplay());
    }

    public void onPrepareFinished() throws InterruptedException
    {
        super.onPrepareFinished();
        getWizardDisplay().gotoNextScreen();
    }

    /**
     * Does nothing until all three parameters hold values. Returns true only in the finished or
     * cancelled state; in every other case it returns false.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        if (_manualCurrent.isValued() && _actualParam.isValued() && _cwCcwParam.isValued())
        {
            switch (_state)
            {
                case SET_MAX_STATE:   setMax();  break;
                case WAIT_FOR_ZERO_CURRENT_STATE:
                {
                    // Moves on only when the read-back current is exactly 0.0, after the zero
                    // written at the end of the max ramp.
                    if (((FloatDataType)_manualCurrent.value()).value() == 0.0f)
                        setState(SET_MIN_STATE);
                    break;
                }
                case SET_MIN_STATE:   setMin();  break;
                case FINISHED_STATE:
                case CANCEL_STATE: return true;
            }
        }
        return false;
    }

    private void setMax() throws InterruptedException
    {
        // The step is queued for the Swing event thread, so the state is checked again when it
        // runs; several queued steps or a cancel may have changed it meanwhile.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (_state != SET_MAX_STATE)
                        return;
                    if (_lastValue != null && _lastValue.equals(_actualParam.value()))
                    {
                        _numEquals++;
                        // After a reading is stored, 11 further identical readings in a row are
                        // needed: _numEquals counts 1, 2 ... 11 before the end is taken, and any
                        // different reading restarts the count.
                        if (_numEquals > 10)
                        {
                            // When clockwise, the stalled reading under positive current becomes
                            // the max input; when counterclockwise, it becomes the min input.
                            if (isClockwise())
                                _maxParam.writeValue(_actualParam.value());
                            else
                                _minParam.writeValue(_actualParam.value());
                            _numEquals = 0;
                            // The state changes before zero current is written, so notifications
                            // that follow are handled by the wait step instead of the ramp.
                            setState(WAIT_FOR_ZERO_CURRENT_STATE);
                            _manualCurrent.writeValue(new FloatDataType(0.0f));
                            _manualCurrentValue = 0.0f;
                            return;
                        }
                    }
                    else
                    {
                        _lastValue = (FloatDataType) _actualParam.value();
                        _numEquals = 0;
                    }
                    // Each step that does not end the ramp adds 0.1, capped at 6.0; from 0 it
                    // takes about 60 steps to reach 6.0, after which the current stays there.
                    _manualCurrentValue = Math.min(_manualCurrentValue + 0.1f, 6.0f);
                    _manualCurrent.writeValue(new FloatDataType(_manualCurrentValue));
                }
                catch (InterruptedException e){}
            }
        });
    }

    private void setMin() throws InterruptedException
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (_state != SET_MIN_STATE)
                        return;
                    if (_lastValue != null && _lastValue.equals(_actualParam.value()))
                    {
                        _numEquals++;
                        if (_numEquals > 10)
                        {
                            // Mirror of the max ramp: under negative current, the stalled reading
                            // is the min input when clockwise and the max input when
                            // counterclockwise.
                            if (isClockwise())
                                _minParam.writeValue(_actualParam.value());
                            else
                                _maxParam.writeValue(_actualParam.value());
                            _manualCurrent.writeValue(new FloatDataType(0.0f));
                            setState(FINISHED_STATE);
                            // FINISHED_STATE is set first. nextRequested then matches the
                            // requested position to the actual one and starts prepare, whose
                            // finish moves to the next screen.
                            nextRequested();
                            return;
                        }
                    }
                    else
                    {
                        _lastValue = (FloatDataType) _actualParam.value();
                        _numEquals = 0;
                    }
                    _manualCurrentValue = Math.max(_manualCurrentValue - 0.1f, -6.0f);
                    _manualCurrent.writeValue(new FloatDataType(_manualCurrentValue));
                }
                catch (InterruptedException e){}
            }
        });
    }

    private void setState(int state)
    {
        if (_state == CANCEL_STATE)
            return;
        _state = state;
    }
}
