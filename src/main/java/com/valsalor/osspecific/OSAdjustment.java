package com.valsalor.osspecific;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Utility to handle adjustments based on OS.
 */
public class OSAdjustment
{

	/**
	 * Horizontal multiplier to adjust gui based on OS/screen resolution
	 */
	private static float horzMultiplier = 1f;

	/**
	 * Vertical multiplier to adjust gui based on OS/screen resolution
	 */
	private static float vertMultiplier = 1f;

	/**
	 * BaseLine Horizontal resolution , All Multipliers are calculated based on this resolution
	 */
	private static float baseHorzResolution = 1680f;
	
	/**
	 * Integer value to be added to left side of component after applying the OS Specific calculation
	 */
	private static int ihorz = 2;
	
	/**
	 * Integer value to be added to top side of component after applying the OS Specific calculation
	 */
	private static int ivert = 1;
	public static int insertCount = 0;
	/**
	 * Method to initialize the multiplier based on OS/Screen resolution
	 */
	public static void initialize()
	{
		String os = System.getProperty("os.name");
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// On Windows 10 the horizontal multiplier is fixed at 1.7 whatever the screen width;
		// vertMultiplier is never changed here, so vert() always returns its input.
		if ( os.contains( "Windows 10" ) )
		{
			horzMultiplier = 1.7f;
		}
		else
		{
			// Example: a 2560-wide screen gives 2560/1680 ≈ 1.524, so the multiplier is about
			// 1.624. At 1680 or narrower the ratio is at most 1 and horzMultiplier keeps its
			// earlier value, which is 1 unless set by a previous call.
			float mult = (screen.width)/baseHorzResolution;
			
			if ( mult > 1.0 )
			{
				horzMultiplier = mult + .1f;
			}
		}
	}

	/**
	 * Method to get the OS Specific point
	 * @param p Point
	 * @return Point
	 */
	public static Point point( Point p )
	{
		return( new Point( horz( p.x ), vert( p.y ) ) );
	}
	/**
	 * Method to get the OS Specific point
	 * @param x Integer
	 * @param y Integer
	 * @return Point
	 */
	public static Point point( int x , int y )
	{
		return( new Point( horz( x ), vert( y ) ) );
	}
	/**
	 * Method to get the OS Specific Rectangle
	 * @param r Rectangle
	 * @return Rectangle
	 */
	public static Rectangle rect( Rectangle r )
	{
		return( new Rectangle( horz( r.x ), vert( r.y ), horz( r.width ), vert( r.height ) ) );
	}
	/**
	 * Method to get the OS Specific Dimension
	 * @param d Dimension
	 * @return Dimension
	 */
	public static Dimension dim( Dimension d )
	{
		Dimension d1 = new Dimension( horz( d.width ), vert( d.height ) );			
		return( d1 );
	}
	/**
	 * Method to get the OS Specific Horizontal Value
	 * @param val int value
	 * @return int
	 */
	public static int horz( int val )
	{
		// The cast truncates toward zero: with 1.7, 10 gives 17 but 3 gives 5, not 5.1.
		return( (int)(val * horzMultiplier) );
	}
	/**
	 * Method to get the OS Specific Vertical Value
	 * @param val int value
	 * @return int
	 */
	public static int vert( int val )
	{
		return( (int)(val * vertMultiplier) );
	}
	/**
	 * Horizontal adjustment hook; currently returns the value unchanged.
	 * 
	 * @param val int value
	 * @return int
	 */
	public static int adjustHorz(int val){
		return val;
	}
	/**
	 * Vertical adjustment hook; currently returns the value unchanged.
	 * 
	 * @param val int value
	 * @return int
	 */
	public static int adjustVert(int val)
	{
		return val;
	}
}
