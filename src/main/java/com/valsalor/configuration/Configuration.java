package com.valsalor.configuration;

import com.valsalor.application.Application;
import com.valsalor.gui.controllers.ControllerValueChangeListener;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.parameter.OfflineParameter;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ParameterValueChangedListener;
import com.valsalor.servlink.parameternamespace.OfflineParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;
import com.valsalor.servlink.parameternamespace.ServlinkParameterNamespace;
import com.valsalor.sidfile.InvalidSidSpecFileException;
import com.valsalor.sidspecification.ParameterSpec;
import com.valsalor.sidspecification.SidSpecification;
import com.valsalor.sidspecification.SidSpecificationFileNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A set of parameter values for one kind of control, kept offline. The values live in
 * _parameterProperties as text keyed by the lower-cased parameter name; the same Properties also
 * hold the entries SPEC_FILE_NAME_KEY, SERVICE_TOOL_REVISION_KEY and CONFIG_PROPERTIES_KEY. A
 * configuration file is that Properties object as plain java.util.Properties text. The namespace
 * holds an OfflineParameter for every parameter of the SID spec file; the configuration names given
 * to the constructor (and parameters subclasses add) are the values read from and loaded into the
 * control.
 */
public class Configuration implements ControllerValueChangeListener {
    /** Entry naming the SID spec file the configuration was made for. */
    public static final String SPEC_FILE_NAME_KEY = "SID Spec File Name";
    /** Entry holding the version of the service tool that wrote the file. */
    public static final String SERVICE_TOOL_REVISION_KEY = "Service Tool Revision";
    /** Entry holding the free-text notes of the configuration ("Created for: ..."). */
    public static final String CONFIG_PROPERTIES_KEY = "Configuration Properties";

    /** Longest wait for the control's values when a configuration is read from the control. */
    private static final long READ_TIMEOUT_MS = 20000;

    protected Properties _parameterProperties;

    private OfflineParameterNamespace _parameterNamespace;
    private final Set<String> _specParameterNames = new HashSet<String>();
    private String[] _configParamNames = new String[0];
    private String _name;
    private File _file;
    private boolean _modified;

    /** Reads a configuration file. */
    public Configuration(File configFile, String[] configParamNames) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException, IncorrectConfigruationVersionException {
        _parameterProperties = new Properties();
        _file = configFile;
        _name = ConfigurationFileFilter.baseName(configFile);
        initializeProperties(configFile);
        final String specFileName = _parameterProperties.getProperty(SPEC_FILE_NAME_KEY);
        if (specFileName == null) {
            throw new IncorrectConfigruationVersionException(configFile.getName());
        }
        createParameters(specFileName, configParamNames);
    }

    /** A configuration holding the current values of the connected control's parameters. */
    public Configuration(String name, ServlinkParameterNamespace paramNamespace, String specFileName, String[] configParamNames) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        this(name, specFileName, configParamNames);
        initializeProperties(paramNamespace);
    }

    /** A new configuration holding the defaults of the spec file. */
    public Configuration(String name, String specFileName, String[] configParamNames) throws InterruptedException, SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        _parameterProperties = new Properties();
        _name = name;
        _parameterProperties.setProperty(SPEC_FILE_NAME_KEY, specFileName);
        _parameterProperties.setProperty(SERVICE_TOOL_REVISION_KEY, currentRevision());
        createParameters(specFileName, configParamNames);
    }

    /**
     * Builds the namespace: an OfflineParameter for every parameter of the spec file (a value
     * already in the properties, read from a file, is kept; otherwise the spec default).
     */
    private void createParameters(String specFileName, String[] configParamNames) throws SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        final SidSpecification specification = SidSpecification.load(specFileName);
        final OfflineParameterNamespace namespace = new OfflineParameterNamespace(specFileName);
        _configParamNames = configParamNames;
        for (ParameterSpec spec : specification.getParameters()) {
            namespace.addParameter(new OfflineParameter(_parameterProperties, spec.getName(), spec.getAccessType(), spec.getBuilder(), spec.getWriteConstraint(), spec.getDefault()));
            _specParameterNames.add(spec.getName().toLowerCase());
        }
        _parameterNamespace = namespace;
    }

    /** The spec file name stored in a configuration file; null if the file cannot be read or has none. */
    public static String readSpecName(File configFile) {
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(configFile)) {
            properties.load(in);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return properties.getProperty(SPEC_FILE_NAME_KEY);
    }

    public ParameterNamespace getParameterNamespace() {
        return _parameterNamespace;
    }

    /** Values (by lower-cased name) and the entries of the configuration file. */
    public Properties getParameterProperties() {
        return _parameterProperties;
    }

    public void setConfigProperties(String text) {
        _parameterProperties.setProperty(CONFIG_PROPERTIES_KEY, text == null ? "" : text);
    }

    public String getConfigProperties() {
        return _parameterProperties.getProperty(CONFIG_PROPERTIES_KEY, "");
    }

    /**
     * Copies the current value of each configuration parameter of the live namespace into the
     * properties. Every parameter is asked for a fresh value and the answers are awaited together.
     */
    protected void initializeProperties(ParameterNamespace paramNamespace) throws InterruptedException {
        final List<Parameter> liveParameters = new ArrayList<Parameter>();
        final List<String> keys = new ArrayList<String>();
        for (String name : getParameterNames()) {
            // only parameters of this configuration that the control has
            if (!paramNamespace.hasParameter(name)) {
                continue;
            }
            try {
                liveParameters.add(paramNamespace.parameter(name));
                keys.add(name.toLowerCase());
            } catch (ParameterNotAvailableException e) {
                // not in the control: the offline value stays
            }
        }

        final CountDownLatch answers = new CountDownLatch(liveParameters.size());
        final List<ParameterValueChangedListener> listeners = new ArrayList<ParameterValueChangedListener>();
        for (final Parameter parameter : liveParameters) {
            final ParameterValueChangedListener listener = new ParameterValueChangedListener() {
                private boolean _answered;

                public synchronized boolean parameterChangedNotification() {
                    if (!_answered) {
                        _answered = true;
                        answers.countDown();
                    }
                    return true;
                }
            };
            listeners.add(listener);
            parameter.addValueChangedListener(listener);
            parameter.updateValue();
        }
        final boolean allAnswered = answers.await(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        for (int i = 0; i < liveParameters.size(); ++i) {
            final Parameter parameter = liveParameters.get(i);
            parameter.removeValueChangedListener(listeners.get(i));
            final DataType value = parameter.value();
            if (value != null && allAnswered) {
                _parameterProperties.setProperty(keys.get(i), value.displayableString());
            }
        }
        if (!allAnswered) {
            throw new IllegalStateException("The control did not answer within " + READ_TIMEOUT_MS + " ms");
        }
    }

    /** Names of the parameters subclasses added to the namespace (beyond the spec file's). */
    private List<String> extraParameterNames() {
        final List<String> extra = new ArrayList<String>();
        for (Parameter parameter : _parameterNamespace.getParameters()) {
            if (!_specParameterNames.contains(parameter.name().toLowerCase())) {
                extra.add(parameter.name());
            }
        }
        return extra;
    }

    /**
     * Reads the configuration file into the properties, then checks the service tool revision:
     * a file of another revision gives IncorrectConfigruationVersionException (the properties are
     * loaded by then).
     */
    protected void initializeProperties(File configFile) throws IncorrectConfigruationVersionException {
        try (InputStream in = new FileInputStream(configFile)) {
            _parameterProperties.load(in);
        } catch (IOException | IllegalArgumentException e) {
            throw new IncorrectConfigruationVersionException(configFile.getName() + ": " + e.getMessage());
        }
        final String revision = _parameterProperties.getProperty(SERVICE_TOOL_REVISION_KEY);
        final String current = currentRevision();
        if (current.length() > 0 && !current.equals(revision)) {
            throw new IncorrectConfigruationVersionException(configFile.getName());
        }
    }

    /** Messages from the latest isComplete(). */
    public String getIncompleteErrorString() {
        return "";
    }

    /** Warnings from the latest isOptionallyComplete(). */
    public String getIncompleteWarningString() {
        return "";
    }

    /** Whether this configuration may be used with the other namespace: the same spec file. */
    public boolean isCompatible(ParameterNamespace other) {
        return other != null && _parameterNamespace.getSpecFileName().equals(other.getSpecFileName());
    }

    /** Complete enough to save or load. */
    public boolean isComplete() {
        return true;
    }

    /** Acceptable without asking the user (see getIncompleteWarningString). */
    public boolean isOptionallyComplete() {
        return true;
    }

    public void onUserChangeValue() {
        _modified = true;
    }

    public boolean isModified() {
        return _modified;
    }

    public String getName() {
        return _name;
    }

    /** The file the configuration was read from or last saved to; null if none. */
    public File getFile() {
        return _file;
    }

    /**
     * Names of the configuration's parameters: the configuration names given to the constructor,
     * in their order, then parameters subclasses added; only those the namespace holds.
     */
    public List<String> getParameterNames() {
        final List<String> names = new ArrayList<String>();
        for (String name : _configParamNames) {
            if (!containsIgnoreCase(names, name) && _parameterNamespace.hasParameter(name)) {
                names.add(name);
            }
        }
        for (String name : extraParameterNames()) {
            if (!containsIgnoreCase(names, name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** Writes the configuration file; the configuration takes the file's name. */
    public void save(File file) throws IOException {
        _parameterProperties.setProperty(SERVICE_TOOL_REVISION_KEY, currentRevision());
        try (OutputStream out = new FileOutputStream(file)) {
            _parameterProperties.store(out, "Configuration " + ConfigurationFileFilter.baseName(file));
        }
        _file = file;
        _name = ConfigurationFileFilter.baseName(file);
        _modified = false;
    }

    private static String currentRevision() {
        final Application application = Application.getSingleton();
        final String revision = application == null ? null : application.getServiceToolVersion();
        return revision == null ? "" : revision;
    }

    private static boolean containsIgnoreCase(List<String> names, String name) {
        for (String each : names) {
            if (each.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
