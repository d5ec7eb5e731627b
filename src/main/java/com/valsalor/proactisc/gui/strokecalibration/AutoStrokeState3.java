/*
 * Drives the actuator to both travel stops to calibrate the position sensor scaling, as a wizard
 * step that starts itself when constructed. Parameter change notifications reach
 * parameterChangedNotification, which dispatches on _state. setMax and setMin each queue one step
 * on the Swing thread that ramps the manual current by 0.1 until the actual position stops
 * changing, then write that position as the max or min input value. The phases run SET_MAX,
 * WAIT_FOR_ZERO_CURRENT, SET_MIN and FINISHED, after which nextRequested and prepare lead through
 * onPrepareFinished to the inertia/friction step. Cancelling zeroes the current and freezes the
 * state.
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

/**
 * The wizard display state for the normal screen in auto stroke. It is responsible for calibrating
 * the max and min positions. 
 */
public class AutoStrokeState3 extends WizardState implements ParameterValueChangedListener {

  private final AutoStrokePanel _autoStrokePanel;
  private Parameter _manualCurrent;
  private Parameter _maxParam;
  private Parameter _minParam;
  private Parameter _actualParam;
  private Parameter _cwCcwParam;
  /**
   * Position seen on the previous ramp step. It is shared by setMax and setMin and not cleared
   * between them, so the first min step compares against the position stored at the max stop.
   */
  private FloatDataType _lastValue = null;
  /**
   * Count of consecutive steps with an unchanged position; a stop is accepted once it exceeds 10.
   */
  private int _numEquals = 0;

  private int _state = NOT_STARTED_STATE;
  /**
   * Current last commanded by the ramp, kept here rather than read back. It is reset to 0 after
   * the max stop, so the min ramp starts from zero and goes negative.
   */
  private float _manualCurrentValue = 0.0f;

  private static final int NOT_STARTED_STATE = 0;
  private static final int SET_MIN_STATE = 1;
  private static final int WAIT_FOR_ZERO_CURRENT_STATE = 2;
  private static final int SET_MAX_STATE = 3;
  private static final int FINISHED_STATE = 4;

  private static final int CANCEL_STATE = 5;
  private static final SignedShortDataType CW = new SignedShortDataType((short) 0);

  /**
   * Constructor. Creates the panel to show for this state. Also sets up the init state.
   *
   * @param wizardDisplay
   * @throws InterruptedException if this thread is interrupted.
   */
  public AutoStrokeState3(WizardDisplay wizardDisplay) throws InterruptedException {
    super(wizardDisplay);
    _autoStrokePanel = new AutoStrokePanel();
    wizardDisplay.setFinishVisible(false);
    wizardDisplay.setBackVisible(false);
    wizardDisplay.setCancelVisible(true);
    wizardDisplay.setNextVisible(false);
    // Starts directly in the max phase, so NOT_STARTED_STATE holds only until this line.
    setState(SET_MAX_STATE);
    autoStroke();
  }

  /**
   * Performs the background auto stroke routine.
   *
   * @throws InterruptedException if this thread is interrupted.
   */
  private void autoStroke() throws InterruptedException {
    try {
      _manualCurrent = Application.getSingleton().getParameterNamespace().parameter("_ManualCurrent");
      _minParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MinInValue");
      _maxParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Scaling._MaxInValue");
      _actualParam = Application.getSingleton().getParameterNamespace().parameter("_ActualPositionRad");
      _cwCcwParam = Application.getSingleton().getParameterNamespace().parameter("_PositionSensorParms._Direction");
    } catch (ParameterNotAvailableException e) {
      // A missing parameter aborts construction with an unchecked exception that carries only the
      // message.
      throw new RuntimeException(e.getMessage());
    }

    // Position and current join the live parameter group with the argument 250. Their value
    // changes are what drive each ramp step through parameterChangedNotification.
    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_actualParam, 250);
    Application.getSingleton().getLiveParamGroupMgr().addToGroup(_manualCurrent, 250);

    _cwCcwParam.updateValue(); // Force an update so we get the current value.

    // Any of the three parameters can trigger a step, but parameterChangedNotification acts only
    // once all three hold values.
    _cwCcwParam.addValueChangedListener(this);
    _actualParam.addValueChangedListener(this);
    _manualCurrent.addValueChangedListener(this);
    // Commands zero current before ramping, matching the initial value of _manualCurrentValue.
    _manualCurrent.writeValue(new FloatDataType(0.0f));
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public WizardState backState() {
    // Back keeps the wizard on this state; the constructor hides the back button anyway.
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelState() throws InterruptedException {
    super.cancelState();
    if (_manualCurrent != null) {
      // Zeroes the drive current, then locks the state so that queued ramp steps find CANCEL_STATE
      // and return.
      _manualCurrent.writeValue(new FloatDataType(0.0f));
    }
    setState(CANCEL_STATE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public JPanel getPanel() {
    return _autoStrokePanel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void nextRequested() throws InterruptedException {
    // Reached from setMin once the min stop is stored; prepare completes in onPrepareFinished,
    // which advances the screen.
    setRequestedPositionEqualToActualPosition();
    prepare();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WizardState nextState() throws InterruptedException {
    return new InertiaFrictionState3(getWizardDisplay());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onPrepareFinished() throws InterruptedException {
    super.onPrepareFinished();
    getWizardDisplay().gotoNextScreen();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean parameterChangedNotification() throws InterruptedException {
    if (_manualCurrent.isValued() && _actualParam.isValued() && _cwCcwParam.isValued()) {
      switch (_state) {
      case SET_MIN_STATE:
        setMin();
        break;
      case WAIT_FOR_ZERO_CURRENT_STATE:
        // An exact compare suffices because the awaited value is the 0.0f written when the max
        // stop was stored. Here the min ramp begins on the next notification, not on this one.
        if (((FloatDataType) _manualCurrent.value()).value() == 0.0f) {
          setState(SET_MIN_STATE);
        }
        break;
      case SET_MAX_STATE:
        setMax();
        break;
      case FINISHED_STATE:
      case CANCEL_STATE:
        // Returns true only in the finished or cancelled states; every other path returns false.
        return true;
      default:
        break;
      }
    }
    return false;
  }

  /**
   * Do the setting of the max stop. Runs on the Swing thread.
   *
   * @throws InterruptedException
   */
  private void setMax() throws InterruptedException {
    // Each notification queues one step. The state is rechecked inside run because it can change
    // between queueing and running, for example when several steps are queued before the max stop
    // is stored.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        try {
          if (_state != SET_MAX_STATE) {
            return;
          }
          // A stop needs twelve identical readings in a row: the first is stored in _lastValue,
          // and the next eleven raise _numEquals to 11, which passes the check.
          if ((_lastValue != null) && _lastValue.equals(_actualParam.value())) {
            _numEquals = _numEquals + 1;
            if (_numEquals > 10) {
              _maxParam.writeValue(_actualParam.value());
              _numEquals = 0;
              // Waits for the current to read back zero before ramping the other way.
              setState(WAIT_FOR_ZERO_CURRENT_STATE);
              _manualCurrent.writeValue(new FloatDataType(0.0f));
              _manualCurrentValue = 0.0f;
              return;
            }
          } else {
            _lastValue = (FloatDataType) _actualParam.value();
            _numEquals = 0;
          }
          // Ramps up 0.1 per step, capped at 6.0. From 0 it reaches about 3.0 after 30 steps and
          // holds 6.0 from step 60 on. A changed position does not reset the ramp.
          _manualCurrentValue = Math.min(_manualCurrentValue + 0.10f, 6.0f);
          _manualCurrent.writeValue(new FloatDataType(_manualCurrentValue));
        } catch (InterruptedException e) {
          // ignored
        }
      }
    });
  }

  private void setMin() throws InterruptedException {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {

        try {
          if (_state != SET_MIN_STATE) {
            return;
          }
          if ((_lastValue != null) && _lastValue.equals(_actualParam.value())) {
            _numEquals = _numEquals + 1;
            if (_numEquals > 10) {
              // The min stop ends the routine: the current is zeroed and nextRequested is called
              // straight from this Swing task.
              _minParam.writeValue(_actualParam.value());
              _manualCurrent.writeValue(new FloatDataType(0.0f));
              setState(FINISHED_STATE);
              nextRequested();
              return;
            }
          } else {
            _lastValue = (FloatDataType) _actualParam.value();
            _numEquals = 0;
          }
          // Ramps down 0.1 per step to a floor of -6.0.
          _manualCurrentValue = Math.max(_manualCurrentValue - 0.10f, -6.0f);
          _manualCurrent.writeValue(new FloatDataType(_manualCurrentValue));
        } catch (InterruptedException e) {
          // ignored
        }
      }
    });
  }


  /**
   * Sets the state.
   *
   * @param state
   */
  private void setState(int state) {
    // Once cancelled, the state never changes again, so late calls from queued steps cannot
    // restart a phase.
    if (_state == CANCEL_STATE) {
      return;
    }
    _state = state;
  }
}
