package com.valsalor.proactisc.gui.configuration.discreteio;

/*
	This interface is used to control the visibility of the speed control
	related parameters.
*/

public interface OnOffPanel 
{
	/**
	 * True shows the speed-control parameters and false hides them.
	 */
	public void setSpeedParamsVisible(boolean speedControl);
	
}
