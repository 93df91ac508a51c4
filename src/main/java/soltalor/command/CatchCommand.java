/*
 * Holds one catch angle, checked against the inclusive range [-180, 180] when constructed, and
 * renders it as "(catch angle)".
 */
package soltalor.command;

public class CatchCommand extends Command {

	
	static double maxMoment = 180;
	static double minMoment = -180;
	
	public static double getMaxMoment ( ) {
		return maxMoment;
	}
	
	public static double getMinMoment ( ) {
		return minMoment;
	}
	
	private double catchMoment =  0;
	
	public CatchCommand(double catchMoment ) throws IllegalArgumentException {
	    	// The endpoints pass, so -180 and 180 are accepted, while 181 throws before the field
	    	// is set.
	    	if ( catchMoment < minMoment || catchMoment > maxMoment ) 
	    		throw new IllegalArgumentException ( "catchMoment (" + catchMoment + ") is out of range [" + minMoment + ", " + maxMoment + "]" );
			
		this.catchMoment = catchMoment;
	}
	
	@Override
	public String toString ( ) {
		return "(catch " + catchMoment + ")";
	}
	
	
}
