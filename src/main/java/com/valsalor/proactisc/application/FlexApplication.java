package com.valsalor.proactisc.application;

/**
 * Interface implemented by application instances that support FLEX
 */
public interface FlexApplication
{
	/**
	 * Retrieve the ID of this module
	 */
	public int getModuleId();
}
