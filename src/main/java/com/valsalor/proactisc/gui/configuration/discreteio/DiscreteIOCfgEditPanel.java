/*
 * Edit panel operations: show or hide the speed-switch option, and swap panels.
 */
package com.valsalor.proactisc.gui.configuration.discreteio;

import javax.swing.JPanel;

public interface DiscreteIOCfgEditPanel {
	public void setSpeedSwitchVisible(boolean visible);

	public void switchPanel(JPanel panel);
}
