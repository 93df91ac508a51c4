/*
 * Holds one dash power, checked against the inclusive range [-100, 100] when constructed, and
 * renders it as "(dash power)".
 */
package soltalor.command;

public class DashCommand extends Command {

	
	static double maxDash = 100;
	static double minDash = -100;
	
	public static double getMaxDash ( ) {
		return maxDash;
	}
	
	public static double getMinDash ( ) {
		return minDash;
	}
	
	private double dashpower =  0;
	
	public DashCommand(double dashpower ) throws IllegalArgumentException {
	    	if ( dashpower < minDash || dashpower > maxDash ) 
	    		throw new IllegalArgumentException ( "dash power (" + dashpower + ") is out of range [" + minDash + ", " + maxDash + "]" );
			
		this.dashpower = dashpower;
	}
	
	@Override
	public String toString ( ) {
		// Concatenating the double keeps a decimal point, so power 50 renders as "(dash 50.0)".
		return "(dash " + dashpower + ")";
	}
	
}
