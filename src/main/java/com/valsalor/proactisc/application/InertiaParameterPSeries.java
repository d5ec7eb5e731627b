/*
 * Wraps a Servlink parameter holding an inertia setting and keeps one related positioner
 * parameter, the A22 slew value, in step with it. Once parametersAvailable has looked up the
 * actuator model, three other positioner parameters and A22, it listens to them and to itself. It
 * then writes A22 whenever any of them changes and all five (this one included) have values, or
 * directly after writeValue. The written value depends on the actuator model and on a
 * slow-dynamics flag shared by every instance. parametersUnavailable runs dispose, which drops the
 * listeners and references until the next parametersAvailable.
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
 * Wrapper class for Servlink parameters. Used to write related parameters after a specific parameter is set.
 */
public class InertiaParameterPSeries extends ServlinkParameter implements ParameterValueChangedListener,
		ParameterCommunicationStatusListener {
	
	/**
	 * Per-model actuator constants; writeInertiaParameters chooses one implementation from the
	 * model parameter's value, and only A22Value and Jact are read there.
	 */
	private interface Data {
		double	R();
		double	L();
		int[]	Imax();
		double	Kt();
		double	Jrotor();
		double	Jdisk();
		double	Jact();
		int		Size();
		float	A22Value( boolean isSlowDynamicsMode );
	};
	
	private class ProAct1Data implements Data {
		public double R() { return 1.20; }
		public double L() { return 0.0637; }
		public int[] Imax() { return new int[]{ 3, 6 }; }
		public double Kt() { return 0.56; }
		public double Jrotor() { return 0.0000915; }
		public double Jdisk() { return 0.0004496; }
		public double Jact() { return 0.0005411; }
		public int Size() { return 1; }
		/**
		 * Returns one of two float constants for this model, chosen by the slow-dynamics flag;
		 * this is the exact value written to the A22 parameter.
		 */
		public float A22Value( boolean isSlowDynamicsMode ) {
			return isSlowDynamicsMode ? 0.67128e-3f : 1.660714e-3f;
		}
	};
	
	private class ProAct2Data implements Data {
		public double R() { return 1.20; }
		public double L() { return 0.0637; }
		public int[] Imax() { return new int[]{ 6, 12 }; }
		public double Kt() { return 0.56; }
		public double Jrotor() { return 0.0000915; }
		public double Jdisk() { return 0.0004496; }
		public double Jact() { return 0.0005411; }		
		public int Size() { return 2; }
		public float A22Value( boolean isSlowDynamicsMode ) {
			return isSlowDynamicsMode ? 0.67128e-3f : 1.660714e-3f;
		}
	};
	
	private class ProAct3Data implements Data {
		public double R() { return 0.47; }
		public double L() { return 0.0291; }
		public int[] Imax() { return new int[]{ 10, 20 }; }
		public double Kt() { return 0.68; }
		public double Jrotor() { return 0.00019; }
		public double Jdisk() { return 0.0004496; }
		public double Jact() { return 0.0006396; }
		public int Size() { return 3; }
		public float A22Value( boolean isSlowDynamicsMode ) {
			return isSlowDynamicsMode ? 0.54542e-3f : 1.3676e-3f;
		}
	};
	
	private class ProAct4Data implements Data {
		public double R() { return 0.67; }
		public double L() { return 0.0537; }
		public int[] Imax() { return new int[]{ 10, 20 }; }
		public double Kt() { return 1.360; }
		public double Jrotor() { return 0.000362; }
		public double Jdisk() { return 0.0004496; }
		public double Jact() { return 0.0008116; }
		public int Size() { return 4; }
		public float A22Value( boolean isSlowDynamicsMode ) {
			return isSlowDynamicsMode ? 0.3508e-3f : 0.68382e-3f ;
		}
	};

	/**
	 * Servlink parameter which specifies the actuator model
	 */
	private Parameter _proActModelParam;
	
	/**
	 * Positioner parameter.
	 */
	private Parameter _positionErrorTimeParam;

	/**
	 * Positioner parameter.
	 */
	private Parameter _positionErrorLimitParam;
	
	/**
	 * Positioner parameter.
	 */
	private Parameter _frictionParam;
	
	/**
	 * Positioner parameter, written with the actuator model dependent A22 value.
	 */
	private Parameter _A22ActuatorSlewLimDivVParam;
	
	/**
	 * Static, so one call to setSlowDynamicsActivated changes the A22 choice for all instances,
	 * but only when the next write happens.
	 */
	private static boolean _isSlowDynamicsMode = false;
	
	/**
	 * Controller data tables indexed by inertia range
	 */
	private static class ProActData {
		/**
		 * Six thresholds split inertia numbers into seven ranges, 0 to 6, matching the seven
		 * entries of the per-range tables below.
		 */
		static final int Range_Switch_Vec[] = { 3, 6, 9, 13, 16, 19 };
		static final int BWf[] 				= { 500, 500, 400, 400, 400, 350, 300 };
		static final int Kp[]				= { 125000, 125000, 100000, 80000, 64000, 52000, 42000 };
		static final int Ki 				= 250;
		static final int BWi[] 				= { 160, 160, 140, 120, 100, 100, 90 };
		static final int Performance1[]     = { 75, 70, 60, 50, 45, 35, 30 };
		static final double Performance2[]  = { 77.4194, 77.4194, 64.6154, 51.4286, 37.5000, 35.4839, 30.0000 };
		static final double Kc1[] 			= { 1.4063, 1.3750, 1.2857, 1.1667, 1.0500, 0.9000, 0.8333 };
		static final double Kc2[] 			= { 295.3125, 285.6250, 231.4286, 177.5000, 132.0000, 109.2500, 90.0000 };
		static final double Kc3[]			= { 11250, 10500, 7200, 4500, 2700, 1925, 1350 };
		static final int Ko[]				= { 902500, 1900 };
	};
	
	/**
	 * Constructor.
	 * @param param Servlink parameter whose session, handle, access type, builder and write constraint are used.
	 * @param name Name of this parameter.
	 */
	public InertiaParameterPSeries(ServlinkParameter param, String name) throws InterruptedException {
		// Reuses the given parameter's session, handle, access type, builder and write constraint,
		// so this object addresses the same device parameter under a new name.
		super(param.getSession(), name, param.handle(), param.getAccessType(), param.builder(), param.getWriteConstraint());
		// Registering with the application is what delivers parametersAvailable and
		// parametersUnavailable; until the first parametersAvailable the related-parameter fields
		// stay null.
		com.valsalor.application.Application.getSingleton().addParameterCommunicationStatusChangedListener( this );
	}

	/**
	 * Implementation of method in ParameterCommunicationStatusListener
	 */
	public void bandwidthNeeded() {}
	
	public void bandwidthNotNeeded() {}
	
	/**
	 * Specified in the ParameterValueChangedListener
	 * 
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#dispose()
	 */
	public void dispose() {
		// Every listener added in parametersAvailable is removed here. A22 is only written and
		// never listened to, so it is just cleared.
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
		_A22ActuatorSlewLimDivVParam = null;

	}

	/**
	 * Overridden method from ServlinkParameter class. Fire parameter changed event only if
	 * all related parameters are valued (and subscribed).
	 */
	@Override
	protected synchronized void fireChanged() throws InterruptedException {
		// Nothing is fired while the related parameters are unset (before parametersAvailable or
		// after dispose). If this parameter is not valued, the others are not dereferenced.
		if (_proActModelParam != null && isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued()
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued()) {
			super.fireChanged();
		}
	}

	/**
	 * @return true if slow dynamics mode active else false
	 */
	public static boolean isSlowDynamicsActivated() {
		return _isSlowDynamicsMode;
	}

	/**
	 * Specified by ParameterValueChangedListener
	 * 
	 * @see com.valsalor.servlink.parameter.ParameterValueChangedListener#parameterChangedNotification()
	 */
	public boolean parameterChangedNotification() throws InterruptedException {
		// Called for changes of this parameter and of the four related ones, so a change to any of
		// them can trigger a rewrite of A22.
		if (isValued() && _proActModelParam.isValued() && _positionErrorTimeParam.isValued() 
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued()) {
			// The write is deferred to the Swing event thread. By then dispose may have cleared
			// the fields, which is why run checks for null before writing.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (_proActModelParam == null || _A22ActuatorSlewLimDivVParam == null) {
						return;
					}
					try {
						// value() is read when the runnable runs, so several quick changes each
						// write using the latest inertia number.
						writeInertiaParameters(value());
					} catch (InterruptedException e) {
					}
				}
			});
		}
		return false;
	}

	/**
	 * Specified by ParameterNamespaceListener
	 * 
	 * @see com.valsalor.parametercommunication.ParameterNamespaceListener#parametersAvailable(com.valsalor.servlink.parameternamespace.ParameterNamespace)
	 */
	@Override
	public void parametersAvailable(ParameterNamespace paramNamespace)
			throws InterruptedException {
		
		try {
			// Any name missing from the namespace raises ParameterNotAvailableException, which is
			// rethrown below as an unchecked exception carrying only the message.
			_proActModelParam = paramNamespace.parameter("_PosCont1UserParam._ProActModel");
			_positionErrorTimeParam = paramNamespace.parameter("_PosCont1UserParam._PosErrTime");
			_positionErrorLimitParam = paramNamespace.parameter("_PosCont1UserParam._PosErrLimit");
			_frictionParam = paramNamespace.parameter("_PosCont1UserParam._FrictionSetting");
			_A22ActuatorSlewLimDivVParam = paramNamespace.parameter("_Pos1_P._A22ActuatorSlewLimDivV");
			// Listeners are attached before the updateValue calls that follow, so the values those
			// requests bring in reach parameterChangedNotification and fireChanged.
			_proActModelParam.addValueChangedListener(this);
			_positionErrorTimeParam.addValueChangedListener(this);
			_positionErrorLimitParam.addValueChangedListener(this);
			_frictionParam.addValueChangedListener(this);
			addValueChangedListener(this);
			_proActModelParam.updateValue();
			_positionErrorTimeParam.updateValue();
			_positionErrorLimitParam.updateValue();
			_frictionParam.updateValue();
		} catch (ParameterNotAvailableException e) {
			throw new RuntimeException(e.getMessage());
		}
	}


	/**
	 * Specified by ParameterCommnunicationStatusListener
	 * 
	 * @see com.valsalor.parametercommunication.ParameterCommunicationStatusListener#parametersUnavailable()
	 */
	public void parametersUnavailable() { 
		// Drops the listeners and references; they are rebuilt only by the next
		// parametersAvailable.
		dispose();	
	}
	
	/**
	 * @param isSlowDynamicsMode true to set slow dynamics mode else false
	 */
	public static void setSlowDynamicsActivated( boolean isSlowDynamicsMode ) {
		_isSlowDynamicsMode = isSlowDynamicsMode;
	}

	/**
	 * Writes the values that are related to the Inertia Setting Parameters
	 * 
	 * @param v The value to write.
	 * @throws InterruptedException
	 */
	private void writeInertiaParameters(DataType v) throws InterruptedException {

		// select the actuator data for the ProAct model
		Data actParams = null;
		// Model value 0 selects ProAct1Data, 1 ProAct2Data and 2 ProAct3Data. Any other value,
		// negative or 3 and above, falls through to ProAct4Data.
		if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 0) {
			actParams = new ProAct1Data();
		}
		else if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 1) {
			actParams = new ProAct2Data();
		}
		else if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 2) {
			actParams = new ProAct3Data();
		}
		else {
			actParams = new ProAct4Data();
		}
		// The inertia number is read as an unsigned short, so it is never negative.
		int inertiaNumber = ((UnsignedShortDataType) v).getValue();
		// Scales the model's Jact by 1.25 per step; for example, ProAct1 with inertia number 2
		// gives 0.0005411 × 1.5625 = 0.00084546875.
		double inertia =  actParams.Jact()*Math.pow(1.25, inertiaNumber);
		// Stays 6 for inertia numbers of 19 and above. For example, 10 fails the tests against 3,
		// 6 and 9 but is below 13, giving range 3.
		int n = 6;
		if (inertiaNumber < ProActData.Range_Switch_Vec[0]) n = 0;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[1]) n = 1;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[2]) n = 2;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[3]) n = 3;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[4]) n = 4;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[5]) n = 5;
		
		// Positioner Parameters
		double Ts 				= 1.0e-3;
		double PWM_Limit 		= 0.95;
		double Ko[] 			= { 902.5, 1900.0 };
		double TsPerform 		= 2.0e-3;
		double TsVfilt 			= 2.0e-3;
		double TauVfilt 		= 1.0;
		
		// The only device write in this method. For example, model value 2 in slow-dynamics mode
		// writes 0.54542e-3f, and in normal mode 1.3676e-3f.
		_A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value ( _isSlowDynamicsMode )));

		double TsLimit = 1.0e-2;
		double TauLimit = 14.6;
		double ActuatorK_i_Lim = 6.3;
		double TauTfilt = 0.5;
	}


	/**
	 * Chooses the model data the same way as writeInertiaParameters and writes the same A22 value.
	 * It also prints the model, inertia number, friction setting and A22 value to standard output.
	 */
	private void writeInertiaParametersToConsole(DataType v) throws InterruptedException {
		// select the actuator data for the ProAct model
		Data actParams = null;
		if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 0) {
			actParams = new ProAct1Data();
		}
		else if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 1) {
			actParams = new ProAct2Data();
		}
		else if ((((SignedShortDataType) _proActModelParam.value()).getValue()) == 2) {
			actParams = new ProAct3Data();
		}
		else {
			actParams = new ProAct4Data();
		}

		System.out.println(" - ################ - ");
		System.out.println(_proActModelParam.name() + " - " + ((SignedShortDataType) _proActModelParam.value()).getValue());
		
		int inertiaNumber = ((UnsignedShortDataType) v).getValue();
		System.out.println("Inertia - " + inertiaNumber);
		
		double inertia =  actParams.Jact()*Math.pow(1.25, inertiaNumber);
		int n = 6;
		if (inertiaNumber < ProActData.Range_Switch_Vec[0]) n = 0;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[1]) n = 1;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[2]) n = 2;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[3]) n = 3;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[4]) n = 4;
		else if (inertiaNumber < ProActData.Range_Switch_Vec[5]) n = 5;
		
		// Positioner Parameters
		double Ts 				= 1.0e-3;
		double PWM_Limit 		= 0.95;
		double Ko[] 			= { 902.5, 1900.0 };
		
		// The friction parameter's value is cast to FloatDataType here, while the model value is
		// cast to SignedShortDataType.
		System.out.println( _frictionParam.name() + " - " + ((FloatDataType)_frictionParam.value()).value());
		
		double TsPerform 		= 2.0e-3;
		double TsVfilt 			= 2.0e-3;
		double TauVfilt 		= 1.0;

		_A22ActuatorSlewLimDivVParam.writeValue(new FloatDataType(actParams.A22Value ( _isSlowDynamicsMode )));
		System.out.println(_A22ActuatorSlewLimDivVParam.name() + " - " + actParams.A22Value ( _isSlowDynamicsMode ) );
		
		double TsLimit = 1.0e-2;
		double TauLimit = 14.6;
		double ActuatorK_i_Lim = 6.3;
	}
	
	
	/**
	 * Writes the value and then the parameters related to it.
	 * 
	 * @param v The value to write.
	 */
	public void writeValue(DataType v) throws InterruptedException {
		// The own value is written first, then A22 for the current model and mode once the four
		// related parameters have values.
		super.writeValue(v);
		// This runs on the caller's thread, not through invokeLater. The value passed in is used
		// directly instead of re-reading this parameter, so A22 follows the value just written.
		if (_proActModelParam.isValued() && _positionErrorTimeParam.isValued()
				&& _positionErrorLimitParam.isValued() && _frictionParam.isValued())
			writeInertiaParameters(v);
	}
}
