package soltalor.command;

public class TurnCommand extends Command{

	static double maxTrunAngle = 180;
	static double minTrunAngle = -180;
	
	public static double getMaxTrunAngle() {
		return maxTrunAngle;
	}

	public static double getMinTrunAngle() {
		return minTrunAngle;
	}



	private double angle =  0;
	public TurnCommand(double angle )   {

            // The range [-180, 180] is inclusive. This message omits the rejected value.
            if ( angle > maxTrunAngle || angle < minTrunAngle )
                throw new IllegalArgumentException ( "turn angle is out of range [" + minTrunAngle + ", " + maxTrunAngle + "]" );
            this.angle = angle;
	}
		
	@Override
	public String toString ( ) {
		return "(turn " + angle + ")";
	}

}
