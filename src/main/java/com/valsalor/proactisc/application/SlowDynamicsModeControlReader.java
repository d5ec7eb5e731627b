/*
 * Watches the model number and the A22 slew-limit parameter. Whenever both hold values, it decides
 * whether A22 matches the slow-dynamics target for that model and pushes the result into
 * InertiaParameter4Models. parametersAvailable must run first to look up and subscribe both
 * parameters. dispose, which parametersUnavailable also calls, unsubscribes them and sets both
 * fields to null.
 */
package com.valsalor.proactisc.application;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

public class SlowDynamicsModeControlReader implements ParameterValueChangedListener, ParameterCommunicationStatusListener {

  private Parameter _proActModelParam;
  private Parameter _A22ActuatorSlewLimDivVParam;

  public void bandwidthNeeded() {
  }

  public void bandwidthNotNeeded() {
  }

  public void dispose() {
    if (_proActModelParam != null) {
      _proActModelParam.removeValueChangedListener(this);
      _proActModelParam = null;
    }
    if (_A22ActuatorSlewLimDivVParam != null) {
      _A22ActuatorSlewLimDivVParam.removeValueChangedListener(this);
      _A22ActuatorSlewLimDivVParam = null;
    }
  }

  /**
   * Both bounds are inclusive: target 0.00054542 with deviation 1e-05 accepts 0.00053542 through
   * 0.00055542.
   */
  private boolean isAround(float actualValue, float targetValue, float acceptedDeviation) {
    float minAccepted = targetValue - acceptedDeviation;
    float maxAccepted = targetValue + acceptedDeviation;
    if (actualValue >= minAccepted && actualValue <= maxAccepted) {
      return true;
    }
    return false;
  }

  // Compares the A22 slew limit against the slow-dynamics value expected for the given model
  private boolean isSlowDynamicsMode(int modelNr, float a22Value) {
    switch (modelNr) {
      case 0: {
        return isAround(a22Value, 0.00067128F, 1e-05F);
      }
      case 1: {
        return isAround(a22Value, 0.00067128F, 1e-05F);
      }
      case 2: {
        return isAround(a22Value, 0.00054542F, 1e-05F);
      }
      case 3: {
        return isAround(a22Value, 0.0003508F, 1e-05F);
      }
      // An unknown model returns false here, which clears the flag instead of keeping its previous
      // setting.
      default: {
        // unsupported
        System.out.println("Unexpected ProAct model nr: " + modelNr);
        return false;
      }
    }
  }

  public boolean parameterChangedNotification() throws InterruptedException {
    // Until both parameters have been read, nothing is set and the previous flag stays. Example:
    // model 2 with A22 at 0.00055 lies inside the band and sets the flag true.
    if (_proActModelParam.isValued() && _A22ActuatorSlewLimDivVParam.isValued()) {
      int modelNr = (int)((SignedShortDataType)_proActModelParam.value()).getValue();
      float a22Value = ((FloatDataType)_A22ActuatorSlewLimDivVParam.value()).value();
      boolean isSlowDynamicsMode = isSlowDynamicsMode(modelNr, a22Value);
      InertiaParameter4Models.setSlowDynamicsActivated(isSlowDynamicsMode);
      return false;
    }
    return false;
  }

  public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
    try {
      _proActModelParam = paramNamespace.parameter("_PosCont1UserParam._ProActModel");
      _A22ActuatorSlewLimDivVParam = paramNamespace.parameter("_Pos1_P._A22ActuatorSlewLimDivV");
      _proActModelParam.addValueChangedListener(this);
      // Each listener is added before its updateValue request, so the fetched value reaches
      // parameterChangedNotification.
      _proActModelParam.updateValue();
      _A22ActuatorSlewLimDivVParam.addValueChangedListener(this);
      _A22ActuatorSlewLimDivVParam.updateValue();
    } catch (ParameterNotAvailableException e1) {
      throw new RuntimeException(e1.getMessage());
    }
  }

  public void parametersUnavailable() {
    dispose();
  }

}
