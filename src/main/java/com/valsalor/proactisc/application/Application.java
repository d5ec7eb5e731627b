package com.valsalor.proactisc.application;

import com.valsalor.application.ControlApplication;
import com.valsalor.configuration.Configuration;
import com.valsalor.configuration.ConfigurationFileFilter;
import com.valsalor.configuration.IncorrectConfigruationVersionException;
import com.valsalor.gui.MenuBarWithConfigurationMenus;
import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.ProActServiceInterfaceSelectionDialog;
import com.valsalor.proactisc.gui.ProactiscHelpAboutDialog;
import com.valsalor.servlink.datatype.UnsignedShortDataType;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.SidSpecificationFileFilter;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.awt.Component;
import java.awt.Cursor;
import java.io.File;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 *  This class is used to launch the control application.  It is
 *  based on the generic Application class.
 */
public class Application extends com.valsalor.application.Application
{
	/**
	 * Labels and names are matched by array index, so getSidLabels and getSidNames must stay
	 * parallel and the same length. Returns null when the dialog yields a label matching none,
	 * including null.
	 */
	protected String createServiceInterfaceSelectionDialog() throws InterruptedException
	{
		final String[] sidNames = getSidNames();
		final String[] sidLabels = getSidLabels();

		String currentServiceInterfaceLabel = null;
		String currentServiceInterfaceName = null;

		if (isConnected())
		{
			// When not connected, or when the connected id is not in sidNames, no entry is
			// preselected.
			currentServiceInterfaceName = getApplicationId().asString();

			for (int i = 0; i < sidNames.length; ++i)
			{
				if (sidNames[i].equals(currentServiceInterfaceName))
				{
					currentServiceInterfaceLabel = sidLabels[i];
					break;
				}
			}
		}

		final String selectedServiceInterfaceLabel = ProActServiceInterfaceSelectionDialog.showServiceInterfaceSelectionDialog(getMainWindow(), sidLabels, currentServiceInterfaceLabel);

		String selectedServiceInterfaceName = null;

		for (int i = 0; i < sidLabels.length; ++i)
		{
			if (sidLabels[i].equals(selectedServiceInterfaceLabel))
			{
				selectedServiceInterfaceName = sidNames[i];
				break;
			}
		}
		return selectedServiceInterfaceName;
	}

	/**
	 * Override the super method and return the device name.
	 *
	 * @return String 		The device name.
	 * @see com.valsalor.application.Application.getDeviceName
	 */
	public String getDeviceName()
	{
		return("ProAct ISC & P-Series");
	}

	/**
	 * Get the expiration date of the app.
	 */
	public String getExpirationDate()
	{
		return "";
	}

	/**
	 * Override the super method and return the tool name.
	 *
	 * @return String 		The tool name.
	 * @see com.valsalor.application.Application.getServiceToolName
	 */
	public String getServiceToolName()
	{
		return("ProAct ISC & P-Series Service Tool");
	}

    /**
     * Override the super method and return the tool version.
     *
     * @return String 		The version string.
     * @see com.valsalor.application.Application.getServiceToolVersion
     */
	public String getServiceToolVersion()
	{
		return("9927-1187N (14.22)");
	}

	/**
	 * Get the list of SID labels that will populate the list box on
	 * the service interface selection dialog.
	 *
	 * @return 		An array of strings.
	 */
	public String[] getSidLabels()
	{
		// Entry i pairs with entry i of getSidNames, and labels need not equal names. For example,
		// "5418-2374 NEW" maps to "ProAct ISC 5418-2374 NEW", and the P-Series rows map to "_NF"
		// and plain names.
		String[] sidLabels = {"5418-1794 NEW",
							  "5418-2374 NEW",
							  "5418-2755 NEW",
							  "5418-2949 NEW",
							  "5418-2949 A",
							  "5418-3777 NEW",
							  "5418-3777 A",
							  "5418-3777 B",
							  "5418-3759 NEW",
							  "5418-3759 A",
							  "5418-6133 NEW (P-Series)",
							  "5418-6133 NEW (P-Series FLEX)",
							  "5418-6507 NEW (P-Series)",
							  "5418-6507 NEW (P-Series FLEX)"
							  };
		
		return(sidLabels);
	}

	/**
	 * Get the list of SID names that will populate the list box on
	 * the service interface selection dialog.
	 *
	 * @return 		An array of strings.
	 */
	public String[] getSidNames()
	{
		// These are compared with the connected application id's string form, both here and in
		// createConfigWindowFromFile.
		String[] sidNames = {"5418-1794 NEW",
							 "ProAct ISC 5418-2374 NEW",
							 "5418-2755 NEW",
							 "5418-2949 NEW",
							 "5418-2949 A",
							 "5418-3777 NEW",
							 "5418-3777 A",
							 "5418-3777 B",
							 "5418-3759 NEW",
							 "5418-3759 A",
							 "5418-6133_NF NEW",
							 "5418-6133 NEW",
							 "5418-6507_NF NEW",
							 "5418-6507 NEW"
							 };
		return(sidNames);
	}
	
	/**
	 * Get a reference to the list of SID Spec File names.
	 */
	public String[] getSidSpecNames()
	{
		final String[] sidSpecNames = {
				"ProActISC2",
				"ProActISC3",
				"ProActISC4",
				"ProActISC6",
				"ProActISC6A",
				"ProActISC7",
				"ProActISC8A",
				"ProActISC8",
				"ProActISC9A",
				"ProActISC9"
		};			
		return sidSpecNames;
	}

	/**
	 * Determine if the application is a beta application or not.
	 */
	public boolean isBeta()
	{
		return(false);
	}

	/**
	 * Create a new control configuration window from a selected
	 * configuration file.
	 *
	 * @throws InterruptedException 		Throws if the thread is interrupted.
	 * @see Application.createConfigWindowFromFile
	 */
	public void createConfigWindowFromFile() throws InterruptedException
	{
		JFileChooser fileChooser = null;
		File configFile = null;
		String specName = null;
		ControlApplication controlApp = null;

		setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		fileChooser = new JFileChooser(getSingleton().getConfigFileProperty());
		fileChooser.setFileFilter(new ConfigurationFileFilter());
		// This return happens before the try, so the finally block does not run and the cursor has
		// to be restored here.
		if (fileChooser.showOpenDialog(getSingleton().getMainWindow()) != JFileChooser.APPROVE_OPTION)
		{
			getSingleton().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

		configFile = fileChooser.getSelectedFile();
		try
		{
			specName = Configuration.readSpecName(configFile);
			

			// A file with no readable spec name is reported as a wrong configuration version. An
			// ISC7 configuration opened while a 5418-6133 NEW or 5418-6507 NEW control is
			// connected goes through the compatibility path.
			if (specName == null)
			{
				throw(new IncorrectConfigruationVersionException(configFile.getName()));
			}
			else
			{
				// this for load ISC7 to 6133/6507
                if (getSingleton().isConnected() && specName.equals("ProActISC7.sid_spec") && 
                		(getSingleton().getApplicationId().toString().equals("5418-6133 NEW") 
                		 || getSingleton().getApplicationId().toString().equals("5418-6507 NEW")))
                    controlApp = createNewCompatibleControlAppInstance(SidSpecificationFileFilter.extractSpecName(specName));
                else
				controlApp = createNewControlAppInstance(SidSpecificationFileFilter.extractSpecName(specName));
			}

			final ControlApplication finalControlApp = controlApp;

			// A null window means nothing is set up, and the temporary control app is still
			// disposed in finally.
			JFrame configWindow = controlApp.createConfigWindow(configFile, finalControlApp.getConfigurationParameterNames());

			if (configWindow != null)
			{
				setupWindow(configWindow);
			}
		}
		catch (InvalidSidSpecFileException issfe)
		{
			onServiceInterfaceDefinitionInvalid();
			return;
		}
		catch (SidSpecificationFileNotFoundException ssfnfe)
		{
			//Use the identifier we were able to find even though it has no extension
			onServiceInterfaceDefinitionNotFound(controlApp.getIdentifier());
			return;
		}
		catch (IncorrectConfigruationVersionException icve)
		{
			onIncorrectConfigruationVersion(icve);
			return;
		}
		catch  (ClassNotFoundException cnfe)
		{
			onControlAppNotFound(configFile.getName());
			return;
		}
		finally //Always dispose of the temporary control app and restore the cursor.
		{
			if (controlApp != null)
			{
				controlApp.dispose();
				controlApp = null;
			}

			setMainWindowCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Create and show an about dialog.
	 *
	 * @see com.valsalor.application.Application.createHelpAboutDialog
	 */
	public void createHelpAboutDialog()
	{
		ProactiscHelpAboutDialog helpAboutDialog = new ProactiscHelpAboutDialog(getMainWindow());

		helpAboutDialog.show();
	}

	/**
	 * Load a configuration to the connected control.
	 *
     * @param configurationWindow 		The main configuration window (for reference).
     * @param configuration 			The configuration that will be loaded.
	 * @throws InterruptedException 	Throws if the thread running this method is interrupted.
	 */
	public void loadConfigurationToControl(Component configurationWindow, Configuration configuration) throws InterruptedException
	{
		final String configurationSpecFileName = configuration.getParameterNamespace().getSpecFileName();
		
		//Check that the configuration was taken from the same control spec as the connected control
		if (isConnected())
		{
			final String controlSpecFileName = getParameterNamespace().getSpecFileName();
			// The mismatch prompt is skipped when the spec names are equal, or for an ISC8A
			// configuration on an ISC8 control, or an ISC9A configuration on an ISC9 control. The
			// pairing is one-way only.
			if (!configurationSpecFileName.equals(controlSpecFileName) &&
				((!configurationSpecFileName.equals("ProActISC8A.sid_spec")) || (!controlSpecFileName.equals("ProActISC8.sid_spec"))) &&
				((!configurationSpecFileName.equals("ProActISC9A.sid_spec")) || (!controlSpecFileName.equals("ProActISC9.sid_spec"))))
			{
				final int result = JOptionPane.showConfirmDialog(
					configurationWindow,
					"This configuration was made for another version of ProAct.\n\n" +
					"Configuration: " + configurationSpecFileName + "\n" +
					"Control: " + controlSpecFileName + "\n\n" +
					"Do you wish to continue loading?",
					getServiceToolName(),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.INFORMATION_MESSAGE);

				// Only an explicit No cancels. Closing the dialog returns CLOSED_OPTION, so
				// loading continues.
				if (result == JOptionPane.NO_OPTION)
				{
					return;
				}
			}
		}

		//Clear any position sensor configuration parameters loaded for previous position sensors
		((ProActISCConfiguration)configuration).unloadPositionSensorParams();
		
		//Apply the slow dynamics setting stored in the configuration
		if (configuration.getParameterNamespace().hasParameter("_PosCont1UserParam._UseSlowDynamics"))
		{			
			// A value of 1 enables slow dynamics and any other value disables it. An ISC6_A spec
			// uses its own model class. Any exception, including a failed cast, leaves the setting
			// as it was.
			try {
			    UnsignedShortDataType value = (UnsignedShortDataType)configuration.getParameterNamespace().parameter("_PosCont1UserParam._UseSlowDynamics").value();
			    if (configurationSpecFileName.equals("ProActISC6_A.sid_spec")) {
			    	com.valsalor.proactisc.application.InertiaParameter4ModelsProActISC6_A.setSlowDynamicsActivated(value.getValue()==1);
			    }
			    else {
				    InertiaParameter4Models.setSlowDynamicsActivated(value.getValue()==1);
			    }
			}
			catch (Exception pnae) {
				// do nothing
			}
		}

		//Now load the configuration
		super.loadConfigurationToControl(configurationWindow, configuration);
	}

	/**
	 * Start the app.
	 */
	public static void main(final String[] args)
	{
		Application app = new Application();
		// Must run before start so that OSAdjustment calls made while starting use the
		// screen-based multiplier instead of the default 1.
		OSAdjustment.initialize();
		
		app.start();
		
		app.getMainWindow().setMenuBar(new MenuBarWithConfigurationMenus(app.getMainWindow()));
	}
	
	
	/**
	 * This is a callback method that occurs after the configuration
	 * has been loaded to the control. If the control has an input type
	 * request parameter, the input type is restored afterwards.
	 */
	public void onConfigurationLoadComplete() {
		super.onConfigurationLoadComplete();
		if (getParameterNamespace().hasParameter("_InputTypePosParms._InputTypeRequest"))
		{
			// Deferred to the event thread so it runs after the superclass completion handling has
			// returned. An interruption there is dropped, and the input type is not restored.
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run()
					{
						try
						{
							restoreInputType();
						}
						catch (InterruptedException ie)
						{
							//throw away this exception
						}
					}
				});
		}
	}

	/**
	 * Constructing the object does the work; the instance is not kept.
	 */
	public void restoreInputType() throws InterruptedException { new com.valsalor.proactisc.application.RestoreInputType(); }

	/**
	 * Morph this into the sub type of control defined by the properties
	 * by delegating to the current control app.
	 *
	 * @param props 		The properties the identify the control connected in the application.
	 */
	public void morphIntoControlType(Properties props) 
	{
		((ProActISC2)getControlApp()).morphIntoControlType(props);
	}
	

	/**
	 * Requires the current control app, when present, to be a ProActISC2. If it can convert the
	 * configuration itself, the configuration's own control app is used. Otherwise, unless the
	 * name is ProActISC8A or already matches the connected class, the user is asked. Yes, or no
	 * prompt at all, yields an instance of the connected control's class; any other answer yields
	 * the configuration's class. With no control app the ordinary instance is created.
	 */
	protected ControlApplication createNewCompatibleControlAppInstance(String controlAppName) throws ClassNotFoundException
	{
        if (getControlApp() != null) 
        { 
        	if (((ProActISC2)getControlApp()).doConversion(controlAppName)) 
        	{
        		//It was able to convert this config by itself
        		return super.createNewControlAppInstance(controlAppName);
        	}
        	
        	String controlAppClassName = getControlApp().getClass().getName(); 
        	if (!controlAppName.equals("ProActISC8A") && !controlAppClassName.equals(getControlAppClassPackageName() + "." + controlAppName)) 
        	{                                 
        		final int option = JOptionPane.showConfirmDialog(
        				getMainWindow(),
                        "This configuration file is not compatible with the currently connected control.  Would you like to update it to make it compatible?",
                        getServiceToolName(),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE);                                
        		
        		switch(option) 
        		{                                    
        			case JOptionPane.YES_OPTION:
        				//Attempt to morph into the compatible type                                     
        		        break;                                 
        		                           
        		    default:
        		    	//Just send the user to the control they have selected
        		    	return super.createNewControlAppInstance(controlAppName);
        		}                          
        	}                                 
        		                            
        	try 
        	{                                    
        		// Needs an accessible no-argument constructor. ClassNotFoundException propagates
        		// to the caller, while instantiation and access failures become unchecked
        		// exceptions carrying only the message.
        		final Class controlAppClass = Class.forName(controlAppClassName);
        		
        		return (ControlApplication)controlAppClass.newInstance();
	        }
	        catch (InstantiationException ie) 
	        {                                    
	        	throw new RuntimeException(ie.getMessage());
	        }
	        catch (IllegalAccessException iae) 
	        {                                    
	        	throw new RuntimeException(iae.getMessage());
	        }
        }                             
        	                           
        return super.createNewControlAppInstance(controlAppName);                             
	}		
}
