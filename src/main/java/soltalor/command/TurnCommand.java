/*
 * Holds one turn angle, checked against the inclusive range [-180, 180] when constructed, and
 * renders it as "(turn angle)".
 */
package soltalor.command;

public class TurnCommand extends Command{

	static double maxTurnAngle = 180;
	static double minTurnAngle = -180;
	
	public static double getMaxTrunAngle() {
		return maxTurnAngle;
	}

	public static double getMinTrunAngle() {
		return minTurnAngle;
	}



	private double angle =  0;
	public TurnCommand(double angle )   {

            // The error message states only the range, not the rejected angle; 200 throws while
            // 180 passes.
            if ( angle > maxTurnAngle || angle < minTurnAngle )
                throw new IllegalArgumentException ( "turn angle is out of range [" + minTurnAngle + ", " + maxTurnAngle + "]" );
            this.angle = angle;
	}
		
	@Override
	public String toString ( ) {
		return "(turn " + angle + ")";
	}

}
