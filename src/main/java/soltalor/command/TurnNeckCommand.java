package soltalor.command;

public class TurnNeckCommand extends Command {

	static double maxTurnAngle = 90;
	static double minTurnAngle = -90;


    public static double getMaxTurnAngle() {
        return maxTurnAngle;
    }

    public static double getMinTurnAngle() {
        return minTurnAngle;
    }

	// angle is not in radians it should be in degrees
	private double angle =  0;

	public TurnNeckCommand(double angle )  {
            // Bounds are inclusive, so -90 is accepted.
            if ( angle > maxTurnAngle || angle < minTurnAngle )
                throw new IllegalArgumentException ( "turn angle is out of range [" + minTurnAngle + ", " + maxTurnAngle + "]" );

            this.angle = angle;
	}
		
	@Override
	public String toString ( ) {
		return "(turn_neck " + this.angle + ")";
	}

}
