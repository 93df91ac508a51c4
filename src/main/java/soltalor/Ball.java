package soltalor;

import java.awt.geom.Point2D;

/**
 * 
 * 
 * @see GameObject
 * @see FieldObject
 * @see MovableObject
 */
public class Ball extends MovableObject{

    /**
     * The change values may be null when unknown; a new Ball has no velocity vector until one is
     * set.
     */
    Ball(double distance, double direction, Point2D position, Double distChange, Double directChange) {
        super(distance, direction, "Ball", position, distChange, directChange);
    }

    /**
     * Copies through the getters, so position and velocity vector are cloned again.
     */
    Ball(Ball mo) {
        this(mo.getDistance(), mo.getDirection(), mo.getPosition(), mo.getDistanceChange(), mo.getDirectionChange());
        if (mo.getVelocity() != null) {
            setVelocityVector(mo.getVelocity());
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }



}
