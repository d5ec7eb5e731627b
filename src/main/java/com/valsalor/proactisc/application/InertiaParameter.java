/*
 * Holds an actuator inertia step number as a Servlink parameter and, from it plus four user inputs
 * (actuator model, position error time, position error limit and friction setting), computes and
 * writes a block of derived "_Pos1_P" controller parameters. parametersAvailable looks up every
 * input and output parameter, registers this object as a value listener on the four inputs and on
 * itself, then requests fresh input values. Later changes reach parameterChangedNotification,
 * which queues writeInertiaParameters on the Swing event thread, while a direct writeValue runs it
 * on the caller's thread. dispose, also reached through parametersUnavailable, unregisters the
 * listeners and drops the looked-up parameters.
 */
package com.valsalor.proactisc.application;

import com.valsalor.application.Application;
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

public class InertiaParameter extends ServlinkParameter implements ParameterValueChangedListener, ParameterCommunicationStatusListener {
	/**
	 * Per-model actuator constants; only R, L, Imax, Kt and Jact are read by
	 * writeInertiaParameters, with Jact as the base inertia that the step number scales.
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
	}

	/**
	 * The two model classes return identical values except for Imax, so the model choice changes
	 * only the current limits written at the end of writeInertiaParameters.
	 */
	private class ProAct1Data implements Data {
		@Override
		public double R() {
			return 1.2;
		}

		@Override
		public double L() {
			return 63.7e-3;
		}

		@Override
		public int[] Imax() {
			// Imax()[0] feeds the steady-state and temperature current limits, and Imax()[1] is
			// written as the transient current limit.
			return new int[] { 3, 6 };
		}

		@Override
		public double Kt() {
			return 0.56;
		}

		@Override
		public double Jrotor() {
			return 91.5e-6;
		}

		@Override
		public double Jdisk() {
			return 449.6e-6;
		}

		@Override
		public double Jact() {
			return 541.1e-6;
		}

		@Override
		public int Size() {
			return 2;
		}
	}

	private class ProAct2Data implements Data {
		@Override
		public double R() {
			return 1.2;
		}

		@Override
		public double L() {
			return 63.7e-3;
		}

		@Override
		public int[] Imax() {
			return new int[] { 6, 12 };
		}

		@Override
		public double Kt() {
			return 0.56;
		}

		@Override
		public double Jrotor() {
			return 91.5e-6;
		}

		@Override
		public double Jdisk() {
			return 449.6e-6;
		}

		@Override
		public double Jact() {
			return 541.1e-6;
		}

		@Override
		public int Size() {
			return 2;
		}
	}

	/**
	 * Gain tables indexed by the band n picked in writeInertiaParameters; the seven-entry arrays
	 * give one value per band 0 to 6.
	 */
	private static class ProActData {
		/**
		 * Six ascending step-number thresholds: a step number below entry k and not below the ones
		 * before it selects band k, and a step number of 19 or more falls through to band 6.
		 */
		final static int[] Range_Switch_Vec = { 3, 6, 9, 13, 16, 19 };
		final static int[] BWf = { 500, 500, 400, 400, 400, 350, 300 }; // Filter
																		// Bandwidth,
																		// to
																		// limit
																		// PD
																		// noise
																		// in
																		// Hz
		final static int[] Kp = { 125000, 125000, 100000, 80000, 64000, 52000, 42000 }; // Original
																						// Kp
																						// GAT
		final static int Ki = 250; // special no Inertia dependency
		final static int[] BWi = { 160, 160, 140, 120, 100, 100, 90 }; // Current
																		// control
																		// Bandwidth
		final static int[] Performance1 = { 75, 70, 60, 50, 45, 35, 30 }; // Time
																			// performance
																			// 1st
																			// value
		final static double[] Performance2 = { 77.4194, 77.4194, 64.6154, 51.4286, 37.5, 35.4839, 30 }; // Time
																										// performance
																										// 2nd
																										// value

		final static double[] Kc1 = { 1.4063, 1.375, 1.2857, 1.1667, 1.05, 0.9, 0.8333 };
		final static double[] Kc2 = { 295.3125, 285.625, 231.4286, 177.5, 132, 109.25, 90 };
		final static double[] Kc3 = { 11250, 10500, 7200, 4500, 2700, 1925, 1350 };

		final static int[] Ko = { 902500, 1900 };
	}

	/**
	 * The four user inputs; all must hold values before any derived parameter is written.
	 */
	private Parameter _proActModelParam;
	private Parameter _positionErrorTimeParam;
	private Parameter _positionErrorLimitParam;
	private Parameter _frictionParam;

	/**
	 * Output parameters resolved in parametersAvailable and written only by
	 * writeInertiaParameters; no listeners are attached to them.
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
	 * Both bandwidth callbacks are empty, so this object does nothing when bandwidth need changes.
	 */
	@Override
	public void bandwidthNeeded() {
	}

	@Override
	public void bandwidthNotNeeded() {
	}

	/**
	 * Removes this object as listener from itself and from each non-null input, then nulls the
	 * inputs so a queued Swing task sees a null model parameter and returns without writing.
	 */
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

		// The output parameters carry no listeners, so dropping the references is enough for them.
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

	/**
	 * Forwards change events only after parametersAvailable has set the model parameter and the
	 * inertia and all four inputs hold values; the null check keeps a disposed object silent.
	 */
	@Override
	protected synchronized void fireChanged() throws InterruptedException {
		if (_proActModelParam != null && isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued()
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued())
			super.fireChanged();
	}

	@Override
	public boolean parameterChangedNotification() throws InterruptedException {
		// Runs for changes of the inertia itself and of any input, since this object listens to
		// all five; nothing is queued until all five hold values.
		if (isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued()
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued()) {
			SwingUtilities.invokeLater(new Runnable(){

				@Override
				public void run() {
					try {
						// dispose may run between queuing and execution, so the task checks again
						// before touching the parameters.
						if (_proActModelParam == null)
							return;
						// value() is read when the task runs, so several quick changes each
						// compute from the latest inertia rather than the value at notification
						// time.
						writeInertiaParameters(value());
					} catch (InterruptedException e) {
						return;
					}					
				}
				
			});
		}
		// Always reports false whether or not a recompute was queued.
		return false;
	}

	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException {
		try {
			// Inputs come from the user position-controller group and outputs from the "_Pos1_P"
			// group; a name that cannot be found aborts the whole lookup.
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
			_A10ActuatorKi_TsParam = paramNamespace.parameter("_Pos1_P._A10ActuatorKi_Ts");
			_A11ActuatorStepSizeParam = paramNamespace.parameter("_Pos1_P._A11ActuatorStepSize");
			_A12ActuatorRampRateTsParam = paramNamespace.parameter("_Pos1_P._A12ActuatorRampRateTs");
			_A13ActuatorTsDivTauFricParam = paramNamespace.parameter("_Pos1_P._A13ActuatorTsDivTauFric");
			_A14Ko1Param = paramNamespace.parameter("_Pos1_P._A14Ko1");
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
			_A24ILimitKout4Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[4]");
			_A24ILimitKout5Param = paramNamespace.parameter("_Pos1_P._A24ILimitKout[5]");
			_A25ActuatorK_i_TauParam = paramNamespace.parameter("_Pos1_P._A25ActuatorK_i_Tau");
			_A26ActuatorSS_Limit_AddParam = paramNamespace.parameter("_Pos1_P._A26ActuatorSS_Limit_Add");
			_A27ActuatorAmpsTransientParam = paramNamespace.parameter("_Pos1_P._A27ActuatorAmpsTransient");
			_A28TboardFilterParam = paramNamespace.parameter("_Pos1_P._A28TboardFilter");
			_A29ActuatorRParam = paramNamespace.parameter("_Pos1_P._A29ActuatorR");
			_A30AmatrixKfilt = paramNamespace.parameter("_Pos1_P._A30AmatrixKfilt");
			_A31AmatrixStep = paramNamespace.parameter("_Pos1_P._A31AmatrixStep");

			// Listeners are registered before updateValue so the replies to the requested
			// refreshes reach parameterChangedNotification.
			_proActModelParam.addValueChangedListener(this);
			_positionErrorTimeParam.addValueChangedListener(this);
			_positionErrorLimitParam.addValueChangedListener(this);
			_frictionParam.addValueChangedListener(this);
			addValueChangedListener(this);

			// Request fresh values so the change notifications fire once the inputs are known.
			_proActModelParam.updateValue();
			_positionErrorTimeParam.updateValue();
			_positionErrorLimitParam.updateValue();
			_frictionParam.updateValue();

		} catch (ParameterNotAvailableException e) {
			// Only the message of the lookup failure is carried into the unchecked exception, not
			// the original exception object.
			throw new RuntimeException(e.getMessage());
		}
	}

	@Override
	public void parametersUnavailable() {
		// Losing communication releases the listeners and references, and a later
		// parametersAvailable call can repeat the setup.
		dispose();
	}

	public InertiaParameter(ServlinkParameter param, String name)
			throws InterruptedException {
		// Reuses the session, handle, access type, builder and write constraint of the given
		// parameter, so this object addresses the same device parameter under the name passed in.
		super(param.getSession(), name, param.handle(), param.getAccessType(), param.builder(), param.getWriteConstraint());
		// Registration with the application singleton as a communication status listener.
		Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
	}

	/**
	 * Computes every derived controller value from the inertia step v and the current input
	 * values, writing each one to the device in turn; it reads the input parameters' value()
	 * without checking them, so callers verify they are valued first.
	 */
	private void writeInertiaParameters(DataType v) throws InterruptedException {
		// 1 ms base step used by all the Ts products below.
		double Ts = 0.001;
		double PWM_Limit = 0.95;
		double[] Ko = { 902.5, 1900.0 };
		Data actParams;
		SignedShortDataType proActModel = (SignedShortDataType) _proActModelParam.value();

		// A model value of 0 selects ProAct1Data, and any other value selects ProAct2Data.
		if (proActModel.getValue() == 0)
			actParams = new ProAct1Data();
		else {
			actParams = new ProAct2Data();
		}

		int inertiaNumber = ((UnsignedShortDataType) v).getValue();
		// Each step multiplies Jact by 1.25, so step 0 gives 541.1e-6 and step 3 gives 541.1e-6 *
		// 1.953125, about 1.0568e-3.
		double inertia = actParams.Jact() * Math.pow(1.25, inertiaNumber);

		// Example: step 7 is not below 6 but is below 9, so n becomes 2; any step of 19 or more
		// keeps n at 6.
		int n = 6; // default last PosCont value, should change a few lines
					// later

		if (inertiaNumber < ProActData.Range_Switch_Vec[0])
			n = 0;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[1])
			n = 1;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[2])
			n = 2;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[3])
			n = 3;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[4])
			n = 4;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[5])
			n = 5;

		// For step 0 with ProAct1Data (n = 0): A01 = 11250 * 541.1e-6 / 0.56, about 10.87; A02 =
		// 295.3125 / 11250 = 0.02625; A03 = (1.4063 / 11250) / (541.1e-6 / 0.56), about 0.1294.
		_A01ActuatorK_X_errorParam.writeValue(new FloatDataType((float) (ProActData.Kc3[n] * inertia / actParams.Kt())));
		_A02ActuatorK_XdotParam.writeValue(new FloatDataType((float) (ProActData.Kc2[n] / ProActData.Kc3[n])));
		_A03ActuatorK_XddotParam.writeValue(new FloatDataType((float) ((ProActData.Kc1[n] / ProActData.Kc3[n]) / (inertia / actParams.Kt()))));
		// For step 0: 0.001 * 0.56 / 541.1e-6, about 1.035; larger inertia lowers this value.
		_A04ActuatorTs_KtDivJParam.writeValue(new FloatDataType((float) (Ts * actParams.Kt() / inertia)));
		// For band 0: A05 = 160 * 0.0637 = 10.192, A08 = 500 * 0.001 = 0.5, A09 = 125000 *
		// 541.1e-6 / 0.56, about 120.8; A10 = 250 * 0.001 = 0.25 in every band.
		_A05ActuatorBWi_LParam.writeValue(new FloatDataType((float) (ProActData.BWi[n] * actParams.L())));
		_A06ActuatorTsDivLParam.writeValue(new FloatDataType((float) (Ts / actParams.L())));
		_A07ActuatorHalfKtParam.writeValue(new FloatDataType((float) (actParams.Kt() / 2)));
		_A08ActuatorBWf_TsParam.writeValue(new FloatDataType((float) (ProActData.BWf[n] * Ts)));
		_A09ActuatorKp_JdivKtParam.writeValue(new FloatDataType((float) (ProActData.Kp[n] * inertia / actParams.Kt())));
		_A10ActuatorKi_TsParam.writeValue(new FloatDataType((float) (ProActData.Ki * Ts)));
		// Three outputs scale the friction setting: A11 by 0.1, A12 by 100 * Ts, which also equals
		// 0.1, and A31 by 0.75, while A30 gets a fixed 0.2.
		_A11ActuatorStepSizeParam.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.1f));
		_A12ActuatorRampRateTsParam.writeValue(new FloatDataType((float) (((FloatDataType) _frictionParam.value()).value() * 100.0f * Ts)));
		_A30AmatrixKfilt.writeValue(new FloatDataType(0.2f));
		_A31AmatrixStep.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.75f));
		
		double Tf = 10.0e-3; // friction model time constant
		// 0.001 / 0.01 = 0.1.
		_A13ActuatorTsDivTauFricParam.writeValue(new FloatDataType((float) (Ts / Tf)));
		_A14Ko1Param.writeValue(new FloatDataType((float) Ko[0]));
		_A15Ko2Param.writeValue(new FloatDataType((float) Ko[1]));

		double TsPerform = 2.0e-3;
		_A16PerformEnableDelayParam.writeValue(new FloatDataType(0.25f));
		// For band 0: A17 = 0.002 * 75 = 0.15 and A18 = 0.002 * 77.4194, about 0.1548.
		_A17ActuatorTs_Perform1Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance1[n])));
		_A18ActuatorTs_Perform2Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance2[n])));
		// A position error time of 0 gives an infinite quotient, which the float cast keeps as
		// infinity.
		_A19ActuatorTsDivTauPerformParam.writeValue(new FloatDataType((float) (TsPerform
				/ ((FloatDataType) _positionErrorTimeParam.value()).value())));
		// Converts the error limit from degrees to radians, for example 90 becomes about 1.5708.
		_A20ActuatorErrorRadParam.writeValue(new FloatDataType((float) (((FloatDataType) _positionErrorLimitParam.value())
				.value() / 360.0f * 2.0f * Math.PI)));
		double TsVfilt = 2.0e-3;
		double TauVfilt = 1.0;
		// 2.0e-3 / 1.0 = 0.002.
		_A21VsupplyParam.writeValue(new FloatDataType((float) (TsVfilt / TauVfilt)));

		// 0.93 * 0.001 / 0.56, about 1.661e-3, the same for both models because Kt matches.
		_A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType((float) (0.93 * Ts / actParams.Kt())));

		double TsLimit = 10e-3;
		double TauLimit = 14.6;
		double ActuatorK_i_Lim = 6.3;

		// Iact8 (RMS+Peak) temperature depending limits [K K -A -A]
		_A23ILimitTempIn0Param.writeValue(new FloatDataType((float) 223.15));
		_A23ILimitTempIn1Param.writeValue(new FloatDataType((float) 233.15));
		_A23ILimitTempIn2Param.writeValue(new FloatDataType((float) 298.15));
		_A23ILimitTempIn3Param.writeValue(new FloatDataType((float) 373.15));
		_A23ILimitTempIn4Param.writeValue(new FloatDataType((float) 413.15));
		_A23ILimitTempIn5Param.writeValue(new FloatDataType((float) 423.15));
		_A24ILimitKout0Param.writeValue(new FloatDataType(1));
		_A24ILimitKout1Param.writeValue(new FloatDataType(1));
		_A24ILimitKout2Param.writeValue(new FloatDataType(0));
		_A24ILimitKout3Param.writeValue(new FloatDataType(0));
		// The two hottest breakpoints get -3 for ProAct1Data or -6 for ProAct2Data.
		_A24ILimitKout4Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
		_A24ILimitKout5Param.writeValue(new FloatDataType(-actParams.Imax()[0]));

		// 0.01 / 14.6, about 6.85e-4.
		_A25ActuatorK_i_TauParam.writeValue(new FloatDataType((float) (TsLimit / TauLimit)));
		// (6.3 + 1) * Imax()[0] gives 21.9 for ProAct1Data and 43.8 for ProAct2Data, and A27 then
		// receives 6 or 12.
		_A26ActuatorSS_Limit_AddParam.writeValue(new FloatDataType((float) ((ActuatorK_i_Lim + 1) * actParams.Imax()[0])));
		_A27ActuatorAmpsTransientParam.writeValue(new FloatDataType((float) (actParams.Imax()[1])));

		double TauTfilt = 0.5;
		// 0.01 / 0.5 = 0.02.
		_A28TboardFilterParam.writeValue(new FloatDataType((float) (TsLimit / TauTfilt)));
		_A29ActuatorRParam.writeValue(new FloatDataType((float)(actParams.R())));
	}

	/**
	 * Unlike the notification path, this writes the derived parameters synchronously on the
	 * caller's thread, after the inertia value itself, once the four inputs have values.
	 */
	@Override
	public void writeValue(DataType v) throws InterruptedException {
		// The inertia itself is written first, then v is passed straight on instead of being read
		// back through value().
		super.writeValue(v);
		if (_proActModelParam.isValued() && _positionErrorTimeParam.isValued()
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued())
			writeInertiaParameters(v);
	}
}
