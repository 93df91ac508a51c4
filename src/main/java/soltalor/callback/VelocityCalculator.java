package soltalor.callback;

import javax.vecmath.Vector2d;

import soltalor.MovableObject;

/**
 * Counterpart of PositionCalculator for movable objects; it returns a velocity vector instead of a
 * position.
 */
public interface VelocityCalculator {

    /**
     * This function is going to be called
     * when some body in the world model calculates a new velocity for
     * some movable object.
     *
     * @param m an object that the velocity should be calculated for.
     * @return a new velocity vector for the given movable object.
     */
    public Vector2d calculateVelocity(MovableObject m);
}
