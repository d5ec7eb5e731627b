/*
 * Binds controllers to parameters by name and keeps them in step with the parameter communication
 * status: parametersAvailable resolves each name in the namespace and hands the parameter to its
 * controller, while parametersUnavailable and dispose take it away again. Bindings marked updating
 * whose parameter is a ServlinkParameter join the live group; the rest are read once with
 * updateValue. Listeners, the namespace and the bandwidth calls are passed down to every
 * sub-panel, and panels or controllers added later catch up with the current state. The lists are
 * copy-on-write, so a loop keeps working on its snapshot if a binding or sub-panel is added during
 * it.
 */
package com.valsalor.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import com.valsalor.application.Application;
import com.valsalor.configuration.Configuration;
import com.valsalor.gui.controllers.ControllerValueChangeListener;
import com.valsalor.gui.controllers.ControllerWriteConstraintChangeListener;
import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.parametercommunication.LiveParameterGroupManager;
import com.valsalor.parametercommunication.ParameterCommunicationStatusListener;
import com.valsalor.servlink.parameter.Parameter;
import com.valsalor.servlink.parameter.ServlinkParameter;
import com.valsalor.servlink.parameternamespace.ParameterNamespace;
import com.valsalor.servlink.parameternamespace.ParameterNotAvailableException;

/**
 * A panel whose controllers are bound by parameter name. When parameters become available each
 * controller gets its parameter: updating parameters of a control join the live group, the others
 * are read once. Sub-panels follow this panel.
 */
public class PanelWithControllers extends JPanel implements ParameterCommunicationStatusListener {
    private static final long serialVersionUID = 1L;
    /** Period of the live group the updating parameters join. */
    private static final int LIVE_GROUP = 250;

    /** One addController call; param is the bound parameter, null while unbound. */
    private static final class Binding {
        final SingleParameterController _controller;
        final String _parameterName;
        final boolean _isUpdating;
        Parameter _param;

        Binding(SingleParameterController controller, String parameterName, boolean isUpdating) {
            _controller = controller;
            _parameterName = parameterName;
            _isUpdating = isUpdating;
        }

        /**
         * This depends on the current _param, so unbind must call it before clearing _param, or a
         * live parameter would not be taken out of the group.
         */
        boolean isLive() {
            return _isUpdating && _param instanceof ServlinkParameter;
        }
    }

    private final List<Binding> _bindings = new CopyOnWriteArrayList<Binding>();
    private final List<PanelWithControllers> _subPanels = new CopyOnWriteArrayList<PanelWithControllers>();
    private final List<ControllerValueChangeListener> _valueChangeListeners =
            new CopyOnWriteArrayList<ControllerValueChangeListener>();
    private ControllerWriteConstraintChangeListener _writeConstraintChangeListener;
    /**
     * addController and addSubPanel read this once into a local, so their null check and later use
     * see the same namespace even if parametersUnavailable clears the field in between.
     */
    private volatile ParameterNamespace _paramNamespace;
    /**
     * Lets dispose remove this panel from the application only when
     * initializeParameterCommunicationStatusChangeListener has added it.
     */
    private volatile boolean _isRegistered = false;

    public PanelWithControllers() {
        super();
    }

    /**
     * Binds the controller to the named parameter (now, if parameters are available). Updating
     * parameters are polled while parameters are available.
     */
    public void addController(SingleParameterController controller, String parameterName, boolean updating) {
        Binding binding = new Binding(controller, parameterName, updating);
        // Listeners registered earlier are copied onto the new controller before it is bound, so
        // it reports value changes from its first parameter on.
        for (ControllerValueChangeListener l : _valueChangeListeners) {
            controller.addControllerValueChangeListener(l);
        }
        controller.setControllerWriteConstraintChangeListener(_writeConstraintChangeListener);
        _bindings.add(binding);
        ParameterNamespace namespace = _paramNamespace;
        if (namespace != null) {
            bind(binding, namespace);
        }
    }

    public void addControllerValueChangeListener(ControllerValueChangeListener l) {
        // A null listener and one already held are ignored, so the controllers and sub-panels are
        // not given it a second time.
        if (l == null || _valueChangeListeners.contains(l)) {
            return;
        }
        _valueChangeListeners.add(l);
        for (Binding binding : _bindings) {
            binding._controller.addControllerValueChangeListener(l);
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.addControllerValueChangeListener(l);
        }
    }

    public void setControllerWriteConstraintChangeListener(ControllerWriteConstraintChangeListener l) {
        // The listener replaces the previous one on every controller and sub-panel; null is passed
        // down as well.
        _writeConstraintChangeListener = l;
        for (Binding binding : _bindings) {
            binding._controller.setControllerWriteConstraintChangeListener(l);
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.setControllerWriteConstraintChangeListener(l);
        }
    }

    /**
     * Listens to the application's parameter communication status; while connected this delivers
     * parametersAvailable at once. Registering again first drops the earlier registration.
     */
    public void initializeParameterCommunicationStatusChangeListener() {
        Application application = Application.getSingleton();
        if (_isRegistered) {
            application.removeParameterCommunicationStatusListener(this);
        }
        _isRegistered = true;
        try {
            application.addParameterCommunicationStatusChangedListener(this);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which catching InterruptedException clears, so callers
            // further up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    public void parametersAvailable(ParameterNamespace paramNamespace) {
        // The namespace is stored before binding, so addController and addSubPanel calls made from
        // here on bind at once.
        _paramNamespace = paramNamespace;
        // A repeated call with the same namespace does little, because bind returns early when a
        // binding's parameter is unchanged.
        for (Binding binding : _bindings) {
            bind(binding, paramNamespace);
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.parametersAvailable(paramNamespace);
        }
    }

    public void parametersUnavailable() {
        // Cleared first, so a controller added meanwhile stays unbound rather than being bound to
        // the old namespace.
        _paramNamespace = null;
        for (Binding binding : _bindings) {
            unbind(binding);
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.parametersUnavailable();
        }
    }

    /**
     * Lets go of every parameter and controller and stops listening to the application.
     */
    public void dispose() {
        _paramNamespace = null;
        for (Binding binding : _bindings) {
            // unbind runs before the controller is disposed, so the parameter leaves the live
            // group and the controller is cleared while it still exists.
            unbind(binding);
            binding._controller.dispose();
        }
        _bindings.clear();
        for (PanelWithControllers panel : _subPanels) {
            panel.dispose();
        }
        _subPanels.clear();
        _valueChangeListeners.clear();
        _writeConstraintChangeListener = null;
        // A panel that never registered does not ask the application to remove it.
        if (_isRegistered) {
            _isRegistered = false;
            Application.getSingleton().removeParameterCommunicationStatusListener(this);
        }
    }

    /**
     * Binds the controllers to a configuration's parameters; the configuration hears of user
     * changes.
     */
    public void initializeControllers(Configuration configuration, ControllerWriteConstraintChangeListener listener) throws InterruptedException {
        // The listeners are set before parametersAvailable, so each controller already has them
        // when it receives its parameter.
        setControllerWriteConstraintChangeListener(listener);
        addControllerValueChangeListener(configuration);
        parametersAvailable(configuration.getParameterNamespace());
    }

    /** Hook for panels that show the run-enable input; nothing here. */
    public void refreshRunEnableInput() {
    }

    /** The sub-panel gets this panel's listeners and follows its parameter status. */
    public void addSubPanel(PanelWithControllers panel) {
        // The duplicate check keeps a sub-panel from receiving every status and bandwidth call
        // twice.
        if (panel == null || _subPanels.contains(panel)) {
            return;
        }
        _subPanels.add(panel);
        for (ControllerValueChangeListener l : _valueChangeListeners) {
            panel.addControllerValueChangeListener(l);
        }
        // Skipped when null, so a sub-panel keeps a write-constraint listener it was given
        // directly until this panel sets one.
        if (_writeConstraintChangeListener != null) {
            panel.setControllerWriteConstraintChangeListener(_writeConstraintChangeListener);
        }
        ParameterNamespace namespace = _paramNamespace;
        if (namespace != null) {
            panel.parametersAvailable(namespace);
        }
    }

    public void removeSubPanel(PanelWithControllers panel) {
        // Only stops forwarding; the removed panel keeps its bindings, listeners and registration
        // and is not disposed.
        _subPanels.remove(panel);
    }

    /** Updating parameters leave the live group until bandwidthNotNeeded. */
    public void bandwidthNeeded() throws InterruptedException {
        for (Binding binding : _bindings) {
            // Only live bindings are touched, since read-once parameters never joined the group.
            if (binding.isLive()) {
                leaveLiveGroup(binding._param);
            }
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.bandwidthNeeded();
        }
    }

    public void bandwidthNotNeeded() throws InterruptedException {
        for (Binding binding : _bindings) {
            if (binding.isLive()) {
                // Each live binding rejoins the same LIVE_GROUP; sub-panels follow.
                Application.getSingleton().getLiveParamGroupMgr().addToGroup(binding._param, LIVE_GROUP);
            }
        }
        for (PanelWithControllers panel : _subPanels) {
            panel.bandwidthNotNeeded();
        }
    }

    /** Removes all controllers, letting go of their parameters. */
    protected void removeAllControllers() {
        // Unlike dispose, this keeps the sub-panels, listeners, namespace and status registration,
        // so controllers added afterwards are bound and notified as before.
        for (Binding binding : _bindings) {
            unbind(binding);
            binding._controller.dispose();
        }
        _bindings.clear();
    }

    /** Binds one record; a name missing from the namespace leaves its controller unbound. */
    private void bind(Binding binding, ParameterNamespace namespace) {
        Parameter param;
        try {
            param = namespace.parameter(binding._parameterName);
        } catch (ParameterNotAvailableException e) {
            // A name the namespace does not hold also drops the parameter the binding had before,
            // for example one from an earlier namespace.
            unbind(binding);
            return;
        }
        // A null result keeps the current binding, and getting the same parameter again does
        // nothing, so a repeated parametersAvailable neither reads nor re-adds it.
        if (param == null || param == binding._param) {
            return;
        }
        // The old parameter is released first, leaving the live group if it was in it, before the
        // new one is stored.
        unbind(binding);
        binding._param = param;
        try {
            // The controller holds the parameter before the parameter is added to the live group
            // or read once.
            binding._controller.setParameter(param);
            if (binding.isLive()) {
                Application.getSingleton().getLiveParamGroupMgr().addToGroup(param, LIVE_GROUP);
            } else {
                param.updateValue();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void unbind(Binding binding) {
        if (binding._param == null) {
            return;
        }
        if (binding.isLive()) {
            leaveLiveGroup(binding._param);
        }
        binding._param = null;
        binding._controller.clearParameter();
    }

    private static void leaveLiveGroup(Parameter param) {
        Application application = Application.getSingleton();
        // Unbinding still finishes when Application.getSingleton() or its live group manager
        // returns null.
        LiveParameterGroupManager manager = application == null ? null : application.getLiveParamGroupMgr();
        if (manager != null) {
            manager.removeFromGroup(param, LIVE_GROUP);
        }
    }
}
