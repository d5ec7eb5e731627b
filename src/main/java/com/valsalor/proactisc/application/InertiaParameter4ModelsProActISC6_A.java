/*
 * Keeps an inertia number as a Servlink parameter. From it and four source parameters (ProAct
 * model, position error time, position error limit and friction setting) it computes a set of
 * actuator control values and writes each one to its own parameter. parametersAvailable looks up
 * the source and target parameters by path, subscribes this object to value changes of the sources
 * and of itself, and asks for their current values. A change notification schedules
 * writeInertiaParameters on the Swing event thread, while writeValue runs it directly on the
 * calling thread. Model constants come from the Data implementations and inertia-band tables from
 * ProActData. dispose, also reached through parametersUnavailable, detaches the listeners and
 * clears the fields, after which fireChanged passes no change on.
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
 * ServlinkParameter holding the selected inertia number. Whenever it is written or one of the
 * parameters it depends on changes, the dependent actuator control parameters are recalculated
 * for the selected ProAct model and written to the control.
 */
public class InertiaParameter4ModelsProActISC6_A extends ServlinkParameter implements ParameterValueChangedListener, ParameterCommunicationStatusListener
{
    /**
     * Consists of integer values that selects a specific ProAct model. The ProAct example has four different sizes
     * assigned with integer values 0, 1, 2 and 3
     */
    private Parameter _proActModelParam;

    /**
     * Consists of floating values that indicate the position error time, used as time constant of the
     * performance filter.
     */
    private Parameter _positionErrorTimeParam;

    /**
     * Consists of floating values that specifies the actuator position error limit. Units are in degrees of
     * actuator angular position.
     */
    private Parameter _positionErrorLimitParam;

    /**
     * Consists of floating values that indicate the current frictional setting within the actuator control.
     */
    private Parameter _frictionParam;

    /**
     * Written as Kc3[n] times inertia divided by Kt of the selected model, so within one band it
     * grows by a factor of 1.25 per inertia step.
     */
    private Parameter _A01ActuatorK_X_errorParam;

    /**
     * Written as Kc2[n] divided by Kc3[n]; it depends only on the inertia band, not on the model
     * or the exact inertia.
     */
    private Parameter _A02ActuatorK_XdotParam;

    /**
     * Written as Kc1[n] divided by Kc3[n] divided by (inertia / Kt), so it falls as the inertia
     * rises.
     */
    private Parameter _A03ActuatorK_XddotParam;

    /**
     * Written as the 1 ms sample time times Kt divided by inertia.
     */
    private Parameter _A04ActuatorTs_KtDivJParam;

    /**
     * Written as BWi[n] times the model's L.
     */
    private Parameter _A05ActuatorBWi_LParam;

    /**
     * Written as the 1 ms sample time divided by L; it is the same for ProAct1 and ProAct2, whose
     * L values match.
     */
    private Parameter _A06ActuatorTsDivLParam;

    /**
     * Written as half of the model's Kt.
     */
    private Parameter _A07ActuatorHalfKtParam;

    /**
     * Written as BWf[n] times the 1 ms sample time.
     */
    private Parameter _A08ActuatorBWf_TsParam;

    /**
     * Written as Kp[n] times inertia divided by Kt.
     */
    private Parameter _A09ActuatorKp_JdivKtParam;

    /**
     * Ki (250) times the sample time
     */
    private Parameter _A10ActuatorKi_TsParam;

    /**
     * friction setting scaled by 0.1
     */
    private Parameter _A11ActuatorStepSizeParam;

    /**
     * Written as friction setting times 100 times 1 ms. This gives the same number as the step
     * size (friction times 0.1), but it is computed in double and then narrowed to float.
     */
    private Parameter _A12ActuatorRampRateTsParam;

    /**
     * Always written as 1 ms divided by 10 ms, which is 0.1.
     */
    private Parameter _A13ActuatorTsDivTauFricParam;

    /**
     * Guard band limit
     */
    private Parameter _A14Ko1Param;

    /**
     * Guard band limit
     */
    private Parameter _A15Ko2Param;

    /**
     * constant 0.25
     */
    private Parameter _A16PerformEnableDelayParam;

    /**
     * depends on the inertia range
     */
    private Parameter _A17ActuatorTs_Perform1Param;

    /**
     * depends on the inertia range
     */
    private Parameter _A18ActuatorTs_Perform2Param;

    /**
     * Written as the 2 ms performance sample time divided by the position error time.
     */
    private Parameter _A19ActuatorTsDivTauPerformParam;

    /**
     * Written as the position error limit converted from degrees to radians.
     */
    private Parameter _A20ActuatorErrorRadParam;

    /**
     * Vs filter float reference
     */
    private Parameter _A21VsupplyParam;

    /**
     * Slew limit divided by voltage, depending on the model and the slow dynamics mode
     */
    private Parameter _A22ActuatorSlewLimDivVParam;


    /**
     * Array with different temperature input values
     */
    private Parameter _A23ILimitTempIn0Param;
    private Parameter _A23ILimitTempIn1Param;
    private Parameter _A23ILimitTempIn2Param;
    private Parameter _A23ILimitTempIn3Param;
    private Parameter _A23ILimitTempIn4Param;
    private Parameter _A23ILimitTempIn5Param;


    /**
     * Array of the limits
     */
    private Parameter _A24ILimitKout0Param;
    private Parameter _A24ILimitKout1Param;
    private Parameter _A24ILimitKout2Param;
    private Parameter _A24ILimitKout3Param;
    private Parameter _A24ILimitKout4Param;
    private Parameter _A24ILimitKout5Param;


    /**
     * Xfer function element K_i/tau
     */
    private Parameter _A25ActuatorK_i_TauParam;


    /**
     * Positive & Negative steady state limit
     */
    private Parameter _A26ActuatorSS_Limit_AddParam;

    /**
     * Absolute Value of transient limit
     */
    private Parameter _A27ActuatorAmpsTransientParam;


    /**
     * Filter on board Temperature Tfilt
     */
    private Parameter _A28TboardFilterParam;

    /**
     * Filter on Kfilt
     */
    private Parameter _A30AmatrixKfilt;

    /**
     * Filter on StepSize (Friction)
     */
    private Parameter _A31AmatrixStep;

    /**
     * Static, so every instance shares it. It is read each time the values are written, so a
     * change takes effect only with the next write.
     */
    private static boolean _isSlowDynamicsMode = false;

    public static boolean isSlowDynamicsActivated() {
        return _isSlowDynamicsMode;
    }

    /**
     * Only stores the flag; no recalculation or write follows from this call.
     */
    public static void setSlowDynamicsActivated(boolean isSlowDynamicsMode) {
        _isSlowDynamicsMode = isSlowDynamicsMode;
    }

    /**
     * Per-model constants. Imax holds two currents: index 0 feeds the steady-state and negative
     * current limits, and index 1 feeds the transient limit. A22Value returns one of two slew
     * constants, picked by the boolean passed in.
     */
    private interface Data{
        double R();
        double L();
        int[] Imax();
        double Kt();
        double Jrotor();
        double Jdisk();
        double Jact();
        int Size();
        float A22Value(boolean isModePerformanceActivated);
    }

    /**
     * Constants for model value 0. Jact equals Jrotor plus Jdisk: 91.5e-6 + 449.6e-6 = 541.1e-6.
     */
    private class ProAct1Data implements Data {
        public double R() {return 1.2;}
        public double L() {return 63.7/1000;}
        /**
         * A new array is built on each call, so a caller cannot alter the constants through it.
         */
        public int[] Imax() {return new int[]{3, 6};}
        public double Kt() {return 0.560;}
        public double Jrotor() {return 91.5e-6;}
        public double Jdisk() {return 449.6e-6;}
        public double Jact() {return 541.1e-6;}
        public int Size() {return 1;}
        public float A22Value(boolean isModePerformanceActivated) {return isModePerformanceActivated ? 0.00067128f : 0.001660714f;}
    }

    /**
     * Constants for model value 1; they match ProAct1 except for the doubled current limits {6,
     * 12} and Size.
     */
    private class ProAct2Data implements Data {
        public double R() {return 1.2;}
        public double L() {return 63.7/1000;}
        public int[] Imax() {return new int[]{6, 12};}
        public double Kt() {return 0.560;}
        public double Jrotor() {return 91.5e-6;}
        public double Jdisk() {return 449.6e-6;}
        public double Jact() {return 541.1e-6;}
        public int Size() {return 2;}
        public float A22Value(boolean isModePerformanceActivated) {return isModePerformanceActivated ? 0.00067128f : 0.001660714f;}
    }

    /**
     * Constants for model value 2; Jact = 190.0e-6 + 449.6e-6 = 639.6e-6.
     */
    private class ProAct3Data implements Data {
        public double R() {return 0.470;}
        public double L() {return 29.1/1000;}
        public int[] Imax() {return new int[]{10, 20};}
        public double Kt() {return 0.680;}
        public double Jrotor() {return 190.0e-6;}
        public double Jdisk() {return 449.6e-6;}
        public double Jact() {return 639.6e-6;}
        public int Size() {return 3;}
        public float A22Value(boolean isModePerformanceActivated) {return isModePerformanceActivated ? 0.00054542f : 0.0013676f;}
    }

    /**
     * Constants used for model value 3 and for any value other than 0, 1 and 2; Jact = 362e-6 +
     * 449.6e-6 = 811.6e-6.
     */
    private class ProAct4Data implements Data {
        public double R() {return 0.670;}
        public double L() {return 53.7/1000;}
        public int[] Imax() {return new int[]{10, 20};}
        public double Kt() {return 1.360;}
        public double Jrotor() {return 362e-6;}
        public double Jdisk() {return 449.6e-6;}
        public double Jact() {return 811.6e-6;}
        public int Size() {return 4;}
        public float A22Value(boolean isModePerformanceActivated) {return isModePerformanceActivated ? 0.0003508f : 0.00068382f;}
    }


    /**
     * Tables indexed by the inertia band n. The six ascending thresholds in Range_Switch_Vec split
     * inertia numbers into seven bands, 0 to 6. This matches the seven entries of BWf, Kp, BWi,
     * Performance1, Performance2, Kc1, Kc2 and Kc3, so adding a threshold needs one more entry in
     * each of them.
     */
    private static class ProActData {
        /**
         * Inertia numbers below 3 fall into band 0, 3 to 5 into band 1, 6 to 8 into band 2, 9 to
         * 12 into band 3, 13 to 15 into band 4, 16 to 18 into band 5, and 19 or more into band 6.
         */
        static final int[] Range_Switch_Vec = {3, 6, 9, 13, 16, 19};
        static final int[] BWf = {500, 500, 400, 400, 400, 350, 300};
        static final int[] Kp = {125000, 125000, 100000, 80000, 64000, 52000, 42000};
        /**
         * One Ki serves every band and model.
         */
        static final int Ki = 250;
        static final int[] BWi = {160, 160, 140, 120, 100, 100, 90};
        static final int[] Performance1 = {75, 70, 60, 50, 45, 35, 30};
        static final double[] Performance2 = {77.4194, 77.4194, 64.6154, 51.4286, 37.5, 35.4839, 30.0};
        static final double[] Kc1 = {1.4063, 1.375, 1.2857, 1.1667, 1.05, 0.9, 0.8333};
        static final double[] Kc2 = {295.3125, 285.625, 231.4286, 177.5, 132.0, 109.25, 90.0};
        static final double[] Kc3 = {11250, 10500, 7200, 4500, 2700, 1925, 1350};
        static final int[]Ko = {902500,1900};
    }

    // registers this parameter for communication status changes at the application
    public InertiaParameter4ModelsProActISC6_A(ServlinkParameter param, String newName) throws InterruptedException
    {
        // The new parameter reuses the session, handle, access type, builder and write constraint
        // of the given parameter under a new name.
        super(param.getSession(), newName, param.handle(), param.getAccessType(), param.builder(), param.getWriteConstraint());
        com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener(this);
    }


    @Override
    public void bandwidthNeeded() {
    }

    @Override
    public void bandwidthNotNeeded() {
    }

    /**
     * Undoes the subscriptions made in parametersAvailable and drops the parameter references. The
     * four source fields are null-checked, so a second call skips them.
     */
    public void dispose()
    {
        // Removes the self-subscription added in parametersAvailable.
        removeValueChangedListener(this);
        if(null != _proActModelParam)
        {
            _proActModelParam.removeValueChangedListener(this);
            _proActModelParam = null;
        }
        if(null != _positionErrorTimeParam)
        {
            _positionErrorTimeParam.removeValueChangedListener(this);
            _positionErrorTimeParam = null;
        }
        if(null != _positionErrorLimitParam)
        {
            _positionErrorLimitParam.removeValueChangedListener(this);
            _positionErrorLimitParam = null;
        }
        if(null != _frictionParam) {
            _frictionParam.removeValueChangedListener(this);
            _frictionParam = null;
        }
        // Clearing _proActModelParam above is what makes fireChanged and an already queued
        // event-thread task skip their work.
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
    }

    protected synchronized void fireChanged() throws InterruptedException
    {
        // Holds back change notifications until this parameter and all four source parameters have
        // values, and while the source fields are unset (before parametersAvailable or after dispose).
        if(null != _proActModelParam && isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued() && _positionErrorLimitParam.isValued() && _frictionParam.isValued())
        {
            // Only the model field is null-checked, because the other three sources are assigned
            // right after it in parametersAvailable and cleared with it in dispose.
            super.fireChanged();
        }
    }

    /**
     * Handles a value change of this parameter or of any of the four sources. When all of them
     * have values, it queues a recalculation on the Swing event thread; it returns false in every
     * case.
     */
    public boolean parameterChangedNotification() throws InterruptedException
    {
        if(isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued() && _positionErrorLimitParam.isValued() && _frictionParam.isValued())
        {
            // write the dependent parameters on the swing event thread
            SwingUtilities.invokeLater(new Runnable() {
                // The inertia value is read when the task runs, not when it was queued, so each
                // queued task writes the value current at that moment.
                public void run() {
                    try {
                        // dispose may run between queuing and running, so the model field is
                        // checked again here.
                        if (null != _proActModelParam) writeInertiaParameters(value());
                    } catch (InterruptedException excep) {
                        // interrupted: the parameters are not written
                    }
                }
            });
        }
        return false;
    }


    /**
     * Resolves every parameter by path before any listener is added. A missing path raises
     * ParameterNotAvailableException, which is rethrown as an unchecked RuntimeException carrying
     * only its message. In that case no listener is registered and no value is requested.
     */
    public void parametersAvailable(ParameterNamespace paramNamespace) throws InterruptedException
    {
        try
        {
            // Model, position error time, position error limit and friction are the inputs read by
            // the calculation; the _Pos1_P entries below are only written.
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

            _A30AmatrixKfilt = paramNamespace.parameter("_Pos1_P._A30AmatrixKfilt");

            _A31AmatrixStep = paramNamespace.parameter("_Pos1_P._A31AmatrixStep");

            // add a listener to the parameter
            _proActModelParam.addValueChangedListener(this);
            _positionErrorTimeParam.addValueChangedListener(this);
            _positionErrorLimitParam.addValueChangedListener(this);

            _frictionParam.addValueChangedListener(this);

            // Listening to itself lets a change of the inertia number, not just of the sources,
            // reach parameterChangedNotification.
            this.addValueChangedListener(this);

            // request the current values of the parameters
            _proActModelParam.updateValue();
            _positionErrorTimeParam.updateValue();
            _positionErrorLimitParam.updateValue();
            _frictionParam.updateValue();

        }
        catch (ParameterNotAvailableException excep)
        {
            throw new RuntimeException(excep.getMessage());
        }
    }

    public void parametersUnavailable()
    {
        // release the parameters and listeners
        dispose();
    }

    /**
     * Computes and writes all target values from the model, the inertia number v, the friction
     * setting, the position error time and limit, and the static slow-dynamics flag. v must be an
     * UnsignedShortDataType and the model value a SignedShortDataType, or the casts throw
     * ClassCastException. The writes go out one by one in the order below, so an
     * InterruptedException partway leaves the later parameters unwritten.
     */
    private void writeInertiaParameters(DataType v) throws InterruptedException {

        Data actParams = null;

        // Model values 0, 1 and 2 select ProAct1 to ProAct3; any other value, including a negative
        // one, falls through to ProAct4. The model value is read again for each comparison.
        if (((SignedShortDataType)_proActModelParam.value()).getValue() == 0)	{
            actParams = new ProAct1Data();
        }
        else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 1) {
            actParams = new ProAct2Data();
        }
        else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 2) {
            actParams = new ProAct3Data();
        }
        else{
            actParams = new ProAct4Data();
        }

            int inertiaNumber = ((UnsignedShortDataType)v).getValue();

            // Inertia grows by 25 % per step. For ProAct1, number 0 gives 541.1e-6 and number 3
            // gives 541.1e-6 × 1.953125 ≈ 1.0568e-3.
            double inertia = actParams.Jact()*Math.pow(1.25,inertiaNumber);

            // n starts at the last band, 6, and takes the first band whose threshold the number is
            // below. For example, 10 is not below 3, 6 or 9 but is below 13, so n = 3.
            int n = 6;
            if (inertiaNumber < ProActData.Range_Switch_Vec[0]){
                n = 0;}
            else if (inertiaNumber < ProActData.Range_Switch_Vec[1]){
                n = 1;}
            else if (inertiaNumber < ProActData.Range_Switch_Vec[2]){
                n = 2;}
            else if (inertiaNumber < ProActData.Range_Switch_Vec[3]){
                n = 3;}
            else if (inertiaNumber < ProActData.Range_Switch_Vec[4]){
                n = 4;}
            else if (inertiaNumber < ProActData.Range_Switch_Vec[5]){
                n = 5;
            }

            // Ts is the 1 ms base sample time used by most of the gains below.
            double Ts = 1e-3;
            double PWM_Limit = 0.95;
            // Guard band limits 902.5 and 1900, the same for every model and band.
            double[] Ko = {0.9025*1000,1.9000*1000};

            // Example for ProAct1 at inertia number 0 (n = 0): 11250 × 541.1e-6 / 0.56 ≈ 10.870.
            _A01ActuatorK_X_errorParam.writeValue(new FloatDataType((float) (ProActData.Kc3[n] * inertia/actParams.Kt())));

            // Example for n = 0: 295.3125 / 11250 = 0.02625.
            _A02ActuatorK_XdotParam.writeValue(new FloatDataType((float) (ProActData.Kc2[n] /ProActData.Kc3[n])));

            // Because it uses inertia / Kt as A01 does, A01 times A03 equals Kc1[n] for any model,
            // up to float rounding.
            _A03ActuatorK_XddotParam.writeValue(new FloatDataType((float) (ProActData.Kc1[n] /ProActData.Kc3[n]/(inertia/actParams.Kt()))));

            // ProAct1 at number 0: 1e-3 × 0.56 / 541.1e-6 ≈ 1.0349.
            _A04ActuatorTs_KtDivJParam.writeValue(new FloatDataType((float) (Ts * actParams.Kt() / inertia)));

            // ProAct1, n = 0: 160 × 0.0637 = 10.192.
            _A05ActuatorBWi_LParam.writeValue(new FloatDataType((float) (ProActData.BWi[n] * actParams.L())));

            _A06ActuatorTsDivLParam.writeValue(new FloatDataType((float) (Ts / actParams.L())));

            _A07ActuatorHalfKtParam.writeValue(new FloatDataType((float) (actParams.Kt()/2)));

            // n = 0: 500 × 1e-3 = 0.5; n = 6: 300 × 1e-3 = 0.3.
            _A08ActuatorBWf_TsParam.writeValue(new FloatDataType((float) (ProActData.BWf[n] * Ts)));

            // ProAct1 at number 0: 125000 × 541.1e-6 / 0.56 ≈ 120.78.
            _A09ActuatorKp_JdivKtParam.writeValue(new FloatDataType((float) (ProActData.Kp[n] *inertia /actParams.Kt())));

            _A10ActuatorKi_TsParam.writeValue(new FloatDataType((float) (ProActData.Ki * Ts)));

            // The friction value must be a FloatDataType. With a friction setting of 2.0, this
            // writes 0.2, A12 also gets 0.2 and A31 gets 1.5.
            _A11ActuatorStepSizeParam.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.1f));

            _A12ActuatorRampRateTsParam.writeValue(new FloatDataType((float) (((FloatDataType) _frictionParam.value()).value() * 100.0f * Ts)));

            // Fixed at 0.2 whatever the model or inertia.
            _A30AmatrixKfilt.writeValue(new FloatDataType( 0.2f));

            _A31AmatrixStep.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.75f));

            _A13ActuatorTsDivTauFricParam.writeValue(new FloatDataType((float) (Ts / 0.010)));

            // Guard band limits
            _A14Ko1Param.writeValue(new FloatDataType((float) Ko[0]));

            _A15Ko2Param.writeValue(new FloatDataType((float) Ko[1]));


            double TsPerform = 2e-3;

            // Fixed at 0.25 for every model and band.
            _A16PerformEnableDelayParam.writeValue(new FloatDataType(0.250f));

            // n = 0: 2e-3 × 75 = 0.15; n = 6: 2e-3 × 30 = 0.06.
            _A17ActuatorTs_Perform1Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance1[n])));

            // n = 0: 2e-3 × 77.4194 ≈ 0.15484.
            _A18ActuatorTs_Perform2Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance2[n])));

            // The division is done in double, so a position error time of zero yields infinity
            // rather than an exception; a time of 0.02 gives 0.1.
            _A19ActuatorTsDivTauPerformParam.writeValue(new FloatDataType((float) (TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())));

            // position error limit converted from degrees to radians
            _A20ActuatorErrorRadParam.writeValue(new FloatDataType((float) ((((FloatDataType)_positionErrorLimitParam.value()).value()/360) * 2 * Math.PI)));


            double TsVfilt = 2e-3;
            double TauVfilt = 1;

            // 2 ms divided by 1 gives 0.002 for every model.
            _A21VsupplyParam.writeValue(new FloatDataType((float)(TsVfilt/TauVfilt)));

            // When the static flag is true, the model's first constant is written (0.00067128 for
            // ProAct1); otherwise the second is written (0.001660714).
            _A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value(_isSlowDynamicsMode)));


            // Sample time, time constant and gain used for the current-limit and board-temperature
            // values below.
            double TsLimit = 10e-3;
            double TauLimit = 14.6;
            double ActuatorK_i_Lim = 6.3;

            // Six fixed input breakpoints, written in ascending order.
            _A23ILimitTempIn0Param.writeValue(new FloatDataType(223.15f));

            _A23ILimitTempIn1Param.writeValue(new FloatDataType(233.15f));

            _A23ILimitTempIn2Param.writeValue(new FloatDataType(298.15f));

            _A23ILimitTempIn3Param.writeValue(new FloatDataType(373.15f));

            _A23ILimitTempIn4Param.writeValue(new FloatDataType(413.15f));

            _A23ILimitTempIn5Param.writeValue(new FloatDataType(423.15f));


            // The outputs are 1, 1, 0 and 0, then the negated first Imax entry twice: -3 for
            // ProAct1, -6 for ProAct2, -10 for ProAct3 and ProAct4.
            _A24ILimitKout0Param.writeValue(new FloatDataType(1.0f));

            _A24ILimitKout1Param.writeValue(new FloatDataType(1.0f));

            _A24ILimitKout2Param.writeValue(new FloatDataType(0.0f));

            _A24ILimitKout3Param.writeValue(new FloatDataType(0.0f));

            _A24ILimitKout4Param.writeValue(new FloatDataType(-actParams.Imax()[0]));

            _A24ILimitKout5Param.writeValue(new FloatDataType(-actParams.Imax()[0]));

            // 10e-3 / 14.6 ≈ 6.849e-4.
            _A25ActuatorK_i_TauParam.writeValue(new FloatDataType((float)(TsLimit/TauLimit)));

            // (6.3 + 1) × Imax[0] gives 21.9 for ProAct1, 43.8 for ProAct2 and 73 for ProAct3 and
            // ProAct4.
            _A26ActuatorSS_Limit_AddParam.writeValue(new FloatDataType((float)((ActuatorK_i_Lim+1)*actParams.Imax()[0])));

            // Second Imax entry: 6, 12, 20 or 20, depending on the model.
            _A27ActuatorAmpsTransientParam.writeValue(new FloatDataType( actParams.Imax()[1]));

            double TauTfilt = 0.5;
            // 10e-3 / 0.5 = 0.02.
            _A28TboardFilterParam.writeValue(new FloatDataType((float)(TsLimit/TauTfilt)));
    }

    /**
     * Same as writeInertiaParameters, additionally printing every written value to the console.
     */
    private void writeInertiaParametersToConsole(DataType v) throws InterruptedException {

        // Model selection and the band index n follow the same rules as in writeInertiaParameters.
        Data actParams = null;

        if (((SignedShortDataType)_proActModelParam.value()).getValue() == 0)	{
            actParams = new ProAct1Data();
        }
        else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 1) {
            actParams = new ProAct2Data();
        }
        else if (((SignedShortDataType)_proActModelParam.value()).getValue() == 2) {
            actParams = new ProAct3Data();
        }
        else{
            actParams = new ProAct4Data();
        }
        // Prints a separator, the model value, the inertia number and the friction setting before
        // the computed values.
        System.out.println(" - ################ - ");
        System.out.println(_proActModelParam.name() + " - " + ((SignedShortDataType)_proActModelParam.value()).getValue());

        int inertiaNumber = ((UnsignedShortDataType)v).getValue();
        System.out.println("Inertia - " + inertiaNumber);

        double inertia = actParams.Jact()*Math.pow(1.25,inertiaNumber);

        int n = 6;
        if (inertiaNumber < ProActData.Range_Switch_Vec[0]){
            n = 0;}
        else if (inertiaNumber < ProActData.Range_Switch_Vec[1]){
            n = 1;}
        else if (inertiaNumber < ProActData.Range_Switch_Vec[2]){
            n = 2;}
        else if (inertiaNumber < ProActData.Range_Switch_Vec[3]){
            n = 3;}
        else if (inertiaNumber < ProActData.Range_Switch_Vec[4]){
            n = 4;}
        else if (inertiaNumber < ProActData.Range_Switch_Vec[5]){
            n = 5;
        }

        double Ts = 1e-3;
        double PWM_Limit = 0.95;
        double[] Ko = {0.9025*1000,1.9000*1000};

        System.out.println(_frictionParam.name() + " - " + ((FloatDataType)_frictionParam.value()).value());

        _A01ActuatorK_X_errorParam.writeValue(new FloatDataType((float) (ProActData.Kc3[n] * inertia/actParams.Kt())));
        // The printed number is computed again from the same expression rather than read back from
        // the parameter.
        System.out.println(_A01ActuatorK_X_errorParam.name() + " - " + (new FloatDataType((float) (ProActData.Kc3[n] * inertia/actParams.Kt()))).value());

        _A02ActuatorK_XdotParam.writeValue(new FloatDataType((float) (ProActData.Kc2[n] /ProActData.Kc3[n])));
        System.out.println(_A02ActuatorK_XdotParam.name() + " - " + (new FloatDataType((float) (ProActData.Kc2[n] /ProActData.Kc3[n]))).value());

        _A03ActuatorK_XddotParam.writeValue(new FloatDataType((float) (ProActData.Kc1[n] /ProActData.Kc3[n]/(inertia/actParams.Kt()))));
        System.out.println(_A03ActuatorK_XddotParam.name() + " - " + (new FloatDataType((float) (ProActData.Kc1[n] /ProActData.Kc3[n]/(inertia/actParams.Kt())))).value());

        _A04ActuatorTs_KtDivJParam.writeValue(new FloatDataType((float) (Ts * actParams.Kt() / inertia)));
        System.out.println(_A04ActuatorTs_KtDivJParam.name() + " - " + (new FloatDataType((float) (Ts * actParams.Kt() / inertia))).value());

        _A05ActuatorBWi_LParam.writeValue(new FloatDataType((float) (ProActData.BWi[n] * actParams.L())));
        System.out.println(_A05ActuatorBWi_LParam.name() + " - " + (new FloatDataType((float) (ProActData.BWi[n] * actParams.L()))).value());

        _A06ActuatorTsDivLParam.writeValue(new FloatDataType((float) (Ts / actParams.L())));
        System.out.println(_A06ActuatorTsDivLParam.name() + " - " + (new FloatDataType((float) (Ts / actParams.L()))).value());

        _A07ActuatorHalfKtParam.writeValue(new FloatDataType((float) (actParams.Kt()/2)));
        System.out.println(_A07ActuatorHalfKtParam.name() + " - " + (new FloatDataType((float) (actParams.Kt()/2))).value());

        _A08ActuatorBWf_TsParam.writeValue(new FloatDataType((float) (ProActData.BWf[n] * Ts)));
        System.out.println(_A08ActuatorBWf_TsParam.name() + " - " + (new FloatDataType((float) (ProActData.BWf[n] * Ts))).value());

        _A09ActuatorKp_JdivKtParam.writeValue(new FloatDataType((float) (ProActData.Kp[n] *inertia /actParams.Kt())));
        System.out.println(_A09ActuatorKp_JdivKtParam.name() + " - " + (new FloatDataType((float) (ProActData.Kp[n] *inertia /actParams.Kt()))).value());

        _A10ActuatorKi_TsParam.writeValue(new FloatDataType((float) (ProActData.Ki * Ts)));
        System.out.println(_A10ActuatorKi_TsParam.name() + " - " + (new FloatDataType((float) (ProActData.Ki * Ts))).value());

        _A11ActuatorStepSizeParam.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.1f));
        System.out.println(_A11ActuatorStepSizeParam.name() + " - " + (new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.1f)).value());

        _A12ActuatorRampRateTsParam.writeValue(new FloatDataType((float) (((FloatDataType) _frictionParam.value()).value() * 100.0f * Ts)));
        System.out.println(_A12ActuatorRampRateTsParam.name() + " - " + (new FloatDataType((float) (((FloatDataType) _frictionParam.value()).value() * 100.0f * Ts))).value());

        _A30AmatrixKfilt.writeValue(new FloatDataType( 0.2f));
        System.out.println(_A30AmatrixKfilt.name() + " - " + (new FloatDataType( 0.2f)).value());

        _A31AmatrixStep.writeValue(new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.75f));
        System.out.println(_A31AmatrixStep.name() + " - " + (new FloatDataType(((FloatDataType) _frictionParam.value()).value() * 0.75f)).value());

        _A13ActuatorTsDivTauFricParam.writeValue(new FloatDataType((float) (Ts / 0.010)));
        System.out.println(_A13ActuatorTsDivTauFricParam.name() + " - " + (new FloatDataType((float) (Ts / 0.010))).value());

        // Guard band limits
        _A14Ko1Param.writeValue(new FloatDataType((float) Ko[0]));
        System.out.println(_A14Ko1Param.name() + " - " + (new FloatDataType((float) Ko[0])).value());

        _A15Ko2Param.writeValue(new FloatDataType((float) Ko[1]));
        System.out.println(_A15Ko2Param.name() + " - " + (new FloatDataType((float) Ko[1])).value());


        double TsPerform = 2e-3;

        _A16PerformEnableDelayParam.writeValue(new FloatDataType(0.250f));
        System.out.println(_A16PerformEnableDelayParam.name() + " - " + new FloatDataType(0.250f).value());

        _A17ActuatorTs_Perform1Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance1[n])));
        System.out.println(_A17ActuatorTs_Perform1Param.name() + " - " + new FloatDataType((float) (TsPerform * ProActData.Performance1[n])).value());

        _A18ActuatorTs_Perform2Param.writeValue(new FloatDataType((float) (TsPerform * ProActData.Performance2[n])));
        System.out.println(_A18ActuatorTs_Perform2Param.name() + " - " + new FloatDataType((float) (TsPerform * ProActData.Performance2[n])).value());

        _A19ActuatorTsDivTauPerformParam.writeValue(new FloatDataType((float) (TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())));
        System.out.println(_A19ActuatorTsDivTauPerformParam.name() + " - " + new FloatDataType((float) (TsPerform / ((FloatDataType)_positionErrorTimeParam.value()).value())).value());

        // position error limit converted from degrees to radians
        _A20ActuatorErrorRadParam.writeValue(new FloatDataType((float) ((((FloatDataType)_positionErrorLimitParam.value()).value()/360) * 2 * Math.PI)));
        System.out.println(_A20ActuatorErrorRadParam.name() + " - " + new FloatDataType((float) ((((FloatDataType)_positionErrorLimitParam.value()).value()/360) * 2 * Math.PI)).value());


        double TsVfilt = 2e-3;
        double TauVfilt = 1;

        _A21VsupplyParam.writeValue(new FloatDataType((float)(TsVfilt/TauVfilt)));
        System.out.println(_A21VsupplyParam.name() + " - " + new FloatDataType((float)(TsVfilt/TauVfilt)).value());

        _A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value(_isSlowDynamicsMode)));
        // Unlike the other lines, the A22 value is printed as the raw float, without wrapping it
        // in a FloatDataType.
        System.out.println(_A22ActuatorSlewLimDivVParam.name() + " - " + (actParams.A22Value(_isSlowDynamicsMode)));


        double TsLimit = 10e-3;
        double TauLimit = 14.6;
        double ActuatorK_i_Lim = 6.3;

        _A23ILimitTempIn0Param.writeValue(new FloatDataType(223.15f));
        System.out.println(_A23ILimitTempIn0Param.name() + " - " + new FloatDataType(223.15f).value());

        _A23ILimitTempIn1Param.writeValue(new FloatDataType(233.15f));
        System.out.println(_A23ILimitTempIn1Param.name() + " - " + new FloatDataType(233.15f).value());

        _A23ILimitTempIn2Param.writeValue(new FloatDataType(298.15f));
        System.out.println(_A23ILimitTempIn2Param.name() + " - " + new FloatDataType(298.15f).value());

        _A23ILimitTempIn3Param.writeValue(new FloatDataType(373.15f));
        System.out.println(_A23ILimitTempIn3Param.name() + " - " + new FloatDataType(373.15f).value());

        _A23ILimitTempIn4Param.writeValue(new FloatDataType(413.15f));
        System.out.println(_A23ILimitTempIn4Param.name() + " - " + new FloatDataType(413.15f).value());

        _A23ILimitTempIn5Param.writeValue(new FloatDataType(423.15f));
        System.out.println(_A23ILimitTempIn5Param.name() + " - " + new FloatDataType(423.15f).value());


        _A24ILimitKout0Param.writeValue(new FloatDataType(1.0f));
        System.out.println( _A24ILimitKout0Param.name() + " - " + new FloatDataType(1.0f).value());

        _A24ILimitKout1Param.writeValue(new FloatDataType(1.0f));
        System.out.println(_A24ILimitKout1Param.name() + " - " + new FloatDataType(1.0f).value());

        _A24ILimitKout2Param.writeValue(new FloatDataType(0.0f));
        System.out.println(_A24ILimitKout2Param.name() + " - " + new FloatDataType(0.0f).value());

        _A24ILimitKout3Param.writeValue(new FloatDataType(0.0f));
        System.out.println(_A24ILimitKout3Param.name() + " - " + new FloatDataType(0.0f).value());

        _A24ILimitKout4Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
        System.out.println(_A24ILimitKout4Param.name() + " - " + new FloatDataType(-actParams.Imax()[0]).value());

        _A24ILimitKout5Param.writeValue(new FloatDataType(-actParams.Imax()[0]));
        System.out.println(_A24ILimitKout5Param.name() + " - " + new FloatDataType(-actParams.Imax()[0]).value());

        _A25ActuatorK_i_TauParam.writeValue(new FloatDataType((float)(TsLimit/TauLimit)));
        System.out.println(_A25ActuatorK_i_TauParam.name() + " - " + new FloatDataType((float)(TsLimit/TauLimit)).value());

        _A26ActuatorSS_Limit_AddParam.writeValue(new FloatDataType((float)((ActuatorK_i_Lim+1)*actParams.Imax()[0])));
        System.out.println(_A26ActuatorSS_Limit_AddParam.name() + " - " + new FloatDataType((float)((ActuatorK_i_Lim+1)*actParams.Imax()[0])).value());

        _A27ActuatorAmpsTransientParam.writeValue(new FloatDataType( actParams.Imax()[1]));
        System.out.println(_A27ActuatorAmpsTransientParam.name() + " - " + new FloatDataType(actParams.Imax()[1]).value());

        double TauTfilt = 0.5;
        _A28TboardFilterParam.writeValue(new FloatDataType((float)(TsLimit/TauTfilt)));
        System.out.println(_A28TboardFilterParam.name() + " - " + new FloatDataType((float)(TsLimit/TauTfilt)).value());
    }




    /**
     * Stores the new inertia number through the base class first, then recalculates synchronously
     * using v itself rather than re-reading the stored value.
     */
    public void writeValue(DataType v) throws InterruptedException
    {
        super.writeValue(v);

        // Recalculates on the calling thread right after the own value is written, once the source
        // parameters have values. This parameter also listens to itself, so a reported change of
        // its value schedules a further rewrite on the event thread.
        if(_proActModelParam.isValued() && _positionErrorTimeParam.isValued() && _positionErrorLimitParam.isValued() && _frictionParam.isValued()) writeInertiaParameters(v);
    }

}
