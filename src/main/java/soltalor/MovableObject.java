package soltalor;

import java.awt.geom.Point2D;

import javax.vecmath.Vector2d;

/**
 * 
 * In RoboCup, there are some objects that can move, e.g. the ball, the player.
 * The only facts which are given is there current relative position to the
 * player and it's relative movement. This class represent it.
 * 
 * @see GameObject
 * @see FieldObject
 * @see Ball
 * @see Player
 */
public abstract class MovableObject extends FieldObject {

    /**
     * A null change value means the server gave none. The velocity stays null until
     * setVelocityVector is called.
     */
    private Double directionChange = null;
    private Double distanceChange = null;
    private Vector2d velocityVector = null;

    /**
     * Returns a boxed copy, or null when the value is unknown.
     */
    public Double getDirectionChange() {
        return directionChange != null ? new Double(directionChange.doubleValue()) : null;
    }

    public Double getDistanceChange() {
        return distanceChange != null ? new Double(distanceChange.doubleValue()) : null;
    }

    /**
     * Constructor for creating a new movable Object instance
     * 
     * @param distance: Distance to the moving object (with noise)
     * @param direction: Direction to the moving object
     * @param name: Name of the moving object
     * @param position Absolute position of the object on the gamefield. If its
     * null it is not known
     * @param distChange Difference between the last and the actual distance to
     * the moving object
     * @param directChange Angle between the actual direction to the moving
     * object and the last one
     */
    MovableObject(double distance, double direction, String name, Point2D position, Double distChange, Double directChange) {
        super(distance, direction, name, position);

        this.distanceChange = (distChange != null) ? new Double(distChange.doubleValue()) : null;
        // Stored as passed. Double is immutable, so sharing it with the caller has no effect.
        this.directionChange = (directChange != null) ? directChange : null;
    }

    MovableObject(MovableObject mo) {
        // The velocity vector is not carried over, so the copy starts with none.
        this(mo.getDistance(), mo.getDirection(), mo.getName(), mo.getPosition(), mo.distanceChange, mo.directionChange);
    }

    @Override
    public String toString() {
        // Prints "null" for any change value or velocity that is not known.
        return super.toString() + " " + getDistanceChange() + " " + getDirectionChange() + " " + velocityVector;
    }

    /**
     * Returns the stored vector itself, so changing it changes this object.
     */
    public Vector2d getVelocity() {
        return velocityVector;
    }

    /**
     * Stores a clone. A null argument throws NullPointerException.
     */
    void setVelocityVector(Vector2d velocityVector) {
        this.velocityVector = (Vector2d) velocityVector.clone();
    }
}
