/*
 * Loads the icons the GUI uses from classpath images once, when the class is initialized, and
 * exposes them as constants.
 */
package com.valsalor.proactisc.gui;

public abstract class GuiResources 
{
	/**
	 * createIcon throws for a missing image, so one bad path fails initialization of the whole
	 * class and leaves none of these icons usable.
	 */
	public static final javax.swing.Icon TWENTY_FOUR_VOLT_OPEN_ICON = createIcon("/img/24VoltOpen.gif");
	public static final javax.swing.Icon TWENTY_FOUR_VOLT_CLOSED_ICON = createIcon("/img/24VoltClosed.gif");
	public static final javax.swing.Icon ZERO_VOLT_OPEN_ICON = createIcon("/img/ZeroVoltOpen.gif");
	public static final javax.swing.Icon ZERO_VOLT_CLOSED_ICON = createIcon("/img/ZeroVoltClosed.gif");
	public static final javax.swing.Icon ALARM_ON_ICON = createIcon("/img/Warning.gif");
	public static final javax.swing.Icon ALARM_OFF_ICON = createIcon("/img/WarningDisabled.gif");
	public static final javax.swing.Icon SHUTDOWN_ON_ICON = createIcon("/img/Error.gif");
	public static final javax.swing.Icon SHUTDOWN_OFF_ICON = createIcon("/img/ErrorDisabled.gif");
	public static final javax.swing.Icon OK_ON_ICON = createIcon("/img/SmallGreenLED.gif");
	public static final javax.swing.Icon OK_OFF_ICON = createIcon("/img/SmallDarkGreenLED.gif");
	public static final javax.swing.Icon DISABLED_ICON = createIcon("/img/SmallGreyLED.gif");
	public static final javax.swing.Icon WARNING_ON_ICON = createIcon("/img/SmallYellowLED.gif");
	public static final javax.swing.Icon WARNING_OFF_ICON = createIcon("/img/SmallDarkYellowLED.gif");
	/**
	 * Kept as a path, not loaded as an Icon here.
	 */
	public static final String WINDOW_ICON_STRING = "/img/ServiceTool.gif";
	public static final javax.swing.Icon CONFIG_LOADING_ICON = createIcon("/img/SpinningArrowBlue.gif");
	public static final javax.swing.Icon RIGHT_ARROW_ICON = createIcon("/img/RightArrow.gif");
	public static final javax.swing.Icon CHECK_MARK_ICON = createIcon("/img/CheckMark.gif");
	public static final javax.swing.Icon BULLET_ICON = createIcon("/img/Bullet.gif");
	

	public static javax.swing.Icon createIcon( String iconName )
	{
			// The leading slash makes the name resolve from the classpath root rather than
			// relative to this class's package.
			java.net.URL url = GuiResources.class.getResource(iconName);
			// A null URL becomes a RuntimeException naming the file; otherwise the URL is wrapped
			// in an ImageIcon.
			if( url == null )
			{
				throw new RuntimeException("Resource file: " + iconName + " not found.");
			}
		
			return new javax.swing.ImageIcon(url);
	}
}
