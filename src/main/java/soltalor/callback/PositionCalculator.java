package soltalor.callback;

import java.awt.geom.Point2D;

import soltalor.FieldObject;

/**
 * This is an interface of a callback that being called when
 * some body in the world model calculates a new position for
 * some field object. 
 */
public interface PositionCalculator {

    /**
     * This function is going to be called
     * when some body in the world model calculates a new position for
     * some field object.
     *
     * @param m an object that the position should be calculated for.
     * @return a new position point for the given field object.
     */
    public Point2D calculatePosition(FieldObject m);
}
