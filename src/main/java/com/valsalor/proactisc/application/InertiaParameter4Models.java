/*
 * Derives 41 controller parameters under "_Pos1_P" from an unsigned inertia number held by this
 * parameter and from four source parameters: actuator model, position error time, position error
 * limit and friction setting. parametersAvailable looks up every parameter by name. It then
 * registers this object as a value-changed listener on the four sources and on itself, and asks
 * the sources for fresh values. parameterChangedNotification then queues writeInertiaParameters on
 * the Swing event thread, while writeValue runs it directly on the caller's thread. dispose, which
 * parametersUnavailable also uses, unhooks the listeners and clears the fields. Nothing is derived
 * until all five values are present.
 */
package com.valsalor.proactisc.application;

import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.FloatDataType;
import com.valsalor.servlink.datatype.SignedShortDataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

import javax.swing.SwingUtilities;

/**
 * Acts both as the inertia-number parameter itself and as the listener that reacts to its own
 * changes and to those of the four source parameters.
 */
public class InertiaParameter4Models extends ServlinkParameter implements ParameterValueChangedListener, 
		ParameterCommunicationStatusListener {
	/**
	 * Read as a SignedShortDataType: 0, 1 and 2 select ProAct1Data, ProAct2Data and ProAct3Data,
	 * and every other value selects ProAct4Data.
	 */
	private Parameter _proActModelParam;
 	/**
 	 * Read as a FloatDataType and used as the divisor for A19; a value of 0 gives an infinite
 	 * result rather than an exception, because the division is in floating point.
 	 */
 	private Parameter _positionErrorTimeParam;
 	/**
 	 * Read as a FloatDataType in degrees and converted to radians for A20.
 	 */
 	private Parameter _positionErrorLimitParam;
 	/**
 	 * Read as a FloatDataType; it scales A11, A12 and A31 and feeds no other value.
 	 */
 	private Parameter _frictionParam;
	/**
	 * The fields from here to _A31AmatrixStep are only written, never read; each is looked up in
	 * parametersAvailable under "_Pos1_P" with the same suffix as the field name.
	 */
	private Parameter _A01ActuatorK_X_errorParam;
	private Parameter _A02ActuatorK_XdotParam;
	private Parameter _A03ActuatorK_XddotParam;
	private Parameter _A04ActuatorTs_KtDivJParam;
	private Parameter _A05ActuatorBWi_LParam;
	private Parameter _A06ActuatorTsDivLParam;
	private Parameter _A07ActuatorHalfKtParam;
	private Parameter _A08ActuatorBWf_TsParam;
	private Parameter _A09ActuatorKp_JdivKtParam;
	private Parameter _A10ActuatorKi_TsParam;
	private Parameter _A11ActuatorStepSizeParam;
	private Parameter _A12ActuatorRampRateTsParam;
	private Parameter _A13ActuatorTsDivTauFricParam;
	private Parameter _A14Ko1Param;
	private Parameter _A15Ko2Param;
	private Parameter _A16PerformEnableDelayParam;
	private Parameter _A17ActuatorTs_Perform1Param;
	private Parameter _A18ActuatorTs_Perform2Param;
	private Parameter _A19ActuatorTsDivTauPerformParam;
	private Parameter _A20ActuatorErrorRadParam;
	private Parameter _A21VsupplyParam;
	private Parameter _A22ActuatorSlewLimDivVParam;
	private Parameter _A23ILimitTempIn0Param;
	private Parameter _A23ILimitTempIn1Param;
	private Parameter _A23ILimitTempIn2Param;
	private Parameter _A23ILimitTempIn3Param;
	private Parameter _A23ILimitTempIn4Param;
	private Parameter _A23ILimitTempIn5Param;
	private Parameter _A24ILimitKout0Param;
	private Parameter _A24ILimitKout1Param;
	private Parameter _A24ILimitKout2Param;
	private Parameter _A24ILimitKout3Param;
	private Parameter _A24ILimitKout4Param;
	private Parameter _A24ILimitKout5Param;
	private Parameter _A25ActuatorK_i_TauParam;
	private Parameter _A26ActuatorSS_Limit_AddParam;
	private Parameter _A27ActuatorAmpsTransientParam;
	private Parameter _A28TboardFilterParam;
	private Parameter _A29ActuatorRParam;
	private Parameter _A30AmatrixKfilt;
	private Parameter _A31AmatrixStep;
	/**
	 * Static, so one setting is shared by every instance; it is read only when parameters are
	 * written, so changing it takes effect at the next write.
	 */
	private static boolean _isSlowDynamicsMode = false;
	
	public static boolean isSlowDynamicsActivated() {
		return _isSlowDynamicsMode;
	}
	
	/**
	 * Does not trigger a write itself; A22 picks up the new mode only when the inertia number or a
	 * source parameter next changes.
	 */
	public static void setSlowDynamicsActivated(boolean isSlowDynamicsMode) {
		_isSlowDynamicsMode = isSlowDynamicsMode;
	}

	/**
	 * Per-model constants used by the write methods: Jact is the base inertia that is scaled by
	 * the inertia number, Imax()[0] feeds A24 entries 4 and 5 and A26, Imax()[1] feeds A27, and
	 * A22Value gives the A22 value for either mode.
	 */
	private interface Data {
		public double R();
		public double L();
		public int[] Imax();
		public double Kt();
		public double Jrotor();
		public double Jdisk();
		public double Jact();
		public int Size();
		public float A22Value(boolean isSlowDynamicsMode);
	}
	
	/**
	 * Selected when the model parameter is 0; a new instance is created on each write.
	 */
	private class ProAct1Data implements Data {
		@Override public double R()
			{ return 1.20; }
		@Override public double L()
			{ return 0.0637; }
		@Override public int[] Imax()
			{ return new int[] {3, 6}; }
		@Override public double Kt()
			{ return 0.56; }
		@Override public double Jrotor()
			{ return 91.5e-6; }
		@Override public double Jdisk()
			{ return 449.6e-6; }
		@Override public double Jact()
			{ return 541.1e-6; }	// Jrotor + Jdisk
		@Override public int Size()
			{ return 1; }
		@Override public float A22Value(boolean isSlowDynamicsMode)
			{ 	if (isSlowDynamicsMode)
					return (float)0.00067128;
				else
					return (float)0.001660714;
			}
	}
	
	/**
	 * Selected when the model parameter is 1; it differs from ProAct1Data only in its current
	 * limits {6, 12} and in Size.
	 */
	private class ProAct2Data implements Data {
		@Override public double R()
			{ return 1.20; }
		@Override public double L()
			{ return 0.0637; }
		@Override public int[] Imax()
			{ return new int[] {6, 12}; }
		@Override public double Kt()
			{ return 0.56; }
		@Override public double Jrotor()
			{ return 91.5e-6; }
		@Override public double Jdisk()
			{ return 449.6e-6; }
		@Override public double Jact()
			{ return 541.1e-6; }	// Jrotor + Jdisk
		@Override public int Size()
			{ return 2; }
			@Override public float A22Value(boolean isSlowDynamicsMode)
			{ 	if (isSlowDynamicsMode)
					return (float)0.00067128;
				else
					return (float)0.001660714;
			}
	}
	
	/**
	 * Selected when the model parameter is 2; it has its own resistance, inductance, Kt, rotor
	 * inertia and A22 values.
	 */
	private class ProAct3Data implements Data {
		@Override public double R()
			{ return 0.47; }
		@Override public double L()
			{ return 0.0291; }
		@Override public int[] Imax()
			{ return new int[] {10, 20}; }
		@Override public double Kt()
			{ return 0.68; }
		@Override public double Jrotor()
			{ return 190e-6; }
		@Override public double Jdisk()
			{ return 449.6e-6; }
		@Override public double Jact()
			{ return 639.6e-6; }	// Jrotor + Jdisk
		@Override public int Size()
			{ return 3; }
		@Override public float A22Value(boolean isSlowDynamicsMode)
			{ 	if (isSlowDynamicsMode)
					return (float)0.00054542;
				else
					return (float)0.0013676;
			}

	}
	
	/**
	 * Selected for any model value other than 0, 1 or 2, including negative values.
	 */
	private class ProAct4Data implements Data {
		@Override public double R()
			{ return 0.67; }
		@Override public double L()
			{ return 0.0537; }
		@Override public int[] Imax()
			{ return new int[] {10, 20}; }
		@Override public double Kt()
			{ return 1.36; }
		@Override public double Jrotor()
			{ return 362e-6; }
		@Override public double Jdisk()
			{ return 449.6e-6; }
		@Override public double Jact()
			{ return 811.6e-6; }	// Jrotor + Jdisk
		@Override public int Size()
			{ return 4; }
		@Override public float A22Value(boolean isSlowDynamicsMode)
			{ 	if (isSlowDynamicsMode)
					return (float)0.00035080;
				else
					return (float)0.00068382;
			}

	}

	/**
	 * Gain tables indexed by rangeIndex; Range_Switch_Vec holds the 6 thresholds and the indexed
	 * tables hold 7 entries, so indices 0 to 6 are all valid.
	 */
	private static class ProActData {
		/**
		 * Inertia numbers 0–2 map to index 0, 3–5 to 1, 6–8 to 2, 9–12 to 3, 13–15 to 4, 16–18 to
		 * 5, and 19 or more to 6.
		 */
		static final int[] Range_Switch_Vec = {3, 6, 9, 13, 16, 19};
		static final int[] BWf = {500, 500, 400, 400, 400, 350, 300};
		static final int[] Kp = {125000, 125000, 100000, 80000, 64000, 52000, 42000};
		/**
		 * A single value used for every range, so A10 is always 250 × 0.001 = 0.25.
		 */
		static final int Ki = 250;
		static final int[] BWi = {160, 160, 140, 120, 100, 100, 90};
		static final int[] Performance1 = {75, 70, 60, 50, 45, 35, 30};
		static final double[] Performance2 = {77.4194, 77.4194, 64.6154, 51.4286, 37.5, 35.4839, 30.0};
		static final double[] Kc1 = {1.4063, 1.3750, 1.2857, 1.1667, 1.0500, 0.9000, 0.8333};
		static final double[] Kc2 = {295.3125, 285.6250, 231.4286, 177.5000, 132.0000, 109.2500, 90.0000};
		static final double[] Kc3 = {11250, 10500, 7200, 4500, 2700, 1925, 1350};
		static final int[] Ko = {902500, 1900};
	}

	/**
	 * Copies the session, handle, access type, builder and write constraint of the given
	 * parameter, so this object addresses the same device value. Registering with the application
	 * singleton is what later calls parametersAvailable and parametersUnavailable; no value
	 * listeners exist until then.
	 */
	public InertiaParameter4Models(ServlinkParameter param, String name) throws InterruptedException {
		super(param.getSession(), name, param.handle(), param.getAccessType(), param.builder(), param.getWriteConstraint());
		com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}

	/**
	 * Both bandwidth callbacks are deliberately empty.
	 */
	@Override
	public void bandwidthNeeded() { }
	
	@Override
	public void bandwidthNotNeeded() { }

	@Override
	public void dispose() {
		removeValueChangedListener(this);
		if (_proActModelParam != null) { 
			_proActModelParam.removeValueChangedListener(this);
			_proActModelParam = null;
		}
		if (_positionErrorTimeParam != null) {
			_positionErrorTimeParam.removeValueChangedListener(this);
			_positionErrorTimeParam = null;
		}
		if (_positionErrorLimitParam != null) {
			_positionErrorLimitParam.removeValueChangedListener(this);
			_positionErrorLimitParam = null;
		}
		if (_frictionParam != null) { 
			_frictionParam.removeValueChangedListener(this);
			_frictionParam = null;
		}
		_A01ActuatorK_X_errorParam = null;
		_A02ActuatorK_XdotParam = null;
		_A03ActuatorK_XddotParam = null;
		_A04ActuatorTs_KtDivJParam = null;
		_A05ActuatorBWi_LParam = null;
		_A06ActuatorTsDivLParam = null;
		_A07ActuatorHalfKtParam = null;
		_A08ActuatorBWf_TsParam = null;
		_A09ActuatorKp_JdivKtParam = null;
		_A10ActuatorKi_TsParam = null;
		_A11ActuatorStepSizeParam = null;
		_A12ActuatorRampRateTsParam = null;
		_A13ActuatorTsDivTauFricParam = null;
		_A14Ko1Param = null;
		_A15Ko2Param = null;
		_A16PerformEnableDelayParam = null;
		_A17ActuatorTs_Perform1Param = null;
		_A18ActuatorTs_Perform2Param = null;
		_A19ActuatorTsDivTauPerformParam = null;
		_A20ActuatorErrorRadParam = null;
		_A21VsupplyParam = null;
		_A22ActuatorSlewLimDivVParam = null;
		_A23ILimitTempIn0Param = null;
		_A23ILimitTempIn1Param = null;
		_A23ILimitTempIn2Param = null;
		_A23ILimitTempIn3Param = null;
		_A23ILimitTempIn4Param = null;
		_A23ILimitTempIn5Param = null;
		_A24ILimitKout0Param = null;
		_A24ILimitKout1Param = null;
		_A24ILimitKout2Param = null;
		_A24ILimitKout3Param = null;
		_A24ILimitKout4Param = null;
		_A24ILimitKout5Param = null;
		_A25ActuatorK_i_TauParam = null;
		_A26ActuatorSS_Limit_AddParam = null;
		_A27ActuatorAmpsTransientParam = null;
		_A28TboardFilterParam = null;
		_A29ActuatorRParam = null;
	}
	
	@Override
	protected synchronized void fireChanged() throws InterruptedException {
		// Listeners of this parameter are told of a change only once it and the four source
		// parameters are all valued, and never while those fields are unset (before
		// parametersAvailable or after dispose).
		if(_proActModelParam != null && isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued() && 
	       _positionErrorLimitParam.isValued() && _frictionParam.isValued()) {
			super.fireChanged();
		}
	}

	/**
	 * Listener callback for the five parameters this object is registered on. The write is queued
	 * with invokeLater, so the many device writes run on the Swing event thread and not on the
	 * notifying thread. value() is read when the task runs, so a burst of changes writes the
	 * latest inertia number each time.
	 */
	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		if(isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued() && 
		   _positionErrorLimitParam.isValued() && _frictionParam.isValued()) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						// Guards against dispose running between queuing and execution; an
						// interruption during the writes is swallowed, leaving the remaining
						// parameters unwritten.
						if (_proActModelParam != null)
							writeInertiaParameters(value());
					}
					catch (InterruptedException e)
						{ }
				}
			});
		}	
		return false;
	}

	/**
	 * Every lookup must succeed: a missing name turns into a RuntimeException carrying only the
	 * message. In that case fields looked up before the failure stay set, and no listener has been
	 * added yet.
	 */
	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
		try {				
			_proActModelParam = paramNamespace.parameter("_PosCont1UserParam._ProActModel");
			_positionErrorTimeParam = paramNamespace.parameter("_PosCont1UserParam._PosErrTime");
			_positionErrorLimitParam = paramNamespace.parameter("_PosCont1UserParam._PosErrLimit");
			_frictionParam = paramNamespace.parameter("_PosCont1UserParam._FrictionSetting");
			
			_A01ActuatorK_X_errorParam = paramNamespace.parameter("_Pos1_P._A01ActuatorK_X_error");
			_A02ActuatorK_XdotParam = paramNamespace.parameter("_Pos1_P._A02ActuatorK_Xdot");
			_A03ActuatorK_XddotParam = paramNamespace.parameter("_Pos1_P._A03ActuatorK_Xddot");
			_A04ActuatorTs_KtDivJParam = paramNamespace.parameter("_Pos1_P._A04ActuatorTs_KtDivJ");
			_A05ActuatorBWi_LParam = paramNamespace.parameter("_Pos1_P._A05ActuatorBWi_L");
			_A06ActuatorTsDivLParam = paramNamespace.parameter("_Pos1_P._A06ActuatorTsDivL");
			_A07ActuatorHalfKtParam = paramNamespace.parameter("_Pos1_P._A07ActuatorHalfKt");
			_A08ActuatorBWf_TsParam = paramNamespace.parameter("_Pos1_P._A08ActuatorBWf_Ts");
			_A09ActuatorKp_JdivKtParam = paramNamespace.parameter("_Pos1_P._A09ActuatorKp_JdivKt");
			_A10ActuatorKi_TsParam= paramNamespace.parameter("_Pos1_P._A10ActuatorKi_Ts");
			_A11ActuatorStepSizeParam = paramNamespace.parameter("_Pos1_P._A11ActuatorStepSize");
			_A12ActuatorRampRateTsParam = paramNamespace.parameter("_Pos1_P._A12ActuatorRampRateTs");
			_A13ActuatorTsDivTauFricParam = paramNamespace.parameter("_Pos1_P._A13ActuatorTsDivTauFric");
			_A14Ko1Param= paramNamespace.parameter("_Pos1_P._A14Ko1");
			_A15Ko2Param = paramNamespace.parameter("_Pos1_P._A15Ko2");
			_A16PerformEnableDelayParam = paramNamespace.parameter("_Pos1_P._A16PerformEnableDelay");
			_A17ActuatorTs_Perform1Param = paramNamespace.parameter("_Pos1_P._A17ActuatorTs_Perform1");
			_A18ActuatorTs_Perform2Param = paramNamespace.parameter("_Pos1_P._A18ActuatorTs_Perform2");
			_A19ActuatorTsDivTauPerformParam = paramNamespace.parameter("_Pos1_P._A19ActuatorTsDivTauPerform");
			_A20ActuatorErrorRadParam = paramNamespace.parameter("_Pos1_P._A20ActuatorErrorRad");
			_A21VsupplyParam = paramNamespace.parameter("_Pos1_P._A21Vsupply");
			_A22ActuatorSlewLimDivVParam = paramNamespace.parameter("_Pos1_P._A22ActuatorSlewLimDivV");
			_A23ILimitTempIn0Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[0]");
			_A23ILimitTempIn1Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[1]");
			_A23ILimitTempIn2Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[2]");
			_A23ILimitTempIn3Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[3]");
			_A23ILimitTempIn4Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[4]");
			_A23ILimitTempIn5Param = paramNamespace.parameter("_Pos1_P._A23ILimitTempIn[5]");
			_A24ILimitKout0Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[0]");
			_A24ILimitKout1Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[1]");
			_A24ILimitKout2Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[2]");
			_A24ILimitKout3Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[3]");
			_A24ILimitKout4Param= paramNamespace.parameter("_Pos1_P._A24ILimitKout[4]");
			_A24ILimitKout5Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[5]");
			_A25ActuatorK_i_TauParam = paramNamespace.parameter("_Pos1_P._A25ActuatorK_i_Tau");
			_A26ActuatorSS_Limit_AddParam = paramNamespace.parameter("_Pos1_P._A26ActuatorSS_Limit_Add");
			_A27ActuatorAmpsTransientParam = paramNamespace.parameter("_Pos1_P._A27ActuatorAmpsTransient");
			_A28TboardFilterParam = paramNamespace.parameter("_Pos1_P._A28TboardFilter");
			_A29ActuatorRParam = paramNamespace.parameter("_Pos1_P._A29ActuatorR");
			_A30AmatrixKfilt = paramNamespace.parameter("_Pos1_P._A30AmatrixKfilt");
			_A31AmatrixStep = paramNamespace.parameter("_Pos1_P._A31AmatrixStep");

			// Listeners are attached before updateValue, so the values that arrive from these
			// requests produce change notifications and the first derived write.
			_proActModelParam.addValueChangedListener(this);
			_positionErrorTimeParam.addValueChangedListener(this);
			_positionErrorLimitParam.addValueChangedListener(this);
			_frictionParam.addValueChangedListener(this);
			addValueChangedListener(this);
			
			_proActModelParam.updateValue();
		 	_positionErrorTimeParam.updateValue();
		 	_positionErrorLimitParam.updateValue();
		 	_frictionParam.updateValue();
		 	
		}	
	 	catch (ParameterNotAvailableException e) {
	 		throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Treats loss of the namespace like disposal, so no stale parameter handles are kept.
	 */
	@Override
	public void parametersUnavailable() {
		dispose();
	}
	
	/**
	 * Computes every derived value from the model constants, the inertia number and the source
	 * values, then writes them in a fixed order. Example: model 0 with inertia number 4 gives
	 * inertia = 541.1e-6 × 1.25^4 = 1.32105e-3 and rangeIndex 1. Very large inertia numbers make
	 * the float casts overflow to infinity.
	 */
	private void writeInertiaParameters(DataType value) throws InterruptedException {
		Data actParams;
		
		// The model value is re-read in each test, so it must already be a SignedShortDataType;
		// the four sources are known to hold values because both callers check isValued first.
		if (((SignedShortDataType)_proActModelParam.value()).getValue() == 0)
			actParams = new ProAct1Data();
		else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 1)
			actParams = new ProAct2Data();
		else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 2)
			actParams = new ProAct3Data();
		else	/* ProAct 4 */
			actParams = new ProAct4Data();
		
		// The argument must be an UnsignedShortDataType, or the cast throws ClassCastException
		// before anything is written.
		int inertiaNumber = ((UnsignedShortDataType)value).getValue(); 	// UINT16 value
		double inertia = actParams.Jact() * Math.pow(1.25, inertiaNumber);		// Jact is the sum of the actuator rotor inertia
														// plus the disk inertia: Jact = Jrotor + Jdisk
														
		int rangeIndex = 6;			
		// The first threshold above the inertia number decides the index; if none is above it,
		// rangeIndex keeps its default of 6.
		if (inertiaNumber < ProActData.Range_Switch_Vec[0])
			rangeIndex = 0;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[1])
			rangeIndex = 1;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[2])
			rangeIndex = 2;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[3])
			rangeIndex = 3;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[4])
			rangeIndex = 4;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[5])
			rangeIndex = 5;
			
		// Control-loop sample period used in A04, A06, A08, A10, A12 and A13.
		double Ts = 0.001;												// sample period
		double PWM_Limit = 0.95;
		// These values are written unchanged to A14 and A15.
		double[] Ko = new double [] {902.5, 1900.0};
		// Grows linearly with inertia: 10500 × 1.32105e-3 / 0.56 ≈ 24.77 for the example.
		_A01ActuatorK_X_errorParam.writeValue(new FloatDataType((float)(ProActData.Kc3[rangeIndex] * inertia/actParams.Kt())));
		// Independent of inertia and of the model: 285.625 / 10500 ≈ 0.0272 at index 1.
		_A02ActuatorK_XdotParam.writeValue(new FloatDataType((float)(ProActData.Kc2[rangeIndex] / ProActData.Kc3[rangeIndex])));
		// Shrinks as inertia grows: (1.375 / 10500) / (1.32105e-3 / 0.56) ≈ 0.0555 for the
		// example.
		_A03ActuatorK_XddotParam.writeValue(new FloatDataType((float)(ProActData.Kc1[rangeIndex] / ProActData.Kc3[rangeIndex]	
					/ (inertia/actParams.Kt()))));
		// 0.001 × 0.56 / 1.32105e-3 ≈ 0.424 for the example.
		_A04ActuatorTs_KtDivJParam.writeValue(new FloatDataType((float)(Ts * actParams.Kt() / inertia)));
		// 160 × 0.0637 = 10.192 at index 1 for ProAct1 and ProAct2.
		_A05ActuatorBWi_LParam.writeValue(new FloatDataType((float)(ProActData.BWi[rangeIndex] * actParams.L())));
		// Depends only on the model: 0.001 / 0.0637 ≈ 0.0157 for ProAct1 and ProAct2.
		_A06ActuatorTsDivLParam.writeValue(new FloatDataType((float)(Ts / actParams.L())));
		_A07ActuatorHalfKtParam.writeValue(new FloatDataType((float)(actParams.Kt() / 2)));
		// 500 × 0.001 = 0.5 at index 1.
		_A08ActuatorBWf_TsParam.writeValue(new FloatDataType((float)(ProActData.BWf[rangeIndex] * Ts)));
		// 125000 × 1.32105e-3 / 0.56 ≈ 294.9 for the example.
		_A09ActuatorKp_JdivKtParam.writeValue(new FloatDataType((float)(ProActData.Kp[rangeIndex] * inertia/actParams.Kt())));
		_A10ActuatorKi_TsParam.writeValue(new FloatDataType((float)(ProActData.Ki * Ts)));
		// The friction products are computed in float; a friction of 2.0 gives A11 = 0.2, A12 =
		// 0.2 and A31 = 1.5.
		_A11ActuatorStepSizeParam.writeValue(new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.1f));
		_A12ActuatorRampRateTsParam.writeValue(new FloatDataType((float)(((FloatDataType)_frictionParam.value()).value() * 100f * Ts)));
		// Fixed value, written in the same pass as the friction-based writes.
		_A30AmatrixKfilt.writeValue(new FloatDataType(0.2f));
		_A31AmatrixStep.writeValue(new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.75f));
		// Fixed ratio 0.001 / 0.01 = 0.1.
		_A13ActuatorTsDivTauFricParam.writeValue(new FloatDataType((float)(Ts / 0.01)));
		_A14Ko1Param.writeValue(new FloatDataType((float)Ko[0]));
		_A15Ko2Param.writeValue(new FloatDataType((float)Ko[1]));
		// Second sample period, used only for A17, A18 and A19.
		final double TsPerform = 0.002;
		_A16PerformEnableDelayParam.writeValue(new FloatDataType(0.25f));
		// 0.002 × 70 = 0.14 at index 1, and A18 becomes 0.002 × 77.4194 ≈ 0.1548.
		_A17ActuatorTs_Perform1Param.writeValue(new FloatDataType((float)(TsPerform * ProActData.Performance1[rangeIndex])));
		_A18ActuatorTs_Perform2Param.writeValue(new FloatDataType((float)(TsPerform * ProActData.Performance2[rangeIndex])));
		// A position error time of 0.5 gives 0.002 / 0.5 = 0.004.
		_A19ActuatorTsDivTauPerformParam.writeValue(new FloatDataType((float)(TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())));
		// Degrees to radians: a limit of 5 gives 5 / 360 × 2π ≈ 0.0873.
		_A20ActuatorErrorRadParam.writeValue(new FloatDataType((float)(((FloatDataType)_positionErrorLimitParam.value()).value() / 360f * 2f * Math.PI)));
		
		final double TsVfilt = 0.002;				// sample period
		final double TauVfilt = 1.0;			// filter time for VSupply filter
		// Always 0.002 / 1.0 = 0.002, whatever the model or inertia.
		_A21VsupplyParam.writeValue(new FloatDataType((float)(TsVfilt / TauVfilt)));
		
		// Reads the static mode at write time, so only A22 depends on slow-dynamics mode.
		_A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value(_isSlowDynamicsMode)));
		
		final double TsLimit = 0.01;			// Sampling period for limit block
		final double TauLimit = 14.6;			// Limit filter time constant
		final double ActuatorK_i_Lim = 6.3;								
				// The six A23 breakpoints are in kelvin and rise in order; they pair by index with
				// the six A24 values below.
				_A23ILimitTempIn0Param.writeValue(new FloatDataType(223.15f));		// -50 degC
				_A23ILimitTempIn1Param.writeValue(new FloatDataType(233.15f));		// -40 degC
				_A23ILimitTempIn2Param.writeValue(new FloatDataType(298.15f));		// 25 degC
				_A23ILimitTempIn3Param.writeValue(new FloatDataType(373.15f));	// 100 degC
				_A23ILimitTempIn4Param.writeValue(new FloatDataType(413.15f));	// 140 degC
				_A23ILimitTempIn5Param.writeValue(new FloatDataType(423.15f));	// 150 degC
				_A24ILimitKout0Param.writeValue(new FloatDataType(1.0f));
				_A24ILimitKout1Param.writeValue(new FloatDataType(1.0f));
				_A24ILimitKout2Param.writeValue(new FloatDataType(0.0f));
				_A24ILimitKout3Param.writeValue(new FloatDataType(0.0f));
				// The last two A24 entries depend on the model: −3 for ProAct1, −6 for ProAct2 and
				// −10 for ProAct3 and ProAct4.
				_A24ILimitKout4Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
				_A24ILimitKout5Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
		// 0.01 / 14.6 ≈ 6.85e-4, the same for every model.
		_A25ActuatorK_i_TauParam.writeValue(new FloatDataType((float)(TsLimit / TauLimit)));
		// (6.3 + 1) × Imax()[0]: 21.9 for ProAct1, 43.8 for ProAct2 and 73 for ProAct3 and
		// ProAct4.
		_A26ActuatorSS_Limit_AddParam.writeValue(new FloatDataType((float)((ActuatorK_i_Lim + 1.0) * actParams.Imax()[0])));
		// The second current limit, for example 6 for ProAct1 and 20 for ProAct3 and ProAct4.
		_A27ActuatorAmpsTransientParam.writeValue(new FloatDataType(actParams.Imax()[1]));
	    
		final double TauTfilt = 0.5; 			// low pass filter time constant for temperature filtering
		// 0.01 / 0.5 = 0.02, using the limit block's sample period.
		_A28TboardFilterParam.writeValue(new FloatDataType((float)(TsLimit / TauTfilt)));
		
		// The model's R, for example 1.20 for ProAct1 and ProAct2.
		_A29ActuatorRParam.writeValue(new FloatDataType((float)actParams.R()));
	}

	/**
	 * Performs the same selection, computation and writes in the same order as
	 * writeInertiaParameters, and prints each parameter's name and value to standard output. Any
	 * change to one method's formulas has to be repeated in the other to keep the printed values
	 * equal to the written ones.
	 */
	private void writeInertiaParametersToConsole(DataType value) throws InterruptedException {
		Data actParams;
		
		if (((SignedShortDataType)_proActModelParam.value()).getValue() == 0)
			actParams = new ProAct1Data();
		else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 1)
			actParams = new ProAct2Data();
		else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 2)
			actParams = new ProAct3Data();
		else	/* ProAct 4 */
			actParams = new ProAct4Data();
		
		/* Write actuator model  to console */
		System.out.println(" - ################ - ");
		// Prints the raw model number, so values outside 0–2 appear as given even though they
		// select ProAct4Data.
		System.out.println(_proActModelParam.name() + " - " + ((SignedShortDataType)_proActModelParam.value()).getValue());
		/* Write inertia to console */
		int inertiaNumber = ((UnsignedShortDataType)value).getValue(); 	// UINT16 value
		System.out.println("Inertia - " + inertiaNumber);			
		double inertia = actParams.Jact() * Math.pow(1.25, inertiaNumber);		// Jact is the sum of the actuator rotor inertia
														// plus the disk inertia: Jact = Jrotor + Jdisk
														
		int rangeIndex = 6;			
		if (inertiaNumber < ProActData.Range_Switch_Vec[0])
			rangeIndex = 0;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[1])
			rangeIndex = 1;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[2])
			rangeIndex = 2;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[3])
			rangeIndex = 3;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[4])
			rangeIndex = 4;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[5])
			rangeIndex = 5;
			
		double Ts = 0.001;												// sample period
		double PWM_Limit = 0.95;
		double[] Ko = new double [] {902.5, 1900.0};
		 /* Write friction to console */
		System.out.println(_frictionParam.name() + " - " + ((FloatDataType)_frictionParam.value()).value());
		_A01ActuatorK_X_errorParam.writeValue(new FloatDataType((float)(ProActData.Kc3[rangeIndex] * inertia/actParams.Kt())));
		// Each print builds a new FloatDataType from the same expression, so it shows the
		// float-rounded value that was written.
		System.out.println(_A01ActuatorK_X_errorParam.name() + " - " + new FloatDataType((float)(ProActData.Kc3[rangeIndex] * inertia/actParams.Kt())).value());
		_A02ActuatorK_XdotParam.writeValue(new FloatDataType((float)(ProActData.Kc2[rangeIndex] / ProActData.Kc3[rangeIndex])));
		System.out.println(_A02ActuatorK_XdotParam.name() + " - " + new FloatDataType((float)(ProActData.Kc2[rangeIndex] / ProActData.Kc3[rangeIndex])).value());
		_A03ActuatorK_XddotParam.writeValue(new FloatDataType((float)(ProActData.Kc1[rangeIndex] / ProActData.Kc3[rangeIndex]	
					/ (inertia/actParams.Kt()))));
		System.out.println(_A03ActuatorK_XddotParam.name() + " - " + new FloatDataType((float)(ProActData.Kc1[rangeIndex] / ProActData.Kc3[rangeIndex]	
					/ (inertia/actParams.Kt()))).value());
		_A04ActuatorTs_KtDivJParam.writeValue(new FloatDataType((float)(Ts * actParams.Kt() / inertia)));
		System.out.println(_A04ActuatorTs_KtDivJParam.name() + " - " + new FloatDataType((float)(Ts * actParams.Kt() / inertia)).value());
		_A05ActuatorBWi_LParam.writeValue(new FloatDataType((float)(ProActData.BWi[rangeIndex] * actParams.L())));
		System.out.println(_A05ActuatorBWi_LParam.name() + " - " + new FloatDataType((float)(ProActData.BWi[rangeIndex] * actParams.L())).value());
		_A06ActuatorTsDivLParam.writeValue(new FloatDataType((float)(Ts / actParams.L())));
		System.out.println(_A06ActuatorTsDivLParam.name() + " - " + new FloatDataType((float)(Ts / actParams.L())).value());
		_A07ActuatorHalfKtParam.writeValue(new FloatDataType((float)(actParams.Kt() / 2)));
		System.out.println(_A07ActuatorHalfKtParam.name() + " - " + new FloatDataType((float)(actParams.Kt() / 2)).value());
		_A08ActuatorBWf_TsParam.writeValue(new FloatDataType((float)(ProActData.BWf[rangeIndex] * Ts)));
		System.out.println(_A08ActuatorBWf_TsParam.name() + " - " + new FloatDataType((float)(ProActData.BWf[rangeIndex] * Ts)).value());
		_A09ActuatorKp_JdivKtParam.writeValue(new FloatDataType((float)(ProActData.Kp[rangeIndex] * inertia/actParams.Kt())));
		System.out.println(_A09ActuatorKp_JdivKtParam.name() + " - " + new FloatDataType((float)(ProActData.Kp[rangeIndex] * inertia/actParams.Kt())).value());
		_A10ActuatorKi_TsParam.writeValue(new FloatDataType((float)(ProActData.Ki * Ts)));
		System.out.println(_A10ActuatorKi_TsParam.name() + " - " + new FloatDataType((float)(ProActData.Ki * Ts)).value());
		_A11ActuatorStepSizeParam.writeValue(new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.1f));
		System.out.println(_A11ActuatorStepSizeParam.name() + " - " + new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.1f).value());
		_A12ActuatorRampRateTsParam.writeValue(new FloatDataType((float)(((FloatDataType)_frictionParam.value()).value() * 100f * Ts)));
		System.out.println(_A12ActuatorRampRateTsParam.name() + " - " + new FloatDataType((float)(((FloatDataType)_frictionParam.value()).value() * 100f * Ts)).value());
		_A30AmatrixKfilt.writeValue(new FloatDataType(0.2f));
		System.out.println(_A30AmatrixKfilt.name() + " - " + new FloatDataType(0.2f).value());
		_A31AmatrixStep.writeValue(new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.75f));
		System.out.println(_A31AmatrixStep.name() + " - " + new FloatDataType(((FloatDataType)_frictionParam.value()).value() * 0.75f).value());
		_A13ActuatorTsDivTauFricParam.writeValue(new FloatDataType((float)(Ts / 0.01)));
		System.out.println(_A13ActuatorTsDivTauFricParam.name() + " - " + new FloatDataType((float)(Ts / 0.01)).value());
		_A14Ko1Param.writeValue(new FloatDataType((float)Ko[0]));
		System.out.println(_A14Ko1Param.name() + " - " + new FloatDataType((float)Ko[0]).value());
		_A15Ko2Param.writeValue(new FloatDataType((float)Ko[1]));
		System.out.println(_A15Ko2Param.name() + " - " + new FloatDataType((float)Ko[1]).value());
		final double TsPerform = 0.002;
		_A16PerformEnableDelayParam.writeValue(new FloatDataType(0.25f));
		System.out.println(_A16PerformEnableDelayParam.name() + " - " + new FloatDataType(0.25f).value());
		_A17ActuatorTs_Perform1Param.writeValue(new FloatDataType((float)(TsPerform * ProActData.Performance1[rangeIndex])));
		System.out.println(_A17ActuatorTs_Perform1Param.name() + " - " + new FloatDataType((float)(TsPerform * ProActData.Performance1[rangeIndex])).value());
		_A18ActuatorTs_Perform2Param.writeValue(new FloatDataType((float)(TsPerform * ProActData.Performance2[rangeIndex])));
		System.out.println(_A18ActuatorTs_Perform2Param.name() + " - " + new FloatDataType((float)(TsPerform * ProActData.Performance2[rangeIndex])).value());
		_A19ActuatorTsDivTauPerformParam.writeValue(new FloatDataType((float)(TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())));
		System.out.println(_A19ActuatorTsDivTauPerformParam.name() + " - " + new FloatDataType((float)(TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())).value());
		_A20ActuatorErrorRadParam.writeValue(new FloatDataType((float)(((FloatDataType)_positionErrorLimitParam.value()).value() / 360f * 2f * Math.PI)));
		System.out.println(_A20ActuatorErrorRadParam.name() + " - " + new FloatDataType((float)(((FloatDataType)_positionErrorLimitParam.value()).value() / 360f * 2f * Math.PI)).value());
		
		final double TsVfilt = 0.002;				// sample period
		final double TauVfilt = 1.0;			// filter time for VSupply filter
		_A21VsupplyParam.writeValue(new FloatDataType((float)(TsVfilt / TauVfilt)));
		System.out.println(_A21VsupplyParam.name() + " - " + new FloatDataType((float)(TsVfilt / TauVfilt)).value());
		
		_A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value(_isSlowDynamicsMode)));
		// Prints the float from A22Value directly, with the same mode flag used for the write just
		// before.
		System.out.println(_A22ActuatorSlewLimDivVParam.name() + " - " + actParams.A22Value(_isSlowDynamicsMode));
		
		final double TsLimit = 0.01;			// Sampling period for limit block
		final double TauLimit = 14.6;			// Limit filter time constant
		final double ActuatorK_i_Lim = 6.3;	
		_A23ILimitTempIn0Param.writeValue(new FloatDataType(223.15f));		// -50 degC
		System.out.println(_A23ILimitTempIn0Param.name() + " - " + new FloatDataType(223.15f).value());
		_A23ILimitTempIn1Param.writeValue(new FloatDataType(233.15f));		// -40 degC
		System.out.println(_A23ILimitTempIn1Param.name() + " - " + new FloatDataType(233.15f).value());
		_A23ILimitTempIn2Param.writeValue(new FloatDataType(298.15f));		// 25 degC
		System.out.println(_A23ILimitTempIn2Param.name() + " - " + new FloatDataType(298.15f).value());
		_A23ILimitTempIn3Param.writeValue(new FloatDataType(373.15f));	// 100 degC
		System.out.println(_A23ILimitTempIn3Param.name() + " - " + new FloatDataType(373.15f).value());
		_A23ILimitTempIn4Param.writeValue(new FloatDataType(413.15f));	// 140 degC
		System.out.println(_A23ILimitTempIn4Param.name() + " - " + new FloatDataType(413.15f).value());
		_A23ILimitTempIn5Param.writeValue(new FloatDataType(423.15f));	// 150 degC
		System.out.println(_A23ILimitTempIn5Param.name() + " - " + new FloatDataType(423.15f).value());
		_A24ILimitKout0Param.writeValue(new FloatDataType(1.0f));
		System.out.println(_A24ILimitKout0Param.name() + " - " + new FloatDataType(1.0f).value());
		_A24ILimitKout1Param.writeValue(new FloatDataType(1.0f));
		System.out.println(_A24ILimitKout1Param.name() + " - " + new FloatDataType(1.0f).value());
		_A24ILimitKout2Param.writeValue(new FloatDataType(0.0f));
		System.out.println(_A24ILimitKout2Param.name() + " - " + new FloatDataType(0.0f).value());
		_A24ILimitKout3Param.writeValue(new FloatDataType(0.0f));
		System.out.println(_A24ILimitKout3Param.name() + " - " + new FloatDataType(0.0f).value());
		// Printed as the negated first current limit, matching the value written just before.
		_A24ILimitKout4Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
		System.out.println(_A24ILimitKout4Param.name() + " - " + new FloatDataType(-actParams.Imax()[0]).value());
		_A24ILimitKout5Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
		System.out.println(_A24ILimitKout5Param.name() + " - " + new FloatDataType(-actParams.Imax()[0]).value());

		_A25ActuatorK_i_TauParam.writeValue(new FloatDataType((float)(TsLimit / TauLimit)));
		System.out.println(_A25ActuatorK_i_TauParam.name() + " - " + new FloatDataType((float)(TsLimit / TauLimit)).value());
		_A26ActuatorSS_Limit_AddParam.writeValue(new FloatDataType((float)((ActuatorK_i_Lim + 1.0) * actParams.Imax()[0])));
		System.out.println(_A26ActuatorSS_Limit_AddParam.name() + " - " + new FloatDataType((float)((ActuatorK_i_Lim + 1.0) * actParams.Imax()[0])).value());
		_A27ActuatorAmpsTransientParam.writeValue(new FloatDataType(actParams.Imax()[1]));
		System.out.println(_A27ActuatorAmpsTransientParam.name() + " - " + new FloatDataType(actParams.Imax()[1]).value());
		final double TauTfilt = 0.5; 			// low pass filter time constant for temperature filtering
		_A28TboardFilterParam.writeValue(new FloatDataType((float)(TsLimit / TauTfilt)));
		System.out.println(_A28TboardFilterParam.name() + " - " + new FloatDataType((float)(TsLimit / TauTfilt)).value());
		_A29ActuatorRParam.writeValue(new FloatDataType((float)actParams.R()));
		System.out.println(_A29ActuatorRParam.name() + " - " + new FloatDataType((float)actParams.R()).value());
}
	
	/**
	 * Requires parametersAvailable to have run, because the source fields are dereferenced here
	 * without a null check.
	 */
	@Override
	public void writeValue(DataType value) throws InterruptedException {
		// The new inertia number is stored first. The derived values are then computed from the
		// argument, not from value(), so they use the number just written even before it is read
		// back. They are written on the caller's thread, once the four source parameters have values.
		super.writeValue(value);
		// If any source lacks a value, only the inertia number is written here; the derived
		// parameters are left as they were.
		if(_proActModelParam.isValued() && _positionErrorTimeParam.isValued() && 
		   _positionErrorLimitParam.isValued() && _frictionParam.isValued())
			writeInertiaParameters(value);

    }

}
