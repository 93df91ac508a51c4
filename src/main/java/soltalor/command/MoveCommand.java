/*
 * Holds a target point limited to x in [-52, 0] and y in [-34, 34], and renders its coordinates as
 * "(move x y)".
 */
package soltalor.command;

import java.awt.geom.Point2D;

public class MoveCommand extends Command {

	public static final int maxX = 0;
	public static final int minX = -52;
	public static final int maxY = 34;
	public static final int minY = -34;
	
	private Point2D p = null;

	
	
	/**
	 * A null point raises NullPointerException before any coordinate is read; a point outside the
	 * box raises IllegalArgumentException.
	 */
	public MoveCommand ( Point2D p ) throws NullPointerException {
		if ( p == null )
			throw new NullPointerException ( "Point cannot be null" );
		
		// Bounds are inclusive, so (0, 34) is accepted.
		if ( p.getX ( ) > maxX || p.getX ( ) < minX || p.getY ( ) > maxY || p.getY ( ) < minY )
			throw new IllegalArgumentException ( "move point (" + p.getX ( ) + ", " + p.getY ( ) + ") is out of range ([" + minX + ", " + maxX + "], [" + minY + ", " + maxY + "])" );
					
		this.p = p;
		
		
	}
	
	@Override
	public String toString ( ) {
		// The point (-10, 5) renders as "(move -10.0 5.0)".
		return "(move " + p.getX ( ) + " " + p.getY ( ) + ")";
	}
	
}
