/*
 * Holds a kick power and a kick angle, both checked in the constructor, and renders them as "(kick
 * power angle)".
 */
package soltalor.command;

public class KickCommand extends Command {
	
	private double kickpower = 0;
	private double kickangle = 0;
	
	static double maxKickPower = 100;
	static double minKickPower = 0;
	
	static double maxKickAngle = 90;
	static double minKickAngle = -90;

	public static double getMaxKickAngle() {
		return maxKickAngle;
	}

	public static double getMaxKickPower() {
		return maxKickPower;
	}

	public static double getMinKickAngle() {
		return minKickAngle;
	}

	public static double getMinKickPower() {
		return minKickPower;
	}
	
	public KickCommand(double kickpower, double kickangle ) throws IllegalArgumentException {
		// The angle is checked first, so when both values are out of range the message reports the
		// angle.
		if ( kickangle > maxKickAngle || kickangle < minKickAngle ) 
	    		throw new IllegalArgumentException ( "kick angle " + kickangle + " is out of range [" + minKickAngle + ", " + maxKickAngle + "]" );

		// Power has an exclusive lower bound: 0 throws while 0.1 and 100 pass, giving the range
		// (0, 100].
		if ( kickpower > maxKickPower || kickpower <= minKickPower ) 
	    		throw new IllegalArgumentException ( "kick power " + kickpower + " is out of range (" + minKickPower + " ," + maxKickPower + "]" );
		
		this.kickpower = kickpower;
		this.kickangle = kickangle;
	}
	
	@Override
	public String toString ( ) {
        // Power comes before angle, so power 80 and angle -30 render as "(kick 80.0 -30.0)".
        return "(kick " + kickpower + " " + kickangle + ")";
	}

}
