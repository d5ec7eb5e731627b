/*
 * Callback through which a controller shows or hides the speed-control alarm/shutdown section.
 */
package com.valsalor.proactisc.gui.configuration.alarmshutdown;

public interface AlarmShutdownCfgEditPanelVisibilityListener
{
	public void setSpeedControlAlarmShutdownParamsPanelVisible(boolean visible);
}
